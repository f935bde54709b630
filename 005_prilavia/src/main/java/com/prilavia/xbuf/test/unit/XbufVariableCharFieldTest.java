/*
 * Unit tests for XbufVariableCharField, a single char field written as a header followed by the
 * varint encoding of the char. Each field is attached to an XbufFieldContainer through a one-field
 * XbufSchema before use. Expected lengths are the field's headerLength plus protobuf's
 * computeRawVarint32Size of the value. testSetClearSyncDesync sets and clears a value, syncs it
 * into a little-endian buffer at offset 23, and desyncs it into a fresh field, which it returns so
 * each test repeats the cycle on it.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableCharField;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/**
 * XBuf VariableCharField unit tests.
 */
public final class XbufVariableCharFieldTest extends UnitTest
{
    /**
     * Clock-seeded generator shared by all tests in this class, so values differ between runs.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Returns chars from 0 to 32766, so the varint size varies. Values below 128 take 1 byte,
     * values below 16384 take 2, and the rest take 3, so the length checks cover more than one
     * encoded size.
     */
    static final Character randomCharacter()
    {
        return (char)XbufVariableCharFieldTest.random.nextInt(Short.MAX_VALUE);
    }

    /**
     * Default constructor
     */
    public XbufVariableCharFieldTest()
    {
        super();
    }

    /**
     * Checks hasValue, getValue and length after each set and clear, then does a sync and desync
     * round trip for the value 0 and for a random value.
     */
    private final XbufVariableCharField testSetClearSyncDesync(XbufVariableCharField original)
    {
        // Zero is set explicitly: hasValue must be true even though the value equals the default.
        char value = 0;

        original.setValue(value);
        Assert.assertTrue(original.hasValue());
        Assert.assertEquals(value, original.getValue());
        Assert.assertEquals(
                original.headerLength()
                    + CodedOutputStream.computeRawVarint32Size(value)
                    , original.length()
        );

        original.setValue(value = XbufVariableCharFieldTest.randomCharacter());
        Assert.assertTrue(original.hasValue());
        Assert.assertEquals(value, original.getValue());
        Assert.assertEquals(
                original.headerLength()
                + CodedOutputStream.computeRawVarint32Size(value)
            , original.length()
        );

        original.setValue(value = XbufVariableCharFieldTest.randomCharacter());
        // clearValue returns true only when a value was set. Afterwards getValue reads 0, and
        // length still counts the header plus the one-byte varint of 0, so it does not drop to 0.
        Assert.assertTrue(original.clearValue());
        Assert.assertFalse(original.clearValue());
        Assert.assertFalse(original.hasValue());
        Assert.assertEquals(0L, original.getValue());
        Assert.assertEquals(
                original.headerLength()
                    + CodedOutputStream.computeRawVarint32Size(0)
            , original.length()
        );

        PktBuffer buffer = PktBuffer.create((PktSerializable)null, 256, false);
        buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        value = 0;
        original.setValue(value);
        // sync returns the bytes written at offset 23; for the value 0 that is headerLength + 1.
        Assert.assertEquals(
                original.headerLength()
                    + CodedOutputStream.computeRawVarint32Size(value)
            , original.sync(buffer, 23)
        );
        // A fresh field with the same id and name reads the bytes back; desync must consume the
        // same count, set hasValue and restore the value.
        XbufVariableCharField restored = XbufVariableCharField.create(original.id(),original.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(restored).build());
        Assert.assertEquals(
                (
                    original.headerLength()
                    + CodedOutputStream.computeRawVarint32Size(value)
                )
                , restored.desync(buffer, 23)
        );
        Assert.assertTrue(restored.hasValue());
        Assert.assertEquals(value, restored.getValue());
        Assert.assertEquals(
                (
                    restored.headerLength()
                    + CodedOutputStream.computeRawVarint32Size(value)
                )
                , restored.length()
        );

        // The second sync overwrites the first at the same offset, and a new field is created
        // again so no state carries over from the first read.
        original.setValue(value = XbufVariableCharFieldTest.randomCharacter());
        Assert.assertEquals(
                (
                    original.headerLength()
                    + CodedOutputStream.computeRawVarint32Size(value)
                )
                , original.sync(buffer, 23)
        );
        restored = XbufVariableCharField.create(original.id(), original.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(restored).build());
        Assert.assertEquals(
                (
                    original.headerLength()
                    + CodedOutputStream.computeRawVarint32Size(value)
                )
                , restored.desync(buffer, 23)
        );
        Assert.assertTrue(restored.hasValue());
        Assert.assertEquals(value, restored.getValue());
        Assert.assertEquals(
                (
                    restored.headerLength()
                    + CodedOutputStream.computeRawVarint32Size(value)
                )
                , restored.length()
        );

        // Returned so callers run the cycle again on a field populated by desync.
        return restored;
    }

