/*
 * Times inserts and get-modify-put updates on a MapDB hash map and prints the throughput. The map
 * lives in a temporary memory-mapped file database with asynchronous writes and transactions
 * turned off. Each test builds its own database through createDb and closes it when done, and the
 * update test also checks the final count.
 */
package com.prilavia.query.impl.index.test.unit;

import java.io.Serializable;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;
import org.mapdb.DB;
import org.mapdb.DBMaker;

public class MapdbTest {

    /**
     * Serializable so that MapDB can write it to the file as a map value.
     */
    private static class Counter implements Serializable {

        private static final long serialVersionUID = 1L;

        int count = 0;

        public Counter() {
        }

        public Counter(int startingValue) {
            this.count = startingValue;
        }

        public void count() {
            count++;
        }

        public int getValue() {
            return count;
        }
    }

    private int testSize = 10_000;

    /**
     * The temporary file is deleted when the database closes, and closeOnJvmShutdown closes it at
     * JVM exit if a test never reaches db.close().
     */
    private DB createDb() {
        // @formatter:off
        DB db = DBMaker
            .newTempFileDB()
            .asyncWriteEnable()
            .asyncWriteFlushDelay(5)
            .mmapFileEnable()
            .transactionDisable()
            .deleteFilesAfterClose()
            .closeOnJvmShutdown()
            .make();
        // @formatter:on
        return db;
    }

    /**
     * makeOrGet returns the map already stored under the name or creates it; the two tests both
     * use "insertMap", but each in its own database.
     */
    private <K, V> Map<K, V> createMap(DB db, String name) {
        return db.createHashMap(name).makeOrGet();
    }

    @Test
    public void testMapInsert() {
        DB db = createDb();
        Map<String, Counter> map = createMap(db, "insertMap");

        // insert test
        long start = System.currentTimeMillis();
        for (int i = 0; i < testSize; i++) {
            map.put(String.valueOf(i), new Counter(i));
        }
        long millis = System.currentTimeMillis() - start;
        // Integer division, so the per-millisecond rate is truncated.
        System.out.println("Insert: " + testSize + " in " + millis + "ms, " + (testSize / millis) + "/ms");

        db.close();
    }

    @Test
    public void testMapUpdate() {
        DB db = createDb();
        Map<String, Counter> map = createMap(db, "insertMap");

        // insert test
        String key = "counter";
        map.put(key, new Counter());

        // update test
        long start = System.currentTimeMillis();
        // The counter is put back after each increment so the stored value reflects the change;
        // starting from 0, 10000 rounds end at 10000, the value the assertion expects.
        for (int i = 0; i < testSize; i++) {
            // get-replace program
            Counter counter = map.get(key);
            counter.count();
            map.put(key, counter);
        }
        long millis = System.currentTimeMillis() - start;
        System.out.println("Update: " + testSize + " in " + millis + "ms, " + (testSize / millis) + "/ms");

        Assert.assertEquals("counted inaccurately", testSize, map.get(key).getValue());

        db.close();
    }

}
