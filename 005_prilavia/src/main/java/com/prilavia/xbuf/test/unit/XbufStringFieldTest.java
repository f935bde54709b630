/*
 * Unit tests for XbufStringField, a variable-length field whose length is headerLength() plus the
 * string's length. For the four-digit strings used here that is four more bytes, and empty and
 * null strings add none. Besides the initial state and the shared set, clear, sync and desync
 * sequence, two tests call getValue and then getRawValue, and a last one checks that the
 * container's serialized length follows a longer string set after a sync. randomString() is also
 * used by the short and short-array tests to make field names.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufStringFieldTest extends UnitTest {

    /**
     * Static and seeded from the clock, so names and values differ between runs.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Each call to nextInt(10) adds one decimal digit, so the result has exactly len characters,
     * and len 0 gives "".
     */
    public final static String randomString(final int len) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len;i++) {
            sb.append(String.valueOf(random.nextInt(10)));
        }
        return sb.toString();
    }

    /**
     * %04d pads nextInt(9999) (0..9998) to four digits, so 42 becomes "0042" and the result is
     * always four characters long. Package-private so the short and short-array tests can use it.
     */
    final static String randomString() {
        return String.format("%04d",Integer.valueOf(random.nextInt(9999)));
    }

    /**
     * Contains no assertion. It passes only if getValue and then getRawValue both return without
     * throwing after a plain String set.
     */
    @Test
    public final void testGetFollowedByRawGetShouldFail_InitialSetByValue() {
        final short id = (short)random.nextInt(Short.MAX_VALUE);
        final String name = XbufStringFieldTest.randomString();
        //
        // Init with name
        //
        XbufStringField field = XbufStringField.create(id,name);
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

        //set as a value and call non-raw get
        field.setValue(XbufStringFieldTest.randomString());
        // getValue is called before getRawValue so that the second call sees the field after its
        // String value has been read.
        field.getValue();

        //now call the raw get
        field.getRawValue();
    }

    /**
     * Here the value enters through setValueFrom with an XString. An exception from getValue is
     * turned into an explicit failure, and an exception from the later getRawValue fails the test
     * on its own.
     */
    @Test
    public final void testGetFollowedByRawGetShouldFail_InitialSetByRawValue() {
        final short id = (short)random.nextInt(Short.MAX_VALUE);
        final String name = XbufStringFieldTest.randomString();
        //
        // Init with name
        //
        XbufStringField field = XbufStringField.create(id,name);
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

        //test by using setValueFrom()
        field.setValueFrom(XString.create(XbufStringFieldTest.randomString()));
        // Throwable is caught so that errors as well as exceptions from getValue are reported
        // through Assert.fail.
        try{
            field.getValue();
        }catch(Throwable e){
            Assert.fail("failed in getting string value when it should not have");
        }

        //then call the raw get
        field.getRawValue();
    }

    /**
     * Runs set, clear, sync and desync on an already registered field and returns the last
     * desynced copy, so that callers can repeat the sequence on it. Each string value is also
     * checked through getRawValue, which exposes the stored XString.
     */
    private final XbufStringField testSetClearSyncDesync(final XbufStringField field) {
        //
        // Test set
        //
        String value = null;
        // The empty string is a real value: hasValue is true and length is exactly headerLength().
        field.setValue(value = "");
        Assert.assertTrue(field.hasValue());
        Assert.assertEquals(value,field.getValue());
        // This length check counts characters. With digits only from randomString, that means four
        // added bytes for a non-empty value.
        Assert.assertEquals(field.headerLength() + value.length(),field.length());
        field.setValue(value = randomString());
        Assert.assertTrue(field.hasValue());
        Assert.assertEquals(value,field.getValue());
        Assert.assertEquals(field.headerLength() + value.length(),field.length());
        // The String-typed assignment picks the String overload of setValue. Setting null still leaves hasValue true.
        field.setValue(value = null);
        Assert.assertTrue(field.hasValue());
        Assert.assertEquals(value,field.getValue());
        Assert.assertEquals(field.headerLength(),field.length());
        //
        // Test clear
        //
        field.setValue(value = randomString());
        // The first clear reports that a value was removed, and the second reports that there was
        // nothing left to clear.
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
        // The cleared field writes only its header at offset 10 of the standalone little-endian
        // buffer.
        Assert.assertEquals(field.headerLength(),field.sync(buffer,10));
        //
        // Test desync
        //
        XbufStringField copy = XbufStringField.create(field.id(),field.name());
        XbufFieldContainer.create(
            PktBuffer.create((PktSerializable)null,256,false)
        )
        .setSchema(
            XbufSchema.builder()
                .add(copy)
                .build()
        );
        // The copy is registered in its own container before the desync. Reading the cleared
        // field's header gives a copy with a value whose raw and string forms are both null, the
        // same as after setValue(null).
        Assert.assertEquals(field.headerLength(),copy.desync(buffer,10));
        Assert.assertTrue(copy.hasValue());
        Assert.assertNull(copy.getRawValue());
        Assert.assertNull(copy.getValue());
        Assert.assertEquals(copy.headerLength(),copy.length());
        //
        // Test sync with empty string
        //
        field.setValue(value = "");
        // The syncs with a value all write at offset 23 and overwrite one another. Each desync
        // reads the offset its sync just wrote.
        Assert.assertEquals(field.headerLength() + value.length(),field.sync(buffer,23));
        //
        // Test desync (note: empty should be deserialized as empty)
        //
        copy = XbufStringField.create(field.id(),field.name());
        XbufFieldContainer.create(
            PktBuffer.create((PktSerializable)null,256,false)
        )
        .setSchema(
            XbufSchema.builder()
                .add(copy)
                .build()
        );
        Assert.assertEquals(field.headerLength() + value.length(),copy.desync(buffer,23));
        Assert.assertTrue(copy.hasValue());
        // An empty string survives the round trip as "", not null, in both the raw XString and the
        // String view.
        Assert.assertEquals(value,copy.getRawValue().getValue());
        Assert.assertEquals(value,copy.getValue());
        Assert.assertEquals(copy.headerLength() + value.length(),copy.length());
        //
        // Test sync with string
        //
        field.setValue(value = randomString());
        Assert.assertEquals(field.headerLength() + value.length(),field.sync(buffer,23));
        //
        // Test desync
        //
        copy = XbufStringField.create(field.id(),field.name());
        XbufFieldContainer.create(
            PktBuffer.create((PktSerializable)null,256,false)
        )
        .setSchema(
            XbufSchema.builder()
                .add(copy)
                .build()
        );
        // desync reports headerLength() + 4 here, the same byte count that sync wrote for the
        // four-digit value.
        Assert.assertEquals(field.headerLength() + value.length(),copy.desync(buffer,23));
        Assert.assertTrue(copy.hasValue());
        Assert.assertEquals(value,copy.getRawValue().getValue());
        Assert.assertEquals(value,copy.getValue());
        Assert.assertEquals(copy.headerLength() + value.length(),copy.length());
        // The copy's container uses a heap buffer, so the second pass of either round-trip test
        // runs on a heap-backed field.
        return copy;
    }
    @Test
    public final void testInitialState() {
        final short id = (short)random.nextInt(Short.MAX_VALUE);
        final String name = XbufStringFieldTest.randomString();
        //
        // Init with name
        //
        XbufStringField field = XbufStringField.create(id,name);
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
        Assert.assertEquals(XbufField.Type.STRING,field.type());
        Assert.assertEquals(id,field.id());
        Assert.assertEquals(name,field.name());
        Assert.assertFalse(field.pinned());
        Assert.assertFalse(field.repeating());
        Assert.assertTrue(field.variableLength());
        Assert.assertFalse(field.hasValue());
        // An unset string field returns null, not "".
        Assert.assertNull(field.getValue());
        Assert.assertEquals(field.headerLength(),field.length());
        //
        // Init without name
        //
        field = XbufStringField.create(id,null);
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
        Assert.assertEquals(XbufField.Type.STRING,field.type());
        Assert.assertEquals(id,field.id());
        Assert.assertNull(field.name());
        Assert.assertFalse(field.pinned());
        Assert.assertFalse(field.repeating());
        Assert.assertTrue(field.variableLength());
        Assert.assertFalse(field.hasValue());
        Assert.assertNull(field.getValue());
        Assert.assertEquals(field.headerLength(),field.length());
    }
    @Test
    public final void testInitSetClearSyncDesync_Heap() {
        final XbufStringField field = XbufStringField.create(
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
     * Only the true third argument to PktBuffer.create differs from the heap test, and it applies
     * to the original field's container only.
     */
    @Test
    public final void testInitSetClearSyncDesync_Native() {
        final XbufStringField field = XbufStringField.create(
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
     * Starts from the empty string so that the length measured after the sync holds only the
     * header and the container's framing.
     */
    @Test
    public final void setSyncThenModify() {
        final XbufStringField field = XbufStringField.create(
            (short)random.nextInt(Short.MAX_VALUE),(String)null
        );
        //
        // Instantiate container to test
        //
        XbufFieldContainer container = XbufFieldContainer.create(
            PktBuffer.create((PktSerializable)null,256,true)
        )
        .setSchema(
            XbufSchema.builder()
                .add(field)
                .build()
        );
        //
        // add a single empty value and then sync
        //
        field.setValue("");
        // Only this one sync is made. The next length is read after the value changes without
        // calling sync again.
        container.sync();
        final int origLength = container.getSerializedLength();
        //
        // now update the value with a longer string and prove that
        // the length has increased as a result
        //
        field.setValue("A longer string");
        // "A longer string" adds 15 characters over the empty value, so the assertion requires
        // getSerializedLength to follow a value set after the sync.
        final int newLength = container.getSerializedLength();
        Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
    }
}
