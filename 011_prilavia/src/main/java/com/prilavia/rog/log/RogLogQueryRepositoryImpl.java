/*
 * Exposes a RogLog as an ordered query repository whose records are log entries, keyed by file
 * position, which also serves as each record's commit sequence number. A background IndexerThread
 * tails the log with its own reader, passes each entry to the inherited indexer and commits in
 * batches. startIndexing, stopIndexing and flushIndexing hand control to that thread through flags
 * guarded by its monitor and wait/notifyAll. Point lookups use one shared reader, while range
 * queries open a reader per iterator, tracked in openEntryIterators so close can release them.
 * open must come before any lookup or flush, and onIndexerOpened clears stored indexes whose
 * metadata does not match the log.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryIndexer;
import com.prilavia.query.impl.QueryIndexableRepository;
import com.prilavia.query.impl.QueryRepositoryBase;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;

import java.io.IOException;
import java.nio.channels.ClosedByInterruptException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

class RogLogQueryRepositoryImpl extends QueryRepositoryBase<Long, RogLogReader.Entry> implements RogLogQueryRepository, QueryIndexableRepository<Long, RogLogReader.Entry> {

    /**
     * Index properties written in onIndexerOpened and compared there against the log's UUID and
     * live log number to decide whether the stored indexes belong to this log.
     */
    private final String KEY_UUID = "X-LOG-UUID";
    private final String KEY_LOG_NUMBER = "X-LIVE-LOG-NUMBER";
    private final RogLog log;
    /**
     * Lookup reader used only by retrieve(Long); it is created in open and set to null in close.
     */
    private RogLogReader reader;
    /**
     * Volatile because iterators and retrieve read it without holding the repository lock.
     */
    private volatile boolean started = false;
    private IndexerThread indexerThread;
    private boolean closeLogOnClose = false;
    /**
     * Iterators that currently hold an open reader; every access synchronizes on the set itself,
     * so iterators can add and remove themselves while close drains it.
     */
    private HashSet<EntryIterator> openEntryIterators = new HashSet<>();

    /**
     * Tailing indexer whose state changes (start, pause, flush, end of log) happen under this
     * object's monitor, with callers waiting on it until the run loop acknowledges the change.
     */
    private class IndexerThread implements Runnable {

        private Thread thread;
        private volatile AtomicBoolean running = new AtomicBoolean(false);
        /**
         * Backoff bounds for polling the log end: readRetry starts at half the minimum and doubles
         * before each wait, giving waits of 20, 40, 80, 160, 320, 640 and then 1000 ms.
         */
        private static final long TAILING_READ_MIN_RETRY_DELAY = 20L;
        private static final long TAILING_READ_MAX_RETRY_DELAY = 1000L;
        private final RogLogReader reader;
        /**
         * Number of indexed entries after which a commit is forced.
         */
        private int COMMIT_THRESHOLD = 1000000;
        private volatile int pendingCommitCount = 0;
        /**
         * File position of the last entry passed to the indexer; flushCommits commits up to this
         * position.
         */
        private volatile long lastCommittedSeqNo = 0;
        private volatile long lastCommitTs = 0;
        private volatile boolean indexingStarted = false;
        private volatile boolean pauseRequested = false;
        /**
         * First file position to index, set by startIndexingFrom; entries before it are skipped.
         */
        private volatile long indexStartPos = 0;
        private volatile boolean eofReached = false;
        private volatile boolean flushRequested = false;

        /**
         * Uses its own reader, separate from the repository's lookup reader, so tailing never
         * moves the position used by retrieve.
         */
        IndexerThread() throws Exception {
            this.reader = log.createReader();
            this.reader.setLazyDeserialization(true);
            this.reader.rewind();
        }

        @Override
        public void run() {
            UtlThread.setDefaultCPUAffinityMask();
            long readRetry = TAILING_READ_MIN_RETRY_DELAY / 2;
            try {
                while (running.get()) {

                    try {

                        RogLogReader.Entry entry = null;

                        // Flags are checked and the reader is advanced under the monitor, so
                        // start, pause and flush requests are never interleaved with a read.
                        synchronized (IndexerThread.this) {
                            // Acknowledges a pause: indexing stops, commit bookkeeping is reset so
                            // a later start begins fresh, and pauseIndexing's waiter is woken.
                            if (pauseRequested) {
                                indexingStarted = false;
                                pauseRequested = false;
                                if (tracer.debug) {
                                    tracer.log("[RogLogQueryRepository] Indexing paused for " + log.getName(), Level.DEBUG);
                                }
                                lastCommittedSeqNo = 0;
                                pendingCommitCount = 0;
                                IndexerThread.this.notifyAll();
                                continue;
                            }
                            else if (!indexingStarted) {
                                // Untimed wait until startIndexingFrom, stop or another notify; a
                                // wakeup that did not start indexing loops back so running is
                                // re-checked.
                                IndexerThread.this.wait();
                                if (!indexingStarted) {
                                    continue;
                                }
                                if (tracer.debug) {
                                    tracer.log("[RogLogQueryRepository] Indexing started for " + log.getName() + " at position: " + indexStartPos, Level.DEBUG);
                                } 
                                reader.seek(indexStartPos);
                            }

                            entry = reader.next();
                            // An entry before indexStartPos is not indexed; the reader is moved
                            // back to the start position and the loop retries.
                            if (entry != null && entry.getFilePosition() < indexStartPos) {
                                reader.seek(indexStartPos);
                                continue;
                            }
                            else if (entry == null) {
                                // Marks that the tail has been reached, which flush and
                                // isLiveIndexingUpToDate rely on.
                                eofReached = true;
                            }
                        }

                        // At the end of the log, pending work is committed (which also releases a
                        // waiting flush) and the thread backs off before polling again.
                        if (entry == null) {
                            flushCommits();
                            readRetry = Math.min(TAILING_READ_MAX_RETRY_DELAY, readRetry * 2);
                            synchronized (IndexerThread.this) {
                                // Timed wait so new log data is picked up by polling; notifyAll
                                // from start, pause or flush cuts it short.
                                IndexerThread.this.wait(readRetry);
                            }
                            continue;
                        }
                        else {
                            // Any successful read resets the backoff to its shortest delay.
                            readRetry = TAILING_READ_MIN_RETRY_DELAY / 2;
                        }

                        indexer.put(entry);
                        lastCommittedSeqNo = entry.getFilePosition();
                        entry.dispose();
                        // The entry is disposed right after indexing, and only its position is
                        // kept for the next commit.
                        pendingCommitCount++;

                        // Commits when a requested flush has reached the tail, after 1,000,000
                        // pending entries, or when entries are pending and over 10 s have passed
                        // since the last commit; as lastCommitTs starts at 0, the first indexed
                        // entry is committed at once.
                        if ((flushRequested && eofReached) || pendingCommitCount >= COMMIT_THRESHOLD || 
                            (pendingCommitCount > 0 && System.currentTimeMillis() - lastCommitTs > 10000)) {
                            flushCommits();
                        }
                    }
                    catch (InterruptedException ex) {
                        // Warns only when the thread was still meant to run, then leaves the loop.
                        if (running.get()) {
                            tracer.log("Indexing shutdown prior to completion for " + getName(), Level.WARNING);
                        }
                        break; // graceful shutdown
                    }
                    catch (ClosedByInterruptException ex) {
                        // Unlike InterruptedException, this does not break; the loop re-checks
                        // running and continues.
                        if (running.get()) {
                            tracer.log("Indexing shutdown prior to completion for " + getName(), Level.WARNING);
                        }
                    }
                    catch (Throwable thrown) {
                        // Any other failure ends the indexing thread after logging.
                        tracer.log("Indexing Error: " + UtlThrowable.prepareStackTrace(thrown), Level.SEVERE);
                        break;
                    }
                }
            }
            finally {
                try {
                    // Commits whatever is pending before the thread exits.
                    flushCommits();
                }
                catch (InterruptedException ex) {
                    tracer.log("Indexing Shutdown Error: " + UtlThrowable.prepareStackTrace(ex), Level.SEVERE);
                }
                catch (Throwable thrown) {
                    tracer.log("Indexing Shutdown Error: " + UtlThrowable.prepareStackTrace(thrown), Level.SEVERE);
                }
                finally {
                    // Clearing running and notifying lets flush and pauseIndexing waiters leave
                    // their loops, since both test running.get().
                    running.set(false);
                    synchronized (IndexerThread.this) {
                        indexingStarted = false;
                        pauseRequested = false;
                        IndexerThread.this.notifyAll();
                    }
                }
            }
        }

        /**
         * Commits through the inherited commit with the last indexed file position, then wakes
         * flush waiters only once a flush was requested and the tail was reached.
         */
        private final void flushCommits() throws InterruptedException {
            if (tracer.debug) {
                tracer.log("[RogLogQueryRepository] Committing updated indexes (pendingCommitCount=" + pendingCommitCount + ")", Level.DEBUG);
            }
            if (pendingCommitCount > 0) {
                commit(lastCommittedSeqNo);
                lastCommitTs = System.currentTimeMillis();
                pendingCommitCount = 0;
            }
            if (tracer.debug) {
                tracer.log("[RogLogQueryRepository] Done", Level.DEBUG);
            }
            if (flushRequested && eofReached) {
                if (tracer.debug) {
                    tracer.log("[RogLogQueryRepository] Flush requested and EOF reached. Notifying waiters...", Level.DEBUG);
                }
                synchronized (IndexerThread.this) {
                    flushRequested = false;
                    IndexerThread.this.notifyAll();
                }
            }
        }

        public void start() {
            // A thread object left from a run that ended on its own is joined and cleared first,
            // so a fresh thread can start; if it is still running, nothing changes.
            if (thread != null && !running.get()) {
                try {
                    stop();
                }
                catch (InterruptedException ex) {
                    // Restores the interrupt flag that stop's join consumed.
                    Thread.currentThread().interrupt();
                }
            }

            if (thread == null) {
                running.set(true);
                thread = new Thread(this, RogLogQueryRepositoryImpl.this.getName() + "-QueryIndexer");
                thread.start();
            }
        }

        /**
         * Clears running and indexingStarted, wakes the run loop from its untimed wait and joins
         * until run's finally block has committed; thread is cleared even if the join is
         * interrupted.
         */
        public void stop() throws InterruptedException {
            if (thread != null) {
                try {
                    running.set(false);
                    synchronized (IndexerThread.this) {
                        indexingStarted = false;
                        IndexerThread.this.notify();
                    }
                    thread.join();
                }
                finally {
                    thread = null;
                }
            }
        }

        /**
         * The tailing reader is closed only after the thread has stopped using it.
         */
        public final void close() throws Exception {
            stop();
            reader.close();
        }

        /**
         * Does nothing unless indexing has started. Clearing eofReached forces a fresh end-of-log
         * after this request; each pass wakes the run loop from its backoff and waits until the
         * thread reports end of log, flushCommits clears flushRequested, or the thread stops.
         */
        public synchronized void flush() throws InterruptedException {

            if (!indexingStarted) {
                return;
            }

            eofReached = false;
            flushRequested = true;
            while (running.get() && !eofReached && flushRequested) {
                IndexerThread.this.notifyAll();
                IndexerThread.this.wait();
            }

            if (tracer.debug) {
                tracer.log("[RogLogQueryRepository] Flush completed: " + lastCommittedSeqNo, Level.DEBUG);
            }
        }

        /**
         * Returns at once if indexing has not started; otherwise blocks until the run loop clears
         * pauseRequested or the thread stops.
         */
        public synchronized void pauseIndexing() throws InterruptedException {

            if (!indexingStarted) {
                return;
            }

            pauseRequested = true;
            IndexerThread.this.notifyAll();
            while (running.get() && pauseRequested) {
                IndexerThread.this.wait();
            }

            if (tracer.debug) {
                tracer.log("[RogLogQueryRepository] Paused indexing " + lastCommittedSeqNo, Level.DEBUG);
            }
        }

        /**
         * Rewinds to learn the log's first position and starts at whichever is later: if the
         * rewound reader is at 64 and fromPos is 0, indexing starts at 64, while a fromPos of 5000
         * starts it at 5000. The run loop seeks there when woken.
         */
        public synchronized void startIndexingFrom(final long fromPos) {
            try {
                this.reader.rewind();
            }
            catch (IOException ioe) {
                throw new QueryException("Error rewinding indexer log reader: " + ioe.getMessage(), ioe);
            }
            indexingStarted = true;
            eofReached = false;
            indexStartPos = Math.max(this.reader.getFilePosition(), fromPos);
            IndexerThread.this.notifyAll();
            if (tracer.debug) {
                tracer.log("[RogLogQueryRepository] Started indexing " + indexStartPos, Level.DEBUG);
            }
        }

        public synchronized boolean isLiveIndexingUpToDate() {
            // Stays true after the tail was reached until the next flush or start clears it, even
            // if more entries have been appended since.
            return eofReached;
        }
    }

    /**
     * Opens nothing until iterated; each iterator() call creates a new EntryIterator with its own
     * reader, so the Iterable can be walked more than once.
     */
    private class EntryFetcher implements Iterable<RogLogReader.Entry> {

        private final long startPos;
        private final long limit;

        EntryFetcher(final long startPos, final long limit) throws Exception {
            this.startPos = startPos;
            this.limit = limit;
        }

        @Override
        public Iterator<RogLogReader.Entry> iterator() {
            try {
                return new EntryIterator(startPos, limit);
            }
            catch (Exception ex) {
                throw new QueryException("Error opening log entry fetching iterator: " + ex.getMessage(), ex);
            }
        }
    }

    /**
     * Reads from the log start, skipping entries before startPos and stopping after the last entry
     * at or below limit; its reader is closed once it is exhausted or a read fails.
     */
    private final class EntryIterator implements Iterator<RogLogReader.Entry> {

        private final long startPos;
        private final long limit;
        RogLogReader reader;
        RogLogReader.Entry nextEntry = null;

        EntryIterator(final long startPos, final long limit) throws Exception {
            this.startPos = startPos;
            this.limit = limit;
            reader = log.createReader();
            reader.setLazyDeserialization(true);

            // Registration is checked against started under the set lock, so an iterator is either
            // drained by close or refused here.
            synchronized (openEntryIterators) {
                if (started) {
                    openEntryIterators.add(EntryIterator.this);
                }
            }

            // A refused iterator closes the reader it just opened before throwing.
            if (!started) {
                reader.close();
                throw new QueryException("Can't create entry iterator when repository is closed");
            }
        }

        @Override
        public boolean hasNext() {

            // Returns false once the repository is closed or this iterator's reader has been
            // released.
            if (!started || reader == null) {
                return false;
            }

            try {
                do {
                    // nextEntry caches the looked-ahead entry, so repeated hasNext calls do not
                    // advance the reader.
                    if (nextEntry == null) {
                        nextEntry = reader.next();
                    }
                    if (nextEntry == null || nextEntry.getFilePosition() >= startPos) {
                        break;
                    }
                    // skip entries before the requested start position
                    nextEntry = null;
                } while (true);
                // limit is inclusive: with startPos 100 and limit 500, entries at 100 through 500
                // are returned, and reading one at 600 ends iteration and closes the reader.
                final boolean hasNext = nextEntry != null && nextEntry.getFilePosition() <= limit;
                if (!hasNext) {
                    close(false);
                }
                return hasNext;
            }
            catch (Exception ex) {
                close(false);
                // The message tells a read failure caused by repository closure apart from any
                // other read failure.
                if (!started) {
                    throw new QueryException("Entry iterator closed [" + ex.getMessage() + "]", ex);
                }
                else {
                    throw new QueryException("Transaction log read failure: " + ex.getMessage(), ex);
                }
            }
        }

        @Override
        public RogLogReader.Entry next() {
            try {
                // Returns null instead of throwing when exhausted, and clears the cache so the
                // next hasNext reads onward.
                return hasNext() ? nextEntry : null;
            }
            finally {
                nextEntry = null;
            }
        }

        /**
         * preRemoved is true when the repository's close already took this iterator out of the
         * set; otherwise it is removed here, and the reader is closed only when this call or the
         * caller did the removal. If closing fails, reader stays set.
         */
        final void close(boolean preRemoved) {
            if (reader != null) {
                boolean removed = true;
                if (!preRemoved) {
                    synchronized (openEntryIterators) {
                        removed = openEntryIterators.remove(EntryIterator.this);
                    }
                }
                if (removed) {
                    try {
                        reader.close();
                        reader = null;
                    }
                    catch (Exception ex) {
                        tracer.log("[RogLogQueryRepository] Error closing entry reader: " + ex.getMessage(), Level.SEVERE);
                    }
                }
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Remove is not supported for a QueryRepository's iterators");
        }
    }

    RogLogQueryRepositoryImpl(RogLog log) {
        // Indexes are kept in the log file's directory under the log's name.
        super(log.getLogFile().getParentFile(), log.getName(), null);
        this.log = log;
    }

    @Override
    public RogLog getLog() {
        return log;
    }

    @Override
    public Long getRecordId(RogLogReader.Entry record) {
        // A record's id is its file position in the log.
        return record.getFilePosition();
    }

    @Override
    public RogLogReader.Entry retrieve(Long key) throws QueryException {
        if (!started) {
            throw new IllegalStateException("closed");
        }
        try {
            return reader.getEntryAt(key);
        }
        catch (Exception ex) {
            throw new QueryException("Error fetching LogEntry at " + key + ": " + ex.getMessage(), ex);
        }
    }

    @Override
    public final Iterable<RogLogReader.Entry> retrieve(final long startSeqNo, final long endSeqNo) throws QueryException {
        try {
            return new EntryFetcher(startSeqNo, endSeqNo);
        }
        catch (Exception ex) {
            throw new QueryException("Error fetching log entries: " + ex.getMessage(), ex);
        }
    }

    @Override
    public synchronized void open() throws Exception {
        if (!started) {
            try {
                this.reader = log.createReader();
                this.reader.setLazyDeserialization(true);
                this.reader.rewind();
                this.indexerThread = new IndexerThread();
                this.indexerThread.start();
                started = true;
                super.open();
            }
            catch (Exception ex) {
                started = false;
                try {
                    if (indexerThread != null) {
                        indexerThread.close();
                    }
                    if (reader != null) {
                        reader.close();
                    }
                }
                catch (Exception closeEx) {
                    ex.addSuppressed(closeEx);
                }
                finally {
                    indexerThread = null;
                    reader = null;
                    super.close();
                }
                throw ex;
            }
        }
    }

    @Override
    protected final void onIndexerOpened(QueryIndexer<Long, RogLogReader.Entry> indexer) {

        final String uuid = indexer.getIndexProperty(KEY_UUID);
        final UUID logUUID = log.getLogUUID();
        final String liveLogNumber = indexer.getIndexProperty(KEY_LOG_NUMBER);
        boolean updateIndexMetadata = false;

        if (uuid != null) {
            final UUID idxUUID = new UUID(uuid);
            if (!idxUUID.equals(logUUID)) {
                tracer.log(getName() + " index is inconsistent: mismatched UUID ... the indexes will be rebuilt.",
                    Tracer.Level.WARNING);
                indexer.clear(false);
                updateIndexMetadata = true;
            }
            else if (liveLogNumber == null || !liveLogNumber.equals(String.valueOf(log.getMetadata().getLiveLogNumber()))) {
                if (liveLogNumber != null) {
                    tracer.log(getName() + " index is inconsistent: index is for log number " + liveLogNumber + " log is at number " +
                        log.getMetadata().getLiveLogNumber() + " ... the indexes will be rebuilt.", Tracer.Level.WARNING);
                }
                else {
                    tracer.log(getName() + " index is inconsistent: missing live log number ... the indexes will be rebuilt.",
                        Tracer.Level.WARNING);
                }
                indexer.clear(false);
                updateIndexMetadata = true;
            }
            else if (indexer.getLiveCommitSequenceNumber() > log.getNextWritePointer()) {
                tracer.log(getName() + " index is inconsistent: index is at log posistion " +
                    indexer.getLiveCommitSequenceNumber() + " but log is at " +
                    this.log.getNextWritePointer() + " ... the indexes will be rebuilt.",
                    Tracer.Level.WARNING);
                indexer.clear(false);
                updateIndexMetadata = true;
            }
        }
        else {
            if (!indexer.getIndexes().isEmpty()) {
                tracer.log(
                    getName() +
                    " index inconsistent or corrupt, metadata is missing " +
                        " ... the indexes will be rebuilt.",
                    Tracer.Level.WARNING);
                indexer.clear(false);
            }
            updateIndexMetadata = true;
        }

        if (updateIndexMetadata) {
            indexer.setIndexProperty(KEY_UUID, logUUID.toString());
            indexer.setIndexProperty(KEY_LOG_NUMBER, "" + log.getMetadata().getLiveLogNumber());
            // Commits with sequence 0 so the rewritten properties are stored.
            indexer.commit(0);
        }
    }

    @Override
    public synchronized void close() throws Exception {
        if (started) {
            started = false;
            try {
                try {
                    indexerThread.close();
                }
                finally {
                    indexerThread = null;
                    super.close();
                }
            }
            finally {
                try {
                    reader.close();
                }
                finally {
                    reader = null;
                }
            }

            // Copied and cleared under the lock, then closed outside it with preRemoved true, so
            // slow reader closes do not hold the set lock.
            final HashSet<EntryIterator> openEntryFetcherReadersToClose = new HashSet<>();
            synchronized (openEntryIterators) {
                openEntryFetcherReadersToClose.addAll(openEntryIterators);
                openEntryIterators.clear();
            }
            for (EntryIterator entryFetchingReader : openEntryFetcherReadersToClose) {
                entryFetchingReader.close(true);
            }

            // Closes the log too only if setCloseLogOnClose(true) was called.
            if (closeLogOnClose) {
                this.log.close();
            }
        }
    }

    @Override
    public final synchronized void flushIndexing() throws QueryException {
        if (!started) {
            throw new QueryException("flushIndexing can't be called on a closed log");
        }

        try {
            indexerThread.flush();
        }
        catch (InterruptedException ex) {
            // Restores the interrupt flag before wrapping the exception.
            Thread.currentThread().interrupt();
            throw new QueryException("Interrupted flushing repository indexes", ex);
        }
    }

    @Override
    protected synchronized void stopIndexing() throws InterruptedException {
        indexerThread.pauseIndexing();
    }

    @Override
    protected final synchronized void startIndexing(long fromPos) throws QueryException {
        indexerThread.startIndexingFrom(fromPos);
    }

    @Override
    public long getCommitSequence(RogLogReader.Entry record) {
        // Matches the record id, so commit sequence numbers are file positions.
        return record.getFilePosition();
    }

    @Override
    public final boolean isLiveIndexingUpToDate() {
        if (!indexerThread.isLiveIndexingUpToDate()) {
            if (tracer.debug) {
                tracer.log("[RogLogQueryRepository] Returning live indexing not up to date. Indexing started: " + indexerThread.indexingStarted + " ",
                    Tracer.Level.DEBUG);
            }
            return false;
        }
        flushIndexing();
        return true;
    }

    @Override
    protected boolean isOrderedRepository() {
        // Records are keys read in file-position order.
        return true;
    }

    @Override
    public void setCloseLogOnClose(boolean val) {
        closeLogOnClose = val;
    }
}
