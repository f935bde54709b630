package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Child2;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.aep.test.unit.generated.xbuf.PooledStringField;
import com.prilavia.xbuf.test.unit.XbufStringFieldTest;
import com.prilavia.xbuf.test.unit.XbufStringListFieldTest;

import org.junit.Assert;
import org.junit.Test;

@SuppressWarnings("deprecation")
public final class AepEngineTestMessage extends AepEngineTestObject {
    /**
     * Each test fills just one of these three fields through its create helper and works on that
     * message alone.
     */
    private Message xbufMessage;
    private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;
    private com.prilavia.aep.test.unit.generated.json.Message jsonMessage;

    /*************************************************************************
     * PooledStringField tests
     *************************************************************************/

    @Test
    public void testMessagePooledStringFieldJson() {
        // This walks one message through unset, null, set, cleared, empty and set-again states for
        // the pooled string field. After each step it checks the presence flag and the getter,
        // then rebuilds the message from bytes and from JSON and compares the copy.
        createJsonMessage(false);

        // Check default values
        Assert.assertFalse(jsonMessage.hasPooledStringField());
        Assert.assertNull(jsonMessage.getPooledStringField());
        // Every state is rebuilt twice, from the byte array and from the JSON text. This shows
        // both encodings keep presence and value, including the unset case.
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to null
        jsonMessage.setPooledStringField(null);
        Assert.assertFalse(jsonMessage.hasPooledStringField());
        Assert.assertNull(jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to random value
        String val = XbufStringFieldTest.randomString(10);
        jsonMessage.setPooledStringField(val);
        Assert.assertTrue(jsonMessage.hasPooledStringField());
        Assert.assertEquals(val, jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Clear
        jsonMessage.clearPooledStringField();
        Assert.assertFalse(jsonMessage.hasPooledStringField());
        Assert.assertNull(jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to another random value
        val = XbufStringFieldTest.randomString(5);
        jsonMessage.setPooledStringField(val);
        Assert.assertTrue(jsonMessage.hasPooledStringField());
        Assert.assertEquals(val, jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to empty string value
        val = XbufStringFieldTest.randomString(0);
        jsonMessage.setPooledStringField(val);
        // An empty string still counts as set. Only null leaves the field absent, and the round
        // trips below must keep "" distinct from null.
        Assert.assertTrue(jsonMessage.hasPooledStringField());
        Assert.assertEquals(val, jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to null
        jsonMessage.setPooledStringField(null);
        Assert.assertFalse(jsonMessage.hasPooledStringField());
        Assert.assertNull(jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        /* create a new empty one to ensure we can set it back to null */
        createJsonMessage(false);

        // Check default values
        Assert.assertFalse(jsonMessage.hasPooledStringField());
        Assert.assertNull(jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set default null
        jsonMessage.setPooledStringField(null);
        // Setting null on a field that was never set must keep it absent and must not throw.
        Assert.assertFalse(jsonMessage.hasPooledStringField());
        Assert.assertNull(jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set pooled object
        com.prilavia.aep.test.unit.generated.json.PooledStringField pooledValue = com.prilavia.aep.test.unit.generated.json.PooledStringField
                .create(XbufStringFieldTest.randomString(10), false);
        // This tracks the pooled object the field lets go of, so its count can be checked after
        // clear or overwrite.
        com.prilavia.aep.test.unit.generated.json.PooledStringField previousValue = null;

        // From here the pooled value object itself is given to the field rather than a String
        // copied into it.
        jsonMessage.setPooledStringFieldFrom(pooledValue);
        // A field set from a pooled object holds it without taking ownership. The count stays at
        // 1, the value create() gives it, so the field must not release it later either.
        Assert.assertEquals("Setting a pooled string field should not incremenent its ownsership count", 1L, pooledValue.getOwnershipCount());
        Assert.assertTrue(jsonMessage.hasPooledStringField());
        // The unsafe getter returns the pooled object held by the field, so equality with the
        // instance passed in shows no copy was swapped in.
        Assert.assertEquals(pooledValue, jsonMessage.getPooledStringFieldUnsafe());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // clear pooled object
        previousValue = pooledValue;
        jsonMessage.clearPooledStringField();
        Assert.assertFalse(jsonMessage.hasPooledStringField());
        Assert.assertNull(jsonMessage.getPooledStringField());
        // Clearing only drops the field's reference. The displaced pooled object keeps its count
        // of 1 and stays usable by whoever created it.
        Assert.assertEquals("Clearing pooled string field should not recycle the previous string", 1L, previousValue.getOwnershipCount());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set a new pooled object
        pooledValue = com.prilavia.aep.test.unit.generated.json.PooledStringField.create(XbufStringFieldTest.randomString(5), false);
        // A new pooled object is created for each set, so every displaced object can be checked on
        // its own.
        jsonMessage.setPooledStringFieldFrom(pooledValue);
        Assert.assertTrue(jsonMessage.hasPooledStringField());
        Assert.assertEquals(pooledValue, jsonMessage.getPooledStringFieldUnsafe());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to another value
        previousValue = pooledValue;
        pooledValue = com.prilavia.aep.test.unit.generated.json.PooledStringField.create(XbufStringFieldTest.randomString(5), false);
        jsonMessage.setPooledStringFieldFrom(pooledValue);
        // Overwriting with a second pooled object leaves the first one's count at 1. Replacement
        // has the same ownership rule as clear.
        Assert.assertEquals("Overwriting pooled string field should not recycle the previous string", 1L, previousValue.getOwnershipCount());
        Assert.assertTrue(jsonMessage.hasPooledStringField());
        Assert.assertEquals(pooledValue, jsonMessage.getPooledStringFieldUnsafe());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Overwrite with a plain string value
        previousValue = pooledValue;
        // The old text is captured before the overwrite so that the next checks can prove the
        // displaced pooled object was neither released nor changed.
        String previousStringValue = previousValue.getValue();
        jsonMessage.setPooledStringField("ShouldNotFail");
        // Switching from a pooled object to a plain String must leave the displaced object's count
        // at 1 and its text unchanged.
        Assert.assertEquals("Setting pooled string field to null should not recycle the previous string", 1L, previousValue.getOwnershipCount());
        Assert.assertEquals("Shouldn't be able to previous field value field after overwrite", previousStringValue, previousValue.getValue());
        Assert.assertTrue(jsonMessage.hasPooledStringField());
        // After a plain string replaces a pooled value, only presence and a non-null result are
        // checked. The exact text is not compared here.
        Assert.assertNotNull(jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
    }

    /*************************************************************************
     * StringArrayField tests
     *************************************************************************/

    @Test
    public void testMessageStringArrayFieldJson() {
        // This covers the string array field through null, a 10-element value, clear, a 5-element
        // value, an empty array and back to null. Each state is round-tripped through a
        // ByteBuffer, a byte array and JSON text.
        createJsonMessage(false);

        // Check default values
        Assert.assertNull(jsonMessage.getStringArrayField());
        // The empty-if-null getter gives a zero-length array while the plain getter stays null.
        // The null check is repeated right after it to show that calling it does not store an
        // empty array in the field.
        Assert.assertEquals(0L, jsonMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getStringArrayField());
        // JSON-backed messages are rebuilt from serialized bytes with createFromSerializedJson,
        // for both the ByteBuffer and the byte-array forms.
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to null
        jsonMessage.setStringArrayField(null);
        Assert.assertNull(jsonMessage.getStringArrayField());
        Assert.assertEquals(0L, jsonMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getStringArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to random value
        String[] val = XbufStringListFieldTest.randomArray(10);
        jsonMessage.setStringArrayField(val);
        // Both getters must give back the same elements that were set, whether or not the field
        // was null before.
        XbufStringListFieldTest.assertEqual(val, jsonMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, jsonMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Clear
        jsonMessage.clearStringArrayField();
        Assert.assertNull(jsonMessage.getStringArrayField());
        Assert.assertEquals(0L, jsonMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getStringArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to another value
        val = XbufStringListFieldTest.randomArray(5);
        jsonMessage.setStringArrayField(val);
        XbufStringListFieldTest.assertEqual(val, jsonMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, jsonMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to empty array
        val = XbufStringListFieldTest.randomArray(0);
        jsonMessage.setStringArrayField(val);
        // An empty array is a real value, unlike null. The plain getter must hand it back rather
        // than null, and the round trips must keep it.
        XbufStringListFieldTest.assertEqual(val, jsonMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, jsonMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set back to null
        jsonMessage.setStringArrayField(null);
        Assert.assertNull(jsonMessage.getStringArrayField());
        // After going back to null, the empty-if-null getter again returns a zero-length array
        // rather than the earlier empty one.
        Assert.assertEquals(0L, jsonMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getStringArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
    }

    /*************************************************************************
     * EntityField tests
     *************************************************************************/

    @Test
    public void testMessageEntityFieldXbuf() {
        // This tests the entity field of the xbuf message. Each state is rebuilt from the
        // serialized xbuf container and from JSON.
        createXbufMessage(false);

        // Check default values
        Assert.assertFalse(xbufMessage.hasChild2Field());
        Assert.assertNull(xbufMessage.getChild2Field());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Set to null
        xbufMessage.setChild2Field(null);
        // Setting null on an unset entity field keeps it absent and leaves both round trips
        // matching.
        Assert.assertFalse(xbufMessage.hasChild2Field());
        Assert.assertNull(xbufMessage.getChild2Field());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Set to entity value
        Child2 val = createXbufChild2();
        xbufMessage.setChild2Field(val);
        Assert.assertTrue(xbufMessage.hasChild2Field());
        // The getter result must be equal to the entity that was set.
        Assert.assertEquals(val, xbufMessage.getChild2Field());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Clear
        xbufMessage.clearChild2Field();
        Assert.assertFalse(xbufMessage.hasChild2Field());
        Assert.assertNull(xbufMessage.getChild2Field());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Set to another entity value
        val = createXbufChild2();
        xbufMessage.setChild2Field(val);
        Assert.assertTrue(xbufMessage.hasChild2Field());
        Assert.assertEquals(val, xbufMessage.getChild2Field());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Set to null
        xbufMessage.setChild2Field(null);
        Assert.assertFalse(xbufMessage.hasChild2Field());
        Assert.assertNull(xbufMessage.getChild2Field());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Set to empty entity value
        val = Child2.create();
        xbufMessage.setChild2Field(val);
        // An entity with no fields set still counts as present. Serializing it must not collapse
        // it into an absent field.
        Assert.assertTrue(xbufMessage.hasChild2Field());
        Assert.assertEquals(val, xbufMessage.getChild2Field());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
    }

    /**
     * This runs the same entity-field sequence on the proto message. Each state is checked across
     * five encodings: the protobuf object, a ByteBuffer, a byte array, a packet and JSON.
     */
    @Test
    public void testMessageEntityFieldProto() {
        createProtoMessage(false);

        // Check default values
        Assert.assertFalse(protoMessage.hasChild2Field());
        Assert.assertNull(protoMessage.getChild2Field());
        // The rebuild from the protobuf object is checked separately from the rebuilds from
        // serialized bytes, so a difference between the two paths shows up as a failure here.
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        // The packet form goes through the same createFromSerializedProtoMessage entry point as
        // the raw buffer and the raw array.
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // Set to null
        protoMessage.setChild2Field(null);
        Assert.assertFalse(protoMessage.hasChild2Field());
        Assert.assertNull(protoMessage.getChild2Field());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // Set to entity value
        com.prilavia.aep.test.unit.generated.proto.Child2 val = createProtoChild2();
        // A non-null entity turns presence on, and the getter returns an equal entity.
        protoMessage.setChild2Field(val);
        Assert.assertTrue(protoMessage.hasChild2Field());
        Assert.assertEquals(val, protoMessage.getChild2Field());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // Clear
        protoMessage.clearChild2Field();
        Assert.assertFalse(protoMessage.hasChild2Field());
        Assert.assertNull(protoMessage.getChild2Field());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // Set to another entity value
        val = createProtoChild2();
        protoMessage.setChild2Field(val);
        Assert.assertTrue(protoMessage.hasChild2Field());
        Assert.assertEquals(val, protoMessage.getChild2Field());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // Set to null
        protoMessage.setChild2Field(null);
        // Going from a set value to null clears presence, just as clearChild2Field does above.
        Assert.assertFalse(protoMessage.hasChild2Field());
        Assert.assertNull(protoMessage.getChild2Field());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // Set to empty entity value
        val = com.prilavia.aep.test.unit.generated.proto.Child2.create();
        // An empty proto entity must still count as present after every one of the five round
        // trips.
        protoMessage.setChild2Field(val);
        Assert.assertTrue(protoMessage.hasChild2Field());
        Assert.assertEquals(val, protoMessage.getChild2Field());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    }

}
