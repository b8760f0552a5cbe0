/*
 * Carries one error as an IDL struct of public fields, which ErrorTraceHelper writes and reads in
 * declaration order, so reordering or adding a field changes the wire format. The data and
 * previousError fields nest the error's named values and the traces that caused it. Both start
 * null, as does severity. A trace built with the no-argument constructor needs all three set
 * before it is written, with empty arrays where there is nothing to carry.
 */
package alma.ACSErr;

/**
 * One error: where and when it happened, who raised it, what it is, its data and the errors that
 * caused it.
 */
public final class ErrorTrace implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;
  public String file = null;
  public int lineNum = 0;
  public String routine = null;
  public String host = null;
  public String process = null;
  public String thread = null;
  /**
   * Goes on the wire as an unsigned 64-bit value held in a Java long.
   */
  public long timeStamp = 0;
  public String sourceObject = null;
  /**
   * Both the type and the code go on the wire as unsigned 32-bit values held in Java ints.
   */
  public int errorType = 0;
  public int errorCode = 0;
  public alma.ACSErr.Severity severity = null;
  public String shortDescription = null;
  public alma.ACSErr.NameValue data[] = null;
  public alma.ACSErr.ErrorTrace previousError[] = null;

  public ErrorTrace ()
  {
  } // ctor

  public ErrorTrace (String _file, int _lineNum, String _routine, String _host, String _process, String _thread, long _timeStamp, String _sourceObject, int _errorType, int _errorCode, alma.ACSErr.Severity _severity, String _shortDescription, alma.ACSErr.NameValue[] _data, alma.ACSErr.ErrorTrace[] _previousError)
  {
    file = _file;
    lineNum = _lineNum;
    routine = _routine;
    host = _host;
    process = _process;
    thread = _thread;
    timeStamp = _timeStamp;
    sourceObject = _sourceObject;
    errorType = _errorType;
    errorCode = _errorCode;
    severity = _severity;
    shortDescription = _shortDescription;
    data = _data;
    previousError = _previousError;
  } // ctor

} // class ErrorTrace
