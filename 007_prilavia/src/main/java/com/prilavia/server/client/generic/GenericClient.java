package com.prilavia.server.client.generic;

import com.prilavia.client.EClientOpFailedException;
import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.server.client.SrvClient;
import com.prilavia.util.UtlList;

/**
 * Generic client for pure traffic based and message traffic based consumers not requiring strongly 
 * type Server channel based server endpoints.
 * <p>
 * GenericClients are able to exchange either packet and/or message based user data.
 */
public final class GenericClient extends SrvClient<GenericClientConnection> {

    /**
     * Constructs an new generic client.
     * 
     * @param busName optional bus name to which the generic client should connect.
     * @param eventHandler The client's event handler.
     * 
     * @see com.prilavia.client.Client#Client(String, String, IClientEventHandler)
     */
    private GenericClient(String busName, IClientEventHandler eventHandler) {
        // The client type is fixed to "generic" for every instance, and instances are obtained
        // only through create.
        super("generic", busName, eventHandler);
    }
    
    /**
     * Creates a new generic client.
     * 
     * @param busName optional bus name to which the generic client should connect.
     * @param eventHandler The client's event handler.
     * 
     * @return A new generic client instance.
     * 
     * @see com.prilavia.client.Client#Client(String, String, IClientEventHandler)
     */
    public static GenericClient create(String busName, IClientEventHandler eventHandler) {
        return new GenericClient(busName, eventHandler);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.client.Client#doCreateConnection(String, IClientConnectionPoolEventHandler)
     */
    @Override
    protected final GenericClientConnection doCreateConnection(String channel,
            IClientConnectionPoolEventHandler eventHandler) {
        return new GenericClientConnection(channel, this, eventHandler);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.client.Client#onPacket(com.prilavia.pkt.PktPacket)
     */
    @Override
    protected final void onPacket(PktPacket packet) {
        // The numeric event codes 51 to 56 pass each callback to the client's event handler
        // unchanged. Packets are forwarded one at a time.
        dispatchEvent(51, packet);
    }
    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.client.Client#onPacketList(com.prilavia.util.UtlList)
     */
    @Override
    protected final void onPacketList(UtlList list) {
        // The whole list is forwarded as one event, replacing the base class behaviour of
        // splitting the list into single packets.
        dispatchEvent(52, list);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.client.Client#onMessage(com.prilavia.link.ILnkMessage)
     */
    @Override
    protected final void onMessage(ILnkMessage message) {
        dispatchEvent(53, message);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.client.Client#onMessageList(com.prilavia.util.UtlList)
     */
    @Override
    protected final void onMessageList(UtlList message) {
        // The list is forwarded as one event rather than being split into individual onMessage
        // calls.
        dispatchEvent(54, message);
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.client.Client#onFlushCompletion(com.prilavia.link.ILnkPeerEndpoint.AsynchronousFlushContext)
     */
    protected final void onFlushCompletion(ILnkPeerEndpoint.AsynchronousFlushContext requestContext) {
        dispatchEvent(55,requestContext);
    }
    
    /**
     * {@inheritDoc}
     *
     * @see com.prilavia.client.Client#onReconnect()
     */
    protected void onReconnect() {
        // A reconnect carries no payload, so null is dispatched with the event.
        dispatchEvent(56,null);
    }

    /**
     * Sends a packet as a streaming send.
     * 
     * @see com.prilavia.client.Client#sendStreaming(com.prilavia.pkt.PktPacket,
     *      com.prilavia.link.ILnkPeerEndpoint.FlushContext, int)
     */
    public final boolean send(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags)
            throws EGenericClientOpFailedException {
        // Base client failures are rewrapped so callers of the generic client deal with a single
        // exception type.
        try {
            return sendStreaming(packet, flushContext, flags);
        } catch (EClientOpFailedException ex) {
            throw new EGenericClientOpFailedException(ex);
        }
    }

    /**
     * Sends a packet synchronously.
     * 
     * @see com.prilavia.client.Client#sendSync(com.prilavia.pkt.PktPacket, int)
     */
    public final void sendRequest(PktPacket packet) throws EGenericClientOpFailedException {
        try {
            // Here -1 is passed as the timeout argument to the synchronous send. Base client
            // failures are rewrapped like in send.
            sendSync(packet, -1);
        } catch (EClientOpFailedException ex) {
            throw new EGenericClientOpFailedException(ex);
        }
    }
}
