package com.prilavia.quark;

import com.prilavia.lang.XIntIterator;

import java.util.NoSuchElementException;

/**
 * Assists in deserializing multiple IntegerField elements from an existing buffer.
 * <b>Note that it is up to the message creator to know which fields can be
 * reused so multiple integers or Structs are not cached.</b>
 * 
 * @deprecated Use {@link QuarkIntArrayDeserializerTLS}
 */
@Deprecated
public final class QuarkIntArrayDeserializer implements XIntIterator {

    /**
     * Factory method for creating a new int array deserializer
     * @return the created array deserializer.
     */
    public static final QuarkIntArrayDeserializer create() {
        return new QuarkIntArrayDeserializer();
    }
    
    /**
     * Private c'stor.
     */
    private QuarkIntArrayDeserializer() { }
    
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
    public final int next() {
        // Equality is enough because _index only moves one step at a time from 0 up to _nelem.
        if (_index == _nelem) {
            throw new NoSuchElementException("no more elements");
        }
        // Element i sits at byte _offset + i*4, and _index is advanced only after its position is
        // computed, so the first call reads at _offset.
        return QuarkBuffer.getInt(_addr, _offset + _index++ * 4);
    }
    
    /**
     * Not supported.
     */
    public final void remove() {
        throw new UnsupportedOperationException();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public XIntIterator toFirst() {
        // Only the cursor is reset; the address, offset and count from the last init stay as they
        // were.
        _index = 0;
        return this;
    }
    
    /**
     * Re-initialize with new buffer content
     * @param addr of the buffer.
     * @param offset into the buffer.
     * @param len length in bytes.
     * @return to allow chaining.
     */
    public final QuarkIntArrayDeserializer init (long addr, int offset, int len) {
        _addr = addr;
        _offset = offset;
        // Trailing bytes that don't fill a whole int are dropped, so a len of 10 gives 2 elements
        // and serializedLength() then reports 8, not 10.
        _nelem = len/4;
        _index = 0;
        return this;
    }
    
    /**
     * Re-initialize with new buffer content.
     * @param buffer the buffer.
     * @param offset into the buffer.
     * @param len length in bytes.
     * @return to allow chaining.
     */
    public final QuarkIntArrayDeserializer init (QuarkBuffer buffer, int offset, int len) {
        return init(buffer.getNativeAddress(), offset, len);
    }
    
    /**
     * returns the num elements in this array
     * @return the num elements in this array
     */
    public final int numElements() {
        return _nelem;
    }
    
    /**
     * returns the fully serialized size of the items in this array. Does not include
     * the space taken on the wire for vsz items (i.e., the count)
     * @return the fully serialized size (bytes)
     */
    public final int serializedLength() {
        return _nelem * 4;
    }

    /**
     * Writes out all the contained items into the provided array at offset
     * @param val the array to which the contents are written
     * @param offset the starting index at which to write
     * @return the number of bytes written out
     */
    public final int getTo(int[] val, int offset) {
        // The count passed here is in elements, not bytes, so the target array needs room for
        // _nelem ints starting at offset.
        QuarkBuffer.getTo(_addr, _offset, val, offset, _nelem);
        return serializedLength();
    }
    
    /**
     * Writes out all the contained items into the provided byte array at offset
     * @param val the array to which the contents are written
     * @param offset the starting index at which to write
     * @return the number of bytes written out
     */
    public final int getTo(byte[] val, int offset) {
        final int serializedLength = serializedLength();
        // The byte array overloads copy raw bytes without decoding them, so the caller gets the
        // buffer's own byte order.
        QuarkBuffer.getTo(_addr, _offset, val, offset, serializedLength);
        return serializedLength;
    }
    
    /**
     * Writes out all the contained items into the provided native memory
     * @param addr the address to which the contents are written
     * @param offset the offset into memory at which the writing starts
     * @return the number of bytes written
     */
    public final int getTo(long addr, int offset) {
        final int serializedLength = serializedLength();
        QuarkBuffer.copy(_addr, _offset, addr, offset, serializedLength);
        return serializedLength;
    }
    
    /**
     * Writes out all the contained items into the provided buffer at offset
     * @param val the buffer to which the contents are written
     * @param offset the offset into the buffer at which the writing starts
     * @return the number of bytes written
     */
    public final int getTo(QuarkBuffer val, int offset) {
        final int serializedLength = serializedLength();
        val.putFrom(offset, _addr, _offset, serializedLength);
        return serializedLength;
    }
    
    /**
     * Resets this iterator to the first element and returns it.
     * @return this iterator
     */
    public final XIntIterator iterator() {
        return toFirst();
    }    
    
    /**
     * These four fields describe the current view; init replaces all of them, and no copy of the
     * memory is kept.
     */
    private long _addr;
    private int _offset;
    private int _nelem;
    private int _index;
}
