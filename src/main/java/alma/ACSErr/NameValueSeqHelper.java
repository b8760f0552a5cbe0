/*
 * Gives NameValueSeq's fixed repository id string through a static id().
 */
package alma.ACSErr;

abstract public class NameValueSeqHelper
{
  private static String  _id = "IDL:alma/ACSErr/NameValueSeq:1.0";

  public static String id ()
  {
    return _id;
  }

}
