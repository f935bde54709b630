package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * Class representing fields that contain a single double value. The value is not packed, it simply
 * takes 8 bytes in the serialized representation of the field.
 */
public final class XbufDoubleField extends XbufField {

	private final class Value {
		double val;
	}
	
	private final Value value = new Value();

	/*
	 * Constructor
	 */
	private XbufDoubleField(short id, String name, boolean pinned) {
		super(Type.DOUBLE, id, name, pinned);
	}

	/**
	 * Allows creation of new fields. 
	 * @param id The field ID for the newly created field
	 * @param name The name for the newly created field
	 * @param pinned Indicates whether this field is pinned
	 * @return A newly created Double field
	 */
	public final static XbufDoubleField create(short id, String name, boolean pinned) {
		return new XbufDoubleField(id, name, pinned);
	}

	/*
	 * Method to determine serialized length of the double field given a double value
	 */
	final int serializedLength(double val) {
		return 8;
	}
	
	/*
	 * Method to serialize the double field given a double value
	 */
	final int serialize(PktBuffer buffer, int offset, double val) {
		buffer.putDouble(offset, val);
		return 8;
	}
	
	/*
	 * Method to deserialize the double field
	 */
	final double deserialize(PktBuffer buffer, int offset) {
		return buffer.getDouble(offset);
	}	
	
	/*
	 * Method to return the string representation of a value
	 */
	final String toString(double val) {
		return String.valueOf(val);
	}
			
	@Override
	protected final int contentSync(PktBuffer buffer, int offset) {
		// Always writes 8 bytes; getValue gives 0 for an unset unpinned field.
		return serialize(buffer, offset, getValue());
	}

	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length) {
		if(length != 8) {
			// Any length other than 8 means the wire data does not match this field type.
			throw new InternalError("request to deserialize double with length != 8 (length=" + length + ")");			
		} 
		value.val = deserialize(buffer, offset);
		container.setValue(this, value); 
		return 8;
	}

	@Override
	protected final int contentLength() {
		return 8;
	}

	@Override
	protected final String contentAsString() {
		return toString(getValue());
	}

	@Override
	protected final boolean contentClear() {
		// Clearing stores 0, so a cleared field cannot be told apart from one set to 0.0.
		if(pinned) {
			serialize(buffer, contentOffset, 0);
			return true;
		} else { 
			value.val = 0;
			return container.clearValue(this);
		}
	}

	/**
	 * Sets the value in the field from the given double
	 * @param val The double from which the value will be set
	 */
	public final void setValue(double val) {
		if(container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		} else if(container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}	
		if(pinned) {
			serialize(buffer, contentOffset, val);
		} else {
			value.val = val;
			container.setValue(this, value);
		}		
	}
	
	/**
	 * Set the value of this field from another field
	 * @param field The field contains the value to be set in the current one
	 */
	public final void setValueFrom(XbufDoubleField field) {
		if(container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		} else if(container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		} else if(field == null) {
			throw new IllegalArgumentException("field cannot be null");
		}
		
		// Copying from another field is not implemented; after the argument checks this always
		// throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * Fetches the value contained in this field
	 * @return The double value contained in the field 
	 */
	public final double getValue() {
		if(container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		} else if(!pinned && !container.framed[index]) {
			Value value = (Value)container.fieldValues[index];
			return value != null ? value.val : 0;
		
		} else {
			return deserialize(buffer, contentOffset);
		}
	}

	/**
	 * Writes tag header then the 8-byte value; returns header length plus 8.
	 */
	final static int serializeField(PktBuffer buffer, int offset, short id, double v) { 
		int headerLength = syncHeader(buffer, offset, id, Type.DOUBLE, 8);
		buffer.putDouble(offset+headerLength, v);					
		return headerLength + 8;
	}

	public static int serializedFieldLength(short id, double v) {
		return 8 + headerLength(id, Type.DOUBLE, 8);
	}
	
	final static double deserializeValue(PktBuffer buffer, int offset, VarintDesyncLength varintDesyncLength) {
		varintDesyncLength.value = 8;						
		return buffer.getDouble(offset);
	}

	/**
	 * On return varintDesyncLength.value holds tag length plus 8, the total bytes consumed.
	 */
	final static double deserializeField(PktBuffer buffer, int offset, short id, VarintDesyncLength varintDesyncLength) {
		int tag = desyncVarint32(buffer, offset, varintDesyncLength);
		int tagLength = varintDesyncLength.value;
		// The field id in the tag must match the requested id, otherwise the bytes belong to
		// another field.
		if(id != fieldId(tag)) {
			throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
		}
		double value = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
		varintDesyncLength.value += tagLength;
		return value;
	}
}
