/*
 * Funnels every replicator event onto one dispatch thread so that the StoreReplicator handlers run
 * one at a time. The events are inbound link packets, link failures, discovery entity up and down,
 * member readiness, and fail and close requests. Callers on other threads wrap their work in
 * actions that the action executor runs on the link reader's dispatcher. There the work either
 * calls a dispatchHandle method inline or, when detachedDispatch is configured, goes onto a
 * Disruptor ring that a separate dispatcher thread consumes. Outbound commit entries are sent
 * through a MemberList; in detached-send mode that list is a ring slot, and publishing the slot
 * lets a sender thread flush its members. The state field moves from Init to Open in open() and
 * from Open to Closed in the close action, and the failScheduled flag and the Closed state gate
 * every handler.
 */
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
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves as the link container whose reader dispatcher is driven by LinkReader, and as the handler
 * joined to each replicator link, so inbound link events arrive in onEvent.
 */
final class StoreReplicatorEventMultiplexer extends LnkSTRRunnableContainer implements ILnkEventHandler
{
/**
 * Runs the container loop and passes itself in as the completion checker, so the loop can finish
 * once shutdown() has made isDone return true.
 */
private final class LinkReader extends Thread implements ILnkContainerRunCompletionChecker
{
	/**
     * Used by open to wait until the link reader thread has started.
     */
    final StartCoordinator startCoordinator = new StartCoordinator();

    /**
     * Start coordinator class.
     */
    private final class StartCoordinator { boolean isStarted = false; }

    /**
	 * Whether or not the link reader has been shut down.
	 */
	private boolean stopped;


    /**
     * Takes the reader dispatcher's name, which was created from the container's name, so the
     * registry removal at the end of run uses that same name. Daemon status keeps this thread from
     * holding the JVM open.
     */
    LinkReader()
	{
        setName(getReader().getName());
        setDaemon(true);        
	}

	final void shutdown()
	{
		// Only sets the flag; the container loop notices it through isDone and then returns.
		stopped = true;
	}

    public final void run() 
    {
    	try
    	{
	    	// The mask comes from the linkReaderCpuAffinityMask descriptor property, parsed in the
	    	// constructor with "0" as the default.
	    	UtlThread.setCPUAffinityMask(linkReaderAffinityMask);
	    	getReader().setOwner(1);
	        
            // Wakes open(), which waits on the same monitor until isStarted is true. Setting the
            // flag under the lock before notify keeps the signal from being lost if open() has not
            // started waiting yet.
            synchronized (startCoordinator)
	    	{
	        	startCoordinator.isStarted = true;
	    		startCoordinator.notify();
	    	}
	    	
	    	// Reruns the container loop after any throwable, reporting each one as fatal. Only a
	    	// normal return from run leaves the loop.
	    	while (true)
	    	{
		        try { StoreReplicatorEventMultiplexer.this.run(-1, this); }
		        catch (final Throwable error) { onFatalError(error); continue; }
		        break;
	    	}
	    	
	        if (tracer.debug) tracer.log(replicator.getTracePrefix() + "link container reader thread done.", Tracer.Level.DEBUG);


	        // unschedule the one-off member table wait completion alarm event
	    	if (memberTableOpenWaitCompletionAlarmEvent != null)
			{
	    		// The field is reset to null when the alarm fires or is unscheduled, so a non-null
	    		// value means the alarm is still pending on this dispatcher.
	    		getReader().unschedAlarmEv(memberTableOpenWaitCompletionAlarmEvent);
			}

	        if (tracer.debug) tracer.log(replicator.getTracePrefix() + "closing link container reader dispatcher...", Tracer.Level.DEBUG);
	        // A failure to close the dispatcher is logged and swallowed; the finally block removes
	        // the container from the registry whether or not the close succeeds.
	        try
	        {
	        	getReader().close(true);
	        }
	        catch (Exception e)
	        { 
	            tracer.log(replicator.getTracePrefix() + "failed to close link container reader dispatcher [" + e.toString() + "].", Tracer.Level.WARNING); 
	        }
    	}
		finally
		{
			// getName() here is the thread's name, which the constructor copied from the reader
			// dispatcher.
			LnkRegistry.getInstance().removeContainer(getName());
		}
    }

    /**
     * Reflects the flag set by shutdown(), which the close action calls.
     */
    public final boolean isDone() {        return stopped; }
    public final Object getCompletion() throws Exception {        return null; }
}

private final LinkReader linkReader;
private final long linkReaderAffinityMask;
/**
 * Used by close and by every schedule method to hand an action and its argument over to the reader
 * dispatcher, so the action body runs on that dispatcher and not on the caller's thread.
 */
private final EmxActionExecutor<Object, Object> actionExecutor;

/**
 * Joins a new link on the reader dispatcher. The replicator must be in INIT or NORMAL; FAILED
 * raises IllegalStateException, and any other state raises a plain Exception naming that state.
 */
private final class LinkAddAction implements IEmxAction<Object, Object>
{
	public final Object execute(final IEmxDispatcher dispatcher, final Object object) throws Exception
	{
		final StoreReplicator.State replicatorState = replicator.getState();
		switch (replicatorState)
		{
		case INIT:
		case NORMAL:
			break;
		case FAILED:
			throw new IllegalStateException("store replicator has failed");
		default:
			throw new Exception("store replicator state=" + replicatorState);
		}

		final ILnkPeerEndpoint pep = (ILnkPeerEndpoint)object;
		final StoreReplicatorMember member = (StoreReplicatorMember)pep.getAttachment();
		// The link is joined with this multiplexer as its handler before reads start, so the first
		// packet already reaches onEvent.
		pep.join((short)-1, StoreReplicatorEventMultiplexer.this);

		// A link without a member is still joined and read; its packets must then be member
		// connect packets, as onPacket enforces.
		if (member != null)
		{
			member.open(true);
		}
		startRead(pep);
		
		return null;
	}
}
private final LinkAddAction linkAddAction;

/**
 * Like the other forwarding actions below, runs on the reader dispatcher. It queues the event for
 * the detached dispatcher thread when one exists, and otherwise calls the dispatchHandle method
 * inline.
 */
private final class EntityUpAction implements IEmxAction<Object, Object>
{
	public final Object execute(final IEmxDispatcher dispatcher, final Object object) throws Exception
	{
		if (detachedDispatcher != null)
		{
			publishToDetachedDispatcher(DetachedDispatchCarrierEventType.EntityUp, object, null);
		}
		else
		{
			dispatchHandleEntityUp((IDiscoveryEntity)object);
		}
		return null;
	}
}
private final EntityUpAction entityUpAction;

/**
 * Keeps at most one alarm: if one is already pending, a new request and its wait time are ignored.
 */
private final class ScheduleMemberTableOpenWaitCompletionAlarmAction implements IEmxAction<Object, Object>
{
	@Override
	public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception
	{
		 // schedule a one-off member table load wait completion alarm event
		if (memberTableOpenWaitCompletionAlarmEvent == null)
		{
			// The Integer argument from scheduleMemberTableOpenWaitCompletion is passed as the
			// alarm's time value, and the created event is stored so it can be unscheduled later.
			dispatcher.schedAlarmEv(
					memberTableOpenWaitCompletionAlarmEvent = EmxFactory.getInstance().createAlarmEvent(
							EmxFactory.EmxImpl.DEFAULT,
							memberTableOpenWaitCompletionAlarmEventHandler, 
							(Integer)object));
		}
		return null;
	}
}
private final ScheduleMemberTableOpenWaitCompletionAlarmAction scheduleMemberTableOpenWaitCompletionAlarmAction;

/**
 * Clears the field before forwarding, so a later schedule request can arm a new alarm and
 * LinkReader.run does not unschedule an alarm that has already fired.
 */
private final class MemberTableOpenWaitCompletionAlarmEventHandler implements IEmxEventHandler
{
	@Override
	public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event)
	{
		memberTableOpenWaitCompletionAlarmEvent = null;
		
		if (detachedDispatcher != null)
		{
			publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberTableOpenWaitCompletion, null, null);
		}
		else
		{
			dispatchHandleMemberTableOpenWaitCompletion();
		}
		return false;
	}
}
private final MemberTableOpenWaitCompletionAlarmEventHandler memberTableOpenWaitCompletionAlarmEventHandler;

