/*
 * CORBA user exception carrying an ErrorTrace in a public field; the no-argument constructor keeps
 * the field null and takes the helper's repository id as its message.
 */
package alma.ACSErrTypeCommon;

/**
 * The action cannot be completed. 
 */
public final class CouldntPerformActionEx extends org.omg.CORBA.UserException
{
  private static final long serialVersionUID = 1L;
  public alma.ACSErr.ErrorTrace errorTrace = null;

  public CouldntPerformActionEx ()
  {
    super(CouldntPerformActionExHelper.id());
  } // ctor

  public CouldntPerformActionEx (String _reason, alma.ACSErr.ErrorTrace _errorTrace)
  {
    // The given reason becomes the message; the helper's read supplies the decoded repository id
    // here.
    super(_reason);
    errorTrace = _errorTrace;
  } // ctor

  public CouldntPerformActionEx (alma.ACSErr.ErrorTrace _errorTrace)
  {
    super(CouldntPerformActionExHelper.id());
    errorTrace = _errorTrace;
  } // ctor

}
