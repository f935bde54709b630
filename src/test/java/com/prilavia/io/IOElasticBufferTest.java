package com.prilavia.io;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IOElasticBufferTest {
    @Test
    public void firstWriteToACopyOnWriteBufferKeepsItsLength() {
        final IOElasticBuffer buffer = IOElasticBuffer.create(null, 64, false);
        buffer.wrapIOBuffer(IOBuffer.create(64), 0, 10);
        buffer.setCopyOnWrite();
        // The first write access after setCopyOnWrite must keep the 10-byte length wrapped above,
        // not take the 64-byte capacity.
        buffer.getBufferForWrite();
        assertEquals(10, buffer.getLength());
    }
}
