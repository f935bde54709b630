/*
 * Builds queries over ROG log entries and narrows each query's where clause by payload type. The
 * fluent overrides delegate to QueryImpl and return this typed as a RogLogQuery. getWhere gathers
 * every field named in select, group by, having and order by, and takes the union of the payload
 * types those fields can apply to. It intersects that union with the types the where predicate can
 * match. Unless the result is unrestricted, it puts a PAYLOAD_TYPE in-set predicate in front of
 * the where clause.
 */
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
 * Query implementation over the entries of a ROG log.
 */
public class RogLogQueryImpl extends QueryImpl<RogLog.Entry> implements RogLogQuery {
	/**
	 * All payload types
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Class<IStoreObject> ALL_PAYLOAD_TYPES = (Class<IStoreObject>)(Class) IStoreObject.class;
	
	/**
	 * Checked by getWhere; while it is false, getWhere recomputes payloadTypePredicate from the
	 * current clauses on each call.
	 */
	private boolean payloadTypesLoaded = false;
	/**
	 * Null means no payload-type restriction is added; otherwise getWhere places it first in an
	 * AND with the where clause.
	 */
	private Predicate<RogLog.Entry> payloadTypePredicate = null;
	 
	/**
	 * Each fluent override delegates to QueryImpl and returns this, so chained calls keep the
	 * RogLogQuery type.
	 */
	@Override public final <T> RogLogQuery select(IdxField<RogLog.Entry, T> field) {
		super.select(field);
		return this;
	}
	
	@Override public final RogLogQuery from(String repository) {
		super.from(repository);
		return this;
	}
	
	@Override public final RogLogQuery from(QueryRepository<?, RogLog.Entry> repository) {
		super.from(repository);
		return this;
	}

	@Override public final RogLogQuery where(Predicate<RogLog.Entry> predicate) {
		super.where(predicate);
		return this;
	}
	
	/**
	 * Extract the applicable payload types relevant to a specific indexed field. 
	 * 
	 * @param field
	 */
	private Set<Class> extractPayloadTypes(IdxField<RogLog.Entry, ?> field) {
		Set<Class> types = Sets.newHashSet();
		IdxField<RogLog.Entry, ?> f = field;
		// An aggregate field is judged by its base field, so it carries the payload types of the
		// field it aggregates.
		if (f instanceof QueryAggregateField) {
			QueryAggregateField<RogLog.Entry, ?, ?> aggField = (QueryAggregateField<RogLog.Entry, ?, ?>) f;
			f = aggField.getBaseField();
		}
		if (f instanceof RogLogQueryEngine.RogLogField) {
			RogLogQueryEngine.RogLogField<?> rogLogField = (RogLogQueryEngine.RogLogField<?>) f;
			Set<Class<?>> fieldPayloadTypes = rogLogField.getPayloadTypes();
			// A RogLogField that lists no payload types is treated as applying to every type, so
			// it places no restriction.
			if (fieldPayloadTypes.isEmpty()) {
				types.add(ALL_PAYLOAD_TYPES);
			} else {
				types.addAll(fieldPayloadTypes);
			}
		} else {
			// Fields that are not RogLogFields carry no type information, so they allow every
			// payload type.
			types.add(ALL_PAYLOAD_TYPES);
		}
		
		return types;
	}
	
	/**
	 * Get the union of potential types derived from a collection of fields
	 * 
	 * @param fields
	 * @return
	 */
	private Set<Class> payloadTypeUnion(Collection<IdxField<RogLog.Entry, ?>> fields)  {
		Set<Class> types = Sets.newHashSet();
		for (IdxField<RogLog.Entry, ?> f : fields) {
			Set<Class> fieldTypes = extractPayloadTypes(f);
			// One unrestricted field makes the whole result unrestricted, because union lets the
			// sentinel absorb the rest. Fields with {A} and {B} give {A,B}, but {A} plus a plain
			// field gives only the sentinel.
			types = union(types, fieldTypes);
		}
		return types;
	}
	
