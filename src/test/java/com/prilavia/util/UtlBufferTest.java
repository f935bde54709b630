/*
 * Checks that UtlBuffer copies between an int array and a direct buffer count the array offset in
 * elements and the buffer offset in bytes.
 */
package com.prilavia.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class UtlBufferTest {
    @Test
    public void typedCopiesUseElementOffsets() {
        final ByteBuffer direct = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder());
        // Copies three ints from array index 2 (3, 4, 5) to byte 0, so the third, 5, lands at byte
        // 8, two ints of 4 bytes in.
        UtlBuffer.copy(new int[] {1, 2, 3, 4, 5}, 2, direct, 0, 3);
        assertEquals(3, direct.getInt(0));
        assertEquals(5, direct.getInt(8));
        final int[] back = new int[5];
        // Reading back into index 2 leaves indices 0 and 1 at zero.
        UtlBuffer.copy(direct, 0, back, 2, 3);
        assertArrayEquals(new int[] {0, 0, 3, 4, 5}, back);
    }
}
