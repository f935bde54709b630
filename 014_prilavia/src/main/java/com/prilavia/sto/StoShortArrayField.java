package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * The class represents an array of shorts within a {@link StoStructureField} 
 */
public final class StoShortArrayField extends
                                     StoVariableLengthField<short[]> {

    private StoShortArrayField(String name) {
		super(StoField.Type.SHORT_ARRAY, name);
	}

	private StoShortArrayField(ByteBuffer buffer, int bufferOffset) {
		super(buffer, bufferOffset);
	}
	
	@Override
	protected final int serializedLength(ByteBuffer buffer, int offset) {
		return StoShortArrayField.getSerializedLength(buffer, offset);
	}

	@Override
	protected final int serializedLength(short[] val) {
		return StoShortArrayField.getSerializedLength(val);
	}

	@Override
	protected final void serialize(ByteBuffer buffer, int offset, short[] val) {
		StoShortArrayField.put(buffer, offset, val);
	}

	@Override
	protected final short[] deserialize(ByteBuffer buffer, int offset) {
		return StoShortArrayField.get(buffer, offset);
	}

	@Override
	protected final boolean compare(short[] val1, short[] val2) {
		return Arrays.equals(val1, val2);
	}

	@Override
	protected final short[] clone(short[] val) {
		return Arrays.copyOf(val, val.length);
	}

	@Override
	protected final String toString(short[] val) {
		return Arrays.toString(val);
	}

	/**
	 * Creates a short array field
	 * 
	 * @param name The name of the newly created short array field
	 * 
	 * @return The short array field
	 */
	public static StoShortArrayField create(String name) {
		return new StoShortArrayField(name);
	}

	/**
	 * Creates a StoShortArrayField on the provided buffer
	 * 
	 * @param buffer The buffer in which to create the field
	 * @param bufferOffset The offset where the field begins
	 */
	public static StoShortArrayField create(ByteBuffer buffer, int bufferOffset) {
		return new StoShortArrayField(buffer, bufferOffset);
	}

	/**
	 * Gets the serialized length of a StoShortArrayField
	 * 
	 * @param buffer The serialization buffer
	 * @param offset The serialization offset
	 * 
	 * @return The serialized length of a StoShortArrayField
	 */
	public static int getSerializedLength(ByteBuffer buffer, int offset) {
		// Layout is a 2 byte count then the shorts; a negative count marks an empty array and adds
		// no body bytes. Example: count 3 gives 2 + 3 * 2 = 8.
		short len = StoShortField.get(buffer, offset);
		return 2
				+ ((len < 0 ? 0 : len)
						* Short.SIZE / 8);
	}

	/**
	 * Gets the serialized length of a StoShortArrayField
	 * 
	 * @param val The array to be serialized
	 * 
	 * @return The serialized length of a StoShortArrayField
	 */
	public static int getSerializedLength(short[] val) {
		// A null array still takes the 2 byte count. Example: length 4 gives 2 + 8 = 10.
		return 2 + (val != null ? (val.length * Short.SIZE / 8) : 0);
	}

	/**
	 * Puts an array of short values in a buffer
	 * 
	 * @param buffer The serialization buffer
	 * @param offset The serialization offset
	 * @param val The array of short values
	 */
	public static void put(ByteBuffer buffer, int offset, short[] val) {
		// Count encoding: 0 means null, -1 means empty, otherwise the length; lengths over
		// Short.MAX_VALUE do not fit the cast.
		StoShortField.put(
				buffer,
				offset,
				(short) (val == null ? 0 : val.length == 0 ? -1
						: val.length));
		if (val != null) {
			// Save default position
			int pos = buffer.position();
			// The view is made at offset + 2 and the buffer position is restored afterwards, so
			// callers keep their position even if the write throws.
			try {
				((ByteBuffer) buffer.position(offset + 2)).asShortBuffer().put(
						val);
			} finally {
				// Restore default position
				buffer.position(pos);
			}
		}
	}

	/**
	 * Gets a array of short values from a buffer
	 * 
	 * @param buffer The serialization buffer
	 * @param offset The serialization offset
	 * 
	 * @return The array of short values
	 */
	public static short[] get(ByteBuffer buffer, int offset) {
		short len = StoShortField.get(buffer, offset);
		if (len > 0) {
			short[] val = new short[len];
			// Save default position
			int pos = buffer.position();
			try {
				((ByteBuffer) buffer.position(offset + 2)).asShortBuffer().get(
						val);
			} finally {
				// Restore default position
				buffer.position(pos);
			}
			return val;
		} else {
			// Count 0 decodes to null and a negative count to an empty array, mirroring put.
			return len < 0 ? (new short[0]) : null;
		}
	}
}
