package alma.ACSErrTypeCommon.wrappers;

import alma.ACSErr.Completion;
import alma.acs.exceptions.AcsJCompletion;
import alma.acs.exceptions.AcsJException;

/**
 * Completion wrapping an {@link AcsJStateMachineActionEx}.
 */
public class StateMachineActionAcsJCompletion extends AcsJCompletion
{
	/**
	 * Constructor.
	 */
	public StateMachineActionAcsJCompletion() {
		super(new AcsJStateMachineActionEx());
	}
	
	/**
	 * Conversion constructor with an exception.
	 * @param exception
	 */
	public StateMachineActionAcsJCompletion(AcsJException exception) {
		// The given exception is wrapped in a new AcsJStateMachineActionEx rather than held by the
		// completion directly.
		super(new AcsJStateMachineActionEx(exception));
	}

    /**
     * Conversion constructor with a Java completion.
     * @param completion
     */
    public StateMachineActionAcsJCompletion(AcsJCompletion completion) {
        // Without an explicit super call, the superclass no-argument constructor runs first and
        // init then sets the wrapped exception. A null completion throws NullPointerException
        // here.
        init(new AcsJStateMachineActionEx(completion.getAcsJException()));
    }

    /**
     * Constructor with a CORBA IDL completion.
     * @param completion
     */
    public StateMachineActionAcsJCompletion(Completion completion) {
        // The IDL completion is first converted to a Java completion, then handled by the
        // constructor above.
        this(AcsJCompletion.fromCorbaCompletion(completion));
    }     

	/**
	 * Get the description of this Completion.
	 * @return The description of this Completion
	 */
	public String getShortDescription() {
		// Same text as AcsJStateMachineActionEx.getShortDescription.
		return "Error in state machine action.";
	}
      

    public void setAction(String action)
    {
            // Concatenation with "" stores a null action or context as the text "null".
            setProperty("Action", ""+action);
    }
    public String  getAction()
    {
            return getProperty("Action");
    }
    public void setContext(String context)
    {
            setProperty("Context", ""+context);
    }
    public String  getContext()
    {
            return getProperty("Context");
    }

    
}
