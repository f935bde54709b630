package com.prilavia.query.impl;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.collect.Range;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryPlan;
import com.prilavia.query.QueryResult;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.impl.predicates.PredicatesImpl;
import com.prilavia.query.impl.util.collect.UtlSorted;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxFieldPredicate;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.query.index.IdxRange;
import com.prilavia.query.index.IdxUniqueIndex;
import com.prilavia.query.predicates.Predicate;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;

@SuppressWarnings("restriction")
public class QueryPlanImpl<ID, REC> implements QueryPlan {

	private static final int MAX_INDEX_READ_SIZE = 10000;
	private static final PredicatesImpl predicates = PredicatesImpl.get();

	private static boolean isUnitTest() {
		final String unitTestProperty = System.getProperty("nv.unittest");
		return unitTestProperty != null ? Boolean.parseBoolean(unitTestProperty) : false;
	}
	
	private static <REC> int getUpperLimit(QueryImpl<REC> query) {
		int upperEndpoint = Integer.MAX_VALUE;
		final Range<Integer> limitRange = query.getLimitRange();
		if(limitRange != null && limitRange.hasUpperBound()) {
			upperEndpoint = limitRange.upperEndpoint();
		}
		return upperEndpoint;
	}	
	
	/**
	 * Rows = Basically records, but may contain aggregation results.
	 */
    public final static class RowPredicate<REC> implements com.google.common.base.Predicate<QueryResultSet.Row<REC>> {
    	private final Predicate<REC> basePredicate; // Note - This is not a <Row<REC>> predicate, its for records
    	public RowPredicate(final Predicate<REC> predicate) {
    		basePredicate = predicate;
    	}
    	public Predicate<REC> getRecordPredicate() {
    		return basePredicate;
    	}
		private boolean apply(Predicate<REC> predicate, QueryResultSet.Row<REC> row) {
			
			// Row version of the predicate must handle predicates focused on a record, and 
			// also predicates focused on aggregate query target row. So here we will try to
			// select the right semantics for those two possible scenarios
			
			final REC record = row.getRecord();
			if(record != null) {
	        	return predicate.apply(record);	        	
			} else if(predicate instanceof IdxFieldPredicate) { // should be selecting from the target row...
				
				@SuppressWarnings("unchecked")
				final IdxFieldPredicate<REC, Object> fieldPredicate = (IdxFieldPredicate<REC, Object>)predicate;
				final IdxField<REC, Object> field = fieldPredicate.getField();
				
				// We don't restrict the fields being selected by aggregate queries (e.g. select *).
				// So rows can contain and select on fields other than the group by fields or aggregation functions.
				// This may lead to errors for users, allowing them to do things like "group_by(foo).select(bar)".
				final Object value = row.getValue(field);
				return fieldPredicate.applyToSubject(value);
				
			} else if(predicate instanceof PredicatesImpl.And) {
				final PredicatesImpl.And<REC> and = (PredicatesImpl.And<REC>)predicate;
	            for(Predicate<REC> child : and.getChildPredicates()) {
	                if(!apply(child, row)) {
	                    return false;
	                }
	            }
	            return true;
	            
			} else if(predicate instanceof PredicatesImpl.Or) {
				final PredicatesImpl.Or<REC> or = (PredicatesImpl.Or<REC>)predicate;
	            for(Predicate<REC> child : or.getChildPredicates()) {
	                if(apply(child, row)) {
	                    return true;
	                }
	            }
	            return false;
	            
			} else if(predicate instanceof PredicatesImpl.Not) {
				final PredicatesImpl.Not<REC> not = (PredicatesImpl.Not<REC>)predicate;
				final Predicate<REC> child = not.getChildPredicates().get(0);
				return !apply(child, row); 
				
			}
			
			throw new QueryException("Unable to resolve field for predicate: " + basePredicate.getClass().getSimpleName());
		}
		@Override
	    public final boolean apply(final QueryResultSet.Row<REC> row) {
	    	return apply(basePredicate, row);
	    }
	    @Override
	    public String toString() {
	    	return basePredicate.toString();
	    }
    }
	
	/**
	 * Result of performing a step during query execution
	 */
	public static class StepResult<ID, REC> {
		private QueryIndexableRepository<ID, REC> repo;
		private Iterable<QueryResultSet.Row<REC>> records;
		private int estimatedSize;
		private boolean fullScan = false;
		private StepResult(QueryIndexableRepository<ID, REC> repo, Iterable<QueryResultSet.Row<REC>> records, int estimatedSize) {
			this.repo = repo;
			this.records = records;
			this.estimatedSize = estimatedSize;
		}
		public void setFullScan(final boolean fullScan) {
			this.fullScan = fullScan;
		}
		public PlanQueryResult<REC> getQueryResult() {
	    	final QueryResultImpl<ID, REC> queryResult = new QueryResultImpl<ID, REC>(repo, records, estimatedSize);
	    	queryResult.setFullScan(fullScan);
			return queryResult;
		}
	}
	
    public static abstract class StepImpl<ID, REC> implements QueryPlan.Step {
    	
    	protected QueryStatsImpl.DeltaLatencies latencies = new QueryStatsImpl.DeltaLatencies(getName());
    	protected boolean generateLatencies;
    	private QueryResultSetImpl<ID, REC> resultSet = null;

		@Override
        public String getName() {
        	return getClass().getSimpleName();
        }
		
        @Override
        public String description() {
        	return getName();
        }
        
        /**
         * Returns the predicate to be built into the query result.
         */
        public Predicate<REC> getPredicate() {
        	return predicates.alwaysTrue();
        }
        
        /**
         * Does the work for this step of the plan, if any.
         * @param repository
         * @param priorResult
         */
        public abstract StepResult<ID, REC> getResult(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ? > priorResult);
        
        /**
         * Provides the state the query plan step has accumulated thus far
         * to the query result.
         * @param resultSet
         */
        public void associateResultSet(QueryResultSetImpl<ID, REC> resultSet) {
        	this.resultSet = resultSet;
        }
        
        /**
         * Enables timing latencies.
         */
        public void setGenerateLatencies(boolean generateLatencies) {
        	this.generateLatencies = generateLatencies;
        }
        
        protected QueryResultSetImpl<ID, REC> getResultSet() {
        	if(resultSet == null) {
        		throw new QueryException("There is no result set associated with this Step.");
        	}
        	return resultSet;
        }
        
        /**
         * Returns latency results for the step.
         */
        @Override
        public final QueryStatsImpl.DeltaLatencies getLatencies() {
            return latencies;
        }
        
        /**
         * Release any resources held by this step. Note that an implementation could
         * be buffering up a relatively large buffer of records from this step which
         * could involve relatively large amounts of data. Therefore, callers MUST call
         * this function once the query process its executing is done with this query
         * plan.
         */
        public void close() {
        }
        
        @Override
        public String toString() {
            return description();
        }        
    }
	
    /** 
     * Common base for caching a result for operations like orderby, aggregate where the operation
     * requires caching the result. The cache is a query sort area collection. 
     * 
     * @param <ID>
     * @param <REC>
     */
    private abstract static class CachingStep<ID, REC> extends StepImpl<ID, REC> {
        
        protected abstract class StepCache implements Iterable<QueryResultSet.Row<REC>> {
        	protected final QuerySortArea<REC> sortArea;
        	protected String backingCollectionId;
        	
