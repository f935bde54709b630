package com.prilavia.link;

import static com.prilavia.link.LnkEvents.EVENT_CONTINUOUS_CONNECT_COMPLETE;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.link.LnkEvents.ConnectAcceptCompleteEventData;
import com.prilavia.link.LnkEvents.ContinuousConnectCompleteEventData;
import com.prilavia.root.RootConfig.ObjectConfig;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlAddressDescriptor;

/**
 * A class that continuously tries to connect to a server. When started, the
 * connector continuously tries to establish a connection, if required, with a
 * specific predefined interval in between, notifying the user-provided
 * 'continuous connect complete' event handler in the process about the link
 * establishment completion. After a link is successfully established, the
 * connector stops and notifies the user through the appropriate event handler.
 */
public class LnkContinuousConnector extends LnkObject {
    /**
     * The descriptor
     */
    private final UtlAddressDescriptor descriptor;

    /**
     * The retry interval
     */
    private final int retryInterval;

    /**
     * The user event handler
     */
    private final ILnkEventHandler userHandler;
    /**
     * Non-null only while a connect attempt is outstanding. A new client endpoint is created for
     * each attempt and closed after a failed attempt.
     */
    private ILnkClientEndpoint cep;

    /**
     * The connect completion event handler
     */
    private final ILnkEventHandler completionHandler;

    /**
     * The retry event handler
     */
    private final IEmxEventHandler retryEventHandler;

    /**
     * Current state
     */
    private volatile State state;

