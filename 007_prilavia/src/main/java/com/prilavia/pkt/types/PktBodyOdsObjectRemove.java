package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * Object remove message body
 */
public final class PktBodyOdsObjectRemove extends PktBodyFixed {

    private PktBodyOdsObjectRemove(Properties props, boolean direct) {
        // Type 759 with a fixed body length of 0: the packet type alone carries the meaning.
        super(759, direct, 0);
    }

    /**
     * Creates a new instance of PktBodyOdsObjectRemove.
     */
    public static PktBody create(Properties props) {
        // Always non-direct, whatever the properties say.
        return new PktBodyOdsObjectRemove(props, false);
    }

    /**
     * Creates a new instance of PktBodyOdsObjectRemove.
     */
    public static PktBody create() {
        return create(null);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("<");
        sb.append(">");
        return sb.toString();
    }
}
