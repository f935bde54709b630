package com.prilavia.xbuf;

import cern.colt.list.ObjectArrayList;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An abstract class representing a multi-valued field of a typed object.
 * <p>
 * The template field contained in this field must be of the HASLEN wire type.
 *
 * @param <T> The type of the list node field.
 */
public abstract class XbufListField<T> extends XbufField {

    /**
     * A notification receiver for iterated values.
     *
     */
    public interface IteratedValueNotificationReceiver<T> {
        /**
         * A callback for objects that have been iterated.
         */
        public void handleIteratedValue(T value, boolean wasDesyncd);
    }

    /**
     * An iterator over the values of this field.
     */
    public final class XBufListFieldIterator implements XIterator<T> {

        final short getFieldId() { return id; }
        final boolean allowsNullValues() { return XbufListField.this.allowsNullValues(); }
        final NullValueCheckPolicy nullValueCheckPolicy() { return XbufListField.this.getNullValueCheckPolicy(); }
    
        // main state
        private int bufferCurrent;
        /**
         * Values are iterated in two phases: first the length-prefixed entries in the desync
         * buffer, then the object list. bufferCurrent and listCurrent track each phase.
         */
        private int listCurrent;
        private boolean onlyValuesInObjectForm;
        private IteratedValueNotificationReceiver<T> notificationReceiver;

        // notification state
        private T lastIteratedValue;
        /**
         * This records whether the pending value came from buffer bytes. Receivers can tell
         * freshly decoded objects from ones already held.
         */
        private boolean lastIteratedValueWasDesyncd;
                                                    
        /**
         * The previously returned value is reported lazily, on the next hasNext, next or toFirst
         * call. The final element is therefore reported only when the caller calls one of these
         * again. Null values are never reported.
         */
        private final void checkAndNotifyLastIterated() {
            if ( notificationReceiver != null && lastIteratedValue != null )
                notificationReceiver.handleIteratedValue(lastIteratedValue, lastIteratedValueWasDesyncd);
            lastIteratedValue = null;
        }
    
        final XBufListFieldIterator onlyValuesInObjectForm(boolean val) {
            this.onlyValuesInObjectForm = val;
            return this;
        }
        final XBufListFieldIterator iteratedValueNotificationReceiver(IteratedValueNotificationReceiver<T> val) {
            this.notificationReceiver = val;
            return this;
        }
        @Override
        public final boolean hasNext() {
            checkAndNotifyLastIterated();
            // When restricted to object form, the buffered entries are skipped entirely. `&&`
            // binds tighter than `||`, so the list is always checked.
            return !onlyValuesInObjectForm && bufferCurrent < values.buffer.getLength() || listCurrent < values.list.size();
        }
    
        /* (non-Javadoc)
         * @see com.prilavia.lang.XIterator#next()
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T next() { 
            checkAndNotifyLastIterated();
    
            if ( hasNext() ) {
                T val;
                // The buffer is drained before the list is read, unless only object-form values
                // were requested.
                if ( onlyValuesInObjectForm || bufferCurrent >= values.buffer.getLength() ) {
                    val = (T) values.list.get(listCurrent++);
                    lastIteratedValue = val; 
                    lastIteratedValueWasDesyncd = false;
                } else {
                    // Each buffered entry is a 4-byte length followed by that many bytes. For
                    // example, an entry of length 5 advances bufferCurrent by 9.
                    int length = values.buffer.getInt(bufferCurrent); bufferCurrent += 4;
                    // A negative length marks a null entry that has no payload bytes.
                    if ( length >= 0 ) {
                        val = templateField.deserialize(values.buffer, bufferCurrent, length);
                        bufferCurrent += length;
                    }
                    else val = null;
                    lastIteratedValue = val; 
                    lastIteratedValueWasDesyncd = true;
                } 
                return val;
            } else {
                throw new NoSuchElementException("no more elements");
            }
        }
    
        /**
         * Always throws UnsupportedOperationException.
         */
        @Override
        public final void remove() {
            throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
        }
    
