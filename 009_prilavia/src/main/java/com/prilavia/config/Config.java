package com.prilavia.config;

import com.prilavia.env.Env;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Static holder of runtime properties: environment-derived properties until initialize() is
 * called, then the supplied set.
 */
public final class Config {

    /**
     * Built before the flags below, which read from it, so this field must stay first.
     */
    private final static Properties prebootstrapProps = toProps(Env.getExternalEnvironment());

    private final static boolean WARN_ON_EARLY_ACCESS = UtlProps.getValue(
        prebootstrapProps,
        ConfigConstants.CONFIG_WARNONEARLYACCESS_PROPNAME,
        ConfigConstants.CONFIG_WARNONEARLYACCESS_DEFAULT);
    
    private final static boolean DUMP_ON_EARLY_ACCESS = UtlProps.getValue(
        prebootstrapProps,
        ConfigConstants.CONFIG_DUMPONEARLYACCESS_PROPNAME,
        ConfigConstants.CONFIG_DUMPONEARLYACCESS_DEFAULT);
    
    private final static boolean WARN_ON_REINIT = UtlProps.getValue(
        prebootstrapProps,
        ConfigConstants.CONFIG_WARNONREINIT_PROPNAME,
        ConfigConstants.CONFIG_WARNONREINIT_DEFAULT);
    
    private final static boolean DUMP_ON_REINIT = UtlProps.getValue(
        prebootstrapProps,
        ConfigConstants.CONFIG_DUMPONREINIT_PROPNAME,
        ConfigConstants.CONFIG_DUMPONREINIT_DEFAULT);
    
    private static String lastInitializer;
        
    /**
     * Snapshot taken right after construction so reset() can restore prebootstrapProps after
     * callers have changed it.
     */
    private final static Properties initialPrebootstrapProps;
    
    /**
     * Converts a map to a properties object. 
     * 
     * The follows rules are followed:
     * 
     *  - Only entries with String keys and values will be put in the returned Properties object.
     *  - All other entries will be skipped.
     */
    private static final Properties toProps(Map<String, Object> map) {
        // Non-String values are dropped, so a key mapped to a number is absent from the result.
        final Properties props = new Properties();
        for(Iterator<Map.Entry<String,Object>> iterator = map.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry<String,Object> entry = iterator.next();
            String key = entry.getKey();
            Object value = entry.getValue();
            if(value instanceof String) {
                props.setProperty(key, (String)value);
            }
        }
        return props;
    }
    
    static {
        initialPrebootstrapProps = new Properties();
        initialPrebootstrapProps.putAll(prebootstrapProps);
    }
        
    /**
     * Volatile so readers outside the synchronized initialize() see the newly assigned set.
     */
    private static volatile Properties initializedProps;
    
    private static final Properties getPropsFor(String name) {
        if(initializedProps == null) {
            if(DUMP_ON_EARLY_ACCESS) {
                new Exception(
                    "WARNING: Runtime environment accessed prior to initialization: [for: '" + name + "'" + ", thread=" + Thread.currentThread().getName() + "]"
                ).printStackTrace(System.err);
            } else if(WARN_ON_EARLY_ACCESS) {
                System.err.println(
                    "WARNING: Runtime environment accessed prior to initialization: [for: '" + name + "'" + ", thread=" + Thread.currentThread().getName() + "]"
                );
            }
            // Callers receive the live mutable prebootstrap object, not a copy.
            return prebootstrapProps;
        }
        else {
            return initializedProps;
        }
    }
    
    /**
     * Resets configuration subsystem.
     */
    public static final void reset() {
        // Not synchronized with initialize(), so a concurrent initialize may be overwritten or
        // survive a reset.
        initializedProps = null;
        
        // Cleared and refilled in place because the field is final and other code may already hold
        // this object.
        prebootstrapProps.clear();
        prebootstrapProps.putAll(initialPrebootstrapProps);
    }
    