/**
 * Has no effect when no alarm is pending, for example after it has fired, because the handler has
 * already nulled the field.
 */
private final class UnscheduleMemberTableOpenWaitCompletionAlarmAction implements IEmxAction<Object, Object>
{
	@Override
	public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception
	{
		if (memberTableOpenWaitCompletionAlarmEvent != null)
		{
			dispatcher.unschedAlarmEv(memberTableOpenWaitCompletionAlarmEvent);
			memberTableOpenWaitCompletionAlarmEvent = null;
		}
		return null;
	}
}
private final UnscheduleMemberTableOpenWaitCompletionAlarmAction unscheduleMemberTableOpenWaitCompletionAlarmAction;

private final class MemberHandshakeStartReadyAction implements IEmxAction<Object, Object>
{
	public final Object execute(final IEmxDispatcher dispatcher, final Object object) throws Exception
	{
		if (detachedDispatcher != null)
		{
			publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberHandshakeStartReady, object, null);
		}
		else
		{
			dispatchHandleMemberHandshakeStartReady((IStoreMember)object);
		}
		return null;
	}
}
private final MemberHandshakeStartReadyAction memberHandshakeStartReadyAction;

private final class MemberInitReadyAction implements IEmxAction<Object, Object>
{
	public final Object execute(final IEmxDispatcher dispatcher, final Object object) throws Exception
	{
		if (detachedDispatcher != null)
		{
			publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberInitReady, object, null);
		}
		else
		{
			dispatchHandleMemberInitReady((IStoreMember)object);
		}

		return null;
	}
}
private final MemberInitReadyAction memberInitReadyAction;

private final class EntityDownAction implements IEmxAction<Object, Object>
{
	@Override
	public final Object execute(final IEmxDispatcher dispatcher, final Object object) throws Exception
	{
		if (detachedDispatcher != null)
		{
			publishToDetachedDispatcher(DetachedDispatchCarrierEventType.EntityDown, object, null);
		}
		else
		{
			dispatchHandleEntityDown((IDiscoveryEntity)object);
		}
		return null;
	}
}
private final EntityDownAction entityDownAction;

/**
 * Carries a member fail to the dispatch thread; unlike most handlers, the fail still goes through
 * after a replicator fail has been scheduled.
 */
private final class MemberFailAction implements IEmxAction<Object, Object>
{
	@Override
	public final Object execute(final IEmxDispatcher dispatcher, final Object object) throws Exception
	{
		if (detachedDispatcher != null)
		{
			publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberFail, object, null);
		}
		else
		{
			dispatchHandleMemberFail((StoreReplicatorMember)object);
		}		
		return null;
	}
}
private final MemberFailAction memberFailAction;

/**
 * Forwards a replicator failure queued by scheduleFail; the dispatch side checks only the Closed
 * state.
 */
private final class FailAction implements IEmxAction<Object, Object>
{
	@Override
	public final Object execute(final IEmxDispatcher dispatcher, final Object object) throws Exception
	{
		if (detachedDispatcher != null)
		{
			publishToDetachedDispatcher(DetachedDispatchCarrierEventType.Fail, object, null);
		}
		else
		{
			dispatchHandleFail((Exception)object);
		}		
		return null;
	}
}
private final FailAction failAction;

/**
 * Final step of close(), run on the reader dispatcher. A failure in the replicator's close handler
 * is logged and ignored so the link reader is still told to stop, and the finally marks the state
 * Closed even if that stop call throws.
 */
private final class CloseAction implements IEmxAction<Object, Object>
{
	@Override
	public final Object execute(final IEmxDispatcher dispatcher, final Object object) throws Exception
	{
        // close the replicator
		try
		{
			replicator.handleClose((Boolean)object);
		}
		catch (Throwable t)
		{
            StringBuilder sb = new StringBuilder();
            sb.append(replicator.getTracePrefix() + "store replicator close handler faulter with error ' [" + t.toString() + "]").append("\n");
            sb.append("Stack Trace:").append("\n");
            sb.append(UtlThrowable.prepareStackTrace(t));
            sb.append("Ignoring...").append("\n");
            tracer.log(sb.toString(), Tracer.Level.WARNING);
		}

        // shut down the link reader thread
        try
        {
            if (tracer.debug) tracer.log(replicator.getTracePrefix() + "shutting down the link container reader thread...", Tracer.Level.DEBUG);
            ((LinkReader)getReader().getOwner()).shutdown();
        }
        finally
        {
        	state = State.Closed;
        }
		
		return null;
	}
}
private final CloseAction closeAction;

/**
 * Ring slot for detached send. The sending thread fills memberList, and sequence records the
 * claimed slot so sendCommitEntry can publish it after the packet has gone to every member.
 */
private final class DetachedSendCarrierEvent
{
	private final MemberList memberList = new MemberList(this);
	private long sequence;
	private long publishTs;

