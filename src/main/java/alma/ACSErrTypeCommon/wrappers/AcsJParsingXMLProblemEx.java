package alma.ACSErrTypeCommon.wrappers;

import alma.ACSErr.ErrorTrace;
import alma.ACSErrTypeCommon.ParsingXMLProblemEx;
import alma.acs.exceptions.CorbaExceptionConverter;
import alma.acs.exceptions.ErrorTraceManipulator;

/**
 * A Java wrapper class for the IDL exception {@link alma.ACSErrTypeCommon.ParsingXMLProblemEx}.
 * <p>
 * @see alma.ACSErrTypeCommon.ParsingXMLProblemEx
 */
public class AcsJParsingXMLProblemEx extends AcsJACSErrTypeCommonEx
{
    /**
     * Constructor.
     */
    public AcsJParsingXMLProblemEx() {
        super();
    }

    /**
     * Constructor with a message.
     * @param message
     */
    public AcsJParsingXMLProblemEx(String message) {
        super(message);
    }

    /**
     * Constructor with unspecified parameters.
     * @param description
     * @param prev
     */
    public AcsJParsingXMLProblemEx(String description, Throwable prev) {
        super(description, prev);
    }

    /**
     * Constructor with an inner {@link Throwable}.
     * @param prev
     */
    public AcsJParsingXMLProblemEx(Throwable prev) {
        // Passes a null description, so only the cause is recorded; the one-String constructor
        // takes a message instead.
        super(null, prev);
    }

    /**
     * Constructor with inner error trace.
     * @param errorTrace
     */
    public AcsJParsingXMLProblemEx(ErrorTrace errorTrace) {
        super(errorTrace);
    }
    
    /**
     * Constructor with unspecified parameters.
     * @param description
     * @param errorTrace
     */
    public AcsJParsingXMLProblemEx(String description, ErrorTrace errorTrace) {
        super(description, errorTrace);
    }
    
    /**
     * Get a short description for this exception.
     * @return A short description for this exception
     */
    public String getShortDescription() {
        return "Problem with parsin XML";
    }
    
    /**
     * Get a unique error code identifying this exception.
     * @return 24
     */
    protected final int getErrorCode() {
        // Final, so no subclass can report a code other than 24 for this exception type.
        return 24;
    }

    /**
     * Create a CORBA IDL exception from this exception.
     */
    public org.omg.CORBA.UserException toCorbaException() {     
        // Delegates so that callers holding the generic UserException type still get a
        // ParsingXMLProblemEx built from this error trace.
        return toParsingXMLProblemEx();
    }

    /**
     * Create a CORBA IDL exception from this exception.
     */
    public ParsingXMLProblemEx toParsingXMLProblemEx()
    {
        return new ParsingXMLProblemEx(getErrorTrace());
    }
    
    /**
     * Create an instance from a CORBA IDL exception.
     */
    public static AcsJParsingXMLProblemEx fromParsingXMLProblemEx(ParsingXMLProblemEx ex)
    {       
        // A null ex throws NullPointerException here, before any wrapper is built.
        ErrorTrace subET = ex.errorTrace;
        // The "javaex.msg" property becomes the wrapper's message; the remaining trace data is
        // converted into the wrapper afterwards.
        String msg = ErrorTraceManipulator.getProperty(subET, "javaex.msg");
        AcsJParsingXMLProblemEx acsJParsingXMLProblemEx = new AcsJParsingXMLProblemEx(msg);
        CorbaExceptionConverter.convertErrorTraceToJavaException(subET, acsJParsingXMLProblemEx);
        return acsJParsingXMLProblemEx;
    }
    
    public void setXML(String XML)
    {
            // Concatenation with "" turns a null XML argument into the text "null", so
            // setXML(null) stores "null".
            setProperty("XML", ""+XML);
    }
    public String  getXML()
    {
            return getProperty("XML");
    }

}
