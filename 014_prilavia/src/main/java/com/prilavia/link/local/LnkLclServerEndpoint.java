/*
 * Provides the server endpoint for local links. create rejects a null descriptor with
 * IllegalArgumentException, builds the core under the local package configuration, and returns the
 * ILnkServerEndpoint that LnkServerEndpoint.create wraps around it. The private constructor keeps
 * that factory the only way to get one.
 */
package com.prilavia.link.local;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkEventHandlerCore;
import com.prilavia.link.ILnkServerEndpoint;
import com.prilavia.link.ILnkServerEndpointCore;
import com.prilavia.link.LnkServerEndpoint;
import com.prilavia.util.UtlAddressDescriptor;

public final class LnkLclServerEndpoint extends LnkLclObject implements ILnkServerEndpointCore {
	private final UtlAddressDescriptor descriptor;

	private LnkLclServerEndpoint(UtlAddressDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	/**
	 * Declares no checked exception, unlike the client factory, so callers need no ELnkException
	 * handling here.
	 */
	public static ILnkServerEndpoint create(UtlAddressDescriptor descriptor) {
		if (descriptor == null) {
			throw new IllegalArgumentException("network link server endpoint descriptor parameter cannot be null");
		}

		LnkLclServerEndpoint sep = new LnkLclServerEndpoint(descriptor);
		return LnkServerEndpoint.create(LnkLclConfig.getConfig(), sep);
	}

	@Override
	public final void acceptPost(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler, int flags)
			throws ELnkOpFailedException {
	}

	@Override
	public final void acceptCancel(int flags) {
	}

	@Override
	public final void close() throws ELnkOpFailedException {
	}
}
