/*
 * Manages one engine's connection to a single message bus: it opens the binding (first on the
 * caller's thread, then by retries on a background opener thread), tracks its lifecycle state, and
 * forwards the binding's events to the engine's event multiplexer. Outbound messages are enqueued
 * into an uncommitted slice. A commit hands that slice either straight to the send path or, in
 * detached mode, through a ring buffer to a writer thread. Committed slices are sent in commit
 * order, and sending pauses while an asynchronous flush is outstanding until the binding reports
 * flush completion. A slice goes back to its pool, after dispatching its commit completion event,
 * only once it has left the committed list and each of its messages has reached stability.
 */
package com.prilavia.aep;

import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.BlockingWaitStrategy;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.ClaimStrategy;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.MultiThreadedClaimStrategy;
import com.lmax.disruptor.MultiThreadedLowContentionClaimStrategy;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.lmax.disruptor.SleepingWaitStrategy;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.YieldingWaitStrategy;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingOpenFailedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepDuplicateAcknowledgementAlertEvent;
import com.prilavia.aep.event.AepSendExceptionEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxTimeoutException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxThread;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageBatchEvent;
import com.prilavia.sma.event.MessageBusBindingFailedEvent;
import com.prilavia.sma.event.MessageBusBindingFlushCompletionEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.MessageStabilityBatchEvent;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.sma.event.UnhandledMessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The binding is created with this object as its event handler, so every binding callback
 * (stability, flush completion, failure, inbound messages) enters through onEvent below. Besides
 * the binding, it owns the outbound queue, the opener thread, the joined channel map and the stats
 * object.
 */
public final class AepBusManager extends UtlListElement implements IEventHandler
{
    /**
     * Transitions go only through setState. Entering OPENING, OPEN or FAILED raises an event to
     * the multiplexer; CREATED, STARTED and CLOSED raise none.
     */
    public enum State
    {
        CREATED,
        OPENING,
        OPEN,
        STARTED,
        FAILED,
        CLOSED;
    }

    /**
     * Property read by the constructor. When it is absent, or the properties are null, the engine
     * descriptor's name is used as the user name handed to the binding factory.
     */
    public static final String PROP_USER_NAME = "user_name";

    /**
     * Buffers outbound messages into slices and sends committed slices in order on their channels.
     * It also implements the EMX handler interface, so an asynchronous flush completion can be
     * turned into a dispatcher event that resumes sending.
     */
    final class OutboundQueue implements IEmxEventHandler
    {
        private final UtlPool<Slice> slicePool;
        private final UtlPool<SliceElement> sliceElementPool;
        /**
         * Slices that are committed but not yet fully sent, in commit order. Only the head slice
         * is ever being sent; a slice is unlinked from here only after its send loop has emptied
         * it.
         */
        private final UtlList committed;
        /**
         * Reused for every send and flush. It is also the monitor that serializes commit(Slice)
         * against the dispatcher-side resumption in onEvent, so only one thread walks the
         * committed list at a time.
         */
        private final MessageBusBinding.AsynchronousFlushContext asyncFlushContext;
        private final String claimStrategyStr;
        private final String waitStrategyStr;
        private final RingBuffer<CarrierEvent> ringBuffer;
        private final SequenceBarrier sequenceBarrier;
        private final CarrierEventProcessor processor;
        private final BatchEventProcessor<CarrierEvent> batchProcessor;
        /**
         * When true, commits are published to the ring buffer and performed on the writer thread;
         * when false, the committing thread sends directly.
         */
        private final boolean detachedCommit;
        /**
         * Zero selects the default CPU affinity in WriterThread.run.
         */
        private final long writerCpuAffinityMask;
        /**
         * Created by open() and only in detached mode; close() joins it.
         */
        private WriterThread writerThread;

        /**
         * The slice that enque appends into. complete() swaps it out for a fresh pooled slice, so
         * it is never null after construction.
         */
        private Slice uncommitted;
        /**
         * Stamped onto each element at enqueue time. rollback(savepoint) removes elements stamped
         * at or above the given value, and complete() and full rollback reset it to 0.
         */
        private int currentSavepoint;
        /**
         * True while an asynchronous flush has been started and not yet completed. While set,
         * commit only queues slices and onEvent does not resume sending; onFlushCompletion clears
         * it. It is volatile because the flag is written under the flush-context lock but cleared
         * from the completion path.
         */
        private volatile boolean flushPendingCompletion;
        /**
         * Messages sent since the last completed flush, so that each flush (sync or async) can add
         * its batch size to the matching stats counter and reset the count.
         */
        private int msgsSentSinceLastFlush;

        // Perf object
        final class SliceElement extends UtlListElement implements UtlPool.Item<SliceElement>
        {
            /**
             * Pool this element returns to when its reference count drops to zero; null means the
             * element is simply dropped.
             */
            private UtlPool<SliceElement> pool;
            Slice slice;
            MessageChannel channel;
            IRogMessage message;
            int savepoint;
            /**
             * References to this element. init sets 1 for the slice's own hold, and send adds a
             * temporary one. Each dispose removes one, and at zero the message is released and the
             * element pooled.
             */
            private int refcount;

            /**
             * Takes a reference on the message, so the message stays alive while the element holds
             * it; dispose releases that reference. The savepoint records which rollback level the
             * message belongs to.
             */
            final SliceElement init(Slice slice, MessageChannel channel, IRogMessage message, int savepoint)
            {
                this.slice = slice;
                this.channel = channel;
                this.message = message;
                if (this.message != null) {
                    this.message.acquire();
                }
                this.refcount = 1;
                this.savepoint = savepoint;
                return this;
            }

            /**
             * Used by Slice.send so that a stability callback which disposes the slice's reference
             * during the send cannot recycle the element before the send finishes with it.
             */
            final void acquireRef()
            {
                refcount++;
            }

            /**
             * Example: init gives 1, send's acquireRef makes 2, onStability's dispose makes 1, and
             * send's finally dispose makes 0, which releases the message and returns the element
             * to the pool. A dispose at 0 throws, so a double release is caught at once.
             */
            final void dispose()
            {
                if (refcount == 0) {
                    throw new InternalError("attempt to dispose an already disposed slice element!");
                }
                if (--refcount == 0) {
                    if (this.message != null) {
                        this.message.dispose();
                        this.message = null;
                    }
                    if (pool != null) {
                        pool.put(this);
                    }
                }
            }

            /**
             * Pool hook that clears the slice, channel and savepoint; message and refcount are
             * left to init(slice, ...). A null slice is what the bus manager's stability handler
             * treats as an orphan element.
             */
            @Override
            public final SliceElement init()
            {
                slice = null;
                channel = null;
                savepoint = 0;
                return this;
            }

            /**
             * Called by the pool so dispose knows where to return the element.
             */
            @Override
            public final SliceElement setPool(UtlPool<SliceElement> pool)
            {
                this.pool = pool;
                return this;
            }

            public final UtlPool<SliceElement> getPool()
            {
                return pool;
            }
        }

        // Perf factory
        final class SliceElementFactory implements UtlPool.Factory<SliceElement>
        {
            @Override
            public final SliceElement createItem(Object params)
            {
                return new SliceElement();
            }

            @Override
            public final SliceElement[] createItemArray(int size)
            {
                return new SliceElement[size];
            }
        }

        // Perf object
        final class Slice extends UtlListElement implements UtlPool.Item<Slice>
        {
            private final UtlList elements;
            /**
             * Last element of the priority block at the front of the list. Priority elements keep
             * their enqueue order ahead of all normal elements; null means there are none.
             */
            private SliceElement priorityTail;
            private UtlPool<Slice> pool;
            /**
             * Elements added but not yet stable. Every append, priorityAppend and prepend adds
             * one; rollback and onStability remove one. The slice can be disposed only at zero.
             */
            private int numPendingStability;
            /**
             * Applied to messages that have no send timestamp yet. A value of 0 or less leaves
             * both send timestamps untouched.
             */
            private long sendTs;
            /**
             * Optional event told about each send and each stability. It is dispatched to the
             * multiplexer when the slice is finally disposed.
             */
            private AepSendCommitCompletionEvent commitCompletionEvent;
            /**
             * Ensures the completion event is dispatched and the slice pooled at most once when
             * the send path and a stability callback both reach checkAndDispose.
             */
            private AtomicBoolean disposed = new AtomicBoolean();

            {
                elements = UtlList.create();
            }

            /**
             * Prepares a slice fresh from the pool; the element list is already empty, because the
             * pool's init hook refuses a slice that still holds elements.
             */
            final Slice reset()
            {
                this.priorityTail = null;
                this.numPendingStability = 0;
                this.commitCompletionEvent = null;
                this.disposed.set(false);
                return this;
            }

            /**
             * Normal messages go to the tail, after every priority message.
             */
            final void append(SliceElement element)
            {
                elements.append(element);
                numPendingStability++;
            }

            /**
             * Example: with N1,N2 queued, priorityAppend(P1) gives P1,N1,N2, and then
             * priorityAppend(P2) gives P1,P2,N1,N2.
             */
            final void priorityAppend(SliceElement element)
            {
                if (priorityTail == null) {
                    elements.prepend(element);
                    priorityTail = element;
                } else {
                    priorityTail.insertAfter(element);
                    priorityTail = element;
                }
                numPendingStability++;
            }

            /**
             * Walks backward from the tail and removes elements stamped at or above the savepoint.
             * If a newer-savepoint priority element is still waiting at the front, the walk jumps
             * to it. Example: P1(0),P2(2),N1(0),N2(2) with rollback(2) removes N2, then at N1
             * jumps to P2 and removes it, making P1 the priority tail; it then stops at P1 and
             * leaves P1,N1.
             */
            final void rollback(int savepoint)
            {
                SliceElement tail = (SliceElement) elements.last();
                while (tail != null) {
                    SliceElement prev = (SliceElement) tail.previous();
                    if (tail.savepoint >= savepoint) {
                        if (tail == priorityTail) {
                            // When the priority tail is removed, the previous element becomes the
                            // new tail only if it is itself a priority message; otherwise the
                            // priority block is now empty.
                            if (prev == null || !prev.message.getIsPriority()) {
                                priorityTail = null;
                            } else {
                                priorityTail = prev;
                            }
                        }
                        if (msgTracer.debug) {
                            engine.msgTrace("[MSG-OUT-ROLLBACK]", tail.message);
                        }
                        // The removed element was counted as pending stability when added, so the
                        // count is undone here.
                        numPendingStability--;

                        // remove the message from the slice and release it
                        tail.unlink();
                        tail.dispose();
                        tail = prev;
                    } else if (priorityTail != null && priorityTail.savepoint >= savepoint) {
                        // The tail is older than the savepoint, but the priority block may still
                        // end with rolled-back elements, so the walk resumes there.
                        tail = priorityTail;
                    } else {
                        break;
                    }
                }
            }