        	public StepCache(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ? > priorResult) {
        		sortArea = getResultSet().getSortArea();
        		backingCollectionId = cachePriorResult(repository, priorResult);
        	}
        	
        	public abstract String cachePriorResult(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ? > priorResult);
        	
        	public abstract int getEstimatedSize();
        	
        	public final void close() {
                if(backingCollectionId != null) {
                    sortArea.dropCollection(backingCollectionId);
                }
            }
        };
        protected StepCache cache = null;

        protected abstract StepCache createCache(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ? > priorResult);
		
		@Override
		public StepResult<ID, REC> getResult(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ? > priorResult) {
			if(cache == null) {
				cache = createCache(repository, priorResult);
			}
	    	final StepResult<ID, REC> stepResult = new StepResult<ID, REC>(repository, cache, cache.getEstimatedSize());
	    	stepResult.setFullScan(priorResult.fullScan);
	    	return stepResult;
		}
	  	
    	@Override
    	public final void close() {
    		if(cache != null) {
    			cache.close();
    		}
    	}
    }
    
    /**
     * Reads the whole repository
     * @param <ID>
     * @param <REC>
     */
    public static class FullRead<ID, REC> extends StepImpl<ID, REC>{

		@Override
		public StepResult<ID, REC> getResult(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ? > priorResult) {
	    	final Iterable<REC> all = repository.retrieveAll();
	        Iterable<QueryResultSet.Row<REC>> rows = getResultSet().forRecords(all, repository);
            if (generateLatencies) {
                rows = QueryStatsImpl.timeIteration(rows, latencies);
            }
	    	final StepResult<ID, REC> stepResult = new StepResult<ID, REC>(repository, rows, repository.getSize());
	    	stepResult.setFullScan(true);
	    	return stepResult;
		}

        @Override
        public String description() {
        	return getName();
        }
    }
    
    /**
     * Base class for step implementations storing lookups to indexes. This class
     * does not know details of the index implementations. It just returns ids
     * and leaves it up to subclasses of this class to implement the method
     * for fetching those ids.
     * @param <ID>
     * @param <REC>
     */
    public static abstract class IndexRead<ID, REC> extends StepImpl<ID, REC> implements QueryPlanImpl.FilteringStep<REC> {
    	private Predicate<REC> predicate = null;
    	
    	protected abstract Iterable<ID> getIds(QueryIndexableRepository<ID, REC> repository);
    	
    	/** Returns true if the generated ids will be ordered according to a sorter */
    	public abstract boolean hasOrderedIds();
    	
    	public Predicate<REC> getPredicate() {
    		return predicate;
    	}
    	
    	public void setPredicate(Predicate<REC> predicate) {
			this.predicate = predicate;
		}
    	
    	protected int estimateSize(QueryIndexableRepository<ID, REC> repository) {
    		// Counts the ids the read would produce
    		final Iterable<ID> ids = getIds(repository);
    		return Iterables.size(ids);
    	}
    	
    	@Override
        public final StepResult<ID, REC> getResult(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ? > priorResult) {
        	final Iterable<ID> ids = getIds(repository);
        	final Iterable<REC> records = repository.retrieve(ids);
            Iterable<QueryResultSet.Row<REC>> rows = getResultSet().forRecords(records, repository);
            if (generateLatencies) {
                rows = QueryStatsImpl.timeIteration(rows, latencies);
            }
            int estimatedSize = estimateSize(repository);
        	final StepResult<ID, REC> stepResult = new StepResult<ID, REC>(repository, rows, estimatedSize);
	    	stepResult.setFullScan(false);
	    	return stepResult;
        }
    	
    	public abstract String getFieldNames();
    }

    /**
     * Base class leveraging routines in index read step with generic handling
     * for single field index lookups.
     * @param <REC>
     * @param <T>
     */
    public static abstract class IndexReadBase<ID, REC, T> extends IndexRead<ID, REC> {
    	
    	protected QueryAbstractField<REC, T> field;
    	protected List<T> fieldValues = Lists.newArrayList();

		public IndexReadBase(IdxField<REC, T> field) {
			this.field = (QueryAbstractField<REC, T>)field;
		}
    	
    	public void addFieldValue(T fieldValue) {
    		fieldValues.add(fieldValue);
    	}
    	
    	protected abstract Iterable<Map.Entry<T, ID>> getEntries(QueryIndexableRepository<ID, REC> repository);
		
        @Override
		public final String getFieldNames() {
        	return field.getName();
        }
		
		@Override
    	public final String description() {
			return getName() + "(" + getFieldNames() + ")"; 
		}
    }
    
    /**
     * Performs a full read of the index on a specific field.
     * @param <ID>
     * @param <REC>
     * @param <T>
     */
    public static class FullIndexRead<ID, REC, T> extends IndexReadBase<ID, REC, T> {
    	private boolean ascending;
    	public FullIndexRead(IdxField<REC, T> field, boolean ascending) {
    		super(field);
    		this.ascending = ascending;
    	}
		@Override
		protected Iterable<ID> getIds(QueryIndexableRepository<ID, REC> repository) {
	    	final IdxIndex<T, ID> index = repository.getIndex(field);
			return index.allIds(ascending);
		}
		@Override
		protected Iterable<Map.Entry<T, ID>> getEntries(QueryIndexableRepository<ID, REC> repository) {
	    	final IdxIndex<T, ID> index = repository.getIndex(field);
			return index.allEntries(ascending);
		}
		@Override
		public boolean hasOrderedIds() {
			// NOTE - The ids progress in a sorted index order, but not by any comparator that or user
			// might be interested in... so hasOrderedIds = false.
			return false;
		}
    }
    
    /**
     * Performs a lookup of the entries for one or more keys in a uniqueness constrained index.
     * @param <ID>
     * @param <REC>
     * @param <T>
     */
    public static class UniqueIndexRead<ID, REC, T> extends IndexReadBase<ID, REC, T> {
    	private final Comparator<ID> sorter;
    	public UniqueIndexRead(IdxField<REC, T> field, Comparator<ID> sorter) {
    		super(field);
    		this.sorter = sorter;
    	}
		@Override
		protected Iterable<ID> getIds(QueryIndexableRepository<ID, REC> repository) {
	    	final IdxUniqueIndex<T, ID> index = repository.getUniqueIndex(field);
	    	if(sorter != null) {
	    		List<ID> ids = Lists.newArrayList();
	    		for(T indexKey : fieldValues) {
	    	    	final ID id = index.getId(indexKey);
	    	    	if(id != null) {
	    		    	ids.add(id);
	    	    	}
	    		}
	    		Collections.sort(ids, sorter);
	    		return ids;
	    	} else {
		        return new Iterable<ID>() {
		            @Override
		            public Iterator<ID> iterator() {
		                return new AbstractIterator<ID>() {
		                    private Iterator<T> fieldValueIter = fieldValues.iterator();
		                    @Override
		                    protected ID computeNext() {
		                    	while(fieldValueIter.hasNext()) {
			                        T fieldValue = fieldValueIter.next();
	        				    	final ID id = index.getId(fieldValue);
	        				    	if(id != null) {
	        				    		return id;
	        				    	}
		                    	}
		                        return endOfData();
		                    }
		                };
		            }
		        };
	    	}
		}
		@Override
		protected Iterable<Map.Entry<T, ID>> getEntries(QueryIndexableRepository<ID, REC> repository) {
	    	final IdxUniqueIndex<T, ID> index = repository.getUniqueIndex(field);
	        return new Iterable<Map.Entry<T, ID>>() {
	            @Override
	            public Iterator<Map.Entry<T, ID>> iterator() {
	                return new AbstractIterator<Map.Entry<T, ID>>() {
	                    private Iterator<T> fieldValueIter = fieldValues.iterator();
	                    @Override
	                    protected Map.Entry<T, ID> computeNext() {
	                    	while(fieldValueIter.hasNext()) {
		                        T fieldValue = fieldValueIter.next();
		                        if(index.containsKey(fieldValue)) {
		            				final ID id = index.getId(fieldValue);
		            				return new AbstractMap.SimpleEntry<T, ID>(fieldValue, id);
		                        }
	                    	}
	                        return endOfData();
	                    }
	                };
	            }
	        };
		}
		@Override
		protected int estimateSize(QueryIndexableRepository<ID, REC> repository) {
    		if(fieldValues.size() <= MAX_INDEX_READ_SIZE) {
    			return super.estimateSize(repository);
    		}
			return fieldValues.size();
		}
		@Override
		public boolean hasOrderedIds() {
			return sorter != null;
		}
    }
    
