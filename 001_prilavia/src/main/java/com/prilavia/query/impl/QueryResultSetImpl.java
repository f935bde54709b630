/*
 * Presents one or more per-repository query results as a single forward-only cursor of rows whose
 * columns are read by name or by 1-based index. beforeFirst merges the sources into one
 * QueryResult according to the collation and wraps its iterator in the optional limit. next then
 * walks that iterator and moves the current row that every column getter reads. Rows come from
 * three kinds of input through the for* factory methods: loaded records, aggregates, and index
 * entries. Columns, sources, collation and limit must be set before the first iteration call,
 * because the merged result is built only once unless beforeFirst is called again.
 */
package com.prilavia.query.impl;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Range;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryPlan;
import com.prilavia.query.QueryResult;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.impl.index.IdxIndexerImpl;
import com.prilavia.query.impl.predicates.PredicateBase;
import com.prilavia.query.impl.util.collect.UtlIterators;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;

import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "serial"})
public class QueryResultSetImpl<ID, REC> implements QueryResultSet<REC> {

	// A row takes one of three forms: a record with its id, an aggregate with no record, or an
	// index entry holding one field value and the record id but no record.
	public final class RowImpl implements Row<REC> {
		private static final long serialVersionUID = 1L;
		private final ID recordId;
		/**
		 * Being transient, the record is not serialized and comes back null; only recordId
		 * survives, so reloadRecord must run before getRecord.
		 */
		private transient REC record;
		private final QueryAggregateField.Aggregate<REC> aggregate;
		/**
		 * Set only by the index-entry constructor, so that row can answer its indexed field
		 * without loading the record.
		 */
		private Map<String, Object> fieldValues = null;

		private RowImpl(REC record, ID recordId) {
			this.recordId = recordId;
			this.record = record;
			this.aggregate = null;
		}

		private RowImpl(QueryAggregateField.Aggregate<REC> aggregate) {
			this.recordId = null;
			this.record = null;
			this.aggregate = aggregate;
		}
		
		/**
		 * The entry key is the indexed value and the entry value is the record id. Any column
		 * other than this field needs reloadRecord first, or getRecord throws.
		 */
		public RowImpl(IdxField<REC,?> field, Map.Entry<?, ID> entry) {
			this.recordId = entry.getValue();
			this.record = null;
			this.aggregate = null;
			
			this.fieldValues = Maps.newHashMap();
			this.fieldValues.put(field.getCanonicalName(), entry.getKey());
		}

		/**
		 * Does nothing when the record is already present, or when there is no id, as on aggregate
		 * rows.
		 */
		public void reloadRecord(QueryIndexableRepository<ID, REC> repository) {
			if(this.record == null && this.recordId != null) {
				this.record = repository.retrieve(this.recordId);
			}
		}

		@Override
		public REC getRecord() {
			// A null record with an id means not loaded, as on entry rows or after
			// deserialization. On aggregate rows, where both are null, null is returned.
			if(this.record == null && this.recordId != null) {
				throw new QueryException("Record [" + this.recordId + "] has not been loaded.");
			}
			return record;
		}

		public QueryAggregateField.Aggregate<REC> getAggregate() {
			return aggregate;
		}

		@SuppressWarnings("rawtypes")
		@Override
		public <T> T getValue(IdxField<REC,T> field) {
			// On aggregate rows, aggregate fields return their computed value and every other
			// field is read as a grouping key through yieldKey.
			if(aggregate != null) {
				if(field instanceof QueryAggregateField) {
					return (T)aggregate.yield((QueryAggregateField)field);
				}
				else {
					return aggregate.yieldKey(field);
				}
			}
			else {
				// A stored index value wins over the record; a field not stored here falls through
				// to getRecord.
				if(this.fieldValues != null) {
					String canonicalName = field.getCanonicalName();
					if(this.fieldValues.containsKey(canonicalName)) {
						return (T)this.fieldValues.get(canonicalName);
					}
				}

				final REC rec = getRecord();
				return field.apply(rec);
			}
		}
	}