            /**
             * Prepend goes before everything, including the priority block, and does not move
             * priorityTail.
             */
            final void prepend(SliceElement element)
            {
                elements.prepend(element);
                numPendingStability++;
            }

            final UtlList elements()
            {
                return elements;
            }

            /**
             * Sends elements front to back until the list is empty, then returns true. It returns
             * false as soon as a send scheduled an asynchronous flush completion, leaving the rest
             * in the slice for the next call. A failure on one message is handled by the
             * send-exception policy and the loop carries on with the next element.
             */
            final boolean send(MessageBusBinding.AsynchronousFlushContext asyncFlushContext) throws SmaException
            {
                SliceElement element = null;
                while ((element = (SliceElement) elements.first()) != null) {
                    // Unlinking before the send means a resumed call starts at the next unsent
                    // element. The element stays reachable through the message tag set below.
                    element.unlink();
                    if (element == priorityTail) {
                        priorityTail = null;
                    }

                    MessageChannel channel = element.channel;
                    IRogMessage message = element.message;
                    boolean stabilityEventDispatched = false;
                    try {
                        // Extra reference held for the duration of the send, so the element cannot
                        // be recycled by a stability callback before the finally block runs.
                        element.acquireRef();
                        try {
                            // check for internally disarmed
                            if (message.getIsInternal()) {
                                onStability(element, null);
                                stabilityEventDispatched = true;
                                continue;
                            }

                            // only set send ts if send ts has been set
                            if (sendTs > 0) {
                                // Existing timestamps are kept, so a message resent through
                                // another slice keeps its first send times.
                                if (message.getSendTs() == 0) {
                                    message.setSendTs(sendTs);
                                }
                                if (message.getSendStartTs() == 0) {
                                    message.setSendStartTs(UtlTime.now());
                                }
                            }

                            // Outbound waypoint listeners see the message just before it reaches
                            // the channel.
                            MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.o, MessageWaypointListener.MessagingDirection.Outbound, message);

                            // Tag and dispatch...
                            message.setTag(2, element);
                            // On an EMX dispatcher thread the send may complete its flush
                            // asynchronously; elsewhere a null context forces synchronous
                            // completion.
                            MessageBusBinding.FlushContext usedFlushContext = EmxThread.dispatcher.get() != null ? asyncFlushContext.reset() : null;
                            // The options value is passed to sendMessage unchanged, except that
                            // one extra bit is set when the message's reflector reports it needs
                            // sync.
                            int options = 60;
                            if (message.getMessageReflector() != null && message.getMessageReflector().needsSync()) {
                                options = 2 | options;
                            }
                            // The return value says whether a flush completion was scheduled by
                            // this send; the flush context then says if it already completed
                            // synchronously.
                            boolean completionScheduled = channel.sendMessage(message, usedFlushContext, options);
                            if (msgTracer.debug) {
                                engine.msgTrace("[MSG-OUT]", message);
                            }

                            // we know that it's sync complete if we didn't use an async flush context
                            if (completionScheduled && usedFlushContext == null) {
                                // A completion scheduled with a null context can only have been
                                // synchronous, and this mark makes the accounting below count it
                                // as such.
                                asyncFlushContext.syncComplete = true;
                            }

                            // notify commit completion event given that we dispatched the send...
                            if (commitCompletionEvent != null) {
                                // The completion event learns of each send as it happens, before
                                // its stability is known.
                                commitCompletionEvent.onMessageSend(message);
                            }
                            stats.numMsgsSent++;
                            msgsSentSinceLastFlush++;

                            // check for flush completion and reset counter if we completed either sync or async...
                            if (completionScheduled) {
                                // Example: three sends where only the third schedules a
                                // synchronous completion add 1 to numFlushesSync and 3 to
                                // numMsgsFlushedSync, then reset the counter to 0.
                                if (asyncFlushContext.syncComplete) {
                                    stats.numFlushesSync++;
                                    stats.numMsgsFlushedSync += msgsSentSinceLastFlush;
                                    msgsSentSinceLastFlush = 0;
                                } else {
                                    stats.numFlushesAsync++;
                                    stats.numMsgsFlushedAsync += msgsSentSinceLastFlush;
                                    msgsSentSinceLastFlush = 0;
                                }
                            }

                            // we consider best effort sends to be stability complete upon send...
                            if (channel.getQos() == MessageChannel.Qos.BestEffort) {
                                // The best-effort stability is recorded before the async-return
                                // check below, so it is counted even when the slice pauses here.
                                onStability(element, null);
                                stabilityEventDispatched = true;
                            }

                            // if the flush completes asynchronously, return false so sending resumes on async flush completion
                            if (completionScheduled && !asyncFlushContext.syncComplete) {
                                // The element was unlinked and its temporary reference is released
                                // in finally, so the paused slice resumes with the next element.
                                return false;
                            }
                        } finally {
                            // Releases the reference taken by acquireRef. If stability already
                            // came, this drops the count to zero and recycles the element.
                            element.dispose();
                        }
                    } catch (Throwable t) {
                        // Error at this level is a major problem because it means our commit logic
                        // somehow failed to trap an error upstream.
                        StringBuilder sb = new StringBuilder();
                        // The full report (cause, stack, message metadata and body) is logged at
                        // SEVERE only while the channel is still open; for a channel in another
                        // state, only a short FINE line is written.
                        sb.append(
                            "Failed to send message through channel '" + channel.getName() + "' [" + t.toString() + "]."
                        ).append("\n");
                        sb.append("Stack trace:\n");
                        sb.append(UtlThrowable.prepareStackTrace(t));
                        try {
                            sb.append("Message:\n");
                            sb.append(message.metadataToString()).append("\n");
                            sb.append(message.toString()).append("\n");
                            Exception cause = null;
                            // LogExceptionAndContinue raises a send-exception event and leaves
                            // cause null, so the stability event below carries no failure.
                            // TreatAsStabilityFailure passes the exception as the stability cause
                            // instead.
                            switch (engine.getMessageSendExceptionHandlingPolicy()) {
                                case LogExceptionAndContinue:
                                    sb.append("Logging exception and continuing...\n");
                                    try {
                                        SmaException sendEx = new SmaException("Send commit exception: " + t.getMessage(), t);
                                        // Created against the current binding and channel, so the
                                        // handler knows which bus and channel failed.
                                        AepSendExceptionEvent sendExceptionEvent = AepSendExceptionEvent.create(getBusBinding(), channel,
                                            message, sendEx);
                                        if (commitCompletionEvent != null) {
                                            // The commit context attached to the completion event
                                            // lists the transaction's inbound events. An inbound
                                            // message with the same transaction-in sequence number
                                            // becomes the triggering message, and an AepSendEvent
                                            // for this very message has its acknowledger status
                                            // set to the exception.
                                            AepEngine.Transaction.CommitContext cc = (AepEngine.Transaction.CommitContext) commitCompletionEvent.getAttachment();
                                            if (cc != null) {
                                                Event[] inboundEvents = cc.getInboundEvents();
                                                if (inboundEvents != null) {
                                                    for (int i = 0; i < inboundEvents.length; i++) {
                                                        Event inbound = inboundEvents[i];
                                                        if (inbound instanceof MessageEvent) {
                                                            MessageView msgView = ((MessageEvent) inbound).getMessageView();
                                                            if (msgView instanceof IRogMessage) {
                                                                if (((IRogMessage) msgView).getTransactionInSequenceNumber() == message
                                                                        .getTransactionInSequenceNumber()) {
                                                                    sendExceptionEvent.setTriggeringMessage(msgView);
                                                                }
                                                            }
                                                        } else if (inbound instanceof AepSendEvent
                                                                && ((AepSendEvent) inbound).getMessage() == message) {
                                                            ((AepSendEvent.Acknowledger) ((AepSendEvent) inbound).getAcknowledger())
                                                                .setStatus(sendEx);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Routed through this manager's own onEvent, which for
                                        // this event reaches the multiplexer via the pass-through
                                        // path.
                                        AepBusManager.this.onEvent(sendExceptionEvent);
                                    } catch (Throwable t2) {}
                                    break;
                                case TreatAsStabilityFailure:
                                    sb.append("Converting to stability failure...\n");
                                    // Stability events carry an Exception, so an Error is wrapped
                                    // while other throwables are passed through as they are.
                                    cause = t instanceof Error ? new Exception(t) : (Exception) t;
                                    break;
                            }
                            // Skipped when stability was already recorded for this element
                            // (internal or best-effort), so the pending count is not decremented
                            // twice.
                            if (!stabilityEventDispatched) {
                                onStability(element,
                                    MessageStabilityEvent.create(getBusBinding(), channel, message, cause));
                            }
                        } catch (Throwable t2) {
                            // If building the failure report itself throws, the message is still
                            // logged by channel state, and the throwable then leaves the send
                            // loop.
                            if (channel.getState() == MessageChannel.State.Open) {
                                tracer.log(sb.toString(), Tracer.Level.SEVERE);
                            } else if (tracer.fine) {
                                tracer.log(tracePrefix + "Failed to send message (channel '" + channel.getName()
                                        + " is in state " + channel.getState() + ")", Tracer.Level.FINE);
                            }
                            throw t2;
                        }

                        // Normal end of a per-message failure: the report is logged and the loop
                        // moves on to the next element.
                        if (channel.getState() == MessageChannel.State.Open) {
                            tracer.log(sb.toString(), Tracer.Level.SEVERE);
                        } else {
                            if (tracer.fine) {
                                tracer.log(tracePrefix + "Failed to send message (channel '" + channel.getName()
                                        + " is in state " + channel.getState() + ")", Tracer.Level.FINE);
                            }
                        }
                    }
                }

                // Every element was handed off and no asynchronous completion is pending, so the
                // caller may unlink the slice.
                return true;
            }

            final Slice setSendTs(long sendTs)
            {
                this.sendTs = sendTs;
                return this;
            }

            final Slice setCommitCompletionEvent(AepSendCommitCompletionEvent commitCompletionEvent)
            {
                this.commitCompletionEvent = commitCompletionEvent;
                return this;
            }

            /**
             * May run on the send path or on a binding callback thread, so the completion event
             * update and the count decrement happen under the slice's monitor. The element
             * reference is released outside the lock. When the count reaches zero, checkAndDispose
             * succeeds only if the send path has already unlinked the slice; otherwise
             * sendCommitted's own checkAndDispose finishes the job.
             */
            final void onStability(SliceElement element, MessageStabilityEvent msge)
            {
                boolean checkAndDispose = false;
                synchronized (this) {
                    if (commitCompletionEvent != null) {
                        commitCompletionEvent.onMessageStability(msge);
                    }

                    // decrement the pending stability count under lock
                    checkAndDispose = (--numPendingStability == 0);
                }
                element.dispose();
                if (checkAndDispose) {
                    checkAndDispose();
                }
            }

            /**
             * Full rollback: every element is released and the pending count and priority block
             * are reset, so the slice can take new messages.
             */
            final void clear()
            {
                SliceElement element;
                while ((element = (SliceElement) elements.first()) != null) {
                    element.unlink();
                    element.dispose();
                }
                numPendingStability = 0;
                priorityTail = null;
            }

            /**
             * Called after the last stability and after the send path unlinks the slice; whichever
             * call comes second sees both conditions true. The compare-and-set lets only one
             * caller dispatch the completion event and pool the slice.
             */
            final void checkAndDispose()
            {
                if (!disposed.get() && numPendingStability == 0 && !isLinked() && disposed.compareAndSet(false, true)) {
                    if (commitCompletionEvent != null) {
                        dispatchToMultiplexer(commitCompletionEvent);
                    }
                    if (pool != null) {
                        pool.put(this);
                    }
                }
            }

            /**
             * Pool hook; a slice still holding elements means stability accounting went wrong, so
             * it fails loudly rather than reusing the slice.
             */
            @Override
            public final Slice init()
            {
                if (this.elements.count() != 0) {
                    throw new InternalError("slice element count is non-zero on dispose!");
                }
                return this;
            }

            @Override
            public final Slice setPool(UtlPool<Slice> pool)
            {
                this.pool = pool;
                return this;
            }

            public final UtlPool<Slice> getPool()
            {
                return pool;
            }
        }

        // Perf factory
        final class SliceFactory implements UtlPool.Factory<Slice>
        {
            @Override
            public final Slice createItem(Object params)
            {
                return new Slice();
            }

            @Override
            public final Slice[] createItemArray(int size)
            {
                return new Slice[size];
            }
        }

        // Perf object
        private final class CarrierEvent
        {
            /**
             * The only type the processor acts on; any other type is ignored.
             */
            static final int COMMIT = 1;

            /**
             * Set just before publishing; the processor adds the time between publish and
             * processing to stats.o2p.
             */
            long publishTs;
            int type;
            /**
             * Slice to commit on the writer thread; overwritten on each reuse of the ring buffer
             * slot.
             */
            Slice completed;
        }

        /**
         * Runs on the writer thread and hands each published slice to commit(Slice), which sends
         * it under the flush-context lock.
         */
        private final class CarrierEventProcessor implements EventHandler<CarrierEvent>
        {
            @Override
            public final void onEvent(CarrierEvent e, long sequence, boolean endOfBatch) throws Exception
            {
                // Publish-to-process delay for each carrier event.
                stats.o2p.add(UtlTime.now() - e.publishTs);
                switch (e.type) {
                    case CarrierEvent.COMMIT:
                        commit(e.completed);
                        break;

                    default:
                        break;
                }
            }
        }

        /**
         * Daemon thread that runs the batch processor's loop, pinned to the configured CPUs.
         */
        private final class WriterThread extends Thread
        {
            WriterThread(String name, BatchEventProcessor<CarrierEvent> processor)
            {
                super(processor);
                this.setDaemon(true);
                this.setName(name);
            }

            @Override
            public final void run()
            {
                // Affinity is applied from inside the thread, because it affects the calling
                // thread.
                if (writerCpuAffinityMask != 0) {
                    UtlThread.setCPUAffinityMask(writerCpuAffinityMask);
                } else {
                    UtlThread.setDefaultCPUAffinityMask();
                }
                try {
                    // Any uncaught failure in the event loop is logged with its stack trace and
                    // then rethrown, which ends the writer thread.
                    super.run();
                } catch (RuntimeException re) {
                    tracer.log(tracePrefix + "Uncaught bus manager writer event loop exception: "
                            + UtlThrowable.prepareStackTrace(re), Tracer.Level.SEVERE);
                    throw re;
                } catch (Error e) {
                    tracer.log(tracePrefix + "Uncaught bus manager writer event loop error: "
                            + UtlThrowable.prepareStackTrace(e), Tracer.Level.SEVERE);
                    throw e;
                }
            }
        }

        /**
         * Builds the pools and commit structures. It then either builds the ring buffer, batch
         * processor and writer settings (detached mode) or leaves them null (attached mode).
         */
        OutboundQueue(Properties p)
        {
            // verbose init
            if (tracer.debug) {
                tracer.log(
                    tracePrefix + " Creating outbound queue for bus manager '" + name + "...",
                    Tracer.Level.DEBUG
                );
            }

            // create pools
            slicePool = UtlPool.create("aep.busmgr.slice", name, new SliceFactory(), UtlPool.Params.create().setThreaded(true));
            // Both pools are created threaded because elements and slices are released from
            // stability callback threads as well as the sending thread.
            sliceElementPool = UtlPool.create("aep.busmgr.sliceelement", name, new SliceElementFactory(), UtlPool.Params.create().setThreaded(true));

            // create commit structures
            committed = UtlList.create();
            // A first uncommitted slice is taken up front, so enque always has a target.
            uncommitted = slicePool.get(null).reset();
            // A single context reused by every asynchronous send and flush of this queue.
            asyncFlushContext = new MessageBusBinding.AsynchronousFlushContext();
            flushPendingCompletion = false;

            // Look for "detachedCommit" param, falling back to the deprecated "detachedSend" param
            this.detachedCommit = UtlProps.getValue(p, "detachedCommit", UtlProps.getValue(p, "detachedSend", null)) == null
                    && (XRuntime.optimizeForLatency() || XRuntime.optimizeForThroughput()) && !administrative ? true
                            : UtlProps.getValue(p, "detachedCommit", UtlProps.getValue(p, "detachedSend", false));

            // init disruptor
            if (detachedCommit) {
                // Detached mode is used when it is requested through the detachedCommit or legacy
                // detachedSend property. With neither property set, it is turned on for a
                // non-administrative manager when the runtime is optimized for latency or
                // throughput. The queue depth defaults to 1024.
                int queueDepth = UtlProps.getValue(p, "queueDepth", 1024);
                // A runtime optimized for latency or throughput always uses a single-threaded
                // claim strategy. Otherwise publisherClaimStrategy is read, then the legacy
                // queueOfferStrategy, then SingleThreaded.
                claimStrategyStr = (XRuntime.optimizeForLatency() || XRuntime.optimizeForThroughput()) ? "SingleThreaded"
                        : UtlProps.getValue(p, "publisherClaimStrategy", UtlProps.getValue(p, "queueOfferStrategy", "SingleThreaded"));
                ClaimStrategy claimStrategy;
                // Names are matched ignoring case; any other name is rejected at construction.
                if (claimStrategyStr.equalsIgnoreCase("SingleThreaded")) {
                    claimStrategy = new SingleThreadedClaimStrategy(queueDepth);
                } else if (claimStrategyStr.equalsIgnoreCase("MultiThreaded")) {
                    claimStrategy = new MultiThreadedClaimStrategy(queueDepth);
                } else if (claimStrategyStr.equalsIgnoreCase("MultiThreadedSufficientCores")) {
                    claimStrategy = new MultiThreadedLowContentionClaimStrategy(queueDepth);
                } else {
                    throw new IllegalArgumentException("invalid publisher claim strategy '" + claimStrategyStr + "'");
                }
                // The wait strategy is built from writerWaitStrategy, or the legacy
                // queueWaitStrategy. Its class is mapped back to a short name for reporting, and
                // an unrecognized class is rejected.
                WaitStrategy waitStrategy = XRuntime.createWaitStrategy(UtlProps.getValue(p, "writerWaitStrategy", UtlProps.getValue(p, "queueWaitStrategy", null)), !administrative);
                if (waitStrategy instanceof BlockingWaitStrategy) {
                    waitStrategyStr = "Blocking";
                } else if (waitStrategy instanceof SleepingWaitStrategy) {
                    waitStrategyStr = "Sleeping";
                } else if (waitStrategy instanceof YieldingWaitStrategy) {
                    waitStrategyStr = "Yielding";
                } else if (waitStrategy instanceof BusySpinWaitStrategy) {
                    waitStrategyStr = "BusySpin";
                } else {
                    throw new IllegalArgumentException("invalid writer wait strategy '" + waitStrategy + "'");
                }
                // The default string "0" parses to a zero mask, which the writer thread treats as
                // the default affinity.
                writerCpuAffinityMask = UtlThread.parseAffinityMask(UtlProps.getValue(p, "cpuAffinityMask", UtlProps.getValue(p, "queueDrainerCpuAffinityMask", "0")));
                if (tracer.debug) {
                    tracer.log(
                        tracePrefix + " ...operating in detached mode (background sends)...",
                        Tracer.Level.DEBUG
                    );
                    tracer.log(
                        tracePrefix + " ......queue depth=" + queueDepth + ".",
                        Tracer.Level.DEBUG
                    );
                    tracer.log(
                        tracePrefix + " ......queue offer strategy=" + claimStrategyStr + ".",
                        Tracer.Level.DEBUG
                    );
                    tracer.log(
                        tracePrefix + " ......queue wait strategy=" + waitStrategyStr + ".",
                        Tracer.Level.DEBUG
                    );
                    tracer.log(
                        tracePrefix + " ......queue drainer cpu affinity=" + writerCpuAffinityMask + ".",
                        Tracer.Level.DEBUG
                    );
                }

                // The ring buffer preallocates its CarrierEvent instances, so a commit only fills
                // in a slot.
                processor = new CarrierEventProcessor();
                ringBuffer = new RingBuffer<CarrierEvent>(new EventFactory<CarrierEvent>() {
                    @Override
                    public CarrierEvent newInstance()
                    {
                        return new CarrierEvent();
                    }
                }, claimStrategy, waitStrategy);
                // The barrier is wrapped with the runtime's instrumentation before the processor
                // uses it.
                sequenceBarrier = UtlThread.asIntrumentedSequenceBarrier(ringBuffer.newBarrier());
                batchProcessor = new BatchEventProcessor<CarrierEvent>(ringBuffer, sequenceBarrier, processor);
                // The processor's sequence gates publishers, so a publisher cannot wrap onto slots
                // the writer has not yet consumed.
                ringBuffer.setGatingSequences(batchProcessor.getSequence());
            } else {
                if (tracer.debug) {
                    tracer.log(
                        tracePrefix + " ...operating in attached mode (foreground sends)...",
                        Tracer.Level.DEBUG
                    );
                }
                // In attached mode every detached-only structure is null and reported as N/A, and
                // commit(Slice) runs on the committing thread.
                writerCpuAffinityMask = 0L;
                claimStrategyStr = waitStrategyStr = "N/A";
                processor = null;
                ringBuffer = null;
                sequenceBarrier = null;
                batchProcessor = null;
            }
        }

        /**
         * Caller holds the flush-context lock. Sends committed slices in order and unlinks and
         * disposes each one that fully drains. Once the list is empty it flushes the binding, and
         * an async flush sets the pending flag. Example: with [S1,S2], S1 returns true and is
         * unlinked; S2 returns false, so the flag is set, S2 stays at the head and no flush
         * happens.
         */
        private final void sendCommitted()
        {
            if (committed.count() > 0) {
                try {
                    Slice completed = null;
                    while ((completed = (Slice) committed.first()) != null) {
                        // The assignment records the result: the flag becomes true exactly when
                        // the head slice stopped for an asynchronous flush completion.
                        if (flushPendingCompletion = !completed.send(asyncFlushContext)) {
                            break;
                        } else {
                            // Unlinked before checkAndDispose, because disposal requires the slice
                            // to be off the committed list.
                            completed.unlink();
                            completed.checkAndDispose();
                        }
                    }
                    // The binding is flushed only after every committed slice has been handed off.
                    if (committed.count() == 0) {
                        try {
                            // reset flush context and use async flush if we're running in the dispatcher
                            MessageBusBinding.FlushContext usedFlushContext = EmxThread.dispatcher.get() != null ? asyncFlushContext.reset() : null;
                            // As in Slice.send, the flush is asynchronous only on a dispatcher
                            // thread; a null context means the flush completed before this call
                            // returned.
                            binding.flush(usedFlushContext);
                            if (usedFlushContext == null) {
                                asyncFlushContext.syncComplete = true;
                            }
                            if (asyncFlushContext.syncComplete) {
                                stats.numFlushesSync++;
                                stats.numMsgsFlushedSync += msgsSentSinceLastFlush;
                                msgsSentSinceLastFlush = 0;
                            } else {
                                stats.numFlushesAsync++;
                                stats.numMsgsFlushedAsync += msgsSentSinceLastFlush;
                                msgsSentSinceLastFlush = 0;
                                flushPendingCompletion = true;
                            }
                        } catch (SmaException e) {
                            tracer.log(tracePrefix + " " + Thread.currentThread().getId()
                                    + ": Failed to flush binding '"
                                    + binding.getName() + "' (sync flush failure) [" + e.toString() + "]",
                                    Tracer.Level.WARNING);
                            throw e;
                        }
                    }
                } catch (SmaException se) {}
            }
        }

        /**
         * Runs on the writer thread in detached mode and on the committing thread otherwise. If a
         * flush is pending, the slice just waits in the list until onEvent resumes sending after
         * flush completion.
         */
        private final void commit(Slice slice)
        {
            synchronized (asyncFlushContext) {
                committed.append(slice);
                // A pending flush means an earlier slice is mid-send, so sending now would break
                // commit order.
                if (!flushPendingCompletion) {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + " Sending committed...", Tracer.Level.DEBUG);
                    }
                    sendCommitted();
                } else {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + " Send of committed delayed since flush is pending completion.",
                            Tracer.Level.DEBUG);
                    }
                }
            }
        }

