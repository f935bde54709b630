package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Child1;
import com.prilavia.aep.test.unit.generated.xbuf.Child2;
import com.prilavia.aep.test.unit.generated.xbuf.Child3;
import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests that set and check entity fields and entity array fields across the xbuf, proto
 * and json formats, and that round-trip nested embedded values through serialization.
 */
public final class AepEngineTestState extends AepEngineTestObject
{
	/**
	 * Walks the single embedded Child2 field of a JSON Child1 through these states in order:
	 * unset, null, set, clear, set again and null. The entity is round-tripped after each step.
	 */
	@Test
	public void testEntityEntityFieldJson() 
	{
		com.prilavia.aep.test.unit.generated.json.Child1  child1 = createJsonChild1(false);
		
		// The entity starts without an embedded Child2. has returns false and the getter returns
		// null.
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		// Each state is round-tripped through every decode path a JSON entity offers: byte buffer,
		// byte array and JSON string. A field left unset must stay unset after decoding.
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// Setting null on a field that was never set must leave it absent, the same as the initial
		// state.
		child1.setChild2Field(null);
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		com.prilavia.aep.test.unit.generated.json.Child2 val = createJsonChild2();
		child1.setChild2Field(val);
		Assert.assertTrue(child1.hasChild2Field());
		Assert.assertEquals(val, child1.getChild2Field());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
		
		// Clearing must restore the same absent state as never having set the field. has returns
		// false and the getter returns null.
		child1.clearChild2Field();
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// A fresh Child2 is set after the clear to show the field can be populated again once
		// cleared.
		val = createJsonChild2();
		child1.setChild2Field(val);
		Assert.assertTrue(child1.hasChild2Field());
		Assert.assertEquals(val, child1.getChild2Field());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// Assigning null to a populated field must unset it, the same outcome as clear.
		child1.setChild2Field(null);
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
	}
	
	/**
	 * Walks the Child2 array field of an xbuf Child1 through these states in order: unset, null,
	 * 10 elements, clear, 5 elements, zero elements and null. After each step both getters are
	 * checked and the entity is round-tripped.
	 */
	@Test
	public void testEntityEntityArrayFieldXbuf() 
	{
		Child1  child1 = createXbufChild1(false);
		
		// An unset array field reads as null from the plain getter but as a zero-length array from
		// the EmptyIfNull getter.
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		// Re-checked after the EmptyIfNull call to show that reading the empty view does not
		// populate the field. The plain getter must still return null.
		Assert.assertNull(child1.getChild2ArrayField());
		// Xbuf entities are checked through the serialized container bytes and through JSON.
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		child1.setChild2ArrayField(null);
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		Child2[] val = createXbufChild2Array(10);
		child1.setChild2ArrayField(val);
		// Once an array is set, both getters must return contents matching it.
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
		
		child1.clearChild2ArrayField();
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// After the clear, an array of a different length is set to show the field accepts new
		// content once cleared.
		val = createXbufChild2Array(5);
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// A zero-length array is a present but empty value, which differs from null. Both getters
		// and every round trip are checked with it, just as with the non-empty arrays.
		val = createXbufChild2Array(0);
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Null after a non-empty and then an empty array returns the field to the unset state.
		// Both getters then behave as in the initial state.
		child1.setChild2ArrayField(null);
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
}

