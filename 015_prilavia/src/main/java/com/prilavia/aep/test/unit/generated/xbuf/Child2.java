/*
 * A pooled, serializable Xbuf entity that carries the shared field set plus two extra slots: one
 * nested Child3 and a list of Child3. The class-wide schema has 30 slots, where the shared helper
 * fills the first 28 and slots 28 and 29 hold the Child3 field adapters under ids 41 and 42.
 * Child2 manages the lifetime of the Child3 objects it holds. Setters and clear methods dispose
 * the values they replace, lend methods acquire a value before storing it, and take methods
 * acquire before returning. Lifecycle calls such as syncFieldBitmask, desyncFieldBitmask,
 * setAsReadOnly and clearContent run on the shared fields first and then on each nested child.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableLengthField;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.aep.test.unit.generated.xbuf.Factory.class, vfid = -3, ofid = -3, typeId = 101)
@JsonPropertyOrder({ "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child3Field", "child3ArrayField" })
public final class Child2 extends AbstractAllEmbeddedAdmFieldTypes<Child2> implements IChild2 {
    // Packet body wrapper for this entity type; the no-argument create passes null properties, and
    // both overloads set the direct flag.
    public static final class PacketBody extends PktBodyXbufContainer { private PacketBody(Properties props, boolean direct) { super(-98402, props, direct); } public static PktBody create(Properties props) { return new PacketBody(props, true); } public static PktBody create() { return create(null); } }

    public static final Child2[] EMPTY_ARRAY = new Child2[0];

    // Id, name and interest-mask constants for the two Child3 slots; each mask array has one
    // element holding a single set bit that is ORed into word 0 of the interest bitmask.
    final static class Child2_Field {
        final static short Child3FieldFieldId = 41;
        final static String Child3FieldFieldName = "Child3Field";
        final static long[] Child3FieldBitmaskLocations = new long[] {268435456L};
        final static short Child3ArrayFieldFieldId = 42;
        final static String Child3ArrayFieldFieldName = "Child3ArrayField";
        final static long[] Child3ArrayFieldBitmaskLocations = new long[] {536870912L};
    }

    private static final int initialBufferLength = 256;
    private final static int initialBackingBufferSize = XbufHeuristics.getProperty(Child2.class, "initialbackingbuffersize", initialBufferLength);
    private static long _fieldInterestBitmask[];
    // Set by each constructor and never reset, which locks setFieldInterest once any instance,
    // pooled or not, has been built.
    private static volatile boolean _objectInstantiated;

    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(30, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(30);

    static {
        mapFields(fieldMapById, fieldMapByName);
        // Ids 41 and 42 map to slots 28 and 29, directly after the 28 slots that mapFields
        // registers, matching the indexes createSchema assigns.
        fieldMapById.put(41, 28);
        fieldMapByName.put("Child3Field", 28);
        fieldMapById.put(42, 29);
        fieldMapByName.put("Child3ArrayField", 29);
    }

    private static final UtlPool<Child2> _entityPool =
            UtlPool.create(
               "xbuf.entity",
               "Child2XbufEntity.3.101",
               new Factory(),
               XbufHeuristics.configurePoolParams(Child2.class, UtlPool.Params.create().setThreaded(true)));

    // Shared by every iterator from getChild3ArrayFieldIterator; when the list reports a value as
    // desynced after it was handed out, that value is disposed here, so callers should not keep
    // it.
    private static final XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChild3ArrayField = new XbufListField.IteratedValueNotificationReceiver<Child3>() {
        @Override
        public final void handleIteratedValue(Child3 value, boolean wasDesyncd) {
            if (wasDesyncd) {
                value.dispose();
            }
        }
    };

    private final Child3.Field _fldChild3Field;
    private final Child3.ListField _fldChild3ArrayField;

    public Child2() {
        this(initialBackingBufferSize);
    }

    public Child2(int initialBackingBufferSize) {
        super(createSchema(), _fieldInterestBitmask, initialBackingBufferSize);
        // The lookups rely on createSchema having placed Child3.Field and Child3.ListField under
        // these exact names; with any other layout the casts fail when the object is constructed.
        _fldChild3Field = (Child3.Field) _schema.field("Child3Field");
        _fldChild3ArrayField = (Child3.ListField) _schema.field("Child3ArrayField");
        _objectInstantiated = true;
    }

    public static Child2 create() {
        return _entityPool.get(null).undispose();
    }

    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        _fieldInterestBitmask = fieldInterest(fieldIds);
        // The shared mask comes from fieldInterest first, then each requested Child3 id adds its
        // bit and passes the same id list on to Child3. For example, ids [41] set the slot-28 bit
        // and configure Child3 before any Child3 exists.
        if (fieldIds.contains((int) Child2_Field.Child3FieldFieldId)) {
            _fieldInterestBitmask[0] |= Child2_Field.Child3FieldBitmaskLocations[0];
            Child3.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains((int) Child2_Field.Child3ArrayFieldFieldId)) {
            _fieldInterestBitmask[0] |= Child2_Field.Child3ArrayFieldBitmaskLocations[0];
            Child3.setFieldInterest(fieldIds);
        }
    }

    public static final XbufSchema createSchema() {
        final XbufField [] fields = createFields(30);
        fields[28] = Child3.Field.create(Child2_Field.Child3FieldFieldId, Child2_Field.Child3FieldFieldName);
        fields[29] = Child3.ListField.create(Child2_Field.Child3ArrayFieldFieldId, Child2_Field.Child3ArrayFieldFieldName);
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    public final Child2 copy()  {
        final Child2 copy = Child2.create();
        this.copyInto(copy);
        return copy;
    }

    @Override
    void clearFieldReferences() {
        // Besides the shared references, this disposes the nested Child3 and every non-null list
        // element, so no pooled child is left referenced by this entity.
        super.clearFieldReferences();
        if (this.getChild3Field() != null) {
            this.getChild3Field().dispose();
        }
        final XIterator<Child3> _usrChild3ArrayFieldIt = this._fldChild3ArrayField.getValueIterator(true);
        { if (_usrChild3ArrayFieldIt != null) { while (_usrChild3ArrayFieldIt.hasNext()) { final Child3 v = _usrChild3ArrayFieldIt.next(); if (v != null) {{ v.dispose(); }} } } }
    }

    @Override
    public final void clearContent() {
        super.clearContent();
        // Each child is emptied first, and then the field clear disposes it and drops the
        // reference.
        if (this.getChild3Field() != null) {
            this.getChild3Field().clearContent();
        }
        clearChild3Field();
        final XIterator<Child3> _usrChild3ArrayFieldValues = this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            final Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        clearChild3ArrayField();
    }

    @Override
    public final void syncFieldBitmask() {
        super.syncFieldBitmask();
        if (this.getChild3Field() != null) {
            this.getChild3Field().syncFieldBitmask();
        }
        final XIterator<Child3> _usrChild3ArrayFieldValues = this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            final Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    @Override
    public final void desyncFieldBitmask() {
        super.desyncFieldBitmask();
        if (this.getChild3Field() != null) {
            this.getChild3Field().desyncFieldBitmask();
        }
        final XIterator<Child3> _usrChild3ArrayFieldValues = this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            final Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (this.getChild3Field() != null) {
            this.getChild3Field().setAsReadOnly();
        }
        final XIterator<Child3> _usrChild3ArrayFieldValues = this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            final Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    @Override
    protected final void toStringFields(StringBuilder builder) {
        if (hasChild3Field()) {
            builder.append(",").append("Child3Field=").append(getChild3Field());
        }
        // The list is always printed, while the single child is printed only when set; an unset
        // list prints as "null" because Arrays.toString returns that for a null array.
        builder.append(",").append("Child3ArrayField=").append(Arrays.toString(getChild3ArrayField()));
    }

    @Override
    @JsonProperty("child3Field")
    public final void setChild3Field(Child3 val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Child3 existing = getChild3Field();
        // Disposal is skipped when the same instance is set again, so re-setting the current value
        // keeps it alive; a null argument clears the slot.
        if(existing != null && val != existing) {
            existing.dispose();
        }
        if(val != null) {
            _fldChild3Field.setValue(val);
        } else {
            _fldChild3Field.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendChild3Field(Child3 val) {
        if(val != null) {
            // The value is acquired before it is stored, so disposing it later through this entity
            // does not end the hold the caller keeps.
            val.acquire();
        }
        setChild3Field(val);
    }

    @JsonProperty("child3Field")
    @JsonInclude(
        value=JsonInclude.Include.NON_NULL
    )
    @Override
    public final Child3 getChild3Field() {
        return _fldChild3Field.getValue();
    }

    @Override
    @JsonIgnore
    public final void getChild3FieldTo(Child3 to) {
        // When no child is set, the target is cleared rather than left holding stale content.
        if(hasChild3Field()) {
            getChild3Field().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final Child3 takeChild3Field() {
        Child3 val = getChild3Field();
        // Acquired so the caller holds its own claim while the value also stays stored here.
        if (val != null) val.acquire();
        return val;
    }

    @Override
    public final boolean hasChild3Field() {
        return _fldChild3Field.hasValue();
    }

    @Override
    public final void clearChild3Field() {
        Child3 existing = getChild3Field();
        if (existing != null) {
            existing.dispose();
        }
        _fldChild3Field.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("child3ArrayField")
    public final void setChild3ArrayField(Child3[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        {
            // Old elements are disposed before the list is cleared. Null entries in the new array
            // are skipped, so [a, null, b] stores two elements, and a null array leaves the list
            // cleared but still marks the entity dirty.
            final XIterator<Child3> existing = _fldChild3ArrayField.getValueIterator(true);
            if (existing != null && existing.hasNext()) {
                while (existing.hasNext()) {
                    Child3 v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldChild3ArrayField.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldChild3ArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    private final void setChild3ArrayFieldFrom(XIterator<Child3> val, boolean acquire) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        {
            final XIterator<Child3> existing = _fldChild3ArrayField.getValueIterator(true);
            if (existing != null && existing.hasNext()) {
                while (existing.hasNext()) {
                    Child3 v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldChild3ArrayField.clearValue();
        // toFirst rewinds the source iterator, so elements already read by the caller are still
        // copied; acquire is true only on the lend path.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Child3 v = val.next();
                if (v != null) {
                    if (acquire) v.acquire();
                    _fldChild3ArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setChild3ArrayFieldFrom(XIterator<Child3> val) {
        setChild3ArrayFieldFrom(val, false);
    }

    @Override
    @JsonIgnore
    public final void lendChild3ArrayFieldFrom(XIterator<Child3> val) {
        setChild3ArrayFieldFrom(val, true);
    }

    @Override
    public final void lendChild3ArrayField(Child3[] val) {
        if (val != null) {
            // Each non-null element is acquired before setChild3ArrayField stores it, which keeps
            // the caller's claims intact when this entity later disposes the elements.
            for (int i=0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setChild3ArrayField(val);
    }

    @Override
    @JsonProperty("child3ArrayField") public final void addChild3ArrayField(Child3 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null element is ignored without marking the entity dirty; nothing already in the list
        // is disposed.
        if (val == null) return;
        _fldChild3ArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("child3ArrayField") public final void lendChild3ArrayField(Child3 val) {
        addChild3ArrayField(val);
        if (val != null) {
            val.acquire();
        }
    }

    @Override
    @JsonProperty("child3ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChild3ArrayField() {
        // Returns null when the list has never been set, which the JSON NON_EMPTY rule omits;
        // otherwise the stored elements are copied into a new array.
        if (_fldChild3ArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldChild3ArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Child3[] getChild3ArrayFieldEmptyIfNull() {
        Child3[] val = getChild3ArrayField();
        // When the list is unset, the array falls back to getValuesAsArray instead of null.
        return val != null ? val : _fldChild3ArrayField.getValuesAsArray();
    }

    @Override
    public final XIterator<Child3> getChild3ArrayFieldIterator() {
        // Unlike the internal iterators, this one is opened with false and attaches the receiver
        // that disposes desynced values.
        return _fldChild3ArrayField.getValueIterator(false, _ivnrChild3ArrayField);
    }

    @Override
    public final Child3[] takeChild3ArrayField() {
        // Every returned element is acquired, while the list itself keeps the same elements.
        Child3[] val = getChild3ArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    @Override
    public final void clearChild3ArrayField() {
        // Unlike the setters, this path does not check readOnly; each element is disposed before
        // the list is emptied.
        final XIterator<Child3> iterator = _fldChild3ArrayField.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                final Child3 v = iterator.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }

        _fldChild3ArrayField.clearValue();
        _isDirty = true;
    }

    // Adapter that stores a list of Child2 entities as one compound-list field, reusing Field for
    // each element.
    public static final class ListField extends XbufListField<Child2> {
        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final Child2[] createTypeArray(int size) {
            return new Child2[size];
        }
    }

    public static final class Field extends XbufVariableLengthField<Child2> {
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(Child2 val) {
            // A null value is encoded as zero bytes; otherwise the length comes from the entity's
            // own container.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, Child2 val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final Child2 deserialize(PktBuffer buffer, int offset, int length) {
            // Each decoded value is a new pooled Child2 filled from the given buffer range, and
            // its nested Child3 values are decoded through the adapters in its schema.
            Child2 val = Child2.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(Child2 val) {
            return val.toString();
        }
    }

    private final static class Factory implements UtlPool.Factory<Child2> {

        @Override
        public final Child2 createItem(final Object creationContext)  {
            // Pooled instances start with the configured backing buffer size, which defaults to
            // 256 when the property is unset.
            return new Child2(initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(final int size)  {
            return new Child2[size];
        }
    }
}
