/*
 * Parses a "host:port" string into a host and an integer port, and rejects any other shape with an
 * IllegalArgumentException carrying the whole input.
 */
package com.prilavia.emx;

import java.util.StringTokenizer;

public final class EmxNwLnkInetAddr {
	public final String host;
	public final int port;

	private EmxNwLnkInetAddr(String addr) throws IllegalArgumentException {
		final StringTokenizer str = new StringTokenizer(addr, ":", false);
		// Empty tokens are dropped, so ":80" gives one token and is rejected, and "a:b:80" gives
		// three.
		if(str.countTokens() == 2) {
			this.host = str.nextToken();
			try {
				this.port = Integer.parseInt(str.nextToken());
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException(addr);
			}
		} else {
			throw new IllegalArgumentException(addr);
		}
	}

	public static EmxNwLnkInetAddr parse(String addr) throws IllegalArgumentException { 
		return new EmxNwLnkInetAddr(addr);
	}
}
