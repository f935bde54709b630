package com.prilavia.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Encapsulates a logical {@link XbufObject} schema represented by an ordered array of XbufFields to support specialized field access.
 * <p>
 * Represents a schema definition against which {@link XbufObject} instances can be constructed and used to navigate the underlying buffer.
 *
 */
public final class XbufSchema {
    /**
     * Builder used to construct a {@link XbufSchema} instance via a call to {@link Builder#build()}
     */
    public static final class Builder {

        private final ArrayList<XbufField> fieldList;
        /**
         * Both maps store a field's index in fieldList, not the field itself.
         */
        private final Map<String, Integer> fieldMapByName;
        private final OpenIntObjectHashMap fieldMapById;

        private Builder() {
            this.fieldList = new ArrayList<XbufField>();
            this.fieldMapByName = new HashMap<String, Integer>();
            // Colt arguments: initial capacity 256, minimum load 0 so the table never shrinks, and
            // maximum load 0.5.
            this.fieldMapById = new OpenIntObjectHashMap(256, 0, 0.5);
        }

        /**
         * Adds a new field definition to this schema.
         *
         * @param field to add. Cannot be null
         *
         * @return this {@code Builder} instance for chaining
         *
         * @throws EXbufFieldAlreadyPresentException When the provided field's {@link XbufField#isLinked()} returns true.
         */
        public final Builder add(final XbufField field) {
            if (field == null) {
                throw new IllegalArgumentException("field cannot be null");
            }

            // A field already linked elsewhere is rejected, because a field holds one position in
            // one schema.
            if (field.isLinked()) {
                throw new EXbufFieldAlreadyPresentException();
            }

            // The index is taken before adding, so it equals the field's position in the list and
            // in the built array.
            final int fieldNumber = this.fieldList.size();
            this.fieldList.add(field);
            // A field with no name is reachable only by id or position. A later field with the
            // same name replaces the earlier mapping.
            if (field.name() != null) {
                this.fieldMapByName.put(field.name(), fieldNumber);
            }
            // Ids of 0 or below are not mapped, so field(short) returns null for them. A repeated
            // id maps to the last field added.
            if (field.id() > 0) {
                this.fieldMapById.put(field.id(), fieldNumber);
            }
            return this;
        }

        /**
         * Returns the {@link XbufSchema} constructed by this {@code Builder}
         *
         * @return the {@link XbufSchema} constructed by this {@code Builder}
         */
        public final XbufSchema build() {
            // The maps are handed over without copying, so adding to this builder after build
            // would change the built schema's lookups.
            return new XbufSchema(this.fieldList.toArray(new XbufField[this.fieldList.size()]), this.fieldMapByName,
                    this.fieldMapById);
        }
    }

    private final XbufField[] fields;
    private final Map<String, Integer> fieldMapByName;
    private final OpenIntObjectHashMap fieldMapById;

    private long[] fieldInterestBitmask;

    /**
     * Creates a new XbufSchema.
     * <p>
     * These arguments are not defensively checked or copied, so the caller must not access/modify any of these structures afterwards.
     *
     * @param fields that make up the schema in index order
     * @param fieldMapByName that maps field names to indexes in {@code fields}
     * @param fieldMapById that maps field ids to indexes in {@code fields}
     */
    private XbufSchema(final XbufField[] fields, final Map<String, Integer> fieldMapByName, final OpenIntObjectHashMap fieldMapById) {
        // Each field is told its index, which must match the map values, so the array order must
        // not change after this.
        for (int i = 0; i < fields.length; ++i) {
            fields[i].setPosInSchema(i);
        }
        this.fields = fields;
        this.fieldMapByName = fieldMapByName;
        this.fieldMapById = fieldMapById;
    }

