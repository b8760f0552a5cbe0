package alma.ACSErrTypeCommon.wrappers;

import alma.ACSErr.ErrorTrace;
import alma.ACSErrTypeCommon.StateMachineActionEx;
import alma.acs.exceptions.CorbaExceptionConverter;
import alma.acs.exceptions.ErrorTraceManipulator;

/**
 * A Java wrapper class for the IDL exception {@link alma.ACSErrTypeCommon.StateMachineActionEx}.
 * <p>
 * @see alma.ACSErrTypeCommon.StateMachineActionEx
 */
public class AcsJStateMachineActionEx extends AcsJACSErrTypeCommonEx
{
    /**
     * Constructor.
     */
    public AcsJStateMachineActionEx() {
        super();
    }

    /**
     * Constructor with a message.
     * @param message
     */
    public AcsJStateMachineActionEx(String message) {
        super(message);
    }

    /**
     * Constructor with unspecified parameters.
     * @param description
     * @param prev
     */
    public AcsJStateMachineActionEx(String description, Throwable prev) {
        super(description, prev);
    }

    /**
     * Constructor with an inner {@link Throwable}.
     * @param prev
     */
    public AcsJStateMachineActionEx(Throwable prev) {
        // Passes a null description, so only the cause is recorded; the one-String constructor
        // takes a message instead.
        super(null, prev);
    }

    /**
     * Constructor with inner error trace.
     * @param errorTrace
     */
    public AcsJStateMachineActionEx(ErrorTrace errorTrace) {
        super(errorTrace);
    }
    
    /**
     * Constructor with unspecified parameters.
     * @param description
     * @param errorTrace
     */
    public AcsJStateMachineActionEx(String description, ErrorTrace errorTrace) {
        super(description, errorTrace);
    }
    
    /**
     * Get a short description for this exception.
     * @return A short description for this exception
     */
    public String getShortDescription() {
        return "Error in state machine action.";
    }
    
    /**
     * Get a unique error code identifying this exception.
     * @return 15
     */
    protected final int getErrorCode() {
        // Final, so no subclass can report a code other than 15 for this exception type.
        return 15;
    }

    /**
     * Create a CORBA IDL exception from this exception.
     */
    public org.omg.CORBA.UserException toCorbaException() {     
        // Delegates so that callers holding the generic UserException type still get a
        // StateMachineActionEx built from this error trace.
        return toStateMachineActionEx();
    }

    /**
     * Create a CORBA IDL exception from this exception.
     */
    public StateMachineActionEx toStateMachineActionEx()
    {
        return new StateMachineActionEx(getErrorTrace());
    }
    
    /**
     * Create an instance from a CORBA IDL exception.
     */
    public static AcsJStateMachineActionEx fromStateMachineActionEx(StateMachineActionEx ex)
    {       
        // A null ex throws NullPointerException here, before any wrapper is built.
        ErrorTrace subET = ex.errorTrace;
        // The "javaex.msg" property becomes the wrapper's message; the remaining trace data is
        // converted into the wrapper afterwards.
        String msg = ErrorTraceManipulator.getProperty(subET, "javaex.msg");
        AcsJStateMachineActionEx acsJStateMachineActionEx = new AcsJStateMachineActionEx(msg);
        CorbaExceptionConverter.convertErrorTraceToJavaException(subET, acsJStateMachineActionEx);
        return acsJStateMachineActionEx;
    }
    
    public void setAction(String action)
    {
            // Concatenation with "" turns a null action into the text "null", so setAction(null)
            // stores "null".
            setProperty("Action", ""+action);
    }
    public String  getAction()
    {
            return getProperty("Action");
    }
    public void setContext(String context)
    {
            // Stored under its own "Context" key, separate from "Action"; a null context is
            // likewise stored as "null".
            setProperty("Context", ""+context);
    }
    public String  getContext()
    {
            return getProperty("Context");
    }

}
