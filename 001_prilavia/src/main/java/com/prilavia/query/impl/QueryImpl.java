/*
 * Collects the parts of a query through chained builder calls that each return this: selected
 * columns, source repository names, where and having predicates, group-by and order-by columns, a
 * distinct flag and a row window. These parts are then exposed through plain getters. On top of
 * the user's where predicate, getWhere adds type predicates drawn from every field the query
 * touches, so records whose path types do not match are filtered out.
 */
package com.prilavia.query.impl;

import com.google.common.collect.BoundType;
import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.google.common.collect.Sets;
import com.prilavia.query.Query;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.impl.predicates.FieldPredicate;
import com.prilavia.query.impl.predicates.PredicatesImpl;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;

import java.util.List;
import java.util.Set;

public class QueryImpl<REC> implements Query<REC> {

    /**
     * Pairs a field with its sort direction; isAscending is false for any order other than
     * ASCENDING.
     */
    public static final class OrderByField<REC, T> {
        private final IdxField<REC, T> field;
        private final SortOrder sortOrder;

        private OrderByField(IdxField<REC, T> field, SortOrder sortOrder) {
            super();
            this.field = field;
            this.sortOrder = sortOrder;
        }

        public IdxField<REC, T> getField() {
            return field;
        }

        public boolean isAscending() {
            return sortOrder == SortOrder.ASCENDING;
        }
    }

    private List<IdxField<REC,?>> columns = Lists.newArrayList();
    private List<IdxField<REC,?>> groupByColumns = Lists.newArrayList();
    private List<OrderByField<REC,?>> orderByColumns = Lists.newArrayList();
    /**
     * Insertion-ordered set, so naming the same repository twice keeps one entry in its first
     * position.
     */
    private Set<String> repositoryNames = Sets.newLinkedHashSet();
    private Predicate<REC> where = null;
    private Predicate<REC> having = null;

    /**
     * Set by every call that changes the fields seen by getAllFields or the predicates. from,
     * distinct and limit leave it alone, since they add no fields.
     */
    private boolean implicitTypePredicatesDirty = false;
    private Predicate<REC> implicitTypePredicates;
    private Range<Integer> limitRange;
    private boolean distinct = false;

    @Override
    public <T> Query<REC> select(IdxField<REC, T> field) {
        columns.add(field);
        implicitTypePredicatesDirty = true;
        return this;
    }

    @Override
    public Query<REC> distinct() {
        distinct = true;
        return this;
    }

    @Override
    public Query<REC> from(String repositoryName) {
        repositoryNames.add(repositoryName);
        return this;
    }

    @Override
    public Query<REC> from(QueryRepository<?, REC> repository) {
        repositoryNames.add(repository.getName());
        return this;
    }

    /**
     * Replaces any earlier where predicate rather than combining with it.
     */
    @Override
    public Query<REC> where(Predicate<REC> predicate) {
        where = predicate;
        implicitTypePredicatesDirty = true;
        return this;
    }

    /**
     * Replaces any earlier having predicate rather than combining with it.
     */
    @Override
    public Query<REC> having(Predicate<REC> predicate) {
        having = predicate;
        implicitTypePredicatesDirty = true;
        return this;
    }

