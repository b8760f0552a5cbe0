/*
 * CORBA user exception holding an ErrorTrace in a public field; the no-argument constructor leaves
 * the field null and uses the helper's repository id as the message.
 */
package alma.ACSErrTypeCommon;

/**
 * The thread cannot be created. 
 */
public final class CouldntCreateThreadEx extends org.omg.CORBA.UserException
{
  private static final long serialVersionUID = 1L;
  public alma.ACSErr.ErrorTrace errorTrace = null;

  public CouldntCreateThreadEx ()
  {
    super(CouldntCreateThreadExHelper.id());
  } // ctor

  public CouldntCreateThreadEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    // The reason becomes the exception message; the helper's read passes the decoded repository id
    // here.
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor

  public CouldntCreateThreadEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(CouldntCreateThreadExHelper.id());
    errorTrace = _errorTrace;
  } // ctor

}
