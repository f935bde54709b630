/*
 * Compacts a RogLog on a background thread: compact() records the log's next write pointer as a
 * marker and moves the state to InProgress, which wakes the Runner thread waiting on the
 * compactor's monitor. The Runner opens a new packet log numbered one above the live log and lets
 * a RogLogCompactionReader feed checkpointed changes up to the marker into CompactionReadHandler.
 * The handler rewrites each kept packet's ODS subheader and groups entries into compacted
 * checkpoints, bounded by a byte window or by a forced version. Under the log's compaction
 * synchronizer the Runner then appends the entries written after the marker, switches the new file
 * in as the live log and moves to Complete; on any exception it records the error and moves to
 * Failed. The compactor's monitor carries every hand-off: setState notifies both the Runner and
 * callers of waitForCompactionToComplete, and shutdown notifies the Runner so it can exit.
 */
package com.prilavia.rog.log;

import static com.prilavia.util.UtlUnit.convertBytes;

import com.eaio.uuid.UUID;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.ods.impl.StorePersisterCompactionCompletedEvent;
import com.prilavia.ods.impl.StorePersisterCompactionErrorEvent;
import com.prilavia.ods.impl.StorePersisterCompactionStartedEvent;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.rog.RogObject;
import com.prilavia.stats.IStats.Latencies;
import com.prilavia.stats.StatsFactory;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlUnit;
import com.prilavia.util.UtlUnit.ByteUnit;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

/**
 * Class used to compact {@link RogLog}s.
 * 
 * <p>
 * 
 * Compaction is asynchronous: {@link #compact()} starts it on a dedicated
 * compactor thread and {@link #waitForCompactionToComplete()} can be called to
 * wait for the compaction to complete.
 */
public final class RogLogCompactor extends RogObject {

    /**
     * State of the compaction.
     */
    public static enum State {
        /**
         * A compaction has not been performed.
         */
        NotStarted,

        /**
         * A compaction is in progress.
         */
        InProgress,

        /**
         * Checkpointed entries have been compacted.
         */
        Compacted,

        /**
         * The compaction has completed. Uncompacted entries have been copied
         * over and the compacted log switched out with the live log.
         */
        Complete,

        /**
         * An error occurred during compaction. (See
         * {@link RogLogCompactor#compactionCompletionStatus}).
         */
        Failed
    }

    private final RogLog log;
    private final Params params;
    /**
     * Volatile so getState and isCompactionInProgress can read it without the monitor; every
     * change goes through setState, which holds the monitor while it writes.
     */
    private volatile State state;
    /**
     * Exception from the last failed run; compact clears it to null and
     * waitForCompactionToComplete rethrows it when the state is Failed.
     */
    private Exception compactionCompletionStatus;
    /**
     * Next write pointer captured by compact; the Runner hands it to the reader as the end of the
     * checkpointed range, and entries past it are handled by the copy phase instead.
     */
    private long logPosAtCompactStartTime;
    /**
     * Compactor thread; start replaces it with a new Runner whenever the current one is not alive.
     */
    private Runner runner;
    /**
     * Initial length for the next compacted log file; a negative value, such as the default -1,
     * makes the Runner reuse the live packet log's initial length instead.
     */
    private volatile long newLogInitialLogSize = -1l;
    /**
     * Byte threshold that onCheckpointComplete compares against to end a compacted checkpoint;
     * seeded from params and changeable only while no compaction is in progress.
     */
    private long maxCompactionWindowSize;
    private static final Tracer tracer = Tracer.get("nv.rog.compaction");

    /**
     * For internal use only. Retrieve a {@link RogLogCompactor} for the
     * specified <code>log</code>.
     * 
     * @param log
     *            The log to which the compactor should be created. See
     *            {@link #log}.
     * @param params
     *            The compactor parameters.
     */
    RogLogCompactor(RogLog log, Params params) {
        this.log = log;
        this.maxCompactionWindowSize = params.maxCompactionWindowSize;
        this.params = params;
        this.state = RogLogCompactor.State.NotStarted;
        // This Runner is never started here: start replaces any runner that is not alive, so the
        // first compact builds and starts a fresh one.
        this.runner = new Runner(log);
    }

    /**
     * Builds the reader defaults plus the compaction defaults, then overlays every key that starts
     * with prefix, cutting the prefix and one more character; with prefix "compaction", the key
     * "compaction.offheapBuffering" is stored as "offheapBuffering". The defaults are put first so
     * that configured values replace them. A null prefix is treated as empty, which every key
     * matches.
     */
    final static Properties loadProperties(Properties props, String prefix) {
        if (prefix == null)
            prefix = "";
        Properties compactorProps = new Properties();
        compactorProps.putAll(RogLogCheckpointReaderParams.defaultProps);
        compactorProps.put("conflateCheckpoints", "true");
        compactorProps.put("entryRetentionThreshold", "0");
        compactorProps.put("offheapBuffering", "true");
        compactorProps.put("offheapBufferingLoadStrategy",
                RogLogCheckpointReaderParams.PROP_OFF_HEAP_BUFFERING_LOAD_STRATEGY_DEFAULT.name());
        for (Map.Entry<Object, Object> prop : props.entrySet()) {
            String key = String.valueOf(prop.getKey());
            if (key.startsWith(prefix)) {
                compactorProps.put(key.substring(prefix.length() + 1), prop.getValue());
            }
        }
        return compactorProps;
    }

