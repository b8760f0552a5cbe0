package alma.ACSErrTypeCommon.wrappers;

import alma.ACSErr.Completion;
import alma.acs.exceptions.AcsJCompletion;
import alma.acs.exceptions.AcsJException;

/**
 * Completion wrapping an {@link AcsJCORBAUserExceptionEx}.
 */
public class CORBAUserExceptionAcsJCompletion extends AcsJCompletion
{
	/**
	 * Constructor.
	 */
	public CORBAUserExceptionAcsJCompletion() {
		super(new AcsJCORBAUserExceptionEx());
	}
	
	/**
	 * Conversion constructor with an exception.
	 * @param exception
	 */
	public CORBAUserExceptionAcsJCompletion(AcsJException exception) {
		// The given exception is wrapped in a new AcsJCORBAUserExceptionEx rather than held by the
		// completion directly.
		super(new AcsJCORBAUserExceptionEx(exception));
	}

    /**
     * Conversion constructor with a Java completion.
     * @param completion
     */
    public CORBAUserExceptionAcsJCompletion(AcsJCompletion completion) {
        // Without an explicit super call, the superclass no-argument constructor runs first and
        // init then sets the wrapped exception. A null completion throws NullPointerException
        // here.
        init(new AcsJCORBAUserExceptionEx(completion.getAcsJException()));
    }

    /**
     * Constructor with a CORBA IDL completion.
     * @param completion
     */
    public CORBAUserExceptionAcsJCompletion(Completion completion) {
        // The IDL completion is first converted to a Java completion, then handled by the
        // constructor above.
        this(AcsJCompletion.fromCorbaCompletion(completion));
    }     

	/**
	 * Get the description of this Completion.
	 * @return The description of this Completion
	 */
	public String getShortDescription() {
		return "CORBA User Exception";
	}
      

    public void setInfo(String info)
    {
            // Concatenation with "" stores a null info as the text "null".
            setProperty("Info", ""+info);
    }
    public String  getInfo()
    {
            return getProperty("Info");
    }

    
}
