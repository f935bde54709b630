/*
 * Establishes a network link on top of an emx network client endpoint made by EmxFactory.
 * connectPost stores the dispatcher, handler and a new wait condition in a ConnectContext, then
 * tries connect at once. While the connect is pending it schedules the single connect-ready event
 * from the wait condition, unless flags has the value 2 set. Each dispatched event retries through
 * onConnectReady until the link is up or fails. Success, and failure on a retry, reach the handler
 * as ConnectAcceptCompleteEventData with 1 passed alongside, delivered on the dispatcher's owner
 * thread by one of two dispatchCompletion overloads.
 */
package com.prilavia.link.network;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkClientEndpointCore;
import com.prilavia.link.ILnkEventHandlerCore;
import com.prilavia.link.LnkClientEndpoint;
import com.prilavia.link.LnkEvents;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

public final class LnkNwClientEndpoint extends LnkNwObject implements ILnkClientEndpointCore {
	private final UtlAddressDescriptor descriptor;
	private final IEmxNwLnkClientEndpoint cep;
	/**
	 * Null until the first connectPost and replaced by each later one; connect and both
	 * dispatchCompletion overloads read it without a null check.
	 */
	private ConnectContext context;
	private boolean flgClosed;

	/**
	 * Per-attempt state read by connect, the retries and the completions: the owning dispatcher,
	 * the handler to notify and the wait condition passed to cep.connect.
	 */
	private final class ConnectContext {
		final IEmxDispatcher dispatcher;
		final ILnkEventHandlerCore handler;
		final EmxNwLnkOpWaitCond waitCond;

		ConnectContext(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler,
				EmxNwLnkOpWaitCond waitCond) {
			this.dispatcher = dispatcher;
			this.handler = handler;
			this.waitCond = waitCond;
		}
	}

