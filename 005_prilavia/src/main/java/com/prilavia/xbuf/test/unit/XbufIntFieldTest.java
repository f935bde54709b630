/*
 * Unit tests for XbufIntField. Each field is first bound to a schema inside a new
 * XbufFieldContainer, then taken through set, clear, sync and desync. The shared helper writes the
 * field into a separate little-endian PktBuffer. It reads the bytes back into a new field with the
 * same id, name and pinned flag, then checks value, presence and length. The helper returns that
 * copy, so each round-trip test runs twice, the second pass starting from a field built by desync.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufIntField;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/**
 * {@link XbufIntField} junit
 * 
 */
public final class XbufIntFieldTest extends UnitTest
{
	/**
	 * Seeded from the clock, so ids and values change on every run and a failure may not repeat
	 * with the same numbers.
	 */
	private Random random = new Random(System.currentTimeMillis());

	/**
	 * Only fits unpinned fields: after clearValue it asserts hasValue is false, which
	 * testInitialState shows does not hold for a pinned field. Returns the field read back by the
	 * last desync.
	 */
	private final XbufIntField testSetClearSyncDesync(XbufIntField field)
	{
		int value;
		// nextInt(Integer.MAX_VALUE) yields 0 to MAX_VALUE - 1, so the value is never negative.
		// The length stays header + 4 whatever the value.
		field.setValue(value = random.nextInt(Integer.MAX_VALUE));
		Assert.assertTrue(field.hasValue());
		Assert.assertEquals(value, field.getValue());
		Assert.assertEquals(field.headerLength() + 4, field.length());

		// Zero still counts as set: hasValue stays true, which tells an explicit zero apart from a
		// cleared field.
		field.setValue(value = 0);
		Assert.assertTrue(field.hasValue());
		Assert.assertEquals(value, field.getValue());
		Assert.assertEquals(field.headerLength() + 4, field.length());

		field.setValue(random.nextInt(Integer.MAX_VALUE));
		// clearValue reports true because a value was present; afterwards getValue falls back to
		// 0, and value is reset to 0 for the desync check below.
		Assert.assertTrue(field.clearValue());
		Assert.assertFalse(field.hasValue());
		Assert.assertEquals(value = 0, field.getValue());

		// A buffer apart from the field's container; little-endian is set once so sync and desync
		// read the same byte order.
		final PktBuffer buf = PktBuffer.create((PktSerializable) null, 256, false);
		buf.setByteOrder(ByteOrder.LITTLE_ENDIAN);

		// sync
		Assert.assertEquals(field.headerLength() + 4, field.sync(buf, 10));

		// desync
		XbufIntField other = XbufIntField.create(field.id(), field.name(), field.pinned());
		// The new field gets its own container and schema before desync, the same setup the
		// original field had.
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(other).build());
		// The cleared field still wrote header + 4 bytes, and the copy reads back hasValue true
		// with 0: a cleared unpinned int round-trips as an explicit zero.
		Assert.assertEquals(field.headerLength() + 4, other.desync(buf, 10));
		Assert.assertTrue(other.hasValue());
		Assert.assertEquals(value, other.getValue());
		Assert.assertEquals(other.headerLength() + 4, other.length());

		// try again with a non-zero value
		field.setValue(value = random.nextInt(Integer.MAX_VALUE));

		// sync
		Assert.assertEquals(field.headerLength() + 4, field.sync(buf, 23));

		// desync
		other = XbufIntField.create(field.id(), field.name(), field.pinned());
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(other).build());
		// Read from offset 23, where the second sync wrote, so the copy must carry the new random
		// value.
		Assert.assertEquals(field.headerLength() + 4, other.desync(buf, 23));
		Assert.assertTrue(other.hasValue());
		Assert.assertEquals(value, other.getValue());
		Assert.assertEquals(other.headerLength() + 4, other.length());

		return other;
	}
	@Test
	public final void testInitialState()
	{
		// nextInt(Short.MAX_VALUE) gives 0 to 32766, so the cast to short never turns the id
		// negative.
		short id = (short) random.nextInt(Short.MAX_VALUE);
		String name = XbufStringFieldTest.randomString();

		XbufIntField field = XbufIntField.create(id, name, false);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.INTEGER, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertEquals(name, field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertFalse(field.variableLength());
		// Unpinned starts empty, yet length already counts the fixed 4-byte payload.
		Assert.assertFalse(field.hasValue());
		Assert.assertEquals(0, field.getValue());
		Assert.assertEquals(field.headerLength() + 4, field.length());

		// A null name is accepted and reported back as null.
		field = XbufIntField.create(id, null, true);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.INTEGER, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertNull(field.name());
		Assert.assertTrue(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertFalse(field.variableLength());
		// A pinned field reports a value from the start, with getValue 0.
		Assert.assertTrue(field.hasValue());
		Assert.assertEquals(0, field.getValue());
		Assert.assertEquals(field.headerLength() + 4, field.length());
	}

	@Test
	public final void testInitSetClearSyncDesync_Unpinned_Heap()
	{
		XbufIntField field = XbufIntField.create((short) random.nextInt(Short.MAX_VALUE), null, false);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		// The second call works on the desynced copy, which sits in the container made inside the
		// helper.
		field = testSetClearSyncDesync(field);
		testSetClearSyncDesync(field);
	}

	@Test
	public final void testInitSetClearSyncDesync_Unpinned_Native()
	{
		XbufIntField field = XbufIntField.create((short) random.nextInt(Short.MAX_VALUE), null, false);
		// Same as the heap test except the last PktBuffer.create flag is true.
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
		field = testSetClearSyncDesync(field);
		testSetClearSyncDesync(field);
	}
}
