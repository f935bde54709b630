package com.prilavia.xbuf;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;

/**
 * A variable length signed 64bit long value container.
 */
public final class XbufVariableLongField extends XbufField {

    private final class Value {
        long val;
    }

    /**
     * A single mutable holder is stored in the container and overwritten in place on every set, so
     * no object is allocated per write.
     */
    private final Value value = new Value();

    private XbufVariableLongField(short id, String name) {
        super(Type.VARLONG, id, name, false, false);
    }

    /**
     * Creates a new variable long field
     *
     * @param id
     * @param name
     * @return the new field
     */
    public static XbufVariableLongField create(short id, String name) {
        return new XbufVariableLongField(id, name);
    }

    final int serializedLength(long val) {
        // Negative values always take 10 bytes. For example, 1 takes 1 byte, 2^35 takes 6 bytes
        // and -1 takes 10 bytes.
        return CodedOutputStream.computeRawVarint64Size(val);
    }

    final int serialize(PktBuffer buffer, int offset, long val) {
        return syncVarint64(val, buffer, offset);
    }

    final long deserialize(PktBuffer buffer, int offset) {
        return desyncVarint64(buffer, offset, varintDesyncLength);
    }

    final String toString(long val) {
        return String.valueOf(val);
    }

    @Override
    protected final int contentSync(PktBuffer buffer, int offset) {
        return serialize(buffer, offset, getValue());
    }

    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length) {
        // The length argument is ignored. The varint's own encoding decides how many bytes are
        // consumed, and that count is left in varintDesyncLength.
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
        // The holder is zeroed before the value is cleared, matching the 0L that getValue returns
        // for an unset field.
        value.val = 0L;
        return container.clearValue(this);
    }

    /**
     * Sets the value of this field.
     * 
     * @param val
     *            the value to set
     * @throws IllegalStateException
     *             if this field is not in a container or is read only.
     */
    public final void setValue(long val) {
        if (container == null) throw new IllegalStateException("cannot set value for a field not in a container");
        if (container.readOnly[index]) throw new IllegalStateException("field is read only");
        value.val = val;
        container.setValue(this, value);
    }

    /**
     * Sets this field value from the given field
     *
     * @param field
     */
    public final void setValueFrom(XbufVariableLongField field) {
        if (container == null) throw new IllegalStateException("cannot set value for a field not in a container");
        if (container.readOnly[index]) throw new IllegalStateException("field is read only");
        if (field == null) throw new IllegalArgumentException("field cannot be null");
        else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * @return this field's value
     * @throws IllegalStateException
     *             if this field does not exist in a container
     */
    public final long getValue() {
        if (container == null) throw new IllegalStateException("cannot get value for a field not in a container");
        if (container.framed[index]) {
            // A framed value is decoded from the buffer on every read and never cached. Each read
            // also overwrites varintDesyncLength.
            return deserialize(buffer, contentOffset);
        } else {
            final Value value = (Value) container.fieldValues[index];
            return value != null ? value.val : 0L;
        }
    }

    /**
     * Serialize the given var long field value using field header.
     * 
     * @param buffer
     * @param offset
     * @param id
     * @param v
     * @return the number of bytes written for the header and the value.
     */
    static final int serializeField(PktBuffer buffer, int offset, short id, long v) {
        // The value's size is computed first because the header encodes it.
        int headerLength = syncHeader(buffer, offset, id, Type.VARLONG, CodedOutputStream.computeRawVarint64Size(v));
        int valLength = syncVarint64(v, buffer, offset + headerLength);
        return headerLength + valLength;
    }

    /**
     * @param id
     * @param v
     * @return the length of the field
     */
    public static int serializedFieldLength(short id, long v) {
        int len = CodedOutputStream.computeRawVarint64Size(v);
        return len + headerLength(id, Type.VARLONG, len);
    }

    static final long deserializeValue(PktBuffer buffer, int offset, VarintDesyncLength varintDesyncLength) {
        return desyncVarint64(buffer, offset, varintDesyncLength);
    }

    static final long deserializeField(PktBuffer buffer, int offset, short id, VarintDesyncLength varintDesyncLength) {
        // The tag is always a 32-bit varint, even though the value is 64-bit. Its length must be
        // captured before the value read overwrites varintDesyncLength.
        int tag = desyncVarint32(buffer, offset, varintDesyncLength);
        int tagLength = varintDesyncLength.value;
        if (id != fieldId(tag))
            throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
        long value = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
        // On return, varintDesyncLength holds the total bytes consumed for tag plus value.
        varintDesyncLength.value += tagLength;
        return value;
    }
}
