package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Child1;
import com.prilavia.xbuf.test.unit.XbufIntArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufStringFieldTest;
import com.prilavia.xbuf.test.unit.XbufStringListFieldTest;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test methods that set, clear and read back array and string fields of Child1 across the xbuf,
 * proto and json variants, checking each change after serialization round trips.
 */
public final class AepEngineTestState extends AepEngineTestObject {

	/**
	 * Walks the json variant's int array field through unset, explicit null, ten elements, clear,
	 * five elements, zero length and null again. After each step it checks the getter, EmptyIfNull
	 * and the serialization round trips.
	 */
	@Test
	public void testEntityIntArrayFieldJson() {
		final com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);
		// Reading through the EmptyIfNull accessor must not store anything. The plain getter is
		// checked again afterwards, so an empty array left behind in the field would fail here.
		Assert.assertNull(child1.getIntArrayField());
		Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getIntArrayField());

		// Each state is round-tripped three ways (ByteBuffer, byte array and JSON string), and
		// every rebuilt copy is compared with the live object, so all encodings must carry the
		// same state.
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// Assigning null to a field that was never set is accepted and leaves it unset; the same
		// three null checks as before must still hold.
		child1.setIntArrayField(null);
		Assert.assertNull(child1.getIntArrayField());
		Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getIntArrayField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// A ten-element array is checked through both accessors; once a value is set they must
		// agree with the input.
		int[] val = XbufIntArrayFieldTest.randomArray(10);
		child1.setIntArrayField(val);
		XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
		XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing after a ten-element value must give exactly the never-set state: null from the
		// getter and a zero-length array from EmptyIfNull.
		child1.clearIntArrayField();
		Assert.assertNull(child1.getIntArrayField());
		Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getIntArrayField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// Setting a value again after a clear checks that the field can be reused, and that the
		// round trips carry five elements rather than the earlier ten.
		val = XbufIntArrayFieldTest.randomArray(5);
		child1.setIntArrayField(val);
		XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
		XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// Zero length is the edge case between a populated array and null; the following null
		// assignment then checks the step back to unset.
		val = XbufIntArrayFieldTest.randomArray(0);
		child1.setIntArrayField(val);
		// The zero-length array replaces a five-element one, so the round trips cover an empty but
		// set value following a populated one.
		XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
		XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setIntArrayField(null);
		Assert.assertNull(child1.getIntArrayField());
		Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getIntArrayField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Walks the xbuf variant's string field through unset, null, a ten-character value, clear,
	 * five characters, an empty string and null. At each step it checks hasStringField, the getter
	 * and both round trips.
	 */
	@Test
	public void testEntityStringFieldXbuf() {
		// The assertions below require a freshly created object to start with the string field
		// unset.
		Child1 child1 = createXbufChild1(false);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		// The xbuf variant is round-tripped only through a serialized xbuf container byte array
		// and through JSON.
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		child1.setStringField(null);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// A non-empty value must set the has flag and read back equal to the input.
		String val = XbufStringFieldTest.randomString(10);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing must reset both the has flag and the value, so the object serializes the same
		// as one whose field was never set.
		child1.clearStringField();
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringFieldTest.randomString(5);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringFieldTest.randomString(0);
		child1.setStringField(val);
		// An empty string counts as set: hasStringField is true for "". Only null, or a clear,
		// makes the field unset.
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Assigning null after an empty string must return the field to unset, matching what
		// clearStringField does.
		child1.setStringField(null);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Same sequence of string field states as the xbuf test, applied to the proto variant with its
	 * wider set of serialization routes.
	 */
	@Test
	public void testEntityStringFieldProto() {
		com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		// The proto variant is checked by five routes: the protobuf message object, a ByteBuffer,
		// a byte array, a packet and JSON. A state change must survive every one of them.
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setStringField(null);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		String val = XbufStringFieldTest.randomString(10);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		child1.clearStringField();
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringFieldTest.randomString(5);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringFieldTest.randomString(0);
		child1.setStringField(val);
		// An empty string must keep hasStringField true after the proto setter, the same as with
		// the xbuf and json variants.
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setStringField(null);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Same sequence of string field states applied to the json variant, round-tripped through
	 * ByteBuffer, byte array and JSON string.
	 */
	@Test
	public void testEntityStringFieldJson() {
		com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setStringField(null);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		String val = XbufStringFieldTest.randomString(10);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.clearStringField();
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringFieldTest.randomString(10);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringFieldTest.randomString(0);
		child1.setStringField(val);
		// An empty string is still a set value for the json variant, not the same as null.
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setStringField(null);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Walks the xbuf variant's string array field through the same states as the int array test:
	 * unset, null, ten, clear, five, zero length and null.
	 */
	@Test
	public void testEntityStringArrayFieldXbuf() {
		Child1 child1 = createXbufChild1(false);
		// A fresh object must report null for the array and a zero-length array from EmptyIfNull.
		// The repeated getter check shows the empty accessor does not fill the field in.
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		child1.setStringArrayField(null);
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		String[] val = XbufStringListFieldTest.randomArray(10);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// After clear, the array field must look exactly as it did on a fresh object.
		child1.clearStringArrayField();
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringListFieldTest.randomArray(5);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// A zero-length string array follows a five-element one, so this step covers shrinking to
		// an empty but non-null value.
		val = XbufStringListFieldTest.randomArray(0);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Assigning null after an empty array must bring back the null getter result, which shows
		// that null and zero length are kept apart.
		child1.setStringArrayField(null);
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
	}

}
