package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * Ods Backup Initialize Start message body
 */
public final class PktBodyOdsBackupInitStart extends PktBodyFixed {

    private PktBodyOdsBackupInitStart(Properties props, boolean direct) {
        // Type 779 with a fixed body length of 0: the packet type alone carries the meaning.
        super(779, direct, 0);
    }

    /**
     * Creates a new instance of PktBodyOdsBackupInitStart.
     */
    public static PktBody create(Properties props) {
        // Always non-direct, whatever the properties say.
        return new PktBodyOdsBackupInitStart(props, false);
    }

    /**
     * Creates a new instance of PktBodyOdsBackupInitStart.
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
