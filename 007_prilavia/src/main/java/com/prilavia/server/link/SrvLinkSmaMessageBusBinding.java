/*
 * Fans each outbound bus packet out to every connected client channel and routes packets arriving
 * from those channels into the base binding's acknowledgement and delivery logic. Connected
 * channels are kept in a list, for ordered sending, and in a map, for lookup on disconnect. Every
 * send, flush, connect and disconnect locks on that list. Asynchronous sends and flushes give each
 * channel its own flush context, park the unfinished ones in a shared pending list, and complete
 * the caller's context once the last one drains. doOpen must run before any channel callback or
 * send, because it creates the list, map, pending state and acknowledger pool.
 */
package com.prilavia.server.link;

import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderSMA;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.sma.impl.netive.NativeMessageBusBinding;
import com.prilavia.sma.impl.netive.NativeMessageChannel;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPlist;
import com.prilavia.util.UtlPool;

import java.util.HashMap;

final public class SrvLinkSmaMessageBusBinding extends NativeMessageBusBinding {

	/**
	 * Pairs a connected channel with the member id that onMemberUp returned for it, and with a
	 * flush context reused for every async send and flush to that channel.
	 */
	private final class ClientChannel extends UtlListElement {
		final int memberId;
		final SrvLinkSmaMessageChannel channel;
		final ILnkPeerEndpoint.AsynchronousFlushContext asyncFlushContext;

		ClientChannel(SrvLinkSmaMessageChannel channel, int memberId) {
			this.memberId = memberId;
			this.channel = channel;
			// The context is bound to the channel's dispatcher here, but sendToChannelAsync and
			// flushAsync clear the dispatcher before each use.
			this.asyncFlushContext = new ILnkPeerEndpoint.AsynchronousFlushContext(channel.getDispatcher());
		}
	}

	/**
	 * Shared state for the async path: the caller's context for the latest async send or flush,
	 * and the per-channel contexts still pending. Each sendAsync or flushAsync overwrites
	 * masterContext, and onFlushCompletion completes it once channelContexts is empty.
	 */
	private final class AsynchronousFlushContext {

		AsynchronousFlushContext() {
		}

		ILnkPeerEndpoint.AsynchronousFlushContext masterContext;
		final UtlPlist<ILnkPeerEndpoint.AsynchronousFlushContext> channelContexts = UtlPlist.create();
	}

	/**
	 * Pooled acknowledger. init records where and what to acknowledge, and doAck echoes the flow
	 * and sequence number back to the sending channel as an acknowledgement packet.
	 */
	private final class SrvLnkSmaAcknowledger extends MessageBusBindingBase.Acknowledger<SrvLnkSmaAcknowledger> {

		private SrvLnkSmaAcknowledger() {
		}

		// the following are set using init and reset on release back to pool.
		private SrvLinkSmaMessageChannel channel;
		private int flow;
		private long sno;

		final SrvLnkSmaAcknowledger init(SrvLinkSmaMessageChannel channel, int flow, long sno) {
			this.channel = channel;
			this.flow = flow;
			this.sno = sno;

			return this;
		}

		@Override
		final protected void doAck() {
			try {
				// 457 is the message acknowledgement packet type
				final PktPacket ack = PktFactory.getInstance().createPacket(457);
				ack.getHeader().setFlow(flow);
				// Only this binding's id and the acknowledged sequence number are filled in; every
				// other subheader field is zero or null.
				PktSubheaderSMA.prepare(ack, (byte) 0, (short) 0, (short) 0, SrvLinkSmaMessageBusBinding.this.getId(), sno, (short) 0, null);
				try {
					// A send failure is logged rather than thrown, so doAck never propagates
					// SmaException.
					channel.sender.enqueAck(ack, false);
				}
				catch (final SmaException e) {
					tracer.log(tracePrefix + "Failed to send ACK packet " + ack + " to channel " + channel + " [" + e.toString() + "].", Tracer.Level.WARNING);
				}
			}
			catch (final EPktException e) {
				tracer.log(tracePrefix + "Failed to create ACK packet [" + e.toString() + ".", Tracer.Level.WARNING);
			}
		}