    public List<IdxField<REC, ?>> getSelect() {
        return columns;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public Iterable<String> getFromList() {
        return repositoryNames;
    }

    /**
     * The implicit type predicates are rebuilt lazily, after any select, where, having, group by
     * or order by call has marked them dirty.
     */
    public Predicate<REC> getWhere() {
        if(implicitTypePredicatesDirty) {
            implicitTypePredicates = getImplicitTypePredicates();
            implicitTypePredicatesDirty = false;
        }
        // The user predicate is ANDed with the type predicates. If either one is null the other is
        // returned alone, and null is returned when both are.
        if (implicitTypePredicates != null) {
            if (where == null) {
                return implicitTypePredicates;
            } else {
                return PredicatesImpl.get().and(where, implicitTypePredicates);
            }
        }
        return where;
    }


    @Override
    public <T> Query<REC> orderBy(IdxField<REC, T> field, SortOrder sortOrder) {
        orderByColumns.add(new OrderByField<REC,T>(field, sortOrder));
        implicitTypePredicatesDirty = true;
        return this;
    }

    @Override
    public <T> Query<REC> orderBy(IdxField<REC, T> field) {
        // Ascending is the default sort order.
        return orderBy(field, SortOrder.ASCENDING);
    }

    public List<OrderByField<REC, ?>> getOrderBy() {
        return orderByColumns;
    }

    @Override
    public <T> Query<REC> groupBy(IdxField<REC, T> field) {
        groupByColumns.add(field);
        implicitTypePredicatesDirty = true;
        return this;
    }

    public List<IdxField<REC, ?>> getGroupBy() {
        return groupByColumns;
    }

    /**
     * A hash set, so a field used in several clauses appears once. The where and having fields
     * come from walking their predicate trees.
     */
    public Set<IdxField<REC, ?>> getAllFields() {
        Set<IdxField<REC, ?>> allFields = Sets.newHashSet(columns);
        allFields.addAll(getAllFields(where));
        allFields.addAll(groupByColumns);
        allFields.addAll(getAllFields(having));
        for (OrderByField<REC, ?> field : orderByColumns) {
            allFields.add(field.getField());
        }
        return allFields;
    }

    public Set<IdxField<REC,?>> getWhereFields() {
        return getAllFields(where);
    }

    /**
     * Recurses through composite predicates and collects the field of each FieldPredicate leaf.
     * Any other predicate kind, and null, adds nothing.
     */
    protected Set<IdxField<REC,?>> getAllFields(Predicate<REC> predicate) {
        Set<IdxField<REC,?>> allFields = Sets.newHashSet();
        if(predicate != null) {
            if(predicate instanceof PredicatesImpl.CompositePredicate) {
                PredicatesImpl.CompositePredicate<REC> composite = (PredicatesImpl.CompositePredicate<REC>)predicate;
                List<Predicate<REC>> childPredicates = composite.getChildPredicates();
                for (Predicate<REC> child : childPredicates) {
                    Set<IdxField<REC,?>> childFields = getAllFields(child);
                    allFields.addAll(childFields);
                }
            } else if(predicate instanceof FieldPredicate) {
                FieldPredicate<REC,?,?> fieldPredicate = (FieldPredicate<REC, ?, ?>) predicate;
                IdxField<REC,?> field = fieldPredicate.getField();
                allFields.add(field);
            }
        }
        return allFields;
    }


    /**
     * The type predicates of one field are ANDed, and those of different fields are ORed. For
     * example, fields with [p1] and [p2, p3] give p1 OR (p2 AND p3). The cast requires every field
     * to be a QueryAbstractField. Fields returning null or an empty list add nothing, and null is
     * returned when no field has any.
     */
    private final Predicate<REC> getImplicitTypePredicates() {
        Set<Predicate<REC>> typePredicates = Sets.newHashSet();
        for (IdxField<REC, ?> field : getAllFields()) {
            List<Predicate<REC>> fieldPreds = ((QueryAbstractField<REC, ?>) field).getPathTypePredicates();
            if (fieldPreds != null && !fieldPreds.isEmpty()) {
                if (fieldPreds.size() == 1) {
                    typePredicates.add(fieldPreds.get(0));
                } else {
                    typePredicates.add(PredicatesImpl.get().and(fieldPreds));
                }
            }
        }
        if (typePredicates.isEmpty()) {
            return null;
        } else if (typePredicates.size() == 1) {
            return typePredicates.iterator().next();
        } else {
            return PredicatesImpl.get().or(typePredicates);
        }
    }

    public Predicate<REC> getHaving() {
        return having;
    }

    /**
     * A query counts as aggregated when it groups, or when any selected column is a
     * QueryAggregateField.
     */
    public boolean isAggregated() {
        if(!groupByColumns.isEmpty())
            return true;
        for (IdxField<REC, ?> column : columns) {
            if(column instanceof QueryAggregateField)
                return true;
        }
        return false;
    }

    @Override
    public Query<REC> limit(int offset, int fetchSize) {
        // The range is open at offset and closed at offset + fetchSize, so offset 10 with
        // fetchSize 5 gives (10, 15]. A fetchSize of 0 yields an empty range. A negative
        // fetchSize, or a sum that overflows to below offset, makes Range throw
        // IllegalArgumentException.
        limitRange = Range.openClosed(offset, offset + fetchSize);
        return this;
    }

    @Override
    public Query<REC> limit(int fetchSize) {
        // No lower bound and closed at fetchSize, so 20 gives (-inf, 20]; any earlier offset is
        // discarded.
        limitRange = Range.upTo(fetchSize, BoundType.CLOSED);
        return this;
    }

    public Range<Integer> getLimitRange() {
        return limitRange;
    }

    public void setLimitRange(Range<Integer> limitRange) {
        this.limitRange = limitRange;
    }
}
