package com.prilavia.sto;

import com.prilavia.root.RootConfig;

/**
 * Java representation of the user-level STO configuration properties.
 *
 */
public abstract class StoConfig extends RootConfig
{
    
    /**
     * The name of the STO package 
     */
    public final static String PACKAGE_NAME = "nv.sto";
    
    /**
     * Gets the configuration for the STO component.
     *
     * @return The configuration for the STO component.
     */
    public static ObjectConfig getConfig()
    {
        // The configuration is looked up under the "nv.sto" package name.
        return getObjectConfig(PACKAGE_NAME);
    }    
    
    /**
     * Flushes the object config
     */
    public static void flushConfig()
    {
        flushObjectConfig(PACKAGE_NAME);     
    }
}
