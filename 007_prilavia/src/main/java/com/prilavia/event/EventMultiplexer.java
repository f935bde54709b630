package com.prilavia.event;

import com.prilavia.ci.XRuntime;
import com.prilavia.stats.Stats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Dispatches events on the caller's thread and keeps delayed events in a priority queue, which a
 * daemon thread drains by multiplexing a wakeup event when the earliest one falls due.
 */
public abstract class EventMultiplexer extends EventObject implements IEventMultiplexer {

	private final class SchedulableEventComparator implements Comparator<Event> {
		/**
		 * Orders by time left, reading the clock once so both events are measured against the same
		 * instant. Ties go to the lower instance number, and 0 is never returned.
		 */
		public final int compare(Event e1, Event e2) {
			long now = System.currentTimeMillis();
			int r1 = e1.getRemainingTime(now);
			int r2 = e2.getRemainingTime(now);
			if(r1 < r2) {
				return -1;
			}
			else if (r1 > r2) {
				return 1;
			}
			else {
				return e1.getInstanceNumber() < e2.getInstanceNumber() ? -1 : 1;
			}
		}
	}

	/**
	 * Sleeps until the earliest scheduled event is due, then multiplexes a wakeup event.
	 */
	private final class WakeupThread extends Thread {

		private boolean done = false;
		private long interval = Long.MAX_VALUE;
		private boolean adjusted = false;
		private final Object wakeup = new Object();

		WakeupThread(String name) {
			setDaemon(true);
			setName("X-EventMultiplexer-Wakeup-" + name);
		}

		/**
		 * Sets adjusted so that a waiting run loop waits again with the new interval instead of
		 * firing.
		 */
		final void adjustWakeup(long interval) {
			synchronized (wakeup) {
				this.interval = interval;
				this.adjusted = true;
				wakeup.notify();
			}
		}

		/**
		 * Setting done under the monitor and interrupting ends any wait at once. join then blocks
		 * until run has exited.
		 */
		final void shutdown() {
			synchronized (wakeup) {
				this.done = true;
				interrupt();
			}

			try {
				join();
			}
			catch (InterruptedException e) {
			}
		}

		public final void run() {
			UtlThread.setDefaultCPUAffinityMask();

			while (!done) {
				try {
					synchronized (wakeup) {
						adjusted = false;
						// With Long.MAX_VALUE as the interval, the thread is in effect parked
						// until adjustWakeup or shutdown.
						wakeup.wait(interval);
						if (adjusted) {
							continue;
						}
					}

					try {
						multiplexWakeupEvent();
					}
					catch (Throwable e) {
						tracer.log("Error multiplexing wake up event:\n" + UtlThrowable.prepareStackTrace(e), Tracer.Level.SEVERE);
					}
				}
				catch (InterruptedException e) {
				}
			}
		}
	}

	/**
	 * Growable ring buffer. head and tail are logical counters starting at -1, so size is head -
	 * tail and a slot is the counter modulo the capacity.
	 */
	protected static class Queue {

		private volatile Event[] q;
		private long tail = -1;
		private long head = -1;
		private Stats.LatencyManager lm = new Stats.LatencyManager("o2p");

		protected Tracer tracer;

		public Queue(Tracer tracer) {
			this(256, tracer);
		}

		/**
		 * initialCapacity must be positive. With 0, doubling stays at 0 and the modulo divides by
		 * zero.
		 */
		public Queue(int initialCapacity, Tracer tracer) {
			q = new Event[initialCapacity];
			this.tracer = tracer;
		}

		public final void offer(Event event) {
			// When full, capacity doubles and each entry is copied to its counter modulo the new
			// length. Example: capacity 4, tail 1, head 5 moves entries 2..5 into slots 2..5 of an
			// 8-slot array.
			if (head - tail == q.length) {
				Event[] newq = new Event[q.length * 2];
				if (tracer.debug) {
					tracer.log("MuxQ[" + hashCode() + "] Resizing (" + q.length + "->" + newq.length + ")...", Tracer.Level.DEBUG);
				}

				for (long i = tail + 1; i <= head; i++) {
					newq[(int)(i % newq.length)] = q[(int)(i % q.length)];
				}

				q = newq;
			}

			q[(int)(++head % q.length)] = event;

			event.offerTs = captureMsgLatencyStats ? UtlTime.now() : 0L;

			if (tracer.debug) {
				tracer.log("MuxQ[" + hashCode() + "] --> " + head +
						" (" +
						event.hashCode() +
						"{" + event.owners() + "})",
							Tracer.Level.DEBUG);
			}
		}

		public final Event peek() {
			return tail == head ? null : q[(int)((tail + 1) % q.length)];
		}

		public final Event poll() {
			Event event = tail == head ? null : q[(int)(++tail % q.length)];

			if (event != null) {
				event.pollTs = captureMsgLatencyStats ? UtlTime.now() : 0L;
				// Records the time from offer to poll. When latency stats are off, both stamps are
				// 0 and 0 is added.
				lm.add(event.pollTs - event.offerTs);
			}

			if (tracer.debug) {
				tracer.log("MuxQ[" + hashCode() + "] <-- " + (event == null ? 0L : tail) +
						" (" +
						(event == null ? 0 : event.hashCode()) +
						"{" + (event == null ? null : event.owners()) + "})",
									Tracer.Level.DEBUG);
			}
			return event;
		}

