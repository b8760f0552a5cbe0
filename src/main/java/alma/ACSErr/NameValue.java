package alma.ACSErr;

/**
 * One named value of an ErrorTrace's data.
 */
public final class NameValue implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;
  public String name = null;
  public String value = null;

  public NameValue ()
  {
  } // ctor

  public NameValue (String _name, String _value)
  {
    name = _name;
    value = _value;
  } // ctor

} // class NameValue
