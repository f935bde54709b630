package com.prilavia.query.predicates;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A predicate over records of type T that knows its evaluation cost and combines with others.
 *
 * @param <T> Entity object type this predicate evaluates.
 */
public interface Predicate<T> extends com.google.common.base.Predicate<T> {

    /**
     * Gets the relative cost of evaluating this predicate; cheaper predicates are evaluated first.
     */
    public double getCost();

    public Predicate<T> and(@SuppressWarnings("unchecked") Predicate<T>... predicates);

    public Predicate<T> and(Collection<Predicate<T>> predicates);

    public Predicate<T> or(@SuppressWarnings("unchecked") Predicate<T>... predicates);

    public Predicate<T> or(Collection<Predicate<T>> predicates);

    /**
     * Combines this predicate and the given one with AND, this one first. (Declared so that
     * and(predicate) picks this and not java.util.function.Predicate's.)
     */
    public default Predicate<T> and(Predicate<T> predicate) {
        // A one-element list routes through the collection overload, so implementations only
        // combine in one place. This predicate stays first because and(...) is called on it.
        final List<Predicate<T>> predicates = new ArrayList<Predicate<T>>(1);
        predicates.add(predicate);
        return and(predicates);
    }

    /**
     * Combines this predicate and the given one with OR, this one first.
     */
    public default Predicate<T> or(Predicate<T> predicate) {
        // The same routing as and(predicate): the collection overload does the combining.
        final List<Predicate<T>> predicates = new ArrayList<Predicate<T>>(1);
        predicates.add(predicate);
        return or(predicates);
    }
}
