/*
 * A CORBA user exception that wraps an ErrorTrace, and constructors without a reason use the
 * repository id from StdExceptionExHelper as the message.
 */
package alma.ACSErrTypeCommon;

import alma.ACSErr.ErrorTrace;

public final class StdExceptionEx extends org.omg.CORBA.UserException
{
	private static final long serialVersionUID = 1L;
	public ErrorTrace errorTrace;

	/**
	 * Here errorTrace stays null.
	 */
	public StdExceptionEx()
	{
		super(StdExceptionExHelper.id());
	}

	public StdExceptionEx(String _reason, ErrorTrace errorTrace)
	{
		super(_reason);
		this.errorTrace = errorTrace;
	}

	public StdExceptionEx(ErrorTrace errorTrace)
	{
		super(StdExceptionExHelper.id());
		this.errorTrace = errorTrace;
	}
}
