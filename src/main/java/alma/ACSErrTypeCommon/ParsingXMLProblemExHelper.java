package alma.ACSErrTypeCommon;

/**
 * Holds the repository id of ParsingXMLProblemEx, the message of its exceptions built without a reason.
 */
public abstract class ParsingXMLProblemExHelper
{
	public static String id()
	{
		return "IDL:alma/ACSErrTypeCommon/ParsingXMLProblemEx:1.0";
	}
}
