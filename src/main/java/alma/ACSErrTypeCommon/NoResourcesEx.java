/*
 * A CORBA user exception carrying one ErrorTrace. Constructors without a reason use
 * NoResourcesExHelper.id() as the message.
 */
package alma.ACSErrTypeCommon;

import alma.ACSErr.ErrorTrace;

public final class NoResourcesEx extends org.omg.CORBA.UserException
{
	private static final long serialVersionUID = 1L;
	public ErrorTrace errorTrace;

	public NoResourcesEx()
	{
		super(NoResourcesExHelper.id());
	}

	public NoResourcesEx(String _reason, ErrorTrace errorTrace)
	{
		super(_reason);
		this.errorTrace = errorTrace;
	}

	public NoResourcesEx(ErrorTrace errorTrace)
	{
		super(NoResourcesExHelper.id());
		this.errorTrace = errorTrace;
	}
}
