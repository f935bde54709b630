package com.prilavia.adm.test.unit.evo.v1.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * The wire value of each constant is the String.hashCode of its code. For example, "one" gives
 * 111*961 + 110*31 + 101 = 110182 (0x1ae66), and "zero" gives 3735208 (0x38fea8).
 */
@AdmGenerated(
  date="3/6/24 10:39 PM",
  buildInfo="${build.version.string}",
  compatLevel="4.1.0",
  admVersion="Unknown Version")
public enum StringEnumeration
{
  /**
   * Value2 carries the code "one" and Value1 the code "zero". Names and codes do not line up, so
   * look them up through getCodeString.
   */
  Value2(110182),
  Value1(3735208);

  public final static StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];
  public final static java.util.List<StringEnumeration> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));

  // private constructor
  private StringEnumeration(int val) 
  {
    this.val = val;
  }

  /**
   * Used when serializing the value of this enumeration as the code of type java.lang.String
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
      // The case labels must equal the constructor values, written in hex. They must change
      // together with them.
      case 0x1ae66: return true;
      case 0x38fea8: return true;
    }
    return false;
  }

  /**
   * Returns the enumeration value matching the specified value.
   * @param val The value of the enumeration.
   * @return the enumeration value matching the specified value.
   */
  public final static StringEnumeration fromValue(int val)
  {
    switch(val) 
    {
      case 0x1ae66: return Value2;
      case 0x38fea8: return Value1;
    }
    throw new IllegalArgumentException("invalid value: '" + val + "'");
  }

  /**
   * Returns the enumeration value matching the specified code.
   * @param code The code of the enumeration value.
   * @return the enumeration value matching the specified code.
   */
  public final static StringEnumeration fromCode(String code)
  {
    // Resolves a code only by its hash. Any other string with the same hashCode maps to the same
    // constant, and a null code throws NullPointerException.
    return fromValue(code.hashCode());
  }

  /**
   * Returns the enumeration value matching the specified code.
   * @param value The code of the enumeration value.
   * @return the enumeration value matching the specified code.
   */
  public final static StringEnumeration fromCodeString(String value) 
  {
    return StringEnumeration.fromCode(value);
  }

  /**
   * Returns the Java type mapped to the enumeration's code.
   * @return the Java type mapped to the enumeration's code.
   */
  public final static Class<?> getCodeType()
  {
    return String.class;
  }

  /**
   * Returns the enumeration's code.
   * @return the enumeration's code.
   */
  public final String getCodeString()
  {
    // Returns null for a val that matches no case. With the two constants shown, that cannot
    // happen.
    switch(val) 
    {
      case 0x1ae66: return "one";
      case 0x38fea8: return "zero";
    }
    return null;
  }
}
