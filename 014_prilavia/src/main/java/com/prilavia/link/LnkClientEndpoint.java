/*
 * Runs a connect through a wrapped client endpoint core as a state machine, with an optional
 * timer, cancellation, and delivery of the completion event to the caller's handler on the
 * dispatcher's owner thread. The public calls (connectPost, connectCancel, close, finalize) and
 * the three inner handlers all pass through the private onEvent, which switches first on the
 * current state and then on the event. Core completion arrives through
 * ConnectCompleteEventHandler, timer expiry through TimeoutEventHandler, and deferred dispatch
 * through a scheduled user event read by NotifyEventHandler. A ConnectPostContext shared by all of
 * these holds the post arguments plus the alarm, the user event and any peer endpoint that is left
 * over. connectPost must come first, and close moves the endpoint to CLOSED.
 */
package com.prilavia.link;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;

public final class LnkClientEndpoint extends LnkObject implements ILnkClientEndpoint {
	
	// Private endpoint core instance wrapped by this object
	private final ILnkClientEndpointCore cep;
	
	// Event handlers
	private final ConnectCompleteEventHandler connectCompleteEventHandler;
	/**
	 * Fires when the connect alarm expires; it feeds ON_TIMEOUT with no context, so that case
	 * builds its own timeout completion.
	 */
	private final TimeoutEventHandler timeoutEventHandler;
	/**
	 * Reads the scheduled user event and feeds its attachment to ON_NOTIFY, so whatever completion
	 * is attached when the event runs is the one dispatched.
	 */
	private final NotifyEventHandler notifyEventHandler;
	
	// Connect post context
	private ConnectPostContext context;
		
	// State
	private State state;
	
	// Events
	private enum Event {
		ON_CONNECT,
		ON_CONNECT_PENDING,
		ON_CONNECT_COMPLETE,
		ON_NOTIFY,
		ON_CANCEL,
		ON_TIMEOUT,
		ON_CLOSE
	}

	// States
	private enum State {
		INIT,
		CONNECTING,
		NOTIFYING,
		CANCELLING,
		FAILED,
		CANCELLED,
		CONNECTED,
		CLOSED
	}
	
	/**
	 * Receives completions from the wrapped core, which may call it synchronously from inside
	 * cep.connectPost. Checked exceptions from the state machine are wrapped in RuntimeException
	 * so they leave the handler.
	 */
	private final class ConnectCompleteEventHandler implements ILnkEventHandlerCore {
		
		@Override
		public final void onEvent(final IEmxDispatcher dispatcher, final int event, final Object completionEvent) {
			switch(event)  {
			// Connect/accept complete
			case 1: {
				try {LnkClientEndpoint.this.onEvent(Event.ON_CONNECT_COMPLETE, completionEvent);} catch (Exception e) {throw new RuntimeException(e);}				
				break;
			}
			// Only event code 1 (connect/accept complete) is expected from the core; any other
			// code is treated as an internal error.
			default: throw new InternalError("Received unexpected event [" + event + "] from wrapped endpoint");
			}
		}
	}
	
	private final class TimeoutEventHandler implements IEmxEventHandler {

		@Override
		public final boolean onEvent(final IEmxDispatcher dispatcher, final IEmxEvent event) {
			try {LnkClientEndpoint.this.onEvent(Event.ON_TIMEOUT, null);} catch (Exception e) {throw new RuntimeException(e);}
			return false;
		}
	}
	
	private final class NotifyEventHandler implements IEmxEventHandler {

		@Override
		public final boolean onEvent(final IEmxDispatcher dispatcher, final IEmxEvent event) {
			try {LnkClientEndpoint.this.onEvent(Event.ON_NOTIFY, event.getAttachment());} catch (Exception e) {throw new RuntimeException(e);}
			return false;
		}
	}
	
	/**
	 * dispatcher, handler, timeout and flags are fixed by connectPost. alarmEvent and userEvent
	 * are filled in as the state machine schedules them. pep is set only when a peer endpoint from
	 * a completion must be closed by close instead of the core.
	 */
	private final class ConnectPostContext {
		final IEmxDispatcher dispatcher;
		final int flags;
		IEmxAlarmEvent alarmEvent;
		IEmxUserEvent userEvent;
		ILnkPeerEndpoint pep;
		ConnectPostContext(final IEmxDispatcher dispatcher, final ILnkEventHandler handler, final int timeout, final int flags) {
			this.dispatcher = dispatcher;
			this.handler = handler;
			this.timeout = timeout;
			this.flags = flags;
		}
		final ILnkEventHandler handler;
		final int timeout;
	}
	
