package alma.ACSErrTypeCommon;

/**
 * Holds the repository id of StateMachineActionEx, the message of its exceptions built without a reason.
 */
public abstract class StateMachineActionExHelper
{
	public static String id()
	{
		return "IDL:alma/ACSErrTypeCommon/StateMachineActionEx:1.0";
	}
}
