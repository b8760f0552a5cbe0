/*
 * Holds the repository id of the IDL type ACSErrType, returned by id().
 */
package alma.ACSErr;

abstract public class ACSErrTypeHelper
{
  private static String  _id = "IDL:alma/ACSErr/ACSErrType:1.0";

  public static String id ()
  {
    return _id;
  }

}