	/**
	 * Carries the connectCancel flags into onEvent; no state case reads it.
	 */
	private final class ConnectCancelContext {
		final int flags;
		ConnectCancelContext(final int flags) {
			this.flags = flags;
		}
	}
	
	/**
	 * Calls the user handler with event code 1. If the handler throws on a successful completion,
	 * the new peer endpoint is kept in context.pep and the state is forced to FAILED, so a later
	 * close shuts that peer endpoint rather than the core. A failed completion that throws is only
	 * logged.
	 */
	private final void dispatchCompletion(final LnkEvents.ConnectAcceptCompleteEventData completionEvent) {
		
		// Completions may only be delivered on the thread that owns the dispatcher passed to
		// connectPost.
		if(context.dispatcher.getOwner() != Thread.currentThread()) throw new InternalError("Completion event is being dispatched in the context of the wrong thread!");
		
		// Dispatch
		try {
			context.handler.onEvent(context.dispatcher, this, 1, completionEvent);
		} catch (Exception e) {
			
			// If successful establishment, set link ownership
			if(completionEvent.status) {
				tracer.log("Exception thrown by handler of the event indicating successful establishment of a '' link [" + e.toString() + "].", Tracer.Level.DIAGNOSE);	
				context.pep = completionEvent.pep;
				state = State.FAILED;
			}
			
			// No long term impact, just ignore
			else {
				tracer.log("Exception thrown by handler of the event indicating failed establishment of '' link [" + e.toString() + "]. Ignoring.", Tracer.Level.DIAGNOSE);
			}
		}
	}
	
