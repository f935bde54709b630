/*
 * Maps the integer codes 1 and 2 to two enum constants and back. fromCodeString parses text,
 * fromCode passes to fromValue, which rejects unknown codes, and hasValue tests a code without
 * throwing.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(
  compatLevel = "4.1.0", 
  admVersion = "Unknown Version", 
  date = "3/6/24 10:39 PM", 
  buildInfo = "${build.version.string}"
)
public enum IntEnumeration {
  Value1(1),
  Value2(2);
  static public final boolean hasValue(int code) {
    switch(code){
    case 1:
    case 2:
      return true;
    default:
      return false;
    }
  }
  static public final IntEnumeration fromValue(int code) {
    switch(code){
    case 1:
      return Value1;
    case 2:
      return Value2;
    default:
      // Any code but 1 or 2, such as 3, throws here, so check hasValue first to avoid it.
      throw new IllegalArgumentException("invalid value: \'"+code+"\'");
    }
  } 
  static public final IntEnumeration fromCode(int code) {
    return fromValue(code);
  }
  static public final IntEnumeration fromCodeString(String code) {
    // Integer.parseInt throws NumberFormatException on non-numeric or null text before any code
    // check, while "2" gives Value2.
    return fromCode(Integer.parseInt(code));
  } 
  static public final Class<?> getCodeType() {
    return Integer.class;
  }
  public final int val;
  IntEnumeration(final int val){
    this.val = val;
  }
  public final String getCodeString() {
    return String.valueOf(this.val);
  }
  /**
   * The list is read-only and keeps declaration order.
   */
  static public final List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
  static public final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];
}
