package com.prilavia.xbuf;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;

import java.util.Date;

/**
 * Represents a variable length Date XbufField, stored as a timestamp.
 */
public final class XbufVariableDateField extends XbufField {
	/**
	 * A single holder is reused for every set and desync, and it stores the epoch-millisecond
	 * timestamp.
	 */
	private final class Value { long val; }
	private final Value value = new Value();

	private XbufVariableDateField(short id, String name) {
		// This uses the four-argument super constructor, unlike the char field.
		super(XbufField.Type.VARDATE, id, name, false);
	}

	/**
	 * Creates an instance of XbufVariableDateField.
	 * 
	 * @param id the id of this field
	 * @param name the name of this field
	 * @return a new instance
	 */
	public static final XbufVariableDateField create(short id, String name) { 
		return new XbufVariableDateField(id, name);
	}

	/**
	 * Determine the serialized length of a field that has the specified value
	 * assuming it had the same field id as this field prototype.
	 * 
	 * @param val the value
	 * @return the serialized length
	 */
	final int serializedLength(long val) {
		// A negative timestamp such as the -1 null marker takes the full 10-byte varint64.
		return CodedOutputStream.computeRawVarint64Size(val);
	}

	/**
	 * Serializes the specified value into the passed buffer.
	 * 
	 * @param buffer the buffer to serialize into
	 * @param offset the offset
	 * @param val the value to serialize
	 * @return the length of the serialized value
	 */
	final int serialize(PktBuffer buffer, int offset, long val) {
		return syncVarint64(val, buffer, offset);
	}

	/**
	 * Deserialize from the passed buffer.
	 * 
	 * @param buffer the buffer to deserialize from
	 * @param offset the offset
	 * @return the value
	 */
	final long deserialize(PktBuffer buffer, int offset) {
		return desyncVarint64(buffer, offset, varintDesyncLength);
	}

	/**
	 * Converts the specified value to a String representation. 
	 * 
	 * @param val the value to convert
	 * @return the string representation
	 */
	final String toString(Date val) { return val == null ? null : String.valueOf(val); }

	/**
	 * Content sync method.
	 * 
	 * @param buffer the buffer to sync to
	 * @param offset the offset to sync at
	 */
	@Override
	protected final int contentSync(PktBuffer buffer, int offset) { return serialize(buffer, offset, getValueAsTimestamp()); }

