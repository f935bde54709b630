/*
 * Reads a sequence of 32-bit ints stored in a native memory block, four bytes per element starting
 * at _offset. A new instance is uninitialized and must be set up with wrap, which points at the
 * caller's memory, or with setFrom, which allocates a block through QuarkBuffer, copies the bytes
 * in and marks the block owned. Each public accessor checks the initialized flag first and throws
 * IllegalStateException if it is clear. reset runs at the start of every wrap and setFrom, so one
 * instance can be reused for many sequences.
 */
package com.prilavia.lang;

import com.prilavia.quark.QuarkBuffer;
import com.prilavia.quark.QuarkIntArrayDeserializer;

import java.util.NoSuchElementException;

/**
 * A reusable stack only sequence for integer sequences.
 * It can be used to wrap serialized integer sequences, or
 * contain it's own buffer. The initialized state will define
 * the sequence operation. Please use wrap(...) or setFrom(..)
 * to initialize the sequence for use.
 *
 * This class is not thread safe.
 */
public final class XIntSequence implements XIntIterator {
    /**
     * Bits packed into _flags. The initialized bit gates the accessors, and the owned bit tells
     * reset whether _addr has to be freed.
     */
    private final static byte FLG_INITIALIZED = 1;
    private final static byte FLG_OWNED = 1<<1;
    private byte _flags;
    /**
     * _addr is the base of the block, _offset is the byte position of element 0 within it, _nelem
     * is the element count, and _index is the next element that next() reads.
     */
    private long _addr;
    private int _offset;
    private int _nelem;
    private int _index;

    private XIntSequence() { }

    public final static XIntSequence create()
        { return new XIntSequence(); }

    private final XIntSequence setInitialized(boolean val) {
        if (val) _flags |= FLG_INITIALIZED;
        else _flags &= ~FLG_INITIALIZED;
        return this;
    }

    public final boolean isInitialized()
        { return (_flags & FLG_INITIALIZED) != 0; }

    private final XIntSequence setOwned(boolean val) {
        if (val) _flags |= FLG_OWNED;
        else _flags &= ~FLG_OWNED;
        return this;
    }

    public final boolean isOwned()
        { return (_flags & FLG_OWNED) != 0; }

    /**
     * Rewinds to the first element without touching the data, so the same sequence can be walked
     * again.
     */
    @Override
    public XIntIterator toFirst() {
        if (!isInitialized())
            throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
        _index = 0;
        return this;
    }

    @Override
    public final boolean hasNext() {
        if (!isInitialized())
            throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
        return _index < _nelem;
    }

    @Override
    public final int next() {
        if (!isInitialized())
            throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
        // _index only advances here, after this check, so it never passes _nelem and equality
        // marks the end.
        if (_index == _nelem) throw new NoSuchElementException("no more elements");
        // For example, with _offset 8 and _index 2 this reads at byte 16 and leaves _index at 3.
        return QuarkBuffer.getInt(_addr, _offset+(_index++)*4);
    }

    public final void remove()
        { throw new UnsupportedOperationException(); }

    /**
     * Does not copy, so the caller's memory must stay valid while the sequence is in use, and
     * reset never frees it. len is in bytes and integer division drops a partial element: len 10
     * gives two elements.
     */
    public final XIntSequence wrap(long addr, int offset, int len) {
        // Frees any previously owned block before its address is overwritten.
        reset();
        _addr = addr;
        _offset = offset;
        _nelem = len/4;
        _index = 0;
        setInitialized(true).setOwned(false);
        return this;
    }

    public final XIntSequence wrap(QuarkBuffer buffer, int offset, int len)
        { return wrap(buffer.getNativeAddress(), offset, len); }

    /**
     * Copies len bytes into a new owned block, so later changes to the source do not show here.
     * _offset becomes 0 because the copy starts at the beginning of the block.
     */
    public final XIntSequence setFrom(long addr, int offset, int len) {
        reset();
        _addr = QuarkBuffer.allocateMemoryBlock(len, false);
        QuarkBuffer.copy(addr, offset, _addr, 0, len);
        _nelem = len/4;
        _offset = 0;
        _index = 0;
        setInitialized(true).setOwned(true);
        return this;
    }

