/*
 * CORBA user exception whose only payload is an ACS ErrorTrace, which its helper marshals.
 */
package alma.ACSErrTypeCommon;

public final class IOErrorEx extends org.omg.CORBA.UserException
{
  private static final long serialVersionUID = 1L;
  public alma.ACSErr.ErrorTrace errorTrace = null;

  public IOErrorEx ()
  {
    super(alma.ACSErrTypeCommon.IOErrorExHelper.id());
  } // ctor

  /**
   * Only this constructor takes a caller-supplied message; the other two use the repository id.
   */
  public IOErrorEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor


  public IOErrorEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(alma.ACSErrTypeCommon.IOErrorExHelper.id());
    errorTrace = _errorTrace;
  } // ctor

} // class IOErrorEx
