/*
 * Defines two constants carrying integer codes 1 and 2, and converts between those codes, their
 * decimal strings and the constants.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings({ "unused" })
public enum Enumeration 
{ 
   Value1(1),
   Value2(2),
   ;

   // Read-only list of the constants in declaration order.
   public final static List<Enumeration> VALUES = Collections.unmodifiableList(Arrays.asList(Enumeration.values()));
   public final static Enumeration [] EMPTY_ARRAY = new Enumeration[0];

   private Enumeration(int val) { 
       this.val = val;
   }

   public final static boolean hasValue(int val) { 
       switch(val) { 
          case 1:
          case 2:
              return true;
          default:
              return false;
       }
   }

   // Any code other than 1 or 2 throws IllegalArgumentException; hasValue lets callers test a code
   // first.
   public final static Enumeration fromValue(int val) { 
       switch(val) { 
          case 1: return Value1;
          case 2: return Value2;
          default:
              throw new IllegalArgumentException("invalid value: '" + val + "'");  
       }
   }

   public final static Enumeration fromCode(int code) {
       return fromValue(code);
   }

   public final static Enumeration fromCodeString(String value) {
        // Parses a decimal string, so "2" gives Value2 and a non-numeric string throws
        // NumberFormatException.
        return fromCode(Integer.parseInt(value));
   }

   public final static Class<?> getCodeType() {
       return Integer.class;
   }

   // Returns the code as decimal text, the inverse of fromCodeString.
   public final String getCodeString() {
        return String.valueOf(val);
   }

   public final int val;
}
