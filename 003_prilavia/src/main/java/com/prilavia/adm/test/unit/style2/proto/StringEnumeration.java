/*
 * Maps two integer values to enum constants and to their string codes. A string code is resolved
 * by hashing it with String.hashCode and looking the result up in fromValue.
 */
package com.prilavia.adm.test.unit.style2.proto;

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
public enum StringEnumeration {
  Value2(110182),
  Value1(3735208);
  
  final public int val;
  
  StringEnumeration(int val) {
  	this.val = val;
  }
  
  public static final boolean hasValue(int val) {
    switch(val) {
    case 110182: return true;
    case 3735208: return true;
    default: return false;
    }
  }
  /**
   * An unknown value throws IllegalArgumentException instead of returning null; hasValue tests the
   * same two values without throwing.
   */
  public static final StringEnumeration fromValue(int val) {
    switch(val) {
    case 110182: return StringEnumeration.Value2;
    case 3735208: return StringEnumeration.Value1;
    default: throw new IllegalArgumentException("invalid value: '" + val + "'");
    }
  }
  // Values are the hash codes of the codes.
  public static final StringEnumeration fromCode(String code) {
    // A null code throws NullPointerException. For example, "one" hashes to 110182, which
    // fromValue turns into Value2, and getCodeString maps that back to "one".
    return StringEnumeration.fromValue(code.hashCode());
  }
  public static final StringEnumeration fromCodeString(String value) {
    return StringEnumeration.fromCode(value);
  }
  public static final Class<?> getCodeType() {
    return String.class;
  }
  public final String getCodeString() {
    switch(val) {
    case 110182: return "one";
    case 3735208: return "zero";
    default: return null;
    }
  }
  
  public final static StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];
  
  /**
   * Unmodifiable view in declaration order, Value2 then Value1.
   */
  public final static List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
  
}
