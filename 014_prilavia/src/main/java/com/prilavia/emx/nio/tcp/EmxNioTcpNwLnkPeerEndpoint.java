/*
 * Wraps an already connected TCP SocketChannel as a non-blocking peer endpoint that reads and
 * writes IOBuffer contents. It moves bytes either through the channel itself or, when native IO is
 * enabled and the native kernel loaded, through native calls on a handle built from the channel.
 * The constructor merges the descriptor's properties into typed property fields, writes them back,
 * applies them to the socket and picks the IO path once by setting nsc. Public read and write
 * methods check the closed flag, then delegate to internal methods that arm the caller's wait
 * condition with the read-ready or write-ready event and call the core routine for the chosen
 * path. close shuts the socket down once, and procCommand answers only the getprops command.
 */
package com.prilavia.emx.nio.tcp;

import com.prilavia.NativeKernel;
import com.prilavia.command.Command;
import com.prilavia.command.ECommandException;
import com.prilavia.command.ECommandInvalidDataTypeException;
import com.prilavia.command.ECommandNotSupportedException;
import com.prilavia.command.ICommandHandler;
import com.prilavia.config.Config;
import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkClosedGracefullyException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwReadReadyEvent;
import com.prilavia.emx.IEmxNwWriteReadyEvent;
import com.prilavia.emx.nio.EmxNioNwLnkEndpoint;
import com.prilavia.emx.nio.EmxNioNwReadReadyEvent;
import com.prilavia.emx.nio.EmxNioNwWriteReadyEvent;
import com.prilavia.io.IOBuffer;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.HashMap;

/**
 * Tcp network link based passive endpoint.
 */
public final class EmxNioTcpNwLnkPeerEndpoint extends EmxNioNwLnkEndpoint implements IEmxNwLnkPeerEndpoint, ICommandHandler
{
    /**
     * Each property starts from the default given here and is filled from the descriptor's props
     * in the constructor; the defaults for nodelay and native IO follow the process-wide latency
     * and throughput settings.
     */
    private final StringProperty localIfAddr = new StringProperty(EmxNwLnkProps.Socket.localifaddr.toString(), "0.0.0.0");
    private final IntProperty localPort = new IntProperty(EmxNwLnkProps.Socket.localport.toString(), 0);
    private final StringProperty remoteIfAddr = new StringProperty(EmxNwLnkProps.Socket.remoteifaddr.toString(), "0.0.0.0");
    private final IntProperty remotePort = new IntProperty(EmxNwLnkProps.Socket.remoteport.toString(), 0);
    private final BooleanProperty tcpKeepAlive = new BooleanProperty(EmxNwLnkProps.Tcp.keepalive.toString(), false);
    private final BooleanProperty tcpNoDelay = new BooleanProperty(EmxNwLnkProps.Tcp.nodelay.toString(), Config.optimizeForLatency());
    private final IntProperty sendBufferSize = new IntProperty(EmxNwLnkProps.Socket.sendbuffersize.toString(), 32767);
    private final IntProperty recvBufferSize = new IntProperty(EmxNwLnkProps.Socket.recvbuffersize.toString(), 32767);
    private final BooleanProperty linger = new BooleanProperty(EmxNwLnkProps.Socket.linger.toString(), true);
    private final IntProperty lingerTime = new IntProperty(EmxNwLnkProps.Socket.lingertime.toString(), 10);
    private final BooleanProperty nativeIO = new BooleanProperty(EmxNwLnkProps.Socket.nativeio.toString(), Config.optimizeForLatency() | Config.optimizeForThroughput());

