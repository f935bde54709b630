/*
 * Exposes a store's objects as a query repository keyed by UUID. The mutation callbacks onPut,
 * onUpdate, onFieldUpdated and onRemove feed the inherited indexer, and commit and rollback
 * forward to it. retrieve reads objects back from the store binding. The started flag is set in
 * open and cleared in close under the object's monitor, and it gates retrieve by key and
 * flushIndexing. Full indexing walks retrieveAll and puts each object, while the sequence-range
 * retrieve returns an iterable over every store entry.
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

class StoreQueryRepositoryImpl extends QueryRepositoryBase<UUID, IStoreObject>implements IStoreQueryRepository, QueryIndexableRepository<UUID, IStoreObject> {
    private final StoreBindingImpl store;
    /**
     * True between a successful open and close; retrieve by key and flushIndexing refuse to run
     * while it is false.
     */
    private boolean started = false;

    /**
     * Each call to iterator() opens a fresh store.entries() iterator, so the iterable can be
     * walked more than once; remove is rejected.
     */
    private class IStoreObjectFetcher implements Iterable<IStoreObject> {
        IStoreObjectFetcher() throws Exception {}

        public Iterator<IStoreObject> iterator() {
            return new Iterator<IStoreObject>() {
                final Iterator<IStoreObject> entries = store.entries();

                @Override
                public boolean hasNext() {
                    return entries.hasNext();
                }

                @Override
                public IStoreObject next() {
                    return entries.next();
                }

                @Override
                public void remove() {
                    throw new UnsupportedOperationException("Remove not supported in store query iterator");
                }
            };
        }
    }

    StoreQueryRepositoryImpl(StoreBindingImpl store) {
        // The repository is named after the store and configured from OdsConfig.getConfig().
        super(null, store.getStoreName(), OdsConfig.getConfig());
        this.store = store;
    }

    final void onPut(IStoreObject object) {
        indexer.put(object);
    }

    /**
     * Left empty: nothing is set up when the indexer opens.
     */
    protected final void onIndexerOpened(QueryIndexer<UUID, IStoreObject> indexer) {}

    /**
     * Nothing is buffered to flush here, so this only checks the state; close calls it while
     * started is still true, so it does not throw there.
     */
    public final void flushIndexing() throws QueryException {
        if (!started) {
            throw new QueryException("flushIndexing can't be called on a closed log");
        }
    }

    final void onUpdate(IStoreObject before, IStoreObject after) {
        // Both the old and the new object are passed so the indexer can replace the entries of the
        // old state with those of the new.
        indexer.update(before, after);
    }

    public <T> void onFieldUpdated(IStoreObject object, IStoreField<T> field, T oldVal, T newVal) {
        indexer.updateField(object, field, oldVal, newVal);
    }

    public void onRemove(IStoreObject toRemove) {
        if (toRemove == null) {
            // A null object is rejected before it reaches the indexer.
            throw new QueryException("Cannot remove null object from repository");
        }

        indexer.remove(toRemove);
    }

    public void commit() {
        indexer.commit(0);
    }

    public void rollback() {
        indexer.rollback();
    }

    public long getCommitSequence(IStoreObject record) {
        // A record's commit sequence is its transaction id.
        return record.getTransactionId();
    }

    public UUID getRecordId(IStoreObject record) {
        return record.getId();
    }

    public IStoreObject retrieve(UUID key) throws QueryException {
        if (!started) {
            throw new IllegalStateException("closed");
        } else {
            try {
                return store.get(key);
            } catch (Exception e) {
                // Any store failure is wrapped in a QueryException that names the key and keeps
                // the cause.
                throw new QueryException("Error fetching store object [" + key + "]: " + e.getMessage(), e);
            }
        }
    }

    public final Iterable<IStoreObject> retrieve(long startSeqNo, long endSeqNo) throws QueryException {
        try {
            // Both sequence bounds are ignored and the whole store is returned, which matches
            // isOrderedRepository returning false.
            return new IStoreObjectFetcher();
        } catch (Exception e) {
            throw new QueryException("Error fetching log entries: " + e.getMessage(), e);
        }
    }

    @Override
    public synchronized void open() throws Exception {
        if (!started) {
            try {
                // started is set before the base open runs, so a retrieve by key made while the
                // base is opening already passes the state check.
                started = true;
                super.open();
            } catch (Exception e) {
                // On a failed open the base is closed, started is reset and the exception is
                // rethrown.
                started = false;
                super.close();
                throw e;
            }
        }
    }

    @Override
    public synchronized void close() throws Exception {
        if (started) {
            // flushIndexing must run before started is cleared, because it throws once started is
            // false.
            flushIndexing();
            started = false;
            super.close();
        }
    }

    protected void stopIndexing() throws InterruptedException {
        // Left empty: indexing runs inside the callbacks, so there is no background work to stop.
        return;
    }
    
    protected final synchronized void startIndexing(long fromPos) throws QueryException {
        // fromPos is not used; every object in the store is put into the index again.
        for(IStoreObject object : retrieveAll()) {
            onPut(object);
        }
    }
 
    protected boolean isOrderedRepository() {
        return false;
    }

    @Override
    public final boolean isLiveIndexingUpToDate() {
        // Always true, because each callback updates the indexer directly rather than queueing the
        // change.
        return true;
    }
}
