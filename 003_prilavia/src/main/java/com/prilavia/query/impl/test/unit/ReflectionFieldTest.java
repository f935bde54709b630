/*
 * Tests QueryReflectionField and resolver-built fields, which read a value from an object by
 * following a dotted path of property names. Each test builds the field from an owner class, a
 * value class and a path, then applies it to an object. The tests cover a single-step path, a
 * two-step path, a path rejected when the field is built, and null passing through
 * MockRecord.customerZipcode at each step of its path. An ignored timing test compares fields
 * resolved through Customer and through Object.
 */
package com.prilavia.query.impl.test.unit;

import com.prilavia.query.QueryException;
import com.prilavia.query.impl.QueryReflectionField;
import com.prilavia.query.impl.mock.MockQueryEngine;
import com.prilavia.query.impl.mock.MockRecord;
import com.prilavia.query.impl.mock.domain.Address;
import com.prilavia.query.impl.mock.domain.Customer;
import com.prilavia.query.index.IdxField;
import com.prilavia.test.UnitTest;

import java.util.Date;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class ReflectionFieldTest extends UnitTest {

    @Test
    public void testSimpleField() {
        Date d = new Date();
        // Date.getYear is deprecated and returns the year minus 1900; the "year" path must give
        // that same value.
        Integer year = d.getYear();
        IdxField<Date, Integer> dateYear = new QueryReflectionField<Date, Integer>(Date.class, Integer.class, "year");
        Assert.assertEquals("date.year", year, dateYear.apply(d));
    }
    
    @Test
    public void testCompoundPath() {
        String s = "asdf";
        String name = s.getClass().getSimpleName();
        // The path "class.simpleName" follows getClass and then getSimpleName, so "asdf" gives
        // "String".
        IdxField<String, String> className = new QueryReflectionField<String, String>(String.class, String.class, "class.simpleName");
        Assert.assertEquals("string.class.simpleName", name, className.apply(s));
    }
    
    @Test
    public void testInvalidPath() {
        try {
            // The path is checked when the field is built, not when it is applied, so the
            // constructor itself throws.
            new QueryReflectionField<String, Integer>(String.class, Integer.class, "a.b.c");
            Assert.fail("Shouldn't be able to create a reflection field with an invalid path");
        } catch (QueryException ex) {
            // The message names the owner's simple name with the whole path, the first component
            // that failed, and the owner's full class name.
            Assert.assertEquals("Wrong error message", "Invalid fieldPath for String.a.b.c at a, java.lang.String has no accessor for a", ex.getMessage());
        }
    }
    
    @Test
    public void testPathComponents() {
        // Each step below fills in one more link of record → customer → address → zipcode, and
        // every incomplete chain must give null rather than throw.
        String zipcode = MockRecord.customerZipcode.apply(null);
        Assert.assertNull("null record yields null zipcode", zipcode);
        
        MockRecord rec = new MockRecord(1, null);
        zipcode = MockRecord.customerZipcode.apply(rec);
        Assert.assertNull("null customer yields null zipcode", zipcode);
        
        Customer cust = new Customer(100, "Bob");
        rec = new MockRecord(1, cust);
        zipcode = MockRecord.customerZipcode.apply(rec);
        Assert.assertNull("null address yields null zipcode", zipcode);
        
        Address addr = new Address(null);
        cust.setAddress(addr);
        zipcode = MockRecord.customerZipcode.apply(rec);
        Assert.assertNull("null zipcode yields null zipcode", zipcode);

        // Only when the whole chain is present does the field return the real value.
        addr.setZipcode("12345");
        zipcode = MockRecord.customerZipcode.apply(rec);
        Assert.assertEquals("expect 12345", "12345", zipcode);
    }
    
    @Ignore
    @Test
    public void testAbstractFieldPerf() {
        // compares field lookup through the concrete type with lookup through Object
        IdxField<MockRecord, String> concreteName = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.name", String.class, Customer.class);
        // Same path as concreteName, but resolved with Object as the last argument instead of
        // Customer.
        IdxField<MockRecord, String> abstractName = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.name", String.class, Object.class);
        // A path to a method that does not exist still produces a field, and applying it gives
        // null, as checked below.
        IdxField<MockRecord, String> nonExistent = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.noSuchMethod", String.class, Object.class);
        Customer cust = new Customer(100, "Bob");
        MockRecord rec = new MockRecord(1, cust);
        Assert.assertEquals("expect concrete", "Bob", concreteName.apply(rec));
        Assert.assertEquals("expect abstract", "Bob", abstractName.apply(rec));
        Assert.assertEquals("expect non-existent", (String)null, nonExistent.apply(rec));

        
        // preheat JIT
        for (int i = 0; i < 20000; i++) {
            concreteName.apply(rec);
        }
        
        int testSize = 5000;
        long start = System.currentTimeMillis();
        for (int i = 0; i < testSize; i++) {
            concreteName.apply(rec);
        }
        
        long concreteMs = System.currentTimeMillis() - start;
        
        start = System.currentTimeMillis();
        for (int i = 0; i < testSize; i++) {
            abstractName.apply(rec);
        }
        long abstractMs = System.currentTimeMillis() - start;

        start = System.currentTimeMillis();
        for (int i = 0; i < testSize; i++) {
            nonExistent.apply(rec);
        }
        long nonExistentMs = System.currentTimeMillis() - start;
        
        // Example: if the concrete loop took 10 ms, the other two loops may take up to 30 ms each;
        // a 0 ms concrete time allows only 0 ms for them.
        long threshold = 3 * concreteMs;
        Assert.assertTrue("abstract too slow: " + abstractMs + "ms vs " + concreteMs + "ms", abstractMs <= threshold);
        Assert.assertTrue("nonExistent too slow: " + nonExistentMs + "ms vs " + concreteMs + "ms", nonExistentMs <= threshold);
    }
    

    
}
