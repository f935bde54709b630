/*
 * Multiplexes one store replicator's link traffic and control events onto a single link-reader
 * thread, and can hand event dispatch and member flushing to two more disruptor-driven threads.
 * Callers on any thread use the add and schedule methods, which work only while the state is Open
 * and queue an action on the reader's dispatcher; each action handles its event on the reader
 * thread or publishes it to the detached dispatcher thread. Commit entries go out through
 * getFreshReplicationMemberList and then sendCommitEntry. open must run once first; close halts
 * the detached threads, runs the close action on the reader and waits for it to end.
 */
package com.prilavia.ods.impl;

import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.dsl.Disruptor;
import com.lmax.disruptor.dsl.ProducerType;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxNwLnkClosedGracefullyException;
import com.prilavia.emx.EmxActionExecutor;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.link.ILnkContainerRunCompletionChecker;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkRegistry;
import com.prilavia.link.LnkSTRRunnableContainer;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.OdsConfig;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsFatalException;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.stats.Stats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlDisruptor;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registered with every joined link through pep.join, so inbound packets and link failures for all
 * replicator links arrive in onEvent on the reader thread.
 */
final class StoreReplicatorEventMultiplexer extends LnkSTRRunnableContainer implements ILnkEventHandler {

	/**
	 * Init until open succeeds, Open until CloseAction runs on the reader thread, Closed from then
	 * on; no code moves the state backwards.
	 */
	enum State {Init, Open, Closed}

	private final StoreReplicator replicator;
	private final StoreReplicatorStats stats;

	/**
	 * Owns the reader dispatcher: it sets itself as owner and drives the container's run loop, so
	 * every queued action executes on it.
	 */
	private final LinkReader linkReader;
	/**
	 * Read from the descriptor property linkReaderCpuAffinityMask, default "0".
	 */
	private final long linkReaderAffinityMask;
	private final EmxActionExecutor<Object, Object> actionExecutor;
	/**
	 * Each action is built once and reused for every invocation; per-call data travels as the
	 * action argument, not in the action object.
	 */
	private final LinkAddAction linkAddAction;
	private final EntityUpAction entityUpAction;
	private final ScheduleMemberTableOpenWaitCompletionAlarmAction scheduleMemberTableOpenWaitCompletionAlarmAction;
	private final MemberTableOpenWaitCompletionAlarmEventHandler memberTableOpenWaitCompletionAlarmEventHandler;
	private final UnscheduleMemberTableOpenWaitCompletionAlarmAction unscheduleMemberTableOpenWaitCompletionAlarmAction;
	private final MemberHandshakeStartReadyAction memberHandshakeStartReadyAction;
	private final MemberInitReadyAction memberInitReadyAction;
	private final EntityDownAction entityDownAction;
	private final MemberFailAction memberFailAction;
	private final FailAction failAction;
	private final CloseAction closeAction;

	/**
	 * Compare-and-set guard so only the first close call halts the detached threads and queues the
	 * close action.
	 */
	private final AtomicBoolean closeInitiated = new AtomicBoolean();
	/**
	 * Fixed-size list of the members a single commit entry is sent to; the send and flush loops
	 * read only the first memberCount entries.
	 */
	final class MemberList {
		
		/**
		 * Null for the shared attached-send list; set for lists owned by a send ring slot, which
		 * is how sendCommitEntry tells the two modes apart.
		 */
		private final DetachedSendCarrierEvent carrierEvent;
		MemberList(DetachedSendCarrierEvent carrierEvent) {
			this.carrierEvent = carrierEvent;
		}
		
		/**
		 * Room for 255 members; callers fill the slots and memberCount.
		 */
		final StoreReplicatorMember[] members = new StoreReplicatorMember[255];
		int memberCount;

		/**
		 * Only the count is cleared; old references stay in the array but are never read because
		 * every loop stops at memberCount.
		 */
		final void reset() {
			this.memberCount = 0;
		}
	}
	/**
	 * Single list reused for every commit when no sender thread exists, so only one commit can be
	 * built in it at a time.
	 */
	private final MemberList attachedSendMemberList;
	private final boolean captureStoreLatencyStats;
	/**
	 * Pending alarm, touched only on the reader thread: set when scheduled, cleared when it fires
	 * or is unscheduled, and unscheduled when the reader exits.
	 */
	private IEmxAlarmEvent memberTableOpenWaitCompletionAlarmEvent;

	/**
	 * Hold "N/A" when detached send is not configured, so the getters always have a value.
	 */
	private final String detachedSendClaimStrategyStr;	
	private final String detachedSendWaitStrategyStr;
	private final Disruptor<DetachedSendCarrierEvent> detachedSendDisruptor;
	private final RingBuffer<DetachedSendCarrierEvent> detachedSendRingBuffer;
	private final long detachedSenderCpuAffinityMask;
	/**
	 * Assigned by the send thread factory when the disruptor starts and nulled by close; a
	 * non-null value is the test for detached-send mode throughout the class.
	 */
	private Thread detachedSender;
	private final String detachedDispatchClaimStrategyStr;	
	private final String detachedDispatchWaitStrategyStr;
	private final Disruptor<DetachedDispatchCarrierEvent> detachedDispatchDisruptor;
	private final RingBuffer<DetachedDispatchCarrierEvent> detachedDispatchRingBuffer;
	private final long detachedDispatcherCpuAffinityMask;
	/**
	 * Assigned by the dispatch thread factory on start and nulled by close; while non-null,
	 * actions and onPacket publish to the dispatch ring instead of handling events inline.
	 */
	private Thread detachedDispatcher;

	/**
	 * Volatile because caller threads read it while open() and the reader thread's CloseAction
	 * write it.
	 */
	private volatile State state;
	/**
	 * Set by scheduleFail; once true, the dispatchHandle methods other than member fail and fail
	 * drop their events.
	 */
	private volatile boolean failScheduled;


