package com.prilavia.config;

import com.prilavia.root.RootObject;

/**
 * <p>
 * Internal object class
 * </p>
 * 
 */
public abstract class ConfigObject extends RootObject
{
    /**
     * Initializes internal object
     */
    public ConfigObject()
    {
        // Every subclass instance is bound to the shared nv.config package config.
        super(ConfigConfig.getConfig());
    }
}
