/*
 * Recovery-log body with type code 777 whose layout and accessors come from PktBodyData; create
 * always passes direct as false.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public class PktBodyRogRecoveryLogProtobufEnvelope extends PktBodyData {

	private PktBodyRogRecoveryLogProtobufEnvelope(Properties props, boolean direct) {
		super(777, props, direct);
	}

	public static PktBody create(Properties props) {
		return new PktBodyRogRecoveryLogProtobufEnvelope(props, false);
	}

	public static PktBody create() {
		return create(null);
	}
}