	private final class ConnectReadyEventHandler implements IEmxEventHandler {
		@Override
		public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
			return onConnectReady();
		}
	}

	private LnkNwClientEndpoint(UtlAddressDescriptor descriptor) throws ELnkException {
		this.descriptor = descriptor;
		try {
			this.cep = EmxFactory.getInstance().createNwLnkClientEndpoint(EmxFactory.EmxImpl.DEFAULT,
					descriptor);
		} catch (Exception e) {
			throw new ELnkException(e);
		}
	}

	public static ILnkClientEndpoint create(UtlAddressDescriptor descriptor) throws ELnkException {
		if (descriptor == null) {
			throw new IllegalArgumentException("network link client endpoint descriptor parameter cannot be null");
		}

		final LnkNwClientEndpoint cep = new LnkNwClientEndpoint(descriptor);
		return LnkClientEndpoint.create(LnkNwConfig.getConfig(), cep);
	}

	private final void dispatchCompletion(IEmxNwLnkPeerEndpoint pep) throws Exception {
		Exception failure = null;
		// Checked before anything else, so no peer is wrapped and no event is delivered off the
		// owner thread. InternalError is an Error, so the catch-Exception blocks in onConnectReady
		// and connectPost let it through.
		if (context.dispatcher.getOwner() != Thread.currentThread()) {
			throw new InternalError(
					"A completion event is being dispatched in the context of the wrong thread!");
		}
		try {
			final LnkEvents.ConnectAcceptCompleteEventData completionEvent = new LnkEvents.ConnectAcceptCompleteEventData(
					LnkNwPeerEndpoint.create(pep, descriptor));
			try {
				context.handler.onEvent(context.dispatcher, 1, completionEvent);
			} catch (Exception e) {
				tracer.log("Exception thrown by handler of the event indicating successful "
						+ "establishment of a network link [" + e.toString() + "].",
						Tracer.Level.WARNING);
				failure = e;
			}
		} catch (Exception e) {
			tracer.log("Error in creating a network link peer endpoint upon successful "
					+ "establishment of a network link [" + e.toString() + "].",
					Tracer.Level.WARNING);
			failure = e;
		}

		// On either failure the established peer is closed before rethrowing, so it is not left
		// open. A failed close is only logged, and the original failure still propagates.
		if (failure != null) {
			try {
				pep.close();
				flgClosed = true;
			} catch (Exception e) {
				tracer.log("Failed to close an established link upon encountering a failure post "
						+ "successful connect [" + e.toString() + "]. Ignoring.",
						Tracer.Level.WARNING);
			}
			// From onConnectReady this becomes a failure completion, so a handler that threw on
			// the success event then also receives a failure event. From connectPost it is wrapped
			// as ELnkOpFailedException unless it is unchecked.
			throw failure;
		}
	}

	private final void dispatchCompletion(ELnkOpFailedException e) {
		if (context.dispatcher.getOwner() != Thread.currentThread()) {
			throw new InternalError(
					"A completion event is being dispatched in the context of the wrong thread!");
		}
		try {
			context.handler.onEvent(context.dispatcher, 1,
					new LnkEvents.ConnectAcceptCompleteEventData(e));
		} catch (Exception e1) {
			tracer.log("Exception thrown by handler of the event indicating failed "
					+ "establishment of network link [" + e.toString() + "]. Ignoring.",
					Tracer.Level.WARNING);
		}
	}

	/**
	 * Attempts the connect; returns true once the link is established and false while it is
	 * still pending on a single connect-ready event.
	 */
	private final boolean connect() throws Exception {
		// A non-null peer means the link is up. Otherwise the wait condition, reset and passed to
		// cep.connect, is read for what to wait on.
		IEmxNwLnkPeerEndpoint pep = cep.connect(context.waitCond.reset());
		if (pep != null) {
			dispatchCompletion(pep);
			return true;
		} else if (context.waitCond.list().size() > 0 && context.waitCond.list().size() <= 1) {
			if (((IEmxEvent) context.waitCond.list().get(0)).getType() != IEmxEvent.EventType.NW_CONNECT_READY) {
				throw new InternalError(
						"Unsupported event in wait condition lst returned by connectPost() "
								+ context.waitCond.list().get(0));
			}
			return false;
		}
		throw new InternalError(
				"Unsupported events in wait condition list returned by connectPost() ["
						+ context.waitCond.list().size() + "]");
	}

	// Returns true to have the dispatcher reschedule the connect-ready event.
	private final boolean onConnectReady() {
		// Any exception from connect, including a rethrown completion failure, becomes a failure
		// completion and stops the retries by returning false.
		try {
			if (connect()) {
				if (tracer.debug) {
					tracer.log("Connection established successfully.", Tracer.Level.DEBUG);
				}
				return false;
			} else {
				if (tracer.debug) {
					tracer.log("Connect still pending. Rescheduling event with dispatcher...",
							Tracer.Level.DEBUG);
				}
				return true;
			}
		} catch (Exception e) {
			if (tracer.debug) {
				tracer.log("Connection establishment failed [" + e.toString() + "].",
						Tracer.Level.DEBUG);
			}
			dispatchCompletion(new ELnkOpFailedException(e));
		}
		return false;
	}

	@Override
	public final void connectPost(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler, int flags)
			throws ELnkOpFailedException {
		try {
			context = new ConnectContext(dispatcher, handler, new EmxNwLnkOpWaitCond());
			// An immediate success delivers the completion from inside this call, so the handler
			// can run before connectPost returns, and the call must then be made on the
			// dispatcher's owner thread.
			if (!connect()) {
				// flag bit 2: NO_ASYNC
				if ((flags & 2) != 0) {
					if (tracer.debug) {
						tracer.log("Connect pending but NO_ASYNC flag is set. Returning...",
								Tracer.Level.DEBUG);
					}
				} else {
					if (tracer.debug) {
						tracer.log("Connect pending. Scheduling event "
								+ context.waitCond.list().get(0) + " with dispatcher...",
								Tracer.Level.DEBUG);
					}
					dispatcher.schedEv(((IEmxEvent) context.waitCond.list().get(0))
							.setHandler(new ConnectReadyEventHandler()));
				}
			}
		} catch (Exception e) {
			// Unchecked exceptions pass through unchanged; checked ones, including failures
			// rethrown by dispatchCompletion, are wrapped in ELnkOpFailedException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new ELnkOpFailedException(e);
		}
	}

	@Override
	public final void connectCancel(int flags) {
		// Before any connectPost there is nothing to cancel. Once a context exists, the event at
		// index 0 is unscheduled only if the wait condition still holds one.
		if (context != null && context.waitCond.list().size() > 0) {
			context.dispatcher.unschedEv((IEmxEvent) context.waitCond.list().get(0));
		}
	}

	@Override
	public final void close() throws ELnkOpFailedException {
		// cep is closed at most once. If its close throws, the flag stays false, so a later close
		// tries again.
		if (!flgClosed) {
			try {
				cep.close();
				flgClosed = true;
			} catch (EEmxException e) {
				throw new ELnkOpFailedException(e);
			}
		}
	}
}
