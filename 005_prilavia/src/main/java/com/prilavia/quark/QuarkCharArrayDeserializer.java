package com.prilavia.quark;

import com.prilavia.lang.XCharIterator;

import java.util.NoSuchElementException;

/**
 * QuarkCharArrayDeserializer deserializes chars from a given address, offset and
 * length.
 */
@Deprecated
public final class QuarkCharArrayDeserializer implements XCharIterator {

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
	private QuarkCharArrayDeserializer() {
	}
	
	/**
	 * Creates a new QuarkCharArrayDeserializer instance
	 */
	public final static QuarkCharArrayDeserializer create() {
		return new QuarkCharArrayDeserializer();
	}

	//=============================================
	// xbuf.iterator implementation
	//=============================================
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean hasNext() {
		return _index < _nelem;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final char next() {
		if (_index == _nelem) {
			throw new NoSuchElementException("no more elements");
		}
		// Each char takes 2 bytes, so element 3 is read at _offset + 6.
		return QuarkBuffer.getChar(_addr, _offset + (_index++ * 2));
	}
	
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public XCharIterator toFirst() {
		_index = 0;
		return this;
	}
	
	//=============================================
	// implementation
	//=============================================
	/**
	 * Initialises the deserializer with the given address location, offset into the address at
	 * which the serialised data is present, and the serialised length of the data.
	 * 
	 * @param addr - The address at which the serialised data is present.
	 * @param offset - The offset into the address at which the serialised data is present.
	 * @param len - The serialised data length.
	 * 
	 * @return This deserializer.
	 */
	public final QuarkCharArrayDeserializer init(long addr, int offset, int len) {
		_addr = addr;
		_offset = offset;
		// Integer division drops an odd trailing byte: len 7 gives 3 chars, and serializedLength()
		// then reports 6.
		_nelem = len / 2;
		_index = 0;
		return this;
	}

	/**
	 * Initialises the deserializer with the given buffer, offset into the buffer at
	 * which the serialised data is present, and the serialised length of the data.
	 * 
	 * @param buffer - The buffer from which the elements value shall be derived.
	 * @param offset - The offset into the buffer at which the elements are present.
	 * @param len - The serialised data length.
	 */
	public final QuarkCharArrayDeserializer init(QuarkBuffer buffer, int offset, int len) {
		return init(buffer.getNativeAddress(), offset, len);	
	}
	
	/**
	 * @return The number of deserialized elements.
	 */
	public final int numElements() {
		return _nelem;
	}
	
	/**
	 * @return The serialized byte length of the elements.
	 */
	public final int serializedLength() {
		// This may be less than the len passed to init when that len was odd.
		return _nelem * 2;	
	}

	/**
	 * Copies the array content into a char array
	 * @param val the array to deserialize into
	 * @param offset the offset into the array to start storing values
	 * @return the serialized byte length of the elements
	 */
	public final int getTo(char[] val, int offset) {
		// The last argument is a char count, not a byte count.
		QuarkBuffer.getTo(_addr, _offset, val, offset,_nelem);
		return serializedLength();
	}

	/**
	 * Serializes the array into a given byte[].
	 * 
	 * @param val - The byte[] into which the array shall be serialized.
	 * 
	 * @param offset - The offset into the given val at which we should serialise.
	 * 
	 * @return The serialised byte length of the array.
	 */
	public final int getTo(byte[] val, int offset) {
		final int serializedLength = this.serializedLength();
		
		QuarkBuffer.getTo(_addr, _offset, val, offset, serializedLength);
		
		return serializedLength;
	}

	/**
	 * Serializes the array into a given address.
	 * 
	 * @param addr - The address into which the array shall be serialised.
	 * 
	 * @param offset - The offset into the given address at which the field shall be serialised.
	 * 
	 * @return The serialized byte length of the array.
	 */
	public final int getTo(long addr, int offset) {
		final int serializedLength = this.serializedLength();
		
		QuarkBuffer.copy(_addr, _offset, addr, offset, serializedLength);
		
		return serializedLength;
	}

	/**
	 * Serializes the array in to a given buffer at a specified offset.
	 * 
	 * @param val - The buffer into which the array shall be serialised.
	 * 
	 * @param offset - The offset into the given buffer at which the array shall be serialised.
	 * 
	 * @return The serialized byte length of the array.
	 */
	public final int getTo(QuarkBuffer val, int offset) {
		final int serializedLength = serializedLength();
		
		val.putFrom(offset, _addr, _offset, serializedLength);
		
		return serializedLength;
	}

	/**
	 * Rewinds the deserializer to its first element and returns it as an iterator.
	 */
	public final XCharIterator iterator() {
		// Rewinds the shared position to the first element.
		return toFirst();
	}
}
