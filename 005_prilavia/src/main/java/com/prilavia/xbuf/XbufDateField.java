package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

import java.util.Date;

/**
 * Class representing fields that contain a java.util.Date value, serialized as an 8 byte timestamp
 * in milliseconds. A null value is represented by -1.
 */
public final class XbufDateField extends XbufField {

	private final class Value {
		long val;
	}
	
	private final Value value = new Value();

	/*
	 * Constructor
	 */
	private XbufDateField(short id, String name, boolean pinned) {
		super(Type.DATE, id, name, pinned);
	}
	
	/**
	 * Allows creation of new fields. 
	 * @param id The field ID for the newly created field
	 * @param name The name for the newly created field
	 * @param pinned Indicates whether this field is pinned
	 * @return A newly created Date field
	 */
	public final static XbufDateField create(short id, String name, boolean pinned) {
		return new XbufDateField(id, name, pinned);
	}
	
	/*
	 * Method to serialize the date field from a timestamp
	 */
	private final void serialize(PktBuffer buffer, int offset, long val) {
		buffer.putLong(offset, val);
	}
	
	/*
	 * Method to deserialize the date field
	 */
	private final long deserialize(PktBuffer buffer, int offset) {
		return buffer.getLong(offset);
	}	
	
	@Override
	protected final int contentSync(PktBuffer buffer, int offset) {
		// A null date is carried as timestamp -1, so the wire always holds exactly 8 bytes.
		serialize(buffer, offset, getValueAsTimestamp());
		return 8;
	}

	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length) {
		if(length != 8) {
			// Any length other than 8 means the wire data does not match this field type.
			throw new InternalError("request to deserialize date with length != 8 (length=" + length + ")");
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
		Date val = getValue();
		return val == null ? null : val.toString();
	}

	@Override
	protected final boolean contentClear() {
		// Pinned fields live directly in the buffer, so clearing writes the -1 null marker in
		// place; unpinned ones reset the cached value and let the container clear it.
		if(pinned) {
			serialize(buffer, contentOffset, -1);
			return true;
		} else { 
			value.val = -1;
			return container.clearValue(this);
		}
	}
		
	/**
	 * Sets the value in the field from the given date
	 * @param val The date from which the value will be set
	 */
	public final void setValue(Date val) {
		if(container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		} else if(container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}	

		// Null is stored as -1; getValue treats any negative timestamp as null, so dates before
		// the epoch also read back as null.
		long valAsTimestamp = (val == null) ? -1 : val.getTime();
		if(pinned) {
			serialize(buffer, contentOffset, valAsTimestamp);
		} else {
			value.val = valAsTimestamp;
			container.setValue(this, value);
		}		
	}
	
	/**
	 * Sets the value in the field from the given timestamp
	 * @param val The timestamp from which the value will be set
	 */
	public final void setValueAsTimestamp(long val) {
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
	public final void setValueFrom(XbufDateField field) {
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
	 * @return The Date value contained in the field
	 */
	public final Date getValue() {
		long valAsTimestamp = getValueAsTimestamp();
		if(valAsTimestamp < 0) {
			return null;
		} else {
			return new Date(valAsTimestamp);
		}
	}
	
	/**
	 * Fetches the timestamp contained in this field
	 * @return The timestamp contained in the field
	 */
	public final long getValueAsTimestamp() {
		if(container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		} else if(!pinned && !container.framed[index]) {
			Value value = (Value)container.fieldValues[index];
			// An unset value reads as -1, which getValue reports as null.
			return value != null ? value.val : -1;
		} else {
			return deserialize(buffer, contentOffset);
		}
	}
}
