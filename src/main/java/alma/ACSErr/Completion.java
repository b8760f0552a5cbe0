package alma.ACSErr;

/**
 * The outcome of a call. One that reports an error carries its trace in previousError[0].
 */
public final class Completion implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;
  public long timeStamp = 0;
  public int type = 0;
  public int code = 0;
  public alma.ACSErr.ErrorTrace previousError[] = null;

  public Completion ()
  {
  } // ctor

  public Completion (long _timeStamp, int _type, int _code, alma.ACSErr.ErrorTrace[] _previousError)
  {
    timeStamp = _timeStamp;
    type = _type;
    code = _code;
    previousError = _previousError;
  } // ctor

} // class Completion
