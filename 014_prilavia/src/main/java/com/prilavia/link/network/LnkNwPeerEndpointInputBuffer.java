/*
 * Receives bytes from a network peer endpoint into one reusable IOBuffer, splits them into
 * complete packets and hands each packet to an event handler, carrying any trailing partial packet
 * over to the next call. readDeserializeAndDispatch drives each cycle: read fills the buffer from
 * readPos onward, the parse loop takes whole packets starting at offset zero, recalcBufferSize
 * picks a new capacity from running averages of read and packet size, and the unparsed tail is
 * copied to the front of the buffer used next. The fields buffer and readPos carry this state
 * between calls, and the shared stats object receives counters, sizes and optional timing samples.
 */
package com.prilavia.link.network;

import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.io.IOBuffer;
import com.prilavia.link.ILnkEventHandlerCore;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktUtils;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlTime;

final class LnkNwPeerEndpointInputBuffer extends UtlListElement {

  private final int id;
  private final Tracer tracer;
  private final String tracePrefix;
  /**
   * Holds the unparsed bytes from offset 0 up to readPos, and is replaced whenever
   * recalcBufferSize chooses a new size.
   */
  private IOBuffer buffer;
  private final LnkNwPeerEndpointStats stats;
  private final int minBufferSize;
  private final int maxBufferSizeSoft;
  private final int maxBufferSizeHard;
  private final int maxReadSpinTime;
  /**
   * Number of carried-over bytes at the front of buffer, and so the offset where the next network
   * read writes.
   */
  private int readPos;
  /**
   * Exponential moving averages in bytes; zero means no sample yet, and the first sample seeds the
   * average directly.
   */
  private int meanReadSize;
  private final double meanReadSizeChangeLambda;
  private int meanPacketSize;
  private final double meanPacketSizeChangeLambda;
  private final boolean shouldShrink;
  private final double retainedOnShrinkage;
  private boolean stampInTs;

  LnkNwPeerEndpointInputBuffer(
    String name,
    int id,
    Tracer tracer,
    int minBufferSize,
    int maxBufferSizeSoft,
    int maxBufferSizeHard,
    int maxReadSpinTime,
    double meanReadSizeChangeLambda,
    double meanPacketSizeChangeLambda,
    boolean shouldShrink,
    int shrinkagePct,
    boolean stampInTs,
    LnkNwPeerEndpointStats stats)
  {
    //
    // Initialize static
    //
    this.id = id;
    this.tracer = tracer;
    this.tracePrefix = "[ibuf #" + id + "] ";
    this.stats = stats;
    this.minBufferSize = minBufferSize;
    // A configured limit of zero means no limit, so both maxima fall back to Integer.MAX_VALUE.
    this.maxBufferSizeSoft =
      maxBufferSizeSoft == 0 ? Integer.MAX_VALUE : maxBufferSizeSoft;
    this.maxBufferSizeHard =
      maxBufferSizeHard == 0 ? Integer.MAX_VALUE : maxBufferSizeHard;
    this.maxReadSpinTime = maxReadSpinTime;

    //
    // Initialize mean read stats
    //
    this.meanReadSize = 0;
    this.meanReadSizeChangeLambda = meanReadSizeChangeLambda;
    this.meanPacketSize = 0;
    this.meanPacketSizeChangeLambda = meanPacketSizeChangeLambda;
    this.shouldShrink = shouldShrink;
    this.stampInTs = stampInTs;
    // For example, shrinkagePct 25 gives 0.75, so a shrink keeps three quarters of the capacity.
    this.retainedOnShrinkage = (100 - shrinkagePct) / (double) 100;

    //
    // Initialize buffer
    //
    buffer = allocateBuffer(minBufferSize);

    tracer.log(
      "Network Link Endpoint Configuration (Input Buffer)...",
      Tracer.Level.CONFIG
    );
    tracer.log("....link=" + name, Tracer.Level.CONFIG);
    tracer.log("........id=" + this.id, Tracer.Level.CONFIG);
    tracer.log("........minBufferSize=" + this.minBufferSize, Tracer.Level.CONFIG);
    tracer.log(
      "........maxBufferSize {soft=" + this.maxBufferSizeSoft + ", hard=" + this.maxBufferSizeHard + "}",
      Tracer.Level.CONFIG
    );
    tracer.log(
      "........maxReadSpinTime=" + this.maxReadSpinTime,
      Tracer.Level.CONFIG
    );
    tracer.log(
      "........meanReadSizeChangeLambda=" + this.meanReadSizeChangeLambda,
      Tracer.Level.CONFIG
    );
    tracer.log(
      "........meanPacketSizeChangeLambda=" + this.meanPacketSizeChangeLambda,
      Tracer.Level.CONFIG
    );
    tracer.log("........shouldShrink=" + shouldShrink, Tracer.Level.CONFIG);
    tracer.log(
      "........retainedOnShrinkage=" + ((int) (retainedOnShrinkage * 100)) + "%",
      Tracer.Level.CONFIG
    );
    tracer.log("........stampInTs=" + stampInTs, Tracer.Level.CONFIG);
  }

