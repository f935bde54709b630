/*
 * Turns a query's where, order-by, aggregation and having clauses into a QueryPlanImpl: an ordered
 * list of steps that first fetch records (index reads, monotonic-field scans or a full read) and
 * then filter, deduplicate, aggregate and sort them. createPlan(repository, query) normalizes the
 * where predicate, then recurses over field, AND, OR and NOT predicates, and merges the child
 * plans with and() and or(). The OperatorSelectivity strategies estimate what fraction of the
 * repository an index read would fetch; where a fetch-ratio check exceeds fetchRatioThreshold,
 * planning falls back to a full read plus a filter. naturalKeyOrder, set through
 * setNaturalKeyOrder, decides which multi-index combinations are possible and is handed to every
 * index read step.
 */
package com.prilavia.query.impl;

import com.google.common.collect.Lists;
import com.prilavia.query.QueryException;
import com.prilavia.query.impl.predicates.FieldPredicate;
import com.prilavia.query.impl.predicates.PredicateBase;
import com.prilavia.query.impl.predicates.PredicateOperator;
import com.prilavia.query.impl.predicates.Predicates;
import com.prilavia.query.impl.predicates.PredicatesImpl;
import com.prilavia.query.impl.util.collect.UtlRangeBase;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxRange;
import com.prilavia.query.predicates.Predicate;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlText;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * One optimizer keeps a mutable threshold and key order, so changing either affects every plan it
 * builds afterwards; the tracer used for debug logging is not declared here and comes from the
 * superclass chain.
 */
public class QueryOptimizer<ID, REC> extends QueryObject {

    /**
     * Orders filter steps by their predicates alone, delegating to PredicateBase.COST_COMPARATOR,
     * so and() can append filters in the order that comparator defines.
     */
    private static final class FilterCostComparator implements Comparator<QueryPlanImpl.Filter<?>> {
        @Override
        public int compare(QueryPlanImpl.Filter<?> filter1, QueryPlanImpl.Filter<?> filter2) {
            Predicate<?> predicate1 = filter1.getPredicate();
            Predicate<?> predicate2 = filter2.getPredicate();
            return PredicateBase.COST_COMPARATOR.compare(predicate1, predicate2);
        }
    }
    
    /**
     * Stateless, so one shared instance serves every sort.
     */
    private static final FilterCostComparator FILTER_COST_COMPARATOR = new FilterCostComparator();

    /**
     * Strategy that estimates the fetch ratio, the fraction of repository records a field
     * predicate would read through an index. getFetchRatio is the entry point; subclasses supply
     * calculateReadCardinality (index entries read), and the default calculateFetchRatio divides
     * that by repository size. determineSelectivity picks one of the six shared instances by
     * operator.
     */
    public static abstract class OperatorSelectivity {
    
        /**
         * When the average number of entries per key is above this, DiscreteSelectivity stops
         * asking the index for exact counts and estimates instead.
         */
        protected static final int VALUE_COUNT_THRESHOLD = 500;
        
        /**
         * Sentinel positions outside [0, 1] from uniformLocation, meaning the value lies before
         * the low key or after the high key; BetweenSelectivity tests them before boundFetchRatio
         * clamps them to 0 and 1.
         */
        protected static final double BELOW_LOWER_BOUND = -1.0;
        protected static final double ABOVE_UPPER_BOUND = 2.0;
        
        public static final OperatorSelectivity DISCRETE_SELECTIVITY = new DiscreteSelectivity();
        public static final OperatorSelectivity LESS_THAN_SELECTIVITY = new LessThanSelectivity();
        public static final OperatorSelectivity GREATER_THAN_SELECTIVITY = new GreaterThanSelectivity();
        public static final OperatorSelectivity BETWEEN_SELECTIVITY = new BetweenSelectivity();
        public static final OperatorSelectivity FULL_SCAN_SELECTIVITY = new FullScanSelectivity();
        public static final OperatorSelectivity FULL_INDEX_SELECTIVITY = new FullIndexSelectivity();
    
        /**
         * Places value inside [low, high] assuming keys are spread evenly: 0 at low, 1 at high,
         * linear in between, BELOW_LOWER_BOUND below and ABOVE_UPPER_BOUND above. Example: low 10,
         * high 30, value 15 gives (15 - 10) / (30 - 10) = 0.25.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public static <T extends Comparable<T>> double uniformLocation(T low, T high, T value) {
            // A null value is placed at the low end, so less-than estimates 0 and greater-than
            // estimates 1.
            if (value == null) {
                return 0;
            }
            
            // Bound comparisons come before any numeric conversion, so out-of-range and
            // exact-endpoint values get their result for any Comparable type, including types the
            // branches below cannot convert.
            int compareToLow = value.compareTo(low);
            if (compareToLow < 0) {
                return BELOW_LOWER_BOUND;
            } else if (compareToLow == 0) {
                return 0.0;
            }
            
            int compareToHigh = value.compareTo(high);
            if (compareToHigh > 0) {
                return ABOVE_UPPER_BOUND;
            } else if (compareToHigh == 0) {
                return 1.0;
            }
            
            // Keeps the division at the end from running on a zero-width range; the midpoint is
            // returned instead.
            if (low.equals(high)) {
                return 0.5;
            }
            
            double lowerBound = 0;
            double upperBound = 1;
            double location = 0.5;
            
            // The runtime type of value picks the conversion and low and high are cast to that
            // same type, so keys of another type throw ClassCastException.
            Object untypedLow = low;
            Object untypedHigh = high;
            Object untypedValue = value;
            if (untypedValue instanceof Number) {
                lowerBound = ((Number) untypedLow).doubleValue();
                upperBound = ((Number) untypedHigh).doubleValue();
                location = ((Number) untypedValue).doubleValue();
            } else if (untypedValue instanceof Date) {
                lowerBound = ((Date) untypedLow).getTime();
                upperBound = ((Date) untypedHigh).getTime();
                location = ((Date) untypedValue).getTime();
            } else if (untypedValue instanceof String) {
                // Strings are positioned by the double that UtlText.uniformMetric assigns to each.
                lowerBound = UtlText.uniformMetric(untypedLow.toString());
                upperBound = UtlText.uniformMetric(untypedHigh.toString());
                location = UtlText.uniformMetric(untypedValue.toString());
            } else if (untypedValue instanceof Enum) {
                lowerBound = ((Enum) untypedLow).ordinal();
                upperBound = ((Enum) untypedHigh).ordinal();
                location = ((Enum) untypedValue).ordinal();
            } else {
                // Comparable types with no numeric mapping are placed at the midpoint.
                return 0.5;
            }
            
            // Example: enum ordinals 0 (low) to 4 (high) with value ordinal 3 give (3 - 0) / (4 -
            // 0) = 0.75.
            return (location - lowerBound) / (upperBound - lowerBound);
        }
        
        /**
         * Clamps into [0, 1]; BELOW_LOWER_BOUND becomes 0 and ABOVE_UPPER_BOUND becomes 1.
         */
        protected double boundFetchRatio(double ratio) {
            double bounded = Math.max(0, ratio);
            bounded = Math.min(1, bounded);
            return bounded;
        }
        
