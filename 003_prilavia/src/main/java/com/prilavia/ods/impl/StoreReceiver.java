/*
 * Receives inter-cluster replication message events for one store and holds each one
 * unacknowledged. Each packet is depacketized into a single reused commit entry and handed to the
 * caller's handler. When a packet carries the end of a commit, every held event is acknowledged
 * and released. A non-packet message or any failure during processing is passed to doFail.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class StoreReceiver extends StoreSenderReceiver {
	
	/**
	 * Holds the message events of the current commit until its last packet arrives. The array
	 * starts with 256 slots and doubles when full, so the 257th event grows it to 512.
	 */
	private final class UnackedEvents {
		private MessageEvent[] array;
		private int size;
		
		final void append(MessageEvent event) {
			if (array == null) {
				array = new MessageEvent[256];
			}
			if (size == array.length) {
				array = Arrays.copyOf(array, array.length * 2);
			}
						
			// Auto-ack is turned off and a reference is acquired, so each event stays valid until
			// ack() acknowledges and disposes it.
			event.setAutoAck(false);
			
			array[size++] = (MessageEvent)event.acquire();			
		}
		
		final MessageEvent[] array() {
			return array;
		}
		
		final int count() {
			return size;
		}
		
		final void ack() {			
			// Acknowledges in arrival order while the receiver's state is Open. An ack failure is
			// only logged, so the remaining events are still handled.
			for (int i = 0; i < size && state == State.Open; i++) {
				MessageEvent eventToAck = array[i];
				try {
					eventToAck.getAcknowledger().ack(eventToAck);				
				} catch (Throwable e) {
					StringBuilder sb = new StringBuilder();
					sb.append("Error during acknowledging processing of an ICR message [" + e.toString() + "].\n");
					sb.append("Message:\n");
					sb.append(eventToAck.getMessageView().getMessage().toString()).append("\n");
					sb.append("Stack trace:\n");
					sb.append(UtlThrowable.prepareStackTrace(e));
					
					tracer.log(sb.toString(), Tracer.Level.WARNING);
				} finally {
					// Release the reference acquired on append
					eventToAck.dispose();
				}
			}
			// Resetting size reuses the array for the next commit; later appends overwrite the old
			// slots.
			clear();
		}
		
		final void clear() {
			size = 0;
		}		
	}
	
	public interface StoreCommitEntryHandler {
		public void onEntry(final StoreCommitEntry entry);	
	}
	
	/**
	 * Shared across instances so each receiver gets a distinct name; for example, the second
	 * receiver created for store s is named ICR-Receiver-s-2.
	 */
	private final static AtomicInteger counter = new AtomicInteger();
		
	/**
	 * Reused for every packet. depacketize overwrites it, so its contents hold only until the next
	 * packet arrives.
	 */
	private final StoreCommitEntry commitEntry = StoreCommitEntry.create();
	private final UnackedEvents unackedEvents = new UnackedEvents();
	private final StoreCommitEntryHandler entryHandler;
	
	private StoreReceiver(String storeName, StoreInterClusterReplicatorDescriptor descriptor, StoreCommitEntryHandler entryHandler) throws OdsException {
		super("ICR-Receiver-" + storeName + "-" + counter.incrementAndGet(), storeName, descriptor);
		this.entryHandler = entryHandler;		
	}
	
	private final boolean onMessage(final PktPacket packet) throws Exception {
		if (tracer.debug) tracer.log(tracePrefix() + "Received packet " + packet + "...", Tracer.Level.DEBUG);
		
		packet.acquire();
		// A false result means the packet was not meant for dispatch, which this receiver treats
		// as an internal error.
		if (!depacketize(packet, commitEntry)) {
			throw new InternalError("Recieved 'packet not for dispatch' error code for packet received via ICR!");
		}
		
		if (tracer.debug) tracer.log(tracePrefix() + "Dispatching for processing...", Tracer.Level.DEBUG);
		
		// Call specialized entry handler
		entryHandler.onEntry(commitEntry);
						
		// commitEnd tells the caller whether this packet closes a commit, which is the point at
		// which held events are acknowledged.
		return commitEntry.commitEnd;
	}

	public final static StoreReceiver create(String storeName, StoreInterClusterReplicatorDescriptor descriptor, StoreCommitEntryHandler entryHandler) throws OdsException {
		if (storeName == null) throw new IllegalArgumentException("store name cannot be null");
		if (descriptor == null) throw new IllegalArgumentException("descriptor cannot be null");
		if (entryHandler == null) throw new IllegalArgumentException("store commit entry handler cannot be null");
		
		return new StoreReceiver(storeName, descriptor, entryHandler);
	}

	@Override
	protected final void doWritePersisterMetadata(PktBuffer metadata) throws Exception {
		// A receiver only consumes replicated data, so the base class's write-side hooks always
		// throw.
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
	protected final void onMessageEvent(MessageEvent messageEvent) {
		// The event is held before its payload is checked, so every event is counted among the
		// unacked ones, whatever it contains.
		unackedEvents.append(messageEvent);				
		Object object = messageEvent.getMessageView().getMessage();		
		if (object instanceof PktPacket) {
			try {
				if (onMessage((PktPacket)object)) {					
					// Acknowledgement waits for the commit's final packet; events from earlier
					// packets stay held until then.
					unackedEvents.ack();
				}
			} catch (Throwable e) {
				e.printStackTrace();
				// Critical error -- fail with runtime exception
				if (e instanceof Error) {
					// An Error is wrapped in a RuntimeException because doFail takes an Exception.
					this.doFail(new RuntimeException(e));
				} else {
					this.doFail((Exception)e);
				}
			}			
	   	} else {
	   		this.doFail(new Exception("received invalid message [contained message is not a packet]"));
	   	}
	}
}
