package com.prilavia.link;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;

/**
 * Class encapsulating a request packet sent out to a peer, with replies presented either synchronously or
 * asynchronously. The request object must be initialized via the <code>LnkRequest.init(PktPacket)</code> method
 * before it can be used to send a request message.
 * <p>
 * Once the sending of a request has been completed, the <code>LnkRequest</code> object can be re-initialized for re-use. 
 * </p>
 */
public final class LnkRequest
{
    /**
     * Lets a dispatcher run loop wait for this request. The loop finishes once the state is
     * COMPLETE, and the completion is either the replies or the stored failure exception.
     */
    private final class CompletionChecker implements IEmxDispatcherRunCompletionChecker
    {
        @Override
        public final boolean isDone()
        {
            return LnkRequest.this.getState() == State.COMPLETE;
        }

        @Override
        public final Object getCompletion() throws Exception
        {
            /*
             * Throw exception in completion if we have one.
             */
            Result result = LnkRequest.this.getResult();
            if(result.e != null)
            {
                // A failed send is reported to the waiting caller as a thrown exception rather
                // than as returned data.
                throw result.e;
            }
            return result.replies;
        }
    }

    /**
     * The request states
     */
    public static enum State 
    {
        /**
         * This <code>LnkRequest</code> has just been created
         */
        CREATED,

        /**
         * This <code>LnkRequest</code> has been initialized with a request packet and is awaiting use (i.e. send)
         */
        INITIALIZED,

        /**
         * The request was used to send a request to a peer, and its reply/replies have not been completely received yet
         */
        ACTIVE,

        /**
         * The <code>LnkRequest</code> has completely received its reply/replies, or an error has occurred
         */
        COMPLETE;
    }

    /**
     * Encapsulates the result of an asynchronous or synchronous send operation
     */
    public final class Result
    {
        /**
         * The number of replies; -1 after a reset
         */
        int replyCount;

        /**
         * The <code>PktPacket</code> replies received so far
         */
        UtlList replies;

        /**
         * If the send operation failed, then this is the failure exception. Otherwise the value is null.
         */
        ELnkOpFailedException e;

        Result()
        {
            // The list is created once and cleared on each reset, so reusing a request does not
            // allocate a new list.
            this.replies = UtlList.create();
            reset();
        }

        final void reset()
        {
            this.replies.clear();
            // -1 marks a count that has not been set. Only reset() writes this field, so it stays
            // -1 here.
            this.replyCount = -1;
            this.e = null;
        }

        /**
         * Returns the send operation status
         * @return the failure exception of the send operation, or null if it did not fail
         */
        public final ELnkOpFailedException getStatus()
        {
            return this.e;
        }

        /**
         * @return the number of replies; -1 after a reset
         */
        public final int getReplyCount()
        {
            return this.replyCount;
        }

        /**
         * @return the list of <code>PktPacket</code> replies received
         */
        public final UtlList getReplies()
        {
            return this.replies;
        }
    }

    private final Tracer tracer;
    private final LnkSender sender;
    private final Result result;
    private final CompletionChecker completionChecker;
    /**
     * Set by init(). It matches replies to this request and changes every time the request is
     * re-initialized.
     */
    private long corrid;
    // the packet we are sending
    private volatile PktPacket packet; 
    private IEmxDispatcher dispatcher;
    /**
     * Set by setActive(). It tells onComplete() whether a sender is blocked and needs waking.
     */
    private boolean waiting;
    private volatile State state;

    LnkRequest(LnkSender sender, PktPacket packet, Tracer tracer)
    {
        this.sender = sender;
        this.result = new Result();
        this.completionChecker = new CompletionChecker();
        this.tracer = tracer;
        this.state = State.CREATED;

        if(packet != null)
        {
            try
            {
                // Cannot fail here because the state is CREATED, not ACTIVE; the InternalError
                // only covers that impossible case.
                init(packet);
            }
            catch(ELnkRequestInvalidStateException e)
            {
                throw new InternalError("Received invalid state exception when request object was initialized from constructor!");
            }
        }
    }

    /**
     * Prepares the given packet for sending as a request to the remote peer. The request-reply correlation id
     * is returned as a value.
     * 
     * @param packet - a <code>PktPacket</code> object containing the request message payload
     * @return a long value representing a request-reply correlation id
     */
    private final long prepareRequestPacket(PktPacket packet)
    {
        PktSubheaderRR subheaderRR = packet.getHeader().activateRRSubheader(false);

        // set the correlation ID for the packets to be sent
        subheaderRR.setCorrelationId(this.sender.getLink().getNextSequenceNum());

        // mark as a request
        subheaderRR.setRequest(0L);

        // return the correlation ID so we can link replies
        return subheaderRR.getCorrelationId();
    }

    final IEmxDispatcherRunCompletionChecker getCompletionChecker()
    {
        return this.completionChecker;
    }

    final IEmxDispatcher getDispatcher()
    {
        return this.dispatcher;
    }

