/*
 * Collects serialized outbound packets in one elastic buffer and writes them to a network peer
 * endpoint on flush, adapting capacity to how much is typically drained. serialize appends a
 * packet at the current end and reports whether the buffered length has reached the auto-flush
 * threshold. flush writes as much as the endpoint accepts, moves any unwritten tail to the front,
 * and only after a full drain updates the mean flush size and doubles or halves the capacity.
 * flushedToDrain links partial flushes to the next full drain, and counters and timing samples go
 * to the shared stats object.
 */
package com.prilavia.link.network;

import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlTime;

import java.nio.ByteBuffer;

final class LnkNwPeerEndpointOutputBuffer {

  private final Tracer tracer;
  private final String tracePrefix;
  private final IOElasticBuffer buffer;
  private final ByteBuffer[] flushBuffers;
  private final LnkNwPeerEndpointStats stats;
  private final int autoFlushSize;
  private final int maxBufferSize;
  private boolean stampOutTs;
  private int meanFlushSize;
  private double meanFlushSizeChangeLambda;
  /**
   * Bytes written since the buffer was last fully drained, summed over partial flushes and reset
   * to 0 after each full drain.
   */
  private int flushedToDrain;

  LnkNwPeerEndpointOutputBuffer(
    String name,
    Tracer tracer,
    int autoFlushSize,
    int maxBufferSize,
    boolean stampOutTs,
    LnkNwPeerEndpointStats stats)
  {
    //
    // Initialize static
    //
    this.tracer = tracer;
    this.tracePrefix = "[obuf] ";
    this.stats = stats;
    this.autoFlushSize = autoFlushSize;
    this.maxBufferSize = maxBufferSize;
    this.stampOutTs = stampOutTs;

    //
    // Initialize mean flush stats
    //
    this.meanFlushSize = this.autoFlushSize;
    this.meanFlushSizeChangeLambda = 0.1d;
    this.flushedToDrain = 0;

    //
    // Initialize buffers
    //
    buffer =
      IOElasticBuffer.create(IOBuffer.slabSize(meanFlushSize));
    // The buffer starts empty; only its capacity comes from the mean.
    buffer.setLength(0);
    flushBuffers = new ByteBuffer[1];

    tracer.log(
      "Network Link Endpoint Configuration (Output Buffer)...",
      Tracer.Level.CONFIG
    );
    tracer.log("....link=" + name, Tracer.Level.CONFIG);
    tracer.log("........maxBufferSize=" + this.maxBufferSize, Tracer.Level.CONFIG);
    tracer.log("........autoFlushSize=" + this.autoFlushSize, Tracer.Level.CONFIG);
    tracer.log("........stampOutTs=" + stampOutTs, Tracer.Level.CONFIG);
  }

  final void enableIOTimestamps(boolean enabled) {
    stampOutTs = enabled;
  }

  /**
   * Appends the packet after the bytes already buffered and returns true when the caller should
   * flush; an autoFlushSize of 0 or less turns that signal off.
   */
  final boolean serialize(PktPacket packet) {
    final int preSerializeBufferLength = buffer.getLength();

    packet.serialize(buffer, buffer.getLength());
    final int postSerializeBufferLength = buffer.getLength();

    if (tracer.debug) {
      tracer.log(
        "Serialized packet to output buffer [postSerializeBufferLength=" +
        postSerializeBufferLength +
        " autoFlushSize=" +
        autoFlushSize +
        "].",
        Tracer.Level.DEBUG
      );
    }
    stats.numPacketsEnqueued++;
    if (stampOutTs) {
      // The outbound timestamp goes into the serialized bytes at the packet's start offset, after
      // serialization, so it is part of the bytes later written.
      packet.setOutTs(
        buffer.getBackingBufferUnsafe().getBufferUnsafe(),
        preSerializeBufferLength,
        UtlTime.now()
      );
    }
    stats.numBytesEnqueued +=
      postSerializeBufferLength - preSerializeBufferLength;
    return autoFlushSize > 0 && postSerializeBufferLength >= autoFlushSize;
  }

