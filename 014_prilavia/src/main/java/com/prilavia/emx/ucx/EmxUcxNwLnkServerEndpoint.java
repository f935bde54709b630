/*
 * Opens a listening native server endpoint on a host and port parsed from an address descriptor,
 * and wraps each accepted connection in an EmxUcxNwLnkPeerEndpoint. Construction parses the
 * address, creates the server handle and then listens, destroying the handle if listen fails.
 * Accept creates a fresh endpoint handle, accepts into it, and destroys that handle if accepting
 * fails. Accepts only block, and close releases the server handle once.
 */
package com.prilavia.emx.ucx;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkInetAddrFormatException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnkInetAddr;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxNwAcceptReadyEvent;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

public final class EmxUcxNwLnkServerEndpoint extends EmxUcxObject implements IEmxNwLnkServerEndpoint {

	private final String localIfAddr;
	/**
	 * Holds the parsed port narrowed to short, so ports above 32767 wrap to negative values. For
	 * example, 50000 is stored as -15536, and that value is what listen and the trace messages
	 * receive.
	 */
	private final short localPort;
	private final long sep;
	private boolean closed;

	/**
	 * A malformed address surfaces as EEmxNwLnkInetAddrFormatException carrying the original
	 * address text. If listen throws, the server handle is destroyed before the exception is
	 * wrapped, so a failed construction does not keep the handle.
	 */
	private EmxUcxNwLnkServerEndpoint(UtlAddressDescriptor addressDescriptor) throws EEmxException {
		super();
		EmxNwLnkInetAddr inetAddr = null;
		try {
			inetAddr = EmxNwLnkInetAddr.parse(addressDescriptor.address);
		} catch (IllegalArgumentException ex) {
			throw new EEmxNwLnkInetAddrFormatException(addressDescriptor.address);
		}

		this.localIfAddr = inetAddr.host;
		this.localPort = (short) inetAddr.port;

		this.sep = EmxUcx.createServerEndpoint();
		try {
			EmxUcx.listen(this.sep, this.localIfAddr, this.localPort);
		} catch (Exception ex) {
			EmxUcx.destroyServerEndpoint(this.sep);
			throw new EEmxNwLnkOpFailedException(ex);
		}
	}
	
	public static IEmxNwLnkServerEndpoint create(UtlAddressDescriptor addressDescriptor) throws EEmxException {
		return new EmxUcxNwLnkServerEndpoint(addressDescriptor);
	}

	/**
	 * The endpoint handle is created outside the accept try block, so a creation failure has
	 * nothing to release. Once the handle exists, a failed accept or a failed wrapper construction
	 * destroys it before rethrowing. On success, the returned peer endpoint holds the handle, and
	 * its close destroys it.
	 */
	private final IEmxNwLnkPeerEndpoint acceptInternal() throws EEmxNwLnkOpFailedException {
		if (this.tracer.fine) {
			this.tracer.log("Accepting through UCX network link server endpoint " + this.localIfAddr + ":"
					+ this.localPort + "...", Tracer.Level.FINE);
		}
		IEmxNwLnkPeerEndpoint endpoint = null;
		long ep = -1;
		try {
			ep = EmxUcx.createEndpoint();
		} catch (Exception ex) {
			this.tracer.log("Failed to create an endpoint for the accept operation [" + ex.toString() + "]",
					Tracer.Level.SEVERE);
			throw new EEmxNwLnkOpFailedException(ex);
		}
		try {
			EmxUcx.accept(this.sep, ep);
			if (this.tracer.fine) {
				this.tracer.log("Accept successfully completed.", Tracer.Level.FINE);
			}
			endpoint = new EmxUcxNwLnkPeerEndpoint(ep);
		} catch (Exception ex) {
			EmxUcx.destroyEndpoint(ep);
			this.tracer.log("Accept failed [" + ex.toString() + "]", Tracer.Level.WARNING);
			throw new EEmxNwLnkOpFailedException(ex);
		}
		return endpoint;
	}

	private final void closeInternal() {
		EmxUcx.destroyServerEndpoint(this.sep);
	}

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
	public final IEmxNwLnkPeerEndpoint accept(EmxNwLnkOpWaitCond cond) throws EEmxInvalidStateException,
			EEmxNwLnkOpFailedException {
		if (this.closed) {
			throw new EEmxInvalidStateException("network link server endpoint accept", "closed");
		}
		if (null != cond) {
			throw new UnsupportedOperationException("non-blocking IO is not supported");
		}
		return acceptInternal();
	}

	@Override
	public final IEmxNwLnkPeerEndpoint accept() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
		return accept(null);
	}

	@Override
	public final IEmxNwAcceptReadyEvent getAcceptReadyEvent() {
		return null;
	}	

	/**
	 * Behaves like the peer endpoint's close: repeated calls return at once, a destruction error
	 * is logged as a warning, and closed is set in the finally block.
	 */
	@Override
	public final void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
		if (this.closed) {
			return;
		}
		this.tracer.log("Closing UCX network link server endpoint...", Tracer.Level.FINE);
		try {
			closeInternal();
		} catch (Exception ex) {
			this.tracer.log("Failure in closing UCX network link server endpoint [" + ex.toString() + "].",
					Tracer.Level.WARNING);
		} finally {
			this.closed = true;
		}
	}
}
