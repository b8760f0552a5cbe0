package alma.ACSErrTypeCommon;

/**
 * Holds the repository id of NullPointerEx, the message of its exceptions built without a reason.
 */
public abstract class NullPointerExHelper
{
	public static String id()
	{
		return "IDL:alma/ACSErrTypeCommon/NullPointerEx:1.0";
	}
}
