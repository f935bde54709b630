package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * Ods member connect message
 */
public final class PktBodyOdsMemberConnect extends PktBodyOdsMemberConnectRequestReply {

    private PktBodyOdsMemberConnect(Properties props, boolean direct) {
        // Type 756; role and member name layout come from PktBodyOdsMemberConnectRequestReply.
        super(756, props, direct);
    }

    /**
     * Creates a new instance of PktBodyOdsMemberConnect.
     */
    public static PktBody create(Properties props) {
        // Always non-direct, whatever the properties say.
        return new PktBodyOdsMemberConnect(props, false);
    }

    /**
     * Creates a new instance of PktBodyOdsMemberConnect.
     */
    public static PktBody create() {
        return create(null);
    }
}
