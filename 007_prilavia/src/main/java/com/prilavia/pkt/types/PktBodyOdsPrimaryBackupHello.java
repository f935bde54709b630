package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * Base class for ods hello message body
 */
public abstract class PktBodyOdsPrimaryBackupHello extends PktBodyFixed {

    /**
     * The last committed transaction id is the only field of the eight-byte hello body.
     */
    private int LASTCOMMITTXNID_POS = 0;

    protected PktBodyOdsPrimaryBackupHello(int type, Properties props, boolean direct) {
        // Fixed body of 8 bytes, shared by the primary and backup hello types.
        super(type, direct, 8);
    }

    /**
     * Sets the transactionId of the last transaction committed.
     * @param txnid The transactionId of the last transaction committed
     */
    public final void setLastCommittedTransactionId(long txnid) {
        buffer.putLong(LASTCOMMITTXNID_POS, txnid);
    }

    /**
     * Returns the transactionId of the last transaction committed.
     * @return The transactionId of the last transaction committed
     */
    public final long getLastCommittedTransactionId() {
        return buffer.getLong(LASTCOMMITTXNID_POS);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("<");
        sb.append("lastCommitTxnId=" + getLastCommittedTransactionId());
        sb.append(">");
        return sb.toString();
    }
}
