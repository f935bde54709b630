package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Child1;
import com.prilavia.aep.test.unit.generated.xbuf.Child4;
import com.prilavia.aep.test.unit.generated.xbuf.Enumeration;
import com.prilavia.rog.IRogNode;
import com.prilavia.xbuf.test.unit.XbufBooleanArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufByteArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufCharArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufCurrencyListFieldTest;
import com.prilavia.xbuf.test.unit.XbufDateArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufDoubleArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufFloatArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufIntArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufLongArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufShortArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufStringListFieldTest;

import org.junit.Assert;
import org.junit.Test;

/**
 * Round-trip tests for a single enum field in each encoding. The compare helpers check field by
 * field that an entity and its re-read copy agree on both the has flags and the values.
 */
public final class AepEngineTestState extends AepEngineTestObject {

	/*
	 * Helpers
	 */
	static final void compare(
		final com.prilavia.aep.test.unit.generated.json.Child4 expected, 
		final com.prilavia.aep.test.unit.generated.json.Child4 actual, 
		final boolean nullsMatch
	) {
		// Both sides must be null or both non-null. This check is what makes dereferencing actual
		// below safe: once it passes, a non-null expected implies a non-null actual. Two nulls
		// compare equal and nothing else is checked.
		Assert.assertEquals(expected == null, actual == null);
		if(expected != null) {
			Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
			Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
			compareJsonEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), nullsMatch);
			// The EmptyIfNull accessors are always compared with nullsMatch false, whatever the
			// caller passed. The caller's flag reaches only the plain accessor on the line above.
			// Every array and list field below follows the same pairing.
			compareJsonEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
			Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
			Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
			compareJsonEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), nullsMatch);
			compareJsonEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);


			Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
			Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
			XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, nullsMatch);
			XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
			Assert.assertEquals(expected.getByteField(), actual.getByteField());
			XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, nullsMatch);
			XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
			Assert.assertEquals(expected.getShortField(), actual.getShortField());
			XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, nullsMatch);
			XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
			Assert.assertEquals(expected.getIntField(), actual.getIntField());
			XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, nullsMatch);
			XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
			Assert.assertEquals(expected.getLongField(), actual.getLongField());
			XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, nullsMatch);
			XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
			// A delta of 0.0 demands the exact value after a round trip, with no tolerance for
			// encoding loss. JUnit compares with Double.compare first, so NaN on both sides still
			// passes.
			Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
			XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, nullsMatch);
			XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
			Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0.0d);
			XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, nullsMatch);
			XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
			Assert.assertEquals(expected.getStringField(), actual.getStringField());
			// String and currency lists use a helper without the extra boolean that the primitive
			// and date array helpers take. Keep the argument lists as they are per helper.
			XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), nullsMatch);
			XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
			
			Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
			Assert.assertEquals(expected.getDateField(), actual.getDateField());
			XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, nullsMatch);
			XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
			Assert.assertEquals(expected.getCharField(), actual.getCharField());
			XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, nullsMatch);
			XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
			Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
			XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), nullsMatch);
			XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);

			// The has flag is checked here on its own because compareChild2 only sees the two
			// child values.
			Assert.assertEquals(expected.hasChild2Field(), actual.hasChild2Field());
			compareChild2(expected.getChild2Field(), actual.getChild2Field(), nullsMatch);
			// The array helper takes two flags. The plain accessor passes nullsMatch for both. The
			// EmptyIfNull accessor below keeps nullsMatch for the first and forces false for the
			// second, matching the rule used for the scalar arrays.
			compareChild2Array(expected.getChild2ArrayField(), actual.getChild2ArrayField(), nullsMatch, nullsMatch);
			compareChild2Array(expected.getChild2ArrayFieldEmptyIfNull(), actual.getChild2ArrayFieldEmptyIfNull(), nullsMatch, false);
		}
	}


	/**
	 * With populate false the entity comes back exactly as create() made it. Tests that begin by
	 * asserting a field is unset depend on that.
	 */
	static final Child4 createXbufChild4(boolean populate) {
		final Child4 child4 = Child4.create();
		if(populate) update(child4);
		return child4;
	}

	static final com.prilavia.aep.test.unit.generated.proto.Child4 createProtoChild4(
		boolean populate
	) {
		final com.prilavia.aep.test.unit.generated.proto.Child4 child4 = com.prilavia.aep.test.unit.generated.proto.Child4.create();
		if(populate) update(child4);
		return child4;
	}

	static final com.prilavia.aep.test.unit.generated.json.Child4 createJsonChild4(
		boolean populate
	) {
		final com.prilavia.aep.test.unit.generated.json.Child4 child4  = com.prilavia.aep.test.unit.generated.json.Child4.create();
		if(populate) update(child4);
		return child4;
	}

	// encoding types: 3 = xbuf, 4 = protobuf, 5 = json
	static final void updateChild4(
		final IRogNode entity,
		final int encodingType
	) {
		switch(encodingType) {
			case 3 : 
				update((Child4) entity);
				break;
			case 4 : 
				update((com.prilavia.aep.test.unit.generated.proto.Child4) entity);
				break;
			case 5 :
				update((com.prilavia.aep.test.unit.generated.json.Child4) entity);
				break;
			default : 
				throw new InternalError("unknown child4 encoding type '" + entity.getMessageEncodingType() + "'");
		}
	}

	static final void readChild4(
		final IRogNode entity,
		final int encodingType
	) {
		// Same contract as updateChild4: the encoding code picks the cast, so it must agree with
		// the entity's actual class.
		switch(encodingType) {
			case 3 : 
				read((Child4) entity);
				break;
			case 4 : 
				read((com.prilavia.aep.test.unit.generated.proto.Child4) entity);
				break;
			case 5 :
				read((com.prilavia.aep.test.unit.generated.json.Child4) entity);
				break;
			default : 
				throw new InternalError("unknown child4 encoding type '" + entity.getMessageEncodingType() + "'");
		}
	}

	/**
	 * Walks one enum field through unset, set to null, set, cleared, set again and set to null
	 * again. After every step the has flag and value are asserted, then the entity is compared
	 * against copies re-read from the xbuf container and from JSON.
	 */
	@Test
	public void testEntityEnumFieldXbuf() {
		final Child1 entity = createXbufChild1(false);

		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, Child1.createFromSerializedXbufContainer(entity.serializeToByteArray()), true);
		compare(entity, Child1.createFromJson(entity.serializeToJson()), true);

		// Setting null on a field that was never set must leave it reporting unset, the same as
		// clear.
		entity.setEnumField(null);
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, Child1.createFromSerializedXbufContainer(entity.serializeToByteArray()), true);
		compare(entity, Child1.createFromJson(entity.serializeToJson()), true);

		Enumeration e1 = Enumeration.Value1;
		entity.setEnumField(e1);
		Assert.assertTrue(entity.hasEnumField());
		// assertSame, not assertEquals: the getter must hand back the very constant that was set.
		Assert.assertSame(e1, entity.getEnumField());
		compare(entity, Child1.createFromSerializedXbufContainer(entity.serializeToByteArray()), true);
		compare(entity, Child1.createFromJson(entity.serializeToJson()), true);

		// clearEnumField on a set field must also bring the getter back to null, so clear and
		// set-to-null leave the same observable state.
		entity.clearEnumField();
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, Child1.createFromSerializedXbufContainer(entity.serializeToByteArray()), true);
		compare(entity, Child1.createFromJson(entity.serializeToJson()), true);

		e1 = Enumeration.Value2;
		entity.setEnumField(e1);
		Assert.assertTrue(entity.hasEnumField());
		Assert.assertSame(e1, entity.getEnumField());
		compare(entity, Child1.createFromSerializedXbufContainer(entity.serializeToByteArray()), true);
		compare(entity, Child1.createFromJson(entity.serializeToJson()), true);

		// Setting null on a field that holds a value must unset it, not just store a null value
		// with hasEnumField still true.
		entity.setEnumField(null);
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, Child1.createFromSerializedXbufContainer(entity.serializeToByteArray()), true);
		compare(entity, Child1.createFromJson(entity.serializeToJson()), true);
	}

	/**
	 * Same state walk as the xbuf test, but each state is re-read through five paths: the protobuf
	 * message object, a ByteBuffer, a byte array, a packet and JSON. A break in any one decoder
	 * fails only that line.
	 */
	@Test
	public void testEntityEnumFieldProto() {
		final com.prilavia.aep.test.unit.generated.proto.Child1 entity = createProtoChild1(false);

		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(entity.serializeToProtobuf()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToPacket()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(entity.serializeToJson()), true);

		// Setting null on an unset field must keep hasEnumField false across all five paths.
		entity.setEnumField(null);
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(entity.serializeToProtobuf()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToPacket()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(entity.serializeToJson()), true);

		com.prilavia.aep.test.unit.generated.proto.Enumeration e1 = com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1;
		entity.setEnumField(e1);
		Assert.assertTrue(entity.hasEnumField());
		Assert.assertSame(e1, entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(entity.serializeToProtobuf()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToPacket()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(entity.serializeToJson()), true);

		// After clearing, every path must read the field back as unset, not as a default enum
		// constant.
		entity.clearEnumField();
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(entity.serializeToProtobuf()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToPacket()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(entity.serializeToJson()), true);

		e1 = com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1;
		entity.setEnumField(e1);
		Assert.assertTrue(entity.hasEnumField());
		Assert.assertSame(e1, entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(entity.serializeToProtobuf()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToPacket()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(entity.serializeToJson()), true);

		entity.setEnumField(null);
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(entity.serializeToProtobuf()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToPacket()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(entity.serializeToJson()), true);
	}

	/**
	 * The JSON entity supports three read paths: a serialized ByteBuffer, a byte array and a JSON
	 * string. Each state is checked against all three.
	 */
	@Test
	public void testEntityEnumFieldJson() {
		final com.prilavia.aep.test.unit.generated.json.Child1 entity = createJsonChild1(false);

		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(entity.serializeToJson()), true);

		// Null on an unset field must stay unset in the JSON form too. Otherwise a null written
		// into the JSON could be read back as present.
		entity.setEnumField(null);
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(entity.serializeToJson()), true);

		com.prilavia.aep.test.unit.generated.json.Enumeration e1 = com.prilavia.aep.test.unit.generated.json.Enumeration.Value1;
		entity.setEnumField(e1);
		Assert.assertTrue(entity.hasEnumField());
		Assert.assertSame(e1, entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(entity.serializeToJson()), true);

		// Clearing must drop the field from every JSON read path, so the re-read copy reports
		// hasEnumField false.
		entity.clearEnumField();
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(entity.serializeToJson()), true);

		e1 = com.prilavia.aep.test.unit.generated.json.Enumeration.Value1;
		entity.setEnumField(e1);
		Assert.assertTrue(entity.hasEnumField());
		Assert.assertSame(e1, entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(entity.serializeToJson()), true);

		entity.setEnumField(null);
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(entity.serializeToJson()), true);
	}

}
