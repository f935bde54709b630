package com.prilavia.lang;

import com.prilavia.quark.QuarkBuffer;
import com.prilavia.quark.QuarkString;
import com.prilavia.quark.QuarkStringArrayDeserializer;
import com.prilavia.quark.QuarkStringIterator;

import java.util.NoSuchElementException;

/**
 * The XStringSequence class iterates over a sequence of strings held in memory.
 * 
 * Each entry is prefixed with its length as a short, followed by one byte per character.
 * 
 */
public final class XStringSequence implements QuarkStringIterator {
	
	//=============================================
	// members
	//=============================================
	private final static byte FLG_INITIALIZED = 0x01;
	/**
	 * Set by wrap() when it points at caller memory and by setFrom() when it copies into a block
	 * it allocated; reset() frees the block only while this flag is set.
	 */
	private final static byte FLG_OWNED = 0x02;
	
	private byte _flags;
	private long _addr;
	private int _offset;
	private int _len;
	/**
	 * Byte position of the next entry's length prefix, measured from _addr + _offset; it is not an element
	 * count. It runs from 0 up to _len.
	 */
	private int _index;
	
	//=============================================
	// constructor
	//=============================================
	private XStringSequence() {}
	
	/**
	 * Creates a new XStringSequence instance
	 */
	public final static XStringSequence create() {
		return new XStringSequence();
	}
	
	private final XStringSequence setInitialized(boolean val) {
		if (val) {
			_flags |= FLG_INITIALIZED;
		} else {
			_flags &= ~FLG_INITIALIZED;
		}
		return this;
	}
	
	/**
	 * Whether or not the sequence has been initialized
	 */
	public final boolean isInitialized() {
		return (_flags & FLG_INITIALIZED) != 0;
	}
	
	private final XStringSequence setOwned(boolean val) {
		if (val) {
			_flags |= FLG_OWNED;
		} else {
			_flags &= ~FLG_OWNED;
		}
		return this;
	}
	
	/**
   * Whether or not the sequence owns the memory it has been initialized with.
   */
  public final boolean isOwned() {
    return (_flags & FLG_OWNED) != 0;
  }
	
	//=============================================
	// iterator overrides
	//=============================================
	@Override
	public QuarkStringIterator toFirst() {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		_index = 0;
		return this;
	}

	@Override
	public final boolean hasNext() {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		return _index < _len;
	}

	@Override
	public final String next() {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		// Only exact equality counts as exhausted. A _len that does not fall on an entry boundary
		// lets _index step past it without this check firing.
		if (_index == _len) {
			throw new NoSuchElementException("no more elements");
		}
		final StringBuilder sb = new StringBuilder();
		// The prefix is read at _addr + _offset + _index, so the reads line up after both setFrom()
		// and wrap().
		final short len = QuarkBuffer.getShort(_addr, _offset + _index);
		// Each entry takes 2 prefix bytes plus one byte per character, so "abc" takes 5 bytes and
		// the next prefix sits at _index + 5.
		final int strSerializedLength = len + 2;
		for(int i=0;i<len;++i) {
			// Each byte is widened to a char on its own. No charset decoding is done, so
			// multi-byte encodings come out as one char per byte.
			sb.append((char)(QuarkBuffer.getByte(_addr, _offset + _index + 2 + i) & 0xFF));
		}
		_index += strSerializedLength;
		return sb.toString();
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}
	
	/**
   * Returns the length of the next element in the sequence.
   * 
   * @param advance whether to advance the enumerator after this call 
   * @return the length of the next element
   */
  public final int nextLength(boolean advance) {
    if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
    if (_index == _len) {
      throw new NoSuchElementException("no more elements");
    }
    // With advance false this only peeks, so calling it again returns the same length.
    final short len = QuarkBuffer.getShort(_addr, _offset + _index);
    if (advance) {
      final int strSerializedLength = len + 2;
      _index += strSerializedLength;
    }
    return len;
  }
	
	/**
   * Returns the length of the next element in the sequence.
   * This will advance the enumerator after returning the length.
   * 
   * @return the length of the next element
   */
  public final int nextLength() {
    return nextLength(true);
  }
  
