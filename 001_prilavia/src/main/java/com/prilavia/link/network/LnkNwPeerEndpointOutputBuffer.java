/*
 * Queues serialized packets in the byte buffers of a serialize context and writes them to a peer
 * endpoint. serialize appends one packet, adds its byte count to size and reports when the
 * auto-flush threshold is reached. flush writes until size reaches zero or a write takes nothing.
 * Once drained, it returns the context to one buffer and moves that buffer's capacity toward a
 * moving average of bytes written per drain. size is the state shared by both methods; packets may
 * be serialized across several partial flushes.
 */
package com.prilavia.link.network;

import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlTime;

import java.nio.ByteBuffer;

/**
 * Single-threaded by use: serialize and flush update size, flushedToDrain and the stats with no
 * synchronization.
 */
final class LnkNwPeerEndpointOutputBuffer {
	private final Tracer tracer;
	private final String tracePrefix;
	private final PktSerializable.SerializeContext serializeContext;
	private final LnkNwPeerEndpointStats stats;
	
	/**
	 * A value of zero or less turns off the auto-flush signal from serialize; it is also the lower
	 * bound for the first buffer's target size.
	 */
	private final int autoFlushSize;
	/**
	 * Upper bound on the first buffer's target capacity; zero or less means no bound.
	 */
	private final int maxBufferSize;
	private final boolean useDirect;
	private boolean stampOutTs;
	
	/**
	 * Exponential moving average of bytes written per full drain, seeded with autoFlushSize and
	 * weighted 0.1 toward each new sample.
	 */
	private int meanFlushSize;
	private double meanFlushSizeChangeLambda;
	
	/**
	 * size counts bytes serialized but not yet written; flushedToDrain counts bytes written since
	 * the buffers were last fully drained.
	 */
	private int size;
	private int flushedToDrain;

	LnkNwPeerEndpointOutputBuffer(
		String name,
		Tracer tracer,
		int autoFlushSize,
		int maxBufferSize,
		boolean useDirect,
		boolean stampOutTs,
		LnkNwPeerEndpointStats stats
	) {
		this.tracer = tracer;
		this.tracePrefix = "[obuf] ";
		this.serializeContext = PktSerializable.SerializeContext.create();
		this.stats = stats;
		
		this.autoFlushSize = autoFlushSize;
		this.maxBufferSize = maxBufferSize;
		this.useDirect = useDirect;
		this.stampOutTs = stampOutTs;
		
		this.meanFlushSize = this.autoFlushSize;
		this.meanFlushSizeChangeLambda = 0.1;
		
		this.size = 0;
		this.flushedToDrain = 0;
		
		// The context starts with exactly one buffer, so index count minus one below is always
		// valid.
		this.serializeContext.addBuffer(
			IOBuffer.create(
				meanFlushSize,
				this.useDirect
			)
		);
		
		tracer.log("Network Link Endpoint Configuration (Output Buffer)...", Tracer.Level.CONFIG);
		tracer.log("....link=" + name, Tracer.Level.CONFIG);			
		tracer.log("........maxBufferSize=" + this.maxBufferSize, Tracer.Level.CONFIG);
		tracer.log("........autoFlushSize=" + this.autoFlushSize, Tracer.Level.CONFIG);
		tracer.log("........useDirect=" + this.useDirect, Tracer.Level.CONFIG);
		tracer.log("........stampOutTs=" + stampOutTs, Tracer.Level.CONFIG);			
	}
	
	final void enableIOTimestamps(boolean enabled) {
		stampOutTs = enabled;
	}
	
