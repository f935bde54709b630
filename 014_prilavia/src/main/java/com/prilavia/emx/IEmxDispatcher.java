package com.prilavia.emx;

/**
 * Provides a non-blocking event dispatcher for I/O, user, and alarm
 * events over network links.
 * 
 * The dispatcher allows scheduling of {@link IEmxUserEvent} events and
 * {@link IEmxAlarmEvent} events, both of which have individual handlers
 * specified by the associated {@link IEmxEventHandler} object.
 * 
 * @ha.category basic
 */
public interface IEmxDispatcher {
	/**
	 * A flag that tags an operation to the thread that owns the dispatcher.
	 * 
	 * @ha.category basic
	 */
	public static final int FLAG_TAG_TO_OWNER = 0x00000001;

	/**
	 * Returns the name of the dispatcher.
	 * 
	 * @return the name of the dispatcher.
	 * 
	 * @ha.category basic
	 */
	public String getName();

	/**
	 * Sets the owner for this dispather.
	 * 
	 * @param flags
	 * 			an optional flag indicating the desired behavior of the owner.
	 * 			or 0 if no flags.
	 * 
	 * @ha.category basic
	 */
	public void setOwner(int flags);

	/**
	 * Sets the dispatcher owner to the current thread.
	 * 
	 * @ha.category basic
	 */
	public void setOwner();

	/**
	 * Returns the ownership thread for this dispather.
	 * 
	 * @return the ownership thread for this dispather.
	 * 
	 * @ha.category basic
	 */
	public Thread getOwner();

	/**
	 * @ha.category basic
	 */
	public boolean getThreaded();

	/**
	 * Returns the parameters used to configure this dispatcher
	 * 
	 * @ha.category basic
	 */
	public Params getParams();

	/**
	 * Returns the statistics associated with this dispatcher.
	 * 
	 * @return the statistics associated with this dispatcher.
	 * 
	 * @ha.category basic
	 */
	public IEmxDispatcherStats getStats();

	/**
	 * Sets an attachment for this dispatcher.
	 * 
	 * @param attachment
	 * 		an attachment to associate with this dispatcher. 
	 * 
	 * @ha.category basic
	 */
	public void setAttachment(Object attachment);

	/**
	 * Returns an attachment for this dispatcher.
	 * 
	 * @return the attachment for this dispatcher.
	 * 
	 * @ha.category basic
	 */
	public Object getAttachment();

	/**
	 * @ha.category internal
	 */
	public int getWaitEvCount() throws EEmxNotOwnerException;

	/**
	 * @ha.category internal
	 */
	public int getReadyEvCount() throws EEmxNotOwnerException;

	/**
	 * Adds a user event to the receivers user events.
	 * 
	 * @param ev
	 * 			a valid user event to schedule.
	 * 
	 * @throws EEmxAlreadyScheduledException
	 * 				if this event is already scheduled.
	 * 
	 * @ha.category basic
	 */
	public void schedUserEv(IEmxUserEvent ev) throws EEmxAlreadyScheduledException;

	/**
	 * Adds an alarm event to the receivers alarms.
	 * 
	 * @param ev
	 * 			a valid alarm to schedule.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @throws EEmxAlreadyScheduledException
	 * 				if this event is already scheduled.
	 * 
	 * @ha.category basic
	 */
	public void schedAlarmEv(IEmxAlarmEvent ev) throws EEmxNotOwnerException, EEmxAlreadyScheduledException;

	/**
	 * Resets an alarm event to use a new interval.
	 * 
	 * @param ev
	 * 		the event to reset.
	 * 
	 * @param interval
	 * 		the interval to use.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @throws EEmxNotScheduledException
	 * 				if this event is not scheduled.
	 * 
	 * @ha.category advanced
	 */
	public void resetAlarmEv(IEmxAlarmEvent ev, long interval) throws EEmxNotOwnerException, EEmxNotScheduledException;

	/**
	 * Removes an alarm event from the alarms.
	 * 
	 * @param ev
	 * 			a valid alarm to unschedule.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @throws EEmxNotScheduledException
	 * 				if this event is not scheduled.
	 * 
	 * @ha.category basic
	 */
	public void unschedAlarmEv(IEmxAlarmEvent ev) throws EEmxNotOwnerException, EEmxNotScheduledException;

	/**
	 * Forces network ready events to be scheduled as critical.
	 * 
	 * @ha.category internal
	 */
	public void forceSchedNwReadyEvAsCritical();

