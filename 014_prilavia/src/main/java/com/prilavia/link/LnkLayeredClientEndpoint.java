/*
 * Builds a layered client link on top of an existing base link, identified by the "container" and
 * "base" descriptor properties and looked up through LnkRegistry, and claims its own LTP from
 * LnkLTPAuthority when it is constructed. connectPost starts a client-only handshake over the base
 * peer endpoint. The handshake's completion, together with connectCancel and close, drives the
 * private onEvent state machine, which holds the shared state and context fields. On success, the
 * subclass's createPeerEndpoint builds the resulting endpoint and the outcome is reported to the
 * caller's handler on the dispatcher's owner thread. The LTP is returned only through closeFinal,
 * once no handshake is left outstanding.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

public abstract class LnkLayeredClientEndpoint extends LnkObject implements ILnkClientEndpointCore
{
    /**
     * Holds what connectPost was given, plus the handshaker it created; it is stored on ON_START
     * and later read by the dispatchCompletion methods and by cancellation.
     */
    private final class ConnectContext
    {
        final ILnkEventHandlerCore handler;
        final IEmxDispatcher dispatcher;
        final Handshaker handshaker;

        ConnectContext(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler, 
                       Handshaker handshaker)
        {
            this.dispatcher = dispatcher;
            this.handler = handler;
            this.handshaker = handshaker;
        }
    }

    /**
     * This is the client side only: it sends the request and checks the reply, so the two
     * server-side hooks throw InternalError. It is built over this endpoint's config, base peer
     * endpoint and LTP.
     */
    private final class Handshaker extends LnkHandshaker
    {
        Handshaker()
        {
            super(LnkLayeredClientEndpoint.this.config, LnkLayeredClientEndpoint.this.pep, 0,
                  LnkLayeredClientEndpoint.this.ltp, LnkHandshaker.State.CONNECTED);
        }

        @Override
        protected final PktPacket prepareRequest() throws Exception
        {
            // getRequest is called twice here, so it must return the same packet each time, or the
            // source port set on it is lost from the packet that is sent.
            PktHeader pktHeader = getRequest().getHeader();
            pktHeader.setSrcPort(LnkLayeredClientEndpoint.this.ltp);

            return getRequest();
        }

        @Override
        protected final void validateRequest(PktPacket request) throws Exception
        {
            throw new InternalError("Client side of the handshake received request to validate handshake request!");
        }

        @Override
        protected final PktPacket prepareReply(PktPacket request) throws Exception
        {
            throw new InternalError("Client side of the handshake received request to prepare handshake reply!");
        }

        @Override
        protected final void validateReply(PktPacket reply) throws Exception
        {
            // Only the packet type is checked; for example, if the subclass expects type 5 and the
            // reply is type 6, the handshake fails with ELnkHandshakeException.
            if(reply.getBody().getType() != getExpectedReplyType())
            {
                throw new ELnkHandshakeException("Invalid connect reply packet type [" + reply.getBody().getType() + "]");
            }
        }

        @Override
        protected final void onComplete(CompletionData completionData)
        {
            // The code requires the base peer endpoint's read side to be stopped after a
            // successful handshake, and treats anything else as an internal error.
            if(completionData.status == null && LnkLayeredClientEndpoint.this.pep.isReadOperational())
            {
                throw new InternalError("Read is operational after successful handshake completion!");
            }

            // A null status means success and carries the completion data forward; a cancellation
            // status maps to ON_CANCEL_COMPLETE, and any other status is passed on as the failure
            // cause.
            if(completionData.status == null)
            {
                LnkLayeredClientEndpoint.this.onEvent(Event.ON_HANDSHAKE_SUCCESS, completionData);
            }
            else
            {
                // a cancelled handshake completes with a non-null cancellation status
                if(completionData.status instanceof ELnkOpCancelledException)
                {
                    LnkLayeredClientEndpoint.this.onEvent(Event.ON_CANCEL_COMPLETE, null);
                }
                else
                {
                    LnkLayeredClientEndpoint.this.onEvent(Event.ON_HANDSHAKE_FAIL, completionData.status);
                }
            }
        }
    }

    private static enum Event 
    {
        ON_START, ON_HANDSHAKE_SUCCESS, ON_HANDSHAKE_FAIL, ON_CANCEL, ON_CANCEL_COMPLETE, ON_CLOSE;
    }

    protected static enum State 
    {
        INIT, HANDSHAKING, CONNECTED, FAILED, CANCELLING, CANCELLED, CLOSING, CLOSED;
    }

    private final RootConfig.ObjectConfig config;
    /**
     * state and context are used without locking, so connectPost, connectCancel, close and
     * handshake completion must not run concurrently.
     */
    private State state;
    private ConnectContext context;

    protected final ILnkPeerEndpoint pep;
    protected final UtlAddressDescriptor descriptor;
    protected final short ltp;

    /**
     * The base endpoint is resolved before the LTP is allocated, so a missing container or base
     * link throws before any LTP is taken. alloc throws ELnkNoMoreLTPException once values 1 to
     * 255 are all in use.
     */
    protected LnkLayeredClientEndpoint(RootConfig.ObjectConfig config, UtlAddressDescriptor descriptor) throws ELnkException
    {
        super(config);

        this.config = config;
        this.descriptor = descriptor;
        this.pep = getPep();

        this.ltp = LnkLTPAuthority.getInstance().alloc();
        if(this.tracer.debug)
        {
            this.tracer.log("Using LTP=" + this.ltp, Tracer.Level.DEBUG);
        }
        this.state = State.INIT;
    }

    private final ILnkPeerEndpoint getPep() throws ELnkException
    {
        // Both properties are required and each missing piece raises its own exception; for
        // example, with container=c1 and base=b1, a registered c1 that has no link b1 gives
        // ELnkNotPresentException.
        String containerName = UtlProps.getValue(this.descriptor.props, "container", null);
        if(containerName != null)
        {
            String baseEndpointName = UtlProps.getValue(this.descriptor.props, "base", null);
            if(baseEndpointName != null)
            {
                LnkContainer container = LnkRegistry.getInstance().getContainer(containerName);
                if(container != null)
                {
                    ILnkPeerEndpoint pep = container.getLink(baseEndpointName);
                    if(pep != null)
                    {
                        return pep;
                    }
                    throw new ELnkNotPresentException("Base link '" + baseEndpointName + "' not present in container '" + containerName + "'");
                }
                throw new ELnkNotPresentException("Container '" + containerName + "' not found");
            }
            throw new ELnkException("Base link not specified (Use 'base' property in descriptor)");
        }
        throw new ELnkException("Container not specified (Use 'container' property in descriptor)");
    }

    /**
     * Must run on the thread that owns the caller's dispatcher. The handler's exception is
     * rethrown so that onEvent can close the newly created peer endpoint.
     */
    private final void dispatchCompletion(ILnkPeerEndpoint pep) throws Exception
    {
        // check thread
        if(this.context.dispatcher.getOwner() != Thread.currentThread())
        {
            throw new InternalError("A completion event is being dispatched in the context of the wrong thread!");
        }
        else
        {
            LnkEvents.ConnectAcceptCompleteEventData completionEvent = new LnkEvents.ConnectAcceptCompleteEventData(pep);

            try
            {
                this.context.handler.onEvent(this.context.dispatcher, 1,
                                             completionEvent);
            }
            catch(Exception e)
            {
                this.tracer.log("Exception thrown by handler of the event indicating successful establishment of a layered link [" + e.toString() + "].",
                                                Tracer.Level.DIAGNOSE);
                
                // rethrow for cleanup
                throw e;
            }
        }   
    }

    /**
     * Handler exceptions are only traced here, since a failed connect leaves no peer endpoint to
     * clean up.
     */
    private final void dispatchCompletion(ELnkOpFailedException e)
    {
        // check thread
        if(this.context.dispatcher.getOwner() != Thread.currentThread())
        {
            throw new InternalError("A completion event is being dispatched in the context of the wrong thread!");
        }
        else
        {
            try
            {
                this.context.handler.onEvent(this.context.dispatcher, 
                                             1,
                                             new LnkEvents.ConnectAcceptCompleteEventData(e));
            }
            catch(Exception e1)
            {
                this.tracer.log("Exception thrown by handler of the event indicating failed establishment of layered link [" + e1.toString() + "]. Ignoring.",
                                                Tracer.Level.DIAGNOSE);
            }
        }
    }

    /**
     * Every event not handled for the current state throws InternalError. The normal path is INIT
     * to HANDSHAKING to CONNECTED, or to FAILED. Cancelling goes HANDSHAKING to CANCELLING to
     * CANCELLED and then to CLOSED on close; a close that arrives while cancelling waits in
     * CLOSING until ON_CANCEL_COMPLETE.
     */
    private final void onEvent(Event event, Object eventData)
    {
        if(this.tracer.debug)
        {
            this.tracer.log("Layered client endpoint state machine ENTRY [state=" + this.state + " event=" + event + "]", 
                            Tracer.Level.DEBUG);
        }

        switch(this.state)
        {
            case INIT :

                switch(event)
                {
                    case ON_START :

                        // The context is stored before the handshake starts because the
                        // handshaker's completion path reads it.
                        this.context = ((ConnectContext)eventData);

                        // start handshake
                        this.state = State.HANDSHAKING;
                        // The state is already HANDSHAKING here, so a completion event arriving
                        // from start is accepted rather than rejected.
                        this.context.handshaker.start(this.context.dispatcher);

                        break;

                    case ON_CLOSE :

                        // No handshake was started, so the LTP can be released at once.
                        closeFinal();

                        break;                                               

                    default :

                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + this.state.toString() + "]");
                }

                break;

            case HANDSHAKING :

                switch(event)
                {
                    case ON_HANDSHAKE_SUCCESS :

                        // The state becomes CONNECTED before the peer endpoint is built, and drops
                        // to FAILED if building it or reporting it fails.
                        this.state = State.CONNECTED;

                        ILnkPeerEndpoint pep;
                        try
                        {
                            pep = createPeerEndpoint((LnkHandshaker.CompletionData)eventData);
                        }
                        catch(Exception e)
                        {
                            this.state = State.FAILED;
                            // Other exception types are wrapped so that the handler always
                            // receives an ELnkOpFailedException.
                            dispatchCompletion(e instanceof ELnkOpFailedException ? (ELnkOpFailedException)e : new ELnkOpFailedException(e));
                            break;
                        }

                        // dispatch success completion to client
                        try
                        {
                            // If the handler throws, the connection is treated as failed and the
                            // peer endpoint just created is closed with -1.
                            dispatchCompletion(pep);
                        }
                        catch(Exception e)
                        {
                            this.state = State.FAILED;                            
                            try
                            {
                                // close peer
                                pep.close((short)-1);
                            }
                            catch(Exception e1)
                            {
                                this.tracer.log("Error in closing layered link peer endpoint upon exception from completion handler [" + e1.toString() + "].", Tracer.Level.DIAGNOSE);
                            }
                        }

                        break;

                    case ON_HANDSHAKE_FAIL :

                        this.state = State.FAILED;

                        // The handshake status is passed through when it is already an
                        // ELnkOpFailedException and wrapped otherwise.
                        dispatchCompletion(eventData instanceof ELnkOpFailedException 
                                                           ?  ((ELnkOpFailedException)eventData)
                                                           :  new ELnkOpFailedException((Throwable)eventData));

                        break;

                    case ON_CANCEL :

                        this.state = State.CANCELLING;

                        // Stopping is asynchronous: the handshake later completes with an
                        // ELnkOpCancelledException status, which arrives here as
                        // ON_CANCEL_COMPLETE.
                        this.context.handshaker.stop();

                        break;

                    default :

                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + this.state.toString() + "]");
                }

                break;

            case CONNECTED : switch(event)
            {
                default :

                    throw new InternalError("Invalid event [" + event.toString() + " for state [" + this.state.toString() + "]");
            }

            case FAILED :
                switch(event)
                {
                    // After a failure, only close is accepted, and it releases the LTP.
                    case ON_CLOSE :
    
                        closeFinal();
    
                        break;                                               
    
                    default :
    
                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + this.state.toString() + "]");
                }

                break;

            case CANCELLING :

                switch(event)
                {
                    case ON_CANCEL_COMPLETE :

                        this.state = State.CANCELLED;

                        break;

                    case ON_CLOSE :

                        // The close is deferred because the handshake is still winding down; the
                        // LTP is released when ON_CANCEL_COMPLETE arrives in CLOSING.
                        this.state = State.CLOSING;

                        break;

                    default :

                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + this.state.toString() + "]");
                }

                break;

            case CANCELLED :

                switch(event)
                {
                    case ON_CLOSE :

                        closeFinal();

                        break;                                               

                    default :

                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + this.state.toString() + "]");
                }

                break;

            case CLOSING :

                switch(event)
                {
                    case ON_CANCEL_COMPLETE :

                        closeFinal();

                        break;

                    default :

                        throw new InternalError("Invalid event [" + event.toString() + " for state [" + this.state.toString() + "]");
                }

                break;

            case CLOSED : switch(event)
            {
                default :

                    throw new InternalError("Invalid event [" + event.toString() + " for state [" + this.state.toString() + "]");
            }

            default :

                throw new InternalError("Invalid state [" + this.state.toString() + "]");
        }
    }

    /**
     * Supplies the handshake request packet; prepareRequest stamps this endpoint's LTP on it as
     * the source port.
     */
    protected abstract PktPacket getRequest();

    /**
     * The reply body type that validateReply accepts.
     */
    protected abstract short getExpectedReplyType();

    /**
     * Builds the layered peer endpoint from a successful handshake; any exception it throws turns
     * the connect into a failure that is reported to the handler.
     */
    protected abstract ILnkPeerEndpoint createPeerEndpoint(LnkHandshaker.CompletionData completionData) throws Exception;

    /**
     * Returns the LTP to LnkLTPAuthority and moves to CLOSED. CLOSED accepts no events, so a
     * second close throws InternalError before any second release.
     */
    protected final void closeFinal()
    {
        LnkLTPAuthority.getInstance().release(this.ltp);
        this.state = State.CLOSED;
    }

    @Override
    public final void connectPost(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler,
                                  int flags) throws ELnkOpFailedException
    {
        // the connect is only started when flag bit 2 is not set
        if((flags & 2) == 0)
        {
            // Each accepted call creates a new handshaker; for example, flags=1 starts the connect
            // and flags=2 does nothing. A second start outside INIT throws InternalError.
            onEvent(Event.ON_START, new ConnectContext(dispatcher, handler, new Handshaker()));
        }
    }

    @Override
    public final void connectCancel(int flags)
    {
        // The flags are ignored, and cancelling is only valid while the handshake is in progress.
        onEvent(Event.ON_CANCEL, null);
    }

    @Override
    public final void close() throws ELnkOpFailedException
    {
        // Releases the LTP immediately from INIT, FAILED or CANCELLED, or defers the release while
        // a cancel is still completing.
        onEvent(Event.ON_CLOSE, null);
    }


}
