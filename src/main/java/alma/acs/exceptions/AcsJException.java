package alma.acs.exceptions;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import alma.ACSErr.ErrorTrace;
import alma.ACSErr.NameValue;
import alma.ACSErr.Severity;

/**
 * Root of the Java exceptions that stand for IDL exceptions. It keeps named string properties and
 * where, when and by whom it was created, and describes itself, with its causes, as an ErrorTrace.
 */
public abstract class AcsJException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * The data entry that carries the exception's message.
	 */
	static final String MESSAGE = "javaex.msg";

	private static final String HOST = localHost();
	private static final String PROCESS = String.valueOf(ProcessHandle.current().pid());

	private final Map<String, String> properties = new LinkedHashMap<String, String>();

	// Where, when and by whom: taken at creation, or from a received trace by CorbaExceptionConverter.
	String file;
	int lineNum;
	String routine;
	String host = HOST;
	String process = PROCESS;
	String thread = Thread.currentThread().getName();
	long timeStamp = System.currentTimeMillis();
	String sourceObject = "";
	Severity severity = Severity.Error;

	/**
	 * The traces that caused this one, when given as traces; null to take the cause's trace.
	 */
	ErrorTrace[] previousError;

	{
		locate(getStackTrace());
	}

	public AcsJException()
	{
		super();
	}

	public AcsJException(String message)
	{
		super(message);
	}

	public AcsJException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public AcsJException(ErrorTrace errorTrace)
	{
		super();
		previousError = new ErrorTrace[] {errorTrace};
	}

	public AcsJException(String message, ErrorTrace errorTrace)
	{
		super(message);
		previousError = new ErrorTrace[] {errorTrace};
	}

	public abstract String getShortDescription();

	protected abstract int getErrorCode();

	protected abstract int getErrorType();

	public abstract org.omg.CORBA.UserException toCorbaException();

	public void setProperty(String name, String value)
	{
		properties.put(name, value);
	}

	/**
	 * @return the value of the named property, or null if it is not set
	 */
	public String getProperty(String name)
	{
		return properties.get(name);
	}

	/**
	 * @return this exception as an ErrorTrace: its properties and message as data, and the trace of
	 *         its cause as previous error
	 */
	public ErrorTrace getErrorTrace()
	{
		List<NameValue> data = new ArrayList<NameValue>();
		for (Map.Entry<String, String> property : properties.entrySet())
			data.add(new NameValue(property.getKey(), property.getValue()));
		if (getMessage() != null)
			data.add(new NameValue(MESSAGE, getMessage()));
		ErrorTrace[] previous = previousError;
		if (previous == null)
			previous = getCause() == null ? new ErrorTrace[0] : new ErrorTrace[] {traceOf(getCause())};
		return new ErrorTrace(file, lineNum, routine, host, process, thread, timeStamp, sourceObject,
				getErrorType(), getErrorCode(), severity, getShortDescription(),
				data.toArray(new NameValue[data.size()]), previous);
	}

	/**
	 * Takes file, line and routine from the top of the given stack, if it has one.
	 */
	void locate(StackTraceElement[] stack)
	{
		if (stack.length == 0)
			return;
		file = String.valueOf(stack[0].getFileName());
		lineNum = stack[0].getLineNumber();
		routine = stack[0].getClassName() + "." + stack[0].getMethodName();
	}

	/**
	 * A cause that is no AcsJException is described as raised where its stack says, by whom and when
	 * this exception was, so that the trace stays the same however often it is asked for.
	 */
	private ErrorTrace traceOf(Throwable cause)
	{
		if (cause instanceof AcsJException)
			return ((AcsJException) cause).getErrorTrace();
		AcsJException foreign = new DefaultAcsJException(cause);
		foreign.host = host;
		foreign.process = process;
		foreign.thread = thread;
		foreign.timeStamp = timeStamp;
		return foreign.getErrorTrace();
	}

	private static String localHost()
	{
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			return "localhost";
		}
	}
}