    private final String name;
    private final SocketChannel sc;
    /**
     * Holds the handle returned by nativeWrap when native IO is in use, or -1 otherwise; every
     * read, write and close path tests nsc >= 0 to choose between the native calls and the
     * SocketChannel.
     */
    private final long nsc;
    /**
     * Both events are built from the same channel after configuration; readInternal and
     * writeInternal add them to a caller's wait condition only in non-blocking mode.
     */
    private final EmxNioNwReadReadyEvent rrevent;
    private final EmxNioNwWriteReadyEvent wrevent;
    private final UtlAddressDescriptor descriptor;
    /**
     * Scratch arrays for vectored writes, sized to the 16-buffer limit and reused by every call,
     * so vectored writes on one endpoint must not overlap; entries beyond the current count keep
     * stale values and are never passed on.
     */
    private final ByteBuffer[] byteBuffers;
    private final long[] addrs;
    /**
     * Set by close even when closing fails; once it is set the read, write and blocking methods
     * throw EEmxInvalidStateException and close returns early.
     */
    private boolean closed;

    /**
     * Upper bound on count in vectored writes, enforced by the public write before the scratch
     * arrays are indexed.
     */
    private final static int MAX_BUFFERS_IN_VECTORED_WRITES = 16;

    /**
     * Turns the integer read from the channel's fdVal field into the handle stored in nsc.
     */
    private final native long nativeWrap(int fd) throws Exception;

    /**
     * Reads into the buffer memory at nativeAddress using offset and len; readInternal applies the
     * same zero and negative rules to its result as to the channel's.
     */
    private final native int nativeRead(long nsc, long nativeAddress, int offset, int len) throws Exception;

    private final native long nativeWrite(
        long nsc,
        long nativeAddress,
        int offset,
        int len
    ) throws Exception;

    /**
     * Gathering form: entry i of the address, offset and length arrays describes one buffer, with
     * count telling how many leading entries apply.
     */
    private final native long nativeWrite(
        long nsc,
        long[] nativeAddresses,
        int[] offsets,
        int[] lens,
        int count
    ) throws Exception;

    private final native void nativeDestroy(long nsc);

    private final static boolean nativeKernelLoaded;

    static
    {
        // val stays false unless initialize returns normally; any Throwable from it, link errors
        // included, is swallowed so the class still loads and every endpoint falls back to the
        // channel path.
        boolean val = false;
        try
        {
            NativeKernel.initialize();
            val = true;
        }
        catch (Throwable t)
        {
        }
        nativeKernelLoaded = val;
        // Prints the outcome only when the nv.native.configtrace setting is true; it defaults to
        // false.
        if (Config.getValue("nv.native.configtrace", false))
            System.out.println("NATIVE NETWORK IO IS " + (nativeKernelLoaded ? "ENABLED" : "DISABLED"));
    }

    /**
     * Reports only whether the native kernel loaded; a given endpoint may still use the channel
     * path if its nativeio property is false or the fdVal lookup fails.
     */
    public static final boolean isNativeNetworkIOEnabled()
    {
        return nativeKernelLoaded;
    }

