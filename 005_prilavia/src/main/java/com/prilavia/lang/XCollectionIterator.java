package com.prilavia.lang;

/**
 * The reusable iterator of an X collection or map.
 *
 * @param <T> element type
 */
public interface XCollectionIterator<T> extends XIterator<T> {
    /**
     * Narrows the return type, so a rewound iterator keeps its collection iterator type.
     */
    @Override
    public XCollectionIterator<T> toFirst();
}
