/*
 * Starts and stops a set of threads, each running its own EMX dispatcher. open builds one main
 * thread, plus one IO thread per configured count for a multi-threaded descriptor, starts them,
 * and publishes them as a ThreadPool. close withdraws the pool and shuts the threads down.
 * getThreadPool reads the volatile pool without the lock, so a caller gets either the open pool or
 * an exception.
 */
package com.prilavia.daemon.thread;

import com.prilavia.daemon.config.IDmnConfigDescriptor;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThread;

/**
 * Owns the daemon's dispatcher threads: one main thread, plus one thread per configured IO
 * thread when the daemon is multi-threaded. The controller opens it before its own start and
 * closes it after its own stop.
 */
public abstract class DmnThreadManager extends RootObject {

    /**
     * A thread that runs one EMX dispatcher until it is shut down.
     */
    public static final class DispatcherThread extends Thread implements IEmxDispatcherRunCompletionChecker {
        private final IEmxDispatcher dispatcher;
        private final long cpuAffinityMask;
        private final Tracer tracer;
        /**
         * run sets ready once it owns the dispatcher, and start waits on it; done is set only on
         * this thread by the shutdown event.
         */
        private volatile boolean ready;
        private volatile boolean done;

        DispatcherThread(String name, long cpuAffinityMask, Tracer tracer) throws Exception {
            super(name);
            this.cpuAffinityMask = cpuAffinityMask;
            this.tracer = tracer;
            this.dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, name, IEmxDispatcher.Params.create(false, true));
        }

        public final IEmxDispatcher getDispatcher() {
            return dispatcher;
        }

        /**
         * Returns once run() owns the dispatcher, so events scheduled afterwards run here.
         */
        @Override
        public final void start() {
            // The loop re-checks ready after each wake-up, and run notifies only after setOwner,
            // so no caller can schedule events before this thread owns the dispatcher.
            super.start();
            synchronized (this) {
                while (!ready) {
                    try {
                        wait();
                    } catch (InterruptedException e) {}
                }
            }
        }

        @Override
        public final void run() {
            // A zero mask means no pinning. The main thread is always built with zero and gets the
            // default affinity, while IO threads take the descriptor's mask for their index.
            if (cpuAffinityMask != 0) {
                UtlThread.setCPUAffinityMask(cpuAffinityMask);
            } else {
                UtlThread.setDefaultCPUAffinityMask();
            }
            dispatcher.setOwner();
            synchronized (this) {
                ready = true;
                notifyAll();
            }
            try {
                // The thread passes itself as the completion checker, so the loop can see the done
                // flag set by the shutdown event. A failure here is logged, and the dispatcher is
                // still closed below.
                dispatcher.run(-1, this);
            } catch (Exception e) {
                tracer.log("Dispatcher thread '" + getName() + "' failed [" + e.toString() + "]", Tracer.Level.SEVERE);
            }
            try {
                dispatcher.close(false);
            } catch (Exception e) {
                tracer.log("Failed to close dispatcher of thread '" + getName() + "' [" + e.toString() + "]", Tracer.Level.WARNING);
            }
        }

        @Override
        public final boolean isDone() {
            return done;
        }

        @Override
        public final Object getCompletion() {
            return null;
        }

        /**
         * Ends the dispatch loop from the thread itself and waits for the thread to finish.
         */
        final void shutdown() throws Exception {
            // The flag is set by an event run on the dispatcher, not directly, so it changes on
            // the dispatching thread itself. join then blocks the caller until run has closed the
            // dispatcher.
            dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, new IEmxEventHandler() {
                @Override
                public boolean onEvent(IEmxDispatcher d, IEmxEvent event) {
                    done = true;
                    return false;
                }
            }));
            join();
        }
    }

    /**
     * The manager's threads.
     */
    public static final class ThreadPool {
        private final DispatcherThread mainThread;
        private final DispatcherThread[] ioThreads;

        ThreadPool(DispatcherThread mainThread, DispatcherThread[] ioThreads) {
            this.mainThread = mainThread;
            this.ioThreads = ioThreads;
        }

        public final DispatcherThread getMainThread() {
            return mainThread;
        }

        public final int getIOThreadCount() {
            return ioThreads.length;
        }

        /**
         * Returns the given IO thread, or the main thread when there are no IO threads.
         */
        public final DispatcherThread getIOThread(int index) {
            // With no IO threads every index maps to the main thread: a single-threaded descriptor
            // gives count 0, and getIOThread(5) returns the main thread. Otherwise the index must
            // be from 0 to count-1.
            return ioThreads.length == 0 ? mainThread : ioThreads[index];
        }
    }

    private final String name;
    private volatile ThreadPool threadPool;

    protected DmnThreadManager(RootConfig.ObjectConfig config, String name) {
        super(config);
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    /**
     * Starts the threads the descriptor asks for.
     */
    public synchronized void open(IDmnConfigDescriptor descriptor) throws Exception {
        // A second open while already open does nothing, even with a different descriptor.
        if (threadPool != null) {
            return;
        }
        DispatcherThread mainThread = new DispatcherThread("X-" + name + "-Main", 0, tracer);
        // A multi-threaded descriptor with an IO thread count of 2, for manager 'm', gives
        // X-m-Main, X-m-IO-0 and X-m-IO-1; a single-threaded one gives only X-m-Main. All threads
        // are built before any is started.
        DispatcherThread[] ioThreads = new DispatcherThread[descriptor.isMultiThreaded() ? descriptor.getIOThreadCount() : 0];
        for (int i = 0; i < ioThreads.length; i++) {
            ioThreads[i] = new DispatcherThread("X-" + name + "-IO-" + i, descriptor.getIOThreadCPUAffinityMask(i), tracer);
        }
        mainThread.start();
        for (DispatcherThread ioThread : ioThreads) {
            ioThread.start();
        }
        threadPool = new ThreadPool(mainThread, ioThreads);
        tracer.log("Thread manager '" + name + "' opened (IO threads=" + ioThreads.length + ").", Tracer.Level.INFO);
    }

    /**
     * Stops the IO threads, then the main thread.
     */
    public synchronized void close() {
        final ThreadPool pool = threadPool;
        if (pool == null) {
            return;
        }
        // Clearing the field first makes getThreadPool fail from here on, while the threads are
        // still stopping.
        threadPool = null;
        for (DispatcherThread ioThread : pool.ioThreads) {
            shutdown(ioThread);
        }
        shutdown(pool.mainThread);
        tracer.log("Thread manager '" + name + "' closed.", Tracer.Level.INFO);
    }

    /**
     * Failures are logged and swallowed, so one thread that fails to stop does not keep the rest
     * running.
     */
    private final void shutdown(DispatcherThread thread) {
        try {
            thread.shutdown();
        } catch (Exception e) {
            tracer.log("Failed to stop thread '" + thread.getName() + "' [" + e.toString() + "]", Tracer.Level.WARNING);
        }
    }

    /**
     * Returns the open threads.
     *
     * @throws IllegalStateException when the manager is not open.
     */
    public final ThreadPool getThreadPool() {
        final ThreadPool pool = threadPool;
        if (pool == null) {
            throw new IllegalStateException("thread manager '" + name + "' is not open");
        }
        return pool;
    }
}