    /**
     * Performs a lookup of a single range in a uniqueness constrained index.
     * @param <ID>
     * @param <REC>
     * @param <T>
     */
    public static class UniqueRangeRead<ID, REC, T extends Comparable<T>> extends IndexReadBase<ID, REC, T> {
    	private final IdxRange<T> range;
    	private final Comparator<ID> sorter;
    	private double fetchRatio;
    	public UniqueRangeRead(IdxField<REC, T> field, IdxRange<T> range, Comparator<ID> sorter, double fetchRatio) {
    		super(field);
    		this.range = range;
    		this.sorter = sorter;
    		this.fetchRatio = fetchRatio;
    	}
		@Override
		protected Iterable<ID> getIds(QueryIndexableRepository<ID, REC> repository) {
	    	final IdxUniqueIndex<T, ID> index = repository.getUniqueIndex(field);
	        return index.getIds(range, sorter);
		}
		@Override
		protected Iterable<Map.Entry<T, ID>> getEntries(QueryIndexableRepository<ID, REC> repository) {
	    	final IdxUniqueIndex<T, ID> index = repository.getUniqueIndex(field);
	        return index.getEntries(range, true);
		}
    	@Override
    	protected int estimateSize(QueryIndexableRepository<ID, REC> repository) {
    		final IdxUniqueIndex<T, ID> index = repository.getUniqueIndex(field);
    		if(index == null) {
                if(!isUnitTest()) {
                    throw new QueryException("Could not find index for: " + field);
                }
    			// size unknown for unit tests
    			return super.estimateSize(repository);
    		}
    		int indexSize = index.getStats().getKeyCardinality();
    		int readSize = (int)(indexSize * fetchRatio);
    		if(readSize <= MAX_INDEX_READ_SIZE) {
    			return super.estimateSize(repository);
    		}
    		return readSize;
    	}
 		@Override
		public boolean hasOrderedIds() {
			return sorter != null;
		}
    }
    
    /**
     * Performs a lookup of all entries matching one or more keys in a non-uniqueness constrained index.
     * @param <ID>
     * @param <REC>
     * @param <T>
     */
    public static class NonUniqueIndexRead<ID, REC, T> extends IndexReadBase<ID, REC, T> {
    	private final Comparator<ID> idSorter;
    	public NonUniqueIndexRead(IdxField<REC, T> field, Comparator<ID> sorter) {
    		super(field);
    		this.idSorter = sorter;
    	}

    	@Override
        public boolean hasOrderedIds() {
            return idSorter != null;
        }

        @Override
		protected Iterable<ID> getIds(QueryIndexableRepository<ID, REC> repository) {
			final IdxNonUniqueIndex<T, ID> index = repository.getNonUniqueIndex(field);
			if(idSorter != null) {
	    		List<Iterable<ID>> idIterables = Lists.newArrayList();
	    		for(T indexKey : fieldValues) {
	    	    	final Iterable<ID> idIter = index.get(indexKey);
		    		idIterables.add(idIter);
	    		}
	    		
	    		// Look for shortcuts on merge prerequisites
	    		if(idIterables.isEmpty()) {
	    			return Collections.emptyList();
	    		} else if(idIterables.size() == 1) {
	    			return idIterables.get(0);
	    		} 
	    		return UtlSorted.merge(idIterables, idSorter);
				
			} else {
		        return new Iterable<ID>() {
		            @Override
		            public Iterator<ID> iterator() {
		                return new Iterator<ID>() {
		                    
		                	private Iterator<T> fieldValueIter = fieldValues.iterator();
		                	private Iterator<ID> idIter = ImmutableSet.<ID>of().iterator();
		                	
		                	private void locateIdIter() {
		                		while(!idIter.hasNext() && fieldValueIter.hasNext()) {
		                			final T fieldKey = fieldValueIter.next();
		                	    	final Iterable<ID> ids = index.get(fieldKey);
		                	    	idIter = ids.iterator();
		                		}
		                	}
		                	@Override
							public boolean hasNext() {
		                		locateIdIter();
		                		return idIter.hasNext(); 
							}
							@Override
							public ID next() {
		                		locateIdIter();
		                		return idIter.next();
							}
							@Override
							public void remove() {
								throw new UnsupportedOperationException();
							}
		                };
		            }
		        };
			}
		}
		@Override
		protected Iterable<Map.Entry<T, ID>> getEntries(QueryIndexableRepository<ID, REC> repository) {
	    	final IdxNonUniqueIndex<T, ID> index = repository.getNonUniqueIndex(field);
	        return new Iterable<Map.Entry<T, ID>>() {
	            
	            
	            @Override
	            public Iterator<Map.Entry<T, ID>> iterator() {
	                return new AbstractIterator<Map.Entry<T, ID>>() {
	                	
	                	private Iterator<T> fieldValueIter = fieldValues.iterator();
	                	private T fieldValue = null;
	                	private Iterator<ID> idIter = Lists.<ID>newArrayList().iterator();
	                	
	                    @Override
	                    protected Map.Entry<T, ID> computeNext() {
	                		while(!idIter.hasNext() && fieldValueIter.hasNext()) {
		                        fieldValue = fieldValueIter.next();
		                        if(index.containsKey(fieldValue)) {
		            				final Iterable<ID> ids = index.get(fieldValue);
		            				idIter = ids.iterator();
		                        }
	                    	}
	                		if(fieldValue != null && idIter.hasNext()) {
	                			ID id = idIter.next();
			        			return new AbstractMap.SimpleEntry<T, ID>(fieldValue, id);
	                		} else {
	                			return endOfData();
	                		}
	                    }
	                };
	            }
	        };
		}
		@Override
		protected int estimateSize(QueryIndexableRepository<ID, REC> repository) {
			final IdxNonUniqueIndex<T, ID> index = repository.getNonUniqueIndex(field);
    		if(index == null) {
                if(!isUnitTest()) {
                    throw new QueryException("Could not find index for: " + field);
                }
    			// size unknown for unit tests
    			return super.estimateSize(repository);
    		}
    		IdxIndex.Stats<T> stats = index.getStats();
    		int keySize = stats.getKeyCardinality();
    		int indexSize = stats.getCardinality();
    		int valuesPerKey = indexSize == 0 ? 0 : indexSize / keySize;
    		int estimatedSize = fieldValues.size() * valuesPerKey;
    		if(estimatedSize <= MAX_INDEX_READ_SIZE) {
    			return super.estimateSize(repository);
    		}
    		return estimatedSize; 
		}
    }
    
