package com.prilavia.aep;
import com.prilavia.aep.event.AepTransactionStageEvent;
import com.prilavia.event.Event;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.event.MessageChannelEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlPlist;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlTime;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 *Engine enclaves handle receipt of input messages, generation and enqueue of output messages for transmission and durable persistence
 */
public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {

    private final String tracePrefix;
    private final AepEngineDescriptor engineDescriptor;

    private final Map<String, AepBusManager> busManagers;
    private final AepEngineStats stats;
    private final Transaction transaction;

    private final int adaptiveCommitBatchCeiling;
    private final boolean replicateSolicitedSends;
    private final boolean captureTxnLatencyStats;
    private final boolean replicateByMessaging;

    private final Tracer snoTracer;
    private final Tracer msgTracer;
    private final Tracer txnTracer;

    private final int senderId;

    private final IEventMultiplexer multiplexer;
    private final IStoreBinding store;
    private final IRogGraphCollection flows;
    private int numEnvironmentProviderProxies;

    /**
     * Manages transaction processing
     */
    final class Transaction {
        /**
         * Transaction ids start at 1.
         */
        private long id = 1, stableId;
        private final UtlList flows;
        private final UtlPool<EventList> eventListPool;
        private final UtlPool<BusManagerList> busManagerListPool;
        private BusManagerList busManagers;
        private final UtlPool<CommitContext> commitContextPool;
        private final UtlPlist<CommitContext> sendCommitCompletionQueue;

        Transaction() {
            this.flows = UtlList.create();
            // The pools are created non-threaded, so they must only be used from a single thread.
            this.eventListPool = UtlPool.create("aep.txn.evlist", AepEngine.this.engineDescriptor.getName(), new EventListFactory(), UtlPool.Params.create().setThreaded(false));
            this.busManagerListPool = UtlPool.create("aep.txn.bmlist", AepEngine.this.engineDescriptor.getName(), new BusManagerListFactory(), UtlPool.Params.create().setThreaded(false));
            this.commitContextPool = UtlPool.create("aep.txn.commitctx", AepEngine.this.engineDescriptor.getName(), new CommitContextFactory(), UtlPool.Params.create().setThreaded(false));
            this.sendCommitCompletionQueue = UtlPlist.create();
        }

        final class BusManagerListFactory implements UtlPool.Factory<BusManagerList> {

            @Override
            public final BusManagerList createItem(Object params) {
                return new BusManagerList();
            }

            @Override
            public final BusManagerList[] createItemArray(int count) {
                return new BusManagerList[count];
            }
        }

        final class EventListFactory implements UtlPool.Factory<EventList> {
            @Override
            public final EventList createItem(Object params) {
                return new EventList();
            }

            @Override
            public final EventList[] createItemArray(int count) {
                return new EventList[count];
            }
        }

        final class CommitContextFactory implements UtlPool.Factory<CommitContext> {
            @Override
            public final CommitContext createItem(Object params) {
                return new CommitContext();
            }

            @Override
            public final CommitContext[] createItemArray(int count) {
                return new CommitContext[count];
            }
        }

        /**
         * Acknowledges one processed event and always disposes of it. Errors are printed and not
         * propagated, so one failed acknowledgement cannot break the caller's loop.
         */
        private final void ackEvent(Event event) {
            try {

                IEventAcknowledger acknowledger = event.getAcknowledger();
                AepBusManager busManager = null;
                // A bus manager is looked up only for message channel events that carry an
                // acknowledger, since only those can need a flush after acking.
                if (acknowledger != null) {
                    if (event instanceof MessageChannelEvent) {
                        MessageChannel msgChannel = ((MessageChannelEvent)event).getMessageChannel();
                        if (msgChannel != null) {
                            busManager = (AepBusManager)msgChannel.getMessageBusBinding().getAttachment();
                        }
                    }
                }

                if (tracer.debug) {
                    tracer.log(tracePrefix + " Acknowledging event " + event, Level.DEBUG);
                    tracer.log(tracePrefix + " ...event=" + event, Level.DEBUG);
                    tracer.log(tracePrefix + " ...acknowledger=" + acknowledger, Level.DEBUG);
                    tracer.log(tracePrefix + " ...busManager=" + busManager, Level.DEBUG);
                }

                if (acknowledger != null) {
                    if ((snoTracer.debug) && (event instanceof MessageEvent)) {
                        snoTracer.log("--> [" + AepEngine.this.senderId + ", " + ((MessageEvent)event).getMessageView().getMessageSequenceNumber() + "] ACK", Level.DEBUG);
                    }
                    acknowledger.ack(event);
                    // If this bus's acknowledgements need a flush, the bus manager is added to the
                    // transaction so the flush happens along with it.
                    if ((busManager != null) && (busManager.acksRequireFlush())) {
                        AepEngine.this.transaction.addBusManager(busManager);
                    }
                }

                // This counter is skipped if anything above throws.
                ++AepEngine.this.stats.numFlowEventsProcComplete;
            }
            catch (Throwable e) {
                e.printStackTrace();
            }
            finally {
                event.dispose();
            }

        }

        /**
         * Stamps each pending environment change message with this transaction's stable id and
         * outbound flag before replication.
         */
        private final CommitContext doEnvironmentChangeMessageReplicatePrepare(CommitContext context) {

            // ...prepare messages for replication, log and trace

            IRogMessage[] messages = context.messagesToReplicate;

            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id + "(" + context.stableId + ")..doEnvironmentChangeMessageReplicatePrepare", Level.DEBUG);
            }
            if (tracer.debug) {
                tracer.log(tracePrefix + " Preparing environment change messages...", Level.DEBUG);
            }

            // Only the reserved environment slots are visited. Null slots are skipped, and each
            // non-null message is replaced by its prepared form.
            for (int i = 0; i < numEnvironmentProviderProxies; i++) {
                if (messages[i] != null) {
                    messages[i] = context.prepareInboundMessageForLoggingAndOrReplication(messages[i]);
                    if (msgTracer.debug) {
                        msgTrace("[MSG-REPL-OUT]", messages[i]);
                    }
                }
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + " Prepared " + numEnvironmentProviderProxies + " environment change messages for replication.", Level.DEBUG);
            }

            return context;
        }

        /**
         * A single entry is reused for every persisted message. It is reinitialized on each call,
         * so persistMessage must not be entered again while a write is in progress.
         */
        private final StoreCommitEntry messagePersisterCommitEntry = StoreCommitEntry.create();

        private final void persistMessage(IRogMessage msg, IStorePersister persister, CommitContext context, boolean commitStart, boolean commitEnd) {
            messagePersisterCommitEntry.init(
                                             IStoreBinding.Operation.Send,
                                             msg.getId(), msg.getOfid(), msg.getType(),
                                             context.id, context.stableId, 0,
                                             msg, msg.serializeToPacket(), msg.getContentEncodingType(),
                                             commitStart, commitEnd);
            try {
                persister.writeCommitEntry(messagePersisterCommitEntry, false, false);
            }
            catch (Exception e) {
                // Runtime exceptions pass through unchanged. Checked exceptions are wrapped so
                // callers need no throws clause.
                if (e instanceof RuntimeException) {
                    throw (RuntimeException)e;
                }
                throw new RuntimeException(e);
            }
            finally {
                // The serialized packet is released after every write, including a failed one.
                messagePersisterCommitEntry.serializedObject.dispose();
            }
        }

        private final CommitContext doInboundMessagePersist(CommitContext context) {
            IStorePersister persister;
            // Persisting happens only when replicating by messaging and the store has a persister.
            // Otherwise the context is returned untouched.
            if (replicateByMessaging && (store != null) && ((persister = store.getPersister()) != null)) {

                if (txnTracer.debug) {
                    txnTracer.log("Txn #" + context.id + "(" + context.stableId + ")..doInboundMessagePersist", Level.DEBUG);
                }
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Persisting inbound messages...", Level.DEBUG);
                }

                // ...persist messages

                int numPrepared = 0;
                EventList events = context.events;
                if (events != null) {
                    Event[] array = events.array();
                    if (array != null) {
                        int count = events.count();
                        for (int i = 0; i < count; i++) {
                            if (array[i] instanceof MessageEvent) {
                                MessageView view = ((MessageEvent)array[i]).getMessageView();
                                if (view instanceof IRogMessage) {
                                    // The commit start and end flags follow positions 0 and
                                    // count-1 of the event list, not the count of messages
                                    // actually persisted.
                                    persistMessage(context.prepareInboundMessageForLoggingAndOrReplication((IRogMessage)view), persister, context, (i == 0), (i == (count - 1)));
                                    if (msgTracer.debug) {
                                        msgTrace("[MSG-PER]", (IRogMessage)view);
                                    }
                                    numPrepared++;
                                }
                            }
                        }
                    }
                }

                if (tracer.debug) {
                    tracer.log(tracePrefix + " Persisted " + numPrepared + " messages.", Level.DEBUG);
                }
            }

            return context;
        }

        private final CommitContext doInboundMessageReplicatePrepare(CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id + "(" + context.stableId + ")..doInboundMessageReplicatePrepare", Level.DEBUG);
            }
            if (tracer.debug) {
                tracer.log(tracePrefix + " Replicating inbound messages...", Level.DEBUG);
            }

            // ...prepare messages for replication, log and trace

            int numPrepared = 0;
            EventList events = context.events;
            if (events != null) {
                Event[] array = events.array();
                if (array != null) {
                    int count = events.count();
                    for (int i = 0; i < count; i++) {
                        if (array[i] instanceof MessageEvent) {
                            MessageEvent event = (MessageEvent)array[i];
                            MessageView view = event.getMessageView();
                            if (view instanceof IRogMessage) {
                                // There is room for only max(1, adaptiveCommitBatchCeiling)
                                // inbound messages past the reserved slots. Preparing more message
                                // events than that in one context throws
                                // ArrayIndexOutOfBoundsException.
                                context.messagesToReplicate[context.messagesToReplicateCount++] = context.prepareInboundMessageForLoggingAndOrReplication((IRogMessage)view);
                                if (msgTracer.debug) {
                                    msgTrace("[MSG-REPL-OUT]", (IRogMessage)view);
                                }
                                numPrepared++;
                            }
                        }
                    }
                }
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + " Prepared " + numPrepared + " inbound messages for replication.", Level.DEBUG);
            }

            return context;
        }

        private final CommitContext doOutboundMessageReplicatePrepare(CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id + "(" + context.stableId + ")..doOutboundMessageReplicatePrepare", Level.DEBUG);
            }

            // ...prepare messages for replication, log and trace
            if (replicateSolicitedSends) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " Replicating outbound messages...", Level.DEBUG);
                }
                BusManagerList busManagers = context.busManagers;
                if ((busManagers != null) && (busManagers.count() > 0)) {
                    AepBusManager[] array = busManagers.array();
                    // The whole backing array is walked, so unused slots come through as null and
                    // are skipped.
                    for (AepBusManager busManager : array) {
                        if (busManager != null) {
                            if (tracer.debug) {
                                tracer.log(tracePrefix + "... replicating messages enqueued in '" + busManager + "'...", Level.DEBUG);
                            }
                            int numReplicated = 0;

                            // doSendComplete must already have saved a slice for this bus manager.
                            // Otherwise slice is null and elements() throws.
                            AepBusManager.OutboundQueue.Slice slice = busManagers.saved(busManager, false);
                            UtlList elements = slice.elements();

                            AepBusManager.OutboundQueue.SliceElement element = (AepBusManager.OutboundQueue.SliceElement)elements.first();
                            while (element != null) {
                                // Messages flagged as possible duplicates are not replicated
                                // again.
                                if (!element.message.isPossibleDuplicate()) {
                                    store.send(context.prepareOutboundMessageForLoggingAndOrReplication(element.message));
                                    if (msgTracer.debug) {
                                        msgTrace("[MSG-REPL-OUT]", element.message);
                                    }
                                    numReplicated++;
                                }
                                element = (AepBusManager.OutboundQueue.SliceElement)element.next();
                            }

                            if (tracer.debug) {
                                tracer.log(tracePrefix + " ...... prepared " + numReplicated + " outbound messages for replication.", Level.DEBUG);
                            }
                        }
                    }
                }
            }
            else if (tracer.debug) {
                tracer.log(tracePrefix + " Configured not to replicate outbound messages...", Level.DEBUG);
            }

            return context;
        }

        private final CommitContext doSendComplete(CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id + "(" + context.stableId + ")..doSendComplete", Level.DEBUG);
            }
            if (tracer.debug) {
                tracer.log(tracePrefix + " Completing outbound messages...", Level.DEBUG);
            }

            BusManagerList busManagers = context.busManagers;
            if ((busManagers != null) && (busManagers.count() > 0)) {
                AepBusManager[] array = busManagers.array();
                for (AepBusManager busManager : array) {
                    // A null saved slice means this bus manager has not been completed yet. Saving
                    // the slice from complete() lets replication and doSendCommit read it, and a
                    // second call does not complete the same bus manager twice.
                    if ((busManager != null) && (busManagers.saved(busManager, false) == null)) {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + " Completing messages enqueued in " + busManager + "...", Level.DEBUG);
                        }
                        busManagers.save(busManager, busManager.complete());
                    }
                    else {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + " Already completed messages enqueued in " + busManager + "...", Level.DEBUG);
                        }
                    }
                }
            }

            return context;
        }

        private final void doSendCommit(CommitContext context) {
            if (txnTracer.debug) {
                txnTracer.log("Txn #" + context.id + "(" + context.stableId + ")..doSendCommit", Level.DEBUG);
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + " Committing outbound messages...", Level.DEBUG);
            }

            ++stats.numSendCommitsStarted;

            // One timestamp serves both the transaction latency stats and the send commit start
            // time passed to each bus commit. So it is taken if either kind of stats is on.
            if ((captureTxnLatencyStats) || (MessageLatencyManager.captureMsgLatencyStats)) {
                long ts = UtlTime.now();
                if (captureTxnLatencyStats) {
                    // With a store, the time since the store commit completed is measured. Without
                    // one, the time since the commit started is measured.
                    if (store != null) {
                        stats.commitTransitionLatencies.add(ts - context.storeCommitCompleteTs);
                    }
                    else {
                        stats.commitPrologueLatencies.add(ts - context.commitStartTs);
                    }
                }
                context.sendCommitStartTs = ts;
            }

            BusManagerList busManagers = context.busManagers;
            if ((busManagers != null) && (busManagers.count() > 0)) {
                AepBusManager[] array = busManagers.array();
                for (AepBusManager busManager : array) {
                    if (busManager != null) {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + " Committing messages enqueued in " + busManager + "...", Level.DEBUG);
                        }
                        AepSendCommitCompletionEvent event = AepSendCommitCompletionEvent.create(busManager.getBusBinding(), false);
                        event.setAttachment(context);
                        // This is the last read of the saved slice for this bus manager, and it
                        // hands the slice to the bus commit. The completion event carries the
                        // context so the completion can be matched back to this transaction.
                        busManager.commit(busManagers.saved(busManager, true), event, context.sendCommitStartTs);
                    }
                }
            }
            else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + " No outbound messages to commit.", Level.DEBUG);
                }
                // Even with no outbound messages, a completion event is still scheduled through
                // the multiplexer. This way the transaction finishes through the same completion
                // path as a bus commit.
                AepSendCommitCompletionEvent event = AepSendCommitCompletionEvent.create(null, false);
                event.setAttachment(context);
                event.setDelay(-1000);
                AepEngine.this.multiplexer.scheduleEvent(event);
            }
        }

        final class CommitContext implements UtlPool.Item<CommitContext>, AepTransactionStageEvent.ICommitContext {
            private long id;
            private long stableId;
            private EventList events;
            private BusManagerList busManagers;
            private UtlPool<CommitContext> pool;
            private long commitStartTs;
            private AtomicInteger storeCommitState = new AtomicInteger(0);
            private long storeCommitStartTs;
            private long storeCommitCompleteTs;
            private boolean sendCommitComplete;
            private long sendCommitStartTs;
            private long sendCommitCompleteTs;
            private boolean hasInboundMsgs;
            private boolean hasOutboundMsgs;
            private boolean hasGuarOutboundMsgs;
            private long lastOutboundSno;
            private long meanOutTs;
            private int meanOutTsMsgCount;
            private int sendCommitCompletionProcTime;
            private int messagesToReplicateCount; // pre-set 
            private final IRogMessage[] messagesToReplicate;

            CommitContext() {
                // Slots 0 to numEnvironmentProviderProxies-1 are reserved for environment change
                // messages, and inbound messages are appended after them. At least one inbound
                // slot always exists. For example, 2 proxies and a ceiling of 8 give 10 slots,
                // with inbound messages starting at index 2.
                this.messagesToReplicate = new IRogMessage[AepEngine.this.numEnvironmentProviderProxies + Math.max(1, AepEngine.this.adaptiveCommitBatchCeiling)];
                // Starting the count past the reserved slots makes the first inbound message land
                // right after the environment change messages instead of overwriting them.
                this.messagesToReplicateCount = AepEngine.this.numEnvironmentProviderProxies;
            }

            final boolean onSendCommitComplete(AepSendCommitCompletionEvent event) {

                if (event.getStatus() == null) {

                    long ts;
                    if ((ts = event.getMeanOutTs()) > 0) {
                        // This is a running mean over positive timestamps only. The left operand
                        // uses the old count, and the prefix increment then divides by the new
                        // count. For example, a mean of 100 over 2 messages plus a new 130 gives
                        // (2*100+130)/3 = 110. Integer division truncates.
                        this.meanOutTs = ((meanOutTsMsgCount * this.meanOutTs) + ts) / ++meanOutTsMsgCount;
                    }
                    if (tracer.debug) {
                        tracer.log(tracePrefix + " Out timestamp = " + this.meanOutTs + ".", Level.DEBUG);
                    }

                    MessageBusBinding busBinding = (MessageBusBinding)event.getSource();
                    // A null source comes from the event scheduled in doSendCommit when no bus had
                    // anything to commit, so the context is complete at once.
                    if (busBinding == null) {
                        return true;
                    }

                    // Each bus completion removes its bus manager. The context counts as complete
                    // only when the last bus manager has reported.
                    return (this.busManagers.remove((AepBusManager)busBinding.getAttachment()).count() == 0);
                }
                else {
                    tracer.log(tracePrefix + " Outbound send failed [" + event.getStatus().toString() + "]. Shutting down...", Level.SEVERE);
                    // On a failed status, the engine is stopped and the context is reported as not
                    // complete.
                    AepEngine.this.stop(event.getStatus());
                    return false;
                }
            }

            final IRogMessage prepareInboundMessageForLoggingAndOrReplication(IRogMessage msg) {
                msg.setStableTransactionId(stableId);
                msg.setOutMsgsInTransaction(hasOutboundMsgs);
                return msg;
            }

            /**
             * Outbound messages get only the stable transaction id. The outbound message flag
             * applies to inbound messages.
             */
            final IRogMessage prepareOutboundMessageForLoggingAndOrReplication(IRogMessage msg) {
                msg.setStableTransactionId(stableId);
                return msg;
            }

            final void dispose() {
                if (events != null) {
                    events.dispose();
                }
                if (busManagers != null) {
                    busManagers.dispose();
                }
                if (pool != null) {
                    pool.put(this);
                }
            }

            @Override
            public final CommitContext init() {
                // The event and bus manager lists must be detached before the context is reused. A
                // leftover list is treated as an internal error.
                if (events != null) {
                    throw new InternalError("a commit context's event list is non-null when released to its pool!");
                }
                if (busManagers != null) {
                    throw new InternalError("a commit context's bus manager list is non-null when released to its pool!");
                }
                // messagesToReplicateCount and stableId are not reset here.
                this.id = 0;
                this.sendCommitComplete = false;
                this.storeCommitState.set(0);
                this.hasGuarOutboundMsgs = false;
                this.hasOutboundMsgs = false;
                this.hasInboundMsgs = false;
                this.lastOutboundSno = 0;
                this.meanOutTs = 0;
                this.meanOutTsMsgCount = 0;

                this.commitStartTs = 0;
                this.storeCommitStartTs = 0;
                this.storeCommitCompleteTs = 0;
                this.sendCommitStartTs = 0;
                this.sendCommitCompleteTs = 0;
                this.sendCommitCompletionProcTime = 0;

                return this;
            }

            @Override
            public final CommitContext setPool(UtlPool<CommitContext> pool) {
                this.pool = pool;
                return this;
            }

            public final UtlPool<CommitContext> getPool() {
                return this.pool;
            }

            @Override
            public final int getInboundEventCount() {
                // With no event list, the count is 0 and the array is null.
                return (this.events != null) ? this.events.count() : 0;
            }

            @Override
            public final Event[] getInboundEvents() {
                return (this.events != null) ? this.events.array() : null;
            }

            /**
             * Returns true if send commit complete for this context can be processed after send commit complete for the supplied one.
             */
            public final boolean canSendCommmitCompleteAfter(CommitContext context) {
                // Ordering does not matter if either context has no outbound messages, or if this
                // context has guaranteed outbound messages and the other has none. Otherwise the
                // decision falls to the bus manager lists.
                return ((!this.hasOutboundMsgs) || (!context.hasOutboundMsgs) || ((this.hasGuarOutboundMsgs) && (!context.hasGuarOutboundMsgs)) || (this.busManagers.canCompleteAfter(context.busManagers)));
            }
        }

    }

}
