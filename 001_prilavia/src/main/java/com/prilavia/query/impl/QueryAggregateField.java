/*
 * Aggregate query fields (count, min, max, long and double sum, average) built on an indexed base
 * field, plus Key and Aggregate holders for grouped results. Each aggregate field works in two
 * ways: apply maps one record to a per-record result through transform, and createAggregateValue
 * returns a fresh Value accumulator. An Aggregate groups records under a Key and holds one Value
 * per registered field. Fields must be registered before addRecord or yield, because both only see
 * registered Values. merge and clone build new Aggregate and Value objects instead of changing the
 * existing ones.
 */
package com.prilavia.query.impl;

import com.google.common.base.Objects;
import com.google.common.collect.Maps;
import com.prilavia.query.QueryException;
import com.prilavia.query.index.IdxField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Base class for aggregate fields
 * 
 * @param <REC>
 *            The record type
 * @param <T>
 *            The record field base type
 * @param <AGG>
 *            The aggregate type
 */
public abstract class QueryAggregateField<REC, T, AGG> extends QueryAbstractField<REC, AGG> {

    private static final long serialVersionUID = 1L;
    private final IdxField<REC, T> baseField;
    private final String aggregateName;

    /**
     * True for Number and all its subclasses, including BigDecimal and BigInteger, so Sum and
     * Average accept any boxed or big numeric field type.
     */
    private static final boolean isNumeric(Class<?> type) {
        return Number.class.isAssignableFrom(type);
    }

    /**
     * The caller must pass a Number, because the final branch casts to Number. Big numbers are
     * converted through their own doubleValue, so very large values may lose precision.
     */
    private static final double doubleValue(Object obj) {
        final double value;
        if (obj instanceof BigDecimal)
            value = ((BigDecimal) obj).doubleValue();
        else if (obj instanceof BigInteger)
            value = ((BigInteger) obj).doubleValue();
        else
            value = ((Number) obj).doubleValue();
        return value;
    }

    /**
     * Narrows to long. Fractional values are truncated, so a Double 2.7 becomes 2, and a
     * BigDecimal 2.7 also becomes 2.
     */
    private static final long longValue(Object obj) {
        final long value;
        if (obj instanceof BigDecimal)
            value = ((BigDecimal) obj).longValue();
        else if (obj instanceof BigInteger)
            value = ((BigInteger) obj).longValue();
        else
            value = ((Number) obj).longValue();
        return value;
    }

    /**
     * Grouping key. keyFields and keys are parallel arrays: keys[i] is the group value of
     * keyFields[i]. Equality and hashing depend only on keys.
     */
    public static final class Key implements Serializable {

        private static final long serialVersionUID = 1L;
        private IdxField[] keyFields;
        private Object[] keys;

        private Key(IdxField[] keyFields, Object[] keys) {
            this.keyFields = keyFields;
            this.keys = keys;
        }

        /**
         * Scans keyFields for an equal field and returns the value at the same index. Returns null
         * when the field is not part of this key. It assumes keys is at least as long as
         * keyFields.
         */
        private <REC, T> T yield(IdxField<REC, T> field) {
            for (int i = 0; i < keyFields.length; i++) {
                if (keyFields[i].equals(field))
                    return (T) keys[i];
            }
            return null;
        }

        /**
         * Two keys with equal value arrays are equal even when their keyFields differ. The key
         * therefore identifies a group only when all keys compared come from the same set of
         * grouping fields.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Key))
                return false;
            Key other = (Key) obj;
            return Arrays.equals(keys, other.keys);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(keys);
        }
    };

    /**
     * Stores both arrays as passed, without copying them, so changing them later changes this
     * key's hash and equality.
     */
    public static Key createKey(IdxField[] keyFields, Serializable[] keys) {
        return new Key(keyFields, keys);
    }

    public static <REC> Aggregate<REC> createAggregate(Key key) {
        return new Aggregate(key);
    }

    /**
     * Per-group accumulator. It maps each registered aggregate field to its own Value, and every
     * added record is fed to all of them.
     */
    public static final class Aggregate<REC> implements Serializable {

