package com.prilavia.xbuf;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

/**
 * Iterator of String values encoded in a {@link PktBuffer}.
 *
 */
public class XbufRepeatedStringFieldBuffer implements XStringIterator {

    /**
     * Shared by every empty instance, so callers of toArray must not write into it.
     */
    static final String[] EMPTY_ARRAY = new String[0];

    final PktBuffer val;
    private final XbufField.VarintDesyncLength desyncLength = new XbufField.VarintDesyncLength();
    private final boolean allowsNullValues;
    /**
     * Governs null adds. Unchecked stores them, Ignore drops them silently, and Throw raises
     * NullPointerException.
     */
    private final XbufField.NullValueCheckPolicy nullValueCheckPolicy;
    final short id;
    /**
     * Read cursor in bytes, kept between 0 and length. It is not an element index.
     */
    int current;
    int length;
    int count;

    /**
     * Creates a new {@link XbufRepeatedStringFieldBuffer}
     * @param id of the field being iterated
     * @param allowsNullValues that this iterator allows null values
     * @param nullValueCheckPolicy to use when adding null values with non-nullable elements
     * @param initialLength of the buffer
     * @param isNative or not
     */
    XbufRepeatedStringFieldBuffer(final short id, boolean allowsNullValues, XbufField.NullValueCheckPolicy nullValueCheckPolicy, final int initialLength, final boolean isNative) {
        this.val = PktBuffer.create((IOElasticBuffer.Sizer) null, initialLength, isNative);
        // Set once here, so every header written and read through val uses little-endian order.
        this.val.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        this.allowsNullValues = allowsNullValues;
        this.nullValueCheckPolicy = nullValueCheckPolicy;
        this.id = id;
    }

    public short getFieldId() {
        return this.id;
    }

    public final void clear() throws IllegalStateException {
        reset();
    }

