/*
 * Store commit body for ROG_XDOUBLEMAP_STORE_COMMIT that adds no fields; it hands type and
 * properties to PktBodyData, and the no-argument create passes null.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public class PktBodyRogXDoubleMapStoreCommit
	extends PktBodyData {
	private PktBodyRogXDoubleMapStoreCommit (Properties props) {
		super (PktBodyTypesData.ROG_XDOUBLEMAP_STORE_COMMIT, props);
	}

	public static PktBody create (Properties props) {
		return new PktBodyRogXDoubleMapStoreCommit (props);
	}

	public static PktBody create () {
		return create (null);
	}
}
