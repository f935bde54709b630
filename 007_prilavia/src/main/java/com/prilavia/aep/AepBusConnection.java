/*
 * Manages one application's connection to a message bus: it opens a bus binding, joins the
 * configured channels, tracks a lifecycle state and relays binding events to an owning event
 * handler. Opening runs once on the caller's thread, and retries run on a BindingOpener thread
 * driven by an event dispatcher and a retry alarm. Outbound messages go through an OutboundQueue:
 * enque stages them in an uncommitted slice stamped with the current savepoint, rollback removes
 * them, and commit sends a slice either inline or through a single-consumer disruptor drained by a
 * writer thread. Stability events come back through onEvent and are matched to their slice element
 * through message tag 2. When a slice's pending count reaches zero, its completion event is
 * dispatched and the slice goes back to its pool. The expected call order is create, then open or
 * openNoStart, then start where needed, and close last.
 */
package com.prilavia.aep;

import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.dsl.Disruptor;
import com.lmax.disruptor.dsl.ProducerType;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingOpenFailedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepDuplicateAcknowledgementAlertEvent;
import com.prilavia.aep.event.AepSendExceptionEvent;
import com.prilavia.config.Config;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxTimeoutException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.log.RogLog;
import com.prilavia.root.RootConfig;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageBusBindingFailedEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlDisruptor;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Bus connection abstraction.
 * 
 */

public final class AepBusConnection extends UtlListElement implements IEventHandler {

	/**
	 * Bus connection status enum.
	 *
	 */
	public static enum State {
		/**
		 * setState raises events only for OPENING, OPEN, and FAILED when FAILED is entered from
		 * OPENING; every other transition just records the new value.
		 */
		CREATED, OPENING, OPEN, STARTED, FAILED, CLOSED
	}

	/**
	 * Counts each acknowledgement the binding reports as sent; openCore installs it on every newly
	 * created binding, so the count carries across reconnects.
	 */
	private final MessageBusBinding.StatsListener statsListener = new MessageBusBinding.StatsListener() {
		@Override
		public final void onAck() {
			stats.numAcksSent++;
		}
	};

	/** Property name for user's name; **/
	public static final String PROPNAME_USER_NAME = "user_name";

	/** Property for provider config (override descriptor config) **/
	public static final String PROPNAME_PROVIDER_DESCRIPTOR = "provider_descriptor";

	// ///////////////////////////////////////////
	/**
	 * Property name for administrative connections.
	 */
	static final String PROPNAME_ADMINISTRATIVE = "administrative";
	/**
	 * An administrative connection never has detached commit switched on by the latency or
	 * throughput optimisation defaults, and false rather than true is passed as the second
	 * argument of the wait-strategy lookup.
	 */
	static final boolean PROPNAME_ADMINISTRATIVE_DEFAULT = false;

	/**
	 * Property name for manual start behavior.
	 */
	static final String PROPNAME_MANUAL_START = "manual_start";
	/**
	 * Read into manualStart and exposed through isManualStart; no other code in this class reads
	 * the flag.
	 */
	static final boolean PROPNAME_MANUAL_START_DEFAULT = false;

	/**
	 * Property name for reconnect on failure behavior.
	 */
	public static final String PROPNAME_RECONNECT_ON_FAIL = "reconnect_on_fail";
	/**
	 * When true, onBindingFailure calls scheduleOpen after moving to FAILED, so the opener thread
	 * keeps retrying at the configured interval.
	 */
	public static final boolean PROPNAME_RECONNECT_ON_FAIL_DEFAULT = false;

	// ///////////////////////////////////////////
	/**
	 * Property name for how to handle exceptions encountered while sending
	 * committed messages.
	 **/
	public static final String PROPNAME_SEND_EXCEPTION_HANDLING_POLICY = "send_exception_handling_policy";
	/**
	 * The configured string is parsed with Enum.valueOf, so it must match a constant name exactly,
	 * or construction fails with IllegalArgumentException.
	 */
	public static final String PROPNAME_SEND_EXCEPTION_HANDLING_POLICY_DEFAULT = AepEngine.MessageSendExceptionHandlingPolicy.TreatAsStabilityFailure
			.toString();

	/**
	 * Property name for binding open retry interval.
	 */
	public static final String PROPNAME_BINDING_OPEN_RETRY_INTERVAL = "binding_open_retry_interval";
	/**
	 * Given in seconds; OpenStartEventHandler multiplies it by 1000 for the alarm, so the default
	 * 5 gives a 5000 ms retry delay.
	 */
	public static final int PROPNAME_BINDING_OPEN_RETRY_INTERVAL_DEFAULT = 5;

	// ///////////////////////////////////////////
	/**
	 * Property name for detached commit mode. If set to true, committed sends are
	 * performed by a background writer thread fed through a disruptor ring buffer.
	 **/
	public static final String PROPNAME_DETACHED = "detachedCommit";
	/**
	 * The effective setting also consults the legacy "detachedSend" key and the global
	 * optimisation config; see the OutboundQueue constructor.
	 */
	public static final boolean PROPNAME_DETACHED_DEFAULT = false;
	public static final String PROPNAME_DETACHED_QUEUE_DEPTH = "queueDepth";
	/**
	 * Number of ring buffer entries handed to the disruptor; commits block in ringBuffer.next()
	 * once this many are published but not yet consumed.
	 */
	public static final int PROPNAME_DETACHED_QUEUE_DEPTH_DEFAULT = 1024;
	public static final String PROPNAME_DETACHED_QUEUE_OFFER_STRATEGY = "queueOfferStrategy";
	/**
	 * Ignored whenever Config optimises for latency or throughput; in those modes SingleThreaded
	 * is always used.
	 */
	public static final String PROPNAME_DETACHED_QUEUE_OFFER_STRATEGY_DEFAULT = "SingleThreaded";
	public static final String PROPNAME_DETACHED_QUEUE_WAIT_STRATEGY = "queueWaitStrategy";
	/**
	 * A null value leaves the choice of wait strategy to UtlDisruptor.getWaitStrategy.
	 */
	public static final String PROPNAME_DETACHED_QUEUE_WAIT_STRATEGY_DEFAULT = null;
	public static final String PROPNAME_DETACHED_QUEUE_DRAINER_AFFINITY_MASK = "queueDrainerCpuAffinityMask";
	public static final String PROPNAME_DETACHED_QUEUE_DRAINER_AFFINITY_MASK_DEFAULT = "0";

	// ///////////////////////////////////////////
	/**
	 * Property name for outbound message logging.
	 */
	public static final String PROPNAME_ENABLE_OUTBOUND_LOG = "enableOutboundLog";
	/**
	 * When off, Logger.log stays null, open and close do nothing, and onSendPrepComplete returns
	 * at once.
	 */
	public static final boolean PROPNAME_ENABLE_OUTBOUND_LOG_DEFAULT = false;

	/**
	 * Each outboundLog* key below is copied into the RogLog properties under its own unprefixed
	 * name, and only when the key is present in the connection properties.
	 */
	public final static String PROPNAME_OUTBOUND_LOG_DIRECTORY = "outboundLogDirectory";
	public final static String PROPNAME_OUTBOUND_LOG_NAME = "outboundLogName";
	public final static String PROPNAME_OUTBOUND_LOG_FLUSH_ON_COMMIT = "outboundLogFlushOnCommit";
	public final static String PROPNAME_OUTBOUND_LOG_FLUSH_USING_MAPPED_MEMORY = "outboundLogFlushUsingMappedMemory";
	public final static String PROPNAME_OUTBOUND_LOG_WRITE_BUFFER_SIZE = "outboundLogWriteBufferSize";
	public final static String PROPNAME_OUTBOUND_LOG_AUTO_REPAIR = "outboundLogAutoRepair";
	public final static String PROPNAME_OUTBOUND_LOG_INITIAL_LOG_LENGTH = "outboundLogInitialLogLength";
	public final static String PROPNAME_OUTBOUND_LOG_ZERO_OUT_INITIAL = "outboundLogZeroOutInitial";
	public final static String PROPNAME_OUTBOUND_LOG_PAGE_SIZE = "outboundLogPageSize";

	/**********************
	 * InnerClass OutboundQueue
	 * ********************/
	final class OutboundQueue {

		/**
		 * Both pools are built with setThreaded(true); slices and elements are put back from
		 * stability callbacks and, in detached mode, from the writer thread as well as from the
		 * caller.
		 */
		private final UtlPool<Slice> slicePool;
		private final UtlPool<SliceElement> sliceElementPool;

		/**
		 * Printable descriptions of the disruptor setup, reported through the getters; both are
		 * "N/A" in attached mode.
		 */
		private final String claimStrategyStr;
		private final String waitStrategyStr;

		/**
		 * Both are null in attached mode; every method that touches them first checks
		 * detachedCommit.
		 */
		private final Disruptor<CarrierEvent> disruptor;
		private final RingBuffer<CarrierEvent> ringBuffer;

		private final Logger logger;
		private final boolean detachedCommit;
		/**
		 * Applied by WriterThread.run on its own thread; set to 0 when there is no writer.
		 */
		private final long writerCpuAffinityMask;
		/**
		 * Assigned by WriterThreadFactory when the disruptor starts its consumer; close joins it
		 * and stays null in attached mode.
		 */
		private WriterThread writerThread;

		/**
		 * The slice that receives enque calls until complete() swaps in a fresh one;
		 * currentSavepoint is stamped on every element added to it and is reset with each swap.
		 */
		private Slice uncommitted;
		private int currentSavepoint;

