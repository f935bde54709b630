package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Child1;
import com.prilavia.aep.test.unit.generated.xbuf.Enumeration;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

@SuppressWarnings({"checkstyle:javadoctype","checkstyle:javadocmethod", "checkstyle:javadocvariable", "checkstyle:declarationorder"})
public final class AepEngineTestState extends AepEngineTestObject {

    // ===========================================================================
    // Child1
    // ===========================================================================
    @Test
    public void testEntityEnumArrayFieldXbuf() {
        // Order of states for the xbuf array accessors: fresh, null, 10 elements, cleared, 5
        // elements, 0 elements, null. Each state is checked through both getters, then through a
        // binary and a JSON round trip.
        Child1 child1 = createXbufChild1(false);

        // A fresh entity has no value, so the plain getter gives null rather than an empty array.
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        // Asked again after getEnumArrayFieldEmptyIfNull to show that the empty-array fallback
        // leaves the field itself unset.
        Assert.assertNull(child1.getEnumArrayField());
        // The round trips also cover the unset field, so both serializers must carry an absent
        // array through unchanged.
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Setting null explicitly must lead to the same state as never setting the field.
        child1.setEnumArrayField(null);
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        Enumeration[] val = createRandomXbufEnumerationArray(10);
        child1.setEnumArrayField(val);
        // Once a value is set, both getters must give back the stored elements.
        compareXbufEnumerationArray(val, child1.getEnumArrayField(), false);
        compareXbufEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Clearing must return the field to the same unset state as null.
        child1.clearEnumArrayField();
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Later values are shorter than earlier ones (10, then 5, then 0), so an element kept from
        // an earlier, longer value would fail the comparison.
        val = createRandomXbufEnumerationArray(5);
        child1.setEnumArrayField(val);
        compareXbufEnumerationArray(val, child1.getEnumArrayField(), false);
        compareXbufEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // A zero-length array is an edge case separate from null. It is checked by comparison
        // rather than by assertNull, and it must also survive both round trips.
        val = createRandomXbufEnumerationArray(0);
        child1.setEnumArrayField(val);
        compareXbufEnumerationArray(val, child1.getEnumArrayField(), false);
        compareXbufEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Going back to null from a set, empty value must again give null from the plain getter.
        child1.setEnumArrayField(null);
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
    }

    // List-view counterpart of the array test, with the same sequence of states.
    @Test
    public void testEntityEnumArrayFieldListXbuf() {
        // getEnumArrayFieldList must never return null. size() is called right after the null and
        // clear steps, so a null return would throw NullPointerException.
        Child1 child1 = createXbufChild1(false);

        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Nulling through the list setter must leave an empty list, not an unset-looking null.
        child1.setEnumArrayFieldList(null);
        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        Enumeration[] val = createRandomXbufEnumerationArray(10);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareXbufEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // The list view shares the array field, so clearEnumArrayField, not a list-specific
        // method, must empty what getEnumArrayFieldList returns.
        child1.clearEnumArrayField();
        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        val = createRandomXbufEnumerationArray(5);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareXbufEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // An empty list built from a zero-length array is set as a value and must still read back
        // and round-trip.
        val = createRandomXbufEnumerationArray(0);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareXbufEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        child1.setEnumArrayFieldList(null);
        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
    }

    // Protobuf form of the array test. It uses the same sequence of states as the xbuf version but
    // checks more serialization paths.
    @Test
    public void testEntityEnumArrayFieldProto() {
        // The proto types are fully qualified because their simple names clash with the imported
        // xbuf Child1 and Enumeration.
        com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);

        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        // Every state goes through five paths: the protobuf message object, serialized bytes via a
        // ByteBuffer, a byte array and a packet, and JSON. A change in any one serializer must
        // keep all five consistent with the in-memory entity.
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        child1.setEnumArrayField(null);
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(10);
        child1.setEnumArrayField(val);
        compareProtoEnumerationArray(val, child1.getEnumArrayField(), false);
        compareProtoEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // Clearing must give the same unset state as null on every serialization path.
        child1.clearEnumArrayField();
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        val = createRandomProtoEnumerationArray(5);
        child1.setEnumArrayField(val);
        compareProtoEnumerationArray(val, child1.getEnumArrayField(), false);
        compareProtoEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // The zero-length array must come back as an equal value from all five paths, not only
        // from the getters.
        val = createRandomProtoEnumerationArray(0);
        child1.setEnumArrayField(val);
        compareProtoEnumerationArray(val, child1.getEnumArrayField(), false);
        compareProtoEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        child1.setEnumArrayField(null);
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
    }

    // Protobuf form of the list test. The list getter must stay non-null throughout, on the entity
    // and across all five serialization paths.
    @Test
    public void testEntityEnumArrayFieldListProto() {
        com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);

        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // Here null goes in through the array setter, so the list getter must also reflect changes
        // made through the array API.
        child1.setEnumArrayField(null);
        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(10);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareProtoEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // The array clear method must also empty the list view of the proto entity.
        child1.clearEnumArrayField();
        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        val = createRandomProtoEnumerationArray(5);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareProtoEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        val = createRandomProtoEnumerationArray(0);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareProtoEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // The closing null goes through the list setter, so both null entry points are covered in
        // this test.
        child1.setEnumArrayFieldList(null);
        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
    }

}
