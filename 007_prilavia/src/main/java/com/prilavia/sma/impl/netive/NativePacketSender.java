package com.prilavia.sma.impl.netive;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxThread;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.link.ILnkPeerEndpoint.AsynchronousFlushContext;
import com.prilavia.link.ILnkPeerEndpoint.FlushContext;
import com.prilavia.link.ILnkPeerEndpoint.FlushContext.FlushMode;
import com.prilavia.link.ILnkPeerEndpoint.SynchronousNonBlockingFlushContext;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.SmaException;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPlist;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The {@link NativePacketSender} knows how to enqueue and flush acks along with regular application packets
 * onto the link.
 * <p>
 * When a packet is pushed down its flows back pressure or acks or both may prevent the packet from being sent.
 * In addition, a synchronous blocking flush of the link on behalf of one flow would block writes to all others.
 * This layer arbitrates these conflicts and serializes the writes without blocking or materially
 * increasing the latency.
 * 
 */
public final class NativePacketSender implements IEmxEventHandler {

    //
    // Public contract
    //
    public static interface Link {
        public boolean send(PktPacket packet, FlushContext flushContext, int sendFlags) throws SmaException;

        public void flush(FlushContext flushContext) throws SmaException;
    }

    //
    // Private impl
    //
    private final class AckQueue {

        //
        // An ack slice is a list of pending acks plus a map from flow id to the
        // list element holding that flow's ack. A later ack for a flow replaces
        // the one already queued for it, so at most one ack per flow is pending.
        //
        // The queue keeps two slices: one is handed to the sending thread while
        // new acks are enqueued into the other, and they are swapped back on join.
        // countReduction tracks the acks removed from a slice since it was flipped.
        //
        final class Slice extends UtlPlist<PktPacket> {

            // MUTABLE: Flow id -> queued list element mapping
            private final OpenIntObjectHashMap flows;
            // MUTABLE: num packets removed since last slice flip
            private int countReduction;
            /**
             * 2 << 9 is 1024, so the map below starts with room for 2048 entries at a 0.5 load
             * factor.
             */
            private final int MAX_FLOWS = 2 << 9;

            Slice() {
                super();
                // Initial capacity of twice the max flow count
                flows = new OpenIntObjectHashMap(MAX_FLOWS * 2, 0, 0.5);
            }

            // Returns 1 if the ack was newly queued, 0 if it replaced an ack that is still queued
            final int enque(int flowid, PktPacket packet) {
                // At most one element per flow is kept; a later ack reuses the flow's existing
                // element rather than adding a new one.
                Element<PktPacket> entry = (Element<PktPacket>) flows.get(flowid);
                int idx = 0;
                if ((entry) != null) {
                    (entry.getObject()).dispose();
                    // The old ack is disposed before it is replaced, so the element never holds a
                    // packet that has already been disposed.
                    entry.setObject(packet);

                    // Re-queue the flow's element if it was already dequeued
                    if (!entry.isLinked()) {
                        // An element that was dequeued keeps its map entry; appending it again
                        // puts that flow back in the queue and counts it as a new pending ack.
                        append(entry);
                        idx = 1;
                    }
                } else {
                    flows.put(flowid, append(packet));
                    idx = 1;
                }

                return idx;
            }

            final Slice flip() {
                // A slice's countReduction is reset when it is handed out, so join subtracts only
                // the acks removed during that hand-out.
                countReduction = 0;
                return this;
            }

            final PktPacket deque(boolean remove) {

                PktPacket packet = null;
                Element<PktPacket> entry = first();
                if (entry != null) {

                    // Remove from acksqueue
                    if (remove) {
                        // The flow's map entry stays so that a later enqueue can relink the same
                        // element.
                        entry.unlink();
                        countReduction++;
                    }

                    packet = entry.getObject();
                }

                return packet;
            }
        }

        //
        // MUTABLE
        //
        private Slice slice1;
        private Slice slice2;
        private int count;

        //
        //
        // Methods below MUST be synchronized
        AckQueue() {
            slice1 = new Slice();
            slice2 = new Slice();
        }

        final void enque(int flowid, PktPacket packet) {
            synchronized (this) {
                // New acks go into the spare slice only while it is non-empty, so acks are not
                // split across both slices while the current one is empty.
                Slice slice = slice2 != null && slice2.count() > 0 ? slice2 : slice1;
                count += slice.enque(flowid, packet);
                if (stats != null) stats.numAcksPending = count;
            }
        }

        final Slice slice() {
            
            Slice retval;
            
            synchronized (this) {
                if (slice2 == null) {
                    // At most one slice may be out at a time; a second call before join would
                    // leave no slice for enqueue.
                    throw new InternalError("Double slice without join!");
                }
                retval = slice1;
                slice1 = slice2;
                slice2 = null;
            }
            return retval;
        }

