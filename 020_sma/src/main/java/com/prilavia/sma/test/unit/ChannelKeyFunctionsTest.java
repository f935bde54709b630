/*
 * Prints which partition the built-in hash key function picks for ten sample keys across three
 * partitions; it asserts nothing, so results are checked by reading the output.
 */
package com.prilavia.sma.test.unit;

import com.prilavia.lang.XString;
import com.prilavia.sma.impl.BuiltInChannelKeyFunctions;

import org.junit.Test;

public class ChannelKeyFunctionsTest {

    @Test
    public void testHashFunction() {
        int numPartitions = 3;

        XString target = XString.create(32, true, false);
        XString value = XString.create(32, true, false);
        XString partitions = XString.create(32, true, false);
        partitions.setValue(numPartitions);

        for (int i = 0; i < 10; i++) {
            // Both strings are cleared on each pass, so the key is just "ses-srv-" plus the index,
            // e.g. "ses-srv-4" on the fifth pass, and the previous result does not linger.
            target.reset();
            value.reset();
            value.append("ses-srv").append("-").append(i);
            BuiltInChannelKeyFunctions.hash(target, value, partitions);
            System.out.println("Resolved partition for " + value + ": " + target.getValueAsLong());
        }
    }
}