    /**
     * Creates a new XbufSchema.
     * <p>
     * These arguments are not defensively checked or copied, so the caller must not access/modify any of these structures afterwards.
     *
     * @param fields that make up the schema in index order
     * @param fieldMapByName that maps field names to indexes in {@code fields}
     * @param fieldMapById that maps field ids to indexes in {@code fields}
     * @return the created {@link XbufSchema} instance
     */
    public static final XbufSchema create(final XbufField[] fields, final Map<String, Integer> fieldMapByName, final OpenIntObjectHashMap fieldMapById) {
        return new XbufSchema(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Returns a new {@link Builder} instance used to construct {@link XbufSchema} instances.
     *
     * @return a new {@link Builder} instance used to construct {@link XbufSchema} instances.
     */
    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Specifies the interest fingerprint associated with this schema mapping.
     *
     * @param fieldInterestBitmask the interest fingerprint
     * @return fluent reference
     */
    public final XbufSchema setFieldInterest(long[] fieldInterestBitmask) {
        // The array is stored as given, without a copy, and may be null.
        this.fieldInterestBitmask = fieldInterestBitmask;
        return this;
    }

    /**
     * Returns the interest fingerprint associated with this schema mapping.
     *
     * @return the interest fingerprint, or null if none was set
     */
    public final long[] getFieldInterest() {
        return fieldInterestBitmask;
    }

    /**
     * Returns the field definitions in index order.
     *
     * @return the field definitions in index order.
     */
    public final XbufField[] fields() {
        return this.fields;
    }

    /**
     * Returns the XbufVariableIntAdaptingField for the provided id or null if none exists.
     *
     * @param id to get field for
     *
     * @return the XbufVariableIntAdaptingField for the provided id or null if none exists.
     */
    @SuppressWarnings("unchecked")
    public final <T> XbufVariableIntAdaptingField<T> variableIntAdaptingField(final short id, final Class<T> adapatedType) {
        // The short id widens to the int key used in add. A field of another class throws
        // ClassCastException here, since the cast checks the raw class.
        final Integer fieldId = (Integer) this.fieldMapById.get(id);
        if (fieldId == null) {
            return null;
        } else {
            return (XbufVariableIntAdaptingField<T>) this.fields[fieldId];
        }
    }

    /**
     * Returns the XbufVariableIntAdaptingField for the provided name or null if none exists.
     *
     * @param name to get field for
     *
     * @return the XbufVariableIntAdaptingField for the provided name or null if none exists.
     */
    @SuppressWarnings("unchecked")
    public final <T> XbufVariableIntAdaptingField<T> variableIntAdaptingField(final String name, final Class<T> adapatedType) {
        // A field of another class throws ClassCastException here, since the cast checks the raw
        // class.
        final Integer fieldId = this.fieldMapByName.get(name);
        if (fieldId == null) {
            return null;
        } else {
            return (XbufVariableIntAdaptingField<T>) this.fields[fieldId];
        }
    }

    /**
     * Returns the {@link XbufVariableIntAdaptingListField} for the provided id or null if none exists.
     *
     * @param id to get field for
     *
     * @return the {@link XbufVariableIntAdaptingListField} for the provided id or null if none exists.
     */
    @SuppressWarnings("unchecked")
    public final <T> XbufVariableIntAdaptingListField<T> variableIntAdaptingListField(final short id, final Class<T> adapatedType) {
        // A field of another class throws ClassCastException here, since the cast checks the raw
        // class.
        final Integer fieldId = (Integer) this.fieldMapById.get(id);
        if (fieldId == null) {
            return null;
        } else {
            return (XbufVariableIntAdaptingListField<T>) this.fields[fieldId];
        }
    }

    /**
     * Returns the {@link XbufVariableIntAdaptingListField} for the provided name or null if none exists.
     *
     * @param name to get field for
     *
     * @return the {@link XbufVariableIntAdaptingListField} for the provided name or null if none exists.
     */
    @SuppressWarnings("unchecked")
    public final <T> XbufVariableIntAdaptingListField<T> variableIntAdaptingListField(final String name, final Class<T> adapatedType) {
        final Integer fieldId = this.fieldMapByName.get(name);
        if (fieldId == null) {
            return null;
        } else {
            return (XbufVariableIntAdaptingListField<T>) this.fields[fieldId];
        }
    }

    /**
     * Returns the XbufVariableEnumField for the provided id or null if none exists.
     *
     * @param id to get field for
     *
     * @return the XbufVariableEnumField for the provided id or null if none exists.
     */
    @SuppressWarnings("unchecked")
    public final <T> XbufVariableEnumField<T> variableLengthEnumField(final short id, final Class<T> adapatedType) {
        // A field of another class throws ClassCastException here, since the cast checks the raw
        // class.
        final Integer fieldId = (Integer) this.fieldMapById.get(id);
        if (fieldId == null) {
            return null;
        } else {
            return (XbufVariableEnumField<T>) this.fields[fieldId];
        }
    }

    /**
     * Returns the XbufVariableEnumField for the provided name or null if none exists.
     *
     * @param name to get field for
     *
     * @return the XbufVariableEnumField for the provided name or null if none exists.
     */
    @SuppressWarnings("unchecked")
    public final <T> XbufVariableEnumField<T> variableLengthEnumField(final String name, final Class<T> adapatedType) {
        final Integer fieldId = this.fieldMapByName.get(name);
        if (fieldId == null) {
            return null;
        } else {
            return (XbufVariableEnumField<T>) this.fields[fieldId];
        }
    }

    /**
     * Returns the {@link XbufVariableEnumListField} for the provided id or null if none exists.
     *
     * @param id to get field for
     *
     * @return the {@link XbufVariableEnumListField} for the provided id or null if none exists.
     */
    @SuppressWarnings("unchecked")
    public final <T> XbufVariableEnumListField<T> variableLengthEnumListField(final short id, final Class<T> adapatedType) {
        // A field of another class throws ClassCastException here, since the cast checks the raw
        // class.
        final Integer fieldId = (Integer) this.fieldMapById.get(id);
        if (fieldId == null) {
            return null;
        } else {
            return (XbufVariableEnumListField<T>) this.fields[fieldId];
        }
    }

    /**
     * Returns the {@link XbufVariableEnumListField} for the provided name or null if none exists.
     *
     * @param name to get field for
     *
     * @return the {@link XbufVariableEnumListField} for the provided name or null if none exists.
     */
    @SuppressWarnings("unchecked")
    public final <T> XbufVariableEnumListField<T> variableLengthEnumListField(final String name, final Class<T> adapatedType) {
        final Integer fieldId = this.fieldMapByName.get(name);
        if (fieldId == null) {
            return null;
        } else {
            return (XbufVariableEnumListField<T>) this.fields[fieldId];
        }
    }

    /**
     * Returns the {@link XbufField} for the provided id or null if none exists.
     *
     * @param id to get field for
     *
     * @return the {@link XbufField} for the provided id or null if none exists.
     */
    public final XbufField field(final short id) {
        // Ids of 0 or below were never mapped, so they always give null.
        final Integer fieldId = (Integer) this.fieldMapById.get(id);
        if (fieldId == null) {
            return null;
        } else {
            return this.fields[fieldId];
        }
    }

    /**
     * Returns the {@link XbufField} for the provided name or null if none exists.
     *
     * @param name to get field for
     *
     * @return the {@link XbufField} for the provided name or null if none exists.
     */
    @SuppressWarnings("unchecked")
    public final <T extends XbufField> T field(final String name) {
        final Integer fieldId = this.fieldMapByName.get(name);
        if (fieldId == null) {
            return null;
        } else {
            return (T) this.fields[fieldId];
        }
    }

    /**
     * Returns the number of fields defined in the schema.
     *
     * @return the number of fields defined in the schema.
     */
    public final int count() {
        return this.fields.length;
    }

    /**
     * Returns null.
     *
     * @return null
     */
    @Override
    public final Object clone() {
        return null;
    }
}