    /**
     * Fires when the retry alarm expires. Its return value tells the dispatcher whether the retry
     * should be attempted again.
     */
    private final class RetryEventHandler implements IEmxEventHandler {
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            return onConnectRetry(dispatcher);
        }
    };

    /**
     * A single instance is passed to every connect post. Success ends the connector, and failure
     * leads to a retry or to completion.
     */
    private final class ConnectCompleteEventHandler implements ILnkEventHandler {
        @Override
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep,
                int type, Object data) {
            ConnectAcceptCompleteEventData eventData = (ConnectAcceptCompleteEventData) data;
            if (eventData.status) {
                onConnectSuccess(dispatcher, eventData);
            } else {
                onConnectFailure(dispatcher, eventData);
            }
        }
    };

    /**
     * The connector state enum
     */
    public enum State {

        /**
         * The connector is stopped, i.e., the connector has no outstanding
         * posted connections to the server. A newly created connector, and a
         * connector whose completion has been dispatched to the user handler,
         * is in the 'stopped' state.
         */
        STOPPED,

        /**
         * A connector is in the 'started' state when it is trying to establish
         * a connection.
         */
        STARTED,

        /**
         * A connector is in the 'stopping' state when it is started, but the
         * stop method has been invoked on it. After the stop has successfully
         * returned from the stop method, the connector will be in the 'stopping'
         * state.
         */
        STOPPING
    }

    /**
     * Ctor
     * <p>
     * @param config        The configuration
     * @param descriptor    The address where the server is found
     * @param retryInterval The retry interval in second.
     * @param userHandler   The user event handler
     */
    protected LnkContinuousConnector(ObjectConfig config, UtlAddressDescriptor descriptor,
            int retryInterval, ILnkEventHandler userHandler) {
        // The retry interval is in seconds and is used without any range check. For example, 5
        // means the alarm is scheduled 5000 ms after each failed attempt.
        super(config);

        this.descriptor = descriptor;
        this.userHandler = userHandler;
        this.retryInterval = retryInterval;
        this.completionHandler = new ConnectCompleteEventHandler();
        this.retryEventHandler = new RetryEventHandler();
        this.state = State.STOPPED;
    }

    /**
     * Constructs a new continuous client endpoint connector.
     * <p>
     * @param config        The configuration
     * @param descriptor    The address the connector should establish connection to
     * @param retryInterval The retry interval in second.
     * @param userHandler   The event handler that should be notified
     * @return The newly constructed connector
     */
    public static LnkContinuousConnector create(ObjectConfig config, UtlAddressDescriptor descriptor,
            int retryInterval, ILnkEventHandler userHandler) {
        return new LnkContinuousConnector(config, descriptor, retryInterval, userHandler);
    }

    /**
     * Constructs a new continuous client endpoint connector.
     * <p>
     * @param config        The configuration
     * @param descriptor    The address the connector should establish connection to
     * @param retryInterval The retry interval in second.
     * @param userHandler   The event handler that should be notified
     * @return The newly constructed connector
     */
    public static LnkContinuousConnector create(ObjectConfig config, String descriptor,
            int retryInterval, ILnkEventHandler userHandler) {
        return create(config, UtlAddressDescriptor.parse(descriptor, null), retryInterval, userHandler);
    }

    /**
     * Creates the client endpoint.
     * @throws ELnkOpFailedException
     */
    private final void createClientEndpoint() throws ELnkOpFailedException {
        try {
            if (tracer.debug) {
                tracer.log("Creating client endpoint using [" + descriptor + "].", Level.DEBUG);
            }
            cep = LnkFactory.getInstance().createClientEndpoint(descriptor);
        } catch (ELnkException e) {
            if (tracer.debug) {
                tracer.log("Failed to create client endpoint using [" + descriptor + "] [" + e.toString() + "].",
                        Level.DEBUG);
            }
            throw new ELnkOpFailedException(e);
        }
    }

    /**
     * Closes the client endpoint.
     */
    private final void closeClientEndpoint() {
        try {
            if (tracer.debug) {
                tracer.log("Closing client endpoint [" + descriptor + "].", Level.DEBUG);
            }
            cep.close();
        } catch (Exception e) {
            tracer.log("Failed to close a client endpoint in connector [" + descriptor + "] [" + e.toString()
                    + "]. Ignoring.", Level.DIAGNOSE);
        } finally {
            cep = null;
        }
    }

    /**
     * Dispatches a completion event
     */
    private final void dispatchCompletion(IEmxDispatcher dispatcher, ConnectAcceptCompleteEventData eventData) {
        // Every completion, success or failure, ends the connector. STOPPED is set before the user
        // handler runs, so the handler can call start again.
        state = State.STOPPED;
        try {
            // No endpoint is passed. On success the established peer is in the event data, and the
            // client endpoint field is not cleared here.
            userHandler.onEvent(
                    dispatcher,
                    null,
                    EVENT_CONTINUOUS_CONNECT_COMPLETE,
                    (eventData instanceof ContinuousConnectCompleteEventData) ? eventData
                            : new ContinuousConnectCompleteEventData(eventData));
        } catch (Exception e) {
            // When the user handler throws after a successful connect, the new link is closed so
            // that it is not left without an owner.
            if (eventData.status) {
                try {
                    eventData.pep
                            .close((short) -1);
                } catch (Exception e1) {
                    tracer.log("Failure to close an established link upon receiving an exception from the handler of the connect completion event ["
                            + e1.toString() + "].", Level.DIAGNOSE);
                }
            }
        }
    }

    /**
     * Schedules a retry timer.
     * <p>
     * @param dispatcher The dispatcher on which the retry should be scheduled
     */
    private final void scheduleRetry(IEmxDispatcher dispatcher) {
        try {
            // The interval is in seconds and is converted to milliseconds. Large values can
            // overflow int; for example, 3,000,000 seconds gives a negative product.
            dispatcher.schedAlarmEv(EmxFactory.getInstance().createAlarmEvent(
                    EmxImpl.DEFAULT, retryEventHandler, retryInterval * 1000));
        } catch (Exception e) {
            tracer.log("Failed to schedule retry of link establishment using [" + descriptor + "] [" + e.toString()
                    + "].", Level.DIAGNOSE);
            // If no retry can be scheduled, nothing else would ever drive the connector, so it
            // completes with a failure and becomes STOPPED.
            dispatchCompletion(dispatcher, new ContinuousConnectCompleteEventData(new ELnkOpFailedException(e)));
        }
    }

    /**
     * Called when we successfully established a link
     */
    private final void onConnectSuccessUnprotected(IEmxDispatcher dispatcher, ConnectAcceptCompleteEventData eventData) {
        // A completion can arrive only while an attempt is outstanding, which means STARTED or
        // STOPPING.
        if (state == State.STOPPED) {
            throw new InternalError("State is STOPPED on successful connection establishment!");
        }
        tracer.log("Successfully established link using [" + descriptor + "].",
                Level.INFO);
        // The connector stops on a successful connect even if stop was never called. A connect in
        // STOPPING is also reported as a success, not as a cancellation.
        dispatchCompletion(dispatcher, eventData);
    }

    /**
     * Called when we successfully established a link
     */
    private final void onConnectSuccess(IEmxDispatcher dispatcher, ConnectAcceptCompleteEventData eventData) {
        if (threaded) {
            synchronized (this) {
                onConnectSuccessUnprotected(dispatcher, eventData);
            }
        } else {
            onConnectSuccessUnprotected(dispatcher, eventData);
        }
    }

    /**
     * Called if a connect operation fails
     */
    private final void onConnectFailureUnprotected(IEmxDispatcher dispatcher, ConnectAcceptCompleteEventData eventData) {
        if (state == State.STOPPED) {
            throw new InternalError("State is STOPPED on failed connection establishment!");
        }
        tracer.log("Failed to establish link using '" + descriptor + "' [" + eventData.e.getMessage()
                + "]. Scheduling retry...", Level.WARNING);
        // The failed endpoint is closed before the decision is made, so the next attempt always
        // starts with a freshly created endpoint.
        closeClientEndpoint();
        // With stop pending, the original failure is reported instead of a cancellation, and no
        // retry is scheduled.
        if (state == State.STOPPING) {
            dispatchCompletion(dispatcher, eventData);
        } else {
            scheduleRetry(dispatcher);
        }
    }

    /**
     * Called if a connect operation fails
     */
    private final void onConnectFailure(IEmxDispatcher dispatcher, ConnectAcceptCompleteEventData eventData) {
        if (threaded) {
            synchronized (this) {
                onConnectFailureUnprotected(dispatcher, eventData);
            }
        } else {
            onConnectFailureUnprotected(dispatcher, eventData);
        }
    }

    /**
     * Retry the operation
     * @param dispatcher The dispatcher on which to retry
     * @return if to retry again
     */
    private final boolean onConnectRetryUnprotected(IEmxDispatcher dispatcher) {
        // The retry alarm is scheduled only after a failure in STARTED, and while it is pending
        // the state can only be STARTED or STOPPING.
        if (state == State.STOPPED) {
            throw new InternalError("State is STOPPED on failed connection establishment!");
        }
        boolean retryAgain = false;
        // A stop requested between attempts is noticed here and is reported to the user as a
        // cancellation.
        if (state == State.STOPPING) {
            dispatchCompletion(dispatcher,
                    new ContinuousConnectCompleteEventData((new ELnkOpCancelledException())));
        } else {
            if (tracer.debug) {
                tracer.log("Retrying connect [" + descriptor + "]", Level.DEBUG);
            }
            try {
                connect(dispatcher);
            } catch (ELnkNotOwnerException e) {
                throw new InternalError(
                        "Received 'not owner' exception when posting connect from owner thread!");
            } catch (ELnkOpFailedException e) {
                // The post failed and connect has already closed the endpoint. Returning true asks
                // the dispatcher to fire this alarm again rather than scheduling a new one.
                retryAgain = true;
            } catch (RuntimeException e) {
                // An unexpected runtime failure ends the connector instead of retrying forever.
                dispatchCompletion(dispatcher, new ContinuousConnectCompleteEventData(new ELnkOpFailedException(e)));
            }
        }
        return retryAgain;
    }

    /**
     * Retry the operation
     * @param dispatcher The dispatcher on which to retry
     * @return if to retry again
     */
    private final boolean onConnectRetry(IEmxDispatcher dispatcher) {
        if (threaded) {
            synchronized (this) {
                return onConnectRetryUnprotected(dispatcher);
            }
        } else {
            return onConnectRetryUnprotected(dispatcher);
        }
    }

    /**
     * Connect
     * @param dispatcher The dispatcher on which the connect is posted
     * @throws ELnkNotOwnerException
     * @throws ELnkOpFailedException
     */
    private final void connect(IEmxDispatcher dispatcher) throws ELnkNotOwnerException, ELnkOpFailedException {
        // A new endpoint is created for every attempt. If posting fails, it is closed before the
        // exception propagates, so cep is null again.
        createClientEndpoint();
        tracer.log("Establishing link using [" + descriptor + "]...", Level.INFO);
        try {
            // The post is made with a zero timeout argument. Unlike the acceptor, a pending stop
            // is therefore seen only once this attempt completes.
            cep.connectPost(dispatcher, completionHandler, 0,
                    0);
        } catch (ELnkInvalidStateException e) {
            // The endpoint was created a moment ago, so an invalid-state result means a broken
            // invariant rather than an ordinary failure.
            throw new InternalError(
                    "Received 'invalid state' exception from connect post when client endpoint was just created!");
        } catch (ELnkNotOwnerException e) {
            closeClientEndpoint();
            throw e;
        } catch (ELnkOpFailedException e) {
            tracer.log("Failed to start link establishment using [" + descriptor + "] [" + e.toString() + "].",
                    Level.INFO);
            closeClientEndpoint();
            throw e;
        } catch (RuntimeException e) {
            closeClientEndpoint();
            throw e;
        }
    }

    /**
     * Starts the connector. When the connector is successfully started, a
     * connect attempt is initiated. However, the actual connect finish shall be
     * notified through the user-provided 'continuous connect' handler.
     * <p>
     * @param dispatcher The dispatcher on which this should be started
     * @throws ELnkNotOwnerException         if not invoked from the owner thread
     * @throws ELnkInvalidStateException       if the connector is already started.
     * @throws ELnkOpFailedException if there is some other failure.
     */
    private final void startUnprotected(IEmxDispatcher dispatcher)
            throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
        // start is valid only from STOPPED. The state becomes STARTED only if the first post
        // succeeds, so a failed start leaves the connector STOPPED.
        if (state == State.STOPPED) {
            connect(dispatcher);
            state = State.STARTED;
        } else {
            throw new ELnkInvalidStateException("start", state.toString());
        }
    }

    /**
     * Stops the connector.
     * @throws ELnkInvalidStateException
     */
    private final void stopUnprotected() throws ELnkInvalidStateException {
        if (state == State.STARTED) {
            // Only the state changes. Any outstanding attempt or pending alarm finishes on its
            // own, and the user is notified then.
            state = State.STOPPING;
        } else {
            throw new ELnkInvalidStateException("stop", state.toString());
        }
    }

    /**
     * Starts the connector. When the connector is successfully started, a
     * connect attempt is initiated. However, the actual connect finish shall be
     * notified through the user-provided 'continuous connect' handler.
     * <p>
     * @param dispatcher The dispatcher on which this should be started
     * @throws ELnkNotOwnerException         if not invoked from the owner thread
     * @throws ELnkInvalidStateException       if the connector is already started.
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
     * Returns the state of the connector.
     * <p>
     * @return State The state of the connector.
     */
    public final State getState() {
        return state;
    }

    /**
     * Initiates the process of stopping the connector. Shall cause the
     * connector to go into 'stopping' state. An outstanding connect attempt is
     * not cancelled; the connector continues to be in the 'stopping' state
     * until the user-provided handler is called with
     * EVENT_CONTINUOUS_CONNECT_COMPLETE, either for the outcome of the
     * outstanding attempt or with a cancellation when the next retry fires.
     * The connector then enters the 'stopped' state and can be restarted again
     * by a call to start.
     * <p>
     * @throws ELnkInvalidStateException if the connector is not in the 'started' state
     * @throws ELnkOpFailedException             if there are any other failures while stopping the connector.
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