    /**
     * Performs a lookup of all entries for a range on a non-uniqueness constrained index.
     * @param <ID>
     * @param <REC>
     * @param <T>
     */
    public static class NonUniqueRangeRead<ID, REC, T extends Comparable<T>> extends IndexReadBase<ID, REC, T> {
    	private final IdxRange<T> range;
    	private final Comparator<ID> sorter;
    	private double fetchRatio;
    	public NonUniqueRangeRead(IdxField<REC, T> field, IdxRange<T> range, Comparator<ID> sorter, double fetchRatio) {
    		super(field);
    		this.range = range;
    		this.sorter = sorter;
    		this.fetchRatio = fetchRatio;
    	}
 		@Override
		public boolean hasOrderedIds() {
			return sorter != null;
		}
		@Override
		protected Iterable<ID> getIds(QueryIndexableRepository<ID, REC> repository) {
	    	final IdxNonUniqueIndex<T, ID> index = repository.getNonUniqueIndex(field);
	        return index.getIds(range, sorter);
		}
    	@Override
		protected Iterable<Map.Entry<T, ID>> getEntries(QueryIndexableRepository<ID, REC> repository) {
	    	final IdxNonUniqueIndex<T, ID> index = repository.getNonUniqueIndex(field);
	        return index.getEntries(range, true);
		}
		@Override
    	public int estimateSize(QueryIndexableRepository<ID, REC> repository) {
    		IdxIndex<T, ID> index = repository.getIndex(field);
    		if(index == null) {
                if(!isUnitTest()) {
                    throw new QueryException("Could not find index for: " + field);
                }
    			// size unknown for unit tests
    			return super.estimateSize(repository);
    		}
            int indexSize = index.getStats().getCardinality();
    		int readSize = (int)(indexSize * fetchRatio);
    		if(readSize <= MAX_INDEX_READ_SIZE) {
    			return super.estimateSize(repository);
    		}
    		return readSize;
    	}
    }
    
    /**
     * Extracts both value and id data from an index. This is used for value scans, that
     * dont require record joins. Its still a useful optimization for queries against index
     * data but with unique columns.
     * @param <ID>
     * @param <REC>
     * @param <T>
     */
    public static class IndexDataRead<ID, REC, T> extends StepImpl<ID, REC> {

    	IndexReadBase<ID, REC, T> indexRead;
    	public IndexDataRead(IndexReadBase<ID, REC, T> indexRead) {
    		this.indexRead = indexRead;
    	}
    	@Override
        public StepResult<ID, REC> getResult(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ? > priorResult) {
        	final Iterable<Map.Entry<T, ID>> entries = indexRead.getEntries(repository);
            Iterable<QueryResultSet.Row<REC>> rows = getResultSet().forEntries(indexRead.field, entries);
            int estSize = indexRead.estimateSize(repository);
        	final StepResult<ID, REC> stepResult = new StepResult<ID, REC>(repository, rows, estSize);
	    	stepResult.setFullScan(false);
	    	return stepResult;
    	}
    }
    
    /**
     * Base class for scans on monotonic fields. Scans are only opened up to a point, or the user has close the
     * iterator if returned at the latest top level. The field isn't actually sorted so the intention is that 
     * we scan until we've opened all values for the field or the query has been fully satisfied.
     * @param <ID>
     * @param <REC>
     * @param <T>
     */
    public static abstract class MonotonicScan<ID, REC, T extends Comparable<T>> extends StepImpl<ID, REC> {
    	
    	protected QueryMonotonicField<REC, T, ID> monotonicField;
    	private Predicate<REC> predicate;
    	
		public MonotonicScan(QueryMonotonicField<REC, T, ID> monotonicField) {
    		this.monotonicField = monotonicField;
    	}
       
        @Override
        public Predicate<REC> getPredicate() {
        	return predicate;
        }
        
        public void setPredicate(Predicate<REC> predicate) {
			this.predicate = predicate;
		}
        
		@Override
    	public String description() {
			return getName() +"(" + monotonicField + ")"; 
		}
		
		protected abstract Iterable<REC> scanForRecords(QueryIndexableRepository<ID, REC> repository);

		protected abstract int estimateSize(QueryIndexableRepository<ID, REC> repository);

		@Override
    	public StepResult<ID, REC> getResult(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ? > priorResult) {
        	final Iterable<REC> records = scanForRecords(repository);
            final Iterable<QueryResultSet.Row<REC>> rows = getResultSet().forRecords(records, repository);
            final StepResult<ID, REC> stepResult = new StepResult<ID, REC>(repository, rows, estimateSize(repository));
	    	stepResult.setFullScan(false);
	    	return stepResult;
        }
    }
    
    /**
     * Scans records based on a list of monotonic field value keys.
     * @param <ID>
     * @param <REC>
     * @param <T>
     */
    public static class MonotonicValueScan<ID, REC, T extends Comparable<T>>  extends MonotonicScan<ID, REC, T> {
    	private List<T> fieldValues = Lists.newArrayList();
    	private boolean fieldValuesAreOrdered = false;
        public MonotonicValueScan(QueryMonotonicField<REC, T, ID> monotonicField) {
        	super(monotonicField);
        }
        public MonotonicValueScan(QueryMonotonicField<REC, T, ID> monotonicField, Collection<T> fieldValues) {
        	super(monotonicField);
        	this.fieldValues = Lists.newArrayList(fieldValues);
        }
        public void addFieldValue(T fieldValue) {
        	fieldValues.add(fieldValue);
        }
        @Override
        public Iterable<REC> scanForRecords(QueryIndexableRepository<ID, REC> repository) {
        	
        	if(fieldValues.isEmpty()) {
        		return Collections.emptyList();
        	}
        	
        	// Sort the values
        	if(!fieldValuesAreOrdered) {
        		Collections.sort(fieldValues);
        		if(!monotonicField.isAscending()) {
        			Collections.reverse(fieldValues);
        		}
        		fieldValuesAreOrdered = true;
        	}
        	
            // approx stepping through fields by comparison (not really intersection)
            return new Iterable<REC>() {
                @Override
                public Iterator<REC> iterator() {
                    return new AbstractIterator<REC>() {
                    	
                        private final int fieldValueSize = fieldValues.size();
                        private int fieldValueIndex = 0;
                    	private T fieldValue = fieldValues.get(fieldValueIndex);

                        private Iterator<REC> recordIter = repository.retrieveAll().iterator();
                        
                        private boolean firstRecordFound = monotonicField.getFirstValue() != null;
                        private REC lastRecord = null;
                        
                        @Override
                        protected REC computeNext() {
                            while(recordIter.hasNext()) {
                                final REC record = recordIter.next();
                                final T recordValue = monotonicField.apply(record);
                                if(recordValue == null) { 
                                    continue;
                                }
                                if(!firstRecordFound) {
                                    monotonicField.setFirstValue(repository.getRecordId(record), recordValue);
                                	firstRecordFound = true;
                                }
	                            lastRecord = record;
                                int comparison = monotonicField.compare(fieldValue, recordValue);
                                while(comparison < 0) {
                                    fieldValueIndex++;
                                    if(fieldValueIndex >= fieldValueSize) {
                                        return endOfData(); 
                                    }
                                    fieldValue = fieldValues.get(fieldValueIndex);
                                    comparison = monotonicField.compare(fieldValue, recordValue);
                                }
                                if(comparison == 0) {
                                    return record;
                                }
                            }
                            if(lastRecord != null) {
	                    		T lastValue = monotonicField.apply(lastRecord);
	                            monotonicField.setLastValue(repository.getRecordId(lastRecord), lastValue);
                            }
                            return endOfData();
                        }
                    };
                }
            };
        }
		@Override
		protected int estimateSize(QueryIndexableRepository<ID, REC> repository) {
			return fieldValues.size();
		}
    }
    
