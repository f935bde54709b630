/*
 * Static helpers that read typed settings from a Properties or a Map<String,Object> and fall back
 * to a default the caller supplies, plus a comma-separated name=value form for Properties. Each
 * typed reader first fetches the raw value through the matching single-key getValue, then converts
 * it inside a try block that swallows every exception, so a missing, malformed or out-of-range
 * value yields the default instead of an error. The deprecated overloads without a props argument
 * delegate to UtlEnv.
 */
package com.prilavia.util;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public final class UtlProps 
{
    public static final Properties getEnvProps()
    {
        return UtlEnv.getEnvProps();
    }

    /**
     * Values are trimmed, so " 42 " later parses as 42. A missing key gives null, and a null props
     * throws inside the try, which also returns null.
     */
    public static String getValue(Properties props, String name)
    {
        String val = null;
        
        try
        {
            val = props.getProperty(name);
            val = (val == null) ? null : val.trim();
        }
        catch(Exception e)
        {}
        
        return val;
    }
    
    @Deprecated
    public static final Object getValue(String name)
    {
        return UtlEnv.getValue(name);
    }

    /**
     * Returns the stored object as is, with no trimming or conversion; a null map likewise gives
     * null.
     */
    public static final Object getValue(Map<String,Object> props, String name)
    {
        Object val = null;
        
        try
        {
            val = props.get(name);
        }
        catch(Exception e)
        {}
        
        return val;
    }

    @Deprecated
    public static String getValue(String name, String defValue)
    {
        return UtlEnv.getValue(name, defValue);
    }

    /**
     * Only null triggers the default, so a key set to blank text returns "" and not defValue.
     */
    public static String getValue(Properties props, String name, String defValue)
    {
        String value = defValue;
        String valueStr = null;
        try
        {
            valueStr = getValue(props, name);
            if(valueStr != null)
                value = valueStr;
        }
        catch(Exception e)
        {}
        
        return value;
    }

    @Deprecated
    public static double getValue(String name, double defValue)
    {
        return UtlEnv.getValue(name, defValue);
    }

    /**
     * For example, "1e3" gives 1000.0, while "abc" throws NumberFormatException, which is caught,
     * and defValue is returned.
     */
    public static double getValue(Properties props, String name, double defValue)
    {
        double value = defValue;
        String valueStr = null;
        try
        {
            valueStr = getValue(props, name);
            if(valueStr != null)
                value = Double.parseDouble(valueStr);
        }
        catch(Exception e)
        {}
        
        return value;
    }
    
    /**
     * "3.5" or a value outside the int range such as "3000000000" fails Integer.parseInt and
     * yields defValue.
     */
    public static int getValue(Properties props, String name, int defValue)
    {
        int value = defValue;
        String valueStr = null;
        try
        {
            valueStr = getValue(props, name);
            if(valueStr != null)
                value = Integer.parseInt(valueStr);
        }
        catch(Exception e)
        {}
        
        return value;
    }
    
    /**
     * Accepts only -32768 to 32767; "40000" throws inside parseShort and yields defValue.
     */
    public static short getValue(Properties props, String name, short defValue)
    {
        short value = defValue;
        String valueStr = null;
        try
        {
            valueStr = getValue(props, name);
            if(valueStr != null)
                value = Short.parseShort(valueStr);
        }
        catch(Exception e)
        {}
        
        return value;
    }

    @Deprecated
    public static boolean getValue(String name, boolean defValue)
    {
        return UtlEnv.getValue(name, defValue);
    }

    /**
     * Boolean.parseBoolean never throws: any present value other than "true" in any case, such as
     * "yes", gives false and not defValue.
     */
    public static boolean getValue(Properties props, String name, boolean defValue)
    {
        boolean value = defValue;
        String valueStr = null;
        try
        {
            valueStr = getValue(props, name);
            if(valueStr != null)
                value = Boolean.parseBoolean(valueStr);
        }
        catch(Exception e)
        {}
        
        return value;
    }

    /**
     * Only String values are used; a value of another type, such as Integer 5, yields defValue
     * without conversion.
     */
    public static String getValue(Map<String,Object> props, String name, String defValue)
    {
        String value = defValue;
        Object valueObj = null;
        try
        {
            valueObj = getValue(props, name);
            if(valueObj != null && valueObj instanceof String)
                value = (String)valueObj;
        }
        catch(Exception e)
        {}
        
        return value;
    }

    /**
     * Accepts a Short or a String. An Integer value matches neither branch and yields defValue.
     * Strings are not trimmed here, so " 7" fails to parse and also gives defValue.
     */
    public static short getValue(Map<String,Object> props, String name, short defValue)
    {
        short value = defValue;
        Object valueObj = null;
        try
        {
            valueObj = getValue(props, name);
            if(valueObj != null)
                if(valueObj instanceof Short)
                    value = (Short)valueObj;
                else if(valueObj instanceof String)
                    value = Short.parseShort((String)valueObj);
        }
        catch(Exception e)
        {}
        
        return value;
    }
    
    /**
     * Accepts an Integer or an untrimmed String; a Long or Short value falls through to defValue.
     */
    public static int getValue(Map<String,Object> props, String name, int defValue)
    {
        int value = defValue;
        Object valueObj = null;
        try
        {
            valueObj = getValue(props, name);
            if(valueObj instanceof Integer)
                value = ((Integer)valueObj);
            else if(valueObj instanceof String)
                value = Integer.parseInt((String)valueObj);
        }
        catch(Exception e)
        {}
        
        return value;
    }
    
    /**
     * Accepts a Double or a String; Float or Integer values are not widened and yield defValue.
     */
    public static double getValue(Map<String,Object> props, String name, double defValue)
    {
        double value = defValue;
        Object valueObj = null;
        try
        {
            valueObj = getValue(props, name);
            if(valueObj instanceof Double)
                value = ((Double)valueObj);
            else if(valueObj instanceof String)
                value = Double.parseDouble((String)valueObj);
        }
        catch(Exception e)
        {}
        
        return value;
    }
    
    /**
     * Accepts a Boolean or a String; as in the Properties version, any string other than "true" in
     * any case gives false.
     */
    public static boolean getValue(Map<String,Object> props, String name, boolean defValue)
    {
        boolean value = defValue;
        Object valueObj = null;
        try
        {
            valueObj = getValue(props, name);
            if(valueObj != null)
                if(valueObj instanceof Boolean)
                    value = (Boolean)valueObj;
                else if(valueObj instanceof String)
                    value = Boolean.parseBoolean((String)valueObj);
        }
        catch(Exception e)
        {}
        
        return value;
    }
    
    /**
     * stringPropertyNames includes names from default Properties and skips non-String entries.
     * Pairs come out in set iteration order, joined by commas, with no trailing comma. Nothing is
     * escaped, so deserialize returns the same pairs only when no name contains '=' and no name or
     * value contains ','.
     */
    public static void serialize(Properties props, StringBuilder builder)
    {
        Iterator<String> iterator = props.stringPropertyNames().iterator();
        while(iterator.hasNext()) {
            String name = iterator.next();
            builder.append(name).append("=").append(props.getProperty(name));
            if(iterator.hasNext())
                builder.append(",");
        }
    }
    
    /**
     * Each comma-separated piece splits at its first '=', so "a=b=c" maps a to "b=c". Pieces
     * without '=' are skipped, and an empty string yields empty Properties. Names and values are
     * kept untrimmed.
     */
    public static Properties deserialize(String serialized)
    {
        Properties props = new Properties();
        for(String p : serialized.split(",")) {
            int index = p.indexOf("=");
            if(index == -1)
                continue;
            String name = p.substring(0, index);
            String value = p.substring(index+1, p.length());
            props.setProperty(name, value);
            
        }
        return props;
    }
}
