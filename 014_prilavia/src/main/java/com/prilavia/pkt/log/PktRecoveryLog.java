package com.prilavia.pkt.log;

import com.prilavia.config.Config;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheader;
import com.prilavia.pkt.PktUtils;
import com.prilavia.pkt.types.PktBodyRecoveryLogCheckpointState;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlThrowable;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

/**
 * A packet recovery log that supports check pointing.
 * <pre>
 * A check-pointed packet log is preceded by the following preamble:
 *  
 * - The log format version [byte]
 * - The number of checkpoints performed on the log [long]
 *    
 * - Following the above fields the log contains packets and terminates with an EOF marker
 * packet.
 * </pre>
 *  
 * <p>Packets are either serialized into a write buffer that is flushed once it fills up,
 * or flushed directly from the packet to the file. Flushes use memory mapped IO if 
 * <code>flushUsingMappedMemory</code> is set, otherwise native gathering IO if native
 * file IO is enabled, otherwise standard gathering IO.
 * 
 * <p>It is possible to force all writes in the write buffer to disk immediately by 
 * calling {@link #flush(int)}.
 */
@SuppressWarnings("rawtypes")
public final class PktRecoveryLog extends PktObject
{
    /**
     * Interface implemented by recovery log integrity checkers.
     */
    public static interface ILogIntegrityChecker {

        /**
         * Initializes and prepares the checker for use. Called immediately before
         * being used by the log.
         * 
         * @param preambleLength The preamble length in bytes
         */
        public void init(long preambleLength);

        /**
         * Called to validate packets in the log during integrity checking.
         * 
         * @param buffer The buffer
         * @param bufferPosition The position of the packet in the buffer
         * @param packetLength The length of the packet in the buffer
         * @param filePosition The position of the packet in the file
         */
        public void onPacket(IOBuffer buffer, int bufferPosition, int packetLength, long filePosition);

        /**
         * Called when integrity checking is complete. After {@link #done()} has been called,
         * no additional calls to validate packets will be made.
         */
        public void done();

        /**
         * Called after at the end of integrity checking to determine whether corruption had been
         * detected.
         * 
         * @return True if corruption is suspected, false otherwise
         */
        public boolean corruptionDetected();

        /**
         * Gets the number of valid entries when corruption was detected.
         */
        public int numValidEntries();

        /**
         * Gets the length of the validated part of the file when corruption was detected.
         */
        public long validatedFileLength();
    }

    /**
     * Interface implemented by classes wishing to receive packets read by a
     * {@link MemoryMappedReader}.
     */
    public static interface IPacketReceiver
    {
        /**
         * Called when a packet is ready.
         *
         * @param packet The packet that has been consumed 
         */
        public void onPacket(PktPacket packet);
    }

    /**
     * Interface implemented by classes wishing to receive serialized packets as they
     * are read from the log.
     */
    public static interface IPacketBufferReceiver
    {
        /**
         * Called when a packet is ready.
         *
         * @param buffer The buffer
         * @param bufferPosition The position of the packet in the buffer
         * @param packetLength The length of the packet in the buffer
         * @param filePosition The position of the packet in the file
         */
        public void onPacket(IOBuffer buffer, int bufferPosition, int packetLength, long filePosition);

        /**
         * Called when then mapped buffer changes.
         * 
         * @param oldBuffer The old buffer or null if the first one
         * @param newBuffer The new buffer
         */
        public void onBufferChange(IOBuffer oldBuffer, IOBuffer newBuffer);
    }

    /**
     * Enum for checkpoint state.
     */
    public enum CheckpointState { DONE, SAVING_IMAGE, TRUNCATING_LOG }

    /**
     * Enum for file open mode.
     */
    public enum FileOpenMode { r, rw, rws, rwd }
    
    /**
     * Class for file position.
     */
    public final static class FilePosition
    {
        /**
         * The byte offset of a packet in the log file.
         */
        long position; 
        /**
         * The serialized length of the packet in bytes. position + size is where the next packet
         * starts.
         */
        int size; 

        /**
         * Sets the position.
         * 
         * @param val The position 
         */
        public final void setPosition(long val) {
            position = val;
        }

        /**
         * Gets the position.
         * 
         * @return the position
         */
        public final long getPosition() {
            return position;
        }

        /**
         * Sets the size.
         * 
         * @param val The size 
         */
        public final void setSize(int val) {
            size = val;
        }

        /**
         * Gets the size.
         * 
         * @return the size
         */
        public final int getSize() {
            return size;
        }
        
        public final String toString() {
            return "[pos=" + getPosition() + ", size=" + getSize() + "]"; 
        }
    }

    /**
     * Class for memory mapped reader (see {@link PktRecoveryLog#createMemoryMappedReader(IPacketBufferReceiver)}
     * and {@link PktRecoveryLog#createMemoryMappedReader(IPacketReceiver)})
     */
    public static final class MemoryMappedReader
    {
        /** Reason why read completed */
        public static enum ReadCompletionReason {
            EndOfFile,
            MaxFilePointerReached, 
            Stopped,
            Closed
        }

        private final Tracer tracer;
        private final String filename;
        private final int maxReadFailsForCorruption;
        private final IPacketBufferReceiver packetBufferReceiver;
        private final IPacketReceiver packetReceiver;
        private final RandomAccessFile raf;
        private final FileChannel fileChannel;
        private long filePointer;
        private IOBuffer buffer;
        private long bufferFilePointer;
        private int bufferLength;
        private int bufferPos;
        private volatile boolean running, stopped, closed;

        private MemoryMappedReader(String filename, IPacketBufferReceiver packetBufferReceiver, IPacketReceiver packetReceiver, int maxReadFailsForCorruption, Tracer tracer) {
            this.filename = filename;
            this.tracer = tracer;
            this.maxReadFailsForCorruption = maxReadFailsForCorruption;
            this.packetBufferReceiver = packetBufferReceiver;
            this.packetReceiver = packetReceiver;
            try {
                this.fileChannel = (this.raf = new RandomAccessFile(filename,"r")).getChannel();
            } catch (FileNotFoundException e) {
                throw new InternalError("file '"+filename+"' reported not found");
            }
            this.filePointer = PREAMBLE_LENGTH;
        }

        /*package*/ MemoryMappedReader(String filename, IPacketBufferReceiver receiver, int maxReadFailsForCorruption, Tracer tracer) {
            this(filename, receiver, null, maxReadFailsForCorruption, tracer);
        }

        /*package*/ MemoryMappedReader(String filename, IPacketReceiver receiver, int maxReadFailsForCorruption, Tracer tracer) {
            this(filename, null, receiver, maxReadFailsForCorruption, tracer);
        }

        private final void map(long position, long maxFilePointer, boolean forceRemap) throws IOException {
            final long logSize = raf.length();
            if (tracer.debug) tracer.log("Checking to map file at position="+position+" [forceRemap="+forceRemap+", maxFilePointer="+maxFilePointer+", logSize="+logSize+", bufferFilePointer="+bufferFilePointer+", bufferLength="+bufferLength+"]", Tracer.Level.DEBUG);

            // don't need to remap? just adjust position of buffer
            if (!forceRemap && buffer != null && position >= bufferFilePointer && position < (bufferFilePointer+bufferLength)) {
                bufferPos = (int)(position - bufferFilePointer); 
                if (tracer.debug) tracer.log("Requested buffer position is in currently mapped section. Adjusted buffer position [bufferFilePointer="+bufferFilePointer+", bufferLength="+bufferLength+", bufferPos="+bufferPos+", logSize="+logSize+"]", Tracer.Level.DEBUG);
            } else {
                // The window never goes past the file length or maxFilePointer, and it is capped
                // at Integer.MAX_VALUE bytes.
                int bytesToMap = (int)Math.min(Math.min(logSize, maxFilePointer) - position, Integer.MAX_VALUE);
                MappedByteBuffer mapBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, bufferFilePointer = position, bufferLength = bytesToMap);
                IOBuffer oldBuffer = buffer; buffer = IOBuffer.wrap(mapBuffer); bufferPos = 0;
                // The receiver is told about the new buffer before the old one is disposed. It can
                // therefore drop its references to the old buffer while that buffer is still
                // valid.
                if (packetBufferReceiver != null) packetBufferReceiver.onBufferChange(oldBuffer, buffer);
                if (oldBuffer != null) oldBuffer.dispose();
                if (forceRemap) {
                    if (tracer.debug) tracer.log("Requested to forcibly remap to requested position. Created new mapped buffer [bufferFilePointer="+bufferFilePointer+", bufferLength="+bufferLength+", bufferPos="+bufferPos+", logSize="+logSize+"]", Tracer.Level.DEBUG);
                } else {
                    if (tracer.debug) tracer.log("Requested position not in currently mapped section. Created new mapped buffer [bufferFilePointer="+bufferFilePointer+", bufferLength="+bufferLength+", bufferPos="+bufferPos+", logSize="+logSize+"]", Tracer.Level.DEBUG);
                }
            }
        }

        private final void waitForMoreDataToBeWritten() {
            if (tracer.debug) tracer.log("Assuming log data is partial. Waiting for more data to arrive in log...", Tracer.Level.DEBUG);
            try {
                Thread.sleep(100);
            } catch(InterruptedException ie) {
                Thread.currentThread().interrupt();
            } finally {
                if (tracer.debug) tracer.log("Done waiting.", Tracer.Level.DEBUG);
            }
        }

        private final void onReadOneError(int errorCode, int numFails) {
            if (tracer.debug) tracer.log("Read error ("+errorCode+") (numFails="+numFails+")", Tracer.Level.DEBUG);
            // Negative sizes are retried up to maxReadFailsForCorruption times, sleeping 100 ms
            // each time. With a limit of 0, the first failure is reported as corruption.
            if (numFails <= maxReadFailsForCorruption) {
                waitForMoreDataToBeWritten();
            } else {
                throw new EPktLogCorruptException(PktHeader.convertPreDeserializeErrorCodeToException(buffer.getBufferUnsafe(), bufferPos, errorCode).getMessage());
            }
        }

        private final ReadCompletionReason readOneCore(long maxFilePointer) throws IOException {
            if (tracer.debug) tracer.log("Reading one packet (fp="+filePointer+", mfp="+maxFilePointer+")...", Tracer.Level.DEBUG);
            if (filePointer >= maxFilePointer) {
                return ReadCompletionReason.MaxFilePointerReached;
            } else {
                for(int pkSize, remaining = 0, numFails = 0;;) {
                    // Closed is checked before stopped, so a close during a read reports Closed
                    // even if stop was also called.
                    if (stopped || closed) return closed ? ReadCompletionReason.Closed : ReadCompletionReason.Stopped;
                    remaining = buffer.getLength() - bufferPos;
                    if (tracer.debug) tracer.log(remaining + " bytes remaining in buffer.", Tracer.Level.DEBUG);
                    pkSize = PktHeader.preDeserializeNoException(buffer, bufferPos, remaining);
                    if (pkSize < 0) {
                        numFails++;
                        onReadOneError(pkSize, numFails);
                        continue;
                    } else if (pkSize == 0 || pkSize > remaining) {
                        if (tracer.debug) tracer.log("End of buffer (packetLength="+pkSize+", remaining="+remaining+"). Mapping new buffer.", Tracer.Level.DEBUG);
                        map(filePointer, maxFilePointer, true);
                        remaining = buffer.getLength() - bufferPos;
                        if (tracer.debug) tracer.log("Buffer remapped (packetLength="+pkSize+", remaining="+remaining+").", Tracer.Level.DEBUG);
                        // Nothing left to map means the physical end of file was reached without
                        // seeing an EOF marker.
                        if (remaining > 0) {
                            pkSize = PktHeader.preDeserializeNoException(buffer, bufferPos, remaining);
                            if (pkSize < 0) {
                                numFails++;
                                onReadOneError(pkSize, numFails);
                                continue;
                            } else {
                                if (pkSize == 0 || pkSize > remaining) throw new EPktLogCorruptException("incomplete packet at end of file");
                            }
                        } else {
                            throw new EPktLogCorruptException("EOF but no EOF marker");
                        }
                    }
                    // Body type 262 is the type this class uses for its EOF marker (see
                    // prepareEOFMarker). The marker is never dispatched, and the file pointer
                    // stays on it.
                    if (PktHeader.getBodyType(buffer, bufferPos) != 262) {
                        if (tracer.debug) tracer.log("Dispatching packet (length="+pkSize+")", Tracer.Level.DEBUG);
                        if (packetBufferReceiver != null) packetBufferReceiver.onPacket(buffer, bufferPos, pkSize, filePointer);
                        if (packetReceiver != null) {
                            PktPacket packet = PktFactory.getInstance().createPacket(PktHeader.getBodyType(buffer, bufferPos));
                            packet.deserialize(buffer, bufferPos, false);
                            packetReceiver.onPacket(packet);
                        }
                        // Returning null means one packet was consumed and reading should
                        // continue. A non-null value ends a read loop.
                        bufferPos += pkSize;
                        filePointer += pkSize;
                        return null;
                    } else {
                        if (tracer.debug) tracer.log("End of file.", Tracer.Level.DEBUG);
                        return ReadCompletionReason.EndOfFile;
                    }
                }
            }
        }

        private final void closeCore() {
            if (buffer != null) {
                buffer.dispose();
                buffer = null;
            }
            try {
                raf.close();
            } catch (IOException e) {
                tracer.log("Failed to close file underlying memory mapped reader ["+e+"]", Tracer.Level.WARNING);
            }
        }

