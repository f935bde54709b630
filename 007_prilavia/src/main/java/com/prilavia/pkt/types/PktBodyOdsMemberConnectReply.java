package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * Ods member connect reply message
 */
public final class PktBodyOdsMemberConnectReply extends PktBodyOdsMemberConnectRequestReply {

    private PktBodyOdsMemberConnectReply(Properties props, boolean direct) {
        // Type 757; role and member name layout come from PktBodyOdsMemberConnectRequestReply.
        super(757, props, direct);
    }

    /**
     * Creates a new instance of PktBodyOdsMemberConnectReply.
     */
    public static PktBody create(Properties props) {
        // Always non-direct, whatever the properties say.
        return new PktBodyOdsMemberConnectReply(props, false);
    }

    /**
     * Creates a new instance of PktBodyOdsMemberConnectReply.
     */
    public static PktBody create() {
        return create(null);
    }
}
