/*
 * Presents each row of a transaction-log query result as its log entry, that entry's metadata, and
 * its object viewed as a rog node. Each accessor reads the current raw result from the base result
 * set and returns null when that result is null.
 */
package com.prilavia.rog.impl.log;

import com.prilavia.query.impl.QueryResultSetImpl;
import com.prilavia.query.impl.QuerySortAreaProvider;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogResultSet;

/**
 * 
 * <p>
 * Concrete implementation of the RogLogResultSet for a query or statement executed against a transaction log.
 * 
 */
public class RogLogResultSetImpl extends QueryResultSetImpl<Long, RogLog.Entry> implements RogLogResultSet {

	public RogLogResultSetImpl(QuerySortAreaProvider<RogLog.Entry> sortAreaProvider) {
		super(sortAreaProvider);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RogLog.Entry getLogEntry() {
		return getRawResult();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRogMetadata getRogMetadata() {
		RogLog.Entry entry = getRawResult();
		return entry == null ? null : entry.getMetadata();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRogNode getRogNode() {
		RogLog.Entry entry = getRawResult();
		// The cast assumes the entry's object is an IRogNode; any other non-null object throws
		// ClassCastException.
		return entry == null ? null : (IRogNode)entry.getObject();
	}
}
