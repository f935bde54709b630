package com.prilavia.server.client.generic;

import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.server.client.SrvClientConnection;

/**
 * A generic server client connection implementation.
 */
public final class GenericClientConnection extends SrvClientConnection
{
	/**
	 * Defaults to 1; this value goes into the "appver" field of the server link descriptor.
	 */
	private short appVersion = 1;
	
	/**
	 * GenericClientConnection constructor to be called by 
	 * GenericClient which is the only instantiator of this class 
	 * 
	 * @param name 
	 * 		The connection name.
	 * @param client 
	 * 		The client that this connection is associated with
	 * 
	 * @param eventHandler 
	 * 		The <code>IClientConnectionPoolEventHandler</code> to notify of events
	 */
	GenericClientConnection(
		String name,
		GenericClient client, 
		IClientConnectionPoolEventHandler eventHandler
		) 
	{
		super(name, client, eventHandler);
	}
	
	/**
	 * {@inheritDoc}
	 */
    @Override
    protected final boolean canSetMessageFactory() 
    {
	    // Returning true lets this connection accept messages, so the base message handlers never
	    // throw for it.
	    return true;
    } 
    
	/**
	 * {@inheritDoc}
	 */
    @Override
    public final short getAppVersion() {
	    return this.appVersion;
    }
    
    /**
     * Only affects descriptors built after the change.
     */
    public final void setAppVersion(short version) {
    	this.appVersion = version;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onReconnect() 
    {
    	// Dispatches the literal event code 8 rather than GenericClientEvents.EVENT_RECONNECT
    	// (56).
    	dispatchEvent(8, null);
	}
}
