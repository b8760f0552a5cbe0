package alma.acs.exceptions;

import alma.ACSErr.ErrorTrace;
import alma.ACSErr.NameValue;

/**
 * Reads the data of an ErrorTrace.
 */
public class ErrorTraceManipulator
{
	/**
	 * @return the value of the named data entry of the trace, or null if it has none
	 */
	public static String getProperty(ErrorTrace errorTrace, String name)
	{
		for (NameValue entry : errorTrace.data) {
			if (entry.name.equals(name))
				return entry.value;
		}
		return null;
	}
}
