package com.prilavia.sma.impl;

/**
 * Supplies the transport's limits on message keys to the channel key resolver.
 */
public interface MessageChannelKeyNormalizer {

    /**
     * @return the maximum key length the transport supports, 0 for no limit.
     */
    public int getMaxKeyLength();

    /**
     * @return the character that separates the levels of a key.
     */
    public char getHierarchicalKeyDelimiter();

    /**
     * @return the filter level with the characters the transport does not allow replaced.
     */
    public String cleanFilterLevel(String filterLevel);
}
