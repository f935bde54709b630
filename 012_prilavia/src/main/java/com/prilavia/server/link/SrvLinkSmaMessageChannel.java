/*
 * Connects one server-side client link to the SMA message channel model, so a connected client
 * looks like a bus channel. attachLink stores the manager, link, client and dispatcher, joins the
 * client's server port on the comm link with this channel as event handler, starts reading, then
 * reports the connection to the binding and the bus. Incoming link events arrive at onEvent:
 * packets are counted and republished as client packet events, and failures go to onLinkDown,
 * which stops reading, fails the channel and publishes a disconnect event. Outbound, doSend turns
 * a message view into a packet, and send stamps its ports and enqueues it on the comm link.
 * doClose closes the stats and, if a link was attached, tells the binding and the manager.
 */
package com.prilavia.server.link;

import com.prilavia.aep.event.AepClientConnectedEvent;
import com.prilavia.aep.event.AepClientDisconnectedEvent;
import com.prilavia.aep.event.AepClientPacketEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.sma.impl.MessageChannelBase;
import com.prilavia.trace.Tracer;

public final class SrvLinkSmaMessageChannel extends MessageChannelBase implements ILnkEventHandler  {
	
	/**
	 * Per-packet header traces go to this separate tracer, and send checks its debug flag before
	 * building the string.
	 */
	private final Tracer packetTracer = Tracer.get("nv.packet");
	
	private final SrvLinkSmaMessageBusBinding binding;
	/**
	 * manager, link, client and dispatcher stay null until attachLink runs, and send, flush,
	 * onLinkDown and getClientAppName dereference them unchecked, so those need an attached link.
	 */
	private SrvLinkInboundManager manager;		
    private SrvLink link;
    private SrvLinkClient client;
    private SrvLinkClientStats stats;
    private IEmxDispatcher dispatcher;

	SrvLinkSmaMessageChannel(
		MessageChannelDescriptor descriptor,
		SrvLinkSmaMessageBusBinding binding
	) throws SmaException {
		super(null, descriptor, binding);
		this.binding = binding;
		// Stats are keyed by the channel name, e.g. a channel "c1" reads its interval from
		// "nv.server.link.client.c1.stats.interval".
		this.stats = new SrvLinkClientStats(getName(), "nv.server.link.client." + getName() + ".stats.interval");
	}

	// ===========================
	// == Attach/Detach methods ==
	// ===========================
	
	private final void onLinkDown(Exception e) {
		// Report as close
		tracer.log("Client '" + client.getName() + "' has disconnected [" + e.getMessage() + "].", Tracer.Level.INFO);
		// The log line above would show "[null]" here, so the stack trace is printed to keep the
		// cause visible.
		if (e.getMessage() == null) e.printStackTrace();
		
		// Stop reading from the link
		try {
			// A failure to stop reading is only logged, so onFail and the disconnect event still
			// run.
			link.getCommLink().getContainer().stopRead(link.getCommLink());
		} catch (Exception ex) {
			tracer.log(tracePrefix + "Failed to stop read on a failed link [" + ex.toString() + "]. Ignoring.", Tracer.Level.WARNING);
		}  
	
		// Report as detached
		onFail(e);
		
		//Report to the bus
		onEvent(AepClientDisconnectedEvent.create(binding, this));
	}

	final IEmxDispatcher getDispatcher() { return dispatcher; }
	final String getClientAppName() { return client.getAppInfo().getName(); }
	final void attachLink(
		SrvLinkInboundManager manager,
		SrvLink link,
		IEmxDispatcher dispatcher
	) throws Exception {
		if (tracer.debug) tracer.log(tracePrefix + "Attaching link " + link + " to channel...", Tracer.Level.DEBUG);
		
		// Warn if a link is already attached
		if (this.link != null) tracer.log(tracePrefix  + "Attached link '" + link + "' will overwrite existing link!" + this.link + "...", Tracer.Level.WARNING);
		
		// Remember manager and link
		this.manager = manager;
		this.link = link;
		// The link's agent is cast to SrvLinkClient, so a link with another kind of agent fails
		// here with ClassCastException.
		this.client = (SrvLinkClient) link.getAgent();
		this.dispatcher = dispatcher;
				
		
		// Verify ownership
		if (dispatcher.getOwner() != Thread.currentThread()) {
			// The channel's link callbacks are expected to run on this dispatcher's owner thread,
			// so attaching from any other thread is rejected.
			throw new InternalError("attach link method invoked with a dispatcher whose owner is not the calling thread!");
		}
		
		// Join the SRV-LTP and start reading from the link
		link.getCommLink().join(client.getSrvLtp(), this);
		// Joining first registers this channel as the handler for the server port, so packets read
		// after startRead are routed to onEvent.
		link.getCommLink().getContainer().startRead(link.getCommLink());
					
		// Report as attached
		binding.onClientConnected(this);
		onEvent(AepClientConnectedEvent.create(binding, this));
		join(0);
		
		// Trace the connection
		tracer.log("Client '" + client.getName() + "' has connected <thread='" + link.getCommLink().getContainer().getName() + "' app=" + client.getAppInfo() + ">.", Tracer.Level.INFO);
		
	}

	
	// ==========================
	// == SMA protected Impl ==
	// ==========================

