/*
 * CORBA user exception that carries a single ACS ErrorTrace; the matching helper handles its
 * marshalling.
 */
package alma.ACSErrTypeCommon;

public final class IllegalArgumentEx extends org.omg.CORBA.UserException
{
  private static final long serialVersionUID = 1L;
  public alma.ACSErr.ErrorTrace errorTrace = null;

  public IllegalArgumentEx ()
  {
    super(alma.ACSErrTypeCommon.IllegalArgumentExHelper.id());
  } // ctor

  /**
   * This is the one constructor where the message is the given reason rather than the repository
   * id.
   */
  public IllegalArgumentEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor


  public IllegalArgumentEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(alma.ACSErrTypeCommon.IllegalArgumentExHelper.id());
    errorTrace = _errorTrace;
  } // ctor

} // class IllegalArgumentEx