        private static final long serialVersionUID = 1L;
        private final Key key;
        /**
         * Keyed by QueryAggregateField, whose equality is its class plus its base field.
         * Registering a second field of the same class over the same base field replaces the first
         * entry with a fresh Value.
         */
        private Map<QueryAggregateField<REC, ?, ?>, Value<REC, ?, ?>> fieldAggValues = Maps.newHashMap();

        private Aggregate(Key key) {
            this.key = key;
        }

        public Key getKey() {
            return key;
        }

        public void registerFields(List<QueryAggregateField<REC, ?, ?>> aggregateFields) {
            for (QueryAggregateField<REC, ?, ?> aggregateField : aggregateFields) {
                registerField(aggregateField);
            }
        }

        /**
         * Replaces any Value already held for an equal field, so any totals gathered before
         * re-registering are dropped.
         */
        public void registerField(QueryAggregateField<REC, ?, ?> aggregateField) {
            Value<REC, ?, ?> aggValue = aggregateField.createAggregateValue();
            fieldAggValues.put(aggregateField, aggValue);

        }

        /**
         * A record added before a field is registered is never counted for that field.
         */
        public void addRecord(REC record) {
            for (Value<REC, ?, ?> aggValue : fieldAggValues.values()) {
                aggValue.iterateRecord(record);
            }
        }

        /**
         * The field must be registered first. Otherwise the map lookup yields null and calling
         * yield on it fails.
         */
        public <T, AGG> AGG yield(QueryAggregateField<REC, T, AGG> field) {
            Value<REC, T, AGG> aggregateValue = (Value<REC, T, AGG>) fieldAggValues.get(field);
            return aggregateValue.yield();
        }

        public <T> T yieldKey(IdxField<REC, T> field) {
            return key.yield(field);
        }

        /**
         * Each Value is copied by merging it with a fresh one, so records added to either
         * aggregate do not change the other.
         */
        @Override
        public Aggregate<REC> clone() {
            Aggregate<REC> clone = new Aggregate<>(key);
            for (Map.Entry<QueryAggregateField<REC, ?, ?>, Value<REC, ?, ?>> entry : fieldAggValues.entrySet()) {
                Value value = entry.getValue();
                clone.fieldAggValues.put(entry.getKey(), value.merge(entry.getKey().createAggregateValue()));
            }
            return clone;
        }

        /**
         * Iterates only this aggregate's fields, so the argument must hold a Value for each of
         * them, of the same concrete class. Fields present only in the argument are left out of
         * the result. The result keeps this aggregate's key.
         */
        public Aggregate<REC> merge(Aggregate<REC> aggregate) {
            Aggregate<REC> merged = new Aggregate<>(key);
            for (Map.Entry<QueryAggregateField<REC, ?, ?>, Value<REC, ?, ?>> entry : fieldAggValues.entrySet()) {
                QueryAggregateField<REC, ?, ?> aggField = entry.getKey();
                Value value = entry.getValue();
                Value otherValue = aggregate.fieldAggValues.get(aggField);
                Value<REC, ?, ?> mergedValue = value.merge(otherValue);
                merged.fieldAggValues.put(aggField, mergedValue);
            }
            return merged;
        }
    }

    /**
     * Accumulator for one aggregate over one group. Subclasses update state in iterateValue,
     * report it in yield, and merge into a new instance without changing either input.
     */
    private static abstract class Value<REC, T, AGG> implements Serializable {

        private static final long serialVersionUID = 1L;
        protected IdxField<REC, T> baseField;

        public Value(IdxField<REC, T> baseField) {
            this.baseField = baseField;
        }

        /**
         * Null base values are skipped here, so no subclass's iterateValue receives null by this
         * path, and Count and Average ignore records whose field is null.
         */
        public void iterateRecord(REC record) {
            T baseFieldValue = baseField.apply(record);
            if (baseFieldValue != null) {
                iterateValue(baseFieldValue);
            }
        }

        protected abstract void iterateValue(T baseFieldValue);

        public abstract AGG yield();

        /**
         * The argument must be the same concrete subclass, because each implementation casts it.
         * The result is a new Value.
         */
        public abstract Value<REC, T, AGG> merge(Value<REC, T, AGG> value);

    }

