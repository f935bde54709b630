/*
 * Maps each of two constants to an int that is the String hash code of its code string, so lookups
 * by int and by code string go through that one number. fromCode hashes the string and hands it to
 * fromValue, and getCodeString turns each constant's number back into its string.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(date = "3/6/24 10:39 PM", compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo="${build.version.string}")
public enum StringEnumeration
{
    Value2(110182), 
    Value1(3735208);

    /**
     * Built once at class initialization; trying to add or remove through this list throws
     * UnsupportedOperationException.
     */
    public final static java.util.List<StringEnumeration> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public final static StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];

    public final int val;

    /**
     * Constructor
     * 
     * @param val
     */
    StringEnumeration(int val)
    {
        this.val = val;
    }

    public final static boolean hasValue(int val)
    {
        switch(val)
        {
            case 110182:
            {
                return true;
            }
            case 3735208:
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Unknown ints throw IllegalArgumentException instead of returning null.
     */
    public final static StringEnumeration fromValue(int val)
    {
        switch(val)
        {
            case 110182:
            {
                return StringEnumeration.Value2;
            }
            case 3735208:
            {
                return StringEnumeration.Value1;
            }
            default:
            {
                throw new IllegalArgumentException("invalid value: '" + val + "'");
            }
        }
    }
    
    /**
     * Example: "one" hashes to 110182 and yields Value2, whose getCodeString is "one". A null code
     * throws NullPointerException from hashCode.
     */
    public final static StringEnumeration fromCode(String code)
    {
        return fromValue(code.hashCode());
    }

   public final static StringEnumeration fromCodeString(String value)
   {
      return fromCode(value);
   }

   public final static Class<?> getCodeType()
   {
      return String.class;
   }

   public final String getCodeString()
   {
   switch(val)
      {
         case 110182:
         {
            return "one";
         }
         case 3735208:
         {
            return "zero";
         }
      }
      return null;
   }
}
