/*
 * Keeps one record of 28 typed fields as a node in a ROG graph and converts it to and from JSON
 * with Jackson. Most setters refuse a read-only node, pass the old and new value to
 * recordFieldUpdate, and keep a presence bit in _fieldBitmask that the has*, *OrThrow and
 * default-taking getters consult. Serializing runs sync(), which writes the node with
 * Factory.mapper into the inherited message slot; the caller reads that text out and then empties
 * the slot. Deserializing clears the fields, lets Jackson call the annotated setters on this same
 * instance, and empties the slot again.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * typeId=6 here matches the type passed to the base constructor, and encoding=Json agrees with the
 * JSON text that sync stores and with getContentEncodingType.
 */
@AdmGenerated(encoding="Json",compatLevel="4.1.0",date="3/6/24 10:39 PM",buildInfo="${build.version.string}", admVersion="Unknown Version")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.json.Factory.class,typeId=6,vfid=-1,ofid=-1)
@JsonPropertyOrder(value={"xRogType","enumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKeyField","enumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childEntityField","childField","xRogStrKeyField"})
public final class ChildEntity extends RogContainerNode implements IChildEntity, com.prilavia.rog.IRogJsonizable {

    // Shared zero-length array for callers that need an empty ChildEntity[]; with no elements, it
    // holds nothing that one caller could change under another.
    public final static ChildEntity[] EMPTY_ARRAY = new ChildEntity[0];

    // Identifier kept only through setFid and getFid; it is separate from the static _fid* field
    // indexes declared below, which share its prefix but are never read or written through it.
    private long fid;
    // Field indexes run 4 through 31 in the same order as @JsonPropertyOrder. A field's presence
    // bit is its index minus 4, so dateField (13) owns 1L << 9 = 512L and xRogStrKeyField (31)
    // owns 1L << 27 = 134217728L. The array setters pass these indexes to recordFieldUpdate,
    // childEntityField's 29 addresses the inherited child slot, and setFieldValue tests the same
    // numbers as literals, so renumbering one place means renumbering all of them.
    private final static int _fidEnumField = 4;
    private final static int _fidBooleanField = 5;
    private final static int _fidByteField = 6;
    private final static int _fidCharField = 7;
    private final static int _fidShortField = 8;
    private final static int _fidIntField = 9;
    private final static int _fidLongField = 10;
    private final static int _fidFloatField = 11;
    private final static int _fidDoubleField = 12;
    private final static int _fidDateField = 13;
    private final static int _fidCurrencyField = 14;
    private final static int _fidXRogLongKeyField = 15;
    private final static int _fidEnumArrayField = 16;
    private final static int _fidBooleanArrayField = 17;
    private final static int _fidByteArrayField = 18;
    private final static int _fidCharArrayField = 19;
    private final static int _fidShortArrayField = 20;
    private final static int _fidIntArrayField = 21;
    private final static int _fidLongArrayField = 22;
    private final static int _fidFloatArrayField = 23;
    private final static int _fidDoubleArrayField = 24;
    private final static int _fidStringField = 25;
    private final static int _fidStringArrayField = 26;
    private final static int _fidDateArrayField = 27;
    private final static int _fidCurrencyArrayField = 28;
    // Index 29 addresses the inherited child slot used by setChild and getChild. No presence bit
    // belongs to it: bit 25 (33554432L) is not used anywhere in this class, and
    // hasChildEntityField looks at the slot instead.
    private final static int _fidChildEntityField = 29;
    private final static int _fidChildField = 30;
    private final static int _fidXRogStrKeyField = 31;

