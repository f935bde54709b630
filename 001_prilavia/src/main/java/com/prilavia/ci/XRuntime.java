package com.prilavia.ci;

import com.lmax.disruptor.BlockingWaitStrategy;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.SleepingWaitStrategy;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.YieldingWaitStrategy;
import com.prilavia.license.License;
import com.prilavia.license.LicenseException;
import com.prilavia.license.LicenseVerifier;
import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlPlatform;
import com.prilavia.util.UtlProps;

import java.io.File;
import java.io.FileInputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Properties for the X runtime manager.
 */
public class XRuntime  {

    // ---------------------------------------------------------------------------
	// Constants
	// ---------------------------------------------------------------------------

	public enum Optimization {
		latency,
		throughput
	}

	private final static String DEFAULT_APPLICATION_CONF = "conf/application.conf";

    private static InetAddress localhostInetAddress;
    private static String localhostAddress;
    private static String localhostName;
    private static UnknownHostException unknownHostException;
    private static String pid;
    private static String appName;
    private static String appGroup;
    private static XRuntime.Optimization optimization;
    private static boolean optimizeMemoryUsage;
    private static boolean disableWaitStrategyOptimizations;
    private static boolean conserveCPU;

	/**
	 * This initializer runs before the static block below, because static fields and blocks run in
	 * source order. A failed license check exits the JVM before any configuration is read.
	 */
	private final static License license = validateLicense();

	/**
	 * Default application name used when application name is not provided as an environment variable.
	 */
	public final static String defaultAppName = "anonymous";

	/**
	 * Default application group used when application group is not provided as an environment variable.
	 */
	public final static String defaultAppGroup = "default";

	static {
		Properties env = new Properties();
		// The system property nv.app.propfile takes precedence over the environment variable
		// nv_app_propfile.
		String propfile = UtlProps.getValue(System.getProperties(), "nv.app.propfile", System.getenv("nv_app_propfile"));
	    if(propfile == null) {
	    	String nvRootFromEnv = System.getenv("NVROOT");
	        String nvRootDirectory = UtlProps.getValue(System.getProperties(), "NVROOT", nvRootFromEnv != null ? nvRootFromEnv : ".");
	    	// The check and propfile both use the path under NVROOT, so the file that was found is
	    	// the one that is opened.
	    	if(new File(nvRootDirectory + File.separator + DEFAULT_APPLICATION_CONF).exists()) {
	    		propfile = nvRootDirectory + File.separator + DEFAULT_APPLICATION_CONF;
	    	}
	    }
        if(propfile != null) {
        	try {
				FileInputStream fis = new FileInputStream(propfile);
				Properties newprops = new Properties();
				newprops.load(fis);
				// Values from the file only fill in keys that are not already set. Values given
				// with -D always win.
				updateSystemProps(newprops);
			} catch (Exception e) {
			}
        }
        // System properties are copied in first. Environment variables are copied after them and
        // overwrite any key they share.
        updateEnv(System.getProperties(), env);
        Iterator<Map.Entry<String, String>> iterator = System.getenv().entrySet().iterator();
        while(iterator.hasNext()) {
        	Map.Entry<String, String> entry = iterator.next();
        	env.setProperty(entry.getKey(), entry.getValue());
        	// Each variable is also stored with underscores turned into dots. For example,
        	// nv_app_name is also stored as nv.app.name, so environment variables can set dotted
        	// properties.
        	env.setProperty(entry.getKey().replace('_', '.'), entry.getValue());
        }
        UtlEnv.initialize(env);

        // optimization
        String optimizationStr = UtlEnv.getValue("nv.optimizefor", null);
		try {
			// The value must exactly match an enum name, either "latency" or "throughput". Any
			// other text leaves optimization null, which means no optimization.
			optimization = optimizationStr != null ? XRuntime.Optimization.valueOf(optimizationStr) : null;
		} catch(Exception e) {
			System.err.println("WARNING: Invalid global optimization '" + optimizationStr + "'. Defaulting to none");
		}
        
        // memory optimization
		optimizeMemoryUsage = UtlEnv.getValue("nv.optimizeMemoryUsage", false);
        
        // wait strategy optimizations
		disableWaitStrategyOptimizations = UtlEnv.getValue("nv.disablewaitstrategyoptimizations", false);
        
        // conserve CPU
        conserveCPU = UtlEnv.getValue("nv.conservecpu", false);
        
        // determine host address and name
        try {
        	localhostInetAddress = InetAddress.getLocalHost();
        	localhostAddress = localhostInetAddress.getHostAddress();
        	localhostName = localhostInetAddress.getHostName();
        } catch(UnknownHostException e) {
        	// Kept so getLocalHostName and getLocalHostAddress can rethrow the original failure
        	// when they are called.
        	unknownHostException = e;
        }

        // determine pid
        String name = ManagementFactory.getRuntimeMXBean().getName();
        if (name != null) {
            int pos = name.indexOf('@');
            // The runtime name usually has the form "pid@host". Without an "@" the pid is reported
            // as "0".
            pid = pos < 0 ? "0" : name.substring(0, pos);
        } else {
        	pid = "0";
        }
        
        // determine app name and group defaults
        setAppNameAndGroup(defaultAppName, defaultAppGroup);
    }

