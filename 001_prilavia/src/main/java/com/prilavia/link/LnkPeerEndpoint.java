package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.pkt.PktPacket;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlProps;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Class to manage link peer endpoints.
 *
 */
public final class LnkPeerEndpoint extends LnkObject implements ILnkPeerEndpoint {

	/*
	 * Private class to allocate sequence numbers for endpoint.
	 */
	private final class SequenceNumSpace {
		/**
		 * Counter used when threaded, so concurrent callers never receive the same number.
		 */
		private final AtomicLong sno1;

		/**
		 * Plain counter for the single-threaded model. Both counters start at 1.
		 */
		private long sno2;

		SequenceNumSpace() {
			if (threaded) {
				sno1 = new AtomicLong(1);
				sno2 = 1;
			} else {
				sno1 = null;
				sno2 = 1;
			}
		}

		/*
		 * Get the next sequence number.
		 */
		final long next() {
			// Returns the current value and then advances it, so the first number issued is 1.
			return threaded ?
				sno1.getAndIncrement() :
				sno2++;
		}
	}

	/*
	 * Private class tracking users.
	 */
	private final class User {
		final short ltp;
		final AtomicReference<ILnkEventHandler> handler;

		AsynchronousFlushContext pendingFlushContext;

		User(
			short ltp,
			ILnkEventHandler handler)
		{
			this.ltp = ltp;
			this.handler = new AtomicReference<ILnkEventHandler>(handler);
			this.pendingFlushContext = null;
		}

	}

	private final class WrappedEndpointEventHandler implements ILnkEventHandlerCore {

		@Override
		public final void onEvent(IEmxDispatcher dispatcher, int type, Object data) {
			// Numeric event types: 5 packet, 6 packet list, 11 message, 12 message list, 7 flush
			// complete, 8 failure, 9 closure. Any other type is ignored.
			switch (type) {

				case 5 :
					onEventPacket(dispatcher, data);
					break;

				case 6 :
					onEventPacketList(dispatcher, data);
					break;

				case 11 :
					onEventMessage(dispatcher, data);
					break;

				case 12 :
					onEventMessageList(dispatcher, data);
					break;

				case 7 :
					onEventFlushComplete(dispatcher, data);
					break;

				case 8 :
					onEventFailure(dispatcher, data);
					break;

				case 9 :
					onEventClosure(dispatcher, data);
					break;

				default :
					onEventOther(dispatcher, data);
					break;
			}
		}

	}

	private final class EventHandlerChain
		implements ILnkPeerEndpoint.EventHandlerChain
	{

		/*
		 * Handler for chain linked list.
		 */
		private final class Handler extends UtlListElement {
			final ILnkEventHandler eventHandler;

			Handler(ILnkEventHandler eventHandler) {
				this.eventHandler = eventHandler;
			}
		}

		private final LnkPeerEndpoint pep;
		private final UtlList list;
		private final boolean threaded;

		private boolean flgOpen;

		EventHandlerChain(LnkPeerEndpoint pep) {
			this.pep = pep;
			this.list = UtlList.create();
			// Locking is skipped only under the strw threading model.
			this.threaded = pep.getRootEndpoint().getThreadingModel() != ILnkRootEndpoint.ThreadingModel.strw;
		}

		/*
		 * Returns a chain handler object given an event handler object
		 * to which it is wrapped around. The method fails with an ELnkNotJoinedException
		 * if the chain is not currently open.
		 */
		private final Handler getUnprotected(ILnkEventHandler eventHandler)
			throws ELnkNotJoinedException
		{
			if (flgOpen) {
				return new Handler(eventHandler);
			} else {
				throw new ELnkNotJoinedException(pep.getLtp());
			}
		}

		/*
		 * Pushes a chain handler object onto the chain
		 */
		private final void pushUnprotected(Handler handler)
			throws ELnkNotJoinedException
		{
			if (flgOpen) {
				if (handler.isLinked()) {
					throw new IllegalArgumentException("handler already belongs to a chain");
				}

				// Prepending makes the new handler the head of the chain, and the end user's
				// handler is swapped to it. Earlier handlers stay reachable through next().
				list.prepend(handler);
				pep.swap(handler.eventHandler);
			} else {
				throw new ELnkNotJoinedException(pep.getLtp());
			}
		}

		/*
		 * Returns the chain handler object which is linked "behind"
		 * the specified chain handler object.
		 */
		private final ILnkEventHandler nextUnprotected(Handler handler)
			throws ELnkNotJoinedException
		{
			if (flgOpen) {
				if (handler.head != list) {
					throw new IllegalArgumentException("handler does not belong to the chain");
				} else {
					// The returned handler is the one pushed before this one.
					return handler.head == list ?
						((Handler)handler.next()).eventHandler :
						null;
				}
			} else {
				throw new ELnkNotJoinedException(pep.getLtp());
			}
		}

		/*
		 * Removes the specified chain handler object from the chain
		 */
		private final void popUnprotected(Handler handler)
			throws ELnkNotJoinedException
		{
			if (flgOpen) {
				if (handler.head != list) {
					throw new IllegalArgumentException("handler does not belong to the chain");
				}

				// Removing the head hands events back to the handler that is now first. Removing
				// any other handler leaves dispatch unchanged.
				if (handler == list.first()) {
					handler.unlink();
					pep.swap(
						((Handler)list.first()).eventHandler);
				} else {
					handler.unlink();
				}
			} else {
				throw new ELnkNotJoinedException(pep.getLtp());
			}
		}

		/*
		 * Returns the number of chain handler objects in the chain
		 */
		private final int countUnprotected() {
			return list.count();
		}

		/*
		 * Opens the chain with the initial handler to which any
		 * inbound messages will be posted.
		 */
		final void open(ILnkEventHandler eventHandler) {
			// The flag is set first because getUnprotected refuses to create a handler for a
			// closed chain.
			flgOpen = true;
			try {
				list.append(
					getUnprotected(eventHandler));
				// Opening is expected only on an empty chain, right after the end user joins.
				if (list.count() != 1) {
					throw new InternalError("Handler chain list size != 1 on open! [size="+list.count()+"]");
				}
			} catch (ELnkNotJoinedException e) {
				throw new InternalError("Received 'not joined' exception when open() is called from join()!");
			}
		}

		/*
		 * Returns a chain handler object given an event handler object
		 * to which it is wrapped around. The method fails with an ELnkNotJoinedException
		 * if the chain is not currently open.
		 */
		@Override
		public final Object get(ILnkEventHandler eventHandler)
			throws ELnkNotJoinedException
		{
			try {
				if (!threaded) {
					return getUnprotected(eventHandler);
				} else {
					synchronized (this) {
						return getUnprotected(eventHandler);
					}
				}
			} catch (ClassCastException e) {
				throw new IllegalArgumentException("Specified object is not a chain handler");
			}
		}

		/*
		 * Pushes a chain handler object onto the chain
		 */
		@Override
		public final void push(Object handler)
			throws ELnkNotJoinedException
		{
			try {
				if (!threaded) {
					pushUnprotected((Handler)handler);
				} else {
					synchronized (this) {
						pushUnprotected((Handler)handler);
					}
				}
			} catch (ClassCastException e) {
				throw new IllegalArgumentException("Specified object is not a chain handler");
			}
		}

		/*
		 * Returns the chain handler object which is linked "behind"
		 * the specified chain handler object.
		 */
		@Override
		public final ILnkEventHandler next(Object handler)
			throws ELnkNotJoinedException
		{
			try {
				if (!threaded) {
					return nextUnprotected((Handler)handler);
				} else {
					synchronized (this) {
						return nextUnprotected((Handler)handler);
					}
				}
			} catch (ClassCastException e) {
				throw new IllegalArgumentException("Specified object is not a chain handler");
			}
		}

		/*
		 * Removes the specified chain handler object from the chain
		 */
		@Override
		public final void pop(Object handler)
			throws ELnkNotJoinedException
		{
			try {
				if (!threaded) {
					popUnprotected((Handler)handler);
				} else {
					synchronized (this) {
						popUnprotected((Handler)handler);
					}
				}
			} catch (ClassCastException e) {
				throw new IllegalArgumentException("Specified object is not a chain handler");
			}
		}

		/*
		 * Returns the number of chain handler objects in the chain
		 */
		@Override
		public final int count() {
			if (!threaded) {
				return countUnprotected();
			} else {
				synchronized (this) {
					return countUnprotected();
				}
			}
		}

		/*
		 * Called on close of the end point to remove all
		 * chain handler objects and to clean up resources
		 * used by the chain.
		 */
		final void close() {
			// After close, every chain operation except count throws ELnkNotJoinedException until
			// the end user joins again.
			flgOpen = false;
			list.clear();
		}

	}

