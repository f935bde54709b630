/*
 * Tests an integer array field, which holds one value that may be an array, an empty array or
 * null. Each test places the field alone in a schema on a container, then checks setting,
 * clearing, the computed length (header plus Integer.BYTES per element), and writing to and
 * decoding from a separate little-endian buffer at offsets 10 and 23. Unlike the list field, the
 * header is counted even with no value, and a null value still counts as set. Both heap and native
 * backing buffers are run through the same helper twice.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufIntArrayField;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufIntArrayFieldTest extends UnitTest {
	/**
	 * Clock seed, so array sizes and contents change between runs.
	 */
	private static Random random = new Random(System.currentTimeMillis());

	public static final int[] randomArray(int len) {
		final int[] array = new int[len];
		for(int i = 0; i < array.length; i++)
			array[i] = random.nextInt();
		return array;
	}

	/**
	 * With same set, only identity is checked, meaning the field must hand back the exact array it
	 * was given. Otherwise the checks match the float version, with exact int comparison.
	 */
	public static final void assertEqual(int[] array1, int[] array2, boolean same, boolean array1EmptyIsArray2Null) {
		if(same)
			Assert.assertSame(array1, array2);
		else {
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
					Assert.assertEquals(array1[i], array2[i]);
			}
		}
	}

	public static final void assertEqual(int[] array1, int[] array2, boolean same) {
		assertEqual(array1, array2, same, false);
	}

	/**
	 * Runs set, null, clear and sync/desync steps. The separate buffer's native flag follows the
	 * field's own backing buffer, and the helper returns the copy decoded last.
	 */
	private final XbufIntArrayField testSetClearSyncDesync(XbufIntArrayField field) {
		// Set value
		int values[] = null;
		field.setValue(values = randomArray(0));
		Assert.assertTrue(field.hasValue());
		// The identity check requires getValue to return the very array passed to setValue, not a
		// copy.
		assertEqual(values, field.getValue(), true);
		// An empty array costs only the header, since 4 * 0 adds nothing.
		Assert.assertEquals(field.headerLength() + Integer.BYTES * values.length, field.length());

		// Set again
		field.setValue(values = randomArray(1 + random.nextInt(20)));
		Assert.assertTrue(field.hasValue());
		assertEqual(values, field.getValue(), true);
		Assert.assertEquals(field.headerLength() + Integer.BYTES * values.length, field.length());

		// Set value null
		values = null;
		// Setting null keeps hasValue true and the length at the header alone, so null is a stored
		// value distinct from a cleared field.
		field.setValue(null);
		Assert.assertTrue(field.hasValue());
		assertEqual(values, field.getValue(), true);
		Assert.assertEquals(field.headerLength(), field.length());

		// Clear value
		field.setValue(values = randomArray(1 + random.nextInt(20)));
		// The first clear reports true, the second false; a cleared field has no value, a null
		// getValue, and still a header-sized length.
		Assert.assertTrue(field.clearValue());
		Assert.assertFalse(field.clearValue());
		Assert.assertFalse(field.hasValue());
		Assert.assertNull(field.getValue());
		Assert.assertEquals(field.headerLength(), field.length());

		// Sync empty field
		PktBuffer buffer = PktBuffer.create((PktSerializable)null, 256, field.container().getBackingBuffer().isNative());
		buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
		// A cleared field still writes its header at offset 10. Decoding it gives a copy that has
		// a value, and that value is null, so the cleared state comes back as a null value.
		Assert.assertEquals(field.headerLength(), field.sync(buffer, 10));
		XbufIntArrayField copy = XbufIntArrayField.create(field.id(), field.name());
		XbufFieldContainer
			.create(PktBuffer.create((PktSerializable)null, 256, field.container().getBackingBuffer().isNative()))
			.setSchema(
					XbufSchema
					.builder()
					.add(copy)
					.build()
					);
		Assert.assertEquals(field.headerLength(), copy.desync(buffer, 10));
		Assert.assertTrue(copy.hasValue());
		Assert.assertNull(copy.getValue());
		Assert.assertEquals(copy.headerLength(), copy.length());

		// Sync empty array then desync to a new field
		field.setValue(values = randomArray(0));
		Assert.assertEquals(field.headerLength() + Integer.BYTES * values.length, field.sync(buffer, 23));
		copy = XbufIntArrayField.create(field.id(), field.name());
		XbufFieldContainer
			.create(PktBuffer.create((PktSerializable)null, 256, field.container().getBackingBuffer().isNative()))
			.setSchema(
					XbufSchema
					.builder()
					.add(copy)
					.build()
					);
		Assert.assertEquals(field.headerLength() + Integer.BYTES * values.length, copy.desync(buffer, 23));
		Assert.assertTrue(copy.hasValue());
		// A decoded array is a new object, so only contents are compared, and an empty array must
		// decode as empty, not null.
		assertEqual(values, copy.getValue(), false);
		Assert.assertEquals(copy.headerLength() + Integer.BYTES * values.length, copy.length());

		// Sync non-empty array then desync to a new field
		field.setValue(values = randomArray(1 + random.nextInt(20)));
		// For example, 5 values occupy the header plus 20 bytes, both when written and when read
		// back.
		Assert.assertEquals(field.headerLength() + Integer.BYTES * values.length, field.sync(buffer, 23));
		copy = XbufIntArrayField.create(field.id(), field.name());
		XbufFieldContainer
			.create(PktBuffer.create((PktSerializable)null, 256, field.container().getBackingBuffer().isNative()))
			.setSchema(
					XbufSchema
					.builder()
					.add(copy)
					.build()
					);
		Assert.assertEquals(field.headerLength() + Integer.BYTES * values.length, copy.desync(buffer, 23));
		Assert.assertTrue(copy.hasValue());
		assertEqual(values, copy.getValue(), false);
		Assert.assertEquals(copy.headerLength() + Integer.BYTES * values.length, copy.length());

		// Returned so the second pass starts from a decoded field whose array is already set.
		return copy;
	}

	@Test
	public final void testInitialState() {
		final short id = (short)random.nextInt(Short.MAX_VALUE);
		final String name = XbufStringFieldTest.randomString();

		XbufIntArrayField field;

		field = XbufIntArrayField.create(id, name);
		XbufFieldContainer
			.create(PktBuffer.create((PktSerializable)null, 256, false))
			.setSchema(
					XbufSchema
					.builder()
					.add(field)
					.build()
					);
		Assert.assertEquals(XbufField.Type.INTEGER_ARRAY, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertEquals(name, field.name());
		Assert.assertFalse(field.pinned());
		// An integer array is expected to be variable length, not repeating and not pinned, and to
		// start with no value and a header-only length.
		Assert.assertFalse(field.repeating());
		Assert.assertTrue(field.variableLength());
		Assert.assertFalse(field.hasValue());
		Assert.assertNull(field.getValue());
		Assert.assertEquals(field.headerLength(), field.length());

		field = XbufIntArrayField.create(id, null);
		XbufFieldContainer
			.create(PktBuffer.create((PktSerializable)null, 256, false))
			.setSchema(
					XbufSchema
					.builder()
					.add(field)
					.build()
					);
		Assert.assertEquals(XbufField.Type.INTEGER_ARRAY, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertNull(field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertTrue(field.variableLength());
		Assert.assertFalse(field.hasValue());
		Assert.assertNull(field.getValue());
		Assert.assertEquals(field.headerLength(), field.length());
	}

	@Test
	public final void testInitSetClearSyncDesync_Heap() {
		final XbufIntArrayField field = XbufIntArrayField.create((short)random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer
			.create(PktBuffer.create((PktSerializable)null, 256, false))
			.setSchema(
					XbufSchema
					.builder()
					.add(field)
					.build()
					);
		// The second call checks that a decoded copy behaves like a freshly built field.
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}

	@Test
	public final void testInitSetClearSyncDesync_Native() {
		final XbufIntArrayField field = XbufIntArrayField.create((short)random.nextInt(Short.MAX_VALUE), null);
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
		final XbufIntArrayField field = XbufIntArrayField.create((short)random.nextInt(Short.MAX_VALUE), null);
		final XbufFieldContainer container =
				XbufFieldContainer
					.create(PktBuffer.create((PktSerializable)null, 256, false))
					.setSchema(
						XbufSchema
							.builder()
							.add(field)
							.build()
					);
		// Starts with one element so the sync writes a non-empty array.
		field.addValue(randomValue());
		container.sync();

		// Appending 1024 elements after a sync must raise the container's serialized length.
		int origLength = container.getSerializedLength();
		for (int i = 0; i < 1024; i++) {
			field.addValue(randomValue());
		}

		int newLength = container.getSerializedLength();
		Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
	}

	/**
	 * Returns non-negative ints below Integer.MAX_VALUE.
	 */
	private static final int randomValue() {
		return random.nextInt(Integer.MAX_VALUE);
	}
}
