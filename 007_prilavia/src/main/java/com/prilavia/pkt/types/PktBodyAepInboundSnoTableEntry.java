package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * Inbound SNO table entry packet body
 */
public final class PktBodyAepInboundSnoTableEntry extends PktBodyStoContainer {

    /**
     * Type 858; the layout comes from PktBodyStoContainer.
     */
    private PktBodyAepInboundSnoTableEntry(Properties props, boolean direct) {
        super(858, props, direct);
    }

    /**
     * Creates a new instance of PktBodyAepInboundSnoTableEntry.
     */
    public static PktBody create(Properties props) {
        // Always non-direct, whatever the properties say.
        return new PktBodyAepInboundSnoTableEntry(props, false);
    }

    /**
     * Creates a new instance of PktBodyAepInboundSnoTableEntry.
     */
    public static PktBody create() {
        return create(null);
    }

}
