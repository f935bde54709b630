/*
 * Defines the enum stored in the entity's array field; each constant carries the int number used
 * in the protobuf content, with conversions from that number or its decimal string form.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(admVersion="Unknown Version", buildInfo="${build.version.string}", date="3/6/24 10:39 PM", compatLevel="4.1.0")
public enum Enumeration
{
    Value1(1),
    @Deprecated
    Value2(2),
    ;

    /**
     * Read-only list of all constants in declaration order.
     */
    public final static List<Enumeration> VALUES = Collections.unmodifiableList(Arrays.asList(Enumeration.values()));
    public final static Enumeration[] EMPTY_ARRAY = new Enumeration[0];

    public final int val;
    Enumeration(final int val) { this.val = val; }

    public final static boolean hasValue(final int val) {
        switch(val) {
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }
    /**
     * Maps 1 to Value1 and 2 to Value2; any other number throws, matching exactly the numbers
     * hasValue accepts.
     */
    public final static Enumeration fromValue(final int val) {
        switch(val) {
            case 1:
                return Value1;
            case 2:
                return Value2;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
    public final static Enumeration fromCode(final int code) {
        return fromValue(code);
    }

    /**
     * Parses decimal text, e.g. "2" gives Value2; non-numeric text throws NumberFormatException.
     */
    public final static Enumeration fromCodeString(final String value) {
        return fromCode(Integer.parseInt(value));
    }

    public final static Class<?> getCodeType() {
        return Integer.class;
    }

    public final String getCodeString() {
        return String.valueOf(val);
    }

}
