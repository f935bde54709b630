/*
 * Single float field with 4 bytes of content. A pinned field keeps its value in the container's
 * buffer at contentOffset, and reads and writes go there directly. Otherwise the float lives in a
 * private holder registered in the container's fieldValues. The static helpers encode and decode a
 * complete tag plus float without a field instance.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

public final class XbufFloatField extends XbufField {

	/**
	 * One holder per field, reused for every set, so the container always sees the same value
	 * object.
	 */
	private final class Value
	{
		float val;
	}
	
	// static
	public static final XbufFloatField create(short id, String name, boolean pinned) {
		return new XbufFloatField(id, name, pinned);
	}
	
	// instance
	private final Value value;
	private XbufFloatField(short fieldId, String name, boolean pinned) {
		super(XbufField.Type.FLOAT, fieldId, name, pinned);
		this.value = new Value();
	}
	
	final int serializedLength(float val) {
		return 4;
	}
	
	final int serialize(PktBuffer buffer, int offset, float val) {
		buffer.putFloat(offset, val);
		return 4;
	}
	
	final float deserialize(PktBuffer buffer, int offset) {
		return buffer.getFloat(offset);
	}
	
	final String toString(float val)	{
		return String.valueOf(val);
	}
	
	@Override
	protected final int contentSync(PktBuffer buffer, int offset) {
		return serialize(buffer, offset, getValue());
	}
	
	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length) {
		if(length != 4) {
			throw new InternalError("request to deserialize float with length != 4 (length="+length+")");
		}
		this.value.val = deserialize(buffer, offset);
		// Registers the holder, which gives the field a sync slot for the next sync.
		container.setValue(this, this.value);
		return 4;
	}
	
	@Override
	protected final int contentLength() {
		return 4;
	}
	
	@Override
	protected final String contentAsString() {
		return toString(getValue());
	}
	
	@Override
	protected final boolean contentClear() {
		// A pinned field stays in the prefix, so clearing writes 0 in place and reports true;
		// otherwise the holder is zeroed and the container entry removed.
		if(pinned) {
			serialize(buffer, contentOffset, 0);	
			return true;
		}
		value.val = 0;
		return container.clearValue(this);
	}
	
	public final void setValue(float val) {
		if(this.container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		}
		if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}
		if(pinned) {
			serialize(buffer, contentOffset, val);	
		}
		else {
			this.value.val = val;
			container.setValue(this, this.value);
		}
	}

	public final void setValueFrom(XbufFloatField field) {
		if(this.container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		}
		if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}
		if(field == null) {
			throw new IllegalArgumentException("field cannot be null");
		}
		throw new UnsupportedOperationException();
	}
	
	public final float getValue() {
		if(this.container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		}
		// An unpinned, unframed field reads the holder and gives 0 when unset; a pinned or framed
		// field reads the bytes at contentOffset.
		if(!pinned && !container.framed[index])
		{
			Value value = (Value)container.fieldValues[index];
			return (value != null ? value.val : 0);
		} 
		return deserialize(buffer, contentOffset);
	}

	static final int serializeField(PktBuffer buffer, int offset, short id, float v) {
		// The header declares 4 content bytes, and the return is header plus content.
		int headerLength = syncHeader(buffer, offset, id, Type.FLOAT, 4);
		buffer.putFloat(offset + headerLength, v);
		return headerLength + 4;
	}
	
	public static int serializedFieldLength(short id, float v) {
		// The reported length includes 4 bytes of content on top of the header, matching
		// what serializeField writes.
		return 4+headerLength(id, Type.FLOAT, 4);
	}
	
	static final float deserializeValue(PktBuffer buffer, int offset, XbufField.VarintDesyncLength varintDesyncLength)
	{
		// Reports 4 consumed bytes to the caller through the shared length holder.
		varintDesyncLength.value = 4;
		return buffer.getFloat(offset);
	}
	
	static final float deserializeField(PktBuffer buffer, int offset, short id, XbufField.VarintDesyncLength varintDesyncLength) {
		// deserializeValue overwrites varintDesyncLength.value, so the tag length is saved first.
		// The final value is tag length plus 4, for example 5 for a 1-byte tag.
		int tag = desyncVarint32(buffer, offset, varintDesyncLength);
		int tagLength = varintDesyncLength.value;
		if (id != fieldId(tag)) {
			throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
		}
		float value = deserializeValue(buffer, offset+tagLength, varintDesyncLength);
		varintDesyncLength.value += tagLength;
		return value;
	}

}