    /**
     * Notifies on InProgress to wake the Runner waiting in run, and on Complete or Failed to wake
     * callers of waitForCompactionToComplete; Compacted and NotStarted end no wait loop, so they
     * notify no one.
     */
    final void setState(State state) {
        synchronized (this) {
            this.state = state;
            switch (state) {
            case InProgress:
            case Complete:
            case Failed:
                this.notifyAll();
                break;
            }
        }
    }

    /**
     * A Runner that has exited, or was built but never started, is replaced, because a Java thread
     * cannot be started twice.
     */
    final void start() {
        if (runner == null || !runner.isAlive()) {
            tracer.log("[Compactor] starting up.", Level.INFO);
            runner = new Runner(log);
            runner.start();
        }
    }

    /**
     * The value is converted to bytes and truncated to a long. Changes are refused while the state
     * is InProgress or Compacted, because the running handler compares the window against this
     * field.
     */
    public final synchronized void setMaxCompactionWindowSize(double size, ByteUnit byteUnit) {
        if (size <= 0)
            throw new IllegalArgumentException(size + " is invalid. Compaction windows size must be positive");
        if (isCompactionInProgress())
            throw new IllegalStateException("Cannot change compaction window size will compaction is in progress.");
        this.maxCompactionWindowSize = (long) convertBytes(size, byteUnit, ByteUnit.Bytes);
    }

    /**
     * Converts the stored byte count into the requested unit.
     */
    public final synchronized double getMaxCompactionWindowSize(ByteUnit unit) {
        return convertBytes(maxCompactionWindowSize, ByteUnit.Bytes, unit);
    }

    /**
     * Treats size as megabytes; for example 2 is stored as 2 megabytes converted to bytes by the
     * double overload.
     */
    public final synchronized void setMaxCompactionWindowSize(long size) {
        setMaxCompactionWindowSize(size, ByteUnit.Megabytes);
    }

    public final synchronized long getMaxCompactionWindowSize() {
        return maxCompactionWindowSize;
    }

    /**
     * Full keys as they appear in the caller's properties; Params.create strips the "compaction."
     * prefix to obtain the short names that Params reads.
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
     * Reader parameters extended with the compaction threshold, the maximum window size in bytes
     * and the compact-on-start flag, all read from short, unprefixed keys.
     */
    public static final class Params extends RogLogCheckpointReaderParams {

        /**
         * Compaction threshold, defaulting to 0.
         */
        public static final String PROP_COMPACTION_THRESHOLD = "compactionThreshold";
        public static final String PROP_COMPACTION_THRESHOLD_DEFAULT = "0";

        /**
         * Max compaction window size.
         */
        public static final String PROP_MAX_COMPACTION_WINDOW_SIZE = "maxCompactionWindowSize";
        public static final String PROP_MAX_COMPACTION_WINDOW_SIZE_DEFAULT = "1gb";

        /**
         * By default, compactOnStart is false.
         */
        public static final String PROP_COMPACT_ON_START = "compactOnStart";
        public static final boolean PROP_COMPACT_ON_START_DEFAULT = false;

        long maxCompactionWindowSize;
        long compactionThreshold;
        boolean compactOnStart;

        /**
         * Both sizes go through UtlUnit.parseBytes with Megabytes and Bytes as the unit arguments
         * and are truncated to long byte counts; a missing threshold yields 0 and a missing window
         * size falls back to "1gb".
         */
        private Params(Properties props) {
            super(props);
            compactionThreshold = (long) UtlUnit
                    .parseBytes(UtlProps.getValue(props, PROP_COMPACTION_THRESHOLD, PROP_COMPACTION_THRESHOLD_DEFAULT),
                            UtlUnit.ByteUnit.Megabytes, UtlUnit.ByteUnit.Bytes);
            maxCompactionWindowSize = (long) UtlUnit.parseBytes(
                    UtlProps.getValue(props, PROP_MAX_COMPACTION_WINDOW_SIZE, PROP_MAX_COMPACTION_WINDOW_SIZE_DEFAULT),
                    UtlUnit.ByteUnit.Megabytes, UtlUnit.ByteUnit.Bytes);
            compactOnStart = UtlProps.getValue(props, PROP_COMPACT_ON_START, PROP_COMPACT_ON_START_DEFAULT);
        }

        /**
         * Starts from the reader defaults plus the compaction defaults, then copies each
         * "compaction."-prefixed key with its prefix removed, so
         * "compaction.maxCompactionWindowSize=512" is read by the constructor as
         * "maxCompactionWindowSize=512" in place of the "1gb" default. Keys without the prefix are
         * ignored, and configured values win because they are put after the defaults.
         */
        public static Params create(Properties props) {
            final String prefix = "compaction.";
            final Properties compactorProps = new Properties();
            compactorProps.putAll(defaultProps);
            compactorProps.put("conflateCheckpoints", "true");
            compactorProps.put("entryRetentionThreshold", "0");
            compactorProps.put("offheapBuffering", "true");
            compactorProps.put("offheapBufferingLoadStrategy",
                    PROP_OFF_HEAP_BUFFERING_LOAD_STRATEGY_DEFAULT.name());
            for (Map.Entry<Object, Object> prop : props.entrySet()) {
                String key = String.valueOf(prop.getKey());
                if (key.startsWith(prefix))
                    compactorProps.put(key.substring(prefix.length()), prop.getValue());
            }
            return new Params(compactorProps);
        }

