package alma.ACSErrTypeCommon;

/**
 * Holds the repository id of UnexpectedExceptionEx, the message of its exceptions built without a reason.
 */
public abstract class UnexpectedExceptionExHelper
{
	public static String id()
	{
		return "IDL:alma/ACSErrTypeCommon/UnexpectedExceptionEx:1.0";
	}
}
