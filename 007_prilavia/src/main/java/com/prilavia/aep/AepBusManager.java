/*
 * Manages one message bus binding for an engine: it opens the binding, joins the configured
 * channels, tracks a State through a small lifecycle, and turns each state change into
 * pass-through events for the multiplexer. The first open attempt runs on the caller's thread.
 * Later attempts and retries run on a daemon BindingOpener thread driven by its own Emx
 * dispatcher. Outbound messages are enqueued into an uncommitted Slice, sealed by complete or
 * commit, and sent either inline or by a Disruptor-fed writer thread; a slice is returned to its
 * pool once its pending-stability count reaches zero and it has left the committed list. Binding
 * events enter through onEvent, which matches stability acknowledgements to slice elements via
 * message tag 2, handles binding failure and flush completion, and forwards the rest through
 * dispatchToMultiplexer. The expected call order is construct, open, start, then
 * enque/complete/commit/rollback, and close last.
 */
package com.prilavia.aep;

import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.BlockingWaitStrategy;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.ClaimStrategy;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.MultiThreadedClaimStrategy;
import com.lmax.disruptor.MultiThreadedLowContentionClaimStrategy;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.Sequence;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.lmax.disruptor.SleepingWaitStrategy;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.YieldingWaitStrategy;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingOpenFailedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepDuplicateAcknowledgementAlertEvent;
import com.prilavia.aep.event.AepSendExceptionEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxTimeoutException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxThread;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageBatchEvent;
import com.prilavia.sma.event.MessageBusBindingFailedEvent;
import com.prilavia.sma.event.MessageBusBindingFlushCompletionEvent;
import com.prilavia.sma.event.MessageStabilityBatchEvent;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPlist;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Busmanager manages the complete lifecycle of a bus binding. It provides functionality to handle
 * binding initialization, open failure handling, reconnect, incoming event demultiplexing,
 * outbound queue/commit support, etc.
 */
public final class AepBusManager extends UtlListElement implements IEventHandler {

	/**
	 * Only setState changes the state. The constructor sets CREATED, open and scheduleOpen set
	 * OPENING, openCore sets OPEN and, via startCore, STARTED. FAILED comes from a permanent open
	 * failure, a failure to schedule an open, or a binding failure, and close sets CLOSED.
	 */
	public enum State {
		CREATED,
		OPENING,
		OPEN,
		STARTED,
		FAILED,
		CLOSED
	}

	private final int id;
	private final String name;
	private final AepEngine engine;
	private final MessageBusDescriptor busDescriptor;
	private final IEventMultiplexer multiplexer;
	/**
	 * Keyed by channel name; a LinkedHashMap keeps join order, so channel up and down events are
	 * emitted in the order the channels were obtained in openCore.
	 */
	private final Map<String, MessageChannel> channels;
	private final BindingOpener bindingOpener;
	private final OutboundQueue oq;
	private final AepBusManagerStats stats;
	/**
	 * Changes the outbound queue's default for detached commit and is passed, negated, to the
	 * writer wait strategy factory.
	 */
	private final boolean administrative;
	/**
	 * These four settings are read once from props and applied per event type in
	 * dispatchToMultiplexer.
	 */
	private final boolean scheduleSendCommitCompletionEvents;
	private final int sendCommitCompletionEventPriority;
	private final boolean nonBlockingInboundMessageDispatch;
	private final int inboundMessageEventPriority;
	private final Tracer tracer;
	private final Tracer msgTracer;
	private final String tracePrefix;
	private final int openRetryInterval = 5;
	private final IRogMessageLogger outboundMessageLogger;
	@SuppressWarnings("unchecked")
	private final UtlPlist<IRogMessage> logqueue = UtlPlist.create();

	/**
	 * Replaced with a fresh binding on every openCore call, and null until the first call gets
	 * past createBinding.
	 */
	private MessageBusBinding binding;
	private boolean acksRequireFlush;
	/**
	 * Volatile because the caller, the binding opener thread and binding event threads all read
	 * it, for example in onPassThroughEvent and getState.
	 */
	private volatile State state;

	AepBusManager(
		AepEngine engine,
		int id,
		MessageBusDescriptor busDescriptor,
		IEventMultiplexer multiplexer,
		Properties props,
		boolean administrative,
		Tracer tracer,
		Tracer msgTracer,
		String tracePrefix
	) throws Exception {
		// Engine name and bus name joined by a dot; for example engine "app" and bus "orders" give
		// "app.orders", which appears in thread names, pool names and the stats key.
		this.name = engine.getDescriptor().getName() + "." + busDescriptor.getName();
		this.engine = engine;
		this.id = id;
		this.busDescriptor = busDescriptor;
		this.multiplexer = multiplexer;
		this.channels = new LinkedHashMap<String, MessageChannel>();
		this.administrative = administrative;
		this.scheduleSendCommitCompletionEvents = UtlProps.getValue(props, "scheduleSendCommitCompletionEvents", false);
		this.sendCommitCompletionEventPriority = UtlProps.getValue(props, "sendCommitCompletionEventPriority", 0);
		this.nonBlockingInboundMessageDispatch = UtlProps.getValue(props, "nonBlockingInboundMessageDispatch", false);
		this.inboundMessageEventPriority = UtlProps.getValue(props, "inboundMessageEventPriority", 0);
		this.outboundMessageLogger = null;
		this.tracer = tracer;
		this.msgTracer = msgTracer;
		this.tracePrefix = tracePrefix;
		// Must come after name, tracer, tracePrefix and administrative are assigned, because the
		// OutboundQueue constructor reads all four from this outer instance.
		this.oq = new OutboundQueue(props);
		// Created but not started here; the thread starts in open(), and its name is built from
		// the name field assigned above.
		this.bindingOpener = new BindingOpener();
		this.bindingOpener.setDaemon(true);
		this.stats = new AepBusManagerStats(this, this.name, "nv.aep.busmanager." + this.name + ".stats.interval");
		// state starts as null, so this transition always takes effect, but CREATED has no case in
		// setState and fires no event.
		setState(State.CREATED, null);
	}

