/*
 * Unit tests for XbufLongField, the 8-byte counterpart of the int field tests. Each field is bound
 * to a schema in a new XbufFieldContainer and taken through set, clear, sync and desync. The
 * shared helper writes the field into a separate little-endian buffer and reads it into a new
 * field with the same id, name and pinned flag. It returns that copy so each round-trip test can
 * run a second pass on it.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufLongField;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/**
 * {@link XbufLongField} junit
 * 
 */
public final class XbufLongFieldTest extends UnitTest
{
	/**
	 * Seeded from the clock, so ids and values change per run and a failure may not repeat with
	 * the same numbers.
	 */
	private Random random = new Random(System.currentTimeMillis());

	/**
	 * Only fits unpinned fields, since it expects hasValue false after clearValue, which a pinned
	 * field does not report.
	 */
	private final XbufLongField testSetClearSyncDesync(XbufLongField field)
	{
		long value;
		// nextLong covers the full range, negatives included, and the length stays header + 8
		// whatever the value.
		field.setValue(value = random.nextLong());
		Assert.assertTrue(field.hasValue());
		Assert.assertEquals(value, field.getValue());
		Assert.assertEquals(field.headerLength() + 8, field.length());

		// Zero still counts as set, so hasValue stays true.
		field.setValue(value = 0);
		Assert.assertTrue(field.hasValue());
		Assert.assertEquals(value, field.getValue());
		Assert.assertEquals(field.headerLength() + 8, field.length());

		field.setValue(random.nextLong());
		// clearValue reports true because a value was present; getValue then falls back to 0, and
		// value is reset to 0 for the desync check.
		Assert.assertTrue(field.clearValue());
		Assert.assertFalse(field.hasValue());
		Assert.assertEquals(value = 0, field.getValue());

		// A buffer apart from the field's container, set to little-endian so sync and desync
		// match.
		final PktBuffer buf = PktBuffer.create((PktSerializable) null, 256, false);
		buf.setByteOrder(ByteOrder.LITTLE_ENDIAN);

		// sync
		Assert.assertEquals(field.headerLength() + 8, field.sync(buf, 10));

		// desync
		XbufLongField other = XbufLongField.create(field.id(), field.name(), field.pinned());
		// The copy needs its own container and schema before desync, as the original had.
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(other).build());
		// The cleared field still wrote header + 8 bytes, and the copy reads back hasValue true
		// with 0.
		Assert.assertEquals(field.headerLength() + 8, other.desync(buf, 10));
		Assert.assertTrue(other.hasValue());
		Assert.assertEquals(value, other.getValue());
		Assert.assertEquals(other.headerLength() + 8, other.length());

		// try again with a non-zero value
		field.setValue(value = random.nextLong());

		// sync
		Assert.assertEquals(field.headerLength() + 8, field.sync(buf, 23));

		// desync
		other = XbufLongField.create(field.id(), field.name(), field.pinned());
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(other).build());
		// Read from offset 23, where the second sync wrote, so the copy must carry the new random
		// value.
		Assert.assertEquals(field.headerLength() + 8, other.desync(buf, 23));
		Assert.assertTrue(other.hasValue());
		Assert.assertEquals(value, other.getValue());
		Assert.assertEquals(other.headerLength() + 8, other.length());

		return other;
	}
	@Test
	public final void testInitialState()
	{
		// nextInt(Short.MAX_VALUE) stays within 0 to 32766, so the short cast keeps the id
		// non-negative.
		short id = (short) random.nextInt(Short.MAX_VALUE);
		String name = XbufStringFieldTest.randomString();

		XbufLongField field = XbufLongField.create(id, name, false);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.LONG, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertEquals(name, field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertFalse(field.variableLength());
		// Unpinned starts without a value, yet the length already counts the 8-byte payload.
		Assert.assertFalse(field.hasValue());
		Assert.assertEquals(0, field.getValue());
		Assert.assertEquals(field.headerLength() + 8, field.length());

		field = XbufLongField.create(id, null, true);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.LONG, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertNull(field.name());
		Assert.assertTrue(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertFalse(field.variableLength());
		// A pinned field reports a value of 0 from creation on.
		Assert.assertTrue(field.hasValue());
		Assert.assertEquals(0, field.getValue());
		Assert.assertEquals(field.headerLength() + 8, field.length());
	}

	@Test
	public final void testInitSetClearSyncDesync_Unpinned_Heap()
	{
		XbufLongField field = XbufLongField.create((short) random.nextInt(Short.MAX_VALUE), null, false);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		// The second call runs on the desynced copy returned by the first.
		field = testSetClearSyncDesync(field);
		testSetClearSyncDesync(field);
	}

	@Test
	public final void testInitSetClearSyncDesync_Unpinned_Native()
	{
		XbufLongField field = XbufLongField.create((short) random.nextInt(Short.MAX_VALUE), null, false);
		// Same as the heap test except the last PktBuffer.create flag is true.
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
		field = testSetClearSyncDesync(field);
		testSetClearSyncDesync(field);
	}
}
