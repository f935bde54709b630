package com.prilavia.xbuf;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;

/**
 * A variable length signed 32bit integer value container.
 */
public final class XbufVariableIntField extends XbufField {

    /**
     * A single mutable holder is stored in the container and overwritten in place on every set, so
     * no object is allocated per write.
     */
    private final class Value {
        int val;
    }

    private final Value value = new Value();
    /**
     * This value is returned while the field is unset, and it is restored into the holder on
     * clear.
     */
    private final int DEFAULT;

    private XbufVariableIntField(short id, String name, int defval) {
        super(Type.VARINTEGER, id, name, false, false);
        value.val = DEFAULT = defval;
    }

    /**
     * Creates a new variable integer field
     *
     * @param id
     * @param name
     * @param defval
     * @return the new field
     */
    public static XbufVariableIntField create(short id, String name, int defval) {
        return new XbufVariableIntField(id, name, defval);
    }

    /**
     * Creates a new variable integer field with a default value of zero.
     * 
     * @param id
     * @param name
     * @return the new field
     */
    public static XbufVariableIntField create(short id, String name) {
        return create(id, name, 0);
    }

    final int serializedLength(int val) {
        // Negative values are sign-extended to 64 bits, so they always take 10 bytes. For example,
        // 5 takes 1 byte, 300 takes 2 bytes and -1 takes 10 bytes.
        return CodedOutputStream.computeRawVarint32Size(val);
    }

    final int serialize(PktBuffer buffer, int offset, int val) {
        return syncVarint32(val, buffer, offset);
    }

    final int deserialize(PktBuffer buffer, int offset) {
        // The number of bytes consumed is left in varintDesyncLength, which contentDesync then
        // returns.
        return desyncVarint32(buffer, offset, varintDesyncLength);
    }

    final String toString(int val) {
        return String.valueOf(val);
    }

    @Override
    protected final int contentSync(PktBuffer buffer, int offset) {
        return serialize(buffer, offset, getValue());
    }

    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length) {
        // The length argument is ignored. The varint's own encoding decides how many bytes are
        // consumed.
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
        // The holder is reset before the value is cleared, so the shared object never carries a
        // stale value into the next set.
        value.val = DEFAULT;
        return container.clearValue(this);
    }

    /**
     * @return the default/initial value this field is set to when the container is created or flushed.
     */
    public final int getDefault() {
        return DEFAULT;
    }

    /**
     * Sets the value of this field.
     * 
     * @param val
     *            the value to set
     * @throws IllegalStateException
     *             if this field is not in a container or is read only.
     */
    public final void setValue(int val) {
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
    public final void setValueFrom(XbufVariableIntField field) {
        if (container == null) throw new IllegalStateException("cannot set value for a field not in a container");
        if (field == null) throw new IllegalArgumentException("field cannot be null");
        if (container.readOnly[index]) throw new IllegalStateException("field is read only");
        else {
            value.val = field.getValue();
            container.setValue(this, value);
        }
    }

    /**
     * @return this field's value
     * @throws IllegalStateException
     *             if this field does not exist in a container
     */
    public final int getValue() {
        if (container == null) throw new IllegalStateException("cannot get value for a field not in a container");
        // A framed value is decoded from the buffer on every read and never cached. Each read also
        // overwrites varintDesyncLength.
        if (container.framed[index]) {
            return deserialize(buffer, contentOffset);
        } else {
            final Value value = (Value) container.fieldValues[index];
            return value != null ? value.val : DEFAULT;
        }
    }

    /**
     * Serialize the given var int field value using field header.
     * 
     * @param buffer
     * @param offset
     * @param id
     * @param v
     * @return the number of bytes written for the header and the value.
     */
    static final int serializeField(PktBuffer buffer, int offset, short id, int v) {
        // The value's size is computed first because the header encodes it.
        int headerLength = syncHeader(buffer, offset, id, Type.VARINTEGER, CodedOutputStream.computeRawVarint32Size(v));
        int valLength = syncVarint32(v, buffer, offset + headerLength);
        return headerLength + valLength;
    }

    /**
     * @param id
     * @param v
     * @return the length of the field
     */
    public static int serializedFieldLength(short id, int v) {
        // For example, v = 300 gives len = 2, and the total is 2 plus the header length for that
        // id.
        int len = CodedOutputStream.computeRawVarint32Size(v);
        return len + headerLength(id, Type.VARINTEGER, len);
    }

    static final int deserializeValue(PktBuffer buffer, int offset, VarintDesyncLength varintDesyncLength) {
        return desyncVarint32(buffer, offset, varintDesyncLength);
    }

    static final int deserializeField(PktBuffer buffer, int offset, short id, VarintDesyncLength varintDesyncLength) {
        // The tag length must be captured before the value is read, because reading the value
        // overwrites varintDesyncLength.
        int tag = desyncVarint32(buffer, offset, varintDesyncLength);
        int tagLength = varintDesyncLength.value;
        if (id != fieldId(tag)) throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
        int value = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
        // On return, varintDesyncLength holds the total bytes consumed for tag plus value.
        varintDesyncLength.value += tagLength;
        return value;
    }
}
