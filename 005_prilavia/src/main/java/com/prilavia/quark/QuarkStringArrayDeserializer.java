package com.prilavia.quark;

import com.prilavia.lang.XString;

import java.util.NoSuchElementException;

/**
 * Assists in deserializing multiple arbitrary length QuarkStrings from an existing buffer.
 * <b>Note that it is up to the message creator to know which fields can be
 * reused so multiple QuarkString or Structs are not cached.</b>
 * 
 * @deprecated Use {@link QuarkStringArrayDeserializerTLS}
 */
@Deprecated
public final class QuarkStringArrayDeserializer implements QuarkStringIterator {

    /**
     * Factory method for creating a new string array deserializer
     * @return the created array deserializer.
     */
    public static final QuarkStringArrayDeserializer create() {
        return new QuarkStringArrayDeserializer();
    }
    
    /**
     * Private c'stor.
     */
    private QuarkStringArrayDeserializer() { }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasNext() {
        // Here _index and _len are byte positions, not element counts, since the strings have
        // variable length.
        return _index < _len;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final String next() {
        if (_index == _len) {
            throw new NoSuchElementException("no more elements");
        }
        // Each byte becomes one char by widening, so only single byte characters come back as
        // written. A new String is created on every call.
        StringBuilder sb = new StringBuilder();
        short len = readLength();
        // Each entry is a 2 byte length prefix followed by that many bytes, so a 5 byte string
        // takes up 7 bytes.
        int strSerializedLength = len + 2;
        for (int i = 0; i < len; i++) {
            sb.append((char) (QuarkBuffer.getByte(_addr, _offset + _index + 2 + i) & 0xFF));
        }
        _index += strSerializedLength;
        return sb.toString();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public QuarkStringIterator toFirst() {
        _index = 0;
        return this;
    }
    
    /**
     * Returns the next length of a QuarkString in the array
     * @param advance if true, then the deserializer is advanced
     * @return the length of the string
     */
    public int nextLength(boolean advance) {
        if (_index == _len) {
            throw new NoSuchElementException("no more elements");
        }
        short len = readLength();
        if (advance) {
            int strSerializedLength = len + 2;
            // With advance set to false only the prefix is read, so the next call sees the same
            // string again.
            _index += strSerializedLength;
        }
        return len;
    }

    /**
     * Returns the length of the next QuarkString/XString in the array and advances past it
     * @return the length of the string
     */
    public int nextLength () {
        return nextLength(true);
    }
    
    /**
     * Deserializes the next QuarkString/XString into the provided xstring
     * @param toReuse the XString to deserialize into
     */
    public void nextInto(XString toReuse) {
        if (_index == _len) {
            throw new NoSuchElementException("no more elements");
        }
        
        short len = readLength();
        int strSerializedLength = len + 2;
        // This works on absolute addresses, so the long sum adds the prefix size to the base
        // address and the current byte position.
        toReuse.setValueFromMemory(_addr + _offset + _index + 2L, len);
        _index += strSerializedLength;
    }
    
    /**
     * Deserializes the next QuarkString into the provided QuarkString
     * @param toReuse the QuarkString to deserialize into
     * @return the serialized length of the QuarkString in the deserialized buffer
     */
    public short nextInto(QuarkString toReuse) {
        if (_index == _len) {
            throw new NoSuchElementException("no more elements");
        }
        short len = readLength();
        int strSerializedLength = len + 2;
        // The QuarkString is pointed at this memory together with its length, for the caller to
        // reuse.
        toReuse.setFrom(_addr, _offset + _index + 2, len);
        _index += strSerializedLength;
        return (short) strSerializedLength;
    }
    
    /**
     * Writes the contents of the next string to the provided buffer at the provided offset
     * @param addr the address of the buffer to write in to
     * @param offset the offset within the buffer to write in to
     * @return the serialized length (i.e., prefix and contents) of the string that was read
     */
    public short nextInto(long addr, int offset) {
        if (_index == _len) {
            throw new NoSuchElementException("no more elements");
        }
        short len = readLength();
        int strSerializedLength = len + 2;
        // Only the string bytes are copied and the prefix is left out, yet the return value still
        // counts the 2 prefix bytes.
        QuarkBuffer.copy(_addr, _offset + _index + 2, addr, offset, len);
        _index += strSerializedLength;
        return (short) strSerializedLength;
    }
    
    /**
     * Re-initialize with new buffer content
     * @param addr of the buffer.
     * @param offset into the buffer.
     * @param len length in bytes.
     * @return to allow chaining.
     */
    public final QuarkStringArrayDeserializer init (long addr, int offset, int len) {
        _addr = addr;
        _offset = offset;
        // Unlike the fixed width deserializers, len is kept as a byte length, and no count of
        // strings is known until they are all read.
        _len = len;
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
    public final QuarkStringArrayDeserializer init (QuarkBuffer buffer, int offset, int len) {
        return init (buffer.getNativeAddress(), offset, len);
    }
    
    /**
     * returns the fully serialized size of the items in this array. Does not include
     * the space taken on the wire for vsz items (i.e., the count)
     * @return the fully serialized size (bytes)
     */
    public final int serializedLength() {
        // This is the whole byte range given to init, with every prefix counted, no matter how far
        // iteration has gone.
        return _len;
    }

    /**
     * Writes out all the contained items into the provided byte array at offset
     * @param val the array to which the contents are written
     * @param offset the starting index at which to write
     * @return the number of bytes written out
     */
    public final int getTo(byte[] val, int offset) {
        QuarkBuffer.getTo(_addr, _offset, val, offset, _len);
        return _len;
    }

    /**
     * Writes out all the contained items into the provided native memory
     * @param addr the address to which the contents are written
     * @param offset the offset into memory at which the writing starts
     * @return the number of bytes written
     */
    public final int getTo(long addr, int offset) {
        QuarkBuffer.copy(_addr, _offset, addr, offset, _len);
        return _len;
    }
    
    /**
     * Writes out all the contained items into the provided buffer at offset
     * @param val the buffer to which the contents are written
     * @param offset the offset into the buffer at which the writing starts
     * @return the number of bytes written
     */
    public final int getTo(QuarkBuffer val, int offset) {
        val.putFrom(offset, _addr, _offset, _len);
        return _len;
    }
    
    /**
     * Resets this iterator to the first element and returns it.
     * @return this iterator
     */
    public final QuarkStringIterator iterator() {
        return toFirst();
    }    
    
    private short readLength() {
        // Every read goes through this check first, so a prefix cut off at the end of the range
        // throws before any memory is read.
        if (_index + 2 > _len) {
            throw new IndexOutOfBoundsException("string length prefix exceeds array bounds");
        }
        short len = QuarkBuffer.getShort(_addr, _offset + _index);
        // A negative length or one running past _len throws, so _index can never go beyond _len
        // and the hasNext and equality checks stay valid.
        if (len < 0 || len > _len - _index - 2) {
            throw new IndexOutOfBoundsException("string length " + len + " exceeds array bounds");
        }
        return len;
    }
    
    private long _addr;
    private int _offset;
    private int _len;
    private int _index;
}
