package com.prilavia.aep;
import cern.colt.map.OpenLongObjectHashMap;
import com.prilavia.aep.event.AepApplicationExceptionEvent;
import com.prilavia.aep.event.AepEngineActiveEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.event.AepMessagingStartFailedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.event.AepStateCreatedEvent;
import com.prilavia.aep.messages.AepClusterControlMessage;
import com.prilavia.aep.messages.AepScheduleActivateMessage;
import com.prilavia.aep.messages.AepScheduleCancelMessage;
import com.prilavia.aep.messages.AepScheduleCreateMessage;
import com.prilavia.aep.messages.AepScheduleIntervalExpiryMessage;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Schedules move NotActivated, Activated, Cancelling, Cancelled. A schedule message that arrives
 * out of that order raises InternalError, except that activations and expiries are ignored while
 * Cancelling.
 */
public final class AepEngine extends AepObject implements IStoreEventHandler, IEventHandler, IEventSource {
	private final String tracePrefix;

	// configuration
	private final AepEngineDescriptor engineDescriptor;
	private final Map<String, AepBusManager> busManagers;
	private final AepEngineStats stats;
	private final Transaction transaction;
	private final OutboundMessagingContext outboundMessagingContext;
	private final HAPolicy haPolicy;
	private final int clusterHeartbeatInterval;
	private final Tracer schedTracer;
	private final MessagingStartCompletionNotifier messagingStartCompletionNotifier;

	// state
	private final OpenLongObjectHashMap schedules;
	private final ScheduleRecoverer scheduleRecoverer;
	private final List<AepScheduleEvent> cancelledSchedules;

	private final IEventMultiplexer multiplexer;
	private MessageChannel controlChannel;
	private volatile AppExceptionHandlingPolicy appExceptionHandlingPolicy;

	private volatile IRogMessage activeMessage;
	/**
	 * True only while the messaging-started event and its follow-up event are being dispatched.
	 */
	private volatile boolean inMessagingStarted;
	/**
	 * True while handleAppMessageHandlingException runs; its finally block resets it.
	 */
	private boolean inAppExceptionHandler;

	/**
	* How exceptions thrown while dispatching an event are handled.
	*/
	private enum ExceptionHandlingPolicy {
		TrapAndDiscard,
		TrapAndFail,
		PassThrough
	}

	/**
	* AEP engine states pertaining to the entire engine.
	*/
	public enum State {
		Init,
		Starting,
		Started,
		Stopping,
		Stopped
	}

	/**
	* AEP engine states pertaining to messaging.
	*/
	public enum MessagingState {
		Init,
		Starting,
		Started,
		Stopped
	}

	/**
	* High Availability Policy
	*/
	public enum HAPolicy {
		EventSourcing,
		StateReplication
	}

	private volatile State state;
	private volatile MessagingState messagingState;
	private volatile IStoreBinding.Role role;
	private volatile MessageChannel quarantineChannel;
	/**
	 * A backup sets this one past each schedule id it recreates.
	 */
	private long nextScheduleId;

