/*
 * Exposes a store binding's objects as a query repository keyed by object UUID. Changes are pushed
 * by the store: onPut, onUpdate, onFieldUpdated and onRemove forward straight to the parent's
 * indexer, and commit and rollback pass through. startIndexing fills the index by scanning every
 * entry, and the sequence-range retrieve returns an iterable over the whole store. A started flag,
 * changed only in the synchronized open and close, gates flushIndexing and single-key retrieve.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreQueryRepository;
import com.prilavia.ods.OdsConfig;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryIndexer;
import com.prilavia.query.impl.QueryIndexableRepository;
import com.prilavia.query.impl.QueryRepositoryBase;

import java.util.Iterator;

class StoreQueryRepositoryImpl extends QueryRepositoryBase<UUID, IStoreObject> implements IStoreQueryRepository, QueryIndexableRepository<UUID, IStoreObject> {

    private final StoreBindingImpl store;
    private boolean started = false;

    private class IStoreObjectFetcher implements Iterable<IStoreObject> {

        IStoreObjectFetcher() throws Exception {
        }

        public Iterator<IStoreObject> iterator() {
            // store.entries() is called on every iterator() call, so each pass reflects the store
            // at that moment.
            final Iterator<IStoreObject> entries = store.entries();
            return new Iterator<IStoreObject>() {

                public boolean hasNext() {
                    return entries.hasNext();
                }

                public IStoreObject next() {
                    return entries.next();
                }

                public void remove() {
                    throw new UnsupportedOperationException("Remove not supported in store query iterator");
                }
            };
        }
    }


    StoreQueryRepositoryImpl(StoreBindingImpl store) {
        // The repository takes its name from the store and its configuration from OdsConfig.
        super(null, store.getStoreName(), OdsConfig.getConfig());
        this.store = store;
    }

    final void onPut(IStoreObject object) {
        this.indexer.put(object);
    }

    protected final void onIndexerOpened(QueryIndexer<UUID, IStoreObject> indexer) {
    }

    /**
     * Only checks the started flag and does no flushing. close calls it while started, so it never
     * throws there.
     */
    public final void flushIndexing() throws QueryException {
        if(!started) {
            throw new QueryException("flushIndexing can't be called on a closed log");
        }
    }

    final void onUpdate(IStoreObject before, IStoreObject after) {
        this.indexer.update(before,after);
    }

    public <T> void onFieldUpdated(IStoreObject object, IStoreField<T> field, T oldVal, T newVal) {
        this.indexer.updateField(object, field, oldVal, newVal);
    }

    public void onRemove(IStoreObject toRemove) {
        // Null is rejected with a QueryException before it reaches the indexer.
        if(toRemove == null) {
            throw new QueryException("Cannot remove null object from repository");
        }
        this.indexer.remove(toRemove);
    }

    public void commit() {
        // The commit always passes sequence 0.
        this.indexer.commit(0L);
    }

    public void rollback() {
        this.indexer.rollback();
    }

    public long getCommitSequence(IStoreObject record) {
        // The object's transaction id serves as its commit sequence.
        return record.getTransactionId();
    }

    public UUID getRecordId(IStoreObject record) {
        return record.getOid();
    }

    public IStoreObject retrieve(UUID key) throws QueryException {
        // When not open, this throws IllegalStateException rather than QueryException. Store
        // failures are wrapped in QueryException with the cause kept.
        if(!started) {
            throw new IllegalStateException("closed");
        }
        try {
            return store.get(key);
        }
        catch(Exception e) {
            throw new QueryException("Error fetching store object [" + key + "]: " + e.getMessage(), e);
        }
    }

    /**
     * The sequence bounds are ignored; every entry in the store is returned.
     */
    public final Iterable<IStoreObject> retrieve(long startSeqNo, long endSeqNo) throws QueryException {
        try {
            return new IStoreObjectFetcher();
        } catch (Exception e) {
            throw new QueryException("Error fetching log entries: " + e.getMessage(), e);
        }
    }

    @Override
    public synchronized void open() throws Exception {
        // Calling open while already started does nothing.
        if(!started) {
            try {
                // started is set before super.open(). If opening fails, the parent is closed,
                // started is reset and the exception is rethrown.
                started = true;
                super.open();
            }
            catch(Exception e) {
                try {
                    super.close();
                }
                finally {
                    started = false;
                }
                throw e;
            }
        }
    }

    @Override
    public synchronized void close() throws Exception {
        // Closing an unopened repository does nothing. started is cleared only after super.close()
        // returns, so if it throws, the repository still counts as started.
        if(started) {
            flushIndexing();
            super.close();
            started = false;
        }
    }

    @Override
    protected void stopIndexing() throws InterruptedException {
    }

    /**
     * fromPos is ignored; every object from retrieveAll is pushed through onPut, which is the same
     * path as a live insert.
     */
    protected final synchronized void startIndexing(long fromPos) throws QueryException {
        Iterator<IStoreObject> iter = retrieveAll().iterator();
        while(iter.hasNext()) {
            onPut(iter.next());
        }
    }

    @Override
    public final boolean isLiveIndexingUpToDate() {
        return true;
    }

    @Override
    protected boolean isOrderedRepository() {
        return false;
    }

    @Override
    protected boolean isIndexerEarlyCreated() {
        return true;
    }
}
