/*
 * Provides the client endpoint for multi links, created only through the static factory. The
 * factory rejects a null descriptor with IllegalArgumentException, builds the core object under
 * the multi package configuration that LnkMultiObject passes to RootObject, and returns the
 * ILnkClientEndpoint that LnkClientEndpoint.create wraps around it.
 */
package com.prilavia.link.multi;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkClientEndpointCore;
import com.prilavia.link.ILnkEventHandlerCore;
import com.prilavia.link.LnkClientEndpoint;
import com.prilavia.util.UtlAddressDescriptor;

public final class LnkMultiClientEndpoint extends LnkMultiObject implements ILnkClientEndpointCore {
	private final UtlAddressDescriptor descriptor;

	private LnkMultiClientEndpoint(UtlAddressDescriptor descriptor) throws ELnkException {
		this.descriptor = descriptor;
	}

	public static ILnkClientEndpoint create(UtlAddressDescriptor descriptor) throws ELnkException {
		if (descriptor == null) {
			throw new IllegalArgumentException("local link client endpoint descriptor parameter cannot be null");
		}

		// The constructor is private, so callers only ever receive this core wrapped by
		// LnkClientEndpoint, never the core object itself.
		LnkMultiClientEndpoint cep = new LnkMultiClientEndpoint(descriptor);
		return LnkClientEndpoint.create(LnkMultiConfig.getConfig(), cep);
	}

	@Override
	public final void connectPost(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler, int flags)
			throws ELnkOpFailedException {
	}

	@Override
	public final void connectCancel(int flags) {
	}

	@Override
	public final void close() throws ELnkOpFailedException {
	}
}
