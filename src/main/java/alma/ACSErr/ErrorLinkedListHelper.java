/*
 * Holds the repository id of the IDL type ErrorLinkedList, returned by id().
 */
package alma.ACSErr;

abstract public class ErrorLinkedListHelper
{
  private static String  _id = "IDL:alma/ACSErr/ErrorLinkedList:1.0";

  public static String id ()
  {
    return _id;
  }

}
