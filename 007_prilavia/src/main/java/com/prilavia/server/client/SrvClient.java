package com.prilavia.server.client;

import com.prilavia.client.Client;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

/**
 * Basic typed client base class. This is the base for all clients supported by Prilavia requiring specific packet or server channel types.
 * 
 * @param <T> The client connection type.
 */
public abstract class SrvClient<T extends SrvClientConnection> extends Client<T> {
    
    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.client.Client#Client(String, String, IClientEventHandler eventHandler)
     */
    protected SrvClient(String clientType, String busName, IClientEventHandler eventHandler) {
        super(clientType, busName, eventHandler);
    }
    
    /**
     * {@inheritDoc}
     * 
     * <p>
     * This is a default implementation that splits up the packet list and routes each individual packet to onPacket.
     */
    @Override
    protected void onPacketList(UtlList list) {
        // Elements are taken from the head until the list is empty, so the list is always drained
        // on return.
        UtlListElement element;
        while ((element = list.first()) != null) {
            // Unlinking before dispatch lets onPacket keep, relink or enqueue the packet elsewhere
            // without corrupting this list.
            element.unlink();
            onPacket((PktPacket)element);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * <p>
     * This is a default implementation that splits up the message list and routes each individual message to onMessage.
     */
    @Override
    protected void onMessageList(UtlList list) {
        // Drains the list one message at a time, the same as onPacketList; an empty list
        // dispatches nothing.
        UtlListElement element;
        while ((element = list.first()) != null) {
            // Detach first so onMessage receives a standalone element and the next first() call
            // moves on.
            element.unlink();
            onMessage((ILnkMessage)element);
        }
    }

}