        /**
         * An index with no entries gives ratio 0 before any subclass estimate runs.
         */
        public double getFetchRatio(FieldPredicate<?, ?, ?> predicate, IdxIndex<?, ?> index, QueryIndexableRepository<?, ?> repository) {
            if (index.getStats().getCardinality() == 0) {
                return 0;
            }
            
            return calculateFetchRatio(predicate, index, repository);
        }
        
        /**
         * Returns how many index entries the predicate would read; the unit is entries, not a
         * fraction.
         */
        protected abstract int calculateReadCardinality(FieldPredicate<?, ?, ?> predicate, IdxIndex<?, ?> index);
        
        /**
         * Example: 120 entries read from a repository of 1000 records gives 0.12, below the
         * default threshold of 0.3. The result is not clamped.
         */
        protected double calculateFetchRatio(FieldPredicate<?, ?, ?> predicate, IdxIndex<?, ?> index, QueryIndexableRepository<?, ?> repository) {
            int readCardinality = calculateReadCardinality(predicate, index);
            return (double) readCardinality / repository.getSize();
        }
    }
    
    /**
     * Used for operators with no dedicated estimate; it always reports ratio 1, so with the
     * default threshold the caller picks a full read and filter.
     */
    private static class FullScanSelectivity extends OperatorSelectivity {
        @Override
        public double getFetchRatio(FieldPredicate<?, ?, ?> predicate, IdxIndex<?, ?> index, QueryIndexableRepository<?, ?> repository) {
            return 1;
        }

        @Override
        protected int calculateReadCardinality(FieldPredicate<?, ?, ?> predicate, IdxIndex<?, ?> index) {
            return index.getStats().getCardinality();
        }
    }

    /**
     * Used for IS_NOT_NULL, where the whole index is read: the ratio is index cardinality over
     * repository size, e.g. 200 entries in 1000 records gives 0.2.
     */
    private static class FullIndexSelectivity extends OperatorSelectivity {
        @Override
        protected int calculateReadCardinality(FieldPredicate<?, ?, ?> predicate, IdxIndex<?, ?> index) {
            return index.getStats().getCardinality();
        }
    }

    /**
     * Used for EQUALS and IN: counts the index entries matching the predicate's listed values.
     */
    private static class DiscreteSelectivity extends OperatorSelectivity {
        @SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public int calculateReadCardinality(FieldPredicate<?, ?, ?> predicate, IdxIndex<?, ?> index) {
            // A unique index has one entry per key; otherwise the average is total entries over
            // distinct keys in integer division, e.g. 10,000 entries over 40 keys gives 250.
            int valuesPerKey;
            if (index.isUnique()) {
                valuesPerKey = 1;
            } else {
                IdxIndex.Stats<?> stats = index.getStats();
                valuesPerKey = stats.getCardinality() / stats.getKeyCardinality();
            }
            
            int fetchSize = 0;
            List<?> predicateValues = predicate.getValues();
            // At or below the threshold the index counts the listed values; above it, each listed
            // value found as a key adds the average. Example: 800 per key and an IN of three
            // values, two of them keys, gives 1600. In that loop a repeated value is counted
            // again.
            if (valuesPerKey <= VALUE_COUNT_THRESHOLD) {
                fetchSize = index.valueCount(predicateValues);
            } else {
                // The raw type lets containsKey accept the untyped predicate values.
                IdxIndex untypedIndex = index;
                for (Object predicateValue : predicateValues) {
                    if (untypedIndex.containsKey(predicateValue)) {
                        fetchSize += valuesPerKey;
                    }
                }
            }
            
            return fetchSize;
        }
    }

    /**
     * Range operators: subclasses give the fraction of the index covered, and this final method
     * scales it by index cardinality and rounds to the nearest int, e.g. 5000 entries times 0.25
     * gives 1250.
     */
    private static abstract class UniformSelectivity extends OperatorSelectivity {
        protected abstract double calculateIndexFetchRatio(FieldPredicate<?, ?, ?> predicate, IdxIndex<?, ?> index);
        
        @Override
        public final int calculateReadCardinality(FieldPredicate<?, ?, ?> predicate, IdxIndex<?, ?> index) {
            double indexFetchRatio = calculateIndexFetchRatio(predicate, index);
            return (int) Math.round(index.getStats().getCardinality() * indexFetchRatio);
        }
    }

    /**
     * Used for LESS_THAN and LESS_THAN_OR_EQUAL; both get the same estimate, the clamped position
     * of the bound. Example: keys 0 to 100 and bound 40 give 0.4; bound 150 gives 2.0, clamped to
     * 1.
     */
    private static class LessThanSelectivity extends UniformSelectivity {
        @SuppressWarnings({"rawtypes", "unchecked" })
        @Override
        protected double calculateIndexFetchRatio(FieldPredicate<?, ?, ?> predicate, IdxIndex<?, ?> index) {
            IdxIndex.Stats<?> stats = index.getStats();
            Comparable low = (Comparable) stats.getLowKey();
            Comparable high = (Comparable) stats.getHighKey();
            
            // The predicate must be a BinaryFieldPredicate with one value, or this cast throws
            // ClassCastException.
            FieldPredicate.BinaryFieldPredicate p = (FieldPredicate.BinaryFieldPredicate) predicate;
            Comparable value = (Comparable) p.getValue();
            
            double location = uniformLocation(low, high, value);
            location = boundFetchRatio(location);
            
            return location;
        }
    }

