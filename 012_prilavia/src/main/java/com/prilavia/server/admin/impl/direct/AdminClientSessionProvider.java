/*
 * Builds direct admin sessions from discovered XVMs: create picks the first of the XVM's address
 * descriptors usable from this host and builds an AdminClientSession on it. Loopback addresses are
 * accepted only when the XVM's host resolves to this machine's own address, and descriptors whose
 * host cannot be resolved are skipped with a warning. If no descriptor qualifies, or construction
 * throws anything at all, the caller gets an EAdminException.
 */
package com.prilavia.server.admin.impl.direct;

import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.emx.EmxNwLnkInetAddr;
import com.prilavia.server.admin.AdminObject;
import com.prilavia.server.admin.AdminSession;
import com.prilavia.server.admin.AdminSessionProvider;
import com.prilavia.server.admin.EAdminException;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlEnv;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Properties;

public class AdminClientSessionProvider extends AdminObject implements AdminSessionProvider {

	final String name;

	/**
	 * Creates a provider.
	 * <p>
	 * 
	 * @param name
	 *            the provider name
	 * @param props
	 *            initial provider config properties
	 */
	public static final AdminSessionProvider create(String name, Properties props) throws EDiscoveryException {
		return new AdminClientSessionProvider(name, props);
	}

	/**
	 * The config properties are accepted but not stored.
	 */
	private AdminClientSessionProvider(String name, Properties props) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public final AdminSession create(String adminClientId, String xvmName, IDiscoveryEntity discoveredXvm,
			AdminSession.EventHandler eventHandler, Properties sessionProperties) throws EAdminException {
		// A null result means every descriptor was either unresolvable or a loopback address for a
		// remote XVM.
		UtlAddressDescriptor descriptor = getSuitableDescriptorForAdminConnect(discoveredXvm, tracer);
		if (descriptor == null) {
			throw new EAdminException("No suitable address found to connect to xvm '" + xvmName + "' on host '"
					+ discoveredXvm.getHost() + " in discovered address: '" + discoveredXvm.getAddressDescriptors()
					+ "]");
		}

		try {
			return AdminClientSession.create(adminClientId, xvmName, descriptor, eventHandler, sessionProperties);
		} catch (Throwable thrown) {
			throw new EAdminException("Error creating admin session [" + thrown.getMessage() + "]", thrown);
		}
	}

	private final boolean thisHost(IDiscoveryEntity discoveredXvm, Tracer tracer) {
		try {
			// If the XVM's host name cannot be resolved, the method returns false, so loopback
			// descriptors are then rejected.
			return InetAddress.getByName(discoveredXvm.getHost()).equals(UtlEnv.getLocalHostInetAddress());
		} catch (UnknownHostException e) {
			if (tracer != null) {
				tracer.log("Failed to get IP address of XVM's host [" + e.toString()
						+ ". Will not use loopback addresses to connect to XVM.", Tracer.Level.WARNING);
			}
			return false;
		}
	}

	private final UtlAddressDescriptor getSuitableDescriptorForAdminConnect(IDiscoveryEntity discoveredXvm,
			Tracer tracer) {
		List<UtlAddressDescriptor> connectionDescriptors = discoveredXvm.getAddressDescriptors();
		for (UtlAddressDescriptor descriptor : connectionDescriptors) {
			// Only the host part of the descriptor's address is resolved.
			final String name = EmxNwLnkInetAddr.parse(descriptor.address).host;
			InetAddress address;
			try {
				address = InetAddress.getByName(name);
				// loopback addresses are only usable when the xvm runs on this host
				if (thisHost(discoveredXvm, tracer) || !address.isLoopbackAddress()) {
					return descriptor;
				}
			} catch (UnknownHostException e) {
				if (tracer != null) {
					tracer.log("Failed to get IP address for host portion of XVM listener [" + e.toString()
							+ ". Will not use descriptor to connect to XVM.", Tracer.Level.WARNING);
				}
			}
		}

		// Reached when the list is empty or no descriptor qualified.
		return null;
	}
}
