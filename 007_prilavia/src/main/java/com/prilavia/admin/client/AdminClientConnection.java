package com.prilavia.admin.client;

import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.server.client.SrvClientConnection;

/**
 * A server client connection used by admin clients.
 * 
 */
public final class AdminClientConnection extends SrvClientConnection {
	/**
	 * Constructs a client connection using the supplied client, connection name, and event handler.
	 * 
	 * @param name
	 *            The name for the connection.
	 * @param client
	 *            the client associated with the connection.
	 * @param handler
	 *            The connection pool event handler.
	 */
	AdminClientConnection(String name, AdminClient client, IClientConnectionPoolEventHandler handler) {
		// Admin connections stay package-private so that only code in this package builds them for
		// an AdminClient.
		super(name, client, handler);
	}


	/**
	 * Admin connections keep the message factory they are built with; callers cannot swap it.
	 */
	@Override
	protected final boolean canSetMessageFactory() {
		return false;
	}


	/**
	 * Fault tolerance cannot be switched on for admin connections.
	 */
	protected final boolean canSetFaultTolerant() {
		return false;
	}

	
	/**
	 * {@inheritDoc}
	 * <p>
	 * 
	 * This implementation always returns 1.
	 * 
	 */
	@Override
	public final short getAppVersion() {
		// Fixed at 1 whatever app the admin client talks to, so version checks see every admin
		// client alike.
		return 1;
	}

}
