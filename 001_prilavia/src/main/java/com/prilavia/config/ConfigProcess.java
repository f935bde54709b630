package com.prilavia.config;

import com.prilavia.util.UtlProps;

import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * <p>
 * The ConfigProcess class provides the means for accessing application specific settings
 * </p>
 * <p>
 * The properties associated with an application are set based on the following precedence (earlier entries take precedence over later ones):
 * <ol>
 * <li>Creating JRE System properties via the -D command line switch (eg "java -Dsomeproperty=value ...")
 * <li>Loading properties referenced by the "nv.app.propfile" JRE System Property
 * </ol>
 * </p>
 * 
 */
public final class ConfigProcess
{
    /**
     *   App name
     */
    private static String appName;
    
    /**
     *   App group name
     */
    private static String appGroup;
    
    /**
     *   Global properties singleton
     */
    private static Properties props = new Properties();

    /**
     * Default application name
     */
    public final static String defaultAppName = "anonymous";

    /**
     * Default application group
     */
    public final static String defaultAppGroup = "default";

    static 
    {
        // The property file path is read from JRE system properties only, not from a property
        // file.
        String propfile = UtlProps.getValue(System.getProperties(), "nv.app.propfile", null);
        if (propfile != null)
        {
            try
            {
                // The stream is never closed in this block.
                FileInputStream fis = new FileInputStream(propfile);
                Properties newprops = new Properties();
                newprops.load(fis);
                // Load failures of any kind are swallowed, so a bad or missing file leaves only
                // the system properties.
                updateProps(newprops);
            }
            catch (Exception e)
            {
            }
        }
        // Applied after the file so -D values overwrite same-named file entries, which gives the
        // documented precedence.
        updateProps(System.getProperties());
        // Runs after both merges so nv.app.name and nv.app.group from either source win over the
        // defaults.
        setAppNameAndGroup(defaultAppName, defaultAppGroup);
    }

    private final static void setAppNameAndGroup(String defaultAppName, String defaultAppGroup)
    {
        // The current values serve as fallbacks, so a merge without these keys keeps earlier
        // names.
        appName = UtlProps.getValue(getProps(), "nv.app.name", defaultAppName);
        appGroup = UtlProps.getValue(getProps(), "nv.app.group", defaultAppGroup);
    }

    /**
     * Sets the group of the current application.
     * 
     * @param val
     *            Group of the current application.
     */
    public final static void setAppGroup(String val)
    {
        appGroup = val;
    }

    /**
     * Returns the group of the current application.
     * 
     * @return Group of the current application.
     */
    public final static String getAppGroup()
    {
        return appGroup;
    }

    /**
     * Sets the name of the current application.
     * 
     * @param val
     *            Name of the current application.
     */
    public final static void setAppName(String val)
    {
        appName = val;
    }

    /**
     * Return the name of the current application.
     * 
     * @return Name of the current application.
     */
    public final static String getAppName()
    {
        return appName;
    }

    /**
     * Return the fully qualified name of the current application.
     * 
     * @return Group and name of the current application, separated by a colon.
     */
    public final static String getFullAppName()
    {
        return getAppGroup() + ":" + getAppName();
    }

    /**
     * Update process properties by merging specified properties into existing properties.
     * If conflicts (same keys), specified properties take priority over existing.
     * 
     * @param val
     *            properties to merge.
     */
    public final static void updateProps(Properties val)
    {
        Enumeration<?> enm = val.propertyNames();

        while (enm.hasMoreElements())
        {
            final String key = (String)enm.nextElement();
            // Keys from val's defaults are included by propertyNames and copied as plain entries.
            final String previous = (String)props.setProperty(key, val.getProperty(key));
        }
        // Re-derives name and group, so a merged nv.app.name or nv.app.group overrides any value
        // set earlier through setAppName or setAppGroup.
        setAppNameAndGroup(appName, appGroup);
    }

    /**
     * Returns the process properties.
     * 
     * @return The process properties.
     */
    public final static Properties getProps()
    {
        return props;
    }
}
