/*
 * Binds one user to a message bus through a single generic client connection. doOpen retries the
 * open until a configured deadline. Each attempt splits the provider config into client settings
 * and link properties, creates the client, sender and acknowledger pool, and opens the client.
 * After that the client drives the binding through onEvent: inbound packets and messages go to the
 * base binding with a pooled acknowledger when they need one, incoming acknowledgements go to
 * onAck, and flush completions and failures are passed on. Regular sends of every channel go
 * through the one NativePacketSender, whose link side is this binding's send and flush.
 */
package com.prilavia.sma.impl.direct;

import com.prilavia.client.Client;
import com.prilavia.client.ClientEvents;
import com.prilavia.client.EClientException;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.client.link.EClientLinkException;
import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderSMA;
import com.prilavia.server.client.generic.EGenericClientException;
import com.prilavia.server.client.generic.EGenericClientOpFailedException;
import com.prilavia.server.client.generic.GenericClient;
import com.prilavia.server.client.generic.GenericClientConnection;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.sma.impl.netive.NativeMessageBusBinding;
import com.prilavia.sma.impl.netive.NativeMessageChannel;
import com.prilavia.sma.impl.netive.NativePacketSender;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;

import java.util.Properties;

public final class DirectMessageBusBinding extends NativeMessageBusBinding implements IClientEventHandler, NativePacketSender.Link {

    /**
     * Created anew on every open attempt in doOpenInternal, along with client, sender and
     * acknowledgerPool; doClose tears them down.
     */
    private GenericClientConnection clientConnection;
    private GenericClient client;
    /**
     * Channel named after the client, created and joined lazily on the first inbound message or
     * packet; it stays null while that fails.
     */
    private DirectMessageChannel clientChannel;
    private NativePacketSender sender;
    private UtlPool<DirectBindingAcknowledger> acknowledgerPool;
    /**
     * Value returned by onMemberUp once the client is open; passed along with incoming
     * acknowledgements and retransmit requests.
     */
    private int memberId;

    /**
     * Pooled acknowledger for one inbound packet: it remembers the packet's flow and SMA sequence
     * number, and on acknowledgement it sends back an ack packet carrying both. Creation and send
     * failures are only traced, never thrown to the caller.
     */
    private final class DirectBindingAcknowledger extends MessageBusBindingBase.Acknowledger<DirectBindingAcknowledger> {
        private int flow;
        private long sno;

        private DirectBindingAcknowledger() {}

        /**
         * Returns this so callers can chain it onto the pool's get, as in
         * acknowledgerPool.get(null).init(flow, sno).
         */
        final DirectBindingAcknowledger init(int flow, long sno) {
            this.flow = flow;
            this.sno = sno;
            return this;
        }

