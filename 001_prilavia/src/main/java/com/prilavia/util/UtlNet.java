package com.prilavia.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * A network utility class
 */
public final class UtlNet {
	public static String inetAddrToName(String inetAddr) {
		try {
			// Accepts a host name or a literal address. An unknown host becomes an unchecked
			// IllegalArgumentException.
			return InetAddress.getByName(inetAddr).getHostName();
		} catch (UnknownHostException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Returns the IP address of this host (the address other hosts reach it by).
	 */
	public static String getLocalHostAddress() throws UnknownHostException {
		return InetAddress.getLocalHost().getHostAddress();
	}
}
