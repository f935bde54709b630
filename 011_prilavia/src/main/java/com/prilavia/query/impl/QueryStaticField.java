/*
 * Base for fields whose value comes from a fixed accessor that subclasses implement in
 * applyUnchecked. apply and the single HAS predicate both call that accessor, treating
 * ClassCastException or NullPointerException as a path that cannot be followed. The field reports
 * one hundredth of the inherited cost, and the HAS predicate reports that same reduced cost.
 */
package com.prilavia.query.impl;

import com.google.common.collect.Lists;
import com.prilavia.query.impl.predicates.PredicateBase;
import com.prilavia.query.predicates.Predicate;

import java.util.Comparator;
import java.util.List;

public abstract class QueryStaticField<REC, T> extends QueryAbstractField<REC, T> {

    private static final long serialVersionUID = 1L;

    /**
     * Built lazily by getPathTypePredicates. Being transient, it is null after deserialization and
     * is rebuilt on first use.
     */
    private transient List<Predicate<REC>> typePredicates = null;

    public QueryStaticField(Class<REC> recordType, String fieldPath, Class<T> fieldType) {
        super(recordType, fieldPath, fieldType);
    }

    /**
     * May throw ClassCastException or NullPointerException when the record does not have the path;
     * apply and the HAS predicate convert these.
     */
    protected abstract T applyUnchecked(REC obj);

    /**
     * A record whose path cannot be followed yields null, the same result as a field whose value
     * is null.
     */
    @Override
    public final T apply(REC obj) {
        try {
            return applyUnchecked(obj);
        } catch (ClassCastException e) {
            return null;
        } catch (NullPointerException npe) {
            return null;
        }
    }

    @Override
    public final List<Predicate<REC>> getPathTypePredicates() {
        if (typePredicates == null) {
            typePredicates = Lists.newArrayList();
            Predicate<REC> hasPath = new PredicateBase<REC>() {

                // True whenever the accessor completes, even if it returns null, so HAS tests
                // whether the path resolves and not the value.
                @Override
                public boolean apply(REC input) {
                    try {
                        applyUnchecked(input);
                        return true;
                    } catch (ClassCastException e) {
                        return false;
                    } catch (NullPointerException npe) {
                        return false;
                    }
                }

                @Override
                public String toString() {
                    return "HAS " + fieldPath;
                }

                // Uses the field's reduced cost rather than the base cost.
                @Override
                public double getCost() {
                    return QueryStaticField.this.getCost();
                }
                // This leaf predicate has no sub-predicates, so there is nothing to normalize or
                // reorder.
                @Override
                public void regularize() {
                    // do nothing
                }
                @Override
                public void prioritizeBy(Comparator<Predicate<?>> comparator) {
                    // do nothing
                }
            };
            typePredicates.add(hasPath);
        }
        return typePredicates;
    }

    /**
     * Example: an inherited cost of 2.0 gives 0.02.
     */
    @Override
    public double getCost() {
        return 0.01 * super.getCost();
    }
}