	/**
	 * Acts only on a real change. OPENING and OPEN each emit a matching bus event, and FAILED
	 * emits an open-failed event (non-temporary flag false) only when the previous state was
	 * OPENING. Any throwable from dispatching is printed and swallowed, so the new state stays in
	 * place.
	 */
	private final void setState(State state, Object object) {
		if (this.state != state) {
			State previousState = this.state;
			this.state = state;
			try {
				switch (state) {
					case OPENING:
						onPassThroughEvent(AepBusBindingOpeningEvent.create(busDescriptor.getName()));
						break;
					case OPEN:
						onPassThroughEvent(AepBusBindingOpenedEvent.create(busDescriptor.getName()));
						break;
					case FAILED:
						Exception e = (Exception)object;
						// A FAILED reached from OPEN or STARTED, for example in onBindingFailure
						// or when startCore throws inside openCore, emits no open-failed event.
						if (previousState == State.OPENING)
							onPassThroughEvent(AepBusBindingOpenFailedEvent.create(busDescriptor.getName(), e, false));
						break;
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Background thread that owns an Emx dispatcher and runs open attempts queued by scheduleOpen,
	 * with alarm-driven retries, until shutdown marks it done.
	 */
	private final class BindingOpener extends Thread implements IEmxDispatcherRunCompletionChecker {

		private final IEmxDispatcher dispatcher;
		private final OpenStartEventHandler openStartEventHandler;
		private final OpenRetryEventHandler openRetryEventHandler;
		private final ShutdownEventHandler shutdownEventHandler;
		private IEmxAlarmEvent openRetryAlarmEvent;
		private boolean ready;
		private boolean done;

		/**
		 * Does no work; posting it only wakes the dispatcher so run() re-checks isDone after
		 * shutdown has set done.
		 */
		private final class ShutdownEventHandler implements IEmxEventHandler {

			@Override
			public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
				return false;
			}
		}

		/**
		 * Runs openCore(true), which opens and starts the binding. A non-null result means the
		 * attempt failed, so it schedules the retry alarm, created with an interval argument of
		 * 5000, and keeps a reference so run() can unschedule it.
		 */
		private final class OpenStartEventHandler implements IEmxEventHandler {

			@Override
			public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
				if (null != openCore(true)) {
					dispatcher.schedAlarmEv(
						openRetryAlarmEvent =
							EmxFactory.getInstance().createAlarmEvent(
								EmxFactory.EmxImpl.DEFAULT,
								openRetryEventHandler,
								5000
							)
					);
				}
				return false;
			}
		}

		/**
		 * Fired by the retry alarm. It returns true while openCore keeps failing and false once an
		 * attempt succeeds, clearing the alarm reference first so run() does not try to unschedule
		 * it.
		 */
		private final class OpenRetryEventHandler implements IEmxEventHandler {

			@Override
			public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
				if (null == openCore(true)) {
					openRetryAlarmEvent = null;
					return false;
				}
				return true;
			}
		}

		/**
		 * The thread name must be set before the dispatcher is created, because getName() supplies
		 * the dispatcher's name.
		 */
		BindingOpener() throws Exception {
			setName("X-AEP-BusManager-BindingOpener-" + AepBusManager.this.name);
			this.shutdownEventHandler = new ShutdownEventHandler();
			this.openStartEventHandler = new OpenStartEventHandler();
			this.openRetryEventHandler = new OpenRetryEventHandler();
			this.dispatcher =
				EmxFactory.getInstance().createDispatcher(
					EmxFactory.EmxImpl.DEFAULT,
					getName(),
					IEmxDispatcher.Params.create(false, true)
				);
		}

		/**
		 * Posts a user event to the opener's dispatcher, so openStartEventHandler later runs on
		 * the opener thread rather than the caller's.
		 */
		final void scheduleOpen() throws EEmxException {
			dispatcher.schedUserEv(
				EmxFactory.getInstance().createUserEvent(
					EmxFactory.EmxImpl.DEFAULT,
					openStartEventHandler
				)
			);
		}

		/**
		 * Blocks the caller until run() has made this thread the dispatcher owner and set ready.
		 * Interrupts are swallowed and the wait resumes, so the method returns only after ready is
		 * true.
		 */
		@Override
		public final void start() {
			super.start();
			synchronized (this) {
				while (!ready) {
					try {
						this.wait();
					} catch (InterruptedException e) {
					}
				}
			}
		}

		@Override
		public final void run() {
			// Ownership is taken before signalling ready, so events scheduled once start() returns
			// find an owned dispatcher.
			UtlThread.setDefaultCPUAffinityMask();
			dispatcher.setOwner();
			synchronized (this) {
				ready = true;
				notifyAll();
			}

			try {
				// The -1 timeout means the loop never times out, which is why a timeout exception
				// is treated as an internal error; the loop ends when isDone returns true or
				// dispatch throws.
				dispatcher.run(-1, this);
			} catch (EEmxTimeoutException e) {
				throw new InternalError("Received a timeout exception from dispatcher when timeout was specified as -1!");
			} catch (Exception e) {
				tracer.log(
					tracePrefix + " Failure encountered in binding opener thread dispatch loop [" + e.toString() + "]. Shutting down thread.",
					Tracer.Level.SEVERE
				);
			}

			// Runs when the loop ends, cancelling a retry alarm still pending from a failed open.
			if (openRetryAlarmEvent != null)
				dispatcher.unschedAlarmEv(openRetryAlarmEvent);
			try {
				dispatcher.close(false);
			} catch (EEmxException e) {
				tracer.log(
					tracePrefix + " Failure encountered while closing the binding opener dispatcher ["
						+ e.toString() + "]. Ignoring...",
					Tracer.Level.WARNING
				);
			}
		}

		@Override
		public final boolean isDone() {
			return done;
		}

		@Override
		public final Object getCompletion() {
			return null;
		}

		/**
		 * Sets done before posting the wake-up event, so the dispatcher loop sees isDone as true
		 * once it is woken. It then joins the thread and ignores an interrupt during the join.
		 */
		final void shutdown() {
			done = true;
			dispatcher.schedUserEv(
				EmxFactory.getInstance().createUserEvent(
					EmxFactory.EmxImpl.DEFAULT,
					shutdownEventHandler
				)
			);
			try {
				join();
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Collects outbound messages and sends them in commit order. commit either calls commit(Slice)
	 * directly on the caller's thread (attached mode) or publishes the slice through a ring buffer
	 * to a writer thread that does so (detached mode). Committed slices wait in the committed list
	 * while an asynchronous flush is pending, and onFlushCompletion resumes sending through
	 * onEvent.
	 */
	final class OutboundQueue implements IEmxEventHandler {

		/**
		 * Both pools are created threaded because items go back to them from the stability path,
		 * which can run on a thread other than the one that took them.
		 */
		private final UtlPool<Slice> slicePool;
		private final UtlPool<SliceElement> sliceElementPool;
		/**
		 * FIFO of committed slices; the head slice may have been partly sent when a flush left
		 * sending paused.
		 */
		private final UtlList committed;
		/**
		 * One flush context reused for every send and flush. It is also the monitor that guards
		 * committed and flushPendingCompletion in commit(Slice) and onEvent.
		 */
		private final MessageBusBinding.AsynchronousFlushContext asyncFlushContext;
		private final String claimStrategyStr;
		private final String waitStrategyStr;
		private final RingBuffer<CarrierEvent> ringBuffer;
		private final SequenceBarrier sequenceBarrier;
		private final CarrierEventProcessor processor;
		private final BatchEventProcessor<CarrierEvent> batchProcessor;
		private final boolean detachedCommit;
		private final long writerCpuAffinityMask;
		private WriterThread writerThread;

		private Slice uncommitted;
		private volatile boolean flushPendingCompletion;
		/**
		 * Counts messages sent since the last flush; each flush adds the count to the sync or
		 * async flushed-message stats and resets it to zero.
		 */
		private int msgsSentSinceLastFlush;

		/**
		 * Carries one queued message in a slice. init sets refcount to 1, send holds an extra
		 * reference for the duration of one send, and the initial reference is released by
		 * onStability or rollback. At zero the message is disposed and the element returns to its
		 * pool.
		 */
		final class SliceElement extends UtlListElement implements UtlPool.Item<SliceElement> {

			private UtlPool<SliceElement> pool;
			Slice slice;
			MessageChannel channel;
			IRogMessage message;
			private int refcount;

			/**
			 * Acquires the message so it stays valid while the element is queued; the matching
			 * release is in dispose when refcount reaches zero.
			 */
			final SliceElement init(Slice slice, MessageChannel channel, IRogMessage message) {
				this.slice = slice;
				this.channel = channel;
				this.message = message;
				if (message != null) message.acquire();
				this.refcount = 1;
				return this;
			}

			final void acquire() {
				refcount++;
			}

			/**
			 * Disposing an element whose refcount is already zero is treated as an internal error
			 * rather than ignored.
			 */
			final void dispose() {
				if (refcount == 0) throw new InternalError("attempt to dispose an already disposed slice element!");
				if (--refcount == 0) {
					if (message != null) {
						message.dispose();
						message = null;
					}
					if (pool != null) pool.put(this);
				}
			}

			/**
			 * Pool reset hook. Clearing slice lets onEvent recognise a stability event for an
			 * element that has already been recycled, because its slice is then null.
			 */
			@Override
			public final SliceElement init() {
				this.slice = null;
				this.channel = null;
				return this;
			}

			@Override
			public final SliceElement setPool(UtlPool<SliceElement> pool) {
				this.pool = pool;
				return this;
			}

			public final UtlPool<SliceElement> getPool() {
				return this.pool;
			}
		}

		final class SliceElementFactory implements UtlPool.Factory<SliceElement> {

			@Override
			public final SliceElement createItem(Object context) {
				return new SliceElement();
			}

			@Override
			public final SliceElement[] createItemArray(int size) {
				return new SliceElement[size];
			}

		}

		/**
		 * Holds the messages of one commit unit. It stays alive until every element has been
		 * counted stable and the slice has been unlinked from the committed list, then it fires
		 * its commit completion event and returns to its pool.
		 */
		final class Slice extends UtlListElement implements UtlPool.Item<Slice> {

			private final UtlList elements = UtlList.create();
			/**
			 * Marks the last priority element, so priority messages go to the front but stay FIFO
			 * among themselves. For example append A, priorityAppend P1, append B, priorityAppend
			 * P2 gives P1, P2, A, B.
			 */
			private SliceElement priorityTail;
			private UtlPool<Slice> pool;
			/**
			 * Incremented by each add and decremented by onStability; reaching zero is one of the
			 * two conditions for disposal in checkAndDispose.
			 */
			private int numPendingStability;
			/**
			 * Applied to messages only when greater than zero, and only where the message has no
			 * send timestamp of its own.
			 */
			private long sendTs;
			private AepSendCommitCompletionEvent commitCompletionEvent;
			/**
			 * Makes disposal happen once even when checkAndDispose is reached from both the
			 * sending thread and a stability thread.
			 */
			private AtomicBoolean disposed = new AtomicBoolean();

			final Slice reset() {
				this.priorityTail = null;
				this.numPendingStability = 0;
				this.commitCompletionEvent = null;
				this.disposed.set(false);
				return this;
			}

			final void append(SliceElement element) {
				this.elements.append(element);
				this.numPendingStability++;
			}

			final void priorityAppend(SliceElement element) {
				if (this.priorityTail == null) {
					this.elements.prepend(element);
					this.priorityTail = element;
				} else {
					this.priorityTail.insertAfter(element);
					this.priorityTail = element;
				}
				this.numPendingStability++;
			}

			final void prepend(SliceElement element) {
				this.elements.prepend(element);
				this.numPendingStability++;
			}

			final UtlList elements() {
				return this.elements;
			}

			/**
			 * Drains elements from the head, unlinking each before it is sent. It returns false
			 * when a send started an asynchronous flush that is still in flight, leaving later
			 * elements in the slice for a later call. It returns true when the slice is empty,
			 * including when send failures were turned into stability outcomes.
			 */
			final boolean send(MessageBusBinding.AsynchronousFlushContext flushContext) throws SmaException {
				SliceElement element = null;
				int flags;
				while ((element = (SliceElement)this.elements.first()) != null) {
					element.unlink();
					// Once the priority tail leaves the list, a later priorityAppend starts again
					// at the head.
					if (element == priorityTail) priorityTail = null;

					MessageChannel channel = element.channel;
					IRogMessage message = element.message;

					try {
						// The extra reference keeps the element valid through this iteration even
						// if onStability, from the BestEffort path or an ack on another thread,
						// drops the initial reference; the finally block releases it.
						element.acquire();
						try {
							if (message.getIsInternal()) {
								// Internal messages are not sent but are counted stable at once;
								// continue still runs the finally block.
								onStability(element, null);
								continue;
							}

							if (sendTs > 0) {
								if (message.getSendTs() == 0) {
									message.setSendTs(sendTs);
								}
								if (message.getSendStartTs() == 0) {
									message.setSendStartTs(UtlTime.now());
								}
							}

							MessageWaypointListenerRegistry.dispatch(
								MessageWaypointListener.Waypoint.o,
								MessageWaypointListener.MessagingDirection.Outbound,
								message
							);

							// Tag 2 links the message to its element, so onEvent can route the
							// later stability event back to this slice.
							message.setTag(2, element);

							// flush asynchronously only when running on a dispatcher thread
							MessageBusBinding.FlushContext usedFlushContext =
								(EmxThread.dispatcher.get() != null) ? flushContext.reset() : null;
							flags = 0;
							// The send flags start from a fixed base value, and one more bit is
							// added when the message's reflector reports that it needs sync.
							flags |= 60;

							if (message.getMessageReflector() != null && message.getMessageReflector().needsSync()) {
								flags |= 2;
							}

							boolean flushed = channel.sendMessage(message, usedFlushContext, flags);
							if (msgTracer.debug) engine.msgTrace("[MSG-OUT]", message);
							// A flush done with a null context finished synchronously, so
							// syncComplete is set by hand for the checks below.
							if (flushed && usedFlushContext == null) {
								flushContext.syncComplete = true;
							}

							if (commitCompletionEvent != null) commitCompletionEvent.onMessageSend(message);

							stats.numMsgsSent++;
							msgsSentSinceLastFlush++;
							// On each flush the pending count moves to the sync or async totals;
							// for example three unflushed sends followed by a sync flush add 3 to
							// numMsgsFlushedSync.
							if (flushed) {
								if (flushContext.syncComplete) {
									stats.numFlushesSync++;
									stats.numMsgsFlushedSync += msgsSentSinceLastFlush;
									msgsSentSinceLastFlush = 0;
								} else {
									stats.numFlushesAsync++;
									stats.numMsgsFlushedAsync += msgsSentSinceLastFlush;
									msgsSentSinceLastFlush = 0;
								}
							}

							// BestEffort channels send no acknowledgement, so the message is
							// counted stable right after sending.
							if (channel.getQos() == MessageChannel.Qos.BestEffort) {
								this.onStability(element, null);
							}

							// Continues when nothing was flushed or the flush already completed.
							// Otherwise an asynchronous flush is in flight and the slice stops
							// here, so messages are not sent past a pending flush.
							if (!flushed || flushContext.syncComplete) continue;
							return false;
						} finally {
							element.dispose();
						}
					} catch (Throwable e) {
						StringBuilder sb = new StringBuilder();
						sb.append("Failed to send message through channel '" + channel.getName() + "' [" + e.toString() + "].\n");
						sb.append("Stack trace:\n");
						sb.append(UtlThrowable.prepareStackTrace(e));
						try {
							sb.append("Message:\n");
							sb.append(message.metadataToString()).append("\n");
							sb.append(message.toString()).append("\n");
							if (channel.getQos() == MessageChannel.Qos.Guaranteed) {
								Exception status = null;
								switch (engine.getMessageSendExceptionHandlingPolicy()) {
									case LogExceptionAndContinue:
										sb.append("Logging exception and continuing...\n");
										try {
											AepBusManager.this.onEvent(AepSendExceptionEvent.create(e, message));
										} catch (Throwable ignored) {
										}
										break;
									case TreatAsStabilityFailure:
										sb.append("Converting to stability failure...\n");
										// An Error is wrapped because a stability status must be
										// an Exception.
										status = (e instanceof Error) ? new Exception(e) : (Exception)e;
										break;
								}
								this.onStability(
									element,
									MessageStabilityEvent.create(
										getBusBinding(),
										channel,
										message,
										status
									)
								);
							} else {
								sb.append("Logging exception and continuing (channel is BestEffort)...\n");
								this.onStability(element, null);
							}
						} finally {
							tracer.log(sb.toString(), Tracer.Level.SEVERE);
						}
					}
				}
				return true;
			}

			final Slice setSendTs(long ts) {
				this.sendTs = ts;
				return this;
			}

			final Slice setCommitCompletionEvent(AepSendCommitCompletionEvent event) {
				this.commitCompletionEvent = event;
				return this;
			}

			/**
			 * Synchronized on the slice because acknowledgements can arrive on a thread other than
			 * the sender's. The commit completion event is given the stability event, which is
			 * null for internal, BestEffort and logged-failure cases. The element's initial
			 * reference is then released, and disposal is attempted when the count reaches zero.
			 */
			final void onStability(SliceElement element, MessageStabilityEvent stabilityEvent) {
				boolean complete;
				synchronized (this) {
					if (commitCompletionEvent != null) commitCompletionEvent.onMessageStability(stabilityEvent);
					complete = --numPendingStability == 0;
				}
				element.dispose();
				if (complete) {
					checkAndDispose();
				}
			}

			final void clear() {
				this.elements.clear();
				this.numPendingStability = 0;
				this.priorityTail = null;
			}

			/**
			 * Called from onStability when the count reaches zero and from sendCommitted after
			 * unlinking. Disposal needs both conditions, so whichever call comes second does it,
			 * and the compare-and-set allows only one. For example, a slice of two guaranteed
			 * messages is sent and unlinked with a count of 2, and only the second ack brings it
			 * to zero and disposes it.
			 */
			final void checkAndDispose() {
				if (!disposed.get() && numPendingStability == 0 && !isLinked()) {
					if (disposed.compareAndSet(false, true)) {
						if (commitCompletionEvent != null) dispatchToMultiplexer(commitCompletionEvent);
						if (pool != null) pool.put(this);
					}
				}
			}

			/**
			 * Pool hook run on reuse; a slice that still holds elements is treated as an internal
			 * error, so a slice must be empty before it goes back to the pool.
			 */
			@Override
			public final Slice init() {
				if (this.elements.count() != 0)
					throw new InternalError("slice element count is non-zero on dispose!");
				return this;
			}

			@Override
			public final Slice setPool(UtlPool<Slice> pool) {
				this.pool = pool;
				return this;
			}

			public final UtlPool<Slice> getPool() {
				return this.pool;
			}
		}

		/**
		 * Ring buffer entries are preallocated and reused, so each publish overwrites every field;
		 * COMMIT is the only type handled.
		 */
		private final class CarrierEvent {

			static final int COMMIT = 1;
			long publishTs;
			int type;
			Slice completed;
		}

		final class SliceFactory implements UtlPool.Factory<Slice> {

			@Override
			public final Slice createItem(Object context) {
				return new Slice();
			}

			@Override
			public final Slice[] createItemArray(int size) {
				return new Slice[size];
			}
		}

		/**
		 * Runs on the writer thread. It records the publish-to-process delay in stats.o2p, then
		 * commits the carried slice exactly as attached mode would on the caller's thread.
		 */
		private final class CarrierEventProcessor implements EventHandler<CarrierEvent> {

			@Override
			public final void onEvent(CarrierEvent event, long sequence, boolean endOfBatch) throws Exception {
				stats.o2p.add(UtlTime.now() - event.publishTs);
				switch (event.type) {
					case CarrierEvent.COMMIT:
						commit(event.completed);
						break;
				}
			}
		}

		/**
		 * Runs the batch processor, first applying the configured CPU affinity mask, or the
		 * default mask when the configured value is zero.
		 */
		private final class WriterThread extends Thread {

			WriterThread(String name, BatchEventProcessor<CarrierEvent> batchProcessor) {
				super(batchProcessor);
				setDaemon(true);
				setName(name);
			}

			@Override
			public final void run() {
				if (writerCpuAffinityMask != 0)
					UtlThread.setCPUAffinityMask(writerCpuAffinityMask);
				else
					UtlThread.setDefaultCPUAffinityMask();
				super.run();
			}
		}

		OutboundQueue(Properties props) {
			if (AepBusManager.this.tracer.debug)
				AepBusManager.this.tracer.log(tracePrefix + " Creating outbound queue for bus manager '" + name + "...", Tracer.Level.DEBUG);

			this.slicePool = UtlPool.create("aep.busmgr.slice", name, new SliceFactory(), UtlPool.Params.create().setThreaded(true));
			this.sliceElementPool = UtlPool.create("aep.busmgr.sliceelement", name, new SliceElementFactory(), UtlPool.Params.create().setThreaded(true));
			this.committed = UtlList.create();
			// A fresh uncommitted slice exists from construction, so enque can be called before
			// any commit.
			this.uncommitted = slicePool.get(null).reset();
			this.asyncFlushContext = new MessageBusBinding.AsynchronousFlushContext();
			this.flushPendingCompletion = false;
			// Detached commit is forced on when neither detachedCommit nor detachedSend is set,
			// the runtime optimizes for latency or throughput, and the manager is not
			// administrative. Otherwise detachedCommit decides, falling back to detachedSend and
			// then false. For example, with no props, a latency-optimized runtime and
			// administrative true, the result is false.
			this.detachedCommit = (UtlProps.getValue(props, "detachedCommit", UtlProps.getValue(props, "detachedSend", null)) == null &&
				(XRuntime.optimizeForLatency() || XRuntime.optimizeForThroughput())) &&
				!AepBusManager.this.administrative ?
					true : UtlProps.getValue(props, "detachedCommit", UtlProps.getValue(props, "detachedSend", false));
			if (this.detachedCommit) {
				int queueDepth = UtlProps.getValue(props, "queueDepth", 1024);

				// When the runtime optimizes for latency or throughput, the claim strategy is
				// fixed to SingleThreaded and the properties are ignored. Otherwise
				// publisherClaimStrategy, then queueOfferStrategy, then SingleThreaded is used,
				// matched without regard to case.
				claimStrategyStr = (!XRuntime.optimizeForLatency() && !XRuntime.optimizeForThroughput()) ?
					UtlProps.getValue(
						props,
						"publisherClaimStrategy",
						UtlProps.getValue(props, "queueOfferStrategy", "SingleThreaded")
					) : "SingleThreaded";

				ClaimStrategy claimStrategy = null;
				if (claimStrategyStr.equalsIgnoreCase("SingleThreaded")) {
					claimStrategy = new SingleThreadedClaimStrategy(queueDepth);
				} else if (claimStrategyStr.equalsIgnoreCase("MultiThreaded")) {
					claimStrategy = new MultiThreadedClaimStrategy(queueDepth);
				} else if (claimStrategyStr.equalsIgnoreCase("MultiThreadedSufficientCores")) {
					claimStrategy = new MultiThreadedLowContentionClaimStrategy(queueDepth);
				} else {
					throw new IllegalArgumentException("invalid publisher claim strategy '" + claimStrategyStr + "'");
				}

				// writerWaitStrategy, then queueWaitStrategy, then Blocking selects the strategy.
				// Its resulting class only sets the reported name, and any other class is
				// rejected.
				WaitStrategy waitStrategy =
					XRuntime.createWaitStrategy(
						UtlProps.getValue(
							props,
							"writerWaitStrategy",
							UtlProps.getValue(props, "queueWaitStrategy", "Blocking")),
						!administrative
					);
				if (waitStrategy instanceof BlockingWaitStrategy) {
					this.waitStrategyStr = "Blocking";
				} else if (waitStrategy instanceof SleepingWaitStrategy) {
					this.waitStrategyStr = "Sleeping";
				} else if (waitStrategy instanceof YieldingWaitStrategy) {
					this.waitStrategyStr = "Yielding";
				} else if (waitStrategy instanceof BusySpinWaitStrategy) {
					this.waitStrategyStr = "BusySpin";
				} else {
					throw new IllegalArgumentException("invalid writer wait strategy '" + waitStrategy + "'");
				}
				// The default of "0" leaves the writer thread on the default affinity mask.
				this.writerCpuAffinityMask = UtlThread.parseAffinityMask(
					UtlProps.getValue(
						props,
						"cpuAffinityMask",
						UtlProps.getValue(props, "queueDrainerCpuAffinityMask", "0")
					)
				);
				if (AepBusManager.this.tracer.debug) {
					tracer.log(
						tracePrefix + " ...operating in detached mode (background sends)...",
						Tracer.Level.DEBUG
					);
					tracer.log(
						tracePrefix + " ......queue depth=" + queueDepth + ".",
						Tracer.Level.DEBUG
					);
					tracer.log(
						tracePrefix + " ......queue offer strategy=" + claimStrategyStr + ".",
						Tracer.Level.DEBUG
					);
					tracer.log(
						tracePrefix + " ......queue wait strategy=" + waitStrategyStr + ".",
						Tracer.Level.DEBUG
					);
					tracer.log(
						tracePrefix + " ......queue drainer cpu affinity=" + writerCpuAffinityMask + ".",
						Tracer.Level.DEBUG
					);
				}

				this.processor = new CarrierEventProcessor();
				this.ringBuffer =
					new RingBuffer<CarrierEvent>(
						new EventFactory<CarrierEvent>() {

							@Override
							public CarrierEvent newInstance() {
								return new CarrierEvent();
							}
						},
						claimStrategy,
						waitStrategy
					);
				// The barrier has no dependent sequences, so the processor waits only for the
				// publisher's cursor.
				this.sequenceBarrier = ringBuffer.newBarrier(new Sequence[0]);
				this.batchProcessor = new BatchEventProcessor<CarrierEvent>(ringBuffer, sequenceBarrier, processor);
				// Gating on the processor's sequence stops the publisher from overwriting entries
				// the writer has not yet processed.
				this.ringBuffer.setGatingSequences(new Sequence[] { this.batchProcessor.getSequence() });
			} else {
				if (AepBusManager.this.tracer.debug)
					tracer.log(
						tracePrefix + " ...operating in attached mode (foreground sends)...",
						Tracer.Level.DEBUG
					);
				// Attached mode has no ring buffer, so the reporting getters return "N/A" and a
				// capacity of 0.
				this.writerCpuAffinityMask = 0;
				this.claimStrategyStr = "N/A";
				this.waitStrategyStr = "N/A";
				this.processor = null;
				this.ringBuffer = null;
				this.sequenceBarrier = null;
				this.batchProcessor = null;
			}
		}

		/**
		 * Caller must hold the asyncFlushContext monitor. Each head slice that sends completely is
		 * unlinked and offered for disposal. A slice whose send returns false sets
		 * flushPendingCompletion and stays at the head. For example, with S1 and S2 committed and
		 * S2 stopping on an async flush, S1 is unlinked and S2 keeps its unsent elements until
		 * onEvent resumes. Only an emptied list triggers a binding flush.
		 */
		private final void sendCommitted() {
			if (committed.count() > 0) {
				try {
					Slice slice = null;
					while ((slice = (Slice)committed.first()) != null && !(flushPendingCompletion = !slice.send(asyncFlushContext))) {
						slice.unlink();
						slice.checkAndDispose();
					}
					if (committed.count() == 0) {
						try {
							MessageBusBinding.FlushContext usedFlushContext =
								(EmxThread.dispatcher.get() != null) ? asyncFlushContext.reset() : null;
							binding.flush(usedFlushContext);
							if (usedFlushContext == null) {
								asyncFlushContext.syncComplete = true;
							}
							if (asyncFlushContext.syncComplete) {
								stats.numFlushesSync++;
								stats.numMsgsFlushedSync += msgsSentSinceLastFlush;
								msgsSentSinceLastFlush = 0;
							} else {
								stats.numFlushesAsync++;
								stats.numMsgsFlushedAsync += msgsSentSinceLastFlush;
								msgsSentSinceLastFlush = 0;
								flushPendingCompletion = true;
							}
						} catch (SmaException e) {
							tracer.log(
								tracePrefix + " " + Thread.currentThread().getId() + ": Failed to flush binding '" +
									binding.getName() + "' (sync flush failure) [" + e.toString() + "]",
								Tracer.Level.WARNING
							);
							// Rethrown after logging, but the outer catch discards it, so a failed
							// flush does not reach commit's caller.
							throw e;
						}
					}
				} catch (SmaException e) {}
			}
		}

		/**
		 * Caller-thread or writer-thread entry point. The slice is queued even while a flush is
		 * pending, so commit order is kept and it is sent when sending resumes.
		 */
		private final void commit(Slice completed) {
			synchronized (asyncFlushContext) {
				committed.append(completed);
				if (!flushPendingCompletion) {
					if (tracer.debug)
						tracer.log(tracePrefix + " Sending committed...", Tracer.Level.DEBUG);
					sendCommitted();
				} else {
					if (tracer.debug)
						tracer.log(
							tracePrefix + " Send of committed delayed since flush is pending completion.",
							Tracer.Level.DEBUG
						);
				}
			}
		}

		final void open() {
			if (detachedCommit) {
				writerThread = new WriterThread("X-AEP-BusManager-IO-" + name, batchProcessor);
				writerThread.start();
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {}
			}
		}

		/**
		 * Fills in bus and channel names only where the message has none. The element points at
		 * the current uncommitted slice, and priority messages are placed ahead of normal ones.
		 */
		final void enque(MessageChannel channel, IRogMessage message) {
			if (message.getMessageBusAsRaw() == null) {
				message.setMessageBusAsRaw(channel.getMessageBusBinding().getNameAsRaw());
			}
			if (message.getMessageChannelAsRaw() == null) {
				message.setMessageChannelAsRaw(channel.getNameAsRaw());
			}
			SliceElement element = sliceElementPool.get(null).init(uncommitted, channel, message);
			if (message.getIsPriority()) {
				uncommitted.priorityAppend(element);
			} else {
				uncommitted.append(element);
			}
		}

		/**
		 * Hands the current slice to the caller and starts a new one; the caller can later pass
		 * the sealed slice to commit.
		 */
		final Slice complete() {
			Slice completed = this.uncommitted;
			this.uncommitted = slicePool.get(null).reset();
			return completed;
		}

		/**
		 * With a null slice, the current uncommitted slice is sealed via complete(). Either way
		 * the slice gets the completion event and send timestamp, then goes to the writer thread
		 * in detached mode or is sent inline in attached mode.
		 */
		final void commit(Slice slice, AepSendCommitCompletionEvent event, long sendTs) {
			stats.numCommits++;
			Slice completed = (slice != null ? slice : complete())
				.setCommitCompletionEvent(event)
				.setSendTs(sendTs);
			if (tracer.debug) {
				if (slice == null)
					tracer.log(
						tracePrefix + " Committing uncommitted queue (size=" + completed.elements.count() + ")...",
						Tracer.Level.DEBUG
					);
				else
					tracer.log(
						tracePrefix + " Committing completed queue (size=" + completed.elements.count() + ")...",
						Tracer.Level.DEBUG
					);
			}
			if (detachedCommit) {
				// Waits for a free slot when the writer is a full queue depth behind; the entry
				// fields are filled before publish makes the slot visible to the processor.
				long sequence = ringBuffer.next();
				CarrierEvent carrierEvent = ringBuffer.get(sequence);
				carrierEvent.type = CarrierEvent.COMMIT;
				carrierEvent.completed = completed;
				carrierEvent.publishTs = UtlTime.now();
				ringBuffer.publish(sequence);
			} else {
				commit(completed);
			}
		}

		/**
		 * Discards only the uncommitted slice. Slices already committed or handed out by complete
		 * are not touched, and the same slice object stays in use afterward.
		 */
		final void rollback() {
			stats.numRollbacks++;
			// Each element is unlinked and disposed, releasing its message reference, before the
			// slice is cleared.
			SliceElement element;
			while ((element = (SliceElement)uncommitted.elements().first()) != null) {
				element.unlink();
				element.dispose();
			}
			// Resets the pending count that each append raised, so the reused slice starts from
			// zero.
			uncommitted.clear();
		}

		final boolean isDetachedCommit() {
			return this.detachedCommit;
		}

		final int getDisruptorCapacity() {
			return detachedCommit ? ringBuffer.getBufferSize() : 0;
		}

		final int getDisruptorRemaining() {
			return detachedCommit ? (int)ringBuffer.remainingCapacity() : 0;
		}

		final String getDisruptorClaimStrategy() {
			return claimStrategyStr;
		}

		final String getDisruptorWaitStrategy() {
			return waitStrategyStr;
		}

		/**
		 * A successful async flush clears the pending flag and schedules this queue's onEvent on
		 * the current thread's dispatcher to send the committed slices still waiting; this relies
		 * on the calling thread having a dispatcher.
		 */
		final void onFlushCompletion(MessageBusBinding.AsynchronousFlushContext flushContext) {
			stats.numAsyncFlushCompletions++;
			// On a failed asynchronous flush, flushPendingCompletion is cleared without
			// rescheduling, so committed slices are sent again by the next commit.
			if (flushContext.status == null) {
				flushPendingCompletion = false;
				IEmxDispatcher dispatcher = EmxThread.dispatcher.get();
				dispatcher.schedUserEv(
					EmxFactory.getInstance().createUserEvent(
						EmxFactory.EmxImpl.DEFAULT,
						this
					)
				);
			} else {
				tracer.log(
					tracePrefix + " Failed to flush binding '" + binding.getName() + "' (async flush failure) ["
						+ flushContext.status.toString() + "]",
					Tracer.Level.WARNING
				);
				flushPendingCompletion = false;
			}
		}

		/**
		 * Resumes sending under the same monitor as commit(Slice), unless another asynchronous
		 * flush became pending in the meantime.
		 */
		@Override
		public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
			synchronized (asyncFlushContext) {
				if (!flushPendingCompletion) {
					sendCommitted();
				}
			}
			return false;
		}

		/**
		 * Halts the batch processor and joins the writer, repeating after interrupts until the
		 * thread is no longer alive, and only then closes both pools.
		 */
		final void close() {
			if (detachedCommit && writerThread != null) {
				while (writerThread.isAlive()) {
					try {
						batchProcessor.halt();
						writerThread.join();
					} catch (InterruptedException e) {}
				}
			}
			this.slicePool.close();
			this.sliceElementPool.close();
		}
	}

	/**
	 * Counts each acknowledgement the binding reports as sent; it is attached to each new binding
	 * in openCore.
	 */
	private final MessageBusBinding.StatsListener statsListener =
		new MessageBusBinding.StatsListener() {

			@Override
			public final void onAck() {
				stats.numAcksSent++;
			}
		};

	final int id() {
		return id;
	}

	final boolean acksRequireFlush() {
		return this.acksRequireFlush;
	}

	/**
	 * Sets OPENING first, which emits the opening event, then hands the attempt to the opener
	 * thread. If posting fails, the state becomes FAILED, and because the previous state is
	 * OPENING an open-failed event is emitted.
	 */
	private final void scheduleOpen() {
		try {
			setState(State.OPENING, null);
			bindingOpener.scheduleOpen();
			if (tracer.debug)
				tracer.log(
					tracePrefix + " Scheduled '" + busDescriptor.getName() + "' bus open.",
					Tracer.Level.DEBUG
				);
		} catch (Exception e) {
			String error = (e.getMessage() == null) ? e.toString() : e.getMessage();
			tracer.log(
				tracePrefix + " Failed to scheduled '" + busDescriptor.getName()
					+ "' bus open [" + error + "] Aborting binding open....",
				Tracer.Level.WARNING
			);
			setState(State.FAILED, e);
		}
	}

	/**
	 * Valid only in CREATED. It starts the opener thread, which blocks until ready, and the writer
	 * thread before the first open attempt runs on the caller's thread without starting the
	 * binding. It returns null on success or the failure. After a temporary failure the state
	 * stays OPENING, so start() will hand further attempts to the opener thread.
	 */
	final EAepException open() {
		if (state == State.CREATED) {
			bindingOpener.start();
			oq.open();
			setState(State.OPENING, null);
			return openCore(false);
		}
		throw new IllegalStateException("invalid state '" + state + "'");
	}

	/**
	 * OPENING means the first open did not succeed, so an open-and-start is scheduled in the
	 * background. OPEN starts the binding now, and FAILED is ignored. Any other state, including
	 * STARTED from an earlier start, throws.
	 */
	final void start() {
		switch (state) {
			case OPENING:
				scheduleOpen();
				break;
			case OPEN:
				startCore();
				break;
			case FAILED:
				break;
			default:
				throw new IllegalStateException("invalid state '" + state + "'");
		}
	}

	/**
	 * Wraps the binding's failure in a RuntimeException; inside openCore this is caught as a
	 * permanent open failure.
	 */
	private final void startCore() {
		try {
			binding.start();
			setState(State.STARTED, null);
		} catch (SmaException e) {
			throw new RuntimeException(e);
		}
	}

	final String getName() {
		return this.name;
	}

	final State getState() {
		return this.state;
	}

	final boolean isDetachedCommit() {
		return oq.isDetachedCommit();
	}

	final int getDisruptorCapacity() {
		return oq.getDisruptorCapacity();
	}

	final int getDisruptorRemaining() {
		return oq.getDisruptorRemaining();
	}

	final String getDisruptorClaimStrategy() {
		return oq.getDisruptorClaimStrategy();
	}

	final String getDisruptorWaitStrategy() {
		return oq.getDisruptorWaitStrategy();
	}

	final void enque(MessageChannel channel, IRogMessage message) {
		oq.enque(channel, message);
		stats.numMsgsEnqueued++;
	}

	final AepBusManager.OutboundQueue.Slice complete() {
		return oq.complete();
	}

	final void commit(
		AepBusManager.OutboundQueue.Slice slice,
		AepSendCommitCompletionEvent event,
		long sendTs
	) {
		oq.commit(slice, event, sendTs);
	}

	/**
	 * Commits whatever is currently in the uncommitted slice.
	 */
	final void commit(AepSendCommitCompletionEvent event, long sendTs) {
		commit(null, event, sendTs);
	}

	final void rollback() {
		oq.rollback();
	}

	/**
	 * Does nothing once CLOSED. The opener thread is shut down first so no open attempt runs
	 * during the close. The binding is closed only when OPEN or STARTED: it is failed with the
	 * cause when one is given and the binding can fail, and otherwise closed, with flag bit 1
	 * preserving channel joins. CLOSED is set even if a step throws.
	 */
	final void close(Exception cause, boolean preserveChannelJoins) {
		if (state != State.CLOSED) {
			try {
				bindingOpener.shutdown();
				if (state != State.FAILED) {
					if (state == State.OPEN || state == State.STARTED) {
						try {
							int closeFlags = 0;
							if (preserveChannelJoins) closeFlags |= 1;
							if (cause != null && binding.canFail())
								binding.fail(cause, false);
							else
								binding.close(closeFlags);
							if (tracer.debug)
								tracer.log(tracePrefix + " Closed bus '" + busDescriptor.getName() + "'.", Tracer.Level.DEBUG);
						} catch (SmaException e) {
							String error = (e.getMessage() == null) ? e.toString() : e.getMessage();
							tracer.log(
								tracePrefix + " Failed to close bus '" + busDescriptor.getName() + "' [" + error + "]",
								Tracer.Level.WARNING
							);
						}
					}
				}
				this.oq.close();
				this.stats.close();
			} finally {
				setState(State.CLOSED, null);
			}
		}
	}

	/**
	 * Builds the channel set to join. Global channels come first, but only for non-internal buses,
	 * then bus-specific entries replace them by name; for example global {a, b} and bus {b} give a
	 * from global and b from the bus. Binding channels with id 32767 not already listed are added
	 * with a default config.
	 */
	private final Map<String, AepEngineDescriptor.ChannelConfig> prepareChannelSet() {
		Map<String, AepEngineDescriptor.ChannelConfig> channels = new HashMap<String, AepEngineDescriptor.ChannelConfig>();
		if (!engine.isBusBindingInternal(busDescriptor.getName())) {
			Map<String, AepEngineDescriptor.ChannelConfig> globalChannels =
				engine.getDescriptor().getChannels("$global$");
			if (globalChannels != null) {
				Iterator<String> iterator = globalChannels.keySet().iterator();
				while (iterator.hasNext()) {
					String channelName = iterator.next();
					channels.put(channelName, globalChannels.get(channelName));
				}
			}
		}
		Map<String, AepEngineDescriptor.ChannelConfig> busChannels =
			engine.getDescriptor().getChannels(busDescriptor.getName());
		if (busChannels != null) {
			Iterator<String> iterator = busChannels.keySet().iterator();
			while (iterator.hasNext()) {
				String channelName = iterator.next();
				channels.put(channelName, busChannels.get(channelName));
			}
		}
		for (MessageChannelDescriptor busInternalChannel : binding.getDescriptor().getChannels()) {
			if (!channels.containsKey(busInternalChannel.getName()) &&
				busInternalChannel.getChannelId() == 32767
			) {
				channels.put(busInternalChannel.getName(), new AepEngineDescriptor.ChannelConfig());
			}
		}
		return channels;
	}

	/**
	 * Creates a new binding on every call. On success the state becomes OPEN, or STARTED when
	 * start is true, then channel-up events are emitted for each channel followed by a binding-up
	 * event, and null is returned. A binding exception counts as temporary: an open-failed event
	 * is emitted, the state is left unchanged and the failure is returned for a retry. A runtime
	 * exception, including a startCore failure, sets FAILED.
	 */
	private final EAepException openCore(boolean start) {
		try {
			binding =
				MessageBusBindingFactory.getInstance().createBinding(
					engine.getDescriptor().getName(),
					busDescriptor,
					this
				);
			binding.setStatsListener(statsListener);
			if (tracer.debug)
				tracer.log(
					tracePrefix + " Opened bus '" + busDescriptor.getName()
						+ "' (provider='" + busDescriptor.getProviderConfig().getProperty("Provider") + "')",
					Tracer.Level.DEBUG
				);

			acksRequireFlush = binding.acksRequireFlush();

			binding.setAttachment(this);

			// onPassThroughEvent locks the same monitor while the state is OPENING, so events
			// forwarded from the binding during channel setup wait until this block ends.
			synchronized (this) {
				Map<String, AepEngineDescriptor.ChannelConfig> busChannels = prepareChannelSet();
				if (busChannels.size() > 0) {
					Iterator<String> channelNameIterator = busChannels.keySet().iterator();
					while (channelNameIterator.hasNext()) {
						String channelName = channelNameIterator.next();
						boolean shouldJoin = busChannels.get(channelName).getShouldJoin();
						String channelLog = "...channel '" + channelName + "' (join=" + shouldJoin + ")...";
						try {
							// A channel that cannot be obtained or joined is logged and skipped,
							// and the open goes on with the remaining channels.
							MessageChannel channel = binding.getMessageChannel(channelName);
							if (shouldJoin) channel.join(0);
							channels.put(channelName, channel);
							channelLog += "ok.";
							if (tracer.debug) tracer.log(tracePrefix + " " + channelLog, Tracer.Level.DEBUG);
						} catch (SmaException e) {
							String error = (e.getMessage() == null) ? e.toString() : e.getMessage();
							if (tracer.debug) {
								channelLog += "failed [" + error + "].";
								tracer.log(tracePrefix + " " + channelLog, Tracer.Level.DEBUG);
							} else {
								tracer.log(
									tracePrefix + " Failed to get channel '" + channelName +
										"' from bus '" + busDescriptor.getName() + "' [" + error + "]",
									Tracer.Level.WARNING
								);
							}
						}
					}
				} else {
					if (tracer.debug) tracer.log(tracePrefix + " ...no channels configured.", Tracer.Level.DEBUG);
				}

				// Must precede startCore, because start() and the state checks elsewhere treat
				// OPEN as opened but not started.
				setState(State.OPEN, null);
				if (start) {
					try {
						startCore();
						if (tracer.debug)
							tracer.log(
								tracePrefix + " Started bus '" + busDescriptor.getName() + "' binding.",
								Tracer.Level.DEBUG
							);
					} catch (RuntimeException e) {
						String error = (e.getMessage() == null) ? e.toString() : e.getMessage();
						tracer.log(
							tracePrefix + " Failed to start bus '" + busDescriptor.getName() + "' binding [" + error + "]",
							Tracer.Level.SEVERE
						);
						throw e;
					}
				}

				for (MessageChannel channel : channels.values()) {
					try {
						// Goes through this manager's own onEvent, so these events follow the same
						// routing as events from the binding; a handler failure is logged and the
						// next channel is still processed.
						onEvent(AepChannelUpEvent.create(binding, channel));
					} catch (Throwable e) {
						StringBuilder sb = new StringBuilder();
						sb.append("Channel UP event processing faulted with error [" + e.toString() + "] with the following stack trace:\n");
						sb.append(UtlThrowable.prepareStackTrace(e));
						sb.append("Ignoring...");
						tracer.log(sb.toString(), Tracer.Level.WARNING);
					}
				}

				try {
					onEvent(AepBusBindingUpEvent.create(binding));
				} catch (Throwable e) {
					StringBuilder sb = new StringBuilder();
					sb.append("Bus binding UP event processing faulted with error [" + e.toString() + "] with the following stack trace:\n");
					sb.append(UtlThrowable.prepareStackTrace(e));
					sb.append("Ignoring...");
					tracer.log(sb.toString(), Tracer.Level.WARNING);
				}

			}
		} catch (SmaException e) {
			String error = (e.getMessage() == null) ? e.toString() : e.getMessage();
			tracer.log(
				tracePrefix + " Failed (temporary) to open bus '" + busDescriptor.getName()
					+ "' (provider='" + busDescriptor.getProviderConfig().getProperty("Provider") + "') [" + error + "]",
				Tracer.Level.WARNING
			);
			onPassThroughEvent(AepBusBindingOpenFailedEvent.create(busDescriptor.getName(), e, true));
			return new EAepException(e);
		} catch (RuntimeException e) {
			tracer.log(
				tracePrefix + " Failed (permanent) to open bus '" + busDescriptor.getName()
					+ "' (provider='" + busDescriptor.getProviderConfig().getProperty("Provider") + "') [" + e.toString() + "]",
				Tracer.Level.WARNING
			);
			setState(State.FAILED, e);
			return new EAepException(e);
		}
		return null;
	}

	public final boolean isInternal() {
		return engine.isBusBindingInternal(busDescriptor.getName());
	}

	public final MessageBusDescriptor getBusDescriptor() {
		return this.busDescriptor;
	}

	public final AepBusManagerStats getStats() {
		return stats;
	}

	/**
	 * Null until the first openCore call has created a binding, and replaced on every reopen.
	 */
	public final MessageBusBinding getBusBinding() {
		return binding;
	}

	public final MessageChannel getChannel(String channelName) {
		return channels.get(channelName);
	}

	/**
	 * Chooses how each event type reaches the multiplexer. Inbound message types take the
	 * configured non-blocking flag and priority delay, and the batch type also adds its size to
	 * the stats; for example a batch of 8 adds 1 to numMsgBatchesRcvd and 8 to numMsgsRcvd. Commit
	 * completion events may be scheduled instead of multiplexed, and several other types only
	 * adjust counters.
	 */
	@SuppressWarnings("unchecked")
	private final void dispatchToMultiplexer(Event event) {
		boolean nonBlockingDispatch = false;
		boolean schedule = false;
		switch (event.getType()) {
			case 105:
				nonBlockingDispatch = nonBlockingInboundMessageDispatch;
				event.setDelay(inboundMessageEventPriority);
				stats.numMsgsRcvd++;
				break;
			case 106:
				nonBlockingDispatch = nonBlockingInboundMessageDispatch;
				event.setDelay(inboundMessageEventPriority);
				final int size = ((MessageBatchEvent)event).getEventBatch().count();
				stats.numMsgBatchesRcvd++;
				stats.numMsgsRcvd += size;
				stats.numMsgsInBatchesRcvd += size;
				break;
			case 111:
				nonBlockingDispatch = nonBlockingInboundMessageDispatch;
				event.setDelay(inboundMessageEventPriority);
				break;
			case 506:
				// send commit completion
				nonBlockingDispatch = true;
				schedule = scheduleSendCommitCompletionEvents;
				event.setDelay(sendCommitCompletionEventPriority);
				break;
			case 501:
				stats.numClients++;
				break;
			case 502:
				stats.numClients--;
				break;
			case 503:
				stats.numPacketsRcvd++;
				break;
			case 504:
				stats.numChannelsUp++;
				break;
			case 505:
				stats.numChannelsUp--;
				break;
			case 103:
				nonBlockingDispatch = true;
				break;
			case 104:
				nonBlockingDispatch = true;
				break;
			case 107:
				nonBlockingDispatch = true;
				break;
		}
		if (schedule)
			multiplexer.scheduleEvent(event);
		else
			multiplexer.multiplexEvent(event, nonBlockingDispatch ? 1 : 0);
	}

	/**
	 * Closes the failed binding, logging but ignoring a close error, then emits a channel-down
	 * event for each channel and a binding-down event, each shielded from handler failures. It
	 * sets FAILED and reopens only when the engine's fail policy is Reconnect.
	 */
	private final void onBindingFailure(Exception cause) {
		String error = (cause.getMessage() == null) ? cause.toString() : cause.getMessage();
		tracer.log(
			tracePrefix + " Binding to bus '" + busDescriptor.getName()
				+ "' has failed [cause=" + error + "].",
			Tracer.Level.SEVERE
		);
		try {
			binding.close();
		} catch (Exception e) {
			tracer.log(
				tracePrefix + " Failed to close binding in cleaning up after binding failure ["
					+ e.toString() + "].",
				Tracer.Level.WARNING
			);
		}
		stats.numBindingFailures++;
		for (MessageChannel channel : channels.values()) {
			try {
				dispatchToMultiplexer(AepChannelDownEvent.create(binding, channel));
			} catch (Throwable e) {
				StringBuilder sb = new StringBuilder();
				sb.append("Channel DOWN event processing faulted with error [" + e.toString() + "] with the following stack trace:\n");
				sb.append(UtlThrowable.prepareStackTrace(e));
				sb.append("Ignoring...");
				tracer.log(sb.toString(), Tracer.Level.WARNING);
			}
		}
		try {
			dispatchToMultiplexer(AepBusBindingDownEvent.create(binding, cause));
		} catch (Throwable e) {
			StringBuilder sb = new StringBuilder();
			sb.append("Bus binding DOWN event processing faulted with error [" + e.toString() + "] with the following stack trace:\n");
			sb.append(UtlThrowable.prepareStackTrace(e));
			sb.append("Ignoring...");
			tracer.log(sb.toString(), Tracer.Level.WARNING);
		}
		// Setting FAILED before scheduleOpen makes the following OPENING a real transition, so the
		// opening event is emitted again. Coming from OPEN or STARTED, this FAILED emits no
		// open-failed event.
		setState(State.FAILED, cause);
		if (engine.getMessageBusBindingFailPolicy() == AepEngine.MessageBusBindingFailPolicy.Reconnect) {
			if (tracer.debug) tracer.log(tracePrefix + " Scheduling binding reopen.", Tracer.Level.DEBUG);
			scheduleOpen();
		} else {
			if (tracer.debug)
				tracer.log(
					tracePrefix + " Not reopening binding. Message bus binding fail policy is '"
						+ engine.getMessageBusBindingFailPolicy() + "'.",
					Tracer.Level.DEBUG
				);
		}
	}

	/**
	 * While OPENING, events wait on this manager's monitor, which openCore holds during channel
	 * setup. The state is read before locking, so only events that arrive while OPENING are held
	 * back.
	 */
	private final void onPassThroughEvent(Event event) {
		if (this.state == State.OPENING) {
			synchronized (this) {
				dispatchToMultiplexer(event);
			}
		} else {
			dispatchToMultiplexer(event);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onEvent(Event event) {
		// Binding failure, stability, flush completion and stability batch types are handled here,
		// and every other type is forwarded unchanged.
		switch (event.getType()) {
			case 102:
				MessageBusBindingFailedEvent bindingFailedEvent = (MessageBusBindingFailedEvent)event;
				onBindingFailure(bindingFailedEvent.getCause());
				break;
			case 104:
				final MessageStabilityEvent stabilityEvent = (MessageStabilityEvent)event;
				final MessageView view = stabilityEvent.getMessageView();
				final Object object = view.getTag(2);
				// Only messages sent by this queue carry a SliceElement in tag 2; stability events
				// for any other message are forwarded as pass-through.
				if (object != null && object instanceof OutboundQueue.SliceElement) {
					stats.numStabilityRcvd++;
					OutboundQueue.SliceElement element = (OutboundQueue.SliceElement)object;
					// A null slice means the element has already been recycled through init(), for
					// example by a second acknowledgement for the same message, so it is logged
					// and an alert event is emitted instead of touching a slice.
					if (element.slice != null) {
						element.slice.onStability(element, stabilityEvent);
					} else {
						StringBuilder sb = new StringBuilder();
						sb.append("\nEncountered orphan slice element on stability (duplicate ack?)").append("\n");
						sb.append("Stack trace:\n");
						sb.append(UtlThrowable.prepareStackTrace(new Exception()));
						sb.append("Logging exception and continuing...\n");
						tracer.log(sb.toString(), Tracer.Level.SEVERE);
						try {
							view.acquire();
							sb.append("Acknowledged message:\n");
							sb.append(view.toString()).append("\n");
						} catch (Throwable e) {
							sb.append("*** Failed to acquire a reference to the message to dump its contents [" + e.toString() + "] ***").append("\n");
						}
						try {
							onEvent(AepDuplicateAcknowledgementAlertEvent.create());
						} catch (Throwable e) {
							e.printStackTrace();
						}
					}
				} else {
					onPassThroughEvent(event);
				}
				break;
			case 108:
				MessageBusBindingFlushCompletionEvent flushCompletionEvent = (MessageBusBindingFlushCompletionEvent)event;
				MessageBusBinding.AsynchronousFlushContext flushContext = flushCompletionEvent.getFlushContext();
				oq.onFlushCompletion(flushContext);
				break;
			case 107:
				UtlList eventBatch = ((MessageStabilityBatchEvent)event).getEventBatch();
				final int size = eventBatch.count();
				stats.numStabilityBatchesRcvd++;
				stats.numStabilityInBatchesRcvd += size;
				MessageStabilityEvent stabilityBatchEvent = null;
				// Each stability event is unlinked from the batch and handled individually through
				// the single-event path, so the batch is empty afterward.
				while ((stabilityBatchEvent = (MessageStabilityEvent)eventBatch.first()) != null) {
					stabilityBatchEvent.unlink();
					this.onEvent(stabilityBatchEvent);
				}
				break;
			default:
				onPassThroughEvent(event);
		}
	}

	@Override
	public final String toString() {
		return "AEPBusManager [app=" + engine.getDescriptor().getName() + ", bus=" + busDescriptor.getName() + ", state=" + this.state + "]";
	}
}
