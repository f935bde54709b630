/*
 * Abstract fixed-size base for the primary and backup hello bodies: an eight-byte buffer holding
 * the last committed transaction ID as a long at offset 0, with subclasses supplying only the
 * type.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public abstract class PktBodyOdsPrimaryBackupHello 
	extends PktBodyFixed {
	public final void setLastCommittedTransactionId (long txnid) {
		buffer.putLong (LASTCOMMITTXNID_POS, txnid);
	}

	public final long getLastCommittedTransactionId () {
		return buffer.getLong (LASTCOMMITTXNID_POS);
	}

	public final String toString () {
		return "<lastCommitTxnId=" + getLastCommittedTransactionId () + ">";
	}

	protected PktBodyOdsPrimaryBackupHello(int type, Properties props) {
		super (type, 8);
	}

	private int	LASTCOMMITTXNID_POS	= 0;
}
