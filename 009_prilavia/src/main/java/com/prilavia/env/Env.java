package com.prilavia.env;

import com.prilavia.util.UtlLinkedHashMap;
import com.prilavia.util.UtlProps;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Provides access to the current applications operational environment.
 */
public final class Env
{
    /**
     * Built once at class load from system properties, the property file and environment
     * variables; later calls replace its contents in place but never the map itself.
     */
    private static final Map<String,Object> env =
        getExternalEnvironment();

    /**
     * One callback per property name; registering again for the same name replaces the earlier
     * callback.
     */
    private static final Map<String,PropertyChangeCallback> cbs =
        new UtlLinkedHashMap<>();

    /**
     * Name of the system property that specifies where a property file may be found.
     */
    public static final String APP_PROPFILE_PROPNAME =
    	"nv.app.propfile";

    /**
     * Resolved against NVROOT and used only when neither the system property nor its environment
     * variable names a file and this file exists.
     */
    private static final String APP_PROPFILE_DEFAULT =
    	"conf/application.conf";

    /**
     * Dispatch callbacks for any changes in the environment.
     * @param newEnv the new environment.
     */
    private static final void dispatchChangeNotifications(
        final Map<String,Object> newEnv
    ) {
    	Map.Entry<String,Object> e;
    	Object v1;
    	Object v2;
    	// Keys in the current environment are visited first; keys that appear only in the new
    	// environment are visited after this loop.
    	for (
    	    final Iterator<Map.Entry<String,Object>> i =
    	        env.entrySet().iterator();
    	    i.hasNext();
    	) {
    		e = i.next();
		    final String key = e.getKey();
		    // Looked up before any value comparison, so keys with no callback cost nothing beyond
		    // the lookup.
		    if (cbs.get(key) != null) {
    			v1 = e.getValue();
    			v2 = newEnv.get(key);
    			// When the old value is null the new value takes its place for the comparison; if
    			// both are null the key is skipped.
    			if (v1 == null) {
    				v1 = v2;
    			}
    			// Compares old to new, or new to old when the old value was null. An old null with
    			// a non-null new value compares the new value to null, which is unequal, so the
    			// callback fires with a null old value.
    			if (v1 == null || v1.equals(v1 == e.getValue() ? v2 : e.getValue())) {
    				continue;
    			}
    			// A failing callback must not stop the rest of the notifications or the
    			// environment update that follows.
    			try {
                    cbs.get(key).onPropertyChange(key, e.getValue(), v2);
                } catch (Throwable t) {
                    // Exceptions thrown by callbacks are ignored.
                }
		    }
		}
    	for (
    	    final Iterator<Map.Entry<String,Object>> i =
    	        newEnv.entrySet().iterator();
    	    i.hasNext();
    	) {
    		e = i.next();
    		final String key = e.getKey();
    		if (!env.containsKey(key) && e.getValue() != null && cbs.get(key) != null) {
    			try {
                    cbs.get(key).onPropertyChange(key, null, e.getValue());
                } catch (Throwable t) {
                    // Exceptions thrown by callbacks are ignored.
                }
    		}
    	}
    }

