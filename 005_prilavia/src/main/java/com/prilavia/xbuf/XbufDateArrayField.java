package com.prilavia.xbuf;

import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.Date;
import java.util.NoSuchElementException;

/**
 * Class representing fields that contain an array of java.util.Date values, each serialized as an 8 byte timestamp
 * in milliseconds. Null values are serialized as 0.
 */
public final class XbufDateArrayField extends XbufVariableLengthField<Date[]> {

	/**
	 * Iterator used to iterate over the values in an XbufDateArrayField.
	 */
	public final class Iterator implements XDateIterator {

		int current = 0;

		public Date[] array() {
			return XbufDateArrayField.this.getValue();
		}
		
		@Override
		public final boolean hasNext() {
			Date[] value = XbufDateArrayField.this.getValue();
			return value != null && current < value.length;
		}

		@Override
		public Date next() {
			Date[] val = XbufDateArrayField.this.getValue();
			if(val == null) {
				throw new NoSuchElementException();
			}
			// No bounds check here: calling next past the end throws
			// ArrayIndexOutOfBoundsException rather than NoSuchElementException.
			return getValue()[current++];
		}
		
		public long nextAsTimestamp() {
			Date[] val = XbufDateArrayField.this.getValue();
			if(val == null) {
				throw new NoSuchElementException();
			}
			// A null element reads back as -1, not 0, unlike the 0 written for null on the wire.
			Date value = getValue()[current++];
			if (value == null) {
				return -1L;
			} else {
				return value.getTime();
			}
		}
		
		@Override
		public final void remove() {
			throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");			
		}
		
		@Override
		public final Iterator toFirst() {
			current = 0;
			return this;
		}
		
		final short getFieldId() {
			return id;
		}
		
		final boolean allowsNullValues() {
			return allowsNullValues;
		}
		
		final NullValueCheckPolicy nullValueCheckPolicy() {
			return nullValueCheckPolicy;
		}
	}

	/**
	 * One shared iterator per field; every getValueIterator call rewinds it, so two callers cannot
	 * iterate independently.
	 */
	private final Iterator iterator = new Iterator();
	private final boolean allowsNullValues;
	private final NullValueCheckPolicy nullValueCheckPolicy;

	
	/*
	 * Constructor
	 */
	private XbufDateArrayField(short id, String name, boolean mayHaveNullValues, NullValueCheckPolicy nullValuePolicy) {
		super(Type.DATE_ARRAY, id, name);
		allowsNullValues = mayHaveNullValues;
		nullValueCheckPolicy = nullValuePolicy;
	}

	/**
	 * Allows creation of new fields. 
	 * @param id The field ID for the newly created field
	 * @param name The name for the newly created field
	 * @return A newly created DateArray field
	 */
	public static XbufDateArrayField create(short id, String name) {
		return new XbufDateArrayField(id, name, true, NullValueCheckPolicy.Unchecked);
	}
	 
	/**
	 * Allows creation of new fields. 
	 * @param id The field ID for the newly created field
	 * @param name The name for the newly created field
	 * @param allowNullValues Indicates whether the array may contain null values
	 * @param nullValuePolicy The policy applied when null values are added
	 * @return A newly created DateArray field
	 */
	public static XbufDateArrayField create(short id, String name, boolean allowNullValues, NullValueCheckPolicy nullValuePolicy) {
		return new XbufDateArrayField(id, name, allowNullValues, nullValuePolicy);
	}
	
	/*
	 * Method to determine serialized length of the datearray field given an array of dates
	 */
	@Override
	protected final int serializedLength(Date[] val) {
		// Eight bytes per element with no count prefix; for example 3 dates take 24 bytes and the
		// count is recovered as length / 8.
		return val == null ? 0 : val.length * 8;
	}
	
	/*
	 * Method to serialize the datearray field as an array of timestamps
	 */
	@Override
	protected final int serialize(PktBuffer buffer, int offset, Date[] val) {		
		for(int i=0; i<val.length; i++) {
			// A null date is written as timestamp 0, so a real date at the epoch cannot be told
			// apart from null after a round trip.
			buffer.putLong(offset + i * 8, val[i] != null ? val[i].getTime() : 0);
		}
		return val.length * 8;
	}
	
	/*
	 * Method to deserialize the Date array from timestamps
	 */
	@Override
	protected final Date[] deserialize(PktBuffer buffer, int offset, int length) {
		Date[] val = new Date[length / 8];
		for(int i=0; i<val.length; i++) {
			long v = buffer.getLong(offset + i * 8);
			// Timestamp 0 is read back as null, the reverse of the rule in serialize.
			val[i] = v != 0 ? new Date(v) : null;
		}							
		return val;
	}
	
