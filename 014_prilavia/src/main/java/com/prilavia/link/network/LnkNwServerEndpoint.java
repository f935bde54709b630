/*
 * Adapts an EMX network link server endpoint to the link layer's server endpoint contract,
 * accepting peer connections either at once or through dispatcher events. acceptPost stores the
 * dispatcher, handler and a fresh wait condition in context, then tries accept; if nothing is
 * ready and async is allowed, it schedules the single NW_ACCEPT_READY event with
 * AcceptReadyEventHandler. When that event fires, onAcceptReady retries accept and tells the
 * dispatcher whether to reschedule. Results reach the handler as event type 2, carrying either a
 * new peer endpoint or an ELnkOpFailedException, and must be delivered on the dispatcher's owner
 * thread.
 */
package com.prilavia.link.network;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkEventHandlerCore;
import com.prilavia.link.ILnkServerEndpoint;
import com.prilavia.link.ILnkServerEndpointCore;
import com.prilavia.link.LnkEvents;
import com.prilavia.link.LnkServerEndpoint;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

public final class LnkNwServerEndpoint extends LnkNwObject implements ILnkServerEndpointCore
{
	// EMX Network Link Object
	private final UtlAddressDescriptor descriptor;
	/**
	 * Created in the constructor and released by close(); every accept attempt goes through it.
	 */
	private final IEmxNwLnkServerEndpoint sep;

	/**
	 * Null until the first acceptPost, which replaces it on each call; accept, both
	 * dispatchCompletion methods and acceptCancel all read it.
	 */
	AcceptContext context;

