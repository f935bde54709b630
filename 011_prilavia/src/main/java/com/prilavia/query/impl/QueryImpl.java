/*
 * Builds a query through chained calls and exposes the collected parts for execution. select,
 * where, having, groupBy and orderBy record fields and mark the implicit type predicates stale.
 * getWhere recomputes them on demand from every field the query touches, ORing one predicate per
 * field, and ANDs the result with the caller's where predicate. from collects repository names,
 * limit stores a Guava range, and isAggregated reports whether grouping or aggregate columns are
 * present.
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

/**
 * Iterator based implementation of Query
 */
public class QueryImpl<REC> implements Query<REC>
{
	/**
	 * Pairs a field with a sort direction; isAscending is true only for ASCENDING, so any other
	 * order counts as descending.
	 */
	public static final class OrderByField<REC, T>
	{
		private final IdxField<REC, T> field;
		private final Query.SortOrder sortOrder;

		private OrderByField(IdxField<REC, T> field, Query.SortOrder sortOrder)
		{
			this.field = field;
			this.sortOrder = sortOrder;
		}

		public IdxField<REC, T> getField()
		{
			return field;
		}

		public boolean isAscending()
		{
			return sortOrder == SortOrder.ASCENDING;
		}
	}

	/**
	 * columns and columnNames are parallel lists: index i of columnNames holds the output name of
	 * column i, which as can change.
	 */
	private List<IdxField<REC, ?>> columns = Lists.newArrayList();
	private List<String> columnNames = Lists.newArrayList();
	private List<IdxField<REC, ?>> groupByColumns = Lists.newArrayList();
	private List<OrderByField<REC, ?>> orderByColumns = Lists.newArrayList();
	/**
	 * Insertion-ordered and duplicate-free, so naming a repository twice lists it once.
	 */
	private Set<String> repositoryNames = Sets.newLinkedHashSet();
	private Predicate<REC> where = null;
	private Predicate<REC> having = null;
	/**
	 * Set whenever the referenced fields may change; getWhere clears it after recomputing.
	 */
	private boolean implicitTypePredicatesDirty = false;
	private Predicate<REC> implicitTypePredicates;
	private Range<Integer> limitRange;
	private boolean distinct = false;

	@Override
	public <T> Query<REC> select(IdxField<REC, T> field)
	{
		columns.add(field);
		columnNames.add(field.getName());
		implicitTypePredicatesDirty = true;
		return this;
	}

	@Override
	public Query<REC> as(String name)
	{
		// Renames only the most recently selected column; null resets it to that field's own name.
		// Throws if nothing has been selected yet.
		if(columns.isEmpty())
		{
			throw new IllegalStateException("A column must be selected prior to aliasing it.");
		}
		if(name != null)
		{
			columnNames.set(columnNames.size()-1, name);
		}
		else
		{
			name = columnNames.set(columnNames.size()-1, columns.get(columnNames.size()-1).getName());
		}

		return this;
	}

	@Override
	public Query<REC> distinct()
	{
		distinct = true;
		return this;
	}

	@Override
	public Query<REC> from(String repositoryName)
	{
		repositoryNames.add(repositoryName);
		return this;
	}

	@Override
	public Query<REC> from(QueryRepository<?,REC> repository)
	{
		repositoryNames.add(repository.getName());
		return this;
	}

	@Override
	public Query<REC> where(Predicate<REC> predicate)
	{
		where = predicate;
		// Replaces any earlier where predicate rather than combining with it; having behaves the
		// same way.
		implicitTypePredicatesDirty = true;
		return this;
	}
	
	@Override
	public Query<REC> having(Predicate<REC> predicate)
	{
		having = predicate;
		implicitTypePredicatesDirty = true;
		return this;
	}

	public List<IdxField<REC, ?>> getSelect()
	{
		return columns;
	}

	public List<String> getSelectNames()
	{
		return columnNames;
	}

	public boolean isDistinct()
	{
		return distinct;
	}

	public Iterable<String> getFromList()
	{
		return repositoryNames;
	}

	public Predicate<REC> getWhere()
	{
		// The implicit part covers fields from the select list, where, having, group-by and
		// order-by, and is recomputed only when stale. When both parts exist the result is where
		// AND implicit; with no implicit part the caller's where is returned unchanged, possibly
		// null.
		if(implicitTypePredicatesDirty)
		{
			implicitTypePredicates = getImplicitTypePredicates();
			implicitTypePredicatesDirty = false;
		}

		if(implicitTypePredicates != null)
		{
			if(where == null){ return implicitTypePredicates; }
			return PredicatesImpl.get().and(where, implicitTypePredicates);
		}

		return where;
	}

