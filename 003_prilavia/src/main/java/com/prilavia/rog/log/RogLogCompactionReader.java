/*
 * Reads one recovery log with two packet readers: a finder that scans ahead and groups consecutive
 * entries into checkpoints by checkpoint version, and a processor that then reads exactly the
 * entry count of each checkpoint the finder has declared stable. A checkpoint becomes stable once
 * a later version has closed it and the highest stable transaction id seen so far has reached its
 * last transaction id. In conflated mode, run folds every stable checkpoint into one map from
 * object id to latest entry, can copy the entries off-heap in file order, and hands the map to the
 * handler once. Otherwise each checkpoint's entries are grouped per object and dispatched with a
 * derived change type. Entries and checkpoint records come from single-threaded pools, and the
 * checkpoint lists and counters are reset at the end of each run.
 */
package com.prilavia.rog.log;

import cern.colt.list.ObjectArrayList;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XLinkedList;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.OdsException;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.log.EPktLogCorruptException;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.rog.RogObject;
import com.prilavia.stats.IStats;
import com.prilavia.stats.StatsFactory;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlUnit;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Built only through create. It holds the finder and processor readers, the checkpoint queues, the
 * conflation map and the two pools. run is guarded against overlapping itself, and close is
 * documented for the same thread as run.
 */
final class RogLogCompactionReader extends RogObject {

    /**
     * Handles the entries read from the log
     *
     */
    public interface ReadHandler {
        /**
         * Put, Update, Remove and Send are produced by CompactionReaderEntry.update. Noop is
         * produced only by non-conflated dispatch, for an object whose first entry in a checkpoint
         * is a Put and whose last is a Remove.
         */
        public enum ChangeType {
            Put,
            Update,
            Remove,
            /**
             * Both the Message and the Send log entry types are reported under this value.
             */
            Send,
            Noop
        };
        /**
         * Invoked when processing of a checkpoint starts
         *
         * @param checkpoint
         * 			  the checkpoint version
         * @return true if the checkpoint may be skipped
         */
        boolean onCheckpointStart(long checkpoint);

        /**
         * Handle the final consolidated changes since the given checkpoint
         *
         * @param changes
         * 			  the consolidated changes
         */
        void handleConflatedChanges(XLinkedHashMap<UUID, CompactionReaderEntry> changes);

        /**
         * Handle object change
         *
         * @param type
         *            the change type
         * @param changes
         *            the change(s)
         */
        void handleChange(ChangeType type, List<CompactionReaderEntry> changes);

        /**
         * Invoked when a checkpoint has been completed.
         *
         * @param checkpointVersion
         *            the checkpointed version
         * @param compactedEntries
         *            the number of compacted entries
         * @param drainedCheckpoints
         *            the number of drained checkpoints
         */
        void onCheckpointComplete(long checkpointVersion, int compactedEntries, int drainedCheckpoints);

        /**
         * Invoked when the implementation is waiting for additional checkpoints to arrive or to catch up. Note: this
         * method is invoked frequently.
         */
        void onWait();
    }

    /**
     * The reason the run terminated.
     *
     */
    public enum RunCompletionReason {
        /** One of the encountered log files was not checkpointed */
        LogNotCheckpointed,
        /** The specified (or current) log was exhausted */
        EndOfFile,
        /** The max file pointer was reached (for the current log) */
        MaxFilePointerReached,
        /** The close method was invoked */
        Closed
    }

    /**
     * Pooled record of one log entry: its object id, file position, on-disk size and change type.
     * The bytes are found in one of three places: a live packet, an offset inside an off-heap page
     * written by CompactionBuffer, or neither, in which case getPacket reads the log again at
     * filePosition. The class is non-static, so it uses the outer reader's deserialize context,
     * processor reader and log.
     */
    public class CompactionReaderEntry implements UtlPool.Item<CompactionReaderEntry> {
        /**
         * Set by the pool through setPool. When it is null, dispose clears the entry in place
         * instead of returning it.
         */
        private UtlPool<CompactionReaderEntry> pool;

        /** The packet */
        private PktPacket packet;
        /**
         * Off-heap page holding this entry's serialized bytes, and the offset where they start.
         * Both are set only by CompactionBuffer. init clears the page reference, which turns off
         * the in-memory path of getPacket.
         */
        private ByteBuffer packetBuffer;
        private int bufferPosition;
        /** The object id */
        final com.eaio.uuid.UUID id = new com.eaio.uuid.UUID(0, 0);
        /** The log record position */
        long filePosition;
        /** The log entry size (on disk) */
        int sizeOnDisk;
        /** The entry type */
        ReadHandler.ChangeType type;

        /**
         * Instances come from the entry pool factory in the constructor.
         */
        CompactionReaderEntry() {
        }

        /**
         * Update the log entry
         *
         * @param logPacket
         *            the packet
         * @throws OdsException
         *             on error
         */
        private CompactionReaderEntry update(PktPacket logPacket) throws OdsException {
            // The header is fetched before the old packet is released, so a corrupt packet throws
            // while the entry still holds its previous packet.
            PktSubheaderODS odsHeader = getPktOdsHeader(logPacket);
            // Drops this entry's reference to any earlier packet. Without it, replacing the field
            // would keep that packet referenced with no owner to dispose it.
            releasePacket();
            this.packet = logPacket;
            // The id is copied field by field into the entry's own UUID, which also serves as the
            // key in the conflation map. If the header has no object id, the previous value stays
            // (zero after init).
            UUID objectId = odsHeader.getObjectId();
            if (objectId != null) {
                id.clockSeqAndNode = objectId.clockSeqAndNode;
                id.time = objectId.time;
            }
            // Position and size both come from the file position tag. If the tag is missing,
            // EPktLogCorruptException is thrown.
            filePosition = getPktFilePosition(logPacket);
            sizeOnDisk = getPktFileSize(logPacket);
            // Maps the log entry type to a change type. Message and Send fold into Send, and
            // conflation may later overwrite an Update type with Put.
            switch (getPktEntryType(logPacket)) {
                case Message:
                case Send:
                    this.type = ReadHandler.ChangeType.Send;
                    break;
                case Put:
                    this.type = ReadHandler.ChangeType.Put;
                    break;
                case Remove:
                    this.type = ReadHandler.ChangeType.Remove;
                    break;
                case Update:
                    this.type = ReadHandler.ChangeType.Update;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown log entry type " + getPktEntryType(logPacket));
            }
            // Returning this lets callers write entryPool.get(null).update(packet) in one
            // expression.
            return this;
        }

        /**
         * Gets the size occupied on disk
         *
         * @return the on disk size
         */
        public final int getSizeOnDisk() {
            return sizeOnDisk;
        }

        /**
         * Get the packet. The caller is responsible for disposing the packet (once done).
         *
         * @return the packet
         */
        public final PktPacket getPacket() {
            // The sources are tried in a fixed order: the retained packet, then the off-heap copy,
            // then a read from disk at filePosition. Every path hands the caller a packet it must
            // dispose.
            if (packet != null) {
                // The extra acquire gives the caller its own reference, so the caller's dispose
                // leaves the entry's reference intact until releasePacket.
                packet.acquire();
                return packet;
            }
            if (packetBuffer != null) {
                // The page is shared by many entries, so position is reset to this entry's start
                // on every call. Only the start is stored, so the limit is widened to capacity.
                packetBuffer.position(bufferPosition);
                packetBuffer.limit(packetBuffer.capacity());
                // One deserialize context serves every entry of this reader. It is re-pointed and
                // reset before each use.
                packetDeserializeContext.setBuffer(packetBuffer);
                packetDeserializeContext.reset();
                return PktFactory.getInstance().createPacket(packetDeserializeContext, null);
            }
            try {
                // Falls back to the processor reader. That reader stays open between runs and is
                // closed only by close, by releaseReaderFiles, or at the end of a run after close.
                return checkpointProcessorLogReader.readAt(filePosition);
            } catch (IOException e) {
                // Read failures are rethrown unchecked, with the object id and file position in
                // the message.
                throw new RuntimeException(
                    "Error fetching log entry '" + id + "' at position: " + filePosition + "[" + e.getMessage() + "]",
                    e
                );
            }
        }

        /**
         * Get the entry's object (if any). The caller is responsible for disposing the object.
         *
         * @return the object
         */
        public final IStoreObject getObject() {
            // Builds a transient log entry from getPacket. The object is acquired before the entry
            // is disposed, so the returned object outlives the entry.
            RogLog.Entry logEntry = getLogEntry();
            try {
                IStoreObject object = logEntry.getObject();
                if (object != null)
                    object.acquire();
                return object;
            } finally {
                // The entry is disposed whether or not reading the object threw.
                logEntry.dispose();
            }
        }

        /**
         * Get the log entry. The caller is responsible for disposing the entry.
         *
         * @return the entry
         */
        public final RogLog.Entry getLogEntry() {
            try {
                // The packet returned by getPacket is passed to createEntry, and the caller owns
                // the resulting entry. OdsException is rethrown unchecked with the id and
                // position.
                return log.createEntry(getPacket());
            } catch (OdsException e) {
                throw new RuntimeException(
                    "Error fetching log entry '" + id + "' at position: " + filePosition + "[" + e.getMessage() + "]",
                    e
                );
            }
        }

        /**
         * @return the id
         */
        public UUID getId() {
            // Returns the entry's own UUID instance, which is also its map key. init zeroes it,
            // and a later update rewrites it, so a caller holding it past dispose may see other
            // values.
            return id;
        }

        /**
         * @return the filePosition
         */
        public long getFilePosition() {
            return filePosition;
        }

        /**
         * Get the change type
         *
         * @return the type
         */
        public final ReadHandler.ChangeType getEntryType() {
            // This may differ from the type in the log: conflation turns an Update into Put.
            return this.type;
        }

