/*
 * Supplies default hooks for a server client connection and builds the server link descriptor from
 * the app name, client name, group, thread affinity and app version. The packet and failure hooks
 * handle nothing and return false. The message hooks throw InternalError unless the subclass's
 * canSetMessageFactory returns true. setApp works only while the connection state is still INIT.
 */
package com.prilavia.server.client;

import com.prilavia.ci.XRuntime;
import com.prilavia.client.ClientConnection;
import com.prilavia.client.ClientConnectionPool;
import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlList;

/**
 * Base class for implementing server client connections.
 */
public abstract class SrvClientConnection extends ClientConnection
{
	/**
	 * Stays null, and is written as the text "null" in the descriptor, unless setApp was called
	 * during INIT.
	 */
	private String app;
	
	/**
	 * Constructs an instance of this base class.
	 * 
	 * @param name 
	 * 		The connection name.
	 * @param client 
	 * 		The client that this connection is associated with
	 * 
	 * @param eventHandler 
	 * 		The <code>IClientConnectionPoolEventHandler</code> to notify of events
	 */
	protected SrvClientConnection(
		String name,
		SrvClient<?> client, 
		IClientConnectionPoolEventHandler eventHandler
		) 
	{
		super(name, client, eventHandler);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
    protected void onLinkOpen(ILnkPeerEndpoint pep) throws Exception {}

	/**
	 * {@inheritDoc}
	 */
	@Override
    protected void onOpen() {}

	/**
	 * {@inheritDoc}
	 */
	@Override
    protected boolean handlePacket(PktPacket packet) {
	    return false;
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
    protected void handlePacketList(UtlList packets) {}

	/**
	 * {@inheritDoc}
	 */
	@Override
    protected boolean handleMessage(ILnkMessage message)
    {
		// A subclass that allows a message factory falls through and returns false; any other
		// subclass treats an arriving message as an internal error.
		if(!canSetMessageFactory())
		{
			throw new InternalError("received a message when message dispatch is explictly not supported!");
		}
		return false;
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
    protected void handleMessageList(UtlList msgs) 
	{
		if(!canSetMessageFactory())
		{
			throw new InternalError("received a message list when message dispatch is explictly not supported!");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
    protected boolean handleFailure(Exception ex) 
	{
	    return false;
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
    protected void onClose() {}

	/**
	 * {@inheritDoc}
	 */
	@Override
    protected final String getServerLinkDescriptor(String linkName)
    {
	    StringBuilder descriptor = new StringBuilder();
	    descriptor.append("server://");
	    descriptor.append(app == null ? "null" : app);
	    descriptor.append("&clientname=" + (client.getName() == null ? XRuntime.getAppName() : client.getName()));
	    descriptor.append("&clientgroup=" + (group == null ? XRuntime.getAppGroup() : group));
	    descriptor.append("&threadaff=" + threadAffinity);
		descriptor.append("&maxusers=1"); // client connections are single user
	    descriptor.append("&appver=" + getAppVersion());
	    // The caller's link name goes last, as the base parameter.
	    descriptor.append("&base=" + linkName);
	    return descriptor.toString();
    }

	/**
	 * The subclass supplies the value written as appver.
	 */
	public abstract short getAppVersion();

	public final SrvClientConnection setApp(String app) 
	{
		if(state == ClientConnectionPool.State.INIT) {
			this.app = app;
			return this;
		}
		// Outside INIT the state is reported as an exception that names INIT as the expected state
		// alongside the current one.
		throw prepareIllegalStateException(ClientConnectionPool.State.INIT,  state);
	}

	public final String getApp() 
	{
		return app;
	}
}
