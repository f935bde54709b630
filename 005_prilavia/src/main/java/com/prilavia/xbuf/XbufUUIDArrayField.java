package com.prilavia.xbuf;

import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.UUID;

/**
 * Field for carrying an array of UUID values.
 */
public final class XbufUUIDArrayField extends XbufVariableLengthField<UUID[]> {

	/**
	 * Cursor over the field's current array, read again on each call; one shared instance per
	 * field.
	 */
	public final class Iterator implements XIterator<UUID> {

		int current = 0;

		public UUID[] array() {
			return getValue();
		}

		@Override
		public final boolean hasNext() {
			UUID[] value = getValue();
			return value != null && current < value.length;
		}

		@Override
		public UUID next() {
			UUID[] val = getValue();
			if (val == null) {
				throw new NoSuchElementException();
			}
			return getValue()[current++];
		}

		@Override
		public final void remove() {
			throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
		}

		@Override
		public final Iterator toFirst() {
			current = 0;
			return this;
		}

		final short getFieldId() {
			return id;
		}

		final boolean allowsNullValues() {
			return allowNullValues;
		}

		final NullValueCheckPolicy nullValueCheckPolicy() {
			return nullValueCheckPolicy;
		}
	}

	private final Iterator iterator = new Iterator();
	private final boolean allowNullValues;
	private final NullValueCheckPolicy nullValueCheckPolicy;

	private XbufUUIDArrayField(short id, String name, boolean allowNullValues, NullValueCheckPolicy nullValuePolicy) {
		super(XbufField.Type.UUID_ARRAY, id, name);
		this.allowNullValues = allowNullValues;
		this.nullValueCheckPolicy = nullValuePolicy;
	}

	/**
	 * Creates a {@link XbufUUIDArrayField} instance.
	 * 
	 * @param id
	 *            The field id
	 * @param name
	 *            The field name
	 * @return A new {@link XbufUUIDArrayField} instance
	 */
	static public XbufUUIDArrayField create(short id, String name) {
		return new XbufUUIDArrayField(id, name, true, NullValueCheckPolicy.Unchecked);
	}

	/**
	 * Creates a {@link XbufUUIDArrayField} instance.
	 * 
	 * @param id
	 *            The field id
	 * @param name
	 *            The field name
	 * @param allowNullValues
	 *            Allow null values in the list
	 * @param nullValuePolicy
	 *            The policy to apply for inserting nulls
	 * @return A new {@link XbufUUIDArrayField} instance
	 */
	static public XbufUUIDArrayField create(short id, String name, boolean allowNullValues,
			NullValueCheckPolicy nullValuePolicy) {
		return new XbufUUIDArrayField(id, name, allowNullValues, nullValuePolicy);
	}

	@Override
	protected final int serializedLength(UUID[] val) {
		return val == null ? 0 : val.length * 16;
	}

	@Override
	protected final int serialize(PktBuffer buffer, int offset, UUID[] val) {
		for (int i = 0; i < val.length; ++i) {
			// Null is written as all ones in both halves; a real UUID whose low half is -1 will
			// therefore read back as null.
			buffer.putLong(offset, val[i] != null ? val[i].getLeastSignificantBits() : (long) -1);
			buffer.putLong(offset + 8, val[i] != null ? val[i].getMostSignificantBits() : (long) -1);
			offset += 16;
		}
		return val.length * 16;
	}

	@Override
	protected final UUID[] deserialize(PktBuffer buffer, int offset, int length) {
		UUID[] val = new UUID[length / 16];
		long lsb, msb;
		for (int i = 0, o = offset; i < val.length; ++i, o += 16) {
			lsb = buffer.getLong(o);
			msb = buffer.getLong(o + 8);
			// Only the low half is tested, to match the null marker written by serialize.
			val[i] = lsb != -1 ? new UUID(msb, lsb) : null;
		}
		return val;
	}

	/**
	 * Sets the array values of this field to the values array provided.
	 * 
	 * @param values
	 *            The array of values to set.
	 */
	public final void setValues(UUID[] values) {
		// Nulls are filtered only when they are disallowed and the policy is checked; otherwise
		// the array is stored as is, and not copied.
		if (allowsNullValues() || nullValueCheckPolicy == NullValueCheckPolicy.Unchecked) {
			super.setValue(values);
		} else {
			setValuesFrom(new XArrayIterator<UUID>(values));
		}
	}

