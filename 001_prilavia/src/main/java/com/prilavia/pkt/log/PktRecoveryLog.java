package com.prilavia.pkt.log;

import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.types.PktBodyRecoveryLogCheckpointState;
import com.prilavia.root.RootConfig;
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
import java.util.Date;

/**
 * An implementation of a Recovery Log for Pkt object serialization. Can only
 * tolerate trailing log corruption (i.e. will only truncate a corrupted tail,
 * never a corruption in the middle of a log).
 */
public final class PktRecoveryLog extends PktObject {
    /**
     * Flag: Sync to disk on flush
     */
    static public final int FLG_SYNC = 0x01;
    
    /**
     * Flag: Autorepair Enabled
     */
    static public final int FLG_AUTOREPAIR = 0x02;

    /**
     * Expectation Flag: Expect Log To Be Empty
     */
    static public final int FLG_EXPECT_LOGEMPTY = 0x04;

    /**
     * Expectation Flag: Expect Log to be present
     */
    static public final int FLG_EXPECT_LOGPRESENT = 0x08;

    /**
     * Expectation Flag: Expect Log to be absent
     */
    static public final int FLG_EXPECT_LOGABSENT = 0x10;

    /**
     * Expectation Flag: Expect Log to not be empty
     */
    static public final int FLG_EXPECT_LOGNOTEMPTY = 0x20;

    /**
     * File open mode
     */
    public enum FileOpenMode
    {
        r,
        rw,
        rws,
        rwd;
    }

    /**
     * Checkpoint States
     */
    public enum CheckpointState
    {
        DONE,

        SAVING_IMAGE,

        TRUNCATING_LOG;
    }

    // The version of the log preamble and format
    private final static byte V1 = (byte) 1;
    private final static byte VERSION = V1;

    /**
     * A header written out at the beginning of the log
     */
    private final class Preamble
    {
        final byte formatVersion;
        long checkpointCount;

        Preamble(byte formatVersion) {
            this.formatVersion = formatVersion;
        }

        final void write(RandomAccessFile file) throws IOException {
            file.seek(0);
            file.writeByte(formatVersion);
            file.writeLong(checkpointCount);
        }

        final void read(RandomAccessFile file) throws IOException {
            // Skips the version byte, which open() has already read and checked.
            file.seek(1);
            checkpointCount = file.readLong();
        }

        final int getSerializedLength() {
            return 9;
        }

        @Override
        public final String toString() {
            return "[ver=" + formatVersion + " checkpoints=" + checkpointCount + "]";
        }

    }

    /**
     * Represents the position of an entry within the log, and the size (in
     * bytes) of the entry at that position.
     */
    static public final class FilePosition {
        long position;
        int size;

        /**
         * Sets the position
         * 
         * @param position
         *            The position to set
         */
        public final void setPosition(long position) {
            this.position = position;
        }

        /**
         * Gets the position
         * 
         * @return The current position of this file position
         */
        public final long getPosition() {
            return position;
        }

        /**
         * Sets the entry size at the current position.
         * 
         * @param size
         *            The entry size
         */
        public void setSize(int size) {
            this.size = size;
        }

        /**
         * Gets the last entry size at the current position.
         * 
         * @return The entry size at the current position.
         */
        public int getSize() {
            return size;
        }
    }

    /**
     * Can be used to read entries from a recovery log. Each reader keeps an
     * independent view of file position and thus can be operated independently
     * of concurrent writes to the log (assuming the file is not truncated at
     * the same time).
     */
    final public class Reader {

        private final UtlList entries = UtlList.create();
        private RandomAccessFile file;
        private PktPacket lastPacket;
        private int lastPacketSize;
        private long validatedFilePointer;
        private final int maxInvalidReadRetries;

        Reader(int maxInvalidReadRetries) {
            this.maxInvalidReadRetries = maxInvalidReadRetries;
        }

        private final void validateLastPacket() {
            if (lastPacket != null) {
                entries.append(lastPacket);
                validatedFilePointer += lastPacketSize;
                lastPacket = null;
                lastPacketSize = 0;
            }
        }

