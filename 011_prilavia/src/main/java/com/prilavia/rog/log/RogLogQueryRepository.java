package com.prilavia.rog.log;

import com.prilavia.query.QueryRepository;

/**
 * QueryRepository to wrap a RogLog and make it queryable.
 */
public interface RogLogQueryRepository extends QueryRepository<Long, RogLogReader.Entry> {

    /**
     * @return The log.
     */
    public RogLog getLog();

    /**
     * Sets whether to close the RogLog with the close of the query repository.
     * 
     * @param closeLogOnClose true to close the RogLog, false otherwise.
     */
    public void setCloseLogOnClose(boolean closeLogOnClose);
}
