package com.prilavia.xbuf;

import com.prilavia.lang.XIntIterator;
import com.prilavia.pkt.PktBuffer;

/**
 * A variable length signed 32bit integer list field.
 */
public final class XbufVariableIntListField extends XbufField {

    /**
     * Int list values
     */
    public final static class Values extends XbufRepeatedIntFieldBuffer {

        /**
         * This iterator has no cursor of its own. It drives the enclosing buffer's cursor, so
         * using it moves any other iteration over the same values.
         */
        @Deprecated
        public final class Iterator {

            final Iterator init() {
                toFirst();
                return this;
            }

            public final boolean hasNext() {
                return Values.this.hasNext();
            }

            public final int next() {
                return Values.this.next();
            }
        }

        /**
         * A single iterator instance is reused. Every call to iterator() rewinds and returns this
         * same object.
         */
        private final Iterator iterator = new Iterator();

        /**
         * @return an iterator over the values
         */
        @Deprecated
        public final Iterator iterator() {
            return iterator.init();
        }

        /**
         * Constructor
         *
         * @param id
         */
        Values(short id) {
            // The two literals are the buffer's initial length (1) and its native flag (true), in
            // the order createFieldBuffer takes them.
            super(id, 1, true);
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
    private final Values values;

    private XbufVariableIntListField(short id, String name) {
        super(Type.VARINTEGER_LIST, id, name, false, true);
        this.values = new Values(id);
    }

    /**
     * Creates a new variable integer list field.
     *
     * @param id
     * @param name
     * @return the new list field
     */
    public static XbufVariableIntListField create(short id, String name) {
        return new XbufVariableIntListField(id, name);
    }

    /**
     * Creates a new field buffer
     *
     * @param id
     * @param initialLength
     * @param isNative
     * @return the field buffer
     */
    public static XbufRepeatedIntFieldBuffer createFieldBuffer(short id, int initialLength, boolean isNative) {
        return new XbufRepeatedIntFieldBuffer(id, initialLength, isNative);
    }

    /**
     * When nothing is set, a read returns the freshly reset buffer without installing it, so
     * reading never marks the field as set. A write installs the buffer. If a value already
     * exists, a write marks it dirty, since the caller is about to change it.
     */
    private final Values getValues(boolean forWrite) {
        if (container == null) throw new IllegalStateException("cannot get value for a field not in a container");
        if (forWrite && container.readOnly[index]) throw new IllegalStateException("field is read only");
        Values v = (Values) container.fieldValues[index];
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
        Values v = getValuesOrNullIfNotSet();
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
        Values v = getValuesOrNullIfNotSet();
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
    public final void setValuesFrom(XbufVariableIntListField field) {
        if (field == null) throw new IllegalArgumentException("field cannot be null");
        // Copying a field onto itself only rewinds its cursor. Its contents stay untouched.
        if (field == this) {
            field.values.toFirst();
        } else {
            // The write lookup comes before the source is read, so this field is installed or
            // marked dirty even when the source is empty.
            Values v = getValues(true);
            v.setValuesFrom(field.getValues());
        }
    }

    /**
     * @param val
     *            the value iterator to set the list field's values from
     * @throws IllegalArgumentException
     *             if val is null.
     */
    public final void setValuesFrom(XIntIterator val) {
        if (val == null) throw new IllegalArgumentException("cannot set a list field to null");
        Values v = getValues(true);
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
    public final void setValues(int[] val) {
        if (val == null) throw new IllegalArgumentException("cannot set a list field to null");
        Values v = getValues(true);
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
    public final void addValue(int val) {
        getValues(true).add(val);
    }

    /**
     * @return this field value iterator
     * @throws IllegalStateException
     *             if this field does not exist in a container
     */
    public final Values getValues() {
        return getValues(false);
    }

    /**
     * @return this field value iterator or null if the field has not been set
     * @throws IllegalStateException
     *             if this field does not exist in a container
     */
    public final Values getValuesOrNullIfNotSet() {
        // Unlike getValues, this never installs anything. It returns null when the field is unset.
        if (container == null) throw new IllegalStateException("cannot get value for a field not in a container");
        return (Values) container.fieldValues[index];
    }

    /**
     * This empty array is shared by every instance of this class. It has zero length, so nothing
     * can be written into it.
     */
    private static final int[] EMPTY = new int[0];

    /**
     * @return a new array containing the field values, or a shared empty array if there are none.
     * @throws IllegalStateException
     *             if this field does not exist in a container
     */
    public final int[] getValuesAsArray() {
        Values v = getValuesOrNullIfNotSet();
        if (v == null || v.size() == 0) return EMPTY;
        int[] ret = new int[v.size()];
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
    public final Values getValueIterator() {
        // The returned object is the value buffer itself, so the rewind moves the one cursor
        // shared by every caller.
        return (Values) getValues(false).toFirst();
    }
}
