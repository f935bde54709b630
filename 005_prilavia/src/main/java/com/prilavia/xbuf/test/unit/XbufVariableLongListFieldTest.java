/*
 * Unit tests for the variable-length long list field cover its initial state, adding, replacing
 * and clearing values, and a round trip in which one field syncs into a little-endian buffer at
 * offset 23 and fresh copies desync from it. Every field is attached to a container with a
 * one-field schema before use. Expected lengths add, for each element, the header length of a
 * single variable long field with the same id and name and the protobuf raw varint64 size of the
 * value. The shared set/sync routine runs twice per test, the second time on the copy the first
 * run returns.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufVariableLongListFieldTest extends UnitTest {

	/**
	 * Random class
	 */
	private static Random random = new Random(System.currentTimeMillis());

	/**
	 * Returns a random long array.
	 */
	public static final long[] randomArray(int len) {
		// Values span the full long range, negatives included, so varint sizes vary from one byte
		// up to ten bytes for any negative value.
		long[] array = new long[len];
		for (int i = 0; i < array.length; i++)
			array[i] = random.nextLong();
		return array;
	}

	/**
	 * Asserts two long arrays are equal
	 */
	public static final void assertEqual(long[] array1, long[] array2, boolean array1EmptyIsArray2Null) {
		// A null expected array requires a null actual array. An empty expected array must match
		// either null or an empty array, depending on the flag. Otherwise the arrays are compared
		// element by element.
		if (array1 == null) {
			Assert.assertNull(array2);
		} else if (array1.length == 0) {
			if (array1EmptyIsArray2Null) {
				Assert.assertNull(array2);
			} else {
				Assert.assertNotNull(array2);
				Assert.assertTrue(array2.length == 0);
			}
		} else {
			Assert.assertNotNull(array2);
			Assert.assertEquals(array1.length, array2.length);
			for (int i = 0; i < array1.length; i++)
				Assert.assertEquals(array1[i], array2[i]);
		}
	}

	/**
	 * This overload requires an empty expected array to come back as a non-null empty array.
	 */
	public static final void assertEqual(long[] array1, long[] array2) {
		assertEqual(array1, array2, false);
	}

	/**
	 * Creates a variable dummy field
	 */
	private final XbufVariableLongField field(XbufVariableLongListField listField, long val) {
		// Builds a lone variable long field with the list's id and name, attached to its own
		// container, so its headerLength() gives the per-element header used in the expected
		// lengths.
		XbufVariableLongField field = XbufVariableLongField.create(listField.id(), listField.name());
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(field).build());
		field.setValue(val);
		return field;
	}

	/**
	 * Test's set methods
	 */
	private final XbufVariableLongListField testSetClearSyncDesync(XbufVariableLongListField field) {

		// Cleanly set by array
		long[] values = randomArray(0);
		// An empty array leaves the field with no elements, and its length is 0 with no header at
		// all.
		field.setValues(values);
		assertEqual(values, field.getValuesAsArray());
		Assert.assertEquals(0, field.length());

		// Grow by one long
		long value1 = random.nextLong();
		field.addValue(value1);
		values = new long[] { value1 };
		Assert.assertEquals(1, field.getValues().size());
		assertEqual(values, field.getValuesAsArray());
		// One element costs one header plus its varint bytes; for example, the value 300 takes two
		// varint bytes, so the length is header + 2.
		Assert.assertEquals(
				field(field, value1).headerLength() + CodedOutputStream.computeRawVarint64Size(value1),
				field.length());

		// Grow to two longs
		long value2 = random.nextLong();
		field.addValue(value2);
		values = new long[] { value1, value2 };
		Assert.assertEquals(2, field.getValues().size());
		assertEqual(values, field.getValuesAsArray());
		Assert.assertEquals(
				field(field, value1).headerLength() + field(field, value2).headerLength()
						+ CodedOutputStream.computeRawVarint64Size(value1) + CodedOutputStream.computeRawVarint64Size(value2),
				field.length());

		// Grow to three longs
		long value3 = random.nextLong();
		// The value is added through the list that getValues() returns, and the later length check
		// requires that list to be live, so the field's length updates too.
		field.getValues().add(value3);
		values = new long[] { value1, value2, value3 };
		Assert.assertEquals(3, field.getValues().size());
		assertEqual(values, field.getValuesAsArray());
		Assert.assertEquals(
				field(field, value1).headerLength() + field(field, value2).headerLength() + field(field, value3).headerLength()
						+ CodedOutputStream.computeRawVarint64Size(value1) + CodedOutputStream.computeRawVarint64Size(value2)
						+ CodedOutputStream.computeRawVarint64Size(value3),
				field.length());

		// Reset value
		field.setValues(values = randomArray(1 + random.nextInt(20)));
		// setValues replaces the earlier three elements rather than appending, so the size equals
		// the new array's length.
		Assert.assertEquals(values.length, field.getValues().size());
		assertEqual(values, field.getValuesAsArray());
		// The expected length is the sum over all elements of header plus varint size.
		int len = 0;
		for (long v : values)
			len += (field(field, v).headerLength() + CodedOutputStream.computeRawVarint64Size(v));
		Assert.assertEquals(len, field.length());

		// Clear
		field.setValues(values = randomArray(1 + random.nextInt(20)));
		// clearValue returns true when it removed values and false when the field is already
		// empty.
		Assert.assertTrue(field.clearValue());
		Assert.assertFalse(field.clearValue());
		Assert.assertEquals(0, field.getValues().size());
		Assert.assertEquals(0, field.getValuesAsArray().length);
		Assert.assertEquals(0, field.length());

		// Sync & Desync into another field
		PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
		// Every sync and desync below works on this buffer starting at offset 23.
		buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);

		field.clearValue();
		// An empty field writes nothing and returns 0, both after a clear and after setting an
		// empty array.
		Assert.assertEquals(0, field.sync(buffer, 23));

		values = randomArray(0);
		field.setValues(values);
		Assert.assertEquals(0, field.sync(buffer, 23));

		// Setup single long
		value1 = random.nextLong();
		field.addValue(value1);
		values = new long[] { value1 };
		// sync returns the number of bytes written for the single element.
		Assert.assertEquals(
				field(field, value1).headerLength() + CodedOutputStream.computeRawVarint64Size(value1),
				field.sync(buffer, 23));

		// Sync into a new field
		XbufVariableLongListField copy = XbufVariableLongListField.create(field.id(), field.name());
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(copy).build());
		// One desync call reads exactly one element, so it returns that element's header plus
		// varint size.
		Assert.assertEquals(
				field(field, value1).headerLength() + CodedOutputStream.computeRawVarint64Size(value1),
				copy.desync(buffer, 23));
		Assert.assertEquals(1, copy.getValues().size());
		assertEqual(values, copy.getValuesAsArray());
		Assert.assertEquals(
				field(field, value1).headerLength() + CodedOutputStream.computeRawVarint64Size(value1),
				copy.length());

		// Grow to two longs
		value2 = random.nextLong();
		field.addValue(value2);
		values = new long[] { value1, value2 };
		// This sync rewrites from offset 23, so the buffer now holds the two elements back to back
		// in place of the earlier single element.
		Assert.assertEquals(
				field(field, value1).headerLength() + field(field, value2).headerLength()
						+ CodedOutputStream.computeRawVarint64Size(value1) + CodedOutputStream.computeRawVarint64Size(value2),
				field.sync(buffer, 23));

		// Reset copy
		copy = XbufVariableLongListField.create(field.id(), field.name());
		// A fresh copy is needed because desync appends, and the previous copy already holds one
		// element.
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(copy).build());

		// Desync into copy
		len = copy.desync(buffer, 23);
		Assert.assertEquals(
				field(field, value1).headerLength() + CodedOutputStream.computeRawVarint64Size(value1),
				len);
		// The second element starts right after the first, at 23 plus the bytes consumed so far.
		// If the first element used 3 header bytes and a 10-byte varint, the next read starts at
		// offset 36.
		len += copy.desync(buffer, 23 + len);
		Assert.assertEquals(
				field(field, value1).headerLength() + field(field, value2).headerLength()
						+ CodedOutputStream.computeRawVarint64Size(value1) + CodedOutputStream.computeRawVarint64Size(value2),
				len);
		Assert.assertEquals(2, copy.getValues().size());
		assertEqual(values, copy.getValuesAsArray());
		Assert.assertEquals(
				field(field, value1).headerLength() + field(field, value2).headerLength()
						+ CodedOutputStream.computeRawVarint64Size(value1) + CodedOutputStream.computeRawVarint64Size(value2),
				copy.length());

		// Grow to three longs
		value3 = random.nextLong();
		field.getValues().add(value3);
		values = new long[] { value1, value2, value3 };
		Assert.assertEquals(
				field(field, value1).headerLength() + field(field, value2).headerLength() + field(field, value3).headerLength()
						+ CodedOutputStream.computeRawVarint64Size(value1) + CodedOutputStream.computeRawVarint64Size(value2)
						+ CodedOutputStream.computeRawVarint64Size(value3),
				field.sync(buffer, 23));

		// Reset copy
		copy = XbufVariableLongListField.create(field.id(), field.name());
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(copy).build());

		// Desync into copy
		len = copy.desync(buffer, 23);
		// After the first desync, len holds only the first element's size. Each following call
		// adds its own element's size.
		Assert.assertEquals(
				field(field, value1).headerLength() + CodedOutputStream.computeRawVarint64Size(value1),
				len);
		len += copy.desync(buffer, 23 + len);
		Assert.assertEquals(
				field(field, value1).headerLength() + field(field, value2).headerLength()
						+ CodedOutputStream.computeRawVarint64Size(value1) + CodedOutputStream.computeRawVarint64Size(value2),
				len);
		len += copy.desync(buffer, 23 + len);
		Assert.assertEquals(
				field(field, value1).headerLength() + field(field, value2).headerLength()
						+ field(field, value3).headerLength() + CodedOutputStream.computeRawVarint64Size(value1)
						+ CodedOutputStream.computeRawVarint64Size(value2) + CodedOutputStream.computeRawVarint64Size(value3),
				len);
		// After three reads the copy holds the three values in write order, and its length equals
		// the total bytes consumed.
		Assert.assertEquals(3, copy.getValues().size());
		assertEqual(values, copy.getValuesAsArray());
		Assert.assertEquals(
				field(field, value1).headerLength() + field(field, value2).headerLength()
						+ field(field, value3).headerLength() + CodedOutputStream.computeRawVarint64Size(value1)
						+ CodedOutputStream.computeRawVarint64Size(value2) + CodedOutputStream.computeRawVarint64Size(value3),
				copy.length());

		// Write entire array overwriting existing
		values = randomArray(1 + random.nextInt(20));
		// The field is given a separate copy of the values, while the expected results are
		// computed from the original array.
		long[] intValues = new long[values.length];
		for (int i = 0; i < values.length; i++)
			intValues[i] = values[i];
		field.setValues(intValues);
		int expectedLen = 0;
		for (long v : values)
			expectedLen += (field(field, v).headerLength() + CodedOutputStream.computeRawVarint64Size(v));

		// The element count is random from 1 to 20, and the whole list is written in one sync
		// call.
		Assert.assertEquals(expectedLen, field.sync(buffer, 23));

		// Reset copy
		copy = XbufVariableLongListField.create(field.id(), field.name());
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(copy).build());

		// Desync into copy
		len = 0;
		// Desync reads one element per call, so the loop runs once per element written, moving the
		// offset forward each time.
		for (int i = 0; i < values.length; i++) {
			len += copy.desync(buffer, 23 + len);
		}
		Assert.assertEquals(expectedLen, len);
		Assert.assertEquals(values.length, copy.getValues().size());
		assertEqual(values, copy.getValuesAsArray());
		Assert.assertEquals(expectedLen, copy.length());

		// The returned copy, built purely by desync, becomes the input of the second pass.
		return copy;
	}

	/**
	 * Calling hasValue on this list field is expected to throw IllegalStateException.
	 */
	@Test(expected = IllegalStateException.class)
	public final void testHasValue() {
		XbufVariableLongListField field = XbufVariableLongListField.create((short) 1, null);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(field).build());
		field.hasValue();
	}

	@Test
	public final void testInitialState() {
		// nextInt(Short.MAX_VALUE) yields 0 to 32766, so the cast to short never produces a
		// negative id.
		short id = (short) random.nextInt(Short.MAX_VALUE);
		String name = XbufStringFieldTest.randomString();
		XbufVariableLongListField field = XbufVariableLongListField.create(id, name);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(field).build());
		// A new list field is expected to be unpinned, repeating and variable length, with no
		// elements and a length of 0.
		Assert.assertEquals(XbufField.Type.VARLONG_LIST, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertEquals(name, field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertTrue(field.repeating());
		Assert.assertTrue(field.variableLength());
		Assert.assertEquals(0, field.getValues().size());
		Assert.assertEquals(0, field.getValuesAsArray().length);
		Assert.assertEquals(0, field.length());
		Assert.assertEquals(false, field.getValueIterator().hasNext());

		// The same expectations must hold when the name is null.
		field = XbufVariableLongListField.create(id, null);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.VARLONG_LIST, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertNull(field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertTrue(field.repeating());
		Assert.assertTrue(field.variableLength());
		Assert.assertEquals(0, field.getValues().size());
		Assert.assertEquals(0, field.getValuesAsArray().length);
		Assert.assertEquals(0, field.length());
		Assert.assertEquals(false, field.getValueIterator().hasNext());
	}

	@Test
	public final void testInitSetClearSyncDesync_Heap() throws Exception {
		XbufVariableLongListField field = XbufVariableLongListField.create((short) random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(field).build());

		// The second pass runs on the copy the first pass produced, so that copy is checked as a
		// source for sync as well.
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}

	@Test
	public final void testInitSetClearSyncDesync_Native() throws Exception {
		XbufVariableLongListField field = XbufVariableLongListField.create((short) random.nextInt(Short.MAX_VALUE), null);
		// The only difference from the heap test is the true flag passed when the container's
		// buffer is created.
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(
				XbufSchema.builder().add(field).build());

		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}

	@Test
	public final void testModificationAfterSync() throws Exception {
		XbufVariableLongListField field = XbufVariableLongListField.create((short) random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer container = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(field).build());
		field.addValue(randomValue());
		// After the container syncs, 1024 more values are added without syncing again. The
		// serialized length must still grow, so the container has to see changes made after a
		// sync.
		container.sync();

		int origLength = container.getSerializedLength();
		for (int i = 0; i < 1024; i++)
			field.addValue(randomValue());

		int newLength = container.getSerializedLength();

		Assert.assertTrue(
				"Field container serialized length should have increased orig: "
						+ origLength + " now: " + newLength, origLength < newLength);
	}

	/**
	 * Gives a random value over the full long range for the modification-after-sync test.
	 */
	private static final long randomValue() {
		return random.nextLong();
	}
}
