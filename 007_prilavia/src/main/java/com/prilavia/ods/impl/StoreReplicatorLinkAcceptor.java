/*
 * Runs a continuous link acceptor on its own dispatcher thread and hands each accepted link to the
 * replicator. open starts the daemon acceptor thread and waits until the thread owns the
 * dispatcher and signals the coordinator. It then runs StartAction on that dispatcher through the
 * action executor. close runs StopAction, which stops the acceptor and marks the thread stopped
 * for isDone, then joins the thread and closes the dispatcher. State moves from Init to Open or
 * OpenFailed and then to Closed; open is allowed only from Init, while close works from any state
 * and repeats harmlessly.
 */
package com.prilavia.ods.impl;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EmxActionExecutor;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.link.ELnkOpCancelledException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.LnkContinuousAcceptor;
import com.prilavia.link.LnkEvents;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsObject;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlThread;

import java.util.concurrent.atomic.AtomicInteger;

final class StoreReplicatorLinkAcceptor extends OdsObject {
    private final StoreReplicator replicator;
    private final LnkContinuousAcceptor acceptor;
    /**
     * Created in the constructor and owned by the acceptor thread while it runs; close takes
     * ownership back before closing it.
     */
    private final IEmxDispatcher dispatcher;
    private final AcceptorThread acceptorThread;
    private final EmxActionExecutor<Object, Object> actionExecutor;
    private final StartAction startAction;
    private final StopAction stopAction;

