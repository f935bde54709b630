package com.prilavia.query;

import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.query.index.IdxUniqueIndex;

import java.util.List;

/**
 * A QueryIndexer is responsible for managing persistent indexes and ensuring
 * that such indexes are kept in-sync with backing repository.
 * 
 * @param <ID>
 *            the primary key class for records indexed by this indexer
 * @param <REC>
 *            the record class to be indexed
 */
public interface QueryIndexer<ID, REC> {

    /**
     * Set the named property to the specified value. This method may only be
     * invoked before open() is called on the indexer and may be used to
     * configure attributes on the instantaneously created indexes.
     */
    void setIndexProperty(String name, String value);

    /**
     * Returns the value for the specified property.
     * 
     * @param name
     *            the property name.
     * 
     * @return the value of the property or null if the property is not set for
     *         this indexer.
     */
    String getIndexProperty(String name);

    /**
     * Gets the sequence number of the live commit that is taking place on this
     * index provider.
     * 
     * @return the sequence number for the commit that is in process.
     */
    long getLiveCommitSequenceNumber();

    /**
     * Whether the supplied sequence number matches the sequence number of the
     * commit that is taking place on this index provider.
     * 
     * @param sequenceNumber
     *            The sequence number.
     * 
     * @return true if the sequence number of the commit already in progress on
     *         this storage is the same as the given sequence number.
     */
    boolean isLiveCommitSequenceNumber(long sequenceNumber);

    /**
     * Initializes the indexer based on the current repository's configured
     * properties.
     */
    void open() throws Exception;

    /**
     * Closes the indexer meaning all add(), remove() and query operations may
     * no longer be invoked on this indexer.
     */
    void close() throws Exception;

    /**
     * Renames the indexer to the given name.
     * 
     * @param name
     *            the new name for this indexer.
     * 
     * @throws QueryException
     */
    void rename(String name) throws QueryException;

    /**
     * Deletes the indexer from the underlying repository. This method may only
     * be invoked if the indexer has previously been closed via close().
     */
    void delete() throws QueryException, IllegalStateException;

    /**
     * Rolls back any pending changes since the last commit
     */
    void rollback();

    /**
     * Marks the currently available in-memory changes as durable.
     * 
     * @param sequenceNumber
     *            the sequence number to use for these changes.
     */
    void commit(long sequenceNumber);

    /**
     * Creates the specified persistent index.
     * 
     * @param field
     *            the field to be indexed.
     * @param unique
     *            whether the index is to be un-qualified or qualified (ie.
     *            multi-value as in non-unique hash map).
     * @param indexProviderId
     *            The id of the provider to use to create the index.
     * 
     * @return the resulting index
     * 
     * @throws QueryException
     *             if an index cannot be created for the given field
     */
    <T> IdxIndex<T, ID> createIndex(final IdxField<REC, T> field, final boolean unique, final String indexProviderId) throws QueryException;

    /**
     * Drops (disables) the specified field index.
     * 
     * @param field
     *            the field being indexed.
     * 
     * @return true if the indexer was previously enabled, false otherwise
     * 
     * @throws QueryException
     */
    <T> boolean dropIndex(final IdxField<REC, T> field) throws QueryException;

    /**
     * Drops the index with the given name.
     * 
     * @param fieldIndexName
     *            The name of the field indexer.
     * 
     * @return Whether an indexer with the given name existed and was dropped.
     */
    boolean dropIndex(final String fieldIndexName) throws QueryException;

    /**
     * Returns the index for the specified field.
     * 
     * @param field
     *            the field being indexed.
     * 
     * @return the index associated with the given field
     */
    <T> IdxIndex<T, ID> getIndex(IdxField<REC, T> field);

    /**
     * Gets the unique (hash) index for the given field.
     * 
     * @return the unique index or null if the index does not exist or is not
     *         unique.
     */
    <T> IdxUniqueIndex<T, ID> getUniqueIndex(IdxField<REC, T> field);

    /**
     * Gets the non-unique (multi-map) index for the given field.
     * 
     * @return the non-unique index or null if the index does not exist or is
     *         not non-unique.
     */
    <T> IdxNonUniqueIndex<T, ID> getNonUniqueIndex(IdxField<REC, T> field);

    /**
     * Gets the list of currently managed indexes.
     * 
     * @return the set of indexes.
     */
    List<IdxIndex<?, ID>> getIndexes();

    /**
     * Gets stats for a given index
     * 
     * @return The stats for the given index.
     */
    <T> IdxIndex.Stats<T> getIndexStats(IdxField<REC, T> field);

    /**
     * Invoked on a record when it is initially introduced to a query engine.
     * All registered indexes are updated with the value of the record.
     * 
     * @param record
     *            the record being added
     */
    void put(REC record);

    /**
     * Invoked when a complete record is "updated".
     * 
     * @param oldRecord
     *            the existing record with indexed values.
     * @param newRecord
     *            the new record with which the old record should be replaced
     *            (*MUST* have the same identifier)
     */
    void update(REC oldRecord, REC newRecord);

    /**
     * Applies an update of a single field of the given record.
     * 
     * @param record
     *            the record for which we are adding an index update.
     * @param field
     *            the record's field that we are updating.
     * @param oldValue
     *            the old field value.
     * @param newValue
     *            the new field value.
     */
    <T> void updateField(REC record, IdxField<REC, T> field, T oldValue, T newValue);

    /**
     * Removes *ALL* values stored under the a record that has been removed from
     * the record repository. All indexed field values are extracted from the
     * record and removed from each of the indexes.
     * 
     * @param record
     *            the record that is being removed.
     */
    void remove(REC record);

    /**
     * Removes all entries from this indexer.
     * 
     * @param keepIndexes
     *            Whether the indexes below this should be kept.
     */
    void clear(boolean keepIndexes);

    /**
     * Gets the number of items indexed by this indexer.
     * 
     * @return the current size of the index.
     */
    int getSize();

}