	private final ILnkPeerEndpointCore pep;
	private final String name;
	private final String type;
	private final boolean privte;
	private final int maxUsers;
	private final Date whenCreated;
	private final User[] users;
	private final WrappedEndpointEventHandler handler;
	private final EventHandlerChain eventHandlerChain;

	private volatile boolean flgFlushPendingAsyncCompletion;
	private volatile int numUsers;
	private volatile int numUsersWaitingOnAsyncFlushCompletion;
	private volatile boolean flgForceFailed;
	private volatile State state;
	private volatile LnkContainer container;

	private SequenceNumSpace snoSpace;
	private Object attachment;

	/**
	 * Creates and returns a new link peer endpoint.
	 *
	 * @param cfg
	 *            The reference link configuration.
	 * @param pep
	 *            The protocol specific endpoint.
	 * @param props
	 *            The endpoint configuration properties.
	 * @param type
	 *            The link type (to which the endpoint belongs).
	 *
	 * @throws ELnkException
	 *             if errors arise creating the endpoint.
	 */
	public static ILnkPeerEndpoint create(
		RootConfig.ObjectConfig cfg,
		ILnkPeerEndpointCore pep,
		HashMap<String, Object> props,
		String type)
		throws ELnkException
	{
		return new LnkPeerEndpoint(
			cfg,
			pep,
			props,
			type
			);
	}

	private LnkPeerEndpoint(
		RootConfig.ObjectConfig cfg,
		ILnkPeerEndpointCore pep,
		HashMap<String, Object> props,
		String type)
		throws ELnkException
	{
		super(cfg);

		this.pep = pep;
		this.type = type;
		this.privte = UtlProps.getValue(props, "private", false);
		// Clamps the configured user limit to the range 1..256. For example, 0 becomes 1, 1000
		// becomes 256, and an absent property gives 256.
		this.maxUsers = Math.min(Math.max(UtlProps.getValue(props, "maxusers", 256), 1), 256);
		this.name = UtlProps.getValue(props, "name", null);
		this.whenCreated = new Date();

		// Always 256 slots, whatever maxUsers is, so that any ltp from 0 to 255 indexes its user
		// directly. maxUsers only limits how many slots may be filled.
		this.users = new User[256];

		handler = new WrappedEndpointEventHandler();
		eventHandlerChain = new EventHandlerChain(this);

		this.threaded = getRootEndpoint().getThreadingModel() != ILnkRootEndpoint.ThreadingModel.strw;
		this.state = State.CONNECTED;
		this.snoSpace = new SequenceNumSpace();

		// According the props, register with container
		if (!privte) {
			String containerName = UtlProps.getValue(props, "container", null);
			// Only a non-private endpoint registers with a container. A named container that does
			// not exist fails creation.
			if (containerName != null && (container = LnkRegistry.getInstance().getContainer(containerName)) != null) {
				try {
					container.addLink(this);
				} catch (ELnkAlreadyPresentException e) {
					throw new ELnkException("link '" + getName()+ "' already present in container '" + containerName + "'" );
				} catch (ELnkReadOperationalException e) {
					throw new ELnkException("link '" + getName() + "' read is operational");
				} catch (ELnkNotCompatibleException e) {
					throw new ELnkException("link '" + getName() + "' is not compatible with container '" + containerName+ "'");
				}
			} else if (containerName != null) {
				throw new ELnkException("invalid link container '" + containerName + "'");
			}
		}

		// Register with wrapped endpoint for events
		this.pep.setEventHandler(handler);

		// Trace creation completion
		if (tracer.debug) tracer.log(this + " " + "Peer endpoint create complete", Tracer.Level.DEBUG);
	}

