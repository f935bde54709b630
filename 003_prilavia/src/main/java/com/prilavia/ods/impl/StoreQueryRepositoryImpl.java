/*
 * Exposes an object store to the query layer. Store changes (puts, whole-object updates, field
 * updates and removals) are passed into the indexer inherited from QueryRepositoryBase, and key
 * lookups are answered by reading from the bound StoreBindingImpl. A started flag, set by open and
 * cleared by close, guards flushIndexing and retrieve(UUID). When the base class starts indexing,
 * every object from retrieveAll is put into the indexer. Later changes arrive through the on*
 * callbacks and are finished by commit or rollback.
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

@SuppressWarnings("hiding")
class StoreQueryRepositoryImpl extends QueryRepositoryBase<UUID, IStoreObject> implements IStoreQueryRepository, QueryIndexableRepository<UUID, IStoreObject> {
	
	/**
	 * Iterable over every entry of the store; each call to iterator starts a fresh pass over
	 * store.entries().
	 */
	private class IStoreObjectFetcher implements Iterable<IStoreObject> {
		IStoreObjectFetcher() throws Exception {
		}

		@Override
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
	
	private final StoreBindingImpl store;
	/**
	 * True between a successful open and the matching close; flushIndexing and retrieve(UUID)
	 * check it.
	 */
	private boolean started = false;
	
	StoreQueryRepositoryImpl(StoreBindingImpl store) {
		super(null, store.getStoreName(), OdsConfig.getConfig());
		this.store = store;
	}

	final void onPut(IStoreObject object) {
		indexer.put(object);
	}
	
	@Override
	protected final void onIndexerOpened(QueryIndexer<UUID, IStoreObject> indexer) {
	}

	@Override
	public final void flushIndexing() throws QueryException {
		// This class keeps no pending work of its own, so the call only checks that the repository
		// is open.
		if (!started) throw new QueryException("flushIndexing can't be called on a closed log");
	}
	
	final void onUpdate(IStoreObject before, IStoreObject after) {
		indexer.update(before, after);
	}
	
	public <T> void onFieldUpdated(IStoreObject object, IStoreField<T> field, T oldVal, T newVal) {		
		indexer.updateField(object, field, oldVal, newVal);			
	}

	public void onRemove(IStoreObject toRemove) {
		if (toRemove == null) throw new QueryException("Cannot remove null object from repository");
		indexer.remove(toRemove);
	}

	public void commit() {
		indexer.commit(0);
	}

	public void rollback() {
		indexer.rollback();
	}

	@Override
	public long getCommitSequence(IStoreObject record) {
		// The record's transaction id serves as its commit sequence number.
		return record.getTransactionId();
	}

	@Override
	public UUID getRecordId(IStoreObject record) {
		return record.getId();
	}

	@Override
	public IStoreObject retrieve(UUID key) throws QueryException {
		// Before open or after close this throws IllegalStateException rather than QueryException.
		if (!started) throw new IllegalStateException("closed");
		
		try {
			return store.get(key);
		} catch (Exception e) {
			// Any store failure is wrapped with the key in the message, so callers only ever see
			// QueryException.
			throw new QueryException("Error fetching store object [" + key + "]: " + e.getMessage(), e);
		}
	}
	
	@Override
	public final Iterable<IStoreObject> retrieve(long startSeqNo, long endSeqNo) throws QueryException {
		try {
			return new IStoreObjectFetcher();
		} catch (Exception e) {
			throw new QueryException("Error fetching log entries: " + e.getMessage(), e);
		}
	}
		
	@Override
	protected void stopIndexing() throws InterruptedException {		
	}

	@Override
	protected final synchronized void startIndexing(long fromPos) throws QueryException {
		// Builds the index by putting every stored object in turn; the method is synchronized so
		// two starts cannot interleave their puts.
		for (IStoreObject object : retrieveAll()) {			
			onPut(object);			
		}
	}

	@Override
	public final boolean isLiveIndexingUpToDate() {
		// Always reports up to date, because each change is handed to the indexer by the on*
		// callbacks as it happens.
		return true;
	}

	@Override
	public synchronized void open() throws Exception {
		if (!started) {
			try {
				// started is set before super.open(), so any retrieve(UUID) or flushIndexing
				// reached during the base-class open already sees the repository as open. On
				// failure the flag is reset and the base is closed again before the exception is
				// rethrown.
				started = true;
				super.open();
			} catch (Exception e) {
				started = false;
				super.close();
				throw e;
			}
		}
	}
	
	@Override
	public synchronized void close() throws Exception {
		if (started) {
			// The flush must run while started is still true, otherwise flushIndexing would throw.
			flushIndexing();
			started = false;
			super.close();
		}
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
