package com.prilavia.rog.log;

import com.prilavia.query.QueryRepository;

/**
 * RogLogRepository represents a Rog log registered with a query engine.
 */
public interface RogLogRepository extends QueryRepository<Long,RogLog.Entry> {

    // ~ Methods --------------------------------------------------------------------------------------------------------------

    /**
     * Returns the log associated with this repository.
     */
    public RogLog getLog();

    /**
     * Sets whether or not this repository should close the log when the repository is closed.
     *
     * @param close
     *            true to close the log on close
     */
    public void setCloseLogOnClose(boolean close);
}
