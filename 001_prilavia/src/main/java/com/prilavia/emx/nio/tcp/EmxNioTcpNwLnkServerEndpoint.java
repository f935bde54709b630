package com.prilavia.emx.nio.tcp;

import com.prilavia.ci.XRuntime;
import com.prilavia.command.Command;
import com.prilavia.command.ECommandException;
import com.prilavia.command.ECommandInvalidDataTypeException;
import com.prilavia.command.ECommandNotSupportedException;
import com.prilavia.command.ICommandHandler;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkInetAddrFormatException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnkInetAddr;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.EmxNwLnkProps.Socket;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.nio.EmxNioNwAcceptReadyEvent;
import com.prilavia.emx.nio.EmxNioNwLnkEndpoint;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.HashMap;

/**
 * Concrete class for a TCP network link server endpoint.
 */
public final class EmxNioTcpNwLnkServerEndpoint extends EmxNioNwLnkEndpoint implements IEmxNwLnkServerEndpoint, ICommandHandler {

    // Private properties
    private final StringProperty localIfAddr = new StringProperty(Socket.localifaddr.toString(), "0.0.0.0");
    /**
     * A port of 0 asks the operating system for an ephemeral port; the port actually chosen is
     * recorded afterwards under localportbound.
     */
    private final IntProperty localPort = new IntProperty(Socket.localport.toString(), 0);
    /**
     * Only applied when greater than zero, so zero or a negative value keeps the operating system
     * default receive buffer size.
     */
    private final IntProperty recvBufferSize = new IntProperty(Socket.recvbuffersize.toString(), 32767);
    /**
     * Passed to bind as the backlog; a value of zero or less lets the platform choose its default
     * queue length.
     */
    private final IntProperty backlog = new IntProperty(Socket.backlog.toString(), 0);

    // Private data
    private final UtlAddressDescriptor descriptor;
    /**
     * Non-blocking once init completes, so accept may return null when no connection is waiting.
     */
    private ServerSocketChannel ssc;
    private EmxNioNwAcceptReadyEvent arevent;
    /**
     * Once set by close it stays set; accept then throws and a second close does nothing.
     */
    private boolean closed;

    /**
     * Creates an instance of a TCP network link server endpoint.
     * 
     * @param  descriptor  The address descriptor describing the TCP network link server following the format:<CODE><PRE>
     * 	                        "tcp:<local if ip addr>:<local port>"
     * 	                     </CODE></PRE>
     * 
     * @throws EEmxNwLnkInetAddrFormatException  if the specified address descriptor does not follow the format:
     * <CODE><PRE>
     *               tcp://<local if ip addr>:<local port>
     *      </CODE></PRE>
     */
    private EmxNioTcpNwLnkServerEndpoint(
        UtlAddressDescriptor descriptor
        ) throws EEmxException {
        // Initialize tracing
        tracer.setLevel(XRuntime.getProps(), "nv.emx.nio.tcp.trace");

        // Save the relevant properties
        this.descriptor = descriptor;

        // Parse, validate and save the relevant address descriptor properties
        EmxNwLnkInetAddr inetAddr;
        // A parse failure surfaces as a format exception carrying the raw address, so the caller
        // sees which descriptor was bad.
        try {
            inetAddr = EmxNwLnkInetAddr.parse(this.descriptor.address);
        } catch (IllegalArgumentException e) {
            throw new EEmxNwLnkInetAddrFormatException(this.descriptor.address);
        }
        // The host and port parsed from the address overwrite any localifaddr or localport already
        // present in the descriptor properties, so the address always wins.
        this.descriptor.props.put(Socket.localifaddr.toString(), inetAddr.host);
        this.descriptor.props.put(Socket.localport.toString(), String.valueOf(inetAddr.port));
        // Each property is read from the descriptor and written back, so the descriptor ends up
        // holding the effective values, defaults included.
        this.localIfAddr.init(this.descriptor.props).save(this.descriptor.props);
        this.localPort.init(this.descriptor.props).save(this.descriptor.props);
        this.recvBufferSize.init(this.descriptor.props).save(this.descriptor.props);
        this.backlog.init(this.descriptor.props).save(this.descriptor.props);

        // Prepare our internals
        init(descriptor);
    }