	private final class AcceptReadyEventHandler implements IEmxEventHandler
	{	
		public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event)
		{		
			// True tells the dispatcher the accept is still pending and the event must be
			// rescheduled; false ends it.
			return onAcceptReady();
		}
	}

	private final class AcceptContext
	{
		final IEmxDispatcher dispatcher;	
		final ILnkEventHandlerCore handler;		
		final EmxNwLnkOpWaitCond waitCond;

		AcceptContext(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler, EmxNwLnkOpWaitCond waitCond)
		{
			this.dispatcher = dispatcher;
			this.handler = handler;
			this.waitCond = waitCond;
		}
	}

	/**
	 * The optional "trace" property sets the tracer level before the EMX endpoint is created; any
	 * creation failure is wrapped in ELnkException.
	 */
	private LnkNwServerEndpoint(UtlAddressDescriptor descriptor) throws ELnkException
	{
		this.descriptor = descriptor;

		// Configure LnkNwObject base class
		String traceLevelStr = UtlProps.getValue(descriptor.props, "trace", null);
		if (traceLevelStr != null) tracer.setLevel(Tracer.getLevel(traceLevelStr));

		// Create underlying EMX Network Link Endpoint
		try
		{
			sep = EmxFactory.getInstance().createNwLnkServerEndpoint(EmxFactory.EmxImpl.DEFAULT, descriptor);
		}
		catch (Exception e)
		{
			throw new ELnkException(e);
		}
	}

	public static ILnkServerEndpoint create(UtlAddressDescriptor descriptor) throws ELnkException
	{
		if (descriptor == null) throw new IllegalArgumentException("network link server endpoint descriptor parameter cannot be null");

		LnkNwServerEndpoint sep = new LnkNwServerEndpoint(descriptor);
		// The raw endpoint is returned only through the generic LnkServerEndpoint wrapper built
		// with the package configuration.
		return LnkServerEndpoint.create(LnkNwConfig.getConfig(), sep);
	}

	/**
	 * Wraps the accepted link in a peer endpoint and delivers it to the handler; if wrapping or
	 * the handler fails, the raw link is closed and the first failure is rethrown, so callers
	 * report it as a failed accept.
	 */
	private final void dispatchCompletion(IEmxNwLnkPeerEndpoint pep) throws Exception
	{
		Exception failure = null;
		// InternalError is not an Exception, so the catch blocks in onAcceptReady and acceptPost
		// let it escape.
		if (context.dispatcher.getOwner() != Thread.currentThread()) throw new InternalError("A completion event is being dispatched in the context of the wrong thread!");

		// Successful completion
		try
		{
			// Create completion event data
			final LnkEvents.ConnectAcceptCompleteEventData completionEvent = new LnkEvents.ConnectAcceptCompleteEventData(LnkNwPeerEndpoint.create(pep, descriptor));

			// Dispatch completion event (event type 2: connect/accept complete)
			try
			{
				context.handler.onEvent(context.dispatcher, 2, completionEvent);
			}
			catch (Exception e)
			{
				tracer.log("Exception thrown by handler of the event indicating successful acceptance of a network link [" + e.toString() + "].", Tracer.Level.WARNING);

				// Record failure
				failure = e;
			}
		}
		// Failed to create a network peer endpoint!
		catch (Exception e)
		{
			tracer.log("Error in creating a network link peer endpoint upon successful acceptance of a network link [" + e.toString() + "].", Tracer.Level.WARNING);

			// Record failure
			failure = e;
		}

		// Failure occurred?
		if (failure != null)
		{
			try
			{
				pep.close();
			}
			catch (Exception e)
			{
				tracer.log("Failure to close an accepted link upon encountering a failure post successful accept [" + e.toString() + "]. Ignoring.", Tracer.Level.WARNING);
			}
			// The close failure above is only logged; the original failure is what propagates.
			throw failure;
		}		
	}

	/**
	 * Final delivery of a failed accept; anything the handler throws is swallowed and only logged
	 * at debug level.
	 */
	private final void dispatchCompletion(ELnkOpFailedException e)
	{
		if (context.dispatcher.getOwner() != Thread.currentThread()) throw new InternalError("A completion event is being dispatched in the context of the wrong thread!");

		try
		{
			// Dispatch failed acceptance completion event to handler
			context.handler.onEvent(context.dispatcher, 2, new LnkEvents.ConnectAcceptCompleteEventData(e));
		}
		catch (Exception ex)
		{
			if (tracer.debug) tracer.log("Exception thrown by handler of the event indicating failed acceptance of network link [" + e.toString() + "]. Ignoring.", Tracer.Level.DEBUG);
		}
	}

	/**
	 * Resets the wait condition before each attempt so stale events do not linger; a null peer
	 * means the wait condition must hold exactly one NW_ACCEPT_READY event, and any count other
	 * than 1 (0 or 2, for example) or any other event type raises InternalError.
	 */
	private final boolean accept() throws Exception
	{
		// Accept remote peer connection into new network link peer endpoint
		IEmxNwLnkPeerEndpoint pep = sep.accept(context.waitCond.reset());
		if (pep != null)
		{
			dispatchCompletion(pep);
			return true;
		}
		else if (context.waitCond.list().size() > 0 && context.waitCond.list().size() <= 1)
		{
			if (((IEmxEvent)context.waitCond.list().get(0)).getType() != IEmxEvent.EventType.NW_ACCEPT_READY)
			{
				throw new InternalError("Unsupported event in wait condition list returned by acceptPost() " + context.waitCond.list().get(0));	
			}
			return false;
		}
		else
		{
			throw new InternalError("Unsupported events in wait condition list returned by acceptPost() [" + context.waitCond.list().size() + "]");
		}
	}

	/**
	 * Runs on the dispatcher thread; exceptions from accept, including a handler failure rethrown
	 * by dispatchCompletion, become a single failed-accept event.
	 */
	private final boolean onAcceptReady()
	{
		try
		{
			if (accept())
			{
				// Done
				if (tracer.debug) tracer.log("Accept successful.", Tracer.Level.DEBUG);
				return false;
			}
			else
			{
				// Dispatcher will reschedule
				if (tracer.debug) tracer.log("Accept still pending. Rescheduling event with dispatcher...", Tracer.Level.DEBUG);
				return true;
			}
		}
		catch (Exception e)
		{
			if (tracer.debug) tracer.log("Accept failed [" + e.toString() + "].", Tracer.Level.DEBUG);				

			// Dispatch completion event to handler
			dispatchCompletion(new ELnkOpFailedException(e));
			return false;
		}
	}

	/**
	 * Flag bit 2 is NO_ASYNC: flags 2 or 3 leave a pending accept unscheduled, so this call
	 * delivers nothing further; flags 0 or 1 schedule the ready event. A link ready at once is
	 * delivered synchronously from this call.
	 */
	public final void acceptPost(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler, int flags) throws ELnkOpFailedException
	{
		try
		{
			// Each call overwrites the previous context, so only one accept should be outstanding
			// at a time.
			context = new AcceptContext(dispatcher, handler, new EmxNwLnkOpWaitCond());

			// Accept
			if (!accept())
			{		
				// Schedule event unless the NO_ASYNC flag (2) is set
				if ((flags & 2) == 0)
				{
					if (tracer.debug) tracer.log("Accept pending. Scheduling event " + context.waitCond.list().get(0) + " with dispatcher...", Tracer.Level.DEBUG);

					// Schedule event list
					dispatcher.schedEv(((IEmxEvent)context.waitCond.list().get(0)).setHandler(new AcceptReadyEventHandler()));
				}
				else
				{
					if (tracer.debug) tracer.log("Accept pending but NO_ASYNC flag is set. Returning...", Tracer.Level.DEBUG);
				}
			}
		}
		catch (Exception e)
		{
			// Failures in the first attempt are thrown to the caller rather than delivered to the
			// handler.
			throw new ELnkOpFailedException(e);
		}
	}

	/**
	 * Does nothing before any acceptPost or when the last attempt left no event in the wait
	 * condition.
	 */
	public final void acceptCancel(int flags)
	{
		// Unschedule event?
		if (context != null && context.waitCond.list().size() > 0)
		{
			if (tracer.debug) tracer.log("Unscheduling event " + context.waitCond.list().get(0) + " from dispatcher...", Tracer.Level.DEBUG);

			// Unschedule from dispatcher
			context.dispatcher.unschedEv((IEmxEvent)context.waitCond.list().get(0));
		}
	}

	public final void close() throws ELnkOpFailedException
	{ 
		// Close
		try
		{
			if (tracer.debug) tracer.log("Closing underlying EMX network link server endpoint...", Tracer.Level.DEBUG);
			sep.close();
		}
		catch (EEmxException e)
		{
			// Only EEmxException is wrapped; other exceptions from the EMX close propagate
			// unchanged.
			throw new ELnkOpFailedException(e);
		}
	}
}