    /**
     * Scans records whose monotonic field value falls within a range.
     * @param <ID>
     * @param <REC>
     * @param <T>
     */
    public static class MonotonicRangeScan<ID, REC, T extends Comparable<T>>  extends MonotonicScan<ID, REC, T> {
    	
    	private IdxRange<T> range;
        
    	public MonotonicRangeScan(QueryMonotonicField<REC, T, ID> monotonicField, IdxRange<T> range) {
        	super(monotonicField);
        	this.range = range;
        }
    	
    	private int compareToRange(T value) {
    		int comparison = range.compare(value);
    		if(!monotonicField.isAscending()) {
    			comparison = -comparison;
    		}
    		return comparison;
    	}
    	
        @Override
        protected Iterable<REC> scanForRecords(QueryIndexableRepository<ID, REC> repository) {

        	// approx stepping through fields by comparison (not really intersection)
            return new Iterable<REC>() {
                @Override
                public Iterator<REC> iterator() {
                    return new AbstractIterator<REC>() {

                        Iterator<REC> recordIter = repository.retrieveAll().iterator();
                    	boolean foundFirstValue = false;
                        REC lastRecord = null;
                    	boolean pastRange = false;
                    	
                    	{
                    		final T firstValue = monotonicField.getFirstValue();
                    		if(firstValue != null) {
                        		if(compareToRange(firstValue) > 0) {
                        			// range is entirely before the field's first value
                        			pastRange = true;
                        		} else {
                        			final T lastValue = monotonicField.getLastValue();
                        			if(lastValue != null) {
                        				if(compareToRange(lastValue) < 0) {
                                			// range is entirely after the field's last value
                                			pastRange = true;
                        				}
                        			}
                        		}
                    		}
                    	}
                    	
                        @Override
                        protected REC computeNext() {
                            while(!pastRange && recordIter.hasNext()) {
		                                final REC record = recordIter.next();
		                                final T value = monotonicField.apply(record);
		                                if(value != null) {
		                                    if(!foundFirstValue) {
		                                    	ID recordId = repository.getRecordId(record);
		                                        monotonicField.setFirstValue(recordId, value);
				                                foundFirstValue = true;
		                                    }
		                                    lastRecord = record;
		                                    final int comparison = compareToRange(value);
		                                    if(comparison == 0) {
		                                        return record;
		                                    } else if(comparison > 0) {
		                                    	pastRange = true;
		                                    }
		                            }
                            }
                            if(lastRecord != null && !recordIter.hasNext()) {
                            	ID recordId = repository.getRecordId(lastRecord);
	                            T lastValue = monotonicField.apply(lastRecord);
                                monotonicField.setLastValue(recordId, lastValue);
                            }
                            return endOfData();
                        }
                    };
                }
            };
        }
		@Override
		protected int estimateSize(QueryIndexableRepository<ID, REC> repository) {
			final int estSize = repository.getSize() / 2; //TODO - make this more intelligent 
			return estSize;
		}
    }

    /**
     * Generates an intersection of the results of the specified secondary index field and an tries to reduce the range based on its
     * internal predicate.
     * @param <ID>
     * @param <REC>
     */
	public static abstract class IntersectionRead<ID, REC> extends IndexRead<ID, REC> {

		protected ArrayList<IndexRead<ID, REC>> readSteps;
		
		public IntersectionRead(Iterable<IndexRead<ID, REC>> readSteps) {
			this.readSteps = Lists.newArrayList(readSteps);
		}
		
		@Override
		protected int estimateSize(QueryIndexableRepository<ID, REC> repository) {
			// Return a read ratio by repo size to estimate selectivity of the intersection
			int repoSize = repository.getSize();
			double repoReadRatio = 1.0d;
			for(IndexRead<ID, REC> step : readSteps) {
				int readSize = step.estimateSize(repository);   
				if(readSize < repoSize) {
					// If the read size is bigger than the repo, then we're dealing with a default fan out size
					// thats bigger by coincidence of the default implementation. So if this is not the case...
					double stepReadRatio = (double)readSize / (double)repoSize;
					repoReadRatio *= stepReadRatio;
				}
			}
			return (int)Math.round(repoSize * repoReadRatio);
		}
		
		@Override
		public final String description() {
			return getName() + "(" + getFieldNames() + ")";
		}
		
    	@Override
    	public final String getFieldNames() {
    		String names = "";
    		boolean first = true;
    		for(IndexRead<ID, REC> readStep : readSteps) {
    			if(!first) {
    				names += ", ";
    			} else {
    				first = false;
    			}
    			names += readStep.getFieldNames();
    		}
    		return names;
		}
		
		@Override
		public Predicate<REC> getPredicate() {
			List<Predicate<REC>> stepPredicates = Lists.newArrayList();
			for(IndexRead<ID, REC> readStep : readSteps) {
				stepPredicates.add(readStep.getPredicate());
			}
			return predicates.and(stepPredicates);
		}
	}
	
	/**
	 * Builds a hash set from among the ids, sorted from low to high according to the 
	 * number of ids expected to be returned by the step. The intersection then is an
	 * iteration over the input steps, producing a resulting id set intersection and a
	 * hashset is used to compute the intersection on each iteration. 
	 * @param <ID>
	 * @param <REC>
	 */
	public static class HashIntersectionRead<ID, REC> extends IntersectionRead<ID, REC> {

		private QuerySortArea<REC> sortArea;

		private String hashTargetName;
		
		public HashIntersectionRead(Iterable<IndexRead<ID, REC>> readSteps) {
			super(readSteps);
		}

		@Override
		public boolean hasOrderedIds() {
			return false;
		}
		