	/*
	 * Method to validate incoming ltp (treating -1 as referring to the end user)
	 * and resolving it to a specific value after validation.
	 */
	private final short validateAndResolveLtp(short ltp) {
		// The only accepted values are -1 and 0..255. -1 means the end user and resolves to this
		// endpoint's own ltp, so every resolved value is a valid index into users.
		if (ltp < -1 || ltp > 255) {
			throw new IllegalArgumentException("LTP must be between -1 and 255 both inclusive");
		}
		return ltp == -1 ? getLtp() : ltp;
	}

	/*
	 * Handles the received packet event.
	 */
	private final void onEventPacket(
		IEmxDispatcher dispatcher,
		Object data)
	{
		if (state == State.CONNECTED) {
			// Post to the handler of the user with the matching ltp
			PktPacket packet = (PktPacket)data;
			short ltp = packet.getHeader().getDestPort();
			// The destination port comes from the packet header, so it is range checked before
			// indexing. A packet for a negative or unjoined port is dropped without any event.
			User user = (ltp >= 0 && ltp < users.length) ? users[ltp] : null;
			if (user != null) {
				user.handler.get().onEvent(
					dispatcher,
					this,
					5,
					data);
			}
		} else if (state == State.CLOSED || state == State.FAILED) {
			throw new InternalError("Received PACKET event in "+state+" state!");
		} else {
			if (tracer.debug) {
				tracer.log(this + " " + "Discarding inbound packet [state=" + state + "]", Tracer.Level.DEBUG);
			}
			// discard the packet if we are not in CONNECTED
		}
	}

	/*
	 * Handles the received packet list event.
	 */
	private final void onEventPacketList(
		IEmxDispatcher dispatcher,
		Object data)
	{
		if (state == State.CONNECTED) {
			// With a single user, the whole list goes to the first occupied slot without being
			// split up.
			if (maxUsers == 1) {
				if (tracer.debug) {
					tracer.log(this + " " + "Dispatching packet list as is.", Tracer.Level.DEBUG);
				}

				// Special case: Just dispatch the list to single user/handler we know exists
				for (int i = 0; i < users.length; i++) {
					User user = users[i];
					if (user != null) {
						user.handler.get().onEvent(
							dispatcher,
							this,
							6,
							data);
						break;
					}
				}
			} else {
				if (tracer.debug) {
					tracer.log(this + " " + "Dispatching individual packets from received packet list.", Tracer.Level.DEBUG);
				}

				// Break up the list and deliver as individual packets; once no longer
				// connected, the remaining packets are just unlinked
				UtlList list = (UtlList)data;
				UtlListElement element;
				// Each element is unlinked before it is delivered on its own. Elements are still
				// drained after the state leaves CONNECTED, so the list always ends empty.
				while ((element = list.first()) != null) {
					element.unlink();
					if (state == State.CONNECTED) {
						onEventPacket(dispatcher, element);
					}
				}
			}
		} else if (state == State.CLOSED || state == State.FAILED) {
			throw new InternalError("Received PACKET LIST event in "+state+" state!");
		} else {
			if (tracer.debug) {
				tracer.log(this + " " + "Discarding inbound packet list [state=" + state + "]", Tracer.Level.DEBUG);
			}

			// discard the packet if we are not in CONNECTED
		}
	}

	/*
	 * Handles the received message event.
	 */
	private final void onEventMessage(
		IEmxDispatcher dispatcher,
		Object data)
	{
		if (state == State.CONNECTED) {
			// Post to the handler of the user with the matching ltp
			PktPacket packet = ((ILnkMessage)data).getPacket();
			short ltp = packet.getHeader().getDestPort();
			User user = (ltp >= 0 && ltp < users.length) ? users[ltp] : null;
			if (user != null) {
				user.handler.get().onEvent(
					dispatcher,
					this,
					11,
					data);
			}
		} else if (state == State.CLOSED || state == State.FAILED) {
			throw new InternalError("Received MESSAGE event in "+state+" state!");
		} else {
			if (tracer.debug) {
				tracer.log(this + " " + "Discarding inbound message [state=" + state + "]", Tracer.Level.DEBUG);
			}
			// discard the packet if we are not in CONNECTED
		}
	}

	/*
	 * Handles the received message list event.
	 */
	private final void onEventMessageList(
		IEmxDispatcher dispatcher,
		Object data)
	{
		if (state == State.CONNECTED) {
			if (maxUsers == 1) {
				if (tracer.debug) {
					tracer.log(this + " " + "Dispatching message list as is.", Tracer.Level.DEBUG);
				}

				// Special case: Just dispatch the list to single user/handler we know exists
				for (int i = 0; i < users.length; i++) {
					User user = users[i];
					if (user != null) {
						user.handler.get().onEvent(
							dispatcher,
							this,
							12,
							data);
						break;
					}
				}
			} else {
				if (tracer.debug) {
					tracer.log(this + " " + "Dispatching individual messages from received message list.", Tracer.Level.DEBUG);
				}

				// Break up the list and deliver as individual messages; once no longer
				// connected, the remaining messages are just unlinked
				UtlList list = (UtlList)data;
				UtlListElement element;
				while ((element = list.first()) != null) {
					element.unlink();
					if (state == State.CONNECTED) {
						onEventMessage(dispatcher, element);
					}
				}
			}
		} else if (state == State.CLOSED || state == State.FAILED) {
			throw new InternalError("Received MESSAGE LIST event in "+state+" state!");
		} else {
			if (tracer.debug) {
				tracer.log(this + " " + "Discarding inbound message list [state=" + state + "]", Tracer.Level.DEBUG);
			}

			// discard the packet if we are not in CONNECTED
		}
	}

