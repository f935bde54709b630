/*
 * Holds alarm events in a list sorted by absolute ring time in milliseconds, so the head always
 * rings first. add attaches a private Alarm record to the event through its tag on first use.
 * Later adds, and explicit resets, move the same record to a new ring time. get drains every alarm
 * whose time has passed into the caller's list. getMinTriggerTime tells the dispatcher how long it
 * may wait before the head alarm is due.
 */
package com.prilavia.emx.nio;

import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

/**
 * This class implements the alarm wait queue in EmxNioDispatcher, which orders alarms
 * based on the time to be next triggered. Additions aren't O(1) but this fits well
 * because typically alarms scheduled before others are also triggered before them.
 * 
 */
final class EmxNioDispatcherWaitQueueAlarm extends EmxNioObject
{
	/**
	 * A list node that links one alarm event into the sorted list. It is stored as the event's tag
	 * and reused every time the event is rescheduled.
	 */
	private final class Alarm extends UtlListElement
	{
		final int interval;
		final EmxNioAlarmEvent event;
		/**
		 * Time of the most recent insertion. Only the debug trace in get reads it.
		 */
		long addedTime;
		/**
		 * Absolute wall-clock time in milliseconds at which the alarm becomes due. For example,
		 * adding at time 1000 with interval 50 gives 1050.
		 */
		long ringTime;

		Alarm( final int interval, final long ringTime, final EmxNioAlarmEvent event )
		{
			this.interval = interval;
			this.ringTime = ringTime;
			this.event = event;
		}
	}

	//alarm queue
	private UtlList alarmlist = UtlList.create();

	//insert an event into the alarm list, ordered by ring time
	private final void listInsert( final Alarm alarm, long currentTime )
	{
		// A currentTime of zero means the caller has no timestamp, so the current clock is read
		// instead.
		if ( currentTime == 0 )
		{
			currentTime = System.currentTimeMillis();
		}

		if ( this.tracer.debug )
		{
			this.tracer.log(
				"Inserting alarm event " + alarm.event + " into alarm list (ring time=" + alarm.ringTime + ")...",
				Tracer.Level.DEBUG );
		}

		// The list head itself is the starting element. next() walks forward until the first alarm
		// that rings no earlier than the new one.
		UtlListElement element = this.alarmlist;
		boolean added = false;
		while ( ( element = element.next() ) != null )
		{
			// With <=, a new alarm goes ahead of existing alarms with the same ring time. If 1050
			// is inserted into 1000, 1050, 1100, it lands before the old 1050.
			if ( alarm.ringTime <= ( ( Alarm) element ).ringTime )
			{
				element.insertBefore( alarm );
				added = true;
				break;
			}
		}

		// If no later alarm exists, or the list is empty, the new alarm goes at the tail.
		if ( !added )
		{
			this.alarmlist.append( alarm );
		}

		alarm.addedTime = currentTime;
	}

	//remove an event from the alarm list
	private final boolean listRemove( final Alarm alarm )
	{
		if ( alarm.isLinked() )
		{
			alarm.unlink();
			return true;
		}

		return false;
	}

	final void add( final EmxNioAlarmEvent event )
	{
		final long currentTime = System.currentTimeMillis();

		if ( this.tracer.debug )
		{
			this.tracer.log( "Alarm event " + event + " add.", Tracer.Level.DEBUG );
		}

		// An event without a tag has never been added, so a fresh Alarm is created. An event that
		// is tagged, even if it was removed or has already fired, is rescheduled from now through
		// reset.
		if ( event.getTag() == null )
		{
			final int interval = event.getInterval();
			final Alarm alarm = new Alarm( interval, currentTime + interval, event );
			event.setTag( alarm );
			listInsert( alarm, currentTime );
		}
		else
		{
			reset( event, currentTime );
		}
	}