        /**
         * Only detached mode has a writer thread to start; the bus manager calls this from open()
         * before the first commit.
         */
        final void open()
        {
            if (detachedCommit) {
                // Thread name carries the bus manager's name, which is engine name dot bus name.
                writerThread = new WriterThread("X-AEP-BusManager-IO-" + name, batchProcessor);
                writerThread.start();

                // wait a bit here to give the writer thread a chance to start executing
                try {
                    // A fixed 100 millisecond pause; an interrupt just ends the pause early.
                    Thread.sleep(100);
                } catch (InterruptedException ie) {}
            }
        }

        /**
         * Stamps the bus and channel names on the message when they are unset, then wraps it in an
         * element carrying the current savepoint and adds it to the uncommitted slice. Priority
         * messages join the front block and the rest go to the tail.
         */
        @SuppressWarnings("deprecation")
        final void enque(MessageChannel channel, IRogMessage message)
        {
            // set channel and bus id's if not set
            if (message.getMessageBusAsRaw() == null) {
                // The binding's raw name is used for the bus field, and the channel's raw name for
                // the channel field below.
                message.setMessageBusAsRaw(channel.getMessageBusBinding().getNameAsRaw());
            }
            if (message.getMessageChannelAsRaw() == null) {
                message.setMessageChannelAsRaw(channel.getNameAsRaw());
            }

            // wrap message in slice element
            SliceElement sliceElement = sliceElementPool.get(null).init(uncommitted, channel, message, currentSavepoint);
            if (message.getIsPriority()) {
                uncommitted.priorityAppend(sliceElement);
            } else {
                uncommitted.append(sliceElement);
            }
        }