	/*
	 * Handles the flush complete event.
	 */
	private final void onEventFlushCompleteUnprotected(
		IEmxDispatcher dispatcher,
		Object data)
	{
		// Completion is still accepted in CLOSING, because close waits on it. It is rejected only
		// in CLOSED; in FAILED and other states it is discarded.
		if ((state == State.CONNECTED || state == State.CLOSING)) {
			AsynchronousFlushContext flushContext = (AsynchronousFlushContext)data;

			if (tracer.debug) {
				tracer.log(this + " " + "Received flush completion event [flushContext="+flushContext+"]...", Tracer.Level.DEBUG);
			}

			// Mark endpoint as not having flush pending async completion
			flgFlushPendingAsyncCompletion = false;

			// Dispatch flush completion event to all users that have an
			// outstanding flush pending.
			int numWaitingUsers = numUsersWaitingOnAsyncFlushCompletion;
			// The waiting count is snapshotted and reset before dispatch. The loop stops as soon
			// as every waiting user has been served, rather than scanning all 256 slots.
			numUsersWaitingOnAsyncFlushCompletion = 0;
			if (tracer.debug) {
				tracer.log(this + " " + "Dispatching flush completion event to users [numWaitingUsers="+numWaitingUsers+"]...", Tracer.Level.DEBUG);
			}

			for (int i = 0; numWaitingUsers > 0; i++) {
				if (users[i] != null) {
					if (users[i].pendingFlushContext != null) {

						AsynchronousFlushContext userFlushContext = users[i].pendingFlushContext;
						users[i].pendingFlushContext = null;
						// A user whose flush was recorded while another flush was in flight holds
						// its own context. It inherits the completed flush's status and is marked
						// finished and not synchronously complete.
						if (userFlushContext != flushContext) {
							userFlushContext.inProgress = false;
							userFlushContext.syncComplete = false;
							userFlushContext.status = flushContext.status;
						}

						// A failing user handler must not stop completion from reaching the
						// remaining users, or stop the close that may follow below.
						try {
							users[i].handler.get().onEvent(
								dispatcher,
								this,
								7,
								userFlushContext);
						} catch (Exception e) {
						};

						numWaitingUsers--;
					}
				}
			}

			// If the endpoint is in closing state and we have just dispatched
			// FLUSH_COMPLETE to all users, close now.
			if (state == State.CLOSING) {
				if (tracer.debug) {
					tracer.log(this + " " + "Close waiting for flush completion. Closing...", Tracer.Level.DEBUG);
				}
				closeFinal();
			}
		} else if (state == State.CLOSED) {
			throw new InternalError("Received FLUSH COMPLETION event in CLOSED state!");
		} else {
			if (tracer.debug) {
				tracer.log(this + " " + "Discarding flush completion event [state=" + state + "]", Tracer.Level.DEBUG);
			}

			// discard the event if we are not in CONNECTED or CLOSING state
		}
	}

	private final void onEventFlushComplete(
		IEmxDispatcher dispatcher,
		Object data)
	{
		if (!threaded) {
			onEventFlushCompleteUnprotected(dispatcher, data);
		} else {
			synchronized (this) {
				onEventFlushCompleteUnprotected(dispatcher, data);
			}
		}
	}

	/*
	 * Handles the failure event.
	 */
	private final void onEventFailure(
		IEmxDispatcher dispatcher,
		Object data)
	{
		if (state == State.CONNECTED) {
			// The state becomes FAILED before handlers run, so handlers and later calls see the
			// failed endpoint. A second failure event is discarded.
			state = State.FAILED;

			// Dispatch failure to all users
			for (int i = 0; i < users.length; i++) {
				User user = users[i];
				if (user != null) {
					user.handler.get().onEvent(
						dispatcher,
						this,
						8,
						data);
				}
			}
		} else if (state == State.CLOSED) {
			throw new InternalError("Received FAILURE event in CLOSED state!");
		} else {
			if (tracer.debug) {
				tracer.log(this + " " + "Discarding failure event [state=" + state + "]", Tracer.Level.DEBUG);
			}

			// discard the event if we are not in CONNECTED state
		}
	}

	/*
	 * Handles the closed event.
	 */
	private final void onEventClosure(
		IEmxDispatcher dispatcher,
		Object data)
	{
		if (state == State.CLOSING) {
			// If the endpoint is in closing state, change it to closed.
			if (tracer.debug) {
				tracer.log(this + " " + "Received closure event. Marking endpoint as closed.", Tracer.Level.DEBUG);
			}
			// Becomes CLOSED before the container removal. Any event other than closure in
			// CLOSING, and any closure outside CLOSING, is an internal error.
			state = State.CLOSED;
			if (container != null) {
				try {
					container.removeLink(getName(), 1);
				} catch (ELnkReadOperationalException e) {
					throw new InternalError("Received an 'read operational' exception when removing a closed link from container!");
				}
			}
		} else {
			throw new InternalError("Received CLOSURE event in "+state+" state!");
		}
	}

	private final void onEventOther(
		IEmxDispatcher dispatcher,
		Object data)
	{
		// Ignore events which we do not understand
	}

	/*
	 * Called when closing the endpoint after calling close() on all
	 * users and if there are no pending flushes.
	 */
	private final void closeFinal() {
		try {
			pep.close();
		} catch (Exception e) {
			e.printStackTrace();
			if (tracer.debug) {
				tracer.log(this + " " + "Failure in closing wrapped endpoint [error="+e.toString()+"].", Tracer.Level.DEBUG);
			}
		}
	}

	/*
	 * Checks if the user already has a pending flush and if
	 * not and if the incoming endpoint flush context has not
	 * yet completed, updates the per user pending flush contexts.
	 */
	private final void updatePendingFlushContexts(
		short ltp,
		boolean syncFlush,
		FlushContext flushContext)
		throws ELnkFlushInProgressException
	{
		// A synchronous flush cannot wait behind a pending async flush. Each user may also hold
		// only one pending context, so a second request throws.
		if (syncFlush || users[ltp].pendingFlushContext != null) {
			throw new ELnkFlushInProgressException();
		} else {
			users[ltp].pendingFlushContext = (AsynchronousFlushContext)flushContext;
			// A context that is already in progress may be shared with the flush in flight, so it
			// is only reset when it is not.
			if (!((AsynchronousFlushContext)flushContext).inProgress) {
				((AsynchronousFlushContext)flushContext).inProgress = true;
				((AsynchronousFlushContext)flushContext).syncComplete = false;
				((AsynchronousFlushContext)flushContext).status = null;
			}
			// Each call here adds one waiter. The completion handler counts this back down to
			// zero, and a leave that allows a pending flush decrements it.
			numUsersWaitingOnAsyncFlushCompletion++;
		}
	}