	public static License getLicense() {
		return license;
	}

	private final static void updateEnv(Properties val, Properties env) {
		final Set<String> keys = val.stringPropertyNames();
		for(String key : keys) {
			try {
				final String value = val.getProperty(key);
				if(value != null) {
					env.setProperty(key, value);
				}
			} catch(RuntimeException thrown) {
				System.err.println("Error updating XRuntime property (key=" + key + ", value=" + val.getProperty(key) + "): " + thrown.getLocalizedMessage());
				throw thrown;
			}
		}
	}

	private final static void updateSystemProps(Properties val) {
		Properties props = System.getProperties();
		final Set<String> keys = val.stringPropertyNames();
		for(String key : keys) {
			try {
				if(props.get(key) == null) {
					final String value = val.getProperty(key);
					if(value != null) {
						props.setProperty(key, value);
					}
				}
			} catch(RuntimeException thrown) {
				System.err.println("Error updating system property (key=" + key + ", value=" + val.getProperty(key) + "): " + thrown.getLocalizedMessage());
				throw thrown;
			}
		}
	}

	private final static void validateLicensedMaxMemory(License license) {
		final String maxHeapStr = license.getProperty("MaxHeap", null);
		if(maxHeapStr != null) {
			try {
				final int maxHeapInGb = Integer.valueOf(maxHeapStr);
				// Gigabytes are converted using long arithmetic. For example, 8 becomes 8 * 1024^3
				// = 8589934592 bytes.
				final long maxHeap = maxHeapInGb * 1024l * 1024l * 1024l;
				final long maxMemory = Runtime.getRuntime().maxMemory();
				// Compared with the JVM's maximum heap, which is set by -Xmx, not with the heap
				// currently in use.
				if(maxMemory > maxHeap) {
					System.err.println("****** X license verification failed [Heap limit exceeded (max=" + maxHeap + " (" + maxHeapInGb +"Gb), actual=" + maxMemory + ")]. Exiting... ******");
					System.exit(1);
				}
			} catch(NumberFormatException e) {
				System.err.println("****** X license verification failed [MaxHeap value in license is invalid]. Exiting... ******");
				System.exit(1);
			}
		}
	}

	private final static License validateLicense() {
		try {
			License license = LicenseVerifier.locateAndVerify();
			validateLicensedMaxMemory(license);
			
			if(!license.isPerpetual()) {
				Date expiration = license.getExpiration();
				Calendar calendar = Calendar.getInstance();
				// A warning is printed when the expiration falls within one month from now.
				calendar.add(Calendar.MONTH, 1);
				if(expiration.before(calendar.getTime())) {
					System.err.println("WARNING: your X Platform license will expire on " + expiration + "!");
				}
			}
			return license;
		} catch(LicenseException e) {
			System.err.println("****** X license verification failed [" + e.getMessage() + "]. Exiting... ******");
			System.exit(1);
		} catch(Throwable e) {
			System.err.println("Encountered fatal exception during license locate and verify");
			e.printStackTrace();
			System.err.println("Exiting...");
			System.exit(1);
		}
		// Reached only if System.exit returns. The compiler requires a return here.
		return null;
	}

