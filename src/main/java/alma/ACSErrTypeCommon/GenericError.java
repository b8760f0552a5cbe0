package alma.ACSErrTypeCommon;

/**
 * Generic error code. 
 */
public interface GenericError 
{
  /**
   * This is a compile-time constant, so callers inline it and must be recompiled if it changes.
   */
  public static final int value = 17;
}
