package com.prilavia.root;

import com.prilavia.env.Env;
import com.prilavia.trace.Tracer;

import java.util.Hashtable;

/**
 * Static methods for global and object based configuration.
 */
public class RootConfig {

    /* Per object name checked and threaded tables */
    private static final Hashtable<String, Boolean> checkedTable = new Hashtable<String, Boolean>();
    private static final Hashtable<String, Boolean> threadedTable = new Hashtable<String, Boolean>();

    /* Default settings */
    private static ObjectConfig defaultObjectConfig = null;

    public static class ObjectConfig {
        public String name;
        public boolean threaded;
        public boolean checked ;

        private ObjectConfig(String name, boolean threaded, boolean checked) {
            this.name = name;
            this.threaded = threaded;
            this.checked = checked;
        }

        private ObjectConfig(String name) {
            // Resolves per-name settings at construction, so later setThreaded or setChecked calls
            // do not change an ObjectConfig already built.
            this(name, RootConfig.getThreaded(name), RootConfig.getChecked(name));
        }

        public static ObjectConfig get(String name) {
            return new ObjectConfig(name);
        }

        public static Tracer createTracer(ObjectConfig config) {
            // A null config gives an unnamed tracer rather than a named one.
            return config != null ? Tracer.get(config.name) : Tracer.create();
        }

        /**
         * String representation of this object.
         * Overrides Object.toString().
         * 
         * @return the string representation
         */
        @Override
        public final String toString() {
            return "[name=" + this.name + " thr=" + this.threaded + " chkd=" + this.checked + "]"; 
        }
    }
    
    /**
     * Lazily builds the shared default; synchronized so concurrent first callers see one instance.
     * The checked default comes from nv.checked and is true when unset.
     */
    private final static synchronized ObjectConfig defaultObjectConfig() {
        if (defaultObjectConfig == null) {
            defaultObjectConfig = new ObjectConfig("default", false, Env.getValue("nv.checked", true));
        }

        return defaultObjectConfig; 
    }

    /**
     * Set threaded or nonthreadeded (default)
     */
    public static void setThreaded(String name, boolean val) {
        // A null name changes the shared default, which every name without its own entry falls
        // back to.
        if (name == null)
            defaultObjectConfig().threaded = val;
        else
            threadedTable.put(name, new Boolean(val));
    }

    /**
     * Threaded or nonthreadeded (default)
     */
    public static boolean getThreaded(String name) {
        if (name == null)
            return defaultObjectConfig().threaded;
        else {
            Boolean val = threadedTable.get(name);
            // Names never set fall back to the current default, so changing the default later
            // affects them too.
            return val == null ? defaultObjectConfig().threaded : val.booleanValue();
        }
    }

    /**
     * Resets checked default state
     */
    public static void setChecked(String name, boolean val) {
        if (name == null)
            defaultObjectConfig().checked = val;
        else
            checkedTable.put(name, new Boolean(val));
    }

    /**
     * True if checked (default), false otherwise.
     */
    public static boolean getChecked(String name) {
        if (name == null)
            return defaultObjectConfig().checked;
        else {
            Boolean val = checkedTable.get(name);
            // Same fallback rule as getThreaded: an explicit per-name entry wins over the default.
            return val == null ? defaultObjectConfig().checked : val.booleanValue();
        }
    }

    /**
     * Flushes the current configuration.
     * The default configuration is re-created on next access.
     */
    public static void flushConfig() {
        // Only the default is discarded; per-name entries in checkedTable and threadedTable
        // survive a flush. The write is unsynchronized, unlike defaultObjectConfig().
        defaultObjectConfig = null;
    }

    /* Per package object configs, built on first use */
    private static final Hashtable<String, ObjectConfig> objectConfigTable = new Hashtable<String, ObjectConfig>();

    /**
     * Returns the object config for the given name, built on first use and kept until flushed.
     */
    public static ObjectConfig getObjectConfig(String name) {
        ObjectConfig config = objectConfigTable.get(name);
        if (config == null) {
            config = ObjectConfig.get(name);
            objectConfigTable.put(name, config);
        }
        return config;
    }

    /**
     * Flushes the object config for the given name; it is re-created on next access.
     */
    public static void flushObjectConfig(String name) {
        objectConfigTable.remove(name);
    }
}
