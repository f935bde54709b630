/*
 * Unit tests for XbufVariableByteListField, a repeating field whose elements are written one after
 * another, each with its own header followed by a varint-encoded byte. Every field under test is
 * first attached to an XbufFieldContainer through a one-field XbufSchema. Expected lengths are
 * computed per element: a matching scalar XbufVariableByteField supplies headerLength, and
 * protobuf's computeRawVarint32Size supplies the value size. testSetClearSyncDesync drives a list
 * through set, add, clear, sync into a shared little-endian buffer, and element-by-element desync
 * into a fresh field. It returns that restored field so each test can run the whole sequence a
 * second time on it.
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
import com.prilavia.xbuf.XbufVariableByteListField;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/**
 * XBuf VariableByteListField unit tests.
 */
public final class XbufVariableByteListFieldTest extends UnitTest
{
    /**
     * Seeded from the current time, so each run draws different ids, lengths and values; every
     * helper and test in this class shares this one generator.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Fills len bytes with values from 0 to 126, because nextInt(Byte.MAX_VALUE) excludes 127.
     * Every element therefore fits in one varint byte, so each computeRawVarint32Size term below
     * is 1. A len of 0 yields an empty, non-null array.
     */
    public static final byte[] randomArray(int len)
    {
        byte[] array = new byte[len];
        for (int i=0; i < array.length; i++) array[i] = (byte)XbufVariableByteListFieldTest.random.nextInt(Byte.MAX_VALUE);
        return array;
    }

    /**
     * Compares byte arrays index by index with a per-index failure message. A null first array
     * requires a null second array. An empty first array requires a null second array when
     * array1EmptyIsArray2Null is set, and an empty, non-null one otherwise.
     */
    public static final void assertEqual(byte[] array1, byte[] array2, boolean array1EmptyIsArray2Null)
    {
        if (array1 == null) Assert.assertNull(array2);
        else if (array1.length == 0)
        {
            if (array1EmptyIsArray2Null) Assert.assertNull(array2);
            else
            {
                Assert.assertNotNull(array2);
                Assert.assertTrue(array2.length == 0);
            }
        }
        else
        {
            Assert.assertNotNull(array2);
            Assert.assertEquals(array1.length, array2.length);
            for (int i=0; i < array1.length; i++) Assert.assertEquals("Wrong byte at index " + i, array1[i], array2[i]);
        }
    }

    /**
     * Strict form used by every caller here: an expected empty array must be matched by an empty,
     * non-null result.
     */
    public static final void assertEqual(byte[] array1, byte[] array2)
    {
        XbufVariableByteListFieldTest.assertEqual(array1, array2, false);
    }

    /**
     * Default constructor
     */
    public XbufVariableByteListFieldTest()
    {
        super();
    }

