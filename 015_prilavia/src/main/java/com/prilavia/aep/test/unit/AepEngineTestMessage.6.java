package com.prilavia.aep.test.unit;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

/**
 * Unit tests for the enum array field of the generated Message, in both its protobuf-backed and
 * JSON-backed variants. Each state of the field is checked through the getters and then through
 * every serialized form the variant offers.
 */
public final class AepEngineTestMessage extends AepEngineTestObject {
    /**
     * The tests dereference this right after createProtoMessage, so they rely on that call
     * assigning it. Otherwise the first getter throws NullPointerException.
     */
    private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;
    /**
     * The JSON tests have the same dependency on createJsonMessage.
     */
    private com.prilavia.aep.test.unit.generated.json.Message jsonMessage;

    /**
     * Walks the array field through the states default, null, 10 elements, cleared, 5 elements,
     * empty and null again. Each state is round-tripped through protobuf, byte buffer, byte array,
     * packet and JSON.
     */
    @Test
    public void testMessageEnumArrayFieldProto() {
        // Every state below is asserted on this one instance, so each check also depends on the
        // states that came before it.
        createProtoMessage(false);

        // With default values
        Assert.assertNull(protoMessage.getEnumArrayField());
        // A fresh message has no array. The EmptyIfNull getter must still hand back a zero-length
        // array rather than null.
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldEmptyIfNull().length);
        // Repeating the null check proves that calling the EmptyIfNull getter left the field
        // itself null.
        Assert.assertNull(protoMessage.getEnumArrayField());
        // Rebuilding from the message's own protobuf form is the first of five round trips. The
        // same five are repeated for every state so that each encoding is checked for each state.
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // With null
        protoMessage.setEnumArrayField(null);
        // Explicitly setting null must leave the same observable state as the default.
        Assert.assertNull(protoMessage.getEnumArrayField());
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getEnumArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // With a non empty array
        {
            // The contents are random, so a failure here can depend on the generated values. Ten
            // elements gives the round trips a field that is more than trivial.
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(10);
            protoMessage.setEnumArrayField(val);
            // The getter is compared with the array that was passed in, element by element in
            // order.
            compareProtoEnumerationArray(val, protoMessage.getEnumArrayField(), false);
            // Once the field holds elements, the EmptyIfNull getter must agree with the plain
            // getter.
            compareProtoEnumerationArray(val, protoMessage.getEnumArrayFieldEmptyIfNull(), false);
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromProtoMessage(protoMessage.serializeToProtobuf()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromJson(protoMessage.serializeToJson()));
        }

        // After clearing
        protoMessage.clearEnumArrayField();
        // Clearing must return the field to null, the same as the default state, rather than
        // keeping the earlier 10 elements.
        Assert.assertNull(protoMessage.getEnumArrayField());
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getEnumArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // With a smaller non empty array
        {
            // Five elements follow the earlier 10 on the same instance. The getter and the decoded
            // copies must have the new, shorter length.
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(5);
            protoMessage.setEnumArrayField(val);
            compareProtoEnumerationArray(val, protoMessage.getEnumArrayField(), false);
            compareProtoEnumerationArray(val, protoMessage.getEnumArrayFieldEmptyIfNull(), false);
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromProtoMessage(protoMessage.serializeToProtobuf()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromJson(protoMessage.serializeToJson()));
        }

        // With an empty array
        {
            // A zero-length array is a separate state from null. Here the getter is compared with
            // the empty array that was set, not asserted to be null.
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(0);
            protoMessage.setEnumArrayField(val);
            compareProtoEnumerationArray(val, protoMessage.getEnumArrayField(), false);
            compareProtoEnumerationArray(val, protoMessage.getEnumArrayFieldEmptyIfNull(), false);
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromProtoMessage(protoMessage.serializeToProtobuf()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromJson(protoMessage.serializeToJson()));
        }

