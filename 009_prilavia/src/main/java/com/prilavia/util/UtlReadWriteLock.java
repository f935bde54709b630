/*
 * Coordinates many readers or one writer through a single monitor: lockCount counts read holders
 * when positive and nested write holds when negative, and waitingWriters holds back new readers
 * while any writer waits. Each get call pairs with one releaseLock call, which undoes one hold.
 */
package com.prilavia.util;

public class UtlReadWriteLock {

    private int lockCount;
    private int waitingWriters;
    private Thread writeLockOwner;
    private Object mutex = new Object();

    private UtlReadWriteLock(String name) {
    }

    public static UtlReadWriteLock create(String name) {
        return new UtlReadWriteLock(name);
    }

    /**
     * Acquire a read lock.
     */
    public final void getReadLock() throws InterruptedException {
        synchronized (mutex) {
            // New readers also wait while a writer is queued, so a steady stream of readers cannot
            // hold off a writer.
            while (lockCount < 0 || waitingWriters != 0) {
                mutex.wait();
            }

            lockCount++;
        }
    }

    public final void getReadLockUninterrupted() {
        while (true) {
            try {
                getReadLock();
                return;
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Acquire a write lock.
     */
    public final void getWriteLock() throws InterruptedException {
        synchronized (mutex) {
            // The owning thread re-enters by deepening the negative count, e.g. -1 becomes -2, so
            // it needs two releases.
            if (writeLockOwner != null && writeLockOwner == Thread.currentThread()) {
                lockCount--;
                return;
            }

            waitingWriters++;
            while (lockCount != 0) {
                try {
                    mutex.wait();
                } catch (InterruptedException ie) {
                    // Withdrawing from the queue and waking waiters lets readers that were blocked
                    // only by this writer go ahead.
                    waitingWriters--;
                    mutex.notifyAll();
                    throw ie;
                }
            }

            writeLockOwner = Thread.currentThread();
            waitingWriters--;
            lockCount = -1;
        }
    }

    public final void getWriteLockUninterrupted() {
        while (true) {
            try {
                getWriteLock();
                return;
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Release a lock.
     */
    public final void releaseLock() {
        synchronized (mutex) {

            if (lockCount == 0)
                return;

            if (lockCount < 0) {
                lockCount++;
                // From -2 the count only reaches -1 here; the owner is cleared and waiters woken
                // once it reaches 0.
                if (lockCount != 0)
                    return;

                writeLockOwner = null;
            } else {
                lockCount--;
            }

            mutex.notifyAll();
        }
    }
}