    /**
     * Creates an instance of a TCP network link server endpoint.
     * 
     * @param  descriptor  The address descriptor describing the TCP network link server following the format:<CODE><PRE>
     * 	                        "tcp:<local if ip addr>:<local port>"
     * 	                     </CODE></PRE>
     * 
     * @throws EEmxNwLnkInetAddrFormatException  if the specified address descriptor does not follow the format:
     * <CODE><PRE>
     *               tcp://<local if ip addr>:<local port>
     *      </CODE></PRE>
     */
    public static IEmxNwLnkServerEndpoint create(
        UtlAddressDescriptor descriptor
        ) throws EEmxException {
        // The constructor binds the socket, so a successful create returns an endpoint that is
        // already listening.
        return new EmxNioTcpNwLnkServerEndpoint(descriptor);
    }

    /**
     * Link-endpoint specific initialization.
     */
    private final void init(
        UtlAddressDescriptor descriptor
        ) throws EEmxException {
        // Create the socket channel
        try {
            // Any failure here is wrapped in EEmxException; no socket exists yet, so there is
            // nothing to close.
            ssc = ServerSocketChannel.open();
        } catch (Exception e) {
            tracer.log("Failure in creating the TCP network link server endpoint socket channel [" + e.toString() + "]", Tracer.Level.WARNING);
            throw new EEmxException(e);
        }

        // Bind it
        try {
            // Binding with the backlog before configuring non-blocking mode lets bind failures
            // close the socket and surface immediately.
            ssc.socket().bind(new InetSocketAddress(localIfAddr.value(), localPort.value()), backlog.value());
        } catch (Exception e) {
            // The socket is closed on bind failure so the channel is not left open after the
            // constructor throws.
            try {
                // Close it
                ssc.socket().close();
            } catch (Exception ex) {
                tracer.log("Failure to close server socket after bind failure: " + ex.getMessage(), Tracer.Level.WARNING);
            }

            // Trace the message
            tracer.log("Failure in binding the TCP network link server endpoint socket to " + localIfAddr.value() + ":"
                + localPort.value() + " [" + e.toString() + "]", Tracer.Level.WARNING);

            // Throw the exception to the caller
            throw new EEmxException(e);
        }
        
        // Update actual props
        StringProperty localIfAddrBound = new StringProperty(Socket.localifaddrbound.toString(), ssc.socket().getInetAddress().getHostAddress());
        // Read after bind so an ephemeral port request (port 0) is recorded as the real port, for
        // example 0 configured and 54321 bound.
        IntProperty localPortBound = new IntProperty(Socket.localportbound.toString(), ssc.socket().getLocalPort());
        // Passing null to init keeps the value given at construction, which is then saved into the
        // descriptor for callers to read.
        localIfAddrBound.init(null).save(this.descriptor.props);
        localPortBound.init(null).save(this.descriptor.props);

        // Set it non-blocking
        try {
            // Must succeed before accept is used, otherwise accept would block instead of
            // returning null when nothing is pending.
            ssc.configureBlocking(false);
        } catch (Exception e) {
            tracer.log("Failure in configuring the TCP network link server endpoint socket to non-blocking [" + e.toString() + "]", Tracer.Level.WARNING);
            throw new EEmxException(e);
        }

        //  Trace the configuration
        tracer.log("TCP Network Link Server Endpoint Configuration...", Tracer.Level.CONFIG);
        try {
            tracer.log("....localaddr = " + localIfAddr.value() + ":" + localPort.value() + " {actual = " + localIfAddrBound.value() + ":" + localPortBound.value() + "}", Tracer.Level.CONFIG);
            // A receive buffer set on the listening socket is inherited by accepted sockets, so it
            // has to be set before any accept.
            if (recvBufferSize.value() > 0) {
                ssc.socket().setReceiveBufferSize(recvBufferSize.value());
            }
            // The actual size may differ from the request because the operating system can round
            // or cap it.
            tracer.log("....socket recv buffer size = " + recvBufferSize.value() + " {actual = " + ssc.socket().getReceiveBufferSize() + "}", Tracer.Level.CONFIG);
        } catch (Exception e) {
            tracer.log("Failure in configuring a TCP network link server endpoint socket property [" + e.toString() + "]", Tracer.Level.WARNING);
            throw new EEmxException(e);
        }

        // Update the connector descriptor given our local address and port
        if (ssc.socket().getInetAddress().isAnyLocalAddress()) {
            try {
                // If the local host address cannot be resolved, only a warning is logged and no
                // connector descriptor is set; construction still succeeds.
                descriptor.setConnectorDescriptor(UtlAddressDescriptor.parse("tcp://" + XRuntime.getLocalHostAddress() + ":" + localPortBound.value(), null));
            } catch (UnknownHostException e) {
                tracer.log("Failure in obtaining an IP address to connect to the local host [" + e.toString() + "]. Connector descriptor cannot be prepared.", Tracer.Level.WARNING);
            }
        } else {
            // A specific interface bind is usable as is, so the bound address and bound port form
            // the connector descriptor.
            descriptor.setConnectorDescriptor(UtlAddressDescriptor.parse("tcp://" + localIfAddrBound.value() + ":" + localPortBound.value(), null));
        }

        // Create our accept ready event
        arevent = new EmxNioNwAcceptReadyEvent(ssc);

        // Indicate we're open
        closed = false;
    }

