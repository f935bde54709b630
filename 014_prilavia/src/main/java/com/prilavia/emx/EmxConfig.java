package com.prilavia.emx;

import com.prilavia.root.RootConfig;

/**
 * EMX config
 */
public abstract class EmxConfig
    extends RootConfig
{
    /**
     * Emx package name
     */
    public static final String PACKAGE_NAME = "nv.emx";
    
    /**
     * Returns the applications runtime emx object config
     * 
     * @return
     *      The emx applications object config
     */
    public static ObjectConfig getConfig() {        
        // Config is looked up under the "nv.emx" package name.
        return getObjectConfig(PACKAGE_NAME);
    }
    
    /**
     * Flushes the emx object config 
     */
    public static void flushConfig() {
        flushObjectConfig(PACKAGE_NAME);
    }
}
