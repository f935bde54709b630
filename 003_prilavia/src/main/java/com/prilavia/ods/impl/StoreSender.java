/*
 * Sends store packets to other clusters over a message channel. create checks its arguments and
 * marks the descriptor shared before building the sender; the constructor attaches the stats that
 * getStats returns. doWrite wraps each packet in a message view and sends it on the channel, and
 * doFlush flushes the binding. Both do nothing once a failure has been recorded. Incoming message
 * events are rejected, because a sender does not receive.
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
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;

import java.util.concurrent.atomic.AtomicInteger;

public final class StoreSender extends StoreSenderReceiver implements IStoreSender 
{
	/**
	 * Id Counter
	 */
	static private final AtomicInteger counter = new AtomicInteger();
	
	/**
	 * RawMessageViewFactory
	 */
	final private RawMessageViewFactory rawMessageViewFactory = RawMessageViewFactory.create(null);
	
	/**
	 * Stats
	 */
	final private StoreSenderStats stats;

	/**
	 * Creates an ICR sender for a store.
	 * @param name the store name
	 * @param descriptor replicator descriptor
	 * @throws OdsException
	 */
	private StoreSender(String name, StoreInterClusterReplicatorDescriptor descriptor) throws OdsException 
	{
		// The counter suffix keeps ids distinct for senders on the same store, e.g. the first two
		// for store "orders" get "ICR-Sender-orders-1" and "ICR-Sender-orders-2".
		super("ICR-Sender-" + name +"-"+ counter.incrementAndGet(), name, descriptor);
		// The field is assigned inside the setStats call because super() must run first. The stats
		// interval is read from a key built from the store name, e.g.
		// nv.ods.sender.orders.stats.interval.
		super.setStats(this.stats = new StoreSenderStats(this, name, "nv.ods.sender." + name + ".stats.interval"));
	}
	
	/**
	 * @param storeName
	 * @param descriptor replicator descriptor
	 * @throws OdsException
	 */
	final public static StoreSender create(String storeName, StoreInterClusterReplicatorDescriptor descriptor) throws OdsException
	{
		if(storeName == null)
			throw new IllegalArgumentException("store name cannot be null");
		if(descriptor == null)
			throw new IllegalArgumentException("descriptor cannot be null");		
		// The caller's descriptor is changed before construction, so the properties the base
		// constructor reads already include shared=true.
		descriptor.setProperty("shared", Boolean.TRUE.toString());
		return new StoreSender(storeName, descriptor);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.impl.StorePacketPersisterBase#doWritePersisterMetadata(com.prilavia.pkt.PktBuffer)
	 */
	@Override
	final protected void doWritePersisterMetadata(PktBuffer metadata) throws Exception
	{
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.impl.StorePacketPersisterBase#doWrite(com.prilavia.pkt.PktPacket)
	 */
	@Override
	final protected void doWrite(PktPacket packet) throws Exception
	{
		// While a failure is recorded, the packet is dropped without sending and without an error.
		if(this.failure == null)
		{
			if(tracer.debug)
				tracer.log(this.tracePrefix() + "Sending packet " + packet + "...", Tracer.Level.DEBUG);
			try
			{
				// Wrap it in a message view
				MessageView view = this.rawMessageViewFactory.wrap((short)0, 1, packet);
	
				// send it
				this.channel.sendMessage(view, null, 30);
	
				// Release it.
				view.dispose();
			}
			catch (SmaException se)
			{
				se.printStackTrace();
				// Messaging errors are rethrown as OdsException; any other exception propagates
				// unchanged.
				throw new OdsException(se);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.impl.StorePacketPersisterBase#doFlush(boolean)
	 */
	@Override
	final protected void doFlush(boolean sync) throws Exception
	{
		if(this.failure == null)
		{
			try
			{
				// Flushes the whole binding; the sync flag is not consulted here.
				this.binding.flush(null);
			}
			catch (SmaException smaException) 
			{
				throw new OdsException(smaException);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.impl.StoreSenderReceiver#onMessageEvent(com.prilavia.sma.event.MessageEvent)
	 */
	@Override
	final protected void onMessageEvent(MessageEvent message)
	{
		// A sender is not expected to get message events, so one arriving here is treated as an
		// internal error.
		throw new InternalError("onMessageEvent() called for an ICR sender");
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreSender#getStats()
	 */
	@Override
	final public IStoreSenderStats getStats()
	{
		return this.stats;
	}
}
