/*
 * Wraps a java.nio ServerSocketChannel as a network link server endpoint that creates peer
 * endpoints for accepted TCP connections. The constructor parses the descriptor address into a
 * local interface and port and merges them with the socket options in the descriptor props. It
 * then opens and binds the channel and switches it to non-blocking mode, writing the actual bound
 * address and a connector descriptor back onto the descriptor. Accept, blocking changes and the
 * GETPROPS command all act on that one channel, and accept, configureBlocking and isBlocking throw
 * an invalid-state exception once close has run.
 */
package com.prilavia.emx.nio.tcp;

import com.prilavia.command.Command;
import com.prilavia.command.ECommandException;
import com.prilavia.command.ECommandInvalidDataTypeException;
import com.prilavia.command.ECommandNotSupportedException;
import com.prilavia.command.ICommandHandler;
import com.prilavia.config.Config;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkInetAddrFormatException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnkInetAddr;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.emx.EmxNwLnkProps.Socket;
import com.prilavia.emx.IEmxNwAcceptReadyEvent;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.nio.EmxNioNwAcceptReadyEvent;
import com.prilavia.emx.nio.EmxNioNwLnkEndpoint;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlNet;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.HashMap;

/**
 * TCP Network Link Server Endpoint
 */
public final class EmxNioTcpNwLnkServerEndpoint extends EmxNioNwLnkEndpoint implements IEmxNwLnkServerEndpoint, ICommandHandler
{
    /**
     * Socket options backed by the descriptor props under the EmxNwLnkProps.Socket key names; the
     * constructor fills the localifaddr and localport entries from the parsed address before these
     * are initialised.
     */
    private final StringProperty localIfAddr = new StringProperty(Socket.localifaddr.toString(), "0.0.0.0");
    private final IntProperty localPort = new IntProperty(Socket.localport.toString(), 0);
    /**
     * Receive buffer size requested for the listening socket; init applies only a positive value,
     * so 0 or less keeps the platform default.
     */
    private final IntProperty recvBufferSize = new IntProperty(Socket.recvbuffersize.toString(), 32767);
    /**
     * Passed as the bind backlog; with ServerSocket.bind a value of 0 or less lets the platform
     * choose the queue length.
     */
    private final IntProperty backlog = new IntProperty(Socket.backlog.toString(), 0);
        
    private final UtlAddressDescriptor descriptor;
    /**
     * Listening channel, opened in init and closed through closeInternal; each accepted channel is
     * wrapped in its own peer endpoint.
     */
    private ServerSocketChannel ssc;
    /**
     * Readiness event built over ssc, added to a caller's wait condition when accepting in
     * non-blocking mode.
     */
    private EmxNioNwAcceptReadyEvent arevent;
    /**
     * Cleared at the end of init and set by close; once true, accept and the blocking-mode calls
     * reject further use.
     */
    private boolean closed;
    
    private EmxNioTcpNwLnkServerEndpoint(final UtlAddressDescriptor descriptor) throws EEmxException 
    {
        Config.setTraceLevel(tracer, "nv.emx.nio.tcp.trace");
        this.descriptor = descriptor;
        
        EmxNwLnkInetAddr inetAddr = null;
        try {
            // The address must parse into host and port; a parse failure becomes an address-format
            // exception naming the bad address.
            inetAddr = EmxNwLnkInetAddr.parse(this.descriptor.address);
        } catch (IllegalArgumentException e) {
            throw new EEmxNwLnkInetAddrFormatException(this.descriptor.address);
        }
        
        // Replaces any localifaddr/localport entries already in the props with the parsed values,
        // so the address string decides where the socket binds.
        this.descriptor.props.put(Socket.localifaddr.toString(), inetAddr.host);
        this.descriptor.props.put(Socket.localport.toString(), String.valueOf(inetAddr.port));

        // Each property is initialised from the props and saved back, so later readers of the
        // props see the values this endpoint works with.
        this.localIfAddr.init(this.descriptor.props).save(this.descriptor.props);
        this.localPort.init(this.descriptor.props).save(this.descriptor.props);
        this.recvBufferSize.init(this.descriptor.props).save(this.descriptor.props);
        this.backlog.init(this.descriptor.props).save(this.descriptor.props);
        // Must run after the properties are initialised, because init reads their values to bind
        // and configure the channel.
        this.init(descriptor);
    }

