/*
 * Turns a query written with path-like names into SQL the parser accepts, parses it, and reads the
 * select list, FROM tables, WHERE and HAVING condition trees, GROUP BY and ORDER BY columns, and
 * row limits back out of the tree. parseQuery rewrites every token outside quotes into identifier
 * form, parses and validates the result, and wraps original text, rewritten text and tree in a
 * Result. The getters on Result call back into the QueryParser that built it. Those methods walk
 * the tree and cut names out of the rewritten text by node offsets. They then turn underscores
 * back into dots or slashes. CREATE INDEX statements follow their own path through parseDDL, which
 * rewrites the column list and then restores the names inside the parsed index columns.
 */
package com.prilavia.query.impl;

import com.akiban.sql.StandardException;
import com.akiban.sql.parser.AggregateNode;
import com.akiban.sql.parser.AndNode;
import com.akiban.sql.parser.BetweenOperatorNode;
import com.akiban.sql.parser.BinaryRelationalOperatorNode;
import com.akiban.sql.parser.CastNode;
import com.akiban.sql.parser.CharConstantNode;
import com.akiban.sql.parser.ColumnReference;
import com.akiban.sql.parser.CreateIndexNode;
import com.akiban.sql.parser.CursorNode;
import com.akiban.sql.parser.FromList;
import com.akiban.sql.parser.FromTable;
import com.akiban.sql.parser.GroupByColumn;
import com.akiban.sql.parser.GroupByList;
import com.akiban.sql.parser.InListOperatorNode;
import com.akiban.sql.parser.IndexColumn;
import com.akiban.sql.parser.IndexColumnList;
import com.akiban.sql.parser.LikeEscapeOperatorNode;
import com.akiban.sql.parser.NotNode;
import com.akiban.sql.parser.NumericConstantNode;
import com.akiban.sql.parser.OrNode;
import com.akiban.sql.parser.OrderByColumn;
import com.akiban.sql.parser.OrderByList;
import com.akiban.sql.parser.QueryTreeNode;
import com.akiban.sql.parser.ResultColumn;
import com.akiban.sql.parser.ResultColumnList;
import com.akiban.sql.parser.ResultSetNode;
import com.akiban.sql.parser.RowConstructorNode;
import com.akiban.sql.parser.SQLParser;
import com.akiban.sql.parser.SelectNode;
import com.akiban.sql.parser.StatementNode;
import com.akiban.sql.parser.TableName;
import com.akiban.sql.parser.UnaryComparisonOperatorNode;
import com.akiban.sql.parser.ValueNode;
import com.akiban.sql.parser.ValueNodeList;
import com.akiban.sql.types.DataTypeDescriptor;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.BoundType;
import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.google.common.collect.Sets;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryParseException;
import com.prilavia.query.impl.util.UtlQueryRegex;
import com.prilavia.util.UtlText;
import com.prilavia.util.UtlTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Each instance owns its own SQL parser and validator, and every Result it returns calls back into
 * that same instance, so a Result is only usable together with its parser.
 */
public class QueryParser {

    /**
     * preprocessToken puts this word in place of a leading slash so the token reads as an
     * identifier, and postProcessFrom turns it back into a slash; for example "/a/b" becomes
     * "nvxroota_b" and then "/a/b" again.
     */
    private static final String ABSOLUTE_PATH_TOKEN = "nvxroot";

    /**
     * Matched case-insensitively in postprocessColumn and returned lowercase with its underscores
     * kept, so this name is not split into dotted parts like other columns.
     */
    private static final Set<String> pseudoColumns = Sets.newHashSet(new String[] { "x_repository_name" });

    private static final String DOUBLE_QUOTE = "\"";
    private static final String SINGLE_QUOTE = "'";
    /**
     * Inside a single-quoted literal two quotes in a row stand for one quote character and do not
     * close the literal; preprocessStatement steps over them.
     */
    private static final String ESCAPED_SINGLE_QUOTE = "''";

    /**
     * Column name given to COUNT(*), which has no operand column of its own.
     */
    public static final String NVX_RECORD = "nvx:record";

    /**
     * Keeps both texts because node offsets from the parser index into the preprocessed text, not
     * the original; being an inner class, every getter below runs on the QueryParser that created
     * it.
     */
    public final class Result {
        private String xsql;
        private String preprocessed;
        private StatementNode statement;
        /**
         * Filled on the first getSelect call and reused afterwards; every other getter recomputes
         * its answer on each call.
         */
        private SelectNode select;

        private Result(String xsql, String preprocessed, StatementNode statement) {
            this.xsql = xsql;
            this.preprocessed = preprocessed;
            this.statement = statement;
        }

        /**
         * Returns the query exactly as given to parseQuery, not the rewritten form the parser saw.
         */
        public String getSql() {
            return xsql;
        }

        private StatementNode getStatement() {
            return statement;
        }

