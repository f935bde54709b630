/*
 * Multicast discovery provider whose only state is its name. The static create method ignores the
 * properties passed to it, and each createCache call builds a new McastDiscoveryCache from the
 * descriptor and flags; nothing is cached between calls.
 */
package com.prilavia.discovery.impl.mcast;

import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryProvider;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Properties;

/**
 * The multicast discovery provider ("mcast://group:port"): creates {@link McastDiscoveryCache}s.
 */
public final class McastDiscoveryProvider implements IDiscoveryProvider {
	private final String name;

	private McastDiscoveryProvider(String name) {
		this.name = name;
	}

	public static McastDiscoveryProvider create(String name, Properties props) {
		return new McastDiscoveryProvider(name);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public IDiscoveryCache createCache(UtlAddressDescriptor descriptor, int flags) throws EDiscoveryException {
		return new McastDiscoveryCache(descriptor, flags);
	}
}
