/*
 * Forwards store replication packets to another cluster over a messaging channel, acting as the
 * sending half of inter-cluster replication. create validates both arguments and marks the
 * descriptor shared, and each sender takes a unique name from a process-wide counter. The
 * StoreSenderReceiver base class calls doWrite, which wraps each packet as a raw message view and
 * sends it on the channel, and doFlush, which flushes the binding. Both do nothing once a failure
 * has been recorded. Persister metadata writes and incoming messages are unsupported here and
 * throw.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreSender;
import com.prilavia.ods.IStoreSenderStats;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.RawMessageViewFactory;
import com.prilavia.sma.SmaException;
import com.prilavia.trace.Tracer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Store sender implementation.
 *
 */
public final class StoreSender extends StoreSenderReceiver implements IStoreSender {

    /**
     * Counter used to make sender names unique.
     */
    private final static AtomicInteger counter = new AtomicInteger();

    /**
     * Factory for message views.
     */
    private final RawMessageViewFactory rawMessageViewFactory = RawMessageViewFactory.create(null);

    /**
     * Stats.
     */
    private final StoreSenderStats stats;

    /**
     * Constructor
     */
    private StoreSender(String storeName, StoreInterClusterReplicatorDescriptor replicatorDesc) throws OdsException {
        // For example, the first sender in the process for store orders is named
        // ICR-Sender-orders-1, and the next sender for any store gets suffix 2.
        super(
            "ICR-Sender-" + storeName + "-" + counter.incrementAndGet(),
            storeName,
            replicatorDesc);
        // The stats need this sender, so they are built here; for store orders the interval
        // property is nv.ods.sender.orders.stats.interval.
        super.setStats(
            this.stats = new StoreSenderStats(
                this,
                storeName,
                "nv.ods.sender." + storeName + ".stats.interval"));
    }

    /**
     * Creation factory.
     */
    public final static StoreSender create(String storeName, StoreInterClusterReplicatorDescriptor replicatorDesc) throws OdsException {
        if (storeName == null) {
            throw new IllegalArgumentException("store name cannot be null");
        }
        if (replicatorDesc == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        // Changes the caller's descriptor before the base constructor sees it.
        replicatorDesc.setProperty("shared", "true");
        return new StoreSender(storeName, replicatorDesc);
    }

    /*
     *
     * @see com.prilavia.ods.impl.StoreSenderReceiver#doWritePersisterMetadata(com.prilavia.pkt.PktBuffer)
     */
    @Override
    protected final void doWritePersisterMetadata(PktBuffer metadataBlock) throws Exception {
        throw new UnsupportedOperationException("replication of persister metadata over ICR is not currently supported");
    }

    /*
     *
     * @see
     * com.prilavia.ods.impl.StoreSenderReceiver#doWrite(com.prilavia.pkt.PktPacket)
     */
    @Override
    protected final void doWrite(PktPacket packet) throws Exception {
        // Once a failure is recorded, writes are dropped without raising.
        if (this.failure == null) {
            if (this.tracer.debug) {
                this.tracer.log(tracePrefix() + "Sending packet " + packet + "...", Tracer.Level.DEBUG);
            }
            try {
                final MessageView replMessageView = this.rawMessageViewFactory.wrap(
                    (short)0,
                    1,
                    packet);
                this.channel.sendMessage(replMessageView, null, 30);
                replMessageView.dispose();
            } catch (SmaException e) {
                e.printStackTrace();
                // The SmaException is wrapped as OdsException for the base class to handle.
                throw new OdsException(e);
            }
        }
    }

    /*
     *
     * @see
     * com.prilavia.ods.impl.StoreSenderReceiver#doFlush(boolean)
     */
    @Override
    protected final void doFlush(boolean sync) throws Exception {
        if (this.failure == null) {
            try {
                // Flushes the binding the same way whatever the sync argument says.
                this.binding.flush(null);
            } catch (SmaException e) {
                throw new OdsException(e);
            }
        }
    }

    /*
     *
     * @see
     * com.prilavia.ods.impl.StoreSenderReceiver#onMessage(com.prilavia.pkt.PktPacket
     * )
     */
    @Override
    protected final boolean onMessage(PktPacket packet) {
        // A sender only sends, so any receive callback is treated as fatal.
        throw new InternalError("onMessage() called for an ICR sender");
    }

    /*
     *
     * @see com.prilavia.ods.IStoreSender#getStats()
     */
    @Override
    public final IStoreSenderStats getStats() {
        return this.stats;
    }
}