	/**
	 * Runs the same sequence of array states as the xbuf test, for proto entities.
	 */
	@Test
	public void testEntityEntityArrayFieldProto() 
	{
		com.prilavia.aep.test.unit.generated.proto.Child1  child1 = createProtoChild1(false);
		
		// As in the xbuf test, the unset proto array reads as null from the plain getter and as a
		// zero-length array from EmptyIfNull.
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		// Proto entities are checked through five paths: protobuf message, byte buffer, byte
		// array, packet and JSON string.
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
		
		child1.setChild2ArrayField(null);
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
		
		com.prilavia.aep.test.unit.generated.proto.Child2[] val = createProtoChild2Array(10);
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
		
		child1.clearChild2ArrayField();
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
		
		val = createProtoChild2Array(5);
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
		
		val = createProtoChild2Array(0);
		// A zero-length array is set here, which differs from the null case; the decoded entities
		// must still compare equal to the original.
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setChild2ArrayField(null);
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Runs the same sequence of array states as the xbuf test, for JSON entities.
	 */
	@Test
	public void testEntityEntityArrayFieldJson() 
	{
		com.prilavia.aep.test.unit.generated.json.Child1  child1 = createJsonChild1(false);
		
		// As in the xbuf test, the unset JSON array reads as null from the plain getter and as a
		// zero-length array from EmptyIfNull.
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
		
		child1.setChild2ArrayField(null);
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
		
		com.prilavia.aep.test.unit.generated.json.Child2[] val = createJsonChild2Array(10);
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
		
		child1.clearChild2ArrayField();
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
		
		val = createJsonChild2Array(5);
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
		
		val = createJsonChild2Array(0);
		// A zero-length array is set here, which differs from the null case; the decoded entities
		// must still compare equal to the original.
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setChild2ArrayField(null);
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Builds a three-level xbuf tree with string, double and date values and checks that it
	 * survives a byte array round trip.
	 */
	@Test
	public void testNestedEmbeddedFieldSetXbuf()  
	{
		Child1  child1 = createXbufChild1(false);
		
		child1.setStringField("Field 1");
		child1.setDoubleField(234.5);

		Child2 child2 = Child2.create();
		// new Date() gives a different value on each run, so the round trip is checked against the
		// current timestamp rather than a fixed one.
		child2.setDateField(new Date());
		child2.setStringField("Field 12");
		
		// Child3 sits two levels down (Child1, then Child2, then Child3), so the round trip covers
		// an embedded entity inside an embedded entity.
		Child3 child3 = Child3.create();
		child3.setDoubleField(123.4);
		child3.setStringField("Embedded 7");
		
		child2.setChild3Field(child3);
		child1.setChild2Field(child2);
		
		// Xbuf decoding here goes through createFrom on the raw byte array rather than
		// createFromSerializedXbufContainer.
		compare(child1, Child1.createFrom(child1.serializeToByteArray()), true);
	}
	
	/**
	 * Builds the same three-level tree with proto entities and checks it through every proto
	 * decode path.
	 */
	@Test
	public void testNestedEmbeddedFieldSetProto() 
	{
		com.prilavia.aep.test.unit.generated.proto.Child1  child1 = createProtoChild1(false);
		
		child1.setStringField("Field 1");
		child1.setDoubleField(234.5);

		com.prilavia.aep.test.unit.generated.proto.Child2 child2 = com.prilavia.aep.test.unit.generated.proto.Child2.create();
		child2.setDateField(new Date());
		child2.setStringField("Field 12");
		
		com.prilavia.aep.test.unit.generated.proto.Child3 child3 = com.prilavia.aep.test.unit.generated.proto.Child3.create();
		child3.setDoubleField(123.4);
		child3.setStringField("Embedded 7");
		
		child2.setChild3Field(child3);
		child1.setChild2Field(child2);

		// The nested proto tree is checked through all five proto decode paths.
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
}

	/**
	 * Builds the same three-level tree with JSON entities and checks it through a byte array round
	 * trip.
	 */
	@Test
	public void testNestedEmbeddedFieldSetJson() 
	{
		com.prilavia.aep.test.unit.generated.json.Child1  child1 = createJsonChild1(false);
		
		child1.setStringField("Field 1");
		child1.setDoubleField(234.5);

		com.prilavia.aep.test.unit.generated.json.Child2 child2 = com.prilavia.aep.test.unit.generated.json.Child2.create();
		child2.setDateField(new Date());
		child2.setStringField("Field 12");
		
		com.prilavia.aep.test.unit.generated.json.Child3 child3 = com.prilavia.aep.test.unit.generated.json.Child3.create();
		child3.setDoubleField(123.4);
		child3.setStringField("Embedded 7");
		
		child2.setChild3Field(child3);
		child1.setChild2Field(child2);
		
		// JSON decoding here uses createFrom on the byte array. Only this one path is checked for
		// the nested JSON case.
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFrom(child1.serializeToByteArray()), true);
	}
}
