package com.prilavia.xbuf;

import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;

/**
 * A variable integer field with adaption (mapping)
 *
 * @param <T>
 */
public class XbufVariableIntAdaptingListField<T> extends XbufField {

    /**
     * Int adapting list values
     */
    public final class Values extends XbufRepeatedIntAdaptingFieldBuffer<T> {

        /**
         * Constructor
         *
         * @param id
         * @param allowNullValues
         * @param nullValueCheckPolicy
         * @param valueAdapter
         */
        Values(short id, boolean allowNullValues, NullValueCheckPolicy nullValueCheckPolicy, XIntAdapter<T> valueAdapter) {
            // The two literals are the buffer's initial length (1) and its native flag (true), in
            // the order createFieldBuffer takes them.
            super(id, allowNullValues, nullValueCheckPolicy, 1, true, valueAdapter);
        }

        /**
         * @return the size of the value collection.
         */
        public int size() {
            return count();
        }
    }

    /**
     * One buffer is reused for the life of the field. getValues resets it and installs it in the
     * container whenever the container holds no value for this field.
     */
    private final XbufVariableIntAdaptingListField<T>.Values values;
    private final XIntAdapter<T> valueAdapter;

    /**
     * constructor
     *
     * @param id
     * @param name
     * @param allowNullValues
     * @param nullValueCheckPolicy
     * @param valueAdapter
     */
    protected XbufVariableIntAdaptingListField(short id, String name, boolean allowNullValues, NullValueCheckPolicy nullValueCheckPolicy, XIntAdapter<T> valueAdapter) {
        super(Type.VARINTEGER_LIST, id, name, false, true);
        this.values = new Values(id, allowNullValues, nullValueCheckPolicy, valueAdapter);
        this.valueAdapter = valueAdapter;
    }

    /**
     * Creates a new variable integer field
     *
     * @param id
     * @param name
     * @param adapter
     * @return the new field
     */
    public static <T> XbufVariableIntAdaptingListField<T> create(short id, String name, XIntAdapter<T> adapter) {
        // These defaults allow null elements and perform no null checks.
        return new XbufVariableIntAdaptingListField<>(id, name, true, NullValueCheckPolicy.Unchecked, adapter);
    }

    /**
     * Creates a new variable integer field
     *
     * @param id
     * @param name
     * @param adapter
     * @param allowNullValues
     * @param nullValueCheckPolicy
     * @return the new field
     */
    public static <T> XbufVariableIntAdaptingListField<T> create(short id, String name, XIntAdapter<T> adapter, boolean allowNullValues, NullValueCheckPolicy nullValueCheckPolicy) {
        return new XbufVariableIntAdaptingListField<>(id, name, allowNullValues, nullValueCheckPolicy, adapter);
    }

    /**
     * Creates a new field buffer
     *
     * @param id
     * @param allowNullValues
     * @param nullValueCheckPolicy
     * @param initialLength
     * @param isNative
     * @param adapter
     * @return the field buffer
     */
    public static <T> XbufRepeatedIntAdaptingFieldBuffer<T> createFieldBuffer(short id, boolean allowNullValues, NullValueCheckPolicy nullValueCheckPolicy, int initialLength, boolean isNative, XIntAdapter<T> adapter) {
        return new XbufRepeatedIntAdaptingFieldBuffer<T>(id, allowNullValues, nullValueCheckPolicy, initialLength, isNative, adapter);
    }

    /**
     * When nothing is set, a read returns the freshly reset buffer without installing it, so
     * reading never marks the field as set. A write installs the buffer. If a value already
     * exists, a write marks it dirty, since the caller is about to change it.
     */
    private final XbufVariableIntAdaptingListField<T>.Values getValues(boolean forWrite) {
        if (container == null) throw new IllegalStateException("cannot get value for a field not in a container");
        if (forWrite && container.readOnly[index]) throw new IllegalStateException("field is read only");
        XbufVariableIntAdaptingListField<T>.Values v = (XbufVariableIntAdaptingListField<T>.Values) container.fieldValues[index];
        if (v == null) {
            // The reset is required because the reused buffer may still hold elements from an
            // earlier container or from a cleared value.
            values.reset();
            if (forWrite) container.setValue(this, v = values, true);
            return values;
        } else {
            if (forWrite) container.markDirty(this, v);
            return v;
        }
    }