  /**
   * Returns true only when nothing is left buffered; false means the endpoint would block and the
   * unwritten bytes stay for the next call.
   */
  final boolean flush(IEmxNwLnkPeerEndpoint pep, EmxNwLnkOpWaitCond waitCond)
    throws EEmxInvalidStateException, EEmxNwLnkOpFailedException
  {
    // Flush the contents of the buffer.
    final long preWriteTs = stampOutTs ? UtlTime.now() : 0;
    final IOBuffer backingBuffer = buffer.getBackingBufferUnsafe();
    int size = buffer.getLength();
    if (tracer.debug) {
      tracer.log(
        tracePrefix +
        "Flush start [buffer length=" +
        size +
        " flushed to drain=" +
        flushedToDrain +
        "]",
        Tracer.Level.DEBUG
      );
    }
    int numWritten;
    int numWrittenTotal = 0;
    // size counts unwritten bytes and numWrittenTotal is the offset of the first of them; a write
    // of 0 bytes means the endpoint would block and ends the loop.
    while (size > 0) {
      if (tracer.debug) {
        tracer.log(
          tracePrefix +
          "Writing buffer [offset =" +
          numWrittenTotal +
          ", size=" +
          (size - numWrittenTotal) +
          "]",
          Tracer.Level.DEBUG
        );
      }
      numWritten = (int) pep.write(backingBuffer, numWrittenTotal, size - numWrittenTotal, waitCond);
      if (tracer.debug) {
        tracer.log(
          tracePrefix +
          "Written buffer [bytes written=(" +
          numWritten +
          "," +
          (numWrittenTotal + numWritten) +
          ")]",
          Tracer.Level.DEBUG
        );
      }
      if (numWritten == 0) {
        // Output would block
        break;
      } else {
        numWrittenTotal += numWritten;
        size -= numWritten;
        flushedToDrain += numWritten;
        stats.numBytesFlushed += numWritten;
        if (size < 0) {
          throw new InternalError("Buffer size is negative after a flush!");
        }
      }
    }
    if (tracer.debug) {
      tracer.log(
        tracePrefix +
        "Flush complete [size=" +
        size +
        " flushed to drain=" +
        flushedToDrain +
        "]",
        Tracer.Level.DEBUG
      );
    }

    // Adaptation happens only after a full drain. With lambda 0.1, a mean of 4096 and 8192 bytes
    // drained give ceil(819.2 + 3686.4) = 4506.
    if (size == 0) {
      if (tracer.debug) {
        tracer.log(tracePrefix + "Buffer fully drained", Tracer.Level.DEBUG);
      }

      // Fully flushed.
      //1. Recalculate the mean flush size.
      meanFlushSize =
        (int) Math.ceil(
          meanFlushSizeChangeLambda * flushedToDrain + (1 - meanFlushSizeChangeLambda) * meanFlushSize
        );
      // The buffer target that follows is the mean flush size raised to at least autoFlushSize and
      // capped at maxBufferSize, unless that limit is 0 or less.
      stats.meanFlushSize = meanFlushSize;

      //2. Recalculate the buffer size 
      final int meanBufferSize =
        Math.min(
          Math.max(meanFlushSize, autoFlushSize),
          maxBufferSize > 0 ? maxBufferSize : Integer.MAX_VALUE
        );
      stats.meanBufferSize = meanBufferSize;
      final int currentBufferCapacity = backingBuffer.getCapacity();
      int newBufferCapacity = currentBufferCapacity;
      // Capacity moves one step per drain: doubled when the target exceeds it, halved when the
      // target is under half of it (capacity 8192 with target 3000 becomes 4096), otherwise
      // unchanged.
      if (meanBufferSize > currentBufferCapacity) {
        // Needs growing
        newBufferCapacity = currentBufferCapacity * 2;
      } else if (meanBufferSize < newBufferCapacity / 2) {
        // Shrink by half
        newBufferCapacity = currentBufferCapacity / 2;
      }
      if (currentBufferCapacity != newBufferCapacity) {
        if (tracer.debug) {
          tracer.log(
            tracePrefix +
            "Replacing first buffer [oldCapacity=" +
            currentBufferCapacity +
            " newCapacity=" +
            newBufferCapacity +
            "]",
            Tracer.Level.DEBUG
          );
        }
        // Reset and resize the buffer
        buffer.reset(false);
        // The doubled or halved figure then goes through slab adjustment, and the stats count that
        // adjusted capacity as allocated bytes. Setting the length to it and back to 0 ends with
        // an empty buffer.
        newBufferCapacity = IOBuffer.slabSize(newBufferCapacity);
        buffer.setLength(newBufferCapacity);
        buffer.setLength(0);
        stats.numOutputBufBytesAllocated += newBufferCapacity;
      } else {
        if (tracer.debug) {
          tracer.log(
            tracePrefix +
            "Old and new capacities the same. Retaining first buffer",
            Tracer.Level.DEBUG
          );
        }
        // Clear the first buffer
        buffer.setLength(0);
      }
      flushedToDrain = 0;
      if (tracer.debug) {
        tracer.log(
          tracePrefix +
          "Post drain processing complete [buffer size=" +
          size +
          " mean flush size=" +
          meanFlushSize +
          "]",
          Tracer.Level.DEBUG
        );
      }
    } else {
      // On a partial write the unwritten tail, starting at getLength() - size, is moved to offset
      // 0 and the length is cut to its size, so the next serialize appends after it.
      // flushedToDrain is kept, so the eventual full drain counts these bytes.
      if (tracer.debug) {
        tracer.log(
          tracePrefix + "Buffers not fully drained [size=" + size + "]",
          Tracer.Level.DEBUG
        );
      }
      // Compact down
      IOBuffer.copy(
        backingBuffer.getNativeAddress(),
        buffer.getLength() - size,
        backingBuffer.getNativeAddress(),
        0,
        size
      );
      buffer.setLength(size);
    }

    if (stampOutTs) {
      // The write latency sample spans all writes and the post-drain resizing, and is taken only
      // with outbound timestamps on.
      stats.w.add(UtlTime.now() - preWriteTs);
    }

    return (buffer.getLength() == 0);
  }

  final int getSize() {
    return buffer.getLength();
  }
}
