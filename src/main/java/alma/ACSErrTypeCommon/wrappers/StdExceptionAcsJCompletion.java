package alma.ACSErrTypeCommon.wrappers;

import alma.ACSErr.Completion;
import alma.acs.exceptions.AcsJCompletion;
import alma.acs.exceptions.AcsJException;

/**
 * Completion wrapping an {@link AcsJStdExceptionEx}.
 */
public class StdExceptionAcsJCompletion extends AcsJCompletion
{
	/**
	 * Constructor.
	 */
	public StdExceptionAcsJCompletion() {
		super(new AcsJStdExceptionEx());
	}
	
	/**
	 * Conversion constructor with an exception.
	 * @param exception
	 */
	public StdExceptionAcsJCompletion(AcsJException exception) {
		// The given exception is wrapped in a new AcsJStdExceptionEx rather than held by the
		// completion directly.
		super(new AcsJStdExceptionEx(exception));
	}

    /**
     * Conversion constructor with a Java completion.
     * @param completion
     */
    public StdExceptionAcsJCompletion(AcsJCompletion completion) {
        // Without an explicit super call, the superclass no-argument constructor runs first and
        // init then sets the wrapped exception. A null completion throws NullPointerException
        // here.
        init(new AcsJStdExceptionEx(completion.getAcsJException()));
    }

    /**
     * Constructor with a CORBA IDL completion.
     * @param completion
     */
    public StdExceptionAcsJCompletion(Completion completion) {
        // The IDL completion is first converted to a Java completion, then handled by the
        // constructor above.
        this(AcsJCompletion.fromCorbaCompletion(completion));
    }     

	/**
	 * Get the description of this Completion.
	 * @return The description of this Completion
	 */
	public String getShortDescription() {
		return "std::exception caught";
	}
      

    public void setWhat(String _what)
    {
            // Concatenation with "" stores a null _what as the text "null".
            setProperty("What", ""+_what);
    }
    public String  getWhat()
    {
            return getProperty("What");
    }

    
}
