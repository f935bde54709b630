/*
 * Compacts a rog log into a new log file numbered one higher than the live one, on a background
 * Runner thread. compact() records the current write position, makes sure a Runner is alive and
 * sets the state to InProgress, which wakes the Runner waiting on this compactor's monitor. The
 * Runner backs up the log, opens the new packet log and drives a RogLogCompactionReader, whose
 * callbacks into CompactionReadHandler keep only the last entry of each change batch, restamp its
 * header and write it out in transactions sized by the compaction window. It then copies the
 * remaining entries verbatim under the log's compaction synchronizer, swaps the new file in as the
 * live log, and moves the state to Complete or Failed, which releases
 * waitForCompactionToComplete().
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.config.Config;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.ods.impl.StorePersisterCompactionCompletedEvent;
import com.prilavia.ods.impl.StorePersisterCompactionErrorEvent;
import com.prilavia.ods.impl.StorePersisterCompactionStartedEvent;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.rog.RogObject;
import com.prilavia.rog.log.RogLogCompactionReader.CompactionReaderEntry;
import com.prilavia.rog.log.RogLogCompactionReader.RunCompletionReason;
import com.prilavia.stats.IStats;
import com.prilavia.stats.StatsFactory;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlUnit;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

/**
 * Performs compaction on a rog log.
 */
public final class RogLogCompactor extends RogObject {

    /**
     * Worker thread that carries out one compaction each time the state becomes InProgress, and
     * loops until it is shut down or the log is no longer open.
     */
    private final class Runner extends Thread
    {
        /**
         * Callback target for the compaction reader: it buffers the final state of each change
         * batch and groups checkpoints into transactions according to the window size and the
         * forced completion version.
         */
        private final class CompactionReadHandler implements RogLogCompactionReader.ReadHandler
        {
            /**
             * Holds the latest entry of each Put, Update or Remove batch until the next checkpoint
             * boundary or the final flush writes them out.
             */
            private final XIndexedList<CompactionReaderEntry> writeEntries = new XIndexedList<>();
            private PktRecoveryLog compactLog;
            /**
             * On-disk bytes buffered since the window was last reset; onCheckpointComplete
             * compares it with maxCompactionWindowSize.
             */
            private long currentCompactionWindowSize;
            /**
             * Set by onCheckpointComplete and read by the next onCheckpointStart to decide whether
             * the open transaction ends there.
             */
            private boolean compactionWindowExceeded;
            /**
             * Version stamped into every written packet; zero means none has been chosen yet, and
             * the first checkpoint seen supplies it.
             */
            private long currentCheckpointVersion;
            /**
             * Checkpoint currently being read, used only in log messages.
             */
            private long processingCheckpoint;
            /**
             * Counters reported in the run summary: checkpoints seen, entries received and packets
             * written.
             */
            int numCheckpoints;
            int numEntries;
            int numWritten;

            CompactionReadHandler()
            {
            }

            /**
             * Resets all per-run state so that the one handler owned by the Runner can be reused
             * across runs; it must run before reader.run because the callbacks write into
             * compactLog.
             */
            private final CompactionReadHandler initialize(PktRecoveryLog compactLog)
            {
                this.compactLog = compactLog;
                this.writeEntries.clear();
                this.currentCompactionWindowSize = 0;
                this.compactionWindowExceeded = false;
                this.currentCheckpointVersion = 0;
                processingCheckpoint = 0;
                this.numCheckpoints = 0;
                this.numEntries = 0;
                this.numWritten = 0;
                return this;
            }

            /**
             * Rewrites the packet's ODS subheader in place so that it belongs to one transaction
             * numbered currentCheckpointVersion: the stable transaction id, transaction id and
             * checkpoint version all take that value, commit start is cleared, and commit end is
             * set only when last is true.
             */
            private final PktPacket touch(
                PktPacket packet,
                ChangeType changeType,
                boolean last
                )
            {
                PktSubheaderODS subheader = packet.getHeader().getODSSubheader();
                subheader.setStableTransactionId(currentCheckpointVersion);
                subheader.setTransactionId(currentCheckpointVersion);
                subheader.setCheckpointVersion(currentCheckpointVersion);
                subheader.setFlagCommitStart(false);
                subheader.setFlagCommitEnd(last);
                switch(changeType)
                {
                    // Put, Update and Remove become commit entry types 1, 2 and 3.
                    case Put: subheader.setCommitEntryType((short)1); break;
                    case Update: subheader.setCommitEntryType((short)2); break;
                    case Remove: subheader.setCommitEntryType((short)3); break;
                    // handleChange buffers only Put, Update and Remove entries, so any other type
                    // that reaches this point is rejected.
                    default: throw new IllegalArgumentException("unknown change type '"  + changeType + "'");
                }
                return packet;
            }

            /**
             * Adds the entry's on-disk size to the window and returns the same entry so that it
             * can be chained into the add. With a maximum of 1000 bytes, a window at 950 and an
             * 80-byte entry, the window becomes 1030; the check against the maximum happens only
             * in onCheckpointComplete.
             */
            private final CompactionReaderEntry updateCompactionWindowSize(CompactionReaderEntry entry)
            {
                currentCompactionWindowSize += entry.getSizeOnDisk();
                if(tracer.debug) {
                    tracer.log(
                        "[Compactor] ...compaction window [current=" + currentCompactionWindowSize + ", max=" + maxCompactionWindowSize + "]",
                        Tracer.Level.DEBUG
                        );
                }
                return entry;
            }

