/*
 * Serializes an int array through the variable length base class hooks, each delegating to the
 * static codecs below. The layout is a 2-byte element count, then 4 bytes per int. A count of 0
 * stands for null and -1 for an empty array. The static put and get take any buffer and offset and
 * restore its position when done.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class StoIntArrayField extends StoVariableLengthField<int[]>
{
	private StoIntArrayField(String name) 
	{
		super(StoField.Type.INTEGER_ARRAY, name);
	}

	private StoIntArrayField(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		super(backingBuffer, backingBufferOffset);
	}

	@Override
	protected final int serializedLength(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		return getSerializedLength(backingBuffer, backingBufferOffset);
	}

	@Override
	protected final int serializedLength(int[] value) 
	{
		return getSerializedLength(value);
	}

	@Override
	protected final void serialize(ByteBuffer backingBuffer, int backingBufferOffset, int[] value) 
	{
		put(backingBuffer, backingBufferOffset, value);
	}

	@Override
	protected final int[] deserialize(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		return get(backingBuffer, backingBufferOffset);
	}

	@Override
	protected final boolean compare(int[] v1, int[] v2) 
	{
		return Arrays.equals(v1, v2);
	}

	@Override
	protected final int[] clone(int[] value) 
	{
		// Copies the array so the clone shares no storage with the original.
		return Arrays.copyOf(value, value.length);
	}

	@Override
	protected final String toString(int[] value) 
	{
		return Arrays.toString(value);
	}

	// static accessors
	public static StoIntArrayField create(String name)
	{
		return new StoIntArrayField(name);
	}

	public static StoIntArrayField create(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		return new StoIntArrayField(backingBuffer, backingBufferOffset);
	}

	// pre-deserialization
	public static int getSerializedLength(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		// get element count of array (negative means empty)
		short len = StoShortField.get(backingBuffer, backingBufferOffset);
		// Any negative count means no element bytes. Example: a count of 3 gives 2 + 3 * 32 / 8 =
		// 14.
		return Short.BYTES + ((len < 0) ? (short)0 : len) * Integer.SIZE / Byte.SIZE;
	}

	public static int getSerializedLength(int[] value)
	{
		// Agrees with the buffer form, giving 2 for both null and empty arrays.
		return Short.BYTES + (value != null ? value.length * Integer.SIZE / Byte.SIZE : 0);
	}

	public static void put(final ByteBuffer buffer, final int offset, final int[] value)
	{
		// set the element count (0 for null, -1 for empty)
		StoShortField.put(buffer, offset, (short)((value == null) ? 0 : (value.length == 0) ? -1 : value.length));

		// copy elements (if any) into buffer
		if(value != null)
		{
			// move pos to handle buffer up to offset
			int pos = buffer.position();
			// The int view begins at the current position, hence the move past the count; finally
			// puts the position back even on failure.
			try
			{
				((ByteBuffer)buffer.position(offset + Short.BYTES)).asIntBuffer().put(value);
			}
			finally { buffer.position(pos); }
		}
	}

	public static int[] get(final ByteBuffer buffer, final int offset)
	{
		// get element count of array
		short len = StoShortField.get(buffer, offset);
		// Reads that many ints for a positive count, returns a fresh empty array for a negative
		// one, and null for 0.
		if(len > 0) 
		{
			final int[] value = new int[len];

			// move pos to handle buffer up to offset
			int pos = buffer.position();
			try
			{
				((ByteBuffer)buffer.position(offset + Short.BYTES)).asIntBuffer().get(value);
				return value;
			}
			finally { buffer.position(pos); }
		}
		else if(len < 0) return new int[0];
		else return null;
	}
}