        /**
         * Appends an indented block with each compaction setting and a readable size next to each
         * raw byte count, then the inherited reader settings nested one level deeper.
         */
        void dump(String prefix, StringBuilder sb) {
            sb.append(prefix).append("compactor {").append("\n");
            sb.append(prefix).append("...").append(PROP_COMPACTION_THRESHOLD).append("=").append(compactionThreshold)
                    .append(" (").append(UtlUnit.readableBytesSize(compactionThreshold)).append(")").append("\n");
            // The window size is tagged (N/A) whenever conflateCheckpoints is set.
            sb.append(prefix).append("...").append(PROP_MAX_COMPACTION_WINDOW_SIZE).append("=")
                    .append(maxCompactionWindowSize).append(" (")
                    .append(UtlUnit.readableBytesSize(maxCompactionWindowSize)).append(")")
                    .append(this.conflateCheckpoints ? " (N/A)" : "").append("\n");
            sb.append(prefix).append("...").append(PROP_COMPACT_ON_START).append("=").append(compactOnStart);
            sb.append("\n");
            sb.append(prefix).append("...").append("reader {").append("\n");
            super.dump(sb, prefix + "......");
            sb.append(prefix).append("...").append("}\n");
            sb.append(prefix).append("}\n");
        }
    }

    /**
     * Takes effect at the next compaction run, when the Runner creates the new log file; the field
     * is volatile so the Runner sees a value set from another thread.
     */
    public final void setNewLogInitialLogSize(long initialLogSize) {
        this.newLogInitialLogSize = initialLogSize;
    }

    public final long getNewLogInitialLogSize() {
        return this.newLogInitialLogSize;
    }

    public final State getState() {
        return state;
    }

    /**
     * Starts an asynchronous compaction of the log. Checkpointed entries up to
     * the current write pointer are compacted into a new log, after which the
     * remaining uncompacted entries are copied over and the new log is
     * switched in as the live log. The state of the compactor changes from
     * {@link State#InProgress} to {@link State#Compacted} and then to
     * {@link State#Complete}, or to {@link State#Failed} on error.
     * 
     * @param forceCheckpointCompletionOn
     *            When larger than 0, the checkpoint being written into the
     *            compacted log is ended as soon as a checkpoint with a version
     *            above this value starts, provided the current compacted
     *            checkpoint version is not above it. When set to 0, no forcing
     *            will occur.
     * @return This object so that this call is chain-able.
     * @throws IllegalStateException
     *             if the log is not open or a compaction is in progress.
     */
    public final RogLogCompactor compact(long forceCheckpointCompletionOn) {
        // Only the state is checked here without the monitor; two threads calling compact at once
        // can both pass this check.
        if (!this.log.isOpen())
            throw new IllegalStateException("log is not open");
        // NotStarted, Complete and Failed fall through, so the same compactor can run later
        // compactions.
        switch (state) {
        case InProgress:
        case Compacted:
            throw new IllegalStateException("compaction in progress (state='" + this.state + "')");
        }

        // Set the log pos corresponding to this compaction
        tracer.log("[Compactor] Compacting log '" + this.log.getName() + "'...", Level.INFO);
        // The marker bounds the checkpointed part of the run; entries written after it are
        // appended unchanged in the copy phase.
        this.logPosAtCompactStartTime = log.getNextWritePointer();
        if (tracer.fine)
            tracer.log("[Compactor] Compaction marker is " + this.logPosAtCompactStartTime + ".", Level.FINE);
        // Cleared so that a waiter for this run does not see the exception from an earlier failed
        // run.
        this.compactionCompletionStatus = null;
        this.start();
        // The marker and the force version are written before setState; since setState and the
        // Runner's state check both hold the compactor's monitor, the Runner sees both values once
        // it observes InProgress.
        this.runner.setForceCheckpointCompletionOn(forceCheckpointCompletionOn);
        setState(State.InProgress);
        return this;
    }

    /**
     * See {@link #compact(long)}.
     * 
     * @return This object so that it can be chained.
     */
    public final RogLogCompactor compact() {
        return this.compact(0);
    }

    /**
     * @return True if a compaction is in progress. A compaction is considered
     *         in progress if it has started and is not yet complete (i.e. it
     *         is at {@link State#InProgress} or {@link State#Compacted}).
     */
    public final boolean isCompactionInProgress() {
        // Reads the volatile state without the monitor, so the answer can already be stale when
        // the caller acts on it.
        switch (state) {
        case InProgress:
        case Compacted:
            return true;
        default:
            return false;
        }
    }

