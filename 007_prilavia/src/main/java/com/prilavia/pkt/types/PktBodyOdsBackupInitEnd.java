package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * Ods Backup Initialize End message body
 */
public final class PktBodyOdsBackupInitEnd extends PktBodyFixed {

    /**
     * The transaction id is the only field and fills the whole eight-byte fixed body.
     */
    private int TXNID_POS = 0;

    private PktBodyOdsBackupInitEnd(Properties props, boolean direct) {
        // Type 778 with a fixed body length of 8 bytes, exactly one long.
        super(778, direct, 8);
    }

    /**
     * Creates a new instance of PktBodyOdsBackupInitEnd.
     */
    public static PktBody create(Properties props) {
        // Always non-direct, whatever the properties say.
        return new PktBodyOdsBackupInitEnd(props, false);
    }

    /**
     * Creates a new instance of PktBodyOdsBackupInitEnd.
     */
    public static PktBody create() {
        return create(null);
    }

    /**
     * Sets the transactionId carried by this message.
     * @param transactionId The transactionId carried by this message
     */
    public final void setTransactionId(long transactionId) {
        buffer.putLong(TXNID_POS, transactionId);
    }

    /**
     * Returns the transactionId carried by this message.
     * @return The transactionId carried by this message
     */
    public final long getTransactionId() {
        return buffer.getLong(TXNID_POS);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("<");
        sb.append("transactionId=" + getTransactionId());
        sb.append(">");
        return sb.toString();
    }
}