        private final Reader read() throws IOException {
            final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create();
            deserializeContext.setPolicy(1);
            if (tracer.debug) tracer.log("Reading from recovery log...", Tracer.Level.DEBUG);

            ByteBuffer buffer = ByteBuffer.allocate(pageSize);
            boolean eofReached = false;
            // Every kind of failed attempt (end of file, zero bytes, deserialize error) uses up
            // this one shared budget. With a budget of 0 or 1 the first failure is final; open()
            // uses 0, so corruption is reported at once.
            int remainingInvalidPacketReads = maxInvalidReadRetries, bufferPosition;
            boolean readFailure = false;
            long filePointer = file.getFilePointer();
            // Reads until at least one validated entry is buffered or the EOF marker is seen. A
            // packet only becomes validated once the magic of the next packet, or the EOF marker,
            // is found after it.
            readLoop:
            while (!eofReached && entries.count() == 0) {
                // After a failed read, everything since the last validated entry is discarded and
                // re-read from validatedFilePointer, after a one second pause. This covers a
                // writer that has not yet finished writing the tail.
                if (readFailure) {
                    buffer.clear();
                    file.seek(validatedFilePointer);
                    filePointer = validatedFilePointer;
                    lastPacket = null;
                    lastPacketSize = 0;
                    try {
                        Thread.sleep(1000);
                    } catch (final InterruptedException ie) {
                        Thread.currentThread().interrupt();
                    }
                }
                readFailure=false;
                if (tracer.debug) tracer.log("  Reading (remaining=" + buffer.remaining() + ", fp=" + file.getFilePointer() + ")...", Tracer.Level.DEBUG);
                int bytesRead;
                if ((bytesRead = file.getChannel().read(buffer)) < 0) {
                    // A negative read means end of file without an EOF marker packet. The log is
                    // always expected to end with that marker, so this counts as corruption once
                    // the retries run out.
                    if (--remainingInvalidPacketReads <= 0) {
                        // we read to the end of the file without encountering the eof marker
                        throw new EPktLogCorruptException("EOF but no EOF marker");
                    }
                    readFailure=true; // retry operation
                    continue;
                }
                if (tracer.debug) tracer.log("  Read " + bytesRead + " bytes.", Tracer.Level.DEBUG);
                if (bytesRead == 0) {
                    if (--remainingInvalidPacketReads > 0) {
                        readFailure=true; // retry operation
                        continue;
                    }
                    throw new InternalError("Zero bytes read [remaining=" + buffer.remaining() + "]!");
                }
                if (tracer.debug) tracer.log("  Deserializing...", Tracer.Level.DEBUG);
                buffer.flip();
                deserializeContext.setBuffer(buffer);
                while (true) {
                    deserializeContext.reset();
                    // Magic at the current buffer position proves the previous packet ended
                    // cleanly, so only then is it moved into entries and counted in
                    // validatedFilePointer.
                    if (PktHeader.hasMagic(deserializeContext.getBuffer(), deserializeContext.getBuffer().position())) {
                        // found start of new packet, so lets validate previous one
                        validateLastPacket();
                    }
                    PktPacket packet = null;
                    bufferPosition = deserializeContext.getBuffer().position();
                    try {
                        packet = PktFactory.getInstance().createPacket(deserializeContext, null);
                    } catch (final Throwable e) {
                       if (--remainingInvalidPacketReads > 0) {
                            readFailure=true; // retry operation
                            continue readLoop;
                        }
                        dumpCorruptedPacketBuffer(filePointer, bufferPosition, deserializeContext, e);
                        throw new EPktLogCorruptException(e);
                    }
                    // A null packet means the buffer holds only part of a packet. The leftover
                    // bytes are kept and more are read.
                    if (packet == null) {
                        break;
                    }
                    if (tracer.debug) {
                        tracer.log("     " + packet.getHeader(), Tracer.Level.DEBUG);
                        tracer.log("     remaining=" + deserializeContext.getBuffer().remaining(), Tracer.Level.DEBUG);
                        tracer.log("     fp=" + filePointer, Tracer.Level.DEBUG);
                    }
                    // Tag 4 holds the entry's offset and serialized size in the file. The
                    // FilePosition object is reused if the packet already carries one.
                    FilePosition position = (FilePosition) packet.getTag(4);
                    if (position == null) {
                        position = new FilePosition();
                        packet.setTag(4, position);
                    }
                    position.setPosition(filePointer);
                    position.setSize(deserializeContext.getNumBytes());
                    // Body type 262 is the EOF marker written by prepareEOFMarker(). It ends the
                    // read and sets validatedFilePointer to the marker's own offset, so a writer
                    // resumes over it.
                    if (!(eofReached = packet.getBody().getType() == 262)) {
                        switch (packet.getBody().getType()) {
                            case 261:
                                if (tracer.debug) tracer.log("  Checkpoint state packet (state=" + ((PktBodyRecoveryLogCheckpointState) packet.getBody()).getState() + ")", Tracer.Level.DEBUG);
                                break;
                            default:
                                if (tracer.debug) tracer.log("  Regular entry packet.", Tracer.Level.DEBUG);
                                break;
                        }
                        lastPacket = packet;
                        lastPacketSize = deserializeContext.getNumBytes();
                        filePointer += lastPacketSize;
                        if (tracer.debug) tracer.log("  EOF not reached (fp=" + filePointer + ")...", Tracer.Level.DEBUG);
                    } else {
                        // Any packet still held in lastPacket is not appended here. It was
                        // appended already when the marker's magic was seen at the top of the
                        // inner loop.
                        validatedFilePointer = filePointer;
                        if (tracer.debug) tracer.log("  EOF reached(fp=" + filePointer + ").", Tracer.Level.DEBUG);
                        break;
                    }
                }
                if (eofReached) {
                    // validated filepointer was set above
                    break;
                }
                buffer = deserializeContext.getBuffer();
                if (tracer.debug) tracer.log("  Partial packet (remaining=" + buffer.remaining() + " addtnl="
                        + deserializeContext.getNumBytes() + ")", Tracer.Level.DEBUG);
                // Partial read: keep the leftover bytes, growing the buffer if
                // needed, and read again.
                buffer.compact();
                // getNumBytes() after a partial parse is taken as the number of extra bytes the
                // packet needs. The buffer grows to at least old capacity plus that amount, and
                // never below pageSize.
                if (buffer.remaining() < deserializeContext.getNumBytes()) {
                    ByteBuffer old = buffer;
                    buffer = ByteBuffer.allocate(Math.max(old.capacity() + deserializeContext.getNumBytes(), pageSize));
                    buffer.put((ByteBuffer) old.flip());
                    if (tracer.debug) tracer.log("  Allocate a new buffer (capacity=" + buffer.capacity() + " remaining=" + buffer.remaining() + ")", Tracer.Level.DEBUG);
                } else {
                    if (tracer.debug) tracer.log("  Reusing existing buffer (capacity=" + buffer.capacity() + " remaining=" + buffer.remaining() + ")",
                            Tracer.Level.DEBUG);
                }
                if (tracer.debug) tracer.log("  Moving onto next read.", Tracer.Level.DEBUG);
            }
            // The channel read has moved the file position past bytes that were read but not
            // parsed. Seeking back to filePointer makes the next read start right after the last
            // whole packet.
            file.seek(filePointer);
            if (tracer.debug) tracer.log("Done (fp=" + filePointer + ").", Tracer.Level.DEBUG);
            return this;
        }
        
        /**
         * Writes the failing read buffer and stack trace to a temp file to help diagnosis. Any
         * failure here is only logged, so that the corruption exception thrown by the caller is
         * the one the caller sees.
         */
        private void dumpCorruptedPacketBuffer(long filePosition, int bufferStartPos, final PktSerializable.DeserializeContext deserializeContext, Throwable e) {
            try {
                File dumpFile = File.createTempFile("PktLogCorruption", ".dump");
                PrintStream out = new PrintStream(new FileOutputStream(dumpFile));
                try {
                    out.println("PacketRecoveryLog Corrupted Buffer Dump for " + filename);
                    out.println("Cause:");
                    out.println(UtlThrowable.prepareStackTrace(e));
                    out.println("Corrupted packet read buffer file offset: " + filePosition);
                    out.println("Corrupted packet in read buffer starts at " + bufferStartPos + " with corruption at around position: " + deserializeContext.getBuffer().position());                   
                    out.println(UtlBuffer.dump("Read buffer contents", deserializeContext.getBuffer(), 0, deserializeContext.getBuffer().limit()));
                    out.flush();
                } finally {
                   out.close();
                }
                tracer.log("Corrupted packet dump written to " + dumpFile.getCanonicalPath(), Tracer.Level.SEVERE);
            } catch (Throwable t) {
               tracer.log("Failed to dump corrupted buffer: " + t.getMessage(), Tracer.Level.WARNING);
            }
            
        }

