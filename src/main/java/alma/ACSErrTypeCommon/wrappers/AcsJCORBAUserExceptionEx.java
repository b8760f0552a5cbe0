package alma.ACSErrTypeCommon.wrappers;

import alma.ACSErrTypeCommon.CORBAUserExceptionEx;

/**
 * A Java wrapper class for the IDL exception {@link alma.ACSErrTypeCommon.CORBAUserExceptionEx}.
 * <p>
 * @see alma.ACSErrTypeCommon.CORBAUserExceptionEx
 */
public class AcsJCORBAUserExceptionEx extends AcsJACSErrTypeCommonEx
{
    /**
     * Constructor.
     */
    public AcsJCORBAUserExceptionEx() {
        super();
    }

    /**
     * Constructor with an inner {@link Throwable}.
     * @param prev
     */
    public AcsJCORBAUserExceptionEx(Throwable prev) {
        super(null, prev);
    }

    /**
     * Get a short description for this exception.
     * @return A short description for this exception
     */
    public String getShortDescription() {
        return "CORBA User Exception";
    }

    /**
     * Get a unique error code identifying this exception.
     * @return 20
     */
    protected final int getErrorCode() {
        return 20;
    }

    /**
     * Create a CORBA IDL exception from this exception.
     */
    public org.omg.CORBA.UserException toCorbaException() {
        return new CORBAUserExceptionEx(getErrorTrace());
    }
}