    /**
     * Only an INITIALIZED request can be sent. Sending twice without calling init() again throws.
     */
    final void setActive(IEmxDispatcher dispatcher, boolean waiting) throws ELnkRequestInvalidStateException
    {
        if(this.state == State.INITIALIZED)
        {
            // A null dispatcher means the sender blocks with wait() on this object instead of
            // running a dispatcher loop.
            this.dispatcher = dispatcher;
            this.waiting = waiting;
            this.state = State.ACTIVE;
        }
        else
        {
            throw new ELnkRequestInvalidStateException("set active", this.state.toString());
        }
    }

    final void onReply(PktPacket packet)
    {
        this.result.replies.append(packet);
    }

    final boolean onComplete(IEmxDispatcher dispatcher, Exception e)
    {
        if(this.tracer.debug)
        {
            this.tracer.log("Request complete [" + (e == null ? "null" : e.toString()) + "]", Tracer.Level.DEBUG);
        }       
        
        if(e != null)
        {
            if(e instanceof ELnkOpFailedException)
                this.result.e = (ELnkOpFailedException)e;
            else
                this.result.e = new ELnkOpFailedException(e);

        }
        else
        {
            this.result.e = null;
        }
        // The state is set to COMPLETE only after the result is filled in, so a waiter that sees
        // isDone() reads this request's exception.
        this.state = State.COMPLETE;

        if(this.waiting)
        {
            if(this.tracer.debug)
            {
                this.tracer.log("Sender is waiting. Waking up sender...", Tracer.Level.DEBUG);
            }
            // When completion runs on the sender's own dispatcher, its loop will see isDone() by
            // itself, so no wake-up is needed.
            if(this.dispatcher != dispatcher)
            {
                if(this.dispatcher != null)
                {
                    if(this.tracer.debug)
                    {
                        this.tracer.log("Sender waiting on dispatcher. Posting user event to wake up.", Tracer.Level.DEBUG);
                    }
                    // Posting an empty user event makes the sender's dispatcher leave its wait so
                    // that it checks isDone() again.
                    IEmxUserEvent event = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, null);
                    this.dispatcher.schedUserEv(event);
                }
                else
                {
                    if(this.tracer.debug)
                    {
                        this.tracer.log("Sender waiting on notify. Notifying to wake up.", Tracer.Level.DEBUG);
                    }
                    // The lock must be held to call notify(). Only one waiter is expected per
                    // request.
                    synchronized(this)
                    {
                        this.notify();
                    }
                }
            }
            else if(this.tracer.debug)
            {
                this.tracer.log("Sender same as receiver.", Tracer.Level.DEBUG);
            }
            // Returns true when a waiting sender was, or will be, woken.
            return true;
        }
        else if(this.tracer.debug)
        {
            this.tracer.log("Sender is not waiting.", Tracer.Level.DEBUG);
        }
        return false;
    }

    /**
     * Initializes this request with the request message to send
     * @param packet - a <code>PktPacket</code> object
     * @return this <code>LnkRequest</code> object
     * @throws ELnkRequestInvalidStateException if the request is in ACTIVE state
     */
    public final LnkRequest init(PktPacket packet) throws ELnkRequestInvalidStateException
    {
        // Any state except ACTIVE can be re-initialized, including COMPLETE, which is how a
        // request is reused.
        if(this.state != State.ACTIVE)
        {
            // Assigns a new correlation id to the packet. Replies still in flight for the old id
            // no longer match this request.
            this.corrid = prepareRequestPacket(packet);
            this.packet = packet;
            this.result.reset();
            this.state = State.INITIALIZED;
    
            return this;
        }
        throw new ELnkRequestInvalidStateException("initialize request", this.state.toString());
    }

    /**
     * Returns this message's request/reply correlation id
     * @return the message's correlation id
     */
    public final long getCorrelationId()
    {
        return this.corrid;
    }

    /**
     * Returns this request's <code>PktPacket</code> object.
     * @return the request's <code>PktPacket</code> object
     */
    public final PktPacket getPacket()
    {
        return this.packet;
    }

    /**
     * Detaches the <code>PktPacket</code> object associated with this request. This method may be needed if, at the time of the 
     * request completion handler, for instance, the packet is still needed. In this case, the caller will then be responsible for 
     * returning the packet back to the freelist or detaching it further.  This method cannot be called when this request object is in
     * the INITIALIZED state.
     * @throws ELnkRequestInvalidStateException if this request is in the INITIALIZED state
     */
    public final void detachPacket()
    {
        // Once a request is INITIALIZED the packet is still to be sent, so it cannot be detached;
        // in every other state it can be.
        if(this.state != State.INITIALIZED)
        {
            this.packet = null;
        }
        else
        {
            throw new ELnkRequestInvalidStateException("detach packet", this.state.toString());
        }
    }

    /**
     * @return a Result object that reflects the outcome of the sending of this request
     */
    public final Result getResult()
    {
        return this.result;
    }

    /**
     * @return this request's current state
     */
    public final State getState()
    {
        return this.state;
    }
}
