/*
 * Defines two constants, each carrying an integer code (1 and 2), and converts between those
 * codes, their decimal strings and the constants. Value2 is marked deprecated, but every lookup
 * still accepts it.
 */
package com.prilavia.adm.test.unit.deprecation.json;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",buildInfo="${build.version.string}",date="3/6/24 10:39 PM")
public enum Enumeration {
  Value1(1),
  @Deprecated Value2(2),
  ;

  public static final java.util.List<Enumeration> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
  public static final Enumeration[] EMPTY_ARRAY = new Enumeration[0];
  public final int val;
  Enumeration(int val) { this.val = val; }

  public final static boolean hasValue(int val) {
    switch(val) {
       case 1: return true;
       case 2: return true;
    }
    return false;
  }
  /**
   * Throws IllegalArgumentException for any code other than 1 or 2, such as 3; fromCodeString also
   * lets NumberFormatException from parseInt pass through.
   */
  public final static Enumeration fromValue(int val) {
    switch(val) {
       case 1: return Value1;
       case 2: return Value2;
    }
    throw new IllegalArgumentException("invalid value: '" + val + "'");
  }
  public final static Enumeration fromCode(int code) { return fromValue(code); }
  public final static Enumeration fromCodeString(String value) { return fromCode(Integer.parseInt(value)); }
  public final static Class<?> getCodeType() { return Integer.class; }
  public final String getCodeString() { return String.valueOf(val); }
}
