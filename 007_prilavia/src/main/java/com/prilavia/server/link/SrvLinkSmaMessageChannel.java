/*
 * Runs one connected client's traffic over a server link. attachLink wires in the link, its client
 * and the dispatcher, then joins the comm link as its event handler, starts reads and registers
 * with the bus binding to get a member id. It then retransmits in-doubt messages and raises a
 * connected event. Outbound packets go through doRawSend to the NativePacketSender, which is given
 * this channel as its Link; send and flush here stamp ports and enqueue on or flush the comm link.
 * Inbound link events arrive at onEvent, which routes them to the binding, the sender or
 * onLinkDown.
 */
package com.prilavia.server.link;

import com.prilavia.aep.event.AepClientConnectedEvent;
import com.prilavia.aep.event.AepClientDisconnectedEvent;
import com.prilavia.aep.event.AepClientPacketEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.ILnkSTRRootEndpoint;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.netive.NativeMessageBusBinding;
import com.prilavia.sma.impl.netive.NativeMessageChannel;
import com.prilavia.sma.impl.netive.NativePacketSender;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;

public final class SrvLinkSmaMessageChannel extends NativeMessageChannel implements ILnkEventHandler, NativePacketSender.Link
{
    /**
     * Level comes from the "nv.packet.trace" runtime property and defaults to OFF; only at debug
     * does send log each outgoing header.
     */
    private final Tracer packetTracer;
    private final SrvLinkSmaMessageBusBinding binding;
    final NativePacketSender sender;
    private SrvLinkInboundManager manager;
    private SrvLink link;
    private SrvLinkClient client;
    private SrvLinkClientStats stats;
    private IEmxDispatcher dispatcher;
    /**
     * Stays -1 until attachLink gets it from binding.onClientChannelUp; it is then passed to
     * retransmit and to every binding.onPacket call.
     */
    private int memberId = -1;

    /**
     * Stats are keyed by the channel name, so a channel named "c1" reads its interval from
     * "nv.server.link.client.c1.stats.interval"; the sender is built last because it takes those
     * stats.
     */
    SrvLinkSmaMessageChannel(MessageChannelDescriptor descriptor, SrvLinkSmaMessageBusBinding binding)
        throws SmaException
    {
        super(null, descriptor, binding);
        this.packetTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.packet.trace", Level.OFF));
        packetTracer.bind("nv.packet");
        this.binding = binding;
        this.stats = new SrvLinkClientStats(getName(), "nv.server.link.client." + getName() + ".stats.interval");
        this.sender = new NativePacketSender(this, stats, this.tracer, this.tracePrefix);
    }

    /**
     * Needs client and link from attachLink. A failure to stop reading is only logged, so onFail
     * and the disconnected event still run; a cause without a message also gets its stack trace
     * printed.
     */
    private final void onLinkDown(Exception cause)
    {
        tracer.log("Client '" + client.getName() + "' has disconnected [" + cause.getMessage() + "].", Level.INFO);

        if (cause.getMessage() == null) cause.printStackTrace();

        try {
            link.getCommLink().getContainer().stopRead(link.getCommLink());
        }
        catch (Exception e) {
            tracer.log(tracePrefix + "Failed to stop read on a failed link [" + e.toString() + "]. Ignoring.", Level.WARNING);
        }

        this.onFail(cause);
        onEvent(AepClientDisconnectedEvent.create(this.binding, this));
    }

    final IEmxDispatcher getDispatcher()
    {
        return this.dispatcher;
    }

    /**
     * Dereferences client, so calling this before attachLink throws NullPointerException.
     */
    final String getClientAppName()
    {
        return client.getAppInfo().getName();
    }

    /**
     * A second call replaces the current link after a warning. The fields are assigned before the
     * thread check, so an InternalError from a dispatcher owned by another thread leaves them
     * pointing at the new link.
     */
    final void attachLink(SrvLinkInboundManager manager, SrvLink link, IEmxDispatcher dispatcher) throws Exception
    {
        if (tracer.debug) tracer.log(tracePrefix + "Attaching link " + link + " to channel...", Level.DEBUG);

        if (this.link != null) {
            tracer.log(tracePrefix + "Attached link '" + link + "' will overwrite existing link!" + this.link + "...", Level.WARNING);
        }

        this.manager = manager;
        this.link = link;
        this.client = ((SrvLinkClient)link.getAgent());
        this.dispatcher = dispatcher;
        if (dispatcher.getOwner() != Thread.currentThread()) {
            throw new InternalError("attach link method invoked with a dispatcher whose owner is not the calling thread!");
        }

        // register the binding as message factory when packets are not dispatched raw
        if (!Boolean.valueOf(descriptor.getProviderConfig().getProperty("dispatchpackets", "true"))) {
            ((ILnkSTRRootEndpoint)link.getCommLink().getRootEndpoint()).registerMessageFactory(this.binding);
        }

        // When latency capture is on, the root endpoint records I/O timestamps for this link.
        if (MessageLatencyManager.captureMsgLatencyStats) {
            ((ILnkSTRRootEndpoint)link.getCommLink().getRootEndpoint()).enableIOTimestamps(true);
        }

        // link event registration
        this.link.getCommLink().join(client.getSrvLtp(), this);

        // Reads start only after this channel has joined the comm link under the server ltp as its
        // event handler.
        link.getCommLink().getContainer().startRead(link.getCommLink());

        // register channel with binding
        memberId = binding.onClientChannelUp(this);

        // retransmit messages (if any)
        ((NativeMessageBusBinding)getMessageBusBinding()).retransmit(this, memberId);

        // Retransmission needs the member id, so it runs after onClientChannelUp and before the
        // connected event.
        if (tracer.debug) tracer.log(tracePrefix + "Retransmitted in-doubt messages.", Level.DEBUG);

        this.onEvent(AepClientConnectedEvent.create(this.binding, this));

        // join
        join(0);

        this.tracer.log("Client '" + client.getName() + "' has connected <thread='" + this.link.getCommLink().getContainer().getName() + "' app=" + client.getAppInfo() + ">.",
                        Level.INFO);
        
    }