	/**
	 * Walk a predicate tree and extract all relevant payload types.
	 * 
	 * @param predicate
	 * @param positive
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Set<Class> extractPayloadTypes(Predicate<RogLog.Entry> predicate, boolean positive) {
		Set<Class> types = Sets.newHashSet();
		if (predicate instanceof FieldPredicate) {
			FieldPredicate<RogLog.Entry, ?, ?> fieldPredicate = (FieldPredicate<RogLog.Entry, ?, ?>) predicate;		
			PredicateOperator operator = fieldPredicate.getOperator();
			// positive is false under an odd number of enclosing Nots. A positive IS_NULL, or a
			// negated IS_NOT_NULL, matches entries that lack the field, so any payload type can
			// match.
			if (positive && operator == PredicateOperator.IS_NULL) {
				types.add(ALL_PAYLOAD_TYPES);
			} else if (!positive && operator == PredicateOperator.IS_NOT_NULL) {
				types.add(ALL_PAYLOAD_TYPES);
			} else {
				// Any other comparison can only hold where the field exists, so the field's own
				// payload types bound the match.
				IdxField<RogLog.Entry, ?> field = fieldPredicate.getField();
				types = extractPayloadTypes(field);
			}
		} else if (predicate instanceof PredicatesImpl.And) {
			PredicatesImpl.And<RogLog.Entry> and = (PredicatesImpl.And<RogLog.Entry>) predicate;
			// When positive, an And matches only what every child can match, so the child sets are
			// intersected. When negated, De Morgan turns it into an Or of negated children, so the
			// sets are unioned. With no children the result stays empty.
			boolean firstChild = true;
			for (Predicate<RogLog.Entry> child : and.getChildPredicates()) {
				Set<Class> childTypes = extractPayloadTypes(child, positive);
				if (firstChild) {
					types = childTypes;
					firstChild = false;
				} else {
					if (positive) {
						types = intersect(types, childTypes);
					} else {
						types = union(types, childTypes);
					}
				}
			}		
		} else if (predicate instanceof PredicatesImpl.Or) {
			PredicatesImpl.Or<RogLog.Entry> or = (PredicatesImpl.Or<RogLog.Entry>) predicate;
			// Or mirrors And: its child sets are unioned when positive and intersected when
			// negated.
			boolean firstChild = true;
			for (Predicate<RogLog.Entry> child : or.getChildPredicates()) {
				Set<Class> childTypes = extractPayloadTypes(child, positive);
				if (firstChild) {
					types = childTypes;
					firstChild = false;
				} else {
					if (positive) {
						types = union(types, childTypes);
					} else {
						types = intersect(types, childTypes);
					}
				}
			}		
		} else if (predicate instanceof PredicatesImpl.Not) {
			PredicatesImpl.Not<RogLog.Entry> not = (PredicatesImpl.Not<RogLog.Entry>) predicate;
			Predicate<RogLog.Entry> child = not.getChild();
			// Not flips the polarity instead of complementing sets. For example, Not(F IS_NULL) is
			// read as F IS_NOT_NULL and yields F's payload types.
			types = extractPayloadTypes(child, !positive);
		} else {
			// Can't reason
			types.add(ALL_PAYLOAD_TYPES);
		}
		
		return types;
	}
	
	/**
	 * Compute the union of two payload type sets
	 * 
	 * @param first
	 * @param second
	 * @return
	 */
	private Set<Class> union(Set<Class> first, Set<Class> second) {
		// The sentinel stands for every type, so it absorbs the union. Two concrete sets produce
		// Guava's unmodifiable view over both inputs.
		if (first.contains(ALL_PAYLOAD_TYPES)) {
			return first;
		} else if (second.contains(ALL_PAYLOAD_TYPES)) {
			return second;
		} else {
			return Sets.union(first, second);
		}
	}
	
	/**
	 * Compute the intersection of two payload type sets
	 * 
	 * @param first
	 * @param second
	 * @return
	 */
	private Set<Class> intersect(Set<Class> first, Set<Class> second) {
		// The sentinel is the identity for intersection, so the other set is returned unchanged.
		// Two concrete sets produce Guava's unmodifiable view of their common members, which may
		// be empty.
		if (first.contains(ALL_PAYLOAD_TYPES)) {
			return second;
		} else if (second.contains(ALL_PAYLOAD_TYPES)) {
			return first;
		} else {
			return Sets.intersection(first, second);
		}		
	}
	
	@Override 
	public Predicate<RogLog.Entry> getWhere() {
		Predicate<RogLog.Entry> where = super.getWhere();		
		
		if (!payloadTypesLoaded) {			
			// Get all fields referenced in query and compute the union of the sets of possible payload types they support.
			Set<Class> payloadTypes = Sets.newHashSet();
						
			// Using a set means a field that appears in several clauses is counted only once.
			Set<IdxField<RogLog.Entry, ?>> fields = Sets.newHashSet();
			fields.addAll(getSelect());
			fields.addAll(getGroupBy());
			fields.addAll(getAllFields(getHaving()));
			for (OrderByField<RogLog.Entry, ?> orderByField : getOrderBy()) {
				fields.add(orderByField.getField());
			}

			// A query that names no fields places no type restriction of its own.
			if (fields.isEmpty()) {
				payloadTypes.add(ALL_PAYLOAD_TYPES);			
			} else {
				payloadTypes = payloadTypeUnion(fields);
			}
			if (where != null) {
				// For example, a select over a field with types {A,B} and a where on a field with
				// {A} intersect to {A}.
				Set<Class> whereTypes = extractPayloadTypes(where, true);
				payloadTypes = intersect(payloadTypes, whereTypes);
			}
			
			// Only a sentinel-free set produces a filter; an empty set becomes PAYLOAD_TYPE in an
			// empty set.
			if (payloadTypes.contains(ALL_PAYLOAD_TYPES)) {
				payloadTypePredicate = null;
			} else {
				payloadTypePredicate = RogLogEntryField.PAYLOAD_TYPE.in(payloadTypes);
			}
		}
		// The type filter comes first in the conjunction. super's where is never modified, so
		// repeated calls do not stack filters.
		if (payloadTypePredicate != null) {
			if (where == null) {
				where = payloadTypePredicate;
			} else {
				where = payloadTypePredicate.and(where);
			}
		}
		return where;
	}

	@Override public final <T> RogLogQuery orderBy(IdxField<RogLog.Entry, T> field, Query.SortOrder sortOrder) {
		super.orderBy(field, sortOrder);
		return this;
	}
	
	@Override public final <T> RogLogQuery orderBy(IdxField<RogLog.Entry, T> field) {
		super.orderBy(field);
		return this;
	}
	
	@Override public final <T> RogLogQuery groupBy(IdxField<RogLog.Entry, T> field) {
		super.groupBy(field);
		return this;
	}

	@Override public final RogLogQuery having(Predicate<RogLog.Entry> predicate) {
		super.having(predicate);
		return this;
	}
	
	@Override public final RogLogQuery limit(int low) {
		super.limit(low);
		return this;
	}
	
	@Override public RogLogQuery limit(int low, int high) {
		super.limit(low, high);
		return this;
	}
}
