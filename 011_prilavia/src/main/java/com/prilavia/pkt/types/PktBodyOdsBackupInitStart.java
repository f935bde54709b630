/*
 * Zero-length fixed packet body of type ODS_BACKUP_INIT_START, so the type alone carries the
 * event, and toString prints an empty field list.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktBodyOdsBackupInitStart
	extends PktBodyFixed {
	public final String toString () {
		return "<>";
	}

	private PktBodyOdsBackupInitStart (Properties props) {
		super (PktBodyTypesData.ODS_BACKUP_INIT_START, 0);
	}

	public static PktBody create (Properties props) {
		return new PktBodyOdsBackupInitStart (props);
	}
	public static PktBody create () {
		return create (null);
	}
}