		@Override
		protected Iterable<ID> getIds(final QueryIndexableRepository<ID, REC> repository) {
			// Sort the read steps by size, smaller target gets loaded into the hash set
            final Comparator<IndexRead<ID, REC>> readStepComparator = new Comparator<IndexRead<ID, REC>>() {
				@Override
				public int compare(IndexRead<ID, REC> read1, IndexRead<ID, REC> read2) {
					final int size1 = read1.estimateSize(repository);
					final int size2 = read2.estimateSize(repository);
					if(size1 < size2) {
						return -1;
					} else if(size1 == size2) {
						return 0;
					}
					return 1;
				}
            };
            Collections.sort(readSteps, readStepComparator);

            // Flip counter intuitively for consistent semantics (hashTarget loaded first, gets loop joined with probe second)
            sortArea = getResultSet().getSortArea();
            hashTargetName = "hashjoin:" + sortArea.createCollectionId();
			Set<ID> hashTarget = sortArea.getHashSet(hashTargetName);
            String probeName = "hashjoin:" + sortArea.createCollectionId();
            Set<ID> probe = sortArea.getHashSet(probeName);
            
            // perform intersection as necessary
            boolean first = true;
            for(IndexRead<ID, REC> readStep : readSteps) {
            	if(first) {
            		for(ID recordId : readStep.getIds(repository)) {
            			hashTarget.add(recordId);
            		}
            		first = false;
            	} else {
	        		// Swap target and probe and make sure target is cleared
	        		final Set<ID> temp = probe;
	            	final String tempName = probeName;
	        		probe = hashTarget;
	        		probeName = hashTargetName;
	        		hashTarget = temp;
	        		hashTargetName = tempName;
	        		hashTarget.clear();
	        		for(ID recordId : readStep.getIds(repository)) {
		        		if(probe.contains(recordId)) {
		        			hashTarget.add(recordId);
		        		}
	        		}
	    		}
            }
            sortArea.dropCollection(probeName);
            return hashTarget;
		}
		
		@Override
		public void close() {
			super.close();
            if(sortArea != null) {
                sortArea.dropCollection(hashTargetName);
			}
		}
	}

	/**
	 * Builds sorted id collections from input index scans and computes an intersection.
	 * @param <ID>
	 * @param <REC>
	 */
	public static class SortedIntersectionRead<ID, REC> extends IntersectionRead<ID, REC> {

		private Comparator<ID> idSorter;
		
		public SortedIntersectionRead(Iterable<IndexRead<ID, REC>> readSteps, Comparator<ID> idSorter) {
			super(readSteps);
			this.idSorter = idSorter;
		}
		
		@Override
		public boolean hasOrderedIds() {
			return true;
		}
		
		@Override
		protected Iterable<ID> getIds(QueryIndexableRepository<ID, REC> repository) {
            List<Iterable<ID>> stepIdsList = Lists.newArrayList();
            for(IndexRead<ID, REC> readStep : readSteps) {
            	Iterable<ID> stepIds = readStep.getIds(repository);
            	stepIdsList.add(stepIds);
            }
            return UtlSorted.intersect(stepIdsList, idSorter);
		}
		
	}

    /**
     * Merges the ids of several index reads into a single unique id stream, implementing
     * an OR of the read steps' predicates.
     * @param <ID>
     * @param <REC>
     */
    public static class OrExpansion<ID, REC> extends IndexRead<ID, REC> {

    	private List<IndexRead<ID, REC>> readSteps;
        private Comparator<ID> idSorter;
    	
    	public OrExpansion(Iterable<IndexRead<ID, REC>> readSteps, Comparator<ID> idSorter) {
            this.idSorter = idSorter;
    		this.readSteps = Lists.newArrayList(readSteps);
    	}
    	
    	@Override
        public boolean hasOrderedIds() {
            return idSorter != null;
        }

        @Override
        protected Iterable<ID> getIds(QueryIndexableRepository<ID, REC> repository) {
    		if(readSteps.isEmpty()) {
    			return Collections.emptyList();
    		} else if(readSteps.size() == 1) {
    			// fan out is a single field OR'd with itself?!
    			final IndexRead<ID, REC> indexRead = readSteps.get(0);
    			return indexRead.getIds(repository);
    		}
            List<Iterable<ID>> stepIdsList = Lists.newArrayList();
            for(IndexRead<ID, REC> readStep : readSteps) {
            	Iterable<ID> stepIds = readStep.getIds(repository);
            	stepIdsList.add(stepIds);
            }
            return UtlSorted.mergeUnique(stepIdsList, idSorter);
        }

        @Override
        protected int estimateSize(QueryIndexableRepository<ID, REC> repository) {
    		int repoSize = repository.getSize(); //TODO - use the index's getStats()...
    		double stepRatioInverseProduct = 1.0d;
    		for(IndexRead<ID, REC> step : readSteps) {
				int stepSize = step.estimateSize(repository);
				if(stepSize < repoSize) {  // this is not the default read size??
	    			double stepReadRatio = (double)stepSize / (double)repoSize;
	    			stepRatioInverseProduct *= (1.0d - stepReadRatio);
				} else {
					// This step could not provide an accurate estimate (probably too large) so we have to assume the whole world
					return repoSize;
				}
    		}
			double repoReadRatio = 1.0d - stepRatioInverseProduct;
			return (int)Math.round(repoSize * repoReadRatio);
        }

        @Override
        public Predicate<REC> getPredicate() {
            List<Predicate<REC>> stepPredicates = Lists.newArrayList();
            for(IndexRead<ID, REC> readStep : readSteps) {
                stepPredicates.add(readStep.getPredicate());
            }
            return predicates.or(stepPredicates);
        }
        
        @Override
    	public String description() {
    		return getName(); 
    	}

		@Override
		public String getFieldNames() {
			return "";
		}
    }
    
    /**
     * Implements generic filtering by running each row thought a predicate and dropping
     * out records that just don't match. 
     * @param <ID>
     * @param <REC>
     */
    public static class FilterImpl<ID, REC> extends StepImpl<ID, REC> implements QueryPlanImpl.Filter<REC> {
    	
    	private RowPredicate<REC> predicate;

		public FilterImpl(Predicate<REC> predicate) {
			this.predicate = new RowPredicate<REC>(predicate);
		}
    	
		@Override
    	public Predicate<REC> getPredicate() {
    		return predicate.getRecordPredicate();
    	}
		
		@SuppressWarnings("unchecked")
		@Override
		public StepResult<ID, REC> getResult(QueryIndexableRepository<ID, REC> repository, final StepResult<ID, ?> priorResult) {
        	final PlanQueryResult<REC> unfiltered = (PlanQueryResult<REC>) priorResult.getQueryResult();
        	Iterable<QueryResultSet.Row<REC>> filtered;
        	if(generateLatencies) {
        		com.google.common.base.Predicate<QueryResultSet.Row<REC>> timedPredicate = new QueryStatsImpl.TimedPredicate<QueryResultSet.Row<REC>>(predicate, latencies);
        		filtered = Iterables.filter(unfiltered, timedPredicate);
        	} else {
        		filtered = Iterables.filter(unfiltered, predicate);
        	}
        	final StepResult<ID, REC> stepResult = new StepResult<ID, REC>(repository, filtered, priorResult.estimatedSize);
	    	stepResult.setFullScan(priorResult.fullScan);
	    	return stepResult;
		}
		
        @Override
    	public final String description() {
			return "FILTER(" + predicate.toString() + ")";
		}
    }
    
    /**
     * Caches the list of select fields, and inserts them into a backing hash set to check
     * if a value has already been seen already or not. If it has... then its a duplicate
     * and we should move on without returning it.
     * 
     * @param <ID>
     * @param <REC>
     */
    public static class Distinct<ID, REC> extends StepImpl<ID, REC> {
        