    /**
     * Waits for the compaction to complete or fail.
     * 
     * @throws IllegalStateException
     *             if no compaction has been started.
     * @throws Exception
     *             the error that caused the compaction to fail.
     */
    public final void waitForCompactionToComplete() throws Exception {
        // The monitor is held so no state change can slip in between the check and the wait.
        synchronized (this) {
            if (state == State.NotStarted)
                throw new IllegalStateException("compact not started");
            while (state != State.Complete && state != State.Failed) {
                try {
                    // wait releases the monitor, which lets the Runner's setState run and notify;
                    // an interrupt is swallowed and the loop keeps waiting.
                    this.wait();
                } catch (InterruptedException ie) {
                }
            }
            // Compacted does not end the loop, so this returns only after the new log has been
            // switched in, or throws the stored exception of a failed run.
            if (state == State.Failed)
                throw this.compactionCompletionStatus;
        }
    }

    /**
     * Stops the compactor thread and waits for it to exit.
     */
    public final void stop() {
        // Retries join on every interrupt, so this returns only once the compactor thread has
        // exited.
        if (runner != null) {
            runner.shutdown();
            while (true) {
                try {
                    runner.join();
                    break;
                } catch (InterruptedException ie) {
                }
            }
        }
    }

    /**
     * Compactor thread: waits on the compactor's monitor until the state is InProgress, performs
     * one full compaction, then loops back to wait; one reader and one handler are kept for the
     * thread's whole lifetime.
     */
    private final class Runner extends Thread {

        /**
         * Receives callbacks from the compaction reader, buffers the latest entry of each change,
         * and writes the buffered entries into the compacted log, grouped into compacted
         * checkpoints.
         */
        private final class CompactionReadHandler implements RogLogCompactionReader.ReadHandler {

            /**
             * Entries buffered for the current checkpoint; they are written and cleared by flush,
             * which onCheckpointStart calls and the Runner calls once at the end.
             */
            private final XIndexedList<RogLogCompactionReader.CompactionReaderEntry> writeEntries = new XIndexedList<RogLogCompactionReader.CompactionReaderEntry>();
            private PktRecoveryLog compactLog;
            /**
             * Sum of the on-disk sizes of entries added through handleChange since the window was
             * last reset.
             */
            private long currentCompactionWindowSize;

            /**
             * Set by onCheckpointComplete and read by the next onCheckpointStart to end the
             * current compacted checkpoint.
             */
            private boolean compactionWindowExceeded;
            /**
             * Version stamped into every written packet; 0 means no checkpoint has been seen yet
             * in this run.
             */
            private long currentCheckpointVersion;
            /**
             * Version the reader is currently delivering; it appears only in trace messages.
             */
            private long processingCheckpoint;

            /**
             * Counters for the run summary: numCheckpoints counts checkpoints seen, numEntries
             * counts entries received including conflated ones, and numWritten counts packets
             * written into the compacted log.
             */
            int numCheckpoints;
            int numEntries;
            int numWritten;

            CompactionReadHandler() {
            }

            /**
             * Resets every field, because the handler is reused by each run of the same Runner.
             */
            private final CompactionReadHandler initialize(PktRecoveryLog compactLog) {
                this.compactLog = compactLog;
                this.writeEntries.clear();
                this.currentCompactionWindowSize = 0;
                this.compactionWindowExceeded = false;
                this.currentCheckpointVersion = 0;
                this.processingCheckpoint = 0;
                this.numCheckpoints = 0;
                this.numEntries = 0;
                this.numWritten = 0;
                return this;
            }

