/*
 * Reply variant of the member-connect body, tagged ODS_MEMBER_CONNECT_REPLY, sharing the role and
 * name layout of its abstract superclass unchanged.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public final class PktBodyOdsMemberConnectReply
	extends PktBodyOdsMemberConnectRequestReply {

	private PktBodyOdsMemberConnectReply (Properties props) {
		super (PktBodyTypesData.ODS_MEMBER_CONNECT_REPLY, props);
	}

	public static PktBody create (Properties props) {
		return new PktBodyOdsMemberConnectReply (props);
	}

	public static PktBody create () {
		return create (null);
	}
}
