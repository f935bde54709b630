package com.prilavia.aep;
import cern.colt.map.OpenLongObjectHashMap;

import com.eaio.uuid.UUID;
import com.prilavia.aep.event.AepBusBindingDestroyedEvent;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepMessagingFailedEvent;
import com.prilavia.aep.event.AepStatsAlertEvent;
import com.prilavia.aep.event.AepStuckAlertEvent;
import com.prilavia.aep.messages.AepScheduleActivateMessage;
import com.prilavia.aep.messages.AepScheduleCancelMessage;
import com.prilavia.aep.messages.AepScheduleCreateMessage;
import com.prilavia.aep.messages.AepScheduleIntervalExpiryMessage;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingFailedEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreMemberInitCompleteEvent;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.stats.IStatsAlert;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final public class AepEngine extends AepObject
implements IStoreEventHandler, IEventHandler, IEventSource {

    /***************************************************
     * FIELDS
     ***************************************************/

    /** The trace prefix. */
    final private String tracePrefix;

    /** The attached engineDescriptor. */
    final private AepEngineDescriptor engineDescriptor;

    /** The attached dispatcher. */
    final private AepEventDispatcher dispatcher;

    /** The store descriptor */
    final private StoreDescriptor storeDescriptor;

    /** The list of aep bus manager. */
    final private List<AepBusManager> busManagerList;

    /** The stats. */
    final private AepEngineStats stats;

    /** The active txn. */
    private final Transaction transaction;

    /** The outbound messaging context. */
    final private OutboundMessagingContext outboundMessagingContext;

    /** The message bus binding fail policy. */
    final private MessageBusBindingFailPolicy messageBusBindingFailPolicy;

    /** The threshold after which a stuck alert is raised. */
    final private long stuckAlertThreshold;

    /** Whether to capture latency stats. */
    final private boolean captureTxnLatencyStats;

    /** The set support metadata. */
    final private boolean setSupportMetadata;
    final private Tracer snoTracer;
    final private Tracer schedTracer;
    final private int senderId;

    /** The scheduled tasks */
    final private OpenLongObjectHashMap schedules;

    /** The event multiplexer. */
    final private IEventMultiplexer multiplexer;

    /** The store binding. */
    final private IStoreBinding store;

    private MessageChannel controlChannel;

    /** The active handler thread and message. */
    private volatile Thread activeThread;
    /**
     * Null whenever no message handler is running; scheduling uses this to pick direct activation.
     */
    private volatile IRogMessage activeMessage;
    /**
     * Lets scheduling happen from the 'messaging started' handler, when no message is active.
     */
    private volatile boolean inMessagingStarted;

    /** The state of the engine services. */
    private volatile State state;

    /** The derived store role */
    private volatile IStoreBinding.Role role;

    /** The async event handler. */
    private volatile IAepAsynchronousEventHandler asynchronousEventHandler;

    /** Type definitions. */
    private enum ExceptionHandlingPolicy {
        TrapAndDiscard,
        TrapAndFail,
        PassThrough
    }

    public static enum State {
        Init,
        Starting,
        Started,
        Stopping,
        Stopped;
    }

    /**
     * Enumeration of fail policies. 
     *
     */
    public static enum MessageBusBindingFailPolicy {
        Reconnect,
        FailIfAnyBindingFails
    }

    /**
     * Enumeration of supported startup expectations
     */
    public static enum StartupExpectation {
        Role,
        LogEmptiness
    }

    /**
     * Private data for tracking how far the application is ahead of messaging.
     */
    private volatile long lastCommitCompleteTs = -1;
    /**
     * -1 lets the first alert pass the "progress since last alert" test even at zero completions.
     */
    private long lastStuckAlertCommitCompleteCount = -1;
    private long lastHealthCheckPendingCommitCount = 0;

    /** 
     * Private data for tracking how far messaging is ahead of the application.
     */ 
    private volatile long lastEventProcessedTs = -1;
    private long lastStuckAlertEventProcessedCount = -1;
    private long lastHealthCheckEventPendingCount = -1;

    private long nextScheduleId;
    /**
     * Static, so every engine in the JVM shares one control bus name; the UUID keeps it from
     * matching user bus names.
     */
    static final String CONTROL_BUS_NAME = "control-" + new UUID().toString();
    /**
     * Per instance, so each engine has its own client bus name.
     */
    final public String CLIENT_BUS_NAME = "client-" + new UUID().toString();

    /***************************************************
     * STORE EVENT HANDLING
     ***************************************************/

    final private void onStoreMemberInitComplete(IStoreMemberInitCompleteEvent event) {
        if (tracer.debug) {
            tracer.log(
                tracePrefix + " Received a store member init complete event " +
                "(member=" + (event.getMember() == store.getMember() ? "self" : event.getMember().getName()) + ", " +
                "lastTransactionId=" + event.getLastTransactionId() + ")",
                Tracer.Level.DEBUG
                );
        }

        // Self?
        if (event.getMember() == store.getMember()) {
            // Derive store role
            final IStoreBinding.Role role = getStore().getRole();

            // Synchronize to the last transaction id
            this.transaction.id(event.getLastTransactionId() + 1);

            // Trace 
            if (role == IStoreBinding.Role.Primary) {
                tracer.log(
                    "Initialization complete. Synchronized to transaction id " +
                    "#" + event.getLastTransactionId() + " in the store.",
                    Tracer.Level.INFO
                );
            } else {
                tracer.log(
                    "Initialization complete. Synchronized to transaction id " +
                    "#" + event.getLastTransactionId() + " on the primary.",
                    Tracer.Level.INFO
                );
            }

        }

        // Dispatch event
        this.dispatchEvent(
            (Event)event,
            ExceptionHandlingPolicy.TrapAndDiscard
        );
    }

    final private void onStoreBindingFailed(IStoreBindingFailedEvent event) {
        if (tracer.debug) {
            tracer.log(
                tracePrefix + " Received a store binding failed event " +
                 "(cause=" + event.getCause() + ")",
                Tracer.Level.DEBUG
            );
        }

        // A missing cause is logged as text rather than as a stack trace.
        tracer.log(
                "Store binding failure: " +
                        (event.getCause() != null ? UtlThrowable.prepareStackTrace(event.getCause()) : " no cause reported."),
                Tracer.Level.WARNING
        );

        // Shut down 
        this.stop(event.getCause());
    }

    /**
     * Handles a channel down event.
     * @param event
     */
    final private void onChannelDown(AepChannelDownEvent event) {
        // grab the name of the bus binding
        String busBindingName = event.getMessageBusBinding().getName();

        // internal bindings are not dispatched; only the control bus channel is of interest
        if (isBusBindingInternal(busBindingName)) {
            // For internal bindings, only the control bus keeps the channel reported by the event;
            // the client bus is ignored.
            if (busBindingName.equals(CONTROL_BUS_NAME)) {
                this.controlChannel = event.getMessageChannel();
            }
        } else {
            dispatchEvent(
                event,
                ExceptionHandlingPolicy.TrapAndDiscard
            );
        }
    }

    /** 
     * Handles a bus binding down event. 
     * @param event
     */
    final private void onBusBindingDown(AepBusBindingDownEvent event) {
        try {
            if (!isBusBindingInternal(event.getMessageBusBinding().getName())) {
                // Dispatch event
                dispatchEvent(
                    event,
                    ExceptionHandlingPolicy.TrapAndDiscard
                );

                if (tracer.debug) {
                    tracer.log(
                        tracePrefix + " Processing bus binding down event " +
                        event + "...",
                        Tracer.Level.DEBUG
                    );
                }
    
                // Stop?
                if (messageBusBindingFailPolicy == MessageBusBindingFailPolicy.FailIfAnyBindingFails) {
                    if (tracer.debug) {
                        tracer.log(
                            tracePrefix + " Stopping the engine...",
                            Tracer.Level.DEBUG
                        );
                    }
        
                    // Stop!
                    stop(event.getCause());
        
                    // Dispatch a messaging failed event so that the application can handle it
                    dispatchEvent(
                        AepMessagingFailedEvent.create(event.getCause()),
                        ExceptionHandlingPolicy.TrapAndDiscard
                    );
        
                } else if (tracer.debug) {
                    tracer.log(
                        tracePrefix + " Nothing to be done. " +
                        "Message bus binding fail policy is '" +
                        messageBusBindingFailPolicy + "'.",
                        Tracer.Level.DEBUG
                    );
                }
            }
        } finally {
            // Dispose the event
            event.dispose();
        }
    }

    /**
     * Handles the bus binding destroyed event. 
     * @param event
     */
    final private void onBusBindingDestroyed(AepBusBindingDestroyedEvent event) {
        if (!isBusBindingInternal(event.getBusBindingName())) 
            dispatchEvent(
                event,
                ExceptionHandlingPolicy.TrapAndDiscard
            );
    }

    /**
     * Helper to send the message.
     * @param channel
     * @param message
     */
    final private void sendMessageCore(
        final MessageChannel channel, final IRogMessage message
    ) {
        if (tracer.debug) {
            tracer.log(
                tracePrefix + " Sending message " + message + " " +
                "through channel '" + channel.getName() + "@" +
                channel.getMessageBusBinding().getName() + "'...",
                Tracer.Level.DEBUG
            );
        }

        // When latency capture is off, ts stays 0 and is never read.
        long ts = captureTxnLatencyStats ? UtlTime.now() : 0;

        // Update stats
        final AepEngineStats.MessageTypeStats typeStats = getMessageTypeStats(message);
        if (channel.getQos() == MessageChannel.Qos.Guaranteed) {
            transaction.numGuaranteedMsgsEnqueued++;
            // typeStats may be null; the transaction counters are updated either way.
            if (typeStats != null) typeStats.numMsgsSentGuaranteed++;
        } else {
            transaction.numBestEffortMsgsEnqueued++;
            if (typeStats != null) typeStats.numMsgsSentBestEffort++;
        }

        // Tag the message with the current txn id
        message.setTransactionId(transaction.id());

        // Flow stats through the current txn
        transaction.currentCommitContext.hasOutboundMsgs = true;

        // Denote its in the context of an inbound?
        message.setInMsgsInTransaction(
            transaction.currentCommitContext.hasInboundMsgs
        );

        // Update txn metadata
        if (setSupportMetadata && !message.isPossibleDuplicate()) {
            message.setTransactionInSequenceNumber(transaction.inboundSno);
            message.setTransactionOutSequenceNumber(++transaction.outboundSno);
        }

        // Enque it to the bus manager
        final AepBusManager busManager = (AepBusManager)channel.getMessageBusBinding().getAttachment();
        if (tracer.debug) {
            tracer.log(tracePrefix + " ...qos=" + channel.getQos(), Tracer.Level.DEBUG);
            tracer.log(tracePrefix + " ...sender=" + message.getMessageSender(), Tracer.Level.DEBUG);
            tracer.log(tracePrefix + " ...flow=" + message.getMessageFlow(), Tracer.Level.DEBUG);
            tracer.log(tracePrefix + " ...sno=" + message.getMessageSequenceNumber(), Tracer.Level.DEBUG);
            tracer.log(tracePrefix + " ...key=" + message.getMessageKey(), Tracer.Level.DEBUG);
            tracer.log(tracePrefix + " ...busmgr=<" + busManager + ">", Tracer.Level.DEBUG);
        }
        // Logs sender id and sequence number for each outgoing message; " R" marks a possible
        // duplicate.
        if (snoTracer.debug) snoTracer.log("--> [" + this.senderId + ", " + message.getMessageSequenceNumber() + "]"+(message.isPossibleDuplicate()?" R":""),Tracer.Level.DEBUG);
        busManager.enque(channel, message);
        // Registers the bus manager with the transaction after the message is queued on it.
        transaction.addBusManager(busManager);

        // For recovery logging
        this.outboundMessagingContext.enqueForLogging(message);

        // Update stats
        if (captureTxnLatencyStats) this.stats.msgSendCoreLatencies.add(UtlTime.now() - ts);
    }

    /**
     * Helper to convert from high level expectations to store ones.
     * @param engineExpectations
     * @return The map of store level expectations
     */
    final private Map<IStoreBinding.StartupExpectation, Enum<?>> engineExpectationsToStoreExpectations(
        final Map<StartupExpectation, Enum<?>> engineExpectations
    ) {
        // Convert?
        if (engineExpectations != null) {
            // Create map
            final Map<IStoreBinding.StartupExpectation, Enum<?>> storeExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
            // For each entry in the passed in map...
            for (StartupExpectation engineExpectation : engineExpectations.keySet()) {
                // Skim
                switch (engineExpectation) {
                    case Role: {
                        storeExpectations.put(IStoreBinding.StartupExpectation.Role, engineExpectations.get(engineExpectation));
                        break;
                    }
                    case LogEmptiness: {
                        storeExpectations.put(IStoreBinding.StartupExpectation.LogEmptiness, engineExpectations.get(engineExpectation));
                        break;
                    }
                }
            }

            // Done
            return storeExpectations;

        } else {
            return null;
        }
    }

    /**
     * Helper to convert from store exception to high level aep application exception.
     * @param enme
     * @return The new appliction exception
     */
    final private EAepExpectationNotMetException storeToAepExpectationNotMetException(OdsExpectationNotMetException enme) {
        if (enme.getUnmetExpectationType() == IStoreBinding.StartupExpectation.Role) {
            return new EAepExpectationNotMetException(
                StartupExpectation.Role, enme.getUnmetExpectationValue(), enme.getUnmetExpectationData(), enme.getMessage()
            );
        } else if (enme.getUnmetExpectationType() == IStoreBinding.StartupExpectation.LogEmptiness) {
            return new EAepExpectationNotMetException(
                StartupExpectation.LogEmptiness, enme.getUnmetExpectationValue(), enme.getUnmetExpectationData(), enme.getMessage()
            );
        } else {
            // An unrecognized store expectation type gives an exception with null type, value and
            // data, keeping only the message.
            return new EAepExpectationNotMetException(
                null, null, null, enme.getMessage()
            );
        }
    }

    /**
     * Helper method needed to schedule the creation message. The message to dispatch, if any,
     * is carried in serialized form (metadata and payload).
     */
    private final void scheduleScheduleCreateMessage(AepScheduleEvent event) {
        AepScheduleCreateMessage message = AepScheduleCreateMessage.create();
        message.setAsInternal(true);
        message.setScheduleId(event.getId());
        if (event.getMessage() != null) {
            IRogMessage dispatchMessage = event.getMessage();
            message.setMessageDispatch(true);
            message.setFactoryId(dispatchMessage.getOfid());
            message.setObjectType(dispatchMessage.getType());
            
            // serialize the metadata
            final PktBuffer metadata = PktBuffer.create((PktSerializable)null, dispatchMessage.getSerializedMetadataLength(), false);
            message.serializeMetadata(metadata, 0);
            
            byte[] metadataBytes = new byte[dispatchMessage.getSerializedMetadataLength()];
            metadata.getTo(0,  metadataBytes,  0,  metadataBytes.length);
            message.setSerializedMessageMetadata(metadataBytes);

            // serialize the message    
            message.setSerializedMessageOrObject(dispatchMessage.serializeToByteArray());
            
            // The buffer is reset only after its bytes have been copied out.
            metadata.reset();
        }
        message.setDelayOrInterval(event.getDelay());
        // The HA policy is carried by its enum name as a string.
        message.setHaPolicy(event.getHAPolicy().toString());
        // The create message carries its own fixed delay value, Integer.MIN_VALUE, distinct from
        // the activate and cancel messages and from the real delay used for interval expiry; keep
        // the three fixed values apart from each other.
        event.setInternalSchedulingEvent(MessageEvent.create(null, null, message, null).setDelay(Integer.MIN_VALUE));
        multiplexer.scheduleEvent(event.getInternalSchedulingEvent());
    }

    /**
     * Helper method needed to schedule the activation message.
     * 
     */
    private final void scheduleScheduleActivateMessage(AepScheduleEvent event) {
        AepScheduleActivateMessage message = AepScheduleActivateMessage.create();
        message.setAsInternal(true);
        message.setScheduleId(event.getId());
        // Activation uses Integer.MIN_VALUE+1, one above the create message's value, so the two
        // internal schedule messages stay distinguishable by delay.
        event.setInternalSchedulingEvent(MessageEvent.create(null, null, message, null).setDelay(Integer.MIN_VALUE+1));
        multiplexer.scheduleEvent(event.getInternalSchedulingEvent());
    }

    /**
     * Helper method needed to schedule the interval expiry message.
     * 
     */
    private final void scheduleScheduleIntervalExpiryMessage(AepScheduleEvent event) {
        AepScheduleIntervalExpiryMessage message = AepScheduleIntervalExpiryMessage.create();
        message.setAsInternal(true);
        message.setScheduleId(event.getId());
        // Unlike the other internal messages, interval expiry is scheduled with the schedule's
        // real delay or interval.
        event.setInternalSchedulingEvent(MessageEvent.create(null, null, message, null).setDelay(event.getDelay()));
        multiplexer.scheduleEvent(event.getInternalSchedulingEvent());
    }

    /**
     * Helper method needed to schedule the cancel message.
     * 
     */
    private final void scheduleScheduleCancelMessage(AepScheduleEvent event) {
        AepScheduleCancelMessage message = AepScheduleCancelMessage.create();
        message.setAsInternal(true);
        message.setScheduleId(event.getId());
        // Cancel uses Integer.MIN_VALUE+2 and is not stored on the schedule event, so it cannot be
        // unscheduled through unscheduleScheduleInternalSchedulingEvent.
        multiplexer.scheduleEvent(MessageEvent.create(null, null, message, null).setDelay(Integer.MIN_VALUE+2));
    }

    /**
     * Helper method needed to unschedule the internal events.
     * 
     */
    private final void unscheduleScheduleInternalSchedulingEvent(AepScheduleEvent event) {
        multiplexer.unscheduleEvent(event.getInternalSchedulingEvent());
        // Cleared after unscheduling, so a later call passes null to the multiplexer.
        event.setInternalSchedulingEvent(null);
    }

    private final AepScheduleEvent scheduleObjectOrMessageCore(Object object, int delayOrInterval, AepScheduleEvent.HAPolicy haPolicy) {
        // assign an id/counter and create the handle
        AepScheduleEvent scheduleEvent = 
            object instanceof IRogMessage ?
            AepScheduleEvent.create(nextScheduleId++, (IRogMessage)object, delayOrInterval, haPolicy) :
            AepScheduleEvent.create(nextScheduleId++, object, delayOrInterval, haPolicy);
        
        // all schedules must be tracked regardless of how they are activated etc
        schedules.put(scheduleEvent.getId(), scheduleEvent);
        if (schedTracer.debug) schedTracer.log("Sched #"+scheduleEvent.getId()+" --> create --> "+scheduleEvent.getState(),Tracer.Level.DEBUG);        

        // what to do?
        if (activeMessage == null) {
            // not in a txn. if primary, we need to send a message
            if (isPrimary()) scheduleScheduleCreateMessage(scheduleEvent);
        } else {
            // in a txn, activate directly
            activateSchedule(scheduleEvent);
        }
        
        // return the handle
        return scheduleEvent;
    }

    private final AepScheduleEvent scheduleObjectOrMessage(Object object, int delayOrInterval, AepScheduleEvent.HAPolicy haPolicy) {
        // Scheduling needs a message handler in progress or the 'messaging started' handler; the
        // checks run in order, so the first failing one decides the exception message.
        if (activeMessage == null && !inMessagingStarted) throw new IllegalStateException("must be invoked from a message, 'messaging started' or schedule event handler");
        // Schedule ids and the schedules map are updated without locking, so callers must be on
        // the handler dispatch thread.
        if (activeThread != Thread.currentThread()) throw new IllegalStateException("invoked by a non handler dispatch thread");
        if (state != State.Starting && state != State.Started) throw new IllegalStateException("invalid state '"+state+"'");
            
        return scheduleObjectOrMessageCore(object, delayOrInterval, haPolicy);
    }
    
    private final void performHealthChecks() {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Checking health, pipeline: " + (stats.numCommitsStarted - stats.numCommitsCompleted), Tracer.Level.DEBUG);
            tracer.log(tracePrefix + "Checking health, currentComplete: " + stats.numCommitsCompleted + ", lastComplete: " + lastStuckAlertCommitCompleteCount + " " + (System.currentTimeMillis() - lastCommitCompleteTs) + "ms ago, alert at: " + stuckAlertThreshold, Tracer.Level.DEBUG);
            tracer.log(tracePrefix + "Checking health, eventsReceived : " + stats.numEventsRcvd + ", eventsProcessed: " + stats.numEventsProcessed  + " " + (System.currentTimeMillis() - lastEventProcessedTs) + "ms ago" + ", alert at: " + stuckAlertThreshold, Tracer.Level.DEBUG);
        }
        
        // A threshold of zero or less turns off all stuck detection, including the pending-count
        // bookkeeping.
        if (stuckAlertThreshold > 0) {
            long numCommitsCompleted = stats.numCommitsCompleted;
            // The difference is narrowed to int; a backlog above Integer.MAX_VALUE would wrap.
            int numCommitsPending = (int) (stats.numCommitsStarted - numCommitsCompleted);

            long numEventsProcessed = stats.numEventsProcessed;
            int numEventsPending = (int) (stats.numEventsRcvd - numEventsProcessed);

            // Have we been running long enough to start tracking a pipeline and the lastCommitCompleteTs is not set yet?
            if (lastCommitCompleteTs == -1 && stats.numCommitsStarted > 0) {
                lastCommitCompleteTs = System.currentTimeMillis();
            }

            // Have we been running long enough to start tracking event handling and the lastEventProcessedTs is not set yet?
            if (lastEventProcessedTs == -1 && stats.numEventsRcvd > 0) {
                lastEventProcessedTs = System.currentTimeMillis();
            }


            // For example, with a 5000 ms threshold, 3 commits pending and the last completion
            // 6000 ms ago, this is true.
            boolean txnPipelineAlert = numCommitsPending > 0 &&
               (System.currentTimeMillis() - lastCommitCompleteTs) > stuckAlertThreshold;

            if (txnPipelineAlert) {
                // Progress since the last alert and commits were already pending at the previous check?
                if (lastStuckAlertCommitCompleteCount < numCommitsCompleted && lastHealthCheckPendingCommitCount > 0) {
                    AepStuckAlertEvent alertEvent =
                        AepStuckAlertEvent.create(
                            AepStuckAlertEvent.Reason.HungTransactionPipeline,
                                lastEventProcessedTs,
                                lastCommitCompleteTs,
                                numCommitsPending
                        );
                    StringBuilder sb = new StringBuilder();
                    sb
                       .append("\n")
                       .append(getDescriptor().getName())
                       .append(" stuck transaction pipeline detected:")
                       .append("\n");
                    sb.append(alertEvent.toString());

                    tracer.log(sb.toString(), Tracer.Level.WARNING);
                    if (asynchronousEventHandler != null) {
                        asynchronousEventHandler.onEvent(alertEvent);
                    }
                    // The event is disposed as soon as the handler returns, so the handler must
                    // not keep a reference to it.
                    alertEvent.dispose();

                    // Track the completed count at which we last alerted
                    lastStuckAlertCommitCompleteCount = numCommitsCompleted;
                }
            } else if (numEventsPending > 0 &&
               (System.currentTimeMillis() - lastEventProcessedTs) > stuckAlertThreshold) {
                // Progress since the last alert and events were already pending at the previous check?
                if (lastStuckAlertEventProcessedCount < numEventsProcessed && lastHealthCheckEventPendingCount > 0) {
                    AepStuckAlertEvent alertEvent =
                            AepStuckAlertEvent.create(
                              AepStuckAlertEvent.Reason.HungEventHandler,
                              lastEventProcessedTs,
                              lastCommitCompleteTs,
                              numEventsPending);
                    StringBuilder sb = new StringBuilder();
                    // Reads the volatile field once, so the null check and getStackTrace see the
                    // same thread even if the handler finishes in between.
                    Thread activeThread = this.activeThread;
                    sb
                       .append("\n")
                       .append(getDescriptor().getName())
                       .append(" stuck event handler detected:")
                       .append("\n");
                    sb.append(alertEvent.toString()).append("\n");
                    if (activeThread != null) {
                        sb.append("Stack Trace:\n");
                        UtlThrowable.prepareStackTrace(sb, activeThread.getStackTrace());
                    }
                    String message = sb.toString();
                    tracer.log(message, Tracer.Level.WARNING);
                    // The stack trace is logged first and then attached, so the handler receives
                    // the same text that was logged.
                    alertEvent.setMessage(message);

                    if (asynchronousEventHandler != null) {
                        asynchronousEventHandler.onEvent(alertEvent);
                    }
                    alertEvent.dispose();

                    // Track the processed count at which we last alerted
                    lastStuckAlertEventProcessedCount = numEventsProcessed;
                }
            }

            // Remember the pending counts for the next check
            lastHealthCheckPendingCommitCount = numCommitsPending;
            lastHealthCheckEventPendingCount = numEventsPending;
        }
    }

    final void onStatsAlert(IStatsAlert alert) {
        // The alert event is dispatched and then disposed, and handler exceptions are discarded.
        dispatchAndDisposeEvent(AepStatsAlertEvent.create(alert.getMetricName(), alert.getMetricValue(), alert.getMetricAlertThreshold(), alert.getType()), ExceptionHandlingPolicy.TrapAndDiscard);
    }

    final IEventMultiplexer getEventMultiplexerInternal() {
        return multiplexer;
    }

    final boolean isBusBindingInternal(String name) {
        // Both internal names end in a random UUID, so a user binding matches only by reusing that
        // exact name.
        return name.equals(CONTROL_BUS_NAME) || name.equals(CLIENT_BUS_NAME);
    }

    final void collectBusManagerStats(List<IAepBusManagerStats> busManagerStats) {
        for (int i=0; i < busManagerList.size(); i++) {
            AepBusManager busManager =  busManagerList.get(i);
            busManagerStats.add(busManager.getStats());
        }
    }

    /***************************************************
     * CREATE
     ***************************************************/

    public static final AepEngine create(
        AepEngineDescriptor engineDescriptor,
        IAepApplicationStateFactory stateFactory,
        Set<Object> eventHandlerContainers,
        IEventHandler defaultEventHandler,
        Collection<AepMessageSender> messageSenders,
        IAepWatcher watcher
    ) {
        return new AepEngine(
            engineDescriptor,
            stateFactory,
            eventHandlerContainers,
            defaultEventHandler,
            messageSenders
        );
    }

    public static final AepEngine create(
            AepEngineDescriptor engineDescriptor,
            IAepApplicationStateFactory stateFactory,
            Set<Object> eventHandlerContainers,
            IEventHandler defaultEventHandler,
            IAepWatcher watcher
    ) {
        // No message senders are passed through this overload.
        return create(
            engineDescriptor,
            stateFactory,
            eventHandlerContainers,
            defaultEventHandler,
            null,
            watcher
        );
    }

    /***************************************************
     * PUBLIC INSTANCE METHODS
     ***************************************************/

    /**
     * Accessor for the associated dispatcher
     * @return AepEventDispatcher
     */
    public final AepEventDispatcher getEventDispatcher() {
    	return this.dispatcher;
    }

    /**
     * Accessor for the engine descriptor
     * @return EngineDescriptor
     */
    public final AepEngineDescriptor getDescriptor() {
        return engineDescriptor;
    }

    public final boolean isClustered() {
        // A missing store descriptor counts as not clustered.
        return storeDescriptor != null && storeDescriptor.getReplicator() != null;
    }

    public final boolean isPersistent() {
        // A missing store descriptor counts as not persistent.
        return storeDescriptor != null && storeDescriptor.getPersister() != null;
    }
}