            /**
             * Restamps the packet as part of the current compacted checkpoint: the transaction id,
             * stable transaction id and checkpoint version all become currentCheckpointVersion,
             * commit start is cleared, and commit end is set only when last is true. Put, Update
             * and Remove each map to their own commit entry type; any other change type throws.
             */
            private final PktPacket touch(PktPacket packet, ChangeType changeType, boolean last) {
                PktSubheaderODS subheader = packet.getHeader().getODSSubheader();
                subheader.setStableTransactionId(currentCheckpointVersion);
                subheader.setTransactionId(currentCheckpointVersion);
                subheader.setCheckpointVersion(currentCheckpointVersion);
                subheader.setFlagCommitStart(false);
                subheader.setFlagCommitEnd(last);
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

            /**
             * Only entries added through handleChange are counted here; conflated change sets
             * never grow the window.
             */
            private final RogLogCompactionReader.CompactionReaderEntry updateCompactionWindowSize(
                    RogLogCompactionReader.CompactionReaderEntry entry) {
                currentCompactionWindowSize += entry.getSizeOnDisk();
                if (tracer.debug)
                    tracer.log("[Compactor] ...compaction window [current=" + currentCompactionWindowSize + ", max="
                            + maxCompactionWindowSize + "]", Level.DEBUG);
                return entry;
            }

            /**
             * endsTransaction decides whether the last written packet carries the commit end flag.
             */
            final void flush(boolean endsTransaction) {
                if (writeEntries.size() > 0) {
                    writeEntries(writeEntries.size(), writeEntries.iterator(), endsTransaction);
                    writeEntries.clear();
                }
            }

            /**
             * Drains the iterator, writes each packet into the compacted log, and disposes both
             * the packet and its entry. Under verbose tracing it also records read and write
             * latencies and reports progress every 100000 entries.
             */
            final void writeEntries(int numEntries,
                    Iterator<RogLogCompactionReader.CompactionReaderEntry> iterator, boolean endsTransaction) {
                PktPacket packet;

                // Write entries into the compaction file.
                long start = System.currentTimeMillis();
                long initialLogSize = compactLog.getNextWritePointer();
                StringBuilder sb = new StringBuilder();
                if (tracer.verbose)
                    tracer.log(
                            "[Compactor] ...Writing " + numEntries + " from checkpoint #" + processingCheckpoint
                                    + " into #" + currentCheckpointVersion,
                            Level.VERBOSE);
                long count = 0, lastReport = start, currentSize, lastSize = initialLogSize;
                long rs, ws;
                Latencies readLatencies = tracer.verbose ? StatsFactory.createLatencyStat("read", 100000) : null;
                Latencies writeLatencies = tracer.verbose ? StatsFactory.createLatencyStat("write", 100000) : null;
                while (iterator.hasNext()) {
                    RogLogCompactionReader.CompactionReaderEntry entry = iterator.next();
                    // Only the final entry of a transaction-ending batch gets commit end; with
                    // three entries and endsTransaction true the flags come out false, false,
                    // true.
                    boolean last = endsTransaction && !iterator.hasNext();
                    rs = System.nanoTime();
                    packet = entry.getPacket();
                    if (tracer.verbose)
                        readLatencies.add(System.nanoTime() - rs);
                    ws = System.nanoTime();
                    compactLog.write(touch(packet, entry.getEntryType(), last), 0);
                    // The packet is disposed right after the write, so nothing may touch it later
                    // in the loop.
                    packet.dispose();
                    if (tracer.verbose)
                        writeLatencies.add(System.nanoTime() - ws);
                    numWritten++;
                    count++;
                    if (tracer.verbose) {
                        if (count % 100000 == 0) {
                            long now = System.currentTimeMillis();
                            currentSize = compactLog.getNextWritePointer();
                            tracer.log("[Compactor] ......Wrote " + count + " from checkpoint #" + processingCheckpoint
                                    + " into #" + currentCheckpointVersion + " in "
                                    + UtlUnit.formatDuration(now - lastReport, TimeUnit.MILLISECONDS) + " [size="
                                    + UtlUnit.readableBytesSize(compactLog.getNextWritePointer()) + " ("
                                    + UtlUnit.readableBytesSize(currentSize - lastSize) + ")]", Level.VERBOSE);
                            readLatencies.compute();
                            readLatencies.get(sb, DecimalFormat.getNumberInstance());
                            writeLatencies.compute();
                            writeLatencies.get(sb, DecimalFormat.getNumberInstance());
                            tracer.log("[Compactor] ...Latencies:\n" + sb, Level.VERBOSE);
                            sb.setLength(0);
                            lastReport = now;
                            lastSize = currentSize;
                        }
                    }
                    // Removing through the iterator empties the source collection as it goes,
                    // including the map behind a conflated change set.
                    iterator.remove();
                    entry.dispose();
                }
                long end = System.currentTimeMillis();
                // currentSize is refreshed here because the loop updates it only on a progress
                // report.
                currentSize = compactLog.getNextWritePointer();
                if (tracer.verbose)
                    tracer.log("[Compactor] ...Wrote " + count + " from checkpoint #" + processingCheckpoint + " into #"
                            + currentCheckpointVersion + " in "
                            + UtlUnit.formatDuration(end - start, TimeUnit.MILLISECONDS) + " [size="
                            + UtlUnit.readableBytesSize(compactLog.getNextWritePointer()) + " ("
                            + UtlUnit.readableBytesSize(currentSize - initialLogSize) + ")]", Level.VERBOSE);
            }

            /**
             * The first checkpoint seen sets the compacted version. The pending entries are
             * flushed under the old version before it is advanced, so they stay in the compacted
             * checkpoint they were read under.
             */
            @Override
            public final boolean onCheckpointStart(long checkpointVersion) {
                if (tracer.verbose)
                    tracer.log("[Compactor] Checkpoint #" + checkpointVersion + " is stable. Compacting...",
                            Level.VERBOSE);
                if (this.currentCheckpointVersion == 0)
                    this.currentCheckpointVersion = checkpointVersion;
                numCheckpoints++;
                // && binds tighter than ||, so this is true when the window was exceeded, or when
                // forcing is on, the compacted version has not passed the force version and the
                // new checkpoint has. For example, with force 10, compacted version 8 and new
                // checkpoint 12, the checkpoint ends; with a new checkpoint of 10, it does not.
                boolean checkpointComplete = compactionWindowExceeded
                        || ((Runner.this.forceCheckpointCompletionOn > 0)
                                && currentCheckpointVersion <= Runner.this.forceCheckpointCompletionOn)
                                && checkpointVersion > Runner.this.forceCheckpointCompletionOn;
                // Passing checkpointComplete makes the last packet of the batch close the
                // transaction only when the compacted checkpoint ends here.
                if (!writeEntries.isEmpty())
                    flush(checkpointComplete);
                this.processingCheckpoint = checkpointVersion;
                // Otherwise later checkpoints keep being merged into the same compacted version.
                if (checkpointComplete)
                    this.currentCheckpointVersion = checkpointVersion;
                return false;
            }

            /**
             * A conflated set is written at once as one complete transaction, bypassing both the
             * buffer and the window accounting; it is cleared afterward so the reader can reuse
             * the map.
             */
            @Override
            public void handleConflatedChanges(
                    XLinkedHashMap<UUID, RogLogCompactionReader.CompactionReaderEntry> entries) {
                if (tracer.debug)
                    tracer.log("[Compactor] Received conflated change set" + ", entries=" + entries.size() + ")...",
                            Level.DEBUG);
                numEntries += entries.size();
                writeEntries(entries.size(), entries.reuseableValueIterator(), true);
                entries.clear();
            }

            /**
             * Only the last entry of a Put, Update or Remove change is buffered, and that entry
             * adds its disk size to the window; the loop after the switch disposes every earlier
             * entry.
             */
            @Override
            public final void handleChange(ChangeType changeType,
                    List<RogLogCompactionReader.CompactionReaderEntry> entries) {
                this.numEntries += entries.size();
                if (tracer.debug)
                    tracer.log("[Compactor] Received change" + " (type=" + changeType + "', entries=" + entries.size()
                            + ")...", Level.DEBUG);
                switch (changeType) {
                case Put:
                case Update:
                case Remove: {
                    // The change type is stored on the kept entry so that touch can set the
                    // matching commit entry type when the entry is written.
                    entries.get(entries.size() - 1).type = changeType;
                    this.writeEntries.add(updateCompactionWindowSize(entries.get(entries.size() - 1)));
                    break;
                }

                case Send:
                    if (tracer.debug)
                        tracer.log("[Compactor] ...entry is a send. Nothing to be done .", Level.DEBUG);
                    break;
                case Noop:
                    if (tracer.debug)
                        tracer.log("[Compactor] ...entry is a noop. Nothing to be done .", Level.DEBUG);
                    break;
                }

                // Cleanup any low order entries we are not using
                for (int i = 0; i < entries.size() - 1; i++)
                    entries.get(i).dispose();
                // Clearing lets the reader refill the same list for the next change.
                entries.clear();
            }

            /**
             * The window is checked only when a checkpoint completes, so a checkpoint is never
             * split. With a 100-byte maximum and 120 bytes collected, the flag is set and the
             * window restarts at 0, and the next onCheckpointStart ends the compacted checkpoint.
             * The flag is recomputed at every completion.
             */
            @Override
            public final void onCheckpointComplete(long checkpointVersion, int numEntriesConflated,
                    int numCheckpointsConflated) {
                this.numEntries += numEntriesConflated;
                this.numCheckpoints += numCheckpointsConflated;
                if (tracer.verbose)
                    tracer.log("[Compactor] Checkpoint #" + checkpointVersion + " complete... [window "
                            + currentCompactionWindowSize + "/" + maxCompactionWindowSize + "]", Level.VERBOSE);
                if ((compactionWindowExceeded = currentCompactionWindowSize >= maxCompactionWindowSize)) {
                    currentCompactionWindowSize = 0;
                    if (tracer.verbose)
                        tracer.log("[Compactor] Compaction window exceeded. Checkpoint version = "
                                + currentCheckpointVersion + "...", Level.VERBOSE);
                }
            }

            /**
             * Logged at warning level each time the reader reports that it is waiting for more
             * entries.
             */
            @Override
            public final void onWait() {
                tracer.log("[Compactor] Waiting for additional entries to compact...",
                        Level.WARNING);
            }
        }