	/**
	 * Events are handled one at a time by nested switches on state and then event. Any pair not
	 * listed throws ELnkInvalidStateException. This method can call itself (ON_CONNECT into
	 * ON_CONNECT_PENDING), and the core can call back into it during connectPost.
	 */
	private final void onEvent(final Event event, final Object context) throws ELnkInvalidStateException, ELnkOpFailedException {
		
		if(tracer.debug) {
			tracer.log("Client endpoint state machine ENTRY [state=" + state + " event=" + event + "]", Tracer.Level.DEBUG);
		}
		
		switch(state) {
		
		case INIT: {
			switch(event) {
			case ON_CONNECT: {
				
				// The context must be stored before connectPost, because a synchronous completion
				// reads this.context.flags in the INIT ON_CONNECT_COMPLETE case.
				this.context = (ConnectPostContext)context;
				
				// Begin connect
				if(tracer.debug) tracer.log("Connecting...", Tracer.Level.DEBUG);
				// If the core completes inline, ON_CONNECT_COMPLETE runs inside this call and
				// moves the state out of INIT; the check after it relies on that.
				cep.connectPost(this.context.dispatcher, connectCompleteEventHandler, this.context.flags);
						
				// If the wrapped endpoint did not complete the connect synchronously...
				if(state == State.INIT) {

					// ...the connect is pending...
					if(tracer.debug) tracer.log("Connect pending...", Tracer.Level.DEBUG);

					// ...and if NO_ASYNC flag is specified...
					if((this.context.flags & 2) == 2) {
						
						// ...return with exception.
						if(tracer.debug) tracer.log("NO_ASYNC flag specified. Returning with exception...", Tracer.Level.DEBUG);
						// With flag value 2 (NO_ASYNC) a pending connect is refused. The state
						// stays INIT, so close can still close the core.
						throw new ELnkOpWouldAsyncException();
					}
				
					// ...else handle asynchronous pending.
					else onEvent(Event.ON_CONNECT_PENDING, null);
				}
				
				break;
			}
			case ON_CONNECT_PENDING: {
				
				// Create and schedule a timeout handler
				if(this.context.timeout > 0) {
					if(tracer.debug) tracer.log("Starting connect timer alarm [timeout=" + this.context.timeout + "ms]...", Tracer.Level.DEBUG);
					// The timeout is in milliseconds and only a positive value starts an alarm.
					// For example, timeout=5000 schedules one that raises ON_TIMEOUT after 5000 ms
					// if the state is still CONNECTING; with 0 or less the connect can wait
					// forever.
					this.context.alarmEvent = EmxFactory.getInstance().createAlarmEvent(EmxFactory.EmxImpl.DEFAULT, timeoutEventHandler, this.context.timeout);
					this.context.dispatcher.schedAlarmEv(this.context.alarmEvent);
				} else if(tracer.debug) tracer.log("Inifinite timeout requested [" + this.context.timeout + "ms]. Not starting timer alarm.", Tracer.Level.DEBUG);
				
				state = State.CONNECTING;
				break;
			}
			case ON_CONNECT_COMPLETE: {
				
				// If IMMEDIATE_DISPATCH is specified...
				if((this.context.flags & 1) == 1) {
					
					// Update status
					if(tracer.debug) tracer.log("IMMEDIATE_DISPATCH flag specified. Dispatching completion event " + context + "...", Tracer.Level.DEBUG);
					// This is a synchronous completion with flag value 1 (IMMEDIATE_DISPATCH). The
					// state is set from the status before dispatch, so the handler sees CONNECTED
					// or FAILED and dispatchCompletion can still override it.
					state = ((LnkEvents.ConnectAcceptCompleteEventData)context).status ? State.CONNECTED : State.FAILED;
					
					// Dispatch
					dispatchCompletion((LnkEvents.ConnectAcceptCompleteEventData)context);
				}
				
				// ...else must schedule dispatch
				else {
					
					if(tracer.debug) tracer.log("IMMEDIATE_DISPATCH flag not specified. Scheduling completion event " + context + "]...", Tracer.Level.DEBUG);
					// Without IMMEDIATE_DISPATCH the completion is attached to a user event, so
					// the handler runs later from the dispatcher and not inside connectPost.
					this.context.userEvent = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, notifyEventHandler);
					this.context.dispatcher.schedUserEv((IEmxUserEvent)this.context.userEvent.setAttachment(context));
					
					// Update state
					state = State.NOTIFYING;
				}
				break;
			}
			case ON_CLOSE: {
				// In INIT no completion has been seen, so a stored peer endpoint would mean the
				// state machine is inconsistent.
				if(this.context != null && this.context.pep != null) throw new InternalError("Peer endpoint in post context is non-null for [state=" + state + " event=" + event + "]!");
				if(tracer.debug) tracer.log("Closing wrapped endpoint...", Tracer.Level.DEBUG);
				cep.close();
				state = State.CLOSED;
				break;
			}
			default: throw new ELnkInvalidStateException(event.toString(), state.toString());
			}
			break;
		}
		
		case CONNECTING: {
			switch(event) {
			case ON_CONNECT_COMPLETE: {
				
				// Turn off any timer
				if(this.context.alarmEvent != null) {
					if(tracer.debug) tracer.log("Stopping alarm...", Tracer.Level.DEBUG);
					// The alarm is cancelled first so that ON_TIMEOUT cannot arrive after the
					// state has left CONNECTING.
					this.context.dispatcher.unschedAlarmEv(this.context.alarmEvent);
				} else if(tracer.debug) tracer.log("Alarm not started.", Tracer.Level.DEBUG);
				
				// Dispatch
				if(tracer.debug) tracer.log("Dispatching completion event " + context + "...", Tracer.Level.DEBUG);
				state = ((LnkEvents.ConnectAcceptCompleteEventData)context).status ? State.CONNECTED : State.FAILED;
				dispatchCompletion((LnkEvents.ConnectAcceptCompleteEventData)context);
				break;
			}
			case ON_CANCEL: {
				
				// Turn off any timer
				if(this.context.alarmEvent != null) {
					if(tracer.debug) tracer.log("Stopping alarm...", Tracer.Level.DEBUG);
					this.context.dispatcher.unschedAlarmEv(this.context.alarmEvent);
				} else if(tracer.debug) tracer.log("Alarm not started.", Tracer.Level.DEBUG);
				
				// Attempt link cancel
				if(tracer.debug) tracer.log("Cancelling connect on wrapped endpoint.", Tracer.Level.DEBUG);
				// After the core's connect is cancelled, the cancelled completion is delivered
				// through a user event, so the handler runs later in CANCELLING and not inside
				// connectCancel.
				cep.connectCancel(0);
				
				// Create cancellation complete event
				final LnkEvents.ConnectAcceptCompleteEventData completionEvent = new LnkEvents.ConnectAcceptCompleteEventData(new ELnkOpCancelledException());
				if(tracer.debug) tracer.log("Scheduling completion event " + completionEvent + "...", Tracer.Level.DEBUG);
				
				// Schedule 
				this.context.userEvent = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, notifyEventHandler);
				this.context.dispatcher.schedUserEv((IEmxUserEvent)this.context.userEvent.setAttachment(completionEvent));
				
				// Update state
				state = State.CANCELLING;
				
				break;
			}
			case ON_TIMEOUT: {
								
				// Attempt link cancel
				if(tracer.debug) tracer.log("Cancelling connect on wrapped endpoint.", Tracer.Level.DEBUG);
				// No alarm is unscheduled here because it is the alarm that just fired. The
				// timeout is dispatched at once rather than scheduled.
				cep.connectCancel(0);
				
				// Create timeout complete event
				final LnkEvents.ConnectAcceptCompleteEventData completionEvent = new LnkEvents.ConnectAcceptCompleteEventData(new ELnkOpTimeoutException());
				if(tracer.debug) tracer.log("Dispatching completion event " + completionEvent + "...", Tracer.Level.DEBUG);
				
				// Dispatch
				state = State.FAILED;
				dispatchCompletion(completionEvent);
				
				break;
			}
			default: throw new ELnkInvalidStateException(event.toString(), state.toString());
			}
			break;
		}
		