    /**
     * Accumulator whose result type equals the field type, as used by Min and Max.
     */
    private static abstract class TransformationValue<REC, T> extends Value<REC, T, T> {

        private static final long serialVersionUID = 1L;

        public TransformationValue(IdxField<REC, T> baseField) {
            super(baseField);
        }

    }

    /**
     * Aggregate whose result type equals the base field type. Per-record apply returns the base
     * value unchanged.
     */
    private static abstract class Transformation<REC, T> extends QueryAggregateField<REC, T, T> {

        private static final long serialVersionUID = 1L;

        public Transformation(IdxField<REC, T> baseField, Class<T> aggregateType, String aggregateName) {
            super(baseField, aggregateType, aggregateName);
        }

        protected abstract TransformationValue<REC, T> createAggregateValue(IdxField<REC, T> baseField);

        @Override
        protected T transform(T baseValue) {
            return baseValue;
        }
    }

    /**
     * Constructor
     * 
     * @param baseField
     *            The field to be aggregated.
     * @param aggregateType
     *            The aggregate value type.
     * @param aggregateName
     *            the aggregate name (e.g.: SUM, COUNT, etc)
     */
    public QueryAggregateField(final IdxField<REC, T> baseField, Class<AGG> aggregateType, String aggregateName) {
        // The base field must be a QueryAbstractField, since it is cast to read the record type,
        // field path and path selector. The aggregate therefore reports the same path as the field
        // it wraps.
        super(((QueryAbstractField) baseField).getRecordType(), ((QueryAbstractField) baseField).getFieldPath(),
                aggregateType, ((QueryAbstractField) baseField).getPathSelector());
        this.baseField = baseField;
        this.aggregateName = aggregateName;
    }

    /**
     * Each call returns a new accumulator bound to this field's base field.
     * Aggregate.registerField and clone depend on this to get independent state.
     */
    public Value<REC, T, AGG> createAggregateValue() {
        return createAggregateValue(baseField);
    }

    protected abstract Value<REC, T, AGG> createAggregateValue(IdxField<REC, T> baseField);

    /**
     * Per-record result used by apply. It receives the raw base value, which may be null, unlike
     * iterateValue.
     */
    protected abstract AGG transform(T baseValue);

    /**
     * Wraps the inherited name with the aggregate name. For example, if the inherited name is
     * "price", MIN gives "MIN(price)".
     */
    @Override
    public String getName() {
        return aggregateName + "(" + super.getName() + ")";
    }

    public IdxField<REC, T> getBaseField() {
        return baseField;
    }

    /**
     * Final so every aggregate evaluates one record the same way: read the base value, then
     * transform it. No grouping state is involved.
     */
    @Override
    public final AGG apply(REC record) {
        T baseValue = baseField.apply(record);
        return transform(baseValue);
    }

    /**
     * @return a string representation of this aggregate field.
     */
    @Override
    public String toString() {
        return this.aggregateName + "(" + baseField.toString() + ")";
    }