            /**
             * Writes and clears the buffer, and does nothing when it is empty; endsTransaction
             * decides whether the last packet carries commit end.
             */
            final void flush(boolean endsTransaction)
            {
                if(writeEntries.size() > 0) {
                    writeEntries(writeEntries.size(), writeEntries.iterator(), endsTransaction);
                    writeEntries.clear();
                }
            }

            /**
             * Stamps each entry's packet, writes it to compactLog and disposes of the packet and
             * the entry. Removing each entry through the iterator empties the source collection as
             * it goes.
             */
            final void writeEntries(int numEntries, Iterator<CompactionReaderEntry> iterator, boolean endsTransaction)
            {
                long start = System.currentTimeMillis();
                // Write pointer before this batch, so the closing message can report how many
                // bytes this call added.
                long initialLogSize = compactLog.getNextWritePointer();
                StringBuilder sb = new StringBuilder();
                if(tracer.verbose) {
                    tracer.log(
                        "[Compactor] ...Writing " + numEntries + " from checkpoint #" + processingCheckpoint + " into #" + currentCheckpointVersion,
                        Tracer.Level.VERBOSE
                        );
                }
                long count = 0;
                long lastReport = start;
                long lastSize = initialLogSize;
                // Latency collectors exist only in verbose mode, and every use below is guarded by
                // the same flag.
                IStats.Latencies readLatencies = tracer.verbose ? StatsFactory.createLatencyStat("read", 100000) : null;
                IStats.Latencies writeLatencies = tracer.verbose ? StatsFactory.createLatencyStat("write", 100000) : null;
                while(iterator.hasNext()) {
                    CompactionReaderEntry entry = iterator.next();
                    // Only the final packet of a transaction-ending batch gets commit end. Three
                    // entries with endsTransaction true give false, false, true; with
                    // endsTransaction false all three are false, so the transaction carries on
                    // into the next batch.
                    boolean last = endsTransaction && !iterator.hasNext();
                    long rs = System.nanoTime();
                    PktPacket packet = entry.getPacket();
                    if(tracer.verbose) {
                        readLatencies.add(System.nanoTime() - rs);
                    }
                    long ws = System.nanoTime();
                    compactLog.write(touch(packet, entry.getEntryType(), last), 0);
                    // The packet is released straight after the write; the entry that held it is
                    // released once it has been removed at the end of the iteration.
                    packet.dispose();
                    if(tracer.verbose) {
                        writeLatencies.add(System.nanoTime() - ws);
                    }
                    numWritten++;

                    // report if needed
                    count++;
                    // Every 100000 packets in verbose mode, logs progress with the elapsed time
                    // and size growth since the previous report; at count 200000 the figures cover
                    // packets 100001 to 200000.
                    if(tracer.verbose && count % 100000 == 0) {
                        long now = System.currentTimeMillis();
                        long currentSize = compactLog.getNextWritePointer();
                        tracer.log(
                            "[Compactor] ......Wrote " + count + " from checkpoint #" + processingCheckpoint + " into #" + currentCheckpointVersion + " in " + UtlUnit.formatDuration(now - lastReport, TimeUnit.MILLISECONDS) +
                            " [size=" + UtlUnit.readableBytesSize(compactLog.getNextWritePointer()) +
                            " (" + UtlUnit.readableBytesSize(currentSize - lastSize) + ")" +
                            "]",
                            Tracer.Level.VERBOSE
                            );

                        // push latency stats out
                        readLatencies.compute();
                        // Latency summaries are appended to sb, which is emptied after logging so
                        // that each report contains only its own figures.
                        readLatencies.get(sb, DecimalFormat.getNumberInstance());
                        writeLatencies.compute();
                        writeLatencies.get(sb, DecimalFormat.getNumberInstance());
                        tracer.log("[Compactor] ...Latencies:\n" + sb, Tracer.Level.VERBOSE);
                        sb.setLength(0);

                        lastReport = now;
                        lastSize = currentSize;
                    }
                    // Removal goes through the iterator, so the buffer or conflated map is drained
                    // by the time the loop ends.
                    iterator.remove();
                    entry.dispose();
                }
                long end = System.currentTimeMillis();
                // The closing totals are measured from start and initialLogSize, unlike the
                // periodic reports, which are measured from the previous report.
                long currentSize = compactLog.getNextWritePointer();
                if(tracer.verbose) {
                    tracer.log(
                        "[Compactor] ...Wrote " + count + " from checkpoint #" + processingCheckpoint + " into #" + currentCheckpointVersion + " in " + UtlUnit.formatDuration(end - start, TimeUnit.MILLISECONDS) +
                        " [size=" + UtlUnit.readableBytesSize(compactLog.getNextWritePointer()) +
                        " (" + UtlUnit.readableBytesSize(currentSize - initialLogSize) + ")" +
                        "]",
                        Tracer.Level.VERBOSE
                        );
                }
            }

