package com.prilavia.event;

import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The Event class represents an event. To implement a new custom event, you must derive from Event and provide an
 * implementation for the pure virtual reset method, which will be called when an instance of an event needs to be
 * reset.
 * <p>
 * Events also have a static Properties method to create the event which is required for event type factory
 * registration.
 */
public abstract class Event extends UtlListElement implements IEvent, UtlPool.Item<Event>
{
	/**
	 * Shared across all event classes; each init takes the next value, so numbers are unique per
	 * initialisation, not per object.
	 */
	private static final AtomicLong instanceCount = new AtomicLong(0);

	/**
	 * Constructs an event of a given type.<br>
	 * <p>
	 * This constructor is used by all Events.
	 *
	 * @param evType
	 *            A short representing the type of the event
	 */
	protected Event(
					final short evType
	)
	{
		this.type = evType;
		// A new event starts with one owner, its creator.
		this.ownershipCount = new AtomicInteger(1);
		// The tracker is decided once per object from its class, which is why the field can be
		// final.
		if (UtlReferenceTracker.enabled(getClass()))
			this.refTracker = new UtlReferenceTracker(this);
		else
			this.refTracker = null;
	}

	/**
	 * Initialize the default values in the event abstraction
	 *
	 * @param source
	 *            The event source that created this event.
	 * @param acknowledger
	 *            The acknowledgement data tracking this event
	 */
	protected final void init(
								final IEventSource source,
								final IEventAcknowledger acknowledger
	)
	{
		this.source = source;
		this.acknowledger = acknowledger;
		this.delay = 0;
		// Resets ownership for a reused pooled event; a prior dispose left it at zero.
		this.ownershipCount.set(1);
		// A pooled event gets a fresh instance number every time it is reinitialised.
		this.instanceNumber = instanceCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null)
		{
			refTracker.onInit(1);
		}
	}

	/**
	 * The reset event will be triggered by the framework when an event needs to be reset to the pool. Implement this
	 * method in order to set the custom data contained in the event to default values.
	 */
	protected abstract void reset();

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#getInstanceNumber()
	 */
	public final long getInstanceNumber()
	{
		return instanceNumber;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#getType()
	 */
	public final short getType()
	{
		return type;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#setSource(com.prilavia.event.IEventSource)
	 */
	public void setSource(
							final IEventSource source
	)
	{
		this.source = source;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#getSource()
	 */
	public IEventSource getSource()
	{
		return source;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#setAcknowledger(com.prilavia.event.IEventAcknowledger)
	 */
	public final void setAcknowledger(
										final IEventAcknowledger acknowledger
	)
	{
		this.acknowledger = acknowledger;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#getAcknowledger()
	 */
	public final IEventAcknowledger getAcknowledger()
	{
		return acknowledger;
	}

	/**
	 * Marks this event as the end of a batch
	 */
	public final Event setEndOfBatch(
										final boolean val
	)
	{
		this.endOfBatch = val;
		return this;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#isEndOfBatch()
	 */
	public final boolean isEndOfBatch()
	{
		return endOfBatch;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#setAttachment(java.lang.Object)
	 */
	public final Event setAttachment(
										final Object attachment
	)
	{
		this.attachment = attachment;
		return this;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#getAttachment()
	 */
	public final Object getAttachment()
	{
		return this.attachment;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#setHandled()
	 */
	public final Event setHandled()
	{
		this.handled = true;
		return this;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#isHandled()
	 */
	public final boolean isHandled()
	{
		return handled;
	}

	public final Event setDelay(
									final int val
	)
	{
		this.delay = val;
		return this;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#getDelay()
	 */
	public final int getDelay()
	{
		return delay;
	}

	public final Event setDispatchTime(
										final long ts
	)
	{
		this.dispatchTime = ts;
		return this;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#getDispatchTime()
	 */
	public final long getDispatchTime()
	{
		return dispatchTime;
	}

	public final Event setScheduledTime(
										final long ts
	)
	{
		this.scheduledTime = ts;
		return this;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#getScheduledTime()
	 */
	public final long getScheduledTime()
	{
		return scheduledTime;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#getRemainingTime(long)
	 */
	public final int getRemainingTime(
										long now
	)
	{
		// Non-positive delays are returned unchanged. Example: delay 100, scheduledTime 1000, now
		// 1030 gives 70; the result can go negative once overdue.
		return delay > 0 ? (delay - ((int) (now - scheduledTime))) : delay;
	}

	/**
	 * Return a timestamp indicating when this event was added to the queue.
	 *
	 * @return The offer timestamp
	 */
	public final long getOfferTs()
	{
		return this.offerTs;
	}

	/**
	 * Return a timestamp indicating when this event was dropped from the queue for dispatch.
	 *
	 * @return The poll timestamp
	 */
	public final long getPollTs()
	{
		return this.pollTs;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#acquire()
	 */
	public final Event acquire()
	{
		// Increment first, then check, so the counter is changed even when the exception follows.
		final int val = ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null)
		{
			refTracker.onAcquire(val);
		}
		// A result of 1 or less means the count was already zero or below, i.e. the event was
		// handed back; only pooled events are checked.
		if (val <= 1 && this.pool != null)
			throw new IllegalStateException(
											"attempt to acquire an already disposed event (event='" + this.getClass().getName() + "')");
		return this;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#owners()
	 */
	public final int owners()
	{
		return ownershipCount.get();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEvent#dispose()
	 */
	public final void dispose()
	{
		// Each owner must call dispose exactly once; the last call (reaching zero) releases the
		// event.
		final int val = ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null)
		{
			refTracker.onDispose(val);
		}
		// Going below zero is only reported for pooled events; unpooled ones simply drift
		// negative.
		if (val < 0 && this.pool != null)
			throw new IllegalStateException(
											"attempt to dispose an already disposed event (event='" + this.getClass().getName() + "')");

		// Order matters: subclass cleanup, then the acknowledger, then return to the pool, so the
		// pool never holds an event still in use.
		if (val == 0)
		{
			preDispose();
			if (this.acknowledger != null)
				this.acknowledger.dispose();
			if (this.pool != null)
				this.pool.put(this);
		}
	}

	/**
	 * Hook run once when the last owner disposes, before the acknowledger and pool are touched.
	 */
	protected void preDispose()
	{
	}

	/**
	 * Returns the reference tracker for this event; null if reference tracking is disabled for its class
	 */
	public final UtlReferenceTracker referenceTracker()
	{
		return refTracker;
	}

	/**
	 * Resets the event's state so it can be reused from its pool
	 */
	public final Event init()
	{
		// prepare us for pooling
		this.source = null;
		// Clearing the acknowledger here keeps a stale one from being disposed again by a later
		// owner.
		this.acknowledger = null;
		this.endOfBatch = false;
		this.attachment = null;
		this.pollTs = 0;
		this.offerTs = 0;
		this.delay = 0;
		this.scheduledTime = 0;
		this.dispatchTime = 0;
		// The type, pool, tracker and ownership count are left as they are; the count is reset by
		// the other init.
		this.handled = false;

		// allow event specific stuff to be tidied...
		reset();

		return this;
	}

	// ////////////////////////////////////////////////////////////////

	/**
	 * Sets the pool this event is returned to on dispose
	 */
	public final Event setPool(
								UtlPool<Event> pool
	)
	{
		this.pool = pool;
		return this;
	}

	// ////////////////////////////////////////////////////////////////

	public final UtlPool<Event> getPool()
	{
		return pool;
	}

	// ////////////////////////////////////////////////////////////////

	public String toString()
	{
		return "type=" + getType() + ", source=" + (getSource() == null ? "null" : getSource().getName()) + ", owners="
				+ ownershipCount.get() + ", endOfBatch=" + isEndOfBatch() + ", delay=" + delay + ", scheduledTime=" + scheduledTime
				+ ", dispatchTime=" + dispatchTime;
	}

	// ////////////////////////////////////////////////////////////////

	private long instanceNumber;
	private final short type;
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

	// /////////////////////////////////////////////////////////

	long offerTs;
	long pollTs;
	protected final AtomicInteger ownershipCount;
}