    /**
     * @return true if this aggregate field is equal to the specified object, otherwise false.
     */
    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof QueryAggregateField))
            return false;

        final QueryAggregateField<?, ?, ?> other = (QueryAggregateField<?, ?, ?>) obj;
        return getClass().equals(other.getClass()) && baseField.equals(other.baseField);
    }

    /**
     * @return the hashcode for this aggregate field.
     */
    @Override
    public int hashCode() {
        // Hashes the same class and base field that equals compares, keeping both consistent for
        // map use.
        return Objects.hashCode(this.getClass(), baseField);
    }

    /**
     * Counts non-null base values. Nulls are filtered out in Value.iterateRecord before
     * iterateValue runs.
     */
    private static class CountValue<REC, T> extends Value<REC, T, Integer> {

        private static final long serialVersionUID = 1L;

        public CountValue(IdxField<REC, T> baseField) {
            super(baseField);
        }

        private int count = 0;

        @Override
        public void iterateValue(T value) {
            count++;
        }

        @Override
        public Integer yield() {
            return count;
        }

        /**
         * Sums both counts into a new instance. For example, 3 and 4 give 7.
         */
        @Override
        public Value<REC, T, Integer> merge(Value<REC, T, Integer> value) {
            CountValue<REC, T> otherCount = (CountValue) value;
            CountValue<REC, T> merged = new CountValue<>(baseField);
            merged.count = count + otherCount.count;
            return merged;
        }
    }

    /**
     * Implements an aggregator that counts the number of records assigned to the aggregation group.
     * 
     * @param <REC>
     *            The record type
     * @param <T>
     *            The field type
     */
    public static final class Count<REC, T> extends QueryAggregateField<REC, T, Integer> {

        private static final long serialVersionUID = 1L;

        public Count(IdxField<REC, T> baseField) {
            super(baseField, Integer.class, "COUNT");
        }

        @Override
        public CountValue<REC, T> createAggregateValue(IdxField<REC, T> baseField) {
            return new CountValue<>(baseField);
        }

        /**
         * Per-record count: 1 when the field has a value, 0 when it is null, so summing apply over
         * records matches CountValue.
         */
        @Override
        protected final Integer transform(T baseValue) {
            return baseValue == null ? 0 : 1;
        }
    };

    /**
     * Keeps the smallest value seen. min stays null until the first value arrives.
     */
    private static class MinValue<REC, T> extends TransformationValue<REC, T> {

        private static final long serialVersionUID = 1L;

        public MinValue(IdxField<REC, T> baseField) {
            super(baseField);
        }

        private T min = null;

        /**
         * A null min accepts any value, including null. A null candidate never replaces a set min.
         * Otherwise the candidate wins only when strictly lower, so ties keep the earlier value.
         */
        private boolean isLowerThanMin(T value) {
            if (min == null)
                return true; //isLower

            if (value == null)
                return false;

            return ((Comparable) min).compareTo(value) > 0;
        }

        @Override
        protected void iterateValue(T baseFieldValue) {
            if (isLowerThanMin(baseFieldValue)) {
                min = baseFieldValue;
            }
        }

        @Override
        public T yield() {
            return min;
        }

        /**
         * Takes the other min when this min is null or the other is strictly lower. For example,
         * this 3 and other 5 give 3, and this null and other 5 give 5. When both are null, the
         * result is null.
         */
        @Override
        public Value<REC, T, T> merge(Value<REC, T, T> value) {
            MinValue<REC, T> otherMin = (MinValue) value;
            MinValue<REC, T> merged = new MinValue<>(baseField);
            merged.min = isLowerThanMin(otherMin.min) ? otherMin.min : min;
            return merged;
        }
    }

    /**
     * Implements a Min aggregator.
     * 
     * @param <REC>
     *            The record type.
     * @param <T>
     *            The field type
     */
    public static final class Min<REC, T> extends Transformation<REC, T> {

        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * 
         * @param baseField
         *            The field to apply the aggregation to.
         */
        public Min(IdxField<REC, T> baseField) {
            // Java requires super first, so the Comparable check runs after the parent is built.
            // The aggregate type is the field's own type.
            super(baseField, baseField.getFieldType(), "MIN");
            if (!Comparable.class.isAssignableFrom(baseField.getFieldType()))
                throw new QueryException("Min can only be applied against a Comparable field");
        }

        @Override
        protected MinValue<REC, T> createAggregateValue(IdxField<REC, T> baseField) {
            return new MinValue<>(baseField);
        }

    }

    /**
     * Keeps the largest value seen, starting from null. A strictly greater value replaces it, so
     * ties keep the earlier value.
     */
    private static class MaxValue<REC, T> extends TransformationValue<REC, T> {

        private static final long serialVersionUID = 1L;

        public MaxValue(IdxField<REC, T> baseField) {
            super(baseField);
        }

        private T max = null;

        private boolean isGreaterThanMax(T value) {
            if (max == null)
                return true;

            if (value == null)
                return false;

            return ((Comparable) value).compareTo(max) > 0;
        }

        @Override
        protected void iterateValue(T baseFieldValue) {
            if (isGreaterThanMax(baseFieldValue)) {
                max = baseFieldValue;
            }
        }

        @Override
        public T yield() {
            return max;
        }

        /**
         * Takes the other max when this max is null or the other is strictly greater. For example,
         * this 8 and other 5 give 8.
         */
        @Override
        public Value<REC, T, T> merge(Value<REC, T, T> value) {
            MaxValue<REC, T> otherMax = (MaxValue) value;
            MaxValue<REC, T> merged = new MaxValue<>(baseField);
            merged.max = isGreaterThanMax(otherMax.max) ? otherMax.max : max;
            return merged;
        }
    }

    /**
     * Implements a Max aggregator
     * 
     * @param <REC>
     *            The record type
     * @param <T>
     *            The field type
     */
    public static final class Max<REC, T> extends Transformation<REC, T> {

        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * 
         * @param baseField
         *            The field to apply the aggregation to.
         */
        public Max(IdxField<REC, T> baseField) {
            super(baseField, baseField.getFieldType(), "MAX");
            if (!Comparable.class.isAssignableFrom(baseField.getFieldType()))
                throw new QueryException("Max can only be applied against a Comparable field");
        }

        @Override
        protected MaxValue<REC, T> createAggregateValue(IdxField<REC, T> baseField) {
            return new MaxValue<>(baseField);
        }
    }

    /**
     * Running sum in long arithmetic. Each value is truncated by longValue before it is added, and
     * overflow wraps as Java long addition does.
     */
    private static class LongSumValue<REC, N> extends Value<REC, N, Long> {

        private static final long serialVersionUID = 1L;
        private long sum = 0;

        public LongSumValue(IdxField<REC, N> baseField) {
            super(baseField);
        }

        @Override
        protected void iterateValue(N baseFieldValue) {
            sum += longValue(baseFieldValue);
        }

        @Override
        public Long yield() {
            return sum;
        }

        /**
         * Adds the two partial sums into a new instance. For example, 10 and 15 give 25.
         */
        @Override
        public Value<REC, N, Long> merge(Value<REC, N, Long> value) {
            LongSumValue<REC, N> otherSum = (LongSumValue) value;
            LongSumValue<REC, N> merged = new LongSumValue<>(baseField);
            merged.sum = sum + otherSum.sum;
            return merged;
        }
    }

    /**
     * Running sum as a double. Adding 2.5 and 1.25 gives 3.75. Big numbers are converted to double
     * first.
     */
    private static class DoubleSumValue<REC, N> extends Value<REC, N, Double> {

        private static final long serialVersionUID = 1L;
        private double sum = 0;

        public DoubleSumValue(IdxField<REC, N> baseField) {
            super(baseField);
        }

        @Override
        protected void iterateValue(N baseFieldValue) {
            sum += doubleValue(baseFieldValue);
        }

        @Override
        public Double yield() {
            return sum;
        }

        @Override
        public Value<REC, N, Double> merge(Value<REC, N, Double> value) {
            DoubleSumValue<REC, N> otherSum = (DoubleSumValue) value;
            DoubleSumValue<REC, N> merged = new DoubleSumValue<>(baseField);
            merged.sum = sum + otherSum.sum;
            return merged;
        }
    }

    /**
     * Implements a Sum aggregator.
     * 
     * @param <REC>
     *            The record type.
     * @param <N>
     *            The field type
     */
    public static final class LongSum<REC, N> extends QueryAggregateField<REC, N, Long> {

        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * 
         * @param baseField
         *            The field to apply the aggregation to.
         */
        public LongSum(IdxField<REC, N> baseField) {
            // The aggregate type is fixed to Long, whatever numeric type the field has. The check
            // rejects non-Number field types after construction.
            super(baseField, Long.class, "SUM");
            if (!isNumeric(baseField.getFieldType()))
                throw new QueryException("Sum can only be applied against a numeric field");
        }

        @Override
        protected LongSumValue<REC, N> createAggregateValue(IdxField<REC, N> baseField) {
            return new LongSumValue<>(baseField);
        }

        @Override
        protected Long transform(N baseValue) {
            // A null base value gives 0, as Count maps null to 0.
            return baseValue == null ? 0L : longValue(baseValue);
        }

    }

    /**
     * Implements a Sum aggregator.
     * 
     * @param <REC>
     *            The record type.
     * @param <N>
     *            The field type
     */
    public static final class DoubleSum<REC, N> extends QueryAggregateField<REC, N, Double> {

        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * 
         * @param baseField
         *            The field to apply the aggregation to.
         */
        public DoubleSum(IdxField<REC, N> baseField) {
            // The aggregate type is fixed to Double, so integer fields are also summed as doubles.
            super(baseField, Double.class, "SUM");
            if (!isNumeric(baseField.getFieldType()))
                throw new QueryException("Sum can only be applied against a numeric field");
        }

        @Override
        protected DoubleSumValue<REC, N> createAggregateValue(IdxField<REC, N> baseField) {
            return new DoubleSumValue<>(baseField);
        }

        @Override
        protected Double transform(N baseValue) {
            // A null base value gives 0.0, as an empty sum does.
            return baseValue == null ? 0.0 : doubleValue(baseValue);
        }

    }

    /**
     * Combines a count and a double sum and divides only at yield time, so partial averages can be
     * merged exactly. Both parts share this value's base field.
     */
    private static final class AverageValue<REC, N> extends Value<REC, N, Double> {

        private static final long serialVersionUID = 1L;
        private CountValue<REC, N> count;
        private DoubleSumValue<REC, N> sum;

        public AverageValue(IdxField<REC, N> baseField) {
            super(baseField);
            count = new CountValue<>(baseField);
            sum = new DoubleSumValue<>(baseField);
        }

        /**
         * Calls the inner accumulators' iterateValue directly. The null check has already happened
         * in this object's iterateRecord.
         */
        @Override
        protected void iterateValue(N baseFieldValue) {
            count.iterateValue(baseFieldValue);
            sum.iterateValue(baseFieldValue);
        }

        /**
         * Returns null when no non-null value was seen, so division by zero never occurs. For
         * example, values 2, 4 and null give a count of 2 and a sum of 6.0, so the result is 3.0.
         */
        @Override
        public Double yield() {
            int cnt = count.yield();
            if (cnt > 0) {
                return sum.yield() / cnt;
            } else {
                return null;
            }
        }

        /**
         * Merges counts and sums separately rather than averaging two averages. For example, (2
         * values, sum 6.0) and (1 value, sum 9.0) give 15.0 / 3 = 5.0.
         */
        @Override
        public Value<REC, N, Double> merge(Value<REC, N, Double> value) {
            AverageValue<REC, N> otherAverage = (AverageValue) value;
            AverageValue<REC, N> merged = new AverageValue<>(baseField);
            merged.count = (CountValue<REC, N>) count.merge(otherAverage.count);
            merged.sum = (DoubleSumValue<REC, N>) sum.merge(otherAverage.sum);
            return merged;
        }

    }

    /**
     * Implements an average operator.
     * 
     * @param <REC>
     *            The record type.
     * @param <N>
     *            The field type
     */
    public static final class Average<REC, N> extends QueryAggregateField<REC, N, Double> {

        private static final long serialVersionUID = 1L;

        /**
         * The aggregate type is Double. Non-numeric field types are rejected after the parent
         * constructor runs.
         */
        public Average(IdxField<REC, N> baseField) {
            super(baseField, Double.class, "AVG");
            if (!isNumeric(baseField.getFieldType()))
                throw new QueryException("Average can only be applied against a numeric field");
        }
        
        @Override
        protected AverageValue<REC, N> createAggregateValue(IdxField<REC, N> baseField) {
            return new AverageValue<>(baseField);
        }

        @Override
        protected Double transform(N baseValue) {
            // Per-record average of a single value is that value as a double, or null for null.
            return baseValue == null ? null : doubleValue(baseValue);
        }

    }

    /**
     * @return 1 + the base field cost.
     */
    @Override
    public double getCost() {
        // Adds a fixed 1 to the base field's cost. For example, a base cost of 2.0 gives 3.0.
        return baseField.getCost() + 1;
    }
}
