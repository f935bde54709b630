/*
 * Abstract base for fields whose values are objects of type T. Subclasses supply the encoded
 * length, the encode and decode steps, the text form and the typed get and set.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

abstract class XbufReferenceTypeField<T> extends XbufField
{
	protected XbufReferenceTypeField(final XbufField.Type type, final short id, final String name, final boolean pinned)
	{
		super(type, id, name, pinned);
	}

	public boolean canSerializeNull()
	{
		// A null value can be encoded only when the field's wire type is HASLEN, which carries an
		// explicit length.
		return type.wireType == WireType.HASLEN;
	}

	protected abstract int serializedLength(final T value);
	protected abstract int serialize(final PktBuffer buffer, final int offset, final T value);
	protected abstract T deserialize(final PktBuffer buffer, final int offset, final int length);
	protected abstract String toString(final T value);
	public abstract void setReferenceValue(final T value);
	public abstract T getReferenceValue();
}
