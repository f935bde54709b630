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
 * A generic server client implementation which exposes a synchronous event based
 * interface allowing for direct notification of packets and messages as they
 * arrive.
 */
public final class GenericClient extends SrvClient<GenericClientConnection>
{
	/**
	 * Construction that is intended to be used internally only, by the 
	 * provided static factory class
	 * 
	 * 
	 * @param name The client name
	 * @param eventHandler 
	 * 		The callback instance (can be null if client does not implement 
	 * 		onLifecycleEvent, onClientConnectionEvent, onFlowControlSharedStateResetRequest callbacks)
	 */
	private GenericClient(
		String name,
		IClientEventHandler eventHandler
		) 
	{
		// Every instance is registered with the client type "generic".
		super("generic", name, eventHandler);
	}

	/**
	 * Static factory method for construction
	 * 
	 * @param name The client name.
	 * @param eventHandler The callback instance (can be null if client does not implement 
	 * 		onLifecycleEvent, onClientConnectionEvent, onFlowControlSharedStateResetRequest callbacks)
	 * 
	 * @return the created client
	 */
    public static GenericClient create(
    	String name, IClientEventHandler eventHandler
    ) {
		return new GenericClient(name, eventHandler);
	}

    /**
     * {@inheritDoc}
     */
	@Override 
	protected final GenericClientConnection doCreateConnection(
		String name, 
		IClientConnectionPoolEventHandler eventHandler
		)
	{
		return new GenericClientConnection(name, this, eventHandler);
	}

	/**
	 * {@inheritDoc}
	 */
    @Override
    protected final void onPacket(PktPacket packet)
    {
    	// Each callback below turns into a dispatched event using the matching GenericClientEvents
    	// code, so handlers receive packets and messages on the calling thread.
    	dispatchEvent(GenericClientEvents.EVENT_PACKET, packet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onPacketList(UtlList packets)
    {
    	// Overrides the base drain loop: the whole list is passed as one event, and emptying it is
    	// left to the handler.
    	dispatchEvent(GenericClientEvents.EVENT_PACKET_LIST, packets);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onMessage(ILnkMessage msg)
    {
    	dispatchEvent(GenericClientEvents.EVENT_MESSAGE, msg);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onMessageList(UtlList msgs)
    {
    	// As with packets, the list goes out intact rather than being split into single message
    	// events.
    	dispatchEvent(GenericClientEvents.EVENT_MESSAGE_LIST, msgs);
    }
    
    /**
     * A flush completion callback (notifications contain a context supplied by the flusher).
     */
    @Override
    protected final void onFlushCompletion(ILnkPeerEndpoint.AsynchronousFlushContext flushContext)
    {
		dispatchEvent(GenericClientEvents.EVENT_FLUSH_COMPLETION, flushContext);
    }
    
    /**
     * Notification that the client connection instance has been re-established due to a 
     * reconnection after a disruption.
     */
    @Override
    protected void onReconnect() 
    {
    	// Reconnect carries no payload, so the event argument is null.
    	dispatchEvent(GenericClientEvents.EVENT_RECONNECT, null);
	}

	/**
	 * Sends a message asynchronously to the other side.
	 * 
	 * @param msg
	 *            The message to be sent.
	 * @param flushContext
	 *            An optional non null flush context which when provided enables
	 *            the caller to be notified when the message has flushed.
	 * @param flags
	 *            The set of flush flags which control the behavior of the
	 *            asynchronous flush.
	 * 
	 * @return If the routine yields execution (by blocking) this value returned
	 *         will be false if yielding occurred otherwise true. If the
	 *         <code>NonBlocking</code> flag was not specified, this will always
	 *         be true.
	 *          
	 * @throws EGenericClientOpFailedException
	 */
	public final boolean send(
		PktPacket msg,
		ILnkPeerEndpoint.FlushContext flushContext,
		int flags
	) throws EGenericClientOpFailedException
	{
		try
        {
			// Failures are rethrown as the generic client's own exception type, with the original
			// kept as the cause.
			return sendStreaming(msg, flushContext, flags);
        }
        catch (EClientOpFailedException ex)
        {
        	throw new EGenericClientOpFailedException(ex);
        }
	}

	/**
	 * Sends the supplied request to the connection and blocks the calling
	 * thread until a response is received.
	 * 
	 * @param request
	 *            The request to send to the peer server.
	 */
	public final void sendRequest(
		PktPacket request
	) throws EGenericClientOpFailedException
	{
		try
        {
			// -1 is passed as the timeout of the synchronous send.
			sendSync(request, -1);
        }
        catch (EClientOpFailedException ex)
        {
        	throw new EGenericClientOpFailedException(ex);
        }
	}
}
