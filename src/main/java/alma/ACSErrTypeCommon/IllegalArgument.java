package alma.ACSErrTypeCommon;

/**
 * Only holds the error code constant, whose value is 19.
 */
public interface IllegalArgument
{

  /**
   * The error code value.
   */
  public static final int value = 19;
}