	private static final void setAppNameAndGroup(String defaultAppName, String defaultAppGroup) {
		appName = UtlEnv.getValue("nv.app.name", defaultAppName);
		appGroup = UtlEnv.getValue("nv.app.group", defaultAppGroup);
	}

	/**
	 * Sets the global X code optimization.
	 * 
	 * @param val
	 *            The XRuntime.Optimization value to set.
	 */
	public final static void setOptimization(XRuntime.Optimization val) {
		optimization = val;
	}

	/**
	 * Gets the root directory for the X runtime.
	 * 
	 * @return The root directory, which may be ".". This is never null.
	 */
	public final static String getRootDirectory() {
		return UtlEnv.getValue("NVROOT", ".");
	}

	/**
	 * The directory under which the X java binaries are installed.
	 *
	 * @return The java bin directory path
	 */
	public final static String getBinDirectory() {
		return getRootDirectory() + "/bin";
	}
	
	/**
	 * The directory under which the X java configs are installed.
	 *
	 * @return The config directory path
	 */
	public final static String getConfigDirectory() {
		return getRootDirectory() + "/conf";
	}
	
	/**
	 * Gets the directory under which X license location is found.
	 * 
	 * @return the X license location.
	 */
	public final static String getLicenseDirectory() {
		return getRootDirectory() + "/doc/license";
	}
	
	/**
	 * The directory under which the X java libraries are installed.
	 *
	 * @return The java lib directory path
	 */
	public final static String getJavaLibDirectory() {
		return getRootDirectory() + "/bin/java/lib";
	}

	/**
	 * The directory under which the unmanaged libraries are installed.
	 *
	 * @return The unmanaged java lib directory path
	 */
	public final static String getUnmanagedJavaLibDirectory() {
		return getJavaLibDirectory() + "/unmanaged";
	}

	/**
	 * Gets the dynamic data directory for the X runtime services.
	 * 
	 * @param createIfAbsent
	 *            Whether to create the directory if it does not exist.
	 * @return The value of the data directory.
	 */
	public final static String getDataDirectory(boolean createIfAbsent) {
		// The default is <root>/rdat. An existing non-directory at this path stops the JVM.
		String dirname = UtlEnv.getValue("nv.data.directory", getRootDirectory() + "/rdat");
		File dir = new File(dirname);
		if(dir.exists() == false) {
			if(createIfAbsent) {
				dir.mkdirs();
			}
		} else if(dir.isDirectory() == false) {
			System.err.println("configured data directory is actually a file!");
			System.exit(1);
		}
		return dirname;
	}

	public final static String getDataDirectory() {
		return getDataDirectory(true);
	}
	
	/**
	 * Gets the logs directory for the X runtime services.
	 * 
	 * @param createIfAbsent
	 *            Whether to create the directory if it does not exist.
	 * @return The value of logs directory
	 */
	public final static String getLogsDirectory(boolean createIfAbsent) {
		// Defaults to the logs folder under the data directory. Resolving that default creates the
		// data directory.
		String dirname = UtlEnv.getValue("nv.log.directory", getDataDirectory() + "/logs");
		File dir = new File(dirname);
		if(dir.exists() == false) {
			if(createIfAbsent) {
				dir.mkdirs();
			}
		} else if(dir.isDirectory() == false) {
			System.err.println("configured data directory is actually a file!");
			System.exit(1);
		}
		return dirname;
	}

	public final static String getLogsDirectory() {
		return getLogsDirectory(true);
	}

	/**
	 * Returns the localhost name if available or default value if not
	 *
	 * @param defaultValue the default value to return if the host name is not available
	 *
	 * @return host name or default value if not available
	 */
	public static final String getLocalHostNameForDisplay(String defaultValue) {
		return localhostName == null ? defaultValue : localhostName;
	}

	/**
	 * Returns the localhost name if the system can resolve it
	 *
	 * @return  host name
	 *
	 * @throws UnknownHostException if we cannot get the local hostname
	 */
	public static final String getLocalHostName() throws UnknownHostException {
		// If the lookup failed during startup, the exception saved then is thrown here.
		if(localhostName == null) {
			throw unknownHostException;
		}
		return localhostName;
	}