	// Selected columns in the order added; position i holds column i+1.
	private List<IdxField<REC, ?>> fields = Lists.<IdxField<REC, ?>> newArrayList();
	// Keys are the plain field name (getName), not the canonical name. A duplicate name overwrites
	// the earlier entry, so lookup by name reaches the last column added under it.
	private Map<String, Integer> fieldIndexes = Maps.<String, Integer> newHashMap();
	private List<QueryResult<REC>> queryResults = Lists.<QueryResult<REC>> newArrayList();
	// Built by beforeFirst; stays null until the first call that needs iteration.
	private QueryResult<REC> queryResult = null;
	private Row<REC> currentRow = null;
	private Collation collation = Collation.CONCATENATE;
	private Comparator<Row<REC>> interleaveComparator = null;
	private Iterator<Row<REC>> iterator = null;
	private Range<Integer> limit;
	private int iterationCount = 0;
	// -1 means not yet known; filled by getCount or when next runs past the last row.
	private int count = -1;
	
	private QuerySortAreaProvider<REC> sortAreaProvider;
	private QuerySortArea<REC> sortArea = null;
	
	public QueryResultSetImpl(QuerySortAreaProvider<REC> sortAreaProvider) {
		super();
		this.sortAreaProvider = sortAreaProvider;
	}
	
	public void addColumn(IdxField<REC, ?> field) {
		fields.add(field);
		String name = field.getName();
		// The size after adding makes indexes 1-based: the first column gets 1, which getField
		// turns back into list position 0.
		int columnIndex = fields.size();
		fieldIndexes.put(name, columnIndex);
	}

	@Override
	public void setCollation(Collation collation) {
		this.collation = collation;
	}

	public void setInterleaveComparator(Comparator<Row<REC>> comparator) {
		this.interleaveComparator = comparator;
	}

	// Created on the first call only; close releases it only if it was created.
	public QuerySortArea<REC> getSortArea() {
		if(this.sortArea == null) {
			this.sortArea = sortAreaProvider.createSortArea();
		}
		return this.sortArea;
	}

	public void addQueryResult(QueryResult<REC> queryResult) {
		queryResults.add(queryResult);
	}


