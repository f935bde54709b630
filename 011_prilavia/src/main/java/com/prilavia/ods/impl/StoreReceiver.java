package com.prilavia.ods.impl;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.pkt.PktPacket;
import com.prilavia.trace.Tracer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A store receiver is used to receive inter-cluster replicator commits from a sender.
 * It requires a store commit entry handler which is used to notify received commit
 * entries. Configuration is also provided from a store inter-cluster replication
 * descriptor.
 */
public final class StoreReceiver extends StoreSenderReceiver {

    /**
     * Shared across all receivers so each receiver name gets a unique suffix.
     */
    private static final AtomicInteger counter = new AtomicInteger();

    /**
     * Represents a store commit entry
     */
    final StoreCommitEntry commitEntry = StoreCommitEntry.create();

    private final StoreCommitEntryHandler entryHandler;

    /**
     * Constructor
     *
     * @param storeName the store name
     * @param descriptor the inter-cluster replication descriptor
     * @param entryHandler the handler notified of received commit entries
     * @throws OdsException
     */
    private StoreReceiver(String storeName, StoreInterClusterReplicatorDescriptor descriptor, StoreCommitEntryHandler entryHandler) throws OdsException {
        super("ICR-Receiver-" + storeName +"-" + counter.incrementAndGet(), storeName, descriptor);
        this.entryHandler = entryHandler;
    }

    /**
     * Creates a store receiver.
     *
     * @param storeName the store name
     * @param descriptor the inter-cluster replication descriptor
     * @param entryHandler the handler notified of received commit entries
     * @throws OdsException
     */
    public final static StoreReceiver create(String storeName, StoreInterClusterReplicatorDescriptor descriptor, StoreCommitEntryHandler entryHandler) throws OdsException {
        // Arguments are validated before the base class is constructed, since the constructor
        // passes them on without checking.
        if(storeName == null) {
            throw new IllegalArgumentException("store name cannot be null");
        }
        if(descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        if(entryHandler == null) {
            throw new IllegalArgumentException("store commit entry handler cannot be null");
        }
        return new StoreReceiver(storeName, descriptor, entryHandler);
    }

    /**
     * A receiver only consumes packets; all write and flush paths are unreachable and throw
     * InternalError.
     */
    @Override
    protected final void doWritePersisterMetadata(IOElasticBuffer metadata, int metadataOffset) throws Exception {
        throw new InternalError("doWritePersisterMetadata() called for an ICR receiver");
    }

    @Override
    protected final void doWrite(PktPacket packet) {
        throw new InternalError("doWrite() called for an ICR receiver");
    }

    @Override
    protected final void doFlush(boolean sync) {
        throw new InternalError("doFlush() called for an ICR receiver");
    }

    @Override
    protected final boolean onMessage(PktPacket packet) throws Exception {
        if(tracer.debug)
            tracer.log(tracePrefix() + "Received packet " + packet +"...", Tracer.Level.DEBUG);

        // The packet is acquired before it is depacketized into the shared commit entry.
        packet.acquire();
        // A packet that depacketize rejects as not for dispatch is treated as a fatal internal
        // error on the ICR path.
        if(!depacketize(packet, commitEntry)) {
            throw new InternalError("Recieved 'packet not for dispatch' error code for packet received via ICR!");
        }

        if(tracer.debug)
            tracer.log(tracePrefix() + "Dispatching for processing...", Tracer.Level.DEBUG);

        entryHandler.onEntry(commitEntry);
        // Returns true only when this entry ends a commit.
        return commitEntry.commitEnd;
    }

    /**
     * Represents an object that handles commit entries that have been received.
     */
    public static interface StoreCommitEntryHandler {

        /**
         * Called when a store commit entry has been received from a sender.
         *
         * @param entry A commit entry.
         */
        public void onEntry(StoreCommitEntry entry);
    }
}
