/*
 * Streams the rows of each part in list order, one part after another, moving currentQueryResult
 * along so the repository and alias lookups report the part that supplied the latest row.
 */
package com.prilavia.query.impl;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableSet;
import com.prilavia.query.QueryResult;
import com.prilavia.query.QueryResultSet;

import java.util.Iterator;

public class QueryConcatenatedResult<T> extends QueryCompositeResult<T> {

    /**
     * Constructs a QueryConcatenatedResult
     * @param queryResults queries to concatenate
     */
    public QueryConcatenatedResult(Iterable<QueryResult<T>> queryResults) {
        super(queryResults);
        // Takes the first part from the given iterable so repository and alias are available
        // before iteration starts.
        Iterator<QueryResult<T>> iter = queryResults.iterator();
        this.currentQueryResult = iter.hasNext() ? iter.next() : null;
    }

    @Override
    public Iterator<QueryResultSet.Row<T>> iterator() {
        return new AbstractIterator<QueryResultSet.Row<T>>() {

            private Iterator<QueryResult<T>> allQueryResultsIter = QueryConcatenatedResult.this.queryResults.iterator();
            // Starts empty so the first computeNext loads the first part.
            private Iterator<QueryResultSet.Row<T>> currentIterator = ImmutableSet.<QueryResultSet.Row<T>> of().iterator();

            @Override
            protected QueryResultSet.Row<T> computeNext() {

                // Skips parts with no rows and ends when the parts run out, e.g. parts of 2, 0 and
                // 1 rows yield 3 rows in that order.
                while (!this.currentIterator.hasNext()) {
                    if (allQueryResultsIter.hasNext()) {
                        QueryConcatenatedResult.this.currentQueryResult = allQueryResultsIter.next();
                        this.currentIterator = QueryConcatenatedResult.this.currentQueryResult.iterator();
                    }
                    else {
                        return endOfData();
                    }
                }

                return this.currentIterator.next();
            }
        };
    }
}