        /**
         * Built in a field initializer, so it already exists when the constructor passes it to the
         * reader.
         */
        private final CompactionReadHandler handler = new CompactionReadHandler();

        private final RogLogCompactionReader reader;
        /**
         * Volatile because shutdown sets it from another thread while run checks it between steps
         * and inside the copy loop.
         */
        private volatile boolean closed;
        /**
         * Set by compact before the state moves to InProgress; 0 turns forcing off.
         */
        private long forceCheckpointCompletionOn;

        /**
         * The thread name carries the log name; the reader is bound to this Runner's handler and
         * to the compactor's params for the thread's lifetime.
         */
        Runner(RogLog log) {
            super("X-RogLogCompactor-" + log.getName());
            this.reader = RogLogCompactionReader.create(log, this.handler, tracer, params);
        }

        final void setForceCheckpointCompletionOn(long forceCheckpointCompletionOn) {
            this.forceCheckpointCompletionOn = forceCheckpointCompletionOn;
        }

        /**
         * Takes the compactor's monitor so that the notify reaches a Runner parked in wait, which
         * then sees closed and leaves its loop; closing the reader also ends a run in progress.
         */
        final void shutdown() {
            synchronized (RogLogCompactor.this) {
                this.closed = true;
                if (reader != null)
                    reader.close();
                RogLogCompactor.this.notifyAll();
            }
        }

