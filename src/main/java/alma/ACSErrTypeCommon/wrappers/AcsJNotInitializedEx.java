package alma.ACSErrTypeCommon.wrappers;

import alma.ACSErr.ErrorTrace;
import alma.ACSErrTypeCommon.NotInitialized;
import alma.ACSErrTypeCommon.NotInitializedEx;
import alma.acs.exceptions.CorbaExceptionConverter;
import alma.acs.exceptions.ErrorTraceManipulator;

/**
 * A Java wrapper class for the IDL exception {@link alma.ACSErrTypeCommon.NotInitializedEx}.
 * <p>
 * @see alma.ACSErrTypeCommon.NotInitializedEx
 */
public class AcsJNotInitializedEx extends AcsJACSErrTypeCommonEx
{
    /**
     * Constructor.
     */
    public AcsJNotInitializedEx() {
        super();
    }

    /**
     * Constructor with a message.
     * @param message
     */
    public AcsJNotInitializedEx(String message) {
        super(message);
    }

    /**
     * Constructor with unspecified parameters.
     * @param description
     * @param prev
     */
    public AcsJNotInitializedEx(String description, Throwable prev) {
        super(description, prev);
    }

    /**
     * Constructor with an inner {@link Throwable}.
     * @param prev
     */
    public AcsJNotInitializedEx(Throwable prev) {
        // Passes a null description, so only the cause is recorded; the one-String constructor
        // takes a message instead.
        super(null, prev);
    }

    /**
     * Constructor with inner error trace.
     * @param errorTrace
     */
    public AcsJNotInitializedEx(ErrorTrace errorTrace) {
        super(errorTrace);
    }
    
    /**
     * Constructor with unspecified parameters.
     * @param description
     * @param errorTrace
     */
    public AcsJNotInitializedEx(String description, ErrorTrace errorTrace) {
        super(description, errorTrace);
    }
    
    /**
     * Get a short description for this exception.
     * @return A short description for this exception
     */
    public String getShortDescription() {
        return "Not Initialized";
    }
    
    /**
     * Get a unique error code identifying this exception.
     * @return 22
     */
    protected final int getErrorCode() {
        // Final, so no subclass can report a code other than 22 for this exception type.
        return NotInitialized.value;
    }

    /**
     * Create a CORBA IDL exception from this exception.
     */
    public org.omg.CORBA.UserException toCorbaException() {     
        // Delegates so that callers holding the generic UserException type still get a
        // NotInitializedEx built from this error trace.
        return toNotInitializedEx();
    }

    /**
     * Create a CORBA IDL exception from this exception.
     */
    public NotInitializedEx toNotInitializedEx()
    {
        return new NotInitializedEx(getErrorTrace());
    }
    
    /**
     * Create an instance from a CORBA IDL exception.
     */
    public static AcsJNotInitializedEx fromNotInitializedEx(NotInitializedEx ex)
    {       
        // A null ex throws NullPointerException here, before any wrapper is built.
        ErrorTrace subET = ex.errorTrace;
        // The "javaex.msg" property becomes the wrapper's message; the rest of the trace is
        // converted into the wrapper only after it is constructed.
        String msg = ErrorTraceManipulator.getProperty(subET, "javaex.msg");
        AcsJNotInitializedEx acsJNotInitializedEx = new AcsJNotInitializedEx(msg);
        CorbaExceptionConverter.convertErrorTraceToJavaException(subET, acsJNotInitializedEx);
        return acsJNotInitializedEx;
    }
    
    public void setName(String name)
    {
            // Concatenation with "" turns a null name into the text "null", so setName(null)
            // stores "null".
            setProperty("Name", ""+name);
    }
    public String  getName()
    {
            return getProperty("Name");
    }

}
