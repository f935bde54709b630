/*
 * Adapts a query index field over store objects to the IStoreField interface by forwarding each
 * call to the wrapped IdxField. Name, path, type, evaluation, aggregates, key mapping,
 * indexability and cost all come from the delegate. getFid is the one method answered locally, and
 * it always throws.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.impl.QueryAbstractField;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;

/**
 * Wrapper for QueryField that implements IStoreField
 *
 * @param <T> type of field
 */
@SuppressWarnings("unchecked")
class StoreQueryFieldWrapper<T> extends QueryAbstractField<IStoreObject, T> implements IStoreField<T> {
    private static final long serialVersionUID = 1L;
    /**
     * The delegate is set once in the constructor and is never null-checked, so a null delegate
     * only shows up as a NullPointerException on first use.
     */
    private final IdxField<IStoreObject, T> delegate;

    StoreQueryFieldWrapper(IdxField<IStoreObject, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Predicate<IStoreObject> getTypePredicate() {
        return delegate.getTypePredicate();
    }

    @Override
    public Class<T> getFieldType() {
        // The delegate is typed on T, so its field type is already a Class<T>.
        return delegate.getFieldType();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public T apply(IStoreObject input) {
        // Evaluates this field against a store object by letting the delegate read the value.
        return delegate.apply(input);
    }

    @Override
    public String getFieldPath() {
        return delegate.getFieldPath();
    }

    @Override
    public boolean equals(Object object) {
        // Equality is decided by the delegate alone, so a wrapper compared with its own delegate
        // is equal, and hashCode follows the delegate as well.
        if (object instanceof StoreQueryFieldWrapper) {
            // The other wrapper is unwrapped before comparing, so two wrappers around equal
            // delegates are also equal.
            object = ((StoreQueryFieldWrapper<?>) object).delegate;
        }
        return delegate.equals(object);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public T convertToFieldType(Object value) throws IllegalArgumentException {
        return delegate.convertToFieldType(value);
    }

    @Override
    public int getFid() {
        // A wrapped field has no field id, so callers must not rely on getFid for fields built by
        // this wrapper.
        throw new UnsupportedOperationException("No field id available for " + this);
    }

    @Override
    public IdxField<IStoreObject, Integer> count() {
        // Aggregate fields come straight from the delegate and are not wrapped, so they are
        // IdxField instances rather than IStoreField.
        return delegate.count();
    }

    @Override
    public IdxField<IStoreObject, T> min() {
        return delegate.min();
    }

    @Override
    public IdxField<IStoreObject, T> max() {
        return delegate.max();
    }

    @Override
    public IdxField<IStoreObject, Long> sumLong() {
        return delegate.sumLong();
    }

    @Override
    public IdxField<IStoreObject, Double> sumDouble() {
        return delegate.sumDouble();
    }

    @Override
    public IdxField<IStoreObject, Double> average() {
        return delegate.average();
    }

    @Override
    public Class<? extends IStoreObject> getRecordType() {
        return delegate.getRecordType();
    }

    @Override
    public boolean isQualified() {
        return delegate.isQualified();
    }

    @Override
    public String getCanonicalName() {
        return delegate.getCanonicalName();
    }

    @Override
    public final void setKeyMapping(IdxField.KeyMapping<T> keyMapping) {
        // Key mapping lives in the delegate, so a mapping set here is visible to the delegate and
        // to any other wrapper of it.
        delegate.setKeyMapping(keyMapping);
    }

    @Override
    public final IdxField.KeyMapping<T> getKeyMapping() {
        return delegate.getKeyMapping();
    }

    @Override 
    public Class<?> getIndexKeyType() {
        return delegate.getIndexKeyType();
    }

    @Override 
    public void validateIndexable() {
        delegate.validateIndexable();        
    }

    @Override
    public double getCost() {
        return delegate.getCost();
    }
}