	final boolean serialize(PktPacket packet) {
		// Snapshot of the last buffer and its position, so the packet's bytes can be counted as
		// position growth there plus whatever lands in buffers added during serialization.
		final int preSerializeBufferCount = serializeContext.getBufferCount();
		final ByteBuffer preSerializeLastBuffer = serializeContext.getByteBuffer(preSerializeBufferCount - 1);
		final int preSerializeLastBufferPos = preSerializeLastBuffer.position();
		final int preSerializeSize = size;

		if (tracer.debug) {
			tracer.log(
				tracePrefix + "Before serializing packet [buffer count=" + preSerializeBufferCount + " buffer size=" + preSerializeSize + " first buffer=" + serializeContext.getByteBuffer(0) + "]",
				Tracer.Level.DEBUG
			);
		}		

		packet.serialize(serializeContext, tracer);
		stats.numPacketsEnqueued++;
		
		final ByteBuffer[] bufferArray = serializeContext.getByteBuffers();
		final int postSerializeBufferCount = serializeContext.getBufferCount();
		if (postSerializeBufferCount > preSerializeBufferCount) {
			if (tracer.debug) {
				tracer.log(
					tracePrefix + "Buffers grafted during serialize [new buffer count=" + postSerializeBufferCount + "]",
					Tracer.Level.DEBUG
				);
			}
			
			if (tracer.debug) {
				tracer.log(
					tracePrefix + (preSerializeLastBuffer.position() - preSerializeLastBufferPos) + " bytes copied to last non-grafted buffer",
					Tracer.Level.DEBUG
				);
			}
			
			// Bytes that fit into the old last buffer before new buffers were grafted on.
			size += (preSerializeLastBuffer.position() - preSerializeLastBufferPos);
			
			if(stampOutTs) {				
				// Stamp where the packet starts: in the old last buffer if it received bytes, otherwise in the first grafted buffer.
				if (size > preSerializeSize) {
					packet.setOutTs(preSerializeLastBuffer, preSerializeLastBufferPos, UtlTime.now());
				}
				else {
					// Nothing landed in the old last buffer, so the packet begins at offset 0 of
					// the first grafted buffer.
					packet.setOutTs(bufferArray[preSerializeBufferCount], 0, UtlTime.now());
				}
			}
			
			// Grafted buffers are new and filled from 0, so each position equals the bytes written
			// into it.
			for (int i = preSerializeBufferCount; i < postSerializeBufferCount; ++i) {
				final int pos = bufferArray[i].position();
				
				if (tracer.debug) {
					tracer.log(
						tracePrefix + pos + " bytes copied to grafted buffer #" + (i - preSerializeBufferCount + 1),
						Tracer.Level.DEBUG
					);
				}				
				
				size += pos;
				stats.numOutputBufBytesGrafted += pos;
			}
		}
		else {
			// The buffer count must not shrink and the last buffer must stay the same object, or
			// the position difference below would count the wrong bytes.
			if (postSerializeBufferCount < preSerializeBufferCount) {
				throw new InternalError("Count of buffers in serialize context descreased during serialization!");
			}
			if (bufferArray[preSerializeBufferCount - 1] != preSerializeLastBuffer) {
				throw new InternalError("Last buffer in serialization context was replaced during serialization!");
			}
			
			if (tracer.debug) {
				tracer.log(
					tracePrefix + "Buffers not added during serialize.",
					Tracer.Level.DEBUG
				);
			}
			
			if(stampOutTs) {
				packet.setOutTs(preSerializeLastBuffer, preSerializeLastBufferPos, UtlTime.now());
			}
			
			size += (preSerializeLastBuffer.position() - preSerializeLastBufferPos);
		}		
		
		if (tracer.debug) {
			tracer.log(
				tracePrefix + "After serializing packet [buffer count=" + postSerializeBufferCount + " buffer size=" + size + " packet size=" + (size-preSerializeSize) + " first buffer=" + bufferArray[0] + "]",
				Tracer.Level.DEBUG
			);
		}
	
		stats.numBytesEnqueued += (size - preSerializeSize);
		// Example: autoFlushSize 4096 and size 4100 after this packet returns true, asking the
		// caller to flush.
		return autoFlushSize > 0 && size >= autoFlushSize;
	}
	