	/**
	 * Called by the sender after each flush, so the reused slot starts with no members and no
	 * timestamp.
	 */
	final void reset()
	{
		publishTs = 0L;
		memberList.reset();
	}
}

/**
 * Runs on the detached sender thread. Each published slot is flushed to its members, and every
 * throwable is routed to onFatalError rather than escaping the handler.
 */
private final class DetachedSendCarrierEventProcessor implements EventHandler<DetachedSendCarrierEvent>
{
	@Override
	public final void onEvent(final DetachedSendCarrierEvent event, final long sequence, final boolean endOfBatch) throws Exception
	{
		try
		{
			// publishTs stays 0 unless captureStoreLatencyStats is set, so only timestamped slots
			// feed the dso2p latency.
			if (event.publishTs > 0)
			{
				stats.dso2p.add(UtlTime.now() - event.publishTs);
			}
			flushMemberList(event.memberList);
		}
		catch (final Throwable error)
		{
			onFatalError(error);
		}
		finally
		{
			event.reset();
		}
	}
}
/**
 * Lets only the first close call halt the detached threads and queue the close action; later
 * callers only wait for the link reader.
 */
private final AtomicBoolean closeInitiated = new AtomicBoolean();

/**
 * One value per kind of work the detached dispatcher replays; MemberPacket is the only kind that
 * also fills packetMember.
 */
private enum DetachedDispatchCarrierEventType
{
	EntityUp,
	MemberTableOpenWaitCompletion,
	MemberHandshakeStartReady,
	MemberInitReady,
	MemberPacket,
	MemberFail,
	EntityDown, 
	Fail
}

private final class DetachedDispatchCarrierEvent
{
	private DetachedDispatchCarrierEventType type;
	private Object data;
	private StoreReplicatorMember packetMember;
	private long publishTs;
	
	/**
	 * Drops the data reference so the slot does not keep the last packet or member alive; type and
	 * packetMember are overwritten on the next publish.
	 */
	final void reset()
	{
		publishTs = 0L;
		data = null;
	}
}

/**
 * Runs on the detached dispatcher thread and replays each event through the same dispatchHandle
 * methods the inline path uses, so both modes share the failScheduled and Closed checks.
 */
private final class DetachedDispatchCarrierEventProcessor implements EventHandler<DetachedDispatchCarrierEvent>
{
	@Override
	public final void onEvent(final DetachedDispatchCarrierEvent event, final long sequence, final boolean endOfBatch) throws Exception
	{
		try
		{
			if (event.publishTs > 0)
			{
				// Measures the time from publish to processing in ddo2p, only for events stamped
				// while captureStoreLatencyStats is on.
				stats.ddo2p.add(UtlTime.now() - event.publishTs);
			}

			switch (event.type)
			{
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
					// Every current type has a case, so this fires only for a value added to the
					// enum without one; the catch below turns it into a fatal error.
					throw new InternalError("unknown detached dispatch event type '" + event.type + "'");
			}
		}
		catch (final Throwable error)
		{
			onFatalError(error);
		}
		finally
		{
			event.reset();
		}
	}
}

enum State { Init, Open, Closed} 
private final StoreReplicator replicator;
private final StoreReplicatorStats stats;

/**
 * Fixed array of up to 255 members, filled by whoever obtained the list from
 * getFreshReplicationMemberList. carrierEvent is the owning ring slot in detached send and null
 * for the single attached list; that is how sendCommitEntry tells the two modes apart.
 */
final class MemberList
{
	private final DetachedSendCarrierEvent carrierEvent;

	MemberList(final DetachedSendCarrierEvent carrierEvent)
	{
		this.carrierEvent = carrierEvent;
	}
	
	final StoreReplicatorMember[] members = new StoreReplicatorMember[255];
	/**
	 * Count of valid entries at the front of members; loops stop here, and reset sets it back to 0
	 * without clearing the array.
	 */
	int memberCount;
	
	final void reset()
	{
		memberCount = 0;
	}
}
/**
 * Shared list used when detached send is off; every call to getFreshReplicationMemberList returns
 * this same instance.
 */
private final MemberList attachedSendMemberList;
/**
 * Read once from the binding; when false no publish timestamps are taken, and the dso2p and ddo2p
 * stats are never fed.
 */
private final boolean captureStoreLatencyStats;

/**
 * Pending member-table alarm, written by the schedule, unschedule and fire paths and read by
 * LinkReader.run after the loop ends.
 */
private IEmxAlarmEvent memberTableOpenWaitCompletionAlarmEvent;

/**
 * The claim and wait strategy names are kept only for reporting through the getters, and are "N/A"
 * when the mode is off.
 */
private String detachedSendClaimStrategyStr;
private String detachedSendWaitStrategyStr;
private RingBuffer<DetachedSendCarrierEvent> detachedSendRingBuffer;
private SequenceBarrier detachedSendSequenceBarrier;
private DetachedSendCarrierEventProcessor detachedSendProcessor; 
private BatchEventProcessor<DetachedSendCarrierEvent> detachedSendBatchProcessor;
/**
 * Non-null only while detached send is configured and close has not yet torn it down; the
 * detached-send getters and getFreshReplicationMemberList key off it.
 */
private Thread detachedSender;

private String detachedDispatchClaimStrategyStr;
private String detachedDispatchWaitStrategyStr;
private RingBuffer<DetachedDispatchCarrierEvent> detachedDispatchRingBuffer;
private SequenceBarrier detachedDispatchSequenceBarrier;
private DetachedDispatchCarrierEventProcessor detachedDispatchProcessor;
private BatchEventProcessor<DetachedDispatchCarrierEvent> detachedDispatchBatchProcessor;
/**
 * Non-null only while detached dispatch is configured and close has not torn it down; each
 * forwarding action and onPacket test it to pick the queued or inline path.
 */
private Thread detachedDispatcher;

/**
 * Volatile because it is written by open and the close action and read from caller, reader and
 * detached threads.
 */
private volatile State state;
/**
 * Set by scheduleFail before the fail action is queued, so handlers on the dispatch thread start
 * dropping events right away.
 */
private volatile boolean failScheduled;

/**
 * Builds the reader dispatcher, the action objects and, depending on descriptor properties, the
 * optional sender and dispatcher rings and threads. No thread is started until open().
 */
