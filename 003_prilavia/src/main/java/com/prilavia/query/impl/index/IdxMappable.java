package com.prilavia.query.impl.index;

/**
 * interface implemented by objects that represent tuples of data to be indexed.
 */
public interface IdxMappable {
        
    /**
     * Returns the value for the specified field name.
     */
    Object getValue(String field);
    
}
