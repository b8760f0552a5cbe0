/*
 * Tests the Java wrappers of ACSErrTypeCommon and their completions. Each wrapper is turned into
 * its IDL exception and rebuilt. The tests then check the carried trace's code, type, severity,
 * message entry, typed properties and foreign cause, and that the rebuilt wrapper reports the same
 * trace. Other tests send a wrapper through a real CDR stream and check how a trace records its
 * origin and causes. They also build each completion type four ways: empty, from an exception,
 * from another completion and from a CORBA Completion.
 */
package alma.ACSErrTypeCommon.wrappers;

import static alma.ACSErrTypeCommon.HelpersTest.ORB_WITH_STREAMS;
import static alma.ACSErrTypeCommon.HelpersTest.assertTraceEquals;
import static alma.ACSErrTypeCommon.HelpersTest.fullTrace;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;
import org.omg.CORBA.portable.OutputStream;

import alma.ACSErr.Completion;
import alma.ACSErr.ErrorTrace;
import alma.ACSErr.Severity;
import alma.ACSErrTypeCommon.NotInitializedEx;
import alma.ACSErrTypeCommon.NotInitializedExHelper;
import alma.ACSErrTypeCommon.NullPointerEx;
import alma.ACSErrTypeCommon.ParsingXMLProblemEx;
import alma.ACSErrTypeCommon.StateMachineActionEx;
import alma.ACSErrTypeCommon.StdExceptionEx;
import alma.ACSErrTypeCommon.UnexpectedExceptionEx;
import alma.acs.exceptions.AcsJCompletion;
import alma.acs.exceptions.AcsJException;
import alma.acs.exceptions.ErrorTraceManipulator;

public class WrappersTest
{
	/**
	 * Takes the shared error type from a live wrapper, so the assertions follow whatever
	 * getErrorType returns instead of a fixed number.
	 */
	private static final int ERROR_TYPE = new AcsJNotInitializedEx().getErrorTrace().errorType;

	/**
	 * Checks what the wrapper's IDL exception carries, and that the wrapper rebuilt from it gives
	 * back the same message and trace.
	 */
	private static void assertConverted(AcsJException sent, ErrorTrace carried, AcsJException received, int code,
			String... properties)
	{
		assertEquals(code, carried.errorCode);
		assertEquals(ERROR_TYPE, carried.errorType);
		// Error is the default severity each AcsJException starts with.
		assertEquals(Severity.Error, carried.severity);
		assertEquals(sent.getShortDescription(), carried.shortDescription);
		// The message travels as the javaex.msg data entry, which getErrorTrace adds only when the
		// message is not null.
		assertEquals("message", ErrorTraceManipulator.getProperty(carried, "javaex.msg"));
		// The varargs are name and value pairs, taken two at a time; with none, the loop does not
		// run.
		for (int i = 0; i < properties.length; i += 2) {
			assertEquals(properties[i + 1], ErrorTraceManipulator.getProperty(carried, properties[i]));
			assertEquals(properties[i + 1], received.getProperty(properties[i]));
		}
		assertEquals(1, carried.previousError.length);
		// The IOException cause becomes the single previous error, described by its class name
		// with its own message as javaex.msg.
		assertEquals("java.io.IOException", carried.previousError[0].shortDescription);
		assertEquals("disk gone", ErrorTraceManipulator.getProperty(carried.previousError[0], "javaex.msg"));
		assertEquals("message", received.getMessage());
		// This holds only if the rebuild takes origin, time, thread and causes from the carried
		// trace rather than afresh, as CorbaExceptionConverter does.
		assertTraceEquals(sent.getErrorTrace(), received.getErrorTrace());
	}

	@Test
	public void notInitializedGoesToItsIdlExceptionAndBack()
	{
		AcsJNotInitializedEx ex = new AcsJNotInitializedEx("message", new IOException("disk gone"));
		ex.setName("Name1");
		// The generic conversion must give the specific IDL type, the same one the typed
		// conversion returns.
		assertTrue(ex.toCorbaException() instanceof NotInitializedEx);
		NotInitializedEx idl = ex.toNotInitializedEx();
		// NotInitialized carries code 22 and stores setName under the property Name.
		assertConverted(ex, idl.errorTrace, AcsJNotInitializedEx.fromNotInitializedEx(idl), 22, "Name", "Name1");
	}

	@Test
	public void nullPointerGoesToItsIdlExceptionAndBack()
	{
		AcsJNullPointerEx ex = new AcsJNullPointerEx("message", new IOException("disk gone"));
		ex.setVariable("pointer");
		assertTrue(ex.toCorbaException() instanceof NullPointerEx);
		NullPointerEx idl = ex.toNullPointerEx();
		// NullPointer carries code 18, with its variable under Variable.
		assertConverted(ex, idl.errorTrace, AcsJNullPointerEx.fromNullPointerEx(idl), 18, "Variable", "pointer");
	}