StoreReplicatorEventMultiplexer(final StoreReplicator replicator) throws Exception
{
	super(OdsConfig.getConfig(), "X-ODS-StoreReplicatorLinkReader-" + replicator.getStoreName() + "-" + replicator.getMemberName(), null, 0);

	this.replicator = replicator;
	this.stats = replicator.getStats();
	this.captureStoreLatencyStats = replicator.getBinding().captureStoreLatencyStats;

	try
	{
		// Creation failure is rethrown as OdsException carrying only the cause's text.
		setReader(EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, getName(), IEmxDispatcher.Params.create(false, true)));
    }
    catch (final EEmxException e)
    { 
	    throw new OdsException("Failed to create link link container reader dispatcher [" + e.toString() + "]"); 
	}

	this.linkReader = new LinkReader();
	this.linkReaderAffinityMask = UtlThread.parseAffinityMask(replicator.getDescriptor().getProperty("linkReaderCpuAffinityMask", "0"));
	
	this.actionExecutor = new EmxActionExecutor<Object, Object>();
	this.linkAddAction = new LinkAddAction();
	this.entityUpAction = new EntityUpAction();
	this.memberInitReadyAction = new MemberInitReadyAction();
	this.scheduleMemberTableOpenWaitCompletionAlarmAction = new ScheduleMemberTableOpenWaitCompletionAlarmAction();
	this.memberTableOpenWaitCompletionAlarmEventHandler = new MemberTableOpenWaitCompletionAlarmEventHandler();
	this.unscheduleMemberTableOpenWaitCompletionAlarmAction = new UnscheduleMemberTableOpenWaitCompletionAlarmAction();
	this.memberHandshakeStartReadyAction = new MemberHandshakeStartReadyAction(); 
	this.entityDownAction = new EntityDownAction();
	this.memberFailAction = new MemberFailAction();
	this.failAction = new FailAction();
	this.closeAction = new CloseAction();
	
	// A null carrier event marks this as the inline-send list in sendCommitEntry.
	attachedSendMemberList = new MemberList(null);

	// read the detachedSend property
	final boolean detachedSend;
	try 
	{		
		// Any value other than "true", ignoring case, leaves detached send off.
		detachedSend = Boolean.parseBoolean(replicator.getDescriptor().getProperty("detachedSend", "false"));
	}
	catch (final Exception e)
	{
		tracer.log(replicator.getTracePrefix() + "failed to parse 'detachedSend' configuration parameter from descriptor [" + e.toString() + "].", Tracer.Level.SEVERE);
		throw new OdsException(e);
	}

	// if we're doing a detached send, create the sender thread
	if (detachedSend)
	{
		// get the cpu affinity mask for the sender thread
		final long detachedSenderCpuAffinityMask = UtlThread.parseAffinityMask(replicator.getDescriptor().getProperty("senderCpuAffinityMask", "0"));
		
		// read the sender queue depth
		final int queueDepth;
		try
		{
			// Default depth is 1024; a non-numeric value is logged and aborts construction with
			// OdsException.
			queueDepth = Integer.parseInt(replicator.getDescriptor().getProperty("senderQueueDepth", "1024"));				
		}
		catch (final Exception e)
		{
			tracer.log(replicator.getTracePrefix() + "failed to parse 'senderQueueDepth' configuration parameter from descriptor [" + e.toString() + "].", Tracer.Level.SEVERE);
			throw new OdsException(e);				
		}
		// A single-threaded claim strategy lets only one producer thread claim slots at a time;
		// here the claims come from getFreshReplicationMemberList.
		final ClaimStrategy claimStrategy = new SingleThreadedClaimStrategy(queueDepth);					
		detachedSendClaimStrategyStr = claimStrategy.getClass().getSimpleName();
		
		// When the property is absent, null is passed and the choice is left to
		// XRuntime.createWaitStrategy.
		final WaitStrategy waitStrategy = XRuntime.createWaitStrategy(replicator.getDescriptor().getProperty("senderQueueWaitStrategy", null), true);
		detachedSendWaitStrategyStr = waitStrategy.getClass().getSimpleName();

		detachedSendProcessor = new DetachedSendCarrierEventProcessor();
		detachedSendRingBuffer = new RingBuffer<DetachedSendCarrierEvent>(new EventFactory<DetachedSendCarrierEvent>()
				{
					@Override
					public DetachedSendCarrierEvent newInstance()
					{
						return new DetachedSendCarrierEvent();
					}
				}, claimStrategy, waitStrategy);
		// A barrier with no dependencies, so the processor follows only the ring's cursor;
		// UtlThread wraps it for instrumentation.
		detachedSendSequenceBarrier = UtlThread.asIntrumentedSequenceBarrier(detachedSendRingBuffer.newBarrier(new Sequence[0]));
		detachedSendBatchProcessor = new BatchEventProcessor<DetachedSendCarrierEvent>(detachedSendRingBuffer, detachedSendSequenceBarrier, detachedSendProcessor);
		// Gating on the processor's sequence stops next() from reusing a slot the sender has not
		// yet flushed, so a full ring blocks the producer.
		detachedSendRingBuffer.setGatingSequences(new Sequence[] { detachedSendBatchProcessor.getSequence() });

		// Applies the configured mask, or the default mask when the property is 0, before running
		// the batch loop on this thread.
		detachedSender = new Thread(detachedSendBatchProcessor)
		{
			public final void run()
			{
				if (detachedSenderCpuAffinityMask != 0L)
				{
					UtlThread.setCPUAffinityMask(detachedSenderCpuAffinityMask);
				}
				else
				{
					UtlThread.setDefaultCPUAffinityMask();
				}
				super.run();
			}
		}; 
		detachedSender.setName("X-ODS-StoreReplicatorSender-" + replicator.getStoreName() + "-" + replicator.getMemberName());
		detachedSender.setDaemon(true);
	}
	else
	{
		detachedSendClaimStrategyStr = "N/A";
		detachedSendWaitStrategyStr = "N/A";
	}
	

	// read the detachedDispatch property
	final boolean detachedDispatch;
	try 
	{
		detachedDispatch = Boolean.parseBoolean(replicator.getDescriptor().getProperty("detachedDispatch", "false"));
	}
	catch (final Exception e)
	{
		tracer.log(replicator.getTracePrefix() + "failed to parse 'detachedDispatch' configuration parameter from descriptor [" + e.toString() + "].", Tracer.Level.SEVERE);
		throw new OdsException(e);
	}

	// if we're doing a detached dispatch, create the dispatcher thread
	if (detachedDispatch)
	{
		final long detachedDispatcherCpuAffinityMask = UtlThread.parseAffinityMask(replicator.getDescriptor().getProperty("dispatcherCpuAffinityMask", "0"));
		
		// read the dispatcher queue depth
		final int queueDepth;
		try
		{
			queueDepth = Integer.parseInt(replicator.getDescriptor().getProperty("dispatcherQueueDepth", "1024"));				
		}
		catch (final Exception e)
		{
			tracer.log(replicator.getTracePrefix() + "failed to parse 'dispatcherQueueDepth' configuration parameter from descriptor [" + e.toString() + "].", Tracer.Level.SEVERE);
			throw new OdsException(e);				
		}
		final ClaimStrategy claimStrategy = new SingleThreadedClaimStrategy(queueDepth);					
		detachedDispatchClaimStrategyStr = claimStrategy.getClass().getSimpleName();
		
		final WaitStrategy waitStrategy = XRuntime.createWaitStrategy(replicator.getDescriptor().getProperty("dispatcherQueueWaitStrategy", null), true);
		detachedDispatchWaitStrategyStr = waitStrategy.getClass().getSimpleName();

		// Same ring wiring as the sender; here the producer is publishToDetachedDispatcher and the
		// consumer replays events through DetachedDispatchCarrierEventProcessor.
		detachedDispatchProcessor = new DetachedDispatchCarrierEventProcessor();
		detachedDispatchRingBuffer = new RingBuffer<DetachedDispatchCarrierEvent>(new EventFactory<DetachedDispatchCarrierEvent>()
			{
				@Override
				public DetachedDispatchCarrierEvent newInstance()
				{
					return new DetachedDispatchCarrierEvent();
				}
			}, claimStrategy, waitStrategy);
		detachedDispatchSequenceBarrier = UtlThread.asIntrumentedSequenceBarrier(detachedDispatchRingBuffer.newBarrier(new Sequence[0]));
		detachedDispatchBatchProcessor = new BatchEventProcessor<DetachedDispatchCarrierEvent>(detachedDispatchRingBuffer, detachedDispatchSequenceBarrier, detachedDispatchProcessor);
		// Gating on the dispatcher's sequence makes publishToDetachedDispatcher wait when all
		// slots hold events not yet replayed.
		detachedDispatchRingBuffer.setGatingSequences(new Sequence[] { detachedDispatchBatchProcessor.getSequence() });
		
		detachedDispatcher = new Thread(detachedDispatchBatchProcessor)
		{
			public final void run()
			{
				if (detachedDispatcherCpuAffinityMask != 0L)
				{
					UtlThread.setCPUAffinityMask(detachedDispatcherCpuAffinityMask);
				}
				else
				{
					UtlThread.setDefaultCPUAffinityMask();
				}
				super.run();
			}
		};
		detachedDispatcher.setName("X-ODS-StoreReplicatorDispatcher-" + replicator.getStoreName() + "-" + replicator.getMemberName());
		detachedDispatcher.setDaemon(true);
	}
	else
	{
		detachedDispatchClaimStrategyStr = "N/A";		
		detachedDispatchWaitStrategyStr = "N/A";
	}
			
	// Set last, so a constructor that throws never leaves a multiplexer that open() would accept.
	state = State.Init;
	
	if (tracer.debug) tracer.log(replicator.getTracePrefix() + "created event multpliexer '" + getName() + "'...", Tracer.Level.DEBUG);		
}

