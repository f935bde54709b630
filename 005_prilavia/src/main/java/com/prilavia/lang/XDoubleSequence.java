package com.prilavia.lang;

import com.prilavia.quark.QuarkBuffer;
import com.prilavia.quark.QuarkDoubleArrayDeserializer;

import java.util.NoSuchElementException;

/**
 * A sequence of double values stored in native memory.
 * 
 * @published
 */
public final class XDoubleSequence implements XDoubleIterator {
	/** Set if the instance has been initialized. */
	private static final byte FLG_INITIALIZED = 1;
	/** Set if the instance is owned and thus responsible for releasing memory back to native when done */
	private static final byte FLG_OWNED = 1 << 1;

	/**
	 * One byte holds both flags: bit 0 means initialized and bit 1 means owned.
	 */
	private byte _flags;
	/**
	 * Native base address. Memory from wrap() stays the caller's; memory from setFrom() is freed
	 * by reset().
	 */
	private long _addr;
	private int _offset;
	/**
	 * Number of 8-byte doubles. The byte length is _nelem << 3.
	 */
	private int _nelem;
	/**
	 * Shared cursor. This instance is its own iterator, so only one traversal can run at a time.
	 */
	private int _index;

	/**
	 * Private constructor. this type must be created using create()
	 * 
	 * @see XDoubleSequence.create()
	 */
	private XDoubleSequence() {}

	/**
	 * Creates a new instance of this type.
	 * 
	 * @return A new instance of this type.
	 * 
	 * @published
	 */
	public final static XDoubleSequence create() {
		return new XDoubleSequence();
	}

