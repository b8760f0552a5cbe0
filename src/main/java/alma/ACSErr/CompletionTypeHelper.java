/*
 * Holds the repository id of the IDL type CompletionType, returned by id().
 */
package alma.ACSErr;

abstract public class CompletionTypeHelper
{
  private static String  _id = "IDL:alma/ACSErr/CompletionType:1.0";

  public static String id ()
  {
    return _id;
  }

}