        /**
         * Detaches the current uncommitted slice and starts a fresh one. The returned slice can be
         * committed later through commit(slice, ...), and savepoints restart at 0 for the new
         * slice.
         */
        @SuppressWarnings("deprecation")
        final Slice complete()
        {
            Slice completed = uncommitted;
            uncommitted = slicePool.get(null).reset();
            currentSavepoint = 0;
            return completed;
        }

        /**
         * Commits the given slice or, when null, completes and commits the current uncommitted
         * one. The completion event and send timestamp are attached first, so they are in place
         * before any send.
         */
        final void commit(Slice slice, AepSendCommitCompletionEvent commitCompletionEvent, long sendTs)
        {
            // Counted once per commit call, whether or not the slice has messages.
            stats.numCommits++;
            // use the completed slice passed-in or the current uncommitted one
            final Slice completed = (slice != null ? slice : complete())
                .setCommitCompletionEvent(commitCompletionEvent)
                .setSendTs(sendTs);

            // debug tracing
            if (tracer.debug) {
                if (slice == null) {
                    tracer.log(
                        tracePrefix + " Committing uncommitted queue (size=" + completed.elements.count() + ")...",
                        Tracer.Level.DEBUG
                    );
                } else {
                    tracer.log(
                        tracePrefix + " Committing completed queue (size=" + completed.elements.count() + ")...",
                        Tracer.Level.DEBUG
                    );
                }
            }

            // In detached mode the slice travels through a ring buffer slot to the writer thread,
            // whose processor calls commit(Slice); otherwise it is sent right here.
            if (detachedCommit) {
                // Claims the next slot; with a full ring this waits until the writer frees one.
                long seq = ringBuffer.next();
                CarrierEvent carrier = ringBuffer.get(seq);
                carrier.type = CarrierEvent.COMMIT;
                carrier.completed = completed;
                carrier.publishTs = UtlTime.now();
                ringBuffer.publish(seq);
            } else {
                commit(completed);
            }
        }

        /**
         * Savepoints only move forward within a slice. Example: with the current savepoint at 3,
         * setting 3 or 5 is accepted, while 2 or -1 throws.
         */
        final void setCurrentSavepoint(int savepoint)
        {
            if (savepoint < 0) {
                throw new IllegalArgumentException("Bus manager savepoints must be greater than or equal to 0");
            }
            // A lower savepoint would mix new messages with ones that a later rollback to that
            // savepoint should keep.
            if (savepoint < currentSavepoint) {
                throw new IllegalArgumentException(
                    "Bus manager savepoint cannot be set lower than current savepoint (cur=" + currentSavepoint + ", new="
                            + savepoint);
            }
            this.currentSavepoint = savepoint;
        }

        /**
         * Full rollback of the uncommitted slice, through the negative-savepoint branch below.
         */
        final void rollback()
        {
            rollback(-1);
        }

        /**
         * A negative savepoint clears the whole uncommitted slice. Otherwise it must be at or
         * above the current savepoint, and elements stamped at or above it are removed. Example: A
         * enqueued at 0, setCurrentSavepoint(2), B enqueued; rollback(2) removes only B, while
         * rollback(1) throws because 1 is below 2.
         */
        final void rollback(int savepoint)
        {
            if (savepoint < 0) {
                stats.numRollbacks++;
                uncommitted.clear();
                currentSavepoint = 0;
            } else {
                // After a partial rollback the current savepoint stays at the rolled-back level,
                // so later enqueues reuse it.
                if (savepoint >= currentSavepoint) {
                    stats.numPartialRollbacks++;
                    uncommitted.rollback(savepoint);
                    currentSavepoint = savepoint;
                } else {
                    throw new IllegalArgumentException(
                        "Invalid rollback savepoint '" + savepoint + "' (current savepoint is '" + currentSavepoint + "')"
                    );
                }
            }
        }

        final boolean isDetachedCommit()
        {
            return detachedCommit;
        }

        /**
         * Zero in attached mode, where there is no ring buffer.
         */
        final int getDisruptorCapacity()
        {
            return detachedCommit ? ringBuffer.getBufferSize() : 0;
        }

        final int getDisruptorRemaining()
        {
            return detachedCommit ? (int) ringBuffer.remainingCapacity() : 0;
        }

        final String getDisruptorClaimStrategy()
        {
            return claimStrategyStr;
        }

        final String getDisruptorWaitStrategy()
        {
            return waitStrategyStr;
        }