	/**
	 * Sets the initialised state of this instance.
	 * 
	 * @param val
	 *            The new initialise state of the instance.
	 * @return This instance (for fluent set style)
	 */
	private XDoubleSequence setInitialized(boolean val) {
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
	private XDoubleSequence setOwned(boolean val) {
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
	public XDoubleIterator toFirst() {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
		// Only the cursor moves. Any other holder of this instance sees the rewind as well.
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
		return _index < _nelem;
	}

	/**
	 * {@inheritDoc}
	 */
	public final double next() {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
		// The cursor only moves by 1 and is checked here, so equality marks the end.
		if (_index == _nelem) {
			throw new NoSuchElementException("no more elements");
		}
		// The double at index i sits at _offset + i*8. For example, index 3 with _offset 0 is read
		// at byte 24.
		return QuarkBuffer.getDouble(_addr, _offset + (_index++ << 3));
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
     * Wraps the native buffer at addr with XDoubleSequence existing semantics.
     * Buffer at addr is assumed to be externally owned meaning that its contents 
     * must be valid until XDoubleSequence.reset() is called. 
     * 
     * @param addr the native address of the buffer that this instance should wrap.
     * @param offset native offset of the start of the sequence within the buffer
     * @param len the length of the sequence in bytes.  
     * @return This instance (for fluent set style)
     * 
     * @published
     */
    public final XDoubleSequence wrap(long addr, int offset, int len) {
    	// Frees a block owned from an earlier setFrom() before the address is replaced.
    	reset();
    	_addr = addr;
    	_offset = offset;
    	// A length that is not a multiple of 8 is truncated. For example, len 12 gives 1 element.
    	_nelem = len / 8;
		_index = 0;
		// Not owned, so reset() leaves the caller's memory alone.
		setInitialized(true).setOwned(false);
		return this;
    }
    
    /**
     * Wraps the buffer with XDoubleSequence existing semantics.
     * Buffer will remain externally owned meaning that its contents 
     * must be valid until XDoubleSequence.reset() is called. 
     * 
     * @param buffer the buffer that this instance should wrap.
     * @param offset offset of the start of the sequence within the buffer
     * @param len the length of the sequence in bytes.  
     * @return This instance (for fluent set style)
     * 
     * @published
     */
    public final XDoubleSequence wrap(QuarkBuffer buffer, int offset, int len) {
    	return wrap(buffer.getNativeAddress(), offset, len);
    }

    /**
     * Initializes this XDoubleSequence by copying over the passed addr 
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
     * @see XDoubleSequence.reset()
     * 
     * @published
     */
    public final XDoubleSequence setFrom(long addr, int offset, int len) {
    	reset();
    	// The allocation is len bytes, but reset() frees _nelem*8 bytes. These agree only when len
    	// is a multiple of 8.
    	QuarkBuffer.copy(addr, offset, (_addr = QuarkBuffer.allocateMemoryBlock(len, false)), 0, len);
    	_nelem = len / 8;
    	// The copy sits at offset 0 of this instance's own block.
    	_offset = 0;
		_index = 0;
		setInitialized(true).setOwned(true);
		return this;
    }
    
    /**
     * Initializes this XDoubleSequence by copying over the passed buffer 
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
     * @see XDoubleSequence.reset()
     * 
     * @published
     */
    public final XDoubleSequence setFrom(QuarkBuffer buffer, int offset, int len) {
    	reset();
    	// The bytes are copied, so the source buffer may be reused once this returns.
    	QuarkBuffer.copy(buffer.getNativeAddress(), offset, (_addr = QuarkBuffer.allocateMemoryBlock(len, false)), 0, len);
    	_nelem = len / 8;
    	_offset = 0;
		_index = 0;
		setInitialized(true).setOwned(true);
		return this;
    }
    
    /**
     * Initializes this XDoubleSequence by copying the contents of the passed sequence 
     * into this instance's own storage within the native memory pool. If the passed
     * sequence is not initialized, this instance is left uninitialized. After setFrom()
     * is called, reset() must be called when this method is no longer needed to deallocation of 
     * this instances native memory. 
     * 
     * @param sequence the sequence to copy from
     * @return This instance (for fluent set style)
     * 
     * @see XDoubleSequence.reset()

     * @published
     */
    public final XDoubleSequence setFrom(XDoubleSequence sequence) {
    	// When sequence is this same instance, this reset frees the data that is about to be
    	// copied.
    	reset();
    	if (sequence.isInitialized()) {
    		// Sized from the source element count, so the new block is exactly _nelem*8 bytes.
    		final int len = sequence.serializedLength();
    		QuarkBuffer.copy(sequence._addr, sequence._offset, (_addr = QuarkBuffer.allocateMemoryBlock(len, false)), 0, len);
    		_nelem = sequence.numElements();
    		_offset = 0;
    		_index = 0;
   			setInitialized(true).setOwned(true);
		}
		// An uninitialized source leaves this instance uninitialized, which is the state left by
		// the reset above.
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
     * @see XDoubleSequence.reset()
     * 
     * @published
     */
    public final XDoubleSequence setFrom(XDoubleIterator iterator) {
    	reset();
    	// Delegating runs reset() a second time. It does nothing because this instance is already
    	// uninitialized.
    	if (iterator instanceof XDoubleSequence) {
    		return setFrom((XDoubleSequence)iterator);
    	}
    	else if (iterator instanceof QuarkDoubleArrayDeserializer) {
    		final QuarkDoubleArrayDeserializer deserializer = (QuarkDoubleArrayDeserializer)iterator;
    		final int len = deserializer.serializedLength();
    		// The deserializer fills the new block from offset 0. Its size comes from the
    		// deserializer's serializedLength().
    		deserializer.getTo((_addr = QuarkBuffer.allocateMemoryBlock(len, false)), 0);
    		_nelem = deserializer.numElements();
    		_offset = 0;
    		_index = 0;
   			setInitialized(true).setOwned(true);
   			return this;
    	}
    	// Unsupported iterator types leave this instance uninitialized.
    	throw new IllegalArgumentException("iterator implementations other than XDoubleSequence and QuarkDoubleArrayDeserializer are not currently supported");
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
     * Gets the length (in bytes) when this XDoubleSequence is serialized. For example when
     * calling getTo().
     *  
     * @return The length (in bytes) this XDoubleSequence is serialized. 
     * 
     * @published
     */
    public final int serializedLength() {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
        // Shifting by 3 multiplies by 8 bytes per double.
        return _nelem << 3;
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
   public final int getTo(double[] yourBuf, int offset) {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
   		// The count passed here is in elements. The return value is in bytes.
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
    	// A raw byte copy, so the native byte layout of the doubles is kept unchanged.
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
    	// The bytes are written into yourBuf starting at offset.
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
    public final XDoubleIterator iterator() {
		if (!isInitialized()) {
			throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		}
    	// Returns this instance after rewinding it, not a separate iterator.
    	return toFirst();
    }

    
    /**
	 * Frees owned native memory and returns this instance to the uninitialized state.
	 */
	public final XDoubleSequence reset() {
    	// Calling this again after the first reset does nothing.
    	if (isInitialized()) {
    		// Only owned memory is freed. The size must be read while the instance is still
    		// initialized, because serializedLength() throws otherwise.
    		if (isOwned() && _addr != 0) {
    			QuarkBuffer.freeMemoryBlock(_addr, serializedLength());
    		}
			// The owned bit is left in place. Every initializer sets it again.
			setInitialized(false);
		}
		return this;
	}

}
