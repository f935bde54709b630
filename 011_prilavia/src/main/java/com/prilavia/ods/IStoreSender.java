package com.prilavia.ods;

/**
 * A store sender is an IStoreWriter that sends committed changes over some transport.
 *
 */
public interface IStoreSender extends IStoreWriter {
    /**
     * @return The stats collector for this sender
     */
    IStoreSenderStats getStats();
}