    /**
     * Expects a connected channel: the configuration logging dereferences the socket's remote
     * address, and any failure there or in applying options is logged as a warning and rethrown,
     * so no endpoint is built.
     */
    EmxNioTcpNwLnkPeerEndpoint(String name, SocketChannel sc, UtlAddressDescriptor descriptor) throws Exception
    {
        this.name = name;
        this.sc = sc;
        this.descriptor = descriptor;
        this.byteBuffers = new ByteBuffer[MAX_BUFFERS_IN_VECTORED_WRITES];
        this.addrs = new long[MAX_BUFFERS_IN_VECTORED_WRITES];

        /* initialize and apply descriptor properties */
        localIfAddr.init(this.descriptor.props).save(this.descriptor.props);
        // Like the line above, each property is read from descriptor.props with init and written
        // back with save, so afterwards the map holds the effective value, defaults included, for
        // every option.
        localPort.init(this.descriptor.props).save(this.descriptor.props);
        remoteIfAddr.init(this.descriptor.props).save(this.descriptor.props);
        remotePort.init(this.descriptor.props).save(this.descriptor.props);
        tcpKeepAlive.init(this.descriptor.props).save(this.descriptor.props);
        tcpNoDelay.init(this.descriptor.props).save(this.descriptor.props);
        sendBufferSize.init(this.descriptor.props).save(this.descriptor.props);
        recvBufferSize.init(this.descriptor.props).save(this.descriptor.props);
        linger.init(this.descriptor.props).save(this.descriptor.props);
        lingerTime.init(this.descriptor.props).save(this.descriptor.props);
        nativeIO.init(this.descriptor.props).save(this.descriptor.props);

        /* configure in non blocking mode */
        try
        {
            // Non-blocking is the starting mode; configureBlocking can switch it later, and the
            // wait condition logic reads the current mode on every read and write.
            sc.configureBlocking(false);
        }
        catch (Exception e)
        {
            tracer.log("Failure in configuring the TCP network link peer endpoint socket to non-blocking [" + e.toString() + "]", Tracer.Level.WARNING);
            throw e;
        }

        // configure and log properties
        tracer.log("TCP Network Link Peer Endpoint Configuration...", Tracer.Level.CONFIG);
        try
        {
            // addresses and ports
            tracer.log("....localaddr = " + localIfAddr.value() + ":" + localPort.value() + " {actual = " + sc.socket().getLocalAddress().getHostAddress() + ":" + sc.socket().getLocalPort() + "}", Tracer.Level.CONFIG);
            tracer.log("....remoteaddr = " + remoteIfAddr.value() + ":" + remotePort.value() + " {actual = " + sc.socket().getInetAddress().getHostAddress() + ":" + sc.socket().getPort() + "}", Tracer.Level.CONFIG);

            // tcp keepalive
            sc.socket().setKeepAlive(tcpKeepAlive.value()); // apply!
            tracer.log("....tcp keepalive = " + tcpKeepAlive.value() + " {actual = " + sc.socket().getKeepAlive() + "}", Tracer.Level.CONFIG);

            // tcp no delay
            sc.socket().setTcpNoDelay(tcpNoDelay.value()); // apply!
            tracer.log("....tcp nodelay = " + tcpNoDelay.value() + " {actual = " + sc.socket().getTcpNoDelay() + "}", Tracer.Level.CONFIG);

            // linger
            sc.socket().setSoLinger(linger.value(), linger.value() ? lingerTime.value() : 0); // apply!
            // The logged figure repeats the rule used for setSoLinger: lingerTime, 10 by default,
            // when linger is on and 0 otherwise, while getSoLinger reports -1 when the option is
            // off.
            tracer.log("....socket linger = " + linger.value() + " (" + (linger.value() ? lingerTime.value() : 0) + ")" + " {actual = " + sc.socket().getSoLinger() + "}", Tracer.Level.CONFIG);

            // send buffer size
            if (sendBufferSize.value() > 0)
            {
                // A size of zero or less leaves the operating system's default in place; the log
                // line below still shows the actual size.
                sc.socket().setSendBufferSize(sendBufferSize.value()); // apply!
            }
            tracer.log("....socket send buffer size = " + sendBufferSize.value() + " {actual = " + sc.socket().getSendBufferSize() + "}", Tracer.Level.CONFIG);

            // recv buffer size
            if (recvBufferSize.value() > 0)
            {
                // Only a positive size is applied, as for the send buffer.
                sc.socket().setReceiveBufferSize(recvBufferSize.value()); // apply!
            }
            tracer.log("....socket recv buffer size = " + recvBufferSize.value() + " {actual = " + sc.socket().getReceiveBufferSize() + "}", Tracer.Level.CONFIG);

            // native io
            tracer.log("....native IO = " + nativeIO.value(), Tracer.Level.CONFIG);
            // nsc is final, so each branch below assigns it exactly once: a handle from nativeWrap
            // when the option is on, the kernel loaded and the field read succeeds, and -1 in
            // every other case.
            if (nativeIO.value())
            {
                if (nativeKernelLoaded)
                {
                    // getDeclaredField throws NoSuchFieldException rather than returning null when
                    // the field is absent, so that failure, like a denied access, is turned into
                    // null here and the endpoint falls back to -1.
                    Field field;
                    try
                    {
                        // Looks the field up on the channel's runtime class only, since
                        // getDeclaredField ignores fields inherited from superclasses.
                        field = sc.getClass().getDeclaredField("fdVal");
                    }
                    catch (Exception fieldException)
                    {
                        field = null;
                    }
                    if (field != null)
                    {
                        Integer fdVal;
                        try
                        {
                            // setAccessible can be refused by the runtime's access checks; that
                            // exception and a failed get both land in the catch below and yield
                            // null.
                            field.setAccessible(true); // grant access to private field
                            fdVal = (Integer)field.get(sc);
                        }
                        catch (Exception accessException)
                        {
                            fdVal = null;
                        }
                        if (fdVal != null)
                        {
                            // If nativeWrap itself throws, the outer catch logs a warning and the
                            // constructor fails instead of falling back to -1.
                            nsc = nativeWrap(fdVal);
                            tracer.log("........successfully configured to use native IO (fd = " + fdVal + ")", Tracer.Level.CONFIG);
                        }
                        else
                        {
                            nsc = -1;
                            tracer.log("........configured to use native IO but could not obtain value for 'fdVal' field", Tracer.Level.CONFIG);
                        }
                    }
                    else
                    {
                        nsc = -1;
                        tracer.log("........configured to use native IO but could not find field named 'fdVal' in socket channel impl class", Tracer.Level.CONFIG);
                    }
                }
                else
                {
                    nsc = -1;
                    tracer.log("........cannot use native IO [native kernel not loaded]", Tracer.Level.CONFIG);
                }
            }
            else
            {
                nsc = -1;
                tracer.log("........not configured to use native IO", Tracer.Level.CONFIG);
            }
        }
        catch (Exception e)
        {
            tracer.log("Failure in configuring a TCP network link peer endpoint socket property [" + e.toString() + "]", Tracer.Level.WARNING);
            throw e;
        }

        // setup events
        this.rrevent = new EmxNioNwReadReadyEvent(sc);
        this.wrevent = new EmxNioNwWriteReadyEvent(sc);
    }

