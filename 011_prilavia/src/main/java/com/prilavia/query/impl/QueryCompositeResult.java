/*
 * Keeps its own list of the part results and a currentQueryResult that subclasses move as they
 * iterate; repository and alias lookups read that current part and give null while it is unset.
 * Iteration itself is left to subclasses.
 */
package com.prilavia.query.impl;

import com.google.common.collect.Lists;
import com.prilavia.query.QueryPlan;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.QueryResult;

import java.util.List;

/**
 * Presents several repository results as one. Counts sum across all parts, unless a subclass
 * merges rows, and close closes every part.
 */
public abstract class QueryCompositeResult<T> implements QueryResult<T> {

    protected List<QueryResult<T>> queryResults;
    protected QueryResult<T> currentQueryResult;

    public QueryCompositeResult(Iterable<QueryResult<T>> queryResults) {
        // Copied into a list so size, close and subclass iterators can each walk the parts again.
        this.queryResults = Lists.newArrayList(queryResults);
        this.currentQueryResult = null;
    }

    @Override
    public int size() {
        int size = 0;
        for (QueryResult<T> qr : queryResults) {
        	size += qr.size();
        }
        return size;
    }

    @Override
    public int estimatedSize() {
        int size = 0;
        for (QueryResult<T> qr : queryResults) {
        	size += qr.estimatedSize();
        }
        return size;
    }
    
    @Override
    public boolean isFullScan() {
    	// True only when every part is a full scan; one index-reading part makes it false, and
    	// with no parts it is true.
    	boolean foundIndexRead = false;
    	for (QueryResult<T> queryResult : queryResults) {
        	if (!queryResult.isFullScan()) {
        		foundIndexRead = true;
        		break;
        	}
        }
    	
        return !foundIndexRead;
    }

    @Override
    public void setPrefetchCount(int prefetchCount) {
        for (QueryResult<T> qr : queryResults) {
        	qr.setPrefetchCount(prefetchCount);
        }
    }

    @Override
    public QueryRepository<?, T> getRepository() {
        return currentQueryResult != null ? currentQueryResult.getRepository() : null;
    }

    @Override
    public String getRepositoryAlias() {
        return currentQueryResult != null ? currentQueryResult.getRepositoryAlias() : null;
    }

    @Override
    public QueryPlan getPlan() {
        // no plans for multi-repo queries
        return null;
    }

    @Override
    public void close() {
        for (QueryResult<T> qr : queryResults) {
            qr.close();
        }
    }
}
