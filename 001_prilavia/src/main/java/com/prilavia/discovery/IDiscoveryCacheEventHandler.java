package com.prilavia.discovery;

/**
 * Receives discovery cache events.
 */
public interface IDiscoveryCacheEventHandler {
	/**
	 * @param cache the cache
	 * @param type 0 for an entity added ({@link DiscoveryCacheEvents.DiscoveryCacheAddEventData}), 1 for an entity
	 *            removed ({@link DiscoveryCacheEvents.DiscoveryCacheRemoveEventData})
	 * @param data the event data
	 */
	public void onEvent(IDiscoveryCache cache, int type, Object data);
}
