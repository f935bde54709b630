package com.prilavia.xbuf;

import com.prilavia.lang.XShortIterator;
import com.prilavia.pkt.PktBuffer;

/**
 * A field that holds a list of variable length shorts
 */
public final class XbufVariableShortListField extends XbufField {
    
    /**
     * A mutable Short Iterator for use with {@link XbufVariableShortListField} 
     */
    @SuppressWarnings("serial")
    public final static class Values extends XbufRepeatedShortFieldBuffer  {
        Values(short id) {
            // Starts with room for one element and native byte ordering, so the list grows as
            // values are added.
            super(id, 1, true);
        }
        
        /**
         * @return the number of elements in the list
         */
        public final int size() {
            return count();
        }   
    }
    
    /**
     * Shared by every call to getValuesAsArray that finds no values, so callers must not write
     * into it.
     */
    private final static short[] EMPTY =new short[0]; 
    
    /**
     * One buffer per field instance, reused for every container this field reads from or writes
     * to.
     */
    private final Values values;
    
    private XbufVariableShortListField(short id, String name) {
        super(Type.VARSHORT_LIST, id, name, false, true);
        this.values = new Values(id);
    }
    
    /**
     * Creates a field instance that implements the variable length short list field of
     * the specified id {@code id} and name {@code name}.
     * 
     * @param id the id of the field to create
     * @param name the name of the field to create (optional)
     * 
     * @return a new variable length short list field
     */
    public static XbufVariableShortListField create(short id, String name) {
        return new XbufVariableShortListField(id, name);
    }
    
    /**
     * Creates a field buffer instance given an id, a capacity and whether the buffer elements
     * should use native byte ordering.
     * 
     * @param id the id of the field to create
     * @param initialLength the initial capacity of the buffer
     * @param isNative the byte ordering requested
     * 
     * @return a new short field buffer
     */
    public static XbufRepeatedShortFieldBuffer createFieldBuffer(short id, int initialLength, boolean isNative) {
        return new XbufRepeatedShortFieldBuffer(id, initialLength, isNative);
    }
    
    /**
     * Read access with no stored value hands back the reset shared buffer without attaching it, so
     * a later write is needed to make the field set.
     */
    private final Values getValues(boolean forWrite) {
        if (container == null) {
            throw new IllegalStateException("cannot get value for a field not in a container");
        } else if (forWrite && container.readOnly[index]) { 
            throw new IllegalStateException("field is read only");
        } else {
            Values v = (Values)container.fieldValues[index];
            if (v == null) {
                // The shared buffer may still hold elements from an earlier container, so it is
                // emptied before being handed out.
                values.reset();
                if (forWrite) {
                    // The first write attaches the shared buffer to the container, which is what
                    // makes the field count as set.
                    container.setValue(this, v  = values, true);
                }
                return values;
            } else {
                if (forWrite) {
                    // A buffer that is already stored is edited in place, so the container has to
                    // be told it changed.
                    container.markDirty(this, v);
                }
                return v;
            }
        }
    }
    
    @Override
    protected final int contentSync(PktBuffer buffer, int offset) {
        int totalLen = 0;
        
        // Writes the buffered bytes exactly as held, with no re-encoding; an unset or empty list
        // writes zero bytes.
        Values v = getValuesOrNullIfNotSet();  
        if (v != null && v.size() > 0) {
            buffer.putFrom(offset, v.val, 0, v.length);
            totalLen += v.length;
        }
        return totalLen;
    }
    
    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length) {
        // The decoded values go into the shared buffer, which is then stored as this field's value
        // even if it was unset before.
        int desyncLength = getValues(false).desyncAndAddValue(buffer, offset, length);
        container.setValue(this, values);
        return desyncLength;
    }
    
    @Override
    protected final int contentLength() {
        Values v = getValuesOrNullIfNotSet();
        if (v != null) {
            return v.serializedLength();
        } else {
            return 0;
        }
    }
    
    @Override
    protected final String contentAsString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // This value is null when the field is unset, which prints as an empty list.
        Values v = getValuesOrNullIfNotSet();
        if (v != null) v.toString(sb);
        sb.append("]");
        return(sb.toString());
    }
    
    @Override
    protected final boolean contentClear() {
        return(container.clearValue(this));
    }
    
    /**
     * Sets the values of the field by desyncing the specified from {@code field} 
     * 
     * @param field the field to set values from
     */
    public final void setValuesFrom(XbufVariableShortListField field) {
        if (field == null) {
            throw new IllegalArgumentException("field cannot be null");
        } else if (field == this) {
            // Copying a field onto itself copies nothing and only rewinds the iterator.
            field.values.toFirst();
            return;
        }
        Values v = getValues(true);
        v.setValuesFrom(field.getValues());
    }
    
    /**
     * Sets the values of the field by desyncing the specified iterator
     * 
     * @param val the iterator to set values from
     */ 
    public final void setValuesFrom(XShortIterator val) {
        if (val == null) {
            throw new IllegalArgumentException("cannot set a list field to null");
        } 
        Values v = getValues(true);
        // Passing this field's own buffer back in only rewinds it, since copying a list onto
        // itself would wipe it.
        if (v == val) {
            val.toFirst();
            return;
        }   
        v.setValuesFrom(val);
    }
    
    /**
     * Sets the values of the field from an array
     * 
     * @param val the array to set values from
     */ 
    public final void setValues(short[] val) {
        if (val == null) {
            throw new IllegalArgumentException("cannot set a list field to null");
        }
        Values v = getValues(true);
        // Replaces the list rather than appending to it; an empty array leaves an empty list that
        // still counts as set.
        v.reset();
        for(int i=0; i < val.length; i++) {
            v.add(val[i]);
        }
    }
    
    /**
     * Adds a value to the list field
     * 
     * @param val the short value to add
     */ 
    public final void addValue(short val) {
        getValues(true).add(val);
    }   
    
    /**
     * @return the mutable Short iterator for this field.
     */
    public final Values getValues() {
        return getValues(false);
    }
    
    /**
     * Returns the current list iterator for this field 
     * if data is is not set then null is returned. Direct
     * modification of the returned ValueIterator is not allowed 
     */
    public final Values getValuesOrNullIfNotSet() {
        if (container == null) {
            throw new IllegalStateException("cannot get value for a field not in a container");
        } else {
            return (Values)container.fieldValues[index];
        }
    }
    
    /**
     * @return the current list values as an array. Instantiates an array.
     */
    public final short[] getValuesAsArray() {
        Values v = getValuesOrNullIfNotSet();
        if (v == null || v.size() == 0) {
            return(EMPTY);
        } else {
            short[] ret = new short[v.size()];
            // Saves the cursor so that copying to an array does not move the caller's iteration
            // position.
            int current = v.current;
            
            v.toFirst();
            for (int i=0; v.hasNext();) {
                ret[i++] = v.next();
            }
            v.current = current;
            
            return(ret);
        }
    }
    
    /**
     * Retrieves a mutable ValueIterator of the field. For use to allow multiple traversals
     * of a list field while only having to marshall the field once. Even if one retrieves
     * a mutable iterator, the field will NOT be marked as changed.
     */
    public final Values getValueIterator() {
        // Opened for read, so the field is not marked dirty and an unset field stays unset.
        return (Values)getValues(false).toFirst();
    } 
}