	@Override
	public <T> Query<REC> orderBy(IdxField<REC, T> field, SortOrder sortOrder)
	{
		orderByColumns.add(new OrderByField<REC, T>(field, sortOrder));
		implicitTypePredicatesDirty = true;
		return this;
	}

	@Override
	public <T> Query<REC> orderBy(IdxField<REC, T> field)
	{
		return orderBy(field, SortOrder.ASCENDING);
	}

	public List<OrderByField<REC, ?>> getOrderBy()
	{
		return orderByColumns;
	}

	@Override
	public <T> Query<REC> groupBy(IdxField<REC, T> field)
	{
		groupByColumns.add(field);
		implicitTypePredicatesDirty = true;
		return this;
	}

	public List<IdxField<REC, ?>> getGroupBy()
	{
		return groupByColumns;
	}

	@SuppressWarnings("unchecked")
	public Set<IdxField<REC, ?>> getAllFields()
	{
		// Union of the fields from select, where, group-by, having and order-by; the hash set
		// keeps a field used in several places once, by the fields' own equality.
		Set<IdxField<REC, ?>> allFields = Sets.newHashSet(columns);
		allFields.addAll(getAllFields(where));
		allFields.addAll(groupByColumns);
		allFields.addAll(getAllFields(having));

		for(OrderByField<REC, ?> field : orderByColumns)
		{
			allFields.add(field.getField());
		}
		return allFields;
	}

	public Set<IdxField<REC, ?>> getWhereFields()
	{
		return getAllFields(where);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected Set<IdxField<REC, ?>> getAllFields(Predicate<REC> predicate)
	{
		Set<IdxField<REC, ?>> allFields = Sets.newHashSet();

		if(predicate != null)
		{
			if(predicate instanceof PredicatesImpl.CompositePredicate)
			{
				PredicatesImpl.CompositePredicate<REC> composite = (PredicatesImpl.CompositePredicate<REC>)predicate;
				List<Predicate<REC>> childPredicates = composite.getChildPredicates();
				for(Predicate<REC> child : childPredicates)
				{
					Set<IdxField<REC, ?>> childFields = getAllFields(child);
					allFields.addAll(childFields);
				}
			}
			else if(predicate instanceof FieldPredicate)
			{
				FieldPredicate<REC, ?, ?> fieldPredicate = (FieldPredicate<REC, ?, ?>)predicate;
				IdxField<REC, ?> field = fieldPredicate.getField();
				allFields.add(field);
			}
		}

		return allFields;
	}

	@SuppressWarnings("unchecked")
	private final Predicate<REC> getImplicitTypePredicates()
	{
		Set<Predicate<REC>> typePredicates = Sets.newHashSet();
		for(IdxField<REC, ?> field : getAllFields())
		{
			List<Predicate<REC>> fieldPreds = ((QueryAbstractField<REC, ?>)field).getPathTypePredicates();
			if(fieldPreds != null && ! fieldPreds.isEmpty())
			{
				if(fieldPreds.size() ==1){ typePredicates.add(fieldPreds.get(0)); }
				else { typePredicates.add(PredicatesImpl.get().and(fieldPreds)); }
			}
		}

		if(typePredicates.isEmpty()){ return null; }
		else if(typePredicates.size() == 1){ return typePredicates.iterator().next(); }

		return PredicatesImpl.get().or(typePredicates);
	}

	public Predicate<REC> getHaving()
	{
		return having;
	}
		
	public boolean isAggregated()
	{
		// True when grouping is set or any selected column is a QueryAggregateField; aggregates
		// appearing only in having or order-by are not checked.
		if(!groupByColumns.isEmpty())
		{
			return true;
		}

		for(IdxField<REC, ?> column : columns)
		{
			if(column instanceof QueryAggregateField)
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public Query<REC> limit(int offset, int fetchSize)
	{
		// Lower bound open, upper closed: offset 10 and fetchSize 5 give (10..15], so 11 to 15 are
		// inside. Range throws IllegalArgumentException for a negative fetchSize, and a sum past
		// Integer.MAX_VALUE wraps negative and fails the same check.
		limitRange = Range.openClosed(offset, offset + fetchSize);
		return this;
	}

	@Override
	public Query<REC> limit(int fetchSize)
	{
		// No lower bound: fetchSize 5 gives (-∞..5], which includes every value up to and
		// including 5.
		limitRange = Range.upTo(fetchSize, BoundType.CLOSED);
		return this;
	}

	public Range<Integer> getLimitRange()
	{
		return limitRange;
	}
	public void setLimitRange(Range<Integer> limitRange)
	{
		this.limitRange = limitRange;
	}
}
