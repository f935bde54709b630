/*
 * A fixed body of type code 356 with no fields of its own. Both factories build the same instance,
 * the no-argument one passing null properties, and toString prints empty brackets.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktBodyDiscoveryESASolicitation extends PktBodyFixed
{

	private PktBodyDiscoveryESASolicitation(Properties props, boolean direct) {
		super(356, 0);
	}

	public static PktBody create(Properties props) { return new PktBodyDiscoveryESASolicitation(props, false); }
	public static PktBody create() { return PktBodyDiscoveryESASolicitation.create(null); }
	
    public final String toString() {
    	return "<>";
    }	
}
