/*
 * Exercises the list field that holds variable-length booleans, checking its element count, array
 * view and byte length against per-element sizes worked out independently. Each expected length is
 * built by adding, for every element, the header length of a single boolean field with the same id
 * and name plus the varint size of the element's integer form. The shared routine changes a field
 * through setValues, addValue and the live list, clears it, then syncs into a buffer and desyncs
 * into a fresh field one element per call. It returns that decoded field so each test can run the
 * routine again on it.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public final class XbufVariableBooleanListFieldTest extends UnitTest {

    /**
     * Seeded from the clock, so the random lengths and values differ on every run and a failure
     * may not repeat with the same data.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Returns len random booleans; len 0 gives an empty array, which the tests use to check that
     * an empty list reports size 0 and length 0.
     */
    public final static boolean[] randomArray(final int len) {
        final boolean[] array = new boolean[len];
        for (int i = 0; i < array.length; i++) {
            array[i] = random.nextBoolean();
        }
        return array;
    }

    /**
     * Checks lengths, then compares element by element. A null array1 requires a null array2, and
     * an empty array1 requires array2 to be null when the flag is set, or an empty non-null array
     * otherwise.
     */
    public final static void assertEqual(final boolean[] array1, final boolean[] array2, final boolean array1EmptyIsArray2Null) {
        if (array1 == null) {
            assertNull(array2);
        } else {
            if (array1.length == 0) {
                if (array1EmptyIsArray2Null) {
                    assertNull(array2);
                } else {
                    assertNotNull(array2);
                    assertTrue(array2.length == 0);
                }
            } else {
                assertNotNull(array2);
                assertEquals(array1.length, array2.length);
                for (int i = 0; i < array1.length; i++) {
                    assertEquals(array1[i], array2[i]);
                }
            }
        }
    }

    /**
     * Treats an empty expected array as needing an empty, non-null actual array, which is what
     * getValuesAsArray must return for an empty list in these tests.
     */
    public final static void assertEqual(final boolean[] array1, final boolean[] array2) {
        assertEqual(array1, array2, false);
    }

    /**
     * Builds a standalone single boolean field with the list's id and name and the given value,
     * only so that its headerLength can serve as the expected per-element header size. It is
     * placed in a schema on its own container first, as every field in these tests is before use.
     */
    private final XbufVariableBooleanField field(final XbufVariableBooleanListField listField, boolean val) {
        final XbufVariableBooleanField field = XbufVariableBooleanField.create(listField.id(), listField.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        field.setValue(val);
        return field;
    }

    /**
     * Drives one field through setting, appending, clearing, sync and desync, asserting size,
     * contents and length after each step, and returns the last decoded field. Because that result
     * was filled by desync, passing it back in checks that a decoded field can be emptied,
     * refilled and encoded again.
     */
    private final XbufVariableBooleanListField testSetClearSyncDesync(final XbufVariableBooleanListField listField) {
        boolean[] values;

        // Setting an empty array must leave an empty list with zero length, not a list holding one
        // element.
        values = XbufVariableBooleanListFieldTest.randomArray(0);
        listField.setValues(values);
        assertEquals(0, listField.getValues().size());
        assertEqual(values, listField.getValuesAsArray());
        assertEquals(0, listField.length());

        boolean first = random.nextBoolean();
        listField.addValue(first);
        values = new boolean[1];
        values[0] = first;
        assertEquals(1, listField.getValues().size());
        assertEqual(values, listField.getValuesAsArray());
        // The list length is the plain sum of per-element header and varint sizes, with no
        // list-level header or count added on top.
        assertEquals(
            field(listField, first).headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first)),
            listField.length());

        boolean second = random.nextBoolean();
        listField.addValue(second);
        values = new boolean[2];
        values[0] = first;
        values[1] = second;
        assertEquals(2, listField.getValues().size());
        assertEqual(values, listField.getValuesAsArray());
        assertEquals(
            field(listField, first).headerLength()
            + field(listField, second).headerLength()
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first))
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(second)),
            listField.length());

        boolean third = random.nextBoolean();
        // Appends through the list returned by getValuesOrNullIfNotSet rather than addValue; the
        // assertions below require that list to be the field's own, so the new element shows up in
        // size, array and length.
        listField.getValuesOrNullIfNotSet().add(third);
        values = new boolean[3];
        values[0] = first;
        values[1] = second;
        values[2] = third;
        assertEquals(3, listField.getValues().size());
        assertEqual(values, listField.getValuesAsArray());
        assertEquals(
            field(listField, first).headerLength()
            + field(listField, second).headerLength()
            + field(listField, third).headerLength()
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first))
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(second))
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(third)),
            listField.length());

        // 1 + nextInt(20) gives between 1 and 20 elements, so this step never repeats the empty
        // case, and setValues must replace rather than append to the three values already held.
        values = randomArray(1 + random.nextInt(20));

        listField.setValues(values);

        assertEquals(values.length, listField.getValues().size());
        assertEqual(values, listField.getValuesAsArray());
        int len = 0;
        for (boolean value : values) {
            len += field(listField, value).headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value));
        }
        assertEquals(len, listField.length());

        listField.setValues(values = randomArray(1 + random.nextInt(20)));
        // clearValue returns true only when it removed something, so the second call on the
        // now-empty list returns false. Afterwards the list is empty rather than null.
        assertTrue(listField.clearValue());
        assertFalse(listField.clearValue());
        assertEquals(0, listField.getValues().size());
        assertEquals(0, listField.getValuesAsArray().length);
        assertEquals(0, listField.length());

        // One output buffer serves every sync below; each sync writes from offset 23 and
        // overwrites what the previous one wrote, so each fresh decodedField reads only the latest
        // encoding.
        final PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
        buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        XbufVariableBooleanListField decodedField;
        listField.clearValue();
        // An empty list, whether cleared or set from an empty array, writes no bytes and sync
        // returns 0.
        assertEquals(0, listField.sync(buffer, 23));
        values = randomArray(0);
        listField.setValues(values);
        assertEquals(0, listField.sync(buffer, 23));
        first = random.nextBoolean();
        listField.addValue(first);
        values = new boolean[1];
        values[0] = first;
        assertEquals(
            field(listField, first).headerLength()
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first)),
            listField.sync(buffer, 23));

        // A new field with the same id and name, in its own container, is the decoding target, so
        // no values carry over from earlier rounds.
        decodedField = XbufVariableBooleanListField.create(listField.id(), listField.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(decodedField).build());
        assertEquals(
            field(listField, first).headerLength()
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first)),
            decodedField.desync(buffer, 23));
        assertEquals(1, decodedField.getValues().size());
        assertEqual(values, decodedField.getValuesAsArray());
        assertEquals(field(listField, first).headerLength()
                + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first)),
                decodedField.length());

        second = random.nextBoolean();
        listField.addValue(second);
        values = new boolean[2];
        values[0] = first;
        values[1] = second;
        assertEquals(
            field(listField, first).headerLength() + field(listField, second).headerLength()
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first))
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(second)),
            listField.sync(buffer, 23));
        decodedField = XbufVariableBooleanListField.create(listField.id(), listField.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(decodedField).build());
        // Each desync call decodes one element and returns the bytes it consumed; the next call
        // must start at 23 plus the running total, which is how the elements are read back in
        // order.
        len = decodedField.desync(buffer, 23);
        assertEquals(
            field(listField, first).headerLength()
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first)),
            len);
        len += decodedField.desync(buffer, 23 + len);
        assertEquals(
            field(listField, first).headerLength() + field(listField, second).headerLength()
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first))
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(second)),
            len);
        assertEquals(2, decodedField.getValues().size());
        assertEqual(values, decodedField.getValuesAsArray());
        assertEquals(
            field(listField, first).headerLength() + field(listField, second).headerLength()
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first))
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(second)),
            decodedField.length());

        third = random.nextBoolean();
        listField.getValuesOrNullIfNotSet().add(third);
        values = new boolean[3];
        values[0] = first;
        values[1] = second;
        values[2] = third;
        assertEquals(
            field(listField, first).headerLength()
            + field(listField, second).headerLength()
            + field(listField, third).headerLength()
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first))
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(second))
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(third)),
            listField.sync(buffer, 23));

        decodedField = XbufVariableBooleanListField.create(listField.id(), listField.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(decodedField).build());
        len = decodedField.desync(buffer, 23);
        assertEquals(
            field(listField, first).headerLength()
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first)),
            len);
        len += decodedField.desync(buffer, 23 + len);
        assertEquals(
            field(listField, first).headerLength()
            + field(listField, second).headerLength()
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first))
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(second)),
            len);
        // The third call reads the element that was added through the live list, confirming sync
        // wrote it as well.
        len += decodedField.desync(buffer, 23 + len);
        assertEquals(
            field(listField, first).headerLength()
            + field(listField, second).headerLength()
            + field(listField, third).headerLength()
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first))
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(second))
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(third)),
            len);
        assertEquals(3, decodedField.getValues().size());
        assertEqual(values, decodedField.getValuesAsArray());
        assertEquals(
            field(listField, first).headerLength()
            + field(listField, second).headerLength()
            + field(listField, third).headerLength()
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(first))
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(second))
            + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(third)),
            decodedField.length());

        values = XbufVariableBooleanListFieldTest.randomArray(1 + random.nextInt(20));
        // Passes a copy to setValues so the expected array compared below is one the field never
        // received.
        final boolean[] booleanValues = new boolean[values.length];
        for (int i = 0; i < values.length; i++) {
            booleanValues[i] = values[i];
        }
        listField.setValues(booleanValues);

        int expectedLen = 0;
        for (boolean value : values) {
            expectedLen += field(listField, value).headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value));
        }
        // Sync of the whole random list must return exactly the summed per-element size; with 5
        // elements, for example, the loop above adds five header-plus-varint terms.
        assertEquals(expectedLen, listField.sync(buffer, 23));
        decodedField = XbufVariableBooleanListField.create(listField.id(), listField.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(decodedField).build());
        len = 0;
        // Desync is called once per element, with the read offset advanced by the earlier returns,
        // and the total consumed must equal what sync wrote.
        for (int i = 0; i < values.length; i++) {
            len += decodedField.desync(buffer, 23 + len);
        }
        assertEquals(expectedLen, len);
        assertEquals(values.length, decodedField.getValues().size());
        assertEqual(values, decodedField.getValuesAsArray());
        assertEquals(
            expectedLen,
            decodedField.length());

        return decodedField;
    }

    /**
     * Calling hasValue on a list field in a container is expected to throw IllegalStateException;
     * the other tests check list presence through the size of getValues.
     */
    @Test(expected = IllegalStateException.class)
    public final void testHasValue() {
        final XbufVariableBooleanListField field = XbufVariableBooleanListField.create((short) 1, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        field.hasValue();
    }

    @Test
    public final void testInitialState() {
        // Uses a random id below Short.MAX_VALUE with a random name, then repeats with a null
        // name, which must be stored and returned as null.
        short id = (short) random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();
        XbufVariableBooleanListField field = XbufVariableBooleanListField.create(id, name);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        assertEquals(XbufField.Type.VARBOOLEAN_LIST, field.type());
        assertEquals(id, field.id());
        assertEquals(name, field.name());
        // A fresh list field is unpinned, repeating and variable-length, and starts empty: size 0,
        // an empty array, length 0 and an iterator with no next element.
        assertFalse(field.pinned());
        assertTrue(field.repeating());
        assertTrue(field.variableLength());
        assertEquals(0, field.getValues().size());
        assertEquals(0, field.getValuesAsArray().length);
        assertEquals(0, field.length());
        assertEquals(false, field.getValueIterator().hasNext());

        field = XbufVariableBooleanListField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        assertEquals(XbufField.Type.VARBOOLEAN_LIST, field.type());
        assertEquals(id, field.id());
        assertNull(field.name());
        assertFalse(field.pinned());
        assertTrue(field.repeating());
        assertTrue(field.variableLength());
        assertEquals(0, field.getValues().size());
        assertEquals(0, field.getValuesAsArray().length);
        assertEquals(0, field.length());
        assertEquals(false, field.getValueIterator().hasNext());
    }

    /**
     * Runs the shared routine twice in sequence, the second time on the field decoded by the
     * first, with the container buffer created with false as its last argument.
     */
    @Test
    public final void testInitSetClearSyncDesync_Heap() throws Exception {
        final XbufVariableBooleanListField field = XbufVariableBooleanListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field));
    }

    /**
     * Same as the heap case, except that the container buffer is created with true as its last
     * argument.
     */
    @Test
    public final void testInitSetClearSyncDesync_Native() throws Exception {
        final XbufVariableBooleanListField field = XbufVariableBooleanListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field));
    }

    /**
     * Checks that the container's serialized length comes from the current values and is not kept
     * from the last sync: after one value and a sync, adding 1024 more values must make
     * getSerializedLength larger.
     */
    @Test
    public final void testModificationAfterSync() throws Exception {
        final XbufVariableBooleanListField field = XbufVariableBooleanListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        final XbufFieldContainer container = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());

        field.addValue(randomValue());
        container.sync();
        final int origLength = container.getSerializedLength();

        for (int i = 0; i < 1024; i++) {
            field.addValue(randomValue());
        }

        final int newLength = container.getSerializedLength();

        assertTrue(
            "Field container serialized length should have increased orig: "
                + origLength
                + " now: "
                + newLength, origLength < newLength);
    }

    private final boolean randomValue() {
        return random.nextBoolean();
    }
}
