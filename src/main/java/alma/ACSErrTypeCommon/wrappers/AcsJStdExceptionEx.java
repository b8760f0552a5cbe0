package alma.ACSErrTypeCommon.wrappers;

import alma.ACSErr.ErrorTrace;
import alma.ACSErrTypeCommon.StdExceptionEx;
import alma.acs.exceptions.CorbaExceptionConverter;
import alma.acs.exceptions.ErrorTraceManipulator;

/**
 * A Java wrapper class for the IDL exception {@link alma.ACSErrTypeCommon.StdExceptionEx}.
 * <p>
 * @see alma.ACSErrTypeCommon.StdExceptionEx
 */
public class AcsJStdExceptionEx extends AcsJACSErrTypeCommonEx
{
    /**
     * Constructor.
     */
    public AcsJStdExceptionEx() {
        super();
    }

    /**
     * Constructor with a message.
     * @param message
     */
    public AcsJStdExceptionEx(String message) {
        super(message);
    }

    /**
     * Constructor with unspecified parameters.
     * @param description
     * @param prev
     */
    public AcsJStdExceptionEx(String description, Throwable prev) {
        super(description, prev);
    }

    /**
     * Constructor with an inner {@link Throwable}.
     * @param prev
     */
    public AcsJStdExceptionEx(Throwable prev) {
        // Passes a null description, so only the cause is recorded; the one-String constructor
        // takes a message instead.
        super(null, prev);
    }

    /**
     * Constructor with inner error trace.
     * @param errorTrace
     */
    public AcsJStdExceptionEx(ErrorTrace errorTrace) {
        super(errorTrace);
    }
    
    /**
     * Constructor with unspecified parameters.
     * @param description
     * @param errorTrace
     */
    public AcsJStdExceptionEx(String description, ErrorTrace errorTrace) {
        super(description, errorTrace);
    }
    
    /**
     * Get a short description for this exception.
     * @return A short description for this exception
     */
    public String getShortDescription() {
        return "std::exception caught";
    }
    
    /**
     * Get a unique error code identifying this exception.
     * @return 25
     */
    protected final int getErrorCode() {
        // Final, so no subclass can report a code other than 25 for this exception type.
        return 25;
    }

    /**
     * Create a CORBA IDL exception from this exception.
     */
    public org.omg.CORBA.UserException toCorbaException() {     
        // Delegates so that callers holding the generic UserException type still get a
        // StdExceptionEx built from this error trace.
        return toStdExceptionEx();
    }

    /**
     * Create a CORBA IDL exception from this exception.
     */
    public StdExceptionEx toStdExceptionEx()
    {
        return new StdExceptionEx(getErrorTrace());
    }
    
    /**
     * Create an instance from a CORBA IDL exception.
     */
    public static AcsJStdExceptionEx fromStdExceptionEx(StdExceptionEx ex)
    {       
        // A null ex throws NullPointerException here, before any wrapper is built.
        ErrorTrace subET = ex.errorTrace;
        // The "javaex.msg" property becomes the wrapper's message; the remaining trace data is
        // converted into the wrapper afterwards.
        String msg = ErrorTraceManipulator.getProperty(subET, "javaex.msg");
        AcsJStdExceptionEx acsJStdExceptionEx = new AcsJStdExceptionEx(msg);
        CorbaExceptionConverter.convertErrorTraceToJavaException(subET, acsJStdExceptionEx);
        return acsJStdExceptionEx;
    }
    
    public void setWhat(String _what)
    {
            // Concatenation with "" turns a null _what into the text "null", so setWhat(null)
            // stores "null".
            setProperty("What", ""+_what);
    }
    public String  getWhat()
    {
            return getProperty("What");
    }

}
