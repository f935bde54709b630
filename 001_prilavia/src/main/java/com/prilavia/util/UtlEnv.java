package com.prilavia.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * A utility class for accessing the environment in initialized and non-initialized threads
 * <p>
 * Exposes utility methods to access the environment in a thread safe manner, where if the environment
 * has been initialized (using {@link #initialize(Properties)}) the initialized props are returned, and
 * otherwise a pre-bootstrap version is.
 * <p>
 * Note that the {@link #initialize(Properties)} method can be called multiple times - the last one to
 * happen wins. 
 */
public final class UtlEnv {
	// if set, early access prints a warning to stderr
	private final static boolean WARN_ON_EARLY_ACCESS;
	// if set, early access prints a warning stack trace to stderr
	private final static boolean DUMP_ON_EARLY_ACCESS;
	// if set, re-initialization prints a warning to stderr
	private final static boolean WARN_ON_REINIT;
	/**
	 * If set, re-initialization prints the stack traces of both the previous and the current
	 * initializer to stderr.
	 */
	private final static boolean DUMP_ON_REINIT;
	/**
	 * Holds a stack trace or a thread name depending on which re-init flag is set, and stays null
	 * when neither is. Written only inside the synchronized initialize.
	 */
	private static String lastInitializer;
	
	// the pre-bootstrap environment props
	private final static Properties prebootstrapEnv;

	// the initialized props
	private static volatile Properties initializedEnv;

	// pre-bootstrap load
	static {
		// obtain the name of the property file
		String propfile = System.getProperty("nv.app.propfile",  System.getenv("nv.app.propfile".replace(".", "_")));
		// The NVROOT lookup runs only when neither the nv.app.propfile system property nor the
		// nv_app_propfile environment variable is set. The system property wins, because the
		// environment value is only its default.
		if(propfile == null) {
			String nvRootFromEnv = System.getenv("NVROOT");
			// An NVROOT system property overrides the NVROOT environment variable, and the working
			// directory "." is the last fallback.
			String nvRootDirectory = UtlProps.getValue(System.getProperties(), "NVROOT", (nvRootFromEnv != null) ? nvRootFromEnv : ".");	
			if(new File(nvRootDirectory + File.separator + "conf/application.conf").exists()) {
				propfile = nvRootDirectory + File.separator + "conf/application.conf";
			}
		}
		
		// first, copy over the java properties
		prebootstrapEnv = new Properties(); 
		// System properties are loaded first so the property file and then environment variables
		// can override them. Effective priority is environment, then file, then system properties.
		updateEnv(System.getProperties(), prebootstrapEnv);

		// next, search on the disk for the PROPFILE
		if(propfile != null) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(propfile);
				// Any failure to open or parse the file is swallowed, leaving only system
				// properties and environment variables.
				prebootstrapEnv.load(fis);
			} catch(Exception e) {
			} finally {
				try { if(fis != null) fis.close(); } catch (IOException e) {}
			}
		}

		// now import the environment props - note priority ;)
		for(Map.Entry<String,String> entry : System.getenv().entrySet()) {
			prebootstrapEnv.setProperty(entry.getKey(), entry.getValue());
			// Each variable is stored twice, e.g. A_B_C also as A.B.C. Case is not changed, so
			// upper-case variables do not match lower-case dotted names.
			prebootstrapEnv.setProperty(entry.getKey().replace('_','.'), entry.getValue());
		}

		// Read after all three sources are merged so any of them can set these flags. They are
		// final, so only their value at class load counts, and initialize never changes them.
		WARN_ON_EARLY_ACCESS = UtlProps.getValue(prebootstrapEnv, "nv.env.warnonearlyaccess", false);
		DUMP_ON_EARLY_ACCESS = UtlProps.getValue(prebootstrapEnv, "nv.env.dumponearlyaccess", false);
		WARN_ON_REINIT = UtlProps.getValue(prebootstrapEnv, "nv.env.warnonreinit", false);
		DUMP_ON_REINIT = UtlProps.getValue(prebootstrapEnv, "nv.env.dumponreinit", false);
	}

	/**
	 * Updates one property list with the contents of another
	 * 
	 * @param src
	 * 			the properties source
	 * @param dest
	 * 			the properties destination
	 */
	private static final void updateEnv(Properties src, Properties dest) {
		// Null values are skipped rather than stored, since Properties rejects null values.
		for(String key : src.stringPropertyNames()) {
			try {
				String val = src.getProperty(key);
				if(val != null) {
					dest.setProperty(key, val);
				}
			} catch(RuntimeException e) {
				System.err.println("Error updating Env property (key=" + key + ", value=" + src.getProperty(key) + "): " + e.getLocalizedMessage());
				// Rethrown after logging, which aborts class initialization when this runs from
				// the static block.
				throw e;
			}
		}
	}

	/**
	 * Initializes the environment
	 * 
	 * @param initializedEnvIn
	 * 		The initialized props
	 */
	public static synchronized void initialize(Properties initializedEnvIn) {
		// Re-initialization is never refused; the newest props replace the old ones. Being
		// synchronized keeps lastInitializer updates serialized, while readers go through the
		// volatile field without the lock.
		if(initializedEnv != null) {
			if(DUMP_ON_REINIT) {
				String stackTrace = UtlThrowable.prepareStackTrace(new Exception("Initializing Thread: " + Thread.currentThread().getName()));
				System.err.println("WARNING: Runtime Environment initialized after already being initialized: [Last inititializer: " + lastInitializer + "\nThis initializer=" + stackTrace + "]");
				lastInitializer = stackTrace;
			} else if(WARN_ON_REINIT){
				System.err.println("WARNING: Runtime environment accessed prior to initialization: [last initializer: '" + lastInitializer + "'" + ", this init: '" + Thread.currentThread().getName() + "']");
				lastInitializer = Thread.currentThread().getName();
			}
		} else {
			if(DUMP_ON_REINIT) {
				lastInitializer = UtlThrowable.prepareStackTrace(new Exception("Initializing Thread: " + Thread.currentThread().getName()));
			} else if(WARN_ON_REINIT){
				lastInitializer = Thread.currentThread().getName();
			}
		}

		// The props are kept by reference, so later changes by the caller are visible to readers.
		// Passing null makes readers fall back to the pre-bootstrap props, and the next call is
		// then treated as a first initialization.
		initializedEnv = initializedEnvIn;
	}

	/**
	 * Drops the initialized environment, so the pre-bootstrap one is accessed again until the
	 * next {@link #initialize(Properties)}.
	 */
	public static synchronized void reset() {
		initializedEnv = null;
		lastInitializer = null;
	}

	/**
	 * Gets the currently accessible props (either pre or post initialization
	 * and no warnings on early access)
	 * 
	 * @return  the currently accessible properties.
	 */
	public static Properties getEnvPropsNoWarn() {
		// A single volatile read into a local so the null check and the return see the same
		// reference.
		Properties props = initializedEnv;
		return props != null ? props : prebootstrapEnv;
	}

	/**
	 * Gets the currently accessible props (either pre or post initialization)
	 * 
	 * @return  the currently accessible properties.
	 */
	public static Properties getEnvProps() {
		// first check that we're initialized
		Properties props = initializedEnv;
		if(props != null) return props;

		// check for warnings
		if(DUMP_ON_EARLY_ACCESS) {
			// Goes through getEnvPropsFor so the early-access warning is emitted; "*" stands for
			// no specific property name.
			return getEnvPropsFor("*");
		} else if(WARN_ON_EARLY_ACCESS){
			return getEnvPropsFor("*");
		} else {
			// return the props
			return prebootstrapEnv;
		}
	}
	
	/**
	 * For debugging purposes
	 */
	private static Properties getEnvPropsFor(String key) {
		// first check that we're initialized
		Properties props = initializedEnv;
		// Checked again here because this is also entered directly from the getValue overloads.
		if(props != null) return props;

		// check for warnings
		if(DUMP_ON_EARLY_ACCESS) {
			new Exception("WARNING: Runtime environment accessed prior to initialization: [for: '" + key + "'" + ", thread=" + Thread.currentThread().getName() + "]").printStackTrace(System.err);;
		} else if(WARN_ON_EARLY_ACCESS){
			System.err.println("WARNING: Runtime environment accessed prior to initialization: [for: '" + key + "'" + ", thread=" + Thread.currentThread().getName() + "]");
		}				
		
		// return the props
		return prebootstrapEnv;
	}
	
	/**
	 * Gets a property from the environment
	 * 
	 * @param name
	 * 			The name of the property.
	 * @return 	The property (or null if not found).
	 */
	public static String getValue(String name) {
		String val = null;

		try {
			// Any exception from the lookup is swallowed and yields null.
			val = getEnvPropsFor(name).getProperty(name);
		} catch(Exception e) {}

		return val;
	}

	/**
	 * Returns the boolean property in the environment or the default value if not found.
	 *
	 * @param name
	 * 			The name of the property to check for.
	 * @param defValue
	 * 			The default value for use if property not found.
	 * @return
	 * 			The property value or the default if not set.
	 */
	public static final boolean getValue(String name, boolean defValue) {
		// Parsing and defaulting are left to UtlProps; unlike getValue(String), exceptions from
		// this lookup propagate.
		return UtlProps.getValue(getEnvPropsFor(name), name, defValue);
	}

	/**
	 * Returns the double property in the environment or the default value if not found.
	 *
	 * @param name
	 * 			The name of the property to check for.
	 * @param defValue
	 * 			The default value for use if property not found.
	 * @return
	 * 			The property value or the default if not set.
	 */
	public static final double getValue(String name, double defValue) {
		return UtlProps.getValue(getEnvPropsFor(name), name, defValue);
	}

	/**
	 * Returns the int property in the environment or the default value if not found.
	 *
	 * @param name
	 * 			The name of the property to check for.
	 * @param defValue
	 * 			The default value for use if property not found.
	 * @return
	 * 			The property value or the default if not set.
	 */
	public static final int getValue(String name, int defValue) {
		return UtlProps.getValue(getEnvPropsFor(name), name, defValue);
	}

	/**
	 * Returns the short property in the environment or the default value if not found.
	 *
	 * @param name
	 * 			The name of the property to check for.
	 * @param defValue
	 * 			The default value for use if property not found.
	 * @return
	 * 			The property value or the default if not set.
	 */
	public final static short getValue(String name, short defValue) {
		return UtlProps.getValue(getEnvPropsFor(name), name, defValue);
	}

	/**
	 * Returns the String property in the environment or the default value if not found.
	 * 
	 * @param name
	 * 			The name of the property to check for.
	 * @param defValue
	 * 			The default value for use if property not found.
	 * @return
	 * 			The property value or the default if not set.
	 */
	public static String getValue(String name, String defValue) {
		String value = defValue;
		String valueStr = null;

		try {
			valueStr = getValue(name);
			// The default is used only when the property is absent or the lookup failed.
			if(valueStr != null) value = valueStr;
		} catch (Exception e) {}

		return value;
	}

	/**
	 * Gets this host's address (InetAddress.getLocalHost()).
	 *
	 * @throws java.net.UnknownHostException if the local host name can't be resolved
	 */
	public static java.net.InetAddress getLocalHostInetAddress() throws java.net.UnknownHostException {
		return java.net.InetAddress.getLocalHost();
	}
}