	/**
	 * Content desync method.
	 * 
	 * @param buffer the buffer to desync from
	 * @param offset the offset to desync from
	 */
	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length) { 
		value.val = deserialize(buffer, offset);
		container.setValue(this, value);
		return varintDesyncLength.value;
	}

	/**
	 * Query method to get the length of the field content when written out.
	 */
	@Override
	protected final int contentLength() { return serializedLength(getValueAsTimestamp()); }

	/**
	 * Query method to get a string representation of the field content.
	 */
	@Override
	protected final String contentAsString() { return toString(getValue()); }

	/**
	 * Content clear method.
	 */
	@Override
	protected final boolean contentClear() { 
		// -1 is the null marker, and getValue maps it to null.
		value.val = -1;
		return container.clearValue(this);
	}

	/**
	 * Sets the value of this field.
	 * 
	 * @param val the value to set
	 */
	@SuppressWarnings("boxing")
	public final void setValue(Date val) {
		if(container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if(container.readOnly[index]) throw new IllegalStateException("field is read only");
		// A null Date is stored as -1.
		long valAsTimestamp = val == null ? -1 : val.getTime();
		value.val = valAsTimestamp;
		container.setValue(this, value);
	}

	/**
	 * Sets the value of this field as a timestamp.
	 * 
	 * @param val the value to set
	 */
	@SuppressWarnings("boxing")
	public final void setValueAsTimestamp(long val) {
		if(container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if(container.readOnly[index]) throw new IllegalStateException("field is read only");
		value.val = val;
		container.setValue(this, value);
	}

	/**
	 * Sets the value of this field from another XbufVariableDateField.
	 * 
	 * @param field another date field to obtain the value from
	 */
	public final void setValueFrom(XbufVariableDateField field) { 
		if(container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if(container.readOnly[index]) throw new IllegalStateException("field is read only");
		if(field == null) throw new IllegalArgumentException("field cannot be null");
		throw new UnsupportedOperationException();
	}

	/**
	 * Gets the value of this field.
	 * 
	 * @return the value of the field
	 */
	public final Date getValue() { 
		long valAsTimestamp = getValueAsTimestamp();
		// Only the -1 null marker reads back as null, so other dates before the epoch are kept.
		return valAsTimestamp != -1 ? new Date(valAsTimestamp) : null;
	}

	/**
	 * Gets the timestamp value of this field.
	 * 
	 * @return the value of the field
	 */
	@SuppressWarnings("boxing")
	public final long getValueAsTimestamp() { 
		if(container == null) throw new IllegalStateException("cannot get value for a field not in a container");
		if(container.framed[index]) return deserialize(buffer, contentOffset);
		else {
			final Value value = (Value) container.fieldValues[index];
			// An unset field reads as -1, which is null in Date form.
			return value != null ? value.val : -1;
		}
	}

	/**
	 * Serializes a field with the specified value into the specified buffer.
	 * 
	 * @param buffer the buffer to sync to
	 * @param offset the offset to sync to
	 * @param id the field id
	 * @param v the value to serialize
	 * @return the number of bytes written
	 */
	static final int serializeField(PktBuffer buffer, int offset, short id, Date v) {
		// A null Date is written as -1, which deserializeValue maps back to null.
		long timestamp = v == null ? -1 : v.getTime();
		int headerLength = syncHeader(buffer, offset, id, XbufField.Type.VARDATE, CodedOutputStream.computeRawVarint64Size(timestamp));
		int valLength = syncVarint64(timestamp, buffer, offset +  headerLength);
		return headerLength + valLength;
	}

	/**
	 * Serializes a field with the specified value into the specified buffer.
	 * 
	 * @param buffer the buffer to sync to
	 * @param offset the offset to sync to
	 * @param id the field id
	 * @param timestamp the timestamp to serialize
	 * @return the number of bytes written
	 */
	static final int serializeFieldAsTimestamp(PktBuffer buffer, int offset, short id, long timestamp) {
		int headerLength = syncHeader(buffer, offset, id, XbufField.Type.VARDATE, CodedOutputStream.computeRawVarint64Size(timestamp));
		int valLength = syncVarint64(timestamp, buffer, offset +  headerLength);
		return headerLength + valLength;
	}

	/**
	 * Computes the length of a field with the specified value.
	 * 
	 * @param id the field id
	 * @param v the value
	 * @return the serialized length
	 */
	public static int serializedFieldLength(short id, Date v) {
		long timestamp = v == null ? -1 : v.getTime();
		int len = CodedOutputStream.computeRawVarint64Size(timestamp);
		return len + XbufField.headerLength(id, Type.VARDATE, len);
	}

	/**
	 * Deserialize a Date value from the specified offset in the buffer
	 * 
	 * @param buffer the buffer to read from
	 * @param offset the offset to read at
	 * @param varintDesyncLength the output value for the varint desync
	 */
	static final Date deserializeValue(PktBuffer buffer, int offset, VarintDesyncLength varintDesyncLength) {
		long timestamp = desyncVarint64(buffer, offset, varintDesyncLength);
		// Only exactly -1 maps to null here, as in getValue.
		return timestamp == -1 ? null : new Date(timestamp);
	}

	/**
	 * Deserialize a Date field from the specified offset in the buffer
	 * 
	 * @param buffer the buffer to read from
	 * @param offset the offset to read at
	 * @param id the expected field id (used as a check)
	 * @param varintDesyncLength the output value for the varint32 desync
	 * 
	 * @throws IllegalArgumentException thrown if the field Id is different in the wire data
	 */
	static final Date deserializeField(PktBuffer buffer, int offset, short id, VarintDesyncLength varintDesyncLength) {
		// The tag is read as a varint32 and its length is saved before the value read reuses the
		// same holder.
		int tag = desyncVarint32(buffer, offset, varintDesyncLength);
		int tagLength = varintDesyncLength.value;

		if(id != fieldId(tag)) throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");

		Date value = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
		// The holder ends up holding the total bytes consumed, tag plus value.
		varintDesyncLength.value += tagLength;

		return value;
	}

	/**
	 * Deserialize a Date value from the specified offset in the buffer and return the result as a timestamp
	 * 
	 * @param buffer the buffer to read from
	 * @param offset the offset to read at
	 * @param varintDesyncLength the output value for the varint desync
	 */
	static final long deserializeValueAsTimestamp(PktBuffer buffer, int offset, VarintDesyncLength varintDesyncLength) {
		return desyncVarint64(buffer, offset, varintDesyncLength);
	}

	/**
	 * Deserialize a Date field from the specified offset in the buffer and return the result as a timestamp
	 * 
	 * @param buffer the buffer to read from
	 * @param offset the offset to read at
	 * @param id the expected field id (used as a check)
	 * @param varintDesyncLength the output value for the varint32 desync
	 * 
	 * @throws IllegalArgumentException thrown if the field Id is different in the wire data
	 */
	static final long deserializeFieldAsTimestamp(PktBuffer buffer, int offset, short id, VarintDesyncLength varintDesyncLength) {
		int tag = desyncVarint32(buffer, offset, varintDesyncLength);
		int tagLength = varintDesyncLength.value;

		if(id != fieldId(tag)) throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");

		long value = deserializeValueAsTimestamp(buffer, offset + tagLength, varintDesyncLength);
		// The holder ends up holding the total bytes consumed, tag plus value.
		varintDesyncLength.value += tagLength;

		return value;
	}
}
