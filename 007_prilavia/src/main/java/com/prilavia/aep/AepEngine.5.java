package com.prilavia.aep;
import cern.colt.map.OpenLongObjectHashMap;
import com.prilavia.aep.event.AepEngineCreatedEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkPeerEndpoint;
import com.prilavia.event.EventMultiplexerFreeThreadedSerialized;
import com.prilavia.event.EventMultiplexerSingleThreaded;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.impl.RogDirectMetadata;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The AEP engine.
 * 
 */
public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {
    private final String tracePrefix;
    private final AepEngineDescriptor engineDescriptor;
    private final IAepApplicationStateFactory stateFactory;
    private final AepEventDispatcher dispatcher;
    private final MessageViewFactory rawMessageViewFactory;
    private final AepEnvironmentProviderProxy[] environmentProviderProxies;
    private final Map<String, MessageBusDescriptor> busDescriptors;
    private final StoreDescriptor storeDescriptor;
    private final List<AepBusManager> busManagerList;
    private final Map<String, AepBusManager> busManagers;
    private final Map<String, AepBusManager> serverBusManagers;
    private final Map<String, AepBusManager> internalBusManagers;
    private final AepEngineStats stats;
    private final AepSysStats systats;
    private final Transaction transaction;
    private final OutboundMessagingContext outboundMessagingContext;
    private final HAPolicy haPolicy;
    private final ReplicationPolicy replicationPolicy;
    private final MessagingStartFailPolicy messagingStartFailPolicy;
    private final MessageBusBindingFailPolicy messageBusBindingFailPolicy;
    private final InboundMessageLoggingPolicy inboundMessageLoggingPolicy;
    private final InboundMessageLoggingFailurePolicy inboundMessageLoggingFailurePolicy;
    private final OutboundMessageLoggingPolicy outboundMessageLoggingPolicy;
    private final OutboundMessageLoggingFailurePolicy outboundMessageLoggingFailurePolicy;
    private final EventMultiplexerType emuxType;
    private final int adaptiveCommitBatchCeiling;
    private final boolean dispatchTransactionStageEvents;
    private final boolean enableTransactionCommitSuspension;
    private final boolean replicateSolicitedSends;
    private final boolean replicateUnsolicitedSends;
    private final boolean sequenceUnsolicitedSends;
    private final boolean sequenceUnsolicitedWithSolicitedSends;
    private final boolean disposeOnSend;
    private final int clusterHeartbeatInterval;
    private final boolean administrative;
    private final long stuckAlertThreshold;
    private final boolean preserveChannelJoinsOnStop;
    private final boolean captureMessageTypeStats;
    private final boolean captureTxnLatencyStats;
    private final boolean captureEvLatencyStats;
    private final boolean duplicateChecking;
    private final boolean midstreamInitializationValidation;
    private final boolean enableSendCommitCompleteSequenceAlerts;
    private final boolean setInboundMessageAsReadOnly;
    private final boolean setOutboundMessageAsReadOnly;
    private final boolean replicateByMessaging;
    private final String replicateByMessagingChannelName;
    private final boolean replicateInParallel;
    private final boolean setSupportMetadata;
    private final boolean setOutboundSequenceNumbers;
    private final Tracer snoTracer;
    private final Tracer evTracer;
    private final Tracer msgTracer;
    private final Tracer txnTracer;
    private final Tracer schedTracer;
    private final boolean msgTracerJson;
    private final RogLogUtil.JsonPrettyPrintStyle msgTracerJsonStyle;
    private final RogLogUtil.MetadataDisplayPolicy msgTracerMetadataDisplay;
    private final boolean msgTracerFilterUnsetFields;
    private final Object engineStartCompletionNotifier;
    private final Object roleChangeSerializer;
    private final MessagingStartCompletionNotifier messagingStartCompletionNotifier;
    private final Object engineStopCompletionNotifier;
    private final int senderId;
    private final OpenLongObjectHashMap schedules;
    private final ScheduleRecoverer scheduleRecoverer;
    private final List<AepScheduleEvent> cancelledSchedules;
    private final IEventMultiplexer multiplexer;
    private final IStoreBinding store;
    private final IRogGraphCollection flows;
    /**
     * This field is not final because it counts down from the ceiling. It is not volatile, unlike
     * the fields below.
     */
    private int adaptiveCommitBatchCountdown;
    /**
     * These policies are volatile so that a change made on one thread is visible to others without
     * locking.
     */
    private volatile MessageHandlingPolicy messageHandlingPolicy;
    private volatile AppExceptionHandlingPolicy appExceptionHandlingPolicy;
    private volatile MessageSendExceptionHandlingPolicy sendExceptionHandlingPolicy;
    private volatile State state;
    private volatile MessagingState messagingState;
    /**
     * Set to 0 during construction and volatile for cross-thread reads.
     */
    private volatile long lastTransaction;

    // enums
    private static enum ExceptionHandlingPolicy {
        /**
         * This is the handling mode passed to event dispatch. Construction dispatches its created
         * event with TrapAndDiscard.
         */
        TrapAndDiscard, TrapAndFail, PassThrough;
    }

    // carries the outcome of a messaging start to the waiting thread
    private final class MessagingStartCompletionNotifier {
        private EAepException status;

        /**
         * Returns this so the status can be set and the notifier used in one expression.
         */
        final MessagingStartCompletionNotifier status(EAepException status) {
            this.status = status;
            return this;
        }

        final EAepException status() {
            return status;
        }
    }

    /**
     * The engine state enum.
     * 
     */
    public enum State {
        /**
         * initializing
         */
        Init,
        /**
         * starting
         */
        Starting,
        /**
         * started
         */
        Started,
        /**
         * stopping
         */
        Stopping,
        /**
         * stopped
         */
        Stopped
    }

    /**
     * The messaging state enum. This is the state about message op such as start, send/receive, and stop.
     * 
     */
    public enum MessagingState {
        /**
         * initializing
         */
        Init,
        /**
         * starting
         */
        Starting,
        /**
         * started
         */
        Started,
        /**
         * stopped
         */
        Stopped
    }

    /**
     * The inbound message logging policy .
     * 
     */
    public enum InboundMessageLoggingPolicy {
        /** deactivates inbound message logging. */
        Off,
        /** enables use of a separate logger for inbound messages. */
        UseDedicated
    }

    /**
     * The outbound message logging policy .
     * 
     */
    public enum OutboundMessageLoggingPolicy {
        /** deactivates outbound message logging. */
        Off,
        /** enables use of a separate logger for outbound messages. */
        UseDedicated
    }

    /**
     * Set to 1 in the constructor before any schedule exists.
     */
    private long nextScheduleId;

    /**
     * Carries both results of store creation back to the constructor, which copies them into the
     * final fields.
     */
    private final class CreateStoreReturnValue {
        IStoreBinding store;
        IRogGraphCollection flows;

    }

    /**
     * The raw-type suppression covers the untyped iterator used in the address listing.
     */
    @SuppressWarnings ({
            "rawtypes",
            "unchecked",
            "synthetic-access"
    })
    private AepEngine(
        final AepEngineDescriptor engineDescriptor,
        final IAepApplicationStateFactory stateFactory,
        final Set<Object> eventHandlerContainers,
        final IEventHandler defaultEventHandler,
        final Collection<AepMessageSender> messageSenders) {
        // The prefix is built first so that the debug messages during construction can use it.
        tracePrefix = "[AepEngine<" + engineDescriptor.getName() + ">]";

        if (tracer.debug) {
            tracer.log(tracePrefix + " Creating engine...", Tracer.Level.DEBUG);
        }
        this.engineDescriptor = engineDescriptor;
        this.stateFactory = stateFactory;
        // The array is sized to the descriptor maximum, and every slot starts out null.
        environmentProviderProxies =
            new AepEnvironmentProviderProxy[engineDescriptor
                .getMaxEnvironmentProviders()];

        // Linked maps keep descriptors and managers in insertion order, so iteration, such as the
        // address listing, follows load order.
        busDescriptors = new LinkedHashMap<String, MessageBusDescriptor>();
        busManagers = new LinkedHashMap<String, AepBusManager>();
        busManagerList = new ArrayList<AepBusManager>();
        serverBusManagers = new LinkedHashMap<String, AepBusManager>();
        internalBusManagers = new LinkedHashMap<String, AepBusManager>();
        haPolicy = engineDescriptor.getHAPolicy();
        replicationPolicy = engineDescriptor.getReplicationPolicy();
        messagingStartFailPolicy = engineDescriptor.getMessagingStartFailPolicy();
        messageBusBindingFailPolicy = engineDescriptor.getMessageBusBindingFailPolicy();
        inboundMessageLoggingPolicy = engineDescriptor.getInboundMessageLoggingPolicy();
        inboundMessageLoggingFailurePolicy = engineDescriptor.getInboundMessageLoggingFailurePolicy();
        outboundMessageLoggingPolicy = engineDescriptor.getOutboundMessageLoggingPolicy();
        outboundMessageLoggingFailurePolicy = engineDescriptor.getOutboundMessageLoggingFailurePolicy();
        appExceptionHandlingPolicy = engineDescriptor.getAppExceptionHandlingPolicy();
        sendExceptionHandlingPolicy = engineDescriptor.getMessageSendExceptionHandlingPolicy();
        messageHandlingPolicy = engineDescriptor.getMessageHandlingPolicy();
        emuxType = engineDescriptor.getEventMultiplexerType();
        dispatchTransactionStageEvents = engineDescriptor.getDispatchTransactionStageEvents();
        enableTransactionCommitSuspension = engineDescriptor.getEnableTransactionCommitSuspension();
        replicateSolicitedSends = engineDescriptor.getReplicateSolicitedSends();
        replicateUnsolicitedSends = engineDescriptor.getReplicateUnsolicitedSends();
        sequenceUnsolicitedSends = engineDescriptor.getSequenceUnsolicitedSends();
        sequenceUnsolicitedWithSolicitedSends = engineDescriptor.getSequenceUnsolicitedWithSolicitedSends();
        disposeOnSend = engineDescriptor.getDisposeOnSend();
        clusterHeartbeatInterval = engineDescriptor.getClusterHeartbeatInterval();
        // A positive descriptor ceiling always wins. Otherwise the ceiling is 64 when the runtime
        // is tuned for throughput and 0 if not. Example: a descriptor value of 16 gives 16; a
        // value of 0 gives 64 under throughput tuning and 0 otherwise.
        adaptiveCommitBatchCeiling =
            engineDescriptor.getAdaptiveCommitBatchCeiling() > 0 ? engineDescriptor.getAdaptiveCommitBatchCeiling()
                : (XRuntime.optimizeForThroughput() ? 64 : 0);
        // The countdown starts full at the ceiling, so it is 0 whenever the ceiling is 0.
        adaptiveCommitBatchCountdown = adaptiveCommitBatchCeiling;
        administrative = engineDescriptor.getAdministrative();
        // The descriptor threshold is scaled by 1000 here, so a configured value of 5 is stored as
        // 5000.
        stuckAlertThreshold = engineDescriptor.getStuckAlertEventThreshold() * 1000;
        duplicateChecking = engineDescriptor.getPerformDuplicateChecking();
        midstreamInitializationValidation = engineDescriptor.getPerformMidstreamInitializationValidation();
        enableSendCommitCompleteSequenceAlerts = engineDescriptor.getEnableSendCommitCompleteSequenceAlerts();
        setInboundMessageAsReadOnly = engineDescriptor.getSetInboundMessagesAsReadOnly();
        setOutboundMessageAsReadOnly = engineDescriptor.getSetOutboundMessagesAsReadOnly();
        captureMessageTypeStats = engineDescriptor.getCaptureMessageTypeStats();
        captureTxnLatencyStats = engineDescriptor.getCaptureTransactionLatencyStats();
        captureEvLatencyStats = engineDescriptor.getCaptureEventLatencyStats();
        replicateByMessaging = engineDescriptor.getReplicateByMessaging();
        replicateByMessagingChannelName = engineDescriptor.getReplicateByMessagingChannelName();
        replicateInParallel = engineDescriptor.getReplicateInParallel();
        setSupportMetadata = engineDescriptor.getSetSupportMetadata();
        setOutboundSequenceNumbers = engineDescriptor.getSetOutboundSequenceNumbers();

        // The view factory registered under id 1 is required. If the registry has none,
        // construction stops before any other factory is loaded.
        this.rawMessageViewFactory =
            MessageViewFactoryRegistry
                .getInstance()
                .getMessageViewFactory(
                    (short) 1);
        if (rawMessageViewFactory == null) {
            throw new RuntimeException("Fatal error: Unable to load the raw message view factory");
        }
        // Message view factories are registered first, then state factories, each in the order the
        // descriptor lists them. The first class that fails to load aborts construction. Unchecked
        // exceptions pass through unchanged; checked ones are wrapped in a RuntimeException.
        try {
            final String[] messageFactories = engineDescriptor.getMessageFactories();
            for (final String factoryClassName : messageFactories) {
                registerFactory(MessageViewFactoryRegistry.loadViewFactory(factoryClassName));
            }
            String[] stateFactoryClasses = engineDescriptor.getStateFactories();
            for (final String factoryClassName : stateFactoryClasses) {
                registerFactory(StoreObjectFactoryRegistry.loadObjectFactory(factoryClassName));
            }
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }

        // set defaults if necessary
        if (outboundMessageLoggingPolicy == OutboundMessageLoggingPolicy.UseDedicated
            && engineDescriptor.getOutboundMessageLoggingProperties().getProperty(
                "detachedMessageSerialization") == null) {
            engineDescriptor.getOutboundMessageLoggingProperties().setProperty(
                "detachedMessageSerialization",
                XRuntime.getValue(
                    "nv.aep.detachedoutboundlogserialization",
                    "true"));
        }
        // Same rule for the inbound logger, using its own runtime property.
        if (inboundMessageLoggingPolicy == InboundMessageLoggingPolicy.UseDedicated
            && engineDescriptor.getInboundMessageLoggingProperties().getProperty(
                "detachedMessageSerialization") == null) {
            engineDescriptor.getInboundMessageLoggingProperties().setProperty(
                "detachedMessageSerialization",
                XRuntime.getValue(
                    "nv.aep.detachedinboundlogserialization",
                    "true"));
        }

        // load store and bus descriptors
        storeDescriptor = loadStoreDescriptor();
        // Bus descriptors must be filled in before the message senders below are initialised,
        // because each sender receives this map.
        loadBusDescriptors();

        // init message sender event handlers
        if (messageSenders != null) {
            // Each sender's returned handler container is added to the caller's set, which the
            // dispatcher is then built from. Running this after dispatcher creation would leave
            // the senders' handlers unregistered. A null sender collection adds nothing, and
            // because the containers go into a set, a container returned twice is registered once.
            for (final AepMessageSender messageSender : messageSenders) {
                eventHandlerContainers.add(messageSender.init(
                    busDescriptors,
                    this));
            }
        }

        // create dispatcher
        dispatcher =
            AepEventDispatcher
                .create(
                    eventHandlerContainers,
                    defaultEventHandler,
                    stateFactory);

        // transaction and outbound messaging contexts
        transaction = new Transaction();
        lastTransaction = 0;
        outboundMessagingContext = new OutboundMessagingContext();

        preserveChannelJoinsOnStop = engineDescriptor.getPreserveChannelJoinsOnStop();

        // scheduling
        schedules = new OpenLongObjectHashMap(256, 0.1, 0.5);
        // Schedule ids begin at 1 and only count up from there. Under Colt's rules, the map just
        // created starts with room for 256 entries and rehashes to keep its load between 0.1 and
        // 0.5.
        nextScheduleId = 1L;
        scheduleRecoverer = new ScheduleRecoverer();
        cancelledSchedules = new ArrayList<AepScheduleEvent>();

        // category tracers
        snoTracer = Tracer.create(engineDescriptor.getEnableSequenceNumberTrace() ? Tracer.Level.DEBUG : Tracer.Level.OFF);
        // Each category tracer is OFF unless its descriptor flag is set, in which case it logs at
        // DEBUG. Binding attaches it to its named category.
        snoTracer.bind("nv.aep.sno");
        evTracer = Tracer.create(engineDescriptor.getEnableEventTrace() ? Tracer.Level.DEBUG : Tracer.Level.OFF);
        evTracer.bind("nv.aep.event");
        txnTracer = Tracer.create(engineDescriptor.getEnableTransactionTrace() ? Tracer.Level.DEBUG : Tracer.Level.OFF);
        txnTracer.bind("nv.aep.txn");
        schedTracer = Tracer.create(engineDescriptor.getEnableScheduleTrace() ? Tracer.Level.DEBUG : Tracer.Level.OFF);
        schedTracer.bind("nv.aep.sched");
        msgTracer = Tracer.create(engineDescriptor.getEnableMessageTrace() ? Tracer.Level.DEBUG : Tracer.Level.OFF);
        msgTracer.bind("nv.aep.msg");

        // message trace properties
        msgTracerJson = engineDescriptor.getMessageTraceInJson();
        msgTracerJsonStyle = engineDescriptor.getMessageTraceJsonStyle();
        msgTracerMetadataDisplay = engineDescriptor.getMessageTraceMetadataDisplayPolicy();
        msgTracerFilterUnsetFields = engineDescriptor.getMessageTraceFilterUnsetFields();

        roleChangeSerializer = new Object();
        engineStartCompletionNotifier = new Object();
        messagingStartCompletionNotifier = new MessagingStartCompletionNotifier();
        engineStopCompletionNotifier = new Object();
        // The sender id is derived only from the engine name. Engines with equal names get equal
        // ids, and the value may be negative.
        senderId = engineDescriptor.getName().hashCode();

        // Administrative engines skip all of the configuration logging below.
        if (!engineDescriptor.getAdministrative()) {
            // log the engine descriptor
            tracer.log(
                engineDescriptor.toString(),
                Tracer.Level.CONFIG);

            // Provider addresses are resolved only when CONFIG output is enabled, so that work is
            // skipped otherwise.
            if (tracer.getLevel().val <= Tracer.Level.CONFIG.val) {
                // log the bus provider addresses
                tracer.log(
                    "Bus Provider Addresses {",
                    Tracer.Level.CONFIG);
                for (final Iterator busDescriptorsIterator = busDescriptors.values().iterator(); busDescriptorsIterator
                    .hasNext();) {
                    final MessageBusDescriptor busDescriptor = (MessageBusDescriptor) busDescriptorsIterator.next();
                    // Internal bus bindings are left out of the address listing.
                    if (!isBusBindingInternal(busDescriptor.getName())) {
                        // log the full provider address of the bus descriptor
                        try {
                            tracer.log(
                                "..." + busDescriptor.getName() + ": "
                                    + busDescriptor.getProviderConfigAsAddressDescriptor().toFullString(),
                                Tracer.Level.CONFIG);
                        } catch (final Throwable th) {
                            tracer.log(
                                "..." + busDescriptor.getName() + ": Provide address error: " + th.getMessage(),
                                Tracer.Level.WARNING);
                        }
                    }
                }
            }
            tracer.log(
                "}",
                Tracer.Level.CONFIG);

            if (XRuntime.optimizeForLatency()) {
                tracer.log(
                    "...OPTIMIZED FOR..........................LATENCY",
                    Tracer.Level.CONFIG);
            } else if (XRuntime.optimizeForThroughput()) {
                tracer.log(
                    "...OPTIMIZED FOR..........................THROUGHPUT",
                    Tracer.Level.CONFIG);
            } else {
                tracer.log(
                    "...OPTIMIZED FOR..........................NONE",
                    Tracer.Level.CONFIG);
            }
            tracer.log(
                "...NATIVE NETWORK IO IS..................."
                    + (EmxNioTcpNwLnkPeerEndpoint.isNativeNetworkIOEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...NATIVE FILE IO IS......................" + (UtlFile.isNativeFileIOEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...NATIVE TIME IS........................." + (UtlTime.isNativeTimeEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...EPOCH OFFSET TIME IS..................." + (UtlTime.isEpochOffsetTimeEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...NATIVE BUFFER MANAGEMENT IS............" + (UtlBuffer.isNativeBufferManagementEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...UNSAFE BUFFER MANAGEMENT IS............" + (UtlBuffer.isUnsafeBufferManagementEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...NATIVE BUFFERS ARE....................." + (IOBuffer.isNativeXIOBufferEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...SINGLE MASTER DIRECT BUFFER IS........." + (IOBuffer.isSingleMasterDirectBufferEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...NATIVE STRING BUFFERS ARE.............." + (XString.isNativeXStringEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...NATIVE METADATA IS....................." + (RogDirectMetadata.isNativeMetadataEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...POOL LOCK FREE CONCURRENCY IS.........." + (UtlPool.isLockFreeConcurrencyEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...POOL DETACHED WASH IS.................." + (UtlPool.isDetachedWashEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            tracer.log(
                "...THREAD AFFINITIZATION IS..............." + (UtlThread.cpuAffinityMasksEnabled() ? "ENABLED" : "DISABLED"),
                Tracer.Level.CONFIG);
            if (XRuntime.conserveCPU()) {
                tracer.log(
                    "...CPU CONSERVATION IS....................ENABLED",
                    Tracer.Level.CONFIG);
            }
            tracer.log(
                "}",
                Tracer.Level.CONFIG);
        }

        // create multiplexer
        switch (emuxType) {
            // Both multiplexer kinds are created with this engine as their event handler, before
            // the store, bus managers and stats exist.
            case FreeThreadedSerialized:
                multiplexer =
                    EventMultiplexerFreeThreadedSerialized
                        .create(
                            engineDescriptor.getName(),
                            engineDescriptor.getAdministrative(),
                            this,
                            engineDescriptor.getEventMultiplexerProperties());
                break;
            case DedicatedThreaded:
                multiplexer =
                    EventMultiplexerSingleThreaded
                        .create(
                            engineDescriptor.getName(),
                            engineDescriptor.getAdministrative(),
                            this,
                            engineDescriptor.getEventMultiplexerProperties());
                break;
            // Any other multiplexer type aborts construction.
            default:
                throw new IllegalArgumentException("unknown event multiplexer type");
        }

        // load store and flows
        final CreateStoreReturnValue ret = createStore();
        // The store and flows are created after the multiplexer and before the bus managers,
        // matching the order of the steps here.
        store = ret.store;
        flows = ret.flows;

        // create bus managers
        createBusManagers();

        // create stats/sysstats
        stats =
            new AepEngineStats(
                this,
                engineDescriptor.getName(),
                String.format(
                    "nv.aep.%s.stats.interval",
                    engineDescriptor.getName()),
                captureEvLatencyStats);
        // Stats and sysstats read their intervals from per-engine property names. For an engine
        // named "e1", these are nv.aep.e1.stats.interval and nv.aep.e1.systats.interval.
        systats =
            new AepSysStats(
                this,
                engineDescriptor.getName(),
                String.format(
                    "nv.aep.%s.systats.interval",
                    engineDescriptor.getName()));

        // Both states become Init only after every component exists. The created event is then
        // dispatched with TrapAndDiscard, so a handler exception during that dispatch does not
        // fail construction.
        state = State.Init;
        messagingState = MessagingState.Init;

        // dispatch created event
        dispatchAndDisposeEvent(
            AepEngineCreatedEvent.create(),
            ExceptionHandlingPolicy.TrapAndDiscard);

        if (tracer.debug) {
            tracer.log(tracePrefix + " Engine created successfully.", Tracer.Level.DEBUG);
        }
    }

}