  /**
   * Takes effect on the next cycle, since readDeserializeAndDispatch checks stampInTs before the
   * read and before each packet.
   */
  final void enableIOTimestamps(boolean enabled) {
    stampInTs = enabled;
  }

  /**
   * IOBuffer.slabSize adjusts the request, so the capacity can differ from the size asked for, and
   * the adjusted size is what the allocation counters record.
   */
  private final IOBuffer allocateBuffer(int size) {
    // Adjust to slab size.
    size = IOBuffer.slabSize(size);

    // Allocate
    final IOBuffer buffer = IOBuffer.create(size);
    stats.inputBufSize = size;
    stats.numInputBufAllocs++;
    stats.numInputBufBytesAllocated += size;
    return buffer;
  }

  private final int read(
    IOBuffer buffer,
    int readStartPos,
    IEmxNwLnkPeerEndpoint pep,
    EmxNwLnkOpWaitCond waitCond
  )
    throws EEmxInvalidStateException, EEmxNwLnkOpFailedException
  {
    // Keeps reading into the space after readStartPos until the buffer is full or a read returns
    // nothing. The first empty read after some data ends the call, while empty reads before any
    // data spin until maxReadSpinTime has elapsed. Returns only the bytes gained, not the new
    // position.
    int readPos = readStartPos;
    int totalBytesRead = 0;
    long startTime = 0;
    while (buffer.getLength() > readPos) {
      final int bytesRead = pep.read(buffer, readPos, waitCond);
      stats.numNetworkReads++;
      readPos += bytesRead;
      totalBytesRead += bytesRead;
      if (bytesRead == 0) {
        if (totalBytesRead > 0) {
          // We have some bytes - no need to hold up further
          break;
        } else {
          // With maxReadSpinTime zero or negative, both times stay 0, so 0 - 0 >= maxReadSpinTime
          // holds and the loop stops after the first empty read instead of spinning.
          final long currentTime = maxReadSpinTime > 0 ? UtlTime.now() : 0;
          // The first empty read fixes the start of the spin window, and later ones are measured
          // against it.
          if (startTime == 0) {
            startTime = currentTime;
          }
          if (currentTime - startTime >= maxReadSpinTime) {
            // Spun without getting anything
            break;
          }
        }
      }
    }
    return totalBytesRead;
  }

  /**
   * Returns the capacity for the next buffer, or 0 to keep the current one.
   * lastPacketSerializedSize is the value that stopped the parse loop: the size of a packet not
   * yet fully in the buffer, or a non-positive value when not even a header was available.
   */
  private final int recalcBufferSize(
    int bytesRead,
    int numDeserialized,
    int remaining,
    int lastPacketSerializedSize,
    boolean fullBufferRead
  ) {
    int bufferCapacity = buffer.getLength();
    int newSize = 0;

    // Making room for the pending packet comes first: the buffer grows to exactly that size, or
    // the cycle fails if it exceeds the hard limit.
    if (lastPacketSerializedSize > bufferCapacity) {
      // We need at least enough for this packet. Adjust the buffer size accordingly
      if (lastPacketSerializedSize > maxBufferSizeHard) {
        throw new RuntimeException(
          "Inbound packet size is greater than the hard upper limit of the inbound buffer [packetSize=" +
          lastPacketSerializedSize +
          " maxBufferSize=" +
          maxBufferSizeHard +
          "]"
        );
      } else {
        newSize = lastPacketSerializedSize;
        stats.numInputBufGrowths++;
        if (tracer.debug) {
          tracer.log(
            tracePrefix +
            "Insufficient space in buffer to accomodate packet. Expanding buffer (currentBufferSize=" +
            bufferCapacity +
            ", newBufferSize=" +
            newSize +
            ")...",
            Tracer.Level.DEBUG
          );
        }
      }
    } else if (fullBufferRead && bufferCapacity < maxBufferSizeSoft) {
      // A read that filled all free space leads to growth by the bytes just read, capped at the
      // soft limit; for example, capacity 4096 with 4096 bytes read and a soft limit of 6000 gives
      // 6000.
      newSize = Math.min(
        bufferCapacity + bytesRead,   // Just increase as much as we've read
        maxBufferSizeSoft
      );
      stats.numInputBufGrowths++;
      if (tracer.debug) {
        tracer.log(
          tracePrefix +
          "Sufficient space in buffer to accomodate packet but full buffer read. Expanding buffer...(currentBufferSize=" +
          bufferCapacity +
          ", newBufferSize=" +
          newSize +
          ").",
          Tracer.Level.DEBUG
        );
      }
    } else if (
      (shouldShrink || bufferCapacity > maxBufferSizeSoft) &&
      numDeserialized > 0 &&
      bufferCapacity > minBufferSize &&
      // Our mean read and packet sizes allow
      (meanReadSize + remaining) * 2 < bufferCapacity &&
      meanPacketSize * 2 < bufferCapacity &&
      // The last packet we read is less than half the capacity of the buffer we are reading into
      lastPacketSerializedSize * 2 < bufferCapacity
    ) {
      // Don't go less than the min
      newSize =
        Math.max(
          minBufferSize,
          (int) Math.ceil(bufferCapacity * retainedOnShrinkage)
        );
      // Shrinking needs shrinking enabled or a capacity above the soft limit, at least one parsed
      // packet, and the leftover plus a mean read, the mean packet and the pending packet each
      // under half the capacity. The target keeps retainedOnShrinkage of capacity but never goes
      // below minBufferSize, e.g. 8192 at 0.75 gives 6144; if that equals the current capacity, 0
      // is returned and no reallocation happens.
      if (newSize == bufferCapacity) {
        newSize = 0;
      }
      stats.numInputBufShrinks++;
      if (tracer.debug) {
        tracer.log(
          tracePrefix +
          "Shrinking buffer...(currentBufferSize=" +
          bufferCapacity +
          ", newBufferSize=" +
          newSize +
          ")",
          Tracer.Level.DEBUG
        );
      }
    }
    return newSize;
  }