        /**
         * Seeks to given position in memory mapped file.
         * 
         * @param pos The position
         */
        public final void seek(long pos) throws IOException {
            if (pos < PREAMBLE_LENGTH) throw new IllegalArgumentException("cannot seek to before beginning of file");
            if (pos >= raf.length()) throw new IllegalArgumentException("cannot seek to beyond end of file");
            if (running) throw new IllegalStateException("cannot seek while running the reader");
            if (closed) throw new IllegalStateException("reader is closed");
            map(pos, Long.MAX_VALUE, false);
            filePointer = pos;
        }

        /**
         * Gets the current file pointer. 
         * 
         */
        public final long filePointer() {
            return filePointer;
        }

        /**
         * Reads at the next position until either the first packet is found, the maxFilePointer is reached or 
         * {@link #stop()} is called. 
         *  
         * @param maxFilePointer The maximum position to read. If the file pointer is at/beyond this position, the read
         * completes with the {@link ReadCompletionReason#MaxFilePointerReached} completion reason 
         */
        public final ReadCompletionReason readOne(long maxFilePointer) {
            try {
                synchronized(this) {
                    if (closed) throw new IllegalStateException("reader is closed");
                    if (running) throw new IllegalStateException("already running");
                    stopped = false; running = true;
                }
                if (tracer.debug) tracer.log("Reading one packet [maxFilePointer="+maxFilePointer+"]", Tracer.Level.DEBUG);
                map(filePointer, maxFilePointer, false);
                return readOneCore(maxFilePointer);
            } catch(Throwable e) {
                if (e instanceof RuntimeException) throw (RuntimeException)e;
                throw new RuntimeException(e);
            } finally {
                if (tracer.debug) tracer.log("Exiting read...", Tracer.Level.DEBUG);
                // A close() that arrived while running only set the flag. The resources are
                // released here once the read ends.
                if (closed) closeCore();
                running = false;
            }
        }

        /**
         * Reads at the next position until either the first packet is found or 
         * {@link #stop()} is called. 
         */
        public final ReadCompletionReason readOne() {
            return readOne(Long.MAX_VALUE);
        }

        /**
         * Reads at the next position until either the maxFilePointer is reached or 
         * {@link #stop()} is called. 
         * 
         * @param maxFilePointer The maximum position to read. If the file pointer is at/beyond this position, the read
         * completes with the {@link ReadCompletionReason#MaxFilePointerReached} completion reason 
         */
        public final ReadCompletionReason read(long maxFilePointer) {
            try {
                synchronized(this) {
                    if (closed) throw new IllegalStateException("reader is closed");
                    if (running) throw new IllegalStateException("already running");
                    stopped = false; running = true;
                }
                ReadCompletionReason completionReason;
                if (tracer.debug) tracer.log("Started read [maxFilePointer="+maxFilePointer+"]", Tracer.Level.DEBUG);
                map(filePointer, maxFilePointer, false);
                for(;;) {
                    if (stopped || closed) return stopped ? ReadCompletionReason.Stopped : ReadCompletionReason.Closed;
                    completionReason = readOneCore(maxFilePointer);
                    if (completionReason != null) break;
                }
                return completionReason;
            } catch(Throwable e) {
                if (e instanceof RuntimeException) throw (RuntimeException)e;
                throw new RuntimeException(e);
            } finally {
                if (tracer.debug) tracer.log("Exiting read...", Tracer.Level.DEBUG);
                if (closed) closeCore();
                running = false;
            }
        }

        /**
         * Reads at the next position until either the end of the file is reached or 
         * {@link #stop()} is called. 
         */
        public final ReadCompletionReason read() {
            return read(Long.MAX_VALUE);
        }

        /**
         * Reads one packet at the specified position. The current file pointer position
         * is left intact after the read.
         * 
         * @param position The position 
         * @return The read completion reason
         * @throws EPktLogInvalidPositionException If the log is corrupt at the specified position
         */
        public final ReadCompletionReason readAt(long position) throws IOException {
            try {
                if (tracer.debug) tracer.log("Reading at position '" + position + "'...", Tracer.Level.DEBUG);
                long currentPosition = filePointer();
                try {
                    seek(position); return readOne(Long.MAX_VALUE);
                } finally {
                    // The original position is always restored, even when the read throws. A
                    // corrupt read at the requested position is reported as an invalid position
                    // instead.
                    seek(currentPosition);
                }
            } catch(EPktLogCorruptException e) {
                throw new EPktLogInvalidPositionException(e);
            }
        }

        /**
         * Checks if given position in log contains a valid packet. 
         * 
         * @param position The position
         * @return True if valid packet exists at given position, false otherwise
         */
        public final boolean isValidAt(long position) throws IOException {
            if (tracer.debug) tracer.log("Checking if position '" + position + "' contains a valid packet...", Tracer.Level.DEBUG);
            long fileLength = raf.length();
            if (position < PREAMBLE_LENGTH || position >= fileLength) return false; 
            seek(position);
            // This validates against the rest of the file, not just the mapped window. Right after
            // seek, the window starts at this position and reaches at least as far as the file
            // length read above.
            int remaining = (int)Math.min(Integer.MAX_VALUE, fileLength - position);
            int pkSize = PktHeader.preDeserializeNoException(buffer, bufferPos, remaining);
            return (pkSize > 0 && pkSize <= remaining);
        }

        /**
         * Stops the current read operation. 
         * 
         */
        public final void stop() {
            synchronized(this) {
                if (!running) throw new IllegalStateException("not running");
                this.stopped = true;
            }
        }

        /**
         * Rewinds the reader such that it points to the start of the file. 
         * 
         */
        public final MemoryMappedReader reset() throws IOException {
            seek(PREAMBLE_LENGTH);
            return this;
        }

