/*
 * Holds one float as 4 bytes at the field's body offset, using absolute putFloat and getFloat,
 * which leave the buffer position alone. The value is cached in val, with 0 meaning not yet read.
 * setValue writes through when attached, and getValue reads the buffer while the cache is 0.
 * Attach writes the cache out, detach reads it back if still 0, and a buffer change resets it.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

public final class StoFloatField extends StoField
{
	// instance vars
	private float val;

	private StoFloatField(String name)
	{  
		super(Type.FLOAT, name);
	}

	private StoFloatField(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		super(backingBuffer, backingBufferOffset);
	}

	// sync field to buffer
	@Override
	protected final void doSyncToBuffer(final ByteBuffer buffer, final int bufferOffset)
	{
		put(buffer, bufferOffset, this.val);
	}

	@Override
	protected final void onBackingBufferAttach()
	{
		put(this.buffer, this.bodyOffset, this.val);
	}

	@Override
	protected final void onBackingBufferDetach()
	{
		// Pulls the buffered value into the cache before the buffer goes, so the field keeps its
		// value once detached.
		if(this.val == 0) this.val = get(this.buffer, this.bodyOffset);
	}

	/**
	 * Resetting to 0 makes the next getValue read from the new buffer.
	 */
	@Override
	protected final void onBackingBufferChange() 
	{
		// clear all
		this.val = 0;
	}

	// body
	@Override
	protected final int getSerializedLength() 
	{
		return Float.BYTES;
	}

	@Override
	protected final String getValueString() 
	{
		return String.valueOf(getValue());
	}

	@Override
	protected final boolean bodyContentsEquals(StoField field) 
	{
		return (getValue() == ((StoFloatField)field).getValue());
	}

	@Override
	protected final void cloneBody(StoField clonee) 
	{
		((StoFloatField)clonee).setValue(getValue());
	}

	// factories
	public static StoFloatField create(String name)
	{
		return new StoFloatField(name);
	}

	public static StoFloatField create(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		return new StoFloatField(backingBuffer, backingBufferOffset);
	}

	// pre deserialize
	public static int getSerializedLength(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		// The size is fixed, so buffer and offset are not read.
		return Float.BYTES;
	}

	// put
	public static void put(final ByteBuffer buffer, final int offset, final float val)
	{
		buffer.putFloat(offset, val);
	}

	// get
	public static float get(final ByteBuffer buffer, final int offset) 
	{
		return buffer.getFloat(offset);
	}

	// variable length?
	@Override
	public final boolean isVariableLength() 
	{
		return false;
	}

	// props
	@Override
	public final void reset() 
	{
		this.setValue(0);
	}

	public final void setValue(float val)
	{
		this.val = val;
		if(this.buffer != null) put(this.buffer, this.bodyOffset, val);
	}

	public final float getValue()
	{
		// A value that really is 0 is read from the buffer again on every call.
		if(this.val == 0 && this.buffer != null) this.val = get(this.buffer, this.bodyOffset);
		return this.val;
	}
}
