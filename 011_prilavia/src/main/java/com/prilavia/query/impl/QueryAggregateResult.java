/*
 * Merges per-repository aggregate rows into one row per group key. iterator reads every row of
 * every part, merges aggregates sharing a Key into a hash map held in the result set's sort area,
 * then hands out each merged aggregate as a row through resultSet.forAggregate. size builds that
 * map on demand, and close drops it after closing the parts.
 */
package com.prilavia.query.impl;

import com.google.common.collect.AbstractIterator;
import com.prilavia.query.QueryResult;
import com.prilavia.query.QueryResultSet;

import java.util.Iterator;
import java.util.Map;

public class QueryAggregateResult<T>  extends QueryCompositeResult<T> {

    private QueryResultSetImpl<?, T> resultSet;
    /**
     * Holds the merged map under aggregationMapId, which stays null until iterator first runs.
     */
    private QuerySortArea<T> sortArea = null;  
    private String aggregationMapId = null; 

    public QueryAggregateResult(Iterable<QueryResult<T>> queryResults,QueryResultSetImpl<?, T> resultSet) {
        super(queryResults);
        this.resultSet=resultSet;
        sortArea =resultSet.getSortArea();
    }

    /**
     * Rows that share a key across repositories are merged into one, so the count is that of the
     * merged rows in the map that iterator builds.
     */
    @Override
    public int size() {
        if (aggregationMapId == null) {
            iterator();
        }
        return sortArea.getHashMap(aggregationMapId).size();
    }

    @Override
    public Iterator<QueryResultSet.Row<T>> iterator() {
    	// Each call creates a new collection and rebuilds the map from all rows of all parts.
    	aggregationMapId = sortArea.createCollectionId();
    	Map<QueryAggregateField.Key, QueryAggregateField.Aggregate<T>> map = sortArea.getHashMap(aggregationMapId);
    	
        for (QueryResult<T> queryResult : queryResults) {
            for (QueryResultSet.Row<T> row : queryResult) {
            		// Each row must be a RowImpl carrying an Aggregate.
            		QueryResultSetImpl.RowImpl  rowImpl       = (QueryResultSetImpl.RowImpl)row;
            		QueryAggregateField.Aggregate<T> repoAggregate = rowImpl.getAggregate();
                    QueryAggregateField.Key key = repoAggregate.getKey();
                    // The first row for a key is stored as is; later ones are merged into a new
                    // Aggregate, e.g. two repositories each counting 3 rows for the same key give
                    // one row with count 6.
                    if (map.containsKey(key)) {
                    	QueryAggregateField.Aggregate<T> aggregate = map.get(key);
                    	QueryAggregateField.Aggregate<T> merged = aggregate.merge(repoAggregate);
                    	map.put(key, merged);
                    } else {
                    	map.put(key, repoAggregate);
                    }
            }
        }
        
        final Iterator<QueryAggregateField.Aggregate<T>> aggIter = map.values().iterator();
        
        // Rows are built lazily, one per merged aggregate as the caller asks.
        return new AbstractIterator<QueryResultSet.Row<T>>() {

			@Override
			protected QueryResultSet.Row<T> computeNext() {
		        if (aggIter.hasNext()) {
		        	return (QueryResultSet.Row<T>) resultSet.forAggregate(aggIter.next());
	            }

	            return endOfData();
			}
        	
        };
    }
    
	@Override
	public void close() {
        super.close();

        // Only a map that iterator actually created is dropped.
        if (aggregationMapId != null) {
            sortArea.dropCollection(aggregationMapId);
        }   
        
	}
}