        /**
         * Close the reader.
         * 
         */
        public final void close() {
            synchronized(this) {
                // When a read is in progress, the close is deferred to the read's finally block.
                // Releasing the mapping under an active read would pull the buffer out from under
                // it.
                this.closed = true;
                if (!running) closeCore();
            }
        }
    }

    /**
     * Class for reading packets from a {@link PktRecoveryLog}.
     */
    public static final class Reader
    {
        /** The marker class captures the current valid packets in a reader */
        private final class Marker
        {
            private final UtlList currentValidPackets = UtlList.create();
            private long currentFilePointer;

            /**
             * Mark.
             * 
             */
            final void mark() throws IOException {
                this.currentFilePointer = file.getFilePointer();
                // The reader's pending packets are moved aside, not disposed. restore can then put
                // the reader back exactly as it was if a seek fails.
                PktPacket packet; while((packet = Reader.this.unlink()) != null) {
                    currentValidPackets.append(packet);
                }
            }

            /**
             * Restore.
             * 
             */
            final void restore() throws IOException {
                // The reset runs before the saved packets are moved back. Otherwise reset would
                // dispose the very packets being restored.
                Reader.this.reset();
                PktPacket packet; while((packet = (PktPacket)currentValidPackets.first()) != null) {
                    packet.unlink(); Reader.this.readContext.validPackets.append(packet);
                }
                file.seek(this.currentFilePointer);
            }

            /**
             * Clear.
             * 
             */
            final void clear() {
                this.currentFilePointer = 0;
                PktPacket packet; while((packet = (PktPacket)currentValidPackets.first()) != null) {
                    packet.unlink(); packet.dispose();
                }
            }
        }

        /** Context class for reading **/
        private final class ReadContext
        { 
            private IOBuffer iobuffer;
            private ByteBuffer buffer;
            private long lastValidFilePointer;
            private final UtlList validPackets;

            ReadContext(int readBufferSize) {
                this.buffer = (this.iobuffer = IOBuffer.create(readBufferSize)).getBufferUnsafe();
                this.validPackets = UtlList.create();
            }

            final void init(long filePointer) {
                this.buffer.clear(); this.lastValidFilePointer = filePointer; 
            }

            final void commit(PktPacket packet, int packetLength) {
                this.validPackets.append(packet);
                this.lastValidFilePointer += packetLength;
            }
            
            final void rollback() throws IOException {
                file.seek(this.lastValidFilePointer);
                this.buffer.clear();
            }
            
            final void compact(int minBytesNeeded) {
                if (minBytesNeeded > buffer.capacity()) {
                    // For this rounding, the buffer's current contents plus the bytes still needed
                    // are rounded up to a whole number of read buffers, plus one more. For
                    // example, with readBufferSize 8192, 3000 bytes remaining and 20000 needed,
                    // (23000/8192+1)*8192 = 24576. The unread bytes are then copied into the new
                    // buffer.
                    int newSize = ((buffer.remaining()+minBytesNeeded) / readBufferSize + 1) * readBufferSize;
                    IOBuffer iobuffer = IOBuffer.create(newSize);
                    iobuffer.getBufferUnsafe().put(this.buffer);
                    this.iobuffer.dispose();
                    this.buffer = (this.iobuffer = iobuffer).getBufferUnsafe();
                    if (tracer.debug) tracer.log("  Allocated a new buffer (buffer=" + this.buffer + ")", Tracer.Level.DEBUG);
                } else {
                    this.buffer.compact();
                }
            }

            public final String toString() {
                try {
                    return "[buf=" + buffer + ", fp=" + file.getFilePointer() + ", lvfp=" + lastValidFilePointer + "]";
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        
        private final Tracer tracer;
        private final String filename;
        private final int readBufferSize;
        private final int maxReadFailsForCorruption;
        private final RandomAccessFile file;
        private final FileChannel fileChannel;
        private final Marker marker;
        private final ReadContext readContext;
        private ReadContext readOneContext;

        /*package*/ Reader(String filename, int maxReadFailsForCorruption, int readBufferSize, Tracer tracer) throws IOException {
            this.filename = filename;
            this.tracer = tracer;
            this.readBufferSize = readBufferSize;
            this.maxReadFailsForCorruption = maxReadFailsForCorruption;
            this.file = new RandomAccessFile(filename,"r");
            this.fileChannel = file.getChannel();
            this.marker = new Marker();
            this.readContext = new ReadContext(readBufferSize);
            this.reset();
        }

        private final void waitForMoreDataToBeWritten() {
            if (tracer.debug) tracer.log("  ...assuming log data is partial. Waiting for more data to arrive in log...", Tracer.Level.DEBUG);
            try {
                Thread.sleep(100);
            } catch(InterruptedException ie) {
                Thread.currentThread().interrupt();
            } finally {
                if (tracer.debug) tracer.log("  ...done waiting.", Tracer.Level.DEBUG);
            }
        }

        private final void onReadFail(int numReadFails, Throwable e, String reason) {
            if (numReadFails <= maxReadFailsForCorruption) {
                waitForMoreDataToBeWritten();
            } else {
                if (tracer.debug) {
                    if (maxReadFailsForCorruption > 0) {
                        tracer.log("  ...timed out waiting for partial data issue to resolve.", Tracer.Level.DEBUG); 
                    } else {
                        tracer.log("  ...log is corrupt.", Tracer.Level.DEBUG); 
                    }
                }
                if (e != null) {
                    throw new EPktLogCorruptException(e);
                } else {
                    throw new EPktLogCorruptException(reason);
                }
            }
        }

        private final void tagPacketWithFilePositionAndSize(PktPacket packet, long packetFilePointer, int packetSize) {
            // Tag slot 4 holds this packet's FilePosition. The holder is reused when it already
            // exists, which avoids an allocation per read.
            FilePosition position = (FilePosition)packet.getTag(4);
            if (position == null) {
                position = new FilePosition();
                packet.setTag(4, position);
            }
            position.setPosition(packetFilePointer);
            position.setSize(packetSize);
        }

        private final Reader read(int maxToRead) throws IOException {
            ByteBuffer buffer;
            PktPacket packet; int packetSize, bytesRead, packetBufferPos, packetBufferLimit;
            int numCurrentPacketBytesInBuffer, numReadFails = 0;
            boolean eofReached = false;

            readContext.init(file.getFilePointer());
            if (tracer.debug) tracer.log("Reading from log...", Tracer.Level.DEBUG);
            try {
                l1: while(!eofReached && readContext.validPackets.count() == 0) {
                    buffer = readContext.buffer;
                    if (tracer.debug) tracer.log("  Reading "+readContext+"...", Tracer.Level.DEBUG);
                    if ((bytesRead = fileChannel.read(buffer)) > 0) {
                        if (tracer.debug) tracer.log("  Read "+bytesRead+" bytes " + readContext + ".", Tracer.Level.DEBUG);
                        buffer.flip();
                        l2: while(true) {
                            if (tracer.debug) tracer.log("  Deserializing " + readContext + "...", Tracer.Level.DEBUG);
                            try {
                                packet = null;
                                if ((packetSize = PktHeader.preDeserialize(buffer, buffer.position(), buffer.remaining())) > 0 && packetSize <= buffer.remaining()) {
                                    packet = PktFactory.getInstance().createPacket(PktHeader.getBodyType(buffer, buffer.position()));
                                    if (packetSize != packet.deserialize(buffer, buffer.position())) throw new InternalError("serialized packet length in header is different from actual serialized packet length");
                                    buffer.position(buffer.position() + packetSize);
                                }
                            } catch(Throwable e) {
                                packetBufferPos = buffer.position(); packetBufferLimit = buffer.limit();
                                try {
                                    if (tracer.debug) tracer.log("  LOG READ ERROR [Deserialization failed]", Tracer.Level.DEBUG);
                                    // A failed deserialize is treated as a half-written packet
                                    // from a concurrent writer. The reader rewinds to the last
                                    // good packet and retries up to maxReadFailsForCorruption
                                    // times, sleeping 100 ms each time. After that the failure is
                                    // reported as corruption.
                                    readContext.rollback(); numReadFails++; onReadFail(numReadFails, e, null); 
                                    if (tracer.debug) tracer.log("  ...buffer prepared for next read " + readContext + ".", Tracer.Level.DEBUG);
                                    continue l1;
                                } catch(EPktLogCorruptException e1) {
                                    // Packets that were already read whole are still handed out.
                                    // The corruption only surfaces on a later read that starts at
                                    // the bad offset.
                                    if (readContext.validPackets.count() > 0) {
                                        if (tracer.debug) tracer.log("  ..." + readContext.validPackets.count() + " packets have been succesfully read before the error. dispatching those...", Tracer.Level.DEBUG);
                                        break l1;
                                    } else {
                                        PktUtils.dumpCorruptedSerializedPacket("Corrupted packet in file '" + filename + "' at offset " + readContext.lastValidFilePointer, buffer, packetBufferPos, packetBufferLimit, e, tracer);
                                        throw e1;
                                    }
                                }
                            }
                            if (packet != null) {
                                if (tracer.debug) tracer.log("  Deserialized full packet of size = "+packetSize+" bytes (type="+ packet.getBody().getType() + ")" + readContext + ".", Tracer.Level.DEBUG);
                                if (eofReached = (packet.getBody().getType() == 262)) {
                                    // The file is rolled back so that the pointer rests on the EOF
                                    // marker. If a writer later overwrites the marker with new
                                    // packets, the next read picks them up.
                                    readContext.rollback();
                                    if (tracer.debug) tracer.log("  EOF reached " + readContext + ".", Tracer.Level.DEBUG);
                                } else {
                                    tagPacketWithFilePositionAndSize(packet, readContext.lastValidFilePointer, packetSize);
                                    readContext.commit(packet, packetSize);
                                    if (tracer.debug) tracer.log("  EOF not reached " + readContext + ".", Tracer.Level.DEBUG);
                                }
                                if (eofReached || readContext.validPackets.count() >= maxToRead) {
                                    continue l1;
                                }
                            } else {
                                numCurrentPacketBytesInBuffer = buffer.remaining();
                                if (tracer.debug) tracer.log("  Deserialized partial packet (addtnl=" + (packetSize-numCurrentPacketBytesInBuffer) + ") " + readContext + ".", Tracer.Level.DEBUG);
                                break l2;
                            }
                        }
                        // packetSize here holds the full length of the partial packet at the head
                        // of the buffer. Compacting or growing to fit it lets the next channel
                        // read complete that packet.
                        readContext.compact(packetSize);
                    } else {
                        // FileChannel.read returns 0 only when the buffer has no room left.
                        // compact should always leave room, so a 0 here is treated as an internal
                        // error rather than as end of file.
                        if (bytesRead == 0) throw new InternalError("Zero bytes read [buffer="+buffer+"]!");
                        if (tracer.debug) tracer.log("  Hit EOF with no EOF marker", Tracer.Level.DEBUG);
                        try {
                            numReadFails++; onReadFail(numReadFails, null, "EOF but no EOF marker");
                        } catch(EPktLogCorruptException e) {
                            if (readContext.validPackets.count() > 0) break l1; else throw e;
                        }
                    }
                }
            } finally {
                // The file pointer is always returned to the end of the last committed packet. A
                // partial packet or the EOF marker is re-read by the next call instead of being
                // skipped.
                readContext.rollback();
            }
            if (tracer.debug) tracer.log("Done " + readContext + ".", Tracer.Level.DEBUG);
            return this; 
        }

        private final PktPacket readOne(long at) throws IOException {
            ByteBuffer buffer;
            PktPacket packet = null; int packetSize, bytesRead, packetBufferPos, packetBufferLimit;
            int numCurrentPacketBytesInBuffer, numReadFails = 0;
            boolean eofReached = false;

            if (readOneContext == null) readOneContext = new ReadContext(readBufferSize);
            
            long currentPos = file.getFilePointer();
            readOneContext.init(at); 
            if (tracer.debug) tracer.log("Reading from log...", Tracer.Level.DEBUG);
            file.seek(at);
            try {                
                l1: while(!eofReached && readOneContext.validPackets.count() == 0) {
                    buffer = readOneContext.buffer;
                    if (tracer.debug) tracer.log("  Reading "+readOneContext+"...", Tracer.Level.DEBUG);
                    if ((bytesRead = fileChannel.read(buffer)) > 0) {
                        if (tracer.debug) tracer.log("  Read "+bytesRead+" bytes " + readOneContext + ".", Tracer.Level.DEBUG);
                        buffer.flip();
                        if (tracer.debug) tracer.log("  Prepared buffer for deserialize " + readOneContext + ".", Tracer.Level.DEBUG);
                        l2: while(true) {
                            if (tracer.debug) tracer.log("  Deserializing...", Tracer.Level.DEBUG);
                            try {
                                packet = null;
                                if ((packetSize = PktHeader.preDeserialize(buffer, buffer.position(), buffer.remaining())) > 0 && packetSize <= buffer.remaining()) {
                                    packet = PktFactory.getInstance().createPacket(PktHeader.getBodyType(buffer, buffer.position()));
                                    if (packetSize != packet.deserialize(buffer, buffer.position())) throw new InternalError("serialized packet length in header is different from actual serialized packet length");
                                    buffer.position(buffer.position() + packetSize);
                                }
                            } catch(Throwable e) {
                                packetBufferPos = buffer.position(); packetBufferLimit = buffer.limit();
                                try {
                                    if (tracer.debug) tracer.log("  LOG READ ERROR [Deserialization failed]", Tracer.Level.DEBUG);
                                    readOneContext.rollback(); numReadFails++; onReadFail(numReadFails, e, null); 
                                    if (tracer.debug) tracer.log("  ...buffer prepared for next read " + readOneContext + ".", Tracer.Level.DEBUG);
                                    continue l1;
                                } catch(EPktLogCorruptException e1) {
                                    PktUtils.dumpCorruptedSerializedPacket("Corrupted packet in file '" + filename + "' at offset " + readOneContext.lastValidFilePointer, buffer, packetBufferPos, packetBufferLimit, e, tracer);
                                    throw e1;
                                }
                            }
                            if (packet != null) {
                                if (tracer.debug) tracer.log("  Deserialized full packet of size = "+packetSize+" bytes (type="+ packet.getBody().getType() + ")" + readOneContext + ".", Tracer.Level.DEBUG);
                                if (eofReached = (packet.getBody().getType() == 262)) {
                                    readOneContext.rollback();
                                    if (tracer.debug) tracer.log("  EOF reached " + readOneContext + ".", Tracer.Level.DEBUG);
                                } else {
                                    tagPacketWithFilePositionAndSize(packet, readOneContext.lastValidFilePointer, packetSize);
                                    readOneContext.commit(packet, packetSize);
                                    if (tracer.debug) tracer.log("  EOF not reached " + readOneContext + ".", Tracer.Level.DEBUG);
                                }
                                // Unlike read, this loop stops after the first committed packet,
                                // because readAt wants exactly one packet.
                                if (eofReached || readOneContext.validPackets.count() != 0) {
                                    continue l1;
                                }
                            } else {
                                numCurrentPacketBytesInBuffer = buffer.remaining();
                                if (tracer.debug) tracer.log("  Deserialized partial packet (addtnl=" + (packetSize-numCurrentPacketBytesInBuffer) + ") " + readOneContext + ".", Tracer.Level.DEBUG);
                                break l2;
                            }
                        }
                        readOneContext.compact(packetSize);
                    } else {
                        if (bytesRead == 0) throw new InternalError("Zero bytes read [buffer="+buffer+"]!");
                        if (tracer.debug) tracer.log("  Hit EOF with no EOF marker", Tracer.Level.DEBUG);
                        numReadFails++; onReadFail(numReadFails, null, "EOF but no EOF marker");
                    }
                }
            } finally {
                // The shared file pointer is always restored, so readAt never disturbs sequential
                // reading through next().
                file.seek(currentPos);
            }
            if (tracer.debug) tracer.log("Done " + readOneContext + ".", Tracer.Level.DEBUG);
            // No packet means the EOF marker was at the requested position. readAt reports that as
            // null rather than as an error.
            if (readOneContext.validPackets.count() == 0) {
                return null;
            }
            packet = (PktPacket)readOneContext.validPackets.first();
            if (packet != null) packet.unlink();
            return packet; 
        }
        
        /**
         * Reads from file until the end of file is reached.
         *  
         * @return This reader
         */
        private final Reader read() throws IOException {
            return read(Integer.MAX_VALUE); // MAX_VALUE => no maximum
        }

        /**
         * Reads the packet at the specified position. The current file pointer position
         * is left intact after the read.
         * 
         * @param position The position 
         * @return The packet, or null if the EOF marker is at the position
         * @throws EPktLogInvalidPositionException If the specified position is invalid
         */
        public final PktPacket readAt(long position) throws IOException {
            if (position >= file.length()) {
                throw new EPktLogInvalidPositionException("Invalid position [position "+position+" is greater than the file length]");
            }
            if (position < 0) {
                throw new EPktLogInvalidPositionException("Invalid position [position "+position+" must be greater than 0]");
            }
            try {
                return readOne(position);
            } catch(EPktLogCorruptException e) {
                throw new EPktLogInvalidPositionException(e);
            }
        }
        
        /**
         * Utility method to dump the log contents starting at given {@link FilePosition} to a file.
         * 
         * @param filePosition The position
         * @return The dumpfile created
         */
        public final File dumpAt(FilePosition filePosition) throws IOException {
            File dumpFile = File.createTempFile("PktRecoveryLog", ".dump");
            PrintStream out = new PrintStream(new FileOutputStream(dumpFile));
            try {
                out.println("Log dump for " + filename + " starting at position '" + filePosition.getPosition()+"' of size "+filePosition.getSize()+" bytes");
                marker.mark();
                try {
                    ByteBuffer buffer = ByteBuffer.allocate(filePosition.getSize());
                    file.seek(filePosition.getPosition());
                    int numBytesRead = fileChannel.read(buffer);
                    buffer.flip();
                    out.println(UtlBuffer.dump("Log contents (read size= " + numBytesRead + ")", buffer, 0, numBytesRead));
                } finally {
                    marker.restore();
                }
                out.flush();        
                return dumpFile;
            } finally {
                out.close();
            }
        }

        /**
         * Unlink the topmost valid packet from the reader and returns it.
         * 
         * @return The unlinked packet
         */
        private final PktPacket unlink() {
            PktPacket packet = (PktPacket)readContext.validPackets.first();
            if (packet != null) packet.unlink();
            return packet;
        }
        
        /**
         * Rewinds the reader and reads the first packet from the log.
         * 
         * @return The read packet or null if end of file
         */
        public final PktPacket first() throws IOException {
            return this.reset().read().unlink();
        }

        /**
         * Reads the next packet from the log. If there are currently no valid
         * packets in the reader, packets are read from the current file pointer.
         * 
         * @return The packet or null if no more valid packets 
         * @see Reader#first()
         */
        public final PktPacket next() throws IOException {
            if (readContext.validPackets.count() == 0) {
                this.read();
            }
            return unlink();
        }

        /**
         * Seeks to given position in log file and reads a packet from there. On 
         * an I/O error the previous state of the reader is restored.
         * 
         * @param pos The position
         */
        public final void seek(long pos) throws IOException {
            marker.mark();
            try {
                // Reading one packet checks that the new position starts on a valid packet. On an
                // I/O error, the previous packets and file pointer are brought back.
                file.seek(pos); this.read(1);
                marker.clear();
            } catch(IOException thrown) {
                marker.restore();
                throw thrown;
            }
        }

        /**
         * Rewinds the log to the beginning of the file and purges the current set of 
         * in-memory packets.
         *
         */
        public final Reader reset() throws IOException {
            PktPacket packet; while((packet = unlink()) != null) packet.dispose();
            file.seek(PREAMBLE_LENGTH);
            return this;
        }

        /**
         * Gets the current file pointer. 
         * 
         */
        public final long filePointer() throws IOException {
            return file.getFilePointer();
        }

        /**
         * @deprecated use {@link #filePointer()}
         */
        @Deprecated
        public final long lastValidFilePointer() throws IOException {
            return filePointer();
        }

        /**
         * Closes the reader and releases all underlying resources.
         * 
         */
        public final void close() throws IOException {
            if (tracer.debug) tracer.log("Closing reader for '" + filename + "'", Tracer.Level.DEBUG);
            this.file.close();
        }
    }

    public final static int PREAMBLE_LENGTH = 9; // 1 (byte) + 8 (checkpoint count)

    public final static int FLG_SYNC = 1; 
    public final static int FLG_AUTOREPAIR = 2; 
    public final static int FLG_EXPECT_LOGEMPTY = 4; 
    public final static int FLG_EXPECT_LOGPRESENT = 8; 
    public final static int FLG_EXPECT_LOGABSENT = 16; 
    public final static int FLG_EXPECT_LOGNOTEMPTY = 32; 
    public final static int FLG_SUPPORT_TAILING = 128;
    public final static int FLG_SKIP_INTEGRITY_CHECK = 256; // valid for READ mode logs only
    @Deprecated 
    public final static int FLG_SKIP_WRITE_SEEK = FLG_SKIP_INTEGRITY_CHECK;

    public final static String BACKUP_DIRECTORY = "$archive$";
    
    private final static boolean nativeFileIOEnabled = UtlFile.isNativeFileIOEnabled();
    private final static boolean enableWriteChecks = Config.getValue("nv.packet.log.enablewritechecks",true);
    private final static boolean enableSerializationChecks = Config.getValue("nv.packet.log.enableserializationchecks",false);

    private final static int MAX_BUFFER_COUNT_PER_FLUSH = 10;
    private final static byte V1=1;
    private final static byte VERSION=V1;    
    
    /**
     * Utility class for managing the contents of a log's preamble.
     */
    private final class Preamble
    {
        final byte formatVersion;
        long checkpointCount;

        /**
         * Constructor.
         * 
         * @param formatVersion The version
         */
        Preamble(byte formatVersion) {
            this.formatVersion = formatVersion;
        }

        /**
         * Writes the preamble to given file.
         * 
         * @param file The file to write to
         * @throws IOException If an I/O error occured while writing
         */
        final void write(RandomAccessFile file) throws IOException {
            file.seek(0);
            file.writeByte(formatVersion);
            file.writeLong(this.checkpointCount);
        }

        /**
         * Reads the checkpoint count from the preamble of the given file. 
         * 
         * @param file The file to read from 
         * @throws IOException If an I/O error occured while reading
         */
        final void read(RandomAccessFile file) throws IOException {
            // A file shorter than 9 bytes cannot hold a version byte and checkpoint count, so it
            // is reported as corrupt.
            if (file.length() < getSerializedLength()) throw new EPktLogCorruptException("missing or partial preamble"); 
            file.seek(1);
            this.checkpointCount = file.readLong();
        }

        /**
         * Gets the serialized length of the preamble
         * 
         * @return The length
         */
        final int getSerializedLength() {
            return PREAMBLE_LENGTH; 
        }
        
        public final String toString() {
            return "[ver="+formatVersion+" checkpoints="+checkpointCount+"]";
        }
    }

    private final String dirname, filenameOnly, filename;
    private FileOpenMode openMode;
    private long initialLength;
    private boolean zeroOutInitial;
    private int pageSize, readBufferSize, writeBufferSize;
    private boolean readBufferSizeExplictlySet, writeBufferSizeExplictlySet;
    private boolean supportTailing, flushUsingMappedMemory, flushUsingNative, flushDirectFromPacket;
    private PktPacket checkpointState;
    private IOBuffer eof;
    private int eofLength;
    private RandomAccessFile file;
    private FileChannel fileChannel;
    private long nfile;
    private MappedByteBuffer mappedFileBuffer;
    private long mappedFilePointer;
    private IOElasticBuffer writeBuffer;
    private ByteBuffer[] flushBuffers;
    private long[] nativeFlushBuffers;
    private int[] nativeFlushBufferLengths;
    private PktSubheader subheaders[];
    private Preamble preamble;
    private long logSize;
    private boolean wasRepaired;
    private RandomAccessFile fileForStats;
    
    /**
     * Method that will enforce maintaining to a certain number of backups,
     * keeping the most recently modified ones.
     * @param dirname Directory
     * @param retentionCount max number of files to keep
     *
     */
    private final static void scavenge(String dirname, final int retentionCount) {
        File[] files = new File(dirname).listFiles();
        // Files are sorted newest first, so the files kept are the retentionCount most recently
        // modified. Files with equal timestamps may be kept or deleted in either order.
        Arrays.sort(files, new Comparator<File>() {
            public final int compare(File f1, File f2) {
                if (f1.lastModified() == f2.lastModified()) return 0;
                return (f1.lastModified()>f2.lastModified() ? -1 : 1);
            }});
        for(int i=retentionCount; i<files.length; i++) {
            files[i].delete();
        }
    }

    /**
     * Backs up the packet log with given name to a timestamped file and
     * returns the backup file name. Optionally deletes the original after
     * the backup is complete.
     * 
     * @param dirname The name of the log file directory
     * @param filename The name of the log file or null for default
     * @param deleteOriginal True to delete the original file, false otherwise 
     * @param shrinkToSize True to shrink file to size before backing up.
     * @param attemptRepair True to attempt to repair the log if corrupt, false otherwise
     * @param retentionCount The number of backups to keep
     */
    public final static String backup(String dirname, String filename, boolean deleteOriginal, boolean shrinkToSize, boolean attemptRepair, int retentionCount) throws IOException {
        if (dirname == null) throw new IllegalArgumentException("directory name cannot be null");
        File logFile = new File(filename(dirname, filename));
        if (logFile.exists()) {
            String backupDirname = dirname + File.separator + BACKUP_DIRECTORY;
            (new File(backupDirname)).mkdirs();
            // The backup name appends a timestamp with one-second resolution. Two backups within
            // the same second map to the same name.
            File backupFile = new File(filename(backupDirname, filename) + "." + (new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")).format(new Date()));
            if (deleteOriginal) {
                if (shrinkToSize) {
                    // open the log to shrink it to size
                    PktRecoveryLog log = PktRecoveryLog.create(dirname, filename).setOpenMode(FileOpenMode.rw);

                    // allow entries in the log in case we need to repair.
                    log.open(attemptRepair ? FLG_AUTOREPAIR : 0, -1L);
                    try {
                        // The file is shrunk to the logical size, which includes the preamble, the
                        // packets and one EOF marker. Any preallocated tail is removed before the
                        // rename.
                        log.file.setLength(log.getSize());
                    } finally {
                        try {
                            log.close();
                        } catch(Exception e) {
                        }
                    }
                }
                logFile.renameTo(backupFile);
            } else {
                UtlFile.copyFile(logFile, backupFile);
            }
            scavenge(backupDirname, retentionCount);
            return backupFile.getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * Backs up the packet log with given name to a timestamped file and
     * returns the backup file name. Optionally deletes the original after
     * the backup is complete.
     * 
     * @param dirname The name of the log file directory
     * @param filename The name of the log file or null for default
     * @param deleteOriginal True to delete the original file, false otherwise 
     * @param shrinkToSize True to shrink file to size before backing up.
     * @param attemptRepair True to attempt to repair the log if corrupt, false otherwise 
     */
    public final static String backup(String dirname, String filename, boolean deleteOriginal, boolean shrinkToSize, boolean attemptRepair) throws IOException {
        return backup(dirname, filename, deleteOriginal, shrinkToSize, attemptRepair, 1);
    }

    /**
     * Creates an instance of a packet recovery log.
     * 
     * @param dirname The name of the log file directory
     * @param filename The name of the log file or null for default
     */
    public final static PktRecoveryLog create(String dirname, String filename) {
        return new PktRecoveryLog(dirname, filename);
    }

    /**
     * Method to return the combined full path filename
     */
    private final static String filename(String dirname, String filename) {
        if (dirname == null) throw new IllegalArgumentException("log directory cannot be null");
        return dirname + File.separator + (filename == null ? "packet.log" : filename);
    }

    private PktRecoveryLog(String dirname, String filename) {
        super(null);
        this.dirname = dirname;
        this.filenameOnly = filename;
        this.filename = filename(dirname, filename); 
        this.openMode = FileOpenMode.rw;
        this.initialLength = 0;
        this.zeroOutInitial = false;
        this.flushUsingMappedMemory = false;
        this.pageSize = 4096;
        this.readBufferSize = this.writeBufferSize = 4096*2;
    }

    /*
     * Method for adjusting the initial length to align on the file system page size boundary
     */
    final private void adjustInitialLengthToAlignOnPageSizeBoundary() {
        // Rounds up to the next multiple of pageSize. For example, with pageSize 4096, 5000
        // becomes 8192 and 8192 stays 8192.
        this.initialLength = (initialLength % pageSize == 0 ? initialLength : ((initialLength / pageSize) + 1) * pageSize);
    }

    /*
     * Create a special EOF marker packet. We'll put this at the end of the log
     * after the last valid entry so that a file pointer exceeding the EOF is
     * detectable as an error.
     */
    private final void prepareEOFMarker() throws EPktException {
        try {
            final PktPacket eofPacket = PktFactory.getInstance().createPacket(262);
            eofPacket.serialize(eof = IOBuffer.create(eofLength = eofPacket.getSerializedLength()),0);
        } catch(Exception e) {
            throw new EPktException("Failed to create EOF marker packet for log [" + e.toString() + "]");
        }
    }

    /*
     * Writes an EOF marker at the current write position.
     */
    private final void writeEof() throws IOException {
        long nextWritePos = file.getFilePointer();
        if (tracer.debug) tracer.log("Writing EOF.. (pos=" + nextWritePos + ")", Tracer.Level.DEBUG);
        ByteBuffer eofBuffer = eof.takeBuffer();
        try {
            fileChannel.write(eofBuffer);
            // The write pointer is put back on the marker so that the next packet overwrites it.
            file.seek(nextWritePos);
        } finally {
            eof.releaseBuffer();
        }
    }

    /*
     * Method to check if a log was started with the right expectations 
     */
    private final void checkLogPresenceExpectations(int openFlags, boolean logfileExists) {
        if ((openFlags & FLG_EXPECT_LOGPRESENT) == FLG_EXPECT_LOGPRESENT && !logfileExists) {
            throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGPRESENT, null, "log presence expectation mismatch (log is absent when expected to be present)");
        }
        if ((openFlags & FLG_EXPECT_LOGABSENT) == FLG_EXPECT_LOGABSENT && logfileExists) {
            throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGABSENT, null, "log presence expectation mismatch (log is present when expected to be absent)");
        }
    }
    
    /*
     * Method to check if a log was started with the right expectations
     */
    private final void checkLogEmptinessExpectations(int openFlags, boolean hasEntries) {
        if ((openFlags & FLG_EXPECT_LOGEMPTY) == FLG_EXPECT_LOGEMPTY && hasEntries) {
            throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGEMPTY, hasEntries, "log emptiness expectation not met (entries in the log)");
        }
        if ((openFlags & FLG_EXPECT_LOGNOTEMPTY) == FLG_EXPECT_LOGNOTEMPTY && !hasEntries) {
            throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGNOTEMPTY, hasEntries, "log not empty expectation not met (no entries in the log)");
        }
    }
    
    /*
     * Method to wrap up log open operations
     */
    private final void completeOpen(long eofPointer, boolean writeEof) throws IOException {
        file.seek(eofPointer);
        if (writeEof) writeEof();
        // logSize counts only packet bytes: everything from the preamble up to the EOF pointer. It
        // includes the marker only when writeEof did not move the pointer back, and writeEof
        // always moves it back.
        this.logSize = file.getFilePointer() - preamble.getSerializedLength();
    }
    
    /*
     * Method to map the packetlog to memory from given position, extending the file
     * if it is too short for the requested mapping. I/O errors are reported as an
     * EPktException.
     */
    private final MappedByteBuffer mapFileAt(long position, int bytesNeeded) throws EPktException {
        long ts = System.nanoTime();
        FileChannel.MapMode mode = null; long bytesRemaining = -1L; int bytesToMap = -1;
        try {
            mode = (openMode == FileOpenMode.r ? FileChannel.MapMode.READ_ONLY : FileChannel.MapMode.READ_WRITE);
            bytesRemaining = file.length() - position;
            // The mapping is the largest of three sizes: the rest of the file, the bytes needed
            // now, and initialLength. Each size is capped at Integer.MAX_VALUE. For example, with
            // 100 bytes left, 5000 needed and initialLength 8192, 8192 bytes are mapped and the
            // file is first extended by 8092.
            bytesToMap = Math.max(Math.max((int)Math.min(Integer.MAX_VALUE, bytesRemaining), bytesNeeded), (int)Math.min(Integer.MAX_VALUE, initialLength));
            if (bytesToMap > bytesRemaining) {
                long ts1 = System.nanoTime();
                file.setLength(file.length()+(bytesToMap-bytesRemaining));
                if (tracer.debug) tracer.log("Extended log length by " + (bytesToMap-bytesRemaining) + " bytes (" + (System.nanoTime()-ts1)/1000L + " us).", Tracer.Level.DEBUG); 
            }
            MappedByteBuffer ret = fileChannel.map(mode, position, bytesToMap);
            if (tracer.debug) tracer.log("Mapped " + bytesToMap + " bytes of log at pos=" + position + " to memory (" + (System.nanoTime()-ts)/1000L + " us (includes file length increase time))" , Tracer.Level.DEBUG);
            return ret;
        } catch(IOException e) {
            throw new EPktException("I/O error while memory mapping the log [" + e.toString() + " (" + mode + "," + position + "," + bytesRemaining + ")]", e);
        }
    }

    /*
     * Method for preparing the mapped file buffer for recieve bytesToFlush long. If the mapped file buffer
     * does not have enough space to do so it prepares new mapped file buffer that starts where the
     * old one left off. 
     */
    private final void prepareMappedFileBufferForFlush(int bytesToFlush) {
        if (bytesToFlush > mappedFileBuffer.remaining()) {
            // The new mapping starts where the old one filled up, so data stays contiguous in the
            // file. The EOF length is added to the request so that there is always room for the
            // trailing marker.
            mappedFileBuffer = mapFileAt(mappedFilePointer, bytesToFlush+eofLength);
            // This can still fail when the requested size is above Integer.MAX_VALUE after the int
            // cast.
            if (bytesToFlush > mappedFileBuffer.remaining()) throw new EPktException("no more space in file");
        }
    }

    /*
     * Method that process a flush write/sync exception.
     */
    private final EPktException prepareFlushException(Throwable e) {
        StringBuilder sb = new StringBuilder();
        sb.append("FATAL ERROR: Log write/sync faulted with error [" + e.toString() + "].\n");
        sb.append("Stack trace:\n");
        sb.append(UtlThrowable.prepareStackTrace(e));
        if (e instanceof IOException) {
            sb.append("**** LOG CORRUPTION MAY HAVE OCCURRED ****\n");
        }
        tracer.log(sb.toString(), Tracer.Level.SEVERE);
        return e instanceof EPktException ? (EPktException)e : new EPktException(e);
    }
    
    /*
     * Method that performs full serialize in the flush buffer.
     */
    private final int serializePacketToBuffer(PktPacket packet, IOElasticBuffer buffer) {
        int bufferLengthBefore = enableSerializationChecks ? buffer.getLength() : 0;
        final int serializedLength = packet.serialize(buffer, buffer.getLength(), !(supportTailing) || buffer.getLength() > 0);
        final int bufferLengthAfter = enableSerializationChecks ? buffer.getLength() : 0;
        if (tracer.debug) tracer.log("Serialize complete [numSerializedBytes="+serializedLength+", numDirtyBytes=" + buffer.getLength() + "]", Tracer.Level.DEBUG);
        if (enableSerializationChecks) {
            if ((bufferLengthAfter-bufferLengthBefore) != serializedLength) {
                StringBuilder sb = new StringBuilder();
                sb.append("Bytes serialized for packet(" + (bufferLengthAfter-bufferLengthBefore) + ") does not match serialized packet length (" + serializedLength + ")!\n");
                sb.append("  Packet:").append(packet).append("\n");
                throw new EPktException(sb.toString());
            }
        }
        return serializedLength;
    }

    /*
     * Method that validates the results from a gathering write
     */
    private final void validateFlushUsingGatheringIOWentAsExpected(long fpBefore, long totalToWrite, long totalWritten) throws IOException {
        if (totalWritten != totalToWrite) {
            StringBuilder sb = new StringBuilder();
            sb.append("failed to persist full data block (expected="+totalToWrite+" bytes, actual="+totalWritten+" bytes) (out of disk space?)\n");
            throw new IOException(sb.toString());
        }

        // the file pointer must have advanced by the number of bytes written
        long fpAfter = file.getFilePointer();
        if ((fpAfter-fpBefore)!=totalWritten) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unexpected file pointer (" + file.getFilePointer() + ") after native flush of " + totalWritten + " bytes. Expected " + (fpBefore+totalWritten) + " but is " + file.getFilePointer() + " (off by " + ((fpAfter-fpBefore)+totalWritten) + ")!\n");
            throw new IOException(sb.toString());
        }
    }

    /*
     * Method for flushing a packet to file using Memory Mapped IO
     */
    private final int flushPacketUsingMemoryMappedIO(PktPacket packet) {
        if (tracer.debug) tracer.log("Writing using memory mapped IO." , Tracer.Level.DEBUG);

        // serialize the packet to the mapped byte buffer
        final int serializedLength = packet.getSerializedLength();
        prepareMappedFileBufferForFlush(serializedLength+eofLength);
        packet.serialize(mappedFileBuffer, !(supportTailing));
        mappedFileBuffer.position(mappedFileBuffer.position() + serializedLength);
        mappedFilePointer += serializedLength;
        if (tracer.debug) tracer.log("Write complete [numSerializedBytes="+serializedLength+", numDirtyBytes=" + writeBuffer.getLength() + "]", Tracer.Level.DEBUG);

        // write the EOF marker to the mapped buffer immediately after the last packet
        eof.getTo(0,mappedFileBuffer,eofLength);

        // restore the magic number of the packet once all bytes have been written
        if (supportTailing) PktHeader.restoreClearedMagic(mappedFileBuffer, mappedFileBuffer.position() - serializedLength);

        // done
        return serializedLength;
    }

    /*
     * Method for flushing a packet to file using Native Gathering IO
     */
    private final int flushPacketUsingNativeGatheringIO(PktPacket packet) throws Exception {
        if (tracer.debug) tracer.log("Writing using native gathering IO." , Tracer.Level.DEBUG);

        // obtain all the underlying buffers in the packet such that we can use gathering IO
        int serializedLength=0, fbIx=0, bufSerializedLength;
        PktHeader header = packet.getHeader();
        bufSerializedLength = header.getStaticSerializedLength();
        nativeFlushBuffers[fbIx] = header.getBuffer().getBackingBufferUnsafe().getNativeAddress();
        // Clearing the magic in the header's own memory is what keeps a tailer from seeing the
        // packet early. The flush reverts the magic only after the whole packet and the EOF marker
        // are written.
        if (supportTailing) PktHeader.clearMagic(nativeFlushBuffers[fbIx], 0);
        nativeFlushBufferLengths[fbIx] = bufSerializedLength;
        serializedLength+=bufSerializedLength; fbIx++;
        int numSubheaders=header.getNumSubheaders(),i=1,j=0,numProcessed=0; PktSubheader subheader;
        // Subheader slots 1 to 7 are scanned until all present subheaders are found. One header,
        // at most 7 subheaders, one body and the EOF buffer make 10 buffers, which is exactly
        // MAX_BUFFER_COUNT_PER_FLUSH.
        for(;i<=7 && numProcessed<numSubheaders;i++) {
            if ((subheader=header.getSubheader(i, false))!=null) {
                bufSerializedLength = subheader.getSerializedLength(); 
                nativeFlushBuffers[fbIx] = subheader.getBuffer().getBackingBufferUnsafe().getNativeAddress();
                subheaders[j++]=subheader;
                nativeFlushBufferLengths[fbIx] = bufSerializedLength;
                serializedLength+=bufSerializedLength; fbIx++; numProcessed++;
            }
        }
        PktBody body = packet.getBody();
        bufSerializedLength = body.getSerializedLength(); 
        nativeFlushBuffers[fbIx] = body.getBuffer().getBackingBufferUnsafe().getNativeAddress();
        nativeFlushBufferLengths[fbIx] = bufSerializedLength;
        serializedLength+=bufSerializedLength; fbIx++;
        // The header length is set from the summed buffer lengths before the write, so the on-disk
        // header matches the bytes gathered.
        header.setLength(serializedLength);

        // flush in one gathering write
        flushBuffersUsingNativeGatheringIO(fbIx, serializedLength);

        // done
        return serializedLength;
    }     

    /*
     * Method for flushing a packet directly to file using Gathering IO
     */
    private final int flushPacketUsingGatheringIO(PktPacket packet) throws Exception {
        if (tracer.debug) tracer.log("Writing using gathering IO." , Tracer.Level.DEBUG);

        // obtain all the underlying buffers in the packet such that we can use gathering IO
        PktHeader header = packet.getHeader();
        PktBody body = packet.getBody();
        int serializedLength=0, fbIx=0, bufSerializedLength;
        bufSerializedLength = header.getStaticSerializedLength();
        if (supportTailing) PktHeader.clearMagic(header.getBuffer(), 0);
        flushBuffers[fbIx++] = header.getBuffer().getBackingBufferUnsafe().takeBuffer();
        flushBuffers[fbIx-1].limit(bufSerializedLength);
        serializedLength+=bufSerializedLength;
        
        try {
            
            // take all the subheaderbuffers
            int numSubheaders=header.getNumSubheaders(),i=1,j=0,numProcessed=0; PktSubheader subheader;
            for(;i<=7 && numProcessed<numSubheaders;i++) {
                if ((subheader=header.getSubheader(i, false))!=null) {
                    bufSerializedLength = subheader.getSerializedLength(); 
                    flushBuffers[fbIx++] = subheader.getBuffer().getBackingBufferUnsafe().takeBuffer();
                    flushBuffers[fbIx-1].limit(bufSerializedLength);
                    subheaders[j++]=subheader;
                    serializedLength+=bufSerializedLength; numProcessed++;
                }
            }
            
            try {
                
                // take the body buffer
                bufSerializedLength = body.getSerializedLength(); 
                flushBuffers[fbIx++] = body.getBuffer().getBackingBufferUnsafe().takeBuffer();
                flushBuffers[fbIx-1].limit(bufSerializedLength);
                serializedLength+=bufSerializedLength;
                
                try {
                    
                    // flush in one gathering write
                    header.setLength(serializedLength);
                    flushBuffersUsingGatheringIO(fbIx, serializedLength);
                    
                } finally {
                    body.getBuffer().getBackingBufferUnsafe().releaseBuffer();
                }
                
            } finally {
                // Only the j subheader buffers actually taken are released. The nested finally
                // blocks release each buffer even if a later step throws.
                for(i=0;i<j;i++) subheaders[i].getBuffer().getBackingBufferUnsafe().releaseBuffer();
            }                
            
        } finally {
            header.getBuffer().getBackingBufferUnsafe().releaseBuffer();
        }
        
        // done
        return serializedLength;
    }     
    
    /*
     * Method for flushing data in a byte buffer using Memory Mapped IO
     */
    private final void flushBufferUsingMemoryMappedIO(IOElasticBuffer buffer, int numBytes) {
        prepareMappedFileBufferForFlush(numBytes+eofLength);
        buffer.getTo(0,mappedFileBuffer,numBytes);
        mappedFileBuffer.position(mappedFileBuffer.position() + numBytes);
        mappedFilePointer += numBytes;
        if (tracer.debug) tracer.log(numBytes + " bytes flushed.", Tracer.Level.DEBUG);

        // write the EOF marker to the mapped buffer immediately after the last packet
        eof.getTo(0,mappedFileBuffer,eofLength);

        // restore the magic number of the packet once all bytes have been written
        if (supportTailing) {
            if (tracer.debug) tracer.log("Restoring magic at pos=" + (mappedFileBuffer.position()-numBytes) + "...", Tracer.Level.DEBUG);
            PktHeader.restoreClearedMagic(mappedFileBuffer, mappedFileBuffer.position() - numBytes);
        }

        // done
        if (tracer.debug) tracer.log("Flush complete [filePos="+mappedFilePointer+", bufferPos="+ mappedFileBuffer.position() + "]...", Tracer.Level.DEBUG);    
    }

    /**
     * Method for flushing data in a byte buffer using Native Gathering IO
     * @param numDataFlushBuffers number of data flush buffers to flush
     * @param dataLength data length
     */
    private final void flushBuffersUsingNativeGatheringIO(int numDataFlushBuffers, int dataLength) throws Exception {
        nativeFlushBuffers[numDataFlushBuffers] = eof.getNativeAddress();
        nativeFlushBufferLengths[numDataFlushBuffers] = eofLength;
        final int numFlushBuffers = numDataFlushBuffers+1;
        final long fpBefore=file.getFilePointer();
        final int totalToWrite = dataLength + eofLength;

        // flush the buffers to file
        if (tracer.debug) tracer.log("Flushing "+numFlushBuffers+" buffers to file at pos="+file.getFilePointer()+"...", Tracer.Level.DEBUG);
        final long totalWritten = UtlFile.nativeWrite(nfile, nativeFlushBuffers, nativeFlushBufferLengths, numFlushBuffers);
        if (tracer.debug) tracer.log(totalWritten + " bytes flushed.", Tracer.Level.DEBUG);
        validateFlushUsingGatheringIOWentAsExpected(fpBefore, totalToWrite, totalWritten);

        // note the file pointer 'must' be just before the EOF marker
        final long justBeforeEofFp = file.getFilePointer()-eofLength;

        // bytes have been flushed, update the 'real' magic byte
        if (supportTailing) {
            // With tailing on, the header magic was cleared before the write. A concurrent tailer
            // therefore cannot see a valid packet until every byte is on disk. This step seeks
            // back to the start of the flushed data and rewrites only the 3 magic bytes.
            file.seek(file.getFilePointer() - totalWritten);
            if (tracer.debug) tracer.log("Restoring magic at pos=" + file.getFilePointer() + "...", Tracer.Level.DEBUG);
            nativeFlushBufferLengths[0] = 3;
            PktHeader.restoreClearedMagic(nativeFlushBuffers[0], 0);
            long totalMagicWritten = UtlFile.nativeWrite(nfile, nativeFlushBuffers, nativeFlushBufferLengths, 1);
            if (totalMagicWritten != 3L) {
                throw new IOException("failed to persist full data block (expected=3 bytes, actual="+totalMagicWritten+" bytes) (out of disk space?)");
            } else {
                if (tracer.debug) tracer.log(totalMagicWritten + " magic bytes flushed.", Tracer.Level.DEBUG);
            }
        }

        // make sure we're exactly at the position just before the EOF
        file.seek(justBeforeEofFp);

        // done
        if (tracer.debug) tracer.log("Flush complete [pos="+file.getFilePointer()+"]...", Tracer.Level.DEBUG);    
    }

    /**
     * Method for flushing data in a byte buffer using Gathering IO
     * @param numDataFlushBuffers number of data flush buffers to flush
     * @param dataLength data length
     */
    private final void flushBuffersUsingGatheringIO(int numDataFlushBuffers, int dataLength) throws Exception {
        final ByteBuffer eofBuffer = eof.takeBuffer();
        try {
            flushBuffers[numDataFlushBuffers] = eofBuffer;
            final int numFlushBuffers = numDataFlushBuffers+1;
            final long fpBefore=file.getFilePointer();
            final int totalToWrite = dataLength + eofLength;

            // flush the buffers to file
            if (tracer.debug) tracer.log("Flushing "+numFlushBuffers+" buffers to file at pos="+file.getFilePointer()+"...", Tracer.Level.DEBUG);
            final long totalWritten = fileChannel.write(flushBuffers,0,numFlushBuffers);
            if (tracer.debug) tracer.log(totalWritten + " bytes flushed.", Tracer.Level.DEBUG);
            validateFlushUsingGatheringIOWentAsExpected(fpBefore, totalToWrite, totalWritten);

            // note the file pointer 'must' be just before the EOF marker
            final long justBeforeEofFp = file.getFilePointer()-eofLength;

            // bytes have been flushed, update the 'real' magic byte
            if (supportTailing) {
                // This is the same magic restore as the native path. flushBuffers[0] is narrowed
                // to its first 3 bytes so that the single-buffer write covers only the magic.
                file.seek(file.getFilePointer() - totalWritten);
                if (tracer.debug) tracer.log("Restoring magic at pos=" + file.getFilePointer() + "...", Tracer.Level.DEBUG);
                flushBuffers[0].position(0);
                flushBuffers[0].limit(3);
                PktHeader.restoreClearedMagic(flushBuffers[0], 0);
                long totalMagicWritten = fileChannel.write(flushBuffers,0,1);
                if (totalMagicWritten!=3L) {
                    throw new IOException("failed to persist full data block (expected=3 bytes, actual="+totalMagicWritten+" bytes) (out of disk space?)");
                } else {
                    if (tracer.debug) tracer.log(totalMagicWritten + " magic bytes flushed.", Tracer.Level.DEBUG);
                }
            }

            // make sure we're exactly at the position just before the EOF
            file.seek(justBeforeEofFp);

            // done
            if (tracer.debug) tracer.log("Flush complete [pos="+file.getFilePointer()+"]...", Tracer.Level.DEBUG);    
        } finally {
            eof.releaseBuffer();
        }
    }
    
    /**
     * Returns the directory where this log is located.
     */
    public final String getDirname() {
        return this.dirname;
    }

    /**
     * Returns the filenameOnly of this log.
     */
    public final String getFilename() {
        return this.filenameOnly;
    }

    /**
     * Sets the open mode to use when opening the log file. Default: FileOpenMode.rw
     * 
     * @param val The FileOpenMode
     * @throws IllegalStateException if this method is called on an open log 
     */
    public final PktRecoveryLog setOpenMode(FileOpenMode val) {
        if (this.isOpen()) throw new IllegalStateException("this configuration parameter cannot be set after the log has been opened");
        this.openMode = val;
        return this;
    }

    /**
     * Sets the initial length of the log file. Default: 0
     * 
     * @param val The length in bytes
     * @throws IllegalStateException if this method is called on an open log 
     */
    public final PktRecoveryLog setInitialLength(long val) {
        if (this.isOpen()) throw new IllegalStateException("this configuration parameter cannot be set after the log has been opened");
        if (val < 0) throw new IllegalArgumentException("initial log length must be >= 0");
        this.initialLength = val;
        adjustInitialLengthToAlignOnPageSizeBoundary();
        return this;
    }

    /**
     * Gets the initial length of the log file.
     * 
     * @return long The length in bytes
     */
    public final long getInitialLength() {
        return this.initialLength;
    }

    /**
     * Sets whether we zero out or simple set the file length of the log file. Default: false
     * 
     * @param val Zero out values
     * @throws IllegalStateException if this method is called on an open log 
     */
    public final PktRecoveryLog setZeroOutInitial(boolean val) {
        if (this.isOpen()) throw new IllegalStateException("this configuration parameter cannot be set after the log has been opened");
        this.zeroOutInitial = val;
        return this;
    }

    /**
     * Gets whether we should zero out initial or not.
     * 
     * @return boolean True if to zero out initial file contents
     */
    public final boolean isZeroOutInitial() {
        return this.zeroOutInitial;
    }

    /**
     * Gets the configured open mode. 
     */
    public final FileOpenMode getOpenMode() {
        return this.openMode;
    }

    /**
     * Sets the page size of the log file. Default: 4096
     * 
     * @param val The page size in bytes
     * @throws IllegalStateException if this method is called on an open log 
     * @throws IllegalArgumentException if val is <= 0 
     */
    public final PktRecoveryLog setPageSize(int val) {
        if (this.isOpen()) throw new IllegalStateException("this configuration parameter cannot be set after the log has been opened");
        if (val <= 0) throw new IllegalArgumentException("page size must be > 0");
        // The page size is rounded with IOBuffer.slabSize. Read and write buffer sizes that were
        // not set explicitly follow it at twice the page size.
        this.pageSize = IOBuffer.slabSize(val);
        if (!readBufferSizeExplictlySet) this.readBufferSize = pageSize*2;
        if (!writeBufferSizeExplictlySet) this.writeBufferSize = pageSize*2;
        this.adjustInitialLengthToAlignOnPageSizeBoundary();
        return this;
    }

    /**
     * Gets the configured page size of the log file.
     * 
     * @return The page size in bytes
     */
    public final int getPageSize() {
        return this.pageSize;
    }
    
    /**
     * Sets the read buffer size to use when reading data from the log. Default: Equal to pageSize*2
     * 
     * @param val The buffer size in bytes
     * @throws IllegalStateException if this method is called on an open log 
     * @throws IllegalArgumentException if val is <= 0
     */
    public final PktRecoveryLog setReadBufferSize(int val) {
        if (this.isOpen()) throw new IllegalStateException("this configuration parameter cannot be set after the log has been opened");
        if (val <= 0) throw new IllegalArgumentException("read buffer size must be > 0");
        this.readBufferSize = IOBuffer.slabSize(val);
        this.readBufferSizeExplictlySet = true;
        return this;
    }

    /**
     * Gets the configured read buffer size.
     * 
     * @return int The buffer size in bytes
     */
    public final int getReadBufferSize() {
        return this.readBufferSize;
    }
    
    /**
     * Sets the write buffer size to use when writing data to the log. If flushDirectFromPacket 
     * is set to true then the write buffer size will be set to zero.
     * 
     * Default: Equal to pageSize*2
     * 
     * @param val The buffer size in bytes
     * @throws IllegalStateException if the flush direct from packet is enabled and this val > 0
     * @throws IllegalStateException if this method is called on an open log 
     */
    public final PktRecoveryLog setWriteBufferSize(int val) {
        if (this.isOpen()) throw new IllegalStateException("this configuration parameter cannot be set after the log has been opened");
        // Buffered writing cannot be enabled while direct flush is on, because direct flush relies
        // on an empty write buffer.
        if (val > 0 && this.isFlushDirectFromPacket()) throw new IllegalStateException("write buffer size cannot be set on log configured for direct flush from packet");
        // A size of 0 or less is kept as given rather than rounded to a slab size. With that
        // value, every buffered write reaches the flush threshold at once.
        this.writeBufferSize = val <= 0 ? val : IOBuffer.slabSize(val);
        this.writeBufferSizeExplictlySet = true;
        return this;
    }

    /**
     * Gets the configured write buffer size.
     * 
     * @return int The buffer size in bytes
     */
    public final int getWriteBufferSize() {
        return this.writeBufferSize;
    }
    
    /**
     * Sets whether the log should be synced only through a memory mapped buffer. Default: false
     * 
     * @param val boolean
     */
    public final PktRecoveryLog setFlushUsingMappedMemory(boolean val) {
        if (this.isOpen()) throw new IllegalStateException("this configuration parameter cannot be set after the log has been opened");
        this.flushUsingMappedMemory = val;
        return this;
    }

    /**
     * Returns whether the log is synced only through a memory mapped buffer.
     * 
     * @return boolean True if synced via memory mapped buffer in 'sync' or false otherwise
     */
    public final boolean isFlushUsingMappedMemory() {
        return this.flushUsingMappedMemory;
    }

    /**
     * Sets whether packets should be flushed directly from the packet to disk rather
     * than being built up in a write buffer. Default: false
     * 
     * @param val boolean
     */
    public final PktRecoveryLog setFlushDirectFromPacket(boolean val) {
        if (this.isOpen()) throw new IllegalStateException("this configuration parameter cannot be set after the log has been opened");
        this.flushDirectFromPacket = val;
        if (val) setWriteBufferSize(0);
        return this;
    }

    /**
     * Returns whether packets are flushed directly from the packet to disk.
     * 
     * @return boolean True if packets are flushed directly or false if the write buffer is used
     */
    public final boolean isFlushDirectFromPacket() {
        return this.flushDirectFromPacket;
    }

    /**
     * Shrinks the log file to size to it's underlying file. This operation
     * is supported only on an open log.
     * 
     * @throws IOException if the file could not be shrunk to size
     * @throws IllegalStateException if the log is not open
     */
    public final void shrinkToSize() throws IOException {
        if (eof != null) {
            if (tracer.debug) tracer.log("Shrinking log '"+filename+"' to size.",Tracer.Level.DEBUG);
            file.setLength(this.getSize());
        } else {
            throw new IllegalStateException("Can't shrink a closed log");
        }
    }

    /**
     * Open this packet recovery log, optionally auto-repairing and optionally
     * verifying its integrity.
     * <p>
     * @param flags Flags
     */
    public final void open(final int flags, final long startingPos, final ILogIntegrityChecker logIntegrityChecker) throws EPktException {

        // create the internal packet needed for checkpointing
        try {
            // Body type 261 is the checkpoint state packet. Its state starts as DONE on every open
            // and is not restored from the file.
            checkpointState = PktFactory.getInstance().createPacket(261);
            ((PktBodyRecoveryLogCheckpointState)checkpointState.getBody()).setState(CheckpointState.DONE.toString()); 
            supportTailing = ((flags & FLG_SUPPORT_TAILING) == FLG_SUPPORT_TAILING); 
        } catch(Exception e) {
            throw new EPktException("Failed to create checkpoint state packet for log [" + e.toString() + "]");
        }

        // determine in what mode should this be opened
        boolean skipIntegrityCheck = (openMode==FileOpenMode.r) && ((flags & FLG_SKIP_INTEGRITY_CHECK)==FLG_SKIP_INTEGRITY_CHECK);
        boolean autoRepair = ((flags & FLG_AUTOREPAIR)==FLG_AUTOREPAIR);

        // allocate the eof marker
        prepareEOFMarker();
        
        try {
            boolean logfileExists = (new File(filename).exists());
            checkLogPresenceExpectations(flags, logfileExists);
            
            File dir = new File(dirname);
            if (!dir.exists()) {
                if (tracer.debug) tracer.log("Creating log directory '" + dirname + "'",Tracer.Level.DEBUG);
                if (!dir.mkdirs()) {
                    throw new EPktException("Failed to create log directory '" + dirname + "'");
                }
            } else {
                if (tracer.debug) tracer.log("Directory already exists.",Tracer.Level.DEBUG);
            }

            String mode;
            switch(openMode) {
            case r: mode="r"; break;
            case rw: mode="rw"; break;
            case rws: mode="rws"; break;
            case rwd: mode="rwd"; break;
            default: throw new EPktException("Unsupported file open mode '"+openMode+"'");
            }

            if (tracer.debug) {
                tracer.log("Opening log '"+filename+"' using open mode='"+mode+"' (supportTailing = "+supportTailing+")",Tracer.Level.DEBUG);
                if ((flags & FLG_EXPECT_LOGNOTEMPTY) == FLG_EXPECT_LOGNOTEMPTY) {
                    tracer.log("...emptiness expectation is 'Not Empty'", Tracer.Level.DEBUG);
                } else if ((flags & FLG_EXPECT_LOGEMPTY) == FLG_EXPECT_LOGEMPTY) {
                    tracer.log("...emptiness expectation is 'Empty'", Tracer.Level.DEBUG);
                } else {
                    tracer.log("...emptiness expectation is 'No Expectation'", Tracer.Level.DEBUG);
                }
            }

            file = new RandomAccessFile(filename,mode);
            fileChannel = file.getChannel();
            if (nativeFileIOEnabled) {
                if (flushUsingMappedMemory == false) {
                    try {
                		Field field;
                        FileDescriptor fileDescriptor = file.getFD();
                		// The raw descriptor is read through reflection from the JDK
                		// FileDescriptor's private "fd" field. Any failure in this lookup fails
                		// the whole open.
                		if ((field=fileDescriptor.getClass().getDeclaredField("fd"))!=null) {
                    		field.setAccessible(true);
                    		Integer fd = (Integer)field.get(fileDescriptor);
                    		if (fd!=null) {
                    		    nfile = UtlFile.nativeWrap(fd);
                    		    flushUsingNative = true;
                    		    if (tracer.debug) tracer.log("...successfully configured to use native file IO (fd = " + fd + ")", Tracer.Level.DEBUG);
                    		} else {
                    		    nfile = -1L; flushUsingNative = false;
                    		    if (tracer.debug) tracer.log("...native file IO enabled but could not obtain value for 'fd' field", Tracer.Level.DEBUG);
                    		}
                		} else {
                		    nfile = -1L; flushUsingNative = false;
                		    if (tracer.debug) tracer.log("...native file IO enabled but could not find field named 'fd' in file descriptor class", Tracer.Level.DEBUG);
                		}
                	} catch(Exception e) {
                		throw new EPktException(e);
                	}
                } else {
                    nfile = -1L; flushUsingNative = false;
                    if (tracer.debug) tracer.log("...not using native file IO [flush using mapped memory enabled]", Tracer.Level.DEBUG);
                }
            } else {
                nfile = -1L; flushUsingNative = false;
                if (tracer.debug) tracer.log("...cannot use native file IO [native file IO not enabled]", Tracer.Level.DEBUG);
            }
            {
                final StringBuilder sb = new StringBuilder();
                sb.append("Packet log '").append(filename).append("' configuration {\n");
                sb.append("...openMode=").append(openMode).append("\n");
                sb.append("...initialLength=").append(initialLength).append("\n");
                sb.append("...zeroOutInitial=").append(zeroOutInitial).append("\n");
                sb.append("...pageSize=").append(pageSize).append("\n");
                sb.append("...readBufferSize=").append(readBufferSize).append("\n");
                sb.append("...writeBufferSize=").append(writeBufferSize).append("\n");
                sb.append("...flushUsingMappedMemory=").append(flushUsingMappedMemory).append("\n");
                sb.append("...flushDirectFromPacket=").append(flushDirectFromPacket).append("\n");
                sb.append("...flushUsingNativeIO=").append(flushUsingNative).append("\n");
                sb.append("...supportTailing=").append(supportTailing).append("\n");
                sb.append("...skipIntegrityCheckOnOpen=").append(skipIntegrityCheck).append("\n");
                sb.append("...autoRepair=").append(autoRepair).append("\n");
                sb.append("}");
                tracer.log(sb.toString(), Tracer.Level.CONFIG);
            }
            if (!logfileExists) {
                if (openMode==FileOpenMode.r) throw new EPktLogInvalidException("no file to read");
                checkLogEmptinessExpectations(flags, false);
                if (tracer.debug) tracer.log("Creating new log...",Tracer.Level.DEBUG);
                try {
                    long ts = System.currentTimeMillis();
                    if (zeroOutInitial) {
                        byte[] data = new byte[this.pageSize];
                        // Integer division drops any remainder. Because initialLength is
                        // page-aligned by its setters, this writes exactly initialLength bytes.
                        long numBlocks = this.initialLength / this.pageSize;
                        if (tracer.debug) tracer.log("Preallocating log by zeroing out ("+numBlocks+" blocks, "+data.length+" bytes each)...",Tracer.Level.DEBUG);
                        for(int i=0;i<numBlocks;i++) {
                            file.write(data, 0, data.length);
                        }
                        file.getFD().sync();
                    } else {
                        if (tracer.debug) tracer.log("Preallocating log by setting length to " + this.initialLength + ".",Tracer.Level.DEBUG);
                        file.setLength(this.initialLength);
                    }
                    tracer.log("Log creation (length=" + this.initialLength + ", mode=" + (zeroOutInitial ? "zeroOut" : "setLength") + ") took " + (System.currentTimeMillis() - ts) + " milliseconds.", Tracer.Level.INFO);
                    // The preamble and EOF marker are written over the start of the preallocated
                    // space. The file keeps its preallocated length beyond the marker.
                    file.seek(0L);
                    (preamble = new Preamble(VERSION)).write(file);
                    writeEof();
                } catch(IOException e) {
                    throw new EPktException("Log '"+filename+"' init failure ["+e.toString()+"]");
                }
                if (tracer.debug) tracer.log("Log created <initialLength="+initialLength+" preamble=" + preamble + ">",Tracer.Level.DEBUG);
            } else {
                long ts = System.currentTimeMillis();
                byte formatVersion = file.readByte();
                // Only format version 1 is accepted. Any other first byte fails the open before
                // the preamble is read.
                if (formatVersion != V1) throw new EPktLogInvalidException("unsupported version [exp=" + VERSION +" actual=" + formatVersion + "]");
                (preamble = new Preamble(formatVersion)).read(file);  

                if (skipIntegrityCheck == false) {
                    IntegrityCheckPacketHandler packetHandler = new IntegrityCheckPacketHandler(logIntegrityChecker);
                    // With tailing enabled, up to 50 read failures are tolerated. This allows for
                    // a writer that is still adding to the file. Otherwise, corruption is reported
                    // immediately.
                    MemoryMappedReader reader = new MemoryMappedReader(filename, packetHandler, (supportTailing ? 50 : 0), tracer);
                    MemoryMappedReader.ReadCompletionReason readCompletionReason;
                    int numValidEntries;
                    long recoverableFileLength;
                    boolean skippedValidatedEntries = false;
                    try {
                        // A file that holds only a preamble has no EOF marker, so it is treated as
                        // corrupt and, with FLG_AUTOREPAIR, rebuilt.
                        if (file.length() == preamble.getSerializedLength()) throw new EPktLogCorruptException("EOF but no EOF marker");
                        // A starting position is honored only without auto-repair. Repair must
                        // count every entry from the start to find the recoverable length.
                        if(startingPos >= 0 && !autoRepair) {
                            if(!reader.isValidAt(startingPos)) {
                                reader.reset();
                                tracer.log("Unable to open log from specified starting position: " + startingPos + ", attempt to start from begining instead", Tracer.Level.WARNING);
                            } else {
                                // Entries before the starting position were not counted. The
                                // emptiness check therefore treats the log as non-empty whenever
                                // any packets were skipped.
                                skippedValidatedEntries = startingPos > preamble.getSerializedLength();
                            }
                        }
                        if ((readCompletionReason = reader.read()) != MemoryMappedReader.ReadCompletionReason.EndOfFile) {
                            throw new InternalError("read completed with an unexpected completion code '"+readCompletionReason+"'");
                        } else {
                            packetHandler.done();
                            // The reader stops on the EOF marker, so the writer's position is set
                            // on the marker and the first new write overwrites it.
                            this.completeOpen(reader.filePointer(), false);
                            numValidEntries = packetHandler.numValidEntries();
                            checkLogEmptinessExpectations(flags, numValidEntries > 0 || skippedValidatedEntries);
                            tracer.log("Log open (size=" + this.logSize + ", entries="+(skippedValidatedEntries ? ">" : "")+numValidEntries+") took " + (System.currentTimeMillis() - ts) + " milliseconds.", Tracer.Level.INFO);
                        }
                    } catch(EPktLogCorruptException e) {
                        numValidEntries = packetHandler.numValidEntries();
                        recoverableFileLength = packetHandler.validatedFileLength();
                        tracer.log("***** Log '" + filename + "' is corrupt [" + e.toString() + "].",Tracer.Level.WARNING);
                        tracer.log("***** ...[preamble=" + preamble + ", recoverableEntries="+(skippedValidatedEntries ? ">" : "")+numValidEntries+", recoverableLength="+recoverableFileLength+"]",Tracer.Level.WARNING);
                        if (!autoRepair) throw e;
                        tracer.log("***** ...auto-repairing and continuing...",Tracer.Level.WARNING);
                        // The corrupt file is copied, not renamed, before the open is completed.
                        // The open then truncates logically at the last validated packet and
                        // writes a new EOF marker there.
                        String backedUpFilename = backup(dirname,filenameOnly,false,false,false);
                        tracer.log("***** ...corrupt file backed up to '" + backedUpFilename + "'...",Tracer.Level.WARNING);
                        this.completeOpen(recoverableFileLength, true);
                        tracer.log("***** ...recovered " + numValidEntries + " entries.",Tracer.Level.WARNING);
                        wasRepaired = true;
                        checkLogEmptinessExpectations(flags, numValidEntries > 0);
                    } finally {
                        reader.close();
                    }
                    if (tracer.debug) tracer.log("Loaded log from disk <preamble=" + preamble + ", numEntries="+(skippedValidatedEntries ? ">" : "")+numValidEntries+", fp="+file.getFilePointer()+">", Tracer.Level.DEBUG);
                } else {
                    // With the integrity check skipped, the true end is unknown, so logSize is set
                    // to -1. Size and write-pointer getters are not meaningful in this mode.
                    logSize = -1L;
                    if (tracer.fine) tracer.log("Log '" + filename + "' open with integrity checks bypassed.", Tracer.Level.FINE);
                    if (tracer.debug) tracer.log("Opened log for pure read (EOF not validated)", Tracer.Level.DEBUG);
                }
            }

            if (openMode != FileOpenMode.r) {
                // The mapping starts at the current write position, which is just before the EOF
                // marker. The next flush therefore overwrites the marker with data and then writes
                // a fresh marker after that data.
                mappedFileBuffer = this.flushUsingMappedMemory ? mapFileAt(mappedFilePointer=file.getFilePointer(),0) : null;
                (writeBuffer = IOElasticBuffer.create(Math.max(this.writeBufferSize,8192))).setLength(0);
                flushBuffers = new ByteBuffer[MAX_BUFFER_COUNT_PER_FLUSH];
                nativeFlushBuffers = new long[MAX_BUFFER_COUNT_PER_FLUSH];
                nativeFlushBufferLengths = new int[MAX_BUFFER_COUNT_PER_FLUSH];
                subheaders = new PktSubheader[7];
            }

        } catch (FileNotFoundException e) {
            throw new EPktLogNotFoundException(filename);
        } catch (IOException e) {
            throw new EPktException("I/O error during log open [" + e.toString() + "]");
        }
        try {
            // A separate read-only handle is opened just for getAllocatedSize. Failing to open it
            // is logged and leaves that getter returning 0.
            fileForStats = new RandomAccessFile(filename, "r");
        } catch (Throwable thrown) {
            tracer.log("Unable to open file '"+filename+"' for stats [" + thrown.getMessage()+"]", Tracer.Level.WARNING);
        }
    }
    
    public final void open(final int flags, final long startingPos) throws EPktException {
        open(flags, startingPos, null);
    }

    /**
     * Opens the log. Upon open, an existing log is verified for integrity. If an 
     * existing corrupt log is found an {@link EPktLogCorruptException} is thrown. 
     * 
     * @throws EPktException if open failed
     * @see #open(int)
     * @see #open(int, long)
     */
    public final void open() throws EPktException {
        open(0, -1L);
    }

    /**
     * Opens the log. Upon open, an existing log is verified for integrity unless
     * skipped via the flags.
     * 
     * @param flags Flags
     * @throws EPktException if open failed
     * @see #open(int, long)
     */
    public final void open(int flags) throws EPktException {
        open(flags, -1L);
    }

    /** 
     * Returns whether the log is currently open.
     * @return True if open, false otherwise
     */    
    public final boolean isOpen() {
        return file != null;
    }

    /**
     * Opens a separate read only 'handle' into the log for reading records.
     *   
     * @return The new reader instance
     * @throws IOException If an I/O error occurred while opening the reader
     */
    public final Reader createReader() throws IOException {
        if (tracer.debug) tracer.log("Opening private reader for '"+filename+"' (supportTailing=" + supportTailing + ")", Tracer.Level.DEBUG);
        return new Reader(filename, (supportTailing ? 50 : 0), readBufferSize, tracer);
    }

    /**
     * Opens a separate read only memory mapped 'handle' into the log for reading records. 
     * Serialized packets are dispatched to the given receiver as they are read, along with
     * notifications whenever the mapped buffer changes.
     * 
     * <p>The reader must be closed (see {@link MemoryMappedReader#close()}) to release
     * the mapped buffer and underlying file.
     *   
     * @return The new reader instance
     * @param receiver The receiver for reads
     * @throws IOException If an I/O error occurred while opening the reader
     */
    public final MemoryMappedReader createMemoryMappedReader(IPacketBufferReceiver receiver) throws IOException {
        if (tracer.debug) tracer.log("Opening private memory mapped reader for '"+filename+"' (supportTailing=" + supportTailing + ")", Tracer.Level.DEBUG);
        if (receiver == null) throw new IllegalArgumentException("receiver cannot be null");
        return new MemoryMappedReader(filename, receiver, (supportTailing ? 50 : 0), tracer);
    }

    /**
     * Opens a separate read only memory mapped 'handle' into the log for reading records. 
     * Each packet read is dispatched to the given receiver. 
     *
     * <p>The reader must be closed (see {@link MemoryMappedReader#close()}) to release
     * the mapped buffer and underlying file.
     * 
     * @return The new reader instance
     * @param receiver The receiver for packets
     * @throws IOException If an I/O error occurred while opening the reader
     */
    public final MemoryMappedReader createMemoryMappedReader(IPacketReceiver receiver) throws IOException {
        if (tracer.debug) tracer.log("Opening private memory mapped reader for '"+filename+"' (supportTailing=" + supportTailing + ")", Tracer.Level.DEBUG);
        if (receiver == null) throw new IllegalArgumentException("receiver cannot be null");
        return new MemoryMappedReader(filename, receiver, (supportTailing ? 50 : 0), tracer);
    }

    /**
     * Returns whether the log was opened with repair mode and a corrupted file
     * was repaired.
     * 
     * @return True if the file was repaired, false otherwise
     * @throws IllegalStateException if the log is not open
     */
    public final boolean wasRepaired() {
        if (this.file == null) throw new IllegalStateException("log not opened");
        return wasRepaired;
    }

    /**
     * Returns whether the log supports tailing.
     */
    public final boolean supportsTailing() {
        return this.supportTailing;
    }

    /**
     * Gets the number of checkpoints since the log was created.
     * 
     */
    public final long getCheckpointCount() {
        return this.preamble.checkpointCount;
    }

    /**
     * Gets the size of the log including all packets written to it
     * (whether flushed or not) and it's preamble and eof marker.
     */
    public final long getSize() {
        // This counts the preamble, all packets written (flushed or not) and the single EOF
        // marker.
        return logSize + preamble.getSerializedLength() + eofLength;
    }

    /**
     * Gets the size of the log as allocated by the file system.
     * 
     * @return The size of the allocated log or 0 if the file could not be read
     */
    public final long getAllocatedSize() { 
        RandomAccessFile currentFile = fileForStats;
        if(currentFile != null && currentFile.getChannel().isOpen()) {
            try { return currentFile.length(); } catch (IOException e) { }
        }
        return 0;
    }
    
    /**
     * Gets the next position to which data will be written in the log.
     */
    public final long getNextWritePointer() {
        return logSize + preamble.getSerializedLength();
    }

    /**
     * Write the packet to the log.
     */
    @SuppressWarnings("unchecked")
    public final void write(PktPacket packet, int flushFlags) throws EPktException {
        if (tracer.debug) tracer.log("Writing " + packet.getHeader() + " to log...", Tracer.Level.DEBUG);

        // initialize the packet position/size
        FilePosition position = (FilePosition)packet.getTag(4);
        // The writer uses the same tag slot 4 for positions, so a packet that was read and then
        // written again reuses its position holder.
        if (position == null) {
            position = new FilePosition();
            packet.setTag(4, position);
        }
        
        // serialize to the flush buffer
        position.setPosition(logSize + preamble.getSerializedLength());
        if (tracer.debug) tracer.log("Packet position in log is " + position.getPosition() + ".", Tracer.Level.DEBUG);
        boolean doFlush=false; int serializedLength;
        if (flushDirectFromPacket) {
            if (tracer.debug) tracer.log("Writing directly from packet to file.", Tracer.Level.DEBUG);
            try {
                serializedLength = (flushUsingMappedMemory ? flushPacketUsingMemoryMappedIO(packet) : (flushUsingNative ? flushPacketUsingNativeGatheringIO(packet) : flushPacketUsingGatheringIO(packet)));
            } catch(Throwable e) {
                throw prepareFlushException(e);
            }
        } else {        
            serializedLength = serializePacketToBuffer(packet, writeBuffer); 
            // A flush happens only once the buffered bytes reach writeBufferSize. Smaller writes
            // stay in memory until flush is called or a later write fills the buffer.
            doFlush = (writeBuffer.getLength()>=writeBufferSize);
        }
        position.setSize(serializedLength); 
        // logSize grows even for unflushed packets. getSize and getNextWritePointer therefore
        // include buffered data.
        logSize += serializedLength;

        if (doFlush) {
            if (tracer.debug) tracer.log("Write buffer size ("+writeBufferSize+") exceeded. Flushing...", Tracer.Level.DEBUG);
            flush(flushFlags);
            if (enableWriteChecks && !flushUsingMappedMemory) {
                try { 
                    // This check applies only after a buffered flush. The packet just written is
                    // the last in the buffer, so the file pointer must end at its end, which is
                    // also where the EOF marker starts.
                    if (file.getFilePointer() != position.getPosition() + serializedLength) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Unexpected file pointer after flush: " + file.getFilePointer() + " but expected " + (position.getPosition()+serializedLength) + "!\n");
                        sb.append("POSSIBLE LOG CORRUPTION\n");
                        sb.append("  Packet:").append(packet).append("\n");
                        throw new EPktException(sb.toString());
                    }
                } catch(IOException ignore) {}
            }
        }
    }

    /**
     * Immediately sets given checkpoint state. A state of {@link CheckpointState#DONE} causes the log to be 
     * truncated, i.e. the checkpoint count is incremented and all contents are discarded. 
     * Other states do not cause log truncation, but rather are written to the log 
     * and flushed with sync.
     * 
     * @param state The state to set.
     */
    public final void setCheckpointState(CheckpointState state) throws EPktException {
        if (state == CheckpointState.DONE) {
            if (tracer.debug) tracer.log("Truncating log...",Tracer.Level.DEBUG);
            try {
                // Truncation rewrites the preamble with the incremented checkpoint count and puts
                // the EOF marker right after it. Old data past the marker is left in the file but
                // is unreachable.
                preamble.checkpointCount++;
                file.seek(0);
                preamble.write(file);
                writeEof();
                if (flushUsingMappedMemory) {
                    if (mappedFileBuffer != null) UtlBuffer.releaseBuffer(mappedFileBuffer);
                    mappedFileBuffer = mapFileAt(mappedFilePointer=file.getFilePointer(),0);
                }
            } catch(IOException e) {
                throw new EPktException("Log truncate failure ["+e.toString()+"]"); 
            }
            // Unflushed packets are discarded along with the logical contents.
            writeBuffer.setLength(0); logSize=0;
            ((PktBodyRecoveryLogCheckpointState)checkpointState.getBody()).setState(CheckpointState.DONE.toString()); 
            if (tracer.debug) tracer.log("  Done <preamble=" + preamble + ">.",Tracer.Level.DEBUG);

        } else {
            ((PktBodyRecoveryLogCheckpointState)checkpointState.getBody()).setState(state.toString()); 
            write(checkpointState,FLG_SYNC);
            flush(FLG_SYNC);
        }
    }

    /**
     * Gets the current checkpoint state.
     * 
     * @return The current checkpoint state
     */
    public final CheckpointState getCheckpointState() {
        // Reports the last state set through this log instance, not a state read back from disk.
        return CheckpointState.valueOf(((PktBodyRecoveryLogCheckpointState)checkpointState.getBody()).getState());
    }

    /**
     * Flush current write buffers to disk. 
     *  
     * @param flushFlags Flush flags 
     * @throws EPktException If an I/O error occurred while writing
     */
    public final void flush(int flushFlags) throws EPktException {
        if (tracer.debug) tracer.log("Flushing log to disk...",Tracer.Level.DEBUG);

        try {

            // write the contents of the buffer to disk.
            int numDirtyBytes = writeBuffer!=null ? writeBuffer.getLength() : 0;
            if (numDirtyBytes > 0) {
                try {
                    if (this.flushUsingMappedMemory) {
                        flushBufferUsingMemoryMappedIO(writeBuffer, numDirtyBytes);
                    } else if (this.flushUsingNative) {
                        nativeFlushBuffers[0] = writeBuffer.getBackingBufferUnsafe().getNativeAddress();
                        nativeFlushBufferLengths[0] = numDirtyBytes;
                        flushBuffersUsingNativeGatheringIO(1, numDirtyBytes);
                    } else {
                        final ByteBuffer flushBuffer = writeBuffer.getBackingBufferUnsafe().takeBuffer();
                        try {
                            flushBuffers[0] = flushBuffer;
                            flushBuffer.limit(numDirtyBytes);
                            flushBuffersUsingGatheringIO(1, numDirtyBytes);
                        } finally {
                            writeBuffer.getBackingBufferUnsafe().releaseBuffer();
                        }
                    }
                } finally {
                    // The buffer is cleared even when the write fails. A failed flush therefore
                    // loses the buffered bytes instead of writing them twice.
                    writeBuffer.setLength(0);
                }
            } else {
                if (tracer.debug) tracer.log("Nothing to flush.",Tracer.Level.DEBUG);
            }
            
            // force data to file if requested
            if ((flushFlags & FLG_SYNC) == FLG_SYNC) {
                if (tracer.debug) tracer.log("Force sync to file...",Tracer.Level.DEBUG);
                if (this.flushUsingMappedMemory) {
                    // For mapped flushes, sync forces the mapping, not the file descriptor.
                    if (mappedFileBuffer != null) mappedFileBuffer.force(); // synchronizes mapped buffer
                } else {
                    file.getFD().sync(); // synchronizes file
                }
            } else {
                if (tracer.debug) tracer.log("Not force sync to file...",Tracer.Level.DEBUG);
            }
            
        } catch(Throwable e) {
            throw prepareFlushException(e);
        }
    }

    /**
     * Closes the log and releases all underlying resources. Performs a {@link #flush}
     * with the {@link #FLG_SYNC} flag before the log is closed. Attempting to write a packet 
     * to a closed log results in undefined behaviour.
     * 
     * @throws EPktException If an I/O error occurred while closing
     */
    public final void close() throws EPktException {
        if (file != null) {
            try {
                // The flush is attempted first so that buffered packets reach disk, but its
                // failure never stops the file from closing.
                flush(FLG_SYNC); // ignore flush failures during close
            } catch(Throwable ignore) {
            }
        }
        if (file != null) {
            try {
                try {
                    if (tracer.debug) tracer.log("Closing log file...",Tracer.Level.DEBUG);
                    this.file.close(); this.file = null;
                } catch(IOException e) {
                    throw new EPktException("Log file close failure ["+e.toString()+"]"); 
                }
            } finally {
                try {
                    if (nfile >= 0L) { 
                        UtlFile.nativeDestroy(nfile);
                    }
                } finally { 
                    if(fileForStats != null) {
                        try {
                            fileForStats.close();
                        } catch (IOException e) { 
                            tracer.log("Log stats file instance close failure ["+e.toString()+"]", Tracer.Level.WARNING);
                        } finally {
                            fileForStats = null;
                        }
                    }
                }
            }
        }
        if (this.mappedFileBuffer != null) {
            try {
                UtlBuffer.releaseBuffer(this.mappedFileBuffer);
            } catch(RuntimeException re) {
                throw new EPktException("Log file unmap failure ["+re.toString()+"]", re);
            }
        }
    }
    
    /**
     * Utility method to {@link PktPacket#toString() dump} the packets in a log to given appendable 
     * along with their position in the log file. Packets found after the EOF marker and corrupt 
     * packets are noted in the output as well; the dump stops once corruption is detected. 
     * <b>The reader used is closed upon return.</b> 
     * 
     * @throws IOException if a file I/O exception occurs
     */
    public final void dump(Appendable w) throws IOException {
        boolean eof;
        long nextReadPos = -1L;
        PktPacket packet; Reader reader=createReader();
        try {
            packet = reader.next();
            FilePosition fp; PktFactory.PktType type;
            eof = false;
            try {
                while(packet != null) {
                    fp = (FilePosition)packet.getTag(4);
                    if (fp!=null) w.append("[fp:").append(String.valueOf(fp.getPosition())).append(", size:").append(String.valueOf(fp.getSize())).append("]");
                    type=null; try { type=PktFactory.getInstance().getPacketType(packet.getBody().getType()); } catch(Throwable ignore) {}
                    w.append("[").append(String.valueOf(type)).append("]").append(packet.toString()).append("\n");
                    // The next packet is expected to start directly after the current one. This
                    // walks the log by stored position and size rather than by the reader's file
                    // pointer.
                    nextReadPos = fp.position+fp.size;
                    packet = reader.readAt(nextReadPos);
                    if (packet == null) {
                        w.append("[EOF]\n"); eof=true;
                        // When an EOF marker is found, the dump also looks just past it. This
                        // catches packets that lie beyond the logical end. eof is reset to false
                        // only when that lookup succeeds, so an exception from it is reported as
                        // "no additional packets".
                        packet = reader.readAt(nextReadPos+eofLength);
                        eof=false;
                    }
                }
            } catch(EPktLogInvalidPositionException e) {
                if (eof) {
                    w.append("EOF reached ... no additional packets immediately after it.\n");
                } else {
                    w.append("Corrupted Packet detected: ").append(UtlThrowable.prepareStackTrace(e)).append("\n");
                }
            } catch(EPktLogCorruptException e) {
                if (eof) {
                    w.append("EOF reached ... no additional packets immediately after it.\n");
                } else {
                    w.append("Corrupted Packet detected: ").append(UtlThrowable.prepareStackTrace(e)).append("\n");
                }
            }
            w.append("Read ").append(String.valueOf(nextReadPos)).append("/").append(String.valueOf(reader.file.length())).append(" bytes worth of packets from log.\n");
            if (nextReadPos >= 0 && nextReadPos < reader.file.length()) {
                ByteBuffer buffer = ByteBuffer.allocate(1024); // at most lets read 1k after the last valid packet
                int read = reader.file.getChannel().read(buffer, nextReadPos);
                buffer.flip();
                w.append("First ").append(String.valueOf(read)).append(" bytes after last packet:").append(UtlBuffer.dump("", buffer, 0, read)).append("\n");
            }
        } finally {
            reader.close();
        }
    }
    
    private final class IntegrityCheckPacketHandler implements IPacketBufferReceiver
    {
        private final ILogIntegrityChecker logIntegrityChecker; 
        int numValidEntries;
        /**
         * The validated length starts at the preamble end. An empty but valid log then recovers to
         * just the preamble plus a new marker.
         */
        long validatedFileLength = preamble.getSerializedLength();

        IntegrityCheckPacketHandler(ILogIntegrityChecker logIntegrityChecker) {
            this.logIntegrityChecker = logIntegrityChecker;
            if (logIntegrityChecker != null) logIntegrityChecker.init(preamble.getSerializedLength());
        }
        
        final void done() {
            if (logIntegrityChecker != null) logIntegrityChecker.done();
        }

        final int numValidEntries() {
            // An external checker that found corruption overrides the handler's own counts.
            // Otherwise every dispatched packet counts as valid.
            return logIntegrityChecker!=null && logIntegrityChecker.corruptionDetected() ? logIntegrityChecker.numValidEntries() : numValidEntries;
        }
        
        final long validatedFileLength() {
            return logIntegrityChecker!=null && logIntegrityChecker.corruptionDetected() ? logIntegrityChecker.validatedFileLength() : validatedFileLength;
        }
        
        @Override
        public final void onPacket(IOBuffer buffer, int bufferPosition, int packetLength, long filePosition) {
            numValidEntries++;
            // The recoverable length ends at the last packet seen before any failure.
            validatedFileLength = filePosition + packetLength;
            if (logIntegrityChecker != null) logIntegrityChecker.onPacket(buffer, bufferPosition, packetLength, filePosition);
        }

        @Override
        public final void onBufferChange(IOBuffer from, IOBuffer to) {
        }
    }
}
