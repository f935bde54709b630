package com.prilavia.query.impl.predicates;

import com.google.common.collect.Lists;
import com.prilavia.query.impl.predicates.PredicateOperator.BinaryOperator;
import com.prilavia.query.impl.predicates.PredicateOperator.NaryOperator;
import com.prilavia.query.impl.predicates.PredicateOperator.TernaryOperator;
import com.prilavia.query.impl.predicates.PredicateOperator.UnaryOperator;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxFieldPredicate;
import com.prilavia.query.predicates.Predicate;
import com.prilavia.util.UtlDataTypes;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Field based predicate.
 *
 * @param <REC> record type
 * @param <T> field value type
 * @param <OP> operator type
 */
public abstract class FieldPredicate<REC, T, OP extends PredicateOperator>
    extends PredicateBase<REC>
    implements IdxFieldPredicate<REC, T>
{
    private IdxField<REC, T> field;
    protected OP operator;

    /**
     * Constructor
     *
     * @param field
     * @param operator
     */
    public FieldPredicate(IdxField<REC, T> field, OP operator)
    {
        this.field = field;
        this.operator = operator;
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.query.index.IdxFieldPredicate#getField()
     */
    @Override
    public IdxField<REC, T> getField()
    {
        return field;
    }

    /**
     * Get the operator
     * @return operator
     */
    public OP getOperator()
    {
        return this.operator;
    }

    /**
     * Apply to subject
     * @param subject
     * @return boolean
     */
    public abstract boolean applyToSubject(T subject);

    /**
     * Returns values
     * @return List<T>
     */
    public abstract List<T> getValues();

    /*
     * (non-Javadoc)
     * @see com.prilavia.query.predicates.Predicate#apply(java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public final boolean apply(REC record)
    {
        // The value is not checked against T here; if the field returns a value of another type,
        // the mismatch surfaces only inside the operator.
        T subject = this.field.apply(record);
        // apply is final, so subclasses change matching only through applyToSubject and always see
        // the extracted field value, which may be null.
        return applyToSubject(subject);
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.query.predicates.Predicate#getCost()
     */
    @Override
    public double getCost()
    {
        // Cost comes from the field lookup alone; the operator adds nothing, so COST_COMPARATOR
        // orders field predicates by how expensive their field is to read.
        return this.field.getCost();
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.query.impl.predicates.PredicateBase#regularize()
     */
    @Override
    public void regularize()
    {
        // A single field comparison has no sub-expressions to normalize, so this is a no-op.
        return;
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.query.impl.predicates.PredicateBase#prioritizeBy(java.util.Comparator)
     */
    @Override
    public void prioritizeBy(Comparator<Predicate<?>> comparator)
    {
        // Nothing to reorder inside a leaf predicate; only composite predicates use the
        // comparator.
        return;
    }

    /**
     * Unary field predicate
     *
     * @param <REC>
     * @param <T>
     */
    public static class UnaryFieldPredicate<REC, T>
        extends FieldPredicate<REC, T, UnaryOperator>
    {
        /**
         * Constructor
         * @param field
         * @param operator
         */
        public UnaryFieldPredicate(IdxField<REC, T> field, UnaryOperator operator)
        {
            super(field, operator);
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.FieldPredicate#applyToSubject(java.lang.Object)
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean applyToSubject(T subject)
        {
            // Unary operators take only the subject, so no stored value is involved.
            return this.operator.apply(subject);
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.FieldPredicate#getValues()
         */
        @Override
        public List<T> getValues()
        {
            // Unary predicates carry no operand values; callers get an empty list, never null.
            return Collections.emptyList();
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return getField().getName() + " " + this.operator;
        }
    }

    /**
     * Binary field predicate
     *
     * @param <REC>
     * @param <T>
     */
    public static class BinaryFieldPredicate<REC, T>
        extends FieldPredicate<REC, T, BinaryOperator>
    {
        private T value;

        /**
         * Constructor
         * @param field
         * @param operator
         * @param object
         */
        public BinaryFieldPredicate(IdxField<REC, T> field, BinaryOperator operator, T object)
        {
            super(field, operator);
            this.value = object;
        }

        /**
         * Get the predicate value
         * @return Object
         */
        public T getValue()
        {
            return this.value;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.FieldPredicate#getValues()
         */
        @Override
        public List<T> getValues()
        {
            // A one-element list, rebuilt on each call, so changes to it do not reach the
            // predicate; a null value yields a list holding null.
            return Lists.newArrayList(this.value);
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.FieldPredicate#applyToSubject(java.lang.Object)
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean applyToSubject(T subject)
        {
            // When the stored value's class differs from the subject's, it is converted to the
            // subject's class before comparing, for example a stored Integer against a Long field.
            if (this.value != null && subject != null && this.value.getClass() != subject.getClass())
            {
                // The converted value replaces the stored one, so later calls, getValue and
                // toString all see the converted form; this mutates the predicate on first use.
                this.value = (T) UtlDataTypes.convert(subject.getClass(), this.value);
            }
            // Null subject or null value skip conversion and reach the operator unchanged, which
            // decides the null handling.
            return this.operator.apply(subject, this.value);
        }
        
        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return getField().getName() + " " + this.operator + " " + this.value;
        }
    }

    /**
     * Ternary field predicate
     *
     * @param <REC>
     * @param <T>
     */
    public static class TernaryFieldPredicate<REC,  T>
        extends FieldPredicate<REC,  T, TernaryOperator>
    {
        private T lowValue;
        private T highValue;

        /**
         * Constructor
         * @param field
         * @param operator
         * @param lowObj
         * @param highObj
         */
        public TernaryFieldPredicate(IdxField<REC, T> field, TernaryOperator operator, T lowObj, T highObj)
        {
            super(field, operator);
            this.lowValue = lowObj;
            this.highValue = highObj;
        }

        /**
         * Get the low value
         * @return Object
         */
        public T getLowValue()
        {
            return this.lowValue;
        }

        /**
         * Get the high value
         * @return Object
         */
        public T getHighValue()
        {
            return this.highValue;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.FieldPredicate#getValues()
         */
        @Override
        public List<T> getValues()
        {
            // Always two elements, low then high, either of which may be null.
            return Lists.newArrayList(this.lowValue, this.highValue);
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.FieldPredicate#applyToSubject(java.lang.Object)
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean applyToSubject(T subject)
        {
            // Unlike the binary case, no type conversion is done, so bounds must already match the
            // subject's class for compareTo to work.
            return this.operator.apply(subject, this.lowValue, this.highValue);
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return getField().getName() + " " + this.lowValue + " " + this.operator + " " + this.highValue;
        }
    }

    /**
     * N-ary field predicate
     *
     * @param <REC>
     * @param <T>
     */
    public static class NaryFieldPredicate<REC, T>
        extends FieldPredicate<REC, T, NaryOperator>
    {
        List<T> values;

        /**
         * Constructor
         * @param field
         * @param operator
         * @param values
         */
        public NaryFieldPredicate(IdxField<REC, T> field, NaryOperator operator, T... values)
        {
            super(field, operator);
            // Copies the varargs into a new list, so later changes to the caller's array do not
            // affect this predicate.
            this.values = Lists.newArrayList(values);
        }

        /**
         * Constructor
         * @param field
         * @param operator
         * @param values
         */
        public NaryFieldPredicate(IdxField<REC, T> field, NaryOperator operator, Collection<T> values)
        {
            super(field, operator);
            // Copies the collection, so later changes to the caller's collection do not affect
            // this predicate.
            this.values = Lists.newArrayList(values);
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.FieldPredicate#getValues()
         */
        @Override
        public List<T> getValues()
        {
            // Returns the internal list itself; changes by the caller alter what this predicate
            // matches.
            return this.values;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.FieldPredicate#applyToSubject(java.lang.Object)
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean applyToSubject(T subject)
        {
            // Calls the Collection overload of NaryOperator.apply, not the varargs one.
            return this.operator.apply(subject, this.values);
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return getField().getName() + " " + this.operator + " " + getValues();
        }
    }
}
