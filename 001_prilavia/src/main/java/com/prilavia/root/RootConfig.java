package com.prilavia.root;

import com.prilavia.ci.XRuntime;
import com.prilavia.trace.Tracer;

import java.util.Hashtable;

/**
 * Representation of common configuration fo root objects
 */
public class RootConfig {
    
    /**
     * Per-name settings captured in one object. The fields are public and mutable, and the shared
     * default instance is changed in place whenever a setter gets a null name.
     */
    public static class ObjectConfig {
        public String name;
        public boolean threaded;
        public boolean checked;
        public Tracer.Level traceLevel;
        public String logger;

        private ObjectConfig(String name, boolean threaded, boolean checked, Tracer.Level traceLevel, String logger) {
            this.name = name;
            this.threaded = threaded;
            this.checked = checked;
            this.traceLevel = traceLevel;
            this.logger = logger;
        }

        private ObjectConfig(String name) {
            // Each value is resolved once, here. Later changes to the tables or the default do not
            // reach a config that already exists.
            this(name, RootConfig.getThreaded(name), RootConfig.getChecked(name), RootConfig.getTraceLevel(name),
                    RootConfig.getLogger(name));
        }

        /**
         * Always builds a fresh instance, so two calls for the same name return separate objects.
         */
        public static ObjectConfig get(String name) {
            return new ObjectConfig(name);
        }

        /**
         * A null config gives a tracer at Tracer.defaultLevel with no logger bound. A null logger
         * leaves the tracer unbound.
         */
        public static Tracer createTracer(ObjectConfig config) {
            Tracer tracer = Tracer.create(config != null ? config.traceLevel : Tracer.defaultLevel);
            if (config != null && config.logger != null) {
                tracer.bind(config.logger);
            }
            return tracer;
        }

        @Override
        public final String toString() {
            return "[name=" + name + " thr=" + threaded + " chkd=" + checked + " trlvl=" + traceLevel + " logger=" + logger + "]";
        }
    }
    
    // config tables
    private final static Hashtable<String, Boolean> threadedTable = new Hashtable<String, Boolean>();
    /**
     * The tables are Hashtables, so each single put or get is synchronized. A get followed by a
     * put is not atomic.
     */
    private final static Hashtable<String, Boolean> checkedTable = new Hashtable<String, Boolean>();
    private final static Hashtable<String, Tracer.Level> traceLevelTable = new Hashtable<String, Tracer.Level>();
    private final static Hashtable<String, String> loggerTable = new Hashtable<String, String>();

    // default object config
    private static final ObjectConfig defaultObjectConfig = new ObjectConfig(
            "default",
            false,
            XRuntime.getValue("nv.checked", true),
            Tracer.defaultLevel,
            null
    );

    /**
     * Sets the threaded property for all ObjectRoots of a given name<br/><br/>
     * @param name the name to set the property for, or null to set the default
     * @param val the threaded value
     */
    public static void setThreaded(String name, boolean val) {
        // A null name changes the shared default. Every name without its own entry falls back to
        // it when read.
        if (name == null) {
            defaultObjectConfig.threaded = val;
        }
        else {
            threadedTable.put(name, new Boolean(val));
        }
    }

    /**
     * Gets the threaded property for all ObjectRoots of a given name<br/><br/>
     * @param name the name to get the property for, or null for the default
     * @return the threaded value, or the default if none was set for the name
     */
    public static boolean getThreaded(String name) {
        if (name == null) {
            return defaultObjectConfig.threaded;
        }
        // Lookup order is the name's own entry, then the default's current value.
        Boolean val; return (val = threadedTable.get(name)) == null
        ? defaultObjectConfig.threaded
        : val.booleanValue();
    }

    /**
     * Sets the checked property for all ObjectRoots of a given name<br/><br/>
     * @param name the name to set the property for, or null to set the default
     * @param val the checked value
     */
    public static void setChecked(String name, boolean val) {
        if (name == null) {
            defaultObjectConfig.checked = val;
        }
        else {
            checkedTable.put(name, new Boolean(val));
        }
    }

    /**
     * Gets the checked property for all ObjectRoots of a given name<br/><br/>
     * @param name the name to get the property for, or null for the default
     * @return the checked value, or the default if none was set for the name
     */
    public static boolean getChecked(String name) {
        if (name == null) {
            return defaultObjectConfig.checked;
        }
        Boolean val; return (val = checkedTable.get(name)) == null
        ? defaultObjectConfig.checked
        : val.booleanValue();
    }

    public static void setTraceLevel(String name, Tracer.Level val) {
        if (name == null) {
            defaultObjectConfig.traceLevel = val;
        }
        else {
            traceLevelTable.put(name, val);
        }
    }

    public static Tracer.Level getTraceLevel(String name) {
        if (name == null) {
            return defaultObjectConfig.traceLevel;
        }
        // Unlike the other getters, this one tries the XRuntime property "<name>.trace" before the
        // default. For example, the name "conn" reads "conn.trace".
        Tracer.Level val; return (val = traceLevelTable.get(name)) == null
        ? Tracer.getLevel(XRuntime.getProps(), name + ".trace", defaultObjectConfig.traceLevel)
        : val;
    }

    public static void setLogger(String name, String val) {
        if (name == null) {
            defaultObjectConfig.logger = val;
        }
        else {
            // Hashtable rejects null values, so passing a null logger with a non-null name throws
            // NullPointerException.
            loggerTable.put(name, val);
        }
    }

    public static String getLogger(String name) {
        if (name == null) {
            return defaultObjectConfig.logger;
        }
        // With no entry, the name itself is used as the logger, while the default's logger starts
        // as null.
        String val; return (val = loggerTable.get(name)) == null
        ? name
        : val;
    }
}
