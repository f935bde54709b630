package com.prilavia.config;

import java.util.Properties;

/**
 * Stores the global configuration properties, initialized as a copy of the local configuration properties.
 *
 */
public class ConfigGlobal
{
    /**
     * A clone taken once at class load, so later changes to the local properties are not seen
     * here, and changes here do not reach them.
     */
    private static Properties props = ConfigLocal.getProps().clone();

    public final static Properties getProps()
    {
        return props;
    }
}