    /**
     * Command handler to get properties
     */
    private final void onGetpropsCommand(HashMap<String, Object> props) throws SocketException
    {
        // Delegates to getSocketNTcpProps with this channel and the caller's map; procCommand
        // returns that same map object.
        getSocketNTcpProps(sc, props);
    }

    private final void configureBlockingInternal(boolean blocking) throws IOException
    {
        sc.configureBlocking(blocking);
    }

    private final boolean isBlockingInternal()
    {
        return sc.isBlocking();
    }

    /**
     * Returns the raw count: positive bytes read, 0 when nothing is available yet, and on the
     * channel path -1 at end of stream.
     */
    private final int readInternalCore(IOBuffer buffer, int offset, int len) throws Exception
    {
        int bytesRead = 0;
        if (nsc >= 0)
        {
            bytesRead = nativeRead(nsc, buffer.getNativeAddress(), offset, len);
        }
        else
        {
            // The IOBuffer's ByteBuffer is borrowed and always handed back in the finally block,
            // even when the read throws.
            final ByteBuffer byteBuffer = buffer.takeBuffer();
            try
            {
                // The limit must be set before the position, since the position may not pass the
                // limit; for offset 100 and len 50 the window is [100, 150), so at most 50 bytes
                // are read.
                byteBuffer.limit(offset + len);
                byteBuffer.position(offset);
                bytesRead = sc.read(byteBuffer);
            }
            finally
            {
                buffer.releaseBuffer();
            }
        }
        return bytesRead;
    }

