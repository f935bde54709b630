/*
 * Lower-level peer endpoint operations: unlike ILnkPeerEndpoint, enque, flush and close take no
 * LTP, join takes no handler, and one core event handler is set instead.
 */
package com.prilavia.link;

import com.prilavia.pkt.PktPacket;

public interface ILnkPeerEndpointCore {

	public String getName();

	public short getLtp();

	public short getPeerLtp();

	public boolean isGroupEndpoint();

	public boolean isRootEndpoint();

	public ILnkRootEndpoint getRootEndpoint();

	public int getEnqueuedSize();

	public void setEventHandler(ILnkEventHandlerCore eventHandler);

	public void join(short ltp) throws ELnkAlreadyJoinedException, ELnkMaxUsersReachedException;

	public void leave(short ltp);

	/**
	 * Takes ILnkPeerEndpoint's FlushContext, whose flush mode is fixed when the context is built.
	 */
	public boolean enque(PktPacket message, ILnkPeerEndpoint.FlushContext flushContext, int ioFlags) throws ELnkOpFailedException;

	public void flush(ILnkPeerEndpoint.FlushContext flushContext) throws ELnkOpFailedException;

	public void close() throws ELnkOpFailedException;
}
