package com.prilavia.link;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;

/**
 * Provides a basic implementation of a server endpoint that raises completion events through the Event Machina (EMX) framework.
 * <p>
 * <p>LnkServerEndpoint is a wrapper around an implementation of the {@link ILnkServerEndpointCore} interface for a specific transport. It provides a mechanism that dispatches accept completion
 * events to a user-supplied event handler in the context of a user-supplied dispatcher. Instances are created through {@link #create}.</p>
 */
public final class LnkServerEndpoint extends LnkObject implements ILnkServerEndpoint {

	/**
	 * READY is the only state that accepts a new accept or a close; every other state must first
	 * return to READY through a completion dispatch.
	 */
	private enum State {
		READY, ACCEPTING, NOTIFYING, CANCELLING, CLOSED
	}

	private enum Event {
		ON_ACCEPT, ON_ACCEPT_PENDING, ON_ACCEPT_COMPLETE, ON_NOTIFY, ON_CANCEL, ON_TIMEOUT, ON_CLOSE
	}

	/**
	 * Handed to the wrapped core endpoint on each accept post; wasInvoked tells the caller whether
	 * the core completed the accept inline during acceptPost.
	 */
	private final class AcceptCompleteEventHandler implements ILnkEventHandlerCore {

		private boolean wasInvoked;

		/**
		 * Must be called before every post so a completion from an earlier accept is not mistaken
		 * for an inline completion of this one.
		 */
		final AcceptCompleteEventHandler reset() {
			wasInvoked = false;
			return this;
		}

		final boolean wasInvoked() {
			return wasInvoked;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.prilavia.link.ILnkEventHandlerCore#onEvent(com.prilavia.emx.IEmxDispatcher, int, java.lang.Object)
		 */
		@Override
		public final void onEvent(IEmxDispatcher dispatcher, int event, Object data) {
			switch (event) {
				// accept completion event
				case 2: {
					try {
						wasInvoked = true;
						LnkServerEndpoint.this.onEvent(Event.ON_ACCEPT_COMPLETE, data);
					} catch (Exception e) {
						// onEvent of the core handler declares no checked exceptions, so state
						// machine exceptions are wrapped as unchecked.
						throw new RuntimeException(e);
					}
				}
					break;
				default: {
					throw new InternalError("Received unexpected event [" + event + "] from wrapped endpoint");
				}
			}
		}
	}

	/**
	 * Event handler class for the accept timeout alarm event.
	 */
	private final class TimeoutEventHandler implements IEmxEventHandler {

		/**
		 * Dispatches an alarm event by passing it to the private state machine of the LnkServerEndpoint class.
		 * 
		 * @param dispatcher The dispatcher calling the event handler.
		 * @param event The alarm event object.
		 * 
		 * @return Always returns false.
		 * 
		 * @see com.prilavia.emx.IEmxEventHandler#onEvent(com.prilavia.emx.IEmxDispatcher, com.prilavia.emx.IEmxEvent)
		 */
		@Override
		public final boolean onEvent(final IEmxDispatcher dispatcher, final IEmxEvent event) {
			try {
				LnkServerEndpoint.this.onEvent(Event.ON_TIMEOUT, null);
			} catch (final Exception e) {
				throw new RuntimeException(e);
			}
			// Returning false matches the documented contract of this handler.
			return false;
		}
	}

	/**
	 * Event handler class for the user event carrying a scheduled completion event.
	 */
	private final class NotifyEventHandler implements IEmxEventHandler {

		/**
		 * Dispatches a user event by passing its attachment to the private state machine of the LnkServerEndpoint class.
		 * 
		 * @param dispatcher The dispatcher calling the event handler.
		 * @param event The user event object.
		 * 
		 * @return Always returns false.
		 * 
		 * @see com.prilavia.emx.IEmxEventHandler#onEvent(com.prilavia.emx.IEmxDispatcher, com.prilavia.emx.IEmxEvent)
		 */
		@Override
		public final boolean onEvent(final IEmxDispatcher dispatcher, final IEmxEvent event) {
			try {
				LnkServerEndpoint.this.onEvent(Event.ON_NOTIFY, event.getAttachment());
			} catch (final Exception e) {
				throw new RuntimeException(e);
			}
			return false;
		}
	}

