package com.prilavia.lang;

/**
 * An iterator over String values that can be rewound with toFirst().
 */
public interface XStringIterator extends XIterator<String> {
    /**
     * Narrows the return type so a rewind keeps the XStringIterator type for chained calls.
     */
    @Override
    public XStringIterator toFirst();
}
