/*
 * Converts CouldntCreateThreadEx to and from CORBA streams and Any values, and provides its
 * repository id and type code. write puts the repository id on the stream and then the ErrorTrace;
 * read consumes them in the same order, rejecting the stream if the id differs. insert sets the
 * Any's type from type() before writing into it, and extract reads back through read. The type
 * code is created on first use and then reused by every caller.
 */
package alma.ACSErrTypeCommon;

import alma.ACSErr.ACSErrTypeHelper;
import alma.ACSErr.CompletionCodeHelper;
import alma.ACSErr.CompletionTypeHelper;
import alma.ACSErr.ErrorCodeHelper;
import alma.ACSErr.ErrorLinkedListHelper;
import alma.ACSErr.ErrorTrace;
import alma.ACSErr.ErrorTraceHelper;
import alma.ACSErr.NameValueHelper;
import alma.ACSErr.NameValueSeqHelper;
import alma.ACSErr.SeverityHelper;

import java.io.IOException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;

/**
 * The thread cannot be created. 
 */
abstract public class CouldntCreateThreadExHelper
{
  /**
   * The repository id that write sends first and read demands first; a stream carrying any other
   * string fails with MARSHAL.
   */
  private static String  _id = "IDL:alma/ACSErrTypeCommon/CouldntCreateThreadEx:1.0";

  public static void insert (org.omg.CORBA.Any a, alma.ACSErrTypeCommon.CouldntCreateThreadEx that)
  {
    // The Any is typed before its contents are written, so it holds both this type code and the
    // encoded exception.
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  // Reads the exception and always closes the stream afterwards.
  public static alma.ACSErrTypeCommon.CouldntCreateThreadEx extract (org.omg.CORBA.Any a)
  {
    InputStream in = a.create_input_stream ();
    alma.ACSErrTypeCommon.CouldntCreateThreadEx ex;
    try
    {
      ex = read (in);
    }
    catch (Throwable e)
    {
      try
      {
        // The stream is closed before rethrowing so it is released after a failed read; a failure
        // while closing replaces the read error with a RuntimeException holding the close error's
        // text.
        in.close ();
      }
      catch (IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      // The original read failure, such as a MARSHAL for a wrong id, propagates unchanged.
      throw e;
    }
    try
    {
      in.close ();
      return ex;
    }
    catch (IOException e)
    {
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  /**
   * Lazily built type code shared by all callers; volatile makes the unlocked null test in type()
   * see a completely built value.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  // Full type code of the exception, including the nested ErrorTrace structure.
  public static org.omg.CORBA.TypeCode type ()
  {
    // The unlocked check keeps later calls lock-free; the check repeated under the class lock lets
    // only one thread build the code.
    if (__typeCode == null)
    {
      synchronized (CouldntCreateThreadExHelper.class)
      {
        if (__typeCode == null)
        {
          // The exception's only member is errorTrace, a struct whose members appear in wire
          // order; a bound of 0 on strings and sequences means unbounded. The Severity labels map
          // to ordinals 0 to 3 in listed order, so their order fixes how enum values decode.
          // previousError is a sequence of a recursive reference to the enclosing ErrorTrace, so a
          // trace can nest earlier traces to any depth.
          __typeCode = ORB.init ().create_exception_tc (id (), "CouldntCreateThreadEx",
            new StructMember[] {new StructMember ("errorTrace",
              ORB.init ().create_struct_tc (ErrorTraceHelper.id (), "ErrorTrace",
                new StructMember[] {
                  new StructMember ("file", ORB.init ().create_string_tc (0), null),
                  new StructMember ("lineNum", ORB.init ().get_primitive_tc (TCKind.tk_long), null),
                  new StructMember ("routine", ORB.init ().create_string_tc (0), null),
                  new StructMember ("host", ORB.init ().create_string_tc (0), null),
                  new StructMember ("process", ORB.init ().create_string_tc (0), null),
                  new StructMember ("thread", ORB.init ().create_string_tc (0), null),
                  new StructMember ("timeStamp", ORB.init ().get_primitive_tc (TCKind.tk_ulonglong), null),
                  new StructMember ("sourceObject", ORB.init ().create_string_tc (0), null),
                  new StructMember ("errorType",
                    ORB.init ().create_alias_tc (ACSErrTypeHelper.id (), "ACSErrType",
                      ORB.init ().create_alias_tc (CompletionTypeHelper.id (), "CompletionType",
                        ORB.init ().get_primitive_tc (TCKind.tk_ulong))), null),
                  new StructMember ("errorCode",
                    ORB.init ().create_alias_tc (ErrorCodeHelper.id (), "ErrorCode",
                      ORB.init ().create_alias_tc (CompletionCodeHelper.id (), "CompletionCode",
                        ORB.init ().get_primitive_tc (TCKind.tk_ulong))), null),
                  new StructMember ("severity",
                    ORB.init ().create_enum_tc (SeverityHelper.id (), "Severity",
                      new String[] {"Error", "Critical", "Alert", "Emergency"}), null),
                  new StructMember ("shortDescription", ORB.init ().create_string_tc (0), null),
                  new StructMember ("data",
                    ORB.init ().create_alias_tc (NameValueSeqHelper.id (), "NameValueSeq",
                      ORB.init ().create_sequence_tc (0,
                        ORB.init ().create_struct_tc (NameValueHelper.id (), "NameValue",
                          new StructMember[] {
                            new StructMember ("name", ORB.init ().create_string_tc (0), null),
                            new StructMember ("value", ORB.init ().create_string_tc (0), null)}))), null),
                  new StructMember ("previousError",
                    ORB.init ().create_alias_tc (ErrorLinkedListHelper.id (), "ErrorLinkedList",
                      ORB.init ().create_sequence_tc (0, ORB.init ().create_recursive_tc ("IDL:alma/ACSErr/ErrorTrace:1.0"))),
                    null)}), null)});
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static alma.ACSErrTypeCommon.CouldntCreateThreadEx read (org.omg.CORBA.portable.InputStream istream)
  {
    // This local _id shadows the static field and holds the id read from the stream.
    String _id = istream.read_string ();
    // Any other id, for example that of a different exception, is rejected here before any trace
    // data is decoded.
    if (!_id.equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("wrong id: " + _id);
    ErrorTrace errorTrace = alma.ACSErr.ErrorTraceHelper.read (istream);
    // The reason passed is the decoded id, which matches id(), giving the same message text as the
    // one-argument constructor.
    return new alma.ACSErrTypeCommon.CouldntCreateThreadEx (_id, errorTrace);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.ACSErrTypeCommon.CouldntCreateThreadEx value)
  {
    // The id must precede the trace because read consumes it first; the trace is passed straight
    // to ErrorTraceHelper.write with no check here.
    ostream.write_string (id ());
    alma.ACSErr.ErrorTraceHelper.write (ostream, value.errorTrace);
  }

}
