package com.prilavia.daemon.controller;

import com.prilavia.daemon.config.IDmnConfigDescriptor;
import com.prilavia.daemon.thread.DmnThreadManager;
import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;
import com.prilavia.trace.Tracer;

/**
 * Runs a daemon's lifecycle: init, start, then wait until a stop is requested, then stop and
 * close. start() runs the whole lifecycle on the calling thread and returns once the daemon is
 * closed. The subclass supplies the steps; the thread manager is opened before doInit and closed
 * after doStop. Each step is reported to the event handler (see IDmnControllerEventHandler).
 */
public abstract class DmnController extends RootObject {

    /**
     * These values must match the numbers that IDmnControllerEventHandler documents.
     */
    public static final int EVENT_INIT_BEGIN = 1;
    public static final int EVENT_INIT_END = 2;
    public static final int EVENT_START_BEGIN = 3;
    public static final int EVENT_START_END = 4;
    public static final int EVENT_STOP_BEGIN = 5;
    public static final int EVENT_STOP_END = 6;
    public static final int EVENT_CLOSE_BEGIN = 7;
    public static final int EVENT_CLOSE_END = 8;

    private enum State { Created, Running, Stopping, Stopped }

    private volatile IDmnControllerEventHandler eventHandler;
    private volatile IDmnControllerLauncher launcher;
    /**
     * Guarded by this object's monitor, like stopRequested. Both are the wait conditions of
     * start() and stop(true).
     */
    private State state = State.Created;
    /**
     * stop() may set this even before start(). The run then skips the wait and goes straight to
     * stopping.
     */
    private boolean stopRequested;

    protected DmnController(RootConfig.ObjectConfig config) {
        super(config);
    }

    protected abstract IDmnConfigDescriptor getConfigDescriptor();

    protected abstract DmnThreadManager getThreadManager();

    protected abstract void doInit() throws Exception;

    protected abstract void doStart() throws Exception;

    protected abstract void doStop();

    protected abstract void doClose() throws Exception;

    public final void setEventHandler(IDmnControllerEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public final void setLauncher(IDmnControllerLauncher launcher) {
        this.launcher = launcher;
    }

    private final void dispatch(int type, Object data) {
        // The volatile field is read once, so a concurrent setEventHandler cannot change the
        // handler mid-call.
        final IDmnControllerEventHandler handler = eventHandler;
        if (handler != null) {
            try {
                handler.onEvent(type, data);
            } catch (Throwable t) {
                // A failing handler is only logged, so it cannot interrupt the lifecycle.
                tracer.log("Controller event handler failed on event " + type + " [" + t.toString() + "]", Tracer.Level.WARNING);
            }
        }
    }

    /**
     * Runs the daemon: returns after it has been stopped and closed, or when init or start
     * fails (the failure is reported with the init end or start end event).
     */
    public final void start() {
        // The check and the update are atomic, so a second start() throws instead of running the
        // lifecycle twice.
        synchronized (this) {
            if (state != State.Created) {
                throw new IllegalStateException("controller already started");
            }
            state = State.Running;
        }

        final String name = getConfigDescriptor().getName();
        dispatch(EVENT_INIT_BEGIN, null);
        Throwable error = null;
        try {
            getThreadManager().open(getConfigDescriptor());
            doInit();
        } catch (Throwable t) {
            error = t;
            tracer.log("Daemon '" + name + "' init failed [" + t.toString() + "]", Tracer.Level.SEVERE);
        }
        dispatch(EVENT_INIT_END, error);
        if (error != null) {
            // On an init failure, doStart, doStop and the stop events are skipped, but the thread
            // manager is still closed and the close events fire. Closing it is harmless if open()
            // had failed.
            getThreadManager().close();
            close();
            return;
        }

        dispatch(EVENT_START_BEGIN, null);
        try {
            doStart();
        } catch (Throwable t) {
            error = t;
            tracer.log("Daemon '" + name + "' start failed [" + t.toString() + "]", Tracer.Level.SEVERE);
        }
        dispatch(EVENT_START_END, error);

        // After a start failure there is no wait, and doStop runs at once. doStop must therefore
        // cope with a partial start. The state stays Running until close().
        if (error == null) {
            synchronized (this) {
                while (!stopRequested) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and proceeds to stop as if a stop had been
                        // requested.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
                state = State.Stopping;
            }
        }

        dispatch(EVENT_STOP_BEGIN, null);
        // Reset so that the stop end event reports only doStop's failure and not a start failure.
        error = null;
        try {
            doStop();
        } catch (Throwable t) {
            error = t;
            tracer.log("Daemon '" + name + "' stop failed [" + t.toString() + "]", Tracer.Level.WARNING);
        }
        // Closed whether or not doStop failed, so the dispatcher threads always end.
        getThreadManager().close();
        dispatch(EVENT_STOP_END, error);
        close();
    }

    private final void close() {
        dispatch(EVENT_CLOSE_BEGIN, null);
        Throwable error = null;
        try {
            doClose();
        } catch (Throwable t) {
            error = t;
            tracer.log("Daemon close failed [" + t.toString() + "]", Tracer.Level.WARNING);
        }
        synchronized (this) {
            state = State.Stopped;
            // Wakes the stop(true) callers that are waiting for the Stopped state.
            notifyAll();
        }
        dispatch(EVENT_CLOSE_END, error);
    }

    /**
     * Asks the running daemon to stop; the thread in start() does the stopping. With wait set,
     * returns once the daemon is closed (call it with wait only from a thread the daemon does not
     * own).
     */
    public final void stop(boolean wait) {
        synchronized (this) {
            stopRequested = true;
            notifyAll();
            if (wait) {
                // Returns at once if start() has not run yet (state Created) or the daemon is
                // already stopped.
                while (state == State.Running || state == State.Stopping) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        // Returns before the close is done, keeping the interrupt flag for the
                        // caller.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Stops the daemon and waits until it is closed.
     */
    public final void stop() {
        stop(true);
    }

    public final synchronized boolean isStopped() {
        return state == State.Stopped;
    }

    /**
     * Throws UnsupportedOperationException until a launcher is set. Any exception from the
     * launcher is passed on to the caller.
     */
    protected final void restart() throws Exception {
        final IDmnControllerLauncher l = launcher;
        if (l == null) {
            throw new UnsupportedOperationException("no launcher set: the VM cannot be restarted");
        }
        l.executeVMRestart();
    }

    protected final void kill() throws Exception {
        final IDmnControllerLauncher l = launcher;
        if (l == null) {
            throw new UnsupportedOperationException("no launcher set: the VM cannot be killed");
        }
        l.executeVMKill();
    }
}
