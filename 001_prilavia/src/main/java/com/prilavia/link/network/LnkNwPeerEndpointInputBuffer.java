/*
 * Reads bytes from a network peer endpoint into one reusable buffer, deserializes as many whole
 * packets as the bytes hold, and hands them to a handler either one at a time or batched in a
 * list. readDeserializeAndDispatch drives each cycle: read() fills the buffer's free space, the
 * buffer is flipped and packets are cut from it, and any partial trailing packet is carried into
 * the next cycle by compacting or copying. After each cycle the buffer is resized using running
 * averages of read and packet sizes, the soft and hard limits, and whether a packet kept a
 * reference to the buffer. The endpoint statistics object is shared with the caller and updated on
 * every read, allocation, growth and shrink.
 */
package com.prilavia.link.network;

import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.link.ILnkEventHandlerCore;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkMessageFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlTime;

import java.nio.ByteBuffer;

final class LnkNwPeerEndpointInputBuffer extends UtlListElement {
	private final int id;
	private final Tracer tracer;
	private final String tracePrefix;
	private final PktSerializable.DeserializeContext deserializeContext;
	private final LnkNwPeerEndpointStats stats;

	/**
	 * Chooses direct (off-heap) or heap buffers for every allocation made by this object.
	 */
	private final boolean useDirect;

	private final int minBufferSize;
	private final int maxBufferSizeSoft;
	private final int maxBufferSizeHard;
	private final double meanReadSizeChangeLambda;
	private final double meanPacketSizeChangeLambda;
	private final int maxReadSpinTime;
	private final boolean shouldShrink;
	private final double retainedOnShrinkage;
	/**
	 * Not final so enableIOTimestamps can switch read and packet timestamping on or off after
	 * construction.
	 */
	private boolean stampInTs;

	/**
	 * Exponentially weighted averages; zero means no sample yet, so the first sample is taken as
	 * is.
	 */
	private int meanPacketSize;
	private int meanReadSize;

	/**
	 * The buffer starts at minBufferSize, and every later resize goes through allocateBuffer so
	 * the shared stats stay current.
	 */
	LnkNwPeerEndpointInputBuffer(String linkName, int id, Tracer tracer, int minBufferSize, int maxBufferSizeSoft, int maxBufferSizeHard, boolean useDirect, int maxReadSpinTime,
			double meanReadSizeChangeLambda, double meanPacketSizeChangeLambda, boolean shouldShrink, int shrinkagePct, boolean stampInTs, LnkNwPeerEndpointStats stats) {
		this.id = id;
		this.tracer = tracer;
		this.tracePrefix = "[ibuf #" + id + "] ";

		this.deserializeContext = PktSerializable.DeserializeContext.create();
		this.stats = stats;

		this.useDirect = useDirect;

		this.minBufferSize = minBufferSize;
		// Zero for either upper limit means unlimited, stored as Integer.MAX_VALUE so the size
		// comparisons need no special case.
		this.maxBufferSizeSoft = maxBufferSizeSoft == 0 ? Integer.MAX_VALUE : maxBufferSizeSoft;
		this.maxBufferSizeHard = maxBufferSizeHard == 0 ? Integer.MAX_VALUE : maxBufferSizeHard;
		this.maxReadSpinTime = maxReadSpinTime;

		this.meanReadSize = 0;
		this.meanReadSizeChangeLambda = meanReadSizeChangeLambda;
		this.meanPacketSize = 0;
		this.meanPacketSizeChangeLambda = meanPacketSizeChangeLambda;
		this.shouldShrink = shouldShrink;
		this.stampInTs = stampInTs;
		// Fraction of capacity kept when shrinking: shrinkagePct 25 gives 0.75, so an 8192-byte
		// buffer shrinks to 6144.
		this.retainedOnShrinkage = (100 - shrinkagePct) / 100.0;

		this.deserializeContext.setBuffer(allocateBuffer(minBufferSize));
		
		tracer.log("Network Link Endpoint Configuration (Input Buffer)...", Level.CONFIG);
		tracer.log("....link=" + linkName, Level.CONFIG);
		tracer.log("........id=" + this.id, Level.CONFIG);
		tracer.log("........minBufferSize=" + this.minBufferSize, Level.CONFIG);
		tracer.log("........maxBufferSize {soft=" + this.maxBufferSizeSoft + ", hard=" + this.maxBufferSizeHard + "}" , Level.CONFIG);
		tracer.log("........useDirect=" + this.useDirect, Level.CONFIG); 
		tracer.log("........maxReadSpinTime=" + this.maxReadSpinTime, Level.CONFIG);
		tracer.log("........meanReadSizeChangeLambda=" + this.meanReadSizeChangeLambda, Level.CONFIG);
		tracer.log("........meanPacketSizeChangeLambda=" + this.meanPacketSizeChangeLambda, Level.CONFIG); 
		tracer.log("........shouldShrink=" + shouldShrink, Level.CONFIG); 
		tracer.log("........retainedOnShrinkage=" + (int) (this.retainedOnShrinkage * 100) + "%", Level.CONFIG);
		tracer.log("........stampInTs=" + stampInTs, Level.CONFIG);
	}
	