        /**
         * Reset the iterator to the first element.
         * <p>
         * All iterators start with there position at the first element, so
         * you only need to call this reset which in nested iteration.
         */
        @Override
        public final XBufListFieldIterator toFirst() { 
            checkAndNotifyLastIterated();
            bufferCurrent = 0; 
            listCurrent = 0;
            return this;
        }        
    }

    /**
     * The one-field schema for the template, keyed by id and by name to index 0. It is cached per
     * concrete subclass and shared by all instances.
     */
    private final static class FieldMap {
        private final OpenIntObjectHashMap fieldMapById;
        private final Map<String,Integer> fieldMapByName;
        private FieldMap(XbufReferenceTypeField<?> templateField) {
            fieldMapById = new OpenIntObjectHashMap(1,0,0.5);
            fieldMapById.put(templateField.id, 0);
            fieldMapByName = new HashMap<String, Integer> (2);
            fieldMapByName.put(templateField.name, 0);
        }
    }

    private final static ConcurrentHashMap<Class<?>, FieldMap> fieldMapsByType = new ConcurrentHashMap<Class<?>, FieldMap>();
    /**
     * This shared zero-length array is returned whenever no values are set.
     */
    private final T [] EMPTY;

    private final XbufReferenceTypeField<T> templateField;
    private final Values values = new Values();

    private final class Values {
        private final PktBuffer buffer;
        {
            // This is a private growable buffer. Incoming wire entries are appended here,
            // undecoded, until they are iterated.
            this.buffer = PktBuffer.create((IOElasticBuffer.Sizer) null, 1, true);
            this.buffer.setLength(0);
            this.countInBuffer = 0;

        }
        private int countInBuffer;
        private final ObjectArrayList list;
        Values() {
            list = new ObjectArrayList();
        }

        final void desync(PktBuffer buf, int offset, int length) {
            // Negative lengths (nulls) are kept only when the null policy allows them. Ignore
            // drops them, and Throw raises an exception.
            if ( length >= 0 || assertNullEncodable() ) {
                countInBuffer++;
                // A length prefix is appended and then the payload, matching the layout that
                // next() reads.
                buffer.putInt(buffer.getLength(), length); 
                if ( length >= 0 )
                    buffer.putFrom(buffer.getLength(), buf, offset, length);
            }
        }

        final void add(T val) { list.add(val); }
        final void clear() {
            buffer.setLength(0);
            this.countInBuffer = 0;
            list.clear();
        }
        final ObjectArrayList list() {
            // While undecoded entries exist, a fresh list holding buffered then object values is
            // built on each call. Changes to it do not reach the field.
            if ( countInBuffer > 0 ) {
                ObjectArrayList list = new ObjectArrayList();
                XIterator<T> iterator = getValueIterator(); 
                while ( iterator.hasNext() ) list.add(iterator.next()); 
                return list;
            }
            // When nothing is buffered, the live internal list is returned.
            return this.list;
        }
    }

    private final XBufListFieldIterator iterator = new XBufListFieldIterator();

