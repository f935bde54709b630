/*
 * Store commit body for ROG_LIST_STORE_COMMIT that adds no fields; it hands type and properties to
 * PktBodyData, and the no-argument create passes null.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public class PktBodyRogListStoreCommit
	extends PktBodyData {
	private PktBodyRogListStoreCommit (Properties props) {
		super (PktBodyTypesData.ROG_LIST_STORE_COMMIT, props);
	}

	public static PktBody create (Properties props) {
		return new PktBodyRogListStoreCommit (props);
	}

	public static PktBody create () {
		return create (null);
	}
}