	/**
	 * Holds various parameters during the accept operation.
	 */
	private final class AcceptPostContext {

		AcceptPostContext(final IEmxDispatcher dispatcher, final ILnkEventHandler handler, final int timeout, final int flags) {
			this.dispatcher = dispatcher;
			this.handler = handler;
			this.timeout = timeout;
			this.flags = flags;
		}

		/**
		 * Context lives from ON_ACCEPT until the next accept replaces it; it is not cleared on
		 * completion, so owner checks in cancel and close still use the last dispatcher.
		 */
		final IEmxDispatcher dispatcher;
		final ILnkEventHandler handler;
		final int timeout;
		final int flags;
		IEmxAlarmEvent alarmEvent;
		IEmxUserEvent userEvent;
	}

	/**
	 * Holds arguments for an accept cancel operation.
	 */
	private final class AcceptCancelContext {

		AcceptCancelContext(final int flags) {
			this.flags = flags;
		}

		final int flags;
	}

	private final ILnkServerEndpointCore sep;
	private final AcceptCompleteEventHandler acceptCompleteEventHandler;
	private final TimeoutEventHandler timeoutEventHandler;
	private final NotifyEventHandler notifyEventHandler;
	private AcceptPostContext context;
	private State state;

	/**
	 * Private constructor.
	 * 
	 * @param config The object configuration.
	 * @param sep The server endpoint to be wrapped.
	 */
	private LnkServerEndpoint(final RootConfig.ObjectConfig config, final ILnkServerEndpointCore sep) {
		super(config);
		this.sep = sep;
		this.acceptCompleteEventHandler = new AcceptCompleteEventHandler();
		this.timeoutEventHandler = new TimeoutEventHandler();
		this.notifyEventHandler = new NotifyEventHandler();
		this.state = State.READY;
	}

	/**
	 * Dispatches the completion event to the user-supplied handler. If the handler throws an exception after successful
	 * peer acceptance, this method closes the accepted peer endpoint before returning.
	 * 
	 * @param completionEvent The completion event to be dispatched.
	 */
	private final void dispatchCompletion(final LnkEvents.ConnectAcceptCompleteEventData completionEvent) {

		// User is supposed to dispatch on our owner thread...
		if (context.dispatcher.getOwner() != Thread.currentThread()) {
			throw new InternalError("Completion event is being dispatched in the context of the wrong thread!");
		}

		// Each branch sets state to READY before calling here, so a handler may post a new accept
		// from inside its callback.
		try {
			// 2 = accept completion event
			context.handler.onEvent(context.dispatcher, this, 2, completionEvent);

		} catch (Exception e) {

			// If we successfully created an endpoint, close it...
			if (completionEvent.status) {
				tracer.log("Exception thrown by handler of the event indicating successful acceptance of a '' link [" + e.toString() + "]. Closing established link...", Tracer.Level.DIAGNOSE);
				try {
					// The handler never saw this link through a normal return, so it is closed
					// here to avoid leaking the accepted peer.
					completionEvent.pep.close((short) -1);
				} catch (Exception e1) {
					tracer.log("Failure to close an accepted link upon receiving an exception from the handler of the accept completion event [" + e1.toString() + "]. Ignoring.", Tracer.Level.DIAGNOSE);
				}
			} else {
				tracer.log("Exception thrown by handler of the event indicating failed acceptance of '' link [" + e.toString() + "]. Ignoring.", Tracer.Level.DIAGNOSE);
			}
		}
	}

