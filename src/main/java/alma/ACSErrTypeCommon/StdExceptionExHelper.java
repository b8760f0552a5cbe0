package alma.ACSErrTypeCommon;

/**
 * Holds the repository id of StdExceptionEx, the message of its exceptions built without a reason.
 */
public abstract class StdExceptionExHelper
{
	public static String id()
	{
		return "IDL:alma/ACSErrTypeCommon/StdExceptionEx:1.0";
	}
}