    /**
     * Used for GREATER_THAN and GREATER_THAN_OR_EQUAL: the complement of the bound's position.
     * Example: keys 0 to 100 and bound 40 give 1 - 0.4 = 0.6; a bound below the low key clamps to
     * 0 and gives 1.
     */
    private static class GreaterThanSelectivity extends UniformSelectivity {
        @SuppressWarnings({"rawtypes", "unchecked"})
        @Override
        protected double calculateIndexFetchRatio(FieldPredicate<?, ?, ?> predicate, IdxIndex<?, ?> index) {
            IdxIndex.Stats<?> stats = index.getStats();
            Comparable low = (Comparable) stats.getLowKey();
            Comparable high = (Comparable) stats.getHighKey();
            
            FieldPredicate.BinaryFieldPredicate<?, ?> p = (FieldPredicate.BinaryFieldPredicate<?, ?>) predicate;
            Comparable value = (Comparable) p.getValue();
            
            double location = uniformLocation(low, high, value);
            location = boundFetchRatio(location);
            
            return 1.0 - location;
        }
    }

    /**
     * Used for BETWEEN: the distance between the clamped positions of the two predicate bounds.
     * Example: keys 0 to 100, BETWEEN 20 AND 50 gives 0.5 - 0.2 = 0.3.
     */
    private static class BetweenSelectivity extends UniformSelectivity {
        @SuppressWarnings({"rawtypes", "unchecked"})
        @Override
        protected double calculateIndexFetchRatio(FieldPredicate<?, ?, ?> predicate, IdxIndex<?, ?> index) {
            IdxIndex.Stats<?> stats = index.getStats();
            Comparable lowKey = (Comparable) stats.getLowKey();
            Comparable highKey = (Comparable) stats.getHighKey();
            
            FieldPredicate.TernaryFieldPredicate<?, ?> p = (FieldPredicate.TernaryFieldPredicate<?, ?>) predicate;
            Comparable lowPredicateValue = (Comparable) p.getLowValue();
            Comparable highPredicateValue = (Comparable) p.getHighValue();
            
            double location1 = uniformLocation(lowKey, highKey, lowPredicateValue);
            double location2 = uniformLocation(lowKey, highKey, highPredicateValue);
            // A predicate range lying entirely above the high key (start at 2.0) or entirely below
            // the low key (end at -1.0) overlaps nothing; this is checked before clamping, which
            // would erase the sentinels.
            if ((location1 > 1.0) || (location2 < 0)) {
                return 0;
            }
            
            location1 = boundFetchRatio(location1);
            location2 = boundFetchRatio(location2);
            
            return location2 - location1;
        }
    }

    /**
     * Maps each operator to its estimator; any operator not listed, such as IS_NULL, gets
     * FULL_SCAN_SELECTIVITY and its ratio of 1.
     */
    private static OperatorSelectivity determineSelectivity(PredicateOperator operator) {
        if (operator.equals(PredicateOperator.EQUALS) || operator.equals(PredicateOperator.IN)) {
            return OperatorSelectivity.DISCRETE_SELECTIVITY;
        } else if (operator.equals(PredicateOperator.LESS_THAN) || operator.equals(PredicateOperator.LESS_THAN_OR_EQUAL)) {
            return OperatorSelectivity.LESS_THAN_SELECTIVITY;
        } else if (operator.equals(PredicateOperator.GREATER_THAN) || operator.equals(PredicateOperator.GREATER_THAN_OR_EQUAL)) {
            return OperatorSelectivity.GREATER_THAN_SELECTIVITY;
        } else if (operator.equals(PredicateOperator.BETWEEN)) {
            return OperatorSelectivity.BETWEEN_SELECTIVITY;
        } else if (operator.equals(PredicateOperator.IS_NOT_NULL)) {
            return OperatorSelectivity.FULL_INDEX_SELECTIVITY;
        } else {
            return OperatorSelectivity.FULL_SCAN_SELECTIVITY;
        }
    }

    /**
     * Used here only to read the background indexing policy in getIndex.
     */
    private final QueryEngineImpl<ID, REC> queryEngine;
    /**
     * A fetch ratio above this value makes planning prefer a full read and filter over an index
     * read or combination of reads.
     */
    private double fetchRatioThreshold = 0.3;
    /**
     * Null until setNaturalKeyOrder is called; while null, and() uses a hash intersection and or()
     * cannot build an OrExpansion.
     */
    private Comparator<ID> naturalKeyOrder;
    /**
     * Factory used by or() to build the combined AND/OR filter predicates.
     */
    private Predicates predicates = PredicatesImpl.get();

    public QueryOptimizer(QueryEngineImpl<ID, REC> queryEngine) {
        super(QueryConfig.getConfig());
        this.queryEngine = queryEngine;
    }

    /**
     * Not range-checked; plans built after the call use the new value.
     */
    public void setFetchRatioThreshold(double threshold) {
        fetchRatioThreshold  = threshold;
    }

    public double getFetchRatioThreshold() {
        return fetchRatioThreshold;
    }

    /**
     * Resolves the predicate's field and delegates to the field overload.
     */
    private IdxIndex<?, ?> getIndex(QueryIndexableRepository<ID, REC> repository, FieldPredicate<REC, ?, ?> fieldPredicate) {
        IdxField<REC, ?> field = fieldPredicate.getField();
        return getIndex(repository, field);
    }
    
    /**
     * Returns the repository's index for the field, or null. An index that is not live, or whose
     * repository's live indexing is behind, is handled by the engine's background indexing policy:
     * the three FLUSH_* policies listed together flush the repository's indexing and keep the
     * index, while FLUSH_NEVER discards it so the caller plans without it.
     */
    private IdxIndex<?, ?> getIndex(QueryIndexableRepository<ID, REC> repository, IdxField<REC, ?> field) {
        IdxIndex<?, ?> index = repository.getIndex(field);
        if (index != null) {
            IdxIndex.Stats<?> stats = index.getStats();
            boolean indexIsUpToDate = stats.isLive() && repository.isLiveIndexingUpToDate();
            if (!indexIsUpToDate) {
                switch (queryEngine.getBackgroundIndexingPolicy()) {
                case FLUSH_ON_CREATE:
                case FLUSH_ON_QUERY:
                case FLUSH_ON_USE:
                    if (tracer.debug) tracer.log("Flushing Index for " + field + " on " + repository.getName(), Tracer.Level.DEBUG);
                    repository.flushIndexing();
                    if (tracer.debug) tracer.log("Index complete for " + field + " on " + repository.getName(), Tracer.Level.DEBUG);
                    break;
                case FLUSH_NEVER:
                    if (tracer.debug) tracer.log("Skipping unbuilt index for " + field + " on " + repository.getName(), Tracer.Level.DEBUG);
                    index = null;
                    break;
                }
            }
        }
        
        return index;
    }

