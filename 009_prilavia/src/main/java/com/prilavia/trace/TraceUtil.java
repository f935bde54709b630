/*
 * Works out the process id and the local host text once, at class load, and the two getters hand
 * them to trace code.
 */
package com.prilavia.trace;

import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.UnknownHostException;

final class TraceUtil {

	private static String pid;
	private static final String localHostName;
	static {

		String val = ManagementFactory.getRuntimeMXBean().getName();
		if (val != null) {
			final int pos = val.indexOf('@');
			// RuntimeMXBean names commonly read pid@host, so the part before @ is taken; with no
			// @, 0 is used.
			pid = pos < 0 ? "0" : val.substring(0, pos);
		} else {
			pid = "0";
		}

		try {
			val = InetAddress.getLocalHost().toString();
		} catch (UnknownHostException e) {
			val = "unknown";
		}
		localHostName = val;
	}

	static final String getPidForTrace() {
		return pid;
	}

	static final String getLocalHostNameForTrace() {
		return localHostName;
	}
}
