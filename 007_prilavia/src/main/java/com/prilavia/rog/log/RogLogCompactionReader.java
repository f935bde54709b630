/*
 * Replays a transaction log one checkpoint at a time and hands each checkpoint's changes to a
 * ReadHandler only once the checkpoint is stable, grouped and reduced per object id. Two readers
 * walk the same log. The finder reader scans ahead and counts a checkpoint's entries, keeping the
 * first entries of later checkpoints in the overrun deque until some entry's stable transaction id
 * reaches the checkpoint's last transaction id. The processor reader then reads that many entries
 * again so they can be grouped and dispatched. run repeats this until the log ends, a file
 * position limit is hit or close is called, and next lets a caller keep reading from the processor
 * reader afterwards. The running and closed flags are shared between run and close, which may be
 * called from another thread.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.rog.RogObject;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RogLogCompactionReader extends RogObject {

    /**
     * Receives a run's output. For each stable checkpoint it gets onCheckpointStart, then one
     * handleChange per distinct object id in dispatch order, then onCheckpointComplete. onWait is
     * called at most once per checkpoint search, when the reader tails the live log and has caught
     * up with it.
     */
    public static interface ReadHandler {
        /**
         * Put is a list starting with Put that does not end in Remove, and Noop is a Put-started
         * list that ends in Remove. Other object lists become Remove or Update by their last
         * entry, and any list starting with Send becomes Send.
         */
        public enum ChangeType {
            Put,
            Update,
            Remove,
            Send,
            Noop
        }

        public void onCheckpointStart(long checkpointNumber);

        public void handleChange(ChangeType changeType, List<RogLog.Entry> entries);

        public void onCheckpointComplete(long checkpointNumber);

        public void onWait();
    }

    /**
     * Returned by run to say why it stopped. Closed is also returned when close was called before
     * the run could start.
     */
    public enum RunCompletionReason {
        /**
         * The log has not yet been checkpointed.
         */
        LogNotCheckpointed,

        /**
         * End of file reached
         */
        EndOfFile,

        /**
         * The max file position was reached without finding a stable checkpoint.
         */
        MaxFilePointerReached,

        /**
         * The reader was closed
         */
        Closed
    }

    /*
     * Encpasulates the "next" stable checkpoint.
     */
    private final class StableCheckpointData {
        /**
         * Out-values filled by getNextStableCheckpoint: the checkpoint version and how many log
         * entries it spans, which is exactly how many entries the processor reader reads next.
         */
        long checkpointVersion;
        int entryCount;
    }

    private final RogLog log;
    private final ReadHandler handler;
    /**
     * Log read by the current run. It is compared with the metadata's live log number to tell a
     * finished log (EndOfFile) from the live one that is waited on.
     */
    private int logNumber;

    public static final RogLogCompactionReader create(RogLog log, ReadHandler handler) throws Exception {
        return new RogLogCompactionReader(log, handler);
    }

    private RogLogCompactionReader(RogLog log, ReadHandler handler) throws Exception {
        if (log == null) {
            throw new IllegalArgumentException("log cannot be null");
        }
        if (handler == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }
        this.log = log;
        this.handler = handler;
    }

    /*
     * Use one to build valid checkpoints from the live log and the other to compact the valid checkpoints.
     */
    private RogLogReader checkpointFinderLogReader;
    /**
     * Counters only reported in the trace. They are never reset, so they keep growing across runs.
     */
    private long numReadByFinderLogReader = 0;
    private RogLogReader checkpointProcessorLogReader;
    private long numReadByProcessorLogReader = 0;

    /*
     * Holds the first entry of the next checkpoint in case the next checkpoint
     * will not be "stable".
     */
    private final ArrayDeque<RogLog.Entry> overrun = new ArrayDeque<>();

    /*
     * Contains the max stable transaction id for the current checkpoint
     * being processed.
     */
    private long maxStableTransactionId = -1;

    /*
     * Searches forward from the last live log to find the next stable checkpoint.
     */
    private final RunCompletionReason getNextStableCheckpoint(long maxFilePointer, StableCheckpointData data) throws Exception {
        // Each call first takes entries carried over in the overrun deque from the previous call,
        // then continues with the finder reader. Entries of the working checkpoint (the first
        // version seen) are counted and disposed. The first entry of another version marks the
        // working checkpoint done. From then on entries are kept in overrun until
        // maxStableTransactionId reaches the working checkpoint's last transaction id, and then
        // version and count go into data and null is returned.
        boolean readFromOverrun = true;
        Iterator<RogLog.Entry> overrunIterator = null;
        long workingCheckpointVersion = -1;
        int workingCheckpointEntryCount = 0;
        long workingCheckpointLastTransactionId = -1;
        boolean workingCheckpointDone = false;
        boolean waitEventDispatched = false;
        while (!closed) {
            RogLog.Entry entry = null;

            // check the overrun buffer
            if (readFromOverrun && overrun.size() > 0) {
                // Overrun entries are consumed (polled) only while they still belong to the
                // working checkpoint. Once it is done, or the head belongs to a later version, the
                // deque is walked with an iterator so those entries stay queued for the next call.
                // An exhausted iterator is dropped, and the finder reader takes over on the same
                // pass.
                if (workingCheckpointDone || (workingCheckpointVersion != -1 && overrun.peek().getCheckpointVersion() != workingCheckpointVersion)) {
                    if (overrunIterator == null) {
                        overrunIterator = overrun.iterator();
                    }
                    if (overrunIterator.hasNext()) {
                        entry = overrunIterator.next();
                    } else {
                        overrunIterator = null;
                    }
                } else {
                    entry = overrun.poll();
                }
            }

            // read from reader
            if (entry == null) {
                entry = checkpointFinderLogReader.next();
                if (entry != null) {
                    numReadByFinderLogReader++;
                }
                // Once the finder reader has been used, the overrun deque is not read again in
                // this call, so entries offered to it below are not read back.
                readFromOverrun = false;
            }

            if (entry != null) {
                // An entry at or past maxFilePointer ends the search without dispatching the
                // working checkpoint, even if all its entries were counted.
                if (entry.getFilePosition() >= maxFilePointer) {
                    return RunCompletionReason.MaxFilePointerReached;
                }

                long entryCheckpointVersion = entry.getCheckpointVersion();
                // A version of zero or less means the entry was not written under a checkpoint,
                // and the search gives up instead of grouping it.
                if (entryCheckpointVersion <= 0) {
                    return RunCompletionReason.LogNotCheckpointed;
                }

                // check for first entry
                if (workingCheckpointVersion == -1) {
                    workingCheckpointVersion = entryCheckpointVersion;
                }

                // new transaction id if higher than current max stable transaction id
                maxStableTransactionId = Math.max(maxStableTransactionId, entry.getStableTransactionId());

                // if in same transaction and working checkpoint is not "done"
                if (!workingCheckpointDone && entryCheckpointVersion == workingCheckpointVersion) {
                    // The last transaction id read is the one stability is measured against. The
                    // entry is disposed because only its count is kept; the processor reader reads
                    // it again.
                    workingCheckpointLastTransactionId = entry.getTransactionId();
                    workingCheckpointEntryCount++;
                    entry.dispose();
                } else {
                    // at new checkpoint version
                    workingCheckpointDone = true;

                    // don't overrun to overrun
                    if (overrunIterator == null) {
                        // Later-checkpoint entries are queued for the next call. While the deque
                        // is walked with the iterator they are already in it, so offering them
                        // again would queue duplicates and change the deque under its own
                        // iterator.
                        overrun.offer(entry);
                    }
                }

                // check if working checkpoint is "stable"
                if (workingCheckpointDone && maxStableTransactionId >= workingCheckpointLastTransactionId) {
                    // Example: working checkpoint 7 ends at transaction 42. Entries of checkpoint
                    // 8 are queued until one carries a stable transaction id of 42 or more, and
                    // then 7 is reported. maxStableTransactionId is a field, so a value seen in an
                    // earlier call of the same run still counts.
                    data.checkpointVersion = workingCheckpointVersion;
                    data.entryCount = workingCheckpointEntryCount;
                    return null;
                }
            } else {
                // With no entry available, a close takes precedence. An older log number means
                // that log is finished, and a finite maxFilePointer means there is nothing to wait
                // for. Only an unbounded read of the live log sleeps and polls.
                if (closed) {
                    return RunCompletionReason.Closed;
                } else if (logNumber < log.getMetadata().getLiveLogNumber()) {
                    return RunCompletionReason.EndOfFile;
                } else if (maxFilePointer < Long.MAX_VALUE) {
                    return RunCompletionReason.MaxFilePointerReached;
                } else {
                    if (!waitEventDispatched) {
                        handler.onWait();
                        waitEventDispatched = true;
                    }

                    // sleep for a short time before retrying
                    Thread.sleep(100);
                }
            }
        }
        return RunCompletionReason.Closed;
    }

    /**
     * Any failure is logged rather than thrown, and the field is always cleared so a second close
     * of the same reader is not attempted.
     */
    private final void closeCheckpointFinderLogReader() {
        if (checkpointFinderLogReader != null) {
            try {
                checkpointFinderLogReader.close();
            } catch (Throwable e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to shut down checkpoint finder log reader [");
                sb.append(e.toString()).append("]\n");
                sb.append(UtlThrowable.prepareStackTrace(e));
                tracer.log(sb.toString(), Tracer.Level.WARNING);
            } finally {
                checkpointFinderLogReader = null;
            }
        }
    }

    /**
     * Works the same way as closing the finder reader. Clearing this field is also what makes next
     * throw afterwards.
     */
    private final void closeCheckpointProcessorLogReader() {
        if (checkpointProcessorLogReader != null) {
            try {
                checkpointProcessorLogReader.close();
            } catch (Throwable e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to shut down checkpoint processor log reader [");
                sb.append(e.toString()).append("]\n");
                sb.append(UtlThrowable.prepareStackTrace(e));
                tracer.log(sb.toString(), Tracer.Level.WARNING);
            } finally {
                checkpointProcessorLogReader = null;
            }
        }
    }

    /**
     * Frees both readers between runs. It does nothing while a run is active because the run still
     * uses them. Otherwise the processor reader stays open after a run that was not closed.
     */
    final void releaseReaderFiles() {
        if (!running) {
            closeCheckpointProcessorLogReader();
            closeCheckpointFinderLogReader();
        }
    }

    /**
     * Both flags are volatile because close may set closed from another thread while run loops.
     * running rejects a second concurrent run and decides whether close releases the processor
     * reader itself.
     */
    private volatile boolean running = false;
    private volatile boolean closed = false;

    public final RunCompletionReason run(int logNumber, long maxFilePointer) throws Exception {
        if (logNumber < 0) {
            throw new IllegalArgumentException("log number cannot be negative");
        }
        this.logNumber = logNumber;

        // create log readers and set lazy deserialization
        checkpointFinderLogReader = log.createReader(logNumber);
        checkpointFinderLogReader.setLazyDeserialization(true);
        // Both readers are created on the same log number in the same way, so the processor reader
        // is expected to return the entries the finder counted. A processor reader left open by an
        // earlier run is replaced.
        if (checkpointProcessorLogReader != null) {
            closeCheckpointProcessorLogReader();
        }
        checkpointProcessorLogReader = log.createReader(logNumber);
        checkpointProcessorLogReader.setLazyDeserialization(true);

        if (tracer.debug) {
            tracer.log("[Compaction Reader] Starting run...", Tracer.Level.DEBUG);
        }

        try {
            // The running check is done under the lock so two concurrent calls cannot both pass
            // it. A close that came first makes the run return Closed at once.
            synchronized (this) {
                if (running) {
                    throw new IllegalStateException("already running");
                }
                running = true;
                if (closed) {
                    if (tracer.debug) {
                        tracer.log("[Compaction Reader] Done (closed).", Tracer.Level.DEBUG);
                    }
                    return RunCompletionReason.Closed;
                }
            }

            StableCheckpointData data = new StableCheckpointData();

            long startTs = System.currentTimeMillis();
            long deltaTs = startTs;
            int numEntriesProcessed = 0;
            int deltaNumEntriesProcessed = 0;

            while (!closed) {
                if (tracer.debug) {
                    tracer.log("[Compaction Reader] Getting next stable checkpoint..", Tracer.Level.DEBUG);
                }
                // A non-null reason ends the run. Null means data now describes a stable
                // checkpoint for the processor reader.
                RunCompletionReason completionReason = getNextStableCheckpoint(maxFilePointer, data);
                if (completionReason != null) {
                    if (tracer.debug) {
                        tracer.log("[Compaction Reader] Done (" + completionReason + ").", Tracer.Level.DEBUG);
                    }
                    tracer.log(
                            "[Compaction Reader] Num entries read [finder="+numReadByFinderLogReader+", processor="+numReadByProcessorLogReader+"] (overrun="+overrun.size()+")",
                            Tracer.Level.INFO
                    );
                    return completionReason;
                }

                if (tracer.debug) {
                    tracer.log("[Compaction Reader] Stable checkpoint is [#" + data.checkpointVersion + ", count=" + data.entryCount + "].", Tracer.Level.DEBUG);
                }

                handler.onCheckpointStart(data.checkpointVersion);

                /*
                 * Now apply checkpointVersion on a per-object basis
                 * Each object should not have a mix of send and update/delete.
                 */

                if (tracer.debug) {
                    tracer.log("[Compaction Reader] Compacting...", Tracer.Level.DEBUG);
                }

                // LinkedHashMap keeps objects in order of first appearance, which becomes the
                // dispatch order. Each object's list must hold only Send entries or only
                // Put/Update/Remove entries, and a mix throws IllegalStateException.
                Map<UUID, List<RogLog.Entry>> checkpointEntries = new LinkedHashMap<>();
                for (int i = 0; i < data.entryCount; i++) {

                    RogLog.Entry entry = checkpointProcessorLogReader.next();
                    if (entry != null) {
                        numReadByProcessorLogReader++;
                    }

                    List<RogLog.Entry> objectEntries = checkpointEntries.get(entry.getId());
                    if (objectEntries == null) {
                        checkpointEntries.put(entry.getId(), objectEntries = new ArrayList<RogLog.Entry>());
                    } else if (entry.getEntryType() == RogLog.Entry.Type.Send) {
                        // Make sure there is no mixing of send and object entries
                        if (objectEntries.get(objectEntries.size() - 1).getEntryType() != RogLog.Entry.Type.Send) {
                            throw new IllegalStateException("transaction log contains a mix of send and put/update/remove for the same object id");
                        }
                    } else {
                        // Make sure there is no mixing of send and object entries
                        if (objectEntries.get(objectEntries.size() - 1).getEntryType() == RogLog.Entry.Type.Send) {
                            throw new IllegalStateException("transaction log contains a mix of send and put/update/remove for the same object id");
                        }

                        if (entry.getEntryType() == RogLog.Entry.Type.Remove) {
                            // move the object to the end of the dispatch order
                            checkpointEntries.remove(entry.getId());
                            // Re-inserting moves the key to the end, so an object with a later
                            // Remove is dispatched after the objects seen before it. Example:
                            // entries "A put, B put, A remove" dispatch B, then A.
                            checkpointEntries.put(entry.getId(), objectEntries);
                        }
                    }

                    objectEntries.add(entry);
                }

                if (tracer.debug) {
                    tracer.log("[Compaction Reader] " + checkpointEntries.size() + " distinct objects.", Tracer.Level.DEBUG);
                }

                if (tracer.debug) {
                    tracer.log("[Compaction Reader] Dispatching...", Tracer.Level.DEBUG);
                }

                // now dispatch the final object entries in order
                for (UUID id : checkpointEntries.keySet()) {
                    List<RogLog.Entry> objectEntries = checkpointEntries.get(id);
                    final RogLog.Entry lastEntry = objectEntries.get(objectEntries.size() - 1);
                    final RogLog.Entry firstEntry = objectEntries.size() > 0 ? objectEntries.get(0) : lastEntry;
                    // The change type comes from the first and last entries. [Put, Update] gives
                    // Put, [Put, Remove] gives Noop, [Update, Remove] gives Remove, [Update,
                    // Update] gives Update, and any Send-started list gives Send. Each call still
                    // receives the object's full entry list.
                    if (firstEntry.getEntryType() == RogLog.Entry.Type.Send) {
                        handler.handleChange(ReadHandler.ChangeType.Send, objectEntries);
                    } else if (firstEntry.getEntryType() == RogLog.Entry.Type.Put) {
                        if (lastEntry.getEntryType() == RogLog.Entry.Type.Remove) {
                            handler.handleChange(ReadHandler.ChangeType.Noop, objectEntries);
                        } else {
                            handler.handleChange(ReadHandler.ChangeType.Put, objectEntries);
                        }
                    } else if (lastEntry.getEntryType() == RogLog.Entry.Type.Remove) {
                        handler.handleChange(ReadHandler.ChangeType.Remove, objectEntries);
                    } else {
                        handler.handleChange(ReadHandler.ChangeType.Update, objectEntries);
                    }
                }

                handler.onCheckpointComplete(data.checkpointVersion);

                // report performance
                deltaNumEntriesProcessed+=data.entryCount;
                numEntriesProcessed+=data.entryCount;
                long ts = System.currentTimeMillis();
                final long elapsedTime = ts - startTs;
                final long deltaElapsedTime = ts - deltaTs;
                // Logs throughput about every five seconds, both overall and since the last log.
                // Example: 20000 entries in 10000 ms gives 20000*1000/10000 = 2000 e/sec.
                // elapsedTime is never less than deltaElapsedTime, so neither division is by zero
                // here.
                if (deltaElapsedTime >= 5000) {
                    tracer.log(
                            "[Compaction Reader] Read @" + (((numEntriesProcessed*1000L)/elapsedTime)) + " e/sec " +
                            "(" + ((deltaNumEntriesProcessed*1000L)/(deltaElapsedTime)) + " e/sec)" +
                            " (overrun=" + overrun.size() + ")",
                            Tracer.Level.INFO
                    );
                    deltaNumEntriesProcessed = 0;
                    deltaTs = ts;
                }
            }
            return RunCompletionReason.Closed;
        } finally {
            if (tracer.debug) {
                tracer.log("[Compaction Reader] Exiting run...", Tracer.Level.DEBUG);
            }
            // The finder reader and the search state are reset on every exit, including
            // exceptions. Overrun entries dropped here are read again by the next run's new finder
            // reader. The processor reader is kept unless the reader was closed, so after a normal
            // return next continues just past the last dispatched checkpoint.
            closeCheckpointFinderLogReader();
            if (closed) {
                closeCheckpointProcessorLogReader();
            }
            overrun.clear();
            maxStableTransactionId = -1;
            running = false;
        }
    }

    /**
     * Tails the current live log with no position limit. At the end of data it waits and polls
     * instead of returning, until the log moves to a new number or close is called.
     */
    public final RunCompletionReason run() throws Exception {
        return run(log.getMetadata().getLiveLogNumber(), Long.MAX_VALUE);
    }

    /**
     * Reads on from the processor reader after run returns. It works until close or
     * releaseReaderFiles clears that reader.
     */
    public final RogLog.Entry next() throws Exception {
        // checkpointProcessorLogReader is NULL if reader is closed
        if (checkpointProcessorLogReader != null) {
            return checkpointProcessorLogReader.next();
        } else {
            throw new IllegalStateException("run was not invoked or reader is closed");
        }
    }

    /**
     * Closes the reader immediately releasing any files
     */
    public final void close() {
        // An active run sees closed at its next loop check and closes the processor reader in its
        // finally block. Otherwise the reader is closed here.
        closed = true;
        if (!running) {
            closeCheckpointProcessorLogReader();
        }
    }
}