    /**
     * Entry point. Steps are appended in a fixed order: fetch and filter from the where clause,
     * then Distinct, Aggregation, ordering and finally the having filter, so having tests
     * aggregated rows. sort() may replace the whole plan with an index-ordered one that re-adds
     * the where filter and Distinct itself.
     */
    public QueryPlanImpl<ID, REC> createPlan(QueryIndexableRepository<ID, REC> repository, QueryImpl<REC> query) {
        Predicate<REC> where = query.getWhere();

        // do predicate optimizations first
        if (where instanceof PredicateBase) {
            // Both passes run before planning, so the recursion below walks the predicate tree as
            // they leave it.
            PredicateBase<REC> whereImpl = (PredicateBase<REC>) where ;
            whereImpl.regularize();
            whereImpl.prioritizeByCost();
        }

        // create plan
        Set<IdxField<REC, ?>> allFields = query.getAllFields();
        QueryPlanImpl<ID, REC> plan = createPlan(repository, allFields, where);
        
        if (query.isDistinct()) {
            plan.addStep(new QueryPlanImpl.Distinct<>());
        }
        if (query.isAggregated()) {
            plan = aggregate(plan, query);
        }
        if (!query.getOrderBy().isEmpty()) {
            plan = sort(plan, query, repository);
        }
        Predicate<REC> having = query.getHaving();
        if (having != null) {
            plan.addStep(new QueryPlanImpl.FilterImpl<>(having));
        }

        return plan;
    }

    /**
     * Compares a combined read's estimated size with the threshold, e.g. 250 of 1000 records is
     * 0.25 and passes 0.3. A ratio equal to the threshold counts as efficient, matching the strict
     * greater-than used elsewhere.
     */
    private boolean isEfficientRead(QueryIndexableRepository<ID, REC> repository, QueryPlanImpl.IndexRead<ID, REC> readStep, double threshold) {
        int stepReadSize = readStep.estimateSize(repository);
        double readRatio = (double) stepReadSize / repository.getSize();

        return (readRatio <= threshold);
    }

    /**
     * Recursive planner dispatching on predicate kind; each call returns a complete plan for its
     * sub-predicate, which and() and or() then merge.
     */
    private QueryPlanImpl<ID, REC> createPlan(QueryIndexableRepository<ID, REC> repository, Collection<IdxField<REC, ?>> allFields, Predicate<REC> predicate) {
        // adjust plan if predicate involves only indexed values
        if (allFields.size() == 1) {
            QueryPlanImpl<ID, REC> plan = createIndexDataRead(repository, allFields, predicate);
            if (plan != null) {
                return plan;
            }
        }
        
        // now build a valid plan
        QueryPlanImpl<ID, REC> plan;
        if (predicate instanceof FieldPredicate) {
            FieldPredicate<REC, ?, ?> fieldPredicate = (FieldPredicate<REC, ?, ?>) predicate;
            plan = createFieldReadPlan(repository, fieldPredicate);
        } else if (predicate instanceof PredicatesImpl.And) {
            List<QueryPlanImpl<ID, REC>> plans = Lists.newArrayList();
            for (Predicate<REC> child : extractAndChildren(predicate)) {
                QueryPlanImpl<ID, REC> childPlan = createPlan(repository, allFields, child);
                plans.add(childPlan);
            } 
            plan = and(repository, plans);
        } else if (predicate instanceof PredicatesImpl.Or) {
            List<QueryPlanImpl<ID, REC>> plans = Lists.newArrayList();
            for (Predicate<REC> child : extractOrChildren(predicate)) {
                QueryPlanImpl<ID, REC> childPlan = createPlan(repository, allFields, child);
                plans.add(childPlan);
            } 
            plan = or(repository, plans);
        } else if (predicate instanceof PredicatesImpl.Not) {
            plan = null;
            PredicatesImpl.Not<REC> not = (PredicatesImpl.Not<REC>) predicate;
            Predicate<REC> childPredicate = not.getChild();
            if (childPredicate instanceof FieldPredicate) {
                FieldPredicate<REC, ?, ?> childFieldPred = (FieldPredicate<REC, ?, ?>) childPredicate;
                PredicateOperator operator = childFieldPred.getOperator();
                if (operator == PredicateOperator.IS_NULL) {
                    plan = createFullIndexRead(repository, predicate);
                }
            }
            if (plan == null) {
                plan = createFullRead(predicate);
            }
        } else {
            // Covers other predicate types and a null where clause; for null, createFullRead adds
            // no filter, so the plan is a bare full read.
            plan = createFullRead(predicate);
        }

        return plan;
    }

    /**
     * Returns null unless the query touches exactly one field and that field has a usable index;
     * getIndex may flush indexing as a side effect.
     */
    private QueryPlanImpl<ID, REC> createIndexDataRead(QueryIndexableRepository<ID, REC> repository, Collection<IdxField<REC, ?>> allFields, Predicate<REC> predicate) {
        if (allFields.size() != 1) {
            return null;
        }

        IdxField<REC, ?> field = allFields.iterator().next();
        IdxIndex<?, ?> index = getIndex(repository, field);
        if (index == null) {
            return null;
        }

        return createIndexDataRead(repository, index, predicate);
    }

    private QueryPlanImpl<ID, REC> createIndexDataRead(QueryIndexableRepository<ID, REC> repository, IdxIndex<?, ?> index, Predicate<REC> predicate) {
        QueryPlanImpl<ID, REC> plan = null;
        if (predicate instanceof FieldPredicate) {
        }
        return plan;
    }

