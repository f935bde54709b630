package com.prilavia.aep;

import com.prilavia.aep.event.AepOutOfOrderSendCommitCompletionAlertEvent;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.OdsException;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlPlist;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;
import java.util.List;
import java.util.Map;

public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {
    private final String tracePrefix;

    //
    // Bus managers
    //
    private final List<AepBusManager> busManagerList;
    private final Map<String, AepBusManager> busManagers;

    //
    // Stats
    //
    private final AepEngineStats stats;

    private final OutboundMessagingContext outboundMessagingContext;

    //
    // HA Policy
    //
    public enum HAPolicy {
    	EventSourcing,
        StateReplication;
    }

    private final HAPolicy haPolicy;

    //
    // Replication policy
    //
    private final ReplicationPolicy replicationPolicy;
	private final boolean captureTxnLatencyStats;
    private final boolean enableSendCommitCompleteSequenceAlerts;
    private final boolean replicateInParallel;
    
    // Tracing configuration
    private final Tracer txnTracer;
    
    private final IEventMultiplexer multiplexer;    
    private final IStoreBinding store;
    private final IRogGraphCollection flows;
	private int numEnvironmentProviderProxies;

    //
    // Message loggers
    //
    private volatile IRogMessageLogger inboundMessageLogger;
    private volatile IRogMessageLogger outboundMessageLogger;
    
    private volatile IStoreBinding.Role role;
    private volatile long lastTransaction;
    private volatile Exception lastTransactionCause;
    /**
     * -1 until the first transaction commit completes.
     */
    private volatile long lastCommitCompleteTs = -1;

    //
    // Transaction
    //
    final class Transaction {
    	private long id;
        final void id(long id) {
            this.id = id;
        }
        final long id() {
            return this.id;
        }
        
        private long stableId;
        final void stableId(long id) {
        	this.stableId = id;
        }
        final long stableId() {
            return this.stableId;
        }
    	/**
    	 * Flows that joined the current transaction. flow.head identifies this list when the flow
    	 * is linked into it.
    	 */
    	private final UtlList flows; 

        /**
         * A flow can sit in only one list. Adding it again to this transaction is a no-op, and a
         * flow linked into any other list is an internal error.
         */
        final void addFlow(AepFlow flow) {
            if(!flow.isLinked()) {
                if(tracer.debug)
                    tracer.log(
                        tracePrefix + " Adding flow '" + flow.getFlowId() + "' to current transaction...",
                        Tracer.Level.DEBUG
                    );
                flows.append(flow);
            }
            else if(flow.head != flows) {
            	throw new InternalError("flow is in a list but not transaction's flow list!");
            }
            else if(tracer.debug) {
                tracer.log(
                    tracePrefix + " Flow '" + flow.getFlowId() + "' is already in current transaction...",
                    Tracer.Level.DEBUG
                );
            }
        }

        private final UtlPool<EventList> eventListPool;
        private final UtlPool<BusManagerList> busManagerListPool;
        
        /**
         * The event list is taken from the pool on the first event only. start() must come first,
         * since the events go into the current commit context.
         */
        final void addEvent(Event event) {
            if(tracer.debug)
    			tracer.log(
    					tracePrefix + " Adding event to current transaction...",
    					Tracer.Level.DEBUG
    			);

            if(currentCommitContext.events == null) {
                currentCommitContext.events = eventListPool.get(null);
            }
            currentCommitContext.events.append(event);
        }

        private BusManagerList busManagers;
        final void addBusManager(AepBusManager busManager) {
            if(tracer.debug)
    			tracer.log(
    					tracePrefix + " Adding bus manager '" + busManager.getBusBinding().getName() + "' to current transaction...",
    					Tracer.Level.DEBUG
    			);

            if(busManagers == null) {
                busManagers = busManagerListPool.get(null);;
            }
            busManagers.add(busManager);
        }

        private final UtlPool<CommitContext> commitContextPool;
        private CommitContext currentCommitContext;
                
        /**
         * Holds commit contexts in the order their send commits must be completed.
         */
        private final UtlPlist<CommitContext> sendCommitCompletionQueue;

        final boolean isStarted() {
            return this.currentCommitContext != null;
        }

        private long startTs;
        private int cumulativeMessagePreProcessingTimeBeforeStart;
        private int cumulativeMessageProcessingTimeBeforeStart;
        /**
         * A fresh commit context is taken from the pool and tagged with the current id and
         * stableId. isStarted() is true from here until the context is replaced.
         */
        final void start(final long startingEventReceiptTs) {   
        	this.currentCommitContext = commitContextPool.get(null);
            this.currentCommitContext.id = this.id;
            this.currentCommitContext.stableId = this.stableId;
            if(captureTxnLatencyStats) {
                // Save pre-first-message timings
            	startTs = startingEventReceiptTs;
            	cumulativeMessagePreProcessingTimeBeforeStart = 0;
            	cumulativeMessageProcessingTimeBeforeStart = 0;
            }
        }

        private final void doStoreCommitCore(CommitContext context) {
            if(store != null) {
                try {
                    switch(replicationPolicy) {
                        // A pipelined commit carries the context as the attachment of its
                        // completion event. Only a synchronous completion is recorded here;
                        // otherwise the state is left for the completion event to settle.
                        case Pipelined: {
                            IStoreCommitCompletionEvent completionEvent = store.createCommitCompletionEvent();
                            completionEvent.setAttachment(context);
                            store.commit(
                                context.id,
                                context.stableId,
                                context.messagesToReplicate,
                                context.messagesToReplicateCount,
                                completionEvent.setDispatch(true),
                                8
                            );
                            // Completed in line, so the completion event is not needed
                            if(completionEvent.wasSyncComplete()) {
                                completionEvent.dispose();
                                context.storeCommitState.set(1);
                            }
                            break;
                        }
                        // An asynchronous commit has no completion event and counts as done as
                        // soon as it is handed to the store.
                        case Asynchronous: {
                            store.commit(
                                context.id,
                                context.stableId,
                                context.messagesToReplicate,
                                context.messagesToReplicateCount,
                                null,
                                0
                            );
                            context.storeCommitState.set(1);
                            break;
                        }
                        default:
                            break;
                    }
                }
                catch(OdsException e) {
                    throw new InternalError("failure encountered in committing the application store [" + e.toString() + "]");
                }
            }
            else {
                // With no store there is nothing to commit, so the store step counts as done at
                // once.
                context.storeCommitState.set(1);
            }
        }

        private final void doStoreCommit(CommitContext context) {
            if(txnTracer.debug)
                txnTracer.log(
                    "Txn #" + context.id + "(" + context.stableId + ")..doStoreCommit",
                    Tracer.Level.DEBUG
                );
            if(tracer.debug)
                tracer.log(
                    tracePrefix + " Committing store...",
                    Tracer.Level.DEBUG
                );

            stats.numStoreCommitsStarted++;
            if(captureTxnLatencyStats) {
                long now = UtlTime.now();
                // The prologue latency runs from the start of the commit to the start of the store
                // commit.
                stats.commitPrologueLatencies.add(now - context.commitStartTs);
                context.storeCommitStartTs = now;
            }

            // With parallel replication the store commit is not issued from here, and only the
            // countdown below applies.
            if(!replicateInParallel) {
                doStoreCommitCore(context);
            }

            // The store commit is complete once its state counts down to zero
            if(context.storeCommitState.decrementAndGet() == 0) {
                onStoreCommitComplete(context);
            }
        }

        private final CommitContext doInboundMessageLogging(CommitContext context, boolean prepareMessage) {
            if(txnTracer.debug)
                txnTracer.log(
                    "Txn #" + context.id + "(" + context.stableId + ")..doInboundMessageLogging",
                    Tracer.Level.DEBUG
                );
            if(tracer.debug)
                tracer.log(
                    tracePrefix + " Logging inbound messages (prepare=" + prepareMessage + ")...",
                    Tracer.Level.DEBUG
                );

            if(inboundMessageLogger != null) {
                EventList events = context.events;
                if(events != null) {
                    Event[] array = events.array();
                    if(array != null) {
                        int count = events.count();
                        for(int i = 0; i < count; i++) {
                            if(array[i] instanceof MessageEvent) {
                                MessageView view = ((MessageEvent)array[i]).getMessageView();
                                if(view instanceof IRogMessage) {
                                    IRogMessage message = (IRogMessage)view;
                                    try {
                                        if(prepareMessage) {
                                            context.prepareInboundMessageForLoggingAndOrReplication(message);
                                        }
                                        // Flush with the last message of the transaction
                                        inboundMessageLogger.log(message, i == count - 1);
                                    }
                                    catch(Throwable e) {
                                        handleInboundMessageLoggerException(e, view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return context;
        }

        private final void doOutboundMessageLogging(CommitContext context, boolean prepareMessage) {
            if(txnTracer.debug)
                txnTracer.log(
                    "Txn #" + context.id + "(" + context.stableId + ")..doOutboundMessageLogging",
                    Tracer.Level.DEBUG
                );
            if(tracer.debug)
                tracer.log(
                    tracePrefix + " Logging outbound messages (prepare=" + prepareMessage + ")...",
                    Tracer.Level.DEBUG
                );

            if(outboundMessageLogger != null) {
                try {
                    int count = outboundMessagingContext.flushLogQueue(context, prepareMessage);
                    if(tracer.debug)
                        tracer.log(
                            tracePrefix + " ..." + count + " messages were dispatched for logging.",
                            Tracer.Level.DEBUG
                        );

                    // When the store's persistence quorum is met, the outbound log is not flushed.
                    // Otherwise it gets a flush with sync=false.
                    if(store != null && store.isPersistenceQuorumMet()) {
                        if(tracer.debug)
                            tracer.log(
                                tracePrefix + " ...not flushing the log (persistence quorum is met).",
                                Tracer.Level.DEBUG
                            );
                    }
                    else {
                        if(tracer.debug)
                            tracer.log(
                                tracePrefix + " ...flushing the log (sync=false).",
                                Tracer.Level.DEBUG
                            );
                        outboundMessageLogger.flush(false);
                    }
                }
                catch(Throwable e) {
                    handleOutboundMessageLoggerException(e, null);
                }
            }
            else if(tracer.debug) {
                tracer.log(
                    tracePrefix + " ...outbound message logging is not enabled",
                    Tracer.Level.DEBUG
                );
            }
        }

        private final void onSendCommitCompleteOrdered(CommitContext context) {
            if(txnTracer.debug)
                txnTracer.log(
                    "Txn #" + context.id + "(" + context.stableId + ")..onSendCommitCompleteOrdered",
                    Tracer.Level.DEBUG
                );

            stats.numSendCommitsCompleted++;
            // The send latency is recorded only if the send commit start time was set.
            if(context.sendCommitStartTs > 0) {
                long now = UtlTime.now();
                stats.commitSendLatencies.add(now - context.sendCommitStartTs);
                context.sendCommitCompleteTs = now;
            }
            onCommitComplete(context);
        }

        private final void onSendCommitComplete(CommitContext context) {
            if(txnTracer.debug)
                txnTracer.log(
                    "Txn #" + context.id + "(" + context.stableId + ")..onSendCommitComplete",
                    Tracer.Level.DEBUG
                );
            if(tracer.debug)
                tracer.log(
                    tracePrefix + " All send commits are complete (txn #" + context.id + ").",
                    Tracer.Level.DEBUG
                );

            EventList events = context.events;
            long meanInTs = events != null ? events.meanInTs : 0L;
            long meanOutTs = context.meanOutTs;
            // Latency is recorded only when both mean timestamps are set. The difference is
            // divided by 1000 for the trace, so a difference of 1,500,000 logs as 1500 us.
            if(meanInTs > 0 && meanOutTs > 0) {
                if(tracer.debug)
                    tracer.log(
                        tracePrefix + " ...in-out latency = " + (meanOutTs - meanInTs) / 1000L + " us.",
                        Tracer.Level.DEBUG
                    );
                stats.inOutLatencies.add(meanOutTs - meanInTs);
            }
            else if(tracer.debug) {
                tracer.log(
                    tracePrefix + " ...in-out latency not calculated.",
                    Tracer.Level.DEBUG
                );
            }

            // The stable outbound sequence number moves forward before queued contexts are
            // released.
            outboundMessagingContext.setStableSno(context.lastOutboundSno);
            try {
                context.sendCommitComplete = true;

                long thisTxnId = context.id;
                boolean thisHasOutboundMsgs = context.hasOutboundMsgs;
                boolean thisHasGuarOutboundMsgs = context.hasGuarOutboundMsgs;
                boolean terminatedAheadOfIncompleteOutOfOrder = false;
                boolean thisReleased = false;
                boolean releasedAfterThis = false;
                boolean releasedAfterThisOutOfOrder = false;
                long firstReleasedTxnId = -1L;
                long lastReleasedTxnId = -1L;
                long firstIncompleteTxnId = -1L;

                BusManagerList busManagerList = context.busManagers;
                if(busManagerList != null) {
                    // Finishing this context inside the loop disposes its busManagers. Acquiring
                    // the list here keeps it usable for canCompleteAfter on later entries, and the
                    // dispose after the loop releases it again.
                    busManagerList.acquire();
                }

                // Release completed transactions in order, stopping at the first incomplete one
                UtlPlist.Element<CommitContext> element;
                // Contexts leave the queue only from the head. Each completed head is removed and
                // finished in order, and the loop stops at the first one still incomplete. A
                // context that completes early therefore waits here until every earlier one is
                // done.
                while((element = sendCommitCompletionQueue.first()) != null) {
                    CommitContext queueContext = element.getObject();
                    if(queueContext.sendCommitComplete) {
                        if(enableSendCommitCompleteSequenceAlerts) {
                            firstReleasedTxnId = firstReleasedTxnId == -1L ? queueContext.id : firstReleasedTxnId;
                            lastReleasedTxnId = queueContext.id;
                            // Order matters: releasedAfterThis picks up thisReleased before this
                            // context sets it, so it becomes true only for entries released after
                            // this context, never for this context itself. For a queue of T5 done,
                            // T6 (this) and T7 done, only T7 counts as released after this.
                            releasedAfterThis |= thisReleased;
                            thisReleased |= queueContext == context;
                            if(releasedAfterThis && !releasedAfterThisOutOfOrder) {
                                releasedAfterThisOutOfOrder = thisHasOutboundMsgs
                                    && queueContext.hasOutboundMsgs
                                    && thisHasGuarOutboundMsgs == queueContext.hasGuarOutboundMsgs
                                    && !busManagerList.canCompleteAfter(queueContext.busManagers);
                            }
                        }
                        sendCommitCompletionQueue.remove(element);
                        onSendCommitCompleteOrdered(queueContext);
                        continue;
                    }

                    if(enableSendCommitCompleteSequenceAlerts) {
                        firstIncompleteTxnId = queueContext.id;
                        terminatedAheadOfIncompleteOutOfOrder = !queueContext.canSendCommmitCompleteAfter(context);
                    }
                    break;
                }

                if(busManagerList != null) {
                    busManagerList.dispose();
                }

                // An alert is raised only when this transaction sent messages and completion order
                // was broken. Either this context was held back behind an incomplete one that
                // cannot complete after it, or a later context was released that could not
                // complete after this one.
                if(enableSendCommitCompleteSequenceAlerts
                    && thisHasOutboundMsgs
                    && ((!thisReleased && terminatedAheadOfIncompleteOutOfOrder) || (releasedAfterThis && releasedAfterThisOutOfOrder))) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("\n").append(getDescriptor().getName()).append(": Received an out-of-order send commit completion").append("\n");
                    sb.append("Stack trace:\n");
                    sb.append(UtlThrowable.prepareStackTrace(new Exception()));
                    sb.append("Transaction ids {").append("\n");
                    sb.append("...completed=").append(thisTxnId).append("\n");
                    sb.append("...first released=").append(firstReleasedTxnId).append("\n");
                    sb.append("...last released=").append(lastReleasedTxnId).append("\n");
                    sb.append("...first incomplete=").append(firstIncompleteTxnId).append("\n");
                    sb.append("Logging exception and continuing...\n");
                    tracer.log(sb.toString(), Tracer.Level.SEVERE);
                    // Failing to dispatch the alert event is printed and ignored, so it never
                    // interrupts send commit completion.
                    try {
                        multiplexer.multiplexEvent(
                            AepOutOfOrderSendCommitCompletionAlertEvent.create(thisTxnId, firstReleasedTxnId, lastReleasedTxnId, firstIncompleteTxnId),
                            0
                        );
                    }
                    catch(Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            finally {
                // The queue size stat is refreshed even if releasing a context throws.
                stats.sendCommitCompletionQueueSize = sendCommitCompletionQueue.count();
            }
        }

        private final void onStoreCommitComplete(CommitContext context) {
            if(txnTracer.debug)
                txnTracer.log(
                    "Txn #" + context.id + "(" + context.stableId + ")..onStoreCommitComplete",
                    Tracer.Level.DEBUG
                );

            stats.numStoreCommitsCompleted++;
            // The store latency is recorded only if the store commit start time was set.
            if(context.storeCommitStartTs > 0) {
                long now = UtlTime.now();
                stats.commitStoreLatencies.add(now - context.storeCommitStartTs);
                context.storeCommitCompleteTs = now;
            }

            if(tracer.debug)
                tracer.log(
                    tracePrefix + " Store commit is complete (txn #" + context.id + ").",
                    Tracer.Level.DEBUG
                );

            doSendCommit(context);
        }

        private final void onCommitComplete(CommitContext context) {
            if(txnTracer.debug)
                txnTracer.log(
                    "Txn #" + context.id + "(" + context.stableId + ")..CommitComplete",
                    Tracer.Level.DEBUG
                );
            if(tracer.debug)
                tracer.log(
                    tracePrefix + " Transaction #" + context.id + " is complete.",
                    Tracer.Level.DEBUG
                );

            EventList events = context.events;
            long meanInTs = events != null ? events.meanInTs : 0L;
            if(meanInTs > 0) {
                long currTs = UtlTime.now();
                if(tracer.debug)
                    tracer.log(
                        tracePrefix + " ...in-ack latency = " + (currTs - meanInTs) / 1000L + " us.",
                        Tracer.Level.DEBUG
                    );
                stats.inAckLatencies.add(currTs - meanInTs);
            }
            else if(tracer.debug) {
                tracer.log(
                    tracePrefix + " ...in-ack latency not calculated.",
                    Tracer.Level.DEBUG
                );
            }

            // Log and acknowledge the inbound events
            if(events != null) {
                try {
                    // Inbound messages are logged only on the primary. They are prepared for
                    // logging only under StateReplication; outbound messages are prepared only
                    // under EventSourcing.
                    if(role == IStoreBinding.Role.Primary) {
                        doInboundMessageLogging(context, haPolicy == HAPolicy.StateReplication);
                    }
                    Event[] array = events.array();
                    int count = events.count();
                    if(array != null) {
                        for(int i = 0; i < count; i++) {
                            ackEvent(array[i]);
                        }
                    }
                }
                finally {
                    events.clear();
                    events.dispose();
                }
            }

            doOutboundMessageLogging(context, haPolicy == HAPolicy.EventSourcing);

            context.events = null;
            BusManagerList busManagers = context.busManagers;
            if(busManagers != null) {
                busManagers.dispose();
                context.busManagers = null;
            }

            // The slots below numEnvironmentProviderProxies are disposed and nulled, and the count
            // is reset to that number. This keeps those slots reserved at the front of the array
            // for the next transaction.
            IRogMessage[] messagesToReplicate = context.messagesToReplicate;
            for(int i = 0; i < numEnvironmentProviderProxies; i++) {
                if(messagesToReplicate[i] != null) {
                    messagesToReplicate[i].dispose();
                    messagesToReplicate[i] = null;
                }
            }
            context.messagesToReplicateCount = numEnvironmentProviderProxies;

            stats.numCommitsCompleted++;
            // This is wall-clock milliseconds, while the latency stats use UtlTime. The field
            // stays -1 until the first commit completes.
            lastCommitCompleteTs = System.currentTimeMillis();
            if(captureTxnLatencyStats) {
                long now = UtlTime.now();
                if(context.sendCommitCompleteTs > 0) {
                    stats.commitEpilogueLatencies.add(now - context.sendCommitCompleteTs);
                }
                stats.commitFullLatencies.add(now - context.commitStartTs);
            }

            // Completing the transaction marked as last stops the engine with the cause saved for
            // it. The stable id is then advanced and the context returned to its pool.
            if(lastTransaction == context.id) {
                if(tracer.debug)
                    tracer.log(
                        tracePrefix + " Transaction #" + lastTransaction + " is last transaction. Stopping engine.",
                        Tracer.Level.DEBUG
                    );
                stop(lastTransactionCause);
            }

            stableId(context.id);
            context.dispose();
        }
    }
}
