package com.prilavia.query.impl.predicates;

import com.prilavia.query.predicates.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

/**
 * Predicate object.
 *
 * @param <T> Entity object type this predicate evaluates.
 */
public abstract class PredicateBase<T>
    implements Predicate<T>
{
    /**
     * Compares predicates by cost
     */
    public static Comparator<Predicate<?>> COST_COMPARATOR = new Comparator<Predicate<?>>()
    {
        // Ascending cost, so cheaper predicates sort first and are evaluated before expensive
        // ones.
        @Override
        public int compare(Predicate<?> predicate1, Predicate<?> predicate2)
        {
            return Double.compare(predicate1.getCost(), predicate2.getCost());
        }
    };
    
    /*
     * (non-Javadoc)
     * @see com.prilavia.query.predicates.Predicate#and(com.prilavia.query.predicates.Predicate<T>[])
     */
    @Override
    public final Predicate<T> and(@SuppressWarnings("unchecked") Predicate<T>... predicates)
    {
        // This predicate is placed first, ahead of the given ones, so it keeps its position in the
        // combined AND.
        ArrayList<Predicate<T>> preds = new ArrayList<Predicate<T>>(predicates.length + 1);
        preds.add(this);
        for (Predicate<T> p : predicates)
        {
            preds.add(p);
        }
        return PredicatesImpl.get().and(preds);
    }
    
    /*
     * (non-Javadoc)
     * @see com.prilavia.query.predicates.Predicate#and(java.util.Collection)
     */
    @Override
    public final Predicate<T> and(Collection<Predicate<T>> predicates)
    {
        // Same ordering as the varargs form: this predicate first, then the collection in
        // iteration order.
        ArrayList<Predicate<T>> preds = new ArrayList<Predicate<T>>(predicates.size() + 1);
        preds.add(this);
        for (Predicate<T> p : predicates)
        {
            preds.add(p);
        }
        return PredicatesImpl.get().and(preds);
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.query.predicates.Predicate#or(com.prilavia.query.predicates.Predicate<T>[])
     */
    @Override
    public final Predicate<T> or(@SuppressWarnings("unchecked") Predicate<T>... predicates)
    {
        // This predicate is placed first, ahead of the given ones, in the combined OR.
        ArrayList<Predicate<T>> preds = new ArrayList<Predicate<T>>(predicates.length + 1);
        preds.add(this);
        for (Predicate<T> p : predicates)
        {
            preds.add(p);
        }
        return PredicatesImpl.get().or(preds);
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.query.predicates.Predicate#or(java.util.Collection)
     */
    @Override
    public final Predicate<T> or(Collection<Predicate<T>> predicates)
    {
        // Same ordering as the varargs form: this predicate first, then the collection in
        // iteration order.
        ArrayList<Predicate<T>> preds = new ArrayList<Predicate<T>>(predicates.size() + 1);
        preds.add(this);
        for (Predicate<T> p : predicates)
        {
            preds.add(p);
        }
        return PredicatesImpl.get().or(preds);
    }

    /**
     * Regularize this predicate. This is intended to be called internally when creating a predicate, and not by the user.
     */
    public abstract void regularize();
    
    /**
     * Prioritize the evaluation of this predicate, specifically the ordering of internal expressions, by the given comparator.
     * This is intended to be called internally when creating a predicate, and not by the user.
     * @param comparator
     */
    public abstract void prioritizeBy(Comparator<Predicate<?>> comparator);

    /**
     * Prioritize the evaluation of this predicate, specifically the ordering of internal expressions, by the costs.
     * This is intended to be called internally when creating a predicate, and not by the user.
     */
    public void prioritizeByCost()
    {
        // Uses the shared cost comparator, so subclasses only need to implement prioritizeBy.
        prioritizeBy(COST_COMPARATOR);
    }
}
