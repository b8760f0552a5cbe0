/*
 * Raises a not-initialized wrapper exception with a name property and turns it into its IDL
 * exception. It writes that exception to a CDR stream, reads it back from the same bytes and
 * rebuilds the Java exception. It then prints what survived the trip: the message, the name, the
 * error type and code, and the short description.
 */
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

import alma.ACSErr.ErrorTrace;
import alma.ACSErrTypeCommon.NotInitializedEx;
import alma.ACSErrTypeCommon.NotInitializedExHelper;
import alma.ACSErrTypeCommon.wrappers.AcsJNotInitializedEx;

/**
 * Raises a Java exception, sends it as its IDL exception through a CDR stream, and rebuilds it on
 * the other side.
 */
public class NotInitializedExample
{
	public static void main(String[] args)
	{
		AcsJNotInitializedEx raised = new AcsJNotInitializedEx("the sensor was used before init()");
		raised.setName("sensor");

		// ORB.init with arguments gives a full ORB that can create streams; the no-argument
		// singleton can make Anys and type codes but not streams.
		OutputStream out = ORB.init(args, null).create_output_stream();
		NotInitializedExHelper.write(out, raised.toNotInitializedEx());
		// The input stream reads from the start of what was written so far, so the write has to
		// come first.
		NotInitializedEx received = NotInitializedExHelper.read(out.create_input_stream());

		AcsJNotInitializedEx back = AcsJNotInitializedEx.fromNotInitializedEx(received);
		ErrorTrace trace = back.getErrorTrace();
		System.out.println("message:           " + back.getMessage());
		System.out.println("Name:              " + back.getName());
		// The wrapper tests expect code 22 for this exception.
		System.out.println("error type, code:  " + trace.errorType + ", " + trace.errorCode);
		System.out.println("short description: " + back.getShortDescription());
	}
}