    // Descriptor for enumField with index 4, its JSON name and its value type, letting code that
    // works field by field read and write through the node's own accessors. setValue maps null to
    // clearEnumField, which drops the value and bit 1L without a read-only check or an update
    // record. A non-null value runs the full setter.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, Enumeration> _idxEnumField = new com.prilavia.rog.impl.RogField<ChildEntity, Enumeration>((long)4, "enumField", ChildEntity.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            }
            else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue(ChildEntity node) {
            return node.getEnumField();
        }
    };

    // Descriptor for booleanField (index 5). A null Boolean clears the field back to false; a
    // non-null one is unboxed into setBooleanField. getValue autoboxes the primitive, so it
    // returns false rather than null for an unset field and cannot by itself show whether bit 2L
    // is set.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, Boolean> _idxBooleanField = new com.prilavia.rog.impl.RogField<ChildEntity, Boolean>((long)5, "booleanField", ChildEntity.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            }
            else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(ChildEntity node) {
            return node.getBooleanField();
        }
    };

    // Descriptor for byteField (index 6). It follows the same null-to-clear rule, and getValue
    // yields 0 for an unset field.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, Byte> _idxByteField = new com.prilavia.rog.impl.RogField<ChildEntity, Byte>((long)6, "byteField", ChildEntity.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, Byte value) {
            if (value == null) {
                node.clearByteField();
            }
            else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(ChildEntity node) {
            return node.getByteField();
        }
    };

    // Descriptor for charField (index 7); an unset field reads back as the zero character through
    // getValue.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, Character> _idxCharField = new com.prilavia.rog.impl.RogField<ChildEntity, Character>((long)7, "charField", ChildEntity.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, Character value) {
            if (value == null) {
                node.clearCharField();
            }
            else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(ChildEntity node) {
            return node.getCharField();
        }
    };

    // Descriptor for shortField (index 8); null clears, and anything else is unboxed into
    // setShortField.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, Short> _idxShortField = new com.prilavia.rog.impl.RogField<ChildEntity, Short>((long)8, "shortField", ChildEntity.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, Short value) {
            if (value == null) {
                node.clearShortField();
            }
            else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(ChildEntity node) {
            return node.getShortField();
        }
    };

    // Descriptor for intField (index 9). On a fresh node, writing Integer.valueOf(0) through it
    // records no update, because the old value is also 0, but it still sets bit 32L; writing null
    // clears the bit.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, Integer> _idxIntField = new com.prilavia.rog.impl.RogField<ChildEntity, Integer>((long)9, "intField", ChildEntity.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, Integer value) {
            if (value == null) {
                node.clearIntField();
            }
            else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(ChildEntity node) {
            return node.getIntField();
        }
    };

    // Descriptor for longField (index 10); null maps to clearLongField, which stores 0L.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, Long> _idxLongField = new com.prilavia.rog.impl.RogField<ChildEntity, Long>((long)10, "longField", ChildEntity.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, Long value) {
            if (value == null) {
                node.clearLongField();
            }
            else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(ChildEntity node) {
            return node.getLongField();
        }
    };

    // Descriptor for floatField (index 11); null maps to clearFloatField, which stores 0.0f.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, Float> _idxFloatField = new com.prilavia.rog.impl.RogField<ChildEntity, Float>((long)11, "floatField", ChildEntity.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, Float value) {
            if (value == null) {
                node.clearFloatField();
            }
            else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(ChildEntity node) {
            return node.getFloatField();
        }
    };

    // Descriptor for doubleField (index 12); null maps to clearDoubleField, which stores 0.0.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, Double> _idxDoubleField = new com.prilavia.rog.impl.RogField<ChildEntity, Double>((long)12, "doubleField", ChildEntity.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            }
            else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(ChildEntity node) {
            return node.getDoubleField();
        }
    };

    // Descriptor for dateField (index 13). Because null is routed to clearDateField, a null
    // written here leaves no update record. By contrast, setDateField(null) on a set field records
    // the change away from the old date.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, Date> _idxDateField = new com.prilavia.rog.impl.RogField<ChildEntity, Date>((long)13, "dateField", ChildEntity.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, Date value) {
            if (value == null) {
                node.clearDateField();
            }
            else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue(ChildEntity node) {
            return node.getDateField();
        }
    };

    // Descriptor for currencyField (index 14), with the same null routing as dateField.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, Currency> _idxCurrencyField = new com.prilavia.rog.impl.RogField<ChildEntity, Currency>((long)14, "currencyField", ChildEntity.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            }
            else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue(ChildEntity node) {
            return node.getCurrencyField();
        }
    };

    // Descriptor for xRogLongKeyField (index 15), the field behind setLongKey and getLongKey.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, Long> _idxXRogLongKeyField = new com.prilavia.rog.impl.RogField<ChildEntity, Long>((long)15, "xRogLongKeyField", ChildEntity.class, "xRogLongKeyField", Long.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, Long value) {
            if (value == null) {
                node.clearXRogLongKeyField();
            }
            else {
                node.setXRogLongKeyField(value);
            }
        }

        @Override
        public final Long getValue(ChildEntity node) {
            return node.getXRogLongKeyField();
        }
    };

    // Descriptor for stringField (index 25). The array fields around it have no descriptor and are
    // not in the fields list.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, String> _idxStringField = new com.prilavia.rog.impl.RogField<ChildEntity, String>((long)25, "stringField", ChildEntity.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, String value) {
            if (value == null) {
                node.clearStringField();
            }
            else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(ChildEntity node) {
            return node.getStringField();
        }
    };

    // Descriptor for childField (index 30); getValue hands back the held Child2 reference itself.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, Child2> _idxChildField = new com.prilavia.rog.impl.RogField<ChildEntity, Child2>((long)30, "childField", ChildEntity.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, Child2 value) {
            if (value == null) {
                node.clearChildField();
            }
            else {
                node.setChildField(value);
            }
        }

        @Override
        public final Child2 getValue(ChildEntity node) {
            return node.getChildField();
        }
    };

    // Descriptor for xRogStrKeyField (index 31), the field behind the string-key accessors.
    private final static com.prilavia.rog.impl.RogField<ChildEntity, String> _idxXRogStrKeyField = new com.prilavia.rog.impl.RogField<ChildEntity, String>((long)31, "xRogStrKeyField", ChildEntity.class, "xRogStrKeyField", String.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(ChildEntity node, String value) {
            if (value == null) {
                node.clearXRogStrKeyField();
            }
            else {
                node.setXRogStrKeyField(value);
            }
        }

        @Override
        public final String getValue(ChildEntity node) {
            return node.getXRogStrKeyField();
        }
    };

    // Descriptor list returned by getFields. Its capacity leaves room for the base RogNode
    // descriptors plus 15, but the static block below adds only this class's 15 descriptors; the
    // 12 array fields and childEntityField have none.
    private static final ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new ArrayList<>(com.prilavia.rog.impl.RogNode.getFields().size() + 15);
            
    static {    
        // Descriptors are added in ascending index order, 4 through 15, then 25, 30 and 31, so a
        // caller walking the list sees them in JSON property order.
        fields.add(_idxEnumField);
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
        fields.add(_idxXRogLongKeyField);
        fields.add(_idxStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKeyField);
    }
        
    // Presence flags for all 28 fields live in one long. Bit n is the flag for the field whose
    // mask is 1L << n, from 1L (enumField) up to 134217728L (xRogStrKeyField). A has*() method
    // reads its bit, except hasChildEntityField(), which checks the child slot, and a clear*()
    // method drops it.
    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Position value kept only through setVpos and getVpos.
    private int vpos;
   
    // Backing storage, one slot per field except childEntityField, which lives in the inherited
    // child slot. Clearing a primitive stores zero or false, so only its presence bit separates an
    // unset field from one set to that value.
    private Enumeration _usrEnumField;
    private boolean _usrBooleanField;
    private byte _usrByteField;
    private char _usrCharField;
    private short _usrShortField;
    private int _usrIntField;
    private long _usrLongField;
    private float _usrFloatField;
    private double _usrDoubleField;
    private Date _usrDateField;
    private Currency _usrCurrencyField;
    private long _usrXRogLongKeyField;
    private Enumeration[] _usrEnumArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private char[] _usrCharArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private String _usrStringField;
    private String[] _usrStringArrayField;
    private Date[] _usrDateArrayField;
    private Currency[] _usrCurrencyArrayField;
    private Child2 _usrChildField;
    private String _usrXRogStrKeyField;

    // Type tag written first into the JSON as xRogType. sync() copies getType() into it just
    // before writing, so the value in the output follows the node's type at serialization time.
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    private short _xRogType;

    // Builds an empty node by passing a null id and null JSON to the two-argument constructor.
    ChildEntity() throws Exception {
        this(null, null);
    }
    
    // The type 6 passed to the base constructor matches typeId=6 in @AdmFactoryInfo. When json is
    // non-null, the node is filled through deserializeFromJson. Malformed text therefore surfaces
    // here as a RuntimeException, and no instance is returned.
    ChildEntity(com.eaio.uuid.UUID ouId, String json) throws Exception {
        super((short) -1, (short) -1, (short) 6, ouId, true);
        if (json != null) { deserializeFromJson(json); }
        
    }

    // The constructors are package-private, so code outside this package gets instances through
    // these static methods. Each one hands off to the matching Factory method.
    public static ChildEntity create() {
        return com.prilavia.adm.test.unit.json.Factory.createChildEntity();
    }
    
    public static ChildEntity create(com.eaio.uuid.UUID ouId) {
        return com.prilavia.adm.test.unit.json.Factory.createChildEntity(ouId);
    }
    
    public static ChildEntity createFromRawJson(String rawJson) {
        return com.prilavia.adm.test.unit.json.Factory.createChildEntityFromRawJson(rawJson);
    }

    public static ChildEntity createFromJson(String json) {
        return com.prilavia.adm.test.unit.json.Factory.createChildEntityFromJson(json);
    }

    public static ChildEntity createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return com.prilavia.adm.test.unit.json.Factory.createChildEntityFromSerializedJson(serializedJson);
    }

    public static ChildEntity createFromSerializedJson(byte[] serializedJson) {
        return com.prilavia.adm.test.unit.json.Factory.createChildEntityFromSerializedJson(serializedJson);
    }

    // Alias for createFromSerializedJson(byte[]).
    public static ChildEntity createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    // Returns every field to the unset state: object slots to null, primitives to zero or false,
    // and each presence bit cleared. None of these clear calls checks readOnly or records an
    // update. clearChildEntityField is not among them, so the node in child slot 29 stays
    // attached.
    public final void clearContent() {
        clearEnumField();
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
        clearXRogLongKeyField();
        clearEnumArrayField();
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

            // childField is emptied in place before its reference is dropped, so any other holder
            // of the same Child2 also sees it empty. Reversing the two steps would leave its
            // contents untouched, because the reference would already be gone.
            if (getChildField() != null) {
                getChildField().clearContent();
            }
            clearChildField();
        clearXRogStrKeyField();
    }

    // This class encodes only as JSON, so both protobuf entry points fail with
    // UnsupportedOperationException instead of returning a message.
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    
    // Every call serializes afresh. sync() renders the node and stores the text as the message,
    // and the cast reads it back. The finally block empties the slot even if sync throws, so no
    // JSON stays cached on the node between calls.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String)getMessage();
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }
    
    // Gives the same text as serializeToRawJson; there is no separate non-raw JSON form here.
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    public final ChildEntity deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }
    
    // Clears all fields first, so a property absent from the JSON ends up unset instead of keeping
    // an older value. Jackson then updates this instance in place through the @JsonProperty
    // setters, which set presence bits and record updates as they would for any other caller. Any
    // failure, such as malformed text or a setter refusing a read-only node, is rethrown wrapped
    // in RuntimeException. Fields already cleared or set stay that way.
    public final ChildEntity deserializeFromRawJson(String json) {
        try {
            clearContent();
            com.prilavia.adm.test.unit.json.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Empties the message slot after a successful read, leaving no cached JSON on the
            // node.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    // Same as deserializeFromRawJson, returning this for chaining.
    public final ChildEntity deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    
    // The base class marks this node read-only. The held Child2, which is stored in a plain field
    // rather than the child slot, is then passed the same call when one is set.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
            if (getChildField() != null) {
                getChildField().setAsReadOnly();
            }
    }

    // Both rollback hooks are empty; this class keeps no extra state about attached children that
    // would need restoring.
    @Override
    protected final void onChildAddRollback(RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node) {
    }

    // Accepts only a ChildEntityL2 and stores it in slot 29, replacing any child entity already
    // there. Any other node raises IllegalArgumentException, and so does null, because instanceof
    // is false for null.
    @Override
    public final void addChild(IRogNode node) {
        boolean processed = false;
            if (!processed && node instanceof ChildEntityL2) {
                setChild(_fidChildEntityField, (ChildEntityL2) node);
                processed = true;
            }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // Empties slot 29 for any ChildEntityL2 argument, whether or not it is the instance currently
    // held. Other nodes, and null, raise IllegalArgumentException.
    @Override
    public final void removeChild(IRogNode node) {
        boolean processed = false;
            if (!processed && node instanceof ChildEntityL2) {
                setChild(_fidChildEntityField, null);
                processed = true;
            }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void setFid(long fid) {
        this.fid = fid;
    }

    @Override
    public final long getFid() {
        return fid;
    }

    // Both long-key accessors map onto xRogLongKeyField. Setting a key therefore passes the
    // read-only check, records an update when the value changes, and sets bit 2048L.
    @Override
    @Deprecated
    public final void setLongKey(long xRogKey) {
        setXRogLongKeyField(xRogKey);
    }

    // An unset key reads as 0, because clearing stores 0L; hasXRogLongKeyField separates that case
    // from a key explicitly set to 0.
    @Override
    public final long getLongKey() {
        return getXRogLongKeyField();
    }

    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return vpos;
    }

    // Maps onto setXRogStrKeyField: a null key clears bit 134217728L, and an equal string records
    // no update.
    @Override
    @Deprecated
    public final void setStringKey(String xRogKey) {
        setXRogStrKeyField(xRogKey);
    }

    // Returns null when the key is unset.
    @Override
    @Deprecated
    public final String getStringKey() {
        return getXRogStrKeyField();
    }

    // Fixed id for enumField. It is a different number from the internal index _fidEnumField (4),
    // and nothing in this class converts one into the other. Passing this id to setFieldValue, for
    // example, falls through to the base class.
    public final static int getEnumFieldFieldId() {
        return 32737;
    }

    // The old value is read first because recordFieldUpdate must receive it before the slot is
    // overwritten. Comparison is by reference, so passing the held constant again records nothing.
    // Bit 1L follows null-ness on each call: setEnumField(null) unsets the field and, if a value
    // was held, records the change to null.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final Enumeration old = getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            _usrEnumField = val;
        } 
        if (val != null) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
    }
    
    // Chaining form, e.g. c.enumField(e).intField(3). @JsonIgnore keeps Jackson from treating it
    // as a second enumField property.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    // Read by Jackson when writing; NON_NULL leaves enumField out of the JSON while it is unset.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _usrEnumField;
    }

    // Throws ERogFieldNotSetException when bit 1L is clear. For this nullable field, that is
    // exactly when the value is null.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }
    
    // Returns defaultIfNotSet only when bit 1L is clear; otherwise it returns the stored constant.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    // Drops the value and bit 1L directly. Unlike setEnumField(null), it neither checks readOnly
    // nor records an update.
    @Override
    public final void clearEnumField() {
        _usrEnumField = null;
        _fieldBitmask[0] &= ~1L;
    }

    @Override
    public final boolean hasEnumField() {
        return (_fieldBitmask[0] & 1L) == 1L;
    }

    // Fixed id for booleanField, distinct from the internal index 5.
    public final static int getBooleanFieldFieldId() {
        return 32735;
    }

    // Primitive setters differ from the reference ones: the value is stored and bit 2L is set on
    // every call, even when nothing changes. On a fresh node, setBooleanField(false) records no
    // update, because the old value is already false, yet hasBooleanField() becomes true.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final boolean old = getBooleanField();
        if (val != old) {
            recordFieldUpdate(_idxBooleanField, old, val);
        } 
        _usrBooleanField = val;
        _fieldBitmask[0] |= 2L;
    }
    
    // Chaining form of setBooleanField.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    // A primitive boxes to a non-null value, so NON_NULL never omits it: an unset booleanField is
    // still written, as false. When Jackson reads that value back through setBooleanField, bit 2L
    // is set.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return _usrBooleanField;
    }

    // Lets a caller tell an explicit false apart from a field that was never set.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }
    
    // For example, getBooleanField(true) on a fresh node returns true, while getBooleanField()
    // returns false.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    // Stores false and clears bit 2L, without a read-only check or an update record.
    @Override
    public final void clearBooleanField() {
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~2L;
    }

    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 2L) == 2L;
    }

    // Fixed id for byteField, distinct from the internal index 6.
    public final static int getByteFieldFieldId() {
        return 32733;
    }

    // Same rules as setBooleanField, with bit 4L. Setting the held value again, e.g. 7 over 7,
    // records nothing but still stores it and marks the field present.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final byte old = getByteField();
        if (val != old) {
            recordFieldUpdate(_idxByteField, old, val);
        } 
        _usrByteField = val;
        _fieldBitmask[0] |= 4L;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return _usrByteField;
    }

    // Throws when bit 4L is clear, so a stored 0 counts as a value only after an explicit set.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    // Stores 0 and clears bit 4L.
    @Override
    public final void clearByteField() {
        _usrByteField = 0;
        _fieldBitmask[0] &= ~4L;
    }

    @Override
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & 4L) == 4L;
    }

    public final static int getCharFieldFieldId() {
        return 32731;
    }

    // Uses bit 8L. The comparison is on the char code, so only a different character records an
    // update.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final char old = getCharField();
        if (val != old) {
            recordFieldUpdate(_idxCharField, old, val);
        } 
        _usrCharField = val;
        _fieldBitmask[0] |= 8L;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="charField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return _usrCharField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    // Stores the zero character and clears bit 8L.
    @Override
    public final void clearCharField() {
        _usrCharField = '\0';
        _fieldBitmask[0] &= ~8L;
    }

    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 8L) == 8L;
    }

    public final static int getShortFieldFieldId() {
        return 32729;
    }

    // Uses bit 16L, with the same store-and-mark-on-every-call rule.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final short old = getShortField();
        if (val != old) {
            recordFieldUpdate(_idxShortField, old, val);
        } 
        _usrShortField = val;
        _fieldBitmask[0] |= 16L;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return _usrShortField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final void clearShortField() {
        _usrShortField = 0;
        _fieldBitmask[0] &= ~16L;
    }

    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 16L) == 16L;
    }

    public final static int getIntFieldFieldId() {
        return 32727;
    }

    // Worked case: on a node holding 5, setIntField(5) records nothing and setIntField(6) records
    // 5 to 6; both leave bit 32L set.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final int old = getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        } 
        _usrIntField = val;
        _fieldBitmask[0] |= 32L;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="intField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _usrIntField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }
    
    // Returns the stored int whenever bit 32L is set, even if that value is 0; only an unset field
    // yields defaultIfNotSet.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntField() {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~32L;
    }

    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 32L) == 32L;
    }

    public final static int getLongFieldFieldId() {
        return 32725;
    }

    // Uses bit 64L; the comparison is exact on the long value.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final long old = getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        } 
        _usrLongField = val;
        _fieldBitmask[0] |= 64L;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="longField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return _usrLongField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public final void clearLongField() {
        _usrLongField = 0L;
        _fieldBitmask[0] &= ~64L;
    }

    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 64L) == 64L;
    }

    public final static int getFloatFieldFieldId() {
        return 32723;
    }

    // Uses bit 128L. With the float != comparison, NaN over NaN records an update on every call,
    // since NaN never equals itself. -0.0f over 0.0f records none, because the two compare equal,
    // though the new sign is still stored.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final float old = getFloatField();
        if (val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
        } 
        _usrFloatField = val;
        _fieldBitmask[0] |= 128L;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return _usrFloatField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public final void clearFloatField() {
        _usrFloatField = 0.0f;
        _fieldBitmask[0] &= ~128L;
    }

    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 128L) == 128L;
    }

    public final static int getDoubleFieldFieldId() {
        return 32721;
    }

    // Uses bit 256L, with the same NaN and signed-zero behaviour as setFloatField.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final double old = getDoubleField();
        if (val != old) {
            recordFieldUpdate(_idxDoubleField, old, val);
        } 
        _usrDoubleField = val;
        _fieldBitmask[0] |= 256L;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return _usrDoubleField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final void clearDoubleField() {
        _usrDoubleField = 0.0;
        _fieldBitmask[0] &= ~256L;
    }

    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 256L) == 256L;
    }

    // Fixed id for dateField, distinct from the internal index 13.
    public final static int getDateFieldFieldId() {
        return 32717;
    }

    // Compares with Date.equals, which looks at the millisecond value: a new Date for the same
    // instant records nothing but still replaces the stored instance. A null val records an update
    // only when a date was held, and it clears bit 512L.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
    public final void setDateField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final Date old = getDateField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxDateField, old, val);
        } 
        _usrDateField = val;
        if (val != null) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        } 
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity dateField(Date val) {
        setDateField(val);
        return this;
    }

    // Returns the stored Date instance itself, so changing it in place alters the field without
    // going through the setter.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _usrDateField;
    }

    // Millisecond form of setDateField. Millis 0 stores the epoch, 1000 stores a Date one second
    // later, and any negative value stores null and clears bit 512L. The comparison runs on
    // timestamps, and an unset field reads as -1 from getDateFieldAsTimestamp.
    @Override
    public final void setDateFieldAsTimestamp(long millis) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final Date valAsDate = millis >= 0 ? new Date(millis) : null;
        final long old = getDateFieldAsTimestamp();
        if ((millis != old)) {
            // The old timestamp is turned back into a Date, or into null when it was negative, so
            // the update record carries Date values just as setDateField's does.
            recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, valAsDate);
        } 
        _usrDateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        } 
    }
    
    // Uses -1 as the sentinel for a null date.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _usrDateField == null ? -1 : _usrDateField.getTime();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }
    
    // Throws when bit 512L is clear, so a caller never sees the -1 sentinel through this form.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    
    // An unset date yields defaultIfNotSet here rather than -1.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    // Drops the date and bit 512L without a read-only check or an update record.
    @Override
    public final void clearDateField() {
        _usrDateField = null;
        _fieldBitmask[0] &= ~512L;
    }

    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & 512L) == 512L;
    }

    public final static int getCurrencyFieldFieldId() {
        return 32715;
    }

    // Compares by reference. java.util.Currency keeps one instance per currency code, so two
    // lookups of the same code compare equal here. Bit 1024L follows null-ness.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final Currency old = getCurrencyField();
        if (val != old) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        } 
        _usrCurrencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 1024L;
        } else {
            _fieldBitmask[0] &= ~1024L;
        } 
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    
    @Override
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~1024L;
    }

    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 1024L) == 1024L;
    }

    // Fixed id for the long key field, distinct from the internal index 15.
    public final static int getXRogLongKeyFieldFieldId() {
        return 32766;
    }

    // Key field setter: bit 2048L is set on every call, and an update is recorded only when the
    // long changes. Unlike the other primitive fields, it has no chaining, OrThrow or
    // default-taking form.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogLongKeyField")
    public final void setXRogLongKeyField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final long old = getXRogLongKeyField();
        if (val != old) {
            recordFieldUpdate(_idxXRogLongKeyField, old, val);
        } 
        _usrXRogLongKeyField = val;
        _fieldBitmask[0] |= 2048L;
    }
    
    // Written even when unset, as 0, since a primitive is never null.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogLongKeyField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final long getXRogLongKeyField() {
        return _usrXRogLongKeyField;
    }

    @Override
    public final void clearXRogLongKeyField() {
        _usrXRogLongKeyField = 0L;
        _fieldBitmask[0] &= ~2048L;
    }

    @Override
    public final boolean hasXRogLongKeyField() {
        return (_fieldBitmask[0] & 2048L) == 2048L;
    }

    // Fixed id for enumArrayField, distinct from the internal index 16.
    public final static int getEnumArrayFieldFieldId() {
        return 32736;
    }

    // Array setters compare references only, so changing elements in place and passing the same
    // array again records nothing. A different array causes the old one to be recorded under index
    // 16 before it is replaced. Any non-null array, even a zero-length one, sets bit 4096L; null
    // clears it.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrEnumArrayField) {
            recordFieldUpdate(_fidEnumArrayField, _usrEnumArrayField);
            _usrEnumArrayField = val;
        } 
        if (val != null) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        } 
    }

    // Builds an array from an iterator and hands it to setEnumArrayField. The read-only check
    // comes first, so a read-only node fails before the iterator is moved. A null iterator clears
    // the field. An iterator with no elements stores a new zero-length array, which still sets bit
    // 4096L.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setEnumArrayField((Enumeration[])null);
            return;
        }

        Enumeration[] vArray;
        // Rewinds first, so a partly consumed iterator is still read from its first element.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        } else if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<Enumeration> a = (com.prilavia.lang.XArrayIterator<Enumeration>)val;
            // Fast path to avoid having to copy array if alignment is already correct.
            vArray = a.array();
            // Example: a backing array of length 8, viewed with offset 2 and length 3, is copied
            // into a new array of 3 holding elements 2 to 4. When the view spans the whole backing
            // array, that array is stored with no copy made here, so later writes to it show
            // through the field.
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // The iterator offers no size here, so a first pass counts the elements and a second
            // pass fills the array, each after a rewind.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }

            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len ; ++i) {
                vArray[i] = val.next();
            }
            // Leaves the iterator rewound for the caller.
            val.toFirst();
        }

        setEnumArrayField(vArray);
    }

    // Appends by copying into a new array one element longer and passing it to setEnumArrayField.
    // Each call therefore records the previous array as the old value, and n appends copy on the
    // order of n squared elements in total. Example: [A, B] plus C gives a new [A, B, C], and on
    // an unset field the result is [C]. A null element is appended as it is.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        Enumeration[] vArray;
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }

        setEnumArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    // Unlike setEnumArrayField, this records an update with the current array on every call, even
    // when the content is equal, and it writes the slot directly. A null or empty list unsets the
    // field (null value, bit 4096L cleared). An empty iterator passed to setEnumArrayFieldFrom, by
    // contrast, leaves a zero-length array with the bit set.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~4096L;
            _usrEnumArrayField = null;
            return;
        }

        _usrEnumArrayField = new Enumeration[val.size()];
        for (int i = 0; i < val.size(); ++i) {
            _usrEnumArrayField[i] = val.get(i);
        }

        _fieldBitmask[0] |= 4096L;
    }
    
    
    // NON_EMPTY drops both null and zero-length arrays from the JSON. A field set to an empty
    // array is therefore written as absent and comes back null after deserialization.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return _usrEnumArrayField;
    }

    // Returns Enumeration.EMPTY_ARRAY instead of null for an unset field.
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    
    // Builds a new list on each call by copying the elements one by one, so changes to the
    // returned list do not reach the field. An unset field gives an empty list rather than null.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
        final Enumeration[] val = getEnumArrayField();
        com.prilavia.lang.XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i=0; i < _usrEnumArrayField.length; ++i) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
        }
        
        return list;
    }

    // Wraps the stored array, or the empty one, without copying it here.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    
    // Drops the array and bit 4096L without a read-only check or an update record.
    @Override
    public final void clearEnumArrayField() {
        _usrEnumArrayField = null;
        _fieldBitmask[0] &= ~4096L;
    }

    // Fixed id for booleanArrayField, distinct from the internal index 17.
    public final static int getBooleanArrayFieldFieldId() {
        return 32734;
    }

    // Uses reference comparison as the other arrays do; bit 8192L follows null-ness, and the old
    // array is recorded under index 17.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrBooleanArrayField) {
            recordFieldUpdate(_fidBooleanArrayField, _usrBooleanArrayField);
            _usrBooleanArrayField = val;
        } 
        if (val != null) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        } 
    }

    // Same two-path copy as setEnumArrayFieldFrom, except that an empty iterator stores the
    // AdmRuntime.EMPTY_BOOLEAN_ARRAY constant rather than a new array, so several nodes can hold
    // the same zero-length instance.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setBooleanArrayField((boolean[])null);
            return;
        }

        boolean[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        } else if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            final com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
            // Fast path to avoid having to copy array if alignment is already correct.
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }

            vArray = new boolean[len];
            val.toFirst();
            for (int i = 0; i < len ; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setBooleanArrayField(vArray);
    }

    // Copy-on-append: [true] plus false gives a new [true, false], and each call records the
    // previous array.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        boolean[] vArray;
        if (_usrBooleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_usrBooleanArrayField.length + 1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length-1] = val;
        }

        setBooleanArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    
    // Left out of the JSON when null or empty.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="booleanArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return _usrBooleanArrayField;
    }

    // Falls back to AdmRuntime.EMPTY_BOOLEAN_ARRAY for an unset field.
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    
    // Drops the array and bit 8192L.
    @Override
    public final void clearBooleanArrayField() {
        _usrBooleanArrayField = null;
        _fieldBitmask[0] &= ~8192L;
    }

    public final static int getByteArrayFieldFieldId() {
        return 32732;
    }

    // Uses bit 16384L, and the old array is recorded under index 18. The stored array is the
    // caller's own, so writes to it after the call change the field without a record.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrByteArrayField) {
            recordFieldUpdate(_fidByteArrayField, _usrByteArrayField);
            _usrByteArrayField = val;
        } 
        if (val != null) {
            _fieldBitmask[0] |= 16384L;
        } else {
            _fieldBitmask[0] &= ~16384L;
        } 
    }

    // An empty iterator stores AdmRuntime.EMPTY_BYTE_ARRAY; other inputs take the fast or the
    // counting path.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setByteArrayField((byte[])null);
            return;
        }

        byte[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        } else if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            final com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
            // Fast path to avoid having to copy array if alignment is already correct.
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }

            vArray = new byte[len];
            val.toFirst();
            for (int i = 0; i < len ; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setByteArrayField(vArray);
    }

    // Example: [1, 2] plus 3 gives a new [1, 2, 3] and records [1, 2] as the old value.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        byte[] vArray;
        if (_usrByteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_usrByteArrayField.length + 1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length-1] = val;
        }

        setByteArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    
    // Left out of the JSON when null or empty.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="byteArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return _usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    
    // Drops the array and bit 16384L.
    @Override
    public final void clearByteArrayField() {
        _usrByteArrayField = null;
        _fieldBitmask[0] &= ~16384L;
    }

    public final static int getCharArrayFieldFieldId() {
        return 32730;
    }

    // Uses bit 32768L, and the old array is recorded under index 19.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrCharArrayField) {
            recordFieldUpdate(_fidCharArrayField, _usrCharArrayField);
            _usrCharArrayField = val;
        } 
        if (val != null) {
            _fieldBitmask[0] |= 32768L;
        } else {
            _fieldBitmask[0] &= ~32768L;
        } 
    }

    // An empty iterator stores AdmRuntime.EMPTY_CHAR_ARRAY.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setCharArrayField((char[])null);
            return;
        }

        char[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        } else if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            final com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
            // Fast path to avoid having to copy array if alignment is already correct.
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }

            vArray = new char[len];
            val.toFirst();
            for (int i = 0; i < len ; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setCharArrayField(vArray);
    }

    // Appends one char into a fresh array one element longer than the current one.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        char[] vArray;
        if (_usrCharArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[_usrCharArrayField.length + 1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length-1] = val;
        }

        setCharArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="charArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return _usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    
    // Drops the array and bit 32768L.
    @Override
    public final void clearCharArrayField() {
        _usrCharArrayField = null;
        _fieldBitmask[0] &= ~32768L;
    }

    public final static int getShortArrayFieldFieldId() {
        return 32728;
    }

    // Uses bit 65536L, and the old array is recorded under index 20.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrShortArrayField) {
            recordFieldUpdate(_fidShortArrayField, _usrShortArrayField);
            _usrShortArrayField = val;
        } 
        if (val != null) {
            _fieldBitmask[0] |= 65536L;
        } else {
            _fieldBitmask[0] &= ~65536L;
        } 
    }

    // An empty iterator stores AdmRuntime.EMPTY_SHORT_ARRAY, and a view over part of a backing
    // array is copied out.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setShortArrayField((short[])null);
            return;
        }

        short[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        } else if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            final com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
            // Fast path to avoid having to copy array if alignment is already correct.
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }

            vArray = new short[len];
            val.toFirst();
            for (int i = 0; i < len ; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setShortArrayField(vArray);
    }

    // Copy-on-append; an unset field starts a one-element array.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        short[] vArray;
        if (_usrShortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[_usrShortArrayField.length + 1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length-1] = val;
        }

        setShortArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="shortArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return _usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    
    // Drops the array and bit 65536L.
    @Override
    public final void clearShortArrayField() {
        _usrShortArrayField = null;
        _fieldBitmask[0] &= ~65536L;
    }

    public final static int getIntArrayFieldFieldId() {
        return 32726;
    }

    // Uses bit 131072L, and the old array is recorded under index 21.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrIntArrayField) {
            recordFieldUpdate(_fidIntArrayField, _usrIntArrayField);
            _usrIntArrayField = val;
        } 
        if (val != null) {
            _fieldBitmask[0] |= 131072L;
        } else {
            _fieldBitmask[0] &= ~131072L;
        } 
    }

    // Example through the counting path: an iterator over 10, 20, 30 is walked once to find 3,
    // rewound, copied into a new int[3], and rewound again before setIntArrayField stores the
    // array.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setIntArrayField((int[])null);
            return;
        }

        int[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        } else if (val instanceof com.prilavia.lang.XIntArrayIterator) {
            final com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator)val;
            // Fast path to avoid having to copy array if alignment is already correct.
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }

            vArray = new int[len];
            val.toFirst();
            for (int i = 0; i < len ; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setIntArrayField(vArray);
    }

    // Example: an unset field plus 4 gives [4], and [4] plus 5 gives a new [4, 5].
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        int[] vArray;
        if (_usrIntArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[_usrIntArrayField.length + 1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length-1] = val;
        }

        setIntArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    
    // Drops the array and bit 131072L.
    @Override
    public final void clearIntArrayField() {
        _usrIntArrayField = null;
        _fieldBitmask[0] &= ~131072L;
    }

    public final static int getLongArrayFieldFieldId() {
        return 32724;
    }

    // Uses bit 262144L, and the old array is recorded under index 22.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrLongArrayField) {
            recordFieldUpdate(_fidLongArrayField, _usrLongArrayField);
            _usrLongArrayField = val;
        } 
        if (val != null) {
            _fieldBitmask[0] |= 262144L;
        } else {
            _fieldBitmask[0] &= ~262144L;
        } 
    }

    // An empty iterator stores AdmRuntime.EMPTY_LONG_ARRAY.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setLongArrayField((long[])null);
            return;
        }

        long[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        } else if (val instanceof com.prilavia.lang.XLongArrayIterator) {
            final com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator)val;
            // Fast path to avoid having to copy array if alignment is already correct.
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }

            vArray = new long[len];
            val.toFirst();
            for (int i = 0; i < len ; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setLongArrayField(vArray);
    }

    // Copy-on-append into a new long array.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        long[] vArray;
        if (_usrLongArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[_usrLongArrayField.length + 1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length-1] = val;
        }

        setLongArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return _usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    
    // Drops the array and bit 262144L.
    @Override
    public final void clearLongArrayField() {
        _usrLongArrayField = null;
        _fieldBitmask[0] &= ~262144L;
    }

    public final static int getFloatArrayFieldFieldId() {
        return 32722;
    }

    // Uses bit 524288L, and the old array is recorded under index 23. Elements are not compared,
    // so NaN values make no difference here.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrFloatArrayField) {
            recordFieldUpdate(_fidFloatArrayField, _usrFloatArrayField);
            _usrFloatArrayField = val;
        } 
        if (val != null) {
            _fieldBitmask[0] |= 524288L;
        } else {
            _fieldBitmask[0] &= ~524288L;
        } 
    }

    // An empty iterator stores AdmRuntime.EMPTY_FLOAT_ARRAY.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setFloatArrayField((float[])null);
            return;
        }

        float[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        } else if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
            final com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator)val;
            // Fast path to avoid having to copy array if alignment is already correct.
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }

            vArray = new float[len];
            val.toFirst();
            for (int i = 0; i < len ; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setFloatArrayField(vArray);
    }

    // Copy-on-append into a new float array.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        float[] vArray;
        if (_usrFloatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[_usrFloatArrayField.length + 1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length-1] = val;
        }

        setFloatArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="floatArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return _usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    
    // Drops the array and bit 524288L.
    @Override
    public final void clearFloatArrayField() {
        _usrFloatArrayField = null;
        _fieldBitmask[0] &= ~524288L;
    }

    public final static int getDoubleArrayFieldFieldId() {
        return 32720;
    }

    // Uses bit 1048576L, and the old array is recorded under index 24.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrDoubleArrayField) {
            recordFieldUpdate(_fidDoubleArrayField, _usrDoubleArrayField);
            _usrDoubleArrayField = val;
        } 
        if (val != null) {
            _fieldBitmask[0] |= 1048576L;
        } else {
            _fieldBitmask[0] &= ~1048576L;
        } 
    }

    // An empty iterator stores AdmRuntime.EMPTY_DOUBLE_ARRAY.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setDoubleArrayField((double[])null);
            return;
        }

        double[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        } else if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            final com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator)val;
            // Fast path to avoid having to copy array if alignment is already correct.
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }

            vArray = new double[len];
            val.toFirst();
            for (int i = 0; i < len ; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setDoubleArrayField(vArray);
    }

    // Copy-on-append into a new double array.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        double[] vArray;
        if (_usrDoubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[_usrDoubleArrayField.length + 1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length-1] = val;
        }

        setDoubleArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="doubleArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return _usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    
    // Drops the array and bit 1048576L.
    @Override
    public final void clearDoubleArrayField() {
        _usrDoubleArrayField = null;
        _fieldBitmask[0] &= ~1048576L;
    }

    // Fixed id for stringField, distinct from the internal index 25.
    public final static int getStringFieldFieldId() {
        return 32719;
    }

    // Compares with String.equals, so an equal string in a new instance records nothing but is
    // still stored. null records a change only when a string was held, and it clears bit 2097152L.
    // An empty string counts as a value and sets the bit.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final String old = getStringField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxStringField, old, val);
        } 
        _usrStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 2097152L;
        } else {
            _fieldBitmask[0] &= ~2097152L;
        } 
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity stringField(String val) {
        setStringField(val);
        return this;
    }

    // Chaining form taking an XString; a null XString clears the field through setStringFieldFrom.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity stringField(com.prilavia.lang.XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _usrStringField;
    }

    // A null, uninitialized or null-valued XString clears the field. Any other XString must be
    // immutable, or IllegalArgumentException is thrown before the field changes; otherwise its
    // string value is stored.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val) {
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        }
        else {
            setStringField((String)null);
        }
    }

    // Stores the decimal text of val through the normal setter; for example, -12 becomes the
    // string -12.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    // Returns a new XString created by factory with false as its second argument, or null when no
    // string is held. The field itself is not touched.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        final String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    // Copies the XString's current value; a null XString clears the field.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    // Writes the stored string, null included, into val; a null val fails with
    // NullPointerException.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(getStringField()); 
    }

    // Wraps the stored string with XString.create on every call.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getStringField());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    // Throws before the factory is called when bit 2097152L is clear.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    // Throws before anything is written into val when the field is unset.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }
    
    // An empty string that was set is returned as it is; only an unset field yields
    // defaultIfNotSet.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
    }

    // For an unset field, val takes the value of defaultIfNotSet through setValue instead of being
    // left as it was.
    @Override  
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }



    // Drops the string and bit 2097152L.
    @Override
    public final void clearStringField() {
        _usrStringField = null;
        _fieldBitmask[0] &= ~2097152L;
    }

    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 2097152L) == 2097152L;
    }

    // Fixed id for stringArrayField, distinct from the internal index 26.
    public final static int getStringArrayFieldFieldId() {
        return 32718;
    }

    // Uses bit 4194304L, and the old array is recorded under index 26.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrStringArrayField) {
            recordFieldUpdate(_fidStringArrayField, _usrStringArrayField);
            _usrStringArrayField = val;
        } 
        if (val != null) {
            _fieldBitmask[0] |= 4194304L;
        } else {
            _fieldBitmask[0] &= ~4194304L;
        } 
    }

    // Only an XStringArrayIterator gets the fast path; any other iterator of strings is counted
    // and copied. An empty iterator stores AdmRuntime.EMPTY_STRING_ARRAY.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setStringArrayField((String[])null);
            return;
        }

        String[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        } else if (val instanceof com.prilavia.lang.XStringArrayIterator) {
            final com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator)val;
            // Fast path to avoid having to copy array if alignment is already correct.
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }

            vArray = new String[len];
            val.toFirst();
            for (int i = 0; i < len ; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setStringArrayField(vArray);
    }

    // Example: [a] plus null gives [a, null]; null elements are kept.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        String[] vArray;
        if (_usrStringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length-1] = val;
        }

        setStringArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="stringArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return _usrStringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }
    
    // Returns the array wrapped as an XStringIterator; for an unset field the iterator yields
    // nothing.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    
    // Drops the array and bit 4194304L.
    @Override
    public final void clearStringArrayField() {
        _usrStringArrayField = null;
        _fieldBitmask[0] &= ~4194304L;
    }

    public final static int getDateArrayFieldFieldId() {
        return 32716;
    }

    // Uses bit 8388608L, and the old array is recorded under index 27; the Date elements are held
    // by reference.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrDateArrayField) {
            recordFieldUpdate(_fidDateArrayField, _usrDateArrayField);
            _usrDateArrayField = val;
        } 
        if (val != null) {
            _fieldBitmask[0] |= 8388608L;
        } else {
            _fieldBitmask[0] &= ~8388608L;
        } 
    }

    // The fast path applies to XDateArrayIterator only; an empty iterator stores
    // AdmRuntime.EMPTY_DATE_ARRAY.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setDateArrayField((Date[])null);
            return;
        }

        Date[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        } else if (val instanceof com.prilavia.lang.XDateArrayIterator) {
            final com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator)val;
            // Fast path to avoid having to copy array if alignment is already correct.
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }

            vArray = new Date[len];
            val.toFirst();
            for (int i = 0; i < len ; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setDateArrayField(vArray);
    }

    // Copy-on-append; the new Date is stored by reference.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        Date[] vArray;
        if (_usrDateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length-1] = val;
        }

        setDateArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="dateArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return _usrDateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        final Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    
    // Drops the array and bit 8388608L.
    @Override
    public final void clearDateArrayField() {
        _usrDateArrayField = null;
        _fieldBitmask[0] &= ~8388608L;
    }

    public final static int getCurrencyArrayFieldFieldId() {
        return 32714;
    }

    // Uses bit 16777216L, and the old array is recorded under index 28.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != _usrCurrencyArrayField) {
            recordFieldUpdate(_fidCurrencyArrayField, _usrCurrencyArrayField);
            _usrCurrencyArrayField = val;
        } 
        if (val != null) {
            _fieldBitmask[0] |= 16777216L;
        } else {
            _fieldBitmask[0] &= ~16777216L;
        } 
    }

    // Here the fast path accepts any XArrayIterator, cast to one of Currency. An empty iterator
    // stores AdmRuntime.EMPTY_CURRENCY_ARRAY.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setCurrencyArrayField((Currency[])null);
            return;
        }

        Currency[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        } else if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<Currency> a = (com.prilavia.lang.XArrayIterator<Currency>)val;
            // Fast path to avoid having to copy array if alignment is already correct.
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }

            vArray = new Currency[len];
            val.toFirst();
            for (int i = 0; i < len ; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setCurrencyArrayField(vArray);
    }

    // Copy-on-append into a new Currency array.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        Currency[] vArray;
        if (_usrCurrencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[_usrCurrencyArrayField.length + 1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length-1] = val;
        }

        setCurrencyArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="currencyArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return _usrCurrencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    
    // Drops the array and bit 16777216L.
    @Override
    public final void clearCurrencyArrayField() {
        _usrCurrencyArrayField = null;
        _fieldBitmask[0] &= ~16777216L;
    }

    // Fixed id for childEntityField, distinct from its child-slot index 29.
    public final static int getChildEntityFieldFieldId() {
        return 32713;
    }

    // Stores through the inherited child slot 29 rather than a plain field, and skips the call
    // when the same instance is already held; null empties the slot. This method does no readOnly
    // test and handles no presence bit.
    @Override
    public final void setChildEntityField(ChildEntityL2 val) {
        if (val != getChildEntityField()) {
            setChild(_fidChildEntityField, val);
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity childEntityField(ChildEntityL2 val) {
        setChildEntityField(val);
        return this;
    }

    // Reads slot 29 and casts the result; addChild puts only ChildEntityL2 nodes there.
    @Override
    public final ChildEntityL2 getChildEntityField() {
        return (ChildEntityL2)getChild(_fidChildEntityField);
    }

    // Throws ERogFieldNotSetException when slot 29 is empty.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntityL2 getChildEntityFieldOrThrow() {
        if (!hasChildEntityField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getChildEntityField();
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntityL2 getChildEntityField(ChildEntityL2 defaultIfNotSet) {
        return hasChildEntityField() ? getChildEntityField() : defaultIfNotSet;
    }

    // Clears by storing null through setChildEntityField, so the same slot handling applies.
    @Override
    public final void clearChildEntityField() {
        setChildEntityField(null);
    }

    // Presence comes from the slot, not from _fieldBitmask.
    @Override
    public final boolean hasChildEntityField() {
        return getChildEntityField() != null;
    }

    // Fixed id for childField, distinct from the internal index 30.
    public final static int getChildFieldFieldId() {
        return 32712;
    }

    // Compares by reference. The Child2 is kept in a plain field, not in the child slot, and bit
    // 67108864L follows null-ness.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="childField")
    public final void setChildField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final Child2 old = getChildField();
        if (val != old) {
            recordFieldUpdate(_idxChildField, old, val);
            _usrChildField = val;
        } 
        if (val != null) {
            _fieldBitmask[0] |= 67108864L;
        } else {
            _fieldBitmask[0] &= ~67108864L;
        } 
    }
    
    @Override
    public final void lendChildField(Child2 val) {
        // Lending is the same as setting here
        setChildField(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity childField(Child2 val) {
        setChildField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="childField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        return _usrChildField;
    }


    // Copies the held Child2 into to through copyInto, or clears to when none is set; to must be
    // non-null in both cases.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final Child2 takeChildField() {
        // Take is equivalent to get here
        return getChildField();
    }
     
    // Throws when bit 67108864L is clear.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    
    // Throws before touching val when the field is unset, so val keeps its contents.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }


    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    // Returns defaultIfNotSet when bit 67108864L is clear.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    // Drops only the reference and bit 67108864L, so the Child2 keeps its contents; the path in
    // clearContent empties it first.
    @Override
    public final void clearChildField() {
        _usrChildField = null;
        _fieldBitmask[0] &= ~67108864L;
    }

    @Override
    public final boolean hasChildField() {
        return (_fieldBitmask[0] & 67108864L) == 67108864L;
    }

    // Fixed id for the string key field, distinct from the internal index 31.
    public final static int getXRogStrKeyFieldFieldId() {
        return 32767;
    }

    // Follows the same equals-based rule as setStringField, with bit 134217728L.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogStrKeyField")
    public final void setXRogStrKeyField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final String old = getXRogStrKeyField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxXRogStrKeyField, old, val);
        } 
        _usrXRogStrKeyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 134217728L;
        } else {
            _fieldBitmask[0] &= ~134217728L;
        } 
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogStrKeyField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getXRogStrKeyField() {
        return _usrXRogStrKeyField;
    }

    // Applies the same XString rules as lendStringField to the key.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendXRogStrKeyField(com.prilavia.lang.XString val) {
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setXRogStrKeyField(val.getValue());
        }
        else {
            setXRogStrKeyField((String)null);
        }
    }

    // For example, 1001 becomes the key string 1001.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogStrKeyFieldFrom(long val) {
        setXRogStrKeyField(String.valueOf(val));
    }

    // Returns a new XString from factory, or null when no key is held.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getXRogStrKeyFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        final String val = getXRogStrKeyField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogStrKeyFieldFrom(com.prilavia.lang.XString val) {
        setXRogStrKeyField(val != null ? val.getValue() : null);
    }

    // Writes the key, null included, into val.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getXRogStrKeyFieldTo(com.prilavia.lang.XString val) {
        val.setValue(getXRogStrKeyField()); 
    }

    // Returns a fresh XString around the key on each call.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getXRogStrKeyFieldUnsafe() {
        return com.prilavia.lang.XString.create(getXRogStrKeyField());
    }

    // Drops the key and bit 134217728L.
    @Override
    public final void clearXRogStrKeyField() {
        _usrXRogStrKeyField = null;
        _fieldBitmask[0] &= ~134217728L;
    }

    @Override
    public final boolean hasXRogStrKeyField() {
        return (_fieldBitmask[0] & 134217728L) == 134217728L;
    }

  // Returns the synced JSON as UTF-8 bytes. getBytes with a charset name declares
  // UnsupportedEncodingException, an IOException, which the inner catch wraps. The outer finally
  // empties the message slot whatever happens.
  @Override
  public final byte[] serializeToByteArray() {
    try {
      sync();
      try {
        return ((String) getMessage()).getBytes("UTF-8");
      }
      catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
    finally {
      setMessage(ENCODING_TYPE_JSON, null);
    }
  }

  // serializeToByteArray already empties the message slot; the finally here repeats that step.
  public final java.nio.ByteBuffer serializeToByteBuffer() {
    try { 
      return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }
    finally {
      setMessage(ENCODING_TYPE_JSON, null);
    }
  }

  // Puts the synced JSON text into the body of a new packet of type 258 from PktFactory. The body
  // is cast to PktBodyText, so the factory has to return a text body for that type or a
  // ClassCastException follows.
  @Override
  public final com.prilavia.pkt.PktPacket serializeToPacket() {
        
    try {
      sync();
      com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
      ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String) getMessage());
      return packet;
    }
    finally {
      setMessage(ENCODING_TYPE_JSON, null);
    }
  }

  // Decoding to a string happens before clearContent, so if building the string throws, the fields
  // are untouched. After that, the steps match deserializeFromRawJson, with failures wrapped in
  // RuntimeException.
  public final ChildEntity deserializeFromByteArray(byte[] bytes) {
    try {
      String val = com.google.protobuf.ByteString.copyFrom(bytes).toStringUtf8();
      clearContent(); 
      com.prilavia.adm.test.unit.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
      setMessage(ENCODING_TYPE_JSON, null);
      return this;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // Reads the bytes from position to limit. mark() and reset() return the position to where it
  // started, so the caller can read the same bytes again, but the call replaces any mark the
  // caller had set.
  public final ChildEntity deserializeFromByteBuffer(java.nio.ByteBuffer buf)  {
    buf.mark();;
    try {
      String val = com.google.protobuf.ByteString.copyFrom(buf, buf.remaining()).toStringUtf8();
      clearContent(); 
      com.prilavia.adm.test.unit.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
      setMessage(ENCODING_TYPE_JSON, null);
      return this;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      buf.reset();;
    }
  }
  
  // Takes the JSON from the packet's text body. A body of another type fails the cast, and the
  // error is rethrown wrapped in RuntimeException.
  @Override
  public final ChildEntity deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
    try {
      String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
      clearContent(); 
      com.prilavia.adm.test.unit.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
      setMessage(ENCODING_TYPE_JSON, null);
      return this;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // Copies getType() into _xRogType before writing, so the emitted JSON carries the current type,
  // then stores the UTF-8 text as the message. Runtime exceptions pass through unchanged; checked
  // ones are wrapped.
  @Override
  public final void sync() {
      _xRogType = getType();
    
    java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    try {
      com.prilavia.adm.test.unit.json.Factory.mapper.writeValue(baos, this);
      setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
    }
    catch(Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new RuntimeException(e);
    }
  }
  
  // Reports JSON, matching the text that sync stores.
  @Override
  public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
    return com.prilavia.ods.IStoreObject.EncodingType.Json;
  }

  // The packet form serves as the default serialized form.
  @Override
  public final com.prilavia.pkt.PktPacket serialize() {
    return serializeToPacket();
  }

  @Override
  public final ChildEntity deserialize(com.prilavia.pkt.PktPacket packet) {
    return deserializeFromPacket(packet);
  }

    // Writes a value straight into the slot named by its index and returns this, bypassing the
    // setters. There is no readOnly check, no update record and no change to _fieldBitmask, so
    // has*() keeps reporting the earlier presence.
    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(final int id, final Object val) {
        boolean processed = false;
        
    // The processed flag lets the first matching index win, and the final check hands every
    // unmatched id to the base class.
    if (!processed && id == 4) {
        _usrEnumField = (Enumeration)val;
        processed = true;
    }
    // For a primitive slot, a null val fails with NullPointerException on unboxing. A wrong boxed
    // type, e.g. an Integer for id 6, fails with ClassCastException.
    if (!processed && id == 5) {
        _usrBooleanField = (Boolean)val;
        processed = true;
    }
    if (!processed && id == 6) {
        _usrByteField = (Byte)val;
        processed = true;
    }
    if (!processed && id == 7) {
        _usrCharField = (Character)val;
        processed = true;
    }
    if (!processed && id == 8) {
        _usrShortField = (Short)val;
        processed = true;
    }
    if (!processed && id == 9) {
        _usrIntField = (Integer)val;
        processed = true;
    }
    if (!processed && id == 10) {
        _usrLongField = (Long)val;
        processed = true;
    }
    if (!processed && id == 11) {
        _usrFloatField = (Float)val;
        processed = true;
    }
    if (!processed && id == 12) {
        _usrDoubleField = (Double)val;
        processed = true;
    }
    if (!processed && id == 13) {
        _usrDateField = (Date)val;
        processed = true;
    }
    if (!processed && id == 14) {
        _usrCurrencyField = (Currency)val;
        processed = true;
    }
    if (!processed && id == 15) {
        _usrXRogLongKeyField = (Long)val;
        processed = true;
    }
    // Array slots take the array itself, stored by reference.
    if (!processed && id == 16) {
        _usrEnumArrayField = (Enumeration[])val;
        processed = true;
    }
    if (!processed && id == 17) {
        _usrBooleanArrayField = (boolean[])val;
        processed = true;
    }
    if (!processed && id == 18) {
        _usrByteArrayField = (byte[])val;
        processed = true;
    }
    if (!processed && id == 19) {
        _usrCharArrayField = (char[])val;
        processed = true;
    }
    if (!processed && id == 20) {
        _usrShortArrayField = (short[])val;
        processed = true;
    }
    if (!processed && id == 21) {
        _usrIntArrayField = (int[])val;
        processed = true;
    }
    if (!processed && id == 22) {
        _usrLongArrayField = (long[])val;
        processed = true;
    }
    if (!processed && id == 23) {
        _usrFloatArrayField = (float[])val;
        processed = true;
    }
    if (!processed && id == 24) {
        _usrDoubleArrayField = (double[])val;
        processed = true;
    }
    if (!processed && id == 25) {
        _usrStringField = (String)val;
        processed = true;
    }
    if (!processed && id == 26) {
        _usrStringArrayField = (String[])val;
        processed = true;
    }
    if (!processed && id == 27) {
        _usrDateArrayField = (Date[])val;
        processed = true;
    }
    if (!processed && id == 28) {
        _usrCurrencyArrayField = (Currency[])val;
        processed = true;
    }
    // There is no branch for 29, so childEntityField goes to super.setFieldValue, as does any id
    // outside 4 to 31.
    if (!processed && id == 30) {
        _usrChildField = (Child2)val;
        processed = true;
    }
    if (!processed && id == 31) {
        _usrXRogStrKeyField = (String)val;
        processed = true;
    }
    if (!processed) {
            super.setFieldValue(id, val);
        }
        
        return this;
    }
    
    // Builds its own ObjectMapper on each call, independent of the Factory.mapper used by sync.
    // With auto-detection off and annotations on, only members marked @JsonProperty are written.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from the runtime setting nv.indent.json, which defaults to false.
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
            ;
        // Dates are written in GMT as year, month and day, a dash, then hours, minutes, seconds
        // and milliseconds; the epoch prints as 19700101-00:00:00.000.
        java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped in an outer object. With null names and no
            // indent, the result is {"metadata":M, "data": P}, where M is metadataToJsonString()
            // and P is the node's JSON.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The node's JSON goes to the same stream after the prefix, so the metadata and the
            // payload end up in one string.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Passes all 28 fields to the visitor in JSON property order, whatever their presence bits
    // say. An unset primitive is visited as 0 or false, and an unset object or array as null.
    @Override
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
        String label;
        label = "enumField";
        visitField(visitor, label, getEnumField());
        label = "booleanField";
        visitField(visitor, label, getBooleanField());
        label = "byteField";
        visitField(visitor, label, getByteField());
        label = "charField";
        visitField(visitor, label, getCharField());
        label = "shortField";
        visitField(visitor, label, getShortField());
        label = "intField";
        visitField(visitor, label, getIntField());
        label = "longField";
        visitField(visitor, label, getLongField());
        label = "floatField";
        visitField(visitor, label, getFloatField());
        label = "doubleField";
        visitField(visitor, label, getDoubleField());
        label = "dateField";
        visitField(visitor, label, getDateField());
        label = "currencyField";
        visitField(visitor, label, getCurrencyField());
        label = "xRogLongKeyField";
        visitField(visitor, label, getXRogLongKeyField());
        label = "enumArrayField";
        visitField(visitor, label, getEnumArrayField());
        label = "booleanArrayField";
        visitField(visitor, label, getBooleanArrayField());
        label = "byteArrayField";
        visitField(visitor, label, getByteArrayField());
        label = "charArrayField";
        visitField(visitor, label, getCharArrayField());
        label = "shortArrayField";
        visitField(visitor, label, getShortArrayField());
        label = "intArrayField";
        visitField(visitor, label, getIntArrayField());
        label = "longArrayField";
        visitField(visitor, label, getLongArrayField());
        label = "floatArrayField";
        visitField(visitor, label, getFloatArrayField());
        label = "doubleArrayField";
        visitField(visitor, label, getDoubleArrayField());
        label = "stringField";
        visitField(visitor, label, getStringField());
        label = "stringArrayField";
        visitField(visitor, label, getStringArrayField());
        label = "dateArrayField";
        visitField(visitor, label, getDateArrayField());
        label = "currencyArrayField";
        visitField(visitor, label, getCurrencyArrayField());
        label = "childEntityField";
        visitField(visitor, label, getChildEntityField());
        label = "childField";
        visitField(visitor, label, getChildField());
        label = "xRogStrKeyField";
        visitField(visitor, label, getXRogStrKeyField());
    }

    // Returns the shared static list itself, so every caller sees the same instance.
    public final static List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
        return fields;
    }
    
    // Checks childField only: the node is invalid exactly when a set Child2 reports itself
    // invalid.
    @Override
    public final boolean isValid() {
        boolean isValid = true;
            if (hasChildField() && !getChildField().isValid()) {
                return false;
            }
        return isValid;
    }

    // A null list is rejected with IllegalStateException. Errors from childField get the prefix
    // childField., appended to errorPrefix when one is given; for example, errorPrefix root.
    // yields root.childField..
    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }

            if (hasChildField() && !getChildField().isValid()) {
                getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
            }
    }

    // Scalar fields are printed only when their bit is set, and dates use the same GMT pattern as
    // toJsonString.
    @Override
    public final String toString() {
        final java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts the printed entries, so a comma goes before each entry except the first.
        int c = 0;
            if (hasEnumField()) {
                builder.append(0 == (c++) ? "" : ",").append("EnumField=").append(getEnumField());
            }
            if (hasBooleanField()) {
                builder.append(0 == (c++) ? "" : ",").append("BooleanField=").append(getBooleanField());
            }
            if (hasByteField()) {
                builder.append(0 == (c++) ? "" : ",").append("ByteField=").append(getByteField());
            }
            if (hasCharField()) {
                builder.append(0 == (c++) ? "" : ",").append("CharField=").append(getCharField());
            }
            if (hasShortField()) {
                builder.append(0 == (c++) ? "" : ",").append("ShortField=").append(getShortField());
            }
            if (hasIntField()) {
                builder.append(0 == (c++) ? "" : ",").append("IntField=").append(getIntField());
            }
            if (hasLongField()) {
                builder.append(0 == (c++) ? "" : ",").append("LongField=").append(getLongField());
            }
            if (hasFloatField()) {
                builder.append(0 == (c++) ? "" : ",").append("FloatField=").append(getFloatField());
            }
            if (hasDoubleField()) {
                builder.append(0 == (c++) ? "" : ",").append("DoubleField=").append(getDoubleField());
            }
            if (hasDateField()) {
                builder.append(0 == (c++) ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : df.format(getDateField()));
            }
            if (hasCurrencyField()) {
                builder.append(0 == (c++) ? "" : ",").append("CurrencyField=").append(getCurrencyField());
            }
            if (hasXRogLongKeyField()) {
                builder.append(0 == (c++) ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());
            }
            // Array fields are printed regardless of presence; Arrays.toString prints null for an
            // unset field, e.g. EnumArrayField=null.
            builder.append(0 == (c++) ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
            builder.append(0 == (c++) ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
            builder.append(0 == (c++) ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
            builder.append(0 == (c++) ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
            builder.append(0 == (c++) ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
            builder.append(0 == (c++) ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
            builder.append(0 == (c++) ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
            builder.append(0 == (c++) ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
            builder.append(0 == (c++) ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
            if (hasStringField()) {
                builder.append(0 == (c++) ? "" : ",").append("StringField=").append(getStringField());
            }
            builder.append(0 == (c++) ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
            builder.append(0 == (c++) ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
            builder.append(0 == (c++) ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
            // childEntityField is printed based on slot presence, using the child's own toString.
            if (hasChildEntityField()) {
                builder.append(0 == (c++) ? "" : ",").append("ChildEntityField=").append(getChildEntityField());
            }
            if (hasChildField()) {
                builder.append(0 == (c++) ? "" : ",").append("ChildField=").append(getChildField());
            }
            if (hasXRogStrKeyField()) {
                builder.append(0 == (c++) ? "" : ",").append("XRogStrKeyField=").append(getXRogStrKeyField());
            }
        builder.append("}");
        return builder.toString();
    }

}
