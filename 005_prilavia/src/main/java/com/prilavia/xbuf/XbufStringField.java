package com.prilavia.xbuf;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;

/**
 * A field for storing a single UTF-8 {@link String} in a container.
 */
public final class XbufStringField extends XbufField {

	/**
	 * One reusable XString per field; every setValue overwrites it, so a value read earlier
	 * through getRawValue changes with it.
	 */
	private final XString value = XString.create(1, true, true);

	/**
	 * Constructs an instance with the given id and name. Note that this field
	 * is not pinned.
	 * 
	 * @param id
	 *            The field id
	 * @param name
	 *            The field name
	 */
	private XbufStringField(short id, String name) {
		super(XbufField.Type.STRING, id, name, false);
	}

	/**
	 * Creates a {@link XbufStringField} instance.
	 * 
	 * @param id
	 *            The field id
	 * @param name
	 *            The field name
	 * @return A new {@link XbufStringField} instance
	 */
	static public XbufStringField create(short id, String name) {
		return new XbufStringField(id, name);
	}

	@Override
	protected final int contentSync(PktBuffer buffer, int offset) {
		// Sync is only reached for a present value; null here means the container state is
		// inconsistent.
		final XString val = (XString) container.fieldValues[index];
		if (val == null) {
			throw new InternalError("attempt to sync null content!");
		}
		val.copyInto(buffer, offset);
		return val.getSerializedLength();
	}

	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length) {
		if (length < 0) {
			throw new InternalError("attempt to desync content using length < 0");
		}
		// Wraps the bytes of the buffer range; a zero length gives an empty string.
		value.setValue(buffer, offset, length);
		container.setValue(this, value);
		return length;
	}

	@Override
	protected void contentFramed() {
		// When the container is framed, the cached value is reset so getRawValue decodes again
		// from the new bytes.
		this.value.reset();
	}

	@Override
	protected final int contentLength() {
		final XString val = (XString) container.fieldValues[index];
		if (val == null) {
			throw new InternalError("attempt to get length for null content!");
		}
		return val.getSerializedLength();
	}

	@Override
	protected final String contentAsString() {
		String val = getValue();
		return val != null ? val : "null";
	}

	@Override
	protected final boolean contentClear() {
		this.value.reset();
		return container.clearValue(this);
	}

	/**
	 * Sets the value of this field.
	 * 
	 * @param val
	 *            The value to set.
	 */
	public final void setValue(String val) {
		if (container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		}
		if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}
		value.setValue(val);
		// Null input is stored as absent rather than as a null XString.
		container.setValue(this, value.isNull() ? null : value);
	}

	/**
	 * Sets the value of this field using the value provided.
	 * 
	 * @param val
	 *            The value to set.
	 */
	public final void setValue(XString val) {
		if (container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		}
		if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}
		// The caller's XString is stored directly, not copied, so later changes to it change this
		// field; a null val throws NullPointerException.
		container.setValue(this, val.isNull() ? null : val);
		val.getBackingBuffer();
	}

	/**
	 * Sets the value of this field using the value provided.
	 * 
	 * @param val
	 *            The value to set.
	 */
	public final void setValueFrom(long val) {
		if (container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		}
		if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}
		value.setValue(val);
		container.setValue(this, value.isNull() ? null : value);
	}

	/**
	 * Sets the value of this field using the value provided.
	 * 
	 * @param val
	 *            The value to copy into this field.
	 */
	public final <T extends XString> void setValueFrom(T val) {
		if (container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		}
		if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}
		// Copying the field's own holder into itself is skipped.
		if (val == value) {
			return;
		}
		val.copyInto(value);
		container.setValue(this, value.isNull() ? null : value);
	}

	/**
	 * Sets the value of this field using the value from the field provided.
	 * 
	 * @param field
	 *            The field to copy into this field.
	 * @throws IllegalArgumentException
	 *             Thrown if <tt>field</tt> is null.
	 */
	public final void setValueFrom(XbufStringField field) {
		if (container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		}
		if (field == null) {
			throw new IllegalArgumentException("field cannot be null");
		}
		if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}
		// An absent source clears this field instead of storing an empty value.
		if (field.hasValue()) {
			field.getValueTo(value);
			container.setValue(this, value.isNull() ? null : value);
		} else {
			this.clearValue();
		}
	}

	/**
	 * Retrieves the value of this field.
	 * 
	 * @return The value of this field.
	 */
	public final String getValue() {
		final XString val = this.<XString> getRawValue();
		if (val == null) {
			return null;
		} else {
			return val.getValue();
		}
	}

	/**
	 * Retrieves the value of this field into <tt>val</tt>.
	 * 
	 * @param val
	 *            The target to copy into.
	 */
	public final <T extends XString> void getValueTo(T val) {
		if (val == null) {
			throw new IllegalArgumentException("val is null");
		}
		if (container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		}
		// Unframed values come from the container; framed values are decoded from the buffer
		// range.
		if (!container.framed[index]) {
			val.setValue((XString) container.fieldValues[index]);
		} else {
			val.setValue(buffer, contentOffset, contentLength);
		}
	}

	/**
	 * Retrieves the value of this field.
	 * 
	 * @return The value of this field.
	 */
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getRawValue() {
		if (container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		}
		if (container.framed[index]) {
			// The framed bytes are decoded lazily, once, until contentFramed or contentClear
			// resets the holder.
			if (!value.isInitialized()) {
				value.setValue(buffer, contentOffset, contentLength);
			}
			return value.isNull() ? null : (T) value;
		} else {
			return (T) container.fieldValues[index];
		}
	}

	/**
	 * Static method for serializing a string field.
	 */
	final static int serializeField(PktBuffer buffer, int offset, short id, String v) {
		final int valueLength = serializedValueLength(v);
		int headerLength = XbufField.syncHeader(buffer, offset, id, XbufField.Type.STRING, valueLength);
		return headerLength + buffer.putCharSequenceUTF(offset + headerLength, v);
	}

	/**
	 * Static method for serializing a string field.
	 */
	final static int serializeField(PktBuffer buffer, int offset, short id, XString v) {
		// A length of -1 is written to mark null; it adds no payload bytes, hence the max with 0
		// below.
		final int valueLength = v == null ? -1 : v.getSerializedLength();
		final int headerLength = XbufField.syncHeader(buffer, offset, id, XbufField.Type.STRING, valueLength);
		if (v != null) {
			v.copyInto(buffer, offset + headerLength);
		}
		return headerLength + Math.max(valueLength, 0);
	}

	public final static int serializedValueLength(String v) {
		return v == null ? -1 : IOElasticBuffer.calculateUTFLength(v);
	}

	public final static int serializedFieldLength(short id, String v) {
		final int len = serializedValueLength(v);
		// The header size depends on the length, including -1 for null, so it is computed with
		// len.
		return Math.max(len, 0) + XbufField.headerLength(id, XbufField.Type.STRING, len);
	}

	public final static int deserializeStringLength(PktBuffer buffer, int offset, short id,
			XbufField.VarintDesyncLength varintDesyncLength) {
		final int tag = XbufField.desyncVarint32(buffer, offset, varintDesyncLength);
		final int tagLength = varintDesyncLength.value;
		// The id in the decoded tag must equal the expected id, or the read is rejected.
		if (id != XbufField.fieldId(tag)) {
			throw new IllegalArgumentException(
					"attempt to desync a field using a different field on the wire!");
		}
		final int len = XbufField.fieldLength(buffer, offset + tagLength, varintDesyncLength);
		final int headerLength = tagLength + varintDesyncLength.value;
		// On return varintDesyncLength holds the whole header size, tag plus length varints, which
		// is the offset to the string bytes.
		varintDesyncLength.value = headerLength;
		return len;
	}

	/**
	 * Static method for deserializing a string field.
	 */
	final static String deserializeField(PktBuffer buffer, int offset, short id,
			XbufField.VarintDesyncLength varintDesyncLength) {
		final int len = deserializeStringLength(buffer, offset, id, varintDesyncLength);
		// A negative length means null, and no payload bytes follow.
		if (len >= 0) {
			final String v = buffer.getString(offset + varintDesyncLength.value, len);
			// Leaves varintDesyncLength at the total bytes used: the header plus the string.
			varintDesyncLength.value += len;
			return v;
		}
		return null;
	}
}
