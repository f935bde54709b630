package com.prilavia.ods.impl;

import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.ClaimStrategy;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.Sequence;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.SingleThreadedClaimStrategy;
import com.lmax.disruptor.WaitStrategy;
import com.prilavia.ci.XRuntime;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.emx.EEmxException;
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
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

/**
 * Responsible for reading inbound packets from all attached links and
 * also scheduling replication events replay.
 * 
 */
@SuppressWarnings("unchecked")
final class StoreReplicatorEventMultiplexer extends LnkSTRRunnableContainer implements ILnkEventHandler {

    // Core members
    private final StoreReplicator replicator;
    private final StoreReplicatorStats stats;
    private final LinkReader linkReader;
    private final long linkReaderAffinityMask;
    private final EmxActionExecutor<Object, Object> actionExecutor;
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
    private final MemberList attachedSendMemberList;

    private final boolean captureStoreLatencyStats;

    private IEmxAlarmEvent memberTableOpenWaitCompletionAlarmEvent;

    private String detachedSendClaimStrategyStr;
    private String detachedSendWaitStrategyStr;
    private RingBuffer<DetachedSendCarrierEvent> detachedSendRingBuffer;
    private SequenceBarrier detachedSendSequenceBarrier;
    private DetachedSendCarrierEventProcessor detachedSendProcessor;
    private BatchEventProcessor<DetachedSendCarrierEvent> detachedSendBatchProcessor;
    private Thread detachedSender;

    private String detachedDispatchClaimStrategyStr;
    private String detachedDispatchWaitStrategyStr;
    private RingBuffer<DetachedDispatchCarrierEvent> detachedDispatchRingBuffer;
    private SequenceBarrier detachedDispatchSequenceBarrier;
    private DetachedDispatchCarrierEventProcessor detachedDispatchProcessor;
    private BatchEventProcessor<DetachedDispatchCarrierEvent> detachedDispatchBatchProcessor;
    private Thread detachedDispatcher;

    private volatile State state;
    private volatile boolean failScheduled;

    enum State {
        Init, Open, Closed
    };

    /**
     * Event multiplexer state validation error exception generator method
     * 
     * @return - Validation error exception
     */
    private final IllegalStateException prepareStateValidationErrorException() {
        switch(state) {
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
     * Fatal processing exception handler. Invoked whenever a fatal exception is caught on one of the processing threads
     * 
     * @param cause - The throwable causing the error
     */
    private final void onFatalError(final Throwable cause) {
        StringBuilder sb = new StringBuilder();
        sb.append(replicator.getTracePrefix() + " Store replicator event multiplexer encountered fatal exception ' [" + cause.toString() + "]").append("\n");
        sb.append("Stack Trace:").append("\n");
        sb.append(UtlThrowable.prepareStackTrace(cause));
        sb.append("Shutting down store...").append("\n");
        tracer.log(sb.toString(), Tracer.Level.SEVERE);
        // The cause is wrapped only when it is not already an OdsFatalException. This avoids
        // double wrapping.
        final OdsFatalException e = cause instanceof OdsFatalException ? (OdsFatalException)cause : new OdsFatalException(cause);
        // Only the current dispatcher thread may call handleFailure directly. Any other thread,
        // such as the link reader in detached dispatch mode or the sender, routes the failure
        // through scheduleFail. This keeps replicator failure handling on the dispatcher thread.
        if (Thread.currentThread() == getDispatcherThread()) {
            replicator.handleFailure(e);
        } else {
            scheduleFail(e);
        }
    }

    /**
     * Publishes a carrier event to the detached dispatcher
     * 
     * @param eventType - The event type to publish
     * @param eventData - Optional data to be associated with it
     * @param packetMember - The optional member associated with a packet associated with this event
     */
    private final void publishToDetachedDispatcher(final DetachedDispatchCarrierEventType eventType, final Object eventData, final StoreReplicatorMember packetMember) {
        // next() claims a slot and may block when all dispatcherQueueDepth slots are unconsumed.
        // SingleThreadedClaimStrategy means only one thread may publish here, and the callers do
        // so from the link reader thread.
        final long sequence = detachedDispatchRingBuffer.next();
        final DetachedDispatchCarrierEvent carrierEvent = detachedDispatchRingBuffer.get(sequence);
        carrierEvent.type = eventType;
        carrierEvent.data = eventData;
        carrierEvent.packetMember = packetMember;
        // The timestamp is left at 0 when capture is off. The processor records ddo2p only for a
        // value greater than 0.
        if (captureStoreLatencyStats) {
            carrierEvent.publishTs = UtlTime.now();
        }
        // The slot becomes visible to the dispatcher only after all of its fields are written.
        detachedDispatchRingBuffer.publish(sequence);
    }

    /***
     * EmxAction implementation invoked on link add request
     */
    private final class LinkAddAction implements IEmxAction<Object, Object> {
        public final Object execute(IEmxDispatcher dispatcher, Object data) throws Exception {

            // Check replicator state
            final StoreReplicator.State replicatorState = replicator.getState();
            // Links can be added only while the replicator is INIT or NORMAL. Any other state
            // rejects the add, and FAILED gets its own message.
            switch(replicatorState) {
                case INIT:
                case NORMAL:
                    break;
                case FAILED:
                    throw new IllegalStateException("store replicator has failed");
                default:
                    throw new Exception("store replicator state=" + replicatorState);
            }

            final ILnkPeerEndpoint pep = (ILnkPeerEndpoint)data;
            final StoreReplicatorMember member = (StoreReplicatorMember)pep.getAttachment();
            // The member is joined to this multiplexer as the event handler before it is opened
            // and read. That way no inbound event can arrive without a handler.
            pep.join((short)-1, StoreReplicatorEventMultiplexer.this);
            // A link without an attachment is one whose member is not yet known. It is read
            // anyway, and onPacket accepts only connect packets on it.
            if (member != null) {
                member.open(true);
            }
            startRead(pep);
            return null;
        }
    }

    /** EmxAction executed when an entity is up */
    private final class EntityUpAction implements IEmxAction<Object, Object> {
        public final Object execute(IEmxDispatcher dispatcher, Object data) throws Exception {
            // The same pattern applies in every action below. With detached dispatch the event is
            // queued for the dispatcher thread; otherwise it is handled inline on the link reader
            // thread, which is the dispatcher thread in that mode.
            if (detachedDispatcher != null) {
                publishToDetachedDispatcher(DetachedDispatchCarrierEventType.EntityUp, data, null);
            } else {
                dispatchHandleEntityUp((IDiscoveryEntity)data);
            }
            return null;
        }
    }

    /** EmxAction executed to schedule the member table open wait completion behavior */
    private final class ScheduleMemberTableOpenWaitCompletionAlarmAction implements IEmxAction<Object, Object> {
        public final Object execute(IEmxDispatcher dispatcher, Object data) throws Exception {
            // At most one open wait alarm is pending. A second schedule request is ignored while
            // one is outstanding. The data is the delay taken from
            // scheduleMemberTableOpenWaitCompletion.
            if (memberTableOpenWaitCompletionAlarmEvent == null) {
                dispatcher.schedAlarmEv(memberTableOpenWaitCompletionAlarmEvent =
                    EmxFactory.getInstance().createAlarmEvent(EmxFactory.EmxImpl.DEFAULT, memberTableOpenWaitCompletionAlarmEventHandler, (Integer)data));
            }
            return null;
        }
    }

    /** event handler invoked when the member table open wait alarm fires */
    private final class MemberTableOpenWaitCompletionAlarmEventHandler implements IEmxEventHandler {
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // The field is cleared first, so an unschedule request after the alarm has fired does
            // not try to remove an alarm that is already spent.
            memberTableOpenWaitCompletionAlarmEvent = null;
            if (detachedDispatcher != null) {
                publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberTableOpenWaitCompletion, null, null);
            } else {
                dispatchHandleMemberTableOpenWaitCompletion();
            }
            // Returning false keeps the alarm from being treated as handled for re-arming. The
            // alarm fires once.
            return false;
        }
    }

