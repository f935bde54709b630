/*
 * Maps three text codes to constants by their String.hashCode values: fromCode hashes the text and
 * fromValue picks the constant, while getCodeString turns a stored hash back into its text. For
 * example, "two" hashes to 115276, which selects NewValue, and NewValue.getCodeString() returns
 * "two".
 */
package com.prilavia.adm.test.unit.evo.v2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum StringEnumeration {
  Value2(110182),
  NewValue(115276),
  Value1(3735208);

  public final static List<StringEnumeration> VALUES = Collections.unmodifiableList((Arrays.asList(values())));

  public final static StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];

  // hash code of the string code
  public final int val;

  StringEnumeration(int val) {
    this.val = val;
  }

  public static final boolean hasValue(int val) {
    switch (val) {
      case 110182:
        return true;
      case 115276:
        return true;
      case 3735208:
        return true;
      default:
        return false;
    }
  }

  public static final StringEnumeration fromValue(int val) {
    switch (val) {
      case 110182:
        return Value2;
      case 115276:
        return NewValue;
      case 3735208:
        return Value1;
      default:
        throw new IllegalArgumentException("invalid value: '" + val + "'");
    }
  }

  public static final StringEnumeration fromCode(String code) {
    // Text outside the three codes throws IllegalArgumentException from fromValue, and a null code
    // throws NullPointerException when hashCode is called on it.
    return fromValue(code.hashCode());
  }

  public static final StringEnumeration fromCodeString(String value) {
    return fromCode(value);
  }

  public static final Class<?> getCodeType() {
    return String.class;
  }

  public final String getCodeString() {
    switch (val) {
      case 110182:
        return "one";
      case 115276:
        return "two";
      case 3735208:
        return "zero";
      // Not reached for any constant, since each constant's val matches one of the cases above.
      default:
        return null;
    }
  }
}
