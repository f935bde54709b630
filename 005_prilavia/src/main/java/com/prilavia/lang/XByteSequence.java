package com.prilavia.lang;

import com.prilavia.quark.QuarkBuffer;
import com.prilavia.quark.QuarkByteArrayDeserializer;

import java.util.NoSuchElementException;

/**
 * Class representing an iterator over a sequence of serialized byte values.
 */
public final class XByteSequence implements XByteIterator {

	// Instances are obtained via create()
	private XByteSequence() {
	}

	// Factory method
	public static final XByteSequence create() {
		return new XByteSequence();
	}

	// Flag processing
	private static final byte FLG_INITIALIZED = 1;
	private static final byte FLG_OWNED = 2;

	/**
	 * A reset clears only this bit, so the owned bit can stay set on an uninitialized instance
	 * until the next wrap or setFrom overwrites it.
	 */
	private final XByteSequence setInitialized(boolean val) {
		if (val) _flags |= FLG_INITIALIZED;
		else _flags &= ~FLG_INITIALIZED;
		return this;
	}

	public final boolean isInitialized() {
		return (_flags & FLG_INITIALIZED) != 0;
	}

	private final XByteSequence setOwned(boolean val) {
		if (val) _flags |= FLG_OWNED;
		else _flags &= ~FLG_OWNED;
		return this;
	}

	public final boolean isOwned() {
		return (_flags & FLG_OWNED) != 0;
	}

	// Instance Fields
	private byte _flags;
	private long _addr;
	private int _offset, _nelem, _index;

	@Override
	public XByteIterator toFirst() {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		_index = 0;
		return this;
	}

	@Override
	public final boolean hasNext() {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		return _index < _nelem;
	}

