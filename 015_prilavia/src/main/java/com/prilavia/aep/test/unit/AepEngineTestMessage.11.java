package com.prilavia.aep.test.unit;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.aep.test.unit.generated.xbuf.PooledStringField;
import com.prilavia.lang.XString;
import com.prilavia.xbuf.test.unit.XbufStringFieldTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Exercises the string field of each generated Message variant (proto, JSON, xbuf) through null,
 * set, clear, empty and pooled values. After every change, each supported serialized form is
 * decoded into a new message and passed to compareAgainst.
 */
public final class AepEngineTestMessage extends AepEngineTestObject {

	private Message xbufMessage;
	private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;
	private com.prilavia.aep.test.unit.generated.json.Message jsonMessage;

	@Test
	public void testMessageStringFieldProto() {
		// A freshly created message must report the string field as unset and return null, not an
		// empty string.
		createProtoMessage(false);
		assertFalse(protoMessage.hasStringField());
		assertNull(protoMessage.getStringField());
		// Every available encoding is round-tripped because each has its own decode path. A state
		// that survives one encoding but not another must fail here.
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		// Bytes written by the proto message are decoded as an xbuf container, so the two
		// generated types must agree on how this field is laid out. An unset field must come back
		// as null.
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());

		// set field to null
		protoMessage.setStringField(null);
		// Setting null must behave exactly like never setting the field: has is false and get
		// returns null.
		assertFalse(protoMessage.hasStringField());
		assertNull(protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());

