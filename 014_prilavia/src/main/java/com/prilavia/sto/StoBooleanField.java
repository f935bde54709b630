package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A <tt>StoBooleanField</tt> for a boolean field.
 */
public final class StoBooleanField extends StoField
{
    /**
     * Local cache; a false value is treated as not cached and is reread from the buffer.
     */
    private boolean val;

    /**
     * Create a new <tt>StoBooleanField</tt> field with a blank value.
     *
     * @param name The name of the field.
     */
    private StoBooleanField(String name)
    {
        super(Type.BOOLEAN, name);
    }

    /**
     * Construct a {@link StoBooleanField} with a null name.
     *
     * @param buffer The buffer holding the serialized value.
     * @param bufferOffset The offset in the buffer of the serialized value.
     */
    private StoBooleanField(ByteBuffer buffer, int bufferOffset)
    {
        super(buffer, bufferOffset);
    }

    @Override
    protected final void doSyncToBuffer(ByteBuffer buffer, int bufferOffset)
    {
        put(buffer, bufferOffset, val);
    }

    @Override
    protected final void onBackingBufferAttach()
    {
        // On attach the cached value is written so the buffer holds it.
        put(buffer, bodyOffset, val);
    }

    @Override
    protected final void onBackingBufferDetach()
    {
        // Only a false cache is reread before detaching, since true is already current.
        if (!val) {
            val = get(buffer, bodyOffset);
        }
    }

    @Override
    protected final void onBackingBufferChange()
    {
        // Clearing the cache forces the next getValue to read from the new buffer.
        val = false;
    }

    @Override
    protected final int getSerializedLength() { return 1; }

    @Override
    protected final String getValueString() { return String.valueOf(getValue()); }

    @Override
    protected final boolean bodyContentsEquals(StoField other) { return getValue() == ((StoBooleanField) other).getValue(); }

    @Override
    protected final void cloneBody(StoField clonee) { ((StoBooleanField) clonee).setValue(getValue()); }

    /*
     * Static interface
     */
    /**
     * Creates a new <tt>StoBooleanField</tt> instance with a name.
     *
     * @param name The name of the field.
     */
    public static StoBooleanField create(String name) { return new StoBooleanField(name); }

    /**
     * Create a new <tt>StoBooleanField</tt> instance based on a bound buffer.
     *
     * @param buffer The buffer that will contain the field's value in serialized form.
     * @param bufferOffset The offset in the buffer where to field's value in serialized form.
     */
    public static StoBooleanField create(ByteBuffer buffer, int bufferOffset) { return new StoBooleanField(buffer, bufferOffset); }

    /**
     * Determines the serialized length value at a specified offset in a <tt>ByteBuffer</tt>.
     *
     * @param buffer The buffer.
     * @param offset The offset within the buffer where the serialized value can be found.
     *
     * @return The serialized value in the buffer.
     */
    public static int getSerializedLength(ByteBuffer buffer, int offset)
    {
        return 1;
    }

    /**
     * Copies a local <i>value</i> to a <tt>ByteBuffer</tt> at a specified offset.
     *
     * @param buffer The buffer.
     * @param offset The offset within the buffer where the serialized value of the local <i>value</i> should be written.
     * @param val The local value to write.
     */
    public static void put(ByteBuffer buffer, int offset, boolean val)
    {
        StoByteField.put(buffer, offset, (byte) (val ? 1 : 0));
    }

    /**
     * Copies a serialized <i>value</i> in a <tt>ByteBuffer</tt> at a specified offset to local <i>value</i>.
     *
     * @param buffer The buffer.
     * @param offset The offset within the buffer.
     *
     * @return The deserialized value.
     */
    public static boolean get(ByteBuffer buffer, int offset)
    {
        return StoByteField.get(buffer, offset) > 0;
    }

    /*
     * Public interface
     */
    @Override
    public final boolean isVariableLength() { return false; }

    @Override
    public final void reset() { setValue(false); }

    /**
     * Sets the value of the field.
     *
     * @param val The value for the field.
     */
    public final void setValue(boolean val)
    {
        this.val = val;
        if (buffer != null) {
            put(buffer, bodyOffset, val);
        }
    }

    /**
     * Gets the value of the field.
     *
     * @return the value of the field.
     */
    public final boolean getValue()
    {
        // false doubles as "not loaded", so a false value triggers a buffer read each time a
        // buffer is bound.
        if (!val && buffer != null) {
            this.val = get(buffer, bodyOffset);
        }
        return val;
    }
}
