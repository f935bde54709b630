/*
 * Checks a single double field through its life cycle: creation, attaching it to a container
 * through a schema, setting and clearing its value, writing it into a little-endian buffer with
 * sync and reading it back into a fresh field with desync. The private helper runs the
 * set/clear/sync/desync sequence and returns the decoded target field, so each test can run the
 * helper a second time on that result. Every field is given a schema inside its own container
 * before any value call. The expected length is always the header length plus 8 bytes, whether the
 * value is random, zero or cleared.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufDoubleFieldTest extends UnitTest 
{
	/**
	 * Seeded from the clock, so values differ on each run and a failure may not repeat with the
	 * same numbers.
	 */
	private Random random = new Random(System.currentTimeMillis());
	
	private final XbufDoubleField testSetClearSyncDesync(XbufDoubleField field)
	{
		double val = random.nextDouble();
		field.setValue(val);
		Assert.assertTrue(field.hasValue());
		Assert.assertEquals(val, field.getValue(), 0D);
		// A double always takes 8 bytes after the header, so the length does not depend on the
		// value.
		Assert.assertEquals(field.headerLength() + 8, field.length());

		// An explicit zero must still count as a value, which separates a set zero from a cleared
		// field.
		val = 0D;
		field.setValue(val);
		Assert.assertTrue(field.hasValue());
		Assert.assertEquals(val, field.getValue(), 0D);
		Assert.assertEquals(field.headerLength() + 8, field.length());

		field.setValue(random.nextDouble());
		// Clearing a field that holds a value is expected to return true, and the getter then
		// falls back to 0.
		Assert.assertTrue(field.clearValue());
		Assert.assertFalse(field.hasValue());
		val = 0D;
		Assert.assertEquals(val, field.getValue(), 0D);
		
		PktBuffer buffer = PktBuffer.create((PktSerializable)null, 256, false);
		buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
		// The cleared field is still written in full, so sync at offset 10 returns header plus 8
		// bytes and the target below reads it back with hasValue true and value 0.
		Assert.assertEquals(field.headerLength() + 8, field.sync(buffer, 10));
		
		// The target copies the source's id, name and pinned flag and gets its own container and
		// schema, the same setup desync needs in every test.
		XbufDoubleField targetField = XbufDoubleField.create(field.id(), field.name(), field.pinned());
		XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(targetField).build());
		Assert.assertEquals(field.headerLength() + 8, targetField.desync(buffer, 10));
		Assert.assertTrue(targetField.hasValue());
		Assert.assertEquals(val, targetField.getValue(), 0D);
		Assert.assertEquals(targetField.headerLength() + 8, targetField.length());

		// The second round writes at offset 23 over the same buffer, so only the bytes from offset
		// 23 onward matter to this desync.
		field.setValue(val = random.nextDouble());
		Assert.assertEquals(field.headerLength() + 8, field.sync(buffer, 23));
		targetField = XbufDoubleField.create(field.id(), field.name(), field.pinned());
		XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false)).setSchema(XbufSchema.builder().add(targetField).build());
		Assert.assertEquals(field.headerLength() + 8, targetField.desync(buffer, 23));
		Assert.assertTrue(targetField.hasValue());
		Assert.assertEquals(val, targetField.getValue(), 0D);
		Assert.assertEquals(targetField.headerLength() + 8, targetField.length());
		

		return targetField;
	}
	
	@Test 
	public final void testInitialState() 
	{
		// nextInt(Short.MAX_VALUE) returns 0 to 32766, so the cast to short never turns negative.
		short id = (short)random.nextInt(Short.MAX_VALUE);
		String name = XbufStringFieldTest.randomString();
		
		XbufDoubleField field = XbufDoubleField.create(id, name, false);
		XbufFieldContainer parent = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false));
		parent.setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.DOUBLE, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertEquals(name, field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertFalse(field.variableLength());
		Assert.assertFalse(field.hasValue());
		Assert.assertEquals(0D, field.getValue(), 0D);
		Assert.assertEquals(field.headerLength() + 8, field.length());

		// A pinned field with a null name is expected to report a value from the start, holding 0,
		// unlike the unpinned field above.
		field = XbufDoubleField.create(id, null, true);
		parent = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false));
		parent.setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.DOUBLE, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertNull(field.name());
		Assert.assertTrue(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertFalse(field.variableLength());
		Assert.assertTrue(field.hasValue());
		Assert.assertEquals(0D, field.getValue(), 0D);
		Assert.assertEquals(field.headerLength() + 8, field.length());
	}
	
	@Test
	public final void testInitSetClearSyncDesync_Unpinned_Heap() 
	{
		XbufDoubleField field = XbufDoubleField.create((short)random.nextInt(Short.MAX_VALUE), null, false);
		XbufFieldContainer parent = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, false));
		parent.setSchema(XbufSchema.builder().add(field).build());
		// The second helper call works on the field decoded in the first, proving a desynced field
		// can itself be set, cleared and synced.
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}
	
	@Test
	public final void testInitSetClearSyncDesync_Unpinned_Native() 
	{
		XbufDoubleField field = XbufDoubleField.create((short)random.nextInt(Short.MAX_VALUE), null, false);
		// Differs from the heap test only in passing true as the last argument to
		// PktBuffer.create.
		XbufFieldContainer parent = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true));
		parent.setSchema(XbufSchema.builder().add(field).build());
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}
}
