package com.prilavia.rog.log;

import com.prilavia.query.QueryResultSet;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;

/**
 * Specializes the QueryResultSet to support access to the associated log entry, Rog metadata and Rog node.
 */
public interface RogLogResultSet extends QueryResultSet<RogLog.Entry> {
    /**
     * @return the LogEntry associated with the latest retrieved result.
     */
    RogLog.Entry getLogEntry();

    /**
     * @return the Rog metadata associated with the latest retrieved result.
     */
    IRogMetadata getRogMetadata();

    /**
     * @return the Rog node associated with the latest retrieved result.
     */
    IRogNode getRogNode();
}
