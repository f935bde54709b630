package com.prilavia.xbuf;

import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Field for carrying an array of short values.
 */
public final class XbufShortArrayField extends XbufVariableLengthField<short[]> {

	/**
	 * Cursor over whatever array the field holds at each call, so it follows later setValue calls;
	 * one shared instance per field, so callers must not nest iterations.
	 */
	public final class Iterator implements XShortIterator {

		int current = 0;

		public short[] array() {
			return getValue();
		}

		@Override
		public final boolean hasNext() {
			// A null array counts as empty, so hasNext is false.
			short[] value = getValue();
			return value != null && current < value.length;
		}

		@Override
		public short next() {
			short[] val = getValue();
			if (val == null) {
				throw new NoSuchElementException();
			}
			// Past the end this throws ArrayIndexOutOfBoundsException rather than
			// NoSuchElementException.
			return getValue()[current++];
		}

		public final void remove() {
			throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
		}

		@Override
		public final Iterator toFirst() {
			current = 0;
			return this;
		}
	}

	private final Iterator iterator = new Iterator();

	/**
	 * Constructs an instance with the given id and name
	 * 
	 * @param id
	 *            The field id
	 * @param name
	 *            The field name.
	 */
	private XbufShortArrayField(short id, String name) {
		super(XbufField.Type.SHORT_ARRAY, id, name);
	}

	/**
	 * Creates a {@link XbufShortArrayField} instance.
	 * 
	 * @param id
	 *            The field id
	 * @param name
	 *            The field name
	 * @return A new {@link XbufShortArrayField} instance
	 */
	static public XbufShortArrayField create(short id, String name) {
		return new XbufShortArrayField(id, name);
	}

	@Override
	protected final int serializedLength(short[] val) {
		// Two bytes per element, for example 5 shorts give 10 bytes; a null array writes nothing.
		return val == null ? 0 : val.length * 2;
	}

	@Override
	protected final int serialize(PktBuffer buffer, int offset, short[] val) {
		// Assumes val is not null; the base class is expected to skip null values before
		// serializing.
		buffer.putFrom(offset, val, 0, val.length);
		return val.length * 2;
	}

	@Override
	protected final short[] deserialize(PktBuffer buffer, int offset, int length) {
		// An odd length drops the last byte, for example 7 bytes give 3 shorts.
		short[] val = new short[length / 2];
		if (length > 0) {
			buffer.getTo(offset, val, 0, val.length);
		}
		return val;
	}

	/**
	 * Sets the array values of this field to the values array provided.
	 * 
	 * @param values
	 *            The array of values to set.
	 */
	public final void setValues(short[] values) {
		super.setValue(values);
	}

	/**
	 * Retrieves the array portion of this field's value.
	 * 
	 * @return The array portion of this field's value. May be null or empty.
	 */
	public final short[] getValuesAsArray() {
		return super.getValue();
	}

	/**
	 * Sets this field's values from the current and remaining elements in the
	 * iterator provided.
	 * 
	 * @param val
	 *            A iterator over a set of values.
	 */
	public final void setValuesFrom(XShortIterator val) {
		short[] v;
		// The field's own iterator hands over its array directly, with no copy.
		if (val instanceof Iterator) {
			v = ((Iterator) val).array();
		} else if (val instanceof XShortArrayIterator) {
			XShortArrayIterator a = (XShortArrayIterator) val;
			v = a.array();
			// The backing array is shared only when the iterator spans all of it; otherwise the
			// window from offset is copied out.
			if (v.length != a.length()) {
				v = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), v, 0, a.length());
			}
		} else {
			int size = 0;
			// Generic iterators are walked twice, once to count and once to fill, so they must
			// restart with toFirst.
			val.toFirst();
			while (val.hasNext()) {
				++size;
				val.next();
			}
			v = new short[size];
			val.toFirst();
			for (int i = 0; i < v.length; ++i) {
				v[i] = val.next();
			}
		}
		setValue(v);
		// Rewinds the source so the caller can reuse it.
		val.toFirst();
	}

	/**
	 * Adds a value to this field's array.
	 * 
	 * @param val
	 *            The value to add.
	 */
	public final void addValue(short val) {
		short[] existing = getValue();
		short[] vArray;
		// Each add allocates a new array one longer, so building n values costs O(n squared)
		// copying.
		if (getValue() == null) {
			vArray = new short[1];
		} else {
			vArray = new short[existing.length + 1];
			System.arraycopy(existing, 0, vArray, 0, existing.length);
		}
		vArray[vArray.length - 1] = val;
		setValue(vArray);
	}

	/**
	 * Retrieves an iterator over the current values of this field.
	 * 
	 * @return An iterator over the current values of this field.
	 */
	public final Iterator getValueIterator() {
		return iterator.toFirst();
	}

	@Override
	protected final String toString(short[] val) {
		return Arrays.toString(val);
	}
}
