/*
 * Tests each listed exception of ACSErrTypeCommon and its helper by reflection. Every exception is
 * built around a full trace and sent through a CDR stream and through an Any; the tests then
 * compare every trace field and check that another helper refuses the bytes. The tests also check
 * the error-code constants and the upper bound of the severity range. fullTrace, assertTraceEquals
 * and ORB_WITH_STREAMS are public static so that WrappersTest can reuse them.
 */
package alma.ACSErrTypeCommon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

import alma.ACSErr.ErrorTrace;
import alma.ACSErr.ErrorTraceHelper;
import alma.ACSErr.NameValue;
import alma.ACSErr.Severity;

public class HelpersTest
{
	/**
	 * A full ORB: the singleton that ORB.init() gives makes type codes and Anys, but no streams.
	 */
	public static final ORB ORB_WITH_STREAMS = ORB.init(new String[0], null);

	/**
	 * Each name needs a class with an ErrorTrace constructor and a public errorTrace field, plus a
	 * class of that name ending in Helper with id, read, write, insert, extract and type. The
	 * order matters: each name's wrong-id case is the next name in the list.
	 */
	private static final String[] EXCEPTIONS = {"CouldntCreateObjectEx", "CouldntCreateThreadEx",
			"CouldntPerformActionEx", "FileNotFoundEx", "GenericErrorEx", "IOErrorEx", "IllegalArgumentEx",
			"IllegalStateEventEx", "MemoryFaultEx", "NoResourcesEx", "NotImplementedEx", "NotInitializedEx"};

	/**
	 * A trace with every field set, two data entries and a previous error.
	 */
	public static ErrorTrace fullTrace()
	{
		// Its own data and causes are empty arrays rather than null, because write reads their
		// lengths; nesting it one level deep exercises the recursion.
		ErrorTrace previous = new ErrorTrace("Prev.java", 7, "Prev.run", "otherhost", "42", "worker", 5L, "src",
				3, 9, Severity.Emergency, "earlier", new NameValue[0], new ErrorTrace[0]);
		// The timestamp needs more than 32 bits, so the round trip shows whether all 64 bits
		// survive.
		return new ErrorTrace("File.java", 123, "File.call", "host", "1234", "main", 0x123456789AL, "object",
				2, 22, Severity.Alert, "short", new NameValue[] {new NameValue("a", "1"), new NameValue("b", "2")},
				new ErrorTrace[] {previous});
	}

	/**
	 * Compares field by field and recurses into the causes. Severity can be compared by equals
	 * because from_int returns the same four instances.
	 */
	public static void assertTraceEquals(ErrorTrace expected, ErrorTrace actual)
	{
		assertEquals(expected.file, actual.file);
		assertEquals(expected.lineNum, actual.lineNum);
		assertEquals(expected.routine, actual.routine);
		assertEquals(expected.host, actual.host);
		assertEquals(expected.process, actual.process);
		assertEquals(expected.thread, actual.thread);
		assertEquals(expected.timeStamp, actual.timeStamp);
		assertEquals(expected.sourceObject, actual.sourceObject);
		assertEquals(expected.errorType, actual.errorType);
		assertEquals(expected.errorCode, actual.errorCode);
		assertEquals(expected.severity, actual.severity);
		assertEquals(expected.shortDescription, actual.shortDescription);
		assertEquals(expected.data.length, actual.data.length);
		for (int i = 0; i < expected.data.length; i++) {
			assertEquals(expected.data[i].name, actual.data[i].name);
			assertEquals(expected.data[i].value, actual.data[i].value);
		}
		assertEquals(expected.previousError.length, actual.previousError.length);
		for (int i = 0; i < expected.previousError.length; i++)
			assertTraceEquals(expected.previousError[i], actual.previousError[i]);
	}

	private static Class<?> type(String name) throws ClassNotFoundException
	{
		return Class.forName("alma.ACSErrTypeCommon." + name);
	}

