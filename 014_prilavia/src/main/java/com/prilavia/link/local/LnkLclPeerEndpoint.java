/*
 * Supplies the package-private peer endpoint core for local links. create builds the core and
 * returns the wrapper that LnkPeerEndpoint.create makes from it, the local configuration and the
 * descriptor's props and type. The core gives its name as "local" and reports that it is a root
 * endpoint but not a group endpoint.
 */
package com.prilavia.link.local;

import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkEventHandlerCore;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.ILnkPeerEndpointCore;
import com.prilavia.link.ILnkRootEndpoint;
import com.prilavia.link.LnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlAddressDescriptor;

final class LnkLclPeerEndpoint extends LnkLclObject implements ILnkPeerEndpointCore {
	private final UtlAddressDescriptor descriptor;
	private final String name;

	private LnkLclPeerEndpoint(UtlAddressDescriptor descriptor) {
		this.descriptor = descriptor;
		this.name = "local";
	}

	/**
	 * Unlike the public client and server factories, this one has no null check, so a null
	 * descriptor fails with NullPointerException when its props are read.
	 */
	static ILnkPeerEndpoint create(UtlAddressDescriptor descriptor) throws ELnkException {
		LnkLclPeerEndpoint pep = new LnkLclPeerEndpoint(descriptor);
		return LnkPeerEndpoint.create(LnkLclConfig.getConfig(), pep, pep.descriptor.props, pep.descriptor.type);
	}

	@Override
	public final String getName() {
		return name;
	}

	@Override
	public final boolean isGroupEndpoint() {
		return false;
	}

	@Override
	public final boolean isRootEndpoint() {
		return true;
	}

	@Override
	public final ILnkRootEndpoint getRootEndpoint() {
		return null;
	}

	@Override
	public final void setEventHandler(ILnkEventHandlerCore handler) {
	}

	@Override
	public final void join(short ltp) {
	}

	@Override
	public final void leave(short ltp) {
	}

	@Override
	public final int getEnqueuedSize() {
		return 0;
	}

	@Override
	public final boolean enque(
			PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws ELnkOpFailedException {
		return false;
	}

	@Override
	public final void flush(ILnkPeerEndpoint.FlushContext flushContext) throws ELnkOpFailedException {
	}

	@Override
	public final void close() throws ELnkOpFailedException {
	}

	@Override
	public short getLtp() {
		return 0;
	}

	@Override
	public short getPeerLtp() {
		return 0;
	}
}
