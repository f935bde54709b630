/*
 * Unit tests for a variable-length boolean field. Expected lengths are the header length plus
 * protobuf's varint size of toInt(value). Even an unset or cleared field is counted as header plus
 * the encoding of false, and it reads back false. The shared helper sets, clears and reads values,
 * then syncs into a little-endian 256-byte buffer at offset 23 and desyncs into a fresh copy,
 * twice. It returns the last copy so each test repeats the cycle on a field built by desync, once
 * for heap and once for native container buffers.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableBooleanField;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufVariableBooleanFieldTest extends UnitTest {

    /**
     * Clock-seeded, so the random booleans and ids differ between runs and a failing combination
     * may not recur.
     */
    private static Random random = new Random(System.currentTimeMillis());

    static final boolean randomBoolean() {
        return random.nextBoolean();
    }

    /**
     * Runs one set, clear, sync and desync cycle on the given field and returns the copy filled by
     * the last desync.
     */
    private final XbufVariableBooleanField testSetClearSyncDesync(XbufVariableBooleanField field) {
        boolean value = false;

        // set false
        field.setValue(value = false);
        Assert.assertTrue(field.hasValue());
        Assert.assertEquals(value, field.getValue());
        // computeRawVarint32Size gives 1 for any value from 0 to 127. If toInt maps false into
        // that range, the expected length is headerLength() + 1.
        Assert.assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), field.length());

        // set random value
        field.setValue(value = randomBoolean());
        Assert.assertTrue(field.hasValue());
        Assert.assertEquals(value, field.getValue());
        Assert.assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), field.length());

        // set random and clear
        field.setValue(value = randomBoolean());
        Assert.assertTrue(field.clearValue());
        // clearValue returns true only when a value was present, so a second clear on the same
        // field reports false.
        Assert.assertFalse(field.clearValue());
        Assert.assertFalse(field.hasValue());
        Assert.assertFalse(field.getValue());
        // A cleared field still reserves room for the encoding of false instead of shrinking to
        // the bare header.
        Assert.assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(false)), field.length());

        // create buffer to sync/desync
        PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
        // Both syncs in this helper write into this one buffer at the same offset, so the second
        // write overwrites the first.
        buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);

        // sync with false
        field.setValue(value = false);
        Assert.assertEquals(
            field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), 
            field.sync(buffer, 23)
        );

        // create a new field instance to desync into
        XbufVariableBooleanField copy = XbufVariableBooleanField.create(field.id(), field.name());
        // The copy needs a schema in its own container before desync; that container's buffer is
        // not the one being read.
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());

        // desync with false
        Assert.assertEquals(
            field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), 
            copy.desync(buffer, 23)
        );
        // After desync the copy reports holding a value, unlike the cleared source before the set
        // just above.
        Assert.assertTrue(copy.hasValue());
        Assert.assertEquals(value, copy.getValue());
        Assert.assertEquals(
            copy.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), 
            copy.length()
        );

        // sync with value
        field.setValue(value = randomBoolean());
        Assert.assertEquals(
            field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)),
            field.sync(buffer, 23)
        );

        // create a new field instance to desync into
        copy = XbufVariableBooleanField.create(field.id(), field.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());

        // desync with value
        Assert.assertEquals(
            field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), 
            copy.desync(buffer, 23)
        );
        Assert.assertTrue(copy.hasValue());
        Assert.assertEquals(value, copy.getValue());
        Assert.assertEquals(
            copy.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), 
            copy.length()
        );

        return copy;
    }
    
    @Test
    public final void testInitialState() {
        // The bound excludes Short.MAX_VALUE, so ids run from 0 to 32766 and the cast never turns
        // negative.
        short id = (short)random.nextInt(Short.MAX_VALUE);
        // The name comes from the string field test's helper, so it is a four-digit numeric
        // string.
        String name = XbufStringFieldTest.randomString();

        XbufVariableBooleanField field = XbufVariableBooleanField.create(id, name);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        Assert.assertEquals(XbufField.Type.VARBOOLEAN, field.type());
        Assert.assertEquals(id, field.id());
        Assert.assertEquals(name, field.name());
        Assert.assertFalse(field.pinned());
        Assert.assertFalse(field.repeating());
        // Reported variable-length, which is why lengths are computed from varint sizes rather
        // than a fixed width.
        Assert.assertTrue(field.variableLength());
        Assert.assertFalse(field.hasValue());
        // An unset field reads as false, not null, and its length already counts the encoding of
        // false.
        Assert.assertFalse(field.getValue());
        Assert.assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(false)), field.length());

        // create takes no pinned flag; this second case differs from the first only by the null
        // name.
        field = XbufVariableBooleanField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        Assert.assertEquals(XbufField.Type.VARBOOLEAN, field.type());
        Assert.assertEquals(id, field.id());
        Assert.assertNull(field.name());
        Assert.assertFalse(field.pinned());
        Assert.assertFalse(field.repeating());
        Assert.assertTrue(field.variableLength());
        Assert.assertFalse(field.hasValue());
        Assert.assertFalse(field.getValue());
        Assert.assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(false)), field.length());
    }

    @Test
    public final void testInitSetClearSyncDesync_Heap() {
        XbufVariableBooleanField field = XbufVariableBooleanField.create((short)random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        // The outer call repeats the full cycle on the copy that the inner call returns.
        testSetClearSyncDesync(testSetClearSyncDesync(field));
    }

    @Test
    public final void testInitSetClearSyncDesync_Native() {
        XbufVariableBooleanField field = XbufVariableBooleanField.create((short)random.nextInt(Short.MAX_VALUE), null);
        // The true flag for the container buffer is the only difference from the heap test.
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field));
    }
}