/**
 * Builds the exception for the current state rather than throwing it, so each caller throws it
 * where its own state check fails.
 */
private final IllegalStateException prepareStateValidationErrorException()
{
	switch (state)
	{
		case Init: return new IllegalStateException("multiplexer has not been opened");
		case Open: return new IllegalStateException("multiplexer is open");
		case Closed: return new IllegalStateException("multiplexer is closed");
		default: throw new InternalError("Unknown state!!");
	}
}

/**
 * Logs the cause with its stack trace and wraps it in OdsFatalException unless it already is one.
 */
private final void onFatalError(final Throwable cause)
{
    StringBuilder sb = new StringBuilder();
    sb.append(replicator.getTracePrefix() + "store replicator event multiplexer encountered fatal exception ' [" + cause.toString() + "]").append("\n");
    sb.append("Stack Trace:").append("\n");
    sb.append(UtlThrowable.prepareStackTrace(cause));
    sb.append("Shutting down store...").append("\n");
    tracer.log(sb.toString(), Tracer.Level.SEVERE);

	final OdsFatalException e = cause instanceof OdsFatalException ? (OdsFatalException)cause : new OdsFatalException(cause);
	// getDispatcherThread is the detached dispatcher when configured, else the link reader; on
	// that thread the replicator is failed directly. Elsewhere scheduleFail queues it, and
	// scheduleFail throws unless the state is Open.
	if (Thread.currentThread() == getDispatcherThread())
	{
		replicator.handleFailure(e);
	}
	else
	{
		scheduleFail(e);
	}
}

/**
 * Claims the next slot, waiting while the ring is full, then fills it and publishes it; the
 * dispatcher thread sees the slot only after publish.
 */
private final void publishToDetachedDispatcher(final DetachedDispatchCarrierEventType eventType, final Object eventData, final StoreReplicatorMember packetMember)
{
	final long sequence = detachedDispatchRingBuffer.next();
	final DetachedDispatchCarrierEvent carrierEvent = detachedDispatchRingBuffer.get(sequence);
	carrierEvent.type = eventType;
	carrierEvent.data = eventData;
	carrierEvent.packetMember = packetMember;
	if (captureStoreLatencyStats)
	{
		carrierEvent.publishTs = UtlTime.now();
	}
	detachedDispatchRingBuffer.publish(sequence);
}

/**
 * Like the other dispatchHandle methods, drops the event once a fail has been scheduled or the
 * multiplexer is closed.
 */
private final void dispatchHandleEntityUp(final IDiscoveryEntity entity)
{
	if (!failScheduled && state != State.Closed)
	{
		replicator.handleEntityUp(entity);
	}
}

private final void dispatchHandleMemberTableOpenWaitCompletion()
{
	if (!failScheduled && state != State.Closed)
	{
		replicator.handleMemberTableOpenWaitCompletion();
	}
}

private final void dispatchHandleMemberHandshakeStartReady(final IStoreMember member)
{
	if (!failScheduled && state != State.Closed)
	{
		replicator.handleMemberHandshakeStartReady(member);
	}
}

private final void dispatchHandleMemberInitReady(final IStoreMember member)
{
	if (!failScheduled && state != State.Closed)
	{
		replicator.handleMemberInitReady(member);
	}
}

private final void dispatchHandleEntityDown(final IDiscoveryEntity entity)
{
	if (!failScheduled && state != State.Closed)
	{
		replicator.handleEntityDown(entity, "discovery");
	}
}

private final void dispatchHandleMemberPacket(final StoreReplicatorMember member, final PktPacket packet)
{
	if (!failScheduled && state != State.Closed)
	{
		member.onPacket(packet);
	}
}

