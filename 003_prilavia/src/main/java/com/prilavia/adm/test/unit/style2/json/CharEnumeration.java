/*
 * Maps two constants to int values that double as character codes: getCodeString casts val to
 * char, and fromCode and fromCodeString accept that character back. fromValue and hasValue work on
 * the raw int.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(date = "3/6/24 10:39 PM", compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo="${build.version.string}")
public enum CharEnumeration
{
    Value1(48), 
    Value2(49);

    public final static java.util.List<CharEnumeration> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public final static CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];

    public final int val;

    /**
     * Constructor
     * 
     * @param val
     */
    CharEnumeration(int val)
    {
        this.val = val;
    }

    public final static boolean hasValue(int val)
    {
        switch(val)
        {
            case 48:
            {
                return true;
            }
            case 49:
            {
                return true;
            }
        }
        return false;
    }
    
    public final static CharEnumeration fromValue(int val)
    {
        switch(val)
        {
            case 48:
            {
                return CharEnumeration.Value1;
            }
            case 49:
            {
                return CharEnumeration.Value2;
            }
            default:
            {
                throw new IllegalArgumentException("invalid value: '" + val + "'");
            }
        }
    }
    
    /**
     * Switching on a Character unboxes it, so a null code throws NullPointerException. Example:
     * '0' is char 48 and yields Value1; any other char throws IllegalArgumentException.
     */
    public final static CharEnumeration fromCode(Character code)
    {
        switch(code)
        {
          case 48:
          {
             return CharEnumeration.Value1;
          }
          case 49:
          {
             return CharEnumeration.Value2;
          }
        }
        throw new IllegalArgumentException("invalid code '" + code + "'");
    }

   public final static CharEnumeration fromCodeString(String value)
   {
      // Only the first char is read, so "1x" resolves like "1" to Value2; an empty string throws
      // StringIndexOutOfBoundsException.
      return fromCode(value.charAt(0));
   }

   public final static Class<?> getCodeType()
   {
      return Character.class;
   }

   public final String getCodeString()
   {
         // Example: Value2 has val 49, which casts to '1'.
         return Character.toString((char)val);
   }
}
