/*
 * Runs SQL-like queries over one or more indexable repositories and manages their indexes.
 * Repositories are registered under a lowercase alias and a lowercase name. Query text is parsed
 * into fields and predicates. execute builds one plan per referenced repository through the
 * optimizer, optionally adds indexes for the query's fields and replans, then merges each plan's
 * result into one result set whose collation follows aggregation and ordering. Index creation,
 * dropping and default indexing fan out over every aliased repository, the background indexing
 * policy decides when repositories flush, and handed-out sort areas are tracked until close.
 */
package com.prilavia.query.impl;

import com.akiban.sql.parser.CreateIndexNode;
import com.akiban.sql.parser.DropIndexNode;
import com.akiban.sql.parser.IndexColumn;
import com.akiban.sql.parser.IndexColumnList;
import com.akiban.sql.parser.StatementNode;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.prilavia.query.Query;
import com.prilavia.query.QueryEngine;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryParseException;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.impl.predicates.PredicateOperator;
import com.prilavia.query.impl.predicates.PredicateOperators;
import com.prilavia.query.impl.predicates.Predicates;
import com.prilavia.query.impl.predicates.PredicatesImpl;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.query.index.IdxUniqueIndex;
import com.prilavia.query.predicates.Predicate;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as its own sort area provider and hands itself to each result set it creates.
 */
public class QueryEngineImpl<ID, REC> extends QueryObject implements QueryEngine<ID, REC>, QuerySortAreaProvider<REC> {

    /**
     * When true, execute creates indexes for the query's fields before running it, bounded by
     * autoIndexLimit.
     */
    private boolean autoIndex = false;
    /**
     * FLUSH_ON_CREATE flushes after index creation and FLUSH_ON_QUERY flushes before each
     * repository is queried; the default FLUSH_NEVER triggers neither here.
     */
    private BackgroundIndexingPolicy backgroundIndexingPolicy = BackgroundIndexingPolicy.FLUSH_NEVER;
    /**
     * Repositories keyed by lowercase alias, or by lowercase name when added without one; index
     * operations, getRepositories and close iterate these values.
     */
    private final Map<String, QueryIndexableRepository<ID, REC>> repos = Maps.newHashMap();
    /**
     * The same repositories keyed by lowercase repository name, used as a fallback when a query
     * names a repository rather than its alias.
     */
    private final Map<String, QueryIndexableRepository<ID, REC>> reposByName = Maps.newHashMap();
    private final QueryOptimizer<ID, REC> optimizer;
    private final QueryParser parser = new QueryParser();
    private final Predicates predicates = PredicatesImpl.get();
    private final QueryFieldResolver<REC> fieldResolver;
    /**
     * Gates createDefaultIndex; the two field lists below are filled regardless, so turning this
     * on later can backfill them.
     */
    private boolean createDefaultIndexes = false;
    private final List<IdxField<REC, ?>> defaultUniqueIndexFields = Lists.<IdxField<REC, ?>>newArrayList();
    private final List<IdxField<REC, ?>> defaultNonUniqueIndexFields = Lists.<IdxField<REC, ?>>newArrayList();
    private boolean generateQueryStats;
    /**
     * Row count given to each new sort area; changing it affects only areas created afterwards.
     */
    private int sortAreaInMemoryCardinality = 500;
    /**
     * A concurrent set, so registerSortArea can remove entries through its iterator while
     * iterating.
     */
    private Set<QuerySortAreaImpl<ID, REC>> openSortAreas = Sets.newConcurrentHashSet();
    /**
     * Maximum number of fields auto-indexing may index per executed query; zero or less means none
     * are created.
     */
    private int autoIndexLimit = 5;

    public QueryEngineImpl(Class<REC> recordBaseType) {
        super(QueryConfig.getConfig());
        // The resolver comes from an overridable hook called during construction, so an override
        // runs before any subclass field initialisers and must not rely on them.
        this.fieldResolver = getQueryFieldResolver(recordBaseType);

        // The optimizer receives this engine, plus the key order from the getNaturalKeyOrder hook,
        // which is also read only here at construction.
        this.optimizer = new QueryOptimizer<ID, REC>(this);
        optimizer.setNaturalKeyOrder(getNaturalKeyOrder());
    }

    @Override
    public QuerySortArea<REC> createSortArea() {
        // Opened and sized before registration, so every tracked area starts open with the current
        // in-memory cardinality.
        final QuerySortAreaImpl<ID, REC> sortArea = new QuerySortAreaImpl<ID, REC>();
        sortArea.open();
        sortArea.setInMemoryCardinality(sortAreaInMemoryCardinality);
        registerSortArea(sortArea);
        return sortArea;
    }