    /**
     * Ranged operators need a Comparable field type, so other types fail early with a
     * QueryException naming the type. After that the order of preference is a usable index, then a
     * monotonic field, then a full read with filter.
     */
    private QueryPlanImpl<ID, REC> createFieldReadPlan(QueryIndexableRepository<ID, REC> repository, FieldPredicate<REC, ?, ?> fieldPredicate) {
        if (fieldPredicate.getOperator().isRanged() && (!Comparable.class.isAssignableFrom(fieldPredicate.getField().getFieldType()))) {
            throw new QueryException("Cannot create a ranged query on " + fieldPredicate.getField().getFieldType().getSimpleName());
        }
        
        // get index
        IdxField<REC, ?> field = fieldPredicate.getField();
        IdxIndex<?, ID> index = (IdxIndex<?, ID>) getIndex(repository, fieldPredicate);
        
        // construct plan
        if (index != null) {
            return createIndexRead(repository, fieldPredicate, field, index);
        } else {
            // Reached only without a usable index; the repository must be a QueryRepositoryBase or
            // this cast throws ClassCastException.
            QueryMonotonicField monotonicField = ((QueryRepositoryBase<ID, REC>) repository).getMonotonicField(field);
            if (monotonicField != null) {
                return createMonotonicScan(repository, fieldPredicate, monotonicField);
            }
        }

        return createFullRead(fieldPredicate);
    }

    /**
     * Builds an index read for one field predicate unless its estimated fetch ratio is too high:
     * e.g. a ratio of 0.45 against 0.3 returns a full read and filter instead. Index uniqueness,
     * taken from the repository's stats, picks the unique or non-unique read class.
     */
    private QueryPlanImpl<ID, REC> createIndexRead(QueryIndexableRepository<ID, REC> repository, FieldPredicate<REC, ?, ?> fieldPredicate, IdxField<REC, ?> field, IdxIndex<?, ID> index) {
        IdxIndex.Stats<?> stats = repository.getIndexStats(field);
        PredicateOperator operator = fieldPredicate.getOperator();
        OperatorSelectivity selectivity = determineSelectivity(operator);
        
        // check if fetch ratio is too high - if so, perform a full scan and filter instead
        double fetchRatio = selectivity.getFetchRatio(fieldPredicate, index, repository);
        if (fetchRatio > fetchRatioThreshold) {
            return createFullRead(fieldPredicate);
        }
        
        QueryPlanImpl<ID, REC> plan = new QueryPlanImpl<>();
        QueryPlanImpl.IndexRead<ID, REC> indexRead = null;
        // Ranged operators read one key range and carry the fetch ratio; the others look up each
        // listed value, one for EQUALS and several for IN.
        if (operator.isRanged()) {
            IdxRange range = createRange(fieldPredicate);
            if (stats.isUnique()) {
                indexRead = new QueryPlanImpl.UniqueRangeRead(field, range, naturalKeyOrder, fetchRatio);
            } else {
                indexRead = new QueryPlanImpl.NonUniqueRangeRead(field, range, naturalKeyOrder, fetchRatio);
            }
        } else {
            IdxField<REC, Object> objectField = (IdxField<REC, Object>) field;
            QueryPlanImpl.IndexReadBase<ID, REC, Object> indexReadBase;
            if (stats.isUnique()) {
                indexReadBase = new QueryPlanImpl.UniqueIndexRead<ID, REC, Object>(objectField, naturalKeyOrder);
            } else {
                indexReadBase = new QueryPlanImpl.NonUniqueIndexRead<ID, REC, Object>(objectField, naturalKeyOrder);
            }
            for (Object value : fieldPredicate.getValues()) {
                indexReadBase.addFieldValue(value);
            }
            indexRead = indexReadBase;
        }
        // The predicate stays on the step so and() and or() can turn the read back into a filter
        // or combine its predicate.
        indexRead.setPredicate(fieldPredicate);
        plan.addStep(indexRead);
        return plan;
    }
    
    /**
     * Has no fetch-ratio check: a monotonic field is always scanned, by range for ranged operators
     * or by listed values otherwise, with each value cast unchecked to the field's type.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private <T extends Comparable<T>> QueryPlanImpl<ID, REC> createMonotonicScan(QueryIndexableRepository<ID, REC> repository, FieldPredicate<REC, ?, ?> fieldPredicate, QueryMonotonicField<REC, T, ID> monotonicField) {
        QueryPlanImpl<ID, REC> plan = new QueryPlanImpl<>();
        PredicateOperator operator = fieldPredicate.getOperator();
        if (operator.isRanged()) {
            IdxRange<T> range = createRange(fieldPredicate);
            QueryPlanImpl.MonotonicRangeScan<ID, REC, T> scan = new QueryPlanImpl.MonotonicRangeScan<>(monotonicField, range);
            scan.setPredicate(fieldPredicate);
            plan.addStep(scan);
        } else {
            QueryPlanImpl.MonotonicValueScan<ID, REC, T> scan = new QueryPlanImpl.MonotonicValueScan<>(monotonicField);
            for (Object val : fieldPredicate.getValues()) {
                scan.addFieldValue((T) val);
            }
            scan.setPredicate(fieldPredicate);
            plan.addStep(scan);
        }
        return plan;
    }

    /**
     * Base fallback: read every record, then filter by the predicate when there is one.
     */
    private QueryPlanImpl<ID, REC> createFullRead(Predicate<REC> predicate) {
        QueryPlanImpl<ID, REC> plan = new QueryPlanImpl<>();
        plan.addStep(new QueryPlanImpl.FullRead<ID, REC>());
        if (predicate != null) {
            plan.addStep(new QueryPlanImpl.FilterImpl<>(predicate));
        }
        return plan;
    }

