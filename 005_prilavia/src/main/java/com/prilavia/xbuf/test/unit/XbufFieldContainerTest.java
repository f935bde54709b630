/*
 * Tests XbufFieldContainer, which ties an XbufSchema of typed fields to a PktBuffer. desync
 * decodes the buffer's bytes into the schema's fields, and sync encodes the field values back into
 * the buffer. The tests cover the argument and state checks made before a schema is set, and the
 * lifecycle of containers that use an empty schema. They also check byte-level compatibility in
 * both directions against a generated protobuf Message with matching fields. The schema builder
 * can store each field it creates in the instance fields, and the validation helpers read those
 * shared fields, so a helper works on whichever schema was last built that way.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedInputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufByteArrayField;
import com.prilavia.xbuf.XbufByteField;
import com.prilavia.xbuf.XbufCharField;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleArrayField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatArrayField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufIntArrayField;
import com.prilavia.xbuf.XbufIntField;
import com.prilavia.xbuf.XbufLongArrayField;
import com.prilavia.xbuf.XbufLongField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufShortField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;

import java.io.IOException;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Each test makes its own buffers and containers. Only the Random and the field references are
 * shared between the tests and the helpers they call.
 */
public final class XbufFieldContainerTest extends UnitTest {

	/**
	 * Seeded from the clock, so each run draws different values, and a failing combination may not
	 * come up again on the next run.
	 */
	private Random random = new Random(System.currentTimeMillis());

	/**
	 * Each reference is assigned only while a compatibility schema is being built with
	 * setLocalVars true. The next such build replaces it, so the helpers always act on the schema
	 * built most recently.
	 */
	private XbufByteField byteField;
	private XbufByteArrayField byteArrayField;

	private XbufVariableByteField varByteField;
	private XbufVariableByteListField varByteListField;

	private XbufCharField charField;
	private XbufVariableCharField varCharField;
	private XbufVariableCharListField varCharListField;

	private XbufShortField shortField;

	private XbufVariableShortField varShortField;
	private XbufVariableShortListField varShortListField;

	private XbufIntField intField;
	private XbufIntArrayField intArrayField;

	private XbufVariableIntField varIntField;
	private XbufVariableIntListField varIntListField;

	private XbufLongField longField;
	private XbufLongArrayField longArrayField;

	private XbufVariableLongField varLongField;
	private XbufVariableLongListField varLongListField;

	private XbufFloatField floatField;
	private XbufFloatArrayField floatArrayField;

	private XbufFloatListField floatListField;

	private XbufDoubleField doubleField;
	private XbufDoubleArrayField doubleArrayField;

	private XbufDoubleListField doubleListField;

	private XbufVariableBooleanField varBooleanField;
	private XbufVariableBooleanListField varBooleanListField;

	private XbufStringField stringField;
	private XbufStringListField stringListField;

	private XbufCurrencyField currencyField;
	private XbufCurrencyListField currencyListField;

	private XbufVariableDateField varDateField;
	private XbufVariableDateListField varDateListField;

	/**
	 * Returns a new buffer, created with the same arguments as every other buffer in this class,
	 * that holds the first getLength() bytes of buffer1 and the same length. The bytes are read
	 * straight from buffer1's backing IO buffer starting at index 0, so the two buffers share no
	 * state afterwards.
	 */
	private final PktBuffer clone(PktBuffer buffer1) {
		final PktBuffer buffer2 = PktBuffer.create((PktSerializable) null, 256, false);
		buffer2.putFrom(0, buffer1.getIOBuffer().getBufferUnsafe(), buffer1.getLength());
		buffer2.setLength(buffer1.getLength());
		return buffer2;
	}

	/**
	 * Overwrites buffer2 with buffer1's content. The length is set first, then the first
	 * getLength() bytes are copied from index 0. Used between phases so that a container that
	 * already has a schema can desync again from new bytes.
	 */
	private final void copy(PktBuffer buffer1, PktBuffer buffer2) {
		buffer2.setLength(buffer1.getLength());
		buffer2.putFrom(0, buffer1.getIOBuffer().getBufferUnsafe(), buffer1.getLength());
	}

	/**
	 * A schema with no fields. A container using it gets zero-length value arrays and a late-sync
	 * boundary at Integer.MAX_VALUE, as testLifecycle_EmptySchema checks.
	 */
	private final XbufSchema createSchema_Empty() {
		return XbufSchema.builder().build();
	}

	/**
	 * Builds the 28-field schema that the compatibility tests pair with the protobuf Message. With
	 * setLocalVars true, each new field is also stored in its instance field, replacing the
	 * earlier reference. With false, the instance fields keep pointing at the fields of the schema
	 * built before. Both branches add the same types with the same ids, so containers built either
	 * way decode the same bytes to the same values.
	 */
	private final XbufSchema createSchema_ForProtoWireCompatibility(boolean setLocalVars) {
		if (setLocalVars) {
			return XbufSchema
					.builder()
					.add((varByteField = XbufVariableByteField.create((short) 1, null)))
					.add((varByteListField = XbufVariableByteListField.create((short) 7, null)))
					.add((varCharField = XbufVariableCharField.create((short) 92, null)))
					.add((varCharListField = XbufVariableCharListField.create((short) 108, null)))
					.add((varShortField = XbufVariableShortField.create((short) 1986, null)))
					.add((varShortListField = XbufVariableShortListField.create((short) 2897, null)))
					.add((intField = XbufIntField.create((short) 3256, null, false)))
					.add((intArrayField = XbufIntArrayField.create((short) 4000, null)))
					.add((varIntField = XbufVariableIntField.create((short) 4567, null)))
					.add((varIntListField = XbufVariableIntListField.create((short) 4589, null)))
					.add((longField = XbufLongField.create((short) 10897, null, false)))
					.add((longArrayField = XbufLongArrayField.create((short) 11001, null)))
					.add((varLongField = XbufVariableLongField.create((short) 11345, null)))
					.add((varLongListField = XbufVariableLongListField.create((short) 11462, null)))
					.add((floatField = XbufFloatField.create((short) 12785, null, false)))
					.add((floatArrayField = XbufFloatArrayField.create((short) 14086, null)))
					.add((floatListField = XbufFloatListField.create((short) 13489, null)))
					.add((doubleField = XbufDoubleField.create((short) 17865, null, false)))
					.add((doubleArrayField = XbufDoubleArrayField.create((short) 18789, null)))
					.add((doubleListField = XbufDoubleListField.create((short) 18675, null)))
					.add((varBooleanField = XbufVariableBooleanField.create((short) 18999, null)))
					.add((varBooleanListField = XbufVariableBooleanListField.create((short) 20185, null)))
					.add((stringField = XbufStringField.create((short) 22001, null)))
					.add((stringListField = XbufStringListField.create((short) 22589, null)))
					.add((currencyField = XbufCurrencyField.create((short) 25897, null, false)))
					.add((currencyListField = XbufCurrencyListField.create((short) 26003, null)))
					.add((varDateField = XbufVariableDateField.create((short) 28978, null)))
					.add((varDateListField = XbufVariableDateListField.create((short) 31987, null)))
					.build();
		} else {
			// Same fields and ids, but the instance fields are left alone. toXbufAndValidate
			// relies on this: the instance fields stay bound to the first container's schema while
			// the second container's fields are found by id.
			return XbufSchema
					.builder()
					.add((XbufVariableByteField.create((short) 1, null)))
					.add((XbufVariableByteListField.create((short) 7, null)))
					.add((XbufVariableCharField.create((short) 92, null)))
					.add((XbufVariableCharListField.create((short) 108, null)))
					.add((XbufVariableShortField.create((short) 1986, null)))
					.add((XbufVariableShortListField.create((short) 2897, null)))
					.add((XbufIntField.create((short) 3256, null, false)))
					.add((XbufIntArrayField.create((short) 4000, null)))
					.add((XbufVariableIntField.create((short) 4567, null)))
					.add((XbufVariableIntListField.create((short) 4589, null)))
					.add((XbufLongField.create((short) 10897, null, false)))
					.add((XbufLongArrayField.create((short) 11001, null)))
					.add((XbufVariableLongField.create((short) 11345, null)))
					.add((XbufVariableLongListField.create((short) 11462, null)))
					.add((XbufFloatField.create((short) 12785, null, false)))
					.add((XbufFloatArrayField.create((short) 14086, null)))
					.add((XbufFloatListField.create((short) 13489, null)))
					.add((XbufDoubleField.create((short) 17865, null, false)))
					.add((XbufDoubleArrayField.create((short) 18789, null)))
					.add((XbufDoubleListField.create((short) 18675, null)))
					.add((XbufVariableBooleanField.create((short) 18999, null)))
					.add((XbufVariableBooleanListField.create((short) 20185, null)))
					.add((XbufStringField.create((short) 22001, null)))
					.add((XbufStringListField.create((short) 22589, null)))
					.add((XbufCurrencyField.create((short) 25897, null, false)))
					.add((XbufCurrencyListField.create((short) 26003, null)))
					.add((XbufVariableDateField.create((short) 28978, null)))
					.add((XbufVariableDateListField.create((short) 31987, null)))
					.build();
		}
	}

	/**
	 * Checks identity, not equality, of the backing buffer, and whether the container is flagged
	 * as desync'd. The flags are boxed so assertEquals compares two objects and reports them as
	 * true or false.
	 */
	private final void assertBackingBufferFields(XbufFieldContainer c, PktBuffer buffer, boolean wasDesyncd) {
		Assert.assertSame(buffer, c.getBackingBuffer());
		Assert.assertEquals(Boolean.valueOf(wasDesyncd), Boolean.valueOf(c.getWasDesyncd()));
	}

	/**
	 * Both the value array and the has-value array must exist and have one slot per schema field,
	 * for example 0 slots for the empty schema.
	 */
	private final void assertValueFields(XbufFieldContainer c, int length) {
		Assert.assertNotNull(c.getFieldValues());
		Assert.assertEquals(length, c.getFieldValues().length);
		Assert.assertNotNull(c.getHasValues());
		Assert.assertEquals(length, c.getHasValues().length);
	}

	/**
	 * Checks the four late-sync values together. For the empty schema the tests expect field
	 * number Integer.MAX_VALUE, no boundary field, mark 0 and fixed length.
	 */
	private final void assertLateSyncBoundaryFields(
		XbufFieldContainer c,
		int lateSyncBoundaryFieldNumber,
		XbufField lateSyncBoundaryField,
		int lateSyncBoundaryMark,
		boolean variableLength
	) {
		Assert.assertEquals(lateSyncBoundaryFieldNumber, c.getLateSyncBoundaryFieldNumber());
		Assert.assertSame(lateSyncBoundaryField, c.getLateSyncBoundaryField());
		Assert.assertEquals(lateSyncBoundaryMark, c.getLateSyncBoundaryMark());
		Assert.assertEquals(Boolean.valueOf(variableLength), Boolean.valueOf(c.isVariableLength()));
	}

	/**
	 * Clears three field references before each test. intField and stringField are assigned again
	 * whenever a test builds the compatibility schema with setLocalVars true.
	 */
	@Before
	public final void initialize() {
		shortField = null;
		intField = null;
		stringField = null;
	}

