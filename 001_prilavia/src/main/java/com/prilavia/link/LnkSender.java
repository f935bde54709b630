package com.prilavia.link;

import cern.colt.function.LongObjectProcedure;
import cern.colt.map.OpenLongObjectHashMap;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxTimeoutException;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlReadWriteLock;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Class LnkSender. Used to send requests over a peer link.
 */
public final class LnkSender extends LnkObject
{
	/**
	 * Enumeration of possible states for an {@link com.prilavia.link.LnkSender}
	 * instance.
	 */
	public static enum State
	{
		OPEN, CLOSED;
	}

	/**
	 * Request and reply counters of a sender.
	 */
	public static final class Stats
	{
		public AtomicLong numRequestsSent = new AtomicLong();
		public long numRepliesReceived;

		Stats()
		{
			super();
		}
	}

	private final class EventHandler implements ILnkEventHandler
	{

		private final void chainOnwards(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data)
		{
			if (tracer.debug) tracer.log("Dispatching event <type=" + type + " data=" + data + "> to next handler in chain.", Level.DEBUG);
			ILnkEventHandler handler = null;
			try
			{
				handler = pep.getHandlerChain().next(chainHandler);
			}
			catch (ELnkNotJoinedException e)
			{
				tracer.log("Received 'not joined' exception when getting next handler in chain.", Level.SEVERE);
			}
			if (handler != null) handler.onEvent(dispatcher, ep, type, data);
			else if (tracer.debug) tracer.log("Cannot dispatch. Last handler in chain.", Level.DEBUG);
		}

		EventHandler()
		{
			super();
		}

		@Override
		public final void onEvent(final IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data)
		{
			boolean chainOnwards = true;
			// 5: single packet received
			if (type == 5)
			{
				if (tracer.debug) tracer.log("Received packet " + data, Level.DEBUG);
				// Replies are only examined while some request is still outstanding; once every
				// sent request has completed, packets pass straight to the next handler without a
				// table lookup.
				if (stats.numRequestsSent.get() > stats.numRepliesReceived)
				{
					PktPacket packet = (PktPacket) data;
					PktSubheaderRR subheaderRR = packet.getHeader().getRRSubheader();
					if (subheaderRR != null && subheaderRR.isReply())
					{
						// A request is complete on a failure reply, or on the last of a successful
						// series, e.g. reply 3 of count 3. A failure ends the request regardless
						// of how many replies were announced.
						boolean complete = !subheaderRR.isReplySuccess() || subheaderRR.getReplyNum() == subheaderRR.getReplyCount();
						if (tracer.debug) tracer.log("Request complete =  " + complete, Level.DEBUG);
						// A complete reply removes the entry under the write lock, so a later
						// duplicate reply for the same correlation id finds nothing and is
						// dropped.
						LnkRequest request = getRequest(subheaderRR.getCorrelationId(), complete);
						if (request != null)
						{
							if (tracer.debug) tracer.log("Received packet is a reply to request. Processing...", Level.DEBUG);
							chainOnwards = false;

							// If first reply and success then set reply count
							if (subheaderRR.isReplySuccess() && subheaderRR.getReplyNum() == 1)
							{
								// The count is set only from the first successful reply, before
								// onReply runs, so the request knows how many replies to expect.
								request.getResult().replyCount = subheaderRR.getReplyCount();
							}

							request.onReply(packet);

							if (complete)
							{
								stats.numRepliesReceived += 1;

								// complete is always true inside this block, so the status is null
								// on success and a request-failed exception carrying the reply
								// error code otherwise.
								Exception completionStatus = complete ? (!subheaderRR.isReplySuccess() ? new ELnkOpRequestFailedException(subheaderRR.getReplyErrorCode()) : null) : null;

								// The completion event travels down the chain only when the
								// request itself does not take the completion.
								if (!request.onComplete(dispatcher, completionStatus))
								{
									if (tracer.debug) tracer.log("Dispatching REQUEST_COMPLETE event...", Tracer.Level.DEBUG);
									chainOnwards(dispatcher, ep, 10, request);
								}
							}
						}
						else
						{
							if (tracer.debug) tracer.log("Received packet is not a reply to a registered request.", Tracer.Level.DEBUG);
						}
						// Any reply packet is consumed here, even one with no registered request,
						// so stray replies never reach later handlers.
						chainOnwards = false;
					}
					else
					{
						if (tracer.debug) tracer.log("Received packet is NOT a reply to request.", Tracer.Level.DEBUG);
					}
				}
				else
				{
					if (tracer.debug) tracer.log("No outstanding requests.", Tracer.Level.DEBUG);
				}
			}
			// 6: packet list received
			else if (type == 6)
			{
				UtlList list = (UtlList) data;
				if (tracer.debug) tracer.log("Received packet list. Dispatching each packet in list [size=" + list.count() + "].", Level.DEBUG);
				UtlListElement element = list.first();
				// The loop stops early once no requests remain outstanding; remaining replies stay
				// in the list for later handlers.
				while (element != null && stats.numRequestsSent.get() > stats.numRepliesReceived)
				{
					// The next element is read before the current one is unlinked, because
					// unlinking would break the walk through the list.
					UtlListElement current = element;
					element = element.next();
					PktPacket packet = (PktPacket) current;
					PktSubheaderRR subheaderRR = packet.getHeader().getRRSubheader();
					if (subheaderRR != null && subheaderRR.isReply())
					{
						current.unlink();
						// Each reply is unlinked from the list and handed to the single-packet
						// branch, so the list passed onwards holds only the packets this sender
						// did not take.
						onEvent(dispatcher, ep, 5, current);
					}
				}
				// The list is forwarded only if packets remain in it after the replies have been
				// taken out.
				chainOnwards = list.count() > 0;
			}
			// 8: link failed
			else if (type == 8)
			{
				// The write lock is held across the whole walk and the clear, so no request can be
				// added or removed while every pending request fails.
				if (threaded) requestTableLock.getWriteLockUninterrupted();
				try
				{
					if (tracer.debug) tracer.log("Link has failed. Completing all requests with 'link failure' exception.", Level.DEBUG);
					final Exception completionStatus = new ELnkOpFailedException("link has failed");
					requestTable.forEachPair(new LongObjectProcedure()
					{
						public final boolean apply(long first, Object second)
						{
							LnkRequest request = (LnkRequest) second;
							request.onComplete(dispatcher, completionStatus);
							return true;
						}
					});
					// The table is cleared after every request has been completed, since
					// forEachPair visits the map while the entries are still present.
					requestTable.clear();
				}
				finally
				{
					if (threaded) requestTableLock.releaseLock();
				}
			}
			if (chainOnwards) chainOnwards(dispatcher, ep, type, data);
		}

	}