    /**
     * Returns a localhost IP address if available or default value if not
     *
     * @param defaultValue the default value to return if the host address is not available
     *
     * @return host address or default value if not available
     */
    public static final String getLocalHostAddressForDisplay(String defaultValue) {
        return localhostAddress == null ? defaultValue : localhostAddress;
    }

    /**
     * Returns the localhost IP address if the system can resolve it
     *
     * @return  host address
     *
     * @throws UnknownHostException if we cannot get the local host address
     */
    public static final String getLocalHostAddress() throws UnknownHostException {
        if(localhostAddress == null) {
            throw unknownHostException;
        }
        return localhostAddress;
    }

	/**
	 * Gets the process id of this process
	 *
	 * @return the process id of this process as a String
	 */
	public static final String getPid() {
		return pid;
	}

	/**
	 * Sets the logical application group name for this process. This is set via the nv.app.group
	 * property. The default is the value of defaultAppGroup.
	 * 
	 * @param val The value of the logical application group.
	 */
	public final static void setAppGroup(String val) {
		appGroup = val;
	}

	/**
	 * Gets the logical application group name for this process. This is set via the nv.app.group
	 * property. The default is the value of defaultAppGroup.
	 * 
	 * @return A string containing the logical app group name
	 */
	public final static String getAppGroup() {
		return appGroup;
	}

	/**
	 * Sets the logical application name for this process instance. This is set via the nv.app.name
	 * property. The default is the value of defaultAppName.
	 * 
	 * @param val The value of the app name.
	 */
	public final static void setAppName(String val) {
		appName = val;
	}

	/**
	 * Gets the logical application name for this process instance. This is set via the nv.app.name
	 * property. The default is the value of defaultAppName.
	 * 
	 * @return A string containing the logical app name
	 */
	public final static String getAppName() {
		return appName;
	}

	/**
	 * Returns the full app name of the form groupName:appName.
	 * 
	 * @return A string containing the logical app group name concatenated with the app name.
	 */
	public final static String getFullAppName() {
		return getAppGroup() + ":" + getAppName();
	}

	/**
	 * Updates the environment XRuntime configuration properties.
	 */
	public final static void updateProps(Properties val) {
		// Values are written into the live environment properties. The cached flags below are then
		// read again so they reflect the new values.
		Properties props = UtlEnv.getEnvPropsNoWarn();
		final Set<String> keys = val.stringPropertyNames();
		for(String key : keys) {
			try {
				final String value = val.getProperty(key);
				if(value != null) {
					props.setProperty(key, value);
				}
			} catch(RuntimeException thrown) {
				System.err.println("Error updating XRuntime property (key=" + key + ", value=" + val.getProperty(key) + "): " + thrown.getLocalizedMessage());
				throw thrown;
			}
		}
				
        // optimization
        String optimizationStr = UtlEnv.getValue("nv.optimizefor", null);
		try {
			optimization = optimizationStr != null ? XRuntime.Optimization.valueOf(optimizationStr) : null;
		} catch(Exception e) {
			System.err.println("WARNING: Invalid global optimization '" + optimizationStr + "'. Defaulting to none");
		}
        
        // memory optimization
		optimizeMemoryUsage = UtlEnv.getValue("nv.optimizeMemoryUsage", false);
        
        // wait strategy optimizations
		disableWaitStrategyOptimizations = UtlEnv.getValue("nv.disablewaitstrategyoptimizations", false);
        
        // conserve CPU
        conserveCPU = UtlEnv.getValue("nv.conservecpu", false);
        
        // re-read app name and group, keeping the current values as defaults
        setAppNameAndGroup(appName, appGroup);
	}

	/**
	 * Gets the environment XRuntime configuration properties.
	 * 
	 * @return A Properties object
	 */
	public final static Properties getProps() {
		return UtlEnv.getEnvProps();
	}

	public static Object getValue(String name) {
    	return UtlEnv.getValue(name);
	}
	
	public static boolean getValue(String name, boolean defValue) {
    	return UtlEnv.getValue(name, defValue);
	}

	public static double getValue(String name, double defValue) {
    	return UtlEnv.getValue(name, defValue);
	}

	public static float getValue(String name, float defValue) {
    	return (float)UtlEnv.getValue(name, defValue);
	}

