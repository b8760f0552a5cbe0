/*
 * Converts IOErrorEx between its Java form and CORBA streams or Any values. write emits the
 * repository id string followed by the ErrorTrace, and read consumes them in that order, failing
 * if the id is not this exception's. insert sets the Any's type code from type() and then writes
 * into it, while extract reads from the Any and closes its stream. The type code is built once on
 * first use and shared by all callers.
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

abstract public class IOErrorExHelper
{
  /**
   * Holds the type code after the first call to type(). It is volatile so that the double-checked
   * read outside the lock sees a completely built value.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (IOErrorExHelper.class)
      {
        // The second check inside the class lock keeps racing threads from building the type code
        // twice. Severity labels follow ordinal order, so Critical goes on the wire as 1. The
        // recursive type code string must match the enclosing ErrorTrace struct's repository id
        // for previousError to refer back to it.
        if (_type == null)
          _type = ORB.init ().create_exception_tc (alma.ACSErrTypeCommon.IOErrorExHelper.id (), "IOErrorEx", new StructMember[]{  new StructMember (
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

  public static void insert (org.omg.CORBA.Any a, alma.ACSErrTypeCommon.IOErrorEx that)
  {
    // The type code is set on the Any before the value is written into its output stream.
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.ACSErrTypeCommon.IOErrorEx extract (org.omg.CORBA.Any a)
  {
    // The stream is closed whether read succeeds or throws.
    InputStream in = a.create_input_stream ();
    alma.ACSErrTypeCommon.IOErrorEx value;
    try {
      value = read (in);
    } catch (Throwable e) {
      try {
        in.close ();
      } catch (IOException e1) {
        // A close failure during error handling surfaces as this RuntimeException and hides the
        // earlier read error.
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      // The original read failure, for example the MARSHAL raised on a wrong id, propagates after
      // cleanup.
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
    return "IDL:alma/ACSErrTypeCommon/IOErrorEx:1.0";
  }

  public static alma.ACSErrTypeCommon.IOErrorEx read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    String id = istream.read_string ();
    // For example, a stream that begins with the GenericErrorEx id is rejected here, before the
    // trace is touched.
    if (!id.equals (id ()))
      throw new MARSHAL ("wrong id: " + id);
    ErrorTrace errorTrace = ErrorTraceHelper.read (istream);
    // Passing the verified id as the reason gives decoded exceptions the repository id as their
    // message, as the no-argument constructor does.
    return new alma.ACSErrTypeCommon.IOErrorEx (id, errorTrace);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.ACSErrTypeCommon.IOErrorEx value)
  {
    // write the repository ID
    ostream.write_string (id ());
    // Written after the id, matching the order in which read expects the fields.
    alma.ACSErr.ErrorTraceHelper.write (ostream, value.errorTrace);
  }

}
