/*
 * Unit tests for QueryParser that feed SQL text to parseQuery and check the Result it returns:
 * select columns as Column values, the from list as repository names, and the where clause as a
 * LeafCondition. DDL text goes through parseDDL, and the returned StatementNode is cast to the
 * parser library's CreateIndexNode or DropIndexNode to read the index name, table, uniqueness and
 * columns. A single parser built once in init is shared across the tests. Date-string conversion
 * through UtlDataTypes.convert is checked against expected instants computed from the current
 * clock.
 */
package com.prilavia.query.impl.test.unit;

import com.akiban.sql.parser.CreateIndexNode;
import com.akiban.sql.parser.DropIndexNode;
import com.akiban.sql.parser.IndexColumn;
import com.akiban.sql.parser.IndexColumnList;
import com.akiban.sql.parser.StatementNode;
import com.google.common.collect.Lists;
import com.prilavia.query.impl.QueryParser;
import com.prilavia.query.impl.QueryParser.Column;
import com.prilavia.query.impl.QueryParser.Condition;
import com.prilavia.query.impl.QueryParser.LeafCondition;
import com.prilavia.query.impl.QueryParser.Result;
import com.prilavia.util.UtlDataTypes;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class ParserTest {
	private static QueryParser parser;
	private static final DateFormat dateTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss.SSS");
	/**
	 * dateFormat keeps only the day, so a time of day can be appended as text and the whole string
	 * reparsed with dateTimeFormat, as testDateTimeParse does to build its expected values.
	 */
	private static final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

	/**
	 * Expected Column values: the one-argument form has no class, as for the x_repository_name
	 * pseudo-column, while a dotted path after the class name such as address.zipcode.plus4 stays
	 * a single field string.
	 */
	private static Column firstNameCol = new Column("Customer", "firstName");
	private static Column lastNameCol = new Column("Customer", "lastName");
	private static Column repoNameCol = new Column("x_repository_name");
	private static Column zipPlus4Col = new Column("Customer", "address.zipcode.plus4");

	@BeforeClass
	public static void init() {
		parser = new QueryParser();
	}

	@Test
	public void testColumns() {
		// List equality is positional, so the parser must return columns in the order the select
		// list names them.
		String sql = "select Customer.firstName, Customer.lastName from x";
		Result parseResult = parser.parseQuery(sql);
		List<Column> columnList = parseResult.getColumnList();
		Assert.assertEquals("simple fields", Lists.newArrayList(firstNameCol, lastNameCol), columnList);

		sql = "select Customer.firstName from x";
		parseResult = parser.parseQuery(sql);
		columnList = parseResult.getColumnList();
		Assert.assertEquals("single column", Lists.newArrayList(firstNameCol), columnList);

		sql = "select Customer.firstName, Customer.lastName, x_repository_name from x";
		parseResult = parser.parseQuery(sql);
		columnList = parseResult.getColumnList();
		Assert.assertEquals("fields and pseudo-column", Lists.newArrayList(firstNameCol, lastNameCol, repoNameCol), columnList);

		// Only the first dot splits class from field, so Customer.address.zipcode.plus4 must give
		// class Customer and field address.zipcode.plus4, equal to zipPlus4Col.
		sql = "select Customer.firstName, Customer.address.zipcode.plus4 from x";
		parseResult = parser.parseQuery(sql);
		columnList = parseResult.getColumnList();
		Assert.assertEquals("fields and pseudo-column", Lists.newArrayList(firstNameCol, zipPlus4Col), columnList);
	}

	@Test
	public void testFrom() {
		String sql = "select Customer.lastName from aurora";
		Result parseResult = parser.parseQuery(sql);
		List<String> fromList = parseResult.getFromList();
		Assert.assertEquals("from repo", Lists.newArrayList("aurora"), fromList);

		// Only the from list is asserted here; a view name comes back the same way as a repository
		// name.
		sql = "select * from all_logs";
		parseResult = parser.parseQuery(sql);
		fromList = parseResult.getFromList();
		Assert.assertEquals("from view", Lists.newArrayList("all_logs"), fromList);
	}

	@Test
	public void testWhere() {
		//No where
		String sql = "select Customer.lastName from log";
		// With no where clause getWhere returns null rather than an empty condition, so callers of
		// Result must check for null.
		Result parseResult = parser.parseQuery(sql);
		Condition where = parseResult.getWhere();
		Assert.assertNull("no where clause", where);

		// A single comparison yields a LeafCondition directly, not a wrapper holding one.
		sql = "select Customer.lastName from log where x = 4";
		parseResult = parser.parseQuery(sql);
		where = parseResult.getWhere();
		Assert.assertTrue("leaf condition", where instanceof LeafCondition);
		LeafCondition leaf = (LeafCondition) where;
		Column columnName = leaf.getColumn();
		String operator = leaf.getOperator();
		List<Object> values = leaf.getValues();
		Assert.assertEquals("column is x", new Column("x"), columnName);
		Assert.assertEquals("operator is =", "=", operator);
		// Lists.newArrayList(4) holds an Integer and List equality calls equals on each element,
		// so the parser must give the literal 4 as an Integer; a Long 4 would fail this check.
		Assert.assertEquals("value is 4", Lists.newArrayList(4), values);

		sql = "select Customer.lastName from log where Customer.lastName >= 'Smith'";
		parseResult = parser.parseQuery(sql);
		where = parseResult.getWhere();
		Assert.assertTrue("leaf condition", where instanceof LeafCondition);
		leaf = (LeafCondition) where;
		columnName = leaf.getColumn();
		operator = leaf.getOperator();
		values = leaf.getValues();
		Assert.assertEquals("column is x", lastNameCol, columnName);
		Assert.assertEquals("operator is =", ">=", operator);
		// String literals are returned without their enclosing single quotes.
		Assert.assertEquals("value is 4", Lists.newArrayList("Smith"), values);
	}

	@Test
	public void testCreateIndex() {
		String ddl = "create index customer_id on some_repo(Customer.id)";
		StatementNode stmt = parser.parseDDL(ddl);
		// The node type is asserted before the cast so that a wrong statement kind fails as an
		// assertion instead of a ClassCastException.
		Assert.assertEquals(146, stmt.getNodeType());
		CreateIndexNode createIndex = (CreateIndexNode) stmt;
		Assert.assertEquals(false, createIndex.getUniqueness());
		// getObjectName holds the index name and getIndexTableName the repository after on; both
		// are read through getFullTableName.
		String indexName = createIndex.getObjectName().getFullTableName();
		Assert.assertEquals("customer_id", indexName);
		String tableName = createIndex.getIndexTableName().getFullTableName();
		Assert.assertEquals("some_repo", tableName);
		IndexColumnList indexColumns = createIndex.getColumnList();
		Assert.assertEquals(1, indexColumns.size());
		IndexColumn indexColumn = indexColumns.get(0);
		// Inside the parentheses the part before the first dot becomes the column's table name and
		// the rest its column name.
		Assert.assertEquals("Customer", indexColumn.getTableName().getFullTableName());
		Assert.assertEquals("id", indexColumn.getColumnName());

		ddl = "create unique index customer_id on some_repo(Customer.id)";
		stmt = parser.parseDDL(ddl);
		Assert.assertEquals(146, stmt.getNodeType());
		createIndex = (CreateIndexNode) stmt;
		Assert.assertEquals(true, createIndex.getUniqueness());
		indexName = createIndex.getObjectName().getFullTableName();
		Assert.assertEquals("customer_id", indexName);
		tableName = createIndex.getIndexTableName().getFullTableName();
		Assert.assertEquals("some_repo", tableName);
		indexColumns = createIndex.getColumnList();
		Assert.assertEquals(1, indexColumns.size());
		indexColumn = indexColumns.get(0);
		Assert.assertEquals("Customer", indexColumn.getTableName().getFullTableName());
		Assert.assertEquals("id", indexColumn.getColumnName());

		// Mixed case must survive in the column name, and the later dots stay inside it:
		// Customer.mixedCase.path.finalField splits into Customer and mixedCase.path.finalField.
		ddl = "create unique index customer_id on some_repo(Customer.mixedCase.path.finalField)";
		stmt = parser.parseDDL(ddl);
		Assert.assertEquals(146, stmt.getNodeType());
		createIndex = (CreateIndexNode) stmt;
		Assert.assertEquals(true, createIndex.getUniqueness());
		indexName = createIndex.getObjectName().getFullTableName();
		Assert.assertEquals("customer_id", indexName);
		tableName = createIndex.getIndexTableName().getFullTableName();
		Assert.assertEquals("some_repo", tableName);
		indexColumns = createIndex.getColumnList();
		Assert.assertEquals(1, indexColumns.size());
		indexColumn = indexColumns.get(0);
		Assert.assertEquals("Customer", indexColumn.getTableName().getFullTableName());
		Assert.assertEquals("mixedCase.path.finalField", indexColumn.getColumnName());

		// Slashes in the class qualifier come back as dots, so com/company/Customer.id gives table
		// com.company.Customer and column id.
		ddl = "create index customer_id on another_repo(com/company/Customer.id)";
		stmt = parser.parseDDL(ddl);
		Assert.assertEquals(146, stmt.getNodeType());
		createIndex = (CreateIndexNode) stmt;
		Assert.assertEquals(false, createIndex.getUniqueness());
		indexName = createIndex.getObjectName().getFullTableName();
		Assert.assertEquals("customer_id", indexName);
		tableName = createIndex.getIndexTableName().getFullTableName();
		Assert.assertEquals("another_repo", tableName);
		indexColumns = createIndex.getColumnList();
		Assert.assertEquals(1, indexColumns.size());
		indexColumn = indexColumns.get(0);
		Assert.assertEquals("com.company.Customer", indexColumn.getTableName().getFullTableName());
		Assert.assertEquals("id", indexColumn.getColumnName());

		// Both rules combine: the class part before the first dot has its slashes turned into
		// dots, while the field path after that dot is kept as written.
		ddl = "create unique index customer_id on another_repo(com/company/Customer.mixedCase.path.finalField)";
		stmt = parser.parseDDL(ddl);
		Assert.assertEquals(146, stmt.getNodeType());
		createIndex = (CreateIndexNode) stmt;
		Assert.assertEquals(true, createIndex.getUniqueness());
		indexName = createIndex.getObjectName().getFullTableName();
		Assert.assertEquals("customer_id", indexName);
		tableName = createIndex.getIndexTableName().getFullTableName();
		Assert.assertEquals("another_repo", tableName);
		indexColumns = createIndex.getColumnList();
		Assert.assertEquals(1, indexColumns.size());
		indexColumn = indexColumns.get(0);
		Assert.assertEquals("com.company.Customer", indexColumn.getTableName().getFullTableName());
		Assert.assertEquals("mixedCase.path.finalField", indexColumn.getColumnName());

		// A double-quoted repository name loses its quotes but keeps its slashes, dot and hyphen,
		// while the unquoted column reference inside the parentheses is split as before.
		ddl = "create index customer_id on \"dir/path/some-file.log\"(Customer.id)";
		stmt = parser.parseDDL(ddl);
		Assert.assertEquals(146, stmt.getNodeType());
		createIndex = (CreateIndexNode) stmt;
		Assert.assertFalse(createIndex.getUniqueness());
		indexName = createIndex.getObjectName().getFullTableName();
		Assert.assertEquals("customer_id", indexName);
		tableName = createIndex.getIndexTableName().getFullTableName();
		Assert.assertEquals("dir/path/some-file.log", tableName);
		indexColumns = createIndex.getColumnList();
		Assert.assertEquals(1, indexColumns.size());
		indexColumn = indexColumns.get(0);
		Assert.assertEquals("Customer", indexColumn.getTableName().getFullTableName());
		Assert.assertEquals("id", indexColumn.getColumnName());
	}

	@Test
	public void testDropIndex() {
		StatementNode stmt = parser.parseDDL("drop index customer_id");
		Assert.assertEquals(63, stmt.getNodeType());
		DropIndexNode dropIndex = (DropIndexNode) stmt;
		// The drop statement names only the index, and getIndexName returns it bare, with no
		// repository.
		Assert.assertEquals("customer_id", dropIndex.getIndexName());
	}

	@Test
	public void testDateTimeParse() throws ParseException {
		Calendar now = Calendar.getInstance();
		now.setTime(new Date());
		// The clone lets pastDate move back while now stays fixed for the HST check at the end.
		Calendar pastDate = (Calendar) now.clone();
		pastDate.add(Calendar.DAY_OF_YEAR, -1);

		// Relative phrases resolve to midnight of the day they name unless a time is given: if the
		// test runs on day D, yesterday is expected as 00:00:00.000 of day D-1 and yesterday at
		// noon as 12:00 of that day.
		checkParsedDate("yesterday", dateTimeFormat.parse(dateFormat.format(pastDate.getTime()) + " 00:00:00.000"));
		checkParsedDate("yesterday at noon", dateTimeFormat.parse(dateFormat.format(pastDate.getTime()) + " 12:00:00.000"));

		// pastDate is already one day back, so subtracting 20 years gives the day expected for 20
		// years ago yesterday, again at midnight.
		pastDate.add(Calendar.YEAR, -20);
		checkParsedDate("20 years ago yesterday", dateTimeFormat.parse(dateFormat.format(pastDate.getTime()) + " 00:00:00.000"));

		// A bare ISO-style date means midnight, and fractional seconds must be kept to the
		// millisecond.
		checkParsedDate("2005-05-01", dateTimeFormat.parse("05/01/2005 00:00:00.000"));
		checkParsedDate("1998-01-01 23:59:59.995", dateTimeFormat.parse("01/01/1998 23:59:59.995"));

		// Local offset minus Hawaii's offset at this instant, in milliseconds. Timestamp.toString
		// prints local wall-clock time, so tagging it HST names a later or earlier instant; for
		// example, with a local offset of 0 and HST at minus ten hours the difference is plus ten
		// hours, and 12:00 read as HST is 22:00 local, which is now plus 10 hours.
		long offsetFromHawaii = TimeZone.getDefault().getOffset(now.getTimeInMillis()) - TimeZone.getTimeZone("HST").getOffset(now.getTimeInMillis());
		checkParsedDate(new Timestamp(now.getTimeInMillis()).toString() + " HST", new Date(now.getTimeInMillis() + offsetFromHawaii));
	}

	/**
	 * Converts parseValue to a Date through UtlDataTypes.convert, prints it, and compares expected
	 * and result after formatting both with dateTimeFormat, so only the fields that format shows
	 * are compared.
	 */
	private void checkParsedDate(String parseValue, Date expected) throws ParseException {
		Date result = UtlDataTypes.convert(Date.class, parseValue);
		System.out.println(parseValue + ": " + dateTimeFormat.format(result));
		Assert.assertEquals("Incorrect date parse for: " + parseValue, dateTimeFormat.format(expected), dateTimeFormat.format(result));
	}

	@Test
	public void testUntypedQuery() {
		// shall not throw
		parser.parseQuery("select Object.orderId from x");
	}

	@Test
	public void testEscapedRepoName() {
		String logLocation = "some/Path's/engine-1234.log";
		// The first repository is double-quoted so that its slashes, hyphen, dot and apostrophe
		// stay part of one name; the from list keeps query order, quoted name first.
		Result parsed = parser.parseQuery("select Object.orderId from \"" + logLocation + "\", another_repo");

		List<String> fromList = parsed.getFromList();
		Assert.assertEquals("should be one repo", 2, fromList.size());
		Assert.assertEquals("1st repo should be logLocation", logLocation, fromList.get(0));
		Assert.assertEquals("2nd repo should be another_repo", "another_repo", fromList.get(1));
	}

	@Test
	public void testQuotation() {
		// In SQL a doubled single quote inside a literal stands for one quote, so 'this''ll do'
		// must come back as this'll do.
		Result parsed = parser.parseQuery("select * from mock where foo='this''ll do'");
		Condition where = parsed.getWhere();
		List<Object> values = ((LeafCondition) where).getValues();
		Assert.assertEquals(Lists.newArrayList("this'll do"), values);

		// Double quotes inside a single-quoted literal are ordinary characters and are returned
		// unchanged.
		parsed = parser.parseQuery("select * from mock where foo='I said \"boo\"'");
		where = parsed.getWhere();
		values = ((LeafCondition) where).getValues();
		Assert.assertEquals(Lists.newArrayList("I said \"boo\""), values);
	}

	@Test
	public void testSplitting() {
		String sql = "select a,b, c from foo";

		String sql2 = sql.replaceAll(",\\b", ", ");
		System.out.println(sql2);

		for (String token : sql.split("(,\\b|\\W)")) {
			System.out.println(token);
		}
	}
}
