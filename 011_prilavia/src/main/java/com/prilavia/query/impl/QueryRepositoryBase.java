/*
 * Base for repositories whose records are mirrored into a QueryIndexer, with every indexer change
 * guarded by one read/write lock. Subclasses feed records through index, removeIndexing,
 * updateIndexing and commit, each under the write lock. Creating or dropping an index runs between
 * beforeDdl and afterDdl: these stop indexing, hold the write lock and roll back uncommitted
 * indexer work, then commit and restart indexing from a chosen position. open builds or opens the
 * indexer and restarts indexing from the oldest commit point of any index that is not live. close
 * discards the indexer, and index lookups fail while it is null.
 */
package com.prilavia.query.impl;

import com.google.common.collect.Maps;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryIndexer;
import com.prilavia.query.impl.index.IdxIndexerImpl;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.query.index.IdxUniqueIndex;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlReadWriteLock;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class QueryRepositoryBase<ID, REC> extends QueryObject implements QueryIndexableRepository<ID, REC> {
	/**
	 * Highest commit sequence number passed to commit or read from the indexer on open. It is
	 * volatile so DDL and open see the latest value.
	 */
	private volatile long liveCommitSequenceNumber;
	protected QueryIndexer<ID, REC> indexer;
	private final UtlReadWriteLock indexerLock;
	private boolean started = false;
	private final File dataDirectory;
	private String name;
	/**
	 * Registered monotonic fields keyed by field; registering the same field again replaces the
	 * earlier entry.
	 */
	private Map<IdxField<REC, ?>, QueryMonotonicField<REC, ?, ID>> monotonicFields = Maps.newHashMap();
	private boolean indexerEarlyCreated;

	protected QueryRepositoryBase(File dataDirectory, String name, RootConfig.ObjectConfig config){
		super(config);
		// isIndexerEarlyCreated runs during this constructor, before subclass fields are
		// initialised, so an override must not depend on instance state.
		this.indexerEarlyCreated = isIndexerEarlyCreated();
		this.dataDirectory = dataDirectory;
		this.indexerLock = UtlReadWriteLock.create(name);
		this.name = name;
		if (indexerEarlyCreated){
			this.indexer = createIndexer();
		}
	}

	private QueryIndexer<ID, REC> createIndexer() {
		// Without a data directory the indexer lives in memory; otherwise it is file-based under
		// the repository name plus ".index".
		return dataDirectory == null ? IdxIndexerImpl.createMemoryBased(this) : IdxIndexerImpl.createFileBased(dataDirectory, getName() + ".index", this);
	}
	
	protected final void index(REC value) throws InterruptedException{
		// The lock is taken before try, so finally only releases a lock this thread holds.
		indexerLock.getWriteLock();
		try {
			if (tracer.debug) tracer.log("Indexing: " +  value, Tracer.Level.DEBUG);
			indexer.put(value);
		} finally {
			indexerLock.releaseLock();
		}
	}
	
	protected final void removeIndexing(REC value) throws InterruptedException{
		indexerLock.getWriteLock();
		try {
			if (tracer.debug) tracer.log("Deindexing: " +  value, Tracer.Level.DEBUG);
			indexer.remove(value);
		} finally {
			indexerLock.releaseLock();
		}
	}
	
	protected final void updateIndexing(REC before, REC after) throws InterruptedException{
		indexerLock.getWriteLock();
		try {
			if (tracer.debug) tracer.log("Updating indexing: " +  before, Tracer.Level.DEBUG);
			indexer.update(before, after);
		} finally {
			indexerLock.releaseLock();
		}
	}
	
	protected final void commit(long commitSequenceNumber) throws InterruptedException{
		indexerLock.getWriteLock();
		try {
			indexer.commit(commitSequenceNumber);
			// max keeps the number from going back: with live at 50, commit(40) leaves 50.
			liveCommitSequenceNumber = Math.max(liveCommitSequenceNumber, commitSequenceNumber);
		} finally {
			indexerLock.releaseLock();
		}
	}
	
	@Override
	public final <T> IdxIndex<T, ID> createIndex(IdxField<REC, T> field, boolean unique) {
		return createIndex(field, unique, null);
	}
	
	/**
	 * Stops indexing, takes the write lock and discards uncommitted indexer changes. On success
	 * and on failure the lock stays held until afterDdl releases it.
	 */
	private void beforeDdl() throws QueryException {
		// Tracks whether the write lock is already held when an exception arrives. If it is not,
		// the lock is taken uninterruptibly so afterDdl can always release it.
		boolean locked = false;
		try {
			stopIndexing();
			indexerLock.getWriteLock();
			locked = true;
			indexer.rollback();
		} catch (InterruptedException ie){
			if (!locked) indexerLock.getWriteLockUninterrupted();
			// Restores the interrupt flag, which the InterruptedException cleared, before wrapping
			// it.
			Thread.currentThread().interrupt();
			throw new QueryException("Interrupted creating index", ie);
		} catch (QueryException qe){
			if (!locked) indexerLock.getWriteLockUninterrupted();
			throw qe;
		}
	}
	
	private void afterDdl(long commitSequenceNumber){
		try {
			// The finally releases the lock held since beforeDdl even if commit or startIndexing
			// fails.
			indexer.commit(0);
			startIndexing(commitSequenceNumber);
		} finally {
			indexerLock.releaseLock();
		}
	}
	
	@Override
	public <T> IdxIndex<T, ID> createIndex(IdxField<REC, T> field, boolean unique, String name) throws QueryException {
		if (this.indexer == null){
			throw new QueryException("Can't create an index when closed");
		}
		IdxIndex<T, ID> index = indexer.getIndex(field);
		// An existing index on the field is returned without any DDL, as long as its name (when
		// one is given) and its uniqueness match the request.
		if (index != null){
			if (name != null && !index.getName().equals(name)){
				throw new QueryException("An index named '" + index.getName() + "' already exists on this field.");
			}
			if (index.isUnique() != unique){
				throw new QueryException("A " + (index.isUnique() ? "UNIQUE" : "NON-UNIQUE") + " index already exists on this field.");
			}
			return index;
		}
		
		try {
			// beforeDdl runs inside try, so the finally's afterDdl releases the lock even when
			// beforeDdl throws.
			beforeDdl();
			index = indexer.createIndex(field, unique, name);
			return index;
		} finally {
			try {
				// A created index restarts indexing from 0 rather than from the live commit
				// number. If creation failed or returned null, indexing resumes at
				// liveCommitSequenceNumber.
				afterDdl(index == null ? liveCommitSequenceNumber : 0);
			} catch (QueryException qe){
				// If restarting fails, the new index is dropped and that drop is committed before
				// the error is rethrown.
				tracer.log("Error reindexing: " + qe.getMessage(), Tracer.Level.SEVERE);
				indexer.dropIndex(field);
				indexer.commit(0);
				throw qe;
			}
		}
	}
	
	protected boolean isIndexerEarlyCreated() {
		return false; //override in subclasses as appropriate
	}
	
	@Override
	public boolean dropIndex(String indexName) throws QueryException {
		if (this.indexer == null){
			throw new QueryException("Can't drop an index when closed");
		}
		try {
			beforeDdl();
			return indexer.dropIndex(indexName);
		} finally {
			// Indexing resumes at liveCommitSequenceNumber whether or not the drop succeeded.
			afterDdl(liveCommitSequenceNumber);
		}
	}
	
	@Override
	public boolean dropIndex(IdxField<REC, ?> field) {
		if (this.indexer == null){
			throw new QueryException("Can't drop an index when closed");
		}
		try {
			beforeDdl();
			return indexer.dropIndex(field);
		} finally {
			afterDdl(liveCommitSequenceNumber);
		}
	}

	@Override
	public final List<IdxIndex<?, ID>> getIndexes() {
		// A null indexer means the repository is closed or not yet opened. Lookups throw
		// IllegalStateException here, while create and drop throw QueryException.
		if (this.indexer == null){
			throw new IllegalStateException("Can't retrieve indexes when closed");
		}
		return indexer.getIndexes();
	}
	
	@Override
	public final <T> IdxIndex.Stats<T> getIndexStats(IdxField<REC, T> field) {
		if (this.indexer == null){
			throw new IllegalStateException("Can't retrieve index stats when closed");
		}
		return indexer.getIndexStats(field);
	}
	
	@Override
	public final<T> IdxUniqueIndex<T, ID> getUniqueIndex(IdxField<REC, T> field) {
		if (this.indexer == null){
			throw new IllegalStateException("Can't retrieve index when closed");
		}
		return indexer.getUniqueIndex(field);
	}
	
	@Override
	public final<T> IdxIndex<T, ID> getIndex(IdxField<REC, T> field) throws QueryException {
		if (this.indexer == null){
			throw new IllegalStateException("Can't retrieve index when closed");
		}
		return indexer.getIndex(field);
	}
	
	@Override
	public final<T> IdxNonUniqueIndex<T, ID> getNonUniqueIndex(IdxField<REC, T> field) {
		if (this.indexer == null){
			throw new IllegalStateException("Can't retrieve index when closed");
		}
		return indexer.getNonUniqueIndex(field);
	}

	@Override
	public final Iterable<REC> retrieve(final Iterable<ID> keys)  throws QueryException {
		return new Iterable<REC>(){
			@Override
			public Iterator<REC> iterator() {
				// Records are fetched lazily, one retrieve(ID) per next, so keys are read only as
				// the caller advances.
				final Iterator<ID> keyIterator = keys.iterator();
				return new Iterator<REC>(){
					@Override
					public boolean hasNext() {
						return keyIterator.hasNext();
					}

					@Override
					public REC next() {
						ID postition = keyIterator.next();
						try {
							return retrieve(postition);
						} catch (Exception e) {
							throw new QueryException("Error fetching log entry at " + postition + " ["+e.getLocalizedMessage()+"]", e);
						}
					}

					@Override
					public void remove() {
						throw new UnsupportedOperationException("Remove is not supported for QueryRepository iterators");
					}
				};
			}
		};
	}

	@Override
	public final void acquireWriteLock() {
		// Exposes the same lock the indexing methods use. The wait ignores interrupts, and each
		// call must be paired with releaseWriteLock.
		this.indexerLock.getWriteLockUninterrupted();
	}

	@Override
	public final void releaseWriteLock() {
		this.indexerLock.releaseLock();
	}
	
	@Override
	public Iterable<REC> retrieveAll() throws QueryException {
		// Asks for the widest long range starting at 0.
		return retrieve(0, Long.MAX_VALUE);
	}
		
	public abstract Iterable<REC> retrieve(long from, long to) throws QueryException;

	protected abstract void stopIndexing() throws QueryException, InterruptedException;
	
	protected abstract void startIndexing(long reindexStartPos) throws QueryException;

	@Override
	public final String getName() {
		return name;
	}
	
	@Override
	public synchronized void open() throws Exception {
		// A second open while started does nothing.
		if (!started){
			if (!indexerEarlyCreated){
				indexer = createIndexer();
			} 
			indexer.open();
			try {
				onIndexerOpened(indexer);
				liveCommitSequenceNumber = indexer.getLiveCommitSequenceNumber();
				//search for the oldest commit point among indexes that are not live
				//if we need to reindex, start from there
				long reindexStartPos = liveCommitSequenceNumber;
				// Example: live at 100 with non-live indexes at 80 and 60 gives 60. Live indexes
				// are ignored, and 0 ends the search early.
				for (IdxIndex<?,?> index : getIndexes()) {
					if (reindexStartPos == 0){
						break;
					}
					if (!index.getStats().isLive()){
						reindexStartPos = Math.min(reindexStartPos, index.getStats().getCommitSequenceNumber());
					} 
				}
				// started is set before startIndexing, and the catch resets it if startIndexing
				// throws.
				started = true;
				startIndexing(reindexStartPos);				
			} catch (Exception e){
				// On a failure after indexer.open, the indexer is closed and cleared, started is
				// reset and the exception is rethrown.
				tracer.log("Error opening query repository: " + e.getMessage(), Tracer.Level.SEVERE);
				try {
					if (indexer != null){
						indexer.close();
					}
				} finally {
					indexer = null;
					started = false;
				}
				throw e;
			}
		}
	}
	
	/**
	 * Hook run after the indexer opens and before the commit number is read; a QueryException here
	 * aborts open.
	 */
	protected void onIndexerOpened(QueryIndexer<ID, REC> indexer) throws QueryException {
	}

	@Override
	synchronized public void close() throws Exception{
		if (indexer != null){
			try {
				indexer.close();
			} finally {
				// The indexer is cleared and started reset even if close throws.
				indexer = null;
				started = false;
			}
		}
	}

	public File getDataDirectory() {
		return dataDirectory;
	}
	
	@Override
	public int getSize() {
		return this.indexer.getSize();
	}
	
	protected abstract boolean isOrderedRepository();
	
	@Override
	public <T extends Comparable<T>> void registerMonotonicField(IdxField<REC, T> field, boolean ascending) {
		// Only ordered repositories accept monotonic fields.
		if (!isOrderedRepository()){
			throw new UnsupportedOperationException("This repository does not have a natural order and so cannot support monotonically increasing/decreasing fields.");
		}
		QueryMonotonicField<REC, T, ID> monotonicField = new QueryMonotonicField<REC,T, ID>(field, ascending);
		this.monotonicFields.put(field, monotonicField);
	}
	
	public <T extends Comparable<T>> QueryMonotonicField<REC, T, ID> getMonotonicField(IdxField<REC,?> field){
		// Unchecked: the caller picks T. The result is null when the field was never registered.
		@SuppressWarnings("unchecked")
		QueryMonotonicField<REC, T, ID> rc = (QueryMonotonicField<REC, T, ID>) this.monotonicFields.get(field);
		return rc;
	}
	
	public Collection<QueryMonotonicField<REC,?,ID>> getMonotonicFields(){
		// A view of the map's values, so later registrations show up in it.
		return this.monotonicFields.values();
	}
	
}