	@Override
	public final byte next() {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		// The cursor stops at _nelem. For an empty sequence, the first call to next() throws here.
		if (_index==_nelem) throw new NoSuchElementException("no more elements");
		// Each element takes one byte, so element i is read from _offset + i.
		return QuarkBuffer.getByte(_addr, _offset+(_index++)*1);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws UnsupportedOperationException
	 * 				read-only iterator does not implement removal of elements.
	 */
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Wrap the specified sequence block. <b>NOTE:</b> the memory block will be referenced but not
	 * copied and the lifetime of the XByteSequence to which this block is wrapped does not manage the
	 * lifetime of the block
	 *
	 * @param addr
	 * 				The address of the memory block to wrap.
	 * @param offset
	 * 				the offset to the beginning of the memory block contain the sequence to wrap
	 * @param len
	 * 				the length of the memory block
	 *
	 * @return this iterator
	 */
	public final XByteSequence wrap(long addr, int offset, int len) {
		// Any memory this instance previously owned must be freed before its _addr is overwritten,
		// otherwise that block leaks.
		reset();
		_addr = addr;
		_offset = offset;
		_nelem = len;
		_index = 0;
		// The sequence is marked not owned, so reset() will never free memory that belongs to the
		// caller.
		setInitialized(true).setOwned(false);
		return this;
	}

	/**
	 * Wrap the specified buffer. <b>NOTE:</b> the buffer's memory will be referenced but not
	 * copied and the lifetime of the XByteSequence to which this buffer is wrapped does not manage the
	 * lifetime of the buffer. The buffer must not be modified during the usage of this sequence.
	 *
	 * @param buffer
	 * 				The buffer to wrap.
	 * @param offset
	 * 				the offset to the beginning of the sequence in the buffer
	 * @param len
	 * 				the length of the sequence in the buffer
	 *
	 * @return this iterator
	 */
	public final XByteSequence wrap(QuarkBuffer buffer, int offset, int len) {
		return wrap(buffer.getNativeAddress(), offset, len);
	}

	/**
	 * Enable iteration over a copy of the specified sequence.
	 *
	 * @param addr
	 * 				The address of the memory block to copy from.
	 * @param offset
	 * 				The offset to the beginning of the sequence in the memory block.
	 * @param len
	 * 				The length of the sequence in the memory block.
	 *
	 * @return this iterator
	 */
	public final XByteSequence setFrom(long addr, int offset, int len) {
		reset();
		// The copy lands at the start of a new block, which is why _offset becomes 0. The new
		// block is owned, so reset() frees it.
		QuarkBuffer.copy(addr, offset, _addr=QuarkBuffer.allocateMemoryBlock(len, false), 0, len);
		_nelem = len;
		_offset = 0;
		_index = 0;
		setInitialized(true).setOwned(true);
		return this;
	}

	/**
	 * Enable iteration over a copy of the specified sequence.
	 *
	 * @param buffer
	 * 				The buffer to copy from.
	 * @param offset
	 * 				The offset to the beginning of the sequence in the buffer.
	 * @param len
	 * 				The length of the sequence in the buffer.
	 *
	 * @return this iterator
	 */
	public final XByteSequence setFrom(QuarkBuffer buffer, int offset, int len) {
		reset();
		QuarkBuffer.copy(buffer.getNativeAddress(), offset, _addr=QuarkBuffer.allocateMemoryBlock(len, false), 0, len);
		_nelem = len;
		_offset = 0;
		_index = 0;
		setInitialized(true).setOwned(true);
		return this;
	}

	/**
	 * Enable iteration over a copy of the contents of the specified sequence.
	 *
	 * @param sequence
	 * 				The sequence to copy from.
	 *
	 * @return this iterator
	 */
	public final XByteSequence setFrom(XByteSequence sequence) {
		reset();
		// If the source is uninitialized, this instance stays reset rather than throwing.
		if (sequence.isInitialized()) {
			int serlen = sequence.serializedLength();
			QuarkBuffer.copy(sequence._addr, sequence._offset, _addr=QuarkBuffer.allocateMemoryBlock(serlen, false), 0, serlen);
			_nelem = sequence.numElements();
			_offset = 0;
			_index = 0;
			setInitialized(true).setOwned(true);
		}
		return this;
	}

	/**
	 * Enable iteration over the contents of the specified iterator.
	 *
	 * @param iterator
	 * 				The iterator to read elements from.
	 *
	 * @return this iterator
	 */
	public final XByteSequence setFrom(XByteIterator iterator) {
		reset();
		// Delegating is harmless even though reset() already ran, because the delegate calls
		// reset() again and it does nothing on an uninitialized instance.
		if (iterator instanceof XByteSequence) return setFrom((XByteSequence)iterator);
		else if (iterator instanceof QuarkByteArrayDeserializer) {
			QuarkByteArrayDeserializer sequence = (QuarkByteArrayDeserializer)iterator;
			// The deserializer writes its serialized bytes straight into the new block at offset
			// 0.
			sequence.getTo(_addr=QuarkBuffer.allocateMemoryBlock(sequence.serializedLength(), false), 0);
			_nelem = sequence.numElements();
			_offset = 0;
			_index = 0;
			setInitialized(true).setOwned(true);
			return this;
		} else throw new IllegalArgumentException("iterator implementations other than XByteSequence and QuarkByteArrayDeserializer are not currently supported");
	}

	/**
	 * Gets the number of elements in the implementation's sequence.
	 *
	 * @return The number of elements in the sequence.
	 */
	public final int numElements() {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		return _nelem;
	}

	/**
	 * {@inheritDoc}
	 */
	public final int serializedLength() {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		return _nelem*1;
	}

    /**
     * Gets the serialized form of the data in this array and serializes it
     * to the original array starting at the specified offset.
     *
     * @param val
     * 				The array to copy to.
     * @param offset
     * 				the offset in the original array at which the first byte of the
     * 				serialized data should be written.
     *
     * @return the number of bytes written.
     */
	public final int getTo(byte[] val, int offset) {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		// For bytes, the element count and the byte length are equal, so passing _nelem copies
		// every byte.
		QuarkBuffer.getTo(_addr, _offset, val, offset, _nelem);
		return serializedLength();
	}

    /**
     * Gets the serialized form of the data in this array and copies it
     * to the specified memory address starting at the specified offset.
     *
     * @param addr
     * 				The address to copy to.
     * @param offset
     * 				the offset from the address at which the first byte of the
     * 				serialized data should be written.
     *
     * @return the number of bytes written.
     */
	public final int getTo(long addr, int offset) {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		int length = serializedLength();
		QuarkBuffer.copy(_addr, _offset, addr, offset, length);
		return length;
	}

    /**
     * Gets the serialized form of the data in this array and copies it
     * to the specified buffer starting at the specified offset.
     *
     * @param val
     * 				The buffer to copy to.
     * @param offset
     * 				the offset in the buffer at which the first byte of the
     * 				serialized data should be written.
     *
     * @return the number of bytes written.
     */
	public final int getTo(QuarkBuffer val, int offset) {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		int length = serializedLength();
		val.putFrom(offset, _addr, _offset, length);
		return length;
	}

	/**
	 * Gets an iterator to enable iteration over the elements in the implementation's sequence.
	 * This will call toFirst on the returned iterator.
	 *
	 * @return An iterator to use to iterate over the sequence.
	 */
	public final XByteIterator iterator() {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		return toFirst();
	}

	/**
	 * Reset the sequence
	 *
	 * @return this sequence, reset
	 */
	public final XByteSequence reset() {
		if (isInitialized()) {
			// The block is freed with the same length that was allocated, which is the serialized
			// length. A wrapped, unowned block is never freed here.
			if (isOwned() && _addr != 0) QuarkBuffer.freeMemoryBlock(_addr, serializedLength());
			setInitialized(false);
		}
		return this;
	}

}