    private void registerSortArea(QuerySortAreaImpl<ID, REC> sortArea) {
        // Before adding, drops areas that are no longer open and whose awaitShutdown(0) returns
        // true, so finished areas do not accumulate; areas still shutting down stay tracked for
        // close.
        Iterator<QuerySortAreaImpl<ID, REC>> iter = openSortAreas.iterator();
        while (iter.hasNext()) {
            QuerySortAreaImpl<ID, REC> sa = iter.next();
            if (!sa.isOpen() && sa.awaitShutdown(0)) {
                iter.remove();
            }
        }

        openSortAreas.add(sortArea);
    }

    private void createDefaultIndex(QueryIndexableRepository<ID, REC> repository, IdxField<REC, ?> field, boolean unique) {
        // Does nothing unless default indexing is on, and never replaces an index the repository
        // already has on the field.
        if (createDefaultIndexes) {
            IdxIndex<?, ID> index = repository.getIndex(field);
            if (index == null) {
                repository.createIndex(field, unique);
            }
        }
    }

    @Override
    public void setDefaultIndexing(boolean defaultIndexing) {
        createDefaultIndexes = defaultIndexing;
        // Switching on backfills every registered field into every repository; switching off
        // leaves existing indexes in place.
        if (defaultIndexing) {
            for (QueryIndexableRepository<ID, REC> repo : repos.values()) {
                for (IdxField<REC, ?> field : defaultUniqueIndexFields) {
                    createDefaultIndex(repo, field, true);
                }
                for (IdxField<REC, ?> field : defaultNonUniqueIndexFields) {
                    createDefaultIndex(repo, field, false);
                }
            }
        }
    }

    /**
     * Remembers the field for repositories added later and applies it to those already registered,
     * though createDefaultIndex only acts while default indexing is on.
     */
    protected void registerDefaultIndexField(IdxField<REC, ?> field, boolean unique) {
        if (unique) {
            defaultUniqueIndexFields.add(field);
        }
        else {
            defaultNonUniqueIndexFields.add(field);
        }

        for (QueryIndexableRepository<ID, REC> repo : repos.values()) {
            createDefaultIndex(repo, field, unique);
        }
    }

    @Override
    public void addRepository(QueryRepository<ID, REC> repository, String alias) {
        // Only indexable repositories can be queried, so anything else is rejected before any map
        // is touched.
        if ((repository instanceof QueryIndexableRepository) == false) throw new IllegalArgumentException(
                "this repository does not implement IndexableRepository and so cannot be queried");
        QueryIndexableRepository<ID, REC> repo = (QueryIndexableRepository<ID, REC>) repository;
        // Default indexes are applied before the repository is registered, so they exist before
        // any query can reach it.
        for (IdxField<REC, ?> field : defaultUniqueIndexFields) {
            createDefaultIndex(repo, field, true);
        }
        for (IdxField<REC, ?> field : defaultNonUniqueIndexFields) {
            createDefaultIndex(repo, field, false);
        }
        // Keys are lowercased here and in every lookup, making repository references
        // case-insensitive; an existing entry under the same key is replaced.
        if (alias != null) {
            repos.put(alias.toLowerCase(), repo);
        }
        else {
            repos.put(repo.getName().toLowerCase(), repo);
        }

        // The name map is filled even when an alias is given, so a query can reference the
        // repository either way.
        reposByName.put(repo.getName().toLowerCase(), repo);
    }

    @Override
    public void removeRepository(String name) {
        // The argument is matched as an alias key only; the name entry is then removed using the
        // repository's own name.
        QueryRepository<ID, REC> repository = repos.remove(name.toLowerCase());
        if (repository != null) {
            reposByName.remove(repository.getName().toLowerCase());
        }
    }

    @Override
    public final void setDefaultPackage(final Package pkg) {
        // A null package clears the resolver's default package rather than being rejected.
        if (pkg != null) {
            this.fieldResolver.setDefaultPackage(pkg.getName());
        }
        else {
            this.fieldResolver.setDefaultPackage(null);
        }
    }

    @Override
    public Collection<? extends QueryRepository<ID, REC>> getRepositories() {
        // Builds a new list on each call, so callers can modify it without affecting the
        // registrations.
        List<QueryRepository<ID, REC>> result = Lists.<QueryRepository<ID, REC>>newArrayList();
        result.addAll(repos.values());
        return result;
    }

    @Override
    public void setFetchRatioThreshold(double threshold) {
        optimizer.setFetchRatioThreshold(threshold);
    }

    @Override
    public double getFetchRatioThreshold() {
        return optimizer.getFetchRatioThreshold();
    }

    @Override
    public <T> boolean createIndex(String columnDefinition, boolean unique) {
        // Parses the column text into a field, possibly an aggregate over one, then creates an
        // unnamed index on it.
        return createIndex(getField(columnDefinition), unique, null);
    }

    @Override
    public <T> boolean createIndex(IdxField<REC, T> field, boolean unique) {
        return createIndex(field, unique, null);
    }

