/*
 * Unit tests for a repeating, variable-length list of char values. Each test creates a field,
 * attaches it to a container whose schema holds only that field over a 256-byte packet buffer,
 * then checks type flags, list changes, the reported length and a serialize round trip. Expected
 * sizes add up, for each element, the header length of a single-value char field carrying that
 * value plus its protobuf varint size. The round-trip helper syncs into a separate little-endian
 * buffer and reads the result back one element per desync call into a fresh field. Both buffer
 * flag values are covered, and each test runs the helper twice.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;

import java.nio.ByteOrder;
import java.util.Random;

import static org.junit.Assert.*;
import org.junit.Test;

public final class XbufVariableCharListFieldTest extends UnitTest {

    /**
     * Seeded from the clock, so ids and values differ from run to run.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Values fall in 0..32766 because nextInt(Short.MAX_VALUE) excludes its bound. A length of 0
     * gives an empty array, not null.
     */
    public static final char [] randomArray(int len) {
        final char [] array = new char[len];
        for (int i = 0; i < array.length; i++) {
            array[i] = (char)(random.nextInt(Short.MAX_VALUE));
        }
        return array;
    }

    /**
     * A null expected array requires a null actual array. An empty expected array requires either
     * null or a non-null empty array, depending on the flag. Otherwise the lengths must match and
     * the arrays must be equal element by element.
     */
    public static final void assertEqual(char [] array1, char [] array2, boolean array1EmptyIsArray2Null) {
        if (array1 == null)
            assertNull(array2);
        else if (array1.length == 0) {
            if (array1EmptyIsArray2Null) {
                assertNull(array2);
            } else {
                assertNotNull(array2);
                assertTrue(array2.length == 0);
            }
        } else {
            assertNotNull(array2);
            assertEquals(array1.length, array2.length);
            for (int i = 0; i < array1.length; i++)
                assertEquals(array1[i], array2[i]);
        }
    }

    /**
     * Passes false, so an empty expected array must come back as a non-null empty array.
     */
    public static final void assertEqual(char [] array1, char [] array2) {
        assertEqual(array1, array2, false);
    }

    /**
     * Builds a standalone single-value char field with the list's id and name, attaches it to its
     * own container and sets one value. Its headerLength() then gives the per-element header size
     * the list is expected to add for that value.
     */
    private final XbufVariableCharField field(XbufVariableCharListField listField, char val) {
        XbufVariableCharField field = XbufVariableCharField.create(listField.id(), listField.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field).build());
        field.setValue(val);
        return field;
    }

    /**
     * Requires field1 to be attached to a container. Returns a new field filled by desync from the
     * last random list, so the second call of a nested pair starts from a field that was read from
     * a buffer rather than built empty.
     */
    private final XbufVariableCharListField testSetClearSyncDesync(final XbufVariableCharListField field1) {
        char [] values;
        int len;
        char value1, value2;

        // SetValues
        field1.setValues(values = randomArray(0));
        // An empty list still gives a non-null zero-length array and a length of 0.
        assertEquals(0, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        assertEquals(0, field1.length());

        // AddValue
        value1 = (char)(random.nextInt(Short.MAX_VALUE));
        field1.addValue(value1);
        values = new char[1];
        values[0] = value1;
        assertEquals(1, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        // The varint size depends on the value: chars below 128 take 1 byte, 128..16383 take 2 and
        // 16384..32766 take 3. For example, 300 adds 2 bytes plus its header.
        assertEquals(field(field1, value1).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1), field1.length());

        value2 = (char)(random.nextInt(Short.MAX_VALUE));
        field1.addValue(value2);
        values = new char[2];
        values[0] = value1;
        values[1] = value2;
        assertEquals(2, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());

        assertEquals(field(field1, value1).headerLength() +
                     field(field1, value2).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1) +
                     CodedOutputStream.computeRawVarint32Size(value2),
                     field1.length());

        // Add another through the list returned by getValuesOrNullIfNotSet
        char value3 = (char)(random.nextInt(Short.MAX_VALUE));
        // The list returned here is live: adding to it must show up in getValues(),
        // getValuesAsArray() and length() without going through addValue.
        field1.getValuesOrNullIfNotSet().add(value3);
        values = new char[3];
        values[0] = value1;
        values[1] = value2;
        values[2] = value3;
        assertEquals(3, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        assertEquals(field(field1, value1).headerLength() +
                     field(field1, value2).headerLength() +
                     field(field1, value3).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1) +
                     CodedOutputStream.computeRawVarint32Size(value2) +
                     CodedOutputStream.computeRawVarint32Size(value3),
                     field1.length());

        // SetValues
        field1.setValues(values = randomArray(1 + random.nextInt(20)));
        assertEquals(values.length, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        len = 0;
        for (char value : values)
            len += field(field1, value).headerLength() + CodedOutputStream.computeRawVarint32Size(value);
        assertEquals(len, field1.length());

        // ClearValue
        field1.setValues(values = randomArray(1 + random.nextInt(20)));
        // The first call reports that values were removed; the second returns false because
        // nothing is left.
        assertTrue(field1.clearValue());
        assertFalse(field1.clearValue());
        assertEquals(0, field1.getValues().size());
        assertEquals(0, field1.getValuesAsArray().length);
        assertEquals(0, field1.length());

        // Sync/Desync
        final PktBuffer buffer1 = PktBuffer.create((PktSerializable)null, 256, false);
        // This buffer belongs to no container. Every sync below writes at offset 23, so the field
        // must honour a nonzero start position.
        buffer1.setByteOrder(ByteOrder.LITTLE_ENDIAN);

        // First one empty
        field1.clearValue();
        // Neither a cleared field nor an empty list writes any bytes, so sync returns 0.
        assertEquals(0, field1.sync(buffer1, 23));

        // Now has one
        values = randomArray(0);
        field1.setValues(values);
        assertEquals(0, field1.sync(buffer1, 23));
        value1 = (char)(random.nextInt(Short.MAX_VALUE));

        field1.addValue(value1);
        values = new char[1];
        values[0] = value1;
        assertEquals(field(field1, value1).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1), field1.sync(buffer1, 23));
        // The reader needs the same id and name, and its own container, before desync can read
        // what field1 wrote.
        XbufVariableCharListField field2 = XbufVariableCharListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field2).build());
        // desync returns the number of bytes it consumed, which here equals the bytes written for
        // the single element.
        assertEquals(field(field1, value1).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1),
                     field2.desync(buffer1, 23));
        assertEquals(1, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        assertEquals(field(field1, value1).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1), field2.length());

        // Now with two
        value2 = (char)(random.nextInt(Short.MAX_VALUE));
        field1.addValue(value2);
        values = new char[2];
        values[0] = value1;
        values[1] = value2;
        assertEquals(field(field1, value1).headerLength() +
                     field(field1, value2).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1) +
                     CodedOutputStream.computeRawVarint32Size(value2),
                     field1.sync(buffer1, 23));
        field2 = XbufVariableCharListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field2).build());
        // One desync call reads only the first element: it returns that element's header plus
        // varint size and appends the value to field2.
        len = field2.desync(buffer1, 23);
        assertEquals(field(field1, value1).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1), len);
        // The next read starts at 23 plus the bytes consumed so far, so len doubles as a running
        // offset and a running total.
        len += field2.desync(buffer1, 23 + len);
        assertEquals(field(field1, value1).headerLength() +
                     field(field1, value2).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1) +
                     CodedOutputStream.computeRawVarint32Size(value2), len);
        assertEquals(2, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        assertEquals(field(field1, value1).headerLength() +
                     field(field1, value2).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1) +
                     CodedOutputStream.computeRawVarint32Size(value2),
                     field2.length());

        // Now with some others
        value3 = (char)(random.nextInt(Short.MAX_VALUE));
        // The list from getValues() is also live, so the added value is included in the next sync.
        field1.getValues().add(value3);
        values = new char[3];
        values[0] = value1;
        values[1] = value2;
        values[2] = value3;
        assertEquals(field(field1, value1).headerLength() +
                     field(field1, value2).headerLength() +
                     field(field1, value3).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1) +
                     CodedOutputStream.computeRawVarint32Size(value2) +
                     CodedOutputStream.computeRawVarint32Size(value3),
                     field1.sync(buffer1, 23));
        // A fresh reader starts with an empty list, so after desync it holds exactly the three
        // values written.
        field2 = XbufVariableCharListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field2).build());
        len = field2.desync(buffer1, 23);
        assertEquals(field(field1, value1).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1), len);
        len += field2.desync(buffer1, 23 + len);
        assertEquals(field(field1, value1).headerLength() +
                     field(field1, value2).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1) +
                     CodedOutputStream.computeRawVarint32Size(value2), len);
        len += field2.desync(buffer1, 23 + len);
        assertEquals(field(field1, value1).headerLength() +
                     field(field1, value2).headerLength() +
                     field(field1, value3).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1) +
                     CodedOutputStream.computeRawVarint32Size(value2) +
                     CodedOutputStream.computeRawVarint32Size(value3), len);
        assertEquals(3, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        assertEquals(field(field1, value1).headerLength() +
                     field(field1, value2).headerLength() +
                     field(field1, value3).headerLength() +
                     CodedOutputStream.computeRawVarint32Size(value1) +
                     CodedOutputStream.computeRawVarint32Size(value2) +
                     CodedOutputStream.computeRawVarint32Size(value3),
                     field2.length());

        // Now with many
        field1.setValues(values = randomArray(1 + random.nextInt(20)));
        int expectedLen = 0;
        for (char value : values)
            expectedLen += field(field1, value).headerLength() + 
                CodedOutputStream.computeRawVarint32Size(value);
        assertEquals(expectedLen, field1.sync(buffer1, 23));
        field2 = XbufVariableCharListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field2).build());
        len = 0;
        // Makes exactly one desync call per written element, advancing the offset by each returned
        // size. The sum must match the sync total.
        for (int i = 0; i < values.length; i++)
            len += field2.desync(buffer1, 23 + len);
        assertEquals(expectedLen, len);
        assertEquals(values.length, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        assertEquals(expectedLen, field2.length());
        // The returned reader holds the last random list, which the caller can pass into a second
        // run.
        return field2;
    }

    /**
     * Passes only if hasValue() throws IllegalStateException on a list field.
     */
    @Test (expected=IllegalStateException.class)
    public final void testHasValue() {
        final XbufVariableCharListField field1 = XbufVariableCharListField.create((short)1, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field1).build());
        field1.hasValue();
    }

    @Test
    public final void testInitialState() {
        // With name
        short id = (short)random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();
        XbufVariableCharListField field1 = XbufVariableCharListField.create(id, name);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field1).build());

        // A list field reports itself as repeating and variable length, and not pinned.
        assertEquals(XbufField.Type.VARCHAR_LIST, field1.type());
        assertEquals(id, field1.id());
        assertEquals(name, field1.name());
        assertFalse(field1.pinned());
        assertTrue(field1.repeating());
        assertTrue(field1.variableLength());
        assertEquals(0, field1.getValues().size());
        assertEquals(0, field1.getValuesAsArray().length);
        assertEquals(0, field1.length());
        // A new field has no elements: an empty list, an empty array, length 0 and an iterator
        // with no next element.
        assertEquals(false, field1.getValueIterator().hasNext());

        // Without name
        field1 = XbufVariableCharListField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field1).build());

        assertEquals(XbufField.Type.VARCHAR_LIST, field1.type());
        assertEquals(id, field1.id());
        assertNull(field1.name());
        assertFalse(field1.pinned());
        assertTrue(field1.repeating());
        assertTrue(field1.variableLength());
        assertEquals(0, field1.getValues().size());
        assertEquals(0, field1.getValuesAsArray().length);
        assertEquals(0, field1.length());
        assertEquals(false, field1.getValueIterator().hasNext());
    }

    @Test
    public final void testInitSetClearSyncDesync_Heap() throws Exception {
        final XbufVariableCharListField field1 = XbufVariableCharListField.create((short)(random.nextInt(Short.MAX_VALUE)), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field1).build());
        // The inner call's returned reader is fed back in, so set, clear and round-trip checks
        // also run on a field that was filled by desync.
        testSetClearSyncDesync(testSetClearSyncDesync(field1));
    }

    @Test
    public final void testInitSetClearSyncDesync_Native() throws Exception {
        final XbufVariableCharListField field1 = XbufVariableCharListField.create((short)(random.nextInt(Short.MAX_VALUE)), null);
        // Same flow as the heap test, but the container buffer is created with the flag set to
        // true.
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true))
            .setSchema(XbufSchema.builder().add(field1).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field1));
    }

    @Test
    public final void testModificationAfterSync() throws Exception {
        // After a container sync, adding 1024 more values must raise getSerializedLength(), so the
        // container has to account for changes made after it was synced.
        final XbufVariableCharListField field1 = XbufVariableCharListField.create((short)(random.nextInt(Short.MAX_VALUE)), null);
        final XbufFieldContainer container1 = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(XbufSchema.builder().add(field1).build());
        field1.addValue(randomValue());
        container1.sync();

        final int origLength = container1.getSerializedLength();

        // Now increase size significantly
        for(int i=0;i < 1024;i++) {
            field1.addValue(randomValue());
        }

        final int newLength = container1.getSerializedLength();
        assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
    }

    /**
     * Same 0..32766 range as randomArray.
     */
    private final char randomValue() {
        return (char)(random.nextInt(Short.MAX_VALUE));
    }

}
