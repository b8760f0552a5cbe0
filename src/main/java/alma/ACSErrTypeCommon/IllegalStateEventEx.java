/*
 * CORBA user exception whose single data member is an ACS ErrorTrace; its helper class marshals
 * it.
 */
package alma.ACSErrTypeCommon;

public final class IllegalStateEventEx extends org.omg.CORBA.UserException
{
  private static final long serialVersionUID = 1L;
  public alma.ACSErr.ErrorTrace errorTrace = null;

  public IllegalStateEventEx ()
  {
    super(alma.ACSErrTypeCommon.IllegalStateEventExHelper.id());
  } // ctor

  /**
   * Unlike the other two constructors, this one uses the caller's reason as the message instead of
   * the repository id.
   */
  public IllegalStateEventEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor


  public IllegalStateEventEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(alma.ACSErrTypeCommon.IllegalStateEventExHelper.id());
    errorTrace = _errorTrace;
  } // ctor

} // class IllegalStateEventEx