    @Override
    public <T> boolean createIndex(IdxField<REC, T> field, boolean unique, String name) throws QueryException {
        boolean result = false;
        // Each aliased repository gets its own index; a null or empty name uses the unnamed
        // overload. The result is true when at least one repository returned an index, and false
        // when there are no repositories.
        Iterator repoIterator = repos.values().iterator();
        while (repoIterator.hasNext()) {
            QueryRepository<ID, REC> repo = (QueryIndexableRepository<ID, REC>) repoIterator.next();
            IdxIndex<T, ID> index;
            if (Strings.isNullOrEmpty(name)) {
                index = repo.createIndex(field, unique);
            }
            else {
                index = repo.createIndex(field, unique, name);
            }

            result |= (index != null);
        }

        // Flushing only follows a call that produced an index; the interrupt flag is restored
        // before the failure is reported as a QueryException.
        if (result && backgroundIndexingPolicy == BackgroundIndexingPolicy.FLUSH_ON_CREATE) {
            try {
                waitForBackgroundIndexing();
            }
            catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new QueryException("Interrupted flushing repository indexes");
            }
        }

        return result;
    }

    /**
     * Gets the unique index over the field from the first repository that holds one, or null.
     */
    @Override
    public <T> IdxUniqueIndex<T, ID> getUniqueIndex(IdxField<REC, T> field) throws QueryException {
        // The alias map iterates in HashMap order, so which repository counts as first is not tied
        // to the order repositories were added.
        for (QueryIndexableRepository<ID, REC> repo : repos.values()) {
            final IdxUniqueIndex<T, ID> index = repo.getUniqueIndex(field);
            if (index != null) {
                return index;
            }
        }
        return null;
    }

    /**
     * Gets the non unique index over the field from the first repository that holds one, or null.
     */
    @Override
    public <T> IdxNonUniqueIndex<T, ID> getNonUniqueIndex(IdxField<REC, T> field) throws QueryException {
        for (QueryIndexableRepository<ID, REC> repo : repos.values()) {
            final IdxNonUniqueIndex<T, ID> index = repo.getNonUniqueIndex(field);
            if (index != null) {
                return index;
            }
        }
        return null;
    }

    @Override
    public boolean dropIndex(String indexName) throws QueryException {
        // Unlike createIndex, an empty engine is an error here. Every repository is tried even
        // after one throws; the last QueryException is rethrown after the loop, so any true result
        // from the others is not returned in that case.
        if (repos.isEmpty()) throw new QueryException("There are no repositories, cannot drop index.");

        boolean result = false;
        QueryException e = null;
        Iterator repoIterator = repos.values().iterator();
        while (repoIterator.hasNext()) {
            QueryRepository<ID, REC> repo = (QueryIndexableRepository<ID, REC>) repoIterator.next();
            try {
                result |= repo.dropIndex(indexName);
            }
            catch (QueryException qe) {
                e = qe;
            }
        }

        if (e != null) {
            throw e;
        }
        return (result);
    }

    @Override
    public boolean dropIndex(IdxField<REC, ?> field) {
        // Same pattern as dropping by name, keyed by field instead.
        if (repos.isEmpty()) throw new QueryException("There are no repositories, cannot drop index.");

        boolean result = false;
        QueryException e = null;
        Iterator repoIterator = repos.values().iterator();
        while (repoIterator.hasNext()) {
            QueryRepository<ID, REC> repo = (QueryIndexableRepository<ID, REC>) repoIterator.next();
            try {
                result |= repo.dropIndex(field);
            }
            catch (QueryException qe) {
                e = qe;
            }
        }

        if (e != null) {
            throw e;
        }
        return (result);
    }

    @Override
    public Set<IdxField<REC, ?>> getIndexedFields() {
        // The set removes duplicates when several repositories index the same field.
        HashSet<IdxField<REC, ?>> indexedFields = new HashSet<IdxField<REC, ?>>();
        Iterator repoIterator = repos.values().iterator();
        while (repoIterator.hasNext()) {
            QueryRepository<ID, REC> repo = (QueryIndexableRepository<ID, REC>) repoIterator.next();
            for (IdxIndex<?, ID> index : repo.getIndexes()) {
                indexedFields.add(index.getField());
            }
        }
        return indexedFields;
    }

    @Override
    public void setAutoIndexing(boolean value) {
        autoIndex = value;
    }

    @Override
    public Query<REC> createQuery() {
        // Each call returns a new, empty QueryImpl; createQuery(String) and execute cast to this
        // concrete type.
        return new QueryImpl<REC>();
    }

    @Override
    public Query<REC> createQuery(String sql) throws QueryParseException {
        Query<REC> query = createQuery();
        // The parsed clauses are applied in the order select, distinct, from, where, group by,
        // having, order by, limit.
        QueryParser.Result parseResult = parser.parseQuery(sql);

        for (QueryParser.Column column : parseResult.getColumnList()) {
            IdxField<REC, ?> field = createField(column);
            query.select(field);
        }

        if (parseResult.isDistinct()) {
            query.distinct();
        }

        // Each table must be the all-repositories token, an alias or a repository name, matched
        // case-insensitively; the text is kept as written and resolved again at execution.
        for (String table : parseResult.getFromList()) {
            if (isAllRepositoriesToken(table)) {
                query.from(table);
            }
            else if (this.repos.containsKey(table.toLowerCase()) == true) {
                query.from(table);
            }
            else if (reposByName.containsKey(table.toLowerCase())) {
                query.from(table);
            }
            else {
                throw new QueryException("Invalid repository: " + table);
            }
        }

        QueryParser.Condition where = parseResult.getWhere();
        // Text without a WHERE clause gives a null predicate, which is still passed to where.
        Predicate<REC> wherePredicate = createPredicate(where);
        query.where(wherePredicate);

        List<QueryParser.Column> groupBy = parseResult.getGroupBy();
        for (QueryParser.Column column : groupBy) {
            IdxField<REC, ?> field = createField(column);
            query.groupBy(field);
        }

        QueryParser.Condition having = parseResult.getHaving();
        if (having != null) {
            Predicate<REC> havingPredicate = createPredicate(having);
            query.having(havingPredicate);
        }

        List<QueryParser.Column> orderBy = parseResult.getOrderBy();
        for (QueryParser.Column column : orderBy) {
            IdxField<REC, ?> field = createField(column);
            // Each column carries its own direction, mapped through SortOrder.get from its
            // ascending flag.
            Query.SortOrder sortOrder = Query.SortOrder.get(column.isAscending());
            query.orderBy(field, sortOrder);
        }

        // Applied only when the text had a limit; the cast holds because createQuery returns a
        // QueryImpl.
        if (parseResult.getLimitRange() != null) {
            ((QueryImpl<REC>) query).setLimitRange(parseResult.getLimitRange());
        }

        return query;
    }

    protected boolean isAllRepositoriesToken(String token) {
        // Matches the word in any letter case; subclasses may override it to recognise a different
        // token.
        return token.equalsIgnoreCase("Repositories");
    }

    /**
     * Builds the predicate tree recursively: compound conditions combine their children's
     * predicates, and leaves become field predicates. A null condition yields null.
     */
    private Predicate<REC> createPredicate(QueryParser.Condition condition) {

        if (condition == null) {
            return null;
        }

        Predicate<REC> predicate;

        if (condition instanceof QueryParser.CompoundCondition) {
            QueryParser.CompoundCondition compound = (QueryParser.CompoundCondition) condition;
            QueryParser.CompoundCondition.Type type = compound.getType();
            List<QueryParser.Condition> children = compound.getChildren();
            List<Predicate<REC>> childPredicates = Lists.newArrayList();
            // Children are converted first, so an error in a nested leaf surfaces before the
            // combining operator is checked.
            for (QueryParser.Condition child : children) {
                Predicate<REC> childPredicate = createPredicate(child);
                childPredicates.add(childPredicate);
            }

            switch (type) {
                case AND:
                    predicate = this.predicates.and(childPredicates);
                    break;

                case OR:
                    predicate = this.predicates.or(childPredicates);
                    break;

                case NOT:
                    // NOT must wrap exactly one child; NOT over two conditions, for example, is
                    // rejected with offset 0.
                    if (childPredicates.size() != 1) {
                        throw new QueryParseException("NOT can only apply to one condition", 0);
                    }

                    Predicate<REC> child = childPredicates.get(0);
                    predicate = this.predicates.not(child);
                    break;

                default:
                    throw new QueryParseException("Unrecognized predicate type: " + type, 0);
            }
        }
        else {
            QueryParser.LeafCondition leaf = (QueryParser.LeafCondition) condition;
            QueryParser.Column column = leaf.getColumn();
            @SuppressWarnings("unchecked")
            IdxField<REC, ?> field = createField(column);

            String operatorSymbol = leaf.getOperator();

            List<Object> values = leaf.getValues();

            // The operator symbol decides both the public operator and how many of the leaf's
            // values are consumed.
            PredicateOperator operator = PredicateOperator.lookup(operatorSymbol);
            PredicateOperators publicOperator = operator.getPublicOperator();
            PredicateOperator.Arity arity = operator.getArity();
            try {
                switch (arity) {
                    case UNARY:
                        predicate = this.predicates.createUnary(field, publicOperator);
                        break;

                    case BINARY: {

                        // Only the first value is used, converted to the field's type; for ranged
                        // operators it is passed as a Comparable.
                        Object value = field.convertToFieldType(values.get(0));

                        if (operator.isRanged()) {
                            predicate = this.predicates.createBinary((IdxField<REC, Object>) field, publicOperator, (Comparable) value);
                        }
                        else {
                            predicate = this.predicates.createBinary((IdxField<REC, Object>) field, publicOperator, value);
                        }

                        break;
                    }

                    case TERNARY: {
                        // The first two values are read as the low and high bounds in that order,
                        // each converted to the field type and cast to Comparable.
                        Comparable<?> low = (Comparable) field.convertToFieldType(values.get(0));
                        Comparable<?> high = (Comparable) field.convertToFieldType(values.get(1));
                        predicate = this.predicates.createTernary((IdxField<REC, Object>) field, publicOperator, low, high);
                        break;
                    }

                    case NARY: {
                        // List operators take every value, converted only when needed.
                        predicate = this.predicates.createNary(field, publicOperator, attemptTypeConversion(field, values));
                        break;
                    }

                    default:
                        throw new QueryParseException("Unrecognized operator arity: " + arity, 0);
                }
            }
            catch (IllegalArgumentException e) {
                throw new QueryParseException(e.getMessage(), 0);
            }
        }
        return predicate;
    }

    @SuppressWarnings({
                           "rawtypes", "unchecked"
    })
    private static final <T> List<T> attemptTypeConversion(IdxField<?, ?> field, List<Object> values) {
        if (!values.isEmpty() && !field.getFieldType().isAssignableFrom(values.get(0).getClass())) {
            List<T> converted = new ArrayList<T>(values.size());
            for (int i = 0; i < values.size(); i++) {
                converted.add(i, (T) field.convertToFieldType(values.get(i)));
            }
            return converted;
        }
        else {
            return (List<T>) values;
        }
    }

    /**
     * Resolves the column's table and column through the field resolver, then wraps the field in
     * an aggregate when a function name is present; names are compared case-sensitively against
     * upper-case spellings.
     */
    private final IdxField<REC, ?> createField(QueryParser.Column column) throws QueryException {
        IdxField<REC, Object> field = getField(column.getTableName(), column.getColumnName());

        if (Strings.isNullOrEmpty(column.getFunctionName())) {
            return field;
        }
        else {
            String functionName = column.getFunctionName();
            if ("COUNT".equals(functionName)) {
                return field.count();
            }
            else if ("MIN".equals(functionName)) {
                return field.min();
            }
            else if ("MAX".equals(functionName)) {
                return field.max();
            }
            else if ("SUM".equals(functionName)) {
                // Double and Float fields are summed as doubles; any other type, for example
                // Integer or BigDecimal, goes through sumLong.
                final Class<?> fieldType = field.getFieldType();
                if (Double.class.isAssignableFrom(fieldType) || Float.class.isAssignableFrom(fieldType)) {
                    return field.sumDouble();
                }
                else {
                    return field.sumLong();
                }
            }
            else if ("AVG".equals(functionName)) {
                return field.average();
            }
            else {
                throw new QueryException(functionName + " is not a supported function");
            }
        }
    }

    @Override
    public <T> IdxField<REC, T> getField(String columnDefinition) throws QueryException, QueryParseException {
        // Goes through the same parser and createField path as query columns, so the text may name
        // an aggregate function over a field.
        return (IdxField<REC, T>) createField(parser.parseColumn(columnDefinition));
    }

    @Override
    public <T> IdxField<REC, T> getField(String objectTypeName, String fieldPath) {
        return this.fieldResolver.getField(objectTypeName, fieldPath);
    }

    @Override
    public <T> IdxField<REC, T> getField(Class<?> objectType, String fieldPath) {
        return this.fieldResolver.getField(objectType, fieldPath);
    }

    @Override
    public <T> IdxField<REC, T> getField(Class<?> objectType, String fieldPath, Class<T> fieldType, Class<?>... pathTypes) {
        return this.fieldResolver.getField(objectType, fieldPath, fieldType, pathTypes);
    }

    @Override
    public QueryResultSet<REC> execute(Query<REC> query) throws QueryException {
        // The query must be a QueryImpl, as returned by createQuery; any other implementation
        // fails with ClassCastException.
        QueryImpl<REC> q = (QueryImpl<REC>) query;
        QueryResultSetImpl<ID, REC> resultSet = createResultSet();
        // Collation is chosen in priority order: aggregated without ordering gives AGGREGATE,
        // aggregated with ordering ORDERED_AGGREGATE, plain ordering INTERLEAVE with the ORDER BY
        // comparator, then INTERLEAVE with the subclass collation comparator if non-null, else
        // CONCATENATE.
        if (q.isAggregated()) {
            if (q.getOrderBy().isEmpty()) {
                resultSet.setCollation(QueryResultSet.Collation.AGGREGATE);
            }
            else {
                resultSet.setCollation(QueryResultSet.Collation.ORDERED_AGGREGATE);
                Comparator<QueryResultSet.Row<REC>> orderByComparator = QueryPlanImpl.OrderBy.createComparator(q.getOrderBy());
                resultSet.setInterleaveComparator(orderByComparator);
            }
        }
        else if (!q.getOrderBy().isEmpty()) {
            resultSet.setCollation(QueryResultSet.Collation.INTERLEAVE);
            Comparator<QueryResultSet.Row<REC>> orderByComparator = QueryPlanImpl.OrderBy.createComparator(q.getOrderBy());
            resultSet.setInterleaveComparator(orderByComparator);
        }
        else if (getCollationComparator() != null) {
            resultSet.setCollation(QueryResultSet.Collation.INTERLEAVE);
            resultSet.setInterleaveComparator(getCollationComparator());
        }
        else {
            resultSet.setCollation(QueryResultSet.Collation.CONCATENATE);
        }

        if (q.getLimitRange() != null) {
            resultSet.setLimit(q.getLimitRange());
        }

        for (IdxField<REC, ?> column : q.getSelect()) {
            resultSet.addColumn(column);
        }

        // the all-repositories token selects every registered repository
        Iterable<String> from = q.getFromList();
        // When any entry is the token, all other entries are ignored and each alias is used once.
        for (String repoName : q.getFromList()) {
            if (isAllRepositoriesToken(repoName)) {
                from = this.repos.keySet();
                break;
            }
        }

        // create a query plan for each repository
        Map<QueryIndexableRepository<ID, REC>, QueryPlanImpl<ID, REC>> repoPlans = Maps.newHashMap();
        // Records whether at least one plan scans the whole repository, which decides re-planning
        // below.
        boolean performingFullScan = false;
        for (String repoName : from) {
            QueryIndexableRepository<ID, REC> queryRepo = findRepository(repoName);
            QueryPlanImpl<ID, REC> plan = optimizer.createPlan(queryRepo, q);
            if (plan.isFullScan()) {
                performingFullScan = true;
            }

            // Plans are keyed by the repository object, not by the from entry that named it.
            repoPlans.put(queryRepo, plan);
        }

        if (autoIndex) {
            // Indexes are created before any plan runs; if no plan was a full scan, the existing
            // plans are kept even when new indexes appeared.
            createIndexes(q);

            // we need to recreate each query plan that was using a full scan
            // as the optimizer might pick a better plan based on the new indexes
            if (performingFullScan) {
                // Every repository is replanned here, not only those whose plan was a full scan.
                Set<QueryIndexableRepository<ID, REC>> repos = repoPlans.keySet();
                for (QueryIndexableRepository<ID, REC> queryRepo : repos) {
                    QueryPlanImpl<ID, REC> plan = optimizer.createPlan(queryRepo, q);
                    repoPlans.put(queryRepo, plan);
                }
            }
        }

        // execute query plans and associated their results with the result set
        for (String repoName : from) {
            // Each entry is resolved again; the alias recorded on the result is the text as
            // written in the query, or the lowercase key when the token expanded the list.
            QueryIndexableRepository<ID, REC> queryRepo = findRepository(repoName);

            if (backgroundIndexingPolicy == BackgroundIndexingPolicy.FLUSH_ON_QUERY) {
                // The flush runs right before this repository's plan, one repository at a time.
                queryRepo.flushIndexing();
            }

            QueryPlanImpl<ID, REC> plan = repoPlans.get(queryRepo);
            // The plan is tied to the result set and given the stats flag before its result is
            // fetched.
            plan.associateResultSet(resultSet);
            plan.setGenerateQueryStats(generateQueryStats);

            final QueryPlanImpl.PlanQueryResult<REC> queryResult = plan.getResult(queryRepo);
            queryResult.setRepositoryAlias(repoName);
            resultSet.addQueryResult(queryResult);
        }

        return resultSet;
    }

    private QueryIndexableRepository<ID, REC> findRepository(String repoName) {
        // Aliases take priority over names; a missing repository fails with the lowercased text in
        // the message.
        String key = repoName.toLowerCase();
        QueryIndexableRepository<ID, REC> queryRepo = repos.get(key);
        if (queryRepo == null) {
            queryRepo = reposByName.get(repoName.toLowerCase());
        }

        if (queryRepo == null) {
            throw new QueryException("Referenced repository not found: " + key);
        }

        return queryRepo;
    }

    private void createIndexes(QueryImpl<REC> query) {
        // Spends one budget across four groups in order: WHERE fields, ORDER BY fields, GROUP BY
        // fields, then every remaining query field, each group skipping fields an earlier group
        // examined. With the default limit 5, if two WHERE fields get new indexes, at most three
        // fields from the later groups can.
        int fieldsToIndex = autoIndexLimit;
        Set<IdxField<REC, ?>> fieldsAlreadyExamined = Sets.newHashSet();
        if (fieldsToIndex > 0) {
            Set<IdxField<REC, ?>> fields = query.getWhereFields();
            int indexesCreated = createIndexes(fields, fieldsToIndex);
            fieldsToIndex -= indexesCreated;
            // Fields are marked examined whether or not they got an index, so an already indexed
            // WHERE field is not reconsidered later.
            fieldsAlreadyExamined.addAll(fields);
        }

        if (fieldsToIndex > 0) {
            Set<IdxField<REC, ?>> fields = Sets.newHashSet();
            for (QueryImpl.OrderByField<REC, ?> orderBy : query.getOrderBy()) {
                fields.add(orderBy.getField());
            }
            fields.removeAll(fieldsAlreadyExamined);
            int indexesCreated = createIndexes(fields, fieldsToIndex);
            fieldsToIndex -= indexesCreated;
            fieldsAlreadyExamined.addAll(fields);
        }

        if (fieldsToIndex > 0) {
            Set<IdxField<REC, ?>> fields = Sets.newHashSet(query.getGroupBy());
            fields.removeAll(fieldsAlreadyExamined);
            int indexesCreated = createIndexes(fields, fieldsToIndex);
            fieldsToIndex -= indexesCreated;
            fieldsAlreadyExamined.addAll(fields);
        }

        if (fieldsToIndex > 0) {
            Set<IdxField<REC, ?>> fields = query.getAllFields();
            fields.removeAll(fieldsAlreadyExamined);
            createIndexes(fields, fieldsToIndex);
        }
    }

    /**
     * Counts fields, not indexes: a field indexed in three repositories counts once toward
     * maxIndexes. Returns the number of fields that got at least one new index.
     */
    private int createIndexes(Collection<IdxField<REC, ?>> fields, int maxIndexes) {
        int fieldsCreated = 0;
        for (IdxField<REC, ?> field : fields) {
            // An aggregate field is indexed through its underlying base field.
            if (field instanceof QueryAggregateField) {
                field = ((QueryAggregateField) field).getBaseField();
            }

            // check field type is serializable
            final Class<?> fieldType = field.getFieldType();
            // Fields whose type is not Serializable are skipped entirely.
            if (Serializable.class.isAssignableFrom(fieldType)) {
                // basic types or object types that are serializable get an index
                // (unless they happen to be an artificial field like the record,
                // repository name or select-all field)
                if (!field.equals(fieldResolver.getRepositoryNameField()) && !field.equals(fieldResolver.getRecordField())
                        && !field.equals(fieldResolver.getSelectAllField())) {
                    boolean uniqueIndexExists = false;
                    boolean nonUniqueIndexExists = false;
                    List<QueryIndexableRepository<ID, REC>> reposWithoutIndex = Lists.newArrayList();
                    // Surveys each repository: those with no stats for the field need an index,
                    // the others report whether their index is unique.
                    for (QueryIndexableRepository<ID, REC> repo : repos.values()) {
                        IdxIndex.Stats<?> stats = repo.getIndexStats(field);
                        if (stats == null) {
                            reposWithoutIndex.add(repo);
                        }
                        else if (stats.isUnique()) {
                            uniqueIndexExists = true;
                        }
                        else {
                            nonUniqueIndexExists = true;
                        }
                    }

                    if (!reposWithoutIndex.isEmpty()) {
                        // The new index is unique only if some repository already has a unique one
                        // and none has a non-unique one, so with no index anywhere it is
                        // non-unique. Unique plus missing gives unique; unique, non-unique and
                        // missing gives non-unique.
                        final boolean unique = uniqueIndexExists && !nonUniqueIndexExists;
                        for (QueryIndexableRepository<ID, REC> repo : reposWithoutIndex) {
                            repo.createIndex(field, unique);
                        }

                        fieldsCreated++;
                        // Stops once the budget is reached; fields already indexed in every
                        // repository do not count.
                        if (fieldsCreated >= maxIndexes) {
                            break;
                        }
                    }
                }
            }
        }

        // Under FLUSH_ON_CREATE this flush runs on every call, including when nothing was created.
        if (backgroundIndexingPolicy == BackgroundIndexingPolicy.FLUSH_ON_CREATE) {
            try {
                waitForBackgroundIndexing();
            }
            catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new QueryException("Interrupted flushing repository indexes");
            }
        }

        return fieldsCreated;
    }

    @Override
    public QueryResultSet<REC> execute(String xpql) {
        // Parses and runs the text as a query; DDL text is handled by executeStatement.
        return execute(createQuery(xpql));
    }

    @Override
    public void close() throws Exception {
        // Each sort area is closed and waited for before the next, and repositories are closed
        // only after all of them; an exception from any step stops the remaining closes.
        for (QuerySortAreaImpl<ID, REC> sa : openSortAreas) {
            sa.close();
            sa.awaitShutdown();
        }

        for (QueryRepository<ID, REC> repo : repos.values()) {
            repo.close();
        }
    }

    @SuppressWarnings("unchecked")
    protected QueryFieldResolver<REC> getQueryFieldResolver(Class<REC> recordBaseType) {
        return new QueryDefaultFieldResolver<REC>(recordBaseType);
    }

    public QueryResultSetImpl<ID, REC> createResultSet() {
        return new QueryResultSetImpl<ID, REC>(this);
    }

    /**
     * Null leaves the optimizer without a natural key order; subclasses override this to supply
     * one.
     */
    protected java.util.Comparator<ID> getNaturalKeyOrder() {
        return null;
    }

    /**
     * Consulted only for unordered, non-aggregated queries, where a non-null comparator switches
     * collation from CONCATENATE to INTERLEAVE.
     */
    protected Comparator<QueryResultSet.Row<REC>> getCollationComparator() {
        return null;
    }

    @Override
    public Object executeStatement(String sql) throws QueryException, QueryParseException
    {
      // Non-DDL text runs as a query and its result set is returned; DDL returns null on success.
      if(parser.isDDL(sql)) {

        // first try to interpret "drop index <x>" as dropping the index on field <x>
        if (UtlText.startsWithIgnoreCase(sql, "drop")) {
          // A three-token "drop index <text>" is first tried as a field: if the text resolves and
          // dropping by field returns true, nothing else happens. A QueryException from resolving
          // or dropping, or a false result, falls through to parsing the text as a named index
          // drop.
          String[] tokens = sql.split("\\s+");
          if (tokens.length == 3) {
            if (tokens[1].equalsIgnoreCase("index")) {
              String fieldText = tokens[2];
              try {
                IdxField<REC, ?> field = getField(fieldText);
                if (dropIndex(field)) {
                  return null;
                }
              } catch (QueryException qe) {
                // probably a name
              }
            }
          }
        }

        StatementNode statement = parser.parseDDL(sql);
        switch(statement.getNodeType()) {

          // This branch handles a CreateIndexNode: the index name comes from the statement's
          // object name, and the single column supplies the class as its table name and the field
          // path as its column name.
          case 146: {
            CreateIndexNode createIndex = (CreateIndexNode)statement;
            boolean unique = createIndex.getUniqueness();
            String indexName = createIndex.getObjectName().getFullTableName();

            IndexColumnList indexColumns = createIndex.getColumnList();
            int numColumns = indexColumns.size();
            // Zero columns is rejected here too, with the same message as several.
            if(numColumns != 1) {
              throw new QueryParseException("Invalid index creation statement, too many columns", indexColumns.getBeginOffset());
            }

            IndexColumn indexColumn = indexColumns.get(0);
            String className = indexColumn.getTableName().getFullTableName();
            String fieldPath = indexColumn.getColumnName();
            IdxField<REC, ?> field = createField(new QueryParser.Column(className, fieldPath));
            // The name is non-empty here, so each repository gets the named overload; the boolean
            // result is not returned.
            createIndex(field, unique, indexName);

            return null;
          }

          // This branch handles a DropIndexNode by dropping the named index in every repository.
          case 63: {
            DropIndexNode dropIndex = (DropIndexNode)statement;
            String indexName = dropIndex.getIndexName();
            dropIndex(indexName);
            return null;
          }

          default: {
            throw new QueryParseException("Unsupported statement type [" + statement + "]", 0);
          }
        }
      } else {
        return execute(sql);
      }
    }

    @Override
    public void setBackgroundIndexingPolicy(BackgroundIndexingPolicy policy) {
        // Null is rejected so the comparisons in createIndex and execute always see a real policy.
        if (policy == null) throw new IllegalArgumentException("Background indexing policy can't be null");
        this.backgroundIndexingPolicy = policy;
    }

    public BackgroundIndexingPolicy getBackgroundIndexingPolicy() {
        return backgroundIndexingPolicy;
    }

    @Override
    public void waitForBackgroundIndexing() throws InterruptedException {
        // Each aliased repository is flushed in turn; the trace lines are written only when debug
        // tracing is on.
        if (tracer.debug) tracer.log("Flushing repository indexes", Tracer.Level.DEBUG);
        for (QueryIndexableRepository<ID, REC> repo : repos.values()) {
            repo.flushIndexing();
        }
        if (tracer.debug) tracer.log("Flushed repository indexes", Tracer.Level.DEBUG);
    }

    @Override
    public void setQueryStatGeneration(boolean generateStats) {
        // Passed to each plan at execution time, so a change applies from the next execute call.
        this.generateQueryStats = generateStats;
    }

    @Override
    public void setAutoIndexLimit(int autoIndexLimit) {
        // No range check; zero or a negative value means execute creates no indexes but still
        // replans when a plan was a full scan.
        this.autoIndexLimit = autoIndexLimit;
    }

    @Override
    public void setSortAreaInMemoryCardinality(int maxCardinality) {
        // No range check; existing sort areas keep the value they were created with.
        sortAreaInMemoryCardinality = maxCardinality;
    }

}
