/*
 * Holds the repository id of the IDL type ErrorCode, returned by id().
 */
package alma.ACSErr;

abstract public class ErrorCodeHelper
{
  private static String  _id = "IDL:alma/ACSErr/ErrorCode:1.0";

  public static String id ()
  {
    return _id;
  }

}