    /**
     * Initialize the runtime environment with the provided properties.
     * 
     * @param props Properties to populate the runtime environment with.
     */
    public static final synchronized void initialize(Properties props) {
        // Reinitialization is allowed; the flags only control whether it is reported.
        if(initializedProps != null) {
            if(DUMP_ON_REINIT) {
                String thisInitializer = UtlThrowable.prepareStackTrace(new Exception(
                    "Initializing Thread: " + Thread.currentThread().getName()
                ));
                System.err.println(
                    "WARNING: Runtime Environment initialized after already being initialized: ["
                        + "\nLast inititializer:\n" + lastInitializer + "'"
                        + "\nThis initializer:\n" + thisInitializer + "\n]"
                );
                // lastInitializer is only recorded when one of the reinit flags is on, so it may
                // be null in messages.
                lastInitializer = thisInitializer;

            } else if(WARN_ON_REINIT) {
                System.err.println(
                    "WARNING: Runtime Environment initialized after already being initialized: ["
                        + "Last inititializer = '" + lastInitializer + "'" + ", "
                        + "This initializer='" + Thread.currentThread().getName() + "']"
                );
                lastInitializer = Thread.currentThread().getName();
            }
        } else {
            if(DUMP_ON_REINIT) {
                lastInitializer = UtlThrowable.prepareStackTrace(new Exception(
                    "Initializing Thread: " + Thread.currentThread().getName()
                ));
            } else if(WARN_ON_REINIT) {
                lastInitializer = Thread.currentThread().getName();
            }
        }
        // The caller's object is kept as is; later changes to it are visible through getProps().
        initializedProps = props;
    }
    
    /**
     * Gets the runtime environment without warning on early access.
     * 
     * If it has already been initialized, its initialized value is returned;
     * otherwise the "pre-configured" properties gathered from the external
     * environment are returned.
     * 
     * @return The runtime environment properties.
     */
    public final static Properties getPropsNoWarn() {
    	// Same choice as getProps() but never logs.
    	return initializedProps != null ? initializedProps : prebootstrapProps;
    }
    
    /**
     * 
     * Gets the runtime environment. 
     * 
     * If it has already been initialized by calling <code>initialize()</code>, 
     * then this call returns its initialized value.
     * 
     * If it has not yet been initialized, then this call returns the "pre-configured" properties
     * gathered from the external environment.
     * 
     * @return The runtime environment properties.
     */
    public final static Properties getProps() {
        if(initializedProps != null) {
            return initializedProps;
        }
        else {
            // Both flag branches go through getPropsFor, which prints the warning or stack dump.
            if(DUMP_ON_EARLY_ACCESS) {
                return getPropsFor("*");
                
            } else if(WARN_ON_EARLY_ACCESS) {
                return getPropsFor("*");
                
            } else {
                return prebootstrapProps;
            }
        }
    }
    
    /**
     * Returns the Prilavia root directory.
     * 
     * @return The Prilavia root directory.
     */
    public final static String getRootDirectory() {
        // Defaults to ".", so all derived directories are relative to the working directory unless
        // NVROOT is set.
        return UtlProps.getValue(getProps(), ConfigConstants.NVROOT_PROPNAME, ".");
    }

    /**
     * Returns the Prilavia binary directory.
     * 
     * @return The Prilavia binary directory.
     */
    public final static String getBinDirectory() {
        return getRootDirectory() + "/bin";
    }
    
    /**
     * Returns the Prilavia configuration directory.
     * 
     * @return The Prilavia configuration directory.
     */
    public final static String getConfigDirectory() {
        return getRootDirectory() + "/conf";
    }
    
    /**
     * Returns the Prilavia Java libs directory
     * 
     * @return The Prilavia Java libs directory
     */
    public final static String getJavaLibDirectory() {
        return getRootDirectory() + "/bin/java/lib";
    }
    
    /**
     * Returns the Prilavia unmanaged Java libs directory
     * 
     * @return The Prilavia unmanaged Java libs directory
     */
    public final static String getUnmanagedJavaLibDirectory() {
        return getJavaLibDirectory() + "/unmanaged";
    }
    