		case NOTIFYING: {
			switch(event) {
			case ON_NOTIFY: {
				
				// Dispatch
				if(tracer.debug) tracer.log("Dispatching completion event " + context + "...", Tracer.Level.DEBUG);
				// NOTIFYING is entered here only from INIT with a scheduled completion; the
				// attached event is dispatched with the state set from its status.
				state = ((LnkEvents.ConnectAcceptCompleteEventData)context).status ? State.CONNECTED : State.FAILED;
				// If the handler throws on success, dispatchCompletion moves the state from
				// CONNECTED to FAILED.
				dispatchCompletion((LnkEvents.ConnectAcceptCompleteEventData)context);
				break;
			}
			case ON_CANCEL: {

				// Must replace completion event
				final LnkEvents.ConnectAcceptCompleteEventData oldCompletionEvent = (LnkEvents.ConnectAcceptCompleteEventData)this.context.userEvent.getAttachment();
				// The user event is already scheduled, so replacing its attachment makes the
				// pending ON_NOTIFY deliver a cancellation instead of the real result.
				final LnkEvents.ConnectAcceptCompleteEventData newCompletionEvent = new LnkEvents.ConnectAcceptCompleteEventData(new ELnkOpCancelledException());	
				if(tracer.debug) tracer.log("Replacing completion event " + oldCompletionEvent + " with completion event " + newCompletionEvent + "...", Tracer.Level.DEBUG);
				
				// Capture peer endpoint for potential abandonment
				this.context.pep = oldCompletionEvent.pep;
				
				// Replace notification event
				this.context.userEvent.setAttachment(newCompletionEvent);
				
				// Update state
				state = State.CANCELLING;
				break;
			}
			default: throw new ELnkInvalidStateException(event.toString(), state.toString());
			}
			break;
		}
		
		case CANCELLING: {
			switch(event) {
			// A second cancel while the cancellation is still pending is ignored.
			case ON_CANCEL:
				break;
			case ON_NOTIFY: {
				
				// Dispatch
				if(tracer.debug) tracer.log("Dispatching completion event " + context + "...", Tracer.Level.DEBUG);
				// Any attached completion reaching this state is reported as CANCELLED, whether it
				// came from CONNECTING or replaced a NOTIFYING result.
				state = State.CANCELLED;
				dispatchCompletion((LnkEvents.ConnectAcceptCompleteEventData)context);
				break;
			}
			default: throw new ELnkInvalidStateException(event.toString(), state.toString());
			}
			break;
		}
		
		case FAILED: {
			switch(event) {
			case ON_CLOSE: {
				
				// Abandon orphaned peer endpoint if any
				if(this.context.pep != null) {
					if(tracer.debug) tracer.log("Closing abandoned peer endpoint...", Tracer.Level.DEBUG);
					// The core is not closed in this branch; only the leftover peer endpoint from
					// the completion is closed.
					this.context.pep.close((short)-1);	
				}
				
				// Or close wrapped endpoint otherwise
				else {
					if(tracer.debug) tracer.log("Closing wrapped endpoint...", Tracer.Level.DEBUG);
					cep.close();
				}
				
				// Update state
				state = State.CLOSED;
				
				break;
			}
			default: throw new ELnkInvalidStateException(event.toString(), state.toString());
			}
			break;
		}
		