            /**
             * Called as each stable checkpoint begins. Buffered entries are written at every
             * boundary, but the transaction closes only if the window was exceeded at the last
             * completion or if this checkpoint crosses the forced version. With
             * forceCheckpointCompletionOn 10 and current version 7, checkpoint 11 closes the
             * transaction and checkpoint 10 does not; with 0, only the window counts. It always
             * returns false.
             */
            @Override
            public final boolean onCheckpointStart(long checkpointVersion)
            {
                if(tracer.verbose) {
                    tracer.log("[Compactor] Checkpoint #" + checkpointVersion + " is stable. Compacting...", Tracer.Level.VERBOSE);
                }
                // The first checkpoint of a run supplies the version that the first transaction is
                // stamped with.
                if(currentCheckpointVersion == 0) {
                    currentCheckpointVersion = checkpointVersion;
                }
                numCheckpoints++;
                boolean checkpointComplete = compactionWindowExceeded ||
                                         ((forceCheckpointCompletionOn > 0) &&
                                          (currentCheckpointVersion <= forceCheckpointCompletionOn) &&
                                          (checkpointVersion > forceCheckpointCompletionOn));
                // Without checkpointComplete, the flushed packets keep the same version and lack
                // commit end, so several source checkpoints merge into one compacted transaction.
                if(!writeEntries.isEmpty()) {
                    flush(checkpointComplete);
                }
                // Recorded before any further writes so that log messages name the checkpoint
                // being read.
                processingCheckpoint = checkpointVersion;
                // Once a transaction closes, later writes are stamped with this checkpoint's
                // version.
                if(checkpointComplete) {
                    currentCheckpointVersion = checkpointVersion;
                }
                return false;
            }

            /**
             * Writes a conflated change set at once as a complete transaction, bypassing the
             * writeEntries buffer and without adding to the compaction window.
             */
            @Override
            public void handleConflatedChanges(XLinkedHashMap<UUID, CompactionReaderEntry> entries)
            {
                if(tracer.debug) {
                    tracer.log("[Compactor] Received conflated change set, entries=" + entries.size() + ")...", Tracer.Level.DEBUG);
                }
                numEntries += entries.size();
                writeEntries(entries.size(), entries.reuseableValueIterator(), true);
                entries.clear();
            }

            /**
             * Receives every entry of one change batch and keeps only the last, which holds the
             * final state. For Put, Update and Remove the list must not be empty, because get(size
             * - 1) would throw.
             */
            @Override
            public final void handleChange(ChangeType changeType, List<CompactionReaderEntry> entries)
            {
                numEntries += entries.size();
                if(tracer.debug) {
                    tracer.log(
                        "[Compactor] Received change (type=" + changeType + "', entries=" + entries.size() + ")...",
                        Tracer.Level.DEBUG
                        );
                }
                switch(changeType)
                {
                    case Put:
                    case Update:
                    case Remove:
                        CompactionReaderEntry lastEntry = entries.get(entries.size() - 1);
                        // The batch's change type is set on the kept entry so that touch can map
                        // it to a commit entry type.
                        lastEntry.type = changeType;
                        // write out the last entry in the batch (this is the last state)
                        writeEntries.add(updateCompactionWindowSize(entries.get(entries.size() - 1)));
                        break;
                    case Send:
                        if(tracer.debug) {
                            tracer.log("[Compactor] ...entry is a send. Nothing to be done .", Tracer.Level.DEBUG);
                        }
                        break;
                    case Noop:
                        if(tracer.debug) {
                            tracer.log("[Compactor] ...entry is a noop. Nothing to be done .", Tracer.Level.DEBUG);
                        }
                        break;
                }
                // Disposes of every entry except the last; for Put, Update and Remove the last one
                // is now held by writeEntries, which disposes of it after writing.
                for(int i = 0; i< (entries.size() - 1); i++) {
                    entries.get(i).dispose();
                }
                // Empties the list passed in, dropping its references.
                entries.clear();
            }

            /**
             * Adds the counts of entries and checkpoints the reader conflated, then tests the
             * window. With a maximum of 100 and a window of 120, the flag becomes true and the
             * window goes back to zero, so the next onCheckpointStart closes the transaction.
             */
            @Override
            public final void onCheckpointComplete(long checkpointVersion, int numEntriesConflated, int numCheckpointsConflated)
            {
                numEntries += numEntriesConflated;
                numCheckpoints += numCheckpointsConflated;
                if(tracer.verbose) {
                    tracer.log(
                        "[Compactor] Checkpoint #" + checkpointVersion + " complete... [window " + currentCompactionWindowSize + "/" + maxCompactionWindowSize + "]",
                        Tracer.Level.VERBOSE
                        );
                }
                // The assignment sets the flag on every call, so it clears again once a window
                // stays below the maximum.
                if(compactionWindowExceeded = currentCompactionWindowSize >= maxCompactionWindowSize) {
                    currentCompactionWindowSize = 0;
                    if(tracer.verbose) {
                        tracer.log(
                            "[Compactor] Compaction window exceeded. Checkpoint version = " + currentCheckpointVersion + "...",
                            Tracer.Level.VERBOSE
                            );
                    }
                }
            }

            @Override
            public final void onWait()
            {
                // Logged at warning level whenever the reader has to wait for more entries.
                tracer.log("[Compactor] Waiting for additional entries to compact...", Tracer.Level.WARNING);
            }

        }


        /**
         * Created once per Runner and re-initialized at the start of each run.
         */
        private final CompactionReadHandler handler = new CompactionReadHandler();
        /**
         * Created in the constructor, so each new Runner has its own reader bound to this handler.
         */
        private final RogLogCompactionReader reader;
        /**
         * Volatile so that the run and copy loops see a shutdown made from another thread.
         */
        private volatile boolean closed;
        /**
         * Written by compact() before the state becomes InProgress; a value of zero or less
         * disables forced completion.
         */
        private long forceCheckpointCompletionOn;