    /**
     * Converts the raw count into this endpoint's contract: a positive count, or 0 for a read
     * still pending, is returned, while a negative count becomes
     * EEmxNwLnkClosedGracefullyException.
     */
    private final int readInternal(IOBuffer buffer, int offset, int len, EmxNwLnkOpWaitCond waitCond) throws EEmxNwLnkOpFailedException
    {
        // adjust wait cond
        if (waitCond != null)
        {
            // The wait condition is cleared on every call and armed with the read-ready event only
            // in non-blocking mode, so in blocking mode the caller gets an empty condition.
            waitCond.reset();
            if (!isBlockingInternal())
            {
                waitCond.add(rrevent);
            }
        }

        // read
        try
        {
            if (tracer.debug)
                tracer.log("Reading " + len + " bytes...", Tracer.Level.DEBUG);
            final int bytesRead;
            if ((bytesRead = readInternalCore(buffer, offset, len)) <= 0)
            {
                if (bytesRead != 0)
                {
                    // This throw passes through the catch below, which keeps it unchanged only if
                    // it is an EEmxNwLnkOpFailedException and otherwise wraps it.
                    throw new EEmxNwLnkClosedGracefullyException();
                }

                if (tracer.debug)
                    tracer.log("Read pending completion.", Tracer.Level.DEBUG);
            }
            return bytesRead;
        }
        catch (Exception e)
        {
            if (tracer.fine)
                tracer.log("Read failed [" + e.toString() + "]", Tracer.Level.FINE);

            // Exceptions already of the link failure type are rethrown as they are; any other
            // failure, such as an IOException from the channel, is wrapped once.
            if (!(e instanceof EEmxNwLnkOpFailedException))
            {
                throw new EEmxNwLnkOpFailedException(e);
            }

            throw (EEmxNwLnkOpFailedException)e;
        }
    }

    /**
     * Same path split as readInternalCore; the result may be smaller than len when the socket
     * cannot take everything, and the caller must resend the rest.
     */
    private final long writeInternalCore(IOBuffer buffer, int offset, int len) throws Exception
    {
        final long bytesWritten;
        if (nsc >= 0)
        {
            bytesWritten = nativeWrite(nsc, buffer.getNativeAddress(), offset, len);
        }
        else
        {
            final ByteBuffer byteBuffer = buffer.takeBuffer();
            try
            {
                // Limit first, then position, for the same reason as in the read path; the write
                // covers the bytes from offset up to offset plus len.
                byteBuffer.limit(offset + len).position(offset);
                bytesWritten = sc.write(byteBuffer);
            }
            finally
            {
                buffer.releaseBuffer();
            }
        }

        return bytesWritten;
    }

    /**
     * A zero or negative len returns 0 at once, before the wait condition is reset or armed, so
     * the caller's condition keeps whatever it held.
     */
    private final long writeInternal(IOBuffer buffer, int offset, int len, EmxNwLnkOpWaitCond waitCond) throws EEmxNwLnkOpFailedException
    {
        if (len <= 0)
            return 0;

        // adjust wait cond
        if (waitCond != null)
        {
            waitCond.reset();
            if (!isBlockingInternal())
            {
                waitCond.add(wrevent);
            }
        }

        // write
        try
        {
            if (tracer.debug)
                tracer.log("Writing " + len + " bytes...", Tracer.Level.DEBUG);
            final long bytesWritten;
            // A zero result means the socket could not take any bytes now; the count is returned
            // as is, and in non-blocking mode the armed write-ready event tells the caller when to
            // retry.
            if ((bytesWritten = writeInternalCore(buffer, offset, len)) == 0)
            {
                if (tracer.debug)
                    tracer.log("Write pending completion.", Tracer.Level.DEBUG);
            }
            return bytesWritten;
        }
        catch (Exception e)
        {
            if (tracer.fine)
                tracer.log("Write failed [" + e.toString() + "]", Tracer.Level.FINE);

            // Unlike readInternal, every exception here is wrapped, since the write side has no
            // closed-gracefully case.
            throw new EEmxNwLnkOpFailedException(e);
        }
    }

