/*
 * Converts MemoryFaultEx to and from CORBA streams and Any values, and describes its IDL shape as
 * a TypeCode. write puts the repository id string on a stream and then the ErrorTrace. read
 * consumes them in the same order and rejects a stream whose leading id differs. insert tags an
 * Any with the TypeCode from type() and then writes into it; extract reads back through the Any's
 * input stream. The TypeCode is built lazily, once, and is shared by all threads through a
 * volatile static field.
 */
package alma.ACSErrTypeCommon;

import alma.ACSErr.ACSErrTypeHelper;
import alma.ACSErr.CompletionCodeHelper;
import alma.ACSErr.CompletionTypeHelper;
import alma.ACSErr.ErrorCodeHelper;
import alma.ACSErr.ErrorLinkedListHelper;
import alma.ACSErr.ErrorTraceHelper;
import alma.ACSErr.NameValueHelper;
import alma.ACSErr.NameValueSeqHelper;
import alma.ACSErr.SeverityHelper;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;

/**
 * Abstract only so it cannot be instantiated; every member is static.
 */
public abstract class MemoryFaultExHelper
{
	/**
	 * Null until the first type() call. It is volatile so that a thread which sees it non-null
	 * also sees the fully built TypeCode.
	 */
	private static volatile TypeCode _type;

	/**
	 * Builds the TypeCode on first use with double-checked locking. Concurrent first callers
	 * produce it only once, and later callers take no lock.
	 */
	public static TypeCode type()
	{
		if (_type == null) {
			// The second null test inside the lock stops a thread that waited here from building
			// and publishing a second TypeCode after another thread already set one.
			synchronized (MemoryFaultExHelper.class) {
				if (_type == null) {
					// Member names, order and nesting must match the IDL definition, because this
					// TypeCode describes any Any carrying the exception. A bound of 0 on strings
					// and sequences means unbounded. A primitive member's TCKind is its wire type,
					// so changing one changes the encoding. previousError is a sequence of
					// the enclosing ErrorTrace, built with a recursive TypeCode whose id must be
					// that struct's repository id.
					_type = ORB.init().create_exception_tc
							(MemoryFaultExHelper.id(),
							 "MemoryFaultEx",
							 new org.omg.CORBA.StructMember[]{
								     new org.omg.CORBA.StructMember("errorTrace",
											     ORB.init().create_struct_tc
												     (ErrorTraceHelper.id(),
												      "ErrorTrace",
												      new org.omg.CORBA.StructMember[]{
													      new org.omg.CORBA.StructMember("file",
																      ORB.init().create_string_tc
																	      (0),
																      null),
													      new org.omg.CORBA.StructMember("lineNum",
																	      ORB.init().get_primitive_tc
																		      (org.omg.CORBA.TCKind.
																			      tk_long),
																	      null),
													      new org.omg.CORBA.StructMember("routine",
																	      ORB.init().create_string_tc
																		      (0),
																	      null),
													      new org.omg.CORBA.StructMember("host",
																	      ORB.init().create_string_tc
																		      (0),
																	      null),
													      new org.omg.CORBA.StructMember("process",
																	      ORB.init().create_string_tc
																		      (0),
																	      null),
													      new org.omg.CORBA.StructMember("thread",
																	      ORB.init().create_string_tc
																		      (0),
																	      null),
													      new org.omg.CORBA.StructMember("timeStamp",
																	      ORB.init().get_primitive_tc
																		      (org.omg.CORBA.TCKind.
																			      tk_ulonglong),
																	      null),
													      new org.omg.CORBA.StructMember("sourceObject",
																	      ORB.init().create_string_tc
																		      (0),
																	      null),
													      new org.omg.CORBA.StructMember("errorType",
																	      ORB.init().create_alias_tc
																		      (ACSErrTypeHelper.id(),
																		       "ACSErrType",
																		       ORB.init().
																			       create_alias_tc
																			       (CompletionTypeHelper.
																				       id(),
																				"CompletionType",
																				ORB.init().
																					get_primitive_tc
																					(org.omg.CORBA.
																						TCKind.
																						tk_ulong))),
																	      null),
													      new org.omg.CORBA.StructMember("errorCode",
																	      ORB.init().create_alias_tc
																		      (ErrorCodeHelper.id(),
																		       "ErrorCode",
																		       ORB.init().
																			       create_alias_tc
																			       (CompletionCodeHelper.
																				       id(),
																				"CompletionCode",
																				ORB.init().
																					get_primitive_tc
																					(org.omg.CORBA.
																						TCKind.
																						tk_ulong))),
																	      null),
													      new org.omg.CORBA.StructMember("severity",
																	      ORB.init().create_enum_tc
																		      (SeverityHelper.id(),
																		       "Severity",
																		       new String[]{
																			       "Error",
																			       "Critical",
																			       "Alert",
																			       "Emergency"}),
																	      null),
													      new org.omg.CORBA.StructMember("shortDescription",
																	      ORB.init().create_string_tc
																		      (0),
																	      null),
													      new org.omg.CORBA.StructMember("data",
																	      ORB.init().create_alias_tc
																		      (NameValueSeqHelper.id(),
																		       "NameValueSeq",
																		       ORB.init().
																			       create_sequence_tc
																			       (0,
																				ORB.init().
																					create_struct_tc
																					(NameValueHelper.
																						id(),
																					 "NameValue",
																					 new org.omg.CORBA.StructMember[]{
																						 new org.omg.CORBA.StructMember("name",
																									 ORB.init().
																										 create_string_tc
																										 (0),
																									 null),
																						 new org.omg.CORBA.StructMember("value",
																									 ORB.init().
																										 create_string_tc
																										 (0),
																									 null)}))),
																	      null),
													      new org.omg.CORBA.StructMember("previousError",
																	      ORB.init().create_alias_tc
																		      (ErrorLinkedListHelper.id(),
																		       "ErrorLinkedList",
																		       ORB.init().
																			       create_sequence_tc
																			       (0,
																				ORB.init().
																					create_recursive_tc
																					("IDL:alma/ACSErr/ErrorTrace:1.0"))),
																	      null)}),
											     null)});
				}
			}
		}
		return _type;
	}