        Runner(RogLog log)
        {
            // The thread name includes the log name.
            super("X-RogLogCompactor-" + log.getName());
            this.reader = RogLogCompactionReader.create(log, handler, tracer, params);
        }

        final void setForceCheckpointCompletionOn(long forceCheckpointCompletionOn)
        {
            this.forceCheckpointCompletionOn = forceCheckpointCompletionOn;
        }

        /**
         * Runs under the compactor's monitor: it marks the Runner closed, closes the reader and
         * wakes the Runner if it is waiting at the wait() in run, so that its next check exits the
         * loop.
         */
        final void shutdown()
        {
            synchronized(RogLogCompactor.this) {
                closed = true;
                if (reader != null) {
                    reader.close();
                }
                RogLogCompactor.this.notifyAll();
            }
        }

        /**
         * Each pass waits until the state is InProgress, carries out one compaction that ends in
         * Complete or Failed, and returns to waiting; it exits when the Runner is closed or the
         * log is closed.
         */
        @Override
        public final void run()
        {
            while(true) {
                // wait for instructions
                synchronized(RogLogCompactor.this){
                    // Checked under the monitor, so a shutdown that sets closed and notifies
                    // cannot slip between this check and the wait.
                    if(closed || !log.isOpen()) {
                        if(tracer.fine) {
                            tracer.log("[Compactor] Exiting run (closed)...", Tracer.Level.FINE);
                        }
                        break;
                    }
                    else if(state != RogLogCompactor.State.InProgress) {
                        try {
                            if(tracer.fine) {
                                tracer.log("[Compactor] Waiting to compact (state=" + state + ")", Tracer.Level.FINE);
                            }
                            // wait() releases the monitor; setState for InProgress, Complete or
                            // Failed, or shutdown, wakes it, and continue re-checks every
                            // condition.
                            RogLogCompactor.this.wait();
                            continue;
                        }
                        catch(InterruptedException ie) {
                        }
                    }
                }

                // snapshot the log
                RogLogMetadata metadata = log.getMetadata();
                // Snapshot of the live packet log and its number; the compacted file takes the
                // number liveLogNumber + 1.
                PktRecoveryLog pktlog = log.getPacketLog();
                int liveLogNumber = metadata.getLiveLogNumber();
                PktRecoveryLog compactLog = null;

                // kick off compaction
                try {
                    // The sizes before compaction go into the started and completed events and the
                    // final message.
                    long originalSize = log.getSize();
                    long originalFileSize = log.getAllocatedSize();
                    tracer.log(
                        "[Compactor] Starting compaction  (log #" + liveLogNumber + "->" + "#" + (liveLogNumber + 1) +
                        ") [size: " + UtlFile.readableFileSize(originalSize) +
                        ", fileSize=" + UtlFile.readableFileSize(originalFileSize) +
                        "] ...",
                        Tracer.Level.INFO
                        );
                    log.dispatchEvent(StorePersisterCompactionStartedEvent.create(null, log, originalSize, originalFileSize));

                    // backup the log
                    log.backupLog(liveLogNumber + 1, true);

                    // open a compaction target
                    compactLog =
                        PktRecoveryLog.create(pktlog.getDirname(), log.logFilename(liveLogNumber + 1))
                            .setOpenMode(PktRecoveryLog.FileOpenMode.rw)
                            .setInitialLength((newLogInitialLogSize >= 0) ? newLogInitialLogSize : pktlog.getInitialLength())
                            .setZeroOutInitial(pktlog.isZeroOutInitial())
                            .setReadBufferSize(pktlog.getReadBufferSize())
                            .setWriteBufferSize(pktlog.getWriteBufferSize())
                            .setFlushUsingMappedMemory(pktlog.isFlushUsingMappedMemory())
                            .setPageSize(pktlog.getPageSize());
                    // The builder above copies buffer, page and flush settings from the live log,
                    // and uses newLogInitialLogSize as the initial length when it is zero or more,
                    // otherwise the live log's length; the value passed to open depends on whether
                    // the live log supports tailing.
                    compactLog.open(pktlog.supportsTailing() ? 128 : 0);

                    // start compacting
                    long ts = System.currentTimeMillis();
                    // Must precede reader.run, because the handler's callbacks write into
                    // compactLog.
                    handler.initialize(compactLog);
                    if(closed) {
                        throw new Exception("compactor was closed before run completed");
                    }
                    // The reader works through the live log with the write position that compact()
                    // recorded. Only MaxFilePointerReached counts as success; every other reason
                    // throws into the catch block, which marks the run Failed.
                    RunCompletionReason completionReason = reader.run(liveLogNumber, logPosAtCompactStartTime);
                    switch(completionReason)
                    {
                        case LogNotCheckpointed: throw new Exception("log is not checkpointed and so cannot be compacted.");
                        case EndOfFile: throw new Exception("end of file reached during compaction run");
                        case Closed: throw new Exception("compactor was closed before run completed");
                        case MaxFilePointerReached: break;
                        default: throw new IllegalStateException("Received unknown error from compaction reader [" + completionReason + "]");
                    }

                    // flush the last conflated group
                    handler.flush(true);
                    tracer.log(
                        "[Compactor] Compaction of stablized checkpoint entries complete (" + handler.numWritten + " entries written out of " +
                        handler.numEntries + " across " + handler.numCheckpoints +
                        " checkpoints in " + UtlUnit.formatDuration(System.currentTimeMillis() - ts, TimeUnit.MILLISECONDS),
                        Tracer.Level.INFO
                        );
                    // Compacted still counts as in progress, so compact() and
                    // setMaxCompactionWindowSize keep refusing, and setState wakes no waiters for
                    // this state.
                    setState(RogLogCompactor.State.Compacted);

                    // copy across non-checkpointed entries. We do that by acquiring the
                    // entire compaction synchronizer
                    int count = 0;
                    // Log sizes before and after the tail copy, used for the throughput figures.
                    long compactedEntriesSize = 0;
                    long uncompactedEntriesSize = 0;
                    if(tracer.fine) {
                        tracer.log("[Compactor] Copying uncompacted entries...", Tracer.Level.FINE);
                    }
                    long uncompactCopyStart = System.currentTimeMillis();
                    // The compaction synchronizer is held across the tail copy and the log swap,
                    // and the finally block releases it even on failure.
                    log.getCompactionSynchronizer().lock();
                    try {
                        // flush existing stuff
                        log.doFlush(false);

                        // check if the compactor has been closed
                        if(closed) {
                            // Checked again after the lock is taken, because shutdown may have
                            // happened while this thread waited for it.
                            throw new Exception("compactor was closed before run completed");
                        }

                        PktPacket entry;
                        // Size of the compacted part, so that the tail's byte count can be derived
                        // after the loop.
                        compactedEntriesSize = compactLog.getSize();
                        // Copies each remaining entry verbatim, without touch, until the reader
                        // returns null.
                        while((entry = reader.next()) != null) {

                            // check if the compactor has been closed
                            if(closed) {
                                throw new Exception("compactor was closed before run completed");
                            }

                            compactLog.write(entry, 0);
                            entry.dispose();
                            count++;
                        }
                        uncompactedEntriesSize = compactLog.getSize();

                        // switch log out
                        metadata.setLiveLogNumber(liveLogNumber + 1);
                        log.setPacketLog(compactLog);
                        // Cleared once the new file is live, so the catch block cannot close the
                        // log that is now in use.
                        compactLog = null;
                        if(tracer.fine) {
                            tracer.log("[Compactor] Switched live log to '" + log.logFilename(), Tracer.Level.FINE);
                        }
                    }
                    finally {
                        log.getCompactionSynchronizer().unlock();
                    }
                    // Clamped to at least 1 ms so the rates cannot divide by zero; 500 entries in
                    // 0 ms are reported as 500000/sec.
                    long uncompactedCopyTime = Math.max(1, System.currentTimeMillis() - uncompactCopyStart);
                    if(tracer.fine) {
                        tracer.log("[Compactor] Uncompacted copy completed in " + UtlUnit.formatDuration(uncompactedCopyTime, TimeUnit.MILLISECONDS) +
                            " (" + count + " entries @ " + ((count * 1000) / uncompactedCopyTime) + "/sec" +
                            " - " + UtlUnit.readableBytesSize(uncompactedEntriesSize - compactedEntriesSize) +
                            " @ " + UtlUnit.readableBytesSize(((uncompactedEntriesSize - compactedEntriesSize) * 1000) / uncompactedCopyTime) + "/sec)...",
                            Tracer.Level.FINE
                            );
                    }

                    // gather stats
                    long newSize = log.getSize();
                    long newFileSize = log.getAllocatedSize();
                    // The compacted entry count is the tail entries copied plus the packets the
                    // handler wrote; the original count is the entries the handler received.
                    long originalEntryCount = handler.numEntries;
                    long newEntryCount = count + handler.numWritten;

                    // log compaction
                    tracer.log(
                        "[Compactor] Compaction complete (log #" + liveLogNumber + "->" + "#" + (liveLogNumber + 1) +
                        ") [entries: " + originalEntryCount + "->" + newEntryCount +
                        ", size: " + (UtlUnit.readableBytesSize(originalSize) + "->" + UtlUnit.readableBytesSize(newSize)) +
                        ", fileSize:" + (UtlUnit.readableBytesSize(originalFileSize)) + "->" + UtlUnit.readableBytesSize(newFileSize) +
                        ")].",
                        Tracer.Level.INFO
                        );

                    // release compaction reader resources
                    reader.releaseReaderFiles();

                    // flag state as complete
                    setState(RogLogCompactor.State.Complete);

                    // dispatch compaction completed event
                    log.dispatchEvent(StorePersisterCompactionCompletedEvent.create(null, log, originalSize, originalFileSize, newSize, newFileSize));

                    // scavenge other logs
                    log.scavenge();
                } catch (Exception ex) {
                    // Any failure in the run lands here: the unswapped target file is closed and
                    // the reader's files released, and a cleanup error is only logged, so the
                    // state still moves to Failed.
                    tracer.log("[Compactor] Error encountered in compaction " + UtlThrowable.prepareStackTrace(ex), Tracer.Level.WARNING);
                    try {
                        if(compactLog != null) {
                            compactLog.close();
                        }
                        if (reader != null) {
                            reader.releaseReaderFiles();
                        }
                    }
                    catch(Throwable t) {
                        tracer.log("[Compactor] Error cleaning up compaction files after run: " + t.getMessage(), Tracer.Level.SEVERE);
                    }
                    // Stored before setState(Failed) so that a waiter woken by its notifyAll finds
                    // the exception to rethrow.
                    compactionCompletionStatus = ex;
                    setState(RogLogCompactor.State.Failed);
                    // A failure to dispatch the error event is logged and does not escape the
                    // Runner loop.
                    try {
                        log.dispatchEvent(StorePersisterCompactionErrorEvent.create(null, log, compactionCompletionStatus));
                    }
                    catch(Throwable t) {
                        tracer.log("[Compactor] Error dispatching compaction exception event: " + UtlThrowable.prepareStackTrace(t), Tracer.Level.SEVERE);
                    }
                } finally {
                    if(tracer.verbose) {
                        tracer.log("[Compactor] Finished compaction run...", Tracer.Level.VERBOSE);
                    }
                }
            }

            // exit
            tracer.log("[Compactor] Shutting down...", Tracer.Level.INFO);
        }

    }

