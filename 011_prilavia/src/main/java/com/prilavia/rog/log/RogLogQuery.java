/*
 * Defines a fluent query over log entries. Each clause method (select, from, where, orderBy,
 * groupBy, having and limit) returns a RogLogQuery, so the clauses can be chained into one
 * expression. Field-based clauses take typed IdxField instances keyed on Entry.
 */
package com.prilavia.rog.log;

import com.prilavia.query.Query;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;
import com.prilavia.rog.log.RogLogReader.Entry;

/**
 * Interface for queries over ROG log entries.
 */
public interface RogLogQuery extends Query<Entry> {

	public <T> RogLogQuery select(IdxField<Entry, T> field);

	public RogLogQuery from(String name);

	public RogLogQuery from(QueryRepository<?, Entry> repository);

	public RogLogQuery where(Predicate<Entry> predicate);

	public <T> RogLogQuery orderBy(IdxField<Entry, T> field, SortOrder order);

	public <T>  RogLogQuery orderBy(IdxField<Entry, T> field);

	public <T>  RogLogQuery groupBy(IdxField<Entry, T> field);

	public RogLogQuery having(Predicate<Entry> predicate);

	public RogLogQuery limit(int count);

	public RogLogQuery limit(int offset, int count);
}
