package com.prilavia.emx;

import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Network link acceptor allowing clients to accept new links. Each accepted
 * link is built from two consecutively accepted peer endpoints.
 */
public final class EmxNwLnkAcceptor
    extends EmxObject
    implements Runnable
{
    /**
     * Callback notified of accepted links and acceptor failures
     */
    public interface Callback
    {
        /**
         * Method called every time a new link is handed off to the acceptor.
         * 
         * @param link
         *      The link being accepted
         */
        void handleAcceptedLink(EmxNwLnk link);
        
        /**
         * Method called when an error terminates the acceptor
         * 
         * @param error
         *      The associated acceptance error
         */
        void handleAcceptorFailure(Throwable error);
    }

    // the acceptor thread
    private final AtomicReference<Thread> runner;
    
    // the server endpoint
    private final IEmxNwLnkServerEndpoint sep;

    // the callback
    private final Callback cb;
    
    // stopped flag
    private boolean stopped = false;
    
    /**
     * Constructor.
     * 
     * @param descriptor
     *     The descriptor to bind to
     *     
     * @param cb
     *      The callback handler
     *      
     * @throws EEmxException
     *      If the acceptor cannot bind to the specified descriptor
     */
    private EmxNwLnkAcceptor(String descriptor, Callback cb) throws EEmxException {
    	
        if(descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        if(cb == null) {
            throw new IllegalArgumentException("callback cannot be null");
        }

        runner = new AtomicReference<Thread>();
        // Always uses NIO, whatever the default implementation, so the descriptor must be of tcp
        // type.
        sep = EmxFactory.getInstance().createNwLnkServerEndpoint(
            EmxFactory.EmxImpl.NIO,
            descriptor,
            null        
        );
        // Blocking mode makes accept() wait for a peer.
        sep.configureBlocking(true);
        this.cb = cb;
    }
        
    /**
     * Constructor function to create a new link acceptor
     * 
     * @param descriptor
     *     The descriptor to bind to
     *     
     * @param cb
     *      The callback handler
     *      
     * @return
     *      The new link acceptor
     *      
     * @throws EEmxException
     *      If the acceptor cannot bind to the specified descriptor     
     */
    public final static EmxNwLnkAcceptor create(String descriptor, Callback cb) throws EEmxException {
        return new EmxNwLnkAcceptor(descriptor, cb);
    }
        
    /**
     * Stops the acceptor thread
     * 
     * @return
     *      the acceptor instance
     */
    private final EmxNwLnkAcceptor stop() {
        // stopped is not volatile; the interrupt and join are what end the runner.
        stopped = true;
        final Thread runner = this.runner.get();
        if(runner != null) {
            runner.interrupt();
            // Keeps joining until the runner has exited, even if this thread is interrupted.
            while(true) {
                try {
                    runner.join();
                    break;
                } catch(InterruptedException e) {
                    // ignore
                }
            }
        }
        return this;
    }
    
    /**
     * Accepts the next network link
     * 
     * @return
     *      The accepted link
     * 
     * @throws EEmxException
     *      If the acceptance fails
     */
    public final EmxNwLnk accept() throws EEmxException {
        IEmxNwLnkPeerEndpoint pep1 = null, pep2 = null;
        try {
            // A link needs two accepted endpoints: the first becomes the read side, the second the
            // write side.
            pep1 = sep.accept();
            pep2 = sep.accept();
            return new EmxNwLnk(pep2, pep1);
        } finally {
            // If the second accept fails, the first endpoint is closed so it does not leak.
            if(pep1 == null || pep2 == null) {
                if(pep1 != null) pep1.close();
                if(pep2 != null) pep2.close();
            }
        }
    }

    /**
     * Runs the link acceptor
     */
    @Override
    public final void run() {
        runner.set(Thread.currentThread());
        try {
            try {
                while(!stopped) {
                    cb.handleAcceptedLink(accept());
                }
            } finally {
                // After a stop, close() closes the endpoint, so it is not closed here.
                if(!stopped) {
                    sep.close();
                }
            }
        } catch(Throwable e) {
            // Errors seen after a stop are expected from the interrupt and are not reported.
            if(!stopped) {
                tracer.log(UtlThrowable.prepareStackTrace(e), Tracer.Level.SEVERE);    
                cb.handleAcceptorFailure(e);
            }
        } finally {
            // Cleared so that a later stop() does not interrupt or join a thread that has
            // finished.
            this.runner.set(null);
        }
    }
    
    /**
     * Stops the acceptor and closes the server endpoint
     */
    public final void close() throws EEmxException
    {
        stop();
        sep.close();
    }
}