	final void enableIOTimestamps(boolean enableIOTimestamps) {
		this.stampInTs = enableIOTimestamps;
	}

	/**
	 * Records the new size as the current input buffer size and adds it to the allocation count
	 * and byte total before allocating.
	 */
	private final ByteBuffer allocateBuffer(int bufferSize) {

		stats.inputBufSize = bufferSize;
		stats.numInputBufAllocs++;
		stats.numInputBufBytesAllocated += bufferSize;

		ByteBuffer retval;

		if (useDirect) {
			retval = ByteBuffer.allocateDirect(bufferSize);
		} else {
			retval = ByteBuffer.allocate(bufferSize);
		}

		return retval;
	}

	/**
	 * Keeps reading until the buffer is full, stopping early on a zero-byte read once this call
	 * has read something. With nothing read yet it keeps polling until maxReadSpinTime has passed
	 * since the first empty read; returns the total bytes read.
	 */
	private final int read(ByteBuffer buffer, IEmxNwLnkPeerEndpoint ilpep, EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {

		int bytesReadThisCall = 0;
		int startPos = buffer.position();
		long waitStartTime = 0;

		while (buffer.remaining() > 0) {
			final int bytesRead = ilpep.read(buffer, waitCond);
			stats.numNetworkReads++;
			bytesReadThisCall += bytesRead;

			if (bytesRead == 0) {
				if (buffer.position() > startPos) {
					break;
				} else {
					// When maxReadSpinTime is zero or less, ts stays 0, so 0 - 0 >=
					// maxReadSpinTime holds and the first empty read ends the loop without reading
					// the clock.
					final long ts = (maxReadSpinTime > 0) ? UtlTime.now() : 0;

					if (waitStartTime == 0) {
						waitStartTime = ts;
					}

					if (ts - waitStartTime >= maxReadSpinTime) {
						break;
					}
				}
			}
		}

		return bytesReadThisCall;
	}

	final int readDeserializeAndDispatch(IEmxNwLnkPeerEndpoint ilpep, IEmxDispatcher incomingOpsDispatcher, EmxNwLnkOpWaitCond incomingOpPollWaitCond,
			ILnkMessageFactory messageFactory, boolean canUseDispatchList, ILnkEventHandlerCore handler, Tracer pktTracer) throws Exception {

		Exception copyFailure = null;
		int deserializeCount = 0;

		// Create list (only if needed)..
		UtlList dispatchList = canUseDispatchList ? UtlList.create() : null;

		// Pre-read..
		final ByteBuffer readBuffer = deserializeContext.getBuffer();
		final int capacity = readBuffer.capacity();
		final long preReadTS = stampInTs ? UtlTime.now() : 0;
		if (tracer.debug) {
			tracer.log(tracePrefix + "Reading from network [capacity=" + capacity + " remaining=" + readBuffer.remaining() + "]...", Level.DEBUG);
		}
		final int bytesRead = read(readBuffer, ilpep, incomingOpPollWaitCond);
		// A read that filled every free byte suggests more data was waiting, which is what
		// triggers the growth branches below.
		boolean isFullBufferRead = readBuffer.remaining() == 0;

		stats.numReads++;
		stats.numBytesRead += bytesRead;

		if (bytesRead > 0) {
			// Example with lambda 0.25, mean 1000 and a 2000-byte read: ceil(0.25*2000 +
			// 0.75*1000) = 1250.
			meanReadSize = (meanReadSize == 0) ? bytesRead : (int) Math
					.ceil((meanReadSizeChangeLambda * bytesRead) + ((1 - meanReadSizeChangeLambda) * meanReadSize));
			stats.meanReadSize = meanReadSize;
		}

		if (tracer.debug) {
			tracer.log(tracePrefix + "Read complete [bytesRead=" + bytesRead + "(" + meanReadSize + ") fullBufferRead=" + isFullBufferRead + "]", Level.DEBUG);
		}

		if (stampInTs) {
			// Adds the read's duration to the stats when timestamping is on.
			stats.r.add(UtlTime.now() - preReadTS);
		}

		// Now deserialize up to the end of the read..
		readBuffer.flip();

		if (tracer.debug) {
			tracer.log(tracePrefix + "Deserializing packets from read data [buffer=" + readBuffer.toString() + "]", Level.DEBUG);
		}
		
		// Buffer retention could be below the point of deserialization.. if, say, some user code decides to
		// keep an incoming buffer or a nested chunk of a buffer.. but we can't account for that but must rely
		// on the packets to tell us whether they have retained the buffer or not.
		boolean isBufferRetained = false;

		try {
			// The loop depends on each successful deserialization consuming bytes from the
			// context's buffer; a null packet ends it.
			while (deserializeContext.getBuffer().remaining() > 0) {
				final long preDeserializeTs = stampInTs ? UtlTime.now() : 0;
				final PktPacket pkt = PktFactory.getInstance().createPacket(deserializeContext.reset(), tracer);

				if (pkt != null) {
					// A zero timestamp means stamping is off, so the packet keeps its own
					// in-timestamp.
					if (preDeserializeTs > 0) {
						pkt.setInTs(preDeserializeTs);
					}

					stats.numPacketsRead++;
					deserializeCount++;
					// ORed across packets: one retaining packet is enough to force the buffer to
					// be replaced below.
					isBufferRetained |= deserializeContext.getBufferRetained();

					meanPacketSize = (meanPacketSize == 0) ? deserializeContext.getNumBytes() : (int) Math.ceil(
							(meanPacketSizeChangeLambda * deserializeContext.getNumBytes()) + ((1 - meanPacketSizeChangeLambda) * meanPacketSize));

					stats.meanPacketSize = meanPacketSize;

					if (tracer.debug) {
						tracer.log(tracePrefix + "Packet deserialized [buffer=" + deserializeContext.getBuffer().toString() + " retained=" + isBufferRetained
								+ " packetSize=" + deserializeContext.getNumBytes() + "(" + meanPacketSize +")]", Level.DEBUG);
					}

					if (pktTracer.debug) {
						pktTracer.log("[PTRACE.NWL<-] " + pkt.getHeader(), Level.DEBUG);
					}

					// Handle new packet..
					ILnkMessage msg = null;
					if (messageFactory != null) {
						msg = messageFactory.convert(pkt);
					}

					// Event codes: 5 = packet, 6 = packet list, 11 = message, 12 = message list
					if (handler != null) {
						// With a list and a factory, messages are batched; an inconvertible packet
						// first flushes the batch so far and is then sent alone, which keeps
						// delivery in arrival order.
						if (dispatchList != null && messageFactory != null) {
							if (msg != null) {
								if (tracer.debug) {
									tracer.log(tracePrefix + "Adding message to dispatch list...", Level.DEBUG);
								}
								dispatchList.append((UtlListElement) msg);
							} else {
								// If there is anything in the list dispatch it..
								if (tracer.debug) {
									tracer.log(tracePrefix + "Received incovertible packet.", Level.DEBUG);
								}
								if (dispatchList.count() > 0) {
									if (tracer.debug) {
										tracer.log(tracePrefix + "Dispatching message list completed thus far (count=" + dispatchList.count() + ")...", Level.DEBUG);
									}
									handler.onEvent(incomingOpsDispatcher, 12, dispatchList);
									dispatchList = UtlList.create();
								}
								if (tracer.debug) {
									tracer.log(tracePrefix + "Dispatching inconvertible packet...", Level.DEBUG);
								}
								handler.onEvent(incomingOpsDispatcher, 5, pkt);
							}
						} else if (dispatchList != null) {
							if (tracer.debug) {
								tracer.log(tracePrefix + "Adding packet to dispatch list...", Level.DEBUG);
							}
							dispatchList.append(pkt);
						} else {
							if (msg != null) {
								if (tracer.debug) {
									tracer.log(tracePrefix + "Dispatching " + (msg != null ? "message" : "packet") + "...", Level.DEBUG);
								}
								handler.onEvent(incomingOpsDispatcher, 11, msg);
							} else {
								if (tracer.debug) {
									tracer.log(tracePrefix + "Dispatching packet...", Level.DEBUG);
								}
								handler.onEvent(incomingOpsDispatcher, 5, pkt);
							}
						}
					}
				} else {
					if (tracer.debug) {
						tracer.log(tracePrefix + "Insufficient space to deserialize packet [buffer=" + deserializeContext.getBuffer().toString() + " additional="
								+ deserializeContext.getNumBytes() + "]", Level.DEBUG);
					}
					break;
				}
			}

			// Dispatch list if required..
			if (dispatchList != null && dispatchList.count() > 0 && handler != null) {
				if (tracer.debug) {
					tracer.log(tracePrefix + "Dispatching " + (messageFactory != null ? "message" : "packet") + " list (count=" + dispatchList.count() + ")...",
							Level.DEBUG);
				}
				handler.onEvent(incomingOpsDispatcher, (messageFactory != null ? 12 : 6),
						dispatchList);
			}
		} catch (Exception e) {
			// Recorded only so the finally block can trace it; rethrowing skips all buffer
			// management for this cycle.
			copyFailure = e;
			throw e;
		} finally {
			if (tracer.debug) {
				tracer.log(tracePrefix + "Deserialized " + deserializeCount + " packets (failure=" + copyFailure + ")...", Level.DEBUG);
			}
		}

		// Buffer management
		final ByteBuffer deserializeBuffer = deserializeContext.getBuffer();
		final int remaining = deserializeBuffer.remaining();
		
		// Additional bytes (beyond what remains in the buffer) needed to deserialize the
		// next packet                                   
		final int lastPacketLengthIn = (remaining > 0) ? deserializeContext.getNumBytes() : 0;
		final int neededVsRemaining = (lastPacketLengthIn > 0) ? remaining + lastPacketLengthIn : 0;
		final int remainingSpaceInBuffer = capacity - remaining;

		int newBufferSize = 0;
		// Example: capacity 4096 with 100 leftover bytes needing 5000 more gives 5100 > 4096, so
		// growth is 5000 - 3996 = 1004, or 4096 if the read filled the buffer, making 5100 or 8192
		// bytes.
		if (lastPacketLengthIn > remainingSpaceInBuffer) {
			// The last packet will not fit in this buffer.. so we must grow even if were at the max..
			if (tracer.debug) {
				tracer.log(tracePrefix + "Insufficient space in buffer to accomodate packet.", Level.DEBUG);
			}
			// Only the hard limit can refuse a packet; the soft limit is exceeded here when a
			// packet needs it.
			if (neededVsRemaining > maxBufferSizeHard) {
				throw new RuntimeException("Inbound packet size is greater than the hard upper limit of the inbound buffer [packetSize=" + neededVsRemaining
						+ " maxBufferSize=" + maxBufferSizeHard + "]");				
			}
			
			int growthSize = lastPacketLengthIn - remainingSpaceInBuffer;
			
			// If it was a full read then grow by that too
			if (isFullBufferRead) {
				growthSize = Math.max(growthSize, bytesRead);
			}
			newBufferSize = capacity + growthSize;
			stats.numInputBufGrowths++;
		}
		else if (isFullBufferRead && capacity < maxBufferSizeSoft) {
			// Grow
			newBufferSize = Math.min(capacity + bytesRead, maxBufferSizeSoft);
			stats.numInputBufGrowths++;
			if (tracer.debug) {
				tracer.log(tracePrefix + "Sufficient space in buffer to accomodate packet but full buffer read.", Level.DEBUG);
			}
		} else {
			// Shrink ?
			if ((shouldShrink || capacity > maxBufferSizeSoft) && deserializeCount > 0 && capacity > minBufferSize && ((meanReadSize + remaining) * 2 < capacity && (meanPacketSize * 2 < capacity) && (neededVsRemaining * 2 < capacity))) {
				if (tracer.debug) {
					tracer.log(tracePrefix + "Shrinking buffer.", Level.DEBUG);
				}
				// The buffer never shrinks below minBufferSize. If the result equals the current
				// capacity, the buffer is kept unless it was retained, but the shrink is still counted.
				newBufferSize = Math.max(minBufferSize, (int) Math.ceil(capacity * retainedOnShrinkage));
				if (newBufferSize == capacity && !isBufferRetained) {
					newBufferSize = 0;
				}
				stats.numInputBufShrinks++;
			} else if (isBufferRetained) {
				// Copy to new buffer
				if (tracer.debug) {
					tracer.log(tracePrefix + "Buffer was retained. Copying to new buffer.", Level.DEBUG);
				}
				// A retained buffer is replaced by a fresh one of the same size, so the next read
				// cannot overwrite bytes a packet still refers to.
				newBufferSize = capacity;
			} else {
				if (tracer.debug) {
					tracer.log(tracePrefix + "Buffer was not retained. Continuing with existing buffer.", Level.DEBUG);
				}
			}
		}

		// Counts the leftover bytes carried into the next cycle, whether copied or compacted in
		// place.
		stats.numInputBufBytesCompacted += deserializeBuffer.remaining();

		if (newBufferSize > 0) {
			// Copy to the new buffer

			final ByteBuffer newBuffer = allocateBuffer(newBufferSize);

			if (tracer.debug) {
				tracer.log(tracePrefix + "Compacting to new buffer [oldBuffer=" + deserializeBuffer.toString() + " newBuffer=" + newBuffer.toString() + "]", Level.DEBUG);
			}

			// put copies the leftover bytes to the start of the new buffer and leaves its position
			// after them, ready for the next read to append.
			deserializeContext.setBuffer(newBuffer.put(deserializeBuffer));

		} else {
			// Compact the old buffer
			if (tracer.debug) {
				tracer.log(tracePrefix + "Compacting existing buffer.", Level.DEBUG);
			}

			// When the context now holds a buffer other than the one read into, its leftover bytes
			// are copied into the cleared read buffer, which becomes the context's buffer again.
			if (deserializeBuffer != readBuffer) {
				deserializeContext.setBuffer(((ByteBuffer) readBuffer.clear()).put(deserializeBuffer));
			} else {
				deserializeBuffer.compact();
			}
		}
		
		if (tracer.debug) {
			tracer.log(tracePrefix + "Buffer after deserialization [" + deserializeContext.getBuffer().toString() + "]", Level.DEBUG);
		}

		// The next read needs free space; a full buffer here would leave read() nothing to fill.
		if (deserializeContext.getBuffer().remaining() == 0) {
			throw new InternalError("No space remaining in buffer after done with deserialize!");
		}
		
		return deserializeCount;
	}
}
