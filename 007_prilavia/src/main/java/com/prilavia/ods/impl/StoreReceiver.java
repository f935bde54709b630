package com.prilavia.ods.impl;

import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.trace.Tracer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Concrete receiver implementation for the ICR framework.
 * 
 */
public final class StoreReceiver extends StoreSenderReceiver {

    /**
     * A single entry reused for every received packet; handlers must not keep it after onEntry
     * returns.
     */
    final StoreCommitEntry commitEntry = StoreCommitEntry.create();
    private final StoreCommitEntryHandler entryHandler;
    /**
     * Shared across all receivers so each gets a unique name, such as ICR-Receiver-orders-1
     * followed by ICR-Receiver-orders-2.
     */
    private static final AtomicInteger counter = new AtomicInteger();

    /**
     * Callback interface implemented by users of the ICR intended to receive replication change events 
     * sent by remote creators.
     */
    public static interface StoreCommitEntryHandler {
        
        /**
         * Notifies the handler of the occurrence of a remote change.
         * <p>
         * Note: the receiver reuses a single commit entry instance for all received entries, so the reference
         * passed to the handler should not be kept by the callback implementation past the return from this method.
         * </p>
         * 
         * @param entry
         *            originator's commit entry received from the remote side
         */
        void onEntry(StoreCommitEntry entry);
    }

    private StoreReceiver(String storeName, StoreInterClusterReplicatorDescriptor descriptor, StoreCommitEntryHandler entryHandler)
            throws OdsException {
        super("ICR-Receiver-" + storeName + "-" + counter.incrementAndGet(), storeName, descriptor);
        this.entryHandler = entryHandler;
    }

    /**
     * Creates a new receiver instance with the specified receiver descriptor.
     * 
     * @param storeName
     *            store to play remote changes to
     * @param descriptor
     *            receiver descriptor
     * @param entryHandler
     *            object that will get a callback for every remote change received
     * @return new receiver instance
     * @throws OdsException
     *             in case of failure to create the receiver
     */
    public static final StoreReceiver create(String storeName, StoreInterClusterReplicatorDescriptor descriptor,
            StoreCommitEntryHandler entryHandler) throws OdsException {
        // All three arguments are required; nulls fail here rather than later during message
        // dispatch.
        if (storeName == null) {
            throw new IllegalArgumentException("store name cannot be null");
        }
        if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        if (entryHandler == null) {
            throw new IllegalArgumentException("store commit entry handler cannot be null");
        }
        return new StoreReceiver(storeName, descriptor, entryHandler);
    }

    @Override
    protected final void doWritePersisterMetadata(PktBuffer metadata) throws Exception {
        // Receivers only consume packets, so each write-side hook signals an internal error if
        // reached.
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
        if (tracer.debug) {
            tracer.log(tracePrefix() + "Received packet " + packet + "...", Tracer.Level.DEBUG);
        }
        // Acquired before depacketize, which may keep the packet while it gathers the parts of a
        // transaction.
        packet.acquire();
        // True only once the packet completes a transaction; otherwise the entry keeps filling and
        // no callback is made.
        if (depacketize(packet, commitEntry)) {
            if (tracer.debug) {
                tracer.log(tracePrefix() + "Dispatching for processing...", Tracer.Level.DEBUG);
            }
            // Runs on the receiving thread, and the reused entry is overwritten by the next
            // completed transaction.
            entryHandler.onEntry(commitEntry);
            return true;
        } else {
            if (tracer.debug) {
                tracer.log(tracePrefix() + "Received packet does not complete transaction", Tracer.Level.DEBUG);
            }
            return false;
        }
    }
}
