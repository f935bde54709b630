/*
 * Defines an abstract client whose sends and flushes are checked against its lifecycle state and
 * then handed to a connection pool. Pool events come back through one inner handler. That handler
 * calls the subclass callbacks for packets, messages, flush completion and reconnect, and turns
 * congestion and failure into client events. The required order is: setConnectionPool and
 * createConnection while INIT, then open, then send or flush while OPEN; close may be called in
 * any state. createConnection gives the subclass this client's pool event handler, but open, send
 * and flush use whichever pool setConnectionPool stored.
 */
package com.prilavia.client;

import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkRequest;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlList;

/**
 *
 * Clients send packets to remote peers through a {@link ClientConnectionPool}
 * and receive packets, messages and pool events back through their callback
 * methods.
 * <p/>
 * <b>Lifecycle Management</b><br/>
 * A client lifecycle works as follows:
 * <pre>
 *                open()             pool failure
 *   [INIT] -----------> [OPEN] ------------------> [FAILED]
 *
 *   close() moves any state to [CLOSED]
 * </pre>
 * The connection pool must be set while the client is in the INIT state.
 * <p/>
 * <b>Streaming vs Sync Dispatch</b><br/>
 * Clients can send packets in 2 dispatch modes:
 * <ul>
 * <li> {@link #sendStreaming(PktPacket, ILnkPeerEndpoint.FlushContext, int)}: hands
 * the packet to the connection pool for streaming transmission.</li>
 * <li> {@link #sendSync(PktPacket, int)}: sends the packet through the connection
 * pool and returns the resulting {@link LnkRequest}.</li>
 * </ul>
 *  
 */
public abstract class Client<T extends ClientConnectionPool> extends ClientObject {

    /**
     * Within this class, open() alone moves INIT to OPEN, a pool EVENT_FAILURE alone sets FAILED,
     * and close() sets CLOSED from any state.
     */
    public enum State {
        INIT,
        OPEN, FAILED,
        CLOSED,
    }

    /**
     * Forwards connection pool events to this client
     */
    private final class PoolEventHandler implements IClientConnectionPoolEventHandler {
        @Override
        public final void onEvent(ClientConnectionPool pool, int type, Object msg) {
            switch (type) {
                case ClientConnectionPoolEvents.EVENT_MESSAGE:
                    Client.this.onMessage((ILnkMessage)msg);
                    break;
                case ClientConnectionPoolEvents.EVENT_MESSAGE_LIST:
                    Client.this.onMessageList((UtlList)msg);
                    break;
                case ClientConnectionPoolEvents.EVENT_PACKET:
                    Client.this.onPacket((PktPacket)msg);
                    break;
                case ClientConnectionPoolEvents.EVENT_PACKET_LIST:
                    Client.this.onPacketList((UtlList)msg);
                    break;
                case ClientConnectionPoolEvents.EVENT_CONGESTION :
                    // client congestion event
                    Client.this.dispatchEvent(1, new ClientEvents.CongestionEventData(((ClientConnectionPoolEvents.CongestionEventData)msg).flow));
                    break;
                case ClientConnectionPoolEvents.EVENT_FLUSH_COMPLETION:
                    Client.this.onFlushCompletion((ILnkPeerEndpoint.AsynchronousFlushContext)msg);
                    break;
                case ClientConnectionPoolEvents.EVENT_FAILURE:
                    // The state is set before dispatch so the handler already sees FAILED, and
                    // later send or flush calls throw IllegalStateException because they require
                    // OPEN.
                    Client.this.state = State.FAILED;
                    // client failure event
                    Client.this.dispatchEvent(
                    		2,	
                    		new ClientEvents.FailEventData(((ClientConnectionPoolEvents.FailEventData)msg).e)
                    	);
                    break;
                case ClientConnectionPoolEvents.EVENT_RECONNECT:
                    Client.this.onReconnect();
                    break;
            }
        }    
    }

    /**
     * Built once in the constructor, so every connection made by createConnection reports to this
     * same handler.
     */
    private final IClientConnectionPoolEventHandler poolEventHandler;		
    /**
     * May be null, in which case dispatchEvent drops client events.
     */
    private final IClientEventHandler eventHandler;

    /**
     * Null until setConnectionPool; open, send and flush throw IllegalStateException while it is
     * null.
     */
    private ClientConnectionPool pool;

    protected final String type;
    protected final String name;
    protected State state;

