/*
 * A CORBA user exception holding one ErrorTrace. Constructors without a reason pass
 * NotImplementedExHelper.id() to the superclass as the message.
 */
package alma.ACSErrTypeCommon;

import alma.ACSErr.ErrorTrace;

public final class NotImplementedEx extends org.omg.CORBA.UserException
{
	private static final long serialVersionUID = 1L;
	public ErrorTrace errorTrace;

	public NotImplementedEx()
	{
		super(NotImplementedExHelper.id());
	}

	public NotImplementedEx(String _reason, ErrorTrace errorTrace)
	{
		super(_reason);
		this.errorTrace = errorTrace;
	}

	public NotImplementedEx(ErrorTrace errorTrace)
	{
		super(NotImplementedExHelper.id());
		this.errorTrace = errorTrace;
	}
}
