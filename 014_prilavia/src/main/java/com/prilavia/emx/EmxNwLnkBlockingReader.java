package com.prilavia.emx;

import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

/**
 * Reader that reads from a network link in blocking mode and dispatches
 * what is read
 */
final public class EmxNwLnkBlockingReader 
    extends EmxNwLnkReader
{
    // the link
    private final EmxNwLnk link;
    
    /**
     * Constructor
     * 
     * @param link
     *     The link to configure the "read only" part of
     *     
     * @param cb
     *      The callback
     *     
     * @throws EEmxException
     *      If the link cannot be configured for blocking reads
     */
    private EmxNwLnkBlockingReader(EmxNwLnk link, EmxNwLnkReader.Callback cb) throws EEmxException {
        super(cb);

        if(link == null) {
            throw new IllegalArgumentException("link cannot be null");
        }

        this.link = link;
        // Blocking mode means every read returns data or throws, which doRun relies on.
        this.link.configureBlockingRead(true);
    }
            
    /**
     * Constructor function to create a new blocking read only link
     * 
     * @param link
     *     The link to configure the "read only" part of
     *     
     * @param cb
     *      The callback
     *      
     * @return
     *      The new blocking read only link
     *      
     * @throws EEmxException
     *      If the link cannot be configured for blocking reads
     */
    public final static EmxNwLnkBlockingReader create(EmxNwLnk link, EmxNwLnkReader.Callback cb) throws EEmxException {
        return new EmxNwLnkBlockingReader(link, cb);
    }

    /**
     * @see com.prilavia.emx.EmxNwLnkReader#doRunPrepare()
     */
    @Override
    protected final void doRunPrepare() {
        // nothing to do 
    }

    /**
     * @see com.prilavia.emx.EmxNwLnkReader#doRun()
     */
    @Override
    protected final void doRun() {
        while(!stopped) {
            try {
                // A blocking read that returns nothing is treated as an internal error.
                if(!readAndDispatch(link)) {
                    throw new InternalError("nothing was read for a blocking read!");
                }
            } catch(Throwable e) {
                // A graceful peer close is reported as a closure, even after a stop, and is not
                // logged.
                if(e instanceof EEmxNwLnkClosedGracefullyException) {
                    cb.handleLinkClosure(link);
                } else {
                    if(!stopped) {
                        tracer.log(UtlThrowable.prepareStackTrace(e), Tracer.Level.SEVERE);    
                        cb.handleLinkFailure(link, e);
                    }
                }
                // Any failure ends the loop; the reader does not retry.
                break;
            }
        }
    }
    
    /**
     * Interrupts the reader thread to unblock a pending read
     */
    @Override
    protected final void doUnblock() {
        // Interrupts the runner to break out of a blocked read.
        runner.get().interrupt();
    }

}
