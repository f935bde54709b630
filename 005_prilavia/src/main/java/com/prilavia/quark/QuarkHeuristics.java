/*
 * Builds runtime property keys from a fixed "nv.quark." prefix, a class's full binary name and a
 * property name, and reads them through XRuntime with the caller's default. The overloads differ
 * only in value type, so a key's value type is chosen by the default passed.
 */
package com.prilavia.quark;

import com.prilavia.ci.XRuntime;
import com.prilavia.util.UtlPool;

/**
 * Assists in managing the QuarkRuntime heuristics
 */
public class QuarkHeuristics {
    
    public static final boolean getProperty(final Class<?> clazz, final String propertyName, final boolean defaultValue) {
        // For example, class com.prilavia.quark.QuarkBuffer with propertyName "x" gives key
        // "nv.quark.com.prilavia.quark.QuarkBuffer.x"; a nested class contributes its '$' form.
        return XRuntime.getValue("nv.quark."+clazz.getName()+"."+propertyName, defaultValue);
    }
    
    public static final int getProperty(final Class<?> clazz, final String propertyName, final int defaultValue) {
        return XRuntime.getValue("nv.quark."+clazz.getName()+"."+propertyName, defaultValue);
    }
    
    public static final long getProperty(final Class<?> clazz, final String propertyName, final long defaultValue) {
        return XRuntime.getValue("nv.quark."+clazz.getName()+"."+propertyName, defaultValue);
    }
    
    public static final float getProperty(final Class<?> clazz, final String propertyName, final float defaultValue) {
        return XRuntime.getValue("nv.quark."+clazz.getName()+"."+propertyName, defaultValue);
    }
    
    public static final double getProperty(final Class<?> clazz, final String propertyName, final double defaultValue) {
        return XRuntime.getValue("nv.quark."+clazz.getName()+"."+propertyName, defaultValue);
    }
    
    public static final String getProperty(final Class<?> clazz, final String propertyName, final String defaultValue) {
        return XRuntime.getValue("nv.quark."+clazz.getName()+"."+propertyName, defaultValue);
    }
    
    public static final UtlPool.Params configurePoolParams(final Class<?> clazz, final UtlPool.Params params) {
        // Uses the same per-class prefix ending in ".pool" and loads into the given params from
        // the full XRuntime property set.
        return params.load("nv.quark."+clazz.getName()+".pool", XRuntime.getProps(), false);
    }
}
