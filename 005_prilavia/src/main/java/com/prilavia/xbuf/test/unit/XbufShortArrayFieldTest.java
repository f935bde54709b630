/*
 * Unit tests for XbufShortArrayField that check its initial state, how setting, clearing and
 * reading a value change hasValue, getValue and length, and that sync and desync carry a value
 * through a PktBuffer. Each field is registered in a schema on a fresh XbufFieldContainer before
 * any of its methods are called. testSetClearSyncDesync writes the field into a shared
 * little-endian buffer, builds a new field with the same id and name, desyncs it from the same
 * offset, and returns that copy. The Heap and Native tests then run that method a second time on
 * the copy. A last test checks that the container's serialized length grows when values are added
 * after a sync.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufShortArrayField;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufShortArrayFieldTest extends UnitTest {

    /**
     * Static and seeded from the clock, so each run draws different ids and array contents. It is
     * shared by randomArray and randomValue.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Every element is drawn from nextInt(Short.MAX_VALUE), so it lies in 0..32766 and is never
     * negative. A len of 0 gives an empty array rather than null.
     */
    public final static short[] randomArray(final int len) {
        final short[] array = new short[len];
        for (int i = 0; i < array.length;i++) {
            array[i] = (short)random.nextInt(Short.MAX_VALUE);
        }
        return array;
    }

    /**
     * Checks one array against another in one of four modes, and the first matching mode wins.
     * same demands the identical reference. A null expected demands a null actual. An empty
     * expected demands null or an empty array, chosen by expectedEmptyIsActualNull. Any other
     * expected is compared length first and then element by element.
     */
    public final static void assertEqual(
        final short[] expected,
        final short[] actual,
        final boolean same,
        final boolean expectedEmptyIsActualNull
    ) {
        // When same is true, two nulls also pass, because assertSame accepts identical null
        // references.
        if (same)  {
            Assert.assertSame(expected,actual);
        } else if (expected == null) {
            Assert.assertNull(actual);
        } else if (expected.length == 0) {
            if (expectedEmptyIsActualNull) {
                Assert.assertNull(actual);
            } else {
                Assert.assertNotNull(actual);
                Assert.assertTrue(actual.length == 0);
            }
        } else {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.length,actual.length);
            for (int i=0;i < expected.length;i++) {
                Assert.assertEquals(expected[i],actual[i]);
            }
        }
    }
    /**
     * Shorthand that passes false for expectedEmptyIsActualNull, so an empty expected array must
     * come back as a non-null empty array.
     */
    public final static void assertEqual(
        final short[] expected,
        final short[] actual,
        final boolean same
    ) {
        assertEqual(expected,actual,same,false);
    }
    /**
     * Runs set, clear, sync and desync in that order on a field that is already registered. It
     * returns the last desynced copy so the caller can run the whole sequence again on a field
     * built by desync. The cleared state reached in the middle is what the first sync writes.
     */
    private final XbufShortArrayField testSetClearSyncDesync(final XbufShortArrayField field) {
        //
        // Test set
        //
        short[] value = null;
        // same=true asserts that getValue returns the very array passed to setValue.
        field.setValue(value = randomArray(0));
        Assert.assertTrue(field.hasValue());
        assertEqual(value,field.getValue(),true);
        // Each short takes two bytes after the header. A 5-element array gives headerLength() +
        // 10, and the empty array above gives exactly headerLength().
        Assert.assertEquals(field.headerLength() + (2 * value.length),field.length());
        field.setValue(value = randomArray(1 + random.nextInt(20)));
        Assert.assertTrue(field.hasValue());
        assertEqual(value,field.getValue(),true);
        Assert.assertEquals(field.headerLength() + (2 * value.length),field.length());
        // A null array still counts as a value, since hasValue stays true. Its length is only the
        // header.
        value = null;
        field.setValue(value);
        Assert.assertTrue(field.hasValue());
        assertEqual(value,field.getValue(),true);
        Assert.assertEquals(field.headerLength(),field.length());
        //
        // Test clear
        //
        field.setValue(value = randomArray(1 + random.nextInt(20)));
        // clearValue returns true the first time because a value was present, and false the second
        // time because nothing is left to clear.
        Assert.assertTrue(field.clearValue());
        Assert.assertFalse(field.clearValue());
        Assert.assertFalse(field.hasValue());
        Assert.assertNull(field.getValue());
        Assert.assertEquals(field.headerLength(),field.length());
        //
        // Test sync
        //
        final PktBuffer buffer = PktBuffer.create((PktSerializable)null,256,false);
        buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        // The cleared field writes only its header at offset 10.
        Assert.assertEquals(field.headerLength(),field.sync(buffer,10));
        //
        // Test desync
        //
        XbufShortArrayField copy = XbufShortArrayField.create(field.id(),field.name());
        XbufFieldContainer.create(
            PktBuffer.create((PktSerializable)null,256,false)
        )
        .setSchema(
            XbufSchema.builder()
                .add(copy)
                .build()
        );
        Assert.assertEquals(field.headerLength(),copy.desync(buffer,10));
        Assert.assertTrue(copy.hasValue());
        // Desyncing the header-only bytes of a cleared field gives a copy that has a value but
        // whose value is null. This matches the state after setValue(null), not the cleared state.
        Assert.assertNull(copy.getValue());
        Assert.assertEquals(copy.headerLength(),copy.length());
        //
        // Test sync with empty array
        //
        field.setValue(value = randomArray(0));
        // The later syncs all write at offset 23 and overwrite each other, which leaves the
        // header-only bytes at offset 10 untouched. The largest array, 20 shorts, needs
        // headerLength() + 40 bytes.
        Assert.assertEquals(field.headerLength() + (2 * value.length),field.sync(buffer,23));
        //
        // Test desync (note: empty should be deserialized as empty)
        //
        copy = XbufShortArrayField.create(field.id(),field.name());
        XbufFieldContainer.create(
            PktBuffer.create((PktSerializable)null,256,false)
        )
        .setSchema(
            XbufSchema.builder()
                .add(copy)
                .build()
        );
        Assert.assertEquals(field.headerLength() + (2 * value.length),copy.desync(buffer,23));
        Assert.assertTrue(copy.hasValue());
        // same=false with the default flag: the empty array must come back as a non-null array of
        // length 0, not as null.
        assertEqual(value,copy.getValue(),false);
        Assert.assertEquals(copy.headerLength() + (2 * value.length),copy.length());
        //
        // Test sync with array
        //
        field.setValue(value = randomArray(1 + random.nextInt(20)));
        // 1 + nextInt(20) gives 1 to 20 elements, so this pass always covers a non-empty array.
        Assert.assertEquals(field.headerLength() + (2 * value.length),field.sync(buffer,23));
        //
        // Test desync
        //
        copy = XbufShortArrayField.create(field.id(),field.name());
        XbufFieldContainer.create(
            PktBuffer.create((PktSerializable)null,256,false)
        )
        .setSchema(
            XbufSchema.builder()
                .add(copy)
                .build()
        );
        // desync returns the number of bytes it consumed, which must equal what sync wrote at the
        // same offset.
        Assert.assertEquals(field.headerLength() + (2 * value.length),copy.desync(buffer,23));
        Assert.assertTrue(copy.hasValue());
        assertEqual(value,copy.getValue(),false);
        Assert.assertEquals(copy.headerLength() + (2 * value.length),copy.length());
        // The returned copy belongs to a container built on a heap buffer (third argument false),
        // so the second pass in the Native test also runs on a heap-backed field.
        return copy;
    }
    @Test
    public final void testInitialState() {
        // The name comes from XbufStringFieldTest.randomString(), always four digits, so the named
        // case always has a non-null name.
        final short id = (short)random.nextInt(Short.MAX_VALUE);
        final String name = XbufStringFieldTest.randomString();
        //
        // Init with name
        //
        XbufShortArrayField field = XbufShortArrayField.create(id,name);
        //
        // Instantiate container to test
        //
        XbufFieldContainer.create(
            PktBuffer.create((PktSerializable)null,256,false)
        )
        .setSchema(
            XbufSchema.builder()
                .add(field)
                .build()
        );
        Assert.assertEquals(XbufField.Type.SHORT_ARRAY,field.type());
        Assert.assertEquals(id,field.id());
        Assert.assertEquals(name,field.name());
        Assert.assertFalse(field.pinned());
        Assert.assertFalse(field.repeating());
        Assert.assertTrue(field.variableLength());
        Assert.assertFalse(field.hasValue());
        Assert.assertNull(field.getValue());
        // With no value set, length() covers only the header.
        Assert.assertEquals(field.headerLength(),field.length());
        //
        // Init without name
        //
        field = XbufShortArrayField.create(id,null);
        //
        // Instantiate container to test
        //
        XbufFieldContainer.create(
            PktBuffer.create((PktSerializable)null,256,false)
        )
        .setSchema(
            XbufSchema.builder()
                .add(field)
                .build()
        );
        Assert.assertEquals(XbufField.Type.SHORT_ARRAY,field.type());
        Assert.assertEquals(id,field.id());
        Assert.assertNull(field.name());
        Assert.assertFalse(field.pinned());
        Assert.assertFalse(field.repeating());
        Assert.assertTrue(field.variableLength());
        Assert.assertFalse(field.hasValue());
        Assert.assertNull(field.getValue());
        Assert.assertEquals(field.headerLength(),field.length());
    }
    /**
     * The inner call runs the sequence on the original field, and the outer call runs it again on
     * the copy that desync produced.
     */
    @Test
    public final void testInitSetClearSyncDesync_Heap() {
        final XbufShortArrayField field = XbufShortArrayField.create(
            (short)random.nextInt(Short.MAX_VALUE),(String)null
        );
        //
        // Instantiate container to test
        //
        XbufFieldContainer.create(
            PktBuffer.create((PktSerializable)null,256,false)
        )
        .setSchema(
            XbufSchema.builder()
                .add(field)
                .build()
        );
        //
        // Run test and use copy resulting from desync to test again
        //
        testSetClearSyncDesync(
            testSetClearSyncDesync(field)
        );
    }
    /**
     * Same as the heap test except for the true third argument to PktBuffer.create for the
     * container holding the original field.
     */
    @Test
    public final void testInitSetClearSyncDesync_Native() {
        final XbufShortArrayField field = XbufShortArrayField.create(
            (short)random.nextInt(Short.MAX_VALUE),(String)null
        );
        //
        // Instantiate container to test
        //
        XbufFieldContainer.create(
            PktBuffer.create((PktSerializable)null,256,true)
        )
        .setSchema(
            XbufSchema.builder()
                .add(field)
                .build()
        );
        //
        // Run test and use copy resulting from desync to test again
        //
        testSetClearSyncDesync(
            testSetClearSyncDesync(field)
        );
    }
    /**
     * Unlike the other tests, this one drives serialization through the container instead of
     * calling sync on the field with an explicit buffer.
     */
    @Test
    public final void testModificationAfterSync() throws Exception {
        final XbufShortArrayField field = XbufShortArrayField.create(
            (short)random.nextInt(Short.MAX_VALUE),(String)null
        );
        //
        // Instantiate container to test
        //
        XbufFieldContainer container = XbufFieldContainer.create(
            PktBuffer.create((PktSerializable)null,256,false)
        )
        .setSchema(
            XbufSchema.builder()
                .add(field)
                .build()
        );
        //
        // add a single value and then sync
        //
        field.addValue(randomValue());
        // The length is measured after this sync, while the field holds a single value.
        container.sync();
        final int origLength = container.getSerializedLength();
        //
        // now add several more values and prove that
        // the length has increased as a result
        //
        for (int i=0;i < 1024;i++) {
            field.addValue(randomValue());
        }
        // No second sync is called, so the assertion requires getSerializedLength to reflect the
        // 1024 values added after the first sync.
        final int newLength = container.getSerializedLength();
        Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
    }
    /**
     * Same range as randomArray's elements: 0..32766.
     */
    private final static short randomValue() {
        return (short)random.nextInt(Short.MAX_VALUE);
    }
}
