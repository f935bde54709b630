/*
 * Keeps a byte field encoded as a varint32 of the byte widened to int. Setters store the byte in a
 * private mutable Value passed to the container. getValue decodes from the buffer when the
 * container marks the field framed, else reads the stored Value, giving 0 when unset. The static
 * methods write, size and read a complete field with its header or tag, independent of any
 * instance.
 */
package com.prilavia.xbuf;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;

public final class XbufVariableByteField extends XbufField {

	private final class Value { 
		byte val;
	};
	
	/**
	 * The same holder object is passed to the container on every set.
	 */
	private final Value value = new Value();

	private XbufVariableByteField(short id, String name) {
		super(Type.VARBYTE, id, name, false, false);
	}

	public static XbufVariableByteField create(short id, String name) {
		return new XbufVariableByteField(id, name);
	}
	
	
	/**
	 * The byte is widened with its sign before sizing, so (byte)100 needs 1 byte while (byte)-1,
	 * an int with its top bits set, needs 5.
	 */
	final int serializedLength(byte val) {
		return CodedOutputStream.computeRawVarint32Size(val);
	}
	
	final int serialize(PktBuffer buffer,  int  offset, byte val) {
		return syncVarint32(val, buffer, offset);
	}
	
	final byte deserialize(PktBuffer buffer,  int  offset) {
		// The cast keeps only the low 8 bits of the decoded int.
		return (byte)desyncVarint32(buffer, offset,varintDesyncLength);
	}
	
	final String toString(byte val) {
		return String.valueOf(val);
	}

	@Override
	protected final int contentSync(final PktBuffer buffer, final int offset) {
		return serialize(buffer, offset, getValue());
	}

	@Override
	protected final int contentDesync(final PktBuffer buffer, final int offset, final int length) {
		value.val = deserialize(buffer, offset);
		container.setValue(this, value);
		// desyncVarint32 left the number of bytes it consumed in varintDesyncLength, and that
		// count is reported as the content length.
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
		// Puts the holder back to 0 before the container drops the value.
		value.val =  0;
		return container.clearValue(this);
	}

	public final void setValue(byte val) {
		if(container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if(container.readOnly[index]) throw new IllegalStateException("field is read only");
		value.val = val;
		container.setValue(this, value);
	}

	public final void setValueFrom(XbufVariableByteField field) {
		if(container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if(container.readOnly[index]) throw new IllegalStateException("field is read only");
		if(field == null) throw new IllegalArgumentException("field cannot be null");
		// After the state and argument checks, this always throws UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}
	
	public final byte getValue() {
		if(container == null) throw new IllegalStateException("cannot get value for a field not in a container");
		if(container.framed[index]) {
			return deserialize(buffer, contentOffset);
		} else {
			Value value = (Value)container.fieldValues[index];
			// A field that was never set reads as 0.
			return value != null ? value.val : 0;
		}
	}


	final static int serializeField(PktBuffer buffer, int offset, short id, byte v) {
		// The header is built with the content length; for example (byte)5 gives a 1-byte content
		// written right after the header.
		final int headerLength = syncHeader(buffer, offset, id, Type.VARBYTE, CodedOutputStream.computeRawVarint32Size(v));
		final int valLength = syncVarint32(v, buffer, offset + headerLength);
		return headerLength + valLength;
	}

	public static int serializedFieldLength(short id, byte v) {
		final int len = CodedOutputStream.computeRawVarint32Size(v);
		// Total length is the value's varint size plus the header length for that size.
		return len + headerLength(id, Type.VARBYTE, len);
	}

	final static byte deserializeValue(final PktBuffer buffer, final int offset, final VarintDesyncLength varintDesyncLength) {
		return (byte)desyncVarint32(buffer, offset, varintDesyncLength);
	}
	
	/**
	 * Reads the tag varint and rejects it unless its field id matches the expected id, then reads
	 * the value after the tag.
	 */
	final static byte deserializeField(PktBuffer buffer, final int offset, final short id, final VarintDesyncLength varintDesyncLength) {
		int tag = desyncVarint32(buffer, offset, varintDesyncLength);
		int tagLength = varintDesyncLength.value;
		if(id != fieldId(tag)) {
			throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
		}
		byte value = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
		// Adds the tag length, so the caller receives the size of the whole field rather than only
		// its value bytes.
		varintDesyncLength.value += tagLength;
		return value;
	}
}
