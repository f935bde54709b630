/*
 * Unit tests for the currency field, checking initial state pinned and unpinned and a set, clear
 * and round-trip sequence for unpinned fields. The helper stores currencies or null, clears, then
 * writes the field into a separate little-endian buffer and reads it into a new field with the
 * same id, name and pinned flag, returning that copy for a second pass. A set currency adds three
 * bytes after the header and null adds none, e.g. GBP gives headerLength() + 3.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Currency;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufCurrencyFieldTest extends UnitTest {
	private static Random random = new Random(System.currentTimeMillis());
	
	/**
	 * Each of the five cases returns, so callers get one of these fixed codes, never null.
	 */
	static final Currency randomCurrency() {
		switch (random.nextInt(5)) {
			case 0: return Currency.getInstance("USD");
			case 1: return Currency.getInstance("GBP");
			case 2: return Currency.getInstance("INR");
			case 3: return Currency.getInstance("AUD");
			case 4: return Currency.getInstance("BHD");
		}
		
		return null;
	}
	
	private final XbufCurrencyField testSetClearSyncDesync(XbufCurrencyField field) {
		Currency value;
		{
			// currency value
			field.setValue(value = randomCurrency());
			Assert.assertTrue(field.hasValue());
			Assert.assertEquals(value, field.getValue());
			Assert.assertEquals(field.headerLength() + 3, field.length());
			
			//null
			field.setValue(value = null);
			// Null counts as a value but adds nothing to the length.
			Assert.assertTrue(field.hasValue());
			Assert.assertEquals(value, field.getValue());
			Assert.assertEquals(field.headerLength(), field.length());
						
			field.setValue(randomCurrency());
			// value is still null, so the check below shows a cleared field returns null just like
			// an explicit null; only hasValue tells them apart.
			Assert.assertTrue(field.clearValue());
			Assert.assertFalse(field.hasValue());
			Assert.assertEquals(value, field.getValue());
		}
		
		// Now synchronize and desync
		PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
		buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
		{
			// The cleared field syncs as header only, and the copy reads it back as set to null,
			// the same as an explicit null.
			Assert.assertEquals(field.headerLength(), field.sync(buffer, 10));
			XbufCurrencyField copy = XbufCurrencyField.create(field.id(), field.name(), field.pinned());	
			XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());
			Assert.assertEquals(field.headerLength(), copy.desync(buffer, 10));
			Assert.assertTrue(copy.hasValue());
			Assert.assertEquals(value, copy.getValue());
			Assert.assertEquals(copy.headerLength(), copy.length());
		}
		{
			// currency value
			field.setValue(value = randomCurrency());
			// sync and desync both use offset 23 within this block.
			Assert.assertEquals(field.headerLength() + 3, field.sync(buffer, 23));
			XbufCurrencyField copy = XbufCurrencyField.create(field.id(), field.name(), field.pinned());	
			XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());
			Assert.assertEquals(field.headerLength() + 3, copy.desync(buffer, 23));
			Assert.assertTrue(copy.hasValue());
			Assert.assertEquals(value, copy.getValue());
			Assert.assertEquals(copy.headerLength() + 3, copy.length());
			return copy;
		}
	}
	
	@Test
	public final void testInitialState() {				
		short id = (short)random.nextInt(Short.MAX_VALUE);
		String name = XbufStringFieldTest.randomString();
		XbufCurrencyField field = XbufCurrencyField.create(id, name, false);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.CURRENCY, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertEquals(name, field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertFalse(field.variableLength());
		Assert.assertFalse(field.hasValue());
		Assert.assertNull(field.getValue());		
		// Unpinned and unset, the length is header only.
		Assert.assertEquals(field.headerLength(), field.length());
		
		field = XbufCurrencyField.create(id, null, true);		
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.CURRENCY, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertNull(field.name());
		Assert.assertTrue(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertFalse(field.variableLength());
		// Pinned, the field counts as set from the start with a null value, yet its length
		// includes the three currency bytes, unlike an explicit null in the helper.
		Assert.assertTrue(field.hasValue());
		Assert.assertNull(field.getValue());		
		Assert.assertEquals(field.headerLength() + 3, field.length());
	}	
	
	@Test
	public final void testInitSetClearSyncDesync_Unpinned_Heap() {
		XbufCurrencyField field = XbufCurrencyField.create((short)random.nextInt(Short.MAX_VALUE),null, false);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		// The second pass runs on the copy produced by the first.
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}
	
	@Test
	public final void testInitSetClearSyncDesync_Unpinned_Native() {
		XbufCurrencyField field = XbufCurrencyField.create((short)random.nextInt(Short.MAX_VALUE),null, false);
		// Same as the heap test except for true as the container buffer's last argument.
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}

}
