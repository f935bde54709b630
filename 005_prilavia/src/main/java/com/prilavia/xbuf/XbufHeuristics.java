package com.prilavia.xbuf;

import com.prilavia.ci.XRuntime;
import com.prilavia.util.UtlDataTypes;
import com.prilavia.util.UtlPool;

/**
 * Exposes heuristics to optimize the behaviour of xbuf message objects.
 */
public class XbufHeuristics {

    /**
     * Read once when the class loads, so the global default is fixed for the JVM's lifetime; the
     * fallback "SparseContent|SparseInterest" parses to 1|2 = 3. A bad value here fails class
     * initialization.
     */
    private static final int DEFAULT_OPTIMIZATIONS_FLAGS = parseOptimizationFlags(
            "default",
            XRuntime.getValue("nv.xbuf.default.optimizationhints","SparseContent|SparseInterest")
    );

    /**
     * Also read once at class load. The property text must name an XbufDesyncPolicy constant; the
     * fallback is "Copy".
     */
    private static final XbufDesyncPolicy DEFAULT_DESYNC_POLICY =  
        UtlDataTypes.convert(
                XbufDesyncPolicy.class, 
                XRuntime.getValue("nv.xbuf.default.desyncpolicy", "Copy")
        );

    /**
     * Returns the default optimization hints for the class.
     *
     * @param clazz
     *            The Xbuf interface class
     */
    public static final int getDefaultOptimizationHints(Class<?> clazz) {
        // A per-class value replaces the global default entirely rather than combining with it.
        // For example, "None" yields 0 even when the default is 3.
        String hints = getProperty(clazz,"optimizationHints",null);
        if(hints == null) return DEFAULT_OPTIMIZATIONS_FLAGS;
        // The class name is passed only so the error message names the offending property key.
        return parseOptimizationFlags(clazz.getName(), hints);
    }

    /**
     * Tokens are split on '|' and matched case-insensitively, and each known name ORs in its bit.
     * Repeating a name changes nothing, because OR is idempotent.
     */
    private static final int parseOptimizationFlags(String propName, String optimizationsHints) {
        int opts = 0;
        // A null, empty or whitespace-only hint means no optimizations, giving 0.
        if(optimizationsHints == null || optimizationsHints.trim().length() == 0) return opts;
        // Tokens are not trimmed, so "SparseContent | SparseInterest" throws. An empty token from
        // "a||b" or a leading '|' also throws.
        String[] optNames = optimizationsHints.split("\\|");
        for(int i = 0; i < optNames.length; i++) {
            if(optNames[i].equalsIgnoreCase("None")) {
                // "None" contributes no bit, so "None|SparseContent" still yields 1.
                opts |= 0; // no optimization
            } else if(optNames[i].equalsIgnoreCase("SparseContent")) {
                opts |= 1; // sparse content flag
            } else if(optNames[i].equalsIgnoreCase("SparseInterest")) {
                opts |= 2; // sparse interest flag
            } else {
                // Any unknown token rejects the whole string; no partial result is returned.
                throw new IllegalArgumentException(
                    "Unexpected value (" + optimizationsHints + ") " +
                    "for nv.xbuf." + propName + ".optimizationhints, " +
                    "expected '|' separated with valid values in " +
                    "[SparseContent,SparseInterest,None]"
                );
            }
        }
        return opts;
    }

    /**
     * Returns the default desync policy for the class.
     * 
     * @see XbufDesyncPolicy
     * 
     * @param clazz The Xbuf interface class
     */
    public static final XbufDesyncPolicy getDefaultDesyncPolicy(Class<?> clazz) {
        // When the class has no override, the global default's name is round-tripped through the
        // same conversion. An override with an unknown name fails in the conversion.
        return UtlDataTypes.convert (
            XbufDesyncPolicy.class, 
            getProperty(clazz, "desyncpolicy", DEFAULT_DESYNC_POLICY.name())
        );
    }
    
    /**
     * Get a boolean from the runtime that has specific to the given class.
     *
     * @param clazz
     *            The xbuf class
     * @param propertyName
     *            The name of the property
     * @param defaultValue
     *            The default in the event the property is not found
     * @return <code>defaultValue</code> if no property is found, or the
     *         boolean value of the string
     */
    public static final boolean getProperty(Class<?> clazz, String propertyName, boolean defaultValue) {
        // Every typed getProperty overload reads the key "nv.xbuf.<fully qualified class
        // name>.<propertyName>". Nested classes therefore use their '$' binary name.
        return XRuntime.getValue("nv.xbuf." + clazz.getName() + "." + propertyName, defaultValue);
    }

    /**
     * Get a int from the runtime that has specific to the given class.
     *
     * @param clazz
     *            The xbuf class
     * @param propertyName
     *            The name of the property
     * @param defaultValue
     *            The default in the event the property is not found
     * @return <code>defaultValue</code> if no property is found, or the int
     *         value of the string
     */
    public static final int getProperty(Class<?> clazz, String propertyName, int defaultValue) {
        return XRuntime.getValue("nv.xbuf." + clazz.getName() + "." + propertyName, defaultValue);
    }

    /**
     * Get a long from the runtime that has specific to the given class.
     *
     * @param clazz
     *            The xbuf class
     * @param propertyName
     *            The name of the property
     * @param defaultValue
     *            The default in the event the property is not found
     * @return <code>defaultValue</code> if no property is found, or the long
     *         value of the string
     */
    public static final long getProperty(Class<?> clazz, String propertyName, long defaultValue) {
        return XRuntime.getValue("nv.xbuf." + clazz.getName() + "." + propertyName, defaultValue);
    }

    /**
     * Get a float from the runtime that has specific to the given class.
     *
     * @param clazz
     *            The xbuf class.
     * @param propertyName
     *            The name of the property.
     * @param defaultValue
     *            The default in the event the property is not found.
     * @return <code>defaultValue</code> if no property is found, or the float
     *         value of the string.
     */
    public static final float getProperty(Class<?> clazz, String propertyName, float defaultValue) {
        return XRuntime.getValue("nv.xbuf." + clazz.getName() + "." + propertyName, defaultValue);
    }

    /**
     * Get a double from the runtime that has specific to the given class.
     *
     * @param clazz
     *            The xbuf class
     * @param propertyName
     *            The name of the property
     * @param defaultValue
     *            The default in the event the property is not found
     * @return <code>defaultValue</code> if no property is found, or the double
     *         value of the string
     */
    public static final double getProperty(Class<?> clazz, String propertyName, double defaultValue) {
        return XRuntime.getValue("nv.xbuf." + clazz.getName() + "." + propertyName, defaultValue);
    }

    /**
     * Get a string from the runtime that has specific to the given class.
     *
     * @param clazz
     *            The xbuf class
     * @param propertyName
     *            The name of the property
     * @param defaultValue
     *            The default in the event the property is not found
     * @return <code>defaultValue</code> if no property is found, or the string
     *         value of the string
     */
    public static final String getProperty(Class<?> clazz, String propertyName, String defaultValue) {
        return XRuntime.getValue("nv.xbuf." + clazz.getName() + "." + propertyName, defaultValue);
    }

    /**
     * Create pool params from the xbuf runtime properties
     *
     * @param params
     *            The params to use
     */
    public static final UtlPool.Params configurePoolParams(Class<?> clazz, UtlPool.Params params) {
        // Pool settings are loaded from keys prefixed "nv.xbuf.<class name>.pool" in the runtime
        // properties. The returned object comes from params.load.
        return params.load("nv.xbuf." + clazz.getName() + ".pool", XRuntime.getProps(), false);
    }
}
