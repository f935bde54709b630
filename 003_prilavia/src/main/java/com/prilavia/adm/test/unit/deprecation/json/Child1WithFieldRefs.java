/*
 * Holds one JSON-encoded object node with scalar, enum, array, string, date, currency and
 * Child2-reference fields, plus a ChildLongMap kept in the container's child slot. Each member
 * field pairs a backing value with one presence bit in _fieldBitmask[0]. The setters reject writes
 * on a read-only node, pass old and new values to recordFieldUpdate, then store the value and set
 * or clear the bit. Serialization runs sync(), which writes the node through Factory.mapper into
 * the inherited message slot, reads that string back and resets the slot. Deserialization calls
 * clearContent() first and then has Jackson update this same instance through its @JsonProperty
 * setters.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@SuppressWarnings("deprecation")
@Deprecated
@AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(vfid=-1, ofid=-1, typeId=1101, factoryClass=Factory.class)
@JsonPropertyOrder({"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","child2ArrayField","longMapField"})
public final class Child1WithFieldRefs extends RogContainerNode implements IChild1WithFieldRefs, IRogJsonizable {

    // Empty Array
    public static final Child1WithFieldRefs[] EMPTY_ARRAY = new Child1WithFieldRefs[]{};

    // Internal Constructors
    Child1WithFieldRefs() throws Exception {
        // The no-argument form passes a null id and null JSON, so the node starts with every
        // presence bit clear and every backing member at its Java default.
        this(null, null);
    }

    Child1WithFieldRefs(final UUID id, final String json) throws Exception {
        // The two short values, the type 1101 and the boolean are handed unchanged to
        // RogContainerNode; the id may be null here, and what the superclass does with a null id
        // is decided there.
        super((short)-1, (short)-1, (short)1101, id, true);
        // A non-null JSON string fills the new node at once through deserializeFromJson, which
        // clears content first; a parse failure escapes from the constructor as a
        // RuntimeException.
        if (json != null) {
            deserializeFromJson(json);
        }
    }

    // Factory Methods
    public static Child1WithFieldRefs create() {
        // Each static create method forwards to the matching Factory method and returns its result
        // unchanged; no checks or conversions happen on this side.
        return Factory.createChild1WithFieldRefs();
    }

    public static Child1WithFieldRefs create(final UUID id) {
        return Factory.createChild1WithFieldRefs(id);
    }

    public static Child1WithFieldRefs createFromRawJson(final String json) {
        return Factory.createChild1WithFieldRefsFromRawJson(json);
    }

    public static Child1WithFieldRefs createFromJson(final String json) {
        return Factory.createChild1WithFieldRefsFromJson(json);
    }

    public static Child1WithFieldRefs createFromSerializedJson(final ByteBuffer serializedJson) {
        return Factory.createChild1WithFieldRefsFromSerializedJson(serializedJson);
    }

    public static Child1WithFieldRefs createFromSerializedJson(final byte[] serializedJson) {
        return Factory.createChild1WithFieldRefsFromSerializedJson(serializedJson);
    }

    // Alias that reads the bytes as serialized JSON, identical to
    // createFromSerializedJson(byte[]).
    public static Child1WithFieldRefs createFrom(final byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    // Node content access
    public final void clearContent() {
        // Resets every member field to its default and clears its presence bit, one clear call per
        // field, in the same order as the JSON property list.
        clearEnumField();
        clearIntEnumField();
        clearCharEnumField();
        clearStringEnumField();
        clearBooleanField();
        clearByteField();
        clearCharField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCurrencyField();
        clearEnumArrayField();
        clearIntEnumArrayField();
        clearCharEnumArrayField();
        clearStringEnumArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearCharArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCurrencyArrayField();
        // The referenced Child2 is emptied in place before the reference is dropped, so any other
        // holder of the same Child2 instance also sees its content cleared.
        if (this.getChildField() != null) {
            this.getChildField().clearContent();
        }
        clearChildField();
        // Null slots in the child2ArrayField array are skipped; each non-null element is cleared
        // in place, and only then is the array reference itself released by clearChild2ArrayField.
        if (this.getChild2ArrayField() != null) {
            for (Child2 v : this.getChild2ArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChild2ArrayField();
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // Only the JSON encoding is supported for this type; protobuf conversion in either
        // direction throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
        try {
            // sync() renders the current fields into the message slot; the cast to String holds
            // because sync stores a String built from the mapper's UTF-8 output.
            sync();
            return (String)getMessage();
        } finally {
            // The finally block drops the cached text even when sync throws, so every call
            // serializes afresh and no earlier string can outlive a later field change.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    @Override
    public final Child1WithFieldRefs deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    public final Child1WithFieldRefs deserializeFromRawJson(final String json) {
        try {
            // Clearing first means any key missing from the input leaves its field unset rather
            // than keeping a value from before the call.
            clearContent();
            // Jackson updates this instance instead of building a new one; values arrive through
            // the @JsonProperty setters, so they are recorded through recordFieldUpdate and their
            // presence bits are set exactly as a direct call would.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Drops any message text so the next serialization is built from the freshly loaded
            // field values rather than a stale cache.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            // Checked and unchecked failures alike come out wrapped in a RuntimeException; the
            // node may already be partly filled, because clearContent ran before parsing started.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Child1WithFieldRefs deserializeFromJson(final String json) {
        return deserializeFromRawJson(json);
    }

    // Object Graph Management
    @Override
    public final void setAsReadOnly() {
        // Marks this node first and then pushes the flag into the Child2 objects it references, so
        // their setters throw as well once this call returns.
        super.setAsReadOnly();
        if (this.getChildField() != null) {
            this.getChildField().setAsReadOnly();
        }
        // The iterator is built over an empty array when the field is null, so the loop simply
        // runs zero times; null elements inside the array are skipped.
        XIterator<Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator();
        while (_usrChild2ArrayFieldValues.hasNext()) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    // Both rollback hooks are empty for this type, so a rolled-back child add or remove needs no
    // local bookkeeping here.
    @Override
    protected final void onChildAddRollback(final RogNode node) {}

    @Override
    protected final void onChildRemoveRollback(final RogNode node) {}

    @Override
    public final void addChild(final IRogNode node) {
        // Only a ChildLongMap is accepted; it is stored in the _fidLongMapField child slot,
        // replacing whatever map was there. Any other node leaves processed false and raises
        // IllegalArgumentException naming the node.
        boolean processed = false;
        if (!processed && node instanceof ChildLongMap) {
            setChild(_fidLongMapField, (ChildLongMap)node); processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void removeChild(final IRogNode node) {
        boolean processed = false;
        // Removal does not compare identity: any ChildLongMap argument empties the slot, even one
        // that is not the map currently attached.
        if (!processed && node instanceof ChildLongMap) {
            setChild(_fidLongMapField, null); processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // Write Methods for field enumField
    private final static int _fidEnumField = 4;
    // Field descriptor binding internal id 4 and the name enumField to this node's getter and
    // setter; recordFieldUpdate receives it when the value changes, and the static block lists it
    // in getFields().
    private final static RogField<Child1WithFieldRefs,Enumeration> _idxEnumField =
        new RogField<Child1WithFieldRefs,Enumeration>(_fidEnumField, "enumField", Child1WithFieldRefs.class, "enumField", Enumeration.class, null) {

            private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final Child1WithFieldRefs node, final Enumeration value) {
            // A null value is routed to clearEnumField, which unlike setEnumField(null) clears the
            // bit without reporting a change through recordFieldUpdate.
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue(final Child1WithFieldRefs node) {
            return node.getEnumField();
        }
    };

	// Public id for this field; it is a different number from _fidEnumField (4), which is the key
	// setFieldValue and the descriptor use.
	public static final int getEnumFieldFieldId() {
        return 1;
    }
	
    // Enum values are compared by identity; on a change the old and new values are recorded before
    // the member is overwritten, so the recorded old value is the true previous one.
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(final Enumeration val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final Enumeration old = getEnumField();
        if (val != old) {
            this.recordFieldUpdate(_idxEnumField, old, val);
            _usrEnumField = val;
        }
        // Bit 0 (0x1) of _fieldBitmask[0] tracks presence: any non-null value sets it and null
        // clears it, even when the value itself did not change.
        if (val != null) _fieldBitmask[0] |= 0x0000000000000001L; else _fieldBitmask[0] &= ~0x0000000000000001L;
    }

    @JsonIgnore
    public final Child1WithFieldRefs enumField(final Enumeration val) {
        setEnumField(val);
        return this;
    }

    // Read Methods for field enumField
    @Override
    @JsonProperty("enumField")
    @JsonInclude(Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Returns null both when the field was never set and after clearEnumField; hasEnumField
        // tells the two apart from an explicit value.
        return _usrEnumField;
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException when bit 0 is clear instead of returning null.
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(final Enumeration defaultIfNotSet) {
        // Presence is decided by the bit rather than by a null check on the member.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearEnumField() {
        // Clearing skips recordFieldUpdate, so no change is reported for a value removed this way.
        _usrEnumField = null;
        _fieldBitmask[0] &= ~0x0000000000000001L;
    }
    
    @Override
    public final boolean hasEnumField() {
        return (_fieldBitmask[0] & 0x0000000000000001L) == 0x0000000000000001L;
    }

    // Backing member; its being null matches bit 0 being clear whenever writes go through the
    // setters.
    private Enumeration _usrEnumField;
    
    // Write Methods for field intEnumField
    private final static int _fidIntEnumField = 5;
    // Descriptor for intEnumField under internal id 5, used by recordFieldUpdate and listed in
    // getFields().
    private final static RogField<Child1WithFieldRefs,IntEnumeration> _idxIntEnumField =
        new RogField<Child1WithFieldRefs,IntEnumeration>(_fidIntEnumField, "intEnumField", Child1WithFieldRefs.class, "intEnumField", IntEnumeration.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
        public final void setValue(final Child1WithFieldRefs node, final IntEnumeration value) {
            // As with the other descriptors, null is routed to the clear method so the presence
            // bit is dropped without a recorded change.
            if (value == null) {
                node.clearIntEnumField();
            } else {
                node.setIntEnumField(value);
            }
        }

        @Override
        public final IntEnumeration getValue(final Child1WithFieldRefs node) {
            return node.getIntEnumField();
        }
    };

	// Public id 3, while the internal key used by setFieldValue is _fidIntEnumField, 5.
	public static final int getIntEnumFieldFieldId() {
        return 3;
    }
	
    // Same identity comparison and record-then-store order as setEnumField, with presence kept in
    // bit 1 (0x2).
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(final IntEnumeration val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final IntEnumeration old = getIntEnumField();
        if (val != old) {
            this.recordFieldUpdate(_idxIntEnumField, old, val);
            _usrIntEnumField = val;
        }
        // Bit 1 follows the new value: set for non-null, cleared for null, even if the reference
        // did not change.
        if (val != null) _fieldBitmask[0] |= 0x0000000000000002L; else _fieldBitmask[0] &= ~0x0000000000000002L;
    }

    @JsonIgnore
    public final Child1WithFieldRefs intEnumField(final IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    // Read Methods for field intEnumField
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        return _usrIntEnumField;
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearIntEnumField() {
        // Resets the member and bit 1 together so getIntEnumField and hasIntEnumField stay
        // consistent; nothing is recorded.
        _usrIntEnumField = null;
        _fieldBitmask[0] &= ~0x0000000000000002L;
    }
    
    @Override
    public final boolean hasIntEnumField() {
        return (_fieldBitmask[0] & 0x0000000000000002L) == 0x0000000000000002L;
    }

    private IntEnumeration _usrIntEnumField;
    
    // Write Methods for field charEnumField
    private final static int _fidCharEnumField = 6;
    // Descriptor for charEnumField under internal id 6; its accessors are marked @Deprecated but
    // it is still registered in getFields().
    private final static RogField<Child1WithFieldRefs,CharEnumeration> _idxCharEnumField =
        new RogField<Child1WithFieldRefs,CharEnumeration>(_fidCharEnumField, "charEnumField", Child1WithFieldRefs.class, "charEnumField", CharEnumeration.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
        public final void setValue(final Child1WithFieldRefs node, final CharEnumeration value) {
            if (value == null) {
                node.clearCharEnumField();
            } else {
                node.setCharEnumField(value);
            }
        }

        @Override
        public final CharEnumeration getValue(final Child1WithFieldRefs node) {
            return node.getCharEnumField();
        }
    };

	public static final int getCharEnumFieldFieldId() {
        return 5;
    }
	
    // Deprecated setter that still works fully; it compares by identity and keeps presence in bit
    // 2 (0x4).
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    public final void setCharEnumField(final CharEnumeration val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final CharEnumeration old = getCharEnumField();
        if (val != old) {
            this.recordFieldUpdate(_idxCharEnumField, old, val);
            _usrCharEnumField = val;
        }
        // Bit 2 is set for a non-null value and cleared for null.
        if (val != null) _fieldBitmask[0] |= 0x0000000000000004L; else _fieldBitmask[0] &= ~0x0000000000000004L;
    }

    @Deprecated
    @JsonIgnore
    public final Child1WithFieldRefs charEnumField(final CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    // Read Methods for field charEnumField
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        return _usrCharEnumField;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
        // Falls back to the caller's default only when bit 2 is clear; a present value is returned
        // even if the default differs.
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }
    
    @Override
    @Deprecated
    public final void clearCharEnumField() {
        _usrCharEnumField = null;
        _fieldBitmask[0] &= ~0x0000000000000004L;
    }
    
    @Override
    @Deprecated
    public final boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 0x0000000000000004L) == 0x0000000000000004L;
    }

    @Deprecated
    private CharEnumeration _usrCharEnumField;
    
    // Write Methods for field stringEnumField
    private final static int _fidStringEnumField = 7;
    // Descriptor for stringEnumField under internal id 7; null values go to clearStringEnumField.
    private final static RogField<Child1WithFieldRefs,StringEnumeration> _idxStringEnumField =
        new RogField<Child1WithFieldRefs,StringEnumeration>(_fidStringEnumField, "stringEnumField", Child1WithFieldRefs.class, "stringEnumField", StringEnumeration.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
        public final void setValue(final Child1WithFieldRefs node, final StringEnumeration value) {
            if (value == null) {
                node.clearStringEnumField();
            } else {
                node.setStringEnumField(value);
            }
        }

        @Override
        public final StringEnumeration getValue(final Child1WithFieldRefs node) {
            return node.getStringEnumField();
        }
    };

	public static final int getStringEnumFieldFieldId() {
        return 7;
    }
	
    // Identity comparison as with the other enum fields; presence lives in bit 3 (0x8).
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(final StringEnumeration val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final StringEnumeration old = getStringEnumField();
        if (val != old) {
            this.recordFieldUpdate(_idxStringEnumField, old, val);
            _usrStringEnumField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000000000008L; else _fieldBitmask[0] &= ~0x0000000000000008L;
    }

    @JsonIgnore
    public final Child1WithFieldRefs stringEnumField(final StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    // Read Methods for field stringEnumField
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        return _usrStringEnumField;
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearStringEnumField() {
        // Drops the value and bit 3 without reporting a change.
        _usrStringEnumField = null;
        _fieldBitmask[0] &= ~0x0000000000000008L;
    }
    
    @Override
    public final boolean hasStringEnumField() {
        return (_fieldBitmask[0] & 0x0000000000000008L) == 0x0000000000000008L;
    }

    private StringEnumeration _usrStringEnumField;
    
    // Write Methods for field booleanField
    private final static int _fidBooleanField = 8;
    // Descriptor for the primitive booleanField under internal id 8; the generic type is the boxed
    // Boolean, so values cross this boundary boxed.
    private final static RogField<Child1WithFieldRefs,Boolean> _idxBooleanField =
        new RogField<Child1WithFieldRefs,Boolean>(_fidBooleanField, "booleanField", Child1WithFieldRefs.class, "booleanField", Boolean.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            @SuppressWarnings("boxing")
        public final void setValue(final Child1WithFieldRefs node, final Boolean value) {
            // A null Boolean clears the field; a non-null one is unboxed into setBooleanField.
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(final Child1WithFieldRefs node) {
            return node.getBooleanField();
        }
    };

	public static final int getBooleanFieldFieldId() {
        return 9;
    }
	
    // Primitive comparison: recordFieldUpdate receives boxed old and new values only when they
    // differ, but the member and presence bit are written either way.
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(final boolean val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final boolean old = getBooleanField();
        if (val != old) {
            this.recordFieldUpdate(_idxBooleanField, old, val);
        }
        _usrBooleanField = val;
        // A primitive has no null, so this setter marks the field present on every call; bit 4 is
        // 0x10. Setting false on a fresh node records nothing, since old is also false, yet
        // hasBooleanField becomes true.
        _fieldBitmask[0] |= 0x0000000000000010L;
    }

    @JsonIgnore
    public final Child1WithFieldRefs booleanField(final boolean val) {
        setBooleanField(val);
        return this;
    }

    // Read Methods for field booleanField
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(Include.NON_NULL)
    public final boolean getBooleanField() {
        // Returns false when unset, so callers that must tell unset from false need
        // hasBooleanField. Because the getter returns a primitive, the NON_NULL rule never drops
        // this key from Jackson output.
        return _usrBooleanField;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(final boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearBooleanField() {
        // Restores the Java default false together with clearing bit 4, so an unset field reads
        // the same as a fresh one.
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~0x0000000000000010L;
    }
    
    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 0x0000000000000010L) == 0x0000000000000010L;
    }

    // Backing member; whether false here means an explicit false or unset is decided only by bit
    // 4.
    private boolean _usrBooleanField;
    
    // Write Methods for field byteField
    private final static int _fidByteField = 9;
    // Descriptor for the deprecated byteField under internal id 9.
    private final static RogField<Child1WithFieldRefs,Byte> _idxByteField =
        new RogField<Child1WithFieldRefs,Byte>(_fidByteField, "byteField", Child1WithFieldRefs.class, "byteField", Byte.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            @SuppressWarnings("boxing")
        public final void setValue(final Child1WithFieldRefs node, final Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(final Child1WithFieldRefs node) {
            return node.getByteField();
        }
    };

	public static final int getByteFieldFieldId() {
        return 11;
    }
	
    // Deprecated but active; primitive comparison as for booleanField, with presence in bit 5
    // (0x20) set on every call.
    @Override
    @Deprecated
    @JsonProperty("byteField")
    public final void setByteField(final byte val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final byte old = getByteField();
        if (val != old) {
            this.recordFieldUpdate(_idxByteField, old, val);
        }
        _usrByteField = val;
        _fieldBitmask[0] |= 0x0000000000000020L;
    }

    @Deprecated
    @JsonIgnore
    public final Child1WithFieldRefs byteField(final byte val) {
        setByteField(val);
        return this;
    }

    // Read Methods for field byteField
    @Override
    @Deprecated
    @JsonProperty("byteField")
    @JsonInclude(Include.NON_NULL)
    public final byte getByteField() {
        return _usrByteField;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteField(final byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }
    
    @Override
    @Deprecated
    public final void clearByteField() {
        // Resets to zero and clears bit 5.
        _usrByteField = 0;
        _fieldBitmask[0] &= ~0x0000000000000020L;
    }
    
    @Override
    @Deprecated
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & 0x0000000000000020L) == 0x0000000000000020L;
    }

    private byte _usrByteField;
    
    // Write Methods for field charField
    private final static int _fidCharField = 10;
    // Descriptor for charField under internal id 10.
    private final static RogField<Child1WithFieldRefs,Character> _idxCharField =
        new RogField<Child1WithFieldRefs,Character>(_fidCharField, "charField", Child1WithFieldRefs.class, "charField", Character.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            @SuppressWarnings("boxing")
        public final void setValue(final Child1WithFieldRefs node, final Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(final Child1WithFieldRefs node) {
            return node.getCharField();
        }
    };

	// Public id 29, while setFieldValue keys this field as 10.
	public static final int getCharFieldFieldId() {
        return 29;
    }
	
    // Compares chars numerically and records only on change; bit 6 (0x40) is set on every call,
    // including a write of the char zero.
    @Override
    @JsonProperty("charField")
    public final void setCharField(final char val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final char old = getCharField();
        if (val != old) {
            this.recordFieldUpdate(_idxCharField, old, val);
        }
        _usrCharField = val;
        _fieldBitmask[0] |= 0x0000000000000040L;
    }

    @JsonIgnore
    public final Child1WithFieldRefs charField(final char val) {
        setCharField(val);
        return this;
    }

    // Read Methods for field charField
    @Override
    @JsonProperty("charField")
    @JsonInclude(Include.NON_NULL)
    public final char getCharField() {
        return _usrCharField;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(final char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearCharField() {
        // Resets to the char zero and clears bit 6.
        _usrCharField = 0;
        _fieldBitmask[0] &= ~0x0000000000000040L;
    }
    
    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 0x0000000000000040L) == 0x0000000000000040L;
    }

    private char _usrCharField;
    
    // Write Methods for field shortField
    private final static int _fidShortField = 11;
    // Descriptor for shortField under internal id 11.
    private final static RogField<Child1WithFieldRefs,Short> _idxShortField =
        new RogField<Child1WithFieldRefs,Short>(_fidShortField, "shortField", Child1WithFieldRefs.class, "shortField", Short.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            @SuppressWarnings("boxing")
        public final void setValue(final Child1WithFieldRefs node, final Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(final Child1WithFieldRefs node) {
            return node.getShortField();
        }
    };

	public static final int getShortFieldFieldId() {
        return 13;
    }
	
    // Records only when the new short differs; bit 7 (0x80) is set regardless.
    @Override
    @JsonProperty("shortField")
    public final void setShortField(final short val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final short old = getShortField();
        if (val != old) {
            this.recordFieldUpdate(_idxShortField, old, val);
        }
        _usrShortField = val;
        _fieldBitmask[0] |= 0x0000000000000080L;
    }

    @JsonIgnore
    public final Child1WithFieldRefs shortField(final short val) {
        setShortField(val);
        return this;
    }

    // Read Methods for field shortField
    @Override
    @JsonProperty("shortField")
    @JsonInclude(Include.NON_NULL)
    public final short getShortField() {
        return _usrShortField;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(final short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearShortField() {
        _usrShortField = 0;
        _fieldBitmask[0] &= ~0x0000000000000080L;
    }
    
    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 0x0000000000000080L) == 0x0000000000000080L;
    }

    private short _usrShortField;
    
    // Write Methods for field intField
    private final static int _fidIntField = 12;
    // Descriptor for intField under internal id 12.
    private final static RogField<Child1WithFieldRefs,Integer> _idxIntField =
        new RogField<Child1WithFieldRefs,Integer>(_fidIntField, "intField", Child1WithFieldRefs.class, "intField", Integer.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            @SuppressWarnings("boxing")
        public final void setValue(final Child1WithFieldRefs node, final Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(final Child1WithFieldRefs node) {
            return node.getIntField();
        }
    };

	public static final int getIntFieldFieldId() {
        return 15;
    }
	
    // Records only when the new int differs; bit 8 (0x100) is set regardless.
    @Override
    @JsonProperty("intField")
    public final void setIntField(final int val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final int old = getIntField();
        if (val != old) {
            this.recordFieldUpdate(_idxIntField, old, val);
        }
        _usrIntField = val;
        _fieldBitmask[0] |= 0x0000000000000100L;
    }

    @JsonIgnore
    public final Child1WithFieldRefs intField(final int val) {
        setIntField(val);
        return this;
    }

    // Read Methods for field intField
    @Override
    @JsonProperty("intField")
    @JsonInclude(Include.NON_NULL)
    public final int getIntField() {
        return _usrIntField;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(final int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearIntField() {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~0x0000000000000100L;
    }
    
    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 0x0000000000000100L) == 0x0000000000000100L;
    }

    private int _usrIntField;
    
    // Write Methods for field longField
    private final static int _fidLongField = 13;
    // Descriptor for longField under internal id 13.
    private final static RogField<Child1WithFieldRefs,Long> _idxLongField =
        new RogField<Child1WithFieldRefs,Long>(_fidLongField, "longField", Child1WithFieldRefs.class, "longField", Long.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            @SuppressWarnings("boxing")
        public final void setValue(final Child1WithFieldRefs node, final Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(final Child1WithFieldRefs node) {
            return node.getLongField();
        }
    };

	public static final int getLongFieldFieldId() {
        return 17;
    }
	
    // Example: setLongField(0) on a fresh node finds old equal to 0, so nothing is recorded, but
    // bit 9 (0x200) is still set and hasLongField turns true.
    @Override
    @JsonProperty("longField")
    public final void setLongField(final long val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final long old = getLongField();
        if (val != old) {
            this.recordFieldUpdate(_idxLongField, old, val);
        }
        _usrLongField = val;
        _fieldBitmask[0] |= 0x0000000000000200L;
    }

    @JsonIgnore
    public final Child1WithFieldRefs longField(final long val) {
        setLongField(val);
        return this;
    }

    // Read Methods for field longField
    @Override
    @JsonProperty("longField")
    @JsonInclude(Include.NON_NULL)
    public final long getLongField() {
        return _usrLongField;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(final long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearLongField() {
        _usrLongField = 0;
        _fieldBitmask[0] &= ~0x0000000000000200L;
    }
    
    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 0x0000000000000200L) == 0x0000000000000200L;
    }

    private long _usrLongField;
    
    // Write Methods for field floatField
    private final static int _fidFloatField = 14;
    // Descriptor for floatField under internal id 14.
    private final static RogField<Child1WithFieldRefs,Float> _idxFloatField =
        new RogField<Child1WithFieldRefs,Float>(_fidFloatField, "floatField", Child1WithFieldRefs.class, "floatField", Float.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            @SuppressWarnings("boxing")
        public final void setValue(final Child1WithFieldRefs node, final Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(final Child1WithFieldRefs node) {
            return node.getFloatField();
        }
    };

	public static final int getFloatFieldFieldId() {
        return 19;
    }
	
    // Uses the primitive != test: writing NaN over NaN still records a change, since NaN never
    // equals itself, while switching between 0.0f and -0.0f records nothing because they compare
    // equal. Bit 10 (0x400) is set regardless.
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(final float val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final float old = getFloatField();
        if (val != old) {
            this.recordFieldUpdate(_idxFloatField, old, val);
        }
        _usrFloatField = val;
        _fieldBitmask[0] |= 0x0000000000000400L;
    }

    @JsonIgnore
    public final Child1WithFieldRefs floatField(final float val) {
        setFloatField(val);
        return this;
    }

    // Read Methods for field floatField
    @Override
    @JsonProperty("floatField")
    @JsonInclude(Include.NON_NULL)
    public final float getFloatField() {
        return _usrFloatField;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(final float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearFloatField() {
        // Resets to 0.0f and clears bit 10.
        _usrFloatField = 0;
        _fieldBitmask[0] &= ~0x0000000000000400L;
    }
    
    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 0x0000000000000400L) == 0x0000000000000400L;
    }

    private float _usrFloatField;
    
    // Write Methods for field doubleField
    private final static int _fidDoubleField = 15;
    // Descriptor for doubleField under internal id 15.
    private final static RogField<Child1WithFieldRefs,Double> _idxDoubleField =
        new RogField<Child1WithFieldRefs,Double>(_fidDoubleField, "doubleField", Child1WithFieldRefs.class, "doubleField", Double.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            @SuppressWarnings("boxing")
        public final void setValue(final Child1WithFieldRefs node, final Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(final Child1WithFieldRefs node) {
            return node.getDoubleField();
        }
    };

	public static final int getDoubleFieldFieldId() {
        return 21;
    }
	
    // Same primitive != semantics as floatField, including the NaN and signed-zero cases; presence
    // is bit 11 (0x800).
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(final double val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final double old = getDoubleField();
        if (val != old) {
            this.recordFieldUpdate(_idxDoubleField, old, val);
        }
        _usrDoubleField = val;
        _fieldBitmask[0] |= 0x0000000000000800L;
    }

    @JsonIgnore
    public final Child1WithFieldRefs doubleField(final double val) {
        setDoubleField(val);
        return this;
    }

    // Read Methods for field doubleField
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(Include.NON_NULL)
    public final double getDoubleField() {
        return _usrDoubleField;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(final double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearDoubleField() {
        _usrDoubleField = 0;
        _fieldBitmask[0] &= ~0x0000000000000800L;
    }
    
    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 0x0000000000000800L) == 0x0000000000000800L;
    }

    private double _usrDoubleField;
    
    // Write Methods for field dateField
    private final static int _fidDateField = 16;
    // Descriptor for dateField under internal id 16; null values clear the field.
    private final static RogField<Child1WithFieldRefs,Date> _idxDateField =
        new RogField<Child1WithFieldRefs,Date>(_fidDateField, "dateField", Child1WithFieldRefs.class, "dateField", Date.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
        public final void setValue(final Child1WithFieldRefs node, final Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue(final Child1WithFieldRefs node) {
            return node.getDateField();
        }
    };

	public static final int getDateFieldFieldId() {
        return 32709;
    }

    // Dates are compared by value, not identity: two different Date objects for the same instant
    // count as no change, and writing null over null records nothing.
    @Override
    @JsonProperty("dateField")
    public final void setDateField(final Date val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final Date old = getDateField();
        if (val == null && val != old || val != null && !val.equals(old)) {
            this.recordFieldUpdate(_idxDateField, old, val);
        }
        // The caller's Date object is stored by reference, so mutating it afterwards changes this
        // field without any recorded update.
        _usrDateField = val;
        // Bit 12 (0x1000) is set for a non-null date and cleared for null.
        if (val != null) _fieldBitmask[0] |= 0x0000000000001000L; else _fieldBitmask[0] &= ~0x0000000000001000L;
    }

    @JsonIgnore
    public final Child1WithFieldRefs dateField(final Date val) {
        setDateField(val);
        return this;
    }

    // Read Methods for field dateField
    @Override
    @JsonProperty("dateField")
    @JsonInclude(Include.NON_NULL)
    public final Date getDateField() {
        return _usrDateField;
    }

    @Override
    public final void setDateFieldAsTimestamp(final long val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

    	// Negative timestamps mean unset: -5 stores null and clears bit 12, while 0 stores the
    	// epoch instant and sets it.
    	final Date valAsDate = val >= 0 ? new Date(val) : null;
        final long old = getDateFieldAsTimestamp();
        // Compared as millisecond longs; for the record the old value is rebuilt as a Date, with a
        // negative old value becoming null.
        if (val != old) {
            this.recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, valAsDate);
        }
        _usrDateField = valAsDate;
        if (valAsDate != null) _fieldBitmask[0] |= 0x0000000000001000L; else _fieldBitmask[0] &= ~0x0000000000001000L;
    }
    
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
    	// Returns -1 for no date; a stored Date before the epoch also gives a negative number,
    	// which setDateFieldAsTimestamp would treat as unset if written back.
    	return _usrDateField == null ? -1 : _usrDateField.getTime();
    }

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        // Checks bit 12 before converting, so an unset field throws rather than returning -1.
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final Date getDateField(final Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }
    
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
        // The default applies only when bit 12 is clear; a present date is converted even if its
        // millisecond value is negative.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }
    
    @Override
    public final void clearDateField() {
        _usrDateField = null;
        _fieldBitmask[0] &= ~0x0000000000001000L;
    }
    
    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & 0x0000000000001000L) == 0x0000000000001000L;
    }

    private Date _usrDateField;
    
    // Write Methods for field currencyField
    private final static int _fidCurrencyField = 17;
    // Descriptor for currencyField under internal id 17.
    private final static RogField<Child1WithFieldRefs,Currency> _idxCurrencyField =
        new RogField<Child1WithFieldRefs,Currency>(_fidCurrencyField, "currencyField", Child1WithFieldRefs.class, "currencyField", Currency.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
        public final void setValue(final Child1WithFieldRefs node, final Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue(final Child1WithFieldRefs node) {
            return node.getCurrencyField();
        }
    };

	public static final int getCurrencyFieldFieldId() {
        return 31;
    }
	
    // Currency values are compared by identity; a change is recorded before the member is
    // overwritten, and presence lives in bit 13 (0x2000).
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(final Currency val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final Currency old = getCurrencyField();
        if (val != old) {
            this.recordFieldUpdate(_idxCurrencyField, old, val);
        }
        _usrCurrencyField = val;
        if (val != null) _fieldBitmask[0] |= 0x0000000000002000L; else _fieldBitmask[0] &= ~0x0000000000002000L;
    }

    @JsonIgnore
    public final Child1WithFieldRefs currencyField(final Currency val) {
        setCurrencyField(val);
        return this;
    }
    
    // Read Methods for field currencyField
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _usrCurrencyField;
    }
    
    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }
    
    @Override
    @JsonIgnore
    public final Currency getCurrencyField(final Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~0x0000000000002000L;
    }
    
    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 0x0000000000002000L) == 0x0000000000002000L;
    }

    private Currency _usrCurrencyField;
    
    // Write Methods for field enumArrayField
    private final static int _fidEnumArrayField = 18;

    // Public id 2; array fields have only an internal _fid constant and no RogField descriptor.
    public static final int getEnumArrayFieldFieldId() {
        return 2;
    }

    // Arrays are compared by reference only, so passing the same array after editing its elements
    // records nothing. On a new reference only the previous array is recorded, through the int-id
    // overload of recordFieldUpdate.
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrEnumArrayField) {

            this.recordFieldUpdate(_fidEnumArrayField, _usrEnumArrayField);
            _usrEnumArrayField = val;
        }
        // Bit 14 (0x4000) is set for any non-null array, so a zero-length array counts as present.
        if (val != null) _fieldBitmask[0] |= 0x0000000000004000L; else _fieldBitmask[0] &= ~0x0000000000004000L;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        // A null iterator clears the field through the setter, which also drops bit 14.
        if (val == null) { setEnumArrayField(null); return; }

        // Rewinds first, so an iterator the caller has already walked still contributes all its
        // elements.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a fresh zero-length array, which counts as present rather
            // than unset.
            setEnumArrayField(new Enumeration[]{});
            return;
        }

        Enumeration[] vArray;
        // Fast path for array-backed iterators: the backing array is used as is when the view
        // spans all of it, otherwise the view is copied. Example: backing length 5, offset 1,
        // length 3 gives a new three-element array holding backing elements 1 to 3.
        if (val instanceof XArrayIterator<?>) {
            final XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Generic path: one pass counts the elements, a second pass after toFirst fills the
            // array, and a final toFirst leaves the caller's iterator back at its start.
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setEnumArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void addEnumArrayField(final Enumeration val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        Enumeration[] vArray;
        // Appending builds a new array one longer than the current one, starting a one-element
        // array when the field is null; because the reference is new, setEnumArrayField records
        // the change and sets bit 14.
        if(_usrEnumArrayField == null){
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length+1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs enumArrayField(final Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<Enumeration> val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        // The previous array is recorded before any comparison, so even a list equal to the
        // current contents reports a change.
        this.recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());

        // Unlike setEnumArrayFieldFrom, an empty list clears the field to null and clears bit 14
        // instead of storing a zero-length array.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x0000000000004000L;
            _usrEnumArrayField = null;
        } else {
            // Elements are copied into a new array, so later edits to the caller's list do not
            // reach this node.
            _usrEnumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x0000000000004000L;
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Returns the stored array itself; the NON_EMPTY rule leaves the key out of Jackson output
        // when it is null or has length zero.
        return _usrEnumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        // The shared Enumeration.EMPTY_ARRAY stands in for null so callers can loop without a null
        // check.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        // Builds a new XIndexedList from the array on each call; an unset field yields an empty
        // list of capacity 0, never null.
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }
    
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // The iterator is built over the empty-if-null view, so it is never null and yields
        // nothing when the field is unset.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        // Drops the array and bit 14 without recording a change.
        _usrEnumArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000004000L;
    }

    private Enumeration[] _usrEnumArrayField;
        
    // Write Methods for field intEnumArrayField
    private final static int _fidIntEnumArrayField = 19;

    // Public id 4, while setFieldValue keys intEnumArrayField as 19.
    public static final int getIntEnumArrayFieldFieldId() {
        return 4;
    }

    // Reference comparison and previous-array recording as for enumArrayField; presence is bit 15
    // (0x8000).
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(final IntEnumeration[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrIntEnumArrayField) {

            this.recordFieldUpdate(_fidIntEnumArrayField, _usrIntEnumArrayField);
            _usrIntEnumArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000000008000L; else _fieldBitmask[0] &= ~0x0000000000008000L;
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null) { setIntEnumArrayField(null); return; }

        // Rewinds the iterator before reading, and the generic path below rewinds it again after
        // copying.
        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[]{});
            return;
        }

        IntEnumeration[] vArray;
        // An array-backed iterator whose view covers its whole backing array hands over that array
        // directly, so it becomes shared with the caller.
        if (val instanceof XArrayIterator<?>) {
            final XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setIntEnumArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(final IntEnumeration val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        IntEnumeration[] vArray;
        // A null field grows to a one-element array; otherwise the old contents are copied and the
        // new value goes in the last slot.
        if(_usrIntEnumArrayField == null){
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new IntEnumeration[_usrIntEnumArrayField.length+1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setIntEnumArrayField(vArray);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs intEnumArrayField(final IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        this.recordFieldUpdate(_fidIntEnumArrayField, getIntEnumArrayField());

        // Null or empty list clears the field and bit 15 after the previous array has already been
        // recorded.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x0000000000008000L;
            _usrIntEnumArrayField = null;
        } else {
            _usrIntEnumArrayField = new IntEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrIntEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x0000000000008000L;
        }
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        return _usrIntEnumArrayField;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        final IntEnumeration[] val = getIntEnumArrayField();
        // Falls back to the shared IntEnumeration.EMPTY_ARRAY when the field is null.
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
            for (int i = 0; i < _usrIntEnumArrayField.length; i++) {
                list.add(_usrIntEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }
    
    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntEnumArrayField() {
        _usrIntEnumArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000008000L;
    }

    private IntEnumeration[] _usrIntEnumArrayField;
        
    // Write Methods for field charEnumArrayField
    private final static int _fidCharEnumArrayField = 20;

    // Public id 6, while setFieldValue keys charEnumArrayField as 20.
    public static final int getCharEnumArrayFieldFieldId() {
        return 6;
    }

    // Deprecated but active; reference comparison as for the other arrays, with presence in bit 16
    // (0x10000).
    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(final CharEnumeration[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrCharEnumArrayField) {

            this.recordFieldUpdate(_fidCharEnumArrayField, _usrCharEnumArrayField);
            _usrCharEnumArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000000010000L; else _fieldBitmask[0] &= ~0x0000000000010000L;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null) { setCharEnumArrayField(null); return; }

        // Same rewind, empty-check and copy steps as setEnumArrayFieldFrom, ending in
        // setCharEnumArrayField so the read-only check and bit update happen there too.
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[]{});
            return;
        }

        CharEnumeration[] vArray;
        if (val instanceof XArrayIterator<?>) {
            final XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setCharEnumArrayField(vArray);
    }
    
    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharEnumArrayField(final CharEnumeration val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        CharEnumeration[] vArray;
        // Copy-and-append into a new CharEnumeration array one slot longer.
        if(_usrCharEnumArrayField == null){
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length+1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharEnumArrayField(vArray);
    }
    
    @Deprecated
    @JsonIgnore
    public final Child1WithFieldRefs charEnumArrayField(final CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        this.recordFieldUpdate(_fidCharEnumArrayField, getCharEnumArrayField());

        // An empty or null list leaves the field unset rather than present-but-empty.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x0000000000010000L;
            _usrCharEnumArrayField = null;
        } else {
            _usrCharEnumArrayField = new CharEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrCharEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x0000000000010000L;
        }
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        return _usrCharEnumArrayField;
    }

    @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        final CharEnumeration[] val = getCharEnumArrayField();
        // Falls back to the shared CharEnumeration.EMPTY_ARRAY when the field is null.
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
            for (int i = 0; i < _usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }
    
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearCharEnumArrayField() {
        _usrCharEnumArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000010000L;
    }

    @Deprecated
    private CharEnumeration[] _usrCharEnumArrayField;
        
    // Write Methods for field stringEnumArrayField
    private final static int _fidStringEnumArrayField = 21;

    // Public id 8, while setFieldValue keys stringEnumArrayField as 21.
    public static final int getStringEnumArrayFieldFieldId() {
        return 8;
    }

    // Reference comparison as for the other arrays; presence is bit 17 (0x20000).
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(final StringEnumeration[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrStringEnumArrayField) {

            this.recordFieldUpdate(_fidStringEnumArrayField, _usrStringEnumArrayField);
            _usrStringEnumArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000000020000L; else _fieldBitmask[0] &= ~0x0000000000020000L;
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null) { setStringEnumArrayField(null); return; }

        // The rewind matters because the emptiness test below uses hasNext on the caller's
        // iterator.
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[]{});
            return;
        }

        StringEnumeration[] vArray;
        if (val instanceof XArrayIterator<?>) {
            final XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setStringEnumArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void addStringEnumArrayField(final StringEnumeration val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        StringEnumeration[] vArray;
        // Appends through a fresh array, so the setter always sees a new reference and records the
        // previous array.
        if(_usrStringEnumArrayField == null){
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_usrStringEnumArrayField.length+1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringEnumArrayField(vArray);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs stringEnumArrayField(final StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        this.recordFieldUpdate(_fidStringEnumArrayField, getStringEnumArrayField());

        // Clears the field and bit 17 for a null or empty list; otherwise copies the list element
        // by element.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x0000000000020000L;
            _usrStringEnumArrayField = null;
        } else {
            _usrStringEnumArrayField = new StringEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrStringEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x0000000000020000L;
        }
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        return _usrStringEnumArrayField;
    }

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        final StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_usrStringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
            for (int i = 0; i < _usrStringEnumArrayField.length; i++) {
                list.add(_usrStringEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }
    
    @Override
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringEnumArrayField() {
        _usrStringEnumArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000020000L;
    }

    private StringEnumeration[] _usrStringEnumArrayField;
        
    // Write Methods for field booleanArrayField
    private final static int _fidBooleanArrayField = 22;

    // Public id 10, while setFieldValue keys booleanArrayField as 22.
    public static final int getBooleanArrayFieldFieldId() {
        return 10;
    }

    // Primitive arrays follow the same reference-only comparison; presence is bit 18 (0x40000).
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrBooleanArrayField) {

            this.recordFieldUpdate(_fidBooleanArrayField, _usrBooleanArrayField);
            _usrBooleanArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000000040000L; else _fieldBitmask[0] &= ~0x0000000000040000L;
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null) { setBooleanArrayField(null); return; }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY, so every node
            // filled this way points at the same zero-length instance.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        boolean[] vArray;
        // The fast path only recognises XBooleanArrayIterator; any other XBooleanIterator takes
        // the count-then-copy path.
        if (val instanceof XBooleanArrayIterator) {
            final XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new boolean[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setBooleanArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    @SuppressWarnings("boxing")
    public final void addBooleanArrayField(final boolean val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        boolean[] vArray;
        // Copy-and-append into a new boolean array one slot longer than the current field.
        if(_usrBooleanArrayField == null){
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_usrBooleanArrayField.length+1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setBooleanArrayField(vArray);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs booleanArrayField(final boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return _usrBooleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        // Returns the stored array when present, otherwise the shared
        // AdmRuntime.EMPTY_BOOLEAN_ARRAY.
        return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        // Drops the array and bit 18 without recording a change.
        _usrBooleanArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000040000L;
    }

    private boolean[] _usrBooleanArrayField;
        
    // Write Methods for field byteArrayField
    private final static int _fidByteArrayField = 23;

    // Public id 12, while setFieldValue keys byteArrayField as 23.
    public static final int getByteArrayFieldFieldId() {
        return 12;
    }

    // Reference comparison as for the other arrays; presence is bit 19 (0x80000).
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(final byte[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrByteArrayField) {

            this.recordFieldUpdate(_fidByteArrayField, _usrByteArrayField);
            _usrByteArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000000080000L; else _fieldBitmask[0] &= ~0x0000000000080000L;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(final XByteIterator val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null) { setByteArrayField(null); return; }

        val.toFirst();
        if (!val.hasNext()) {
            // Empty input stores the shared AdmRuntime.EMPTY_BYTE_ARRAY, which counts as present.
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        byte[] vArray;
        // A view over only part of its backing array is copied from its offset; a full view is
        // taken as is.
        if (val instanceof XByteArrayIterator) {
            final XByteArrayIterator a = (XByteArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new byte[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setByteArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    @SuppressWarnings("boxing")
    public final void addByteArrayField(final byte val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        byte[] vArray;
        // Copy-and-append into a new byte array one slot longer than the current field.
        if(_usrByteArrayField == null){
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_usrByteArrayField.length+1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setByteArrayField(vArray);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs byteArrayField(final byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return _usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        _usrByteArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000080000L;
    }

    private byte[] _usrByteArrayField;
        
    // Write Methods for field charArrayField
    private final static int _fidCharArrayField = 24;

    // Public id 30, while setFieldValue keys charArrayField as 24.
    public static final int getCharArrayFieldFieldId() {
        return 30;
    }

    // Reference comparison as for the other arrays; presence is bit 20 (0x100000).
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(final char[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrCharArrayField) {

            this.recordFieldUpdate(_fidCharArrayField, _usrCharArrayField);
            _usrCharArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000000100000L; else _fieldBitmask[0] &= ~0x0000000000100000L;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(final XCharIterator val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null) { setCharArrayField(null); return; }

        val.toFirst();
        if (!val.hasNext()) {
            // Empty input stores the shared AdmRuntime.EMPTY_CHAR_ARRAY.
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        char[] vArray;
        // Example of the slice copy: a view of length 2 at offset 4 over a 10-char backing array
        // yields a new 2-char array of chars 4 and 5.
        if (val instanceof XCharArrayIterator) {
            final XCharArrayIterator a = (XCharArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new char[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setCharArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    @SuppressWarnings("boxing")
    public final void addCharArrayField(final char val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        char[] vArray;
        // Copy-and-append into a new char array one slot longer than the current field.
        if(_usrCharArrayField == null){
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[_usrCharArrayField.length+1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharArrayField(vArray);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs charArrayField(final char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return _usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        _usrCharArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000100000L;
    }

    private char[] _usrCharArrayField;
        
    // Write Methods for field shortArrayField
    private final static int _fidShortArrayField = 25;

    // Public id 14, while setFieldValue keys shortArrayField as 25.
    public static final int getShortArrayFieldFieldId() {
        return 14;
    }

    // Reference comparison as for the other arrays; presence is bit 21 (0x200000).
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(final short[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrShortArrayField) {

            this.recordFieldUpdate(_fidShortArrayField, _usrShortArrayField);
            _usrShortArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000000200000L; else _fieldBitmask[0] &= ~0x0000000000200000L;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(final XShortIterator val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null) { setShortArrayField(null); return; }

        val.toFirst();
        if (!val.hasNext()) {
            // Empty input stores the shared AdmRuntime.EMPTY_SHORT_ARRAY.
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        short[] vArray;
        if (val instanceof XShortArrayIterator) {
            final XShortArrayIterator a = (XShortArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new short[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setShortArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    @SuppressWarnings("boxing")
    public final void addShortArrayField(final short val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        short[] vArray;
        // Copy-and-append into a new short array one slot longer than the current field.
        if(_usrShortArrayField == null){
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[_usrShortArrayField.length+1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setShortArrayField(vArray);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs shortArrayField(final short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return _usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        _usrShortArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000200000L;
    }

    private short[] _usrShortArrayField;
        
    // Write Methods for field intArrayField
    private final static int _fidIntArrayField = 26;

    // Public id 16, while setFieldValue keys intArrayField as 26.
    public static final int getIntArrayFieldFieldId() {
        return 16;
    }

    // Reference comparison as for the other arrays; presence is bit 22 (0x400000).
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(final int[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrIntArrayField) {

            this.recordFieldUpdate(_fidIntArrayField, _usrIntArrayField);
            _usrIntArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000000400000L; else _fieldBitmask[0] &= ~0x0000000000400000L;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(final XIntIterator val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null) { setIntArrayField(null); return; }

        val.toFirst();
        if (!val.hasNext()) {
            // Empty input stores the shared AdmRuntime.EMPTY_INT_ARRAY.
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        int[] vArray;
        if (val instanceof XIntArrayIterator) {
            final XIntArrayIterator a = (XIntArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Counts by walking the whole iterator, so a non-array iterator is consumed twice
            // before being rewound for the caller.
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new int[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setIntArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    @SuppressWarnings("boxing")
    public final void addIntArrayField(final int val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        int[] vArray;
        // Copy-and-append into a new int array one slot longer than the current field.
        if(_usrIntArrayField == null){
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[_usrIntArrayField.length+1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setIntArrayField(vArray);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs intArrayField(final int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        _usrIntArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000400000L;
    }

    private int[] _usrIntArrayField;
        
    // Write Methods for field longArrayField
    private final static int _fidLongArrayField = 27;

    // Public id 18, while setFieldValue keys longArrayField as 27.
    public static final int getLongArrayFieldFieldId() {
        return 18;
    }

    // Reference comparison as for the other arrays; presence is bit 23 (0x800000).
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrLongArrayField) {

            this.recordFieldUpdate(_fidLongArrayField, _usrLongArrayField);
            _usrLongArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000000800000L; else _fieldBitmask[0] &= ~0x0000000000800000L;
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(final XLongIterator val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null) { setLongArrayField(null); return; }

        val.toFirst();
        if (!val.hasNext()) {
            // Empty input stores the shared AdmRuntime.EMPTY_LONG_ARRAY.
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        long[] vArray;
        if (val instanceof XLongArrayIterator) {
            final XLongArrayIterator a = (XLongArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new long[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setLongArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    @SuppressWarnings("boxing")
    public final void addLongArrayField(final long val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        long[] vArray;
        // Copy-and-append into a new long array one slot longer than the current field.
        if(_usrLongArrayField == null){
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[_usrLongArrayField.length+1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setLongArrayField(vArray);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs longArrayField(final long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return _usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        _usrLongArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000800000L;
    }

    private long[] _usrLongArrayField;
        
    // Write Methods for field floatArrayField
    private final static int _fidFloatArrayField = 28;

    // Public id 20, while setFieldValue keys floatArrayField as 28.
    public static final int getFloatArrayFieldFieldId() {
        return 20;
    }

    // Reference comparison as for the other arrays; presence is bit 24 (0x1000000).
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrFloatArrayField) {

            this.recordFieldUpdate(_fidFloatArrayField, _usrFloatArrayField);
            _usrFloatArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000001000000L; else _fieldBitmask[0] &= ~0x0000000001000000L;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(final XFloatIterator val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null) { setFloatArrayField(null); return; }

        val.toFirst();
        if (!val.hasNext()) {
            // Empty input stores the shared AdmRuntime.EMPTY_FLOAT_ARRAY.
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        float[] vArray;
        if (val instanceof XFloatArrayIterator) {
            final XFloatArrayIterator a = (XFloatArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new float[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setFloatArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    @SuppressWarnings("boxing")
    public final void addFloatArrayField(final float val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        float[] vArray;
        // Copy-and-append into a new float array one slot longer than the current field.
        if(_usrFloatArrayField == null){
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[_usrFloatArrayField.length+1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setFloatArrayField(vArray);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs floatArrayField(final float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return _usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        _usrFloatArrayField = null;
        _fieldBitmask[0] &= ~0x0000000001000000L;
    }

    private float[] _usrFloatArrayField;
        
    // Write Methods for field doubleArrayField
    private final static int _fidDoubleArrayField = 29;

    // Public id 22, while setFieldValue keys doubleArrayField as 29.
    public static final int getDoubleArrayFieldFieldId() {
        return 22;
    }

    // Reference comparison as for the other arrays; presence is bit 25 (0x2000000).
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrDoubleArrayField) {

            this.recordFieldUpdate(_fidDoubleArrayField, _usrDoubleArrayField);
            _usrDoubleArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000002000000L; else _fieldBitmask[0] &= ~0x0000000002000000L;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null) { setDoubleArrayField(null); return; }

        val.toFirst();
        if (!val.hasNext()) {
            // Empty input stores the shared AdmRuntime.EMPTY_DOUBLE_ARRAY.
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        double[] vArray;
        if (val instanceof XDoubleArrayIterator) {
            final XDoubleArrayIterator a = (XDoubleArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new double[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setDoubleArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    @SuppressWarnings("boxing")
    public final void addDoubleArrayField(final double val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        double[] vArray;
        // Copy-and-append into a new double array one slot longer than the current field.
        if(_usrDoubleArrayField == null){
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[_usrDoubleArrayField.length+1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setDoubleArrayField(vArray);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs doubleArrayField(final double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return _usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        _usrDoubleArrayField = null;
        _fieldBitmask[0] &= ~0x0000000002000000L;
    }

    private double[] _usrDoubleArrayField;
        
    // Write Methods for field stringField
	private final static int _fidStringField = 30;
	// Descriptor for stringField under internal id 30; null goes to clearStringField.
	private final static RogField<Child1WithFieldRefs,String> _idxStringField =
            new RogField<Child1WithFieldRefs,String>(_fidStringField, "stringField", Child1WithFieldRefs.class, "stringField", String.class, null) {

                private static final long serialVersionUID = 1L;

                @Override
            public final void setValue(final Child1WithFieldRefs node, final String value) {
                if (value == null) {
                    node.clearStringField();
                } else {
                    node.setStringField(value);
                }
            }

            @Override
            public final String getValue(final Child1WithFieldRefs node) {
                return node.getStringField();
            }
        };

    // Public id 23, while setFieldValue keys stringField as 30.
    public static final int getStringFieldFieldId() {
        return 23;
    }
    
    // Strings are compared with equals, so writing an equal but distinct String records nothing,
    // and null over null records nothing.
    @Override
    @JsonProperty("stringField")
    public final void setStringField(final String val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final String old = getStringField();
        if (val == null && val != old || val != null && !val.equals(old)) {
            this.recordFieldUpdate(_idxStringField, old, val);
        }
        _usrStringField = val;
        // Bit 26 (0x4000000) is set for any non-null string, including the empty string, and
        // cleared for null.
        if (val != null) _fieldBitmask[0] |= 0x0000000004000000L; else _fieldBitmask[0] &= ~0x0000000004000000L;
    }

    @JsonIgnore
    public final Child1WithFieldRefs stringField(final String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child1WithFieldRefs stringField(final XString val) {
        // Takes the XString's current value through setStringFieldFrom; a null XString clears the
        // field.
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(Include.NON_NULL)
    public final String getStringField() {
        return _usrStringField;
    }
    
    @Override
    @JsonIgnore
    public final void lendStringField(final XString val) {
        // A null, uninitialized or null-valued XString clears the field; otherwise the value is
        // accepted only from an immutable XString.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else {
            // Mutable XString input is rejected with IllegalArgumentException before anything is
            // written.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final long val) {
        // Stores the decimal text of the number, for example -7 becomes "-7", through the normal
        // string setter.
        setStringField(String.valueOf(val));
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
        // Returns null when the member is null; otherwise a new XString from the factory, with
        // false passed through as the factory's second argument.
        final String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(final XString val) {
        // Writes the current value, possibly null, into the caller's XString; a null destination
        // fails with NullPointerException.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Wraps the current string in an XString from XString.create on each call.
        return XString.create(getStringField());
    }
    
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        // Checks bit 26 rather than the member, then returns the stored string.
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(final XString val) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getStringField(final String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
        // Returns the caller's default without calling the factory when bit 26 is clear.
        if (!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(final XString val, final XString defaultIfNotSet) {
        // When unset, the destination receives defaultIfNotSet through setValue instead of the
        // field's value.
        if (hasStringField()) getStringFieldTo(val); else val.setValue(defaultIfNotSet);
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(final XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField() {
        // Drops the string and bit 26 without recording a change.
        _usrStringField = null;
        _fieldBitmask[0] &= ~0x0000000004000000L;
    }

    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 0x0000000004000000L) == 0x0000000004000000L;
    }

    private String _usrStringField;
        
    // Write Methods for field stringArrayField
    private final static int _fidStringArrayField = 31;

    // Public id 24, while setFieldValue keys stringArrayField as 31.
    public static final int getStringArrayFieldFieldId() {
        return 24;
    }

    // Reference comparison as for the other arrays; presence is bit 27 (0x8000000).
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(final String[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrStringArrayField) {

            this.recordFieldUpdate(_fidStringArrayField, _usrStringArrayField);
            _usrStringArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000008000000L; else _fieldBitmask[0] &= ~0x0000000008000000L;
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(final XIterator<String> val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null) { setStringArrayField(null); return; }

        val.toFirst();
        if (!val.hasNext()) {
            // Empty input stores the shared AdmRuntime.EMPTY_STRING_ARRAY.
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        String[] vArray;
        // Only an XStringArrayIterator takes the fast path; other XIterator<String>
        // implementations are counted and copied.
        if (val instanceof XStringArrayIterator) {
            final XStringArrayIterator a = (XStringArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new String[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setStringArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void addStringArrayField(final String val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        String[] vArray;
        // Copy-and-append into a new String array one slot longer; a null element is stored as
        // given.
        if(_usrStringArrayField == null){
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[_usrStringArrayField.length+1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringArrayField(vArray);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs stringArrayField(final String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return _usrStringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        _usrStringArrayField = null;
        _fieldBitmask[0] &= ~0x0000000008000000L;
    }

    private String[] _usrStringArrayField;
        
    // Write Methods for field dateArrayField
    private final static int _fidDateArrayField = 32;

    // Public id 28, while setFieldValue keys dateArrayField as 32.
    public static final int getDateArrayFieldFieldId() {
        return 28;
    }

    // Reference comparison as for the other arrays; presence is bit 28 (0x10000000). Elements are
    // the caller's Date objects, stored by reference.
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(final Date[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrDateArrayField) {

            this.recordFieldUpdate(_fidDateArrayField, _usrDateArrayField);
            _usrDateArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000010000000L; else _fieldBitmask[0] &= ~0x0000000010000000L;
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(final XIterator<Date> val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null) { setDateArrayField(null); return; }

        val.toFirst();
        if (!val.hasNext()) {
            // Empty input stores the shared AdmRuntime.EMPTY_DATE_ARRAY.
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        Date[] vArray;
        if (val instanceof XDateArrayIterator) {
            final XDateArrayIterator a = (XDateArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new Date[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setDateArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void addDateArrayField(final Date val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        Date[] vArray;
        // Copy-and-append into a new Date array one slot longer; only the array is new, the Date
        // objects are shared.
        if(_usrDateArrayField == null){
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[_usrDateArrayField.length+1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setDateArrayField(vArray);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs dateArrayField(final Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return _usrDateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        _usrDateArrayField = null;
        _fieldBitmask[0] &= ~0x0000000010000000L;
    }

    private Date[] _usrDateArrayField;
        
    // Write Methods for field currencyArrayField
    private final static int _fidCurrencyArrayField = 33;

    // Public id 32, while setFieldValue keys currencyArrayField as 33.
    public static final int getCurrencyArrayFieldFieldId() {
        return 32;
    }

    // Reference comparison as for the other arrays; presence is bit 29 (0x20000000).
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(final Currency[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrCurrencyArrayField) {

            this.recordFieldUpdate(_fidCurrencyArrayField, _usrCurrencyArrayField);
            _usrCurrencyArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000020000000L; else _fieldBitmask[0] &= ~0x0000000020000000L;
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null) { setCurrencyArrayField(null); return; }

        val.toFirst();
        if (!val.hasNext()) {
            // Empty input stores the shared AdmRuntime.EMPTY_CURRENCY_ARRAY.
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        Currency[] vArray;
        // Any XArrayIterator counts as array-backed here, using the same full-view or slice-copy
        // rule as the other array setters.
        if (val instanceof XArrayIterator<?>) {
            final XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new Currency[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setCurrencyArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(final Currency val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        Currency[] vArray;
        // Copy-and-append into a new Currency array one slot longer than the current field.
        if(_usrCurrencyArrayField == null){
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[_usrCurrencyArrayField.length+1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCurrencyArrayField(vArray);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs currencyArrayField(final Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }
 
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return _usrCurrencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    
    @Override
    @JsonIgnore
    @SuppressWarnings("boxing")
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        _usrCurrencyArrayField = null;
        _fieldBitmask[0] &= ~0x0000000020000000L;
    }

    private Currency[] _usrCurrencyArrayField;
    
    // Write Methods for field childField
	private final static int _fidChildField = 34;
	// Descriptor for childField under internal id 34; null values go to clearChildField.
	private final static RogField<Child1WithFieldRefs,Child2> _idxChildField =
        new RogField<Child1WithFieldRefs,Child2>(_fidChildField, "childField", Child1WithFieldRefs.class, "childField", Child2.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
        public final void setValue(final Child1WithFieldRefs node, final Child2 value) {
            if (value == null) {
                node.clearChildField();
            } else {
                node.setChildField(value);
            }
        }

        @Override
        public final Child2 getValue(final Child1WithFieldRefs node) {
            return node.getChildField();
        }
    };

    // Public id 26, while setFieldValue keys childField as 34.
    public static final int getChildFieldFieldId() {
        return 26;
    }

    // Bound by @JsonProperty to the JSON key child2Field. The Child2 is compared by identity and
    // stored by reference, so changes made later through that object show up here without any
    // recorded update.
    @Override
    @JsonProperty("child2Field")
    public final void setChildField(final Child2 val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        final Child2 old = getChildField();
        if (val != old) {

            this.recordFieldUpdate(_idxChildField, old, val);
            _usrChildField = val;
        }
        // Bit 30 (0x40000000) follows the reference: set for non-null, cleared for null.
        if (val != null) _fieldBitmask[0] |= 0x0000000040000000L; else _fieldBitmask[0] &= ~0x0000000040000000L;
    }

    @Override
    public final void lendChildField(final Child2 val) {
        // Stores the given reference exactly as setChildField does.
        setChildField(val);
    }

    @JsonIgnore
    public final Child1WithFieldRefs childField(final Child2 val) {
        setChildField(val);
        return this;
    }
    
    @Override
    @JsonProperty("child2Field")
    @JsonInclude(Include.NON_NULL)
    public final Child2 getChildField() {
        return _usrChildField;
    }

    @Override
    @JsonIgnore
    public final void getChildFieldTo(final Child2 to) {
        // Copies the held child's content into the caller's object; when unset, the target is
        // cleared so it holds nothing stale. The target must be non-null.
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final Child2 takeChildField() {
        // Returns the held reference without clearing the field or its bit, so the node keeps
        // pointing at the same Child2.
        return getChildField();
    }
    
    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(final Child2 val) {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        getChildFieldTo(val);
    }

    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 getChildField(final Child2 defaultIfNotSet) {
        // The default is returned only when bit 30 is clear.
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }


    @Override
    @JsonIgnore
    public Child2 takeChildField(final Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final void clearChildField() {
        // Drops only the reference and bit 30; unlike clearContent, the Child2 object itself keeps
        // its content.
        _usrChildField = null;
        _fieldBitmask[0] &= ~0x0000000040000000L;
        
    }

    @Override
    public final boolean hasChildField() {
        return (_fieldBitmask[0] & 0x0000000040000000L) == 0x0000000040000000L;
    }

    private Child2 _usrChildField;
        
    // Write Methods for field child2ArrayField
    private final static int _fidChild2ArrayField = 35;

    // Public id 27, while setFieldValue keys child2ArrayField as 35.
    public static final int getChild2ArrayFieldFieldId() {
        return 27;
    }

    // Reference comparison as for the other arrays; presence is bit 31 (0x80000000), the top bit
    // of the low 32 used by this class.
    @Override
    @JsonProperty("child2ArrayField")
    public final void setChild2ArrayField(final Child2[] val) {
    	if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrChild2ArrayField) {

            this.recordFieldUpdate(_fidChild2ArrayField, _usrChild2ArrayField);
            _usrChild2ArrayField = val;
        }
        if (val != null) _fieldBitmask[0] |= 0x0000000080000000L; else _fieldBitmask[0] &= ~0x0000000080000000L;
    }

    @Override
    @JsonIgnore
    public final void setChild2ArrayFieldFrom(final XIterator<Child2> val) {
        // Read-only enforcement comes from setChild2ArrayField, which every path here ends in,
        // including the null and empty cases.
        if (val == null) { setChild2ArrayField(null); return; }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a fresh zero-length Child2 array, present but empty.
            setChild2ArrayField(new Child2[]{});
            return;
        }

        Child2[] vArray;
        // Full-view XArrayIterator arrays are adopted directly; partial views are copied from
        // their offset.
        if (val instanceof XArrayIterator<?>) {
            final XArrayIterator<Child2> a = (XArrayIterator<Child2>)val;
            vArray = a.array();
            if(vArray.length != a.length()){
                vArray = new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()){
                val.next();
                len++;                  
            }
            vArray = new Child2[len];
            val.toFirst();
            for (int i = 0; i < len;i++) {
                vArray[i] = val.next();                 
            }
            val.toFirst();
        }

        setChild2ArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void addChild2ArrayField(final Child2 val) {
        Child2[] vArray;
        // Copy-and-append into a new Child2 array; the read-only check happens in
        // setChild2ArrayField at the end.
        if(_usrChild2ArrayField == null){
            vArray = new Child2[1];
            vArray[0] = val;
        } else {
            vArray = new Child2[_usrChild2ArrayField.length+1];
            System.arraycopy(_usrChild2ArrayField, 0, vArray, 0, _usrChild2ArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setChild2ArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void lendChild2ArrayFieldFrom(final XIterator<Child2> val) {
        // Same as setChild2ArrayFieldFrom: the elements are stored by reference.
        setChild2ArrayFieldFrom(val);
    }

    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(final Child2 val) {
        // Appends a single element through addChild2ArrayField.
        addChild2ArrayField(val);
    }

    @Override
    public final void lendChild2ArrayField(final Child2[] val) {
        // Stores the given array by reference, the same as setChild2ArrayField.
        setChild2ArrayField(val);
    }
    
    @JsonIgnore
    public final Child1WithFieldRefs child2ArrayField(final Child2[] val) {
        setChild2ArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("child2ArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Child2[] getChild2ArrayField() {
        return _usrChild2ArrayField;
    }

    @Override
    public final Child2[] getChild2ArrayFieldEmptyIfNull() {
        final Child2[] val = getChild2ArrayField();
        // Allocates a new zero-length array on each call rather than reusing a shared constant.
        return val != null ? val : new Child2[0];
    }

    @Override
    @JsonIgnore
    public final XIterator<Child2> getChild2ArrayFieldIterator() {
        return new XArrayIterator<Child2>(getChild2ArrayFieldEmptyIfNull());
    }

    @Override
    public final Child2[] takeChild2ArrayField() {
        // Returns the held array without clearing the field or its bit.
        return getChild2ArrayField();
    }

    @Override
    public final void clearChild2ArrayField() {
        // Drops the array reference and bit 31; the Child2 elements keep their content.
        _usrChild2ArrayField = null;
        _fieldBitmask[0] &= ~0x0000000080000000L;
    }

    private Child2[] _usrChild2ArrayField;
        
    // Accessor Methods for field longMapField
    private final static int _fidLongMapField = 36;

    public static final int getLongMapFieldFieldId() {
        // Public id 42, while the child slot used below is _fidLongMapField, 36.
        return 42;
    }

    @Override
    public final ChildLongMap getLongMapField() {
        // The map lives in the container's child slot, not in a member field. The first read
        // creates and attaches an empty ChildLongMap, so this getter never returns null and
        // changes the node on first use.
        ChildLongMap val = (ChildLongMap)getChild(_fidLongMapField);
        if (val == null) {
            setChild(_fidLongMapField, val = ChildLongMap.create());
        }
        return val;
    }
    
    // Byte and ByteBuffer Serialization
    @Override
    public final byte[] serializeToByteArray() {
        byte[] bytes;
        try {
            sync();
            // The JSON text from sync is encoded as UTF-8 bytes.
            bytes = ((String)getMessage()).getBytes("UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // Clears the cached text whether encoding succeeded or not, so the next call
            // re-serializes.
            setMessage(ENCODING_TYPE_JSON, null);
        }
        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            // ByteBuffer.wrap shares the new byte array rather than copying it; the buffer starts
            // at position 0 with limit equal to the byte count.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Pkt Serialization and Deserialization
    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            // The packet type 0x102 is passed as given; the body is then cast to PktBodyText,
            // which throws ClassCastException if the factory returns another body type.
            final PktPacket packet = PktFactory.getInstance().createPacket(0x102);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final Child1WithFieldRefs deserializeFromByteArray(final byte[] array) {
        try {
            // Decodes the bytes as UTF-8 through protobuf's ByteString, then follows the same
            // clear-then-update path as deserializeFromRawJson.
            final String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Child1WithFieldRefs deserializeFromByteBuffer(final ByteBuffer buffer) {
        // mark and reset restore the buffer's position after success or failure. Example: position
        // 10 and limit 50 decode 40 bytes, and the position is back at 10 on return.
        buffer.mark();
        try {
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final Child1WithFieldRefs deserializeFromPacket(final PktPacket packet) {
        try {
            // Reads the packet's text body; a non-text body fails the cast and is wrapped in a
            // RuntimeException below.
            final String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Sync Method
    @Override
    public final void sync() {
        // Refreshes xRogType from getType() before writing, so the first key of the JSON carries
        // the node type.
        _xRogType = getType();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // The mapper's bytes are decoded as UTF-8 and stored as this node's JSON message;
            // callers read it back through getMessage and then reset the slot.
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped once.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Alternative Messaging API Implementations
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // The content encoding is fixed to Json for this type.
        return IStoreObject.EncodingType.Json;
    }
    
    @Override
    public final PktPacket serialize() {
        // Both messaging-API methods forward to the packet methods above.
        return serializeToPacket();
    }

    @Override
    public final Child1WithFieldRefs deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Field Accessors
    public final IStoreObject setFieldValue(final int id, final Object val) {
        // Dispatches on the internal ids 4 to 35, not on the public get...FieldId values. It
        // writes the member directly: no read-only check, no recordFieldUpdate and no change to
        // _fieldBitmask, so the has methods keep their previous answers.
        boolean processed = false;
        if (!processed && id == 4) { _usrEnumField = (Enumeration)val; processed = true; }
        if (!processed && id == 5) { _usrIntEnumField = (IntEnumeration)val; processed = true; }
        if (!processed && id == 6) { _usrCharEnumField = (CharEnumeration)val; processed = true; }
        if (!processed && id == 7) { _usrStringEnumField = (StringEnumeration)val; processed = true; }
        // Primitive members unbox the argument: a null val for ids 8 to 15 throws
        // NullPointerException, and a wrapper of the wrong type throws ClassCastException.
        if (!processed && id == 8) { _usrBooleanField = (Boolean)val; processed = true; }
        if (!processed && id == 9) { _usrByteField = (Byte)val; processed = true; }
        if (!processed && id == 10) { _usrCharField = (Character)val; processed = true; }
        if (!processed && id == 11) { _usrShortField = (Short)val; processed = true; }
        if (!processed && id == 12) { _usrIntField = (Integer)val; processed = true; }
        if (!processed && id == 13) { _usrLongField = (Long)val; processed = true; }
        if (!processed && id == 14) { _usrFloatField = (Float)val; processed = true; }
        if (!processed && id == 15) { _usrDoubleField = (Double)val; processed = true; }
        if (!processed && id == 16) { _usrDateField = (Date)val; processed = true; }
        if (!processed && id == 17) { _usrCurrencyField = (Currency)val; processed = true; }
        if (!processed && id == 18) { _usrEnumArrayField = (Enumeration[])val; processed = true; }
        if (!processed && id == 19) { _usrIntEnumArrayField = (IntEnumeration[])val; processed = true; }
        if (!processed && id == 20) { _usrCharEnumArrayField = (CharEnumeration[])val; processed = true; }
        if (!processed && id == 21) { _usrStringEnumArrayField = (StringEnumeration[])val; processed = true; }
        if (!processed && id == 22) { _usrBooleanArrayField = (boolean[])val; processed = true; }
        if (!processed && id == 23) { _usrByteArrayField = (byte[])val; processed = true; }
        if (!processed && id == 24) { _usrCharArrayField = (char[])val; processed = true; }
        if (!processed && id == 25) { _usrShortArrayField = (short[])val; processed = true; }
        if (!processed && id == 26) { _usrIntArrayField = (int[])val; processed = true; }
        if (!processed && id == 27) { _usrLongArrayField = (long[])val; processed = true; }
        if (!processed && id == 28) { _usrFloatArrayField = (float[])val; processed = true; }
        if (!processed && id == 29) { _usrDoubleArrayField = (double[])val; processed = true; }
        if (!processed && id == 30) { _usrStringField = (String)val; processed = true; }
        if (!processed && id == 31) { _usrStringArrayField = (String[])val; processed = true; }
        if (!processed && id == 32) { _usrDateArrayField = (Date[])val; processed = true; }
        if (!processed && id == 33) { _usrCurrencyArrayField = (Currency[])val; processed = true; }
        if (!processed && id == 34) { _usrChildField = (Child2)val; processed = true; }
        if (!processed && id == 35) { _usrChild2ArrayField = (Child2[])val; processed = true; }
        // Ids not matched here, including 36 for the map slot, are passed to RogContainerNode.
        if (!processed) super.setFieldValue(id, val);
        return this;
    }

    // JSON String Serialization
    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // Builds a fresh ObjectMapper on each call, separate from Factory.mapper, that finds
        // properties only through annotations because every auto-detect feature is turned off.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the runtime setting nv.indent.json, defaulting to false.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;
        
        // Dates are written in GMT with this pattern; for example the epoch instant becomes
        // 19700101-00:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
        	// With metadata the payload is wrapped; without indentation and with default names the
        	// result reads {"metadata":M, "data": P}, where M comes from metadataToJsonString and
        	// P is this node's JSON.
        	if (includeMetadata) {
        		final StringBuffer sb = new StringBuffer();
        		sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
        		sb.append(metadataToJsonString()).append(",");
        		sb.append(indent ? "\n" : " ");
        		sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
        		sb.append(indent ? "\n" : " ");
        		baos.write(sb.toString().getBytes("utf-8"));
        	}
            // The payload is written into the same stream after any metadata prefix.
            mapper.writeValue(baos, this);
            // Closes the wrapper object only when the prefix was written.
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        // Plain form: no metadata wrapper, just this node's JSON.
        return toJsonString(false, null, null);
    }

    // Field visitation
    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
        // Primitive fields are boxed before visiting, and unset fields are visited with their
        // default or null values, since no presence bit is checked here.
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
        visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
        visitField(visitor, "byteField", Byte.valueOf(getByteField()));
        visitField(visitor, "charField", Character.valueOf(getCharField()));
        visitField(visitor, "shortField", Short.valueOf(getShortField()));
        visitField(visitor, "intField", Integer.valueOf(getIntField()));
        visitField(visitor, "longField", Long.valueOf(getLongField()));
        visitField(visitor, "floatField", Float.valueOf(getFloatField()));
        visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "enumArrayField", getEnumArrayField());
        visitField(visitor, "intEnumArrayField", getIntEnumArrayField());
        visitField(visitor, "charEnumArrayField", getCharEnumArrayField());
        visitField(visitor, "stringEnumArrayField", getStringEnumArrayField());
        visitField(visitor, "booleanArrayField", getBooleanArrayField());
        visitField(visitor, "byteArrayField", getByteArrayField());
        visitField(visitor, "charArrayField", getCharArrayField());
        visitField(visitor, "shortArrayField", getShortArrayField());
        visitField(visitor, "intArrayField", getIntArrayField());
        visitField(visitor, "longArrayField", getLongArrayField());
        visitField(visitor, "floatArrayField", getFloatArrayField());
        visitField(visitor, "doubleArrayField", getDoubleArrayField());
        visitField(visitor, "stringField", getStringField());
        visitField(visitor, "stringArrayField", getStringArrayField());
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
        visitField(visitor, "childField", getChildField());
        visitField(visitor, "child2ArrayField", getChild2ArrayField());
        // Visiting longMapField goes through getLongMapField, which attaches an empty map if none
        // exists yet.
        visitField(visitor, "longMapField", getLongMapField());
    }
    
    // Field Definition Access
    private static final ArrayList<RogField<? extends RogNode,?>> fields = new ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size() + 16); 

    static {
        // Sixteen descriptors are registered: the scalar, enum, date, currency, string and child
        // fields. Array fields and the map have no RogField and are absent from this list.
        fields.add(_idxEnumField);
        fields.add(_idxIntEnumField);
        fields.add(_idxCharEnumField);
        fields.add(_idxStringEnumField);
        fields.add(_idxBooleanField);
        fields.add(_idxByteField);
        fields.add(_idxCharField);
        fields.add(_idxShortField);
        fields.add(_idxIntField);
        fields.add(_idxLongField);
        fields.add(_idxFloatField);
        fields.add(_idxDoubleField);
        fields.add(_idxDateField);
        fields.add(_idxCurrencyField);
        fields.add(_idxStringField);
        fields.add(_idxChildField);
    }

    public static final List<RogField<? extends RogNode,?>> getFields() {
        // Returns the shared static list itself, not a copy.
        return fields;
    }

    // Internal Field Mask
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Written into JSON as xRogType; sync() sets it from getType() before each write.
    @JsonProperty("xRogType")
    private short _xRogType;

    @Override
    public final boolean isValid() {
    	// Only childField is checked; an unset child or any other field leaves the node valid.
    	if (hasChildField()) {
    		if (!getChildField().isValid()) return false;
    	}
    	return true;
    }
    
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
    	// A null results list is rejected with IllegalStateException before any check runs.
    	if (results == null) {
    		throw new IllegalStateException("Results list cannot be null.");
    	}
    	if (hasChildField()) {
    		 if (!getChildField().isValid()) {
    		 	// Errors from the child are prefixed with its path; a prefix of "order." becomes
    		 	// "order.childField.", and a null prefix becomes "childField.".
    		 	getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
    		 }
    	}
    }

    // toString
    @Override
    public final String toString() {
        // Dates are printed in GMT with the same pattern used by toJsonString.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // The counter c puts a comma before every entry except the first one actually appended.
        int c = 0;
        // Scalar, string and child fields appear only when their presence bit is set.
        if (hasEnumField())  { builder.append(c++ == 0 ? "" : ",").append("EnumField=").append(getEnumField()); }
        if (hasIntEnumField())  { builder.append(c++ == 0 ? "" : ",").append("IntEnumField=").append(getIntEnumField()); }
        if (hasCharEnumField())  { builder.append(c++ == 0 ? "" : ",").append("CharEnumField=").append(getCharEnumField()); }
        if (hasStringEnumField())  { builder.append(c++ == 0 ? "" : ",").append("StringEnumField=").append(getStringEnumField()); }
        if (hasBooleanField())  { builder.append(c++ == 0 ? "" : ",").append("BooleanField=").append(getBooleanField()); }
        if (hasByteField())  { builder.append(c++ == 0 ? "" : ",").append("ByteField=").append(getByteField()); }
        if (hasCharField())  { builder.append(c++ == 0 ? "" : ",").append("CharField=").append(getCharField()); }
        if (hasShortField())  { builder.append(c++ == 0 ? "" : ",").append("ShortField=").append(getShortField()); }
        if (hasIntField())  { builder.append(c++ == 0 ? "" : ",").append("IntField=").append(getIntField()); }
        if (hasLongField())  { builder.append(c++ == 0 ? "" : ",").append("LongField=").append(getLongField()); }
        if (hasFloatField())  { builder.append(c++ == 0 ? "" : ",").append("FloatField=").append(getFloatField()); }
        if (hasDoubleField())  { builder.append(c++ == 0 ? "" : ",").append("DoubleField=").append(getDoubleField()); }
        if (hasDateField())  { builder.append(c++ == 0 ? "" : ",").append("DateField=").append((getDateField() == null ? "null" : dateFormat.format(getDateField()))); }
        if (hasCurrencyField())  { builder.append(c++ == 0 ? "" : ",").append("CurrencyField=").append(getCurrencyField()); }
        // Array fields are always printed; an unset array shows as null through Arrays.toString.
        builder.append(c++ == 0 ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if (hasStringField())  { builder.append(c++ == 0 ? "" : ",").append("StringField=").append(getStringField()); }
        builder.append(c++ == 0 ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        if (hasChildField())  { builder.append(c++ == 0 ? "" : ",").append("ChildField=").append(getChildField()); }
        builder.append(c++ == 0 ? "" : ",").append("Child2ArrayField=").append(java.util.Arrays.toString(getChild2ArrayField()));
        // Prints only the map's size, and the call attaches an empty map if none was present.
        builder.append(c++ == 0 ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        builder.append("}");
        return builder.toString();
    }

}
