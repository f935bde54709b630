package com.prilavia.server.client.generic;

import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.server.client.SrvClientConnection;

/**
 * Client connection to the Prilavia Server
 * 
 */
public final class GenericClientConnection extends SrvClientConnection {

    /**
     * This value is reported by getAppVersion and written into the server link descriptor as
     * appver.
     */
    private short appVersion = 1;
    
    GenericClientConnection(String channel, GenericClient serviceMeshClient,
            IClientConnectionPoolEventHandler eventHandler) {
        super(channel, serviceMeshClient, eventHandler);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.prilavia.client.ClientConnection#canSetMessageFactory()
     */
    @Override
    protected final boolean canSetMessageFactory() {
        // Returning true allows message traffic, so the message handling guards in
        // SrvClientConnection never throw for this connection type.
        return true;
    }
    
    /**
     * {@inheritDoc}
     *
     * @see com.prilavia.server.client.SrvClientConnection#getAppVersion()
     */
    @Override
    public final short getAppVersion() {
        return appVersion;
    }
    
    /**
     * Sets the application version to which this connection will be bound.
     * Default is 1.
     * 
     * @param version the specific version to bind on the server.
     */
    public final void setAppVersion(short version) {
        // There is no state check, unlike setApp, so the version can be changed at any time. Only
        // descriptors built afterwards use the new value.
        this.appVersion = version;
    }
    
    protected final void onReconnect() {
        // Connection-level reconnect raises event 8 with no payload.
        dispatchEvent(8,null);
    }
}
