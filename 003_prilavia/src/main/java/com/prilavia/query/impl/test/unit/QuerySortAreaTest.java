/*
 * Tests QuerySortAreaImpl by filling and dropping hash-map collections. Before each test a new
 * sort area is created and opened, and after it that area is closed. Each test asks the area for a
 * collection id, gets the hash map bound to that id, fills it, checks what it holds and drops the
 * collection. The large-map test times a drop of 100 entries and a drop of 100,000 entries and
 * fails when the second takes 200 ms or more beyond the first.
 */
package com.prilavia.query.impl.test.unit;

import com.prilavia.query.impl.QuerySortAreaImpl;
import com.prilavia.query.impl.mock.MockRecord;
import com.prilavia.test.UnitTest;

import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class QuerySortAreaTest extends UnitTest {
    /**
     * Number of entries put in the large collection, so its keys run from 0 to 99999.
     */
    private static final int largeTestSize = 100000; 
    /**
     * Static so the static afterClass can reach it; before replaces it for every test, so
     * afterClass sees the instance from the last test run.
     */
    private static QuerySortAreaImpl<Integer, MockRecord> sortArea;

    @Before
    public void before() throws Exception {
        sortArea = new QuerySortAreaImpl<Integer, MockRecord>();
        sortArea.open();
    }
    
    @After
    public void after() throws Exception {
        sortArea.close();
    }
    
   
    @AfterClass
    public static void afterClass() throws InterruptedException {
        // Runs once, after every test in the class has finished and its after method has closed
        // the area.
        sortArea.awaitShutdown();
    }
    
    @Test
    public void testOpenClose() {
        // just to cover open and close in the before/after methods
    }
    
    @Test
    public void testHashMap() {
        // The id names the collection: getHashMap returns the map for it and dropCollection
        // releases it at the end of the test.
        String id = sortArea.createCollectionId();
        Map<Integer, String> map = sortArea.getHashMap(id);
        for (int i = 0; i < 10; i++){
            map.put(i, "payload[" + i + "]");
        }
        
        Assert.assertEquals("should contain 7", "payload[7]", map.get(7));
        // The expected value 10L makes this the long overload, with the int size widened to long.
        Assert.assertEquals("should be 10 elements", 10L, map.size());
        sortArea.dropCollection(id);
    }
    
    @Test
    public void testLargeMap() {
        String smallCollectionId = sortArea.createCollectionId();
        Map<Integer, String> map = sortArea.getHashMap(smallCollectionId);
        for (int i = 0; i < 100; i++){
            map.put(i, "payload[" + i + "]");
        }
        // Baseline: time to drop a 100-entry collection, measured the same way as the large drop
        // below.
        long start = System.currentTimeMillis();
        sortArea.dropCollection(smallCollectionId);
        long smallCollectionDropMillis = System.currentTimeMillis() - start;
        if (verbose()) {
            System.out.println("Small collection drop: " + smallCollectionDropMillis);
        }
        
        String id = sortArea.createCollectionId();
        map = sortArea.getHashMap(id);
        for (int i = 0; i < largeTestSize; i++){
            map.put(i, "payload[" + i + "]");
        }
        
        Assert.assertEquals("should contain 0", "payload[0]", map.get(0));
        Assert.assertEquals("should contain 7", "payload[7]", map.get(7));
        int lastIndex = largeTestSize - 1;
        // Checks the highest key, 99999, so the map holds the full range and not only its start.
        Assert.assertEquals("should contain " + lastIndex, "payload[" + lastIndex + "]", map.get(lastIndex));
        start = System.currentTimeMillis();
        sortArea.dropCollection(id);
        long dropMillis = System.currentTimeMillis() - start;
        
        if (verbose()) {
            System.out.println("large collection drop: " + dropMillis);
        }
        
        // if this drop takes more than 200 millis longer than the small collection's, there's a problem...
        long expectedMillis = smallCollectionDropMillis + 200;
        // Example: if the small drop took 3 ms, the large drop must finish in under 203 ms.
        Assert.assertTrue("Dropping the collection took too long: " + dropMillis + "ms. Expected under " + expectedMillis + "ms", dropMillis < expectedMillis);
    }
}
