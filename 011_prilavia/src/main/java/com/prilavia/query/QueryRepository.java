package com.prilavia.query;

import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.query.index.IdxUniqueIndex;

import java.util.List;

/**
 * The QueryRepository interface defines an abstract record repository.
 * An in-memory query engine is responsible for managing one or more persistent
 * repositories of a particular record type that it can query against.
 * 
 * Each repository must provide a set of the operations defined in this interface.
 * 
 * All operations defined in this interface must be thread safe. This is to ensure
 * that record retrieval, updates and administrative operations are performed concurrently.
 * 
 * @param <ID> - The record identifier class, e.g. "Long".
 * @param <REC> - The repository's record class, e.g. "T".
 */
public interface QueryRepository<ID, REC> {

	/**
	 * Gets the name of this repository.
	 * 
	 * @return the repository's name.
	 */
	String getName();

	/**
	 * Opens the repository meaning all repository records can be
	 * retrieved via the getIndexes() method. The repository can no longer be
	 * modified once opened.
	 * 
	 * This method must be called externally before other methods can be invoked.
	 * 
	 * @throws QueryException
	 */
	void open() throws Exception;

	/**
	 * Closes the repository meaning all add(), remove() and query operations may
	 * no longer be invoked on this indexer.
	 */
	void close() throws Exception;

	/**
	 * Creates the index based on the given field. The type of index depends
	 * on the indexer that is configured for the field and whether the
	 * requested index should be unique or non-unique.
	 * 
	 * @param field the field to be indexed.
	 * @param unique whether the index should be unique or non-unique.
	 * 
	 * @return the resulting index
	 * 
	 * @throws QueryException if an index cannot be created for the given field
	 */
	<T> IdxIndex<T, ID> createIndex(final IdxField<REC, T> field, final boolean unique) throws QueryException;

	/**
	 * Creates the index based on the given field. The type of index depends
	 * on the indexer that is configured for the field and whether the
	 * requested index should be unique or non-unique unless an indexerId is
	 * specified. If so, that indexerId is used to create the index.
	 * 
	 * @param field the field to be indexed.
	 * @param unique whether the index should be unique.
	 * @param indexerId The override indexer Id (db type).
	 * 
	 * @return the resulting index
	 * 
	 * @throws QueryException if an index cannot be created for the given field
	 */
	<T> IdxIndex<T, ID> createIndex(final IdxField<REC, T> field, final boolean unique, final String indexerId) throws QueryException;

	/**
	 * Drops (removes) the specified field index.
	 * 
	 * @param field the field being indexed.
	 * 
	 * @return true if the indexer was previously present, false otherwise
	 * 
	 * @throws QueryException if the index could not be dropped.
	 */
	boolean dropIndex(final IdxField<REC, ?> field) throws QueryException;

	/**
	 * Drops (removes) an index given a unique index name.
	 * 
	 * @param fieldIndexName The unique index name.
	 * 
	 * @return Whether there was an index corresponding to the given name.
	 */
	boolean dropIndex(String fieldIndexName) throws QueryException;

	/**
	 * Gets the list of currently managed indexes.
	 * 
	 * @return the set of indexes.
	 */
	List<IdxIndex<?, ID>> getIndexes();

	/**
	 * Gets the index for the given field.
	 * 
	 * @return the index for the given field.
	 * 
	 * @throws QueryException when the field is not indexed.
	 */
	<T> IdxIndex<T, ID> getIndex(IdxField<REC, T> field) throws QueryException;

	/**
	 * Gets the unique (hash) index for the given field.
	 * 
	 * @return the unique index.
	 * 
	 * @throws QueryException when an index does not exist, is not unique or
	 * type parameters do not match.
	 */
	<T> IdxUniqueIndex<T, ID> getUniqueIndex(IdxField<REC, T> field) throws QueryException;

	/**
	 * Gets the non-unique (multi-map) index for the given field.
	 * 
	 * @return the non-unique index.
	 * 
	 * @throws QueryException when an index does not exist, is not non-unique or
	 * type parameters do not match.
	 */
	<T> IdxNonUniqueIndex<T, ID> getNonUniqueIndex(IdxField<REC, T> field) throws QueryException;

	/**
	 * Retrieves a particular record given its ID.
	 * 
	 * @param id the record's ID.
	 * 
	 * @return The retrieved record. Must return null if the record
	 * cannot be found.
	 */
	REC retrieve(ID id) throws QueryException;

	/**
	 * Retrieves all records in the repository. Clients must beware
	 * using this call since in most cases the volume of retrieved
	 * data is massively impractical and its use may result in available 
	 * memory being fully consumed.
	 * 
	 * This method *CANNOT* perform any side effect operations against the repository
	 * 
	 * @return The retrieved records.
	 */
	Iterable<REC> retrieveAll() throws QueryException;

	/**
	 * Bulk retrieves a set of specific records from the parent Record Store.
	 * 
	 * @param ids The list of record IDs that are to be retrieved
	 * 
	 * @return The retrieved records - must return a list of elements of the same size as the request, 
	 * using null elements for those records that are not found in the store. 
	 */
	Iterable<REC> retrieve(Iterable<ID> ids) throws QueryException;

	/**
	 * Gets a write lock on this repository. No other read operations may happen
	 * until unlock is invoked. Certain in-memory implementations may trigger
	 * global index flushing which is guaranteed to be coherent by going through
	 * get().
	 */
	void acquireWriteLock();

	/**
	 * Releases a write lock on this repository.
	 */
	void releaseWriteLock();

	/**
	 * Flushes all pending index updates.
	 * 
	 * @throws QueryException if all pending index updates could not be flushed.
	 */
	void flushIndexing() throws QueryException;

}
