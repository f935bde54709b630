package com.prilavia.lang;

import com.prilavia.quark.QuarkBuffer;
import com.prilavia.quark.QuarkDateArrayDeserializer;

import java.util.Date;
import java.util.NoSuchElementException;

/**
 * A sequence of Date values stored in native memory.
 * 
 * @published
 */
public final class XDateSequence implements XDateIterator {
	/** Set if the instance has been initialized. */
	private static final byte FLG_INITIALIZED = 1;
	/** Set if the instance is owned and thus responsible for releasing memory back to native when done */
	private static final byte FLG_OWNED = 1 << 1;

	/**
	 * Bit 0 (FLG_INITIALIZED) and bit 1 (FLG_OWNED) are packed into this one byte, so each setter
	 * must change only its own bit.
	 */
	private byte _flags;
	/**
	 * Native base address. After wrap() it belongs to the caller; after setFrom() it is a block
	 * this instance allocated and must free in reset().
	 */
	private long _addr;
	/**
	 * Byte offset of the first element from _addr. It is always 0 for copies made by setFrom(),
	 * and whatever the caller passed for wrap().
	 */
	private int _offset;
	/**
	 * Element count. Each element takes 8 bytes, so serializedLength() is _nelem << 3.
	 */
	private int _nelem;
	/**
	 * Cursor used for iteration. The sequence is its own iterator, so one instance supports only
	 * one traversal at a time.
	 */
	private int _index;

	/**
	 * Private constructor. this type must be created using create()
	 * 
	 * @see XDateSequence.create()
	 */
	private XDateSequence() {}

	/**
	 * Creates a new instance of this type.
	 * 
	 * @return A new instance of this type.
	 * 
	 * @published
	 */
	public final static XDateSequence create() {
		return new XDateSequence();
	}

	/**
	 * Sets the initialised state of this instance.
	 * 
	 * @param val
	 *            The new initialise state of the instance.
	 * @return This instance (for fluent set style)
	 */
	private XDateSequence setInitialized(boolean val) {
		// Clearing uses the complement mask, so FLG_OWNED is kept when only the initialized bit
		// changes.
		_flags = val ? (byte) (_flags | FLG_INITIALIZED) : (byte) (_flags & ~FLG_INITIALIZED);
		return this;
	}

    /** 
     * @return true if this instance has been initialized, false if it has not 
     * 
     * @published
     */
    public final boolean isInitialized() {
    	return (_flags & FLG_INITIALIZED) != 0;
    }

	/**
	 * Sets the owned state of this instance.
	 * 
	 * @param val
	 *            The new owned state of the instance.
	 * @return This instance (for fluent set style)
	 */
	private XDateSequence setOwned(boolean val) {
		_flags = val ? (byte) (_flags | FLG_OWNED) : (byte) (_flags & ~FLG_OWNED);
		return this;
	}

    /** 
     * @return true if this instance is responsible for freeing native memory, false if it is not
     * 
     * @published
     */
    public final boolean isOwned() {
    	return (_flags & FLG_OWNED) != 0;
    }