    /**
     * Instanciates a new list field instance.
     *
     * @param type
     *        The distinct list field type.  
     * @param id 
     *        The ID of this list field. Must be unique in the message.
     * @param name
     *        The String name of this list field. Must be unique in the message.
     * @param templateField
     *         The template instance of the actual field contained in this
     *         field (it is used to serialize/deserialize the stored values).
     */
    protected XbufListField(final XbufField.Type type, short id, String name, XbufReferenceTypeField<T> templateField) {
        super(type, id, name, false, true);
        if (templateField.type.wireType != WireType.HASLEN)
            throw new InternalError("this class can only be used as a base class for repeating fields of HASLEN wire type");

        // This get-then-put is not atomic, so two threads may each build a FieldMap. Either result
        // maps the same template to index 0.
        FieldMap fieldMaps = fieldMapsByType.get(this.getClass());
        if ( fieldMaps == null ) fieldMapsByType.put(this.getClass(),fieldMaps = new FieldMap(templateField));

        // A throwaway container is built only to attach the template field to a schema, which
        // gives it a container to serialize through.
        XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, 1, false)).setSchema(
            XbufSchema.create(new XbufField[] { this.templateField = templateField }, fieldMaps.fieldMapByName, fieldMaps.fieldMapById)
        );

        // EMPTY is created last because the subclass's createTypeArray runs here, during
        // construction.
        EMPTY = createTypeArray(0);
    }
    
    private final int fieldSync(PktBuffer buffer, int offset, T value) {
        int headerLength = templateField.headerLength();
        // A null in a HASLEN field is written as a header with length -1 and no payload. The
        // reader treats a negative length as null.
        if (value == null && templateField.type.wireType == WireType.HASLEN) {
            templateField.syncHeader(buffer, offset, -1);
            return headerLength;
        } else {
            int len = templateField.serialize(buffer, offset+headerLength, value);
            templateField.syncHeader(buffer, offset, len);
            return headerLength+len;
        }
    }
    
    /**
     * Ignore means skip the null, Throw raises an exception, and Unchecked keeps it.
     */
    private final boolean assertNullEncodable() {
        switch ( this.getNullValueCheckPolicy() ) {
            case Ignore : return false;
            case Throw : throw new NullPointerException("Can't add a null value to an array field.");
            case Unchecked : return true;
            default: return true;
        }
    }
    
    /**
     * On the first access after being unset, stale contents are cleared. Only a write registers
     * the holder with the container. A read leaves the field unset.
     */
    private final Values getValues(boolean forWrite) {
        if (container == null) throw new IllegalStateException("cannot get value for a field not in a container");
        if ( container.fieldValues[index] == null ) {
            values.clear();
            if ( forWrite ) container.setValue(this, values, forWrite);
        } else if ( forWrite ) {
            // A write to an already-set field marks it dirty so it will be re-serialized.
            container.markDirty(this, values);
        } 
        return values;
    }

    boolean allowsNullValues() {
        return templateField.canSerializeNull();
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.xbuf.XbufField#contentSync(com.prilavia.pkt.PktBuffer, int)
     */
    @Override
    final protected int contentSync(PktBuffer buffer, int offset) {
        int totalLen = 0;
        ObjectArrayList list = getValuesOrNullIfNotSet();
        if ( list != null ) {
            Object [] values = list.elements();
            int count = list.size();
            for(int i=0; i<count; i++) {
                @SuppressWarnings("unchecked") T value = (T) values[i];
                // The template field is pointed at each element before its header and length are
                // computed.
                templateField.setReferenceValue(value);
                totalLen += fieldSync(buffer, offset+totalLen, value);
            }
        }
        return totalLen;
    }

    /* (non-Javadoc)
     * @see com.prilavia.xbuf.XbufField#contentDesync(com.prilavia.pkt.PktBuffer, int, int)
     */
    @Override
    final protected int contentDesync(PktBuffer buffer, int offset, int length) {
        // Incoming bytes are only buffered here. They are decoded lazily when iterated.
        getValues(true).desync(buffer, offset, length);
        // A null entry (length -1) consumes no content bytes.
        return Math.max(length,0);
    }

    /* (non-Javadoc)
     * @see com.prilavia.xbuf.XbufField#contentLength()
     */
    @Override
    final protected int contentLength() {
        int totalLen = 0;
        ObjectArrayList list = getValuesOrNullIfNotSet();
        if ( list != null ) {
            Object [] values = list.elements();
            int count = list.size();
            for(int i=0; i<count; i++) {
                @SuppressWarnings("unchecked") T value = (T) values[i];
                templateField.setReferenceValue(value);
                // This must agree with contentSync's per-element header and payload sizes, or the
                // framed layout breaks.
                totalLen += templateField.headerLength() + templateField.serializedLength(value);
            }
        }
        return totalLen;
    }

    /* (non-Javadoc)
     * @see com.prilavia.xbuf.XbufField#contentAsString()
     */
    @Override
    final protected String contentAsString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        XIterator<T> v = getValueIterator();
        while ( v.hasNext() ) {
            sb.append(templateField.toString(v.next()));
            if ( v.hasNext() ) sb.append(",");
        }
        sb.append("]");
        return sb.toString();
    }

    /* (non-Javadoc)
     * @see com.prilavia.xbuf.XbufField#contentClear()
     */
    @Override
    final protected boolean contentClear() {
        values.clear();
        return container.clearValue(this);
    }

    /**
     * Returns the policy applied to null values set on this field.
     */
    protected XbufField.NullValueCheckPolicy getNullValueCheckPolicy() { return NullValueCheckPolicy.Unchecked; }

    /**
     * Used by user setValue methods to decide whether or not values should be added or not.
     * Only set paths respect the {@link #getNullValueCheckPolicy()} settings
     */
    protected final boolean assertEncodable(T val) {
        return val != null || assertNullEncodable();
    }
    
    /**
     * Returns true if the given iterator is elegible for array copying.
     */
    protected final boolean isArrayCopyPossibleFrom(XbufListField<?>.XBufListFieldIterator values) {
        // Copying is always possible when the target can serialize null. Otherwise it depends on
        // whether the source could hold nulls that the target would reject.
        if ( this.allowsNullValues() ) return true;
        if ( !values.allowsNullValues() ) {
            switch ( values.nullValueCheckPolicy() ) {
                case Ignore : 
                case Throw:  return true;
                // An Unchecked source may hold nulls, so it is acceptable only if this field is
                // also Unchecked.
                case Unchecked: return this.getNullValueCheckPolicy() == NullValueCheckPolicy.Unchecked;
            }
        }
        return false;
    }

    /**
     * Return a new instance of a typed array of this field (this is used in getValuesAsArray for example).
     */
    abstract protected T [] createTypeArray(int length);
    
    /**
     * Sets the list field values from the passed array.
     * <p>
     * If the NullValueCheckPolicyis {@link NullValueCheckPolicy#Unchecked}, then the list will be set to the array directly.
     */
    public final void setValues(T [] val) {
        if (container == null) throw new IllegalStateException("cannot set value for a field not in a container");
        if (val == null) throw new IllegalArgumentException("cannot set a list field to null");
        // The list is cleared before elements are checked, so a Throw failure leaves the field
        // empty.
        getValues(true).clear();
        switch ( this.getNullValueCheckPolicy() ) {
            // Ignore uses addValue, which still throws on null when the template cannot serialize
            // null.
            case Ignore:
                for (int i=0; i<val.length; i++) addValue(val[i]);
                break;
    
            case Throw : 
                for (int i=0; i<val.length; i++) {
                    if ( val[i] == null ) throw new NullPointerException("Can't add a null value to an array field.");
                }
                // This loop writes to the field's holder directly. getValues(true) above has
                // already registered it.
                for (int i=0; i<val.length; i++) values.add(val[i]);
                break;
    
            case Unchecked : 
                // Unchecked adopts the caller's array as the list's backing store without copying,
                // so later changes to that array reach the field.
                values.list.elements(val);
                break;
        }
    }
    
    /**
     * Sets the list elements from an iterator to this field.
     * 
     * @param val The iterator containing the values to set.
     */
    public final void setValuesFrom(XIterator<T> val) {
        if (container == null) throw new IllegalStateException("cannot set value for a field not in a container");
        if (val == null) throw new IllegalArgumentException("cannot set a list field to null");
        // Setting from this field's own iterator leaves the values unchanged. It only rewinds the
        // iterator.
        if ( this.iterator == val ) { val.toFirst(); return; }
        
        // Under Throw, nulls are scanned before clearing so a failure leaves the existing values
        // intact. The scan is skipped when the source provably has none.
        if ( this.getNullValueCheckPolicy() == NullValueCheckPolicy.Throw ) {
            if ( !(val instanceof XBufListFieldIterator) || !isArrayCopyPossibleFrom((XBufListFieldIterator)val) ) {
                while (val.hasNext()) {
                    if ( val.next() == null ) throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        getValues(true).clear();
        // The source is rewound after the null scan so the copy starts from its first element.
        val.toFirst();
        while(val.hasNext()) {
            T value = val.next();
            if ( !assertEncodable(value) ) continue;
            values.add(value);
        }
    }
    
    /**
     * Append an element to the field.
     * 
     * @param val The value to add.  
     * <p>
     * A null value throws a NullPointerException if the template field can't serialize null,
     * and is ignored if the NullValueCheckPolicy is {@link NullValueCheckPolicy#Ignore}.
     */
    public final void addValue(T val) {
        if (container == null) throw new IllegalStateException("cannot set value for a field not in a container");
        // This check comes before the policy check, so a template that cannot serialize null
        // throws even under Ignore.
        if (val == null && !templateField.canSerializeNull())
            throw new NullPointerException("Can't add a null value to an array field.");
        if ( !assertEncodable(val) ) return;
        getValues(true).add(val);
    }

    /**
     * Get the list elements as an untyped Object list, or null if they haven't been set,
     * 
     * @return null if the array is not set, or an untyped ObjectArrayList of the values.
     */
    public final ObjectArrayList getValuesOrNullIfNotSet() {
        if (container == null) throw new IllegalStateException("cannot get value for a field not in a container");
        Values values = (Values) container.fieldValues[index]; 
        return values != null ? values.list() : null;
    }

    /**
     * Returns the values as a newly created typed array, or an empty array if
     * no values are set.
     */
    @SuppressWarnings("unchecked")
    public final T [] getValuesAsArray() {
        ObjectArrayList list = getValuesOrNullIfNotSet();
        // The result is a new typed array holding buffered and object values together. When empty,
        // it is the shared EMPTY instance.
        return ( list == null || list.size() == 0 ) ? EMPTY : (T []) list.toArray(createTypeArray(list.size())); 
    }

    /**
     * Get this field's values as a flyweight iterator object. <b>Note:</b> This object should not be re-referenced
     * after the current event function returns. Modifying the underlying field of the iterator while iterating has 
     * undefined semantics.
     * 
     * @param onlyValuesInObjectForm Flag indicating that only the values held in object form should be iterated.
     * @param notificationReceiver Receiver notified of each iterated value, or null.
     * @return An iterator for the elements in this field.
     */
    public final XBufListFieldIterator getValueIterator(boolean onlyValuesInObjectForm, IteratedValueNotificationReceiver<T> notificationReceiver) {
        // This clears stale state for unset fields before iteration, without marking the field
        // set.
        getValues(false);
        return iterator.toFirst().onlyValuesInObjectForm(onlyValuesInObjectForm).iteratedValueNotificationReceiver(notificationReceiver);
    }

    /**
     * Get this field's values as a flyweight iterator object. <b>Note:</b> This object should not be re-referenced
     * after the current event function returns. Modifying the underlying field of the iterator while iterating has 
     * undefined semantics.
     * 
     * @param onlyValuesInObjectForm Flag indicating that only the values held in object form should be iterated.
     * @return An iterator for the elements in this field.
     */
    public final XBufListFieldIterator getValueIterator(boolean onlyValuesInObjectForm) {
        return getValueIterator(onlyValuesInObjectForm, null);
    }

    /**
     * Get this field's values as a flyweight iterator object. <b>Note:</b> This object should not be re-referenced
     * after the current event function returns. Modifying the underlying field of the iterator while iterating has 
     * undefined semantics.
     * 
     * @return An iterator for the elements in this field.
     */
    public final XBufListFieldIterator getValueIterator() {
        return getValueIterator(false, null);
    }
}