		/******************
		 * InnerClass Logger
		 *****************/
		private final class Logger implements
				MessageBusBinding.SequenceNumberGenerator, MessageBusBinding.PostMessagePrepProcessor {

			/**
			 * May be null, in which case nextSno falls back to a local counter.
			 */
			private final MessageBusBinding.SequenceNumberGenerator snoGenerator;
			private final RogLog log;
			private final StoreCommitEntry commitEntry;
			private final PktPacket packet;
			private long nextSno, stableSno;

			/**
			 * Builds the log, which is null when outbound logging is off, plus one commit entry
			 * and one packet that are reused for every logged message, so logging allocates
			 * nothing per send.
			 */
			Logger(MessageBusBinding.SequenceNumberGenerator snoGenerator,
					Properties props) {
				this.snoGenerator = snoGenerator;
				this.log = createLog(props);
				this.commitEntry = StoreCommitEntry.create();
				this.packet = PktFactory.getInstance().createPacket(257);
				this.nextSno = 0;
				this.stableSno = -1;
			}

			/**
			 * Returns null when logging is disabled; any failure while building the log is
			 * rethrown unchecked, so it aborts OutboundQueue construction and therefore
			 * AepBusConnection.create.
			 */
			private final RogLog createLog(Properties props) {
				RogLog log = null;
				if (UtlProps.getValue(props, PROPNAME_ENABLE_OUTBOUND_LOG,
						PROPNAME_ENABLE_OUTBOUND_LOG_DEFAULT)) {
					if (tracer.debug) {
						tracer.log(
								tracePrefix
										+ " ...outbound message logging is enabled",
								Tracer.Level.DEBUG);
					}
					try {
						final Properties logProps = new Properties();
						// The log name defaults to the application name plus ".out", so
						// application "orders" logs to "orders.out".
						final String logName = UtlProps.getValue(props,
								PROPNAME_OUTBOUND_LOG_NAME, AepBusConnection.this.getAppName()
										+ ".out");
						// Always set, whatever the connection properties contain.
						logProps.setProperty("isPureMessageLogger", "true");
						if (props.containsKey(PROPNAME_OUTBOUND_LOG_DIRECTORY)) {
							logProps.setProperty("storeRoot",
									props.getProperty(PROPNAME_OUTBOUND_LOG_DIRECTORY));
						}
						if (props.containsKey(PROPNAME_OUTBOUND_LOG_FLUSH_ON_COMMIT)) {
							logProps.setProperty("flushOnCommit",
									props.getProperty(PROPNAME_OUTBOUND_LOG_FLUSH_ON_COMMIT));
						}
						if (props.containsKey(PROPNAME_OUTBOUND_LOG_FLUSH_USING_MAPPED_MEMORY)) {
							logProps.setProperty(
									"flushUsingMappedMemory",
									props.getProperty(PROPNAME_OUTBOUND_LOG_FLUSH_USING_MAPPED_MEMORY));
						}
						if (props.containsKey(PROPNAME_OUTBOUND_LOG_WRITE_BUFFER_SIZE)) {
							logProps.setProperty("writeBufferSize",
									props.getProperty(PROPNAME_OUTBOUND_LOG_WRITE_BUFFER_SIZE));
						}
						if (props.containsKey(PROPNAME_OUTBOUND_LOG_AUTO_REPAIR)) {
							logProps.setProperty("autoRepair",
									props.getProperty(PROPNAME_OUTBOUND_LOG_AUTO_REPAIR));
						}
						if (props.containsKey(PROPNAME_OUTBOUND_LOG_INITIAL_LOG_LENGTH)) {
							logProps.setProperty(
									"initialLogLength",
									props.getProperty(PROPNAME_OUTBOUND_LOG_INITIAL_LOG_LENGTH));
						}
						if (props.containsKey(PROPNAME_OUTBOUND_LOG_ZERO_OUT_INITIAL)) {
							logProps.setProperty("zeroOutInitial",
									props.getProperty(PROPNAME_OUTBOUND_LOG_ZERO_OUT_INITIAL));
						}
						if (props.containsKey(PROPNAME_OUTBOUND_LOG_PAGE_SIZE)) {
							logProps.setProperty("pageSize",
									props.getProperty(PROPNAME_OUTBOUND_LOG_PAGE_SIZE));
						}
						// Forced to false regardless of the connection properties.
						logProps.setProperty("detachedPersist",
								"false");
						log = RogLog.create(logName, logProps);
					} catch (Exception e) {
						if (e instanceof RuntimeException) {
							throw (RuntimeException) e;
						} else {
							throw new RuntimeException(e);
						}
					}
				} else {
					if (tracer.debug) {
						tracer.log(
								tracePrefix
										+ " ...outbound message logging is disabled",
								Tracer.Level.DEBUG);
					}
				}
				return log;
			}

			final boolean enabled() {
				return log != null;
			}

			/**
			 * Called once from OutboundQueue.open; checked open failures are rethrown wrapped in a
			 * RuntimeException.
			 */
			final void open() {
				if (enabled()) {
					try {
						this.log.open();
					} catch (Exception e) {
						if (e instanceof RuntimeException) {
							throw (RuntimeException) e;
						} else {
							throw new RuntimeException(e);
						}
					}
				}
			}

			final void close() {
				if (enabled()) {
					this.log.close();
				}
			}

			@Override
			public final long nextSno(MessageView msg) {
				if (snoGenerator != null) {
					return this.snoGenerator.nextSno(msg);
				} else {
					return nextSno++;
				}
			}

			@Override
			public final void onSendPrepComplete(MessageView view) {
				if (!enabled()) {
					return;
				}
				// Every message is serialized into the same packet, so the write below must finish
				// before the next message is prepared.
				view.serializeTo(this.packet);
				SliceElement element = (SliceElement) view.getTag(2);
				boolean isBegin = element != null ? element.commitStart : true;
				boolean isEnd = element != null ? element.commitEnd : true;
				IRogMessage msg = (IRogMessage) view;
				this.commitEntry.init(IStoreBinding.Operation.Send, msg.getOid(), msg.getOfid(),
						msg.getObjectType(), msg.getTransactionId(), msg.getStableTransactionId(),
						msg.getCheckpointVersion(), msg, this.packet, msg.getContentEncodingType(),
						isBegin, isEnd);
				this.log.getPacketLog().write(this.packet, 0);
				// Flushing only on the element that ends a commit means a slice of 10 messages
				// costs a single flush when flushOnCommit is on.
				if (isEnd && this.log.getParameters().isFlushOnCommit()) {
					this.log.getPacketLog().flush(0);
				}
			}
		}

		/*******************************
		 * InnnerClass : SliceElement
		 * 
		 *******************************/

		final class SliceElement extends UtlListElement implements UtlPool.Item<SliceElement> {

			private UtlPool<SliceElement> pool;
			/**
			 * Starts at 1 from the enqueue; send temporarily raises it to 2, and the element goes
			 * back to its pool only when it falls to 0.
			 */
			private int refcount;

			/**
			 * Back-pointer used by OutboundQueue.onStability; the no-argument init() clears it,
			 * and a null here is reported as an orphan acknowledgement.
			 */
			Slice slice;
			MessageChannel channel;
			IRogMessage message;
			int flags;
			boolean commitStart, commitEnd;
			int savepoint;

			/**
			 * Ties the message to this element through tag 2 and takes a reference on it that the
			 * final dispose releases. A message still tagged from an earlier enqueue is rejected,
			 * so one message can sit in only one pending element. commitStart and commitEnd are
			 * left for Slice.send to set.
			 */
			final SliceElement init(Slice slice, MessageChannel channel, IRogMessage message,
					int flags, int savepoint) {
				this.slice = slice;
				this.channel = channel;
				this.message = message;
				if (message != null) {
					if (message.getTag(2) != null) {
						throw new IllegalArgumentException(
								"message is already associated with an in-progress outbound transaction");
					}
					message.acquire();
					message.setTag(2, this);
				}
				this.flags = flags;
				this.refcount = 1;
				this.savepoint = savepoint;
				return this;
			}

			final void acquire() {
				this.refcount++;
			}

			@Override
			final void dispose() {
				if (this.refcount == 0) {
					throw new InternalError("attempt to dispose an already disposed slice element!");
				}
				this.refcount--;
				if (this.refcount == 0) {
					if (this.message != null) {
						this.message.setTag(2, null);
						this.message.dispose();
						this.message = null;
					}
					if (this.pool != null) {
						this.pool.put(this);
					}
				}
			}