	/*
	 * Sets the container for the link
	 */
	private final void setContainerUnprotected(LnkContainer newContainer)
		throws ELnkInvalidStateException, ELnkPrivateException, ELnkReadOperationalException, ELnkNotCompatibleException
	{
		// Trace
		if (tracer.debug) tracer.log(this + " " + "Migrating to container " + newContainer + "...", Tracer.Level.DEBUG);

		// Ensure state is valid
		if (state != State.CONNECTED && state != State.FAILED) {
			if (tracer.debug) tracer.log(this + " " + "Invalid state on container migrate [state="+state+"].", Tracer.Level.DEBUG);
			throw new ELnkInvalidStateException("set container", state.toString());
		}

		// bail if container is the same
		else if (newContainer == container) {
			return;
		}

		// bail if container is private
		if (privte) {
			if (tracer.debug) tracer.log(this + " " + "Endpoint is private. Cannot migrate.", Tracer.Level.DEBUG);
			throw new ELnkPrivateException();
		}

		// remove from the current container so we can add back on failure
		if (container != null) {
			if (container.removeLink(getName(), 0) != this) {
				throw new InternalError("Removal of link from container removed a different link!");
			}
		}

		// migrate to container
		try {
			if (newContainer != null) {
				newContainer.addLink(this);
			}
			// The container field changes only after the new container accepts the link. null
			// means no container.
			container = newContainer;
		} catch (ELnkAlreadyPresentException e) {
			throw new InternalError("Received an 'already present' exception when adding link to new container!");
		} catch (ELnkReadOperationalException e) {
			throw new InternalError("Received an 'read operational' exception when adding link to new container!");
		} catch (ELnkNotCompatibleException e) {
			// new container is not compatible. re-add to old container
			try {
				// The original incompatibility exception is rethrown after the link is restored to
				// its old container.
				if (container != null) {
					container.addLink(this);
				}
			} catch (Exception e2) {
				throw new InternalError("Received exception [" + e2.toString() + "] when readding endpoint to container on migrate failure!");
			}
			throw e;
		}
	}

	/*
	 * Gets the size of all send data enqueued on this endpoint.
	 */
	private final int getEnqueuedSizeUnprotected()
		throws ELnkInvalidStateException
	{
		// Disallow in *ING states
		if (state != State.CONNECTED && state != State.FAILED) {
			throw new ELnkInvalidStateException("set event handler", state.toString());
		}

		return pep.getEnqueuedSize();
	}

	/*
	 * Returns true if the user is joined, else false.
	 */
	private final boolean isJoinedUnprotected(short ltp) {
		ltp = validateAndResolveLtp(ltp);
		return users[ltp] != null;
	}

	/*
	 * Joins the user with the specified ltp
	 */
	private final void joinUnprotected(short ltp, ILnkEventHandler handler)
		throws ELnkInvalidStateException, ELnkAlreadyJoinedException, ELnkMaxUsersReachedException
	{
		// The user record keeps the ltp as passed in
		final short requestedLtp = ltp;
		ltp = validateAndResolveLtp(ltp);

		if (tracer.debug) tracer.log(this + " " + "User [ltp=" + ltp+"] is joining..." , Tracer.Level.DEBUG);

		// Bail if not in CONNECTED state
		if (state == State.CONNECTED) {

			// Bail if user is already joined
			if (users[ltp] != null) {
				if (tracer.debug) tracer.log(this + " " + "User already joined." , Tracer.Level.DEBUG);
				throw new ELnkAlreadyJoinedException(ltp);
			}

			// Bail if we already reached max users
			if (numUsers >= maxUsers) {
				if (tracer.debug) tracer.log(this + " " + "Max users already reached [max="+maxUsers+"]." , Tracer.Level.DEBUG);
				throw new ELnkMaxUsersReachedException();
			}

			// Join the wrapped endpoint
			if (ltp != getLtp()) {
				pep.join(ltp);
			}

			// Record the user
			users[ltp] = new User(requestedLtp, handler);
			++numUsers;

			// Add the handle to the chain if the user joining is the end user
			if (ltp == getLtp()) {
				// The handler chain exists only for the end user and starts with that user's
				// handler.
				eventHandlerChain.open(handler);
			}

			if (tracer.debug) tracer.log(this + " " + "User [ltp=" + ltp+"] has joined." , Tracer.Level.DEBUG);

		} else if (state == State.FAILED) {
			if (tracer.debug) tracer.log(this + " " + "Endpoint has failed." , Tracer.Level.DEBUG);
		} else {
			if (tracer.debug) tracer.log(this + " " + "Invalid state on join ["+ "state="+state+"]." , Tracer.Level.DEBUG);
			throw new ELnkInvalidStateException("join", state.toString());
		}
	}

