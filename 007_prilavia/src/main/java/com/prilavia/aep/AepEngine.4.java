package com.prilavia.aep;
import cern.colt.function.LongObjectProcedure;

import com.eaio.uuid.UUID;
import com.prilavia.aep.event.AepTransactionStageEvent;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.sma.MessageChannel;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlPlist;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource
{
	private final String tracePrefix;
	private final AepEngineDescriptor engineDescriptor;
	private final AepEnvironmentProviderProxy[] environmentProviderProxies;
	private final Map<String, AepBusManager> busManagers;

	private final AepEngineStats stats;
	private final OutboundMessagingContext outboundMessagingContext;
	private final HAPolicy haPolicy;
	
	private final boolean dispatchTransactionStageEvents;
	private final boolean enableTransactionCommitSuspension;
	private final boolean captureTxnLatencyStats;
	private final boolean replicateByMessaging;
	private final boolean replicateInParallel;

	private final Tracer txnTracer;
	
	private final List<AepScheduleEvent> cancelledSchedules;
	
	private final IStoreBinding store;
	
	private final IRogGraphCollection flows;
	
	private int numEnvironmentProviderProxies;
	/**
	 * Volatile so a role change made on another thread is seen by commit().
	 */
	private volatile IStoreBinding.Role role;
	
	private static enum ExceptionHandlingPolicy
	{
		TrapAndDiscard,
		TrapAndFail,
		PassThrough
	}
	
	final class Transaction
	{		
		private long id;
		private long stableId;
		private final UtlList flows;
		private final UtlPool<EventList> eventListPool;
		private final UtlPool<BusManagerList> busManagerListPool;
		
		private BusManagerList busManagers;
		private final UtlPool<CommitContext> commitContextPool;
		private CommitContext currentCommitContext;
		private final UtlPlist<CommitContext> sendCommitCompletionQueue;
		private int inboundSno, outboundSno;
		private int numGuaranteedMsgsEnqueued, numBestEffortMsgsEnqueued;
		private long startTs;
		private int cumulativeMessagePreProcessingTimeBeforeStart;
		private int cumulativeMessageProcessingTimeBeforeStart;	
		
		final void launchCommit(final CommitContext context, final boolean appResumed)
		{			
			boolean suspend = false;
			if (AepEngine.this.dispatchTransactionStageEvents && !appResumed)
			{
				AepTransactionStageEvent event = AepTransactionStageEvent.create(context);
				try 
				{			
					dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
					// Suspension needs both the engine setting and the handler's request on the
					// event. A resumed commit skips the event, so it is never suspended twice.
					suspend = AepEngine.this.enableTransactionCommitSuspension && event.getSuspend();
				}
				finally
				{				
					// The event is disposed even if dispatch throws.
					event.dispose();			
				}
			}
			
			if (!suspend)
			{
				// The context is queued before any send or store step starts, in launch order.
				sendCommitCompletionQueue.append(context);
				stats.sendCommitCompletionQueueSize++;
	
				if (AepEngine.this.store != null && !AepEngine.this.replicateByMessaging)
				{
					switch (haPolicy)
					{
						case EventSourcing:
							if (AepEngine.this.replicateInParallel)
							{
								// In parallel replication the replicate prepare steps are skipped
								// here, and only send complete is chained before the store commit.
								doStoreCommit(
									doSendComplete(context)
								);	
							}
							else
							{
								// The calls run innermost first, so the order is send complete,
								// then environment change replicate prepare, then inbound message
								// replicate prepare, and store commit last.
								doStoreCommit(
										doInboundMessageReplicatePrepare(
												doEnvironmentChangeMessageReplicatePrepare(
														doSendComplete(context) 
												)
										)
								);
							}
						break;
						
						case StateReplication:
							// State replication chains outbound rather than inbound message
							// replication: send complete, then environment change prepare, then
							// outbound prepare, then store commit.
							doStoreCommit(
									doOutboundMessageReplicatePrepare(
											doEnvironmentChangeMessageReplicatePrepare(
													doSendComplete(context) 
											)
									)
							);					
						break;
						default:
							throw new InternalError("unknown HA policy '" + AepEngine.this.haPolicy + "'"); 
					}
				}
				else
				{
					// Without a store, or when replicating by messaging, the commit only persists
					// inbound messages and then sends.
					doSendCommit(doInboundMessagePersist(context));
				}
			}
			else
			{
				if (AepEngine.this.txnTracer.debug)
				{
					AepEngine.this.txnTracer.log("Txn #"+context.id+"("+context.stableId+")..suspend", Tracer.Level.DEBUG);
				}
				// A suspended commit is not added to sendCommitCompletionQueue and goes no further
				// than doSendComplete.
				doSendComplete(context);
			}
		}
		
		final void commit() throws Exception
		{					
			long commitStartTs = AepEngine.this.captureTxnLatencyStats ? UtlTime.now() : 0;
			// Latency samples are taken only when the transaction recorded a start time.
			if (this.startTs > 0)
			{				
				// pre-processing time - the amount of unknown time before the start of this txn
				stats.msgPreProcessingLatencies.add(this.cumulativeMessagePreProcessingTimeBeforeStart);
				
				// message processing time - the amount of time spent in user code processing this event chain before committing
				stats.msgProcessingLatencies.add(this.cumulativeMessageProcessingTimeBeforeStart);
				
				// commit start time - the time between the beginning of the txn and the commit, less the
				// message processing time observed in user code
				stats.commitStartLatencies.add(commitStartTs - this.startTs - this.cumulativeMessageProcessingTimeBeforeStart);
			}
			
			if (AepEngine.this.tracer.debug)
			{
				AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" Committing event instruction pointers...", Tracer.Level.DEBUG);
			}

			// commit flows
			if (this.flows.count() > 0)
			{
				AepFlow flow = null;
				while ((flow = (AepFlow)this.flows.first()) != null)
				{
					if (AepEngine.this.tracer.debug)
					{
						AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" ...flow="+flow.getFlowId()+"...", Tracer.Level.DEBUG);
					}
					// Unlinking before rolling forward makes first() move to the next flow.
					// Without it the loop would never end.
					flow.unlink();
					flow.rollfwd();
				}
			}
			else
			{
				if(AepEngine.this.tracer.debug)
				{
					AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" ...no flows in transaction.", Tracer.Level.DEBUG);
				}
			}

			// stage commit
			final CommitContext commitContext =  this.currentCommitContext;
			this.currentCommitContext = null;
			commitContext.id = this.id;
			commitContext.stableId = this.stableId;
			commitContext.busManagers = this.busManagers;
			commitContext.hasGuarOutboundMsgs = this.numGuaranteedMsgsEnqueued > 0;
			commitContext.lastOutboundSno = outboundMessagingContext.sno();
			
			AepEngine.this.stats.numMsgsSentBestEffort += this.numBestEffortMsgsEnqueued;
			AepEngine.this.stats.numMsgsSentGuaranteed += this.numGuaranteedMsgsEnqueued;
			AepEngine.this.stats.numTransactions++;
			AepEngine.this.stats.numCommitsStarted++;			

			this.numBestEffortMsgsEnqueued = 0;
			this.numGuaranteedMsgsEnqueued = 0;
			this.busManagers = null;
			this.inboundSno = 0;
			this.outboundSno = 0;
			commitContext.commitStartTs = commitStartTs;
			this.startTs = 0;
			if (AepEngine.this.txnTracer.debug)
			{
				AepEngine.this.txnTracer.log("Txn #"+this.id+"("+this.stableId+")..Commit", Tracer.Level.DEBUG);
			}
			// The id advances only after being copied into the context, so the context keeps the
			// id of the transaction being committed.
			this.id++;
			
			// start the commit process
			if (AepEngine.this.role == IStoreBinding.Role.Primary)
			{				
				for (int i=0; i < numEnvironmentProviderProxies; i++)
				{
					if (AepEngine.this.environmentProviderProxies[i].inRecord())
					{
						try 
						{
							commitContext.messagesToReplicate[i] = AepEngine.this.environmentProviderProxies[i].endRecording();
							// Each recording is stamped with the id of the transaction it belongs
							// to.
							commitContext.messagesToReplicate[i].setTransactionId(commitContext.id);
						}
						catch (Throwable throwable)
						{
							// Any failure from a provider aborts the commit, wrapped with the
							// engine name.
							throw new RuntimeException("Application ('"+AepEngine.this.engineDescriptor.getName()+"') environment provider faulted with error ["+throwable.toString()+"] on transaction commit.", throwable);
						}
					}
				}
				
				launchCommit(commitContext, false);
			}
	        else
	        {
		        // On a backup no sends are staged, so a non-empty bus manager list is an internal
		        // error (checked only when checked is set).
		        if (AepEngine.this.checked && commitContext.busManagers != null && commitContext.busManagers.count() > 0)
		        {
		            throw new InternalError("transaction contains bus managers when operating in backup mode!");
		        }
	
		        for (int i=0; i < numEnvironmentProviderProxies; i++)
		        {
		            if (AepEngine.this.environmentProviderProxies[i].inPlayback())
		            {
		            	AepEngine.this.environmentProviderProxies[i].endPlayback();
		            }
		        }
	
		        // A backup drops queued outbound messages up to the stable id, then completes the
		        // commit at once without launchCommit.
		        final int pruned = outboundMessagingContext.pruneOutboundQueue(stableId());
		        if (AepEngine.this.tracer.debug)
		        {
		            AepEngine.this.tracer.log("Pruned "+pruned+" message from outbound queue from txid "+stableId(), Tracer.Level.DEBUG);
		        }
		        
		        onCommitComplete(commitContext);
	        }
		}
		
		final void rollback()
		{ 
			if (AepEngine.this.tracer.debug)
			{
				AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" Rolling back event instruction pointers...", Tracer.Level.DEBUG);
			}
			
			// rollback flows
			AepFlow flow = null;
			while ((flow = (AepFlow)this.flows.first()) != null)
			{
				if (AepEngine.this.tracer.debug)
				{
					AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" ...flow="+flow.getFlowId()+"...", Tracer.Level.DEBUG);
				}
				// Unlink first so first() advances, as in commit.
				flow.unlink();
				flow.rollback();
			}
			
			// rollback outbound messages
			if (AepEngine.this.tracer.debug)
			{
				AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" Rolling back outbound messages...", Tracer.Level.DEBUG);
			}
			if (this.busManagers != null && this.busManagers.count() > 0)
			{
			    final AepBusManager[] busManagerArray = this.busManagers.array();
			    for (int i = 0; i < busManagerArray.length; i++)
			    {
			        // The bus manager array may hold empty slots, so each entry is tested.
			        if (busManagerArray[i] != null)
			        {
		            	busManagerArray[i].rollback();
					}
			    }
			}

			// clear out enqueued events since they were rolled back
			if (this.currentCommitContext.events != null)
			{
				this.currentCommitContext.events.clear();
			}

			// rollback storage
			if (AepEngine.this.store != null)
			{
				if (AepEngine.this.tracer.debug)
				{
					AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" Rolling back store changes...", Tracer.Level.DEBUG);
				}
				AepEngine.this.store.rollback();
			}
			else
			{
				if (AepEngine.this.tracer.debug)
				{
					AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" No store changes to roll back (engine is not attached to a store).", Tracer.Level.DEBUG);
				}
			}

			// increment txn rollback stats
			AepEngine.this.stats.numTransactions++;
			AepEngine.this.stats.numRollbacks++;

			// re-init transient state variables
			this.numBestEffortMsgsEnqueued = 0;
			this.numGuaranteedMsgsEnqueued = 0;
		}
	
		final boolean onSendCommitComplete(AepSendCommitCompletionEvent event)
		{
			boolean rc = false;
			CommitContext context = (CommitContext)event.getAttachment();
			// The context reports true only when the last outstanding bus manager has completed.
			// Only then does the commit proceed and this return true.
			if (context.onSendCommitComplete(event))
			{
				onSendCommitComplete(context);
				rc = true;
			}
			else
			{	
				if (AepEngine.this.tracer.debug)
				{
					AepEngine.this.tracer.log(AepEngine.this.tracePrefix+" All send commits are not yet complete (remaining="+context.busManagers.count()+").", Tracer.Level.DEBUG);
				}
			}
			return rc;
		}
		
		final boolean onStoreCommitComplete(IStoreCommitCompletionEvent event)
		{
			boolean rc = false;
			Object attachment = event.getAttachment();
			// Attachments that are not a CommitContext are not handled here, and the method
			// returns false.
			if (attachment instanceof CommitContext)
			{
				CommitContext context = (CommitContext)attachment;
				// In parallel mode, only the increment that brings storeCommitState to zero
				// finishes the commit. Earlier completions just count up and return.
				if (!AepEngine.this.replicateInParallel || context.storeCommitState.incrementAndGet() == 0)
				{
					onStoreCommitComplete(context);
				}
				rc = true;
			}
			return rc;
		}
		
		final void close()
		{
			this.eventListPool.close();
			this.busManagerListPool.close();
			this.commitContextPool.close();
		}
	}
	
	private final class ScheduleRecoverer implements LongObjectProcedure
	{
		private int reactivated;

		/**
		 * Returns this so a reset can be chained into the iteration call.
		 */
		final ScheduleRecoverer reset()
		{
			this.reactivated = 0;
			return this;
		}
		
		final int reactivated()
		{
			return this.reactivated;
		}
		
		@Override
		public final boolean apply(long first, Object second) 
		{
			AepScheduleEvent event = (AepScheduleEvent)second;
			switch (event.getState())
			{
				case NotActivated:
				case Activated:
					// Schedules with any other HA policy are left as they are.
					switch (event.getHAPolicy())
					{
					case Cancel:
						cancelledSchedules.add(event);
						break;
					case Reactivate:
						++reactivated;
						// The state is reset to NotActivated before reactivation.
						activateSchedule(event.setState(AepScheduleEvent.State.NotActivated));
						break;
					default:					
					}
					break;
				case Cancelling:
				case Cancelled:
					cancelledSchedules.add(event);
					break;
				default:
					throw new InternalError("unknown schedule event state '" + event.getState() + "'");
			}
			
			// Always returns true so the map iteration visits every schedule.
			return true;
		}		
	}	
	
	public static enum State
	{
		Init,
		Starting,
		Started,
		Stopping,
		Stopped
	}
	
	public static enum MessagingState
	{
		Init,
		Starting,
		Started,
		Stopped
	}
	
	public static enum HAPolicy
	{
		EventSourcing,
		StateReplication
	}

	public static enum ReplicationPolicy
	{
		Asynchronous,
		Pipelined
	}

	
	public static enum MessagingStartFailPolicy
	{
		NeverFail,
		FailIfOneBindingFails,
		FailIfAllBindingsFail
	}

	public static enum MessageHandlingPolicy
	{
		Discard,
		Noop,
		Normal,
	}
	
	@Deprecated
	public static enum MessageSendPolicy
	{
		ReplicateBeforeSend
	}

	public static enum EventMultiplexerType
	{
		DedicatedThreaded,
		FreeThreadedSerialized
	}

	public static enum MessageBusBindingFailPolicy
	{
		Reconnect,
		FailIfAnyBindingFails
	}

	public static enum InboundMessageLoggingPolicy
	{
		Off,
		UseDedicated
	}

	public static enum InboundMessageLoggingFailurePolicy
	{
		StopLogging,
		StopEngine
	}

	public static enum OutboundMessageLoggingPolicy
	{
		Off,
		UseDedicated
	}

	public static enum OutboundMessageLoggingFailurePolicy
	{
		StopLogging,
		StopEngine
	}

	public static enum AppExceptionHandlingPolicy
	{
		LogExceptionAndContinue,
		RollbackAndStop,
		QuarantineAndStop
	}
	
	public static enum MessageSendExceptionHandlingPolicy
	{
		LogExceptionAndContinue,
		TreatAsStabilityFailure
	}
	
	public static enum StartupExpectation
	{
		Role,
		LogEmptiness
	}
	
	/**
	 * -1 means no commit has completed yet.
	 */
	private volatile long lastCommitCompleteTs = -1;
	private long lastStuckAlertCommitCompleteCount = -1;
	private long lastHealthCheckPendingCommitCount = 0;
	private volatile long lastEventProcessedTs = -1;
	private long lastStuckAlertEventProcessedCount = -1;
	private long lastHealthCheckEventPendingCount = -1;
	private boolean inCommitBatch = false;
	private long nextScheduleId;
	private volatile ScheduledFuture<?> healthCheck;
	private MessageChannel replicateByMessagingChannel;

	/**
	 * Static, so one unique name is shared by every engine loaded by this class.
	 */
	static final String CONTROL_BUS_NAME = "control-"+new UUID().toString();
	/**
	 * Instance field despite the constant-style name, so each engine gets its own unique client
	 * bus name.
	 */
	public final String CLIENT_BUS_NAME = "client-"+new UUID().toString();
	
	public static final String DEFAULT_CHANNEL_NAME = "default";
	public static final String DEFAULT_CHANNEL_ROUTING_KEY = "RoutingKey";
	/**
	 * Evaluates to "${RoutingKey}".
	 */
	public static final String DEFAULT_CHANNEL_KEY = "${"+DEFAULT_CHANNEL_ROUTING_KEY+"}";
	
	/**
	 * The %s is filled in with String.format before lookup.
	 */
	public static final String STATS_INTERVAL_PROPNAME = "nv.aep.%s.stats.interval";

	public static final String SYSTATS_INTERVAL_PROPNAME = "nv.aep.%s.systats.interval";
 
}