		@Override
		final protected void doReset() {
			// Clears the fields so a pooled acknowledger holds no channel reference between uses.
			init(null, 0, 0);
		}

	}

	/**
	 * Creates blank acknowledgers for the pool and ignores the template; state is supplied later
	 * by init.
	 */
	private final class AcknowledgerFactory implements UtlPool.Factory<SrvLnkSmaAcknowledger> {
		public final SrvLnkSmaAcknowledger createItem(final Object template) {
			return new SrvLnkSmaAcknowledger();
		}

		public final SrvLnkSmaAcknowledger[] createItemArray(final int size) {
			return new SrvLnkSmaAcknowledger[size];
		}
	}

	private UtlList clientChannelList;
	/**
	 * Lets onClientChannelDown find a channel's list element without scanning the list.
	 */
	private HashMap<SrvLinkSmaMessageChannel, ClientChannel> clientChannelMap;
	private AsynchronousFlushContext asyncFlushContext;
	private UtlPool<SrvLnkSmaAcknowledger> acknowledgerPool;

	SrvLinkSmaMessageBusBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {
		super(null, userName, descriptor, eventHandler);
	}

	/**
	 * Sends the packet to each channel in list order with the same context, ANDing the results.
	 * For example, channels returning true, false, true give false. A channel that throws is
	 * logged and skipped without changing the result. An empty list returns true.
	 */
	final private boolean sendBlocking(final PktPacket packet, final ILnkPeerEndpoint.SynchronousBlockingFlushContext context, final int flags) {
		boolean retval = true;
		synchronized (clientChannelList) {
			if (tracer.debug)
				tracer.log(tracePrefix + "Sending packet " + packet + " to client channels (channel count=" + clientChannelList.count() + ") (flush context=" + context + ")...", Tracer.Level.DEBUG);
			try {
				for (UtlListElement element = clientChannelList.first(); element != null;) {
					final SrvLinkSmaMessageChannel channel = ((ClientChannel) element).channel;
					try {
						retval &= channel.sender.sendPacket(packet, context, flags);
					}
					catch (final SmaException e) {
						tracer.log(tracePrefix + "Failed to send packet " + packet + " to channel " + channel + " [" + e.toString() + "].", Tracer.Level.WARNING);
					}
					finally {
						// Advancing in finally keeps the loop moving after a channel throws.
						element = element.next();
					}
				}
			}
			finally {
				if (tracer.debug)
					tracer.log(tracePrefix + "Send complete (retval=" + retval + " flush context=" + context + ")...", Tracer.Level.DEBUG);
			}
		}
		return retval;
	}

	/**
	 * Flushes every channel with the caller's context. A channel that throws is logged, and the
	 * rest are still flushed.
	 */
	final private void flushBlocking(ILnkPeerEndpoint.SynchronousBlockingFlushContext context) {
		synchronized (clientChannelList) {
			if (tracer.debug)
				tracer.log(tracePrefix + "Flushing client channels (channel count=" + clientChannelList.count() + ") (flush context=" + context + ")...", Tracer.Level.DEBUG);
			try {
				for (UtlListElement element = clientChannelList.first(); element != null;) {
					final SrvLinkSmaMessageChannel channel = ((ClientChannel) element).channel;
					try {
						channel.sender.flush(context);
					}
					catch (final SmaException e) {
						tracer.log(tracePrefix + "Failed to flush channel " + channel + " [" + e.toString() + "].", Tracer.Level.WARNING);
					}
					finally {
						element = element.next();
					}
				}
			}
			finally {
				if (tracer.debug)
					tracer.log(tracePrefix + "Flush complete (flush context=" + context + ")...", Tracer.Level.DEBUG);
			}
		}
	}

