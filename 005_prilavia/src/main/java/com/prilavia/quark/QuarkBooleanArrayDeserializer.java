package com.prilavia.quark;

import com.prilavia.lang.XBooleanIterator;

import java.util.NoSuchElementException;

/**
 * QuarkBooleanArrayDeserializer deserializes one byte per element to form an iteration
 * of boolean values from a given address, offset and length.
 * The boolean value retrieved is true if its associated byte value is 1, otherwise it is false.
 *  
 */
@Deprecated
public final class QuarkBooleanArrayDeserializer implements XBooleanIterator {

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
	private QuarkBooleanArrayDeserializer() {
	}
	
	/**
	 * Creates a new QuarkBooleanArrayDeserializer instance
	 */
	public final static QuarkBooleanArrayDeserializer create() {
		return new QuarkBooleanArrayDeserializer();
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
	public final boolean next() {
		// Only exact equality is checked. An index past _nelem is never reached here, because init
		// resets it to 0.
		if (_index == _nelem) {
			throw new NoSuchElementException("no more elements");
		}
		// Exactly 1 reads as true. Every other byte value, 2 or 0xFF included, reads as false.
		return QuarkBuffer.getByte(_addr, _offset + (_index++ * 1)) == 1;
	}
	
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public XBooleanIterator toFirst() {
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
	public final QuarkBooleanArrayDeserializer init(long addr, int offset, int len) {
		_addr = addr;
		_offset = offset;
		// Each element takes one byte, so the byte length is also the element count.
		_nelem = len;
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
	public final QuarkBooleanArrayDeserializer init(QuarkBuffer buffer, int offset, int len) {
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
		return _nelem * 1;
	}

	/**
	 * Copies the array content into a boolean array
	 * @param val the array to deserialize into
	 * @param offset the offset into the array to start storing values
	 * @return the serialized byte length of the elements
	 */
	public final int getTo(boolean[] val, int offset) {
		// This rewinds the shared position to the first element, and after the loop the
		// deserializer stays exhausted.
		XBooleanIterator iterator = iterator();
		int i=0;
		while (iterator.hasNext()) {
			// The caller must leave room for numElements() entries starting at offset, or an
			// ArrayIndexOutOfBoundsException is thrown.
			val[offset + (i++)]= iterator.next();
		}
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
		
		// The raw bytes are copied unchanged, so any value other than 1 survives the copy.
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
	public final XBooleanIterator iterator() {
		return toFirst();
	}
}
