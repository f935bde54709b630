package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Child1;
import com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero;

import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Checks the accessors and serialization of enum fields on the generated Child1 types for the
 * xbuf, proto and JSON encodings. After every state change each test rebuilds the object from each
 * serialized form and compares it with the original, so a field state that breaks only one
 * encoding fails at the step that produced it.
 */
public final class AepEngineTestState extends AepEngineTestObject {

    @Test
    public void testEntityEnumArrayFieldJson() {

        com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);
        com.prilavia.aep.test.unit.generated.json.Enumeration[] val;

        assertNull(child1.getEnumArrayField());
        assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        // Reading the array again after getEnumArrayFieldEmptyIfNull shows that the empty-if-null
        // accessor returns an empty array without storing it, so the field itself stays null.
        assertNull(child1.getEnumArrayField());
        // Each state is round-tripped through a byte buffer, a byte array and a JSON string,
        // because each one reaches a separate deserialization entry point.
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        child1.setEnumArrayField(null);
        assertNull(child1.getEnumArrayField());
        assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        assertNull(child1.getEnumArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        val = createRandomJsonEnumerationArray(10);
        child1.setEnumArrayField(val);
        compareJsonEnumerationArray(val, child1.getEnumArrayField(), false);
        compareJsonEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // Clearing must give the same observable state as setting null.
        child1.clearEnumArrayField();
        assertNull(child1.getEnumArrayField());
        assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        assertNull(child1.getEnumArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // After a clear, a new array of a different length must read back with exactly its own 5
        // elements.
        val = createRandomJsonEnumerationArray(5);
        child1.setEnumArrayField(val);
        compareJsonEnumerationArray(val, child1.getEnumArrayField(), false);
        compareJsonEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // A zero-length array is a state separate from null, and it must survive each round trip
        // as it was set.
        val = createRandomJsonEnumerationArray(0);
        child1.setEnumArrayField(val);
        compareJsonEnumerationArray(val, child1.getEnumArrayField(), false);
        compareJsonEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // Setting null after an empty array must return the field to its starting state, with a
        // null array and an empty-if-null length of 0.
        child1.setEnumArrayField(null);
        assertNull(child1.getEnumArrayField());
        assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        assertNull(child1.getEnumArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
    }

    @Test
    public void testEntityEnumArrayFieldListJson() {
        com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);

        com.prilavia.aep.test.unit.generated.json.Enumeration[] val;

        // The list accessor does not return null for an unset field; it reads as an empty list.
        assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        child1.setEnumArrayFieldList(null);
        assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        val = createRandomJsonEnumerationArray(10);
        // The field is set through the list view and read back through the array views, so both
        // kinds of accessor must share one backing state.
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareJsonEnumerationArray(val, child1.getEnumArrayField(), false);
        compareJsonEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // The value was set through the list setter, so clearing through the array-side method
        // must also empty the list view.
        child1.clearEnumArrayField();
        assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        val = createRandomJsonEnumerationArray(5);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareJsonEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        val = createRandomJsonEnumerationArray(0);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareJsonEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        child1.setEnumArrayFieldList(null);
        // val still holds the zero-length array from the step above, so this asserts that a null
        // list reads back as an empty list rather than as null.
        compareJsonEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
    }

    @Test
    public void testEntityEnumWithZeroFieldXbuf() {

        Child1 child1 = createXbufChild1(false);
        EnumerationWithZero val;

        // Presence is asserted apart from the value, so a set enum constant is not mistaken for an
        // unset field, whichever constant it is.
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        // The xbuf type is checked through its serialized container form and through JSON.
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Setting null on a field that was never set must leave it absent, the same as at the
        // start.
        child1.setEnumWithZeroField(null);
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        val = EnumerationWithZero.Value1;
        child1.setEnumWithZeroField(val);
        assertTrue(child1.hasEnumWithZeroField());
        // assertSame works here because enum constants are singletons, and the getter must hand
        // back that same constant.
        assertSame(val, child1.getEnumWithZeroField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Clearing after a value, and then setting a different constant, checks that presence
        // comes back after a clear and does not linger from the first set.
        child1.clearEnumWithZeroField();
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        val = EnumerationWithZero.Value2;
        child1.setEnumWithZeroField(val);
        assertTrue(child1.hasEnumWithZeroField());
        assertSame(val, child1.getEnumWithZeroField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Null after a set value must act like clearEnumWithZeroField and drop presence as well as
        // the value.
        child1.setEnumWithZeroField(null);
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
    }

    @Test
    public void testEntityEnumWithZeroFieldProto() {

        com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val;

        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        // The proto type has five ways back: the protobuf message object, a byte buffer, a byte
        // array, a packet and a JSON string. Each state is checked on all of them.
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1
                .serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        child1.setEnumWithZeroField(null);
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1
                .serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        val = com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value1;
        child1.setEnumWithZeroField(val);
        assertTrue(child1.hasEnumWithZeroField());
        assertSame(val, child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1
                .serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        child1.clearEnumWithZeroField();
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1
                .serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        val = com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value2;
        child1.setEnumWithZeroField(val);
        assertTrue(child1.hasEnumWithZeroField());
        assertSame(val, child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1
                .serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        child1.setEnumWithZeroField(null);
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1
                .serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
    }

    @Test
    public void testEntityEnumWithZeroFieldJson() {

        com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);
        com.prilavia.aep.test.unit.generated.json.EnumerationWithZero val;

        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        child1.setEnumWithZeroField(null);
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        val = com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value1;
        child1.setEnumWithZeroField(val);
        assertTrue(child1.hasEnumWithZeroField());
        assertSame(val, child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        child1.clearEnumWithZeroField();
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        val = com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2;
        child1.setEnumWithZeroField(val);
        assertTrue(child1.hasEnumWithZeroField());
        assertSame(val, child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        child1.setEnumWithZeroField(null);
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
    }
}