    /**
     * Builds a scalar field with the list's id and name and the given value, only to read its
     * headerLength. The tests treat that as the header written before each list element, so a list
     * of n elements is expected to take n such headers plus n varint sizes. The schema is attached
     * before setValue, the same order every test here uses.
     */
    private final XbufVariableByteField field(XbufVariableByteListField listField, byte value)
    {
        XbufVariableByteField field = XbufVariableByteField.create(listField.id(),listField.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        field.setValue(value);
        return field;
    }

    /**
     * Runs one full cycle on original and returns a field restored from its last sync. At each
     * stage three views must agree: getValues().size(), getValuesAsArray() and length(). An empty
     * list has length 0.
     */
    private final XbufVariableByteListField testSetClearSyncDesync(XbufVariableByteListField original)
    {
        // Setting an empty array must leave an empty list with zero length and an empty, not null,
        // array.
        byte[] values = XbufVariableByteListFieldTest.randomArray(0);
        original.setValues(values);
        Assert.assertEquals(0L, original.getValues().size());
        XbufVariableByteListFieldTest.assertEqual(values, original.getValuesAsArray());
        Assert.assertEquals(0L, original.length());

        // With one element, length is one header plus one varint; for a value of 42 that is
        // headerLength + 1.
        byte firstValue = (byte)XbufVariableByteListFieldTest.random.nextInt(Byte.MAX_VALUE);
        original.addValue(firstValue);
        values = new byte[1];
        values[0] = firstValue;
        Assert.assertEquals(1L, original.getValues().size());
        XbufVariableByteListFieldTest.assertEqual(values, original.getValuesAsArray());
        Assert.assertEquals(
            this.field(original, firstValue).headerLength()
                + CodedOutputStream.computeRawVarint32Size(firstValue)
                , original.length()
        );

        byte secondValue = (byte)XbufVariableByteListFieldTest.random.nextInt(Byte.MAX_VALUE);
        original.addValue(secondValue);
        values = new byte[2];
        values[0] = firstValue;
        values[1] = secondValue;
        Assert.assertEquals(2L, original.getValues().size());
        XbufVariableByteListFieldTest.assertEqual(values, original.getValuesAsArray());
        Assert.assertEquals(
                (
                    this.field(original,firstValue).headerLength()
                    + this.field(original,secondValue).headerLength()
                    + CodedOutputStream.computeRawVarint32Size(firstValue)
                    + CodedOutputStream.computeRawVarint32Size(secondValue)
                )
                , original.length()
        );

        // Adding through the list returned by getValues() must show up in size, array and length,
        // so the tests rely on that list being the field's live storage.
        byte thirdValue = (byte)XbufVariableByteListFieldTest.random.nextInt(Byte.MAX_VALUE);
        original.getValues().add(thirdValue);
        values = new byte[3];
        values[0] = firstValue;
        values[1] = secondValue;
        values[2] = thirdValue;
        Assert.assertEquals(3L, original.getValues().size());
        XbufVariableByteListFieldTest.assertEqual(values, original.getValuesAsArray());
        Assert.assertEquals(
                (
                    this.field(original,firstValue).headerLength()
                    + this.field(original,secondValue).headerLength()
                    + this.field(original,thirdValue).headerLength()
                    + CodedOutputStream.computeRawVarint32Size(firstValue)
                    + CodedOutputStream.computeRawVarint32Size(secondValue)
                    + CodedOutputStream.computeRawVarint32Size(thirdValue)
                )
                , original.length()
        );

        // Replaces the whole list with 1 to 20 random bytes; the size check proves the three
        // earlier values were dropped, and length is recomputed element by element.
        original.setValues(values = XbufVariableByteListFieldTest.randomArray(1 + XbufVariableByteListFieldTest.random.nextInt(20)));
        Assert.assertEquals(values.length, original.getValues().size());
        XbufVariableByteListFieldTest.assertEqual(values, original.getValuesAsArray());
        int len = 0;
        for (byte i: values)
        {
            len += this.field(original, i).headerLength() + CodedOutputStream.computeRawVarint32Size(i);
        }
        Assert.assertEquals(len, original.length());

        original.setValues(values = XbufVariableByteListFieldTest.randomArray(1 + XbufVariableByteListFieldTest.random.nextInt(20)));
        // clearValue returns true only when it removed something, so the second call on the
        // now-empty list returns false.
        Assert.assertTrue(original.clearValue());
        Assert.assertFalse(original.clearValue());
        Assert.assertEquals(0L, original.getValues().size());
        Assert.assertEquals(0L, original.getValuesAsArray().length);
        Assert.assertEquals(0L, original.length());

        // Shared target for every sync below; each write starts at offset 23 and overwrites
        // earlier bytes from that same offset.
        PktBuffer buffer = PktBuffer.create((PktSerializable)null, 256, false);
        buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        // No sync or desync should happen
        original.clearValue();
        // Syncing a cleared or empty list writes nothing and returns 0.
        Assert.assertEquals(0L, original.sync(buffer, 23));
        values = XbufVariableByteListFieldTest.randomArray(0);
        original.setValues(values);
        Assert.assertEquals(0L, original.sync(buffer, 23));
        firstValue = (byte)XbufVariableByteListFieldTest.random.nextInt(Byte.MAX_VALUE);
        original.addValue(firstValue);
        values = new byte[1];
        values[0] = firstValue;
        // sync returns the number of bytes written, here one header plus one varint byte.
        Assert.assertEquals(
                (
                    this.field(original,firstValue).headerLength()
                    + CodedOutputStream.computeRawVarint32Size(firstValue)
                )
                , original.sync(buffer, 23)
        );
        // A fresh field with the same id and name, attached to its own container, is the read
        // side; it starts empty so the decoded values can be compared exactly.
        XbufVariableByteListField restored = XbufVariableByteListField.create(original.id(),original.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(restored).build());
        // desync reads one element per call and returns the bytes it consumed, matching what sync
        // wrote for that element.
        Assert.assertEquals(
            (
                this.field(original,firstValue).headerLength()
                + CodedOutputStream.computeRawVarint32Size(firstValue)
            )
            , restored.desync(buffer, 23)
        );
        Assert.assertEquals(1L, restored.getValues().size());
        XbufVariableByteListFieldTest.assertEqual(values, restored.getValuesAsArray());
        Assert.assertEquals(
                (
                    this.field(original,firstValue).headerLength()
                    + CodedOutputStream.computeRawVarint32Size(firstValue)
                )
                , restored.length()
        );

        secondValue = (byte)XbufVariableByteListFieldTest.random.nextInt(Byte.MAX_VALUE);
        original.addValue(secondValue);
        values = new byte[2];
        values[0] = firstValue;
        values[1] = secondValue;
        // After the second addValue, sync rewrites both elements from offset 23, so the count
        // covers both.
        Assert.assertEquals(
                (
                    this.field(original,firstValue).headerLength()
                    + this.field(original,secondValue).headerLength()
                    + CodedOutputStream.computeRawVarint32Size(firstValue)
                    + CodedOutputStream.computeRawVarint32Size(secondValue)
                )
                , original.sync(buffer, 23)
        );
        restored = XbufVariableByteListField.create(original.id(), original.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(restored).build());
        // The first desync returns only the first element's size, so the next call must start at
        // 23 + len. With a header of h bytes, the first read returns h + 1 and the second brings
        // len to 2h + 2.
        len = restored.desync(buffer, 23);
        Assert.assertEquals(
                (
                    this.field(original,firstValue).headerLength()
                    + CodedOutputStream.computeRawVarint32Size(firstValue)
                )
                , len
        );
        // Each call appends to restored, so after this read it holds both values in order.
        len += restored.desync(buffer, 23 + len);
        Assert.assertEquals(
                (
                    this.field(original,firstValue).headerLength()
                    + this.field(original,secondValue).headerLength()
                    + CodedOutputStream.computeRawVarint32Size(firstValue)
                    + CodedOutputStream.computeRawVarint32Size(secondValue)
                )
                , len
        );
        Assert.assertEquals(2L, restored.getValues().size());
        XbufVariableByteListFieldTest.assertEqual(values, restored.getValuesAsArray());
        Assert.assertEquals(
                (
                    this.field(original,firstValue).headerLength()
                    + this.field(original,secondValue).headerLength()
                    + CodedOutputStream.computeRawVarint32Size(firstValue)
                    + CodedOutputStream.computeRawVarint32Size(secondValue)
                )
                , restored.length()
        );

        thirdValue = (byte)XbufVariableByteListFieldTest.random.nextInt(Byte.MAX_VALUE);
        original.getValues().add(thirdValue);
        values = new byte[3];
        values[0] = firstValue;
        values[1] = secondValue;
        values[2] = thirdValue;
        Assert.assertEquals(
                (
                    this.field(original,firstValue).headerLength()
                    + this.field(original,secondValue).headerLength()
                    + this.field(original,thirdValue).headerLength()
                    + CodedOutputStream.computeRawVarint32Size(firstValue)
                    + CodedOutputStream.computeRawVarint32Size(secondValue)
                    + CodedOutputStream.computeRawVarint32Size(thirdValue)
                )
                , original.sync(buffer, 23)
        );
        restored = XbufVariableByteListField.create(original.id(), original.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(restored).build());
        // Three elements need three desync calls, each started at 23 plus the running total.
        len = restored.desync(buffer, 23);
        Assert.assertEquals(
                (
                    this.field(original,firstValue).headerLength()
                    + CodedOutputStream.computeRawVarint32Size(firstValue)
                )
                , len
        );
        len += restored.desync(buffer, 23 + len);
        Assert.assertEquals(
                (
                    this.field(original,firstValue).headerLength()
                    + this.field(original,secondValue).headerLength()
                    + CodedOutputStream.computeRawVarint32Size(firstValue)
                    + CodedOutputStream.computeRawVarint32Size(secondValue)
                )
                , len
        );
        len += restored.desync(buffer, 23 + len);
        Assert.assertEquals(
                (
                    this.field(original,firstValue).headerLength()
                    + this.field(original,secondValue).headerLength()
                    + this.field(original,thirdValue).headerLength()
                    + CodedOutputStream.computeRawVarint32Size(firstValue)
                    + CodedOutputStream.computeRawVarint32Size(secondValue)
                    + CodedOutputStream.computeRawVarint32Size(thirdValue)
                )
                , len
        );
        Assert.assertEquals(3L, restored.getValues().size());
        XbufVariableByteListFieldTest.assertEqual(values, restored.getValuesAsArray());
        Assert.assertEquals(
                (
                        this.field(original,firstValue).headerLength()
                        + this.field(original,secondValue).headerLength()
                        + this.field(original,thirdValue).headerLength()
                        + CodedOutputStream.computeRawVarint32Size(firstValue)
                        + CodedOutputStream.computeRawVarint32Size(secondValue)
                        + CodedOutputStream.computeRawVarint32Size(thirdValue)
                )
                , restored.length()
        );

        // The byteValues copy does not change the data; the bytes set on the field are
        // identical to values.
        values = XbufVariableByteListFieldTest.randomArray(1 + random.nextInt(20));
        byte [] byteValues = new byte[values.length];
        for (int i =0; i < values.length; i++) byteValues[i] = values[i];
        original.setValues(byteValues);
        int expectedLen = 0;
        // Expected length is summed over values, one header plus one varint byte per element, and
        // must equal what sync reports.
        for (byte i: values) expectedLen += this.field(original, i).headerLength() + CodedOutputStream.computeRawVarint32Size(i);
        Assert.assertEquals(expectedLen, original.sync(buffer, 23));
        restored = XbufVariableByteListField.create(original.id(), original.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(restored).build());
        len = 0;
        // Reads exactly values.length elements, one per desync, advancing the offset by the
        // running total; the sum must equal the synced length.
        for (int i =0; i < values.length; i++)
        {
            len += restored.desync(buffer, 23 + len);
        }
        Assert.assertEquals(expectedLen, len);
        Assert.assertEquals(values.length, restored.getValues().size());
        XbufVariableByteListFieldTest.assertEqual(values, restored.getValuesAsArray());
        Assert.assertEquals(expectedLen, restored.length());

        // Returned so callers can run this same sequence on a field whose contents came from
        // desync.
        return restored;
    }

    /**
     * A repeating field does not support hasValue: the call must throw IllegalStateException even
     * after the field is attached to a container.
     */
    @Test(expected=IllegalStateException.class)
    public final void testHasValue()
    {
        XbufVariableByteListField field1 = XbufVariableByteListField.create((short)1,null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        field1.hasValue();
    }

    /**
     * Checks the fixed flags of the list type and that a new field is empty, once with a random
     * name and once with a null name. getValuesAsArray must give an empty array, not null, and the
     * iterator must have no elements.
     */
    @Test
    public final void testInitialState()
    {
        short id = (short)XbufVariableByteListFieldTest.random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();
        XbufVariableByteListField field1 = XbufVariableByteListField.create(id,name);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        Assert.assertEquals(XbufField.Type.VARBYTE_LIST, field1.type());
        Assert.assertEquals(id, field1.id());
        Assert.assertEquals(name, field1.name());
        Assert.assertFalse(field1.pinned());
        Assert.assertTrue(field1.repeating());
        Assert.assertTrue(field1.variableLength());
        Assert.assertEquals(0L, field1.getValues().size());
        Assert.assertEquals(0L, field1.getValuesAsArray().length);
        Assert.assertEquals(0L, field1.length());
        Assert.assertEquals(Boolean.valueOf(false), field1.getValueIterator().hasNext());
        field1 = XbufVariableByteListField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        Assert.assertEquals(XbufField.Type.VARBYTE_LIST, field1.type());
        Assert.assertEquals(id, field1.id());
        Assert.assertNull(field1.name());
        Assert.assertFalse(field1.pinned());
        Assert.assertTrue(field1.repeating());
        Assert.assertTrue(field1.variableLength());
        Assert.assertEquals(0L, field1.getValues().size());
        Assert.assertEquals(0L, field1.getValuesAsArray().length);
        Assert.assertEquals(0L, field1.length());
        Assert.assertEquals(Boolean.valueOf(false), field1.getValueIterator().hasNext());
    }

    /**
     * The third argument to PktBuffer.create is false here and true in the Native test, which is
     * otherwise the same. The cycle runs twice: once on a new field and once on the field it
     * restores.
     */
    @Test
    public final void testInitSetClearSyncDesync_Heap() throws Exception
    {
        XbufVariableByteListField field1 = XbufVariableByteListField.create((short)XbufVariableByteListFieldTest.random.nextInt(Short.MAX_VALUE),null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        this.testSetClearSyncDesync(this.testSetClearSyncDesync(field1));
    }

    /**
     * Same as the Heap test except that PktBuffer.create gets true as its third argument.
     */
    @Test
    public final void testInitSetClearSyncDesync_Native() throws Exception
    {
        XbufVariableByteListField field1 = XbufVariableByteListField.create((short)XbufVariableByteListFieldTest.random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true)).setSchema(XbufSchema.builder().add(field1).build());
        this.testSetClearSyncDesync(this.testSetClearSyncDesync(field1));
    }

    /**
     * A container that has already synced must report a larger serialized length after the field
     * grows, so getSerializedLength must follow later changes rather than the length measured at
     * sync.
     */
    @Test
    public final void testModificationAfterSync() throws Exception
    {
        XbufVariableByteListField field1 = XbufVariableByteListField.create((short)XbufVariableByteListFieldTest.random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer container = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        // add at least 1 value
        field1.addValue(this.randomValue());
        // Syncing first puts the container in a synced state before origLength is read; the 1024
        // added one-byte-varint values must then raise the length.
        container.sync();
        int origLength = container.getSerializedLength();
        // now add a ton of values
        for(int i = 0; i < 1024; i++)
            field1.addValue(this.randomValue());
        int newLength = container.getSerializedLength();
        Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
    }

    /**
     * Same 0 to 126 range as randomArray, so each value encodes in one varint byte.
     */
    private final byte randomValue()
    {
        return (byte)random.nextInt(Byte.MAX_VALUE);
    }
}
