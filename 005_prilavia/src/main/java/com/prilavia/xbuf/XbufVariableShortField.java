package com.prilavia.xbuf;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;

/**
 * A field that holds a variable length short.
 */
public final class XbufVariableShortField extends XbufField {
	private final class Value {
		short val;
	}
	private final Value value = new Value();
	
	private XbufVariableShortField(short id, String name) {
		super(Type.VARSHORT, id, name, false, false);
	}
	
	/**
	 * Creates a scalar field instance that implements of the variable length short field of
	 * the specified id {@code id} and name {@code name}.
	 * 
	 * @param id the id of the field to create
	 * @param name the name of the field to create (optional)
	 * 
	 * @return a new variable length short field
	 */
	public static XbufVariableShortField create(short id, String name) {
		return new XbufVariableShortField(id, name);
	}

	final int serializedLength(short val) {
		// The short is widened to int, so a negative value is sign-extended and takes the full
		// 32-bit varint length.
		return CodedOutputStream.computeRawVarint32Size(val);
	}

	final int serialize(PktBuffer buffer, int offset, short val) {
		return syncVarint32(val, buffer, offset);
	}

	final short deserialize(PktBuffer buffer, int offset) {
		// Casting back to short keeps the low 16 bits, which reverses the widening done by
		// serialize.
		return (short)desyncVarint32(buffer, offset, varintDesyncLength);
	}

	final String toString(short val) {
		return String.valueOf(val);
	}

	@Override
	protected final int contentSync(PktBuffer buffer, int offset) {
		return(serialize(buffer, offset, getValue()));
	}

	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length) {
		// Decoding records the byte count in varintDesyncLength, which is then returned as the
		// consumed length.
		value.val = deserialize(buffer, offset);
		container.setValue(this, value);
		return varintDesyncLength.value;
	}

	@Override
	protected final int contentLength() {
		return serializedLength(getValue());
	}

	@Override
	protected final String contentAsString() {
		return toString(getValue());
	}

	@Override
	protected final boolean contentClear() {
		// Resets the held value so that a later set does not start from the old one.
		value.val = 0;
		return container.clearValue(this);
	}

	/**
	 * Sets the value of this field to {@code val}.
	 * 
	 * @param val the value to set
	 * 
	 * @throws IllegalStateException if the field is read-only
	 * @throws IllegalStateException if the field is not added to a container
	 */
	public final void setValue(short val) {
		if (container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		} else if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		} else {
			value.val = val;
			container.setValue(this, value);
		}
	}

	/**
	 * Sets the value of this field from the value of the specified {@code field}
	 * 
	 * @param field the field to set the value of this field from
	 * 
	 * @throws IllegalArgumentException if {@code field} is null
	 * @throws IllegalStateException if the field is read-only
	 * @throws IllegalStateException if the field is not added to a container
	 * @throws UnsupportedOperationException always as this operation is not supported 
	 */
	public final void setValueFrom(XbufVariableShortField field) {
		if (container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		} else if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		} else if (field == null) {
			throw new IllegalArgumentException("field cannot be null");
		}
		// Always refused, but only after the container, read-only and null checks have passed.
		throw new UnsupportedOperationException();
	}

	/**
	 * Retrieves the current value of this field. 
	 * <p>
	 * If {@link #hasValue()} returns false then the result of this operation is
	 * undefined unless subclasses provide specialized behavior.
	 * 
	 * @return the current value
	 */
	public final short getValue() {
		if (container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		} else if (container.framed[index]) {
			// A framed field is read straight from the backing buffer at its content offset
			// instead of from the stored value.
			return deserialize(buffer, contentOffset);
		} else { 
			Value value = (Value)container.fieldValues[index];
			// An unset field reads as 0.
			return (value != null ? value.val : (short)0);
		}
	}

	static final int serializeField(PktBuffer buffer, int offset, short id, short v) {
		// The header takes the value's varint size, so the length is worked out before anything is
		// written.
		int headerLength = syncHeader(buffer, offset, id, Type.VARSHORT, CodedOutputStream.computeRawVarint32Size(v));
		int valLength = syncVarint32(v, buffer, offset + headerLength);	
		return headerLength + valLength;
	}

	static public int serializedFieldLength(short id, short v) {
		int len = CodedOutputStream.computeRawVarint32Size(v);
		return len + headerLength(id, Type.VARSHORT, len);
	}
	
	static final short deserializeValue(PktBuffer buffer, int offset, VarintDesyncLength varintDesyncLength) {
		return (short)desyncVarint32(buffer, offset, varintDesyncLength);
	}

	static final short deserializeField(PktBuffer buffer, int offset, short id, VarintDesyncLength varintDesyncLength) {
		int tag = desyncVarint32(buffer, offset, varintDesyncLength);
		int tagLength = varintDesyncLength.value;
		// The tag must carry the expected field id; a mismatch means the bytes belong to a
		// different field.
		if (id != fieldId(tag)) {
			throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
		} 
		short value = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
		// Afterwards the shared length covers both tag and value, for example 2 tag bytes plus 3
		// value bytes gives 5.
		varintDesyncLength.value += tagLength;
		return value;
	}
	
}
