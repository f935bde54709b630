/*
 * Tests a variable-length float-array field on its own. Each test creates the field, binds it
 * through a schema to a container over a 256-byte buffer, then drives setValue, clearValue, sync
 * and desync and checks hasValue, getValue and length. The shared helper testSetClearSyncDesync
 * writes the field into a separate little-endian buffer at offsets 10 and 23. It reads each write
 * back into a fresh field with the same id and name, and returns that copy so the same sequence
 * can run again on it. Every expected length is the header length plus four bytes per element.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatArrayField;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/**
 * Canonical unit test for the <code>XbufFloatArrayField</code> class.
 */
public final
class XbufFloatArrayFieldTest extends UnitTest {
    /**
     * Static and seeded from the clock, so ids and array contents differ on each run; the static
     * helpers and randomValue share it.
     */
    private static Random random = new Random (System.currentTimeMillis());
    
    /**
     * Each element comes from nextFloat, so it lies in [0,1); len 0 yields an empty, non-null
     * array, which the tests use to tell empty apart from null.
     */
    public static final float[] randomArray(int len) {
        float[] array = new float[len];
        for (int i=0; i<array.length; i++) {
            array[i] = random.nextFloat();
        }
        return array;
    }

    /**
     * There are four modes, checked in order. same demands the identical reference, as when
     * getValue returns what setValue stored. A null expected demands a null actual. An empty
     * expected accepts null only when array1EmptyIsArray2Null is set, and otherwise demands a
     * non-null empty array. Any other case needs equal lengths and exactly equal elements, since
     * the delta is 0.0.
     */
    public static final void assertEqual(float[] expected, float[] actual, boolean same, boolean array1EmptyIsArray2Null) {
        if (same) {
            Assert.assertSame(expected, actual);
        } else if (expected == null){
            Assert.assertNull (actual);
        } else {
            if (expected.length == 0) {
                if (array1EmptyIsArray2Null) {
                    Assert.assertNull (actual);
                } else {
                    Assert.assertNotNull (actual);
                    Assert.assertTrue (actual.length == 0);
                }
            } else {
                Assert.assertNotNull (actual);
                Assert.assertEquals (expected.length, actual.length);
                for (int i = 0; i < expected.length; i++) {
                    Assert.assertEquals (expected[i], actual[i], 0.0);
                }                
            }
        }
    }
    
    /**
     * Defaults to the strict case: an empty expected array must come back empty, not null.
     */
    public static final void assertEqual(float[] expected, float[] actual, boolean same) {
        assertEqual(expected, actual, same, false);
    }
    
    /**
     * Setting an empty array and setting null both leave hasValue true; only clearValue turns it
     * off. Length grows by 4 per element, so 5 elements give headerLength() + 20.
     */
    private final XbufFloatArrayField testSetClearSyncDesync (XbufFloatArrayField field) {
        float[] value = null;
        field.setValue (value = randomArray (0));
        Assert.assertTrue  (field.hasValue());
        XbufFloatArrayFieldTest.assertEqual (value, field.getValue(), true);
        Assert.assertEquals (field.headerLength() + 4 * value.length, field.length());
        field.setValue (value = randomArray (1 + random.nextInt (20)));
        Assert.assertTrue  (field.hasValue());
        XbufFloatArrayFieldTest.assertEqual (value, field.getValue(), true);
        Assert.assertEquals (field.headerLength() + 4 * value.length, field.length());
        
        value = null;
        // A null value still counts as set, but it adds no bytes, so length is header only.
        field.setValue (null);
        Assert.assertTrue  (field.hasValue());
        XbufFloatArrayFieldTest.assertEqual (value, field.getValue(), true);
        Assert.assertEquals (field.headerLength(), field.length());        
        
        
        field.setValue (value = randomArray (1 + random.nextInt (20)));
        // The first clear reports true because a value was present; the second finds nothing and
        // reports false.
        Assert.assertTrue  (field.clearValue());
        Assert.assertFalse (field.clearValue());
        Assert.assertFalse (field.hasValue());
        Assert.assertNull  (field.getValue());
        Assert.assertEquals (field.headerLength(), field.length());

        
        // This standalone heap buffer (native flag false) holds the encoded field, apart from the
        // container's own buffer.
        PktBuffer buffer = PktBuffer.create ((PktSerializable) null, 256, false);
        buffer.setByteOrder (ByteOrder.LITTLE_ENDIAN);

        // The cleared field writes only its header at offset 10, and sync returns the byte count.
        Assert.assertEquals (field.headerLength(), field.sync (buffer,10));

        XbufFloatArrayField restored = XbufFloatArrayField.create (field.id(), field.name());
        // The copy is bound to a schema and container the same way as the field under test before
        // desync is called on it.
        XbufFieldContainer.create (PktBuffer.create((PktSerializable) null, 256, false)).setSchema (XbufSchema.builder().add (restored).build());
        Assert.assertEquals (field.headerLength(), restored.desync (buffer, 10));
        Assert.assertTrue (restored.hasValue());
        // Reading header-only data gives a present but null value, the state that setValue(null)
        // gives, not the state after clearValue.
        Assert.assertNull (restored.getValue());
        Assert.assertEquals (restored.headerLength(), restored.length());
        
        field.setValue (value = randomArray (0));
        // An empty array also encodes as header only (4 * 0 bytes), yet the copy below restores it
        // as a non-null empty array.
        Assert.assertEquals (field.headerLength() + 4 * value.length, field.sync (buffer,23));

        restored = XbufFloatArrayField.create (field.id(), field.name());
        XbufFieldContainer.create (PktBuffer.create((PktSerializable) null, 256, false)).setSchema (XbufSchema.builder().add (restored).build());
        Assert.assertEquals (field.headerLength() + 4 * value.length, restored.desync (buffer, 23));
        Assert.assertTrue (restored.hasValue());
        // false: desync builds a new array, so it is compared element by element rather than by
        // reference.
        XbufFloatArrayFieldTest.assertEqual (value, restored.getValue(), false);
        Assert.assertEquals (restored.headerLength() + 4 * value.length, restored.length());
        
        field.setValue (value = randomArray (1 + random.nextInt (20)));
        Assert.assertEquals (field.headerLength() + 4 * value.length, field.sync (buffer,23));

        restored = XbufFloatArrayField.create (field.id(), field.name());
        XbufFieldContainer.create (PktBuffer.create((PktSerializable) null, 256, false)).setSchema (XbufSchema.builder().add (restored).build());
        Assert.assertEquals (field.headerLength() + 4 * value.length, restored.desync (buffer, 23));
        Assert.assertTrue (restored.hasValue());
        XbufFloatArrayFieldTest.assertEqual (value, restored.getValue(), false);
        Assert.assertEquals (restored.headerLength() + 4 * value.length, restored.length());

        // The copy is returned so that a second pass can exercise a field produced by desync.
        return restored;
    }
    