		case CANCELLED: {
			switch(event) {
			case ON_CANCEL:
				break;
			case ON_CLOSE: {
				
				// Abandon orphaned peer endpoint if any
				if(this.context.pep != null) {
					if(tracer.debug) tracer.log("Closing abandoned peer endpoint...", Tracer.Level.DEBUG);
					this.context.pep.close((short)-1);	
				}
				
				// Or close wrapped endpoint otherwise
				else {
					if(tracer.debug) tracer.log("Closing wrapped endpoint...", Tracer.Level.DEBUG);
					cep.close();
				}
				
				// Update state
				state = State.CLOSED;
				
				break;
			}
			default: throw new ELnkInvalidStateException(event.toString(), state.toString());
			}
			break;
		}
		
		case CONNECTED: {
			switch(event) {
			// Every event in CONNECTED throws, close included, so this default always exits and
			// control never reaches the CLOSED case below.
			default: throw new ELnkInvalidStateException(event.toString(), state.toString());
			}
		}
		
		case CLOSED: {
			switch(event) {
			// A repeated close is accepted, so finalize after an explicit close does not fail.
			case ON_CLOSE: break;
			default: throw new ELnkInvalidStateException(event.toString(), state.toString());
			}
			break;
		}
		
		default: throw new InternalError("Invalid state [" + state.toString() + "]");
		}
	}
	
	
	/**
	 * The only way to build an instance, since the constructor is private.
	 */
	public static ILnkClientEndpoint create(final RootConfig.ObjectConfig config, final ILnkClientEndpointCore cep) {
		return new LnkClientEndpoint(config, cep);
	}
	
	/**
	 * 
	 * @param config
	 * @param cep
	 */
	private LnkClientEndpoint(final RootConfig.ObjectConfig config, final ILnkClientEndpointCore cep) {
		super(config);
		this.cep = cep;
		connectCompleteEventHandler = new ConnectCompleteEventHandler();
		timeoutEventHandler = new TimeoutEventHandler();
		notifyEventHandler = new NotifyEventHandler();
		// Every instance starts in INIT with no context, and the context is created only by
		// connectPost.
		state = State.INIT;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.link.ILnkClientEndpoint#connectPost(com.prilavia.emx.IEmxDispatcher, com.prilavia.link.ILnkEventHandler, int, int)
	 */
	@Override
	public final void connectPost(final IEmxDispatcher dispatcher, final ILnkEventHandler handler, final int timeout, final int flags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
		// The caller must run on the dispatcher's owner thread, which is also the thread
		// completions are dispatched on.
		if(dispatcher.getOwner() != Thread.currentThread()) throw new ELnkNotOwnerException();
		onEvent(Event.ON_CONNECT, new ConnectPostContext(dispatcher, handler, timeout, flags));
	}

	/* (non-Javadoc)
	 * @see com.prilavia.link.ILnkClientEndpoint#connectCancel(int)
	 */
	@Override
	public final void connectCancel(final int flags) throws ELnkInvalidStateException, ELnkNotOwnerException {
		// The owner check needs a context; before connectPost none exists, and the INIT state
		// rejects ON_CANCEL with ELnkInvalidStateException.
		if(context != null && context.dispatcher.getOwner() != Thread.currentThread()) throw new ELnkNotOwnerException();
		// No cancel path throws ELnkOpFailedException, so if one does it is reported as an
		// internal error rather than passed to the caller.
		try {onEvent(Event.ON_CANCEL, new ConnectCancelContext(flags));} catch (ELnkOpFailedException e) {throw new InternalError("Connect cancel operation threw ELnkOpFailedException!");}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.link.ILnkClientEndpoint#close()
	 */
	@Override
	public final void close() throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
		// As with cancel, the thread is checked only once a connect has been posted. Closing
		// straight from INIT works from any thread.
		if(context != null && context.dispatcher.getOwner() != Thread.currentThread()) throw new ELnkNotOwnerException();
		onEvent(Event.ON_CLOSE, null);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#finalize()
	 */
	@Override
	protected final void finalize() {
		try {
			// Unlike close, this path skips the owner-thread check, and any failure, such as an
			// invalid state, is only logged at debug level.
			onEvent(Event.ON_CLOSE, null);
		} catch (Exception e) {
			if(tracer.debug) tracer.log("Failed to close client endpoint on finalization [" + e.toString() + "]", Tracer.Level.DEBUG);
		}
	}
}