		public final int size() {
			return (int)(head - tail);
		}

		public final Stats.LatencyManager latencyManager() {
			return lm;
		}

		public final String toString() {
			return "[MuxQ[" + hashCode() + "] count=" + size() + " cap=" + q.length + " tail=" + tail + " head=" + head + "]";
		}

		public void cleanup() {
			q = null;
			lm = null;
			tracer = null;
		}
	}

	/**
	 * Read once when the class loads. Defaults to false.
	 */
	public final static boolean captureMsgLatencyStats = UtlProps.getValue(XRuntime.getProps(), "nv.event.latency.stats", false);

	private final java.util.Queue<Event> scheduledQueue;
	private final AtomicBoolean scheduledQueueGuard;
	private final WakeupThread wakeupThread;
	private final AtomicBoolean wakeupEventMultiplexed;

	protected final String name;
	protected final boolean administrative;
	protected final IEventHandler eventHandler;
	protected volatile int numScheduledEvents;
	protected volatile State state;
	protected volatile boolean allEventsDispatch;

	protected EventMultiplexer(String name, boolean administrative, IEventHandler eventHandler) {
		super(null);

		if (eventHandler == null) {
			throw new IllegalArgumentException("chained event handler cannot be null");
		}

		this.name = name;
		this.administrative = administrative;
		this.eventHandler = eventHandler;
		this.scheduledQueue = new PriorityQueue<Event>(128, new SchedulableEventComparator());
		this.scheduledQueueGuard = new AtomicBoolean();
		this.wakeupThread = new WakeupThread(name);
		this.wakeupEventMultiplexed = new AtomicBoolean();
		state = State.Init;
	}

	/**
	 * The flag is set here and cleared only in dispatchEvent, so at most one wakeup event is in
	 * flight at a time.
	 */
	private final void multiplexWakeupEvent() {
		if (wakeupEventMultiplexed.compareAndSet(false, true)) {
			final Event event = EventWakeup.create();
			try {
				multiplexEvent(event, 1);
			}
			finally {
				// Releases only the creator's reference. The multiplexer takes its own when it
				// queues the event.
				event.dispose();
			}
		}
	}

	private final void adjustWakeupAlarm(long delay) {
		wakeupThread.adjustWakeup(delay);
	}

	protected abstract void doOpen();

	protected abstract void doMultiplex(Event event, int flags);

	protected abstract void doClose();

	/**
	 * A delay of 0 or more dispatches the event after due scheduled events, and Integer.MIN_VALUE
	 * dispatches it before them. Any other value puts the event into the scheduled queue instead.
	 * A wakeup event never reaches the handler itself.
	 */
	protected final void dispatchEvent(Event event) {
		// type 1 identifies a wakeup event
		boolean isWakeupEvent = event.getType() == 1;

		// Capture delay flags before anything else
		int eventDelay = event.getDelay();
		boolean dispatchAfterScheduled = eventDelay >= 0;
		boolean dispatchBeforeScheduled = eventDelay == Integer.MIN_VALUE;
		boolean offerEvent = !dispatchBeforeScheduled && !dispatchAfterScheduled;

		// Reset wake up state, IMPT: we need to do this here to ensure that
		// that wakeup events are always fully dispatched prior to being rearmed
		if (isWakeupEvent) {
			wakeupEventMultiplexed.set(false);
		}

		//
		// We dont always have scheduled event to multiplex so do some
		// initial heuristics to avoid doing work when possible
		//
		if (dispatchBeforeScheduled && !isWakeupEvent) {
			eventHandler.onEvent(event);
		}

		//
		// If we are scheduling this event we always end up doing scheduling work,
		// if this is not a scheduled event then we only need to do scheduled work
		// to ensure that prompt scheduled event dispatch if we have scheduled events.
		//
		if (numScheduledEvents > 0 || offerEvent) {
			boolean eventOffered = false;

			while (true) {
				// Spin lock around scheduledQueue, which is not thread-safe on its own.
				if (!scheduledQueueGuard.compareAndSet(false, true))
					continue;

				long now = System.currentTimeMillis();

				// First offer the event to queue if this call is due
				// to an event that has not been previously queued.
				if (offerEvent && !eventOffered) {
					event.acquire();
					scheduledQueue.offer(event.setScheduledTime(now));
					numScheduledEvents++;
				}
				eventOffered = true;

				// Now drain a scheduled event if there is one due
				Event scheduledEvent = scheduledQueue.peek();
				if (scheduledEvent != null) {
					int remainingTime = scheduledEvent.getRemainingTime(now);
					if (remainingTime <= 0) {
						scheduledQueue.remove();
						numScheduledEvents--;

						//
						// Set the EOB marker for this scheduled event delivery if
						// this is the last of the batch.
						//
						if ((dispatchBeforeScheduled || isWakeupEvent) && event.isEndOfBatch()) {
							Event nextEvent = scheduledQueue.peek();
							if (nextEvent == null || nextEvent.getRemainingTime(now) > 0) {
								scheduledEvent.setEndOfBatch(true);
							}
						}

						//
						// Dispatch the scheduled event and clean up. The
						// dispatch cleanup is done immediately to standardize
						// disposal of scheduled and multiplexed events.
						//
						scheduledQueueGuard.set(false);
						scheduledEvent.setDispatchTime(now);
						eventHandler.onEvent(scheduledEvent);
						scheduledEvent.dispose();

						// Check the state of the scheduledQueue again.
						continue;
					}
					else {
						scheduledQueueGuard.set(false);
						// The head is not yet due, so the alarm is set to its remaining time.
						adjustWakeupAlarm(remainingTime);
					}
				}
				else {
					scheduledQueueGuard.set(false);
				}

				//
				// If there are no more scheduled events, park the
				// wakeup alarm indefinitely.
				//
				if (numScheduledEvents      == 0)
					adjustWakeupAlarm(Long.MAX_VALUE);

				break;
			}
		}

		if (dispatchAfterScheduled && !isWakeupEvent) {
			eventHandler.onEvent(event);
		}
	}