	private final ILnkPeerEndpoint pep;
	private final ILnkEventHandler eventHandler;
	private final OpenLongObjectHashMap requestTable;
	private final UtlReadWriteLock requestTableLock;
	private final Object chainHandler;
	private final Stats stats;

	private State state;

	private LnkSender(ILnkPeerEndpoint pep) throws ELnkException
	{
		super(null);
		// The request table lock is taken only when the root endpoint uses a threading model other
		// than strw; under strw all access is assumed to be on one thread.
		this.threaded = pep.getRootEndpoint().getThreadingModel() != ILnkRootEndpoint.ThreadingModel.strw;
		this.pep = pep;
		this.eventHandler = new EventHandler();
		this.requestTable = new OpenLongObjectHashMap();
		this.requestTableLock = UtlReadWriteLock.create("lnksndreqtbl");
		// The handler is wrapped once here and pushed on open and popped on close, so the same
		// chain entry is used across reopening.
		this.chainHandler = this.pep.getHandlerChain().get(eventHandler);
		this.stats = new Stats();
		this.state = State.CLOSED;
	}

	private final LnkRequest addRequest(LnkRequest request)
	{
		if (threaded) requestTableLock.getWriteLockUninterrupted();
		try
		{
			this.requestTable.put(request.getCorrelationId(), request);
			return request;
		}
		finally
		{
			if (threaded) requestTableLock.releaseLock();
		}
	}

	private final LnkRequest getRequest(long corrid, boolean destructive)
	{
		if (threaded)
		{
			// A destructive lookup removes the entry and so needs the write lock; a plain lookup
			// needs only the read lock.
			if (destructive) requestTableLock.getWriteLockUninterrupted();
			else requestTableLock.getReadLockUninterrupted();
		}
		try
		{
			LnkRequest request = (LnkRequest) requestTable.get(corrid);
			if (request != null && destructive) this.requestTable.removeKey(corrid);
			return request;
		}
		finally
		{
			if (threaded) requestTableLock.releaseLock();
		}
	}

	private final void removeRequest(long corrid)
	{
		if (threaded) requestTableLock.getWriteLockUninterrupted();
		try
		{
			this.requestTable.removeKey(corrid);
		}
		finally
		{
			if (threaded) requestTableLock.releaseLock();
		}
	}

	final ILnkPeerEndpoint getLink()
	{
		return this.pep;
	}

	/**
	 * Creates a new instance of an {@link com.prilavia.link.LnkSender}.
	 *
	 * @param pep
	 *            - The peer endpoint for which the new sender will attempt to
	 *            send requests.
	 *
	 * @throws ELnkException
	 */
	public static LnkSender create(ILnkPeerEndpoint pep) throws ELnkException
	{
		return new LnkSender(pep);
	}

