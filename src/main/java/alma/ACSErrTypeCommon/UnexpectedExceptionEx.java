/*
 * A CORBA user exception for an unexpected exception that holds an ErrorTrace.
 */
package alma.ACSErrTypeCommon;

import alma.ACSErr.ErrorTrace;

public final class UnexpectedExceptionEx extends org.omg.CORBA.UserException
{
	private static final long serialVersionUID = 1L;
	public ErrorTrace errorTrace;

	public UnexpectedExceptionEx()
	{
		super(UnexpectedExceptionExHelper.id());
	}

	/**
	 * Takes the reason as the message, while the other constructors use the repository id from
	 * UnexpectedExceptionExHelper.
	 */
	public UnexpectedExceptionEx(String _reason, ErrorTrace errorTrace)
	{
		super(_reason);
		this.errorTrace = errorTrace;
	}

	public UnexpectedExceptionEx(ErrorTrace errorTrace)
	{
		super(UnexpectedExceptionExHelper.id());
		this.errorTrace = errorTrace;
	}
}
