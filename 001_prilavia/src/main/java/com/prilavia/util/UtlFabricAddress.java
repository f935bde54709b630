package com.prilavia.util;

/**
 * Fabric (network) address helpers
 */
public final class UtlFabricAddress {
	private UtlFabricAddress() {}

	/**
	 * Formats an IPv4 address held in an int (most significant byte first) in dotted form.
	 */
	public static String toString(int address) {
		// Unsigned shifts and masking keep each byte in 0-255: 0xC0A80001 gives 192.168.0.1.
		return ((address >>> 24) & 0xff) + "." + ((address >>> 16) & 0xff) + "." + ((address >>> 8) & 0xff) + "." + (address & 0xff);
	}
}
