/*
 * Models the IDL enum as a class with four singleton instances. Each constructor call registers
 * its instance in __array at its own position. This lets from_int map a wire integer back to the
 * same instance, so equality and == agree.
 */
package alma.ACSErr;

/**
 * The IDL enum Severity. On the wire it is its position: Error 0, Critical 1, Alert 2, Emergency 3.
 */
public class Severity implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;
  private int __value;
  /**
   * Must be initialised before the constants below it, because each of their constructors stores
   * itself here.
   */
  private static Severity[] __array = new Severity [4];

  public static final int _Error = 0;
  public static final alma.ACSErr.Severity Error = new alma.ACSErr.Severity(_Error);
  public static final int _Critical = 1;
  public static final alma.ACSErr.Severity Critical = new alma.ACSErr.Severity(_Critical);
  public static final int _Alert = 2;
  public static final alma.ACSErr.Severity Alert = new alma.ACSErr.Severity(_Alert);
  public static final int _Emergency = 3;
  public static final alma.ACSErr.Severity Emergency = new alma.ACSErr.Severity(_Emergency);

  public int value ()
  {
    return __value;
  }

  public static alma.ACSErr.Severity from_int (int value)
  {
    // A position of 4 (_Emergency + 1) equals the array length and is refused, as is any negative
    // value.
    if (value >= 0 && value < __array.length)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Protected, so the only instances are the four constants, or those of subclasses.
   */
  protected Severity (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class Severity
