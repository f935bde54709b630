package com.prilavia.query.index;

import com.google.common.base.Converter;
import com.google.common.base.Function;
import com.prilavia.query.predicates.Predicate;

import java.io.Serializable;
import java.util.Collection;

/**
 * A field of records of type REC with values of type T: reads its value from a record, builds
 * predicates and aggregates over it, and describes how it is indexed.
 */
public interface IdxField<REC, T> extends Function<REC, T>, Serializable {

    /**
     * Maps a field value to the key stored in an index (forward) and back (reverse).
     */
    public static abstract class KeyMapping<T> extends Converter<T, Object> implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Gets the type of the keys this mapping stores in the index.
         */
        public abstract Class<?> getIndexKeyType();
    }

    /**
     * Being a Guava Function, a field can be passed wherever a function of a record is expected.
     */
    @Override
    public T apply(REC record);

    public Class<? extends REC> getRecordType();

    public Class<T> getFieldType();

    public String getName();

    public String getFieldPath();

    public String getCanonicalName();

    public boolean isQualified();

    /**
     * Throws IllegalArgumentException when the value cannot be turned into T.
     */
    public T convertToFieldType(Object value) throws IllegalArgumentException;

    public Predicate<REC> equal(T value);

    public Predicate<REC> is(T value);

    public Predicate<REC> like(T likeMask);

    public Predicate<REC> regexLike(T pattern);

    public Predicate<REC> greaterThan(T value);

    public Predicate<REC> greaterThanOrEqual(T value);

    public Predicate<REC> lessThan(T value);

    public Predicate<REC> lessThanOrEqual(T value);

    public Predicate<REC> between(T lowValue, T highValue);

    public Predicate<REC> in(Collection<T> values);

    /**
     * Generic varargs build an array of T, hence the unchecked warning suppressed on the
     * parameter.
     */
    public Predicate<REC> in(@SuppressWarnings("unchecked") T... values);

    public Predicate<REC> isNull();

    public Predicate<REC> isNotNull();

    /**
     * Gets the predicate that selects the records this field applies to.
     */
    public Predicate<REC> getTypePredicate();

    /**
     * Aggregates are fields themselves, so they can be used where any field can. count yields
     * Integer, and the sums yield Long or Double.
     */
    public IdxField<REC, Integer> count();

    public IdxField<REC, T> min();

    public IdxField<REC, T> max();

    public IdxField<REC, Long> sumLong();

    public IdxField<REC, Double> sumDouble();

    public IdxField<REC, Double> average();

    public void setKeyMapping(KeyMapping<T> keyMapping);

    public KeyMapping<T> getKeyMapping();

    public Class<?> getIndexKeyType();

    /**
     * Throws if an index can not be built over this field.
     */
    public void validateIndexable() throws Exception;

    public double getCost();
}