			@Override
			public final SliceElement init() {
				slice = null;
				channel = null;
				savepoint = 0;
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

		/*******************************
		 * InnerClass SliceElementFactory
		 * 
		 *******************************/

		final class SliceElementFactory implements UtlPool.Factory<SliceElement> {

			@Override
			public final SliceElement createItem(Object arg) {
				return new SliceElement();
			}

			@Override
			public final SliceElement[] createItemArray(int length) {
				return new SliceElement[length];
			}
		}

		/*******************************
		 * InnerClass Slice
		 * 
		 *******************************/

		final class Slice implements UtlPool.Item<Slice> {

			private final UtlList elements = UtlList.create();
			/**
			 * Last element of the priority prefix at the head of the list; null when the slice
			 * holds no priority messages.
			 */
			private SliceElement priorityTail;
			private UtlPool<Slice> pool;
			/**
			 * Counts elements added and not yet stabilized. Send unlinks elements, but they stay
			 * counted here until onStability, so this is not the list size.
			 */
			private int numPendingStability;
			private long sendTs;
			private AepSendCommitCompletionEvent commitCompletionEvent;
			/**
			 * Guards against releasing the slice twice, because checkAndDispose can be reached
			 * from both the committing thread and a stability callback.
			 */
			private AtomicBoolean disposed = new AtomicBoolean();

			/**
			 * Builds a diagnostic report and applies the configured policy.
			 * LogExceptionAndContinue dispatches an AepSendExceptionEvent and returns null.
			 * TreatAsStabilityFailure returns the cause, wrapping an Error in an Exception. In
			 * both cases the caller then reports stability for the element with the returned
			 * value. The report is logged as SEVERE only while the channel is Open; otherwise a
			 * short FINE line is written.
			 */
			private final Exception processSendException(MessageChannel channel,
					IRogMessage message, SliceElement element, Throwable t) {
				boolean abort = false;
				StringBuilder sb = new StringBuilder();
				sb.append("Failed to send message through channel '" + channel.getName() + "' ["
						+ t.toString() + "].").append("\n");
				sb.append("Stack trace:").append("\n");
				sb.append(UtlThrowable.prepareStackTrace(t));
				try {
					sb.append("Message:").append("\n");
					sb.append(message.metadataToString()).append("\n");
					sb.append(message.toString()).append("\n");
					Exception stabilityException = null;
					// check whether to convert the exception to a stability error
					switch (sendExceptionHandlingPolicy) {
					// Links the failure to what caused it. Inbound message events whose
					// transaction in-sequence number matches the failed message become the
					// triggering message. An AepSendEvent that carried this exact message has its
					// acknowledger marked failed. Any error while building or dispatching the
					// event is discarded.
					case LogExceptionAndContinue: {
						abort = true;
						sb.append("Logging exception and continuing...").append("\n");
						try {
							// create send exception event
							SmaException sendException = new SmaException("Send commit exception: "
									+ t.getMessage(), t);
							AepSendExceptionEvent sendExceptionEvent = AepSendExceptionEvent
									.create(getBusBinding(), channel, message, sendException);
							// if the commit context is available
							if (commitCompletionEvent != null) {
								AepEngine.Transaction.CommitContext commitContext = (AepEngine.Transaction.CommitContext) commitCompletionEvent
										.getAttachment();
								// if there are relevant inbound events
								if (commitContext != null) {
									// check if any of them trigger this failure
									Event[] inboundEvents = commitContext.getInboundEvents();
									if (inboundEvents != null) {
										for (int i = 0; i < inboundEvents.length; i++) {
											Event event = inboundEvents[i];
											// if the event is pub/sub i.e. triggered from normal
											// message receipt
											if (event instanceof MessageEvent) {
												// get the message view and match it against the
												// failed message's transaction sequence number
												MessageView sourceMessage = ((MessageEvent) event)
														.getMessageView();
												if (sourceMessage instanceof IRogMessage
														&& ((IRogMessage) sourceMessage)
																.getTransactionInSequenceNumber() == message
																.getTransactionInSequenceNumber()) {
													sendExceptionEvent
															.setTriggeringMessage(sourceMessage);
												}
											}
											// if the event is a non-pubsub application event
											else if (event instanceof AepSendEvent
													&& ((AepSendEvent) event).getMessage() == message) {
												// set the associated acknowledger to failed
												AepSendEvent.Acknowledger acknowledger = (AepSendEvent.Acknowledger) ((AepSendEvent) event)
														.getAcknowledger();
												acknowledger.setStatus(sendException);
											}
										}
									}
								}
							}
							// dispatch the send exception event
							onEvent(sendExceptionEvent);
						} catch (Throwable t2) {
						}
						break;
					}
					case TreatAsStabilityFailure: {
						abort = false;
						sb.append("Converting to stability failure...").append("\n");
						// The return type is Exception, so an Error has to be wrapped before it
						// can be returned.
						stabilityException = (Exception) ((t instanceof Error) ? new Exception(t)
								: t);
						break;
					}
					}
					if (abort) {
						return null;
					} else {
						return stabilityException;
					}
				} finally {
					if (channel.getState() == MessageChannel.State.Open) {
						tracer.log(sb.toString(), Tracer.Level.SEVERE);
					} else if (tracer.fine) {
						tracer.log(tracePrefix + "Failed to send message (channel '"
								+ channel.getName() + " is in state " + channel.getState() + ")",
								Tracer.Level.FINE);
					}
				}
			}

			/**
			 * Called on each slice taken from the pool. It does not touch the element list,
			 * because the pool hook init() already insists that list is empty.
			 */
			final Slice reset() {
				this.priorityTail = null;
				this.numPendingStability = 0;
				this.commitCompletionEvent = null;
				this.disposed.set(false);
				return this;
			}

			/**
			 * Plain messages go to the tail; each counts toward pending stability.
			 */
			final void append(SliceElement element) {
				this.elements.append(element);
				this.numPendingStability++;
			}

			/**
			 * Keeps priority messages as a prefix at the head, in arrival order. Enqueuing N1, P1,
			 * N2, P2 gives [N1], then [P1,N1] with tail P1, then [P1,N1,N2], then [P1,P2,N1,N2]
			 * with tail P2.
			 */
			final void priorityAppend(SliceElement element) {
				// if priority tail doesn't exist
				if (priorityTail == null) {
					// prepend the entry
					this.elements.prepend(element);
					// set as priority tail
					this.priorityTail = element;
				} else {
					// add entry subsequent to priority tail
					this.priorityTail.insertAfter(element);
					// update priority priority tail
					this.priorityTail = element;
				}
				this.numPendingStability++;
			}

			/**
			 * Removes every element stamped at or above the savepoint. It walks back from the list
			 * tail until it reaches an older element, then jumps to priorityTail if that is also
			 * newer. For P1(0), P2(2), N1(0), N2(2), rollback(2) removes N2, stops at N1, jumps to
			 * P2 and removes it, and stops at P1, leaving [P1,N1] with priorityTail P1.
			 */
			final void rollback(int savepoint) {
				SliceElement element = (SliceElement) this.elements.last();
				while (element != null) {
					SliceElement prev = (SliceElement) element.previous();
					if (element.savepoint >= savepoint) {
						// we're at or after the rollback savepoint
						// if this is the priority tail, get prior entry
						if (element == priorityTail) {
							// The previous element is still in the priority prefix only if its
							// message is a priority message; otherwise no priority elements
							// remain.
							if (prev != null && prev.message.getIsPriority()) {
								priorityTail = prev;
							} else {
								priorityTail = null;
							}
						}

						if (msgTracer != null && msgTracer.debug()) {
							msgTracer.trace("[MSG-OUT-ROLLBACK]", element.message);
						}
						// remove this element
						numPendingStability--;
						element.unlink();
						element.dispose(); // corresponding acquire is via enqueue
						element = prev; // move on
					} else {
						// passed the rollback savepoint
						if (priorityTail != null && priorityTail.savepoint >= savepoint) {
							element = priorityTail; // continue from the priority tail
						} else {
							// nothing more to remove
							break;
						}
					}
				}
			}

			final void prepend(SliceElement element) {
				this.elements.prepend(element);
				this.numPendingStability++;
			}

			final UtlList elements() {
				return this.elements;
			}

			/**
			 * Drains the list from the head, so priority messages go first. With 3 elements, the
			 * commitStart and commitEnd pairs are (true,false), (false,false) and (false,true).
			 * The result is the flush flag of the last non-internal message sent, or true if none
			 * was sent, and commit() flushes the binding when it is false.
			 */
			final boolean send() throws SmaException {
				SliceElement element;
				boolean first = true, flushed = true;
				while ((element = (SliceElement) this.elements.first()) != null) {
					element.unlink();
					element.commitStart = first;
					element.commitEnd = this.elements.count() == 0;
					first = false;
					// if the priority tail is this element
					if (element == priorityTail) {
						// invalidate the priority tail
						priorityTail = null;
					}
					// extract the terms
					MessageChannel channel = element.channel;
					IRogMessage message = element.message;
					int flags = element.flags;
					boolean statusPopulated = false;
					try {
						// The extra reference keeps the element alive across onStability calls
						// made during the send. A best-effort send releases once inside
						// onStability and once in the finally below; without it the second release
						// would hit a zero count and throw InternalError.
						element.acquire();
						try {
							if (!message.getIsInternal()) {
								flushed = OutboundQueue.this.send(channel, message, flags, sendTs);
								// notify the commit completion event that the message has been
								// processed
								if (this.commitCompletionEvent != null) {
									this.commitCompletionEvent.onMessageSend(message);
								}
								// if best efort channel then mark message as stable
								if (channel.getQos() == MessageChannel.Qos.BestEffort) {
									onStability(element, null);
									statusPopulated = true;
								}
							} else {
								// internal message; mark as stable without
								// sending indicating that message has been processed
								onStability(element, null);
								statusPopulated = true;
							}
						} finally {
							element.dispose(); // release enqueued
						}
					} catch (Throwable t) {
						Exception stabilityException = processSendException(channel, message,
								element, t);
						// If stability was already reported for this element, it is not reported
						// again, so the pending count drops only once per element.
						if (!statusPopulated) {
							// notify the commit completion event of failure
							// associating the message to the failure
							onStability(
									element,
									MessageStabilityEvent.create(getBusBinding(), channel, message,
											stabilityException));
						}
					}
				}
				return flushed;
			}

			/**
			 * Stamped onto messages that have no send timestamp yet; a value of 0 leaves message
			 * timestamps untouched.
			 */
			final Slice setSendTs(long sendTs) {
				this.sendTs = sendTs;
				return this;
			}

			final Slice setCommitCompletionEvent(
					AepSendCommitCompletionEvent commitCompletionEvent) {
				this.commitCompletionEvent = commitCompletionEvent;
				return this;
			}

			/**
			 * The lock serializes the completion-event update and the counter decrement between
			 * the committing thread and ack callbacks. The element's enqueue reference is released
			 * outside the lock. Only the call that takes the count to 0 proceeds to
			 * checkAndDispose. With 2 pending, the first ack leaves 1 and the second reaches 0.
			 */
			final void onStability(SliceElement element, MessageStabilityEvent stabilityEvent) {
				boolean clear;
				synchronized (this) {
					// if we have a completion event
					if (commitCompletionEvent != null) {
						commitCompletionEvent.onMessageStability(stabilityEvent);
					}
					clear = --this.numPendingStability == 0;
				}
				element.dispose();
				// if all pending messages have been stabilized
				if (clear) {
					// dispose if no more pending
					this.checkAndDispose();
				}
			}

			/**
			 * Used after a full rollback to force the counters and the priority tail back to
			 * empty.
			 */
			final void clear() {
				this.elements.clear();
				this.numPendingStability = 0;
				this.priorityTail = null;
			}

			/**
			 * Reached from commit's finally and from onStability, and both can see a zero count: a
			 * slice of only best-effort messages reaches 0 inside send, and an empty slice is
			 * already 0. The compare-and-set lets exactly one caller dispatch the completion event
			 * and pool the slice.
			 */
			final void checkAndDispose() {
				if (!disposed.get() && this.numPendingStability == 0
						&& disposed.compareAndSet(false, true)) {
					// dispatch the commit completion event
					if (commitCompletionEvent != null) {
						dispatchToEventHandler(commitCompletionEvent);
					}
					// return the slice to its pool
					if (this.pool != null) {
						this.pool.put(this);
					}
				}
			}

			@Override
			public final Slice init() {
				if (elements.count() != 0) {
					throw new InternalError("slice element count is non-zero on dispose!");
				}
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

		/**********************
		 * InnerClass SliceFactory
		 * ********************/

		final class SliceFactory implements UtlPool.Factory<Slice> {

			@Override
			public final Slice createItem(Object arg) {
				return new Slice();
			}

			@Override
			public final Slice[] createItemArray(int length) {
				return new Slice[length];
			}
		}

		/**********************
		 * InnerClass CarrierEvent
		 * ********************/

		private final class CarrierEvent {
			/**
			 * The only type handled by CarrierEventProcessor; any other type is skipped.
			 */
			static final int COMMIT = 1;
			long publishTs;
			int type;
			Slice completed;
		}

		/**********************
		 * InnerClass CarrierEventFactory
		 * ********************/

		private final class CarrierEventFactory implements EventFactory<CarrierEvent> {

			@Override
			public final CarrierEvent newInstance() {
				return new CarrierEvent();
			}
		}

		/**********************
		 * InnerClass CarrierEventProcessor
		 * ********************/

		private final class CarrierEventProcessor implements EventHandler<CarrierEvent> {

			/**
			 * Runs on the writer thread. It records the delay between publish and processing in
			 * stats.o2p, then sends the slice exactly as the attached path would.
			 */
			@Override
			public final void onEvent(CarrierEvent ev, long sequence, boolean endOfBatch)
					throws Exception {
				stats.o2p.add(UtlTime.now() - ev.publishTs);
				switch (ev.type) {
				case CarrierEvent.COMMIT:
					commit(ev.completed);
					break;
				}
			}
		}

		/**********************
		 * InnerClass WriterThread
		 * ********************/

		private final class WriterThread extends Thread {
			private final Runnable r;

			WriterThread(String name, Runnable r) {
				// A daemon thread, so it does not keep the JVM alive.
				setDaemon(true);
				setName(name);
				this.r = r;
			}

			@Override
			public final void run() {
				// The affinity mask is applied from inside the thread, because it must be set on
				// the thread it is meant for.
				UtlThread.setCPUAffinityMask(writerCpuAffinityMask);
				try {
					r.run();
				} catch (RuntimeException rtexc) {
					tracer.log(tracePrefix + "Uncaught bus connection writer event loop exception: "
							+ UtlThrowable.prepareStackTrace(rtexc), Tracer.Level.SEVERE);
					throw rtexc;
				} catch (Error err) {
					tracer.log(tracePrefix + "Uncaught bus connection writer event loop error: "
							+ UtlThrowable.prepareStackTrace(err), Tracer.Level.SEVERE);
					throw err;
				}
			}
		}

		/**********************
		 * InnerClass WriterThreadFactory
		 * ********************/

		private final class WriterThreadFactory implements ThreadFactory {

			@Override
			public final Thread newThread(Runnable r) {
				// Records the thread so close can halt and join it; the thread name carries the
				// connection name.
				return writerThread = new WriterThread("X-AEP-BusConnection-IO-" + AepBusConnection.this.name, r);
			}
		}

		/**
		 * Reads the outer tracer, tracePrefix and administrative fields, so the outer constructor
		 * must set those before building this queue. The pools are created before allocateSlice,
		 * and the logger before the binding can use it.
		 */
		OutboundQueue(MessageBusBinding.SequenceNumberGenerator snoGenerator, Properties props) {

			if (tracer.debug) {
				tracer.log(tracePrefix + " Creating outbound queue for bus connection '" + name
						+ "...", Tracer.Level.DEBUG);
			}

			// create slice pool
			slicePool = UtlPool.create("aep.busmgr.slice", name, new SliceFactory(),
					UtlPool.Params.create().setThreaded(true));

			// create slice element pool
			sliceElementPool = UtlPool.create("aep.busmgr.sliceelement", name,
					new SliceElementFactory(), UtlPool.Params.create().setThreaded(true));

			// create the outbround logger
			this.logger = new Logger(snoGenerator, props);

			// create an uncommitted slice
			uncommitted = allocateSlice();

			// get commit behaviour (detached vs attached)
			detachedCommit = UtlProps.getValue(props, PROPNAME_DETACHED,
					UtlProps.getValue(props, "detachedSend", null)) == null
					&& (Config.optimizeForLatency() || Config.optimizeForThroughput())
					&& !administrative ? true : UtlProps.getValue(props, PROPNAME_DETACHED,
					UtlProps.getValue(props, "detachedSend",
							PROPNAME_DETACHED_DEFAULT));

			// The expression above yields true when neither detachedCommit nor the legacy
			// detachedSend key is set, Config optimises for latency or throughput, and the
			// connection is not administrative. Otherwise it takes detachedCommit, then
			// detachedSend, then false.
			if (detachedCommit) {
				// get some detached mode properties
				int queueDepth = UtlProps.getValue(props, PROPNAME_DETACHED_QUEUE_DEPTH,
						PROPNAME_DETACHED_QUEUE_DEPTH_DEFAULT);
				ProducerType producerType = UtlDisruptor
						.legacyClaimStrategyStrToProducerType(Config.optimizeForLatency()
								|| Config.optimizeForThroughput() ? PROPNAME_DETACHED_QUEUE_OFFER_STRATEGY_DEFAULT
								: UtlProps.getValue(props, PROPNAME_DETACHED_QUEUE_OFFER_STRATEGY,
										PROPNAME_DETACHED_QUEUE_OFFER_STRATEGY_DEFAULT));
				this.claimStrategyStr = UtlDisruptor.toProducerTypeStr(producerType);
				WaitStrategy waitStrategy = UtlDisruptor
						.getWaitStrategy(
								UtlProps.getValue(props, PROPNAME_DETACHED_QUEUE_WAIT_STRATEGY,
										PROPNAME_DETACHED_QUEUE_WAIT_STRATEGY_DEFAULT),
								!administrative);
				this.waitStrategyStr = UtlDisruptor.waitStrategyToStr(waitStrategy);
				// Uses the configured mask if present, otherwise UtlThread's default mask; the
				// string default constant declared above is not consulted here.
				writerCpuAffinityMask = UtlThread.parseAffinityMask(UtlProps.getValue(props,
						PROPNAME_DETACHED_QUEUE_DRAINER_AFFINITY_MASK,
						UtlThread.getDefaultCPUAffinityMask()));
				if (tracer.debug) {
					tracer.log(tracePrefix + " ...operating in detached mode (background sends)...",
							Tracer.Level.DEBUG);
					tracer.log(tracePrefix + " ......queue depth=" + queueDepth + ".",
							Tracer.Level.DEBUG);
					tracer.log(tracePrefix + " ......queue offer strategy=" + claimStrategyStr
							+ ".", Tracer.Level.DEBUG);
					tracer.log(tracePrefix + " ......queue wait strategy=" + waitStrategyStr + ".",
							Tracer.Level.DEBUG);
					tracer.log(tracePrefix + " ......queue drainer cpu affinity="
							+ writerCpuAffinityMask + ".", Tracer.Level.DEBUG);
				}
				// A single consumer means committed slices are sent one at a time, in the order
				// they were published.
				this.disruptor = UtlDisruptor.createSingleConsumerDisruptor(
						new CarrierEventFactory(), queueDepth, new WriterThreadFactory(),
						producerType, waitStrategy, new CarrierEventProcessor());
				this.ringBuffer = this.disruptor.getRingBuffer();
			} else {
				if (tracer.debug) {
					tracer.log(tracePrefix + " ...operating in attached mode (foreground sends)...",
							Tracer.Level.DEBUG);
				}
				// In attached mode, commit sends on the calling thread.
				this.claimStrategyStr = "N/A";
				this.waitStrategyStr = "N/A";
				this.writerCpuAffinityMask = 0;
				this.disruptor = null;
				this.ringBuffer = null;
			}
		}

		/**
		 * Flushes the binding only when the last send reported nothing flushed. The finally
		 * ensures an empty slice, or one whose elements all stabilized during send, still
		 * dispatches its completion event and returns to the pool.
		 */
		private final void commit(Slice completed) {
			try {
				if (!completed.send()) {
					binding.flush();
				}
			} catch (SmaException e) {
				// flush failures are ignored; send failures are handled per element
			} finally {
				completed.checkAndDispose();
			}
		}

		/**
		 * Starting the disruptor creates the writer thread through WriterThreadFactory; the outer
		 * open calls this once while in state CREATED.
		 */
		final void open() {
			this.logger.open();
			if (this.detachedCommit) {
				this.disruptor.start();
			}
		}

		/**
		 * Must be applied to each new binding before it sends, so numbering and outbound logging
		 * go through the Logger; openCore does this right after creating the binding.
		 */
		final void configureBinding(MessageBusBinding binding) {
			binding.setSequenceNumberGenerator(this.logger);
			binding.setPostMessagePrepProcessor(this.logger);
		}

		final boolean isDetachedCommit() {
			return detachedCommit;
		}

		final int getDisruptorCapacity() {
			return detachedCommit ? ringBuffer.getBufferSize() : 0;
		}

		final int getDisruptorRemaining() {
			return detachedCommit ? (int) ringBuffer.remainingCapacity() : 0;
		}

		final String getDisruptorClaimStrategy() {
			return this.claimStrategyStr;
		}

		final String getDisruptorWaitStrategy() {
			return this.waitStrategyStr;
		}

		/**
		 * Every slice taken from the pool is reset before it is handed out.
		 */
		final Slice allocateSlice() {
			return slicePool.get(null).reset();
		}

		/**
		 * A sendTs of 0, as used by direct sends, skips timestamping; otherwise existing non-zero
		 * timestamps are kept. Waypoint listeners see the message before the channel does. Returns
		 * the channel's report of whether the send was flushed.
		 */
		final boolean send(MessageChannel channel, IRogMessage message, int flags, long sendTs)
				throws SmaException {
			// set send ts metadata
			if (sendTs > 0) {
				if (message.getSendTs() == 0) {
					message.setSendTs(sendTs);
				}
				if (message.getSendStartTs() == 0) {
					message.setSendStartTs(UtlTime.now());
				}
			}
			// dispatch to waypoint listeners
			MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.o,
					MessageWaypointListener.MessagingDirection.Outbound, message);
			// send the message to the channel
			boolean flushed = channel.sendMessage(message, flags);
			if (msgTracer != null && msgTracer.debug()) {
				msgTracer.trace("[MSG-OUT]", message);
			}
			stats.numMsgsSent++;
			return flushed;
		}

		/**
		 * Fills in the bus and channel names only when they are missing. The new element is
		 * stamped with currentSavepoint and tags the message, so enqueuing a message that is still
		 * pending throws IllegalArgumentException.
		 */
		final Slice enque(MessageChannel channel, IRogMessage message, int flags, Slice slice) {
			// set raw metadata
			if (message.getMessageBusAsRaw() == null) {
				message.setMessageBusAsRaw(channel.getMessageBusBinding().getNameAsRaw());
			}
			if (message.getMessageChannelAsRaw() == null) {
				message.setMessageChannelAsRaw(channel.getNameAsRaw());
			}
			SliceElement sliceElement = sliceElementPool.get(null).init(slice, channel, message,
					flags, currentSavepoint);
			if (message.getIsPriority()) {
				slice.priorityAppend(sliceElement);
			} else {
				slice.append(sliceElement);
			}
			return slice;
		}

		final Slice enque(MessageChannel channel, IRogMessage message, int flags) {
			return enque(channel, message, flags, this.uncommitted);
		}

		/**
		 * Hands over the current slice and starts a new one. Savepoints apply per slice, so the
		 * counter restarts at 0.
		 */
		final Slice complete() {
			Slice completed = uncommitted;
			uncommitted = allocateSlice();
			currentSavepoint = 0;
			return completed;
		}

		/**
		 * A null slice means the uncommitted slice is completed and committed. In detached mode,
		 * ringBuffer.next() waits while the ring is full, so a slow writer holds back committing
		 * threads.
		 */
		final void commit(Slice slice, AepSendCommitCompletionEvent commitCompletionEvent,
				long sendTs) {
			stats.numCommits++;
			Slice completed = ((slice != null) ? slice : complete())
					.setCommitCompletionEvent(commitCompletionEvent).setSendTs(sendTs);
			if (tracer.debug) {
				if (slice == null) {
					tracer.log(tracePrefix + " Committing uncommitted queue (size="
							+ completed.elements.count() + ")...", Tracer.Level.DEBUG);
				} else {
					tracer.log(tracePrefix + " Committing completed queue (size="
							+ completed.elements.count() + ")...", Tracer.Level.DEBUG);
				}
			}
			if (this.detachedCommit) {
				// enqueue carrier event
				long sequence = ringBuffer.next();
				CarrierEvent carrierEvent = ringBuffer.get(sequence);
				carrierEvent.type = CarrierEvent.COMMIT;
				carrierEvent.completed = completed;
				carrierEvent.publishTs = UtlTime.now();
				// Published only after type, slice and timestamp are filled, so the consumer never
				// reads a half-built carrier.
				ringBuffer.publish(sequence);
			} else {
				commit(completed);
			}
		}

		/**
		 * Savepoints may only rise within a slice; passing the current value changes nothing.
		 */
		final void setCurrentSavepoint(int savepoint) {
			if (savepoint < 0) {
				throw new IllegalArgumentException(
						"Bus connection savepoints must be greater than or equal to 0");
			} else if (savepoint < this.currentSavepoint) {
				throw new IllegalArgumentException(
						"Bus connection savepoint cannot be set lower than current savepoint (cur="
								+ currentSavepoint + ", new=" + savepoint);
			}
			this.currentSavepoint = savepoint;
		}

		final void rollback() {
			rollback(-1);
		}

		/**
		 * A negative argument removes everything. An argument at or above the current savepoint
		 * removes the elements stamped at or above it and moves the current savepoint there.
		 * Anything lower throws. With current 3, rollback(3) removes the elements stamped 3,
		 * rollback(5) removes none and sets the current savepoint to 5, and rollback(1) throws.
		 */
		final void rollback(int savepoint) {
			if (savepoint < 0) {
				stats.numRollbacks++;
				// Every element is stamped at a savepoint of 0 or above, so rolling back to 0
				// removes and disposes them all, releasing their references.
				this.uncommitted.rollback(0);
				// Clearing after the rollback resets the counters and the priority tail, even
				// though the rollback has already emptied the list.
				this.uncommitted.clear();
				this.currentSavepoint = 0;
			} else if (savepoint >= this.currentSavepoint) {
				stats.numPartialRollbacks++;
				this.uncommitted.rollback(savepoint);
				this.currentSavepoint = savepoint;
			} else {
				throw new IllegalArgumentException("Invalid rollback savepoint '" + savepoint
						+ "' (current savepoint is '" + currentSavepoint + "')");
			}
		}

		/**
		 * Returns true when the message carries a SliceElement in tag 2, meaning it was enqueued
		 * through this queue and its stability is consumed here. Returns false for other messages,
		 * so onEvent passes those events through. An element without a slice is logged as an
		 * orphan, and an AepDuplicateAcknowledgementAlertEvent is raised.
		 */
		final boolean onStability(MessageStabilityEvent stabilityEvent) {
			MessageView msg = stabilityEvent.getMessageView();
			Object sliceElementObj = msg.getTag(2);
			if (sliceElementObj != null && sliceElementObj instanceof SliceElement) {
				stats.numStabilityRcvd++;
				if (tracer.debug) {
					tracer.log(tracePrefix + "message stabilized type="
							+ msg.getClass().getSimpleName() + ", channel="
							+ msg.getMessageChannel() + ", sno=" + msg.getMessageSequenceNumber(),
							Tracer.Level.DEBUG);
				}
				SliceElement element = (SliceElement) sliceElementObj;
				if (element.slice != null) {
					element.slice.onStability(element, stabilityEvent);
				} else {
					StringBuilder sb = new StringBuilder();
					sb.append("\nEncountered orphan slice element on stability (duplicate ack?)")
							.append("\n");
					sb.append("Stack trace:").append("\n");
					sb.append(UtlThrowable.prepareStackTrace(new Exception()));
					sb.append("Logging exception and continuing...").append("\n");
					try {
						msg.acquire(); // keep the message alive to dump its contents
						sb.append("Acknowledged message:").append("\n");
						sb.append(msg.toString()).append("\n");
					} catch (Throwable t) {
						sb.append("*** Failed to acquire a reference to the message to dump its contents ["
								+ t.toString() + "] ***").append("\n");
					}
					tracer.log(sb.toString(), Tracer.Level.SEVERE);
					try {
						onEvent(AepDuplicateAcknowledgementAlertEvent.create());
					} catch (Throwable t) {
						t.printStackTrace();
					}
				}
				return true;
			}
			else {
				if (tracer.debug) {
					tracer.log(tracePrefix + "message stabilized (no slice) type="
						+ msg.getClass().getSimpleName() + ", channel="
						+ msg.getMessageChannel() + ", sno=" + msg.getMessageSequenceNumber(),
						Tracer.Level.DEBUG);
				}
			}
			return false;
		}

		/**
		 * Halts the disruptor and joins the writer, looping until the thread is dead because
		 * interrupts are swallowed. The writer is deregistered before the logger and pools are
		 * closed.
		 */
		final void close() {
			if (this.detachedCommit && writerThread != null) {
				while (writerThread.isAlive()) {
					try {
						disruptor.halt();
						writerThread.join();
					} catch (InterruptedException e) {
					}
				}
				UtlThread.deregister(writerThread);
			}
			this.logger.close();
			slicePool.close();
			sliceElementPool.close();
		}
	}

	/*******************************
	 * InnnerClass : BindingOpener
	 * 
	 *******************************/

	private final class BindingOpener extends Thread implements IEmxDispatcherRunCompletionChecker {

		/**
		 * Owned by the opener thread, which calls setOwner on it in run.
		 */
		private final IEmxDispatcher dispatcher;
		private final OpenStartEventHandler openStartEventHandler;
		private final OpenRetryEventHandler openRetryEventHandler;
		private final ShutdownEventHandler shutdownEventHandler;
		/**
		 * Set when the first open attempt fails and cleared when a retry succeeds; run unschedules
		 * it when the dispatch loop ends.
		 */
		private IEmxAlarmEvent openRetryAlarmEvent;
		/**
		 * Read by the dispatcher through isDone; shutdown sets it and then posts an event to wake
		 * the loop.
		 */
		private boolean done;
		/**
		 * Set by run once it owns the dispatcher; start waits on it.
		 */
		private boolean ready;

		private final class OpenStartEventHandler implements IEmxEventHandler {

			/**
			 * Makes one attempt to open and start. On failure it schedules a retry alarm
			 * openRetryInterval seconds later, 5000 ms with the default.
			 */
			@Override
			public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
				final EAepException ex = openCore(true);
				if (null != ex) {
					// if we failed, set alarm to retry
					openRetryAlarmEvent = EmxFactory
							.getInstance()
							.createAlarmEvent(EmxFactory.EmxImpl.DEFAULT, openRetryEventHandler,
									openRetryInterval * 1000);
					dispatcher.schedAlarmEv(openRetryAlarmEvent);
				}
				return false;
			}
		}

		private final class OpenRetryEventHandler implements IEmxEventHandler {

			/**
			 * Another full open-and-start attempt. On success the stored alarm is cleared and
			 * false is returned; on failure it returns true.
			 */
			@Override
			public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
				final EAepException ex = openCore(true);
				if (null == ex) {
					BindingOpener.this.openRetryAlarmEvent = null;
					return false;
				} else {
					return true;
				}
			}
		}

