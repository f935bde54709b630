/*
 * Matches request packets sent on one peer endpoint with the reply packets that come back. `open`
 * installs an event handler in the endpoint's handler chain. `sendSync` and `sendPipelined` record
 * each request in a table keyed by correlation id before enqueuing its packet. The handler then
 * takes received replies, looks up their request, delivers each reply, and completes the request
 * on its final reply. A link failure completes every outstanding request with an error. The
 * request table is shared between sending threads and the handler, and it is locked only when the
 * root endpoint's threading model needs it.
 */
package com.prilavia.link;

import cern.colt.function.LongObjectProcedure;
import cern.colt.map.OpenLongObjectHashMap;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxTimeoutException;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlReadWriteLock;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Implements request-reply framework.
 * 
 */
public final class LnkSender extends LnkObject 
{		
	/**
	 * A new sender starts CLOSED; `open` is accepted only from CLOSED, and `close` acts only when
	 * OPEN.
	 */
	public static enum State { OPEN, CLOSED };
	
	public static final class Stats 
	{
	    /**
	     * Atomic because several sending threads increment it and roll it back on enqueue failure.
	     */
	    public AtomicLong numRequestsSent = new AtomicLong();
	    /**
	     * Incremented only by the event handler when a request gets its final reply, so
	     * intermediate streaming replies are not counted.
	     */
	    public long numRepliesReceived;

        Stats() { }
	}
	
	private final class EventHandler implements ILnkEventHandler {

        /**
         * Looks up the handler after this sender's entry in the chain and passes the event on. If
         * the lookup reports "not joined", the event is logged and dropped.
         */
        private final void chainOnwards(final IEmxDispatcher dispatcher, final ILnkEndpoint ep, final int evId, final Object ev) {

            if (tracer.debug) tracer.log("Dispatching event <type=" + evId + " data=" + ev + "> to next handler in chain.", Tracer.Level.DEBUG);
            ILnkEventHandler handler = null;
            try { handler = pep.getHandlerChain().next(chainHandler); }
            catch(ELnkNotJoinedException e) { 
                tracer.log("Received 'not joined' exception when getting next handler in chain.", Tracer.Level.SEVERE);
            }
            if (handler != null) {
                handler.onEvent(dispatcher, ep, evId, ev);
            }
            else if (tracer.debug) tracer.log("Cannot dispatch. Last handler in chain.", Tracer.Level.DEBUG);            
        }
		
		@Override
		public final void onEvent(final IEmxDispatcher dispatcher, final ILnkEndpoint ep, final int evId, final Object ev) {
			// Stays true unless the packet is consumed as a reply, in which case later handlers
			// never see it.
			boolean chain = true;
			
			switch(evId) {
				// packet received
				case 5:
					if (tracer.debug) tracer.log("Received packet " + ev, Tracer.Level.DEBUG);
					// Skips parsing when nothing is outstanding; with 3 sent and 3 final replies
					// received, 3 > 3 is false and the packet is forwarded unchanged.
					if (stats.numRequestsSent.get() > stats.numRepliesReceived) {
						final PktPacket pkt = (PktPacket)ev;
						final PktSubheaderRR srr = pkt.getHeader().getRRSubheader();
						if (srr != null && srr.isReply()) {
							// With exception of successful RR streaming reply,
							// any response is the final response for entire
							// request and, thus, request should be removed.
							final boolean removeEntry = !srr.isReplySuccess() || srr.getReplyNum() == srr.getReplyCount();
							
							if (tracer.debug) tracer.log("Request complete =  " + removeEntry, Tracer.Level.DEBUG);
							
							// Lookup and removal happen under one write lock, so a final reply
							// cannot be delivered twice.
							final LnkRequest req = getRequest(srr.getCorrelationId(), removeEntry);

							// Only continue if we are awaiting reply, so that
							// 'unsolicited' replies for completed requests are
							// not processed.
							if (req != null) {
								if (tracer.debug) tracer.log("Received packet is a reply to request. Processing...", Tracer.Level.DEBUG);
								chain = false;

								// The first successful reply carries the total count, which is
								// stored in the result before the reply itself is delivered.
								if (srr.isReplySuccess() && srr.getReplyNum() == 1) {
									req.getResult().replyCount = srr.getReplyCount();
								}
								req.onReply(pkt);

								// Inform that request is complete
								if (removeEntry) {
									++stats.numRepliesReceived;
	
									// `removeEntry` is always true here, so status is a failure
									// exception carrying the reply's error code, or null on
									// success.
									final Exception status = removeEntry ? (!srr.isReplySuccess() ? new ELnkOpRequestFailedException(srr.getReplyErrorCode()) : null) : null;
									// When `onComplete` returns false, completion is announced
									// down the chain as event 10 with the request as its data.
									if (!req.onComplete(dispatcher, status)) {
										if (tracer.debug) tracer.log("Dispatching REQUEST_COMPLETE event...", Tracer.Level.DEBUG);
										chainOnwards(dispatcher, ep, 10, req);
									}
								}
							} else {
								if (tracer.debug) tracer.log("Received packet is not a reply to a registered request.", Tracer.Level.DEBUG);								
							}
							// Any RR reply packet is consumed here, even one with no registered
							// request, so stale replies never reach later handlers.
							chain = false;
						} else {
							if (tracer.debug) tracer.log("Received packet is NOT a reply to request.", Tracer.Level.DEBUG);							
						}
					} else {
						if (tracer.debug) tracer.log("No outstanding requests.", Tracer.Level.DEBUG);
					}
					break;
				// link failed
				case 8:
				    // The write lock is held across both iteration and clear, so no request can be
				    // added or removed midway. The event itself is still chained onward
				    // afterwards.
				    if (threaded) requestTableLock.getWriteLockUninterrupted();
				    try {
		                if (tracer.debug) tracer.log("Link has failed. Completing all requests with 'link failure' exception.", Tracer.Level.DEBUG);
		                final Exception status = new ELnkOpFailedException("link has failed");
	                    requestTable.forEachPair(new LongObjectProcedure() {									
	                        public final boolean apply(long corrid, Object entry) {
	                            final LnkRequest req = (LnkRequest)entry;
	                            req.onComplete(dispatcher, status);
	                            return true;
	                        }
	                    });
	                    requestTable.clear();
				    } finally {
				        if (threaded) requestTableLock.releaseLock();
				    }
					break;
			}
			
			if (chain) {
			    chainOnwards(dispatcher, ep, evId, ev);
			}
		}
		
	}
		
