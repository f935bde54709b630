package com.prilavia.event;

import com.prilavia.util.UtlList;

/**
 * Abstract defining events that contain a batch of events.
 *
 */
public abstract class EventBatch<T extends EventBatch<T>> extends Event implements IEventBatch
{
	/**
	 * Constructs an event of a given type.
	 *
	 * This constructor is used by all Events.
	 *
	 * @param evType
	 *            A short representing the type of the event
	 */
	protected EventBatch(
							final short evType
	)
	{
		// A batch has no acknowledger; init passes null for it.
		super(evType);
	}

	/**
	 * Initializes the default values in the event abstraction
	 *
	 * @param source
	 *            The event source
	 * @return itself
	 */
	@SuppressWarnings("unchecked")
	protected final T init(
							IEventSource source
	)
	{
		super.init(source, null);
		// The list is created lazily once and reused across pool cycles; reset only clears it.
		if (this.batch == null)
			this.batch = UtlList.create();
		return (T) this;
	}

	// ////////////////////////////////////////////////////////////////

	protected void reset()
	{
		// Assumes init ran at least once, otherwise batch is still null.
		this.batch.clear();
	}

	// ////////////////////////////////////////////////////////////////

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEventBatch#getEventBatch()
	 */
	public final UtlList getEventBatch()
	{
		return this.batch;
	}

	/**
	 * Unlinks and disposes every event still held in the batch
	 */
	protected final void preDispose()
	{
		Event batchedEvent;
		// Each event is unlinked before dispose so the loop advances and the event can rejoin
		// other lists or its pool.
		while ((batchedEvent = (Event) this.batch.first()) != null)
		{
			batchedEvent.unlink();
			batchedEvent.dispose();
		}
	}

	// ////////////////////////////////////////////////////////////////

	public String toString()
	{
		// Assumes init has created the batch list.
		return super.toString() + ", count=" + batch.count();
	}

	// ////////////////////////////////////////////////////////////////

	private UtlList batch;
}
