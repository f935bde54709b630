package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * Flow packet body
 */
public final class PktBodyAepFlow extends PktBodyStoContainer {

    /**
     * Type 856; the layout comes from PktBodyStoContainer.
     */
    private PktBodyAepFlow(Properties props, boolean direct) {
        super(856, props, direct);
    }

    /**
     * Creates a new instance of PktBodyAepFlow.
     */
    public static PktBody create(Properties props) {
        // Always non-direct; the properties are passed on but not read for direct.
        return new PktBodyAepFlow(props, false);
    }

    /**
     * Creates a new instance of PktBodyAepFlow.
     */
    public static PktBody create() {
        return create(null);
    }
}
