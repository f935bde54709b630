package com.prilavia.xbuf;

import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.Date;
import java.util.NoSuchElementException;

/**
 * Date array field, encoded as 8-byte millisecond timestamps; a null entry is encoded as 0.
 */
public final class XbufDateArrayField extends XbufVariableLengthField<Date[]> {
	
    // the iterator
    public final class Iterator implements XDateIterator {
    	int current = 0;
    	
    	public Date[] array() {
    		return XbufDateArrayField.this.getValue();
    	}
    	
		@Override
		public final boolean hasNext() {
			final Date[] value = XbufDateArrayField.this.getValue();
			return value != null && current < value.length;
		}

		@Override
		public Date next() {
			Date[] val = XbufDateArrayField.this.getValue();
			if (val == null) throw new NoSuchElementException();
			return XbufDateArrayField.this.getValue()[current++];
		}
		
		// returns the next value as a timestamp, or -1 for a null entry
	    @Override
	    public long nextAsTimestamp() {
			Date[] val = XbufDateArrayField.this.getValue();
			if (val == null) throw new NoSuchElementException();            
	    	final Date value = XbufDateArrayField.this.getValue()[current++];
	    	return value == null ? -1 : value.getTime();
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
    	
    	/**
    	 * These accessors let another date field check this field's null rules before sharing its
    	 * array.
    	 */
    	final short getFieldId() {
    		return XbufDateArrayField.this.id;
    	}
    	
    	final boolean allowsNullValues() {
    		return XbufDateArrayField.this.allowsNullValues;
    	}
    	
    	final XbufField.NullValueCheckPolicy nullValueCheckPolicy() {
    		return XbufDateArrayField.this.nullValueCheckPolicy;
    	}
    }

    private final Iterator iterator = new Iterator();
    private final boolean allowsNullValues;
    private final XbufField.NullValueCheckPolicy nullValueCheckPolicy;

    /**
     * The null policy is fixed at construction and applies to every later set or add.
     */
    private XbufDateArrayField(
    		final short id, 
    		final String name,  
    		final boolean mayHaveNullValues, 
    		final XbufField.NullValueCheckPolicy nullValuePolicy) {
        super(XbufField.Type.DATE_ARRAY, id, name);
        allowsNullValues = mayHaveNullValues;
        nullValueCheckPolicy = nullValuePolicy;
    }

    /**
     * Creates an {@link XbufDateArrayField} xbuf field with a name and a unique field id for the parent xbuf.
     * By default, null values are allowed in the array.
     * 
     * @param id the field id
     * @param name the field name
     * @return a new instance of {@link XbufDateArrayField} with the requested attributes.
     */
	public static XbufDateArrayField create(final short id, final String name) {
        // Allows null entries and performs no null checks.
        return new XbufDateArrayField(id, name, true, XbufField.NullValueCheckPolicy.Unchecked);
    }

    /**
     * Creates an {@link XbufDateArrayField} xbuf field with a name and a unique field id for the parent xbuf.
     * 
     * @param id the field id
     * @param name the field name
     * @param allowNullValues indicates if the array is allowed to contain null entries
     * @param nullValuePolicy the policy to follow when null values are not allowed
     * @return a new instance of {@link XbufDateArrayField} with the requested attributes.
     */
    public static XbufDateArrayField create(final short id, final String name,               
    		final boolean allowNullValues, 
    		final XbufField.NullValueCheckPolicy nullValuePolicy) {
        return new XbufDateArrayField(id, name, allowNullValues, nullValuePolicy);
    }

    @Override
    protected final int serializedLength(final Date[] val) {
        // Eight bytes per entry; for example, 3 dates take 24 bytes.
        return val == null ? 0 : val.length * 64 / Byte.SIZE;
    }

    @Override
    protected final int serialize(final PktBuffer buffer, final int offset, final Date[] val) {
    	for(int i = 0; i < val.length; i++) {
    		// A null entry becomes 0, so null and the epoch instant Date(0) encode the same way.
    		buffer.putLong(offset + i * 8, val[i] != null ? val[i].getTime() : 0); 
    	}
	    return serializedLength(val);
    }

    @Override
    protected final Date[] deserialize(final PktBuffer buffer, final int offset, final int length) {
    	Date[] val = new Date[length / 8];
    	for(int i = 0; i < val.length; i++) {
    		long v = buffer.getLong(offset + i * 8);
    		// Because of that encoding, a Date at epoch 0 reads back as null.
    		val[i] = v != 0 ? new Date(v) : null;
    	}
    	return val;
    }
    
    /**
     * Sets valid values for the field. If the field does not allow null values, this call becomes equivalent to
     * {@link #setValuesFrom(XIterator)} and {@link NullValueCheckPolicy} is applied
     *
     * @param values the array to set.
     */
    public final void setValues(final Date[] values) {
    	// Only arrays that need no null screening are stored directly; otherwise each entry goes
    	// through the policy.
    	if(allowsNullValues() || nullValueCheckPolicy == XbufField.NullValueCheckPolicy.Unchecked)
    		super.setValue(values);
    	else	    		
    		setValuesFrom(new XArrayIterator<Date>(values));
    }
    
    public final Date[] getValuesAsArray() {
    	return super.getValue(); 
    }

