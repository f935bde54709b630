package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Child1;
import com.prilavia.aep.test.unit.generated.xbuf.Child2;
import com.prilavia.xbuf.test.unit.XbufStringListFieldTest;

import org.junit.Assert;
import org.junit.Test;

/**
 * Checks that the string-array and nested-entity fields of the generated Child1 types read back
 * the same through their accessors and after each serialization round trip, in the proto, JSON and
 * xbuf flavours. Each test changes one instance step by step, so every step starts from the state
 * the previous step left behind. Reordering the steps changes what is covered.
 */
public final class AepEngineTestState extends AepEngineTestObject {
	/**
	 * Takes a proto Child1 string-array field through unset, explicit null, ten elements, clear,
	 * five elements, zero elements and null again. After each state the object is round-tripped
	 * through all five proto decode paths.
	 */
	@Test
	public void testEntityStringArrayFieldProto() {
		final com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);
		Assert.assertNull(child1.getStringArrayField());
		// An unset array field still yields a zero-length array from the EmptyIfNull getter, so
		// callers can iterate without a null check.
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		// Reading the field again after the EmptyIfNull call shows that this accessor returns an
		// empty array without storing it in the field, which stays null.
		Assert.assertNull(child1.getStringArrayField());
		// The same object is encoded as a protobuf message, a ByteBuffer, a byte array, a packet
		// and JSON, and each must decode to a Child1 that compares equal to it.
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// Setting null on a field that is already unset must leave the same observable state as
		// never setting it, through every encoding as well.
		child1.setStringArrayField(null);
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// Ten elements comes first so that the later clear and the smaller five-element set show
		// that no stale entries from the larger array survive either step.
		String[] val = XbufStringListFieldTest.randomArray(10);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing a populated array must return the field to null, not to an empty array.
		child1.clearStringArrayField();
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringListFieldTest.randomArray(5);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// Zero elements is kept apart from null here. The getters are compared with the empty
		// array itself rather than asserted null, and each encoding is round-tripped from that
		// state.
		val = XbufStringListFieldTest.randomArray(0);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// Going from an empty array back to null covers the change between the two states that
		// both hold no elements.
		child1.setStringArrayField(null);
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Same sequence as the proto test, but the JSON flavour only offers ByteBuffer, byte array and
	 * JSON string decoding, so each state gets three round trips instead of five.
	 */
	@Test
	public void testEntityStringArrayFieldJson() {
		final com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setStringArrayField(null);
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		String[] val = XbufStringListFieldTest.randomArray(10);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.clearStringArrayField();
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringListFieldTest.randomArray(5);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringListFieldTest.randomArray(0);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setStringArrayField(null);
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Covers a nested Child2 entity on the xbuf Child1. Presence, as reported by hasChild2Field,
	 * must follow set, clear and set-to-null, and each state is round-tripped through the
	 * serialized xbuf container and through JSON.
	 */
	@Test
	public void testEntityEntityFieldXbuf() {
		final Child1 child1 = createXbufChild1(false);
		// A freshly created Child1 starts without a Child2, so presence is false and the getter
		// returns null.
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Setting null counts as clearing: presence stays false rather than recording a null
		// value.
		child1.setChild2Field(null);
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		Child2 val = createXbufChild2();
		child1.setChild2Field(val);
		Assert.assertTrue(child1.hasChild2Field());
		// Only equality with the assigned Child2 is checked here, not that the getter returns the
		// same instance.
		Assert.assertEquals(val, child1.getChild2Field());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		child1.clearChild2Field();
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// A fresh Child2 after a clear shows that the field can be filled again once emptied.
		val = createXbufChild2();
		child1.setChild2Field(val);
		Assert.assertTrue(child1.hasChild2Field());
		Assert.assertEquals(val, child1.getChild2Field());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Setting null on a populated field must drop presence just as clearChild2Field does.
		child1.setChild2Field(null);
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Proto version of the xbuf entity test. It uses the same set, clear and null sequence, but
	 * each state goes through the five proto decode paths.
	 */
	@Test
	public void testEntityEntityFieldProto() {
		final com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setChild2Field(null);
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		com.prilavia.aep.test.unit.generated.proto.Child2 val = createProtoChild2();
		child1.setChild2Field(val);
		Assert.assertTrue(child1.hasChild2Field());
		Assert.assertEquals(val, child1.getChild2Field());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing a proto entity field must reset presence and the getter exactly as setting null
		// does.
		child1.clearChild2Field();
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		val = createProtoChild2();
		child1.setChild2Field(val);
		Assert.assertTrue(child1.hasChild2Field());
		Assert.assertEquals(val, child1.getChild2Field());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setChild2Field(null);
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
	}
}
