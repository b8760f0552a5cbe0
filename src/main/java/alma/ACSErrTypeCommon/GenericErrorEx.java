/*
 * CORBA user exception holding an ErrorTrace in a public field; the no-argument constructor leaves
 * it null and takes the helper's repository id as its message.
 */
package alma.ACSErrTypeCommon;

/**
 * Generic error exception. 
 */
public final class GenericErrorEx extends org.omg.CORBA.UserException
{
  private static final long serialVersionUID = 1L;
  public alma.ACSErr.ErrorTrace errorTrace = null;

  public GenericErrorEx ()
  {
    super(GenericErrorExHelper.id());
  } // ctor

  public GenericErrorEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    // The reason becomes the message; the other constructors use the helper's repository id
    // instead.
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor

  public GenericErrorEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(GenericErrorExHelper.id());
    errorTrace = _errorTrace;
  } // ctor

} // class GenericErrorEx
