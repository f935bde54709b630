package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * A <tt>StoVariableLengthField</tt> for a <tt>boolean[]</tt> field.
 */
public final class StoBooleanArrayField extends StoVariableLengthField<boolean[]>
{
    /**
     * Create a new <tt>StoBooleanArrayField</tt> field with a blank value.
     *
     * @param name The name of the field.
     */
    private StoBooleanArrayField(String name)
    {
        super(Type.BOOLEAN_ARRAY, name);
    }

    /**
     * Construct a {@link StoBooleanArrayField} with a null name.
     *
     * @param buffer The buffer holding the serialized value.
     * @param bufferOffset The offset in the buffer of the serialized value.
     */
    private StoBooleanArrayField(ByteBuffer buffer, int bufferOffset)
    {
        super(buffer, bufferOffset);
    }

    @Override
    protected final int serializedLength(ByteBuffer buffer, int offset)
    {
        return getSerializedLength(buffer, offset);
    }

    @Override
    protected final int serializedLength(boolean[] val) { return getSerializedLength(val); }

    @Override
    protected final void serialize(ByteBuffer buffer, int offset, boolean[] val)
    {
        put(buffer, offset, val);
    }

    @Override
    protected final boolean[] deserialize(ByteBuffer buffer, int offset)
    {
        return get(buffer, offset);
    }

    @Override
    protected final boolean compare(boolean[] val1, boolean[] val2)
    {
        return Arrays.equals(val1, val2);
    }

    @Override
    protected final boolean[] clone(boolean[] val)
    {
        return Arrays.copyOf(val, val.length);
    }

    @Override
    protected final String toString(boolean[] val) { return Arrays.toString(val); }

    /*
     * Static Interface
     */
    /**
     * Creates a new <tt>StoBooleanArrayField</tt> instance with a name.
     *
     * @param name The name of the field.
     */
    public static StoBooleanArrayField create(String name) { return new StoBooleanArrayField(name); }

    /**
     * Create a new <tt>StoBooleanArrayField</tt> instance based on a bound buffer.
     *
     * @param buffer The buffer that will contain the field's value in serialized form.
     * @param bufferOffset The offset in the buffer where to field's value in serialized form.
     */
    public static StoBooleanArrayField create(ByteBuffer buffer, int bufferOffset) { return new StoBooleanArrayField(buffer, bufferOffset); }

    /**
     * Determines the serialized length value at a specified offset in a <tt>ByteBuffer</tt>.
     *
     * @param buffer The buffer.
     * @param offset The offset within the buffer where the serialized value can be found.
     *
     * @return The serialized value in the buffer.
     */
    public static final int getSerializedLength(ByteBuffer buffer, int offset)
    {
        short len = StoShortField.get(buffer, offset);
        // Layout is a 2-byte count then one byte per element; a negative count (empty array) adds
        // no bytes. The multiply and divide by Byte.SIZE cancel, e.g. count 5 gives 2 + 5 = 7.
        return 2 + ((len < 0 ? (short) 0 : len) * Byte.SIZE) / Byte.SIZE;
    }

    /**
     * Determines the serialized length of this field.
     * @param val The field value to be serialized.
     *
     * @return The serialized length of the field value.
     */
    public static final int getSerializedLength(boolean[] val)
    {
        // Null gives 2; an array of 3 gives 2 + 3 = 5.
        return 2 + ((val != null ? val.length * Byte.SIZE : 0) / Byte.SIZE);
    }

    /**
     * Copies a local <i>value</i> to a <tt>ByteBuffer</tt> at a specified offset.
     *
     * @param buffer The buffer.
     * @param offset The offset within the buffer where the serialized value of the local <i>value</i> should be written.
     * @param val The local value to write.
     */
    public static void put(ByteBuffer buffer, int offset, boolean[] val)
    {
        // Count 0 encodes null and -1 encodes an empty array; lengths above 32767 overflow the
        // short cast.
        StoShortField.put(buffer, offset, (short) (val == null ? 0 : val.length == 0 ? -1 : val.length));
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                buffer.put(offset + 2 + i, (byte) (val[i] ? 1 : 0));
            }
        }
    }

    /**
     * Copies a serialized <i>value</i> in a <tt>ByteBuffer</tt> at a specified offset to local <i>value</i>.
     *
     * @param buffer The buffer.
     * @param offset The offset within the buffer.
     *
     * @return The deserialized value.
     */
    public static boolean[] get(ByteBuffer buffer, int offset)
    {
        short len = StoShortField.get(buffer, offset);
        if (len > 0) {
            boolean[] val = new boolean[len];
            for (int i = 0; i < val.length; i++) {
                // Any positive byte reads as true, matching the 1 written by put.
                val[i] = buffer.get(offset + 2 + i) > 0;
            }
            return val;
        } else if (len < 0) {
            // -1 decodes back to an empty array, keeping it distinct from null.
            return new boolean[0];
        } else {
            return null;
        }
    }
}
