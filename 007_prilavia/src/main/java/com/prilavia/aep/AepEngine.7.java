package com.prilavia.aep;
import com.prilavia.aep.event.AepBusBindingDestroyedEvent;
import com.prilavia.aep.event.AepFlowCreatedEvent;
import com.prilavia.aep.event.AepInboundLogExceptionEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.event.AepOutboundLogExceptionEvent;
import com.prilavia.aep.event.AepUnhandledMessageEvent;
import com.prilavia.aep.messages.AepClusterControlMessage;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.event.IEventSource;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public final class AepEngine extends AepObject
		implements
			IStoreEventHandler,
			IEventHandler,
			IEventSource {

	public static enum State {
		Init, Starting, Started, Stopping, Stopped
	}

	public static enum MessagingState {
		Init, Starting, Started, Stopped
	}

	/**
	 * Decides whether startMessaging reports failure: never unless every external bus failed
	 * permanently, on the first external failure, or only when every external bus failed.
	 */
	public static enum MessagingStartFailPolicy {
		NeverFail, FailIfOneBindingFails, FailIfAllBindingsFail
	}

	/**
	 * Only Normal dispatches inbound messages to the application.
	 */
	public static enum MessageHandlingPolicy {
		Discard, Noop, Normal;
	}

	// private members
	private final String tracePrefix;
	private final AepEngineDescriptor engineDescriptor;
	private final IAepApplicationStateFactory stateFactory;
	private final Map<String, AepBusManager> busManagers;
	private final AepEngineStats stats;
	private final Transaction transaction;
	private final OutboundMessagingContext outboundMessagingContext;
	private final MessagingStartFailPolicy messagingStartFailPolicy;
	private final InboundMessageLoggingFailurePolicy inboundMessageLoggingFailurePolicy;
	private final OutboundMessageLoggingPolicy outboundMessageLoggingPolicy;
	private final OutboundMessageLoggingFailurePolicy outboundMessageLoggingFailurePolicy;
	private final boolean captureTxnLatencyStats;

	/* 
	 * Single role change serializer for the engine.
	 */
	private final Object roleChangeSerializer;
	private final IStoreBinding store;
	
	private final Map<String, AepBusManager> internalBusManagers;

	private enum ExceptionHandlingPolicy {
		TrapAndDiscard, TrapAndFail, PassThrough
	};

	private final boolean replicateByMessaging;
	private final String replicateByMessagingChannelName;
	private final IEventMultiplexer multiplexer;
	private final IRogGraphCollection flows;
	private final MessagingStartCompletionNotifier messagingStartCompletionNotifier;
	private volatile MessageHandlingPolicy messageHandlingPolicy;
	private volatile IRogMessageLogger inboundMessageLogger;
	private volatile IRogMessageLogger outboundMessageLogger;
	private volatile IRogMessage activeMessage;
	private volatile State state;
	private volatile MessagingState messagingState;
	private volatile IStoreBinding.Role role;
	private volatile MessageChannel quarantineChannel;
	private volatile IAepPredispatchMessageHandler predispatchMessageHandler;
	private volatile IAepPostdispatchMessageHandler postdispatchMessageHandler;
	private MessageChannel replicateByMessagingChannel;

	/**
	 * Open the outbound message logger if required.
	 */
	private final void openOutboundMessageLogger() throws EAepException {
		if (tracer.debug) {
			tracer.log(tracePrefix + " Initializing outbound message logger...", Tracer.Level.DEBUG);
		}
		// Only UseDedicated opens a logger; any other policy leaves outboundMessageLogger
		// untouched.
		switch (outboundMessageLoggingPolicy) {
			case Off : {
				if (tracer.debug) {
					tracer.log(tracePrefix + " ...outbound message logging is off (configured to be Off)", Tracer.Level.DEBUG);
				}
				break;
			}
			case UseDedicated : {
				if (tracer.debug) {
					tracer.log(tracePrefix + " ...creating the outbound message logger", Tracer.Level.DEBUG);
				}
				try {
					// This writes into the descriptor's own outbound logging properties before the
					// logger is created from them.
					engineDescriptor.getOutboundMessageLoggingProperties().setProperty("isPureMessageLogger", "true");
					// The dedicated log is named after the engine with ".out" appended. Any
					// failure to create or open it is wrapped as EAepException.
					outboundMessageLogger = RogLog.create(engineDescriptor.getName() + ".out",
							engineDescriptor.getOutboundMessageLoggingProperties());
					outboundMessageLogger.open();
				} catch (Exception e) {
					throw new EAepException(e);
				}
				break;
			}
		}
	}

	private final void handleOutboundMessageLoggerException(Throwable e, MessageView triggeringMessage) {
		StringBuilder sb = new StringBuilder();
		sb.append("Failed to log an outbound message [" + e.getMessage() + "].\n");
		sb.append("Stack trace:\n");
		sb.append(UtlThrowable.prepareStackTrace(e));
		tracer.log(sb.toString(), Tracer.Level.SEVERE);

		dispatchAndDisposeEvent(AepOutboundLogExceptionEvent.create(e, null), ExceptionHandlingPolicy.TrapAndDiscard);

		// Any policy other than these two only traces and raises the event, leaving the logger
		// open.
		switch (outboundMessageLoggingFailurePolicy) {
			case StopLogging : {
				tracer.log("Outbound message logging failure policy is StopLogging, closing outbound log.", Tracer.Level.SEVERE);
				try {
					outboundMessageLogger.close();
				} catch (Throwable t) {
					tracer.log("Failed to cleanly close outbound message logger after failure (will ignore): "
							+ UtlThrowable.prepareStackTrace(t), Tracer.Level.SEVERE);
					dispatchAndDisposeEvent(AepOutboundLogExceptionEvent.create(new RuntimeException(
							"Failed to cleanly close outbound message logger after failure: " + t.getMessage(), t),
							triggeringMessage), ExceptionHandlingPolicy.TrapAndDiscard);
				} finally {
					// The logger is dropped in finally, so logging stops even if close failed, and
					// the pending outbound log queue is cleared.
					outboundMessageLogger = null;
					try {
						outboundMessagingContext.clearLogQueue(false);
					} catch (Throwable e1) {
						tracer.log("Error cleaning up outbound log queue: " + UtlThrowable.prepareStackTrace(e1), Tracer.Level.WARNING);
					}
				}
				break;
			}
			case StopEngine : {
				tracer.log("Outbound message logging failure policy is StopEngine, stopping engine.", Tracer.Level.SEVERE);
				RuntimeException failure = new RuntimeException(
						"Outbound logging failed with a failure policy of StopEngine, cause [" + e.getMessage() + "]",
						e);
				// The engine is stopped first; the failure is then thrown so the caller's current
				// path aborts.
				stop(failure);
				throw failure;
			}
		}
	}

	private final void handleInboundMessageLoggerException(Throwable e, MessageView triggeringMessage) {
		StringBuilder sb = new StringBuilder();
		sb.append("Failed to log an inbound message [" + e.toString() + "].\n");
		sb.append("Stack trace:\n");
		sb.append(UtlThrowable.prepareStackTrace(e));
		tracer.log(sb.toString(), Tracer.Level.SEVERE);

		dispatchAndDisposeEvent(AepInboundLogExceptionEvent.create(e, triggeringMessage),
				ExceptionHandlingPolicy.TrapAndDiscard);

		switch (inboundMessageLoggingFailurePolicy) {
			case StopLogging : {
				tracer.log("Inbound message logging failure policy is StopLogging, closing inbound log.", Tracer.Level.SEVERE);
				try {
					inboundMessageLogger.close();
				} catch (Throwable t) {
					tracer.log("Failed to cleanly close inbound message logger after failure (will ignore): "
							+ UtlThrowable.prepareStackTrace(t), Tracer.Level.SEVERE);
					dispatchAndDisposeEvent(AepInboundLogExceptionEvent.create(
							new RuntimeException("Failed to cleanly close inbound message logger after failure: "
									+ t.getMessage(), t), triggeringMessage),
							ExceptionHandlingPolicy.TrapAndDiscard);
				} finally {
					// Dropped even if close failed, so no further inbound messages are logged.
					inboundMessageLogger = null;
				}
				break;
			}
			case StopEngine : {
				tracer.log("Inbound message logging failure policy is StopEngine, stopping engine.", Tracer.Level.SEVERE);
				RuntimeException failure = new RuntimeException(
						"Inbound logging failed with a failure policy of StopEngine, cause [" + e.getMessage() + "]",
						e);
				// The engine is stopped first; the failure is then thrown so the caller's current
				// path aborts.
				stop(failure);
				throw failure;
			}
		}
	}

	private final void startMessaging() throws EAepException {
		if (tracer.debug) {
			tracer.log(tracePrefix + " Starting messaging...", Tracer.Level.DEBUG);
		}
		synchronized (messagingStartCompletionNotifier) {
			// Messaging starts at most once: only while the engine is Starting or Started and
			// messaging is still Init, so repeated calls (for example from role changes) do
			// nothing. The notifier monitor also keeps stopMessaging from interleaving with a
			// start.
			if ((state == State.Starting || state == State.Started) && messagingState == MessagingState.Init) {

				// assign startup state
				messagingState = MessagingState.Starting;

				// setup quarantine if any
				String quarantineBusName = null;
				String quarantineChannelName = null;
				if (engineDescriptor.getQuarantineChannel() != null) {
					// The value is expected as "channel@bus"; any other split leaves both names
					// null.
					String[] strs = engineDescriptor.getQuarantineChannel().split("@");
					if (strs.length == 2) {
						quarantineChannelName = strs[0];
						quarantineBusName = strs[1];
					}
				}

				/*
				 * Lookup the replicate by messaging channel and bus names if any
				 */
				String replicateByMessagingBusName = null;
				String replicateByMessagingChannelName = null;
				// The field is split here, and the local variables of the same name receive its
				// parts.
				if (replicateByMessaging && this.replicateByMessagingChannelName != null) {
					String[] strs = this.replicateByMessagingChannelName.split("@");
					if (strs.length == 2) {
						replicateByMessagingChannelName = strs[0];
						replicateByMessagingBusName = strs[1];
					}
				}

				// start bus bindings 
				Iterator<AepBusManager> iterator = busManagers.values().iterator();
				EAepException status = null;
				boolean internalBindingFailed = false;
				boolean allBindingsEstablished = true;
				boolean allBindingsFailed = false;
				boolean allBindingsFailedPermanently = false;
				if (iterator.hasNext()) {

					// only track external binding failures when there are external buses
					allBindingsFailed = busManagers.size() > internalBusManagers.size();
					allBindingsFailedPermanently = busManagers.size() > internalBusManagers.size();

					do {
						AepBusManager busManager = iterator.next();
						EAepException openStatus = busManager.open();
						if (openStatus == null) {
							/*
							 * Acquire references to the quarantine & replicate by messaging channels
							 * if they exist.
							 */
							if (quarantineChannel == null && quarantineBusName != null && quarantineBusName
									.equalsIgnoreCase(busManager.getBusBinding().getDescriptor().getName())) {
								try {
									quarantineChannel = busManager.getBusBinding()
											.getMessageChannel(quarantineChannelName);
								} catch (SmaException ignore) {
								}
							}
							if (replicateByMessagingChannel == null && replicateByMessagingBusName != null
									&& replicateByMessagingBusName.equalsIgnoreCase(
											busManager.getBusBinding().getDescriptor().getName())) {
								try {
									replicateByMessagingChannel = busManager.getBusBinding()
											.getMessageChannel(replicateByMessagingChannelName);
								} catch (SmaException e) {
									e.printStackTrace();
								}
							}

							/*
							 * Set a routing key on the "default" channel if it exists.
							 */
							try {
								MessageChannel defaultChannel = busManager.getBusBinding().getMessageChannel("default");
								if (defaultChannel != null) {
									Properties krt = new Properties();
									krt.setProperty("RoutingKey", "1");
									defaultChannel.setKeyResolutionTable(krt);
								}
							} catch (SmaException e) {
								// no-op if there's no default channel
							}
						}
						// An internal binding that fails to open ends the loop at once and fails
						// the start under every policy.
						if (isBusBindingInternal(busManager.getBusDescriptor().getName())) {
							if (openStatus != null) {
								status = openStatus;
								internalBindingFailed = true;
								break;
							}
						} else {
							status = openStatus;
							// The flags are ANDed once per external bus, so with buses A ok and B
							// failed, allBindingsFailed ends false and allBindingsEstablished ends
							// false.
							allBindingsFailed &= status != null;
							allBindingsFailedPermanently &= (status != null)
									&& (busManager.getState() == AepBusManager.State.FAILED);
							allBindingsEstablished &= status == null;

							/*
							 * Stop at the first failure if one failed binding should fail the start.
							 */
							if (status != null && messagingStartFailPolicy == MessagingStartFailPolicy.FailIfOneBindingFails) {
								break;
							}
						}
					} while (iterator.hasNext());
				}

				/*
				 * Calculate the overall status
				 */
				boolean failed = internalBindingFailed;
				if (!failed) {
					switch (messagingStartFailPolicy) {
						case NeverFail : {
							failed = allBindingsFailedPermanently;
							break;
						}
						case FailIfOneBindingFails : {
							failed = !allBindingsEstablished;
							break;
						}
						case FailIfAllBindingsFail : {
							failed = allBindingsFailed;
							break;
						}
					}
				}

				// check if we failed if there is a quarantine channel configured but one wasn't found
				if (!failed && engineDescriptor.getQuarantineChannel() != null && quarantineChannel == null) {
					failed = true;
					status = new EAepException(
							"configured quarantine channel '" + engineDescriptor.getQuarantineChannel() + "' is not valid");
				}

				// notify that messaging has started
				multiplexer.multiplexEvent(AepMessagingStartedEvent.create((failed) ? status : null), 0);
			}
		}
	}

	private final EAepException checkAndWaitForMessagingToStart() {
		if (messagingState == MessagingState.Init || messagingState == MessagingState.Starting) {
			/*
			 * Wait for messaging start to complete
			 */
			synchronized (messagingStartCompletionNotifier) {
				// An interrupt is swallowed and waiting resumes. After the first wakeup, the
				// notifier's status is returned without rechecking the state.
				while (messagingState == MessagingState.Init || (messagingState == MessagingState.Starting
						&& state != State.Stopped)) {
					try {
						messagingStartCompletionNotifier.wait();
						return messagingStartCompletionNotifier.status();
					} catch (InterruptedException ignore) {
					}
				}
			}
		}
		return messagingStartCompletionNotifier.status();
	}

	private final void stopMessaging(Exception cause, boolean preserveChannelJoins) {
		if (tracer.debug) {
			tracer.log(tracePrefix + " Stopping messaging (cause=" + ((cause == null) ? "null" : cause.toString()) + ")...",
					Tracer.Level.DEBUG);
		}
		synchronized (messagingStartCompletionNotifier) {
			Iterator<AepBusManager> iterator = busManagers.values().iterator();
			while (iterator.hasNext()) {
				/*
				 * close bus binding
				 */
				AepBusManager busManager = iterator.next();
				busManager.close(cause, preserveChannelJoins);
				/*
				 * Handle the destruction of the bus binding
				 */
				AepBusBindingDestroyedEvent bindingDestroyedEvent = AepBusBindingDestroyedEvent
						.create(busManager.getBusDescriptor().getName());
				try {
					onBusBindingDestroyed(bindingDestroyedEvent);
				} finally {
					// The event is disposed even if the destroyed handler throws.
					bindingDestroyedEvent.dispose();
				}
			}
			// Marks messaging Stopped and wakes every thread waiting in
			// checkAndWaitForMessagingToStart.
			messagingState = MessagingState.Stopped;
			messagingStartCompletionNotifier.notifyAll();
		}
	}

	private final void checkAndGoActive(IStoreBinding.Role role) throws EAepException {
		boolean goActive = false;
		synchronized (roleChangeSerializer) {
			// Only a change of role does anything. Any role other than Backup starts messaging,
			// and the serializer keeps concurrent role changes in order.
			if (role != this.role) {
				// A null store only changes the role text that is traced to "Standalone".
				String roleStr = (store != null) ? role.toString() : "Standalone";
				if (tracer.debug) {
					tracer.log(tracePrefix + " Engine is " + roleStr, Tracer.Level.DEBUG);
				}

				goActive = role != IStoreBinding.Role.Backup;
				this.role = role;
				if (goActive) {
					// engine has become active
					startMessaging();
				}
			}
		}
	}

	/**
	 * Flows are created lazily on first use. Creation counts the flow and raises a flow-created
	 * event, and any failure is rethrown as InternalError.
	 */
	private final AepFlow getFlow(int flowid) {
		if (tracer.debug) {
			tracer.log(tracePrefix + " Getting flow (id=" + flowid + ").", Tracer.Level.DEBUG);
		}
		AepFlow flow = (AepFlow) flows.get(flowid);
		if (flow == null) {
			if (tracer.debug) {
				tracer.log(tracePrefix + " ...flow does not exist.", Tracer.Level.DEBUG);
			}
			try {
				if (tracer.debug) {
					tracer.log(tracePrefix + " ...creating a new flow object...", Tracer.Level.DEBUG);
				}
				flow = new AepFlow(flowid);
				flows.add(flow);
				if (tracer.debug) {
					tracer.log(tracePrefix + " ...added flow to collection (store=" + flow.getBinding() + ").",
							Tracer.Level.DEBUG);
				}

				stats.numFlows++;

				// notify the application of the new flow
				dispatchAndDisposeEvent(AepFlowCreatedEvent.create(flowid), ExceptionHandlingPolicy.TrapAndDiscard);

			} catch (Exception e) {
				throw new InternalError(
						"Failed to create a new flow object for flow <id=" + flowid + ">. [" + e.toString() + "]");
			}
		} else if (tracer.debug) {
			tracer.log(tracePrefix + " ...flow already exists.", Tracer.Level.DEBUG);
		}

		// check if we need to set the engine
		if (flow.getAepEngine() == null) {
			flow.setAepEngine(this);
		}

		return flow;
	}

	private final IRogNode getApplicationState(AepFlow flow, MessageView view) {
		IRogNode state;
		// The factory is called only while the flow has no state. A null result leaves the flow
		// stateless, so the factory is asked again for the next message on that flow.
		if ((state = flow.getApplicationState()) == null) {
			if (tracer.debug) {
				tracer.log(tracePrefix + " Application state does not exist. creating...", Tracer.Level.DEBUG);
			}
			if (stateFactory != null) {
				try {
					state = stateFactory.createState(view);
					if (tracer.debug) {
						tracer.log(
								tracePrefix + " ...application state factory returned '"
										+ ((state == null) ? "null" : state.getClass().getName())
										+ "' as the flow state...",
								Tracer.Level.DEBUG);
					}
				} catch (Throwable e) {
					StringBuilder sb = new StringBuilder();
					sb.append("Application ('" + engineDescriptor.getName()
							+ "') state factory threw faulted with error [" + e.toString()
							+ "] during state creation with the following stack trace:\n");
					sb.append(UtlThrowable.prepareStackTrace(e));
					tracer.log(sb.toString(), Tracer.Level.SEVERE);
					throw new RuntimeException("Application state factory threw an exception when creating a state object ["
							+ e.toString() + "]");
				}
			} else {
				if (tracer.debug) {
					tracer.log(tracePrefix + " ...application does not support flow based state.", Tracer.Level.DEBUG);
				}
			}
			if (state != null) {
				flow.setApplicationState(state);
				onApplicationStateCreated(state);
			}
		}
		return state;
	}

	private final AepFlow getFlow(MessageView view) {
		if (tracer.debug) {
			tracer.log(tracePrefix + " Getting message's flow.", Tracer.Level.DEBUG);
		}
		// A null view maps to flow 0.
		final AepFlow flow = getFlow((view == null) ? 0 : view.getMessageFlow());
		getApplicationState(flow, view); // ensure state factory has been called
		if (tracer.debug) {
			tracer.log(tracePrefix + " Message is in flow '" + flow.getFlowId() + "'.", Tracer.Level.DEBUG);
		}
		return flow;
	}

	private final void onFlowEvent(MessageEvent event, long preProcessingTs, long eventReceiptTs) {
		/*
		 * Track the fact that we've received a message
		 */
		stats.numFlowEventsRcvd++;

		try {
			if (tracer.debug) {
				tracer.log(tracePrefix + " Dispatching event to application...", Tracer.Level.DEBUG);
			}
			activeMessage = (IRogMessage) event.getMessageView();
			// Under Discard or Noop nothing is dispatched. The finally block still clears the tags
			// and stamps the post-processing time.
			if (messageHandlingPolicy == MessageHandlingPolicy.Normal) {

				// The pre-processing time is stamped only on a primary that is not Starting. A
				// nonzero supplied value is kept; zero means use the current time.
				if (state != State.Starting) {
					if (isPrimary()) {
						activeMessage.setPreProcessingTs(
								(preProcessingTs == 0) ? System.currentTimeMillis() : preProcessingTs);
					}
				}
				if (replicateByMessagingChannel != null) {
					activeMessage.setMessageBus(
							replicateByMessagingChannel.getMessageBusBinding().getDescriptor().getName());
					activeMessage.setMessageChannel(replicateByMessagingChannel.getDescriptor().getName());
					// The message is acquired before being sent on the replication channel and is
					// then still dispatched locally below.
					activeMessage.acquire();
					sendMessage(replicateByMessagingChannel, activeMessage);
				}
				// check if this is an external message
				if (!activeMessage.getIsInternal()) {

					// ts stays 0 when latency stats are off; every latency below is computed only
					// when they are on.
					long ts = captureTxnLatencyStats ? UtlTime.now() : 0;

					/*
					 * compute the time spent before message processing
					 */
					if (captureTxnLatencyStats && eventReceiptTs > 0) {
						// This adds the time from event receipt to the start of processing. A
						// receipt time of 0 means it is unknown and is skipped.
						transaction.cumulativeMessagePreProcessingTimeBeforeStart += ts - eventReceiptTs;
					}
					try {
						// check for a predispatch
						IAepPredispatchMessageHandler predispatchMessageHandler = this.predispatchMessageHandler;
						if (predispatchMessageHandler != null) {
							predispatchMessageHandler.onMessage(activeMessage);
						}

						// PassThrough lets handler exceptions reach the outer catch, where they
						// count as processing failures.
						dispatchEvent(event, ExceptionHandlingPolicy.PassThrough);

						// check for a postdispatch
						IAepPostdispatchMessageHandler postdispatchMessageHandler = this.postdispatchMessageHandler;
						if (postdispatchMessageHandler != null) {
							postdispatchMessageHandler.postMessage(activeMessage);
						}

						// The unhandled event is raised only after the post-dispatch handler has
						// run.
						if (!event.isHandled()) {
							dispatchAndDisposeEvent(AepUnhandledMessageEvent.create(event),
									ExceptionHandlingPolicy.TrapAndDiscard);
						}
						// Only counted when pre-dispatch, dispatch and post-dispatch all returned
						// normally.
						stats.numFlowEventsProcSuccess++;
					} finally {
						if (captureTxnLatencyStats) {
							long now = UtlTime.now();
							// This is recorded in finally, so failed dispatches also add their
							// processing time.
							transaction.cumulativeMessageProcessingTimeBeforeStart += now - ts;

							AepEngineStats.MessageTypeStats typeStats = getMessageTypeStats(activeMessage);
							if (typeStats != null) {
								typeStats.msgProcessingLatencies.add(now - ts);
							}
						}
					}
				} else if (activeMessage.getVfid() == 34) {
					// internal cluster control message
					switch (activeMessage.getType()) {
						// Only type 1 is dispatched, as a cluster control message. Other internal
						// messages are dropped.
						case 1 : {
							onClusterControlMessage((AepClusterControlMessage) activeMessage);
							break;
						}
					}
				}
			}
		} catch (Throwable t) {

			/*
			 * Track the fact that we've failed
			 */
			stats.numFlowEventsProcFail++;

			handleAppMessageHandlingException("message handler", event, t);
		} finally {
			/*
			 * Free up any temporary tags.
			 */
			activeMessage.setTag(0, null);
			// The tags are cleared whatever the outcome, so they never carry over to the next use
			// of the message.
			activeMessage.setTag(3, null);
			activeMessage.setTag(1, null);
			activeMessage.setTag(4, null);

			/*
			 * Record the time that processing completed
			 */
			activeMessage.setPostProcessingTs(System.currentTimeMillis());
			// Cleared so the engine holds no reference to the message once dispatch ends.
			activeMessage = null;

			if (tracer.debug) {
				tracer.log(tracePrefix + " Event dispatch is complete.", Tracer.Level.DEBUG);
			}
		}
	}
}
