/*
 * Handles a fixed 8-byte long field whose value lives in one of two places. When the field is
 * pinned, or the container marks its slot framed, the value sits in the packet buffer at
 * contentOffset. Otherwise it sits in a reusable Value holder that is registered with the
 * container. Setting and getting both require the field to be in a container, and setting also
 * checks the container's readOnly flag. Decoding accepts exactly 8 bytes.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

public final class XbufLongField extends XbufField
{
	/**
	 * Mutable holder reused for every set and decode, so the container always receives this same
	 * object.
	 */
	private final class Value
	{
		long val;
	}

	private final Value value = new Value();

	private XbufLongField(final short id, final String name, final boolean pinned)
	{
		super(XbufField.Type.LONG, id, name, pinned);
	}

	private final void serialize(final PktBuffer buffer, final int offset, final long val)
	{
		buffer.putLong(offset, val);
	}

	private final long deserialize(final PktBuffer buffer, final int offset)
	{
		return buffer.getLong(offset);
	}

	public static final XbufLongField create(final short id, final String name, final boolean pinned)
	{
		return new XbufLongField(id, name, pinned);
	}

	@Override
	protected final int contentSync(final PktBuffer buffer, final int offset)
	{
		serialize(buffer, offset, getValue());
		// The encoded size is always 8 bytes, matching contentLength.
		return 8;
	}

	@Override
	protected final int contentDesync(final PktBuffer buffer, final int offset, final int length)
	{
		// Any other length, such as 4, is an internal error rather than being padded or truncated.
		if (length != 8)
		{
			throw new InternalError("request to deserialize long with length != 8 (length=" + length + ")");
		}
		value.val = deserialize(buffer, offset);
		// Stores the decoded long in the holder and registers it as the container's value for this
		// field.
		container.setValue(this, value);
		return 8;
	}

	@Override
	protected final int contentLength()
	{
		return 8;
	}

	@Override
	protected final String contentAsString()
	{
		return String.valueOf(getValue());
	}

	@Override
	protected final boolean contentClear()
	{
		// A pinned field keeps its slot: clearing writes zero in place and always reports true.
		if (pinned)
		{
			serialize(buffer, contentOffset, 0L);
			return true;
		}
		// An unpinned field zeroes its holder, and the container's clearValue decides the result.
		value.val = 0L;
		return container.clearValue(this);
	}

	public final void setValue(long val)
	{
		if (container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if (container.readOnly[index]) throw new IllegalStateException("field is read only");
		if (pinned)
		{
			// A pinned value goes straight into the buffer, so the container is not notified.
			serialize(buffer, contentOffset, val);
		} 
		else
		{
			value.val = val;
			container.setValue(this, value);
		}
	}

	public final void setValueFrom(final XbufLongField field)
	{
		if (container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if (container.readOnly[index]) throw new IllegalStateException("field is read only");
		if (field == null) throw new IllegalArgumentException("field cannot be null");
		// Once the checks pass, this always throws.
		throw new UnsupportedOperationException();
	}

	public final long getValue()
	{
		if (container == null) throw new IllegalStateException("cannot get value for a field not in a container");
		// The value is read from the buffer when pinned or framed, otherwise from the holder; a
		// field that was never set reads as 0.
		if (pinned || container.framed[index])
			return deserialize(buffer, contentOffset);
		else
		{
		    Value value = (Value)container.fieldValues[index];
		    return value != null ? value.val : 0L;
		}
	}
}
