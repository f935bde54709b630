package com.prilavia.daemon.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * The daemon's shared scheduler for periodic background work (e.g. an engine's health checks). Its
 * single thread is a daemon thread, made on first use, so it does not keep the VM alive.
 */
public final class DmnScheduler {

    private static ScheduledExecutorService executor;

    private DmnScheduler() {}

    /**
     * Created lazily under the class lock, so concurrent first calls share one executor. Tasks run
     * one at a time on its single thread, so a long task delays the others.
     */
    public static synchronized ScheduledExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "X-Daemon-Scheduler");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
        return executor;
    }
}