	/**
	 * Creates a new request that can subsequently be sent over a peer endpoint
	 * link.
	 *
	 * @param packet
	 *            - The packet containing the request body.
	 *
	 * @return LnkRequest
	 */
	public final LnkRequest createRequest(PktPacket packet)
	{
		return new LnkRequest(this, packet, this.tracer);
	}

	/**
	 * Opens the sender in preparation for sending requests.
	 *
	 * @throws ELnkException
	 */
	public final void open() throws ELnkException
	{
		if (this.state == State.CLOSED)
		{
			this.pep.getHandlerChain().push(chainHandler);
			this.state = State.OPEN;
		}
		else throw new ELnkSenderInvalidStateException("open", state.toString());
	}

	/**
	 * Sends a request synchronously and waits for the reply. The send is
	 * considered completed when either a reply has been received by the
	 * sender, or the operation has timed out.
	 *
	 * @param request
	 *            - The request to send.
	 * @param timeout
	 *            - The timeout to wait for the reply (in milliseconds). A value
	 *            of 0 or less means wait forever.
	 *
	 * @return UtlList - list of packets representing the reply.
	 *
	 * @throws ELnkOpRequestFailedException if a reply is received, the reply
	 * has a error code.
	 * 
	 * @throws ELnkException - in the event an unexpected error occurs.
	 */
	public final UtlList sendSync(LnkRequest request, int timeout) throws ELnkException
	{
		if (request == null) throw new IllegalArgumentException("request cannot be null");
		if (this.state == State.OPEN)
		{
			if (this.pep.getContainer() != null)
			{
				if (this.pep.isReadOperational())
				{
					if (tracer.debug) tracer.log("Preparing request for sending...", Level.DEBUG);
					request.setActive(this.pep.getContainer().getCurrentReader(), true);
					if (tracer.debug) tracer.log("Adding request to request table..." + request, Level.DEBUG);
					// The request is registered before it is enqueued, so a reply that arrives at
					// once can still find it.
					this.addRequest(request);
					if (tracer.debug) tracer.log("Sending request.." + request, Level.DEBUG);
					try
					{
						// The counter is raised before the enqueue for the same reason, since the
						// handler ignores replies when no request is outstanding.
						this.stats.numRequestsSent.incrementAndGet();
						this.pep.enque((short) -1, request.getPacket(), null, 16);
						if (this.pep.getContainer().getCurrentReader() != null) this.pep.getRootEndpoint().scheduleRead();
					}
					catch (ELnkInvalidStateException e)
					{
						this.removeRequest(request.getCorrelationId());
						this.stats.numRequestsSent.decrementAndGet();
						throw e;
					}
					catch (ELnkNotJoinedException e)
					{
						this.removeRequest(request.getCorrelationId());
						this.stats.numRequestsSent.decrementAndGet();
						throw e;
					}
					catch (ELnkFlushInProgressException e)
					{
						this.removeRequest(request.getCorrelationId());
						this.stats.numRequestsSent.decrementAndGet();
						throw e;
					}
					catch (ELnkOpFailedException e)
					{
						this.removeRequest(request.getCorrelationId());
						this.stats.numRequestsSent.decrementAndGet();
						throw e;
					}
					catch (RuntimeException e)
					{
						this.stats.numRequestsSent.decrementAndGet();
						throw e;
					}
					if (request.getDispatcher() != null)
					{
						try
						{
							if (tracer.debug) tracer.log("Waiting for reply [sender is a reader thread <" + request.getDispatcher() + ">].", Level.DEBUG);
							// A reader thread cannot block, because it must keep dispatching the
							// reads that deliver the reply; it drives its own dispatcher until the
							// completion checker is done. A timeout of 0 or less becomes -1,
							// meaning no limit.
							UtlList replies = (UtlList) request.getDispatcher().run(timeout <= 0 ? -1 : timeout, request.getCompletionChecker());
							if (tracer.debug) tracer.log("Received replies (count=" + replies.count() + ")", Level.DEBUG);
							return replies;
						}
						catch (EEmxTimeoutException e)
						{
							if (tracer.debug) tracer.log("Request timed out.", Level.DEBUG);
							throw new ELnkOpTimeoutException();
						}
						catch (EEmxException e)
						{
							if (tracer.debug) tracer.log("Request failed [" + e.toString() + "]", Level.DEBUG);
							Throwable t = e.getCause();
							if (t == null) throw new ELnkOpFailedException(e);
							if (t instanceof ELnkOpFailedException) throw (ELnkOpFailedException) t;
							throw new ELnkOpFailedException(t);
						}
					}
					else
					{
						if (tracer.debug) tracer.log("Waiting for reply [sender is not a reader thread].", Level.DEBUG);
						synchronized (request)
						{
							while (!request.getCompletionChecker().isDone())
							{
								try
								{
									// wait(0) waits without limit. With a positive timeout, one
									// wakeup that finds the request still not done counts as a
									// timeout, so the request can time out early on a spurious
									// wakeup.
									request.wait(timeout <= 0 ? 0 : timeout);
									if (!request.getCompletionChecker().isDone())
									{
										if (tracer.debug) tracer.log("Request timed out.", Level.DEBUG);
										throw new ELnkOpTimeoutException();
									}
								}
								catch (InterruptedException e)
								{
								}
							}
						}
						if (request.getResult().getStatus() != null)
						{
							if (tracer.debug) tracer.log("Request failed [" + request.getResult().getStatus().toString() + "]", Level.DEBUG);
							throw request.getResult().getStatus();
						}
						else
						{
							if (tracer.debug) tracer.log("Received replies (count=" + request.getResult().getReplies().count()
								+ ")", Level.DEBUG);
							return request.getResult().getReplies();
						}
					}
				}
				else throw new ELnkReadNotOperationalException();
			}
			else throw new ELnkSenderInvalidStateException("sync send", "link not managed by a container");
		}
		else throw new ELnkSenderInvalidStateException("sync send", state.toString());
	}

