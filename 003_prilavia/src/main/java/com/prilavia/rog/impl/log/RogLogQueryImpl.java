package com.prilavia.rog.impl.log;

import com.google.common.collect.Sets;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.Query;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.impl.QueryAggregateField;
import com.prilavia.query.impl.QueryImpl;
import com.prilavia.query.impl.predicates.FieldPredicate;
import com.prilavia.query.impl.predicates.PredicateOperator;
import com.prilavia.query.impl.predicates.PredicatesImpl;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogQuery;
import com.prilavia.rog.log.RogLogQueryEngine;

import java.util.Collection;
import java.util.Set;

/**
 *
 * <p>
 * Concrete implementation of the {@link RogLogQuery} interface.
 *
 */
public class RogLogQueryImpl extends QueryImpl<RogLog.Entry> implements RogLogQuery {

    /**
     * Sentinel meaning "no restriction on payload type". The union and intersect helpers treat any
     * set containing it as the universal set, so it must never be combined by a plain set
     * operation.
     */
    private static Class<IStoreObject> ALL_PAYLOAD_TYPES = IStoreObject.class;

    /**
     * The payload type filter is computed once, on the first call to getWhere(). Clauses added
     * after that call do not change the cached filter.
     */
    private boolean payloadTypesLoaded = false;
    private Predicate<RogLog.Entry> payloadTypePredicate = null;