        /**
         * Each loop pass runs one full compaction, which ends either in Complete or in Failed,
         * then returns to wait for the next compact call.
         */
        @Override
        public final void run() {

            // Main compaction loop
            while (true) {

                // Both the closed check and the state check happen under the monitor, so a notify
                // from shutdown or setState cannot land between the check and the wait.
                synchronized (RogLogCompactor.this) {

                    // Check if closing
                    if (closed || !log.isOpen()) {
                        if (tracer.fine)
                            tracer.log("[Compactor] Exiting run (closed)...", Level.FINE);
                        break;
                    }

                    // Wait for compact
                    if (state != RogLogCompactor.State.InProgress) {
                        try {
                            if (tracer.fine)
                                tracer.log("[Compactor] Waiting to compact (state=" + state + ")", Level.FINE);
                            RogLogCompactor.this.wait();
                            // Loops back to recheck closed and the state after every wake-up,
                            // since notifyAll also fires for Complete and Failed.
                            continue;
                        } catch (InterruptedException ie) {
                        }
                    }
                }

                RogLogMetadata metadata = log.getMetadata();
                PktRecoveryLog pktlog = log.getPacketLog();
                // The new file takes the next log number, and that number becomes the live log
                // number if the run succeeds.
                int liveLogNumber = metadata.getLiveLogNumber();
                PktRecoveryLog compactLog = null;
                try {
                    // The sizes before compaction feed the started and completed events and the
                    // final trace.
                    long originalSize = log.getSize();
                    long originalFileSize = log.getAllocatedSize();
                    tracer.log("[Compactor] Starting compaction " + " (log #" + liveLogNumber + "->" + "#"
                            + (liveLogNumber + 1) + ") [size: " + UtlFile.readableFileSize(originalSize)
                            + ", fileSize=" + UtlFile.readableFileSize(originalFileSize) + "] ...", Level.INFO);

                    // Dispatch compaction started event.
                    log.dispatchEvent(
                            StorePersisterCompactionStartedEvent.create(null, log, originalSize, originalFileSize));

                    // Construct a compaction file with what we are compacting.
                    log.backupLog(liveLogNumber + 1, true);
                    // The new file copies the live packet log's settings, using
                    // newLogInitialLogSize instead of the live log's initial length when it is
                    // zero or more.
                    compactLog = PktRecoveryLog.create(pktlog.getDirname(), log.logFilename(liveLogNumber + 1))
                            .setOpenMode(PktRecoveryLog.FileOpenMode.rw)
                            .setInitialLength((newLogInitialLogSize >= 0) ? newLogInitialLogSize : pktlog.getInitialLength())
                            .setZeroOutInitial(pktlog.isZeroOutInitial()).setFlushUsingMappedMemory(pktlog.isFlushUsingMappedMemory())
                            .setWriteBufferSize(pktlog.getWriteBufferSize()).setPageSize(pktlog.getPageSize());
                    compactLog.open(pktlog.supportsTailing() ? 128 : 0);

                    // Compact checkpoints
                    long ts = System.currentTimeMillis();

                    // Reset the handler to write into the compaction log.
                    this.handler.initialize(compactLog);

                    // Check if closed
                    if (closed)
                        throw new Exception("compactor was closed before run completed");

                    // Compact
                    RogLogCompactionReader.RunCompletionReason completionReason = this.reader.run(liveLogNumber,
                            logPosAtCompactStartTime);

                    // Check why the run completed.
                    switch (completionReason) {
                    // Only MaxFilePointerReached counts as success; every other reason throws,
                    // which sends the run to the catch block and the Failed state.
                    case LogNotCheckpointed:
                        throw new Exception("log is not checkpointed and so cannot be compacted.");
                    case EndOfFile:
                        throw new Exception("end of file reached during compaction run");
                    case Closed:
                        throw new Exception("compactor was closed before run completed");
                    default:
                        throw new IllegalStateException(
                                "Received unknown error from compaction reader [" + completionReason + "]");
                    case MaxFilePointerReached:
                        break;
                    }

                    // Flush and log tracer
                    this.handler.flush(true);
                    // numWritten can be lower than numEntries because only the last entry of each
                    // change, plus each conflated entry, is written.
                    tracer.log("[Compactor] Compaction of stablized checkpoint entries complete ("
                            + this.handler.numWritten + " entries written out of " + this.handler.numEntries
                            + " across " + this.handler.numCheckpoints + " checkpoints in "
                            + UtlUnit.formatDuration(System.currentTimeMillis() - ts, TimeUnit.MILLISECONDS),
                            Level.INFO);

                    // Switch state to "Compacted"
                    setState(RogLogCompactor.State.Compacted);

                    // Copy uncompacted entries.
                    if (tracer.fine)
                        tracer.log("[Compactor] Copying uncompacted entries...", Level.FINE);
                    PktPacket entry;
                    int count = 0;
                    // compactedEntriesSize holds the compacted log's size before the copy, and the
                    // size after the copy is stored later in uncompactedEntriesSize; their
                    // difference is the number of bytes copied.
                    long compactedEntriesSize = 0, uncompactedEntriesSize = 0;
                    long uncompactCopyStart = System.currentTimeMillis();
                    // Holding the log's compaction synchronizer around the flush, the copy and the
                    // switch keeps the copy and the switch as one step under that lock; it is
                    // released in finally even on failure.
                    log.getCompactionSynchronizer().lock();
                    try {
                        // Force flush, so all entries are out on disk.
                        log.doFlush(false);

                        // Check if closed
                        if (closed)
                            throw new Exception("compactor was closed before run completed");

                        // Count current entries in compacted log as the base
                        // compacted entries size.
                        compactedEntriesSize = compactLog.getSize();

                        // Append uncompacted entries.
                        while ((entry = this.reader.next()) != null) {
                            // Check if closed
                            if (closed)
                                throw new Exception("compactor was closed before run completed");
                            // Entries past the marker are copied unchanged, without touch.
                            compactLog.write(entry, 0);
                            entry.dispose();
                            count++;
                        }
                        // Total size after the copy; subtracting compactedEntriesSize gives the
                        // bytes copied.
                        uncompactedEntriesSize = compactLog.getSize();

                        // Use the compacted log as the new live log file
                        metadata.setLiveLogNumber(liveLogNumber + 1);
                        // The live log number and the packet log are switched together inside the
                        // lock.
                        log.setPacketLog(compactLog);
                        // Nulling the reference hands the file over to the log, so the catch block
                        // will not close what is now the live log.
                        compactLog = null;
                        if (tracer.fine)
                            tracer.log("[Compactor] Switched live log to '" + log.logFilename(), Level.FINE);
                    } finally {
                        log.getCompactionSynchronizer().unlock();
                    }
                    // Clamped to at least 1 ms so that the rate divisions below cannot divide by
                    // zero; 5000 entries copied in 0 ms report as 5000000/sec.
                    long uncompactedCopyTime = Math.max(1, System.currentTimeMillis() - uncompactCopyStart);
                    if (tracer.fine)
                        tracer.log("[Compactor] Uncompacted copy completed in "
                                + UtlUnit.formatDuration(uncompactedCopyTime, TimeUnit.MILLISECONDS) + " (" + count
                                + " entries @ " + ((count * 1000) / uncompactedCopyTime) + "/sec - "
                                + UtlUnit.readableBytesSize((uncompactedEntriesSize - compactedEntriesSize))
                                + " @ " + UtlUnit.readableBytesSize(
                                        ((uncompactedEntriesSize - compactedEntriesSize) * 1000) / uncompactedCopyTime)
                                + "/sec)...", Level.FINE);
                    // Sizes are read from the log, which now points to the compacted file.
                    long newSize = log.getSize(), newFileSize = log.getAllocatedSize();

                    // Log tracer
                    long originalEntryCount = handler.numEntries;
                    // Compacted entries written plus entries copied unchanged.
                    long newEntryCount = count + handler.numWritten;
                    tracer.log("[Compactor] Compaction complete (log #" + liveLogNumber + "->" + "#"
                            + (liveLogNumber + 1) + ")" + " [entries: " + originalEntryCount + "->" + newEntryCount
                            + ", size: " + UtlUnit.readableBytesSize(originalSize) + "->"
                            + UtlUnit.readableBytesSize(newSize) + ", fileSize:" + UtlUnit
                                    .readableBytesSize(originalFileSize)
                            + "->" + UtlUnit.readableBytesSize(newFileSize) + ")].", Level.INFO);

                    // Release the reader
                    this.reader.releaseReaderFiles();

                    // Set state to complete
                    setState(RogLogCompactor.State.Complete);

                    // Dispatch compaction completed event.
                    log.dispatchEvent(StorePersisterCompactionCompletedEvent.create(null, log, originalSize,
                            originalFileSize, newSize, newFileSize));

                    // Scavenge the log
                    log.scavenge();
                } catch (Exception e) {
                    // The events, the scavenge and the state change after Complete are also inside
                    // the try, so an exception from any of them lands here and moves the state
                    // from Complete to Failed.
                    tracer.log("[Compactor] Error encountered in compaction " + UtlThrowable.prepareStackTrace(e),
                            Level.WARNING);
                    // The compacted file is closed only while this run still owns it; any cleanup
                    // error is logged and dropped so the failure can still be recorded.
                    try {
                        if (compactLog != null)
                            compactLog.close();
                        if (reader != null)
                            this.reader.releaseReaderFiles();
                    } catch (Throwable thrown) {
                        tracer.log("[Compactor] Error cleaning up compaction files after run: " + thrown.getMessage(),
                                Level.SEVERE);
                    }

                    // Set exception and switch state to failed.
                    RogLogCompactor.this.compactionCompletionStatus = e;
                    // The exception is stored before setState, whose notify wakes
                    // waitForCompactionToComplete, so the waiter finds it.
                    RogLogCompactor.this.setState(RogLogCompactor.State.Failed);

                    // Dispatch compaction error event.
                    try {
                        // An error from the event dispatch is only logged, so the loop continues
                        // and waits for the next compaction.
                        log.dispatchEvent(
                                StorePersisterCompactionErrorEvent.create(null, log, compactionCompletionStatus));
                    } catch (Throwable thrown) {
                        tracer.log("[Compactor] Error dispatching compaction exception event: "
                                + UtlThrowable.prepareStackTrace(thrown), Level.SEVERE);
                    }
                } finally {
                    // Runs after both success and failure, before the loop waits again.
                    if (tracer.verbose)
                        tracer.log("[Compactor] Finished compaction run...", Level.VERBOSE);
                }
            }
            // Reached only when the loop breaks after finding the compactor closed or the log no
            // longer open.
            tracer.log("[Compactor] Shutting down...", Level.INFO);
        }
    }
}