    /**
     * Processes a getprops command.
     * 
     * @param  props  The properties to retrieve.
     * 
     * @throws  SocketException  if an error occurs during retrieval
     * of properties.
     */
    @SuppressWarnings("static-access")
    private final void onGetpropsCommand(
        HashMap<String, Object> props
        ) throws SocketException {
        // Copy our properties into the specified hash map
        getSocketNTcpProps(ssc, props);
        // The backlog is added separately because it is a configured value here, not read back
        // from the socket.
        props.put(Socket.backlog.toString(), new Integer(backlog.value()));
    }

    /**
     * Accepts an incoming connection - internal implementation.
     * 
     * @param  waitCond  A user created wait condition.
     *
     * @return  A network link endpoint representing the accepted
     * peer connection. If no peer connection is accepted this method 
     * will return null and the specified wait condition will be updated
     * with the interests on OP_ACCEPT events. This will ensure that 
     * future invocation of wait() on the passed in wait condition will
     * fire (complete) only when an incoming connection is available.
     * For details on the semantics of wait conditions
     * see EmxAsyncEvent.wait(). 
     * 
     * @throws  EEmxNwLnkOpFailedException  if an error occurs in accepting
     * the connection.
     */
    public final IEmxNwLnkPeerEndpoint acceptInternal(
        EmxNwLnkOpWaitCond waitCond
        ) throws EEmxNwLnkOpFailedException {
        // Add our accept ready event to the user supplied wait condition
        waitCond.reset().add(arevent);

        // The level check guards string concatenation so accepts on the hot path cost nothing when
        // fine tracing is off.
        if (tracer.fine)
            tracer.log("Accepting through TCP network link server endpoint " + localIfAddr.value() + ":" + localPort.value() + "...", Tracer.Level.FINE);

        // Go get the connection
        try {
            // Attempt accepting
            SocketChannel sc;
            // A null result means no pending connection in non-blocking mode, not an error; the
            // wait condition already holds the accept event.
            if ((sc = ssc.accept()) != null) {
                if (tracer.fine)
                    tracer.log("Accepted successfully completed.", Tracer.Level.FINE);

                // Return the accepted connection in the form of a network link endpoint
                return new EmxNioTcpNwLnkPeerEndpoint(null, sc, descriptor);
            } else {
                // The wait condition was reset and armed before accept, so the caller can wait on
                // it until a connection arrives.
                if (tracer.fine)
                    tracer.log("Accept pending completion.", Tracer.Level.FINE);

                // Accept is pending, return null
                return null;
            }
        } catch (Exception e) {
            // Any accept exception is wrapped, so callers handle only EEmxNwLnkOpFailedException.
            if (tracer.fine)
                tracer.log("Accept failed [" + e.toString() + "]", Tracer.Level.FINE);

            // Accept failed - throw the exception to the caller
            throw new EEmxNwLnkOpFailedException(e);
        }
    }

