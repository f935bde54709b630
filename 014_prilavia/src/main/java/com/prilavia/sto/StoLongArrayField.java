/*
 * Serializes a long array through the variable length base class, with every hook forwarding to
 * the static codecs here. A record holds a 2-byte element count followed by 8 bytes per long. A
 * count of 0 marks null and -1 an empty array, and the static put and get restore the buffer
 * position afterwards.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class StoLongArrayField extends StoVariableLengthField<long[]>
{
	private StoLongArrayField(String name) 
	{
		super(StoField.Type.LONG_ARRAY, name);
	}

	private StoLongArrayField(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		super(backingBuffer, backingBufferOffset);
	}

	@Override
	protected final int serializedLength(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		return getSerializedLength(backingBuffer, backingBufferOffset);
	}

	@Override
	protected final int serializedLength(long[] value) 
	{
		return getSerializedLength(value);
	}

	@Override
	protected final void serialize(ByteBuffer backingBuffer, int backingBufferOffset, long[] value) 
	{
		put(backingBuffer, backingBufferOffset, value);
	}

	@Override
	protected final long[] deserialize(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		return get(backingBuffer, backingBufferOffset);
	}

	@Override
	protected final boolean compare(long[] v1, long[] v2) 
	{
		return Arrays.equals(v1, v2);
	}

	@Override
	protected final long[] clone(long[] value) 
	{
		// Returns a separate copy so the two fields never share one array.
		return Arrays.copyOf(value, value.length);
	}

	@Override
	protected final String toString(long[] value) 
	{
		return Arrays.toString(value);
	}

	// static accessors
	public static StoLongArrayField create(String name)
	{
		return new StoLongArrayField(name);
	}

	public static StoLongArrayField create(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		return new StoLongArrayField(backingBuffer, backingBufferOffset);
	}

	// pre-deserialization
	public static int getSerializedLength(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		// get element count of array (negative means empty)
		short len = StoShortField.get(backingBuffer, backingBufferOffset);
		// Negative counts contribute nothing. Example: a count of 3 gives 2 + 3 * 64 / 8 = 26.
		return Short.BYTES + ((len < 0) ? (short)0 : len) * Long.SIZE / Byte.SIZE;
	}

	public static int getSerializedLength(long[] value)
	{
		// Same rule as the buffer form: null and empty arrays each take 2 bytes.
		return Short.BYTES + (value != null ? value.length * Long.SIZE / Byte.SIZE : 0);
	}

	public static void put(final ByteBuffer buffer, final int offset, final long[] value)
	{
		// set the element count (0 for null, -1 for empty)
		StoShortField.put(buffer, offset, (short)((value == null) ? 0 : (value.length == 0) ? -1 : value.length));

		// copy elements (if any) into buffer
		if(value != null)
		{
			// move pos to handle buffer up to offset
			int pos = buffer.position();
			// The long view starts at the current position, so it is set just past the count and
			// reset in finally even if the write throws.
			try
			{
				((ByteBuffer)buffer.position(offset + Short.BYTES)).asLongBuffer().put(value);
			}
			finally { buffer.position(pos); }
		}
	}

	public static long[] get(final ByteBuffer buffer, final int offset)
	{
		// get element count of array
		short len = StoShortField.get(buffer, offset);
		// A positive count reads that many longs, a negative count yields a new empty array, and 0
		// yields null.
		if(len > 0) 
		{
			final long[] value = new long[len];

			// move pos to handle buffer up to offset
			int pos = buffer.position();
			try
			{
				((ByteBuffer)buffer.position(offset + Short.BYTES)).asLongBuffer().get(value);
				return value;
			}
			finally { buffer.position(pos); }
		}
		else if(len < 0) return new long[0];
		else return null;
	}
}