        final void join(Slice slice) {
            synchronized (this) {
                if (slice1 == null || slice2 != null) {
                    throw new InternalError("Join without slice!");
                }
                // A non-empty returned slice becomes slice1 again, so its unsent acks stay first
                // in order and are taken before newer acks on the next slice call.
                if (slice.count() > 0) {
                    slice2 = slice1;
                    slice1 = slice;
                } else {
                    slice2 = slice;
                }

                // The shared count drops only by acks actually sent from the slice; acks enqueued
                // meanwhile are already counted.
                count -= slice.countReduction;
                if (stats != null) stats.numAcksPending = count;
            }
        }

        final int count() {
            // Not synchronized; callers use it only as a loop hint, and the slice or join that
            // follows takes the lock.
            return count;
        }
    }

    //
    // Fields
    //
    private final Link link;
    private final AckQueue ackq;
    private final SynchronousNonBlockingFlushContext ackFlushContext;

    private final AtomicBoolean sendSemaphore;
    private final Object sendWaiterNotifier;
    private int sendWaiters;
    private final NativePacketSenderStats stats;
    private final Tracer tracer;
    private final String tracePrefix;
    private int pktsSentSinceLastFlush;
    private volatile boolean flushPendingCompletion;
    private volatile boolean isClosed;

    //
    // Results of sendCore()
    private static final int RETVAL_IN_PROCESS = 0;
    /**
     * sendCore got the send lock but no flush happened; RETVAL_IN_PROCESS means another thread
     * holds the lock.
     */
    private static final int RETVAL_DID_NOT_FLUSH = 1;
    private static final int RETVAL_FLUSHED = 2;

    /**
     * Creates a new packet sender.
     * 
     * @param link The link to operate on.
     * @param stats The stats block to update or null to not update.
     * @param tracer The tracer.
     * @param tracePrefix The trace prefix.
     */
    public NativePacketSender(Link link, NativePacketSenderStats stats, Tracer tracer, String tracePrefix) {
        super();
        this.link = link;
        this.ackq = new AckQueue();
        this.ackFlushContext = new SynchronousNonBlockingFlushContext();
        this.sendSemaphore = new AtomicBoolean();
        this.sendWaiterNotifier = new Object();
        this.stats = stats;
        this.tracer = tracer;
        this.tracePrefix = (tracePrefix + "(Sender) ");
    }