        /**
         * If the outer lookup throws because the statement is not a plain SELECT, nothing is
         * cached and each later call throws again.
         */
        public SelectNode getSelect() {
            if (select == null) {
                select = QueryParser.this.getSelect(this);
            }
            return select;
        }

        public List<Column> getColumnList() {
            return QueryParser.this.getColumnList(this);
        }

        public boolean isDistinct() {
            return QueryParser.this.isDistinct(this);
        }

        public List<String> getFromList() {
            return QueryParser.this.getFromList(this);
        }

        public Condition getWhere() {
            return QueryParser.this.getWhere(this);
        }

        public List<Column> getGroupBy() {
            return QueryParser.this.getGroupBy(this);
        }

        public Condition getHaving() {
            return QueryParser.this.getHaving(this);
        }

        public List<Column> getOrderBy() {
            return QueryParser.this.getOrderBy(this);
        }

        public Range<Integer> getLimitRange() {
            return QueryParser.this.getLimitRange(this);
        }

        /**
         * Only a bare column reference or an aggregate is accepted as a select list entry; any
         * other expression, such as arithmetic or a constant, throws with the entry's offset.
         */
        private Column getColumn(ResultColumn resultColumn) {
            ValueNode expression = resultColumn.getExpression();
            if (expression instanceof ColumnReference) {
                ColumnReference columnReference = (ColumnReference) expression;
                return getColumn(columnReference);
            }
            else if (expression instanceof AggregateNode) {
                AggregateNode aggregate = (AggregateNode) expression;
                return getColumn(aggregate);
            }
            else {
                throw new QueryParseException("Unrecognized ResultColumn", resultColumn.getBeginOffset());
            }
        }

        private Column getColumn(AggregateNode aggregate) {
            String aggregateName = aggregate.getAggregateName();
            // COUNT(*) is matched without regard to case and yields a column with no table,
            // NVX_RECORD as its name and COUNT as its function.
            if ("COUNT(*)".equalsIgnoreCase(aggregateName)) {
                Column countAll = new Column(null, NVX_RECORD);
                countAll.setFunctionName("COUNT");
                return countAll;
            }
            // Every other aggregate must wrap a plain column reference; that column is resolved as
            // usual and then carries the aggregate's name as its function.
            ValueNode operand = aggregate.getOperand();
            Column targetColumn = getColumn((ColumnReference) operand);
            targetColumn.setFunctionName(aggregateName);
            return targetColumn;
        }

        /**
         * Names come from the slice of rewritten text that each node covers, not from the parser's
         * own name fields, and are then mapped back to dotted form; a missing table node gives a
         * null table name.
         */
        private Column getColumn(ColumnReference columnReference) {
            TableName tableNameNode = columnReference.getTableNameNode();
            String tableName = getPreprocessed(tableNameNode);
            tableName = postprocessTable(tableName);

            String columnName = getPreprocessed(columnReference);
            columnName = postprocessColumn(columnName);

            return new Column(tableName, columnName);
        }

        /**
         * Offsets are inclusive at both ends, hence the +1; for example begin 7 and end 9 give the
         * three characters 7, 8 and 9. A null node or an offset of -1, meaning no recorded
         * position, gives null.
         */
        private String getPreprocessed(QueryTreeNode node) {
            if (node == null) {
                return null;
            }
            int beginOffset = node.getBeginOffset();
            int endOffset = node.getEndOffset();
            if (beginOffset == -1 || endOffset == -1) {
                return null;
            }
            return preprocessed.substring(beginOffset, endOffset + 1);
        }
    }

    /**
     * Names a column, optionally with an aggregate function and a sort direction; equals compares
     * only table and column, so the same column under different functions or directions counts as
     * equal.
     */
    public static class Column {
        private String tableName;
        private String columnName;
        private String functionName;

        // if null then any, true for ascending and false for descending;
        private Boolean ascending = null;

        public Column(String tableName, String columnName) {
            this.tableName = tableName;
            this.columnName = columnName;
        }

        public Column(String columnName) {
            this(null, columnName);
        }

