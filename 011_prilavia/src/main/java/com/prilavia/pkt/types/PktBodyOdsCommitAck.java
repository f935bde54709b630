/*
 * Fixed-size packet body of type ODS_COMMIT_ACK carrying one transaction ID as a long, written and
 * read at TXNID_POS within the eight-byte buffer.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktBodyOdsCommitAck
	extends PktBodyFixed {
	public final void setTransactionId (long txnid) {
		buffer.putLong (TXNID_POS, txnid);
	}

	public final long getTransactionId () {
		return buffer.getLong (TXNID_POS);
	}

	public final String toString () {
		return "<transactionId=" + getTransactionId () + ">";
	}

	private PktBodyOdsCommitAck (Properties props) {
		super (PktBodyTypesData.ODS_COMMIT_ACK, 8);
	}

	public static PktBody create (Properties props) {
		return new PktBodyOdsCommitAck (props);
	}

	public static PktBody create () {
		return create (null);
	}

	/**
	 * Offset 0 plus eight bytes for the long equals the body length of 8 given in the constructor.
	 */
	private int	TXNID_POS	= 0;
}
