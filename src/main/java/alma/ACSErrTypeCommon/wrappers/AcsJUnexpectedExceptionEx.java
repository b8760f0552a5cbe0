package alma.ACSErrTypeCommon.wrappers;

import alma.ACSErr.ErrorTrace;
import alma.ACSErrTypeCommon.UnexpectedExceptionEx;
import alma.acs.exceptions.CorbaExceptionConverter;
import alma.acs.exceptions.ErrorTraceManipulator;

/**
 * A Java wrapper class for the IDL exception {@link alma.ACSErrTypeCommon.UnexpectedExceptionEx}.
 * <p>
 * @see alma.ACSErrTypeCommon.UnexpectedExceptionEx
 */
public class AcsJUnexpectedExceptionEx extends AcsJACSErrTypeCommonEx
{
    /**
     * Constructor.
     */
    public AcsJUnexpectedExceptionEx() {
        super();
    }

    /**
     * Constructor with a message.
     * @param message
     */
    public AcsJUnexpectedExceptionEx(String message) {
        super(message);
    }

    /**
     * Constructor with unspecified parameters.
     * @param description
     * @param prev
     */
    public AcsJUnexpectedExceptionEx(String description, Throwable prev) {
        super(description, prev);
    }

    /**
     * Constructor with an inner {@link Throwable}.
     * @param prev
     */
    public AcsJUnexpectedExceptionEx(Throwable prev) {
        // Passes a null description, so only the cause is recorded; the one-String constructor
        // takes a message instead.
        super(null, prev);
    }

    /**
     * Constructor with inner error trace.
     * @param errorTrace
     */
    public AcsJUnexpectedExceptionEx(ErrorTrace errorTrace) {
        super(errorTrace);
    }
    
    /**
     * Constructor with unspecified parameters.
     * @param description
     * @param errorTrace
     */
    public AcsJUnexpectedExceptionEx(String description, ErrorTrace errorTrace) {
        super(description, errorTrace);
    }
    
    /**
     * Get a short description for this exception.
     * @return A short description for this exception
     */
    public String getShortDescription() {
        return "An unexpected exception has been caught";
    }
    
    /**
     * Get a unique error code identifying this exception.
     * @return 21
     */
    protected final int getErrorCode() {
        // Final, so no subclass can report a code other than 21 for this exception type.
        return 21;
    }

    /**
     * Create a CORBA IDL exception from this exception.
     */
    public org.omg.CORBA.UserException toCorbaException() {     
        // Delegates so that callers holding the generic UserException type still get an
        // UnexpectedExceptionEx built from this error trace.
        return toUnexpectedExceptionEx();
    }

    /**
     * Create a CORBA IDL exception from this exception.
     */
    public UnexpectedExceptionEx toUnexpectedExceptionEx()
    {
        return new UnexpectedExceptionEx(getErrorTrace());
    }
    
    /**
     * Create an instance from a CORBA IDL exception.
     */
    public static AcsJUnexpectedExceptionEx fromUnexpectedExceptionEx(UnexpectedExceptionEx ex)
    {       
        // A null ex throws NullPointerException here, before any wrapper is built.
        ErrorTrace subET = ex.errorTrace;
        // The "javaex.msg" property becomes the wrapper's message; the remaining trace data is
        // converted into the wrapper afterwards.
        String msg = ErrorTraceManipulator.getProperty(subET, "javaex.msg");
        AcsJUnexpectedExceptionEx acsJUnexpectedExceptionEx = new AcsJUnexpectedExceptionEx(msg);
        CorbaExceptionConverter.convertErrorTraceToJavaException(subET, acsJUnexpectedExceptionEx);
        return acsJUnexpectedExceptionEx;
    }
    

}
