package com.prilavia.xbuf;

import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Char array field, encoded as two bytes per char.
 */
public final class XbufCharArrayField extends XbufVariableLengthField<char[]> {
	
    // the iterator
    public final class Iterator implements XCharIterator {
    	int current = 0;
    	
    	public char[] array() {
    		return XbufCharArrayField.this.getValue();
    	}
    	
		@Override
		public final boolean hasNext() {
			final char[] value = XbufCharArrayField.this.getValue();
			return value != null && current < value.length;
		}

		@Override
		public char next() {
			char[] val = XbufCharArrayField.this.getValue();
			if (val == null) throw new NoSuchElementException();
			// Reads the live value; past the end this throws ArrayIndexOutOfBoundsException.
			return XbufCharArrayField.this.getValue()[current++];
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
    
    private XbufCharArrayField(final short id, final String name) {
        super(XbufField.Type.CHAR_ARRAY, id, name);
    }

    public static XbufCharArrayField create(final short id, final String name) {
        return new XbufCharArrayField(id, name);
    }

    @Override
    protected final int serializedLength(final char[] val) {
        // Two bytes per char; for example, 3 chars take 6 bytes.
        return val == null ? 0 : val.length * 16 / Byte.SIZE;
    }

    @Override
    protected final int serialize(final PktBuffer buffer, final int offset, final char[] val) {
    	buffer.putFrom(offset, val, 0, val.length);
	    
        // Returns the byte count, not the char count.
        return serializedLength(val);
    }

    @Override
    protected final char[] deserialize(final PktBuffer buffer, final int offset, final int length) {
    	// The length argument is in bytes, so a 6-byte payload yields 3 chars.
    	char[] val = new char[length / 2];
    	
    	if(length > 0)
    		buffer.getTo(offset, val, 0, val.length);
    	return val;
    }
    
     public final void setValues(final char[] values) {
    	super.setValue(values);
    }
    
    public final char[] getValuesAsArray() {
    	return super.getValue(); 
    }

    public final void setValuesFrom(final XCharIterator val) {               
    	char[] v;
        // Shares the source field's array without copying.
        if(val instanceof XbufCharArrayField.Iterator) {
        	v = ((XbufCharArrayField.Iterator)val).array();
        } else if(val instanceof XCharArrayIterator) {
        	XCharArrayIterator a = (XCharArrayIterator) val; 
        	v = a.array();
        	// Copies only when the view covers part of its backing array.
        	if(v.length != a.length()) {
        		v = new char[a.length()];
        		System.arraycopy(a.array(), a.offset(), v, 0, a.length());
        	}		
        } else {            	
        	// Counts, rewinds and fills for iterators that have no array behind them.
        	int size = 0;
        	val.toFirst();
        	while(val.hasNext()){
        		size++;
        		val.next();
        	}
        	v = new char[size];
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
     * Copies the whole array on each append.
     */
    public final void addValue(final char val) {
    	char[] existing = getValue();
    	char[] vArray;
    	if (getValue() == null)
    		vArray = new char[1];
    	else {
    		vArray = new char[existing.length + 1];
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
     * use. You may also use  {@link XbufCharArrayField.Iterator#toFirst }
     * to reset the offset after while looping the array to go to the beginning of the array
     * to loop again.
     * 
     * @return an iterator for that array
     */
    public final XbufCharArrayField.Iterator getValueIterator() {
    	// Returns the shared iterator, rewound to the start.
    	return iterator.toFirst();
    }

    @Override
    protected final String toString(final char[] val) {
		return Arrays.toString(val);
    }
}
