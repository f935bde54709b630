package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(
  compatLevel="4.1.0",
  admVersion="Unknown Version",
  date="3/6/24 10:39 PM",
  buildInfo="${build.version.string}"
)
public enum CharEnumeration {
  /**
   * Each constant stores its code character as an int: 0x30 is '0' and 0x31 is '1', so fromValue,
   * fromCode and getCodeString must stay in step with these values.
   */
  Value1 (0x30),
  Value2 (0x31),
  ;

  /**
   * The list of enumerated values
   */
  public static final List<CharEnumeration> VALUES;

  static {
    // VALUES is unmodifiable, so callers cannot add, remove or reorder constants through it.
    VALUES = Collections.unmodifiableList(Arrays.asList(CharEnumeration.values()));
  }

  /**
   * Empty array instance to avoid reallocations.
   */
  public static final CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];

  /**
   * Identifies whether the specified value is valid
   */
  public static final boolean hasValue(
    int val
  ) {
  // Any int other than 0x30 or 0x31 returns false here, and the same input makes fromValue throw.
  switch (val) {
    case 0x30:
    case 0x31:
      return true;
    default:
      return false;
    }
  }

  /**
   * The enumerated value.
   */
  public final int val;

  /**
   * Constructor
   *
   * @param val
   */
  CharEnumeration(int val) {
    this.val = val;
  }

  /**
   * Returns the enum constant of this type with the specified integer value.
   */
  public static final CharEnumeration fromValue(int val) {
    switch (val) {
    case 0x30:
      return Value1;
    case 0x31:
      return Value2;
    default:
      // Unknown values throw IllegalArgumentException rather than returning null.
      throw new IllegalArgumentException("invalid value: '" + val + "'");
    }
  }

  /**
   * Returns the enum constant of this type with the specified code value.
   */
  public static final CharEnumeration fromCode(Character code) {
    // Switching on a Character unboxes it, so a null code throws NullPointerException before the
    // default branch is reached.
    switch (code) {
    case '0':
      return Value1;
    case '1':
      return Value2;
    default:
      throw new IllegalArgumentException("invalid code '" + code + "'");
    }
  }

  /**
   * Returns the enum constant of this type with the specified code string value.
   */
  public static final CharEnumeration fromCodeString(String o) {
    // Only the first character is read, so "1xyz" maps to Value2; an empty string throws
    // StringIndexOutOfBoundsException.
    return fromCode(o.charAt(0));
  }

  /**
   * For generics
   */
  public static final Class<?> getCodeType() {
    return Character.class;
  }

  /**
   * Returns the string that code value of this enumeration
   */
  public final String getCodeString() {
    // The cast turns val back into its character, e.g. 0x31 gives "1".
    return Character.toString((char)val);
  }
}
