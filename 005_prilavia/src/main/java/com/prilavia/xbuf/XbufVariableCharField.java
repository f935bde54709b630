package com.prilavia.xbuf;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;

/**
 * Represents a variable length char XbufField.
 */
public final class XbufVariableCharField extends XbufField {
	/**
	 * A single holder is reused for every set and desync, so each call overwrites the previous
	 * value rather than allocating a new one.
	 */
	private final class Value { char val; }
	private final Value value = new Value();

	private XbufVariableCharField(short id, String name) {
		super(XbufField.Type.VARCHAR, id, name, false, false);
	}

	/**
	 * Creates an instance of XbufVariableCharField.
	 * 
	 * @param id the id of this field
	 * @param name the name of this field
	 * @return a new instance
	 */
	public static XbufVariableCharField create(short id, String name) { return new XbufVariableCharField(id, name); }

	/**
	 * Determine the serialized length of a field that has the specified value
	 * assuming it had the same field id as this field prototype.
	 * 
	 * @param val the value
	 * @return the serialized length
	 */
	final int serializedLength(char val) {
		// A char is at most 0xFFFF, so its varint takes 1 to 3 bytes, e.g. 'A' (65) takes 1 byte
		// and 300 takes 2.
		return CodedOutputStream.computeRawVarint32Size(val);
	}

	/**
	 * Serializes the specified value into the passed buffer.
	 * 
	 * @param buffer the buffer to serialize into
	 * @param offset the offset
	 * @param val the value to serialize
	 * @return the length of the serialized value
	 */
	final int serialize(PktBuffer buffer, int offset, char val) {
		// The char widens to a non-negative int, so the varint never takes the 5-byte negative
		// form.
		return syncVarint32(val, buffer, offset);
	}

	/**
	 * Deserialize from the passed buffer.
	 * 
	 * @param buffer the buffer to deserialize from
	 * @param offset the offset
	 * @return the value
	 */
	final char deserialize(PktBuffer buffer, int offset) {
		// The cast keeps only the low 16 bits of the decoded int, so a wire value above 0xFFFF
		// wraps around instead of failing.
		return (char) desyncVarint32(buffer, offset, varintDesyncLength);
	}

	/**
	 * Converts the specified value to a String representation. 
	 * 
	 * @param val the value to convert
	 * @return the string representation
	 */
	final String toString(char val) { return String.valueOf(val); }

	/**
	 * Content sync method.
	 * 
	 * @param buffer the buffer to sync to
	 * @param offset the offset to sync at
	 * @return the number of bytes written
	 */
	@Override
	protected final int contentSync(PktBuffer buffer, int offset) { return serialize(buffer, offset, getValue()); }

	/**
	 * Content desync method.
	 * 
	 * @param buffer the buffer to desync from
	 * @param offset the offset to sync from
	 * @param length the number of bytes to read
	 * @return the number of bytes read
	 */
	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length) { 
		// The decoded length is left in varintDesyncLength, which is returned below, so the
		// deserialize call must come first.
		value.val = deserialize(buffer, offset);
		container.setValue(this, value);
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
		// The shared holder is reset to zero, which matches what getValue reports when no value is
		// stored.
		value.val = (char) 0;
		return container.clearValue(this);
	}

	/**
	 * Sets the value of this field.
	 * 
	 * @param val the value to set
	 */
	public final void setValue(char val) {
		// Both checks run before the holder is touched, so a rejected call leaves the current
		// value unchanged.
		if(container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if(container.readOnly[index]) throw new IllegalStateException("field is read only");
		value.val = val;
		container.setValue(this, value);
	}

	/**
	 * Sets the value of this field from another XbufVariableCharField.
	 * 
	 * @param field another char field to obtain the value from
	 */
	public final void setValueFrom(XbufVariableCharField field) { 
		if(container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if(container.readOnly[index]) throw new IllegalStateException("field is read only");
		if(field == null) throw new IllegalArgumentException("field cannot be null");
		// Even with valid arguments this method always throws, after the container, read-only and
		// null checks have passed.
		throw new UnsupportedOperationException();
	}

	/**
	 * Gets the value of this field.
	 * 
	 * @return the value of the field
	 */
	@SuppressWarnings("boxing")
	public final char getValue() { 
		if(container == null) throw new IllegalStateException("cannot get value for a field not in a container");
		// A framed field is read straight from the wire bytes at contentOffset, and that read also
		// updates varintDesyncLength.
		if(container.framed[index]) return deserialize(buffer, contentOffset);
		else {
			final Value value = (Value) container.fieldValues[index];
			// An unset field reads as char zero.
			return value != null ? value.val : 0;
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
	static final int serializeField(PktBuffer buffer, int offset, short id, char v) {
    // The header is given the value's varint size up front, so the value must be written with the
    // same size it was measured with.
    int headerLength = syncHeader(buffer, offset, id, XbufField.Type.VARCHAR, CodedOutputStream.computeRawVarint32Size(v));
    int valLength = syncVarint32(v, buffer, offset +  headerLength);
    return headerLength + valLength;
  }

  /**
   * Computes the length of a field with the specified value.
   * 
   * @param id the field id
   * @param v the value
   * @return the serialized length
   */
  public static int serializedFieldLength(short id, char v) {
    int len = CodedOutputStream.computeRawVarint32Size(v);
    // The header length depends on the content length, so the content length is computed first.
    return len + XbufField.headerLength(id, Type.VARCHAR, len);
  }
  
  /**
   * Deserialize a char value from the specified offset in the buffer
   * 
   * @param buffer the buffer to read from
   * @param offset the offset to read at
   * @param varintDesyncLength the output value for the varint32 desync
   */
	static final char deserializeValue(PktBuffer buffer, int offset, VarintDesyncLength varintDesyncLength) {
		return (char) desyncVarint32(buffer, offset, varintDesyncLength);
	}

  /**
   * Deserialize a char field from the specified offset in the buffer
   * 
   * @param buffer the buffer to read from
   * @param offset the offset to read at
   * @param id the expected field id (used as a check)
   * @param varintDesyncLength the output value for the varint32 desync
   * 
   * @throws IllegalArgumentException thrown if the field Id is different in the wire data
   */
  static final char deserializeField(PktBuffer buffer, int offset, short id, VarintDesyncLength varintDesyncLength) {
  	// This reads the tag varint, and its length is saved before the same length holder is reused
  	// for the value.
  	int tag = desyncVarint32(buffer, offset, varintDesyncLength);
    int tagLength = varintDesyncLength.value;

    if(id != fieldId(tag)) throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");

    char value = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
    // On return the holder covers tag plus value, e.g. a 1-byte tag and a 2-byte value give 3.
    varintDesyncLength.value += tagLength;

    return value;
  }
}