	/*
	 * Makes the user with the specified ltp to leave the endpoint.
	 */
	private final void leaveUnprotected(short ltp, int flags)
		throws ELnkInvalidStateException, ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException
	{
		ltp = validateAndResolveLtp(ltp);

		// 0x1: allow a pending flush, 0x2: suppress close
		final boolean flgAllowFlushPending =
			(flags & 1) == 1;
		final boolean flgSuppressClose =
			(flags & 2) == 2;

		if (tracer.debug) tracer.log(this + " " + "User [ltp=" + ltp+"] is leaving..." , Tracer.Level.DEBUG);

		// Bail if state does not permit leave
		if (state != State.CONNECTED && state != State.FAILED) {
			if (tracer.debug) tracer.log(this + " " + "Invalid state on leave ["+ "state="+state+"]." , Tracer.Level.DEBUG);
			throw new ELnkInvalidStateException("leave", state.toString());
		}

		if (users[ltp] != null) {

			// Bail if there is a flush in pending
			if (!flgAllowFlushPending) {
				if (users[ltp].pendingFlushContext != null) {
					if (tracer.debug) tracer.log(this + " " + "Flush pending async completion." , Tracer.Level.DEBUG);
					throw new ELnkFlushInProgressException();
				}
			} else if (users[ltp].pendingFlushContext != null) {
				// The leaving user will never receive its completion, so it is taken off the
				// waiting count. Otherwise the completion loop would look for a user that no
				// longer exists.
				--numUsersWaitingOnAsyncFlushCompletion;
			}

			// Release the user id
			users[ltp] = null;
			--numUsers;

			// Leave the wrapped endpoint for users other than the end user
			if (ltp != getLtp()) {
				pep.leave(ltp);
			}

			// Close the handler chain if the end user is leaving
			if (ltp == getLtp()) {
				eventHandlerChain.close();
			}

			// Close the endpoint unless suppressed; it only closes once
			// all users have left.
			if (!flgSuppressClose) {
				// Passes leave=false because the user has already been removed. The endpoint
				// closes only if no other user remains.
				closeUnprotected(ltp, false);
			}

			if (tracer.debug) tracer.log(this + " " + "User [ltp=" + ltp+"] has left." , Tracer.Level.DEBUG);

		} else {
			if (tracer.debug) tracer.log(this + " " + "User not joined." , Tracer.Level.DEBUG);
			throw new ELnkNotJoinedException(ltp);
		}
	}

	/*
	 * Enques the specified packet to be sent asynchronously.
	 */
	private final boolean enqueUnprotected(short ltp, PktPacket packet, FlushContext flushContext, int flags)
		throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException
	{
		ltp = validateAndResolveLtp(ltp);

		final boolean syncBlockingFlush =
			flushContext == null || flushContext.flushMode == FlushContext.FlushMode.SYNC_BLOCKING;
		final boolean syncNonBlockingFlush =
			flushContext != null && flushContext.flushMode== FlushContext.FlushMode.SYNC_NON_BLOCKING;
		final boolean syncFlush =
			syncBlockingFlush || syncNonBlockingFlush;
		// 0x8: suppress flush, 0x10: force flush
		final boolean flgFlushSuppress =
			(flags & 0x8) == 0x8;
		final boolean flgFlushForce =
			!flgFlushSuppress && (flags & 0x10) == 0x10;

		if (tracer.debug) tracer.log(this + " " + "Enqueuing packet [packet="+packet+" flushSuppress="+flgFlushSuppress+" syncFlush="+syncFlush+"]..." , Tracer.Level.DEBUG);

		// Takes a local snapshot so every check in this call sees the same state, even though the
		// field is volatile.
		final State state = this.state;

		// Bail if not in CONNECTED state
		if (state == State.CONNECTED) {

			// Bail if user is not joined
			if (users[ltp] == null) {
				if (tracer.debug) tracer.log(this + " " + "User not joined." , Tracer.Level.DEBUG);
				throw new ELnkNotJoinedException(ltp);
			}

			// Bail if a previous async flush is still in progress
			if (flgFlushPendingAsyncCompletion) {
				if (tracer.debug) tracer.log(this + " " + "Flush pending asynchronous completion. Recording flush context." , Tracer.Level.DEBUG);
				updatePendingFlushContexts(ltp, syncFlush, flushContext);
				return true;
			}

			// Ignore the request if we are force failed
			boolean flushed = false;
			if (!flgForceFailed)
			{

				// Reset all flush flags as needed
				if (flgFlushForce) {
					// A forced flush is passed down as "suppress" with the force bit cleared. For
					// example, flags 0x10 reach the wrapped endpoint as 0x8, and the explicit
					// flush below then runs exactly once.
					flags |= 0x8;
				}
				flags &= ~(0x10);

				// Fix ports
				if (packet.getHeader().getSrcPort() == 0) {
					packet.getHeader().setSrcPort(getLtp());
				}
				if (packet.getHeader().getDestPort() == 0) {
					packet.getHeader().setDestPort(pep.getPeerLtp());
				}

				// Enque
				flushed = pep.enque(
					packet,
					flushContext,
					flags);

				// Flush if asked to forcibly flush and enque did not flush
				if (!flushed && flgFlushForce) {
					if (tracer.debug) tracer.log(this + " " + "Enque did not auto-flush and force flush is set. Flushing....", Tracer.Level.DEBUG);
					pep.flush(flushContext);
					flushed = true;
				}

				// Record flush context if needed
				if (flushed && !syncFlush &&  ((AsynchronousFlushContext)flushContext).inProgress) {
					if (tracer.debug) tracer.log(this + " " + "Enque did auto-flush, flush is async and flushing pending completion. Recording flush context.", Tracer.Level.DEBUG);
					// From here until completion, every enque or flush only records its context
					// instead of sending.
					flgFlushPendingAsyncCompletion = true;
					updatePendingFlushContexts(ltp, syncFlush, flushContext);
				}

			} else {
				if (tracer.debug) tracer.log(this + " " + "Endpoint has been force failed. Ignoring enque request." , Tracer.Level.DEBUG);
			}

			if (tracer.debug) tracer.log(this + " " + "Enque complete [flushed="+flushed+"]." , Tracer.Level.DEBUG);
			return flushed;

		} else if (state == State.FAILED) {
			if (tracer.debug) tracer.log(this + " " + "Endpoint has failed." , Tracer.Level.DEBUG);
			return false;
		} else {
			if (tracer.debug) tracer.log(this + " " + "Invalid state on enque ["+ "state="+state+"]." , Tracer.Level.DEBUG);
			throw new ELnkInvalidStateException("enque", state.toString());
		}
	}