	/**
	 * The context is reset before each channel, and the loop tracks whether every channel sent and
	 * completed. If the first channel to be reached without error accepts the packet but leaves
	 * the context incomplete, the method returns true at once, and later channels are not visited.
	 * When that happens after an earlier channel, the packet is sent to that channel again with no
	 * context and flags 8, and the result becomes false. Example: the first channel completes and
	 * the second is left incomplete, so the method returns false and context.complete is false. An
	 * empty list returns true with complete set.
	 */
	final private boolean sendNonBlocking(final PktPacket packet, final ILnkPeerEndpoint.SynchronousNonBlockingFlushContext context, final int flags) {
		boolean retval = false;
		boolean flushed = true;
		boolean enqueued = false;
		synchronized (clientChannelList) {
			if (tracer.debug)
				tracer.log(tracePrefix + "Sending packet " + packet + " to client channels (channel count=" + clientChannelList.count() + ") (flush context=" + context + ")...", Tracer.Level.DEBUG);
			try {
				for (UtlListElement element = clientChannelList.first(); element != null;) {
					final SrvLinkSmaMessageChannel channel = ((ClientChannel) element).channel;
					try {
						context.reset();
						if ((retval = channel.sender.sendPacket(packet, context, flags)) && !context.complete) {
							if (enqueued) {
								channel.sender.sendPacket(packet, null, 8);
							}
							else {
								return true;
							}
						}
						// A refused send also clears flushed, but the loop keeps going.
						flushed &= (retval & context.complete);
						enqueued = true;
					}
					catch (final SmaException e) {
						tracer.log(tracePrefix + "Failed to send packet " + packet + " to channel " + channel + " [" + e.toString() + "].", Tracer.Level.WARNING);
					}
					finally {
						element = element.next();
					}
				}
				context.complete = flushed;
				return flushed;
			}
			finally {
				if (tracer.debug)
					tracer.log(tracePrefix + "Send complete (retval=" + context.complete + " flush context=" + context + ")...", Tracer.Level.DEBUG);
			}
		}
	}

	/**
	 * Flushes channels in order and returns as soon as one leaves the context incomplete, so later
	 * channels wait for a further call. A throwing channel is logged and skipped. With an empty
	 * list the context is left untouched.
	 */
	final private void flushNonBlocking(ILnkPeerEndpoint.SynchronousNonBlockingFlushContext context) {
		synchronized (clientChannelList) {
			if (tracer.debug)
				tracer.log(tracePrefix + "Flushing client channels (channel count=" + clientChannelList.count() + ") (flush context=" + context + ")...", Tracer.Level.DEBUG);
			try {
				for (UtlListElement element = clientChannelList.first(); element != null;) {
					final SrvLinkSmaMessageChannel channel = ((ClientChannel) element).channel;
					try {
						context.reset();
						channel.sender.flush(context);
						if (context.complete) {
							// continue still runs the finally block, so the element advances.
							continue;
						}
						else {
							return;
						}
					}
					catch (final SmaException e) {
						tracer.log(tracePrefix + "Failed to flush channel " + channel + " [" + e.toString() + "].", Tracer.Level.WARNING);
					}
					finally {
						element = element.next();
					}
				}
			}
			finally {
				if (tracer.debug)
					tracer.log(tracePrefix + "Flush complete (flush context=" + context + ")...", Tracer.Level.DEBUG);
			}
		}
	}

	/**
	 * Sends to each channel with that channel's own context, ORing the results. Pending channel
	 * contexts are appended to the shared list, and onFlushCompletion later completes the caller's
	 * context.
	 */
	final private boolean sendAsync(final PktPacket packet, final ILnkPeerEndpoint.AsynchronousFlushContext context, final int flags) {
		boolean retval = false;

		synchronized (clientChannelList) {
			if (tracer.debug)
				tracer.log(tracePrefix + "Sending packet " + packet + " to client channels (channel count=" + clientChannelList.count() + ") (flush context=" + context + ")...", Tracer.Level.DEBUG);

			try {
				asyncFlushContext.masterContext = context;

				for (UtlListElement element = clientChannelList.first(); element != null;) {
					ClientChannel clientChannel = (ClientChannel) element;
					try {
						retval |= sendToChannelAsync(clientChannel.channel, packet, clientChannel.asyncFlushContext, flags);
					}
					finally {
						element = element.next();
					}

				}
				// The count covers every context still in the list, including any appended by
				// earlier calls. Example: one channel completes synchronously and one stays
				// pending, giving retval true, inProgress true and syncComplete false.
				context.inProgress = asyncFlushContext.channelContexts.count() > 0;
				context.syncComplete = retval && !context.inProgress;
				// A null status lets onFlushCompletion fill in the first channel status it
				// receives.
				context.status = null;

				return retval;
			}
			finally {
				if (tracer.debug)
					tracer.log(tracePrefix + "Send complete (retval=" + retval + " flush context=" + context + ")...", Tracer.Level.DEBUG);
			}
		}
	}