    /**
     * Closes internal related resources.
     * 
     * @throws IOException if error occurs during closure.
     */
    private final void closeInternal(
        ) throws IOException {
        // Close it
        if (ssc != null) {
            // The underlying socket is closed rather than the channel itself.
            ssc.socket().close();
        }
    }

    /**
     * Overrides the super implementation by accepting a peer connection 
     * as specified by IEmXNwLnkServerEndpoint class.
     * 
     * @see IEmxNwLnkServerEndpoint#accept(EmxNwLnkOpWaitCond waitCond)
     */
    @Override
    public final IEmxNwLnkPeerEndpoint accept(
        EmxNwLnkOpWaitCond waitCond
        ) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
        // The closed flag is checked before accept so a closed endpoint reports an invalid state
        // instead of a socket error.
        if (!closed)
            return acceptInternal(waitCond);
        else
            throw new EEmxInvalidStateException("network link server endpoint accept", "closed");
    }

    /**
     * Overrides the super implementation by closing a TCP network 
     * link server endpoint as specified by IEmXNwLnkServerEndpoint class.
     * 
     * @see IEmxNwLnkServerEndpoint#close()
     */
    @Override
    public final void close(
        ) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
        if (!closed) {
            tracer.log("Closing TCP network link server endpoint...", Tracer.Level.FINE);

            // Close the socket
            try {
                closeInternal();
            } catch (IOException e) {
                tracer.log("Failure in closing server socket during close of TCP network link server endpoint [" + e.toString() + "].",
                    Tracer.Level.WARNING);
            } finally {
                // Set in finally so the endpoint counts as closed even when closing the socket
                // fails; close is not retried.
                closed = true;
            }
        }
    }

    //
    //  EMX Command Processor implementation
    //

    @Override
    public final Object procCommand(
        String command,
        Object data
        ) throws ECommandException {
        try {
            // An unknown command name makes valueOf throw IllegalArgumentException, which is
            // wrapped as ECommandException below.
            Command commandId = Command.valueOf(command);
            switch (commandId) {
                case getprops: {
                    try {
                        @SuppressWarnings("unchecked")
						HashMap<String, Object> props = (HashMap<String, Object>) data;
                        // A null map is rejected explicitly because the cast alone would accept
                        // null.
                        if (props != null) {
                            onGetpropsCommand(props);
                            return props;
                        } else
                            throw new ECommandInvalidDataTypeException(command, "java.util.HashMap<String, Object>", "null");
                    } catch (ClassCastException e) {
                        // Reached only when data is not null, because a null value never fails the
                        // cast.
                        throw new ECommandInvalidDataTypeException(command, "java.util.HashMap<String, Object>", data.getClass().getName());
                    }
                }
                // Every recognised command other than getprops is reported as not supported.
                default:
                    throw new ECommandNotSupportedException(command.toString());
            }
        } catch (Exception e) {
            // Every failure, including the typed command exceptions thrown above, is wrapped in a
            // generic ECommandException.
            throw new ECommandException(e);
        }
    }
}
