/*
 * CORBA user exception keeping an ErrorTrace in a public field; the no-argument constructor leaves
 * it null and uses the helper's repository id as message.
 */
package alma.ACSErrTypeCommon;

/**
 * The requested file cannot be found. 
 */
public final class FileNotFoundEx extends org.omg.CORBA.UserException
{
  private static final long serialVersionUID = 1L;
  public alma.ACSErr.ErrorTrace errorTrace = null;

  public FileNotFoundEx ()
  {
    super(FileNotFoundExHelper.id());
  } // ctor

  public FileNotFoundEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    // The reason becomes the message; the helper's read passes the decoded repository id here.
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor

  public FileNotFoundEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(FileNotFoundExHelper.id());
    errorTrace = _errorTrace;
  } // ctor

}
