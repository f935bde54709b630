package com.prilavia.aep;

import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingOpenFailedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepEngineStoppingEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingFailedEvent;
import com.prilavia.ods.IStoreBindingRoleChangedEvent;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreMemberControlEvent;
import com.prilavia.ods.IStoreMemberInitCompleteEvent;
import com.prilavia.ods.IStoreObjectAddedEvent;
import com.prilavia.ods.IStoreObjectReceivedEvent;
import com.prilavia.ods.IStoreObjectRemovedEvent;
import com.prilavia.ods.IStoreObjectUpdatedEvent;
import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFilter;
import com.prilavia.sma.event.MessageBatchEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.MessageStabilityBatchEvent;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.stats.Stats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {
	
	private static enum ExceptionHandlingPolicy {
		/**
		 * Trap the exception, log and discard the event being processed.
		 */
		TrapAndDiscard,

		/**
		 * Trap the exception, log, discard the event and fail the engine.
		 */
		TrapAndFail,

		/**
		 * Rethrow the exception
		 */
		PassThrough
	};

	static public enum State {
		Init, Starting, Started, Stopping, Stopped
	};

	private final Object engineStartCompletionNotifier;
	
	private final Object engineStopCompletionNotifier;
	
	private final long stuckAlertThreshold;

	private final Tracer msgTracer;

	private final Tracer evTracer;
	
	private final IEventMultiplexer multiplexer;
	
	private final IStoreBinding store;

	private volatile State state;

	private volatile Thread activeThread;
	
	private final String tracePrefix;
	
	private volatile long lastTransaction;
	
	private final Transaction transaction;
	
	private final boolean replicateInParallel;
	
	private final AepEngineStats stats;
	
	private volatile long lastEventProcessedTs = -1;

	private final int adaptiveCommitBatchCeiling;
	
	private final boolean captureTxnLatencyStats;
	
	private final boolean captureEvLatencyStats;
	
	private volatile MessageViewFilter messageFilter;
	
	private final boolean preserveChannelJoinsOnStop;
	
	private final AepEnvironmentProviderProxy[] environmentProviderProxies;
	
	private final AepEngineDescriptor engineDescriptor;
	
	private int adaptiveCommitBatchCountdown;
	
	private boolean inCommitBatch = false;

	private int numEnvironmentProviderProxies;
	
	@Override
	public final void onEvent(Event event) {
		
		if (tracer.debug) tracer.log(tracePrefix + " Received an event (event=" + event + ")", Tracer.Level.DEBUG);
		
		// Timestamps are taken only when some latency stat is enabled; otherwise 0 is passed on.
		long eventReceiptTs = (captureTxnLatencyStats || MessageLatencyManager.captureMsgLatencyStats || captureEvLatencyStats) 
				? UtlTime.now() 
				: 0;
		
		stats.numEventsRcvd++;
		// Set for the duration of processing and cleared in the finally block.
		activeThread = Thread.currentThread();
		
		short eventType = event.getType();

		if (evTracer.debug) {
			if (event instanceof MessageEvent) {
				// A trailing "X" marks an event received while stopping that will not be processed
				// normally.
				evTracer.log("<-- [" + event.getClass().getSimpleName() + "<"+eventType+"> (" + ((MessageEvent)event).getMessageView().getClass().getSimpleName() + ")] "  + ((state == State.Stopping && eventType != 513) ? "X" : ""), Tracer.Level.DEBUG);
			} else if (event instanceof IStoreObjectReceivedEvent) {
				evTracer.log("<-- [" + event.getClass().getSimpleName() + "<"+eventType+"> (" + ((IStoreObjectReceivedEvent)event).getObject().getClass().getSimpleName() + ")] "  + ((state == State.Stopping && eventType != 513) ? "X" : ""), Tracer.Level.DEBUG);
			} else if (event instanceof IStoreObjectAddedEvent) {
				evTracer.log("<-- [" + event.getClass().getSimpleName() + "<"+eventType+"> (" + ((IStoreObjectAddedEvent)event).getObject().getClass().getSimpleName() + ")] "  + ((state == State.Stopping && eventType != 513) ? "X" : ""), Tracer.Level.DEBUG);
			} else if (event instanceof IStoreObjectUpdatedEvent) {
				evTracer.log("<-- [" + event.getClass().getSimpleName() + "<"+eventType+"> (" + ((IStoreObjectUpdatedEvent)event).getObject().getClass().getSimpleName() + ")] "  + ((state == State.Stopping && eventType != 513) ? "X" : ""), Tracer.Level.DEBUG);
			} else if (event instanceof IStoreObjectRemovedEvent) {
				evTracer.log("<-- [" + event.getClass().getSimpleName() + "<"+eventType+"> (" + ((IStoreObjectRemovedEvent)event).getObject().getClass().getSimpleName() + ")] "  + ((state == State.Stopping && eventType != 513) ? "X" : ""), Tracer.Level.DEBUG);
			} else if (event instanceof MessageStabilityEvent) {
				evTracer.log("<-- [" + event.getClass().getSimpleName() + "<"+eventType+"> (" + ((MessageStabilityEvent)event).getMessageView().getClass().getSimpleName() + ")] "  + ((state == State.Stopping && eventType != 513) ? "X" : ""), Tracer.Level.DEBUG);
			} else {
				evTracer.log("<-- [" + event.getClass().getSimpleName() + "<"+eventType+">] "  + ((state == State.Stopping && eventType != 513) ? "X" : ""), Tracer.Level.DEBUG);
			}
		}
		
		try {
			
			// Process normally
			//
			if (state != State.Stopping) {
								
				// A transaction begins lazily on the first event after the previous commit.
				if (!transaction.isStarted())
					transaction.start(eventReceiptTs);
				
				boolean doCommit = true;
				boolean doTransactionOnBoundaryOnly = false;
				boolean isFiltered = false;
				// Only message, batch, send and messaging-started events, and only while
				// lastTransaction is 0, take the transactional path in the else branch. All other
				// events, and those four once lastTransaction is nonzero, go through this switch
				// with doCommit cleared.
				if (!(eventType == 105 
							||	eventType == 106
							|| eventType == 509
							|| eventType == 508)
						|| lastTransaction != 0) {
					
					doCommit = false;
					
					switch(eventType) {
					
					// Commands: perform some AEP work and complete handling
					case 516:
						onResumeTransaction((AepResumeTransactionEvent) event);
						break;
					case 504: {
						onChannelUp((AepChannelUpEvent) event);
						break;
					}
					case 505: {
						onChannelDown((AepChannelDownEvent) event);
						break;
					}
					case 511: {
						onBusBindingUp((AepBusBindingUpEvent) event);
						break;
					}
					case 512: {
						onBusBindingDown((AepBusBindingDownEvent) event);
						break;	
					}
					case 104: {
						onMessageStability((MessageStabilityEvent) event);
						break;
					}
						
					case 107: {
						onMessageStabilityBatch((MessageStabilityBatchEvent) event);
						break;
					}
					
					case 534: {
						onBusBindingOpening((AepBusBindingOpeningEvent)event);
						break;
					}
					
					case 535: {
						onBusBindingOpened((AepBusBindingOpenedEvent)event);
						break;
					}
					
					case 536:
						onBusBindingOpenFailed((AepBusBindingOpenFailedEvent)event);
						break;
	
					case 302: {
						onRoleChange((IStoreBindingRoleChangedEvent)event);
						break;
					}

					case 506:
						onSendCommitComplete((AepSendCommitCompletionEvent) event);
						break;

					case 105:
					case 106:
					case 508:
						// Reached only when lastTransaction is nonzero, so these events are
						// retained rather than processed.
						event.acquire(); // For later use
						break;
					
					// Internal handlers
					case 305: {
						onStoreMemberInitComplete((IStoreMemberInitCompleteEvent)event);						
						break;
					}
		
					case 301:
						onStoreBindingFailed((IStoreBindingFailedEvent) event);
						break;

					case 303:
						onStoreCommitComplete((IStoreCommitCompletionEvent) event);
						break;
						
					case 312:
					case 313:
					case 314:
					case 315:
					case 316:
					case 317:
					case 318:
					case 319:
					case 320: {
						store.processMemberControlEvent((IStoreMemberControlEvent)event);
						break;
					}
					
					// Object model
					case 307:
					case 308:
					case 309:
					case 310:
	
						// Object-model events fill in the transaction start time if it is still 0,
						// so latency is measured from this event.
						if (captureTxnLatencyStats) {
							if (transaction.startTs == 0)
								transaction.startTs = UtlTime.now();
						}
						
						switch (eventType) {
						case 307:
							doCommit = onObjectAddition((IStoreObjectAddedEvent) event);
							break;
						case 308:
							doCommit = onObjectRemoval((IStoreObjectRemovedEvent) event);
							break;
						case 309:
							doCommit = onObjectReceipt((IStoreObjectReceivedEvent) event);
							break;
						case 310:
							doCommit = onObjectUpdate((IStoreObjectUpdatedEvent) event);
							break;
						}
	
						break;
						
					default:
						dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
	
					} // end event handling switch
				}
				else { // process if not filtered
					if (eventType == 105) {
						MessageViewFilter messageFilter = this.messageFilter;
						if (messageFilter != null) {
							MessageEvent msgEvent = (MessageEvent)event;
							MessageView messageView = msgEvent.getMessageView();
							long filterStartTs = captureTxnLatencyStats ? UtlTime.now() : 0;
							boolean handlingException = false;
							try {
								isFiltered = messageFilter.filter(messageView);
							} catch (Throwable t) {
								// A throwing filter still causes the message to be skipped.
								// doCommit stays true and filtered-message stats are not recorded,
								// so commit handling runs as for a processed message.
								isFiltered = true; // filter on uncaught app exception
								handlingException = true;								
								handleAppMessageHandlingException("message filter", msgEvent, t);
							}
							if (!handlingException && isFiltered) {
								doCommit = false;
								updateRcvdMessageStats(messageView, msgEvent, true , false);
								if (tracer.debug)
									tracer.log(tracePrefix + " Filtered message event " + event + "...", Tracer.Level.DEBUG);
								if (msgTracer.debug) {
									if (messageView instanceof IRogNode)
										msgTrace("[MSG-IN-FILTERED]", ((IRogNode)messageView));
								}
							}
							if (captureTxnLatencyStats) {
								long now = UtlTime.now();
								stats.msgFilteringLatencies.add(now - filterStartTs);
								AepEngineStats.MessageTypeStats msgStats = getMessageTypeStats(messageView);
								if (msgStats != null)
									msgStats.msgFilteringLatencies.add(now - filterStartTs);
							}
						}
					}
					
					if (!isFiltered) {
						// Recording starts once per commit batch, not once per message inside a
						// batch.
						if (((eventType == 105) ||
								(eventType == 106))
							&&	!inCommitBatch)
						{
							for (int i = 0; i < numEnvironmentProviderProxies; i++) {
								try {
									environmentProviderProxies[i].startRecording();
								} catch (Throwable t) {
									throw new RuntimeException("Application ('" + engineDescriptor.getName() + "') environment provider faulted with error [" + t.toString() + "] on transaction start.", t);
								}
							}
						}
							
						switch(eventType) {
						case 105:
							doTransactionOnBoundaryOnly = true;
							onMessage((MessageEvent) event, eventReceiptTs);
							break;
						case 106:
							doTransactionOnBoundaryOnly = true;
							onMessageBatch((MessageBatchEvent) event, eventReceiptTs);
							break;
						case 508:
							doTransactionOnBoundaryOnly = true;
							onSend((AepSendEvent) event);
							break;
						case 509:
							// With parallel replication, the store commit of the inbound replicate
							// prepare is done before the application sees messaging started.
							if (replicateInParallel) {
								transaction.doStoreCommitCore(transaction.doInboundMessageReplicatePrepare(transaction.currentCommitContext));
							} 
							onMessagingStarted((AepMessagingStartedEvent) event);
							break;
							
						}
					}
				}
	
				// Commit if needed
				//
				
				boolean commitNow = doCommit && (!doTransactionOnBoundaryOnly || lastTransaction > 0 || !isPrimary());
				
				// An event that needs no commit of its own, such as a filtered message, still
				// closes an open batch when it marks the end of a batch.
				if (!commitNow)
					commitNow = ((!doCommit && inCommitBatch) && event.isEndOfBatch());
				
				// A ceiling of 0 or less commits every event, and the decrement happens only while
				// the countdown is positive. With a ceiling of 3, the countdown goes 3 to 2, then
				// 1, then 0, so the third event commits unless an end-of-batch event commits
				// sooner.
				if (!commitNow)
					commitNow = doCommit 
							&& (adaptiveCommitBatchCountdown <= 0 || --adaptiveCommitBatchCountdown == 0 || event.isEndOfBatch());
				
					// An open batch suppresses the environment-provider startRecording calls for
					// the following messages until the commit.
					if (!commitNow && doCommit)
						inCommitBatch = true;
				
				if (commitNow) {   
					
					inCommitBatch = false;
					
					adaptiveCommitBatchCountdown = adaptiveCommitBatchCeiling;
					try {
						// The start time is read before commit() so the measurement uses the value
						// in effect before the commit runs. Message processing time accumulated
						// before the start is subtracted.
						long startTs = transaction.startTs;
						if (tracer.debug)
							tracer.log(tracePrefix + " Committing current transaction (#" + transaction.id() + ")...", Tracer.Level.DEBUG);
						transaction.commit();
						if (captureTxnLatencyStats)
							stats.txnLeg1ProcTimes.add(UtlTime.now() - startTs - transaction.cumulativeMessageProcessingTimeBeforeStart);							
					} 
					catch (Throwable t) {
						StringBuilder sb = new StringBuilder();
						sb.append("AEP transaction commit faulted with error [" + t.toString() + "] with the following stack trace:\n");
						sb.append(UtlThrowable.prepareStackTrace(t));
						sb.append("Stopping engine...\n");
						tracer.log(sb.toString(), Tracer.Level.SEVERE);
						// A failed commit stops the engine. Throwables that are not Exceptions are
						// wrapped so stop() receives an Exception.
						stop(t instanceof Exception ? ((Exception) t) : new Exception(t));
					}
				}
			}
			else {
				// While stopping, only the stop event is acted on, and every other event is
				// retained.
				switch(eventType) {
					case 513:
						Exception cause = ((AepEngineStopEvent)event).getCause();
						// When stopping on an error, channel joins are always preserved. Otherwise
						// the configured default applies, and a stopping-event handler may
						// override it.
						boolean preserveChannelJoins = cause != null || preserveChannelJoinsOnStop; // Always preserve on error
						AepEngineStoppingEvent stoppingEvent = AepEngineStoppingEvent.create(cause, preserveChannelJoins);
						try {
							dispatchEvent(stoppingEvent, ExceptionHandlingPolicy.PassThrough);
							preserveChannelJoins = stoppingEvent.getPreserveChannelJoins();
						} catch (Throwable t) {
							// If the stopping handler throws, joins are preserved whatever it may
							// have set.
							preserveChannelJoins = true;
							handleEventHandlingException(stoppingEvent, t, ExceptionHandlingPolicy.TrapAndDiscard);
							if (cause == null)
								tracer.log("Channel joins will be preserved for app '" + getName() + "' because of error in AepEngineStoppingEvent handling", Tracer.Level.SEVERE);
						} finally {
							// The stopping event is disposed even when its handler throws.
							stoppingEvent.dispose();
						}
						stopCore(cause, preserveChannelJoins);
						dispatchAndDisposeEvent(AepEngineStoppedEvent.create(cause), ExceptionHandlingPolicy.TrapAndDiscard);
						// Wakes threads waiting on the stop notifier only after stopCore and the
						// stopped event are done.
						synchronized(engineStopCompletionNotifier) {
							engineStopCompletionNotifier.notifyAll();
						}
						if (tracer.debug) tracer.log(tracePrefix + " Engine stopped successfully.", Tracer.Level.DEBUG);
						break;
					default: 
						event.acquire(); // For later use
				}
			}
		} catch (Throwable t) {
			// Only a started engine turns an unhandled fault into a stop. In other states, Errors
			// and RuntimeExceptions are rethrown unchanged and checked exceptions are wrapped.
			if (state == State.Started) {
				StringBuilder sb = new StringBuilder();
				sb.append("Received unhandled fault [" + t.toString() + "] with the following stack trace:\n");				
				sb.append(UtlThrowable.prepareStackTrace(t));
				sb.append("Stopping engine...\n");
				tracer.log(sb.toString(), Tracer.Level.SEVERE);
				stop(t instanceof Exception ? ((Exception) t) : new Exception(t));
			}
			else {
				// Rethrow
				if (t instanceof Error) 
					throw ((Error) t);
				else if (t instanceof RuntimeException)
					throw ((RuntimeException) t);
				else
					throw new RuntimeException(t);
			}
		} finally {
			
			activeThread = null;
			stats.numEventsProcessed++;

			// The timestamp is kept only when stuck alerts are enabled, and it uses wall-clock
			// milliseconds.
			if (stuckAlertThreshold > 0)
				lastEventProcessedTs = System.currentTimeMillis();

			if (captureEvLatencyStats) {
				// The array is indexed by event type, so every type seen here must lie within its
				// bounds. A missing manager logs a warning on each such event.
				Stats.LatencyManager eventLatencyManager = stats.eventLatencies[eventType];
				if (eventLatencyManager != null)
					eventLatencyManager.add(UtlTime.now() - eventReceiptTs);
				else
					tracer.log(tracePrefix + " *** Latency manager for event '" + eventType + "' is not allocated. Not recording latency ***.", Tracer.Level.WARNING);
			}

		}
						
	}

	/**
	 * Routes store events according to engine state. While starting, events are processed inline
	 * on the store's thread. While started, they go through the multiplexer. In any other state
	 * they are dropped.
	 */
	@Override
	public final void onEvent(IStoreEvent storeEvent) {
		boolean dispatch;
		boolean nonBlocking;
		boolean deferred;
		switch (state) {
		case Starting:
			// This event type blocks the store thread until the state leaves Starting. It is then
			// routed again under the new state, while still holding the notifier lock.
			if (storeEvent.getType() == 314) {
				// Hold the event until the engine has finished starting
				synchronized (engineStartCompletionNotifier) {
					while (state == State.Starting) {
						try {
							engineStartCompletionNotifier.wait();
						} catch (InterruptedException e) {}
					}
					onEvent(storeEvent);
				}
				return;
			}
			dispatch = false;
			nonBlocking = false;
			deferred = false;
			onEvent((Event) storeEvent);
			break;
		case Started:
			switch(storeEvent.getType()) {
			case 301:
			case 304:
			case 305:
			case 306:
			case 312:
			case 313:
			case 314:
			case 315:
			case 316:
			case 317:
			case 318:
			case 319:
			case 320:
				// These types are scheduled through the multiplexer rather than multiplexed
				// directly.
				dispatch = true;
				nonBlocking = false;
				deferred = true;
				storeEvent.setDelay(-1001);
				break;
			// Commit completions are handled inline on the store's thread and never reach the
			// multiplexer.
			case 303:
				dispatch = false;
				nonBlocking = true;
				deferred = false;
				onStoreCommitComplete((IStoreCommitCompletionEvent) storeEvent);
				break;
			default:
				dispatch = true;
				nonBlocking = false;
				deferred = false;
				break;
			}
			break;
		default:
			dispatch = false;
			nonBlocking = false;
			deferred = false;
			break;
		}
		
		if (dispatch) {
			if (deferred)
				multiplexer.scheduleEvent((Event) storeEvent);
			else 
				multiplexer.multiplexEvent((Event) storeEvent, nonBlocking ? 1 : 0);
		}
	}

}