		// put a value in it of length 10
		String val = XbufStringFieldTest.randomString(10);
		protoMessage.setStringField(val);
		assertTrue(protoMessage.hasStringField());
		// The getter must return a value equal to the one passed in, and the decoded xbuf copy at
		// the end of this block must carry the same value.
		assertEquals(val, protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(val, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());

		// clear it
		protoMessage.clearStringField();
		// Clearing after a value was set must return the field to the unset state, and no encoding
		// may still carry the old value.
		assertFalse(protoMessage.hasStringField());
		assertNull(protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());


		// set putting in a 5 char value
		val = XbufStringFieldTest.randomString(5);
		protoMessage.setStringField(val);
		assertTrue(protoMessage.hasStringField());
		assertEquals(val, protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(val, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());

		// put in a zero length value
		val = XbufStringFieldTest.randomString(0);
		protoMessage.setStringField(val);
		// A zero-length string counts as present: has is true and the value is "" rather than
		// null. Null and empty must stay distinguishable in every encoding.
		assertTrue(protoMessage.hasStringField());
		assertEquals(val, protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(val, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());

		// set it to null
		protoMessage.setStringField(null);
		// Nulling a field that held a value must make it unset again, the same as the initial
		// state.
		assertFalse(protoMessage.hasStringField());
		assertNull(protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		// From here on, the JSON copy is only required to have a null string field, rather than
		// being passed to compareAgainst.
		assertNull(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()).getStringField());
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());

		// lend it a null value
		createProtoMessage(false);
		// An XString whose value is null. Lending it must leave the field reported as unset, just
		// like setStringField(null).
		XString nullString = XString.create(1, false);
		nullString.setValue((String)null);
		protoMessage.lendStringField(nullString);
		assertFalse(protoMessage.hasStringField());
		assertNull(protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		assertNull(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()).getStringField());
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());

		// set it from a null value
		createProtoMessage(false);
		protoMessage.setStringFieldFrom(nullString);
		assertFalse(protoMessage.hasStringField());
		assertNull(protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		assertNull(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()).getStringField());
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());
	}

	/**
	 * Test a Message that has a string field (Json)
	 */
	@Test
	public void testMessageStringFieldJson() {
		// The JSON variant has three decode paths: byte buffer, byte array and JSON text. Each
		// must reproduce the current state.
		createJsonMessage(false);
		assertFalse(jsonMessage.hasStringField());
		assertNull(jsonMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// set field to null
		jsonMessage.setStringField(null);
		assertFalse(jsonMessage.hasStringField());
		assertNull(jsonMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// put a value in it of length 10
		String val = XbufStringFieldTest.randomString(10);
		jsonMessage.setStringField(val);
		// A set value must read back as present and equal, and survive all three JSON decode
		// paths.
		assertTrue(jsonMessage.hasStringField());
		assertEquals(val, jsonMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// clear it
		jsonMessage.clearStringField();
		assertFalse(jsonMessage.hasStringField());
		assertNull(jsonMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// put in another value of length 10
		val = XbufStringFieldTest.randomString(10);
		jsonMessage.setStringField(val);
		assertTrue(jsonMessage.hasStringField());
		assertEquals(val, jsonMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// put in a zero length value
		val = XbufStringFieldTest.randomString(0);
		jsonMessage.setStringField(val);
		// An empty string must stay present and empty after a JSON round trip, not collapse into
		// null.
		assertTrue(jsonMessage.hasStringField());
		assertEquals(val, jsonMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// set it to null
		jsonMessage.setStringField(null);
		assertFalse(jsonMessage.hasStringField());
		assertNull(jsonMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

	}

	/**
	 * Test a Message that has a pooled string field
	 */
	@Test
	public void testMessagePooledStringFieldXbuf() {
		createXbufMessage(false);
		// The pooled string field follows the same null, set, clear and empty rules as the plain
		// string field. Here only the xbuf container and JSON forms are checked.
		assertFalse(xbufMessage.hasPooledStringField());
		assertNull(xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// set field to null
		xbufMessage.setPooledStringField(null);
		assertFalse(xbufMessage.hasPooledStringField());
		assertNull(xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// put a value in it of length 10
		String val = XbufStringFieldTest.randomString(10);
		xbufMessage.setPooledStringField(val);
		assertTrue(xbufMessage.hasPooledStringField());
		assertEquals(val, xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// clear it
		xbufMessage.clearPooledStringField();
		assertFalse(xbufMessage.hasPooledStringField());
		assertNull(xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// set putting in a 5 char value
		val = XbufStringFieldTest.randomString(5);
		xbufMessage.setPooledStringField(val);
		assertTrue(xbufMessage.hasPooledStringField());
		assertEquals(val, xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// put in a zero length value
		val = XbufStringFieldTest.randomString(0);
		xbufMessage.setPooledStringField(val);
		assertTrue(xbufMessage.hasPooledStringField());
		// An empty pooled value is still present, as with the plain string field.
		assertEquals(val, xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// set it to null
		xbufMessage.setPooledStringField(null);
		assertFalse(xbufMessage.hasPooledStringField());
		assertNull(xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// set pooled field to null again
		createProtoMessage(false);
		assertFalse(xbufMessage.hasPooledStringField());
		assertNull(xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
		xbufMessage.setPooledStringField(null);
		assertFalse(xbufMessage.hasPooledStringField());
		assertNull(xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Create a pooled string field value
		PooledStringField pooledValue = PooledStringField.create(XbufStringFieldTest.randomString(10), false);
		PooledStringField previousValue = null;

		// Set a pooled string field value in it and make sure the ownership count is still 1
		xbufMessage.setPooledStringFieldFrom(pooledValue);
		// setPooledStringFieldFrom must not add an ownership reference, so the caller's count
		// stays at 1.
		assertEquals("Setting a pooled string field should not incremenent its ownsership count", 1, pooledValue.getOwnershipCount());
		assertTrue(xbufMessage.hasPooledStringField());
		// The field must hold a value equal to the one passed in, checked through the unsafe
		// getter.
		assertEquals(pooledValue, xbufMessage.getPooledStringFieldUnsafe());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Keep a reference to the previous value
		previousValue = pooledValue;

		// Make sure clearing the pooled string field does not change the ownership count of the previously referenced value
		xbufMessage.clearPooledStringField();
		assertFalse(xbufMessage.hasPooledStringField());
		assertNull(xbufMessage.getPooledStringField());
		assertEquals("Clearing pooled string field should not recycle the previous string", 1, previousValue.getOwnershipCount());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Create another pooled string field value
		pooledValue = PooledStringField.create(XbufStringFieldTest.randomString(5), false);

		// Make sure setting a pooled string field does overwrite the field value
		xbufMessage.setPooledStringFieldFrom(pooledValue);
		assertTrue(xbufMessage.hasPooledStringField());
		assertEquals(pooledValue, xbufMessage.getPooledStringFieldUnsafe());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Keep a reference to the previous value
		previousValue = pooledValue;

		// Create another pooled string field value
		pooledValue = PooledStringField.create(XbufStringFieldTest.randomString(5), false);

		// Make sure setting a pooled string field does overwrite the field value
		xbufMessage.setPooledStringFieldFrom(pooledValue);
		assertEquals("Overwriting pooled string field should not recycle the previous string", 1, previousValue.getOwnershipCount());
		assertTrue(xbufMessage.hasPooledStringField());
		assertEquals(pooledValue, xbufMessage.getPooledStringFieldUnsafe());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Keep a reference to the previous value
		previousValue = pooledValue;

		// Grab the current string value
		String previousStringValue = previousValue.getValue();

		// Make sure the pooled string field value is still valid after the following
		xbufMessage.setPooledStringField("ShouldNotFail");
		assertEquals("Setting pooled string field to null should not recycle the previous string", 1, previousValue.getOwnershipCount());
		assertEquals("Shouldn't be able to previous field value field after overwrite", previousStringValue, previousValue.getValue());
		assertTrue(xbufMessage.hasPooledStringField());
		// After a plain string replaces a pooled value, the field is present and non-null, and
		// both encodings must still reproduce it.
		assertNotNull(xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
	}

}