	private final void handleAppMessageHandlingException(String operation, MessageEvent event, Throwable e) {
		MessageView view = event.getMessageView();
		StringBuilder sb = new StringBuilder();
		sb.append("Application ('" + engineDescriptor.getName() + "') " + operation + " faulted with error [" + e.toString() + "].\n");
		sb.append("Stack trace:\n");
		sb.append(UtlThrowable.prepareStackTrace(e));
		inAppExceptionHandler = true;
		try {
			// While starting, or on a backup, every policy except LogExceptionAndContinue ends in
			// a RuntimeException that propagates out. Rollback and quarantine are tried only in
			// the branch below.
			if (state == State.Starting || role == IStoreBinding.Role.Backup) {
				switch (appExceptionHandlingPolicy) {
					case LogExceptionAndContinue: {
						sb.append("Logging exception and continuing...\n");
						break;
					}
					default: {
						sb.append("In 'Starting' state or in Backup. Engine will shutdown...\n");
						throw new RuntimeException(sb.toString(), e);
					}
				}
			} else {
				try {
					switch (appExceptionHandlingPolicy) {
						case LogExceptionAndContinue: {
							sb.append("Logging exception and continuing...\n");
							break;
						}
						case RollbackAndStop: {
							sb.append("Rolling back current transaction...\n");
							event.setAutoAck(false);
							transaction.rollback();
							sb.append("Waiting for prior transactions to complete and stopping engine...\n");
							setAsLastTransaction(new EAepAppException(e), true);
							break;
						}
						case QuarantineAndStop: {
							sb.append("Rolling back current transaction...\n");
							event.setAutoAck(false);
							transaction.rollback();
							if (view instanceof IRogMessage) {
								sb.append("Quarantining offending message and stopping engine...\n");

								IRogMessage toQuarantine = (IRogMessage)view;
								// When the view can be copied, the copy is re-addressed and sent,
								// so the inbound view's bus, channel and key stay as they were. A
								// view that can't be copied is re-addressed in place.
								if (view instanceof IRogCopyableNode) {
									toQuarantine = (IRogMessage)((IRogCopyableNode)view).copy();
								}

								AepQuarantineEvent quarantineEvent = AepQuarantineEvent.create(event.getMessageView(), event.getAcknowledger());
								transaction.addEvent(quarantineEvent);
								// The acknowledger now belongs to the quarantine event in the
								// transaction, so the inbound event no longer holds it.
								event.setAcknowledger(null);
								// Without a quarantine channel the quarantine event is still
								// recorded, but nothing is sent.
								if (quarantineChannel != null) {
									toQuarantine.setMessageBus(quarantineChannel.getMessageBusBinding().getDescriptor().getName());
									toQuarantine.setMessageChannel(quarantineChannel.getDescriptor().getName());
									if (engineDescriptor.getQuarantineMessageKey() != null) {
										toQuarantine.setMessageKey(engineDescriptor.getQuarantineMessageKey());
									}
									sendMessage(quarantineChannel, toQuarantine);
								}

								setAsLastTransaction(new EAepAppException(e), true, false);
								break;
							} else {
								setAsLastTransaction(new EAepAppException(e), true, false);
								sb.append("Can't quarantine message of type '" + view.getClass().getName() + "'...\n");
								throw new RuntimeException("Can't quarantine message of type '" + view.getClass().getName());
							}
						}
						default: {
							throw new EAepException("unknown application exception handling policy '" + appExceptionHandlingPolicy + "'");
						}
					}
				} catch (Throwable e1) {
					sb.append("FATAL: App exception handling code threw an exception...\n");
					sb.append(UtlThrowable.prepareStackTrace(e1));
					tracer.log(sb.toString(), Tracer.Level.SEVERE);
					throw new RuntimeException("App exception handling code threw an exception: " + e.getLocalizedMessage(), e);
				}
			}
		} finally {
			tracer.log(sb.toString(), Tracer.Level.SEVERE);
			if (view instanceof IRogMessage) {
				// The exception event is dispatched whatever happened above. TrapAndDiscard keeps
				// a failing handler from replacing the exception already propagating.
				dispatchAndDisposeEvent(AepApplicationExceptionEvent.create(e, (IRogMessage)view), ExceptionHandlingPolicy.TrapAndDiscard);
			} else {
				dispatchAndDisposeEvent(AepApplicationExceptionEvent.create(e, null), ExceptionHandlingPolicy.TrapAndDiscard);
			}

			inAppExceptionHandler = false;
		}
	}

	/**
	* Notifies the application that a new state instance has been created.
	*
	* @param state
	*            The created state instance.
	*/
	private final void onApplicationStateCreated(IRogNode state) {
		dispatchAndDisposeEvent(AepStateCreatedEvent.create(state), ExceptionHandlingPolicy.TrapAndDiscard);
	}