	public final void open() {
		// Only a multiplexer in Init can be opened, and only once. doOpen runs before the wakeup
		// thread starts.
		if (state == State.Init) {
			doOpen();

			wakeupThread.start();
			state = State.Open;
		}
		else {
			throw new IllegalStateException("invalid multiplexer state for open (exp=" + State.Init + ", actual=" + state + ")");
		}
	}

	public final String getName() {
		return name;
	}

	public void setAllEventDispatch(final boolean allEventsDispatch) {
		this.allEventsDispatch = allEventsDispatch;
	}

	@Deprecated
	public final void onEvent(Event event, int flags) {
		multiplexEvent(event, flags);
	}

	public final void multiplexEvent(Event event, int flags) {
		if (state == State.Open) {
			if (event == null) {
				throw new IllegalArgumentException("event cannot be null");
			}

			doMultiplex(event, flags);
		}
		else {
			switch (state) {
				case Closing:
				case Closed:
					// While closing or closed, the event is not dispatched. Any other state apart
					// from Open throws.
					event.acquire();
					break;
				default:
					throw new IllegalStateException("invalid multiplexer state (exp=" + State.Open + ", actual=" + state + ")");
			}
		}
	}

	public final void scheduleEvent(Event event) {
		if (state == State.Open) {
			// Validate event state
			if (event == null) {
				throw new IllegalArgumentException("event cannot be null");
			}

			long now = System.currentTimeMillis();

			// Acquire guard
			while (!scheduledQueueGuard.compareAndSet(false, true));

			// Enqueue event
			Event preOfferEvent = scheduledQueue.peek();
			event.acquire();
			scheduledQueue.offer(event.setScheduledTime(now));
			numScheduledEvents++;

			// Check to see if we need to adjust the wake up thread
			Event postOfferEvent = scheduledQueue.peek();
			int remainingTime = postOfferEvent.getRemainingTime(now);

			// Release guard as early as possible
			scheduledQueueGuard.set(false);

			//
			// Now we just need to check if we can dispatch this event immediately
			// or if we need to reestablish the wakeup alarm.
			//
			if (remainingTime <= 0) {
				multiplexWakeupEvent();
			}
			else {
				// The alarm only has to move when the new event became the head. Otherwise an
				// earlier deadline is already armed.
				if (preOfferEvent != postOfferEvent) {
					adjustWakeupAlarm(remainingTime);
				}
			}
		}
		else {
			switch (state) {
				case Closing:
				case Closed:
					break;
				default:
					throw new IllegalStateException("invalid multiplexer state (exp=" + State.Open + ", actual=" + state + ")");
			}
		}
	}

	public final void unscheduleEvent(Event event) {
		if (state == State.Open) {
			if (event == null) {
				throw new IllegalArgumentException("event cannot be null");
			}

			while (!scheduledQueueGuard.compareAndSet(false, true));

			// Disposes the reference taken in scheduleEvent, but only if the event was still
			// queued.
			if (scheduledQueue.remove(event)) {
				event.dispose();
				numScheduledEvents--;
			}

			scheduledQueueGuard.set(false);
		}
		else {
			switch (state) {
				case Closing:
				case Closed:
					break;
				default:
					throw new IllegalStateException("invalid multiplexer state (exp=" + State.Open + ", actual=" + state + ")");
			}
		}
	}

	public final int scheduledEventCount() {
		return numScheduledEvents;
	}

	public final void onEvent(Event event) {
		onEvent(event, 0);
	}

	public final void close() {
		try {
			if (state == State.Open) {
				// Closing is set first so that concurrent calls stop dispatching before the wakeup
				// thread is joined.
				state = State.Closing;
				wakeupThread.shutdown();
				doClose();
			}
		}
		finally {
			// Always ends in Closed, even when doClose throws or close is called from Init.
			state = State.Closed;
		}
	}
}