/**
 * Checks only Closed, so a member still fails after a replicator fail has been scheduled.
 */
private final void dispatchHandleMemberFail(final StoreReplicatorMember member)
{
	if (state != State.Closed)
	{
		member.fail(null);
	}
}

private final void dispatchHandleFail(final Exception e)
{
	if (state != State.Closed)
	{
		replicator.handleFailure(e);
	}
}

/**
 * Sends to each listed member in order; a member link error marks that member failing and queues
 * its fail, but the loop continues with the rest. When a completion status is given, the packet's
 * out timestamp becomes the pre-wire time. The serialize-to-wire latency is added only if both
 * times are positive: postSerializeTs 1000 and preWireTs 1250 add 250 to s2w.
 */
private final void sendCommitEntryCore(
		final PktPacket packet, 
		final MemberList memberList,
		final StoreCommitCompletionStatus completionStatus, 
		final boolean commitEnd, 
		final long postSerializeTs, 
		final Stats.LatencyManager s2w,
		final int flushFlags)
{ 
	for (int i=0;i<memberList.memberCount;i++)
	{									
		try
		{
			memberList.members[i].sendCommitEntry(packet, flushFlags);
		}
		catch (final EStoreReplicatorMemberLinkException e)
		{
			tracer.log(replicator.getTracePrefix() 
					+ "failure in sending commit entry [" 
					+ "cause=" + (e.getMessage() != null ? e.getMessage() : e.toString())
					+ "] to member '" + memberList.members[i].getName() + "'. failing member...", Tracer.Level.SEVERE);
			scheduleMemberFail(memberList.members[i]);
		}									
	}

	if (completionStatus != null)
	{
		final long preWireTs = packet.getOutTs();
		completionStatus.getCompletionEvent().setPreWireTs(preWireTs);
		if (s2w != null && postSerializeTs > 0 && preWireTs > 0)
		{
			s2w.add(preWireTs - postSerializeTs);
		}
	}
}
 
/**
 * Flushes each member with the same per-member failure handling as sending; called by the sender
 * thread for each published slot.
 */
private final void flushMemberList(final MemberList memberList)
{
	for (int i=0;i<memberList.memberCount;i++)
	{									
		try
		{
			memberList.members[i].flush();
		}
		catch (final EStoreReplicatorMemberLinkException e)
		{
			tracer.log(replicator.getTracePrefix() 
					+ "failure in flushing member [" 
					+ "cause=" + (e.getMessage() != null ? e.getMessage() : e.toString())
					+ "] (member '" + memberList.members[i].getName() + "'). failing member...", Tracer.Level.SEVERE);
			scheduleMemberFail(memberList.members[i]);
		}									
	}
}

/**
 * Routes one inbound packet. An attached link's packet goes to its member, an unattached link may
 * only send a connect packet, and any throwable ends in onFatalError.
 */
private final void onPacket(final ILnkPeerEndpoint pep, final PktPacket packet)
{
	try
	{
		if (pep.getAttachment() != null)
		{
			try
			{
				if (detachedDispatcher != null)
				{
					publishToDetachedDispatcher(DetachedDispatchCarrierEventType.MemberPacket, packet, (StoreReplicatorMember)pep.getAttachment());
				}
				else
				{
					dispatchHandleMemberPacket((StoreReplicatorMember)pep.getAttachment(), packet);
				}
			}
			catch (final ClassCastException e)
			{
				// The InternalError is caught by the outer handler and escalated as fatal.
				throw new InternalError("Link attachment is not a store member object!");
			}					
			catch (final Exception e)	
			{ 
				tracer.log(replicator.getTracePrefix() + "failure in processing inbound packet [" + e.toString() + "].", Tracer.Level.WARNING);
				// Rethrown after logging so the outer catch escalates it as fatal.
				throw e;
			}
		}
		// unattached links may only send a member connect packet (type 756)
		else if (packet.getBody().getType() == 756)
		{
			// If connect handling fails, the link is closed before the error is rethrown and
			// escalated.
			try { replicator.handleMemberConnect(pep, packet); }
			catch(final Exception e)
			{ 
				tracer.log(replicator.getTracePrefix() + "failure in scheduling member connect [" + e.toString() + "]. Closing link...", Tracer.Level.WARNING);
				closeLink(pep);
				throw e;
			}
		}
		else 
		{
			// Any other packet type from an unattached link only closes the link, with no fatal
			// error.
			tracer.log(
					replicator.getTracePrefix() 
					+ "invalid packet <exp='" + PktFactory.getInstance().getPacketTypeNameFromId(756) 
					+ "', actual='" + PktFactory.getInstance().getPacketTypeNameFromId(packet.getBody().getType()) 
					+ "'>. Closing link...", Tracer.Level.WARNING);
			closeLink(pep);
		}
	}
	catch (final Throwable error)
	{
		onFatalError(error);
	}				
}

/**
 * Walks the packets through next(); onPacket catches all errors itself, so a failure on one packet
 * does not stop the rest.
 */
private final void onPacketList(final ILnkPeerEndpoint pep, final UtlList packets)
{
	for (PktPacket packet = (PktPacket)packets.first(); packet != null; packet = (PktPacket)packet.next())
	{
		onPacket(pep, packet);
	}
}

/**
 * A member's link failure fails that member: a graceful close is logged at VERBOSE and anything
 * else at WARNING. An unattached link is only closed.
 */
private final void onLinkFailure(final ILnkPeerEndpoint pep, final Exception cause)
{
	final StoreReplicatorMember member = (StoreReplicatorMember)pep.getAttachment();
	if (member != null)
	{
		try
		{
			if (cause.getCause() instanceof EEmxNwLnkClosedGracefullyException)
			{
				tracer.log(replicator.getTracePrefix() + "member '" + member.getName() + "' closed its link.", Tracer.Level.VERBOSE);																		
			}
			else 
			{
				tracer.log(
						replicator.getTracePrefix() 
						+ "member '" + member.getName() + "' link has failed [" 
						+ (cause.getMessage() != null ? cause.getMessage() : cause.toString()) + "]. failing member...", Tracer.Level.WARNING);
			}
			// scheduleMemberFail throws when the state is not Open; the catch below then closes
			// the link instead.
			scheduleMemberFail(member);
		}
		catch (final ClassCastException e)
		{
			throw new InternalError("Link attachment is not a store member object!");
		}					
		catch (final Exception e)	
		{ 
			tracer.log(replicator.getTracePrefix() + "failure in processing entity down event [" + e.toString() + "]. Closing link...", Tracer.Level.WARNING);
			closeLink(pep);
		}
	}
	else 
	{		
		if (tracer.debug)	
		{
			tracer.log(replicator.getTracePrefix() + "an unattached link has failed [" + cause.toString() + ". Closing link...", Tracer.Level.DEBUG);
		}
		closeLink(pep);
	}
}

