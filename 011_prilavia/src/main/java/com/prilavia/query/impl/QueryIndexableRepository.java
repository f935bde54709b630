/*
 * Repository usable with the Query API that also serves as the indexer's IdMapper, reports
 * per-field index statistics, live-indexing status and size, and registers fields as monotonic in
 * a direction.
 */
package com.prilavia.query.impl;

import com.prilavia.query.QueryRepository;
import com.prilavia.query.impl.index.IdxIndexerImpl;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;

/**
 * Indexable repositories can be used with the {@link com.prilavia.query.Query} API.
 */
public interface QueryIndexableRepository<ID, REC> extends QueryRepository<ID, REC>, IdxIndexerImpl.IdMapper<ID, REC>
{
	public <T> IdxIndex.Stats<T> getIndexStats(IdxField<REC, T> idxField);
	public boolean isLiveIndexingUpToDate();
	public int getSize();

	<T extends Comparable<T>> void registerMonotonicField(IdxField<REC, T> field, boolean ascending);
}
