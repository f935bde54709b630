/*
 * Stores a string of exactly len characters as a 2-byte length followed by its UTF-8 bytes. The
 * value is cached in val: setValue writes through when attached, and getValue reads the buffer
 * only while the cache is null. A null value is written as the negated slot length with no bytes,
 * so the record keeps its full size either way.
 */
package com.prilavia.sto;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class StoFixedLengthStringField extends StoField
{
	// instance vars
	private final int len;
	private String val;
	/**
	 * A cached string of len spaces, used only for its byte count when writing the negated length
	 * of a null value.
	 */
	private String emptyval;

	private StoFixedLengthStringField(String name, int len)
	{  
		super(StoField.Type.FIXLEN_STRING, name);
		this.len = len;
	}

	private StoFixedLengthStringField(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		super(backingBuffer, backingBufferOffset);
		// Example: a stored length of 5 or -5 gives a serialized length of 7, so len becomes 5.
		this.len = getSerializedLength(backingBuffer, this.bodyOffset) - Short.BYTES;
	}

	private final String emptyval()
	{
		if(this.emptyval == null)
		{
			StringBuilder b = new StringBuilder();
			for(int i = 0; i < this.len; i++) b.append(" ");
			this.emptyval = b.toString();
		}
		return this.emptyval;
	}

	// sync backing buffer payload into value
	private final void doSyncFromBackingBuffer()
	{
		// A filled cache is never overwritten; only a null cache triggers a read.
		if(this.val == null)
		{
			// get length (in bytes)
			short len = StoShortField.get(this.buffer, this.bodyOffset);
			// A zero or negative stored length leaves the value null. The bytes are read with a
			// relative get, so the buffer position is saved and restored around it.
			if(len > 0)
			{
				// allocate bytes just large enough to hold UTF-8
				byte valbytes[] = new byte[len];

				// get bytes
				int pos = this.buffer.position();
				((ByteBuffer)this.buffer.position(this.bodyOffset + Short.BYTES)).get(valbytes).position(pos);

				// convert to string
				try 
				{
					this.val = new String(valbytes, "UTF-8");
				} 
				catch(UnsupportedEncodingException e) 
				{
					throw new RuntimeException(e);
				}
			}
			else this.val = null;

			// setValue only accepts strings whose character count equals their UTF-8 byte count,
			// so a mismatch means the bytes did not come from this class.
			if(this.val != null && this.val.length() != len)
			{
				throw new InternalError("serialized fixed length string field is corrupt [mismatch between serialized length field ("+len+" and length of serialized string ("+this.val.length()+")");
			}
		}
	}

	@Override
	protected final void doSyncToBuffer(ByteBuffer buffer, int bufferOffset)
	{
		try 
		{
			byte strbytes[] = (this.val != null ? this.val : this.emptyval()).getBytes("UTF-8");
			// a negative length marks a null value
			if(this.val != null)
			{
				// The string bytes follow the length at bodyOffset + 2, written with the position
				// saved and restored as in the read path.
				StoShortField.put(buffer, bufferOffset, (short)strbytes.length);
				
				// write from bytes
				int pos = buffer.position();
				((ByteBuffer)buffer.position(bufferOffset + Short.BYTES)).put(strbytes).position(pos);
			}
			else StoShortField.put(buffer, bufferOffset, (short)(strbytes.length * -1));
		} 
		catch(UnsupportedEncodingException e) 
		{
			// should not happen
			throw new RuntimeException(e);
		}
	}

	// backing buffer sync
	@Override
	protected final void onBackingBufferAttach()
	{
		this.doSyncToBuffer(this.buffer, this.bodyOffset);
	}

	@Override
	protected final void onBackingBufferDetach()
	{
		this.doSyncFromBackingBuffer();
	}

	@Override
	protected final void onBackingBufferChange() 
	{
		// clear all
		this.val = null;
	}

	// body
	@Override
	protected final int getSerializedLength() 
	{
		// The size is 2 + len whether or not the value is null.
		return Short.BYTES + this.len;
	}

	@Override
	protected final String getValueString() 
	{
		this.doSyncFromBackingBuffer();
		return (this.val != null) ? this.val : "null";
	}

	@Override
	protected final boolean bodyContentsEquals(StoField field) 
	{
		String thisVal = this.getValue();
		String otherVal = ((StoFixedLengthStringField)field).getValue();
		// Equal when both are equal strings or both are null.
		return (thisVal != null && otherVal != null) ? thisVal.equals(otherVal) : thisVal == otherVal;
	}

	@Override
	protected final void cloneBody(StoField field) 
	{
		StoFixedLengthStringField clonee = (StoFixedLengthStringField)field;
		// The target must have the same slot length, since setValue would reject a string of any
		// other length.
		if(clonee.len != this.len) 
		{
			throw new IllegalArgumentException("object to clone has a different string value length (this=" + this.len + ", clonee=" + clonee.len + ")");
		}
		clonee.setValue(this.getValue());
	}

	// static factories
	public static StoFixedLengthStringField create(String name, int len)
	{
		if(len <= 0) throw new IllegalArgumentException("fixed length string field length must be > 0");
		return new StoFixedLengthStringField(name, len);
	}

	public static StoFixedLengthStringField create(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		return new StoFixedLengthStringField(backingBuffer, backingBufferOffset);
	}

	// pre-deserialization
	public static int getSerializedLength(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		// get length (in bytes) of string
		short len = StoShortField.get(backingBuffer, backingBufferOffset);
		// Uses the absolute length, so a null marker of -5 and a value of length 5 both give 2 + 5
		// = 7.
		if(len == 0) throw new EStoFieldCorruptException("serialized length of a fixed length field is 0");
		return Short.BYTES + (Math.abs(len) * Byte.SIZE / Byte.SIZE);
	}

	// variable length?
	@Override
	public final boolean isVariableLength() 
	{
		return false;
	}

	// prop accessors
	@Override
	public final void reset() 
	{
		this.setValue(null);
	}

	public final void setValue(String val)
	{
		// Character count and UTF-8 byte count must both match the fixed slot length.
		if(val != null && (val.length() != this.len || val.getBytes(StandardCharsets.UTF_8).length != this.len))
		{
			// Example with len 3: "abc" passes, while "abé" has 3 characters but 4 UTF-8 bytes and
			// is rejected.
			throw new IllegalArgumentException("length of string value must be "+this.len);
		}

		// set buffer
		this.val = val;

		// sync intermediate
		if(this.buffer != null) this.doSyncToBuffer(this.buffer, this.bodyOffset);
	}

	public final String getValue()
	{
		// A null stored in the buffer is looked up again on each call.
		if(this.val == null && this.buffer != null) this.doSyncFromBackingBuffer();
		return this.val;
	}
}