final boolean isDetachedSend()
{
	return detachedSender != null;
}

final int getDetachedSendDisruptorCapacity()
{
	// Returns -1 when detached send is off or close has torn it down, since close nulls
	// detachedSender.
	return detachedSender != null ? detachedSendRingBuffer.getBufferSize() : -1;
}

final int getDetachedSendDisruptorRemaining()
{
	return detachedSender != null ? (int)detachedSendRingBuffer.remainingCapacity() : -1;
}

final String getDetachedSendDisruptorClaimStrategy()
{
	return detachedSendClaimStrategyStr;
}

final String getDetachedSendDisruptorWaitStrategy()
{
	return detachedSendWaitStrategyStr;
}

final boolean isDetachedDispatch()
{
	return detachedDispatcher != null;
}

final int getDetachedDispatchDisruptorCapacity()
{
	// Returns -1 when detached dispatch is off or has been torn down by close.
	return detachedDispatcher != null ? detachedDispatchRingBuffer.getBufferSize() : -1;
}

final int getDetachedDispatchDisruptorRemaining()
{
	return detachedDispatcher != null ? (int)detachedDispatchRingBuffer.remainingCapacity() : -1;
}

final String getDetachedDispatchDisruptorClaimStrategy()
{
	return detachedDispatchClaimStrategyStr;
}

final String getDetachedDispatchDisruptorWaitStrategy()
{
	return detachedDispatchWaitStrategyStr;
}

final State getState()
{
	return state;
}

/**
 * Starts the threads in the order sender, dispatcher, link reader, and returns only after the link
 * reader has signalled it is running. Calling it in any state other than Init throws.
 */
final void open() 
{ 
	if (tracer.debug) tracer.log(replicator.getTracePrefix() + "opening event multpliexer...", Tracer.Level.DEBUG); 

	if (state == State.Init)
	{
		// start the detached sender thread
		if (detachedSender != null)
		{
			detachedSender.start();
			
			// small pause to let the sender thread start
			try { Thread.sleep(100); } catch (final InterruptedException consumed) {}
		}

		// start the detached dispatcher thread
		if (detachedDispatcher != null)
		{
			detachedDispatcher.start();

			// small pause to let the dispatcher thread start
			try { Thread.sleep(100); } catch (final InterruptedException consumed) {}
		}

		// start the link reader thread
		linkReader.start();
		
		synchronized (linkReader.startCoordinator)
        {
        	// Rechecks the flag on each wakeup to guard against spurious ones; interrupts are
        	// swallowed so open keeps waiting.
        	while (!linkReader.startCoordinator.isStarted)
        	{
            	try { linkReader.startCoordinator.wait(); }
    			catch (final InterruptedException e) {}
        	}
        }		

		// Open is set only after all threads are running, so schedule calls that check for Open
		// cannot reach a dispatcher that is not yet being run.
		state = State.Open;
	}
	else
	{
		throw prepareStateValidationErrorException();
	}
}

final Thread getDispatcherThread()
{
	     // Identifies the thread on which replicator handlers run; after close nulls the detached
	     // dispatcher, this falls back to the link reader.
	     return detachedDispatcher != null ? detachedDispatcher : linkReader; 
}

/**
 * Attaches this container to a link that has none and rejects a link owned by another container,
 * then runs LinkAddAction on the reader dispatcher.
 */
final void addReplicatorLink(final ILnkPeerEndpoint pep) throws Exception
{
	if (state == State.Open)
	{
		if (pep.getContainer() == null)
		{
			pep.setContainer(this);
		}
		if (pep.getContainer() != this)
		{
			throw new InternalError("wrong container attached to link!");
		}
		
		this.actionExecutor.invoke(getReader(), linkAddAction, pep, 1);
	}
	else 
	{
		throw prepareStateValidationErrorException();
	}
}

final void scheduleEntityUp(final IDiscoveryEntity entity) throws Exception
{		
	if (state == State.Open)
	{
		this.actionExecutor.invoke(getReader(), entityUpAction, entity, 0);
	}
	else 
	{
		throw prepareStateValidationErrorException();
	}
}

/**
 * The wait time is boxed and handed to the alarm action; a second call while an alarm is pending
 * has no effect.
 */
final void scheduleMemberTableOpenWaitCompletion(final int memberTableOpenWaitTime) throws Exception
{
	if (state == State.Open)
	{
		this.actionExecutor.invoke(getReader(), scheduleMemberTableOpenWaitCompletionAlarmAction, Integer.valueOf(memberTableOpenWaitTime), 0);
	}
	else 
	{
		throw prepareStateValidationErrorException();
	}	
}

final void unscheduleMemberTableOpenWaitCompletion() throws Exception
{
	if (state == State.Open)
	{
		this.actionExecutor.invoke(getReader(), unscheduleMemberTableOpenWaitCompletionAlarmAction, null, 0);
	}
	else 
	{
		throw prepareStateValidationErrorException();
	}		
}

final void scheduleMemberHandshakeStartReady(final IStoreMember member) throws Exception
{
	if (state == State.Open)
	{
		this.actionExecutor.invoke(getReader(), memberHandshakeStartReadyAction, member, 0);
	}
	else 
	{
		throw prepareStateValidationErrorException();
	}		
}

final void scheduleMemberInitReady(final IStoreMember member) throws Exception
{
	if (state == State.Open)
	{
		this.actionExecutor.invoke(getReader(), memberInitReadyAction, member, 0);
	}
	else
	{
		throw prepareStateValidationErrorException();
	}		
}

final void scheduleEntityDown(final IDiscoveryEntity entity) throws Exception
{
	if (state == State.Open)
	{
		this.actionExecutor.invoke(getReader(), entityDownAction, entity, 0);
	}
	else
	{
		throw prepareStateValidationErrorException();
	}		
}

/**
 * Marks the member failing at once on the caller's thread, then queues the actual fail on the
 * reader dispatcher; a queuing error becomes InternalError.
 */
final void scheduleMemberFail(final StoreReplicatorMember member)
{
	if (state == State.Open)
	{
		try
		{
			member.setFailing();
			this.actionExecutor.invoke(getReader(), memberFailAction, member, 0);
		}
		catch (final Exception e)
		{
			throw new InternalError("failed to schedule member fail in link container reader thread");
		}
	}
	else
	{
		throw prepareStateValidationErrorException();
	}
}