		/**
		 * Does nothing itself; posting it only wakes the dispatcher so it rechecks isDone.
		 */
		private final class ShutdownEventHandler implements IEmxEventHandler {

			@Override
			public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
				return false;
			}
		}

		BindingOpener() throws Exception {
			super();
			this.setName("X-AEP-BusConnection-BindingOpener-" + AepBusConnection.this.name);
			this.shutdownEventHandler = new ShutdownEventHandler();
			this.openStartEventHandler = new OpenStartEventHandler();
			this.openRetryEventHandler = new OpenRetryEventHandler();
			this.dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, getName(),
					IEmxDispatcher.Params.create(false, true));
		}

		/**
		 * Queues an open attempt to run on the opener thread rather than on the caller's.
		 */
		final void scheduleOpen() throws EEmxException {
			dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT,
					openStartEventHandler));
		}

		/**
		 * Returns only after run has taken ownership of the dispatcher and set ready; interrupts
		 * while waiting are ignored.
		 */
		@Override
		public final void start() {
			super.start();
			synchronized (this) {
				while (!ready) {
					try {
						this.wait();
					} catch (InterruptedException iexc) {
					}
				}
			}
		}

		@Override
		public final void run() {
			UtlThread.setDefaultCPUAffinityMask();
			dispatcher.setOwner();
			// signal ready
			synchronized (this) {
				ready = true;
				this.notifyAll();
			}
			// dispatch until shutdown
			try {
				// A timeout of -1 means the loop runs until isDone reports true or the dispatcher
				// throws.
				dispatcher.run(-1, this);
			} catch (EEmxTimeoutException exc) {
				throw new InternalError(
						"Received a timeout exception from dispatcher when timeout was specified as -1!");
			} catch (Exception exc) {
				tracer.log(tracePrefix
						+ " Failure encountered in binding opener thread dispatch loop ["
						+ exc.toString() + "]. Shutting down thread.", Tracer.Level.SEVERE);
			}

			// unschedule a pending retry alarm
			if (openRetryAlarmEvent != null) {
				dispatcher.unschedAlarmEv(openRetryAlarmEvent);
			}

			// close the dispacher
			try {
				dispatcher.close(false);
			} catch (EEmxException exc) {
				tracer.log(tracePrefix
						+ " Failure encountered while closing the binding opener dispatcher ["
						+ exc.toString() + "]. Ignoring...", Tracer.Level.WARNING);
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
		 * Sets done before posting the wake-up event, so the dispatcher sees the flag when it
		 * wakes; the join waits for run to unschedule the alarm and close the dispatcher.
		 */
		final void shutdown() {
			done = true;
			dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT,
					shutdownEventHandler));
			try {
				this.join();
			} catch (InterruptedException iexc) {
			}
		}
	}

	private final int id;
	private final String appName;
	private final String name;
	private final MessageBusDescriptor busDescriptor;
	/**
	 * The caller's map, possibly extended with a _CATCHALL_ entry; its keys decide which channels
	 * processChannels looks up.
	 */
	private final Map<String, AepEngineDescriptor.ChannelConfig> channelsConfig;
	private final IEventHandler eventHandler;
	/**
	 * Insertion-ordered, so channel UP and DOWN events go out in the order the channels were
	 * looked up.
	 */
	private final Map<String, MessageChannel> channels;
	private final OutboundQueue oq;
	private final BindingOpener bindingOpener;
	private final AepBusConnectionStats stats;

	private final boolean administrative;
	private final boolean manualStart;
	private final boolean reconnectOnFail;
	private final AepEngine.MessageSendExceptionHandlingPolicy sendExceptionHandlingPolicy;
	private final Tracer tracer;
	private final MessageTracer msgTracer;
	private final String tracePrefix;
	private final int openRetryInterval;
	private final String userName;
	/**
	 * Replaced by every openCore attempt.
	 */
	private MessageBusBinding binding;
	/**
	 * Refreshed from each newly created binding.
	 */
	private boolean acksRequireFlush;

	/**
	 * Volatile because the opener thread, binding callbacks and the owner all read and change it.
	 */
	private volatile State state;

	/**
	 * Copies the application's channel filter and preserve-joins setting onto the matching channel
	 * descriptors, but only where they are non-null. It changes the descriptor in place and
	 * returns it.
	 */
	private final MessageBusDescriptor updateBusDescriptorWithAppChannelConfig(
			MessageBusDescriptor busDescriptor,
			Map<String, AepEngineDescriptor.ChannelConfig> channelsConfig) {
		for (Map.Entry<String, AepEngineDescriptor.ChannelConfig> channelConfig : channelsConfig
				.entrySet()) {
			MessageChannelDescriptor channelDescriptor = busDescriptor.getChannel(channelConfig
					.getKey());
			if (channelConfig.getValue().getFilter() != null) {
				channelDescriptor.setChannelFilter(channelConfig.getValue().getFilter());
			}
			if (channelConfig.getValue().getPreserveJoinsOnClose() != null) {
				channelDescriptor.setPreserveJoinsOnClose(channelConfig.getValue()
						.getPreserveJoinsOnClose());
			}
		}
		return busDescriptor;
	}

	/**
	 * Reads this.busDescriptor rather than the parameter, so the field must be assigned first.
	 * When the descriptor asks for it, a default-configured _CATCHALL_ entry is added to the
	 * caller's map.
	 */
	private final Map<String, AepEngineDescriptor.ChannelConfig> updateChannelsConfigForCatchallChannel(
			MessageBusDescriptor busDescriptor,
			Map<String, AepEngineDescriptor.ChannelConfig> channelsConfig) {
		if (this.busDescriptor.configuredToAutoAddCatchallChannel()) {
			channelsConfig.put("_CATCHALL_",
					new AepEngineDescriptor.ChannelConfig());
		}
		return channelsConfig;
	}

	/**
	 * Setting the same state again is a no-op. Events go through onPassThroughEvent, and handler
	 * failures are printed and ignored, so the new state always stands. Only a FAILED reached from
	 * OPENING reports an open failure, and it passes false as the flag; openCore's temporary
	 * failures pass true.
	 */
	private final void setState(State newState, Object arg) {
		if (this.state != newState) {
			State prevState = this.state;
			this.state = newState;
			try {
				switch (newState) {
				case OPENING: {
					this.onPassThroughEvent(AepBusBindingOpeningEvent.create(this.busDescriptor
							.getName()));
					break;
				}
				case OPEN: {
					this.onPassThroughEvent(AepBusBindingOpenedEvent.create(this.busDescriptor
							.getName()));
					break;
				}
				case FAILED: {
					Exception exc = (Exception) arg;
					// if transition from opening
					if (prevState == State.OPENING) {
						this.onPassThroughEvent(AepBusBindingOpenFailedEvent.create(
								this.busDescriptor.getName(), exc, false));
					}
					break;
				}
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}

	/**
	 * Moves to OPENING before queuing the attempt. If queuing fails, the move to FAILED comes from
	 * OPENING and therefore raises an open-failed event.
	 */
	private final void scheduleOpen() {
		try {
			setState(State.OPENING, null);
			bindingOpener.scheduleOpen();
			if (tracer.debug) {
				tracer.log(
						tracePrefix + " Scheduled '" + this.busDescriptor.getName()
								+ "' bus open.", Tracer.Level.DEBUG);
			}
		} catch (Exception exc) {
			String errorMessage = exc.getMessage() == null ? exc.toString() : exc.getMessage();
			tracer.log(tracePrefix + " Failed to scheduled '" + this.busDescriptor.getName()
					+ "' bus open [" + errorMessage + "] Aborting binding open....",
					Tracer.Level.WARNING);
			setState(State.FAILED, exc);
		}
	}

	/**
	 * A start failure is rethrown unchecked, which openCore treats as a permanent failure.
	 */
	private final void startCore() {
		try {
			this.binding.start();
			setState(State.STARTED, null);
		} catch (SmaException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * If a channel cannot be found, it is logged and skipped. If joining fails, the
	 * RuntimeException escapes, and openCore treats it as a permanent open failure.
	 */
	private final void processChannels(MessageBusBinding binding) {
		if (this.channelsConfig.size() > 0) {
			Iterator<String> channelNameIterator = this.channelsConfig.keySet().iterator();
			while (channelNameIterator.hasNext()) {
				String channelName = channelNameIterator.next();
				boolean shouldJoin = this.channelsConfig.get(channelName).getShouldJoin();
				String channelStatus = "...channel '" + channelName + "' (join=" + shouldJoin
						+ ")...";
				try {
					MessageChannel channel = binding.getMessageChannel(channelName);
					if (shouldJoin) {
						try {
							channel.join(0);
						} catch (SmaException smae) {
							tracer.log(
									tracePrefix + " Failed to join channel '" + channelName
											+ "' from bus '" + busDescriptor.getName() + "' ["
											+ smae.getMessage() + "]", Tracer.Level.SEVERE);
							throw new RuntimeException(smae);
						}
					}
					this.channels.put(channelName, channel);
					channelStatus += "ok.";
					if (tracer.debug) {
						tracer.log(tracePrefix + " " + channelStatus, Tracer.Level.DEBUG);
					}
				} catch (SmaException ex) {
					String errorMessage = ex.getMessage() == null ? ex.toString() : ex.getMessage();
					if (tracer.debug) {
						channelStatus += "failed [" + errorMessage + "].";
						tracer.log(tracePrefix + " " + channelStatus, Tracer.Level.DEBUG);
					} else {
						tracer.log(tracePrefix + " Failed to get channel '" + channelName
								+ "' from bus '" + this.busDescriptor.getName() + "' ["
								+ errorMessage + "]", Tracer.Level.WARNING);
					}
				}
			}
		} else {
			if (tracer.debug) {
				tracer.log(tracePrefix + " ...no channels configured.", Tracer.Level.DEBUG);
			}
		}
	}

	/**
	 * Returns null on success. An SmaException counts as temporary: it raises an open-failed event
	 * with true and leaves the state unchanged, so a retry can follow. A RuntimeException counts
	 * as permanent and moves the state to FAILED. The synchronized block holds the monitor that
	 * onPassThroughEvent takes while OPENING, so such events wait until the channels, state change
	 * and UP events are done.
	 */
	private final EAepException openCore(boolean start) {
		try {
			binding = MessageBusBindingFactory.getInstance().createBinding(userName,
					busDescriptor, this);
			binding.setStatsListener(statsListener);
			oq.configureBinding(binding);
			if (tracer.debug) {
				tracer.log(
						tracePrefix + " Opened binding '" + this.busDescriptor.getName()
								+ "' (provider='"
								+ busDescriptor.getProviderConfig().getProperty("Provider") + "')",
						Tracer.Level.DEBUG);
			}
			this.acksRequireFlush = binding.acksRequireFlush();
			// Attaches this connection to the binding so the connection can be reached from it.
			binding.setAttachment(this);
			synchronized (this) {
				processChannels(binding);
				setState(State.OPEN, null);
				if (start) {
					try {
						startCore();
						if (tracer.debug) {
							tracer.log(tracePrefix + " Started bus '" + busDescriptor.getName()
									+ "' binding.", Tracer.Level.DEBUG);
						}
					} catch (RuntimeException rtexc) {
						String errorMessage = rtexc.getMessage() == null ? rtexc.toString() : rtexc
								.getMessage();
						tracer.log(
								tracePrefix + " Failed to start bus '" + busDescriptor.getName()
										+ "' binding [" + errorMessage + "]", Tracer.Level.SEVERE);
						throw rtexc;
					}
				}

				// dispatch UP events
				for (MessageChannel channel : channels.values()) {
					try {
						onEvent(AepChannelUpEvent.create(binding, channel));
					} catch (Throwable e) {
						StringBuilder sb = new StringBuilder();
						sb.append("Channel UP event processing faulted with error [" + e.toString()
								+ "] with the following stack trace:\n");
						sb.append(UtlThrowable.prepareStackTrace(e));
						sb.append("Ignoring...");
						tracer.log(sb.toString(), Tracer.Level.WARNING);
					}
				}
				try {
					onEvent(AepBusBindingUpEvent.create(binding));
				} catch (Throwable e) {
					StringBuilder sb = new StringBuilder();
					sb.append("Bus binding UP event processing faulted with error ["
							+ e.toString() + "] with the following stack trace:\n");
					sb.append(UtlThrowable.prepareStackTrace(e));
					sb.append("Ignoring...");
					tracer.log(sb.toString(), Tracer.Level.WARNING);
				}
			}
			return null;
		} catch (SmaException smae) {
			String errorMessage = smae.getMessage() == null ? smae.toString() : smae.getMessage();
			tracer.log(
					tracePrefix + " Failed (temporary) to open bus '" + this.busDescriptor.getName()
							+ "' (provider='"
							+ busDescriptor.getProviderConfig().getProperty("Provider") + "') ["
							+ errorMessage + "]", Tracer.Level.WARNING);
			onPassThroughEvent(AepBusBindingOpenFailedEvent.create(this.busDescriptor.getName(),
					smae, true));
			return new EAepException(smae);
		} catch (RuntimeException rtexc) {
			tracer.log(
					tracePrefix + " Failed (permanent) to open bus '" + this.busDescriptor.getName()
							+ "' (provider='"
							+ busDescriptor.getProviderConfig().getProperty("Provider") + "') ["
							+ rtexc.toString() + "]", Tracer.Level.WARNING);
			setState(State.FAILED, rtexc);
			return new EAepException(rtexc);
		}
	}

	/**
	 * Allowed only from CREATED. The opener thread and outbound queue are started before the first
	 * attempt, so a failure that leaves the state OPENING can later be retried through start().
	 */
	private final EAepException open(boolean start) {
		if (this.state == State.CREATED) {
			this.bindingOpener.start();
			this.oq.open();
			setState(State.OPENING, null);
			return openCore(start);
		} else {
			throw new IllegalStateException("invalid state '" + state + "'");
		}
	}

	private final void dispatchToEventHandler(Event event) {
		this.eventHandler.onEvent(event);
	}

	/**
	 * Handler failures are logged and ignored, so every channel gets its DOWN event before the bus
	 * DOWN event. The move to FAILED raises no event of its own unless the state was OPENING.
	 */
	private final void onBindingFailure(Exception ex) {
		String errorMessage = ex.getMessage() == null ? ex.toString() : ex.getMessage();
		tracer.log(
				tracePrefix + " Binding to bus '" + this.busDescriptor.getName()
						+ "' has failed [cause=" + errorMessage + "].", Tracer.Level.SEVERE);
		try {
			this.binding.close();
		} catch (Exception e) {
			tracer.log(tracePrefix
					+ " Failed to close binding in cleaning up after binding failure ["
					+ e.toString() + "].", Tracer.Level.WARNING);
		}
		this.stats.numBindingFailures++;
		Iterator<MessageChannel> iterator = this.channels.values().iterator();
		while (iterator.hasNext()) {
			MessageChannel channel = iterator.next();
			try {
				this.dispatchToEventHandler(AepChannelDownEvent.create(binding, channel));
			} catch (Throwable e) {
				StringBuilder sb = new StringBuilder();
				sb.append("Channel DOWN event processing faulted with error [" + e.toString()
						+ "] with the following stack trace:\n");
				sb.append(UtlThrowable.prepareStackTrace(e));
				sb.append("Ignoring...");
				tracer.log(sb.toString(), Tracer.Level.WARNING);
			}
		}
		try {
			this.dispatchToEventHandler(AepBusBindingDownEvent.create(binding, ex));
		} catch (Throwable e) {
			StringBuilder sb = new StringBuilder();
			sb.append("Bus binding DOWN event processing faulted with error [" + e.toString()
					+ "] with the following stack trace:\n");
			sb.append(UtlThrowable.prepareStackTrace(e));
			sb.append("Ignoring...");
			tracer.log(sb.toString(), Tracer.Level.WARNING);
		}
		setState(State.FAILED, ex);
		if (this.reconnectOnFail) {
			if (tracer.debug) {
				tracer.log(tracePrefix + " Scheduling binding reopen.", Tracer.Level.DEBUG);
			}
			this.scheduleOpen();
		} else {
			if (tracer.debug) {
				tracer.log(tracePrefix + " Not configured to recopen binding on failure.",
						Tracer.Level.DEBUG);
			}
		}
	}

	/**
	 * Takes the monitor only while OPENING, so events that arrive during an open wait for openCore
	 * to finish.
	 */
	private final void onPassThroughEvent(Event event) {
		if (this.state == State.OPENING) {
			synchronized (this) {
				dispatchToEventHandler(event);
			}
		} else {
			dispatchToEventHandler(event);
		}
	}

	/**
	 * Creates a bus connection (it is not opened).
	 * 
	 * @throws Exception
	 * 
	 */
	public final static AepBusConnection create(String appName, int id,
			MessageBusDescriptor busDescriptor,
			Map<String, AepEngineDescriptor.ChannelConfig> channelsConfig,
			IEventHandler eventHandler, MessageBusBinding.SequenceNumberGenerator snoGenerator,
			Properties props, MessageTracer msgTracer, String tracePrefix) throws Exception {
		if (appName == null) {
			throw new IllegalArgumentException("app name cannot be null");
		}
		if (busDescriptor == null) {
			throw new IllegalArgumentException("bus descriptor cannot be null");
		}
		if (channelsConfig == null) {
			throw new IllegalArgumentException("channels config cannot be null");
		}
		if (eventHandler == null) {
			throw new IllegalArgumentException("event handler cannot be null");
		}
		// The checks above reject the four required arguments when null; the sequence number
		// generator, properties, message tracer and trace prefix may be null.
		return new AepBusConnection(appName, id, busDescriptor,
				channelsConfig, eventHandler, snoGenerator, props, msgTracer, tracePrefix);
	}

	/**
	 * Creates a bus connection (it is not opened) with id 0 and no sequence
	 * number generator, message tracer or trace prefix.
	 * 
	 * @throws Exception
	 * 
	 */
	public final static AepBusConnection create(String appName, MessageBusDescriptor busDescriptor,
			Map<String, AepEngineDescriptor.ChannelConfig> channelsConfig,
			IEventHandler eventHandler, Properties props) throws Exception {
		return create(appName, 0, busDescriptor, channelsConfig, eventHandler, null, props, null,
				null);
	}

	/**
	 * Private constructor.
	 * 
	 * @throws Exception
	 */
	private AepBusConnection(String appName, int id, MessageBusDescriptor busDescriptor,
			Map<String, AepEngineDescriptor.ChannelConfig> channelsConfig,
			IEventHandler eventHandler, MessageBusBinding.SequenceNumberGenerator snoGenerator,
			Properties props, MessageTracer msgTracer, String tracePrefix) throws Exception {
		// initialize
		if (props == null) {
			// Null properties are replaced by an empty set, so every setting takes its default.
			props = new Properties();
		}
		// initialize and validate
		this.appName = appName;
		// Application "app" with bus "bus" gives the connection name "app.bus".
		this.name = appName + "." + busDescriptor.getName();
		this.userName = UtlProps.getValue(props, PROPNAME_USER_NAME, appName);
		this.id = id;
		this.busDescriptor = updateBusDescriptorWithAppChannelConfig(busDescriptor, channelsConfig);
		// Must follow the busDescriptor assignment, because the catch-all check reads the field.
		this.channelsConfig = updateChannelsConfigForCatchallChannel(busDescriptor, channelsConfig);
		String busProviderDescriptor;
		// The provider override is applied after the channel settings and before the binding is
		// created in openCore.
		if ((busProviderDescriptor = UtlProps.getValue(props, PROPNAME_PROVIDER_DESCRIPTOR, null)) != null) {
			busDescriptor.setProviderConfig(busProviderDescriptor);
		}
		this.eventHandler = eventHandler;
		this.channels = new LinkedHashMap<String, MessageChannel>();

		// get condition properties
		administrative = UtlProps.getValue(props, PROPNAME_ADMINISTRATIVE,
				PROPNAME_ADMINISTRATIVE_DEFAULT);
		manualStart = UtlProps.getValue(props, PROPNAME_MANUAL_START, PROPNAME_MANUAL_START_DEFAULT);
		reconnectOnFail = UtlProps.getValue(props, PROPNAME_RECONNECT_ON_FAIL,
				PROPNAME_RECONNECT_ON_FAIL_DEFAULT);
		sendExceptionHandlingPolicy = AepEngine.MessageSendExceptionHandlingPolicy.valueOf(UtlProps.getValue(
				props, PROPNAME_SEND_EXCEPTION_HANDLING_POLICY,
				PROPNAME_SEND_EXCEPTION_HANDLING_POLICY_DEFAULT));
		openRetryInterval = UtlProps.getValue(props, PROPNAME_BINDING_OPEN_RETRY_INTERVAL,
				PROPNAME_BINDING_OPEN_RETRY_INTERVAL_DEFAULT);
		// The tracer and trace prefix must exist before the outbound queue is built below, because
		// its constructor logs through them.
		tracer = RootConfig.ObjectConfig.createTracer(AepConfig.getConfig());
		this.msgTracer = msgTracer;
		this.tracePrefix = (tracePrefix != null ? tracePrefix : "Bus Connection [" + appName + "]");

		// create the outbound queue (which constructs the logger)
		oq = new OutboundQueue(snoGenerator, props);

		// create the binding opener
		bindingOpener = new BindingOpener();
		// The opener thread is a daemon, so a connection that is never closed does not keep the
		// JVM alive.
		bindingOpener.setDaemon(true);

		// create statistics
		stats = new AepBusConnectionStats(this, name, "nv.aep.busconnection." + name + ".stats.interval");

		// set up initial state
		setState(State.CREATED, null);
	}

	/**
	 * Returns the connection name.
	 * <p>
	 * The name is determined by the message bus name and the application name
	 * 
	 * @return the name;
	 */
	public final String getName() {
		return this.name;
	}

	/**
	 * Returns the application name.
	 * 
	 * @return the application name;
	 */
	public final String getAppName() {
		return this.appName;
	}

	/**
	 * Gets the user name used when creating the bus binding.
	 * 
	 * @return the user name.
	 */
	public final String getUserName() {
		return userName;
	}

	/**
	 * Returns the connection id.
	 * 
	 * @return the id;
	 */
	public final int getId() {
		return this.id;
	}

	/**
	 * Gets the current state.
	 * 
	 * @return the current state.
	 */
	public final State getState() {
		return state;
	}

	/**
	 * Gets a ref to the bus connection stats accumulator.
	 * 
	 * @return the stats.
	 */
	public final AepBusConnectionStats getStats() {
		return stats;
	}

	/**
	 * Returns the bus descriptor associated with this connection.
	 * 
	 * @return the bus descriptor;
	 */
	public final MessageBusDescriptor getBusDescriptor() {
		return this.busDescriptor;
	}

	/**
	 * Gets whether the bus binding for this engine is an AEP Internal Binding.
	 * 
	 * @return true iff the bus binding is an internal AEP binding.
	 */
	public final boolean isInternal() {
		return AepEngine.isBusBindingInternal(this.busDescriptor.getName());
	}

	/**
	 * Returns whether this bus connection is configured for manual start.
	 */
	final boolean isManualStart() {
		return this.manualStart;
	}

	/**
	 * Returns whether this bus binding will be reconnected on failure.
	 */
	public final boolean isReconnectOnFail() {
		return this.reconnectOnFail;
	}

	/**
	 * Returns whether acknowledgements on this bus require a flush to be sent.
	 */
	public final boolean isAcksRequireFlush() {
		return acksRequireFlush;
	}

	/**
	 * Returns whether the bus binding will perform it's commit operations out of
	 * band with the host application processing thread or not.
	 * 
	 * @return true if commits are detached.
	 */
	public final boolean isDetachedCommit() {
		return this.oq.isDetachedCommit();
	}

	/**
	 * Returns the max capacity of the outbound background commit queue disruptor
	 * ring buffer if detached mode is enabled.
	 * 
	 * @return capacity or 0 if no detached mode is enabled.
	 */
	public final int getDisruptorCapacity() {
		return this.oq.getDisruptorCapacity();
	}

	/**
	 * Returns the remaining capacity of the outbound background commit queue
	 * disruptor ring buffer if detached mode is enabled.
	 * 
	 * @return remaining or 0 if no detached mode is enabled.
	 */
	public final int getDisruptorRemaining() {
		return this.oq.getDisruptorRemaining();
	}

	/**
	 * Returns the claim strategy associated with the detached mode disruptor ring
	 * buffer if detached mode is enabled.
	 * 
	 * @return claim strategy or 'N/A' if no detached mode is enabled.
	 */
	public final String getDisruptorClaimStrategy() {
		return this.oq.getDisruptorClaimStrategy();
	}

	/**
	 * Returns the wait strategy associated with the detached mode disruptor ring
	 * buffer if detached mode is enabled.
	 * 
	 * @return wait strategy or 'N/A' if no detached mode is enabled.
	 */
	public final String getDisruptorWaitStrategy() {
		return this.oq.getDisruptorWaitStrategy();
	}

	/**
	 * Gets the message bus binding for this connection.
	 */
	public final MessageBusBinding getBusBinding() {
		return binding;
	}

	/**
	 * Gets the messagae channel with the given name.
	 * 
	 * @param name
	 * @return the channel or null if not found.
	 */
	public final MessageChannel getChannel(String name) {
		return this.channels.get(name);
	}

	/**
	 * Attempts to open the bus binding.
	 * 
	 * @throws EAepException
	 */
	public final void open() throws EAepException {
		// The same attempt as openNoStart with start enabled, except a failure is thrown rather
		// than returned.
		EAepException ret = open(true);
		if (ret != null) {
			throw ret;
		}
	}

	/**
	 * Attempts to open the bus binding, but does not start it.
	 * 
	 * @return the open failure or null on success.
	 */
	public final EAepException openNoStart() {
		return open(false);
	}

	/**
	 * Starts this connection.
	 */
	public final void start() {
		// In OPENING, where an earlier attempt failed temporarily, the open is rescheduled on the
		// opener thread. In OPEN the binding is started inline, and FAILED is ignored. CREATED,
		// STARTED and CLOSED throw IllegalStateException.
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
			throw new IllegalStateException("invalid state '" + this.state + "'");
		}
	}

	/**
	 * Enque.
	 * 
	 * @param channel
	 * @param message
	 * @param flags
	 */
	public final void enque(MessageChannel channel, IRogMessage message, int flags) {
		// The counter is bumped only after enque returns, so a message rejected by enque is not
		// counted.
		oq.enque(channel, message, flags);
		stats.numMsgsEnqueued++;
	}

	/**
	 * Completes the uncommitted queue.
	 */
	public final OutboundQueue.Slice complete() {
		return oq.complete();
	}

	/**
	 * Commits the given slice or, if null, the uncommitted queue.
	 */
	public final void commit(OutboundQueue.Slice slice,
			AepSendCommitCompletionEvent commitCompletionEvent, long sendTs) {
		oq.commit(slice, commitCompletionEvent, sendTs);
	}

	/**
	 * Commits the uncommitted queue.
	 */
	public final void commit(AepSendCommitCompletionEvent commitCompletionEvent, long sendTs) {
		commit(null, commitCompletionEvent, sendTs);
	}

	/**
	 * Sets or update the current savepoint.
	 * <p>
	 * Savepoints must have a value greater than or equal to zero or it fails with
	 * an IllegalArgumentException. Savepoint args smaller than the current
	 * savepoint also fails with an IllegalArgumentException. Savepoint args that
	 * matches the value of the current savepoint are a no-op.
	 * 
	 * @param savepoint         The new savepoint to be set. Must be >= 0
	 * 
	 * @throws IllegalArgumentException
	 */
	public final void setSavepoint(int savepoint) {
		oq.setCurrentSavepoint(savepoint);
	}

	/**
	 * This method is used to reset the current savepoint.
	 */
	public final void resetSavepoint() {
		// Writes the field directly, so unlike setSavepoint it can lower the value.
		oq.currentSavepoint = 0;
	}

	/**
	 * Rolls back all currently enqueued entries that have yet to be committed.
	 */
	public final void rollback() {
		oq.rollback();
	}

	/**
	 * Performs a partial rollback to the savepoint passed in as an arg.
	 * <p>
	 * Only enqueued messages with a savepoint >= the provided savepoint will be
	 * rolled back.
	 * 
	 * @param savepoint         The savepoint to roll back to; must be >= the
	 *                          current savepoint. A negative value rolls back all
	 *                          uncommitted entries.
	 * 
	 * @throws IllegalArgumentException
	 */
	public final void rollback(int savepoint) {
		// Delegates to the outbound queue, which also bumps the full or partial rollback counter.
		oq.rollback(savepoint);
	}

	/**
	 * Directly sends the message via this connection.
	 * 
	 * @param channel
	 * @param message
	 * @param flags
	 * @throws SmaException
	 */
	public final void send(MessageChannel channel, IRogMessage message, int flags)
			throws SmaException {
		// Bypasses the slices: the message gets no SliceElement and no timestamps, so its
		// stability event misses the queue and is passed through to the handler.
		oq.send(channel, message, flags, 0L);
	}

	/**
	 * Closes the connection. Calling close on an already closed connection is a
	 * no-op.
	 * 
	 * @param preserveChannelJoins
	 */
	public final void close(Exception cause, boolean preserveChannelJoins) {
		// Repeat calls do nothing once CLOSED. The opener is stopped first so no reopen attempt
		// can overlap the close. The binding is closed only in OPEN or STARTED; when a cause is
		// given and the binding can fail, it is failed instead. Preserving channel joins passes
		// flag 1. The finally sets CLOSED even if closing the queue or stats throws.
		if (this.state != State.CLOSED) {

			try {
				// stop binding opener
				bindingOpener.shutdown();

				// close the binding if not failed
				if (state != State.FAILED
						&& (state == State.OPEN || state == State.STARTED)) {
					try {
						int closeFlags = preserveChannelJoins ? 1
								: 0;
						if (cause == null || !binding.canFail()) {
							binding.close(closeFlags);
						} else {
							binding.fail(cause, false);
						}
						if (tracer.debug) {
							tracer.log(tracePrefix + " Closed bus '" + busDescriptor.getName()
									+ "'.", Tracer.Level.DEBUG);
						}
					} catch (SmaException exc) {
						String errorMessage = exc.getMessage() == null ? exc.toString() : exc
								.getMessage();
						tracer.log(tracePrefix + " Failed to close bus '" + busDescriptor.getName()
								+ "' [" + errorMessage + "]", Tracer.Level.WARNING);

					}
				}

				// close the outbound queue
				this.oq.close();

				// close stats
				this.stats.close();

			} finally {
				// set closed state and complete
				setState(State.CLOSED, null);
			}
		}
	}

	@Override
	public final void onEvent(Event event) {
		// A binding failure runs onBindingFailure. A stability event goes to the outbound queue
		// first and is passed through only when the queue did not claim it. Every other event type
		// is passed through.
		switch (event.getType()) {
		case 102: // binding failed
			MessageBusBindingFailedEvent bindingFailedEvent = (MessageBusBindingFailedEvent) event;
			onBindingFailure(bindingFailedEvent.getCause());
			break;
		case 104: // message stability
			MessageStabilityEvent stabilityEvent = (MessageStabilityEvent) event;
			if (!this.oq.onStability(stabilityEvent)) {
				// non outbound message so pass it through
				onPassThroughEvent(event);
			}
			break;
		default:
			onPassThroughEvent(event);
			break;
		}
	}

	@Override
	public final String toString() {
		return "AEPBusConnection [app=" + appName + ", bus=" + this.busDescriptor.getName()
				+ ", state=" + state + "]";
	}

	/******************
	 * InnerClass MessageTracer
	 *****************/
	public interface MessageTracer {
		/**
		 * Callers check this before calling trace.
		 */
		public boolean debug();

		public void trace(String prefix, IRogMessage msg);
	}
}
