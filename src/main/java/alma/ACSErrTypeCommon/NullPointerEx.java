/*
 * A CORBA user exception holding one ErrorTrace. Constructors without a reason pass
 * NullPointerExHelper.id() to the superclass as the message.
 */
package alma.ACSErrTypeCommon;

import alma.ACSErr.ErrorTrace;

public final class NullPointerEx extends org.omg.CORBA.UserException
{
	private static final long serialVersionUID = 1L;
	public ErrorTrace errorTrace;

	public NullPointerEx()
	{
		super(NullPointerExHelper.id());
	}

	public NullPointerEx(String _reason, ErrorTrace errorTrace)
	{
		super(_reason);
		this.errorTrace = errorTrace;
	}

	public NullPointerEx(ErrorTrace errorTrace)
	{
		super(NullPointerExHelper.id());
		this.errorTrace = errorTrace;
	}
}