        /**
         * Releases the packet first, so a pooled entry never carries a live packet back into the
         * pool.
         */
        public void dispose() {
            this.releasePacket();
            if (pool != null) {
                pool.put(this);
            } else {
                init();
            }
        }

        /**
         * Release the packet referenced by this entry (if any)
         */
        public void releasePacket() {
            // Nulling the field makes repeated calls dispose only once. After release, getPacket
            // goes to the off-heap copy or to disk.
            if (packet != null) {
                packet.dispose();
                packet = null;
            }
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.util.UtlPool.Item#init()
         */
        @Override
        public CompactionReaderEntry init() {
            // Clears the packet, the page reference and the id. filePosition, sizeOnDisk and type
            // are left as they are and are overwritten by the next update.
            this.releasePacket();
            this.packetBuffer = null;
            this.id.clockSeqAndNode = 0;
            this.id.time = 0;
            return this;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
         */
        @Override
        public CompactionReaderEntry setPool(UtlPool<CompactionReaderEntry> pool) {
            // Called by the pool to bind the entry to it; dispose then returns the entry there.
            this.pool = pool;
            return this;
        }

        public UtlPool<CompactionReaderEntry> getPool() {
            return pool;
        }
    }


    /**
     * Copies the bytes of conflated entries that no longer hold a packet into off-heap pages,
     * visiting them in ascending file position. Dispatch can then deserialize from memory instead
     * of doing scattered disk reads. It exists only when params.offheapBuffering is set, and its
     * pages stay alive until releaseBuffers.
     */
    public class CompactionBuffer {
        /**
         * Every page handed out by newBuffer, kept until releaseBuffers. Entries still point into
         * them during dispatch.
         */
        final XLinkedList<IOBuffer> usedBuffers = new XLinkedList<IOBuffer>();
        /**
         * Scratch text for the latency reports. It is reset before each buffering pass and after
         * each report.
         */
        final StringBuilder statsOuput = new StringBuilder();
        /**
         * The latency stats exist only if verbose tracing was on when this object was built. Every
         * use below sits behind a tracer.verbose check.
         */
        final IStats.Latencies readLatencies = tracer.verbose ? StatsFactory.createLatencyStat("read ", 128 * 1024) : null;
        final IStats.Latencies writeLatencies = tracer.verbose ? StatsFactory.createLatencyStat("write", 128 * 1024) : null;
        /** Orders entries by file position */
        final Comparator<CompactionReaderEntry> filePositionComparator = new Comparator<CompactionReaderEntry>() {
            // Compares on the sign rather than casting the difference to int. For example,
            // positions 2147483648 and 0 differ by 2^31, which as an int is negative and would
            // order them backwards.
            @Override
            public int compare(CompactionReaderEntry o1, CompactionReaderEntry o2) {
                // Compare on the sign of the long difference to avoid int overflow
                long diff = o1.filePosition - o2.filePosition;
                if (diff < 0) {
                    return -1;
                }
                if (diff > 0) {
                    return 1;
                }
                // Sorted lists require reflexive consistency!
                return 0;
            }
        };
        /**
         * Sort scratch, created lazily and reused between calls. Each slot is set to null once its
         * entry has been copied or skipped.
         */
        private ObjectArrayList logOrderedList;
        /**
         * Buffer the compacted entries.
         *
         * @param checkpointEntries the entries in conflated (key order)
         * @throws Exception on error
         */
        private final void bufferCompactedEntries(XLinkedHashMap<UUID, CompactionReaderEntry> checkpointEntries)
            throws Exception {

            // With the Disabled strategy, nothing is sorted or copied. Entries without packets
            // will then be read from disk through getPacket.
            if (params.offHeapBufferingLoadStrategy == RogLogCheckpointReaderParams.OffheapBufferingLoadStrategy.Disabled) {
                if (tracer.verbose) {
                    tracer.log("[Compaction Reader] Skipping object prebuffering (strategy=" + params.offHeapBufferingLoadStrategy + ")", Tracer.Level.VERBOSE);
                }
                return;
            }

            if (tracer.verbose) {
                tracer.log("[Compaction Reader] Buffering compacted entries into to sequential off heap memory using " + params.offHeapBufferingLoadStrategy, Tracer.Level.VERBOSE);
            }

            // This start time feeds both the sort-time warning and the final throughput line.
            long start = System.currentTimeMillis();

            long serializedCount = 0;
            long serializedSize = 0;

            // Sort the entries by file position so we read them in sequential order
            if (logOrderedList == null) {
                // The first call sizes the list to the map. Later calls resize it through setSize.
                logOrderedList = new ObjectArrayList(checkpointEntries.size());
            }
            // setSize trims any tail left by a larger previous map. Slots are then filled in the
            // map's iteration order.
            logOrderedList.setSize(checkpointEntries.size());
            int c = 0;
            for (XIterator<CompactionReaderEntry> entries = checkpointEntries.reuseableValueIterator(); entries.hasNext();) {
                logOrderedList.setQuick(c++, entries.next());
            }

            // The bounds are inclusive. Sorting by file position turns the copy below into one
            // forward pass over the log file.
            logOrderedList.quickSortFromTo(0, (logOrderedList.size() - 1), filePositionComparator);
            long elapsed = System.currentTimeMillis() - start;
            // Sorts that take over ten seconds are reported at INFO even when verbose tracing is
            // off.
            if (tracer.verbose || elapsed > (10 * 1000)) {
                tracer.log("[Compaction Reader] Sorted conflated entries in " + UtlUnit.formatDuration(System.currentTimeMillis() - start, TimeUnit.MILLISECONDS), Tracer.Level.INFO);
            }

            // The current off-heap page. A new one is taken when the next entry does not fit in
            // what is left, so an entry never spans two pages.
            ByteBuffer buffer = null;
            long lastReport = System.currentTimeMillis();
            long lastSize = 0;
            statsOuput.setLength(0);

            // The label lets the PktReader case abandon the whole switch from inside its inner
            // scan loop.
            readLoop:
            switch (params.offHeapBufferingLoadStrategy) {
                // Maps read-only windows of the log file. Each window starts at the first entry
                // that does not fit the previous one and runs up to memMappedReadBufferMaxSize, or
                // to the end of the last sorted entry if that is closer.
                case MemoryMappedRead:
                    // The file is the log numbered logNumber, in the same directory as the log
                    // file. This is the log the current run was given.
                    RandomAccessFile raf = new RandomAccessFile(new File(log.getLogFile().getParentFile(), log.logFilename(logNumber)), "r");
                    FileChannel fileChannel = raf.getChannel();
                    FileChannel.MapMode mapMode = FileChannel.MapMode.READ_ONLY;
                    // After sorting, the last element has the highest position, so lastEntryEnd is
                    // the furthest byte any window needs.
                    CompactionReaderEntry lastEntry = (CompactionReaderEntry) logOrderedList.get(logOrderedList.size() - 1);
                    long lastEntryEnd = lastEntry.getFilePosition() + lastEntry.getSizeOnDisk();
                    MappedByteBuffer fileBuffer = null;
                    long fileBufferOffset = 0;
                    try {
                        for (int i=0;i<logOrderedList.size();i++) {
                            final CompactionReaderEntry compactionEntry = (CompactionReaderEntry) logOrderedList.get(i);
                            // Entries that still hold a packet are not copied, because getPacket
                            // serves them from the packet first.
                            if (compactionEntry.packet != null) {
                                logOrderedList.setQuick(i, null);
                                continue;
                            }
                            long rs = System.nanoTime();
                            // Check if we need to map the next block
                            if (fileBuffer == null || compactionEntry.filePosition + compactionEntry.sizeOnDisk > fileBufferOffset + fileBuffer.limit()) {
                                // The window length is the smaller of the configured maximum and
                                // the distance to lastEntryEnd. Example: a 1 MiB maximum, an entry
                                // at 10000 and lastEntryEnd 50000 give a window of 40000 bytes.
                                int lengthToMap = (int) Math.min(params.memMappedReadBufferMaxSize, lastEntryEnd - compactionEntry.filePosition);
                                if (lengthToMap < compactionEntry.sizeOnDisk) {
                                    // We're large than the configured limit. Exceed the limit to singly map the entry
                                    tracer.log("[Compaction Reader] Exceeding memMappedReadBufferMaxSize limit to accomodate large log entry (size=" + compactionEntry.sizeOnDisk + ")", Tracer.Level.WARNING);
                                    lengthToMap = compactionEntry.sizeOnDisk;
                                }
                                if (tracer.verbose) {
                                    tracer.log("[Compaction Reader] Mapping log file at " + compactionEntry.filePosition + " with length=" + lengthToMap, Tracer.Level.VERBOSE);
                                }
                                // Explicitly free up the previous buffer
                                releaseMappedBuffer(fileBuffer);
                                // Nulling right after the release stops the finally block from
                                // releasing the same mapping again if the next map call throws.
                                fileBuffer = null;
                                if (tracer.debug) {
                                    tracer.log("[Compaction Reader] released previously mapped portion", Tracer.Level.DEBUG);
                                }
                                // The window begins exactly at the entry's file position, so this
                                // entry always starts at window offset zero.
                                fileBuffer = fileChannel.map(mapMode, compactionEntry.filePosition, lengthToMap);
                                // When enabled, load asks the platform to bring the mapped pages
                                // into memory before they are read.
                                if (params.memMappedReadBufferLoad) {
                                    if (tracer.verbose) {
                                        tracer.log("[Compaction Reader] loading mapped file portion", Tracer.Level.VERBOSE);
                                    }
                                    fileBuffer.load();
                                    if (tracer.verbose) {
                                        tracer.log("[Compaction Reader] loaded mapped file portion", Tracer.Level.VERBOSE);
                                    }
                                }
                                // The file offset of window byte zero, used below to convert
                                // positions within the file into positions within the window.
                                fileBufferOffset = compactionEntry.filePosition;
                            }
                            // An entry's offset within its window. It fits in an int because the
                            // mapped length is an int.
                            int mappedBufferOffset = (int) (compactionEntry.filePosition - fileBufferOffset);
                            fileBuffer.position(mappedBufferOffset);
                            if (tracer.verbose) {
                                readLatencies.add(System.nanoTime() - rs);
                            }
                            // The fresh page is at least sizeOnDisk bytes, so the put below always
                            // fits.
                            if (buffer == null || buffer.remaining() < compactionEntry.sizeOnDisk) {
                                buffer = newBuffer(compactionEntry.sizeOnDisk);
                            }
                            // Serialize entry to buffer
                            long ws = System.nanoTime();
                            // The page and start offset are recorded before copying, because the
                            // copy advances the page position past this entry.
                            compactionEntry.bufferPosition = buffer.position();
                            compactionEntry.packetBuffer = buffer;
                            try {
                                // Capping the limit at the entry's end makes put copy exactly
                                // sizeOnDisk bytes, since put transfers all of the source's
                                // remaining bytes.
                                fileBuffer.limit(mappedBufferOffset + compactionEntry.sizeOnDisk);
                            } catch (IllegalArgumentException e) {
                                tracer.log("Error buffering entries: " + UtlThrowable.prepareStackTrace(e), Tracer.Level.SEVERE);
                                throw e;
                            }
                            // Advances both the page position and the window position.
                            buffer.put(fileBuffer);
                            // Restore buffer to previous state
                            fileBuffer.limit(fileBuffer.capacity());

                            if (tracer.verbose) {
                                writeLatencies.add(System.nanoTime() - ws);
                            }

                            // Counts sizeOnDisk bytes, which equals the number of bytes just
                            // copied.
                            serializedSize += compactionEntry.sizeOnDisk;
                            serializedCount++;

                            if (tracer.verbose) {
                                // Every 100000 entries, a progress line and the read and write
                                // latencies are logged. The baseline for the next report is then
                                // reset.
                                if ((serializedCount % 100000) == 0) {
                                    long now = System.currentTimeMillis();
                                    if (tracer.verbose) {
                                        tracer.log(
                                            "[Compactor] ...Serialized " + serializedCount + " from log position " + compactionEntry.filePosition + " into buffer position " + compactionEntry.bufferPosition +
                                                " in " + UtlUnit.formatDuration(now - lastReport, TimeUnit.MILLISECONDS) +
                                                " [size=" + serializedSize + " (" + UtlUnit.readableBytesSize(serializedSize - lastSize) + ")]",
                                            Tracer.Level.VERBOSE
                                        );
                                    }

                                    readLatencies.compute();
                                    readLatencies.get(statsOuput, DecimalFormat.getNumberInstance());
                                    writeLatencies.compute();
                                    writeLatencies.get(statsOuput, DecimalFormat.getNumberInstance());
                                    if (tracer.verbose) {
                                        tracer.log("[Compaction Reader] ...Latencies:\n" + statsOuput, Tracer.Level.VERBOSE);
                                    }
                                    statsOuput.setLength(0);
                                    lastSize = serializedSize;
                                    lastReport = now;
                                }
                            }
                            // We're done with the entry... prevent duplicate processing if buffer overflows.
                            logOrderedList.setQuick(i, null);
                        }
                    } catch (Throwable t) {
                        // Any failure, including a mapping error, is logged and rethrown
                        // unchecked. The nested finally closes the file even if releasing the
                        // mapping throws.
                        tracer.log("Error buffering entries: " + UtlThrowable.prepareStackTrace(t), Tracer.Level.SEVERE);
                        throw new RuntimeException("Error buffering entries: [" + t.getMessage() + "]", t);
                    } finally {
                        try {
                            releaseMappedBuffer(fileBuffer);
                        } finally {
                            raf.close();
                        }
                    }
                    break;

                // Reuses the finder reader, which is idle by now, seeking it to the lowest
                // position and scanning forward. This only works because the list is sorted
                // ascending.
                case PktReader:
                    // Seek the finder reader to the first entry to buffer
                    checkpointFinderLogReader.seek(((CompactionReaderEntry) logOrderedList.get(0)).filePosition);
                    for (int i=0;i<logOrderedList.size();i++) {
                        final CompactionReaderEntry compactionEntry = (CompactionReaderEntry) logOrderedList.getQuick(i);
                        if (compactionEntry.packet != null) {
                            logOrderedList.setQuick(i, null);
                            continue;
                        }
                        // Scan forward to the entry's file position
                        long rs = System.nanoTime();
                        PktPacket packet = null;
                        // Packets before the target are disposed and skipped, and an exact match
                        // ends the scan. Example: with target 300, packets at 100 and 200 are
                        // dropped and the one at 300 is taken. If the reader reaches the end or
                        // passes the target, buffering stops, and the remaining entries keep no
                        // page, so getPacket reads them from disk.
                        for (;;) {
                            packet = checkpointFinderLogReader.next();
                            if (packet == null) {
                                tracer.log("[Compaction Reader] EOF reached without finding entry to compact ... aborting brebuffer", Tracer.Level.WARNING);
                                break readLoop;
                            }

                            long fp = getPktFilePosition(packet);
                            if (fp == compactionEntry.filePosition) {
                                break;
                            }
                            if (fp < compactionEntry.filePosition) {
                                packet.dispose();
                                continue;
                            } else {
                                tracer.log("[Compaction Reader] File pointer exceeds entry to compact ... aborting brebuffer", Tracer.Level.WARNING);
                                packet.dispose();
                                break readLoop;
                            }
                        }
                        if (tracer.verbose) {
                            readLatencies.add(System.nanoTime() - rs);
                        }
                        if (buffer == null || buffer.remaining() < compactionEntry.sizeOnDisk) {
                            buffer = newBuffer(compactionEntry.sizeOnDisk);
                        }
                        // Serialize entry to buffer
                        long ws = System.nanoTime();
                        compactionEntry.bufferPosition = buffer.position();
                        compactionEntry.packetBuffer = buffer;
                        // Here the serialized length, rather than sizeOnDisk, is what is added to
                        // serializedSize.
                        int len = packet.serialize(buffer);
                        // Advance past the serialized packet
                        buffer.position(buffer.position() + len);
                        if (tracer.verbose) {
                            writeLatencies.add(System.nanoTime() - ws);
                        }

                        serializedSize += len;
                        serializedCount++;
                        // The scanned packet is disposed after copying. The entry's packet stays
                        // null, so getPacket later deserializes it from the page.
                        packet.dispose();
                        // We're done with the entry ... prevent duplicate processing if buffer overflows.
                        logOrderedList.setQuick(i, null);
                        if (tracer.verbose) {
                            if ((serializedCount % 100000) == 0) {
                                long now = System.currentTimeMillis();
                                tracer.log(
                                        "[Compactor] ...Serialized " + serializedCount + " from log position " + compactionEntry.filePosition + " into buffer position " + compactionEntry.bufferPosition +
                                            " in " + UtlUnit.formatDuration(now - lastReport, TimeUnit.MILLISECONDS) +
                                            " [size=" + serializedSize + " (" + UtlUnit.readableBytesSize(serializedSize - lastSize) + ")]",
                                        Tracer.Level.VERBOSE
                                );
                                readLatencies.compute();
                                readLatencies.get(statsOuput, DecimalFormat.getNumberInstance());
                                writeLatencies.compute();
                                writeLatencies.get(statsOuput, DecimalFormat.getNumberInstance());
                                tracer.log("[Compaction Reader] ...Latencies:\n" + statsOuput, Tracer.Level.VERBOSE);
                                statsOuput.setLength(0);
                                lastSize = serializedSize;
                                lastReport = now;
                            }
                        }
                    }
                    break;

                // Seeks and reads each entry's bytes into a heap scratch array, then copies them
                // into the current page. The raf variable declared in the first case is reused.
                case RandomAccessFile:
                    raf = new RandomAccessFile(new File(log.getLogFile().getParentFile(), log.logFilename(logNumber)), "r");
                    // Scratch buffer starting at 4 KiB. It is replaced by a larger one whenever an
                    // entry exceeds its capacity.
                    IOBuffer readBuffer = IOBuffer.create(4 * 1024, false);
                    try  {
                        for (int i=0;i<logOrderedList.size();i++) {
                            final CompactionReaderEntry compactionEntry = (CompactionReaderEntry) logOrderedList.getQuick(i);
                            if (compactionEntry.packet != null) {
                                // Entry we've already cached...
                                logOrderedList.setQuick(i, null);
                                continue;
                            }

                            long rs = System.nanoTime();
                            if (readBuffer.getCapacity() < compactionEntry.sizeOnDisk) {
                                readBuffer.dispose();
                                readBuffer = IOBuffer.create(compactionEntry.sizeOnDisk, false);
                            }
                            // Reads land directly in the array behind the scratch buffer. The
                            // array is fetched again after any regrowth.
                            byte bytes[] = readBuffer.getBufferUnsafe().array();
                            if (tracer.verbose) {
                                readLatencies.add(System.nanoTime() - rs);
                            }
                            raf.seek(compactionEntry.getFilePosition());
                            // Repeats the read until sizeOnDisk bytes have arrived, because one
                            // read may return fewer. Example: a 10000-byte entry might come back
                            // as 8192 bytes and then 1808.
                            for (int bytesRead=0; bytesRead < compactionEntry.sizeOnDisk; bytesRead += raf.read(bytes, bytesRead, (compactionEntry.sizeOnDisk - bytesRead)));
                            if (buffer == null || buffer.remaining() < compactionEntry.sizeOnDisk) {
                                buffer = newBuffer(compactionEntry.sizeOnDisk);
                            }
                            // Serialize entry to buffer
                            long ws = System.nanoTime();
                            compactionEntry.bufferPosition = buffer.position();
                            compactionEntry.packetBuffer = buffer;
                            // Copies only the entry's bytes from the start of the array. Any tail
                            // of the array left from a larger earlier entry is ignored.
                            buffer.put(bytes, 0, compactionEntry.sizeOnDisk);
                            serializedSize += compactionEntry.sizeOnDisk;
                            if (tracer.verbose) {
                                writeLatencies.add(System.nanoTime() - ws);
                            }
                            serializedCount++;

                            if (tracer.verbose) {
                                if ((serializedCount % 100000) == 0) {
                                    long now = System.currentTimeMillis();
                                    tracer.log(
                                            "[Compactor] ...Serialized " + serializedCount + " from log position " + compactionEntry.filePosition + " into buffer position " + compactionEntry.bufferPosition +
                                                " in " + UtlUnit.formatDuration(now - lastReport, TimeUnit.MILLISECONDS) +
                                                " [size=" + serializedSize + " (" + UtlUnit.readableBytesSize(serializedSize - lastSize) + ")]",
                                            Tracer.Level.VERBOSE
                                    );
                                    readLatencies.compute();
                                    readLatencies.get(statsOuput, DecimalFormat.getNumberInstance());
                                    writeLatencies.compute();
                                    writeLatencies.get(statsOuput, DecimalFormat.getNumberInstance());
                                    tracer.log("[Compaction Reader] ...Latencies:\n" + statsOuput, Tracer.Level.VERBOSE);
                                    statsOuput.setLength(0);
                                    lastSize = serializedSize;
                                    lastReport = now;
                                }
                            }
                            // We're done with the entry ... prevent duplicate processing if buffer overflows.
                            logOrderedList.setQuick(i, null);
                        }
                    } catch (Throwable t) {
                        tracer.log("Error buffering entries: " + UtlThrowable.prepareStackTrace(t), Tracer.Level.SEVERE);
                        throw new RuntimeException("Error buffering entries: [" + t.getMessage() + "]", t);
                    } finally {
                        // Closes the file and frees the scratch buffer on every exit, normal or
                        // not.
                        raf.close();
                        if (readBuffer != null) {
                            readBuffer.dispose();
                        }
                    }
                    break;
            }
            // The elapsed time is at least 1 ms so the rate never divides by zero. Example:
            // 50000000 bytes in 2000 ms reports 1000 * 50000000 / 2000 = 25000000 bytes per
            // second.
            if (tracer.fine) {
                elapsed = Math.max(1, System.currentTimeMillis() - start);
                tracer.log(
                    "[Compaction Reader] Done conflating entries to sequential off heap buffer [" +
                        UtlUnit.readableBytesSize(serializedSize) +
                        " in " + UtlUnit.formatDuration(elapsed, TimeUnit.MILLISECONDS) +
                        " (" + UtlUnit.readableBytesSize(1000 * serializedSize / elapsed) + "/sec)" +
                    "]",
                    Tracer.Level.FINE
                );
                if (tracer.verbose) {
                    readLatencies.compute();
                    readLatencies.get(statsOuput, DecimalFormat.getNumberInstance());
                    writeLatencies.compute();
                    writeLatencies.get(statsOuput, DecimalFormat.getNumberInstance());
                    tracer.log("[Compaction Reader] ...Latencies:\n" + statsOuput, Tracer.Level.VERBOSE);
                }
            }
        }

        /**
         * A null buffer is ignored. Runtime failures while freeing the mapping are rethrown as
         * EPktException.
         */
        private final void releaseMappedBuffer(MappedByteBuffer mappedFileBuffer) {
            if (mappedFileBuffer == null) {
                return;
            }
            try {
                UtlBuffer.releaseBuffer(mappedFileBuffer);
            } catch (RuntimeException e) {
                throw new EPktException("compactor log file unmap failure [" + e.toString() + "]");
            }
        }

        /**
         * The page size is the larger of the entry size and offHeapBufferingMaxPageSize. Example:
         * an 8 MiB page size and a 12 MiB entry give a 12 MiB page. The previous page is kept,
         * because entries still point into it.
         */
        private ByteBuffer newBuffer(int minSize) {
            if (tracer.debug) {
                tracer.log("[Compaction Reader] Serializing to buffer (" + (usedBuffers.size() + 1) + ")", Tracer.Level.DEBUG);
            }
            final IOBuffer iobuf = IOBuffer.create(Math.max(minSize, params.offHeapBufferingMaxPageSize), true);
            usedBuffers.add(iobuf);
            return iobuf.getBufferUnsafe();
        }

        /**
         * Pooled buffers go back through dispose, and others are freed directly. The iterator
         * removes each one, so the list is empty afterward. No entry's page may be read after
         * this.
         */
        public void releaseBuffers() {
            for (XIterator<IOBuffer> buffers = usedBuffers.reusableIterator(); buffers.hasNext();) {
                IOBuffer buffer = buffers.next();
                if (buffer.getPool() != null) {
                    buffer.dispose();
                } else {
                    UtlBuffer.releaseBuffer(buffer.getBufferUnsafe());
                }
                buffers.remove();
            }
        }

        /**
         * Close
         */
        public void close() {
            // Only the pages are released; the latency stats and scratch text stay.
            releaseBuffers();
        }
    }

    /**
     * Stable checkpoint data.
     */
    private final class StableCheckpointData {
        /** The stable checkpoint */
        long checkpointVersion;
        /** The checkpoint entry count */
        int entryCount;
        /** The checkpoint byte count */
        long byteCount;

        /**
         * Reset the data
         */
        public final void reset() {
            // run calls this before each run, so the first stable checkpoint found fills every
            // field.
            checkpointVersion = 0;
            entryCount = 0;
            byteCount = 0;
        }
    }

    /**
     * Checkpoint data
     *
     */
    private final class Checkpoint implements UtlPool.Item<Checkpoint> {
        /**
         * Tracks one run of consecutive finder entries that share a checkpoint version. complete
         * is set when an entry with a different version follows. The record is returned to this
         * pool after it is handed out or at the end of run.
         */
        UtlPool<Checkpoint> pool;
        /** The checkpoint version */
        long checkpointVersion;
        /** Is the checkpoint complete? */
        public boolean complete;
        /** The maximum/last checkpoint transaction */
        long lastTransactionId;
        /** Number of entries in the checkpoint */
        int entryCount;
        /** The byte count of the entries in the checkpoint */
        long byteCount;

        /*
         * (non-Javadoc)
         * @see com.prilavia.util.UtlPool.Item#init()
         */
        @Override
        public Checkpoint init() {
            // The -1 values mean nothing seen yet. With lastTransactionId at -1, the first entry's
            // Math.max always wins: for example, max(42, -1) is 42.
            checkpointVersion = -1;
            lastTransactionId = -1;
            complete = false;
            entryCount = 0;
            byteCount = 0;
            return this;
        }

        /**
         * Without a pool, this does nothing.
         */
        public void dispose() {
            if (pool != null) {
                pool.put(this);
            }
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
         */
        @Override
        public Checkpoint setPool(UtlPool<Checkpoint> pool) {
            this.pool = pool;
            return this;
        }

        public UtlPool<Checkpoint> getPool() {
            return pool;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            // Used in debug lines and out-of-order warnings to identify the working checkpoint.
            return "Checkpoint#" + checkpointVersion + " [lastTransactionId=" + lastTransactionId + ", entries=" + entryCount + ", complete=" + complete + "]";
        }
    }

    /** The log to read */
    private final RogLog log;
    /** The log reader parameters */
    private final RogLogCheckpointReaderParams params;

    /** The event handler */
    private final ReadHandler handler;
    /** The trace for the log */
    private final Tracer tracer;
    /** The compaction buffer to avoid duplicate reads */
    private final CompactionBuffer compactionBuffer;
    /** The current/stable checkpoint data */
    private final StableCheckpointData stableCheckpointData = new StableCheckpointData();
    /** Distinct checkpointed entries (encountered so far) */
    private final XLinkedHashMap<UUID, CompactionReaderEntry> checkpointEntries = new XLinkedHashMap<UUID, CompactionReaderEntry>();
    /** Unstabalized checkpoints we've encountered but not stable yet */
    private XLinkedList<Checkpoint> unstablizedCheckpoints = new XLinkedList<Checkpoint>();
    /** Stabalized checkpoint we've encountered but haven't returns yet */
    private XLinkedList<Checkpoint> stabilizedCheckpoints = new XLinkedList<Checkpoint>();
    /** The entry pool */
    private final UtlPool<CompactionReaderEntry> entryPool;
    /** The checkpoint pool */
    private final UtlPool<Checkpoint> checkpointPool;
    /** The packet deserialization context (to reuse) */
    private final PktSerializable.DeserializeContext packetDeserializeContext;

    /** The log number we're processing */
    private int logNumber;
    /** The log file reader for the finding incomplete checkpoint */
    private PktRecoveryLog.Reader checkpointFinderLogReader;
    /** The delta # of entries read by the finder log reader */
    private long numReadByFinderLogReader = 0;
    /** The log file reader for the stablized checkpoints */
    private PktRecoveryLog.Reader checkpointProcessorLogReader;
    /** The delta # of entries read by the processor log reader */
    private long numReadByProcessorLogReader = 0;
    /**
     * The maximum stable checkpoint transaction id for the log (used to detect out of order checkpoints)
     */
    private long maxStableTransactionId = -1;
    /** Is this reader running? */
    private volatile boolean running = false;
    /** Is this reader closed? */
    private volatile boolean closed = false;

    /**
     * @param log
     *            the log
     * @param handler
     *            the read handler
     * @param tracer
     *            the tracer
     * @param params
     *            the reader parameters
     */
    private RogLogCompactionReader(
        RogLog log,
        ReadHandler handler,
        Tracer tracer,
        RogLogCheckpointReaderParams params
    ) {
        // Only log and handler are checked here. tracer and params are dereferenced below without
        // a check, so they must not be null either.
        if (log == null) {
            throw new IllegalArgumentException("log cannot be null");
        }
        if (handler == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }
        this.tracer = tracer;
        this.params = params;

        // A single deserialize context is built here and reused by every entry's off-heap read.
        this.packetDeserializeContext = PktSerializable.DeserializeContext.create().setPolicy(
            1
        );
        this.packetDeserializeContext.setPacketBodyDesyncDisabled(true);

        // The buffer exists only when off-heap buffering is configured. run tests the same flag
        // before using it, and close and run's finally check for null.
        if (params.offheapBuffering) {
            this.compactionBuffer = new CompactionBuffer();
        } else {
            this.compactionBuffer = null;
        }
        // Both pools are created with setThreaded(false), which matches the single-thread use
        // documented on run and close.
        this.entryPool = UtlPool.create(
            "rog.log.compactentry",
            log.getName(),
            new UtlPool.Factory<CompactionReaderEntry>() {
                @Override
                public CompactionReaderEntry createItem(Object object) {
                    return new CompactionReaderEntry();
                }

                @Override
                public CompactionReaderEntry[] createItemArray(int size) {
                    return new CompactionReaderEntry[size];
                }
            },
            UtlPool.Params.create().setThreaded(false)
        );
        this.checkpointPool = UtlPool.create(
            "rog.log.checkpoint",
            log.getName(),
            new UtlPool.Factory<Checkpoint>() {
                @Override
                public Checkpoint createItem(Object object) {
                    return new Checkpoint();
                }

                @Override
                public Checkpoint[] createItemArray(int size) {
                    return new Checkpoint[size];
                }
            },
            UtlPool.Params.create().setThreaded(false)
        );
        // The pools above take their name from the log parameter, which is why log can be assigned
        // this late.
        this.log = log;
        this.handler = handler;
        // At debug level, the full parameter set is logged once per reader.
        if (tracer.debug) {
            StringBuilder sb = new StringBuilder();
            params.dump(sb, "...");
            tracer.log("[Compaction Reader] Created:\n" + sb, Tracer.Level.DEBUG);
        }
    }

    /**
     * Always throws. The message gathers header and body dumps, the body class, the packet text,
     * and the file position and size when that tag is present. Callers' code after the call is
     * never reached.
     */
    private static void throwPktCorruptionError(String message, PktPacket logPacket)
        throws EPktLogCorruptException {
        StringBuilder sb = new StringBuilder();
        sb.append(message).append(", Pkt Dump:\n");
        IOElasticBuffer headerBuffer = logPacket.getHeader().getBuffer();
        PktBuffer bodyBuffer = logPacket.getBody().getBuffer();
        sb.append(headerBuffer != null ? headerBuffer.dump("  Header Buffer: ", 0, headerBuffer.getLength()) : " no header buffer!").append("\n  ");
        sb.append(bodyBuffer != null ? bodyBuffer.dump("  Body Buffer: ", 0, bodyBuffer.getLength()) : " no body buffer!");
        sb.append("  [ body type: ").append(logPacket.getBody().getClass().getSimpleName()).append("]\n  ");
        sb.append("  Packet: " + logPacket.toString()).append("\n");
        PktRecoveryLog.FilePosition fp = (PktRecoveryLog.FilePosition) logPacket.getTag(4);
        sb.append("  FP: ").append(fp != null ? Long.valueOf(fp.getPosition()) : "???");
        sb.append(", SZ: ").append(fp != null ? Integer.valueOf(fp.getSize()) : "???");
        throw new EPktLogCorruptException(sb.toString());
    }

    /**
     * Reads the file position tag, and throws a corruption error with a packet dump when it is
     * missing.
     */
    private static long getPktFilePosition(PktPacket packet) throws EPktLogCorruptException {
        PktRecoveryLog.FilePosition fp = (PktRecoveryLog.FilePosition)packet.getTag(4);
        if (fp == null) {
            throwPktCorruptionError("Missing file position", packet);
        }
        return ((PktRecoveryLog.FilePosition)packet.getTag(4)).getPosition();
    }

    /**
     * Reads the on-disk size from the same tag as getPktFilePosition, with the same corruption
     * error when it is missing.
     */
    private static int getPktFileSize(PktPacket packet) throws EPktLogCorruptException {
        PktRecoveryLog.FilePosition fp = (PktRecoveryLog.FilePosition)packet.getTag(4);
        if (fp == null) {
            throwPktCorruptionError("Missing file position for packet", packet);
        }
        return ((PktRecoveryLog.FilePosition)packet.getTag(4)).getSize();
    }

    /**
     * Every logged packet must carry an ODS subheader, because object id, versions and transaction
     * ids all come from it.
     */
    private static PktSubheaderODS getPktOdsHeader(PktPacket packet) throws EPktLogCorruptException {
        PktSubheaderODS odsHeader = packet.getHeader().getODSSubheader();
        if (odsHeader == null) {
            throwPktCorruptionError("Logged packet is missing ODS subheader", packet);
        }
        return odsHeader;
    }

    /**
     * Gets the entry type
     *
     * @param packet
     *            the packet
     * @return the entry type
     * @throws EPktLogCorruptException on corruption error
     * @throws OdsException on error
     */
    private static RogLog.Entry.Type getPktEntryType(PktPacket packet)
        throws EPktLogCorruptException, OdsException {
        // Commit entry codes 1 to 5 map in turn to Put, Update, Remove, Send and Message. Any
        // other code raises OdsException, and a missing subheader raises a corruption error.
        PktSubheaderODS ods = packet.getHeader().getODSSubheader();
        if (ods == null) {
            throwPktCorruptionError("Packet does not have a valid ODS subheader", packet);
        }
        switch (ods.getCommitEntryType()) {
            case 1:
                return RogLog.Entry.Type.Put;
            case 2:
                return RogLog.Entry.Type.Update;
            case 3:
                return RogLog.Entry.Type.Remove;
            case 4:
                return RogLog.Entry.Type.Send;
            case 5:
                return RogLog.Entry.Type.Message;
            default:
                throw new OdsException(
                    "PktPacket has unsupported commit entry type " +
                        "(type='" +
                        ods.getCommitEntryType() +
                        "'" +
                        ")"
                );
        }
    }

    /**
     * Creates an instance of this class
     *
     * @param log
     *            the log
     * @param handler
     *            the read handler
     * @param tracer
     *            the tracer
     * @param params
     *            the reader parameters
     */
    static final RogLogCompactionReader create(
        RogLog log,
        ReadHandler handler,
        Tracer tracer,
        RogLogCheckpointReaderParams params
    ) {
        // The only way to build an instance, since the constructor is private.
        return new RogLogCompactionReader(log, handler, tracer, params);
    }

    /**
     * Get the next stable checkpoint
     * 
     * @param maxFilePointer
     *            the max file pointer
     * @param data
     *            the StableCheckpointData data instance to populate
     * @return null if a stable checkpoint was found, otherwise the reason reading stopped
     * @throws Exception
     *             on error
     */
    private final RunCompletionReason getNextStableCheckpoint(
        long maxFilePointer,
        StableCheckpointData data
    ) throws Exception {
        // Makes sure onWait fires at most once per call, not on every 100 ms poll.
        boolean waitEventDispatched = false;
        for (;!closed;) {
            // Checkpoints already stable are handed out first, oldest first, before reading
            // further. One finder packet can stabilize several checkpoints at once.
            if (!stabilizedCheckpoints.isEmpty()) {
                Checkpoint checkpoint = stabilizedCheckpoints.removeFirst();
                if (tracer.debug) {
                    tracer.log(
                        "[Compaction Reader] returning stablized checkpoint " +
                            "[stabilized=" +
                            stabilizedCheckpoints.size() +
                            ", unstabilized=" +
                            unstablizedCheckpoints.size() +
                            " chkpnt=" +
                            checkpoint +
                            "]",
                        Tracer.Level.DEBUG
                    );
                }
                // The values are copied into the caller's holder because the record goes straight
                // back to the pool.
                data.checkpointVersion = checkpoint.checkpointVersion;
                data.entryCount = checkpoint.entryCount;
                data.byteCount = checkpoint.byteCount;
                checkpoint.dispose();
                return null;
            }

            // The finder reads ahead of the processor, possibly past checkpoints that are not yet
            // stable.
            final PktPacket logPacket = checkpointFinderLogReader.next();
            if (logPacket != null) {
                numReadByFinderLogReader++;

                // Reaching maxFilePointer ends the call, and the packet is not added to any
                // checkpoint. Example: with maxFilePointer 1000000, a packet at exactly 1000000
                // stops the scan.
                if (getPktFilePosition(logPacket) >= maxFilePointer) {
                    logPacket.dispose();
                    return RunCompletionReason.MaxFilePointerReached;
                }

                PktSubheaderODS odsHeader = getPktOdsHeader(logPacket);

                long entryCheckpointVersion = odsHeader.getCheckpointVersion();
                // A checkpoint version of zero or less ends the call with LogNotCheckpointed.
                if (entryCheckpointVersion <= 0) {
                    return RunCompletionReason.LogNotCheckpointed;
                }

                // Last unstable checkpoint encountered thus far (may be null if this if the first)
                Checkpoint workingCheckpoint = (!unstablizedCheckpoints.isEmpty() ? unstablizedCheckpoints.getLast() : null);
                long transactionId = odsHeader.getTransactionId();
                long stableTransactionId = odsHeader.getStableTransactionId();
                // An out-of-order stable id is only logged. The running maximum below keeps the
                // highest value.
                if (stableTransactionId < maxStableTransactionId) {
                    tracer.log(
                        "[Compaction Reader] encountered an of order stable transaction id at file position " +
                            getPktFilePosition(logPacket) +
                            " (" +
                            stableTransactionId +
                            "<" +
                            maxStableTransactionId +
                            ") " +
                            " [checkpoint=" +
                            workingCheckpoint +
                            "] " +
                            "packet = " +
                            logPacket,
                        Tracer.Level.WARNING
                    );
                }
                // This maximum decides stability: a complete checkpoint becomes stable only once
                // its last transaction id is at or below it.
                maxStableTransactionId = Math.max(maxStableTransactionId, stableTransactionId);

                // We can reuse the existing checkpoint if the checkpoint versions match
                if (workingCheckpoint != null && entryCheckpointVersion == workingCheckpoint.checkpointVersion) {
                    if (workingCheckpoint.lastTransactionId > odsHeader.getTransactionId()) {
                        tracer.log(
                            "[Compaction Reader] encountered an of order transaction id at file position " +
                                getPktFilePosition(logPacket) +
                                " (" +
                                workingCheckpoint.lastTransactionId +
                                ">" +
                                transactionId +
                                ") " +
                                " [checkpoint=" +
                                workingCheckpoint +
                                "] " +
                                "packet = " +
                                logPacket,
                            Tracer.Level.WARNING
                        );
                    }
                } else {
                    // Any version change closes the previous checkpoint. A lower version is logged
                    // but still starts a new checkpoint.
                    if (workingCheckpoint != null) {
                        if (entryCheckpointVersion < workingCheckpoint.checkpointVersion) {
                            tracer.log(
                                "[Compaction Reader] encountered an of order checkpoint version at file position " +
                                    getPktFilePosition(logPacket) +
                                    " (" +
                                    workingCheckpoint.checkpointVersion +
                                    ">" +
                                    entryCheckpointVersion +
                                    ") " +
                                    " [checkpoint=" +
                                    workingCheckpoint +
                                    "] " +
                                    "packet = " +
                                    logPacket,
                                Tracer.Level.WARNING
                            );
                        }
                        workingCheckpoint.complete = true;
                        if (tracer.debug) {
                            tracer.log("[Compaction Reader] completed " + workingCheckpoint + "]", Tracer.Level.DEBUG);
                        }
                    }
                    // A fresh pooled record starts with -1 ids and zero counts.
                    workingCheckpoint = checkpointPool.get(null);
                    workingCheckpoint.checkpointVersion = entryCheckpointVersion;
                    unstablizedCheckpoints.add(workingCheckpoint);
                }
                // Keeps the highest transaction id seen in this checkpoint, even when ids arrive
                // out of order.
                workingCheckpoint.lastTransactionId = Math.max(
                    odsHeader.getTransactionId(),
                    workingCheckpoint.lastTransactionId
                );
                // This count is exactly how many packets the processor reader will consume for
                // this checkpoint.
                workingCheckpoint.entryCount++;

                // Buffer size of the entry
                workingCheckpoint.byteCount += getPktFileSize(logPacket);

                // We're done with the packet
                logPacket.dispose();

                // Look for stable checkpoints
                for (; !unstablizedCheckpoints.isEmpty();) {
                    Checkpoint cp = unstablizedCheckpoints.getFirst();
                    if (!cp.complete || cp.lastTransactionId > maxStableTransactionId) {
                        break;
                    }
                    stabilizedCheckpoints.add(unstablizedCheckpoints.removeFirst());
                }
            } else {
                // A close seen at the end of data ends the call without waiting.
                if (closed)
                    break;
                // An older log than the live one will receive no more entries. On the live log
                // with a real limit, the call stops; with no limit, it signals onWait once and
                // polls every 100 ms.
                if (logNumber < log.getMetadata().getLiveLogNumber()) {
                    return RunCompletionReason.EndOfFile;
                } else  if (maxFilePointer < Long.MAX_VALUE) {
                    return RunCompletionReason.MaxFilePointerReached;
                } else {
                    if (!waitEventDispatched) {
                        handler.onWait();
                        waitEventDispatched = true;
                    }
                    Thread.sleep(100);
                }
            }
        }
        // Reached only when close has set the flag.
        return RunCompletionReason.Closed;
    }

    /**
     * Closes the current log file reader (conditional)
     */
    private final void closeCheckpointFinderLogReader() {
        // Close failures are logged as warnings and never thrown. The field is nulled in any case
        // so that a new reader can be opened.
        if (checkpointFinderLogReader != null) {
            try {
                checkpointFinderLogReader.close();
            } catch (Throwable e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to shut down checkpoint finder log reader [").append(e.toString()).append("]\n");
                sb.append(UtlThrowable.prepareStackTrace(e));
                tracer.log(sb.toString(), Tracer.Level.WARNING);
            } finally {
                checkpointFinderLogReader = null;
            }
        }
    }

    /**
     * Closes the current log file reader (conditional)
     */
    private final void closeCheckpointProcessorLogReader() {
        // Same handling as for the finder reader: failures are logged, and the field is always
        // cleared.
        if (checkpointProcessorLogReader != null) {
            try {
                checkpointProcessorLogReader.close();
            } catch (Throwable e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to shut down checkpoint processor log reader [").append(e.toString()).append("]\n");
                sb.append(UtlThrowable.prepareStackTrace(e));
                tracer.log(sb.toString(), Tracer.Level.WARNING);
            } finally {
                checkpointProcessorLogReader = null;
            }
        }
    }

    /**
     * Releases the reader files
     */
    final void releaseReaderFiles() {
        // Does nothing while run is active; that run's finally handles the finder reader itself.
        if (!running) {
            closeCheckpointProcessorLogReader();
            closeCheckpointFinderLogReader();
        }
    }

    /**
     * Run the reader until we run out of stable entries, encounter an unprocessed log or the maxFilePointer has been
     * exceeded for the current log. Note that the "close" method is not concurrent and therefore it should be invoked
     * on the thread that invoked the run method.
     *
     * @param logNumber
     *            the log number to process
     * @param maxFilePointer
     *            the max file pointer (by default set to Long.MAX_VALUE)
     *
     * @return the reason for completion
     * @throws Exception
     *             on error
     */
    public final RunCompletionReason run(int logNumber, long maxFilePointer) throws Exception {
        // A negative log number is rejected before the running flag is touched.
        if (logNumber < 0) {
            throw new IllegalArgumentException("log number cannot be negative");
        }
        try {
            // The check and the setting of running share one lock, so two concurrent callers
            // cannot both start. The second gets IllegalStateException.
            synchronized (this) {
                if (running) {
                    throw new IllegalStateException("already running");
                }
                running = true;
                // A reader that is already closed returns at once. The finally still releases its
                // resources.
                if (closed) {
                    if (tracer.debug) {
                        tracer.log("[Compaction Reader] Done (closed).", Tracer.Level.DEBUG);
                    }
                    return RunCompletionReason.Closed;
                }
            }
            tracer.log("[Compaction Reader] Starting run...", Tracer.Level.DEBUG);
            // Kept so that the off-heap buffering can open the same log file by name.
            this.logNumber = logNumber;

            // Create reader for checkpoint finder
            if (checkpointFinderLogReader != null) {
                // Each run opens fresh readers, so both start together on this log.
                closeCheckpointFinderLogReader();
            }
            // The finder and the processor are separate readers of the same log. They stay aligned
            // because the processor consumes exactly the entry count the finder assigned to each
            // stable checkpoint.
            checkpointFinderLogReader = log.createPacketReader(logNumber, 64);

            // Create processing reader
            if (checkpointProcessorLogReader != null) {
                closeCheckpointProcessorLogReader();
            }

            int flags = 320;
            checkpointProcessorLogReader = log.createPacketReader(logNumber, flags);

            // Clears the stable checkpoint holder left over from a previous run.
            stableCheckpointData.reset();
            if (params.conflateCheckpoints) {
                // -1 means no checkpoint yet. The first stable checkpoint's version is the one
                // reported in onCheckpointStart and onCheckpointComplete.
                long checkpointVersion = -1;
                int checkpointsConflated = 0;
                int entriesConflated = 0;
                long entriesProcessed = 0;
                long entriesRetained = 0;
                long start = System.currentTimeMillis();
                // The conflation map starts each conflated run empty.
                checkpointEntries.clear();

                for (; !closed;) {
                    if (tracer.debug) {
                        tracer.log("[Compaction Reader] Getting next stable checkpoint..", Tracer.Level.DEBUG);
                    }
                    RunCompletionReason completionReason = getNextStableCheckpoint(
                        maxFilePointer,
                        stableCheckpointData
                    );
                    if (completionReason == null) {
                        if (tracer.debug) {
                            tracer.log(
                                "[Compaction Reader] Stable checkpoint is [#" +
                                    stableCheckpointData.checkpointVersion +
                                    ", count=" +
                                    stableCheckpointData.entryCount +
                                    ", bytes=" +
                                    stableCheckpointData.byteCount +
                                    "].",
                                Tracer.Level.DEBUG
                            );
                        }
                        // onCheckpointStart is called once, for the first checkpoint, and its
                        // result is not used in this mode. Each later checkpoint only adds to
                        // checkpointsConflated, so three stable checkpoints give a count of two.
                        if (checkpointVersion == -1) {
                            checkpointVersion = stableCheckpointData.checkpointVersion;
                            handler.onCheckpointStart(checkpointVersion);
                        } else {
                            checkpointsConflated++;
                        }
                        if (tracer.debug) {
                            tracer.log("[Compaction Reader] Conflating...", Tracer.Level.DEBUG);
                        }
                        // The finder has already seen these entries, so a missing packet here is
                        // an error, not the end of the log.
                        for (int i = 0; i < stableCheckpointData.entryCount; i++) {
                            final PktPacket logPacket = checkpointProcessorLogReader.next();
                            if (logPacket == null) {
                                throw new IllegalStateException("Failed to read stablized entry from the log");
                            }
                            entriesProcessed++;
                            numReadByProcessorLogReader++;

                            PktSubheaderODS odsHeader = getPktOdsHeader(logPacket);
                            RogLog.Entry.Type logEntryType = getPktEntryType(logPacket);
                            // Looks the object up by id. The map key is the entry's own UUID,
                            // filled by update.
                            CompactionReaderEntry compactionEntry = checkpointEntries.get(odsHeader.getObjectId());
                            if (compactionEntry != null) {
                                // A Send for an object already collected throws. A Message falls
                                // through to the switch and is dropped there.
                                if (logEntryType == RogLog.Entry.Type.Send) {
                                    // We do not allow interleaving of multicast send with put, update and remove
                                    throw new IllegalStateException("transaction log contains a mix of send and put/update/remove for the same object [id=" + odsHeader.getObjectId() + "]");
                                }
                                // Counts every later entry for an object already in the map.
                                entriesConflated++;

                                switch(logEntryType) {
                                    case Message:
                                    case Send:
                                        logPacket.dispose();
                                        continue;

                                    // A repeated Put is logged and replaces the earlier state. The
                                    // retained count rises only if the entry had dropped its
                                    // packet, since update attaches the new one.
                                    case Put:
                                        tracer.log(
                                            "[Compaction Reader] Duplicate Put encountered at '" +
                                                getPktFilePosition(logPacket) + " [id=" + odsHeader.getObjectId() + "].",
                                            Tracer.Level.WARNING
                                        );
                                        if (compactionEntry.packet == null) {
                                            entriesRetained++;
                                        }
                                        // New put overrides previous entry
                                        compactionEntry.update(logPacket);
                                        break;

                                    // The object leaves the map and its entry goes back to the
                                    // pool, so the output does not mention it at all.
                                    case Remove:
                                        checkpointEntries.remove(odsHeader.getObjectId());
                                        if (compactionEntry.packet != null) {
                                            entriesRetained--;
                                        }
                                        compactionEntry.dispose();
                                        logPacket.dispose();
                                        entriesConflated++;
                                        continue;
                                    // The entry stays typed as Put, because the object's earlier
                                    // Put is already folded in and the handler receives the latest
                                    // full state.
                                    case Update:
                                        entriesRetained++;
                                        compactionEntry.update(logPacket);
                                        compactionEntry.type = ReadHandler.ChangeType.Put;
                                        break;
                                }
                            } else {
                                // An object first seen through Send or Message is dropped, so
                                // sends never reach the conflated output.
                                switch(logEntryType) {
                                    case Message:
                                    case Send:
                                        logPacket.dispose();
                                        continue;

                                    // A Put for a new object takes a pooled entry that holds the
                                    // packet.
                                    case Put:
                                        compactionEntry = entryPool.get(null).update(logPacket);
                                        entriesRetained++;
                                        break;

                                    // A Remove for an object not in the map has nothing to cancel
                                    // and is discarded.
                                    case Remove:
                                        tracer.log(
                                            "[Compaction Reader] Ignoring orphan Remove entry at position '" +
                                                getPktFilePosition(logPacket) + " [id=" + odsHeader.getObjectId() + "].",
                                            Tracer.Level.WARNING
                                        );
                                        logPacket.dispose();
                                        continue;

                                    // An Update with no earlier Put is kept as a Put, so its state
                                    // still reaches the handler.
                                    case Update:
                                        tracer.log(
                                            "[Compaction Reader] Encountered orphan Update without prior Put at position '" +
                                                getPktFilePosition(logPacket) +
                                                " ... treating as Put [id=" + odsHeader.getObjectId() + "].",
                                            Tracer.Level.WARNING
                                        );
                                        compactionEntry = entryPool.get(null).update(logPacket);
                                        compactionEntry.type = ReadHandler.ChangeType.Put;
                                        entriesRetained++;
                                        break;
                                }
                                // The map key is the entry's own id instance, so returning the
                                // entry to the pool makes the key invalid. Remove therefore takes
                                // the entry out of the map first.
                                checkpointEntries.put(compactionEntry.getId(), compactionEntry);
                            }
                            // Caps how many entries keep their packets. Example: with a threshold
                            // of 1000, the entry that would be the 1001st has its packet released
                            // and the count returns to 1000. Such entries are later read from the
                            // off-heap copy or from disk.
                            if (entriesRetained > params.entryRetentionThreshold) {
                                if (compactionEntry.packet != null) {
                                    entriesRetained--;
                                }
                                compactionEntry.releasePacket();
                            }
                        }
                        // Goes on to the next stable checkpoint. The loop ends only when
                        // getNextStableCheckpoint reports a reason.
                        continue;
                    }

                    // At least 1 ms, so the entries-per-second figure never divides by zero.
                    long elapsedMillis = Math.max(1, System.currentTimeMillis() - start);
                    if (tracer.fine) {
                        tracer.log(
                            "[Compaction Reader] conflated " +
                                checkpointsConflated +
                                " checkpoints containing " +
                                entriesProcessed +
                                " entries to " +
                                checkpointEntries.size() +
                                " distinct objects (conflated " +
                                entriesConflated +
                                ", retained=" +
                                entriesRetained +
                                ") " +
                                "in " +
                                UtlUnit.formatDuration(elapsedMillis, TimeUnit.MILLISECONDS) +
                                " (" +
                                entriesProcessed * 1000L / elapsedMillis +
                                "/sec)",
                            Tracer.Level.FINE
                        );
                    }

                    // Conflation done... buffer if required/requested
                    if (params.offheapBuffering && entriesRetained < checkpointEntries.size()) {
                        // Runs only when some entries have dropped their packets, since entries
                        // that kept packets never need the copy.
                        compactionBuffer.bufferCompactedEntries(checkpointEntries);
                    }

                    // All done! Dispatch
                    if (tracer.debug) {
                        tracer.log("[Compaction Reader] Dispatching...", Tracer.Level.DEBUG);
                    }
                    // The handler gets the whole map in one call. The entries are not disposed
                    // here, and the map is cleared at the start of the next conflated run.
                    handler.handleConflatedChanges(checkpointEntries);

                    // Acknowledge the checkpoint and exit
                    handler.onCheckpointComplete(checkpointVersion, entriesConflated, checkpointsConflated);
                    // The pages are freed only after dispatch has finished with the entries that
                    // point into them.
                    if (params.offheapBuffering) {
                        compactionBuffer.releaseBuffers();
                    }
                    if (tracer.debug) {
                        tracer.log("[Compaction Reader] Done (" + completionReason + ").", Tracer.Level.DEBUG);
                    }

                    if (tracer.fine) {
                        tracer.log(
                            "[Compaction Reader] Num entries read [finder=" +
                                numReadByFinderLogReader +
                                ", processor=" +
                                numReadByProcessorLogReader +
                                "] (overrun=" +
                                unstablizedCheckpoints.size() +
                                ")",
                            Tracer.Level.FINE
                        );
                    }
                    // Conflated mode ends the run after one dispatch, returning whatever reason
                    // stopped the checkpoint search.
                    return completionReason;
                }
                // Reached when close ended the loop before any reason was returned.
                return RunCompletionReason.Closed;

            } else {

                // startTs drives the overall rate, and deltaTs the rate since the last report.
                long startTs = System.currentTimeMillis();
                long deltaTs = startTs;

                int numEntriesProcessed = 0;
                int deltaNumEntriesProcessed = 0;
                for (; !closed;) {
                    if (tracer.debug) {
                        tracer.log("[Compaction Reader] Getting next stable checkpoint..", Tracer.Level.DEBUG);
                    }
                    RunCompletionReason completionReason = getNextStableCheckpoint(
                        maxFilePointer,
                        stableCheckpointData
                    );
                    if (completionReason == null) {
                        if (tracer.debug) {
                            tracer.log(
                                "[Compaction Reader] Stable checkpoint is [#" +
                                    stableCheckpointData.checkpointVersion +
                                    ", count=" +
                                    stableCheckpointData.entryCount +
                                    "].",
                                Tracer.Level.DEBUG
                            );
                        }

                        // A checkpoint is skipped only when the handler says it may be and
                        // skipCdcCheckpointed is set.
                        boolean skip = handler.onCheckpointStart(stableCheckpointData.checkpointVersion)
                            && params.skipCdcCheckpointed;
                        if (!skip) {
                            if (tracer.debug) {
                                tracer.log("[Compaction Reader] Compacting...", Tracer.Level.DEBUG);
                            }
                            // A map for this checkpoint alone, keyed by a fresh copy of each
                            // object id. Its iteration order is the order objects were first seen.
                            Map<UUID, List<CompactionReaderEntry>> checkpointEntries = new LinkedHashMap<UUID, List<CompactionReaderEntry>>();
                            // Packets are kept only when the whole checkpoint fits the retention
                            // threshold. Example: with a threshold of 500, a checkpoint of 600
                            // entries releases every packet, and handlers read them again from
                            // disk.
                            boolean retainEntries = (stableCheckpointData.entryCount <= params.entryRetentionThreshold);

                            for (int i = 0; i < stableCheckpointData.entryCount; i++) {
                                final PktPacket logPacket = checkpointProcessorLogReader.next();
                                PktSubheaderODS odsHeader = getPktOdsHeader(logPacket);
                                RogLog.Entry.Type logEntryType = getPktEntryType(logPacket);
                                if (logPacket != null) {
                                    numReadByProcessorLogReader++;
                                }
                                // Enforces the grouping rules: a Send may only follow Sends, and a
                                // non-Send may not follow a Send. A Remove is taken out and put
                                // back because re-putting an existing key does not change a
                                // LinkedHashMap's order.
                                List<CompactionReaderEntry> objectEntries = checkpointEntries.get(odsHeader.getObjectId());
                                if (objectEntries == null) {
                                    checkpointEntries.put(new UUID(odsHeader.getObjectId()), objectEntries = new ArrayList<CompactionReaderEntry>());
                                } else if (logEntryType == RogLog.Entry.Type.Send) {
                                    if (objectEntries.get(objectEntries.size()-1).getEntryType() != ReadHandler.ChangeType.Send) {
                                        // We do not allow interleaving of multicast send with put, update and remove
                                        throw new IllegalStateException("transaction log contains a mix of send and put/update/remove for the same object id");
                                    }
                                } else if (objectEntries.get(objectEntries.size()-1).getEntryType() == ReadHandler.ChangeType.Send) {
                                    // We do not allow interleaving of multicast send with put, update and remove
                                    throw new IllegalStateException("transaction log contains a mix of send and put/update/remove for the same object id");
                                } else if (logEntryType == RogLog.Entry.Type.Remove) {
                                    // Move the removed object to the end of the dispatch order
                                    checkpointEntries.remove(odsHeader.getObjectId());
                                    checkpointEntries.put(new UUID(odsHeader.getObjectId()), objectEntries);
                                }
                                // Every entry of a checkpoint that is not skipped gets a pooled
                                // record, kept in log order in its object's list.
                                CompactionReaderEntry compactionEntry = entryPool.get(null).update(logPacket);
                                if (!retainEntries) {
                                    compactionEntry.releasePacket();
                                }
                                objectEntries.add(compactionEntry);
                            }

                            if (tracer.debug) {
                                tracer.log(
                                    "[Compaction Reader] " +
                                        checkpointEntries.size() +
                                        " distinct objects.",
                                    Tracer.Level.DEBUG
                                );
                            }
                            // Off-heap buffering is not applied in this mode; a large checkpoint
                            // only logs this warning.
                            if (params.offheapBuffering && !retainEntries) {
                                tracer.log(
                                        "[Compaction Reader] skipping offheap buffering (currently only " +
                                        	"supported for conflated reads)",
                                        Tracer.Level.WARNING
                                    );
                            }
                            if (tracer.debug) {
                                tracer.log("[Compaction Reader] Dispatching...", Tracer.Level.DEBUG);
                            }

                            // Derives one change type per object from its first and last entries.
                            // Examples: Send first gives Send; Put then Remove gives Noop; Put
                            // then Update gives Put; Update then Remove gives Remove; Update then
                            // Update gives Update.
                            for (UUID id : checkpointEntries.keySet()) {
                                List<CompactionReaderEntry> objectEntries = checkpointEntries.get(id);
                                CompactionReaderEntry lastEntry = objectEntries.get(objectEntries.size() - 1);
                                CompactionReaderEntry firstEntry = objectEntries.size() > 0 ? objectEntries.get(0) : lastEntry;
                                if (firstEntry.getEntryType() == ReadHandler.ChangeType.Send) {
                                    handler.handleChange(ReadHandler.ChangeType.Send, objectEntries);
                                } else if (firstEntry.getEntryType() == ReadHandler.ChangeType.Put) {
                                    if (lastEntry.getEntryType() == ReadHandler.ChangeType.Remove) {
                                        handler.handleChange(ReadHandler.ChangeType.Noop, objectEntries);
                                    } else {
                                        handler.handleChange(ReadHandler.ChangeType.Put, objectEntries);
                                    }
                                } else {
                                    if (lastEntry.getEntryType() == ReadHandler.ChangeType.Remove) {
                                        handler.handleChange(ReadHandler.ChangeType.Remove, objectEntries);
                                    } else {
                                        handler.handleChange(ReadHandler.ChangeType.Update, objectEntries);
                                    }
                                }
                            }
                        } else {
                            // A skipped checkpoint's packets are still read and disposed, so the
                            // processor stays aligned with the finder's counts.
                            long ts = System.currentTimeMillis();
                            // Ignore all entries present in this checkpoint
                            for (int i = 0; i < stableCheckpointData.entryCount; i++) {
                                final PktPacket logPacket = checkpointProcessorLogReader.next();
                                logPacket.dispose();
                            }
                            if (tracer.isEnabled(Tracer.Level.VERBOSE)) {
                                tracer.log(
                                    "[Compaction Reader] Skipped checkpoint #" + stableCheckpointData.checkpointVersion + " (entries=" + stableCheckpointData.entryCount + ") in " +
                                        UtlUnit.formatDuration(System.currentTimeMillis() - ts, TimeUnit.MILLISECONDS),
                                    Tracer.Level.VERBOSE
                                );
                            }
                        }
                        // Acknowledge the checkpoint
                        handler.onCheckpointComplete(stableCheckpointData.checkpointVersion, 0, 0);

                        // The overall and recent rates are logged at most every five seconds.
                        // Example: 50000 entries over 10000 ms reads as 5000 e/sec.
                        deltaNumEntriesProcessed += stableCheckpointData.entryCount;
                        numEntriesProcessed += stableCheckpointData.entryCount;
                        long ts = System.currentTimeMillis();
                        long elapsedTime = Math.max(1, ts - startTs);
                        long deltaElapsedTime = Math.max(1, ts - deltaTs);
                        if (deltaElapsedTime >= (5 * 1000)) {
                            tracer.log(
                                "[Compaction Reader] Read @"
                                    + (numEntriesProcessed * 1000L) / elapsedTime + " e/sec"
                                    + " (" + (deltaNumEntriesProcessed * 1000L) / deltaElapsedTime + " e/sec)"
                                    + " (overrun=" + unstablizedCheckpoints.size() + ")",
                                Tracer.Level.INFO
                            );
                            deltaNumEntriesProcessed = 0;
                            deltaTs = ts;
                        }
                        // Each checkpoint is acknowledged separately, and the loop goes on to the
                        // next one.
                        continue;
                    }

                    if (tracer.debug) {
                        tracer.log("[Compaction Reader] Done (" + completionReason + ").", Tracer.Level.DEBUG);
                    }

                    // Logged at INFO, with overrun counting checkpoints the finder has read that
                    // are not yet stable.
                    tracer.log(
                        "[Compaction Reader] Num entries read [finder=" +
                            numReadByFinderLogReader +
                            ", processor=" +
                            numReadByProcessorLogReader +
                            "] (overrun=" +
                            unstablizedCheckpoints.size() +
                            ")",
                        Tracer.Level.INFO
                    );

                    // Returns the reason that stopped the checkpoint search in non-conflated mode.
                    return completionReason;
                }
                return RunCompletionReason.Closed;
            }
        } finally {
            if (tracer.debug) {
                tracer.log("[Compaction Reader] Exiting run...", Tracer.Level.DEBUG);
            }
            // If we're sill open, don't leave files open.
            closeCheckpointFinderLogReader();
            // Release any outstanding checkpoints
            while (!stabilizedCheckpoints.isEmpty()) {
                // Pending checkpoint records go back to the pool, since the next run builds new
                // ones with a fresh finder reader.
                Checkpoint checkpoint = stabilizedCheckpoints.removeFirst();
                checkpoint.dispose();
            }
            while (!unstablizedCheckpoints.isEmpty()) {
                Checkpoint checkpoint = unstablizedCheckpoints.removeFirst();
                checkpoint.dispose();
            }
            // Only after close are the processor reader, the off-heap pages and the pools
            // released. Otherwise the processor reader stays open for getPacket and next.
            if (closed) {
                closeCheckpointProcessorLogReader();
                if (compactionBuffer != null) {
                    compactionBuffer.close();
                }
                entryPool.close();
                checkpointPool.close();
            }
            // Read counters and the stable transaction maximum are reset, because the next run
            // scans from a new reader.
            numReadByProcessorLogReader = 0;
            numReadByFinderLogReader = 0;
            maxStableTransactionId = -1;
            // Cleared last, so releaseReaderFiles and close treat the reader as idle only after
            // cleanup is done.
            running = false;
        }
    }

    /**
     * Run the reader until we run out of stable entries, encounter an unprocessed log or the maxFilePointer has been
     * exceeded for the current log. Note that the "close" method is not concurrent and therefore it should be invoked
     * on the thread that invoked the run method.
     *
     * @return the reason for completion
     * @throws Exception
     *             on error
     */
    public final RunCompletionReason run() throws Exception {
        // Reads the live log with no position limit. The run waits on the live log until close, or
        // returns EndOfFile once a newer log becomes live.
        return run(log.getMetadata().getLiveLogNumber(), Long.MAX_VALUE);
    }

    /**
     * Returns the next entry from the processor log reader
     */
    public final PktPacket next() throws Exception {
        // Hands out the processor reader's next packet directly. Packets consumed here are no
        // longer counted in any checkpoint.
        if (checkpointProcessorLogReader != null) {
            return checkpointProcessorLogReader.next();
        }
        throw new IllegalStateException("run was not invoked or reader is closed");
    }

    /**
     * Closes the reader. This method is not concurrent and therefore it should be invoked on the same thread that
     * invoked the run method.
     */
    public final void close() {
        // Setting the flag first makes an active run's loops exit at their next check. If no run
        // is active, resources are released here; otherwise run's finally releases them.
        closed = true;
        if (!running) {
            closeCheckpointProcessorLogReader();
            entryPool.close();
            checkpointPool.close();
            if (compactionBuffer != null) {
                compactionBuffer.close();
            }
        }
    }

}
