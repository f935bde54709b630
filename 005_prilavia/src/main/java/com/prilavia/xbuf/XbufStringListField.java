package com.prilavia.xbuf;

import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;

/**
 * A field for carrying a list of {@link String}.
 */
public final class XbufStringListField extends XbufField {

	/**
	* The values held by a string list field.
	*/
	public final static class Values extends XbufRepeatedStringFieldBuffer {

		Values(short id, boolean allowNullValues, NullValueCheckPolicy nullValueCheckPolicy) {
			super(id, allowNullValues, nullValueCheckPolicy, 1, true);
		}

		/**
		 * Retrieves the number of values managed by the list.
		 * 
		 * @return The number of values managed by the list.
		 */
		public int size() {
			return count();
		}
	}

	private final Values values;

	/**
	 * Constructs an instance with the given id and name.
	 * 
	 * @param id
	 *            The field id
	 * @param name
	 *            The field name
	 * @param allowNullValues
	 *            Allow null values in the list
	 * @param nullValueCheckPolicy
	 *            The policy to apply for inserting nulls
	 */
	private XbufStringListField(short id, String name, boolean allowNullValues,
			NullValueCheckPolicy nullValueCheckPolicy) {
		super(XbufField.Type.STRING_LIST, id, name, false, true);
		values = new Values(id, allowNullValues, nullValueCheckPolicy);
	}

	/**
	 * Creates a {@link XbufStringListField} instance.
	 * 
	 * @param id
	 *            The field id
	 * @param name
	 *            The field name
	 * @return A new {@link XbufStringListField} instance
	 */
	static public XbufStringListField create(short id, String name) {
		return new XbufStringListField(id, name, true, NullValueCheckPolicy.Unchecked);
	}

	/**
	 * Creates a {@link XbufStringListField} instance.
	 * 
	 * @param id
	 *            The field id
	 * @param name
	 *            The field name
	 * @param allowNullValues
	 *            Allow null values in the list
	 * @param nullValueCheckPolicy
	 *            The policy to apply for inserting nulls
	 * @return A new {@link XbufStringListField} instance
	 */
	static public XbufStringListField create(short id, String name, boolean allowNullValues,
			NullValueCheckPolicy nullValueCheckPolicy) {
		return new XbufStringListField(id, name, allowNullValues, nullValueCheckPolicy);
	}

	/**
	 * Creates a {@link XbufRepeatedStringFieldBuffer} instance.
	 * 
	 * @param id
	 *            The field id
	 * @param allowNullValues
	 *            Allow null values in the list
	 * @param nullValueCheckPolicy
	 *            The policy to apply for inserting nulls
	 * @param initialLength
	 *            The initial length of the buffer
	 * @param isNative
	 *            True if the buffer is a native buffer, false otherwise
	 * @return A new {@link XbufRepeatedStringFieldBuffer} instance
	 */
	public static XbufRepeatedStringFieldBuffer createFieldBuffer(short id, boolean allowNullValues,
			NullValueCheckPolicy nullValueCheckPolicy, int initialLength, boolean isNative) {
		return new XbufRepeatedStringFieldBuffer(id, allowNullValues, nullValueCheckPolicy, initialLength, isNative);
	}

	/**
	 * With no list stored, reads get the reset shared list without storing it; writes install it
	 * in the container. An existing list is marked dirty before it is written.
	 */
	private final Values getValues(boolean forWrite) {
		if (container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		}
		if (forWrite && container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}
		Values v = (Values) (container.fieldValues[index]);
		if (v == null) {
			values.reset();
			if (forWrite) {
				container.setValue(this, v = values, true);
			}
			return values;
		} else {
			if (forWrite) {
				container.markDirty(this, v);
			}
			return v;
		}
	}

	@Override
	final protected int contentSync(PktBuffer buffer, int offset) {
		Values v = getValuesOrNullIfNotSet();
		if (v != null) {
			return v.copyInto(buffer, offset);
		}
		return 0;
	}

