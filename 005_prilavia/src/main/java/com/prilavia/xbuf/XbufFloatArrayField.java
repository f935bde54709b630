/*
 * Float-array field holding one float[] whose content is 4 bytes per element with no count, so the
 * element count comes from the framed length. Values are replaced whole: addValue and
 * setValuesFrom build an array and set it.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class XbufFloatArrayField extends XbufVariableLengthField<float[]>
{
	// static
	
	public static XbufFloatArrayField create(short fieldId, String name) {
		return new XbufFloatArrayField(fieldId, name);
	}
	
	// instance
	public final class Iterator implements XFloatIterator {
		
		/**
		 * Reads the field's current value on every call, so it follows later setValue calls; one
		 * instance per field is shared by getValueIterator callers.
		 */
		int current;
		Iterator() { current = 0; }
		public float[] array() { return getValue(); }		
		public final boolean hasNext() { return getValue() != null && current < getValue().length; }
		public float next() {
			float[] val = getValue();
			if(val == null) throw new NoSuchElementException();
			return getValue()[current++];
		}
		public final void remove() { throw new UnsupportedOperationException("remove is not supported for xbuf field iterators."); }
		public final Iterator toFirst() { current = 0; return this; }
	}

	private final Iterator iterator = new Iterator();

	private XbufFloatArrayField(short fieldId, String name) {
		super(XbufField.Type.FLOAT_ARRAY,fieldId, name);
	}

	@Override
	protected final int serializedLength(float[] val) {
		return (val == null ? 0 : (val.length * 4));
	}

	@Override
	protected final int serialize(PktBuffer buffer, int offset, float[] val) {
		buffer.putFrom(offset, val, 0, val.length);
		return val.length * 4;
	}
	
	@Override
	protected final float[] deserialize(PktBuffer buffer, int offset, int length)
	{
		// Integer division drops trailing bytes, so a length of 10 yields 2 floats; a length of 0
		// gives an empty array, not null.
		float[] val = new float[length / 4];
		if (length > 0) {
			buffer.getTo(offset, val, 0, val.length);
		}
		return val;
	}
	
	public final void setValues(float[] values) {
		super.setValue(values);
	}
	
	public final float[] getValuesAsArray() {
		return super.getValue();
	}
	
	public final float[] getValuesOrNullIfNotSet() {
		return super.getValue();
	}

	public final void setValuesFrom(XFloatIterator val) {
		float[] v;
		// For this class's own iterator, the owning field's array reference is taken directly,
		// without a copy.
		if(val instanceof Iterator) {
			v = ((Iterator) val).array();
		} else if(val instanceof XFloatArrayIterator) {
			XFloatArrayIterator a = (XFloatArrayIterator) val;
			v = a.array();
			// When the iterator covers only part of its backing array, that window from offset is
			// copied into an exact-size array.
			if(v.length != a.length())
			{
				v = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), v, 0, a.length());
			}
		} else {
			// A generic iterator is walked twice, once to count and once to read, and it is
			// rewound after setValue in every branch.
			int size = 0;
			val.toFirst();
			while(val.hasNext()) {
				size++;
				val.next();
			}
			v = new float[size];
			val.toFirst();
			for(int i=0; i<v.length; i++)	{
				v[i] = val.next();
			}
		}
		setValue(v);
		val.toFirst();
	}
	
	public final void addValue(float val)
	{
		// Each append copies into an array one element longer, so n appends copy O(n²) elements in
		// total.
		float[] existing = getValue();
		float[] vArray;
		if(getValue() == null) {
			vArray = new float[1];
		} 
		else {
			vArray = new float[existing.length+1];
			System.arraycopy(existing, 0, vArray, 0, existing.length);
		}
		vArray[vArray.length-1] = val;
		setValue(vArray);
	}
	
	public final Iterator getValueIterator()
	{
		return iterator.toFirst();
	}
	
	@Override
	protected final String toString(float[] val) {
		return Arrays.toString(val);
	}

}
