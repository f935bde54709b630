package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Child1;
import com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests for the generated Child1 entities in xbuf, proto and json forms. Each test drives one
 * field through unset, null, cleared and set states, checks the getters, and after every change
 * round-trips the entity through each serializer and compares the copy with the source.
 */
public final class AepEngineTestState extends AepEngineTestObject {

	@Test
	public void testEntityEnumWithZeroArrayFieldXbuf() {
		// A fresh entity starts with no array. The plain getter gives null while the empty-if-null
		// getter gives a zero-length array.
		Child1 child1 = createXbufChild1(false);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		// The plain getter is read again after the empty-if-null getter, so the test fails if that
		// getter stores an empty array into the field rather than only returning one.
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		// Each state is round-tripped through xbuf bytes and through JSON, and each copy is
		// compared with the entity it came from.
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// An explicit null must leave the field in the same state as never having set it.
		child1.setEnumWithZeroArrayField(null);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// A non-null array is set straight after null, covering the null-to-value transition.
		EnumerationWithZero[] val = createRandomXbufEnumerationWithZeroArray(10);
		child1.setEnumWithZeroArrayField(val);
		compareXbufEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareXbufEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing after a non-null value must restore the same unset state as null.
		child1.clearEnumWithZeroArrayField();
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// A second array of a different length follows the clear, so setting a value after a clear
		// is covered too.
		val = createRandomXbufEnumerationWithZeroArray(5);
		child1.setEnumWithZeroArrayField(val);
		compareXbufEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareXbufEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// A zero-length array is set and compared like any other value rather than asserted null.
		// This keeps the empty case apart from the null cases checked before and after it.
		val = createRandomXbufEnumerationWithZeroArray(0);
		child1.setEnumWithZeroArrayField(val);
		compareXbufEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareXbufEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// The sequence ends with null right after the empty array, which covers the empty-to-null
		// transition.
		child1.setEnumWithZeroArrayField(null);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * This follows the same sequence as the xbuf test, but each state is decoded through every
	 * proto path.
	 */
	@Test
	public void testEntityEnumWithZeroArrayFieldProto() {
		// The proto types are fully qualified because the imported Child1 and EnumerationWithZero
		// are the xbuf types.
		com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		// There are five decode paths per state: protobuf message object, ByteBuffer, byte array,
		// packet and JSON string.
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setEnumWithZeroArrayField(null);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val = createRandomProtoEnumerationWithZeroArray(10);
		child1.setEnumWithZeroArrayField(val);
		compareProtoEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareProtoEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		child1.clearEnumWithZeroArrayField();
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		val = createRandomProtoEnumerationWithZeroArray(5);
		child1.setEnumWithZeroArrayField(val);
		compareProtoEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareProtoEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		val = createRandomProtoEnumerationWithZeroArray(0);
		child1.setEnumWithZeroArrayField(val);
		compareProtoEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareProtoEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setEnumWithZeroArrayField(null);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * This follows the same sequence as the xbuf test against the json-generated entity.
	 */
	@Test
	public void testEntityEnumWithZeroArrayFieldJson() {
		com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		// There are three decode paths per state: ByteBuffer, byte array and JSON string.
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setEnumWithZeroArrayField(null);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] val = createRandomJsonEnumerationWithZeroArray(10);
		child1.setEnumWithZeroArrayField(val);
		compareJsonEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareJsonEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.clearEnumWithZeroArrayField();
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		val = createRandomJsonEnumerationWithZeroArray(5);
		child1.setEnumWithZeroArrayField(val);
		compareJsonEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareJsonEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		val = createRandomJsonEnumerationWithZeroArray(0);
		child1.setEnumWithZeroArrayField(val);
		compareJsonEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareJsonEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setEnumWithZeroArrayField(null);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * The int field tracks presence separately from its value, so both hasIntField and getIntField
	 * are checked at every step.
	 */
	@Test
	public void testEntityIntFieldXbuf() {
		Child1 child1 = createXbufChild1(false);
		// A fresh entity reports no int field and reads it as 0.
		Assert.assertFalse(child1.hasIntField());
		Assert.assertEquals(0, child1.getIntField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Zero is also what an unset field reads as, so only hasIntField tells the two states
		// apart. Setting 0 explicitly must still mark the field present.
		child1.setIntField(0);
		Assert.assertTrue(child1.hasIntField());
		Assert.assertEquals(0, child1.getIntField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// nextInt(n) yields 0 to n - 1, so the value falls in 1 to Integer.MAX_VALUE - 1. A draw
		// of 0 gives 1, and a draw of Integer.MAX_VALUE - 2 gives Integer.MAX_VALUE - 1. It is
		// never 0, so the getter check cannot pass on the unset default, and the addition cannot
		// overflow.
		int val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
		child1.setIntField(val);
		Assert.assertTrue(child1.hasIntField());
		Assert.assertEquals(val, child1.getIntField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing after a value must drop presence and return the value to 0.
		child1.clearIntField();
		Assert.assertFalse(child1.hasIntField());
		Assert.assertEquals(0, child1.getIntField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// A new random value follows the clear, covering a set after a clear.
		val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
		child1.setIntField(val);
		Assert.assertTrue(child1.hasIntField());
		Assert.assertEquals(val, child1.getIntField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Setting 0 after a nonzero value keeps the field present and only changes its value.
		child1.setIntField(0);
		Assert.assertTrue(child1.hasIntField());
		Assert.assertEquals(0, child1.getIntField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
	}

}
