package com.prilavia.client.link;

/**
 * Receives a client link manager's events.
 */
public interface IClientLinkManagerEventHandler {
	/**
	 * @param manager the link manager
	 * @param event the event
	 * @param data the event's data: a {@link ClientLinkManagerEvent.LinkOpenCompleteEventData} or
	 *            {@link ClientLinkManagerEvent.LinkOpCompleteEventData}
	 */
	public void onEvent(ClientLinkManager manager, ClientLinkManagerEvent event, Object data);
}
