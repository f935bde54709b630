/*
 * Maps the single enum constant to its integer code and back. fromCodeString parses text into a
 * code, fromCode delegates to fromValue, and hasValue runs the same switch without throwing;
 * getCodeString turns the stored code back into decimal text.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public enum AnEnum {
    Value1(1);

    /**
     * Read-only list view, so callers cannot add or remove entries.
     */
    public static final List<AnEnum> VALUES = Collections.unmodifiableList(Arrays.asList(AnEnum.values()));
    public static final AnEnum[] EMPTY_ARRAY = {};
    public final int val;

    private AnEnum(final int val) {
          this.val = val;
      }

    public static final boolean hasValue(final int val) {
         switch(val) {
                    case 1:
         return true;
                 }
            return false;
        }

        public static final AnEnum fromValue(final int val) {
            switch(val) {
                    case 1:
                        return Value1;
                }
            // Any code other than 1 ends here; for example, fromValue(2) throws
            // IllegalArgumentException with message invalid value: '2'.
            throw new IllegalArgumentException("invalid value: '" + val + "'");
        }

      public static final AnEnum fromCode(final int code) {
          return AnEnum.fromValue(code);
      }

         public static final AnEnum fromCodeString(final String value) {
            // Text such as "x" fails in parseInt with NumberFormatException before lookup, while
            // "1" yields Value1.
            return AnEnum.fromCode(Integer.parseInt(value));
      }

      public static final Class<?> getCodeType() {
          return Integer.class;
      }

      public final String getCodeString() {
          return String.valueOf(val);
      }
}
