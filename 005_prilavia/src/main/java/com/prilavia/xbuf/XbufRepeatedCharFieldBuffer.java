/*
 * Collects repeated char values as encoded entries in a little-endian growable PktBuffer, each
 * appended by XbufVariableCharField.serializeField under this field id. The same object works as
 * its iterator: current is a byte offset, and next decodes the entry there and steps forward by
 * the size the decoder reports in desyncLength. length holds the encoded bytes and count the
 * values, and copyInto copies those bytes out. toArray and toString iterate from the first entry
 * and then restore the cursor.
 */
package com.prilavia.xbuf;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XCharIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

public class XbufRepeatedCharFieldBuffer implements XCharIterator
{
	/**
	 * Common empty result for a buffer with no values.
	 */
	final static char[] EMPTY_ARRAY = new char[0];
	final PktBuffer val;
	/**
	 * Reused for every decode; its value is the byte size of the entry just read.
	 */
	final XbufField.VarintDesyncLength desyncLength = new XbufField.VarintDesyncLength();
	final short id;
	int current;
	int length;
	int count;

	XbufRepeatedCharFieldBuffer(final short id, final int initialLength, final boolean isNative)
	{
		this.id = id;
		this.val = PktBuffer.create((IOElasticBuffer.Sizer)null, initialLength, isNative);
		this.val.setByteOrder(ByteOrder.LITTLE_ENDIAN);
	}

	public final short getFieldId()
	{
		return id;
	}

	public final void clear() throws IllegalStateException
	{
		reset();
	}

	final XbufRepeatedCharFieldBuffer reset()
	{
		// Resets the counters and cursor only when values exist, so clearing an empty buffer does
		// nothing.
		if (count > 0)
		{
			val.setLength(0);
			count = 0;
			current = 0;
			length = 0;
		}
		return this;
	}

	final int desyncAndAddValue(final PktBuffer buffer, final int offset, final int length)
	{
		// The incoming entry's id is dropped, and the value is stored again under this buffer's
		// id; the bytes read from the input are returned.
		add(XbufVariableCharField.deserializeValue(buffer, offset, desyncLength));
		return desyncLength.value;
	}

	final int copyInto(final IOElasticBuffer buffer, final int offset)
	{
		// Empty buffers contribute 0 bytes.
		if (length == 0) return 0;

		buffer.putFrom(offset, val, 0, length);
		return length;
	}

	final int serializedLength()
	{
		return length;
	}

	final int count()
	{
		return count;
	}

	public final void add(final char v)
	{
		// The entry is written at offset length, then length and count advance together, keeping
		// bytes and values in step.
		length += XbufVariableCharField.serializeField(val, length, id, v);
		count++;
	}

	public final void setValuesFrom(final XbufRepeatedCharFieldBuffer values)
	{
		reset();
		// Entries from a buffer with the same id are already encoded correctly, so a bulk copy of
		// the source bytes replaces re-encoding.
		if (isBufferCopyPossibleFrom(values))
		{
			val.putFrom(0, values.val, 0, values.length);
			length = values.length;
			count = values.count;
		}
		else
		{
			for (values.toFirst(); values.hasNext(); add(values.next()));
			// Leaves the source rewound for further use.
			values.toFirst();
		}
	}

	public final void setValuesFrom(final XCharIterator values)
	{
		// Another char buffer takes the copy path; any other iterator is drained value by value.
		if (values instanceof XbufRepeatedCharFieldBuffer)
			setValuesFrom((XbufRepeatedCharFieldBuffer)values);
		else
		{
			reset();
			for (values.toFirst(); values.hasNext(); add(values.next()));
			values.toFirst();
		}
	}

	@Override
	public final boolean hasNext()
	{
		// Compares the byte cursor with the encoded length; count is not used.
		return current < length;
	}

	@Override
	public final char next()
	{
		if (hasNext())
		{
			final char v = XbufVariableCharField.deserializeField(val, current, id, desyncLength);
			// Steps by the whole encoded entry, whose size may differ from entry to entry.
			current += desyncLength.value;
			return v;
		}
		throw new NoSuchElementException("no more elements");
	}

	public final void remove()
	{
		throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
	}

	@Override
	public final XbufRepeatedCharFieldBuffer toFirst()
	{
		current = 0;
		return this;
	}

	private final boolean isBufferCopyPossibleFrom(final XbufRepeatedCharFieldBuffer source)
	{
		if (source.getFieldId() != getFieldId())
		{
			return false;
		}
		return true;
	}

	final char[] toArray() 
	{
		// No values gives the shared empty array.
		if (count == 0) return EMPTY_ARRAY;

		final char[] ret = new char[count];
		final int c = current;
		
		try
		{
			int i = 0;
			for (this.toFirst(); this.hasNext(); ret[i++] = this.next());
		}
		finally
		{
			// Puts back the cursor saved before the walk, even if decoding throws.
			current = c;
		}
		return ret;
	}

	final Appendable toString(final Appendable to)
	{
		final int c = current;
		try
		{
			for (this.toFirst(); this.hasNext();)
			{
				try
				{
					// Each char is appended as itself, joined by commas, so 'a', 'b' give "a,b".
					to.append(String.valueOf(this.next()));
					if (this.hasNext())
					{
						to.append(",");
					}
				}
				catch (final Throwable t)
				{
					// Turns Appendable failures into unchecked exceptions with the original as
					// cause.
					throw new RuntimeException(t.getMessage(), t);
				}
			}
		}
		finally
		{
			current = c;
		}
		return to;
	}

	@Override
	public String toString()
	{
		return toString(new StringBuilder()).toString();
	}
}
