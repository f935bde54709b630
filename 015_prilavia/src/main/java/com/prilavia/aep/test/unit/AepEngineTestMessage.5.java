package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Enumeration;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.lang.XArrayIterator;
import java.util.Arrays;

import static org.junit.Assert.*;
import org.junit.Test;

/**
 * Round-trip tests for the enum field and enum array field of the generated Message, one binding
 * at a time (xbuf, proto, json).
 */
@SuppressWarnings("deprecation")
public final class AepEngineTestMessage extends AepEngineTestObject {
	/**
	 * Each test fills only the field for the binding it covers, through the matching
	 * createXxxMessage call.
	 */
	private Message xbufMessage;
	private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;
	private com.prilavia.aep.test.unit.generated.json.Message jsonMessage;

	/**
	 * Walks the proto enum field through unset, null, set, clear, set again and null again. After
	 * each step the message is rebuilt from every serialized form: protobuf object, ByteBuffer,
	 * byte array, packet and JSON.
	 */
	@Test
	public void testMessageEnumFieldProto() {
		createProtoMessage(false);
		assertFalse(protoMessage.hasEnumField());
		assertNull(protoMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		// Proto bytes decoded by the xbuf binding must also leave the enum unset.
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(protoMessage.serializeToByteArray()).getEnumField());

		// Setting null must act like clearing, so hasEnumField stays false.
		protoMessage.setEnumField(null);
		assertFalse(protoMessage.hasEnumField());
		assertNull(protoMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(protoMessage.serializeToByteArray()).getEnumField());

		com.prilavia.aep.test.unit.generated.proto.Enumeration val = com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1;
		protoMessage.setEnumField(val);
		assertTrue(protoMessage.hasEnumField());
		assertSame(val, protoMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		// A value set through the proto binding must read back as the xbuf Enumeration.Value1
		// after decoding the bytes.
		assertEquals(Enumeration.Value1, com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(protoMessage.serializeToByteArray()).getEnumField());

		protoMessage.clearEnumField();
		assertFalse(protoMessage.hasEnumField());
		assertNull(protoMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(protoMessage.serializeToByteArray()).getEnumField());

		// Setting the field again after clearEnumField shows that a cleared field can still be
		// set.
		val = com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1;
		protoMessage.setEnumField(val);
		assertTrue(protoMessage.hasEnumField());
		assertSame(val, protoMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(Enumeration.Value1, com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(protoMessage.serializeToByteArray()).getEnumField());

		protoMessage.setEnumField(null);
		assertFalse(protoMessage.hasEnumField());
		assertNull(protoMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(protoMessage.serializeToByteArray()).getEnumField());
	}

	/**
	 * Same sequence as the proto test. The json binding has only ByteBuffer, byte array and JSON
	 * round trips.
	 */
	@Test
	public void testMessageEnumFieldJson() {
		createJsonMessage(false);
		assertFalse(jsonMessage.hasEnumField());
		assertNull(jsonMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		jsonMessage.setEnumField(null);
		assertFalse(jsonMessage.hasEnumField());
		assertNull(jsonMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		com.prilavia.aep.test.unit.generated.json.Enumeration val = com.prilavia.aep.test.unit.generated.json.Enumeration.Value1;
		jsonMessage.setEnumField(val);
		assertTrue(jsonMessage.hasEnumField());
		assertSame(val, jsonMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		jsonMessage.clearEnumField();
		assertFalse(jsonMessage.hasEnumField());
		assertNull(jsonMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		val = com.prilavia.aep.test.unit.generated.json.Enumeration.Value1;
		jsonMessage.setEnumField(val);
		assertTrue(jsonMessage.hasEnumField());
		assertSame(val, jsonMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		jsonMessage.setEnumField(null);
		assertFalse(jsonMessage.hasEnumField());
		assertNull(jsonMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
	}

	/**
	 * Covers the xbuf enum array field: null, arrays of 10, 5 and 0 elements, and an array holding
	 * one null element. Each state is checked through both getters and after xbuf and JSON round
	 * trips.
	 */
	@Test
	public void testMessageEnumArrayFieldXbuf() {
		createXbufMessage(false);
		assertNull(xbufMessage.getEnumArrayField());
		assertEquals(0, xbufMessage.getEnumArrayFieldEmptyIfNull().length);
		// Checking null again after getEnumArrayFieldEmptyIfNull shows that the empty-if-null
		// getter returns a fresh empty array and does not store it in the field.
		assertNull(xbufMessage.getEnumArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Setting null on a field that is already unset must keep both getters behaving as unset.
		xbufMessage.setEnumArrayField(null);
		assertNull(xbufMessage.getEnumArrayField());
		assertEquals(0, xbufMessage.getEnumArrayFieldEmptyIfNull().length);
		assertNull(xbufMessage.getEnumArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		Enumeration[] val = createRandomXbufEnumerationArray(10);
		xbufMessage.setEnumArrayField(val);
		compareXbufEnumerationArray(val, xbufMessage.getEnumArrayField(), false);
		compareXbufEnumerationArray(val, xbufMessage.getEnumArrayFieldEmptyIfNull(), false);
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		xbufMessage.clearEnumArrayField();
		assertNull(xbufMessage.getEnumArrayField());
		assertEquals(0, xbufMessage.getEnumArrayFieldEmptyIfNull().length);
		assertNull(xbufMessage.getEnumArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		val = createRandomXbufEnumerationArray(5);
		xbufMessage.setEnumArrayField(val);
		compareXbufEnumerationArray(val, xbufMessage.getEnumArrayField(), false);
		compareXbufEnumerationArray(val, xbufMessage.getEnumArrayFieldEmptyIfNull(), false);
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// A zero-length array is a separate state from null and must survive both round trips.
		val = createRandomXbufEnumerationArray(0);
		xbufMessage.setEnumArrayField(val);
		// The plain getter passes true only for the empty array, while the empty-if-null getter on
		// the next line keeps false.
		compareXbufEnumerationArray(val, xbufMessage.getEnumArrayField(), true);
		compareXbufEnumerationArray(val, xbufMessage.getEnumArrayFieldEmptyIfNull(), false);
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Going from an empty array back to null must again give a null plain getter.
		xbufMessage.setEnumArrayField(null);
		assertNull(xbufMessage.getEnumArrayField());
		assertEquals(0, xbufMessage.getEnumArrayFieldEmptyIfNull().length);
		assertNull(xbufMessage.getEnumArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// One slot of the five becomes null. The setter must drop it, so the stored array and both
		// decoded copies hold only the four non-null values, in order.
		val = createRandomXbufEnumerationArray(5);
		val[random.nextInt(val.length)] = null;
		Enumeration[] expected = createRandomXbufEnumerationArray(4);
		// This loop fills all four slots of expected only when val has exactly one null. The
		// random values already in expected are then fully overwritten, e.g. val [A,null,B,C,D]
		// gives expected [A,B,C,D].
		int j=0;
		for (int i=0; i < val.length; ++i) {
			if (null != val[i]) {
				expected[j++] = val[i];
			}
		}
		xbufMessage.setEnumArrayField(val);
		// The length is 4, not 5, so the null is dropped when the field is set, not only when it
		// is serialized.
		assertEquals(expected.length, xbufMessage.getEnumArrayFieldEmptyIfNull().length);
		assertNotNull(xbufMessage.getEnumArrayField());
		compareXbufEnumerationArray(expected, Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()).getEnumArrayField(), true);
		compareXbufEnumerationArray(expected, Message.createFromJson(xbufMessage.serializeToJson()).getEnumArrayField(), true);
		// Xbuf bytes decoded by the proto binding must also come back with the four non-null
		// values.
		assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getEnumArrayField().length);

		// The iterator setter gets the same array with the null in it and must drop the null just
		// as the array setter does.
		XArrayIterator<Enumeration> iterator = new XArrayIterator<Enumeration>(val);
		xbufMessage.setEnumArrayFieldFrom(iterator);
		assertEquals(expected.length, xbufMessage.getEnumArrayFieldEmptyIfNull().length);
		assertNotNull(xbufMessage.getEnumArrayField());
		compareXbufEnumerationArray(expected, Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()).getEnumArrayField(), true);
		compareXbufEnumerationArray(expected, Message.createFromJson(xbufMessage.serializeToJson()).getEnumArrayField(), true);
		assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getEnumArrayField().length);
	}

	/**
	 * Same states as the array test, but driven through the List view of the same field.
	 */
	@Test
	public void testMessageEnumArrayFieldListXbuf() {
		createXbufMessage(false);
		// The list getter returns an empty list, not null, while the field is unset.
		assertEquals(0, xbufMessage.getEnumArrayFieldList().size());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Passing a null list must leave the list view empty, not null.
		xbufMessage.setEnumArrayFieldList(null);
		assertEquals(0, xbufMessage.getEnumArrayFieldList().size());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		Enumeration[] val = createRandomXbufEnumerationArray(10);
		xbufMessage.setEnumArrayFieldList(Arrays.asList(val));
		compareXbufEnumerationArrayList(val, xbufMessage.getEnumArrayFieldList());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// clearEnumArrayField, which belongs to the array view, must also empty the list view, so
		// both views share one field.
		xbufMessage.clearEnumArrayField();
		assertEquals(0, xbufMessage.getEnumArrayFieldList().size());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		val = createRandomXbufEnumerationArray(5);
		xbufMessage.setEnumArrayFieldList(Arrays.asList(val));
		compareXbufEnumerationArrayList(val, xbufMessage.getEnumArrayFieldList());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// An empty list is set here, unlike the null list at the start and end of this test.
		val = createRandomXbufEnumerationArray(0);
		xbufMessage.setEnumArrayFieldList(Arrays.asList(val));
		compareXbufEnumerationArrayList(val, xbufMessage.getEnumArrayFieldList());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		xbufMessage.setEnumArrayFieldList(null);
		assertEquals(0, xbufMessage.getEnumArrayFieldList().size());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
	}
}
