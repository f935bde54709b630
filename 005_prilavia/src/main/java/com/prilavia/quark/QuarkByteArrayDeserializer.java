package com.prilavia.quark;

import com.prilavia.lang.XByteIterator;

import java.util.NoSuchElementException;

/**
 * QuarkByteArrayDeserializer deserializes QuarkByteArrays from a given address,
 * offset and length.
 * 
 */
 @Deprecated
public final class QuarkByteArrayDeserializer implements XByteIterator {
	//=============================================
	// members
	//=============================================
	private long _addr;
	private int _offset;
	private int _nelem;
	private int _index;
	
	//=============================================
	// construction
	//=============================================
	private QuarkByteArrayDeserializer() {
	}
	
	/**
	 * Creates a new QuarkByteArrayDeserializer instance
	 */
	public final static QuarkByteArrayDeserializer create() {
		return new QuarkByteArrayDeserializer();
	}

	//=============================================
	// xbuf.iterator implementation
	//=============================================
	@Override
	public final boolean hasNext() {
		return _index < _nelem;
	}
	
	@Override
	public final byte next() {
		if (_index == _nelem) {
			throw new NoSuchElementException("no more elements");
		}
		// The position advances only after the read address has been computed.
		return QuarkBuffer.getByte(_addr, _offset + (_index++ * 1));
	}

	public final void remove() {
		throw new UnsupportedOperationException();
	}
	

	@Override
	public XByteIterator toFirst() {
		_index = 0;
		return this;
	}

	//=============================================
	// implementation
	//=============================================
	// Initializes the array deserializer with the given address, offset into the
	// address at which the elements are present, and the serialized length of these
	// elements.
	public final QuarkByteArrayDeserializer init(long addr, int offset, int len) {
		_addr = addr;
		_offset = offset;
		// Each element takes one byte, so len is both the element count and the byte length.
		_nelem = len;
		_index = 0;
		return this;
	}
	
	// Initializes the array deserializer with the given byte buffer, offset into the
	// buffer at which the elements are present, and the serialized length of these
	// elements.
	public final QuarkByteArrayDeserializer init(QuarkBuffer buffer, int offset, int len) {
		return init(buffer.getNativeAddress(), offset, len);	
	}
	
	public final int numElements() {
		return _nelem;
	}
	
	public final int serializedLength() {
		return _nelem * 1;	
	}

	// Copies the array content into the given byte array
	public final int getTo(byte[] val, int offset) {
		// Copies _nelem bytes, which here equals serializedLength().
		QuarkBuffer.getTo(_addr, _offset, val, offset, _nelem);
		return serializedLength();
	}

	// Serializes the array to the given address.
	public final int getTo(long addr, int offset) {
		final int serializedLength = this.serializedLength();
		
		QuarkBuffer.copy(_addr, _offset, addr, offset, serializedLength);
		
		return serializedLength;
	}

	// Serializes the array to the given QuarkBuffer.
	public final int getTo(QuarkBuffer val, int offset) {
		final int serializedLength = serializedLength();
		
		val.putFrom(offset, _addr, _offset, serializedLength);
		
		return serializedLength;
	}

	/**
	 * Rewinds the deserializer to its first element and returns it as an iterator.
	 */
	public final XByteIterator iterator() {
		// Rewinds the shared position, so any iteration already in progress starts over.
		return toFirst();
	}
}
