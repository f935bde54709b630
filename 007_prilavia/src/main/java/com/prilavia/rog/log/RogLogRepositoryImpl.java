/*
 * Exposes a RogLog as a query repository keyed by each entry's file position, and runs a
 * background thread that tails the log and feeds entries to the query indexer. open() creates a
 * shared reader and starts the indexer thread, which sits idle until startIndexing(fromPos)
 * rewinds the reader and wakes it. Entries are buffered until a commit-end entry arrives, then
 * passed to indexer.put and committed in batches by file position. flushIndexing, stopIndexing and
 * isLiveIndexingUpToDate coordinate with that thread through wait/notifyAll on its monitor. Range
 * retrieval opens a separate reader per iterator, and each one is tracked so close() can close
 * readers still open.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryIndexer;
import com.prilavia.query.impl.QueryIndexableRepository;
import com.prilavia.query.impl.QueryRepositoryBase;
import com.prilavia.rog.RogConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;

import java.io.IOException;
import java.nio.channels.ClosedByInterruptException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

class RogLogRepositoryImpl extends
        QueryRepositoryBase<Long, RogLog.Entry> implements
        RogLogRepository, QueryIndexableRepository<Long, RogLog.Entry> {
    /**
     * Index property names under which the log's UUID and live log number are stored;
     * onIndexerOpened compares them with the log to decide whether to rebuild.
     */
    private final String KEY_UUID = "X-LOG-UUID";
    private final String KEY_LOG_NUMBER = "X-LIVE-LOG-NUMBER";

    private final RogLog log;
    /**
     * Shared by retrieve(Long) and the indexer thread; created in open() and closed and nulled in
     * close().
     */
    private RogLogReader reader;
    /**
     * Volatile because retrieve(Long) reads it without holding the repository lock.
     */
    private volatile boolean started = false;
    private IndexerThread indexerThread;
    /**
     * Readers of unfinished EntryFetcher iterators; every access synchronizes on the set itself,
     * since iterators run on caller threads.
     */
    private final HashSet<RogLogReader> openEntryReaders = new HashSet<RogLogReader>();

    @Override
    public RogLog getLog() {
        return log;
    }

    private class IndexerThread implements Runnable {
        private Thread thread;
        /**
         * Set by start(), cleared by stop() and on any exit from run(); flush() and
         * pauseIndexing() stop waiting once it is false.
         */
        private volatile AtomicBoolean running = new AtomicBoolean(false);
        /**
         * Tail backoff bounds: readRetry starts at 10 ms (half the minimum) and doubles on each
         * empty read (20, 40, ... 640, then capped at 1000), resetting to 10 after any entry.
         */
        private static final long TAILING_READ_MIN_RETRY_DELAY = 20L;
        private static final long TAILING_READ_MAX_RETRY_DELAY = 1000L;
        /**
         * Once this many entries have been put since the last commit, run() commits them.
         */
        private int COMMIT_THRESHOLD = 1000;

        /**
         * Entries of a transaction whose commit-end entry has not been read yet; only complete
         * transactions reach the indexer.
         */
        private LinkedList<RogLog.Entry> commitQueue = new LinkedList<RogLog.Entry>();
        /**
         * Counts entries put since the last commit; lastCommitedSeqNo is the file position of the
         * latest one and is what commit receives.
         */
        private volatile int pendingCommitCount = 0;
        private volatile long lastCommitedSeqNo = 0L;
        private volatile long lastCommitTs = 0L;

        /**
         * These flags are changed under this object's monitor by both the thread and callers of
         * flush, pauseIndexing and startIndexingFrom.
         */
        private volatile boolean indexingStarted = false;
        private volatile boolean pauseRequested = false;
        private volatile long indexStartPos = 0L;
        private volatile boolean eofReached = false;
        private volatile boolean flushRequested = false;

        IndexerThread() {
        }

        @Override
        public void run() {
            UtlThread.setDefaultCPUAffinityMask();
            long readRetry = TAILING_READ_MIN_RETRY_DELAY / 2;
            try {
                while (running.get()) {
                    try {
                        RogLog.Entry entry = null;
                        synchronized (this) {
                            // A pause discards queued and uncommitted counts, wakes the
                            // pauseIndexing caller, then loops; the next pass finds
                            // indexingStarted false and waits.
                            if (pauseRequested) {
                                indexingStarted = false;
                                pauseRequested = false;
                                if (tracer.debug) {
                                    tracer.log("Indexing paused for "
                                            + log.getName(), Tracer.Level.DEBUG);
                                }
                                commitQueue.clear();
                                lastCommitedSeqNo = 0;
                                pendingCommitCount = 0;
                                this.notifyAll();
                                continue;
                            }
                            // Waits until startIndexingFrom or stop signals; if indexing is still
                            // not started, the loop re-checks running instead of reading.
                            if (!indexingStarted) {
                                wait();
                                if (indexingStarted) {
                                    if (tracer.debug) {
                                        tracer.log("Indexing started for " + log.getName() + " at position: " + indexStartPos,
                                                Tracer.Level.DEBUG);
                                        reader.seek(indexStartPos);
                                    }
                                } else {
                                    continue;
                                }
                            }
                            // Reading under the monitor keeps startIndexingFrom's rewind from
                            // interleaving with a read.
                            entry = reader.next();
                            // skip forward to the requested start position
                            if ((entry != null) && (entry.getFilePosition() < indexStartPos)) {
                                reader.seek(indexStartPos);
                                continue;
                            }
                            // Marks that the reader is caught up; flush and isLiveIndexingUpToDate
                            // rely on this.
                            if (entry == null) {
                                eofReached = true;
                            }
                        }
                        // Nothing new: commit what is pending, then wait with backoff on the
                        // monitor so startIndexingFrom, flush or pause can wake it early.
                        if (entry == null) {
                            flushCommits();
                            readRetry = Math.min(TAILING_READ_MAX_RETRY_DELAY, readRetry * 2);
                            synchronized (this) {
                                wait(readRetry);
                                continue;
                            }
                        }
                        readRetry = TAILING_READ_MIN_RETRY_DELAY / 2;
                        if (tracer.debug) {
                            tracer.log("Indexing: " + entry.toString(), Tracer.Level.DEBUG);
                        }
                        commitQueue.add(entry);
                        // A transaction's entries go to the indexer in log order only once its
                        // commit-end entry is read; an incomplete tail transaction stays queued.
                        if (entry.isCommitEnd()) {
                            while (!commitQueue.isEmpty()) {
                                RogLog.Entry toIndex = commitQueue.removeFirst();
                                indexer.put(toIndex);
                                lastCommitedSeqNo = toIndex.getFilePosition();
                                pendingCommitCount += 1;
                            }
                        }
                        // Since && binds before ||, this commits when a flush is pending and EOF
                        // was seen, when 1000 entries are pending, or when any are pending and
                        // more than 10 seconds have passed since the last commit.
                        if (flushRequested && eofReached || pendingCommitCount >= COMMIT_THRESHOLD || ((pendingCommitCount > 0) && ((System.currentTimeMillis() - lastCommitTs) > 10000))) {
                            flushCommits();
                        }
                    } catch (InterruptedException ie) {
                        // The warning is only logged when the interrupt did not come from stop(),
                        // which clears running first.
                        if (running.get()) {
                            tracer.log("Indexing shutdown prior to completion for " + getName(), Tracer.Level.WARNING);
                        }
                        break;
                    } catch (ClosedByInterruptException ie) {
                        // Unlike InterruptedException this does not break; the loop ends only if
                        // running is false.
                        if (running.get()) {
                            tracer.log("Indexing shutdown prior to completion for " + getName(), Tracer.Level.WARNING);
                        }
                    } catch (Throwable t) {
                        tracer.log("Indexing Error: " + UtlThrowable.prepareStackTrace(t), Tracer.Level.SEVERE);
                        break;
                    }
                }
            } finally {
                try {
                    // Commits what was put before exiting; the inner finally then wakes any flush
                    // or pauseIndexing caller, whose wait loops end once running is false.
                    flushCommits();
                } catch (InterruptedException ie) {
                    tracer.log("Indexing Shutdown Error: " + UtlThrowable.prepareStackTrace(ie), Tracer.Level.SEVERE);
                } catch (Throwable t) {
                    tracer.log("Indexing Shutdown Error: " + UtlThrowable.prepareStackTrace(t), Tracer.Level.SEVERE);
                } finally {
                    running.set(false);
                    synchronized (this) {
                        indexingStarted = false;
                        pauseRequested = false;
                        this.notifyAll();
                    }
                }
            }
        }

        /**
         * Commits through the repository up to the last put position and restarts the 10-second
         * timer; a pending flush is completed only once EOF has been reached, waking flush().
         */
        private final void flushCommits() throws InterruptedException {
            if (pendingCommitCount > 0) {
                RogLogRepositoryImpl.this.commit(lastCommitedSeqNo);
                lastCommitTs = System.currentTimeMillis();
                pendingCommitCount = 0;
            }
            if (flushRequested && eofReached) {
                synchronized (this) {
                    flushRequested = false;
                    this.notifyAll();
                }
            }
        }

        public void start() {
            // A previous thread that already exited is joined and cleared first, so start() can
            // launch a new one.
            if (thread != null && !running.get()) {
                try {
                    stop();
                } catch (InterruptedException ie) {
                    // Restores the interrupt flag rather than propagating it.
                    Thread.currentThread().interrupt();
                }
            }
            if (thread == null) {
                running.set(true);
                thread = new Thread(this, RogLogRepositoryImpl.this.getName() + "-QueryIndexer");
                thread.start();
            }
        }

        /**
         * Clearing indexingStarted and notifying wakes a thread idle in wait(); thread is nulled
         * even if join is interrupted.
         */
        public void stop() throws InterruptedException {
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
         * Resets eofReached so the flush waits for a fresh EOF read, and notifies to cut short the
         * indexer's backoff wait; it returns when the thread reports EOF, clears the request or
         * stops.
         */
        public synchronized void flush() throws InterruptedException {
            if (!indexingStarted) {
                return;
            }
            eofReached = false;
            flushRequested = true;
            while (running.get() && (!eofReached && flushRequested)) {
                this.notifyAll();
                this.wait();
            }
            if (tracer.debug) {
                tracer.log("Flush completed: " + lastCommitedSeqNo, Tracer.Level.DEBUG);
            }
        }

        /**
         * Blocks until run() handles the request and clears pauseRequested, or until the thread
         * stops; returns at once if indexing was not started.
         */
        public synchronized void pauseIndexing() throws InterruptedException {
            if (!indexingStarted) {
                return;
            }
            pauseRequested = true;
            this.notifyAll();
            while (running.get() && pauseRequested) {
                this.wait();
            }
            if (tracer.debug) {
                tracer.log("Paused indexing " + lastCommitedSeqNo, Tracer.Level.DEBUG);
            }
        }

        /**
         * Rewinds the shared reader to the start; run() then seeks forward to fromPos. A rewind
         * IOException becomes a QueryException.
         */
        public synchronized void startIndexingFrom(long fromPos) {
            try {
                reader.rewind();
            } catch (IOException ioe) {
                throw new QueryException("Error rewinding indexer log reader: " + ioe.getMessage(), ioe);
            }
            indexingStarted = true;
            eofReached = false;
            indexStartPos = fromPos;
            this.notifyAll();
            if (tracer.debug) {
                tracer.log("Started indexing " + lastCommitedSeqNo, Tracer.Level.DEBUG);
            }
        }

        public synchronized boolean isLiveIndexingUpToDate() {
            return eofReached;
        }
    }

    /**
     * Lazily reads entries with file positions in [startPos, limit] using its own reader, which is
     * closed once iteration ends or fails, or else when the repository closes.
     */
    private class EntryFetcher implements Iterable<RogLog.Entry> {

        private final long startPos;
        private final long limit;

        /**
         * Nothing is read until iterator() is called, and each iterator reads independently.
         */
        EntryFetcher(long startPos, long limit) throws Exception {
            this.startPos = startPos;
            this.limit = limit;
        }

        public Iterator<RogLog.Entry> iterator() {
            try {
                return new Iterator<RogLog.Entry>() {
                    // Each iterator opens its own reader, registered in openEntryReaders so
                    // close() can close it if iteration is abandoned.
                    RogLogReader reader = log.createReader();
                    RogLog.Entry nextEntry = null;
                    {
                        reader.setLazyDeserialization(true);
                        synchronized (openEntryReaders) {
                            openEntryReaders.add(reader);
                        }
                    }

                    public boolean hasNext() {
                        if (reader == null) {
                            return false;
                        }
                        try {
                            // Skips entries positioned before startPos; a buffered entry from an
                            // earlier hasNext() is reused.
                            while (nextEntry == null) {
                                nextEntry = reader.next();
                                if (nextEntry == null || nextEntry.getFilePosition() >= startPos) {
                                    break;
                                }
                            }
                            // The limit is inclusive: with startPos 100 and limit 500, entries at
                            // 100 through 500 are returned and one at 520 ends iteration.
                            boolean hasNext = (nextEntry != null && nextEntry.getFilePosition() <= limit);
                            // At the end the reader is deregistered, closed and nulled, so later
                            // hasNext() calls return false.
                            if (!hasNext) {
                                nextEntry = null;
                                synchronized (openEntryReaders) {
                                    openEntryReaders.remove(reader);
                                }
                                reader.close();
                                reader = null;
                            }
                            return hasNext;
                        } catch (Exception rfe) {
                            // A read failure also releases the reader before being rethrown as a
                            // QueryException.
                            if (reader != null) {
                                try {
                                    synchronized (openEntryReaders) {
                                        openEntryReaders.remove(reader);
                                    }
                                    reader.close();
                                    reader = null;
                                } catch (Exception ce) {
                                    tracer.log("Error closing entry reader: " + ce.getMessage(), Tracer.Level.SEVERE);
                                }
                            }
                            throw new QueryException("Transaction log read failure: " + rfe.getMessage(), rfe);
                        }
                    }

                    // Returns null past the end instead of throwing; clearing nextEntry makes the
                    // following call read a new entry.
                    public RogLog.Entry next() {
                        try {
                            if (!hasNext()) {
                                return null;
                            }
                            return nextEntry;
                        } finally {
                            nextEntry = null;
                        }
                    }

                    public void remove() {
                        throw new UnsupportedOperationException(
                                "Remove is not supported for a QueryRepository's iterators");
                    }
                };
            } catch (Exception e) {
                throw new QueryException("Error opening entry fetcher: " + e.getMessage(), e);
            }
        }
    }

    RogLogRepositoryImpl(final RogLog log) {
        // The repository lives in the log file's parent directory under the log's name.
        super(log.getLogFile().getParentFile(), log.getName(), RogConfig.getConfig());
        this.log = log;
    }

    /**
     * The file position doubles as record id and commit sequence.
     */
    @Override
    public Long getRecordId(RogLog.Entry record) {
        return record.getFilePosition();
    }

    /**
     * Reads through the shared reader; fails with IllegalStateException when not open.
     */
    @Override
    public RogLog.Entry retrieve(Long key) throws QueryException {
        if (!started) {
            throw new IllegalStateException("closed");
        }
        try {
            return reader.getEntryAt(key);
        } catch (Exception e) {
            throw new QueryException("Error fetching LogEntry at " + key + ": " + e.getMessage(), e);
        }
    }

    /**
     * Returns a lazy iterable and does not check whether the repository is open.
     */
    public final Iterable<RogLog.Entry> retrieve(long startSeqNo, long endSeqNo) throws QueryException {
        try {
            return new EntryFetcher(startSeqNo, endSeqNo);
        } catch (Exception e) {
            throw new QueryException("Error fetching log entries: " + e.getMessage(), e);
        }
    }

    @Override
    public synchronized void open() throws Exception {
        if (!started) {
            try {
                reader = log.createReader();
                reader.setLazyDeserialization(true);
                reader.rewind();
                indexerThread = new IndexerThread();
                indexerThread.start();
                started = true;
                super.open();
            } catch (Exception e) {
                super.close();
                throw e;
            }
        }
    }

    /**
     * Indexes are cleared for rebuilding when the stored UUID differs from the log's, the stored
     * live log number is missing or differs (stored 3 while the log is at 4), the index's commit
     * sequence is past the log's next write pointer, or there is no UUID but indexes exist.
     */
    protected final void onIndexerOpened(QueryIndexer<Long, RogLog.Entry> indexer) {
        final String uuid = indexer.getIndexProperty(KEY_UUID);
        final UUID logUUID = log.getLogUUID();
        final String liveLogNumber = indexer.getIndexProperty(KEY_LOG_NUMBER);

        boolean updateIndexMetadata = false;
        if (uuid != null) {
            final UUID idxUUID = new UUID(uuid);
            if (!idxUUID.equals(logUUID)) {
                tracer.log(getName()
                        + " index is inconsistent: mismatched UUID ... the indexes will be rebuilt.", Tracer.Level.WARNING);
                indexer.clear(false);
                updateIndexMetadata = true;
            } else if (liveLogNumber == null
                    || !liveLogNumber.equals(String.valueOf(log.getMetadata().getLiveLogNumber()))) {
                if (liveLogNumber != null) {
                    tracer.log(getName() + " index is inconsistent: index is for log number " + liveLogNumber
                            + " log is at number " + log.getMetadata().getLiveLogNumber()
                            + " ... the indexes will be rebuilt.", Tracer.Level.WARNING);
                } else {
                    tracer.log(getName() + " index is inconsistent: missing live log number"
                            + " ... the indexes will be rebuilt.", Tracer.Level.WARNING);
                }
                indexer.clear(false);
                updateIndexMetadata = true;
            } else if (indexer.getLiveCommitSequenceNumber() > log.getNextWritePointer()) {
                tracer.log(getName() + " index is inconsistent: index is at log posistion "
                        + indexer.getLiveCommitSequenceNumber() + " but log is at " + log.getNextWritePointer()
                        + " ... the indexes will be rebuilt.", Tracer.Level.WARNING);
                indexer.clear(false);
                updateIndexMetadata = true;
            }
        } else {
            if (!indexer.getIndexes().isEmpty()) {
                tracer.log(getName() + " index inconsistent or corrupt, metadata is missing "
                        + " ... the indexes will be rebuilt.", Tracer.Level.WARNING);
                indexer.clear(false);
            }
            updateIndexMetadata = true;
        }

        if (updateIndexMetadata) {
            indexer.setIndexProperty(KEY_UUID, logUUID.toString());
            indexer.setIndexProperty(KEY_LOG_NUMBER, "" + log.getMetadata().getLiveLogNumber());
            // Commits the rewritten properties at sequence 0.
            indexer.commit(0);
        }
    }

    @Override
    public synchronized void close() throws Exception {
        if (started) {
            started = false;
            try {
                try {
                    indexerThread.stop();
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

            // Readers of iterators left before their range ended are closed with the repository.
            synchronized (openEntryReaders) {
                for (RogLogReader entryReader : openEntryReaders) {
                    try {
                        entryReader.close();
                    } catch (Exception ce) {
                        tracer.log("Error closing entry reader: " + ce.getMessage(), Tracer.Level.SEVERE);
                    }
                }
                openEntryReaders.clear();
            }
        }
    }

    /**
     * Blocks until the indexer thread reads to EOF and commits; an interrupt is restored and
     * reported as a QueryException.
     */
    public final synchronized void flushIndexing() throws QueryException {
        if (!started) {
            throw new QueryException("flushIndexing can't be called on a closed log");
        }
        try {
            indexerThread.flush();
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
            throw new QueryException("Interrupted flushing repository indexes", ie);
        }
    }

    /**
     * Pauses the indexer thread without stopping it, discarding queued and uncommitted counts.
     */
    protected synchronized void stopIndexing() throws InterruptedException {
        indexerThread.pauseIndexing();
    }

    protected final synchronized void startIndexing(long fromPos) throws QueryException {
        indexerThread.startIndexingFrom(fromPos);
    }

    @Override
    public long getCommitSequence(RogLog.Entry record) {
        return record.getFilePosition();
    }

    protected boolean isOrderedRepository() {
        return true;
    }

    @Override
    public final boolean isLiveIndexingUpToDate() {
        if (!indexerThread.isLiveIndexingUpToDate()) {
            if (tracer.debug) {
                tracer.log("Returning live indexing not up to date. Indexing started: "
                        + indexerThread.indexingStarted + " ", Tracer.Level.DEBUG);
            }
            return false;
        } else {
            flushIndexing();
            return true;
        }
    }
}
