/*
 * Unit tests for XbufBooleanArrayField; each test binds a fresh field to a container over a
 * 256-byte PktBuffer through a one-field schema, because field accessors need a container. The
 * shared helper testSetClearSyncDesync walks a field through empty, non-empty and null values and
 * a clear. It then runs three sync/desync round trips into new fields at nonzero offsets, checking
 * that length equals header length plus one byte per element. The heap and native tests call the
 * helper twice, feeding the desynced field back in.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufBooleanArrayField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufBooleanArrayFieldTest extends UnitTest {
	/**
	 * Seeded with the clock, so each run uses different data and a failure may not reproduce with
	 * the same values.
	 */
	private static Random random = new Random(System.currentTimeMillis());
	
	public static final boolean[] randomArray(int len) {
		boolean[] array = new boolean[len];
		for (int i=0; i < array.length; i++) {
			array[i] = random.nextBoolean();
		}
		return array;
	}
	
	/**
	 * When same is true only identity is checked. Otherwise a null array1 needs a null array2, and
	 * an empty array1 needs a null or an empty array2 depending on the flag. Any other case is
	 * compared by length and element. Example: array1 = {} with the flag false passes only for a
	 * non-null array2 of length 0.
	 */
	public static final void assertEqual(boolean[] array1, boolean[] array2, boolean same, boolean array1EmptyIsArray2Null) {
		if (same) {
			Assert.assertSame(array1, array2);
		} else if (array1 == null) {
			Assert.assertNull(array2);
		} else if(array1.length == 0) {
			if (array1EmptyIsArray2Null) {
				Assert.assertNull(array2);
			} else {
				Assert.assertNotNull(array2);
				Assert.assertTrue(array2.length == 0);
			}
		} else {
			Assert.assertNotNull(array2);
			Assert.assertEquals(array1.length, array2.length);
			for (int i=0; i < array1.length; i++) {
				Assert.assertEquals(array1[i], array2[i]);
			}
		}
	}
	
	/**
	 * Passes false for the flag, so an empty expected array must come back as an empty array, not
	 * as null.
	 */
	public static final void assertEqual(boolean[] array1, boolean[] array2, boolean same) {
		assertEqual(array1, array2, same, false);
	}
	
	/**
	 * Returns the field desynced in the last round trip, so a caller can run the helper again on a
	 * field held by a different container.
	 */
	private final XbufBooleanArrayField testSetClearSyncDesync(XbufBooleanArrayField field1) {
		boolean[] value = null;
		
		// set to empty array
		field1.setValue(value = randomArray(0));
		Assert.assertTrue(field1.hasValue());
		// same is true, so getValue must return the very array passed to setValue.
		assertEqual(value, field1.getValue(), true);
		// One byte per boolean, so an empty array gives a length equal to the header length alone.
		Assert.assertEquals(field1.headerLength() + (1 * value.length), field1.length());
		
		// set to non-empty array
		field1.setValue(value = randomArray(1+random.nextInt(20)));
		Assert.assertTrue(field1.hasValue());
		assertEqual(value, field1.getValue(), true);
		Assert.assertEquals(field1.headerLength() + (1 * value.length), field1.length());

		// set to null
		field1.setValue(value = null);
		// Setting null still counts as having a value, unlike clearValue below; only the header is
		// counted in length.
		Assert.assertTrue(field1.hasValue());
		assertEqual(value, field1.getValue(), true);
		Assert.assertEquals(field1.headerLength(), field1.length());

		// clear
		field1.setValue(value = randomArray(1+random.nextInt(20)));
		// The first clear returns true because a value was set; the second returns false because
		// nothing is left to clear.
		Assert.assertTrue(field1.clearValue());
		Assert.assertFalse(field1.clearValue());
		Assert.assertFalse(field1.hasValue());
		Assert.assertNull(field1.getValue());
		Assert.assertEquals(field1.headerLength(), field1.length());

		// sync and desync
		PktBuffer buffer1 = PktBuffer.create((PktSerializable)null, 256, field1.container().getBackingBuffer().isNative());
		buffer1.setByteOrder(ByteOrder.LITTLE_ENDIAN);
		// A null value syncs only the header, so the written length equals headerLength; offset 10
		// checks writing away from position 0.
		Assert.assertEquals(field1.headerLength(), field1.sync(buffer1, 10)); // non-zero offset
		
		XbufBooleanArrayField field2 = XbufBooleanArrayField.create(field1.id(), field1.name());
		XbufFieldContainer.create(
			PktBuffer.create((PktSerializable)null, 256, field1.container().getBackingBuffer().isNative())
		).setSchema(
			XbufSchema.builder().add(field2).build()
		);
		// Reading at the same offset restores a set-but-null value, so a synced null returns as
		// null rather than as an empty array.
		Assert.assertEquals(field1.headerLength(), field2.desync(buffer1, 10)); // non-zero offset
		Assert.assertTrue(field2.hasValue());
		Assert.assertNull(field2.getValue());
		Assert.assertEquals(field2.headerLength(), field2.length());
		
		// now sync and desync empty array, buffer byte order same as with null value above
		field1.setValue(value = randomArray(0));
		Assert.assertEquals(field1.headerLength() + (1 * value.length), field1.sync(buffer1, 23));  // non-zero offset
		
		field2 = XbufBooleanArrayField.create(field1.id(), field1.name());
		XbufFieldContainer.create(
			PktBuffer.create((PktSerializable)null, 256, field1.container().getBackingBuffer().isNative())
		).setSchema(
			XbufSchema.builder().add(field2).build()
		);
		Assert.assertEquals(field1.headerLength() +  (1 * value.length), field2.desync(buffer1, 23)); // non-zero offset
		Assert.assertTrue(field2.hasValue());
		// same is false, so the arrays are compared by content; an empty array must return as an
		// empty array, not null.
		assertEqual(value, field2.getValue(), false);
		Assert.assertEquals(field2.headerLength() + (1 * value.length), field2.length());
		
		// and sync and desync non-empty, buffer byte order same as with null value above
		field1.setValue(value = randomArray(1+random.nextInt(20)));
		Assert.assertEquals(field1.headerLength() + (1 * value.length), field1.sync(buffer1, 23));  // non-zero offset
		
		field2 = XbufBooleanArrayField.create(field1.id(), field1.name());
		XbufFieldContainer.create(
			PktBuffer.create((PktSerializable)null, 256, field1.container().getBackingBuffer().isNative())
		).setSchema(
			XbufSchema.builder().add(field2).build()
		);
		Assert.assertEquals(field1.headerLength() + (1 * value.length), field2.desync(buffer1, 23)); // non-zero offset
		Assert.assertTrue(field2.hasValue());
		assertEqual(value, field2.getValue(), false);
		Assert.assertEquals(field2.headerLength() + (1 * value.length), field2.length());
		
		return field2;
	}
	
	@Test
	public final void testInitialState() {
		// nextInt(Short.MAX_VALUE) keeps the id in 0..32766, so the cast to short never goes
		// negative.
		short id = (short)random.nextInt(Short.MAX_VALUE);
		String name = XbufStringFieldTest.randomString();
		
		XbufBooleanArrayField field1 = XbufBooleanArrayField.create(id, name);
		XbufFieldContainer.create(
			PktBuffer.create((PktSerializable)null, 256, false)
		).setSchema(
			XbufSchema.builder().add(field1).build()
		);
		Assert.assertEquals(XbufField.Type.BOOLEAN_ARRAY, field1.type());
		Assert.assertEquals(id, field1.id());
		Assert.assertEquals(name, field1.name());
		Assert.assertFalse(field1.pinned());
		Assert.assertFalse(field1.repeating());
		Assert.assertTrue(field1.variableLength());
		Assert.assertFalse(field1.hasValue());
		Assert.assertNull(field1.getValue());
		Assert.assertEquals(field1.headerLength(), field1.length());
		
		// Repeats the checks with a null name, which create accepts and name() returns unchanged.
		field1 = XbufBooleanArrayField.create(id, null);
		XbufFieldContainer.create(
			PktBuffer.create((PktSerializable)null, 256, false)
		).setSchema(
			XbufSchema.builder().add(field1).build()
		);
		Assert.assertEquals(XbufField.Type.BOOLEAN_ARRAY, field1.type());
		Assert.assertEquals(id, field1.id());
		Assert.assertNull(field1.name());
		Assert.assertFalse(field1.pinned());
		Assert.assertFalse(field1.repeating());
		Assert.assertTrue(field1.variableLength());
		Assert.assertFalse(field1.hasValue());
		Assert.assertNull(field1.getValue());
		Assert.assertEquals(field1.headerLength(), field1.length());
	}

	@Test
	public final void testInitSetClearSyncDesync_Heap() {
		XbufBooleanArrayField field1 = XbufBooleanArrayField.create((short)random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer.create(
			PktBuffer.create((PktSerializable)null, 256, false)
		).setSchema(
			XbufSchema.builder().add(field1).build()
		);
		// The second pass runs on the field produced by the first pass's last desync, here over
		// heap buffers.
		testSetClearSyncDesync(testSetClearSyncDesync(field1));
	}
		
	@Test
	public final void testInitSetClearSyncDesync_Native() {
		XbufBooleanArrayField field1 = XbufBooleanArrayField.create((short)random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer.create(
			PktBuffer.create((PktSerializable)null, 256, true)
		).setSchema(
			XbufSchema.builder().add(field1).build()
		);
		// Same double pass as the heap test, with the container over a native buffer.
		testSetClearSyncDesync(testSetClearSyncDesync(field1));	
	}
	
	@Test
	public final void testModificationAfterSync() throws Exception {
		XbufBooleanArrayField field1 = XbufBooleanArrayField.create((short)random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer container1 = XbufFieldContainer.create(
			PktBuffer.create((PktSerializable)null, 256, false)
		).setSchema(
			XbufSchema.builder().add(field1).build()
		);

		field1.addValue(randomValue());
		container1.sync();
		// Taken after sync, so this is the serialized length of the container holding one element.
		int origLength = container1.getSerializedLength();

		// 1024 appends after the sync must raise the serialized length, showing that changes made
		// after a sync are reflected in getSerializedLength.
		for (int i = 0; i < 1024; i++) {
			field1.addValue(randomValue());
		}

		int newLength = container1.getSerializedLength();
		Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
	}

	private final boolean randomValue() {
		return random.nextBoolean();
	}
}
