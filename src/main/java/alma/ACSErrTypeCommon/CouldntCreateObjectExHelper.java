/*
 * Converts CouldntCreateObjectEx to and from CORBA streams and Any values, and supplies its
 * repository id and type code. write emits the repository id followed by the ErrorTrace, and read
 * expects exactly that order, checking the id before it decodes the trace. insert stamps the Any
 * with the type code from type() and then calls write; extract opens the Any's input stream and
 * hands it to read. The type code is built lazily once and then shared by every later call.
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
 * The object cannot be created. 
 */
abstract public class CouldntCreateObjectExHelper
{
  /**
   * The repository id is written first on the wire and compared by read, so an incoming stream
   * must start with exactly this text or read throws MARSHAL.
   */
  private static String  _id = "IDL:alma/ACSErrTypeCommon/CouldntCreateObjectEx:1.0";

  public static void insert (org.omg.CORBA.Any a, alma.ACSErrTypeCommon.CouldntCreateObjectEx that)
  {
    // The type is set before the contents are written so the Any describes the value it holds;
    // extract checks the id through read, not through this type code.
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  // Reads the exception and always closes the stream afterwards.
  public static alma.ACSErrTypeCommon.CouldntCreateObjectEx extract (org.omg.CORBA.Any a)
  {
    InputStream in = a.create_input_stream ();
    alma.ACSErrTypeCommon.CouldntCreateObjectEx ex;
    try
    {
      ex = read (in);
    }
    catch (Throwable e)
    {
      try
      {
        // The stream is closed before the rethrow so it is released even when read fails; if the
        // close itself throws, a RuntimeException with the close error's text is thrown instead
        // and the read failure is lost.
        in.close ();
      }
      catch (IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      // Rethrows the original failure unchanged, for example the MARSHAL raised by read on a wrong
      // id.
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
   * Cached type code, volatile so a thread passing the unlocked null test in type() sees a fully
   * built object.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  // Full type code of the exception, including the nested ErrorTrace structure.
  public static org.omg.CORBA.TypeCode type ()
  {
    // The unlocked check skips locking once the cache is filled; the second check under the class
    // lock stops two threads from both building it.
    if (__typeCode == null)
    {
      synchronized (CouldntCreateObjectExHelper.class)
      {
        if (__typeCode == null)
        {
          // The exception has one member, errorTrace, whose struct lists its fields in wire order;
          // create_string_tc(0) and create_sequence_tc(0, ...) declare unbounded strings and
          // sequences. The four Severity labels take ordinals 0 to 3 in the order given, so
          // reordering them changes how values decode. previousError is a sequence whose element
          // type is a recursive reference back to the enclosing ErrorTrace, so one trace can hold
          // a chain of earlier traces.
          __typeCode = ORB.init ().create_exception_tc (id (), "CouldntCreateObjectEx",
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

  public static alma.ACSErrTypeCommon.CouldntCreateObjectEx read (org.omg.CORBA.portable.InputStream istream)
  {
    // This local _id shadows the static field and holds the id actually found in the stream.
    String _id = istream.read_string ();
    // A stream that starts with any other id, such as the id of a different exception, is rejected
    // before the trace is decoded.
    if (!_id.equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("wrong id: " + _id);
    ErrorTrace errorTrace = alma.ACSErr.ErrorTraceHelper.read (istream);
    // The decoded id, already known to equal id(), is passed to the constructor as the reason
    // text.
    return new alma.ACSErrTypeCommon.CouldntCreateObjectEx (_id, errorTrace);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.ACSErrTypeCommon.CouldntCreateObjectEx value)
  {
    // The id goes first because read consumes it before the trace; the trace is passed straight to
    // ErrorTraceHelper.write with no check here.
    ostream.write_string (id ());
    alma.ACSErr.ErrorTraceHelper.write (ostream, value.errorTrace);
  }

}
