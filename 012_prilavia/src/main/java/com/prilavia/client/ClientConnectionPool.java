/*
 * Base for connection pools: each public operation checks the pool state and then calls an
 * abstract do-hook that does the real work. Events go to the handler given at construction, and a
 * handler error is logged instead of thrown. onFailure marks the pool FAILED and reports the
 * exception as EVENT_FAILURE. The required order is: setMessageFactory while INIT, then open, then
 * send or flush while OPEN; close may be called in any state.
 */
package com.prilavia.client;

import com.prilavia.link.ILnkMessageFactory;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkRequest;
import com.prilavia.pkt.PktPacket;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

/**
 * Connection pools define the low level semantics of sending packets
 * through some connection(s) on behalf of a client. Implementations
 * provide the open, send, flush and close operations and report
 * packets, messages and failures back through the pool event handler.
 * 
 */
public abstract class ClientConnectionPool extends ClientObject {

	/**
	 * Only open moves INIT to OPEN and only onFailure sets FAILED; close sets CLOSED from any
	 * state.
	 */
	public enum State {
		INIT,
		OPEN, FAILED,
		CLOSED,

	}

	private final IClientConnectionPoolEventHandler eventHandler;

	/**
	 * Volatile, so a state written on one thread, for example by onFailure, is seen by the next
	 * state check on another.
	 */
	protected volatile State state;

	// message factory used by the connector
	protected volatile ILnkMessageFactory messageFactory;

	protected ClientConnectionPool(IClientConnectionPoolEventHandler eventHandler) {
		this.eventHandler = eventHandler;
		this.state = State.INIT;
	}

	protected abstract boolean canSetMessageFactory();
	protected abstract void doOpen() throws EClientException;
	protected abstract boolean doSendStreaming(PktPacket packet, ILnkPeerEndpoint.FlushContext ctx, int flags) throws EClientOpFailedException;
	protected abstract LnkRequest doSendSync(PktPacket packet, int timeoutInMillis) throws EClientOpTimeoutException, EClientOpFailedException;
	protected abstract void doFlush(ILnkPeerEndpoint.FlushContext ctx) throws EClientException;
	protected abstract void doClose();  

	protected final IllegalStateException prepareIllegalStateException(State expected, State actual) {
		return new IllegalStateException("Illegal client connection state [exp=" + expected + ", actual=" + actual + "]");
	}

	/**
	 * A Throwable from the handler is written with its stack trace as a WARNING and then ignored,
	 * so dispatch never throws.
	 */
	protected final void dispatchEvent(int type, Object eventData) {
		if (this.eventHandler != null) {
			try {
				this.eventHandler.onEvent(this, type, eventData);
			} catch (Throwable t) {
				StringBuilder sb = new StringBuilder();
				sb.append("Client connection pool event handler [" + this.eventHandler + "] faulted with error ["+ t.toString() + "] on event {" + type + "} with the following stack trace:\n");
				sb.append(UtlThrowable.prepareStackTrace(t));
				sb.append("Ignoring...\n");
				tracer.log(sb.toString(), Tracer.Level.WARNING);
			}
		}
	}

	public final State getState() {
		return this.state; 
	}

	/**
	 * In INIT a null factory is always accepted, while a non-null one requires
	 * canSetMessageFactory; in any other state it throws IllegalStateException.
	 */
	public final void setMessageFactory(ILnkMessageFactory messageFactory) {
		if(this.state == State.INIT) {
			// a non null messageFactory is only accepted by implementations
			// that support user message factories
			if(messageFactory != null && !this.canSetMessageFactory()) {
				throw new UnsupportedOperationException("this connection pool implementation does not support user message factories");
			}
			this.messageFactory = messageFactory;
		}
		else {
			throw this.prepareIllegalStateException(State.INIT, this.state);
		}
	}

	/**
	 * doOpen runs before the state change, so if it throws the pool stays INIT.
	 */
	public final void open() throws EClientException {
		if(this.state == State.INIT){
			doOpen();
			state = State.OPEN;
		}
		else {
			throw prepareIllegalStateException(State.INIT, state);
		}
	}

	/**
	 * Returns the result of doSendStreaming; once onFailure has set FAILED, this call throws
	 * IllegalStateException.
	 */
	public final boolean sendStreaming(PktPacket packet, ILnkPeerEndpoint.FlushContext ctx, int flags) throws EClientOpFailedException {
		if(this.state == State.OPEN){
			return this.doSendStreaming(packet, ctx, flags);
		}
		else {
			throw prepareIllegalStateException(State.OPEN, state);
		}
	}

	public final LnkRequest sendSync(PktPacket packet, int timeoutInMillis) throws EClientOpTimeoutException, EClientOpFailedException {
		if(this.state == State.OPEN){
			return this.doSendSync(packet, timeoutInMillis);
		}
		else {
			throw prepareIllegalStateException(State.OPEN, state);
		}
	}

	public final void flush(ILnkPeerEndpoint.FlushContext ctx) throws EClientException {
		if(this.state == State.OPEN){
			doFlush(ctx);
		}
		else {
			throw prepareIllegalStateException(State.OPEN, state);
		}
	}

	/**
	 * doClose is skipped in INIT and runs in OPEN or FAILED; finally sets CLOSED even if doClose
	 * throws, and later calls do nothing.
	 */
	public final void close() {
		if(this.state != State.CLOSED) {
			try {

				if(this.state != State.INIT) {
					doClose();
				}
			}
			finally{
				this.state = State.CLOSED;
			}
		}
	}

	/**
	 * Sets FAILED before dispatching, so the handler, for example Client's, sees the failed state.
	 */
	protected final void onFailure(Exception ex) {
		this.state = State.FAILED;
		this.dispatchEvent(ClientConnectionPoolEvents.EVENT_FAILURE, new ClientConnectionPoolEvents.FailEventData(ex));
	}
}
