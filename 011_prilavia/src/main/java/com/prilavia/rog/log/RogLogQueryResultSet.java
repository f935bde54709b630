/*
 * Query result set over log entries that also exposes the current entry, Rog metadata and node.
 */
package com.prilavia.rog.log;

import com.prilavia.query.QueryResultSet;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;

public interface RogLogQueryResultSet extends QueryResultSet<RogLogReader.Entry> {

    public RogLogReader.Entry getLogEntry();

    public IRogMetadata getRogMetadata();

    public IRogNode getRogNode();
}
