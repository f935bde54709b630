package com.prilavia.sto;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * The class represents a Java String StoStructureField. 
 */
public class StoStringField extends StoVariableLengthField<String> {

    private StoStringField(String name) {
		super(StoField.Type.STRING, name);
	}

	protected StoStringField(StoField.Type type, String name) {
		super(type, name);
	}

	protected StoStringField(ByteBuffer buffer, int bufferOffset) {
		super(buffer, bufferOffset);
	}

	@Override
	protected final int serializedLength(ByteBuffer buffer, int offset) {
		return StoStringField.getSerializedLength(buffer, offset);
	}

	@Override
	protected final int serializedLength(String val) {
		return StoStringField.getSerializedLength(val);
	}

	@Override
	protected final void serialize(ByteBuffer buffer, int offset, String val) {
		StoStringField.put(buffer, offset, val);
	}

	@Override
	protected final String deserialize(ByteBuffer buffer, int offset) {
		return StoStringField.get(buffer, offset);
	}

	@Override
	protected final boolean compare(String val1, String val2) {
		// val1 must not be null here.
		return val1.equals(val2);
	}

	@Override
	protected final String clone(String val) {
		// The same String instance is shared with the clone.
		return val; // Strings are immutable
	}

	@Override
	protected final String toString(String val) {
		return val;
	}

	/**
	 * Creates a StoStringField field
	 * 
	 * @param name The name of the newly created string field
	 * 
	 * @return The string field created
	 */
	public static StoStringField create(String name) {
		return new StoStringField(name);
	}

	/**
	 * Creates a StoStringField on the provided buffer
	 * 
	 * @param buffer The buffer in which to create the field
	 * @param bufferOffset The offset where the field begins
	 */
	public static StoStringField create(ByteBuffer buffer, int bufferOffset) {
		return new StoStringField(buffer, bufferOffset);
	}

	/**
	 * Gets the serialized length of a StoStringField
	 * 
	 * @param buffer The serialization buffer
	 * @param offset The serialization offset
	 * 
	 * @return The serialized length of a StoStringField
	 */
	public static int getSerializedLength(ByteBuffer buffer, int offset) {
		// Layout is a 2 byte count then the UTF-8 bytes; a negative count marks an empty string.
		// Example: count 5 gives 7.
		short len = StoShortField.get(buffer, offset);
		return 2
				+ ((len < 0 ? 0 : len) * Byte.SIZE / 8);
	}

	/**
	 * Gets the serialized length of a StoStringField
	 * 
	 * @param val The string value to be stored
	 * 
	 * @return The serialized length of a StoStringField
	 */
	public static int getSerializedLength(String val) {
		try {
			return 2
					+ ((val != null) ?val.getBytes("UTF-8").length
							: 0);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Puts a string value in a buffer
	 * 
	 * @param buffer The serialization buffer 
	 * @param offset The serialization offset
	 * @param val The string value
	 * 
	 * @return The serialized length of a StoStringField
	 */
	public static int put(ByteBuffer buffer, int offset, String val) {
		try {
			// Convert to bytes
			byte[] valbytes = (val != null) ? val.getBytes("UTF-8") : null;

			// Write length prefix
			StoShortField.put(
					buffer,
					offset,
					(short) (valbytes == null ? 0
							: valbytes.length == 0 ? -1 : valbytes.length));

			// The bytes go at offset + 2 and the caller's position is restored afterwards.
			if (valbytes != null) {
				// Save default position
				int pos = buffer.position();

				// Write bytes
				((ByteBuffer) (buffer.position(offset + 2))).put(valbytes)
						.position(pos);
			}
			return 2 + (valbytes == null ? 0 : valbytes.length);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Determines if a string value stored in a buffer is {@code null}
	 * 
	 * @param buffer The serialization buffer 
	 * @param offset The serialization offset
	 * 
	 * @return {@code true} if the string value is {@code null}
	 */
	public static boolean isNull(ByteBuffer buffer, int offset) {
		// A header-only length holds for both null and empty strings, so this also returns true
		// for an empty string.
		return getSerializedLength(buffer, offset) == 2;
	}

	/**
	 * Gets a string value froma a buffer
	 * 
	 * @param buffer The serialization buffer
	 * @param offset The serialization offset
	 * 
	 * @return The string value
	 */
	public static String get(ByteBuffer buffer, int offset) {
		short len = StoShortField.get(buffer, offset);
		if (len > 0) {
			byte[] valbytes = new byte[len];
			// Save default position
			int pos = buffer.position();

			// Read bytes
			((ByteBuffer) (buffer.position(offset + 2))).get(valbytes)
					.position(pos);
			try {
				return new String(valbytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
		} else {
			// Length 0 decodes to null and a negative length to an empty string, mirroring put.
			return len < 0 ? "" : null;
		}
	}
}
