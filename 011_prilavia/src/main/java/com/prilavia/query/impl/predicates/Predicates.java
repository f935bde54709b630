package com.prilavia.query.impl.predicates;

import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;

import java.util.Collection;

/**
 * Interface for predicate creation.
 *
 */
public interface Predicates
{
    /**
     * Create a truth predicate.
     *
     * @return Predicate anything matcher
     */
    public <T> Predicate<T> alwaysTrue();

    /**
     * Create a falsehood predicate.
     *
     * @return Predicate that matches nothing
     */
    public <T> Predicate<T> alwaysFalse();

    /**
     * Create an AND predicate.
     *
     * @param predicates predicates to AND
     * @return composite predicate
     */
    public <T> Predicate<T> and(@SuppressWarnings("unchecked") Predicate<T>... predicates);

    /**
     * Create an AND predicate, all given top level predicates have AND.
     *
     * @param predicates
     * @return composite predicate
     */
    public <T> Predicate<T> and(Collection<Predicate<T>> predicates);

    /**
     * Create an OR predicate.
     *
     * @param predicates predicates to OR
     * @return composite predicate
     */
    public <T> Predicate<T> or(@SuppressWarnings("unchecked") Predicate<T>... predicates);

    /**
     * Create an OR predicate.
     *
     * @param predicates predicates to OR
     * @return composite predicate
     */
    public <T> Predicate<T> or(Collection<Predicate<T>> predicates);

    /**
     * Creates a predicate that negates the given predicate.
     *
     * @param predicate predicate to negate.
     * @return logical complement of given {@link Predicate predicate}
     */
    public <T> Predicate<T> not(Predicate<T> predicate);

    /**
     * Creates a unary predicate.
     *
     * @param field field to apply unary predicate against
     * @param operator unary predicate operator
     * @return simple predicate
     */
    public <T, FIELD> Predicate<T> createUnary(IdxField<T, FIELD> field, PredicateOperators operator);

    /**
     * Creates a binary predicate.
     *
     * @param field field to apply binary predicate against
     * @param operator binary predicate operator
     * @param value right hand value
     * @return simple predicate
     */
    public <T, FIELD> Predicate<T> createBinary(IdxField<T, FIELD> field, PredicateOperators operator, FIELD value);

    /**
     * Creates a ternary predicate.
     *
     * @param field field to apply ternary predicate against
     * @param operator ternary predicate operator
     * @param lowValue low value
     * @param highValue high value
     * @return simple predicate
     */
    public <T, FIELD> Predicate<T> createTernary(IdxField<T, FIELD> field, PredicateOperators operator,
        final FIELD lowValue, final FIELD highValue);

    /**
     * Creates an nary predicate.
     *
     * @param field field to apply nary predicate against
     * @param operator nary predicate operator
     * @param values right hand values
     * @return simple predicate
     */
    public <T, FIELD> Predicate<T> createNary(IdxField<T, FIELD> field, PredicateOperators operator, Collection<FIELD> values);
}
