/*
 * Fixed-size packet body of type ODS_BACKUP_INIT_END that carries a single transaction ID, stored
 * as a long in its eight-byte buffer and read and written through the accessor pair.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktBodyOdsBackupInitEnd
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

	private PktBodyOdsBackupInitEnd (Properties props) {
		super (PktBodyTypesData.ODS_BACKUP_INIT_END, 8);
	}

	public static PktBody create (Properties props) {
		return new PktBodyOdsBackupInitEnd (props);
	}

	public static PktBody create () {
		return create (null);
	}

	/**
	 * Offset 0 plus the long's eight bytes exactly fills the body length passed to the superclass.
	 */
	private int	TXNID_POS	= 0;
}