    /**
     * Merges the plans of AND children into one. Their steps are sorted into index reads,
     * monotonic scans and filters, with FullRead steps dropped because one access step is rebuilt
     * here. Index reads take precedence as the access step; with none, the cheapest monotonic scan
     * is used; with neither, a full read. Every displaced access step becomes a filter on its
     * predicate.
     */
    private QueryPlanImpl<ID, REC> and(QueryIndexableRepository<ID, REC> repository, List<QueryPlanImpl<ID, REC>> plans) {
        // An empty list throws, and a single plan is returned unchanged.
        if (plans.isEmpty()) {
            throw new QueryException("Cannot create the AND conjunction of an empty set of plans");
        }
        if (plans.size() == 1) {
            return plans.get(0);
        }

        List<QueryPlanImpl.IndexRead<ID, REC>> indexReads = Lists.newArrayList();
        List<QueryPlanImpl.MonotonicScan<ID, REC, ?>> monotonicScans = Lists.newArrayList();
        List<QueryPlanImpl.Filter<REC>> filters = Lists.newArrayList();
        for (QueryPlanImpl<ID, REC> plan : plans) {
            for (QueryPlanImpl.StepImpl<ID, REC> step : plan.getSteps()) {
                if (step instanceof QueryPlanImpl.FullRead) {
                    continue;
                } else if (step instanceof QueryPlanImpl.IndexRead) {
                    indexReads.add((QueryPlanImpl.IndexRead<ID, REC>) step);
                } else if (step instanceof QueryPlanImpl.MonotonicScan) {
                    monotonicScans.add((QueryPlanImpl.MonotonicScan<ID, REC, ?>) step);
                } else if (step instanceof QueryPlanImpl.Filter) {
                    filters.add((QueryPlanImpl.Filter<REC>) step);
                } else {
                    // Only the four step kinds above may appear in child plans; any other kind,
                    // such as Distinct, is rejected.
                    throw new QueryException("Unrecognized Plan.Step: " + step.getClass());
                }
            }
        }
        
        QueryPlanImpl<ID, REC> plan = new QueryPlanImpl<>();
        if (!indexReads.isEmpty()) {
            if (indexReads.size() == 1) {
                plan.addStep(indexReads.get(0));
            } else {
                // Several index reads are intersected: a sorted intersection when a natural key
                // order exists, otherwise a hash intersection.
                QueryPlanImpl.IndexRead<ID, REC> intersection;
                
                // we have a sorted plan
                if (naturalKeyOrder != null) {
                    intersection = new QueryPlanImpl.SortedIntersectionRead<>(indexReads, naturalKeyOrder);
                } else {
                    // we don't have a sorted plan, so use hash intersect
                    intersection = new QueryPlanImpl.HashIntersectionRead<>(indexReads);
                }
                
                if (isEfficientRead(repository, intersection, fetchRatioThreshold)) {
                    plan.addStep(intersection);
                } else {
                    plan.addStep(new QueryPlanImpl.FullRead<ID, REC>());
                    // An intersection estimated as too large is replaced by a full read, and the
                    // predicate that step reports joins the filters.
                    filters.add(createFilterStep(intersection));
                }
            }
            
            // With an index read chosen, monotonic scans are demoted to filters, placed before the
            // cost-sorted filters.
            for (QueryPlanImpl.MonotonicScan<ID, REC, ?> scan : monotonicScans) {
                Predicate<REC> predicate = scan.getPredicate();
                plan.addStep(new QueryPlanImpl.FilterImpl<>(predicate));
            }
        } else if (!monotonicScans.isEmpty()) {
            QueryPlanImpl.MonotonicScan<ID, REC, ?> bestScan = null;
            // Starts from repository size, but the null check accepts the first scan even if its
            // estimate is larger. Example: estimates 400, 150 and 600 choose 150; 400 moves to
            // otherScans when displaced and 600 is added directly.
            int estimatedSizeOfBestScan = repository.getSize();
            List<QueryPlanImpl.MonotonicScan<ID, REC, ?>> otherScans = Lists.newArrayList();
            for (QueryPlanImpl.MonotonicScan<ID, REC, ?> scan : monotonicScans) {
                int estimatedSize = scan.estimateSize(repository);
                if (bestScan == null || estimatedSize < estimatedSizeOfBestScan) {
                    if (bestScan != null) {
                        otherScans.add(bestScan);
                    }
                    bestScan = scan;
                    estimatedSizeOfBestScan = estimatedSize;
                } else {
                    otherScans.add(scan);
                }
            }
            plan.addStep(bestScan);
            for (QueryPlanImpl.MonotonicScan<ID, REC, ?> scan : otherScans) {
                Predicate<REC> predicate = scan.getPredicate();
                plan.addStep(new QueryPlanImpl.FilterImpl<>(predicate));
            }
        } else {
            plan.addStep(new QueryPlanImpl.FullRead<ID, REC>());
        }

        // Child filters and any filter from a rejected intersection are ordered together by cost
        // before being appended.
        Collections.sort(filters, FILTER_COST_COMPARATOR);
        for (QueryPlanImpl.Filter<REC> filter : filters) {
            plan.addStep((QueryPlanImpl.StepImpl<ID, REC>) filter);
        }
        
        return plan;
    }

