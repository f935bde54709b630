/*
 * Holds a long-array value for a variable-length field and writes each element as 8 bytes through
 * PktBuffer bulk put and get. The encoded length is therefore the element count times 8, and
 * decoding makes length / 8 elements. Updates always replace the whole array: addValue copies into
 * an array one slot longer, and setValuesFrom builds an array from any XLongIterator. The field
 * keeps one reusable Iterator that calls getValue on every step, so it always reads the current
 * value.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class XbufLongArrayField extends XbufVariableLengthField<long[]>
{
	public final class Iterator implements XLongIterator
	{
		/**
		 * Index of the next element to return; toFirst sets it back to 0.
		 */
		int current = 0;

		public long[] array()
		{
			return getValue();
		}

		@Override
		public final boolean hasNext()
		{
			final long[] value = getValue();
			// A field with no value reports no elements instead of failing.
			return value != null && current < value.length;
		}

		@Override
		public long next()
		{
			final long[] val = getValue();
			if (val == null) throw new NoSuchElementException();
			// Past the last element the array access itself throws, since only a null value is
			// checked.
			return getValue()[current++];
		}

		public final void remove()
		{
			throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
		}

		@Override
		public final Iterator toFirst()
		{
			current = 0;
			return this;
		}
	}

	/**
	 * One shared instance per field, so two loops over the same field move the same cursor.
	 */
	private final Iterator iterator = new Iterator();

	private XbufLongArrayField(final short id, final String name)
	{
		super(XbufField.Type.LONG_ARRAY, id, name);
	}

	public static XbufLongArrayField create(final short id, final String name)
	{
		return new XbufLongArrayField(id, name);
	}

	@Override
	protected final int serializedLength(final long[] val)
	{
		// Example: 3 elements give 24 bytes; a null value takes 0 bytes.
		return val == null ? 0 : val.length * 8;
	}

	@Override
	protected final int serialize(final PktBuffer buffer, final int offset, final long[] val)
	{
		buffer.putFrom(offset, val, 0, val.length);
		return val.length * 8;
	}

	@Override
	protected final long[] deserialize(final PktBuffer buffer, final int offset, final int length)
	{
		// A length that is not a multiple of 8 is cut down: 20 bytes give 2 elements. A length of
		// 0 gives an empty array, not null.
		final long[] val = new long[length / 8];
		if (length > 0) buffer.getTo(offset, val, 0, val.length);
		return val;
	}

	public final void setValues(final long[] values)
	{
		super.setValue(values);
	}

	public final long[] getValuesAsArray()
	{
		return super.getValue();
	}

	public final void setValuesFrom(XLongIterator val)
	{
		long[] v;
		if (val instanceof Iterator)
			v = ((Iterator)val).array();
		else if (val instanceof XLongArrayIterator)
		{
			final XLongArrayIterator a = (XLongArrayIterator)val;
			v = a.array();
			// The backing array is used as is only when its size matches the iterator's length.
			// Otherwise the window is copied: with a 10-slot array, offset 2 and length 5, slots 2
			// to 6 become a new 5-element array.
			if (v.length != a.length())
			{
				v = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), v, 0, a.length());
			}
		}
		else
		{
			int size = 0;
			// A generic iterator is read twice, once to count and once to fill, so it must restart
			// correctly after toFirst.
			for (val.toFirst(); val.hasNext(); size++, val.next());
			v = new long[size];
			val.toFirst();
			for (int i = 0; i < v.length; i++)
			{
				v[i] = val.next();
			}
		}

		setValue(v);
		// Rewinds the source so the caller can iterate it again.
		val.toFirst();
	}

	public final void addValue(long val)
	{
		// Each call copies the whole array: [4, 7] plus 9 gives [4, 7, 9], and a null value plus 9
		// gives [9].
		final long[] existing = getValue();
		long[] vArray;
		if (getValue() == null)
		{
			vArray = new long[1];
		}
		else
		{
			vArray = new long[existing.length + 1];
			System.arraycopy(existing, 0, vArray, 0, existing.length);
		}
		vArray[vArray.length - 1] = val;
		
		setValue(vArray);
	}
	
	public final Iterator getValueIterator()
	{
		// Returns the same instance each time, rewound, so this resets any other caller's position
		// too.
		return iterator.toFirst();
	}

	@Override
	protected final String toString(final long[] val)
	{
		return Arrays.toString(val);
	}
}
