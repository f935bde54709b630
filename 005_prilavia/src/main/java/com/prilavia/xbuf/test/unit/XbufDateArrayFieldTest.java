/*
 * Unit tests for the date array field. They check its initial state, how set, null and clear
 * change `hasValue` and the reported length, and a round trip in which one field is synced into a
 * little-endian buffer and a fresh field is desynced from the same offset. They also check that a
 * container's serialized length grows when values are added after a sync. Each field is attached
 * to its own container through a one-field schema before any other call on it. The round-trip
 * helper returns the decoded field, so a test can run the same sequence again on that copy.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufDateArrayField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Date;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufDateArrayFieldTest extends UnitTest
{
    /**
     * Seeded from the clock, so ids, lengths and dates differ on every run and a failure may not
     * repeat when rerun.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Each element gets millis from 1 to Integer.MAX_VALUE, because nextInt(MAX_VALUE) yields
     * 0..MAX_VALUE-1 and one is added, so no element is null. A len of 0 yields an empty array,
     * not null.
     */
    public static final Date[] randomArray(int len)
    {
        Date[] array = new Date[len];
        for (int i = 0; i < array.length; i++) 
            array[i] = new Date(1 + random.nextInt(Integer.MAX_VALUE));
        return array;
    }

    /**
     * When same is true, only identity is checked and the other flag is ignored. A null expected
     * array needs a null actual one. An empty expected array needs null or a non-null empty array,
     * chosen by array1EmptyIsArray2Null. Otherwise elements are compared with equals, where two
     * null slots count as equal.
     */
    public static final void assertEqual(Date[] array1, Date[] array2, boolean same, boolean array1EmptyIsArray2Null) 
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
            	Assert.assertEquals(array1[i], array2[i]);
        }
    }

    /**
     * Defaults the flag to false, so an empty expected array must come back empty rather than
     * null.
     */
    public static final void assertEqual(Date[] array1, Date[] array2, boolean same)
    {
        assertEqual(array1, array2, same, false);
    }

    /**
     * Every expected length below is headerLength() plus 8 bytes per element. For example, 5 dates
     * give headerLength()+40.
     */
    private final XbufDateArrayField testSetClearSyncDesync(XbufDateArrayField field)
    {
        Date[] value = null;

        // Initial set
        field.setValue(value = randomArray(0));
        // An empty array still counts as a value, and the same-reference check shows getValue
        // hands back the very array that was set.
        Assert.assertTrue(field.hasValue());
        assertEqual(value, field.getValue(), true);
        Assert.assertEquals(field.headerLength() + (8 * value.length), field.length());

        // Set contents
        field.setValue(value = randomArray(1 + random.nextInt(20)));
        Assert.assertTrue(field.hasValue());
        assertEqual(value, field.getValue(), true);
        Assert.assertEquals(field.headerLength() + (8 * value.length), field.length());

        // Set to null
        value = null;
        // Setting null keeps hasValue true but shrinks the length to the header alone, which keeps
        // a null value distinct from a cleared one.
        field.setValue(null);
        Assert.assertTrue(field.hasValue());
        assertEqual(value, field.getValue(), true);
        Assert.assertEquals(field.headerLength(), field.length());

        // Clear
        field.setValue(value = randomArray(1 + random.nextInt(20)));
        // The first clear reports true because a value was present, and the second reports false
        // because nothing is left.
        Assert.assertTrue(field.clearValue());
        Assert.assertFalse(field.clearValue());
        Assert.assertFalse(field.hasValue());
        Assert.assertNull(field.getValue());
        Assert.assertEquals(field.headerLength(), field.length());

        // Write an empty value to the wire
        final PktBuffer buffer1 = PktBuffer.create((PktSerializable)null, 256, false);
        buffer1.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        // The field was just cleared, so sync writes only the header and returns that count.
        Assert.assertEquals(field.headerLength(), field.sync(buffer1, 10));
        // The copy takes the same id and name and gets its own container before desync, as every
        // field here does before use.
        XbufDateArrayField field2 = XbufDateArrayField.create(field.id(), field.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field2).build());
        // Decoding a cleared field gives hasValue true with a null value, so a cleared value
        // arrives as null.
        Assert.assertEquals(field.headerLength(), field2.desync(buffer1, 10));
        Assert.assertTrue(field2.hasValue());
        Assert.assertNull(field2.getValue());
        Assert.assertEquals(field2.headerLength(), field2.length());

        // Write an zero length value to the wire
        field.setValue(value = randomArray(0));
        Assert.assertEquals(field.headerLength() + (8 * value.length), field.sync(buffer1, 23));
        field2 = XbufDateArrayField.create(field.id(), field.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field2).build());
        Assert.assertEquals(field.headerLength() + (8 * value.length), field2.desync(buffer1, 23));
        Assert.assertTrue(field2.hasValue());
        // same is false because the decoded array is a new object. The flag defaults to false, so
        // the empty array must arrive empty and not null.
        assertEqual(value, field2.getValue(), false);
        Assert.assertEquals(field2.headerLength() + (8 * value.length), field2.length());

        // Write an non-zero length value with null values to the wire
        field.setValue(value = randomArray(2 + random.nextInt(20)));
        // Length is 2 to 21, so index 1 exists. For a two-element array, index 1 and the last
        // index are the same slot.
        value[1] = null;
        value[value.length - 1] = null;
        Assert.assertEquals(field.headerLength() + (8 * value.length), field.sync(buffer1, 23));
        field2 = XbufDateArrayField.create(field.id(), field.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field2).build());
        Assert.assertEquals(field.headerLength() + (8 * value.length), field2.desync(buffer1, 23));
        Assert.assertTrue(field2.hasValue());
        assertEqual(value, field2.getValue(), false);
        Assert.assertEquals(field2.headerLength() + (8 * value.length), field2.length());

        // Returning the decoded field lets the caller repeat the whole sequence on a field that
        // was built by desync.
        return field2;
    }

    @Test
    public final void testInitialState()
    {
        // nextInt(Short.MAX_VALUE) stays below 32767, so the cast to short never turns negative.
        short id = (short) random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();

        // With name
        XbufDateArrayField field = XbufDateArrayField.create(id, name);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field).build());
        Assert.assertEquals(XbufField.Type.DATE_ARRAY, field.type());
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
        field = XbufDateArrayField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field).build());
        Assert.assertEquals(XbufField.Type.DATE_ARRAY, field.type());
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
        XbufDateArrayField field = XbufDateArrayField.create((short)random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field).build());
        // The nested call runs the sequence twice: first on this field, then on the copy it
        // decodes.
        testSetClearSyncDesync(testSetClearSyncDesync(field));
    }

    @Test
    public final void testInitSetClearSyncDesync_Native()
    {
        XbufDateArrayField field = XbufDateArrayField.create((short)random.nextInt(Short.MAX_VALUE), null);
        // Differs from the heap test only in passing true as the third argument of
        // PktBuffer.create, the case the test names native.
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true)).setSchema(
                XbufSchema.builder().add(field).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field));
    }

    @Test
    public final void testModificationAfterSync() throws Exception
    {
        XbufDateArrayField field = XbufDateArrayField.create((short)random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer cont = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(
                XbufSchema.builder().add(field).build());
        field.addValue(randomValue());
        cont.sync();
        int origLength = cont.getSerializedLength();      
        // 1024 values are added after the sync with no further sync. The length must still grow,
        // so getSerializedLength has to reflect changes made after the last sync.
        for (int i = 0; i < 1024; i++) field.addValue(randomValue());
        int newLength = cont.getSerializedLength();
        Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
    }

    private final Date randomValue()
    {
        // Dates fall within 30 seconds after the current time.
        return new Date(System.currentTimeMillis() + random.nextInt(30000));
    }
}
