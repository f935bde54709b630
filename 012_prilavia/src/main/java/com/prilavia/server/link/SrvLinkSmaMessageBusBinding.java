/*
 * Server-side bus binding that keeps the message channels of connected clients and flushes them on
 * request. Channels join and leave the list through onClientConnected and onClientDisconnected.
 * That list is created in doOpen, so the binding must be opened before clients connect. doFlush
 * converts the SMA flush context to a link flush context and runs a blocking or non-blocking flush
 * over the channels. It then writes the outcome back with toSmaFlushContext.
 */
package com.prilavia.server.link;

import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedList;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.trace.Tracer;

/**
 * Represents a client binding.
 */
public final class SrvLinkSmaMessageBusBinding extends MessageBusBindingBase {
	/**
	 * Null until doOpen. Every access locks on the list itself, because channels connect,
	 * disconnect and are flushed from different calls.
	 */
	private XLinkedList<SrvLinkSmaMessageChannel> clients;

	/**
	 * Constructor
	 * @param userName
	 * @param descriptor
	 * @param eventHandler
	 * @throws SmaException
	 */
	SrvLinkSmaMessageBusBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {
		super(null, userName, descriptor, eventHandler);
	}

	private final void flushBlocking(ILnkPeerEndpoint.SynchronousBlockingFlushContext flushContext) {
		// Flushes every channel in connection order. A channel that fails is logged and skipped,
		// so one bad client does not stop the rest. The context may be null when doFlush had no
		// link context.
		synchronized(clients) {
			if(tracer.debug) tracer.log(tracePrefix + "Flushing client channels (channel count=" + clients.size() + ") (flush context=" + flushContext + ")...", Tracer.Level.DEBUG);
			try {
				XIterator<SrvLinkSmaMessageChannel> iterator = clients.iterator();
				while(iterator.hasNext()) {
					SrvLinkSmaMessageChannel channel = iterator.next();
					try {
						channel.flush(flushContext);
					} catch(SmaException e) {
						tracer.log(tracePrefix + "Failed to flush channel " + channel + " [" + e.toString() + "].", Tracer.Level.WARNING);
					}
				}
			} finally {
				if(tracer.debug) tracer.log(tracePrefix + "Flush complete (flush context=" + flushContext + ")...", Tracer.Level.DEBUG);
			}
		}
	}

	private final void flushNonBlocking(ILnkPeerEndpoint.SynchronousNonBlockingFlushContext flushContext) {
		synchronized(clients) {
			if(tracer.debug) tracer.log(tracePrefix + "Flushing client channels (channel count=" + clients.size() + ") (flush context=" + flushContext + ")...", Tracer.Level.DEBUG);
			try {
				XIterator<SrvLinkSmaMessageChannel> iterator = clients.iterator();
				while(iterator.hasNext()) {
					SrvLinkSmaMessageChannel channel = iterator.next();
					try {
						// The context is reset before each channel, so complete reflects only that
						// channel.
						flushContext.reset();
						channel.flush(flushContext);
						// Stops at the first channel that could not finish. Later channels stay
						// unflushed until the next flush, and the incomplete state reaches the
						// caller through the context.
						if(!flushContext.complete)
							return;
					} catch(SmaException e) {
						tracer.log(tracePrefix + "Failed to flush channel " + channel + " [" + e.toString() + "].", Tracer.Level.WARNING);
					}
				}
			} finally {
				if(tracer.debug) tracer.log(tracePrefix + "Flush complete (flush context=" + flushContext + ")...", Tracer.Level.DEBUG);
			}
		}
	}

	final void onClientConnected(SrvLinkSmaMessageChannel channel) {
		synchronized(clients) {
			clients.add(channel);
		}
	}
	
	final void onClientDisconnected(SrvLinkSmaMessageChannel channel) {
		synchronized(clients) {
			// Removes by position after a lookup; a channel that is not in the list is ignored.
			int index = clients.indexOf(channel);
			if(index >= 0) {
				clients.remove(index);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void doOpen() throws SmaException { 
		// Created here, not in the constructor, so the list exists from open onward.
		clients = new XLinkedList<SrvLinkSmaMessageChannel>(256);
		if(tracer.debug) tracer.log(tracePrefix + "Binding opened for user '" + userName + "'.", Tracer.Level.DEBUG);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final MessageChannel doGetMessageChannel(MessageChannelDescriptor descriptor) throws SmaException { 
		if(tracer.debug) tracer.log(tracePrefix + "Creating new channel '" + descriptor.getName() + "'.", Tracer.Level.DEBUG);
		return new SrvLinkSmaMessageChannel(descriptor, this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void doStart() throws SmaException {}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void doFlush(MessageBusBinding.FlushContext flushContext) throws SmaException {
		if(tracer.debug) tracer.log(tracePrefix + "Flushing (flushContext=" + flushContext + ")...", Tracer.Level.DEBUG);
		ILnkPeerEndpoint.FlushContext linkFlushContext = toLinkFlushContext(flushContext);
		// Without a link-level context the binding falls back to a blocking flush.
		if(linkFlushContext == null)
			flushBlocking(null);
		else 
			switch(linkFlushContext.flushMode) {
				case SYNC_BLOCKING: {
					flushBlocking((ILnkPeerEndpoint.SynchronousBlockingFlushContext)linkFlushContext);
					break;
				}
				case SYNC_NON_BLOCKING: {
					flushNonBlocking((ILnkPeerEndpoint.SynchronousNonBlockingFlushContext)linkFlushContext);
					break;
				}
				case ASYNC: {
					// Only synchronous flushes are handled; an asynchronous request fails at once.
					throw new UnsupportedOperationException("server binding does not support async flush");
				}
				default: { throw new IllegalArgumentException("unknown flush mode '" + linkFlushContext.flushMode + "'"); }
			}
		// Copies the link context's outcome, such as completion of a non-blocking flush, back into
		// the caller's SMA context.
		toSmaFlushContext(linkFlushContext);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void doClose() throws SmaException {}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final boolean doCanFail() { return false; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final boolean doAcksRequireFlush() { return false; }
}