    @Test public final
    void testInitialState() {
        // nextInt(Short.MAX_VALUE) yields 0 to 32766, so the cast to short is never negative.
        short id = (short) random.nextInt (Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();
        XbufFloatArrayField field =  null;
        
        field = XbufFloatArrayField.create (id, name);
        XbufFieldContainer.create (PktBuffer.create ((PktSerializable) null, 256, false)).setSchema (XbufSchema.builder().add (field).build());
        Assert.assertEquals (XbufField.Type.FLOAT_ARRAY, field.type());
        Assert.assertEquals (id, field.id());
        Assert.assertEquals (name, field.name());
        Assert.assertFalse (field.pinned());
        Assert.assertFalse (field.repeating());
        Assert.assertTrue (field.variableLength());
        Assert.assertFalse (field.hasValue());
        Assert.assertNull (field.getValue());
        // With no value set, length is the header alone.
        Assert.assertEquals (field.headerLength(), field.length());

        // A null name is accepted and read back as null.
        field = XbufFloatArrayField.create (id, null);
        XbufFieldContainer.create (PktBuffer.create ((PktSerializable) null, 256, false)).setSchema (XbufSchema.builder().add (field).build());
        Assert.assertEquals (XbufField.Type.FLOAT_ARRAY, field.type());
        Assert.assertEquals (id, field.id());
        Assert.assertNull (field.name());
        Assert.assertFalse (field.pinned());
        Assert.assertFalse (field.repeating());
        Assert.assertTrue (field.variableLength());
        Assert.assertFalse (field.hasValue());
        Assert.assertNull (field.getValue());
        Assert.assertEquals (field.headerLength(), field.length());
    }
    
    @Test public final
    void testInitSetClearSyncDesync_Heap () {
        XbufFloatArrayField field = XbufFloatArrayField.create ((short) random.nextInt (Short.MAX_VALUE), null);
        XbufFieldContainer.create (PktBuffer.create ((PktSerializable) null, 256, false)).setSchema (XbufSchema.builder().add (field).build());
        // The inner call tests the original field; the outer call repeats everything on the
        // restored copy.
        testSetClearSyncDesync (testSetClearSyncDesync (field));
    }
    
    @Test public final
    void testInitSetClearSyncDesync_Native () {
        XbufFloatArrayField field = XbufFloatArrayField.create ((short) random.nextInt (Short.MAX_VALUE), null);
        // This matches the heap test except that the container's buffer is created with the flag
        // true.
        XbufFieldContainer.create (PktBuffer.create ((PktSerializable) null, 256, true)).setSchema (XbufSchema.builder().add (field).build());
        testSetClearSyncDesync (testSetClearSyncDesync (field));
    }
    
    /**
     * Checks that the container's serialized length reflects elements added after a sync, rather
     * than staying at the size computed during that sync.
     */
    @Test public final
    void testModificationAfterSync() throws Exception {
        XbufFloatArrayField field = XbufFloatArrayField.create ((short) random.nextInt (Short.MAX_VALUE), null);
        XbufFieldContainer container = XbufFieldContainer.create (PktBuffer.create ((PktSerializable) null, 256, false)).setSchema (XbufSchema.builder().add (field).build());
        
        // add 1 element so the first sync is not done on an empty array field.
        field.addValue (randomValue());
        container.sync();
        
        int origLength = container.getSerializedLength();
        
        // now add 1024 more elements after the sync.
        for (int i=0; i<1024; i++) {
            field.addValue (randomValue());
        }
        
        int newLength = container.getSerializedLength();
        Assert.assertTrue ("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
    }
    
    /**
     * One float in [0,1), used by testModificationAfterSync.
     */
    private final static float randomValue() {
        return random.nextFloat();
    }
  
}
