package com.prilavia.quark;

import com.prilavia.lang.XDoubleIterator;

import java.util.NoSuchElementException;

/**
 * QuarkDoubleArrayDeserializer deserializes doubles from a given address,
 * offset and length.
 * 
 */
 @Deprecated
public final class QuarkDoubleArrayDeserializer implements XDoubleIterator {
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
	private QuarkDoubleArrayDeserializer() {
	}
	
	/**
	 * Creates a new QuarkDoubleArrayDeserializer instance
	 */
	public final static QuarkDoubleArrayDeserializer create() {
		return new QuarkDoubleArrayDeserializer();
	}

	//=============================================
	// xbuf.iterator implementation
	//=============================================
	@Override
	public final boolean hasNext() {
		return _index < _nelem;
	}
	
	@Override
	public final double next() {
		if (_index == _nelem) {
			throw new NoSuchElementException("no more elements");
		}
		// Element i is read at _offset + 8 * i.
		return QuarkBuffer.getDouble(_addr, _offset + (_index++ * 8));
	}

	public final void remove() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public XDoubleIterator toFirst() {
		_index = 0;
		return this;
	}

	//=============================================
	// implementation
	//=============================================
	// Initializes the double array deserializer with the given address,
	// offset into the address at which the elements are present, and the
	// serialized length of these elements.
	public final QuarkDoubleArrayDeserializer init(long addr, int offset, int len) {
		_addr = addr;
		_offset = offset;
		// Each double takes 8 bytes and any remainder is dropped, so len 17 gives 2 elements.
		_nelem = len / 8;
		_index = 0;
		return this;
	}
	
	// Initializes the double array deserializer with the given double buffer,
	// offset into the buffer at which the elements are present, and the
	// serialized length of these elements.
	public final QuarkDoubleArrayDeserializer init(QuarkBuffer buffer, int offset, int len) {
		return init(buffer.getNativeAddress(), offset, len);
	}
	
	public final int numElements() {
		return _nelem;
	}
	
	public final int serializedLength() {
		// This may be less than the len passed to init when len is not a multiple of 8.
		return _nelem * 8;	
	}

	// Copies the array content into the given double array
	public final int getTo(double[] val, int offset) {
		// Copies _nelem doubles, not bytes.
		QuarkBuffer.getTo(_addr, _offset, val, offset, _nelem);
		return serializedLength();
	}

	// Serializes the array to the given byte[].
	public final int getTo(byte[] val, int offset) {
		final int serializedLength = this.serializedLength();
		
		QuarkBuffer.getTo(_addr, _offset, val, offset, serializedLength);
		
		return serializedLength;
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
	public final XDoubleIterator iterator() {
		return toFirst();
	}
}