    /**
     * Retrieves the external system environment.
     * This is made up of:
     *   - System property values
     *   - Global property file
     *   - Environment variables from the runtime environment
     * @return
     *      a <code>Map</code> containing the external system environment.
     *      Environment variables are stored both under their own name and
     *      with any '_' changed to '.'
     */
    public static final Map<String,Object> getExternalEnvironment() {
    	// Insertion order matters: later puts overwrite earlier ones, so environment variables
    	// beat the property file, which beats system properties.
    	final UtlLinkedHashMap<String,Object> env =
            new UtlLinkedHashMap<String,Object>();
		final String nvRootFromEnv = System.getenv("NVROOT");
		// A system property NVROOT wins over the environment variable, and the working directory
		// is used when neither is set.
		final String nvRoot = UtlProps.getValue(
	        System.getProperties(), "NVROOT",
		    nvRootFromEnv != null ? nvRootFromEnv : ".");
		// The environment variable form replaces dots with underscores, so "nv.app.propfile" is
		// also read as "nv_app_propfile".
		String propfile = System.getProperty(
		    APP_PROPFILE_PROPNAME, System.getenv(APP_PROPFILE_PROPNAME.replace(".", "_")));
		// The default file is used only when no location was given at all; a named file that is
		// missing is not replaced by the default.
		if (
	        propfile == null &&
	        new File(nvRoot + File.separator + APP_PROPFILE_DEFAULT).exists()
	    ) {
			propfile = nvRoot + File.separator + APP_PROPFILE_DEFAULT;
		}
		final Properties systemProps = System.getProperties();
		String key;
		String value;
		for (
		    final Iterator<String> i =
		        systemProps.stringPropertyNames().iterator();
		    i.hasNext();
		) {
			key = i.next();
			value = systemProps.getProperty(key);
			// Properties only ever returns string values for string keys here, so this skips
			// nothing in practice but keeps nulls out of the map.
			if (value != null) {
				env.put(key, value);
			}
		}
    	final Properties props = new Properties();
        if (propfile != null) {
            FileInputStream fis = null;
            // A missing or unreadable file is ignored and leaves the environment with system
            // properties and environment variables only.
            try {
            	fis = new FileInputStream(propfile);
            	props.load(fis);
            } catch(Exception ex) {
            	// Do nothing.
            } finally {
            	// The close is done in finally so the stream is released even when loading fails.
            	try {
                    if (fis != null) {
                    	fis.close();
                    }
                } catch(IOException ex) {}
            }
        }
        for (
            final Iterator<String> i =
                props.stringPropertyNames().iterator();
            i.hasNext();
        ) {
            key = i.next();
            value = props.getProperty(key);
            env.put(key, value);
        }
        for (
            final Iterator<Map.Entry<String,String>> i =
                System.getenv().entrySet().iterator();
            i.hasNext();
        ) {
            final Map.Entry<String,String> e = i.next();
            env.put(e.getKey(), e.getValue());
            // Each variable is stored twice, for example "NV_APP_PROPFILE" and "NV.APP.PROPFILE",
            // so dotted names can find it.
            env.put(e.getKey().replace('_', '.'), e.getValue());
        }
        return env;
    }

    /**
     * Sets the environment.
     * In general this would be done as part of the settings used to start up the application.
     * @param val the new environment. Note it CANNOT be null.
     */
    public static final void setEnvironment(
        Map<String,Object> val
    ) {
        // Rejected before any notification, so a null leaves both the environment and callbacks
        // untouched.
        if (val == null) {
            throw new IllegalArgumentException("supplied environment cannot be null");
        }
        // Notifications run while env still holds the old values, which is how old and new are
        // compared.
        dispatchChangeNotifications(val);
        // Cleared then refilled so the static map instance stays the same for all holders.
        env.clear();
        env.putAll(val);
    }

    /**
     * Retrieves environment.
     *
     * @return a <code>Properties</code> object containing the environment.
     */
    public static final Properties getEnvironment() {
    	// Every value is cast to String, so a non-string value placed through setEnvironment
    	// throws ClassCastException here.
    	final Properties props = new Properties();
    	String key;
    	for (
    	    final Iterator<String> i = env.keySet().iterator();
    	    i.hasNext();
    	) {
    		key = i.next();
    		props.setProperty(key, (String)env.get(key));
    	}
        return props;
    }

    /**
     * Augments the existing environment with the specified name/value pairs.
     * @param val the additional property name/value pairs to apply the the current environment.
     */
    public static final void updateEnvironment(
        Map<String,Object> val
    ) {
        if (val == null) {
            throw new IllegalArgumentException("supplied environment cannot be null");
        }
        // Copies the current environment first and then the new pairs, so supplied values override
        // existing ones and all others are kept.
        final Map<String,Object> props =
            new UtlLinkedHashMap<String,Object>();
        props.putAll(env); props.putAll(val);
        // Going through setEnvironment makes the merge fire change notifications like a full
        // replacement.
        setEnvironment(props);
    }

    /**
     * Resets the application environment to that instantiated from the system and runtime.
     */
    public static final void resetEnvironment() {
        // Re-reads system properties, the property file and environment variables, firing
        // callbacks for values that differ.
        setEnvironment(Env.getExternalEnvironment());
    }

    /**
     * Callback interface.
     */
    public interface PropertyChangeCallback {

        /**
         * Called when a property value changes.
         *
         * @param propertyName name of property associated with this callback.
         * @param oldValue the old property value.
         * @param newValue the new property value.
         */
        public void onPropertyChange(
            String propertyName, Object oldValue, Object newValue
        );
    }

