package alma.ACSErrTypeCommon;

/**
 * UserException whose only data is errorTrace; it stays null when the no-argument constructor is
 * used.
 */
public final class MemoryFaultEx
extends
    org.omg.CORBA.UserException
{    
    private static final long serialVersionUID = 1L;

    /**
     * The ACS error trace carried by this exception
     **/
    public alma.ACSErr.ErrorTrace errorTrace = null;

    /**
     * Constructor using the repository id as reason
     **/ 
    public MemoryFaultEx () {
        super(alma.ACSErrTypeCommon.MemoryFaultExHelper.id());
    } // ctor
    
    /**
     * Constructor with an explicit reason and error trace
     **/  
    public MemoryFaultEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace) 
    {
        // An explicit reason replaces the repository id; nothing checks that the two agree.
        super(_reason);
        errorTrace = _errorTrace;
    } // ctor
    
    /**
     * Constructor with an error trace, using the repository id as reason
     **/
    public MemoryFaultEx (alma.ACSErr.ErrorTrace _errorTrace) {
        super(alma.ACSErrTypeCommon.MemoryFaultExHelper.id());
        errorTrace = _errorTrace;
    } // ctor
    
} // class MemoryFaultEx