        /**
         * Reads one packet at an absolute offset with positional reads, so the reader's own file
         * pointer and buffered entries are not affected. Returns null when the offset holds the
         * EOF marker.
         */
        public final PktPacket readPacketAt(long position) throws IOException {
            final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create();
            deserializeContext.setPolicy(1);
            // Valid offsets are 0 to file.length()-1. Offset 0 lies inside the preamble and is not
            // rejected here.
            if (position >= file.length()) {
                throw new EPktLogInvalidPositionException("Invalid pkt log position ... position " + position
                        + " is greater than the file length");
            }
            if (position < 0) {
                throw new EPktLogInvalidPositionException("Invalid pkt log position ... position " + position
                        + " must be greater than 0");
            }
            if (tracer.debug) tracer.log("Reading from recovery log...", Tracer.Level.DEBUG);
            PktPacket packet = null;
            int remainingInvalidPacketReads = maxInvalidReadRetries ;
            ByteBuffer buffer = ByteBuffer.allocate(pageSize);
            readLoop:
            while (packet == null)   {
                int bytesRead = -1;
                int offset = 0;
                buffer.clear();
                while (true) {
                    if (packet == null) {

                        if (tracer.debug) tracer.log("RandomAccessRead from recovery log at " + (position + offset) + "...", Tracer.Level.DEBUG);

                        bytesRead = file.getChannel().read(buffer, position + offset);
                        if (tracer.debug) tracer.log("  Read " + bytesRead + " bytes.", Tracer.Level.DEBUG);
                        // A read of zero or fewer bytes at offset 0 means nothing could be read at
                        // all. A later one means the packet runs past the end of the file.
                        if (bytesRead <= 0) {
                            if (--remainingInvalidPacketReads <= 0) {
                                if (offset == 0 )  {
                                    throw new InternalError("Zero bytes read [remaining=" + buffer.remaining() + "]!");
                                }
                                // we read to the end of the file without encountering the eof marker
                                throw new EPktLogCorruptException("EOF but no EOF marker");
                            }
                            // Breaks out to the outer loop, which clears the buffer and reads the
                            // whole packet again from the start offset.
                            break; // retry operation
                        }
                        offset+= bytesRead;
                        if (tracer.debug) tracer.log("  Deserializing...", Tracer.Level.DEBUG);
                        deserializeContext.reset();
                        deserializeContext.setBuffer(buffer);
                        buffer.flip();
                        try {
                            packet = PktFactory.getInstance().createPacket(deserializeContext, null);
                        } catch (Throwable e) {
                            // retry the read from the start
                            if (--remainingInvalidPacketReads > 0) {
                                break;
                            }
                            throw new EPktLogInvalidPositionException("Error reading packet from position: " + position + ": " + e.getMessage(), e);
                            
                        }

                        if (packet != null) {
                            if (tracer.debug) {
                                tracer.log("     " + packet.getHeader(), Tracer.Level.DEBUG);
                                tracer.log("     remaining=" + deserializeContext.getBuffer().remaining(), Tracer.Level.DEBUG);
                                tracer.log("     fp=" + position, Tracer.Level.DEBUG);
                            }
                            if (packet.getBody().getType() == 262) {
                                if (tracer.debug) tracer.log("  EOF reached at fp: "+position, Tracer.Level.DEBUG);
                                return null;
                            }
                            FilePosition filePosition = (FilePosition) packet.getTag(4);
                            if (filePosition == null) {
                                filePosition = new FilePosition();
                                packet.setTag(4, filePosition);
                            }
                            filePosition.setPosition(position);
                            filePosition.setSize(deserializeContext.getNumBytes());
                            switch (packet.getBody().getType()) {
                                case 261:
                                    if (tracer.debug) tracer.log("  Checkpoint state packet (state=" + ((PktBodyRecoveryLogCheckpointState) packet.getBody()).getState() + ")", Tracer.Level.DEBUG);
                                    break;
                                default:
                                    if (tracer.debug) tracer.log("  Regular entry packet.", Tracer.Level.DEBUG);
                                    break;
                            }
                            // Once the packet is parsed, the loop goes on to the check below that
                            // its end is followed by another packet's magic.
                            continue;
                        }

                        buffer = deserializeContext.getBuffer();
                        if (tracer.debug) tracer.log("  Partial packet (remaining=" + buffer.remaining() + " addtnl="
                                + deserializeContext.getNumBytes() + ")", Tracer.Level.DEBUG);
                        // Partial read: keep the leftover bytes, growing the
                        // buffer if needed.
                        buffer.compact();
                        if (buffer.remaining() < deserializeContext.getNumBytes()) {
                            ByteBuffer old = buffer;
                            buffer = ByteBuffer.allocate(Math.max(old.capacity() + deserializeContext.getNumBytes(), pageSize));
                            buffer.put((ByteBuffer) old.flip());
                            if (tracer.debug) tracer.log("  Allocate a new buffer (capacity=" + buffer.capacity() + " remaining=" + buffer.remaining() + ")", Tracer.Level.DEBUG);
                        } else {
                            if (tracer.debug) tracer.log("  Reusing existing buffer (capacity=" + buffer.capacity() + " remaining=" + buffer.remaining() + ")",
                                    Tracer.Level.DEBUG);
                        }
                        if (tracer.debug) tracer.log("  Moving onto next read.", Tracer.Level.DEBUG);
                    }
                    // At least 4 bytes past the packet are needed to test the magic. The buffer is
                    // limited to exactly 4 and filled with positional reads.
                    if (buffer.remaining()<4) {
                        // if we don't have at least 4 bytes we can't probe or check the magic number
                        buffer.compact().position(buffer.limit()).limit(4);
                        while(buffer.hasRemaining())  {
                            // position + offset is not moved forward inside this loop, so every
                            // pass reads at the same file offset.
                            bytesRead = file.getChannel().read(buffer, position + offset);
                            if (bytesRead <= 0) {
                                if (--remainingInvalidPacketReads <= 0) {
                                    // we read to the end of the file without encountering the eof marker
                                    throw new EPktLogCorruptException("Packet not properly terminated, reached end of log without EOF");
                                }
                                continue readLoop; // retry operation
                            }
                        }
                    }
                    // the packet must be followed by the magic of a subsequent packet
                    if (!PktHeader.hasMagic(buffer, 0) && --remainingInvalidPacketReads <= 0) {
                        throw new EPktLogCorruptException("Packet not properly terminated, expected a valid subsequent packet");
                    }
                    break;
                }
            }
            if (tracer.debug) tracer.log("Successfully read random access packet from position " + position + ")...", Tracer.Level.DEBUG);
            return packet;
        }


        /**
         * Removes and returns the oldest buffered entry, or null when none is buffered. It does
         * not trigger a read.
         */
        private final PktPacket unlink() {
            PktPacket packet;
            packet = (PktPacket) entries.first();
            if (packet != null) {
                packet.unlink();
            }
            return packet;
        }

        final void open() throws IOException {
            file = new RandomAccessFile(filename, "r");
            reset();
        }

        /**
         * @return The first entry in the log (or null if the log is empty)
         * @throws IOException
         *             Thrown if an I/O error is encountered while reading from
         *             the log
         */
        public final PktPacket first() throws IOException {
            // reset() drops all buffered entries and rewinds to just after the preamble, so
            // first() always starts again from the log's first entry.
            return reset().read().unlink();
        }

        /**
         * @return The next entry in the log, or null if the end of the log is
         *         reached
         * @throws IOException
         *             Thrown if an I/O error is encountered while reading from
         *             the log
         */
        public final PktPacket next() throws IOException {
            if (entries.count() == 0) {
                read();
            }
            return unlink();
        }

        /**
         * Moves the reader to pos and buffers what is there. If that read fails, the buffered
         * entries, the pending packet and both file pointers are put back as they were before the
         * seek.
         */
        public final void seek(long pos) throws IOException {
            PktPacket currentLastPacket = lastPacket;
            int currentLastPacketSize = lastPacketSize;
            final long currentFilePointer = file.getFilePointer();
            final long currentValidatatedFilePointer = validatedFilePointer;
            final UtlList currentEntries = UtlList.create();
            // Entries are moved aside instead of disposed, because reset() below would dispose of
            // any entries still in the list.
            while (entries.count() > 0) {
                currentEntries.append(unlink());
            }
            reset();
            file.seek(pos);
            validatedFilePointer = pos;
            try {
                read();
            } catch (IOException thrown) {
                // restore file pointer
                reset();
                lastPacket = currentLastPacket;
                lastPacketSize = currentLastPacketSize;
                validatedFilePointer = currentValidatatedFilePointer;
                while (currentEntries.count > 0) {
                    PktPacket packet = (PktPacket) currentEntries.first();
                    if (packet != null) {
                        packet.unlink();
                    }
                    entries.append(packet);
                }
                file.seek(currentFilePointer);
                throw thrown;
            }
        }

        // Disposes all buffered packets and rewinds so the entire content gets
        // returned from the beginning. Does not close the file handle however.
        public final Reader reset() throws IOException {
            PktPacket packet;
            while ((packet = unlink()) != null) {
                packet.dispose();
            }
            file.seek(preamble.getSerializedLength());
            validatedFilePointer = file.getFilePointer();
            lastPacket = null;
            lastPacketSize = 0;
            return this;
        }

        public final long filePointer() throws IOException {
            return file.getFilePointer();
        }

        public final long validatedFilePointer() {
            return validatedFilePointer;
        }

        public final void close() throws IOException {
            if (tracer.debug) tracer.log("Closing reader for '" + filename + "'", Tracer.Level.DEBUG);
            file.close();
        }
    }