	/*
	 * Flushes the user with the specified ltp
	 */
	private final void flushUnprotected(short ltp, FlushContext flushContext)
		throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException
	{
		ltp = validateAndResolveLtp(ltp);

		final boolean syncBlockingFlush =
			flushContext == null || flushContext.flushMode == FlushContext.FlushMode.SYNC_BLOCKING;
		final boolean syncNonBlockingFlush =
			flushContext != null && flushContext.flushMode== FlushContext.FlushMode.SYNC_NON_BLOCKING;
		final boolean syncFlush =
			syncBlockingFlush || syncNonBlockingFlush;

		if (tracer.debug) tracer.log(this + " " + "Flushing endpoint [syncFlush="+syncFlush+"]..." , Tracer.Level.DEBUG);

		// Bail if not in CONNECTED state
		if (state == State.CONNECTED) {

			// Bail if user is not joined
			if (users[ltp] == null) {
				if (tracer.debug) tracer.log(this + " " + "User not joined." , Tracer.Level.DEBUG);
				throw new ELnkNotJoinedException(ltp);
			}

			// Bail if a previous async flush is still in progress
			if (flgFlushPendingAsyncCompletion) {
				if (tracer.debug) tracer.log(this + " " + "Flush pending asynchronous completion. Recording flush context." , Tracer.Level.DEBUG);
				updatePendingFlushContexts(ltp, syncFlush, flushContext);
				return;
			}

			// Ignore the request if we are force failed
			if (!flgForceFailed)
			{

				pep.flush(
					flushContext);

				// Record flush context if needed
				if (!syncFlush && ((AsynchronousFlushContext)flushContext).inProgress) {
					if (tracer.debug) tracer.log(this + " " + "Flush is async and flushing pending completion. Recording flush context." , Tracer.Level.DEBUG);
					flgFlushPendingAsyncCompletion = true;
					updatePendingFlushContexts(ltp, syncFlush, flushContext);
				}

				if (tracer.debug) tracer.log(this + " " + "Flush complete." , Tracer.Level.DEBUG);

			} else {
				if (tracer.debug) tracer.log(this + " " + "Endpoint has been force failed. Ignoring flush request." , Tracer.Level.DEBUG);
			}

		} else if (state == State.FAILED) {
			if (tracer.debug) tracer.log(this + " " + "Endpoint has failed." , Tracer.Level.DEBUG);
		} else {
			if (tracer.debug) tracer.log(this + " " + "Invalid state on flush ["+ "state="+state+"]." , Tracer.Level.DEBUG);
			throw new ELnkInvalidStateException("flush", state.toString());
		}
	}

	/*
	 * Force fails the endpoint so that subsequent enques and flushes are ignored.
	 */
	private final void failUnprotected(Exception e)
		throws ELnkInvalidStateException, ELnkOpFailedException
	{
		if (tracer.debug) tracer.log(this + " " + "Failing endpoint <endpoint="+this+"> [e="+e.toString()+"]..." , Tracer.Level.DEBUG);

		// Bail if not CONNECTED
		if (state == State.CONNECTED) {

			// Force fail is allowed only while the root endpoint's read is operational. It then
			// makes later enques return false and later flushes do nothing.
			if (!isReadOperational()) {
				if (tracer.debug) tracer.log(this + " " + "Invalid state on fail [read is not operational]." , Tracer.Level.DEBUG);
				throw new ELnkInvalidStateException("set event handler", "read not started");
			} else {
				flgForceFailed = true;
			}

			if (tracer.debug) tracer.log(this + " " + "Fail complete." , Tracer.Level.DEBUG);

		} else if (state == State.FAILED) {
			if (tracer.debug) tracer.log(this + " " + "Endpoint already failed." , Tracer.Level.DEBUG);
		} else {
			if (tracer.debug) tracer.log(this + " " + "Invalid state on fail ["+ "state="+state+"]." , Tracer.Level.DEBUG);
			throw new ELnkInvalidStateException("fail", state.toString());
		}
	}

	/*
	 * Closes the endpoint, optionally making the specified user leave first.
	 */
	private final void closeUnprotected(short ltp, boolean flgLeave)
		throws ELnkOpFailedException
	{
		if (tracer.debug) tracer.log(this + " " + "Closing endpoint [ltp="+ltp+ " leave="+flgLeave+"]..." , Tracer.Level.DEBUG);

		// Bail if already closing/closed
		if (state != State.CLOSING && state != State.CLOSED) {

			// Remove the user id if not already removed (allow pending flush, suppress close)
			if (flgLeave) {
				try {
					// Flags 1|2 allow a pending flush and suppress the nested close, because this
					// method carries out the close itself below.
					leave(ltp, 1 | 2);
				} catch (ELnkNotJoinedException e) {
					// ignore
				} catch (ELnkFlushInProgressException e) {
					throw new InternalError("leave reported 'flush in progress' when explictly asked to allow flush to be pending");
				}
			}

			// Determine if all users have left. If so close the wrapped endpoint.
			int i;
			// Scans every slot rather than trusting numUsers. Close proceeds only when no slot is
			// occupied.
			for (i = 0; i < users.length; i++) {
				if (users[i] != null) {
					break;
				}
			}

			// If all users have left, then proceed to call close on wrapped endpoint
			if (i == users.length) {
				if (tracer.debug) tracer.log(this + " " + "All endpoint users have left. Proceeding to close..." , Tracer.Level.DEBUG);
				// CLOSING is set before closeFinal, or before waiting on a flush, so that a later
				// completion event sees CLOSING and performs the deferred closeFinal.
				state = State.CLOSING;

				// If there is no flush pending async completion, do
				// the close now
				if (!flgFlushPendingAsyncCompletion) {
					if (tracer.debug) tracer.log(this + " " + "Flush not pending async completion. Closing..." , Tracer.Level.DEBUG);
					closeFinal();
				} else {
					if (tracer.debug) tracer.log(this + " " + "Flush still pending async completion. Waiting for flush to complete before closing." , Tracer.Level.DEBUG);
				}
			} else {
				if (tracer.debug) tracer.log(this + " " + "Some users are still joined. Not closing now." , Tracer.Level.DEBUG);
			}

		} else {
			if (tracer.debug) tracer.log(this + " " + "Endpoint already closing or closed [state="+state+"]." , Tracer.Level.DEBUG);
		}
	}

