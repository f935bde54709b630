/*
 * Adapts any IdxField over log entries to the RogLogField interface by forwarding each call to the
 * wrapped field. The calls only RogLogField defines (object type, payload types, payload
 * registration) are forwarded only when the delegate is itself a RogLogField. Otherwise they
 * return Object or an empty set, or do nothing. Apart from the delegate, the wrapper keeps no
 * state of its own.
 */
package com.prilavia.rog.impl.log;

import com.google.common.collect.Sets;
import com.prilavia.query.impl.QueryAbstractField;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogQueryEngine;

import java.util.Set;

class RogLogFieldWrapper<T> extends QueryAbstractField<RogLog.Entry, T> implements RogLogQueryEngine.RogLogField<T> {

    private static final long serialVersionUID = 1L;
    /**
     * Shared by every wrapper whose delegate is not a RogLogField; it is a mutable set, so
     * anything a caller adds shows up in all such wrappers.
     */
    private static final Set<Class<?>> emptyPayloadTypes = Sets.newHashSet();
    /**
     * Target of every forwarded call; all results, including aggregates and the key mapping, come
     * from it.
     */
    private final IdxField<RogLog.Entry, T> delegate;

    /**
     * The delegate is stored as given, and every method dereferences it.
     */
    RogLogFieldWrapper(IdxField<RogLog.Entry, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Predicate<RogLog.Entry> getTypePredicate() {
        return delegate.getTypePredicate();
    }

    @Override
    public Class<T> getFieldType() {
        return delegate.getFieldType();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public T apply(RogLog.Entry input) {
        return delegate.apply(input);
    }

    @Override
    public String getFieldPath() {
        return delegate.getFieldPath();
    }

    /**
     * Because equality follows the delegate, a wrapper compares equal to the field it wraps, but
     * whether the reverse holds depends on the delegate's equals.
     */
    @Override
    public boolean equals(Object object) {
        // Equality is decided by the delegate's equals, not by this wrapper's own state, except for identity.
        return object == this || delegate.equals(object);
    }

    @Override
    public T convertToFieldType(Object value) throws IllegalArgumentException {
        return delegate.convertToFieldType(value);
    }

    @Override
    public Class<?> getObjectType() {
        // Reports the delegate's object type; only RogLogField delegates carry one.
        if (delegate instanceof RogLogQueryEngine.RogLogField<?>)
            return ((RogLogQueryEngine.RogLogField<T>)delegate).getObjectType();
        return Object.class;
    }

    /**
     * Aggregate fields come straight from the delegate and are not wrapped again, so they are
     * plain IdxFields.
     */
    @Override
    public IdxField<RogLog.Entry, Integer> count() {
        return delegate.count();
    }

    @Override
    public IdxField<RogLog.Entry, T> min() {
        return delegate.min();
    }

    @Override
    public IdxField<RogLog.Entry, T> max() {
        return delegate.max();
    }

    @Override
    public IdxField<RogLog.Entry, Long> sumLong() {
        return delegate.sumLong();
    }

    @Override
    public IdxField<RogLog.Entry, Double> sumDouble() {
        return delegate.sumDouble();
    }

    @Override
    public IdxField<RogLog.Entry, Double> average() {
        return delegate.average();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends RogLog.Entry> getRecordType() {
        // The unchecked cast narrows the delegate's record type to log entries.
        return (Class<? extends RogLog.Entry>) delegate.getRecordType();
    }

    @Override
    public boolean isQualified() {
        return delegate.isQualified();
    }

    @Override
    public String getCanonicalName() {
        return delegate.getCanonicalName();
    }

    /**
     * The key mapping lives only on the delegate, so wrapper and delegate always share one; final
     * keeps subclasses from storing a separate mapping.
     */
    @Override
    public final void setKeyMapping(KeyMapping<T> keyMapping) {
        delegate.setKeyMapping(keyMapping);
    }

    @Override
    public final KeyMapping<T> getKeyMapping() {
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
    public void registerPayloadType(Class<?> type) {
        // As in getPayloadTypes, only RogLogField delegates carry payload types.
        if (delegate instanceof RogLogField<?>)
            ((RogLogField<T>)delegate).registerPayloadType(type);
    }

    @Override
    public Set<Class<?>> getPayloadTypes() {
        if (delegate instanceof RogLogField<?>)
            return ((RogLogField<T>)delegate).getPayloadTypes();
        // The shared empty set, returned when the delegate has no payload types.
        return emptyPayloadTypes;
    }

    @Override
    public double getCost() {
        return delegate.getCost();
    }
}
