/*
 * Unit tests for XbufVariableLongField that check its starting state, setting and clearing a
 * value, and a round trip through sync into a PktBuffer and desync into a fresh field. Expected
 * lengths are always the field's header length plus the protobuf raw varint64 size of the value.
 * Unlike the int list, a field with no value still counts header plus the size of 0. The
 * round-trip routine runs twice per test, the second time on the copy the first run returned. A
 * last test checks that the container's serialized length follows a value changed after sync.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableLongField;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufVariableLongFieldTest extends UnitTest {
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Full-range longs, so negative values occur, and computeRawVarint64Size counts each of those
     * as 10 bytes.
     */
    static final long randomLong() {
        return random.nextLong();
    }

    /**
     * Sets, clears, syncs and desyncs field, then returns the copy built by the last desync.
     * Setting 0 first shows that 0 still counts as a value: hasValue is true and length is header
     * plus 1 byte. frameOnly is only passed through to desync.
     */
    private final XbufVariableLongField testSetClearSyncDesync(XbufVariableLongField field, boolean frameOnly) {
        long value;

        // Set it
        field.setValue(value = 0);
        Assert.assertTrue(field.hasValue());
        Assert.assertEquals(value, field.getValue());
        Assert.assertEquals(
            field.headerLength() + CodedOutputStream.computeRawVarint64Size(value),
            field.length());

        // Set it again
        field.setValue(value = randomLong());
        Assert.assertTrue(field.hasValue());
        Assert.assertEquals(value, field.getValue());
        Assert.assertEquals(
            field.headerLength() + CodedOutputStream.computeRawVarint64Size(value),
            field.length());

        // Clear
        field.setValue(value = randomLong());
        // clearValue is true once and false on the second call. Afterwards hasValue is false and
        // getValue is 0, and length stays header plus the 1-byte size of 0, so a cleared field
        // does not have zero length.
        Assert.assertTrue(field.clearValue());
        Assert.assertFalse(field.clearValue());
        Assert.assertFalse(field.hasValue());
        Assert.assertEquals(0, field.getValue());
        Assert.assertEquals(
            field.headerLength() + CodedOutputStream.computeRawVarint64Size(0),
            field.length());

        // Sync
        PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
        // Each sync writes at offset 23 and each copy desyncs from there; the second sync
        // overwrites the first.
        buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        value = 0;
        field.setValue(value);
        Assert.assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint64Size(value), field.sync(buffer, 23));

        // Desync 0
        XbufVariableLongField copy = XbufVariableLongField.create(field.id(), field.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());
        Assert.assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint64Size(value), copy.desync(buffer, 23, frameOnly));
        Assert.assertEquals(true, copy.hasValue());
        Assert.assertEquals(value, copy.getValue());
        Assert.assertEquals(copy.headerLength() + CodedOutputStream.computeRawVarint64Size(value), copy.length());

        // Sync random value
        field.setValue(value = randomLong());
        Assert.assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint64Size(value), field.sync(buffer, 23));
        copy = XbufVariableLongField.create(field.id(), field.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());
        Assert.assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint64Size(value), copy.desync(buffer, 23, frameOnly));
        Assert.assertEquals(true, copy.hasValue());
        Assert.assertEquals(value, copy.getValue());
        Assert.assertEquals(copy.headerLength() + CodedOutputStream.computeRawVarint64Size(value), copy.length());

        // The caller feeds this copy back in for a second round.
        return copy;
    }

    @Test
    public final void testInitialState() {
        // Bounding by Short.MAX_VALUE keeps the cast to short non-negative.
        short id = (short) random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();
        XbufVariableLongField field = XbufVariableLongField.create(id, name);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        Assert.assertEquals(XbufField.Type.VARLONG, field.type());
        Assert.assertEquals(id, field.id());
        Assert.assertEquals(name, field.name());
        Assert.assertEquals(false, field.pinned());
        // Unlike the list field, a long field is not repeating, and even with no value its length
        // is header plus 1 byte for 0.
        Assert.assertEquals(false, field.repeating());
        Assert.assertEquals(true, field.variableLength());
        Assert.assertEquals(false, field.hasValue());
        Assert.assertEquals(0, field.getValue());
        Assert.assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint64Size(0), field.length());

        field = XbufVariableLongField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        Assert.assertEquals(XbufField.Type.VARLONG, field.type());
        Assert.assertEquals(id, field.id());
        Assert.assertNull(field.name());
        Assert.assertEquals(false, field.pinned());
        Assert.assertEquals(false, field.repeating());
        Assert.assertEquals(true, field.variableLength());
        Assert.assertEquals(false, field.hasValue());
        Assert.assertEquals(0, field.getValue());
        Assert.assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint64Size(0), field.length());
    }

    @Test
    public final void testInitSetClearSyncDesync_Heap_CopyDesync() {
        // Same four-way split as the int list tests: the third PktBuffer.create argument is false
        // or true, and the second round's frameOnly flag varies.
        XbufVariableLongField field = XbufVariableLongField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        field = testSetClearSyncDesync(field, false);
        testSetClearSyncDesync(field, false);
    }

    @Test
    public final void testInitSetClearSyncDesync_Heap_FrameDesync() {
        XbufVariableLongField field = XbufVariableLongField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        field = testSetClearSyncDesync(field, false);
        testSetClearSyncDesync(field, true);
    }

    @Test
    public final void testInitSetClearSyncDesync_Native_CopyDesync() {
        XbufVariableLongField field = XbufVariableLongField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
        field = testSetClearSyncDesync(field, false);
        testSetClearSyncDesync(field, false);
    }

    @Test
    public final void testInitSetClearSyncDesync_Native_FrameDesync() {
        XbufVariableLongField field = XbufVariableLongField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
        field = testSetClearSyncDesync(field, false);
        testSetClearSyncDesync(field, true);
    }

    @Test
    public final void setSyncThenModify() {
        XbufVariableLongField field = XbufVariableLongField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer container =
            XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
        // The value 1 takes 1 varint byte, and Long.MAX_VALUE, with 63 significant bits, takes 9.
        // After the change the length should grow, and the check passes only if
        // getSerializedLength tracks a value set after sync.
        field.setValue(1L);
        container.sync();
        int origLength = container.getSerializedLength();
        field.setValue(Long.MAX_VALUE);
        int newLength = container.getSerializedLength();
        Assert.assertTrue(
            "Field container serialized length should have increased orig: " + origLength + " now: " + newLength,
            origLength < newLength);
    }
}