    public static IEmxNwLnkServerEndpoint create(final UtlAddressDescriptor descriptor) throws EEmxException 
    {
        return new EmxNioTcpNwLnkServerEndpoint(descriptor);
    }

    /**
     * Opens, binds and configures the server socket channel.
     * 
     * @param descriptor
     * @throws EEmxException 
     */
    private final void init(final UtlAddressDescriptor descriptor) throws EEmxException
    {
        try {
            this.ssc = ServerSocketChannel.open();
        } catch (Exception e) {
            tracer.log("Failure in creating the TCP network link server endpoint socket channel [" + e.toString() + "]", Tracer.Level.WARNING);
            throw new EEmxException(e);
        }
        
        // Bind the underlying socket to the interface and local port.
        try {
            // Port 0 makes the platform pick a free port, which is why the bound port is read back
            // below instead of reusing localPort.
            this.ssc.socket().bind(new InetSocketAddress(this.localIfAddr.value(), this.localPort.value()), this.backlog.value());
        } catch (Exception e) {
            // The channel is closed on bind failure so a failed constructor does not leave it
            // open; a close error is only logged and the bind exception is still thrown.
            try {
                this.ssc.socket().close();
            } catch (Exception ex) {
                tracer.log("Failure to close server socket after bind failure: " + ex.getMessage(), Tracer.Level.WARNING);
            }
            tracer.log("Failure in binding the TCP network link server endpoint socket " +
                       "to " + this.localIfAddr.value() + ":" + this.localPort.value() + " [" + e.toString() + "]", Tracer.Level.WARNING);
            throw new EEmxException(e);
        }
    
        final StringProperty localIfAddrBound = new StringProperty(Socket.localifaddrbound.toString(), this.ssc.socket().getInetAddress().getHostAddress());
        final IntProperty localPortBound = new IntProperty(Socket.localportbound.toString(), this.ssc.socket().getLocalPort());
        localIfAddrBound.init(null).save(this.descriptor.props);
        localPortBound.init(null).save(this.descriptor.props);
    
        // Configure server socket to be non-blocking.
        try {
            // Non-blocking is the starting mode, so accept returns null instead of waiting until
            // configureBlocking(true) is called.
            this.ssc.configureBlocking(false);
        } catch (Exception e) {
            tracer.log("Failure in configuring the TCP network link server endpoint socket to non-blocking [" + e.toString() + "]", Tracer.Level.WARNING);
            throw new EEmxException(e);
        }
    
        tracer.log("TCP Network Link Server Endpoint Configuration...", Tracer.Level.CONFIG);
        try {
            tracer.log("....localaddr = " + this.localIfAddr.value() + ":" + this.localPort.value() + " {actual = " + localIfAddrBound.value() + ":" + localPortBound.value() + "}", Tracer.Level.CONFIG);
            // Skipped for 0 or less; the logged actual size is read from the socket and may differ
            // from the request.
            if (this.recvBufferSize.value() > 0) {
                this.ssc.socket().setReceiveBufferSize(this.recvBufferSize.value());
            }
            tracer.log("....socket recv buffer size = " + this.recvBufferSize.value() + " {actual = " + this.ssc.socket().getReceiveBufferSize() + "}", Tracer.Level.CONFIG);
        } catch (Exception e) {
            tracer.log("Failure in configuring a TCP network link server endpoint socket property [" + e.toString() + "]", Tracer.Level.WARNING);
            throw new EEmxException(e);
        }
        
        // A wildcard bind cannot be dialled, so the connector descriptor uses the local host
        // address with the bound port; if that address cannot be found, no connector is set and
        // construction still succeeds.
        if (this.ssc.socket().getInetAddress().isAnyLocalAddress()) {
            // set connector descriptor from the local host address
            try {
                descriptor.setConnectorDescriptor(UtlAddressDescriptor.parse("tcp://" + UtlNet.getLocalHostAddress() + ":" + localPortBound.value(), null));
            } catch (UnknownHostException e) {
                tracer.log("Failure in obtaining an IP address to connect to the local host [" + e.toString() + "]. " +
                           "Connector descriptor cannot be prepared.", Tracer.Level.WARNING);
            }
        } else {
            // set connector descriptor from the bound address
            descriptor.setConnectorDescriptor(UtlAddressDescriptor.parse("tcp://" + localIfAddrBound.value() + ":" + localPortBound.value(), null));
        }
        
        // Created last, over the already non-blocking channel, and handed out by
        // getAcceptReadyEvent.
        this.arevent = new EmxNioNwAcceptReadyEvent(ssc);
        
        this.closed = false;
    }

