package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * Abstract base class for variable length reference types
 *
 * @param <T> the reference value type
 */
public abstract class XbufVariableLengthField<T> extends XbufReferenceTypeField<T> {

    /**
     * Constructor.
     *
     * @param type
     * @param id
     * @param name
     */
    protected XbufVariableLengthField(Type type, short id, String name) {
        super(type, id, name, false);
    }

    @Override
    protected final int contentSync(PktBuffer buffer, int offset) {
        // Sync is expected only for a field holding a value. Null here means the container state
        // is inconsistent, so an Error is thrown rather than an exception.
        T val = getValue();
        if (val == null)
            throw new InternalError("attempt to sync null variable content!");
        return serialize(buffer, offset, val);
    }

    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length) {
        // A non-negative length means the content is length-delimited (HASLEN), and exactly length
        // bytes are consumed. A negative length means the type's length is found while decoding,
        // and it is reported through varintDesyncLength.
        if (length >= 0) {
            if (type.wireType != WireType.HASLEN)
                throw new InternalError("attempt to desync non length delimited field using length >= 0");
            container.setValue(this, deserialize(buffer, offset, length));
            return length;
        } else {
            if (type.wireType == WireType.HASLEN)
                throw new InternalError("attempt to desync length delimited field using length < 0");
            container.setValue(this, deserialize(buffer, offset, length));
            return varintDesyncLength.value;
        }
    }

    @Override
    protected final int contentLength() {
        return serializedLength(getValue());
    }

    @Override
    protected final String contentAsString() {
        T val = getValue();
        // A null value prints as the literal "null" rather than failing.
        return val != null ? toString(val) : "null";
    }

    @Override
    protected final boolean contentClear() {
        return container.clearValue(this);
    }

    @Override
    public final void setReferenceValue(T val) {
        setValue(val);
    }

    @Override
    public final T getReferenceValue() {
        return getValue();
    }

    /**
     * Sets the value of this field.
     * 
     * @param val
     *            the value to set
     * @throws IllegalStateException
     *             if this field is not in a container or is read only.
     */
    public final void setValue(T val) {
        if (container == null)
            throw new IllegalStateException("cannot set value for a field not in a container");
        if (container.readOnly[index])
            throw new IllegalStateException("field is read only");
        // Null is accepted only for length-delimited types. Other types must be able to encode a
        // value on sync.
        if (type.wireType != WireType.HASLEN && val == null)
            throw new IllegalArgumentException("field value cannot be null");
        container.setValue(this, val);
    }

    /**
     * Sets this field value from the given field
     *
     * @param field
     */
    public final void setValueFrom(XbufVariableLengthField<T> field) {
        if (container == null)
            throw new IllegalStateException("cannot set value for a field not in a container");
        if (container.readOnly[index])
            throw new IllegalStateException("field is read only");
        if (field == null)
            throw new IllegalArgumentException("field cannot be null");
        else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * @return this field's value
     * @throws IllegalStateException
     *             if this field does not exist in a container
     */
    @SuppressWarnings("unchecked")
    public final T getValue() {
        if (container == null) {
            throw new IllegalStateException("cannot get value for a field not in a container");
        } else if (container.framed[index]) {
            // Framed content is decoded lazily on first access and stored in the container, so
            // later reads reuse that object. If decoding yields null, decoding is repeated on
            // every read.
            T val = (T) container.fieldValues[index];
            if (val == null) {
                container.setValue(this, val = deserialize(buffer, contentOffset, contentLength), false);
            }
            return val;
        } else {
            return (T) container.fieldValues[index];
        }
    }
}
