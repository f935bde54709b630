package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * A field for carrying a single 16 bit sized signed integers.
 */
public final class XbufShortField extends XbufField {

	/**
	 * Mutable holder reused for every set, so storing a value does not allocate a boxed short.
	 */
	private final class Value {
		short val;
	}

	private final Value value = new Value();

	/**
	 * Constructs an instance using the given id, name and pinned state.
	 * 
	 * @param id
	 *            The field id
	 * @param name
	 *            The field name
	 * @param pinned
	 *            Pinned state
	 */
	private XbufShortField(short id, String name, boolean pinned) {
		super(XbufField.Type.SHORT, id, name, pinned);
	}

	/**
	 * Serializes the given value to the buffer <tt>buffer</tt> at offset
	 * <tt>offset</tt> using exactly 2 bytes of space.
	 * 
	 * @param buffer
	 *            The destination buffer to copy to
	 * @param offset
	 *            The offset to copy into
	 * @param val
	 *            The value to serialize
	 */
	private final void serialize(PktBuffer buffer, int offset, short val) {
		buffer.putShort(offset, val);
	}

	/**
	 * Deserializes a value from buffer <tt>buffer</tt> at offset
	 * <tt>offset</tt>.
	 * 
	 * @param buffer
	 *            The source buffer to deserialize from
	 * @param offset
	 *            The offset to deserialize from
	 * @return the deserialized value.
	 */
	private final short deserialize(PktBuffer buffer, int offset) {
		return buffer.getShort(offset);
	}

	/**
	 * Creates a {@link XbufShortField} instance.
	 * 
	 * @param id
	 *            The field id
	 * @param name
	 *            The field name.
	 * @param pinned
	 *            True if the field is pinned, false otherwise
	 * @return A new {@link XbufShortField} instance
	 */
	public final static XbufShortField create(short id, String name, boolean pinned) {
		return new XbufShortField(id, name, pinned);
	}

	@Override
	protected final int contentSync(PktBuffer buffer, int offset) {
		// Always writes exactly 2 bytes; an absent value is written as 0 because getValue returns
		// 0.
		serialize(buffer, offset, getValue());
		return 2;
	}

	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length) {
		// A short field on the wire must take exactly 2 bytes; any other length means the framing
		// is out of step.
		if (length != 2) {
			throw new InternalError("request to deserialize short with length != 2 (length=" + length + ")");
		}
		value.val = deserialize(buffer, offset);
		container.setValue(this, value);
		return 2;
	}

	@Override
	protected final int contentLength() {
		return 2;
	}

	@Override
	protected final String contentAsString() {
		return String.valueOf(getValue());
	}

	@Override
	protected final boolean contentClear() {
		// A pinned field lives at a fixed spot in the buffer, so clearing writes 0 there and it
		// stays present.
		if (pinned) {
			serialize(buffer, contentOffset, (short) 0);
			return true;
		}
		value.val = (short) 0;
		return container.clearValue(this);
	}

	/**
	 * Sets the value of this field.
	 * 
	 * @param val
	 *            The value to set.
	 */
	public final void setValue(short val) {
		// Checks run in this order: container, then read only; a detached field cannot be set at
		// all.
		if (container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		}
		if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}
		// A pinned value is written straight to the buffer; otherwise it is kept in the holder
		// until the next sync.
		if (pinned) {
			serialize(buffer, contentOffset, val);
		} else {
			value.val = val;
			container.setValue(this, value);
		}
	}

	/**
	 * Sets the value of this field using the value from the field provided.
	 * Copying is not supported.
	 * 
	 * @param field
	 *            The field to copy into this field.
	 * @throws IllegalArgumentException
	 *             Thrown if <tt>field</tt> is null.
	 * @throws UnsupportedOperationException
	 *             Thrown otherwise.
	 */
	public final void setValueFrom(XbufShortField field) {
		if (container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		}
		if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}
		if (field == null) {
			throw new IllegalArgumentException("field cannot be null");
		}
		// Even with valid input this method always throws after its checks.
		throw new UnsupportedOperationException();
	}

	/**
	 * Retrieves the value of this field. Returns 0 if the field is not present
	 * in its container.
	 * 
	 * @return The value of this field or 0 if not present in its container.
	 */
	public final short getValue() {
		if (container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		}
		// Unpinned values that are not framed come from the holder, and an absent holder reads as
		// 0; pinned or framed values are read from the buffer each call.
		if (!pinned && !container.framed[index]) {
			Value value = (Value) (container.fieldValues[index]);
			return value != null ? value.val : 0;
		} else {
			return deserialize(buffer, contentOffset);
		}
	}
}
