/*
 * Unit tests for the double array field, following the same sequence as the date array tests. They
 * check the initial state, how set, null and clear change `hasValue` and the length, and a sync
 * into a little-endian buffer followed by a desync into a fresh field at the same offset. They
 * also check that a container's length grows after values are added past a sync. Lengths are
 * headerLength() plus 8 bytes per double, and decoded elements must match exactly. Elements are
 * primitives, so unlike the date tests there is no null-element case.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufDoubleArrayField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufDoubleArrayFieldTest extends UnitTest
{
    /**
     * Seeded from the clock, so array lengths, contents and ids differ on every run.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Elements come from nextDouble, so each lies in [0.0, 1.0). A len of 0 gives an empty array,
     * not null.
     */
    public static final double[] randomArray(int len)
    {
        double[] array = new double[len];
        for (int i = 0; i < array.length; i++) 
            array[i] = random.nextDouble();
        return array;
    }

    /**
     * When same is true, only identity is checked. A null expected array needs a null actual one.
     * An empty expected array needs null or an empty array, chosen by array1EmptyIsArray2Null.
     * Otherwise each element must match with a delta of 0, so any loss of precision on the wire
     * fails the test.
     */
    public static final void assertEqual(double[] array1, double[] array2, boolean same, boolean array1EmptyIsArray2Null) 
    {
        if (same) Assert.assertSame(array1, array2);
        else if (array1 == null) Assert.assertNull(array2);
        else if (array1.length == 0)
        {
            if (array1EmptyIsArray2Null)  Assert.assertNull(array2);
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
            for (int i = 0; i < array1.length; i++)
            	Assert.assertEquals(array1[i], array2[i], 0);
        }
    }

    /**
     * Defaults the flag to false, so an empty expected array must come back empty rather than
     * null.
     */
    public static final void assertEqual(double[] array1, double[] array2, boolean same)
    {
        assertEqual(array1, array2, same, false);
    }

    /**
     * Expected lengths are headerLength() plus 8 per element. For example, 3 doubles give
     * headerLength()+24, and an empty array gives the header alone.
     */
    private final XbufDoubleArrayField testSetClearSyncDesync(XbufDoubleArrayField field)
    {
        double[] value = null;

        // Initial set
        field.setValue(value = randomArray(0));
        Assert.assertTrue(field.hasValue());
        // The same-reference check shows getValue returns the array that was passed in.
        assertEqual(value, field.getValue(), true);
        Assert.assertEquals(field.headerLength() + (8 * value.length), field.length());

        // Set contents
        field.setValue(value = randomArray(1 + random.nextInt(20)));
        Assert.assertTrue(field.hasValue());
        assertEqual(value, field.getValue(), true);
        Assert.assertEquals(field.headerLength() + (8 * value.length), field.length());

        // Set to null
        value = null;
        // Setting null keeps hasValue true but drops the length to the header, which keeps a null
        // value distinct from a cleared one.
        field.setValue(null);
        Assert.assertTrue(field.hasValue());
        assertEqual(value, field.getValue(), true);
        Assert.assertEquals(field.headerLength(), field.length());

        // Clear
        field.setValue(value = randomArray(1 + random.nextInt(20)));
        // The first clear reports true because a value existed, and the second reports false.
        Assert.assertTrue(field.clearValue());
        Assert.assertFalse(field.clearValue());
        Assert.assertFalse(field.hasValue());
        Assert.assertNull(field.getValue());
        Assert.assertEquals(field.headerLength(), field.length());

        // Write an empty value to the wire
        final PktBuffer buffer1 = PktBuffer.create((PktSerializable)null, 256, false);
        buffer1.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        // Syncing a cleared field writes only the header.
        Assert.assertEquals(field.headerLength(), field.sync(buffer1, 10));
        XbufDoubleArrayField field2 = XbufDoubleArrayField.create(field.id(), field.name());
        // The copy gets its own container through a one-field schema before desync, as every field
        // in these tests does.
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field2).build());
        // A cleared field decodes as having a value that is null.
        Assert.assertEquals(field.headerLength(), field2.desync(buffer1, 10));
        Assert.assertTrue(field2.hasValue());
        Assert.assertNull(field2.getValue());
        Assert.assertEquals(field2.headerLength(), field2.length());

        // Write an zero length value to the wire
        field.setValue(value = randomArray(0));
        Assert.assertEquals(field.headerLength() + (8 * value.length), field.sync(buffer1, 23));
        field2 = XbufDoubleArrayField.create(field.id(), field.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field2).build());
        Assert.assertEquals(field.headerLength() + (8 * value.length), field2.desync(buffer1, 23));
        Assert.assertTrue(field2.hasValue());
        // same is false because the decoded array is a new object, and the empty array must arrive
        // empty, not null.
        assertEqual(value, field2.getValue(), false);
        Assert.assertEquals(field2.headerLength() + (8 * value.length), field2.length());

        // Write an non-zero length value to the wire
        field.setValue(value = randomArray(1 + random.nextInt(20)));
        Assert.assertEquals(field.headerLength() + (8 * value.length), field.sync(buffer1, 23));
        field2 = XbufDoubleArrayField.create(field.id(), field.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field2).build());
        Assert.assertEquals(field.headerLength() + (8 * value.length), field2.desync(buffer1, 23));
        Assert.assertTrue(field2.hasValue());
        assertEqual(value, field2.getValue(), false);
        Assert.assertEquals(field2.headerLength() + (8 * value.length), field2.length());

        // Returning the decoded field lets the caller repeat the sequence on a field built by
        // desync.
        return field2;
    }

    @Test
    public final void testInitialState()
    {
        // nextInt(Short.MAX_VALUE) stays below 32767, so the cast to short never turns negative.
        short id = (short) random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();

        // With name
        XbufDoubleArrayField field = XbufDoubleArrayField.create(id, name);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field).build());
        Assert.assertEquals(XbufField.Type.DOUBLE_ARRAY, field.type());
        Assert.assertEquals(id, field.id());
        Assert.assertEquals(name, field.name());
        // A fresh field is unpinned, non-repeating and variable length, has no value, and its
        // length is the header alone.
        Assert.assertFalse(field.pinned());
        Assert.assertFalse(field.repeating());
        Assert.assertTrue(field.variableLength());
        Assert.assertFalse(field.hasValue());
        Assert.assertNull(field.getValue());
        Assert.assertEquals(field.headerLength(), field.length());

        // Without name
        field = XbufDoubleArrayField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field).build());
        Assert.assertEquals(XbufField.Type.DOUBLE_ARRAY, field.type());
        Assert.assertEquals(id, field.id());
        Assert.assertNull(field.name());
        Assert.assertFalse(field.pinned());
        Assert.assertFalse(field.repeating());
        Assert.assertTrue(field.variableLength());
        Assert.assertFalse(field.hasValue());
        Assert.assertNull(field.getValue());
        Assert.assertEquals(field.headerLength(), field.length());
    }

    @Test
    public final void testInitSetClearSyncDesync_Heap()
    {
        XbufDoubleArrayField field = XbufDoubleArrayField.create((short)random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field).build());
        // The nested call runs the sequence on this field, then on the copy it decodes.
        testSetClearSyncDesync(testSetClearSyncDesync(field));
    }

    @Test
    public final void testInitSetClearSyncDesync_Native()
    {
        XbufDoubleArrayField field = XbufDoubleArrayField.create((short)random.nextInt(Short.MAX_VALUE), null);
        // Differs from the heap test only in passing true as the third argument of
        // PktBuffer.create, the case the test names native.
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true)).setSchema(
                XbufSchema.builder().add(field).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field));
    }

    @Test
    public final void testModificationAfterSync() throws Exception
    {
        XbufDoubleArrayField field = XbufDoubleArrayField.create((short)random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer cont = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field).build());
        field.addValue(randomValue());
        cont.sync();
        int origLength = cont.getSerializedLength();      
        // 1024 values are added after the sync with no further sync. The container length must
        // still grow, so getSerializedLength has to reflect changes made after the last sync.
        for (int i = 0; i < 1024; i++) field.addValue(randomValue());
        int newLength = cont.getSerializedLength();
        Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
    }

    /**
     * Shares the static generator that randomArray uses, giving a value in [0.0, 1.0).
     */
    private final static double randomValue()
    {
        return random.nextDouble();
    }
}
