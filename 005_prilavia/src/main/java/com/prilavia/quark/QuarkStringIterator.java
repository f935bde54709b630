package com.prilavia.quark;

import com.prilavia.lang.XStringIterator;

/**
 * An iterator over strings serialized in native memory (a 2 byte length, then the bytes).
 */
public interface QuarkStringIterator extends XStringIterator {
    /**
     * Narrows the return type so a rewind keeps the QuarkStringIterator type.
     */
    @Override
    public QuarkStringIterator toFirst();
}