final void scheduleFail(final Exception cause)
{
	if (state == State.Open)
	{
		try
		{
			// Set before queuing, so other dispatch handlers stop delivering events even before
			// the fail action runs.
			this.failScheduled = true;
			this.actionExecutor.invoke(getReader(), failAction, cause, 0);
		}
		catch (final Exception e)
		{
			throw new InternalError("failed to schedule fail in link container reader thread");
		}
	}
	else
	{
		throw prepareStateValidationErrorException();
	}
}

/**
 * In detached mode this claims a sender slot and returns its member list. The slot is published
 * only by sendCommitEntry, so each call must be followed by one sendCommitEntry with this list. In
 * attached mode it returns the shared list without resetting it.
 */
final MemberList getFreshReplicationMemberList()
{
	if (detachedSender != null)
	{
		final long sequence = detachedSendRingBuffer.next();
		final DetachedSendCarrierEvent carrierEvent = detachedSendRingBuffer.get(sequence);
		carrierEvent.sequence = sequence;			
		return carrierEvent.memberList;
	}
	else
	{
		return attachedSendMemberList;
	}
}

/**
 * Sends on the calling thread and then, for a slot list, publishes the slot so the sender thread
 * can flush it. For example, a commit-end entry on a detached list uses flags 8 and is then
 * published, while a non-end entry on the attached list uses 0 and nothing is published.
 */
final void sendCommitEntry(
        final StoreCommitEntry commitEntry, 
        final MemberList memberList,
        final StoreCommitCompletionStatus completionStatus,
        final long postSerializeTs, 
        final Stats.LatencyManager s2w)
{
	// flush flags: 0 unless commit end, then 8 for detached send, 16 for attached send
	int flushFlags = 0;
	if (commitEntry.commitEnd)
	{
		if (memberList.carrierEvent != null)
		{
			flushFlags = 8;
		}
		else
		{
			flushFlags = 16;
		}		
	}
	sendCommitEntryCore(commitEntry.serializedObject, memberList, completionStatus, commitEntry.commitEnd, postSerializeTs, s2w, flushFlags);
	
	if (memberList.carrierEvent != null)
	{
		if (captureStoreLatencyStats)
		{
			memberList.carrierEvent.publishTs = UtlTime.now();
		}
		// Publishing after the sends means the sender's flush of this slot always follows them;
		// the sender then resets the slot for reuse.
		detachedSendRingBuffer.publish(memberList.carrierEvent.sequence);
	}
}

/**
 * Failures to close are only logged, so callers on error paths can go on to rethrow their own
 * error.
 */
final void closeLink(final ILnkPeerEndpoint pep)
{
	try { pep.close((short)-1); }
	catch (final Exception e)
	{
		tracer.log(replicator.getTracePrefix() + "failed to close link after packet processing failure [" + e.toString() + "].", Tracer.Level.WARNING);
	}
}

/**
 * Does nothing in Init and only logs in Closed. The first caller while Open halts the detached
 * dispatcher, then the sender, and queues the close action; every caller off the reader's owner
 * thread then waits for the link reader to exit.
 */
final void close(final Boolean dispatchMemberDownEvents)
{
	if (tracer.debug) tracer.log(replicator.getTracePrefix() + "closing event multiplexer...", Tracer.Level.DEBUG);

	if (state != State.Closed)
	{
		if (state == State.Open)
		{
			try
			{
				if (this.closeInitiated.compareAndSet(false, true))
				{
					// halt the detached dispatcher
					if (detachedDispatchBatchProcessor != null)
					{
						if (tracer.debug) tracer.log(replicator.getTracePrefix() + "shutting down the detached dispatcher thread...", Tracer.Level.DEBUG);
						if (detachedDispatcher != null)
						{
				            // Keeps halting and joining for 500 ms at a time until the thread is
				            // gone; interrupts are ignored so the loop does not end early.
				            while (detachedDispatcher.isAlive())
				            {
				                try 
				                {
				                	detachedDispatchBatchProcessor.halt();
				                	detachedDispatcher.join(500L); 
				                }
				                catch (final InterruptedException e) {}
				            }
				            UtlThread.deregister(detachedDispatcher);
				            // With the thread nulled, the forwarding actions call handlers inline
				            // from here on, and the dispatch getters report -1.
				            detachedDispatcher = null;
						}
						
						// clean up
						detachedDispatchBatchProcessor = null;
					}

					// halt the detached sender
					if (detachedSendBatchProcessor != null)
					{
						if (tracer.debug) tracer.log(replicator.getTracePrefix() + "shutting down the detached sender thread...", Tracer.Level.DEBUG);
						if (detachedSender != null)
						{
				            while (detachedSender.isAlive())
				            {
				                try 
				                {
				                	detachedSendBatchProcessor.halt();
				                	detachedSender.join(500); 
				                }
				                catch (final InterruptedException e) {}
				            }
				            UtlThread.deregister(detachedSender);
				            // With the sender nulled, getFreshReplicationMemberList returns the
				            // attached list from here on.
				            detachedSender = null;
						}
						
						// clean up
						detachedSendBatchProcessor = null;
					}
					
					// invoke close action
					this.actionExecutor.invoke(getReader(), closeAction, dispatchMemberDownEvents, 1);
				}
				
				// wait for the link reader thread to shutdown if we aren't in the context of the link reader thread
				if (Thread.currentThread() != getReader().getOwner())
				{
					// Skipped when the current thread is the reader dispatcher's owner; otherwise
					// blocks until the link reader ends, retrying after each interrupt.
					while (true)
					{
						try
						{ 
							linkReader.join(); 
							break;
						}
						catch (final InterruptedException e) {}
					}
				}
			}
			catch (final Exception e)
			{
				// Any failure during shutdown is rethrown as InternalError with the original
				// exception as its cause.
				final InternalError error = new InternalError("Failure encountered while shutting down ODS event link container reader thread [" + e.toString() + "]...");
				error.initCause(e);
				throw error;
			}
		}
	}
	else
	{				
		if (tracer.debug) tracer.log(replicator.getTracePrefix() + "already closed.", Tracer.Level.DEBUG);
	}
}
@Override
public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data)
{
	// 5: packet, 6: packet list, 8: link failure
	switch(type)
	{
		case 5: onPacket((ILnkPeerEndpoint)ep, (PktPacket)data); break;
		case 6: onPacketList((ILnkPeerEndpoint)ep, (UtlList)data); break;
		case 8: onLinkFailure((ILnkPeerEndpoint)ep, (Exception)data); break;
	}	
}
}
