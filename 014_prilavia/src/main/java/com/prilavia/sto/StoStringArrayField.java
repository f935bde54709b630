package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * The class represents a primitive array of Java Strings StoStructureField. 
 */
public final class StoStringArrayField extends
                                       StoVariableLengthField<String[]> {

    private StoStringArrayField(String name) {
		super(StoField.Type.STRING_ARRAY, name);
	}

	private StoStringArrayField(ByteBuffer buffer, int bufferOffset) {
		super(buffer, bufferOffset);
	}

	@Override
	protected final int serializedLength(ByteBuffer buffer, int offset) {
		return getSerializedLength(buffer, offset);
	}

	@Override
	protected final int serializedLength(String[] val) {
		return getSerializedLength(val);
	}

	@Override
	protected final void serialize(ByteBuffer buffer, int offset, String[] val) {
		StoStringArrayField.put(buffer, offset, val);
	}

	@Override
	protected final String[] deserialize(ByteBuffer buffer, int offset) {
		return StoStringArrayField.get(buffer, offset);
	}

	@Override
	protected final boolean compare(String[] val1, String[] val2) {
		return Arrays.equals(val1, val2);
	}

	@Override
	protected final String[] clone(String[] val) {
		return Arrays.copyOf(val, val.length);
	}

	@Override
	protected final String toString(String[] val) {
		return Arrays.toString(val);
	}

	/**
	 * Creates a StoStringArrayField field
	 * 
	 * @param name The name of the newly created string array field 
	 * 
	 * @return The string array field created
	 */
	public static StoStringArrayField create(String name) {
		return new StoStringArrayField(name);
	}

	/**
	 * Creates a StoStringArrayField on the provided buffer
	 * 
	 * @param buffer The buffer in which to create the field
	 * @param bufferOffset The offset where the field begins
	 */
	public static StoStringArrayField create(ByteBuffer buffer, int bufferOffset) {
		return new StoStringArrayField(buffer, bufferOffset);
	}

	/**
	 * Gets the serialized length of a StoStringArrayField
	 * 
	 * @param buffer The serialization buffer 
	 * @param offset The serialization offset
	 * 
	 * @return The serialized length of a StoStringArrayField
	 */
	public static int getSerializedLength(ByteBuffer buffer, int offset) {
		// A negative or zero count skips the loop, giving just the 2 byte header.
		short numElements = StoShortField.get(buffer, offset);
		// First entry is number of elements, followed by the serialized elements
		int len = 2;
		for (int i = 0; i < numElements; ++i) {
			// Elements are variable length, so each one's own length prefix is read to find the
			// next.
			len += StoStringField.getSerializedLength(buffer, offset + len);
		}
		return len;
	}

	/**
	 * Gets the serialized length of a StoStringArrayField
	 * 
	 * @param val The array of strings to be stored
	 * 
	 * @return The serialized length of a StoStringArrayField
	 */
	public static int getSerializedLength(String[] val) {
		// First entry is number of elements, followed by the serialized elements
		int len = 2;
		if (val != null) {
			for (int i = 0; i < val.length; ++i)
				len += StoStringField.getSerializedLength(val[i]);
		}
		return len;
	}

	/**
	 * Puts an array of strings in a buffer
	 * 
	 * @param buffer The serialization buffer 
	 * @param offset The serialization offset
	 * @param val The array of strings to store
	 * 
	 * @return The serialized length of a StoStringArrayField
	 */
	public static int put(ByteBuffer buffer, int offset, String[] val) {
		// Write length prefix
		StoShortField.put(
				buffer,
				offset,
				(short) (val == null ? 0 : val.length == 0 ? -1
						: val.length));

		// First entry is number of elements, second...Nth elements that are
		// themselves StoStringFields
		int len = 2;
		if (val != null) {
			for (int i = 0; i < val.length; ++i) {
				// Each put returns the bytes written, which moves the offset to the next element.
				len += StoStringField.put(buffer, offset + len, val[i]);
			}
		}
		return len;
	}

	/**
	 * Gets an array of strings from a buffer
	 * 
	 * @param buffer The serialiuzation buffer
	 * @param offset The serialization offset
	 * 
	 * @return The array of strings
	 */
	public static String[] get(ByteBuffer buffer, int offset) {
		short len = StoShortField.get(buffer, offset);
		if (len > 0) {
			String[] val = new String[len];
			// First entry is number of elements, second...Nth is an element
			// whose len follows non-array entry logic
			int proclen = 2;
			for (int i = 0; i < val.length; ++i) {
				val[i] = StoStringField.get(buffer, offset + proclen);
				// The offset is moved by the stored length, not by the decoded string, because the
				// two can differ in size.
				proclen += StoStringField.getSerializedLength(buffer,
						offset + proclen);
			}
			return val;
		} else {
			// Count 0 decodes to null and a negative count to an empty array, mirroring put.
			return len < 0 ? (new String[0]) : null;
		}
	}
}
