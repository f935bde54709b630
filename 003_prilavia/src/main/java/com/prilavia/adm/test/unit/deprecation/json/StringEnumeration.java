/*
 * Maps two string codes to enum constants through the int hash of each code. fromCode hashes its
 * argument and passes the result to fromValue, hasValue tests an int without throwing, and
 * getCodeString turns a constant's val back into its text.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(
  date="3/6/24 10:39 PM", 
  compatLevel="4.1.0", 
  admVersion="Unknown Version", 
  buildInfo="${build.version.string}"
)
public enum StringEnumeration
{  
  /**
   * Each val is the String.hashCode of the text that getCodeString returns for it. For example
   * "one" gives 111*961 + 110*31 + 101 = 110182, so fromCode("one") returns Value2.
   */
  Value2(110182), Value1(3735208);

  public static final List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
  public static final StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];

  public final int val;

  private StringEnumeration(int val) {
    this.val = val;
  }

  public static final boolean hasValue(int val) {
    switch (val) {
      case 110182:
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
      case 3735208:
        return Value1;
      default:
        throw new IllegalArgumentException("invalid value: '" + val + "'");
    }
  }

  public static final StringEnumeration fromCode(String code) {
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
    case 3735208:
      return "zero";
      default:
        return null;
    }
  }
}
