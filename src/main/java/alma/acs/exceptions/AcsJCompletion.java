package alma.acs.exceptions;

import alma.ACSErr.Completion;

/**
 * The outcome of a call on the Java side. One that reports an error holds it as an AcsJException,
 * which also keeps the completion's properties.
 */
public class AcsJCompletion
{
	private AcsJException exception;

	public AcsJCompletion()
	{
	}

	public AcsJCompletion(AcsJException exception)
	{
		init(exception);
	}

	protected void init(AcsJException exception)
	{
		this.exception = exception;
	}

	/**
	 * @return the error this completion reports, or null if it reports none
	 */
	public AcsJException getAcsJException()
	{
		return exception;
	}

	public void setProperty(String name, String value)
	{
		exception.setProperty(name, value);
	}

	public String getProperty(String name)
	{
		return exception.getProperty(name);
	}

	/**
	 * @return a completion reporting the error that the received one carries in previousError[0],
	 *         or reporting none if it carries none
	 */
	public static AcsJCompletion fromCorbaCompletion(Completion completion)
	{
		if (completion.previousError.length == 0)
			return new AcsJCompletion();
		return new AcsJCompletion(new DefaultAcsJException(completion.previousError[0]));
	}
}