	final void reset( final EmxNioAlarmEvent event, final long lastDispatchTime )
	{
		final Alarm alarm = (Alarm) event.getTag();
		if ( this.tracer.debug )
		{
			this.tracer.log( "Alarm event " + event + " reset [" + lastDispatchTime + "].", Tracer.Level.DEBUG );
		}

		if ( alarm != null )
		{
			listRemove( alarm );
			// The next ring time counts from the given dispatch time, not from the old ring time.
			// Dispatching at 1070 with interval 50 gives 1120.
			alarm.ringTime = lastDispatchTime + alarm.interval;
			listInsert( alarm, lastDispatchTime );

			if ( this.tracer.debug )
			{
				this.tracer.log( "Alarm event " + event + " successfully reset.", Tracer.Level.DEBUG );
			}
		}
		else
		{
			// Resetting an event that was never added is treated as an internal error.
			throw new InternalError( "Attempt to reset an alarm event that is not attached to an alarm object" );
		}
	}

	final boolean remove( final EmxNioAlarmEvent event )
	{
		final Alarm alarm = (Alarm) event.getTag();
		boolean removed = false;

		if ( this.tracer.debug )
		{
			this.tracer.log( "Alarm event " + event + " remove.", Tracer.Level.DEBUG );
		}

		if ( alarm != null )
		{
			// Removal leaves the tag in place, so a later add reuses the same Alarm record.
			if ( ( removed = listRemove( alarm ) ) )
			{
				if ( this.tracer.debug )
				{
					this.tracer.log( "Alarm event " + event + " successfully removed from alarm wait queue.", Tracer.Level.DEBUG );
				}
			}
			else if ( this.tracer.debug )
			{
				this.tracer.log( "Alarm event " + event + " is tagged but not present in alarm wait queue.", Tracer.Level.DEBUG );
			}
		}
		else if ( this.tracer.debug )
		{
			this.tracer.log( "Alarm event " + event + " is not tagged.", Tracer.Level.DEBUG );
		}

		return removed;
	}

	final UtlList get( final UtlList list )
	{
		if ( this.tracer.debug )
		{
			this.tracer.log( "Triggered alarm events get (list size=" + count() + ")", Tracer.Level.DEBUG );
		}

		Alarm alarm;
		while ( ( alarm = (Alarm) this.alarmlist.next() ) != null )
		{
			if ( this.tracer.debug )
			{
				this.tracer.log(
					"Checking alarm event "
						+ alarm.event
						+ "(added time = "
						+ alarm.addedTime
						+ " ring time="
						+ alarm.ringTime
						+ ").",
					Tracer.Level.DEBUG );
			}

			// The list is sorted, so the first alarm not yet due means none behind it are due
			// either.
			if ( System.currentTimeMillis() < alarm.ringTime )
			{
				break;
			}

			if ( this.tracer.debug )
			{
				this.tracer.log( "Alarm event " + alarm.event + " timeout has expired.", Tracer.Level.DEBUG );
			}

			if ( !listRemove( alarm ) )
			{
				throw new InternalError( "Failed to removed alarm even though present in alarm list!" );
			}
			// Due alarms are unlinked before their events are appended to the caller's list. An
			// event that is neither added again nor reset will not ring again.
			list.append( alarm.event );
		}

		if ( this.tracer.debug )
		{
			this.tracer.log( "Returning " + list.count() + " triggered alarm events.", Tracer.Level.DEBUG );
		}

		return list;
	}

	final int getMinTriggerTime()
	{
		final UtlListElement element;
		// Gives the milliseconds until the head alarm rings, floored at 0 when it is overdue. With
		// an empty list it gives Integer.MAX_VALUE. A head at 1050 read at 1030 gives 20.
		return (int) Math.max(
			( element = this.alarmlist.next() ) == null ? Integer.MAX_VALUE : ( (Alarm) element).ringTime - System.currentTimeMillis(),
			0 );
	}

	final int count()
	{
		return this.alarmlist.count();
	}
}
