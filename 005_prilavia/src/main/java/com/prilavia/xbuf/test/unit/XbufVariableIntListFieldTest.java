/*
 * Unit tests for XbufVariableIntListField that check its empty starting state and how values are
 * added, replaced and cleared. They also check that values round-trip through sync into a
 * PktBuffer and back through desync into a fresh field. Expected byte counts are built per
 * element: the header length of a single XbufVariableIntField with the same id and name, plus the
 * protobuf raw varint32 size of the value, so n values are expected to take the sum of n such
 * terms. The shared round-trip routine runs twice per test, the second time on the copy the first
 * run returned, so state left behind by desync is exercised too.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufVariableIntListFieldTest extends UnitTest {
    /**
     * Seeded from the clock, so each run draws different values; every helper and test in the
     * class shares this one generator.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Fills the array with full-range ints, so negative values appear, and computeRawVarint32Size
     * counts each of those as 5 bytes in the expected lengths.
     */
    public static final int[] randomArray(int len) {
        int[] array = new int[len];
        for (int i = 0; i < array.length; i++) {
            array[i] = random.nextInt();
        }
        return array;
    }

    /**
     * Compares expected array1 with actual array2. A null array1 requires a null array2. An empty
     * array1 requires a null array2 when array1EmptyIsArray2Null is true, and an empty non-null
     * array2 otherwise. Any other array1 must match array2 in length and element by element.
     */
    public static final void assertEqual(int[] array1, int[] array2, boolean array1EmptyIsArray2Null) {
        if (array1 == null) {
            Assert.assertNull(array2);
            return;
        } else if (array1.length == 0) {
            if (array1EmptyIsArray2Null) {
                Assert.assertNull(array2);
            } else {
                Assert.assertNotNull(array2);
                Assert.assertTrue(array2.length == 0);
            }
            return;
        }
        Assert.assertNotNull(array2);
        Assert.assertEquals(array1.length, array2.length);
        for (int i = 0; i < array1.length; i++) {
            Assert.assertEquals(array1[i], array2[i]);
        }
    }

    /**
     * Form used throughout this class, so an empty expectation means getValuesAsArray must return
     * an empty array, not null.
     */
    public static final void assertEqual(int[] array1, int[] array2) {
        assertEqual(array1, array2, false);
    }

    /**
     * Builds a single-value XbufVariableIntField with the list's id and name and holds val, only
     * so its headerLength() can serve as the per-element header cost in expected lengths. It is
     * put into a schema inside its own container before setValue, the same order every field in
     * this class goes through before use.
     */
    private final XbufVariableIntField field(XbufVariableIntListField listField, int val) {
        XbufVariableIntField field = XbufVariableIntField.create(listField.id(), listField.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        field.setValue(val);
        return field;
    }

    /**
     * Runs the set/add/clear/sync/desync sequence on listField and returns a field rebuilt by
     * desync from the last random set. It starts with setValues on an empty array, so any values
     * left from an earlier round are replaced first. frameOnly is only passed through to each
     * desync call.
     */
    private final XbufVariableIntListField testSetClearSyncDesync(XbufVariableIntListField listField, boolean frameOnly) {
        int[] values;
        values = randomArray(0);
        listField.setValues(values);
        // An empty array gives zero values and zero length, not a bare header.
        Assert.assertEquals(0, listField.getValues().size());
        assertEqual(values, listField.getValuesAsArray());
        Assert.assertEquals(0, listField.length());

        // Add 1 value
        int value1 = random.nextInt();
        // With one value, length is one element header plus that value's varint size; for example,
        // 300 needs 2 varint bytes, giving header plus 2.
        listField.addValue(value1);
        values = new int[1];
        values[0] = value1;
        Assert.assertEquals(1, listField.getValues().size());
        assertEqual(values, listField.getValuesAsArray());
        Assert.assertEquals(
            field(listField, value1).headerLength() + CodedOutputStream.computeRawVarint32Size(value1),
            listField.length());

        // Add 2nd value
        int value2 = random.nextInt();
        listField.addValue(value2);
        values = new int[2];
        values[0] = value1;
        values[1] = value2;
        Assert.assertEquals(2, listField.getValues().size());
        assertEqual(values, listField.getValuesAsArray());
        // Each element carries its own header, so two values cost two headers plus two varints
        // rather than one shared header.
        Assert.assertEquals(
            field(listField, value1).headerLength() + field(listField, value2).headerLength() + CodedOutputStream.computeRawVarint32Size(value1)
                + CodedOutputStream.computeRawVarint32Size(value2),
            listField.length());

        // Now add 3rd
        int value3 = random.nextInt();
        // Adds through the list returned by getValues instead of through addValue; the size and
        // length checks below pass only if that list is live and length() counts changes made
        // through it.
        listField.getValues().add(value3);
        values = new int[3];
        values[0] = value1;
        values[1] = value2;
        values[2] = value3;
        Assert.assertEquals(3, listField.getValues().size());
        assertEqual(values, listField.getValuesAsArray());
        Assert.assertEquals(
            field(listField, value1).headerLength() + field(listField, value2).headerLength() + field(listField, value3).headerLength()
                + CodedOutputStream.computeRawVarint32Size(value1) + CodedOutputStream.computeRawVarint32Size(value2)
                + CodedOutputStream.computeRawVarint32Size(value3),
            listField.length());

        // Set values array
        listField.setValues(values = randomArray(1 + random.nextInt(20)));
        Assert.assertEquals(values.length, listField.getValues().size());
        assertEqual(values, listField.getValuesAsArray());
        int len = 0;
        for (int v : values) {
            len += (field(listField, v).headerLength() + CodedOutputStream.computeRawVarint32Size(v));
        }
        Assert.assertEquals(len, listField.length());

        // Set another random values array
        listField.setValues(values = randomArray(1 + random.nextInt(20)));

        // Clear
        Assert.assertTrue(listField.clearValue());
        Assert.assertFalse(listField.clearValue());
        Assert.assertEquals(0, listField.getValues().size());
        Assert.assertEquals(0, listField.getValuesAsArray().length);
        Assert.assertEquals(0, listField.length());

        // Check that an empty list is synced as nothing
        PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
        buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        listField.clearValue();
        // A cleared list and a list set from an empty array must both write zero bytes.
        Assert.assertEquals(0, listField.sync(buffer, 23));
        values = randomArray(0);
        listField.setValues(values);
        Assert.assertEquals(0, listField.sync(buffer, 23));

        // 1 value
        value1 = random.nextInt();
        listField.addValue(value1);
        values = new int[1];
        values[0] = value1;
        Assert.assertEquals(
            field(listField, value1).headerLength() + CodedOutputStream.computeRawVarint32Size(value1),
            listField.sync(buffer, 23));
        // The decoded data goes into a fresh field with the same id and name in its own container,
        // so nothing is shared with listField.
        XbufVariableIntListField copy = XbufVariableIntListField.create(listField.id(), listField.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());
        Assert.assertEquals(
            field(listField, value1).headerLength() + CodedOutputStream.computeRawVarint32Size(value1),
            copy.desync(buffer, 23, frameOnly));
        Assert.assertEquals(1, copy.getValues().size());
        assertEqual(values, copy.getValuesAsArray());
        Assert.assertEquals(
            field(listField, value1).headerLength() + CodedOutputStream.computeRawVarint32Size(value1),
            copy.length());

        // 2 values
        value2 = random.nextInt();
        listField.addValue(value2);
        values = new int[2];
        values[0] = value1;
        values[1] = value2;
        Assert.assertEquals(
            field(listField, value1).headerLength() + field(listField, value2).headerLength() + CodedOutputStream.computeRawVarint32Size(value1)
                + CodedOutputStream.computeRawVarint32Size(value2),
            listField.sync(buffer, 23));
        copy = XbufVariableIntListField.create(listField.id(), listField.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());
        // desync reads one element per call and returns that element's byte count, so the first
        // call covers only value1 and the next read starts at 23 plus that count.
        len = copy.desync(buffer, 23, frameOnly);
        Assert.assertEquals(field(listField, value1).headerLength() + CodedOutputStream.computeRawVarint32Size(value1), len);
        len += copy.desync(buffer, 23 + len, frameOnly);
        Assert.assertEquals(
            field(listField, value1).headerLength() + field(listField, value2).headerLength() + CodedOutputStream.computeRawVarint32Size(value1)
                + CodedOutputStream.computeRawVarint32Size(value2),
            len);
        Assert.assertEquals(2, copy.getValues().size());
        assertEqual(values, copy.getValuesAsArray());
        Assert.assertEquals(
            field(listField, value1).headerLength() + field(listField, value2).headerLength() + CodedOutputStream.computeRawVarint32Size(value1)
                + CodedOutputStream.computeRawVarint32Size(value2),
            copy.length());

        // 3 values (with direct list modification)
        value3 = random.nextInt();
        // A direct list add again, so sync must also write values added through getValues.
        listField.getValues().add(value3);
        values = new int[3];
        values[0] = value1;
        values[1] = value2;
        values[2] = value3;
        Assert.assertEquals(
            field(listField, value1).headerLength() + field(listField, value2).headerLength() + field(listField, value3).headerLength()
                + CodedOutputStream.computeRawVarint32Size(value1) + CodedOutputStream.computeRawVarint32Size(value2)
                + CodedOutputStream.computeRawVarint32Size(value3),
            listField.sync(buffer, 23));
        copy = XbufVariableIntListField.create(listField.id(), listField.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());
        len = copy.desync(buffer, 23, frameOnly);
        Assert.assertEquals(field(listField, value1).headerLength() + CodedOutputStream.computeRawVarint32Size(value1), len);
        len += copy.desync(buffer, 23 + len, frameOnly);
        Assert.assertEquals(
            field(listField, value1).headerLength() + field(listField, value2).headerLength() + CodedOutputStream.computeRawVarint32Size(value1)
                + CodedOutputStream.computeRawVarint32Size(value2),
            len);
        // Three values need exactly three desync calls, each starting at 23 plus the running
        // total.
        len += copy.desync(buffer, 23 + len, frameOnly);
        Assert.assertEquals(
            field(listField, value1).headerLength() + field(listField, value2).headerLength() + field(listField, value3).headerLength()
                + CodedOutputStream.computeRawVarint32Size(value1) + CodedOutputStream.computeRawVarint32Size(value2)
                + CodedOutputStream.computeRawVarint32Size(value3),
            len);
        Assert.assertEquals(3, copy.getValues().size());
        assertEqual(values, copy.getValuesAsArray());
        Assert.assertEquals(
            field(listField, value1).headerLength() + field(listField, value2).headerLength() + field(listField, value3).headerLength()
                + CodedOutputStream.computeRawVarint32Size(value1) + CodedOutputStream.computeRawVarint32Size(value2)
                + CodedOutputStream.computeRawVarint32Size(value3),
            copy.length());

        // Random value set
        values = randomArray(1 + random.nextInt(20));
        // Copies values into a separate array for setValues, so the expectation array is a
        // different object from the one handed to the field.
        int[] intValues = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            intValues[i] = values[i];
        }
        listField.setValues(intValues);
        int expectedLen = 0;
        for (int v : values) {
            expectedLen += (field(listField, v).headerLength() + CodedOutputStream.computeRawVarint32Size(v));
        }
        // A single sync call writes every element and returns the summed header and varint sizes.
        Assert.assertEquals(expectedLen, listField.sync(buffer, 23));
        copy = XbufVariableIntListField.create(listField.id(), listField.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());
        len = 0;
        // One desync per value, each starting where the previous one ended; the total must equal
        // what sync reported.
        for (int i = 0; i < values.length; i++) {
            len += copy.desync(buffer, 23 + len, frameOnly);
        }
        Assert.assertEquals(expectedLen, len);
        Assert.assertEquals(values.length, copy.getValues().size());
        assertEqual(values, copy.getValuesAsArray());
        Assert.assertEquals(expectedLen, copy.length());

        // The caller feeds this copy back in for a second round.
        return copy;
    }

    @Test(expected = IllegalStateException.class)
    public final void testHasValue() {
        // The field is placed in a schema first, so hasValue runs on a fully set-up field; the
        // test passes only if that call throws IllegalStateException.
        XbufVariableIntListField field = XbufVariableIntListField.create((short) 1, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        field.hasValue();
    }

    @Test
    public final void testInitialState() {
        // nextInt(Short.MAX_VALUE) yields 0 to Short.MAX_VALUE - 1, so the cast to short never
        // wraps negative.
        short id = (short) random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();
        XbufVariableIntListField field = XbufVariableIntListField.create(id, name);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        // A new list field reports VARINTEGER_LIST, is repeating and variable length but not
        // pinned, and is empty, with zero length and an iterator that has no elements.
        Assert.assertEquals(XbufField.Type.VARINTEGER_LIST, field.type());
        Assert.assertEquals(id, field.id());
        Assert.assertEquals(name, field.name());
        Assert.assertEquals(false, field.pinned());
        Assert.assertEquals(true, field.repeating());
        Assert.assertEquals(true, field.variableLength());
        Assert.assertEquals(0, field.getValues().size());
        Assert.assertEquals(0, field.getValuesAsArray().length);
        Assert.assertEquals(0, field.length());
        Assert.assertEquals(false, field.getValueIterator().hasNext());

        // The same checks with a null name, which the field must keep as null.
        field = XbufVariableIntListField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        Assert.assertEquals(XbufField.Type.VARINTEGER_LIST, field.type());
        Assert.assertEquals(id, field.id());
        Assert.assertNull(field.name());
        Assert.assertEquals(false, field.pinned());
        Assert.assertEquals(true, field.repeating());
        Assert.assertEquals(true, field.variableLength());
        Assert.assertEquals(0, field.getValues().size());
        Assert.assertEquals(0, field.getValuesAsArray().length);
        Assert.assertEquals(0, field.length());
        Assert.assertEquals(false, field.getValueIterator().hasNext());
    }

    /**
     * Heap and Native variants differ only in the third PktBuffer.create argument, false or true.
     * CopyDesync and FrameDesync differ in the frameOnly flag of the second round; the first round
     * always uses false.
     */
    @Test
    public final void testInitSetClearSyncDesync_Heap_CopyDesync() throws Exception {
        XbufVariableIntListField field = XbufVariableIntListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        field = testSetClearSyncDesync(field, false);
        testSetClearSyncDesync(field, false);
    }

    @Test
    public final void testInitSetClearSyncDesync_Heap_FrameDesync() throws Exception {
        XbufVariableIntListField field = XbufVariableIntListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        field = testSetClearSyncDesync(field, false);
        testSetClearSyncDesync(field, true);
    }

    @Test
    public final void testInitSetClearSyncDesync_Native_CopyDesync() throws Exception {
        XbufVariableIntListField field = XbufVariableIntListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
        field = testSetClearSyncDesync(field, false);
        testSetClearSyncDesync(field, false);
    }

    @Test
    public final void testInitSetClearSyncDesync_Native_FrameDesync() throws Exception {
        XbufVariableIntListField field = XbufVariableIntListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
        field = testSetClearSyncDesync(field, false);
        testSetClearSyncDesync(field, true);
    }

    @Test
    public final void testModificationAfterSync() throws Exception {
        XbufVariableIntListField field = XbufVariableIntListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer container =
            XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        // randomValue is never negative, so each value takes 1 to 5 varint bytes.
        field.addValue(randomValue());
        // The container is synced once, and its serialized length right after is the baseline.
        container.sync();
        int origLength = container.getSerializedLength();

        // Add lots more data to blow away all remaining capacity
        for (int i = 0; i < 1024; i++) {
            field.addValue(randomValue());
        }
        int newLength = container.getSerializedLength();

        // The length should have increased
        Assert.assertTrue(
            "Field container serialized length should have increased orig: " + origLength + " now: " + newLength,
            origLength < newLength);
    }

    /**
     * nextInt(Integer.MAX_VALUE) yields 0 to Integer.MAX_VALUE - 1.
     */
    private static final int randomValue() {
        return random.nextInt(Integer.MAX_VALUE);
    }
}