    /**
     * Gathers up to count buffers in one call; the public write has already checked count against
     * the scratch array size.
     */
    private final long writeInternalCore(IOBuffer[] buffers, int[] offsets, int[] lens, int count) throws Exception
    {
        final long bytesWritten;
        if (nsc >= 0)
        {
            for (int i = 0; i < count; i++)
            {
                // Only addresses are gathered into the shared array; offsets and lens go to the
                // native call as the caller passed them.
                addrs[i] = buffers[i].getNativeAddress();
            }
            bytesWritten = nativeWrite(nsc, addrs, offsets, lens, count);
        }
        else
        {
            for (int i = 0; i < count; i++)
            {
                // Each buffer is borrowed and windowed before the write, and the finally block
                // releases the first count buffers whether or not the write succeeds.
                byteBuffers[i] = buffers[i].takeBuffer();
                byteBuffers[i].limit(offsets[i] + lens[i]).position(offsets[i]);
            }
            try
            {
                // The channel write may consume only part of the gathered bytes; the return is the
                // total across all buffers, not a per-buffer count.
                bytesWritten = sc.write(byteBuffers, 0, count);
            }
            finally
            {
                for (int i = 0; i < count; i++)
                {
                    buffers[i].releaseBuffer();
                }
            }
        }

        return bytesWritten;
    }

    private final long writeInternal(IOBuffer[] buffers, int[] offsets, int[] lens, int count, EmxNwLnkOpWaitCond waitCond) throws EEmxNwLnkOpFailedException
    {
        // A count of zero or less returns 0 without touching the wait condition, mirroring the
        // single-buffer len check.
        if (count <= 0)
            return 0;

        // adjust wait cond
        if (waitCond != null)
        {
            waitCond.reset();
            if (!isBlockingInternal())
            {
                waitCond.add(wrevent);
            }
        }

        // write
        try
        {
            if (tracer.debug)
            {
                // The lengths are summed only when debug tracing is on, so the normal path runs no
                // extra loop; lens of 100 and 28 over two buffers log 128 bytes.
                int bytesToWrite = 0;
                for (int i = 0; i < count; i++)
                {
                    bytesToWrite += lens[i];
                }
                tracer.log("Writing " + bytesToWrite + " bytes (# buffers=" + count + ")...", Tracer.Level.DEBUG);
            }
            final long bytesWritten;
            if ((bytesWritten = writeInternalCore(buffers, offsets, lens, count)) == 0)
            {
                if (tracer.debug)
                    tracer.log("Write pending completion.", Tracer.Level.DEBUG);
            }

            return bytesWritten;
        }
        catch (Exception e)
        {
            if (tracer.fine)
                tracer.log("Write failed [" + e.toString() + "]", Tracer.Level.FINE);

            throw new EEmxNwLnkOpFailedException(e);
        }
    }