	/**
	 * The TypeCode is set before write marshals the id and errorTrace into the stream the Any
	 * hands out. A null s throws NullPointerException inside write.
	 */
	public static void insert(final Any any, MemoryFaultEx s)
	{
		any.type(type());
		write(any.create_output_stream(), s);
	}

	/**
	 * The Any's content must begin with this exception's repository id, or read throws MARSHAL.
	 * The stream is closed whether or not read succeeds.
	 */
	public static MemoryFaultEx extract(final Any any)
	{
		final InputStream in = any.create_input_stream();
		try {
			return read(in);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				// Because this is thrown from finally, it replaces any exception read was already
				// throwing. It also abandons a value read had returned.
				throw new RuntimeException("Unexpected exception " + e.toString());
			}
		}
	}

	public static String id()
	{
		return "IDL:alma/ACSErrTypeCommon/MemoryFaultEx:1.0";
	}

	/**
	 * Expects a stream positioned at the start of the exception. For example, a stream that begins
	 * with "IDL:alma/ACSErrTypeCommon/NoResourcesEx:1.0" makes this throw MARSHAL with "wrong id:
	 * IDL:alma/ACSErrTypeCommon/NoResourcesEx:1.0" before any ErrorTrace data is consumed.
	 */
	public static MemoryFaultEx read(org.omg.CORBA.portable.InputStream istream)
	{
		MemoryFaultEx value = new MemoryFaultEx();
		// read and check the repository ID
		String __id = istream.read_string();

		if (!__id.equals(id()))
			throw new org.omg.CORBA.MARSHAL("wrong id: " + __id);
		// errorTrace is the only member, so after the id one ErrorTrace is read and nothing
		// further on the stream is touched.
		value.errorTrace = ErrorTraceHelper.read(istream);
		return value;
	}

	/**
	 * Writes exactly the layout read expects: the id string, then the ErrorTrace. Changing either
	 * step breaks read on the receiving side.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, MemoryFaultEx value)
	{
		// write repository ID
		ostream.write_string(id());
		// A null value throws NullPointerException here, after the id is already on the stream.
		ErrorTraceHelper.write(ostream, value.errorTrace);
	}
}