    private final FlushContext setFlusher(FlushContext flushContext) {
        if (flushContext != null) {
            switch (flushContext.flushMode) {
                case ASYNC:
                    AsynchronousFlushContext asyncContext = (AsynchronousFlushContext) flushContext;
                    if (asyncContext.dispatcher == null) {
                        // An async flush must complete on a dispatcher; this defaults it to the
                        // calling thread's dispatcher and fails if that thread has none.
                        asyncContext.dispatcher = EmxThread.dispatcher.get();
                        if (asyncContext.dispatcher == null) {
                            throw new IllegalArgumentException("calling thread does not own a dispatcher");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return flushContext;
    }

    private final void onSyncFlushComplete() {

        if (stats != null) {
            stats.numFlushesSync++;
            stats.numPktsFlushedSync += pktsSentSinceLastFlush;
        }

        pktsSentSinceLastFlush = 0;
    }

    private final void doPostFlushProcessing(FlushContext flushContext) {

        // A null context is handled like a blocking flush, so the flush is taken as complete on
        // return.
        if (flushContext == null || flushContext.flushMode == FlushMode.SYNC_BLOCKING) {
            onSyncFlushComplete();
        } else {
            switch (flushContext.flushMode) {
                case ASYNC: {
                    AsynchronousFlushContext asyncFlushContext = ((AsynchronousFlushContext) flushContext);

                    // Set the flush pending completion flag to skip the ack sending in the send core until
                    // the flush completes
                    flushPendingCompletion = (!(asyncFlushContext).syncComplete);

                    // If the sync phase is complete, call the completion handler
                    if (!flushPendingCompletion) {
                        onSyncFlushComplete();
                    }
                    break;
                }

                case SYNC_NON_BLOCKING:
                    SynchronousNonBlockingFlushContext nbFlushContext = (SynchronousNonBlockingFlushContext) flushContext;
                    if (nbFlushContext.complete) {
                        onSyncFlushComplete();
                    }
                    break;
                default:
            }
        }
    }

    private final boolean doSend(PktPacket packet, FlushContext flushContext, int sendFlags) throws SmaException {

        boolean flushed = link.send(packet, setFlusher(flushContext), sendFlags);

        // Increment the number of packets sent counter
        pktsSentSinceLastFlush++;

        // Do post flush complete processing
        if (flushed) {
            doPostFlushProcessing(flushContext);
        }

        return flushed;
    }

    public final void doFlush(FlushContext flushContext) throws SmaException {
        link.flush(setFlusher(flushContext));
        doPostFlushProcessing(flushContext);
    }

    private final int sendCore(PktPacket packet, FlushContext flushContext, int sendFlags) throws SmaException {

        // Obtain the lock
        if (!sendSemaphore.compareAndSet(false, true)) return RETVAL_IN_PROCESS;

        boolean flushed = false;
        try {
            if (tracer.debug) tracer.log(tracePrefix + "...user packet=" + packet + "...", Tracer.Level.DEBUG);

            // Send the packet
            if (packet != null) {
                flushed = doSend(packet, flushContext, sendFlags);
            }

            // We may have obtained the semaphore when a flush is still in progress - if 
            // that is the case skip out
            if (!flushPendingCompletion) {
                if (tracer.debug) tracer.log(tracePrefix + "...sending acks " + "(ack count=" + ackq.count() + ")...", Tracer.Level.DEBUG);
                // Scan for acks
                ackLoop:
                while (ackq.count() > 0 && !flushPendingCompletion) {

                    //
                    // Retrieve the pending acks as a slice and send them.
                    //
                    AckQueue.Slice acks = ackq.slice().flip();
                    if (tracer.debug) tracer.log(tracePrefix + "...sending ack slice " + "(ack count=" + ackq.count() + ", slice count=" + acks.count()
                            + ")...", Tracer.Level.DEBUG);

                    try {
                        // Send the acks in the retrieved slice in order, stopping when a flush is pending completion
                        while (acks.count() > 0 &&!flushPendingCompletion) {

                            // Retrieve ack
                            PktPacket ack = acks.deque(false);
                            if (tracer.debug) tracer.log(tracePrefix + "...ack=" + ack + ".", Tracer.Level.DEBUG);

                            // Reset flushContext
                            if (flushContext != null) flushContext.reset();

                            // Send
                            flushed |= doSend(ack, flushContext, 0);

                            // Update stats
                            if (stats != null) stats.numAcksSent++;
                            // Removed only after doSend returns; if the send throws, the ack stays
                            // at the head of the slice and join puts it back in the queue.
                            acks.deque(true);

                            // Stop sending acks while a non-blocking flush is still incomplete
                            if (flushContext != null && flushContext.flushMode == FlushMode.SYNC_NON_BLOCKING
                                    && !((SynchronousNonBlockingFlushContext) flushContext).complete) {
                                // Stopping here keeps more writes off the link until the
                                // non-blocking flush finishes; the remaining acks are returned to
                                // the queue by join.
                                break ackLoop;
                            }
                        }
                    } finally {
                        // Always rejoins, even on an exception, because otherwise the next slice
                        // call would throw.
                        ackq.join(acks);
                        if (tracer.debug) tracer.log(tracePrefix + "...done " + "(acks remaining=" + ackq.count() + ")...", Tracer.Level.DEBUG);
                    }
                }

                // A packet send already passed the flush flag to link.send; only a send with no
                // packet needs an explicit flush.
                if (packet == null) { // Only if it needs to be flushed
                    if ((sendFlags & 0x10) == 0x10) {
                        if (tracer.debug) tracer.log(tracePrefix + "...flushing...", Tracer.Level.DEBUG);
                        doFlush(flushContext);
                        flushed = true;
                    }
                }
            } else {
                if (tracer.debug) tracer.log(tracePrefix + "...flush pending completion - skipping sending acks (acks remaining=" + ackq.count()
                        + ").", Tracer.Level.DEBUG);
            }
        } finally {
            synchronized (sendWaiterNotifier) {
                // The lock is cleared inside the notifier monitor so a waiter cannot check it and
                // then miss this notify.
                sendSemaphore.set(false);
                if (sendWaiters > 0) {
                    sendWaiterNotifier.notifyAll();
                }
            }
        }
        return (flushed ? RETVAL_FLUSHED : RETVAL_DID_NOT_FLUSH);
    }

    /**
     * Sends a packet with possible waiting.
     * 
     * @param packet The packet to send.
     * @param flushContext The flush context.
     * @param sendFlags Bitwise flags. For example, set 0x10 if you want this flushed immediately.
     * @return True if this flushed the packet onto the wire.
     * @throws SmaException Thrown if an I/O error occurred sending.
     */
    public final boolean sendPacket(PktPacket packet, FlushContext flushContext, int sendFlags) throws SmaException {

        if (tracer.debug) tracer.log(tracePrefix + "Sending user packet (flushContext=" + flushContext + ")", Tracer.Level.DEBUG);
        int retval;
        // Loops until this thread gets the lock, so the packet is never dropped when another send
        // is in progress.
        while ((retval = sendCore(packet, flushContext, sendFlags)) == RETVAL_IN_PROCESS) {
            waitForNextSendNotification();
            if (tracer.debug) tracer.log(tracePrefix + "Send complete. Retrying send (packet=" + packet + ")...", Tracer.Level.DEBUG);
        }

        if (tracer.debug) tracer.log(tracePrefix + "Send done (flushed=" + (retval == RETVAL_FLUSHED) + ").", Tracer.Level.DEBUG);
        return retval == RETVAL_FLUSHED;
    }

    /**
     * Enqueues an ack and optionally causes the queued acks to be sent if possible.
     * <p>
     * The immediate send is done in a non-blocking manner and is skipped if
     * another send is already in progress.
     * 
     * @param ack The ack to send.
     * @param flgImmediateSend True if an immediate send is required.
     * @return Return true if a flush took place, false if unable.
     * @throws SmaException Thrown if an I/O error occurred sending.
     */
    public final boolean enqueAck(PktPacket ack, boolean flgImmediateSend) throws SmaException {
        if (ack != null) {
            if (tracer.debug) tracer.log(tracePrefix + "Enqueuing ack " + ack + " (immediateSend=" + flgImmediateSend + ")", Tracer.Level.DEBUG);
            ackq.enque(ack.getHeader().getFlow(), ack);

            if (stats != null) stats.numAcksEnqueued++;
        }

        if (flgImmediateSend) {
            ackFlushContext.reset();
            if (tracer.debug) tracer.log(tracePrefix + "Flushing enqueued ACKs (flushContext=" + ackFlushContext + ")...", Tracer.Level.DEBUG);
            // Unlike flush, this does not retry: if another thread holds the lock, it returns
            // false and the acks stay queued for that sender or a later one.
            return (sendCore(null, ackFlushContext, 0x10) == RETVAL_FLUSHED);
        }

        return false;
    }

    /**
     * Explicit user flush.
     * 
     * @param flushContext The flush context.
     * @throws SmaException Thrown if an I/O error occurred sending.
     */
    public final void flush(FlushContext flushContext) throws SmaException {
        if (tracer.debug) tracer.log(tracePrefix + "Flushing on user's request (flushContext=" + flushContext + ")...", Tracer.Level.DEBUG);

        while (sendCore(null, flushContext, (0x10)) == RETVAL_IN_PROCESS) {
            waitForNextSendNotification();
            if (tracer.debug) tracer.log(tracePrefix + "Send complete. Retrying flush...", Tracer.Level.DEBUG);
        }
        if (tracer.debug) tracer.log(tracePrefix + "Flush done.", Tracer.Level.DEBUG);
    }

    /**
     * Called by flush context when an asynchronous flush completes.
     * 
     * @param flushContext The flush context.
     */
    public final void onFlushCompletion(AsynchronousFlushContext flushContext) {

        if (tracer.debug) tracer.log(tracePrefix + "Received flush completion notification (flushContext=" + flushContext + ")", Tracer.Level.DEBUG);

        flushPendingCompletion = false;

        // Update the async flush statistics
        if (stats != null) {
            stats.numFlushesAsync++;
            // Packets sent while the async flush was pending also count toward it.
            stats.numPktsFlushedAsync += pktsSentSinceLastFlush;
        }

        // Reset the number of packets sent since flush counter..
        pktsSentSinceLastFlush = 0;

        // Send a special wake up event to trigger ack processing...
        flushContext.dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, this));
    }

    /*
     * This is a special case invoked on a user event as a hook which runs when acks have been scheduled for processing while
     * a flush was pending completion
     * 
     * @see com.prilavia.emx.IEmxEventHandler#onEvent(com.prilavia.emx.IEmxDispatcher, com.prilavia.emx.IEmxEvent)
     */
    public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {

        if (!isClosed) {
            try {
                // A null ack with immediate send only drains acks queued while the flush was
                // pending.
                enqueAck(null, true);
            } catch (SmaException e) {
                // Ignore errors here since there is no where to dispatch them
            }
        }

        // Dispose of the event
        return false;
    }

    public final void close() {
        isClosed = true;
    }

    private final void waitForNextSendNotification() {
        synchronized (sendWaiterNotifier) {
            // Checked under the monitor: if the lock is already free, waiting could miss the
            // notify, so the caller retries at once.
            if (!sendSemaphore.get()) {
                return;
            }

            sendWaiters++;
            try {
                if (tracer.debug) tracer.log(tracePrefix + "Send in progress. Waiting...", Tracer.Level.DEBUG);
                // An interrupt just ends the wait; the caller's loop retries sendCore, and the
                // interrupt status is not restored.
                sendWaiterNotifier.wait();
            } catch (InterruptedException iex) {
            } finally {
                sendWaiters--;
            }
        }
    }
}
