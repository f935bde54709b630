/*
 * Exercises the string list field type: its initial metadata and empty state, then setting, adding
 * and clearing values, then a round trip. In the round trip one field writes all its elements into
 * a shared packet buffer, and a freshly created field reads them back one element per desync call.
 * Expected byte lengths are never hard-coded; each element's header size comes from a standalone
 * string field with the same id and name, to which the element's string length is added. The
 * round-trip helper returns the rebuilt field, and each lifecycle test runs the helper again on
 * that field, so a deserialized field must behave like a constructed one.
 */
package com.prilavia.xbuf.test.unit;

import cern.colt.list.ObjectArrayList;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;

import java.nio.ByteOrder;
import java.util.List;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests the standard initial state and setValue, clearValue and desync/sync operations of <code>XbufStringListField</code> field type.
 */
public final class XbufStringListFieldTest extends UnitTest {
    /**
     * Seeded from the clock, so element counts, ids and strings differ on every run and a failure
     * may not repeat with the same data.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Builds an array of len random strings from the string field test's generator; len 0 gives an
     * empty, non-null array, which the tests use to set an empty list.
     */
    public static final String[] randomArray(int len) {
        String[] array = new String[len];
        for (int i = 0; i < array.length; i++) {
            array[i] = XbufStringFieldTest.randomString();
        }
        return array;
    }

    /**
     * Compares an expected array with a colt list element by element; a null array requires a null
     * list, and sizes must match before any element is checked.
     */
    public static final void assertEqual(String[] array1, ObjectArrayList list) {
        if (array1 == null) {
            Assert.assertNull(list);
        } else {
            Assert.assertNotNull(list);
            Assert.assertEquals(array1.length, list.size());
            for (int i = 0; i < array1.length; i++) {
                Assert.assertEquals(array1[i], list.get(i));
            }
        }
    }

    /**
     * The flag only matters when the expected array is empty: true demands a null actual array,
     * false demands a non-null array of length zero. A null expected array always requires a null
     * actual one.
     */
    public static final void assertEqual(String[] array1, String[] array2, boolean array1EmptyIsArray2Null) {
        if (array1 == null) {
            Assert.assertNull(array2);
        } else if (array1.length == 0) {
            if (array1EmptyIsArray2Null)
                Assert.assertNull(array2);
            else {
                Assert.assertNotNull(array2);
                Assert.assertTrue(array2.length == 0);
            }
        } else {
            Assert.assertNotNull(array2);
            Assert.assertEquals(array1.length, array2.length);
            for (int i = 0; i < array1.length; i++) {
                Assert.assertEquals(array1[i], array2[i]);
            }
        }
    }

    /**
     * Defaults to the strict case, so an empty expected array matches only an empty actual array,
     * not null.
     */
    public static final void assertEqual(String[] array1, String[] array2) {
        assertEqual(array1, array2, false);
    }

    /**
     * Same element-wise check as the colt overload, but against a java.util List.
     */
    public static final void assertEqual(String[] array, List<String> list) {
        if (array == null) {
            Assert.assertNull(list);
        } else {
            Assert.assertNotNull(list);
            Assert.assertEquals(array.length, list.size());
            for (int i = 0; i < array.length; i++) {
                Assert.assertEquals(array[i], list.get(i));
            }
        }
    }