    /**
     * Shuts down output before input, skipping a direction already shut; the finally block then
     * closes the socket and frees the native handle even if a shutdown call throws, and that
     * exception still reaches close.
     */
    private final void closeInternal() throws IOException
    {
        if (sc != null)
        {
            try
            {
                if (!sc.socket().isOutputShutdown())
                    sc.socket().shutdownOutput();
                if (!sc.socket().isInputShutdown())
                    sc.socket().shutdownInput();
            }
            finally
            {
                // The socket is closed only when it reports connected, while the native handle is
                // destroyed whenever one was created.
                if (sc.socket().isConnected())
                    sc.socket().close();

                if (nsc >= 0)
                {
                    nativeDestroy(nsc);
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.emx.IEmxNwLnkPeerEndpoint#configureBlocking(boolean)
     */
    @Override
    public final void configureBlocking(boolean blocking) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException
    {
        if (closed)
            throw new EEmxInvalidStateException("network link peer endpoint configure blocking", "closed");

        try
        {
            // Switching to blocking mode also stops later reads and writes from arming their wait
            // condition with the ready events.
            configureBlockingInternal(blocking);
        }
        catch (Exception e)
        {
            tracer.log("Failure in configuring the TCP network link peer endpoint socket to " + (blocking ? "blocking" : "non-blocking") + " [" + e.toString() + "]", Tracer.Level.WARNING);

            // put the exception out
            if (e instanceof RuntimeException)
            {
                // Unchecked failures propagate unchanged; a checked one, such as an IOException
                // from the channel, is wrapped in EEmxNwLnkOpFailedException as the signature
                // requires.
                throw (RuntimeException)e;
            }
            else
            {
                throw new EEmxNwLnkOpFailedException(e);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.emx.IEmxNwLnkPeerEndpoint#isBlocking()
     */
    @Override
    public final boolean isBlocking() throws EEmxInvalidStateException
    {
        if (closed)
            throw new EEmxInvalidStateException("network link peer endpoint is blocking", "closed");

        return isBlockingInternal();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.emx.IEmxNwLnkPeerEndpoint#performsDatagramTransfer()
     */
    @Override
    public final boolean performsDatagramTransfer()
    {
        // Returns false because TCP delivers a byte stream, so boundaries between writes are not
        // kept on the reading side.
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.emx.IEmxNwLnkPeerEndpoint#read(com.prilavia.io.IOBuffer, int, int,
     * com.prilavia.emx.EmxNwLnkOpWaitCond)
     */
    @Override
    public final int read(IOBuffer buffer, int offset, int len, EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException
    {
        if (closed)
            throw new EEmxInvalidStateException("network link client endpoint read", "closed");

        return readInternal(buffer, offset, len, waitCond);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.emx.IEmxNwLnkPeerEndpoint#read(com.prilavia.io.IOBuffer, int, int)
     */
    @Override
    public final int read(IOBuffer buffer, int offset, int len) throws EEmxInvalidStateException, EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException
    {
        // Passing null skips all wait condition handling in readInternal.
        return read(buffer, offset, len, null);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.emx.IEmxNwLnkPeerEndpoint#read(com.prilavia.io.IOBuffer, int,
     * com.prilavia.emx.EmxNwLnkOpWaitCond)
     */
    @Override
    public final int read(IOBuffer buffer, int offset, EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException
    {
        if (closed)
            throw new EEmxInvalidStateException("network link client endpoint read", "closed");

        // Reads up to the end of the buffer: with a length of 1024 and offset 24, len becomes
        // 1000.
        return read(buffer, offset, buffer.getLength() - offset, waitCond);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.emx.IEmxNwLnkPeerEndpoint#read(com.prilavia.io.IOBuffer, int)
     */
    @Override
    public final int read(IOBuffer buffer, int offset) throws EEmxInvalidStateException, EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException
    {
        // Same end-of-buffer length as above without a wait condition; the closed check happens in
        // the four-argument read.
        return read(buffer, offset, buffer.getLength() - offset, null);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.emx.IEmxNwLnkPeerEndpoint#read(com.prilavia.emx.IEmxNwLnkPeerEndpoint.IDataReceiver)
     */
    @Override
    public final void read(IDataReceiver receiver) throws EEmxInvalidStateException, EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException
    {
        // Throws on every call without checking closed; this endpoint serves only the buffer-based
        // reads.
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.emx.IEmxNwLnkPeerEndpoint#getReadReadyEvent()
     */
    @Override
    public final IEmxNwReadReadyEvent getReadReadyEvent()
    {
        // The same event instance is returned for the endpoint's whole life, and it is the one
        // readInternal adds to wait conditions.
        return rrevent;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.emx.IEmxNwLnkPeerEndpoint#write(com.prilavia.io.IOBuffer, int, int,
     * com.prilavia.emx.EmxNwLnkOpWaitCond)
     */
    @Override
    public final long write(IOBuffer buffer, int offset, int len, EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException
    {
        if (closed)
            throw new EEmxInvalidStateException("network link client endpoint write", "closed");

        return writeInternal(buffer, offset, len, waitCond);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.emx.IEmxNwLnkPeerEndpoint#write(com.prilavia.io.IOBuffer, int, int)
     */
    @Override
    public final long write(IOBuffer buffer, int offset, int len) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException
    {
        return write(buffer, offset, len, null);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.emx.IEmxNwLnkPeerEndpoint#write(com.prilavia.io.IOBuffer[], int[], int[], int,
     * com.prilavia.emx.EmxNwLnkOpWaitCond)
     */
    @Override
    public final long write(IOBuffer[] buffers, int[] offsets, int[] lens, int count, EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException
    {
        if (closed)
            throw new EEmxInvalidStateException("network link client endpoint write", "closed");
        // Checks run in this order, so a count over 16 is reported even when buffers is null; a
        // count of zero or less passes and writeInternal returns 0.
        if (count > MAX_BUFFERS_IN_VECTORED_WRITES)
            throw new IllegalArgumentException("number of buffers cannot exceed " + MAX_BUFFERS_IN_VECTORED_WRITES);
        if (buffers == null)
            throw new IllegalArgumentException("buffers cannot be null");
        if (buffers.length < count)
            throw new IllegalArgumentException("buffers length is less than count");
        if (offsets == null)
            throw new IllegalArgumentException("offsets cannot be null");
        if (offsets.length < count)
            throw new IllegalArgumentException("offsets length is less than count");
        if (lens == null)
            throw new IllegalArgumentException("lens cannot be null");
        if (lens.length < count)
            throw new IllegalArgumentException("lens length is less than count");

        return writeInternal(buffers, offsets, lens, count, waitCond);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.emx.IEmxNwLnkPeerEndpoint#write(com.prilavia.io.IOBuffer[], int[], int[], int)
     */
    @Override
    public final long write(IOBuffer[] buffers, int[] offsets, int[] lens, int count) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException
    {
        // Null wait condition, as in the other shorthand overloads.
        return write(buffers, offsets, lens, count, null);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.emx.IEmxNwLnkPeerEndpoint#getWriteReadyEvent()
     */
    @Override
    public final IEmxNwWriteReadyEvent getWriteReadyEvent()
    {
        return wrevent;
    }


    @Override
    public void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException
    {
        // Repeat calls return quietly, so close can be called more than once.
        if (closed)
            return;

        if (tracer.fine)
            tracer.log("Closing TCP network link peer endpoint...", Tracer.Level.FINE);

        try
        {
            closeInternal();
        }
        catch (IOException e)
        {
            // A failed close is only logged at DIAGNOSE level, not rethrown, and the finally below
            // still marks the endpoint closed, so close is not attempted again.
            tracer.log("Failure in closing TCP network link peer endpoint [" + e.toString() + "].", Tracer.Level.DIAGNOSE);
        }
        finally
        {
            closed = true;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.command.ICommandHandler#procCommand(java.lang.String, java.lang.Object)
     */
    @Override
    public final Object procCommand(String command, Object data) throws ECommandException
    {
        try
        {
            // An unknown command string makes valueOf throw IllegalArgumentException, which the
            // outer catch wraps like every other failure.
            switch (Command.valueOf(command))
            {
                // getprops
                case getprops:
                    try
                    {
                        final HashMap<String, Object> props;
                        // The cast checks only the HashMap class: a non-map value fails here with
                        // ClassCastException, but a map with other key or value types is not
                        // detected.
                        if ((props = (HashMap<String, Object>)data) != null)
                        {
                            onGetpropsCommand(props);
                        }
                        else
                        {
                            throw new ECommandInvalidDataTypeException(command, "java.util.HashMap<String, Object>", "null");
                        }
                        return props;
                    }
                    catch (ClassCastException e)
                    {
                        // data is non-null here, since casting null never throws; the message
                        // names its actual class.
                        throw new ECommandInvalidDataTypeException(command, "java.util.HashMap<String, Object>", data.getClass().getName());
                    }

                // we don't support anything else
                default:
                    throw new ECommandNotSupportedException(command.toString());
            }
        }
        catch (Exception e)
        {
            // Every exception, including the invalid data type and not supported exceptions thrown
            // above, is wrapped again in a plain ECommandException.
            throw new ECommandException(e);
        }
    }
}
