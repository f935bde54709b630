/*
 * Concrete hello body tagged ODS_PRIMARY_HELLO that reuses the inherited eight-byte
 * last-committed-transaction layout; the no-argument create passes null properties.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public final class PktBodyOdsPrimaryHello
	extends PktBodyOdsPrimaryBackupHello {

	private PktBodyOdsPrimaryHello (Properties props) {
		super (PktBodyTypesData.ODS_PRIMARY_HELLO, props);
	}

	public static PktBody create (Properties props) {
		return new PktBodyOdsPrimaryHello (props);
	}
	public static PktBody create () {
		return create (null);
	}
}
