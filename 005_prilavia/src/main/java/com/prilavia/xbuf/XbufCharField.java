package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * Class representing a char primitive field (char)
 */
public final class XbufCharField extends XbufField
{
    /**
     * Inner value class
     */
    private final class Value
    {
        /**
         * Holder stored in the container for unpinned fields, avoiding boxing.
         */
        char val;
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
    private XbufCharField(short id, String name, boolean pinned)
    {
        super(XbufField.Type.CHAR, id, name, pinned);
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
    public static final XbufCharField create(short id, String name, boolean pinned)
    {
        return new XbufCharField(id, name, pinned);
    }

    /**
     * Writes the specified char to the specified buffer.
     * 
     * @param buffer
     *            The pkt buffer to write to.
     * @param offset
     *            The offset to write to.
     * @param val
     *            The value to write.
     */
    private final void serialize(PktBuffer buffer, int offset, char val)
    {
        buffer.putChar(offset, val);
    }

    /**
     * Reads the char from the specified buffer.
     * 
     * @param buffer
     *            The buffer to read from.
     * @param offset
     *            The pkt buffer offset to read from.
     * @return The char that was read.
     */
    private final char deserialize(PktBuffer buffer, int offset)
    {
        return buffer.getChar(offset);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int contentSync(PktBuffer buffer, int offset)
    {
        serialize(buffer, offset, getValue());
        // A char always occupies two bytes.
        return 2;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length)
    {
        // Any framed length other than two is treated as an internal fault.
        if (length != 2) {
            throw new InternalError("request to deserialize char with length != 2 (length=" + length + ")");
        }
        value.val = deserialize(buffer, offset);
        // Stores the shared holder, not a copy.
        container.setValue(this, value);
        return 2;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int contentLength()
    {
        return 2;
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
        // Pinned fields live in the buffer, so clearing writes '\0' in place and always succeeds.
        if (pinned) {
            serialize(buffer, contentOffset, '\0');
            return true;
        }
        // Reset the reusable value before clearing it from the container
        value.val = '\0';
        return container.clearValue(this);
    }

    /**
     * Sets the char value of this field.
     * 
     * @param val
     *            A value to be set for this field
     */
    public final void setValue(char val)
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
     * Sets the char value of this from the specified field.
     * <p>
     * Not supported: after validating the field state and argument this always throws.
     * 
     * @param field
     *            A field of the same type.
     * @throws UnsupportedOperationException
     *             Always, once the checks pass.
     */
    public final void setValueFrom(XbufCharField field)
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
     * @return The char value.
     */
    public final char getValue()
    {
        if (container == null) {
            throw new IllegalStateException("cannot get value for a field not in a container");
        }
        // Unpinned and unframed values come from the holder; otherwise read from the buffer.
        if (!pinned && !container.framed[index]) {
            Value value = (Value) container.fieldValues[index];
            // An unset field reads as '\0'.
            return value != null ? value.val : '\0';
        } else {
            return deserialize(buffer, contentOffset);
        }
    }
}