	/**
	 * Returns whether network ready events are forced to be scheduled as critical.
	 * 
	 * @ha.category internal
	 */
	public boolean isForceSchedNwReadyEvAsCritical();

	/**
	 * Resets the forced scheduling of network ready events as critical.
	 * 
	 * @ha.category internal
	 */
	public void clearForceSchedNwReadyEvAsCritical();

	/**
	 * Adds a network accept ready event.
	 *
	 * @param ev
	 * 			the event to add.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @throws EEmxAlreadyScheduledException
	 * 				if this event is already scheduled.
	 * 
	 * @ha.category basic
	 */
	public void schedNwAcceptReadyEv(IEmxNwAcceptReadyEvent ev) throws EEmxNotOwnerException, EEmxAlreadyScheduledException;

	/**
	 * Removes a network accept ready event.
	 * 
	 * @param ev
	 * 			the event to remove.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @throws EEmxNotScheduledException
	 * 				if this event is not scheduled.
	 * 
	 * @ha.category basic
	 */
	public void unschedNwAcceptReadyEv(IEmxNwAcceptReadyEvent ev) throws EEmxNotOwnerException, EEmxNotScheduledException;

	/** 
	 * Adds a network connect ready event.
	 * 
	 * @param ev
	 * 			the event to add.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @throws EEmxAlreadyScheduledException
	 * 				if this event is already scheduled.
	 * 
	 * @ha.category basic
	 */
	public void schedNwConnectReadyEv(IEmxNwConnectReadyEvent ev) throws EEmxNotOwnerException, EEmxAlreadyScheduledException;

	/**
	 * Removes a network connect ready event.
	 * 
	 * @param ev
	 * 			the event to remove.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @throws EEmxNotScheduledException
	 * 				if this event is not scheduled.
	 * 
	 * @ha.category basic
	 */
	public void unschedNwConnectReadyEv(IEmxNwConnectReadyEvent ev) throws EEmxNotOwnerException, EEmxNotScheduledException;

	/**
	 * Adds a network read ready event.
	 * 
	 * @param ev
	 * 			the event to add.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @throws EEmxAlreadyScheduledException
	 * 				if this event is already scheduled.
	 * 
	 * @ha.category basic
	 */
	public void schedNwReadReadyEv(IEmxNwReadReadyEvent ev) throws EEmxNotOwnerException, EEmxAlreadyScheduledException;

	/**
	 * Removes a network read ready event.
	 * 
	 * @param ev
	 * 			the event to remove.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @throws EEmxNotScheduledException
	 * 				if this event is not scheduled.
	 * 
	 * @ha.category basic
	 */
	public void unschedNwReadReadyEv(IEmxNwReadReadyEvent ev) throws EEmxNotOwnerException, EEmxNotScheduledException;

	/**
	 * Adds a network write ready event.
	 * 
	 * @param ev
	 * 			the event to add.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @throws EEmxAlreadyScheduledException
	 * 				if this event is already scheduled.
	 * 
	 * @ha.category basic
	 */
	public void schedNwWriteReadyEv(IEmxNwWriteReadyEvent ev) throws EEmxNotOwnerException, EEmxAlreadyScheduledException;

	/**
	 * Removes a network write ready event.
	 * 
	 * @param ev
	 * 			the event to remove.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @throws EEmxNotScheduledException
	 * 				if this event is not scheduled.
	 * 
	 * @ha.category basic
	 */
	public void unschedNwWriteReadyEv(IEmxNwWriteReadyEvent ev) throws EEmxNotOwnerException, EEmxNotScheduledException;

	/**
	 * Adds a event to the receiver.
	 * 
	 * @param ev
	 * 			the event to add.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @throws EEmxAlreadyScheduledException
	 * 				if this event is already scheduled.
	 * 
	 * @ha.category internal
	 */
	public void schedEv(IEmxEvent ev) throws EEmxNotOwnerException, EEmxAlreadyScheduledException;

	/**
	 * Unschedules a event from the receiver.
	 * 
	 * @param ev
	 * 			the event to unschedule.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @throws EEmxNotScheduledException
	 * 				if this event is not scheduled.
	 * 
	 * @ha.category internal
	 */
	public void unschedEv(IEmxEvent ev) throws EEmxNotOwnerException, EEmxNotScheduledException;

	/**
	 * Runs the receiver to handle pending user events, alarms and I/O events.
	 * 
	 * @param timeout
	 * 		the maximum amount of time in milliseconds to wait for an event.
	 * 		Wait indefinitely if -1 is specified.
	 * 
	 * @return the number of events handled.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @ha.category basic
	 */
	int run(int timeout)throws EEmxNotOwnerException;

