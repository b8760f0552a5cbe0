/*
 * A CORBA user exception for an XML parsing problem that carries its ErrorTrace. Unless a reason
 * is given, the message is the repository id from ParsingXMLProblemExHelper.
 */
package alma.ACSErrTypeCommon;

import alma.ACSErr.ErrorTrace;

public final class ParsingXMLProblemEx extends org.omg.CORBA.UserException
{
	private static final long serialVersionUID = 1L;
	public ErrorTrace errorTrace;

	public ParsingXMLProblemEx()
	{
		super(ParsingXMLProblemExHelper.id());
	}

	public ParsingXMLProblemEx(String _reason, ErrorTrace errorTrace)
	{
		super(_reason);
		this.errorTrace = errorTrace;
	}

	public ParsingXMLProblemEx(ErrorTrace errorTrace)
	{
		super(ParsingXMLProblemExHelper.id());
		this.errorTrace = errorTrace;
	}
}
