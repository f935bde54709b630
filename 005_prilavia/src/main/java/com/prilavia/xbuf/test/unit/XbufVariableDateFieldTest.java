/*
 * Unit tests for a single-value, variable-length date field. A date is stored as a millisecond
 * timestamp, and the field length is expected to be its header length plus the varint64 size of
 * that timestamp. A null date reads back as timestamp -1 and still counts as a value, while
 * clearing removes the value but also reads -1. The round-trip helper syncs into a separate
 * little-endian buffer, desyncs into a fresh field with the same id and name, and returns that
 * field so each test can run the helper twice.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableDateField;

import java.nio.ByteOrder;
import java.util.Date;
import java.util.Random;

import static org.junit.Assert.*;
import org.junit.Test;

public final class XbufVariableDateFieldTest extends UnitTest {

    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Milliseconds from 1 to Integer.MAX_VALUE, so the timestamp is always positive and its varint
     * takes 1 to 5 bytes.
     */
    static final Date randomDate() {
        return new Date(1 + random.nextInt(Integer.MAX_VALUE));
    }

    private final XbufVariableDateField testSetClearSyncDesync(final XbufVariableDateField field1) {
        Date value;

        // SetValue
        field1.setValue(value = randomDate());
        assertTrue(field1.hasValue());
        assertEquals(value, field1.getValue());
        assertEquals(value.getTime(), field1.getValueAsTimestamp());
        assertEquals(field1.headerLength() +
                CodedOutputStream.computeRawVarint64Size(field1.getValueAsTimestamp()),
                field1.length());

        // Setting null keeps hasValue() true and stores -1. As a varint64, -1 takes 10 bytes, so
        // the length becomes the header plus 10.
        field1.setValue(value = null);
        assertTrue(field1.hasValue());
        assertEquals(value, field1.getValue());
        assertEquals(-1, field1.getValueAsTimestamp());
        assertEquals(field1.headerLength() +
                CodedOutputStream.computeRawVarint64Size(field1.getValueAsTimestamp()),
                field1.length());

        // ClearValue
        field1.setValue(randomDate());
        // clearValue() returns true and removes the value. The assignment inside the next
        // assertion leaves the variable null for the comparisons after the round trip.
        assertTrue(field1.clearValue());
        assertFalse(field1.hasValue());
        assertEquals(value = null, field1.getValue());
        assertEquals(-1, field1.getValueAsTimestamp());

        // Sync/Desync
        final PktBuffer buffer1 = PktBuffer.create((PktSerializable)null, 256, false);
        buffer1.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        // A cleared field still writes its header plus the 10-byte encoding of -1. When read back,
        // hasValue() is true with a null date, so the round trip gives a null value rather than a
        // cleared one.
        assertEquals(field1.headerLength() +
                CodedOutputStream.computeRawVarint64Size(field1.getValueAsTimestamp()),
                field1.sync(buffer1, 10));
        // The reader must share the id and name and be attached to its own container before
        // desync.
        XbufVariableDateField field2 = XbufVariableDateField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field2).build());
        assertEquals(field1.headerLength() +
                CodedOutputStream.computeRawVarint64Size(field1.getValueAsTimestamp()),
                field2.desync(buffer1, 10));
        assertTrue(field2.hasValue());
        assertEquals(value, field2.getValue());
        assertEquals(-1, field2.getValueAsTimestamp());
        assertEquals(field2.headerLength() +
                CodedOutputStream.computeRawVarint64Size(field1.getValueAsTimestamp()),
                field2.length());

        // Writes again into the same buffer, this time at offset 23, so a positive date can be
        // read back from a new position.
        field1.setValue(value = randomDate());
        assertEquals(field1.headerLength() +
                CodedOutputStream.computeRawVarint64Size(field1.getValueAsTimestamp()),
                field1.sync(buffer1, 23));
        field2 = XbufVariableDateField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field2).build());
        assertEquals(field1.headerLength() +
                CodedOutputStream.computeRawVarint64Size(field1.getValueAsTimestamp()),
                field2.desync(buffer1, 23));
        assertTrue(field2.hasValue());
        assertEquals(value, field2.getValue());
        // The reader must return both the same Date and its getTime() millis.
        assertEquals(value.getTime(), field2.getValueAsTimestamp());
        assertEquals(field2.headerLength() +
                CodedOutputStream.computeRawVarint64Size(field2.getValueAsTimestamp()),
                field2.length());

        // Returns the reader holding the random date, so the caller can feed it into a second run.
        return field2;
    }

    @Test
    public final void testInitialState() {
        // With name
        final short id = (short)(random.nextInt(Short.MAX_VALUE));
        final String name = XbufStringFieldTest.randomString();
        XbufVariableDateField field1 = XbufVariableDateField.create(id, name);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field1).build());

        // A date field is variable length but not repeating or pinned.
        assertEquals(XbufField.Type.VARDATE, field1.type());
        assertEquals(id, field1.id());
        assertEquals(name, field1.name());
        assertFalse(field1.pinned());
        assertFalse(field1.repeating());
        assertTrue(field1.variableLength());
        assertFalse(field1.hasValue());
        assertEquals(null, field1.getValue());
        // Even with no value set, length() counts the header plus the varint64 size of whatever
        // getValueAsTimestamp() reports.
        assertEquals(field1.headerLength() +
                CodedOutputStream.computeRawVarint64Size(field1.getValueAsTimestamp()),
                field1.length());

        // Without name
        field1 = XbufVariableDateField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field1).build());

        assertEquals(XbufField.Type.VARDATE, field1.type());
        assertEquals(id, field1.id());
        assertNull(field1.name());
        assertFalse(field1.pinned());
        assertFalse(field1.repeating());
        assertTrue(field1.variableLength());
        assertFalse(field1.hasValue());
        assertEquals(null, field1.getValue());
        assertEquals(field1.headerLength() +
                CodedOutputStream.computeRawVarint64Size(field1.getValueAsTimestamp()),
                field1.length());
    }

    @Test
    public final void testInitSetClearSyncDesync_Heap() {
        final XbufVariableDateField field1 = XbufVariableDateField.create((short)(random.nextInt(Short.MAX_VALUE)), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field1).build());
        // The first run's reader is passed into a second run, which covers the same checks on a
        // field that was filled by desync.
        testSetClearSyncDesync(testSetClearSyncDesync(field1));
    }

    @Test
    public final void testInitSetClearSyncDesync_Native() {
        final XbufVariableDateField field1 = XbufVariableDateField.create((short)(random.nextInt(Short.MAX_VALUE)), null);
        // Same flow as the heap test, but the container buffer is created with the flag set to
        // true.
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true))
            .setSchema(XbufSchema.builder().add(field1).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field1));
    }
}
