/*
 * Merges several already sorted query results into one sorted stream, folding rows that carry
 * equal aggregate keys into a single row. iterator keeps a priority queue of per-result peeking
 * iterators ordered by iteratorComparator. Each step takes the row at the head, then keeps polling
 * the queue and merging every next row whose key equals it, offering each iterator back after it
 * moves. Merged aggregates become rows through resultSet.forAggregate.
 */
package com.prilavia.query.impl;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.prilavia.query.QueryResult;
import com.prilavia.query.QueryResultSet.Row;
import com.prilavia.query.impl.QueryAggregateField.Aggregate;
import com.prilavia.query.impl.QueryAggregateField.Key;
import com.prilavia.query.impl.QueryResultSetImpl.RowImpl;
import com.prilavia.query.impl.util.collect.UtlSorted.InterleaveComparator;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public class QueryOrderedAggregateResult<REC> extends QueryCompositeResult<REC> {
	private QueryResultSetImpl<?, REC> resultSet;
	private InterleaveComparator<Row<REC>> iteratorComparator;
	
	public QueryOrderedAggregateResult(
		QueryResultSetImpl<?, REC> resultSet, 
		List<QueryResult<REC>> queryResults,
		Comparator<Row<REC>> rowComparator	
	) {
		super(queryResults);
		this.resultSet = resultSet;
		// Wraps the row comparator so the priority queue can order whole iterators.
		this.iteratorComparator = InterleaveComparator.create(rowComparator);
	}

	/**
	 * Rows that share a key across results are merged into one, so the merged rows are counted.
	 */
	@Override
	public int size() {
		// Each call builds and drains a complete merged iterator, so the cost is a full pass over
		// every source result.
		return Iterators.size(iterator());
	}

	@Override
	public Iterator<Row<REC>> iterator() {
		List<QueryResultImpl<?, REC>.QueryResultIterator> iterList = Lists.newArrayList();
		for (QueryResult<REC> qr : queryResults) {
			// Each source must be a QueryResultImpl, or this cast throws ClassCastException.
			QueryResultImpl<?,REC> queryResult = (QueryResultImpl<?, REC>) qr;
			QueryResultImpl<?, REC>.QueryResultIterator iter = queryResult.iterator();
			// Sources that are already empty are left out, so the queue starts only with iterators
			// that have a row.
			if (iter.hasNext()){
				iterList.add(iter);
			}
		}
		if (iterList.isEmpty()){
			return ImmutableSet.<Row<REC>>of().iterator();
		} else if (iterList.size() == 1){
			// With a single source its rows are returned as they are, without merging or passing
			// through resultSet.forAggregate.
			return iterList.get(0);
		}
		final PriorityQueue<QueryResultImpl<?, REC>.QueryResultIterator> iterators = new PriorityQueue<QueryResultImpl<?, REC>.QueryResultIterator>(iterList.size(),  iteratorComparator);
		iterators.addAll(iterList);
		return new AbstractIterator<Row<REC>>() {

			private Aggregate<REC> extractAggregate(Row<REC> row) {
				RowImpl rowImpl = (RowImpl)row;
				return rowImpl.getAggregate();
			}

			@Override
			protected Row<REC> computeNext() {
				QueryResultImpl<?, REC>.QueryResultIterator iterator = iterators.poll();
				if (!iterator.hasNext()) {
					return endOfData();
				}
				Row<REC> row = iterator.next();
				// poll removed this iterator, so offering it back after next places it by its new
				// head row.
				iterators.offer(iterator);				
				Aggregate<REC> aggregate = extractAggregate(row);
				Key key = aggregate.getKey();
				boolean onCurrentKey = true;
				while (onCurrentKey){
					//Pull out all records for this key and merge the aggregate values
					QueryResultImpl<?, REC>.QueryResultIterator iter2 = iterators.poll();
					// Example: heads with keys A, A, B give one merged row for A. The loop ends at
					// the first head with a different key or at an exhausted iterator.
					if (iter2.hasNext()){
						Row<REC> row2 = iter2.peek();
						Aggregate<REC> aggregate2 = extractAggregate(row2);
						Key key2 = aggregate2.getKey();
						if (key2.equals(key)){
							iter2.next();
							aggregate = aggregate.merge(aggregate2);
						} else {
							onCurrentKey = false;
						}
					} else {
						onCurrentKey = false;
					}
					// Offered back whether or not it advanced, so no iterator is lost from the
					// queue.
					iterators.offer(iter2);
				}
				return resultSet.forAggregate(aggregate);
			}
		};
	}
}
