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
 * Client Connection base for all client connections to the Prilavia Server
 * 
 */
public abstract class SrvClientConnection extends ClientConnection {
    private String app = null;
    
    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.client.ClientConnection#ClientConnection(String, Client, IClientConnectionPoolEventHandler)
     */
    protected SrvClientConnection(String channel, SrvClient serviceMeshClient,
            IClientConnectionPoolEventHandler eventHandler) {
        super(channel, serviceMeshClient, eventHandler);
    }
    
    @Override
    protected void onLinkOpen(ILnkPeerEndpoint pep) throws Exception {
    }
    
    @Override
    protected void onOpen() {
    }

    @Override
    protected boolean handlePacket(PktPacket packet) { return false; }
    
    @Override
    protected void handlePacketList(UtlList list) {
    }
    
    @Override
    protected boolean handleMessage(ILnkMessage message) { 
        // Connections that do not allow a message factory should never see message traffic, so any
        // arrival is an internal error.
        if (!canSetMessageFactory()) {
            throw new InternalError("received a message when message dispatch is explictly not supported!");
        }
        // Returning false leaves the message unhandled here so it continues to the normal client
        // dispatch.
        return false; 
    }
    
    @Override
    protected void handleMessageList(UtlList list) {
        // Same guard as handleMessage, applied to batched message delivery.
        if (!canSetMessageFactory()) {
            throw new InternalError("received a message list when message dispatch is explictly not supported!");
        }
    }
    
    @Override
    protected boolean handleFailure(Exception ex) { return false; }
    
    @Override
    protected void onClose() {
    }

    protected final String getServerLinkDescriptor(String base) {
        StringBuilder result = new StringBuilder();
        result.append("server://");
        // A null app is written as the literal text "null" so the descriptor always has an
        // application segment.
        result.append(app == null ? "null" : app);
        // The client bus parameter is added only when a name is set.
        if (name != null) {
            result.append("&clientbus=" + name);
        }
        // Falls back to the runtime's application name when the client has no name of its own.
        result.append("&clientname=" + (client.getName() == null ? XRuntime.getAppName() : client.getName()));
        // Falls back to the runtime's application group when no group is set.
        result.append("&clientgroup=" + (group == null ? XRuntime.getAppGroup() : group));
        result.append("&threadaff=" + threadAffinity);
        // Each descriptor requests a single-user server link.
        result.append("&maxusers=1");
        result.append("&appver=" + getAppVersion());
        // The base is appended last, after all the other parameters.
        result.append("&base=" + base);
        return result.toString();
    }
    
    /**
     * Gets the server application version.
     * 
     * @return The server application version. 
     */
    public abstract short getAppVersion();

    /**
     * Sets the name of the application to connect to.
     * 
     * @param app the name of the target application on established connections.
     * @return This connection instance.
     */
    public final SrvClientConnection setApp(String app) {
        // The target application can be changed only before the connection leaves INIT, because
        // the descriptor built from it is used once the link is opened.
        if (state == ClientConnectionPool.State.INIT) {
            this.app = app;
        } else {
            // Any later state raises an IllegalStateException reporting INIT as the expected state
            // and the current state as the actual one.
            throw prepareIllegalStateException(ClientConnectionPool.State.INIT, state);
        }
        return this;
    }
    
    /**
     * Gets the application targeted by this connection.
     * 
     * @return the name of the application targeted by this connection.
     */
    public final String getApp() {
        return app;
    }
}