    protected Client(final String type, final String name, final IClientEventHandler eventHandler) {
        this.type = type;
        this.name = name;
        this.state = State.INIT;
        this.eventHandler = eventHandler;
        this.poolEventHandler = new PoolEventHandler();
    }

    /**
     * Subclass hook that builds a pool wired to the given handler; alias is null when the
     * no-argument createConnection is used.
     */
    protected abstract T doCreateConnection(final String alias, final IClientConnectionPoolEventHandler poolEventHandler);
    protected abstract void onPacket(PktPacket packet);
    protected abstract void onPacketList(UtlList packets);
    protected abstract void onMessage(ILnkMessage msg);
    protected abstract void onMessageList(UtlList msg);
    protected abstract void onFlushCompletion(ILnkPeerEndpoint.AsynchronousFlushContext context);
    /**
     * Default does nothing; subclasses override it to react to EVENT_RECONNECT.
     */
    protected void onReconnect() {
    }

    protected final IllegalStateException prepareIllegalStateException(final State expected, final State actual) {
        return new IllegalStateException("Illegal client connection state [exp=" + expected + ", actual=" + actual + "]");
    }

    /**
     * Any Throwable from the handler is printed and swallowed, so a failing handler does not
     * propagate back into the pool's event dispatch.
     */
    protected final void dispatchEvent(final int type, final Object eventData) {
        if (this.eventHandler != null) {
            try {
                this.eventHandler.onEvent(this, type, eventData);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public final String getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final State getState() {
        return this.state;
    }

    /**
     * Allowed only in INIT, where it may be replaced any number of times; a null pool is stored
     * but makes open throw.
     */
    public final Client setConnectionPool(final ClientConnectionPool pool) {
        if (this.state == State.INIT) {
            this.pool = pool;
        } else {
            throw prepareIllegalStateException(State.INIT, this.state);
        }
        return this; 
    }

    public final ClientConnectionPool getConnectionPool() {
        return this.pool;
    }

    /**
     * Only allowed in INIT; it does not store the returned pool as this client's pool.
     */
    public final T createConnection(final String alias) {
        if(this.state == State.INIT) {
            return this.doCreateConnection(alias, this.poolEventHandler);
        }
        else {
            throw prepareIllegalStateException(State.INIT, this.state);
        }
    }

    public final T createConnection() {
        return createConnection(null);
    }

    /**
     * pool.open runs before the state change, so if it throws the client stays INIT and open may
     * be tried again.
     */
    public void open() throws EClientException {
        if(this.state == State.INIT){
            if(this.pool == null) {
                throw new IllegalStateException("pool has not been set");
            }
            this.pool.open();
            this.state = State.OPEN;
        }
        else {
            throw prepareIllegalStateException(State.INIT, this.state);
        }
    }

    protected final boolean sendStreaming(PktPacket packet, ILnkPeerEndpoint.FlushContext ctx, int flags) throws EClientOpFailedException {
        if(this.state == State.OPEN) {
            if(this.pool == null) {
                throw new IllegalStateException("pool has not been set");
            }
            // Returns the pool's result unchanged.
            return this.pool.sendStreaming(packet, ctx, flags);
        } else {
            throw prepareIllegalStateException(State.OPEN, this.state);
        }
    }

    protected final LnkRequest sendSync(PktPacket packet, int timeoutInMillis) throws EClientOpTimeoutException, EClientOpFailedException {
        if(this.state == State.OPEN) {
            if(this.pool == null) {
                throw new IllegalStateException("pool has not been set");
            }
            return this.pool.sendSync(packet, timeoutInMillis);
        } else {
            throw prepareIllegalStateException(State.OPEN, this.state);
        }
    }

    public final void flush(ILnkPeerEndpoint.FlushContext ctx) throws EClientException {
        if(this.state == State.OPEN) {
            if(this.pool == null) {
                throw new IllegalStateException("pool has not been set");
            }
            this.pool.flush(ctx);
        }
        else {
            throw prepareIllegalStateException(State.OPEN, this.state);
        }
    }

    /**
     * Repeated calls do nothing once CLOSED. The pool is closed only if the client left INIT,
     * which covers both OPEN and FAILED. finally sets CLOSED even when pool.close throws.
     */
    public final void close() {
        if(this.state != State.CLOSED) {
            try {
                if(this.state != State.INIT && this.pool != null) {
                    this.pool.close();
                }
            }
            finally	{
                this.state = State.CLOSED;
            }
        }
    }
}