	private final void completeMessagingStartedEventProcessing(AepMessagingStartedEvent event) {
		Exception status = event.getStatus();

		// Status and messagingState are set before dispatch, so handlers and waiters see the
		// outcome.
		if (status != null) {
			EAepException e = (status instanceof EAepException) ? (EAepException)status : new EAepException(status);
			messagingStartCompletionNotifier.status(e);
			messagingState = MessagingState.Stopped;
		} else {
			messagingStartCompletionNotifier.status(null);
			messagingState = MessagingState.Started;
		}

		inMessagingStarted = true;
		try {
			// The started event belongs to the caller and is only dispatched. The follow-up event
			// is created here and disposed after dispatch.
			dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);

			dispatchAndDisposeEvent(
				(status != null) ? AepMessagingStartFailedEvent.create(status) : AepEngineActiveEvent.create(),
				ExceptionHandlingPolicy.TrapAndDiscard
			);
		} finally {
			inMessagingStarted = false;
		}
		// notifyAll needs the caller to hold the monitor of messagingStartCompletionNotifier, as
		// onMessagingStarted does; without it this throws IllegalMonitorStateException. Waiters
		// wake only after the follow-up events have been dispatched.
		messagingStartCompletionNotifier.notifyAll();

		if(status == null) {
			tracer.log(tracePrefix + " Messaging started.", Tracer.Level.INFO);
		}
		else {
			tracer.log(tracePrefix + " Messaging start failed [" + (status.getMessage() == null ? status.toString() : status.getMessage()) + "].", Tracer.Level.SEVERE);
		}

	}

	private final void onMessagingStartFail(AepMessagingStartedEvent event) {
		Exception status = event.getStatus();

		// Buses are closed before the failure is reported and the engine stopped.
		Iterator<AepBusManager> iterator = busManagers.values().iterator();
		while (iterator.hasNext()) {
			iterator.next().close(status, status != null);
		}

		completeMessagingStartedEventProcessing(event);
		stop(event.getStatus());
	}

	private final void onMessagingStarted(AepMessagingStartedEvent event) {
		if(tracer.debug) tracer.log(tracePrefix + " Completing messaging start (status=" + event.getStatus() + ")...", Tracer.Level.DEBUG);

		synchronized(messagingStartCompletionNotifier) {
			// ignore if messaging was supplanted by stop() being called
			if (messagingState == MessagingState.Starting) {
				// if successful, retransmit outbound queue, restore schedules and give way
				// for the application incoming queue
				boolean success = event.getStatus() == null;
				// Order matters: retransmit queued outbound messages, let the application inject
				// messages, recover schedules, start the heartbeat, and start buses last. Injected
				// messages are therefore multiplexed before any bus is started.
				if (success) {
					try {
						outboundMessagingContext.retransmitOutboundQueue();
						tracer.log(tracePrefix + " Retransmitted " + stats.numMsgsResent + " message" + (stats.numMsgsResent == 1 ? "." : "s."), Tracer.Level.INFO);

						AepMessagingPrestartEvent prestartEvent = AepMessagingPrestartEvent.create();
						try {
							dispatchEvent(prestartEvent, ExceptionHandlingPolicy.TrapAndDiscard);
							if (prestartEvent.getFirstMessage() != null) {
								MessageEvent messageEvent = MessageEvent.create(null, null, prestartEvent.getFirstMessage(), null);
								// tag 0 holds the message event
								prestartEvent.getFirstMessage().setTag(0, messageEvent);
								multiplexer.multiplexEvent(messageEvent, 0); // emulate null ack on multiplexer
							}

							for (MessageView initialMessage : prestartEvent.getInitialMessages()) {
								MessageEvent messageEvent = MessageEvent.create(null, null, initialMessage, null);
								initialMessage.setTag(0, messageEvent);

								// emulate null ack on multiplexer
								multiplexer.multiplexEvent(messageEvent, 0);
							}
						} finally {
							// Disposed even when a handler throws.
							prestartEvent.dispose();
						}
						// Resetting the recoverer first makes reactivated() count only this pass.
						schedules.forEachPair(scheduleRecoverer.reset());

						// go thru and remove all schedules which have been cancelled
						for (AepScheduleEvent scheduleEvent : cancelledSchedules) {
							cancelAndRemoveSchedule(scheduleEvent);
						}
						tracer.log(tracePrefix + " Reactivated " + scheduleRecoverer.reactivated() + " schedule" + (scheduleRecoverer.reactivated() == 1 ? "." : "s."), Tracer.Level.INFO);
						tracer.log(tracePrefix + " Cancelled " + cancelledSchedules.size() + " schedule" + (cancelledSchedules.size() == 1 ? "." : "s."), Tracer.Level.INFO);

						// The list is cleared only after its size is logged;
						// cancelAndRemoveSchedule removes entries from the schedules map but never
						// from this list.
						cancelledSchedules.clear();

						// start heartbeat
						if (clusterHeartbeatInterval > 0) {
							AepClusterControlMessage controlMessage = AepClusterControlMessage.create();
							controlMessage.setAsInternal(true);
							scheduleObjectOrMessageCore(controlMessage, clusterHeartbeatInterval, AepScheduleEvent.HAPolicy.Cancel);
						}

						Iterator<AepBusManager> iterator = busManagers.values().iterator();
						while (iterator.hasNext()) {
							iterator.next().start();
						}
						completeMessagingStartedEventProcessing(event);
					} catch (Exception e) {
						event.setStatus(e);
						onMessagingStartFail(event);
					}
				}
				// if unsuccessful, initiate shutdown.
				else {
					onMessagingStartFail(event);
				}
			}
			else {
				// Started here would mean this event was processed twice.
				if (messagingState == MessagingState.Started) {
					throw new InternalError("messaging state is started in the 'messaging started' event handler");
				}
				if (tracer.debug) tracer.log(tracePrefix + " Messaging was stopped while 'messaging started' event was in transit", Tracer.Level.DEBUG);
			}
		}
	}

	/**
	 * Only a Started primary sends the activate message. Elsewhere the schedule stays NotActivated
	 * until onScheduleActivateMessage moves it on.
	 */
	private final void activateSchedule(AepScheduleEvent event) {
		if (event.getState() != AepScheduleEvent.State.NotActivated) {
			throw new InternalError("attempt to activate an already activated schedule");
		}
		// activate schedule...
		if (state == State.Started && isPrimary()) {
			scheduleScheduleActivateMessage(event);
		}
	}

	/**
	 * Sets Cancelled before disposing, so the event must not be used after this call.
	 */
	private final void cancelAndRemoveSchedule(AepScheduleEvent event) {
		event.setState(AepScheduleEvent.State.Cancelled);
		schedules.removeKey(event.getId());
		event.dispose();
	}

	/**
	 * A message schedule re-dispatches its message as a flow event stamped with the triggering
	 * message's pre-processing timestamp. An object schedule dispatches the schedule event itself,
	 * with activeMessage set only for that dispatch.
	 */
	private final void onScheduleIntervalExpiry(AepScheduleEvent event, IRogMessage message) {
		IRogMessage messageToDispatch = event.getMessage();

		if (messageToDispatch != null) {
			MessageEvent messageEvent = MessageEvent.create(null, null, messageToDispatch, null);
			// tags: 0 = message event, 4 = schedule event, 1 = flow
			messageToDispatch.setTag(0, messageEvent);
			messageToDispatch.setTag(4, event);
			messageToDispatch.setTag(1, getFlow(messageToDispatch));
			messageToDispatch.setAsMessage(true);
			messageToDispatch.setTransactionId(transaction.id());
			messageToDispatch.setPreProcessingTs(message.getPreProcessingTs());

			onFlowEvent(messageEvent, message.getPreProcessingTs(), 0);
			messageEvent.dispose();
		} else {
			activeMessage = message;
			try {
				dispatchEvent(event, ExceptionHandlingPolicy.TrapAndDiscard);
			} finally {
				activeMessage = null;
			}
		}

		event.setDispatchTime(message.getPreProcessingTs());

		// if this was a repeat - activate again...
		if (event.getState() != AepScheduleEvent.State.Cancelling) {
			// Only the primary re-arms a repeating schedule. A one-shot schedule is removed on
			// every node once it has fired.
			if (event.isRepeating()) {
				if (isPrimary()) {
					scheduleScheduleIntervalExpiryMessage(event);
				}
			} else {
				cancelAndRemoveSchedule(event);
			}
		}
	}

	/**
	 * With StateReplication each heartbeat also sends a no-op on the control channel. With a
	 * positive interval the heartbeat re-arms itself.
	 */
	private final void onClusterControlMessage(AepClusterControlMessage message) {
		// state replication replies with a state replication "noop"
		if (haPolicy == HAPolicy.StateReplication) {
			AepClusterControlMessage controlMessage = AepClusterControlMessage.create();
			controlMessage.setAsInternal(true);
			sendMessage(controlChannel, controlMessage);
		}

		// reschedule if auto
		if (clusterHeartbeatInterval > 0) {
			// re-schedule heartbeat
			AepClusterControlMessage controlMessage = AepClusterControlMessage.create();
			controlMessage.setAsInternal(true);
			scheduleObjectOrMessageCore(controlMessage, clusterHeartbeatInterval, AepScheduleEvent.HAPolicy.Cancel);
		}
	}

	/**
	 * Scratch buffer shared by every schedule creation and resized on each call, so these calls
	 * must not overlap.
	 */
	private final PktBuffer tmpBuffer = PktBuffer.create((PktSerializable)null, 1, true);
	private final void onScheduleCreateMessage(AepScheduleCreateMessage message) {
		// On a primary the schedule is already in the map. On a backup it must not be, and is
		// rebuilt from the message.
		AepScheduleEvent event = (AepScheduleEvent)schedules.get(message.getScheduleId());
		if (event == null) {
			if (isPrimary()) {
				throw new InternalError("schedule for id=" + message.getScheduleId() + " does not exist on a primary!!");
			}

			// on backup, need to recreate object proxy of message
			if (message.getMessageDispatch()) {
				MessageViewFactory factory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory(message.getFactoryId());

				if (factory == null) {
					throw new IllegalStateException("failed to create schedule [cannot find object factory (id=" + message.getFactoryId() + ")]");
				}

				// Checked exceptions are wrapped, and runtime exceptions pass through unchanged.
				try {
					IRogMessage dispatchMessage = (IRogMessage) factory.wrap(message.getObjectType(), message.getMessageEncodingType(), ByteBuffer.wrap(message.getSerializedMessageOrObject()));

					byte[] serializedMessageMetadata = message.getSerializedMessageMetadata();
					tmpBuffer.setLength(serializedMessageMetadata.length);
					tmpBuffer.putFrom(0, serializedMessageMetadata, 0, serializedMessageMetadata.length);

					dispatchMessage.deserializeMetadata(tmpBuffer, true);
					schedules.put(message.getScheduleId(), event = AepScheduleEvent.create(
						message.getScheduleId(),
						dispatchMessage,
						message.getDelayOrInterval(),
						AepScheduleEvent.HAPolicy.valueOf(message.getHaPolicy())
					));
				} catch (Exception e) {
					throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
				}
			} else {
				schedules.put(message.getScheduleId(), event = AepScheduleEvent.create(
					message.getScheduleId(),
					(Object)null,
					message.getDelayOrInterval(),
					AepScheduleEvent.HAPolicy.valueOf(message.getHaPolicy())
				));
			}

			// make sure our next schedule id is > this schedule's id
			nextScheduleId = message.getScheduleId() + 1;
		} else if (!isPrimary()) {
			throw new InternalError("schedule for id=" + message.getScheduleId() + " already exists during schedule creation on a backup!");
		}

		if (schedTracer.debug) {
			schedTracer.log("Sched #" + message.getScheduleId() + " <-- create --> " + event.getState(), Tracer.Level.DEBUG);
		}

		// activate schedule
		activateSchedule(event);
	}

	private final void onScheduleActivateMessage(AepScheduleActivateMessage message) {
		AepScheduleEvent event = (AepScheduleEvent)schedules.get(message.getScheduleId());
		if (event != null) {
			// schedule exists on this node
			switch (event.getState()) {
				case NotActivated: {
					event.setState(AepScheduleEvent.State.Activated);

					// if this is a delayed schedule, schedule an expiry message to occur
					event.setScheduledTime(message.getPreProcessingTs());
					// A delay of zero or less fires immediately inside this activation, with no
					// expiry message.
					if (event.getDelay() > 0) {
						if (isPrimary()) {
							scheduleScheduleIntervalExpiryMessage(event);
						}
					} else {
						onScheduleIntervalExpiry(event, message);
					}
					break;
				}
				case Activated: {
					throw new InternalError("received a schedule activate message in Activated state!");
				}
				// A schedule already being cancelled ignores the activation.
				case Cancelling: {
					break;
				}
				case Cancelled: {
					throw new InternalError("received a schedule activate message in Cancelled state!");
				}
				default: {
					throw new InternalError("unknown schedule state '" + event.getState() + "'");
				}
			}
			if (schedTracer.debug) {
				schedTracer.log("Sched #" + message.getScheduleId() + " <-- activate --> " + event.getState(), Tracer.Level.DEBUG);
			}
		} else {
			throw new InternalError("schedule for id=" + message.getScheduleId() + " could not be found!");
		}
	}

	private final void onScheduleIntervalExpiryMessage(AepScheduleIntervalExpiryMessage message) {
		AepScheduleEvent event = (AepScheduleEvent)schedules.get(message.getScheduleId());
		if (event != null) {
			// schedule exists on this node
			switch (event.getState()) {
				case NotActivated: {
					throw new InternalError("received a schedule interval expiry message in NotActivated state!");
				}
				case Activated: {
					onScheduleIntervalExpiry(event, message);
					break;
				}
				// A schedule already being cancelled drops the expiry.
				case Cancelling: {
					break;
				}
				case Cancelled: {
					throw new InternalError("received a schedule interval expiry message in Cancelled state!");
				}
				default: {
					throw new InternalError("unknown schedule state '" + event.getState() + "'");
				}
			}
			if (schedTracer.debug) {
				schedTracer.log("Sched #" + message.getScheduleId() + " <-- expiry --> " + event.getState(), Tracer.Level.DEBUG);
			}
		} else {
			throw new InternalError("schedule event for id=" + message.getScheduleId() + " could not be found!");
		}
	}

	private final void onScheduleCancelMessage(AepScheduleCancelMessage message) {
		AepScheduleEvent event = (AepScheduleEvent)schedules.get(message.getScheduleId());
		if (event != null) {
			// schedule exists on this node
			switch (event.getState()) {
				case NotActivated: {
					throw new InternalError("received a schedule cancel message in NotActivated state!");
				}
				case Activated: {
					throw new InternalError("received a schedule cancel message in Activated state!");
				}
				// A cancel message is accepted only in Cancelling, and the removal happens here.
				case Cancelling: {
					cancelAndRemoveSchedule(event);
					break;
				}
				case Cancelled: {
					throw new InternalError("received a schedule cancel message in Cancelled state!");
				}
			}
			if (schedTracer.debug) {
				schedTracer.log("Sched #" + message.getScheduleId() + " <-- cancel --> " + event.getState(), Tracer.Level.DEBUG);
			}
		} else {
			throw new InternalError("schedule event for id=" + message.getScheduleId() + " could not be found!");
		}
	}
}
