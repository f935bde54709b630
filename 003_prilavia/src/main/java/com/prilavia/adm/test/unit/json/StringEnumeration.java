package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum StringEnumeration {
  Value2(110182), //$NON-NLS-1$
  Value1(3735208), //$NON-NLS-1$
   
  ;

  /**  An unmodifiable List of all Enum values */
  public final static List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

  /**  An empty array of <code>StringEnumeration</code> */
  public final static StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];

  /** The associated integer value of this enum. */
  public final int val;

  /**
   * Constructs a new enumeration.
   *
   * @param val The associated integer value of this enum.
   */
  StringEnumeration(int val) {
    this.val = val;
  }

  /**
   * Checks if a supplied integer value is a valid enumeration value.
   *
   * @param val The integer value to check.
   *
   * @return True, if a valid enumeration value.
   */
  public final static boolean hasValue(int val) {
    // Each case is the String.hashCode of the code string that getCodeString returns for that
    // constant.
    switch(val) {
      // "one".hashCode() = 111*31*31 + 110*31 + 101 = 110182.
      case 110182: //"one".
        return true;
      case 3735208: //"zero".
        return true;
      default:
        return false;
    }
  }

  /**
   * Converts an integer into an value.
   *
   * @param val The integer value to convert from.
   *
   * @return The associated enum.
   *
   * @throws IllegalArgumentException if a valid enum does not exist for the supplied value.
   */
  public final static StringEnumeration fromValue(int val) {
    switch(val) {
      case 110182: //"one".
        // The mapping is by code: "one" gives Value2 and "zero" gives Value1. It does not follow
        // declaration order or the constant names.
        return Value2;
      case 3735208: //"zero".
        return Value1;
      default:
        throw new IllegalArgumentException("invalid value: '" + val + "'");
    }
  }

  /**
   * Converts a code string into an enum.
   *
   * @param code The code value to convert from.
   *
   * @return The associated enum.
   *
   * @throws IllegalArgumentException if a valid enum does not exist for the supplied value.
   */
  public final static StringEnumeration fromCode(String code) {
    // Lookup goes by hash alone, so a different string with the same hashCode also resolves to a
    // constant. A null code throws NullPointerException before any lookup.
    return fromValue(code.hashCode());
  }

  /**
   * Converts a code string into an enum.
   *
   * @param value The code value to convert from.
   *
   * @return The associated enum.
   *
   * @throws IllegalArgumentException if a valid enum does not exist for the supplied value.
   */
  public final static StringEnumeration fromCodeString(String value) {
    return fromCode(value);
  }

  /**
   * Gets the type of associated with the codeString.
   *
   * @return String.class
   */
  public final static Class<?> getCodeType() {
    return String.class;
  }

  /**
   * Gets the enum as a String.
   *
   * @return The string representation.
   */
  public final String getCodeString() {
    switch(val) {
      case 110182: //"one".
        return "one";
      case 3735208: //"zero".
        return "zero";
      default:
        // Never reached for a real constant, because every val is covered by a case above.
        return null;
    }
  }

}
