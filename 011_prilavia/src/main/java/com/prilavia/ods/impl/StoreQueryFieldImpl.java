/*
 * Reflection-based query field over store objects that can carry its own display name and has no
 * numeric field id.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.impl.QueryReflectionField;

public class StoreQueryFieldImpl<T> extends QueryReflectionField<IStoreObject, T> implements IStoreField<T> {

    private static final long serialVersionUID = 1L;

    private final String name;

    protected StoreQueryFieldImpl(String name, Class type, String fieldPath, Class<T> fieldType, Class<?>[] pathSelector) {
        super(type, fieldType, fieldPath, pathSelector);
        this.name = name;
    }

    @Override
    public String getName() {
        // A null name falls back to the name the reflection field reports.
        return name == null ? super.getName() : name;
    }

    @Override
    public long getFid() {
        // Always throws, so callers must not expect a field id from this type.
        throw new UnsupportedOperationException("No field id available for " + this);
    }
}