    /**
     * enum of the state the compactor can be
     *
     */
    public enum State {
        /**
         * Initial state until the first compact().
         */
        NotStarted,
        /**
         * Set by compact(); the Runner starts work when it sees this state.
         */
        InProgress,
        /**
         * Stable checkpoints are compacted; the tail copy and log swap are still pending.
         */
        Compacted,
        /**
         * Complete and Failed end a run, release waitForCompactionToComplete and allow a new
         * compact().
         */
        Complete,
        Failed
    }

    /**
     * Compactor settings read from properties whose prefix has already been stripped, on top of
     * the checkpoint reader parameters.
     */
    public static final class Params extends RogLogCheckpointReaderParams
    {
        public static final String PROP_COMPACTION_THRESHOLD = "compactionThreshold";
        /**
         * A bare number is taken as megabytes, because parsing passes Megabytes as the default
         * unit.
         */
        public static final String PROP_COMPACTION_THRESHOLD_DEFAULT = "0"; // MB
        public static final String PROP_MAX_COMPACTION_WINDOW_SIZE = "maxCompactionWindowSize";
        /**
         * The default carries its own unit, so it is converted as written.
         */
        public static final String PROP_MAX_COMPACTION_WINDOW_SIZE_DEFAULT = "1gb";
        public static final String PROP_COMPACT_ON_START = "compactOnStart";
        public static final boolean PROP_COMPACT_ON_START_DEFAULT = false;

