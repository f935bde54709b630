/*
 * Builds record predicates that read one indexed field from a record and test its value with an
 * operator. apply is final: it pulls the subject out through the field and hands it to
 * applyToSubject, which each nested variant implements by passing its stored operands to the
 * operator's matching apply overload. The variants differ only in arity: unary keeps no operand,
 * binary one, ternary a low and a high bound, n-ary a list, and getValues exposes those operands
 * in that order. Cost comes straight from the field, and regularize and prioritizeBy do nothing at
 * this level.
 */
package com.prilavia.query.impl.predicates;

import com.google.common.collect.Lists;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxFieldPredicate;
import com.prilavia.query.predicates.Predicate;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class FieldPredicate<REC, T, OP extends PredicateOperator> extends PredicateBase<REC> implements IdxFieldPredicate<REC, T>
{
    /**
     * Source of both the tested value and the cost; set once in the constructor and never
     * reassigned in this class.
     */
    private IdxField<REC, T> field;
    protected OP operator;

    public FieldPredicate(IdxField<REC, T> field, OP operator)
    {
        this.field = field;
        this.operator = operator;
    }

    @Override
    public IdxField<REC, T> getField()
    {
        return field;
    }

    public OP getOperator()
    {
        return operator;
    }

    public abstract List<T> getValues();

    @Override
    public abstract boolean applyToSubject(T subject);

    @Override
    public final boolean apply(REC record)
    {
        // The subject is whatever the field returns for the record, null included, and it reaches
        // the operator unchanged.
        T subject = field.apply(record);
        return applyToSubject(subject);
    }

    @Override
    public double getCost()
    {
        // The cost is the field's extraction cost alone; the operator adds nothing to it.
        return this.field.getCost();
    }

    @Override
    public void regularize()
    {
    }

    @Override
    public void prioritizeBy(Comparator<Predicate<?>> conditionFieldPrioritizer)
    {
    }

    public static class UnaryFieldPredicate<REC, T> extends FieldPredicate<REC, T, PredicateOperator.UnaryOperator>
    {
        public UnaryFieldPredicate(IdxField<REC, T> field, PredicateOperator.UnaryOperator operator)
        {
            super(field, operator);
        }

        @Override
        public boolean applyToSubject(T subject)
        {
            return operator.apply(subject);
        }

        @Override
        public List<T> getValues()
        {
            // A unary test has no operand, so the list is empty and immutable.
            return Collections.emptyList();
        }

        @Override
        public String toString()
        {
            return getField().getName() + " " + operator;
        }
    }

    public static class BinaryFieldPredicate<REC, T> extends FieldPredicate<REC, T, PredicateOperator.BinaryOperator>
    {
        private T value;

        public BinaryFieldPredicate(IdxField<REC, T> field, PredicateOperator.BinaryOperator operator, T value)
        {
            super(field, operator);
            this.value = value;
        }

        public T getValue()
        {
            return this.value;
        }

        @Override
        public List<T> getValues()
        {
            // A new one-element list is built on each call, so changing it leaves the stored value
            // untouched.
            return Lists.newArrayList(value);
        }

        @Override
        public boolean applyToSubject(T subject)
        {
            return operator.apply(subject, value);
        }

        @Override
        public String toString()
        {
            return getField().getName() + " " + operator + " " + value;
        }
    }

    public static class TernaryFieldPredicate<REC, T> extends FieldPredicate<REC, T, PredicateOperator.TernaryOperator>
    {
        private T lowValue;
        private T highValue;

        public TernaryFieldPredicate(IdxField<REC, T> field, PredicateOperator.TernaryOperator operator, T lowValue, T highValue)
        {
            super(field, operator);
            this.lowValue = lowValue;
            this.highValue = highValue;
        }

        public T getLowValue()
        {
            return lowValue;
        }

        public T getHighValue()
        {
            return highValue;
        }

        @Override
        public List<T> getValues()
        {
            // Always two elements: the low bound first, then the high bound.
            return Lists.newArrayList(lowValue, highValue);
        }

        @Override
        public boolean applyToSubject(T subject)
        {
            return operator.apply(subject, lowValue, highValue);
        }

        @Override
        public String toString()
        {
            // Renders as field name, low value, operator, high value, so the operator sits between
            // the two bounds.
            return getField().getName() + " " + lowValue + " " + operator + " " + highValue;
        }
    }

    public static class NaryFieldPredicate<REC, T> extends FieldPredicate<REC, T, PredicateOperator.NaryOperator>
    {
        List<T> values;

        public NaryFieldPredicate(IdxField<REC, T> field, PredicateOperator.NaryOperator operator, @SuppressWarnings("unchecked") T... values)
        {
            super(field, operator);
            // The varargs array is copied into a new list, so later writes to the array do not
            // reach the predicate.
            this.values = Lists.newArrayList(values);
        }

        public NaryFieldPredicate(IdxField<REC, T> field, PredicateOperator.NaryOperator operator, Collection<T> values)
        {
            super(field, operator);
            // Copies the collection in its iteration order, so later changes to the caller's
            // collection are not seen here.
            this.values = Lists.newArrayList(values);
        }

        @Override
        public List<T> getValues()
        {
            // Returns the stored list itself, not a copy, so a caller that modifies it changes the
            // operands used by applyToSubject.
            return values;
        }

        @Override
        public boolean applyToSubject(T subject)
        {
            return operator.apply(subject, values);
        }

        @Override
        public String toString()
        {
            return getField().getName() + " " + operator + " " + getValues();
        }
    }
}