	private final ILnkPeerEndpoint pep;
	private final ILnkEventHandler eventHandler;
	/**
	 * Maps correlation id (a long) to its LnkRequest; an entry lives from send until final reply,
	 * rollback or link failure.
	 */
	private final OpenLongObjectHashMap requestTable;
    /**
     * Acquired only when `threaded` is set; otherwise every lock call below is skipped.
     */
    private final UtlReadWriteLock requestTableLock;
	/**
	 * Handler-chain entry wrapping `eventHandler`; it is pushed on `open` and popped on `close`.
	 */
	private final Object chainHandler;
	private final Stats stats;
	private State state;

	/**
	 * `put` replaces any earlier request with the same correlation id.
	 */
	private final LnkRequest addRequest(final LnkRequest req) {
	    if (threaded) requestTableLock.getWriteLockUninterrupted();
	    try {
            requestTable.put(req.getCorrelationId(), req);
            return req;
	    } finally {
	        if (threaded) requestTableLock.releaseLock();
	    }
	}

	/**
	 * Returns the request associated with specified correlation id.
	 * @param corrid
	 *            The correlation id whose associated request is to be retrieved.
	 * @param removeReturned
	 * 			  When true, removes request entry in cache.
	 * @return The request or null if no longer present in cache.
	 */
	private final LnkRequest getRequest(final long corrid, final boolean removeReturned) {
        // A read lock suffices for a plain lookup, but removal needs the write lock.
        if (threaded) {
            if (removeReturned) {
                requestTableLock.getWriteLockUninterrupted();
            } else {
                requestTableLock.getReadLockUninterrupted();
            }
        }
        try {
		    final LnkRequest req = (LnkRequest)requestTable.get(corrid);
		    if (req != null && removeReturned) {
		        requestTable.removeKey(corrid);
		    }
		    return req;
		} finally {
		    if (threaded) requestTableLock.releaseLock();    
		}
	}
	
	/**
	 * Used only to roll back a request whose enqueue failed.
	 */
	private final void removeRequest(final long corrid) {
	    if (threaded) requestTableLock.getWriteLockUninterrupted();
	    try {
            requestTable.removeKey(corrid);
	    } finally {
	        if (threaded) requestTableLock.releaseLock();
	    }
	}
	
	/**
	 * @return The P2P link this sender uses.
	 */
	final ILnkPeerEndpoint getLink() {
		return pep;
	}

	/**
	 * Creates and initializes a request/reply sender for the specified link.
	 * @param pep
	 *            The P2P link to associate with sender.
     * @throws ELnkException
	 */
	public static LnkSender create(ILnkPeerEndpoint pep) throws ELnkException {
		return new LnkSender(pep);
	}
	
