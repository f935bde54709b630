/*
 * Compacts a recovery log on a background thread into the next numbered log file, then makes that
 * file the live log. compact records the log's next write pointer as a marker and starts a Runner.
 * The runner's reader feeds changes up to the marker into CompactionReadHandler, which keeps one
 * packet per Put, Update or Remove change and merges consecutive checkpoints into one transaction
 * until a size window fills. Entries past the marker are then copied unchanged, the log is
 * switched, and setState wakes waitForCompactionToComplete on Complete or Failed.
 */
package com.prilavia.rog.log;

import com.prilavia.ods.OdsConfig;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.rog.RogObject;
import com.prilavia.rog.log.RogLog.Entry;
import com.prilavia.rog.log.RogLogCompactionReader.ReadHandler;
import com.prilavia.rog.log.RogLogCompactionReader.ReadHandler.ChangeType;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RogLogCompactor extends RogObject {

    /**
     * Compacted means the rewritten part is written but the live log is not yet switched; compact
     * refuses to start while the state is InProgress or Compacted.
     */
    public enum State {
        NotStarted,
        InProgress,
        Compacted,
        Complete,
        Failed
    }

    private final RogLog log;
    /**
     * Byte budget for one merged transaction in the compacted log.
     */
    private final long maxCompactionWindowSize;
    /**
     * Volatile so getState and isCompactionInProgress can read it without taking the monitor.
     */
    private volatile State state;

    /**
     * Exception from the last failed run, or null; rethrown by waitForCompactionToComplete.
     */
    private Exception compactionCompletionStatus;

    /**
     * Set before the runner thread starts, so the runner sees it; the reader compacts up to this
     * position and later entries are copied as they are.
     */
    private long logPosAtCompactStartTime;
    private Runner runner;

    // --- [Runner] ---------------------------------------------------------- 

    private final class Runner extends Thread {

        /**
         * Buffers packets between checkpoint callbacks and writes them at each checkpoint start,
         * stamped with the version of the first checkpoint of the current merged transaction.
         */
        private final class CompactionReadHandler implements ReadHandler {
            private final class WriteEntry {
                final ChangeType changeType;
                final PktPacket packet;
                WriteEntry(ChangeType changeType, PktPacket packet) {
                    this.changeType = changeType;
                    this.packet = packet;
                }
            }
            private final List<WriteEntry> writeEntries = new ArrayList<WriteEntry>();
            private final PktRecoveryLog compactLog;
            private int currentCompactionWindowSize;
            /**
             * Decided at each checkpoint completion and acted on at the next checkpoint start.
             */
            private boolean compactionWindowExceeded;
            /**
             * 0 until the first checkpoint start; advanced only when a merged transaction closes.
             */
            private long currentCheckpointVersion;
            int numCheckpoints;
            int numEntries;
            int numWritten;

            CompactionReadHandler(PktRecoveryLog compactLog) {
                this.compactLog = compactLog;
            }

            /**
             * Stamps the packet's ODS subheader so it reads as part of the merged transaction:
             * stable transaction id, transaction id and checkpoint version all become
             * currentCheckpointVersion, and commit end is set only when last is true.
             */
            private final PktPacket touch(PktPacket packet, ChangeType changeType, boolean last) {
                PktSubheaderODS subheader = packet.getHeader().getODSSubheader();
                subheader.setStableTransactionId(currentCheckpointVersion);
                subheader.setTransactionId(currentCheckpointVersion);
                subheader.setCheckpointVersion(currentCheckpointVersion);
                subheader.setFlagCommitEnd(last);

                // Put, Update and Remove map to commit entry types 1, 2 and 3; handleChange never
                // buffers other types, so the default is not reached from it.
                switch (changeType) {
                case Put:
                    subheader.setCommitEntryType((short) 1);
                    break;
                case Update:
                    subheader.setCommitEntryType((short) 2);
                    break;
                case Remove:
                    subheader.setCommitEntryType((short) 3);
                    break;
                default:
                    throw new IllegalArgumentException("unknown change type '" + changeType + "'");
                }

                return packet;
            }

            private final PktPacket updateCompactionWindowSize(PktPacket packet) {
                currentCompactionWindowSize += packet.getHeader().getSerializedLength();
                currentCompactionWindowSize += packet.getBody().getBuffer().getLength();
                if (tracer.debug) tracer.log("[Compactor] ...compaction window [current=" + currentCompactionWindowSize + ", max=" + maxCompactionWindowSize + "]", Tracer.Level.DEBUG);
                return packet;
            }

            /**
             * With an empty buffer nothing is written, so no commit-end packet appears even when
             * endsTransaction is true.
             */
            final void flush(boolean endsTransaction) {
                Iterator<WriteEntry> iterator = writeEntries.iterator();
                while (iterator.hasNext()) {
                    WriteEntry entry = iterator.next(); 
                    // Three buffered packets flushed with endsTransaction true get commit-end
                    // flags false, false, true.
                    boolean last = endsTransaction && !iterator.hasNext();
                    compactLog.write(touch(entry.packet, entry.changeType, last), 0);
                    numWritten++;
                }
                writeEntries.clear();
            }

            /* (non-Javadoc)
             * @see com.prilavia.rog.log.RogLogCompactionReader.ReadHandler#onCheckpointStart(long)
            */
            @Override
            public final void onCheckpointStart(long checkpointVersion) {
                if (tracer.debug) tracer.log("[Compactor] Checkpoint #" + checkpointVersion + " is stable. Compacting...", Tracer.Level.DEBUG);
                if (currentCheckpointVersion == 0) currentCheckpointVersion = checkpointVersion;
                numCheckpoints++;
                // With max 1000, checkpoint 5 buffers 600 bytes and is not exceeded; checkpoint 6
                // start writes them as version 5 without commit end; 500 more bytes reach 1100 at
                // completion, so checkpoint 7 start writes them with commit end and moves the
                // version to 7. Forced close: with forceCheckpointCompletionOn 10 and version 8,
                // checkpoint 11 closes (8 <= 10, 11 > 10) but checkpoint 10 does not.
                boolean checkpointComplete = compactionWindowExceeded || (forceCheckpointCompletionOn > 0 && currentCheckpointVersion <= forceCheckpointCompletionOn && checkpointVersion > forceCheckpointCompletionOn); 
                flush(checkpointComplete);
                if (checkpointComplete) currentCheckpointVersion = checkpointVersion;
            }

            /* (non-Javadoc)
             * @see com.prilavia.rog.log.RogLogCompactionReader.ReadHandler#handleChange(com.prilavia.rog.log.RogLogCompactionReader.ReadHandler.ChangeType, java.util.List)
            */
            @Override
            public final void handleChange(ChangeType changeType, List<Entry> entries) {
                numEntries += entries.size();
                if (tracer.debug) tracer.log("[Compactor] Received change (type=" + changeType + "', entries=" + entries.size() + ")...", Tracer.Level.DEBUG);
                switch (changeType) {
                case Noop:
                    if (tracer.debug) tracer.log("[Compactor] ...entry is a noop. Nothing to be done .", Tracer.Level.DEBUG);
                    break;
                case Send:
                    if (tracer.debug) tracer.log("[Compactor] ...entry is a send. Nothing to be done .", Tracer.Level.DEBUG);
                    break;
                case Put:
                case Update:
                case Remove: {
                    // Only the last entry of the change is kept; its packet size is added to the
                    // window as it is buffered.
                    writeEntries.add(new WriteEntry(changeType, updateCompactionWindowSize(entries.get(entries.size() - 1).getSerializedObject())));
                    break;
                }
                default:
                    break;
                }
            }

            /* (non-Javadoc)
             * @see com.prilavia.rog.log.RogLogCompactionReader.ReadHandler#onCheckpointComplete(long)
            */
            @Override
            public final void onCheckpointComplete(long checkpointVersion) {
                if (tracer.debug) tracer.log("[Compactor] Checkpoint #" + checkpointVersion + " complete...", Tracer.Level.DEBUG);
                // The count restarts at zero on exceeding; the flag stays set until the next
                // completion recomputes it.
                compactionWindowExceeded = currentCompactionWindowSize >= maxCompactionWindowSize;               
                if (compactionWindowExceeded) {
                    currentCompactionWindowSize = 0;
                    if (tracer.debug) tracer.log("[Compactor] Compaction window exceeded. Checkpoint version = " + currentCheckpointVersion + "...", Tracer.Level.DEBUG);
                }
            }

            /* (non-Javadoc)
             * @see com.prilavia.rog.log.RogLogCompactionReader.ReadHandler#onWait()
            */
            @Override
            public final void onWait() {
                // NOOP
            }

        }

        /**
         * Set by shutdown from another thread; the runner checks it before reading and during the
         * copy, failing the run when set.
         */
        private volatile boolean closed;
        private volatile RogLogCompactionReader reader;
        /**
         * The forced close happens at most once, since the version then moves past this value;
         * compact() passes 0, which disables it.
         */
        private long forceCheckpointCompletionOn;

        Runner(String name, long forceCheckpointCompletionOn) {
            super("X-RogLogCompactor-" + name);
            this.forceCheckpointCompletionOn = forceCheckpointCompletionOn;
        }

        /**
         * If shutdown comes before the reader is assigned, the closed check after creation stops
         * the run instead.
         */
        final void shutdown() {
            closed = true;
            if (reader != null) reader.close();
        }

        /* (non-Javadoc)
         * @see java.lang.Runnable#run()
        */
        @Override
        public final void run() {

            RogLogMetadata metadata = log.getMetadata();
            PktRecoveryLog pktlog = log.getPacketLog();
            int liveLogNumber = metadata.getLiveLogNumber();
            tracer.log("[Compactor] Starting run (log #" +  (liveLogNumber + 1) + ")...", Tracer.Level.INFO);
            PktRecoveryLog compactLog = null;
            try {
                String compactLogFilename = log.logFilename(liveLogNumber + 1);
                File compactLogFile = new File(pktlog.getDirname(), compactLogFilename);
                // Any file already at that name is deleted so the compacted log is created fresh.
                if (compactLogFile.exists()) {
                    tracer.log("[Compactor] log exists. deleting and recreating...", Tracer.Level.INFO);
                    compactLogFile.delete();
                }

                compactLog = PktRecoveryLog.create(OdsConfig.getConfig(), pktlog.getDirname(), compactLogFilename, PktRecoveryLog.FileOpenMode.rw, pktlog.getInitialLength(), pktlog.isZeroOutInitial(), pktlog.getAutoFlushSize(), pktlog.getPageSize());
                compactLog.open();

                tracer.log("[Compactor] Starting compaction [size=" + UtlFile.readableFileSize(log.getSize()) + " fileSize=" + UtlFile.readableFileSize(log.getLogFile().length()) + "] ...", Tracer.Level.INFO);
                long ts = System.currentTimeMillis();
                CompactionReadHandler handler = new CompactionReadHandler(compactLog);
                reader = RogLogCompactionReader.create(log, handler);
                if (closed) throw new Exception("compactor was closed before run completed");
                // Only MaxFilePointerReached leads to the switch; every other reason fails the
                // run.
                RogLogCompactionReader.RunCompletionReason completionReason = reader.run(liveLogNumber, logPosAtCompactStartTime);
                switch (completionReason) {
                case LogNotCheckpointed:
                    throw new Exception("log is not checkpointed and so cannot be checkpointed");
                case EndOfFile:
                    throw new Exception("end of file reached during compaction run");
                case MaxFilePointerReached:
                    // Writes any packets still buffered and closes the final transaction.
                    handler.flush(true);
                    tracer.log("[Compactor] Compaction complete (" +  handler.numWritten + " entries written for " + handler.numEntries + " checkpoint entries across " + handler.numCheckpoints + " checkpoints in " + (System.currentTimeMillis() - ts) + " millseconds)", Tracer.Level.INFO);
                    setState(RogLogCompactor.State.Compacted);

                    tracer.log("[Compactor] Copying uncompacted...", Tracer.Level.INFO);
                    ts = System.currentTimeMillis();
                    int count = 0;
                    // Copy and switch share one block synchronized on the log's compaction
                    // synchronizer, so code that also takes that lock cannot run between the last
                    // copied entry and the switch.
                    synchronized(log.getCompactionSynchronizer()) {
                        log.doFlush(false);
                        if (closed) throw new Exception("compactor was closed before run completed");
                        long sizeBefore = compactLog.getSize();
                        Entry entry;
                        while ((entry = reader.next()) != null) {
                            if (closed) throw new Exception("compactor was closed before run completed");
                            compactLog.write(entry.getSerializedObject(), 0);
                            count++;
                        }
                        tracer.log("[Compactor] Copy complete (" + count + " entries, " + UtlFile.readableFileSize(compactLog.getSize() - sizeBefore) + ")...", Tracer.Level.INFO);
                        // The metadata points at the new log number only after the copy has
                        // finished.
                        metadata.setLiveLogNumber(liveLogNumber + 1);
                        log.setPacketLog(compactLog);
                        // The log now owns the compacted file, so the failure cleanup must not
                        // close it.
                        compactLog = null;
                        tracer.log("[Compactor] Switched live log", Tracer.Level.INFO);
                    }
                    tracer.log("[Compactor] Copy uncompacted complete in " + (System.currentTimeMillis() - ts) + " milliseconds.", Tracer.Level.INFO);
                    tracer.log("[Compactor] Compaction complete [size=" + UtlFile.readableFileSize(log.getSize()) + " fileSize=" + UtlFile.readableFileSize(log.getLogFile().length()) + "].", Tracer.Level.INFO);
                    // Reader files are released only after the switch; Complete then wakes waiters
                    // before scavenge runs.
                    reader.releaseReaderFiles();
                    setState(RogLogCompactor.State.Complete);
                    log.scavenge();
                    break;
                case Closed:
                    throw new Exception("compactor was closed before run completed");
                default:
                    throw new IllegalStateException("Received unknown error from compaction reader " + "[" + completionReason + "]");
                }
            } catch (Exception e) {
                // Cleanup errors are logged and swallowed so the original exception is still
                // recorded.
                try {
                    if (compactLog != null) compactLog.close();
                    if (reader != null) reader.releaseReaderFiles();
                } catch (Throwable thrown) {
                    tracer.log("[Compactor] Error cleaning up compaction files after run: " + thrown.getMessage(), Tracer.Level.SEVERE);
                } 
                // Stored before setState(Failed), so a waiter woken by that state rethrows it.
                compactionCompletionStatus = e;
                setState(RogLogCompactor.State.Failed);
            } finally {
                tracer.log("[Compactor] Exiting run...", Tracer.Level.INFO);
            }
        }
    }

    RogLogCompactor(RogLog log, long maxCompactionWindowSize) {
        this.log = log;
        this.maxCompactionWindowSize = maxCompactionWindowSize;
        this.state = State.NotStarted;
    }

    /**
     * Holds the compactor's monitor; only Complete and Failed call notifyAll, the states
     * waitForCompactionToComplete waits for.
     */
    final void setState(State state) {
        synchronized(this) {
            this.state = state;
            switch (state) {
            case Complete:
            case Failed:
                this.notifyAll();
            default: 
                break;
            }
        }
    }

    public final State getState() {
        return state;
    }

    /**
     * A finished or failed compactor can be reused: this starts a new Runner and clears the
     * previous failure.
     */
    public final RogLogCompactor compact(long forceCheckpointCompletionOn) {
        if (!log.isOpen()) throw new IllegalStateException("log is not open");
        switch (state) {
        case InProgress:
        case Compacted:
            throw new IllegalStateException("compaction in progress (state='" + state + "')");
        default:
            tracer.log("[Compactor] Compacting log '" + log.getName() + "'...", Tracer.Level.INFO);
            // Writes after this point are copied rather than compacted.
            logPosAtCompactStartTime = log.getNextWritePointer();
            tracer.log("[Compactor] Compaction marker is " + logPosAtCompactStartTime + ".", Tracer.Level.INFO);
            compactionCompletionStatus = null;
            setState(State.InProgress);
            (runner = new Runner(log.getName(), forceCheckpointCompletionOn)).start();
            return this;
        }
    }

    public final RogLogCompactor compact() {
        return compact(0L);
    }
    
    public final boolean isCompactionInProgress() {
        switch (state) {
        case InProgress:
        case Compacted:
            return true;
        default:
            return false;
        }
    }

    public final void waitForCompactionToComplete() throws Exception {
        synchronized(this) {
            if (state == State.NotStarted) {
                throw new IllegalStateException("compact not started");
            }
            while ((state != State.Complete) && (state != State.Failed)) {
                // Interrupts are ignored and the wait resumes, so the call returns only once the
                // state is Complete or Failed.
                try { this.wait(); } catch (InterruptedException inter) {}
                if (state == State.Failed) throw compactionCompletionStatus;
            }
            if (state == State.Failed) throw compactionCompletionStatus;
        }
    }

    /**
     * Retries the join on interrupt until the runner thread ends; does nothing if compact was
     * never called.
     */
    public final void stop() {
        if (runner != null) {
            runner.shutdown();
            while (true) {
                try {
                    runner.join();
                    break;
                } catch (InterruptedException inter) {}
            }
        }
    }
}
