package com.prilavia.xbuf;

import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * A custom field for supporting an array of integers.  This field should only
 * be used with the intArray type, and you must use the setter/getter types that
 * support arrays.  
 */
public final class XbufIntArrayField extends XbufVariableLengthField<int []> {

    /**
     * An iterator over the values in this field.
     */
    public final class Iterator implements XIntIterator {
        /**
         * This is the position in the current backing array. It is not reset when the field's
         * value is replaced, so callers go through toFirst after a change.
         */
        int current = 0;

        /**
         * Returns the array backing the field.
         */
        public int[] array() { return getValue(); } 
        /* (non-Javadoc)
         * @see com.prilavia.lang.XIterator#hasNext()
         */
        @Override
        public final boolean hasNext() {
            // A null array iterates as empty rather than failing.
            int[] value = getValue();
            return value != null && current < value.length;
        }

        /* (non-Javadoc)
         * @see com.prilavia.lang.XIntIterator#next()
         */
        @Override
        public int next() { 
            int [] val = getValue();
            if ( val == null )
                throw new NoSuchElementException();
            // The value is re-read from the field on each call, so the iterator always reflects
            // the current array. Running past the end raises ArrayIndexOutOfBoundsException, not
            // NoSuchElementException.
            return getValue()[current++]; 
        }

        /**
         * Always throws UnsupportedOperationException.
         */
        public final void remove() {
            throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
        }
        /* (non-Javadoc)
         * @see com.prilavia.lang.XIterator#toFirst()
         */
        @Override
        public final Iterator toFirst() { 
            current = 0; 
            return this;
        }
    }

    /**
     * There is a single flyweight iterator per field, and every getValueIterator call rewinds and
     * returns it. Nested or concurrent iterations over the same field therefore share one
     * position.
     */
    private final Iterator iterator = new Iterator();

    private XbufIntArrayField(short id, String name) {
        super(XbufField.Type.INTEGER_ARRAY, id, name);
    }

    /**
     * Factory for creating these fields.
     */
    public static XbufIntArrayField create(short id, String name) {
        return new XbufIntArrayField(id, name);
    }

    /* (non-Javadoc)
     * @see com.prilavia.xbuf.XbufVariableLengthField#serializedLength(java.lang.Object)
     */
    final protected int serializedLength(int[] val) { return val == null ? 0 : val.length*4; }

    /* (non-Javadoc)
     * @see com.prilavia.xbuf.XbufVariableLengthField#serialize(com.prilavia.pkt.PktBuffer, int, java.lang.Object)
     */
    final protected int serialize(PktBuffer buffer, int offset, int[] val) {
        // This expects a non-null array. The base class is relied on not to serialize null, since
        // serializedLength reports 0 for it.
        buffer.putFrom(offset, val, 0, val.length);
        return val.length * 4;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.xbuf.XbufVariableLengthField#deserialize(com.prilavia.pkt.PktBuffer, int, int)
     */
    final protected int[] deserialize(PktBuffer buffer, int offset, int length) {
        // Integer division drops a trailing partial element: a length of 10 decodes to 2 ints. A
        // length of 0 yields an empty array, not null.
        int[] val = new int[length/4];
        if ( length > 0 )
            buffer.getTo(offset, val, 0, val.length);
        return val;
    }

    /**
     * Set the int array value.
     */
    public final void setValues(int [] values) {
        super.setValue(values);
    }

    /**
     * Get the int array value.
     */
    public final int [] getValues() {
        return super.getValue();
    }

    /**
     * An optimized getter that will return the actual instance backing the field
     * in a raw object form.
     */
    public final int [] getValuesAsArray() {
        // No copy is made. Changes to the returned array change the field's content.
        return super.getValue();
    }

    /**
     * Specifies the array values using an int iterator..
     */
    public final void setValuesFrom(XIntIterator val) {
        int [] v;
        // This field's own iterator shares its array directly, with no copy.
        if ( val instanceof Iterator ) {
            v = ((Iterator)val).array();
        } else if ( val instanceof XIntArrayIterator ) {
            XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
            v = arrayIterator.array();
            // The backing array is reused only when the slice covers its whole length. Otherwise
            // the range starting at offset is copied out. A full-length slice with a nonzero
            // offset would not fit the array's bounds, so it is not expected.
            if ( v.length != arrayIterator.length() ) {
                v = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), v, 0, arrayIterator.length());
            }
        } else {
            // A generic iterator is walked twice: once to count and once to fill. It must
            // therefore restart cleanly from toFirst and yield the same sequence both times.
            int size = 0;
            val.toFirst();
            while(val.hasNext()) { size++; val.next(); }
            v = new int[size];
            val.toFirst();
            for ( int i=0; i<v.length; i++ ) v[i] = val.next();
        }
        setValue ( v );
        // The source is rewound afterwards so the caller can read it again.
        val.toFirst();
    }

    /**
     * Appends a value to this array.
     */
    public final void addValue(int val) {
        // Each append allocates a new array one element longer and copies the old one. Building n
        // values this way costs O(n²) copying.
        int [] existing = getValue();
        int [] vArray;
        if ( getValue() == null) {
            vArray = new int[1];
        } else {
            vArray = new int[existing.length + 1];
            System.arraycopy(existing, 0, vArray, 0, existing.length);
        }
        vArray[vArray.length - 1] = val;
        setValue(vArray);
    }

    /**
     * Get this field's values as a flyweight primitive iterator object. <b>Note:</b> This object should not be re-referenced
     * after the current event function returns.
     * 
     * @return An int iterator for the elements in this field.
     */
    public final Iterator getValueIterator() {
        // Every call rewinds the shared iterator, so earlier holders lose their position.
        return iterator.toFirst();
    }

    /**
     * Generate a toString for this field.
     */
    protected final String toString(int[] val) {
       return Arrays.toString(val);
    }
}
