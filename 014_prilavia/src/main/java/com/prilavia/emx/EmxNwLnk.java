package com.prilavia.emx;

import com.prilavia.io.IOBuffer;

/**
 * Network link allowing clients to read/write from/to the same peer.
 * 
 * Note that the link cannot be reused after the close() method completes.
 */
public final class EmxNwLnk
    extends EmxObject
{
    // the write peer endpoint
    private final IEmxNwLnkPeerEndpoint writePep;
    
    // the write ready event
    private final IEmxNwWriteReadyEvent writeReadyEvent;
      
    // the read peer endpoint
    private final IEmxNwLnkPeerEndpoint readPep;
    
    // the read ready event
    private final IEmxNwReadReadyEvent readReadyEvent;
    
    // the read buffer
    private IOBuffer readBuffer;
    
    // the read position
    private int readPos;
    
    // reading flag
    private volatile boolean reading;
    
    // writing flag
    private volatile boolean writing;
    
    // closing flag
    private volatile boolean closing;

    // closed flag
    private volatile boolean closed;
    
    /**
     * Constructor
     * 
     * @param writePep
     *      The write peer link
     *      
     * @param readPep
     *      The read peer link
     */
    EmxNwLnk(IEmxNwLnkPeerEndpoint writePep, IEmxNwLnkPeerEndpoint readPep) {
        // Both endpoints are required; each ready event gets this link as its attachment so
        // handlers can find the link.
        if(writePep == null) {
            throw new IllegalArgumentException("write link cannot be null");
        }
        if(readPep == null) {
            throw new IllegalArgumentException("read link cannot be null");
        }
        this.writePep = writePep;
        this.writeReadyEvent = writePep.getWriteReadyEvent();
        this.writeReadyEvent.setAttachment(this);
        this.readPep = readPep;
        this.readReadyEvent = readPep.getReadReadyEvent();
        this.readReadyEvent.setAttachment(this);
    }
    
    /**
     * Sets the read buffer 
     * 
     * @param buffer
     *      The read buffer
     *      
     *  @param pos
     *      The position within the buffer to start reading at
     */
    public final void setReadBuffer(IOBuffer buffer, int pos) {
        // The caller owns the position and must set the buffer before read(); close() disposes of
        // the buffer.
        this.readBuffer = buffer;
        this.readPos = pos;
    }
    
    /**
     * Returns the read buffer for this link
     * 
     * @return
     *      The read buffer
     */
    public final IOBuffer getReadBuffer() {
        return this.readBuffer;
    }
    
    /**
     * Returns the read position in the buffer
     *      
     * @return
     *      The read buffer position
     */
    public final int getReadPos() {
        return this.readPos;
    }
    
    /**
     * Configure the link for read blocking/non-blocking mode
     * 
     * @param val
     *      sets the blocking if true, sets non-blocking if false
     *      
     * @throws EEmxException
     *      If the underlying network link endpoint cannot be configured
     */
    public final void configureBlockingRead(boolean val) throws EEmxException {
        if(closing||closed) {
            throw new IllegalStateException("link is " + (closing ? "closing" : "closed"));
        }
        readPep.configureBlocking(val);
    }

    /**
     * Reads into the internal buffer at the internal read position
     * 
     * @return
     *      number of bytes read
     *      
     * @throws EEmxException
     *      If the underlying network link endpoint cannot be read from
     */
    public final int read() throws EEmxException {
        if(closing||closed) {
            throw new IllegalStateException("link is " + (closing ? "closing" : "closed"));
        }
        // The reading flag lets close() wait until an in-flight read has returned.
        reading = true;
        try {
            return readPep.read(readBuffer, readPos);
        } finally {
            reading = false;
        }
    }
    
    /**
     * Returns the read ready event for the link
     * 
     * @return
     *     The read ready event
     */
    public final IEmxNwReadReadyEvent getReadReadyEvent() {
        return readReadyEvent;
    }
  
    /**
     * Configure the link's write for blocking/non-blocking mode
     * 
     * @param val
     *      sets the blocking if true, sets non-blocking if false
     *      
     * @throws EEmxException
     *      If the underlying network link endpoint cannot be configured
     */
    public final void configureBlockingWrite(boolean val) throws EEmxException {
        if(closing||closed) {
            throw new IllegalStateException("link is " + (closing ? "closing" : "closed"));
        }
        writePep.configureBlocking(val);
    }

    /**
     * Writes buffer to the write link
     * 
     * @param buffer
     *      The buffer to write from
     *      
     * @param offset
     *      The offset within the buffer to start the write from
     *      
     * @param len
     *      The number of bytes to write
     *      
     * @return
     *      number of bytes written
     *      
     * @throws EEmxException
     *      If the underlying network link endpoint cannot be written to
     */
    public final long write(IOBuffer buffer, int offset, int len) throws EEmxException {
        if(closing||closed) {
            throw new IllegalStateException("link is " + (closing ? "closing" : "closed"));
        }
        // The writing flag lets close() wait until an in-flight write has returned.
        writing = true;
        try {
            return writePep.write(buffer, offset, len);
        } finally {
            writing = false;
        }
    }

    /**
     * Returns the write ready event for the link
     * 
     * @return
     *      The write ready event
     */
    public final IEmxNwWriteReadyEvent getWriteReadyEvent() {
        return writeReadyEvent;
    }

    /**
     * Closes the network link
     *  
     * @throws EEmxException
     *      If the close fails or if a timeout of 5 seconds occurs while
     *      waiting for underlying reads and writes to complete
     */
    public final void close() throws EEmxException {
        // Closing while a close is in progress, or after the link is closed, does nothing.
        if(!closing&&!closed) {
            closing = true;
            try {
                // Closing the endpoints first is meant to unblock pending reads and writes, so the
                // wait below can finish.
                readPep.close();
                writePep.close();
                long ts = System.currentTimeMillis();
                // Polls every 100 ms for up to 5000 ms.
                while((reading|writing)&&(System.currentTimeMillis()-ts)<5000) {
                    try {
                        Thread.sleep(100);
                    } catch(InterruptedException e) {
                        // ignore
                    }
                }
                if(reading|writing) {
                    // On timeout, closed stays false and closing is reset, so close() can be
                    // called again.
                    throw new EEmxTimeoutException("timed out waiting for underlying read/write to terminate");                    
                }
                // The buffer is disposed only once I/O has stopped, so that a read in flight does
                // not touch it.
                if(readBuffer != null) {
                    readBuffer.dispose();
                }
                closed = true;
            } finally {
                closing = false;
            }
        }
    }
}