	/**
	 * Retrieves the array portion of this field's value.
	 * 
	 * @return The array portion of this field's value. May be null or empty.
	 */
	public final UUID[] getValues() {
		return super.getValue();
	}

	/**
	 * Retrieves the array portion of this field's value.
	 * 
	 * @return The array portion of this field's value. May be null or empty.
	 */
	public final UUID[] getValuesAsArray() {
		return super.getValue();
	}

	/**
	 * Sets this field's values from the current and remaining elements in the
	 * iterator provided.
	 * 
	 * @param val
	 *            A iterator over a set of values.
	 */
	@SuppressWarnings("unchecked")
	public final void setValuesFrom(XIterator<UUID> val) {
		UUID[] v;
		// The array is shared directly only when the source's null rules cannot bring nulls this
		// field would reject.
		if (val instanceof Iterator && isArrayCopyPossibleFrom((Iterator) val)) {
			v = ((Iterator) val).array();
		} else if (val instanceof XArrayIterator<?> && (allowNullValues || nullValueCheckPolicy == NullValueCheckPolicy.Unchecked)) {
			final XArrayIterator<UUID> a = (XArrayIterator<UUID>) val;
			v = a.array();
			if (v.length != a.length()) {
				v = new UUID[a.length()];
				System.arraycopy(a.array(), a.offset(), v, 0, a.length());
			}
		} else {
			int size = 0;
			UUID next;
			val.toFirst();
			while (val.hasNext()) {
				next = val.next();
				// The counting pass skips values dropped by the Ignore policy; under Throw a null
				// throws here, before anything is stored.
				if (!assertEncodable(next)) {
					continue;
				}
				++size;
			}
			v = new UUID[size];
			val.toFirst();
			for (int i = 0; i < v.length; ++i) {
				next = val.next();
				// The fill pass skips the same nulls, so it fills exactly the size counted above.
				while (!assertEncodable(next)) {
					next = val.next();
				}
				v[i] = next;
			}
		}
		setValue(v);
		val.toFirst();
	}

	/**
	 * Adds a value to this field's array.
	 * 
	 * @param val
	 *            The value to add.
	 */
	public final void addValue(UUID val) {
		// Under Ignore a null is dropped silently; under Throw it throws NullPointerException.
		if (!assertEncodable(val)) {
			return;
		}
		UUID[] existing = getValue();
		UUID[] vArray;
		if (getValue() == null) {
			vArray = new UUID[1];
		} else {
			vArray = new UUID[existing.length + 1];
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

	/**
	 * True if the policy allows null values to be added to the list, false otherwise.
	 * 
	 * @return True if the policy allows null values to be added to the list, false otherwise.
	 */
	public final boolean allowsNullValues() {
		return allowNullValues;
	}

	private final boolean assertEncodable(UUID val) {
		if (allowNullValues || nullValueCheckPolicy == NullValueCheckPolicy.Unchecked) {
			return true;
		}
		if (val != null) {
			return true;
		}
		// Only reached for null values when a check policy is in force.
		switch (nullValueCheckPolicy) {
		case Ignore:
			return false;
		case Throw:
			throw new NullPointerException("Can't add a null value to an array field.");
		case Unchecked:
			return true;
		default:
			return true;
		}
	}

	private final boolean isArrayCopyPossibleFrom(Iterator source) {
		if (allowsNullValues()) {
			return true;
		}
		// When this field rejects nulls, a source that also rejects them under Ignore or Throw
		// holds none; an Unchecked source is shared only if this field is Unchecked too.
		if (!source.allowsNullValues()) {
			switch (source.nullValueCheckPolicy()) {
			case Ignore:
			case Throw:
				return true;
			case Unchecked:
				return this.nullValueCheckPolicy == NullValueCheckPolicy.Unchecked;
			}
		}
		return false;
	}

	@Override
	protected final String toString(UUID[] val) {
		return Arrays.toString(val);
	}
}