    public final XIntSequence setFrom(QuarkBuffer buffer, int offset, int len) {
        reset();
        _addr = QuarkBuffer.allocateMemoryBlock(len, false);
        QuarkBuffer.copy(buffer.getNativeAddress(), offset, _addr, 0, len);
        _nelem = len/4;
        _offset = 0;
        _index = 0;
        setInitialized(true).setOwned(true);
        return this;
    }

    /**
     * If the source is uninitialized, this sequence stays uninitialized after reset instead of
     * throwing.
     */
    public final XIntSequence setFrom(XIntSequence sequence) {
        reset();
        if (sequence.isInitialized()) {
            int len = sequence.serializedLength();
            _addr = QuarkBuffer.allocateMemoryBlock(len, false);
            QuarkBuffer.copy(sequence._addr, sequence._offset, _addr, 0, len);
            _nelem = sequence.numElements();
            _offset = 0;
            _index = 0;
            setInitialized(true).setOwned(true);
        }
        return this;
    }

    /**
     * Only these two iterator types can be copied as raw bytes. Any other type throws
     * IllegalArgumentException, and by then this sequence has already been reset.
     */
    public final XIntSequence setFrom(XIntIterator iterator) {
        reset();
        if (iterator instanceof XIntSequence)
            return setFrom((XIntSequence)iterator);
        else if (iterator instanceof QuarkIntArrayDeserializer) {
            QuarkIntArrayDeserializer deserializer = (QuarkIntArrayDeserializer)iterator;
            _addr = QuarkBuffer.allocateMemoryBlock(deserializer.serializedLength(), false);
            deserializer.getTo(_addr, 0);
            _nelem = deserializer.numElements();
            _offset = 0;
            _index = 0;
            setInitialized(true).setOwned(true);
        } else
            throw new IllegalArgumentException("iterator implementations other than XIntSequence and " +
                                                "QuarkIntArrayDeserializer are not currently supported");
        return this;
    }

    public final int numElements() {
        if (!isInitialized())
            throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
        return _nelem;
    }

    public final int serializedLength() {
        if (!isInitialized())
            throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
        return _nelem*4;
    }

    /**
     * Copies _nelem ints but returns the byte count, as the other overloads do: 3 elements returns
     * 12.
     */
    public final int getTo(int[] val, int offset) {
        if (!isInitialized())
            throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
        QuarkBuffer.getTo(_addr, _offset, val, offset, _nelem);
        return serializedLength();
    }

    public final int getTo(byte[] val, int offset) {
        if (!isInitialized())
            throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
        int len = serializedLength();
        QuarkBuffer.getTo(_addr, _offset, val, offset, len);
        return len;
    }

    public final int getTo(long addr, int offset) {
        if (!isInitialized())
            throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
        int len = serializedLength();
        QuarkBuffer.copy(_addr, _offset, addr, offset, len);
        return len;
    }

    public final int getTo(QuarkBuffer val, int offset) {
        if (!isInitialized())
            throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
        int len = serializedLength();
        val.putFrom(offset, _addr, _offset, len);
        return len;
    }

    /**
     * Returns this same object, so every iterator taken from one sequence shares one position.
     */
    public final XIntIterator iterator() {
        if (!isInitialized())
            throw new IllegalStateException("sequence not initialized. use wrap() or setFrom() to initialize the sequence");
        return toFirst();
    }

    /**
     * Does nothing when already uninitialized. Only the flag is cleared, and that is what makes
     * later accessors throw. The size that is freed is derived from _nelem.
     */
    public final XIntSequence reset() {
        if (isInitialized()) {
            if (isOwned() && _addr != 0)
                QuarkBuffer.freeMemoryBlock(_addr, serializedLength());
            setInitialized(false);
        }
        return this;
    }
}
