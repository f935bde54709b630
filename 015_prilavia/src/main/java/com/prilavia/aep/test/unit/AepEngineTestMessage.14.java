package com.prilavia.aep.test.unit;
import com.prilavia.aep.test.unit.generated.xbuf.Child2;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.lang.XArrayIterator;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests the generated Message in its xbuf, proto and json forms. Each field state is round-tripped
 * through every serializer and compared with the mutated original.
 */
final public class AepEngineTestMessage extends AepEngineTestObject {

	// originals to be mutated
	private Message xbufMessage;
	/**
	 * The proto form is mutated only by testMessageEntityArrayFieldProto.
	 */
	private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;
	/**
	 * The json form is mutated only by testMessageEntityFieldJson.
	 */
	private com.prilavia.aep.test.unit.generated.json.Message jsonMessage;
	

	/**
	 * Walks the entity field through every state: unset, set to null, set, cleared, set again,
	 * nulled, and set to an empty Child2.
	 */
	@Test
	public void testMessageEntityFieldJson() {
		createJsonMessage(false);
		
		// A new message starts with the entity field unset.
		Assert.assertFalse(jsonMessage.hasChild2Field());
		Assert.assertNull(jsonMessage.getChild2Field());
		// Each state is checked through three paths: serialized JSON from a ByteBuffer, from a
		// byte array, and from JSON text.
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
		
		// Setting null on a field that is already unset must leave it unset, not present with a
		// null value.
		jsonMessage.setChild2Field(null);
		Assert.assertFalse(jsonMessage.hasChild2Field());
		Assert.assertNull(jsonMessage.getChild2Field());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
		
		com.prilavia.aep.test.unit.generated.json.Child2 val = createJsonChild2();
		jsonMessage.setChild2Field(val);
		Assert.assertTrue(jsonMessage.hasChild2Field());
		Assert.assertEquals(val, jsonMessage.getChild2Field());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
		
		// Clearing after a set returns the field to the unset state, with has false and getter
		// null.
		jsonMessage.clearChild2Field();
		Assert.assertFalse(jsonMessage.hasChild2Field());
		Assert.assertNull(jsonMessage.getChild2Field());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
				
		// A new Child2 is set after the clear, so the field must accept a value again once
		// cleared.
		val = createJsonChild2();
		jsonMessage.setChild2Field(val);
		Assert.assertTrue(jsonMessage.hasChild2Field());
		Assert.assertEquals(val, jsonMessage.getChild2Field());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// Setting null on a field that holds a value must clear it, the same as clearChild2Field
		// does.
		jsonMessage.setChild2Field(null);
		Assert.assertFalse(jsonMessage.hasChild2Field());
		Assert.assertNull(jsonMessage.getChild2Field());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// A Child2 with no fields set still counts as present: hasChild2Field must be true, and
		// the field must survive every round trip.
		val = com.prilavia.aep.test.unit.generated.json.Child2.create();
		jsonMessage.setChild2Field(val);
		Assert.assertTrue(jsonMessage.hasChild2Field());
		Assert.assertEquals(val, jsonMessage.getChild2Field());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
	}
	/**
	 * Walks the xbuf array field through null, filled, cleared, shorter, empty and null-containing
	 * states, using each setter.
	 */
	@Test
	public void testMessageEntityArrayFieldXbuf() {
		createXbufMessage(false);

		// test null array field (defaulting by returning null for getter)
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		// The empty-if-null getter returns a zero-length array while the field is unset. The plain
		// getter is checked again afterwards to show that this call does not fill in the field.
		Assert.assertEquals(0, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// test null with set to null
		xbufMessage.setChild2ArrayField(null);
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		Assert.assertEquals(0, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// test non null array field by setting to >0 element array
		Child2[] val = createXbufChild2Array(10);
		xbufMessage.setChild2ArrayField(val);
		compareChild2Array(val, xbufMessage.getChild2ArrayField(), false, false);
		compareChild2Array(val, xbufMessage.getChild2ArrayFieldEmptyIfNull(), false, false);
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
		
		// test back to default/null by clearing
		xbufMessage.clearChild2ArrayField();
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		Assert.assertEquals(0, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
		
		// test another non null array field but a smaller one than the above
		val = createXbufChild2Array(5);
		xbufMessage.setChild2ArrayField(val);
		compareChild2Array(val, xbufMessage.getChild2ArrayField(), false, false);
		compareChild2Array(val, xbufMessage.getChild2ArrayFieldEmptyIfNull(), false, false);
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
		
		// test another non null array field by setting an 0 element array (compares equally by not null in xbuf)
		val = createXbufChild2Array(0);
		xbufMessage.setChild2ArrayField(val);
		// The empty array is compared with the last argument set to true here, while the
		// empty-if-null check passes false.
		compareChild2Array(val, xbufMessage.getChild2ArrayField(), false, true);
		compareChild2Array(val, xbufMessage.getChild2ArrayFieldEmptyIfNull(), false, false);
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
		
		// test back to null value
		xbufMessage.setChild2ArrayField(null);
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		Assert.assertEquals(0, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
		
		// test non null array field again with one of the elements as null
		val = createXbufChild2Array(5);
		// Exactly one random slot is nulled, so four non-null elements remain. For example, with
		// five elements and index 2 nulled, expected holds val[0], val[1], val[3] and val[4] in
		// that order.
		val[random.nextInt(val.length)] = null;
		// Only the length of this array matters, since the loop below overwrites every slot. It
		// must equal val.length - 1 because exactly one element was nulled, or the loop overruns
		// or leaves an extra element.
		Child2[] expected = createXbufChild2Array(4);
		// Copies the non-null elements in their original order, so expected matches what a
		// serializer that drops nulls produces.
		for (int i=0,j=0; i<val.length; i++) if (val[i] != null) expected[j++] = val[i];

		// set using copy setter
		xbufMessage.setChild2ArrayField(val);
		// The xbuf setter keeps only the four non-null elements locally. The proto message instead
		// keeps all five, nulls included.
		Assert.assertEquals(expected.length, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNotNull(xbufMessage.getChild2ArrayField());
		// Both the xbuf container and the JSON round trips must give the compacted four-element
		// array.
		compareChild2Array(expected, Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, Message.createFromJson(xbufMessage.serializeToJson()).getChild2ArrayField(), true, true);
		// proto deep copy semantics: null elements in arrays for set are skipped
		Assert.assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getChild2ArrayField().length);

		// set again using copy setter
		xbufMessage.setChild2ArrayField(val);
		// Setting the same array again over a field that is already filled must give the same
		// four-element result, not an appended or mixed one.
		Assert.assertEquals(expected.length, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNotNull(xbufMessage.getChild2ArrayField());
		compareChild2Array(expected, Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, Message.createFromJson(xbufMessage.serializeToJson()).getChild2ArrayField(), true, true);
		// proto deep copy semantics: null elements in arrays for set are skipped
		Assert.assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getChild2ArrayField().length);
		
		// set using copy from
		XArrayIterator<Child2> iterator;
		// A fresh iterator over val is built again before the lend call below, so each call starts
		// from the first element.
		iterator = new XArrayIterator<Child2>(val);
		xbufMessage.setChild2ArrayFieldFrom(iterator);
		Assert.assertEquals(expected.length, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNotNull(xbufMessage.getChild2ArrayField());
		compareChild2Array(expected, Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, Message.createFromJson(xbufMessage.serializeToJson()).getChild2ArrayField(), true, true);
		// proto deep copy semantics: null elements in arrays for set are skipped
		Assert.assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getChild2ArrayField().length);
		
		// set using lend copy from
		iterator = new XArrayIterator<Child2>(val);
		// The lend variant must give the same local length and the same serialized results as the
		// copying iterator setter above.
		xbufMessage.lendChild2ArrayFieldFrom(iterator);
		Assert.assertEquals(expected.length, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNotNull(xbufMessage.getChild2ArrayField());
		compareChild2Array(expected, Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, Message.createFromJson(xbufMessage.serializeToJson()).getChild2ArrayField(), true, true);
		// proto deep copy semantics: null elements in arrays for set are skipped
		Assert.assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getChild2ArrayField().length);
	}

	/**
	 * Mirrors the xbuf array test for the proto form. It differs in keeping null elements locally
	 * and in how JSON treats them.
	 */
	@Test
	public void testMessageEntityArrayFieldProto() {
		createProtoMessage(false);
		
		// test null array field (defaulting by returning null for getter)
		Assert.assertNull(protoMessage.getChild2ArrayField());
		Assert.assertEquals(0, protoMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(protoMessage.getChild2ArrayField());
		// Each proto state is checked through five paths: the protobuf object, a ByteBuffer, a
		// byte array, a packet and JSON text.
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		
		// test null with set to null
		protoMessage.setChild2ArrayField(null);
		Assert.assertNull(protoMessage.getChild2ArrayField());
		Assert.assertEquals(0, protoMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(protoMessage.getChild2ArrayField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

		// test non null array field by setting to >0 element array
		com.prilavia.aep.test.unit.generated.proto.Child2[] val;
		val = createProtoChild2Array(10);
		protoMessage.setChild2ArrayField(val);
		compareChild2Array(val, protoMessage.getChild2ArrayField(), false, false);
		compareChild2Array(val, protoMessage.getChild2ArrayFieldEmptyIfNull(), false, false);
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

		// test back to default/null by clearing
		protoMessage.clearChild2ArrayField();
		Assert.assertNull(protoMessage.getChild2ArrayField());
		Assert.assertEquals(0, protoMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(protoMessage.getChild2ArrayField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

		// test another non null array field but a smaller one than the above
		val = createProtoChild2Array(5);
		protoMessage.setChild2ArrayField(val);
		compareChild2Array(val, protoMessage.getChild2ArrayField(), false, false);
		compareChild2Array(val, protoMessage.getChild2ArrayFieldEmptyIfNull(), false, false);
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

		// test another non null array field by setting an 0 element array
		val = createProtoChild2Array(0);
		protoMessage.setChild2ArrayField(val);
		// Unlike the xbuf test, the last argument stays false for the empty array here.
		compareChild2Array(val, protoMessage.getChild2ArrayField(), false, false);
		compareChild2Array(val, protoMessage.getChild2ArrayFieldEmptyIfNull(), false, false);
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		
		// test back to null value
		protoMessage.setChild2ArrayField(null);
		Assert.assertNull(protoMessage.getChild2ArrayField());
		Assert.assertEquals(0, protoMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(protoMessage.getChild2ArrayField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		
		// test again with null elements in array 
		val = createProtoChild2Array(5);
		val[random.nextInt(val.length)] = null;
		com.prilavia.aep.test.unit.generated.proto.Child2[] expected = createProtoChild2Array(4);
		for (int i=0,j=0; i<val.length; i++) if (val[i] != null) expected[j++] = val[i];
		
		// test set
		protoMessage.setChild2ArrayField(val);
		// Unlike xbuf, the proto message keeps the null element locally, so the length is
		// val.length (5), not expected.length. Only the serialized forms below drop it.
		Assert.assertEquals(val.length, protoMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNotNull(protoMessage.getChild2ArrayField());
		// proto deep copy semantics: null elements in arrays for set are skipped
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()).getChild2ArrayField(), true, true);
		// The ByteBuffer, byte array and packet round trips must all drop the null element, just
		// as the protobuf round trip above does.
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()).getChild2ArrayField(), true, true);
		// json deep copy semantics: null elements retained in array
		compareChild2Array(val, com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()).getChild2ArrayField(), true, true);

		// test setFrom
		XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Child2> iterator;
		iterator = new XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Child2>(val);
		protoMessage.setChild2ArrayFieldFrom(iterator);
		// The iterator setter must behave like the array setter: the null is kept locally, so the
		// length is still val.length.
		Assert.assertEquals(val.length, protoMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNotNull(protoMessage.getChild2ArrayField());
		// The serialized results must equal those of the plain setter above. Only JSON keeps the
		// null element.
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()).getChild2ArrayField(), true, true);
		// json deep copy semantics: null elements retained in array
		compareChild2Array(val, com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()).getChild2ArrayField(), true, true);
	}
}