    private final class EventHandler implements ILnkEventHandler {
        EventHandler() {
        }

        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
            // 4: continuous accept complete
            if (type != 4) {
                throw new InternalError("Received invalid event type [type=" + type + "].");
            }
            // The data is cast according to the event type checked just above.
            LnkEvents.ContinuousAcceptCompleteEventData eventData = (LnkEvents.ContinuousAcceptCompleteEventData) data;
            if (eventData.status) {
                try {
                    // If the replicator throws while taking the link, the link is closed here; a
                    // failure while closing is only logged as a warning.
                    replicator.handleLinkAccept(eventData.pep);
                } catch (Exception e) {
                    tracer.log(replicator.getTracePrefix() + " Failed to process newly accepted link [" + e.toString()
                            + "]. Closing link...", Tracer.Level.SEVERE);
                    try {
                        eventData.pep.close((short) -1);
                    } catch (Exception e1) {
                        tracer.log(replicator.getTracePrefix() + " Failed to close link after accept processing failure ["
                                + e1.toString() + "].", Tracer.Level.WARNING);
                    }
                }
            } else {
                // A cancelled accept is treated as the normal end after StopAction stops the
                // acceptor, so it is logged only at debug level; any other failure is logged as
                // severe.
                if (eventData.e instanceof ELnkOpCancelledException) {
                    if (tracer.debug) {
                        tracer.log(replicator.getTracePrefix() + " Link acceptor stopped successfully.", Tracer.Level.DEBUG);
                    }
                } else {
                    tracer.log(replicator.getTracePrefix() + " Link acceptor has failed [" + eventData.e.toString()
                            + "].", Tracer.Level.SEVERE);
                }
            }
        }
    }

    private static enum State {
        Init, OpenFailed, Open, Closed
    };

    /**
     * Flag and monitor for the handshake between open and the acceptor thread; isStarted is read
     * and written only while holding the coordinator's monitor.
     */
    private final class ThreadStartCoordinator {
        boolean isStarted = false;
    }

    private final class AcceptorThread extends Thread implements IEmxDispatcherRunCompletionChecker {
        final ThreadStartCoordinator coordinator;
        /**
         * Set by StopAction through the dispatcher's owner and reported by isDone.
         */
        private boolean stopped;

        AcceptorThread(ThreadStartCoordinator coordinator) {
            this.coordinator = coordinator;
            setName(dispatcher.getName());
            // The thread takes the dispatcher's name and is a daemon, so it does not keep the JVM
            // running.
            setDaemon(true);
        }

        private final void shutdown() {
            stopped = true;
        }

        public final void run() {
            UtlThread.setDefaultCPUAffinityMask();
            try {
                // The thread takes ownership of the dispatcher before it signals, so open proceeds
                // only once the dispatcher has an owner; StopAction relies on that owner being
                // this thread.
                dispatcher.setOwner();
                synchronized (coordinator) {
                    coordinator.isStarted = true;
                    coordinator.notify();
                }
                // This thread is passed as the completion checker, so the dispatcher loop consults
                // isDone.
                dispatcher.run(-1, this);
                if (tracer.debug) {
                    tracer.log(replicator.getTracePrefix() + " Acceptor thread done.", Tracer.Level.DEBUG);
                }
            } catch (Throwable e) {
                tracer.log("Unhandled fault during thread execution [" + e.toString() + "]", Tracer.Level.SEVERE);
                e.printStackTrace();
            }
        }

        public final boolean isDone() {
            return stopped;
        }

        public final Object getCompletion() throws Exception {
            // There is no completion value to report.
            return null;
        }
    }

    private final class StartAction implements IEmxAction<Object, Object> {
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
            if (tracer.debug) {
                tracer.log(replicator.getTracePrefix() + " Starting link acceptor...", Tracer.Level.DEBUG);
            }
            acceptor.start(dispatcher);
            return null;
        }
    }

    private final class StopAction implements IEmxAction<Object, Object> {
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
            if (tracer.debug) {
                tracer.log(replicator.getTracePrefix() + " Stopping link acceptor...", Tracer.Level.DEBUG);
            }
            // The acceptor is stopped only if it reached STARTED, for example when stopping after
            // a failed start; the thread is told to shut down either way.
            if (acceptor.getState() == LnkContinuousAcceptor.State.STARTED) {
                acceptor.stop();
            } else {
                if (tracer.debug) {
                    tracer.log(replicator.getTracePrefix() + " ...already stopped.", Tracer.Level.DEBUG);
                }
            }
            ((AcceptorThread) dispatcher.getOwner()).shutdown();
            return null;
        }
    }

    /**
     * Gives each dispatcher, and so each acceptor thread, a distinct name.
     */
    private static AtomicInteger instanceCounter = new AtomicInteger(0);
    /**
     * Written only under this object's monitor; volatile so other threads see the current value.
     */
    private volatile State state;

    StoreReplicatorLinkAcceptor(StoreReplicator replicator, UtlAddressDescriptor descriptor) throws OdsException {
        super(null);
        this.replicator = replicator;
        try {
            this.dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT,
                    "X-ODS-StoreLinkAcceptor-" + (instanceCounter.incrementAndGet()), IEmxDispatcher.Params.create(false, true));
        } catch (EEmxException e) {
            // A dispatcher creation failure becomes an OdsException that carries the cause's text.
            throw new OdsException("Failed to create link acceptor dispatcher [" + e.toString() + "]");
        }
        this.acceptor = LnkContinuousAcceptor.create(null, descriptor, new EventHandler());
        this.acceptorThread = new AcceptorThread(new ThreadStartCoordinator());
        this.actionExecutor = new EmxActionExecutor<Object, Object>();
        this.startAction = new StartAction();
        this.stopAction = new StopAction();
        this.state = State.Init;
        if (tracer.debug) {
            tracer.log(replicator.getTracePrefix() + " Created link acceptor '" + acceptorThread.getName() + "' using '"
                    + descriptor.toString() + "'...", Tracer.Level.DEBUG);
        }
    }

    /**
     * Builds an exception describing the current state; the InternalError is reached only for a
     * state value with no case here.
     */
    private final IllegalStateException prepareStateValidationErrorException() {
        switch (state) {
        case Init:
            return new IllegalStateException("acceptor has not been opened");
        case OpenFailed:
            return new IllegalStateException("acceptor was opened but it failed");
        case Open:
            return new IllegalStateException("acceptor is open");
        case Closed:
            return new IllegalStateException("acceptor is closed");
        }
        throw new InternalError("Unknown state!!");
    }

    final void open() throws OdsException {
        synchronized (this) {
            // open works only once and only from Init; a second open, or an open after close,
            // throws an IllegalStateException naming the state.
            if (state != State.Init) {
                throw prepareStateValidationErrorException();
            }
            acceptorThread.start();
            synchronized (acceptorThread.coordinator) {
                // The loop guards against spurious wakeups and ignores interrupts, so open
                // continues only after the thread has signalled.
                while (acceptorThread.coordinator.isStarted == false) {
                    try {
                        acceptorThread.coordinator.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
            try {
                this.actionExecutor.invoke(dispatcher, startAction, null, 1);
                state = State.Open;
            } catch (Exception e) {
                try {
                    // After a failed start the thread is told to shut down but is not joined. The
                    // state becomes OpenFailed, so a later open is refused while close still
                    // closes the dispatcher.
                    this.actionExecutor.invoke(dispatcher, stopAction, null, 1);
                } catch (Exception e1) {
                    tracer.log(replicator.getTracePrefix() + " Error while stopping acceptor thread after failed acceptor start["
                            + e1.toString() + "].", Tracer.Level.WARNING);
                }
                state = State.OpenFailed;
                throw new OdsException("Failed to start acceptor [" + e.toString() + "]");
            }
        }
    }
    final void close() {
        synchronized(this) {
            if (tracer.debug) {
                tracer.log(replicator.getTracePrefix() + " Closing link acceptor...", Tracer.Level.DEBUG);
            }
            // Closing an already closed acceptor only logs at debug level.
            if (state != State.Closed) {
                try {
                    if (state == State.Open) {
                        if (tracer.debug) {
                            tracer.log(replicator.getTracePrefix() + " Shutting down the acceptor thread...", Tracer.Level.DEBUG);
                        }
                        try {
                            // Stopping and joining happen only from Open; the join is retried
                            // after each interrupt, so close returns only once the thread has
                            // ended.
                            actionExecutor.invoke(dispatcher, stopAction, null, 1);
                            for(;;) {
                                try {
                                    acceptorThread.join();
                                    break;
                                } catch (InterruptedException e) {
                                    continue;
                                }
                            }
                        } catch (Exception e) {
                            tracer.log(replicator.getTracePrefix() + " Failed to stop the acceptor [" + e.toString() + "].", Tracer.Level.WARNING);
                        }
                    }
                    if (tracer.debug) {
                        tracer.log(replicator.getTracePrefix() + " Closing acceptor dispatcher...", Tracer.Level.DEBUG); 
                    }
                    try {
                        // The calling thread takes ownership of the dispatcher before closing it,
                        // because the acceptor thread held it while running.
                        dispatcher.setOwner();
                        dispatcher.close(false);
                    } catch (Exception e) {
                        tracer.log(replicator.getTracePrefix() + " Failed to close acceptor dispatcher [" + e.toString() + "].", Tracer.Level.WARNING);
                    }
                } finally {
                    // The state becomes Closed even if a step above throws, so a later close does
                    // nothing.
                    state = State.Closed;
                }
            } else if (tracer.debug) {
                tracer.log(replicator.getTracePrefix() + " Already closed.", Tracer.Level.DEBUG);
            }
        }
    }
}