	/**
	 * Runs the dispatcher for a specified amount of time or until the
	 * {@link IEmxDispatcherRunCompletionChecker} reports that it is done.
	 * 
	 * @ha.category advanced
	 */
	public Object run(int timeout, IEmxDispatcherRunCompletionChecker checker) throws EEmxNotOwnerException, EEmxTimeoutException, EEmxException;

	/**
	 * Handles pending events.
	 * 
	 * @throws EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @ha.category basic
	 */
	public void flush() throws EEmxNotOwnerException;

	/**
	 * Closes the receiver and release associated resources.
	 * 
	 * @param forced
	 * 			if true, then resources are freed regardless of whether they are being used by
	 * 			another Emx components. If false, resources will be freed only if there are no
	 * 			other components dependent on the receiver.
	 * 
	 * @exception EEmxNotOwnerException
	 * 				when called by a thread that is not the owner for the receiver.
	 * 
	 * @exception EEmxException
	 * 				if the dispatcher could not be closed.
	 * 
	 * @ha.category basic
	 */
	public void close(boolean forced)throws EEmxNotOwnerException, EEmxException;

	/**
	 * A value holder compared by equals(Params) and copied by clone.
	 */
	public class Params implements Cloneable { 
		private boolean timestampEvents;
		private boolean threaded;

		/**
		 * Private constructor for use by the static create methods.
		 * 
		 * @param timestampEvents
		 * 		true if events should be timestamped, false otherwise.
		 * 
		 *  @param threaded
		 *  	true if the dispatcher is threaded.
		 *  
		 *  @ha.category trivial
		 */
		private Params(boolean timestampEvents, boolean threaded) { 
			this.timestampEvents = timestampEvents;
			this.threaded = threaded;
		}

		/**
		 * Creates a {@link Params} instance which is used to define the parameters for a dispatcher.
		 * 
		 * @param timestampEvents
		 * 		true if events should be timestamped, false otherwise.
		 * 		
		 * @param threaded
		 * 		true if the dispatcher is threaded.
		 * 
		 * @return a new {@link Params} instance.
		 * 
		 * @ha.category trivial 
		 */
		public static Params create(boolean timestampEvents, boolean threaded) { 
			return new Params(timestampEvents, threaded);
		}

		/**
		 * Creates a {@link Params} instance which is used to define the parameters for a dispatcher.
		 * 
		 * @return a new {@link Params} instance.
		 * 
		 * @ha.category trivial 
		 */
		public static Params create() { 
			return new Params(false, false);
		}

		/**
		 * Returns whether or not the dispatcher is threaded.
		 * 
		 * @return whether or not the dispatcher is threaded.
		 * 
		 * @ha.category intermediate
		 */
		public final boolean getThreaded() {
			return this.threaded;
		}

		/**
		 * Returns whether or not events for scheduled via this dispatcher are to be timestamped.
		 * 
		 * @return true if events should be timestamped, false otherwise.
		 * 
		 * @ha.category intermediate
		 */
		public final boolean getTimestampEvents() {
			return this.timestampEvents;
		}

		/**
		 * Clone the parameters.
		 * 
		 * @return a copy of this params instance
		 * 
		 * @ha.category basic
		 */
		@Override
		public Object clone() { 
			Params clonee;
			try {
				clonee = (Params) super.clone();
			} catch (CloneNotSupportedException e) {
				// Cannot happen because the class implements Cloneable.
				throw new InternalError("Received CloneNotSupportedException even when Cloneable is implemented!");
			}
			// The boolean fields are already copied by super.clone; these lines only restate them.
			clonee.timestampEvents = this.timestampEvents;
			clonee.threaded = this.threaded;
			return clonee;
		}

		/**
		 * Compares the instance to the specified instance. 
		 * 
		 * @param params
		 * 		the instance to compare this one too.
		 * 		
		 * @return true if the instances are equal, false otherwise.
		 * 
		 * @ha.category basic
		 */
		public boolean equals(Params params) { 
			// This overloads equals rather than overriding it, so collections and equals(Object)
			// use identity, and a null argument throws NullPointerException.
			return params.threaded == this.threaded && params.timestampEvents == this.timestampEvents;
		}

		@Override
		public String toString() { 
			return "[threaded=" + this.threaded + ", timestampEvents=" + this.timestampEvents + "]";
		}

	}
}
