package com.prilavia.aep.test.unit;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.lang.XArrayIterator;

import org.junit.Assert;
import org.junit.Test;

/**
 * Unit tests for the generated Message types in the xbuf, proto and json packages. Each test walks
 * one field through unset, null, set, cleared and reset states, running serialization round trips
 * after every step; random and compareAgainst are inherited.
 */
public final class AepEngineTestMessage extends AepEngineTestObject {

    private Message xbufMessage;
    private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;
    private com.prilavia.aep.test.unit.generated.json.Message jsonMessage;

    /**
     * The xbuf test covers more than the other two formats: an array with a null element and the
     * iterator-based setter, each checked after xbuf and JSON round trips and a cross-read with
     * the proto Message.
     */
    @Test
    public void testMessageEnumWithZeroArrayFieldXbuf() {
        this.createXbufMessage(false);
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        // Repeating the null check after EmptyIfNull shows that call returns an empty array
        // without storing it in the field.
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());

        // Both round trips run while the field is unset, so an absent array must survive the xbuf
        // container bytes and JSON.
        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Setting null on an already-unset field must leave it unset, with the same getter results
        // as a fresh message.
        xbufMessage.setEnumWithZeroArrayField(null);
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[] val = createRandomXbufEnumerationWithZeroArray(10);
        xbufMessage.setEnumWithZeroArrayField(val);
        this.compareXbufEnumerationArray(val, xbufMessage.getEnumWithZeroArrayField(),
                false);
        compareXbufEnumerationArray(val, xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Clearing after a ten-element array returns the field to the same state as a fresh
        // message: null from the getter, zero length from EmptyIfNull.
        xbufMessage.clearEnumWithZeroArrayField();
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // A shorter array replaces the cleared field; sizes 10, 5 and 0 are each used once, in
        // that order.
        val = createRandomXbufEnumerationWithZeroArray(5);
        xbufMessage.setEnumWithZeroArrayField(val);
        compareXbufEnumerationArray(val, xbufMessage.getEnumWithZeroArrayField(),
                false);
        compareXbufEnumerationArray(val, xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        val = createRandomXbufEnumerationWithZeroArray(0);
        xbufMessage.setEnumWithZeroArrayField(val);
        // For an empty array the xbuf getter is compared with true while the EmptyIfNull getter
        // uses false; the proto and json tests pass false to both at the same step.
        compareXbufEnumerationArray(val, xbufMessage.getEnumWithZeroArrayField(),
                true);
        compareXbufEnumerationArray(val, xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Null after an empty array must return the field to unset rather than leave the empty
        // array in place.
        xbufMessage.setEnumWithZeroArrayField(null);
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // An array holding a null element: the null is expected to be dropped
        val = createRandomXbufEnumerationWithZeroArray(5);
        val[random.nextInt(val.length)] = null;

        // Sized for the four non-null survivors of the five-element val. The loop below overwrites
        // every slot, so the random values this array starts with never reach an assertion.
        com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[] expected = createRandomXbufEnumerationWithZeroArray(4);
        // i walks val while j counts only kept entries, so expected keeps the surviving values in
        // their original order with the null gap closed.
        for (int i = 0, j = 0; i < val.length; i++) {
            if (val[i] != null) {
                expected[j++] = val[i];
            }
        }

        xbufMessage.setEnumWithZeroArrayField(val);
        // The setter drops the null element, so the EmptyIfNull getter reports four entries rather
        // than five, yet the field still counts as set.
        Assert.assertEquals(
                expected.length,
                xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNotNull(xbufMessage.getEnumWithZeroArrayField());
        // The deserialized copies are compared against expected, not val, so the null must still
        // be gone after both the xbuf and the JSON round trip.
        compareXbufEnumerationArray(expected, Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()).getEnumWithZeroArrayField(),
                true);
        compareXbufEnumerationArray(
                expected,
                Message.createFromJson(xbufMessage.serializeToJson()).getEnumWithZeroArrayField(),
                true);

        // The xbuf bytes are parsed here by the proto-generated Message, so the encoded form
        // itself must carry exactly four entries with no trace of the dropped null.
        Assert.assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(
                xbufMessage.serializeToByteArray()).getEnumWithZeroArrayField().length);

        // Now test passing an iterator instead
        XArrayIterator<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero> iterator = new XArrayIterator<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero>(
                val);
        // The iterator walks the same val, null included, so the iterator setter must drop the
        // null exactly as the array setter did and match the same expected.
        xbufMessage.setEnumWithZeroArrayFieldFrom(iterator);
        Assert.assertEquals(
                expected.length,
                xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNotNull(xbufMessage.getEnumWithZeroArrayField());
        compareXbufEnumerationArray(expected, Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()).getEnumWithZeroArrayField(),
                true);
        compareXbufEnumerationArray(
                expected,
                Message.createFromJson(xbufMessage.serializeToJson()).getEnumWithZeroArrayField(),
                true);

        // Same cross-read as after the array setter: the iterator path must also encode four
        // entries.
        Assert.assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(
                xbufMessage.serializeToByteArray()).getEnumWithZeroArrayField().length);
    }

