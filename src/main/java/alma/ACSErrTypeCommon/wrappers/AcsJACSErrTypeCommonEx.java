package alma.ACSErrTypeCommon.wrappers;

import alma.ACSErr.ErrorTrace;
import alma.acs.exceptions.AcsJException;

/**
 * Base of the Java wrapper classes of the IDL exceptions in {@link alma.ACSErrTypeCommon}: they
 * all share one error type.
 */
public abstract class AcsJACSErrTypeCommonEx extends AcsJException
{
    public AcsJACSErrTypeCommonEx() {
        super();
    }

    public AcsJACSErrTypeCommonEx(String message) {
        super(message);
    }

    public AcsJACSErrTypeCommonEx(String message, Throwable cause) {
        super(message, cause);
    }

    public AcsJACSErrTypeCommonEx(ErrorTrace errorTrace) {
        super(errorTrace);
    }

    public AcsJACSErrTypeCommonEx(String message, ErrorTrace errorTrace) {
        super(message, errorTrace);
    }

    /**
     * Get the error type that all errors of this package share.
     * @return 2
     */
    protected final int getErrorType() {
        return 2;
    }
}
