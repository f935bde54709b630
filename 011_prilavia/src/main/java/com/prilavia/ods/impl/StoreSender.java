/*
 * Sends store packets one way to a remote cluster over a message bus channel. create validates its
 * arguments, marks the descriptor shared and builds the sender, whose base class sets up the bus
 * and channel. doWrite wraps each packet in a message and sends it on the channel, and doFlush
 * flushes the binding. Once the base records a failure, both do nothing. Inbound messages are not
 * expected, since the sender role never joins the channel.
 */
package com.prilavia.ods.impl;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.ods.IStoreSender;
import com.prilavia.ods.IStoreSenderStats;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.PacketMessageFactory;
import com.prilavia.sma.SmaException;
import com.prilavia.trace.Tracer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements sending side of a unidirectional inter-cluster store
 * replicator.
 * <p>
 * This is an internal class.
 */
public final class StoreSender extends StoreSenderReceiver implements IStoreSender
{
    private final StoreSenderStats stats;
    /**
     * Numbers sender ids process-wide, so two senders for store orders get suffixes
     * ICR-Sender-orders-1 and ICR-Sender-orders-2.
     */
    private static final AtomicInteger counter = new AtomicInteger();
    private final PacketMessageFactory packetMessageFactory = PacketMessageFactory.create(null);

    private StoreSender(String storeName, StoreInterClusterReplicatorDescriptor descriptor) throws OdsException
    {
        super("ICR-Sender-" + storeName + "-" + counter.incrementAndGet(), storeName, descriptor);
        // The stats object receives this before the constructor ends; its interval property name
        // is built from the store, e.g. nv.ods.sender.orders.stats.interval.
        super.setStats(stats = new StoreSenderStats(this, storeName, "nv.ods.sender." + storeName + ".stats.interval"));
    }

    /**
     * Static factory to create a sender
     *
     * @param storeName store name
     * @param descriptor replicator descriptor
     *
     * @return a new StoreSender instance
     *
     * @throws OdsException
     */
    public static final StoreSender create(
        String storeName,
        StoreInterClusterReplicatorDescriptor descriptor) throws OdsException
    {
        if (storeName == null)
            throw new IllegalArgumentException("store name cannot be null");
        if (descriptor == null)
            throw new IllegalArgumentException("descriptor cannot be null");
        // Written to the caller's descriptor before construction, so the base constructor sees it
        // in descriptor.getProperties().
        descriptor.setProperty("shared", "true");
        return new StoreSender(storeName, descriptor);
    }

    @Override
    protected final void doWritePersisterMetadata(IOElasticBuffer metadata, int metadataOffset) throws Exception
    {
    }

    @Override
    protected final void doWrite(PktPacket packet) throws Exception
    {
        // Once failure is set the packet is dropped without error.
        if (failure == null)
        {
            if (tracer.debug)
                tracer.log(tracePrefix() + "Sending packet " + packet + "...", Tracer.Level.DEBUG);
            try
            {
                MessageView view = packetMessageFactory.wrap((short) 0, 1, packet);
                channel.sendMessage(view, 30);
                view.dispose();
            }
            catch (SmaException e)
            {
                // Printed to stderr and rethrown wrapped, so the caller sees an OdsException.
                e.printStackTrace();
                throw new OdsException(e);
            }
        }
    }

    @Override
    protected final void doFlush(boolean sync) throws Exception
    {
        if (failure == null)
        {
            try
            {
                // The sync flag is ignored; the binding is flushed either way.
                binding.flush();
            }
            catch (SmaException e)
            {
                throw new OdsException(e);
            }
        }
    }

    @Override
    protected final boolean onMessage(PktPacket packet)
    {
        // Should never be called
        throw new InternalError("onMessage() called for an ICR sender");
    }

    @Override
    public final IStoreSenderStats getStats()
    {
        return stats;
    }
}
