package com.prilavia.aep.test.unit;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.xbuf.test.unit.XbufIntArrayFieldTest;

import org.junit.Assert;
import org.junit.Test;

/**
 * Checks that the int and int-array fields of the generated Message types (xbuf, proto and json)
 * keep both their value and their set/unset state through every serialize and rebuild path. Each
 * rebuilt copy is passed to compareAgainst.
 */
public final class AepEngineTestMessage extends AepEngineTestObject {
    /**
     * Each test uses only the field that matches its encoding.
     */
    private Message xbufMessage;
    private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;
    private com.prilavia.aep.test.unit.generated.json.Message jsonMessage;

    /**
     * Walks the proto int field through these states, with a full round trip after each: unset,
     * explicit zero, random nonzero, cleared, nonzero again, then zero again.
     */
    @Test
    public void testMessageIntFieldProto() {
        createProtoMessage(false);
        Assert.assertFalse(protoMessage.hasIntField());
        // An unset field reads as 0 while hasIntField is false. The 0L literal selects the long
        // overload of assertEquals.
        Assert.assertEquals(0L, protoMessage.getIntField());
        // Five rebuild paths: the protobuf object, a ByteBuffer, a byte array, a packet and JSON
        // text. Any new serialize method should get its own line in every block.
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // Setting 0 must still mark the field present, even though the value equals the unset
        // default. The round trips below check that this presence survives encoding.
        protoMessage.setIntField(0);
        Assert.assertTrue(protoMessage.hasIntField());
        Assert.assertEquals(0L, protoMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // With the bound Integer.MAX_VALUE - 1, nextInt gives 0 to MAX_VALUE - 2, so val falls in
        // 1 to MAX_VALUE - 1. It is never 0, so a set value can't pass for the unset default.
        int val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        protoMessage.setIntField(val);
        Assert.assertTrue(protoMessage.hasIntField());
        Assert.assertEquals(val, protoMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // Clearing must bring back both the unset flag and the 0 reading, not just the value.
        protoMessage.clearIntField();
        Assert.assertFalse(protoMessage.hasIntField());
        Assert.assertEquals(0L, protoMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // A second random value after the clear shows the field can be set again once cleared.
        val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        protoMessage.setIntField(val);
        Assert.assertTrue(protoMessage.hasIntField());
        Assert.assertEquals(val, protoMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // Going from nonzero back to 0 must keep hasIntField true; only clearIntField unsets it.
        protoMessage.setIntField(0);
        Assert.assertTrue(protoMessage.hasIntField());
        Assert.assertEquals(0L, protoMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    }

    /**
     * Same state sequence as the proto int test, but with the three paths the json type offers:
     * ByteBuffer, byte array and JSON text.
     */
    @Test
    public void testMessageIntFieldJson() {
        createJsonMessage(false);
        Assert.assertFalse(jsonMessage.hasIntField());
        Assert.assertEquals(0L, jsonMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        jsonMessage.setIntField(0);
        Assert.assertTrue(jsonMessage.hasIntField());
        Assert.assertEquals(0L, jsonMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        int val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        jsonMessage.setIntField(val);
        Assert.assertTrue(jsonMessage.hasIntField());
        Assert.assertEquals(val, jsonMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        jsonMessage.clearIntField();
        Assert.assertFalse(jsonMessage.hasIntField());
        Assert.assertEquals(0L, jsonMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        jsonMessage.setIntField(val);
        Assert.assertTrue(jsonMessage.hasIntField());
        Assert.assertEquals(val, jsonMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        jsonMessage.setIntField(0);
        Assert.assertTrue(jsonMessage.hasIntField());
        Assert.assertEquals(0L, jsonMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
    }

    /**
     * Walks the xbuf int-array field through these states: unset, explicit null, 10 elements,
     * cleared, 5 elements, empty, then null again. Each state is checked through the byte-array
     * container and JSON.
     */
    @Test
    public void testMessageIntArrayFieldXbuf() {
        createXbufMessage(false);
        // The null check comes before and after getIntArrayFieldEmptyIfNull. Calling that accessor
        // must return a zero-length array without storing it, so the field stays null.
        Assert.assertNull(xbufMessage.getIntArrayField());
        Assert.assertEquals(0L, xbufMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getIntArrayField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // Setting null on a field that is already unset must leave it in the same state as a fresh
        // message.
        xbufMessage.setIntArrayField(null);
        Assert.assertNull(xbufMessage.getIntArrayField());
        Assert.assertEquals(0L, xbufMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getIntArrayField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // A length of 10 followed later by 5 checks that a shorter array fully replaces a longer
        // one.
        int[] val = XbufIntArrayFieldTest.randomArray(10);
        xbufMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, xbufMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, xbufMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        xbufMessage.clearIntArrayField();
        Assert.assertNull(xbufMessage.getIntArrayField());
        Assert.assertEquals(0L, xbufMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getIntArrayField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        val = XbufIntArrayFieldTest.randomArray(5);
        xbufMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, xbufMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, xbufMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // An empty array is kept apart from null: the getter is compared against it instead of
        // being asserted null.
        val = XbufIntArrayFieldTest.randomArray(0);
        xbufMessage.setIntArrayField(val);
        // Only this empty-array check passes true as the last flag. The proto test passes false
        // for the same step.
        XbufIntArrayFieldTest.assertEqual(val, xbufMessage.getIntArrayField(), false, true);
        XbufIntArrayFieldTest.assertEqual(val, xbufMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // Setting null after an empty array must return the field to null, so both getters behave
        // as at the start.
        xbufMessage.setIntArrayField(null);
        Assert.assertNull(xbufMessage.getIntArrayField());
        Assert.assertEquals(0L, xbufMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getIntArrayField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
    }

    /**
     * Same state sequence as the xbuf int-array test, run through the five proto rebuild paths.
     */
    @Test
    public void testMessageIntArrayFieldProto() {
        createProtoMessage(false);
        // As in the xbuf test, the null check brackets the EmptyIfNull call, so that accessor must
        // not fill in the field.
        Assert.assertNull(protoMessage.getIntArrayField());
        Assert.assertEquals(0L, protoMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getIntArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        protoMessage.setIntArrayField(null);
        Assert.assertNull(protoMessage.getIntArrayField());
        Assert.assertEquals(0L, protoMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getIntArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        int[] val = XbufIntArrayFieldTest.randomArray(10);
        protoMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, protoMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, protoMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        protoMessage.clearIntArrayField();
        Assert.assertNull(protoMessage.getIntArrayField());
        Assert.assertEquals(0L, protoMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getIntArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        val = XbufIntArrayFieldTest.randomArray(5);
        protoMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, protoMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, protoMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // The zero-length case here compares both getters with the last flag false.
        val = XbufIntArrayFieldTest.randomArray(0);
        protoMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, protoMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, protoMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        protoMessage.setIntArrayField(null);
        Assert.assertNull(protoMessage.getIntArrayField());
        Assert.assertEquals(0L, protoMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getIntArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    }
}