	/**
	 * A null parameter looks up a no-argument method such as id or type. One argument looks up
	 * (parameter); two look up (parameter, exception class), as for write(OutputStream,
	 * CouldntCreateObjectEx) or insert. The target exception is unwrapped so that a MARSHAL from
	 * read reaches the caller's catch.
	 */
	private static Object call(String helper, String method, Class<?> parameter, Object... arguments) throws Exception
	{
		Class<?> exception = type(helper);
		Method m = type(helper + "Helper").getMethod(method, parameter == null ? new Class<?>[0]
				: arguments.length == 1 ? new Class<?>[] {parameter} : new Class<?>[] {parameter, exception});
		try {
			return m.invoke(null, arguments);
		} catch (InvocationTargetException e) {
			throw (Exception) e.getCause();
		}
	}

	private static ErrorTrace traceOf(Object exception) throws Exception
	{
		// Read reflectively, since the exception classes share no type that declares the field.
		return (ErrorTrace) exception.getClass().getField("errorTrace").get(exception);
	}

	@Test
	public void eachHelperWritesAndReadsBackTheWholeTraceAndRefusesAnotherId() throws Exception
	{
		for (int i = 0; i < EXCEPTIONS.length; i++) {
			String name = EXCEPTIONS[i];
			Object sent = type(name).getConstructor(ErrorTrace.class).newInstance(fullTrace());
			OutputStream out = ORB_WITH_STREAMS.create_output_stream();
			call(name, "write", OutputStream.class, out, sent);

			Object received = call(name, "read", InputStream.class, out.create_input_stream());
			// Decoded exceptions carry their repository id as their message, because read passes
			// the id it has just checked as the reason.
			assertEquals(call(name, "id", null), ((UserException) received).getMessage());
			assertTraceEquals(fullTrace(), traceOf(received));

			// For the last name, at index 11, this wraps round to CouldntCreateObjectEx.
			String other = EXCEPTIONS[(i + 1) % EXCEPTIONS.length];
			try {
				// A fresh input stream reads the same bytes again from the start.
				call(other, "read", InputStream.class, out.create_input_stream());
				fail(other + "Helper read what " + name + "Helper wrote");
			} catch (MARSHAL e) {
				// The refusal names the id actually found on the stream, which is the writer's.
				assertEquals("wrong id: " + call(name, "id", null), e.getMessage());
			}
		}
	}

	@Test
	public void eachHelperCarriesItsExceptionInAnAnyUnderItsTypeCode() throws Exception
	{
		for (String name : EXCEPTIONS) {
			// The singleton ORB suffices here because an Any needs no stream.
			Any any = ORB.init().create_any();
			call(name, "insert", Any.class, any, type(name).getConstructor(ErrorTrace.class).newInstance(fullTrace()));

			TypeCode type = (TypeCode) call(name, "type", null);
			assertEquals(type, any.type());
			assertEquals(TCKind.tk_except, type.kind());
			assertEquals(call(name, "id", null), type.id());
			// The exception's single member is its trace, typed as ErrorTrace.
			assertEquals("errorTrace", type.member_name(0));
			assertEquals(ErrorTraceHelper.id(), type.member_type(0).id());
			assertTraceEquals(fullTrace(), traceOf(call(name, "extract", Any.class, any)));
		}
	}

	@Test
	public void errorCodesHaveTheirNumbers()
	{
		// The pairing is positional: GenericError is 17, IllegalArgument 19, NotImplemented 16,
		// NotInitialized 22 and NullPointer 18.
		assertArrayEquals(new int[] {17, 19, 16, 22, 18}, new int[] {GenericError.value, IllegalArgument.value,
				NotImplemented.value, NotInitialized.value, NullPointer.value});
	}

	@Test(expected = BAD_PARAM.class)
	public void aSeverityPastEmergencyIsRefused()
	{
		// 3 + 1 = 4 is the first position past the end of the four severities.
		Severity.from_int(Severity._Emergency + 1);
	}
}