	public final void testCreateBacked() {
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false));
	}

	/**
	 * create(null) must itself throw IllegalArgumentException. If it returned a container, calling
	 * getFieldValues without a schema would throw IllegalStateException instead, and this test
	 * would fail.
	 */
	@Test(expected = IllegalArgumentException.class)
	public final void testCreateWithNullBuffer() {
		XbufFieldContainer.create(null).getFieldValues();
	}

	/**
	 * A null schema is rejected with IllegalArgumentException; the container is not left in a
	 * half-configured state.
	 */
	@Test(expected = IllegalArgumentException.class)
	public final void testSetNullSchema() {
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(null);
	}

	/**
	 * The value arrays exist only after a schema is set. Before that, getFieldValues throws
	 * IllegalStateException.
	 */
	@Test(expected = IllegalStateException.class)
	public final void testGetFieldValuesOnContainerWithSchemaNotSet() {
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).getFieldValues();
	}

	/**
	 * A schema can be set only once. Wrapping the first call turns any exception from it, even an
	 * IllegalStateException, into a plain RuntimeException, so only the second setSchema can
	 * satisfy the expected exception type.
	 */
	@Test(expected = IllegalStateException.class)
	public final void testSetSchemaTwice() {
		XbufFieldContainer container = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false));
		try {
			container.setSchema(createSchema_Empty());
		} catch (RuntimeException e) {
			throw new RuntimeException(e);
		}
		container.setSchema(createSchema_Empty());
	}

	/**
	 * This accessor, and the three late-sync accessors tested after it, need a schema and throw
	 * IllegalStateException without one.
	 */
	@Test(expected = IllegalStateException.class)
	public final void testGetLateSyncBoundaryFieldNumberOnContainerWithSchemaNotSet() {
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).getLateSyncBoundaryFieldNumber();
	}

	@Test(expected = IllegalStateException.class)
	public final void testGetLateSyncBoundaryFieldOnContainerWithSchemaNotSet() {
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).getLateSyncBoundaryField();
	}

	@Test(expected = IllegalStateException.class)
	public final void testGetLateSyncBoundaryMarkOnContainerWithSchemaNotSet() {
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).getLateSyncBoundaryMark();
	}

	@Test(expected = IllegalStateException.class)
	public final void testIsVariableLengthOnContainerWithSchemaNotSet() {
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).isVariableLength();
	}

	/**
	 * Unlike the late-sync accessors, getSerializedLength returns 0 instead of throwing when no
	 * schema is set.
	 */
	@Test
	public final void testGetSerializedLengthOnContainerWithSchemaNotSet() {
		Assert.assertEquals(0, XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).getSerializedLength());
	}

	/**
	 * desync and sync work before a schema exists. The container only records the serialized
	 * length, and setting the schema afterwards decodes the stored bytes into the fields. Every
	 * singular field is set and each list gets 0 to 19 random entries, so empty lists are covered
	 * too.
	 */
	@Test
	public final void testDesyncSyncWithSchemaNotSet() {

		// create and populate proto
		XbufProtoCompatibilityTestProtoMessages.Message.Builder builder = XbufProtoCompatibilityTestProtoMessages.Message.newBuilder();

		// nextInt(Byte.MAX_VALUE) draws 0 to 126, so the cast to byte stays non-negative. The char
		// field draws 0 to 65534 and the short field 0 to 32766 in the same way.
		builder.setVarByteField((byte) random.nextInt(Byte.MAX_VALUE));
		{
			// random.nextInt(20) gives a list length of 0 to 19. randomArray is the generator from
			// each field type's own test class.
			byte[] varByteListValues = XbufVariableByteListFieldTest.randomArray(random.nextInt(20));
			for (byte val : varByteListValues) {
				builder.addVarByteListField(val);
			}
		}

		builder.setVarCharField((char) random.nextInt(Character.MAX_VALUE));
		{
			char[] varCharListValues = XbufVariableCharListFieldTest.randomArray(random.nextInt(20));
			for (char val : varCharListValues) {
				builder.addVarCharListField(val);
			}
		}

		builder.setVarShortField((short) random.nextInt(Short.MAX_VALUE));
		{
			short[] varShortListValues = XbufVariableShortListFieldTest.randomArray(random.nextInt(20));
			for (short val : varShortListValues) {
				builder.addVarShortListField(val);
			}
		}

		builder.setIntField(random.nextInt());

		builder.setVarIntField(random.nextInt());
		{
			int[] varIntListValues = XbufVariableIntListFieldTest.randomArray(random.nextInt(20));
			for (int val : varIntListValues) {
				builder.addVarIntListField(val);
			}
		}

		builder.setLongField(random.nextLong());

		builder.setVarLongField(random.nextLong());
		{
			long[] varLongListValues = XbufVariableLongListFieldTest.randomArray(random.nextInt(20));
			for (long val : varLongListValues) {
				builder.addVarLongListField(val);
			}
		}

		builder.setFloatField(random.nextFloat());
		{
			float[] floatListValues = XbufFloatListFieldTest.randomArray(random.nextInt(20));
			for (float val : floatListValues) {
				builder.addFloatListField(val);
			}
		}

		builder.setDoubleField(random.nextDouble());
		{
			double[] doubleListValues = XbufDoubleListFieldTest.randomArray(random.nextInt(20));
			for (double val : doubleListValues) {
				builder.addDoubleListField(val);
			}
		}

		builder.setVarBooleanField(random.nextBoolean());
		{
			boolean[] varBooleanListValues = XbufVariableBooleanListFieldTest.randomArray(random.nextInt(20));
			for (boolean val : varBooleanListValues) {
				builder.addVarBooleanListField(val);
			}
		}

		builder.setStringField(XbufStringFieldTest.randomString());
		{
			String[] stringListValues = XbufStringListFieldTest.randomArray(random.nextInt(20));
			for (String val : stringListValues) {
				builder.addStringListField(val);
			}
		}

		// The singular currency is always USD; only the list draws random currencies. Both go on
		// the wire as their toString currency codes.
		builder.setCurrencyField(Currency.getInstance("USD").toString());
		{
			Currency[] currencyListValues = XbufCurrencyListFieldTest.randomArray(random.nextInt(20));
			for (Currency val : currencyListValues) {
				builder.addCurrencyListField(val.toString());
			}
		}

		// On the proto side the date is a plain long timestamp. On the xbuf side it is read back
		// through getValueAsTimestamp, and list entries through Date.getTime.
		builder.setVarDateField(random.nextLong());
		{
			Date[] dateListValues = XbufVariableDateListFieldTest.randomArray(random.nextInt(20));
			for (Date val : dateListValues) {
				builder.addVarDateListField(val.getTime());
			}
		}

		// fill container
		PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
		// The bytes are written after the container is created. The container only reads them when
		// desync is called.
		XbufFieldContainer c = XbufFieldContainer.create(buffer);

		XbufProtoCompatibilityTestProtoMessages.Message protoMessage = builder.build();
		byte[] serializedProtoMessage = protoMessage.toByteArray();
		// Writes the proto encoding one byte at a time at indexes 0 to n-1. desync must then
		// report n as the serialized length.
		for (int i = 0; i < serializedProtoMessage.length; i++) {
			buffer.put(i, serializedProtoMessage[i]);
		}

		// desync without providing schema and assert that captured length matches proto messages serialized length
		c.desync();
		// With no schema, desync can only capture the length; no field is decoded yet.
		Assert.assertEquals(serializedProtoMessage.length, c.getSerializedLength());

		// sync without providing schema and assert that the serialized length is left unchanged
		c.sync();
		// With no fields to encode, sync keeps the captured length and the buffer length, and the
		// container still reports that it was desync'd.
		Assert.assertEquals(serializedProtoMessage.length, c.getSerializedLength());
		Assert.assertEquals(serializedProtoMessage.length, c.getBackingBuffer().getLength());
		Assert.assertTrue(c.getWasDesyncd());

		// now set schema and validate the field values
		c.setSchema(createSchema_ForProtoWireCompatibility(true));

		// The values decoded by setSchema must match the proto in both directions. A field the
		// proto has set must have an xbuf value, and an unset one must not.
		if (protoMessage.hasVarByteField()) {
			Assert.assertTrue(varByteField.hasValue());
			Assert.assertEquals(varByteField.getValue(), (byte) protoMessage.getVarByteField());
		} else {
			Assert.assertFalse(varByteField.hasValue());
		}

		{
			// Proto exposes byte, char and short lists as List<Integer>, so each element is cast
			// back to the narrow type before comparing.
			List<Integer> varByteListProtoValues = protoMessage.getVarByteListFieldList();
			byte[] varByteListXbufValues = varByteListField.getValuesAsArray();
			Assert.assertEquals(varByteListProtoValues.size(), varByteListXbufValues.length);
			for (int i = 0; i < varByteListProtoValues.size(); i++) {
				Assert.assertEquals((byte) varByteListProtoValues.get(i).intValue(), varByteListXbufValues[i]);
			}
		}

		if (protoMessage.hasVarCharField()) {
			Assert.assertTrue(varCharField.hasValue());
			Assert.assertEquals(varCharField.getValue(), (char) protoMessage.getVarCharField());
		} else {
			Assert.assertFalse(varCharField.hasValue());
		}

		{
			List<Integer> varCharListProtoValues = protoMessage.getVarCharListFieldList();
			char[] varCharListXbufValues = varCharListField.getValuesAsArray();
			Assert.assertEquals(varCharListProtoValues.size(), varCharListXbufValues.length);
			for (int i = 0; i < varCharListProtoValues.size(); i++) {
				Assert.assertEquals((char) varCharListProtoValues.get(i).intValue(), varCharListXbufValues[i]);
			}
		}

		if (protoMessage.hasVarShortField()) {
			Assert.assertTrue(varShortField.hasValue());
			Assert.assertEquals(varShortField.getValue(), (short) protoMessage.getVarShortField());
		} else {
			Assert.assertFalse(varShortField.hasValue());
		}

		{
			List<Integer> varShortListProtoValues = protoMessage.getVarShortListFieldList();
			short[] varShortListXbufValues = varShortListField.getValuesAsArray();
			Assert.assertEquals(varShortListProtoValues.size(), varShortListXbufValues.length);
			for (int i = 0; i < varShortListProtoValues.size(); i++) {
				Assert.assertEquals((short) varShortListProtoValues.get(i).intValue(), varShortListXbufValues[i]);
			}
		}

		if (protoMessage.hasIntField()) {
			Assert.assertTrue(intField.hasValue());
			Assert.assertEquals(intField.getValue(), protoMessage.getIntField());
		} else {
			Assert.assertFalse(intField.hasValue());
		}

		if (protoMessage.hasVarIntField()) {
			Assert.assertTrue(varIntField.hasValue());
			Assert.assertEquals(varIntField.getValue(), protoMessage.getVarIntField());
		} else {
			Assert.assertFalse(varIntField.hasValue());
		}

		{
			List<Integer> varIntListProtoValues = protoMessage.getVarIntListFieldList();
			int[] varIntListXbufValues = varIntListField.getValuesAsArray();
			Assert.assertEquals(varIntListProtoValues.size(), varIntListXbufValues.length);
			for (int i = 0; i < varIntListProtoValues.size(); i++) {
				Assert.assertEquals(varIntListProtoValues.get(i).intValue(), varIntListXbufValues[i]);
			}
		}


		if (protoMessage.hasLongField()) {
			Assert.assertTrue(longField.hasValue());
			Assert.assertEquals(longField.getValue(), protoMessage.getLongField());
		} else {
			Assert.assertFalse(longField.hasValue());
		}

		if (protoMessage.hasVarLongField()) {
			Assert.assertTrue(varLongField.hasValue());
			Assert.assertEquals(varLongField.getValue(), protoMessage.getVarLongField());
		} else {
			Assert.assertFalse(varLongField.hasValue());
		}

		{
			List<Long> varLongListProtoValues = protoMessage.getVarLongListFieldList();
			long[] varLongListXbufValues = varLongListField.getValuesAsArray();
			Assert.assertEquals(varLongListProtoValues.size(), varLongListXbufValues.length);
			for (int i = 0; i < varLongListProtoValues.size(); i++) {
				Assert.assertEquals(varLongListProtoValues.get(i).longValue(), varLongListXbufValues[i]);
			}
		}

		if (protoMessage.hasFloatField()) {
			Assert.assertTrue(floatField.hasValue());
			// Floats and doubles are compared with delta 0.0, so the decoded value must equal the
			// proto value exactly.
			Assert.assertEquals(floatField.getValue(), protoMessage.getFloatField(), 0.0);
		} else {
			Assert.assertFalse(floatField.hasValue());
		}

		{
			List<Float> floatListProtoValues = protoMessage.getFloatListFieldList();
			float[] floatListXbufValues = floatListField.getValuesAsArray();
			Assert.assertEquals(floatListProtoValues.size(), floatListXbufValues.length);
			for (int i = 0; i < floatListProtoValues.size(); i++) {
				Assert.assertEquals(floatListProtoValues.get(i).floatValue(), floatListXbufValues[i], 0.0);
			}
		}

		if (protoMessage.hasDoubleField()) {
			Assert.assertTrue(doubleField.hasValue());
			Assert.assertEquals(doubleField.getValue(), protoMessage.getDoubleField(), 0.0);
		} else {
			Assert.assertFalse(doubleField.hasValue());
		}

		{
			List<Double> doubleListProtoValues = protoMessage.getDoubleListFieldList();
			double[] doubleListXbufValues = doubleListField.getValuesAsArray();
			Assert.assertEquals(doubleListProtoValues.size(), doubleListXbufValues.length);
			for (int i = 0; i < doubleListProtoValues.size(); i++) {
				Assert.assertEquals(doubleListProtoValues.get(i).doubleValue(), doubleListXbufValues[i], 0.0);
			}
		}

		if (protoMessage.hasVarBooleanField()) {
			Assert.assertTrue(varBooleanField.hasValue());
			Assert.assertEquals(Boolean.valueOf(varBooleanField.getValue()), Boolean.valueOf(protoMessage.getVarBooleanField()));
		} else {
			Assert.assertFalse(varBooleanField.hasValue());
		}

		{
			List<Boolean> varBooleanListProtoValues = protoMessage.getVarBooleanListFieldList();
			boolean[] varBooleanListXbufValues = varBooleanListField.getValuesAsArray();
			Assert.assertEquals(varBooleanListProtoValues.size(), varBooleanListXbufValues.length);
			for (int i = 0; i < varBooleanListProtoValues.size(); i++) {
				Assert.assertEquals(Boolean.valueOf(varBooleanListProtoValues.get(i).booleanValue()), Boolean.valueOf(varBooleanListXbufValues[i]));
			}
		}

		if (protoMessage.hasStringField()) {
			Assert.assertTrue(stringField.hasValue());
			Assert.assertEquals(stringField.getValue(), protoMessage.getStringField());
		} else {
			Assert.assertFalse(stringField.hasValue());
		}

		{
			List<String> stringListProtoValues = protoMessage.getStringListFieldList();
			String[] stringListXbufValues = stringListField.getValuesAsArray();
			Assert.assertEquals(stringListProtoValues.size(), stringListXbufValues.length);
			for (int i = 0; i < stringListProtoValues.size(); i++) {
				Assert.assertEquals(stringListProtoValues.get(i), stringListXbufValues[i]);
			}
		}

		if (protoMessage.hasCurrencyField()) {
			Assert.assertTrue(currencyField.hasValue());
			// Currency values are compared by their toString codes, the form used in the proto
			// message.
			Assert.assertEquals(currencyField.getValue().toString(), protoMessage.getCurrencyField());
		} else {
			Assert.assertFalse(currencyField.hasValue());
		}

		{
			List<String> currencyListProtoValues = protoMessage.getCurrencyListFieldList();
			Currency[] currencyListXbufValues = currencyListField.getValuesAsArray();
			Assert.assertEquals(currencyListProtoValues.size(), currencyListXbufValues.length);
			for (int i = 0; i < currencyListProtoValues.size(); i++) {
				Assert.assertEquals(currencyListProtoValues.get(i), currencyListXbufValues[i].toString());
			}
		}

		if (protoMessage.hasVarDateField()) {
			Assert.assertTrue(varDateField.hasValue());
			Assert.assertEquals(varDateField.getValueAsTimestamp(), protoMessage.getVarDateField());
		} else {
			Assert.assertFalse(varDateField.hasValue());
		}

		{
			List<Long> dateListProtoValues = protoMessage.getVarDateListFieldList();
			// Dates are compared through getTime against the proto's long timestamps.
			Date[] dateListXbufValues = varDateListField.getValuesAsArray();
			Assert.assertEquals(dateListProtoValues.size(), dateListXbufValues.length);
			for (int i = 0; i < dateListProtoValues.size(); i++) {
				Assert.assertEquals(dateListProtoValues.get(i).longValue(), dateListXbufValues[i].getTime());
			}
		}
	}

	/**
	 * Every step expects length 0 and position 0, because an empty schema has nothing to write no
	 * matter how sync and desync are combined.
	 */
	@Test
	public final void testLifecycle_EmptySchema() {

		/*
		 * Exercises configuration, sync, desync and reset of three containers with an empty schema:
		 * the first one works on a fresh buffer, the other two are desync'd from copies of the
		 * previous container's buffer (later also as copy-on-write buffers). With an empty schema
		 * none of these operations should leave anything in the buffers.
		 */

		// These are the three buffers used in this test
		final PktBuffer buffer1, buffer2, buffer3;
		// c1 is never desync'd, while c2 and c3 are desync'd when created. That sets the desync
		// flag each one is expected to report until reset.
		final XbufFieldContainer c1, c2, c3;
		final XbufSchema schema1, schema2, schema3;

		{
			// Phase 1 - configuration

			// container over a fresh buffer without a schema
			c1 = XbufFieldContainer.create((buffer1 = PktBuffer.create((PktSerializable) null, 256, false)));
			// A new container starts without a schema and is not flagged as desync'd.
			assertBackingBufferFields(c1, buffer1, false);
			Assert.assertNull(c1.getSchema());

			// set the schema
			c1.setSchema((schema1 = createSchema_Empty()));
			Assert.assertSame(schema1, c1.getSchema());
			assertBackingBufferFields(c1, buffer1, false);
			assertValueFields(c1, 0);
			// With no fields, the boundary field number is Integer.MAX_VALUE and there is no
			// boundary field, no mark and no variable length.
			assertLateSyncBoundaryFields(c1, Integer.MAX_VALUE, null, 0, false);
			Assert.assertEquals(0, c1.getSerializedLength());

			// Synchronize the buffer
			c1.sync();
			Assert.assertSame(schema1, c1.getSchema());
			assertBackingBufferFields(c1, buffer1, false);
			assertValueFields(c1, 0);
			assertLateSyncBoundaryFields(c1, Integer.MAX_VALUE, null, 0, false);
			Assert.assertEquals(0, c1.getSerializedLength());
			Assert.assertEquals(0, buffer1.getLength());
			// The raw backing buffer's position is checked as well as the logical length, so sync
			// must not move it either.
			Assert.assertEquals(0, buffer1.getIOBuffer().getBufferUnsafe().position());

			// container desync'd from a clone of the first buffer, without a schema
			c2 = XbufFieldContainer.create((buffer2 = clone(buffer1))).desync();
			assertBackingBufferFields(c2, buffer2, true);
			Assert.assertNull(c2.getSchema());

			// set the schema
			c2.setSchema((schema2 = createSchema_Empty()));
			Assert.assertSame(schema2, c2.getSchema());
			assertBackingBufferFields(c2, buffer2, true);
			assertValueFields(c2, 0);
			assertLateSyncBoundaryFields(c2, Integer.MAX_VALUE, null, 0, false);
			Assert.assertEquals(0, c2.getSerializedLength());
			// setSchema after a schema-less desync of an empty buffer leaves the buffer's length
			// and position at 0.
			Assert.assertEquals(0, buffer2.getLength());
			Assert.assertEquals(0, buffer2.getIOBuffer().getBufferUnsafe().position());

			// Synchronize the cloned buffer
			c2.sync();
			Assert.assertSame(schema2, c2.getSchema());
			assertBackingBufferFields(c2, buffer2, true);
			assertValueFields(c2, 0);
			assertLateSyncBoundaryFields(c2, Integer.MAX_VALUE, null, 0, false);
			Assert.assertEquals(0, c2.getSerializedLength());
			Assert.assertEquals(0, buffer2.getLength());
			Assert.assertEquals(0, buffer2.getIOBuffer().getBufferUnsafe().position());

			// container desync'd from a clone of the cloned buffer, without a schema
			c3 = XbufFieldContainer.create((buffer3 = clone(buffer2))).desync();
			// A clone of a clone is still empty, because neither c1 nor c2 wrote anything.
			assertBackingBufferFields(c3, buffer3, true);
			Assert.assertNull(c3.getSchema());
			Assert.assertEquals(0, buffer3.getLength());
			Assert.assertEquals(0, buffer3.getIOBuffer().getBufferUnsafe().position());

			// set the schema
			c3.setSchema((schema3 = createSchema_Empty()));
			Assert.assertSame(schema3, c3.getSchema());
			assertBackingBufferFields(c3, buffer3, true);
			assertValueFields(c3, 0);
			assertLateSyncBoundaryFields(c3, Integer.MAX_VALUE, null, 0, false);
			Assert.assertEquals(0, c3.getSerializedLength());
			Assert.assertEquals(0, buffer3.getLength());
			Assert.assertEquals(0, buffer3.getIOBuffer().getBufferUnsafe().position());
		}

		{
			// Phase 2 - synchronize and desync from copies

			{
				// handling container 1
				c1.sync();
				Assert.assertSame(schema1, c1.getSchema());
				assertBackingBufferFields(c1, buffer1, false);
				assertValueFields(c1, 0);
				assertLateSyncBoundaryFields(c1, Integer.MAX_VALUE, null, 0, false);
				Assert.assertEquals(0, c1.getSerializedLength());
				Assert.assertEquals(0, buffer1.getLength());
				Assert.assertEquals(0, buffer1.getIOBuffer().getBufferUnsafe().position());
			}

			{
				// Handling container 2
				copy(buffer1, buffer2);

				// Desync with buffer2
				c2.desync();
				// A desync on a container that already has a schema keeps that same schema object
				// and flags the container as desync'd.
				Assert.assertSame(schema2, c2.getSchema());
				assertBackingBufferFields(c2, buffer2, true);
				assertValueFields(c2, 0);
				assertLateSyncBoundaryFields(c2, Integer.MAX_VALUE, null, 0, false);
				Assert.assertEquals(0, c2.getSerializedLength());
				Assert.assertEquals(0, buffer2.getLength());
				Assert.assertEquals(0, buffer2.getIOBuffer().getBufferUnsafe().position());

				// sync after desync leaves the desync flag set; only reset clears it, as the
				// tear-down phases show.
				c2.sync();
				Assert.assertSame(schema2, c2.getSchema());
				assertBackingBufferFields(c2, buffer2, true);
				assertValueFields(c2, 0);
				assertLateSyncBoundaryFields(c2, Integer.MAX_VALUE, null, 0, false);
				Assert.assertEquals(0, c2.getSerializedLength());
				Assert.assertEquals(0, buffer2.getLength());
				Assert.assertEquals(0, buffer2.getIOBuffer().getBufferUnsafe().position());
			}

			{
				// Handling container 3
				copy(buffer2, buffer3);

				// Desync with buffer3
				c3.desync();
				Assert.assertSame(schema3, c3.getSchema());
				assertBackingBufferFields(c3, buffer3, true);
				assertValueFields(c3, 0);
				assertLateSyncBoundaryFields(c3, Integer.MAX_VALUE, null, 0, false);
				Assert.assertEquals(0, c3.getSerializedLength());
				Assert.assertEquals(0, buffer3.getLength());
				Assert.assertEquals(0, buffer3.getIOBuffer().getBufferUnsafe().position());
			}
		}

		{
			// Phase 3 - synchronize and desync from copy-on-write buffers

			{
				// handling container 1
				c1.sync();
				Assert.assertSame(schema1, c1.getSchema());
				assertBackingBufferFields(c1, buffer1, false);
				assertValueFields(c1, 0);
				assertLateSyncBoundaryFields(c1, Integer.MAX_VALUE, null, 0, false);
				Assert.assertEquals(0, c1.getSerializedLength());
				Assert.assertEquals(0, buffer1.getLength());
				Assert.assertEquals(0, buffer1.getIOBuffer().getBufferUnsafe().position());
			}

			{
				// Handling container 2
				buffer2.setCopyOnWrite();
				// This copy writes into a buffer switched to copy-on-write mode. The expectations
				// do not change, so desync and sync must give the same results on such a buffer.
				copy(buffer1, buffer2);
				c2.desync();
				Assert.assertSame(schema2, c2.getSchema());
				assertBackingBufferFields(c2, buffer2, true);
				assertValueFields(c2, 0);
				assertLateSyncBoundaryFields(c2, Integer.MAX_VALUE, null, 0, false);
				Assert.assertEquals(0, c2.getSerializedLength());
				Assert.assertEquals(0, buffer2.getLength());
				Assert.assertEquals(0, buffer2.getIOBuffer().getBufferUnsafe().position());

				c2.sync();
				Assert.assertSame(schema2, c2.getSchema());
				assertBackingBufferFields(c2, buffer2, true);
				assertValueFields(c2, 0);
				assertLateSyncBoundaryFields(c2, Integer.MAX_VALUE, null, 0, false);
				Assert.assertEquals(0, c2.getSerializedLength());
				Assert.assertEquals(0, buffer2.getLength());
				Assert.assertEquals(0, buffer2.getIOBuffer().getBufferUnsafe().position());
			}

			{
				// Handling container 3
				buffer3.setCopyOnWrite();
				// buffer3 is refilled from buffer1, not buffer2. Both are empty at this point, so
				// the content is the same.
				copy(buffer1, buffer3);
				c3.desync();
				Assert.assertSame(schema3, c3.getSchema());
				assertBackingBufferFields(c3, buffer3, true);
				assertValueFields(c3, 0);
				assertLateSyncBoundaryFields(c3, Integer.MAX_VALUE, null, 0, false);
				Assert.assertEquals(0, c3.getSerializedLength());
				Assert.assertEquals(0, buffer3.getLength());
				Assert.assertEquals(0, buffer3.getIOBuffer().getBufferUnsafe().position());
			}
		}

		{
			// Phase 4 - tear-down
			c1.reset();
			// reset keeps the schema and the backing buffer. c1 was never desync'd, so its flag
			// stays false.
			Assert.assertSame(schema1, c1.getSchema());
			assertBackingBufferFields(c1, buffer1, false);
			assertValueFields(c1, 0);
			assertLateSyncBoundaryFields(c1, Integer.MAX_VALUE, null, 0, false);
			Assert.assertEquals(0, c1.getSerializedLength());
		}

		{
			// Phase 5 - tear-down
			c2.reset();
			Assert.assertSame(schema2, c2.getSchema());
			// reset clears the desync flag: c2 was desync'd but now reports false, while its
			// schema and buffer stay the same.
			assertBackingBufferFields(c2, buffer2, false);
			assertValueFields(c2, 0);
			assertLateSyncBoundaryFields(c2, Integer.MAX_VALUE, null, 0, false);
			Assert.assertEquals(0, c2.getSerializedLength());
		}

		{
			// Phase 6 - tear-down
			c3.reset();
			Assert.assertSame(schema3, c3.getSchema());
			assertBackingBufferFields(c3, buffer3, false);
			assertValueFields(c3, 0);
			assertLateSyncBoundaryFields(c3, Integer.MAX_VALUE, null, 0, false);
			Assert.assertEquals(0, c3.getSerializedLength());
		}
	}

	/**
	 * Encodes the container with sync, copies the buffer's first getLength() bytes into an array
	 * and parses them with the protobuf parser. Each assigned xbuf field is then checked against
	 * the parsed message for presence and value. The helper reads the instance fields, so the
	 * container must use the schema built most recently with setLocalVars true.
	 */
	private final void toProtoAndValidate(XbufFieldContainer c) throws Exception {

		// The parsed bytes come only from the backing buffer, so values set before this call reach
		// them through this sync.
		c.sync();

		// convert to protoMessage
		// create a protoMessage over c.getBackingBuffer()
		byte[] serialized = new byte[c.getBackingBuffer().getLength()];
		// Copies through get(i), bounded by getLength, so bytes past the logical length are never
		// parsed.
		for(int i = 0; i < serialized.length; i++) {
			serialized[i] = c.getBackingBuffer().get(i);
		}
		CodedInputStream cis = CodedInputStream.newInstance(serialized);
		// parseFrom throws on malformed bytes; the test then fails through its declared Exception.
		XbufProtoCompatibilityTestProtoMessages.Message protoMessage = XbufProtoCompatibilityTestProtoMessages.Message.parseFrom(cis);

		// The checks run from xbuf to proto: a field without a value must be absent from the
		// parsed message, and an emptied list must parse with count 0.
		if (varByteField.hasValue()) {
			Assert.assertTrue(protoMessage.hasVarByteField());
			Assert.assertEquals(varByteField.getValue(), (byte) protoMessage.getVarByteField());
		} else {
			Assert.assertFalse(protoMessage.hasVarByteField());
		}

		{
			byte[] varByteListValues = varByteListField.getValuesAsArray();
			Assert.assertEquals(varByteListValues.length, protoMessage.getVarByteListFieldCount());
			for (int i = 0; i < varByteListValues.length; i++) {
				Assert.assertEquals(varByteListValues[i], (byte) protoMessage.getVarByteListField(i));
			}
		}

		if (varCharField.hasValue()) {
			Assert.assertTrue(protoMessage.hasVarCharField());
			Assert.assertEquals(varCharField.getValue(), (char) protoMessage.getVarCharField());
		} else {
			Assert.assertFalse(protoMessage.hasVarCharField());
		}

		{
			char[] varCharListValues = varCharListField.getValuesAsArray();
			Assert.assertEquals(varCharListValues.length, protoMessage.getVarCharListFieldCount());
			for (int i = 0; i < varCharListValues.length; i++) {
				Assert.assertEquals(varCharListValues[i], (char) protoMessage.getVarCharListField(i));
			}
		}

		if (varShortField.hasValue()) {
			Assert.assertTrue(protoMessage.hasVarShortField());
			Assert.assertEquals(varShortField.getValue(), (short) protoMessage.getVarShortField());
		} else {
			Assert.assertFalse(protoMessage.hasVarShortField());
		}

		{
			short[] varShortListValues = varShortListField.getValuesAsArray();
			Assert.assertEquals(varShortListValues.length, protoMessage.getVarShortListFieldCount());
			for (int i = 0; i < varShortListValues.length; i++) {
				Assert.assertEquals(varShortListValues[i], (short) protoMessage.getVarShortListField(i));
			}
		}

		if (intField.hasValue()) {
			Assert.assertTrue(protoMessage.hasIntField());
			Assert.assertEquals(intField.getValue(), protoMessage.getIntField());
		} else {
			Assert.assertFalse(protoMessage.hasIntField());
		}

		if (varIntField.hasValue()) {
			Assert.assertTrue(protoMessage.hasVarIntField());
			Assert.assertEquals(varIntField.getValue(), protoMessage.getVarIntField());
		} else {
			Assert.assertFalse(protoMessage.hasVarIntField());
		}

		{
			int[] varIntListValues = varIntListField.getValuesAsArray();
			Assert.assertEquals(varIntListValues.length, protoMessage.getVarIntListFieldCount());
			for (int i = 0; i < varIntListValues.length; i++) {
				Assert.assertEquals(varIntListValues[i], protoMessage.getVarIntListField(i));
			}
		}
		if (longField.hasValue()) {
			Assert.assertTrue(protoMessage.hasLongField());
			Assert.assertEquals(longField.getValue(), protoMessage.getLongField());
		} else {
			Assert.assertFalse(protoMessage.hasLongField());
		}

		if (varLongField.hasValue()) {
			Assert.assertTrue(protoMessage.hasVarLongField());
			Assert.assertEquals(varLongField.getValue(), protoMessage.getVarLongField());
		} else {
			Assert.assertFalse(protoMessage.hasVarLongField());
		}

		{
			long[] varLongListValues = varLongListField.getValuesAsArray();
			Assert.assertEquals(varLongListValues.length, protoMessage.getVarLongListFieldCount());
			for (int i = 0; i < varLongListValues.length; i++) {
				Assert.assertEquals(varLongListValues[i], protoMessage.getVarLongListField(i));
			}
		}

		if (floatField.hasValue()) {
			Assert.assertTrue(protoMessage.hasFloatField());
			Assert.assertEquals(floatField.getValue(), protoMessage.getFloatField(), 0.0);
		} else {
			Assert.assertFalse(protoMessage.hasFloatField());
		}

		{
			float[] floatListValues = floatListField.getValuesAsArray();
			Assert.assertEquals(floatListValues.length, protoMessage.getFloatListFieldCount());
			for (int i = 0; i < floatListValues.length; i++) {
				Assert.assertEquals(floatListValues[i], protoMessage.getFloatListField(i), 0.0);
			}
		}

		if (doubleField.hasValue()) {
			Assert.assertTrue(protoMessage.hasDoubleField());
			Assert.assertEquals(doubleField.getValue(), protoMessage.getDoubleField(), 0.0);
		} else {
			Assert.assertFalse(protoMessage.hasDoubleField());
		}

		{
			double[] doubleListValues = doubleListField.getValuesAsArray();
			Assert.assertEquals(doubleListValues.length, protoMessage.getDoubleListFieldCount());
			for (int i = 0; i < doubleListValues.length; i++) {
				Assert.assertEquals(doubleListValues[i], protoMessage.getDoubleListField(i), 0.0);
			}
		}

		if (varBooleanField.hasValue()) {
			Assert.assertTrue(protoMessage.hasVarBooleanField());
			Assert.assertEquals(Boolean.valueOf(varBooleanField.getValue()), Boolean.valueOf(protoMessage.getVarBooleanField()));
		} else {
			Assert.assertFalse(protoMessage.hasVarBooleanField());
		}

		{
			boolean[] varBooleanListValues = varBooleanListField.getValuesAsArray();
			Assert.assertEquals(varBooleanListValues.length, protoMessage.getVarBooleanListFieldCount());
			for (int i = 0; i < varBooleanListValues.length; i++) {
				Assert.assertEquals(Boolean.valueOf(varBooleanListValues[i]), Boolean.valueOf(protoMessage.getVarBooleanListField(i)));
			}
		}

		if (stringField.hasValue()) {
			Assert.assertTrue(protoMessage.hasStringField());
			Assert.assertEquals(stringField.getValue(), protoMessage.getStringField());
		} else {
			Assert.assertFalse(protoMessage.hasStringField());
		}

		{
			String[] stringListValues = stringListField.getValuesAsArray();
			Assert.assertEquals(stringListValues.length, protoMessage.getStringListFieldCount());
			for (int i = 0; i < stringListValues.length; i++) {
				Assert.assertEquals(stringListValues[i], protoMessage.getStringListField(i));
			}
		}

		if (currencyField.hasValue()) {
			Assert.assertTrue(protoMessage.hasCurrencyField());
			Assert.assertEquals(currencyField.getValue().toString(), protoMessage.getCurrencyField());
		} else {
			Assert.assertFalse(protoMessage.hasCurrencyField());
		}

		{
			Currency[] currencyListValues = currencyListField.getValuesAsArray();
			Assert.assertEquals(currencyListValues.length, protoMessage.getCurrencyListFieldCount());
			for (int i = 0; i < currencyListValues.length; i++) {
				Assert.assertEquals(currencyListValues[i].toString(), protoMessage.getCurrencyListField(i));
			}
		}

		if (varDateField.hasValue()) {
			Assert.assertTrue(protoMessage.hasVarDateField());
			Assert.assertEquals(varDateField.getValueAsTimestamp(), protoMessage.getVarDateField());
		} else {
			Assert.assertFalse(protoMessage.hasVarDateField());
		}

		{
			Date[] dateListValues = varDateListField.getValuesAsArray();
			Assert.assertEquals(dateListValues.length, protoMessage.getVarDateListFieldCount());
			for (int i = 0; i < dateListValues.length; i++) {
				Assert.assertEquals(dateListValues[i].getTime(), protoMessage.getVarDateListField(i));
			}
		}
	}

	/**
	 * Reuses one container and schema for 10000 iterations. Each iteration validates once, then
	 * sets 24 fields one at a time and clears them one at a time, validating after every step.
	 * That is 1 + 24 + 24 = 49 encodings per iteration, 490000 in all.
	 */
	@Test
	public final void testXbufToProtoWireCompatibility() throws Exception {

		// create and configure the container
		PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
		XbufFieldContainer c = XbufFieldContainer.create(buffer);
		// Binds the instance fields to this container's schema, so the setters below change c's
		// values.
		c.setSchema(createSchema_ForProtoWireCompatibility(true));

		// loop 10000 times
		for (int i = 0; i < 10000; i++) {

			// On iteration 0 this validates an empty container; on later iterations it validates
			// the fully cleared state left by the previous iteration.
			toProtoAndValidate(c);

			// Each step changes one field, and the encoding may grow or shrink, for example when a
			// list goes from 19 entries to 0. Every change is re-synced and reparsed.
			varByteField.setValue((byte) random.nextInt(Byte.MAX_VALUE));
			toProtoAndValidate(c);

			varByteListField.setValues(XbufVariableByteListFieldTest.randomArray(random.nextInt(20)));
			toProtoAndValidate(c);

			// Draws a char from 0 to 65534, within the range the proto side round-trips through
			// its int list and field.
			varCharField.setValue((char) random.nextInt(Character.MAX_VALUE));
			toProtoAndValidate(c);

			varCharListField.setValues(XbufVariableCharListFieldTest.randomArray(random.nextInt(20)));
			toProtoAndValidate(c);

			varShortField.setValue((short) random.nextInt(Short.MAX_VALUE));
			toProtoAndValidate(c);

			varShortListField.setValues(XbufVariableShortListFieldTest.randomArray(random.nextInt(20)));
			toProtoAndValidate(c);

			intField.setValue(random.nextInt());
			toProtoAndValidate(c);

			varIntField.setValue(random.nextInt());
			toProtoAndValidate(c);

			varIntListField.setValues(XbufVariableIntListFieldTest.randomArray(random.nextInt(20)));
			toProtoAndValidate(c);

			longField.setValue(random.nextLong());
			toProtoAndValidate(c);

			varLongField.setValue(random.nextLong());
			toProtoAndValidate(c);

			varLongListField.setValues(XbufVariableLongListFieldTest.randomArray(random.nextInt(20)));
			toProtoAndValidate(c);

			floatField.setValue(random.nextFloat());
			toProtoAndValidate(c);

			floatListField.setValues(XbufFloatListFieldTest.randomArray(random.nextInt(20)));
			toProtoAndValidate(c);

			doubleField.setValue(random.nextDouble());
			toProtoAndValidate(c);

			doubleListField.setValues(XbufDoubleListFieldTest.randomArray(random.nextInt(20)));
			toProtoAndValidate(c);

			varBooleanField.setValue(random.nextBoolean());
			toProtoAndValidate(c);

			varBooleanListField.setValues(XbufVariableBooleanListFieldTest.randomArray(random.nextInt(20)));
			toProtoAndValidate(c);

			stringField.setValue(XbufStringFieldTest.randomString());
			toProtoAndValidate(c);

			stringListField.setValues(XbufStringListFieldTest.randomArray(random.nextInt(20)));
			toProtoAndValidate(c);

			// The singular currency is always USD, so across steps only its presence changes.
			currencyField.setValue(Currency.getInstance("USD"));
			toProtoAndValidate(c);

			currencyListField.setValues(XbufCurrencyListFieldTest.randomArray(random.nextInt(20)));
			toProtoAndValidate(c);

			// random.nextLong can be negative, so timestamps on both sides of zero are encoded.
			varDateField.setValueAsTimestamp(random.nextLong());
			toProtoAndValidate(c);

			varDateListField.setValues(XbufVariableDateListFieldTest.randomArray(random.nextInt(20)));
			toProtoAndValidate(c);

			// remove values for each and validate
			varByteField.clearValue();
			// After clearValue the field must be absent from the parsed message. The clears follow
			// the same order as the sets, so every partially cleared state is encoded once.
			toProtoAndValidate(c);

			varByteListField.clearValue();
			toProtoAndValidate(c);

			varCharField.clearValue();
			toProtoAndValidate(c);

			varCharListField.clearValue();
			toProtoAndValidate(c);

			varShortField.clearValue();
			toProtoAndValidate(c);

			varShortListField.clearValue();
			toProtoAndValidate(c);

			intField.clearValue();
			toProtoAndValidate(c);

			varIntField.clearValue();
			toProtoAndValidate(c);

			varIntListField.clearValue();
			toProtoAndValidate(c);

			longField.clearValue();
			toProtoAndValidate(c);

			varLongField.clearValue();
			toProtoAndValidate(c);

			varLongListField.clearValue();
			toProtoAndValidate(c);

			floatField.clearValue();
			toProtoAndValidate(c);

			floatListField.clearValue();
			toProtoAndValidate(c);

			doubleField.clearValue();
			toProtoAndValidate(c);

			doubleListField.clearValue();
			toProtoAndValidate(c);

			varBooleanField.clearValue();
			toProtoAndValidate(c);

			varBooleanListField.clearValue();
			toProtoAndValidate(c);

			stringField.clearValue();
			toProtoAndValidate(c);

			stringListField.clearValue();
			toProtoAndValidate(c);

			currencyField.clearValue();
			toProtoAndValidate(c);

			currencyListField.clearValue();
			toProtoAndValidate(c);

			varDateField.clearValue();
			toProtoAndValidate(c);

			varDateListField.clearValue();
			toProtoAndValidate(c);

			// Prints progress every 1000 iterations; the carriage return overwrites the same
			// console line.
			if (i % 1000 == 0) {
				System.out.print(i + "\r");
			}
		}
	}

	/**
	 * Getting a list field's values first and then setting them (on the xbuf).
	 */
	@Test
	public void testGetListFieldFirstThenSet() throws IOException {

		// create and populate proto
		XbufProtoCompatibilityTestProtoMessages.Message.Builder builder = XbufProtoCompatibilityTestProtoMessages.Message.newBuilder();

		// Puts a field the xbuf schema does not declare into the bytes next to the int list.
		// desync must still decode the list correctly.
		builder.setStringFieldNotInXbuf("TestValue");
		// Appends 1 to 5 to the proto int list. After desync, the xbuf list must read back the
		// same five values in order.
		List<Integer> intList = Arrays.asList(1, 2, 3, 4, 5);
		for(int i = 0; i < intList.size(); i++) {
			builder.addVarIntListField(intList.get(i));
		}

		// fill container
		final PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
		final XbufFieldContainer c = XbufFieldContainer.create(buffer);
		c.setSchema(createSchema_ForProtoWireCompatibility(true));

		XbufProtoCompatibilityTestProtoMessages.Message protoMessage = builder.build();
		byte[] serializedProtoMessage = protoMessage.toByteArray();
		for (int i = 0; i < serializedProtoMessage.length; i++) {
			buffer.put(i, serializedProtoMessage[i]);
		}

		c.desync();

		// getValues returns a cursor-style Values view. Here it is read with toFirst, hasNext and
		// next before setValues overwrites the list; that order is what this test covers.
		final XbufVariableIntListField.Values listValues = varIntListField.getValues();

		// size() must be 5 here, matching intList.
		Assert.assertEquals("Should match proto int list length", varIntListField.getValues().size(), intList.size());

		{
			// toFirst places the cursor on the first entry before the loop reads it with hasNext
			// and next.
			listValues.toFirst();
			for(int i = 0; listValues.hasNext(); i++) {
				Assert.assertEquals("Should match proto", intList.get(i).intValue(), listValues.next());
			}
		}

		int updatedArray[] = new int [] {6, 7, 8, 9, 10, 11};
		// Replaces the 5 decoded values with 6 new ones, 6 to 11, so the encoded list grows.
		varIntListField.setValues(updatedArray);

		// When the field's index is at or past the late-sync boundary, it is written by a partial
		// sync. syncPrepare returns the position to write at, the field encodes itself there into
		// the backing buffer, and syncDone ends the pass, in that order. Otherwise this block is
		// skipped.
		if(varIntListField.index >= c.getLateSyncBoundaryFieldNumber()) {
			int pos = c.syncPrepare();
			varIntListField.sync(c.getBackingBuffer(), pos);
			c.syncDone();
		}

		// New buffer and container
		final int len = c.getSerializedLength();
		final PktBuffer buffer2 = PktBuffer.create((PktSerializable) null, 256, false);
		final XbufFieldContainer c2 = XbufFieldContainer.create(buffer2);
		// Building with true rebinds varIntListField to c2's field. The assertions below therefore
		// read what c2 decodes from the copied bytes, not c's values held in memory.
		c2.setSchema(createSchema_ForProtoWireCompatibility(true));

		// The length is set before the bytes are copied, as in copy(). putFrom then copies len
		// bytes from c's backing buffer starting at 0.
		buffer2.setLength(len);
		buffer2.putFrom(0, c.getBackingBuffer(), 0, len);
		c2.desync();

		// Must read 6 values, 6 to 11, showing the update survived encoding and decoding.
		Assert.assertEquals("Should match update int list length", varIntListField.getValues().size(), updatedArray.length);
		{
			// The loop calls getValues() again for each next(), so it passes only if the cursor
			// position carries over between those calls.
			varIntListField.getValues().toFirst();
			for(int j = 0; j < updatedArray.length; j++) {
				Assert.assertEquals("Should match proto", updatedArray[j], varIntListField.getValues().next());
			}
		}
	}

	/**
	 * Runs a round trip from proto to xbuf and back. The builder's bytes are desync'd into
	 * container c and compared field by field. c's bytes are then copied into a second container,
	 * c2, and compared again. Finally, c2's buffer is parsed into a new Message that must match
	 * the original, including stringFieldNotInXbuf, which exists only in the raw bytes.
	 */
	private final void toXbufAndValidate(XbufProtoCompatibilityTestProtoMessages.Message.Builder builder) throws Exception {

		// Create pktBuffer containing proto serialized data
		final PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
		final XbufFieldContainer c = XbufFieldContainer.create(buffer);

		// Built with true, so the instance fields point at c's fields. The builder is not changed
		// here, so each call starts from the builder's current state.
		c.setSchema(createSchema_ForProtoWireCompatibility(true));

		XbufProtoCompatibilityTestProtoMessages.Message protoMessage = builder.build();
		byte[] serializedProtoMessage = protoMessage.toByteArray();
		for (int i = 0; i < serializedProtoMessage.length; i++) {
			// Writes the proto encoding byte by byte at absolute indexes into the new buffer
			// before desync reads it.
			buffer.put(i, serializedProtoMessage[i]);
		}

		// Decodes the proto bytes into c's fields through the instance-bound schema.
		c.desync();

		// Verify that we can read xbuf + proto and that values compare
		compareXbufToProtoBuf(c, protoMessage);

		// New buffer and container
		final PktBuffer buffer2 = PktBuffer.create((PktSerializable) null, 256, false);
		final XbufFieldContainer c2 = XbufFieldContainer.create(buffer2);
		// Built with false so the instance fields stay bound to c's fields. compareXbufToProtoBuf
		// finds c2's own fields by id.
		c2.setSchema(createSchema_ForProtoWireCompatibility(false));

		final int len = c.getSerializedLength();
		// desync alone must not change the byte count. With no field modified, the length equals
		// the proto encoding, for example 0 for an empty builder.
		Assert.assertEquals("Backing buffer length changed", serializedProtoMessage.length, len);

		buffer2.setLength(len);
		// Copies exactly len bytes from c's backing buffer, starting at index 0, after the length
		// has been set.
		buffer2.putFrom(0, c.getBackingBuffer(), 0, len);
		// c2 decodes the copy. Its fields are not held in the instance fields, so they are reached
		// only through the id lookup in compareXbufToProtoBuf.
		c2.desync();

		// Verify that we can read xbuf + proto and that values compare
		compareXbufToProtoBuf(c2, protoMessage);

		// Verify that we can read proto and that values compare
		XbufProtoCompatibilityTestProtoMessages.Message.Builder builder2 = XbufProtoCompatibilityTestProtoMessages.Message.newBuilder();
		// mergeFrom reads c2's buffer as a stream from offset 0 into a new builder, giving a
		// separate parse of the copied bytes.
		XbufProtoCompatibilityTestProtoMessages.Message protoMessage2 = builder2.mergeFrom(buffer2.inputStream(0)).build();

		// Complete comparison
		compareProtobufToProtoBuf(protoMessage, protoMessage2);
	}

	/**
	 * Compares a container's decoded fields with a proto message. Each field is found in the
	 * container's own schema by the id of the matching instance field, so this also works for
	 * containers whose schema was built without setLocalVars. A null instance field gives a null
	 * local. Presence is mirrored from the proto side.
	 */
	private final void compareXbufToProtoBuf(XbufFieldContainer c, XbufProtoCompatibilityTestProtoMessages.Message protoMessage) {
		final XbufSchema schema = c.getSchema();
		// byteField, byteArrayField, charField and shortField are never assigned by the schema
		// builder, so these locals resolve to null and none of them is checked below.
		final XbufByteField byteField = this.byteField == null ? null : (XbufByteField) schema.field(this.byteField.id);
		final XbufByteArrayField byteArrayField = this.byteArrayField == null ? null : (XbufByteArrayField) schema.field(this.byteArrayField.id);

		final XbufVariableByteField varByteField = this.varByteField == null ? null : (XbufVariableByteField) schema.field(this.varByteField.id);
		final XbufVariableByteListField varByteListField = this.varByteListField == null ? null : (XbufVariableByteListField) schema.field(this.varByteListField.id);

		final XbufCharField charField = this.charField == null ? null : (XbufCharField) schema.field(this.charField.id);
		final XbufVariableCharField varCharField = this.varCharField == null ? null : (XbufVariableCharField) schema.field(this.varCharField.id);
		final XbufVariableCharListField varCharListField = this.varCharListField == null ? null : (XbufVariableCharListField) schema.field(this.varCharListField.id);

		final XbufShortField shortField = this.shortField == null ? null : (XbufShortField) schema.field(this.shortField.id);
		final XbufVariableShortField varShortField = this.varShortField == null ? null : (XbufVariableShortField) schema.field(this.varShortField.id);
		final XbufVariableShortListField varShortListField = this.varShortListField == null ? null : (XbufVariableShortListField) schema.field(this.varShortListField.id);

		final XbufIntField intField = this.intField == null ? null : (XbufIntField) schema.field(this.intField.id);
		final XbufIntArrayField intArrayField = this.intArrayField == null ? null : (XbufIntArrayField) schema.field(this.intArrayField.id);

		final XbufVariableIntField varIntField = this.varIntField == null ? null : (XbufVariableIntField) schema.field(this.varIntField.id);
		final XbufVariableIntListField varIntListField = this.varIntListField == null ? null : (XbufVariableIntListField) schema.field(this.varIntListField.id);

		final XbufLongField longField = this.longField == null ? null : (XbufLongField) schema.field(this.longField.id);
		final XbufLongArrayField longArrayField = this.longArrayField == null ? null : (XbufLongArrayField) schema.field(this.longArrayField.id);

		final XbufVariableLongField varLongField = this.varLongField == null ? null : (XbufVariableLongField) schema.field(this.varLongField.id);
		final XbufVariableLongListField varLongListField = this.varLongListField == null ? null : (XbufVariableLongListField) schema.field(this.varLongListField.id);

		final XbufFloatField floatField = this.floatField == null ? null : (XbufFloatField) schema.field(this.floatField.id);
		final XbufFloatArrayField floatArrayField = this.floatArrayField == null ? null : (XbufFloatArrayField) schema.field(this.floatArrayField.id);

		final XbufFloatListField floatListField = this.floatListField == null ? null : (XbufFloatListField) schema.field(this.floatListField.id);

		final XbufDoubleField doubleField = this.doubleField == null ? null : (XbufDoubleField) schema.field(this.doubleField.id);
		final XbufDoubleArrayField doubleArrayField = this.doubleArrayField == null ? null : (XbufDoubleArrayField) schema.field(this.doubleArrayField.id);

		final XbufDoubleListField doubleListField = this.doubleListField == null ? null : (XbufDoubleListField) schema.field(this.doubleListField.id);

		final XbufVariableBooleanField varBooleanField = this.varBooleanField == null ? null : (XbufVariableBooleanField) schema.field(this.varBooleanField.id);
		final XbufVariableBooleanListField varBooleanListField = this.varBooleanListField == null ? null : (XbufVariableBooleanListField) schema.field(this.varBooleanListField.id);

		final XbufStringField stringField = this.stringField == null ? null : (XbufStringField) schema.field(this.stringField.id);
		final XbufStringListField stringListField = this.stringListField == null ? null : (XbufStringListField) schema.field(this.stringListField.id);

		final XbufCurrencyField currencyField = this.currencyField == null ? null : (XbufCurrencyField) schema.field(this.currencyField.id);
		final XbufCurrencyListField currencyListField = this.currencyListField == null ? null : (XbufCurrencyListField) schema.field(this.currencyListField.id);

		final XbufVariableDateField varDateField = this.varDateField == null ? null : (XbufVariableDateField) schema.field(this.varDateField.id);
		final XbufVariableDateListField varDateListField = this.varDateListField == null ? null : (XbufVariableDateListField) schema.field(this.varDateListField.id);

		if (protoMessage.hasVarByteField()) {
			Assert.assertTrue(varByteField.hasValue());
			Assert.assertEquals(varByteField.getValue(), (byte) protoMessage.getVarByteField());
		} else {
			Assert.assertFalse(varByteField.hasValue());
		}

		{
			List<Integer> varByteListProtoValues = protoMessage.getVarByteListFieldList();
			byte[] varByteListXbufValues = varByteListField.getValuesAsArray();
			Assert.assertEquals(varByteListProtoValues.size(), varByteListXbufValues.length);
			for (int i = 0; i < varByteListProtoValues.size(); i++) {
				Assert.assertEquals((byte) varByteListProtoValues.get(i).intValue(), varByteListXbufValues[i]);
			}
		}

		if (protoMessage.hasVarCharField()) {
			Assert.assertTrue(varCharField.hasValue());
			Assert.assertEquals(varCharField.getValue(), (char) protoMessage.getVarCharField());
		} else {
			Assert.assertFalse(varCharField.hasValue());
		}

		{
			List<Integer> varCharListProtoValues = protoMessage.getVarCharListFieldList();
			char[] varCharListXbufValues = varCharListField.getValuesAsArray();
			Assert.assertEquals(varCharListProtoValues.size(), varCharListXbufValues.length);
			for (int i = 0; i < varCharListProtoValues.size(); i++) {
				Assert.assertEquals((char) varCharListProtoValues.get(i).intValue(), varCharListXbufValues[i]);
			}
		}

		if (protoMessage.hasVarShortField()) {
			Assert.assertTrue(varShortField.hasValue());
			Assert.assertEquals(varShortField.getValue(), (short) protoMessage.getVarShortField());
		} else {
			Assert.assertFalse(varShortField.hasValue());
		}

		{
			List<Integer> varShortListProtoValues = protoMessage.getVarShortListFieldList();
			short[] varShortListXbufValues = varShortListField.getValuesAsArray();
			Assert.assertEquals(varShortListProtoValues.size(), varShortListXbufValues.length);
			for (int i = 0; i < varShortListProtoValues.size(); i++) {
				Assert.assertEquals((short) varShortListProtoValues.get(i).intValue(), varShortListXbufValues[i]);
			}
		}

		if (protoMessage.hasIntField()) {
			Assert.assertTrue(intField.hasValue());
			Assert.assertEquals(intField.getValue(), protoMessage.getIntField());
		} else {
			Assert.assertFalse(intField.hasValue());
		}

		if (protoMessage.hasVarIntField()) {
			Assert.assertTrue(varIntField.hasValue());
			Assert.assertEquals(varIntField.getValue(), protoMessage.getVarIntField());
		} else {
			Assert.assertFalse(varIntField.hasValue());
		}

		{
			List<Integer> varIntListProtoValues = protoMessage.getVarIntListFieldList();
			// Int and long lists are read through the Values cursor instead of getValuesAsArray,
			// so both read paths are exercised. toFirst moves the cursor to the start before the
			// loop.
			XbufVariableIntListField.Values varIntListXbufValues = varIntListField.getValues();
			Assert.assertEquals(varIntListProtoValues.size(), varIntListXbufValues.size());
			varIntListXbufValues.toFirst();
			for (int i = 0; i < varIntListProtoValues.size(); i++) {
				Assert.assertEquals(varIntListProtoValues.get(i).intValue(), varIntListXbufValues.next());
			}
		}

		if (protoMessage.hasLongField()) {
			Assert.assertTrue(longField.hasValue());
			Assert.assertEquals(longField.getValue(), protoMessage.getLongField());
		} else {
			Assert.assertFalse(longField.hasValue());
		}

		if (protoMessage.hasVarLongField()) {
			Assert.assertTrue(varLongField.hasValue());
			Assert.assertEquals(varLongField.getValue(), protoMessage.getVarLongField());
		} else {
			Assert.assertFalse(varLongField.hasValue());
		}

		{
			List<Long> varLongListProtoValues = protoMessage.getVarLongListFieldList();
			XbufVariableLongListField.Values varLongListXbufValues = varLongListField.getValues();
			Assert.assertEquals(varLongListProtoValues.size(), varLongListXbufValues.size());
			varLongListXbufValues.toFirst();
			for (int i = 0; i < varLongListProtoValues.size(); i++) {
				Assert.assertEquals(varLongListProtoValues.get(i).longValue(), varLongListXbufValues.next());
			}
		}

		if (protoMessage.hasFloatField()) {
			Assert.assertTrue(floatField.hasValue());
			Assert.assertEquals(floatField.getValue(), protoMessage.getFloatField(), 0.0);
		} else {
			Assert.assertFalse(floatField.hasValue());
		}

		{
			List<Float> floatListProtoValues = protoMessage.getFloatListFieldList();
			float[] floatListXbufValues = floatListField.getValuesAsArray();
			Assert.assertEquals(floatListProtoValues.size(), floatListXbufValues.length);
			for (int i = 0; i < floatListProtoValues.size(); i++) {
				Assert.assertEquals(floatListProtoValues.get(i).floatValue(), floatListXbufValues[i], 0.0);
			}
		}

		if (protoMessage.hasDoubleField()) {
			Assert.assertTrue(doubleField.hasValue());
			Assert.assertEquals(doubleField.getValue(), protoMessage.getDoubleField(), 0.0);
		} else {
			Assert.assertFalse(doubleField.hasValue());
		}

		{
			List<Double> doubleListProtoValues = protoMessage.getDoubleListFieldList();
			double[] doubleListXbufValues = doubleListField.getValuesAsArray();
			Assert.assertEquals(doubleListProtoValues.size(), doubleListXbufValues.length);
			for (int i = 0; i < doubleListProtoValues.size(); i++) {
				Assert.assertEquals(doubleListProtoValues.get(i).doubleValue(), doubleListXbufValues[i], 0.0);
			}
		}

		if (protoMessage.hasVarBooleanField()) {
			Assert.assertTrue(varBooleanField.hasValue());
			Assert.assertEquals(Boolean.valueOf(varBooleanField.getValue()), Boolean.valueOf(protoMessage.getVarBooleanField()));
		} else {
			Assert.assertFalse(varBooleanField.hasValue());
		}

		{
			List<Boolean> varBooleanListProtoValues = protoMessage.getVarBooleanListFieldList();
			boolean[] varBooleanListXbufValues = varBooleanListField.getValuesAsArray();
			Assert.assertEquals(varBooleanListProtoValues.size(), varBooleanListXbufValues.length);
			for (int i = 0; i < varBooleanListProtoValues.size(); i++) {
				Assert.assertEquals(Boolean.valueOf(varBooleanListProtoValues.get(i).booleanValue()), Boolean.valueOf(varBooleanListXbufValues[i]));
			}
		}

		if (protoMessage.hasStringField()) {
			Assert.assertTrue(stringField.hasValue());
			Assert.assertEquals(stringField.getValue(), protoMessage.getStringField());
		} else {
			Assert.assertFalse(stringField.hasValue());
		}

		{
			List<String> stringListProtoValues = protoMessage.getStringListFieldList();
			String[] stringListXbufValues = stringListField.getValuesAsArray();
			Assert.assertEquals(stringListProtoValues.size(), stringListXbufValues.length);
			for (int i = 0; i < stringListProtoValues.size(); i++) {
				Assert.assertEquals(stringListProtoValues.get(i), stringListXbufValues[i]);
			}
		}
		if (protoMessage.hasCurrencyField()) {
			Assert.assertTrue(currencyField.hasValue());
			Assert.assertEquals(currencyField.getValue().toString(), protoMessage.getCurrencyField());
		} else {
			Assert.assertFalse(currencyField.hasValue());
		}

		{
			List<String> currencyListProtoValues = protoMessage.getCurrencyListFieldList();
			Currency[] currencyListXbufValues = currencyListField.getValuesAsArray();
			Assert.assertEquals(currencyListProtoValues.size(), currencyListXbufValues.length);
			for (int i = 0; i < currencyListProtoValues.size(); i++) {
				Assert.assertEquals(currencyListProtoValues.get(i), currencyListXbufValues[i].toString());
			}
		}

		if (protoMessage.hasVarDateField()) {
			Assert.assertTrue(varDateField.hasValue());
			Assert.assertEquals(varDateField.getValueAsTimestamp(), protoMessage.getVarDateField());
		} else {
			Assert.assertFalse(varDateField.hasValue());
		}

		{
			List<Long> dateListProtoValues = protoMessage.getVarDateListFieldList();
			Date[] dateListXbufValues = varDateListField.getValuesAsArray();
			Assert.assertEquals(dateListProtoValues.size(), dateListXbufValues.length);
			for (int i = 0; i < dateListProtoValues.size(); i++) {
				Assert.assertEquals(dateListProtoValues.get(i).longValue(), dateListXbufValues[i].getTime());
			}
		}
	}

	/**
	 * Compares two parsed messages field by field. Singular fields are checked for presence and
	 * value, and lists for count and then element-wise List.equals. The last check is
	 * stringFieldNotInXbuf, the field the xbuf schema has no slot for.
	 */
	private final void compareProtobufToProtoBuf(XbufProtoCompatibilityTestProtoMessages.Message m1,
			XbufProtoCompatibilityTestProtoMessages.Message m2) {

		if (m1.hasVarByteField()) {
			Assert.assertTrue(m2.hasVarByteField());
			Assert.assertEquals(m1.getVarByteField(), m2.getVarByteField());
		} else {
			Assert.assertFalse(m2.hasVarByteField());
		}

		// Counts are compared first, and lists only when they are non-empty, because equal zero
		// counts already settle that case.
		Assert.assertEquals(m1.getVarByteListFieldCount(), m2.getVarByteListFieldCount());
		if (m1.getVarByteListFieldCount() > 0) {
			Assert.assertEquals(m1.getVarByteListFieldList(), m2.getVarByteListFieldList());
		}

		if (m1.hasVarCharField()) {
			Assert.assertTrue(m2.hasVarCharField());
			Assert.assertEquals(m1.getVarCharField(), m2.getVarCharField());
		} else {
			Assert.assertFalse(m2.hasVarCharField());
		}

		Assert.assertEquals(m1.getVarCharListFieldCount(), m2.getVarCharListFieldCount());
		if (m1.getVarCharListFieldCount() > 0) {
			Assert.assertEquals(m1.getVarCharListFieldList(), m2.getVarCharListFieldList());
		}

		if (m1.hasVarShortField()) {
			Assert.assertTrue(m2.hasVarShortField());
			Assert.assertEquals(m1.getVarShortField(), m2.getVarShortField());
		} else {
			Assert.assertFalse(m2.hasVarShortField());
		}

		Assert.assertEquals(m1.getVarShortListFieldCount(), m2.getVarShortListFieldCount());
		if (m1.getVarShortListFieldCount() > 0) {
			Assert.assertEquals(m1.getVarShortListFieldList(), m2.getVarShortListFieldList());
		}

		if (m1.hasIntField()) {
			Assert.assertTrue(m2.hasIntField());
			Assert.assertEquals(m1.getIntField(), m2.getIntField());
		} else {
			Assert.assertFalse(m2.hasIntField());
		}

		if (m1.hasVarIntField()) {
			Assert.assertTrue(m2.hasVarIntField());
			Assert.assertEquals(m1.getVarIntField(), m2.getVarIntField());
		} else {
			Assert.assertFalse(m2.hasVarIntField());
		}

		Assert.assertEquals(m1.getVarIntListFieldCount(), m2.getVarIntListFieldCount());

		if (m1.getVarIntListFieldCount() > 0) {
			Assert.assertEquals(m1.getVarIntListFieldList(), m2.getVarIntListFieldList());
		}

		if (m1.hasLongField()) {
			Assert.assertTrue(m2.hasLongField());
			Assert.assertEquals(m1.getLongField(), m2.getLongField());
		} else {
			Assert.assertFalse(m2.hasLongField());
		}

		if (m1.hasVarLongField()) {
			Assert.assertTrue(m2.hasVarLongField());
			Assert.assertEquals(m1.getVarLongField(), m2.getVarLongField());
		} else {
			Assert.assertFalse(m2.hasVarLongField());
		}

		Assert.assertEquals(m1.getVarLongListFieldCount(), m2.getVarLongListFieldCount());

		if (m1.getVarLongListFieldCount() > 0) {
			Assert.assertEquals(m1.getVarLongListFieldList(), m2.getVarLongListFieldList());
		}

		if (m1.hasFloatField()) {
			Assert.assertTrue(m2.hasFloatField());
			// Exact float comparison. The second message was parsed from bytes that should be
			// identical, so no rounding is allowed.
			Assert.assertEquals(m1.getFloatField(), m2.getFloatField(), 0.0);
		} else {
			Assert.assertFalse(m2.hasFloatField());
		}

		Assert.assertEquals(m1.getFloatListFieldCount(), m2.getFloatListFieldCount());

		if (m1.getFloatListFieldCount() > 0) {
			Assert.assertEquals(m1.getFloatListFieldList(), m2.getFloatListFieldList());
		}

		if (m1.hasDoubleField()) {
			Assert.assertTrue(m2.hasDoubleField());
			Assert.assertEquals(m1.getDoubleField(), m2.getDoubleField(), 0.0);
		} else {
			Assert.assertFalse(m2.hasDoubleField());
		}

		Assert.assertEquals(m1.getDoubleListFieldCount(), m2.getDoubleListFieldCount());
		if (m1.getDoubleListFieldCount() > 0) {
			Assert.assertEquals(m1.getDoubleListFieldList(), m2.getDoubleListFieldList());
		}

		if (m1.hasVarBooleanField()) {
			Assert.assertTrue(m2.hasVarBooleanField());
			Assert.assertEquals(Boolean.valueOf(m1.getVarBooleanField()), Boolean.valueOf(m2.getVarBooleanField()));
		} else {
			Assert.assertFalse(m2.hasVarBooleanField());
		}

		Assert.assertEquals(m1.getVarBooleanListFieldCount(), m2.getVarBooleanListFieldCount());

		if (m1.getVarBooleanListFieldCount() > 0) {
			Assert.assertEquals(m1.getVarBooleanListFieldList(), m2.getVarBooleanListFieldList());
		}

		if (m1.hasStringField()) {
			Assert.assertTrue(m2.hasStringField());
			Assert.assertEquals(m1.getStringField(), m2.getStringField());
		} else {
			Assert.assertFalse(m2.hasStringField());
		}

		Assert.assertEquals(m1.getStringListFieldCount(), m2.getStringListFieldCount());

		if (m1.getStringListFieldCount() > 0) {
			Assert.assertEquals(m1.getStringListFieldList(), m2.getStringListFieldList());
		}
		if (m1.hasCurrencyField()) {
			Assert.assertTrue(m2.hasCurrencyField());
			Assert.assertEquals(m1.getCurrencyField(), m2.getCurrencyField());
		} else {
			Assert.assertFalse(m2.hasCurrencyField());
		}

		Assert.assertEquals(m1.getCurrencyListFieldCount(), m2.getCurrencyListFieldCount());

		if (m1.getCurrencyListFieldCount() > 0) {
			Assert.assertEquals(m1.getCurrencyListFieldList(), m2.getCurrencyListFieldList());
		}

		if (m1.hasVarDateField()) {
			Assert.assertTrue(m2.hasVarDateField());
			Assert.assertEquals(m1.getVarDateField(), m2.getVarDateField());
		} else {
			Assert.assertFalse(m2.hasVarDateField());
		}

		Assert.assertEquals(m1.getVarDateListFieldCount(), m2.getVarDateListFieldCount());

		if (m1.getVarDateListFieldCount() > 0) {
			Assert.assertEquals(m1.getVarDateListFieldList(), m2.getVarDateListFieldList());
		}

		// Passes only if the bytes of the field unknown to the xbuf schema were carried unchanged
		// through both containers into the reparsed message.
		if (m1.hasStringFieldNotInXbuf()) {
			Assert.assertTrue(m2.hasStringFieldNotInXbuf());
			Assert.assertEquals(m1.getStringFieldNotInXbuf(), m2.getStringFieldNotInXbuf());
		} else {
			Assert.assertFalse(m2.hasStringFieldNotInXbuf());
		}
	}

	/**
	 * Grows one builder step by step over 10000 iterations and runs the full round trip after each
	 * change: 1 start + 25 sets + 24 clears = 50 round trips per iteration, 500000 in all.
	 * stringFieldNotInXbuf is set but never cleared, so from iteration 1 on every round trip
	 * carries it. Each iteration gives it a new random string.
	 */
	@Test
	public final void testProtoToXbufWireCompatibility() throws Exception {

		// create and populate proto
		XbufProtoCompatibilityTestProtoMessages.Message.Builder builder = XbufProtoCompatibilityTestProtoMessages.Message.newBuilder();

		for (int i = 0; i < 10000; i++) {
			toXbufAndValidate(builder);

			builder.setVarByteField((byte) random.nextInt(Byte.MAX_VALUE));
			toXbufAndValidate(builder);

			{
				// add*List appends to the list. The list was cleared at the end of the previous
				// iteration (or is empty on iteration 0), so it holds only this draw of 0 to 19
				// values.
				byte[] varByteListValues = XbufVariableByteListFieldTest.randomArray(random.nextInt(20));
				for (byte val : varByteListValues) {
					builder.addVarByteListField(val);
				}
			}
			toXbufAndValidate(builder);

			builder.setVarCharField((char) random.nextInt(Character.MAX_VALUE));
			toXbufAndValidate(builder);

			{
				char[] varCharListValues = XbufVariableCharListFieldTest.randomArray(random.nextInt(20));
				for (char val : varCharListValues) {
					builder.addVarCharListField(val);
				}
			}
			toXbufAndValidate(builder);

			builder.setVarShortField((short) random.nextInt(Short.MAX_VALUE));
			toXbufAndValidate(builder);

			{
				short[] varShortListValues = XbufVariableShortListFieldTest.randomArray(random.nextInt(20));
				for (short val : varShortListValues) {
					builder.addVarShortListField(val);
				}
			}
			toXbufAndValidate(builder);

			builder.setIntField(random.nextInt());
			toXbufAndValidate(builder);

			builder.setVarIntField(random.nextInt());
			toXbufAndValidate(builder);

			{
				int[] varIntListValues = XbufVariableIntListFieldTest.randomArray(random.nextInt(20));
				for (int val : varIntListValues) {
					builder.addVarIntListField(val);
				}
			}
			toXbufAndValidate(builder);

			builder.setLongField(random.nextLong());
			toXbufAndValidate(builder);

			builder.setVarLongField(random.nextLong());
			toXbufAndValidate(builder);

			{
				long[] varLongListValues = XbufVariableLongListFieldTest.randomArray(random.nextInt(20));
				for (long val : varLongListValues) {
					builder.addVarLongListField(val);
				}
			}

			toXbufAndValidate(builder);

			builder.setFloatField(random.nextFloat());
			toXbufAndValidate(builder);

			{
				float[] floatListValues = XbufFloatListFieldTest.randomArray(random.nextInt(20));
				for (float val : floatListValues) {
					builder.addFloatListField(val);
				}
			}
			toXbufAndValidate(builder);

			builder.setDoubleField(random.nextDouble());
			toXbufAndValidate(builder);

			{
				double[] doubleListValues = XbufDoubleListFieldTest.randomArray(random.nextInt(20));
				for (double val : doubleListValues) {
					builder.addDoubleListField(val);
				}
			}
			toXbufAndValidate(builder);

			builder.setVarBooleanField(random.nextBoolean());
			toXbufAndValidate(builder);

			{
				boolean[] varBooleanListValues = XbufVariableBooleanListFieldTest.randomArray(random.nextInt(20));
				for (boolean val : varBooleanListValues) {
					builder.addVarBooleanListField(val);
				}
			}
			toXbufAndValidate(builder);

			builder.setStringField(XbufStringFieldTest.randomString());
			toXbufAndValidate(builder);

			{
				String[] stringListValues = XbufStringListFieldTest.randomArray(random.nextInt(20));
				for (String val : stringListValues) {
					builder.addStringListField(val);
				}
			}
			toXbufAndValidate(builder);

			// Always USD, stored as its currency code string.
			builder.setCurrencyField(Currency.getInstance("USD").toString());
			toXbufAndValidate(builder);

			{
				Currency[] currencyListValues = XbufCurrencyListFieldTest.randomArray(random.nextInt(20));
				for (Currency val : currencyListValues) {
					builder.addCurrencyListField(val.toString());
				}
			}
			toXbufAndValidate(builder);

			builder.setVarDateField(random.nextLong());
			toXbufAndValidate(builder);

			{
				Date[] dateListValues = XbufVariableDateListFieldTest.randomArray(random.nextInt(20));
				for (Date val : dateListValues) {
					builder.addVarDateListField((val.getTime()));
				}
			}
			toXbufAndValidate(builder);

			// Sets the field the xbuf schema lacks; it is never cleared below.
			builder.setStringFieldNotInXbuf(XbufStringFieldTest.randomString());
			toXbufAndValidate(builder);

			// remove values for each and validate
			builder.clearVarByteField();
			// The clears follow the order of the sets. Each round trip then checks that the field
			// is absent on both the xbuf side and the reparsed side.
			toXbufAndValidate(builder);

			builder.clearVarByteListField();
			toXbufAndValidate(builder);

			builder.clearVarCharField();
			toXbufAndValidate(builder);

			builder.clearVarCharListField();
			toXbufAndValidate(builder);

			builder.clearVarShortField();
			toXbufAndValidate(builder);

			builder.clearVarShortListField();
			toXbufAndValidate(builder);

			builder.clearIntField();
			toXbufAndValidate(builder);

			builder.clearVarIntField();
			toXbufAndValidate(builder);

			builder.clearVarIntListField();
			toXbufAndValidate(builder);

			builder.clearLongField();
			toXbufAndValidate(builder);

			builder.clearVarLongField();
			toXbufAndValidate(builder);

			builder.clearVarLongListField();
			toXbufAndValidate(builder);

			builder.clearFloatField();
			toXbufAndValidate(builder);

			builder.clearFloatListField();
			toXbufAndValidate(builder);

			builder.clearDoubleField();
			toXbufAndValidate(builder);

			builder.clearDoubleListField();
			toXbufAndValidate(builder);

			builder.clearVarBooleanField();
			toXbufAndValidate(builder);

			builder.clearVarBooleanListField();
			toXbufAndValidate(builder);

			builder.clearStringField();
			toXbufAndValidate(builder);

			builder.clearStringListField();
			toXbufAndValidate(builder);

			builder.clearCurrencyField();
			toXbufAndValidate(builder);

			builder.clearCurrencyListField();
			toXbufAndValidate(builder);

			builder.clearVarDateField();
			toXbufAndValidate(builder);

			builder.clearVarDateListField();
			toXbufAndValidate(builder);

			// Same progress output as the xbuf-to-proto test: one overwritten line every 1000
			// iterations.
			if (i % 1000 == 0) {
				System.out.print(i + "\r");
			}
		}
	}
}
