/*
 * A CORBA user exception that carries an ErrorTrace, and AcsJCORBAUserExceptionEx.toCorbaException
 * builds one from its own trace. Without a reason, the message is the repository id from
 * CORBAUserExceptionExHelper.
 */
package alma.ACSErrTypeCommon;

import alma.ACSErr.ErrorTrace;

public final class CORBAUserExceptionEx extends org.omg.CORBA.UserException
{
	private static final long serialVersionUID = 1L;
	public ErrorTrace errorTrace;

	public CORBAUserExceptionEx()
	{
		super(CORBAUserExceptionExHelper.id());
	}

	public CORBAUserExceptionEx(String _reason, ErrorTrace errorTrace)
	{
		super(_reason);
		this.errorTrace = errorTrace;
	}

	public CORBAUserExceptionEx(ErrorTrace errorTrace)
	{
		super(CORBAUserExceptionExHelper.id());
		this.errorTrace = errorTrace;
	}
}
