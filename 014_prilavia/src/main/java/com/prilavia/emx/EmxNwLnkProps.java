/*
 * Holds link property names; toString() of a constant serves as the property key.
 */
package com.prilavia.emx;

/**
 * @ha.category legacy
 */
public final class EmxNwLnkProps {
	public enum Tcp {
		keepalive,
		nodelay
	}

	public enum Socket {
		localifaddr,
		localport,
		localifaddrbound,
		localportbound,
		remoteifaddr,
		remoteport,
		sendbuffersize,
		recvbuffersize,
		linger,
		lingertime,
		backlog,
		nativeio
	}
}
