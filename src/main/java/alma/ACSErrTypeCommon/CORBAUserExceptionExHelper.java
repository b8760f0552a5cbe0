package alma.ACSErrTypeCommon;

/**
 * Holds the repository id of CORBAUserExceptionEx, the message of its exceptions built without a reason.
 */
public abstract class CORBAUserExceptionExHelper
{
	public static String id()
	{
		return "IDL:alma/ACSErrTypeCommon/CORBAUserExceptionEx:1.0";
	}
}
