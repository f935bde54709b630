package com.prilavia.link;

import static com.prilavia.link.LnkEvents.EVENT_CONTINUOUS_ACCEPT_COMPLETE;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.LnkEvents.ConnectAcceptCompleteEventData;
import com.prilavia.link.LnkEvents.ContinuousAcceptCompleteEventData;
import com.prilavia.root.RootConfig.ObjectConfig;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlAddressDescriptor;

/**
 * A link acceptor that continuously accepts links. When started, the acceptor
 * continuously accepts connections, notifying the provided continuous accept
 * event handler about link acceptance completion events. After each accepted
 * link or accept timeout, the acceptor posts the next accept until it is
 * stopped or an accept fails.
 */
public class LnkContinuousAcceptor extends LnkObject {
    /**
     * The address the server endpoint listens on; a new server endpoint is created from it on
     * every start, so one acceptor can be started again after it stops.
     */
    private final UtlAddressDescriptor descriptor;

    private final ILnkEventHandler userHandler;
    /**
     * A single instance is passed to every accept post. Each completion reaches the acceptor
     * through this handler and never goes straight to the user handler.
     */
    private final ILnkEventHandler completionHandler;
    /**
     * Non-null only between a successful start and the moment accepting ends. closeServerEndpoint
     * sets it back to null, even when the close itself throws.
     */
    private ILnkServerEndpoint sep;
    /**
     * Recorded only once the first accept post succeeds. stop uses it to decide whether the
     * outstanding accept can be cancelled right away from the calling thread.
     */
    private IEmxDispatcher dispatcher;
    /**
     * Counts the accepted links wrapped for the user handler, and increments before each use, so
     * the first accepted link gets 1. It is not reset on restart; failure events built from an
     * exception alone carry 0.
     */
    private int sno;

    private State state;