	/**
	 * Reports whether the channel accepted the packet. An accepted but unfinished send is appended
	 * to the pending list, and its list element is stored as the context's attachment so
	 * onFlushCompletion can remove it. On SmaException nothing is appended, and the result is
	 * false.
	 */
	private boolean sendToChannelAsync(final SrvLinkSmaMessageChannel channel, final PktPacket packet, final ILnkPeerEndpoint.AsynchronousFlushContext channelContext, final int flags) {
		try {
			channelContext.reset();
			channelContext.setDispatcher(null);
			final boolean retval = channel.sender.sendPacket(packet, channelContext, flags);

			if (retval && !channelContext.syncComplete) {
				channelContext.setAttachment(asyncFlushContext.channelContexts.append(channelContext));
			}

			return retval;
		}
		catch (final SmaException e) {
			tracer.log(tracePrefix + "Failed to send packet " + packet + " to channel " + channel + " [" + e.toString() + "].", Tracer.Level.WARNING);
		}
		return false;
	}

	/**
	 * Flushes every channel with its own context and parks unfinished ones, as sendAsync does. The
	 * caller's context is marked synchronously complete exactly when nothing is pending, whatever
	 * individual flushes did.
	 */
	final private void flushAsync(ILnkPeerEndpoint.AsynchronousFlushContext flushContext) {
		boolean flushed = false;
		synchronized (clientChannelList) {
			UtlListElement element = clientChannelList.first();

			asyncFlushContext.masterContext = flushContext;

			if (tracer.debug)
				tracer.log(tracePrefix + "Flushing client channels (channel count=" + clientChannelList.count() + ") (flush context=" + flushContext + ")...", Tracer.Level.DEBUG);
			try {
				while (element != null) {
					final ClientChannel clientChannel = (ClientChannel) element;
					ILnkPeerEndpoint.AsynchronousFlushContext channelContext = clientChannel.asyncFlushContext;
					try {
						channelContext.reset();
						channelContext.setDispatcher(null);
						clientChannel.channel.sender.flush(channelContext);
						if (!channelContext.syncComplete) {
							channelContext.setAttachment(asyncFlushContext.channelContexts.append(channelContext));
						}
					}
					catch (final SmaException e) {
						tracer.log(tracePrefix + "Failed to flush channel " + clientChannel.channel + " [" + e.toString() + "].", Tracer.Level.WARNING);
					}
					finally {
						element = element.next();
					}
				}
				flushContext.inProgress = (asyncFlushContext.channelContexts.count() > 0);
				flushContext.syncComplete = !flushContext.inProgress;
				flushContext.status = null;
			}
			finally {
				if (tracer.debug)
					tracer.log(tracePrefix + "Flush complete (flush context=" + flushContext + ")...", Tracer.Level.DEBUG);
			}
		}
	}

	/**
	 * Registers the channel as a bus member under its client application name and returns the
	 * member id. The returned id is the one onPacket later receives for acknowledgements from this
	 * channel. Holding the list lock keeps a concurrent send from seeing the channel in the list
	 * but not the map.
	 */
	final int onClientChannelUp(final SrvLinkSmaMessageChannel channel) {
		if (tracer.debug)
			tracer.log(tracePrefix + "Received notification that client channel '" + channel + "' has been opened.", Tracer.Level.DEBUG);

		synchronized (clientChannelList) {
			final ClientChannel messageChannel = new ClientChannel(channel, onMemberUp(channel.getClientAppName()));
			clientChannelList.append(messageChannel);
			clientChannelMap.put(channel, messageChannel);

			if (tracer.debug)
				tracer.log(tracePrefix + "Added client channel to client channel list.", Tracer.Level.DEBUG);

			return messageChannel.memberId;
		}
	}