        // With null again
        protoMessage.setEnumArrayField(null);
        // Setting null after a zero-length array must bring the getter back to null.
        Assert.assertNull(protoMessage.getEnumArrayField());
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getEnumArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    }

    /**
     * Same sequence of states as the array test, but driven through the List getter and setter.
     */
    @Test
    public void testMessageEnumArrayFieldListProto() {
        // Unlike the array getter, the List getter is called with .size() directly, so it must
        // never return null.
        createProtoMessage(false);

        // With default values
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldList().size());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // With null
        protoMessage.setEnumArrayField(null);
        // Setting null through the array setter must still leave the List getter returning an
        // empty list.
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldList().size());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // With a non empty array
        {
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(10);
            // Arrays.asList wraps val without copying, so the list setter receives a fixed-size
            // view with the same elements in the same order.
            protoMessage.setEnumArrayFieldList(Arrays.asList(val));
            // The list must hold exactly the elements of val, in order.
            compareProtoEnumerationArrayList(val, protoMessage.getEnumArrayFieldList());
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromProtoMessage(protoMessage.serializeToProtobuf()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromJson(protoMessage.serializeToJson()));
        }

        // After clearing
        protoMessage.clearEnumArrayField();
        // Clearing must leave the List getter returning a non-null empty list, not the earlier
        // elements.
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldList().size());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // With a smaller non empty array
        {
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(5);
            protoMessage.setEnumArrayFieldList(Arrays.asList(val));
            // The list must shrink to 5 elements after the earlier 10; no entries from the longer
            // value may remain.
            compareProtoEnumerationArrayList(val, protoMessage.getEnumArrayFieldList());
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromProtoMessage(protoMessage.serializeToProtobuf()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromJson(protoMessage.serializeToJson()));
        }

        // With an empty array
        {
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(0);
            // An empty list passed to the setter must come back as a list of size 0.
            protoMessage.setEnumArrayFieldList(Arrays.asList(val));
            compareProtoEnumerationArrayList(val, protoMessage.getEnumArrayFieldList());
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromProtoMessage(protoMessage.serializeToProtobuf()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromJson(protoMessage.serializeToJson()));
        }

        // With a null list
        protoMessage.setEnumArrayFieldList(null);
        // A null list passed to the setter must also read back as a list of size 0, the same as
        // the default.
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldList().size());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    }

    /**
     * JSON-backed variant of the array test. It walks through the same states in the same order.
     */
    @Test
    public void testMessageEnumArrayFieldJson() {
        // This variant is round-tripped only through byte buffer, byte array and JSON string,
        // decoded with createFromSerializedJson or createFromJson. It has no protobuf or packet
        // forms.
        createJsonMessage(false);

        // With default values
        Assert.assertNull(jsonMessage.getEnumArrayField());
        // The EmptyIfNull contract is the same as in the protobuf variant: a zero-length array
        // while the field is null.
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldEmptyIfNull().length);
        // Confirms the EmptyIfNull call did not fill in the field.
        Assert.assertNull(jsonMessage.getEnumArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // With null
        jsonMessage.setEnumArrayField(null);
        Assert.assertNull(jsonMessage.getEnumArrayField());
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getEnumArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // With a non empty array
        {
            // Random contents again, so a failure can depend on the generated values.
            com.prilavia.aep.test.unit.generated.json.Enumeration[] val = createRandomJsonEnumerationArray(10);
            jsonMessage.setEnumArrayField(val);
            compareJsonEnumerationArray(val, jsonMessage.getEnumArrayField(), false);
            compareJsonEnumerationArray(val, jsonMessage.getEnumArrayFieldEmptyIfNull(), false);
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromSerializedJson(jsonMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromJson(jsonMessage.serializeToJson()));
        }

        // After clearing
        jsonMessage.clearEnumArrayField();
        // Clearing must return the field to null rather than keeping the 10 elements.
        Assert.assertNull(jsonMessage.getEnumArrayField());
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getEnumArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // With a smaller non empty array
        {
            // Five elements after the earlier 10. The decoded copies must have the shorter length.
            com.prilavia.aep.test.unit.generated.json.Enumeration[] val = createRandomJsonEnumerationArray(5);
            jsonMessage.setEnumArrayField(val);
            compareJsonEnumerationArray(val, jsonMessage.getEnumArrayField(), false);
            compareJsonEnumerationArray(val, jsonMessage.getEnumArrayFieldEmptyIfNull(), false);
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromSerializedJson(jsonMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromJson(jsonMessage.serializeToJson()));
        }

        // With an empty array
        {
            // An empty array is checked as its own state, separate from null.
            com.prilavia.aep.test.unit.generated.json.Enumeration[] val = createRandomJsonEnumerationArray(0);
            jsonMessage.setEnumArrayField(val);
            compareJsonEnumerationArray(val, jsonMessage.getEnumArrayField(), false);
            compareJsonEnumerationArray(val, jsonMessage.getEnumArrayFieldEmptyIfNull(), false);
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromSerializedJson(jsonMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromJson(jsonMessage.serializeToJson()));
        }

        // With null again
        jsonMessage.setEnumArrayField(null);
        // Null after an empty array must read back as null again.
        Assert.assertNull(jsonMessage.getEnumArrayField());
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getEnumArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
    }
}
