/*
 * Marshals the GenericErrorEx user exception to and from CORBA streams and Any values. write puts
 * the repository id string first and then the ErrorTrace, and read expects that same order,
 * rejecting a stream whose leading id differs. insert and extract wrap these two for Any, and
 * insert stamps the Any with the type code from type(), which is built once and then shared across
 * threads. The exception's whole payload is its single errorTrace member.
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

abstract public class GenericErrorExHelper
{
  /**
   * Built lazily and then reused by every call to type(). It is volatile so that a thread that
   * sees it non-null also sees the fully built type code.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (GenericErrorExHelper.class)
      {
        // Checked again under the class lock so that two threads racing past the first check build
        // it only once. Severity labels are listed in ordinal order, so Error encodes as 0 and
        // Emergency as 3. The string given to create_recursive_tc must equal the repository id of
        // the enclosing ErrorTrace struct, or previousError will not resolve back to it.
        if (_type == null)
          _type = ORB.init ().create_exception_tc (alma.ACSErrTypeCommon.GenericErrorExHelper.id (), "GenericErrorEx", new StructMember[]{  new StructMember (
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

  public static void insert (org.omg.CORBA.Any a, alma.ACSErrTypeCommon.GenericErrorEx that)
  {
    // The Any is given this exception's type code before the value is marshalled into its stream.
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.ACSErrTypeCommon.GenericErrorEx extract (org.omg.CORBA.Any a)
  {
    // This stream is closed on both the failure path and the success path below.
    InputStream in = a.create_input_stream ();
    alma.ACSErrTypeCommon.GenericErrorEx value;
    try {
      value = read (in);
    } catch (Throwable e) {
      try {
        in.close ();
      } catch (IOException e1) {
        // If closing fails while a read error is pending, this RuntimeException replaces the
        // original error.
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      // Rethrows the read failure, such as the MARSHAL for a wrong id, once the stream has been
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
    return "IDL:alma/ACSErrTypeCommon/GenericErrorEx:1.0";
  }

  public static alma.ACSErrTypeCommon.GenericErrorEx read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    String id = istream.read_string ();
    // Stops the bytes of another exception from being decoded as this one: a stream that starts
    // with, say, the IOErrorEx id fails here before any ErrorTrace field is read.
    if (!id.equals (id ()))
      throw new MARSHAL ("wrong id: " + id);
    ErrorTrace errorTrace = ErrorTraceHelper.read (istream);
    // The id just checked becomes the reason, so a decoded exception carries the repository id as
    // its message, the same message the one-argument constructor gives.
    return new alma.ACSErrTypeCommon.GenericErrorEx (id, errorTrace);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.ACSErrTypeCommon.GenericErrorEx value)
  {
    // write the repository ID
    ostream.write_string (id ());
    // Must follow the id string, because read consumes the id first and the trace second.
    alma.ACSErr.ErrorTraceHelper.write (ostream, value.errorTrace);
  }

}