	// Protected
	@Override protected final void doJoin(String[] filter, final int flags) throws SmaException { }
	@Override protected final void doLeave(final int flags) throws SmaException { }
	@Override protected final boolean doSend(
		MessageView view, MessageBusBinding.FlushContext flushContext, final int flags
	) throws SmaException {
		int nvxFlags = 0;
		// Bit 0 of the SMA flags maps to 0x10 in the link flags, e.g. flags 3 gives 0x10 and flags
		// 2 gives 0.
		if ((flags & 1)  == 1) nvxFlags |= 0x10;
		
		// Convert the flush context 
		ILnkPeerEndpoint.FlushContext ltpFlushContext = binding.toLinkFlushContext(flushContext);
		
		// Send using the ltpflush context
		boolean sent = send(
			MessageBusBindingBase.viewToPacket(view, wireInfo.getChannelNameAsRaw(), wireInfo.getChannelId(), false, tracePrefix, tracer),
			ltpFlushContext,
			nvxFlags
		);
		
		// Convert back to the SMA's flush context
		binding.toSmaFlushContext(ltpFlushContext);
		
		// The link flush context has already been copied back into the SMA one, so the caller sees
		// its updated state with this result.
		return sent;
	}
	@Override protected final void doClose() throws SmaException {
		if (tracer.debug) tracer.log(tracePrefix + " closing channel link='" + link + "'", Tracer.Level.DEBUG);
		
		// Stats are closed even when no link was ever attached, and only then is detach skipped.
		stats.close();
		
		// Detach if there's a link
		if (link != null) {			
			// Inform the binding a client has disconnected
			binding.onClientDisconnected(this);
			
			// Notify the manager that the link is down
			manager.onLinkDown(link);		
		}
	}
	
	
	// ==========================
	// == Link Event Handler   ==
	// ==========================
	@Override public final String getType() { return "server"; }
	/**
	 * Only event types 5 and 8 are handled, and any other type throws InternalError.
	 */
	@Override public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep,	int eventType, Object param) {
		switch (eventType) {
		case 5: { // packet received
			stats.numPktsRcvd++;
			onEvent(AepClientPacketEvent.create(binding, this, (PktPacket) param));
		} break;
		case 8:  { // link failed
			onLinkDown((Exception)param);
			
		} break;
		default:
			throw new InternalError("Invalid event type [" + eventType + "]");
		}
		
	}
	
	// =================
	// == Impl Of IPC ==
	// =================
	final boolean send(
		PktPacket packet,
		ILnkPeerEndpoint.FlushContext flushContext,
		int flags
	) throws SmaException{
		// The packet's header is modified in place, and a port of -1 counts as undefined, so that
		// header field keeps its value.
		PktHeader h = packet.getHeader();
		
		//Set the src and dst ports when they are defined
		if (client.getSrvLtp() != -1) h.setSrcPort(client.getSrvLtp());  //origin 
		if (client.getClientLtp() != -1) h.setDestPort(client.getClientLtp());  //dest
		
		if (packetTracer.debug) packetTracer.log("[PTRACE.CLCHANNEL."+ getName() + "->] " + packet.getHeader(), Tracer.Level.DEBUG);
		stats.numPktsSent++;
		
		try {
			// Link errors surface to SMA callers as SmaException wrapping the ELnkException.
			return link.getCommLink().enque(client.getSrvLtp(), packet, flushContext, flags);
		} catch (ELnkException e) { 
			throw new SmaException(e);
		}
	}

	final void flush(ILnkPeerEndpoint.FlushContext flushContext) throws SmaException {
		try {
			// Both link and other exceptions from the flush are wrapped the same way, so callers
			// only handle SmaException.
			link.getCommLink().flush(client.getSrvLtp(), flushContext);
		} catch (ELnkException e) {
			throw new SmaException(e);
		} catch (Exception e) {
			throw new SmaException(e);
		}
	}

	// =======================
	// == Death and Taxes   ==
	// =======================
	@Override public final String toString() { return this.client != null ? this.client.toString() : super.toString(); }
}