    /**
     * Called to handle external GETPROPS command
     * 
     * @param props
     * @throws SocketException
     */
    private final void onGetpropsCommand(HashMap<String, Object> props) throws SocketException
    {
        // Fills the standard socket and TCP options through the base class, then adds backlog,
        // which the property has to supply because ServerSocket has no getter for it.
        super.getSocketNTcpProps(this.ssc, props);
        props.put(EmxNwLnkProps.Socket.backlog.toString(), new Integer(this.backlog.value()));
    }
    
    /**
     * Internal configureBlocking method.
     * 
     * @param blocking
     * @throws IOException
     */
    private final void configureBlockingInternal(boolean blocking) throws IOException
    {
        this.ssc.configureBlocking(blocking);
    }
    
    /**
     * Returns if server socket is blocking
     * @return boolean
     */
    private final boolean isBlockingInternal()
    {
        return this.ssc.isBlocking();
    }
    
    /**
     * Method to perform an actual accept operation
     * @param waitCond
     * @return IEmxNwLnkPeerEndpoint
     * @throws EEmxNwLnkOpFailedException
     */
    private final IEmxNwLnkPeerEndpoint acceptInternal(EmxNwLnkOpWaitCond waitCond) throws EEmxNwLnkOpFailedException
    {
        // A supplied wait condition is cleared on each call, and the accept-ready event is added
        // only in non-blocking mode, so when null comes back the caller can wait on the condition
        // and retry.
        if (waitCond != null) {
            waitCond.reset();
            if (!this.isBlockingInternal()) {
                waitCond.add(this.arevent);
            }
        }
        
        if (tracer.fine) {
            tracer.log("Accepting through TCP network link server endpoint " + this.localIfAddr.value() + ":" + this.localPort.value() + "...", Tracer.Level.FINE);
        }
        try {
            SocketChannel sc;
            // In non-blocking mode accept returns null when no connection is queued, and this
            // method passes that null on; in blocking mode it waits for a connection.
            if ((sc = this.ssc.accept()) != null) {
                if (tracer.fine) {
                    tracer.log("Accepted successfully completed.", Tracer.Level.FINE);
                }
                // The new peer endpoint is given this endpoint's descriptor, so both work from the
                // same props.
                return new EmxNioTcpNwLnkPeerEndpoint(null, sc, this.descriptor);
            } else {
                if (tracer.fine) {
                    tracer.log("Accept pending completion.", Tracer.Level.FINE);
                }
                return null;
            }
        } catch (Exception  e) {
            if (tracer.fine) {
                tracer.log("Accept failed [" + e.toString() + "]", Tracer.Level.FINE);
            }
            // Any accept error is wrapped, so callers see a single failure type.
            throw new EEmxNwLnkOpFailedException(e);
        }
    }
    
    /**
     * Internal close method.
     * @throws IOException
     */
    private final void closeInternal() throws IOException
    {
        // Closing the socket adaptor also closes the underlying channel.
        if (this.ssc != null) {
            this.ssc.socket().close();
        }
    }

