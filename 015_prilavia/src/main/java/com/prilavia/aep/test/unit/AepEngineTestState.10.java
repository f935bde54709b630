package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Child1;
import com.prilavia.xbuf.test.unit.XbufIntArrayFieldTest;

import org.junit.Assert;
import org.junit.Test;

/**
 * Round-trip tests for the generated Child1 entity in its xbuf, proto and json forms. After every
 * change to a field, the test checks the accessors and then compares the entity with a copy
 * decoded from each of its serialized forms, so presence must survive encoding as well as the
 * value.
 */
public final class AepEngineTestState extends AepEngineTestObject {

    @Test
    public void testEntityIntFieldProto() {
        // A fresh entity starts with the field absent, and the getter returns 0. Even this empty
        // state must round-trip through every form.
        com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);
        Assert.assertFalse(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        // There are five decode paths: proto message, ByteBuffer, byte array, packet and JSON.
        // Each copy is compared with the original, so any path that drops or invents presence
        // fails here.
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // An explicit 0 equals the default value but must still count as present. This checks that
        // presence is tracked apart from the value and kept through every encoding.
        child1.setIntField(0);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // The range is 1 to Integer.MAX_VALUE - 1: nextInt(MAX_VALUE - 1) yields 0..MAX_VALUE - 2,
        // and adding 1 cannot overflow. The value is never 0, so a decoded copy that silently fell
        // back to the default would not match.
        int val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        child1.setIntField(val);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(val, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // Clearing returns the field to absent, and the getter falls back to 0. The decoded copies
        // must also report it absent rather than present with 0.
        child1.clearIntField();
        Assert.assertFalse(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // A second random value after the clear checks that the setter marks the field present
        // again.
        val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        child1.setIntField(val);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(val, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // Setting 0 after a nonzero value must overwrite it and leave the field present. This
        // differs from clearing, which makes the field absent.
        child1.setIntField(0);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
    }

    @Test
    public void testEntityIntFieldJson() {
        // The json flavor is checked only through ByteBuffer, byte array and JSON string. It has
        // no proto message or packet path.
        com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);
        Assert.assertFalse(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // An explicit 0 must read as present and stay present after decoding from bytes and JSON.
        child1.setIntField(0);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // The value is random in 1..MAX_VALUE - 1 and never 0, so a match cannot come from the
        // default.
        int val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        child1.setIntField(val);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(val, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // After the clear, presence must drop while the getter still returns 0.
        child1.clearIntField();
        Assert.assertFalse(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        child1.setIntField(val);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(val, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // Setting 0 after a nonzero value must overwrite it and keep the field present.
        child1.setIntField(0);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
    }

    @Test
    public void testEntityIntArrayFieldXbuf() {
        // The xbuf flavor is checked only through its serialized container and JSON.
        Child1 child1 = createXbufChild1(false);
        // The getter is asserted null both before and after getIntArrayFieldEmptyIfNull. Asking
        // for the empty view must not store an empty array into the field.
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Setting null on an already-absent field must keep it absent, and both forms must still
        // decode it as absent.
        child1.setIntArrayField(null);
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // A 10-element array is stored. Both the plain getter and the EmptyIfNull getter must
        // return the same contents.
        int[] val = XbufIntArrayFieldTest.randomArray(10);
        child1.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        child1.clearIntArrayField();
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // A 5-element array is set after the clear. This checks that a cleared field accepts a
        // new, shorter value and serializes only those elements.
        val = XbufIntArrayFieldTest.randomArray(5);
        child1.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // A zero-length array is a value, not an absence. Here the getters are compared with the
        // empty array, while the null cases assert null, so the two states must stay distinct
        // through both encodings.
        val = XbufIntArrayFieldTest.randomArray(0);
        child1.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Null after an empty array must bring the field back to absent. The getter then returns
        // null again, not the earlier empty array.
        child1.setIntArrayField(null);
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
    }

    @Test
    public void testEntityIntArrayFieldProto() {
        // This repeats the xbuf array sequence on the proto flavor, covering absent, null, 10,
        // clear, 5, empty and null. Each state goes through the same five decode paths as the int
        // field test.
        com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // Setting null on an absent array field must leave both getters unchanged and decode the
        // same way on every path.
        child1.setIntArrayField(null);
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        int[] val = XbufIntArrayFieldTest.randomArray(10);
        child1.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        child1.clearIntArrayField();
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        val = XbufIntArrayFieldTest.randomArray(5);
        child1.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // An empty array must stay an empty value after proto and JSON decoding. It must not turn
        // into an absent field.
        val = XbufIntArrayFieldTest.randomArray(0);
        child1.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // Null after an empty array must make the field absent again, with the getter returning
        // null.
        child1.setIntArrayField(null);
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
    }
}
