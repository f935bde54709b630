/*
 * Merges the rows of several query results into one iteration ordered by a row comparator.
 * iterator() takes one QueryResultIterator per result. It returns an empty iterator for none and
 * the single iterator directly for one. For more, each step re-sorts the iterators with an
 * InterleaveComparator built from the row comparator and takes the next row from the first. Every
 * result must be a QueryResultImpl or the cast fails.
 */
package com.prilavia.query.impl;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.prilavia.query.QueryResult;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.impl.util.collect.UtlSorted;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Iterable results obtained from a select statement.
 */
public class QueryInterleavedResult<T> extends QueryCompositeResult<T>
{
	private UtlSorted.InterleaveComparator<QueryResultSet.Row<T>> iteratorComparator;

	public QueryInterleavedResult(Iterable<QueryResult<T>> queryResults, Comparator<QueryResultSet.Row<T>> rowComparator)
	{
		super(queryResults);
		this.iteratorComparator = UtlSorted.InterleaveComparator.create(rowComparator);
	}

	@Override
	public Iterator<QueryResultSet.Row<T>> iterator()
	{
		List<QueryResultImpl<?, T>.QueryResultIterator> iterators = Lists.newArrayList();
		for(QueryResult<T> qr : queryResults)
		{
			QueryResultImpl<?, T> queryResult = (QueryResultImpl<?, T>)qr;
			QueryResultImpl<?, T>.QueryResultIterator iter = queryResult.iterator();
			iterators.add(iter);
		}

		if(iterators.isEmpty())
		{
			return ImmutableSet.<QueryResultSet.Row<T>>of().iterator();
		}
		else if(iterators.size() == 1)
		{
			return iterators.get(0);
		}
		else
		{
			return new AbstractIterator<QueryResultSet.Row<T>>()
			{
				@Override
				protected QueryResultSet.Row<T> computeNext()
				{
					// Sort each time, the iterator collection is sorted by the first item.
					Collections.sort(iterators, iteratorComparator);

					QueryResultImpl<?, T>.QueryResultIterator firstIter = iterators.get(0);
					currentQueryResult = firstIter.getQueryResult();

					if(! firstIter.hasNext())
					{
						return endOfData();
					}

					return firstIter.next();
				}
			};
		}
	}
}
