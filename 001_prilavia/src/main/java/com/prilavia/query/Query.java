package com.prilavia.query;

import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;

/**
 * An interface used for specifying a data selection pipeline.
 * @param <REC> The type of the data being selected.
 */
public interface Query<REC> {

    /**
     * Sort direction for orderBy.
     */
    public enum SortOrder { 
        ASCENDING, DESCENDING; 
    
        /**
         * Maps a flag to a direction: true gives ASCENDING, false gives DESCENDING.
         */
        public static SortOrder get(boolean ascending) {
            return ascending ? ASCENDING : DESCENDING;
        }
    }

    /**
     * Adds the given field to the list of fields selected by this query.
     */
    public <T> Query<REC> select(IdxField<REC, T> field);

    /**
     * Removes duplicate records
     */
    public Query<REC> distinct();

    /**
     * Sets the repository from which the target of the query is selected.
     * @param repository The repository from which data is selected.
     * @return this query (the object on which the method is invoked);
     */
    public Query<REC> from(final QueryRepository<?, REC> repository);

    /**
     * Sets the repository from which the target of the query is selected.
     * @param queryName The query within which data is selected.
     * @return this query (the object on which the method is invoked);
     */
    public Query<REC> from(final String queryName);

    /**
     * Sets the given predicate as the where clause for the query.
     * @param predicate A Predicate instance that represents the where clause for the query.
     * @return this {@code Query} (the object on which the method is invoked).
     */
    public Query<REC> where(final Predicate<REC> predicate);

    /**
     * Adds the given field to the order by list for the query.
     * @param <T> The type of field.
     * @param field The field to order on.
     * @param order The sort order to apply to the field.
     * @return this {@code Query} (the object on which the method is invoked).
     */
    public <T> Query<REC> orderBy(final IdxField<REC, T> field, final SortOrder order);
    
    /**
     * Adds the given field to the order by list for the query.
     * @param <T> The type of field.
     * @return this {@code Query} (the object on which the method is invoked).
     */
    public <T> Query<REC> orderBy(final IdxField<REC, T> field);
    
    /**
     * Adds the given field to the group by list for the query.
     * @param <T> The type of field.
     * @return this {@code Query} (the object on which the method is invoked).
     */
    public <T> Query<REC> groupBy(final IdxField<REC, T> field);
    
    /**
     * Sets the given predicate as the having clause for the query.
     * @param predicate A Predicate instance that represents the having clause for the query.
     * @return this {@code Query} (the object on which the method is invoked).
     */
    public Query<REC> having(final Predicate<REC> predicate);

    /**
     * Limits the result set using the given offset and count.
     * @param offset The offset for the record to start from in the result set.
     * @param count The number of records to be included in the limited result set.
     * @return this {@code Query} (the object on which the method is invoked).
     */
    public Query<REC> limit(final int offset, final int count);

    /**
     * Limits the result set to the first 'count' records.
     * @param count The number of records to be included in the limited result set.
     * @return this {@code Query} (the object on which the method is invoked).
     */
    public Query<REC> limit(final int count);
}