	/**
	 * Rewinds the sequence to its first element.
	 */
	public XDateIterator toFirst() {
		// This check comes first, so every public accessor fails the same way on a fresh or reset
		// instance and never touches a stale _addr.
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
		// Rewinding only moves the cursor and does not touch memory. Calling iterator() again
		// restarts traversal for every holder of this instance.
		_index = 0;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean hasNext() {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
		// For an empty sequence (_nelem == 0) this is false straight away.
		return _index < _nelem;
	}

	/**
	 * {@inheritDoc}
	 */
	public final Date next() {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
		// A new Date is allocated on every call. Use nextAsTimestamp() to avoid creating garbage.
		return new Date(nextAsTimestamp());
	}

	/**
	 * Returns the next element as a millisecond timestamp.
	 */
	public final long nextAsTimestamp() {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
		// The index never passes _nelem, so equality is the only end condition that needs
		// checking.
		if (_index == _nelem) {
			throw new NoSuchElementException("no more elements");
		}
		// Element i is read at byte _offset + i*8. For example, with _offset 16 and index 2 the
		// read is at byte 32. The index is advanced after its value has been used in the address.
		return QuarkBuffer.getLong(_addr, _offset + (_index++ << 3));
	}

    /**
     * Not supported.
     * 
     * @throws UnsupportedOperationException
     */
	public final void remove() {
		throw new UnsupportedOperationException();
	}

    /**
     * Wraps the native buffer at addr with XDateSequence existing semantics.
     * Buffer at addr is assumed to be externally owned meaning that its contents 
     * must be valid until XDateSequence.reset() is called. 
     * 
     * @param addr the native address of the buffer that this instance should wrap.
     * @param offset native offset of the start of the sequence within the buffer
     * @param len the length of the sequence in bytes.  
     * @return This instance (for fluent set style)
     * 
     * @published
     */
    public final XDateSequence wrap(long addr, int offset, int len) {
    	// Frees any block owned from an earlier setFrom() before the pointer is overwritten.
    	// Without this call that memory would leak.
    	reset();
    	_addr = addr;
    	_offset = offset;
    	// Integer division drops any trailing bytes. For example, len 20 gives 2 elements, and the
    	// last 4 bytes are ignored.
    	_nelem = len / 8;
		_index = 0;
		// Marked not owned, so reset() will not free memory that belongs to the caller.
		setInitialized(true).setOwned(false);
		return this;
    }
    
    /**
     * Wraps the buffer with XDateSequence existing semantics.
     * Buffer will remain externally owned meaning that its contents 
     * must be valid until XDateSequence.reset() is called. 
     * 
     * @param buffer the buffer that this instance should wrap.
     * @param offset offset of the start of the sequence within the buffer
     * @param len the length of the sequence in bytes.  
     * @return This instance (for fluent set style)
     * 
     * @published
     */
    public final XDateSequence wrap(QuarkBuffer buffer, int offset, int len) {
    	// Only the native address of the buffer is kept. The buffer must stay alive and unmoved
    	// while this instance wraps it.
    	return wrap(buffer.getNativeAddress(), offset, len);
    }

    /**
     * Initializes this XDateSequence by copying over the passed addr 
     * at the specified offset and length copying the length bytes at addr + offset
     * into this instance's own storage within the native memory pool. 
     * This instance's data will no longer be accessible when addr is released. After setFrom()
     * is called, reset() must be called when this method is no longer needed to deallocation of 
     * this instances native memory. 
     * 
     * @param offset offset of the start of the sequence within addr
     * @param len the length of the sequence in bytes.  
     * @return This instance (for fluent set style)
     * 
     * @see XDateSequence.reset()
     * 
     * @published
     */
    public final XDateSequence setFrom(long addr, int offset, int len) {
    	// reset() runs before allocating, so a block owned by this instance from before is freed
    	// and not leaked.
    	reset();
    	// The new block is assigned to _addr inside the copy call. Its size is len, which reset()
    	// later frees as _nelem*8. These two sizes match only when len is a multiple of 8.
    	QuarkBuffer.copy(addr, offset, (_addr = QuarkBuffer.allocateMemoryBlock(len, false)), 0, len);
    	_nelem = len / 8;
    	// The copy begins at byte 0 of the new block, so the source offset is not carried over.
    	_offset = 0;
		_index = 0;
		setInitialized(true).setOwned(true);
		return this;
    }
    
    /**
     * Initializes this XDateSequence by copying over the passed buffer 
     * at the specified offset and length copying the length bytes starting at offset 
     * into this instance's own storage within the native memory pool. 
     * After setFrom()
     * is called, reset() must be called when this method is no longer needed to deallocation of 
     * this instances native memory. 
     * 
     * @param offset offset of the start of the sequence within buffer
     * @param len the length of the sequence in bytes.  
     * @return This instance (for fluent set style)
     * 
     * @see XDateSequence.reset()
     * 
     * @published
     */
    public final XDateSequence setFrom(QuarkBuffer buffer, int offset, int len) {
    	reset();
    	// Same pattern as the address overload. The bytes are copied out, so buffer may be
    	// released once this returns.
    	QuarkBuffer.copy(buffer.getNativeAddress(), offset, (_addr = QuarkBuffer.allocateMemoryBlock(len, false)), 0, len);
    	_nelem = len / 8;
    	_offset = 0;
		_index = 0;
		setInitialized(true).setOwned(true);
		return this;
    }
    
    /**
     * Initializes this XDateSequence by copying the contents of the passed sequence 
     * into this instance's own storage within the native memory pool. If the passed
     * sequence is not initialized, this instance is left uninitialized. After setFrom()
     * is called, reset() must be called when this method is no longer needed to deallocation of 
     * this instances native memory. 
     * 
     * @param sequence the sequence to copy from
     * @return This instance (for fluent set style)
     * 
     * @see XDateSequence.reset()

     * @published
     */
    public final XDateSequence setFrom(XDateSequence sequence) {
    	// If sequence is this same instance, this reset frees its own data before the copy reads
    	// from it.
    	reset();
    	if (sequence.isInitialized()) {
    		// The size is taken from the source element count, so any trailing bytes in the source
    		// are dropped. The new block is exactly _nelem*8 bytes.
    		final int len = sequence.serializedLength();
    		QuarkBuffer.copy(sequence._addr, sequence._offset, (_addr = QuarkBuffer.allocateMemoryBlock(len, false)), 0, len);
    		_nelem = sequence.numElements();
    		_offset = 0;
    		_index = 0;
   			setInitialized(true).setOwned(true);
		}
		// If the source is uninitialized, this instance is returned uninitialized. That state
		// comes from the reset above.
		return this;
    }
    
    /**
     * Copies the contents of iterator into this instances own storage. This method 
     * allocates storage from the native memory pool to serialize iterator 
     * consult your iterator implementations documentation to determine
     * how much space is required. this instance's data will no longer be 
     * accessible when the iterator's source values are released. After setFrom()
     * is called, reset() must be called when this method is no longer needed to deallocation of 
     * this instances native memory. 
     * 
     * @param iterator The source iterator to get content from
     * @return This instance (for fluent set style)
     * 
     * @see XDateSequence.reset()
     * 
     * @published
     */
    public final XDateSequence setFrom(XDateIterator iterator) {
    	reset();
    	// An XDateSequence is delegated to the sequence overload, which runs its own reset(). The
    	// reset() above has already left this instance uninitialized, so the second call does
    	// nothing.
    	if (iterator instanceof XDateSequence) {
    		return setFrom((XDateSequence)iterator);
    	}
    	else if (iterator instanceof QuarkDateArrayDeserializer) {
    		final QuarkDateArrayDeserializer deserializer = (QuarkDateArrayDeserializer)iterator;
    		final int len = deserializer.serializedLength();
    		// The deserializer writes its serialized form straight into the new block at offset 0.
    		// The block holds len bytes, taken from the deserializer's own serializedLength().
    		deserializer.getTo((_addr = QuarkBuffer.allocateMemoryBlock(len, false)), 0);
    		_nelem = deserializer.numElements();
    		_offset = 0;
    		_index = 0;
   			setInitialized(true).setOwned(true);
   			return this;
    	}
    	// Any other iterator type is rejected. After the reset() above, this instance is left
    	// uninitialized.
    	throw new IllegalArgumentException("iterator implementations other than XDateSequence and QuarkDateArrayDeserializer are not currently supported");
    }

    /**
     * Gets the number of numElements in this sequence.
     * 
     * @return The number of numElements in the sequence represented by this sequence.
     * 
     * @published
     */
    public final int numElements() {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
        return _nelem;
    }
    
    
    /**
     * Gets the length (in bytes) when this XDateSequence is serialized. For example when
     * calling getTo().
     *  
     * @return The length (in bytes) this XDateSequence is serialized. 
     * 
     * @published
     */
    public final int serializedLength() {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
        // Shifting by 3 multiplies by 8, the width of one element.
        return _nelem << 3;
    }

    
	/**
     * Writes the elements of the sequence represented by this 
     * instance to yourBuf as Date objects and returns serializedLength().
     * This rewinds the sequence. The caller is responsible for ensuring that yourBuf
     * is of sufficient length. 
     * 
     * @param yourBuf The array the elements should be written to
     * @param offset The index into yourBuf where the first element should be written
     * @return The length of the sequences internal representation in bytes which ends up being the same as serializedLength() 
     * 
     * @see serializedLength()
     * @published
     */
    public final int getTo(Date[] yourBuf, int offset) {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
    	int pos = 0;
    	// iterator() rewinds this same instance, so this call resets the cursor of any traversal
    	// already in progress, and the loop leaves the cursor at the end.
    	for (XDateIterator itr = iterator(); itr.hasNext(); ++pos) {
    		yourBuf[offset + pos] = itr.next();
    	}
    	// The return value is the byte length, not the number of Dates written. Callers wanting
    	// the count should use numElements().
    	return serializedLength();
    }
    
	/**
     * Writes the internal representation of the sequence represented by this 
     * instance to yourBuf and returns the length in bytes which is the same as serializedLength()
     * during this operation. The caller is responsible for ensuring that yourBuf
     * is of sufficient length. 
     * 
     * @param yourBuf The buffer internal representation should be written to
     * @param offset The offset into your buffer where internal representation should be written (in bytes)
     * @return The length of the sequences internal representation in bytes which ends up being the same as serializedLength() 
     * 
     * @see serializedLength()
     * @published
     */
   public final int getTo(long[] yourBuf, int offset) {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
   		// The last argument counts elements, not bytes. The return value is still in bytes.
   		QuarkBuffer.getTo(_addr, _offset, yourBuf, offset, _nelem);
        return serializedLength();
    }
    
    /**
     * Writes the internal representation of the sequence represented by this 
     * instance to yourBuf and returns the length in bytes which is the same as serializedLength()
     * during this operation. The caller is responsible for ensuring that yourBuf
     * is of sufficient length. 
     * 
     * @param yourBuf The buffer internal representation should be written to
     * @param offset The offset into your buffer where internal representation should be written (in bytes)
     * @return The length of the sequences internal representation in bytes which ends up being the same as serializedLength() 
     * 
     * @see serializedLength()
     * @published
     */
    public final int getTo(byte[] yourBuf, int offset) {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
    	final int len = serializedLength();
    	// Here len is in bytes and is copied raw, so the receiver must read the same native byte
    	// layout.
    	QuarkBuffer.getTo(_addr, _offset, yourBuf, offset, len);
        return len;
    }
    
    /**
     * Writes the internal representation of the sequence represented by this 
     * instance to yourAddr and returns the length in bytes which is the same as serializedLength()
     * during this operation. The caller is responsible for ensuring that yourAddr
     * is of sufficient length. 
     * 
     * @param yourAddr The buffer internal representation should be written to
     * @param offset The offset into your buffer where internal representation should be written (in bytes)
     * @return The length of the sequences internal representation in bytes which ends up being the same as serializedLength() 
     * 
     * @see serializedLength()
     * @published
     */
    public final int getTo(long yourAddr, int offset) {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
    	final int len = serializedLength();
    	QuarkBuffer.copy(_addr, _offset, yourAddr, offset, len);
        return len;
    }

    /**
     * Writes the internal representation of the sequence represented by this 
     * instance to yourBuf and returns the length in bytes which is the same as serializedLength()
     * during this operation. The caller is responsible for ensuring that yourBuf
     * is of sufficient length. 
     * 
     * @param yourBuf The buffer internal representation should be written to
     * @param offset The offset into your buffer where internal representation should be written (in bytes)
     * @return The length of the sequences internal representation in bytes 
     * 
     * @see serializedLength()
     * @published
     */
    public final int getTo(QuarkBuffer yourBuf, int offset) {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
    	final int len = serializedLength();
    	// The data is written through the target buffer's putFrom at the given offset. The write
    	// starts at _offset inside this sequence.
    	yourBuf.putFrom(offset, _addr, _offset, len);
    	return len;
    }
	
    /**
     * Returns an iterator capable of traversing the elements in the sequence.
     * 
     * @return an iterator capable of traversing the elements in the sequence.
     * 
     * @published
     */
    public final XDateIterator iterator() {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
    	// Returns this instance rewound, not an independent iterator.
    	return toFirst();
    }

    
    /**
	 * Frees owned native memory and returns this instance to the uninitialized state.
	 */
	public final XDateSequence reset() {
    	// An uninitialized instance has nothing to free, so repeated reset() calls do nothing.
    	if (isInitialized()) {
    		// Only owned blocks are freed, so wrapped caller memory is never released here. The
    		// size passed is _nelem*8, and serializedLength() must be called before the
    		// initialized flag is cleared because it throws otherwise.
    		if (isOwned() && _addr != 0) {
    			QuarkBuffer.freeMemoryBlock(_addr, serializedLength());
    		}
			// The owned bit is left as it is. Every initializer sets it again before the instance
			// is used.
			setInitialized(false);
		}
		return this;
	}

}