  /**
   * Runs one receive cycle and returns the number of packets parsed. If parsing or the handler
   * throws, the unparsed bytes are dumped and the exception is rethrown, so the buffer is then
   * neither resized nor compacted and readPos stays unchanged.
   */
  final int readDeserializeAndDispatch(
    IEmxNwLnkPeerEndpoint pep,
    IEmxDispatcher dispatcher,
    EmxNwLnkOpWaitCond waitCond,
    ILnkEventHandlerCore handler,
    Tracer packetTracer
  )
    throws Exception
  {
    //1. Read into the buffer and calc mean read size
    final long preReadTs = stampInTs ? UtlTime.now() : 0;

    if (tracer.debug) {
      tracer.log(
        tracePrefix +
        "Reading from network [pos=" +
        readPos +
        " capacity=" +
        buffer.getLength() +
        " remaining=" +
        (buffer.getLength() - readPos) +
        "]...",
        Tracer.Level.DEBUG
      );
    }

    int bytesRead = read(buffer, readPos, pep, waitCond);
    // True when the read reached the end of the buffer, which triggers the growth rule in
    // recalcBufferSize.
    boolean fullBufferRead = readPos + bytesRead == buffer.getLength();

    if (stampInTs) {
      // Read latency is sampled only with input timestamps on, since preReadTs is 0 otherwise.
      stats.r.add(UtlTime.now() - preReadTs);
    }

    stats.numReads++;
    stats.numBytesRead += bytesRead;
    // Empty reads are left out of the average. With lambda 0.25, a mean of 1000 and a read of 2000
    // give ceil(500 + 750) = 1250.
    if (bytesRead > 0) {
      stats.meanReadSize =
        meanReadSize =
          meanReadSize == 0
            ? bytesRead
            : (int) Math.ceil(
              meanReadSizeChangeLambda * bytesRead +
              (1 - meanReadSizeChangeLambda) *
              meanReadSize
            );
    }

    if (tracer.debug) {
      tracer.log(
        tracePrefix +
        "Read complete [bytesRead=" +
        bytesRead +
        "(" +
        meanReadSize +
        ") fullBufferRead=" +
        fullBufferRead +
        "]",
        Tracer.Level.DEBUG
      );
    }

    //2. Deserialize
    int pos = 0;
    // Parsing starts at offset 0 because the previous cycle moved carried-over bytes to the front,
    // so the valid bytes are those readPos bytes plus what was just read.
    int remaining = readPos + bytesRead;
    int lastPacketSerializedSize;
    int numDeserialized = 0;
    Exception failure = null;
    try {
      if (tracer.debug) {
        tracer.log(
          tracePrefix +
          "Deserializing [pos=" +
          pos +
          " remaining=" +
          remaining +
          "]...",
          Tracer.Level.DEBUG
        );
      }
      // Stops when a header is incomplete or the packet it announces is longer than the bytes
      // left. The value from that final check is what recalcBufferSize receives as the pending
      // packet size.
      while (
        // Buffer contains the expected minimum of a packet header
        (lastPacketSerializedSize =
           PktHeader.preDeserialize(buffer, pos, remaining))
          > 0 &&
        // Buffer contains an entire packet
        lastPacketSerializedSize <= remaining
      ) {
        if (tracer.debug) {
          tracer.log(
            tracePrefix +
            "Serialized packet size in buffer is " +
            lastPacketSerializedSize +
            ".",
            Tracer.Level.DEBUG
          );
        }

        // Taken before deserializing; with stamping off it stays 0 and the packet is left
        // unstamped.
        final long ts = stampInTs ? UtlTime.now() : 0;

        // The body type read from the header at pos picks the packet class, which then reads
        // itself from the same offset.
        final PktPacket packet =
          PktFactory
            .getInstance()
            .createPacket(PktHeader.getBodyType(buffer, pos));
        packet.deserialize(buffer, pos, false);
        if (ts > 0) {
          packet.setInTs(ts);
        }

        numDeserialized++;

        stats.numPacketsRead++;
        // Same seeded moving average as for reads, fed with whole-packet sizes.
        stats.meanPacketSize =
          meanPacketSize =
            meanPacketSize == 0
              ? lastPacketSerializedSize
              : (int) Math.ceil(
                meanPacketSizeChangeLambda * lastPacketSerializedSize +
                (1 - meanPacketSizeChangeLambda) *
                meanPacketSize
              );

        if (tracer.debug) {
          tracer.log(
            tracePrefix +
            "Packet deserialized [packetSize=" +
            lastPacketSerializedSize +
            "(" +
            meanPacketSize +
            ")]",
            Tracer.Level.DEBUG
          );
        }

        // Call to tracer 
        if (packetTracer.debug) {
          packetTracer.log(
            "[PTRACE.NWL<-] " + packet.getHeader(),
            Tracer.Level.DEBUG
          );
        }

        //3. Advance pos and update remaining
        pos += lastPacketSerializedSize;
        // Advanced before dispatch, so if the handler throws, pos and remaining already exclude
        // this packet and the dump covers only the bytes after it.
        remaining -= lastPacketSerializedSize;

        //4. Dispatch 
        if (handler != null) {
          // Reached only with a non-null handler; otherwise packets are still parsed, counted and
          // traced but not delivered.
          if (tracer.debug) {
            tracer.log(tracePrefix + "Dispatching packet...", Tracer.Level.DEBUG);
          }
          handler.onEvent(
            dispatcher,
            5,
            packet
          );
        }

        if (tracer.debug) {
          tracer.log(
            tracePrefix +
            "Deserializing [pos=" +
            pos +
            " remaining=" +
            remaining +
            "]...",
            Tracer.Level.DEBUG
          );
        }
      }
    } catch (Exception e) {
      PktUtils.dumpCorruptedSerializedPacket(
        tracePrefix +
        " Error deserializing packet from network link [" +
        e.getMessage() +
        "]",
        buffer.getBufferUnsafe(),
        pos,
        pos + remaining,
        e,
        tracer
      );
      // Kept so the finally block can report the failure in its debug line.
      failure = e;
      throw e;
    } finally {
      if (tracer.debug) {
        tracer.log(
          tracePrefix +
          "Deserialized " +
          numDeserialized +
          " packets (failure=" +
          failure +
          ")...",
          Tracer.Level.DEBUG
        );
      }
    }

    //5. Recalc buffer size
    int newSize =
      recalcBufferSize(
        bytesRead,
        numDeserialized,
        remaining,
        lastPacketSerializedSize,
        fullBufferRead
      );

    //6. Allocate new buffer if buffer size changed
    IOBuffer newBuffer = null;
    // A zero from recalcBufferSize keeps the current buffer; otherwise allocateBuffer applies slab
    // adjustment to the new size.
    if (newSize > 0) {
      newBuffer = allocateBuffer(newSize);
      if (tracer.debug) {
        tracer.log(
          tracePrefix +
          "Allocated new buffer [oldSize=" +
          buffer.getLength() +
          " newSize=" +
          newSize +
          "(" +
          newBuffer.getLength() +
          ")]",
          Tracer.Level.DEBUG
        );
      }
    } else {
      newBuffer = buffer;
      if (tracer.debug) {
        tracer.log(
          tracePrefix + "Continuing with existing buffer.",
          Tracer.Level.DEBUG
        );
      }
    }

    //7. Copy over
    if (remaining > 0) {
      // Moves the unparsed tail, whose first byte is at pos, to offset 0 of the buffer used next,
      // so the next call can parse from the front.
      IOBuffer.copy(
        buffer.getNativeAddress(),
        pos,
        newBuffer.getNativeAddress(),
        0,
        remaining
      );
    }
    stats.numInputBufBytesCompacted += remaining;
    // The old buffer is disposed of only when it was replaced, because a reused buffer is still
    // the one being read into.
    if (buffer != newBuffer) {
      buffer.dispose();
    }
    // After the swap, readPos is set to the length of the carried-over tail, so the next read
    // appends right after it.
    buffer = newBuffer;

    //8. Adjust read pos
    readPos = remaining;

    return numDeserialized;
  }
}
