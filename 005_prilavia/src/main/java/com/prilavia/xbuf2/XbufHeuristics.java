package com.prilavia.xbuf2;

import com.prilavia.ci.XRuntime;
import com.prilavia.util.UtlPool;

/**
 * Hooks for tuning certain Xbuf behaviors.
 */
public class XbufHeuristics
{
    /**
     * Resolves a boolean Xbuf property named nv.xbuf.&lt;className&gt;.&lt;propertyName&gt;
     * 
     * @param clazz the class requesting the property
     * @param propertyName  the property name resolve
     * @param defaultValue the default to use if the property name is not found
     * 
     * @return the resolved property or the default
     */
    public static final boolean getProperty(Class<?> clazz, String propertyName, boolean defaultValue) {
        // The key is built with Class.getName(), so it uses the fully qualified name, and a nested
        // class appears with '$', as in nv.xbuf.com.prilavia.Outer$Inner.flag. A null clazz throws
        // NullPointerException before any lookup.
        return XRuntime.getValue("nv.xbuf."+clazz.getName()+"."+propertyName, defaultValue);
    }

    /**
     * Resolves an integer Xbuf property named nv.xbuf.&lt;className&gt;.&lt;propertyName&gt;
     * 
     * @param clazz the class requesting the property
     * @param propertyName  the property name resolve
     * @param defaultValue the default to use if the property name is not found
     * 
     * @return the resolved property or the default
     */
    public static final int getProperty(Class<?> clazz, String propertyName, int defaultValue) {
        // The static type of defaultValue picks the overload. Passing 5 reads an int and passing
        // 5L reads a long, so keep the literal's type matched to the property.
        return XRuntime.getValue("nv.xbuf."+clazz.getName()+"."+propertyName, defaultValue);
    }

    /**
     * Resolves a long Xbuf property named nv.xbuf.&lt;className&gt;.&lt;propertyName&gt;
     * 
     * @param clazz the class requesting the property
     * @param propertyName  the property name resolve
     * @param defaultValue the default to use if the property name is not found
     * 
     * @return the resolved property or the default
     */
    public static final long getProperty(Class<?> clazz, String propertyName, long defaultValue) {
        return XRuntime.getValue("nv.xbuf."+clazz.getName()+"."+propertyName, defaultValue);
    }

    /**
     * Resolves a float Xbuf property named nv.xbuf.&lt;className&gt;.&lt;propertyName&gt;
     * 
     * @param clazz the class requesting the property
     * @param propertyName  the property name resolve
     * @param defaultValue the default to use if the property name is not found
     * 
     * @return the resolved property or the default
     */
    public static final float getProperty(Class<?> clazz, String propertyName, float defaultValue) {
        // A default written as 0.5 selects the double overload, not this one. Use 0.5f to read a
        // float.
        return XRuntime.getValue("nv.xbuf."+clazz.getName()+"."+propertyName, defaultValue);
    }

    /**
     * Resolves a double Xbuf property named nv.xbuf.&lt;className&gt;.&lt;propertyName&gt;
     * 
     * @param clazz the class requesting the property
     * @param propertyName  the property name resolve
     * @param defaultValue the default to use if the property name is not found
     * 
     * @return the resolved property or the default
     */
    public static final double getProperty(Class<?> clazz, String propertyName, double defaultValue) {
        return XRuntime.getValue("nv.xbuf."+clazz.getName()+"."+propertyName, defaultValue);
    }

    /**
     * Resolves a string Xbuf property named nv.xbuf.&lt;className&gt;.&lt;propertyName&gt;
     * 
     * @param clazz the class requesting the property
     * @param propertyName  the property name resolve
     * @param defaultValue the default to use if the property name is not found
     * 
     * @return the resolved property or the default
     */
    public static final String getProperty(Class<?> clazz, String propertyName, String defaultValue) {
        // A bare null default resolves to this overload, because every other overload takes a
        // primitive.
        return XRuntime.getValue("nv.xbuf."+clazz.getName()+"."+propertyName, defaultValue);
    }
    
    /**
     * Loads xbuf related pool parameters from the properties named
     * nv.xbuf.&lt;className&gt;.pool.*
     * 
     * @param clazz the class whose parameters are being loaded
     * @param params the params to configure
     * 
     * @return the modified params
     */
    public static final UtlPool.Params configurePoolParams(Class<?> clazz, UtlPool.Params params) {
    	// Pool settings use the same nv.xbuf.<className> root as getProperty, with .pool appended.
    	// They are read from the whole XRuntime property set.
    	return 	params.load("nv.xbuf."+clazz.getName()+".pool", XRuntime.getProps(), false);
    }
}
