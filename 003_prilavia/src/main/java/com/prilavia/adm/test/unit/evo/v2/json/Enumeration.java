package com.prilavia.adm.test.unit.evo.v2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * The code is the integer itself, so val, code and the decimal text of getCodeString are all the
 * same number.
 */
@AdmGenerated(
  date="3/6/24 10:39 PM",
  buildInfo="${build.version.string}",
  compatLevel="4.1.0",
  admVersion="Unknown Version")
public enum Enumeration
{
  Value1(1),
  Value2(2);

  public final static Enumeration[] EMPTY_ARRAY = new Enumeration[0];
  public final static java.util.List<Enumeration> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));

  // private constructor
  private Enumeration(int val) 
  {
    this.val = val;
  }

  /**
   * Used when serializing the value of this enumeration as the code of type java.lang.Integer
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
      case 0x1: return true;
      case 0x2: return true;
    }
    return false;
  }

  /**
   * Returns the enumeration value matching the specified value.
   * @param val The value of the enumeration.
   * @return the enumeration value matching the specified value.
   */
  public final static Enumeration fromValue(int val)
  {
    switch(val) 
    {
      case 0x1: return Value1;
      case 0x2: return Value2;
    }
    throw new IllegalArgumentException("invalid value: '" + val + "'");
  }

  /**
   * Returns the enumeration value matching the specified code.
   * @param code The code of the enumeration value.
   * @return the enumeration value matching the specified code.
   */
  public final static Enumeration fromCode(int code)
  {
    return fromValue(code);
  }

  /**
   * Returns the enumeration value matching the specified code.
   * @param value The code of the enumeration value.
   * @return the enumeration value matching the specified code.
   */
  public final static Enumeration fromCodeString(String value) 
  {
    // Integer.parseInt throws NumberFormatException on non-numeric text, and this happens before
    // the value check. For example, "2" gives Value2 and "3" gives IllegalArgumentException.
    return Enumeration.fromCode(Integer.parseInt(value));
  }

  /**
   * Returns the Java type mapped to the enumeration's code.
   * @return the Java type mapped to the enumeration's code.
   */
  public final static Class<?> getCodeType()
  {
    return Integer.class;
  }

  /**
   * Returns the enumeration's code.
   * @return the enumeration's code.
   */
  public final String getCodeString()
  {
    return String.valueOf(val);
  }
}
