package com.prilavia.event;

import com.prilavia.trace.Tracer;

import java.util.HashMap;
import java.util.HashSet;

/**
 * An abstract event dispatcher. The Event Dispatcher presents a mechanism to add IEventHandlers that respond to
 * events of a given event class. <br>
 * The EventDispatcher implementation prevents registering the same handler twice for a given event class.
 *
 */
public abstract class EventDispatcher extends EventObject implements IEventDispatcher
{
	/**
	 * Construct an event dispatcher
	 */
	protected EventDispatcher()
	{
		// A dispatcher has no owning object, hence null.
		super(null);
	}

	// ////////////////////////////////////////////////////////////////////

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEventDispatcher#addEventHandler(java.lang.Class, com.prilavia.event.IEventHandler)
	 */
	public final void addEventHandler(
										Class<? extends Event> type,
										final IEventHandler handler
	)
	{
		if (type == null)
			throw new IllegalArgumentException("type cannot be null");
		if (handler == null)
			throw new IllegalArgumentException("handler cannot be null");

		// The set ignores a handler already present, which is what stops double registration for
		// one class.
		getHandlerSet(type).add(handler);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEventDispatcher#removeEventHandler(java.lang.Class, com.prilavia.event.IEventHandler)
	 */
	public final void removeEventHandler(
											Class<? extends Event> type,
											final IEventHandler handler
	)
	{
		if (type == null)
			throw new IllegalArgumentException("type cannot be null");
		if (handler == null)
			throw new IllegalArgumentException("handler cannot be null");

		// Removing an unknown handler is a no-op, but it still leaves an empty set registered for
		// the type.
		getHandlerSet(type).remove(handler);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.event.IEventDispatcher#onEvent(com.prilavia.event.Event)
	 */
	public void onEvent(
						final Event event
	)
	{
		if (event == null)
			throw new IllegalArgumentException("event cannot be null");

		// The debug flag is checked first so the message string is not built when debugging is
		// off.
		if (tracer.debug)
			tracer.log("[Event Dispatcher] Received event for dispatch.", Tracer.Level.DEBUG);

		// Try internal dispatch...
		if (!doDispatch(event))
		{
			// Not dispatched internally: hand it to the handlers registered for the event's class
			HashSet<IEventHandler> set = handlers.get(event.getClass());
			// Lookup is by exact runtime class; handlers registered for a superclass are not
			// called.
			if (set != null)
			{
				// HashSet order is unspecified, so handlers must not rely on call order; the map
				// and sets are unsynchronised.
				for (IEventHandler handler : new HashSet<IEventHandler>(set))
				{
					handler.onEvent(event);
				}
			}
		}
	}

	// ////////////////////////////////////////////////////////////////

	abstract protected boolean doDispatch(
											Event event
	);

	// ////////////////////////////////////////////////////////////////

	private final HashSet<IEventHandler> getHandlerSet(
														final Class<? extends Event> type
	)
	{
		HashSet<IEventHandler> set = handlers.get(type);
		if (set == null)
		{
			set = new HashSet<IEventHandler>();
			handlers.put(type, set);
		}
		// Creates the set on first use so add and remove share one path.
		return set;

	}

	// ////////////////////////////////////////////////////////////////////

	private final HashMap<Class<? extends Event>, HashSet<IEventHandler>> handlers = new HashMap<Class<? extends Event>, HashSet<IEventHandler>>();
}