	/*
	 * Swaps the event handler for the end user
	 */
	final ILnkEventHandler swap(ILnkEventHandler handler)
		throws ELnkInvalidStateException, ELnkNotJoinedException
	{
		if (tracer.debug) tracer.log(this + " " + "End user [ltp=" + getLtp()+ "] is swapping handlers." , Tracer.Level.DEBUG);

		// Swapping is allowed in CONNECTED or FAILED and requires the end user to be joined. The
		// previous handler is returned.
		if (state == State.CONNECTED || state == State.FAILED) {
			if (users[getLtp()] != null) {
				if (tracer.debug) tracer.log(this + " " + "End user [ltp=" + getLtp()+ "] has swapped handlers" , Tracer.Level.DEBUG);
				return users[getLtp()].handler.getAndSet(handler);
			} else {
				if (tracer.debug) tracer.log(this + " " + "End user not joined." , Tracer.Level.DEBUG);
				throw new ELnkNotJoinedException(getLtp());
			}
		} else {
			if (tracer.debug) tracer.log(this + " " + "Invalid state on swap ["+ "state="+state+"]." , Tracer.Level.DEBUG);
			throw new ELnkInvalidStateException("swap", state.toString());
		}
	}

	/**
	 * Sets an attachment object on the endpoint. Any object passed to this
	 * method will replace any previously passed object.
	 *
	 * @param object
	 *            The object to be attached to the endpoint, replacing any previously attached
	 *            object.
	 */
	@Override
	public final void setAttachment(Object object) {
		attachment = object;
	}

	/**
	 * Returns the object, if any, previously attached to the endpoint.
	 * <p>
	 * The method returns null if no object had been previously attached.
	 *
	 * @return The object previously attached to the endpoint.
	 */
	@Override
	public final Object getAttachment() {
		return attachment;
	}

	/*
	 * ----------------------
	 * Exposed through publics.
	 * ----------------------
	 */

	@Override
	public String getName() {
		// A configured "name" property overrides the wrapped endpoint's name.
		return name != null ? name : pep.getName();
	}

	@Override
	public String getNameInternal() {
		return pep.getName();
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public short getLtp() {
		return pep.getLtp();
	}

	@Override
	public final Date getWhenCreated() {
		return whenCreated;
	}

	@Override
	public final State getState() {
		return state;
	}

	@Override
	public final long getNextSequenceNum() {
		return snoSpace.next();
	}

	@Override
	public final ILnkPeerEndpoint.EventHandlerChain getHandlerChain() {
		return eventHandlerChain;
	}

	@Override
	public final boolean isGroupEndpoint() {
		return pep.isGroupEndpoint();
	}

	@Override
	public final boolean isRootEndpoint() {
		return pep.isRootEndpoint();
	}

	@Override
	public final ILnkRootEndpoint getRootEndpoint() {
		return pep.getRootEndpoint();
	}

	@Override
	public final boolean isReadOperational() {
		return pep.getRootEndpoint().isReadOperational();
	}

	@Override
	public final LnkContainer getContainer() {
		return container;
	}

	@Override
	public final void setContainer(LnkContainer container)
		throws ELnkInvalidStateException, ELnkPrivateException, ELnkReadOperationalException, ELnkNotCompatibleException
	{
		if (!threaded) {
			setContainerUnprotected(container);
		} else {
			synchronized (this) {
				setContainerUnprotected(container);
			}
		}
	}

	@Override
	public final int getEnqueuedSize()
		throws ELnkInvalidStateException
	{
		if (!threaded) {
			return getEnqueuedSizeUnprotected();
		} else {
			synchronized (this) {
				return getEnqueuedSizeUnprotected();
			}
		}
	}

	@Override
	public final boolean isJoined(short ltp) {
		if (!threaded) {
			return isJoinedUnprotected(ltp);
		} else {
			synchronized (this) {
				return isJoinedUnprotected(ltp);
			}
		}
	}

	@Override
	public final void join(short ltp, ILnkEventHandler handler)
		throws ELnkInvalidStateException, ELnkAlreadyJoinedException, ELnkMaxUsersReachedException
	{
		if (!threaded) {
			joinUnprotected(ltp, handler);
		} else {
			synchronized (this) {
				// Takes the endpoint lock before the chain lock. leave() uses the same order, so
				// join and leave cannot deadlock against each other.
				synchronized (eventHandlerChain) {
					joinUnprotected(ltp, handler);
				}
			}
		}
	}

	@Override
	public final void leave(short ltp, int flags)
		throws ELnkInvalidStateException, ELnkFlushInProgressException, ELnkNotJoinedException, ELnkOpFailedException
	{
		if (!threaded) {
			leaveUnprotected(ltp, flags);
		} else {
			synchronized (this) {
				synchronized (eventHandlerChain) {
					leaveUnprotected(ltp, flags);
				}
			}
		}
	}

	@Override
	public final boolean enque(short ltp, PktPacket packet, FlushContext flushContext, int flags)
		throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException
	{
		if (!threaded) {
			return enqueUnprotected(ltp, packet, flushContext, flags);
		} else {
			synchronized (this) {
				return enqueUnprotected(ltp, packet, flushContext, flags);
			}
		}
	}

	@Override
	public final void flush(short ltp, FlushContext flushContext)
		throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException
	{
		if (!threaded) {
			flushUnprotected(ltp, flushContext);
		} else {
			synchronized (this) {
				flushUnprotected(ltp, flushContext);
			}
		}
	}

	@Override
	public final void fail(Exception e)
		throws ELnkInvalidStateException, ELnkOpFailedException
	{
		if (!threaded) {
			failUnprotected(e);
		} else {
			synchronized (this) {
				failUnprotected(e);
			}
		}
	}

	@Override
	public final void close(short ltp)
		throws ELnkOpFailedException
	{
		if (!threaded) {
			closeUnprotected(ltp, true);
		} else {
			synchronized (this) {
				closeUnprotected(ltp, true);
			}
		}
	}

	@Override
	public final String toString() {
		return "[" + getName() + " '" + getType()+ "' ltp=" + getLtp() + " " + state + "]";
	}

}
