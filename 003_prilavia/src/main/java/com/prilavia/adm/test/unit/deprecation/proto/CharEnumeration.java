/*
 * Maps the characters '0' and '1' to two enum constants, storing each character's code as an int
 * val. fromCode and fromCodeString resolve a Character or text, fromValue and hasValue work on the
 * int, and getCodeString casts val back to a one-character string.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Deprecated
@AdmGenerated(
  date="3/6/24 10:39 PM", 
  compatLevel="4.1.0", 
  admVersion="Unknown Version", 
  buildInfo="${build.version.string}"
)
public enum CharEnumeration
{  
  Value1('0'), Value2('1');

  public static final List<CharEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
  public static final CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];

  public final int val;

  private CharEnumeration(int val) {
    this.val = val;
  }

  public static final boolean hasValue(int val) {
    switch (val) {
      // 48 and 49 are the int codes of the chars '0' and '1' passed to the constants.
      case 48:
        return true;
      case 49:
        return true;
      default:
        return false;
    }
  }

  public static final CharEnumeration fromValue(int val) {
    switch (val) {
      case 48:
        return Value1;
      case 49:
        return Value2;
      default:
        throw new IllegalArgumentException("invalid value: '" + val + "'");
    }
  }

  public static final CharEnumeration fromCode(Character code) {
    // A null Character is unboxed for the switch and throws NullPointerException.
    switch (code) {
    case '0':
      return Value1;
    case '1':
      return Value2;
    default:
      throw new IllegalArgumentException("invalid code '" + code + "'");
    }
  }

  public static final CharEnumeration fromCodeString(String value) {
    // Only the first character counts, so "10" yields Value2; an empty string throws
    // StringIndexOutOfBoundsException before fromCode runs.
    return fromCode(value.charAt(0));
  }

  public static final Class<?> getCodeType() {
    return Character.class;
  }

  public final String getCodeString() {
    return Character.toString((char)val);
  }
}