    private LnkSender(ILnkPeerEndpoint pep) throws ELnkException {
        super(null);
        // Locking is turned off only for the `strw` threading model.
        this.threaded = pep.getRootEndpoint().getThreadingModel() != ILnkRootEndpoint.ThreadingModel.strw;
        this.pep = pep;
        this.eventHandler = new EventHandler();
        this.requestTable = new OpenLongObjectHashMap();
        this.requestTableLock = UtlReadWriteLock.create("lnksndreqtbl");
        // The entry is obtained now but only joins the chain in `open`.
        this.chainHandler = this.pep.getHandlerChain().get(eventHandler);
        this.stats = new Stats();
        this.state = State.CLOSED;
    }		
	
	
	public final LnkRequest createRequest(PktPacket pkt) {
		return new LnkRequest(this, pkt, tracer);
	}
	
	/**
	 * A second `open` without an intervening `close` throws.
	 */
	public final void open() throws ELnkException {
		if (state == State.CLOSED) {
            pep.getHandlerChain().push(chainHandler);
			state = State.OPEN;
		} else {
			throw new ELnkSenderInvalidStateException("open", state.toString());
		}
	}
	
	/**
	 * Checks run in order: non-null request, OPEN state, link has a container, then read is
	 * operational. The caller then blocks for the replies in one of two ways, depending on whether
	 * it owns the container's reader.
	 */
	public final UtlList sendSync(final LnkRequest req, final int timeoutMillis) throws ELnkException {
		if (req == null) {
			throw new IllegalArgumentException("request cannot be null");
		} else if (state == State.OPEN) {

		    // Check if link is managed
			if (pep.getContainer() != null) {
    			// The link is valid. Now check if link read is operational
    			if (pep.isReadOperational()) {
					if (tracer.debug) tracer.log("Preparing request for sending...", Tracer.Level.DEBUG);
					// The reader is non-null only when the calling thread owns it; the dispatcher
					// later returned by the request picks the wait path below.
					req.setActive(pep.getContainer().getCurrentReader(), true);
                    if (tracer.debug) tracer.log("Adding request to request table..." + req, Tracer.Level.DEBUG);
                    addRequest(req);
                    if (tracer.debug) tracer.log("Sending request.." + req, Tracer.Level.DEBUG);

					// The request is in the request table before sending so
					// that a reply received before this call returns is not
					// treated as unsolicited and discarded.
					try { 
					    // The counter and table entry exist before the packet leaves, so a reply
					    // arriving at once passes the outstanding check. Each listed failure
					    // undoes both; a RuntimeException undoes only the counter.
					    stats.numRequestsSent.incrementAndGet();					
					    pep.enque((short)-1, req.getPacket(), null, 16); 
					    // When the caller owns the reader, a read is scheduled, because this same
					    // thread then runs the dispatcher to receive the reply.
					    if (pep.getContainer().getCurrentReader() != null) pep.getRootEndpoint().scheduleRead();
					}
					catch(ELnkInvalidStateException e) { removeRequest(req.getCorrelationId()); stats.numRequestsSent.decrementAndGet(); throw e; }
	                catch(ELnkNotJoinedException e) { removeRequest(req.getCorrelationId()); stats.numRequestsSent.decrementAndGet(); throw e; }
	                catch(ELnkFlushInProgressException e) { removeRequest(req.getCorrelationId()); stats.numRequestsSent.decrementAndGet(); throw e; }
	                catch(ELnkOpFailedException e) { removeRequest(req.getCorrelationId()); stats.numRequestsSent.decrementAndGet(); throw e; }
					catch(RuntimeException e) { stats.numRequestsSent.decrementAndGet(); throw e; }
					
					if (req.getDispatcher() != null) {
						try {
						    if (tracer.debug) tracer.log("Waiting for reply [sender is a reader thread <" + req.getDispatcher() + ">].", Tracer.Level.DEBUG);
							// A non-positive timeout becomes -1 here, but 0 in the `wait` path
							// below. For example, a timeoutMillis of 0 gives `run(-1, ...)` or
							// `wait(0)`.
							final UtlList replies = (UtlList)req.getDispatcher().run(
							        timeoutMillis <= 0 ? -1 : timeoutMillis, 
							        req.getCompletionChecker());
							if (tracer.debug) tracer.log("Received replies (count=" + replies.count() + ")", Tracer.Level.DEBUG);
							return replies;
						} catch(EEmxTimeoutException e) {
						    if (tracer.debug) tracer.log("Request timed out.", Tracer.Level.DEBUG);
							throw new ELnkOpTimeoutException();
						} catch(EEmxException e) {
						    if (tracer.debug) tracer.log("Request failed [" + e.toString() + "]", Tracer.Level.DEBUG);
						    // An ELnkOpFailedException cause is rethrown as is; any other cause,
						    // or none, is wrapped.
						    Throwable t = e.getCause();
						    if (t == null) throw new ELnkOpFailedException(e); 
						    else throw (t instanceof ELnkOpFailedException ? (ELnkOpFailedException)t : new ELnkOpFailedException(t));
	                	}
					}
					else {
					    if (tracer.debug) tracer.log("Waiting for reply [sender is not a reader thread].", Tracer.Level.DEBUG);
						// Waiting on the request's monitor releases it. If one wait returns and
						// the request is still not done, a timeout is thrown; an interrupt is
						// ignored, and the loop re-checks and waits again.
						synchronized(req) {
    						while(!req.getCompletionChecker().isDone()) {
    							try { 
    							    req.wait(timeoutMillis <= 0 ? 0 : timeoutMillis); 
    							    if (!req.getCompletionChecker().isDone()) {
    							        if (tracer.debug) tracer.log("Request timed out.", Tracer.Level.DEBUG);
    							        throw new ELnkOpTimeoutException();
    							    }
    							} 
    							catch(InterruptedException e) { }
    						}
						}

						// Only way out is if done
						if (req.getResult().getStatus() == null) {
						    // A null status means success, so the collected replies are returned.
						    if(tracer.debug) tracer.log("Received replies (count=" + req.getResult().getReplies().count() + ")", Tracer.Level.DEBUG);
						    return req.getResult().getReplies();
						} else {
						    if (tracer.debug) tracer.log("Request failed [" + req.getResult().getStatus().toString() + "]", Tracer.Level.DEBUG);
						    throw req.getResult().getStatus();
						}			
					}
				} else {
					throw new ELnkReadNotOperationalException();
				}
    		} else {
    			throw new ELnkSenderInvalidStateException("sync send", "link not managed by a container");
    		}

		} else {
			throw new ELnkSenderInvalidStateException("sync send", state.toString());
		}
	}
	
