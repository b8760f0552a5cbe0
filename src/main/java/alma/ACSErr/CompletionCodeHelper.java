/*
 * Holds the repository id of the IDL type CompletionCode, returned by id().
 */
package alma.ACSErr;

abstract public class CompletionCodeHelper
{
  private static String  _id = "IDL:alma/ACSErr/CompletionCode:1.0";

  public static String id ()
  {
    return _id;
  }

}