        long maxCompactionWindowSize;
        long compactionThreshold;
        boolean compactOnStart;

        private Params(Properties props)
        {
            super(props);
            // Converted to bytes, with Megabytes as the default unit.
            this.compactionThreshold = (long)UtlUnit.parseBytes(
                UtlProps.getValue(props, PROP_COMPACTION_THRESHOLD, PROP_COMPACTION_THRESHOLD_DEFAULT),
                UtlUnit.ByteUnit.Megabytes,
                UtlUnit.ByteUnit.Bytes
                );
            this.maxCompactionWindowSize = (long)UtlUnit.parseBytes(
                UtlProps.getValue(props, PROP_MAX_COMPACTION_WINDOW_SIZE, PROP_MAX_COMPACTION_WINDOW_SIZE_DEFAULT),
                UtlUnit.ByteUnit.Megabytes,
                UtlUnit.ByteUnit.Bytes
                );
            // Read as a boolean, with false when the property is absent.
            this.compactOnStart = UtlProps.getValue(props, PROP_COMPACT_ON_START, PROP_COMPACT_ON_START_DEFAULT);
        }

        /**
         * Creates a compaction session params object from properties.
         * @param props	The properties used to initialize the params.
         *
         */
        public static Params create(Properties props)
        {
            // Starts from the reader's defaults and overlays only keys that begin with
            // "compaction.", without that prefix; "compaction.maxCompactionWindowSize=512" becomes
            // "maxCompactionWindowSize=512", and keys without the prefix are ignored.
            String prefix = "compaction.";
            Properties compactorProps = new Properties();
            compactorProps.putAll(defaultProps);
            for(Map.Entry<Object, Object> prop : props.entrySet()) {
                String key = String.valueOf(prop.getKey());
                if(key.startsWith(prefix)) {
                    compactorProps.put(key.substring(prefix.length()), prop.getValue());
                }
            }
            return new Params(compactorProps);
        }

        /**
         * Appends an indented block of the settings; the window size is tagged N/A when checkpoint
         * conflation is on, and the reader parameters are nested one level deeper.
         */
        void dump(String prefix, StringBuilder sb)
        {
            sb.append(prefix).append("compactor {\n");
            sb.append(prefix).append("...").append(PROP_COMPACTION_THRESHOLD).append("=").append(this.compactionThreshold).append(" (").append(UtlUnit.readableBytesSize(this.compactionThreshold)).append(")\n");
            sb.append(prefix).append("...").append(PROP_MAX_COMPACTION_WINDOW_SIZE).append("=").append(this.maxCompactionWindowSize).append(" (").append(UtlUnit.readableBytesSize(this.maxCompactionWindowSize)).append(")").append(this.conflateCheckpoints ? " (N/A)" : "").append("\n");
            sb.append(prefix).append("...").append(PROP_COMPACT_ON_START).append("=").append(this.compactOnStart);
            sb.append("\n");
            sb.append(prefix).append("...reader {\n");
            super.dump(sb, prefix + "......");
            sb.append(prefix).append("...}\n");
            sb.append(prefix).append("}\n");
        }
    }

