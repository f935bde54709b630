/*
 * Request variant of the member-connect body, tagged ODS_MEMBER_CONNECT; role and member name
 * handling come entirely from the abstract superclass.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public final class PktBodyOdsMemberConnect
	extends PktBodyOdsMemberConnectRequestReply {

	private PktBodyOdsMemberConnect (Properties props) {
		super (PktBodyTypesData.ODS_MEMBER_CONNECT, props);
	}

	public static PktBody create (Properties props) {
		return new PktBodyOdsMemberConnect (props);
	}

	public static PktBody create () {
		return create (null);
	}
}
