/*
 * Reads and writes the header in front of each field record. Byte 0 holds a magic byte, and byte 1
 * packs the version into its top three bits and the type encoding into its low five. The name
 * follows from offset 2, serialized by StoStringField. A detached header keeps version, type, name
 * and length in its own fields. An attached one reads them lazily from its buffer and caches them,
 * with 0 or null meaning not yet read.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

final class StoFieldHeader implements Cloneable 
{
	// layout positions
	private static final int			MAGIC_POS				= 0;
	private static final int			VERSION_BODY_TYPE_POS	= Byte.BYTES;
	private static final int			NAME_POS				= 2;
	private static final byte	V1			= 1;											

	// static vars
	private static final byte	VERSION	= 1;
	/**
	 * The fixed part of a version 1 header is the magic byte plus the packed byte, 2 bytes in all,
	 * and the name's serialized length is added on top.
	 */
	private static final int			STATIC_HEADER_LENGTH_V1	= Byte.BYTES + Byte.BYTES;				
	private static final int			STATIC_HEADER_LENGTH	= STATIC_HEADER_LENGTH_V1;				
	private static final byte			MAGIC					= (byte)0xFD;							

	// instance vars	
	private short version;
	private StoField.Type type;
	private String					name;
	private int					length;
	private ByteBuffer backingBuffer;
	private int backingBufferOffset;

	/**
	 * Builds a detached header whose length is the 2 fixed bytes plus the name's serialized
	 * length.
	 */
	StoFieldHeader(StoField.Type type, String name) throws EStoFieldCorruptException, EStoFieldVersionInvalidException
	{
		this.init(VERSION, type, name, STATIC_HEADER_LENGTH + StoStringField.getSerializedLength(name));
	}

	/**
	 * Builds an attached header without reading anything; version, type, name and length stay 0 or
	 * null, so the getters fetch each one on first use.
	 */
	StoFieldHeader(ByteBuffer backingBuffer, int backingBufferOffset) 
	{
		this.backingBuffer = backingBuffer;
		this.backingBufferOffset = backingBufferOffset;
	}

	private final void init(short version, StoField.Type type, String name, int len)
	{
		this.version = version;
		this.type = type;
		this.name = name;
		this.length = len;
		this.backingBuffer = null;
		this.backingBufferOffset = 0;
	}

	static int getSerializedLength(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		return StoFieldHeader.STATIC_HEADER_LENGTH + StoStringField.getSerializedLength(backingBuffer, backingBufferOffset+StoFieldHeader.NAME_POS);
	}

	/**
	 * Checks a record before a field is built and returns its type. It needs bytes left after the
	 * fixed part, the right magic byte, a version no newer than VERSION, and room for the whole
	 * name.
	 */
	static StoField.Type preDeserialize(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		if(backingBuffer.limit() - backingBufferOffset <= STATIC_HEADER_LENGTH_V1)
			throw new EStoFieldCorruptException("incomplete field record");

		byte magic = StoByteField.get(backingBuffer, backingBufferOffset + MAGIC_POS);
		if(magic != MAGIC) throw new EStoFieldCorruptException("invalid field header magic number ["+magic+"]");

		// get version
		short version = getVersion(backingBuffer, backingBufferOffset);
		// Older or equal versions pass; only a newer version is refused.
		if(version > VERSION) throw new EStoFieldVersionInvalidException("Invalid field header version [max supported="+VERSION+" received="+version);

		// smallest possible header length with any name
		if(backingBuffer.limit() - backingBufferOffset >= STATIC_HEADER_LENGTH_V1) 
		{
			// v1 - check length
			short namelen = (short)StoStringField.getSerializedLength(backingBuffer, backingBufferOffset+NAME_POS);
			// Example: offset 10 and limit 20 leave 10 bytes, and a name serializing to 6 bytes
			// needs 2 + 6 = 8, which fits.
			if(backingBuffer.limit() - backingBufferOffset < STATIC_HEADER_LENGTH_V1 + namelen) throw new EStoFieldCorruptException("incomplete field record");

			// v1 - get type
			return getType(backingBuffer, backingBufferOffset);
		}
		else
			throw new EStoFieldCorruptException("incomplete field record");
	}

	/**
	 * Writes magic, packed byte and name into the given region without changing which buffer this
	 * header is attached to.
	 */
	final void sync(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		// write non lazyable
		StoByteField.put(backingBuffer, backingBufferOffset + MAGIC_POS, MAGIC);
		// left most three bits represent version this header is written with
		StoByteField.put(backingBuffer, backingBufferOffset + VERSION_BODY_TYPE_POS, (byte)(0xFF & ((VERSION << Byte.SIZE - 3) | this.type.encoding)));

		// write lazyable property
		StoStringField.put(backingBuffer, backingBufferOffset + NAME_POS, this.name);
	}

	final void setBackingBuffer(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		// Copies values out of any current buffer first, so nothing is lost when moving from one
		// region to another.
		this.clearBackingBuffer();

		// set it
		this.backingBuffer = backingBuffer;
		this.backingBufferOffset = backingBufferOffset;

		// sync it
		this.sync(backingBuffer, backingBufferOffset);
	}

	final void clearBackingBuffer()
	{
		if(this.backingBuffer != null) 
		{
			// extract what we are interested in
			version = getVersion(this.backingBuffer, this.backingBufferOffset);
			type = getType(this.backingBuffer, this.backingBufferOffset);
			name = StoStringField.get(this.backingBuffer, this.backingBufferOffset + NAME_POS);
			// Keeps a cached length, and otherwise computes it from the buffer before the buffer
			// is dropped.
			if(length == 0) length = getSerializedLength(this.backingBuffer, this.backingBufferOffset);

			// clear it
			this.backingBuffer = null;
			// A null buffer with offset -1 marks the header as detached.
			this.backingBufferOffset = -1;
		}
	}

	/**
	 * Repoints at a region already holding a header of the same type and version, throwing
	 * EStoFieldCorruptException otherwise; nothing is written.
	 */
	final void changeBackingBuffer(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		if(getType() != StoFieldHeader.getType(backingBuffer, backingBufferOffset))
			throw new EStoFieldCorruptException("type in new backing buffer is different from field type (exp=" + getType() + ", actual="+StoFieldHeader.getType(backingBuffer, backingBufferOffset) + ")");
		if(getVersion() != StoFieldHeader.getVersion(backingBuffer, backingBufferOffset))
			throw new EStoFieldCorruptException("header version in new backing buffer is different from header version (exp=" + getVersion() + ", actual="+StoFieldHeader.getVersion(backingBuffer, backingBufferOffset) + ")");

		// Name and length may differ in the new region, so their caches are cleared and read again
		// lazily.
		this.name = null;
		this.length = 0;

		this.backingBuffer = backingBuffer;
		this.backingBufferOffset = backingBufferOffset;
	}

	static final boolean hasName(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		return !StoStringField.isNull(backingBuffer, backingBufferOffset + NAME_POS);
	}

	final String getName()
	{
		if(this.name == null && this.backingBuffer != null) this.name = StoStringField.get(this.backingBuffer, this.backingBufferOffset + NAME_POS);
		return this.name;
	}

	/**
	 * Shifting the packed byte right by 5 leaves the 3 version bits.
	 */
	private final static short getVersion(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		// 3 most front significant bits -> version
		return (short)(0xFF & StoByteField.get(backingBuffer, backingBufferOffset + VERSION_BODY_TYPE_POS) >> Byte.SIZE - 3);
	}

	final short getVersion()
	{
		if(this.version == 0 && this.backingBuffer != null) this.version = getVersion(this.backingBuffer, this.backingBufferOffset);
		return this.version;
	}

	/**
	 * Example: version 1 with a type encoding of 3 packs to (1 << 5) | 3 = 0x23. Then 0x23 >> 5
	 * gives 1, and 0x23 & 0x1f gives 3.
	 */
	final static StoField.Type getType(ByteBuffer backingBuffer, int backingBufferOffset)
	{
		// 5 least significant bits -> type
		return StoField.Type.fromEncoding((byte)(0x1f & StoByteField.get(backingBuffer, backingBufferOffset + VERSION_BODY_TYPE_POS)));
	}

	final StoField.Type getType() 
	{ 
		if(this.type == null && this.backingBuffer != null) this.type = getType(this.backingBuffer, this.backingBufferOffset);
		return this.type; 
	}

	final int getSerializedLength() 
	{ 
		if(this.length == 0 && this.backingBuffer != null) this.length = getSerializedLength(this.backingBuffer, this.backingBufferOffset);
		return this.length; 
	}

	/**
	 * Compares version, then type, then name, stopping at the first difference; length and buffer
	 * position take no part.
	 */
	final boolean contentsEquals(StoFieldHeader header) 
	{
		// everything except position on the backing buffer needs to be the same
		boolean equals = true;

		// version
		if(equals = (getVersion() == header.getVersion()))
		{
			// type
			if(equals = (getType() == header.getType()))
			{
				equals = (getName() == null) ? (header.getName() == null) : (getName().equals(header.getName()));
			}
		}

		return equals;
	}

	// --------------------------------------------------------------------------------------
	// Object overrides
	// --------------------------------------------------------------------------------------
	// cloning
	@Override
	public final Object clone()
	{
		// default cloning
		StoFieldHeader clonee = null;
		try 
		{
			// The shallow copy still shares the buffer reference. The init call below replaces
			// every field, so the clone ends up detached, with its length recomputed from the
			// name.
			clonee = (StoFieldHeader)super.clone();
		} 
		catch(CloneNotSupportedException e) 
		{
			// should not happen as we are cloneable
			throw new InternalError("Received CloneNotSupportedException even when Cloneable is implemented!");
		}

		// override
		clonee.init(this.getVersion(), this.getType(), this.getName(), STATIC_HEADER_LENGTH + StoStringField.getSerializedLength(this.getName()));

		// done
		return clonee;
	}

	// toString
	@Override
	public final String toString() 
	{
		return "["+this.getName() + "," + this.getType() + ",V" + this.getVersion() +"]";
	}
}