	/**
	 * Removes the channel from the map and the list, then reports the member down under the
	 * channel's name and stored member id. A channel that is unknown or already removed only
	 * produces a debug log.
	 */
	final void onClientChannelDown(final SrvLinkSmaMessageChannel channel) {
		if (tracer.debug)
			tracer.log(tracePrefix + "Received notification that client channel '" + channel + "' has been closed.", Tracer.Level.DEBUG);

		synchronized (clientChannelList) {

			final ClientChannel clientChannel = clientChannelMap.remove(channel);
			if (clientChannel != null) {
				clientChannel.unlink();
				onMemberDown(channel.getName(), clientChannel.memberId);
				if (tracer.debug)
					tracer.log(tracePrefix + "Removed client channel from client channel list.", Tracer.Level.DEBUG);
			}
			else if (tracer.debug)
				tracer.log(tracePrefix + "Client channel not found in client channel list.", Tracer.Level.DEBUG);
		}
	}

	/**
	 * Returns false, leaving the packet to the caller, when there is no SMA subheader. An
	 * acknowledgement packet is applied through onAck with its flow, sequence number and the
	 * sender's member id, then disposed. Any other packet goes to the base class, with a pooled
	 * acknowledger when it needs acknowledging.
	 */
	final boolean onPacket(SrvLinkSmaMessageChannel channel, PktPacket packet, final int memberId) {
		final PktHeader header = packet.getHeader();
		final PktSubheaderSMA subheaderSMA = header.getSMASubheader();
		if (subheaderSMA != null) {
			// 457 is the message acknowledgement packet type
			if (packet.getBody().getType() == 457) {
				super.onAck(header.getFlow(), subheaderSMA.getSno(), memberId);
				packet.dispose();
			}
			else {
				super.onPacket(packet, toBeAcknowledged(packet) ? acknowledgerPool.get(null).init(channel, header.getFlow(), subheaderSMA.getSno()) : null);
			}
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Any Throwable, including one raised while taking an acknowledger, is passed to the fault
	 * handler with whatever subheader and acknowledger were obtained; either may be null.
	 */
	final void onMessage(SrvLinkSmaMessageChannel channel, ILnkMessage message) {
		PktSubheaderSMA subheaderSMA = null;
		SrvLnkSmaAcknowledger acknowledger = null;
		try {
			PktPacket packet = message.getPacket();
			PktHeader header = packet.getHeader();
			subheaderSMA = header.getSMASubheader();
			acknowledger = toBeAcknowledged(packet) ? acknowledgerPool.get(null).init(channel, header.getFlow(), subheaderSMA.getSno()) : null;
			onMessage(message, acknowledger);
		}
		catch (Throwable fault) {
			onInboundMessageHandlingFault(message.getPacket(), subheaderSMA, acknowledger, fault);
		}
	}

	/**
	 * Called once per parked channel context. It removes that context through the list element
	 * stored as its attachment, and keeps the first non-null status on the caller's context. When
	 * the pending list empties, the caller's context is completed outside the lock.
	 */
	@Override
	final protected void onFlushCompletion(final ILnkPeerEndpoint.AsynchronousFlushContext context) {
		boolean dispatch = false;
		synchronized (clientChannelList) {
			UtlPlist.Element<ILnkPeerEndpoint.AsynchronousFlushContext> element = (UtlPlist.Element<ILnkPeerEndpoint.AsynchronousFlushContext>) context.getAttachment();
			asyncFlushContext.channelContexts.remove(element);
			if (asyncFlushContext.masterContext.status == null) {
				asyncFlushContext.masterContext.status = context.status;
			}
			dispatch = (asyncFlushContext.channelContexts.count() == 0);
		}
		if (dispatch) {
			asyncFlushContext.masterContext.inProgress = false;
			super.onFlushCompletion(asyncFlushContext.masterContext);
		}
	}

	/**
	 * The base open runs first, then the channel structures and a thread-enabled acknowledger pool
	 * named from the user and binding names are created.
	 */
	@Override
	final protected void doOpen() throws SmaException {
		if (tracer.debug)
			tracer.log(tracePrefix + "Binding opened for user '" + userName + "'.", Tracer.Level.DEBUG);

		super.doOpen();

		clientChannelList = UtlList.create();
		clientChannelMap = new HashMap<SrvLinkSmaMessageChannel, ClientChannel>();
		asyncFlushContext = new AsynchronousFlushContext();
		acknowledgerPool = UtlPool.create("acknowledger", getUserName() + "." + getName(), new AcknowledgerFactory(), UtlPool.Params.create().setThreaded(true));
	}

	@Override
	final protected MessageChannel doGetMessageChannel(final MessageChannelDescriptor descriptor) throws SmaException {
		if (tracer.debug)
			tracer.log(tracePrefix + "Creating new channel '" + descriptor.getName() + "'.", Tracer.Level.DEBUG);

		return new SrvLinkSmaMessageChannel(descriptor, this);
	}

	@Override
	final protected void doStart() throws SmaException {
	}

	/**
	 * The channel and key arguments are not used; every packet goes to all client channels. A null
	 * context takes the blocking path, and an unknown mode throws IllegalArgumentException.
	 */
	@Override
	final protected boolean doSend(NativeMessageChannel channel, PktPacket packet, XString key, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws SmaException {
		if (flushContext == null) {
			return sendBlocking(packet, null, flags);
		}
		else {
			switch (flushContext.flushMode) {
			case SYNC_BLOCKING:
				return sendBlocking(packet, (ILnkPeerEndpoint.SynchronousBlockingFlushContext) flushContext, flags);
			case SYNC_NON_BLOCKING:
				return sendNonBlocking(packet, (ILnkPeerEndpoint.SynchronousNonBlockingFlushContext) flushContext, flags);
			case ASYNC:
				return sendAsync(packet, (ILnkPeerEndpoint.AsynchronousFlushContext) flushContext, flags);
			default:
				throw new IllegalArgumentException("unknown flush mode '" + flushContext.flushMode + "'");
			}
		}
	}

	/**
	 * Unlike doSend, a retransmission goes only to the given channel, with no flush context.
	 */
	@Override
	protected void doRetransmit(NativeMessageChannel channel, PktPacket packet, int flags) throws SmaException {
		((SrvLinkSmaMessageChannel) channel).sender.sendPacket(packet, null, flags);
	}

	/**
	 * A null context flushes all channels in blocking mode, and an unknown mode throws
	 * IllegalArgumentException.
	 */
	@Override
	final protected void doFlush(ILnkPeerEndpoint.FlushContext flushContext) throws SmaException {
		if (flushContext == null) {
			flushBlocking(null);
		}
		else {
			switch (flushContext.flushMode) {
			case SYNC_BLOCKING:
				flushBlocking((ILnkPeerEndpoint.SynchronousBlockingFlushContext) flushContext);
				break;
			case SYNC_NON_BLOCKING:
				flushNonBlocking((ILnkPeerEndpoint.SynchronousNonBlockingFlushContext) flushContext);
				break;
			case ASYNC:
				flushAsync((ILnkPeerEndpoint.AsynchronousFlushContext) flushContext);
				break;
			default:
				throw new IllegalArgumentException("unknown flush mode '" + flushContext.flushMode + "'");
			}
		}
	}

	@Override
	final protected boolean doCanFail() {
		return false;
	}

	/**
	 * Closes the base binding before releasing the acknowledger pool.
	 */
	@Override
	final protected void doClose() throws SmaException {
		super.doClose();
		acknowledgerPool.close();
	}
}