    /**
     * Gets the callback to be notified if the value associated with the supplied
     * property name changes.
     *
     * @param name the property name.
     *
     * @return the callback for the supplied property name or <code>null</code>
     *         if not found.
     *
     * @throws IllegalArgumentException if the name is <code>null</code>
     */
    public static final PropertyChangeCallback getChangeCallback(
        final String name
    ) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Returns null for a name with no registered callback.
        return cbs.get(name);
    }

    /**
     * Assigns a callback to be notified if the value associated with the supplied
     * property name changes.
     *
     * @param name the property name.
     * @param cb the callback.
     *
     * @return any existing callback, or <code>null</code> if one was not previously assigned.
     *
     * @throws IllegalArgumentException if either name or cb are <code>null</code>
     */
    public static final PropertyChangeCallback setChangeCallback(
        final String name,
        final PropertyChangeCallback cb
    ) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } else if (cb == null) {
            throw new IllegalArgumentException("cb cannot be null");
        }
        // The map's put returns the replaced callback, or null when none was registered.
        return cbs.put(name, cb);
    }

    /**
     * Removes the callback to be notified if the value associated with the supplied
     * property name changes.
     *
     * @param name the property name.
     *
     * @return the callback for the supplied property name or <code>null</code>
     *         if one was not registered.
     *
     * @throws IllegalArgumentException if the name is <code>null</code>
     */
    public static final PropertyChangeCallback removeChangeCallback(
        final String name
    ) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // The map's remove returns the removed callback, or null when none was registered.
        return cbs.remove(name);
    }

    /**
     * Gets the value for the specified property name.
     * If the named property is not present, returns null.
     *
     * @param name the name of the property.
     * @param cb
     *      optional callback to be notified when and if the property value
     *      changes. If a callback is currently registered for the property
     *      then it will be replaced by the supplied callback.
     *
     * @return the value for the specified property name
     *
     * @throws IllegalArgumentException if name is <code>null</code>
     */
    public static final String getValue(
        String name, PropertyChangeCallback cb
    ) {
    	if (name == null) {
    		throw new IllegalArgumentException("name cannot be null");
    	}
    	// Registration happens before the read, replacing any existing callback for the name.
    	if (cb != null) {
    	    setChangeCallback(name, cb);
    	}
       	// The explicit null default picks the String overload of the lookup.
       	return UtlProps.getValue(env, name, (String)null);
    }

    /**
     * Gets the value for the specified property name.
     * If the named property is not present, returns null.
     *
     * @param name the name of the property.
     *
     * @return the value for the specified property name
     *
     * @throws IllegalArgumentException if name is <code>null</code>
     */
    public static final String getValue(
        String name
    ) {
        // The cast selects the callback overload rather than the String-default one.
        return getValue(name, (PropertyChangeCallback)null);
    }

    /**
     * Gets the value for the specified property name.
     * If the named property is not present, returns <i>def</i>.
     *
     * @param name the name of the property.
     * @param def the default value.
     * @param cb
     *      optional callback to be notified when and if the property value
     *      changes. If a callback is currently registered for the property
     *      then it will be replaced by the supplied callback.
     *
     * @return the value for the specified property name.
     *
     * @throws IllegalArgumentException if name is null.
     */
    public static final String getValue(
        String name, String def, PropertyChangeCallback cb
    ) {
    	if (name == null) {
    		throw new IllegalArgumentException("name cannot be null");
    	}
    	if (cb != null) {
    	    setChangeCallback(name, cb);
    	}
       	// Returns def when the name is absent.
       	return UtlProps.getValue(env, name, def);
    }

    /**
     * Gets the value for the specified property name.
     * If the named property is not present, returns <i>def</i>.
     *
     * @param name the name of the property.
     * @param def the default value.
     *
     * @return the value for the specified property name.
     *
     * @throws IllegalArgumentException if name is null.
     */
    public static final String getValue(
        String name, String def
    ) {
        return getValue(name, def, null);
    }

    /**
     * Gets the value for the specified property name.
     * If the named property is not present, returns <i>def</i>.
     *
     * @param name the name of the property.
     * @param def the default value.
     * @param cb
     *      optional callback to be notified when and if the property value
     *      changes. If a callback is currently registered for the property
     *      then it will be replaced by the supplied callback.
     *
     * @return the value for the specified property name.
     *
     * @throws IllegalArgumentException if name is null.
     */
    public static final short getValue(
        String name, short def, PropertyChangeCallback cb
    ) {
    	if (name == null) {
    		throw new IllegalArgumentException("name cannot be null");
    	}
    	if (cb != null) {
    	    setChangeCallback(name, cb);
    	}
    	// Conversion of the stored string to short is left to UtlProps.
    	return UtlProps.getValue(env, name, def);
    }

    /**
     * Gets the value for the specified property name.
     * If the named property is not present, returns <i>def</i>.
     *
     * @param name the name of the property.
     * @param def the default value.
     *
     * @return the value for the specified property name.
     *
     * @throws IllegalArgumentException if name is null.
     */
    public static final short getValue(
        String name, short def
    ) {
        return getValue(name, def, null);
    }

    /**
     * Gets the value for the specified property name.
     * If the named property is not present, returns <i>def</i>.
     *
     * @param name the name of the property.
     * @param def the default value.
     * @param cb
     *      optional callback to be notified when and if the property value
     *      changes.
     *
     * @return the value for the specified property name.
     *
     * @throws IllegalArgumentException if name is null.
     */
    public static final int getValue(
        String name, int def, PropertyChangeCallback cb
    ) {
    	if (name == null) {
    		throw new IllegalArgumentException("name cannot be null");
    	}
    	if (cb != null) {
    	    setChangeCallback(name, cb);
    	}
    	// Conversion of the stored string to int is left to UtlProps.
    	return UtlProps.getValue(env, name, def);
    }

    /**
     * Gets the value for the specified property name.
     * If the named property is not present, returns <i>def</i>.
     *
     * @param name the name of the property.
     * @param def the default value.
     *
     * @return the value for the specified property name.
     *
     * @throws IllegalArgumentException if name is null.
     */
    public static final int getValue(
        String name, int def
    ) {
        return getValue(name, def, null);
    }

    /**
     * Gets the value for the specified property name.
     * If the named property is not present, returns <i>def</i>.
     *
     * @param name the name of the property.
     * @param def the default value.
     * @param cb
     *      optional callback to be notified when and if the property value
     *      changes.
     *
     * @return the value for the specified property name.
     *
     * @throws IllegalArgumentException if name is null.
     */
    public static final double getValue(
        String name, double def, PropertyChangeCallback cb
    ) {
    	if (name == null) {
    		throw new IllegalArgumentException("name cannot be null");
    	}
    	if (cb != null) {
    	    setChangeCallback(name, cb);
    	}
    	// Conversion of the stored string to double is left to UtlProps.
    	return UtlProps.getValue(env, name, def);
    }

    /**
     * Gets the value for the specified property name.
     * If the named property is not present, returns <i>def</i>.
     *
     * @param name the name of the property.
     * @param def the default value.
     *
     * @return the value for the specified property name.
     *
     * @throws IllegalArgumentException if name is null.
     */
    public static final double getValue(
        String name, double def
    ) {
        return getValue(name, def, null);
    }

    /**
     * Gets the value for the specified property name.
     * If the named property is not present, returns <i>def</i>.
     *
     * @param name the name of the property.
     * @param def the default value.
     * @param cb
     *      optional callback to be notified when and if the property value
     *      changes.
     *
     * @return the value for the specified property name.
     *
     * @throws IllegalArgumentException if name is null.
     */
    public static final boolean getValue(
        String name, boolean def, PropertyChangeCallback cb
    ) {
    	if (name == null) {
    		throw new IllegalArgumentException("name cannot be null");
    	}
    	if (cb != null) {
    	    setChangeCallback(name, cb);
    	}
    	// Conversion of the stored string to boolean is left to UtlProps.
    	return UtlProps.getValue(env, name, def);
    }

    /**
     * Gets the value for the specified property name.
     * If the named property is not present, returns <i>def</i>.
     *
     * @param name the name of the property.
     * @param def the default value.
     *
     * @return the value for the specified property name.
     *
     * @throws IllegalArgumentException if name is null.
     */
    public static final boolean getValue(
        String name, boolean def
    ) {
        return getValue(name, def, null);
    }

}
