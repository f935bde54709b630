/*
 * Maps the single characters 'A', 'B' and 'C' to three constants whose val holds each character's
 * code, 65 to 67. fromCode matches the character and fromValue the number, and getCodeString casts
 * val back, so Value2 yields "B".
 */
package com.prilavia.adm.test.unit.evo.v2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum CharEnumeration {
  Value1(65),
  Value2(66),
  NewValue(67);

  public final static List<CharEnumeration> VALUES = Collections.unmodifiableList((Arrays.asList(values())));

  public final static CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];

  public final int val;

  CharEnumeration(int val) {
    this.val = val;
  }

  /**
   * Accepts exactly the numbers fromValue accepts, so callers can test a value without catching
   * its exception.
   */
  public static final boolean hasValue(int val) {
    switch (val) {
      case 65:
        return true;
      case 66:
        return true;
      case 67:
        return true;
      default:
        return false;
    }
  }

  public static final CharEnumeration fromValue(int val) {
    switch (val) {
      case 65:
        return Value1;
      case 66:
        return Value2;
      case 67:
        return NewValue;
      default:
        throw new IllegalArgumentException("invalid value: '" + val + "'");
    }
  }

  public static final CharEnumeration fromCode(Character code) {
    // Switching on the boxed Character unboxes it, so a null code throws NullPointerException
    // before any case is tried.
    switch (code) {
      case 'A':
        return Value1;
      case 'B':
        return Value2;
      case 'C':
        return NewValue;
      default:
        throw new IllegalArgumentException("invalid code '" + code + "'");
    }
  }

  public static final CharEnumeration fromCodeString(String value) {
    // Only the first character counts: "Bx" gives Value2, and an empty string throws
    // StringIndexOutOfBoundsException.
    return fromCode(value.charAt(0));
  }

  public static final Class<?> getCodeType() {
    return Character.class;
  }

  public final String getCodeString() {
    return Character.toString((char) val);
  }
}