    /**
     * Merges the plans of OR children. Each child's non-FullRead step predicates are ANDed into
     * one predicate per child, and these are ORed into a filter. The access step is a single index
     * read, an OrExpansion of several when a natural key order exists and the estimate passes, or
     * otherwise a full read.
     */
    private QueryPlanImpl<ID, REC> or(QueryIndexableRepository<ID, REC> repository, List<QueryPlanImpl<ID, REC>> plans) {
        // An empty list throws, and a single plan is returned unchanged.
        if (plans.isEmpty()) {
            throw new QueryException("Cannot create the OR conjunction of an empty set of plans");
        }
        if (plans.size() == 1) {
            return plans.get(0);
        }

        List<QueryPlanImpl.IndexRead<ID, REC>> indexReads = Lists.newArrayList();
        List<QueryPlanImpl.MonotonicScan<ID, REC, ?>> monotonicScans = Lists.newArrayList();
        List<Predicate<REC>> planPredicates = Lists.newArrayList();
        
        boolean foundFullRead = false;
        boolean foundFilter = false;
        for (QueryPlanImpl<ID, REC> plan : plans) {
            List<Predicate<REC>> stepPredicates = Lists.newArrayList();
            for (QueryPlanImpl.StepImpl<ID, REC> step : plan.getSteps()) {
                if (step instanceof QueryPlanImpl.FullRead) {
                    foundFullRead = true;
                } else if (step instanceof QueryPlanImpl.IndexRead) {
                    QueryPlanImpl.IndexRead<ID, REC> indexRead = (QueryPlanImpl.IndexRead<ID, REC>) step;
                    indexReads.add(indexRead);
                    stepPredicates.add(step.getPredicate());
                } else if (step instanceof QueryPlanImpl.MonotonicScan) {
                    monotonicScans.add((QueryPlanImpl.MonotonicScan<ID, REC, ?>) step);
                    stepPredicates.add(step.getPredicate());
                } else if (step instanceof QueryPlanImpl.FilterImpl) {
                    stepPredicates.add(step.getPredicate());
                    foundFilter = true;
                } else {
                    throw new QueryException("Unrecognized Plan.Step: " + step.getClass());
                }
            }

            // A child plan made only of FullRead contributes no predicate.
            if (!stepPredicates.isEmpty()) {
                Predicate<REC> planPredicate = predicates.and(stepPredicates);
                planPredicates.add(planPredicate);
            }
        }
        
        Predicate<REC> filterPredicate;
        if (planPredicates.isEmpty()) {
            filterPredicate = null;
        } else {
            // Sorting before combining puts the OR's children in cost order.
            Collections.sort(planPredicates, PredicateBase.COST_COMPARATOR);
            filterPredicate = predicates.or(planPredicates);
        }
        
        QueryPlanImpl<ID, REC> plan = new QueryPlanImpl<>();
        
        // A child that needed a full read forces a full read of the union.
        if (foundFullRead) {
            plan.addStep(new QueryPlanImpl.FullRead<ID, REC>());
        } else if (!monotonicScans.isEmpty()) {
            plan.addStep(new QueryPlanImpl.FullRead<ID, REC>());
        } else if (!indexReads.isEmpty()) {
            QueryPlanImpl.IndexRead<ID, REC> indexReadStep = null;

            // Example: two index reads with no natural key order leave indexReadStep null, so the
            // plan becomes a full read filtered by the OR.
            if (indexReads.size() == 1) {
                indexReadStep = indexReads.get(0);
            } else if ((naturalKeyOrder != null)) {
                indexReadStep = new QueryPlanImpl.OrExpansion<ID, REC>(indexReads, naturalKeyOrder);
                if (!isEfficientRead(repository, indexReadStep, fetchRatioThreshold)) {
                    indexReadStep = null;
                }
            }

            if (indexReadStep == null) {
                plan.addStep(new QueryPlanImpl.FullRead<ID, REC>());
            } else {
                plan.addStep(indexReadStep);
                // When the index read is kept and no child had a filter step, the OR filter is
                // dropped and the index read's output stands unfiltered.
                if (!foundFilter) {
                    filterPredicate = null;
                }
            }
        }
        
        if (filterPredicate != null) {
            plan.addStep(new QueryPlanImpl.FilterImpl<>(filterPredicate));
        }

        return plan;
    }

    /**
     * Turns a rejected index read back into a filter on the predicate it carries.
     */
    private QueryPlanImpl.FilterImpl<ID, REC> createFilterStep(QueryPlanImpl.IndexRead<ID, REC> indexRead) {
        Predicate<REC> predicate = indexRead.getPredicate();
        return new QueryPlanImpl.FilterImpl<>(predicate);
    }

    /**
     * Flattens directly nested And nodes into their non-And children in order; e.g. And(a, And(b,
     * c)) gives [a, b, c], while an Or under an And stays one child. A null parent gives an empty
     * list.
     */
    @SuppressWarnings("rawtypes")
    private List<Predicate<REC>> extractAndChildren(Predicate<REC> parent) {
        List<Predicate<REC>> predicates = Lists.newArrayList();
        if (parent instanceof PredicatesImpl.And) {
            PredicatesImpl.And<REC> and = (PredicatesImpl.And<REC>) parent;
            for (Predicate<REC> pred : and.getChildPredicates()) {
                List<Predicate<REC>> children = extractAndChildren(pred);
                predicates.addAll(children);
            }
        } else if (parent != null) {
            predicates.add(parent);
        }
        
        return predicates;
    }

    /**
     * Flattens directly nested Or nodes the same way; e.g. Or(a, Or(b, c)) gives [a, b, c].
     */
    @SuppressWarnings("rawtypes")
    private List<Predicate<REC>> extractOrChildren(Predicate<REC> parent) {
        List<Predicate<REC>> predicates = Lists.newArrayList();
        if (parent instanceof PredicatesImpl.Or) {
            PredicatesImpl.Or<REC> or = (PredicatesImpl.Or<REC>) parent;
            for (Predicate<REC> pred : or.getChildPredicates()) {
                List<Predicate<REC>> children = extractOrChildren(pred);
                predicates.addAll(children);
            }
        } else if (parent != null) {
            predicates.add(parent);
        }
        
        return predicates;
    }

    /**
     * Every order-by field must be indexable; any exception from validation is rethrown as a
     * QueryException naming the field. A full-scan plan with a single plain order-by field is
     * replaced by an index-ordered plan; otherwise an OrderBy step is appended.
     */
    private QueryPlanImpl<ID, REC> sort(QueryPlanImpl<ID, REC> plan, QueryImpl<REC> query, QueryIndexableRepository<ID, REC> repository) {
        // Check for indexability
        for (QueryImpl.OrderByField<REC, ?> orderByField : query.getOrderBy()) {
            IdxField<REC, ?> field = orderByField.getField();
            try {
                field.validateIndexable();
            } catch (Exception qe) {
                String message = "Cannot order by " + field + " because " + qe.getMessage();
                throw new QueryException(message);
            }
        }
        
        // determine the most appropriate plan
        if (plan.isFullScan() && viableIndexOrdered(query)) {
            plan = createIndexOrderedPlan(query, repository);
        } else {
            plan.addStep(new QueryPlanImpl.OrderBy<ID, REC>(query));
        }
        
        return plan;
    }

