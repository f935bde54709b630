package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * Inbound SNO table packet body
 */
public final class PktBodyAepInboundSnoTable extends PktBodyStoContainer {

    /**
     * Type 857; the layout comes from PktBodyStoContainer.
     */
    private PktBodyAepInboundSnoTable(Properties props, boolean direct) {
        super(857, props, direct);
    }

    /**
     * Creates a new instance of PktBodyAepInboundSnoTable.
     */
    public static PktBody create(Properties props) {
        // Always non-direct, whatever the properties say.
        return new PktBodyAepInboundSnoTable(props, false);
    }

    /**
     * Creates a new instance of PktBodyAepInboundSnoTable.
     */
    public static PktBody create() {
        return create(null);
    }

}
