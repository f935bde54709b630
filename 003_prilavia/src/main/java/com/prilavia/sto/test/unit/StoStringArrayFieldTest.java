package com.prilavia.sto.test.unit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.concurrent.ThreadLocalRandom;

/**
 * String array helpers of the STO array field tests, as AdmReplicationTest uses them to fill and check
 * ADM array fields. Only these two members are here.
 */
public final class StoStringArrayFieldTest {
    private StoStringArrayFieldTest() {}

    /**
     * Creates an array of the given length holding random values.
     */
    public static String[] createArray(int length) {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        String[] array = new String[length];
        // Base 36 text of a random long, using 0-9 and a-z with a leading minus for negatives: 35
        // gives "z" and -36 gives "-10". No element is null.
        for (int i = 0; i < length; i++) array[i] = Long.toString(random.nextLong(), 36);
        return array;
    }

    /**
     * When same is true only the references are compared; otherwise a null first array requires
     * the second to be null as well, and lengths and elements must match.
     */
    public static void compare(String[] array1, String[] array2, boolean same) {
        // assertArrayEquals compares elements with equals, so equal text held in distinct String
        // objects passes.
        if (array1 == null) assertNull(array2);
        else if (same) assertSame(array1, array2);
        else assertArrayEquals(array1, array2);
    }
}