	@Override
	public boolean absolute(int row) {
		if(row < 0) {
			throw new UnsupportedOperationException("absolute from last position is not yet supported");
		}

		beforeFirst();
		for(int i = 0; i < row; i++) {
			if(!next()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void beforeFirst() {
		this.iterationCount = 0;
		
		// A single source is used as it is, whatever the collation; only two or more sources are
		// merged.
		if(queryResults.size() == 1) {
			queryResult = queryResults.get(0);
		}
		else {
			switch(collation){
			case CONCATENATE:
				queryResult = new QueryConcatenatedResult<REC>(queryResults);
				break;
			case INTERLEAVE:
				queryResult = new QueryInterleavedResult<REC>(queryResults, interleaveComparator);
				break;
			case AGGREGATE:
				queryResult = new QueryAggregateResult<REC>(queryResults, this);
				break;
			case ORDERED_AGGREGATE:
				queryResult = new QueryOrderedAggregateResult<REC>(this, queryResults, interleaveComparator);
				break;
			default:
				throw new QueryException("Collation is not set.");
			}
		}
		// A fresh iterator each time, so calling beforeFirst again replays from the first row. The
		// limit is applied here and in getCount alike, so counting matches iteration.
		this.iterator = queryResult.iterator();
		if(this.limit != null) {
			this.iterator = UtlIterators.limit(iterator, this.limit);
		}
	}

	private void prepareForIteration() {
		// Builds the merged result only once. A later setCollation, setLimit or addQueryResult
		// takes effect only after an explicit beforeFirst, first or absolute.
		if(queryResult == null) {
			beforeFirst();
		}
	}
	
	@Override
	public QueryResult<REC> getQueryResult() {
		// Side effect: the cursor is reset, so the next call to next returns the first row again.
		this.beforeFirst();
		return queryResult;
	}

	@Override
	public int getCount() {
		// Cached after the first computation. With a limit, rows are counted by walking a separate
		// iterator, so the cursor is not moved; without one the source's size is used.
		if(count == -1) {
			prepareForIteration();
			if(this.limit != null) {
				this.count = Iterators.size(UtlIterators.limit(queryResult.iterator(), this.limit));
			}
			else {
				this.count = queryResult.size();
			}
		}
		return this.count;
	}
	
	@Override
	public int getEstimatedCount() {
		prepareForIteration();
		return queryResult.estimatedSize();
	}

	@Override
	public boolean isFullScan() {
		prepareForIteration();
		return queryResult.isFullScan();
	}

	@Override
	public boolean next() {
		prepareForIteration();

		final boolean hasNext = iterator.hasNext();
		if(hasNext) {
			this.currentRow = iterator.next();
			this.iterationCount++;
		}
		else {
			// Clearing the row makes later column getters throw. The count is recorded because the
			// whole result has now been walked since the last beforeFirst: five rows give
			// iterationCount 5 here.
			this.currentRow = null;
			this.count = this.iterationCount;
		}
		return hasNext;
	}

	@Override
	public boolean first() {
		this.beforeFirst();
		return this.next();
	}

	private IdxField<REC, ?> getField(int columnIndex) {
		// Throws before the first next and after the last. An index of 0 or above the column count
		// fails in List.get.
		if(currentRow == null) {
			throw new QueryException("There is no current row.");
		}
		return fields.get(columnIndex - 1);
	}

	@Override
	public short getShort(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getShort(columnIndex);
	}

	@Override
	public byte getByte(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getByte(columnIndex);
	}

	@Override
	public int getInteger(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getInteger(columnIndex);
	}

	@Override
	public long getLong(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getLong(columnIndex);
	}

	@Override
	public float getFloat(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getFloat(columnIndex);
	}

	@Override
	public double getDouble(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getDouble(columnIndex);
	}

	@Override
	public boolean getBoolean(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getBoolean(columnIndex);
	}

	@Override
	public char getChar(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getChar(columnIndex);
	}

	@Override
	public <T> T getObject(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getObject(columnIndex);
	}

	@Override
	public String getString(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getString(columnIndex);
	}

	@Override
	public Date getDate(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getDate(columnIndex);
	}

	@Override
	public BigInteger getBigInteger(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getBigInteger(columnIndex);
	}

	@Override
	public BigDecimal getBigDecimal(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getBigDecimal(columnIndex);
	}

	@Override
	public Currency getCurrency(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getCurrency(columnIndex);
	}

	@Override
	public <S> S[] getArray(String columnName) {
		if(!fieldIndexes.containsKey(columnName)) {
			throw new QueryException("Undefined column: " + columnName);
		}
		final int columnIndex = fieldIndexes.get(columnName).intValue();
		return getArray(columnIndex);
	}

	@Override
	public <T> T getObject(int columnIndex) {
		final IdxField<REC, T> field = (IdxField<REC, T>) getField(columnIndex);
		// This reserved column name returns the alias of the merged result in use rather than a
		// value from the row.
		if("x_repository_name".equals(field.getName())) {
			return (T) queryResult.getRepositoryAlias();
		}
		else {
			return currentRow.getValue(field);
		}
	}

	@Override
	public short getShort(int columnIndex) {
		final Object value = getObject(columnIndex);
		if(!(value instanceof Short)) {
			throw new QueryException("Column " + columnIndex + " does not contain Short values.");
		}
		return (Short) value;
	}

	@Override
	public byte getByte(int columnIndex) {
		final Object value = getObject(columnIndex);
		if(!(value instanceof Byte)) {
			throw new QueryException("Column " + columnIndex + " does not contain Byte values.");
		}
		return (Byte) value;
	}

	@Override
	public int getInteger(int columnIndex) {
		final Object value = getObject(columnIndex);
		if(!(value instanceof Integer)) {
			throw new QueryException("Column " + columnIndex + " does not contain Integer values.");
		}
		return (Integer) value;
	}

	@Override
	public long getLong(int columnIndex) {
		final Object value = getObject(columnIndex);
		if(!(value instanceof Long)) {
			throw new QueryException("Column " + columnIndex + " does not contain Long values.");
		}
		return (Long) value;
	}

	@Override
	public float getFloat(int columnIndex) {
		final Object value = getObject(columnIndex);
		if(!(value instanceof Float)) {
			throw new QueryException("Column " + columnIndex + " does not contain Float values.");
		}
		return (Float) value;
	}

	@Override
	public double getDouble(int columnIndex) {
		final Object value = getObject(columnIndex);
		if(!(value instanceof Double)) {
			throw new QueryException("Column " + columnIndex + " does not contain Double values.");
		}
		return (Double) value;
	}

	@Override
	public boolean getBoolean(int columnIndex) {
		final Object value = getObject(columnIndex);
		if(!(value instanceof Boolean)) {
			throw new QueryException("Column " + columnIndex + " does not contain Boolean values.");
		}
		return (Boolean) value;
	}

	@Override
	public char getChar(int columnIndex) {
		final Object value = getObject(columnIndex);
		if(!(value instanceof Character)) {
			throw new QueryException("Column " + columnIndex + " does not contain Character values.");
		}
		return (Character) value;
	}

	@Override
	public String getString(int columnIndex) {
		final Object value = getObject(columnIndex);
		// Unlike the other typed getters, null passes through here.
		if(value != null && !(value instanceof String)) {
			throw new QueryException("Column " + columnIndex + " does not contain String values.");
		}
		return (String) value;
	}

	@Override
	public Date getDate(int columnIndex) {
		final Object value = getObject(columnIndex);
		if(!(value instanceof Date)) {
			throw new QueryException("Column " + columnIndex + " does not contain Date values.");
		}
		return (Date) value;
	}

	@Override
	public BigInteger getBigInteger(int columnIndex) {
		final Object value = getObject(columnIndex);
		if(!(value instanceof BigInteger)) {
			throw new QueryException("Column " + columnIndex + " does not contain BigInteger values.");
		}
		return (BigInteger) value;
	}

	@Override
	public BigDecimal getBigDecimal(int columnIndex) {
		final Object value = getObject(columnIndex);
		if(!(value instanceof BigDecimal)) {
			throw new QueryException("Column " + columnIndex + " does not contain BigDecimal values.");
		}
		return (BigDecimal) value;
	}

	@Override
	public Currency getCurrency(int columnIndex) {
		final Object value = getObject(columnIndex);
		if(!(value instanceof Currency)) {
			throw new QueryException("Column " + columnIndex + " does not contain Currency values.");
		}
		return (Currency) value;
	}

	@Override
	public <S> S[] getArray(int columnIndex) {
		final Object value = getObject(columnIndex);
		// Arrays of any reference type pass this check; primitive arrays such as int[] do not. The
		// element type S is not checked.
		if(!(value instanceof Object[])) {
			throw new QueryException("Column " + columnIndex + " does not contain Array values.");
		}
		return (S[]) value;
	}

	@Override
	public REC getRawResult() {
		// Aggregate rows return null here, and entry rows throw unless their record was reloaded.
		return currentRow.getRecord();
	}

	@Override
	public List<IdxField<REC, ?>> getSelectedFields() {
		// The live list is returned, so changes made through it also change the columns.
		return fields;
	}

	@Override
	public List<String> getSelectedFieldNames() {
		final List<String> names = new ArrayList<String>(fields.size());
		for (IdxField<REC, ?> field : fields) {
			names.add(field.getName());
		}
		return names;
	}

	@Override
	public void close() {
		// Closes every source, then the sort area if one was created.
		for(QueryResult<REC> queryResult : queryResults) {
			queryResult.close();
		}
		if(this.sortArea != null) {
			((QuerySortAreaImpl)sortArea).close();
		}
	}

	public void setLimit(Range<Integer> limit) {
		this.limit = limit;
	}
	
	@Override
	public QueryPlan getPlan(String repository) {
		for(QueryResult<REC> queryResult : queryResults) {
			// The first source whose alias matches ignoring case; null when none does.
			if(queryResult.getRepositoryAlias().equalsIgnoreCase(repository)) {
				return queryResult.getPlan();
			}
		}
		return null;
	}
	
	public List<QueryPlan> getAllPlans() {
		List<QueryPlan> plans = Lists.newArrayList();
		for(QueryResult<REC> queryResult : queryResults) {
			plans.add(queryResult.getPlan());
		}
		return plans;
	}
	
	@Override
	public final void describePlan(PrintStream out) {
		String indent = "  ";
		int level = 0;
		
		out.println("Query Plan: ");
		++level;
		
		if(queryResults.size() > 1 && collation != null) {
			indent(out, indent, level);	out.print(collation); out.println(":");
			++level;
		}
		
		for(QueryResult<REC> queryResult : queryResults) {
			indent(out, indent, level);	out.print(queryResult.getRepositoryAlias()); out.print(": ");
			List<? extends QueryPlan.Step> steps = queryResult.getPlan().getSteps();
			for(int i=0; i < steps.size(); ++i) {
				if(i > 0) 	out.print("->"); 
				out.print(steps.get(i));
			}
			out.println();
		}
	}
	
	private final void indent(PrintStream out, String indent, int level) {
		for(int i=0; i < level; ++i) {
			out.print(indent);
		}
	}
	
	// The id is taken from each record through the mapper at the time the function is applied.
	public Function<REC, Row<REC>> recordToRow(final IdxIndexerImpl.IdMapper<ID, REC> idMapper) {
		return new Function<REC, Row<REC>>() {
			@Override
			public Row<REC> apply(REC record) {
				final ID key = idMapper.getRecordId(record);
				return new RowImpl(record, key);
			}
		};
	}

	public Iterable<Row<REC>> forRecords(Iterable<REC> records, IdxIndexerImpl.IdMapper<ID, REC> idMapper) {
		// Lazy: rows are created each time the returned iterable is walked, so each walk yields
		// new row objects.
		return Iterables.transform(records, recordToRow(idMapper));
	}
	
	
	public Iterable<Row<REC>> forRecords(IdxIndexerImpl.IdMapper<ID, REC> idMapper, REC... records) {
		// Eager counterpart: every row and id is built now, in argument order.
		List<Row<REC>> rows = Lists.newArrayList();
		for(REC record : records) {
			Row<REC> row = new RowImpl(record, idMapper.getRecordId(record));
			rows.add(row);
		}
		return rows;
	}
	
	public RowImpl forRecord(REC record, ID recordId) {
		return new RowImpl(record, recordId);
	}	
	
	public RowImpl forAggregate(QueryAggregateField.Aggregate<REC> aggregate) {
		return new RowImpl(aggregate);
	}
	
	public <T> Iterable<Row<REC>> forEntries(final IdxField<REC, T> field, final Iterable<Map.Entry<T,ID>> entries) {
		return new Iterable<Row<REC>>() {
			@Override
			public Iterator<Row<REC>> iterator() {
				// Each call to iterator() starts a new pass over the entries. Rows are built one
				// at a time and cannot be removed.
				return new Iterator<Row<REC>>() {
					Iterator<Map.Entry<T, ID>> entryIter = entries.iterator();
					
					@Override
					public boolean hasNext() {
						return entryIter.hasNext();
					}

					@Override
					public QueryResultSet.Row<REC> next() {
						Map.Entry<T,ID> entry = entryIter.next();
						return new RowImpl(field, entry);
					}

					@Override
					public void remove() {
						throw new UnsupportedOperationException();
					}				
				};
			}
		};
	}

	public Predicate<QueryResultSet.Row<REC>> createPredicate(final Predicate<REC> recordPredicate) {
		// Adapts a record predicate to rows by testing the row's record, so entry rows must be
		// reloaded first or getRecord throws. Cost and text are taken from the wrapped predicate.
		return new PredicateBase<QueryResultSet.Row<REC>>() {
			public boolean apply(QueryResultSet.Row<REC> row) {
				final REC record = row.getRecord();
				return recordPredicate.apply(record);
			}

			@Override
			public String toString() {
				return recordPredicate.toString();
			}

			@Override
			public double getCost() {
				return recordPredicate.getCost();
			}

			@Override
			public void regularize() {
				// Forwarded only when the wrapped predicate is a PredicateBase; otherwise this
				// does nothing, and the same holds for prioritizeBy.
				if (recordPredicate instanceof PredicateBase<?>) {
					PredicateBase<REC> recordPredicateImpl = (PredicateBase<REC>) recordPredicate;
					recordPredicateImpl.regularize();
				}
			}

			@Override
			public void prioritizeBy (Comparator<Predicate<?>> comparator) {
				if (recordPredicate instanceof PredicateBase<?>) {
					PredicateBase<REC> recordPredicateImpl = (PredicateBase<REC>) recordPredicate;
					recordPredicateImpl.prioritizeBy(comparator);
				}
			}			
		};
	}
}
