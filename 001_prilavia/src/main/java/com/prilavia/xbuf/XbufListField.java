package com.prilavia.xbuf;

import cern.colt.list.ObjectArrayList;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Marshalling and unmarshalling support for a list type of field sourced from a
 * template xbuf reference field type.
 *
 * @param <T> The element type of the list.
 */
public abstract class XbufListField<T> extends XbufField
{
    /**
     * Per-subclass schema maps for the single template field. Both maps give the template field's
     * id and name slot 0, so a one-field schema can be built around it.
     */
    private static final class FieldMap 
    {
        private final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap (1, 0.0, 0.5);
        private final Map<String, Integer> fieldMapByName = new HashMap<>(2);
    
        private FieldMap(final XbufReferenceTypeField<?> templateField) 
        {
            fieldMapById.put(templateField.id,  0);
            fieldMapByName.put(templateField.name,  0);
        }
    }
    
    /**
     * Type specific iterator for field values.
     */
    public final class XBufListFieldIterator implements XIterator<T> 
    {
        private int current;
    
        /**
         * Tests if this iterator has another value to return.
         *
         * @return true if another value can be returned. False otherwise.
         */
        public final boolean hasNext() 
        {
            return current < values.size();
        }
    
        /**
         * Tests if this iterator has another value to return and returns it.
         *
         * @return Returns the next value
         */
        public final T next() 
        {
            if (hasNext()) return (T)values.get(current++);
            else throw new NoSuchElementException("no more elements");
        }
    
        /**
         * Not supported.
         */
        public final void remove() 
        {
            throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
        }
    
        /**
         * Moves the iterator's internal cursor to the first value.
         */
        public final XbufListField<T>.XBufListFieldIterator toFirst() 
        {
            current = 0;
            return this;
        }

        /**
         * Returns the id of the field this iterator is on.
         */
        final short getFieldId() 
        {
            return XbufListField.this.id;
        }
        
        final boolean allowsNullValues() 
        {
            return XbufListField.this.allowsNullValues();
        }
        
        final NullValueCheckPolicy nullValueCheckPolicy()
        {
            return XbufListField.this.getNullValueCheckPolicy();
        }
    }
    
    /**
     * Shared by all instances and keyed by concrete subclass. The get-then-put in the constructor
     * is not atomic, so two threads building the first instance of a subclass may each put a map;
     * either map describes the same slot 0.
     */
    private static final ConcurrentHashMap<Class<?>, FieldMap> fieldMapsByType = new ConcurrentHashMap<>();
    private final XbufReferenceTypeField<T> templateField;
    private final ObjectArrayList values = new ObjectArrayList();
    private final XBufListFieldIterator iterator = new XBufListFieldIterator();
    private final T [] EMPTY;
    
    /**
     * Protected constructor
     * @param type    The field type.
     * @param id      The field id.
     * @param name    The field name.
     * @param templateField   The reference type used for marshalling/unmarshalling values
     */
    @SuppressWarnings("rawtypes")
    protected XbufListField(Type type, short id, String name, XbufReferenceTypeField<T> templateField) 
    {
        super(type, id, name, false, true);
        
        // Reuses the maps built for the first instance of this subclass. A later instance with a
        // different template field still gets the maps keyed by the first one's id and name.
        FieldMap xbufListFieldMaps = XbufListField.fieldMapsByType.get(this.getClass());
        if (xbufListFieldMaps == null) 
        {
            XbufListField.fieldMapsByType.put(
                this.getClass(), xbufListFieldMaps = new FieldMap(templateField)
            );
        }
                
        this.templateField = templateField;
        // Attaches the template field to a throwaway one-field container so that its own
        // marshalling calls work against a schema. The one-byte buffer is never kept, and the
        // field stays bound to that container afterwards.
        XbufFieldContainer.create(
            PktBuffer.create(null, 1, false)
        ).setSchema(
            XbufSchema.create(
                new XbufField[]{templateField},
                xbufListFieldMaps.fieldMapByName,
                xbufListFieldMaps.fieldMapById
            )
        );
        
        // Built once so that getValuesAsArray can hand back the same typed empty array for an
        // unset or empty list.
        EMPTY = createTypeArray(0);
    }
    
