package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * Ods Commit message Acknowledgement body
 */
public final class PktBodyOdsCommitAck extends PktBodyFixed {

    /**
     * The acknowledged transaction id is the only field and fills the eight-byte fixed body.
     */
    private int TXNID_POS = 0;

    private PktBodyOdsCommitAck(Properties props, boolean direct) {
        // Type 761 with a fixed body length of 8 bytes, exactly one long.
        super(761, direct, 8);
    }

    /**
     * Creates a new instance of PktBodyOdsCommitAck.
     */
    public static PktBody create(Properties props) {
        // Always non-direct, whatever the properties say.
        return new PktBodyOdsCommitAck(props, false);
    }

    /**
     * Creates a new instance of PktBodyOdsCommitAck.
     */
    public static PktBody create() {
        return create(null);
    }

    /**
     * Sets the transactionId of the acknowledged transaction.
     * @param transactionId The transactionId of the acknowledged transaction
     */
    public final void setTransactionId(long transactionId) {
        buffer.putLong(TXNID_POS, transactionId);
    }

    /**
     * Returns the transactionId of the acknowledged transaction.
     * @return The transactionId of the acknowledged transaction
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
