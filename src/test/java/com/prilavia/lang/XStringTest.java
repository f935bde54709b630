package com.prilavia.lang;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.prilavia.quark.QuarkBuffer;
import org.junit.Test;

public class XStringTest {
    @Test
    public void contentSurvivesItsBytesAndImmutableRefusesChange() {
        final String text = "h\u00e9\u20ac\uD834\uDD1E\u0000z";
        final XString x = XString.create(text, true);
        x.append("!");
        final byte[] bytes = new byte[x.getSerializedLength()];
        assertEquals(bytes.length, x.copyInto(ByteBuffer.wrap(bytes), 0));
        final XString y = XString.create();
        y.setFrom(bytes, 0, bytes.length);
        assertEquals(text + "!", y.getValue());
        assertEquals(x, y);
        assertEquals(x.hashCode(), y.hashCode());
        try {
            y.setValue("other");
            fail();
        } catch (IllegalStateException e) {
        }
        assertEquals(text + "!", y.toString());
    }

    @Test
    public void sequenceWrappedAtAnOffsetReadsItsOwnEntries() {
        final ByteBuffer b = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        b.putShort(0, (short) 1).put(2, (byte) 'x').putShort(3, (short) 2).put(5, (byte) 'a').put(6, (byte) 0xE9);
        final long addr = QuarkBuffer.allocateMemoryBlock(8, false);
        QuarkBuffer.putFrom(addr, 0, b.array(), 0, 8);
        final XStringSequence s = XStringSequence.create().wrap(addr, 3, 4);
        assertEquals(2, s.nextLength(false));
        assertEquals("a\u00e9", s.next());
        assertFalse(s.hasNext());
        QuarkBuffer.freeMemoryBlock(addr, 8);
    }
}
