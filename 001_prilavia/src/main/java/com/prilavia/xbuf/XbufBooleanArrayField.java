package com.prilavia.xbuf;

import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Boolean array field, encoded as one byte per element.
 */
public final class XbufBooleanArrayField extends XbufVariableLengthField<boolean[]> {

	
    // the iterator
    public final class Iterator implements XBooleanIterator {
    	/**
    	 * Position of the next element; reset by toFirst.
    	 */
    	int current = 0;
    	
    	public boolean[] array() {
    		return XbufBooleanArrayField.this.getValue();
    	}
    	
		@Override
		public final boolean hasNext() {
			final boolean[] value = XbufBooleanArrayField.this.getValue();
			return value != null && current < value.length;
		}

		@Override
		public boolean next() {
			boolean[] val = XbufBooleanArrayField.this.getValue();
			if (val == null) throw new NoSuchElementException();
			// Reads the live field value, so setting a new value during iteration changes what is
			// returned; past the end this throws ArrayIndexOutOfBoundsException, not
			// NoSuchElementException.
			return XbufBooleanArrayField.this.getValue()[current++];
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
    }

    private final Iterator iterator = new Iterator();
    
    private XbufBooleanArrayField(final short id, final String name) {
        super(XbufField.Type.BOOLEAN_ARRAY, id, name);
    }

    public static XbufBooleanArrayField create(final short id, final String name) {
        return new XbufBooleanArrayField(id, name);
    }

    @Override
    protected final int serializedLength(final boolean[] val) {
        // One byte per boolean: length * 8 / 8.
        return val == null ? 0 : val.length * 8 / Byte.SIZE;
    }

    @Override
    protected final int serialize(final PktBuffer buffer, final int offset, final boolean[] val) {
    	for(int i = 0; i < val.length; i++)
	    	buffer.put(offset + i, val[i] ? (byte)1: (byte)0);
	    return val.length;
    }

    @Override
    protected final boolean[] deserialize(final PktBuffer buffer, final int offset, final int length) {
    	boolean[] val = new boolean[length];
    	for(int i = 0; i < length; i++)
    		val[i] = buffer.get(offset+i) > 0;
    	return val;
    }
    
     public final void setValues(final boolean[] values) {
    	super.setValue(values);
    }
    
    public final boolean[] getValuesAsArray() {
    	return super.getValue(); 
    }

    public final void setValuesFrom(final XBooleanIterator val) {               
    	boolean[] v;
        // Shares the source field's array; no copy is made.
        if(val instanceof XbufBooleanArrayField.Iterator) {
        	v = ((XbufBooleanArrayField.Iterator)val).array();
        } else if(val instanceof XBooleanArrayIterator) {
        	XBooleanArrayIterator a = (XBooleanArrayIterator) val; 
        	v = a.array();
        	// Copies only when the view covers part of the backing array; otherwise that array is
        	// shared as is.
        	if(v.length != a.length()) {
        		v = new boolean[a.length()];
        		System.arraycopy(a.array(), a.offset(), v, 0, a.length());
        	}		
        } else {            	
        	// Generic iterators are walked twice: once to count the elements, then once to fill
        	// the array.
        	int size = 0;
        	val.toFirst();
        	while(val.hasNext()){
        		size++;
        		val.next();
        	}
        	v = new boolean[size];
        	val.toFirst();            	
        	for(int j = 0; j < v.length; j++){
        		v[j] = val.next();
        	}
        }        	
    	setValue(v);
        // Leaves the source iterator rewound for its caller.
        val.toFirst();
    }

    /**
     * Builds a new array on every call, so repeated adds cost O(n^2) overall.
     */
    public final void addValue(final boolean val) {
    	boolean[] existing = getValue();
    	boolean[] vArray;
    	if (getValue() == null)
    		vArray = new boolean[1];
    	else {
    		vArray = new boolean[existing.length + 1];
    		System.arraycopy(existing, 0, vArray, 0, existing.length);
    	}    	
    	vArray[vArray.length - 1] = val;
    	
    	setValue(vArray);    	
    }
    
    /**
     * Gets an iterator for iteration over the array without returning it as an array type.     
     * <p>
     * <p>
     * <b>WARNING</b>: Do not hold reference to this iterator or the available values
     * beyond the current xbuf message transaction
     * <p>
     * This iterator is reusable and the offset is reset to zero when it is returned for
     * use. You may also use  {@link XbufBooleanArrayField.Iterator#toFirst }
     * to reset the offset after while looping the array to go to the beginning of the array
     * to loop again.
     * 
     * @return an iterator for that array
     */
    public final XbufBooleanArrayField.Iterator getValueIterator() {
    	// Always returns the same shared iterator instance, rewound to the start.
    	return iterator.toFirst();
    }

    @Override
    protected final String toString(final boolean[] val) {
		return Arrays.toString(val);
    }
}
