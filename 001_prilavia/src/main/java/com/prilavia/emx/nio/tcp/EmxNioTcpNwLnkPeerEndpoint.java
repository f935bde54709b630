/*
 * Wraps a connected TCP SocketChannel as a non-blocking peer endpoint that reads, writes, closes
 * and answers a property query command. The constructor resolves each socket setting from the
 * descriptor's props, writes the resolved value back, and applies it to the socket. When native IO
 * is both requested and loaded, it also obtains a native handle nsc through reflection; otherwise
 * nsc is -1. Reads and writes go through nsc when it is non-negative and through the channel
 * otherwise, and each first arms the caller's wait condition with the matching ready event. After
 * close, the closed flag makes read and write throw.
 */
package com.prilavia.emx.nio.tcp;

import com.prilavia.NativeKernel;
import com.prilavia.ci.XRuntime;
import com.prilavia.command.Command;
import com.prilavia.command.ECommandException;
import com.prilavia.command.ECommandInvalidDataTypeException;
import com.prilavia.command.ECommandNotSupportedException;
import com.prilavia.command.ICommandHandler;
import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkClosedGracefullyException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.nio.EmxNioNwLnkEndpoint;
import com.prilavia.emx.nio.EmxNioNwReadReadyEvent;
import com.prilavia.emx.nio.EmxNioNwWriteReadyEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.HashMap;