    /**
     * With no link attached nothing is sent and false is returned; the sender gets no flush
     * context.
     */
    @Override
    protected final boolean doRawSend(PktPacket packet, int flags) throws SmaException
    {
        if (this.link != null) {
            sender.sendPacket(packet, null, flags);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Address membership needs no link-level action for a server client channel.
     */
    @Override
    protected final void doJoin(String[] addresses, int flags) throws SmaException
    {
        // does nothing
    }

    /**
     * Leaving likewise needs no link-level action.
     */
    @Override
    protected final void doLeave(int flags) throws SmaException
    {
        // does nothing
    }

    /**
     * Stats close in every case; the binding and the inbound manager are told only when a link was
     * attached.
     */
    @Override
    protected final void doClose() throws SmaException
    {
        if (tracer.debug) tracer.log(tracePrefix + " closing channel link='" + link + "'", Level.DEBUG);

        stats.close();

        if (this.link != null) {
            binding.onClientChannelDown(this);
            this.manager.onLinkDown(this.link);
        }
    }

    @Override
    public final String getType()
    {
        return "server";
    }

    // implement Link#send
    @Override
    public final boolean send(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int sendFlags) throws SmaException
    {
        // set ltps
        PktHeader header = packet.getHeader();

        // An ltp of -1 means unset and leaves that header port as it was; with server ltp 3 and
        // client ltp -1, only the source port becomes 3.
        if (client.getSrvLtp() != -1) header.setSrcPort(client.getSrvLtp());
        if (client.getClientLtp() != -1) header.setDestPort(client.getClientLtp());

        if (packetTracer.debug) {
            packetTracer.log("[PTRACE.CLCHANNEL." + getName() + "->] " + packet.getHeader(), Level.DEBUG);
        }

        // Counted before enqueue, so a packet whose enqueue throws is still counted.
        stats.numPktsSent++;
        try {
            // Link errors are rethrown wrapped in SmaException, the only checked exception the
            // Link contract declares here.
            return this.link.getCommLink().enque(client.getSrvLtp(), packet, flushContext, sendFlags);
        }
        catch (ELnkException e) {
            throw new SmaException(e);
        }
    }

    // implement Link#flush
    @Override
    public final void flush(ILnkPeerEndpoint.FlushContext flushContext) throws SmaException
    {
        try {
            this.link.getCommLink().flush(client.getSrvLtp(), flushContext);
        }
        catch (ELnkException e) {
            throw new SmaException(e);
        }
    }

    /**
     * Any type other than 8, 5, 11 or 7 throws InternalError. A packet the binding does not take
     * (onPacket returns false) is raised as an AepClientPacketEvent. A flush completion goes to
     * the sender first, then to the binding.
     */
    public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data)
    {
        switch (type) {
            case 8: // link failure
                onLinkDown((Exception)data);
                break;

            case 5: // packet received
                stats.numPktsRcvd++;
                if (!binding.onPacket(this, (PktPacket)data, memberId))  this.onEvent(AepClientPacketEvent.create(this.binding, this, (PktPacket)data));
                break;

            case 11: // message received
                stats.numMsgsRcvd++;
                this.binding.onMessage(this, (ILnkMessage) data);
                break;

            case 7: // flush completed
                final ILnkPeerEndpoint.AsynchronousFlushContext flushContext = (ILnkPeerEndpoint.AsynchronousFlushContext)data;
                sender.onFlushCompletion(flushContext);
                binding.onFlushCompletion(flushContext);
                break; 

            default:
                throw new InternalError("Invalid event type [" + type + "]");
        }
    }

    @Override
    public final String toString()
    {
        // Before attachLink sets the client, the base description is used.
        return client != null ? client.toString() : super.toString();
    }
}
