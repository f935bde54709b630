/*
 * Unit tests for XbufShortField, a fixed-width field whose length is always headerLength() + 2,
 * whether it is set, cleared or pinned. testInitialState compares an unpinned named field with a
 * pinned unnamed one. testSetClearSyncDesync sets and clears the field, syncs it into a shared
 * little-endian PktBuffer, reads it back into a fresh field with the same id, name and pinned
 * flag, and returns that copy. The two tests run it twice, the second time on the copy.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufShortField;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufShortFieldTest extends UnitTest {
    /**
     * An instance field seeded from the clock, so ids and values differ between runs. randomString
     * is borrowed from XbufStringFieldTest.
     */
    private Random random = new Random(System.currentTimeMillis());

    /**
     * getValue returns a primitive short, so an unset field reads as 0 instead of null. The local
     * value is reset to 0 at the clear step and then serves as the expected result of the first
     * desync.
     */
    private final XbufShortField testSetClearSyncDesync(final XbufShortField field) {
        //
        // Test set
        //
        short value;
        field.setValue(value = (short)random.nextInt(Short.MAX_VALUE));
        Assert.assertTrue(field.hasValue());
        Assert.assertEquals(value,field.getValue());
        // A set short always adds exactly two bytes after the header.
        Assert.assertEquals(field.headerLength() + 2,field.length());
        // Zero counts as a real value: hasValue stays true and the length keeps the two data
        // bytes.
        field.setValue(value = 0);
        Assert.assertTrue(field.hasValue());
        Assert.assertEquals(value,field.getValue());
        Assert.assertEquals(field.headerLength() + 2,field.length());
        //
        // Test clear
        //
        field.setValue((short)random.nextInt(Short.MAX_VALUE));
        Assert.assertTrue(field.clearValue());
        Assert.assertFalse(field.hasValue());
        // A cleared unpinned field reports hasValue false but still returns 0. The assignment
        // inside the assertion also sets the expectation used after the first desync.
        Assert.assertEquals((value = 0),field.getValue());
        //
        // Test sync
        //
        final PktBuffer buffer = PktBuffer.create((PktSerializable)null,256,false);
        buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        // Even a cleared field writes headerLength() + 2 bytes, so the data bytes are present for
        // the copy to read.
        Assert.assertEquals(field.headerLength() + 2,field.sync(buffer,10));
        //
        // Test desync (note: should have 0 since unset)
        //
        XbufShortField copy = XbufShortField.create(field.id(),field.name(),field.pinned());
        XbufFieldContainer.create(
            PktBuffer.create((PktSerializable)null,256,false)
        )
        .setSchema(
            XbufSchema.builder()
                .add(copy)
                .build()
        );
        Assert.assertEquals(field.headerLength() + 2,copy.desync(buffer,10));
        Assert.assertTrue(copy.hasValue());
        // The copy reads back 0 from the cleared field's bytes and reports hasValue true, unlike
        // the cleared source.
        Assert.assertEquals(value,copy.getValue());
        Assert.assertEquals(copy.headerLength() + 2,copy.length());
        //
        // Test sync with value
        //
        field.setValue(value = (short)random.nextInt(Short.MAX_VALUE));
        // This sync overwrites the same offset-23 region on every pass, leaving the bytes at
        // offset 10 as they were.
        Assert.assertEquals(field.headerLength() + 2,field.sync(buffer,23));
        //
        // Test desync
        //
        copy = XbufShortField.create(field.id(),field.name(),field.pinned());
        XbufFieldContainer.create(
            PktBuffer.create((PktSerializable)null,256,false)
        )
        .setSchema(
            XbufSchema.builder()
                .add(copy)
                .build()
        );
        Assert.assertEquals(field.headerLength() + 2,copy.desync(buffer,23));
        Assert.assertTrue(copy.hasValue());
        Assert.assertEquals(value,copy.getValue());
        Assert.assertEquals(copy.headerLength() + 2,copy.length());
        return copy;
    }
    @Test
    public final void testInitialState() {
        final short id = (short)random.nextInt(Short.MAX_VALUE);
        final String name = XbufStringFieldTest.randomString();
        //
        // Init with name as unpinned
        //
        XbufShortField field = XbufShortField.create(id,name,false);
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
        Assert.assertEquals(XbufField.Type.SHORT,field.type());
        Assert.assertEquals(id,field.id());
        Assert.assertEquals(name,field.name());
        Assert.assertFalse(field.pinned());
        Assert.assertFalse(field.repeating());
        Assert.assertFalse(field.variableLength());
        Assert.assertFalse(field.hasValue());
        // assertEquals(long, long) widens the short, so comparing with the int literal 0 works.
        Assert.assertEquals(0,field.getValue());
        Assert.assertEquals(
            field.headerLength() + 2,
            field.length()
        );
        //
        // Init without name as pinned
        //
        field = XbufShortField.create(id,null,true);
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
        Assert.assertEquals(XbufField.Type.SHORT,field.type());
        Assert.assertEquals(id,field.id());
        Assert.assertNull(field.name());
        Assert.assertTrue(field.pinned());
        Assert.assertFalse(field.repeating());
        Assert.assertFalse(field.variableLength());
        // A pinned field reports hasValue true before any set, with a value of 0.
        Assert.assertTrue(field.hasValue());
        Assert.assertEquals(0,field.getValue());
        Assert.assertEquals(
                field.headerLength() + 2,
                field.length()
        );
    }
    @Test
    public final void testInitSetClearSyncDesync_Unpinned_Heap() {
        final XbufShortField field = XbufShortField.create(
            (short)random.nextInt(Short.MAX_VALUE),(String)null,false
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
     * Differs from the heap test only in passing true as the third argument of PktBuffer.create.
     */
    @Test
    public final void testInitSetClearSyncDesync_Unpinned_Native() {
        final XbufShortField field = XbufShortField.create(
            (short)random.nextInt(Short.MAX_VALUE),(String)null,false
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
}
