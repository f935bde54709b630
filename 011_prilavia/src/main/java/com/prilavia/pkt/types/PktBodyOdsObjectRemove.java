/*
 * Zero-length fixed packet body of type ODS_OBJECT_REMOVE; the packet type alone is the command,
 * and toString prints an empty field list.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktBodyOdsObjectRemove
	extends PktBodyFixed {
	public final String toString () {
		return "<>";
	}

	private PktBodyOdsObjectRemove (Properties props) {
		super (PktBodyTypesData.ODS_OBJECT_REMOVE, 0);
	}

	public static PktBody create (Properties props) {
		return new PktBodyOdsObjectRemove (props);
	}
	public static PktBody create () {
		return create (null);
	}
}
