/*
 * Serializes a float array for the variable length base class, whose hooks all delegate to the
 * static codecs here. A record is a 2-byte element count followed by 4 bytes per element. A count
 * of 0 marks null and -1 marks an empty array, so both take 2 bytes. put and get leave the buffer
 * position as they found it.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class StoFloatArrayField extends StoVariableLengthField<float[]>
{
	private StoFloatArrayField(String name) 
	{
		super(StoField.Type.FLOAT_ARRAY, name);
	}

	private StoFloatArrayField(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		super(backingBuffer, backingBufferOffset);
	}

	@Override
	protected final int serializedLength(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		return getSerializedLength(backingBuffer, backingBufferOffset);
	}

	@Override
	protected final int serializedLength(float[] value) 
	{
		return getSerializedLength(value);
	}

	@Override
	protected final void serialize(ByteBuffer backingBuffer, int backingBufferOffset, float[] value) 
	{
		put(backingBuffer, backingBufferOffset, value);
	}

	@Override
	protected final float[] deserialize(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		return get(backingBuffer, backingBufferOffset);
	}

	@Override
	protected final boolean compare(float[] v1, float[] v2) 
	{
		return Arrays.equals(v1, v2);
	}

	@Override
	protected final float[] clone(float[] value) 
	{
		// Gives the copy its own array, so later changes to one field's array do not reach the
		// other.
		return Arrays.copyOf(value, value.length);
	}

	@Override
	protected final String toString(float[] value) 
	{
		return Arrays.toString(value);
	}

	// static accessors
	public static StoFloatArrayField create(String name)
	{
		return new StoFloatArrayField(name);
	}

	public static StoFloatArrayField create(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		return new StoFloatArrayField(backingBuffer, backingBufferOffset);
	}

	// pre-deserialization
	public static int getSerializedLength(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		// get element count of array (negative means empty)
		short len = StoShortField.get(backingBuffer, backingBufferOffset);
		// Negative counts add no element bytes. Example: a count of 3 gives 2 + 3 * 32 / 8 = 14.
		return Short.BYTES + ((len < 0) ? (short)0 : len) * Float.SIZE / Byte.SIZE;
	}

	public static int getSerializedLength(float[] value)
	{
		// Matches the buffer form: null and empty arrays both give 2.
		return Short.BYTES + (value != null ? value.length * Float.SIZE / Byte.SIZE : 0);
	}

	// static accessors
	public static void put(ByteBuffer buffer, int offset, float[] value)
	{
		// set the element count (0 for null, -1 for empty)
		StoShortField.put(buffer, offset, (short)((value == null) ? 0 : (value.length == 0) ? -1 : value.length));

		// copy elements (if any) into buffer
		if(value != null)
		{
			// move pos to handle buffer up to offset
			int pos = buffer.position();
			// The float view starts at the current position, so the position is moved past the
			// count first and restored in finally, even if the write throws.
			try
			{
				((ByteBuffer)buffer.position(offset + Short.BYTES)).asFloatBuffer().put(value);
			}
			finally { buffer.position(pos); }
		}
	}

	public static float[] get(ByteBuffer buffer, int offset)
	{
		// get element count of array
		short len = StoShortField.get(buffer, offset);
		// A positive count reads that many floats, a negative one gives a new empty array, and 0
		// gives null.
		if(len > 0) 
		{
			float[] value = new float[len];

			// move pos to handle buffer up to offset
			int pos = buffer.position();
			try
			{
				((ByteBuffer)buffer.position(offset + Short.BYTES)).asFloatBuffer().get(value);
				return value;
			}
			finally { buffer.position(pos); }
		}
		else if(len < 0) return new float[0];
		else return null;
	}
}
