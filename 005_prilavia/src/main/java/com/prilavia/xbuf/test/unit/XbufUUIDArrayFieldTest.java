/*
 * Exercises the UUID array field: its initial metadata, setting empty, filled and null arrays,
 * clearing, and a sync into a shared little-endian buffer followed by desync into a freshly
 * created field. Expected lengths follow one formula: header length plus 16 bytes per element (8 *
 * length * 2), whether or not an element is null. Setting null and clearing are told apart by
 * hasValue, since a null value still counts as set while clearValue unsets the field, yet both
 * occupy only the header. The round-trip helper returns the rebuilt field, and each lifecycle test
 * runs it again on that field.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufUUIDArrayField;

import java.nio.ByteOrder;
import java.util.Random;
import java.util.UUID;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests the standard initial state and setValue, clearValue and desync/sync operations of <code>XbufUUIDArrayField</code> field type.
 */
public final class XbufUUIDArrayFieldTest extends UnitTest {
    /**
     * Clock-seeded, so array sizes and ids change from run to run.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Fills an array of len freshly generated random UUIDs; len 0 yields an empty, non-null array.
     */
    public static final UUID[] randomArray(int len) {
        UUID[] array = new UUID[len];
        for (int i = 0; i < array.length; i++) {
            array[i] = UUID.randomUUID();
        }
        return array;
    }

