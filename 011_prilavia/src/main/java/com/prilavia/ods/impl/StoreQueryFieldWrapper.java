/*
 * Adapts a parent query field over store objects to the IStoreField interface by forwarding every
 * call to the wrapped field. The one exception is getFid, which always throws. The resolver uses
 * it to expose the parent's select-all and repository-name fields as store fields.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.impl.QueryAbstractField;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;

/**
 * Store field that delegates to a query field of store objects
 *
 * @param <T> the field type
 */
class StoreQueryFieldWrapper<T> extends QueryAbstractField<IStoreObject, T> implements IStoreField<T> {

    private static final long serialVersionUID = 1L;

    /**
     * The wrapper holds no other state, so everything it reports, including the key mapping, lives
     * in the delegate.
     */
    private final IdxField<IStoreObject, T> delegate;

    StoreQueryFieldWrapper(IdxField<IStoreObject, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Predicate<IStoreObject> getTypePredicate() {
        return this.delegate.getTypePredicate();
    }

    @Override
    public Class<T> getFieldType() {
        return this.delegate.getFieldType();
    }

    @Override
    public String getName() {
        return this.delegate.getName();
    }

    @Override
    public T apply(IStoreObject input) {
        return this.delegate.apply(input);
    }

    @Override
    public String getFieldPath() {
        return this.delegate.getFieldPath();
    }

    @Override
    public boolean equals(Object object) {
        // Equality follows the delegate's equals; hashCode follows the delegate's hashCode.
        if (object instanceof StoreQueryFieldWrapper) {
            // Unwrapping lets two wrappers around equal delegates compare equal, and lets a
            // wrapper compare equal to a bare field that equals its delegate.
            object = ((StoreQueryFieldWrapper<?>) object).delegate;
        }
        return this.delegate.equals(object);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public T convertToFieldType(Object value)
            throws IllegalArgumentException {
        return this.delegate.convertToFieldType(value);
    }

    @Override
    public long getFid() {
        // Wrapped fields have no field id; callers that need one get an
        // UnsupportedOperationException naming this field.
        throw new UnsupportedOperationException("No field id available for " +this);
    }

    @Override
    public IdxField<IStoreObject, Integer> count() {
        // Aggregate fields come back from the delegate as plain IdxField instances, not wrapped as
        // store fields.
        return this.delegate.count();
    }

    @Override
    public IdxField<IStoreObject, T> min() {
        return this.delegate.min();
    }

    @Override
    public IdxField<IStoreObject, T> max() {
        return this.delegate.max();
    }

    @Override
    public IdxField<IStoreObject, Long> sumLong() {
        return this.delegate.sumLong();
    }

    @Override
    public IdxField<IStoreObject, Double> sumDouble() {
        return this.delegate.sumDouble();
    }

    @Override
    public IdxField<IStoreObject, Double> average() {
        return this.delegate.average();
    }

    @Override
    public Class<? extends IStoreObject> getRecordType() {
        return this.delegate.getRecordType();
    }

    @Override
    public boolean isQualified() {
        return this.delegate.isQualified();
    }

    @Override
    public String getCanonicalName() {
        return this.delegate.getCanonicalName();
    }

    @Override
    public final void setKeyMapping(IdxField.KeyMapping<T> keyMapping) {
        // Writes through, so a mapping set here is seen by anyone holding the delegate directly.
        this.delegate.setKeyMapping(keyMapping);
    }

    @Override
    public final IdxField.KeyMapping<T> getKeyMapping() {
        return this.delegate.getKeyMapping();
    }

    @Override
    public Class<?> getIndexKeyType() {
        return this.delegate.getIndexKeyType();
    }

    @Override
    public void validateIndexable() throws Exception {
        this.delegate.validateIndexable();
    }

    @Override
    public double getCost() {
        return this.delegate.getCost();
    }
}