	/**
	 * Sends a request in pipelined fashion. The request is registered and
	 * enqueued on the peer endpoint using the given flush context and flags,
	 * without waiting for the reply.
	 *
	 * @param request
	 *            - The request to send.
	 * @param flushContext
	 *            - The flush context to use.
	 * @param flags
	 *            - The enqueue flags passed to the peer endpoint.
	 */
	public final void sendPipelined(LnkRequest request, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws ELnkException
	{
		if (request == null) throw new IllegalArgumentException("request cannot be null");
		if (this.state == State.OPEN)
		{
			if (tracer.debug) tracer.log("Preparing request for sending...", Level.DEBUG);
			// Unlike sendSync, there is no check that the endpoint has a container, so a null
			// container fails here.
			request.setActive(this.pep.getContainer().getCurrentReader(), false);
			if (tracer.debug) tracer.log("Adding request to request table..." + request, Level.DEBUG);
			this.addRequest(request);
			if (tracer.debug) tracer.log("Sending request (pipelined)...", Level.DEBUG);
			try
			{
				this.stats.numRequestsSent.incrementAndGet();
				this.pep.enque((short) -1, request.getPacket(), flushContext, flags);
			}
			catch (ELnkInvalidStateException e)
			{
				this.removeRequest(request.getCorrelationId());
				this.stats.numRequestsSent.decrementAndGet();
				throw e;
			}
			catch (ELnkNotJoinedException e)
			{
				this.removeRequest(request.getCorrelationId());
				this.stats.numRequestsSent.decrementAndGet();
				throw e;
			}
			catch (ELnkFlushInProgressException e)
			{
				this.removeRequest(request.getCorrelationId());
				this.stats.numRequestsSent.decrementAndGet();
				throw e;
			}
			catch (ELnkOpFailedException e)
			{
				this.removeRequest(request.getCorrelationId());
				this.stats.numRequestsSent.decrementAndGet();
				throw e;
			}
			catch (RuntimeException e)
			{
				this.stats.numRequestsSent.decrementAndGet();
				throw e;
			}
		}
		else throw new ELnkSenderInvalidStateException("pipelined send", state.toString());
	}

	/**
	 * Enqueues a packet in streaming fashion. The packet is enqueued on the
	 * peer endpoint using the given flush context and flags; no reply is
	 * tracked.
	 *
	 * @param packet
	 *            - The packet to enque.
	 * @param flushContext
	 *            - The flush context to use.
	 * @param flags
	 *            - The enqueue flags passed to the peer endpoint.
	 */
	public final void sendStreaming(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws ELnkException
	{
		// Streaming packets are not registered or counted, so any reply to them goes unmatched.
		if (this.state == State.OPEN) this.pep.enque((short) -1, packet, flushContext, flags);
		else throw new ELnkSenderInvalidStateException("streaming send", state.toString());
	}

	/**
	 * Closes the sender instance and removes its event handler from the
	 * peer endpoint's handler chain.
	 */
	public final void close()
	{
		if (this.state == State.OPEN)
		{
			try
			{
				// Popping fails when the endpoint is no longer joined; the sender is marked closed
				// anyway, so close cannot fail.
				this.pep.getHandlerChain().pop(chainHandler);
			}
			catch (ELnkNotJoinedException e)
			{
				tracer.log("Received 'not joined' exception when popping off event handler from handler chain. Ignoring.", Level.DIAGNOSE);
			}
			this.state = State.CLOSED;
		}
	}

}
