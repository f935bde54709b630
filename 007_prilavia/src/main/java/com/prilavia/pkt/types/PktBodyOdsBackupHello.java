package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * Ods Backup hello message body
 */
public final class PktBodyOdsBackupHello extends PktBodyOdsPrimaryBackupHello {

    private PktBodyOdsBackupHello(Properties props, boolean direct) {
        // Type 763; the eight-byte last-committed transaction id layout comes from the hello base
        // class.
        super(763, props, direct);
    }

    /**
     * Creates a new instance of PktBodyOdsBackupHello.
     */
    public static PktBody create(Properties props) {
        // Always non-direct, whatever the properties say.
        return new PktBodyOdsBackupHello(props, false);
    }

    /**
     * Creates a new instance of PktBodyOdsBackupHello.
     */
    public static PktBody create() {
        return create(null);
    }
}
