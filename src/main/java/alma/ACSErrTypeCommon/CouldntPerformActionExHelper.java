/*
 * Encodes and decodes CouldntPerformActionEx on CORBA streams and in Any values, and exposes its
 * repository id and type code. write emits the repository id and then the ErrorTrace; read takes
 * them back in that order and refuses a stream whose id differs. insert types the Any with type()
 * before writing, and extract decodes the Any's input stream with read. The type code is assembled
 * on the first call to type() and the same object is returned afterwards.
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
 * The action cannot be completed. 
 */
abstract public class CouldntPerformActionExHelper
{
  /**
   * The repository id that leads every encoded exception; read compares the first string on the
   * stream to it and throws MARSHAL on any difference.
   */
  private static String  _id = "IDL:alma/ACSErrTypeCommon/CouldntPerformActionEx:1.0";

  public static void insert (org.omg.CORBA.Any a, alma.ACSErrTypeCommon.CouldntPerformActionEx that)
  {
    // The type code is attached before writing so the Any carries a description matching its
    // encoded contents.
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  // Reads the exception and always closes the stream afterwards.
  public static alma.ACSErrTypeCommon.CouldntPerformActionEx extract (org.omg.CORBA.Any a)
  {
    InputStream in = a.create_input_stream ();
    alma.ACSErrTypeCommon.CouldntPerformActionEx ex;
    try
    {
      ex = read (in);
    }
    catch (Throwable e)
    {
      try
      {
        // The stream is closed before the rethrow so it is released when read fails; if closing
        // throws, a RuntimeException with the close error's text is thrown and the read failure is
        // dropped.
        in.close ();
      }
      catch (IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      // The read failure, for instance MARSHAL for a wrong id, is rethrown as it was.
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
   * Type code built on first use and shared by all callers; volatile ensures a thread that sees it
   * non-null also sees its full contents.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  // Full type code of the exception, including the nested ErrorTrace structure.
  public static org.omg.CORBA.TypeCode type ()
  {
    // The outer test avoids locking after the first build; the inner test under the class lock
    // keeps a second thread from building it again.
    if (__typeCode == null)
    {
      synchronized (CouldntPerformActionExHelper.class)
      {
        if (__typeCode == null)
        {
          // errorTrace is the exception's only member, and its struct lists members in wire order;
          // bound 0 in create_string_tc and create_sequence_tc means no length limit. The Severity
          // labels receive ordinals 0 to 3 in the order written, so reordering them changes
          // decoding. previousError is a sequence whose element is a recursive reference to the
          // ErrorTrace being defined, so a trace can embed earlier traces.
          __typeCode = ORB.init ().create_exception_tc (id (), "CouldntPerformActionEx",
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

  public static alma.ACSErrTypeCommon.CouldntPerformActionEx read (org.omg.CORBA.portable.InputStream istream)
  {
    // This local _id shadows the static field and holds the id taken from the stream.
    String _id = istream.read_string ();
    // A stream beginning with a different id, such as another exception's id, is rejected before
    // its trace is read.
    if (!_id.equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("wrong id: " + _id);
    ErrorTrace errorTrace = alma.ACSErr.ErrorTraceHelper.read (istream);
    // The reason is the decoded id, equal to id(), so the message matches what the one-argument
    // constructor sets.
    return new alma.ACSErrTypeCommon.CouldntPerformActionEx (_id, errorTrace);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.ACSErrTypeCommon.CouldntPerformActionEx value)
  {
    // The id is written first since read expects it before the trace; the trace goes to
    // ErrorTraceHelper.write with no check here.
    ostream.write_string (id ());
    alma.ACSErr.ErrorTraceHelper.write (ostream, value.errorTrace);
  }

}
