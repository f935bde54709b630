/*
 * Concrete hello body tagged ODS_BACKUP_HELLO that reuses the inherited eight-byte
 * last-committed-transaction layout; the no-argument create passes null properties.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public final class PktBodyOdsBackupHello
	extends PktBodyOdsPrimaryBackupHello {

	private PktBodyOdsBackupHello (Properties props) {
		super (PktBodyTypesData.ODS_BACKUP_HELLO, props);
	}

	public static PktBody create (Properties props) {
		return new PktBodyOdsBackupHello (props);
	}
	public static PktBody create () {
		return create (null);
	}
}
