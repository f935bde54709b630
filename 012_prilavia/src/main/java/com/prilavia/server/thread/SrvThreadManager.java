package com.prilavia.server.thread;

import com.prilavia.daemon.thread.DmnThreadManager;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Properties;

/**
 * The XVM's thread manager. Acceptors and handshakes run on the main thread; accepted links are
 * spread over the IO threads, by their "ThreadAffinity" property when it is set (>= 0), else in
 * turn. A single-threaded XVM runs everything on the main thread.
 */
public final class SrvThreadManager extends DmnThreadManager {

    /**
     * Round-robin counter, read and increased only while holding the lock on this.
     */
    private int nextIOThread;

    private SrvThreadManager(String name) {
        super(SrvThreadConfig.getConfig(), name);
    }

    public static final SrvThreadManager create(String name) {
        return new SrvThreadManager(name);
    }

    public final IEmxDispatcher getThreadForAcceptor(UtlAddressDescriptor descriptor) {
        return getThreadPool().getMainThread().getDispatcher();
    }

    public final IEmxDispatcher getThreadForHandshake(UtlAddressDescriptor descriptor) {
        return getThreadPool().getMainThread().getDispatcher();
    }

    /**
     * Picks a thread for the entity and tells the handler on that thread.
     */
    public final void assignThreadToIOEntity(final Object entity, Properties props, final ISrvThreadAssignCompletionHandler handler) throws Exception {
        final ThreadPool pool = getThreadPool();
        int index = 0;
        // index stays 0 when there are no IO threads.
        if (pool.getIOThreadCount() > 0) {
            // A missing property reads as -1, which means round robin. A non-numeric value throws
            // NumberFormatException.
            int affinity = Integer.parseInt(props.getProperty("ThreadAffinity", "-1"));
            synchronized (this) {
                // With 4 IO threads, affinity 6 picks thread 2. Without affinity, successive calls
                // pick 0, 1, 2, 3, 0 and so on.
                index = affinity >= 0 ? affinity % pool.getIOThreadCount() : nextIOThread++ % pool.getIOThreadCount();
            }
        }
        final IEmxDispatcher dispatcher = pool.getIOThread(index).getDispatcher();
        // The handler runs on the chosen thread, not the caller's. Only success is reported here.
        dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, new IEmxEventHandler() {
            @Override
            public boolean onEvent(IEmxDispatcher d, IEmxEvent event) {
                handler.onAssignComplete(d, true, new SrvThreadAssignSuccessCompletionData(entity));
                return false;
            }
        }));
    }
}