        public String getTableName() {
            return tableName;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getFunctionName() {
            return functionName;
        }

        /**
         * Called only from the aggregate paths of Result.getColumn.
         */
        private void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public Boolean isAscending() {
            return this.ascending;
        }

        /**
         * Only the ORDER BY branch of the outer getColumn calls this, so columns from any other
         * clause keep a null direction.
         */
        private void setAscending(boolean ascending) {
            this.ascending = ascending;
        }

        @Override
        public String toString() {
            // Prints the table-qualified name when a table is present, for example table "a.b" and
            // column "c" give "a.b.c"; function and direction are not shown.
            return qualify(tableName, columnName);
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Column)) {
                return false;
            }
            Column other = (Column) obj;
            return Objects.equal(this.tableName, other.tableName) && Objects.equal(this.columnName, other.columnName);
        }

    }

    /**
     * One shared instance stands for every all-columns entry, so all callers that receive it hold
     * the same object.
     */
    public static final Column SELECT_ALL = new Column(null, "*");

    /**
     * Marker type for the condition tree built by getCondition: CompoundCondition nodes inside,
     * LeafCondition nodes at the leaves.
     */
    public static interface Condition {
    }

    /**
     * The constructor is private, so only QueryParser builds these; getCondition gives AND and OR
     * nodes exactly two children and NOT nodes exactly one.
     */
    public static final class CompoundCondition implements Condition {
        public static enum Type {
            AND, OR, NOT
        }

        private Type type;

        public Type getType() {
            return type;
        }

        private List<Condition> children = Lists.newArrayList();

        private CompoundCondition(Type type) {
            this.type = type;
        }

        public void addChild(Condition child) {
            // A NOT node refuses a second child, while AND and OR accept any number.
            if (type == Type.NOT && !children.isEmpty()) {
                throw new QueryException("NOT can only modify one condition");
            }
            children.add(child);
        }

        /**
         * Returns the backing list itself, so a caller that adds to it changes this condition.
         */
        public List<Condition> getChildren() {
            return children;
        }

    }

    /**
     * Holds one comparison: the column, the operator text, and the values in order. getCondition
     * adds one value for relational and LIKE operators, none for IS NULL forms, low then high for
     * BETWEEN, and one per list entry for IN; a value is null when getConstant does not recognize
     * its node.
     */
    public static final class LeafCondition implements Condition {
        private Column columnName;
        private String operator;
        private List<Object> values = Lists.newArrayList();

        public LeafCondition(Column columnName, String operator) {
            this.columnName = columnName;
            this.operator = operator;
        }

        public Column getColumn() {
            return columnName;
        }

        public String getOperator() {
            return operator;
        }

        public List<Object> getValues() {
            return values;
        }

        public void addValue(Object value) {
            values.add(value);
        }

        public void addValues(Collection<Object> values) {
            this.values.addAll(values);
        }

        @Override
        public String toString() {
            // For example column "a.b", operator "=" and value 5 print as "a.b = [5]".
            return columnName + " " + operator + " " + values.toString();
        }
    }

    /**
     * A null or empty table gives the bare column name, otherwise table and column are joined by a
     * dot.
     */
    private static String qualify(String tableName, String columnName) {
        return Strings.isNullOrEmpty(tableName) ? columnName : tableName + "." + columnName;
    }

    /**
     * Returns null when there is no HAVING clause; otherwise the clause is turned into the same
     * kind of tree as WHERE.
     */
    public Condition getHaving(Result parseResult) {
        SelectNode select = parseResult.getSelect();
        ValueNode having = select.getHavingClause();
        return having == null ? null : getCondition(parseResult, having);
    }

    /**
     * Returns an empty list when there is no GROUP BY; each entry is resolved through its inner
     * expression, and an expression of an unrecognized kind adds null to the list.
     */
    public List<Column> getGroupBy(Result parseResult) {
        SelectNode select = parseResult.getSelect();
        List<Column> columns = Lists.newArrayList();
        GroupByList groupByList = select.getGroupByList();
        if (groupByList != null) {
            int numColumns = groupByList.size();
            for (int i = 0; i < numColumns; ++i) {
                GroupByColumn groupByColumn = groupByList.get(i);
                Column column = getColumn(parseResult, groupByColumn);
                columns.add(column);
            }
        }
        return columns;
    }

    /**
     * The ORDER BY list belongs to the cursor statement, not the SELECT node, so it is read from
     * the statement; any statement that is not a cursor gives an empty list.
     */
    public List<Column> getOrderBy(Result parseResult) {
        StatementNode statement = parseResult.getStatement();
        List<Column> orderByColumns = Lists.newArrayList();
        if (statement instanceof CursorNode) {
            CursorNode cursor = (CursorNode) statement;
            OrderByList orderByList = cursor.getOrderByList();
            if (orderByList != null) {
                int size = orderByList.size();
                for (int i = 0; i < size; ++i) {
                    Column column = getColumn(parseResult, orderByList.get(i));
                    orderByColumns.add(column);
                }
            }
        }
        return orderByColumns;
    }

    /**
     * Both clauses must hold integer constants. Offset 10 with fetch 5 gives (10, 15], which means
     * positions 11 to 15 when counting from 1. Fetch 5 alone gives (-inf, 5], and offset 10 alone
     * gives (10, +inf). With neither clause the result is null.
     */
    public Range<Integer> getLimitRange(Result parseResult) {
        CursorNode cursor = (CursorNode) parseResult.getStatement();
        Integer offset = (Integer) getConstant(cursor.getOffsetClause());
        Integer fetchSize = (Integer) getConstant(cursor.getFetchFirstClause());
        if (offset == null) {
            if (fetchSize == null) {
                return null;
            }
            else {
                return Range.upTo(fetchSize, BoundType.CLOSED);
            }
        }
        else {
            if (fetchSize == null) {
                return Range.downTo(offset, BoundType.OPEN);
            }
            else {
                return Range.openClosed(offset, offset + fetchSize);
            }
        }
    }

    /**
     * Every parseQuery and parseDDL call on this instance goes through these two objects.
     */
    private SQLParser parser = new SQLParser();
    private QueryValidator validator = new QueryValidator();

    /**
     * Rewrites one token into identifier form, keeping only its first dot as the table and column
     * separator. For example "/a/b.c.d$e" becomes "nvxroota/b.c.d$e", then "nvxroota_b.c.d_e", and
     * finally "nvxroota_b.c_d_e". A number such as "1.5" passes through unchanged because it has
     * one dot and no slashes.
     */
    private String preprocessToken(String token) {
        String result = token;
        if (result.startsWith("/")) {
            result = ABSOLUTE_PATH_TOKEN + result.substring(1);
        }
        result = result.replace("/", "_");
        result = result.replace("$", "_");
        if (result.contains(".")) {
            int firstPeriodIndex = result.indexOf(".");
            String className = result.substring(0, firstPeriodIndex);
            String beanPath = result.substring(firstPeriodIndex + 1);
            beanPath = beanPath.replace(".", "_");
            result = className + "." + beanPath;
        }
        return result;
    }

    // skip over the strings in quotes
    private String preprocessStatement(String originalSql) {
        // The regex LIKE step runs first on the whole text, and again on every slice that a
        // recursive call below receives. The earliest quote of either kind is found, and the
        // quoted span is copied verbatim. The text before and after it is handled recursively,
        // with single spaces joining the pieces. Text with no quotes is split into tokens, each
        // rewritten by preprocessToken. Offsets in the output therefore differ from the original.
        String sql = UtlQueryRegex.preprocessRegexLikeOperator(originalSql);

        StringBuilder builder = new StringBuilder();

        boolean inDoubleQuote = false;
        boolean inSingleQuote = false;

        int openDoubleQuote = sql.indexOf(DOUBLE_QUOTE);
        int openSingleQuote = sql.indexOf(SINGLE_QUOTE);

        // figure out which is first
        if (openDoubleQuote >= 0 && openSingleQuote >= 0) {
            if (openDoubleQuote < openSingleQuote) {
                inDoubleQuote = true;
            }
            else {
                inSingleQuote = true;
            }
        }
        else {
            // When only one kind of quote occurs, that kind is handled; when neither occurs, both
            // flags stay false and the text goes to the token branch.
            inDoubleQuote = openDoubleQuote >= 0;
            inSingleQuote = openSingleQuote >= 0;
        }

        if (inDoubleQuote) {
            int closeDoubleQuote = sql.indexOf(DOUBLE_QUOTE, openDoubleQuote + 1);
            if (closeDoubleQuote == -1) {
                // The reported position is relative to the text this call received, which for a
                // recursive call is only a slice of the query.
                throw new QueryParseException("Open quote found without corresponding close quote", openDoubleQuote);
            }
            // The slice before the quote is rewritten only when it is non-empty, and a space keeps
            // it apart from the quoted span.
            if (openDoubleQuote > 0) {
                String beforeQuoted = sql.substring(0, openDoubleQuote);
                String preprocessedBefore = preprocessStatement(beforeQuoted);
                builder.append(preprocessedBefore);
                builder.append(" ");
            }
            // A double-quoted span is copied with its quotes, so slashes or dots inside it are not
            // rewritten.
            builder.append(sql.substring(openDoubleQuote, closeDoubleQuote + 1));
            if (closeDoubleQuote < sql.length() - 1) {
                builder.append(" ");
                String afterQuoted = sql.substring(closeDoubleQuote + 1);
                String preprocessedAfter = preprocessStatement(afterQuoted);
                builder.append(preprocessedAfter);
            }
        }
        else if (inSingleQuote) {
            int nextSingleQuote = sql.indexOf(SINGLE_QUOTE, openSingleQuote + 1);
            if (nextSingleQuote == -1) {
                throw new QueryParseException("Open single quote found without corresponding close quote",
                        openSingleQuote);
            }

            // check for escaped single quote
            int escapedSingleQuote = sql.indexOf(ESCAPED_SINGLE_QUOTE, openSingleQuote + 1);
            // A pair of quotes starting where the next quote was found is an escape, so the search
            // moves two characters on. For 'it''s' starting at 0, the next quote is at 3, and a
            // pair also starts at 3, so the search resumes at 5 and finds the closing quote at 6.
            while (escapedSingleQuote == nextSingleQuote) {
                nextSingleQuote = sql.indexOf(SINGLE_QUOTE, escapedSingleQuote + 2);
                if (nextSingleQuote == -1) {
                    throw new QueryParseException(
                            "Open single quote found without corresponding close quote",
                            openSingleQuote);
                }
                escapedSingleQuote = sql.indexOf(ESCAPED_SINGLE_QUOTE, escapedSingleQuote + 2);
            }

            int closeSingleQuote = nextSingleQuote;
            if (openSingleQuote > 0) {
                String beforeQuoted = sql.substring(0, openSingleQuote);
                String preprocessedBefore = preprocessStatement(beforeQuoted);
                builder.append(preprocessedBefore);
                builder.append(" ");
            }
            builder.append(sql.substring(openSingleQuote, closeSingleQuote + 1));
            if (closeSingleQuote < sql.length() - 1) {
                builder.append(" ");
                String afterQuoted = sql.substring(closeSingleQuote + 1);
                String preprocessedAfter = preprocessStatement(afterQuoted);
                builder.append(preprocessedAfter);
            }
        }
        else {
            // Tokens are joined with single spaces, so runs of whitespace in the unquoted text
            // shrink to one space.
            boolean firstToken = true;
            for (String xpqlToken : UtlQueryRegex.tokens(sql)) {
                if (firstToken) {
                    firstToken = false;
                }
                else {
                    builder.append(" ");
                }
                String sqlToken = preprocessToken(xpqlToken);
                builder.append(sqlToken);
            }
        }

        return builder.toString();
    }

    /**
     * Double underscores are replaced before single ones, so "a__b_c" gives "a.b.c"; in the other
     * order "a__b" would give "a..b".
     */
    private String postprocessTable(String tableName) {
        if (tableName == null) {
            return null;
        }
        String result = tableName;
        result = result.replace("__", ".");
        result = result.replace("_", ".");
        return result;
    }

    /**
     * A pseudo-column comes back lowercase as written; any other name has each underscore turned
     * into a dot, for example "x_y" gives "x.y".
     */
    private String postprocessColumn(String columnName) {
        String lower = columnName.toLowerCase();
        if (pseudoColumns.contains(lower)) {
            return lower;
        }
        return columnName.replace("_", ".");
    }

    /**
     * Inverse mapping for schema names: a leading marker word turns back into "/" and underscores
     * into slashes, so "nvxroota_b" gives "/a/b"; null or empty gives "" so that qualify drops the
     * schema.
     */
    private String postProcessFrom(String from) {
        if (Strings.isNullOrEmpty(from)) {
            return "";
        }
        if (from.startsWith(ABSOLUTE_PATH_TOKEN)) {
            from = "/" + from.substring(ABSOLUTE_PATH_TOKEN.length());
        }
        return from.replace("_", "/");
    }

    /**
     * Only the first word is tested, case-insensitively; any statement starting with "create" or
     * "drop" counts as DDL.
     */
    public boolean isDDL(String sql) {
        return UtlText.startsWithIgnoreCase(sql, "create") || UtlText.startsWithIgnoreCase(sql, "drop");
    }

    /**
     * Splits at the first dot: the part before it, with slashes turned into dots, is the table,
     * and the rest is the column, so "a/b.c" gives table "a.b" and column "c". With no dot the
     * whole text becomes the table name and the column is null.
     */
    public Column parseColumn(String columnDef) throws QueryParseException {
        if (columnDef == null) {
            throw new QueryParseException("Column definition can't be null", 0);
        }

        if (columnDef.trim().length() == 0) {
            throw new QueryParseException("Column definition can't be empty", 0);
        }

        int dot = columnDef.indexOf('.');
        if (dot == 0) {
            throw new QueryParseException("Column definition can't start with '.'", dot);
        }

        if (dot == columnDef.length() - 1) {
            throw new QueryParseException("Column definition can't end with '.'", dot);
        }

        if (dot == -1) {
            return new Column(columnDef.replace("/", "."), null);
        }
        else {
            return new Column(columnDef.substring(0, dot).replace("/", "."), columnDef.substring(dot + 1));
        }
    }

    /**
     * The create branch always goes through postprocessCreateIndex, which casts the parsed tree to
     * an index creation; drop statements are parsed as given. Parser errors lose their position
     * and are reported at offset 0.
     */
    public StatementNode parseDDL(String sql) throws QueryParseException {
        try {
            if (UtlText.startsWithIgnoreCase(sql, "create")) {
                String preprocessed = preprocessCreateIndex(sql);
                StatementNode stmt = parser.parseStatement(preprocessed);
                return postprocessCreateIndex(stmt, preprocessed);
            }
            else if (UtlText.startsWithIgnoreCase(sql, "drop")) {
                return parser.parseStatement(sql);
            }
            else {
                throw new QueryParseException("Provided SQL is not DDL: " + sql, 0);
            }
        } catch (StandardException e) {
            throw new QueryParseException(e.getMessage(), 0);
        }
    }

    /**
     * Only the first parenthesized list is rewritten, and each comma-separated piece is passed
     * whole to preprocessToken, including its spaces and any direction word. For example " c.d.e"
     * becomes " c.d_e". The text from the closing parenthesis onward is appended unchanged.
     */
    private String preprocessCreateIndex(String ddl) {
        int openPos = ddl.indexOf("(");
        if (openPos == -1) {
            throw new QueryParseException("index column not found", 0);
        }
        int closePos = ddl.indexOf(")", openPos);
        String preprocessed = ddl.substring(0, openPos + 1);
        String columns = ddl.substring(openPos + 1, closePos);
        String[] columnArray = columns.split(",");
        boolean firstColumn = true;
        for (String column : columnArray) {
            if (!firstColumn) {
                preprocessed += ",";
            }
            else {
                firstColumn = false;
            }
            preprocessed += preprocessToken(column);
        }
        preprocessed += ddl.substring(closePos);
        return preprocessed;
    }

    /**
     * Finds the column list again in the rewritten text, searching after the end of the table
     * name, and pairs the i-th comma piece with the i-th parsed index column. Each piece is split
     * at its first dot, table and column are mapped back to dotted form, and the index column is
     * reset with its original sort direction.
     */
    private StatementNode postprocessCreateIndex(StatementNode stmt, String preprocessed) throws StandardException {
        CreateIndexNode createIndex = (CreateIndexNode) stmt;
        TableName indexTable = createIndex.getIndexTableName();
        int tableNameEndOffset = indexTable.getEndOffset();
        int indexOfOpenParen = preprocessed.indexOf('(', tableNameEndOffset);
        int indexOfCloseParen = preprocessed.indexOf(')', indexOfOpenParen + 1);
        String indexColumnsText = preprocessed.substring(indexOfOpenParen + 1, indexOfCloseParen);
        String[] indexColumnsTexts = indexColumnsText.split(",");

        IndexColumnList indexColumns = createIndex.getColumnList();
        int numColumns = indexColumns.size();
        for (int i = 0; i < numColumns; ++i) {
            IndexColumn indexColumn = indexColumns.get(i);
            // Trimming and keeping the first word drops any sort direction, so " c.d_e DESC"
            // yields "c.d_e".
            String preprocessedColumn = indexColumnsTexts[i].trim().split("\\s+")[0];
            String tablePart = null;
            String columnPart = null;

            if (preprocessedColumn.contains(".")) {
                int periodPos = preprocessedColumn.indexOf(".");
                tablePart = preprocessedColumn.substring(0, periodPos);
                tablePart = postprocessTable(tablePart);
                columnPart = preprocessedColumn.substring(periodPos + 1);
                columnPart = postprocessColumn(columnPart);
            }
            else {
                columnPart = postprocessColumn(preprocessedColumn);
            }

            TableName indexTableName = indexColumn.makeTableName(null, tablePart);
            indexColumn.init(indexTableName, columnPart, indexColumn.isAscending());
        }

        return stmt;
    }

    /**
     * Validation runs before a Result is built, so a statement the validator rejects never reaches
     * the getters; the Result keeps the original text for getSql.
     */
    public Result parseQuery(String query) throws QueryParseException {
        String sql = preprocessStatement(query);
        try {
            StatementNode stmt = parser.parseStatement(sql);
            validator.validateSelect(stmt);
            return new Result(query, sql, stmt);
        } catch (StandardException e) {
            throw new QueryParseException(e.getMessage(), 0);
        }
    }

    /**
     * Accepts only a cursor statement whose result set is a SELECT node; anything else throws.
     */
    private SelectNode getSelect(Result result) throws QueryParseException {
        StatementNode stmt = result.getStatement();
        // cursor node
        if (stmt.getNodeType() == 147) {
            CursorNode cursor = (CursorNode) stmt;
            ResultSetNode resultSet = cursor.getResultSetNode();
            // select node
            if (resultSet.getNodeType() == 129) {
                return (SelectNode) resultSet;
            }
        }
        throw new QueryParseException("Statement is not SELECT", 0);
    }

    /**
     * Gives one Column per select list entry, in order; an entry kind that the outer getColumn
     * does not recognize adds null.
     */
    private List<Column> getColumnList(Result parseResult) {
        SelectNode select = parseResult.getSelect();
        List<Column> columns = Lists.newArrayList();
        ResultColumnList resultColumns = select.getResultColumns();
        int numColumns = resultColumns.size();
        for (int i = 0; i < numColumns; ++i) {
            ResultColumn resultColumn = resultColumns.get(i);
            Column column = getColumn(parseResult, resultColumn);
            columns.add(column);
        }
        return columns;
    }

    public boolean isDistinct(Result parseResult) {
        SelectNode select = parseResult.getSelect();
        return select.isDistinct();
    }

    /**
     * Each schema name is mapped back to path form and joined to the table name, which is left as
     * parsed; for example schema "nvxroota_b" and table "c" give "/a/b.c". A failure to read one
     * table's name is reported at that table's offset.
     */
    private List<String> getFromList(Result parseResult) throws QueryParseException {
        SelectNode select = parseResult.getSelect();
        List<String> tables = Lists.newArrayList();
        FromList fromList = select.getFromList();
        int numTables = fromList.size();
        for (int i = 0; i < numTables; ++i) {
            FromTable fromTable = fromList.get(i);
            try {
                TableName tableName = fromTable.getTableName();
                String schema = tableName.getSchemaName();
                schema = postProcessFrom(schema);
                String table = tableName.getTableName();
                String qualifiedTableName = qualify(schema, table);
                tables.add(qualifiedTableName);
            } catch (StandardException e) {
                throw new QueryParseException("Could not find table", fromTable.getBeginOffset());
            }
        }

        return tables;
    }

    /**
     * A query with no WHERE clause gives null.
     */
    private Condition getWhere(Result parseResult) throws QueryParseException {
        SelectNode select = parseResult.getSelect();
        ValueNode where = select.getWhereClause();
        return getCondition(parseResult, where);
    }

    /**
     * Builds the tree recursively in the shape the parser produced, so chained ANDs or ORs stay
     * nested two children at a time rather than being merged into one node. Any node kind not
     * listed below throws.
     */
    private Condition getCondition(Result parseResult, ValueNode where) throws QueryParseException {
        if (where == null) {
            return null;
        }
        Condition condition = null;

        String operator;
        Column column;
        LeafCondition leaf;
        switch (where.getNodeType()) {
            case 39: // AND
                AndNode and = (AndNode) where;
                CompoundCondition compound = new CompoundCondition(CompoundCondition.Type.AND);
                Condition leftAnd = getCondition(parseResult, and.getLeftOperand());
                compound.addChild(leftAnd);
                Condition rightAnd = getCondition(parseResult, and.getRightOperand());
                compound.addChild(rightAnd);
                condition = compound;
                break;

            case 52: // OR
                OrNode or = (OrNode) where;
                compound = new CompoundCondition(CompoundCondition.Type.OR);
                Condition leftOr = getCondition(parseResult, or.getLeftOperand());
                compound.addChild(leftOr);
                Condition rightOr = getCondition(parseResult, or.getRightOperand());
                compound.addChild(rightOr);
                condition = compound;
                break;

            case 26: // NOT
                NotNode notNode = (NotNode) where;
                compound = new CompoundCondition(CompoundCondition.Type.NOT);
                ValueNode notOperand = notNode.getOperand();
                Condition child = getCondition(parseResult, notOperand);
                compound.addChild(child);
                condition = compound;
                break;

            // binary relational operators
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 47:
                BinaryRelationalOperatorNode binaryOperator = (BinaryRelationalOperatorNode) where;
                operator = binaryOperator.getOperator();
                // The left side is resolved as a column, the right side as a constant, and the
                // operator text is taken from the parser. A right side that is not a recognized
                // constant gives a null value rather than an error.
                column = getColumn(parseResult, binaryOperator.getLeftOperand());
                ValueNode right = binaryOperator.getRightOperand();
                Object value = getConstant(right);
                leaf = new LeafCondition(column, operator);
                leaf.addValue(value);
                condition = leaf;
                break;

            case 51: // LIKE
                LikeEscapeOperatorNode likeOperator = (LikeEscapeOperatorNode) where;
                operator = likeOperator.getOperator();
                // Here the receiver is the column being matched and the left operand is the
                // pattern.
                column = getColumn(parseResult, likeOperator.getReceiver());
                right = likeOperator.getLeftOperand();
                value = getConstant(right);
                if (value instanceof String) {
                    String likeMask = (String) value;
                    // The prefix test is case-sensitive; a pattern such as 'NVX:REGEX:^a.*'
                    // becomes operator REGEX_LIKE with value "^a.*".
                    if (likeMask.startsWith("NVX:REGEX:")) {
                        operator = "REGEX_LIKE";
                        value = likeMask.substring("NVX:REGEX:".length());
                    }
                }
                leaf = new LeafCondition(column, operator);
                leaf.addValue(value);
                condition = leaf;
                break;

            // IS NULL / IS NOT NULL
            case 24:
            case 25:
                // IS NULL and IS NOT NULL add no values; the operator text alone tells them apart.
                UnaryComparisonOperatorNode unaryOperator = (UnaryComparisonOperatorNode) where;
                operator = unaryOperator.getOperator();
                column = getColumn(parseResult, unaryOperator.getOperand());
                leaf = new LeafCondition(column, operator);
                condition = leaf;
                break;

            case 53: // BETWEEN
                // The bounds are stored low first, then high, so "x BETWEEN 1 AND 5" gives values
                // [1, 5].
                BetweenOperatorNode between = (BetweenOperatorNode) where;
                column = getColumn(parseResult, between.getLeftOperand());
                ValueNodeList lowHighValues = between.getRightOperandList();
                ValueNode lowValue = lowHighValues.get(0);
                ValueNode highValue = lowHighValues.get(1);
                Object low = getConstant(lowValue);
                Object high = getConstant(highValue);
                leaf = new LeafCondition(column, "BETWEEN");
                leaf.addValue(low);
                leaf.addValue(high);
                condition = leaf;
                break;

            case 55: // IN list
                InListOperatorNode in = (InListOperatorNode) where;
                // Only the first element of the left row is used as the column; each entry of the
                // right list is converted by getConstant and added in order.
                RowConstructorNode left = in.getLeftOperand();
                ValueNodeList leftList = left.getNodeList();
                column = getColumn(parseResult, leftList.get(0));
                leaf = new LeafCondition(column, "IN");
                RowConstructorNode rightIn = in.getRightOperandList();
                ValueNodeList rightList = rightIn.getNodeList();
                int rightSize = rightList.size();
                for (int i = 0; i < rightSize; ++i) {
                    ValueNode inValue = rightList.get(i);
                    Object inConstant = getConstant(inValue);
                    leaf.addValue(inConstant);
                }
                condition = leaf;
                break;

            default:
                // The offset points into the rewritten text, not into the query as given.
                throw new QueryParseException("Unrecognized operator", where.getBeginOffset());
        }

        return condition;
    }

    /**
     * The result is cast without a check to whatever type the caller expects. A null node gives
     * null, and so does any node kind not listed, so unsupported expressions become null values
     * instead of errors.
     */
    private <T> T getConstant(ValueNode valueNode) throws QueryParseException {
        if (valueNode == null) {
            return null;
        }
        Object value = null;

        switch (valueNode.getNodeType()) {
            // numeric constants
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 74:
            case 75:
                NumericConstantNode numConstant = (NumericConstantNode) valueNode;
                value = numConstant.getValue();
                break;

            // character constants
            case 61:
            case 77:
                CharConstantNode charConstant = (CharConstantNode) valueNode;
                value = charConstant.getValue();
                break;

            // The inner operand is converted first; for TIMESTAMP and DATE targets its text is
            // parsed into a Date, while any other target type returns the inner constant
            // unchanged.
            case 60: // CAST
                CastNode castNode = (CastNode) valueNode;
                DataTypeDescriptor type = castNode.getType();
                String typeName = type.getTypeName();
                ValueNode castOperand = castNode.getCastOperand();
                value = getConstant(castOperand);
                String text = (String) value;
                if (typeName.equals("TIMESTAMP")) {
                    // The pattern uses HH, which is the 24-hour clock. Parsing is lenient by
                    // default, so an hour such as 13 is still accepted. If this format fails,
                    // UtlTime's format is tried before the query is rejected.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                    try {
                        value = format.parse(text);
                    } catch (ParseException e) {
                        try {
                            value = UtlTime.parse(text);
                        } catch (ParseException e2) {
                            throw new QueryParseException("invalid timestamp: " + text + " expected to be in form of 'yyyy-MM-dd hh:mm:ss.SSS' or '"
                                    + UtlTime.getTimestampFormat() + "'", castNode.getBeginOffset());
                        }
                    }
                }
                if (typeName.equals("DATE")) {
                    // DateFormat.parse(String) may stop before the end of the text, so trailing
                    // characters after a matching date are not rejected.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        value = format.parse(text);
                    } catch (ParseException e) {
                        throw new QueryParseException("invalid date: " + text + " expected to be in form of 'yyyy-MM-dd'", castNode.getBeginOffset());
                    }
                }
                break;
            default:
                value = null;
                break;
        }

        return (T) value;
    }

    /**
     * Dispatches on node kind. GROUP BY and ORDER BY entries unwrap to their inner expression and
     * recurse, while result columns, column references and aggregates are resolved by the Result's
     * own methods. Each of those calls builds a new Column, so the direction set for ORDER BY
     * stays on that entry's column.
     */
    private Column getColumn(Result parseResult, QueryTreeNode node) {
        Column column;
        int nodeType = node.getNodeType();
        switch (nodeType) {
            case 35: // group by column
                GroupByColumn groupByColumn = (GroupByColumn) node;
                column = getColumn(parseResult, groupByColumn.getColumnExpression());
                break;

            case 80: // result column
                column = parseResult.getColumn((ResultColumn) node);
                break;

            case 62: // column reference
                column = parseResult.getColumn((ColumnReference) node);
                break;

            case 115: // aggregate
                AggregateNode aggNode = (AggregateNode) node;
                column = parseResult.getColumn(aggNode);
                break;

            case 104: // order by column
                OrderByColumn orderByColumn = (OrderByColumn) node;
                column = getColumn(parseResult, orderByColumn.getExpression());
                // The null check is needed because an unrecognized inner expression gives null
                // from the default branch.
                if (column == null) {
                    throw new QueryParseException("Unrecognized OrderByColumn", orderByColumn.getBeginOffset());
                }
                column.setAscending(orderByColumn.isAscending());
                break;
            case 16: // all result columns
                column = SELECT_ALL;
                break;
            default:
                // Unknown node types give null rather than throwing. The order by case refuses
                // it; other callers may store the null.
                column = null;
        }
        return column;
    }
}
