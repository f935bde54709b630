package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * Ods primary hello message body
 */
public final class PktBodyOdsPrimaryHello extends PktBodyOdsPrimaryBackupHello {

    private PktBodyOdsPrimaryHello(Properties props, boolean direct) {
        // Type 762; the eight-byte last-committed transaction id layout comes from the hello base
        // class.
        super(762, props, direct);
    }

    /**
     * Creates a new instance of PktBodyOdsPrimaryHello.
     */
    public static PktBody create(Properties props) {
        // Always non-direct, whatever the properties say.
        return new PktBodyOdsPrimaryHello(props, false);
    }

    /**
     * Creates a new instance of PktBodyOdsPrimaryHello.
     */
    public static PktBody create() {
        return create(null);
    }

}
