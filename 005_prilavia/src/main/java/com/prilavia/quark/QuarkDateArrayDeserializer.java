package com.prilavia.quark;

import com.prilavia.lang.XDateIterator;

import java.util.Date;
import java.util.NoSuchElementException;

/**
 * QuarkDateArrayDeserializer deserializes dates from a given address,
 * offset and length.
 * 
 */
 @Deprecated
public final class QuarkDateArrayDeserializer implements XDateIterator {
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
	private QuarkDateArrayDeserializer() {
	}
	
	/**
	 * Creates a new QuarkDateArrayDeserializer instance
	 */
	public final static QuarkDateArrayDeserializer create() {
		return new QuarkDateArrayDeserializer();
	}

	//=============================================
	// xbuf.iterator implementation
	//=============================================
	@Override
	public final boolean hasNext() {
		return _index < _nelem;
	}
	
	@Override
	public final Date next() {
		// Every call builds a new Date. Use nextAsTimestamp() to avoid that allocation.
		return new Date(nextAsTimestamp());
	}
	
	/**
	 * Returns the next element as a millisecond timestamp.
	 */
	public final long nextAsTimestamp() {
		if (_index == _nelem) {
			throw new NoSuchElementException("no more elements");
		}
		// Reads the long at _offset + 8 * index as milliseconds.
		return QuarkBuffer.getLong(_addr, _offset + (_index++ * 8));
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public XDateIterator toFirst() {
		_index = 0;
		return this;
	}

	//=============================================
	// implementation
	//=============================================
	// Initializes the date array deserializer with the given address, offset
	// into the address at which the elements are present, and the serialized
	// length of these elements.
	public final QuarkDateArrayDeserializer init(long addr, int offset, int len) {
		_addr = addr;
		_offset = offset;
		// Each date is an 8-byte timestamp, and trailing bytes are dropped: len 20 gives 2 dates
		// and a serializedLength() of 16.
		_nelem = len / 8;
		_index = 0;
		return this;
	}
	
	// Initializes the date array deserializer with the given date buffer, offset
	// into the buffer at which the elements are present, and the serialized
	// length of these elements.
	public final QuarkDateArrayDeserializer init(QuarkBuffer buffer, int offset, int len) {
		return init(buffer.getNativeAddress(), offset, len);	
	}
	
	/**
	 * @return The number of serialized elements
	 */
	public final int numElements() {
		return _nelem;
	}
	
	/**
	 * @return The serialized length of the elements in bytes
	 */
	public final int serializedLength() {
		return _nelem * 8;	
	}

	/**
	 * Copies the array content into a {@link Date} array.
	 * @param val the array to deserialize into
	 * @param offset the offset into the array to start storing values
	 * @return the serialized length of the elements in bytes
	 */
	public final int getTo(Date[] val, int offset) {
		// This rewinds and then drains the shared position.
		XDateIterator iterator = iterator();
		int i=0;
		while (iterator.hasNext()) {
			val[offset + (i++)] = iterator.next();
		}
		return serializedLength();
	}

	/**
	 * Copies the array content into a timestamp array.
	 * @param val the array to deserialize into
	 * @param offset the offset into the array to start storing values
	 * @return the serialized length of the elements in bytes
	 */
	public final int getTo(long[] val, int offset) {
		// The last argument is an element count, not a byte count.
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
	public final XDateIterator iterator() {
		return toFirst();
	}
}