        /* (non-Javadoc)
         * @see com.prilavia.sma.impl.MessageBusBindingBase.Acknowledger#doAck()
         */
        @Override
        public final void doAck() {
            try {
                // Body type 457 is the same type that onPacket treats as an incoming
                // acknowledgement.
                PktPacket ack = PktFactory.getInstance().createPacket(457);
                ack.getHeader().setFlow(flow);
                // The subheader names this binding by id and carries the acknowledged sequence
                // number; the other fields are zero.
                PktSubheaderSMA.prepare(ack, (byte)0, (short)0, (short)0, DirectMessageBusBinding.this.getId(), sno, (short)0, null);
                try {
                    // Acks are queued on the sender, not sent directly on the client.
                    DirectMessageBusBinding.this.enqueAck(ack);
                } catch (SmaException e) {
                    DirectMessageBusBinding.this.tracer.log(DirectMessageBusBinding.this.tracePrefix + "Failed to send ACK packet " + ack + " [" + e.toString() + "].", Tracer.Level.WARNING);
                }
            } catch (EPktException e) {
                DirectMessageBusBinding.this.tracer.log(DirectMessageBusBinding.this.tracePrefix + "Failed to create ACK packet [" + e.toString() + ".", Tracer.Level.WARNING);
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.sma.impl.MessageBusBindingBase.Acknowledger#doReset()
         */
        @Override
        public final void doReset() {
            // Zeroes flow and sno so a reused pooled instance keeps no values from its previous
            // packet.
            init(0, 0);
        }
    }

    private final class AcknowledgerFactory implements UtlPool.Factory<DirectBindingAcknowledger> {
        @Override
        public final DirectBindingAcknowledger createItem(Object key) {
            // The key is ignored; the binding always asks the pool with a null key.
            return new DirectBindingAcknowledger();
        }

        @Override
        public final DirectBindingAcknowledger[] createItemArray(int size) {
            return new DirectBindingAcknowledger[size];
        }
    }

    /**
     * Wraps a failure of client.open only. doOpen retries on this exception, while any
     * SmaException or runtime exception from an attempt ends the open at once.
     */
    private static final class OpenFailedException extends Exception {
        private static final long serialVersionUID = 1L;

        OpenFailedException(String message, Exception cause) {
            super(message, cause);
        }
    }

    DirectMessageBusBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {
        super(null, userName, descriptor, eventHandler);
    }

    /**
     * Looks up the channel whose name is the client's name and joins it with flags 0. On failure
     * the error is traced at DEBUG and clientChannel stays null, so the next inbound event tries
     * again.
     */
    private final void checkAndCreateClientChannel() {
        if (clientChannel == null) {
            if (tracer.debug) tracer.log(tracePrefix + "Instantiating client channel...", Tracer.Level.DEBUG);
            try {
                clientChannel = (DirectMessageChannel)getMessageChannel(client.getName());
                clientChannel.join(0);
            } catch (Exception e) {
                tracer.log(tracePrefix + "Failed to instantiate client channel [" + e.toString() + "]. Messages inbound on client channel will be discarded.", Tracer.Level.DEBUG);
            }
        }

    }

    /**
     * Packets without an SMA subheader go nowhere. A body of type 457 is an acknowledgement from
     * the peer: its flow and sequence number go to onAck with this binding's memberId, and the
     * packet is disposed here because nothing else receives it. Every other packet goes to the
     * base onPacket, with a pooled acknowledger only when toBeAcknowledged says it needs one.
     */
    private final void onPacket(PktPacket packet) {
        PktHeader header = packet.getHeader();
        PktSubheaderSMA subheaderSMA = header.getSMASubheader();
        if (subheaderSMA != null) {
            if (packet.getBody().getType() == 457) {
                super.onAck(header.getFlow(), subheaderSMA.getSno(), memberId);
                packet.dispose();
            } else {
                super.onPacket(packet, toBeAcknowledged(packet) ? acknowledgerPool.get(null).init(header.getFlow(), subheaderSMA.getSno()) : null);
            }
        }
    }

    /**
     * Same routing for messages, without the ack check. Any Throwable, including one thrown while
     * reading the header or taking an acknowledger, goes to onInboundMessageHandlingFault with
     * whatever subheader and acknowledger were obtained so far; either may be null.
     */
    private final void onMessage(ILnkMessage message) {
        PktSubheaderSMA subheaderSMA = null;
        DirectBindingAcknowledger acknowledger = null;
        try {
            PktPacket packet = message.getPacket();
            PktHeader header = packet.getHeader();
            subheaderSMA = header.getSMASubheader();
            acknowledger = toBeAcknowledged(packet) ? acknowledgerPool.get(null).init(
                header.getFlow(),
                subheaderSMA
                    .getSno()
            )
                : null;
            super.onMessage(message, acknowledger);
        } catch (Throwable fault) {
            onInboundMessageHandlingFault(message.getPacket(), subheaderSMA, acknowledger, fault);
        }
    }

    /**
     * Used by DirectBindingAcknowledger.doAck, so acks travel through the same sender as outbound
     * packets.
     */
    final void enqueAck(PktPacket ack) throws SmaException {
        sender.enqueAck(ack, false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.sma.impl.MessageBusBindingBase#doOpen()
     */
    @Override
    protected final void doOpen() throws SmaException {

        // Open deadline: connecttimeout seconds times 1000; the default 300 gives 300000 ms.
        long connectRetryTimeoutMillis = UtlProps.getValue(
            descriptor.getProviderConfig(),
            DirectBindingConstants.CONNECT_TIMEOUT_PROPNAME,
            DirectBindingConstants.CONNECT_TIMEOUT_DEFAULT
        ) * 1000;
        // Retry interval in ms, at least 100 and at most the whole timeout. The default 1.0 gives
        // 1000; 0.05 gives 50, which is raised to 100; a timeout of 0 makes it 0.
        long connectRetryIntervalMillis = Math.min(
            connectRetryTimeoutMillis,
            Math.max(
                100,
                (long)(UtlProps.getValue(
                    descriptor.getProviderConfig(),
                    DirectBindingConstants.CONNECT_RETRY_INTERVAL_PROPNAME,
                    DirectBindingConstants.CONNECT_RETRY_INTERVAL_DEFAULT
                ) * 1000)
            )
        );

        long start = System.currentTimeMillis();
        long timeout = start + connectRetryTimeoutMillis;
        int attempts = 0;

        // Each pass reruns super.doOpen and a full doOpenInternal. Only OpenFailedException leads
        // to another pass; any other exception leaves doOpen directly.
        for (;;) {
            if (tracer.debug) tracer.log(tracePrefix + "Opening binding [bus=" + descriptor.getName() + "].", Tracer.Level.DEBUG);

            try {
                ++attempts;
                super.doOpen();
                doOpenInternal();
                break;
            } catch (OpenFailedException e) {
                // The deadline is checked only after a failed attempt, so at least one attempt
                // runs even with a timeout of 0. Giving up throws SmaException with the open
                // failure's cause.
                if (System.currentTimeMillis() >= timeout) {
                    tracer.log(
                        tracePrefix + "Giving up on opening binding after " + ((System.currentTimeMillis() - start) / 1000) + " seconds and " + attempts + " attempts.",
                        Tracer.Level.WARNING
                    );
                    throw new SmaException("Connection failed: " + e.getMessage(), e.getCause());
                } else try {
                    // Sleeps for the interval but never past the deadline, and for at least 1 ms:
                    // with 400 ms left and a 1000 ms interval it sleeps 400. An interrupt cuts the
                    // sleep short and the loop goes on.
                    Thread.sleep(Math.min(connectRetryIntervalMillis, Math.max(timeout - System.currentTimeMillis(), 1)));
                } catch (InterruptedException x) {}

                tracer.log(tracePrefix + "Failed to open direct binding, retrying (attempt: " + attempts + ")", Tracer.Level.WARNING);
            }
        }

    }

    /**
     * One open attempt. It registers a channel descriptor for userName if the bus has none, splits
     * a copy of the provider config into client settings and link properties, and builds the
     * client. A missing Address throws SmaException, which doOpen does not retry.
     */
    private final void doOpenInternal() throws OpenFailedException, SmaException {

        // Bring application channel online
        if (descriptor.getChannel(userName) == null) {
            descriptor.addChannel(MessageChannelDescriptor.create(userName, descriptor));
        }

        // List of properties to use for client linkage
        Properties providerConfig = (Properties)descriptor.getProviderConfig().clone();
        // Working on a copy keeps the removals below out of the descriptor's own config. Address
        // names the application to connect to. Each binding-level setting is read and removed so
        // that what is left becomes the link descriptor properties.
        String appName = providerConfig.getProperty("Address");
        providerConfig.remove("Address");
        String appVersionStr = UtlProps.getValue(providerConfig, DirectBindingConstants.APP_VERSION_PROPNAME, DirectBindingConstants.APP_VERSION_PROPNAME_DEFAULT);
        providerConfig.remove(DirectBindingConstants.APP_VERSION_PROPNAME);
        String threadAffinityStr = UtlProps.getValue(providerConfig, DirectBindingConstants.THREAD_AFFINITY_PROPNAME, DirectBindingConstants.THREAD_AFFINITY_DEFAULT);
        providerConfig.remove(DirectBindingConstants.THREAD_AFFINITY_PROPNAME);
        String group = UtlProps.getValue(providerConfig, DirectBindingConstants.APPLICATION_GROUP_PROPNAME, DirectBindingConstants.APPLICATION_GROUP_DEFAULT);
        providerConfig.remove(DirectBindingConstants.APPLICATION_GROUP_PROPNAME);
        String dispatchListsStr = UtlProps.getValue(providerConfig, DirectBindingConstants.DISPATCH_LISTS_PROPNAME, DirectBindingConstants.DISPATCH_LISTS_DEFAULT);
        providerConfig.remove(DirectBindingConstants.DISPATCH_LISTS_PROPNAME);
        String cpuAffinityMaskStr = UtlProps.getValue(providerConfig, DirectBindingConstants.CPU_AFFINITIY_MASK_PROPNAME, DirectBindingConstants.CPU_AFFINITIY_MASK_DEFAULT);
        providerConfig.remove(DirectBindingConstants.CPU_AFFINITIY_MASK_PROPNAME);
        int reconnectTimeout = UtlProps.getValue(providerConfig, DirectBindingConstants.RECONNECT_TIMEOUT_PROPNAME, DirectBindingConstants.RECONNECT_TIMEOUT_DEFAULT);
        providerConfig.remove(DirectBindingConstants.RECONNECT_TIMEOUT_PROPNAME);
        int connectTimeout = UtlProps.getValue(providerConfig, DirectBindingConstants.CONNECT_TIMEOUT_PROPNAME, DirectBindingConstants.CONNECT_TIMEOUT_DEFAULT);
        providerConfig.remove(DirectBindingConstants.CONNECT_TIMEOUT_PROPNAME);
        double connectRetryInterval = UtlProps.getValue(
            providerConfig,
            DirectBindingConstants.CONNECT_RETRY_INTERVAL_PROPNAME,
            DirectBindingConstants.CONNECT_RETRY_INTERVAL_DEFAULT
        );
        providerConfig.remove(DirectBindingConstants.CONNECT_RETRY_INTERVAL_PROPNAME);
        // dispatchpackets is read but left in the copy, so it is also passed on to the link
        // descriptor.
        boolean dispatchPackets = UtlProps.getValue(providerConfig, DirectBindingConstants.DISPATCH_PACKETS_PROPNAME, DirectBindingConstants.DISPATCH_PACKETS_DEFAULT);

        // An application name is required to connect
        if (appName != null) {
            if (tracer.debug) tracer.log(
                tracePrefix + "Creating client {name=" + userName + ", group=" + group + ", app=" + appName + ", appver=" + appVersionStr + ", threadaff=" + threadAffinityStr
                    + ", dispatchlists=" + dispatchListsStr + ", connecttimeout=" + connectTimeout + "s, connectRetryInterval=" + connectRetryInterval + "s, reconnecttimeout="
                    + reconnectTimeout + ", cpuaffmask=" + cpuAffinityMaskStr + "}.",
                Tracer.Level.DEBUG
            );

            // Create client connection and open client
            client = GenericClient.create(userName, this);
            // The connection is named after the bus; group, version and thread affinity are set
            // only when they are configured.
            clientConnection = client.createConnection(descriptor.getName());
            clientConnection.setApp(appName);
            if (group != null) clientConnection.setGroup(group);
            // Short.valueOf throws NumberFormatException on a non-numeric appversion or
            // threadaffinity. It is not caught here, so doOpen fails without retrying.
            if (appVersionStr != null) clientConnection.setAppVersion(Short.valueOf(appVersionStr));
            if (threadAffinityStr != null) clientConnection.setThreadAffinity(Short.valueOf(threadAffinityStr));
            clientConnection.setReconnectTimeout(reconnectTimeout);
            clientConnection.setFaultTolerant(true);
            if (!dispatchPackets) clientConnection.setMessageFactory(this);

            // Server link parms & descriptor
            Properties descriptorProps = new Properties();
            descriptorProps.putAll(providerConfig);
            // dispatchlists was removed from the copy above and is set again here, so the link
            // descriptor always carries it, with 'false' by default.
            descriptorProps.setProperty(DirectBindingConstants.DISPATCH_LISTS_PROPNAME, dispatchListsStr);
            descriptorProps.setProperty("maxusers", Integer.toString(1));
            // stampiots is added only while latency statistics are being captured.
            if (MessageLatencyManager.captureMsgLatencyStats) descriptorProps.setProperty("stampiots", "true");

            // Link manager properties
            Properties linkManagerProps = new Properties();
            // Link manager settings are fixed here; only the CPU affinity mask comes from the
            // config, '0' by default.
            linkManagerProps.setProperty("ThreadingModel", "strmtw");
            linkManagerProps.setProperty("Detached", "true");
            linkManagerProps.setProperty("DetachedCPUAffinityMask", cpuAffinityMaskStr);

            try {
                // A failure to discover the link context is wrapped in SmaException, not
                // OpenFailedException, so doOpen does not retry it.
                clientConnection.discoverLinkContext("Application", appName, descriptorProps, linkManagerProps);
            } catch (Exception e) {
                if (tracer.debug) tracer.log(tracePrefix + "Failed to set link context in client connection [" + e.toString() + "].", Tracer.Level.DEBUG);
                throw new SmaException(e);
            }

            client.setConnectionPool(clientConnection);
            // Sender and pool are created before client.open so that events from the opened
            // client, and the doClose on failure, find them in place.
            sender = new NativePacketSender(this, null, tracer, tracePrefix);
            acknowledgerPool = UtlPool
                .create("directbus-acknowledger", getUserName() + "." + getName(), new AcknowledgerFactory(), UtlPool.Params.create().setThreaded(true));
            try {
                if (tracer.debug) tracer.log(
                    tracePrefix + "Using descriptor '" + clientConnection.getDiscoveredLinkContext().descriptorStr + " and link manager properies "
                        + clientConnection.getDiscoveredLinkContext().linkManagerProps + " to connect to server.",
                    Tracer.Level.DEBUG
                );
                client.open();
            } catch (Exception e) {
                if (tracer.debug) tracer.log(tracePrefix + "Failed to connect to server [" + e.toString() + "].", Tracer.Level.DEBUG);
                // Tears down this attempt's pool, client, sender and link manager before the
                // retry, which builds them all anew.
                doClose();
                throw new OpenFailedException(e.getMessage(), e);
            }
            // memberId is set only after a successful open.
            memberId = onMemberUp(getName());
        }
        else throw new SmaException("Invalid provider configuration [missing 'app' property]");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.sma.impl.MessageBusBindingBase#doGetMessageChannel(com.prilavia.sma.MessageChannelDescriptor)
     */
    @Override
    protected final MessageChannel doGetMessageChannel(MessageChannelDescriptor descriptor) throws SmaException {
        // Every channel of this binding is a DirectMessageChannel that shares its client.
        return new DirectMessageChannel(descriptor, this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.sma.impl.MessageBusBindingBase#doStart()
     */
    @Override
    protected final void doStart() throws SmaException {
    }

    @Override
    protected final boolean doSend(NativeMessageChannel channel, PktPacket packet, XString key, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws SmaException {
        // Every channel's packets take the same path, through the one sender.
        return sender.sendPacket(packet, flushContext, flags);
    }

    @Override
    protected final void doRetransmit(NativeMessageChannel channel, PktPacket packet, int flags) throws SmaException {
        // Retransmits skip the sender and go straight to the client with no flush context; client
        // failures become SmaException.
        try {
            client.send(packet, null, flags);
        } catch (EGenericClientOpFailedException e) {
            throw new SmaException(e);
        }
    }

    @Override
    protected final void doFlush(ILnkPeerEndpoint.FlushContext flushContext) throws SmaException {
        sender.flush(flushContext);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.sma.impl.MessageBusBindingBase#doCanFail()
     */
    @Override
    protected final boolean doCanFail() {
        // The binding declares that it can fail; failures arrive as client fail events in onEvent.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.sma.impl.MessageBusBindingBase#doClose()
     */
    @Override
    protected final void doClose() throws SmaException {
        // Order: base close first, then acknowledger pool, client and sender, then the link
        // manager, whose shutdown failure is only traced.
        super.doClose();
        acknowledgerPool.close();
        client.close();
        sender.close();
        try {
            clientConnection.getLinkManager().shutdown();
        } catch (EClientLinkException e) {
            tracer.log(tracePrefix + "Failed to shut down server link's manager [" + e.toString() + "].", Tracer.Level.WARNING);
        }
    }

    /**
     * Link side of the sender: forwards to the client and wraps client errors in SmaException.
     */
    @Override
    public final boolean send(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws SmaException {
        try {
            return client.send(packet, flushContext, flags);
        } catch (EGenericClientException e) {
            throw new SmaException(e);
        }
    }

    @Override
    public final void flush(ILnkPeerEndpoint.FlushContext flushContext) throws SmaException {
        try {
            client.flush(flushContext);
        } catch (EClientException e) {
            throw new SmaException(e);
        }
    }

    /**
     * Dispatches on the client's event type, with data of the type each case casts to: 2 carries
     * FailEventData, 53 an ILnkMessage, 51 a PktPacket, and 55 an asynchronous flush context. 56
     * triggers a retransmit on the client channel for memberId. Any other type is traced as a
     * warning.
     */
    public final void onEvent(Client<?> client, int type, Object data) {

        switch (type) {
        case 2:
            onFail(((ClientEvents.FailEventData)data).e);
            break;

        case 53:
            // The client channel is created before the first inbound message or packet is handed
            // on.
            checkAndCreateClientChannel();
            onMessage((ILnkMessage)data);
            break;

        case 51:
            checkAndCreateClientChannel();
            onPacket((PktPacket)data);
            break;

        case 56:
            retransmit(clientChannel, memberId);
            break;

        case 55:
            ILnkPeerEndpoint.AsynchronousFlushContext flushContext = (ILnkPeerEndpoint.AsynchronousFlushContext)data;
            sender.onFlushCompletion(flushContext);
            // The sender sees the flush completion before the base binding does.
            onFlushCompletion(flushContext);
            break;

        default:
            tracer.log(tracePrefix + "Received unknown GENERIC EVENT\n{\n type=" + type + "\n data=" + data + "\n source='" + client.getName() + "'\n}", Tracer.Level.WARNING);
        }
    }
}
