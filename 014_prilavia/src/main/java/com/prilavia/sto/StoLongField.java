package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * The class represents a primitive long field in {@link StoStructureField} 
 */
public final class StoLongField extends StoField {

	/**
	 * Fields built by name start with no backing buffer and keep their value in val until a buffer
	 * is attached.
	 */
	private StoLongField(String name) {
		super(Type.LONG, name);
	}

	/**
	 * Fields built on a buffer read their value lazily from bodyOffset on first getValue.
	 */
	private StoLongField(ByteBuffer buffer, int bufferOffset) {
		super(buffer, bufferOffset);
	}

	@Override
	protected final void doSyncToBuffer(ByteBuffer buffer, int bufferOffset) {
		// A long is always written as 8 bytes in the buffer's byte order.
		StoLongField.put(buffer, bufferOffset, val);
	}

	@Override
	protected final void onBackingBufferAttach() {
		// On attach the cached value is copied into the buffer so the buffer and val agree.
		StoLongField.put(buffer, bodyOffset, val);
	}

	@Override
	protected final void onBackingBufferDetach() {
		// Zero also marks an unread cache, so before detaching the value is pulled from the
		// buffer; otherwise it would be lost with the buffer.
		if (this.val == 0)
			this.val = StoLongField.get(buffer, bodyOffset);
	}

	@Override
	protected final void onBackingBufferChange() {
		// The new buffer may hold a different value, so the cache is cleared to force a reread.
		this.val = 0L;
	}

	@Override
	protected final int getSerializedLength() {
		return 8;
	}

	@Override
	protected final String getValueString() {
		return String.valueOf(getValue());
	}

	@Override
	protected final boolean bodyContentsEquals(StoField other) {
		// Both sides go through getValue so a lazily unread buffer value is compared, not the zero
		// cache.
		return getValue() == ((StoLongField) other).getValue();
	}

	@Override
	protected final void cloneBody(StoField clonee) {
		((StoLongField) clonee).setValue(getValue());
	}

	/**
	 * Gets the serialized length of a StoLongField
	 * 
	 * @param buffer The buffer where the field is stored
	 * @param offset The offset where the field is stored
	 * 
	 * @return The serialized length of a StoLongField
	 */
	public static int getSerializedLength(ByteBuffer buffer, int offset) {
		return 8;
	}

	/**
	 * Puts a long value in a buffer
	 * 
	 * @param buffer The buffer where the field is stored
	 * @param offset The offset where the field is stored
	 * @param val The field value
	 */
	public static void put(ByteBuffer buffer, int offset, long val) {
		buffer.putLong(offset, val);
	}

	/**
	 * Gets a long value from a buffer
	 * 
	 * @param buffer The buffer where the field is stored
	 * @param offset The offset where the field is stored
	 * 
	 * @return The long value
	 */
	public static long get(ByteBuffer buffer, int offset) {
		return buffer.getLong(offset);
	}

	/**
	 * Allocates a StoLongField field
	 * 
	 * @return The StoLongField field
	 */
	public static StoLongField create(String name) {
		return new StoLongField(name);
	}

	/**
	 * Creates a StoLongField on the provided buffer
	 * 
	 * @param buffer The buffer in which to create the field
	 * @param bufferOffset The offset where the field begins
	 */
	public static StoLongField create(ByteBuffer buffer, int bufferOffset) {
		return new StoLongField(buffer, bufferOffset);
	}

	@Override
	public final boolean isVariableLength() {
		return false;
	}

	@Override
	public final void reset() {
		setValue(0);
	}

	/**
	 * Sets the field value
	 * 
	 * @param newValue The new field value
	 */
	public final void setValue(long newValue) {
		// The cache is updated first and the buffer, if any, written through at bodyOffset.
		val = newValue;
		if (buffer != null) {
			StoLongField.put(buffer, bodyOffset, newValue);
		}
	}

	/**
	 * Gets the current value of the field
	 * 
	 * @return The current value of the field
	 */
	public final long getValue() {
		// Zero doubles as "not yet read", so a stored zero is reread from the buffer on every
		// call; the result is still correct.
		if (val == 0 && buffer != null) {
			val = StoLongField.get(buffer, bodyOffset);
		}
		return val;
	}

	private long val;
}
