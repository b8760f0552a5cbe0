package alma.ACSErrTypeCommon.wrappers;

import alma.ACSErr.ErrorTrace;
import alma.ACSErrTypeCommon.NullPointer;
import alma.ACSErrTypeCommon.NullPointerEx;
import alma.acs.exceptions.CorbaExceptionConverter;
import alma.acs.exceptions.ErrorTraceManipulator;

/**
 * A Java wrapper class for the IDL exception {@link alma.ACSErrTypeCommon.NullPointerEx}.
 * <p>
 * @see alma.ACSErrTypeCommon.NullPointerEx
 */
public class AcsJNullPointerEx extends AcsJACSErrTypeCommonEx
{
    /**
     * Constructor.
     */
    public AcsJNullPointerEx() {
        super();
    }

    /**
     * Constructor with a message.
     * @param message
     */
    public AcsJNullPointerEx(String message) {
        super(message);
    }

    /**
     * Constructor with unspecified parameters.
     * @param description
     * @param prev
     */
    public AcsJNullPointerEx(String description, Throwable prev) {
        super(description, prev);
    }

    /**
     * Constructor with an inner {@link Throwable}.
     * @param prev
     */
    public AcsJNullPointerEx(Throwable prev) {
        // Passes a null description, so only the cause is recorded; the one-String constructor
        // takes a message instead.
        super(null, prev);
    }

    /**
     * Constructor with inner error trace.
     * @param errorTrace
     */
    public AcsJNullPointerEx(ErrorTrace errorTrace) {
        super(errorTrace);
    }
    
    /**
     * Constructor with unspecified parameters.
     * @param description
     * @param errorTrace
     */
    public AcsJNullPointerEx(String description, ErrorTrace errorTrace) {
        super(description, errorTrace);
    }
    
    /**
     * Get a short description for this exception.
     * @return A short description for this exception
     */
    public String getShortDescription() {
        return "Null pointer error";
    }
    
    /**
     * Get a unique error code identifying this exception.
     * @return 18
     */
    protected final int getErrorCode() {
        // Final, so no subclass can report a code other than 18 for this exception type.
        return NullPointer.value;
    }

    /**
     * Create a CORBA IDL exception from this exception.
     */
    public org.omg.CORBA.UserException toCorbaException() {     
        // Delegates so that callers holding the generic UserException type still get a
        // NullPointerEx built from this error trace.
        return toNullPointerEx();
    }

    /**
     * Create a CORBA IDL exception from this exception.
     */
    public NullPointerEx toNullPointerEx()
    {
        return new NullPointerEx(getErrorTrace());
    }
    
    /**
     * Create an instance from a CORBA IDL exception.
     */
    public static AcsJNullPointerEx fromNullPointerEx(NullPointerEx ex)
    {       
        // A null ex throws NullPointerException here, before any wrapper is built.
        ErrorTrace subET = ex.errorTrace;
        // The "javaex.msg" property becomes the wrapper's message; the remaining trace data is
        // converted into the wrapper afterwards.
        String msg = ErrorTraceManipulator.getProperty(subET, "javaex.msg");
        AcsJNullPointerEx acsJNullPointerEx = new AcsJNullPointerEx(msg);
        CorbaExceptionConverter.convertErrorTraceToJavaException(subET, acsJNullPointerEx);
        return acsJNullPointerEx;
    }
    
    public void setVariable(String variable)
    {
            // Concatenation with "" turns a null variable into the text "null", so
            // setVariable(null) stores "null".
            setProperty("Variable", ""+variable);
    }
    public String  getVariable()
    {
            return getProperty("Variable");
    }

}
