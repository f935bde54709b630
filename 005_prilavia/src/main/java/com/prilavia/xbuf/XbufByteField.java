package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * Class representing a byte primitive field (byte)
 */
public final class XbufByteField extends XbufField
{
    /**
     * Inner Value class.
     */
    private final class Value
    {
        /**
         * Holder stored in the container for unpinned fields, avoiding boxing.
         */
        byte val;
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
    private XbufByteField(short id, String name, boolean pinned)
    {
        super(Type.BYTE, id, name, pinned);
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
    public static final XbufByteField create(short id, String name, boolean pinned)
    {
        return new XbufByteField(id, name, pinned);
    }

    /**
     * Writes the specified byte to the specified buffer.
     * 
     * @param buffer
     *            The pkt buffer to write to.
     * @param offset
     *            The offset to write to.
     * @param val
     *            The value to write.
     */
    private final void serialize(PktBuffer buffer, int offset, byte val)
    {
        buffer.put(offset, val);
    }

    /**
     * Reads the byte from the specified buffer.
     * 
     * @param buffer
     *            The buffer to read from.
     * @param offset
     *            The pkt buffer offset to read from.
     * @return The byte that was read.
     */
    private final byte deserialize(PktBuffer buffer, int offset)
    {
        return buffer.get(offset);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int contentSync(PktBuffer buffer, int offset)
    {
        serialize(buffer, offset, getValue());
        // A byte always occupies exactly one byte on the wire.
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length)
    {
        // Any framed length other than one is treated as an internal fault.
        if (length != 1) {
            throw new InternalError("request to deserialize byte with length != 1 (length=" + length + ")");

        }
        value.val = deserialize(buffer, offset);
        // Stores the shared holder, not a copy.
        container.setValue(this, value);
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int contentLength()
    {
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
        // Pinned fields live in the buffer, so clearing writes zero in place and always succeeds.
        if (pinned) {
            serialize(buffer, contentOffset, (byte) 0);
            return true;
        }
        // Reset the reusable value before clearing it from the container
        value.val = 0;
        return container.clearValue(this);
    }

    /**
     * Sets the byte value of this field.
     * 
     * @param val
     *            A value to be set for this field
     */
    public final void setValue(byte val)
    {
        // Value storage lives in the container, so an unattached field cannot be set.
        if (container == null) {
            throw new IllegalStateException("cannot set value for a field not in a container");
        }
        if (container.readOnly[index]) {
            throw new IllegalStateException("field is read only");
        }
        // Pinned writes go to the buffer at contentOffset; unpinned go through the container.
        if (pinned) {
            serialize(buffer, contentOffset, val);
        } else {
            value.val = val;
            container.setValue(this, value);
        }
    }

    /**
     * Sets the byte value of this from the specified field.
     * <p>
     * Not supported: after validating the field state and argument this always throws.
     * 
     * @param field
     *            A field of the same type.
     * @throws UnsupportedOperationException
     *             Always, once the checks pass.
     */
    public final void setValueFrom(XbufByteField field)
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
        // Reached only after state and argument checks pass.
        throw new UnsupportedOperationException();
    }

    /**
     * @return The value as a byte.
     */
    public final byte getValue()
    {
        if (container == null) {
            throw new IllegalStateException("cannot get value for a field not in a container");
        }
        // Unpinned and unframed values come from the holder; otherwise read from the buffer.
        if (!pinned && !container.framed[index]) {
            Value value = (Value) container.fieldValues[index];
            // An unset field reads as 0.
            return value != null ? value.val : 0;
        } else {
            return deserialize(buffer, contentOffset);
        }
    }
}
