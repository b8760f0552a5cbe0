/*
 * Moves FileNotFoundEx between CORBA streams or Any values and Java objects, and reports its
 * repository id and type code. write puts out the repository id and then the ErrorTrace; read
 * expects the same order and rejects a mismatched id. insert sets the Any's type from type() and
 * then writes, while extract runs read over the Any's input stream. The type code is built once on
 * demand and reused by every call.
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
 * The requested file cannot be found. 
 */
abstract public class FileNotFoundExHelper
{
  /**
   * The repository id written ahead of the trace; read throws MARSHAL unless the stream's first
   * string is exactly this.
   */
  private static String  _id = "IDL:alma/ACSErrTypeCommon/FileNotFoundEx:1.0";

  public static void insert (org.omg.CORBA.Any a, alma.ACSErrTypeCommon.FileNotFoundEx that)
  {
    // Typing the Any first makes its type code agree with the encoded exception written next.
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  // Reads the exception and always closes the stream afterwards.
  public static alma.ACSErrTypeCommon.FileNotFoundEx extract (org.omg.CORBA.Any a)
  {
    InputStream in = a.create_input_stream ();
    alma.ACSErrTypeCommon.FileNotFoundEx ex;
    try
    {
      ex = read (in);
    }
    catch (Throwable e)
    {
      try
      {
        // The stream is closed before rethrowing so it is released after a failed read; an error
        // while closing is turned into a RuntimeException that replaces the read failure.
        in.close ();
      }
      catch (IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      // The read failure, such as MARSHAL for a wrong id, passes through unchanged.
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
   * Type code created once and shared; volatile lets the unlocked null check in type() safely see
   * a fully built value.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  // Full type code of the exception, including the nested ErrorTrace structure.
  public static org.omg.CORBA.TypeCode type ()
  {
    // The first null test avoids the lock on later calls; the test repeated inside the class lock
    // ensures only one thread builds the code.
    if (__typeCode == null)
    {
      synchronized (FileNotFoundExHelper.class)
      {
        if (__typeCode == null)
        {
          // The exception wraps one member, errorTrace, whose struct members follow wire order;
          // strings and sequences with bound 0 are unbounded. Severity labels get ordinals 0 to 3
          // as listed, so their order decides decoding. previousError is a sequence of a recursive
          // reference to ErrorTrace itself, allowing a trace to carry a chain of prior traces.
          __typeCode = ORB.init ().create_exception_tc (id (), "FileNotFoundEx",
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

  public static alma.ACSErrTypeCommon.FileNotFoundEx read (org.omg.CORBA.portable.InputStream istream)
  {
    // This local _id shadows the static field and holds the id found on the stream.
    String _id = istream.read_string ();
    // A leading id from any other exception is refused before the trace is decoded.
    if (!_id.equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("wrong id: " + _id);
    ErrorTrace errorTrace = alma.ACSErr.ErrorTraceHelper.read (istream);
    // The decoded id, equal to id(), is the reason, the same message the one-argument constructor
    // sets.
    return new alma.ACSErrTypeCommon.FileNotFoundEx (_id, errorTrace);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.ACSErrTypeCommon.FileNotFoundEx value)
  {
    // The id goes out first because read consumes it before the trace; the trace is passed to
    // ErrorTraceHelper.write with no check here.
    ostream.write_string (id ());
    alma.ACSErr.ErrorTraceHelper.write (ostream, value.errorTrace);
  }

}
