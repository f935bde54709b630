package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each constant carries an int code in val; fromValue and hasValue must list every code, so a new
 * constant needs a case in both switches.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public enum Enumeration{
    Value1(1),
    Value2(2);
    /**
     * Unmodifiable list of all constants.
     */
    public static final List<Enumeration> VALUES = Collections.unmodifiableList(Arrays.asList(Enumeration.values()));    
    public static final Enumeration[] EMPTY_ARRAY = new Enumeration[0];
    
    private Enumeration(int val){
        this.val = val;
    }

    /**
     * Determines if a constant exists for the given value.
     * 
     * @param val value to check
     * @return true if a constant has this value
     */
    public static final boolean hasValue(int val){
        // Codes outside 1 and 2 return false here, while fromValue throws for the same input.
        switch(val){
        case 1:
            return true;
        case 2:
            return true;
        default:
            return false;
        }
    }
    
    /**
     * Returns the constant for the given value.
     * 
     * @param val value to look up
     * @return the matching constant
     * @throws IllegalArgumentException if no constant has this value
     */
    public static final Enumeration fromValue(int val){
        switch(val){
        case 1:
            return Value1;
        case 2:
            return Value2;
        default:
            // An unknown code is rejected rather than mapped to null, so callers should check
            // hasValue first when input may be out of range.
            throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
    
    /**
     * Returns the constant for the given code.
     * 
     * @param code code to look up
     * @return the matching constant
     */
    public static final Enumeration fromCode(int code){
        return fromValue(code);
    }
    
    /**
     * Returns the constant for the given code written as a string.
     * 
     * @param value code as a decimal string
     * @return the matching constant
     */
    public static final Enumeration fromCodeString(String value){
        // A non-decimal or empty string makes Integer.parseInt throw NumberFormatException before
        // any lookup; "2" yields Value2.
        return fromCode(Integer.parseInt(value));
    }
    
    /**
     * @return the type of the codes
     */
    public static final Class<?> getCodeType(){
        return Integer.class;
    }

    /**
     * @return the code of this constant as a string
     */
    public final String getCodeString(){
        return String.valueOf(this.val);
    }
    public final int val;
}
