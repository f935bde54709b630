/*
 * Serializes event dispatch across any number of calling threads using two queues that swap roles.
 * A thread that wins the semaphore flips the fill queue, drains the flipped-out queue through the
 * base class's dispatchEvent, and repeats while new events have arrived. Threads that lose append
 * to the current fill queue under the object lock, then retry to become the drainer.
 */
package com.prilavia.event;

import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;

import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventMultiplexerFreeThreadedSerialized extends EventMultiplexer {

	private final Queue queue1;
	private final Queue queue2;
	private final AtomicBoolean semaphore;
	private volatile Queue fillQueue;

	private EventMultiplexerFreeThreadedSerialized(String name, boolean administrative, IEventHandler eventHandler, Properties props) {
		super(name, administrative, eventHandler);
		int initialQCapacity = UtlProps.getValue(props, "initialQueueCapacity", 256);
		queue1 = new Queue(initialQCapacity, tracer);
		queue2 = new Queue(initialQCapacity, tracer);
		semaphore = new AtomicBoolean(false);
		this.fillQueue = queue1;
	}

	public final static IEventMultiplexer create(String name, boolean administrative, IEventHandler eventHandler, Properties props) {
		return new EventMultiplexerFreeThreadedSerialized(name, administrative, eventHandler,
				props == null ? new Properties(): props);
	}

	private final Queue flipFillQueue() {
		Queue queue;
		synchronized (this) {
			queue = fillQueue;
			fillQueue = fillQueue == queue1 ? queue2 : queue1;
		}
		return queue;
	}

	private final void dispatch(Queue queue) {
		// The size is read once and exactly that many events are polled; nothing is offered into a
		// queue after it has been flipped out, so this covers every event in it.
		int count = queue.size();

		if (tracer.debug) {
			tracer.log("", Tracer.Level.DEBUG);
			tracer.log("Queue dispatch start (Q=" + queue + ")", Tracer.Level.DEBUG);
		}

		for (int i = 0; i < count; i++) {
			Event event = queue.poll();
			try {
				dispatchEvent(event);
			}
			catch (Throwable e) {
				// Errors reach the caller after the finally disposes the event; any other
				// throwable is logged and the next event is dispatched.
				if (e instanceof Error) {
					throw (Error)e;
				}

				StringBuilder sb = new StringBuilder();
				sb.append(
						"Multiplexer event handler [" + eventHandler +
						"] faulted with error [" + e.toString() +
						"] on event {" + event +
						"} with the following stack trace:\n");
				sb.append(UtlThrowable.prepareStackTrace(e));
				sb.append("Ignoring...");
				tracer.log(sb.toString(), Tracer.Level.SEVERE);
			}
			finally {
				event.dispose();
			}
		}

		if (tracer.debug) {
			tracer.log("Queue dispatch end (Q=" + queue + ")", Tracer.Level.DEBUG);
		}
	}

	protected final void doOpen() {}

	protected final void doMultiplex(Event event, int flags) {
		if (semaphore.compareAndSet(false, true)) {
			Queue drainQueue = flipFillQueue();
			if (event != null) {
				drainQueue.offer(event.acquire());
			}

			while (true) {
				boolean scheduleDrain;
				try {
					dispatch(drainQueue);
				}
				finally {
					// Reading the fill size and releasing the semaphore under the lock that guards
					// offers means an offering thread is either counted here or finds the
					// semaphore free on its own retry.
					synchronized (this) {
						scheduleDrain = fillQueue.size() > 0;
						semaphore.set(false);
					}
				}
				if (!scheduleDrain || !semaphore.compareAndSet(false, true)) {
					break;
				}
				drainQueue = flipFillQueue();
			}
		}
		else if (event != null) {
			synchronized (this) {
				fillQueue.offer(event.acquire());
			}
			// Retry with no event so that, if the drainer released the semaphore before this
			// offer, this thread drains instead.
			doMultiplex(null, flags);
		}
	}

    protected final void doClose() {}

	public final IEventMultiplexerStats getStats() { return null; }
}