        private static Object nullPlaceholder = new Object();
        
    	private String backingSetId;

    	private Set<Object> getBackingSet() {
            QuerySortArea<REC> sortArea = getResultSet().getSortArea();
            if(backingSetId != null) {
                // Clean up any previous iterations over this step's iterator. This will allow
                // multiple get result calls
                sortArea.dropCollection(backingSetId);
            }
            backingSetId = sortArea.createCollectionId();
            return sortArea.getHashSet(backingSetId);
    	}
    	
		@Override
    	public StepResult<ID, REC> getResult(QueryIndexableRepository<ID, REC> repository, final StepResult<ID, ?> priorResult) {

    		Iterable<QueryResultSet.Row<REC>> rows = new Iterable<QueryResultSet.Row<REC>>() {
				@Override
				public Iterator<QueryResultSet.Row<REC>> iterator() {
					return new AbstractIterator<QueryResultSet.Row<REC>>() {
						private Set<Object> uniqueRowValues = getBackingSet();
                        private Iterator<QueryResultSet.Row<REC>> priorResultIterator = null;
                        
                        private List<IdxField<REC, ? >> selectedFields = getResultSet().getSelectedFields();
                        private int numFields = selectedFields.size();
                        private IdxField<REC, ?> firstField = selectedFields.get(0);
                        
						@SuppressWarnings("unchecked")
						@Override
						protected QueryResultSet.Row<REC> computeNext() {
							if(priorResultIterator == null) {
								final PlanQueryResult<REC> queryResult = (PlanQueryResult<REC>) priorResult.getQueryResult();
								priorResultIterator = queryResult.iterator();
							}
							while(priorResultIterator.hasNext()) {
								QueryResultSet.Row<REC> row = priorResultIterator.next();
	                            final Object selectedValues = extractSelectedValues(row);  
                                if(!uniqueRowValues.contains(selectedValues)) {
                                    uniqueRowValues.add(selectedValues);
                                    return row;
                                }
							}
                            return endOfData();
						}
                        private Object extractSelectedValues(QueryResultSet.Row<REC> row) {
                            Object fieldValues = null;
                            if(numFields == 1) {
                                // TODO - every cycle counts here, avoid boxing primitives...
                                fieldValues = row.getValue(firstField);
                                if(fieldValues == null) {
                                    fieldValues = nullPlaceholder;
                                }
                            } else {
	                            final List<Object> fieldValueList = Lists.newArrayListWithCapacity(numFields);
	                            for(IdxField<REC, ?> field : selectedFields) {
	                                fieldValueList.add(row.getValue(field));
	                            }
	                            fieldValues = fieldValueList; 
                            }
                            return fieldValues;
                        }
					};
				}
			};
	    	return new StepResult<ID, REC>(repository, rows, priorResult.estimatedSize);
    	}
		
		@Override
    	public void close() {
			if(backingSetId != null) {
		        QuerySortArea<REC> sortArea = getResultSet().getSortArea();
				sortArea.dropCollection(backingSetId);
			}
		}
    }
	
    public static class Aggregation<ID, REC> extends CachingStep<ID, REC> {

    	private QueryImpl<REC> query;
    	
        private class AggregationCache extends CachingStep<ID, REC>.StepCache {
        	private Map<QueryAggregateField.Key, QueryAggregateField.Aggregate<REC>> aggregationMap;
			public AggregationCache(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ?> priorResult) {
				super(repository, priorResult);
			}
			@SuppressWarnings("unchecked")
			@Override
			public String cachePriorResult(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ?> priorResult) {
                
                List<QueryAggregateField<REC, ?, ?>> aggregateFields = Lists.newArrayList();
                for(IdxField<REC, ?> field : query.getSelect()) {
                    if(field instanceof QueryAggregateField) {
                        aggregateFields.add((QueryAggregateField<REC, ?, ?>)field);
                    }
                }
                List<IdxField<REC, ? >> groupBy = query.getGroupBy();
                IdxField<REC, ? >[] groupByArray = new IdxField[groupBy.size()];
                groupByArray = groupBy.toArray(groupByArray);
                int keySize = groupBy.size();
                
                // Create an aggregation map, joining on the group by field keys. 
                final String mapId = sortArea.createCollectionId();
                aggregationMap = sortArea.getHashMap(mapId);
                
                int numEntries = 0;
                int upperLimit = getUpperLimit(query);
                boolean topN = upperLimit < Integer.MAX_VALUE && query.getOrderBy().isEmpty();
                PlanQueryResult<REC> priorQueryResult = (PlanQueryResult<REC>) priorResult.getQueryResult();
                for(QueryResultSet.Row<REC> row : priorQueryResult) {
                    if (generateLatencies) {
                        latencies.start();
                    }
                    QueryResultSetImpl.RowImpl rowImpl = (QueryResultSetImpl.RowImpl) row;
                	rowImpl.reloadRecord(repository);
                	REC record = row.getRecord();
                    Serializable[] keys = new Serializable[keySize];
                    for(int i=0; i < keySize; i++) {
                        IdxField<REC, ?> keyField = groupBy.get(i);
                        Object key = keyField.apply(record);
                        keys[i] = (Serializable)key;
                    }
                    QueryAggregateField.Key aggregationKey = QueryAggregateField.createKey(groupByArray, keys);
                    if(aggregationMap.containsKey(aggregationKey)) {
                        QueryAggregateField.Aggregate<REC> aggregate = aggregationMap.get(aggregationKey);
                        aggregate.addRecord(record);
                        QueryAggregateField.Aggregate<REC> clone = aggregate.clone();
                        aggregationMap.put(aggregationKey, clone);
                    } else if(!topN || numEntries <= upperLimit) {
                        QueryAggregateField.Aggregate<REC> aggregate = QueryAggregateField.createAggregate(aggregationKey);
                        aggregate.registerFields(aggregateFields);
                        aggregate.addRecord(record);
                        aggregationMap.put(aggregationKey, aggregate);
                        numEntries++;
                    }
                    if (generateLatencies) {
                        latencies.stop();
                    }
                }
                if (generateLatencies) {
                    latencies.compute();
                }
                return mapId;
			}
            @Override
            public Iterator<QueryResultSet.Row<REC>> iterator() {
                return new Iterator<QueryResultSet.Row<REC>>() {
                    Iterator<QueryAggregateField.Aggregate<REC>> aggregateIter = aggregationMap.values().iterator();
                    @Override
                    public boolean hasNext() {
                        return aggregateIter.hasNext();
                    }
                    @Override
                    public QueryResultSet.Row<REC> next() {
                        QueryAggregateField.Aggregate<REC> aggregate = aggregateIter.next();
                        return getResultSet().forAggregate(aggregate);
                    }
                    @Override
                    public void remove() {
                        throw new UnsupportedOperationException();
                    }
                };
            }
            @Override
            public int getEstimatedSize() {
            	// The size of the backing sort area collection is the number of groups by instances.
            	return aggregationMap.size();
            }
        }
        
		public Aggregation(QueryImpl<REC> query) {
			super();
			this.query = query;
		}
		
