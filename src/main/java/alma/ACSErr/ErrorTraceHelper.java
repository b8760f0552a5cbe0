/*
 * Marshals an ErrorTrace to and from a CDR stream with no names or tags. read has to consume
 * exactly what write produced, field for field and in the same order. Both methods recurse for
 * previousError, so a trace nests its causes to any depth, and the stream holds them depth first.
 */
package alma.ACSErr;

/**
 * Reads and writes an ErrorTrace on a CDR stream: its fields in declaration order, each data entry
 * as name then value, and the previous errors as a sequence of whole traces.
 */
abstract public class ErrorTraceHelper
{
  private static String  _id = "IDL:alma/ACSErr/ErrorTrace:1.0";

  public static String id ()
  {
    return _id;
  }

  public static alma.ACSErr.ErrorTrace read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.ACSErr.ErrorTrace value = new alma.ACSErr.ErrorTrace ();
    value.file = istream.read_string ();
    value.lineNum = istream.read_long ();
    value.routine = istream.read_string ();
    value.host = istream.read_string ();
    value.process = istream.read_string ();
    value.thread = istream.read_string ();
    // An unsigned 64-bit value above Long.MAX_VALUE comes back as a negative long.
    value.timeStamp = istream.read_ulonglong ();
    value.sourceObject = istream.read_string ();
    // Unsigned 32-bit values of 2^31 or more come back as negative ints.
    value.errorType = istream.read_ulong ();
    value.errorCode = istream.read_ulong ();
    // from_int throws BAD_PARAM for any position outside 0..3, so one bad severity fails the whole
    // read.
    value.severity = alma.ACSErr.Severity.from_int (istream.read_ulong ());
    value.shortDescription = istream.read_string ();
    // The count comes first and sizes the array; a count of zero gives an empty array, never null.
    value.data = new alma.ACSErr.NameValue[istream.read_ulong ()];
    for (int i = 0; i < value.data.length; ++i)
      value.data[i] = new alma.ACSErr.NameValue (istream.read_string (), istream.read_string ());
    value.previousError = new alma.ACSErr.ErrorTrace[istream.read_ulong ()];
    for (int i = 0; i < value.previousError.length; ++i)
      value.previousError[i] = read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.ACSErr.ErrorTrace value)
  {
    ostream.write_string (value.file);
    ostream.write_long (value.lineNum);
    ostream.write_string (value.routine);
    ostream.write_string (value.host);
    ostream.write_string (value.process);
    ostream.write_string (value.thread);
    ostream.write_ulonglong (value.timeStamp);
    ostream.write_string (value.sourceObject);
    ostream.write_ulong (value.errorType);
    ostream.write_ulong (value.errorCode);
    // The severity goes out as its position, so it must be set; a null severity stops the write
    // with a NullPointerException.
    ostream.write_ulong (value.severity.value ());
    ostream.write_string (value.shortDescription);
    // The count precedes the entries so that read can size its array before reading them.
    ostream.write_ulong (value.data.length);
    for (int i = 0; i < value.data.length; ++i)
    {
      ostream.write_string (value.data[i].name);
      ostream.write_string (value.data[i].value);
    }
    // Every cause is written in full through this same method, its own causes included.
    ostream.write_ulong (value.previousError.length);
    for (int i = 0; i < value.previousError.length; ++i)
      write (ostream, value.previousError[i]);
  }

}