    /**
     * Resets the field to appear to be empty but non-null.
     *
     * @return the field for chaining
     */
    final XbufRepeatedStringFieldBuffer reset() {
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
     * @param length of value in buffer
     */
    final int desyncAndAddValue(final PktBuffer buffer, final int offset, final int length) {
        copyDesynced(buffer, offset, length);
        // A negative length marks a null value, which has no payload, so 0 bytes are reported as
        // consumed. For example, -1 gives 0 and 5 gives 5.
        return Math.max(0, length);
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
        return this.count;
    }

    public final void add(final String v) {
        // A value rejected under the Ignore policy leaves both length and count unchanged.
        if(assertEncodable(v)) {
            this.length += XbufStringField.serializeField(this.val, this.length, this.id, v);
            this.count++;
        }
    }

    /**
     * Adds a new string value to this array field.
     *
     * @param v String value to add
     */
    public final void add(final XString v) {
        if(assertEncodable(v)) {
            this.length += XbufStringField.serializeField(this.val, this.length, this.id, v);
            this.count++;
        }
    }

    /**
     * Sets the values of this array field given values of the provided array field.
     *
     * @param values of field to set values from
     */
    public final void setValuesFrom(XbufRepeatedStringFieldBuffer values) {
        reset();
        // Stored bytes may hold nulls, so a byte copy also needs compatible null rules. Otherwise
        // each value goes through add, where this field's policy is applied.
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

    public final void setValuesFrom(XIterator<String> values) {
        if(values instanceof XbufRepeatedStringFieldBuffer) {
            // A buffer of the same class takes the byte-copy path. Any other iterator is replayed
            // through add, so this field's null policy applies to each value.
            setValuesFrom((XbufRepeatedStringFieldBuffer)values);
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
		return this.current < this.length;
	}

	@Override
    public final String next() {
        if (hasNext()) {
            final String v = XbufStringField.deserializeField(this.val, this.current, id, this.desyncLength);
            // desyncLength holds the bytes of header and payload together, so the cursor moves to
            // the next element.
            this.current += this.desyncLength.value;
            return v;
        }
        throw new NoSuchElementException("no more elements");
    }

	/**
     * Returns the next value in the iterator into the provided target string.
     *
     * @param target For value
     */
    public final void nextInto(final XString target) {
        final int valueLength = XbufStringField.deserializeStringLength(this.val, this.current, id, this.desyncLength);
        // A negative length marks a null element. Only its header is skipped, since it has no
        // payload.
        if (valueLength >= 0) {
            // The payload starts right after the header. For example, a 2-byte header at cursor 10
            // puts the value at 12.
            target.setValue(this.val, this.current + this.desyncLength.value, valueLength);
            this.current += valueLength + this.desyncLength.value;
        } else {
            target.setValue((String) null);
            this.current += this.desyncLength.value;
        }
    }
    /**
     * Always throws {@link UnsupportedOperationException}
     *
     * @throws UnsupportedOperationException Remove is not supported
     */
    @Override
    public final void remove() {
    	throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
    }

	@Override
    public final XbufRepeatedStringFieldBuffer toFirst() {
        this.current = 0;
        return this;
    }

    /**
     * Appends a string value from the provided buffer to this field, writing a synchronized header before it.
     *
     * @param buffer to copy value from
     * @param offset of value within buffer
     * @param valueLength of value within buffer
     */
    final void copyDesynced(final PktBuffer buffer, final int offset, final int valueLength) {
        // The header goes at the current end and the payload right after it. length is moved only
        // after both writes, so the payload offset uses the old end.
        final int headerLength = XbufStringField.syncHeader(this.val, this.length, id, XbufField.Type.STRING, valueLength);
        // Null (negative) and empty values have no payload to copy.
        if (valueLength > 0) {
            this.val.putFrom(this.length + headerLength, buffer, offset, valueLength);
            this.length += valueLength;
        }
        this.length += headerLength;
        this.count++;
    }

    /**
     * Returns true if this field allows null values to be added, false otherwise.
     *
     * @return true if this field allows null values to be added, false otherwise.
     */
    final boolean allowsNullValues() {
        return this.allowsNullValues;
    }


	/**
     * Asserts that the string can be encoded properly
     *
     * @param str to encode
     *
     * @return true if can be encoded solely based on performing null check, false otherwise
     */
    private final boolean assertEncodable(final String str) {
        // Under Unchecked every value passes, null included, so null is stored as an element.
        if (nullValueCheckPolicy == XbufField.NullValueCheckPolicy.Unchecked) {
            return true;
        }

        if (str != null) {
            return true;
        }

		switch (nullValueCheckPolicy) {
			case Ignore:
	            return false;
			case Throw:
				throw new NullPointerException("Can't add a null value to an array field.");
			case Unchecked:
				return true;
		}

		return true;
    }

    /**
     * Asserts that the string can be encoded properly
     *
     * @param str to encode
     *
     * @return true if can be encoded solely based on performing null check, false otherwise
     */
    private final boolean assertEncodable(final XString str) {
        // An XString counts as null either when the reference is null or when isNull is true.
        if (nullValueCheckPolicy == XbufField.NullValueCheckPolicy.Unchecked) {
            return true;
        }

        if (str != null && !str.isNull()) {
            return true;
        }

		switch (nullValueCheckPolicy) {
			case Ignore:
	            return false;
			case Throw:
				throw new NullPointerException("Can't add a null value to an array field.");
			case Unchecked:
				return true;
		}

		return true;
    }

	private final boolean isBufferCopyPossibleFrom(XbufRepeatedStringFieldBuffer source) {

		// Short-circuit for different field ids
		if (source.getFieldId() != getFieldId()) {
			return false;
		}

		// If target field allows null values, we can copy wholesale
		if (allowsNullValues()) {
			return true;
		}

		// If source field doesn't allow null values, copy wholesale unless it may hold unchecked nulls
		if (!source.allowsNullValues()) {
			// A source under Ignore or Throw never stored a null, so its bytes fit. An Unchecked
			// source may hold nulls, so it fits only an Unchecked target.
			switch (source.nullValueCheckPolicy) {
				case Ignore:
				case Throw:
					return true;
				case Unchecked:
					return nullValueCheckPolicy == XbufField.NullValueCheckPolicy.Unchecked;
			}
		}

		// The source allows nulls but this target does not, so values are re-added and filtered by
		// this field's policy.
		return false;
	}

    /**
     * Copies this repeated field into an array.
     *
     * @return array with copies of the values of this field. Modifications to the returned array do not affect this
     *         field.
     */
    final String[] toArray() {
        // Returns the shared empty array rather than a new one.
        if (this.count == 0) {
            return EMPTY_ARRAY;
        }

        final String[] ret = new String[this.count];
        // The caller's read position is saved and restored in finally, so this works even in the
        // middle of an iteration. Null elements become null entries.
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
        // The cursor is restored as in toArray. Null elements print as "null", and values are
        // joined by commas.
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
