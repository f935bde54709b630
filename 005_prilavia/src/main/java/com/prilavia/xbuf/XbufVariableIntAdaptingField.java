package com.prilavia.xbuf;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBuffer;

/**
 * Represents a variable length int XbufField with a default value that does conversion via an adapter.
 */
public class XbufVariableIntAdaptingField<T> extends XbufField {
	private final T DEFAULT;

	private final class Value {T val;}
	private final Value value = new Value();

	private final XIntAdapter<T> valueAdapter;

	/**
	 * Constructs the field; the default value is also the initial value.
	 */
	protected XbufVariableIntAdaptingField(short id, String name, T defval, XIntAdapter<T> valueAdapter) {
		super(XbufField.Type.VARINTEGER, id, name, false, false);
		// The shared holder starts at the default, and clear puts it back there.
		value.val = this.DEFAULT = defval;
		this.valueAdapter = valueAdapter;
	}

	/**
	 * Creates an instance of XbufVariableIntAdaptingField.
	 * 
	 * @param id the id of this field
	 * @param name the name of this field
	 * @param defval the default value for the field
	 * @param valueAdapter the value adapter
	 * @return a new instance
	 */
	public static <T> XbufVariableIntAdaptingField<T> create(short id, String name, T defval, XIntAdapter<T> valueAdapter) { 
		return new XbufVariableIntAdaptingField<T>(id, name, defval, valueAdapter); 
	}

	/**
	 * Creates an instance of XbufVariableIntAdaptingField using a null default value.
	 * 
	 * @param id the id of this field
	 * @param name the name of this field
	 * @param valueAdapter the value adapter
	 * @return a new instance
	 */
	public static <T> XbufVariableIntAdaptingField<T> create(short id, String name, XIntAdapter<T> valueAdapter) { 
		return create(id, name, null, valueAdapter);
	}

	/**
	 * Determine the serialized length of a field that has the specified value
	 * assuming it had the same field id as this field prototype.
	 * 
	 * @param val the value
	 * @return the serialized length
	 */
	@SuppressWarnings("boxing")
	final int serializedLength(T val) { 
		// The adapter's int is encoded as a varint32, so a negative adapted value takes 5 bytes.
		return CodedOutputStream.computeRawVarint32Size(valueAdapter.adaptTo(val));
	}

	/**
	 * Serializes the specified value into the passed buffer.
	 * 
	 * @param buffer the buffer to serialize into
	 * @param offset the offset
	 * @param val the value to serialize
	 * @return the length of the serialized value
	 */
	@SuppressWarnings("boxing")
	final int serialize(PktBuffer buffer, int offset, T val) {
		return syncVarint32(valueAdapter.adaptTo(val), buffer, offset);
	}

	/**
	 * Deserialize from the passed buffer.
	 * 
	 * @param buffer the buffer to deserialize from
	 * @param offset the offset
	 * @return the value
	 */
	final int deserialize(PktBuffer buffer, int offset) {
		return desyncVarint32(buffer, offset, varintDesyncLength);
	}

	/**
	 * Converts the specified value to a String representation. 
	 * 
	 * @param val the value to convert
	 * @return the string representation
	 */
	final String toString(T val) { return String.valueOf(val); }

	/**
	 * Content sync method.
	 * 
	 * @param buffer the buffer to sync to
	 * @param offset the offset to sync at
	 */
	@Override
	protected final int contentSync(PktBuffer buffer, int offset) { return serialize(buffer, offset, getValue()); }

	/**
	 * Content desync method; values the adapter cannot adapt are ignored.
	 * 
	 * @param buffer the buffer to desync from
	 * @param offset the offset to desync from
	 */
	@SuppressWarnings("boxing")
	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length) { 
		final int toAdapt = deserialize(buffer, offset);
		// Wire ints the adapter cannot convert are consumed but not stored, so the previous or
		// default value stays.
		if(valueAdapter.canAdaptFrom(toAdapt)) {
			value.val = valueAdapter.adaptFrom(toAdapt);
			container.setValue(this, value);
		}
		// The consumed length is returned even when the value is dropped, so parsing stays
		// aligned.
		return varintDesyncLength.value;
	}

	/**
	 * Query method to get the length of the field content when written out.
	 */
	@Override
	protected final int contentLength() { return serializedLength(getValue()); }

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
		value.val = DEFAULT;
		return container.clearValue(this);
	}

	/**
	 * Gets the default value for this field.
	 *  
	 * @return the default value for the field.
	 */
	public final T  getDefault() { return DEFAULT; }

	/**
	 * Sets the value of this field.
	 * 
	 * @param val the value to set
	 */
	public final void setValue(T val) {
		if(container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if(container.readOnly[index]) throw new IllegalStateException("field is read only");
		value.val = val;
		container.setValue(this, value);
	}

	/**
	 * Sets the value of this field from another XbufVariableIntAdaptingField.
	 * 
	 * @param field another field to obtain the value from
	 */
	public final void setValueFrom(XbufVariableIntAdaptingField<T> field) { 
		if(container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if(field == null) throw new IllegalArgumentException("field cannot be null");
		// The container is checked first, then the argument, then read-only.
		if(container.readOnly[index]) throw new IllegalStateException("field is read only");
		value.val = field.getValue();
		container.setValue(this, value);
	}

	/**
	 * Gets the value of this field.
	 * 
	 * @return the value of the field
	 */
	@SuppressWarnings({ "boxing", "unchecked" })
	public final T getValue() { 
		if(container == null) throw new IllegalStateException("cannot get value for a field not in a container");
		// A framed value is adapted with no canAdaptFrom check, unlike contentDesync.
		if(container.framed[index]) return valueAdapter.adaptFrom(deserialize(buffer, contentOffset));
		else {
			final Value value = (Value) container.fieldValues[index];
			// An unset field reads as DEFAULT, not null, unless the default is null.
			return value != null ? value.val : DEFAULT;
		}
	}
}