    /**
     * Returns a standalone string field with the list's id and name, attached to its own container
     * and holding val, so its headerLength gives the per-element header size the list is expected
     * to use; one element "abc" is expected to cost that header plus 3.
     */
    private final XbufStringField field(XbufStringListField listField, String val) {
        XbufStringField field = XbufStringField.create(listField.id(), listField.name());
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field).build());
        field.setValue(val);
        return field;
    }

    /**
     * Drives field1 through set, add, clear, sync and desync, checking count, content and length
     * after each step, and returns the field rebuilt by the last desync. Length is expected to be
     * the sum of each element's header plus its string length, with null and empty strings adding
     * only a header. The field need not start empty, because the first step replaces whatever it
     * holds.
     */
    private final XbufStringListField testSetClearSyncDesync(XbufStringListField field1) {
        // validate values after setting to 0 length string list value and setting field1 value
        String[] values = randomArray(0);
        field1.setValues(values);
        Assert.assertEquals(0, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        // An empty list occupies no bytes at all, not even a header.
        Assert.assertEquals(0, field1.length());

        // validate values after adding one string list element
        String value1 = XbufStringFieldTest.randomString();
        field1.addValue(value1);
        values = new String[] { value1 };
        Assert.assertEquals(1, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        // One element costs its own header plus its characters; a 5-character string gives header
        // + 5.
        Assert.assertEquals(field(field1, value1).headerLength() + value1.length(), field1.length());

        // validate values after adding another string list element
        String value2 = null;
        field1.addValue(value2);
        values = new String[] { value1, value2 };
        Assert.assertEquals(2, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        // A null element still carries a header but adds no characters.
        Assert.assertEquals(
                field(field1, value1).headerLength() + field(field1, value2).headerLength() + value1.length(),
                field1.length());

        // validate values after adding another string list element
        String value3 = "";
        field1.addValue(value3);
        values = new String[] { value1, value2, value3 };
        Assert.assertEquals(3, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        Assert.assertEquals(
                field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength()
                        + value1.length(), field1.length());

        // validate values after adding another string list element
        String value4 = XbufStringFieldTest.randomString();
        // Adding through the list returned by getValuesOrNullIfNotSet must update the field
        // itself: the asserted size and length include value4, so the test requires that list to
        // be the field's own storage.
        field1.getValuesOrNullIfNotSet().add(value4);
        values = new String[] { value1, value2, value3, value4 };
        Assert.assertEquals(4, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        Assert.assertEquals(
                field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength()
                        + field(field1, value4).headerLength() + value1.length() + value4.length(), field1.length());

        // validate values after random number of array elements in string list
        field1.setValues(values = randomArray(1 + random.nextInt(20)));
        Assert.assertEquals(values.length, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        int len = 0;
        // Recomputes the expected length element by element, counting zero characters for null
        // entries, since random strings differ in length.
        for (String s : values)
            len += field(field1, s).headerLength() + (s != null ? s.length() : 0);
        Assert.assertEquals(len, field1.length());

        // validate values after clearing string list
        field1.setValues(values = randomArray(1 + random.nextInt(20)));
        // clearValue reports whether there was anything to clear: true for the filled list, false
        // when repeated on the now empty list.
        Assert.assertTrue(field1.clearValue());
        Assert.assertFalse(field1.clearValue());
        Assert.assertEquals(0, field1.getValues().size());
        Assert.assertEquals(0, field1.getValuesAsArray().length);
        Assert.assertEquals(0, field1.length());

        // validate field is not synced or desynced after clearValue() in sync state
        PktBuffer buffer1 = PktBuffer.create(/* owner */null, 256, /* native buffer */false);
        // Little-endian order is set on the one buffer that both sync and every later desync use,
        // so writer and reader agree.
        buffer1.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        field1.clearValue();
        // Syncing an empty list at offset 23 writes zero bytes, matching the zero length checked
        // above.
        Assert.assertEquals(0, field1.sync(buffer1, 23));

        // validate sync after setting to zero length string list
        values = randomArray(0);
        field1.setValues(values);
        Assert.assertEquals(0, field1.sync(buffer1, 23));

        // validate sync and desync of one string list element
        value1 = XbufStringFieldTest.randomString();
        field1.addValue(value1);
        values = new String[] { value1 };
        // A single sync writes every element and returns the total bytes written from offset 23.
        Assert.assertEquals(field(field1, value1).headerLength() + value1.length(), field1.sync(buffer1, 23));
        // A fresh field with the same id and name, in its own container, starts empty so each
        // desync appends exactly what it reads.
        XbufStringListField field2 = XbufStringListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field2).build());
        Assert.assertEquals(field(field1, value1).headerLength() + value1.length(), field2.desync(buffer1, 23));
        Assert.assertEquals(1, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        Assert.assertEquals(field(field1, value1).headerLength() + value1.length(), field2.length());

        // validate sync and desync of a second null string list element
        value2 = null;
        field1.addValue(value2);
        values = new String[] { value1, value2 };
        Assert.assertEquals(
                field(field1, value1).headerLength() + field(field1, value2).headerLength() + value1.length(), field1.sync(buffer1, 23));
        field2 = XbufStringListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field2).build());
        // Each desync reads one element and returns its byte count, so the reader advances by the
        // running total: the first call consumes value1's header plus characters, the second
        // starts at 23 plus that amount and consumes the null element's header.
        len = field2.desync(buffer1, 23);
        Assert.assertEquals(field(field1, value1).headerLength() + value1.length(), len);
        len += field2.desync(buffer1, 23 + len);
        Assert.assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + value1.length(), len);
        Assert.assertEquals(2, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        Assert.assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + value1.length(),
                field2.length());

        // validate sync and desync of a third non-null string list element
        value3 = XbufStringFieldTest.randomString();
        // Appends through the returned list before a sync, so the write must include an element
        // added that way.
        field1.getValuesOrNullIfNotSet().add(value3);
        values = new String[] { value1, value2, value3 };
        Assert.assertEquals(
                field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength()
                        + value1.length() + value3.length(), field1.sync(buffer1, 23));
        field2 = XbufStringListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field2).build());
        len = field2.desync(buffer1, 23);
        Assert.assertEquals(field(field1, value1).headerLength() + value1.length(), len);
        len += field2.desync(buffer1, 23 + len);
        Assert.assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + value1.length(), len);
        // The third call starts after both earlier elements and must end exactly at the full
        // synced length.
        len += field2.desync(buffer1, 23 + len);
        Assert.assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength()
                + field(field1, value3).headerLength() + value1.length() + value3.length(), len);
        Assert.assertEquals(3, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        Assert.assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength()
                + field(field1, value3).headerLength() + value1.length() + value3.length(), field2.length());

        // validate sync and desync of a random number of array elements in string list
        field1.setValues(values = randomArray(1 + random.nextInt(20)));
        int expectedLen = 0;
        for (String s : values)
            expectedLen += field(field1, s).headerLength() + (s != null ? s.length() : 0);
        Assert.assertEquals(expectedLen, field1.sync(buffer1, 23));
        field2 = XbufStringListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field2).build());
        len = 0;
        // Calls desync once per expected element; the summed byte counts must land exactly on the
        // total written.
        for (int i = 0; i < values.length; i++) {
            len += field2.desync(buffer1, 23 + len);
        }
        Assert.assertEquals(expectedLen, len);
        Assert.assertEquals(values.length, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        Assert.assertEquals(expectedLen, field2.length());

        // return the new deserialized field
        return field2;
    }

    /**
     * Tests invalid access hasValue method for string list fields at lifecycle
     */
    @Test(expected = IllegalStateException.class)
    public final void testHasValue() {
        // hasValue on a list field must throw IllegalStateException even after the field is
        // attached through a schema; any other outcome fails the test.
        XbufStringListField field1 = XbufStringListField.create((short) 1, null);
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field1).build());
        field1.hasValue();

    }

    /**
     * Tests initial state of string list fields
     */
    @Test
    public final void testInitialState() {
        // nextInt(Short.MAX_VALUE) yields 0 to 32766, so the cast to short never wraps to a
        // negative id.
        short id = (short) random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();
        XbufStringListField field1 = XbufStringListField.create(id, name);
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field1).build());
        // validate field meta-data
        Assert.assertEquals(XbufField.Type.STRING_LIST, field1.type());
        Assert.assertEquals(id, field1.id());
        Assert.assertEquals(name, field1.name());
        // A string list is repeating and variable-length but not pinned, and starts with an empty,
        // non-null value list and zero length.
        Assert.assertFalse(field1.pinned());
        Assert.assertTrue(field1.repeating());
        Assert.assertTrue(field1.variableLength());
        // validate field values
        Assert.assertEquals(0, field1.getValues().size());
        Assert.assertEquals(0, field1.getValuesAsArray().length);
        Assert.assertEquals(0, field1.length());
        Assert.assertEquals(Boolean.valueOf(false), Boolean.valueOf(field1.getValueIterator().hasNext()));
        // validate field meta-data
        field1 = XbufStringListField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field1).build());
        Assert.assertEquals(XbufField.Type.STRING_LIST, field1.type());
        Assert.assertEquals(id, field1.id());
        Assert.assertNull(field1.name());
        Assert.assertFalse(field1.pinned());
        Assert.assertTrue(field1.repeating());
        Assert.assertTrue(field1.variableLength());
        // validate field values
        Assert.assertEquals(0, field1.getValues().size());
        Assert.assertEquals(0, field1.getValuesAsArray().length);
        Assert.assertEquals(0, field1.length());
        Assert.assertEquals(Boolean.valueOf(false), Boolean.valueOf(field1.getValueIterator().hasNext()));
    }

    @Test
    public final void testInitSetClearSyncDesync_Heap() throws Exception {
        // The field's container is heap-backed here; the second helper run starts from the field
        // the first run rebuilt by desync.
        XbufStringListField field1 = XbufStringListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field1).build());
        XbufStringListField field2 = testSetClearSyncDesync(field1);
        testSetClearSyncDesync(field2);
    }

    @Test
    public final void testInitSetClearSyncDesync_Native() throws Exception {
        XbufStringListField field1 = XbufStringListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        // Differs from the heap test only in the native buffer behind the field's container; the
        // helper's sync buffer stays on the heap.
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */true)).setSchema(
                XbufSchema.builder().add(field1).build());
        XbufStringListField field2 = testSetClearSyncDesync(field1);
        testSetClearSyncDesync(field2);
    }

    @Test
    public final void testModificationAfterSync() throws Exception {
        final XbufStringListField field1 = XbufStringListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        final XbufFieldContainer container1 = XbufFieldContainer.create(
                PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field1).build());

        field1.addValue(XbufStringFieldTest.randomString());
        // Syncs the container with one element so the length below is measured after a sync.
        container1.sync();

        final int origLength = container1.getSerializedLength();
        // Adding 1024 elements after the sync must raise the container's serialized length, so the
        // container may not keep reporting the size captured at sync time.
        for (int i = 0; i < 1024; i++) {
            field1.addValue(XbufStringFieldTest.randomString());
        }
        final int newLength = container1.getSerializedLength();

        Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength,
                origLength < newLength);
    }

}
