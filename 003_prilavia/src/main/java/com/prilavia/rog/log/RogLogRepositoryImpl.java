/*
 * Exposes a transaction log as a queryable, indexed repository whose record keys are log file
 * positions. `open` creates a shared reader for point lookups and starts a background indexer
 * thread that stays idle until `startIndexing` is called. That thread tails its own reader,
 * buffers entries until a commit-end entry arrives, puts them to the indexer and commits in
 * batches. `flushIndexing` and `stopIndexing` hand off to that thread and block until it
 * acknowledges. Range retrievals hand out iterators with their own readers, tracked in a shared
 * set so that `close` can shut them after stopping the indexer and closing the shared reader.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryIndexer;
import com.prilavia.query.impl.QueryIndexableRepository;
import com.prilavia.query.impl.QueryRepositoryBase;
import com.prilavia.rog.RogConfig;
import com.prilavia.rog.log.RogLog.Entry;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;

import java.io.IOException;
import java.nio.channels.ClosedByInterruptException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

class RogLogRepositoryImpl extends QueryRepositoryBase<Long, RogLog.Entry> implements RogLogRepository, QueryIndexableRepository<Long, RogLog.Entry> {
    /**
     * Index property keys under which the log's UUID and live log number are stored in the index
     * metadata; `onIndexerOpened` compares them against the log to decide whether the index must
     * be rebuilt.
     */
    private final String KEY_UUID = "X-LOG-UUID";
    private final String KEY_LOG_NUMBER = "X-LIVE-LOG-NUMBER";
    private final RogLog log;
    /**
     * Shared reader used only by `retrieve(Long)`; created in `open` and nulled in `close`.
     */
    private RogLogReader reader;
    /**
     * Volatile because iterator threads read it without holding the repository lock; `close`
     * clears it before anything else so that new iterators and lookups are rejected while shutdown
     * proceeds.
     */
    private volatile boolean started = false;
    private IndexerThread indexerThread;
    /**
     * When true, `close` also closes the underlying log.
     */
    private boolean closeLogOnClose = false;

    /*
     * Fetcher that provides iterables that iterate over log entries between
     * two points in the log.
     */
    private class EntryFetcher implements Iterable<RogLog.Entry> {
        /**
         * Both bounds are file positions and both are inclusive.
         */
        private final long startPos, limit;

        /**
         * Only the bounds are stored; no reader is opened until `iterator` is called, so each
         * iteration gets its own fresh reader.
         */
        EntryFetcher (long startPos, long limit) throws Exception {
            this.startPos = startPos;
            this.limit = limit;
        }

        @Override
        public Iterator<RogLog.Entry> iterator() {
            try {
                // `Iterable.iterator` cannot throw checked exceptions, so reader-creation failures
                // are wrapped in the unchecked `QueryException`.
                return new EntryIterator(startPos, limit);
            } catch (Exception e) {
                throw new QueryException("Error opening log entry fetching iterator: "+e.getMessage(), e);
            }
        }
    }

    /*
     * Iterator over the log entries between two points in the log.
     */
    private final class EntryIterator implements Iterator<RogLog.Entry> {
        private final long startPos, limit;
        RogLogReader reader;
        RogLog.Entry nextEntry = null;

        EntryIterator (long startPos, long limit) throws Exception {
            this.startPos = startPos;
            this.limit = limit;
            // Each iterator owns a dedicated reader, so its position is independent of the shared
            // lookup reader and of the indexer thread.
            reader = log.createReader();
            reader.setLazyDeserialization(true);

            // Registration happens under the set's lock so that `close`'s snapshot-and-clear
            // either sees this iterator or it is never added.
            synchronized (openEntryIterators) {
                if (started)
                    openEntryIterators.add(this);
            }

            // When the repository is not started, the reader just created is closed before
            // throwing, so it does not outlive the failed construction.
            if (!started) {
                reader.close();
                throw new QueryException("Can't create entry iterator when repository is closed");
            }
        }

        @Override
        public boolean hasNext() {
            if (started && reader != null) {
                try {
                    // A pending `nextEntry` from an earlier `hasNext` call is kept, so repeated
                    // `hasNext` calls do not advance the reader. Entries before `startPos` are
                    // read and discarded: with `startPos` 500 and entries at 0, 120 and 500, the
                    // loop discards 0 and 120 and stops at 500.
                    while (nextEntry == null) {
                        nextEntry = reader.next();
                        if (nextEntry == null || nextEntry.getFilePosition() >= startPos) {
                            break; // read position is at or beyond start. Ok to process entry
                        }
                    }
                    // The upper bound is inclusive: with `limit` 800, an entry at 800 is returned,
                    // while one at 900 ends the iteration.
                    boolean hasNext = (nextEntry != null && nextEntry.getFilePosition() <= limit);
                    if (!hasNext) {
                        // After auto-close, `reader` is null, so any later `hasNext` returns false
                        // through the guard above instead of reading.
                        close(false); // auto close when no more entries available.
                    }
                    return hasNext;
                } catch (Exception e) {
                    // The iterator is closed before rethrowing. The message separates a failure
                    // caused by the repository closing underneath it (`started` false) from a
                    // genuine read error.
                    close(false);
                    if (!started) {
                        throw new QueryException("Entry iterator closed ["+e.getMessage()+"]", e);
                    } else {
                        throw new QueryException("Transaction log read failure: "+e.getMessage(), e);
                    }
                }
            } else {
                // A closed repository or an already-closed iterator reports exhaustion rather than
                // throwing.
                return false;
            }
        }

        @Override
        public RogLog.Entry next() {
            // Returns null instead of throwing `NoSuchElementException` when exhausted. The
            // finally block clears `nextEntry` so the following `hasNext` reads a new entry.
            try {
                if (!hasNext())
                    return null;
                else
                    return nextEntry;
            } finally {
                nextEntry = null;
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Remove is not supported for a QueryRepository's iterators");
        }

        /**
         * `preRemoved` is true when the repository's `close` has already taken this iterator out
         * of the set. Otherwise the iterator removes itself under the lock, and closes its reader
         * only if that removal succeeded. If both sides close at once, the reader is therefore
         * closed by exactly one of them.
         */
        final void close(boolean preRemoved) {
            if (reader != null) {
                boolean removed = true;
                if (!preRemoved) {
                    synchronized (openEntryIterators) {
                        removed = openEntryIterators.remove(this);
                    }
                }
                if (removed) {
                    try {
                        reader.close();
                        reader = null;
                    } catch (Exception e1) {
                        // On a close failure, the error is logged and `reader` stays non-null.
                        tracer.log("Error closing entry reader: " + e1.getMessage(), Tracer.Level.SEVERE);
                    }
                }
            }
        }
    }

    /**
     * Guarded by its own monitor rather than the repository's, so iterator threads registering or
     * removing themselves do not contend with the synchronized repository methods.
     */
    private HashSet<EntryIterator> openEntryIterators = new HashSet<EntryIterator>();

    /**
     * Creates a new instance using the provided log instance.
     *
     * @param log
     *            transaction log instance.
     */
    RogLogRepositoryImpl(RogLog log) {
        super(log.getLogFile().getParentFile(), log.getName(), RogConfig.getConfig());
        this.log = log;
    }

    /**
     * Returns the repository's underlying log.
     *
     * @return log
     */
    @Override
    public RogLog getLog() {
        return log;
    }

    /**
     * Returns the log entry's file position;
     */
    @Override
    public Long getRecordId(RogLog.Entry record) {
        // The file position is the record key and also the commit sequence (see
        // `getCommitSequence`), so key order matches log order.
        return record.getFilePosition();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public RogLog.Entry retrieve(Long key) throws QueryException {
        // Lookups use the shared reader, which exists only while started.
        if (!started)
            throw new IllegalStateException("closed");

        try {
            // The key is a file position, such as one returned by `getRecordId`, and the reader
            // fetches the entry at that position directly.
            return reader.getEntryAt(key);
        } catch (Exception e) {
            throw new QueryException("Error fetching LogEntry at "+key+": "+e.getMessage(), e);
        }
    }

    @Override
    public final Iterable<RogLog.Entry> retrieve (long startSeqNo, long endSeqNo) throws QueryException {
        try {
            // Despite the parameter names, both values are file positions. Nothing is read until
            // the returned iterable is iterated.
            return new EntryFetcher(startSeqNo, endSeqNo);
        } catch (Exception e) {
            throw new QueryException("Error fetching log entries: "+e.getMessage(), e);
        }
    }

    @Override
    public synchronized void open() throws Exception {
        // A second `open` while started does nothing.
        if (!started) {
            try {
                reader = log.createReader();
                reader.setLazyDeserialization(true);
                reader.rewind();

                // The indexer thread starts idle and waits until `startIndexing` supplies a start
                // position.
                indexerThread = new IndexerThread();
                indexerThread.start();

                // `started` is set before `super.open` and reset in the catch block below if
                // anything fails.
                started = true;
                super.open();
            } catch (Exception e) {
                // Any failure during open undoes the setup made so far before rethrowing and
                // leaves started false.
                started = false;
                if (indexerThread != null) {
                    try {
                        indexerThread.close();
                    } catch (Exception e1) {
                        tracer.log("Error closing indexer: " + e1.getMessage(), Tracer.Level.SEVERE);
                    }
                    indexerThread = null;
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e1) {
                        tracer.log("Error closing reader: " + e1.getMessage(), Tracer.Level.SEVERE);
                    }
                    reader = null;
                }
                // The base class is closed as well, so that whatever `super.open` set up is undone
                // before the original exception is rethrown.
                super.close();
                throw e;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onIndexerOpened(QueryIndexer<Long, RogLog.Entry> indexer) {
        // check indexer consistency.
        String uuid = indexer.getIndexProperty(KEY_UUID);
        // Decision table for rebuilding the index. With no stored UUID, existing indexes are
        // cleared and the metadata is written. With a mismatched UUID, or a missing or different
        // live log number, the index is cleared. With both matching, it is cleared only if the
        // index is ahead of the log: for example, an index at sequence 5000 against a log write
        // pointer of 4000.
        UUID logUUID = log.getLogUUID();
        String liveLogNumber = indexer.getIndexProperty(KEY_LOG_NUMBER);

        // Set whenever the index is cleared or has no metadata, so the stored UUID and log number
        // are rewritten below.
        boolean updateIndexMetadata = false;

        if (uuid != null) {
            UUID idxUUID = new UUID(uuid);
            if (!idxUUID.equals(logUUID)) {
                tracer.log(getName()+" index is inconsistent: mismatched UUID ... the indexes will be rebuilt.", Level.WARNING);
                indexer.clear(false);
                updateIndexMetadata = true;
            } else {
                if (liveLogNumber != null && liveLogNumber.equals(String.valueOf(log.getMetadata().getLiveLogNumber()))) {
                    // check index position (which should not be beyond).
                    if (indexer.getLiveCommitSequenceNumber() > log.getNextWritePointer()) {
                        tracer.log(getName()+" index is inconsistent: index is at log posistion "+indexer.getLiveCommitSequenceNumber()+" but log is at "+log.getNextWritePointer()+" ... the indexes will be rebuilt.", Level.WARNING);
                        indexer.clear(false);
                        updateIndexMetadata = true;
                    }
                } else {
                    if (liveLogNumber != null)
                        tracer.log(getName()+" index is inconsistent: index is for log number "+liveLogNumber+" log is at number "+log.getMetadata().getLiveLogNumber()+" ... the indexes will be rebuilt.", Level.WARNING);
                    else
                        tracer.log(getName()+" index is inconsistent: missing live log number ... the indexes will be rebuilt.", Level.WARNING);
                    indexer.clear(false);
                    updateIndexMetadata = true;
                }
            }
        } else {
            if (!indexer.getIndexes().isEmpty()) {
                tracer.log(getName()+" index inconsistent or corrupt, metadata is missing  ... the indexes will be rebuilt.", Level.WARNING);
                indexer.clear(false);
            }
            updateIndexMetadata = true;
        }

        if (updateIndexMetadata) {
            // (re)update metadata
            indexer.setIndexProperty(KEY_UUID, logUUID.toString());
            indexer.setIndexProperty(KEY_LOG_NUMBER, ""+log.getMetadata().getLiveLogNumber());
            indexer.commit(0);
        }
    }

    /*
     * Background indexing thread that indexes live log entries in batches.
     */
    private class IndexerThread implements Runnable {
        /**
         * Background tailer whose state is shared with callers of `flush`, `pauseIndexing` and
         * `startIndexingFrom` through this object's monitor.
         */
        private Thread thread;
        private volatile AtomicBoolean running = new AtomicBoolean(false);
        /**
         * Back-off bounds in milliseconds for empty reads. The delay starts at 10 and doubles
         * before each wait, giving 20, 40, 80 and so on, capped at 1000.
         */
        private static final long TAILING_READ_MIN_RETRY_DELAY = 20;
        private static final long TAILING_READ_MAX_RETRY_DELAY = 1000;
        private final RogLogReader reader;
        /**
         * A commit is forced once this many entries have been put since the last commit.
         */
        private int COMMIT_THRESHOLD = 1000;
        /**
         * Holds the entries of the commit currently being read until its commit-end entry arrives,
         * so a partly read commit is never put to the indexer.
         */
        private LinkedList<Entry> commitQueue = new LinkedList<Entry>();
        private volatile int pendingCommitCount = 0;
        /**
         * File position of the last entry put to the indexer; `flushCommits` commits up to it.
         */
        private volatile long lastCommitedSeqNo = 0L;
        private volatile long lastCommitTs = 0L;

        /**
         * Handshake flags set by callers under the monitor and consumed by the loop in `run`.
         */
        private volatile boolean indexingStarted = false;
        private volatile boolean pauseRequested = false;
        private volatile long indexStartPos = 0L;
        private volatile boolean eofReached = false;
        private volatile boolean flushRequested = false;

        /**
         * The thread has its own reader, separate from the repository's lookup reader, so lookups
         * never move the tailing position.
         */
        IndexerThread() throws Exception {
            // open a reader to tail/fetch log from.
            reader = log.createReader();
            reader.setLazyDeserialization(true);
            reader.rewind();
        }

        @SuppressWarnings("static-access")
        @Override
        public void run() { //NOSONAR
            UtlThread.setDefaultCPUAffinityMask();
            // Starts at half the minimum, so the first doubling yields a 20 ms wait.
            long readRetry = TAILING_READ_MIN_RETRY_DELAY / 2;
            try {
                while (running.get()) {
                    try {
                        Entry entry = null;
                        synchronized (this) {
                            // check paused or stopped
                            if (pauseRequested) {
                                indexingStarted = false;
                                pauseRequested = false;
                                if (tracer.debug) tracer.log("Indexing paused for "+log.getName(), Level.DEBUG);
                                // ensure that no partial commits records present in commit queue.
                                commitQueue.clear();
                                lastCommitedSeqNo = 0L;
                                pendingCommitCount = 0;
                                notifyAll();
                                continue;
                            }

                            // wait for start if indexing is not enabled.
                            if (!indexingStarted) {
                                // The wait releases the monitor until `startIndexingFrom`, `stop`
                                // or a pause notifies. The flag is rechecked because `stop`
                                // notifies with `indexingStarted` false.
                                wait();
                                if (!indexingStarted)
                                    continue;
                                if (tracer.debug) {
                                    tracer.log("Indexing started for "+log.getName()+" at position: " + indexStartPos, Level.DEBUG);
                                    reader.seek(indexStartPos);
                                }
                            }

                            // The read happens under the monitor, so it cannot interleave with the
                            // rewind in `startIndexingFrom` or with a pause.
                            entry = reader.next();

                            // `startIndexingFrom` rewinds the reader, so the first read usually
                            // lands before the start point. With a `fromPos` of 4096 and a first
                            // entry at 0, the reader seeks to 4096 and the next loop pass reads
                            // from there.
                            if (entry != null && entry.getFilePosition() < indexStartPos) {
                                // entry precedes the starting point: seek forward to where indexing starts.
                                reader.seek(indexStartPos);
                                continue;
                            } else if (entry == null) {
                                // Reaching the end of the log signals to `flush` and
                                // `isLiveIndexingUpToDate` that the tailer has caught up.
                                eofReached = true;
                            }
                        }

                        // no more entries: commit pending records and back off before retrying.
                        if (entry == null) {
                            // Pending entries are committed while the thread is idle. The timed
                            // wait can be cut short by `notifyAll` from `flush`,
                            // `startIndexingFrom` or a pause.
                            flushCommits();
                            readRetry = Math.min(TAILING_READ_MAX_RETRY_DELAY, (readRetry*2));
                            synchronized (this) {
                                wait(readRetry);
                            }
                            continue;
                        }
                        // reset last retry since last read succeeded
                        readRetry = TAILING_READ_MIN_RETRY_DELAY / 2;

                        if (tracer.debug) tracer.log("Indexing: "+entry.toString(), Level.DEBUG);

                        // entries are held in the queue until the end of their commit has been read.
                        commitQueue.add(entry);

                        // Only a commit-end entry releases the buffered batch to the indexer, in
                        // log order.
                        if (entry.isCommitEnd()) {
                            // commit end reached. commit any records in the buffer that were part of the batch to indexer.
                            while (!commitQueue.isEmpty()) {
                                Entry toIndex = commitQueue.removeFirst();
                                indexer.put(toIndex);
                                lastCommitedSeqNo = toIndex.getFilePosition();
                                ++pendingCommitCount;
                            }
                        }

                        // A commit happens when a flush is waiting and the end of the log was
                        // reached, when the threshold is hit, or when entries have been pending
                        // for more than 10 seconds.
                        if ((flushRequested && eofReached) || pendingCommitCount >= COMMIT_THRESHOLD
                                || (pendingCommitCount > 0 && (System.currentTimeMillis()- lastCommitTs) > 10000)) {
                            // do the commit if a flush is pending at end of log, the threshold is reached or
                            // 10s have passed since the last commit.
                            flushCommits();
                        }
                    } catch (InterruptedException e) {
                        // An interrupt while `running` is still true means unexpected termination
                        // and is logged; during `stop`, `running` is already false, so the thread
                        // exits silently.
                        if (running.get()) {
                            tracer.log("Indexing shutdown prior to completion for "+getName(), Level.WARNING);
                        }
                        break;
                    } catch (ClosedByInterruptException e) {
                        if (running.get()) {
                            tracer.log("Indexing shutdown prior to completion for "+getName(), Level.WARNING);
                        }
                    } catch (Throwable thrown) {
                        // Any other error is logged and ends the indexing thread.
                        tracer.log("Indexing Error: " + UtlThrowable.prepareStackTrace(thrown), Level.SEVERE);
                        break;
                    }
                }
            } finally {
                // On exit, pending entries are committed. Then `running` is cleared and waiters
                // are notified, so blocked `flush` and `pauseIndexing` callers see `running` false
                // and return.
                try {
                    flushCommits();
                } catch (InterruptedException e1) {
                    tracer.log("Indexing Shutdown Error: " + UtlThrowable.prepareStackTrace(e1), Level.SEVERE);
                } catch (Throwable t) {
                    tracer.log("Indexing Shutdown Error: " + UtlThrowable.prepareStackTrace(t), Level.SEVERE);
                } finally {
                    running.set(false);
                    synchronized (this) {
                        indexingStarted = false;
                        pauseRequested = false;
                        notifyAll();
                    }
                }
            }
        }

        /**
         * Commits through the last indexed file position. The flush handshake is completed only
         * once the end of the log has been reached.
         */
        private final void flushCommits() throws InterruptedException {
            if (pendingCommitCount > 0) {
                commit(lastCommitedSeqNo);
                lastCommitTs = System.currentTimeMillis();
                pendingCommitCount = 0;
            }
            if (flushRequested && eofReached) {
                synchronized (this) {
                    flushRequested = false;
                    notifyAll();
                }
            }
        }

        /**
         * If a thread object exists but is no longer running, `stop` joins and clears it so a new
         * thread can be created. An interrupt during that join is preserved on the calling thread.
         */
        public void start() {
            if (thread != null && !running.get()) {
                try {stop(); } catch (InterruptedException e) {Thread.currentThread().interrupt();}
            }
            if (thread == null) {
                running.set(true);
                thread = new Thread(this, getName()+"-QueryIndexer");
                thread.start();
            }
        }

        /**
         * Clears `running`, wakes the thread if it is waiting, and joins it. `thread` is nulled
         * even if the join is interrupted.
         */
        public void stop () throws InterruptedException {
            if (thread != null) {
                try {
                    running.set(false);
                    synchronized (this) {
                        indexingStarted = false;
                        this.notify();
                    }
                    thread.join();
                } finally {
                    thread = null;
                }
            }
        }

        /**
         * The reader is closed only after the thread has been joined.
         */
        public final void close () throws Exception {
            stop();
            reader.close();
        }

        /**
         * Does nothing unless indexing has started. `eofReached` is reset so the caller waits for
         * a fresh end-of-log after this call. The loop ends when `flushCommits` clears
         * `flushRequested` or when the thread stops; `notifyAll` also cuts a back-off wait short.
         */
        public synchronized void flush() throws InterruptedException {
            if (!indexingStarted)
                return;

            eofReached = false;
            flushRequested = true;

            while (running.get() && (!eofReached && flushRequested)) {
                this.notifyAll();
                wait();
            }

            if (tracer.debug) tracer.log("Flush completed: "+lastCommitedSeqNo, Level.DEBUG);
        }

        /**
         * Blocks until the thread acknowledges the pause by clearing `pauseRequested`, or until it
         * stops.
         */
        public synchronized void pauseIndexing() throws InterruptedException {
            if (!indexingStarted)
                return;

            pauseRequested = true;
            this.notifyAll();

            while (running.get() && pauseRequested) {
                wait();
            }

            if (tracer.debug) tracer.log("Paused indexing "+lastCommitedSeqNo, Level.DEBUG);
        }

        /**
         * Rewinds the reader and records the start position; the loop in `run` seeks forward past
         * earlier entries. A rewind failure surfaces as a `QueryException`.
         */
        public synchronized void startIndexingFrom(long fromPos) {
            try {
                this.reader.rewind();
            } catch (IOException e) {
                throw new QueryException("Error rewinding indexer log reader: "+e.getMessage(), e);
            }
            indexingStarted = true;
            eofReached = false;
            indexStartPos = fromPos;
            this.notifyAll();

            if (tracer.debug) tracer.log("Started indexing "+lastCommitedSeqNo, Level.DEBUG);
        }

        /**
         * True once the tailer has hit the end of the log since the last start or flush.
         */
        public synchronized boolean isLiveIndexingUpToDate() {
            return eofReached;
        }
    }

    @Override
    protected synchronized void stopIndexing() throws InterruptedException {
        // Indexing is paused rather than the thread stopped, so `startIndexing` can later resume
        // it from a new position.
        indexerThread.pauseIndexing();
    }

    @Override
    protected final synchronized void startIndexing(long fromPos) throws QueryException {
        indexerThread.startIndexingFrom(fromPos);
    }

    /**
     * Closes the repository.
     */
    @Override
    public synchronized void close () throws Exception {
        // `started` is cleared first so new iterators and lookups are rejected. The nested finally
        // blocks make the base-class close and the shared-reader close run even if an earlier step
        // throws. Open iterators are snapshotted and the set cleared under its lock, then closed
        // outside it with `preRemoved` true, so an iterator closing itself concurrently finds
        // itself already removed and skips its reader.
        if (started) {
            started = false;
            try {
                try {
                    indexerThread.close();
                } finally {
                    indexerThread = null;
                    super.close();
                }
            } finally {
                try {
                    reader.close();
                } finally {
                    reader = null;
                }
            }

            HashSet<EntryIterator> openEntryFetcherReadersToClose = new HashSet<EntryIterator>();
            synchronized (openEntryIterators) {
                openEntryFetcherReadersToClose.addAll(openEntryIterators);
                openEntryIterators.clear();
            }
            for (EntryIterator entryFetchingReader : openEntryFetcherReadersToClose) {
                entryFetchingReader.close(true);
            }

            if (closeLogOnClose)
                log.close();
        }
    }

    /**
     * Flushes any pending inserts that have not been flushed to disk to the index.
     */
    @Override
    public final synchronized void flushIndexing () throws QueryException {
        // Waits for the indexer to reach the end of the log and commit what it read.
        if (!started)
            throw new QueryException("flushIndexing can't be called on a closed log");

        try {
            indexerThread.flush();
        } catch (InterruptedException e) {
            // The interrupt status is restored before the unchecked exception is thrown.
            Thread.currentThread().interrupt();
            throw new QueryException("Interrupted flushing repository indexes", e);
        }
    }

    /**
     * Returns the log entry's file position as its commit sequence.
     *
     * @param record
     *            record to get the commit sequence for.
     *
     * @return the record's file position.
     */
    @Override
    public long getCommitSequence(Entry record) {
        return record.getFilePosition();
    }

    @Override
    public final boolean isLiveIndexingUpToDate() {
        // Once the tailer has reached the end of the log, a flush runs before returning true, so
        // entries read so far are committed. The flush resets `eofReached` and blocks until the
        // end of the log is reached again.
        if (!indexerThread.isLiveIndexingUpToDate()) {
            if (tracer.debug)
                tracer.log("Returning live indexing not up to date. Indexing started: "+indexerThread.indexingStarted+" ", Level.DEBUG);
            return false;
        } else {
            flushIndexing();
            return true;
        }
    }

    @Override
    protected boolean isOrderedRepository() {
        // Keys are file positions, which increase in log order.
        return true;
    }

    @Override
    public void setCloseLogOnClose(boolean val) {
        closeLogOnClose = val;
    }
}