    @Test
    public void testMessageEnumWithZeroArrayFieldProto() {
        // Same sequence as the xbuf test, but each state goes through five round trips: protobuf
        // object, ByteBuffer, byte array, packet and JSON.
        this.createProtoMessage(false);
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, protoMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(
                protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(
                protoMessage.serializeToJson()));

        protoMessage.setEnumWithZeroArrayField(null);
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, protoMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(
                protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(
                protoMessage.serializeToJson()));

        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val = createRandomProtoEnumerationWithZeroArray(10);
        protoMessage.setEnumWithZeroArrayField(val);
        this.compareProtoEnumerationArray(val, protoMessage.getEnumWithZeroArrayField(),
                false);
        compareProtoEnumerationArray(val, protoMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(
                protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(
                protoMessage.serializeToJson()));

        protoMessage.clearEnumWithZeroArrayField();
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, protoMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(
                protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(
                protoMessage.serializeToJson()));

        val = createRandomProtoEnumerationWithZeroArray(5);
        protoMessage.setEnumWithZeroArrayField(val);
        compareProtoEnumerationArray(val, protoMessage.getEnumWithZeroArrayField(),
                false);
        compareProtoEnumerationArray(val, protoMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(
                protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(
                protoMessage.serializeToJson()));

        // Here the empty array is compared with false for both getters, unlike the same step in
        // the xbuf test.
        val = createRandomProtoEnumerationWithZeroArray(0);
        protoMessage.setEnumWithZeroArrayField(val);
        compareProtoEnumerationArray(val, protoMessage.getEnumWithZeroArrayField(),
                false);
        compareProtoEnumerationArray(val, protoMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(
                protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(
                protoMessage.serializeToJson()));

        protoMessage.setEnumWithZeroArrayField(null);
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, protoMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(
                protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(
                protoMessage.serializeToJson()));
    }

    @Test
    public void testMessageEnumWithZeroArrayFieldJson() {
        // The json Message offers three round trips here: ByteBuffer, byte array and JSON string.
        this.createJsonMessage(false);

        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, jsonMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
                jsonMessage.serializeToJson()));

        jsonMessage.setEnumWithZeroArrayField(null);
        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, jsonMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
                jsonMessage.serializeToJson()));

        com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] val = createRandomJsonEnumerationWithZeroArray(10);
        jsonMessage.setEnumWithZeroArrayField(val);
        this.compareJsonEnumerationArray(val, jsonMessage.getEnumWithZeroArrayField(),
                false);
        compareJsonEnumerationArray(val, jsonMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
                jsonMessage.serializeToJson()));

        jsonMessage.clearEnumWithZeroArrayField();
        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, jsonMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
                jsonMessage.serializeToJson()));

        val = createRandomJsonEnumerationWithZeroArray(5);
        jsonMessage.setEnumWithZeroArrayField(val);
        compareJsonEnumerationArray(val, jsonMessage.getEnumWithZeroArrayField(),
                false);
        compareJsonEnumerationArray(val, jsonMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
                jsonMessage.serializeToJson()));

        val = createRandomJsonEnumerationWithZeroArray(0);
        jsonMessage.setEnumWithZeroArrayField(val);
        compareJsonEnumerationArray(val, jsonMessage.getEnumWithZeroArrayField(),
                false);
        compareJsonEnumerationArray(val, jsonMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
                jsonMessage.serializeToJson()));

        jsonMessage.setEnumWithZeroArrayField(null);
        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, jsonMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
                jsonMessage.serializeToJson()));
    }

    /**
     * Checks presence separately from value: a fresh or cleared field reports 0 with hasIntField
     * false, while an explicit 0 reports hasIntField true.
     */
    @Test
    public void testMessageIntFieldXbuf() {
        this.createXbufMessage(false);
        Assert.assertFalse(xbufMessage.hasIntField());
        Assert.assertEquals(0, xbufMessage.getIntField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Setting 0 marks the field present even though the value equals the unset default, so
        // presence and value are checked separately here.
        xbufMessage.setIntField(0);
        Assert.assertTrue(xbufMessage.hasIntField());
        Assert.assertEquals(0, xbufMessage.getIntField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // A random non-zero positive value
        int val = 1 + random.nextInt(2147483646);
        xbufMessage.setIntField(val);
        Assert.assertTrue(xbufMessage.hasIntField());
        Assert.assertEquals(val, xbufMessage.getIntField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Clearing after a non-zero value must restore both the absent flag and the default 0.
        xbufMessage.clearIntField();
        Assert.assertFalse(xbufMessage.hasIntField());
        Assert.assertEquals(0, xbufMessage.getIntField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // nextInt(2147483646) returns 0 to 2147483645, so val lies in 1 to 2147483646. It is never
        // 0, which would make a set value look like the cleared default through getIntField alone.
        val = 1 + random.nextInt(2147483646);
        xbufMessage.setIntField(val);
        Assert.assertTrue(xbufMessage.hasIntField());
        Assert.assertEquals(val, xbufMessage.getIntField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Unlike clearIntField above, writing 0 leaves hasIntField true, so the round trips below
        // run on a present field that holds the default value.
        xbufMessage.setIntField(0);
        Assert.assertTrue(xbufMessage.hasIntField());
        Assert.assertEquals(0, xbufMessage.getIntField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
    }

}
