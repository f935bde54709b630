/*
 * Exposes the current row of a query result set as a ROG log entry, and derives from it the
 * entry's metadata and its object cast to IRogNode. Both derived accessors return null when there
 * is no current raw result.
 */
package com.prilavia.rog.impl.log;

import com.prilavia.query.impl.QueryResultSetImpl;
import com.prilavia.query.impl.QuerySortAreaProvider;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogResultSet;

public class RogLogResultSetImpl extends QueryResultSetImpl<Long, RogLog.Entry> implements RogLogResultSet {
	public RogLogResultSetImpl(QuerySortAreaProvider<RogLog.Entry> sortAreaProvider) {
		super(sortAreaProvider);
	}

	@Override public RogLog.Entry getLogEntry() {
		return getRawResult();
	}

	@Override public IRogMetadata getRogMetadata() {
		RogLog.Entry entry = getRawResult();
		return entry == null ? null : entry.getMetadata();
	}

	@SuppressWarnings("rawtypes")
	@Override public IRogNode getRogNode() {
		RogLog.Entry entry = getRawResult();
		return entry == null ? null : (IRogNode) entry.getObject();
	}
}