    private final String dirname;
    private final String filenameOnly;
    private final String filename;
    private final FileOpenMode openMode;
    private final long initialLength;
    private final boolean zeroOutInitial;
    private final boolean flushUsingMappedMemory;
    private final int autoFlushSize;
    private final int pageSize;
    private PktSerializable.SerializeContext serializeContext;
    private PktPacket checkpointState;
    private IOBuffer eof;
    private int eofLength;
    private RandomAccessFile file;
    private long nfile;
    private MappedByteBuffer mappedFileBuffer;
    private Preamble preamble;
    private int numDirtyBytes;
    private long logSize;
    private long logFlushPointer;
    private boolean wasRepaired;
    private static final boolean nativeFileIOEnabled = UtlFile.isNativeFileIOEnabled();

    /**
     * Creates a recovery log with the specified config.
     * 
     * @param config
     *            The configuration to apply
     */
    private PktRecoveryLog(RootConfig.ObjectConfig config, String dirname, String filename, final FileOpenMode openMode, final long initialLength, final boolean zeroOutInitial, final boolean flushUsingMappedMemory,
            final int autoFlushSize, final int pageSize) {
        super(config);
        this.dirname = dirname;
        this.filenameOnly = filename;
        // filename holds the full path. filenameOnly keeps the bare name, which backup() needs to
        // rebuild the same path.
        this.filename = filename(dirname, filename);
        this.openMode = openMode;
        this.zeroOutInitial = zeroOutInitial;
        this.flushUsingMappedMemory = flushUsingMappedMemory;
        this.autoFlushSize = autoFlushSize;
        this.pageSize = pageSize;
        if (pageSize<=0) {
            throw new IllegalArgumentException("page size must be > 0");
        }
        // Rounds the preallocated length up to a whole number of pages. For example, 10000 with a
        // 4096 page becomes 12288, and 8192 stays 8192.
        this.initialLength = initialLength % pageSize == 0 ? initialLength : (initialLength / pageSize + 1) * pageSize;
    }

    /**
     * Composes the full filename of the recovery log
     * @param dirname the log dir
     * @param filename the log file name (if null a default "recovery.log" log file name is used)
     * @return the full log file name
     */
    private static final String filename(String dirname, String filename) {
        if (dirname == null) {
            throw new IllegalArgumentException("recovery log directory cannot be null");
        }
        return dirname + File.separator + (filename != null ? filename : "recovery.log");
    }

