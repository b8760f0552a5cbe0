/*
 * Holds the repository id of the IDL type Severity, returned by id().
 */
package alma.ACSErr;

abstract public class SeverityHelper
{
  private static String  _id = "IDL:alma/ACSErr/Severity:1.0";

  public static String id ()
  {
    return _id;
  }

}