		@Override
		protected StepCache createCache(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ? > priorResult) {
			return new AggregationCache(repository, priorResult);
		}
    }
        
    
    /** 
     * Buffers all the rows and sorts them before returning the whole batch at once.
     * 
     * @param <ID>
     * @param <REC>
     */
    public static class OrderBy<ID, REC> extends CachingStep<ID, REC>{

        private class SortCache extends CachingStep<ID, REC>.StepCache {
            private NavigableSet<QueryResultSet.Row<REC>> sorted;
			public SortCache(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ?> priorResult) {
				super(repository, priorResult);
			}
            @SuppressWarnings("unchecked")
            @Override
            public String cachePriorResult(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ?> priorResult) {
                final List<QueryImpl.OrderByField<REC, ? >> orderBy = query.getOrderBy();
                Comparator<QueryResultSet.Row<REC>> rowComparator = createComparator(orderBy);
                String setId = sortArea.createCollectionId();
                // Rows equal in every order-by field are told apart by identity, so the set keeps them all.
                sorted = sortArea.getNavigableSet(setId, Ordering.from(rowComparator).compound(Ordering.arbitrary()));
                PlanQueryResult<REC> queryResult = (PlanQueryResult<REC>) priorResult.getQueryResult();
                int upperLimit = getUpperLimit(query);
                boolean topN = upperLimit < Integer.MAX_VALUE;
                for(QueryResultSet.Row<REC> row : queryResult) {
                    if (generateLatencies) {
                        latencies.start();
                    }
                    if(topN) {
                    	if(sorted.size() < upperLimit) {
                    		sorted.add(row);
                    	} else {
                    		QueryResultSet.Row<REC> lastRow = sorted.last();
                    		if(rowComparator.compare(row, lastRow) < 0) {
                    			sorted.add(row);
                    			sorted.remove(lastRow);
                    		}
                    	}
                    } else {
                    	sorted.add(row);
                    }
                    if (generateLatencies) {
                        latencies.stop();
                    }
                }
                if (generateLatencies) {
                    latencies.compute();
                }
                return setId;
            }
            @Override
            public Iterator<QueryResultSet.Row<REC>> iterator() {
                return sorted.iterator();
            }
			@Override
			public int getEstimatedSize() {
                // Size of the backing sort area collection is the number of rows.
				return sorted.size();
			}
        }

        private static final Ordering ASCENDING = Ordering.natural().nullsLast();
        private static final Ordering DESCENDING = ASCENDING.reverse();
        
		public static <T> Comparator<QueryResultSet.Row<T>> createComparator(final List<QueryImpl.OrderByField<T, ? >> orderBy) {
			final List<Comparator<QueryResultSet.Row<T>>> fieldComparators = Lists.newArrayList();
			for(QueryImpl.OrderByField<T, ? > orderByField : orderBy) {
				
	            Comparator<QueryResultSet.Row<T>> fieldComparator = new Comparator<QueryResultSet.Row<T>>() {
	            	private IdxField<T, ? > field = orderByField.getField();
	            	@SuppressWarnings("unchecked")
					private Comparator<Comparable<? >> valueComparator = orderByField.isAscending() ? ASCENDING : DESCENDING;
					@SuppressWarnings("unchecked")
					@Override
					public int compare(QueryResultSet.Row<T> row1, QueryResultSet.Row<T> row2) {
	                    Comparable<Object> value1 = (Comparable<Object>)row1.getValue(field);
	                    Comparable<Object> value2 = (Comparable<Object>)row2.getValue(field);
	                    return valueComparator.compare(value1, value2);
					}
	            };
	            fieldComparators.add(fieldComparator);
			}
            return Ordering.compound(fieldComparators);
		}
    	
    	private QueryImpl<REC> query;
    	
    	public OrderBy(QueryImpl<REC> query) {
			super();
			this.query = query;
		}
    	
		@Override
		protected StepCache createCache(QueryIndexableRepository<ID, REC> repository, StepResult<ID, ? > priorResult) {
			return new SortCache(repository, priorResult);
		}
    	
    	@Override
    	public String description() {
    		return getName(); 
    	}
    }	

    private List<StepImpl<ID, REC>> steps = Lists.newArrayList();
    private boolean generateQueryStats;
    private QueryResultSetImpl<ID, REC> resultSet;
    
    /**
     * Permits appending of steps onto the end of the plan.
     * @param step
     */
    public void addStep(StepImpl<ID, REC> step) {
    	step.setGenerateLatencies(generateQueryStats);
    	step.associateResultSet(resultSet);
        steps.add(step);
    }
    
    /**
     * Provides read access to steps in the plan.
     * @see com.prilavia.query.QueryPlan#getSteps()
     */
    @Override
    public List<StepImpl<ID, REC>> getSteps() {
		return steps;
	}
    
	@Override
    public QueryStatsImpl getQueryStats() {
        QueryStatsImpl stats = new QueryStatsImpl();
        for(StepImpl<ID, REC> step: steps) {
            stats.addStepLatencies(step.getLatencies());
        }
        return stats;
    }
    
	/**
	 * Iterates through the query plan and returns a result set
	 * @param repository
	 */
    public PlanQueryResult<REC> getResult(QueryIndexableRepository<ID, REC> repository) {
    	StepResult<ID, REC> stepResult = null;
    	for(StepImpl<ID, REC> step : getSteps()) {
    		stepResult = step.getResult(repository, stepResult);
    	}
    	PlanQueryResult<REC> queryResult = stepResult.getQueryResult();
    	queryResult.setPlan(this);
    	return queryResult;
    }

	public void close() {
		for(StepImpl<ID, REC> step : getSteps()) {
			step.close();
		}
	}
    
    /** Performing a full scan is expensive. The intent is to give the above governance code
     * the ability to abort before running the query if its going to perform a full scan. */
    public boolean isFullScan() {
    	for(StepImpl<ID, REC> step : steps) {
	    	if(step instanceof FullRead) {
	    		return true;
	    	}
    	}
    	return false;
    }

    /**
     * Tells the query plan to generate query results with performance statistics.
     * The default is false.
     * @param generateQueryStats
     */
	public void setGenerateQueryStats(boolean generateQueryStats) {
		this.generateQueryStats = generateQueryStats;
		for(StepImpl<ID, REC> step : steps) {
	        step.setGenerateLatencies(generateQueryStats);
	    }
	}
	
    /**
     * Provides the query result that is to be built from this plan. The result at least contains
     * and predicates added during the plan. This is used by some steps to handle the transposition
     * of columns of values into records. 
     * @param resultSet
     */
	public void associateResultSet(QueryResultSetImpl<ID, REC> resultSet) {
		this.resultSet = resultSet;
		for(StepImpl<ID, REC> step : getSteps()) {
	        step.associateResultSet(resultSet);
	    }
	}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QueryPlan\n");
        boolean first = true;
        for(StepImpl<ID, REC> step : steps) {
            if(first) {
                first = false;
            } else {
                sb.append("\n");
            }
            sb.append("  ").append(step.toString());
        }
        return sb.toString();
    }

	public interface FilteringStep<REC> extends QueryPlan.Step {
		public Predicate<REC> getPredicate();
	}
	
	public interface PlanQueryResult<REC> extends QueryResult<REC> {
        public void setRepositoryAlias(String alias);
        public void setPlan(QueryPlan plan);
    }
	
	public interface Filter<REC> extends FilteringStep<REC>{
	}
}
