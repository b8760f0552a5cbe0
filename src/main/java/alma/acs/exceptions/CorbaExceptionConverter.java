package alma.acs.exceptions;

import alma.ACSErr.ErrorTrace;
import alma.ACSErr.NameValue;

/**
 * Turns received ErrorTraces back into Java exceptions.
 */
public class CorbaExceptionConverter
{
	/**
	 * Gives the Java exception what the trace holds beyond the exception's class and message: its
	 * properties, where, when and by whom it was raised, its severity and the previous errors. The
	 * exception's getErrorTrace() then gives back the received trace.
	 */
	public static void convertErrorTraceToJavaException(ErrorTrace errorTrace, AcsJException exception)
	{
		for (NameValue entry : errorTrace.data) {
			if (!entry.name.equals(AcsJException.MESSAGE))
				exception.setProperty(entry.name, entry.value);
		}
		exception.file = errorTrace.file;
		exception.lineNum = errorTrace.lineNum;
		exception.routine = errorTrace.routine;
		exception.host = errorTrace.host;
		exception.process = errorTrace.process;
		exception.thread = errorTrace.thread;
		exception.timeStamp = errorTrace.timeStamp;
		exception.sourceObject = errorTrace.sourceObject;
		exception.severity = errorTrace.severity;
		exception.previousError = errorTrace.previousError;
	}
}
