package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * A PktBody type for requests.
 */
public final class PktBodyRequest extends PktBodyFixed {

    private PktBodyRequest(final Properties props, final boolean unsafe) {
        // Body type 259 with a fixed length of zero; the request carries no fields.
        super(259, unsafe, 0);
    }

    /**
     * Creates a new request body.
     */
    public static PktBody create(final Properties props) {
        return new PktBodyRequest(props, false);
    }

    /**
     * Creates a new request body.
     */
    public static PktBody create() {
        return PktBodyRequest.create(null);
    }

    /**
     * For debugging.
     */
    @Override
    public final String toString() {
        return "<>";
    }

}
