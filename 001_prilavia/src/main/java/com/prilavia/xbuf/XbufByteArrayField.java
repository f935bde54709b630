package com.prilavia.xbuf;

import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Byte array field, serialized as raw bytes.
 */
public final class XbufByteArrayField extends XbufVariableLengthField<byte[]> {
	
    // the iterator
    public final class Iterator implements XByteIterator {
    	int current = 0;
    	
    	public byte[] array() {
    		return XbufByteArrayField.this.getValue();
    	}
    	
		@Override
		public final boolean hasNext() {
			final byte[] value = XbufByteArrayField.this.getValue();
			return value != null && current < value.length;
		}

		@Override
		public byte next() {
			byte[] val = XbufByteArrayField.this.getValue();
			if (val == null) throw new NoSuchElementException();
			// Reads the live value; past the end this throws ArrayIndexOutOfBoundsException, not
			// NoSuchElementException.
			return XbufByteArrayField.this.getValue()[current++];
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
    
    private XbufByteArrayField(final short id, final String name) {
        super(XbufField.Type.BYTE_ARRAY, id, name);
    }

    public static XbufByteArrayField create(final short id, final String name) {
        return new XbufByteArrayField(id, name);
    }

    @Override
    protected final int serializedLength(final byte[] val) {
        // Evaluates to the element count, since each element takes one byte.
        return val == null ? 0 : val.length * 8 / Byte.SIZE;
    }

    @Override
    protected final int serialize(final PktBuffer buffer, final int offset, final byte[] val) {
    	   	
	    buffer.putFrom(offset, val, 0, val.length);
	    
        return val.length;
    }

    @Override
    protected final byte[] deserialize(final PktBuffer buffer, final int offset, final int length) {
    	byte[] val = new byte[length];
    	// An empty payload skips the buffer read.
    	if(length > 0)
    		buffer.getTo(offset, val, 0, val.length);
    	return val;
    }
    
     public final void setValues(final byte[] values) {
    	super.setValue(values);
    }
    
    public final byte[] getValuesAsArray() {
    	return super.getValue(); 
    }

    public final void setValuesFrom(final XByteIterator val) {               
    	byte[] v;
        // Shares the source field's array without copying.
        if(val instanceof XbufByteArrayField.Iterator) {
        	v = ((XbufByteArrayField.Iterator)val).array();
        } else if(val instanceof  XByteArrayIterator) {
        	XByteArrayIterator a = (XByteArrayIterator) val; 
        	v = a.array();
        	// Copies only when the view covers part of its backing array.
        	if(v.length != a.length()) {
        		v = new byte[a.length()];
        		System.arraycopy(a.array(), a.offset(), v, 0, a.length());
        	}		
        } else {            	
        	// Counts the elements first so the array can be sized exactly, then rewinds and fills
        	// it.
        	int size = 0;
        	val.toFirst();
        	while(val.hasNext()){
        		size++;
        		val.next();
        	}
        	v = new byte[size];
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
    public final void addValue(final byte val) {
    	byte[] existing = getValue();
    	byte[] vArray;
    	if (getValue() == null)
    		vArray = new byte[1];
    	else {
    		vArray = new byte[existing.length + 1];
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
     * use. You may also use  {@link XbufByteArrayField.Iterator#toFirst }
     * to reset the offset after while looping the array to go to the beginning of the array
     * to loop again.
     * 
     * @return an iterator for that array
     */
    public final XbufByteArrayField.Iterator getValueIterator() {
    	// Returns the shared iterator, rewound to the start.
    	return iterator.toFirst();
    }
    
    @Override
    protected final String toString(final byte[] val) {
		return Arrays.toString(val);
    }
}