	/**
	 * Returns as soon as the packet is enqueued, without checking the container or read state;
	 * replies reach the request only through the event handler.
	 */
	public final void sendPipelined(final LnkRequest req, final ILnkPeerEndpoint.FlushContext flushContext, final int flags) throws ELnkException {
		if (req == null) {
			throw new IllegalArgumentException("request cannot be null");
		} else if (state == State.OPEN) {
		    if (tracer.debug) tracer.log("Preparing request for sending...", Tracer.Level.DEBUG);
			// False marks the request as pipelined rather than synchronous.
			req.setActive(pep.getContainer().getCurrentReader(), false);
	        if (tracer.debug) tracer.log("Adding request to request table..." + req, Tracer.Level.DEBUG);
	        addRequest(req);
            
            if (tracer.debug) tracer.log("Sending request (pipelined)...", Tracer.Level.DEBUG);
	        try { 
	            stats.numRequestsSent.incrementAndGet();
	            pep.enque((short)-1, req.getPacket(), flushContext, flags); 
	        }
	        catch(ELnkInvalidStateException e) { removeRequest(req.getCorrelationId()); stats.numRequestsSent.decrementAndGet(); throw e; }
	        catch(ELnkNotJoinedException e) { removeRequest(req.getCorrelationId()); stats.numRequestsSent.decrementAndGet(); throw e; }
	        catch(ELnkFlushInProgressException e) { removeRequest(req.getCorrelationId()); stats.numRequestsSent.decrementAndGet(); throw e; }
	        catch(ELnkOpFailedException e) { removeRequest(req.getCorrelationId()); stats.numRequestsSent.decrementAndGet(); throw e; }
	        catch(RuntimeException e) { stats.numRequestsSent.decrementAndGet(); throw e; }
		} else {
			throw new ELnkSenderInvalidStateException("pipelined send", state.toString());
		}
	}

	/**
	 * No request is registered, so any reply is not matched and passes down the chain.
	 */
	public final void sendStreaming(final PktPacket pkt, final ILnkPeerEndpoint.FlushContext flushContext, final int flags) throws ELnkException {
		if (state == State.OPEN) {
	        pep.enque((short)-1, pkt, flushContext, flags);
		} else {
			throw new ELnkSenderInvalidStateException("streaming send", state.toString());
		}
	}
	
	/**
	 * Calling it again does nothing. A failed pop is logged and the state still becomes CLOSED,
	 * while outstanding requests stay in the table.
	 */
	public final void close() {
	    if (state == State.OPEN) {
	        try { pep.getHandlerChain().pop(chainHandler); }
	        catch(ELnkNotJoinedException e) { 
	            tracer.log("Received 'not joined' exception when popping off event handler from handler chain. Ignoring.", Tracer.Level.DIAGNOSE);
	        }
	        state = State.CLOSED;
	    }
	}
	
}
