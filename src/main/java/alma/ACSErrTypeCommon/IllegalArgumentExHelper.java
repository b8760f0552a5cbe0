/*
 * Reads and writes IllegalArgumentEx on CORBA streams and inside Any values. The wire form is the
 * repository id string followed by the ErrorTrace: write emits them in that order, and read checks
 * the id before decoding the trace. insert pairs write with the type code from type(), and extract
 * pairs read with closing the Any's input stream. The type code is created lazily once and then
 * reused by every caller.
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

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.InputStream;

abstract public class IllegalArgumentExHelper
{
  /**
   * Cached result of type(). It is volatile so that a non-null value seen without the lock is
   * already fully constructed.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (IllegalArgumentExHelper.class)
      {
        // Re-checked under the class lock so that only one thread builds the type code. Severity's
        // labels are in ordinal order, so Alert is sent as 2. The id string given to
        // create_recursive_tc has to equal the repository id of the surrounding ErrorTrace struct
        // for the previousError sequence to nest ErrorTraces.
        if (_type == null)
          _type = ORB.init ().create_exception_tc (alma.ACSErrTypeCommon.IllegalArgumentExHelper.id (), "IllegalArgumentEx", new StructMember[]{  new StructMember (
            "errorTrace",
            // previousError refers back to ErrorTrace through a recursive type code
            ORB.init ().create_struct_tc (ErrorTraceHelper.id (), "ErrorTrace", new StructMember[]{
              new StructMember ("file", ORB.init ().create_string_tc (0), null),
              new StructMember ("lineNum", ORB.init ().get_primitive_tc (TCKind.tk_long), null),
              new StructMember ("routine", ORB.init ().create_string_tc (0), null),
              new StructMember ("host", ORB.init ().create_string_tc (0), null),
              new StructMember ("process", ORB.init ().create_string_tc (0), null),
              new StructMember ("thread", ORB.init ().create_string_tc (0), null),
              new StructMember ("timeStamp", ORB.init ().get_primitive_tc (TCKind.tk_ulonglong), null),
              new StructMember ("sourceObject", ORB.init ().create_string_tc (0), null),
              new StructMember ("errorType", ORB.init ().create_alias_tc (ACSErrTypeHelper.id (), "ACSErrType",
                ORB.init ().create_alias_tc (CompletionTypeHelper.id (), "CompletionType",
                  ORB.init ().get_primitive_tc (TCKind.tk_ulong))), null),
              new StructMember ("errorCode", ORB.init ().create_alias_tc (ErrorCodeHelper.id (), "ErrorCode",
                ORB.init ().create_alias_tc (CompletionCodeHelper.id (), "CompletionCode",
                  ORB.init ().get_primitive_tc (TCKind.tk_ulong))), null),
              new StructMember ("severity", ORB.init ().create_enum_tc (SeverityHelper.id (), "Severity",
                new String[]{"Error", "Critical", "Alert", "Emergency"}), null),
              new StructMember ("shortDescription", ORB.init ().create_string_tc (0), null),
              new StructMember ("data", ORB.init ().create_alias_tc (NameValueSeqHelper.id (), "NameValueSeq",
                ORB.init ().create_sequence_tc (0,
                  ORB.init ().create_struct_tc (NameValueHelper.id (), "NameValue", new StructMember[]{
                    new StructMember ("name", ORB.init ().create_string_tc (0), null),
                    new StructMember ("value", ORB.init ().create_string_tc (0), null)}))), null),
              new StructMember ("previousError", ORB.init ().create_alias_tc (ErrorLinkedListHelper.id (), "ErrorLinkedList",
                ORB.init ().create_sequence_tc (0, ORB.init ().create_recursive_tc ("IDL:alma/ACSErr/ErrorTrace:1.0"))), null)}),
            null)});
      }
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, alma.ACSErrTypeCommon.IllegalArgumentEx that)
  {
    // Assigns this exception's type code to the Any before marshalling the value into it.
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.ACSErrTypeCommon.IllegalArgumentEx extract (org.omg.CORBA.Any a)
  {
    // The stream gets closed on both the error path and the normal path below.
    InputStream in = a.create_input_stream ();
    alma.ACSErrTypeCommon.IllegalArgumentEx value;
    try {
      value = read (in);
    } catch (Throwable e) {
      try {
        in.close ();
      } catch (IOException e1) {
        // If closing fails after a read error, this RuntimeException is thrown in place of that
        // error.
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      // Re-raises the read error, such as the MARSHAL for a mismatched id, after the stream is
      // closed.
      throw e;
    }
    try {
      in.close ();
      return value;
    } catch (IOException e) {
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  public static String id () {
    return "IDL:alma/ACSErrTypeCommon/IllegalArgumentEx:1.0";
  }

  public static alma.ACSErrTypeCommon.IllegalArgumentEx read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    String id = istream.read_string ();
    // A mismatched id, for instance the IllegalStateEventEx id, ends decoding here with MARSHAL
    // before any trace data is consumed.
    if (!id.equals (id ()))
      throw new MARSHAL ("wrong id: " + id);
    ErrorTrace errorTrace = ErrorTraceHelper.read (istream);
    // The checked id serves as the reason, so a decoded exception's message is its repository id,
    // just as with the no-argument constructor.
    return new alma.ACSErrTypeCommon.IllegalArgumentEx (id, errorTrace);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.ACSErrTypeCommon.IllegalArgumentEx value)
  {
    // write the repository ID
    ostream.write_string (id ());
    // Comes after the id string, because read consumes the id first.
    alma.ACSErr.ErrorTraceHelper.write (ostream, value.errorTrace);
  }

}