	/**
	 * The state machine for driving the various endpoint operations through a set of states.
	 * 
	 * @param event The event that caused the transition.
	 * @param data User data pertaining to the event that may be used at various state transitions.
	 * 
	 * @exception ELnkInvalidStateException If an invalid transition was received.
	 */
	private final void onEvent(final Event event, final Object data) throws ELnkInvalidStateException, ELnkOpFailedException {

		if (tracer.debug) {
			tracer.log("Server endpoint state machine ENTRY [event=" + event + " state=" + state + "]", Tracer.Level.DEBUG);
		}

		switch (state) {

			case READY: {

				switch (event) {

					case ON_CLOSE: {
						if (tracer.debug) {
							tracer.log("Closing wrapped endpoint...", Tracer.Level.DEBUG);
						}
						this.sep.close();
						state = State.CLOSED;
					}
						break;

					case ON_ACCEPT: {
						// The previous context is overwritten; any alarm or user event it held
						// must already be finished, which holds because only READY reaches here.
						context = (AcceptPostContext) data;

						// Post an accept to the core endpoint in all cases...
						if (tracer.debug) {
							tracer.log("Accepting...", Tracer.Level.DEBUG);
						}
						// The core may complete synchronously inside this call, in which case
						// ON_ACCEPT_COMPLETE is processed recursively while state is still READY.
						this.sep.acceptPost(context.dispatcher, this.acceptCompleteEventHandler.reset(), context.flags);

						// If no completion...
						if (acceptCompleteEventHandler.wasInvoked() == false) {

							if (tracer.debug) {
								tracer.log("Accept pending.", Tracer.Level.DEBUG);
							}

							// Honor the NO_ASYNC flag.
							if ((context.flags & 2) == 2) {
								if (tracer.debug) {
									tracer.log("NO_ASYNC flag specified. Returning with exception...", Tracer.Level.DEBUG);
								}
								throw new ELnkOpWouldAsyncException();
							}

							// Advance state...
							onEvent(Event.ON_ACCEPT_PENDING, null);
						}

					}
						break;

					case ON_ACCEPT_PENDING: {

						// Schedule timer if required
						if (context.timeout > 0) {
							if (tracer.debug) {
								tracer.log("Starting accept timer alarm [timeout=" + context.timeout + "ms]...", Tracer.Level.DEBUG);
							}
							context.alarmEvent = EmxFactory.getInstance().createAlarmEvent(EmxFactory.EmxImpl.DEFAULT, this.timeoutEventHandler, context.timeout);
							context.dispatcher.schedAlarmEv(context.alarmEvent);
						} else {
							if (tracer.debug) {
								tracer.log("Inifinite timeout requested [" + context.timeout + "ms]. Not starting timer alarm.", Tracer.Level.DEBUG);
							}
						}

						// Advance state...
						state = State.ACCEPTING;
					}
						break;

					case ON_ACCEPT_COMPLETE: {

						// Honor the IMMEDIATE_DISPATCH flag.
						if ((context.flags & 1) == 1) {
							if (tracer.debug) {
								tracer.log("IMMEDIATE_DISPATCH flag specified. Dispatching completion event " + data + "...", Tracer.Level.DEBUG);
							}

							// Advance state...
							state = State.READY;

							// Dispatch completion event...
							dispatchCompletion((LnkEvents.ConnectAcceptCompleteEventData) data);

						} else {

							if (tracer.debug) {
								tracer.log("IMMEDIATE_DISPATCH flag not specified. Scheduling completion event " + data + "]...", Tracer.Level.DEBUG);
							}

							// Schedule completion event...
							context.userEvent = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, this.notifyEventHandler);
							// Deferred delivery; the completion data rides as the user event
							// attachment and comes back as ON_NOTIFY data.
							context.dispatcher.schedUserEv((IEmxUserEvent) context.userEvent.setAttachment(data));

							// Advance state...
							state = State.NOTIFYING;
						}
					}
						break;

					default: {
						throw new ELnkInvalidStateException(event.toString(), state.toString());
					}
				}
			}
				break;

			case ACCEPTING: {

				switch (event) {

					case ON_TIMEOUT: {
						if (tracer.debug) {
							tracer.log("Cancelling accept on wrapped endpoint.", Tracer.Level.DEBUG);
						}
						// The timeout fired, so the alarm is already spent and only the core
						// accept needs cancelling.
						this.sep.acceptCancel(0);
						final LnkEvents.ConnectAcceptCompleteEventData completionEvent = new LnkEvents.ConnectAcceptCompleteEventData(new ELnkOpTimeoutException());
						if (tracer.debug) {
							tracer.log("Dispatching completion event " + completionEvent + "...", Tracer.Level.DEBUG);
						}

						// Advance state...
						state = State.READY;

						// Dispatch completion event...
						dispatchCompletion(completionEvent);
					}
						break;

					case ON_CANCEL: {
						// The alarm must be unscheduled before leaving ACCEPTING, or a later
						// ON_TIMEOUT would hit READY and raise an invalid state error.
						if (context.alarmEvent != null) {
							if (tracer.debug) {
								tracer.log("Stopping alarm...", Tracer.Level.DEBUG);
							}
							context.dispatcher.unschedAlarmEv(context.alarmEvent);
						} else {
							if (tracer.debug) {
								tracer.log("Alarm not started.", Tracer.Level.DEBUG);
							}
						}
						if (tracer.debug) {
							tracer.log("Cancelling accept on wrapped endpoint.", Tracer.Level.DEBUG);
						}
						this.sep.acceptCancel(0);
						final LnkEvents.ConnectAcceptCompleteEventData completionEvent = new LnkEvents.ConnectAcceptCompleteEventData(new ELnkOpCancelledException());
						if (tracer.debug) {
							tracer.log("Scheduling completion event " + completionEvent + "...", Tracer.Level.DEBUG);
						}

						// Schedule completion event...
						context.userEvent = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, this.notifyEventHandler);
						context.dispatcher.schedUserEv((IEmxUserEvent) context.userEvent.setAttachment(completionEvent));

						// Advance state...
						state = State.CANCELLING;
					}
						break;

					case ON_ACCEPT_COMPLETE: {
						if (context.alarmEvent != null) {
							if (tracer.debug) {
								tracer.log("Stopping alarm...", Tracer.Level.DEBUG);
							}
							context.dispatcher.unschedAlarmEv(context.alarmEvent);
						} else {
							if (tracer.debug) {
								tracer.log("Alarm not started.", Tracer.Level.DEBUG);
							}
						}
						if (tracer.debug) {
							tracer.log("Dispatching completion event " + data + "...", Tracer.Level.DEBUG);
						}

						// Advance state...
						state = State.READY;

						// Dispatch completion event...
						dispatchCompletion((LnkEvents.ConnectAcceptCompleteEventData) data);

					}
						break;

					default: {
						throw new ELnkInvalidStateException(event.toString(), state.toString());
					}
				}
			}
				break;

