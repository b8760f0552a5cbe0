/*
 * A CORBA user exception for a failed state machine action, and errorTrace holds its trace.
 */
package alma.ACSErrTypeCommon;

import alma.ACSErr.ErrorTrace;

public final class StateMachineActionEx extends org.omg.CORBA.UserException
{
	private static final long serialVersionUID = 1L;
	public ErrorTrace errorTrace;

	/**
	 * Leaves errorTrace null and uses the repository id as the message.
	 */
	public StateMachineActionEx()
	{
		super(StateMachineActionExHelper.id());
	}

	public StateMachineActionEx(String _reason, ErrorTrace errorTrace)
	{
		super(_reason);
		this.errorTrace = errorTrace;
	}

	public StateMachineActionEx(ErrorTrace errorTrace)
	{
		super(StateMachineActionExHelper.id());
		this.errorTrace = errorTrace;
	}
}