	/**
	 * Builds the dispatcher, actions and optional disruptors but starts no thread; the threads
	 * begin in open().
	 */
	StoreReplicatorEventMultiplexer(StoreReplicator replicator) throws Exception {
		super(OdsConfig.getConfig(), "X-ODS-StoreReplicatorLinkReader-" + replicator.getStoreName() + "-" + replicator.getMemberName(), null, 0);
		this.replicator = replicator;		
		this.stats = replicator.getStats();		
		this.captureStoreLatencyStats = replicator.getBinding().captureStoreLatencyStats;
		
		try {
			// The container's reader dispatcher, named after the container; the LinkReader thread
			// later claims ownership of it.
			setReader(EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, getName(), IEmxDispatcher.Params.create(false, true)));
		} catch (EEmxException e) {
			throw new OdsException("Failed to create link link container reader dispatcher [" + e.toString() + "]");
		}
		linkReader = new LinkReader();
		linkReaderAffinityMask = UtlThread.parseAffinityMask(replicator.getDescriptor().getProperty("linkReaderCpuAffinityMask", "0"));
		actionExecutor = new EmxActionExecutor<Object, Object>();
		linkAddAction = new LinkAddAction();
		entityUpAction = new EntityUpAction();
		memberInitReadyAction = new MemberInitReadyAction();
		scheduleMemberTableOpenWaitCompletionAlarmAction = new ScheduleMemberTableOpenWaitCompletionAlarmAction();
		memberTableOpenWaitCompletionAlarmEventHandler = new MemberTableOpenWaitCompletionAlarmEventHandler();
		unscheduleMemberTableOpenWaitCompletionAlarmAction = new UnscheduleMemberTableOpenWaitCompletionAlarmAction();
		memberHandshakeStartReadyAction = new MemberHandshakeStartReadyAction();		
		entityDownAction = new EntityDownAction();
		memberFailAction = new MemberFailAction();
		failAction = new FailAction();
		closeAction = new CloseAction();
		
		attachedSendMemberList = new MemberList(null);
				
		// Set up detached send if needed
		boolean detachedSend = false;
		try {
			// Boolean.parseBoolean never throws; any value other than a case-insensitive "true"
			// yields false.
			detachedSend = Boolean.parseBoolean(replicator.getDescriptor().getProperty("detachedSend", "false"));
		} catch (Exception e) {
			tracer.log(replicator.getTracePrefix() +  "failed to parse 'detachedSend' configuration parameter from descriptor [" + e.toString() + "].", Tracer.Level.SEVERE);
			throw new OdsException(e);
		}
		if (detachedSend) {
			int queueDepth = 0;
			try {
				// Ring size for the send queue, default 1024; a non-numeric value makes
				// Integer.parseInt throw and construction fails with OdsException.
				queueDepth = Integer.parseInt(replicator.getDescriptor().getProperty("senderQueueDepth", "1024"));
			} catch (Exception e) {
				tracer.log(replicator.getTracePrefix() +  "failed to parse 'senderQueueDepth' configuration parameter from descriptor [" + e.toString() + "].", Tracer.Level.SEVERE);
				throw new OdsException(e);
			}
			// Single-producer ring: only one thread at a time may claim and publish slots, here
			// whichever thread calls getFreshReplicationMemberList and sendCommitEntry.
			final ProducerType producerType = ProducerType.SINGLE;
			detachedSendClaimStrategyStr = UtlDisruptor.toProducerTypeStr(producerType);
			WaitStrategy waitStrategy = UtlDisruptor.getWaitStrategy(replicator.getDescriptor().getProperty("senderQueueWaitStrategy", null), true);
			detachedSendWaitStrategyStr = UtlDisruptor.waitStrategyToStr(waitStrategy);
			// The thread factory records the thread it creates in detachedSender, so that field
			// becomes non-null only when the disruptor is started.
			detachedSendDisruptor = UtlDisruptor.createSingleConsumerDisruptor(new DetachedSendCarrierEventFactory(), queueDepth, new DetachedSendCarrierEventProcessorThreadFactory(), producerType, waitStrategy, new DetachedSendCarrierEventProcessor());
			detachedSendRingBuffer = detachedSendDisruptor.getRingBuffer();
			detachedSenderCpuAffinityMask = UtlThread.parseAffinityMask(replicator.getDescriptor().getProperty("senderCpuAffinityMask", UtlThread.getDefaultCPUAffinityMask()));
		} else {
			// Both branches must assign every final field; the disabled branch uses 0, "N/A" and
			// null.
			detachedSenderCpuAffinityMask = 0;
			this.detachedSendClaimStrategyStr = "N/A";
			this.detachedSendWaitStrategyStr = "N/A";
			detachedSendDisruptor = null;
			detachedSendRingBuffer = null;
		}
		
		// Set up detached dispatch if needed
		boolean detachedDispatch = false;
		try {
			detachedDispatch = Boolean.parseBoolean(replicator.getDescriptor().getProperty("detachedDispatch", "false"));
		} catch (Exception e) {
			tracer.log(replicator.getTracePrefix() +  "failed to parse 'detachedDispatch' configuration parameter from descriptor [" + e.toString() + "].", Tracer.Level.SEVERE);
			throw new OdsException(e);
		}
		if (detachedDispatch) {
			int queueDepth = 0;
			try {
				queueDepth = Integer.parseInt(replicator.getDescriptor().getProperty("dispatcherQueueDepth", "1024"));
			} catch (Exception e) {
				tracer.log(replicator.getTracePrefix() +  "failed to parse 'dispatcherQueueDepth' configuration parameter from descriptor [" + e.toString() + "].", Tracer.Level.SEVERE);
				throw new OdsException(e);
			}
			// All publishes on this ring come from the reader thread (actions, the alarm handler
			// and onPacket), which fits the single-producer type.
			final ProducerType producerType = ProducerType.SINGLE;
			detachedDispatchClaimStrategyStr = UtlDisruptor.toProducerTypeStr(producerType);
			WaitStrategy waitStrategy = UtlDisruptor.getWaitStrategy(replicator.getDescriptor().getProperty("dispatcherQueueWaitStrategy", null), true);
			detachedDispatchWaitStrategyStr = UtlDisruptor.waitStrategyToStr(waitStrategy);
			detachedDispatchDisruptor = UtlDisruptor.createSingleConsumerDisruptor(new DetachedDispatchCarrierEventFactory(), queueDepth, new DetachedDispatchCarrierEventProcessorThreadFactory(), producerType, waitStrategy, new DetachedDispatchCarrierEventProcessor());
			detachedDispatchRingBuffer = detachedDispatchDisruptor.getRingBuffer();
			detachedDispatcherCpuAffinityMask = UtlThread.parseAffinityMask(replicator.getDescriptor().getProperty("dispatcherCpuAffinityMask", UtlThread.getDefaultCPUAffinityMask()));
		} else {
			detachedDispatcherCpuAffinityMask = 0;
			this.detachedDispatchClaimStrategyStr = "N/A";
			this.detachedDispatchWaitStrategyStr = "N/A";
			detachedDispatchDisruptor = null;
			detachedDispatchRingBuffer = null;
		}		
		
