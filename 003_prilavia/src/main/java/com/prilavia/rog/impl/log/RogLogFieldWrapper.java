package com.prilavia.rog.impl.log;

import com.google.common.collect.Sets;
import com.prilavia.query.impl.QueryAbstractField;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;
import com.prilavia.rog.log.RogLog.Entry;
import com.prilavia.rog.log.RogLogQueryEngine.RogLogField;

import java.util.Set;

/**
 * Forwards every field operation to the delegate. Payload types are registered and read only on a
 * delegate that is a RogLogField.
 */
class RogLogFieldWrapper<T> extends QueryAbstractField<Entry, T> implements RogLogField<T> {

    private static final long serialVersionUID = 1L;

    /**
     * One set shared by all wrappers, returned when the delegate is not a RogLogField.
     */
    private static final Set<Class<?>> emptyPayloadTypes = Sets.newHashSet();

    @SuppressWarnings("serial")
    private final IdxField<Entry, T> delegate;

    /**
     * Constructor
     * 
     * @param delegate
     */
    RogLogFieldWrapper(IdxField<Entry, T> delegate) {
        this.delegate = delegate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#getTypePredicate()
     */
    @Override
    public Predicate<Entry> getTypePredicate() {
        return delegate.getTypePredicate();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#getFieldType()
     */
    @Override
    public Class<T> getFieldType() {
        return delegate.getFieldType();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#getName()
     */
    @Override
    public String getName() {
        return delegate.getName();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#apply(java.lang.Object)
     */
    @Override
    public T apply(Entry input) {
        return delegate.apply(input);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#getFieldPath()
     */
    @Override
    public String getFieldPath() {
        return delegate.getFieldPath();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is decided by the delegate, which receives obj as given, except for identity.
        return obj == this || delegate.equals(obj);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#convertToFieldType(java.lang.Object)
     */
    @Override
    public T convertToFieldType(Object value) throws IllegalArgumentException {
        return delegate.convertToFieldType(value);
    }

    @Override
    public Class<?> getObjectType() {
        // The delegate's object type; a non-RogLogField delegate has none, so Object is returned.
        if (delegate instanceof RogLogField) {
            return ((RogLogField<?>) delegate).getObjectType();
        }
        return Object.class;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#count()
     */
    @Override
    public IdxField<Entry, Integer> count() {
        return delegate.count();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#min()
     */
    @Override
    public IdxField<Entry, T> min() {
        return delegate.min();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#max()
     */
    @Override
    public IdxField<Entry, T> max() {
        return delegate.max();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#sumLong()
     */
    @Override
    public IdxField<Entry, Long> sumLong() {
        return delegate.sumLong();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#sumDouble()
     */
    @Override
    public IdxField<Entry, Double> sumDouble() {
        return delegate.sumDouble();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#average()
     */
    @Override
    public IdxField<Entry, Double> average() {
        return delegate.average();
    }

    /*
     * @see com.prilavia.query.index.IdxField#getRecordType()
     */
    @Override
    public Class<? extends Entry> getRecordType() {
        return delegate.getRecordType();
    }

    /*
     * @see com.prilavia.query.index.IdxField#isQualified()
     */
    @Override
    public boolean isQualified() {
        return delegate.isQualified();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#getCanonicalName()
     */
    @Override
    public String getCanonicalName() {
        return delegate.getCanonicalName();
    }

    /*
     * @see com.prilavia.query.index.IdxField#setKeyMapping(com.prilavia.query.index.IdxField.KeyMapping)
     */
    @Override
    public final void setKeyMapping(IdxField.KeyMapping<T> keyMapping) {
        // The key mapping is stored on the delegate, so anything else holding the same delegate
        // sees it too.
        delegate.setKeyMapping(keyMapping);
    }

    /*
     * @see com.prilavia.query.index.IdxField#getKeyMapping()
     */
    @Override
    public final IdxField.KeyMapping<T> getKeyMapping() {
        return delegate.getKeyMapping();
    }

    /*
     * @see com.prilavia.query.index.IdxField#getIndexKeyType()
     */
    @Override
    public Class<?> getIndexKeyType() {
        return delegate.getIndexKeyType();
    }

    /*
     * @see com.prilavia.query.index.IdxField#validateIndexable()
     */
    @Override
    public void validateIndexable() throws Exception {
        delegate.validateIndexable();
    }

    /*
     * @see com.prilavia.rog.log.RogLogQueryEngine.RogLogField#registerPayloadType(java.lang.Class)
     */
    @Override
    @SuppressWarnings("unchecked")
    public void registerPayloadType(Class<?> type) {
        // As in getPayloadTypes, only a RogLogField delegate carries payload types.
        if (delegate instanceof RogLogField) {
            ((RogLogField<T>) delegate).registerPayloadType(type);
        }
    }

    /*
     * @see com.prilavia.rog.log.RogLogQueryEngine.RogLogField#getPayloadTypes()
     */
    @Override
    public Set<Class<?>> getPayloadTypes() {
        // A non-RogLogField delegate has no payload types, so the shared empty set is returned.
        if (delegate instanceof RogLogField) {
            return ((RogLogField<?>) delegate).getPayloadTypes();
        }
        return emptyPayloadTypes;
    }

    /*
     * @see com.prilavia.query.index.IdxField#getCost()
     */
    @Override
    public double getCost() {
        // Cost comes from the delegate, so wrapping does not change how the planner weighs this
        // field.
        return delegate.getCost();
    }
}