	@Test
	public void parsingXMLProblemGoesToItsIdlExceptionAndBack()
	{
		AcsJParsingXMLProblemEx ex = new AcsJParsingXMLProblemEx("message", new IOException("disk gone"));
		ex.setXML("<a>");
		assertTrue(ex.toCorbaException() instanceof ParsingXMLProblemEx);
		ParsingXMLProblemEx idl = ex.toParsingXMLProblemEx();
		// ParsingXMLProblem carries code 24, with its XML under XML.
		assertConverted(ex, idl.errorTrace, AcsJParsingXMLProblemEx.fromParsingXMLProblemEx(idl), 24, "XML", "<a>");
	}

	@Test
	public void stateMachineActionGoesToItsIdlExceptionAndBack()
	{
		AcsJStateMachineActionEx ex = new AcsJStateMachineActionEx("message", new IOException("disk gone"));
		ex.setAction("start");
		ex.setContext("idle");
		assertTrue(ex.toCorbaException() instanceof StateMachineActionEx);
		StateMachineActionEx idl = ex.toStateMachineActionEx();
		// StateMachineAction carries code 15 and two properties, sent as two pairs.
		assertConverted(ex, idl.errorTrace, AcsJStateMachineActionEx.fromStateMachineActionEx(idl), 15,
				"Action", "start", "Context", "idle");
	}

	@Test
	public void stdExceptionGoesToItsIdlExceptionAndBack()
	{
		AcsJStdExceptionEx ex = new AcsJStdExceptionEx("message", new IOException("disk gone"));
		ex.setWhat("bad_alloc");
		assertTrue(ex.toCorbaException() instanceof StdExceptionEx);
		StdExceptionEx idl = ex.toStdExceptionEx();
		// StdException carries code 25, with its text under What.
		assertConverted(ex, idl.errorTrace, AcsJStdExceptionEx.fromStdExceptionEx(idl), 25, "What", "bad_alloc");
	}

	@Test
	public void unexpectedExceptionGoesToItsIdlExceptionAndBack()
	{
		AcsJUnexpectedExceptionEx ex = new AcsJUnexpectedExceptionEx("message", new IOException("disk gone"));
		assertTrue(ex.toCorbaException() instanceof UnexpectedExceptionEx);
		UnexpectedExceptionEx idl = ex.toUnexpectedExceptionEx();
		// UnexpectedException carries code 21 and has no properties to compare.
		assertConverted(ex, idl.errorTrace, AcsJUnexpectedExceptionEx.fromUnexpectedExceptionEx(idl), 21);
	}

	@Test
	public void aWrapperCrossesACdrStream()
	{
		AcsJNotInitializedEx ex = new AcsJNotInitializedEx("not yet");
		ex.setName("Name1");
		OutputStream out = ORB_WITH_STREAMS.create_output_stream();
		NotInitializedExHelper.write(out, ex.toNotInitializedEx());
		// Unlike the tests above, this goes through ErrorTraceHelper's byte encoding rather than
		// just passing objects.
		AcsJNotInitializedEx back = AcsJNotInitializedEx.fromNotInitializedEx(NotInitializedExHelper.read(out.create_input_stream()));
		assertEquals("not yet", back.getMessage());
		assertEquals("Name1", back.getName());
	}

	@Test
	public void aNullPropertyIsStoredAsText()
	{
		AcsJNotInitializedEx ex = new AcsJNotInitializedEx();
		// An unset property reads as null.
		assertNull(ex.getName());
		ex.setName(null);
		// Setting null stores the text "null", so reading it back gives that string rather than
		// null.
		assertEquals("null", ex.getName());
	}

	@Test
	public void theTraceRecordsWhereTheExceptionWasCreatedAndWhatItWasGiven()
	{
		// Built from a trace alone: that trace becomes the only previous error, and with no
		// message and no properties the data stays empty.
		AcsJNotInitializedEx ex = new AcsJNotInitializedEx(fullTrace());
		ErrorTrace trace = ex.getErrorTrace();
		// File and routine come from the top of the stack taken when the exception is created,
		// which is this test method.
		assertEquals("WrappersTest.java", trace.file);
		assertEquals(getClass().getName() + ".theTraceRecordsWhereTheExceptionWasCreatedAndWhatItWasGiven", trace.routine);
		assertEquals(Thread.currentThread().getName(), trace.thread);
		assertEquals(0, trace.data.length);
		assertTraceEquals(fullTrace(), trace.previousError[0]);

		AcsJNotInitializedEx wrapped = new AcsJNotInitializedEx(new AcsJNullPointerEx("inner"));
		// A cause that is itself an AcsJException contributes its own trace, here with
		// NullPointer's code 18.
		assertEquals(18, wrapped.getErrorTrace().previousError[0].errorCode);
		// With neither a cause nor a given trace, the previous errors are an empty array, not
		// null.
		assertEquals(0, new AcsJNotInitializedEx().getErrorTrace().previousError.length);
	}

