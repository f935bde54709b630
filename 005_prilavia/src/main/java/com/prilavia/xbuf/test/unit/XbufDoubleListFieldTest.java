/*
 * Checks a repeating list of doubles, where every element is sized like a standalone unpinned
 * double field with the same id and name: that field's header length plus 8 bytes, and the list
 * length is the sum over all elements. An empty or cleared list has length 0, and sync writes
 * nothing for it. Sync writes all elements one after another, while each desync call reads only
 * one element and appends it, so readers loop and advance the offset by each returned length. The
 * helper returns the last decoded field so the tests can run it twice, and separate tests check
 * that hasValue throws and that the container's serialized length grows after a sync.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufDoubleListFieldTest extends UnitTest 
{
	/**
	 * Static because the static helpers below also draw from it; seeded from the clock.
	 */
	private static Random random = new Random(System.currentTimeMillis());
	
	public static final double[] randomArray(int len)
	{
		double[] array = new double[len];
		for (int i = 0; i < array.length; i++) {
			array[i] = random.nextDouble();
		}
		return array;
	}
	
	/**
	 * Null must match null; an empty first array must match null or an empty array depending on
	 * the flag; otherwise the arrays must have the same length and exactly equal elements, with
	 * delta 0.
	 */
	public static final void assertEqual(double[] array1, double[] array2,  boolean array1EmptyIsArray2Null)
	{
		if (array1 == null) {
			Assert.assertNull(array2);
		} else if (array1.length == 0) {
			if(array1EmptyIsArray2Null) {
				Assert.assertNull(array2);
			} else {
				Assert.assertNotNull(array2);
				Assert.assertTrue(array2.length == 0);
			}
		} else {
			Assert.assertNotNull(array2);
			Assert.assertEquals(array1.length, array2.length);
			for (int i = 0; i < array1.length; i++) {
				Assert.assertEquals(array1[i], array2[i], 0D);
			}
		}
	}
	
	/**
	 * Here an empty first array requires an empty, non-null second array.
	 */
	public static final void assertEqual(double[] array1, double[]array2)
	{
		assertEqual(array1, array2, false);
	}
	
	/**
	 * Builds a standalone double field with the list's id and name in its own container, so its
	 * headerLength gives the expected header size of one list element.
	 */
	private final XbufDoubleField field(XbufDoubleListField listField, double val)
	{
		XbufDoubleField field = XbufDoubleField.create(listField.id(), listField.name(), false);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		field.setValue(val);
		return field;
	}
	
	private final XbufDoubleListField testSetClearSyncDesync(XbufDoubleListField field)
	{
		// An empty input array leaves the list with no elements and zero length.
		double[] array = randomArray(0);
		field.setValues(array);
		Assert.assertEquals(0, field.getValues().size());
		assertEqual(array, field.getValuesAsArray());
		Assert.assertEquals(0L, field.length());
		
		double val1 = random.nextDouble();
		field.addValue(val1);
		array = new double[] { val1 };
		Assert.assertEquals(1, field.getValues().size());
		assertEqual(array, field.getValuesAsArray());
		// One element: a single element header plus 8 bytes.
		Assert.assertEquals(field(field, val1).headerLength() + 8, field.length());
		
		double val2 = random.nextDouble();
		field.addValue(val2);
		array = new double[] { val1, val2 };
		Assert.assertEquals(2, field.getValues().size());
		assertEqual(array, field.getValuesAsArray());
		Assert.assertEquals(field(field, val1).headerLength() + field(field, val2).headerLength() + (8 + 8), field.length());
		
		double val3 = random.nextDouble();
		// The list returned here is the field's own list, because adding to it raises
		// getValues().size() to 3.
		field.getValuesOrNullIfNotSet().add(val3);
		array = new double[] { val1, val2, val3};
		Assert.assertEquals(3, field.getValues().size());
		assertEqual(array, field.getValuesAsArray());
		Assert.assertEquals(
				field(field, val1).headerLength() + 
				field(field, val2).headerLength() + 
				field(field, val3).headerLength() + (8 + 8 + 8), 
		field.length());
		
		
		field.setValues(array = randomArray(1 + random.nextInt(20)));
		Assert.assertEquals(array.length, field.getValues().size());
		assertEqual(array, field.getValuesAsArray());
		// Expected length is summed per element; with 5 elements it is five headers plus 40 bytes.
		int len = 0;
		for (double val : array) {
			len += field(field, val).headerLength() + 8;
		}
		Assert.assertEquals(len, field.length());
		
		field.setValues(array = randomArray(1 + random.nextInt(20)));
		// The first clear empties a non-empty list and returns true; the second finds nothing to
		// clear and returns false.
		Assert.assertTrue(field.clearValue());
		Assert.assertFalse(field.clearValue());
		Assert.assertEquals(0, field.getValues().size());
		Assert.assertEquals(0, field.getValuesAsArray().length);
		Assert.assertEquals(0, field.length());
		
		PktBuffer buffer = PktBuffer.create((PktSerializable)null, 256, false);
		buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
		field.clearValue();
		// Both a cleared list and an explicitly empty list must write zero bytes.
		Assert.assertEquals(0, field.sync(buffer, 23));
		array = randomArray(0);
		field.setValues(array);
		Assert.assertEquals(0, field.sync(buffer, 23));
		
		val1 = random.nextDouble();
		field.addValue(val1);
		array = new double[] { val1 };
		Assert.assertEquals(field(field, val1).headerLength() + 8, field.sync(buffer, 23));
	
		XbufDoubleListField targetField = XbufDoubleListField.create(field.id(), field.name());
		XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(targetField).build());
		// One desync consumes exactly the single element written at offset 23.
		Assert.assertEquals(field(field, val1).headerLength() + 8, targetField.desync(buffer, 23));
		Assert.assertEquals(1, targetField.getValues().size());
		assertEqual(array, targetField.getValuesAsArray());
		Assert.assertEquals(field(field, val1).headerLength() + 8, targetField.length());
		
		val2 = random.nextDouble();
		field.addValue(val2);
		array = new double[] {  val1, val2 };
		Assert.assertEquals(field(field, val1).headerLength() + field(field, val2).headerLength() + (8 + 8), field.sync(buffer, 23));
		
		targetField = XbufDoubleListField.create(field.id(), field.name());
		XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(targetField).build());
		// Each desync reads one element, so the second call starts at 23 plus the first element's
		// length, and the target collects the values in written order.
		len = targetField.desync(buffer, 23);
		Assert.assertEquals(field(field, val1).headerLength() + 8, len);
		len += targetField.desync(buffer, 23 + len);
		Assert.assertEquals(field(field, val1).headerLength() + field(field, val2).headerLength() + (8 + 8), len);
		Assert.assertEquals(2, targetField.getValues().size());
		assertEqual(array, targetField.getValuesAsArray());
		Assert.assertEquals(
				field(field, val1).headerLength() + field(field, val2).headerLength() + (8 + 8),
		targetField.length());

		val3 = random.nextDouble();
		field.getValuesOrNullIfNotSet().add(val3);
		array = new double[] { val1, val2, val3};
		Assert.assertEquals(
				field(field, val1).headerLength() + 
				field(field, val2).headerLength() + 
				field(field, val3).headerLength() + (8 + 8 + 8),  
		field.sync(buffer, 23));
		
		targetField = XbufDoubleListField.create(field.id(), field.name());
		XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(targetField).build());
		len = targetField.desync(buffer, 23);
		Assert.assertEquals(field(field, val1).headerLength() + 8, len);
		len += targetField.desync(buffer, 23 + len);
		Assert.assertEquals(field(field, val1).headerLength() + field(field, val2).headerLength() + (8 + 8), len);
		len += targetField.desync(buffer, 23 + len);
		Assert.assertEquals(
				field(field, val1).headerLength() + 
				field(field, val2).headerLength() + 
				field(field, val3).headerLength() + (8 + 8 + 8),  
		len);
		Assert.assertEquals(3, targetField.getValues().size());
		assertEqual(array, targetField.getValuesAsArray());
		Assert.assertEquals(
				field(field, val1).headerLength() + 
				field(field, val2).headerLength() + 
				field(field, val3).headerLength() + (8 + 8 + 8), 
		targetField.length());
		
		// The random values are copied into a second array, which is given to setValues, and the
		// decoded result is compared against the first array.
		double[] valArray = randomArray(1 + random.nextInt(20));
		double[] doubleArray = new double[valArray.length];
		for (int i = 0; i < valArray.length; i++) {
			doubleArray[i] = valArray[i];
		}
		field.setValues(doubleArray);
		
		int expectedLen = 0;
		for (double val : valArray) {
			expectedLen += field(field, val).headerLength() + 8;
		}
		Assert.assertEquals(expectedLen, field.sync(buffer, 23));
		
		targetField = XbufDoubleListField.create(field.id(), field.name());
		XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(targetField).build());
		len = 0;
		// One desync per element, each starting where the previous one ended; the summed lengths
		// must equal what sync reported.
		for (int i = 0; i < valArray.length; i++) {
			len += targetField.desync(buffer, 23 + len);
		}
		Assert.assertEquals(expectedLen, len);
		Assert.assertEquals(valArray.length, targetField.getValues().size());
		assertEqual(valArray, targetField.getValuesAsArray());
		Assert.assertEquals(expectedLen, targetField.length());
		
		return targetField;
	}
	
	/**
	 * The test passes only if hasValue throws IllegalStateException for a list field.
	 */
	@Test(expected = IllegalStateException.class)
	public final void testHasValue() 
	{
		XbufDoubleListField field = XbufDoubleListField.create((short)1, null);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		field.hasValue();
	}
	
	@Test 
	public final void testInitialState() 
	{
		short id = (short)random.nextInt(Short.MAX_VALUE);
		String name = XbufStringFieldTest.randomString();
		
		XbufDoubleListField field = XbufDoubleListField.create(id, name);
		XbufFieldContainer parent = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false));
		parent.setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.DOUBLE_LIST, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertEquals(name, field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertTrue(field.repeating());
		Assert.assertFalse(field.variableLength());
		Assert.assertEquals(0L, field.getValues().size());
		Assert.assertEquals(0L, field.getValuesAsArray().length);
		Assert.assertEquals(0L, field.length());
		// A new list also yields an iterator with no elements.
		Assert.assertEquals(false, field.getValueIterator().hasNext());
		
		field = XbufDoubleListField.create(id, null);
		parent = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false));
		parent.setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.DOUBLE_LIST, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertNull(field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertTrue(field.repeating());
		Assert.assertFalse(field.variableLength());
		Assert.assertEquals(0L, field.getValues().size());
		Assert.assertEquals(0L, field.getValuesAsArray().length);
		Assert.assertEquals(0L, field.length());
		Assert.assertEquals(false, field.getValueIterator().hasNext());
	}
	
	@Test
	public final void testInitSetClearSyncDesync_Heap() throws Exception
	{
		XbufDoubleListField field = XbufDoubleListField.create((short)random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer parent = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false));
		parent.setSchema(XbufSchema.builder().add(field).build());
		// The second round runs on the decoded target, so a desynced list must also accept new
		// values and sync again.
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}
	
	@Test
	public final void testInitSetClearSyncDesync_Native() throws Exception
	{
		XbufDoubleListField field = XbufDoubleListField.create((short)random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer parent = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true));
		parent.setSchema(XbufSchema.builder().add(field).build());
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}
	
	/**
	 * After a container sync, adding 1024 more elements must raise the container's serialized
	 * length, so that length is not fixed at the time of the sync.
	 */
	@Test
	public final void testModificationAfterSync() throws Exception 
	{
		XbufDoubleListField field = XbufDoubleListField.create((short)random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer parent = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false))
				.setSchema(XbufSchema.builder().add(field).build());
		
		field.addValue(randomValue());
		parent.sync();
		final int origLength = parent.getSerializedLength();
		for (int i = 0; i < 1024; i++){
			field.addValue(randomValue());
		}
		final int newLength = parent.getSerializedLength();
		Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
	}
	
	private static final double randomValue() {
		return random.nextDouble();
	}
}
