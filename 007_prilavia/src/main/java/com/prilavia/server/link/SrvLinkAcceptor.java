package com.prilavia.server.link;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.LnkContinuousAcceptor;
import com.prilavia.util.UtlAddressDescriptor;

/**
 * Accepts client links on one address, continuously: each accepted link (or the acceptor's stop or
 * failure) is reported to the given handler as a continuous accept complete event.
 */
public final class SrvLinkAcceptor extends SrvLinkObject {
    /**
     * This is the only acceptor for the instance. It is built from the same link config that every
     * SrvLinkObject subclass uses.
     */
    private final LnkContinuousAcceptor acceptor;

    /**
     * Nothing is accepted until start is called. The constructor only builds the acceptor.
     */
    SrvLinkAcceptor(UtlAddressDescriptor descriptor, ILnkEventHandler handler) {
        this.acceptor = LnkContinuousAcceptor.create(SrvLinkConfig.getConfig(), descriptor, handler);
    }

    /**
     * Starts accepting; must be called on the dispatcher's owner thread.
     */
    final void start(IEmxDispatcher dispatcher) throws Exception {
        acceptor.start(dispatcher);
    }

    /**
     * Stops accepting; the handler is told when the acceptor has stopped.
     */
    final void stop() throws Exception {
        acceptor.stop();
    }
}