	/**
	 * Checks the completion built in each of the four ways: its exception, and the cause that
	 * exception reports.
	 */
	private static void assertCompletions(Class<?> wrapper, String description, AcsJCompletion empty,
			AcsJCompletion fromException, AcsJCompletion fromCompletion, AcsJCompletion fromCorba, AcsJException given)
	{
		// Even the empty completion must hold an exception of its own wrapper class.
		for (AcsJCompletion completion : new AcsJCompletion[] {empty, fromException, fromCompletion, fromCorba}) {
			assertSame(wrapper, completion.getAcsJException().getClass());
			assertEquals(description, completion.getAcsJException().getShortDescription());
		}
		assertNull(empty.getAcsJException().getCause());
		assertSame(given, fromException.getAcsJException().getCause());
		// A completion built from another completion takes that completion's exception as its
		// cause.
		assertSame(fromException.getAcsJException(), fromCompletion.getAcsJException().getCause());
		// A completion built from a CORBA Completion reports previousError[0] as the cause of its
		// own exception.
		assertTraceEquals(given.getErrorTrace(), fromCorba.getAcsJException().getErrorTrace().previousError[0]);
		assertEquals("inner", fromCorba.getAcsJException().getCause().getMessage());
	}

	private static Completion corbaCompletion(AcsJException given)
	{
		ErrorTrace trace = given.getErrorTrace();
		// The trace goes in previousError[0], the slot that AcsJCompletion.fromCorbaCompletion
		// reads.
		return new Completion(trace.timeStamp, trace.errorType, trace.errorCode, new ErrorTrace[] {trace});
	}

	@Test
	public void corbaUserExceptionCompletionsReportTheirError()
	{
		AcsJNullPointerEx given = new AcsJNullPointerEx("inner");
		given.setVariable("pointer");
		CORBAUserExceptionAcsJCompletion completion = new CORBAUserExceptionAcsJCompletion(given);
		assertCompletions(AcsJCORBAUserExceptionEx.class, completion.getShortDescription(),
				new CORBAUserExceptionAcsJCompletion(), completion, new CORBAUserExceptionAcsJCompletion(completion),
				new CORBAUserExceptionAcsJCompletion(corbaCompletion(given)), given);
		// Completion setters store properties on the completion's exception.
		completion.setInfo("more");
		assertEquals("more", completion.getInfo());
	}

	@Test
	public void stateMachineActionCompletionsReportTheirError()
	{
		AcsJNullPointerEx given = new AcsJNullPointerEx("inner");
		given.setVariable("pointer");
		StateMachineActionAcsJCompletion completion = new StateMachineActionAcsJCompletion(given);
		assertCompletions(AcsJStateMachineActionEx.class, completion.getShortDescription(),
				new StateMachineActionAcsJCompletion(), completion, new StateMachineActionAcsJCompletion(completion),
				new StateMachineActionAcsJCompletion(corbaCompletion(given)), given);
		completion.setAction("stop");
		completion.setContext("busy");
		assertEquals("stop", completion.getAction());
		assertEquals("busy", completion.getContext());
	}

	@Test
	public void stdExceptionCompletionsReportTheirError()
	{
		AcsJNullPointerEx given = new AcsJNullPointerEx("inner");
		given.setVariable("pointer");
		StdExceptionAcsJCompletion completion = new StdExceptionAcsJCompletion(given);
		assertCompletions(AcsJStdExceptionEx.class, completion.getShortDescription(),
				new StdExceptionAcsJCompletion(), completion, new StdExceptionAcsJCompletion(completion),
				new StdExceptionAcsJCompletion(corbaCompletion(given)), given);
		completion.setWhat("out_of_range");
		assertEquals("out_of_range", completion.getWhat());
	}

	@Test
	public void aCorbaCompletionWithoutErrorCarriesNoException()
	{
		// A CORBA Completion with no previous error gives a plain completion that holds no
		// exception at all.
		assertNull(AcsJCompletion.fromCorbaCompletion(new Completion(0, 0, 0, new ErrorTrace[0])).getAcsJException());
		// A typed completion still creates its wrapper, but one with no cause.
		assertNull(new StdExceptionAcsJCompletion(new Completion(0, 0, 0, new ErrorTrace[0])).getAcsJException().getCause());
	}
}
