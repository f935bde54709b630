/*
 * Checks a single variable-length int field. The value defaults to 0 and no value is present, yet
 * the length is still the header plus the varint32 size of 0. Setting and clearing update
 * hasValue, getValue and length together. A value written with sync at offset 23 can be read back
 * by desync into a fresh field bound to its own container. A container's serialized length must
 * follow a value change made after sync.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntField;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

import static org.junit.Assert.*;

public final class XbufVariableIntFieldTest extends UnitTest {
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Draws from the full int range, negatives included; computeRawVarint32Size treats a negative
     * int as unsigned, so it is sized at the maximum of 5 bytes.
     */
    static final int randomInteger() {
        return random.nextInt();
    }
    
    /**
     * Precondition: field1 is bound to a container. The returned field2 comes from desync and is
     * used for a second pass.
     */
    private final XbufVariableIntField testSetClearSyncDesync(XbufVariableIntField field1) {
        int value = 0;
        field1.setValue(value);
        assertTrue(field1.hasValue());
        assertEquals(value, field1.getValue());
        // Zero is a present value here, not an unset one, and its varint takes 1 byte.
        assertEquals(field1.headerLength() + CodedOutputStream.computeRawVarint32Size(value), field1.length());
        field1.setValue(value = randomInteger());
        assertTrue(field1.hasValue());
        assertEquals(value, field1.getValue());
        assertEquals(field1.headerLength() + CodedOutputStream.computeRawVarint32Size(value), field1.length());
        field1.setValue(value = randomInteger());
        // clearValue returns true only when a value was present, so the second call returns false.
        assertTrue(field1.clearValue());
        assertFalse(field1.clearValue());
        assertFalse(field1.hasValue());
        assertEquals(0, field1.getValue());
        // Unlike the list field, an unset int field still counts a header and the 1-byte varint of
        // 0 in its length.
        assertEquals(field1.headerLength() + CodedOutputStream.computeRawVarint32Size(0), field1.length());

        PktBuffer buffer1 = PktBuffer.create((PktSerializable) null, 256, false);
        // Writes and reads below use offset 23 of this little-endian buffer.
        buffer1.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        
        value = 0;
        field1.setValue(value);
        // sync returns the bytes written, and desync on a fresh field must consume exactly the
        // same count.
        assertEquals(field1.headerLength() + CodedOutputStream.computeRawVarint32Size(value), field1.sync(buffer1, 23));
        XbufVariableIntField field2 = XbufVariableIntField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field2).build());
        assertEquals(field1.headerLength() + CodedOutputStream.computeRawVarint32Size(value), field2.desync(buffer1, 23));
        assertTrue(field2.hasValue());
        assertEquals(value, field2.getValue());
        assertEquals(field2.headerLength() + CodedOutputStream.computeRawVarint32Size(value), field2.length());
        
        field1.setValue(value = randomInteger());
        assertEquals(field1.headerLength() + CodedOutputStream.computeRawVarint32Size(value), field1.sync(buffer1, 23));
        // field2 is recreated so that the decoded value cannot be confused with the state left by
        // the earlier desync.
        field2 = XbufVariableIntField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field2).build());
        assertEquals(field1.headerLength() + CodedOutputStream.computeRawVarint32Size(value), field2.desync(buffer1, 23));
        assertTrue(field2.hasValue());
        assertEquals(value, field2.getValue());
        assertEquals(field2.headerLength() + CodedOutputStream.computeRawVarint32Size(value), field2.length());

        return field2;
    }
    
    @Test
    public final void testInitialState() {
        short id = (short) random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();
        XbufVariableIntField field1 = XbufVariableIntField.create(id, name);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        assertEquals(XbufField.Type.VARINTEGER, field1.type());
        assertEquals(id, field1.id());
        assertEquals(name, field1.name());
        assertFalse(field1.pinned());
        assertFalse(field1.repeating());
        assertTrue(field1.variableLength());
        assertFalse(field1.hasValue());
        assertEquals(0, field1.getValue());
        assertEquals(field1.headerLength() + CodedOutputStream.computeRawVarint32Size(0), field1.length());
        
        // test variant with null name
        field1 = XbufVariableIntField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        assertEquals(XbufField.Type.VARINTEGER, field1.type());
        assertEquals(id, field1.id());
        assertNull(field1.name());
        assertFalse(field1.pinned());
        assertFalse(field1.repeating());
        assertTrue(field1.variableLength());
        assertFalse(field1.hasValue());
        assertEquals(0, field1.getValue());
        assertEquals(field1.headerLength() + CodedOutputStream.computeRawVarint32Size(0), field1.length());
    }
    
    @Test
    public final void testInitSetClearSyncDesync_Heap() {
        XbufVariableIntField field1 = XbufVariableIntField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        // Runs the sequence twice, the second time on the field decoded by the first run. The only
        // difference from the native test is the third argument to PktBuffer.create.
        testSetClearSyncDesync(testSetClearSyncDesync(field1));
    }

    @Test
    public final void testInitSetClearSyncDesync_Native() {
        XbufVariableIntField field1 = XbufVariableIntField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field1).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field1));
    }
    
    @Test
    public final void setSyncThenModify() {
        XbufVariableIntField field1 = XbufVariableIntField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer container = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field1).build());
        
        // The value 1 needs a 1-byte varint, while Integer.MAX_VALUE needs 5 bytes. So, after the
        // container sync, the new value must make getSerializedLength larger if the container
        // recomputes the length rather than keeping the size seen at sync.
        field1.setValue(1);
        container.sync();
        int origLength = container.getSerializedLength();
        
        field1.setValue(Integer.MAX_VALUE);
        int newLength = container.getSerializedLength();
        
        Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
    }
}
