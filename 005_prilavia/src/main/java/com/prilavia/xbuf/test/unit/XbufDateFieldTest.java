/*
 * Unit tests for the single date field, in both pinned and unpinned forms. The field is fixed
 * length, so its length stays headerLength()+8 whether it holds a date, a null or nothing at all.
 * getValueAsTimestamp returns the date's millis, or -1 when the value is null or cleared. Each
 * field is attached to a container through a one-field schema before use. The round-trip helper
 * syncs into a little-endian buffer, desyncs a fresh field that shares the id, name and pinned
 * flag, and returns that copy so the sequence can run again.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufDateField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Date;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufDateFieldTest extends UnitTest
{
    /**
     * Seeded from the clock, so values differ on every run.
     */
    private Random random = new Random(System.currentTimeMillis());

    private final XbufDateField testSetClearSyncDesync(XbufDateField field)
    {
        Date value;
        
        // Initial set
        field.setValue(value = new Date(1 + random.nextInt(Integer.MAX_VALUE)));
        Assert.assertTrue(field.hasValue());
        Assert.assertEquals(value, field.getValue());
        Assert.assertEquals(value.getTime(), field.getValueAsTimestamp());
        Assert.assertEquals(field.headerLength() + 8, field.length());

        // Set to null
        value = null;
        // Null is still a value: hasValue stays true, the timestamp reads -1, and the length keeps
        // its 8 value bytes.
        field.setValue(null);
        Assert.assertTrue(field.hasValue());
        Assert.assertEquals(value, field.getValue());
        Assert.assertEquals(-1, field.getValueAsTimestamp());
        Assert.assertEquals(field.headerLength() + 8, field.length());

        // Clear
        field.setValue(new Date(1 + random.nextInt(Integer.MAX_VALUE)));
        // Clearing reports true because a value was set. Afterwards the field has no value and
        // reads as null with timestamp -1.
        Assert.assertTrue(field.clearValue());
        Assert.assertFalse(field.hasValue());
        // Reset so that the wire checks below expect a null date.
        value = null;
        Assert.assertEquals(null, field.getValue());
        Assert.assertEquals(-1, field.getValueAsTimestamp());

        // Write a null value to the wire
        final PktBuffer buffer1 = PktBuffer.create((PktSerializable)null, 256, false);
        buffer1.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        // Even a cleared field writes headerLength()+8 bytes. The decoded copy has a value that is
        // null, with timestamp -1.
        Assert.assertEquals(field.headerLength() + 8, field.sync(buffer1, 10));
        // Passing the original pinned flag keeps the copy's header handling in line with the
        // writer's.
        XbufDateField field2 = XbufDateField.create(field.id(), field.name(), field.pinned());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field2).build());
        Assert.assertEquals(field.headerLength() + 8, field2.desync(buffer1, 10));
        Assert.assertTrue(field2.hasValue());
        Assert.assertEquals(value, field2.getValue());
        Assert.assertEquals(-1, field2.getValueAsTimestamp());
        Assert.assertEquals(field2.headerLength() + 8, field2.length());

        // Send the new value
        field.setValue(value = new Date(1 + random.nextInt(Integer.MAX_VALUE)));
        // Written at offset 23, so the copy must be desynced from 23 as well.
        Assert.assertEquals(field.headerLength() + 8, field.sync(buffer1, 23));
        field2 = XbufDateField.create(field.id(), field.name(), field.pinned());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field2).build());
        Assert.assertEquals(field.headerLength() + 8, field2.desync(buffer1, 23));
        Assert.assertTrue(field2.hasValue());
        Assert.assertEquals(value, field2.getValue());
        Assert.assertEquals(value.getTime(), field2.getValueAsTimestamp());
        Assert.assertEquals(field2.headerLength() + 8, field2.length());

        return field2;
    }

    @Test
    public final void testInitialState()
    {
        short id = (short) random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();

        // Unpinned with name
        XbufDateField field = XbufDateField.create(id, name, false);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field).build());
        Assert.assertEquals(XbufField.Type.DATE, field.type());
        Assert.assertEquals(id, field.id());
        Assert.assertEquals(name, field.name());
        Assert.assertFalse(field.pinned());
        Assert.assertFalse(field.repeating());
        Assert.assertFalse(field.variableLength());
        // An unpinned fresh field has no value.
        Assert.assertFalse(field.hasValue());
        Assert.assertNull(field.getValue());
        Assert.assertEquals(field.headerLength() + 8, field.length());

        // A pinned field, created without a name, reports hasValue true with a null value at once,
        // unlike the unpinned one.
        field = XbufDateField.create(id, null, true);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field).build());
        Assert.assertEquals(XbufField.Type.DATE, field.type());
        Assert.assertEquals(id, field.id());
        Assert.assertNull(field.name());
        Assert.assertTrue(field.pinned());
        Assert.assertFalse(field.repeating());
        Assert.assertFalse(field.variableLength());
        Assert.assertTrue(field.hasValue());
        Assert.assertNull(field.getValue());
        Assert.assertEquals(field.headerLength() + 8, field.length());
    }

    @Test
    public final void testInitSetClearSyncDesync_Unpinned_Heap()
    {
        XbufDateField field = XbufDateField.create((short)random.nextInt(Short.MAX_VALUE), null, false);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field).build());
        // Runs the sequence on the original field and then again on the copy it decodes.
        testSetClearSyncDesync(testSetClearSyncDesync(field));
    }

    @Test
    public final void testInitSetClearSyncDesync_Unpinned_Native()
    {
        XbufDateField field = XbufDateField.create((short)random.nextInt(Short.MAX_VALUE), null, false);
        // Differs from the heap test only in passing true as the third argument of
        // PktBuffer.create, the case the test names native.
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true)).setSchema(
                XbufSchema.builder().add(field).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field));
    }
}
