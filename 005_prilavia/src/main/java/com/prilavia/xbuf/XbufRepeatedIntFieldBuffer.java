package com.prilavia.xbuf;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XIntIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

/**
 * Iterator of Integer values encoded in a {@link PktBuffer}.
 *
 */
public class XbufRepeatedIntFieldBuffer implements XIntIterator {

    /**
     * Shared by every empty instance, so callers of toArray must not write into it.
     */
    static final int[] EMPTY_ARRAY = new int[0];

    /**
     * Holds each element back to back, each with its own field-id header. Only bytes 0 to length
     * are valid.
     */
    final PktBuffer val;
    final XbufField.VarintDesyncLength desyncLength = new XbufField.VarintDesyncLength();
    final short id;
    /**
     * Read cursor in bytes, kept between 0 and length. It is not an element index.
     */
    int current;
    /**
     * Bytes written to val so far. The next add appends at this offset.
     */
    int length;
    int count;

    /**
     * Creates a new {@link XbufRepeatedIntFieldBuffer}
     * @param id of the field being iterated
     * @param initialLength of the buffer
     * @param isNative or not
     */
    XbufRepeatedIntFieldBuffer(final short id, final int initialLength, final boolean isNative) {
        this.id = id;
        this.val = PktBuffer.create((IOElasticBuffer.Sizer) null, initialLength, isNative);
        // Set once here, so every element written and read through val uses little-endian order.
        this.val.setByteOrder(ByteOrder.LITTLE_ENDIAN);
    }

    public final short getFieldId() {
        return id;
    }

    public final void clear() throws IllegalStateException {
        reset();
    }

    /**
     * Resets the field to default values.
     *
     * @return the field for chaining
     */
    final XbufRepeatedIntFieldBuffer reset() {
        // When count is 0 nothing has been added, so length and current are already 0 and val is
        // left untouched.
        if (this.count > 0) {
            this.val.setLength(0);
            this.count = 0;
            this.current = 0;
            this.length = 0;
        }
        return this;
    }

    /**
     * Desynchronizes and adds a value to this repeated field from the specified buffer.
     *
     * @param buffer to get value from
     * @param offset of value in buffer
     * @param length of value in buffer - unused
     */
    final int desyncAndAddValue(final PktBuffer buffer, final int offset, final int length) {
        add(XbufVariableIntField.deserializeValue(buffer, offset, desyncLength));
        return this.desyncLength.value;
    }

    /**
     * Copies contents of this repeated field to the provided buffer at the provided offset.
     *
     * @param buffer to pack into
     * @param offset of field in buffer
     *
     * @return the amount of bytes written
     */
    final int copyInto(final IOElasticBuffer buffer, final int offset) {
        // An empty field writes nothing and leaves buffer untouched.
        if (this.length == 0) {
            return 0;
        }

        buffer.putFrom(offset, this.val, 0, this.length);
        return this.length;
    }

    /**
     * Returns the backing buffer's length.
     *
     * @return the backing buffer's length.
     */
    final int serializedLength() {
        return this.length;
    }

    /**
     * Returns the number of items in the iterator.
     *
     * @return the number of items in the iterator.
     */
    final int count() {
        return count;
    }

    public final void add(final int v) {
        // serializeField writes the id header and the value at the current end and returns the
        // bytes it wrote. Those bytes become the new end.
        this.length += XbufVariableIntField.serializeField(val, length, id, v);
        this.count++;
    }


    /**
     * Sets the values of this array field given values of the provided array field.
     *
     * @param values of field to set values from
     */
    public final void setValuesFrom(XbufRepeatedIntFieldBuffer values) {
        reset();
        // Each stored element carries its field id, so the raw bytes can be reused only when both
        // fields share one id. Otherwise every value is decoded and encoded again under this id.
        if(isBufferCopyPossibleFrom(values)) {
            this.val.putFrom(0, values.val, 0, values.length);
            this.length = values.length;
            this.count = values.count;
        } else {
            // The source cursor is rewound before and after, so any read position it held is lost.
            values.toFirst();
            while(values.hasNext()) {
                add(values.next());
            }
            values.toFirst();
        }
    }

    /**
     * A buffer of the same class takes the byte-copy path. Any other iterator is replayed through
     * add.
     */
    public final void setValuesFrom(XIntIterator values) {
        if(values instanceof XbufRepeatedIntFieldBuffer) {
            setValuesFrom((XbufRepeatedIntFieldBuffer)values);
        } else {
            reset();
            values.toFirst();
            while(values.hasNext()) {
                add(values.next());
            }
            values.toFirst();
        }
    }

	@Override
	public final boolean hasNext() {
		// The cursor runs over bytes, so this turns false exactly at the end of the last element.
		return current < length;
	}

	@Override
    public final int next() {
        if (hasNext()) {
            final int v = XbufVariableIntField.deserializeField(this.val, this.current, id, desyncLength);
            // desyncLength now holds the bytes this element took, so the cursor moves to the next
            // header.
            this.current += desyncLength.value;
            return v;
        }
        throw new NoSuchElementException("no more elements");
    }

    /**
     * Always throws {@link UnsupportedOperationException}
     *
     * @throws UnsupportedOperationException Remove is not supported
     */
    public final void remove() {
    	throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
    }

	@Override
    public final XbufRepeatedIntFieldBuffer toFirst() {
        this.current = 0;
        return this;
    }


	private final boolean isBufferCopyPossibleFrom(XbufRepeatedIntFieldBuffer source) {
		// Short-circuit for different field ids
		if (source.getFieldId() != getFieldId()) {
			return false;
		}

		return true;
	}

    /**
     * Copies this repeated field into an array.
     *
     * @return array with copies of the values of this field. Modifications to the returned array do not affect this
     *         field.
     */
    final int[] toArray() {
        // Returns the shared empty array rather than a new one.
        if (this.count == 0) {
            return EMPTY_ARRAY;
        }

        final int[] ret = new int[this.count];
        // The caller's read position is saved and restored in finally, so this works even in the
        // middle of an iteration.
        final int c = this.current;
        try {
            toFirst();
            for (int i = 0; hasNext();) {
                ret[i++] = next();
            }
        } finally {
            this.current = c;
        }
        return ret;
    }

    /**
     * Writes a string representation of this repeated field to <code>to</code>
     *
     * @param to Appendable to write string representation of repeated field to.
     */
    final Appendable toString(final Appendable to) {
        // The cursor is restored as in toArray. The result is values joined by commas, with no
        // brackets.
        final int c = this.current;
        try {
            toFirst();
            while(hasNext()) {
            	try {
            		to.append(String.valueOf(next()));
            		if (hasNext()) {
            			to.append(",");
            		}
				} catch (Throwable t) {
					// Appendable.append may throw IOException, so failures are rethrown unchecked
					// with the cause kept.
					throw new RuntimeException(t.getMessage(), t);
				}
            }
        } finally {
            this.current = c;
        }
        return to;
    }


    @Override
    public String toString() {
        return toString(new StringBuilder()).toString();
    }
}
