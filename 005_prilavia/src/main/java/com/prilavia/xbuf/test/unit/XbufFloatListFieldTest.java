/*
 * Tests a float list field. Each test builds the field and places it alone in a schema on a
 * container with a 256-byte buffer, then checks its initial state, its add, set and clear
 * operations, its computed length, and writing to and reading back from a separate little-endian
 * buffer. The expected length of every element is the header length of a single float field with
 * the same id and name holding that value, plus Float.BYTES. The sync/desync helper returns its
 * last decoded copy, so each test runs the helper twice.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufFloatListFieldTest extends UnitTest {
	/**
	 * Seeded from the clock, so element counts and values change on every run and a failure may
	 * not repeat with the same data.
	 */
	private static Random random = new Random(System.currentTimeMillis());

	/**
	 * Fills len floats from nextFloat, each in [0, 1); len 0 yields an empty array rather than
	 * null.
	 */
	public static final float[] randomArray(int len) {
		final float[] array = new float[len];
		for(int i = 0; i < array.length; i++)
			array[i] = random.nextFloat();
		return array;
	}

	/**
	 * A null expected array requires a null actual one. An empty expected array requires null or
	 * an empty array, depending on the flag. Otherwise the lengths must match and each element
	 * must match exactly, since the delta is 0.0.
	 */
	public static final void assertEqual(float[] array1, float[] array2, boolean array1EmptyIsArray2Null) {
		if(array1 == null)
			Assert.assertNull(array2);
		else if(array1.length == 0) {
			if(array1EmptyIsArray2Null)
				Assert.assertNull(array2);
			else {
				Assert.assertNotNull(array2);
				Assert.assertTrue(array2.length == 0);
			}
		}
		else {
			Assert.assertNotNull(array2);
			Assert.assertEquals(array1.length, array2.length);
			for(int i = 0; i < array1.length; i++)
				Assert.assertEquals(array1[i], array2[i], 0.0d);
		}
	}

	/**
	 * By default an empty expected array must come back as an empty array, not null.
	 */
	public static final void assertEqual(float[] array1, float[] array2) {
		assertEqual(array1, array2, false);
	}

	/**
	 * Builds a throwaway single float field with the list's id and name, and gives it the same
	 * container and schema setup the list field gets. The value is set before the caller reads
	 * headerLength, so the expected size is that of this exact element.
	 */
	private final XbufFloatField field(XbufFloatListField listField, float val) {
		XbufFloatField field = XbufFloatField.create(listField.id(), listField.name(), false);
		XbufFieldContainer
		.create(PktBuffer.create((PktSerializable)null, 256, false))
		.setSchema(
				XbufSchema
				.builder()
				.add(field)
				.build()
				);
		field.setValue(val);
		return field;
	}

	/**
	 * First exercises the in-memory operations, then writes the field at offset 23 of a separate
	 * buffer and decodes it into a fresh copy. It repeats this for one, two, three and a random
	 * number of values, and returns the last copy.
	 */
	private final XbufFloatListField testSetClearSyncDesync(XbufFloatListField field) {
		// An empty list must report size 0 and length 0, so an empty list costs no bytes at all,
		// not even a header.
		float values[] = randomArray(0);
		field.setValues(values);
		Assert.assertEquals(0, field.getValues().size());
		assertEqual(values, field.getValuesAsArray());
		Assert.assertEquals(0, field.length());

		// Add 1 item
		float first = random.nextFloat();
		field.addValue(first);
		values = new float[1];
		values[0] = first;
		Assert.assertEquals(1, field.getValues().size());
		assertEqual(values, field.getValuesAsArray());
		Assert.assertEquals(field(field, first).headerLength() + Float.BYTES, field.length());

		// Add another
		float second = random.nextFloat();
		field.addValue(second);
		values = new float[2];
		values[0] = first;
		values[1] = second;
		Assert.assertEquals(2, field.getValues().size());
		assertEqual(values, field.getValuesAsArray());
		Assert.assertEquals(field(field, first).headerLength() + field(field, second).headerLength() + Float.BYTES + Float.BYTES, field.length());

		// Add another
		float third = random.nextFloat();
		// The list from getValuesOrNullIfNotSet is not null here, since values were already added.
		// The next checks expect three values, so adding to that list must change the field
		// itself.
		field.getValuesOrNullIfNotSet().add(third);
		values = new float[3];
		values[0] = first;
		values[1] = second;
		values[2] = third;
		Assert.assertEquals(3, field.getValues().size());
		assertEqual(values, field.getValuesAsArray());
		Assert.assertEquals(
				field(field, first).headerLength() +
				field(field, second).headerLength() +
				field(field, third).headerLength() +
				Float.BYTES + Float.BYTES + Float.BYTES,
				field.length()
				);

		// Set multiples
		values = randomArray(1 + random.nextInt(20));
		field.setValues(values);
		Assert.assertEquals(values.length, field.getValues().size());
		assertEqual(values, field.getValuesAsArray());
		int len = 0;
		// Sums per-element sizes; for example, three values each with header h give 3h + 12.
		for(float i : values) len += field(field, i).headerLength() + Float.BYTES;
		Assert.assertEquals(len, field.length());

		// Clear values
		values = randomArray(1 + random.nextInt(20));
		field.setValues(values);
		// The first clear reports true because values existed; the second reports false because
		// nothing is left. Afterwards getValues still returns an empty list, not null.
		Assert.assertTrue(field.clearValue());
		Assert.assertFalse(field.clearValue());
		Assert.assertEquals(0, field.getValues().size());
		Assert.assertEquals(0, field.getValuesAsArray().length);
		Assert.assertEquals(0, field.length());


		// The output buffer is separate from the field's own container buffer. Offset 23 makes
		// sure writes and reads honour a non-zero position.
		PktBuffer buffer = PktBuffer.create((PktSerializable)null, 256, false);
		buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);

		// Sync of empty list
		field.clearValue();
		// Syncing a cleared list and syncing an explicitly empty list must both write zero bytes.
		Assert.assertEquals(0, field.sync(buffer, 23));

		// Sync of empty list
		values = randomArray(0);
		field.setValues(values);
		Assert.assertEquals(0, field.sync(buffer, 23));

		// Add 1 item
		first = random.nextFloat();
		field.addValue(first);
		values = new float[1];
		values[0] = first;
		// sync returns the number of bytes written: one element's header plus four bytes.
		Assert.assertEquals(field(field, first).headerLength() + Float.BYTES, field.sync(buffer, 23));

		// Desync to a new field
		XbufFloatListField copy = XbufFloatListField.create(field.id(), field.name());
		XbufFieldContainer
		.create(PktBuffer.create((PktSerializable)null, 256, false))
		.setSchema(
				XbufSchema
				.builder()
				.add(copy)
				.build()
				);
		// A single desync call reads one element and returns the bytes it consumed, so one call
		// covers the whole single-element list.
		Assert.assertEquals(field(field, first).headerLength() + Float.BYTES, copy.desync(buffer, 23));
		Assert.assertEquals(1, copy.getValues().size());
		assertEqual(values, copy.getValuesAsArray());
		Assert.assertEquals(field(field, first).headerLength() + Float.BYTES, copy.length());

		// Add another and sync
		second = random.nextFloat();
		field.addValue(second);
		values = new float[2];
		values[0] = first;
		values[1] = second;
		Assert.assertEquals(field(field, first).headerLength() + field(field, second).headerLength() + Float.BYTES + Float.BYTES, field.sync(buffer, 23));

		// Desync to a new field
		copy = XbufFloatListField.create(field.id(), field.name());
		XbufFieldContainer
		.create(PktBuffer.create((PktSerializable)null, 256, false))
		.setSchema(
				XbufSchema
				.builder()
				.add(copy)
				.build()
				);
		// With several elements, desync is called once per element, each call starting at 23 plus
		// the bytes already consumed. Each call appends to the copy, so after two calls the copy
		// holds both values in order.
		len = copy.desync(buffer, 23);
		Assert.assertEquals(field(field, first).headerLength() + Float.BYTES, len);
		len += copy.desync(buffer, 23 + len);
		Assert.assertEquals(field(field, first).headerLength() + field(field, second).headerLength() + Float.BYTES + Float.BYTES, len);
		Assert.assertEquals(2, copy.getValues().size());
		assertEqual(values, copy.getValuesAsArray());
		Assert.assertEquals(field(field, first).headerLength() + field(field, second).headerLength() + Float.BYTES + Float.BYTES, copy.length());

		// Add another and sync
		third = random.nextFloat();
		field.getValuesOrNullIfNotSet().add(third);
		values = new float[3];
		values[0] = first;
		values[1] = second;
		values[2] = third;
		Assert.assertEquals(
				field(field, first).headerLength() +
				field(field, second).headerLength() +
				field(field, third).headerLength() +
				Float.BYTES + Float.BYTES + Float.BYTES,
				field.sync(buffer, 23)
				);

		// Desync to a new field
		copy = XbufFloatListField.create(field.id(), field.name());
		XbufFieldContainer
		.create(PktBuffer.create((PktSerializable)null, 256, false))
		.setSchema(
				XbufSchema
				.builder()
				.add(copy)
				.build()
				);
		len = copy.desync(buffer, 23);
		Assert.assertEquals(field(field, first).headerLength() + Float.BYTES, len);
		len += copy.desync(buffer, 23 + len);
		Assert.assertEquals(field(field, first).headerLength() + field(field, second).headerLength() + Float.BYTES + Float.BYTES, len);
		len += copy.desync(buffer, 23 + len);
		Assert.assertEquals(
				field(field, first).headerLength() +
				field(field, second).headerLength() +
				field(field, third).headerLength() +
				Float.BYTES + Float.BYTES + Float.BYTES,
				len
				);
		Assert.assertEquals(3, copy.getValues().size());
		assertEqual(values, copy.getValuesAsArray());
		Assert.assertEquals(
				field(field, first).headerLength() +
				field(field, second).headerLength() +
				field(field, third).headerLength() +
				Float.BYTES + Float.BYTES + Float.BYTES,
				copy.length()
				);

		// Set multiples and sync
		values = randomArray(1 + random.nextInt(20));
		// Copies into a second array so the expected values are a different object from the array
		// handed to setValues.
		float floatValues[] = new float[values.length];
		for(int i = 0; i < values.length; i++) floatValues[i] = values[i];
		field.setValues(floatValues);
		int expectedLen = 0;
		for(float i : values) expectedLen += field(field, i).headerLength() + Float.BYTES;
		Assert.assertEquals(expectedLen, field.sync(buffer, 23));

		// Desync to a new field
		copy = XbufFloatListField.create(field.id(), field.name());
		XbufFieldContainer
		.create(PktBuffer.create((PktSerializable)null, 256, false))
		.setSchema(
				XbufSchema
				.builder()
				.add(copy)
				.build()
				);
		len = 0;
		// One desync per element, advancing the offset by each returned size; the total must equal
		// what sync reported.
		for(int i = 0; i < values.length; i++) len += copy.desync(buffer, 23 + len);
		Assert.assertEquals(expectedLen, len);
		Assert.assertEquals(values.length, copy.getValues().size());
		assertEqual(values, copy.getValuesAsArray());
		Assert.assertEquals(expectedLen, copy.length());

		// The second run of this helper starts from this decoded copy, which already holds values,
		// so its first setValues with an empty array must replace them.
		return copy;
	}

	/**
	 * Passes only if hasValue throws IllegalStateException for a list field.
	 */
	@Test(expected=IllegalStateException.class)
	public final void testHasValue() {
		final XbufFloatListField field = XbufFloatListField.create((short)1, null);
		XbufFieldContainer
		.create(PktBuffer.create((PktSerializable)null, 256, false))
		.setSchema(
				XbufSchema
				.builder()
				.add(field)
				.build()
				);
		field.hasValue();
	}

	@Test
	public final void testInitialState() {
		// The id is drawn from [0, Short.MAX_VALUE).
		final short id = (short)random.nextInt(Short.MAX_VALUE);
		final String name = XbufStringFieldTest.randomString();

		XbufFloatListField field;

		field = XbufFloatListField.create(id, name);
		XbufFieldContainer
		.create(PktBuffer.create((PktSerializable)null, 256, false))
		.setSchema(
				XbufSchema
				.builder()
				.add(field)
				.build()
				);
		Assert.assertEquals(XbufField.Type.FLOAT_LIST, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertEquals(name, field.name());
		// A float list is expected to be repeating, not pinned and not variable length, and to
		// start with an empty list, length 0 and an exhausted iterator.
		Assert.assertFalse(field.pinned());
		Assert.assertTrue(field.repeating());
		Assert.assertFalse(field.variableLength());
		Assert.assertEquals(0, field.getValues().size());
		Assert.assertEquals(0, field.getValuesAsArray().length);
		Assert.assertEquals(0, field.length());
		Assert.assertEquals(false, field.getValueIterator().hasNext());

		// A null name is accepted and reported back as null.
		field = XbufFloatListField.create(id, null);
		XbufFieldContainer
		.create(PktBuffer.create((PktSerializable)null, 256, false))
		.setSchema(
				XbufSchema
				.builder()
				.add(field)
				.build()
				);
		Assert.assertEquals(XbufField.Type.FLOAT_LIST, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertNull(field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertTrue(field.repeating());
		Assert.assertFalse(field.variableLength());
		Assert.assertEquals(0, field.getValues().size());
		Assert.assertEquals(0, field.getValuesAsArray().length);
		Assert.assertEquals(0, field.length());
		Assert.assertEquals(false, field.getValueIterator().hasNext());
	}

	@Test
	public final void testInitSetClearSyncDesync_Heap() throws Exception {
		final XbufFloatListField field = XbufFloatListField.create((short)random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer
		.create(PktBuffer.create((PktSerializable)null, 256, false))
		.setSchema(
				XbufSchema
				.builder()
				.add(field)
				.build()
				);
		// Runs the helper again on the copy it returns, so decoded fields are also checked for
		// set, clear and re-sync.
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}

	@Test
	public final void testInitSetClearSyncDesync_Native() throws Exception {
		final XbufFloatListField field = XbufFloatListField.create((short)random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer
		.create(PktBuffer.create((PktSerializable)null, 256, true))
		.setSchema(
				XbufSchema
				.builder()
				.add(field)
				.build()
				);
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}

	@Test
	public final void testModificationAfterSync() throws Exception {
		final XbufFloatListField field = XbufFloatListField.create((short)random.nextInt(Short.MAX_VALUE), null);
		final XbufFieldContainer container =
			XbufFieldContainer
				.create(PktBuffer.create((PktSerializable)null, 256, false))
				.setSchema(
					XbufSchema
						.builder()
						.add(field)
						.build()
				);
		// Starts with one value so the first sync has something to write.
		field.addValue(randomValue());
		container.sync();

		// Adding 1024 more values after a sync must raise the container's serialized length, so
		// that length must not stay at what the sync produced.
		int origLength = container.getSerializedLength();
		for (int i = 0; i < 1024; i++) {
			field.addValue(randomValue());
		}

		int newLength = container.getSerializedLength();
		Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
	}

	private static final float randomValue() {
		return random.nextFloat();
	}
}
