/*
 * Gives NameValue's fixed repository id string through a static id().
 */
package alma.ACSErr;

abstract public class NameValueHelper
{
  private static String  _id = "IDL:alma/ACSErr/NameValue:1.0";

  public static String id ()
  {
    return _id;
  }

}
