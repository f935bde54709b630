package com.prilavia.query.index;

/**
 * An index holding at most one record id per key.
 */
public interface IdxUniqueIndex<T, ID> extends IdxIndex<T, ID> {

    /**
     * A key maps to at most one id here, so a single id is returned.
     */
    public ID getId(T fieldValue);
}
