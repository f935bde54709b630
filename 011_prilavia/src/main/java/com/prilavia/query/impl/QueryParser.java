/*
 * Converts a path-flavoured query language into SQL that the Akiban SQLParser accepts, then reads
 * the parse tree back into simple structures. preprocessStatement rewrites each token outside
 * quoted literals: a leading "/" becomes a root token, "/" and "$" become underscores, and each
 * period after the first becomes an underscore. parseQuery parses and validates that text and
 * wraps the tree in a Result, whose accessors rebuild columns, FROM paths, conditions, grouping,
 * ordering and limits on demand. Column and table text is cut from the preprocessed string by node
 * offsets, and postprocessing turns underscores back into periods or slashes. CREATE INDEX
 * statements take a similar preprocess-then-postprocess path through parseDDL.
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

public class QueryParser {

	/**
	 * Stands in for a leading "/" so a root path becomes a legal identifier; postProcessFrom turns
	 * it back into "/" for FROM schemas.
	 */
	private static final String ABSOLUTE_PATH_TOKEN = "nvxroot";
	/**
	 * Names that postprocessColumn returns lowercased and otherwise unchanged, instead of turning
	 * their underscores into periods, so "X_REPOSITORY_NAME" comes back as "x_repository_name".
	 */
	private static final Set<String> pseudoColumns = Sets.newHashSet( 
		"x_repository_name" 
	);
	private static final String DOUBLE_QUOTE = "\"";
	private static final String SINGLE_QUOTE = "'";
	/**
	 * A doubled single quote inside a single-quoted literal is an escaped quote, not the literal's
	 * end; preprocessStatement skips over these pairs.
	 */
	private static final String ESCAPED_SINGLE_QUOTE = "''";
	/**
	 * Column name given to COUNT(*) entries, since there is no real column to name.
	 */
	public static final String NVX_RECORD = "nvx:record";

	/**
	 * Inner class bound to the parser that made it, so its accessors can call the parser's private
	 * tree walkers. Node offsets index into the preprocessed text, so that text must be exactly
	 * what was handed to the SQL parser.
	 */
	public final class Result {
		private String xsql;
		private String preprocessed;
		private StatementNode statement;
		/**
		 * Cached by getSelect on first success; every other accessor walks the tree again on each
		 * call and returns fresh Column objects.
		 */
		private SelectNode select;

		private Result( String xsql, String preprocessed, StatementNode statement ) {
			this.xsql = xsql;
			this.preprocessed = preprocessed;
			this.statement = statement;
		}

		public String getSql(){
			return xsql;
		}

		private StatementNode getStatement() {
			return statement;
		}

		public SelectNode getSelect() {
			// Only a successful lookup is cached; a statement that is not a SELECT throws again on
			// each call.
			if( select == null )
				select = QueryParser.this.getSelect( this );
			return select;
		}

		public List<Column> getColumnList() {
			return QueryParser.this.getColumnList( this );
		}

		public boolean isDistinct() {
			return QueryParser.this.isDistinct( this );
		}

		public List<String> getFromList() {
			return QueryParser.this.getFromList( this );
		}

		public Condition getWhere() {
			return QueryParser.this.getWhere( this );
		}
		
		public List<Column> getGroupBy(){
    	    return QueryParser.this.getGroupBy(this);
		}
		
		public Condition getHaving() {
		    return QueryParser.this.getHaving(this);
		}

		public List<Column> getOrderBy() {
			return QueryParser.this.getOrderBy( this );
		}

		public Range<Integer> getLimitRange() {
			return QueryParser.this.getLimitRange( this );
		}

		/**
		 * Plain column references and aggregates are the only select-list expressions accepted;
		 * any other expression throws with the entry's offset.
		 */
		private Column getColumn( ResultColumn resultColumn ){
			ValueNode expression = resultColumn.getExpression();
			if( expression instanceof ColumnReference ){
				ColumnReference columnReference = (ColumnReference) expression;
				Column column = getColumn( columnReference );
				if( resultColumn.getName() != columnReference.getColumnName()){
					column.setAs( resultColumn.getName() );
				}
				return column;
			} else if( expression instanceof AggregateNode ){
				AggregateNode aggregate = (AggregateNode) expression;
				Column column = getColumn( aggregate );
				// An alias is set only when the entry carries a name that differs from the name
				// the parser generated for the aggregate, so an unaliased COUNT(x) gets no alias.
				if( resultColumn.getName() != null && !resultColumn.getName().equals( aggregate.getColumnName())){
					column.setAs( resultColumn.getName() );
				}
				return column;
			}

			throw new QueryParseException( "Unrecognized ResultColumn", resultColumn.getBeginOffset() );
		}

		/**
		 * COUNT(*) has no operand, so it maps to the record pseudo-column with function COUNT;
		 * every other aggregate expects a plain column reference as its operand and reuses that
		 * column with the function name attached.
		 */
		private Column getColumn( AggregateNode aggregate ){
			String aggregateName = aggregate.getAggregateName();
			if( "COUNT(*)".equalsIgnoreCase( aggregateName )){
				Column countAll = new Column(null, NVX_RECORD );
				countAll.setFunctionName( "COUNT" );
				return countAll;
			}
			ValueNode operand = aggregate.getOperand();
			Column targetColumn = getColumn( (ColumnReference) operand );
			targetColumn.setFunctionName( aggregateName );
			return targetColumn;
		}
		
		/**
		 * Names are cut from the preprocessed text rather than taken from the node, so they keep
		 * the spelling typed. For example, "Person.address.city" was preprocessed to
		 * "Person.address_city", giving table "Person" and column "address.city".
		 */
		private Column getColumn( ColumnReference columnReference ){
			TableName tableNameNode = columnReference.getTableNameNode();
			String tableName = getPreprocessed( tableNameNode );
			tableName = postprocessTable( tableName );
			String columnName = getPreprocessed( columnReference );
			columnName = postprocessColumn( columnName );
			return new Column(tableName, columnName);
		}

		/**
		 * Returns null for a missing node or for a node whose offsets are unset (-1), and a
		 * missing table part then stays null through postprocessTable.
		 */
		private String getPreprocessed( QueryTreeNode node ){
			if( node == null )
				return null;
			int beginOffset = node.getBeginOffset();
			int endOffset = node.getEndOffset();
			if( beginOffset == -1 || endOffset == -1 )
				return null;
			// The end offset is inclusive, so one is added to reach substring's exclusive end.
			return preprocessed.substring( beginOffset, endOffset + 1 );
		}
	}

	/**
	 * Table name, column name, optional alias, optional aggregate function and optional sort
	 * direction for one referenced column. ascending stays null unless the column came from an
	 * ORDER BY entry.
	 */
	public static class Column {
		private String tableName;
		private String columnName;
		private String as;
		private String functionName;
		private Boolean ascending = null;
	
		public Column (String tableName, String columnName) {
			this.tableName = tableName;
			this.columnName = columnName;
		}

		public String getAs() {
			return as;
		}

		public void setAs( String as ) {
			this.as = as;
		}

		public Column( String columnName ) {
			this( null, columnName );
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

		private void setFunctionName( String functionName ) {
			this.functionName = functionName;
		}

		public Boolean isAscending() {
			return ascending;
		}

		private void setAscending( boolean ascending ) {
			this.ascending = ascending;
		}

		@Override
		public String toString() {
			return qualify( tableName, columnName );
		}
		
		@Override
		public boolean equals(Object obj) {
			// Only table and column names are compared, so COUNT(name), name AS n and name DESC
			// all equal a plain name column.
			if(!(obj instanceof Column))
				return false;
			Column other = (Column)obj;
			return Objects.equal(tableName, other.tableName) && Objects.equal(columnName, other.columnName);
		}
	}

	/**
	 * Shared instance returned for "*" in the select list, so callers get the same object on each
	 * parse.
	 */
	public static final Column SELECT_ALL = new Column( null, "*" );

	public interface Condition {
  	}

	/**
	 * AND and OR nodes are binary in the parse tree, so each AND or OR compound gets exactly two
	 * children, and longer chains nest as compounds inside compounds.
	 */
	public static final class CompoundCondition implements Condition {
		public static enum Type {
			AND,
			OR,
			NOT
		}
		
		private Type type;
		private List<Condition> children = Lists.newArrayList();

		private CompoundCondition( Type type ) {
			this.type = type;
  		}

		public Type getType(){
			return type;
		}

		public void addChild( Condition child ) {
			// A NOT compound accepts a single child; adding a second throws.
			if( type == Type.NOT && !children.isEmpty() )
				throw new QueryException( "NOT can only modify one condition" );
			children.add( child );
		}

		public List<Condition> getChildren() {
			return children;
  		}
  	}
	
	/**
	 * The number of values depends on the operator: none for IS NULL and IS NOT NULL, one for
	 * comparisons and LIKE, low then high for BETWEEN, and one per list entry for IN.
	 */
	public static final class LeafCondition implements Condition {
		private Column columnName;
		private String operator;
		private List<Object> values = Lists.newArrayList();

		public LeafCondition( Column columnName, String operator) {
			this.columnName = columnName;
			this.operator = operator;
  		}

		public Column getColumn(){
			return columnName;
		}

		public String getOperator() {
			return operator;
		}

		public List<Object> getValues(){
			return values;
		}

		public void addValue( Object value ) {
			values.add( value );
		}

		public void addValues( Collection<Object> values ) {
			this.values.addAll( values );
		}
		
		@Override
		public String toString() {
			return columnName + " " + operator + " " + values.toString();
		}
  	}
	
	private static String qualify( String tableName, String columnName ){
		// ("Person", "name") gives "Person.name"; a null or empty table gives just "name".
		return Strings.isNullOrEmpty( tableName ) ? columnName : tableName + "." + columnName;
	}

	/**
	 * Returns null when there is no HAVING clause; otherwise builds the same condition tree as
	 * WHERE.
	 */
	public Condition getHaving(Result parseResult){
        SelectNode select = parseResult.getSelect();
        ValueNode having = select.getHavingClause();
        return having == null ? null : getCondition(parseResult, having);
	}
	
	/**
	 * Returns an empty list when there is no GROUP BY; each entry is unwrapped to its expression
	 * by getColumn.
	 */
	public List<Column> getGroupBy(Result parseResult){
		SelectNode select = parseResult.getSelect();
		List<Column> columns = Lists.newArrayList();
		GroupByList groupByList = select.getGroupByList();
		if( groupByList != null ){
			for( int i = 0, n = groupByList.size(); i < n; i++ ){
				GroupByColumn groupByColumn = groupByList.get( i );
				Column column = getColumn( parseResult, groupByColumn );
				columns.add( column );
			}
		}
		return columns;
	}

	/**
	 * ORDER BY hangs off the cursor node rather than the SELECT, so statements that are not
	 * cursors give an empty list.
	 */
	public List<Column> getOrderBy(Result parseResult){
		StatementNode statement = parseResult.getStatement();
		List<Column> orderByColumns = Lists.newArrayList();
		if( statement instanceof CursorNode ){
			CursorNode cursor = (CursorNode) statement;
			OrderByList orderByList = cursor.getOrderByList();
			if( orderByList != null ){
				int size = orderByList.size();
				for( int i = 0; i < size; i++ ){
					Column column = getColumn( parseResult, orderByList.get( i ));
					orderByColumns.add( column );
				}
			}
		}
		return orderByColumns;
	}

	/**
	 * Builds a range of row positions. With OFFSET 10 and FETCH FIRST 5 it is (10..15], meaning
	 * rows 11 through 15. FETCH 5 alone gives (-inf..5], OFFSET 10 alone gives (10..+inf), and
	 * neither gives null. Both constants are assigned to Integer, so a constant of another numeric
	 * type fails at that assignment.
	 */
	public Range<Integer> getLimitRange( Result parseResult ){
		CursorNode cursor = (CursorNode) parseResult.getStatement();
		Integer offset = getConstant( cursor.getOffsetClause() );
		Integer fetchSize = getConstant( cursor.getFetchFirstClause() );
		if( offset == null )
			return fetchSize == null ? null : Range.upTo( fetchSize, BoundType.CLOSED );
		else if( fetchSize == null )
			return Range.downTo( offset, BoundType.OPEN );
		else
			return Range.openClosed( offset, offset + fetchSize );
	}

	/**
	 * One parser and one validator per QueryParser instance, shared by every call on that
	 * instance.
	 */
	private SQLParser parser = new SQLParser();
	private QueryValidator validator = new QueryValidator();

	/**
	 * Rewrites one token into an identifier the SQL parser accepts. For example, "/a/b.c.d"
	 * becomes "nvxroota/b.c.d", then "nvxroota_b.c.d", and finally "nvxroota_b.c_d", so only the
	 * first period is kept as the table/column separator.
	 */
	private String preprocessToken( String token ) {
		String result = token;

		// preprocess "/"
		if( result.startsWith( "/" )){
			result = ABSOLUTE_PATH_TOKEN + result.substring(1);
		}
		// Runs after the leading slash is handled, so the prefix check still sees the original
		// "/".
		result = result.replace( "/", "_" );

		result = result.replace( "$", "_" );

		// replace every period after the first one with an underscore
		if( result.contains( "." ) ){
			int firstPeriodIndex = result.indexOf( "." );
			String className = result.substring( 0, firstPeriodIndex );
			String beanPath = result.substring( firstPeriodIndex + 1 );
			beanPath = beanPath.replace( ".", "_" );
			result = className + "." + beanPath;
		}
		return result;
	}

	/**
	 * Splits the statement around the earliest quoted literal and copies that literal unchanged.
	 * Text before and after it is preprocessed recursively, and text with no quotes is tokenized
	 * and rewritten token by token. The regex LIKE rewrite runs first, and runs again on each
	 * recursive piece. Pieces are joined with single spaces, which shifts offsets; Result
	 * therefore reads names from this output rather than from the original query.
	 */
	private String preprocessStatement( String originalSql ) {
		String sql = UtlQueryRegex.preprocessRegexLikeOperator( originalSql );
		StringBuilder builder = new StringBuilder();

		boolean inDoubleQuote = false;
		boolean inSingleQuote = false;
		int openDoubleQuote = sql.indexOf( DOUBLE_QUOTE );
		int openSingleQuote = sql.indexOf( SINGLE_QUOTE );

		// Whichever kind of quote opens first wins, so in "name = 'it\"s'" the double quote is
		// treated as literal content.
		if( openDoubleQuote >= 0 && openSingleQuote >= 0) {
			if( openDoubleQuote < openSingleQuote )
				inDoubleQuote = true;
			else
				inSingleQuote = true;
		} else {
			inDoubleQuote = openDoubleQuote >= 0;
			inSingleQuote = openSingleQuote >= 0;
		}

		if( inDoubleQuote ) {
			int closeDoubleQuote = sql.indexOf( DOUBLE_QUOTE, openDoubleQuote + 1 );
			if( closeDoubleQuote == -1 ) {
				// The offset is relative to the piece being processed in this call, which may be a
				// substring left over from an earlier split.
				throw new QueryParseException( "Open quote found without corresponding close quote", openDoubleQuote );
			}

			// append any nodes before a quoted string encountered with different preprocessing rules
			if ( openDoubleQuote > 0 ){
				String beforeQuoted = sql.substring( 0, openDoubleQuote );
				String preprocessedBefore = preprocessStatement( beforeQuoted );
				builder.append( preprocessedBefore );
				// Keeps the preprocessed prefix from running into the literal.
				builder.append( " " );
			}

			// append quoted string exactly as is
			builder.append( sql.substring( openDoubleQuote, closeDoubleQuote + 1 ) );

			// append constants after quoted string (separated by blank space)
			if( closeDoubleQuote <  sql.length() - 1 ) {
				builder.append( " " );
				String afterQuoted = sql.substring( closeDoubleQuote + 1 );
				String preprocessedAfter = preprocessStatement( afterQuoted );
				builder.append( preprocessedAfter );
			}
		} else if( inSingleQuote ) {
			int nextSingleQuote = sql.indexOf( SINGLE_QUOTE, openSingleQuote + 1 );

			if( nextSingleQuote == -1 ) {
				throw new QueryParseException( "Open single quote found without corresponding close quote", openSingleQuote );
			}

			// find next single quote that is not escaped
			int escapedSingleQuote = sql.indexOf( ESCAPED_SINGLE_QUOTE, openSingleQuote + 1 );
			while( escapedSingleQuote == nextSingleQuote ) {
				nextSingleQuote = sql.indexOf( SINGLE_QUOTE, escapedSingleQuote + 2 );
				if( nextSingleQuote == -1 ) {
					throw new QueryParseException( "Open single quote found without corresponding close quote", openSingleQuote );
				}
				escapedSingleQuote = sql.indexOf( ESCAPED_SINGLE_QUOTE, escapedSingleQuote + 2 );
			}
			int closeSingleQuote = nextSingleQuote;

			// append any nodes before a quoted string encountered with different preprocessing rules
			if ( openSingleQuote > 0 ){
				String beforeQuoted = sql.substring( 0, openSingleQuote );
				String preprocessedBefore = preprocessStatement( beforeQuoted );
				builder.append( preprocessedBefore );
				builder.append( " " );
			}

			// append quoted string exactly as is
			builder.append( sql.substring( openSingleQuote, closeSingleQuote + 1 ) );

			// append constants after quoted string (separated by blank space)
			if( closeSingleQuote <  sql.length() - 1 ) {
				builder.append( " " );
				String afterQuoted = sql.substring( closeSingleQuote + 1 );
				String preprocessedAfter = preprocessStatement( afterQuoted );
				builder.append( preprocessedAfter );
			}
		} else {
			// With no quotes left, tokens are joined with single spaces, so runs of whitespace in
			// the input collapse.
			boolean firstToken = true;
			for( String xpqlToken : UtlQueryRegex.tokens( sql )){
				if( firstToken )
					firstToken = false;
				else
					builder.append( " " );

				String sqlToken = preprocessToken( xpqlToken );
				builder.append( sqlToken );
			}
		}

		return builder.toString();
	}

	/**
	 * "__" is replaced first so a double underscore becomes one period; for example, "a__b_c"
	 * becomes "a.b_c" and then "a.b.c".
	 */
	private String postprocessTable( String tableName ){
		if( tableName == null )
			return null;

		String result = tableName;
		result = result.replace( "__", "." );
		result = result.replace( "_", "." );
		return result;
	}
	
	/**
	 * Expects a non-null name. Apart from the pseudo-columns, every underscore becomes a period,
	 * so "address_city" gives "address.city".
	 */
	private String postprocessColumn( String columnName ){
		String lower = columnName.toLowerCase();
		if( pseudoColumns.contains( lower ))
			return lower;

		return columnName.replace( "_", "." );
	}

	/**
	 * Null or empty yields "", so qualify returns the bare table name. "nvxroota_b" becomes "/a_b"
	 * and then "/a/b".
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
	 * Decides by a case-insensitive prefix only, matching the two branches parseDDL handles.
	 */
	public boolean isDDL( String sql ){
		return UtlText.startsWithIgnoreCase( sql, "create" ) || UtlText.startsWithIgnoreCase( sql, "drop" );
	}

	/**
	 * Splits at the first period. "a/b.c" gives table "a.b" and column "c", while "a/b" with no
	 * period gives table "a.b" and a null column. A period at either end is rejected.
	 */
	public Column parseColumn( String columnDef ) throws QueryParseException {
		if( columnDef == null ) {
			throw new QueryParseException("Column definition can't be null", 0);
		}
		if( columnDef.trim().length() == 0 ) {
			throw new QueryParseException("Column definition can't be empty", 0);
		}

		int dot = columnDef.indexOf( '.' );
		if( dot == 0 ){
			throw new QueryParseException("Column definition can't start with '.'", dot);
		} else if( dot == columnDef.length() - 1 ){
			throw new QueryParseException("Column definition can't end with '.'", dot);
		} else if( dot == -1 ) {
			return new Column( columnDef.replace( "/", "." ), null );
		}
		return new Column( columnDef.substring( 0, dot ).replace( "/", "." ), columnDef.substring( dot + 1 ));
	}

	/**
	 * CREATE statements get their index columns rewritten before parsing and restored after, while
	 * DROP statements are parsed as given. Parser errors are rethrown at offset 0.
	 */
	public StatementNode parseDDL( String sql ) throws QueryParseException {
		try{
			if( UtlText.startsWithIgnoreCase( sql, "create" )){
				String preprocessed = preprocessCreateIndex( sql );
				StatementNode stmt = parser.parseStatement( preprocessed );
				return postprocessCreateIndex( stmt, preprocessed );
			} else if( UtlText.startsWithIgnoreCase( sql, "drop")){
				return parser.parseStatement(sql);
			} else {
				throw new QueryParseException("Provided SQL is not DDL: " + sql, 0);
			}
		} catch( StandardException e ) {
			throw new QueryParseException(e.getMessage(), 0);
		}
	}
	
	/**
	 * Rewrites only the text between the first "(" and the next ")", passing each comma-separated
	 * piece, including its surrounding spaces and any sort keyword, through preprocessToken.
	 */
	private String preprocessCreateIndex( String ddl ){
		int openPos = ddl.indexOf("(");
		if( openPos == -1 )
			throw new QueryParseException("index column not found", 0);

		int closePos = ddl.indexOf(")", openPos);

		String preprocessed = ddl.substring(0, openPos + 1);
		String columns = ddl.substring(openPos + 1, closePos);
		String[] columnArray = columns.split(",");
	
		boolean firstColumn = true;
		for(String column : columnArray){
			if(!firstColumn)
				preprocessed += ",";
			else
				firstColumn = false;
			preprocessed += preprocessToken(column);
		}
		preprocessed += ddl.substring(closePos);
	
		return preprocessed;
	}
	
	/**
	 * Reads the column list back from the preprocessed DDL, searching for the "(" after the table
	 * name's end offset. It expects the comma-separated pieces to line up one-to-one with the
	 * parser's index columns.
	 */
	private StatementNode postprocessCreateIndex( StatementNode stmt, String preprocessed ) throws StandardException {
		CreateIndexNode createIndex = (CreateIndexNode) stmt;
		TableName indexTable = createIndex.getIndexTableName();
		int tableNameEndOffset = indexTable.getEndOffset();

		int indexOfOpenParen = preprocessed.indexOf('(', tableNameEndOffset );
		int indexOfCloseParen = preprocessed.indexOf(')', indexOfOpenParen + 1);
		String indexColumnsText = preprocessed.substring( indexOfOpenParen + 1, indexOfCloseParen );
		String[] indexColumnsTexts = indexColumnsText.split(",");

		IndexColumnList indexColumns = createIndex.getColumnList();
		int numColumns = indexColumns.size();
		for( int i = 0; i < numColumns; i++ ){
			IndexColumn indexColumn = indexColumns.get( i );
			// Drops surrounding space and any trailing ASC or DESC: " Person.address_city DESC"
			// gives "Person.address_city", so the table is "Person" and the column is
			// "address.city".
			String preprocessedColumn = indexColumnsTexts[i].trim().split("\\s+")[0];
			String tablePart = null;
			String columnPart = null;
			if( preprocessedColumn.contains( "." )){
				int periodPos = preprocessedColumn.indexOf( "." );
				tablePart = preprocessedColumn.substring( 0, periodPos );
				tablePart = postprocessTable( tablePart );
				columnPart = preprocessedColumn.substring( periodPos + 1 );
				columnPart = postprocessColumn( columnPart );
			} else {
				columnPart = postprocessColumn( preprocessedColumn );
			}
			TableName indexTableName = indexColumn.makeTableName(null, tablePart);
			// Re-initialises each index column with the restored names while keeping the sort
			// direction the parser found.
			indexColumn.init(indexTableName, columnPart, indexColumn.isAscending());
		}
		
		return stmt;
	}

	// CHECKSTYLE:OFF MethodLength
	public Result parseQuery( String query ) throws QueryParseException {
		// Errors raised while preprocessing, such as an unclosed quote, propagate as they are;
		// parser errors are rethrown at offset 0. Result keeps the original query for getSql and
		// the preprocessed text for offset lookups.
		String sql = preprocessStatement( query );

		try{
			StatementNode stmt = parser.parseStatement( sql );
			validator.validateSelect( stmt );
			return new Result( query, sql, stmt );
		} catch( StandardException e ) {
			throw new QueryParseException(e.getMessage(), 0);
		}
	}
	// CHECKSTYLE:ON

	private SelectNode getSelect( Result result ) throws QueryParseException {
		StatementNode stmt = result.getStatement();
		// cursor statement
		if( stmt.getNodeType() == 147 ){
			CursorNode cursor = (CursorNode) stmt;
			ResultSetNode resultSet = cursor.getResultSetNode();
			// select result set
			if( resultSet.getNodeType() == 129 ){
				return (SelectNode) resultSet;
			}
		}
		// Any statement that is not a cursor wrapping a plain SELECT ends here.
		throw new QueryParseException( "Statement is not SELECT", 0 );
	}

	/**
	 * Produces one Column per select-list entry, with "*" mapped to the shared SELECT_ALL and
	 * aggregates carrying their function name.
	 */
	private List<Column> getColumnList( Result parseResult ){
		SelectNode select = parseResult.getSelect();
		List<Column> columns = Lists.newArrayList();
		ResultColumnList resultColumns = select.getResultColumns();
		for( int i = 0, n = resultColumns.size(); i < n; i++ ){
			ResultColumn resultColumn = resultColumns.get(i);
			Column column = getColumn( parseResult, resultColumn );
			columns.add(column);
		}
		return columns;
	}

	public boolean isDistinct( Result parseResult ){
		SelectNode select = parseResult.getSelect();
		return select.isDistinct();
	}

	/**
	 * The schema part holds the preprocessed path, so it is turned back into slash form before
	 * qualifying. For example, FROM nvxroota_b.Person gives "/a/b.Person".
	 */
	private List<String> getFromList(
		Result parseResult
	) throws QueryParseException {
		SelectNode select = parseResult.getSelect();
		List<String> tables = Lists.newArrayList();
		FromList fromList = select.getFromList();
		for( int i = 0, n = fromList.size(); i < n; i++ ){
			FromTable fromTable = fromList.get( i );
			try{
				TableName tableName = fromTable.getTableName();
				String schema = tableName.getSchemaName();
				schema = postProcessFrom( schema );
				String table = tableName.getTableName();
				String qualifiedTableName = qualify(schema, table);
				tables.add(qualifiedTableName);
			} catch( StandardException e ){
				// Errors are reported at the offset of the offending FROM entry within the
				// preprocessed text.
				throw new QueryParseException("Could not find table", fromTable.getBeginOffset());
			}
		}
		return tables;
	}

	/**
	 * A missing WHERE clause yields a null condition.
	 */
	private Condition getWhere(Result parseResult)	throws QueryParseException {
		SelectNode select = parseResult.getSelect();
		ValueNode where = select.getWhereClause();
		return getCondition( parseResult, where );
	}

	// CHECKSTYLE:OFF CyclomaticComplexity
	// CHECKSTYLE:OFF MethodLength
	private Condition getCondition(
		Result parseResult,
		ValueNode where
	) throws QueryParseException {
		Condition condition;
		// A null node returns null here, which is how a missing WHERE or HAVING is signalled.
		if( where == null ){
			return null;
		}

		switch( where.getNodeType() ){
			// unary comparisons (IS NULL / IS NOT NULL)
			case 24:
			case 25:{
				UnaryComparisonOperatorNode unaryOperator =	(UnaryComparisonOperatorNode) where;
				String operator = unaryOperator.getOperator();
				Column column = getColumn( parseResult, unaryOperator.getOperand() );
				// IS NULL and IS NOT NULL leaves carry no values.
				LeafCondition leaf = new LeafCondition( column, operator );
				condition = leaf;
				break;
			}

			case 26:{
				// The single operand is converted recursively and becomes the compound's only
				// child.
				NotNode notNode = (NotNode) where;
				CompoundCondition compound = new CompoundCondition( CompoundCondition.Type.NOT );
				ValueNode notOperand = notNode.getOperand();
				Condition child = getCondition( parseResult, notOperand );
				compound.addChild( child );
				condition = compound;
				break;
			}

			case 39:{
				AndNode and = (AndNode) where;
				CompoundCondition compound = new CompoundCondition(	CompoundCondition.Type.AND );
				// The left operand is added before the right, so the children keep their source
				// order.
				Condition leftAnd = getCondition( parseResult, and.getLeftOperand() );
				compound.addChild( leftAnd );
				Condition rightAnd = getCondition( parseResult, and.getRightOperand() );
				compound.addChild( rightAnd );
				condition = compound;
				break;
			}
			
			case 52:{
				OrNode or = (OrNode) where;
				CompoundCondition compound = new CompoundCondition( CompoundCondition.Type.OR );
				Condition leftOr = getCondition( parseResult, or.getLeftOperand() );
				compound.addChild( leftOr );
				Condition rightOr = getCondition( parseResult, or.getRightOperand() );
				compound.addChild( rightOr );
				condition = compound;
				break;
			}

			// binary relational comparisons
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 47:{
				// Expects a column on the left and a constant on the right. getColumn returns null
				// for a left side it does not recognise and getConstant returns null for a right
				// side that is not a constant, so the leaf then holds null there.
				BinaryRelationalOperatorNode binaryOperator = (BinaryRelationalOperatorNode) where;
				String operator = binaryOperator.getOperator();
				Column column = getColumn( parseResult, binaryOperator.getLeftOperand() );
				ValueNode right = binaryOperator.getRightOperand();
				Object value = getConstant( right );
				LeafCondition leaf = new LeafCondition( column, operator );
				leaf.addValue( value );
				condition = leaf;
				break;
			}

			case 53:{
				BetweenOperatorNode between = (BetweenOperatorNode) where;
				Column column = getColumn( parseResult, between.getLeftOperand() );
				ValueNodeList lowHighValues = between.getRightOperandList();
				ValueNode lowValue = lowHighValues.get( 0 );
				ValueNode highValue = lowHighValues.get( 1 );
				Object low = getConstant( lowValue );
				Object high = getConstant( highValue );
				// Values are stored as low then high, so x BETWEEN 1 AND 5 gives values [1, 5].
				LeafCondition leaf = new LeafCondition( column, "BETWEEN" );
				leaf.addValue( low );
				leaf.addValue( high );
				condition = leaf;
				break;
			}

			case 55:{
				InListOperatorNode in = (InListOperatorNode) where;
				RowConstructorNode left = in.getLeftOperand();
				ValueNodeList leftList = left.getNodeList();
				// Only the first element of the left row is used as the column.
				Column column = getColumn( parseResult, leftList.get( 0 ));
				LeafCondition leaf = new LeafCondition( column, "IN" );
				RowConstructorNode rightIn = in.getRightOperandList();
				ValueNodeList rightList = rightIn.getNodeList();
				int rightSize = rightList.size();
				for( int i = 0; i < rightSize; i++ ){
					ValueNode inValue = rightList.get( i );
					Object inConstant = getConstant( inValue );
					leaf.addValue( inConstant );
				}
				condition = leaf;
				break;
			}

			case 51: {
				LikeEscapeOperatorNode likeOperator = (LikeEscapeOperatorNode) where;
				String operator = likeOperator.getOperator();
				Column column = getColumn( parseResult, likeOperator.getReceiver() );
				// For LIKE, the parser keeps the column as the receiver and the pattern as the
				// left operand.
				ValueNode right = likeOperator.getLeftOperand();
				Object value = getConstant( right );
				
				if( value instanceof String ) {
					String likeMask = (String) value;
					
					// REGEX LIKE has been pre-processed by UtlQueryRegex.preprocessRegexLikeOperator
					if( likeMask.startsWith( "NVX:REGEX:" ) ) {
						operator = "REGEX_LIKE";
						value = likeMask.substring( "NVX:REGEX:".length() );
					}
				}
				LeafCondition leaf = new LeafCondition( column, operator );
				leaf.addValue( value );
				condition = leaf;
				break;
			}
			
			default:
				// The offset points into the preprocessed text, not the original query.
				throw new QueryParseException("Unrecognized operator", where.getBeginOffset());
		}
		return condition;
	}
	// CHECKSTYLE:ON

	// This method only processes single values
	@SuppressWarnings("unchecked")
	// CHECKSTYLE:OFF CyclomaticComplexity
	// CHECKSTYLE:OFF MethodLength
	private <T> T getConstant( ValueNode valueNode ) throws QueryParseException {
		// The caller chooses T, and the unchecked cast means a type mismatch only fails where the
		// result is assigned. A null node, or any node kind not listed, yields null.
		if( valueNode == null )
			return null;
	
		Object value = null;
		switch( valueNode.getNodeType() ){
			// character constants
			case 61:
			case 77: {
				CharConstantNode charConstant = (CharConstantNode) valueNode;
				value = charConstant.getValue();
				break;
			}
			// numeric constants
			case 67:
			case 68:
			case 69:
			case 70:
			case 71:
			case 74:
			case 75: {
				NumericConstantNode numConstant = (NumericConstantNode) valueNode;
				value = numConstant.getValue();
				break;
			}
			case 60: {
				// The operand is expected to be a character constant. Casts to types other than
				// TIMESTAMP and DATE pass the operand's value through unchanged.
				CastNode castNode = (CastNode) valueNode;
				DataTypeDescriptor type = castNode.getType();
				String typeName = type.getTypeName();
				ValueNode castOperand = castNode.getCastOperand();
				value = getConstant( castOperand );
				String text = (String) value;
				if(typeName.equals("TIMESTAMP")){
					// The pattern uses "HH", the 24-hour field. When this pattern fails, the
					// fallback format from UtlTime is tried before failing.
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
					try {
						value = formatter.parse(text);
					} catch (ParseException e) {
						try{
							value = UtlTime.parse(text);
						} catch( ParseException e2 ){
							throw new QueryParseException("invalid timestamp: " + text + " expected to be in form of 'yyyy-MM-dd hh:mm:ss.SSS' or '" +
								UtlTime.getTimestampFormat() + "'", castNode.getBeginOffset());
						}
					}
				} else if(typeName.equals("DATE")){
					// DATE has a single accepted pattern and no fallback.
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
					try {
						value = formatter.parse(text);
					} catch (ParseException e) {
						throw new QueryParseException("invalid date: " + text + " expected to be in form of 'yyyy-MM-dd'", castNode.getBeginOffset());
					}
				}
				break;
			}
			default:
				value = null;
		}
		return (T) value;
	}
	// CHECKSTYLE:ON

	// CHECKSTYLE:OFF CyclomaticComplexity
	// CHECKSTYLE:OFF MethodLength
	private Column getColumn( Result parseResult, QueryTreeNode node ){
		Column column;
		switch( node.getNodeType() ){
			case 80:
				column = parseResult.getColumn( (ResultColumn) node );
				break;
			case 62: {
				column = parseResult.getColumn( (ColumnReference) node );
				break;
			}
			case 104: {
				OrderByColumn orderByColumn = (OrderByColumn) node;
				column = getColumn( parseResult, orderByColumn.getExpression());
				// A null here means the ORDER BY expression was not a recognised column form.
				if( column == null )
					throw new QueryParseException( "Unrecognized OrderByColumn", orderByColumn.getBeginOffset() );
				// Sets the sort direction on the Column just built for this entry, so the
				// direction does not leak to other lists.
				column.setAscending( orderByColumn.isAscending() );
				break;
			}
			case 35: {
				GroupByColumn groupByColumn = (GroupByColumn) node;
				column = getColumn( parseResult, groupByColumn.getColumnExpression());
				break;
			}
			// "*" in the select list
			case 16:  
				// Returns the shared instance instead of a new Column for "*".
				column = SELECT_ALL;
				break;
			case 115: {
				AggregateNode aggNode = (AggregateNode) node;
				column = parseResult.getColumn( aggNode );
				break;
			}
			default: 
				column = null;
		}
		return column;
	}
	// CHECKSTYLE:ON
}