  /**
   * Reads the next element in the sequence into the given XString.
   * 
   * @param to the XString to deserialize to.
   */
  public final void nextInto(XString to) {
    if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
    if (_index == _len) {
      throw new NoSuchElementException("no more elements");
    }
    short len = QuarkBuffer.getShort(_addr, _offset + _index);
    int strSerializedLength = len + 2;
    // Hands over the address of the character bytes, just past the 2-byte prefix. How the target
    // uses that memory is up to XString.
    to.setValueFromMemory(_addr + _offset + _index + 2, len);
    _index += strSerializedLength;
  }

	/**
	 * Deserializes the next QuarkString in the iteration.
	 * 
	 * @param nextValue the QuarkString to deserialize to
	 * @return the serialized length of the string consumed, including its length prefix
	 */
	public final short nextInto(QuarkString nextValue) {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		if (_index == _len) {
			throw new NoSuchElementException("no more elements");
		}
		short len = QuarkBuffer.getShort(_addr, _offset + _index);
		int strSerializedLength = len + 2;
		// The target is given this sequence's address and position, so its contents rest on this
		// sequence's memory staying valid.
		nextValue.setFrom(_addr, _offset + _index + 2, len);
		_index += strSerializedLength;
		// Returns prefix plus characters, for example 7 for a 5-character entry.
		return (short) strSerializedLength;
	}
	
	 /**
   * Copies the characters of the next element in the sequence to the given address.
   * 
   * @param to the address to copy to
   * @param offset the offset into the address of the first byte
   * @return the serialized length of the string consumed, including its length prefix
   */
  public final short nextInto(long to, int offset) {
    if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
    if (_index == _len) {
      throw new NoSuchElementException("no more elements");
    }
    short len = QuarkBuffer.getShort(_addr, _offset + _index);
    int strSerializedLength = len + 2;
    QuarkBuffer.copy(_addr, _offset + _index + 2, to, offset, len);
    _index += strSerializedLength;
    return (short) strSerializedLength;
  }
	
	//=============================================
	// constructor overloads
	//=============================================
	/**
	 * Initializes the sequence from a given memory location.
	 * The memory is not owned by the sequence and must not be released while the sequence is active.
	 * 
	 * @param addr the native address of the memory
	 * @param offset the byte offset into the address of the start of the serialized value
	 * @param len the length of the serialized value in bytes
	 */
	public final XStringSequence wrap(long addr, int offset, int len) {
		// reset() runs first, so any block this sequence owned is freed before the new address is
		// taken.
		reset();
		_addr = addr;
		_offset = offset;
		_len = len;
		_index = 0;
		setInitialized(true).setOwned(false);
		return this;
	}
	
	/**
	 * Initializes the sequence from a given buffer.
	 * The buffer is not owned by the sequence and must not be released while the sequence is active.
	 * 
	 * @param buffer the buffer to map as the sequence
	 * @param offset the byte offset into the buffer of the start of the serialized value
	 * @param len the length of the serialized value in bytes
	 */
	public final XStringSequence wrap(QuarkBuffer buffer, int offset, int len) {
		return wrap(buffer.getNativeAddress(), offset, len);
	}
	
	/**
	 * Initializes the sequence from a given memory location.
	 * The memory is copied and thus owned by the sequence.
	 * 
	 * @param addr the native address of the memory
	 * @param offset the byte offset into the address of the start of the serialized value
	 * @param len the length of the serialized value in bytes
	 */
	public final XStringSequence setFrom(long addr, int offset, int len) {
		reset();
		// allocate memory
		_addr = QuarkBuffer.allocateMemoryBlock(len, false);
		QuarkBuffer.copy(addr, offset, _addr, 0, len);
		_len = len;
		_offset = 0;
		_index = 0;
		setInitialized(true).setOwned(true);
		return this;
	}
	
	/**
	 * Initializes the sequence from a given buffer.
	 * The buffer content is copied and the sequence owns the backing memory.
	 * 
	 * @param buffer the buffer to copy from
	 * @param offset the byte offset into the buffer of the start of the serialized value
	 * @param len the length of the serialized value in bytes
	 */
	public final XStringSequence setFrom(QuarkBuffer buffer, int offset, int len) {
		reset();
		long addr;
		// allocate memory
		addr = QuarkBuffer.allocateMemoryBlock(len, false);
		QuarkBuffer.copy(buffer.getNativeAddress(), offset, addr, 0, len);
		_addr = addr;
		_len = len;
		_offset = 0;
		_index = 0;
		setInitialized(true).setOwned(true);
		return this;
	}
	
