/*
 * Unit tests for the single-char field, checking initial state pinned and unpinned and a set,
 * clear and round-trip sequence for unpinned fields. The helper writes the field into a separate
 * little-endian buffer, reads it into a new field with the same id, name and pinned flag, and
 * returns that copy for a second pass. Every length checked is header plus two bytes, whether or
 * not a value is present.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufCharField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufCharFieldTest extends UnitTest {
	private Random random = new Random(System.currentTimeMillis());
	
	/**
	 * field must already be registered in a container; the copy returned is the one read at offset
	 * 23.
	 */
	private final XbufCharField testSetClearSyncDesync(XbufCharField field) {
		char value;
		{
			// char value
			field.setValue(value = (char)random.nextInt(Character.MAX_VALUE));
			Assert.assertTrue(field.hasValue());
			Assert.assertEquals(value, field.getValue());
			Assert.assertEquals(field.headerLength() + 2, field.length());
							
			//min value
			field.setValue(value = Character.MIN_VALUE);
			Assert.assertTrue(field.hasValue());
			Assert.assertEquals(value, field.getValue());
			Assert.assertEquals(field.headerLength() + 2, field.length());
			
			field.setValue((char)random.nextInt(Character.MAX_VALUE));
			// After the clear getValue is 0 and hasValue is false, so only hasValue separates a
			// cleared field from one set to 0.
			Assert.assertTrue(field.clearValue());
			Assert.assertFalse(field.hasValue());
			Assert.assertEquals((char)0, field.getValue());
		}
		
		// Now synchronize and desync
		PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
		buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
		{
			// The cleared field still syncs header plus two bytes; value still holds
			// Character.MIN_VALUE, since the random set before the clear was not stored in it, so
			// the copy must read 0 and report a value.
			Assert.assertEquals(field.headerLength() + 2, field.sync(buffer, 10));
			XbufCharField copy = XbufCharField.create(field.id(), field.name(), field.pinned());	
			XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());
			Assert.assertEquals(field.headerLength() + 2, copy.desync(buffer, 10));
			Assert.assertTrue(copy.hasValue());
			Assert.assertEquals(value, copy.getValue());
			Assert.assertEquals(copy.headerLength() + 2, copy.length());
		}
		{
			field.setValue(value = (char)random.nextInt(Character.MAX_VALUE));
			Assert.assertEquals(field.headerLength() + 2, field.sync(buffer, 23));
			XbufCharField copy = XbufCharField.create(field.id(), field.name(), field.pinned());	
			XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(copy).build());
			Assert.assertEquals(field.headerLength() + 2, copy.desync(buffer, 23));
			Assert.assertTrue(copy.hasValue());
			Assert.assertEquals(value, copy.getValue());
			Assert.assertEquals(copy.headerLength() + 2, copy.length());
			return copy;
		}
	}
	
	@Test
	public final void testInitialState() {				
		short id = (short)random.nextInt(Short.MAX_VALUE);
		String name = XbufStringFieldTest.randomString();
		XbufCharField field = XbufCharField.create(id, name, false);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.CHAR, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertEquals(name, field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertFalse(field.variableLength());
		Assert.assertFalse(field.hasValue());
		// Even unset, the field returns 0 and its length already includes the two value bytes.
		Assert.assertEquals(0, field.getValue());		
		Assert.assertEquals(field.headerLength() + 2, field.length());
		
		// Pinned, the field reports a value from the start, still 0, while the unpinned one above
		// does not.
		field = XbufCharField.create(id, null, true);		
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.CHAR, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertNull(field.name());
		Assert.assertTrue(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertFalse(field.variableLength());
		Assert.assertTrue(field.hasValue());
		Assert.assertEquals(0, field.getValue());		
		Assert.assertEquals(field.headerLength() + 2, field.length());
	}		
	
	@Test
	public final void testInitSetClearSyncDesync_Unpinned_Heap() {
		XbufCharField field = XbufCharField.create((short)random.nextInt(Short.MAX_VALUE),null, false);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		// The second pass runs on the copy produced by the first.
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}
	
	@Test
	public final void testInitSetClearSyncDesync_Unpinned_Native() {
		XbufCharField field = XbufCharField.create((short)random.nextInt(Short.MAX_VALUE),null, false);
		// Same as the heap test except for true as the container buffer's last argument.
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}
}
