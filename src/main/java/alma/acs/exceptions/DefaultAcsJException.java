package alma.acs.exceptions;

import alma.ACSErr.ErrorTrace;

/**
 * An AcsJException of no class of its own: the error of a received trace, or a Java Throwable that
 * is not an AcsJException, named by its class.
 */
class DefaultAcsJException extends AcsJException
{
	private static final long serialVersionUID = 1L;
	private final int errorType;
	private final int errorCode;
	private final String shortDescription;

	/**
	 * Reports the received trace: its type, code, short description, message and all the rest.
	 */
	DefaultAcsJException(ErrorTrace errorTrace)
	{
		super(ErrorTraceManipulator.getProperty(errorTrace, MESSAGE));
		errorType = errorTrace.errorType;
		errorCode = errorTrace.errorCode;
		shortDescription = errorTrace.shortDescription;
		CorbaExceptionConverter.convertErrorTraceToJavaException(errorTrace, this);
	}

	/**
	 * Reports a Throwable: its class, its message, where it was created and its cause.
	 */
	DefaultAcsJException(Throwable throwable)
	{
		super(throwable.getMessage(), throwable.getCause());
		errorType = 0;
		errorCode = 0;
		shortDescription = throwable.getClass().getName();
		locate(throwable.getStackTrace());
	}

	public String getShortDescription()
	{
		return shortDescription;
	}

	protected int getErrorCode()
	{
		return errorCode;
	}

	protected int getErrorType()
	{
		return errorType;
	}

	/**
	 * Has no IDL exception: it is only ever the cause of one that has.
	 */
	public org.omg.CORBA.UserException toCorbaException()
	{
		throw new UnsupportedOperationException(shortDescription + " has no IDL exception of its own");
	}
}
