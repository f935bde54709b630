/*
 * Base for a repository whose records are indexed by a QueryIndexer, kept in memory when there is
 * no data directory or in a "<name>.index" file under it otherwise. Subclasses feed records
 * through index, removeIndexing, updateIndexing and commit, each under the shared write lock. They
 * also supply stopIndexing and startIndexing, so that creating or dropping an index can pause that
 * feed, roll back, change the index set, commit and restart. Index lookups and DDL need an
 * indexer, made by open (or by the constructor when isIndexerEarlyCreated returns true), and throw
 * once close has cleared it. liveCommitSequenceNumber holds the highest committed position, from
 * which indexing resumes.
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
     * Highest sequence number committed so far; it is volatile so readers outside the lock see the
     * latest value, and DDL restarts indexing from it.
     */
    private volatile long liveCommitSequenceNumber;
    /**
     * Null until opened (or early-created) and again after close or a failed open; most public
     * methods check it before use.
     */
    protected QueryIndexer<ID,REC> indexer;
    /**
     * Guards every indexer mutation; beforeDdl and afterDdl hold it across a whole index create or
     * drop.
     */
    private final UtlReadWriteLock indexerLock;
    private boolean started = false;	
    private final File dataDirectory;
    private String name;	
    
    /**
     * Registered through registerMonotonicField, keyed by field; registering the same field again
     * replaces the earlier entry.
     */
    private Map<IdxField<REC, ?>, QueryMonotonicField<REC, ?, ID>> monotonicFields = Maps.newHashMap(); 
    private boolean indexerEarlyCreated;

    protected QueryRepositoryBase(File dataDirectory, String name, RootConfig.ObjectConfig config) {
		super(config);
		
		// Called from the superclass-chained constructor, so an override runs before subclass
		// fields are initialised and must not rely on them.
		this.indexerEarlyCreated = isIndexerEarlyCreated();
		
		this.dataDirectory = dataDirectory;
		this.indexerLock = UtlReadWriteLock.create(name);		
		this.name = name;

		// Early create the (partial) indexer and open...
		if (this.indexerEarlyCreated) {
			if (dataDirectory == null) {			
				indexer = IdxIndexerImpl.createMemoryBased(this);				
			} else {
				indexer = IdxIndexerImpl.createFileBased(
					dataDirectory, 
					getName()+".index",
					this
				);
			}
			// On any failure the half-opened indexer is closed and nulled and the error rethrown,
			// so construction fails instead of leaving a broken indexer; if close itself fails,
			// that RuntimeException still carries the original error.
			try {
				indexer.open();
				onIndexerOpened(indexer);			
				liveCommitSequenceNumber = indexer.getLiveCommitSequenceNumber();
				// The restart position is computed here as in open, but indexing is only started
				// by open.
				long reindexStartPos = liveCommitSequenceNumber;
				for(IdxIndex<?,?> index : getIndexes()) {
					if (reindexStartPos == 0) break;
					if (!index.getStats().isLive()) {
						reindexStartPos = Math.min(reindexStartPos, index.getStats().getCommitSequenceNumber());
					}
				}
			} catch (Exception e) {
				tracer.log("Error opening query repository: " + e.getMessage(), Tracer.Level.SEVERE);
				try {
					indexer.close();
				} catch(Exception ex) {
					throw new RuntimeException(e.getMessage(), e);					
				} finally {
					indexer = null;
				}
				throw new RuntimeException(e.getMessage(), e);
			} 
		}
	}

	/**
	 * Adds one record to the indexes; changes stay pending until commit.
	 */
	protected final void index(REC value) throws InterruptedException {
	    indexerLock.getWriteLock();
	    try {
	    	if(tracer.debug) {
	    		tracer.log("Indexing: " + value, Tracer.Level.DEBUG);
	    	}
	        indexer.put(value);
    	} finally {
    	    indexerLock.releaseLock();
    	}
    }
    
	protected final void removeIndexing(REC value) throws InterruptedException {
	    indexerLock.getWriteLock();
	    try {
	    	if(tracer.debug) {
	    		tracer.log("Deindexing: " + value, Tracer.Level.DEBUG);
	    	}
	        indexer.remove(value);
    	} finally {
    	    indexerLock.releaseLock();
    	}
    }
    
    /**
     * Replaces the index entries of before with those of after in one locked step, so no reader
     * sees the record missing from the indexes.
     */
    protected final void updateIndexing(REC before, REC after) throws InterruptedException {
    	indexerLock.getWriteLock();
    	try {
    		if(tracer.debug) {
        		tracer.log("Updating indexing: " + before, Tracer.Level.DEBUG);
        	}
    		indexer.update(before, after);
    	} finally {
    	    indexerLock.releaseLock();
    	}    		                	
    }
    
    /**
     * Commits pending index changes at the given position.
     */
    protected final void commit(long commitSequenceNumber) throws InterruptedException {
    	indexerLock.getWriteLock();
    	try {
        	indexer.commit(commitSequenceNumber);
        	// max keeps the live position from moving backwards: after a commit at 100, commit(50)
        	// still leaves 100.
        	liveCommitSequenceNumber = Math.max(liveCommitSequenceNumber, commitSequenceNumber);
    	} finally {
    	    indexerLock.releaseLock();
    	}    		                	
    }

	@Override
    public final<T> IdxIndex<T, ID> createIndex(IdxField<REC, T> field, boolean unique) {
		return createIndex(field, unique, null);
	}

	/**
	 * Stops indexing, takes the write lock and discards uncommitted changes; on success and on
	 * failure the lock stays held for afterDdl to release.
	 */
	private void beforeDdl() throws QueryException {
		boolean locked = false;
		try {
			stopIndexing();
			indexerLock.getWriteLock();
			locked = true;
    		indexer.rollback();
		} catch (InterruptedException ie) {
			// If interrupted before the lock was taken, it is taken without interruption anyway,
			// because afterDdl in the caller's finally always releases it.
			if (!locked) {
				indexerLock.getWriteLockUninterrupted();
			}
			Thread.currentThread().interrupt();
			throw new QueryException("Interrupted creating index", ie);
		} catch (QueryException qe) {
			if (!locked) {
				indexerLock.getWriteLockUninterrupted();
			}
			throw qe;
		}
	}

	/**
	 * Commits the index change with position 0, restarts the feed from commitSequenceNumber and
	 * always releases the lock taken by beforeDdl.
	 */
	private void afterDdl(long commitSequenceNumber) {
		try {
			// Commit the index
			indexer.commit(0);
			startIndexing(commitSequenceNumber);
		} finally {
	    	indexerLock.releaseLock();
	    }
	}

	/**
	 * Returns an existing index on the field if its uniqueness matches (and its name, when one is
	 * given), otherwise rejects the mismatch; only a truly new index goes through the DDL path.
	 */
	@Override
	public <T> IdxIndex<T, ID> createIndex(IdxField<REC, T> field, boolean unique, String name)
			throws QueryException {

		if (indexer == null) {
			throw new QueryException("Can't create an index when closed");
		}

		IdxIndex<T, ID> index = indexer.getIndex(field);
		if (index != null) {
			if (name != null && !index.getName().equals(name)) {
				throw new QueryException("An index named '"+index.getName()+"' already exists on this field.");
			}
			if (index.isUnique() == unique) {
				return index;
			} else {
				throw new QueryException("A " + (index.isUnique() ? "UNIQUE" : "NON-UNIQUE") + " index already exists on this field.");
			}
		}

		try {
			beforeDdl();
			index = indexer.createIndex(field, unique, name);
		} finally {
			try {
				// A new index restarts indexing from 0 so every record is fed into it; if creation
				// failed (index still null), indexing resumes from the live position, e.g. 100.
				afterDdl(index == null ? liveCommitSequenceNumber : 0L);
			} catch (QueryException qe) {
				// When restarting indexing fails, the new index is dropped and committed so a
				// partly filled index is not left behind.
				tracer.log("Error reindexing: " + qe.getMessage(), Tracer.Level.SEVERE);
				indexer.dropIndex(field);
				indexer.commit(0);
				throw qe;
			}
		}

		return index;
	}
	
	protected boolean isIndexerEarlyCreated() {
		return false;
	}
	
	@Override
	public boolean dropIndex(String indexName) throws QueryException {
		if (indexer == null) {
			throw new QueryException("Can't drop an index when closed");
		}
		try {
			beforeDdl();
			return indexer.dropIndex(indexName);
		} finally {
			// Dropping needs no reindex, so indexing resumes from the live position whether or not
			// an index was found.
			afterDdl(liveCommitSequenceNumber);
		}
	}
	
	@Override
	public boolean dropIndex(IdxField<REC, ?> field) {
		if (indexer == null) {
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
    public final List<IdxIndex<?,ID>> getIndexes() {
		if (indexer == null) {
			throw new IllegalStateException("Can't retrieve indexes when closed");
		}
		return indexer.getIndexes();
	}	
	
	@Override
    public final <T> IdxIndex.Stats<T> getIndexStats(IdxField<REC, T> field) {
		if (indexer == null) {
			throw new IllegalStateException("Can't retrieve index stats when closed");
		}
		return indexer.getIndexStats(field);
	}
	
	@Override
    public final <T> IdxUniqueIndex<T, ID> getUniqueIndex(IdxField<REC, T> field) {
		if (indexer == null) {
			throw new IllegalStateException("Can't retrieve index when closed");
		}
		return indexer.getUniqueIndex(field);
	}
	
	@Override
    public final <T> IdxIndex<T, ID> getIndex(IdxField<REC, T> field) throws QueryException {
		if (indexer == null) {
			throw new IllegalStateException("Can't retrieve index when closed");
		}
		return indexer.getIndex(field);
	}

	@Override
    public final <T> IdxNonUniqueIndex<T, ID> getNonUniqueIndex(IdxField<REC, T> field) {
		if (indexer == null) {
			throw new IllegalStateException("Can't retrieve index when closed");
		}
		return indexer.getNonUniqueIndex(field);
	}
	
	/**
	 * Lazy: each next() fetches one record by key through the single-key retrieve, wrapping any
	 * failure in a QueryException that names the key; remove is not supported.
	 */
	@Override
    public final Iterable<REC> retrieve(final Iterable<ID> keys) throws QueryException {
		return new Iterable<REC>() {
			@Override
			public Iterator<REC> iterator() {
				final Iterator<ID> keyIterator = keys.iterator();
				return new Iterator<REC>() {
					@Override
					public boolean hasNext() {
						return keyIterator.hasNext();
					}
					
					@Override
					public REC next() {						
						ID position = keyIterator.next();
						try {							
							return retrieve(position);
						} catch (Exception e) {
							throw new QueryException(
								"Error fetching log entry at " + position + " [" + e.getLocalizedMessage() + "]",
								e
							);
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
    
	/**
	 * Exposes the indexer lock to callers; each acquireWriteLock must be paired with
	 * releaseWriteLock.
	 */
	@Override
    public final void acquireWriteLock() {
		indexerLock.getWriteLockUninterrupted();
    }    
    
	@Override
    public final void releaseWriteLock() {
		indexerLock.releaseLock();
    }
    
	/**
	 * Full range from 0 to Long.MAX_VALUE, resolved by the subclass's range retrieve.
	 */
	@Override
    public Iterable<REC> retrieveAll() throws QueryException {
		return retrieve(0, Long.MAX_VALUE);
	}
	
    public abstract Iterable<REC> retrieve(long from, long to) throws QueryException;
    
    /**
     * Must pause the record feed before DDL; startIndexing resumes it from the given sequence
     * number.
     */
    protected abstract void stopIndexing() throws QueryException, InterruptedException;
    protected abstract void startIndexing(long commitSequenceNumber) throws QueryException;
    
	@Override
    public final String getName() {
		return name;
	}
	
	/**
	 * Does nothing if already started; reuses an early-created indexer, else creates one.
	 */
	@Override
	public synchronized void open() throws Exception {
		if (!started) {
			
			if (!indexerEarlyCreated || indexer == null) {
				if (dataDirectory == null) {			
					indexer = IdxIndexerImpl.createMemoryBased(this);				
				} else {
					indexer = IdxIndexerImpl.createFileBased(
						dataDirectory, 
						getName()+".index",
						this
					);
				}
			}
			
			// Open the (partial) indexer
			indexer.open();
			try {
				onIndexerOpened(indexer);			
				
				// Find where to start indexing...
				liveCommitSequenceNumber = indexer.getLiveCommitSequenceNumber();
				// Starts at the live position and lowers it to the oldest position of any index
				// that is not live, stopping once it reaches 0; e.g. live 100 with one non-live
				// index at 40 gives 40.
				long reindexStartPos = liveCommitSequenceNumber;
				for(IdxIndex<?,?> index : getIndexes()) {
					if (reindexStartPos == 0) break;
					if (!index.getStats().isLive()) {
						reindexStartPos = Math.min(reindexStartPos, index.getStats().getCommitSequenceNumber());
					}
				}

				// Set before startIndexing so the repository counts as started while the feed
				// runs; a failure below resets it.
				started = true;
				
				// Start the indexer (now full)
				startIndexing(reindexStartPos);
				
			} catch (Exception e) {
				// On failure the indexer is closed and cleared so a later open builds a fresh one.
				tracer.log("Error opening query repository: " + e.getMessage(), Tracer.Level.SEVERE);
				try {
					if (indexer != null) {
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
	 * Hook run after the indexer opens and before the restart position is computed.
	 */
	protected void onIndexerOpened(QueryIndexer<ID,REC> indexer)  throws QueryException {}
	
	/**
	 * Safe to call repeatedly; after it the repository can be opened again.
	 */
	@Override
	public synchronized void close() throws Exception {
		if (indexer != null) {
			try {
				indexer.close();
			} finally {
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
		return indexer.getSize();
	}
	
	protected abstract boolean isOrderedRepository();
	
	/**
	 * Only ordered repositories accept monotonic fields, since ascending or descending order is
	 * defined by the repository's natural order.
	 */
	@Override
	public <T extends Comparable<T>> void registerMonotonicField(IdxField<REC, T> field, boolean ascending) {
		
		if (!isOrderedRepository()) {
			throw new UnsupportedOperationException("This repository does not have a natural order and so cannot support monotonically increasing/decreasing fields.");
		}
		
		@SuppressWarnings({ "unchecked" })
		QueryMonotonicField<REC,T, ID> monotonicField = new QueryMonotonicField<REC,T,ID>(field, ascending);
		monotonicFields.put(field, monotonicField);
	}
	
	public <T extends Comparable<T>> QueryMonotonicField<REC,T,ID> getMonotonicField(IdxField<REC, ?> field) {
		@SuppressWarnings("unchecked")
		QueryMonotonicField<REC,T,ID> monotonicField = (QueryMonotonicField<REC,T,ID>)monotonicFields.get(field);
		return monotonicField;
	}
	
	public Collection<QueryMonotonicField<REC,?,ID>> getMonotonicFields() {
		return monotonicFields.values();
	}
}
