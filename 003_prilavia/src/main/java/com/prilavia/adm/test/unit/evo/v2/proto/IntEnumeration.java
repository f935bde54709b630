/*
 * Maps the wire integers 1, 2 and 3 to three constants and back, with hasValue as a non-throwing
 * membership test and fromValue, fromCode and fromCodeString as lookups that reject any other
 * number with IllegalArgumentException.
 */
package com.prilavia.adm.test.unit.evo.v2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum IntEnumeration {
  Value1(1),
  Value2(2),
  NewValue(3);

  /**
   * Read-only view of values() in declaration order, built once because values() hands back a new
   * array on every call.
   */
  public final static List<IntEnumeration> VALUES = Collections.unmodifiableList((Arrays.asList(values())));

  public final static IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];

  public final int val;

  IntEnumeration(int val) {
    this.val = val;
  }

  public static final boolean hasValue(int val) {
    switch (val) {
      case 1:
        return true;
      case 2:
        return true;
      case 3:
        return true;
      default:
        return false;
    }
  }

  public static final IntEnumeration fromValue(int val) {
    switch (val) {
      case 1:
        return Value1;
      case 2:
        return Value2;
      case 3:
        return NewValue;
      default:
        throw new IllegalArgumentException("invalid value: '" + val + "'");
    }
  }

  public static final IntEnumeration fromCode(int code) {
    return fromValue(code);
  }

  public static final IntEnumeration fromCodeString(String value) {
    // Parses the decimal text first, so "2" yields Value2, "7" fails in fromValue, and "x" fails
    // with NumberFormatException before any lookup.
    return fromCode(Integer.parseInt(value));
  }

  public static final Class<?> getCodeType() {
    return Integer.class;
  }

  public final String getCodeString() {
    return String.valueOf(val);
  }
}