    /** 
     * {@inheritDoc}
     */
    protected final int contentSync(final PktBuffer buffer, final int offset) 
    {
        int totalLen = 0;
        // A null list means no values were ever set, and it syncs as zero bytes.
        final ObjectArrayList list = getValuesOrNullIfNotSet();
        
        if (list != null)
        {
            final Object [] values = list.elements();
            for (int i=0, count = list.size(); i < count; i++)
            {                
                final T value = (T)values[i];
                // The template field is given each element before it is measured or written, so
                // its state matches the value being encoded.
                templateField.setReferenceValue(value);
                totalLen += fieldSync(buffer, offset + totalLen,value);
            }
        }
        return totalLen;
    }
    
    private final int fieldSync(final PktBuffer buffer, final int offset, final T value) 
    {
        final int headerLength = templateField.headerLength();
        
        // A null length-delimited element is written as a header with length -1 and no body.
        // contentDesync reads a negative length back as null.
        if (value == null && templateField.type.wireType == WireType.HASLEN)
        {
            // Only the header bytes are written, so the header length alone is returned.
            templateField.syncHeader(buffer, offset, -1);
            return headerLength;
        }
        
        // The body goes after the header slot, and the header is written once the body length is
        // known.
        final int len = templateField.serialize(buffer, offset + headerLength, value);
        templateField.syncHeader(buffer, offset, len); 
        return headerLength + len;
    }
    
    /** 
     * {@inheritDoc}
     */
    protected final int contentDesync(final PktBuffer buffer, final int offset, final int length) 
    {    
        // A non-negative length means the body length came from the header.
        if (length >= 0) 
        {
            // A variable-length field that is not length delimited carries its own size, so a
            // header length for it points to a framing mismatch.
            if (templateField.type.variableLength && templateField.type.wireType != WireType.HASLEN)
            {
                throw new InternalError(
                    "attempt to desync non length delimited variable length field using length >= 0"
                );
            }
            addValue(templateField.deserialize(buffer, offset, length));
            return length;
        }
        else 
        {
            // Mirrors fieldSync: a negative length on a length-delimited field is the null marker,
            // and no body bytes are consumed.
            if (templateField.type.wireType == WireType.HASLEN)
            {
                addValue(null);
                return 0;
            }
            addValue(templateField.deserialize(buffer, offset, length));
            // The template field's deserialize leaves the number of varint bytes it read here, so
            // the caller can advance past the element.
            return templateField.varintDesyncLength.value;
        }
    }

    /**
     * {@inheritDoc}
     */
    protected final int contentLength() 
    {
        int totalLen = 0;
        final ObjectArrayList list = getValuesOrNullIfNotSet();
        if (list != null)
        {
            final Object [] values = list.elements();
            for(int i=0, count = list.size(); i < count; i++)
            {
                final T value = (T)values[i];
                templateField.setReferenceValue(value);
                // Must agree with fieldSync for each element: header plus body. For a null
                // length-delimited element, fieldSync writes only the header, so a
                // serializedLength for null that is not 0 would make the two disagree.
                totalLen += templateField.headerLength() + templateField.serializedLength(value);
            }
        }
        return totalLen;
    }
    
    /**
     * {@inheritDoc}
     */
    protected final String contentAsString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        
        final XIterator<T> v = getValueIterator();
        while (v.hasNext())
        {
            sb.append(templateField.toString(v.next()));
            if (v.hasNext()) sb.append(",");
        }
        sb.append("]");
        
