/*
 * Wraps a native endpoint handle as a blocking, datagram-style peer link, with all traffic going
 * through the static EmxUcx calls. A read registers the caller's receiver for the handle, runs the
 * native receive, and deregisters the receiver afterwards. A write passes the buffer's native
 * address plus the offset to the native send. Most operations first check the closed flag. Close
 * destroys the handle once and marks the endpoint closed even if destruction failed.
 */
package com.prilavia.emx.ucx;

import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkClosedGracefullyException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwReadReadyEvent;
import com.prilavia.emx.IEmxNwWriteReadyEvent;
import com.prilavia.io.IOBuffer;
import com.prilavia.trace.Tracer;

public final class EmxUcxNwLnkPeerEndpoint extends EmxUcxObject implements IEmxNwLnkPeerEndpoint {

	/**
	 * Native endpoint handle. It is passed to every EmxUcx call here and destroyed by close.
	 */
	private final long ep;
	/**
	 * Set by close even when destroying the handle fails. Afterwards the guarded operations throw
	 * EEmxInvalidStateException, and close returns at once.
	 */
	private boolean closed;
	/**
	 * Upper bound on count, checked by the vectored write.
	 */
	private static final int MAX_BUFFERS_IN_VECTORED_WRITES = 16;

	/**
	 * Takes over a handle that already exists, as the server endpoint does after a successful
	 * accept. The superclass constructor applies the trace level to the tracer.
	 */
	EmxUcxNwLnkPeerEndpoint(long ep) throws Exception {
		super();
		this.ep = ep;
	}

	/**
	 * The receiver is registered against the handle before recv runs. The finally block
	 * deregisters it on success and on failure, so a later read does not find an earlier receiver
	 * still registered. Any failure from recv is wrapped in EEmxNwLnkOpFailedException.
	 */
	private final void readInternal(IEmxNwLnkPeerEndpoint.IDataReceiver receiver) throws EEmxNwLnkOpFailedException {
		EmxUcx.registerDataReceiver(ep, receiver);
		try {
			if (this.tracer.debug) {
				this.tracer.log("Reading...", Tracer.Level.DEBUG);
			}
			EmxUcx.recv(ep);
		} catch (Exception e) {
			if (this.tracer.fine) {
				this.tracer.log("Read failed [" + e.toString() + "]", Tracer.Level.FINE);
			}
			throw new EEmxNwLnkOpFailedException(e);
		} finally {
			EmxUcx.deregisterDataReceiver(ep);
		}
	}

	/**
	 * Returns 0 without any native call when len is zero or negative. Otherwise it returns len in
	 * full once send returns without throwing, so a successful write always reports the whole
	 * count. For example, offset 8 and len 100 sends 100 bytes starting at the buffer's native
	 * address plus 8.
	 */
	private final long writeInternal(IOBuffer buffer, int offset, int len) throws EEmxNwLnkOpFailedException {
		if (len <= 0) {
			return 0;
		} else {
			try {
				if (this.tracer.debug) {
					this.tracer.log("Writing " + len + " bytes...", Tracer.Level.DEBUG);
				}
				// The native address of the buffer plus the offset is passed, so the buffer must
				// be backed by native memory.
				EmxUcx.send(ep, buffer.getNativeAddress() + offset, len, 0);
			} catch (Exception e) {
				if (this.tracer.fine) {
					this.tracer.log("Write failed [" + e.toString() + "]", Tracer.Level.FINE);
				}
				throw new EEmxNwLnkOpFailedException(e);
			}
			return len;
		}
	}

	private final void closeInternal() {
		EmxUcx.destroyEndpoint(ep);
	}

