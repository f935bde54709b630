/*
 * Checks which query shapes QueryParser.parseQuery accepts and which it rejects with
 * QueryParseException; each test parses one statement using a parser shared across the class.
 * Accepted: plain column references, including a bare class name and an unknown pseudo-column, one
 * or more unqualified repositories, where clauses built from comparisons, and, or, in, between and
 * their not forms, and also order by, group by and having. Rejected: literals, functions or
 * subqueries in the select list, schema-qualified, subquery or joined sources, a missing from
 * clause, and subqueries in any condition.
 */
package com.prilavia.query.impl.test.unit;

import com.prilavia.query.QueryParseException;
import com.prilavia.query.impl.QueryParser;

import org.junit.BeforeClass;
import org.junit.Test;

public class ParserValidationTest {
	private static QueryParser parser;

	@BeforeClass
	public static void init() {
		parser = new QueryParser();
	}

	@Test
	public void testSelectClassFields() {
		//should not throw exception
		parser.parseQuery("select Customer, Customer.id, fake_pseudo_column from some_table");
	}

	@Test(expected = QueryParseException.class)
	public void testSelectNumber() {
		parser.parseQuery("select 1 from x");
	}

	@Test(expected = QueryParseException.class)
	public void testSelectVarchar() {
		parser.parseQuery("select 'asdf' from x");
	}

	@Test(expected = QueryParseException.class)
	public void testSelectDate() {
		parser.parseQuery("select date '2010-10-10' from x");
	}

	@Test(expected = QueryParseException.class)
	public void testSelectFunction() {
		parser.parseQuery("select f(a) from x");
	}

	@Test(expected = QueryParseException.class)
	public void testSelectSubquery() {
		parser.parseQuery("select (select a from b) from x");
	}

	@Test
	public void testFromRepos() {
		parser.parseQuery("select a from b");
		parser.parseQuery("select a from b,c");
	}

	@Test(expected = QueryParseException.class)
	public void testFromSchemaQualifiedRepo() {
		parser.parseQuery("select a from s.b");
	}

	@Test(expected = QueryParseException.class)
	public void testFromMissing() {
		parser.parseQuery("select a");
	}
	
	@Test(expected = QueryParseException.class)
	public void testFromMissing2() {
		// A where clause does not stand in for the missing from clause; this must still be
		// rejected.
		parser.parseQuery("select a where x=y");
	}

	@Test(expected = QueryParseException.class)
	public void testFromSubquery() {
		parser.parseQuery("select a from (select x as a from y)");
	}

	@Test(expected = QueryParseException.class)
	public void testFromJoins() {
		parser.parseQuery("select x.a from x inner join y on x.a = y.a");
	}

	@Test
	public void testWhere() {
		//no exception
		parser.parseQuery("select x from y where (a='abc' and b<=7.0) or (c in (1,2,3) and d between DATE '2010-10-10' and DATE '2020-04-04')");
	}

	@Test
	public void testNotIn() {
		parser.parseQuery("select x from y where x not in (1,2,3)");
	}
	
	@Test
	public void testNotBetween() {
		parser.parseQuery("select x from y where x not between 'a' and 'b'");
	}
	
	@Test(expected = QueryParseException.class)
	public void testExists() {
		parser.parseQuery("select x from y where exists (select a from b)");
	}

	@Test(expected = QueryParseException.class)
	public void testNotExists() {
		parser.parseQuery("select x from y where not exists (select a from b)");
	}

	@Test(expected = QueryParseException.class)
	public void testScalarSubqueryCondition() {
		parser.parseQuery("select x from y where x = (select a from b)");
	}

	@Test(expected = QueryParseException.class)
	public void testInSubqueryCondition() {
		parser.parseQuery("select x from y where x in (select a from b)");
	}

	@Test
	public void testOrderBy() {
		//no exception
		parser.parseQuery("select x from y order by x");
	}

	@Test
	public void testGroupBy() {
		//no exception
		parser.parseQuery("select x from y group by x");
	}

	@Test
	public void testHaving() {
		//no exception
		parser.parseQuery("select x from y having x = 0");
	}
}