    @Override
    @SuppressWarnings("unchecked")
    public final <T> RogLogQuery select(IdxField<RogLog.Entry, T> field) {
        super.select(field);
        return this;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final RogLogQuery from(String repository) {
        super.from(repository);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final RogLogQuery from(QueryRepository<?, RogLog.Entry> repository) {
        super.from(repository);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final  RogLogQuery where(Predicate<RogLog.Entry> predicate) {
        super.where(predicate);
        return this;
    }

    /**
     * Returns the payload types a field can apply to, or a set holding only ALL_PAYLOAD_TYPES when
     * the field is not a RogLogField or declares no types. An aggregate is judged by its base
     * field, so count(x) narrows the same way x does.
     */
    @SuppressWarnings("rawtypes")
    private Set<Class> extractPayloadTypes(IdxField<RogLog.Entry, ?> field) {
        Set<Class> types = Sets.newHashSet();
        IdxField<RogLog.Entry, ?> f = field;

        if (f instanceof QueryAggregateField) {
            @SuppressWarnings("unchecked")
            QueryAggregateField<RogLog.Entry, ?, ?> aggField = (QueryAggregateField<RogLog.Entry, ?, ?>) f;
            f = aggField.getBaseField();
        }
        if (f instanceof RogLogQueryEngine.RogLogField) {
        	@SuppressWarnings("unchecked")
    		RogLogQueryEngine.RogLogField<?> rogLogField = (RogLogQueryEngine.RogLogField<?>) f;
            Set<Class<?>> fieldPayloadTypes = rogLogField.getPayloadTypes();
            // An empty declared set means the field is common to every payload, not that it
            // matches none.
            if (fieldPayloadTypes.isEmpty())
                types.add(ALL_PAYLOAD_TYPES);
            else
            	types.addAll(fieldPayloadTypes);
        } else {
            types.add(ALL_PAYLOAD_TYPES);
        }
        return types;
    }

    /**
     * Returns the union of the payload types of all given fields.
     */
    @SuppressWarnings("rawtypes")
    private Set<Class> payloadTypeUnion(Collection<IdxField<RogLog.Entry, ?>> fields) {
        Set<Class> types = Sets.newHashSet();
        for (IdxField<RogLog.Entry, ?> f : fields) {
            Set<Class> fieldTypes = extractPayloadTypes(f);
            // Goes through union() so that one unrestricted field widens the whole result to
            // ALL_PAYLOAD_TYPES.
            types = union(types, fieldTypes);
        }
        return types;
    }

    /**
     * For predicates on fields, the payload types of the field are returned. For
     * logical predicates, the payload type sets of the child predicates are
     * intersected or unioned depending on the operator and on whether the
     * predicate is expected to hold or (under a negation) not to hold.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Class> extractPayloadTypes(Predicate<RogLog.Entry> predicate, boolean expected) {
        // The expected flag flips under each Not, so De Morgan swaps And and Or. Under a negation,
        // IS_NOT_NULL behaves like IS_NULL and matches entries that lack the field.
        Set<Class> types = Sets.newHashSet();
        if (predicate instanceof FieldPredicate) {
            FieldPredicate<RogLog.Entry, ?, ?> fieldPredicate = (FieldPredicate<RogLog.Entry, ?, ?>) predicate;
            PredicateOperator operator = fieldPredicate.getOperator();
            // Note that if this is a NULL predicate we return ALL_PAYLOAD_TYPES
            if (expected && operator == PredicateOperator.IS_NULL) {
            	types.add(ALL_PAYLOAD_TYPES);
            } else if (!expected && operator == PredicateOperator.IS_NOT_NULL) {
            	types.add(ALL_PAYLOAD_TYPES);
            } else {
	            IdxField<RogLog.Entry, ?> field = fieldPredicate.getField();
	            types = extractPayloadTypes(field);
            }
        } else if (predicate instanceof PredicatesImpl.And) {
            PredicatesImpl.And<RogLog.Entry> and = (PredicatesImpl.And<RogLog.Entry>) predicate;
            // The first child seeds the result. With no children the method returns an empty set,
            // which intersect() treats as matching no payload type.
            boolean firstChild = true;
            for (Predicate<RogLog.Entry> child: and.getChildPredicates()) {
                Set<Class> childTypes = extractPayloadTypes(child, expected);
                if (firstChild) {
                	types = childTypes;
                	firstChild = false;
                } else if (expected) {
                	// Both children must hold, so only types having both fields qualify. For
                	// example, {A,B} with {B,C} gives {B}.
                	types = intersect(types, childTypes);
                } else {
                	// Under a negation, an And becomes an Or, so either child's types qualify.
                	types = union(types, childTypes);
                }
            }
        } else if (predicate instanceof PredicatesImpl.Or) {
            PredicatesImpl.Or<RogLog.Entry> or = (PredicatesImpl.Or<RogLog.Entry>) predicate;
            boolean firstChild = true;
            for (Predicate<RogLog.Entry> child: or.getChildPredicates()) {
                Set<Class> childTypes = extractPayloadTypes(child, expected);
                if (firstChild) {
                	types = childTypes;
                	firstChild = false;
                } else if (expected) {
                	// Either child may hold, so for example {A} with {B} gives {A,B}.
                	types = union(types, childTypes);
                } else {
                	types = intersect(types, childTypes);
                }
            }
        } else if (predicate instanceof PredicatesImpl.Not) {
        	PredicatesImpl.Not<RogLog.Entry> not = (PredicatesImpl.Not<RogLog.Entry>) predicate;
        	Predicate<RogLog.Entry> child = not.getChild();
        	types = extractPayloadTypes(child, !expected);
        } else {
        	// Unknown predicate kinds cannot be analysed, so they do not narrow the types.
        	types.add(ALL_PAYLOAD_TYPES);
        }
        return types;
    }

    /**
     *
     * @param types1
     * @param types2
     * @return set union of types1 and types2, with the exception that if either
     * 	set includes ALL_PAYLOAD_TYPES then just that set is returned
     */
    @SuppressWarnings("rawtypes")
    private Set<Class> union(Set<Class> types1, Set<Class> types2) {
        // When either side holds the sentinel, that set is returned unchanged. Sets.union
        // otherwise returns a live unmodifiable view, not a copy.
        if (types1.contains(ALL_PAYLOAD_TYPES))
        	return types1;
        else if (types2.contains(ALL_PAYLOAD_TYPES))
        	return types2;
        else
        	return Sets.union(types1, types2);
    }

    /**
     *
     * @param types1
     * @param types2
     * @return set intersection of types1 and types2, with the exception that if either
     * 	set includes ALL_PAYLOAD_TYPES then just the other set is returned
     */
    @SuppressWarnings("rawtypes")
    private Set<Class> intersect(Set<Class> types1, Set<Class> types2) {
    	// The sentinel acts as the identity here, so intersect({ALL}, {A}) gives {A}.
    	// Sets.intersection returns a live view.
    	if (types1.contains(ALL_PAYLOAD_TYPES))
    		return types2;
    	else if (types2.contains(ALL_PAYLOAD_TYPES))
    		return types1;
    	else
    		return Sets.intersection(types1, types2);
    }

    /**
     * The filter predicate is the (optional) where predicate anded with a
     * predicate on the applicable payload types.
     */
    @Override
    @SuppressWarnings("rawtypes")
	public Predicate<RogLog.Entry> getWhere() {
        // The result is built fresh on each call from the cached type filter and the current where
        // clause.
        Predicate<RogLog.Entry> where = super.getWhere();
        if (!payloadTypesLoaded) {
        	Set<Class> payloadTypes = Sets.newHashSet();

        	// Aggregate fields for select, groupBy, having and order by. If any unknown move to "ALL"
	        @SuppressWarnings("unchecked")
			Set<IdxField<RogLog.Entry, ?>> fields = Sets.newHashSet();
	        fields.addAll(getSelect());
	        fields.addAll(getGroupBy());
	        fields.addAll(getAllFields(getHaving()));
	        for (OrderByField<RogLog.Entry, ?> orderByField: getOrderBy()) {
	        	fields.add(orderByField.getField());
	        }
	        // With nothing selected, grouped or ordered, no field limits the types, so the query
	        // starts unrestricted.
	        if (fields.isEmpty())
	        	payloadTypes.add(ALL_PAYLOAD_TYPES);
	        else
		        payloadTypes = payloadTypeUnion(fields);

	        // Any where predicate will further reduce the set of applicable payload types
        	if (where != null) {
        		Set<Class> whereTypes = extractPayloadTypes(where, true);
        		// The where clause can only narrow the field-derived types. For example, fields
        		// {A,B} and where {B} give {B}.
        		payloadTypes =intersect(payloadTypes, whereTypes);
            }

        	// If we should include only some types then build a filtering predicate
	        if (payloadTypes.contains(ALL_PAYLOAD_TYPES))
	        	payloadTypePredicate = null;
	        else
	        	payloadTypePredicate = RogLogEntryField.PAYLOAD_TYPE.in(payloadTypes);
        }

        // Merge of predicates
        if (payloadTypePredicate != null) {
	        // The type filter goes first in the conjunction, so it is evaluated before the user
	        // predicate.
	        if (where == null)
	        	where = payloadTypePredicate;
	        else
	        	where = payloadTypePredicate.and(where);
        }
        return where;
    }

    @Override
    public final <T> RogLogQuery orderBy(IdxField<RogLog.Entry, T> field, Query.SortOrder sortOrder) {
        super.orderBy(field, sortOrder);
        return this;
    }

    @Override
    public final <T> RogLogQuery orderBy(IdxField<RogLog.Entry, T> field) {
        super.orderBy(field);
        return this;
    }

    @Override
    public final <T> RogLogQuery groupBy(IdxField<RogLog.Entry, T> field) {
        super.groupBy(field);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final RogLogQuery having(Predicate<RogLog.Entry> having) {
        super.having(having);
        return this;
    }

    @Override
    public final RogLogQuery limit(int low) {
        super.limit(low);
        return this;
    }

    @Override
    public RogLogQuery limit(int low, int high) {
        super.limit(low, high);
        return this;
    }
}
