/*
 * Groups query records by key and folds each group into aggregate results: COUNT, MIN, MAX, long
 * or double SUM, and AVG over one base index field. Each aggregate field creates its own Value
 * accumulator. An Aggregate holds one such Value per registered field under a shared Key, feeds it
 * every record passed to addRecord, and reads results through yield. Partial aggregates, such as
 * those built per repository, are combined through merge, which always builds new Value objects
 * and leaves both inputs unchanged. Outside grouping, apply turns a single record's base value
 * into the aggregate's type.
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

public abstract class QueryAggregateField<REC, T, AGG> extends QueryAbstractField<REC, AGG> {

    /**
     * True for Number and every subclass of it, such as Integer or BigDecimal; primitive class
     * tokens like int.class are not assignable to Number and give false.
     */
    final private static boolean isNumeric(Class<?> type) {
        return Number.class.isAssignableFrom(type);
    }
    
    /**
     * Converts any Number to double; a non-Number argument fails the last cast with
     * ClassCastException, and BigDecimal or BigInteger values beyond double range become infinity.
     */
    private static final double doubleValue(Object obj) {
        double value;
        if (obj instanceof BigDecimal) {
            value = ((BigDecimal)obj).doubleValue();
        } else if (obj instanceof BigInteger) {
            value = ((BigInteger)obj).doubleValue();
        } else {
            value = ((Number)obj).doubleValue();
        }

        return value;
    }
    
    /**
     * BigDecimal drops the fraction (2.9 gives 2) and BigInteger keeps only its low 64 bits; a
     * non-Number argument fails the last cast.
     */
    private static final long longValue(Object obj) {
        long value;
        if (obj instanceof BigDecimal) {
            value = ((BigDecimal)obj).longValue();
        } else if (obj instanceof BigInteger) {
            value = ((BigInteger)obj).longValue();
        } else {
            value = ((Number)obj).longValue();
        }

        return value;
    }
	
    private static final long serialVersionUID = 1L;

    /**
     * Pairs fields and values by position: keys[i] is the group value for keyFields[i].
     */
    public static Key createKey(IdxField<?, ?>[] keyFields, Serializable[] keys) {
    	return new Key(keyFields,keys);
    }
    
    public static <REC> Aggregate<REC> createAggregate(Key key) {
    	return new Aggregate<REC>(key);
    }
    
    /**
     * Group key for aggregation; equality and hash use only the values array, element by element,
     * so two keys with the same values in the same order match even when their field arrays
     * differ.
     */
    public static final class Key implements Serializable {
    	private static final long serialVersionUID = 1L;
    	
    	private IdxField<?, ?>[] keyFields;
		private Object[] keys;
    	
    	private Key(IdxField<?, ?>[] keyFields,  Object[] keys) {
    		this.keyFields = keyFields;
    		this.keys = keys;
    	}
    	
    	/**
    	 * Linear search for the field's position in keyFields, returning the value at the same
    	 * index; null both when the field is not a key field and when its stored value is null.
    	 */
    	private <REC, T> T yield(IdxField<REC, T> field) {
    		for (int i=0; i<keyFields.length; ++i) {
    			if (keyFields[i].equals(field)) {
    				return (T)keys[i];
    			}
    		}
    		
    		return null;
    	}
    	
        @Override
        public boolean equals(Object obj){
            if (!(obj instanceof Key)) {
            	return false;
            }

            Key other = (Key)obj;
            return Arrays.equals(this.keys, other.keys);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(keys);
        }
    }
    
    /**
     * Accumulator for one group: one Value per registered aggregate field, each fed every record
     * given to addRecord.
     */
    public static final class Aggregate<REC> implements Serializable {
    	private static final long serialVersionUID = 1L;
    	
    	private final Key key;
    	/**
    	 * Keyed by aggregate field, whose equality is concrete class plus base field, so
    	 * registering a second Count over the same base field replaces the first one's Value.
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
		 * Starts a fresh, empty accumulator; registering a field again discards whatever it had
		 * accumulated.
		 */
		public void registerField(QueryAggregateField<REC, ?, ?> aggregateField) {
			final Value<REC, ?, ?> aggValue = aggregateField.createAggregateValue();
			fieldAggValues.put(aggregateField, aggValue);
		}
    	
    	/**
    	 * Records added before a field is registered are never seen by that field, so fields must
    	 * be registered first.
    	 */
    	public void addRecord(REC record) {
    		for (final Value<REC, ?, ?> aggValue : fieldAggValues.values()) {
    			aggValue.iterateRecord(record);
    		}
    	}
    	
    	@SuppressWarnings("unchecked")
		public <T, AGG> AGG yield(QueryAggregateField<REC, T, AGG> field) {
    		final Value<REC, T, AGG> aggregateValue = (Value<REC, T, AGG>) fieldAggValues.get(field);
    		return aggregateValue.yield();
    	}
    	
    	public <T> T yieldKey(IdxField<REC, T> field) {
    		return key.yield(field);
    	}

    	@Override
    	public Aggregate<REC> clone() {
    		final Aggregate<REC> clone = new Aggregate<REC>(key); 
			for (final Map.Entry<QueryAggregateField<REC, ?, ?>, Value<REC, ?, ?>> entry : fieldAggValues.entrySet()) {
				final Value value = entry.getValue();
				clone.fieldAggValues.put(entry.getKey(), value.merge(entry.getKey().createAggregateValue()));
			}
    		
    		return clone;
    	}
    	
		@SuppressWarnings("unchecked")
		public Aggregate<REC> merge(Aggregate<REC> aggregate) {
			final Aggregate<REC> merged = new Aggregate<REC>(key);
			for (final Map.Entry<QueryAggregateField<REC, ?, ?>, Value<REC, ?, ?>> entry : fieldAggValues.entrySet()) {
				final QueryAggregateField<REC, ?, ?> aggField = entry.getKey();
				final Value value = entry.getValue();
				final Value otherValue = aggregate.fieldAggValues.get(aggField);
				final Value<REC, ?, ?> mergedValue = value.merge(otherValue);
				merged.fieldAggValues.put(aggField, mergedValue);				
			}
			
			return merged;
		}
    }
    
	/**
	 * Running state of one aggregate over one base field: iterateRecord feeds it, yield reads the
	 * result, and merge returns a new Value combining two partial states without changing either.
	 */
	private static abstract class Value<REC, T, AGG> implements Serializable {
		private static final long serialVersionUID = 1L;
		
		protected IdxField<REC, T> baseField;
		
		public Value(IdxField<REC, T> baseField) {
			this.baseField = baseField;
		}
		
		/**
		 * Null base values are skipped, so iterateValue only ever sees non-null values and no
		 * aggregate counts nulls.
		 */
		public void iterateRecord(REC record) {
			final T baseFieldValue = baseField.apply(record);
			if (baseFieldValue != null) {
				iterateValue(baseFieldValue);
			}
		}

		protected abstract void iterateValue(T value);

		public abstract AGG yield();
		
		public abstract Value<REC, T, AGG> merge(Value<REC, T, AGG> value);
	}
	
	/**
	 * Value whose result type equals its input type, as min and max need.
	 */
	private static abstract class TransformationValue<REC, T> extends Value<REC, T, T> {
		private static final long serialVersionUID = 1L;

		public TransformationValue(IdxField<REC, T> baseField) {
			super(baseField);
		}
	}
	
	/**
	 * Aggregate whose result has the base field's own type; transform passes the single-record
	 * value through unchanged.
	 */
	private static abstract class Transformation<REC, T> extends QueryAggregateField<REC, T, T> {
		private static final long serialVersionUID = 1L;

		public Transformation(IdxField<REC, T> baseField, Class<T> aggregateType, String aggregateName) {
			super(baseField, aggregateType, aggregateName);
		}
		
		@Override
		protected abstract TransformationValue<REC, T> createAggregateValue(IdxField<REC, T> baseField);

		@Override
		protected T transform(T baseValue) {
			return baseValue;
		}
	}
    
    // Base field
    private final IdxField<REC, T> baseField;
    private final String aggregateName;
    
    public QueryAggregateField(IdxField<REC, T> baseField, Class<AGG> aggregateType, String aggregateName) {
    	// The base field must be a QueryAbstractField, since record type, field path and path
    	// selector are read from it through casts; only the result type becomes aggregateType.
    	super(((QueryAbstractField) baseField).getRecordType(), ((QueryAbstractField) baseField).getFieldPath(), aggregateType, ((QueryAbstractField) baseField).getPathSelector());
    	this.baseField = baseField;
    	this.aggregateName = aggregateName;
    }
    
    public Value<REC, T, AGG> createAggregateValue() {
    	return createAggregateValue(baseField);
    }

    protected abstract Value<REC, T, AGG> createAggregateValue(IdxField<REC, T> baseField);

    protected abstract AGG transform(T baseValue);
        
    @Override
    public String getName() {
        // With aggregateName "COUNT" and an inherited name "price" this gives "COUNT(price)".
        return aggregateName + "(" + super.getName() + ")";
    }
     
    public IdxField<REC, T> getBaseField() {
        return baseField;
    }

    @Override
    public final AGG apply(REC record) {
        final T baseValue = baseField.apply(record);
        return transform(baseValue);
    }

    @Override
    public String toString() {
        return aggregateName + "(" + baseField.toString() + ")";     
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof QueryAggregateField)) {
        	return false;
        }
        
        QueryAggregateField<?, ?, ?> other = (QueryAggregateField<?, ?, ?>)obj;
        // Same concrete class and equal base field; aggregateName is not compared, so LongSum and
        // DoubleSum, both named "SUM", still differ by class.
        return this.getClass().equals(other.getClass()) && baseField.equals(other.baseField);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.getClass(), baseField);
    }

    /**
     * Counts non-null base values; merge adds the two counts, e.g. 2 and 3 give 5.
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
    	
    	@Override
		public Value<REC, T, Integer> merge(Value<REC, T, Integer> value) {
    		final CountValue<REC, T> otherCount = (CountValue<REC, T>)value;
    		final CountValue<REC, T> merged = new CountValue<REC, T>(baseField);
    		merged.count = count + otherCount.count;
			return merged;
		}
    }
    
    /**
     * Specifies that an aggregate representing a count should be performed on the repository/query values.
     */
    public static final class Count<REC, T> extends QueryAggregateField<REC, T, Integer> {
        private static final long serialVersionUID = 1L;

        public Count(IdxField<REC, T> baseField) {
            super(baseField, Integer.class, "COUNT");
        }
        
        @Override
        public final CountValue<REC, T> createAggregateValue(IdxField<REC, T> baseField) {
        	return new CountValue<REC, T>(baseField);
        }
        
        @Override
        protected final Integer transform(T baseValue) {
        	// 1 for a non-null value and 0 for null, matching what CountValue adds per record.
        	return baseValue == null ? 0 : 1;
        }
    }
    
	private static class MinValue<REC, T> extends TransformationValue<REC, T> {
		private static final long serialVersionUID = 1L;
		
		private T min = null;
		
		public MinValue(IdxField<REC, T> baseField) {
			super(baseField);
		}
		
		@SuppressWarnings("unchecked")
		private boolean isLowerThanMin(T value) {
			if (min == null) {
				return true;
			} else if (value == null) {
				return false;
			} else {
				return ((Comparable<T>)min).compareTo(value) > 0;			
			}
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

		@Override
		public Value<REC, T, T> merge(Value<REC, T, T> value) {
			final MinValue<REC, T> otherMin = (MinValue<REC, T>)value;
			final MinValue<REC, T> merged = new MinValue<REC, T>(baseField);
			// Takes the other side's min only when it is lower or this side has none, e.g. 4 and 7
			// give 4; merging with an empty Value keeps this min, which clone relies on.
			merged.min = isLowerThanMin(otherMin.min) ? otherMin.min : min;
			return merged;
		}
	}
    
    /**
     * Specifies that an aggregate representing the min should be performed on the repository/query values.
     */
    public static final class Min<REC, T> extends QueryAggregateField.Transformation<REC, T> {
        private static final long serialVersionUID = 1L;

        public Min(IdxField<REC, T> baseField) {
            super(baseField, baseField.getFieldType(), "MIN");
            
            Class<?> fieldType = baseField.getFieldType();
            // Object-typed fields are let through; their values are cast to Comparable only while
            // aggregating.
            if (fieldType != Object.class && !Comparable.class.isAssignableFrom(baseField.getFieldType())) {
            	throw new QueryException("Min can only be applied against a Comparable field");
            }
        }

        @Override
        protected final MinValue<REC, T> createAggregateValue(IdxField<REC, T> baseField) {
        	return new MinValue<REC, T>(baseField);
        }
    }
    
	private static class MaxValue<REC, T> extends TransformationValue<REC, T> {
		private static final long serialVersionUID = 1L;
		
		private T max = null;
		
		public MaxValue(IdxField<REC, T> baseField) {
			super(baseField);
		}
		
		@SuppressWarnings("unchecked")
		private boolean isGreaterThanMax(T value) {
			if (max == null) {
				return true;
			} else if (value == null) {
				return false;
			} else {
				return ((Comparable<T>)value).compareTo(max) > 0;			
			}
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

		@Override
		public Value<REC, T, T> merge(Value<REC, T, T> value) {
			final MaxValue<REC, T> otherMax = (MaxValue<REC, T>)value;
			final MaxValue<REC, T> merged = new MaxValue<REC, T>(baseField);
			// E.g. 4 and 7 give 7; merging with an empty Value keeps this max.
			merged.max = isGreaterThanMax(otherMax.max) ? otherMax.max : max;
			return merged;
		}
	}

    /**
     * Specifies that an aggregate representing the maximum should be performed on the repository/query values.
     */
    public static final class Max<REC, T> extends QueryAggregateField.Transformation<REC, T> {
        private static final long serialVersionUID = 1L;

        public Max(IdxField<REC, T> baseField) {
            super(baseField, baseField.getFieldType(), "MAX");

            Class<?> fieldType = baseField.getFieldType();
            if (fieldType != Object.class && !Comparable.class.isAssignableFrom(baseField.getFieldType())) {
            	throw new QueryException("Max can only be applied against a Comparable field");
            }
        }

        @Override
        protected final MaxValue<REC, T> createAggregateValue(IdxField<REC, T> baseField) {
        	return new MaxValue<REC, T>(baseField);
        }
    }
    
	private static class LongSumValue<REC, N> extends Value<REC, N, Long> {
		private static final long serialVersionUID = 1L;
		
		private long sum = 0;

		public LongSumValue(IdxField<REC, N> baseField) {
			super(baseField);
		}

		@Override
		protected void iterateValue(N baseFieldValue) {
			// Long addition wraps on overflow, as Java defines.
			sum += longValue(baseFieldValue);
		}

		@Override
		public Long yield() {
			return sum;
		}

		@Override
		public Value<REC, N, Long> merge(Value<REC, N, Long> value) {
			final LongSumValue<REC, N> otherSum = (LongSumValue<REC, N>)value;
			final LongSumValue<REC, N> merged = new LongSumValue<REC, N>(baseField);
			// Partial sums add directly, e.g. 10 and 5 give 15.
			merged.sum = sum + otherSum.sum;
			return merged;
		}
	}
	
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
			final DoubleSumValue<REC, N> otherSum = (DoubleSumValue<REC, N>)value;
			final DoubleSumValue<REC, N> merged = new DoubleSumValue<REC, N>(baseField);
			merged.sum = sum + otherSum.sum;
			return merged;
		}
	}

    /**
     * Specifies that an aggregate representing the sum of values should be performed on the repository/query values.
     */
	public static final class LongSum<REC, N> extends QueryAggregateField<REC, N, Long> {
		private static final long serialVersionUID = 1L;

		public LongSum(IdxField<REC, N> baseField) {
			super(baseField, Long.class,  "SUM");
			
			Class<?> fieldType = baseField.getFieldType();
            // Object-typed fields pass; any other type must be a Number subclass.
            if (fieldType != Object.class && !isNumeric(fieldType)) {   
            	throw new QueryException("Sum can only be applied against a numeric field");
			}
		}

        @Override
        protected final LongSumValue<REC, N> createAggregateValue(IdxField<REC, N> baseField) {
        	return new LongSumValue<REC, N>(baseField);
        }

		@Override
		protected Long transform(N baseValue) {
			// A null base value counts as 0L.
			return baseValue == null ? 0L : longValue(baseValue);
		}
	}
	
    /**
     * Specifies that an aggregate representing the sum of values should be performed on the repository/query values.
     */
	public static final class DoubleSum<REC, N> extends QueryAggregateField<REC, N, Double> {
		private static final long serialVersionUID = 1L;

		public DoubleSum(IdxField<REC, N> baseField) {
			super(baseField, Double.class,  "SUM");
			
			Class<?> fieldType = baseField.getFieldType();
            if (fieldType != Object.class && !isNumeric(fieldType)) {   
            	throw new QueryException("Sum can only be applied against a numeric field");
			}
		}

        @Override
        protected final DoubleSumValue<REC, N> createAggregateValue(IdxField<REC, N> baseField) {
        	return new DoubleSumValue<REC, N>(baseField);
        }

		@Override
		protected Double transform(N baseValue) {
			// A null base value counts as 0.0.
			return baseValue == null ? 0.0 : doubleValue(baseValue);
		}
	}

	/**
	 * Holds count and double sum separately so partial averages merge exactly: (sum 6, count 2)
	 * merged with (sum 9, count 1) gives 15 / 3 = 5.0, not 4.0 from averaging the two averages.
	 */
	private static final class AverageValue<REC, N> extends Value<REC, N, Double> {
		private static final long serialVersionUID = 1L;

		private CountValue<REC, N> count;
		private DoubleSumValue<REC, N> sum;
		
		public AverageValue(IdxField<REC, N> baseField) {
			super(baseField);
			count = new CountValue<REC, N>(baseField);
			sum = new DoubleSumValue<REC, N>(baseField);
		}
		
		@Override
		protected void iterateValue(N baseFieldValue) {
			// Both parts see the same non-null values, already filtered by iterateRecord.
			count.iterateValue(baseFieldValue);
			sum.iterateValue(baseFieldValue);
		}

		@Override
		public Double yield() {
			
			final int cnt = count.yield();
			// With no values the result is null rather than a division by zero.
			if (cnt > 0) {
				return sum.yield() / cnt;
			} else {
				return null;
			}
		}

		@Override
		public Value<REC, N, Double> merge(Value<REC, N, Double> value) {
			AverageValue<REC, N> otherAverage = (AverageValue<REC, N>)value;
			final AverageValue<REC, N> merged = new AverageValue<REC, N>(baseField);
			merged.count = (CountValue<REC, N>)count.merge(otherAverage.count);
			merged.sum = (DoubleSumValue<REC, N>)sum.merge(otherAverage.sum);
			return merged;
		}
	}
	
    /**
     * Specifies that an aggregate representing the average value should be performed on the repository/query values.
     */
	public static final class Average<REC, N> extends QueryAggregateField<REC, N, Double> {
		private static final long serialVersionUID = 1L;

		public Average(IdxField<REC, N> baseField) {
			super(baseField, Double.class, "AVG");
			
			Class<?> fieldType = baseField.getFieldType();
            if (fieldType != Object.class && !isNumeric(fieldType)) {   
            	throw new QueryException("Average can only be applied against a numeric field");
			}
		}

        @Override
        protected final AverageValue<REC, N> createAggregateValue(IdxField<REC, N> baseField) {
        	return new AverageValue<REC, N>(baseField);
        }

		@Override
		protected Double transform(N baseValue) {
			// Unlike the sums, a null base value stays null.
			return baseValue == null ? null : doubleValue(baseValue);
		}
	}

    @Override
	public double getCost() {
		// One above the base field's cost.
		return baseField.getCost() + 1;
    }
}
