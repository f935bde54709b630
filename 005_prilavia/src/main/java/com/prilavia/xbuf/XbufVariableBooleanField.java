/*
 * Keeps a boolean field encoded as a varint, 1 for true and 0 for false, so its content is one
 * byte for either value. Setters put the value into a private mutable Value and hand it to the
 * container. getValue decodes from the buffer when the container marks the field framed, and
 * otherwise reads the stored Value. The static serializeField, serializedFieldLength and
 * deserializeField write, size or read a whole field, header or tag included, without needing an
 * instance.
 */
package com.prilavia.xbuf;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;

public final class XbufVariableBooleanField extends XbufField {

	private final class Value { 
		boolean val;
	};
	
	/**
	 * The same holder object is passed to the container on every set, so each set overwrites it
	 * instead of allocating.
	 */
	private final Value value = new Value();

	private XbufVariableBooleanField(short id, String name) {
		super(Type.VARBOOLEAN, id, name, false, false);
	}

	public static XbufVariableBooleanField create(short id, String name) {
		return new XbufVariableBooleanField(id, name);
	}
	
	public final static int toInt(boolean val) {
		return val ? 1 : 0;
	}
	
	
	/**
	 * Any positive int reads as true; zero and negative ints read as false.
	 */
	public final static boolean fromInt(int val) {
		return val > 0;
	}

	final int serializedLength(boolean val) {
		return CodedOutputStream.computeRawVarint32Size(toInt(val));
	}
	
	final int serialize(PktBuffer buffer,  int  offset, boolean val) {
		return syncVarint32(toInt(val), buffer, offset);
	}
	
	final boolean deserialize(PktBuffer buffer,  int  offset) {
		// desyncVarint32 records the bytes it consumed in varintDesyncLength, and contentDesync
		// returns that count as the content length.
		return fromInt(desyncVarint32(buffer, offset, varintDesyncLength));
	}
	
	final String toString(boolean val) {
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
		// Puts the holder back to false before the container drops the value, so the next use of
		// the holder starts from the default.
		value.val = false;
		return container.clearValue(this);
	}

	public final void setValue(boolean val) {
		if(container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if(container.readOnly[index]) throw new IllegalStateException("field is read only");
		value.val = val;
		container.setValue(this, value);
	}

	public final void setValueFrom(XbufVariableBooleanField field) {
		if(container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if(container.readOnly[index]) throw new IllegalStateException("field is read only");
		if(field == null) throw new IllegalArgumentException("field cannot be null");
		// The state and argument checks run first, so misuse still reports its specific error;
		// past them, the call always throws UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}
	
	public final boolean getValue() {
		if(container == null) throw new IllegalStateException("cannot get value for a field not in a container");
		if(container.framed[index]) {
			return deserialize(buffer, contentOffset);
		} else {
			Value value = (Value)container.fieldValues[index];
			// A field that was never set reads as false.
			return value != null ? value.val : false;
		}
	}


	final static int serializeField(PktBuffer buffer, int offset, short id, boolean v) {
		// The header is built with the content length, 1 for either value; for true it is followed
		// by the single varint byte 0x01.
		final int headerLength = syncHeader(buffer, offset, id, Type.VARBOOLEAN, CodedOutputStream.computeRawVarint32Size(toInt(v)));
		final int valLength = syncVarint32(toInt(v), buffer, offset + headerLength);
		return headerLength + valLength;
	}

	public static int serializedFieldLength(short id, boolean v) {
		final int len = CodedOutputStream.computeRawVarint32Size(toInt(v));
		// Total length is the content bytes, 1 here, plus the header length computed for that
		// content length.
		return len + headerLength(id, Type.VARBOOLEAN, len);
	}

	final static boolean deserializeValue(final PktBuffer buffer, final int offset, final VarintDesyncLength varintDesyncLength) {
		return fromInt(desyncVarint32(buffer, offset, varintDesyncLength));
	}
	
	/**
	 * Reads the tag varint and checks that its field id matches the expected id, then reads the
	 * value right after the tag.
	 */
	final static boolean deserializeField(PktBuffer buffer, final int offset, final short id, final VarintDesyncLength varintDesyncLength) {
		int tag = desyncVarint32(buffer, offset, varintDesyncLength);
		int tagLength = varintDesyncLength.value;
		if(id != fieldId(tag)) {
			throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
		}
		boolean value = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
		// After the value is read, varintDesyncLength counts only the value's bytes; adding the
		// tag length makes it report the whole field, for example a 1-byte tag plus a 1-byte value
		// gives 2.
		varintDesyncLength.value += tagLength;
		return value;
	}
}
