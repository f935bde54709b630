/*
 * Holds one field value of type T either as a cached Java object in val or as bytes in the
 * inherited backing buffer at bodyOffset, with subclasses supplying the encoding, length,
 * comparison, copy and text form. While a buffer is attached, setValue writes through to it and
 * getValue deserializes lazily only when the cache is empty. Attaching writes the cached value
 * into the buffer, and changing buffers drops the cache so the next read comes from the new bytes.
 * Detaching first fills the cache from the buffer, so the value survives losing it.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

public abstract class StoVariableLengthField<T> extends StoField {

	protected T val;

	protected StoVariableLengthField(final Type type, final String name) {
		super(type, name);
	}

	protected StoVariableLengthField(final ByteBuffer buffer, final int bufferOffset) {
		super(buffer, bufferOffset);
	}

	@Override
	protected final void doSyncToBuffer(final ByteBuffer buffer, final int bufferOffset) {
		serialize(buffer, bufferOffset, val);
	}

	@Override
	protected final void onBackingBufferAttach() {
		serialize(buffer, bodyOffset, val);
	}

	@Override
	protected final void onBackingBufferChange() {
		// Clearing the cache forces the next getValue to deserialize from the new buffer instead
		// of returning a value read from the old one.
		val = null;
	}

	@Override
	protected final void onBackingBufferDetach() {
		// A null cache means the value exists only in the buffer, so it must be read now, before
		// the buffer goes away.
		if (val == null) {
			val = deserialize(buffer, bodyOffset);
		}
	}

	protected abstract int serializedLength(final ByteBuffer buffer, final int bufferOffset);

	protected abstract int serializedLength(final T val);

	protected abstract void serialize(final ByteBuffer buffer, final int bufferOffset, final T val);

	protected abstract T deserialize(final ByteBuffer buffer, final int bufferOffset);

	/**
	 * When attached, the length is measured from the stored bytes, which can differ from a stale
	 * cache; otherwise it is computed from the cached value.
	 */
	protected final int getSerializedLength() {
		if (buffer != null) {
			return serializedLength(buffer, bodyOffset);
		} else {
			return serializedLength(val);
		}
	}

	protected abstract boolean compare(T thisVal, T otherVal);

	protected abstract T clone(T val);

	protected abstract String toString(final T val);

	protected final String getValueString() {
		T val = getValue();
		return val != null ? toString(val) : "null";
	}

	protected final boolean bodyContentsEquals(StoField other) {
		T thisVal = getValue();
		@SuppressWarnings("unchecked")
		T otherVal = ((StoVariableLengthField<T>) other).getValue();
		// Two nulls count as equal, a null and a non-null never do, and compare is reached only
		// with two non-null values.
		return thisVal != null && otherVal != null ? compare(thisVal, otherVal) : thisVal == otherVal;
	}

	protected final void cloneBody(StoField clonee) {
		T thisVal = getValue();
		@SuppressWarnings("unchecked")
		StoVariableLengthField<T> varLen = (StoVariableLengthField<T>) clonee;
		varLen.setValue(thisVal == null ? null : clone(thisVal));
	}

	@Override
	public final boolean isVariableLength() {
		return true;
	}

	@Override
	public final void reset() {
		setValue(null);
	}

	public final void setValue(final T val) {
		this.val = val;
		if (buffer != null) {
			serialize(buffer, bodyOffset, val);
		}
	}

	public final T getValue() {
		// A value that is legitimately null is deserialized again on every call while a buffer is
		// attached, because null also marks an empty cache.
		if (val == null && buffer != null) {
			val = deserialize(buffer, bodyOffset);
		}
		return val;
	}
}
