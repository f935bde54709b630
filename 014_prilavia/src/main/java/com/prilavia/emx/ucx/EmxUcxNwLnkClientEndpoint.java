/*
 * Client side of a UCX network link that supports blocking connects only. The constructor parses
 * the remote host and port and creates a native endpoint handle at once. Connect dials that host
 * through EmxUcx and wraps the same handle in a peer endpoint. The connected and closed flags gate
 * connect, close and configureBlocking: before connecting the endpoint may be closed, which
 * destroys the handle, but once connected, close and configureBlocking are refused and connect
 * cannot be repeated.
 */
package com.prilavia.emx.ucx;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkInetAddrFormatException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnkInetAddr;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxNwConnectReadyEvent;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

/**
 * UCX Network Link Client Endpoint
 */
public final class EmxUcxNwLnkClientEndpoint extends EmxUcxObject implements IEmxNwLnkClientEndpoint 
{
    private final String remoteIfAddr;
    private final short remotePort;
    /**
     * Native handle created in the constructor; after a successful connect the returned peer
     * endpoint is built on it as well.
     */
    private final long ep;
    private boolean connected;
    private boolean closed;

    private EmxUcxNwLnkClientEndpoint(UtlAddressDescriptor descriptor) throws EEmxException 
    {
    	EmxNwLnkInetAddr inetAddr = null;
        try {
            inetAddr = EmxNwLnkInetAddr.parse(descriptor.address);
        } catch (IllegalArgumentException e) {
            throw new EEmxNwLnkInetAddrFormatException(descriptor.address);
        }
            
        this.remoteIfAddr = inetAddr.host;
        // The cast keeps the low 16 bits, e.g. port 50000 is stored as -15536, which is the form
        // EmxUcx.connect takes.
        this.remotePort = (short)inetAddr.port;
        
        // Created eagerly, so a constructed but never connected endpoint holds a native handle
        // until close.
        this.ep = EmxUcx.createEndpoint();
    }

    public static IEmxNwLnkClientEndpoint create(final UtlAddressDescriptor descriptor) throws EEmxException 
    {
        return new EmxUcxNwLnkClientEndpoint(descriptor);
    }

    /**
     * Method to internally connect the endpoint
     * @return IEmxNwLnkPeerEndpoint
     * @throws EEmxNwLnkOpFailedException
     */
    private final IEmxNwLnkPeerEndpoint connectInternal() throws EEmxNwLnkOpFailedException
    {
        if (tracer.fine) {
            tracer.log("Connecting UCX network link client endpoint to " + this.remoteIfAddr + ":" + this.remotePort + "...", Tracer.Level.FINE);
        }
        try {
            // connected is set only after the native call returns without an exception, so after a
            // failure the endpoint can still be connected again or closed.
            EmxUcx.connect(this.ep, null, (short)0, this.remoteIfAddr, this.remotePort);
            this.connected = true;
            if (tracer.fine) {
                tracer.log("Connect successfully completed.", Tracer.Level.FINE);
            }
            // The peer endpoint wraps this same handle, not a new one.
            return new EmxUcxNwLnkPeerEndpoint(this.ep);
        } catch (Exception e) {
            if (tracer.fine) {
                tracer.log("Connect failed [" + e.toString() + "]", Tracer.Level.FINE);
            }
            // Runtime exceptions pass through unchanged; checked ones become op-failed exceptions.
            if (e instanceof RuntimeException) {
            	throw (RuntimeException)e;
            }
            throw new EEmxNwLnkOpFailedException(e);
        }
    }
    
    /**
     * Internal close that is shared by internal calls as well as external calls
     */
    private final void closeInternal()
    {
        EmxUcx.destroyEndpoint(ep);
    }
    
    /**
     * @see com.prilavia.emx.IEmxNwLnkClientEndpoint#configureBlocking(boolean)
     */
    @Override
    public final void configureBlocking(boolean blocking) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException 
    {
        if (!this.closed) {
        	if (!connected) {
        		// Before connecting, asking for blocking mode is accepted and does nothing, while
        		// non-blocking is rejected; after connecting, any call is an invalid-state error.
        		if (!blocking) {
        			throw new UnsupportedOperationException("non-blocking IO is not supported");
        		}
        	} else {
        		throw new EEmxInvalidStateException("configureBlocking", "connected");
        	}
        } else {
            throw new EEmxInvalidStateException("configureBlocking", "closed");
        }
    }
    
    /**
     * @see com.prilavia.emx.IEmxNwLnkClientEndpoint#isBlocking()
     */
    @Override
    public final boolean isBlocking() throws EEmxInvalidStateException
    {
        if (!this.closed) {
            // Always blocking while open, matching configureBlocking, which accepts no other mode.
            return true;
        } else {
            throw new EEmxInvalidStateException("isBlocking", "closed");
        }
    }
    
    /**
     * @see com.prilavia.emx.IEmxNwLnkClientEndpoint#connect(com.prilavia.emx.EmxNwLnkOpWaitCond)
     */
    @Override
    public final IEmxNwLnkPeerEndpoint connect(EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException 
    {
        if (!this.closed) {
            // Any non-null wait condition asks for a non-blocking connect, which is rejected
            // whether or not the endpoint is connected.
            if (waitCond == null) {
            	if (!this.connected) {
            		return connectInternal();
            	} else {
            		throw new EEmxInvalidStateException("connect", "connected");
            	}
            } else {
            	throw new UnsupportedOperationException("non-blocking IO is not supported");
            }
        } else {
            throw new EEmxInvalidStateException("connect", "closed");
        }
    }

    /**
     * @see com.prilavia.emx.IEmxNwLnkClientEndpoint#connect()
     */
    @Override
    public final IEmxNwLnkPeerEndpoint connect() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException 
    {
        return this.connect(null);
    }

    /**
     * @see com.prilavia.emx.IEmxNwLnkClientEndpoint#getConnectReadyEvent()
     */
    @Override
    public final IEmxNwConnectReadyEvent getConnectReadyEvent()
    {
    	// No event exists, since non-blocking connects are refused.
    	return null;
    }

    /**
     * @see com.prilavia.emx.IEmxNwLnkClientEndpoint#close()
     */
    @Override
    public final void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException 
    {
        if (!this.closed) {
        	// Only an unconnected endpoint destroys its handle; once connected, close throws and
        	// the handle is not destroyed here. The flag is set in finally, so a failed native
        	// destroy still marks the endpoint closed, and a repeated close does nothing.
        	if (!this.connected) {
        		if (tracer.fine) {
        	        tracer.log("Closing UCX network link client endpoint...", Tracer.Level.FINE);
        	    }
        		try {
        	        closeInternal();
        	    } catch (Exception e) {
        	    	tracer.log("Failure in closing UCX network link client endpoint [" + e.toString() + "].", Tracer.Level.WARNING);
        	    } finally {
        	        this.closed = true;
        	    }
        	} else {
        		throw new EEmxInvalidStateException("close", "connected");
        	}
        }
    }
}
