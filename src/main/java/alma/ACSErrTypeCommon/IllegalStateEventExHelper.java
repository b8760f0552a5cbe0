/*
 * Moves IllegalStateEventEx between Java objects and CORBA streams or Any values. write sends the
 * repository id string and then the ErrorTrace, and read requires that order, failing with MARSHAL
 * when the id does not match. insert labels the Any with the type code from type() and then writes
 * the value, and extract reads the value and closes the stream. The type code is constructed on
 * first use and shared across threads afterwards.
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

abstract public class IllegalStateEventExHelper
{
  /**
   * Stores the type code once type() has built it. It is volatile so that the unlocked null check
   * sees only a fully initialised object.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (IllegalStateEventExHelper.class)
      {
        // The second check under the lock ensures the type code is created once even when threads
        // race. Severity's labels are listed by ordinal, so Error goes out as 0 and Emergency as
        // 3. The create_recursive_tc string must name the enclosing ErrorTrace struct's repository
        // id so that previousError can hold nested traces.
        if (_type == null)
          _type = ORB.init ().create_exception_tc (alma.ACSErrTypeCommon.IllegalStateEventExHelper.id (), "IllegalStateEventEx", new StructMember[]{  new StructMember (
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

  public static void insert (org.omg.CORBA.Any a, alma.ACSErrTypeCommon.IllegalStateEventEx that)
  {
    // The Any is typed with this exception's type code before the value is marshalled.
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.ACSErrTypeCommon.IllegalStateEventEx extract (org.omg.CORBA.Any a)
  {
    // Both paths below close this stream, whether read throws or returns normally.
    InputStream in = a.create_input_stream ();
    alma.ACSErrTypeCommon.IllegalStateEventEx value;
    try {
      value = read (in);
    } catch (Throwable e) {
      try {
        in.close ();
      } catch (IOException e1) {
        // When closing fails during error handling, this RuntimeException is thrown and the read
        // error is lost.
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      // Propagates the read error, such as a MARSHAL for a wrong id, once the stream is closed.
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
    return "IDL:alma/ACSErrTypeCommon/IllegalStateEventEx:1.0";
  }

  public static alma.ACSErrTypeCommon.IllegalStateEventEx read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    String id = istream.read_string ();
    // A stream carrying, for example, the IllegalArgumentEx id is refused here with MARSHAL before
    // any trace field is decoded.
    if (!id.equals (id ()))
      throw new MARSHAL ("wrong id: " + id);
    ErrorTrace errorTrace = ErrorTraceHelper.read (istream);
    // Because the verified id is used as the reason, the decoded exception's message is its
    // repository id, the same as the no-argument constructor produces.
    return new alma.ACSErrTypeCommon.IllegalStateEventEx (id, errorTrace);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.ACSErrTypeCommon.IllegalStateEventEx value)
  {
    // write the repository ID
    ostream.write_string (id ());
    // Written after the id string, matching the order in which read consumes the fields.
    alma.ACSErr.ErrorTraceHelper.write (ostream, value.errorTrace);
  }

}
