package com.prilavia.emx.nio;

import cern.colt.bitvector.BitVector;

import com.prilavia.emx.IEmxEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

/** 
 * This class serves as event ready queue for the event dispatcher in EMX NIO implementation
 * 
 */
final class EmxNioDispatcherReadyQueue extends EmxNioObject
{
	/**
	 * One list per priority, 0 to 31. The index is the priority, and get() scans from 31 downward,
	 * so higher numbers dispatch first.
	 */
	private final UtlList[] queues = new UtlList[32];
	/**
	 * Bit i is set while queues[i] may hold events, so get() can skip empty lists without counting
	 * them.
	 */
	private final BitVector mask;

	/**
	 * Total events across all lists. It is kept by add, remove and get, and must match the sum of
	 * list sizes.
	 */
	private int count;

	/**
	 * Constructor for event ready queue
	 */
	EmxNioDispatcherReadyQueue()
	{
		for ( int i = 0; i < queues.length; i++ )
		{
			this.queues[i] = UtlList.create();
		}

		this.mask = new BitVector( 32 );
	}

	/**
	 * Add a single event to the ready queue
	 * @param event
	 * @param priority
	 */
	final void add( final UtlListElement event, final int priority )
	{
		// An element can sit in only one list, and priorities outside 0..31 would index past the
		// array. These are only verified when checks are enabled.
		if ( checked )
		{
			if ( event.isLinked() )
			{
				throw new InternalError( "Event being added to dispatcher ready queue while already in another queue!" );
			}

			if ( priority > 31 || priority < 0 )
			{
				throw new InternalError( "Priority of event being added to dispatcher ready queue is invalid!" );
			}
		}

		if ( this.tracer.debug )
		{
			this.tracer.log( "Adding event " + event + " to priority queue [" + priority + "]", Tracer.Level.DEBUG );
		}

		this.queues[priority].append( event );
		this.mask.putQuick( priority, true );
		this.count++;
	}

	/**
	 * Add a list of events to the ready queue. The list will be empty on return
	 * @param list
	 */
	final void add( final UtlList list )
	{
		UtlListElement element;
		while ( ( element = list.next() ) != null )
		{
			// Unlinking first lets the element be appended to a priority list. Without it the
			// linked check in add would throw.
			element.unlink();
			add( element, ( (IEmxEvent) element ).getPriority() );
		}
	}

	/**
	 * Remove a specified event from the ready queue, if present.
	 * @param event
	 * @param priority
	 */
	final boolean remove( final UtlListElement event, final int priority )
	{
		if ( checked )
		{
			if ( priority > 31 || priority < 0 )
			{
				throw new InternalError( "Priority of event being removed from dispatcher ready queue is invalid!" );
			}
		}

		if ( this.tracer.debug )
		{
			this.tracer.log( "Removing event " + event + " from priority queue [" + priority + "]", Tracer.Level.DEBUG );
		}

		// Membership is tested by the element's head, so an event queued at a different priority,
		// or not queued, is left alone and returns false.
		if ( event.head == this.queues[priority] )
		{
			event.unlink();
			final int newListSize = this.queues[priority].count();
			// The mask bit is cleared only when the list empties. Other events of the same
			// priority keep it set.
			if ( newListSize == 0 )
			{
				this.mask.putQuick( priority, false );
			}
			this.count--;
			return true;
		}
		else if ( this.tracer.debug )
		{
			this.tracer.log( "Event " + event + " is not linked into the ready queue", Tracer.Level.DEBUG );
		}

		return false;
	}

	/**
	 * Get the highest priority non-empty queue as the next batch of events to dispatch, and as a
	 * side-effect put the provided empty list in its place.
	 * @param list empty list to take the place of the returned queue
	 * @return next batch of dispatchable events
	 */
	final UtlList get( final UtlList list )
	{
		UtlList retval = list;
		// The caller's list becomes the new queue for that priority, so leftover elements would be
		// dispatched twice.
		if ( list.count() != 0 )
		{
			throw new InternalError( "list provided to replace dispatch list is not empty!" );
		}
		if ( this.count > 0 )
		{
			for ( int i = this.queues.length - 1; i >= 0; i-- )
			{
				if ( this.mask.getQuick( i ) )
				{
					if ( this.tracer.debug )
					{
						this.tracer.log( "Returning priority queue [" + i + "] as next dispatch list", Tracer.Level.DEBUG );
					}

					retval = this.queues[i];
					// The whole list is handed out by swapping in the empty one, with no copying.
					// The caller owns retval until it swaps it back.
					this.queues[i] = list;
					this.mask.putQuick( i, false );
					break;
				}
			}

			// Example: count 5 with 3 events at priority 7 leaves 2. When count is 0, the empty
			// input list is returned unchanged.
			this.count -= retval.count();
		}

		return retval;
	}

	/**
	 * Get the total count of unhandled events in the ready queue
	 */
	final int count()
	{
		return this.count;
	}
}