	/**
	 * Only blocking mode is accepted: true does nothing, and false throws
	 * UnsupportedOperationException.
	 */
	@Override
	public final void configureBlocking(boolean block) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
		if (this.closed) {
			throw new EEmxInvalidStateException("configureBlocking", "closed");
		}
		if (!block) {
			throw new UnsupportedOperationException("non-blocking IO is not supported");
		}
	}

	@Override
	public final boolean isBlocking() throws EEmxInvalidStateException {
		if (this.closed) {
			throw new EEmxInvalidStateException("isBlocking", "closed");
		}
		return true;
	}

	@Override
	public final boolean performsDatagramTransfer() {
		return true;
	}

	@Override
	public final int read(IOBuffer buffer, int offset, int length, EmxNwLnkOpWaitCond cond)
			throws EEmxInvalidStateException, EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException {
		if (this.closed) {
			throw new EEmxInvalidStateException("read", "closed");
		}
		throw new UnsupportedOperationException();
	}

	@Override
	public final int read(IOBuffer buffer, int offset, int length) throws EEmxInvalidStateException,
			EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException {
		return read(buffer, offset, length, null);
	}

	@Override
	public final int read(IOBuffer buffer, int offset, EmxNwLnkOpWaitCond cond) throws EEmxInvalidStateException,
			EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException {
		if (this.closed) {
			throw new EEmxInvalidStateException("read", "closed");
		}
		// The length defaults to the rest of the buffer. For example, a 4096-byte buffer at offset
		// 96 gives a length of 4000.
		return read(buffer, offset, (buffer.getLength() - offset), cond);
	}

	@Override
	public final int read(IOBuffer buffer, int offset) throws EEmxInvalidStateException,
			EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException {
		return read(buffer, offset, (buffer.getLength() - offset), null);
	}

	/**
	 * A null receiver is rejected before anything is registered with the native layer, and the
	 * closed check comes before the null check.
	 */
	@Override
	public final void read(IDataReceiver receiver) throws EEmxInvalidStateException,
			EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException {
		if (this.closed) {
			throw new EEmxInvalidStateException("read", "closed");
		}
		if (null == receiver) {
			throw new IllegalArgumentException("receiver cannot be null");
		}
		readInternal(receiver);
	}

	@Override
	public final IEmxNwReadReadyEvent getReadReadyEvent() {
		return null;
	}

	/**
	 * The closed check runs first, so a closed endpoint reports EEmxInvalidStateException even
	 * when cond is set. A non-null wait condition is refused because writes here only block.
	 */
	@Override
	public final long write(IOBuffer buffer, int offset, int length, EmxNwLnkOpWaitCond cond)
			throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
		if (this.closed) {
			throw new EEmxInvalidStateException("write", "closed");
		}
		if (null != cond) {
			throw new UnsupportedOperationException("non-blocking IO is not supported");
		}
		return writeInternal(buffer, offset, length);
	}

	@Override
	public final long write(IOBuffer buffer, int offset, int length) throws EEmxInvalidStateException,
			EEmxNwLnkOpFailedException {
		return write(buffer, offset, length, null);
	}

	@Override
	public final long write(IOBuffer[] buffers, int[] offsets, int[] lengths, int count, EmxNwLnkOpWaitCond condition)
			throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
		if (this.closed) {
			throw new EEmxInvalidStateException("write", "closed");
		}
		if (count > MAX_BUFFERS_IN_VECTORED_WRITES) {
			throw new IllegalArgumentException("number of buffers cannot exceed " + MAX_BUFFERS_IN_VECTORED_WRITES);
		}
		if (null == buffers) {
			throw new IllegalArgumentException("buffers cannot be null");
		}
		if (buffers.length < count) {
			throw new IllegalArgumentException("buffers length is less than count");
		}
		if (null == offsets) {
			throw new IllegalArgumentException("offsets cannot be null");
		}
		if (offsets.length < count) {
			throw new IllegalArgumentException("offsets length is less than count");
		}
		if (null == lengths) {
			throw new IllegalArgumentException("lens cannot be null");
		}
		if (lengths.length < count) {
			throw new IllegalArgumentException("lens length is less than count");
		}
		throw new UnsupportedOperationException();
	}

	@Override
	public final long write(IOBuffer[] buffers, int[] offsets, int[] lengths, int count)
			throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
		return write(buffers, offsets, lengths, count, null);
	}

	@Override
	public final IEmxNwWriteReadyEvent getWriteReadyEvent() {
		return null;
	}

	/**
	 * A second call returns without tracing or touching the handle. A failure to destroy the
	 * handle is only logged as a warning, and the finally block marks the endpoint closed anyway,
	 * so this object does not try to destroy the handle again.
	 */
	@Override
	public void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
		if (this.closed) {
			return;
		}
		if (this.tracer.fine) {
			this.tracer.log("Closing UCX network link peer endpoint...", Tracer.Level.FINE);
		}
		try {
			closeInternal();
		} catch (Exception ex) {
			this.tracer.log("Failure in closing UCX network link peer endpoint [" + ex.toString() + "].",
					Tracer.Level.WARNING);
		} finally {
			this.closed = true;
		}
	}
}
