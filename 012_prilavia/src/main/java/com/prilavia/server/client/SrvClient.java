package com.prilavia.server.client;

import com.prilavia.client.Client;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

/**
 * Base class for implementing Server clients
 */
public abstract class SrvClient<T extends SrvClientConnection> extends Client<T>
{
	/**
	 * Constructs an instance of this base class.
	 * 
	 * @param type The client type
	 * @param name The client name.
	 * @param eventHandler The <code>IClientEventHandler</code> callback instance.
	 */
	protected SrvClient(
		String type,
		String name, 
		IClientEventHandler eventHandler
		)
	{
		super(type, name, eventHandler);
	}

	@Override
    protected void onPacketList(UtlList packets)
    {
		UtlListElement packetElement;
		// Each element is unlinked before dispatch, so the handler receives a detached packet and
		// the loop always reads the new head; the list is empty on return.
		while((packetElement = packets.first()) != null)
		{
			packetElement.unlink();
			onPacket((PktPacket)packetElement);
		}
    }

	@Override
    protected void onMessageList(UtlList msgs)
    {
		UtlListElement messageElement;
		// Same drain pattern as for packets: unlink first, then dispatch, until first() returns
		// null.
		while((messageElement = msgs.first()) != null)
		{
			messageElement.unlink();
			onMessage((ILnkMessage)messageElement);
		}
    }
}
