/*
 * Holds one lazily created ObjectConfig for the "nv.adm.runtime" package in a static field:
 * getConfig fetches it on first use and returns the cached one afterwards, and flushConfig clears
 * it so the next getConfig fetches it again.
 */
package com.prilavia.adm.runtime;

import com.prilavia.root.RootConfig;

/*****************************************************************************
 * The RootConfig that can be used for adm runtime settings
 *****************************************************************************/
abstract class AdmRuntimeConfig extends RootConfig {

	///CLOVER:OFF
    private static ObjectConfig config;
    public static final String PACKAGE_NAME = "nv.adm.runtime";
    public static ObjectConfig getConfig() {
    	if(config == null) {
    		config = ObjectConfig.get(PACKAGE_NAME);
    	}
    	return config;
    }
    
    public static void flushConfig() {
    	config = null;
    }
}
//CLOVER:ON