    /**
     * With same set, only reference identity is checked and the last flag is ignored. Otherwise
     * contents are compared, and the flag decides whether an empty expected array matches null
     * (true) or only an empty array (false).
     */
    public static final void assertEqual(UUID[] array1, UUID[] array2, boolean same, boolean array1EmptyIsArray2Null) {
        if (same) {
            Assert.assertSame(array1, array2);
        } else if (array1 == null) {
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

    public static final void assertEqual(UUID[] array1, UUID[] array2, boolean same) {
        assertEqual(array1, array2, same, false);
    }

    /**
     * Runs field1 through set, null, clear, sync and desync, checking hasValue, content and length
     * each time, and returns the field built by the last desync. Offsets 10 and 23 are positions
     * in the shared 256-byte buffer.
     */
    private final XbufUUIDArrayField testSetClearSyncDesync(XbufUUIDArrayField field1) {
        // validate values after setting to zero length array value and setting field1 value
        UUID[] value = null;
        field1.setValue(value = randomArray(0));
        Assert.assertTrue(field1.hasValue());
        // The identity check requires getValue to return the very array passed to setValue.
        assertEqual(value, field1.getValue(), true);
        // With an empty array only the header remains; three UUIDs would give header + 8 * 3 * 2 =
        // header + 48.
        Assert.assertEquals(field1.headerLength() + 8 * value.length * 2, field1.length());

        // validate values after setting a random number of array elements
        field1.setValue(value = randomArray(1 + random.nextInt(20)));
        Assert.assertTrue(field1.hasValue());
        assertEqual(value, field1.getValue(), true);
        Assert.assertEquals(field1.headerLength() + 8 * value.length * 2, field1.length());

        // validate values after setting null single value
        value = null;
        // A null array still counts as a value, so hasValue stays true while the length drops to
        // the header alone.
        field1.setValue(null);
        Assert.assertTrue(field1.hasValue());
        assertEqual(value, field1.getValue(), true);
        Assert.assertEquals(field1.headerLength(), field1.length());

        // validate values after clearing array
        field1.setValue(value = randomArray(1 + random.nextInt(20)));
        // clearValue returns true only when it removes a value; the repeat returns false and
        // leaves the field unset with a null value.
        Assert.assertTrue(field1.clearValue());
        Assert.assertFalse(field1.clearValue());
        Assert.assertFalse(field1.hasValue());
        Assert.assertNull(field1.getValue());
        Assert.assertEquals(field1.headerLength(), field1.length());

        // validate sync and desync after clearValue()
        PktBuffer buffer1 = PktBuffer.create(/* owner */null, 256, /* native buffer */false);
        buffer1.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        // A cleared field still writes its header, unlike an empty string list, which writes
        // nothing.
        Assert.assertEquals(field1.headerLength(), field1.sync(buffer1, 10));
        XbufUUIDArrayField field2 = XbufUUIDArrayField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field2).build());
        Assert.assertEquals(field1.headerLength(), field2.desync(buffer1, 10));
        // Reading back the cleared field's bytes yields a field that has a value which is null, so
        // cleared and null fields look the same once serialized.
        Assert.assertTrue(field2.hasValue());
        Assert.assertNull(field2.getValue());
        Assert.assertEquals(field2.headerLength(), field2.length());

        // validate sync and desync of an empty array value
        field1.setValue(value = randomArray(0));
        Assert.assertEquals(field1.headerLength() + 8 * value.length * 2, field1.sync(buffer1, 23));
        field2 = XbufUUIDArrayField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field2).build());
        Assert.assertEquals(field1.headerLength() + 8 * value.length * 2, field2.desync(buffer1, 23));
        Assert.assertTrue(field2.hasValue());
        // Content rather than identity is compared, since field2 built its array from the buffer;
        // an empty array must come back empty, not null.
        assertEqual(value, field2.getValue(), false);
        Assert.assertEquals(field2.headerLength() + 8 * value.length * 2, field2.length());

        // validate values after setting a random number of array elements and adding null elements to it
        field1.setValue(value = randomArray(2 + random.nextInt(20)));
        // Because the field holds the caller's array, nulling entries here changes field1's value
        // before the sync; at least two elements keep index 1 and the last index valid.
        value[1] = null;
        value[value.length - 1] = null;
        // Null entries still take 16 bytes each, so the length formula is unchanged.
        Assert.assertEquals(field1.headerLength() + 8 * value.length * 2, field1.sync(buffer1, 23));
        field2 = XbufUUIDArrayField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field2).build());
        Assert.assertEquals(field1.headerLength() + 8 * value.length * 2, field2.desync(buffer1, 23));
        Assert.assertTrue(field2.hasValue());
        // Elements are compared one by one, so nulls must come back in the same positions.
        assertEqual(value, field2.getValue(), false);
        Assert.assertEquals(field2.headerLength() + 8 * value.length * 2, field2.length());

        // return the new deserialized field
        return field2;
    }

    /**
     * Tests initial state of array fields
     */
    @Test
    public final void testInitialState() {
        // 0 to 32766, so the short cast stays non-negative.
        short id = (short) random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();
        XbufUUIDArrayField field1 = XbufUUIDArrayField.create(id, name);
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field1).build());
        // validate field meta-data
        Assert.assertEquals(XbufField.Type.UUID_ARRAY, field1.type());
        Assert.assertEquals(id, field1.id());
        Assert.assertEquals(name, field1.name());
        Assert.assertFalse(field1.pinned());
        // Unlike the string list, this field is not repeating: the whole array is one value, so an
        // unset field reports no value, a null array and a header-only length.
        Assert.assertFalse(field1.repeating());
        Assert.assertTrue(field1.variableLength());
        // validate field values
        Assert.assertFalse(field1.hasValue());
        Assert.assertNull(field1.getValue());
        Assert.assertEquals(field1.headerLength(), field1.length());
        // validate field meta-data
        field1 = XbufUUIDArrayField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field1).build());
        Assert.assertEquals(XbufField.Type.UUID_ARRAY, field1.type());
        Assert.assertEquals(id, field1.id());
        Assert.assertNull(field1.name());
        Assert.assertFalse(field1.pinned());
        Assert.assertFalse(field1.repeating());
        Assert.assertTrue(field1.variableLength());
        // validate field values
        Assert.assertFalse(field1.hasValue());
        Assert.assertNull(field1.getValue());
        Assert.assertEquals(field1.headerLength(), field1.length());
    }

    @Test
    public final void testInitSetClearSyncDesync_Heap() {
        // The field's container is heap-backed; the second helper run starts from the field
        // rebuilt by the first.
        XbufUUIDArrayField field1 = XbufUUIDArrayField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field1).build());
        XbufUUIDArrayField field2 = testSetClearSyncDesync(field1);
        testSetClearSyncDesync(field2);
    }

    @Test
    public final void testInitSetClearSyncDesync_Native() {
        XbufUUIDArrayField field1 = XbufUUIDArrayField.create((short) random.nextInt(Short.MAX_VALUE), null);
        // Differs from the heap test only in the native buffer behind the field's container.
        XbufFieldContainer.create(PktBuffer.create(/* owner */null, 256, /* native buffer */true)).setSchema(
                XbufSchema.builder().add(field1).build());
        XbufUUIDArrayField field2 = testSetClearSyncDesync(field1);
        testSetClearSyncDesync(field2);
    }

    @Test
    public final void testModificationAfterSync() throws Exception {
        final XbufUUIDArrayField field1 = XbufUUIDArrayField.create((short) random.nextInt(Short.MAX_VALUE), null);
        final XbufFieldContainer container1 = XbufFieldContainer.create(
                PktBuffer.create(/* owner */null, 256, /* native buffer */false)).setSchema(
                XbufSchema.builder().add(field1).build());

        // Adds one UUID before syncing so later additions extend an existing, already synced
        // value.
        field1.addValue(XbufUUIDFieldTest.randomUUID());
        container1.sync();

        final int origLength = container1.getSerializedLength();
        // Appending 1024 UUIDs after the sync must grow the container's serialized length, so it
        // may not return the size captured by the sync.
        for (int i = 0; i < 1024; i++) {
            field1.addValue(XbufUUIDFieldTest.randomUUID());
        }
        final int newLength = container1.getSerializedLength();

        Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength,
                origLength < newLength);
    }

}
