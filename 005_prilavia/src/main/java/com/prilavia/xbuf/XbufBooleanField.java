package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * Class representing a boolean primitive field (boolean)
 */
public final class XbufBooleanField extends XbufField
{
    /**
     * Inner field value class.
     */
    private final class Value
    {
        /**
         * Holder stored in the container for unpinned fields, avoiding boxing.
         */
        boolean val;
    }

    /**
     * Reusable value
     */
    private final Value value = new Value();

    /**
     * Constructor.
     * 
     * @param id
     *            See XbufField.
     * @param name
     *            See XbufField.
     * @param pinned
     *            See XbufField.
     */
    private XbufBooleanField(short id, String name, boolean pinned)
    {
        super(Type.BOOLEAN, id, name, pinned);
    }

    /**
     * Builder method.
     * 
     * @param id
     *            See XbufField.
     * @param name
     *            See XbufField.
     * @param pinned
     *            See XbufField.
     * @return The built field.
     */
    public static XbufBooleanField create(short id, String name, boolean pinned)
    {
        return new XbufBooleanField(id, name, pinned);
    }

    /**
     * Method to convert a boolean to a byte.
     * 
     * @param val
     *            The boolean to convert.
     * @return The boolean as a byte.
     */
    public static final byte toByte(boolean val)
    {
        // Encoding is 1 for true, 0 for false, one byte on the wire.
        return (byte) (val ? 1 : 0);
    }

    /**
     * Method to convert a byte to a boolean.
     * 
     * @param val
     *            The byte to convert.
     * @return The byte as a boolean.
     */
    public static final boolean fromByte(byte val)
    {
        // Only positive bytes decode as true; 0 and negative values such as -1 are false.
        return val > 0;
    }

    /**
     * Writes the specified boolean to the specified buffer.
     * 
     * @param buffer
     *            The pkt buffer to write to.
     * @param offset
     *            The offset to write to.
     * @param val
     *            The value to write.
     */
    private final void serialize(PktBuffer buffer, int offset, boolean val)
    {
        buffer.put(offset, XbufBooleanField.toByte(val));
    }

    /**
     * Reads the boolean from the specified buffer.
     * 
     * @param buffer
     *            The buffer to read from.
     * @param offset
     *            The pkt buffer offset to read from.
     * @return The boolean that was read.
     */
    private final boolean deserialize(PktBuffer buffer, int offset)
    {
        return XbufBooleanField.fromByte(buffer.get(offset));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int contentSync(PktBuffer buffer, int offset)
    {
        serialize(buffer, offset, getValue());
        // A boolean always occupies exactly one byte.
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length)
    {
        // Any framed length other than one byte is treated as an internal fault, not a recoverable
        // error.
        if (length != 1) {
            throw new InternalError("request to deserialize boolean with length != 1 (length=" + length + ")");
        }
        value.val = deserialize(buffer, offset);
        // Stores the shared holder; a later setValue overwrites what the container sees.
        container.setValue(this, value);
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int contentLength()
    {
        // Fixed width, independent of the value.
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String contentAsString()
    {
        return String.valueOf(getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final boolean contentClear()
    {
        // Pinned fields live in the buffer, so clearing writes false in place and always reports
        // success.
        if (pinned) {
            serialize(buffer, contentOffset, false);
            return true;
        }
        // Reset the reusable value before clearing it from the container
        value.val = false;
        return container.clearValue(this);
    }

    /**
     * Sets the boolean value of this field.
     * 
     * @param val
     *            A value to be set for this field
     */
    public final void setValue(boolean val)
    {
        if (container == null) {
            // Value storage lives in the container, so an unattached field has nowhere to write.
            throw new IllegalStateException("cannot set value for a field not in a container");
        }
        if (container.readOnly[index]) {
            throw new IllegalStateException("field is read only");
        }
        // Pinned writes go straight to the buffer at contentOffset; unpinned go through the
        // container.
        if (pinned) {
            serialize(buffer, contentOffset, val);
        } else {
            value.val = val;
            container.setValue(this, value);
        }
    }

    /**
     * Sets the boolean value of this from the specified field.
     * <p>
     * Not supported: after validating the field state and argument this always throws.
     * 
     * @param field
     *            A field of the same type.
     * @throws UnsupportedOperationException
     *             Always, once the checks pass.
     */
    public final void setValueFrom(XbufBooleanField field)
    {
        if (container == null) {
            throw new IllegalStateException("cannot set value for a field not in a container");
        }
        if (container.readOnly[index]) {
            throw new IllegalStateException("field is read only");
        }
        if (field == null) {
            throw new IllegalArgumentException("field cannot be null");
        }
        // Reached only after the state and argument checks pass.
        throw new UnsupportedOperationException();
    }

    /**
     * @return The value as a boolean.
     */
    public final boolean getValue()
    {
        if (container == null) {
            throw new IllegalStateException("cannot get value for a field not in a container");
        }
        // Unpinned and unframed values come from the holder; otherwise the value is read from the
        // buffer.
        if (!pinned && !container.framed[index]) {
            Value value = (Value) container.fieldValues[index];
            // An unset field reads as false.
            return value != null ? value.val : false;
        } else {
            return deserialize(buffer, contentOffset);
        }
    }

}