    /**
     * Utility to backup the specified recovery log file. If the specified file does not exist, nothing is done.
     * @param dirname the log dir
     * @param filename the log file name
     * @param deleteOriginal if true, the original file is renamed to the backup file rather than copied
     * @param shrinkToSize if true (and deleteOriginal is true), shrink the log before renaming it
     * @param repair if true, the log is opened with auto repair when shrinking it
     * @return the backup file name if a backup was actually created, otherwise null if the file was not found
     * @throws IOException
     */
    public static String backup(String dirname, String filename, boolean deleteOriginal, boolean shrinkToSize, boolean repair) throws IOException {
        // Backups get a seconds-resolution timestamp suffix, so two backups within the same second
        // map to the same name.
        File logFile = new File(filename(dirname, filename));
        if (logFile.exists()) {
            File backupFile = new File(filename(dirname, filename) + "." + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()));
            if (deleteOriginal) {
                if (shrinkToSize) {
                    // shrink to file size
                    PktRecoveryLog log = PktRecoveryLog.create(null, dirname, filename, PktRecoveryLog.FileOpenMode.rw, 0, 8192, 8192);
                    log.open(repair ? PktRecoveryLog.FLG_AUTOREPAIR : 0, -1);
                    try {
                        // Preamble layout: 1 version byte, then an 8-byte checkpoint count; 9
                        // bytes in all.
                        log.file.setLength(log.getSize());
                    } finally {
                        try {
                            log.close();
                        } catch (Exception e) {
                        }
                    }
                }
                logFile.renameTo(backupFile);
            } else {
                UtlFile.copyFile(logFile, backupFile);
            }
            return backupFile.getName();
        } else {
            return null;
        }
    }

    /**
     * Creates a recovery log with the specified parameters.
     * 
     * @param config
     *            The configuration to apply
     * @param dirname
     *            The directory of the log
     * @param filename
     *            The filename of the log to use
     * @param openMode
     *            The mode to open the log in (values supported are r, rw, rws,
     *            rwd ...i.e. -- no append support for now.)
     * @param initialLength
     *            The number of bytes to preallocate the log to
     * @param zeroOutInitial
     *            Whether to zero out the log during creation rather than to
     *            just set the file length to at least the initial size.
     * @param flushUsingMappedMemory
     *            Whether to flush to the log through a memory mapped buffer
     * @param autoFlushSize
     *            The number of dirty bytes that get accumulated before the
     *            log is flushed. If this value is specified to be <= 0, then
     *            the log is flushed on every write.
     * @param pageSize
     *            The page size from with the file should be a multiple of (to
     *            help aid in block alignment based optimizations)
     * @return A recovery log instance created with the specified parameters
     *
     */
    static public final PktRecoveryLog create(RootConfig.ObjectConfig config, String dirname, String filename, final FileOpenMode openMode, final long initialLength, final boolean zeroOutInitial,
            final boolean flushUsingMappedMemory, final int autoFlushSize, final int pageSize) {
        return new PktRecoveryLog(config, dirname, filename, openMode, initialLength, zeroOutInitial, flushUsingMappedMemory, autoFlushSize, pageSize);
    }

    /**
     * Creates a recovery log that does not flush using mapped memory.
     * 
     * @param config
     *            The configuration to apply
     * @param dirname
     *            The directory of the log
     * @param filename
     *            The filename of the log to use
     * @param openMode
     *            The mode to open the log in (values supported are r, rw, rws,
     *            rwd ...i.e. -- no append support for now.)
     * @param initialLength
     *            The number of bytes to preallocate the log to
     * @param zeroOutInitial
     *            Ignored; the log is preallocated by setting its length.
     * @param autoFlushSize
     *            The number of dirty bytes that get accumulated before the
     *            log is flushed. If this value is specified to be <= 0, then
     *            the log is flushed on every write.
     * @param pageSize
     *            The page size from with the file should be a multiple of (to
     *            help aid in block alignment based optimizations)
     * @return A recovery log instance created with the specified parameters
     *
     */
    static public final PktRecoveryLog create(RootConfig.ObjectConfig config, String dirname, String filename, final FileOpenMode openMode, final long initialLength, final boolean zeroOutInitial,
            final int autoFlushSize, final int pageSize) {
        return create(config, dirname, filename, openMode, initialLength, false, false, autoFlushSize, pageSize);
    }

    /**
     * Creates a recovery log that does not flush using mapped memory.
     * 
     * @param config
     *            The configuration to apply
     * @param dirname
     *            The directory of the log
     * @param filename
     *            The filename of the log to use
     * @param openMode
     *            The mode to open the log in (values supported are r, rw, rws,
     *            rwd ...i.e. -- no append support for now.)
     * @param initialLength
     *            The number of bytes to preallocate the log to
     * @param autoFlushSize
     *            The number of dirty bytes that get accumulated before the
     *            log is flushed. If this value is specified to be <= 0, then
     *            the log is flushed on every write.
     * @param pageSize
     *            The page size from with the file should be a multiple of (to
     *            help aid in block alignment based optimizations)
     * @return A recovery log instance created with the specified parameters
     * 
     */
    static public final PktRecoveryLog create(RootConfig.ObjectConfig config, String dirname, String filename, final FileOpenMode openMode, final long initialLength, final int autoFlushSize,
            final int pageSize) {
        return create(config, dirname, filename, openMode, initialLength, false, autoFlushSize, pageSize);
    }

    /**
     * Opens (creating it if needed) a recovery log.
     * 
     * When creating a new log, it will be preallocated to the initial length.
     * If FLG_AUTOREPAIR is set, any corrupted tail of the log is truncated
     * after the original file is backed up into a file with the same name but
     * with a timestamp based suffix.
     * 
     * @param startingPos
     *            The position in the log to start reading from, or a negative
     *            value to read from the beginning.
     * @param flags
     *            Flags may consist of any of the following values ORed together
     *            <li>FLG_EXPECT_LOGEMPTY</li> <li>FLG_EXPECT_LOGNOTEMPTY</li>
     *            <li>FLG_EXPECT_LOGABSENT </li> <li>FLG_EXPECT_LOGPRESENT</li>
     *            <li>FLG_AUTOREPAIR</li>
     * 
     * @throws EPktLogExpectationNotMetException
     *             Thrown if an expectation given in the flags is not met.
     * 
     * @throws EPktException
     *             Thrown if the log cannot be opened or initialized.
     * 
     * @throws EPktLogInvalidException
     *             Thrown if the log is in an invalid state
     *
     * @throws EPktLogNotFoundException
     *             Thrown if the log file cannot be found or created
     * 
     * @throws EPktLogCorruptException
     *             Thrown if the log is corrupted and auto repair is disabled
     */
    public final void open(int flags, long startingPos) throws EPktException {
        // Prepare the state packet
        try {
            // One checkpoint state packet is kept and reused for every non-DONE state write. Its
            // current value is also what getCheckpointState() returns.
            checkpointState = PktFactory.getInstance().createPacket(261);
            ((PktBodyRecoveryLogCheckpointState) checkpointState.getBody()).setState(CheckpointState.DONE.toString());
        } catch (Exception ex) {
            throw new EPktException("Failed to create checkpoint state packet for recovery log [" + ex.toString() + "]");
        }

        // Create the EOF marker packet
        prepareEOFMarker();

        try {
            File logfile = new File(filename);
            if (((flags & FLG_EXPECT_LOGPRESENT) == FLG_EXPECT_LOGPRESENT) && !logfile.exists()) {
                throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGPRESENT, null,
                        "log presence expectation mismatch (log is absent when expected to be present)");
            }
            if (((flags & FLG_EXPECT_LOGABSENT) == FLG_EXPECT_LOGABSENT) && logfile.exists()) {
                throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGABSENT, null,
                        "log presence expectation mismatch (log is present when expected to be absent)");
            }
            File dir = new File(dirname);
            if (!dir.exists()) {
                if (tracer.debug) tracer.log("Creating recovery log directory '" + dirname + "'", Tracer.Level.DEBUG);
                if (!dir.mkdirs()) throw new EPktException("Failed to create recovery log directory '" + dirname + "'");
            } else {
                if (tracer.debug) tracer.log("Directory already exists.", Tracer.Level.DEBUG);
            }
            String mode;
            switch (openMode) {
                case r:
                    mode = "r";
                    break;
                case rw:
                    mode = "rw";
                    break;
                case rws:
                    mode = "rws";
                    break;
                case rwd:
                    mode = "rwd";
                    break;
                default:
                    throw new EPktException("Unsupported file open mode '" + openMode + "'");
            }
            if (tracer.debug) {
                tracer.log("Opening recovery log '" + filename + "' using open mode='" + mode + "'", Tracer.Level.DEBUG);
                if ((flags & FLG_EXPECT_LOGNOTEMPTY) == FLG_EXPECT_LOGNOTEMPTY) {
                    tracer.log(" ...Emptiness Expectation: Not Empty", Tracer.Level.DEBUG);
                } else if ((flags & FLG_EXPECT_LOGEMPTY) == FLG_EXPECT_LOGEMPTY) {
                    tracer.log(" ...Emptiness Expectation: Empty", Tracer.Level.DEBUG);
                } else {
                    tracer.log(" ...Emptiness Expectation: No Expectation", Tracer.Level.DEBUG);
                }
            }
            file = new RandomAccessFile(filename, mode);

            // Reads the private "fd" field of FileDescriptor through reflection to get the OS
            // handle for native writes. nfile stays -1 when native IO is not used, and flush()
            // then writes through the channel.
            if (nativeFileIOEnabled) {
                try {
                    FileDescriptor fileDescriptor = file.getFD();
                    Field field = fileDescriptor.getClass().getDeclaredField("fd");
                    if (field != null) {
                        field.setAccessible(true);
                        Integer fd = (Integer) field.get(fileDescriptor);
                        if (fd != null) {
                            nfile = UtlFile.nativeWrap(fd);
                            tracer.log("...successfully configured to use native file IO (fd = " + fd + ")", Tracer.Level.DEBUG);
                        } else {
                            nfile = -1L;
                            tracer.log("...native file IO enabled but could not obtain value for 'fd' field", Tracer.Level.DEBUG);
                        }
                    } else {
                        nfile = -1L;
                        tracer.log("...native file IO enabled but could not find field named 'fd' in file descriptor class", Tracer.Level.DEBUG);
                    }
                } catch (Exception ex) {
                    throw new EPktException(ex);
                }
            } else {
                nfile = -1L;
                tracer.log("...cannot use native file IO [native file IO not enabled]", Tracer.Level.CONFIG);
            }

            // If the file length is 0 (i.e. new file), initialize the log file
            // and preallocate its space
            if (file.length() == 0) {
                if (openMode == FileOpenMode.r) {
                    throw new EPktLogInvalidException("no preamble");
                }
                if ((flags & FLG_EXPECT_LOGNOTEMPTY) == FLG_EXPECT_LOGNOTEMPTY) {
                    throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGNOTEMPTY, 0, "log not empty expectation not met: log file is 0 length.)");
                }
                if (tracer.debug) tracer.log("Creating new recovery log...", Tracer.Level.DEBUG);
                try {
                    long ts = System.currentTimeMillis();
                    if (zeroOutInitial) {
                        byte[] data = new byte[pageSize];
                        long numBlocks = initialLength / pageSize;
                        if (tracer.debug) tracer.log("Preallocating log by zeroing out (" + numBlocks + " blocks, " + data.length + " bytes each)...", Tracer.Level.DEBUG);
                        // Only whole pages are written. Because initialLength was already rounded
                        // to pages, this fills exactly initialLength bytes.
                        for (int i = 0; i < numBlocks; i++) {
                            file.write(data, 0, data.length);
                        }
                        file.getFD().sync();
                    } else {
                        if (tracer.debug) tracer.log("Preallocating log by setting length to " + initialLength + ".", Tracer.Level.DEBUG);
                        file.setLength(initialLength);
                    }
                    tracer.log("Log creation (length=" + initialLength + ", mode=" + (zeroOutInitial ? "zeroOut" : "setLength") + ") took " + (System.currentTimeMillis() - ts) + " milliseconds.",
                            Tracer.Level.INFO);
                    // The preamble and the EOF marker are written over the start of the
                    // preallocated space. The file pointer ends at the EOF marker, where the first
                    // entry will go.
                    file.seek(0);
                    preamble = new Preamble(VERSION);
                    preamble.write(file);
                    writeEof();
                } catch (IOException ex) {
                    throw new EPktException("Recovery log '" + filename + "' init failure [" + ex.toString() + "]");
                }
                if (tracer.debug) tracer.log("Recovery log created <initialLength=" + initialLength + " preamble=" + preamble + ">", Tracer.Level.DEBUG);
            } else {
                long ts = System.currentTimeMillis();

                // Read the preamble
                byte formatVersion;
                if ((formatVersion = file.readByte()) != VERSION) {
                    throw new EPktLogInvalidException("unsupported version [exp=" + VERSION + " actual=" + formatVersion + "]");
                }
                (preamble = new Preamble(formatVersion)).read(file);

                // Read the log so we know the amount of corruption present in
                // the log and to recover data
                Reader reader = new Reader(0);
                reader.open();
                // A starting position is tried only without auto-repair. The probe read checks
                // that the position is readable, then the reader is rewound and moved there again
                // so the count below starts at that position.
                if (startingPos >= 0 && (flags & FLG_AUTOREPAIR) == 0) {
                    // move the reader to the specified starting position.
                    try {
                        reader.seek(startingPos);
                        reader.next();
                        reader.reset();
                        reader.seek(startingPos);
                    } catch (EPktLogCorruptException ex) {
                        // Couldn't read log from the startingPos specified so
                        // start from the beginning
                        reader.reset();
                        tracer.log("Unable to open log from specified starting position: " + startingPos + ", attempt to start from begining instead", Tracer.Level.WARNING);
                    }
                }
                int numEntries = 0;
                try {
                    PktPacket packet;
                    while ((packet = reader.next()) != null) {
                        ++numEntries;
                        packet.dispose();
                    }
                    // After a clean scan the reader must stop exactly at the EOF marker. If it
                    // stops anywhere else the reader has failed internally; the log itself is not
                    // corrupt.
                    if (reader.filePointer() != reader.validatedFilePointer()) {
                        throw new InternalError(
                                "validated file pointer does not match actual file pointer after a successful open (vfp=" + reader.validatedFilePointer() + ", fp=" + reader.filePointer() + ")");
                    }

                    // file is valid !
                    completeOpen(reader, false);

                    if (((flags & FLG_EXPECT_LOGEMPTY) == FLG_EXPECT_LOGEMPTY) && numEntries > 0) {
                        throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGEMPTY, numEntries, "log emptiness expectation not met (" + numEntries + " in the log)");
                    } else if (((flags & FLG_EXPECT_LOGNOTEMPTY) == FLG_EXPECT_LOGNOTEMPTY) && numEntries == 0) {
                        throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGNOTEMPTY, numEntries, "log not empty expectation not met (" + numEntries + " in the log)");
                    }
                    tracer.log("Log open (size=" + logSize + ", entries=" + numEntries + ") took " + (System.currentTimeMillis() - ts) + " milliseconds.", Tracer.Level.INFO);
                } catch (EPktLogCorruptException ex) {
                    // the log consists of a few readable entries followed by
                    // garbage
                    int numRecoverableEntities = numEntries + reader.entries.count();
                    tracer.log("***** Recovery log '" + filename + "' is corrupt [" + ex.toString() + "].", Tracer.Level.WARNING);
                    tracer.log("***** ...[preamble=" + preamble + ", recoverableEntries=" + numRecoverableEntities + ", recoverableLength=" + reader.validatedFilePointer + "]", Tracer.Level.WARNING);
                    if ((flags & FLG_AUTOREPAIR) != FLG_AUTOREPAIR) {
                        throw ex;
                    }

                    // Backup the corrupt log file
                    tracer.log("***** ...auto-repairing and continuing...", Tracer.Level.WARNING);
                    // The corrupt file is copied, not renamed, so the same open handle can go on
                    // to be repaired in place.
                    String backedUpFilename = PktRecoveryLog.backup(dirname, filenameOnly, false, false, false);
                    tracer.log("***** ...corrupt file backed up to '" + backedUpFilename + "'...", Tracer.Level.WARNING);

                    // Lop off the bad end of the log
                    completeOpen(reader, true);
                    tracer.log("***** ...recovered " + numRecoverableEntities + " entries.", Tracer.Level.WARNING);
                    wasRepaired=true;

                    
                    // File is valid
                    if (((flags & FLG_EXPECT_LOGEMPTY) == FLG_EXPECT_LOGEMPTY) && numRecoverableEntities > 0) {
                        throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGEMPTY, numRecoverableEntities, "log emptiness expectation not met (" + numRecoverableEntities + " in the log)");
                    } else if (((flags & FLG_EXPECT_LOGNOTEMPTY) == FLG_EXPECT_LOGNOTEMPTY) && numRecoverableEntities == 0) {
                        throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGNOTEMPTY, numRecoverableEntities, "log not empty expectation not met (" + numRecoverableEntities + " in the log)");
                    }
                } finally {
                    reader.close();
                }
                if (tracer.debug) tracer.log("Loaded recovery log from disk <preamble=" + preamble + ", numEntries=" + numEntries + ", fp=" + file.getFilePointer() + ">", Tracer.Level.DEBUG);
            }

            // Map the file at the current position when flushing through mapped memory
            mappedFileBuffer = flushUsingMappedMemory ? mapFileAt(logFlushPointer = file.getFilePointer(), 0) : null;

            // Prepare the internal buffer pool
            (serializeContext = PktSerializable.SerializeContext.create()).addBuffer(flushUsingMappedMemory && autoFlushSize<=0 ? IOBuffer.wrap(mappedFileBuffer) : createWriteBuffer(Math.max(autoFlushSize, 8192)));
            serializeContext.setPolicy(0);
        } catch (FileNotFoundException ex) {
            throw new EPktLogNotFoundException(filename);
        } catch (IOException ex) {
            throw new EPktException("I/O error during recovery log open [" + ex.toString() + "]");
        }
        numDirtyBytes = 0;
    }

    private final IOBuffer createWriteBuffer(int length) {
        return nativeFileIOEnabled ? IOBuffer.createNative(length) : IOBuffer.create(length, true);
    }

    /**
     * Writes the EOF marker at the current position and then seeks back to it, so the marker is
     * always the next thing to be overwritten. The shared eof buffer is rewound so it can be
     * written again.
     */
    private final void writeEof() throws IOException {
        long nextWritePos = file.getFilePointer();
        if (tracer.debug) tracer.log("Writing EOF.. (pos=" + nextWritePos + ")", Tracer.Level.DEBUG);
        ByteBuffer eofBuffer = eof.getBuffer();
        file.getChannel().write(eofBuffer);
        // reset position so that next write overwrites it
        file.seek(nextWritePos);
        eofBuffer.position(0);
    }

    private final void completeOpen(Reader reader, boolean writeEof) throws IOException {
        file.seek(reader.validatedFilePointer());
        if (writeEof) {
            writeEof();
        }
        // logSize counts only entry bytes, leaving out the preamble and the EOF marker.
        logSize = file.getFilePointer() - preamble.getSerializedLength();
    }

    private final MappedByteBuffer mapFileAt(long position, int bytesNeeded) throws EPktException {
        long ts = System.nanoTime();
        try {
            final FileChannel.MapMode mode = openMode == FileOpenMode.r ? FileChannel.MapMode.READ_ONLY : FileChannel.MapMode.READ_WRITE;
            long bytesRemaining = file.length() - position;
            // Maps the larger of the rest of the file, the bytes needed and initialLength, each
            // capped at Integer.MAX_VALUE. For example, at position 9 in a 1 MB file with 100
            // bytes needed, 1048567 bytes are mapped.
            int bytesToMap = Math.max(Math.max((int) Math.min(Integer.MAX_VALUE, bytesRemaining), bytesNeeded), (int) Math.min(Integer.MAX_VALUE, initialLength));

            if (bytesToMap > bytesRemaining) {
                // file map would exceed file length, so extend the length
                long ts1 = System.nanoTime();
                // Mapping past the end of the file is not allowed, so the file is first extended
                // by the shortfall.
                file.setLength(file.length() + (bytesToMap - bytesRemaining));
                tracer.log("Extended recovery log length by " + (bytesToMap - bytesRemaining) + " bytes (" + (System.nanoTime() - ts1) / 1000 + " us).", Tracer.Level.INFO);
            }

            // return the new mapped file buffer
            MappedByteBuffer ret = file.getChannel().map(mode, position, bytesToMap);

            tracer.log("Mapped " + bytesToMap + " bytes of recovery log at pos=" + position + " to memory (" + (System.nanoTime() - ts) / 1000 + " us (includes file length increase time))",
                    Tracer.Level.INFO);
            return ret;
        } catch (IOException ex) {
            throw new EPktException("I/O error while memory mapping the recovery log [" + ex.toString() + "]");
        }
    }

    private final void prepareMappedFileBufferForFlush(int bytesToFlush) {
        if (bytesToFlush + eofLength > mappedFileBuffer.remaining()) {
            // remap the file from the current position with the required size
            mappedFileBuffer = mapFileAt(logFlushPointer, bytesToFlush + eofLength);
            if (bytesToFlush > mappedFileBuffer.remaining()) {
                throw new EPktException("no more space in file");
            }
            // In direct-serialize mode the serialize buffer wraps the old mapping, so it has to be
            // swapped for the new one.
            if (autoFlushSize<=0) {
                serializeContext.getBuffer(0).dispose();
                serializeContext.dropBuffers().addBuffer(IOBuffer.wrap(mappedFileBuffer));               
            }
        }
    }

    private final void prepareEOFMarker() throws EPktException {
        try {
            PktPacket eofPacket = PktFactory.getInstance().createPacket(262);
            PktSerializable.SerializeContext eofSerializeContext = PktSerializable.SerializeContext.create();
            eofSerializeContext.addBuffer(createWriteBuffer(eofLength = eofPacket.getSerializedLength()));
            eofPacket.serialize(eofSerializeContext, null);
            eof = eofSerializeContext.flipBuffers().getBuffers()[0];
        } catch (Exception ex) {
            throw new EPktException("Failed to create EOF marker packet for recovery log [" + ex.toString() + "]");
        }
    }

    /**
     * @return The configured auto flush size
     */
    public final int getAutoFlushSize() {
        return autoFlushSize;
    }

    /**
     * @return The configured page size
     */
    public final int getPageSize() {
        return pageSize;
    }

    /**
     * @return The configured initial length
     */
    public final long getInitialLength() {
        return initialLength;
    }

    /**
     * @return The configured zero out flag
     */
    public final boolean isZeroOutInitial() {
        return zeroOutInitial;
    }

    /**
     * @return The configured directory name
     */
    public final String getDirname() {
        return dirname;
    }

    /**
     * @throws IOException
     *             Thrown if the file cannot be resized
     */
    public final void shrinkToSize() throws IOException {
        // eof is set only by open(), so a log that was never opened cannot be shrunk.
        if (eof != null) {
            file.setLength(getSize());
        } else {
            throw new IllegalStateException("Can't shrink an closed log");
        }
    }

    /**
     * Opens (creating it if needed) a recovery log, with no flags and no
     * starting position.
     * 
     * Note that this call is the same as calling open(0,-1)
     * 
     * @throws EPktLogInvalidException
     *             Thrown if the log is in an invalid state
     *
     * @throws EPktLogNotFoundException
     *             Thrown if the log file cannot be found or created
     * 
     * @throws EPktLogCorruptException
     *             Thrown if the log is corrupted
     * 
     * @throws EPktException
     *             Thrown if the log cannot be opened or initialized.
     */
    public final void open() throws EPktException {
        open(0, -1);
    }

    /**
     * Creates a new reader object that can be used to read the log from the
     * beginning.
     * 
     * @return The reader
     * @throws IOException
     *             Thrown if an I/O error is encountered
     */
    public final PktRecoveryLog.Reader createReader() throws IOException {
        if (tracer.debug) tracer.log("Opening private reader for '" + filename + "'", Tracer.Level.DEBUG);
        Reader reader = new Reader(5);
        reader.open();
        return reader;
    }
    
    /**
     * Was the log repaired when it was opened?
     * @return true if the log was repaired
     * @throws IllegalStateException if the log is not open 
     */
    public final boolean wasRepaired() {
        if (file==null) {
            throw new IllegalStateException("log not opened");
        }
        return wasRepaired;
    }

    /**
     * @return The number of times this log has been checkpointed and truncated
     */
    public final long getCheckpointCount() {
        return preamble.checkpointCount;
    }

    /**
     * @return The size of the log (in bytes)
     */
    public final long getSize() {
        // The size on disk includes the 9-byte preamble and the trailing EOF marker. For example,
        // 100 bytes of entries give 9 + 100 + eofLength.
        return logSize + preamble.getSerializedLength() + eofLength;
    }

    /**
     * @return The position in the log where the next log entry will be written 
     */
    public final long getNextWritePointer() {
        return logSize + preamble.getSerializedLength();
    }

    /**
     * Writes a packet to the log.
     * 
     * @param packet
     *            The packet to write to the log
     * @param flags
     *            The flags to pass to to flush() if the auto-flush buffer size
     *            is reached as a result of this write (see valid values as
     *            documented in the "flush" method).
     * 
     * @throws EPktException
     *             Thrown if an I/O error is encountered
     */
    public final void write(PktPacket packet, int flags) throws EPktException {
        if (tracer.debug) tracer.log("Writing " + packet.getHeader() + " to recovery log...", Tracer.Level.DEBUG);

        // Update the file position
        int serializedLength = packet.getSerializedLength();
        FilePosition position = (FilePosition) packet.getTag(4);
        if (position == null) {
            position = new FilePosition();
            packet.setTag(4, position);
        }
        // Records the offset the entry will have in the file before it is serialized, since
        // logSize has not yet grown.
        position.setPosition(logSize + preamble.getSerializedLength());
        position.setSize(serializedLength);

        // Direct mapped mode: the packet goes straight into the file mapping, and a new EOF marker
        // is copied after it. It is then not counted as dirty, so flush() has nothing to copy.
        if (autoFlushSize<=0 && flushUsingMappedMemory) {
            prepareMappedFileBufferForFlush(serializedLength);
            packet.serialize(serializeContext, null);
            logFlushPointer+=serializedLength;
            if (tracer.debug) tracer.log("Write complete [numSerializedBytes=" + serializedLength + ", numDirtyBytes=" + numDirtyBytes + "]", Tracer.Level.DEBUG);            
            UtlBuffer.copy(eof.getBuffer(), 0, mappedFileBuffer, mappedFileBuffer.position(), eofLength);
        } else {
            packet.serialize(serializeContext, null);
            numDirtyBytes += serializedLength;
            if (tracer.debug) tracer.log("Serialize complete [numSerializedBytes=" + serializedLength + ", numDirtyBytes=" + numDirtyBytes + "]", Tracer.Level.DEBUG);
            // When autoFlushSize <= 0 (and memory mapping is not used), this is true on every
            // write, so each write is flushed.
            if (numDirtyBytes >= autoFlushSize) {
                if (tracer.debug) tracer.log("Auto flush size (" + autoFlushSize + ") exceeded. Flushing...", Tracer.Level.DEBUG);
                flush(flags);
            }
        }
        logSize += serializedLength;
    }

    /**
     * Sets the checkpoint state of the log. Setting DONE increments the
     * checkpoint count and truncates the log. Any other state is written to
     * the log as a checkpoint state packet and synced to disk.
     * 
     * @param state
     *            The state to set
     */
    public final void setCheckpointState(CheckpointState state) throws EPktException {
        // DONE does not write the state packet. It bumps the checkpoint count in the preamble and
        // writes the EOF marker right after it, which drops every entry logically without
        // shrinking the file.
        if (state == CheckpointState.DONE) {
            if (tracer.debug) tracer.log("Truncating recovery log...", Tracer.Level.DEBUG);
            try {
                ++preamble.checkpointCount;
                file.seek(0);
                preamble.write(file);
                writeEof();
            } catch (IOException ex) {
                throw new EPktException("Recovery log truncate failure [" + ex.toString() + "]");
            }
            numDirtyBytes = 0;
            logSize = 0;
            ((PktBodyRecoveryLogCheckpointState) checkpointState.getBody()).setState(CheckpointState.DONE.toString());
            if (tracer.debug) tracer.log("  Done <preamble=" + preamble + ">.", Tracer.Level.DEBUG);
        } else {
            ((PktBodyRecoveryLogCheckpointState) checkpointState.getBody()).setState(state.toString());
            // A non-DONE state is written and synced to disk at once, so the state survives a
            // crash.
            write(checkpointState, FLG_SYNC);
            flush(FLG_SYNC);
        }
    }

    /**
     * @return The current checkpoint state of the log
     */
    public final CheckpointState getCheckpointState() {
        return CheckpointState.valueOf(((PktBodyRecoveryLogCheckpointState) checkpointState.getBody()).getState());
    }

    /**
     * @param flags
     *            if FLG_SYNC, the output stream is requested to be
     *            synchronized to the underlying storage device
     * @throws EPktException
     *             If an I/O error has occurred during flush
     */
    public final void flush(int flags) throws EPktException {
        if (tracer.debug) tracer.log("Flushing recovery log to disk...", Tracer.Level.DEBUG);
        try {
            if (numDirtyBytes > 0) {
                try {
                    if (flushUsingMappedMemory) {
                        // Each staging buffer is copied into the mapping, remapping when space
                        // runs out. The EOF marker is then copied after the data without moving
                        // the mapping position.
                        final ByteBuffer[] buffers = serializeContext.flipBuffers().getByteBuffers();
                        final int bufferCount = serializeContext.getBufferCount();
                        if (tracer.debug) tracer.log("Flushing to file [numBuffers=" + bufferCount + ", filePos=" + logFlushPointer + ", bufferPos=" + mappedFileBuffer.position() + "]...", Tracer.Level.DEBUG);
                        long totalFlushed=0;
                        for (int i = 0; i < bufferCount; i++) {
                            final int bytesToFlush = buffers[i].remaining();
                            prepareMappedFileBufferForFlush(bytesToFlush);
                            UtlBuffer.copy(buffers[i], buffers[i].position(), mappedFileBuffer, mappedFileBuffer.position(), bytesToFlush);
                            buffers[i].position(buffers[i].position() + bytesToFlush);
                            mappedFileBuffer.position(mappedFileBuffer.position()+bytesToFlush);
                            logFlushPointer+=bytesToFlush;
                            totalFlushed+=bytesToFlush;
                        }
                        if (totalFlushed != numDirtyBytes) {
                            throw new IOException("failed to persist full data block (expected=" + numDirtyBytes + " bytes, actual=" + totalFlushed + " bytes) (out of disk space?)");
                        }
                        if (tracer.debug) tracer.log(totalFlushed + " bytes flushed.", Tracer.Level.DEBUG);
                        UtlBuffer.copy(eof.getBuffer(), 0, mappedFileBuffer, mappedFileBuffer.position(), eofLength);
                        if (tracer.debug) tracer.log("Flush complete [numBuffers=" + bufferCount + ", filePos=" + logFlushPointer + ", bufferPos=" + mappedFileBuffer.position() + "]...", Tracer.Level.DEBUG);
                    } else {
                        // The EOF marker buffer is added after the data so both go out in one
                        // gathering write. The file pointer is then moved back by eofLength so the
                        // next flush overwrites the marker.
                        eof.acquire();
                        long totalToWrite = serializeContext.flipBuffers().addBuffer(eof).getRemaining();
                        try {
                            final ByteBuffer[] buffers = serializeContext.getByteBuffers();
                            final int bufferCount = serializeContext.getBufferCount();
                            if (tracer.debug) tracer.log("Flushing " + bufferCount + " buffers to file at pos=" + file.getFilePointer() + "...", Tracer.Level.DEBUG);
                            long totalWritten = nfile >= 0 ? UtlFile.nativeWrite(nfile, buffers, bufferCount) : file.getChannel().write(buffers, 0, bufferCount);
                            if (totalWritten != totalToWrite) {
                                throw new IOException("failed to persist full data block (expected=" + totalToWrite + " bytes, actual=" + totalWritten + " bytes) (out of disk space?)");
                            }
                            if (tracer.debug) tracer.log(totalWritten + " bytes flushed.", Tracer.Level.DEBUG);
                            // re wind the file position by the number of bytes of
                            // the eof marker so the next write overwrite it
                            file.seek(file.getFilePointer() - eofLength);
                            if (tracer.debug) tracer.log("Flush complete [numBuffers=" + bufferCount + ", pos=" + file.getFilePointer() + "]...", Tracer.Level.DEBUG);
                        } finally {
                            eof.getBuffer().position(0);
                        }
                    }
                } finally {
                    // The staging state goes back to a single buffer, even when the flush failed,
                    // so the next write starts from a clean buffer.
                    serializeContext.setBufferCount(1).compactBuffers();
                    numDirtyBytes = 0;
                }
            } else {
                if (tracer.debug) tracer.log("Nothing to flush.", Tracer.Level.DEBUG);
            }

            if ((flags & FLG_SYNC) == FLG_SYNC) {
                if (tracer.debug) tracer.log("Force sync to file...", Tracer.Level.DEBUG);
                if (flushUsingMappedMemory) {
                    if (mappedFileBuffer!=null) {
                        mappedFileBuffer.force();
                    }
                } else {
                    file.getFD().sync();
                }
            } else {
                if (tracer.debug) tracer.log("Not force sync to file...", Tracer.Level.DEBUG);
            }
        } catch (Throwable ex) {
            StringBuilder sb = new StringBuilder();
            sb.append("FATAL ERROR: Log write/sync faulted with error [" + ex.toString() + "].\n");
            sb.append("Stack trace:\n");
            sb.append(UtlThrowable.prepareStackTrace(ex));
            if (ex instanceof IOException) {
                sb.append("**** LOG CORRUPTION MAY HAVE OCCURRED ****\n");
            }
            tracer.log(sb.toString(), Tracer.Level.SEVERE);
            throw new EPktException(ex);
        }
    }

    /**
     * Closes a recovery log
     * 
     * @throws EPktException
     *             Thrown an I/O error is encountered
     */
    public final void close() throws EPktException {
        if (file != null) {
            try {
                // Errors from the final flush are swallowed so the file still gets closed.
                flush(FLG_SYNC);
            } catch (Throwable e) {
            }
        }
        if (file != null) {
            try {
                if (tracer.debug) tracer.log("Closing recovery log file...", Tracer.Level.DEBUG);
                file.close();
                file = null;
            } catch (IOException ex) {
                throw new EPktException("Recovery log file close failure [" + ex.toString() + "]");
            } finally {
                // The native handle is released even when close fails.
                if (nfile >= 0L) {
                    UtlFile.nativeDestroy(nfile);
                }
            }
        }
    }
}
