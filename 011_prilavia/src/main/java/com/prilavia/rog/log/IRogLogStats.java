package com.prilavia.rog.log;

import com.prilavia.ods.IStorePersisterStats;

/**
 * Statistics of a RogLog: the persister statistics plus the log's file sizes.
 */
public interface IRogLogStats extends IStorePersisterStats {

    /**
     * Gets the size of the log's used part in bytes, or -1 when the log is not open.
     */
    public long getFileSizeUsed();

    /**
     * Gets the size allocated on disk for the log in bytes, or -1 when the log is not open.
     */
    public long getFileSize();
}