    @Override
    protected final int contentSync(PktBuffer buffer, int offset) {
        // An unset field writes no content bytes.
        XbufVariableIntAdaptingListField<T>.Values v = getValuesOrNullIfNotSet();
        if (v != null) {
            return v.copyInto(buffer, offset);
        } else {
            return 0;
        }
    }

    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length) {
        // Each call adds one decoded element. The buffer is reset only while nothing is set yet,
        // so successive calls for the same field accumulate into one list.
        int desyncLength = getValues(false).desyncAndAddValue(buffer, offset, length);
        container.setValue(this, values);
        return desyncLength;
    }

    @Override
    protected final int contentLength() {
        XbufVariableIntAdaptingListField<T>.Values v = getValuesOrNullIfNotSet();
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
        XbufVariableIntAdaptingListField<T>.Values v = getValuesOrNullIfNotSet();
        if (v != null) v.toString(sb);
        sb.append("]");
        return sb.toString();
    }

    @Override
    protected final boolean contentClear() {
        return container.clearValue(this);
    }

    /**
     * @param field
     *            the field to set the values from.
     */
    public final void setValuesFrom(XbufVariableIntAdaptingListField<T> field) {
        if (field == null) throw new IllegalArgumentException("field cannot be null");
        // Copying a field onto itself only rewinds its cursor. Its contents stay untouched.
        if (field == this) {
            field.values.toFirst();
        } else {
            // The write lookup comes before the source is read, so this field is installed or
            // marked dirty even when the source is empty.
            XbufVariableIntAdaptingListField<T>.Values v = getValues(true);
            v.setValuesFrom(field.getValues());
        }
    }

    /**
     * @param val
     *            the value iterator to set the list field's values from
     * @throws IllegalArgumentException
     *             if val is null.
     */
    public final void setValuesFrom(XIterator<T> val) {
        if (val == null) throw new IllegalArgumentException("cannot set a list field to null");
        XbufVariableIntAdaptingListField<T>.Values v = getValues(true);
        // Setting the field from its own buffer only rewinds it.
        if (v == val) {
            val.toFirst();
        } else {
            v.setValuesFrom(val);
        }
    }

    /**
     * @param val
     *            the values to set the list field's values from
     * @throws IllegalArgumentException
     *             if val is null.
     */
    public final void setValues(T[] val) {
        if (val == null) throw new IllegalArgumentException("cannot set a list field to null");
        XbufVariableIntAdaptingListField<T>.Values v = getValues(true);
        // The reset makes the array replace the existing elements instead of being appended to
        // them. An empty array leaves the field set, with zero elements.
        v.reset();
        for (int i = 0; i < val.length; i++) {
            v.add(val[i]);
        }
    }

    /**
     * @param val
     *            the value to add to the list field's values from
     */
    public final void addValue(T val) {
        // On an unset field this installs the buffer first, so the first add makes the field set.
        getValues(true).add(val);
    }

    /**
     * @return this field value iterator
     * @throws IllegalStateException
     *             if this field does not exist in a container
     */
    public final XbufVariableIntAdaptingListField<T>.Values getValues() {
        return getValues(false);
    }

    /**
     * @return this field value iterator or null if the field has not been set
     * @throws IllegalStateException
     *             if this field does not exist in a container
     */
    @SuppressWarnings("unchecked")
    public final XbufVariableIntAdaptingListField<T>.Values getValuesOrNullIfNotSet() {
        // Unlike getValues, this never installs anything. It returns null when the field is unset.
        if (container == null) throw new IllegalStateException("cannot get value for a field not in a container");
        return (XbufVariableIntAdaptingListField<T>.Values) container.fieldValues[index];
    }

    /**
     * @return a new array containing the field values.
     * @throws IllegalStateException
     *             if this field does not exist in a container
     */
    @SuppressWarnings("unchecked")
    public final T[] getValuesAsArray() {
        XbufVariableIntAdaptingListField<T>.Values v = getValuesOrNullIfNotSet();
        // The adapter builds the array so its runtime element type matches T. A new zero-length
        // array is returned on every call.
        if (v == null || v.size() == 0) return valueAdapter.newArray(0);
        T[] ret = valueAdapter.newArray(v.size());
        // The cursor is saved and restored so that a caller already iterating this buffer keeps
        // its position. It is not restored if next() throws.
        int current = v.current;
        v.toFirst();
        int i = 0;
        while (v.hasNext()) {
            ret[i++] = v.next();
        }
        v.current = current;
        return ret;
    }

    /**
     * @return this field value iterator
     * @throws IllegalStateException
     *             if this field does not exist in a container
     */
    @SuppressWarnings("unchecked")
    public final XbufVariableIntAdaptingListField<T>.Values getValueIterator() {
        // The returned object is the value buffer itself, so the rewind moves the one cursor
        // shared by every caller.
        return (XbufVariableIntAdaptingListField<T>.Values) getValues(false).toFirst();
    }
}
