package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * The class represents a primitive short field in {@link StoStructureField} 
 */
public final class StoShortField extends StoField {

	/** The serialized length of the field's value */
	public static final int BYTES = Short.BYTES;

	private StoShortField(String name) {
		super(Type.SHORT, name);
	}

	private StoShortField(ByteBuffer buffer, int bufferOffset) {
		super(buffer, bufferOffset);
	}

	@Override
	protected final void doSyncToBuffer(ByteBuffer buffer, int bufferOffset) {
		// A short is always written as 2 bytes in the buffer's byte order.
		StoShortField.put(buffer, bufferOffset, val);
	}

	@Override
	protected final void onBackingBufferAttach() {
		// On attach the cached value is copied into the buffer so the buffer and val agree.
		StoShortField.put(buffer, bodyOffset, val);
	}

	@Override
	protected final void onBackingBufferDetach() {
		// Zero also marks an unread cache, so before detaching the value is pulled from the
		// buffer; otherwise it would be lost with the buffer.
		if (val == 0)
			val = StoShortField.get(buffer, bodyOffset);
	}

	@Override
	protected final void onBackingBufferChange() {
		// The new buffer may hold a different value, so the cache is cleared to force a reread.
		val = 0;
	}

	@Override
	protected final int getSerializedLength() {
		return 2;
	}

	@Override
	protected final String getValueString() {
		return String.valueOf(getValue());
	}

	@Override
	protected final boolean bodyContentsEquals(StoField other) {
		return getValue() == ((StoShortField) other).getValue();
	}

	@Override
	protected final void cloneBody(StoField clonee) {
		((StoShortField) clonee).setValue(getValue());
	}

	/**
	 * Gets the serialized length of a StoShortField
	 * 
	 * @param buffer The buffer where the field is stored
	 * @param offset The offset where the field is stored
	 * 
	 * @return The serialized length of a StoShortField
	 */
	public static int getSerializedLength(ByteBuffer buffer, int offset) {
		return 2;
	}

	/**
	 * Puts a short value in a buffer
	 * 
	 * @param buffer The buffer where the field is stored
	 * @param offset The offset where the field is stored
	 * @param val The value to be stored
	 */
	public static void put(ByteBuffer buffer, int offset, short val) {
		buffer.putShort(offset, val);
	}

	/**
	 * Gets a short value from a buffer
	 * 
	 * @param buffer The buffer where the field is stored
	 * @param offset The offset where the field is stored
	 * 
	 * @return The short value
	 */
	public static short get(ByteBuffer buffer, int offset) {
		return buffer.getShort(offset);
	}

	/**
	 * Creates a StoShortField field
	 * 
	 * @param name The name of the newly created short field
	 * 
	 * @return The short field
	 */
	public static StoShortField create(String name) {
		return new StoShortField(name);
	}

	/**
	 * Creates a StoShortField on the provided buffer
	 * 
	 * @param buffer The buffer in which to create the field
	 * @param bufferOffset The offset where the field begins
	 */
	public static StoShortField create(ByteBuffer buffer, int bufferOffset) {
		return new StoShortField(buffer, bufferOffset);
	}

	@Override
	public final boolean isVariableLength() {
		return false;
	}

	@Override
	public final void reset() {
		setValue((short) 0);
	}

	/**
	 * Sets the field value
	 * 
	 * @param newValue The new field value
	 */
	public final void setValue(short newValue) {
		// The cache is updated first and the buffer, if any, written through at bodyOffset.
		val = newValue;
		if (buffer != null) {
			StoShortField.put(buffer, bodyOffset, newValue);
		}
	}

	/**
	 * Gets the current value of the field
	 * 
	 * @return The current value of the field
	 */
	public final short getValue() {
		// Zero doubles as "not yet read", so a stored zero is reread from the buffer on every
		// call.
		if (val == 0 && buffer != null) {
			val = StoShortField.get(buffer, bodyOffset);
		}
		return val;
	}

	private short val;
}