    /**
     * @see com.prilavia.emx.IEmxNwLnkServerEndpoint#configureBlocking(boolean)
     */
    @Override
    public final void configureBlocking(boolean blocking) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException 
    {
        if (!this.closed) {
            try {
                this.configureBlockingInternal(blocking);
            } catch (Exception  e) {
                tracer.log("Failure in configuring the TCP network link server endpoint socket to " +
                           (blocking ? "blocking" : "non-blocking") + " [" + e.toString() + "]", Tracer.Level.WARNING);
                // Runtime exceptions such as IllegalBlockingModeException, thrown when switching
                // to blocking while the channel is registered with a selector, pass through
                // unwrapped; checked ones become op-failed exceptions.
                if (e instanceof RuntimeException) {
                    throw (RuntimeException)e;
                }
                throw new EEmxNwLnkOpFailedException(e);
            }
        } else {
            throw new EEmxInvalidStateException("network link client endpoint configure blocking", "closed");
        }
    }
    
    /**
     * @see com.prilavia.emx.IEmxNwLnkServerEndpoint#isBlocking()
     */
    @Override
    public final boolean isBlocking() throws EEmxInvalidStateException
    {
        if (!this.closed) {
            return this.isBlockingInternal();
        }
        throw new EEmxInvalidStateException("network link server endpoint configure blocking", "closed");
    }
    
    /**
     * @see com.prilavia.emx.IEmxNwLnkServerEndpoint#accept(com.prilavia.emx.EmxNwLnkOpWaitCond)
     */
    @Override
    public final IEmxNwLnkPeerEndpoint accept(EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException 
    {
        if (!this.closed) {
            return this.acceptInternal(waitCond);
        } else {
            throw new EEmxInvalidStateException("network link server endpoint accept", "closed");
        }
    }

    /**
     * @see com.prilavia.emx.IEmxNwLnkServerEndpoint#accept()
     */
    @Override
    public final IEmxNwLnkPeerEndpoint accept() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException 
    {
        // A null wait condition means nothing is reset or registered, so in non-blocking mode this
        // may simply return null.
        return this.accept(null);
    }

    /**
     * @see com.prilavia.emx.IEmxNwLnkServerEndpoint#getAcceptReadyEvent()
     */
    @Override
    public final IEmxNwAcceptReadyEvent getAcceptReadyEvent()
    {
        // Returns the same event regardless of the closed flag.
        return this.arevent;
    }

    /**
     * @see com.prilavia.emx.IEmxNwLnkServerEndpoint#close()
     */
    @Override
    public final void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException 
    {
        // A second call does nothing. The flag is set in finally, so a failed close still leaves
        // the endpoint closed and later accepts throw invalid-state.
        if (!this.closed) {
            tracer.log("Closing TCP network link server endpoint...", Tracer.Level.FINE);
            try {
                this.closeInternal();
            }  catch (IOException e) {
                tracer.log("Failure in closing server socket during close of TCP network link server endpoint [" + e.toString() + "].", Tracer.Level.WARNING);
            } finally {
                this.closed = true;
            }
        }
    }

	/**
     * @see com.prilavia.command.ICommandHandler#procCommand(java.lang.String, java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object procCommand(String command, Object parameter) throws ECommandException 
    {
        try {
            // Command.valueOf throws for an unknown name, and the outer catch wraps that, like
            // every other failure here, in ECommandException.
            switch (Command.valueOf(command)) {
                case getprops: {
                    try {
                        // The generic cast only checks that the parameter is a HashMap; another
                        // type raises ClassCastException, reported as an invalid data type with
                        // the actual class name.
                        final HashMap<String, Object> props = (HashMap<String, Object>)parameter;
                        if (props != null) {
                            this.onGetpropsCommand(props); 
                            // The same map is returned after being filled in place.
                            return props;
                        } else {
                            throw new ECommandInvalidDataTypeException(command, "java.util.HashMap<String, Object>", "null");    
                        }
                    } catch (ClassCastException  e) {
                        throw new ECommandInvalidDataTypeException(command, "java.util.HashMap<String, Object>", parameter.getClass().getName());
                    }
                }

                // Any other Command value is refused as not supported.
                default: throw new ECommandNotSupportedException(command.toString());
            }
        } catch (Exception  e) {
            throw new ECommandException(e);
        }
    }
}
