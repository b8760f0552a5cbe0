/*
 * A CORBA user exception that reports a failed object creation together with its ErrorTrace.
 */
package alma.ACSErrTypeCommon;

/**
 * The object cannot be created. 
 */
public final class CouldntCreateObjectEx extends org.omg.CORBA.UserException
{
  private static final long serialVersionUID = 1L;
  /**
   * Stays null when the no-argument constructor is used.
   */
  public alma.ACSErr.ErrorTrace errorTrace = null;

  public CouldntCreateObjectEx ()
  {
    super(CouldntCreateObjectExHelper.id());
  } // ctor

  public CouldntCreateObjectEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    // The given reason becomes the message in place of the repository id.
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor

  public CouldntCreateObjectEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(CouldntCreateObjectExHelper.id());
    errorTrace = _errorTrace;
  } // ctor

}
