/*
 * Exercises the single variable-length byte field: setting, clearing, syncing into a buffer and
 * desyncing into a fresh field. Every expected length is the field's header length plus the varint
 * size of the value. The shared routine returns its last decoded field, and each test feeds that
 * back into a second pass, choosing the desync mode through the frameOnly flag and the buffer kind
 * through the container's PktBuffer argument.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableByteField;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public final class XbufVariableByteFieldTest extends UnitTest {

    /**
     * Seeded from the clock, so the values change between runs.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * nextInt(Byte.MAX_VALUE) yields 0 to 126 and is never negative. Every such value has a
     * one-byte varint, so the expected lengths here are the header plus 1, whereas a negative byte
     * widened to int would take five varint bytes.
     */
    final static byte randomByte() {
        return (byte) random.nextInt(Byte.MAX_VALUE);
    }

    /**
     * Asserts value, presence and length after each set, then checks a clear and two sync/desync
     * round trips at offset 23 in a little-endian buffer; frameOnly is passed straight to desync.
     */
    private final XbufVariableByteField testSetClearSyncDesync(final XbufVariableByteField field, final boolean frameOnly) {
        // Starts with 0 to show that setting zero still counts as having a value.
        byte value = 0;

        field.setValue(value);
        assertTrue(field.hasValue());
        assertEquals(value, field.getValue());
        assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(value), field.length());

        field.setValue(value = randomByte());
        assertTrue(field.hasValue());
        assertEquals(value, field.getValue());
        assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(value), field.length());

        field.setValue(value = randomByte());
        // clearValue returns true only the first time. A cleared field reads back 0 and still
        // reports the header plus the varint size of 0 as its length, unlike the list field, whose
        // cleared length is 0.
        assertTrue(field.clearValue());
        assertFalse(field.clearValue());
        assertFalse(field.hasValue());
        assertEquals((byte) 0, field.getValue());
        assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(0), field.length());

        final PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
        buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        XbufVariableByteField decodedField;

        value = 0;
        field.setValue(value);
        assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(value), field.sync(buffer, 23));
        // Decoding goes into a new field with the same id and name in its own container, so
        // hasValue and getValue reflect only what desync read.
        decodedField = XbufVariableByteField.create(field.id(), field.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(decodedField).build());
        // desync must consume exactly what sync wrote, for example the header plus 1 byte for the
        // value 0.
        assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(value), decodedField.desync(buffer, 23, frameOnly));
        assertTrue(decodedField.hasValue());
        assertEquals(value, decodedField.getValue());
        assertEquals(decodedField.headerLength() + CodedOutputStream.computeRawVarint32Size(value), decodedField.length());

        field.setValue(value = randomByte());
        assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(value), field.sync(buffer, 23));
        decodedField = XbufVariableByteField.create(field.id(), field.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(decodedField).build());
        assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(value), decodedField.desync(buffer, 23, frameOnly));
        assertTrue(decodedField.hasValue());
        assertEquals(value, decodedField.getValue());
        assertEquals(decodedField.headerLength() + CodedOutputStream.computeRawVarint32Size(value), decodedField.length());

        return decodedField;
    }

    @Test
    public final void testInitialState() {
        short id = (short) random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();
        XbufVariableByteField field = XbufVariableByteField.create(id, name);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        assertEquals(XbufField.Type.VARBYTE, field.type());
        assertEquals(id, field.id());
        assertEquals(name, field.name());
        assertFalse(field.pinned());
        assertFalse(field.repeating());
        assertTrue(field.variableLength());
        assertFalse(field.hasValue());
        // A new field has no value, yet it reads 0 and has a non-zero length of the header plus
        // one varint byte.
        assertEquals(0, field.getValue());
        assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(0), field.length());

        field = XbufVariableByteField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        assertEquals(XbufField.Type.VARBYTE, field.type());
        assertEquals(id, field.id());
        assertNull(field.name());
        assertFalse(field.pinned());
        assertFalse(field.repeating());
        assertTrue(field.variableLength());
        assertFalse(field.hasValue());
        assertEquals(0, field.getValue());
        assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(0), field.length());
    }

    @Test
    public final void testInitSetClearSyncDesync_Heap_CopyDesync() {

        final XbufVariableByteField field = XbufVariableByteField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        // The first pass always decodes with frameOnly false; only the second pass, run on the
        // field it returns, uses the mode the test name gives.
        testSetClearSyncDesync(testSetClearSyncDesync(field, false), false);
    }

    @Test
    public final void testInitSetClearSyncDesync_Heap_FrameDesync() {

        final XbufVariableByteField field = XbufVariableByteField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field, false), true);
    }

    @Test
    public final void testInitSetClearSyncDesync_Native_CopyDesync() {

        final XbufVariableByteField field = XbufVariableByteField.create((short) random.nextInt(Short.MAX_VALUE), null);
        // The native variants differ only in creating the container's buffer with true as its last
        // argument.
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field, false), false);
    }

    @Test
    public final void testInitSetClearSyncDesync_Native_FrameDesync() {

        final XbufVariableByteField field = XbufVariableByteField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field, false), true);
    }
}
