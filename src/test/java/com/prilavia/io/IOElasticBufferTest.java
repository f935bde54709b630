/*
 * Checks two buffer-state rules: a copy-on-write elastic buffer keeps its logical length on its
 * first write, and an IOBuffer's no-wipe flag covers only one init.
 */
package com.prilavia.io;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

public class IOElasticBufferTest {
    @Test
    public void firstWriteToACopyOnWriteBufferKeepsItsLength() {
        final IOElasticBuffer buffer = IOElasticBuffer.create(null, 64, false);
        buffer.wrapIOBuffer(IOBuffer.create(64), 0, 10);
        buffer.setCopyOnWrite();
        // Asking for a writable buffer triggers the copy; the length set by wrapping, 10 of 64
        // bytes, must carry over.
        buffer.getBufferForWrite();
        assertEquals(10, buffer.getLength());
    }

    @Test
    public void noWipeLastsOnlyUntilTheNextReinitialization() {
        final IOBuffer buffer = IOBuffer.wrap(ByteBuffer.allocate(8)).setNoWipe();
        buffer.init();                         // first owner's return: not wiped
        buffer.putByte(0, (byte) 1).init();    // next owner's return: wiped
        assertEquals(0, buffer.get(0));
    }
}
