package com.prilavia.xbuf;

import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Class representing fields that contain an array of double values. The values are not packed, each value simply
 * takes 8 bytes in the serialized representation of the field.
 */
public final class XbufDoubleArrayField extends XbufVariableLengthField<double[]> {

	
	/**
	 * Iterator used to iterate over the values in an XbufDoubleArrayField.
	 */
	public final class Iterator implements XDoubleIterator {

		int current = 0;
		
		public double[] array() {
			return XbufDoubleArrayField.this.getValue();
		}
		
		@Override
		public final boolean hasNext() {
			double[] value = XbufDoubleArrayField.this.getValue();
			return value != null && current < value.length;
		}

		@Override
		public double next() {
			double[] val = XbufDoubleArrayField.this.getValue();
			if(val == null) {
				throw new NoSuchElementException();
			}
			// No bounds check: next past the end throws ArrayIndexOutOfBoundsException.
			return getValue()[current++];
		}
		
		public final void remove() {
			throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");			
		}
		
		@Override
		public final Iterator toFirst() {
			current = 0;
			return this;
		}
	}
	
	/**
	 * Shared iterator; getValueIterator rewinds it for every caller.
	 */
	private final Iterator iterator = new Iterator();

	
	/*
	 * Constructor
	 */
	private XbufDoubleArrayField(short id, String name) {
		super(Type.DOUBLE_ARRAY, id, name);
	}
	
	/**
	 * Allows creation of new fields. 
	 * @param id The field ID for the newly created field
	 * @param name The name for the newly created field
	 * @return A newly created DoubleArray field
	 */
	public static XbufDoubleArrayField create(short id, String name) {
		return new XbufDoubleArrayField(id, name);
	}
		
	/*
	 * Method to determine serialized length of the doublearray field given an array of double values
	 */
	@Override
	protected final int serializedLength(double[] val) {
		// Eight bytes per value with no count prefix; 4 doubles take 32 bytes and the count is
		// recovered as length / 8.
		return val == null ? 0 : val.length * 8;
	}
	
	/*
	 * Method to serialize the doublearray field given an array of double values
	 */
	@Override
	protected final int serialize(PktBuffer buffer, int offset, double[] val) {		
		buffer.putFrom(offset, val, 0, val.length);
		return val.length * 8;
	}
	
	/*
	 * Method to deserialize the double array
	 */
	@Override
	protected final double[] deserialize(PktBuffer buffer, int offset, int length) {
		double[] val = new double[length / 8];
		// A zero length yields an empty array, not null, and skips the buffer read.
		if (length > 0) {
			buffer.getTo(offset, val, 0, val.length);
		}					
		return val;
	}
	
	/**
	 * Sets the values in the field from a double array
	 * @param values The double array from which values will be set
	 */
	public final void setValues(double[] values) {
		super.setValue(values);
	}

	/**
	 * Fetches the values of the field as an array
	 * @return the array containing field values
	 */
	public final double[] getValuesAsArray() {
		return super.getValue();
	}
	
	/**
	 * Sets the values in the field from an iterator
	 * @param val The iterator from which values will be fetched
	 */
	public final void setValuesFrom(XDoubleIterator val) {
		double[] v;
		if (val instanceof Iterator) {
			// Unlike the date array, another field's array is always shared by reference, with no
			// null policy to consider.
			v = ((Iterator)val).array();
		} else if (val instanceof XDoubleArrayIterator) {
			XDoubleArrayIterator a = (XDoubleArrayIterator) val;
			v = a.array();
			// A backing array larger than the iterator's window is copied down to exactly the
			// window.
			if (v.length != a.length()) {
				v = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), v, 0, a.length());
			}	
		} else {
			int size = 0;
			// Counts first so the array can be sized exactly, then rewinds and fills it.
			for(val.toFirst(); val.hasNext(); val.next()) {
				size++;
			}
			v = new double[size];
			val.toFirst();
			for(int i=0; i<v.length; i++) {
				v[i] = val.next(); 
			}
		}
		setValue(v);
		// Rewinds the source so the caller can reuse it.
		val.toFirst();
	}
	
	/**
	 * Appends a single value to the end of the array
	 * @param val The value that will be added to the end of the array
	 */
	public final void addValue(double val) {
		
		double[] vArray;
		double[] existing = getValue();
		if(getValue() == null) {
			vArray = new double[1];
		} else {
			// Each append copies the whole array, so n appends cost O(n squared).
			vArray = new double[existing.length + 1];
			System.arraycopy(existing, 0, vArray, 0, existing.length);
		}
		vArray[vArray.length - 1] = val;
		setValue(vArray);
	}
	
	/**
	 * Fetches an iterator that can be used to iterate over the values in the array. It is more efficient than {@see #getValuesAsArray()}, but
	 * should be used limitedly to avoid holding the object for too long (due to the shared instance, the user must be cautious)
	 * @return A XDoubleIterator instance that can be used to iterate over the array 
	 */
	public final Iterator getValueIterator() {
		return iterator.toFirst();
	}	
	
	@Override
	final protected String toString(double[] val) {
		return Arrays.toString(val);
	}

}