			case NOTIFYING: {

				switch (event) {

					case ON_NOTIFY: {
						if (tracer.debug) {
							tracer.log("Dispatching completion event " + data + "...", Tracer.Level.DEBUG);
						}

						// Advance state...
						state = State.READY;

						// Dispatch completion event...
						dispatchCompletion((LnkEvents.ConnectAcceptCompleteEventData) data);

					}
						break;

					case ON_CANCEL: {
						// An accept already completed but is not yet delivered; its event is
						// swapped for a cancelled one, so the accepted peer must be closed here or
						// it would never reach anyone.
						final LnkEvents.ConnectAcceptCompleteEventData oldCompletionEvent = (LnkEvents.ConnectAcceptCompleteEventData) context.userEvent.getAttachment();
						final LnkEvents.ConnectAcceptCompleteEventData newCompletionEvent = new LnkEvents.ConnectAcceptCompleteEventData(new ELnkOpCancelledException());
						if (tracer.debug) {
							tracer.log("Replacing completion event " + oldCompletionEvent + " with completion event " + newCompletionEvent + "...", Tracer.Level.DEBUG);
						}
						try {
							// Assumes the queued completion carries a peer; a failed completion
							// here would leave pep without a link to close.
							oldCompletionEvent.pep.close((short) -1);
						} catch (final Exception e) {
							tracer.log("Failed to close accepted peer endpoint on cancellation of an accept [" + e.toString() + "]", Tracer.Level.DIAGNOSE);
						}
						context.userEvent.setAttachment(newCompletionEvent);

						// Advance state...
						state = State.CANCELLING;
					}
						break;

					default: {
						throw new ELnkInvalidStateException(event.toString(), state.toString());
					}
				}
			}
				break;

