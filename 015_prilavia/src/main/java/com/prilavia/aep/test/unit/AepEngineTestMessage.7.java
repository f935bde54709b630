package com.prilavia.aep.test.unit;
import com.prilavia.aep.test.unit.generated.xbuf.Enumeration;
import com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test methods that set, clear and check enum fields on the xbuf, proto and json message
 * variants, comparing each round-tripped copy against the original.
 */
public final class AepEngineTestMessage extends AepEngineTestObject
{
	/**
	 * Each test builds and checks only one of these three messages.
	 */
	private Message xbufMessage;
	private com.prilavia.aep.test.unit.generated.json.Message jsonMessage;
	private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;

    /**
     * Walks the enum list field through empty, null, ten items, cleared, five items, a zero-length
     * array and a null array. After each step the message is read back from a byte buffer, a byte
     * array and a JSON string, so every state must survive all three decoders.
     */
    @Test
    public void testMessageEnumArrayFieldListJson() {
        createJsonMessage(false);
        // A freshly created message reports an empty list, not null, so size() can be taken
        // without a null check.
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldList().size());
        // Each read-back serializes anew from the current state, so every encoding must be
        // complete on its own.
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        // A null list is treated as empty: the getter still returns a list of size 0 afterwards.
        jsonMessage.setEnumArrayFieldList(null);
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldList().size());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        com.prilavia.aep.test.unit.generated.json.Enumeration[] val = createRandomJsonEnumerationArray(10);
        // Arrays.asList wraps val as a fixed-size view, and the next line checks the message's
        // list against that same array.
        jsonMessage.setEnumArrayFieldList(Arrays.asList(val));
        compareJsonEnumerationArrayList(val, jsonMessage.getEnumArrayFieldList());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        // Clearing a populated list must empty it; the five-item list set next checks that the
        // field can be refilled after a clear.
        jsonMessage.clearEnumArrayField();
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldList().size());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        val = createRandomJsonEnumerationArray(5);
        jsonMessage.setEnumArrayFieldList(Arrays.asList(val));
        compareJsonEnumerationArrayList(val, jsonMessage.getEnumArrayFieldList());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        // A zero-length array gives an empty list, which must read back the same as the null and
        // cleared cases.
        val = createRandomJsonEnumerationArray(0);
        jsonMessage.setEnumArrayFieldList(Arrays.asList(val));
        compareJsonEnumerationArrayList(val, jsonMessage.getEnumArrayFieldList());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        // This is the array setter, not the list setter; a null array must also leave the list
        // getter at size 0.
        jsonMessage.setEnumArrayField(null);
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldList().size());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
    }

    /**
     * Steps the optional enum field through unset, null, Value1, cleared, Value2 and null again.
     * Each state is read back from the xbuf container bytes and from JSON, and both copies must
     * match.
     */
    @Test
	public void testMessageEnumWithZeroFieldXbuf() {
        createXbufMessage(false);
		// A new message has the field unset: has is false and the getter returns null, not a
		// default constant.
		Assert.assertFalse(xbufMessage.hasEnumWithZeroField());
		Assert.assertNull(xbufMessage.getEnumWithZeroField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // Setting null on a field that was never set must leave it unset, not mark it present.
        xbufMessage.setEnumWithZeroField(null);
        Assert.assertFalse(xbufMessage.hasEnumWithZeroField());
        Assert.assertNull(xbufMessage.getEnumWithZeroField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        final EnumerationWithZero val = EnumerationWithZero.Value1;
        xbufMessage.setEnumWithZeroField(val);
        Assert.assertTrue(xbufMessage.hasEnumWithZeroField());
        // assertSame holds because enum constants are singletons; the getter must hand back the
        // constant that was set.
        Assert.assertSame(val, xbufMessage.getEnumWithZeroField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        xbufMessage.clearEnumWithZeroField();
        Assert.assertFalse(xbufMessage.hasEnumWithZeroField());
        Assert.assertNull(xbufMessage.getEnumWithZeroField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // Setting a different constant after a clear checks that the field takes a new value once
        // it has been emptied.
        xbufMessage.setEnumWithZeroField(EnumerationWithZero.Value2);
        Assert.assertTrue(xbufMessage.hasEnumWithZeroField());
        Assert.assertSame(EnumerationWithZero.Value2, xbufMessage.getEnumWithZeroField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // Null on a field that holds a value acts as a clear: has turns false and the getter
        // returns null.
        xbufMessage.setEnumWithZeroField(null);
        Assert.assertFalse(xbufMessage.hasEnumWithZeroField());
        Assert.assertNull(xbufMessage.getEnumWithZeroField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
	}

	/**
	 * Same sequence as the xbuf test. Here every state is read back five ways: from the protobuf
	 * object, a byte buffer, a byte array, a packet and JSON.
	 */
	@Test
	public void testMessageEnumWithZeroFieldProto() {
		createProtoMessage(false);
		// The field starts unset on the proto variant too: has is false and get is null.
		Assert.assertFalse(protoMessage.hasEnumWithZeroField());
		Assert.assertNull(protoMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // Null on an unset field must not make it present in any of the five encodings.
        protoMessage.setEnumWithZeroField(null);
        Assert.assertFalse(protoMessage.hasEnumWithZeroField());
        Assert.assertNull(protoMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val = com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value1;
        protoMessage.setEnumWithZeroField(val);
        Assert.assertTrue(protoMessage.hasEnumWithZeroField());
        // The getter must return the very constant that was set, which assertSame checks by
        // identity.
        Assert.assertSame(val, protoMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        protoMessage.clearEnumWithZeroField();
        Assert.assertFalse(protoMessage.hasEnumWithZeroField());
        Assert.assertNull(protoMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        protoMessage.setEnumWithZeroField(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value2);
        Assert.assertTrue(protoMessage.hasEnumWithZeroField());
        Assert.assertSame(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value2, protoMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // Null after a value has been set clears the field, matching clearEnumWithZeroField above.
        protoMessage.setEnumWithZeroField(null);
        Assert.assertFalse(protoMessage.hasEnumWithZeroField());
        Assert.assertNull(protoMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
	}

	/**
	 * Same sequence again for the JSON variant. Each state is read back from a byte buffer, a byte
	 * array and a JSON string.
	 */
	@Test
	public void testMessageEnumWithZeroFieldJson() {
        createJsonMessage(false);
		Assert.assertFalse(jsonMessage.hasEnumWithZeroField());
		Assert.assertNull(jsonMessage.getEnumWithZeroField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        // Null on an unset field must leave has false and get null in every read-back copy.
        jsonMessage.setEnumWithZeroField(null);
        Assert.assertFalse(jsonMessage.hasEnumWithZeroField());
        Assert.assertNull(jsonMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        final com.prilavia.aep.test.unit.generated.json.EnumerationWithZero val = com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value1;
        jsonMessage.setEnumWithZeroField(val);
        Assert.assertTrue(jsonMessage.hasEnumWithZeroField());
        Assert.assertSame(val, jsonMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        // After a clear the field must read as unset both in the message and in each copy decoded
        // from it.
        jsonMessage.clearEnumWithZeroField();
        Assert.assertFalse(jsonMessage.hasEnumWithZeroField());
        Assert.assertNull(jsonMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        jsonMessage.setEnumWithZeroField(com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2);
        Assert.assertTrue(jsonMessage.hasEnumWithZeroField());
        Assert.assertSame(com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2, jsonMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        // Null on a field holding a value must clear it, the same as the clear call above.
        jsonMessage.setEnumWithZeroField(null);
        Assert.assertFalse(jsonMessage.hasEnumWithZeroField());
        Assert.assertNull(jsonMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
	}
}