		state = State.Init;

		if (tracer.debug) {
			tracer.log(replicator.getTracePrefix() + "created event multpliexer '" + getName() + "'...", Tracer.Level.DEBUG);
		}
	}
	
	/**
	 * Builds, but does not throw, an exception that names the current state, so each caller can
	 * throw it from its else branch.
	 */
	private final IllegalStateException prepareStateValidationErrorException() {
		switch (state) {
		case Init:
			return new IllegalStateException("multiplexer has not been opened");
		case Open:
			return new IllegalStateException("multiplexer is open");
		case Closed:
			return new IllegalStateException("multiplexer is closed");
		default:
			throw new InternalError("Unknown state!!");
		}
	}

	
	/**
	 * Logs the failure with its stack trace and hands it to the replicator as an
	 * OdsFatalException, wrapping it if needed. On the dispatcher thread, which is the detached
	 * dispatcher if present or else the link reader, handleFailure is called directly; from any
	 * other thread, such as the sender, the failure is queued through scheduleFail, which itself
	 * throws IllegalStateException when the state is not Open.
	 */
	private final void onFatalError(Throwable cause) {
		StringBuilder sb = new StringBuilder();
		sb.append(replicator.getTracePrefix() + "store replicator event multiplexer encountered fatal exception ' [" + cause.toString() + "]").append("\n");
		sb.append("Stack Trace:").append("\n");
		sb.append(UtlThrowable.prepareStackTrace(cause));
		sb.append("Shutting down store...").append("\n");
		tracer.log(sb.toString(), Tracer.Level.SEVERE);
		final OdsFatalException e = cause instanceof OdsFatalException ? (OdsFatalException)cause : new OdsFatalException(cause);
		if (Thread.currentThread() == getDispatcherThread()) {
			replicator.handleFailure(e);
		} else {
			scheduleFail(e);
		}
	}

		
	/**
	 * One constant per dispatchHandle method; the detached dispatch processor switches on it.
	 */
	private enum DetachedDispatchCarrierEventType {
		EntityUp, MemberTableOpenWaitCompletion, MemberHandshakeStartReady, MemberInitReady, MemberPacket, MemberFail, EntityDown, Fail
	}

	/**
	 * Preallocated ring slot reused for every dispatch event; publishToDetachedDispatcher sets
	 * type, data and packetMember each time.
	 */
	private final class DetachedDispatchCarrierEvent {
		private DetachedDispatchCarrierEventType type;
		private Object data;
		private StoreReplicatorMember packetMember;

		/**
		 * Zero means no timestamp was captured, so the processor skips the latency sample.
		 */
		private long publishTs;

		/**
		 * Drops the payload reference so a processed slot does not keep it alive; type and
		 * packetMember are overwritten at the next publish.
		 */
		final void reset() {
			publishTs = 0;
			data = null;
		}
	}

	private final class DetachedDispatchCarrierEventFactory implements EventFactory<DetachedDispatchCarrierEvent> {
		@Override
		public final DetachedDispatchCarrierEvent newInstance() {
			return new DetachedDispatchCarrierEvent();
		}
	}
	
	private final class DetachedDispatchCarrierEventProcessorThreadFactory implements ThreadFactory {
		@Override
		public final Thread newThread(final Runnable r) {
			// Besides creating the thread, stores it in detachedDispatcher; the disruptor calls
			// this factory when started in open().
			return detachedDispatcher =  new DetachedDispatchCarrierEventProcessorThread("X-ODS-StoreReplicatorDispatcher-" + replicator.getStoreName() + "-" + replicator.getMemberName(), r);
		}	
	}

	/**
	 * Daemon thread that applies the configured affinity mask from inside run, so the mask takes
	 * effect on this thread and not on the thread that created it.
	 */
	private final class DetachedDispatchCarrierEventProcessorThread extends Thread {
		private final Runnable r;
		
		DetachedDispatchCarrierEventProcessorThread(String name, Runnable r) {
			setDaemon(true);
			setName(name);
			this.r = r;
		}
		@Override
		public final void run() {
			UtlThread.setCPUAffinityMask(detachedDispatcherCpuAffinityMask);
			r.run();		
		}
	}

	private final class DetachedDispatchCarrierEventProcessor implements EventHandler<DetachedDispatchCarrierEvent> {

		@Override
		public final void onEvent(DetachedDispatchCarrierEvent event, long sequence, boolean endOfBatch) throws Exception {
			try {
				if (event.publishTs > 0) {
					// Publish-to-process latency: for example publishTs 1000 and now 1300 adds 300
					// to ddo2p.
					stats.ddo2p.add(UtlTime.now() - event.publishTs);
				}
				switch (event.type) {
				case EntityUp:
					dispatchHandleEntityUp((IDiscoveryEntity)event.data);
					break;
				case MemberTableOpenWaitCompletion:
					dispatchHandleMemberTableOpenWaitCompletion();
					break;
				case MemberHandshakeStartReady:
					dispatchHandleMemberHandshakeStartReady((IStoreMember) event.data);
					break;
				case MemberInitReady:
					dispatchHandleMemberInitReady((IStoreMember) event.data);
					break;
				case MemberPacket:
					dispatchHandleMemberPacket(event.packetMember, (PktPacket)event.data);
					break;
				case MemberFail:
					dispatchHandleMemberFail((StoreReplicatorMember)event.data);
					break;
				case EntityDown:
					dispatchHandleEntityDown((IDiscoveryEntity)event.data);
					break;
				case Fail:
					dispatchHandleFail((Exception)event.data);
					break;
				default:
					throw new InternalError("unknown detached dispatch event type '" + event.type + "'");
				}
			} catch (Throwable e) {
				onFatalError(e);
			} finally {
				event.reset();
			}
		}
	}

	/**
	 * Each slot owns its own MemberList whose carrierEvent points back to the slot; that
	 * back-reference lets sendCommitEntry publish the right sequence.
	 */
	private final class DetachedSendCarrierEvent {
		private final MemberList memberList = new MemberList(this);
		/**
		 * Recorded when the slot is claimed so sendCommitEntry can later publish the same
		 * sequence.
		 */
		private long sequence;
		private long publishTs;
		
		/**
		 * Clearing the member count hands the next claimer an empty list.
		 */
		final void reset() {
			this.publishTs = 0;
			this.memberList.reset();
		}
	}

	private final class DetachedSendCarrierEventFactory implements EventFactory<DetachedSendCarrierEvent> {

		@Override
		public final DetachedSendCarrierEvent newInstance() {
			return new DetachedSendCarrierEvent();
		}	
	}
	
	private final class DetachedSendCarrierEventProcessorThreadFactory implements ThreadFactory {
		@Override
		public final Thread newThread(final Runnable r) {
			return detachedSender =  new DetachedSendCarrierEventProcessorThread("X-ODS-StoreReplicatorSender-" + replicator.getStoreName() + "-" + replicator.getMemberName(), r);
		}	
	}

	private final class DetachedSendCarrierEventProcessorThread extends Thread {
		private final Runnable r;
		
		DetachedSendCarrierEventProcessorThread(String name, Runnable r) {
			setDaemon(true);
			setName(name);
			this.r = r;
		}
		@Override
		public final void run() {
			UtlThread.setCPUAffinityMask(detachedSenderCpuAffinityMask);
			r.run();		
		}
	}

	private final class DetachedSendCarrierEventProcessor implements EventHandler<DetachedSendCarrierEvent> {

		@Override
		public final void onEvent(final DetachedSendCarrierEvent event, final long sequence, final boolean endOfBatch) throws Exception {
			try {
				if (event.publishTs > 0) {
					// Same latency measurement as the dispatch side, recorded in dso2p.
					stats.dso2p.add(UtlTime.now() - event.publishTs);
				}
				flushMemberList(event.memberList);
			} catch (final Throwable e) {
				onFatalError(e);
			}
			finally {
				event.reset();
			}
		}
	}

	private final class LinkReader extends Thread implements ILnkContainerRunCompletionChecker {
		/**
		 * Monitor and flag that let open() wait until this thread has claimed the reader
		 * dispatcher.
		 */
		private final class StartCoordinator {boolean	isStarted = false;}
		final StartCoordinator startCoordinator = new StartCoordinator();

		/**
		 * Set by shutdown, which CloseAction calls on this same thread; isDone reports it to the
		 * container's run loop.
		 */
		private boolean stopped;

		LinkReader() {
			setName(StoreReplicatorEventMultiplexer.this.getReader().getName());
			setDaemon(true);
		}

		final void shutdown() {
			this.stopped = true;
		}

		@Override
		public final void run() {
			try {
				UtlThread.setCPUAffinityMask(linkReaderAffinityMask);
				// Ownership is set before the start flag is signalled, so open() returns only
				// after getReader().getOwner() is this thread, which close and CloseAction rely
				// on.
				getReader().setOwner(Thread.currentThread());
				synchronized (startCoordinator) {
					startCoordinator.isStarted = true;
					startCoordinator.notify();
				}
				// The run loop returns normally once isDone is true; a thrown error is reported
				// and the loop re-enters run, so only completion ends the thread.
				while (true) {
					try {
						StoreReplicatorEventMultiplexer.this.run(-1, this);
					} catch (Throwable e) {
						onFatalError(e);
						continue;
					}
					break;
				}
				if (tracer.debug) tracer.log(replicator.getTracePrefix() + "link container reader thread done.", Tracer.Level.DEBUG);
				// A wait alarm still pending at exit is removed before the dispatcher is closed.
				if (memberTableOpenWaitCompletionAlarmEvent != null) {
					getReader().unschedAlarmEv(memberTableOpenWaitCompletionAlarmEvent);
				}
				if (tracer.debug) tracer.log(replicator.getTracePrefix() + "closing link container reader dispatcher...", Tracer.Level.DEBUG);
				try {
					getReader().close(true);
				} catch (Exception e) {
					tracer.log(replicator.getTracePrefix() + "failed to close link container reader dispatcher [" + e.toString() + "].", Tracer.Level.WARNING);
				}
			} finally {
				// The registry entry is removed even if setup or closing the dispatcher failed.
				LnkRegistry.getInstance().removeContainer(getName());
			}
		}

		@Override
		public final boolean isDone() {
			return stopped;
		}

		@Override
		public final Object getCompletion() throws Exception {
			return null;
		}
	}

	/**
	 * Runs on the reader thread and attaches a new replicator link to this container.
	 */
	private final class LinkAddAction implements IEmxAction<Object, Object> {

		@Override
		public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
			// Links are accepted only while the replicator is in INIT or NORMAL; FAILED gives
			// IllegalStateException and any other state a plain Exception.
			StoreReplicator.State replicatorState = replicator.getState();
			switch (replicatorState) {
			case INIT:
			case NORMAL:
				break;
			case FAILED:
				throw new IllegalStateException("store replicator has failed");
			default:
				throw new Exception("store replicator state=" + replicatorState);
			}

			final ILnkPeerEndpoint pep = (ILnkPeerEndpoint) object;
			final StoreReplicatorMember member = (StoreReplicatorMember)pep.getAttachment();
			// The link is joined to this handler, and any attached member is opened, before
			// startRead is called.
			pep.join((short) -1, StoreReplicatorEventMultiplexer.this);
			if (member != null) {
				member.open(true);
			}
			startRead(pep);
			return null;
		}
	}

	/**
	 * Like the member-ready, entity-down, member-fail and fail actions below, chooses its route
	 * when it executes: a non-null detachedDispatcher, true between open and close when detached
	 * dispatch is configured, means publish; otherwise handle inline.
	 */
	private final class EntityUpAction implements IEmxAction<Object, Object> {

		@Override
		public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
			if (detachedDispatcher != null) {
				publishToDetachedDispatcher(DetachedDispatchCarrierEventType.EntityUp, object, null);
			} else {
				dispatchHandleEntityUp((IDiscoveryEntity)object);
			}
			return null;
		}
	}

	private final class ScheduleMemberTableOpenWaitCompletionAlarmAction implements IEmxAction<Object, Object> {

		@Override
		public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
			// Only one wait alarm is ever pending; a repeat request while one is scheduled is
			// ignored. The Integer argument is the wait time passed on to createAlarmEvent.
			if (memberTableOpenWaitCompletionAlarmEvent == null) {
				dispatcher.schedAlarmEv(memberTableOpenWaitCompletionAlarmEvent = EmxFactory.getInstance().createAlarmEvent(EmxFactory.EmxImpl.DEFAULT, memberTableOpenWaitCompletionAlarmEventHandler, (Integer)object));
			}
			return null;
		}
	}

	private final class MemberTableOpenWaitCompletionAlarmEventHandler implements IEmxEventHandler {

		@Override
		public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
			// The field is cleared before handling so the handler may schedule a new alarm and the
			// reader's exit path does not unschedule an alarm that already fired.
			memberTableOpenWaitCompletionAlarmEvent = null;
			if (detachedDispatcher != null) {
				publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberTableOpenWaitCompletion, null, null);
			} else {
				dispatchHandleMemberTableOpenWaitCompletion();
			}
			return false;
		}
	}

	private final class UnscheduleMemberTableOpenWaitCompletionAlarmAction implements IEmxAction<Object, Object> {

		@Override
		public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
			// No-op when nothing is pending; otherwise the alarm is unscheduled and forgotten.
			if (memberTableOpenWaitCompletionAlarmEvent != null) {
				dispatcher.unschedAlarmEv(memberTableOpenWaitCompletionAlarmEvent);
				memberTableOpenWaitCompletionAlarmEvent = null;			
			}
			return null;
		}
	}

	private final class MemberHandshakeStartReadyAction implements IEmxAction<Object, Object> {

		@Override
		public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
			if (detachedDispatcher != null) {
				publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberHandshakeStartReady, object, null);
			} else {
				dispatchHandleMemberHandshakeStartReady((IStoreMember) object);
			}
			return null;
		}
	}

	private final class MemberInitReadyAction implements IEmxAction<Object, Object> {

		@Override
		public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
			if (detachedDispatcher != null) {
				publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberInitReady, object, null);
			} else {
				dispatchHandleMemberInitReady((IStoreMember) object);
			}
			return null;
		}
	}


	private final class EntityDownAction implements IEmxAction<Object, Object> {

		@Override
		public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
			if (detachedDispatcher != null) {
				publishToDetachedDispatcher(DetachedDispatchCarrierEventType.EntityDown, object, null);
			} else {
				dispatchHandleEntityDown((IDiscoveryEntity)object);
			}
			return null;
		}
	}


	private final class MemberFailAction implements IEmxAction<Object, Object> {

		@Override
		public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
			if (detachedDispatcher != null) {
				publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberFail, object, null);
			} else {
				dispatchHandleMemberFail((StoreReplicatorMember) object);
			}
			return null;
		}
	}

	private final class FailAction implements IEmxAction<Object, Object> {

		@Override
		public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
			if (detachedDispatcher != null) {
				publishToDetachedDispatcher(DetachedDispatchCarrierEventType.Fail, object, null);
			} else {
				dispatchHandleFail((Exception)object);
			}
			return null;
		}
	}


	/**
	 * Runs on the reader thread as the last step of close; by then close has nulled the detached
	 * thread fields.
	 */
	private final class CloseAction implements IEmxAction<Object, Object> {

		@Override
		public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
			try {
				// Errors from the replicator are logged and ignored so the reader still shuts down
				// and the state still becomes Closed.
				replicator.handleClose((Boolean)object);
			} catch (Throwable t) {
				StringBuilder sb = new StringBuilder();
				sb.append(replicator.getTracePrefix() + "store replicator close handler faulter with error ' [" + t.toString() + "]").append("\n");
				sb.append("Stack Trace:").append("\n");
				sb.append(UtlThrowable.prepareStackTrace(t));
				sb.append("Ignoring...").append("\n");
				tracer.log(sb.toString(), Tracer.Level.WARNING);
			}
			try {
				// The reader's owner is the LinkReader thread set in its run, hence the cast;
				// shutdown makes isDone true so the run loop returns.
				if (tracer.debug) tracer.log(replicator.getTracePrefix() +  "shutting down the link container reader thread...", Tracer.Level.DEBUG);
				((LinkReader)getReader().getOwner()).shutdown();
			} finally {
				// In finally so the state becomes Closed even if stopping the reader throws.
				state = State.Closed;
			}
			return null;
		}
	}

	/**
	 * RingBuffer.next waits for a free slot, so a full dispatch ring stalls the reader thread
	 * until the dispatcher catches up.
	 */
	private final void publishToDetachedDispatcher(final DetachedDispatchCarrierEventType eventType, final Object eventData, final StoreReplicatorMember packetMember) {
		final long sequence = detachedDispatchRingBuffer.next();
		final DetachedDispatchCarrierEvent carrierEvent = detachedDispatchRingBuffer.get(sequence);
		carrierEvent.type = eventType;
		carrierEvent.data = eventData;
		carrierEvent.packetMember = packetMember;

		if (captureStoreLatencyStats) carrierEvent.publishTs = UtlTime.now();
		detachedDispatchRingBuffer.publish(sequence);						
	}

	/**
	 * Like the other handlers guarded on both flags, drops the event once a fail has been
	 * scheduled or the multiplexer is closed, including events already queued before that.
	 */
	private final void dispatchHandleEntityUp(IDiscoveryEntity entity) {
		if (!failScheduled && state != State.Closed) {
			replicator.handleEntityUp(entity);
		}
	}

	private final void dispatchHandleMemberTableOpenWaitCompletion() {
		if (!failScheduled && state != State.Closed) {
			replicator.handleMemberTableOpenWaitCompletion();
		}
	}

	private final void dispatchHandleMemberHandshakeStartReady(IStoreMember member) {
		if (!failScheduled && state != State.Closed) {
			replicator.handleMemberHandshakeStartReady(member);
		}
	}

	private final void dispatchHandleMemberInitReady(IStoreMember member) {
		if (!failScheduled && state != State.Closed) {
			replicator.handleMemberInitReady(member);
		}
	}

	private final void dispatchHandleEntityDown(IDiscoveryEntity entity) {
		if (!failScheduled && state != State.Closed) {
			replicator.handleEntityDown(entity, "discovery");
		}
	}

	private final void dispatchHandleMemberPacket(StoreReplicatorMember member, PktPacket packet) {
		if (!failScheduled && state != State.Closed) {
			member.onPacket(packet);
		}
	}

	/**
	 * Checks only Closed, not failScheduled, so member failures are still handled after
	 * scheduleFail sets its flag.
	 */
	private final void dispatchHandleMemberFail(StoreReplicatorMember member) {
		if (state != State.Closed) {
			member.fail(null);
		}
	}

	/**
	 * Checks only Closed; the failScheduled check must be absent here because scheduleFail sets
	 * that flag before FailAction reaches this method.
	 */
	private final void dispatchHandleFail(Exception e) {
		if (state != State.Closed) {
			replicator.handleFailure(e);
		}
	}

	/**
	 * Sends the packet to each listed member; a member link failure is logged, that member is
	 * scheduled to fail, and sending continues with the rest.
	 */
	private final void sendCommitEntryCore(final PktPacket packet, final MemberList memberList, final StoreCommitCompletionStatus completionStatus, final boolean commitEnd, final long postSerializeTs, final Stats.LatencyManager s2w, int flushFlags) {
		for (int i = 0; i < memberList.memberCount; i++) {
			try {
				memberList.members[i].sendCommitEntry(packet, flushFlags);
			} catch (EStoreReplicatorMemberLinkException e) {
				tracer.log(replicator.getTracePrefix() + "failure in sending commit entry [cause=" + (e.getMessage() != null ? e.getMessage() : e.toString()) + "] to member '" + memberList.members[i].getName() + "'. failing member...", Tracer.Level.SEVERE);
				scheduleMemberFail(memberList.members[i]);
			}
		}
		// Records the packet's out timestamp as the pre-wire time; if both stamps are positive,
		// s2w gets their difference, for example postSerializeTs 1000 and preWireTs 1250 add 250.
		if (completionStatus != null) {
			final long preWireTs = packet.getOutTs();
			completionStatus.getCompletionEvent().setPreWireTs(preWireTs);
			if (s2w != null && postSerializeTs>0 && preWireTs>0) s2w.add(preWireTs - postSerializeTs);
		}
	}


	/**
	 * Called on the sender thread after a slot is published; as in sending, a failing member is
	 * scheduled to fail and the loop goes on.
	 */
	private final void flushMemberList(MemberList memberList) {
		for (int i = 0; i < memberList.memberCount; i++) {
			try {
				memberList.members[i].flush();
			} catch (EStoreReplicatorMemberLinkException e) {
				tracer.log(replicator.getTracePrefix() + "failure in flushing member [cause=" + (e.getMessage() != null ? e.getMessage() : e.toString()) + "] (member '" + memberList.members[i].getName() + "'). failing member...", Tracer.Level.SEVERE);
				scheduleMemberFail(memberList.members[i]);
			}
		}
	}

	/**
	 * Runs on the reader thread; any error left over, including rethrown ones, reaches
	 * onFatalError.
	 */
	private final void onPacket(ILnkPeerEndpoint pep, PktPacket packet) {
		try {
			if (pep.getAttachment() != null) {
				try {
					// Packets from a link with an attached member go to that member, inline or
					// through the dispatch ring.
					if (detachedDispatcher != null) {
						publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberPacket, packet, (StoreReplicatorMember) pep.getAttachment());
					} else {
						dispatchHandleMemberPacket((StoreReplicatorMember) pep.getAttachment(), packet);
					}
				} catch (ClassCastException e) {
					throw new InternalError("Link attachment is not a store member object!");
				} catch (Exception e) {
					tracer.log(replicator.getTracePrefix() + "failure in processing inbound packet [" + e.toString() + "].", Tracer.Level.WARNING);
					throw e;
				}
			} else if (packet.getBody().getType() == 756) { // member connect packet
				try {
					replicator.handleMemberConnect(pep, packet);
				} catch (Exception e) {
					tracer.log(replicator.getTracePrefix() + "failure in scheduling member connect [" + e.toString() + "]. Closing link...", Tracer.Level.WARNING);
					closeLink(pep);
					throw e;
				}
			} else {
				// Any other first packet closes the link without a fatal failure.
				tracer.log(replicator.getTracePrefix() + "invalid packet <exp='" + PktFactory.getInstance().getPacketTypeNameFromId(756) + "', actual='" + PktFactory.getInstance().getPacketTypeNameFromId(packet.getBody().getType()) + "'>. Closing link...", Tracer.Level.WARNING);
				closeLink(pep);
			}
		} catch (Throwable e) {
			onFatalError(e);
		}
	}

	/**
	 * Runs on the reader thread when a link fails.
	 */
	private final void onLinkFailure(final ILnkPeerEndpoint pep, final Exception cause) {
		StoreReplicatorMember member = (StoreReplicatorMember) pep.getAttachment();
		if (member != null) {
			try {
				// A graceful close and a failure differ only in log level; both schedule the
				// member to fail.
				if (cause.getCause() instanceof EEmxNwLnkClosedGracefullyException) {
					tracer.log(replicator.getTracePrefix() + "member '" + member.getName() + "' closed its link.", Tracer.Level.VERBOSE);
				} else {
					tracer.log(replicator.getTracePrefix() + "member '" + member.getName() + "' link has failed [" + (cause.getMessage() != null ? cause.getMessage() : cause.toString()) + "]. failing member...", Tracer.Level.WARNING);
				}
				scheduleMemberFail(member);
			} catch (ClassCastException e) {
				throw new InternalError("Link attachment is not a store member object!");
			} catch (Exception e) {
				tracer.log(replicator.getTracePrefix() + "failure in processing entity down event [" + e.toString() + "]. Closing link...", Tracer.Level.WARNING);
				closeLink(pep);
			}
		} else {
			// A link that never got a member attached is simply closed.
			if (tracer.debug) tracer.log(replicator.getTracePrefix() + "an unattached link has failed [" + cause.toString() + ". Closing link...", Tracer.Level.DEBUG);
			closeLink(pep);
		}
	}


	@Override
	public final void onEvent(
		IEmxDispatcher dispatcher,
		ILnkEndpoint ep,
		int type,
		Object data
	) {
		switch (type) {
		case 5: // packet received
			onPacket((ILnkPeerEndpoint) ep, (PktPacket) data);
			break;
		case 8: // link failed
			onLinkFailure((ILnkPeerEndpoint) ep, (Exception) data);
			break;
		// Event types other than packet received and link failed are ignored.
		default:
			break;
		}
	}

	/**
	 * Reports a running sender thread, so this is false before open and after close even when
	 * detached send is configured.
	 */
	final boolean isDetachedSend() {
		return detachedSender != null;
	}

	/**
	 * -1 when no sender thread exists; the dispatch getters below follow the same rule.
	 */
	final int getDetachedSendDisruptorCapacity() {
		return detachedSender != null ? detachedSendRingBuffer.getBufferSize() : -1;
	}

	final int getDetachedSendDisruptorRemaining() {
		return detachedSender != null ? (int)detachedSendRingBuffer.remainingCapacity() : -1;
	}

	final String getDetachedSendDisruptorClaimStrategy() {
		return detachedSendClaimStrategyStr;
	}
	
	final String getDetachedSendDisruptorWaitStrategy() {
		return detachedSendWaitStrategyStr;
	}

	final boolean isDetachedDispatch() {
		return detachedDispatcher != null;
	}
	
	final int getDetachedDispatchDisruptorCapacity() {
		return detachedDispatcher != null ? detachedDispatchRingBuffer.getBufferSize() : -1;
	}

	final int getDetachedDispatchDisruptorRemaining() {
		return detachedDispatcher != null ? (int)detachedDispatchRingBuffer.remainingCapacity() : -1;
	}

	final String getDetachedDispatchDisruptorClaimStrategy() {
		return detachedDispatchClaimStrategyStr;
	}
	
	final String getDetachedDispatchDisruptorWaitStrategy() {
		return detachedDispatchWaitStrategyStr;
	}

	final State getState() {
		return state;
	}
	
	/**
	 * Allowed only once, from Init; a second call throws the state exception.
	 */
	final void open() {
		if (tracer.debug) {
			tracer.log(replicator.getTracePrefix() + "opening event multpliexer...", Tracer.Level.DEBUG);
		}

		if (state == State.Init) {
			// Disruptors start before the reader so the detached thread fields are set before any
			// action can check them.
			if (detachedSendDisruptor != null) {
				detachedSendDisruptor.start();
			}
			if (detachedDispatchDisruptor != null) {
				detachedDispatchDisruptor.start();
			}
			linkReader.start();
			// Waits until the reader has claimed the dispatcher; interrupts are ignored and the
			// flag is rechecked after every wakeup.
			synchronized (linkReader.startCoordinator) {
				while (!linkReader.startCoordinator.isStarted) {
					try { linkReader.startCoordinator.wait(); } catch (InterruptedException e) {}
				}
			}
			state = State.Open;
		} else {
			throw(prepareStateValidationErrorException());
		}
	}
	
	/**
	 * The thread on which dispatchHandle methods run; onFatalError compares against it.
	 */
	final Thread getDispatcherThread() {
		return detachedDispatcher != null ? detachedDispatcher : linkReader;		
	}

	/**
	 * A link without a container is given this one; a link already bound to another container is
	 * an internal error.
	 */
	final void addReplicatorLink(ILnkPeerEndpoint pep) throws Exception {
		if (state == State.Open) {
			if (pep.getContainer() == null) {
				pep.setContainer(this);
			}
			if (pep.getContainer() != this) {
				throw new InternalError("wrong container attached to link!");
			}
			// The link is attached by LinkAddAction on the reader thread.
			actionExecutor.invoke(getReader(), linkAddAction, pep, 1);
		} else {
			throw(prepareStateValidationErrorException());
		}
	}

	/**
	 * Like the schedule methods below, only queues an action on the reader thread and throws the
	 * state exception unless Open.
	 */
	final void scheduleEntityUp(IDiscoveryEntity entity) throws Exception {
		if (state == State.Open) {
			actionExecutor.invoke(getReader(), entityUpAction, entity, 0);
		} else {
			throw(prepareStateValidationErrorException());
		}
	}

	final void scheduleMemberTableOpenWaitCompletion(int memberTableOpenWaitTime) throws Exception {
		if (state == State.Open) {
			actionExecutor.invoke(getReader(), scheduleMemberTableOpenWaitCompletionAlarmAction, memberTableOpenWaitTime, 0);
		} else {
			throw(prepareStateValidationErrorException());
		}
	}

	final void unscheduleMemberTableOpenWaitCompletion() throws Exception {
		if (state == State.Open) {
			actionExecutor.invoke(getReader(), unscheduleMemberTableOpenWaitCompletionAlarmAction, null, 0);
		} else {
			throw(prepareStateValidationErrorException());
		}
	}

	final void scheduleMemberHandshakeStartReady(IStoreMember member) throws Exception {
		if (state == State.Open) {
			actionExecutor.invoke(getReader(), memberHandshakeStartReadyAction, member, 0);
		} else {
			throw(prepareStateValidationErrorException());
		}
	}
	
	final void scheduleMemberInitReady(IStoreMember member) throws Exception {
		if (state == State.Open) {
			actionExecutor.invoke(getReader(), memberInitReadyAction, member, 0);
		} else {
			throw(prepareStateValidationErrorException());
		}
	}

	final void scheduleEntityDown(IDiscoveryEntity entity) throws Exception {
		if (state == State.Open) {
			actionExecutor.invoke(getReader(), entityDownAction, entity, 0);
		} else {
			throw(prepareStateValidationErrorException());
		}
	}

	/**
	 * Callable from the reader or sender thread; the member is marked failing before the action is
	 * queued, and any failure to queue becomes an InternalError.
	 */
	final void scheduleMemberFail(StoreReplicatorMember member) {
		if (state == State.Open) {
			try {
				member.setFailing();
				actionExecutor.invoke(getReader(), memberFailAction, member, 0);
				return;
			} catch (Exception e) {}
			throw new InternalError("failed to schedule member fail in link container reader thread");
		} else {
			throw(prepareStateValidationErrorException());
		}
	}

	/**
	 * The flag is set before queueing, so dispatch of other events stops at once.
	 */
	final void scheduleFail(Exception cause) {
		if (state == State.Open) {
			try {
				failScheduled = true;
				actionExecutor.invoke(getReader(), failAction, cause, 0);
				return;
			} catch (Exception e) {}
			throw new InternalError("failed to schedule fail in link container reader thread");
		} else {
			throw(prepareStateValidationErrorException());
		}
	}

	/**
	 * In detached mode, claims the next send ring slot, waiting while the ring is full, and
	 * returns its list; the caller must then call sendCommitEntry with that list to publish it,
	 * because the sender cannot pass an unpublished sequence. In attached mode, returns the one
	 * shared list as it is, without clearing memberCount.
	 */
	final MemberList getFreshReplicationMemberList() {
		if (detachedSender != null) {
			final long sequence = detachedSendRingBuffer.next();
			final DetachedSendCarrierEvent carrierEvent = detachedSendRingBuffer.get(sequence);
			carrierEvent.sequence = sequence;
			return carrierEvent.memberList;
		} else {
			return attachedSendMemberList;
		}
	}
	
	/**
	 * Flags are nonzero only for a commit end: 8 when the list belongs to a ring slot, 16 for the
	 * attached list, and 0 for any other entry.
	 */
	final void sendCommitEntry(StoreCommitEntry commitEntry, MemberList memberList, StoreCommitCompletionStatus completionStatus, long postSerializeTs, Stats.LatencyManager s2w) {
		int flushFlags = 0;
		if (commitEntry.commitEnd) {
			if (memberList.carrierEvent != null) {
				flushFlags = 8;
			} else {
				flushFlags = 16;		
			}
		}
		sendCommitEntryCore(commitEntry.serializedObject, memberList, completionStatus, commitEntry.commitEnd, postSerializeTs, s2w, flushFlags);
		// Publishing the slot after sending hands its members to the sender thread for flushing.
		if (memberList.carrierEvent != null) {
			if (captureStoreLatencyStats) memberList.carrierEvent.publishTs = UtlTime.now();
			detachedSendRingBuffer.publish(memberList.carrierEvent.sequence);						
		}
	}

	/**
	 * Close failures are only logged.
	 */
	final void closeLink(ILnkPeerEndpoint pep) {
		try {
			pep.close((short) -1);
		} catch (Exception e) {
			tracer.log(replicator.getTracePrefix() + "failed to close link after packet processing failure [" + e.toString() + "].", Tracer.Level.WARNING);
		}
	}


	/**
	 * Does nothing when the state is Init and only logs when Closed; from Open it shuts down,
	 * returning once the reader thread has ended, unless called from the reader thread itself.
	 */
	final void close(Boolean dispatchMemberDownEvents) {
		if (tracer.debug) tracer.log(replicator.getTracePrefix() + "closing event multiplexer...", Tracer.Level.DEBUG);

		if (state != State.Closed) {
			if (state == State.Open) {
				try {
					if (closeInitiated.compareAndSet(false, true)) {
						// Halt the detached dispatcher and sender threads before closing the reader
						if (detachedDispatchDisruptor != null) {
							if (tracer.debug) tracer.log(replicator.getTracePrefix() +  "shutting down the detached dispatcher thread...", Tracer.Level.DEBUG);
							if (detachedDispatcher != null) {
								// halt then join(500) repeats until the thread has ended;
								// interrupts are ignored.
								while (detachedDispatcher.isAlive()) {
									try {
										detachedDispatchDisruptor.halt();
										detachedDispatcher.join(500);
									} catch (InterruptedException e) {
									}
								}
								UtlThread.deregister(detachedDispatcher);
								// Nulling the field makes later actions, including CloseAction,
								// handle events inline on the reader thread.
								detachedDispatcher = null;
							}
						}
						if (detachedSendDisruptor != null) {
							if (tracer.debug) tracer.log(replicator.getTracePrefix() +  "shutting down the detached sender thread...", Tracer.Level.DEBUG);
							if (detachedSender != null) {
								while (detachedSender.isAlive()) {
									try {
										detachedSendDisruptor.halt();
										detachedSender.join(500);
									} catch (InterruptedException e) {
									}
								}
								UtlThread.deregister(detachedSender);
								detachedSender = null;
							}
						}

						// Queued last, after both detached threads are gone; it sets the state to
						// Closed and stops the reader.
						actionExecutor.invoke(getReader(), closeAction, dispatchMemberDownEvents, 1);
					}

					// The reader thread cannot join itself, so the wait is skipped there; callers
					// that lost the compare-and-set still wait here for the reader to end.
					if (Thread.currentThread() != getReader().getOwner()) {
						while (true) {
							try {
								linkReader.join();
								break;
							} catch (InterruptedException e) {}
						}
					}
				} catch (Exception e) {
					// Any failure during shutdown becomes an InternalError carrying the original
					// cause.
					InternalError error = new InternalError("Failure encountered while shutting down ODS event link container reader thread [" + e.toString() + "]...");
					error.initCause(e);
					throw error;
				}
			}
		} else {
			if (tracer.debug) tracer.log(replicator.getTracePrefix() + "already closed.", Tracer.Level.DEBUG);
		}
	}
}
