/*
 * Unit tests for the char-array field: each test registers a field in a fresh container through a
 * one-field schema, then checks its type, flags, value and length. The shared helper sets, nulls
 * and clears values, then writes the field into a separate little-endian buffer and reads it back
 * into a new field with the same id and name. It returns that copy, so the heap and native tests
 * run it a second time on a field built by reading. All random ids, names and contents come from
 * one clock-seeded generator.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufCharArrayField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufCharArrayFieldTest extends UnitTest {
	/**
	 * Static so the static helpers can draw from it; the clock seed means lengths and contents
	 * differ between runs.
	 */
	private static Random random = new Random(System.currentTimeMillis());
	
	/**
	 * A len of 0 gives an empty, non-null array, which the round trip uses to tell empty apart
	 * from null.
	 */
	public static final char[] randomArray(int len) {
		char[] array = new char[len];
		for(int i=0; i < array.length; i++) {
			array[i] = (char) random.nextInt(Character.MAX_VALUE);
		}
		return array;
	}
	
	/**
	 * Four modes: same demands the very instance, a null expected demands null, an empty expected
	 * demands empty (or null when expectedEmptyIsActualNull is set), and otherwise each char must
	 * match.
	 */
	public static final void assertEqual(char[] expected, char[] actual, boolean same, boolean expectedEmptyIsActualNull) {
		if(same) {
			Assert.assertSame(expected, actual);
		} else if(expected == null) {
			Assert.assertNull(actual);
		} else if(expected.length == 0) {
			if(expectedEmptyIsActualNull) {
				Assert.assertNull(actual);
			} else {
				Assert.assertNotNull(actual);
				Assert.assertTrue(actual.length == 0);
			}
		} else {
			Assert.assertNotNull(actual);
			Assert.assertEquals(expected.length, actual.length);
			for(int i=0; i < expected.length; i++) {
				Assert.assertEquals(expected[i], actual[i]);
			}
		}
	}

	public static final void assertEqual(char[] expected, char[] actual, boolean same) {
		assertEqual(expected, actual, same, false);
	}
	
	/**
	 * Lengths follow header plus two bytes per char, e.g. a 7-char array gives headerLength() +
	 * 14; field must already be in a container.
	 */
	private final XbufCharArrayField testSetClearSyncDesync(XbufCharArrayField field) {
		char[] value = null;
		{
			// array value
			field.setValue(value = randomArray(0));
			Assert.assertTrue(field.hasValue());
			// same is true: the field is expected to return the array it was given, not a copy.
			assertEqual(value, field.getValue(), true);
			Assert.assertEquals(field.headerLength() + (2 * value.length), field.length());
										
			//array value
			field.setValue(value = randomArray(1+random.nextInt(20)));
			Assert.assertTrue(field.hasValue());
			assertEqual(value, field.getValue(), true);
			Assert.assertEquals(field.headerLength() + (2 * value.length), field.length());
			
			//null
			field.setValue(value = null);
			// Setting null still counts as a value and adds no bytes beyond the header; only
			// clearValue removes the value.
			Assert.assertTrue(field.hasValue());
			assertEqual(value, field.getValue(), true);
			Assert.assertEquals(field.headerLength(), field.length());
			
			//array value
			field.setValue(value = randomArray(1+random.nextInt(20)));
		
			// The first clear reports true because a value was present, the second false because
			// nothing is left.
			Assert.assertTrue(field.clearValue());
			Assert.assertFalse(field.clearValue());
			Assert.assertFalse(field.hasValue());
			Assert.assertNull(field.getValue());
			Assert.assertEquals(field.headerLength(), field.length());
		}
		
		// Now synchronize and desync
		PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
		buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
		{
			// null sync/desync
			Assert.assertEquals(field.headerLength(), field.sync(buffer, 10));
			XbufCharArrayField copy = XbufCharArrayField.create(field.id(), field.name());	
			XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());
			Assert.assertEquals(field.headerLength(), copy.desync(buffer, 10));
			Assert.assertTrue(copy.hasValue());
			Assert.assertNull(copy.getValue());
			Assert.assertEquals(copy.headerLength(), copy.length());
		}
		{
			// 0 sync/desync
			field.setValue(value = randomArray(0));
			Assert.assertEquals(field.headerLength() + (2 * value.length), field.sync(buffer, 23));
			XbufCharArrayField copy = XbufCharArrayField.create(field.id(), field.name());	
			XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());
			Assert.assertEquals(field.headerLength() + (2 * value.length), copy.desync(buffer, 23));
			Assert.assertTrue(copy.hasValue());
			// same is false because the copy decodes into its own array; the empty case must come
			// back empty, not null.
			assertEqual(value, copy.getValue(), false);
			Assert.assertEquals(copy.headerLength() + (2 * value.length), copy.length());
		}
		{
			// array sync/desync
			field.setValue(value = randomArray(1+random.nextInt(20)));
			Assert.assertEquals(field.headerLength() + (2 * value.length), field.sync(buffer, 23));
			XbufCharArrayField copy = XbufCharArrayField.create(field.id(), field.name());	
			XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());
			Assert.assertEquals(field.headerLength() + (2 * value.length), copy.desync(buffer, 23));
			Assert.assertTrue(copy.hasValue());
			assertEqual(value, copy.getValue(), false);
			Assert.assertEquals(copy.headerLength() + (2 * value.length), copy.length());
			return copy;
		}
	}
	
	@Test
	public final void testInitialState() {				
		// The bound keeps the id between 0 and 32766, so the cast to short never turns negative.
		short id = (short)random.nextInt(Short.MAX_VALUE);
		String name = XbufStringFieldTest.randomString();
		XbufCharArrayField field = XbufCharArrayField.create(id, name);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.CHAR_ARRAY, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertEquals(name, field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertTrue(field.variableLength());
		Assert.assertFalse(field.hasValue());
		Assert.assertNull(field.getValue());		
		Assert.assertEquals(field.headerLength(), field.length());
		
		field = XbufCharArrayField.create(id, null);		
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.CHAR_ARRAY, field.type());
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
		XbufCharArrayField field = XbufCharArrayField.create((short)random.nextInt(Short.MAX_VALUE),null);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		// The inner call's returned copy goes through the helper again.
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}
	
	@Test
	public final void testInitSetClearSyncDesync_Native() {
		XbufCharArrayField field = XbufCharArrayField.create((short)random.nextInt(Short.MAX_VALUE),null);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}

	@Test
	public final void testModificationAfterSync() throws Exception {
		XbufCharArrayField field = XbufCharArrayField.create((short)random.nextInt(Short.MAX_VALUE),null);
		XbufFieldContainer container = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		
		// setup the field with a value and then force a sync - the serialized length should
		// increase as new elements are added
		field.addValue(randomValue());
		// origLength is taken after one element has been synced.
		container.sync();
		int origLength = container.getSerializedLength();
		// No second sync follows, yet the length reported after 1024 more elements must be larger.
		for(int i=0; i < 1024; i++) {
			field.addValue(randomValue());
		}
		int newLength = container.getSerializedLength();		
		Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, 
				origLength < newLength);
	}

	private final char randomValue() {
		return (char)random.nextInt(Short.MAX_VALUE);
	}
		
}
