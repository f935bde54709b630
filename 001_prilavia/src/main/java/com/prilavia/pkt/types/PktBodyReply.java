package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * A PktBody type for replies.
 */
public final class PktBodyReply extends PktBodyFixed {

    private PktBodyReply(final Properties props, final boolean unsafe) {
        // Body type 260 with a fixed length of zero; the reply carries no fields.
        super(260, unsafe, 0);
    }

    /**
     * Creates a new reply body.
     */
    public static PktBody create(final Properties props) {
        return new PktBodyReply(props, false);
    }

    /**
     * Creates a new reply body.
     */
    public static PktBody create() {
        return PktBodyReply.create(null);
    }

    /**
     * For debugging.
     */
    @Override
    public final String toString() {
        return "<>";
    }

}