			case CANCELLING: {

				switch (event) {

					case ON_NOTIFY: {
						if (tracer.debug) {
							tracer.log("Dispatching completion event " + data + "...", Tracer.Level.DEBUG);
						}

						// Advance state...
						state = State.READY;

						// Dispatch completion event...
						dispatchCompletion((LnkEvents.ConnectAcceptCompleteEventData) data);

					}
						break;

					// Repeated cancels are ignored because the cancelled completion is already
					// queued.
					case ON_CANCEL: {
						// Do nothing here. We've already queued up the cancelled event...
					}
						break;

					default: {
						throw new ELnkInvalidStateException(event.toString(), state.toString());
					}
				}
			}
				break;

			case CLOSED: {

				switch (event) {

					// Closing twice is allowed, which also lets finalize run after an explicit
					// close.
					case ON_CLOSE: {
						// NO OP
					}
						break;

					default: {
						throw new ELnkInvalidStateException(event.toString(), state.toString());
					}
				}
			}
				break;

			default: {
				throw new InternalError("Invalid state [" + state.toString() + "]");
			}
		}
	}

	/**
	 * Factory method for a LnkServerEndpoint.
	 * 
	 * @param config The object configuration.
	 * @param sep The server endpoint to be wrapped.
	 * 
	 * @return the newly constructed LnkServerEndpoint object.
	 */
	public static ILnkServerEndpoint create(final RootConfig.ObjectConfig config, final ILnkServerEndpointCore sep) {
		return new LnkServerEndpoint(config, sep);
	}

	/**
	 * Posts an accept operation on the wrapped endpoint, passing along the supplied arguments.
	 * 
	 * @see com.prilavia.link.ILnkServerEndpoint#acceptPost(com.prilavia.emx.IEmxDispatcher, com.prilavia.link.ILnkEventHandler, int, int)
	 */
	@Override
	public final void acceptPost(IEmxDispatcher dispatcher, ILnkEventHandler handler, int timeout, int flags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
		// All state machine transitions are confined to the dispatcher owner thread; there is no
		// locking.
		if (dispatcher.getOwner() != Thread.currentThread()) {
			throw new ELnkNotOwnerException();
		}
		onEvent(Event.ON_ACCEPT, new AcceptPostContext(dispatcher, handler, timeout, flags));
	}

	/**
	 * Cancels the pending accept operation on the wrapped endpoint.
	 * 
	 * @see com.prilavia.link.ILnkServerEndpoint#acceptCancel(int)
	 */
	@Override
	public final void acceptCancel(final int flags) throws ELnkInvalidStateException, ELnkNotOwnerException {
		// Before any accept there is no dispatcher to check ownership against, so any thread may
		// call this.
		if (context != null && context.dispatcher.getOwner() != Thread.currentThread()) {
			throw new ELnkNotOwnerException();
		}
		try {
			onEvent(Event.ON_CANCEL, new AcceptCancelContext(flags));
		} catch (ELnkOpFailedException e) {
			// ON_CANCEL paths never call the core in a way that declares ELnkOpFailedException, so
			// reaching this means the state machine is broken.
			throw new InternalError("Accept cancel operation threw ELnkOpFailedException!");
		}
	}

	/**
	 * Closes the wrapped server endpoint (does not close accepted peers).
	 */
	@Override
	public final void close() throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
		if (context != null && context.dispatcher.getOwner() != Thread.currentThread()) {
			throw new ELnkNotOwnerException();
		}
		onEvent(Event.ON_CLOSE, null);
	}

	/**
	 * Overrides the finalize method by implicitly closing the server endpoint.
	 */
	@Override
	protected final void finalize() {
		try {
			// Runs on the finalizer thread without the owner check; from any state but READY or
			// CLOSED this throws and is only logged.
			onEvent(Event.ON_CLOSE, null);
		} catch (Exception e) {
			if (tracer.debug) {
				tracer.log("Failed to close server endpoint on finalization [" + e.toString() + "]", Tracer.Level.DEBUG);
			}
		}
	}

}