public final class EmxNioTcpNwLnkPeerEndpoint extends EmxNioNwLnkEndpoint implements
		IEmxNwLnkPeerEndpoint, ICommandHandler {

	private final StringProperty localIfAddr = new StringProperty(
			EmxNwLnkProps.Socket.localifaddr.toString(), "0.0.0.0");
	private final IntProperty localPort = new IntProperty(
			EmxNwLnkProps.Socket.localport.toString(), 0);
	private final StringProperty remoteIfAddr = new StringProperty(
			EmxNwLnkProps.Socket.remoteifaddr.toString(), "0.0.0.0");
	private final IntProperty remotePort = new IntProperty(
			EmxNwLnkProps.Socket.remoteport.toString(), 0);
	private final BooleanProperty tcpKeepAlive = new BooleanProperty(
			EmxNwLnkProps.Tcp.keepalive.toString(), false);
	private final BooleanProperty tcpNoDelay = new BooleanProperty(
			EmxNwLnkProps.Tcp.nodelay.toString(), XRuntime.optimizeForLatency());
	/**
	 * Both buffer sizes default to 32767 bytes; the constructor leaves the socket's own size in
	 * place for a value of 0 or less.
	 */
	private final IntProperty sendBufferSize = new IntProperty(
			EmxNwLnkProps.Socket.sendbuffersize.toString(), 32767);
	private final IntProperty recvBufferSize = new IntProperty(
			EmxNwLnkProps.Socket.recvbuffersize.toString(), 32767);
	private final BooleanProperty linger = new BooleanProperty(
			EmxNwLnkProps.Socket.linger.toString(), true);
	private final IntProperty lingerTime = new IntProperty(
			EmxNwLnkProps.Socket.lingertime.toString(), 10);
	/**
	 * The non-short-circuit | calls both XRuntime methods, so native IO defaults to true if either
	 * returns true.
	 */
	private final BooleanProperty nativeIO = new BooleanProperty(
			EmxNwLnkProps.Socket.nativeio.toString(),
			XRuntime.optimizeForLatency() | XRuntime.optimizeForThroughput());

	private final String name;
	private final SocketChannel sc;
	/**
	 * Handle from nativeWrap, or -1 when the channel path is used; the nsc >= 0 test picks the
	 * native path in read, write and close.
	 */
	private final long nsc;
	private final EmxNioNwReadReadyEvent rrevent;
	private final EmxNioNwWriteReadyEvent wrevent;
	private final UtlAddressDescriptor descriptor;
	/**
	 * Set by close and checked by read and write.
	 */
	private boolean closed;

	private static final boolean nativeKernelLoaded;
	static {
		boolean val = false;
		try {
			NativeKernel.initialize();
			val = true;
		} catch (Throwable t) {
		}

		nativeKernelLoaded = val;

		if (XRuntime.getValue("nv.native.configtrace", false)) {
			System.out.println("NATIVE NETWORK IO IS "
					+ (nativeKernelLoaded ? "ENABLED" : "DISABLED"));
		}
	}

	/**
	 * Reports only whether the native kernel loaded, not whether a given endpoint actually uses
	 * native IO.
	 */
	public final static boolean isNativeNetworkIOEnabled() {
		return nativeKernelLoaded;
	}

	/**
	 * Steps run in this order: resolve props, switch to non-blocking, set socket options, get the
	 * native handle, build the ready events. A failure while setting blocking mode or options is
	 * logged at WARNING and rethrown, so no endpoint is built.
	 */
	EmxNioTcpNwLnkPeerEndpoint(String name, SocketChannel sc,
			UtlAddressDescriptor descriptor) throws Exception {

		this.name = name;
		this.sc = sc;
		this.descriptor = descriptor;

		// init and save props to descriptor
		localIfAddr.init(descriptor.props).save(descriptor.props);
		localPort.init(descriptor.props).save(descriptor.props);
		remoteIfAddr.init(descriptor.props).save(descriptor.props);
		remotePort.init(descriptor.props).save(descriptor.props);
		tcpKeepAlive.init(descriptor.props).save(descriptor.props);
		tcpNoDelay.init(descriptor.props).save(descriptor.props);
		sendBufferSize.init(descriptor.props).save(descriptor.props);
		recvBufferSize.init(descriptor.props).save(descriptor.props);
		linger.init(descriptor.props).save(descriptor.props);
		lingerTime.init(descriptor.props).save(descriptor.props);
		nativeIO.init(descriptor.props).save(descriptor.props);

		try {
			// Non-blocking mode lets read and write return 0 instead of waiting; callers then wait
			// on the wait condition.
			sc.configureBlocking(false);
		} catch (Exception blockException) {
			tracer.log(
					"Failure in configuring the TCP network link peer endpoint socket to non-blocking ["
							+ blockException.toString() + "]", Tracer.Level.WARNING);
			throw blockException;
		}
		tracer.log("TCP Network Link Peer Endpoint Configuration...",
				Tracer.Level.CONFIG);

		try {
			// Each log line shows the configured value next to the value the socket reports, so a
			// setting the OS changed or ignored is visible.
			tracer.log("....localaddr = " + localIfAddr.value() + ":"
					+ localPort.value() + " {actual = "
					+ sc.socket().getLocalAddress().getHostAddress() + ":"
					+ sc.socket().getLocalPort() + "}", Tracer.Level.CONFIG);
			tracer.log("....remoteaddr = " + remoteIfAddr.value() + ":"
					+ remotePort.value() + " {actual = "
					+ sc.socket().getInetAddress().getHostAddress() + ":"
					+ sc.socket().getPort() + "}", Tracer.Level.CONFIG);

			sc.socket().setKeepAlive(tcpKeepAlive.value());
			tracer.log("....tcp keepalive = " + tcpKeepAlive.value()
					+ " {actual = " + sc.socket().getKeepAlive() + "}",
					Tracer.Level.CONFIG);
			sc.socket().setTcpNoDelay(tcpNoDelay.value());
			tracer.log("....tcp nodelay = " + tcpNoDelay.value() + " {actual = "
					+ sc.socket().getTcpNoDelay() + "}", Tracer.Level.CONFIG);

			// The timeout is passed only when linger is on: linger=true, lingerTime=10 gives
			// setSoLinger(true, 10); linger=false gives setSoLinger(false, 0).
			sc.socket().setSoLinger(linger.value(),
					linger.value() ? lingerTime.value() : 0);
			tracer.log("....socket linger = " + linger.value() + " ("
					+ (linger.value() ? lingerTime.value() : 0) + ")"
					+ " {actual = " + sc.socket().getSoLinger() + "}",
					Tracer.Level.CONFIG);

			if (sendBufferSize.value() > 0) {
				sc.socket().setSendBufferSize(sendBufferSize.value());
			}
			tracer.log("....socket send buffer size = " + sendBufferSize.value()
					+ " {actual = " + sc.socket().getSendBufferSize() + "}",
					Tracer.Level.CONFIG);
			if (recvBufferSize.value() > 0) {
				sc.socket().setReceiveBufferSize(recvBufferSize.value());
			}
			tracer.log("....socket recv buffer size = " + recvBufferSize.value()
					+ " {actual = " + sc.socket().getReceiveBufferSize() + "}",
					Tracer.Level.CONFIG);

			tracer.log("....native IO = " + nativeIO.value(), Tracer.Level.CONFIG);
			// nsc is final, so each branch below assigns it exactly once; every fallback sets -1
			// and logs the reason.
			if (nativeIO.value()) {
				if (nativeKernelLoaded) {
					Field field;
					try {
						// getDeclaredField searches only the channel's runtime class, not its
						// superclasses; if the lookup throws, the field becomes null and native IO
						// is not used.
						field = sc.getClass().getDeclaredField("fdVal");
					} catch (Exception fieldException) {
						field = null;
					}
					if (field != null) {
						Integer fdVal;
						try {
							field.setAccessible(true);
							fdVal = (Integer) field.get(sc);
						} catch (Exception accessException) {
							fdVal = null;
						}
						if (fdVal != null) {
							// An exception from nativeWrap is not caught here; it reaches the
							// outer catch, which logs it at WARNING and rethrows it.
							nsc = nativeWrap(fdVal);
							tracer.log(
									"........successfully configured to use native IO (fd = "
											+ fdVal + ")", Tracer.Level.CONFIG);
						} else {
							nsc = -1;
							tracer.log(
									"........configured to use native IO but could not obtain value for 'fdVal' field",
									Tracer.Level.CONFIG);
						}
					} else {
						nsc = -1;
						tracer.log(
								"........configured to use native IO but could not find field named 'fdVal' in socket channel impl class",
								Tracer.Level.CONFIG);
					}
				} else {
					nsc = -1;
					tracer.log(
							"........cannot use native IO [native kernel not loaded]",
							Tracer.Level.CONFIG);
				}
			} else {
				nsc = -1;
				tracer.log("........not configured to use native IO",
						Tracer.Level.CONFIG);
			}
		} catch (Exception saoException) {
			tracer.log(
					"Failure in configuring a TCP network link peer endpoint socket property ["
							+ saoException.toString() + "]", Tracer.Level.WARNING);
			throw saoException;
		}

		// Both events wrap the same channel; read and write add them to the caller's wait
		// condition.
		rrevent = new EmxNioNwReadReadyEvent(sc);
		wrevent = new EmxNioNwWriteReadyEvent(sc);
	}

	// native version wrapper
	private final native long nativeWrap(int fd) throws Exception;

	// native version read
	private final native int nativeRead(long nsc, ByteBuffer buffer, int pos,
			int lim) throws Exception;

	// native version write
	private final native long nativeWrite(long nsc, ByteBuffer[] buffers,
			int numBuffers) throws Exception;

	// native version destroy
	private final native void nativeDestroy(long nsc);

	/**
	 * Fills the caller's map with the channel's socket and TCP properties.
	 */
	private final void onGetpropsCommand(HashMap<String, Object> props)
			throws SocketException {
		getSocketNTcpProps(sc, props);
	}

	/**
	 * The native path passes position and limit explicitly and then moves the position itself,
	 * only when the result is positive: position 100 with 40 bytes read becomes 140. The channel
	 * path lets sc.read move the position.
	 */
	private final int readInternalCore(ByteBuffer buffer) throws Exception {
		int bytesRead = 0;

		if (this.nsc >= 0) {
			int pos = buffer.position();
			int lim = buffer.limit();
			if ((bytesRead = nativeRead(this.nsc, buffer, pos, lim)) > 0) {
				buffer.position(pos + bytesRead);
			}
		} else {
			bytesRead = sc.read(buffer);
		}

		return bytesRead;
	}

	private final int readInternal(ByteBuffer buffer, EmxNwLnkOpWaitCond waitCond)
			throws EEmxNwLnkOpFailedException {
		// The wait condition is reset and armed before reading, so when the read returns 0 the
		// caller can wait on read readiness.
		waitCond.reset().add(this.rrevent);

		int bytesRead = 0;
		try {
			if (tracer.debug)
				tracer.log("Reading " + buffer.remaining() + " bytes...",
						Tracer.Level.DEBUG);

			// 0 means no data is available yet and is returned to the caller; a negative count,
			// such as -1 at end of stream, is raised as a graceful close.
			if ((bytesRead = readInternalCore(buffer)) <= 0) {
				if (bytesRead != 0) {
					throw new EEmxNwLnkClosedGracefullyException();
				}
				if (tracer.debug) {
					tracer.log("Read pending completion.", Tracer.Level.DEBUG);
				}
			}
		} catch (Exception e) {
			tracer.log("Read failed [" + e.toString() + "]", Tracer.Level.FINE);
			// An exception that is already an EEmxNwLnkOpFailedException is rethrown unchanged;
			// any other exception is wrapped in one.
			if (!(e instanceof EEmxNwLnkOpFailedException)) {
				throw new EEmxNwLnkOpFailedException(e);
			} else {
				throw (EEmxNwLnkOpFailedException) e;
			}
		}

		return bytesRead;
	}

	private final long writeInternal(ByteBuffer[] buffers, int count,
			EmxNwLnkOpWaitCond waitCond) throws EEmxNwLnkOpFailedException {
		long bytesWritten = 0;

		// check for zero count
		if (count <= 0) {
			return 0;
		}

		// reset on wait cond
		waitCond.reset().add(this.wrevent);

		try {
			if (tracer.debug) {
				// Debug only: sums the remaining bytes of the first count buffers.
				int bytesToWrite = 0;
				for (int i = 0; i < count; i++) {
					bytesToWrite += buffers[i].remaining();
				}
				tracer.log(
						"Writing " + bytesToWrite + " bytes (# buffers=" + count
								+ ")...", Tracer.Level.DEBUG);
			}
			// The channel path writes buffers 0 through count-1. A result of 0 means nothing could
			// be sent now, and the caller waits on the write-ready event.
			bytesWritten = this.nsc >= 0 ? nativeWrite(this.nsc, buffers, count)
					: sc.write(buffers, 0, count);
			if (bytesWritten == 0) {
				if (tracer.debug) {
					tracer.log("Write pending completion.", Tracer.Level.DEBUG);
				}
			}
		} catch (Exception e) {
			tracer.log("Write failed [" + e.toString() + "]", Tracer.Level.FINE);
			throw new EEmxNwLnkOpFailedException(e);
		}

		return bytesWritten;
	}

	/**
	 * Output is shut down before input. The finally block still closes the socket and destroys the
	 * native handle if a shutdown throws, and the exception then propagates to close.
	 */
	private final void closeInternal() throws IOException {
		if (sc != null) {
			try {
				// shut down output and input before closing the socket
				if (!sc.socket().isOutputShutdown()) {
					sc.socket().shutdownOutput();
				}

				if (!sc.socket().isInputShutdown()) {
					sc.socket().shutdownInput();
				}
			} finally {
				if (sc.socket().isConnected()) {
					sc.socket().close();
				}

				// The native handle is released only when one was created.
				if (this.nsc >= 0) {
					nativeDestroy(this.nsc);
				}
			}
		}
	}

	// IEmxNwLnkPeerEndpoint methods

	public final int read(ByteBuffer buffer, EmxNwLnkOpWaitCond waitCond)
			throws EEmxInvalidStateException, EEmxNwLnkClosedGracefullyException,
			EEmxNwLnkOpFailedException {
		// check state
		if (this.closed) {
			throw new EEmxInvalidStateException("network link client endpoint connect",
					"closed");
		}

		return readInternal(buffer, waitCond);
	}

	public final long write(ByteBuffer[] buffers, int count,
			EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException,
			EEmxNwLnkOpFailedException {
		// check state
		if (this.closed) {
			throw new EEmxInvalidStateException("network link client endpoint connect",
					"closed");
		}

		return writeInternal(buffers, count, waitCond);
	}

	/**
	 * A second call does nothing. IOExceptions are logged at DIAGNOSE and swallowed, and closed is
	 * set in finally, so the endpoint counts as closed even after a failed close.
	 */
	public void close() throws EEmxInvalidStateException,
			EEmxNwLnkOpFailedException {
		if (!this.closed) {
			tracer.log("Closing TCP network link peer endpoint...", Tracer.Level.FINE);
			try {
				closeInternal();
			} catch (IOException ioExcep) {
				tracer.log(
						"Failure in closing TCP network link peer endpoint ["
								+ ioExcep.toString() + "].", Tracer.Level.DIAGNOSE);
			} finally {
				this.closed = true;
			}
		}
	}

	// ICommandHandler methods
	public final Object procCommand(String command, Object data)
			throws ECommandException {
		try {
			HashMap<String, Object> props;

			// An unknown command name makes valueOf throw, and that exception, like every other
			// exception here, is wrapped in ECommandException by the outer catch.
			switch (Command.valueOf(command)) {
				case getprops: {
					try {
						// A null map is rejected as "null". A non-HashMap causes a
						// ClassCastException that is reported with the data's class name.
						props = (HashMap<String, Object>) data;
						if (props != null) {
							onGetpropsCommand(props);
						} else {
							throw new ECommandInvalidDataTypeException(command,
									"java.util.HashMap<String, Object>", "null");
						}
					} catch (ClassCastException dataCastExcep) {
						throw new ECommandInvalidDataTypeException(command,
								"java.util.HashMap<String, Object>", data.getClass()
										.getName());
					}
					break;
				}

				default: {
					throw new ECommandNotSupportedException(command.toString());
				}
			}
		} catch (Exception e) {
			throw new ECommandException(e);
		}

		// Returns the same data object, which getprops has filled in.
		return data;
	}
}
