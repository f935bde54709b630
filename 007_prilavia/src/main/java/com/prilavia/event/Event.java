/*
 * Base class for pooled, reference-counted events. ownershipCount starts at 1; acquire adds an
 * owner and dispose removes one. When the count reaches 0, the event runs preDispose, disposes its
 * acknowledger and goes back to its pool if it has one. init() clears per-use state and calls the
 * subclass reset(), while init(source, acknowledger) prepares the event for its next use,
 * restarting the count at 1 with a new instance number. delay and scheduledTime feed
 * getRemainingTime, and an optional reference tracker records each count change.
 */
package com.prilavia.event;

import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Event extends UtlListElement implements IEvent, UtlPool.Item<Event> {

    /**
     * Shared by every Event subclass, so instance numbers are unique process-wide and rise with
     * each init(source, acknowledger) call.
     */
    private static final AtomicLong instanceCount = new AtomicLong(0);

    private final short type;
    private long instanceNumber;
    private IEventSource source;
    private IEventAcknowledger acknowledger;
    private boolean endOfBatch;
    private Object attachment;

    private boolean handled;
    private int delay;
    private long scheduledTime;
    private long dispatchTime;

    private UtlPool<Event> pool;
    private final UtlReferenceTracker refTracker;

    /**
     * Both are cleared to 0 by init().
     */
    long offerTs;
    long pollTs;

    /**
     * The number of current owners, where 0 means the event has been released. Subclasses can read
     * it because it is protected.
     */
    protected final AtomicInteger ownershipCount;

    /**
     * The creator is the first owner. The tracker exists only when tracking is enabled for the
     * concrete class; otherwise it is null and every tracker call is skipped.
     */
    protected Event(short type) {
        this.type = type;
        this.ownershipCount = new AtomicInteger(1);
        if (UtlReferenceTracker.enabled(getClass())) {
            this.refTracker = new UtlReferenceTracker(this);
        } else {
            this.refTracker = null;
        }
    }

    /**
     * Resets only delay, the owner count and the instance number here. endOfBatch, attachment,
     * handled and the timestamps are cleared by init() instead.
     */
    protected final void init(IEventSource source, IEventAcknowledger acknowledger) {
        this.source = source;
        this.acknowledger = acknowledger;
        this.delay = 0;
        this.ownershipCount.set(1);
        this.instanceNumber = instanceCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this.refTracker != null) {
            this.refTracker.onInit(1);
        }
    }

    protected abstract void reset();

    @Override
    public final long getInstanceNumber() {
        return instanceNumber;
    }

    @Override
    public final short getType() {
        return type;
    }

    @Override
    public void setSource(IEventSource source) {
        this.source = source;
    }

    @Override
    public IEventSource getSource() {
        return source;
    }

    @Override
    public final void setAcknowledger(IEventAcknowledger acknowledger) {
        this.acknowledger = acknowledger;
    }

    @Override
    public final IEventAcknowledger getAcknowledger() {
        return this.acknowledger;
    }

    @Override
    public final Event setEndOfBatch(boolean val) {
        this.endOfBatch = val;
        return this;
    }

    @Override
    public final boolean isEndOfBatch() {
        return this.endOfBatch;
    }

    @Override
    public final Event setAttachment(Object attachment) {
        this.attachment = attachment;
        return this;
    }

    @Override
    public final Object getAttachment() {
        return this.attachment;
    }

    @Override
    public final Event setHandled() {
        this.handled = true;
        return this;
    }

    @Override
    public final boolean isHandled() {
        return this.handled;
    }

    @Override
    public final Event setDelay(int val) {
        this.delay = val;
        return this;
    }

    @Override
    public final int getDelay() {
        return this.delay;
    }

    public final Event setDispatchTime(long ts) {
        this.dispatchTime = ts;
        return this;
    }

    @Override
    public final long getDispatchTime() {
        return this.dispatchTime;
    }

    public final Event setScheduledTime(long ts) {
        this.scheduledTime = ts;
        return this;
    }

    @Override
    public final long getScheduledTime() {
        return scheduledTime;
    }

    /**
     * A delay of zero or less is returned unchanged. Otherwise the elapsed time is subtracted.
     * Example: delay 100, scheduledTime 1000 and now 1030 give 100 - 30 = 70, and the result goes
     * negative once the event is overdue.
     */
    @Override
    public final int getRemainingTime(long now) {
        return delay <= 0 ? delay : delay - (int) (now - scheduledTime);
    }

    @Override
    public final Event acquire() {
        int val = this.ownershipCount.incrementAndGet();

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this.refTracker != null) {
            this.refTracker.onAcquire(val);
        }

        // A value of 1 or less after the increment means the count was already 0 or below, so the
        // event had been released. The check runs only for pooled events, and the increment has
        // already happened when it throws.
        if (val <= 1 && pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed event (event='" + getClass().getName() + "')");
        }
        return this;
    }

    @Override
    public final int owners() {
        return ownershipCount.get();
    }

    @Override
    public final void dispose() {
        int val = this.ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this.refTracker != null) {
            this.refTracker.onDispose(val);
        }
        // Example: a count of 1 drops to 0 and the event is released, and a second dispose drops
        // it to -1 and throws if the event is pooled. An unpooled event just goes negative, and
        // release happens only at exactly 0.
        if (val < 0 && pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed event (event='" + getClass().getName() + "')");
        } else if (val == 0) {
            // preDispose runs before pool.put, so subclass cleanup finishes before the pool can
            // hand the event out again.
            preDispose();
            if (acknowledger != null) {
                acknowledger.dispose();
            }
            if (this.pool != null) {
                pool.put(this);
            }
        }
    }

    protected void preDispose() {
    }

    public final UtlReferenceTracker referenceTracker() {
        return this.refTracker;
    }

    /**
     * Leaves ownershipCount, instanceNumber and pool untouched.
     */
    @Override
    public final Event init() {
        this.source = null;
        this.acknowledger = null;
        this.endOfBatch = false;
        this.attachment = null;
        this.pollTs = this.offerTs = 0;
        this.delay = 0;
        this.scheduledTime = 0;
        this.dispatchTime = 0;
        this.handled = false;
        reset();
        return this;
    }

    @Override
    public final Event setPool(UtlPool<Event> pool) {
        this.pool = pool;
        return this;
    }

    public final UtlPool<Event> getPool() {
        return pool;
    }

    @Override
    public String toString() {
        // Owners, endOfBatch and the timing fields are printed only when a source is set.
        return "type=" + getType()
                + ", source=" + (getSource() == null ? "null": (getSource().getName() + ", owners=" + ownershipCount.get() +", endOfBatch=" + isEndOfBatch() + ", delay=" + delay + ", scheduledTime=" + scheduledTime + ", dispatchTime=" + dispatchTime));
    }
}
