package com.prilavia.query.impl;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

public class QueryObject extends RootObject
{
    /**
     * Constructs a new QueryObject instance from a config object.
     *
     * @param 	config
     * 				The config to use to configure the object; the query config is used when null.
     */
    public QueryObject(RootConfig.ObjectConfig config)
    {
        // A null config falls back to the global query config.
        super(config == null ? QueryConfig.getConfig() : config);
    }
}
