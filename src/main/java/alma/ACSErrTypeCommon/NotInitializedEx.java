/*
 * A CORBA user exception carrying one ErrorTrace. Constructors that take no reason use
 * NotInitializedExHelper.id() as the message.
 */
package alma.ACSErrTypeCommon;

import alma.ACSErr.ErrorTrace;

public final class NotInitializedEx extends org.omg.CORBA.UserException
{
	private static final long serialVersionUID = 1L;
	public ErrorTrace errorTrace;

	public NotInitializedEx()
	{
		super(NotInitializedExHelper.id());
	}

	public NotInitializedEx(String _reason, ErrorTrace errorTrace)
	{
		super(_reason);
		this.errorTrace = errorTrace;
	}

	public NotInitializedEx(ErrorTrace errorTrace)
	{
		super(NotInitializedExHelper.id());
		this.errorTrace = errorTrace;
	}
}