	final boolean flush(IEmxNwLnkPeerEndpoint pep, EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
		// Taken before writing so the write duration can be recorded at the end.
		long preWriteTs = stampOutTs ? UtlTime.now() : 0;
		serializeContext.flipBuffers();
		
		final ByteBuffer[] bufferArray = serializeContext.getByteBuffers();
		final int bufferCount = serializeContext.getBufferCount();

		try {
			if (tracer.debug) {
				tracer.log(
					tracePrefix + "Flush start [buffer count=" + bufferCount + " buffer size=" + size + " flushed to drain=" + flushedToDrain + "]",
					Tracer.Level.DEBUG
				);
			}
			
			while (size > 0) {
				if (tracer.debug) {
					tracer.log(
						tracePrefix + "Writing buffers [buffer count=" + bufferCount + " size=" + size + "]",
						Tracer.Level.DEBUG
					);
				}				
				
				// A write may accept only part of the pending bytes, hence the loop.
				long numWritten = pep.write(bufferArray, bufferCount, waitCond);
				
				if (tracer.debug) {
					tracer.log(
						tracePrefix + "Written buffers [bytes written=" + numWritten + "]",
						Tracer.Level.DEBUG
					);
				}				
				
				// Zero bytes accepted ends this flush; the rest stays queued and the method
				// returns false.
				if (numWritten == 0) {
					break;
				}
				
				size -= numWritten;
				flushedToDrain += numWritten;
				stats.numBytesFlushed += numWritten;
				
				if (size < 0) {
					throw new InternalError("Buffer size is negative after a flush!");
				}
			}
			
			if (tracer.debug) {
				tracer.log(
					tracePrefix + "Flush complete [size=" + size + " flushed to drain=" + flushedToDrain + "]",
					Tracer.Level.DEBUG
				);
			}				
			
			if (size == 0) {
				if (tracer.debug) {
					tracer.log(
						tracePrefix + "Buffers fully drained",
						Tracer.Level.DEBUG
					);
				}				
				
				// Roll back the SerializeContext state back to 1 buffer.
				// The actual Java buffers will get compacted outside (a few lines below).
				serializeContext.setBufferCount(1);
				
				// Adjust / update our 'flush over drain' stats
				meanFlushSize = (int) Math.ceil(meanFlushSizeChangeLambda * flushedToDrain + (1.0 - meanFlushSizeChangeLambda) * meanFlushSize);
				stats.meanFlushSize = meanFlushSize;
				
				// Adjust first buffer capacity as necessary, bearing the configured maxBufferSize in mind
				final int meanFirstBufferSize = Math.min(Math.max(meanFlushSize, autoFlushSize), maxBufferSize > 0 ? maxBufferSize : Integer.MAX_VALUE);
				stats.meanFirstBufferSize = meanFirstBufferSize;
				
				// The capacity, not the limit: after the flip the limit is only the bytes written.
				final int oldFirstBufferCapacity = serializeContext.getByteBuffers()[0].capacity();
				int newFirstBufferCapacity = oldFirstBufferCapacity;
				// Capacity changes by at most one step per drain: a target of 4687 against
				// capacity 4096 doubles it to 8192, and a target under half the capacity halves
				// it; anything in between keeps it.
				if (meanFirstBufferSize > oldFirstBufferCapacity) {
					newFirstBufferCapacity = oldFirstBufferCapacity * 2;
				}
				else if (meanFirstBufferSize < newFirstBufferCapacity / 2) {
					newFirstBufferCapacity = oldFirstBufferCapacity / 2;
				}
				
				if (oldFirstBufferCapacity != newFirstBufferCapacity) {
					if (tracer.debug) {
						tracer.log(
							tracePrefix + "Replacing first buffer [oldCapacity=" + oldFirstBufferCapacity + " newCapacity=" + newFirstBufferCapacity + "]",
							Tracer.Level.DEBUG
						);
					}
					
					// Increase/decrease the size of the first buffer
					serializeContext.resizeBuffer(0, newFirstBufferCapacity);
					
					// Counts only the bytes of the replacement buffer, not those released.
					stats.numOutputBufBytesAllocated += newFirstBufferCapacity;
				}
				else {
					if (tracer.debug) {
						tracer.log(
							tracePrefix + "Old and new capacities the same. Retaining first buffer",
							Tracer.Level.DEBUG
						);
					}					
				}
	
				// Reset this counter
				flushedToDrain = 0;
				
				if (tracer.debug) {
					tracer.log(
						tracePrefix + "Post drain processing complete [buffer count=" + bufferCount + " first buffer capacity=" + bufferArray[0].capacity() + " buffer size=" + size + " flushed to drain=" + flushedToDrain + " mean flush size=" + meanFlushSize + "]",
						Tracer.Level.DEBUG
					);
				}
			}
			else {
				if (tracer.debug) {
					tracer.log(
						tracePrefix + "Buffers not fully drained [size=" + size + "]",
						Tracer.Level.DEBUG
					);
				}					
			}
		}
		finally {
			// Compaction runs after every flush, whether it drained fully, stopped early or was
			// interrupted by a write exception.
			serializeContext.compactBuffers();
		}
		
		if(stampOutTs) {
			// Time spent in this flush, measured only when timestamping is on.
			stats.w.add(UtlTime.now() - preWriteTs);
		}
		
		// True only when every queued byte was written.
		return size == 0;
	}
	
	/**
	 * Bytes serialized but not yet written.
	 */
	final int getSize() {
		return size;
	}	
}