    // tracer
    private static final Tracer tracer;
    static {
        // One tracer shared by every compactor, with its level taken from configuration.
        tracer = Tracer.create(Config.getTraceLevel("nv.rog.compaction.trace"));
        tracer.bind("nv.rog.compaction");
    }

    private final RogLog log;
    private final Params params;
    /**
     * A value below zero means the compacted file takes the live log's initial length; volatile
     * because the Runner reads it.
     */
    private volatile long newLogInitialLogSize = -1;
    /**
     * Volatile so that getState sees changes without locking; every change goes through setState
     * under the monitor.
     */
    private volatile State state;
    /**
     * Copied from params at construction and read by the handler at each checkpoint completion.
     */
    private long maxCompactionWindowSize;
    /**
     * The exception from the last failed run, cleared by compact() and rethrown by
     * waitForCompactionToComplete.
     */
    private Exception compactionCompletionStatus;
    /**
     * Write position captured by compact() and passed to the reader by the Runner.
     */
    private long logPosAtCompactStartTime;
    /**
     * Replaced by start() whenever the current Runner is not alive.
     */
    private Runner runner;

    /**
     * Full property keys with the "compaction." prefix that Params.create strips.
     */
    public static final String PROP_ENTRY_RETENTION_THRESHOLD = "compaction.entryRetentionThreshold";
    public static final String PROP_CONFLATE_CHECKPOINTS = "compaction.conflateCheckpoints";
    public static final String PROP_SKIP_CDC_CHECKPOINTED = "compaction.skipCdcCheckpointed";
    public static final String PROP_OFF_HEAP_BUFFERING = "compaction.offheapBuffering";
    public static final String PROP_OFF_HEAP_BUFFERING_LOAD_STRATEGY = "compaction.offheapBufferingLoadStrategy";
    public static final String PROP_MEM_MAPPED_READ_BUFFER_LOAD = "compaction.memMappedReadBufferLoad";
    public static final String PROP_MEM_MAPPED_READ_BUFFER_MAX_SIZE = "compaction.memMappedReadBufferMaxSize";
    public static final String PROP_MAX_COMPACTION_WINDOW_SIZE = "compaction.maxCompactionWindowSize";
    public static final String PROP_COMPACTION_THRESHOLD = "compaction.compactionThreshold";

    /**
     * Creates a compactor for use on the specified rog log.
     * @param log	The log this compactor should operate on.
     *
     */
    RogLogCompactor(RogLog log, Params params)
    {
        this.log = log;
        this.maxCompactionWindowSize = params.maxCompactionWindowSize;
        this.params = params;
        this.state = State.NotStarted;
        // Creates a Runner that is not started; an unstarted thread is not alive, so the first
        // start() replaces it with a fresh one.
        this.runner = new Runner(log);
    }

    /**
     * Like Params.create, but the caller gives the prefix and one extra character after it is
     * removed: prefix "compaction" turns "compaction.x" into "x". A null prefix becomes empty, so
     * every key matches and loses its first character.
     */
    static Properties loadProperties(Properties props, String prefix)
    {
        if(prefix == null) {
            prefix = "";
        }
        Properties compactorProps = new Properties();
        compactorProps.putAll(RogLogCheckpointReaderParams.defaultProps);
        for(java.util.Map.Entry<Object, Object> prop : props.entrySet()) {
            String key = String.valueOf(prop.getKey());
            if(key.startsWith(prefix)) {
                compactorProps.put(key.substring(prefix.length() + 1), prop.getValue());
            }
        }
        return compactorProps;
    }

    final void setState(State state) {
        synchronized(this) {
            // The new state is assigned under the monitor; only InProgress, which the Runner waits
            // for, and Complete and Failed, which waiters wait for, trigger notifyAll.
            switch(this.state = state)
            {
                case Complete:
                case Failed:
                case InProgress : this.notifyAll(); break;
            }
        }
    }

    /**
     * Starts the runner thread if it isn't already running.
     */
    final void start()
    {
        // A Runner is created and started only if none is alive, so repeated compact() calls reuse
        // the running thread.
        if(runner == null || !runner.isAlive()) {
            tracer.log("[Compactor] starting up.", Tracer.Level.INFO);
            runner = new Runner(log);
            runner.start();
        }
    }

    /**
     * Sets the compaction window size for the compactor.
     * <p>
     * This defines how much incoming data the compactor will attempt to apply against each batch of
     * applied changes while compaction is in progress.
     * <p><br>
     * @param	size The size of the compaction window (really, this is a minimum, not a max and some overhead will be added).
     * @param	byteUnit The unit to use for the specified compaction window size.
     */
    public final synchronized void setMaxCompactionWindowSize(double size, UtlUnit.ByteUnit byteUnit)
    {
        if(size <= 0) {
            throw new IllegalArgumentException(size + " is invalid. Compaction windows size must be positive");
        }
        // Refused while the state is InProgress or Compacted, because the handler reads the
        // maximum during a run.
        if(isCompactionInProgress()) {
            throw new IllegalStateException("Cannot change compaction window size will compaction is in progress.");
        }
        // Converted to bytes; 512 Megabytes becomes the byte count that UtlUnit gives for that
        // unit.
        maxCompactionWindowSize = (long)UtlUnit.convertBytes(size, byteUnit, UtlUnit.ByteUnit.Bytes);
    }

