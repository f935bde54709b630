package com.prilavia.util;

/**
 * Counting read/write lock on a private monitor, so outside code synchronising on the lock object
 * cannot interfere with it.
 */
public class UtlReadWriteLock 
{
    /** This represents the current number of read locks held (positive number), or a
     * negative number if the resource is write locked. 0 means the resource is not locked.
     */
    private int lockCount;
    
    /** This provides the implementation of a multiple-readers/single-writer policy.
     * As long as no thread is requesting a write lock, read locks can be granted; as 
     * soon as a thread is waiting for a write lock, no additional read locks are granted
     * until the write lock is satisfied.
     */
    private int waitingWriters;

    
    // If the lock is write locked, then this is the thread that owns the lock. null
    // means that the resource is not write locked.
    private Thread writeLockOwner;
    
    private Object mutex = new Object();
    
    private UtlReadWriteLock(String name)
    {}
    
    public static UtlReadWriteLock create(String name)
    {
        return new UtlReadWriteLock(name);
    }

    /**
     * Get a read lock on the underlying object, waiting while the resource is
     * write locked or a writer is waiting for the lock.
     */
    public final void getReadLock()
        throws InterruptedException
    {
        synchronized(mutex)
        {
        	// Readers also wait while a writer is queued, so a steady stream of readers cannot
        	// starve the writer.
        	while((lockCount < 0) || (waitingWriters != 0))
        	{
        	    mutex.wait();
        	}

            // Adjust reader count.
            lockCount++;
        }
    }

    /**
     * Retries after each interrupt until the lock is held; the interrupt is discarded.
     */
    public final void getReadLockUninterrupted()
    {
        while (true) {
            try {
                getReadLock();
                break;
            } catch (InterruptedException e) {
            }
        }
    }
    
    
    /**
     * Get a write lock on the underlying object. If the current thread already
     * holds the write lock, the lock is taken again recursively.
     */
    public final void getWriteLock()
        throws InterruptedException
    {
        synchronized(mutex)
        {
            // Handle the case of recursive locks.
            if((writeLockOwner != null) && (writeLockOwner == Thread.currentThread()))
            {
                // Re-entry by the owner makes the count more negative; each nested level needs its
                // own releaseLock.
                lockCount--;
                return;
            }

    		// Let's assume that we have to wait ...
            waitingWriters++;
            
            // The writer waits until every reader and any other writer has released.
            while(lockCount != 0)
            {
                try
                {
                    mutex.wait();
                }
                catch(InterruptedException e)
                {
                    waitingWriters--;
                    mutex.notifyAll();
                    throw e;
                }
            }
            
        	// It is our turn now.
            writeLockOwner = Thread.currentThread();
        	waitingWriters--;
            lockCount = -1;
        }
    }

    public final void getWriteLockUninterrupted()
    {
        while (true) {
            try {
                getWriteLock();
                break;
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Release a read or write lock on the underlying resource.
     */
    public final void releaseLock()
    {
        synchronized(mutex)
        {
        	// Is the lock free?
            if(lockCount == 0) return;
            
        	// Are we dealing with the write lock?
            if(lockCount < 0)
            {
            	lockCount++;
            	// Only the outermost write release, which brings the count back to 0, clears the
            	// owner and wakes waiters.
            	if(lockCount != 0) return;
            	writeLockOwner = null;
            }
        	// If not, then this is a read lock.
            else
            {
            	lockCount--;
            }

            // All our waiters need to be unlocked.
            mutex.notifyAll();
        }
    }
}