    /**
     * Returns reference to data directory. 
     *  
     * @param createIfAbsent 
     *        if directory should be created if it does not exist.
     * 
     * @return
     *        The Prilavia data directory.
     */
    public final static String getDataDirectory(boolean createIfAbsent) {
        // Relative values are resolved against the root directory; absolute ones are used as
        // given.
        String dirname = UtlProps.getValue(getProps(), ConfigConstants.NVDATADIR_PROPNAME, null);
        final File dir;
        if(dirname == null) {
            dirname = getRootDirectory() + "/rdat";
            dir = new File(dirname);
        } else {
            if(new File(dirname).isAbsolute()) {
                dir = new File(dirname);
            }
            else {
                dir = new File(getRootDirectory(), dirname);
                // Only in this branch is the returned name made absolute; the default keeps root +
                // "/rdat" as built.
                dirname = dir.getAbsolutePath();
            }
        }
        if(!dir.exists()) {
            if(createIfAbsent) {
                // mkdirs failure is ignored; the name is still returned.
                dir.mkdirs();
            }
        } else {
            if(!dir.isDirectory()) {
                System.err.println("configured data directory is actually a file!");
                // A regular file at the path terminates the JVM rather than throwing.
                System.exit(1);
            }
        }
        return dirname;    
    }
    
    /**
     * Returns reference to (and potentially creates) the data directory. 
     * 
     * @return
     *        The Prilavia data directory.
     */
    public final static String getDataDirectory() {
        return getDataDirectory(true);
    }
    
    
    
    /**
     * Returns reference to the logs directory. 
     *  
     * @param createIfAbsent 
     *        if directory should be created if it does not exist.
     * 
     * @return
     *        The Prilavia log directory.
     */
    public final static String getLogsDirectory(boolean createIfAbsent) {
        String dirname = UtlProps.getValue(getProps(), ConfigConstants.NVLOGDIR_PROPNAME, null);
        final File dir;
        if(dirname == null) {
            // Calls the creating overload, so the data directory is created even when
            // createIfAbsent is false.
            dirname = getDataDirectory() + "/logs";
            dir = new File(dirname);
        } else {
            if(new File(dirname).isAbsolute()) {
                dir = new File(dirname);
            }
            else {
                dir = new File(getDataDirectory(), dirname);
                dirname = dir.getAbsolutePath();
            }
        }
        if(!dir.exists()) {
            if(createIfAbsent) {
                dir.mkdirs();
            }
        } else {
            if(!dir.isDirectory()) {
                System.err.println("configured data directory is actually a file!");
                System.exit(1);
            }
        }
        return dirname;    
    }
    
    /**
     * Returns reference to (and potentially creates) the logs directory. 
     * 
     * @return
     *        The Prilavia log directory.
     */
    public final static String getLogsDirectory() {
        return getLogsDirectory(true);
    }    

    /**
     * Gets a runtime property value, or the given default when it is not set.
     */
    public final static String getValue(String name, String defValue) {
        return UtlProps.getValue(getProps(), name, defValue);
    }

    public final static int getValue(String name, int defValue) {
        return UtlProps.getValue(getProps(), name, defValue);
    }

    public final static boolean getValue(String name, boolean defValue) {
        return UtlProps.getValue(getProps(), name, defValue);
    }

    /**
     * Sets a tracer's level from the runtime property of the given name, when it is set.
     */
    public final static void setTraceLevel(Tracer tracer, String name) {
        tracer.setLevel(getProps(), name);
    }

    /**
     * Gets the trace level named by the given runtime property (the default level when unset).
     */
    public final static Tracer.Level getTraceLevel(String name) {
        return Tracer.getLevel(getProps(), name);
    }

    /**
     * Returns the configuration repository that descriptors are saved to and loaded from.
     */
    public final static IConfigRepository getRepository() {
        return ConfigRepositoryFactory.getInstance().getLocalRepository();
    }

    /**
     * True when nv.optimizefor is "latency".
     */
    public final static boolean optimizeForLatency() {
        return "latency".equals(getValue("nv.optimizefor", (String)null));
    }

    /**
     * True when nv.optimizefor is "throughput".
     */
    public final static boolean optimizeForThroughput() {
        return "throughput".equals(getValue("nv.optimizefor", (String)null));
    }

    public final static boolean optimizeMemoryUsage() {
        return getValue("nv.optimizeMemoryUsage", false);
    }

    public final static boolean conserveCPU() {
        return getValue("nv.conservecpu", false);
    }
}
