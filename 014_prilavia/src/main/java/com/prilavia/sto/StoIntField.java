/*
 * Holds one int as 4 bytes at the field's body offset through absolute putInt and getInt, so the
 * buffer position never moves. val caches the value with 0 as the not-yet-read marker. setValue
 * writes through when attached, and getValue reads the buffer while the cache is 0. Attach pushes
 * the cache into the buffer, and detach pulls it back if still 0. A buffer change clears it.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

public final class StoIntField extends StoField
{

	/** The serialized length of the field's value */
	public static final int BYTES = Integer.BYTES;
	// instance vars
	private int val;

	private StoIntField(String name)
	{  
		super(Type.INTEGER, name);
	}

	private StoIntField(ByteBuffer backingBuffer, int backingBufferOffset)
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
		// Copies the buffered value into the cache before the buffer is dropped, so the detached
		// field keeps it.
		if(this.val == 0) this.val = get(this.buffer, this.bodyOffset);
	}

	/**
	 * Clearing to 0 makes the next read come from the new buffer.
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
		return Integer.BYTES;
	}

	@Override
	protected final String getValueString() 
	{
		return String.valueOf(getValue());
	}

	@Override
	protected final boolean bodyContentsEquals(StoField field) 
	{
		return (getValue() == ((StoIntField)field).getValue());
	}

	@Override
	protected final void cloneBody(StoField clonee) 
	{
		((StoIntField)clonee).setValue(getValue());
	}

	// factories
	public static StoIntField create(String name)
	{
		return new StoIntField(name);
	}

	public static StoIntField create(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		return new StoIntField(backingBuffer, backingBufferOffset);
	}

	// pre deserialize
	public static int getSerializedLength(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		// Always 4 bytes, so nothing in the buffer is consulted.
		return Integer.BYTES;
	}

	// put
	public static void put(final ByteBuffer buffer, final int offset, final int val)
	{
		buffer.putInt(offset, val);
	}

	// get
	public static int get(final ByteBuffer buffer, final int offset) 
	{
		return buffer.getInt(offset);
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

	public final void setValue(int val)
	{
		this.val = val;
		if(this.buffer != null) put(this.buffer, this.bodyOffset, val);
	}

	public final int getValue()
	{
		// A stored 0 cannot be cached and is re-read on each call.
		if(this.val == 0 && this.buffer != null) this.val = get(this.buffer, this.bodyOffset);
		return this.val;
	}
}
