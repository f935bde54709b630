package com.prilavia.aep;

import com.eaio.uuid.UUID;
import com.prilavia.aep.event.AepBusBindingCreateFailedEvent;
import com.prilavia.aep.event.AepBusBindingCreatedEvent;
import com.prilavia.aep.event.AepBusBindingOpenFailedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.messages.AepClusterControlMessage;
import com.prilavia.aep.messages.AepScheduleActivateMessage;
import com.prilavia.aep.messages.AepScheduleCancelMessage;
import com.prilavia.aep.messages.AepScheduleCreateMessage;
import com.prilavia.aep.messages.AepScheduleIntervalExpiryMessage;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingRoleChangedEvent;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectAddedEvent;
import com.prilavia.ods.IStoreObjectReceivedEvent;
import com.prilavia.ods.IStoreObjectRemovedEvent;
import com.prilavia.ods.IStoreObjectUpdatedEvent;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.event.MessageBatchEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.MessageStabilityBatchEvent;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlTime;

/**
 * Runs inbound messages through flows into the current transaction and turns store replication
 * events back into engine state. Events from internal bus bindings are kept from the application.
 */
public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource
{
    /**
     * Sets how replicated messages are handled. EventSourcing replays them through onMessage,
     * while StateReplication puts them on the outbound queue.
     */
    public static enum HAPolicy
    {
        EventSourcing, StateReplication
    }

    public static enum State
    {
        Init, Starting, Started, Stopping, Stopped
    }

    public static enum MessageHandlingPolicy
    {
        Discard, Noop, Normal
    };

    private static enum ExceptionHandlingPolicy
    {
        TrapAndDiscard, TrapAndFail, PassThrough
    }

    /**
     * This name is generated once when the class is initialised, so every engine in the same class
     * loader uses the same control bus name.
     */
    static final String CONTROL_BUS_NAME = "control-" + new UUID().toString();

    private final String tracePrefix;
    private final AepEnvironmentProviderProxy[] environmentProviderProxies;
    private final AepEngineStats stats;
    private final Transaction transaction;
    private final OutboundMessagingContext outboundMessagingContext;
    private final HAPolicy haPolicy;
    private final boolean captureTxnLatencyStats;
    private final boolean duplicateChecking;
    private final boolean midstreamInitializationValidation;
    private final boolean setInboundMessageAsReadOnly;
    private final boolean replicateInParallel;
    private final boolean setSupportMetadata;
    private final boolean setOutboundSequenceNumbers;
    private final Tracer snoTracer;
    private final Tracer msgTracer;
    private final Tracer txnTracer;
    private final IRogGraphCollection flows;
    private MessageChannel controlChannel;
    private volatile MessageHandlingPolicy messageHandlingPolicy;
    private volatile State state;
    private volatile IStoreBinding.Role role;
    private volatile long lastTransaction;
    private volatile Exception lastTransactionCause;

    private final void onMessage(MessageEvent event, long eventReceiptTs) {
        IRogMessage message = (IRogMessage) event.getMessageView();
        message.setAsMessage(true);
        message.setAsInboundMessage(true);
        message.setTransactionId(transaction.id());
        // The in-transaction number is set only when none is present, so a message that already
        // carries one keeps it. The counter is pre-incremented, so the first message gets 1.
        if (setSupportMetadata && message.getTransactionInSequenceNumber() == 0) {
            message.setTransactionInSequenceNumber(++transaction.inboundSno);
        }
        if (setInboundMessageAsReadOnly) {
            message.setAsReadOnly();
        }
        MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.i,
                MessageWaypointListener.MessagingDirection.Inbound, message);
        // A receipt time of 0 means none is known. Store replay passes 0, so replayed messages get
        // no receive time and no latency update.
        if (eventReceiptTs > 0L) {
            message.setReceiveTs(eventReceiptTs);
            // tag 3 holds the message's latency manager
            MessageLatencyManager latencyManager = (MessageLatencyManager) message.getTag(3);
            if (latencyManager != null) {
                latencyManager.update(message, MessageLatencyManager.MessagingDirection.Inbound);
            }
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + " Processing message event " + event + "...", Tracer.Level.DEBUG);
        }
        if (msgTracer.debug) {
            msgTrace("[MSG-IN]", message);
        }
        if (messageHandlingPolicy == MessageHandlingPolicy.Discard) {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Discarding received message (handling policy='discard')", Tracer.Level.DEBUG);
            }
            // Discarded messages are already stamped, marked and traced, but they are not acquired
            // or acked, and they never reach the received-message statistics.
            return;
        }
        // Auto-ack is turned off and the event is acquired before it is queued, because callers
        // dispose the event once this method returns (see the batch loop and store replay). From
        // here on it is acknowledged through the transaction.
        event.setAutoAck(false);
        event.acquire();
        AepFlow flow = getFlow(message);
        int sender = message.getMessageSender();
        long sno = message.getMessageSequenceNumber();
        long flowSno = flow.getLastSno(sender);
        boolean isDuplicate = false;
        if (tracer.debug) {
            tracer.log(tracePrefix + " Message is {sender='" + sender + "', sno=" + sno + "} flow {id="
                    + flow.getFlowId() + ", sno=" + flowSno + "}.", Tracer.Level.DEBUG);
        }
        // A message counts as a duplicate only when its sequence number is above 1 and not past
        // the flow's last number for that sender. Numbers 0 and 1 always pass and reset the
        // recorded value. For example, with a last number of 7, numbers 7 and 5 are dropped, 8 is
        // accepted, and 1 is accepted and makes the last number 1.
        if (duplicateChecking && sno > 1L && flowSno >= sno) {
            if (snoTracer.debug) {
                snoTracer.log("<-- [" + sender + ", " + sno + ", " + flow.getFlowId() + ", " + flowSno + "] DUP",
                        Tracer.Level.DEBUG);
            }
            if (tracer.debug) {
                tracer.log(tracePrefix + " Message is a duplicate.", Tracer.Level.DEBUG);
            }
            if (msgTracer.debug) {
                msgTrace("MSG-IN-DUP", message);
            }
            isDuplicate = true;
            transaction.ackEvent(event);
        } else {
            if (!duplicateChecking && snoTracer.debug) {
                snoTracer.log("**** Duplicate checking is disabled *****", Tracer.Level.DEBUG);
            }
            if (snoTracer.debug) {
                snoTracer.log("<-- [" + sender + ", " + sno + ", " + flow.getFlowId() + ", " + flowSno + "] OK",
                        Tracer.Level.DEBUG);
            }
            // The sequence number is recorded before the event is queued. A redelivery of the same
            // number that arrives while this one is in flight is then treated as a duplicate.
            flow.setLastSno(sender, sno);
            message.setTag(1, flow);
            // The flow picks the event to run next, and it may not be the one just received.
            // Everything below uses the returned event.
            MessageEvent processEvent = flow.enque(event);
            if (tracer.debug) {
                tracer.log(tracePrefix + " Next event to process=" + processEvent + ".", Tracer.Level.DEBUG);
            }
            transaction.addFlow(flow);
            transaction.addEvent(processEvent);
            // On the primary with parallel replication, replication of the inbound message starts
            // before the handler runs, so the two overlap.
            if (replicateInParallel && isPrimary()) {
                transaction.doStoreCommitCore(transaction.doInboundMessageReplicatePrepare(transaction.currentCommitContext));
            }
            transaction.currentCommitContext.hasInboundMsgs = true;
            onFlowEvent(processEvent, 0L, eventReceiptTs);
            // engine internal schedule messages
            if (message.getVfid() == 34) {
                switch (message.getType()) {
                    case 2:
                        onScheduleCreateMessage((AepScheduleCreateMessage) message);
                        break;
                    case 3:
                        onScheduleActivateMessage((AepScheduleActivateMessage) message);
                        break;
                    case 4:
                        onScheduleIntervalExpiryMessage((AepScheduleIntervalExpiryMessage) message);
                        break;
                    case 5:
                        onScheduleCancelMessage((AepScheduleCancelMessage) message);
                        break;
                    default:
                        break;
                }
            }
        }
        // Counted for both accepted and duplicate messages.
        updateRcvdMessageStats(message, event, false, isDuplicate);
    }

    /**
     * Only events with a source are checked for a channel. Best-effort channels are counted as
     * best effort and every other QoS as guaranteed. Duplicate and filtered counts are added on
     * top of that bucket. When a message type has no per-type stats, only the engine totals
     * change.
     */
    private final void updateRcvdMessageStats(MessageView message, MessageEvent event, boolean filtered,
            boolean duplicate) {
        AepEngineStats.MessageTypeStats typeStats = getMessageTypeStats(message);
        MessageChannel channel;
        if (event.getSource() != null) {
            channel = event.getMessageChannel();
        } else {
            channel = null;
        }
        if (channel != null) {
            if (channel.getQos() == MessageChannel.Qos.BestEffort) {
                stats.numMsgsRcvdBestEffort += 1L;
                if (typeStats != null) {
                    typeStats.numMsgsRcvdBestEffort += 1L;
                }
            } else {
                stats.numMsgsRcvdGuaranteed += 1L;
                if (typeStats != null) {
                    typeStats.numMsgsRcvdGuaranteed += 1L;
                }
            }
        } else {
            // no channel: the message was sourced locally
            stats.numMsgsSourced += 1L;
            if (typeStats != null) {
                typeStats.numMsgsSourced += 1L;
            }
        }
        if (duplicate) {
            stats.numDupMsgsRcvd += 1L;
            if (typeStats != null) {
                typeStats.numDupMsgsRcvd += 1L;
            }
        }
        if (filtered) {
            stats.numMsgsFiltered += 1L;
            if (typeStats != null) {
                typeStats.numMsgsFiltered += 1L;
            }
        }
    }

    /**
     * Each event is unlinked before it is processed so the loop moves forward. If one message
     * throws, that event is still disposed, but the rest of the batch is left unprocessed in the
     * list.
     */
    private final void onMessageBatch(MessageBatchEvent batchEvent, long eventReceiptTs) {
        UtlList eventBatch = batchEvent.getEventBatch();
        if (tracer.debug) {
            tracer.log(tracePrefix + " Number of events in batch=" + eventBatch.count() + "", Tracer.Level.DEBUG);
        }
        MessageEvent event = null;
        while ((event = (MessageEvent) eventBatch.first()) != null) {
            event.unlink();
            try {
                onMessage(event, eventReceiptTs);
            } finally {
                event.dispose();
            }
        }
    }

    private final void onBusBindingCreated(AepBusBindingCreatedEvent event) {
        if (!isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    private final void onBusBindingCreateFailed(AepBusBindingCreateFailedEvent event) {
        if (!isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    private final void onBusBindingOpening(AepBusBindingOpeningEvent event) {
        if (!isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    private final void onBusBindingOpened(AepBusBindingOpenedEvent event) {
        if (!isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    private final void onBusBindingOpenFailed(AepBusBindingOpenFailedEvent event) {
        if (!isBusBindingInternal(event.getBusBindingName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    /**
     * On internal bindings only the control bus channel is kept. Other internal channels are
     * ignored.
     */
    private final void onChannelUp(AepChannelUpEvent event) {
        String busBindingName = event.getMessageBusBinding().getName();
        if (isBusBindingInternal(busBindingName)) {
            if (busBindingName.equals(CONTROL_BUS_NAME)) {
                controlChannel = event.getMessageChannel();
            }
        } else {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    private final void onBusBindingUp(AepBusBindingUpEvent event) {
        if (!isBusBindingInternal(event.getMessageBusBinding().getName())) {
            dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
        }
    }

    /**
     * The stable sequence number is updated before the application sees the event.
     */
    private final void onMessageStability(MessageStabilityEvent event) {
        outboundMessagingContext.setStableSno(((IRogMessage) event.getMessageView()).getMessageSequenceNumber());
        dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
    }

    /**
     * This is the same unlink and dispose loop as the message batch. An exception stops the rest
     * of the batch.
     */
    private final void onMessageStabilityBatch(MessageStabilityBatchEvent batchEvent) {
        UtlList eventBatch = batchEvent.getEventBatch();
        if (tracer.debug) {
            tracer.log(tracePrefix + " Number of events in batch=" + eventBatch.count() + "", Tracer.Level.DEBUG);
        }
        MessageStabilityEvent event = null;
        while ((event = (MessageStabilityEvent) eventBatch.first()) != null) {
            event.unlink();
            try {
                onMessageStability(event);
            } finally {
                event.dispose();
            }
        }
    }

    private final void onSend(AepSendEvent event) {
        try {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Processing send event " + event + "...", Tracer.Level.DEBUG);
            }
            IRogMessage message = event.getMessage();
            // Sequence numbers are given at send time, in the order sends are processed.
            if (setOutboundSequenceNumbers) {
                message.setMessageSequenceNumber(outboundMessagingContext.nextSno());
            }
            sendMessageCore(event.getMessageChannel(), message);
        } finally {
            event.dispose();
        }
    }

    /**
     * Every value the statistics need is read up front, because the event and its attachment are
     * disposed in the finally block.
     */
    private final void onSendCommitComplete(AepSendCommitCompletionEvent event) {
        long ts = captureTxnLatencyStats ? UtlTime.now() : 0L;
        Transaction.CommitContext commitContext = captureTxnLatencyStats
                ? (Transaction.CommitContext) event.getAttachment() : null;
        Transaction.EventList events = captureTxnLatencyStats ? commitContext.events : null;
        int eventCount = captureTxnLatencyStats & events != null ? events.count() : 0;
        int sendCommitCompletionProcTime = captureTxnLatencyStats ? commitContext.sendCommitCompletionProcTime : 0;
        boolean sendCommitComplete = false;
        try {
            if (tracer.debug) {
                tracer.log(tracePrefix + " A send commit is complete (owners=" + event.owners() + ").",
                        Tracer.Level.DEBUG);
            }
            sendCommitComplete = transaction.onSendCommitComplete(event);
        } finally {
            event.dispose();
            // Processing time adds up over each send commit completion of a transaction. It is
            // recorded only when the last one completes. For example, completions taking 3 and 4
            // record 7.
            if (captureTxnLatencyStats && eventCount > 0) {
                long now = UtlTime.now();
                sendCommitCompletionProcTime += (int) (now - ts);
                if (sendCommitComplete) {
                    stats.txnLeg3ProcTimes.add(sendCommitCompletionProcTime);
                } else {
                    // accumulate until the last send commit of the transaction completes
                    commitContext.sendCommitCompletionProcTime = sendCommitCompletionProcTime;
                }
            }
        }
    }

    private final void onResumeTransaction(AepResumeTransactionEvent event) {
        if (txnTracer.debug) {
            txnTracer.log("Txn #" + event.getCommitContext().id + "(" + event.getCommitContext().stableId + ")..resume",
                    Tracer.Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + " Transaction #" + event.getCommitContext().id + " resumed.", Tracer.Level.DEBUG);
        }
        transaction.launchCommit(event.getCommitContext(), true);
    }

    private final void onRoleChange(IStoreBindingRoleChangedEvent event) {
        try {
            // Activation is attempted before the application receives the role change.
            checkAndGoActive(event.getRole());
        } catch (EAepException e) {
            // the role change is still dispatched below
        }
        dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
    }

    private final void onStoreCommitComplete(IStoreCommitCompletionEvent event) {
        if (tracer.debug) {
            tracer.log(tracePrefix + " A store commit is complete.", Tracer.Level.DEBUG);
        }
        long ts = captureTxnLatencyStats ? UtlTime.now() : 0L;
        try {
            // Store commits that do not belong to an engine transaction are passed to the
            // application. The processing time is recorded even if completion handling throws.
            if (!transaction.onStoreCommitComplete(event)) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Commit is not an AEP commit (attachment=" + event.getAttachment() + ").",
                            Tracer.Level.DEBUG);
                }
                dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
            }
        } finally {
            if (captureTxnLatencyStats) {
                stats.txnLeg2ProcTimes.add(UtlTime.now() - ts);
            }
        }
    }

    private final boolean onObjectAddition(IStoreObjectAddedEvent event) {
        IStoreObject object = event.getObject();
        if (tracer.debug) {
            tracer.log(tracePrefix + " Received an object added event (object=" + object + " id=" + object.getId() + ")",
                    Tracer.Level.DEBUG);
        }
        if (object instanceof IRogNode) {
            IRogNode node = (IRogNode) object;
            if (msgTracer.debug) {
                msgTrace("[OBJ-ADD-IN]", node);
            }
            AepFlow flow = (AepFlow) flows.get(node.getGraphId());
            if (tracer.debug) {
                tracer.log(tracePrefix + " ...flow=" + flow, Tracer.Level.DEBUG);
            }
            IRogNode state = flow != null ? flow.getApplicationState() : null;
            if (tracer.debug) {
                tracer.log(tracePrefix + " ...state=" + state, Tracer.Level.DEBUG);
            }
            // Checked by identity, so only the flow's own application state node starts the
            // callback.
            if (state == node) {
                onApplicationStateCreated(state);
            }
            transaction.id(event.getTransactionId());
            transaction.stableId(event.getStableTransactionId());
            // The caller receives the commit-end flag so it can tell when the last object of a
            // replicated commit has arrived. Objects that are not nodes return false.
            return event.isCommitEnd();
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + " ...object is not an AEP managed state element.", Tracer.Level.DEBUG);
        }
        dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
        return false;
    }

    private final boolean onObjectUpdate(IStoreObjectUpdatedEvent event) {
        IStoreObject object = event.getObject();
        if (tracer.debug) {
            tracer.log(tracePrefix + " Received an object update event (object=" + object + " id=" + object.getId()
                    + ")", Tracer.Level.DEBUG);
        }
        if (object instanceof IRogNode) {
            IRogNode node = (IRogNode) object;
            if (msgTracer.debug) {
                msgTrace("[OBJ-UPD-IN]", node);
            }
            transaction.id(event.getTransactionId());
            transaction.stableId(event.getStableTransactionId());
            return event.isCommitEnd();
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + " ...object is not an AEP managed state element.", Tracer.Level.DEBUG);
        }
        dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
        return false;
    }

    private final boolean onObjectRemoval(IStoreObjectRemovedEvent event) {
        IStoreObject object = event.getObject();
        if (tracer.debug) {
            tracer.log(tracePrefix + " Received an object removed event (object=" + object + " id=" + object.getId()
                    + ")", Tracer.Level.DEBUG);
        }
        if (object instanceof IRogNode) {
            IRogNode node = (IRogNode) object;
            if (msgTracer.debug) {
                msgTrace("[OBJ-REM-IN]", node);
            }
            transaction.id(event.getTransactionId());
            transaction.stableId(event.getStableTransactionId());
            return event.isCommitEnd();
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + " ...object is not an AEP managed state element.", Tracer.Level.DEBUG);
        }
        dispatchEvent((Event) event, ExceptionHandlingPolicy.TrapAndDiscard);
        return false;
    }

    private final boolean onObjectReceipt(IStoreObjectReceivedEvent event) {
        IStoreObject object = event.getObject();
        if (tracer.debug) {
            tracer.log(tracePrefix + " Received an object received event (object=" + object + " id=" + object.getId()
                    + ")", Tracer.Level.DEBUG);
        }
        if (object instanceof IRogMessage) {
            IRogMessage message = (IRogMessage) object;
            if (msgTracer.debug) {
                msgTrace("[MSG-REPL-IN]", message);
            }
            // Objects replicated while the engine is still starting are marked as replayed.
            if (state == State.Starting) {
                message.setAsReplayedMessage(true);
            }
            if (haPolicy == HAPolicy.EventSourcing) {
                long transactionId = transaction.id();
                // Under event sourcing, while the engine is still at transaction 1, the first
                // replicated transaction must be 2. This is checked before the engine adopts the
                // event's id.
                if (midstreamInitializationValidation && transactionId == 1L && event.getTransactionId() != 2L) {
                    throw new IllegalStateException(role + " invalid transaction id (exp=2, actual="
                            + event.getTransactionId() + ")");
                }
            }
            transaction.id(event.getTransactionId());
            transaction.stableId(event.getStableTransactionId());
            int environmentProviderId = AepEnvironmentProviderProxy.getId(message);
            // A value of -1 means no environment provider is involved. Any other value is used
            // directly as an index into the provider proxies.
            if (environmentProviderId == -1) {
                if (haPolicy == HAPolicy.EventSourcing) {
                    // replay the replicated message as if it had been received
                    message.acquire();
                    MessageEvent messageEvent = MessageEvent.create(null, null, message, null);
                    try {
                        message.setTag(0, messageEvent);
                        onMessage(messageEvent, 0L);
                    } finally {
                        messageEvent.dispose();
                    }
                } else {
                    if (haPolicy != HAPolicy.StateReplication) {
                        throw new InternalError("Received a message  ('" + object.getClass().getSimpleName()
                                + "') through the store with unknown HA policy ['" + haPolicy + "'].");
                    }
                    if (message.getMessageReflector() != null && message.getMessageReflector().needsSync()) {
                        message.sync();
                    }
                    outboundMessagingContext.enqueInOutboundQueue(message);
                    // Keeps the outbound sequence number in step with each replicated message.
                    outboundMessagingContext.setSno(message.getMessageSequenceNumber());
                    // The last-transaction marker is taken only from cluster control messages and
                    // only after start-up. If no cause is carried, the cause is cleared to null.
                    if (state != State.Starting && message.getIsLastTransaction()
                            && message instanceof AepClusterControlMessage) {
                        AepClusterControlMessage controlMessage = (AepClusterControlMessage) message;
                        lastTransactionCause = controlMessage.getLastTransactionCause() != null
                                ? new Exception(controlMessage.getLastTransactionCause()) : null;
                        lastTransaction = event.getTransactionId();
                    }
                }
            } else {
                environmentProviderProxies[environmentProviderId].startPlayback(message);
            }
            return event.isCommitEnd();
        }
        // Unlike the other store handlers, a non-message object is not dispatched to the
        // application. It is only logged.
        tracer.log(tracePrefix + " Received a store message ('" + object.getClass().getSimpleName()
                + "') through the store that not an ROG message. Discarding...", Tracer.Level.WARNING);
        return false;
    }

}