    /**
     * Gets the max compaction window size.
     * @param unit The unit to use for the return value.
     *
     * @return The max compaction window size.
     */
    public final synchronized double getMaxCompactionWindowSize(UtlUnit.ByteUnit unit)
    {
        return UtlUnit.convertBytes(maxCompactionWindowSize, UtlUnit.ByteUnit.Bytes, unit);
    }

    /**
     * Sets the compaction window size in megabytes.
     * <p><br>
     * @param	size The size of the compaction window (really, this is a minimum, not a max and some overhead will be added).
     */
    public final synchronized void setMaxCompactionWindowSize(long size)
    {
        // The long overload treats the size as megabytes.
        setMaxCompactionWindowSize(size, UtlUnit.ByteUnit.Megabytes);
    }

    /**
     * Gets the maxCompactionWindowSize.
     *
     * @return The maxCompactionWindowSize.
     */
    public final synchronized long getMaxCompactionWindowSize()
    {
        return this.maxCompactionWindowSize;
    }

    /**
     * Sets the initial size of the compacted log file. This is used to bootstrap a compacted
     * log file with appropriate space up front to prevent a subsequent file growth operation
     * as compaction copies over uncommitted checkpoints.
     * <p>
     * If not set, by default the compacted file size is the initial size of the original log file.
     *
     * @param	initialLogSize The new initial log file size.
     *
     */
    public final void setNewLogInitialLogSize(long initialLogSize)
    {
        // Not validated: any negative value means the default, and zero is used as a literal
        // initial length.
        this.newLogInitialLogSize = initialLogSize;
    }

    /**
     * Gets the initial log file size of the compacted file.
     *
     * @return The compacted log file size.
     */
    public final long getNewLogInitialLogSize()
    {
        return this.newLogInitialLogSize;
    }

    /**
     * Gets the state of the compactor.
     *
     * @return The state of the compactor
     */
    public final State getState()
    {
        return state;
    }

    /**
     * Starts compaction on the target log.
     * @param	forceCheckpointCompletionOn Optionally forces all checkpoints up to this checkpoint version to fit fully
     * 										within a single compaction window. The compactor will go past the maximum
     * 										compaction window size to ensure that happens
     *
     * @return The RogLogCompactor instance to facilitate chaining calls to the compactor.
     */
    public final RogLogCompactor compact(long forceCheckpointCompletionOn)
    {
        // check up front
        if(!log.isOpen()) {
            throw new IllegalStateException("log is not open");
        }

        // check state
        switch (state) {
            case InProgress:
            case Compacted:
                throw new IllegalStateException("compaction in progress (state='" + state + "')");
        }

        // ensure we have a compactor running
        tracer.log(
            "[Compactor] Compacting log '" + log.getName() + "'...",
            Tracer.Level.INFO
            );
        // Recorded before the Runner is woken and passed to reader.run as the compaction marker.
        logPosAtCompactStartTime = log.getNextWritePointer();   // current compaction marker
        if (tracer.fine) {
            tracer.log(
                    "[Compactor] Compaction marker is " + logPosAtCompactStartTime + ".",
                    Tracer.Level.FINE
                    );
        }

        // reset completion status
        this.compactionCompletionStatus = null;

        // startup compaction
        start();
        // Set before setState(InProgress); the monitor taken by setState and by the Runner's loop
        // makes this value and the marker visible to the woken Runner.
        runner.setForceCheckpointCompletionOn(forceCheckpointCompletionOn);
        setState(State.InProgress);
        return this;
    }

    /**
     * Performs compaction on the target log.
     *
     * @return The RogLogCompactor instance to facilitate chaining calls to the compactor.
     */
    public final RogLogCompactor compact()
    {
        // Zero disables forced checkpoint completion, so only the window size closes transactions.
        return compact(0);
    }

    /**
     * Checks if compaction is in progress.
     * @return True if compaction is in progress.
     *
     */
    public final boolean isCompactionInProgress()
    {
        // Compacted counts as in progress because the tail copy and log swap have not yet
        // happened.
        switch(state)
        {
            case InProgress:
            case Compacted: return true;
            default: return false;
        }
    }

    /**
     * Waits till any compaction in progress completes.
     * @throws Exception when compaction has thrown an exception.
     *
     */
    public final void waitForCompactionToComplete() throws Exception
    {
        // Waits on the same monitor that setState notifies, ignoring interrupts until the state is
        // Complete or Failed; when the state is Failed it rethrows the stored exception, and
        // before any compact() it throws IllegalStateException.
        synchronized(this) {
            if(state == State.NotStarted) {
                throw new IllegalStateException("compact not started");
            }
            while(state != State.Complete && state != State.Failed) {
                try {
                    this.wait();
                }
                catch(InterruptedException ie) {
                }
            }
            if(state == State.Failed) {
                throw compactionCompletionStatus;
            }
        }

    }

    /**
     * Stops and kills the compactor.
     *
     */
    public final void stop()
    {
        // Shuts the Runner down and then joins it, retrying after interrupts until the thread has
        // ended; a Runner that was never started is not alive, so the join returns at once.
        if(runner != null) {
            runner.shutdown();
            while(true) {
                try {
                    runner.join();
                    break;
                }
                catch(InterruptedException ie) {
                }
            }
        }
    }

}
