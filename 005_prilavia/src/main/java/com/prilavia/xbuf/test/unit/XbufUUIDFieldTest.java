/*
 * Unit tests for a UUID field. Each field is attached to a schema in a container with a 256-byte
 * packet buffer before use. It is then set, cleared, written with sync into a separate
 * little-endian buffer, and read back with desync into a fresh copy. The shared helper checks that
 * a held value, even null, adds 16 bytes to the header length. It returns the last desynced copy
 * so each test can run the cycle a second time, on a field built by desync. The heap and native
 * tests differ only in the flag passed when creating the container buffer.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufUUIDField;

import java.nio.ByteOrder;
import java.util.Random;
import java.util.UUID;

import org.junit.Assert;
import org.junit.Test;

public final class XbufUUIDFieldTest extends UnitTest {

    /**
     * Seeded from the clock, so ids and names change on every run and a failure may not repeat
     * with the same inputs.
     */
    private static Random random = new Random(System.currentTimeMillis());

    static final String randomString() {
        // nextInt(9999) excludes 9999, so this yields "0000" to "9998", zero-padded to four
        // digits; for example 42 becomes "0042".
        return String.format("%04d", random.nextInt(9999));
    }

    static final UUID randomUUID() {
        return UUID.randomUUID();
    }    

    /**
     * Runs one set, clear, sync and desync cycle on the given field and returns the copy filled by
     * the final desync.
     */
    private final XbufUUIDField testSetClearSyncDesync(XbufUUIDField field) {
        UUID value = null;

        // set random value
        field.setValue(value = randomUUID());
        Assert.assertTrue(field.hasValue());
        Assert.assertEquals(value, field.getValue());
        Assert.assertEquals(field.headerLength() + 16, field.length());

        // set to null
        field.setValue(value = null);
        // Setting null still counts as holding a value and still reserves the full 16 bytes,
        // unlike clearing.
        Assert.assertTrue(field.hasValue());
        Assert.assertEquals(value, field.getValue());
        Assert.assertEquals(field.headerLength() + 16, field.length());

        // set random and clear
        field.setValue(value = randomUUID());
        // clearValue reports true only when something was removed, so the second call on an
        // already cleared field returns false.
        Assert.assertTrue(field.clearValue());
        Assert.assertFalse(field.clearValue());
        Assert.assertFalse(field.hasValue());
        Assert.assertNull(field.getValue());
        Assert.assertEquals(field.headerLength(), field.length());

        // create buffer to sync/desync
        PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
        buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);

        // sync with no value
        Assert.assertEquals(field.headerLength(), field.sync(buffer, 10));

        // create a new field instance to desync into
        XbufUUIDField copy = XbufUUIDField.create(field.id(), field.name(), field.pinned());
        // The copy must belong to a schema in its own container before desync; that container's
        // buffer is separate from the one being read.
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());

        // desync with no value
        Assert.assertEquals(field.headerLength(), copy.desync(buffer, 10));
        // Desyncing an empty encoding leaves the copy marked as holding a value, though null,
        // unlike the cleared source whose hasValue was false.
        Assert.assertTrue(copy.hasValue());
        Assert.assertNull(copy.getRawValue());
        Assert.assertNull(copy.getValue());
        Assert.assertEquals(copy.headerLength(), copy.length());

        // sync with value
        field.setValue(value = randomUUID());
        // Written at offset 23 instead of 10; the matching desync below reads from the same
        // offset.
        Assert.assertEquals(field.headerLength() + 16, field.sync(buffer, 23));

        // create a new field instance to desync into
        copy = XbufUUIDField.create(field.id(), field.name(), field.pinned());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());

        // desync with value
        Assert.assertEquals(field.headerLength() + 16, copy.desync(buffer, 23));
        Assert.assertTrue(copy.hasValue());
        // fromRaw turns the copy's raw stored form back into a UUID that must equal the one
        // written.
        Assert.assertEquals(value, XbufUUIDField.fromRaw(copy.getRawValue()));
        Assert.assertEquals(value, copy.getValue());
        Assert.assertEquals(copy.headerLength() + 16, copy.length());

        return copy;
    }
    
    @Test
    public final void testInitialState() {
        // nextInt(Short.MAX_VALUE) gives 0 to 32766, so the cast to short never wraps negative.
        short id = (short)random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();

        XbufUUIDField field = XbufUUIDField.create(id, name, false);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        Assert.assertEquals(XbufField.Type.UUID, field.type());
        Assert.assertEquals(id, field.id());
        Assert.assertEquals(name, field.name());
        Assert.assertFalse(field.pinned());
        Assert.assertFalse(field.repeating());
        Assert.assertFalse(field.variableLength());
        Assert.assertFalse(field.hasValue());
        Assert.assertNull(field.getValue());
        Assert.assertEquals(field.headerLength(), field.length());

        // A pinned field starts out holding a null value and reserving the full 16 bytes, whereas
        // the unpinned one above holds nothing.
        field = XbufUUIDField.create(id, null, true);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        Assert.assertEquals(XbufField.Type.UUID, field.type());
        Assert.assertEquals(id, field.id());
        Assert.assertNull(field.name());
        Assert.assertTrue(field.pinned());
        Assert.assertFalse(field.repeating());
        Assert.assertFalse(field.variableLength());
        Assert.assertTrue(field.hasValue());
        Assert.assertNull(field.getValue());
        Assert.assertEquals(field.headerLength() + 16, field.length());
    }

    @Test
    public final void testInitSetClearSyncDesync_Unpinned_Heap() {
        XbufUUIDField field = XbufUUIDField.create((short)random.nextInt(Short.MAX_VALUE), null, false);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        // The inner call returns its desynced copy, and the outer call runs the whole cycle again
        // on that copy.
        testSetClearSyncDesync(testSetClearSyncDesync(field));
    }

    @Test
    public final void testInitSetClearSyncDesync_Unpinned_Native() {
        XbufUUIDField field = XbufUUIDField.create((short)random.nextInt(Short.MAX_VALUE), null, false);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field));
    }
}