        /**
         * Called from the bus manager's onEvent for a flush completion event. On success it clears
         * the pending flag and schedules this queue on the current thread's dispatcher, whose
         * onEvent then resumes sendCommitted. On failure it only logs, and the flag stays set.
         */
        final void onFlushCompletion(MessageBusBinding.AsynchronousFlushContext flushContext)
        {
            stats.numAsyncFlushCompletions++;
            // A null status means the asynchronous flush succeeded.
            if (flushContext.status == null) {
                flushPendingCompletion = false;
                IEmxDispatcher dispatcher = EmxThread.dispatcher.get();
                // Sending resumes as a separate dispatcher event rather than inline in this
                // completion callback.
                dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, this));
            } else {
                tracer.log(
                    tracePrefix + " Failed to flush binding '" + binding.getName() + "' (async flush failure) ["
                            + flushContext.status.toString() + "]",
                    Tracer.Level.WARNING
                );
            }
        }

        /**
         * Stops the writer, then closes both pools. The processor is halted and joined again until
         * the thread is no longer alive, so an interrupted join does not skip shutdown.
         */
        final void close()
        {
            if (detachedCommit && writerThread != null) {
                // Halting on each pass lets the batch processor leave its wait strategy and exit
                // its loop.
                while (writerThread.isAlive()) {
                    try {
                        batchProcessor.halt();
                        writerThread.join();
                    } catch (InterruptedException ie) {}
                }
                // Deregistered with the thread utility only after the writer has exited.
                UtlThread.deregister(writerThread);
            }
            slicePool.close();
            sliceElementPool.close();
        }

        /**
         * Dispatcher callback scheduled by onFlushCompletion. It re-checks the flag under the
         * lock, because another async flush may have started between scheduling and running.
         */
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event)
        {
            // on async flush completion, resume sending committed slices...
            synchronized (asyncFlushContext) {
                // Slices committed while the flush was pending are sent now, in their commit
                // order.
                if (!flushPendingCompletion) {
                    sendCommitted();
                }
            }
            return false;
        }
    }

    /**
     * Background thread with its own EMX dispatcher on which open attempts run. A failed attempt
     * schedules an alarm that calls openCore(true) again; shutdown sets done and wakes the
     * dispatcher so the thread can close it.
     */
    private final class BindingOpener extends Thread implements IEmxDispatcherRunCompletionChecker
    {
        private final IEmxDispatcher dispatcher;
        private final ShutdownEventHandler shutdownEventHandler;
        private final OpenStartEventHandler openStartEventHandler;
        private final OpenRetryEventHandler openRetryEventHandler;
        /**
         * Kept so run() can unschedule a pending retry when the dispatcher stops; cleared once a
         * retry succeeds.
         */
        private IEmxAlarmEvent openRetryAlarmEvent;
        /**
         * Read by the dispatcher through isDone to end its run loop; set only by shutdown.
         */
        private boolean done;
        /**
         * Handshake flag: start() blocks until run() has taken ownership of the dispatcher.
         */
        private boolean ready;

        private final class OpenStartEventHandler implements IEmxEventHandler
        {
            @Override
            public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent ev)
            {
                // openCore returns null on success. Any other result schedules the retry alarm
                // with a period of openRetryInterval times 1000, which is 5000 given the field's
                // value of 5.
                if (openCore(true) != null) {
                    dispatcher.schedAlarmEv(
                        openRetryAlarmEvent = EmxFactory.getInstance().createAlarmEvent(
                            EmxFactory.EmxImpl.DEFAULT,
                            openRetryEventHandler,
                            openRetryInterval * 1000
                        )
                    );
                }
                return false;
            }
        }

        private final class OpenRetryEventHandler implements IEmxEventHandler
        {
            @Override
            public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent ev)
            {
                // A successful attempt clears the stored alarm and returns false; a failed one
                // returns true.
                if (openCore(true) == null) {
                    openRetryAlarmEvent = null;
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Does nothing itself. Posting it after done is set gives the dispatcher an event to
         * process, so its run loop gets to check isDone.
         */
        private final class ShutdownEventHandler implements IEmxEventHandler
        {
            @Override
            public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent ev)
            {
                return false;
            }
        }

        /**
         * The dispatcher is created here on the constructing thread, but run() claims ownership of
         * it through setOwner.
         */
        BindingOpener() throws Exception
        {
            setName("X-AEP-BusManager-BindingOpener-" + name);
            shutdownEventHandler = new ShutdownEventHandler();
            openStartEventHandler = new OpenStartEventHandler();
            openRetryEventHandler = new OpenRetryEventHandler();
            // The thread name doubles as the dispatcher's name, which includes the bus manager
            // name.
            dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, getName(),
                IEmxDispatcher.Params.create(false, true));
        }

        /**
         * Queues an open attempt on the opener's dispatcher; the attempt then runs on the opener
         * thread with start=true.
         */
        final void scheduleOpen() throws EEmxException
        {
            dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, openStartEventHandler));
        }

        /**
         * Returns only after run() has set ready, so events scheduled afterwards land on a
         * dispatcher already owned by the opener thread.
         */
        @Override
        public final void start()
        {
            super.start();
            synchronized (this) {
                // Loops on the flag so that a spurious wakeup or an interrupt does not return
                // early.
                while (!ready) {
                    try {
                        wait();
                    } catch (InterruptedException ie) {}
                }
            }
        }

        @Override
        public final void run()
        {
            // The opener thread always uses the default affinity.
            UtlThread.setDefaultCPUAffinityMask();
            // Ownership is taken before ready is signalled, which is what start() waits for.
            dispatcher.setOwner();

            synchronized (this) {
                ready = true;
                notifyAll();
            }

            try {
                // A timeout of -1 means no timeout, and this thread is the completion checker
                // whose isDone ends the loop.
                dispatcher.run(-1, this);
            } catch (EEmxTimeoutException e) {
                // A timeout is impossible with -1, so it is reported as an internal error.
                throw new InternalError("Received a timeout exception from dispatcher when timeout was specified as -1!");
            } catch (Exception t) {
                tracer.log(tracePrefix + " Failure encountered in binding opener thread dispatch loop [" + t.toString()
                        + "]. Shutting down thread.", Tracer.Level.SEVERE);
            }

            // unschedule any pending retry and close the dispatcher
            if (openRetryAlarmEvent != null) {
                dispatcher.unschedAlarmEv(openRetryAlarmEvent);
            }
            try {
                dispatcher.close(false);
            } catch (EEmxException emxe) {
                tracer.log(tracePrefix + " Failure encountered while closing the binding opener dispatcher ["
                        + emxe.toString() + "]. Ignoring...",
                    Tracer.Level.WARNING);
            }
        }

        /**
         * Polled by the dispatcher; becomes true after shutdown().
         */
        @Override
        public final boolean isDone()
        {
            return done;
        }

        @Override
        public final Object getCompletion()
        {
            // The dispatcher run produces no completion value.
            return null;
        }

        /**
         * Sets done, wakes the dispatcher with the no-op event, then waits for run() to unschedule
         * any retry and close the dispatcher. An interrupt ends the wait early.
         */
        final void shutdown()
        {
            // Must be set before the wake-up event, or the dispatcher could process the event
            // without seeing the flag.
            done = true;
            dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, shutdownEventHandler));
            try {
                join();
            } catch (InterruptedException ie) {}
        }
    }

    /**
     * Installed on each new binding, so every ack the binding sends is counted in the stats.
     */
    private final MessageBusBinding.StatsListener statsListener = new MessageBusBinding.StatsListener()
    {
        public final void onAck()
        {
            stats.numAcksSent++;
        }
    };

    /**
     * Engine descriptor name and bus name joined with a dot; it is used in thread, pool and stats
     * names.
     */
    private final String name;
    /**
     * From the user_name property, falling back to the engine descriptor name.
     */
    private final String userName;
    private final AepEngine engine;
    private final MessageBusDescriptor busDescriptor;
    private final IEventMultiplexer multiplexer;
    /**
     * Handed to every binding this manager creates.
     */
    private final MessageBusBinding.SequenceNumberGenerator snoGenerator;
    /**
     * Channels obtained by openCore, keyed by name in insertion order. The map is not cleared
     * between open attempts, so a reopen overwrites entries by name. Up and down events are raised
     * for each entry.
     */
    private final Map<String, MessageChannel> channels;
    private final OutboundQueue oq;
    private final BindingOpener bindingOpener;
    private final AepBusManagerStats stats;
    private final int id;
    /**
     * Administrative managers never get the automatic detached mode and are passed to the wait
     * strategy factory.
     */
    private final boolean administrative;
    /**
     * Read from the manualStart property.
     */
    private final boolean manualStart;
    /**
     * When true, send commit completion events are scheduled on the multiplexer rather than
     * multiplexed at once.
     */
    private final boolean scheduleSendCommitCompletionEvents;
    private final int sendCommitCompletionEventPriority;
    /**
     * Makes inbound message, batch and unhandled message events non-blocking when multiplexed.
     */
    private final boolean nonBlockingInboundMessageDispatch;
    private final int inboundMessageEventPriority;
    private final Tracer tracer;
    private final Tracer msgTracer;
    private final String tracePrefix;
    /**
     * Retry period factor for the opener's alarm.
     */
    private final int openRetryInterval = 5;

    /**
     * Replaced on every open attempt, including reopens after failure.
     */
    private MessageBusBinding binding;
    /**
     * Captured from each opened binding.
     */
    private boolean acksRequireFlush;
    /**
     * Volatile because it is read and written from the caller, opener, writer and binding threads.
     */
    private volatile State state;

    /**
     * Builds the outbound queue and opener thread but opens nothing; open() must be called from
     * CREATED. All tunables come from the given properties.
     */
    AepBusManager(AepEngine engine, int id, MessageBusDescriptor busDescriptor, IEventMultiplexer multiplexer,
            MessageBusBinding.SequenceNumberGenerator snoGenerator, Properties properties, boolean administrative,
            Tracer tracer, Tracer msgTracer, String tracePrefix) throws Exception
    {
        // Example: an engine named app and a bus named b give the name app.b.
        this.name = engine.getDescriptor().getName() + "." + busDescriptor.getName();
        // With null properties the property lookup is skipped and the engine descriptor name is
        // used.
        this.userName = properties == null ? engine.getDescriptor().getName() : UtlProps.getValue(properties,
                PROP_USER_NAME, engine.getDescriptor().getName());
        this.engine = engine;
        this.id = id;
        this.busDescriptor = busDescriptor;
        this.multiplexer = multiplexer;
        this.snoGenerator = snoGenerator;
        this.channels = new LinkedHashMap<String, MessageChannel>();
        this.administrative = administrative;
        this.manualStart = UtlProps.getValue(properties, "manualStart", false);
        this.scheduleSendCommitCompletionEvents = UtlProps.getValue(properties, "scheduleSendCommitCompletionEvents", false);
        this.sendCommitCompletionEventPriority = UtlProps.getValue(properties, "sendCommitCompletionEventPriority", 0);
        this.nonBlockingInboundMessageDispatch = UtlProps.getValue(properties, "nonBlockingInboundMessageDispatch", false);
        this.inboundMessageEventPriority = UtlProps.getValue(properties, "inboundMessageEventPriority", 0);
        this.tracer = tracer;
        this.msgTracer = msgTracer;
        this.tracePrefix = tracePrefix;
        this.oq = new OutboundQueue(properties);
        // The opener thread is created here but started only by open().
        this.bindingOpener = new BindingOpener();
        this.bindingOpener.setDaemon(true);
        // Stats are registered under a property name built from the manager name.
        this.stats = new AepBusManagerStats(this, name, "nv.aep.busmanager." + name + ".stats.interval");

        // initial state is created
        setState(State.CREATED, null);
    }

    /**
     * Does nothing when the state is unchanged, so repeated transitions raise no duplicate events.
     * Any failure while raising an event is printed and swallowed, so the state change itself
     * always stands.
     */
    private final void setState(State nextState, Object arg)
    {
        // The state is assigned before the event is raised, so handlers see the new state.
        if (this.state != nextState) {
            State prevState = state;
            this.state = nextState;

            try {
                switch (nextState) {
                    case OPENING:
                        onPassThroughEvent(AepBusBindingOpeningEvent.create(busDescriptor.getName()));
                        break;
                    case OPEN:
                        onPassThroughEvent(AepBusBindingOpenedEvent.create(busDescriptor.getName()));
                        break;
                    case FAILED:
                        // The caller passes the failure cause as arg when moving to FAILED.
                        final Exception beCause = (Exception) arg;
                        // The open-failed event, marked non-temporary here, is raised only when
                        // the failure ends an open attempt; a failure after the binding was up
                        // raises nothing here.
                        if (prevState == State.OPENING) {
                            onPassThroughEvent(AepBusBindingOpenFailedEvent.create(busDescriptor.getName(), beCause, false));
                        }
                        break;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Moves to OPENING and asks the opener thread to try again. If scheduling itself fails, the
     * manager goes straight to FAILED.
     */
    private final void scheduleOpen()
    {
        try {
            setState(State.OPENING, null);
            bindingOpener.scheduleOpen();
            if (tracer.debug) {
                tracer.log(tracePrefix + " Scheduled '" + busDescriptor.getName() + "' bus open.", Tracer.Level.DEBUG);
            }
        } catch (Exception ex) {
            String errorMsg = ex.getMessage() == null ? ex.toString() : ex.getMessage();
            tracer.log(
                tracePrefix + " Failed to scheduled '" + busDescriptor.getName() + "' bus open [" + errorMsg
                        + "] Aborting binding open....",
                Tracer.Level.WARNING
            );
            setState(State.FAILED, ex);
        }
    }

    /**
     * A start failure is wrapped in a RuntimeException, which openCore treats as a permanent
     * failure.
     */
    private final void startCore()
    {
        try {
            binding.start();
            setState(State.STARTED, null);
        } catch (SmaException e) {
            // Wrapping turns the checked exception into the permanent-failure path of openCore.
            throw new RuntimeException(e);
        }
    }

    /**
     * Merges the channel configs in three passes: global channels (only for a non-internal bus),
     * then this bus's channels overriding by name, then the binding's internal channels not named
     * yet. Example: global {a,b}, bus {b,c} and an internal d give a, b (bus config), c and a
     * default-config d.
     */
    private final Map<String, AepEngineDescriptor.ChannelConfig> prepareChannelSet()
    {
        final Map<String, AepEngineDescriptor.ChannelConfig> channels = new HashMap<String, AepEngineDescriptor.ChannelConfig>();

        // If the bus is not internal add global channels to the channels set (ignoring duplicates)
        // Note that if the bus for the bus-manager is internal global channels do not make sense.
        if (!engine.isBusBindingInternal(busDescriptor.getName())) {
            // The global channel set is stored in the engine descriptor under a reserved bus key.
            final Map<String, AepEngineDescriptor.ChannelConfig> globalChannels = engine.getDescriptor().getChannels("$global$");
            if (globalChannels != null) {
                Iterator<String> en = globalChannels.keySet().iterator();
                while (en.hasNext()) {
                    final String cName = en.next();
                    channels.put(cName, globalChannels.get(cName));
                }
            }
        }

        // Add channels by bus (may override global channels)
        final Map<String, AepEngineDescriptor.ChannelConfig> busChannels = engine.getDescriptor().getChannels(busDescriptor.getName());
        if (busChannels != null) {
            Iterator<String> en = busChannels.keySet().iterator();
            while (en.hasNext()) {
                final String cName = en.next();
                // A put with the same name replaces the global config, so the bus-level config
                // wins.
                channels.put(cName, busChannels.get(cName));
            }
        }

        // always look for internal channels (id 32767) unless already specified above
        for (MessageChannelDescriptor channelDescriptor : binding.getDescriptor().getChannels()) {
            // An internal channel gets a default config only when neither the global nor the bus
            // configuration already names it.
            if (!channels.containsKey(channelDescriptor.getName()) && channelDescriptor.getChannelId() == 32767) {
                channels.put(channelDescriptor.getName(), new AepEngineDescriptor.ChannelConfig());
            }
        }

        return channels;
    }

    /**
     * One open attempt. It returns null on success and an exception on failure. An SmaException is
     * temporary: it raises an open-failed event marked temporary and leaves the state as it was,
     * so retries continue. A RuntimeException, including a failed join or start, is permanent and
     * moves the manager to FAILED.
     */
    private final EAepException openCore(boolean start)
    {
        try {
            // setup channel filters
            final Map<String, AepEngineDescriptor.ChannelConfig> engineConfiguredChannels = engine.getDescriptor().getChannels(
                busDescriptor.getName());
            if (engineConfiguredChannels != null) {
                Iterator<Map.Entry<String, AepEngineDescriptor.ChannelConfig>> en = engineConfiguredChannels.entrySet()
                    .iterator();
                while (en.hasNext()) {
                    Map.Entry<String, AepEngineDescriptor.ChannelConfig> entry = en.next();
                    String cName = entry.getKey();
                    // Filters and preserve-joins settings are copied onto the bus descriptor's
                    // channel descriptors before the binding is created, so the binding opens its
                    // channels with them.
                    if (entry.getValue().getFilter() != null) {
                        MessageChannelDescriptor channelDescriptor = busDescriptor.getChannel(cName);
                        channelDescriptor.setChannelFilter(entry.getValue().getFilter());
                    }
                    // A null value leaves the channel descriptor's current setting in place.
                    Boolean preserveJoins = entry.getValue().getPreserveJoinsOnClose();
                    if (preserveJoins != null) {
                        MessageChannelDescriptor channelDescriptor = busDescriptor.getChannel(cName);
                        channelDescriptor.setPreserveJoinsOnClose(preserveJoins);
                    }
                }
            }

            // open binding
            binding = MessageBusBindingFactory.getInstance().createBinding(userName, busDescriptor, this);
            binding.setStatsListener(statsListener);
            binding.setSequenceNumberGenerator(snoGenerator);
            if (tracer.debug) {
                tracer.log(
                    tracePrefix + " Opened bus '" + busDescriptor.getName() + "' (provider='"
                        + busDescriptor.getProviderConfig().getProperty("Provider") + "')",
                    Tracer.Level.DEBUG
                );
            }
            // Read right after creation and kept until the next open attempt.
            acksRequireFlush = binding.acksRequireFlush();
            // The binding carries a back reference to this manager as its attachment.
            binding.setAttachment(this);

            // bus is now open. We now make calls to the multiplexer, so need to synchronize to
            // ensure these calls don't overtake calls from the RX thread.
            synchronized (this) {
                // get channels
                final Map<String, AepEngineDescriptor.ChannelConfig> busChannels = prepareChannelSet();
                if (busChannels.size() > 0) {
                    Iterator<String> en = busChannels.keySet().iterator();
                    while (en.hasNext()) {
                        String channelName = en.next();
                        // Channels configured not to join are still obtained and recorded, just
                        // not joined.
                        boolean join = busChannels.get(channelName).getShouldJoin();
                        String status = "...channel '" + channelName + "' (join=" + join + ")...";
                        try {
                            MessageChannel channel = binding.getMessageChannel(channelName);
                            if (join) {
                                try {
                                    // A join failure is rethrown as a RuntimeException, which
                                    // makes the whole open attempt a permanent failure.
                                    channel.join(0);
                                } catch (SmaException smae) {
                                    tracer.log(
                                        tracePrefix + " Failed to join channel '" + channelName
                                            + "' from bus '" + busDescriptor.getName() + "' [" + smae.getMessage()
                                            + "]",
                                        Tracer.Level.SEVERE
                                    );
                                    // Wrapping moves this failure from the temporary to the
                                    // permanent path of openCore.
                                    throw new RuntimeException(smae);
                                }
                            }
                            // Only channels obtained without error are recorded, so they alone get
                            // up events.
                            channels.put(channelName, channel);
                            status += "ok.";
                            if (tracer.debug) {
                                tracer.log(tracePrefix + " " + status, Tracer.Level.DEBUG);
                            }
                        } catch (SmaException e) {
                            // A channel the binding cannot supply is only logged; the open still
                            // succeeds without it.
                            String msg = e.getMessage() == null ? e.toString() : e.getMessage();
                            if (tracer.debug) {
                                status += "failed [" + msg + "].";
                                tracer.log(tracePrefix + " " + status, Tracer.Level.DEBUG);
                            } else {
                                tracer.log(
                                    tracePrefix + " Failed to get channel '" + channelName + "' from bus '"
                                        + busDescriptor.getName() + "' [" + msg + "]",
                                    Tracer.Level.WARNING
                                );
                            }
                        }
                    }
                } else {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + " ...no channels configured.", Tracer.Level.DEBUG);
                    }
                }

                // OPEN is set before the optional start, so startCore can move the state on to
                // STARTED.
                setState(State.OPEN, null);

                // start binding (if requested)
                if (start) {
                    // Start failures are logged here and rethrown to the permanent-failure
                    // handler.
                    try {
                        startCore();
                        if (tracer.debug) {
                            tracer.log(
                                tracePrefix + " Started bus '" + busDescriptor.getName() + "' binding.",
                                Tracer.Level.DEBUG
                            );
                        }
                    } catch (RuntimeException e) {
                        String msg = e.getMessage() == null ? e.toString() : e.getMessage();
                        tracer.log(
                            tracePrefix + " Failed to start bus '" + busDescriptor.getName() + "' binding [" + msg
                                    + "]",
                            Tracer.Level.SEVERE
                        );
                        // Rethrown unchanged so the outer handler marks the manager FAILED.
                        throw e;
                    }
                }

                // dispatch up events for channels and binding
                for (MessageChannel channel : channels.values()) {
                    // Each channel's up event is isolated, so a failing handler for one channel
                    // does not stop the others or the binding up event.
                    try {
                        onEvent(AepChannelUpEvent.create(binding, channel));
                    } catch (Throwable t) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(
                            "Channel UP event processing faulted with error [" + t.toString()
                                    + "] with the following stack trace:\n"
                        );
                        sb.append(UtlThrowable.prepareStackTrace(t));
                        sb.append("Ignoring...");
                        tracer.log(sb.toString(), Tracer.Level.WARNING);
                    }
                }
                try {
                    // Raised after every channel up event, and still inside the monitor, so
                    // binding thread events cannot slip in between.
                    onEvent(AepBusBindingUpEvent.create(binding));
                } catch (Throwable t) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(
                        "Bus binding UP event processing faulted with error [" + t.toString()
                                + "] with the following stack trace:\n"
                    );
                    sb.append(UtlThrowable.prepareStackTrace(t));
                    sb.append("Ignoring...");
                    tracer.log(sb.toString(), Tracer.Level.WARNING);
                }
            }

            // Null tells callers and the retry handler that the binding is open.
            return null;
        } catch (SmaException bindingException) {
            String errorMessage = bindingException.getMessage() == null ? bindingException.toString()
                    : bindingException.getMessage();
            tracer.log(
                tracePrefix + " Failed (temporary) to open bus '" + busDescriptor.getName() + "' (provider='"
                    + busDescriptor.getProviderConfig().getProperty("Provider") + "') [" + errorMessage + "]",
                Tracer.Level.WARNING
            );
            // The open-failed event is marked temporary, and the state is not changed, so the
            // opener keeps retrying.
            onPassThroughEvent(AepBusBindingOpenFailedEvent.create(busDescriptor.getName(), bindingException, true));
            // The returned exception is what makes the opener schedule or keep its retry alarm.
            return new EAepException(bindingException);
        } catch (RuntimeException ex) {
            tracer.log(
                tracePrefix + " Failed (permanent) to open bus '" + busDescriptor.getName() + "' (provider='"
                    + busDescriptor.getProviderConfig().getProperty("Provider") + "') [" + ex.toString() + "]",
                Tracer.Level.WARNING
            );
            // A permanent failure while OPENING also raises the non-temporary open-failed event
            // through setState.
            setState(State.FAILED, ex);
            return new EAepException(ex);
        }
    }

    /**
     * Decides per event type whether to multiplex blocking or non-blocking, what delay to attach,
     * and which stats to bump. Inbound message and unhandled message events are dropped while the
     * engine is stopping or stopped. Every event that is not scheduled is multiplexed non-blocking
     * while the engine is stopping or stopped.
     */
    private final void dispatchToMultiplexer(Event evt)
    {
        boolean nonBlocking = false;
        boolean schedule = false;

        // scrub inbound message events while engine is stopping or stopped
        final AepEngine.State engineState = engine.getState();

        // Types without a case are multiplexed as blocking unless the engine is stopping or
        // stopped.
        switch (evt.getType()) {
            case 103: {
                nonBlocking = true;
                break;
            }
            case 104: { // message stability
                nonBlocking = true;
                break;
            }
            case 105: { // message
                // Auto-ack is turned off on the dropped event, so the message is not acknowledged.
                if (engineState == AepEngine.State.Stopped || engineState == AepEngine.State.Stopping) {
                    ((MessageEvent) evt).setAutoAck(false);
                    if (tracer.verbose) {
                        tracer.log(
                            tracePrefix + "Dropping message event received while engine is " + engineState,
                            Tracer.Level.VERBOSE
                        );
                    }
                    return;
                } else {
                    // The enqueue timestamp is only recorded when latency stats capture is on.
                    if (MessageLatencyManager.captureMsgLatencyStats) {
                        ((MessageEvent) evt).getMessageView().setEnqueueTsMicros(UtlTime.nowSinceEpoch());
                    }
                    // Non-blocking only when nonBlockingInboundMessageDispatch is set.
                    nonBlocking = nonBlockingInboundMessageDispatch;
                    // The configured inbound priority is carried as the event's delay.
                    evt.setDelay(inboundMessageEventPriority);
                    stats.numMsgsRcvd++;
                }
                break;
            }
            case 106: { // message batch
                nonBlocking = nonBlockingInboundMessageDispatch;
                evt.setDelay(inboundMessageEventPriority);
                // A batch counts once as a batch, and its message count is added to both
                // received-message totals.
                int nMsgs = ((MessageBatchEvent) evt).getEventBatch().count();
                stats.numMsgBatchesRcvd++;
                stats.numMsgsRcvd += nMsgs;
                stats.numMsgsInBatchesRcvd += nMsgs;
                break;
            }
            case 107: { // message stability batch
                nonBlocking = true;
                break;
            }
            case 111: { // unhandled message
                nonBlocking = nonBlockingInboundMessageDispatch;
                evt.setDelay(inboundMessageEventPriority);
                // Delay and blocking mode are set first, and the event is then dropped with
                // auto-ack off when the engine is stopping or stopped.
                if (engineState == AepEngine.State.Stopped || engineState == AepEngine.State.Stopping) {
                    ((UnhandledMessageEvent) evt).setAutoAck(false);
                    if (tracer.verbose) {
                        tracer.log(
                            tracePrefix + "Dropping unhandled message event received while engine is " + engineState,
                            Tracer.Level.VERBOSE
                        );
                    }
                    return;
                }
                break;
            }
            case 501: {
                stats.numClients++;
                break;
            }
            case 502: {
                stats.numClients--;
                break;
            }
            case 503: {
                stats.numPacketsRcvd++;
                break;
            }
            case 504: {
                stats.numChannelsUp++;
                break;
            }
            case 505: {
                stats.numChannelsUp--;
                break;
            }
            case 506: { // send commit completion
                nonBlocking = true;
                // send commit completion events are optionally scheduled rather than dispatched immediately
                schedule = scheduleSendCommitCompletionEvents;
                // The configured completion priority is carried as the event's delay.
                evt.setDelay(sendCommitCompletionEventPriority);
                break;
            }
            case 512: {
                nonBlocking = true;
                break;
            }
        }

        // Scheduled events bypass the stopping-engine check below.
        if (schedule) {
            multiplexer.scheduleEvent(evt);
        } else {
            // A stopping or stopped engine gets every event non-blocking, so the binding's threads
            // do not block there.
            if (!nonBlocking) {
                switch (engineState) {
                    case Stopped:
                    case Stopping: {
                        nonBlocking = true;
                        break;
                    }
                }
            }
            // The second argument is 1 for non-blocking and 0 for blocking.
            multiplexer.multiplexEvent(evt, nonBlocking ? 1 : 0);
        }
    }

    /**
     * Handles a failure reported by the binding. It closes the binding, counts the failure, raises
     * a down event for every recorded channel and for the binding, and moves to FAILED. Under the
     * Reconnect fail policy it then schedules a reopen on the opener thread.
     */
    private final void onBindingFailure(Exception e)
    {
        String msg = e.getMessage() == null ? e.toString() : e.getMessage();
        tracer.log(tracePrefix + " Binding to bus '" + busDescriptor.getName() + "' has failed [cause=" + msg + "].", Tracer.Level.SEVERE);

        // close binding to clean up
        try {
            // A close error is logged and ignored, so the down events and the reopen still happen.
            binding.close();
        } catch (Exception ex) {
            tracer.log(
                tracePrefix + " Failed to close binding in cleaning up after binding failure [" + ex.toString() + "].",
                Tracer.Level.WARNING
            );
        }
        // Counted even when the close above failed.
        stats.numBindingFailures++;

        // issue ALL channels down events
        for (MessageChannel channel : channels.values()) {
            try {
                // Down events go straight to the multiplexer, without the OPENING monitor that
                // onPassThroughEvent applies.
                dispatchToMultiplexer(AepChannelDownEvent.create(binding, channel));
            } catch (Throwable t) {
                StringBuilder sb = new StringBuilder();
                sb.append(
                    "Channel DOWN event processing faulted with error [" + t.toString()
                            + "] with the following stack trace:\n"
                );
                sb.append(UtlThrowable.prepareStackTrace(t));
                sb.append("Ignoring...");
                tracer.log(sb.toString(), Tracer.Level.WARNING);
            }
        }

        // issue bus binding down event
        try {
            // The binding down event carries the original failure cause.
            dispatchToMultiplexer(AepBusBindingDownEvent.create(binding, e));
        } catch (Throwable t) {
            StringBuilder sb = new StringBuilder();
            sb.append(
                "Bus binding DOWN event processing faulted with error [" + t.toString()
                        + "] with the following stack trace:\n"
            );
            sb.append(UtlThrowable.prepareStackTrace(t));
            sb.append("Ignoring...");
            tracer.log(sb.toString(), Tracer.Level.WARNING);
        }

        // FAILED is set after the down events; coming from OPEN or STARTED it raises no
        // open-failed event.
        setState(State.FAILED, e);

        // schedule reopen based on fail-policy
        if (engine.getMessageBusBindingFailPolicy() == AepEngine.MessageBusBindingFailPolicy.Reconnect) {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Scheduling binding reopen.", Tracer.Level.DEBUG);
            }
            // scheduleOpen moves the state to OPENING again before posting the open attempt.
            scheduleOpen();
            return;
        } else {
            if (tracer.debug) {
                tracer.log(tracePrefix + " Not reopening binding. Message bus binding fail policy is '"
                        + engine.getMessageBusBindingFailPolicy() + "'.", Tracer.Level.DEBUG);
            }
        }
    }

    /**
     * While an open is in progress, it dispatches under this object's monitor, the same one
     * openCore holds while raising up events. Binding thread events therefore cannot interleave
     * with the opener's dispatches.
     */
    private final void onPassThroughEvent(Event evt)
    {
        // Outside OPENING no lock is taken, so ordinary traffic does not contend on the monitor.
        if (state == State.OPENING) {
            // lock to ensure the open thread cannot interleave an
            // event into a receive dispatch
            synchronized (this) {
                dispatchToMultiplexer(evt);
            }
        } else {
            dispatchToMultiplexer(evt);
        }
    }

    final int id()
    {
        return id;
    }

    final boolean acksRequireFlush()
    {
        return acksRequireFlush;
    }

    final boolean manualStart()
    {
        return manualStart;
    }

    /**
     * Allowed only from CREATED. It starts the opener thread and the outbound writer, moves to
     * OPENING and makes one synchronous attempt without starting the binding. A returned exception
     * means the binding is not open yet; start() then hands retries to the opener thread.
     */
    final EAepException open()
    {
        if (state == State.CREATED) {
            // The opener is started first, so a later start() or failure-driven reopen has a
            // running dispatcher to schedule on.
            bindingOpener.start();
            oq.open();
            setState(State.OPENING, null);
            // start=false: the binding is opened but started only by a later start().
            return openCore(false);
        } else {
            throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

    /**
     * Completes the open according to state. OPENING means the first attempt failed, so a started
     * open is scheduled on the opener thread. OPEN starts the binding directly, and FAILED is
     * ignored. Other states throw.
     */
    final void start()
    {
        switch (state) {
            case OPENING:
                scheduleOpen();
                break;
            case OPEN:
                startCore();
                break;
            // A permanent failure is left as it is; start() does not revive it.
            case FAILED:
                // noop
                break;
            default:
                throw new IllegalStateException("invalid state '" + state + "'");
        }
    }

    final String getName()
    {
        return name;
    }

    final State getState()
    {
        return state;
    }

    final boolean isDetachedCommit()
    {
        return oq.isDetachedCommit();
    }

    final int getDisruptorCapacity()
    {
        return oq.getDisruptorCapacity();
    }

    final int getDisruptorRemaining()
    {
        return oq.getDisruptorRemaining();
    }

    final String getDisruptorClaimStrategy()
    {
        return oq.getDisruptorClaimStrategy();
    }

    final String getDisruptorWaitStrategy()
    {
        return oq.getDisruptorWaitStrategy();
    }

    /**
     * Forwards to the outbound queue and counts the message as enqueued.
     */
    final void enque(MessageChannel channel, IRogMessage message)
    {
        oq.enque(channel, message);
        stats.numMsgsEnqueued++;
    }

    /**
     * Hands the caller the current uncommitted slice and starts a new one; see
     * OutboundQueue.complete.
     */
    final OutboundQueue.Slice complete()
    {
        return oq.complete();
    }

    /**
     * Commits a slice previously taken by complete(), or the current uncommitted slice when slice
     * is null.
     */
    final void commit(OutboundQueue.Slice slice, AepSendCommitCompletionEvent commitCompletionEvent, long sendTs)
    {
        oq.commit(slice, commitCompletionEvent, sendTs);
    }

    /**
     * Commits whatever is currently uncommitted.
     */
    final void commit(AepSendCommitCompletionEvent commitCompletionEvent, long sendTs)
    {
        this.commit(null, commitCompletionEvent, sendTs);
    }

    /**
     * Savepoints must not decrease; see OutboundQueue.setCurrentSavepoint.
     */
    final void setSavepoint(int savepoint)
    {
        oq.setCurrentSavepoint(savepoint);
    }

    /**
     * Sets the savepoint to 0 directly, without the non-decreasing check that setSavepoint
     * applies.
     */
    final void resetSavepoint()
    {
        oq.currentSavepoint = 0;
    }

    /**
     * Discards every uncommitted message.
     */
    final void rollback()
    {
        oq.rollback();
    }

    /**
     * Discards uncommitted messages stamped at or above the savepoint; a savepoint below the
     * current one throws.
     */
    final void rollback(int savepoint)
    {
        oq.rollback(savepoint);
    }

    /**
     * Closing twice does nothing. CLOSED is set in finally, so the manager ends up closed even if
     * shutdown throws.
     */
    final void close(Exception cause, boolean preserveChannelJoins)
    {
        if (state != State.CLOSED) {
            // The opener thread is shut down first, so no retry or reopen can create a new binding
            // while this one is closed.
            try {
                // shut down the binding opener thread
                bindingOpener.shutdown();

                // The binding is closed only when it was actually open; in OPENING, FAILED or
                // CREATED there is no live binding to close.
                if (state != State.FAILED && (state == State.OPEN || state == State.STARTED)) {
                    try {
                        // Flag value 1 asks the binding to keep channel joins across the close.
                        final int closeFlags = preserveChannelJoins ? 1 : 0x00;
                        // With a cause and a binding that supports it, the binding is failed
                        // instead of closed normally.
                        if (cause != null && binding.canFail()) {
                            binding.fail(cause, false);
                        } else {
                            binding.close(closeFlags);
                        }
                        if (tracer.debug) {
                            tracer.log(tracePrefix + " Closed bus '" + busDescriptor.getName() + "'.",
                                Tracer.Level.DEBUG);
                        }
                    } catch (SmaException e) {
                        String msg = e.getMessage() == null ? e.toString() : e.getMessage();
                        tracer.log(
                            tracePrefix + " Failed to close bus '" + busDescriptor.getName() + "' [" + msg + "]",
                            Tracer.Level.WARNING
                        );
                    }
                }

                // Closing the queue stops the writer thread and closes the slice and element
                // pools.
                oq.close();
                stats.close();
            } finally {
                // The CLOSED transition raises no event.
                setState(State.CLOSED, null);
            }
        }
    }

    /**
     * Asks the engine each time instead of caching the answer.
     */
    public final boolean isInternal()
    {
        return engine.isBusBindingInternal(busDescriptor.getName());
    }

    public final MessageBusDescriptor getBusDescriptor()
    {
        return busDescriptor;
    }

    public final AepBusManagerStats getStats()
    {
        return stats;
    }

    public final MessageBusBinding getBusBinding()
    {
        return binding;
    }

    /**
     * Returns null for a channel that was not obtained during open.
     */
    public final MessageChannel getChannel(String channelName)
    {
        return this.channels.get(channelName);
    }

    /**
     * Entry point for the binding's callbacks. Binding failure, stability, stability batch and
     * flush completion are handled here; every other event passes through to the multiplexer.
     */
    @Override
    public final void onEvent(Event evt)
    {
        switch (evt.getType()) {
            // A binding failure triggers cleanup, down events and a possible reopen.
            case 102: { // bus binding failed
                MessageBusBindingFailedEvent bbfe = (MessageBusBindingFailedEvent) evt;
                onBindingFailure(bbfe.getCause());
                break;
            }
            case 104: { // message stability
                MessageStabilityEvent msge = (MessageStabilityEvent) evt;
                MessageView msgView = msge.getMessageView();
                // Slot 2 is where Slice.send stored the element; messages not sent through this
                // queue carry no element there.
                Object elementObj = msgView.getTag(2);
                // Stability for a message this queue sent is absorbed here; other stability events
                // pass through to the multiplexer.
                if (elementObj != null && elementObj instanceof OutboundQueue.SliceElement) {
                    stats.numStabilityRcvd++;

                    // verbose tracing
                    if (tracer.debug) {
                        tracer.log(
                            tracePrefix + "message stabilized type=" + msgView.getClass().getSimpleName() + ", channel="
                                    + msgView.getMessageChannel() + ", sno=" + msgView.getMessageSequenceNumber(),
                            Tracer.Level.DEBUG
                        );
                    }

                    // notify the element
                    OutboundQueue.SliceElement element = (OutboundQueue.SliceElement) elementObj;
                    // A null slice means the element was already recycled, which the log message
                    // treats as a possible duplicate ack.
                    if (element.slice != null) {
                        element.slice.onStability(element, msge);
                    } else {
                        // The orphan is logged at SEVERE with the current stack, and a
                        // duplicate-acknowledgement alert event is raised.
                        StringBuilder sb = new StringBuilder();
                        sb.append(
                            "\nEncountered orphan slice element on stability (duplicate ack?)"
                        ).append("\n");
                        sb.append("Stack trace:\n");
                        sb.append(UtlThrowable.prepareStackTrace(new Exception()));
                        sb.append("Logging exception and continuing...\n");
                        tracer.log(sb.toString(), Tracer.Level.SEVERE);
                        try {
                            // A reference is acquired before dumping the message; a failure there
                            // is noted in the text rather than propagated.
                            msgView.acquire();
                            sb.append("Acknowledged message:\n");
                            sb.append(msgView.toString()).append("\n");
                        } catch (Throwable t) {
                            sb.append(
                                "*** Failed to acquire a reference to the message to dump its contents ["
                                        + t.toString() + "] ***"
                            ).append("\n");
                        }

                        try {
                            // The alert goes through this onEvent's default branch to the
                            // multiplexer, and any failure is printed and ignored.
                            onEvent(AepDuplicateAcknowledgementAlertEvent.create());
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                } else {
                    if (tracer.debug) {
                        tracer.log(
                            tracePrefix + "message stabilized (no slice) type=" + msgView.getClass().getSimpleName()
                                    + ", channel=" + msgView.getMessageChannel() + ", sno="
                                    + msgView.getMessageSequenceNumber(),
                            Tracer.Level.DEBUG
                        );
                    }
                    // A stability event for a message without a slice element is forwarded to the
                    // engine unchanged.
                    onPassThroughEvent(evt);
                }
                break;
            }
            case 107: { // message stability batch
                // Each event in the batch is unlinked and handled like a single stability event,
                // until the batch list is empty.
                UtlList batch = ((MessageStabilityBatchEvent) evt).getEventBatch();
                int nMsgs = batch.count();
                stats.numStabilityBatchesRcvd++;
                stats.numStabilityInBatchesRcvd += nMsgs;
                MessageStabilityEvent msge = null;
                // Unlinking before handling makes each iteration take the next event from the
                // front.
                while ((msge = (MessageStabilityEvent) batch.first()) != null) {
                    msge.unlink();
                    onEvent(msge);
                }
                break;
            }
            case 108: { // bus binding flush completion
                // Flush completion resumes sending on the outbound queue, or is logged as a
                // failure.
                MessageBusBindingFlushCompletionEvent fce = (MessageBusBindingFlushCompletionEvent) evt;
                MessageBusBinding.AsynchronousFlushContext flushContext = fce.getFlushContext();
                oq.onFlushCompletion(flushContext);
                break;
            }
            // Any other event goes to the multiplexer, under the open lock while OPENING.
            default: {
                onPassThroughEvent(evt);
                break;
            }
        }
    }

    @Override
    public final String toString()
    {
        // Reports the engine name, bus name and current state.
        return "AEPBusManager [app=" + engine.getDescriptor().getName() + ", bus=" + busDescriptor.getName()
                + ", state=" + state + "]";
    }
}