	/**
	 * Sets the values in the field from a date array
	 * @param values The date array from which values will be set
	 */
	public final void setValues(Date[] values) {
		// Only when nulls are disallowed and checked does the array go through the iterator path,
		// so nulls are dropped or rejected per policy.
		if(!allowsNullValues() && nullValueCheckPolicy != NullValueCheckPolicy.Unchecked) {
			// redirect to setValuesFrom so that null values get checked
			setValuesFrom(new XArrayIterator<Date>(values));
		} else {
			super.setValue(values);
		}
	}

	/**
	 * Fetches the values of the field as an array
	 * @return the array containing field values
	 */
	public final Date[] getValuesAsArray() {
		return super.getValue();
	}
	
	/**
	 * Sets the values in the field from an iterator
	 * @param val The iterator from which values will be fetched
	 */
	@SuppressWarnings("unchecked")
	public final void setValuesFrom(XIterator<Date> val) {
		Date[] v;
		// Another field's array is taken by reference without copying, so both fields share it
		// afterwards.
		if (val instanceof Iterator && isArrayCopyPossibleFrom((Iterator)val)) {
			v = ((Iterator)val).array();
		} else if (val instanceof XArrayIterator && ( allowsNullValues || nullValueCheckPolicy == NullValueCheckPolicy.Unchecked)) {
			XArrayIterator<Date> a = (XArrayIterator<Date>)val;
			v = a.array();
			// A backing array longer than the iterator's window is copied down; for example offset
			// 2, length 3 of a 10-element array yields a new 3-element array.
			if (v.length != a.length()) {
				v = new Date[a.length()];
				System.arraycopy(a.array(), a.offset(), v, 0, a.length());
			}
		} else {
			// Two passes: the first counts values that pass the null policy so the array can be
			// sized exactly, the second fills it skipping the same values.
			int size = 0;
			val.toFirst();
			while(val.hasNext()) {
				if(!assertEncodable(val.next())) {
					continue;
				}
				size++;
			}
			v = new Date[size];
			val.toFirst();
			for(int i=0; i<v.length; i++) {
				Date next = val.next(); 
				while(!assertEncodable(next)) {
					next = val.next();
				}
				v[i] = next;				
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
	public final void addValue(Date val) {
		
		if(!assertEncodable(val)) {
			return;
		}
		
		Date[] vArray;
		Date[] existing = getValue();
		if(getValue() == null) {
			vArray = new Date[1];
		} else {
			// Each append copies the whole array, so building n values this way costs O(n
			// squared).
			vArray = new Date[existing.length + 1];
			System.arraycopy(existing, 0, vArray, 0, existing.length);
		}
		vArray[vArray.length - 1] = val;
		setValue(vArray);
	}
	
	/**
	 * Fetches an iterator that can be used to iterate over the values in the array. It is more efficient than {@see #getValuesAsArray()}, but
	 * should be used limitedly to avoid holding the object for too long (due to the shared instance, the user must be cautious)
	 * @return An Iterator instance that can be used to iterate over the array 
	 */
	public final Iterator getValueIterator() {
		return iterator.toFirst();
	}

	/**
	 * Returns true if the field's array may contain null values, false otherwise
	 * @return true or false
	 */
	final boolean allowsNullValues() {
		return allowsNullValues;
	}
	
	private final boolean assertEncodable(Date val) {
		
		// When nulls are allowed or with Unchecked every value passes, including null; otherwise
		// Throw raises NullPointerException and Ignore returns false so the value is skipped.
		if (allowsNullValues || nullValueCheckPolicy == NullValueCheckPolicy.Unchecked) {
			return true;
		} else {
			if (val != null) {
				return true;
			} else {
				switch (nullValueCheckPolicy) {
				case Ignore:
					return false;
				case Throw:
					throw new NullPointerException("Can't add a null value to an array field.");
				case Unchecked:
					return true;
				}
			}
		}
		return true;
	}

	/**
	 * Direct sharing is allowed only when the source cannot hold nulls this field would reject: a
	 * source that itself allows nulls blocks it, and an unchecked source is accepted only if this
	 * field is also unchecked.
	 */
	private final boolean isArrayCopyPossibleFrom(Iterator source) {
		if (allowsNullValues()) {
			return true;
		} else if (source.allowsNullValues()) {
			return false;
		} else {
			switch (source.nullValueCheckPolicy()) {
			case Ignore:
			case Throw:
				return true;
			case Unchecked:
				return nullValueCheckPolicy == NullValueCheckPolicy.Unchecked;
			}
		}
		return false;
	}
		
	@Override
	final protected String toString(Date[] val) {
		return Arrays.toString(val);
	}
}
