package com.prilavia.trace;

import java.util.Iterator;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * A handler that forwards trace records to another handler (if not null) while keeping the most recent
 * of them in an in-memory ring buffer.
 * <p>
 * Records are not added to the history while an iteration obtained from {@link #iterator()} still has
 * elements left. The history lock returned by {@link #getHistoryLock()} guards the buffer.
 */
public final class TraceHistoryHandler extends Handler {
    private final Handler handler;
    private final LogRecord[] history;
    private long head;
    private long tail;
    private final IteratorImpl iterator;

    /**
     * Creates a new history handler with the specified handler and in-memory history size.
     *
     * @param handler
     *            The handler to forward all records to.
     * @param maxRecords
     *            The capacity of the in-memory history buffer.
     * @return The newly created handler.
     */
    public static TraceHistoryHandler create(Handler handler, int maxRecords) {
        if (maxRecords < 0) {
            throw new IllegalArgumentException("maxRecords must be >= 0");
        }

        return new TraceHistoryHandler(handler, maxRecords);
    }

    /**
     * A single shared instance is reset by init(), so only one iteration can be in progress at a
     * time. Callers hold the history lock throughout.
     */
    private final class IteratorImpl implements Iterator<LogRecord> {
        private long current;
        private long count;

        final IteratorImpl init(){
            this.current = tail;
            // Head and tail are absolute counts that are never wrapped. A tail of -1 means nothing
            // has been published yet, so there are zero elements.
            this.count = (tail >= 0) ? head - tail + 1 : 0;
            return this;
        }

        @Override
        public final boolean hasNext() {
            return count > 0;
        }

        @Override
        public final LogRecord next() {
            if(count > 0) {
                // The absolute position is reduced modulo the array length. For example, with a
                // length of 4, position 5 reads slot 1.
                LogRecord r = history[(int) (current % history.length)];
                current++;
                count--;
                return r;
            } else {
                // Past the end, this returns null instead of throwing NoSuchElementException.
                return null;
            }
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    private TraceHistoryHandler(Handler handler, int maxRecords) {
        this.handler = handler;
        this.history = new LogRecord[maxRecords];
        this.tail = this.head = -1;
        this.iterator = new IteratorImpl();
        // FINEST makes every standard level loggable, so only a filter can drop records.
        setLevel(Level.FINEST);
    }

    @Override
    public final void publish(LogRecord record) {
        if (isLoggable(record)) {
            // The history array doubles as the lock exposed by getHistoryLock(). Forwarding
            // happens outside it, so a slow downstream handler does not block readers.
            synchronized (history) {
                // A record arriving during an unfinished iteration is forwarded but not stored.
                // This keeps the slots being read from changing underneath the iteration.
                if (!iterator.hasNext() && history.length > 0) {
                    if (head == -1) {
                        tail = head = 0;
                        history[(int) head] = record;
                    } else {
                        head++;
                        int idx = (int) (head % history.length);
                        history[idx] = record;
                        int size = (int) (head - tail + 1);
                        // The tail advances once the span exceeds the array length. The slot just
                        // overwritten then lies outside the iterated span.
                        if (size > history.length) {
                            tail++;
                        }
                    }
                }
            }

            // Forward it
            if (this.handler != null) {
                this.handler.publish(record);
            }
        }
    }

    @Override
    public final void flush() {
        if (this.handler != null) {
            this.handler.flush();
        }
    }

    @Override
    public final void close() {
        if (this.handler != null) {
            this.handler.close();
        }
    }

    /**
     * Returns the lock that must be held from the call to {@link #iterator()} to the last call to
     * {@link Iterator#next()}.
     *
     * @return The history lock.
     */
    public final Object getHistoryLock() {
        return history;
    }

    /**
     * Resets and returns the history iterator.
     * @return The iterator.
     */
    public final Iterator<LogRecord> iterator() {
        return this.iterator.init();
    }
}