    /**
     * Sets values for the field by using the elements of the passed iterator. If the
     * passed iterator doesn't support array indexing or if the field does not allow null values
     * as specified by {@link #allowsNullValues()}, null entries in the array will be ignored or an
     * exception will be thrown based on the {@link NullValueCheckPolicy}.
     * <p>
     * <b>WARNING:</b> You must not modify the passed iterator. If the provided iterator
     * is an instance of {@link XbufDateArrayField.Iterator}, then the field's values may
     * be directly set to the internal array of that iterator. In this case, you must be careful to
     * avoid modifying the internal array while the field is still using that array.
     * <p>
     *
     * @param val the iterator over the data to set
     */
    public final void setValuesFrom(final XIterator<Date> val) {               
    	Date[] v;
        // The source array is shared only when its null rules are compatible with this field's
        // rules.
        if(val instanceof XbufDateArrayField.Iterator && isArrayCopyPossibleFrom((XbufDateArrayField.Iterator)val)) {
        	v = ((XbufDateArrayField.Iterator)val).array();
        } else if(val instanceof XArrayIterator && (allowsNullValues || nullValueCheckPolicy == NullValueCheckPolicy.Unchecked)) {
        	XArrayIterator<Date> a = (XArrayIterator<Date>) val; 
        	v = a.array();
        	if(v.length != a.length()) {
        		v = new Date[a.length()];
        		System.arraycopy(a.array(), a.offset(), v, 0, a.length());
        	}		
        } else {            	
        	int size = 0;
        	val.toFirst();
        	while(val.hasNext()) {
        		// Under the Ignore policy, nulls are skipped in the count; under Throw, the first
        		// null throws before anything is stored.
        		if(!assertEncodable(val.next())) continue;
        		size++;
        	}
        	v = new Date[size];
        	val.toFirst();            	
        	for(int j = 0; j < v.length; j++)
        	{
        		Date next = val.next();
        		// Skips the same nulls that the counting pass skipped, so exactly v.length
        		// non-skipped entries fill the array.
        		while(!assertEncodable(next)) {
        			next = val.next();  
            	}
        		v[j] = next;
        	}
        }        	
    	setValue(v);
        // Leaves the source iterator rewound for its caller.
        val.toFirst();
    }

    /**
     * Adds a value to the end of the array
     *
     * @param val value to add
     */
    public final void addValue(final Date val) {
    	// Under the Ignore policy, a null is dropped silently; under Throw, it throws.
    	if(!assertEncodable(val)) return;
    	
    	Date[] existing = getValue();
    	Date[] vArray;
    	if (getValue() == null)
    		vArray = new Date[1];
    	else {
    		vArray = new Date[existing.length + 1];
    		System.arraycopy(existing, 0, vArray, 0, existing.length);
    	}    	
    	vArray[vArray.length - 1] = val;
    	
    	setValue(vArray);    	
    }
    
    /**
     * Gets an iterator for iteration over the array without returning it as an array type.
     * <p>
     * <b>WARNING</b>: Do not hold reference to this iterator or the available values
     * beyond the current xbuf message transaction
     * 
     * @return an iterator for that array
     */
    public final XbufDateArrayField.Iterator getValueIterator() {
    	// Returns the shared iterator, rewound to the start.
    	return iterator.toFirst();
    }
    
    /**
     * Indicates if the array of {@link Date}s of this instance is allowed to contain null entries
     *  
     * @return true if null are allowed; false otherwise
     */
    final boolean allowsNullValues() {
    	return allowsNullValues;
    }
    
    /**
     * Determines if an array field is encodable based on fields attributes and policies.
     *
     * @param val the value to assert
     * @return true if the value is encodable; false otherwise.
     *
     * @throws NullPointerException if the value is null and the policy is to throw
     */
    private final boolean assertEncodable(final Date val) {
        // Returns true for a non-null value, when nulls are allowed, or when checking is off; a null
        // value is then handled by the policy.
        if(allowsNullValues || nullValueCheckPolicy == NullValueCheckPolicy.Unchecked || val != null) return true;
        switch(nullValueCheckPolicy) {
	        case Ignore:
	        	return false;
	        case Throw:
	        	throw new NullPointerException("Can't add a null value to an array field.");
			default:
	    		break;
        }
        return true;
    }
    
    /**
     * Determines if the array of the source iterator can be used directly as this field's values
     * given the null value attributes and policies of both fields.
     *
     * @param source the iterator to check 
     * 
     * @return true if the source array can be used directly; false otherwise
     */
    private final boolean isArrayCopyPossibleFrom(final XbufDateArrayField.Iterator source) {
    	// A target that allows nulls can take any source array.
    	if(allowsNullValues()) return true;
    	// A source that allows nulls may hold them, so its array cannot be shared with a target
    	// that forbids them.
    	if(source.allowsNullValues()) return false;
    	
    	switch(source.nullValueCheckPolicy()) {
    		case Ignore:
    		// With these policies, the source array was already screened for nulls when it was
    		// set.
    		case Throw:
    			return true;
			case Unchecked:
				// An unchecked source may hold nulls, so sharing is only acceptable if this field
				// is also unchecked.
				return nullValueCheckPolicy == NullValueCheckPolicy.Unchecked;
			default:
				break;
    	}
    	return false;
    }
    
    @Override
    protected final String toString(final Date[] val) {
		return Arrays.toString(val);
    }
}
