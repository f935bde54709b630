/*
 * Implements the client side of a TCP network link on a non-blocking NIO socket channel. The
 * constructor parses the descriptor's address into remote host and port properties, resolves every
 * socket and TCP property against the descriptor's map, and calls init to open, bind and configure
 * a fresh channel. connect either finishes at once and returns a peer endpoint that wraps the
 * channel, or registers a connect-ready event in the caller's wait condition and returns null, so
 * the caller must call connect again to complete it. Any connect failure rebuilds the channel
 * through init. The getprops command fills a caller's map with the channel's live socket options.
 */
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
import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.nio.EmxNioNwConnectReadyEvent;
import com.prilavia.emx.nio.EmxNioNwLnkEndpoint;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.channels.SocketChannel;
import java.util.HashMap;

public final class EmxNioTcpNwLnkClientEndpoint extends EmxNioNwLnkEndpoint implements IEmxNwLnkClientEndpoint,
		ICommandHandler {

	/**
	 * The constructor is private, so this is the way to obtain an instance; it fails if the
	 * address cannot be parsed or the channel cannot be opened, bound or configured.
	 */
	public static IEmxNwLnkClientEndpoint create(UtlAddressDescriptor descriptor) throws EEmxException {
		return new EmxNioTcpNwLnkClientEndpoint(descriptor);
	}
	
	/**
	 * Constructs a new instance of TCP network link client endpoint
	 * 
	 * @param descriptor
	 * @throws EEmxException
	 */
	private EmxNioTcpNwLnkClientEndpoint(UtlAddressDescriptor descriptor) throws EEmxException {
		// init tracer
		tracer.setLevel(XRuntime.getProps(), "nv.emx.nio.tcp.trace");
		
		// save descriptor
		this.descriptor = descriptor;

		// parse address and add remote ifaddr and port properties
		EmxNwLnkInetAddr inetAddr;
		// A parse failure surfaces as an IllegalArgumentException and is rethrown as a format
		// exception that carries the raw address string.
		try {
			inetAddr = EmxNwLnkInetAddr.parse(this.descriptor.address);
		} catch (IllegalArgumentException e) {
			throw new EEmxNwLnkInetAddrFormatException(this.descriptor.address);
		}
		// The parsed host and port are put into the map before remoteIfAddr and remotePort are
		// initialized below, so those properties pick up these values and replace any remote
		// entries already in the map.
		descriptor.props.put(EmxNwLnkProps.Socket.remoteifaddr.toString(), inetAddr.host);
		descriptor.props.put(EmxNwLnkProps.Socket.remoteport.toString(), String.valueOf(inetAddr.port));
		
		// init props
		localIfAddr.init(descriptor.props).save(descriptor.props);
		// Each property is initialized from the descriptor's map and then saved back into it.
		localPort.init(descriptor.props).save(descriptor.props);
		remoteIfAddr.init(descriptor.props).save(descriptor.props);
		remotePort.init(descriptor.props).save(descriptor.props);
		tcpKeepAlive.init(descriptor.props).save(descriptor.props);
		tcpNoDelay.init(descriptor.props).save(descriptor.props);
		sendBufferSize.init(descriptor.props).save(descriptor.props);
		recvBufferSize.init(descriptor.props).save(descriptor.props);
		linger.init(descriptor.props).save(descriptor.props);
		lingerTime.init(descriptor.props).save(descriptor.props);
		
		// initialize
		init();
	}

	/**
	 * Runs both from the constructor and after a failed connect, so it first closes any existing
	 * channel (a failure there is only logged) and then builds a new one. If any later step
	 * throws, the closed and connected flags are left as they were.
	 */
	private final void init() throws EEmxException {
		// close the channel if its open
		try {
			closeInternal();
		} catch (Exception e) {
			tracer.log("Failure in closing the TCP network link client endpoint socket channel suring reinitialization [" + e.toString() + "]", Tracer.Level.WARNING);
		}
		
		// open the channel
		try {
			sc = SocketChannel.open();
		} catch (Exception e) {
			tracer.log("Failure in creating the TCP network link client endpoint socket channel [" + e.toString() + "]", Tracer.Level.WARNING);
			throw new EEmxException(e);
		}
		
		// bind to the local address
		try {
			sc.socket().bind(new InetSocketAddress(localIfAddr.value(), localPort.value()));
		} catch (Exception e) {
			tracer.log("Failure in binding the TCP network link client endpoint socket to " + localIfAddr.value() + ":" + localPort.value() + " [" + e.toString() + "]", Tracer.Level.WARNING);
			throw new EEmxException(e);
		}
		
		// store value of local address back into descriptor
		final EmxNioNwLnkEndpoint.StringProperty localIfAddrBound = new EmxNioNwLnkEndpoint.StringProperty(EmxNwLnkProps.Socket.localifaddrbound.toString(), sc.socket().getLocalAddress().getHostAddress());
		final EmxNioNwLnkEndpoint.IntProperty localPortBound = new EmxNioNwLnkEndpoint.IntProperty(EmxNwLnkProps.Socket.localportbound.toString(), sc.socket().getLocalPort());
		// The actually bound address and port are written into the descriptor under their own
		// keys, next to the configured ones.
		localIfAddrBound.init(null).save(descriptor.props);
		localPortBound.init(null).save(descriptor.props);
		
		// set it to non-blocking
		try {
			// Non-blocking mode is what lets connect return before completion and report it later
			// through the connect-ready event.
			sc.configureBlocking(false);
		} catch (Exception e) {
			tracer.log("Failure in configuring the TCP network link client endpoint socket to non-blocking [" + e.toString() + "]", Tracer.Level.WARNING);
			throw new EEmxException(e);
		}

		// log configuration
		tracer.log("TCP Network Link Client Endpoint Configuration...", Tracer.Level.CONFIG);
		try {
			tracer.log("....localaddr = " + localIfAddr.value() + ":" + localPort.value() + " {actual = " 
						+ localIfAddrBound.value() + ":" + localPortBound.value() + "}", Tracer.Level.CONFIG);
			// No remote connection exists yet at this point, so the remote actual address is
			// logged as a fixed zero address.
			tracer.log("....remoteaddr = " + remoteIfAddr.value() + ":" + remotePort.value() + " {actual = " + "0.0.0.0:0" + "}", Tracer.Level.CONFIG);
			sc.socket().setKeepAlive(tcpKeepAlive.value());
			tracer.log("....tcp keepalive = " + tcpKeepAlive.value() + " {actual = " + sc.socket().getKeepAlive() + "}", Tracer.Level.CONFIG);
			sc.socket().setTcpNoDelay(tcpNoDelay.value());
			tracer.log("....tcp nodelay = " + tcpNoDelay.value() + " {actual = " + sc.socket().getTcpNoDelay() + "}", Tracer.Level.CONFIG);
			// When linger is off, 0 is passed as the timeout. With the defaults (linger true, time
			// 10), SO_LINGER is set to 10 seconds.
			sc.socket().setSoLinger(linger.value(), linger.value() ? lingerTime.value() : 0);
			tracer.log("....socket linger = " + linger.value() + " (" + (linger.value() ? lingerTime.value() : 0) + ")" + " {actual = " + sc.socket().getSoLinger() + "}", Tracer.Level.CONFIG);
			// A size of zero or less leaves the operating system's buffer size in place, because
			// setSendBufferSize and setReceiveBufferSize reject non-positive values.
			if (sendBufferSize.value() > 0) sc.socket().setSendBufferSize(sendBufferSize.value());
			tracer.log("....socket send buffer size = " + sendBufferSize.value() + " {actual = " + sc.socket().getSendBufferSize() + "}", Tracer.Level.CONFIG);
			if (recvBufferSize.value() > 0) sc.socket().setReceiveBufferSize(recvBufferSize.value());
			tracer.log("....socket recv buffer size = " + recvBufferSize.value() + " {actual = " + sc.socket().getReceiveBufferSize() + "}", Tracer.Level.CONFIG);
		} catch (Exception e) {
			tracer.log("Failure in configuring a TCP network link client endpoint socket property [" + e.toString() + "]", Tracer.Level.WARNING);
			throw new EEmxException(e);
		}
		
		// construct connect ready event
		this.crevent = new EmxNioNwConnectReadyEvent(sc);
		
		// mark as opened
		this.closed = false;
		this.connected = false;
	}
	
	/**
	 * Copies the current channel's socket and TCP options into the caller's map through the
	 * inherited helper.
	 */
	private final void onGetpropsCommand(HashMap<String, Object> props) throws SocketException {
		getSocketNTcpProps(sc, props);
	}
	
	/**
	 * The wait condition is reset first, so events added by earlier calls are dropped. On a
	 * non-blocking channel the first call usually gets false from connect, adds crevent and
	 * returns null. Once the event fires, the next call finds the connection pending, and
	 * finishConnect returning true marks the endpoint connected.
	 */
	private final IEmxNwLnkPeerEndpoint connectInternal(EmxNwLnkOpWaitCond waitCond) throws EEmxNwLnkOpFailedException {
		waitCond.reset();
		tracer.log("Connecting TCP network link client endpoint to " + remoteIfAddr.value() + ":" + remotePort.value() + "...", Tracer.Level.FINE);
		try {
			// call finish connect if we have connect pending
			if ((sc.isConnectionPending() ? sc.finishConnect() : sc.connect(new InetSocketAddress(remoteIfAddr.value(), remotePort.value())))) {
				connected = true;
				tracer.log("Connect successfully completed.", Tracer.Level.FINE);
				// The returned peer endpoint shares this channel. Because connected is now true,
				// both connect and close on this endpoint refuse to act afterwards.
				return new EmxNioTcpNwLnkPeerEndpoint(null, sc, descriptor);
			} else {
				// add interest in connect completion
				tracer.log("Connect pending completion.", Tracer.Level.FINE);
				waitCond.add(crevent);
				return null;
			}
		} catch (Exception e) {
			// The channel is rebuilt before rethrowing so a later connect can start over. Runtime
			// exceptions pass through unchanged, while checked ones are wrapped as operation
			// failures.
			tracer.log("Connect failed [" + e.toString() + "]", Tracer.Level.FINE);
			try {
				init();
			} catch (Exception e1) {
				tracer.log("Failed to reinitialize underlying socket on connect failure [" + e1.toString() + "]. Subsequent connects may not succeed.", Tracer.Level.WARNING);
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new EEmxNwLnkOpFailedException(e);
			}
		}
	}
	
	/**
	 * The null check covers the first init call from the constructor, when no channel exists yet.
	 */
	private final void closeInternal() throws IOException {
		// if we already have a channel, close its socket which presumably closes the channel
		if (sc != null) sc.socket().close();
	}
	
	/**
	 * @see com.prilavia.emx.IEmxNwLnkClientEndpoint#connect(com.prilavia.emx.EmxNwLnkOpWaitCond)
	 */
	@Override
	public final IEmxNwLnkPeerEndpoint connect(EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
		// A closed endpoint cannot connect, and neither can one that has already connected once.
		if (closed) throw new EEmxInvalidStateException("network link client endpoint connect", "closed");
		if (connected) throw new EEmxInvalidStateException("network link client endpoint connect", "connected");
		return connectInternal(waitCond);
	}

	/**
	 * @see com.prilavia.emx.IEmxNwLnkClientEndpoint#close()
	 */
	@Override
	public final void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
		// check state
		if (closed) return;
		// After a successful connect the channel lives on in the peer endpoint, so it is not
		// closed from here.
		if (connected) throw new EEmxInvalidStateException("network link client endpoint close", "connected");
		// A socket that is connected while the connected flag is false breaks the class's state
		// rule and is reported as an internal error rather than a checked exception.
		if (sc.socket().isConnected()) throw new InternalError("Socket is connected but TCP network link client endpoint is not!");

		// close the channel
		tracer.log("Closing TCP network link client endpoint...", Tracer.Level.FINE);
		try {
			closeInternal();
		} catch (IOException e) {
			tracer.log("Failure in closing TCP network link client endpoint [" + e.toString() + "].", Tracer.Level.WARNING);
		} finally {
			// Set in the finally block, so an I/O failure while closing still leaves the endpoint
			// closed, and any further close call returns early.
			closed = true;
		}
	}

	/**
	 * @see com.prilavia.command.ICommandHandler#procCommand(java.lang.String, java.lang.Object)
	 */
	@Override
	public final Object procCommand(String command, Object data) throws ECommandException {
		// Every failure here, including an unknown command name that makes valueOf throw and the
		// typed command exceptions raised below, leaves the method wrapped in one
		// ECommandException.
		try {
			switch (Command.valueOf(command)) {
			case getprops:
				try {
					@SuppressWarnings("unchecked")
					HashMap<String, Object> props = (HashMap<String, Object>) data;
					// A null map is rejected as an invalid data type whose actual type is reported
					// as "null".
					if (props != null) onGetpropsCommand(props); else throw new ECommandInvalidDataTypeException(command, "java.util.HashMap<String, Object>", "null");
				} catch (ClassCastException ex) {
					// The cast can only check at runtime that the object is a HashMap, so any
					// other object type lands here and is reported with its class name.
					throw new ECommandInvalidDataTypeException(command, "java.util.HashMap<String, Object>", data.getClass().getName());
				}
				break;
			default:
				throw new ECommandNotSupportedException(command.toString());
			}
		} catch (Exception e) {
			throw new ECommandException(e);
		}
		// The same data object is returned; for getprops it now holds the filled-in properties.
		return data;
	}

	private final StringProperty localIfAddr = new StringProperty(EmxNwLnkProps.Socket.localifaddr.toString(), "0.0.0.0");
	private final IntProperty localPort = new IntProperty(EmxNwLnkProps.Socket.localport.toString(), 0);
	private final StringProperty remoteIfAddr = new StringProperty(EmxNwLnkProps.Socket.remoteifaddr.toString(), "0.0.0.0");
	private final IntProperty remotePort = new IntProperty(EmxNwLnkProps.Socket.remoteport.toString(), 0);
	private final BooleanProperty tcpKeepAlive = new BooleanProperty(EmxNwLnkProps.Tcp.keepalive.toString(), false);
	/**
	 * Nagle's algorithm is disabled by default only when the runtime is set to optimize for
	 * latency.
	 */
	private final BooleanProperty tcpNoDelay = new BooleanProperty(EmxNwLnkProps.Tcp.nodelay.toString(), XRuntime.optimizeForLatency());
	private final IntProperty sendBufferSize = new IntProperty(EmxNwLnkProps.Socket.sendbuffersize.toString(), 32767);
	private final IntProperty recvBufferSize = new IntProperty(EmxNwLnkProps.Socket.recvbuffersize.toString(), 32767);
	private final BooleanProperty linger = new BooleanProperty(EmxNwLnkProps.Socket.linger.toString(), true);
	private final IntProperty lingerTime = new IntProperty(EmxNwLnkProps.Socket.lingertime.toString(), 10);
	private final UtlAddressDescriptor descriptor;
	/**
	 * Replaced by a new channel on every init, including the reinit after a failed connect.
	 */
	private SocketChannel sc;
	private EmxNioNwConnectReadyEvent crevent;
	/**
	 * Set only by a connect that completes and cleared only by init; together with closed it gates
	 * connect and close.
	 */
	private boolean connected;
	private boolean closed;
}
