/*
 * Unit tests for XbufLongArrayField, plus static helpers that build random long arrays and compare
 * arrays. The round-trip helper sets an empty, a populated and a null array, clears the field, and
 * syncs it into a little-endian buffer. It then desyncs that buffer into a new field, once each
 * for the cleared, empty and populated cases. Length is checked as header plus 8 bytes per
 * element; null or cleared gives the header alone. A final test adds values after a container sync
 * and expects the container's serialized length to grow.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufLongArrayField;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufLongArrayFieldTest extends UnitTest
{
	/**
	 * Static, since the static helpers randomArray and randomValue draw from it; seeded from the
	 * clock, so values differ per run.
	 */
	private static Random random = new Random(System.currentTimeMillis());

	/**
	 * Helper method that returns a random populated array.
	 *
	 * @param len
	 * @return An array instance populated with random values.
	 */
	public static final long[] randomArray(int len)
	{		
		// len 0 gives an empty, non-null array; a negative len throws NegativeArraySizeException.
		long[] array = new long[len];
		for(int i = 0; i < array.length; i++)
		{
			array[i] = random.nextLong();
		}
		return array;
	}

	/**
	 * Helper method to assert equality between two array instances.
	 *
	 * @param array1
	 * @param array2
	 * @param same In scenarios where we are comparing two references, or one reference to itself use this param to determine the test.
	 */
	public static final void assertEqual(long[] array1, long[] array2, boolean same, boolean array1EmptyIsArray2Null)
	{
		// With same set, only identity is checked and contents are never compared.
		if(same)
		{
			Assert.assertSame(array1, array2);
		}
		else if(array1 == null)
		{
			Assert.assertNull(array2);
		}
		else if(array1.length == 0)
		{
			// The flag chooses what an empty expected array matches: for array1 = {} with the flag
			// true, array2 must be null; with it false, array2 must be a non-null empty array.
			if(array1EmptyIsArray2Null)
			{
				Assert.assertNull(array2);
			}
			else
			{
				Assert.assertNotNull(array2);
				Assert.assertTrue(array2.length==0);
			}			
		}
		else
		{
			Assert.assertNotNull(array2);
			Assert.assertEquals(array1.length, array2.length);
			// Compares element by element; {1, 2} against {1, 3} fails at index 1.
			for(int i = 0; i < array1.length; i++)
			{
				Assert.assertEquals(array1[i], array2[i]);
			}
		}
	}

	/**
	 * Helper method to assert equality between two array instances, where an empty array1 requires an empty, non-null array2.
	 *
	 * @param array1
	 * @param array2
	 * @param same In scenarios where we are comparing two references, or one reference to itself use this param to determine the test.
	 */
	public static final void assertEqual(long[] array1, long[] array2, boolean same)
	{
		// Defaults to the strict case where an empty array1 needs an empty, non-null array2.
		assertEqual(array1, array2, same, false);
	}

	private final XbufLongArrayField testSetClearSyncDesync(XbufLongArrayField field)
	{
		long[] value = null;		
		// An empty array counts as a value; getValue hands back the very same reference, and the
		// length is header + 0.
		field.setValue(value = randomArray(0));
		Assert.assertTrue(field.hasValue());
		assertEqual(value, field.getValue(), true);
		Assert.assertEquals(field.headerLength() + 8*value.length, field.length());

		// 1 to 20 elements; with 5 elements the length is header + 40.
		field.setValue(value = randomArray(1 + random.nextInt(20)));
		Assert.assertTrue(field.hasValue());
		assertEqual(value, field.getValue(), true);
		Assert.assertEquals(field.headerLength() + 8*value.length, field.length());

		// Setting null is still a value, so hasValue stays true and the length drops to the header
		// alone.
		field.setValue(value = null);
		Assert.assertTrue(field.hasValue());
		assertEqual(value, field.getValue(), true);
		Assert.assertEquals(field.headerLength(), field.length());

		field.setValue(value = randomArray(1 + random.nextInt(20)));
		// The first clearValue returns true; the second returns false because nothing is left to
		// clear.
		Assert.assertTrue(field.clearValue());
		Assert.assertFalse(field.clearValue());
		Assert.assertFalse(field.hasValue());
		Assert.assertNull(field.getValue());
		Assert.assertEquals(field.headerLength(), field.length());

		// A buffer apart from the field's container; little-endian is set so sync and desync agree
		// on byte order.
		final PktBuffer buf = PktBuffer.create((PktSerializable) null, 256, false);
		buf.setByteOrder(ByteOrder.LITTLE_ENDIAN);

		// sync
		Assert.assertEquals(field.headerLength(), field.sync(buf, 10));

		// desync
		XbufLongArrayField other = XbufLongArrayField.create(field.id(),
				field.name());
		// The copy is bound to its own container and schema before desync, as the original was.
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(other).build());
		// A cleared field writes only its header, and the copy reads back hasValue true with a
		// null value: clearing round-trips as an explicit null.
		Assert.assertEquals(field.headerLength(), other.desync(buf, 10));
		Assert.assertTrue(other.hasValue());
		Assert.assertNull(other.getValue());
		Assert.assertEquals(other.headerLength(), other.length());

		// try again with an empty array (should come over as empty not sure about it returning a new instance)
		field.setValue(value = randomArray(0));

		// sync
		Assert.assertEquals(field.headerLength() + 8*value.length, field.sync(buf, 23));

		// desync
		other = XbufLongArrayField.create(field.id(),
				field.name());
		// Empty array: sync writes header + 0 bytes at offset 23, so the read overlays the earlier
		// write.
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(other).build());
		Assert.assertEquals(field.headerLength() + 8*value.length, other.desync(buf, 23));
		Assert.assertTrue(other.hasValue());
		// same is false because desync builds its own array; the strict mode requires an empty,
		// non-null result, not null.
		assertEqual(value, other.getValue(), false);
		Assert.assertEquals(other.headerLength() + 8*value.length, other.length());

		// try again with a populated array
		field.setValue(value = randomArray(1 + random.nextInt(20)));

		// sync
		Assert.assertEquals(field.headerLength() + 8*value.length, field.sync(buf, 23));

		// desync
		other = XbufLongArrayField.create(field.id(),
				field.name());
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(other).build());
		// With 3 elements the write and the read both cover header + 24 bytes from offset 23.
		Assert.assertEquals(field.headerLength() + 8*value.length, other.desync(buf, 23));
		Assert.assertTrue(other.hasValue());
		assertEqual(value, other.getValue(), false);
		Assert.assertEquals(other.headerLength() + 8*value.length, other.length());

		// Handed back so the caller can run a second pass on a field built by desync.
		return other;
	}

	@Test
	public final void testInitialState()
	{
		short id = (short) random.nextInt(Short.MAX_VALUE);
		String name = XbufStringFieldTest.randomString();

		// The create call takes no pinned argument, and the field reports unpinned.
		XbufLongArrayField field = XbufLongArrayField.create(id, name);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.LONG_ARRAY, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertEquals(name, field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertTrue(field.variableLength());
		Assert.assertFalse(field.hasValue());
		Assert.assertNull(field.getValue());
		// A fresh field is variable length with no value: getValue is null and the length is the
		// header alone.
		Assert.assertEquals(field.headerLength(), field.length());

		// Same checks with a null name, which is kept as null.
		field = XbufLongArrayField.create(id, null);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.LONG_ARRAY, field.type());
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
	public final void testInitSetClearSyncDesync_Heap()
	{
		XbufLongArrayField field = XbufLongArrayField.create((short) random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
		// The second pass runs on the desynced copy in the container built inside the helper.
		field = testSetClearSyncDesync(field);
		testSetClearSyncDesync(field);
	}

	@Test
	public final void testInitSetClearSyncDesync_Native()
	{
		XbufLongArrayField field = XbufLongArrayField.create((short) random.nextInt(Short.MAX_VALUE), null);
		// Differs from the heap test only by the true flag passed to PktBuffer.create.
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field).build());
		field = testSetClearSyncDesync(field);
		testSetClearSyncDesync(field);
	}

	@Test
	public final void testModificationAfterSync() throws Exception
	{
		XbufLongArrayField field = XbufLongArrayField.create((short) random.nextInt(Short.MAX_VALUE), null);
		// Keeps the container, since its sync and serialized length are what this test measures.
		XbufFieldContainer fc = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());

		// populate, sync
		field.addValue(randomValue());
		// The first length reading is taken after this sync, so later changes happen to an
		// already-synced container.
		fc.sync();

		// grab length
		int origLength = fc.getSerializedLength();

		// mutate container
		for(int i = 0; i< 1024;i++)
		{
			// 1024 more elements add 8192 payload bytes, so the growth is far larger than any
			// rounding in the length.
			field.addValue(randomValue());
		}

		// grab length
		int newLength = fc.getSerializedLength();

		// Fails when the container's serialized length does not follow changes made to the field
		// after sync().
		Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
	}

	/**
	 * Draws from the shared static generator, so any long is possible, including negatives.
	 */
	private static final long randomValue()
	{
		return random.nextLong();
	}
}
