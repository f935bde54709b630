package com.prilavia.aep.test.unit;
import com.prilavia.aep.test.unit.generated.xbuf.Enumeration;
import com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.util.UtlObjectGraph;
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
import com.prilavia.xbuf.test.unit.XbufStringFieldTest;
import com.prilavia.xbuf.test.unit.XbufStringListFieldTest;
import java.util.Currency;
import java.util.Date;

import org.junit.Assert;

/**
 * Test payload that holds either an xbuf or a proto Message; encodingType records which of the two
 * the last create call built.
 */
public final class AepEngineTestMessage extends AepEngineTestObject {

	/**
	 * Set only by createXbufMessage; it stays null until then, and compareXbufMessage(Message)
	 * needs it set first.
	 */
	private Message xbufMessage;
	private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;

	/**
	 * Fills every field with random values. Enum fields get null 80% of the time, while the other
	 * nullable fields get a value 80% of the time. Array lengths come from nextInt(10), so 0..9,
	 * and empty arrays do occur.
	 */
	private final void populateXbufMessage() {
		this.xbufMessage.setEnumField(
			(random.nextInt(100) < 80) ? null : (((byte) random.nextInt(1) == 0) ? Enumeration.Value1
					: Enumeration.Value2)
		);
		// A coin flip picks the list setter or the array setter, so both paths for the enum array
		// field get used across runs.
		if (random.nextInt(100) < 50) {
			this.xbufMessage.setEnumArrayFieldList((random.nextInt(100) < 80) ? null : createRandomXbufEnumerationArrayList(random.nextInt(10)));
		}
		else {
			this.xbufMessage.setEnumArrayField((random.nextInt(100) < 80) ? null : createRandomXbufEnumerationArray(random.nextInt(10)));
		}

		this.xbufMessage.setEnumWithZeroField(
			(random.nextInt(100) < 80) ? null : (((byte) random.nextInt(1) == 0) ? EnumerationWithZero.Value1
					: EnumerationWithZero.Value2)
		);
		this.xbufMessage.setEnumWithZeroArrayField((random.nextInt(100) < 80) ? null : createRandomXbufEnumerationWithZeroArray(random.nextInt(10)));

		this.xbufMessage.setBooleanField(random.nextBoolean());
		this.xbufMessage.setBooleanArrayField((random.nextInt(100) < 80) ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
		// nextInt(Byte.MAX_VALUE) yields 0..126, so this byte is never negative.
		this.xbufMessage.setByteField((byte) random.nextInt(Byte.MAX_VALUE));
		this.xbufMessage.setByteArrayField((random.nextInt(100) < 80) ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
		// Likewise 0..32766, never negative.
		this.xbufMessage.setShortField((short) random.nextInt(Short.MAX_VALUE));
		this.xbufMessage.setShortArrayField((random.nextInt(100) < 80) ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.xbufMessage.setIntField(random.nextInt());
		this.xbufMessage.setIntArrayField((random.nextInt(100) < 80) ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
		// The 2L operand makes the multiply happen in long, so it cannot overflow. The result is
		// always even and can fall outside int range: nextInt() = 2147483647 gives 4294967294.
		this.xbufMessage.setLongField(random.nextInt() * 2L);
		this.xbufMessage.setLongArrayField((random.nextInt(100) < 80) ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.xbufMessage.setFloatField(random.nextFloat());
		this.xbufMessage.setFloatArrayField((random.nextInt(100) < 80) ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.xbufMessage.setDoubleField(random.nextDouble());
		this.xbufMessage.setDoubleArrayField((random.nextInt(100) < 80) ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.xbufMessage.setStringField((random.nextInt(100) < 80) ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
		this.xbufMessage.setStringArrayField((random.nextInt(100) < 80) ? XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);
		this.xbufMessage.setPooledStringField((random.nextInt(100) < 80) ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
		// Epoch offset of 0..2147483646 ms, which is at most about 24.8 days after the epoch.
		this.xbufMessage.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
		this.xbufMessage
			.setDateArrayField((random.nextInt(100) < 80) ? (Date[]) UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class, random) : null);
		this.xbufMessage.setCharField((Character) UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
		this.xbufMessage
			.setCharArrayField((random.nextInt(100) < 80) ? (char[]) UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random) : null);
		this.xbufMessage
			.setCurrencyField((random.nextInt(100) < 80) ? (Currency) UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class, random) : null);
		this.xbufMessage.setCurrencyArrayField(
			(random.nextInt(100) < 80) ? (Currency[]) UtlObjectGraph.BuiltInHandler.getRandomValue(Currency[].class, random) : null
		);
		// The single child fields are always set here and never null. Only the child arrays can be
		// null.
		this.xbufMessage.setChild2Field(createXbufChild2());
		this.xbufMessage.setChild2ArrayField((random.nextInt(100) < 80) ? createXbufChild2Array(random.nextInt(10)) : null);
		this.xbufMessage.setChild3Field(createXbufChild3());
		this.xbufMessage.setChild3ArrayField((random.nextInt(100) < 80) ? createXbufChild3Array(random.nextInt(10)) : null);
	}

	/**
	 * Sets encodingType before creating the message. With populate false the message is left
	 * empty, for example as a target to read into.
	 */
	private final void createXbufMessage(boolean populate) {
		this.encodingType = EncodingType.Xbuf;
		this.xbufMessage = Message.create();
		if (populate) {
			populateXbufMessage();
		}
	}

	/**
	 * Calls every getter and drops the result, so the read path of each field runs without any
	 * assertion. Children are read recursively.
	 */
	private static final void readXbufMessage(Message message) {
		message.getEnumField();
		message.getEnumArrayField();
		message.getEnumWithZeroField();
		message.getEnumWithZeroArrayField();
		message.getBooleanField();
		message.getBooleanArrayField();
		message.getByteField();
		message.getByteArrayField();
		message.getShortField();
		message.getShortArrayField();
		message.getIntField();
		message.getIntArrayField();
		message.getLongField();
		message.getLongArrayField();
		message.getFloatField();
		message.getFloatArrayField();
		message.getDoubleField();
		message.getDoubleArrayField();
		message.getStringField();
		message.getStringArrayField();
		message.getDateField();
		message.getDateArrayField();
		message.getCharField();
		message.getCharArrayField();
		message.getCurrencyField();
		message.getCurrencyArrayField();
		readXbufChild2(message.getChild2Field());
		readXbufChild2Array(message.getChild2ArrayField());
		readXbufChild3(message.getChild3Field());
		readXbufChild3Array(message.getChild3ArrayField());
	}

	/**
	 * Checks the presence flag before the value of each scalar field, so a field that is unset on
	 * one side fails even when both getters return the same default.
	 */
	private static final void compareXbufMessage(Message message1, Message message2) {
		Assert.assertEquals(message1.hasEnumField(), message2.hasEnumField());
		Assert.assertEquals(message1.getEnumField(), message2.getEnumField());
		// Each array field is compared twice: once through the raw getter, where null is kept, and
		// once through the EmptyIfNull getter, with the last flag flipped.
		compareXbufEnumerationArray(message1.getEnumArrayField(), message2.getEnumArrayField(), true);
		compareXbufEnumerationArray(message1.getEnumArrayFieldEmptyIfNull(), message2.getEnumArrayFieldEmptyIfNull(), false);
		Assert.assertEquals(message1.hasEnumWithZeroField(), message2.hasEnumWithZeroField());
		Assert.assertEquals(message1.getEnumWithZeroField(), message2.getEnumWithZeroField());
		compareXbufEnumerationArray(message1.getEnumWithZeroArrayField(), message2.getEnumWithZeroArrayField(), true);
		compareXbufEnumerationArray(message1.getEnumWithZeroArrayFieldEmptyIfNull(), message2.getEnumWithZeroArrayFieldEmptyIfNull(), false);

		Assert.assertEquals(message1.hasBooleanField(), message2.hasBooleanField());
		Assert.assertEquals(message1.getBooleanField(), message2.getBooleanField());
		XbufBooleanArrayFieldTest.assertEqual(message1.getBooleanArrayField(), message2.getBooleanArrayField(), false, true);
		XbufBooleanArrayFieldTest
			.assertEqual(message1.getBooleanArrayFieldEmptyIfNull(), message2.getBooleanArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasByteField(), message2.hasByteField());
		Assert.assertEquals(message1.getByteField(), message2.getByteField());
		XbufByteArrayFieldTest.assertEqual(message1.getByteArrayField(), message2.getByteArrayField(), false, true);
		XbufByteArrayFieldTest.assertEqual(message1.getByteArrayFieldEmptyIfNull(), message2.getByteArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasShortField(), message2.hasShortField());
		Assert.assertEquals(message1.getShortField(), message2.getShortField());
		XbufShortArrayFieldTest.assertEqual(message1.getShortArrayField(), message2.getShortArrayField(), false, true);
		XbufShortArrayFieldTest.assertEqual(message1.getShortArrayFieldEmptyIfNull(), message2.getShortArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasIntField(), message2.hasIntField());
		Assert.assertEquals(message1.getIntField(), message2.getIntField());
		XbufIntArrayFieldTest.assertEqual(message1.getIntArrayField(), message2.getIntArrayField(), false, true);
		XbufIntArrayFieldTest.assertEqual(message1.getIntArrayFieldEmptyIfNull(), message2.getIntArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasLongField(), message2.hasLongField());
		Assert.assertEquals(message1.getLongField(), message2.getLongField());
		XbufLongArrayFieldTest.assertEqual(message1.getLongArrayField(), message2.getLongArrayField(), false, true);
		XbufLongArrayFieldTest.assertEqual(message1.getLongArrayFieldEmptyIfNull(), message2.getLongArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasFloatField(), message2.hasFloatField());
		// A delta of 0.0 means the float must come back exactly equal.
		Assert.assertEquals(message1.getFloatField(), message2.getFloatField(), 0.0d);
		XbufFloatArrayFieldTest.assertEqual(message1.getFloatArrayField(), message2.getFloatArrayField(), false, true);
		XbufFloatArrayFieldTest.assertEqual(message1.getFloatArrayFieldEmptyIfNull(), message2.getFloatArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasDoubleField(), message2.hasDoubleField());
		// Exact equality again, as for the float field.
		Assert.assertEquals(message1.getDoubleField(), message2.getDoubleField(), 0.0d);
		XbufDoubleArrayFieldTest.assertEqual(message1.getDoubleArrayField(), message2.getDoubleArrayField(), false, true);
		XbufDoubleArrayFieldTest.assertEqual(message1.getDoubleArrayFieldEmptyIfNull(), message2.getDoubleArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasStringField(), message2.hasStringField());
		Assert.assertEquals(message1.getStringField(), message2.getStringField());
		XbufStringListFieldTest.assertEqual(message1.getStringArrayField(), message2.getStringArrayField(), true);
		XbufStringListFieldTest.assertEqual(message1.getStringArrayFieldEmptyIfNull(), message2.getStringArrayFieldEmptyIfNull(), false);

		Assert.assertEquals(message1.hasDateField(), message2.hasDateField());
		Assert.assertEquals(message1.getDateField(), message2.getDateField());
		XbufDateArrayFieldTest.assertEqual(message1.getDateArrayField(), message2.getDateArrayField(), false, true);
		XbufDateArrayFieldTest.assertEqual(message1.getDateArrayFieldEmptyIfNull(), message2.getDateArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasCharField(), message2.hasCharField());
		Assert.assertEquals(message1.getCharField(), message2.getCharField());
		XbufCharArrayFieldTest.assertEqual(message1.getCharArrayField(), message2.getCharArrayField(), false, true);
		XbufCharArrayFieldTest.assertEqual(message1.getCharArrayFieldEmptyIfNull(), message2.getCharArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasCurrencyField(), message2.hasCurrencyField());
		Assert.assertEquals(message1.getCurrencyField(), message2.getCurrencyField());
		XbufCurrencyListFieldTest.assertEqual(message1.getCurrencyArrayField(), message2.getCurrencyArrayField(), true);
		XbufCurrencyListFieldTest.assertEqual(message1.getCurrencyArrayFieldEmptyIfNull(), message2.getCurrencyArrayFieldEmptyIfNull(), false);

		Assert.assertEquals(message1.hasChild2Field(), message2.hasChild2Field());
		// Children are compared recursively, including their arrays.
		compareChild2(message1.getChild2Field(), message2.getChild2Field(), true);
		compareChild2Array(message1.getChild2ArrayField(), message2.getChild2ArrayField(), true, true);
		compareChild2Array(message1.getChild2ArrayFieldEmptyIfNull(), message2.getChild2ArrayFieldEmptyIfNull(), true, false);

		Assert.assertEquals(message1.hasChild3Field(), message2.hasChild3Field());
		compareChild3(message1.getChild3Field(), message2.getChild3Field(), true);
		compareChild3Array(message1.getChild3ArrayField(), message2.getChild3ArrayField(), true, true);
		compareChild3Array(message1.getChild3ArrayFieldEmptyIfNull(), message2.getChild3ArrayFieldEmptyIfNull(), true, false);
	}

	/**
	 * Compares the held xbuf message with the given one. createXbufMessage must have run first, or
	 * the held message is null.
	 */
	private final void compareXbufMessage(Message message) {
		compareXbufMessage(this.xbufMessage, message);
	}

	/**
	 * Uses the same value distribution as populateXbufMessage, so either encoding sees comparable
	 * data. The array helpers take and return plain Java arrays, so the xbuf test helpers serve
	 * here too.
	 */
	private final void populateProtoMessage() {
		this.protoMessage.setEnumField(
			(random.nextInt(100) < 80) ? null : (((byte) random
				.nextInt(1) == 0) ? com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1
					: com.prilavia.aep.test.unit.generated.proto.Enumeration.Value2)
		);
		if (random.nextInt(100) < 50) {
			this.protoMessage
				.setEnumArrayFieldList((random.nextInt(100) < 80) ? null : createRandomProtoEnumerationArrayList(random.nextInt(10)));
		}
		else {
			this.protoMessage.setEnumArrayField((random.nextInt(100) < 80) ? null : createRandomProtoEnumerationArray(random.nextInt(10)));
		}

		this.protoMessage.setEnumWithZeroField(
			(random.nextInt(100) < 80) ? null : (((byte) random
				.nextInt(1) == 0) ? com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value1
					: com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value2)
		);
		this.protoMessage
			.setEnumWithZeroArrayField((random.nextInt(100) < 80) ? null : createRandomProtoEnumerationWithZeroArray(random.nextInt(10)));

		this.protoMessage.setBooleanField(random.nextBoolean());
		this.protoMessage.setBooleanArrayField((random.nextInt(100) < 80) ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setByteField((byte) random.nextInt(Byte.MAX_VALUE));
		this.protoMessage.setByteArrayField((random.nextInt(100) < 80) ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setShortField((short) random.nextInt(Short.MAX_VALUE));
		this.protoMessage.setShortArrayField((random.nextInt(100) < 80) ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setIntField(random.nextInt());
		this.protoMessage.setIntArrayField((random.nextInt(100) < 80) ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setLongField(random.nextInt() * 2L);
		this.protoMessage.setLongArrayField((random.nextInt(100) < 80) ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setFloatField(random.nextFloat());
		this.protoMessage.setFloatArrayField((random.nextInt(100) < 80) ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setDoubleField(random.nextDouble());
		this.protoMessage.setDoubleArrayField((random.nextInt(100) < 80) ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setStringField((random.nextInt(100) < 80) ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
		this.protoMessage.setStringArrayField((random.nextInt(100) < 80) ? XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
		this.protoMessage
			.setDateArrayField((random.nextInt(100) < 80) ? (Date[]) UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class, random) : null);
		this.protoMessage.setCharField((Character) UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
		this.protoMessage
			.setCharArrayField((random.nextInt(100) < 80) ? (char[]) UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random) : null);
		this.protoMessage
			.setCurrencyField((random.nextInt(100) < 80) ? (Currency) UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class, random) : null);
		this.protoMessage.setCurrencyArrayField(
			(random.nextInt(100) < 80) ? (Currency[]) UtlObjectGraph.BuiltInHandler.getRandomValue(Currency[].class, random) : null
		);
		this.protoMessage.setChild2Field(createProtoChild2());
		this.protoMessage.setChild2ArrayField((random.nextInt(100) < 80) ? createProtoChild2Array(random.nextInt(10)) : null);
		this.protoMessage.setChild3Field(createProtoChild3());
		this.protoMessage.setChild3ArrayField((random.nextInt(100) < 80) ? createProtoChild3Array(random.nextInt(10)) : null);
	}

	/**
	 * Mirrors createXbufMessage for the proto encoding. The xbuf message field is left as it was.
	 */
	private final void createProtoMessage(boolean populate) {
		this.encodingType = EncodingType.Proto;
		this.protoMessage = com.prilavia.aep.test.unit.generated.proto.Message.create();
		if (populate) {
			populateProtoMessage();
		}
	}

	/**
	 * Proto counterpart of readXbufMessage: it runs every getter and discards the results.
	 */
	private static final void readProtoMessage(com.prilavia.aep.test.unit.generated.proto.Message message) {
		message.getEnumField();
		message.getEnumArrayField();
		message.getEnumWithZeroField();
		message.getEnumWithZeroArrayField();
		message.getBooleanField();
		message.getBooleanArrayField();
		message.getByteField();
		message.getByteArrayField();
		message.getShortField();
		message.getShortArrayField();
		message.getIntField();
		message.getIntArrayField();
		message.getLongField();
		message.getLongArrayField();
		message.getFloatField();
		message.getFloatArrayField();
		message.getDoubleField();
		message.getDoubleArrayField();
		message.getStringField();
		message.getStringArrayField();
		message.getDateField();
		message.getDateArrayField();
		message.getCharField();
		message.getCharArrayField();
		message.getCurrencyField();
		message.getCurrencyArrayField();
		readProtoChild2(message.getChild2Field());
		readProtoChild2Array(message.getChild2ArrayField());
		readProtoChild3(message.getChild3Field());
		readProtoChild3Array(message.getChild3ArrayField());
	}

	/**
	 * Written only by the create methods. It tells which of xbufMessage and protoMessage was built
	 * last.
	 */
	private AepEngineTestObject.EncodingType encodingType;
}
