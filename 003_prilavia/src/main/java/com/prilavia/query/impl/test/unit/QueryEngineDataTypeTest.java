/*
 * Unit tests checking that the query engine can match records on fields of many value types: byte,
 * short, int, long, float, double, boolean, String, Date, char, Currency, BigInteger, BigDecimal
 * and an enum. One in-memory repository of 500 MockRecords is built once before any test runs, and
 * every test shares it through static fields; the engine is closed once after all of them. Each
 * test builds a query on the "mock" repository with one equality condition on a typed index field
 * and executes it. It then reads the first row of the result, checks the intData of that row's
 * DataTypePayload and closes the result set.
 */
package com.prilavia.query.impl.test.unit;

import com.prilavia.query.Query;
import com.prilavia.query.QueryResult;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.QueryResultSet.Row;
import com.prilavia.query.impl.QueryEngineImpl;
import com.prilavia.query.impl.mem.MemQuerySetRepository;
import com.prilavia.query.impl.mock.MockQueryEngine;
import com.prilavia.query.impl.mock.MockRecord;
import com.prilavia.query.impl.mock.domain.DataTypePayload;
import com.prilavia.query.impl.mock.domain.DataTypePayload.Color;
import com.prilavia.query.index.IdxField;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class QueryEngineDataTypeTest {

    /**
     * Shared by every test method, so a test that changed the engine's repositories would affect
     * the tests that run after it.
     */
    private static QueryEngineImpl<Integer, MockRecord> engine;
    /**
     * Holds all 500 records that every query runs against, so each test depends on the exact data
     * loaded in init.
     */
    private static MemQuerySetRepository<Integer, MockRecord> repo;

    /**
     * Each index field is resolved once, when the class loads, from a dotted path starting with
     * "object.", the Java type its values have, and DataTypePayload.class. The generic value type
     * fixes which argument type is() and equal() accept, for example a Byte here.
     */
    public static IdxField<MockRecord, Byte> byteData = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.byteData", Byte.class, DataTypePayload.class);  
    public static IdxField<MockRecord, Short> shortData = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.shortData", Short.class, DataTypePayload.class);
    public static IdxField<MockRecord, Integer> intData = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.intData", Integer.class, DataTypePayload.class);
    public static IdxField<MockRecord, Long> longData = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.longData", Long.class, DataTypePayload.class);
    public static IdxField<MockRecord, Float> floatData = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.floatData", Float.class, DataTypePayload.class);
    public static IdxField<MockRecord, Double> doubleData = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.doubleData", Double.class, DataTypePayload.class);
    public static IdxField<MockRecord, Boolean> booleanData = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.booleanData", Boolean.class, DataTypePayload.class);
    public static IdxField<MockRecord, String> stringData = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.stringData", String.class, DataTypePayload.class);
    public static IdxField<MockRecord, Date> dateData = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.dateData", Date.class, DataTypePayload.class);
    public static IdxField<MockRecord, Character> charData = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.charData", Character.class, DataTypePayload.class);
    public static IdxField<MockRecord, Currency> currencyData = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.currencyData", Currency.class, DataTypePayload.class);    
    public static IdxField<MockRecord, BigInteger> bigIntData = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.bigIntegerData", BigInteger.class, DataTypePayload.class);
    public static IdxField<MockRecord, BigDecimal> bigDecimalData = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.bigDecimalData", BigDecimal.class, DataTypePayload.class);
    /**
     * The enum field works like the others, with the nested Color type as its value type, and is
     * exercised by testEnum with Color.GREEN.
     */
    public static IdxField<MockRecord, Color> colorData = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.colorData", Color.class, DataTypePayload.class);

    @BeforeClass
    public static void init() throws Exception {
        
        // The engine is typed by key (Integer) and record (MockRecord) and needs the record class
        // up front.
        engine = new QueryEngineImpl<Integer, MockRecord>(MockRecord.class);
        // The repository is named "mock" and gets MockRecord.keyMapper, which the repository can
        // use to derive each record's Integer key.
        repo = new MemQuerySetRepository<Integer, MockRecord>("mock", MockRecord.keyMapper);
        // The repository is opened before it is registered with the engine and before any record
        // is added to it.
        repo.open();
        // Registers the repository under "mock", the same name every test passes to query.from.
        engine.addRepository(repo, "mock");

        // Builds 500 payloads from the loop index i = 0..499. The tests' queries for 68 expect to
        // find the payload built from i = 68.
        for (int i = 0; i < 500; i++) {
            DataTypePayload dt = new DataTypePayload(i);
            // Record keys run from 1 to 500, one above the payload index. The payload built from i
            // = 68 therefore has key 69, and the assertions check intData rather than the key.
            int recordId = i + 1;
            MockRecord record = new MockRecord(recordId, dt);
            repo.add(record);
        }
    }

    @AfterClass
    public static void teardown() throws Exception {
        // Runs once after every test in the class, closing the shared engine.
        engine.close();
    }

    @Test
    public void testByte() {
        // Every test follows the same steps: create a query, pick the source and condition,
        // execute, iterate the QueryResult, check the first row, then close the result set.
        Query<MockRecord> query = engine.createQuery();
        query.from("mock").where(byteData.is((byte) 68));
        QueryResultSet<MockRecord> rs = engine.execute(query);
        QueryResult<MockRecord> queryResult = rs.getQueryResult();
        Iterator<Row<MockRecord>> iter = queryResult.iterator();
        // Only the first row is inspected. If several records matched, the assertion below would
        // depend on the order the engine returns them in.
        Assert.assertTrue("not empty", iter.hasNext());
        MockRecord record = iter.next().getRecord();
        // The payload comes back as an Object and is cast to the DataTypePayload it was built from
        // in init.
        DataTypePayload dt = (DataTypePayload) record.getObject();
        Assert.assertEquals("byte yields 68", 68, dt.getIntData());
        rs.close();
    }

    @Test
    public void testShort() {
        Query<MockRecord> query = engine.createQuery();
        // The short and byte literals are cast explicitly so the argument matches the field's
        // Short or Byte value type rather than int.
        query.from("mock").where(shortData.is((short) 68));
        QueryResultSet<MockRecord> rs = engine.execute(query);
        QueryResult<MockRecord> queryResult = rs.getQueryResult();
        Iterator<Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertTrue("not empty", iter.hasNext());
        MockRecord record = iter.next().getRecord();
        DataTypePayload dt = (DataTypePayload) record.getObject();
        Assert.assertEquals("short yields 68", 68, dt.getIntData());
        rs.close();
    }

    @Test
    public void testInt() {
        Query<MockRecord> query = engine.createQuery();
        query.from("mock").where(intData.is(68));
        QueryResultSet<MockRecord> rs = engine.execute(query);
        QueryResult<MockRecord> queryResult = rs.getQueryResult();
        Iterator<Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertTrue("not empty", iter.hasNext());
        MockRecord record = iter.next().getRecord();
        DataTypePayload dt = (DataTypePayload) record.getObject();
        Assert.assertEquals("int yields 68", 68, dt.getIntData());
        rs.close();
    }

    @Test
    public void testLong() {
        Query<MockRecord> query = engine.createQuery();
        // Unlike the other tests, this one uses equal() instead of is(), so both forms of equality
        // condition get exercised.
        query.from("mock").where(longData.equal(68L));
        QueryResultSet<MockRecord> rs = engine.execute(query);
        QueryResult<MockRecord> queryResult = rs.getQueryResult();
        Iterator<Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertTrue("not empty", iter.hasNext());
        MockRecord record = iter.next().getRecord();
        DataTypePayload dt = (DataTypePayload) record.getObject();
        Assert.assertEquals("long yields 68", 68, dt.getIntData());
        rs.close();
    }

    @Test
    public void testFloat() {
        Query<MockRecord> query = engine.createQuery();
        // The float and double tests compare floating-point values for exact equality. 68f and 68d
        // are both exactly representable, so no rounding is involved.
        query.from("mock").where(floatData.is(68f));
        QueryResultSet<MockRecord> rs = engine.execute(query);
        QueryResult<MockRecord> queryResult = rs.getQueryResult();
        Iterator<Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertTrue("not empty", iter.hasNext());
        MockRecord record = iter.next().getRecord();
        DataTypePayload dt = (DataTypePayload) record.getObject();
        Assert.assertEquals("float yields 68", 68, dt.getIntData());
        rs.close();
    }

    @Test
    public void testDouble() {
        Query<MockRecord> query = engine.createQuery();
        query.from("mock").where(doubleData.is(68d));
        QueryResultSet<MockRecord> rs = engine.execute(query);
        QueryResult<MockRecord> queryResult = rs.getQueryResult();
        Iterator<Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertTrue("not empty", iter.hasNext());
        MockRecord record = iter.next().getRecord();
        DataTypePayload dt = (DataTypePayload) record.getObject();
        Assert.assertEquals("double yields 68", 68, dt.getIntData());
        rs.close();
    }

    @Test
    public void testBoolean() {
        Query<MockRecord> query = engine.createQuery();
        // Many records could hold true, and the test expects the first row to be the record whose
        // intData is 0.
        query.from("mock").where(booleanData.is(true));
        QueryResultSet<MockRecord> rs = engine.execute(query);
        QueryResult<MockRecord> queryResult = rs.getQueryResult();
        Iterator<Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertTrue("not empty", iter.hasNext());
        MockRecord record = iter.next().getRecord();
        DataTypePayload dt = (DataTypePayload) record.getObject();
        Assert.assertEquals("boolean yields 0", 0, dt.getIntData());
        rs.close();
    }

    @Test
    public void testString() {
        Query<MockRecord> query = engine.createQuery();
        // The match is on the text "68", not the number, and the test expects it to find the
        // payload with intData 68.
        query.from("mock").where(stringData.is("68"));
        QueryResultSet<MockRecord> rs = engine.execute(query);
        QueryResult<MockRecord> queryResult = rs.getQueryResult();
        Iterator<Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertTrue("not empty", iter.hasNext());
        MockRecord record = iter.next().getRecord();
        DataTypePayload dt = (DataTypePayload) record.getObject();
        Assert.assertEquals("string yields 68", 68, dt.getIntData());
        rs.close();
    }

    @Test
    public void testDate() {
        Query<MockRecord> query = engine.createQuery();
        // new Date(68000) is 68000 milliseconds after the epoch. The test expects it to match the
        // payload with intData 68.
        query.from("mock").where(dateData.is(new Date(68000)));
        QueryResultSet<MockRecord> rs = engine.execute(query);
        QueryResult<MockRecord> queryResult = rs.getQueryResult();
        Iterator<Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertTrue("not empty", iter.hasNext());
        MockRecord record = iter.next().getRecord();
        DataTypePayload dt = (DataTypePayload) record.getObject();
        Assert.assertEquals("date yields 68", 68, dt.getIntData());
        rs.close();
    }

    @Test
    public void testChar() {
        Query<MockRecord> query = engine.createQuery();
        // The character 'D' has code 68 in Unicode, which is why the expected intData is 68.
        query.from("mock").where(charData.is('D'));
        QueryResultSet<MockRecord> rs = engine.execute(query);
        QueryResult<MockRecord> queryResult = rs.getQueryResult();
        Iterator<Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertTrue("not empty", iter.hasNext());
        MockRecord record = iter.next().getRecord();
        DataTypePayload dt = (DataTypePayload) record.getObject();
        // The message text says "date", but this assertion checks the result of the char query.
        Assert.assertEquals("date yields 68", 68, dt.getIntData());
        rs.close();
    }

    @Test
    public void testCurrency() {
        Query<MockRecord> query = engine.createQuery();
        // Currency.getInstance(Locale.US) returns the shared Currency instance for that locale's
        // currency code. The test expects the first matching row to have intData 0.
        query.from("mock").where(currencyData.is(Currency.getInstance(Locale.US)));
        QueryResultSet<MockRecord> rs = engine.execute(query);
        QueryResult<MockRecord> queryResult = rs.getQueryResult();
        Iterator<Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertTrue("not empty", iter.hasNext());
        MockRecord record = iter.next().getRecord();
        DataTypePayload dt = (DataTypePayload) record.getObject();
        Assert.assertEquals("currency yields 0", 0, dt.getIntData());
        rs.close();
    }

    @Test
    public void testBigInteger() {
        Query<MockRecord> query = engine.createQuery();
        // BigInteger.valueOf(68) is compared against the field's BigInteger values, and the test
        // expects intData 68.
        query.from("mock").where(bigIntData.is(BigInteger.valueOf(68)));
        QueryResultSet<MockRecord> rs = engine.execute(query);
        QueryResult<MockRecord> queryResult = rs.getQueryResult();
        Iterator<Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertTrue("not empty", iter.hasNext());
        MockRecord record = iter.next().getRecord();
        DataTypePayload dt = (DataTypePayload) record.getObject();
        Assert.assertEquals("big integer yields 68", 68, dt.getIntData());
        rs.close();
    }

    @Test
    public void testBigDecimal() {
        Query<MockRecord> query = engine.createQuery();
        // BigDecimal.valueOf(68.0) goes through Double.toString, so the value is 68.0 with scale
        // 1. The test expects it to match the payload with intData 68.
        query.from("mock").where(bigDecimalData.is(BigDecimal.valueOf(68.0)));
        QueryResultSet<MockRecord> rs = engine.execute(query);
        QueryResult<MockRecord> queryResult = rs.getQueryResult();
        Iterator<Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertTrue("not empty", iter.hasNext());
        MockRecord record = iter.next().getRecord();
        DataTypePayload dt = (DataTypePayload) record.getObject();
        Assert.assertEquals("big decimal yields 68", 68, dt.getIntData());
        rs.close();
    }

    @Test
    public void testEnum() {
        Query<MockRecord> query = engine.createQuery();
        // The test expects the first record whose colorData is GREEN to have intData 2.
        query.from("mock").where(colorData.is(Color.GREEN));
        QueryResultSet<MockRecord> rs = engine.execute(query);
        QueryResult<MockRecord> queryResult = rs.getQueryResult();
        Iterator<Row<MockRecord>> iter = queryResult.iterator();
        Assert.assertTrue("not empty", iter.hasNext());
        MockRecord record = iter.next().getRecord();
        DataTypePayload dt = (DataTypePayload) record.getObject();
        Assert.assertEquals("color:green yields 2", 2, dt.getIntData());
        rs.close();
    }
}
