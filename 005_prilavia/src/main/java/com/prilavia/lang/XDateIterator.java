package com.prilavia.lang;

import java.util.Date;

/**
 * An iterator over Date values that can be rewound with toFirst().
 */
public interface XDateIterator extends XIterator<Date> {
    /**
     * Narrows the return type to XDateIterator, so a rewound iterator keeps its type.
     */
    @Override
    public XDateIterator toFirst();
}