	public static long getValue(String name, long defValue) {
		return (long)UtlEnv.getValue(name, defValue);
	}

	public static int getValue(String name, int defValue) {
		return UtlEnv.getValue(name, defValue);
	}

	public static short getValue(String name, short defValue) {
		return UtlEnv.getValue(name, defValue);
	}

	public static byte getValue(String name, byte defValue) {
		// Read as a short and narrowed to a byte. Values outside -128..127 wrap around.
		return (byte)UtlEnv.getValue(name, defValue);
	}

	public static String getValue(String name, String defValue) {
		return UtlEnv.getValue(name, defValue);
	}

    /**
     * Returns the value of the NVPLATFORM property.
     * 
     * @return the platform, or null if not set
     */
    public final static String getPlatform() {
    	return UtlEnv.getValue("NVPLATFORM", null);
    }
    
    /**
     * Returns whether this platform is windows based, based on the value of the NVPLATFORM property.
     * 
     * @return whether this is a windows platform or not
     */
    public final static boolean isWindowsPlatform() {
    	return UtlPlatform.isWindowsPlatform(getPlatform());
    }
    
    /**
    * Creates a wait strategy. If CPU conservation is enabled, a blocking wait strategy is always created. Otherwise
    * the configuredWaitStrategy is checked. If it is not null, then it is used as the 
    * wait strategy name.  Next, if optimize is set, the global optimizeFor configuration is checked. If it is latency, then a busy spin
    * wait strategy is created.  If it is throughput, then a yielding wait strategy is created. If optimizeFor is not
    * set and configuredWaitStrategy is also null, then a blocking wait strategy is created. 
    * 
    * @param configuredWaitStrategy the configured wait strategy
    * @param optimize whether the global optimization may override the configured wait strategy
    * 
    * @return a wait strategy object
    */
    public final static WaitStrategy createWaitStrategy(String configuredWaitStrategy, boolean optimize) throws IllegalArgumentException {
    	// A null configured strategy means Blocking.
    	String waitStrategyStr = configuredWaitStrategy == null ? "Blocking" : configuredWaitStrategy;
    	
    	// conserve cpu wins if enabled
    	if(conserveCPU()) {
    		return new BlockingWaitStrategy();
    	} else if(optimize && disableWaitStrategyOptimizations == false) {
	    	if(optimizeForLatency()) {
	    		waitStrategyStr = "BusySpin";
	    	} else if(optimizeForThroughput()) {
	    		waitStrategyStr = "Yielding";
	    	}
    	}
    	WaitStrategy ws;
    	// Names are matched ignoring case. Any other name causes an IllegalArgumentException.
    	if(waitStrategyStr.equalsIgnoreCase("Blocking")) {
    		ws = new BlockingWaitStrategy();
    	} else if(waitStrategyStr.equalsIgnoreCase("Sleeping")) {
    		ws = new SleepingWaitStrategy();
    	} else if(waitStrategyStr.equalsIgnoreCase("Yielding")) {
    		ws = new YieldingWaitStrategy();
    	} else if(waitStrategyStr.equalsIgnoreCase("BusySpin")) {
    		ws = new BusySpinWaitStrategy();
    	} else {
    		throw new IllegalArgumentException("invalid wait strategy '" + waitStrategyStr + "'");
    	}
    	return ws;
    }

    /**
     * Returns whether to optimize for latency according to the global configuration
     * @return true if optimizing for latency. False otherwise.
     */
    public final static boolean optimizeForLatency() {
    	return optimization == XRuntime.Optimization.latency;
    }
    
    /**
     * Returns whether to optimize for throughput according to the global configuration
     * @return true if optimizing for throughput. False otherwise.
     */
    public final static boolean optimizeForThroughput() {
    	return optimization == XRuntime.Optimization.throughput;
    }
    
    /**
     * Returns whether to optimize for memory usage according to the global configuration
     * @return true if optimizing for memory usage. False otherwise.
     */
    public final static boolean optimizeMemoryUsage() {
    	return optimizeMemoryUsage;
    }
    
    /**
     * Returns whether to conserve CPU according to the global configuration
     * @return true if conserving CPU. False otherwise.
     */
    public final static boolean conserveCPU() {
    	return conserveCPU;
    }
}
