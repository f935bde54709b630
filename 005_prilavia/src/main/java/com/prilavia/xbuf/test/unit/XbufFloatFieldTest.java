/*
 * Tests a fixed-width float field in pinned and unpinned form. testSetClearSyncDesync sets,
 * overwrites and clears the value, then syncs it into a separate little-endian buffer at offsets
 * 10 and 23. It desyncs each write into a fresh field created with the same id, name and pinned
 * flag, and returns that copy for a second pass. Unlike the array field, length is always
 * headerLength() + 4, even with no value. A cleared field reads back as 0.0f.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/**
 * Canonical unit test for the <code>XbufFloatField</code> class.
 */
public final
class XbufFloatFieldTest extends UnitTest {
    /**
     * Seeded from the clock, so ids and values differ on each run.
     */
    private Random random = new Random (System.currentTimeMillis());

    private final XbufFloatField testSetClearSyncDesync (XbufFloatField field) {
        float value;
        field.setValue (value = random.nextFloat());
        Assert.assertTrue  (field.hasValue());
        Assert.assertEquals (value, field.getValue(), 0.0);
        Assert.assertEquals (field.headerLength() + 4, field.length());
        // Zero is a real value here: hasValue stays true, so a set 0.0f is distinct from an unset
        // field.
        field.setValue (value = 0.0f);
        Assert.assertTrue  (field.hasValue());
        Assert.assertEquals (value, field.getValue(), 0.0);
        Assert.assertEquals (field.headerLength() + 4, field.length());
        field.setValue (random.nextFloat());
        Assert.assertTrue  (field.clearValue());
        Assert.assertFalse (field.hasValue());
        // After the clear, value still holds the earlier 0.0f, which matches what a cleared field
        // returns, so it also serves as the expected value after the round trip.
        Assert.assertEquals (0.0f, field.getValue(), 0.0);

        PktBuffer buffer = PktBuffer.create ((PktSerializable) null, 256, false);
        buffer.setByteOrder (ByteOrder.LITTLE_ENDIAN);

        // Even when cleared, the field writes the header plus 4 bytes at offset 10.
        Assert.assertEquals (field.headerLength() + 4, field.sync (buffer, 10));

        // The pinned flag is copied so that the restored field is built like the original.
        XbufFloatField restored = XbufFloatField.create (field.id(), field.name(), field.pinned());
        XbufFieldContainer.create (PktBuffer.create ((PktSerializable) null, 256, false)).setSchema (XbufSchema.builder().add (restored).build());
        Assert.assertEquals (field.headerLength() + 4, restored.desync (buffer, 10));
        // The cleared state is not carried over: the restored field reports a value, namely 0.0.
        Assert.assertTrue (restored.hasValue());
        Assert.assertEquals (value, restored.getValue(), 0.0);
        Assert.assertEquals (restored.headerLength() + 4, restored.length());

        field.setValue (value = random.nextFloat());
        Assert.assertEquals (field.headerLength() + 4, field.sync (buffer, 23));

        restored = XbufFloatField.create (field.id(), field.name(), field.pinned());
        XbufFieldContainer.create (PktBuffer.create ((PktSerializable) null, 256, false)).setSchema (XbufSchema.builder().add (restored).build());
        Assert.assertEquals (field.headerLength() + 4, restored.desync (buffer, 23));
        Assert.assertTrue (restored.hasValue());
        Assert.assertEquals (value, restored.getValue(), 0.0);
        Assert.assertEquals (restored.headerLength() + 4, restored.length());

        return restored;
    }

    @Test public final
    void testInitialState() {
        short id = (short) random.nextInt (Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();
        XbufFloatField field =  null;
        field = XbufFloatField.create (id, name, false);
        XbufFieldContainer.create (PktBuffer.create ((PktSerializable) null, 256, false)).setSchema (XbufSchema.builder().add (field).build());
        Assert.assertEquals (XbufField.Type.FLOAT, field.type());
        Assert.assertEquals (id, field.id());
        Assert.assertEquals (name, field.name());
        Assert.assertFalse (field.pinned());
        Assert.assertFalse (field.repeating());
        Assert.assertFalse (field.variableLength());
        Assert.assertFalse (field.hasValue());
        Assert.assertEquals (0.0, field.getValue(), 0.0);
        // The four value bytes count toward length even before any value is set.
        Assert.assertEquals (field.headerLength() + 4, field.length());

        field = XbufFloatField.create (id, null, true);
        XbufFieldContainer.create (PktBuffer.create ((PktSerializable) null, 256, false)).setSchema (XbufSchema.builder().add (field).build());
        Assert.assertEquals (XbufField.Type.FLOAT, field.type());
        Assert.assertEquals (id, field.id());
        Assert.assertNull (field.name());
        Assert.assertTrue (field.pinned());
        Assert.assertFalse (field.repeating());
        Assert.assertFalse (field.variableLength());
        // A pinned field reports a value from creation, and that value is 0.0.
        Assert.assertTrue (field.hasValue());
        Assert.assertEquals (0.0, field.getValue(), 0.0);
        Assert.assertEquals (field.headerLength() + 4, field.length());
    }

    @Test public final
    void testInitSetClearSyncDesync_Unpinned_Heap () {
        XbufFloatField field = XbufFloatField.create ((short) random.nextInt (Short.MAX_VALUE), null, false);
        XbufFieldContainer.create (PktBuffer.create ((PktSerializable) null, 256, false)).setSchema (XbufSchema.builder().add (field).build());
        // The outer call reruns the sequence on the copy restored by desync.
        testSetClearSyncDesync (testSetClearSyncDesync (field));
    }

    @Test public final
    void testInitSetClearSyncDesync_Unpinned_Native () {
        XbufFloatField field = XbufFloatField.create ((short) random.nextInt (Short.MAX_VALUE), null, false);
        // This matches the heap test except that the container's buffer is created with the flag
        // true.
        XbufFieldContainer.create (PktBuffer.create ((PktSerializable) null, 256, true)).setSchema (XbufSchema.builder().add (field).build());
        testSetClearSyncDesync (testSetClearSyncDesync (field));
    }

}