    /** EmxAction invoked when the member table open wait completion alarm needs to be unscheduled */
    private final class UnscheduleMemberTableOpenWaitCompletionAlarmAction implements IEmxAction<Object, Object> {
        public final Object execute(IEmxDispatcher dispatcher, Object data) throws Exception {
            if (memberTableOpenWaitCompletionAlarmEvent != null) {
                dispatcher.unschedAlarmEv(memberTableOpenWaitCompletionAlarmEvent);
                memberTableOpenWaitCompletionAlarmEvent = null;
            }
            return null;
        }
    }

    /** EmxAction executed when a member is ready to start handshake */
    private final class MemberHandshakeStartReadyAction implements IEmxAction<Object, Object> {
        public final Object execute(IEmxDispatcher dispatcher, Object data) throws Exception {
            if (detachedDispatcher != null) {
                publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberHandshakeStartReady, data, null);
            } else {
                dispatchHandleMemberHandshakeStartReady((IStoreMember)data);
            }
            return null;
        }
    }

    /** EmxActionexecuted when a member has been initialized locally and is ready to apply traffic */
    private final class MemberInitReadyAction implements IEmxAction<Object, Object> {
        public final Object execute(IEmxDispatcher dispatcher, Object data) throws Exception {
            if (detachedDispatcher != null) {
                publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberInitReady, data, null);
            } else {
                dispatchHandleMemberInitReady((IStoreMember)data);
            }
            return null;
        }
    }

    /** EmxActionexecuted when an entity is down */
    private final class EntityDownAction implements IEmxAction<Object, Object> {
        public final Object execute(IEmxDispatcher dispatcher, Object data) throws Exception {
            if (detachedDispatcher != null) {
                publishToDetachedDispatcher(DetachedDispatchCarrierEventType.EntityDown, data, null);
            } else {
                dispatchHandleEntityDown((IDiscoveryEntity)data);
            }
            return null;
        }
    }

    /** EmxAction executed when a member fails */
    private final class MemberFailAction implements IEmxAction<Object, Object> {
        public final Object execute(IEmxDispatcher dispatcher, Object data) throws Exception {
            if (detachedDispatcher != null) {
                publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberFail, data, null);
            } else {
                dispatchHandleMemberFail((StoreReplicatorMember)data);
            }
            return null;
        }
    }

    /** EmxAction executed when the replicator fails */
    private final class FailAction implements IEmxAction<Object, Object> {
        public final Object execute(IEmxDispatcher dispatcher, Object data) throws Exception {
            if (detachedDispatcher != null) {
                publishToDetachedDispatcher(DetachedDispatchCarrierEventType.Fail, data, null);
            } else {
                dispatchHandleFail((Exception)data);
            }
            return null;
        }
    }

    /** EmxAction executed to close the event multiplexer */
    private final class CloseAction implements IEmxAction<Object, Object> {
        public final Object execute(IEmxDispatcher dispatcher, Object data) throws Exception {
            // A failure in the replicator close handler is logged and ignored, so the reader is
            // still shut down and the state still becomes Closed.
            try {
                replicator.handleClose((Boolean)data);
            } catch (Throwable t) {
                final StringBuilder sb = new StringBuilder();
                sb.append(replicator.getTracePrefix() + " Store replicator close handler faulter with error ' [" + t.toString() + "]").append("\n");
                sb.append("Stack Trace:").append("\n");
                sb.append(UtlThrowable.prepareStackTrace(t));
                sb.append("Ignoring...").append("\n");
                tracer.log(sb.toString(), Tracer.Level.WARNING);
            }

            try {
                if (tracer.debug) {
                    tracer.log(replicator.getTracePrefix() + " Shutting down the link container reader thread...", Tracer.Level.DEBUG);
                }
                ((LinkReader)getReader().getOwner()).shutdown();
            } finally {
                // Closed is set in a finally block. After this, every dispatchHandle method drops
                // its event even if the shutdown failed.
                state = State.Closed;
            }
            return null;
        }
    }

    /** List of members to replicate to, optionally bound to a detached send carrier event */
    final class MemberList {
        MemberList(final DetachedSendCarrierEvent carrierEvent) {
            this.carrierEvent = carrierEvent;
        }
        private final DetachedSendCarrierEvent carrierEvent;
        /**
         * The capacity is fixed at 255 members, and no code here checks memberCount against it.
         * Whoever fills the list must stay within that size.
         */
        final StoreReplicatorMember members[] = new StoreReplicatorMember[255];
        int memberCount;

        final void reset() {
            memberCount = 0;
        }
    }

    private enum DetachedDispatchCarrierEventType {
        EntityUp, MemberTableOpenWaitCompletion, MemberHandshakeStartReady, MemberInitReady, MemberPacket, MemberFail, EntityDown, Fail
    }

    /** Implementation of the detached dispatch disruptor event used to publish inbound events */
    private final class DetachedDispatchCarrierEvent {
        private DetachedDispatchCarrierEventType type;
        private Object data;
        private StoreReplicatorMember packetMember;
        private long publishTs;

        /**
         * type and packetMember are not cleared. Every publish overwrites them, but data is nulled
         * so the slot does not keep the packet or entity reachable.
         */
        final void reset() {
            publishTs = 0L;
            data = null;
        }
    }

    /** Implementation of the detached dispatch disruptor event processor */
    private final class DetachedDispatchCarrierEventProcessor implements EventHandler<DetachedDispatchCarrierEvent> {
        @Override
        public final void onEvent(final DetachedDispatchCarrierEvent event, final long sequence, final boolean endOfBatch) throws Exception {
            try {
                // Latency is only measured for events published with capture on. A reset slot has
                // publishTs 0.
                if (event.publishTs > 0L) {
                    stats.ddo2p.add(UtlTime.now() - event.publishTs);
                }
                switch(event.type) {
                    case EntityUp:
                        dispatchHandleEntityUp((IDiscoveryEntity)event.data);
                        break;
                    case MemberTableOpenWaitCompletion:
                        dispatchHandleMemberTableOpenWaitCompletion();
                        break;
                    case MemberHandshakeStartReady:
                        dispatchHandleMemberHandshakeStartReady((IStoreMember)event.data);
                        break;
                    case MemberInitReady:
                        dispatchHandleMemberInitReady((IStoreMember)event.data);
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
                // Reset runs even after a failure, so the reused slot never keeps stale data or a
                // stale timestamp.
                event.reset();
            }
        }
    }

    /** Implementation of the detached send disruptor event used to publish member list flushes */
    private final class DetachedSendCarrierEvent {
        private final MemberList memberList = new MemberList(this);
        private long sequence;
        private long publishTs;

        /**
         * Resetting empties the member list for the next claim of this slot. The member references
         * themselves stay in the array until they are overwritten.
         */
        final void reset() {
            this.publishTs = 0L;
            this.memberList.reset();
        }
    }

    /** Implementation of the detached send disruptor event processor */
    private final class DetachedSendCarrierEventProcessor implements EventHandler<DetachedSendCarrierEvent> {
        @Override
        public final void onEvent(final DetachedSendCarrierEvent event, final long sequence, final boolean endOfBatch) throws Exception {
            try {
                if (event.publishTs > 0L) {
                    stats.dso2p.add(UtlTime.now() - event.publishTs);
                }
                // Flushing happens on the sender thread. Sends were done earlier on the publishing
                // thread with deferred flush flag 8.
                flushMemberList(event.memberList);
            } catch (Throwable e) {
                onFatalError(e);
            } finally {
                event.reset();
            }
        }
    }

    /**
     * Link reader class - performs link reading
     */
    private final class LinkReader extends Thread implements ILnkContainerRunCompletionChecker {

        // Start coordination object
        private final class StartCoordinator {
            boolean isStarted = false;
        }

        private final StartCoordinator startCoordinator = new StartCoordinator();

        // Stopped state
        private boolean stopped;

        LinkReader() {
            setName(getReader().getName());
            setDaemon(true);
        }

        /**
         * Stops the link reader
         */
        final void shutdown() {
            // This field is not volatile. isDone is called on the reader thread after CloseAction
            // writes the field on that same thread.
            stopped = true;
        }

        @Override
        public final void run() {
            try {
                // Set the thread affinity mask
                UtlThread.setCPUAffinityMask(linkReaderAffinityMask);

                // Set the reader owner
                getReader().setOwner(1);

                // Set started
                synchronized(startCoordinator) {
                    startCoordinator.isStarted = true;
                    startCoordinator.notify();
                }

                // Run the link container
                for (;;) {
                    // A fatal error in the link container loop is reported, and then the loop is
                    // run again. Only a normal return, after isDone becomes true, ends it.
                    try {
                        StoreReplicatorEventMultiplexer.super.run(-1, this);
                        break;
                    } catch (Throwable t) {
                        onFatalError(t);
                    }
                }

                if (tracer.debug) {
                    tracer.log(replicator.getTracePrefix() + " Link container reader thread done.", Tracer.Level.DEBUG);
                }

                // Unschedule timer events
                if (memberTableOpenWaitCompletionAlarmEvent != null) {
                    getReader().unschedAlarmEv(memberTableOpenWaitCompletionAlarmEvent);
                }

                // Close the reader
                if (tracer.debug) {
                    tracer.log(replicator.getTracePrefix() + " Closing link container reader dispatcher...", Tracer.Level.DEBUG);
                }
                try {
                    getReader().close(true);
                } catch (Exception e) {
                    tracer.log(replicator.getTracePrefix() + " Failed to close link container reader dispatcher [" + e.toString() + "].", Tracer.Level.WARNING);
                }
            } finally {
                // The container is removed from the registry even if the run failed, so its name
                // can be registered again.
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
     * Constructor
     * 
     * @param replicator - The replicator that we are attached to
     * @throws Exception on failure
     */
    StoreReplicatorEventMultiplexer(final StoreReplicator replicator) throws Exception {
        // The container name includes the store and member names, which makes it unique per
        // replicator member. LinkReader reuses it as its thread name.
        super(OdsConfig.getConfig(), "X-ODS-StoreReplicatorLinkReader-" + replicator.getStoreName() + "-" + replicator.getMemberName(), null, 0);
        this.replicator = replicator;
        this.stats = replicator.getStats();
        this.captureStoreLatencyStats = replicator.getBinding().captureStoreLatencyStats;

        // Create the reader dispatcher.
        try {
            setReader(EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, getName(), IEmxDispatcher.Params.create(false, true)));
        } catch (EEmxException e) {
            throw new OdsException("Failed to create link link container reader dispatcher [" + e.toString() + "]");
        }

        // Init reader thread
        linkReader = new LinkReader();

        // A mask of 0 is passed on as parsed. The detached threads below treat 0 as meaning the
        // default affinity.
        linkReaderAffinityMask = UtlThread.parseAffinityMask(replicator.getDescriptor().getProperty("linkReaderCpuAffinityMask", "0"));

        // Create EMX actions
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

        // Init objects
        attachedSendMemberList = new MemberList(null);

        final boolean detachedSend;
        try {
            // Boolean.parseBoolean never throws; any value other than "true" (case ignored) gives
            // false. The catch only covers a failure in getProperty.
            detachedSend = Boolean.parseBoolean(replicator.getDescriptor().getProperty("detachedSend", "false"));
        } catch (Exception e) {
            tracer.log(replicator.getTracePrefix() + " failed to parse 'detachedSend' configuration parameter from descriptor [" + e.toString() + "].", Tracer.Level.SEVERE);
            throw new OdsException(e);
        }
        if (detachedSend) {

            final long detachedSenderCpuAffinityMask = UtlThread.parseAffinityMask(replicator.getDescriptor().getProperty("senderCpuAffinityMask", "0"));

            int queueDepth;
            try {
                // A non-numeric depth fails the constructor. Depending on the disruptor version, a
                // depth that is not a power of two may be rejected by the ring buffer.
                queueDepth = Integer.parseInt(replicator.getDescriptor().getProperty("senderQueueDepth", "1024"));
            } catch (Exception e) {
                tracer.log(replicator.getTracePrefix() + " failed to parse 'senderQueueDepth' configuration parameter from descriptor [" + e.toString() + "].", Tracer.Level.SEVERE);
                throw new OdsException(e);
            }
            final ClaimStrategy claimStrategy = new SingleThreadedClaimStrategy(queueDepth);
            detachedSendClaimStrategyStr = claimStrategy.getClass().getSimpleName();
            final WaitStrategy waitStrategy = XRuntime.createWaitStrategy(replicator.getDescriptor().getProperty("senderQueueWaitStrategy", "Blocking"), true);
            detachedSendWaitStrategyStr = waitStrategy.getClass().getSimpleName();
            detachedSendProcessor = new DetachedSendCarrierEventProcessor();
            detachedSendRingBuffer = new RingBuffer<StoreReplicatorEventMultiplexer.DetachedSendCarrierEvent>(new EventFactory<StoreReplicatorEventMultiplexer.DetachedSendCarrierEvent>() {
                @Override
                public DetachedSendCarrierEvent newInstance() {
                    return new DetachedSendCarrierEvent();
                }
            }, claimStrategy, waitStrategy);
            // An empty barrier means the processor waits only on the producer cursor, since it has
            // no upstream consumers.
            detachedSendSequenceBarrier = detachedSendRingBuffer.newBarrier(new Sequence[] {});
            detachedSendBatchProcessor = new BatchEventProcessor<StoreReplicatorEventMultiplexer.DetachedSendCarrierEvent>(detachedSendRingBuffer, detachedSendSequenceBarrier, detachedSendProcessor);
            // Gating on the processor sequence stops the producer from wrapping past slots the
            // sender has not yet flushed.
            detachedSendRingBuffer.setGatingSequences(new Sequence[] {
                detachedSendBatchProcessor.getSequence()
            });
            detachedSender = new Thread(detachedSendBatchProcessor) {
                public final void run() {
                    // A 0 mask means no affinity was configured, so the thread falls back to the
                    // default mask instead of pinning.
                    if (detachedSenderCpuAffinityMask != 0L) {
                        UtlThread.setCPUAffinityMask(detachedSenderCpuAffinityMask);
                    } else {
                        UtlThread.setDefaultCPUAffinityMask();
                    }
                    super.run();
                }
            };
            detachedSender.setName("X-ODS-StoreReplicatorSender-" + replicator.getStoreName() + "-" + replicator.getMemberName());
            detachedSender.setDaemon(true);
        } else {
            detachedSendClaimStrategyStr = "N/A";
            detachedSendWaitStrategyStr = "N/A";
        }

        final boolean detachedDispatch;
        try {
            detachedDispatch = Boolean.parseBoolean(replicator.getDescriptor().getProperty("detachedDispatch", "false"));
        } catch (Exception e) {
            tracer.log(replicator.getTracePrefix() + " failed to parse 'detachedDispatch' configuration parameter from descriptor [" + e.toString() + "].", Tracer.Level.SEVERE);
            throw new OdsException(e);
        }
        if (detachedDispatch) {

            final long detachedDispatcherCpuAffinityMask = UtlThread.parseAffinityMask(replicator.getDescriptor().getProperty("dispatcherCpuAffinityMask", "0"));

            int queueDepth;
            try {
                queueDepth = Integer.parseInt(replicator.getDescriptor().getProperty("dispatcherQueueDepth", "1024"));
            } catch (Exception e) {
                tracer.log(
                    replicator.getTracePrefix() + " failed to parse 'dispatcherQueueDepth' configuration parameter from descriptor [" + e.toString() + "].", Tracer.Level.SEVERE);
                throw new OdsException(e);
            }
            final ClaimStrategy claimStrategy = new SingleThreadedClaimStrategy(queueDepth);
            detachedDispatchClaimStrategyStr = claimStrategy.getClass().getSimpleName();
            final WaitStrategy waitStrategy = XRuntime.createWaitStrategy(replicator.getDescriptor().getProperty("dispatcherQueueWaitStrategy", "Blocking"), true);
            detachedDispatchWaitStrategyStr = waitStrategy.getClass().getSimpleName();
            detachedDispatchProcessor = new DetachedDispatchCarrierEventProcessor();
            detachedDispatchRingBuffer = new RingBuffer<StoreReplicatorEventMultiplexer.DetachedDispatchCarrierEvent>(new EventFactory<StoreReplicatorEventMultiplexer.DetachedDispatchCarrierEvent>() {
                @Override
                public DetachedDispatchCarrierEvent newInstance() {
                    return new DetachedDispatchCarrierEvent();
                }
            }, claimStrategy, waitStrategy);
            // This is the same wiring as for the sender. The dispatcher is the only consumer, and
            // the producer is gated on its sequence.
            detachedDispatchSequenceBarrier = detachedDispatchRingBuffer.newBarrier(new Sequence[] {});
            detachedDispatchBatchProcessor = new BatchEventProcessor<StoreReplicatorEventMultiplexer.DetachedDispatchCarrierEvent>(detachedDispatchRingBuffer, detachedDispatchSequenceBarrier,
                detachedDispatchProcessor);
            detachedDispatchRingBuffer.setGatingSequences(new Sequence[] {
                detachedDispatchBatchProcessor.getSequence()
            });
            detachedDispatcher = new Thread(detachedDispatchBatchProcessor) {
                public final void run() {
                    if (detachedDispatcherCpuAffinityMask != 0L) {
                        UtlThread.setCPUAffinityMask(detachedDispatcherCpuAffinityMask);
                    } else {
                        UtlThread.setDefaultCPUAffinityMask();
                    }
                    super.run();
                }
            };
            detachedDispatcher.setName("X-ODS-StoreReplicatorDispatcher-" + replicator.getStoreName() + "-" + replicator.getMemberName());
            detachedDispatcher.setDaemon(true);
        } else {
            detachedDispatchClaimStrategyStr = "N/A";
            detachedDispatchWaitStrategyStr = "N/A";
        }

        // Set state
        state = State.Init;

        // Done
        if (tracer.debug) {
            tracer.log(replicator.getTracePrefix() + " Created event multpliexer '" + getName() + "'...", Tracer.Level.DEBUG);
        }
    }

    /** 
     * @return true if multiplexer is in detached send mode  
     */
    final boolean isDetachedSend() {
        return detachedSender != null;
    }

    /**
     *    
     * @return the detached send disruptor capacity 
     */
    final int getDetachedSendDisruptorCapacity() {
        // -1 signals that detached send is off. The ring buffer is only created when the sender
        // thread is created.
        return detachedSender != null ? detachedSendRingBuffer.getBufferSize() : -1;
    }

    /**
     * @return the remaining detached send disruptor capacity 
     */
    final int getDetachedSendDisruptorRemaining() {
        return detachedSender != null ? (int)detachedSendRingBuffer.remainingCapacity() : -1;
    }

    /**
     * 
     * @return the detached send disruptor claim strategy
     */
    final String getDetachedSendDisruptorClaimStrategy() {
        return detachedSendClaimStrategyStr;
    }

    /**
     * 
     * @return the detached send disruptor wait strategy
     */
    final String getDetachedSendDisruptorWaitStrategy() {
        return detachedSendWaitStrategyStr;
    }

    /** 
     * @return true if multiplexer is in detached dispatch mode  
     */
    final boolean isDetachedDispatch() {
        return detachedDispatcher != null;
    }

    /**
     *    
     * @return the detached dispatch disruptor capacity 
     */
    final int getDetachedDispatchDisruptorCapacity() {
        return detachedDispatcher != null ? detachedDispatchRingBuffer.getBufferSize() : -1;
    }

    /**
     * @return the remaining detached dispatch disruptor capacity 
     */
    final int getDetachedDispatchDisruptorRemaining() {
        return detachedDispatcher != null ? (int)detachedDispatchRingBuffer.remainingCapacity() : -1;
    }

    /**
     * 
     * @return the detached dispatch disruptor claim strategy
     */
    final String getDetachedDispatchDisruptorClaimStrategy() {
        return detachedDispatchClaimStrategyStr;
    }

    /**
     * 
     * @return the detached dispatch disruptor wait strategy
     */
    final String getDetachedDispatchDisruptorWaitStrategy() {
        return detachedDispatchWaitStrategyStr;
    }

    /**
     * @return the event multiplexer state
     */
    final State getState() {
        return state;
    }

    /**
     * Opens the event multiplexer
     */
    final void open() {
        if (tracer.debug) {
            tracer.log(replicator.getTracePrefix() + " Opening event multpliexer...", Tracer.Level.DEBUG);
        }
        // Opening is allowed only once, from Init. The start order is sender, then dispatcher,
        // then reader, so that consumers run before the reader can publish to them.
        if (state == State.Init) {
            if (detachedSender != null) {
                detachedSender.start();
                try {
                    // This fixed pause lets the thread begin running and is not a handshake. An
                    // interrupt is swallowed and the start carries on.
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                }
            }
            if (detachedDispatcher != null) {
                detachedDispatcher.start();
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                }
            }
            linkReader.start();
            // open() blocks until the reader thread has set its owner. The loop guards against
            // spurious wakeups, and interrupts are ignored.
            synchronized(linkReader.startCoordinator) {
                while (!linkReader.startCoordinator.isStarted) {
                    try {
                        linkReader.startCoordinator.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
            // Open is set only after the reader has started, so schedule calls before this point
            // throw.
            state = State.Open;
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * @return the current dispatcher thread that runs replication. returns either {@link #linkReader} or
     *         {@link #detachedDispatcher}
     */
    final Thread getDispatcherThread() {
        // In detached dispatch mode the replicator handlers run on the detached dispatcher thread.
        // Otherwise they run on the link reader.
        return detachedDispatcher != null ? detachedDispatcher : linkReader;
    }

    /**
     * Adds a link to the store
     * 
     * @param pep - The peer endpoint (Only client-level endpoints are allowed)
     * @throws Exception on error
     */
    final void addLink(final ILnkPeerEndpoint pep) throws Exception {
        if (state == State.Open) {
            // A link with no container is adopted. A link owned by another container is an
            // internal error.
            if (pep.getContainer() == null) {
                // Coming from the outside world
                pep.setContainer(this);
            }
            if (pep.getContainer() != this) {
                throw new InternalError("wrong container attached to link!");
            }
            // The last argument is 1 here and in close, and 0 for every scheduled event. The two
            // invocation styles differ, but that difference is not visible in this file.
            actionExecutor.invoke(getReader(), linkAddAction, pep, 1);
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules an entity up event
     * 
     * @param newEntity - The entity that is up
     * @throws Exception on error
     */
    final void scheduleEntityUp(final IDiscoveryEntity newEntity) throws Exception {
        if (state == State.Open) {
            actionExecutor.invoke(getReader(), entityUpAction, newEntity, 0);
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules a timer event that will call {@link StoreReplicator#handleMemberTableOpenWaitCompletion()} after the specified delay
     * 
     * @param memberTableOpenWaitTime - The amount of time to wait before the alarm fires 
     * @throws Exception on error
     */
    final void scheduleMemberTableOpenWaitCompletion(final int memberTableOpenWaitTime) throws Exception {
        if (state == State.Open) {
            actionExecutor.invoke(getReader(), scheduleMemberTableOpenWaitCompletionAlarmAction, memberTableOpenWaitTime, 0);
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Unschedules the member table open wait completion
     * 
     * @throws Exception on error
     */
    final void unscheduleMemberTableOpenWaitCompletion() throws Exception {
        if (state == State.Open) {
            actionExecutor.invoke(getReader(), unscheduleMemberTableOpenWaitCompletionAlarmAction, null, 0);
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules an member handshake start ready event
     * 
     * @param readyMember - The member that is ready to start handshake
     * @throws Exception on error
     */
    final void scheduleMemberHandshakeStartReady(final IStoreMember readyMember) throws Exception {
        if (state == State.Open) {
            actionExecutor.invoke(getReader(), memberHandshakeStartReadyAction, readyMember, 0);
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules an member init ready event
     * 
     * @param readyMember - The member that is initialized and ready
     * @throws Exception on error
     */
    final void scheduleMemberInitReady(final IStoreMember readyMember) throws Exception {
        if (state == State.Open) {
            actionExecutor.invoke(getReader(), memberInitReadyAction, readyMember, 0);
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules an entity down event
     * 
     * @param downEntity - The entity that is down
     * @throws Exception on error
     */
    final void scheduleEntityDown(final IDiscoveryEntity downEntity) throws Exception {
        if (state == State.Open) {
            actionExecutor.invoke(getReader(), entityDownAction, downEntity, 0);
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules an member fail event
     * 
     * @param member - The member that failed
     */
    final void scheduleMemberFail(final StoreReplicatorMember member) {
        if (state == State.Open) {
            try {
                actionExecutor.invoke(getReader(), memberFailAction, member, 0);
            } catch (Exception e) {
                // A failure to queue becomes an InternalError, because these methods declare no
                // checked exception for callers.
                throw new InternalError("failed to schedule member fail in link container reader thread");
            }
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules an replicator fail event
     * 
     * @param cause - The cause for the failure
     */
    final void scheduleFail(final Exception cause) {
        if (state == State.Open) {
            try {
                // The flag is set before the action is queued. Non-fail events still in flight,
                // whether queued inline or detached, are then dropped by the dispatchHandle
                // methods. Member fail and fail events still run.
                failScheduled = true;
                actionExecutor.invoke(getReader(), failAction, cause, 0);
            } catch (Exception e) {
                throw new InternalError("failed to schedule fail in link container reader thread");
            }
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /** 
     * @return returns a fresh (to be used) member list.  
     */
    final MemberList getFreshReplicationMemberList() {
        if (detachedSender != null) {
            // Detached send claims a ring slot here, before the caller fills the list.
            // sendCommitEntry must publish the same slot. A slot that is claimed but never
            // published stalls every later sequence, and next() blocks once queueDepth slots are
            // outstanding.
            final long sequence = detachedSendRingBuffer.next();
            final DetachedSendCarrierEvent carrierEvent = detachedSendRingBuffer.get(sequence);
            // The claimed sequence is kept on the carrier so that sendCommitEntry can publish
            // exactly this slot later. The returned list holds no reference back to the ring
            // itself.
            carrierEvent.sequence = sequence;
            return carrierEvent.memberList;
        } else {
            // In attached mode the same single list is handed out every time. Callers must
            // therefore finish with it before asking for another one, and they are responsible for
            // resetting its count.
            return attachedSendMemberList;
        }
    }

    /**
     * Replicates the outbound buffer to all attached links
     * 
     * @param commitEntry - The commit entry to send
     * @param memberList - The member list to send to
     * @param completionStatus - The completion status to wire
     * @param postSerializeTs - The post serialized ts to use for s2w (if more than zero)
     * @param s2w - s2w latency manager (if postSerializeTs is more than 0)
     */
    final void sendCommitEntry(final StoreCommitEntry commitEntry, final MemberList memberList, final StoreCommitCompletionStatus completionStatus, final long postSerializeTs, final Stats.LatencyManager s2w) {
        // Flush flags are set only on a commit end. 8 is used when the list is bound to a detached
        // send carrier, and 16 when it is not. Intermediate entries are sent with 0.
        int flushFlags = 0;
        if (commitEntry.commitEnd) {
            if (memberList.carrierEvent != null) {
                flushFlags = 8;
            } else {
                flushFlags = 16;
            }
        }
        sendCommitEntryCore(commitEntry.serializedObject, memberList, completionStatus, commitEntry.commitEnd, postSerializeTs, s2w, flushFlags);

        // Publishing happens after every member has been sent the entry. The sender thread will
        // then flush those same members, so publishing earlier could flush before the send.
        if (memberList.carrierEvent != null) {
            if (captureStoreLatencyStats) {
                memberList.carrierEvent.publishTs = UtlTime.now();
            }
            detachedSendRingBuffer.publish(memberList.carrierEvent.sequence);
        }
    }

    /**
     * Core commit entry sender core method
     * @param packet - The packet to send
     * @param memberList - The member list to send to
     * @param completionStatus - The completion status to wire
     * @param commitEnd - Indicates whether this a commit end
     * @param postSerializeTs - The post serialized ts to use for s2w (if more than zero)
     * @param s2w - s2w latency manager (if postSerializeTs is more than 0)
     * @param flushFlags - The flush flags to send with
     */
    private final void sendCommitEntryCore(final PktPacket packet, final MemberList memberList, final StoreCommitCompletionStatus completionStatus, final boolean commitEnd, final long postSerializeTs,
        final Stats.LatencyManager s2w, int flushFlags) {
        // Send the event on all members regardless of potential link failures (intentional here).
        for (int i = 0; i < memberList.memberCount; i++) {
            try {
                memberList.members[i].sendCommitEntry(packet, flushFlags);
            } catch (EStoreReplicatorMemberLinkException e) {
                tracer.log(replicator.getTracePrefix() + " failure in sending commit entry [" + e.toString() + "] to member '" + memberList.members[i].getName() +
                    "'. ignoring (member down will be processed in entity down event handler)...", Tracer.Level.WARNING);
            }
        }

        // Stamp the completion event with the pre-wire timestamp
        if (completionStatus != null) {
            final long preWireTs = packet.getOutTs();
            completionStatus.getCompletionEvent().setPreWireTs(preWireTs);
            if (s2w != null && postSerializeTs > 0L && preWireTs > 0L) {
                s2w.add(preWireTs - postSerializeTs);
            }
        }
    }

    /** Flushes the member list */
    private final void flushMemberList(final MemberList memberList) {
        for (int i = 0; i < memberList.memberCount; i++) {
            try {
                memberList.members[i].flush();
            } catch (EStoreReplicatorMemberLinkException e) {
                tracer.log(replicator.getTracePrefix() + " failure in flushing member '" + memberList.members[i].getName() + "' [" + e.toString() +
                    "]. ignoring (member down will be processed in entity down event handler)...", Tracer.Level.WARNING);
            }
        }
    }

    /**
     * Closes the event mutliplexer
     * @param dispatchMemberDownEvents 
     */
    final void close(final Boolean dispatchMemberDownEvents) {
        if (tracer.debug) {
            tracer.log(replicator.getTracePrefix() + " Closing event multiplexer...", Tracer.Level.DEBUG);
        }
        // Close is a no-op when already Closed, and does nothing at all from Init.
        if (state == State.Closed) {
            if (tracer.debug) {
                tracer.log(replicator.getTracePrefix() + " Already closed.", Tracer.Level.DEBUG);
            }
        } else if (state == State.Open) {
            try {

                // The dispatcher and sender are stopped before the close action runs. halt is
                // repeated every 500 ms until each thread exits, and interrupts only repeat the
                // loop.
                if (detachedDispatchBatchProcessor != null) {
                    if (tracer.debug) {
                        tracer.log(replicator.getTracePrefix() + " Shutting down the detached dispatcher thread...", Tracer.Level.DEBUG);
                    }
                    if (detachedDispatcher != null) {
                        while (detachedDispatcher.isAlive()) {
                            try {
                                detachedDispatchBatchProcessor.halt();
                                detachedDispatcher.join(500L);
                            } catch (InterruptedException e) {
                                // loop
                            }
                        }
                        // Nulling the thread switches all actions back to inline dispatch for
                        // anything processed after this point, such as during handleClose.
                        detachedDispatcher = null;
                    }
                    detachedDispatchBatchProcessor = null;
                }

                if (detachedSendBatchProcessor != null) {
                    if (tracer.debug) {
                        tracer.log(replicator.getTracePrefix() + " Shutting down the detached sender thread...", Tracer.Level.DEBUG);
                    }
                    if (detachedSender != null) {
                        while (detachedSender.isAlive()) {
                            try {
                                detachedSendBatchProcessor.halt();
                                detachedSender.join(500L);
                            } catch (InterruptedException e) {
                                // loop
                            }
                        }
                        detachedSender = null;
                    }
                    detachedSendBatchProcessor = null;
                }

                // Execute the closing action
                actionExecutor.invoke(getReader(), closeAction, dispatchMemberDownEvents, 1);

                // If we are closing not from the reader thread then join on the reader thread
                if (Thread.currentThread() != getReader().getOwner()) {
                    for (;;) {
                        try {
                            linkReader.join();
                            break;
                        } catch (InterruptedException e) {
                        }
                    }
                }

            } catch (Exception e) {
                throw new InternalError("Failure encountered while shutting down ODS event link container reader thread [" + e.toString() + "]...");
            }
        }
    }

    /**
     * Handles events from attached links (only inbound packets and link failures are handled)
     * 
     * @param dispatcher -The dispatcher posting the event
     * @param ep - The link endpoint associated with the event
     * @param event - The link event
     * @param data - Any optional data associated with the event
     */
    @Override
    public final void onEvent(final IEmxDispatcher dispatcher, final ILnkEndpoint ep, final int event, final Object data) {
        switch(event) {
            // 6 is a packet list, 5 is a single packet and 8 is a link failure. All other link
            // events are ignored.
            case 6:
                onPacketList((ILnkPeerEndpoint)ep, (UtlList)data);
                break;
            case 5:
                onPacket((ILnkPeerEndpoint)ep, (PktPacket)data);
                break;
            case 8:
                onLinkFailure((ILnkPeerEndpoint)ep, (Exception)data);
                break;
            default:
                break;
        }
    }

    /**
     * Handler of a packet list
     * 
     * @param pep - The source peer endpoint of the inbound packets
     * @param packets - The inbound packet list
     */
    private final void onPacketList(final ILnkPeerEndpoint pep, final UtlList packets) {
        for (PktPacket packet = (PktPacket)packets.first(); packet != null; packet = (PktPacket)packet.next()) {
            onPacket(pep, packet);
        }
    }

    /**
     * Inbound packet handler
     * 
     * @param pep - The peer endpoint associated with the packet
     * @param packet - The inbound packet
     */
    private final void onPacket(final ILnkPeerEndpoint pep, final PktPacket packet) {
        try {
            // A link with an attachment belongs to a member that has already connected. Any other
            // link may only send packet type 756, which is treated as the connect request.
            // Anything else closes the link.
            if (pep.getAttachment() != null) {
                // If a packet is received on an attached link then just enqueue
                try {
                    if (detachedDispatcher != null) {
                        publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberPacket, packet, (StoreReplicatorMember)pep.getAttachment());
                    } else {
                        dispatchHandleMemberPacket((StoreReplicatorMember)pep.getAttachment(), packet);
                    }
                } catch (ClassCastException e) {
                    throw new InternalError("Link attachment is not a store member object!");
                } catch (Exception e) {
                    tracer.log(replicator.getTracePrefix() + " Failure in processing inbound packet [" + e.toString() + "].", Tracer.Level.WARNING);
                    // The failure is rethrown so that the outer catch treats it as fatal for the
                    // whole store.
                    throw e;
                }

            } else if (packet.getBody().getType() == 756) {
                // If this is a new member connection request then process right away
                try {
                    replicator.handleMemberConnect(pep, packet);
                } catch (Exception e) {
                    tracer.log(replicator.getTracePrefix() + " Failure in scheduling member connect [" + e.toString() + "]. Closing link...", Tracer.Level.WARNING);
                    // A failed connect closes this link before the error escalates as fatal.
                    closeLink(pep);
                    throw e;
                }

            } else {
                // Invalid packet
                tracer.log(
                    replicator.getTracePrefix() + " Invalid packet <exp='" + PktFactory.getInstance().getPacketTypeNameFromId(756) + "', actual='" +
                        PktFactory.getInstance().getPacketTypeNameFromId(packet.getBody().getType()) + "'>. Closing link...", Tracer.Level.WARNING);
                closeLink(pep);
            }
        } catch (Throwable e) {
            onFatalError(e);
        }
    }

    /**
     * Link failure handler
     * 
     * @param pep - The link that has failed
     * @param cause - The link failure cause
     */
    private final void onLinkFailure(final ILnkPeerEndpoint pep, final Exception cause) {
        final StoreReplicatorMember member = (StoreReplicatorMember)pep.getAttachment();
        if (member != null) {
            try {
                if (tracer.debug) {
                    tracer.log(replicator.getTracePrefix() + " Member '" + member.getName() + "' link has failed [" + cause.toString() + "]", Tracer.Level.DEBUG);
                }
                // The member is marked failed at once on the reader thread. The full fail handling
                // is then scheduled through the dispatcher path.
                member.setFailed();
                scheduleMemberFail(member);
            } catch (ClassCastException e) {
                throw new InternalError("Link attachment is not a store member object!");
            } catch (Exception e) {
                tracer.log(replicator.getTracePrefix() + " Failure in processing entity down event [" + e.toString() + "]. Closing link...", Tracer.Level.WARNING);
                closeLink(pep);
            }
        } else {
            if (tracer.debug) {
                tracer.log(replicator.getTracePrefix() + " An unattached link has failed [" + cause.toString() + ". Closing link...", Tracer.Level.DEBUG);
            }
            closeLink(pep);
        }
    }

    /**
     * Closes a link
     * 
     * @param pep - The link endpoint
     */
    final void closeLink(final ILnkPeerEndpoint pep) {
        try {
            pep.close((short)-1);
        } catch (Exception e) {
            tracer.log(replicator.getTracePrefix() + " Failed to close link after packet processing failure [" + e.toString() + "].", Tracer.Level.WARNING);
        } finally {
            // This runs even when the close fails. Note that the name removed is this container's
            // own name, not the link's.
            LnkRegistry.getInstance().removeContainer(getName());
        }
    }

    /**
     * Dispatches an entity up event
     * 
     *@param entity - The entity that is up
     */
    private final void dispatchHandleEntityUp(final IDiscoveryEntity entity) {
        // Ordinary events are dropped once a fail is scheduled or the multiplexer is closed. Only
        // member fail and replicator fail still run while closing is pending.
        if (!failScheduled) {
            if (state != State.Closed) {
                this.replicator.handleEntityUp(entity);
            }
        }
    }

    /**
     * Dispatches a member table open wait completion event
     */
    private final void dispatchHandleMemberTableOpenWaitCompletion() {
        if (!failScheduled) {
            if (state != State.Closed) {
                this.replicator.handleMemberTableOpenWaitCompletion();
            }
        }
    }

    /**
     * Dispatches a member handshake start ready event
     * 
     * @param readyMember - The member that is ready to starthandshake
     */
    private final void dispatchHandleMemberHandshakeStartReady(final IStoreMember readyMember) {
        if (!failScheduled) {
            if (state != State.Closed) {
                this.replicator.handleMemberHandshakeStartReady(readyMember);
            }
        }
    }

    /**
     * Dispatches a member init ready event
     * 
     * @param readyMember - The member that to be marked ready 
     */
    private final void dispatchHandleMemberInitReady(final IStoreMember readyMember) {
        if (!failScheduled) {
            if (state != State.Closed) {
                this.replicator.handleMemberInitReady(readyMember);
            }
        }
    }

    /**
     * Dispatches an entity down event
     * 
     *@param entity - The entity that is down
     */
    private final void dispatchHandleEntityDown(final IDiscoveryEntity entity) {
        if (!failScheduled) {
            if (state != State.Closed) {
                this.replicator.handleEntityDown(entity, "discovery");
            }
        }
    }

    /**
     * Dispatches inbound packet to a member
     * 
     * @param member - The member associated with the packet
     * @param packet - The packet being processed
     */
    private final void dispatchHandleMemberPacket(final StoreReplicatorMember member, final PktPacket packet) {
        if (!failScheduled) {
            if (state != State.Closed) {
                member.onPacket(packet);
            }
        }
    }

    /**
     * Dispatches member failure event
     *  
     * @param member - The member that is down
     */
    private final void dispatchHandleMemberFail(final StoreReplicatorMember member) {
        // Member failures are still processed after a fail has been scheduled. Only Closed stops
        // them.
        if (state != State.Closed) {
            member.fail(null);
        }
    }

    /**
     * Dispatches replicator failure event
     *  
     * @param cause - The cause for the failure
     */
    private final void dispatchHandleFail(final Exception cause) {
        if (state != State.Closed) {
            this.replicator.handleFailure(cause);
        }
    }

}
