package com.prilavia.pkt;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * The PktObject class is the base class for pkt objects.
 * 
 */
public abstract class PktObject extends RootObject {
    /** Abstract object constructor */
    public PktObject(RootConfig.ObjectConfig config) {
        // A null config falls back to the package-wide PktConfig default.
        super((config != null) ? config : PktConfig.getConfig());
    }
}
