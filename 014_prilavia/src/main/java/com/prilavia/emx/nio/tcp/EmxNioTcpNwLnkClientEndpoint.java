/*
 * Opens a TCP client connection over an NIO socket channel and hands the connected channel to a
 * new peer endpoint. The constructor parses the descriptor address into remote host and port,
 * resolves ten typed properties from the descriptor's map (falling back to defaults and writing
 * the results back), then init opens, binds and configures a non-blocking channel. connect starts
 * the connection and, while it is pending, adds the connect ready event to the caller's wait
 * condition; calling connect again completes it. The closed and connected flags gate the public
 * operations, and a failed connect rebuilds the channel through init.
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
import com.prilavia.emx.IEmxNwConnectReadyEvent;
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

public final class EmxNioTcpNwLnkClientEndpoint extends EmxNioNwLnkEndpoint
	implements IEmxNwLnkClientEndpoint, ICommandHandler
{
	// properties
	private final StringProperty localIfAddr = new StringProperty(EmxNwLnkProps.Socket.localifaddr.toString(), "0.0.0.0");
	/**
	 * Port 0 lets the system choose an ephemeral port at bind; init records the chosen one as
	 * localportbound.
	 */
	private final IntProperty localPort = new IntProperty(EmxNwLnkProps.Socket.localport.toString(), 0);
	/**
	 * Always overwritten by the constructor with the host parsed from the descriptor address.
	 */
	private final StringProperty remoteIfAddr = new StringProperty(EmxNwLnkProps.Socket.remoteifaddr.toString(), "0.0.0.0");
	private final IntProperty remotePort = new IntProperty(EmxNwLnkProps.Socket.remoteport.toString(), 0);
	private final BooleanProperty tcpKeepAlive = new BooleanProperty(EmxNwLnkProps.Tcp.keepalive.toString(), false);	
	/**
	 * Nagle's algorithm is turned off by default only when the configuration favours latency.
	 */
	private final BooleanProperty tcpNoDelay = new BooleanProperty(EmxNwLnkProps.Tcp.nodelay.toString(), Config.optimizeForLatency());
	/**
	 * Only values above zero are applied in init; zero or less keeps the system default size.
	 */
	private final IntProperty sendBufferSize = new IntProperty(EmxNwLnkProps.Socket.sendbuffersize.toString(), 32767);
	private final IntProperty recvBufferSize = new IntProperty(EmxNwLnkProps.Socket.recvbuffersize.toString(), 32767);
	/**
	 * Passed with lingerTime (in seconds) to setSoLinger; when off, the time passed is 0 and
	 * lingerTime is ignored.
	 */
	private final BooleanProperty linger = new BooleanProperty(EmxNwLnkProps.Socket.linger.toString(), true);
	private final IntProperty lingerTime = new IntProperty(EmxNwLnkProps.Socket.lingertime.toString(), 10);
	
	// fields
	private final UtlAddressDescriptor descriptor;
	/**
	 * Replaced by every init call; after a successful connect the same channel is also handed to
	 * the peer endpoint.
	 */
	private SocketChannel sc;
	/**
	 * Recreated by init for each new channel, so it refers to the current sc.
	 */
	private EmxNioNwConnectReadyEvent crevent;
	/**
	 * Set only when a connect completes; afterwards configureBlocking, connect and close are
	 * refused.
	 */
	private boolean connected;
	/**
	 * Set by close; afterwards close does nothing and configureBlocking, isBlocking and connect
	 * throw.
	 */
	private boolean closed;
	
	/**
	 * Creates a TCP network link client endpoint.
	 * 
	 * @param descriptor
	 * @throws EEmxException
	 */
	private EmxNioTcpNwLnkClientEndpoint(UtlAddressDescriptor descriptor) throws EEmxException
	{
		// Runs after the base constructor has applied the NIO trace level.
		Config.setTraceLevel(tracer, "nv.emx.nio.tcp.trace");

		this.descriptor = descriptor;
		EmxNwLnkInetAddr address = null;
		// A malformed address surfaces as an address format exception naming it, before any socket
		// exists.
		try { address = EmxNwLnkInetAddr.parse(this.descriptor.address); }
		catch (IllegalArgumentException e) { throw new EEmxNwLnkInetAddrFormatException(this.descriptor.address); }
		// The parsed host and port replace any remote values already in the map; the port goes in
		// as a String, which remotePort's init converts to Integer.
		this.descriptor.props.put(EmxNwLnkProps.Socket.remoteifaddr.toString(), address.host);
		this.descriptor.props.put(EmxNwLnkProps.Socket.remoteport.toString(), String.valueOf(address.port));
		
		// copy provided endpoint properties and override defaults
		localIfAddr.init(this.descriptor.props).save(this.descriptor.props);
		// Each init reads the map, converting strings and replacing missing or wrongly typed
		// values with the default, and save writes the result back. Example: localport "5000"
		// becomes Integer 5000, while a Long 5000 fails the Integer check and becomes 0.
		localPort.init(this.descriptor.props).save(this.descriptor.props);
		remoteIfAddr.init(this.descriptor.props).save(this.descriptor.props);
		remotePort.init(this.descriptor.props).save(this.descriptor.props);
		tcpKeepAlive.init(this.descriptor.props).save(this.descriptor.props);
		tcpNoDelay.init(this.descriptor.props).save(this.descriptor.props);
		sendBufferSize.init(this.descriptor.props).save(this.descriptor.props);
		recvBufferSize.init(this.descriptor.props).save(this.descriptor.props);
		linger.init(this.descriptor.props).save(this.descriptor.props);
		// All properties must be resolved before init, which binds and configures using their
		// values.
		lingerTime.init(this.descriptor.props).save(this.descriptor.props);
		
		// init link
		init();
	}
	
	/**
	 * Creates a TCP network link client endpoint.
	 * 
	 * @param descriptor the endpoint descriptor.
	 * @return IEmxNwLnkClientEndpoint
	 * @throws EEmxException
	 */
	public static IEmxNwLnkClientEndpoint create(UtlAddressDescriptor descriptor) throws EEmxException
	{ return new EmxNioTcpNwLnkClientEndpoint(descriptor); }
	
	/**
	 * Internal initialization.
	 * <p>
	 * Also used following a failed connect
	 * to close the socket and create a
	 * new one for use by subsequent operations.
	 * 
	 * @throws EEmxException
	 */
	private final void init() throws EEmxException
	{
		// shutdown / release previous network objects if any
		try { closeInternal(); }
		catch (Exception e) { tracer.log("Failure in closing the TCP network link client endpoint socket channel suring reinitialization [" + e.toString() + "]", Tracer.Level.WARNING); }
		
		// create socket channel
		try { sc = SocketChannel.open(); }
		catch (Exception e)
		{
			tracer.log("Failure in creating the TCP network link client endpoint socket channel [" + e.toString() + "]", Tracer.Level.WARNING);
			// Failures reach callers only as EEmxException; from the constructor this aborts
			// creation.
			throw new EEmxException(e);
		}
		
		// bind
		try { sc.socket().bind(new InetSocketAddress(localIfAddr.value(), localPort.value())); }
		catch (Exception e)
		{
			tracer.log("Failure in binding the TCP network link client endpoint socket to " + localIfAddr.value() + ":" + localPort.value() + " [" + e.toString() + "]", Tracer.Level.WARNING);
			throw new EEmxException(e);
		}
		final StringProperty localIfAddrBound = 
			new StringProperty(EmxNwLnkProps.Socket.localifaddrbound.toString(), sc.socket().getLocalAddress().getHostAddress());
		final IntProperty localPortBound = new IntProperty(EmxNwLnkProps.Socket.localportbound.toString(), sc.socket().getLocalPort());
		localIfAddrBound.init(null).save(descriptor.props);
		localPortBound.init(null).save(descriptor.props);
		
		// configure non-blocking
		try { sc.configureBlocking(false); }
		catch (Exception e)
		{
			tracer.log("Failure in configuring the TCP network link client endpoint socket to non-blocking [" + e.toString() + "]", Tracer.Level.WARNING);
			throw new EEmxException(e);			
		}
		
		// configure socket properties
		tracer.log("TCP Network Link Client Endpoint Configuration...", Tracer.Level.CONFIG);
		// Any option failure aborts init; each option is logged with the requested value and what
		// the socket reports back.
		try
		{
			tracer.log("....localaddr = " + localIfAddr.value() + ":" + localPort.value() + " {actual = " + localIfAddrBound.value() + ":" + localPortBound.value() + "}", Tracer.Level.CONFIG);
			tracer.log("....remoteaddr = " + remoteIfAddr.value() + ":" + remotePort.value() + " {actual = 0.0.0.0:0}", Tracer.Level.CONFIG);
			
			sc.socket().setKeepAlive(tcpKeepAlive.value());
			tracer.log("....tcp keepalive = " + tcpKeepAlive.value() + " {actual = " + sc.socket().getKeepAlive() + "}", Tracer.Level.CONFIG);
			
			sc.socket().setTcpNoDelay(tcpNoDelay.value());
			tracer.log("....tcp nodelay = " + tcpNoDelay.value() + " {actual = " + sc.socket().getTcpNoDelay() + "}", Tracer.Level.CONFIG);

			sc.socket().setSoLinger(linger.value(), linger.value() ? lingerTime.value() : 0);
			tracer.log("....socket linger = " + linger.value() + 
					" (" + (linger.value() ? lingerTime.value() : 0) + ")" + 
					" {actual = " + sc.socket().getSoLinger() + "}", Tracer.Level.CONFIG);
	
			// The logged actual size may differ, since the requested size is only a hint to the
			// system.
			if (sendBufferSize.value() > 0) sc.socket().setSendBufferSize(sendBufferSize.value());
			tracer.log("....socket send buffer size = " + sendBufferSize.value() + " {actual = " + sc.socket().getSendBufferSize() + "}", Tracer.Level.CONFIG);
			
			if (recvBufferSize.value() > 0) sc.socket().setReceiveBufferSize(recvBufferSize.value());
			tracer.log("....socket recv buffer size = " + recvBufferSize.value() + " {actual = " + sc.socket().getReceiveBufferSize() + "}", Tracer.Level.CONFIG);
		}
		catch (Exception e)
		{
			tracer.log("Failure in configuring a TCP network link client endpoint socket property [" + e.toString() + "]", Tracer.Level.WARNING);
			throw new EEmxException(e);
		}
		
		// setup connect ready event
		crevent = new EmxNioNwConnectReadyEvent(sc);
		
		// reset state
		closed = false;
		// Clearing both flags lets a rebuilt endpoint be configured and connected again after a
		// failed connect.
		connected = false;
	}
	
	// commands
	private final void onGetpropsCommand(HashMap<String, Object> props) throws SocketException { getSocketNTcpProps(sc, props); };
	
	private final void configureBlockingInternal(boolean blocking) throws IOException
	{ sc.configureBlocking(blocking); }
	
	private final boolean isBlockingInternal()
	{ return sc.isBlocking(); }
	
	private final IEmxNwLnkPeerEndpoint connectInternal(EmxNwLnkOpWaitCond waitCond) throws EEmxNwLnkOpFailedException
	{
		// The wait condition is reset before each attempt and only gets the event added while the
		// connect stays pending.
		if (waitCond != null) waitCond.reset();
		tracer.log("Connecting TCP network link client endpoint to " + remoteIfAddr.value() + ":" + remotePort.value() + "...", Tracer.Level.FINE);
		try
		{
			// With no connect in progress this starts one; in non-blocking mode connect returns
			// true only if it completes at once, otherwise later calls take the finishConnect
			// branch, which returns false while still pending. In blocking mode connect waits and
			// returns true or throws.
			if ((!sc.isConnectionPending() ?
					sc.connect(new InetSocketAddress(remoteIfAddr.value(), remotePort.value())) : sc.finishConnect()))
			{
				connected = true;
				tracer.log("Connect successfully completed.", Tracer.Level.FINE);
				// The peer endpoint receives this same channel and the descriptor.
				return new EmxNioTcpNwLnkPeerEndpoint(null, sc, descriptor);
			}
			else
			{
				tracer.log("Connect pending completion.", Tracer.Level.FINE);
				// The caller waits on this event and then calls connect again to finish.
				if (waitCond != null) waitCond.add(crevent);
				return null;
			}
		}
		catch (Exception e)
		{
			tracer.log("Connect failed [" + e.toString() + "]", Tracer.Level.FINE);
			// init closes this channel and opens, binds and configures a fresh one, also replacing
			// the connect ready event; if that fails only a warning is logged.
			try { init(); }
			catch (Exception e2) {
				tracer.log("Failed to reinitialize underlying socket on connect failure " + 
						   "[" + e2.toString() + "]. Subsequent connects may not succeed.", Tracer.Level.WARNING);
			}
			// Unchecked exceptions pass through unchanged; checked ones are wrapped.
			if (e instanceof RuntimeException) throw (RuntimeException)e; 
			throw new EEmxNwLnkOpFailedException(e);
		}
	}
	
	private final void closeInternal() throws IOException
	{ 
		// Closing the socket also closes its channel; on the first init sc is still null, so
		// nothing happens.
		if (sc != null) sc.socket().close(); 
	}
	
	// impl
	public final void configureBlocking(boolean blocking) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException
	{
		// Blocking mode may only change while open and before a connect completes.
		if (!closed)
		{
			if (!connected)
			{
				try { configureBlockingInternal(blocking); }
				catch (Exception e) { 
					tracer.log("Failure in configuring the TCP network link client endpoint socket to " + 
			    			   (blocking ? "blocking" : "non-blocking") + " [" + e.toString() + "]", Tracer.Level.WARNING);
					if (e instanceof RuntimeException) throw (RuntimeException)e; 
					throw new EEmxNwLnkOpFailedException(e); 
				}
			}
			else throw new EEmxInvalidStateException("network link client endpoint configure blocking", "connected");
		}
		else throw new EEmxInvalidStateException("network link client endpoint configure blocking", "closed");
	}
	
	public final boolean isBlocking() throws EEmxInvalidStateException
	{
		// Unlike configureBlocking, this still works after a connect.
		if (!closed) return isBlockingInternal();
		else throw new EEmxInvalidStateException("network link client endpoint is blocking", "closed");
	}
	
	public final IEmxNwLnkPeerEndpoint connect(EmxNwLnkOpWaitCond waitCond) 
		throws EEmxInvalidStateException, EEmxNwLnkOpFailedException
	{
		if (!closed)
		{
			// A call while a connect is pending reaches connectInternal again, which finishes that
			// attempt.
			if (!connected) return connectInternal(waitCond);
			else throw new EEmxInvalidStateException("network link client endpoint connect", "connected");
		}
		else throw new EEmxInvalidStateException("network link client endpoint connect", "closed");
	}
	
	/**
	 * Without a wait condition, a pending non-blocking connect just returns null.
	 */
	public final IEmxNwLnkPeerEndpoint connect() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException
	{ return connect(null); }
	
	/**
	 * A failed connect replaces this event through init, so fetch it again afterwards.
	 */
	public final IEmxNwConnectReadyEvent getConnectReadyEvent() { return crevent; }
	
	public final void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException
	{
		if (!closed)
		{
			// After a successful connect, closing through the client is refused.
			if (!connected)
			{
				// The flag and the socket's own state must agree; a connected socket with the flag
				// clear is an internal error.
				if (!sc.socket().isConnected())
				{
					tracer.log("Closing TCP network link client endpoint...", Tracer.Level.FINE);					
					// A close failure is only logged, and finally marks the endpoint closed either
					// way.
					try { closeInternal(); }
					catch (IOException e)
					{ tracer.log("Failure in closing TCP network link client endpoint [" + e.toString() + "].", Tracer.Level.WARNING); }
					finally { closed = true; }
				}
				else throw new InternalError("Socket is connected but TCP network link client endpoint is not!");
			}
			else throw new EEmxInvalidStateException("network link client endpoint close", "connected");
		}
	}
	
	// ICommandHandler impl
	public final Object procCommand(String command, Object data) throws ECommandException
	{
		try
		{
			// An unknown or null command name makes the lookup throw, which the outer catch wraps
			// like every other failure into ECommandException.
			switch (Command.valueOf(command))
			{
			case getprops:
				HashMap<String, Object> props = null;
				try
				{ 
					// The cast checks only for HashMap, not its type arguments; null or another
					// type is reported as an invalid data type.
					if ((props = (HashMap<String, Object>)data) != null) onGetpropsCommand(props); 
					else throw new ECommandInvalidDataTypeException(command, "java.util.HashMap<String, Object>", "null");
				}
				catch (ClassCastException e)
				{ throw new ECommandInvalidDataTypeException(command, "java.util.HashMap<String, Object>", data.getClass().getName()); }
				return props;
			// Every other command constant is rejected as not supported.
			default: throw new ECommandNotSupportedException(command.toString());
			}
		}
		catch (Exception e) { throw new ECommandException(e); }
	}
}