        return sb.toString();
    }
    
    /**
     * {@inheritDoc}
     */
    protected final boolean contentClear() 
    {
        this.values.clear();
        // Clears the list shared by this field instance and then removes the container's reference
        // to it.
        return this.container.clearValue(this);
    }
    
    /**
     * Called during marshalling operations to ensure the correct component type array is being operated on.
     * 
     * @param size The size to make the array.
     * @return The newly created array.
     */
    protected abstract T [] createTypeArray (int size);
    
    /**
     * Sets the values of the field. 
     * 
     * @param val The field values.
     * 
     * @throws NullPointerException if the current policy is set to throw and the
     *                              val array contains a null value.
     */
    @SuppressWarnings("unchecked")
    public final void setValues(final T[] val) 
    {
        if (this.container == null) 
        {
            throw new IllegalStateException("cannot set value for a field not in a container");
        }
        else if (val == null)
        {
            throw new IllegalArgumentException("cannot set a list field to null");
        }
        else 
        {
            // Subclasses choose the policy. The default is Unchecked.
            switch (getNullValueCheckPolicy())
            {
                case Ignore:
                    getValues(true).clear();
                    // addValue still rejects nulls when the template field cannot serialize null,
                    // and assertEncodable silently drops them.
                    for (int i=0; i < val.length; i++)
                    {
                        addValue(val[i]);
                    }
                    break;
                case Throw:
                    // Every element is checked before any is added, so a null leaves the list
                    // unchanged.
                    for (int i=0; i < val.length; i++) 
                    {
                        if (val[i] == null)
                        {
                            throw new NullPointerException("Can't add a null value to an array field.");
                        }
                    }
                    // The call makes sure the container points at this.values before the adds go
                    // straight to it. That holds only while the container's slot is empty or
                    // already holds this.values.
                    getValues(true).clear();
                    for (int i=0; i < val.length; i++)
                    {
                        this.values.add(val[i]);
                    }
                    break;
                case Unchecked:
                    // Adopts the caller's array as the backing store without copying or null
                    // checks. Later changes to that array show through the field.
                    getValues(true).elements(val);
                    break;
            }
        }
    }
    
    /**
     * Sets the field values from another xbuf list field of the same type. 
     * 
     * @param val The values to copy.
     * 
     * @throws NullPointerException if the current policy is set to throw and the
     *                              values iterator returns a null value.
     */
    public final void setValuesFrom(final XIterator<T> val) 
    {
        if (this.container == null) 
        {
            throw new IllegalStateException("cannot set value for a field not in a container");
        }
        else if (val == null)
        {
            throw new IllegalArgumentException("cannot set a list field to null");
        }
        
        else if (this.iterator == val)
        {
            // Copying the field from its own iterator leaves the values unchanged and only rewinds
            // the iterator.
            val.toFirst();
        }
        
        else
        {
            //Get rejected values right away
            if (getNullValueCheckPolicy() == XbufField.NullValueCheckPolicy.Throw)
            {
                // When isArrayCopyPossibleFrom holds, the source is taken to hold no nulls, so the
                // scanning pass is skipped.
                if (val instanceof XBufListFieldIterator &&
                    isArrayCopyPossibleFrom((XBufListFieldIterator)val))
                {
                    //Do nothing
                }
                else 
                {
                    // This pass runs before any change, so a null throws with the existing values
                    // untouched. It moves the source iterator to its end, which toFirst below
                    // undoes.
                    while (val.hasNext()) 
                    {
                        if (val.next() == null)
                        {
                            throw new NullPointerException("Can't add a null value to an array field.");
                        }
                    }
                }
            }

            final ObjectArrayList v = getValues(true);
            // Replaces the values rather than appending to them.
            v.clear();

            val.toFirst();
            while (val.hasNext()) 
            {
                final T value = val.next();
                // With the Ignore policy nulls are skipped, and with Throw they throw here.
                if (!assertEncodable(value)) continue;
                v.add(value);
            }
        }
    }

    /**
     * Adds a value to the list.
     * 
     * @param val The value to add
     * @throws NullPointerException If the field being added to is not nullable and val is null.
     */
    public final void addValue(final T val) 
    {
        if (this.container == null) 
        {
            throw new IllegalStateException("cannot set value for a field not in a container");
        }
        else if (val == null && !templateField.canSerializeNull())
        {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        else if (!assertEncodable(val))
        {
        }
        else
        {
            getValues(true).add(val);
        }
    }

    /**
     * Gets the value at the specified index. 
     * 
     * @param index
     * @return The value at the specified index.
     */
    public final T getValueAt(final int index) 
    {
        return (T)this.getValues(false).get(index);
    } 
    
    /**
     * Internal method used to get the underlying list.
     *  
     * @param forWrite If the list is being retrieved for writing and does not exist, call setValue. 
     * @return The list.
     */
    protected final ObjectArrayList getValues(final boolean forWrite) 
    {
        if (this.container == null) 
        {
            throw new IllegalStateException("cannot get value for a field not in a container");
        }
        else 
        {
            // Values live in the container's slot for this field, and this.values is the list
            // placed there on first write.
            ObjectArrayList list = (ObjectArrayList)this.container.fieldValues[this.index];
            if (list == null) 
            {
                // An unset slot is read as empty: the shared list is cleared and returned. It is
                // installed in the container only when forWrite is true.
                values.clear();
                if (forWrite) this.container.setValue(this, list=this.values, forWrite);  
                return values;
            }
            else 
            {
                return list;
            }
        }
    }
    
    /**
     * Returns the underlying object array list or null if no values have been added. The returned
     * array is internal to the xbuf, please do not modify it.
     * 
     * @return The list.
     */
    public final ObjectArrayList getValuesOrNullIfNotSet() 
    {
        if (this.container == null)
        {
            throw new IllegalStateException("cannot get value for a field not in a container");
        }
        else 
        {
            return (ObjectArrayList)this.container.fieldValues[this.index];
        }        
    }
    
    /**
     * Helper method to get an array of the values.
     * 
     * @return An array of values.
     */
    public final T [] getValuesAsArray() 
    {
        final ObjectArrayList list = getValuesOrNullIfNotSet();
        // list.toArray is given an array of the subclass's component type, so the result can be
        // cast to T[].
        return (list == null || list.size() == 0 ?  EMPTY : (T[])list.toArray(createTypeArray(list.size())));
    }

    /**
     * Returns an iterator over the values of the field.
     *
     * @return Returns an iterator over the values of the field.
     */
    public final XBufListFieldIterator getValueIterator() 
    {
        // Clears the shared list when the slot is unset, so the iterator then sees no elements.
        this.getValues(false);
        // There is one iterator per field, so a new call rewinds any iteration already in
        // progress.
        return this.iterator.toFirst();
    }
    
    boolean allowsNullValues()
    {
        return templateField.canSerializeNull();
    }
    
    protected NullValueCheckPolicy getNullValueCheckPolicy()
    {
        return NullValueCheckPolicy.Unchecked;
    }

    protected final boolean assertEncodable(T val)
    {
        NullValueCheckPolicy nullValueCheckPolicy = getNullValueCheckPolicy();
        // Unchecked accepts every value, including null.
        if (nullValueCheckPolicy == NullValueCheckPolicy.Unchecked)
        {
            return true;
        }
        else if (val != null)
        {
            return true;
        }
        else
        {
            switch (nullValueCheckPolicy)
            {
                case Ignore:
                    return false;
                case Throw:
                    throw new NullPointerException("Can't add a null value to an array field.");
                case Unchecked:
                    return true;
             }
        }
        return true;
    }
    
    /**
     * True when values from the source can be copied without checking each one for null. This
     * field accepts nulls, or the source does not accept them and its policy already rejects them
     * or both sides are Unchecked.
     */
    protected final boolean isArrayCopyPossibleFrom(XbufListField<?>.XBufListFieldIterator values)
    {
        if (allowsNullValues())
        {
            return true;
        }
        else if (!values.allowsNullValues())
        {
            NullValueCheckPolicy policy = values.nullValueCheckPolicy();
            switch (policy)
            {
                case Ignore:
                case Throw:
                    return true;
                case Unchecked:
                    return getNullValueCheckPolicy() == NullValueCheckPolicy.Unchecked;
            }
        }
        return false;
    }
}