    /**
     * A new field has no value and reads 0, yet still reports headerLength + 1 as its length, with
     * either a random or a null name.
     */
    @Test
    public final void testInitialState()
    {
        short id = (short)XbufVariableCharFieldTest.random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();
        XbufVariableCharField field1 = XbufVariableCharField.create(id,name);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        Assert.assertEquals(XbufField.Type.VARCHAR, field1.type());
        Assert.assertEquals(id, field1.id());
        Assert.assertEquals(name, field1.name());
        Assert.assertFalse(field1.pinned());
        Assert.assertFalse(field1.repeating());
        Assert.assertTrue(field1.variableLength());
        Assert.assertFalse(field1.hasValue());
        Assert.assertEquals(0L, field1.getValue());
        Assert.assertEquals(
            (
                field1.headerLength()
                + CodedOutputStream.computeRawVarint32Size((char)0)
            )
            , field1.length()
        );
        field1 = XbufVariableCharField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        Assert.assertEquals(XbufField.Type.VARCHAR, field1.type());
        Assert.assertEquals(id, field1.id());
        Assert.assertNull(field1.name());
        Assert.assertFalse(field1.pinned());
        Assert.assertFalse(field1.repeating());
        Assert.assertTrue(field1.variableLength());
        Assert.assertFalse(field1.hasValue());
        Assert.assertEquals(0L, field1.getValue());
        Assert.assertEquals(
            (
                field1.headerLength()
                    + CodedOutputStream.computeRawVarint32Size(0)
            )
            , field1.length()
        );
    }

    /**
     * The third argument to PktBuffer.create is false here and true in the Native test below; the
     * two are otherwise the same.
     */
    @Test
    public final void testInitSetClearSyncDesync_Heap()
    {
        XbufVariableCharField field1 = XbufVariableCharField.create((short)XbufVariableCharFieldTest.random.nextInt(Short.MAX_VALUE),null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        this.testSetClearSyncDesync(this.testSetClearSyncDesync(field1));
    }

    @Test
    public final void testInitSetClearSyncDesync_Native()
    {
        XbufVariableCharField field1 = XbufVariableCharField.create((short)XbufVariableCharFieldTest.random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true)).setSchema(XbufSchema.builder().add(field1).build());
        this.testSetClearSyncDesync(this.testSetClearSyncDesync(field1));
    }

    /**
     * 'a' is 97 and encodes in one varint byte, while the char 0xE2, 226, needs two. After sync
     * the container's serialized length must therefore grow when the value changes.
     */
    @Test
    public final void setSyncThenModify()
    {
        XbufVariableCharField field1 = XbufVariableCharField.create((short)XbufVariableCharFieldTest.random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer container = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true)).setSchema(XbufSchema.builder().add(field1).build());
        // set value
        field1.setValue('a');
        container.sync();
        int origLength = container.getSerializedLength();
        field1.setValue('\u00e2');
        int newLength = container.getSerializedLength();
        Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
    }
}