	/**
	 * Initializes the sequence as a copy of the given sequence.
	 * Memory is always copied and the sequence always owns the backing memory.
	 * An uninitialized sequence leaves this sequence uninitialized.
	 * 
	 * @param sequence the sequence to copy from
	 * 
	 */
	public final XStringSequence setFrom(XStringSequence sequence) {
		reset();
    if (sequence.isInitialized()) {
      long addr;
      // allocate memory
      int serializedLength = sequence.serializedLength();
      addr = QuarkBuffer.allocateMemoryBlock(serializedLength, false);
      // Copies from the source's _addr at the source's _offset.
      QuarkBuffer.copy(sequence._addr, sequence._offset, addr, 0, serializedLength);
      _addr = addr;
      _len = sequence.serializedLength();
      _offset = 0;
      _index = 0;
      setInitialized(true).setOwned(true);
    }
		return this;
	}
	
	/**
	 * Initializes the sequence as a copy of the given iterator.
	 * Memory is always copied and the sequence always owns the backing memory.
	 * Supported implementations are {@link XStringSequence} and {@link QuarkStringArrayDeserializer}
	 * 
	 * @param iterator an initialized iterator to copy from
	 * 
	 */
	public final XStringSequence setFrom(XStringIterator iterator) {
		reset();
		if (iterator instanceof XStringSequence) {
			return setFrom((XStringSequence)iterator);
		} else if (iterator instanceof QuarkStringArrayDeserializer) {
			long addr;
			// allocate memory
			QuarkStringArrayDeserializer sequence = (QuarkStringArrayDeserializer)iterator;
			addr = QuarkBuffer.allocateMemoryBlock(sequence.serializedLength(), false);
			// The deserializer writes its own serialized bytes into the freshly allocated block at
			// position 0.
			sequence.getTo(addr, 0);
			_addr = addr;
			_len = sequence.serializedLength();
			_offset = 0;
			_index = 0;
			setInitialized(true).setOwned(true);
			return this;
		} 
		// reset() has already run by this point, so an unsupported iterator leaves this sequence
		// uninitialized.
		throw new IllegalArgumentException("iterator implementations other than XStringSequence and QuarkStringArrayDeserializer are not currently supported");
	}

	//=============================================
	// low-level access
	//=============================================
	/**
	 * Returns the number of bytes in the serialized sequence
	 */
	public final int serializedLength() {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		return _len;
	}
	
	/**
	 * Serializes the sequence to the given byte[].
	 * 
	 * @param val the array to serialize to
	 * @param offset the offset into the array of the first byte
	 * @return the number of bytes serialized
	 */
	public final int getTo(byte[] val, int offset) {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		// Output copies start at _addr + _offset.
		QuarkBuffer.getTo(_addr, _offset, val, offset, _len);
		return _len;
	}
	
	/**
	 * Serializes the sequence to the given address.
	 * 
	 * @param addr the address to serialize to
	 * @param offset the offset into address of the first byte
	 * @return the number of bytes serialized
	 */
	public final int getTo(long addr, int offset) {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		QuarkBuffer.copy(_addr, _offset, addr, offset, _len);
		return _len;
	}
	
	/**
	 * Serializes the sequence to the given {@link QuarkBuffer}
	 * 
	 * @param val the buffer to serialize to
	 * @param offset the offset into buffer of the first byte
	 * @return the number of bytes serialized
	 */
	public final int getTo(QuarkBuffer val, int offset) {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		val.putFrom(offset, _addr, _offset, _len);
		return _len;
	}
	
	/**
	 * Rewinds the sequence to its first element and returns it as an iterator.
	 */
	public final QuarkStringIterator iterator() {
		if (!isInitialized()) throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
		return toFirst();
	}
	
	/**
	 * Resets the sequence to an uninitalized state.
	 * 
	 * Note: if the sequence owns its backing memory, the memory will be freed
	 * by this method and must not be used again until it has been reinitialized 
	 */
	public final XStringSequence reset() {
		if (isInitialized()) {
			// free if owned
			if (isOwned() && _addr != 0) QuarkBuffer.freeMemoryBlock(_addr, serializedLength());
			// Ownership is left as it was. The next wrap() or setFrom() sets it again.
			setInitialized(false);
		}
		return this;
	}
}
