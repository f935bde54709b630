package com.prilavia.lang;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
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
}
