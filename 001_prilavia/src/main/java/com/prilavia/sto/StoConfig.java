package com.prilavia.sto;

import com.prilavia.root.RootConfig;

/**
 * Static configuration for sto-specific props
 */
public abstract class StoConfig extends RootConfig {

    // config holders
    private static ObjectConfig config;
    
    /**
     * The package name for these configuration properties.
     */
    public static final String PACKAGE_NAME = "nv.sto";
    
    /**
     * Get handle to the configuration object for this package
     * 
     * @return
     * 		The package configuration object
     */
    public static ObjectConfig getConfig() {
    	// The config object is looked up once and cached. After flushConfig clears it, the next
    	// call looks it up again.
    	if (config == null) 
    		config = ObjectConfig.get(StoConfig.PACKAGE_NAME);
    	return config;
    }
    
    /**
     * Flush the cached ObjectConfig for this package.
     */
    public static void flushConfig() {
       // The next getConfig call fetches the package config again instead of reusing the cached
       // object.
       config = null;
    }

 }
