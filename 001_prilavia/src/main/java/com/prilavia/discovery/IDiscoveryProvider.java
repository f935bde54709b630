package com.prilavia.discovery;

import com.prilavia.util.UtlAddressDescriptor;

/**
 * A discovery provider: creates the discovery caches of one descriptor type (e.g. "mcast").
 */
public interface IDiscoveryProvider {
	/**
	 * Gets the provider's name; McastDiscoveryProvider takes it at creation.
	 */
	public String getName();

	/**
	 * Creates a cache for the descriptor; flags as for {@link DiscoveryCacheFactory#createCache(String, int)}.
	 */
	public IDiscoveryCache createCache(UtlAddressDescriptor descriptor, int flags) throws EDiscoveryException;
}