	@Override
	final protected int contentDesync(PktBuffer buffer, int offset, int length) {
		// Each desync call adds one encoded element to the list.
		final int desyncLength = getValues(false).desyncAndAddValue(buffer, offset, length);
		container.setValue(this, values);
		return desyncLength;
	}

	@Override
	final protected int contentLength() {
		int totalLen = 0;
		final Values v = getValuesOrNullIfNotSet();
		if (v != null) {
			return v.length;
		}
		return totalLen;
	}

	@Override
	final protected String contentAsString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("[");
		Values v = getValuesOrNullIfNotSet();
		// An unset list prints as an empty list.
		if(v != null) v.toString(sb);
		sb.append("]");
		return sb.toString();
	}

	@Override
	final protected boolean contentClear() {
		return container.clearValue(this);
	}

	/**
	 * Sets this field's values from the values in the field provided.
	 * 
	 * @param field
	 *            The field to copy.
	 * @throws IllegalArgumentException
	 *             Thrown if <tt>field</tt> is null.
	 */
	public final void setValuesFrom(XbufStringListField field) {
		if (field == null) {
			throw new IllegalArgumentException("field cannot be null");
		}
		// Copying a field onto itself only rewinds its list.
		if (field == this) {
			field.values.toFirst();
			return;
		}
		final Values v = getValues(true);
		v.setValuesFrom(field.getValues());
	}

	/**
	 * Sets this field's values from the current and remaining elements in the
	 * iterator provided.
	 * 
	 * @param val
	 *            A iterator over a set of values.
	 */
	public final void setValuesFrom(XIterator<String> val) {
		if (val == null) {
			throw new IllegalArgumentException("cannot set a list field to null");
		}
		final Values v = getValues(true);
		// The field's own list passed as the iterator only gets rewound.
		if (v == val) {
			val.toFirst();
			return;
		}
		v.setValuesFrom(val);
	}

	/**
	 * Sets the values of this field to the array provided. This method will
	 * create a values list.
	 * 
	 * @param val
	 *            The value array to add to this list.
	 */
	public final void setValues(String[] val) {
		if (val == null) {
			throw new IllegalArgumentException("cannot set a list field to null");
		}
		final Values v = getValues(true);
		v.reset();
		for (int i = 0; i < val.length; ++i) {
			v.add(val[i]);
		}
	}

	/**
	 * Adds a value to the list.
	 * 
	 * @param val
	 *            The value to add.
	 */
	public final void addValue(String val) {
		// Reads container before getValues checks it, so a detached field fails with
		// NullPointerException here.
		if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}
		getValues(true).add(val);
	}

	/**
	 * Retrieves the list of values managed by this list. This will create a
	 * default value list if one is not assigned.
	 * 
	 * @return A list of values. This list is valid until the next value list is
	 *         assigned.
	 */
	public final Values getValues() {
		return getValues(false);
	}

	/**
	 * Retrieves the list of values managed by this list.
	 * 
	 * @return A list of values. This list is valid until the next value list is
	 *         assigned. This method returns null if no value list is set.
	 */
	public final Values getValuesOrNullIfNotSet() {
		if (container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		}
		return (Values) container.fieldValues[index];
	}

	private final static String[] EMPTY = new String[0];

	/**
	 * Retrieves a copy of the current list of values as an array.
	 * 
	 * @return The list of values in this field. Returns an empty array if the
	 *         field has no values.
	 */
	public final String[] getValuesAsArray() {
		Values v = getValuesOrNullIfNotSet();
		if (v == null || v.count() == 0) {
			return EMPTY;
		}
		String[] ret = new String[v.size()];
		// Saves and then restores the list cursor, so building the array leaves any running
		// iteration where it was.
		int i = 0, current = v.current;
		v.toFirst();
		while (v.hasNext()) {
			ret[i] = v.next();
			++i;
		}
		v.current = current;
		return ret;
	}

	/**
	 * Retrieves an iterator over this field's values.
	 * 
	 * @return An iterator over this field's values.
	 */
	public final Values getValueIterator() {
		return (Values) getValues(false).toFirst();
	}

}
