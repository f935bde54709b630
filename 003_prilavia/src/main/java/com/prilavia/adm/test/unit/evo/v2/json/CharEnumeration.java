package com.prilavia.adm.test.unit.evo.v2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * The values are the character codes of the codes: 65, 66 and 67 are 'A', 'B' and 'C'.
 * getCodeString relies on this by casting val back to char.
 */
@AdmGenerated(
  date="3/6/24 10:39 PM",
  buildInfo="${build.version.string}",
  compatLevel="4.1.0",
  admVersion="Unknown Version")
public enum CharEnumeration
{
  Value1(65),
  Value2(66),
  /**
   * Mapped to 'C' (0x43). hasValue, fromValue and fromCode each list it separately, so all three
   * must change together.
   */
  NewValue(67);

  public final static CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];
  public final static java.util.List<CharEnumeration> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));

  // private constructor
  private CharEnumeration(int val) 
  {
    this.val = val;
  }

  /**
   * Used when serializing the value of this enumeration as the code of type java.lang.Character
   */
  public final int val;

  /**
   * Returns true if a enumeration with the specified value exists; false otherwise.
   * @param val The value of the enumeration.
   */
  public static final boolean hasValue(int val)
  {
    switch(val) 
    {
      case 0x41: return true;
      case 0x42: return true;
      case 0x43: return true;
    }
    return false;
  }

  /**
   * Returns the enumeration value matching the specified value.
   * @param val The value of the enumeration.
   * @return the enumeration value matching the specified value.
   */
  public final static CharEnumeration fromValue(int val)
  {
    switch(val) 
    {
      case 0x41: return Value1;
      case 0x42: return Value2;
      case 0x43: return NewValue;
    }
    throw new IllegalArgumentException("invalid value: '" + val + "'");
  }

  /**
   * Returns the enumeration value matching the specified code.
   * @param code The code of the enumeration value.
   * @return the enumeration value matching the specified code.
   */
  public final static CharEnumeration fromCode(Character code)
  {
    // A null code throws NullPointerException when unboxed. An unknown character throws
    // IllegalArgumentException.
    switch(code.charValue()) 
    {
      case 'A': return Value1;
      case 'B': return Value2;
      case 'C': return NewValue;
    }
    throw new IllegalArgumentException("invalid code '" + code + "'");
  }

  /**
   * Returns the enumeration value matching the specified code.
   * @param value The code of the enumeration value.
   * @return the enumeration value matching the specified code.
   */
  public final static CharEnumeration fromCodeString(String value) 
  {
    // Only the first character is read, so "AB" resolves to Value1. An empty string throws
    // StringIndexOutOfBoundsException, and null throws NullPointerException.
    return CharEnumeration.fromCode(value.charAt(0));
  }

  /**
   * Returns the Java type mapped to the enumeration's code.
   * @return the Java type mapped to the enumeration's code.
   */
  public final static Class<?> getCodeType()
  {
    return Character.class;
  }

  /**
   * Returns the enumeration's code.
   * @return the enumeration's code.
   */
  public final String getCodeString()
  {
    return Character.toString((char)val);
  }
}
