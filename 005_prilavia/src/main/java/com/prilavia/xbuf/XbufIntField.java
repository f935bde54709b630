/*
 * Stores one int field of a container. A pinned field reads and writes the int directly in the
 * shared packet buffer. Otherwise the value sits in a reusable holder kept in the container's
 * value slot. Reads also go to the buffer when the container marks the field as framed. The
 * encoded content always takes four bytes.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * A custom optimized primitive int field object.
 */
public final class XbufIntField extends XbufField {
    /**
     * One mutable holder is reused: each set and each desync overwrites it and passes this same
     * instance to the container.
     */
    private final class Value { int val; }
    private final Value value = new Value();
    private final int DEFAULT;

    private XbufIntField(short id, String name, int defval, boolean pinned) {
        super(XbufField.Type.INTEGER, id, name, pinned);
        // The chained assignment starts the holder at the default, so a cleared or freshly created
        // field reads back that default.
        this.value.val = this.DEFAULT = defval;
    }

    private final void serialize(PktBuffer buffer, int offset, int val) {
        buffer.putInt(offset, val);
    }

    private final int deserialize(PktBuffer buffer, int offset) {
        return buffer.getInt(offset);
    }

    /**
     * Factory for creating these fields with a custom default.
     */
    public final static XbufIntField create(short id, String name, int defval, boolean pinned) {
        return new XbufIntField(id, name, defval, pinned);
    }

    /**
     * Factory for creating these fields.
     */
    public final static XbufIntField create(short id, String name, boolean pinned) {
        return create(id, name, 0, pinned);
    }

    /* (non-Javadoc)
     * @see com.prilavia.xbuf.XbufField#contentSync(com.prilavia.pkt.PktBuffer, int)
     */
    @Override
    final protected int contentSync(PktBuffer buffer, int offset) {
        serialize(buffer, offset, getValue());
        // The length is fixed, so it matches contentLength without measuring the value.
        return 4;
    }

    /* (non-Javadoc)
     * @see com.prilavia.xbuf.XbufField#contentDesync(com.prilavia.pkt.PktBuffer, int, int)
     */
    @Override
    final protected int contentDesync(PktBuffer buffer, int offset, int length) {
        // Any length other than four, such as 8, throws InternalError instead of reading part of
        // an int.
        if ( length != 4)
            throw new InternalError("request to deserialize int with length != 4 (length=" + length + ")");
        value.val = deserialize(buffer, offset);
        container.setValue(this, value);
        return 4;
    }

    /* (non-Javadoc)
     * @see com.prilavia.xbuf.XbufField#contentLength()
     */
    @Override
    final protected int contentLength() {
        return 4;
    }

    /* (non-Javadoc)
     * @see com.prilavia.xbuf.XbufField#contentAsString()
     */
    @Override
    final protected String contentAsString() {
        return String.valueOf(getValue());
    }

    /* (non-Javadoc)
     * @see com.prilavia.xbuf.XbufField#contentClear()
     */
    @Override
    final protected boolean contentClear() {
        // A pinned field has no value slot to drop, so clearing writes the default back into its
        // buffer bytes and reports success.
        if ( pinned ) {
            serialize(buffer, contentOffset, DEFAULT);
            return true;
        } else {
            // The holder is reset first so that it carries the default if the container keeps a
            // reference to it.
            value.val = DEFAULT;
            return container.clearValue(this);
        }
    }

    /**
     * Get the default for this field.
     */
    public final int getDefault() {
        return DEFAULT;
    }

    /**
     * Set the int value.
     */
    public final void setValue(int val) {
        if (container == null) throw new IllegalStateException("cannot set value for a field not in a container");
        if ( container.readOnly[index] ) throw new IllegalStateException("field is read only");
        // The pinned path skips the container's setValue and writes straight into the buffer at
        // contentOffset.
        if ( pinned ) {
            serialize(buffer, contentOffset, val);
        } else {
            value.val = val;
            container.setValue(this, value);
        }
    }

    /**
     * Set the int value from an XbufIntField.
     */
    public final void setValueFrom(XbufIntField field) {
        if (container == null) throw new IllegalStateException("cannot set value for a field not in a container");
        if ( container.readOnly[index] ) throw new IllegalStateException("field is read only");
        if (field == null) throw new IllegalArgumentException("field cannot be null");
        throw new UnsupportedOperationException();
    }

    /**
     * Get the int value.
     */
    public final int getValue() {
        if (container == null) throw new IllegalStateException("cannot get value for a field not in a container");
        // When pinned or framed, the buffer holds the current value, so it is decoded on every
        // read.
        if ( pinned || container.framed[index] )
            return deserialize(buffer, contentOffset);
        
        Value value = (Value) container.fieldValues[index];
        // An empty slot falls back to the default; a field built with create(id, name, pinned)
        // reads 0.
        return value != null ? value.val : DEFAULT;
    }
}
