/*
 * Holds the rows one repository returned for a query plan, with a size estimate, a full-scan flag
 * and an alias. Each iterator call starts a new peeking pass over the rows. Once close has closed
 * the plan and set the closed flag, hasNext reports false and every other access throws
 * QueryException.
 */
package com.prilavia.query.impl;

import com.google.common.collect.Iterators;
import com.google.common.collect.PeekingIterator;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryPlan;
import com.prilavia.query.QueryResultSet.Row;
import com.prilavia.query.impl.QueryPlanImpl.PlanQueryResult;

public class QueryResultImpl<ID, REC> implements PlanQueryResult<REC> {

	private int prefetchCount;
	private QueryIndexableRepository<ID, REC> repo;
	private String repositoryAlias;
	protected Iterable<Row<REC>> rows;
	private int estimatedSize;
	private boolean fullScan = false;
	private QueryPlanImpl<ID, REC> plan;
	private boolean closed = false;
	
	public class QueryResultIterator implements PeekingIterator<Row<REC>> {
		private PeekingIterator<Row<REC>> iter;
		
		/**
		 * Private, so iterators are made only through iterator(), which checks that the result is
		 * open first.
		 */
		private QueryResultIterator(){
			// Each iterator starts its own pass by calling rows.iterator().
			iter = Iterators.peekingIterator(rows.iterator());
		}
		
		public PlanQueryResult<REC> getQueryResult(){
			return QueryResultImpl.this;
		}
		
		@Override
		public boolean hasNext() {
			// Answers false after close instead of throwing, so loops end quietly.
			return !closed && iter.hasNext();
		}
		@Override
		public Row<REC> peek() {
			ensureOpen();
			return iter.peek();
		}
		@Override
		public Row<REC> next() {
			ensureOpen();
			return iter.next();
		}
		@Override
		public void remove() {
			ensureOpen();
			iter.remove();
		}
	}
	
	public QueryResultImpl(QueryIndexableRepository<ID, REC> repo, Iterable<Row<REC>> rows, int estimatedSize) {
		this.repo = repo;
		this.rows = rows;
		this.estimatedSize = estimatedSize;
	}
	
	private void ensureOpen() {
		if (closed) {
			throw new QueryException("QueryResult is closed.");
		}
	}
	
	@Override
	public QueryPlanImpl<ID, REC> getPlan() {
		return plan;
	}
	
	@Override
	public void setPlan(QueryPlan plan) {
		this.plan = (QueryPlanImpl<ID, REC>)plan;
	}
	
	@Override
	public int size() {
		// Counts by walking every row, so each call is a full pass; estimatedSize, by contrast, is
		// returned as given.
		ensureOpen();
		int n = 0;
		for (Row<REC> row : rows){
			n++;
		}
		return n;
	}
	
	@Override
	public int estimatedSize() {
		return estimatedSize;
	}
	
	@Override
	public boolean isFullScan() {
		return fullScan;
	}
	
	public void setFullScan(boolean fullScan){
		this.fullScan = fullScan;
	}
	
	@Override
	public void setPrefetchCount(int prefetchCount) {
		this.prefetchCount = prefetchCount;
	}
	
	public int getPrefetchCount(){
		return this.prefetchCount;
	}
	
	@Override
	public QueryResultImpl<ID, REC>.QueryResultIterator iterator() {
		ensureOpen();
		QueryResultIterator	iter = new QueryResultIterator();
		return iter;
	}

	@Override
	public QueryIndexableRepository<?,REC> getRepository() {
		return repo;
	}

	@Override
	public void setRepositoryAlias(String alias) {
		this.repositoryAlias = alias;
	}

	@Override
	public String getRepositoryAlias() {
		return repositoryAlias;
	}
	
	@Override
	public void close() {
		// Requires a plan set through setPlan; the plan is closed before the closed flag is set.
		this.plan.close();
		this.closed = true;
	}
}