    /**
     * Index ordering is ruled out for aggregated queries, for more than one order-by field and for
     * an aggregate order-by field. createPlan calls sort() only with a non-empty order-by list, so
     * get(0) has an element.
     */
    private boolean viableIndexOrdered(QueryImpl<REC> query) {
        if (query.isAggregated()) {
            return false;
        }
        
        List<QueryImpl.OrderByField<REC, ?>> orderBy = query.getOrderBy();
        if (orderBy.size() > 1) {
            return false;
        }
        
        QueryImpl.OrderByField<REC, ?> orderByField = orderBy.get(0);
        IdxField<REC, ?> firstField = orderByField.getField();
        if (firstField instanceof QueryAggregateField) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Plans NOT(IS_NULL) as a full index read; any cast failure while unpacking it throws a
     * QueryException. Without a usable index, or with a ratio above the threshold, it is a full
     * read filtered by the NOT predicate. Example: 200 index entries in 1000 records gives 0.2, so
     * the index is read.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private QueryPlanImpl<ID, REC> createFullIndexRead(QueryIndexableRepository<ID, REC> repository, Predicate<REC> notNullPredicate) {
        FieldPredicate<REC, ?, ?> isNull;
        IdxField<REC, ?> notNullField;
        try {
            PredicatesImpl.Not<REC> isNotNull = (PredicatesImpl.Not<REC>) notNullPredicate;
            isNull = (FieldPredicate<REC, ?, ?>) isNotNull.getChild();
            notNullField = isNull.getField();
        } catch (Exception e) {
            throw new QueryException("Malformed NotNull predicate: " + e.getMessage());
        }

        IdxIndex<?, ?> index = getIndex(repository, notNullField);
        if (index == null) {
            return createFullRead(notNullPredicate);
        }
        
        OperatorSelectivity selectivity = determineSelectivity(PredicateOperator.IS_NOT_NULL);
        double fetchRatio = selectivity.getFetchRatio(isNull, index, repository);
        if (fetchRatio > fetchRatioThreshold) {
            return createFullRead(notNullPredicate);
        }
        
        QueryPlanImpl<ID, REC> plan = new QueryPlanImpl<>();
        // The flag is the same direction argument createIndexOrderedPlan passes from isAscending,
        // here true; no filter step follows this read.
        plan.addStep(new QueryPlanImpl.FullIndexRead(notNullField, true)); 
        return plan;
    }

    /**
     * Replaces the plan with a full read of the first order-by field's index in the requested
     * direction, creating the index when getIndex returns none. Indexing is flushed
     * unconditionally before the read, then the where filter and Distinct are re-added because the
     * earlier plan is discarded.
     */
    @SuppressWarnings("rawtypes")
    private QueryPlanImpl<ID, REC> createIndexOrderedPlan(QueryImpl<REC> query, QueryIndexableRepository<ID, REC> repository) {
        List<QueryImpl.OrderByField<REC, ?>> orderBy = query.getOrderBy();
        QueryImpl.OrderByField<REC, ?> orderByField = orderBy.get(0);
        IdxField<REC, Object> field = (IdxField<REC, Object>) orderByField.getField();
        IdxIndex<Object, ID> index = (IdxIndex<Object, ID>) getIndex(repository, field);
        if (index == null) {
            index = repository.createIndex(field, false);
        }

        if (tracer.debug) tracer.log("Flushing Indexed Ordered Plan index for " + field + " on " + repository.getName(), Tracer.Level.DEBUG);
        repository.flushIndexing();

        QueryPlanImpl<ID, REC> indexReadPlan = new QueryPlanImpl<>();
        indexReadPlan.addStep(new QueryPlanImpl.FullIndexRead(field, orderByField.isAscending()));

        Predicate<REC> where = query.getWhere();
        if (where != null) {
            indexReadPlan.addStep(new QueryPlanImpl.FilterImpl<>(where));
        }
        if (query.isDistinct()) {
            indexReadPlan.addStep(new QueryPlanImpl.Distinct<>());
        }
        
        return indexReadPlan;
    }

    /**
     * Validation runs before the Aggregation step is appended, so an invalid select list fails at
     * planning time.
     */
    private QueryPlanImpl<ID, REC> aggregate(QueryPlanImpl<ID, REC> plan, QueryImpl<REC> query) {
        validateAggregation(query);
        plan.addStep(new QueryPlanImpl.Aggregation<>(query));
        return plan;
    }

    /**
     * Every selected field must be a group-by key or an aggregate field. Example: selecting city
     * and a count grouped by city passes; also selecting name throws.
     */
    private void validateAggregation(QueryImpl<REC> query) {
        List<IdxField<REC, ?>> groupBy = query.getGroupBy();
        for (IdxField<REC, ?> field : query.getSelect()) {
            boolean aggregateKey = groupBy.contains(field);
            boolean aggregateField = field instanceof QueryAggregateField;
            if (!aggregateKey && !aggregateField) {
                throw new QueryException("Cannot SELECT field that is not contained in the GROUP BY clause: " + field);
            }
        }
    }

    /**
     * Builds the key range for a ranged operator from the predicate's values, leaving the
     * unbounded side null: e.g. x >= 5 starts at 5 inclusive with a null end, and BETWEEN 1 AND 9
     * includes both ends. Any other operator throws a QueryException.
     */
    @SuppressWarnings("rawtypes")
    private IdxRange createRange(FieldPredicate<REC, ?, ?> predicate) {
        IdxRange range;
        PredicateOperator operator = predicate.getOperator();

        List<Comparable> values = (List<Comparable>) predicate.getValues();

        // create range
        if (operator.equals(PredicateOperator.LESS_THAN)) {
            Comparable high = values.get(0);
            range = new UtlRangeBase<>(null, high);
            range.setIncludeEnd(false);
        } else if (operator.equals(PredicateOperator.LESS_THAN_OR_EQUAL)) {
            Comparable high = values.get(0);
            range = new UtlRangeBase<>(null, high);
            range.setIncludeEnd(true);
        } else if (operator.equals(PredicateOperator.GREATER_THAN)) {
            Comparable low = values.get(0);
            range = new UtlRangeBase<>(low, null);
            range.setIncludeStart(false);
        } else if (operator.equals(PredicateOperator.GREATER_THAN_OR_EQUAL)) {
            Comparable low = values.get(0);
            range = new UtlRangeBase<>(low, null);
            range.setIncludeStart(true);
        } else if (operator.equals(PredicateOperator.BETWEEN)) {
            Comparable low = values.get(0);
            Comparable high = values.get(1);
            range = new UtlRangeBase<>(low, high);
            range.setIncludeStart(true);
            range.setIncludeEnd(true);
        } else {
            throw new QueryException("Unrecognized operator: " + operator);
        }

        return range;
    }

    /**
     * Package-private; affects plans created after the call.
     */
    final void setNaturalKeyOrder(Comparator<ID> naturalKeyOrder) {
        this.naturalKeyOrder = naturalKeyOrder;
    }
}