    private final class AcceptCompleteEventHandler implements ILnkEventHandler {
        @Override
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
            try {
                ConnectAcceptCompleteEventData eventData = (ConnectAcceptCompleteEventData) data;
                // A timeout counts as a normal outcome, so the acceptor keeps posting. Only a
                // non-timeout failure ends continuous accepting.
                if (eventData.status || eventData.e instanceof ELnkOpTimeoutException) {
                    onAcceptSuccessOrTimeout(dispatcher, eventData);
                } else {
                    onAcceptFailure(dispatcher, eventData);
                }
            } catch (Exception e) {
                // Any exception escaping the state machine leaves the acceptor in an unknown
                // state, so it is escalated as an error rather than handed back to the dispatcher.
                throw new InternalError("Unhandled fault in continuous link acceptor [" + descriptor + "] {"
                        + e.toString() + "}. ");
            }
        }
    };

    /**
     * "Defines" the "state" value of a continuous link acceptor.
     */
    public enum State {

        /**
         * An acceptor is in the "stopped" state when it has no outstanding
         * posted accepts. A newly created acceptor, and an acceptor whose
         * accepting has ended with a failure or cancellation, is in the
         * "stopped" state.
         */
        STOPPED,

        /**
         * An acceptor is in the "started" state when it has an outstanding
         * posted accept. After the "start" method of a stopped acceptor has
         * returned success, the acceptor is in the "started" state.
         */
        STARTED,

        /**
         * An acceptor is in the "stopping" state when it has an outstanding
         * posted accept, though the "stop" method of the acceptor has been
         * called. After the "stop" method of a started acceptor has returned
         * success, the acceptor is in the "stopping" state.
         */
        STOPPING
    }

    /**
     * Constructs a continuous acceptor. Note that creation of the continuous
     * acceptor does not create the underlying server endpoint. Whenever the
     * "start" method is called, a new server endpoint is created and an
     * outstanding accept is posted on it.
     * <p>
     *
     * @param config     The configuration
     * @param descriptor The descriptor to listen on
     * @param userHandler The user accept handler
     */
    protected LnkContinuousAcceptor(ObjectConfig config, UtlAddressDescriptor descriptor,
            ILnkEventHandler userHandler) {
        super(config);

        this.descriptor = descriptor;
        this.userHandler = userHandler;
        this.completionHandler = new AcceptCompleteEventHandler();
        this.state = State.STOPPED;
    }

    /**
     * Constructs a new continuous acceptor
     *
     * @param config     The configuration
     * @param descriptor The address descriptor for which this acceptor will be used
     * @param userHandler The event handler that should be notified
     */
    public static LnkContinuousAcceptor create(ObjectConfig config, UtlAddressDescriptor descriptor,
            ILnkEventHandler userHandler) {
        return new LnkContinuousAcceptor(config, descriptor, userHandler);
    }

    /**
     * Constructs a new continuous acceptor
     *
     * @param config     The configuration
     * @param descriptor The address descriptor for which this acceptor will be used
     * @param userHandler The event handler that should be notified
     */
    public static LnkContinuousAcceptor create(ObjectConfig config, String descriptor,
            ILnkEventHandler userHandler) {
        return create(config, UtlAddressDescriptor.parse(descriptor, null), userHandler);
    }

    /**
     * Creates the server endpoint.
     * @throws ELnkOpFailedException
     */
    private final void createServerEndpoint() throws ELnkOpFailedException {
        try {
            if (tracer.debug) {
                tracer.log("Creating server endpoint using [" + descriptor + "].", Level.DEBUG);
            }
            // Every start creates a fresh endpoint, because a stopped acceptor has always closed
            // and dropped its previous one.
            sep = LnkFactory.getInstance().createServerEndpoint(descriptor);
        } catch (ELnkException e) {
            if (tracer.debug) {
                tracer.log("Failed to create server endpoint using [" + descriptor + "] [" + e.toString() + "].",
                        Level.DEBUG);
            }
            throw new ELnkOpFailedException(e);
        }
    }

    /**
     * Closes the server endpoint.
     */
    private final void closeServerEndpoint() {
        try {
            if (tracer.debug) {
                tracer.log("Closing server endpoint [" + descriptor + "].", Level.DEBUG);
            }
            // Close failures are logged and ignored because the acceptor is already leaving the
            // running state at this point, and the field must still be cleared.
            sep.close();
        } catch (Exception e) {
            tracer.log("Failed to close server endpoint in acceptor [" + descriptor + "] [" + e.toString()
                    + "]. Ignoring.", Level.DIAGNOSE);
        } finally {
            sep = null;
        }
    }

    /**
     * Dispatches an accept completion event to the user handler, stopping the
     * acceptor if the completion is a failure.
     */
    private final void dispatchCompletion(IEmxDispatcher dispatcher, ConnectAcceptCompleteEventData eventData) {
        // A failure or cancellation ends accepting. The state goes to STOPPED and the endpoint is
        // closed before the user handler runs, so the handler can call start again from inside the
        // callback.
        if (!eventData.status) {
            state = State.STOPPED;
            closeServerEndpoint();
        }
        try {
            // No endpoint is passed to the handler. The accepted peer is in the event data, and
            // the pre-increment numbers successful accepts 1, 2, 3 and so on.
            userHandler.onEvent(
                    dispatcher,
                    null,
                    EVENT_CONTINUOUS_ACCEPT_COMPLETE,
                    (eventData instanceof ContinuousAcceptCompleteEventData) ? eventData
                            : new ContinuousAcceptCompleteEventData(eventData, ++sno));
        } catch (Exception e) {
            // When the user handler throws on a successful accept, the new link is closed here so
            // it is not leaked. For a failure event there is no link to close, and the exception
            // is swallowed.
            if (eventData.status) {
                try {
                    eventData.pep.close((short) -1);
                } catch (Exception e1) {
                    tracer.log("Failure to close an accepted link upon receiving an exception from the handler of the accept completion event ["
                            + e1.toString() + "].", Level.DIAGNOSE);
                }
            }
        }
    }

    /**
     * Called when a link was accepted successfully or the accept timed out
     */
    private final void onAcceptSuccessOrTimeoutUnprotected(IEmxDispatcher dispatcher, ConnectAcceptCompleteEventData eventData) {
        // Every completion arrives while an accept is outstanding, and that only happens in
        // STARTED or STOPPING.
        if (state == State.STOPPED) {
            throw new InternalError("State is STOPPED on successful connection acceptance!");
        }
        if (eventData.status) {
            if (tracer.verbose) {
                tracer.log("Accepted a new link through [" + descriptor + "] [" + eventData.pep.toString() + "].",
                        Level.VERBOSE);
            }
            dispatchCompletion(dispatcher, eventData);
        } else {
            if (tracer.verbose) {
                tracer.log("Timed out in accepting a link through [" + descriptor + "].", Level.VERBOSE);
            }
        }
        // A pending stop is honoured only after the current accept completes, whether it succeeded
        // or timed out. The user then receives a cancellation event and the acceptor reaches
        // STOPPED.
        if (state == State.STOPPING) {
            dispatchCompletion(dispatcher,
                    new ContinuousAcceptCompleteEventData((new ELnkOpCancelledException())));
        } else {
            try {
                accept(dispatcher);
            } catch (ELnkNotOwnerException e) {
                // Completions run on the dispatcher's owner thread, so posting from here should
                // never be rejected for ownership.
                throw new InternalError("Received 'not owner' exception when posting accept from owner thread!");
            } catch (ELnkOpFailedException e) {
                tracer.log("Failed to post an accept after a successful acceptance[" + descriptor + "] [" + e.toString()
                        + "].", Level.DIAGNOSE);
                // If the next accept cannot be posted, continuous accepting ends with this
                // failure, and dispatchCompletion closes the endpoint.
                dispatchCompletion(dispatcher, new ContinuousAcceptCompleteEventData((e)));
            }
        }
    }

    /**
     * Called when a link was accepted successfully or the accept timed out
     */
    private final void onAcceptSuccessOrTimeout(IEmxDispatcher dispatcher, ConnectAcceptCompleteEventData eventData) {
        // The lock is taken only when the object is configured as threaded. Otherwise all calls
        // are assumed to come from the dispatcher thread.
        if (threaded) {
            synchronized (this) {
                onAcceptSuccessOrTimeoutUnprotected(dispatcher, eventData);
            }
        } else {
            onAcceptSuccessOrTimeoutUnprotected(dispatcher, eventData);
        }
    }

    /**
     * Called when acceptance failed
     */
    private final void onAcceptFailureUnprotected(IEmxDispatcher dispatcher, ConnectAcceptCompleteEventData eventData) {
        // The message mentions success, but this guard is on the failure path; it has the same
        // precondition of an outstanding accept.
        if (state == State.STOPPED) {
            throw new InternalError("State is STOPPED on successful connection acceptance!");
        }
        tracer.log("Acceptance of link through [" + descriptor + "] failed. [" + eventData.e.toString() + "].",
                Level.DIAGNOSE);
        dispatchCompletion(dispatcher, eventData);
    }

    /**
     * Called when acceptance failed
     */
    private final void onAcceptFailure(IEmxDispatcher dispatcher, ConnectAcceptCompleteEventData eventData) {
        if (threaded) {
            synchronized (this) {
                onAcceptFailureUnprotected(dispatcher, eventData);
            }
        } else {
            onAcceptFailureUnprotected(dispatcher, eventData);
        }
    }

    /**
     * Posts an accept on the server endpoint.
     * @throws ELnkNotOwnerException
     * @throws ELnkOpFailedException
     */
    private final void accept(IEmxDispatcher dispatcher) throws ELnkNotOwnerException, ELnkOpFailedException {
        // The timeout argument makes the endpoint complete with a timeout periodically even when
        // no peer connects. That is how a stop requested off the owner thread eventually gets
        // noticed.
        try {
            if (tracer.verbose) {
                tracer.log("Accepting links using [" + descriptor + "]", Level.VERBOSE);
            }
            // accept with a 1000 timeout so a pending stop is noticed periodically
            sep.acceptPost(dispatcher, completionHandler, 1000, 0);
        } catch (ELnkInvalidStateException e) {
            // Only STARTED or STOPPING reach this point, and the endpoint is then open with no
            // outstanding accept, so an invalid-state result signals a broken invariant.
            throw new InternalError(
                    "Received 'invalid state' exception from accept post when server endpoint was just created!");
        } catch (ELnkOpFailedException e) {
            if (tracer.verbose) {
                tracer.log("Failed to start link acceptance using [" + descriptor + "] [" + e.toString() + "].",
                        Level.VERBOSE);
            }
            throw e;
        }
    }

    /**
     * Creates the server endpoint and posts the first accept.
     * @throws ELnkInvalidStateException
     * @throws ELnkNotOwnerException
     * @throws ELnkOpFailedException
     */
    private final void startUnprotected(IEmxDispatcher dispatcher)
            throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
        // start is valid only from STOPPED. A STOPPING acceptor must first deliver its
        // cancellation before it can be restarted.
        if (state == State.STOPPED) {
            createServerEndpoint();
            try {
                accept(dispatcher);
                // The dispatcher and the state are committed only after the post succeeds. On any
                // failure the new endpoint is closed and the acceptor stays STOPPED.
                this.dispatcher = dispatcher;
                state = State.STARTED;
            } catch (ELnkNotOwnerException e) {
                closeServerEndpoint();
                throw e;
            } catch (ELnkOpFailedException e) {
                closeServerEndpoint();
                throw e;
            } catch (RuntimeException e) {
                closeServerEndpoint();
                throw e;
            }
        } else {
            throw new ELnkInvalidStateException("start", state.toString());
        }
    }

    /**
     * Moves the acceptor to the stopping state.
     * @throws ELnkInvalidStateException
     */
    private final void stopUnprotected() throws ELnkInvalidStateException {
        // stop is valid only from STARTED. A second stop while STOPPING is rejected.
        if (state == State.STARTED) {
            state = State.STOPPING;

            // Cancelling is only attempted on the owner thread. From any other thread the stop
            // takes effect at the next accept completion or timeout.
            if (dispatcher.getOwner() == Thread.currentThread()) {
                sep.acceptCancel(0);
                // Flushing lets the cancellation's completion event be delivered, which moves the
                // acceptor to STOPPED.
                dispatcher.flush();
            }
        } else {
            throw new ELnkInvalidStateException("stop", state.toString());
        }
    }

    /**
     * Starts the acceptor. When the acceptor is successfully started, a link
     * acceptance is initiated. However, the actual acceptance shall be notified
     * through the user-provided continuous accept complete handler.
     * <p>
     * @param dispatcher The dispatcher on which the accept should be posted
     * @throws ELnkInvalidStateException       if the acceptor is already started.
     * @throws ELnkNotOwnerException         if not invoked from the owner thread
     * @throws ELnkOpFailedException if there is some other failure.
     */
    public final void start(IEmxDispatcher dispatcher)
            throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
        if (threaded) {
            synchronized (this) {
                startUnprotected(dispatcher);
            }
        } else {
            startUnprotected(dispatcher);
        }
    }

    /**
     * Returns the state of the acceptor.
     * @return State The state of the acceptor
     */
    public final State getState() {
        return state;
    }

    /**
     * Initiates the process of stopping the link acceptor. If called from the
     * dispatcher's owner thread, the outstanding accept post is cancelled.
     * <p>
     * After the successful return from the stop call, the acceptor continues to
     * be in the "stopping" state until the user-provided continuous accept
     * complete event handler is called with an appropriate exception. At that
     * point, the acceptor is in the "stopped" state and can be restarted again
     * by a call to start.
     * <p>
     * @throws ELnkInvalidStateException if the acceptor is not in the 'started' state
     * @throws ELnkOpFailedException
     *             if there are any other failures while stopping the acceptor.
     */
    public final void stop() throws ELnkInvalidStateException, ELnkOpFailedException {
        if (threaded) {
            synchronized (this) {
                stopUnprotected();
            }
        } else {
            stopUnprotected();
        }
    }
}
