/*
 * Holds one record of scalar, array and nested-object fields and keeps every value inside a
 * protobuf Model.ChildEntity, either a built message or an open builder. Reads go through
 * messageOrBuilder(); every write goes through builder(), which turns a built message back into a
 * builder, so a node with an open builder counts as dirty. Array fields and the nested Child2 are
 * decoded on first read into the _usr caches, and setters and deserializers reset those caches.
 * Serializing calls sync() to push Child2 edits into the builder, builds the message, hands it to
 * the base node and then reopens the builder. JSON goes through Jackson annotations; a presence
 * bitmask carries set/unset state for scalar fields, which JSON alone cannot express.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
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
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The type id 6 in AdmFactoryInfo matches the (short)6 the constructor passes to the base node.
 * JsonPropertyOrder fixes the key order of JSON output, with xRogType first and xRogStrKeyField
 * last, whatever order the accessors appear in below.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 6)
@JsonPropertyOrder({"xRogType","enumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKeyField","enumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childEntityField","childField","xRogStrKeyField"})
public final class ChildEntity extends RogContainerNode implements IChildEntity, IRogJsonizable {
    // Shared zero-length array for callers that need an empty ChildEntity[]. Because it has no
    // elements, nothing can be written into it, so one instance serves everywhere.
    public static final ChildEntity[] EMPTY_ARRAY = new ChildEntity[0];

    // Plain per-instance value read and written only through setFid/getFid. It is not copied into
    // the protobuf message, so serializeToByteArray and the deserializers neither write it nor
    // restore it.
    private long fid;

    // Field ids 4 to 31, one per field in JSON order. setFieldValue dispatches on them, array
    // setters pass them to recordFieldUpdate, and 29 is the child slot handed to
    // setChild/getChild. They are not the numbers returned by the public getXxxFieldId methods,
    // for example enumField is 4 here but 32737 there.
    private static final int _fidEnumField	=	4;
    private static final int _fidBooleanField	=	5;
    private static final int _fidByteField	=	6;
    private static final int _fidCharField	=	7;
    private static final int _fidShortField	=	8;
    private static final int _fidIntField	=	9;
    private static final int _fidLongField	=	10;
    private static final int _fidFloatField	=	11;
    private static final int _fidDoubleField	=	12;
    private static final int _fidDateField	=	13;
    private static final int _fidCurrencyField	=	14;
    private static final int _fidXRogLongKeyField	=	15;
    private static final int _fidEnumArrayField	=	16;
    private static final int _fidBooleanArrayField	=	17;
    private static final int _fidByteArrayField	=	18;
    private static final int _fidCharArrayField	=	19;
    private static final int _fidShortArrayField	=	20;
    private static final int _fidIntArrayField	=	21;
    private static final int _fidLongArrayField	=	22;
    private static final int _fidFloatArrayField	=	23;
    private static final int _fidDoubleArrayField	=	24;
    private static final int _fidStringField	=	25;
    private static final int _fidStringArrayField	=	26;
    private static final int _fidDateArrayField	=	27;
    private static final int _fidCurrencyArrayField	=	28;
    private static final int _fidChildEntityField	=	29;
    private static final int _fidChildField	=	30;
    private static final int _fidXRogStrKeyField	=	31;

    // Descriptor used for reflective access to enumField by index 4. setValue maps null to
    // clearEnumField so a generic update can unset the field, and any other value goes through the
    // normal setter, including its read-only check and change recording.
    private static final RogField<ChildEntity,Enumeration> _idxEnumField = new RogField<ChildEntity,Enumeration>(4, "enumField", ChildEntity.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, Enumeration value) {
            if (value == null)
                node.clearEnumField();
            else
                node.setEnumField(value);
        }
        public final Enumeration getValue(ChildEntity node) {
            return node.getEnumField();
        }
    };

    // For primitive fields the descriptor's getValue returns the getter's default (false here)
    // when the field is unset, so a caller using getValue cannot tell "unset" from "false"; use
    // hasBooleanField for that.
    private static final RogField<ChildEntity,Boolean> _idxBooleanField = new RogField<ChildEntity,Boolean>(5, "booleanField", ChildEntity.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, Boolean value) {
            if (value == null)
                node.clearBooleanField();
            else
                node.setBooleanField(value);
        }
        public final Boolean getValue(ChildEntity node) {
            return node.getBooleanField();
        }
    };

    // Same null-means-clear rule as the other descriptors: setValue(node, null) unsets byteField
    // instead of storing 0.
    private static final RogField<ChildEntity,Byte> _idxByteField = new RogField<ChildEntity,Byte>(6, "byteField", ChildEntity.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, Byte value) {
            if (value == null)
                node.clearByteField();
            else
                node.setByteField(value);
        }
        public final Byte getValue(ChildEntity node) {
            return node.getByteField();
        }
    };

    private static final RogField<ChildEntity,Character> _idxCharField = new RogField<ChildEntity,Character>(7, "charField", ChildEntity.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, Character value) {
            if (value == null)
                node.clearCharField();
            else
                node.setCharField(value);
        }
        public final Character getValue(ChildEntity node) {
            return node.getCharField();
        }
    };

    private static final RogField<ChildEntity,Short> _idxShortField = new RogField<ChildEntity,Short>(8, "shortField", ChildEntity.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, Short value) {
            if (value == null)
                node.clearShortField();
            else
                node.setShortField(value);
        }
        public final Short getValue(ChildEntity node) {
            return node.getShortField();
        }
    };

    private static final RogField<ChildEntity,Integer> _idxIntField = new RogField<ChildEntity,Integer>(9, "intField", ChildEntity.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, Integer value) {
            if (value == null)
                node.clearIntField();
            else
                node.setIntField(value);
        }
        public final Integer getValue(ChildEntity node) {
            return node.getIntField();
        }
    };

    private static final RogField<ChildEntity,Long> _idxLongField = new RogField<ChildEntity,Long>(10, "longField", ChildEntity.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, Long value) {
            if (value == null)
                node.clearLongField();
            else
                node.setLongField(value);
        }
        public final Long getValue(ChildEntity node) {
            return node.getLongField();
        }
    };

    private static final RogField<ChildEntity,Float> _idxFloatField = new RogField<ChildEntity,Float>(11, "floatField", ChildEntity.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, Float value) {
            if (value == null)
                node.clearFloatField();
            else
                node.setFloatField(value);
        }
        public final Float getValue(ChildEntity node) {
            return node.getFloatField();
        }
    };

    private static final RogField<ChildEntity,Double> _idxDoubleField = new RogField<ChildEntity,Double>(12, "doubleField", ChildEntity.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, Double value) {
            if (value == null)
                node.clearDoubleField();
            else
                node.setDoubleField(value);
        }
        public final Double getValue(ChildEntity node) {
            return node.getDoubleField();
        }
    };

    // getValue returns the Date built by getDateField, which is a new object on each call, so
    // changing it does not change the node.
    private static final RogField<ChildEntity,Date> _idxDateField = new RogField<ChildEntity,Date>(13, "dateField", ChildEntity.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, Date value) {
            if (value == null)
                node.clearDateField();
            else
                node.setDateField(value);
        }
        public final Date getValue(ChildEntity node) {
            return node.getDateField();
        }
    };

    // setValue with a Currency stores its ISO code through setCurrencyField; getValue turns the
    // stored code back into a Currency instance.
    private static final RogField<ChildEntity,Currency> _idxCurrencyField = new RogField<ChildEntity,Currency>(14, "currencyField", ChildEntity.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, Currency value) {
            if (value == null)
                node.clearCurrencyField();
            else
                node.setCurrencyField(value);
        }
        public final Currency getValue(ChildEntity node) {
            return node.getCurrencyField();
        }
    };

    // Descriptor for the long key that setLongKey/getLongKey also use; unset reads as 0 through
    // getValue.
    private static final RogField<ChildEntity,Long> _idxXRogLongKeyField = new RogField<ChildEntity,Long>(15, "xRogLongKeyField", ChildEntity.class, "xRogLongKeyField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, Long value) {
            if (value == null)
                node.clearXRogLongKeyField();
            else
                node.setXRogLongKeyField(value);
        }
        public final Long getValue(ChildEntity node) {
            return node.getXRogLongKeyField();
        }
    };

    // Descriptor for stringField at index 25. Only fields with a descriptor are recorded by value
    // in recordFieldUpdate; the array fields and childEntityField are recorded by their _fid
    // number.
    private static final RogField<ChildEntity,String> _idxStringField = new RogField<ChildEntity,String>(25, "stringField", ChildEntity.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, String value) {
            if (value == null)
                node.clearStringField();
            else
                node.setStringField(value);
        }
        public final String getValue(ChildEntity node) {
            return node.getStringField();
        }
    };

    // Descriptor for the nested Child2 object. setValue goes through setChildField, so the Child2
    // instance itself is cached and its current message is copied into the builder.
    private static final RogField<ChildEntity,Child2> _idxChildField = new RogField<ChildEntity,Child2>(30, "childField", ChildEntity.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, Child2 value) {
            if (value == null)
                node.clearChildField();
            else
                node.setChildField(value);
        }
        public final Child2 getValue(ChildEntity node) {
            return node.getChildField();
        }
    };

    // Descriptor for the string key at index 31, the highest field id in this class.
    private static final RogField<ChildEntity,String> _idxXRogStrKeyField = new RogField<ChildEntity,String>(31, "xRogStrKeyField", ChildEntity.class, "xRogStrKeyField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntity node, String value) {
            if (value == null)
                node.clearXRogStrKeyField();
            else
                node.setXRogStrKeyField(value);
        }
        public final String getValue(ChildEntity node) {
            return node.getXRogStrKeyField();
        }
    };

    // The 15 extra slots of capacity match the 15 descriptors added below. The list holds only the
    // descriptors that have an object form; array fields and childEntityField have none.
    private static final ArrayList<RogField<? extends RogNode,?>> fields = new ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size()+15);
    static {
        // Added in ascending index order (4 through 15, then 25, 30, 31), the same order as the
        // JSON property list.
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

    // One 64-bit word of presence flags, written to JSON as _xFieldBitmask_. The bit for a field
    // is its _fid minus 4: booleanField (5) uses bit 1, stringField (25) uses bit 21 and
    // xRogStrKeyField (31) uses bit 27. Only syncFieldBitmask writes it and only
    // desyncFieldBitmask reads it.
    @JsonProperty(value = "_xFieldBitmask_")
    private final long _fieldBitmask[] = new long[1];

    // The built snapshot and the open builder. After builder() the snapshot is null. After
    // message(val) the builder is null. After message() with an open builder both are set, and the
    // next write drops the snapshot.
    private Model.ChildEntity _protoMessage;
    private Model.ChildEntity.Builder _protoBuilder;
    // Plain per-instance number behind setVpos/getVpos; like fid it is not part of the protobuf
    // message.
    private int vpos;
    // Decoded copies of the repeated message fields, filled on first read by the
    // getXxxArrayFieldCore methods or set directly by the array setters. A null cache means
    // "decode again from the message", not "field empty".
    private Enumeration[] _usrEnumArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private char[] _usrCharArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private String[] _usrStringArrayField;
    private Date[] _usrDateArrayField;
    private Currency[] _usrCurrencyArrayField;
    // Child2 wrapper around the nested message. Edits made to this object reach this node's
    // builder only when sync() runs, so it must not be dropped before sync while it holds unsaved
    // changes.
    private Child2 _usrChildField;

    // Builds an empty node with no id; the constructor's null-message path leaves the protobuf
    // state to be created lazily.
    ChildEntity() {
        this(null, null);
    }

    // The base node gets (-1, -1, 6, id, true); 6 is this type's id and matches getXRogType via
    // getType(). With a message, message() adopts it and decodes the nested Child2 at once.
    // Without one, the base is told the protobuf content is null, and the first read or write
    // creates a builder.
    ChildEntity(com.eaio.uuid.UUID id, Model.ChildEntity protoMessage) {
        super((short)-1, (short)-1, (short)6, id, true);
        if (protoMessage != null)
            message(protoMessage);
        else
            setMessage(ENCODING_TYPE_PROTOBUF, null);
    }

    // Factory builds the instance; the two create overloads differ only in whether an id is
    // passed.
    public static ChildEntity create() {
        return Factory.createChildEntity();
    }

    public static ChildEntity create(com.eaio.uuid.UUID id) {
        return Factory.createChildEntity(id);
    }

    public static ChildEntity createFromProtoMessage(Model.ChildEntity protoMessage) {
        return Factory.createChildEntityFromProtoMessage(protoMessage);
    }

    // Three overloads accept the serialized bytes as a ByteBuffer, a byte array or a packet and
    // all hand parsing to Factory.
    public static ChildEntity createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createChildEntityFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ChildEntity createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createChildEntityFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ChildEntity createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return Factory.createChildEntityFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Short alias for createFromSerializedProtoMessage(byte[]).
    public static ChildEntity createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Factory does the parsing. On an instance, deserializeFromJson differs from
    // deserializeFromRawJson only by applying the presence bitmask afterwards.
    public static ChildEntity createFromRawJson(String json) {
        return Factory.createChildEntityFromRawJson(json);
    }

    public static ChildEntity createFromJson(String json) {
        return Factory.createChildEntityFromJson(json);
    }

    // Private so only Jackson sees it; ALWAYS means the type number is written even though nothing
    // sets it from JSON.
    @JsonProperty(value = "xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() { return getType(); }

    // Drops every decoded cache so the next getter decodes from the new message. Deserializers
    // must call this before message(val): message(val) calls getChildField, which returns a
    // non-null cached Child2 as is, so leaving the old one in place would keep the previous
    // object.
    private final void clearCachedFieldValues() {
        this._usrEnumArrayField = null;
        this._usrBooleanArrayField = null;
        this._usrByteArrayField = null;
        this._usrCharArrayField = null;
        this._usrShortArrayField = null;
        this._usrIntArrayField = null;
        this._usrLongArrayField = null;
        this._usrFloatArrayField = null;
        this._usrDoubleArrayField = null;
        this._usrStringArrayField = null;
        this._usrDateArrayField = null;
        this._usrCurrencyArrayField = null;
        this._usrChildField = null;
    }

    // Unsets every field, array and child. The cached Child2 is emptied in place before being
    // detached, so anyone still holding that Child2 also sees it empty. Each clear goes through
    // builder(), so the node is dirty afterwards. clearChildEntityField reaches
    // setChildEntityField, which throws IllegalStateException on a read-only node.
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
        if (getChildField() != null)
            getChildField().clearContent();
        clearChildField();
        clearXRogStrKeyField();
    }

    // Copies current presence of the scalar and string fields into the bitmask word so JSON output
    // can carry it. Example: with only intField (bit 5) and stringField (bit 21) set, the word
    // becomes 32 + 2097152 = 2097184. Array fields have no bit. The nested Child2 syncs its own
    // bitmask.
    public final void syncFieldBitmask() {
        if (hasBooleanField())
            _fieldBitmask[0] |= (1L << 1);
        else
            _fieldBitmask[0] &= ~(1L << 1);
        if (hasByteField())
            _fieldBitmask[0] |= (1L << 2);
        else
            _fieldBitmask[0] &= ~(1L << 2);
        if (hasCharField())
            _fieldBitmask[0] |= (1L << 3);
        else
            _fieldBitmask[0] &= ~(1L << 3);
        if (hasShortField())
            _fieldBitmask[0] |= (1L << 4);
        else
            _fieldBitmask[0] &= ~(1L << 4);
        if (hasIntField())
            _fieldBitmask[0] |= (1L << 5);
        else
            _fieldBitmask[0] &= ~(1L << 5);
        if (hasLongField())
            _fieldBitmask[0] |= (1L << 6);
        else
            _fieldBitmask[0] &= ~(1L << 6);
        if (hasFloatField())
            _fieldBitmask[0] |= (1L << 7);
        else
            _fieldBitmask[0] &= ~(1L << 7);
        if (hasDoubleField())
            _fieldBitmask[0] |= (1L << 8);
        else
            _fieldBitmask[0] &= ~(1L << 8);
        if (hasDateField())
            _fieldBitmask[0] |= (1L << 9);
        else
            _fieldBitmask[0] &= ~(1L << 9);
        if (hasCurrencyField())
            _fieldBitmask[0] |= (1L << 10);
        else
            _fieldBitmask[0] &= ~(1L << 10);
        if (hasXRogLongKeyField())
            _fieldBitmask[0] |= (1L << 11);
        else
            _fieldBitmask[0] &= ~(1L << 11);
        if (hasStringField())
            _fieldBitmask[0] |= (1L << 21);
        else
            _fieldBitmask[0] &= ~(1L << 21);
        // The nested object keeps its own bitmask and is synced recursively, so serializeToJson
        // also records presence inside childField.
        if (getChildField() != null)
            getChildField().syncFieldBitmask();
        if (hasXRogStrKeyField())
            _fieldBitmask[0] |= (1L << 27);
        else
            _fieldBitmask[0] &= ~(1L << 27);
    }
    
    // Reverse of syncFieldBitmask, used after a JSON read. Primitive getters are written even when
    // unset (for example "intField":0), and reading that back calls the setter, which marks the
    // field present. Clearing each field whose bit is 0 restores "unset". It never sets a field,
    // so a bitmask of 0 clears all fields listed here.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (1L << 1)) == 0)
            clearBooleanField();
        if ((_fieldBitmask[0] & (1L << 2)) == 0)
            clearByteField();
        if ((_fieldBitmask[0] & (1L << 3)) == 0)
            clearCharField();
        if ((_fieldBitmask[0] & (1L << 4)) == 0)
            clearShortField();
        if ((_fieldBitmask[0] & (1L << 5)) == 0)
            clearIntField();
        if ((_fieldBitmask[0] & (1L << 6)) == 0)
            clearLongField();
        if ((_fieldBitmask[0] & (1L << 7)) == 0)
            clearFloatField();
        if ((_fieldBitmask[0] & (1L << 8)) == 0)
            clearDoubleField();
        if ((_fieldBitmask[0] & (1L << 9)) == 0)
            clearDateField();
        if ((_fieldBitmask[0] & (1L << 10)) == 0)
            clearCurrencyField();
        if ((_fieldBitmask[0] & (1L << 11)) == 0)
            clearXRogLongKeyField();
        if ((_fieldBitmask[0] & (1L << 21)) == 0)
            clearStringField();
        // The nested Child2 applies its own bitmask, which it read from its own JSON object.
        if (getChildField() != null)
            getChildField().desyncFieldBitmask();
        if ((_fieldBitmask[0] & (1L << 27)) == 0)
            clearXRogStrKeyField();
    }

    // Returns the mutable builder and makes it the single source of truth for field values. If
    // only a built message exists, its contents are merged into a new builder and the message is
    // dropped. The base class's stored message is reset through setMessage(ENCODING_TYPE_PROTOBUF, null), so no caller
    // can keep reading a snapshot that no longer matches the pending edits. Every setter and
    // clearer goes through here, so any write marks the node dirty.
    private Model.ChildEntity.Builder builder() {
        if (_protoBuilder != null) {
            // Reached when message() built a snapshot but kept the builder. The builder already
            // holds the same values, so only the snapshot is discarded.
            if (_protoMessage != null) {
                this._protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
        } else if (_protoMessage != null) {
            // mergeFrom copies every field of the built message into the new builder, and the type
            // number is written again so it is present even if the source message lacked it.
            this._protoBuilder = Model.ChildEntity.newBuilder();
            this._protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            this._protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        } else {
            // Neither form exists yet, which happens on a new node that was never read; start with
            // a builder that carries only the type.
            this._protoBuilder = Model.ChildEntity.newBuilder();
            _protoBuilder.setXRogType(getType());
        }
        return this._protoBuilder;
    }

    // Returns the built message, building it from the builder if needed. When a builder exists it
    // is kept, so isDirty stays true until the node is deserialized again. When nothing exists, an
    // empty message with only the type is built and the temporary builder is dropped, so the node
    // then reports clean.
    public final Model.ChildEntity message() {
        if (_protoMessage != null)
            return _protoMessage;
        if (_protoBuilder != null)
            _protoMessage = _protoBuilder.build();
        else {
            this._protoBuilder = Model.ChildEntity.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
        }
        return _protoMessage;
    }

    // Read-only view used by every getter. The builder wins because it holds pending edits. If
    // neither form exists, a builder is created, so even a first read makes the node count as
    // dirty.
    private final Model.ChildEntityOrBuilder messageOrBuilder() {
        if (_protoBuilder != null)
            return _protoBuilder;
        if (_protoMessage != null)
            return _protoMessage;
        this._protoBuilder = Model.ChildEntity.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Adopts a parsed message as the whole state and discards pending edits. getChildField is
    // called for its side effect of wrapping the nested message into _usrChildField. The base node
    // is then given the same message.
    private final void message(Model.ChildEntity val) {
        this._protoMessage = val;
        this._protoBuilder = null;
        getChildField();
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // Dirty means the stored message may be out of date. Example: a new node is dirty (no
    // message), a node just read by deserializeFromByteArray is clean, and any setter or clear
    // call makes it dirty again.
    public final boolean isDirty() { return _protoBuilder != null || _protoMessage == null; }

    // sync() builds the message and stores it in the base, and that stored message is returned.
    // builder() then reopens a builder from it, so later edits go to the builder and leave the
    // returned message, which protobuf does not allow to change, as it was.
    public final Model.ChildEntity serializeToProtobuf() {
        sync();
        Model.ChildEntity message = (Model.ChildEntity)getMessage();
        builder();
        return message;
    }

    // Uses the shared Factory.mapper rather than the locally configured mapper in toJsonString,
    // and decodes the bytes as UTF-8. Unchecked exceptions pass through unchanged; checked ones
    // are wrapped in RuntimeException.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }

    // Refreshes the presence bitmask first so the _xFieldBitmask_ property written by the raw
    // serializer matches the current fields.
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // The cast throws ClassCastException if the message is not a Model.ChildEntity. Caches are
    // cleared before adopting the message, for the reason given at clearCachedFieldValues.
    @Override
    public final ChildEntity deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.ChildEntity)message);
        return this;
    }

    // clearContent runs first so fields missing from the JSON end up unset, not left over from
    // before. Jackson then updates this same instance through the annotated setters. Every
    // exception, unchecked ones included, comes back wrapped in a new RuntimeException, including
    // the IllegalStateException from clearing a read-only node.
    public final ChildEntity deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Raw read first, then desyncFieldBitmask turns default values written for unset primitives
    // back into unset fields.
    @Override
    public final ChildEntity deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // The cached Child2 is a separate node, so it is marked read-only here as well; getChildField
    // may first decode it from the message.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getChildField() != null)
            getChildField().setAsReadOnly();
    }
    
    // The class keeps no per-child state of its own for childEntityField beyond the base's
    // setChild slot, so there is nothing to undo when a child change is rolled back.
    @Override
    protected final void onChildAddRollback(RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node) {
    }

    // Only a ChildEntityL2 is accepted; it goes into the single childEntityField slot and replaces
    // any child already there. Anything else, null included since instanceof is false for null,
    // throws IllegalArgumentException.
    @Override
    public final void addChild(IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildEntityL2) {
            setChild(_fidChildEntityField, (ChildEntityL2)node);
            processed = true;
        }
        if (!processed)
            throw new IllegalArgumentException("node '"+node+"' is not a child of this object");
    }

    // Any ChildEntityL2 empties the childEntityField slot, whether or not it is the instance
    // currently held. Other types and null throw IllegalArgumentException.
    @Override
    public final void removeChild(IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildEntityL2) {
            setChild(_fidChildEntityField, null);
            processed = true;
        }
        if (!processed)
            throw new IllegalArgumentException("node '"+node+"' is not a child of this object");
    }

    public final void setFid(long fid) {
        this.fid = fid;
    }

    public final long getFid() {
        return fid;
    }

    // Alias of setXRogLongKeyField, so it records the change and marks the node dirty like any
    // setter.
    @Deprecated
    public final void setLongKey(long key) {
        setXRogLongKeyField(key);
    }

    // Returns 0 when the key is unset; use hasXRogLongKeyField to tell that apart from a stored 0.
    public final long getLongKey() {
        return getXRogLongKeyField();
    }

    @Deprecated
    public final void setStringKey(String key) {
        setXRogStrKeyField(key);
    }

    // Returns null when the string key is unset.
    @Deprecated
    public final String getStringKey() {
        return getXRogStrKeyField();
    }

    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    public final int getVpos() {
        return vpos;
    }

    // The public field ids counted here (for example 32737 for enumField and 32736 for
    // enumArrayField) are a separate numbering from the _fid constants and are not accepted by
    // setFieldValue.
    public static final int getEnumFieldFieldId() { return 32737; }
    // Enum values are compared by identity, which is exact for enum constants. The builder is
    // touched only when the value changes, so setting the current value leaves a clean node clean.
    // The stored form is the protobuf enum found by valueOf on the val number, and null clears the
    // field.
    @JsonProperty("enumField")
    @SuppressWarnings("deprecation")
    public final void setEnumField(Enumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        Enumeration old = getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            if (val != null)
                builder().setEnumField(Model.Enumeration.valueOf(val.val)) ;
            else
                builder().clearEnumField();
        }
    }

    @JsonIgnore
    public final ChildEntity enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    // Converts the protobuf enum back through its number. An unset field returns null, and
    // NON_NULL keeps it out of JSON.
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    // Uses presence, not the value, so an unset field throws ERogFieldNotSetException even where a
    // default would be returned by the plain getter.
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    public final void clearEnumField() {
        builder().clearEnumField();
    }

    public final boolean hasEnumField() { return messageOrBuilder().hasEnumField(); }

    public static final int getBooleanFieldFieldId() { return 32735; }
    // Unlike setEnumField, the builder write happens even when the value is unchanged. Example: on
    // an unset field, setBooleanField(false) records no update because old is already false, but
    // hasBooleanField becomes true and the node becomes dirty. The same pattern holds for every
    // primitive setter below.
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        boolean old = getBooleanField();
        if (val != old) {
            recordFieldUpdate(_idxBooleanField, old, val);
        }
        builder().setBooleanField(val);
    }

    @JsonIgnore
    public final ChildEntity booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    // ALWAYS writes false for an unset field; desyncFieldBitmask removes that false again on a
    // JSON read.
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    // Returns the caller's default only when the field is absent; a stored false is returned as
    // false.
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    public final boolean hasBooleanField() { return messageOrBuilder().hasBooleanField(); }

    public static final int getByteFieldFieldId() { return 32733; }
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        byte old = getByteField();
        if (val != old) {
            recordFieldUpdate(_idxByteField, old, val);
        }
        builder().setByteField(val);
    }

    @JsonIgnore
    public final ChildEntity byteField(byte val) {
        setByteField(val);
        return this;
    }

    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // The stored value is read back with a (byte) cast that keeps the low 8 bits, so a message
        // carrying 300 reads as 44 (300 minus 256). Unset returns 0.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : 0;
    }

    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    public final void clearByteField() {
        builder().clearByteField();
    }

    public final boolean hasByteField() { return messageOrBuilder().hasByteField(); }

    public static final int getCharFieldFieldId() { return 32731; }
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        char old = getCharField();
        if (val != old) {
            recordFieldUpdate(_idxCharField, old, val);
        }
        builder().setCharField(val);
    }

    @JsonIgnore
    public final ChildEntity charField(char val) {
        setCharField(val);
        return this;
    }

    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // The stored number is cast to char, keeping the low 16 bits; unset returns character 0.
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
    }

    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    public final void clearCharField() {
        builder().clearCharField();
    }

    public final boolean hasCharField() { return messageOrBuilder().hasCharField(); }

    public static final int getShortFieldFieldId() { return 32729; }
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        short old = getShortField();
        if (val != old) {
            recordFieldUpdate(_idxShortField, old, val);
        }
        builder().setShortField(val);
    }

    @JsonIgnore
    public final ChildEntity shortField(short val) {
        setShortField(val);
        return this;
    }

    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // The stored number is narrowed to short; unset returns 0, indistinguishable from a stored
        // 0 except by hasShortField.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : 0;
    }

    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    public final void clearShortField() {
        builder().clearShortField();
    }

    public final boolean hasShortField() { return messageOrBuilder().hasShortField(); }

    public static final int getIntFieldFieldId() { return 32727; }
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        int old = getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }
        builder().setIntField(val);
    }

    @JsonIgnore
    public final ChildEntity intField(int val) {
        setIntField(val);
        return this;
    }

    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    public final void clearIntField() {
        builder().clearIntField();
    }

    public final boolean hasIntField() { return messageOrBuilder().hasIntField(); }

    public static final int getLongFieldFieldId() { return 32725; }
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        long old = getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        }
        builder().setLongField(val);
    }

    @JsonIgnore
    public final ChildEntity longField(long val) {
        setLongField(val);
        return this;
    }

    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }

    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    public final void clearLongField() {
        builder().clearLongField();
    }

    public final boolean hasLongField() { return messageOrBuilder().hasLongField(); }

    public static final int getFloatFieldFieldId() { return 32723; }
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        float old = getFloatField();
        if (val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
        }
        builder().setFloatField(val);
    }

    @JsonIgnore
    public final ChildEntity floatField(float val) {
        setFloatField(val);
        return this;
    }

    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Unset returns 0.0f. The setter compares floats with !=, so setting NaN when NaN is
        // stored is still recorded as a change, since NaN never equals itself.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0;
    }

    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    public final void clearFloatField() {
        builder().clearFloatField();
    }

    public final boolean hasFloatField() { return messageOrBuilder().hasFloatField(); }

    public static final int getDoubleFieldFieldId() { return 32721; }
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        double old = getDoubleField();
        if (val != old) {
            recordFieldUpdate(_idxDoubleField, old, val);
        }
        builder().setDoubleField(val);
    }

    @JsonIgnore
    public final ChildEntity doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0;
    }

    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    public final boolean hasDoubleField() { return messageOrBuilder().hasDoubleField(); }

    public static final int getDateFieldFieldId() { return 32717; }
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Dates are compared with equals, so a different Date object holding the same instant is
        // not recorded as a change. The builder stores only getTime() millis, so the caller's Date
        // object is not kept and later changes to it do not reach the node.
        Date old = getDateField();
        if ((val == null && val != old) ||
            (val != null && !val.equals(old)))
            recordFieldUpdate(_idxDateField, old, val);
        if (val != null)
            builder().setDateField(val.getTime());
        else
            builder().clearDateField();
    }

    @JsonIgnore
    public final ChildEntity dateField(Date val) {
        setDateField(val);
        return this;
    }

    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        // Builds a new Date from the stored millis on each call.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }

    // A negative timestamp means "unset": it clears the field and is recorded as a null Date.
    // Example: setDateFieldAsTimestamp(-5) clears the field, so an instant before 1970 cannot be
    // stored through this method even though setDateField can store it.
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        long old = getDateFieldAsTimestamp();
        if (val != old)
            recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, val >= 0 ? new Date(val) : null);
        if (val >= 0)
            builder().setDateField(val);
        else
            builder().clearDateField();
    }

    // Returns -1 when unset; a negative instant stored through setDateField also comes back
    // negative.
    public final long getDateFieldAsTimestamp() { return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1; }

    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    public final void clearDateField() {
        builder().clearDateField();
    }

    public final boolean hasDateField() { return messageOrBuilder().hasDateField(); }

    public static final int getCurrencyFieldFieldId() { return 32715; }
    // Only the ISO currency code is stored. The getter rebuilds the Currency with
    // Currency.getInstance, which throws IllegalArgumentException if a parsed message carries a
    // code the JDK does not know.
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        Currency old = getCurrencyField();
        if ((val == null && val != old) ||
            (val != null && !val.equals(old)))
            recordFieldUpdate(_idxCurrencyField, old, val);
        if (val != null)
            builder().setCurrencyField(val.getCurrencyCode());
        else
            builder().clearCurrencyField();
    }

    @JsonIgnore
    public final ChildEntity currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    public final boolean hasCurrencyField() { return messageOrBuilder().hasCurrencyField(); }

    // The two key fields sit at the top of the public id range, 32766 for the long key and 32767
    // for the string key.
    public static final int getXRogLongKeyFieldFieldId() { return 32766; }
    @JsonProperty("xRogLongKeyField")
    public final void setXRogLongKeyField(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        long old = getXRogLongKeyField();
        if (val != old) {
            recordFieldUpdate(_idxXRogLongKeyField, old, val);
        }
        builder().setXRogLongKeyField(val);
    }

    @JsonProperty("xRogLongKeyField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getXRogLongKeyField() {
        return messageOrBuilder().hasXRogLongKeyField() ? messageOrBuilder().getXRogLongKeyField() : 0L;
    }

    public final void clearXRogLongKeyField() {
        builder().clearXRogLongKeyField();
    }

    public final boolean hasXRogLongKeyField() { return messageOrBuilder().hasXRogLongKeyField(); }

    // The new array is compared by identity with the cached one. Mutating the array returned by
    // the getter and passing it back is therefore ignored, and passing Enumeration.EMPTY_ARRAY to
    // an unset field is also a no-op, because the getter returns that same instance. The cache
    // keeps the caller's array as given, nulls included, while the builder receives only the
    // non-null entries.
    public static final int getEnumArrayFieldFieldId() { return 32736; }
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != getEnumArrayField()) {
            recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
            this._usrEnumArrayField = val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (int i=0; i < val.length; ++i) {
                    if (val[i] != null)
                        builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    // null clears the field and an empty iterator stores an empty array. An array-backed iterator
    // whose backing array is exactly its length is stored directly without a copy; otherwise its
    // slice is copied, for example backing length 10, offset 2, length 3 copies elements 2 to 4.
    // Other iterators are counted, then read again, and finally rewound with toFirst so the caller
    // finds them at the start.
    @JsonIgnore
    @SuppressWarnings("deprecation")
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) {
            setEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        if (val instanceof XArrayIterator<?>) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    // Builds a new array one longer than the current one and passes it to setEnumArrayField; a new
    // instance always differs by identity, so the write and change record always happen. Each call
    // copies the whole array, so n calls cost O(n²) copying.
    @JsonIgnore
    @SuppressWarnings("deprecation")
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            return;
        // load the cached array from the message so existing values are kept
        getEnumArrayField();
        Enumeration[] vArray;
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new Enumeration[_usrEnumArrayField.length+1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final ChildEntity enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    // Unlike setEnumArrayField there is no identity check, so the change is always recorded and
    // the builder rewritten. The cache is reset, so the next read decodes from the builder, where
    // null entries were already dropped.
    @JsonIgnore
    @SuppressWarnings("deprecation")
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        this._usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i=0; i < val.size(); ++i) {
                Enumeration v = val.get(i);
                if (v != null)
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
            }
        }
    }

    // Returns the cached array itself, not a copy. NON_EMPTY keeps both unset and empty arrays out
    // of JSON.
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return getEnumArrayFieldEmptyIfNull();
    }

    // Decodes only when the cache is empty and the message has elements; with zero elements the
    // cache stays null and callers get the shared empty array instead.
    @SuppressWarnings("deprecation")
    private final Enumeration[] getEnumArrayFieldCore() {
        if (this._usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            this._usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for(Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                this._usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return this._usrEnumArrayField;
    }

    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayFieldCore();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    // Copies the elements into a new list, so changes to the list do not reach the node.
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i=0; i < _usrEnumArrayField.length; ++i)
                list.add(_usrEnumArrayField[i]);
        }
        else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    // The iterator walks the cached array, so changes to that array show through the iterator.
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    // Both the builder list and the cache are reset; keeping the cache would make the getters
    // return the old elements.
    public final void clearEnumArrayField() {
        this.builder().clearEnumArrayField();
        this._usrEnumArrayField = null;
    }

    public static final int getBooleanArrayFieldFieldId() { return 32734; }
    // Same identity rule as setEnumArrayField. Each element is boxed into a Boolean for the
    // repeated message field.
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != getBooleanArrayField()) {
            recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
            this._usrBooleanArrayField = val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for (boolean v : val)
                    builder().addBooleanArrayField(new Boolean(v));
            }
        }
    }

    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()){
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        // The array-backed path goes through setBooleanArrayField and fills the cache. The general
        // path writes straight to the builder and leaves the cache null, so the first later read
        // decodes the values again.
        if (val instanceof XBooleanArrayIterator) {
            final XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            boolean[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
            this._usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    // Appends to the builder and drops the cache instead of rebuilding an array, so repeated adds
    // stay linear; the old array is still decoded once for the change record.
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
        this._usrBooleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    @JsonIgnore
    public final ChildEntity booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return getBooleanArrayFieldEmptyIfNull();
    }

    // Unboxes each stored Boolean into the primitive cache.
    private final boolean[] getBooleanArrayFieldCore() {
        if (this._usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            this._usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for(Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                this._usrBooleanArrayField[i++] = val;
            }
        }
        return this._usrBooleanArrayField;
    }

    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    public final void clearBooleanArrayField() {
        this.builder().clearBooleanArrayField();
        this._usrBooleanArrayField = null;
    }

    // Bytes are widened to Integer with sign kept, so -1 is stored as -1 and read back with
    // byteValue as -1.
    public static final int getByteArrayFieldFieldId() { return 32732; }
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != getByteArrayField()) {
            recordFieldUpdate(_fidByteArrayField, getByteArrayField());
            this._usrByteArrayField = val;
            builder().clearByteArrayField();
            if (val != null) {
                for (byte v : val)
                    builder().addByteArrayField(new Integer(v));
            }
        }
    }

    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()){
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof XByteArrayIterator) {
            final XByteArrayIterator a = (XByteArrayIterator)val;
            byte[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidByteArrayField, getByteArrayField());
            this._usrByteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidByteArrayField, getByteArrayField());
        this._usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    @JsonIgnore
    public final ChildEntity byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return getByteArrayFieldEmptyIfNull();
    }

    // byteValue keeps the low 8 bits, so a stored 200 decodes as -56.
    private final byte[] getByteArrayFieldCore() {
        if (this._usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            this._usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getByteArrayFieldList()) {
                this._usrByteArrayField[i++] = val.byteValue();
            }
        }
        return this._usrByteArrayField;
    }

    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    public final void clearByteArrayField() {
        this.builder().clearByteArrayField();
        this._usrByteArrayField = null;
    }

    // Chars are widened to Integer in the range 0 to 65535, for example 'A' is stored as 65.
    public static final int getCharArrayFieldFieldId() { return 32730; }
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != getCharArrayField()) {
            recordFieldUpdate(_fidCharArrayField, getCharArrayField());
            this._usrCharArrayField = val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : val)
                    builder().addCharArrayField(new Integer(v));
            }
        }
    }

    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()){
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof XCharArrayIterator) {
            final XCharArrayIterator a = (XCharArrayIterator)val;
            char[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidCharArrayField, getCharArrayField());
            this._usrCharArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidCharArrayField, getCharArrayField());
        this._usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    @JsonIgnore
    public final ChildEntity charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }

    // Decoded via shortValue then cast to char, which gives back the same 16 bits: a stored 65535
    // becomes short -1 and then char 65535.
    private final char[] getCharArrayFieldCore() {
        if (this._usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            this._usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getCharArrayFieldList()) {
                this._usrCharArrayField[i++] = (char)val.shortValue();
            }
        }
        return this._usrCharArrayField;
    }

    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    public final void clearCharArrayField() {
        this.builder().clearCharArrayField();
        this._usrCharArrayField = null;
    }

    // Shorts are stored as Integer with sign kept and read back with shortValue.
    public static final int getShortArrayFieldFieldId() { return 32728; }
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != getShortArrayField()) {
            recordFieldUpdate(_fidShortArrayField, getShortArrayField());
            this._usrShortArrayField = val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : val)
                    builder().addShortArrayField(new Integer(v));
            }
        }
    }

    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()){
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof XShortArrayIterator) {
            final XShortArrayIterator a = (XShortArrayIterator)val;
            short[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidShortArrayField, getShortArrayField());
            this._usrShortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidShortArrayField, getShortArrayField());
        this._usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    @JsonIgnore
    public final ChildEntity shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }

    private final short[] getShortArrayFieldCore() {
        if (this._usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            this._usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getShortArrayFieldList()) {
                this._usrShortArrayField[i++] = val.shortValue();
            }
        }
        return this._usrShortArrayField;
    }

    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    public final void clearShortArrayField() {
        this.builder().clearShortArrayField();
        this._usrShortArrayField = null;
    }

    // Same pattern as the other primitive arrays: identity check, cache set to the caller's array,
    // builder list rebuilt element by element.
    public static final int getIntArrayFieldFieldId() { return 32726; }
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != getIntArrayField()) {
            recordFieldUpdate(_fidIntArrayField, getIntArrayField());
            this._usrIntArrayField = val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : val)
                    builder().addIntArrayField(new Integer(v));
            }
        }
    }

    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()){
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof XIntArrayIterator) {
            final XIntArrayIterator a = (XIntArrayIterator)val;
            int[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidIntArrayField, getIntArrayField());
            this._usrIntArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addIntArrayField(int v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidIntArrayField, getIntArrayField());
        this._usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    @JsonIgnore
    public final ChildEntity intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return getIntArrayFieldEmptyIfNull();
    }

    private final int[] getIntArrayFieldCore() {
        if (this._usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            this._usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getIntArrayFieldList()) {
                this._usrIntArrayField[i++] = val.intValue();
            }
        }
        return this._usrIntArrayField;
    }

    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    public final void clearIntArrayField() {
        this.builder().clearIntArrayField();
        this._usrIntArrayField = null;
    }

    // Each long is boxed to Long for the repeated field; the decoded cache is a new long[] built
    // on first read.
    public static final int getLongArrayFieldFieldId() { return 32724; }
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != getLongArrayField()) {
            recordFieldUpdate(_fidLongArrayField, getLongArrayField());
            this._usrLongArrayField = val;
            builder().clearLongArrayField();
            if (val != null) {
                for (long v : val)
                    builder().addLongArrayField(new Long(v));
            }
        }
    }

    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()){
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof XLongArrayIterator) {
            final XLongArrayIterator a = (XLongArrayIterator)val;
            long[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidLongArrayField, getLongArrayField());
            this._usrLongArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addLongArrayField(long v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidLongArrayField, getLongArrayField());
        this._usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    @JsonIgnore
    public final ChildEntity longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }

    private final long[] getLongArrayFieldCore() {
        if (this._usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            this._usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for(Long val : messageOrBuilder().getLongArrayFieldList()) {
                this._usrLongArrayField[i++] = val.longValue();
            }
        }
        return this._usrLongArrayField;
    }

    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    public final void clearLongArrayField() {
        this.builder().clearLongArrayField();
        this._usrLongArrayField = null;
    }

    // Floats are boxed one by one; the array passed in becomes the cache without a copy.
    public static final int getFloatArrayFieldFieldId() { return 32722; }
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != getFloatArrayField()) {
            recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
            this._usrFloatArrayField = val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : val)
                    builder().addFloatArrayField(new Float(v));
            }
        }
    }

    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()){
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof XFloatArrayIterator) {
            final XFloatArrayIterator a = (XFloatArrayIterator)val;
            float[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
            this._usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addFloatArrayField(float v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
        this._usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @JsonIgnore
    public final ChildEntity floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }

    private final float[] getFloatArrayFieldCore() {
        if (this._usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            this._usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for(Float val : messageOrBuilder().getFloatArrayFieldList()) {
                this._usrFloatArrayField[i++] = val.floatValue();
            }
        }
        return this._usrFloatArrayField;
    }

    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    public final void clearFloatArrayField() {
        this.builder().clearFloatArrayField();
        this._usrFloatArrayField = null;
    }

    // Doubles follow the same path; a null array clears the field and leaves the cache null.
    public static final int getDoubleArrayFieldFieldId() { return 32720; }
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
            this._usrDoubleArrayField = val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : val)
                    builder().addDoubleArrayField(new Double(v));
            }
        }
    }

    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()){
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof XDoubleArrayIterator) {
            final XDoubleArrayIterator a = (XDoubleArrayIterator)val;
            double[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
            this._usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
        this._usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @JsonIgnore
    public final ChildEntity doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }

    private final double[] getDoubleArrayFieldCore() {
        if (this._usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            this._usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for(Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                this._usrDoubleArrayField[i++] = val.doubleValue();
            }
        }
        return this._usrDoubleArrayField;
    }

    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    public final void clearDoubleArrayField() {
        this.builder().clearDoubleArrayField();
        this._usrDoubleArrayField = null;
    }

    public static final int getStringFieldFieldId() { return 32719; }
    // Strings are compared with equals, so an equal but different String is not recorded as a
    // change, though the builder is still written and the node marked dirty. null clears the
    // field.
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        String old = getStringField();
        if ((val == null && val != old) ||
            (val != null && !val.equals(old)))
            recordFieldUpdate(_idxStringField, old, val);
        if (val != null)
            builder().setStringField(val);
        else
            builder().clearStringField();
    }

    @JsonIgnore
    public final ChildEntity stringField(String val) {
        setStringField(val);
        return this;
    }

    // The XString overload reads the current text of val; null, or an XString whose value is null,
    // clears the field.
    @JsonIgnore
    public final ChildEntity stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    // An absent, uninitialized or null XString clears the field. A mutable one is rejected with
    // IllegalArgumentException; an immutable one has its text stored as a String.
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
            return;
        }
        if(!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");
        setStringField(val.getValue());
    }

    // Stores the decimal text of the number, for example 42 becomes "42".
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    // Returns null when unset; otherwise the factory builds a new XString from the text, with
    // false as its second argument.
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        return val != null ? factory.create(val, false) : null;
    }

    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    // Writes null into val when the field is unset, so val must be non-null but may come back
    // holding nothing.
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    // Builds a new XString from the current text on each call.
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    // When unset, the default XString is copied into val instead of being returned.
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField())
            getStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }

    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    public final void clearStringField() {
        builder().clearStringField();
    }

    public final boolean hasStringField() { return messageOrBuilder().hasStringField(); }

    public static final int getStringArrayFieldFieldId() { return 32718; }
    // Each non-null string is copied with new String before going to the builder; null entries are
    // skipped there but remain in the cached array, which is the caller's array itself.
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != getStringArrayField()) {
            recordFieldUpdate(_fidStringArrayField, getStringArrayField());
            this._usrStringArrayField = val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : val) {
                    if (v != null)
                        builder().addStringArrayField(new String(v));
                }
            }
        }
    }

    // Same iterator handling as the other array fields; in the general path null entries are
    // skipped and the cache is left empty so it is decoded again on the next read.
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) {
            setStringArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if (val instanceof XStringArrayIterator) {
            @SuppressWarnings("unchecked")
            final XStringArrayIterator a = (XStringArrayIterator)val;
            String[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidStringArrayField, getStringArrayField());
            this._usrStringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                String v = val.next();
                if (v == null)
                    continue;
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    // A null argument is ignored without recording anything.
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (v == null)
            return;
        recordFieldUpdate(_fidStringArrayField, getStringArrayField());
        this._usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @JsonIgnore
    public final ChildEntity stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }

    // The decoded array holds the message's own String objects.
    private final String[] getStringArrayFieldCore() {
        if (this._usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            this._usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for(String val : messageOrBuilder().getStringArrayFieldList()) {
                this._usrStringArrayField[i++] = val;
            }
        }
        return this._usrStringArrayField;
    }

    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    public final void clearStringArrayField() {
        this.builder().clearStringArrayField();
        this._usrStringArrayField = null;
    }

    public static final int getDateArrayFieldFieldId() { return 32716; }
    // Dates are stored as epoch millis, nulls skipped. The cache keeps the caller's Date objects,
    // so changing one of them changes what the getter returns but not what is serialized.
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != getDateArrayField()) {
            recordFieldUpdate(_fidDateArrayField, getDateArrayField());
            this._usrDateArrayField = val;
            builder().clearDateArrayField();
            if (val != null) {
                for (Date v : val) {
                    if (v != null)
                        builder().addDateArrayField(v.getTime());
                }
            }
        }
    }

    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) {
            setDateArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if (val instanceof XDateArrayIterator) {
            @SuppressWarnings("unchecked")
            final XDateArrayIterator a = (XDateArrayIterator)val;
            Date[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidDateArrayField, getDateArrayField());
            this._usrDateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                Date v = val.next();
                if (v == null)
                    continue;
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (v == null)
            return;
        recordFieldUpdate(_fidDateArrayField, getDateArrayField());
        this._usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public final ChildEntity dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return getDateArrayFieldEmptyIfNull();
    }

    // Decoding builds one new Date per stored millis value on the first read; later reads return
    // those same Date objects.
    private final Date[] getDateArrayFieldCore() {
        if (this._usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            this._usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for(Long l : messageOrBuilder().getDateArrayFieldList()) {
                long val = l;
                this._usrDateArrayField[i++] = new Date(val);
            }
        }
        return this._usrDateArrayField;
    }

    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    public final void clearDateArrayField() {
        this.builder().clearDateArrayField();
        this._usrDateArrayField = null;
    }

    public static final int getCurrencyArrayFieldFieldId() { return 32714; }
    // Each non-null Currency is stored as its ISO code; decoding goes back through
    // Currency.getInstance.
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != getCurrencyArrayField()) {
            recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
            this._usrCurrencyArrayField = val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                for (Currency v : val) {
                    if (v != null)
                        builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
        }
    }

    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) {
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        // Any array-backed iterator is accepted here, checked only as XArrayIterator of any
        // element type.
        if (val instanceof XArrayIterator<?>) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
            Currency[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
            this._usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                Currency v = val.next();
                if (v == null)
                    continue;
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (v == null)
            return;
        recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
        this._usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final ChildEntity currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return getCurrencyArrayFieldEmptyIfNull();
    }

    private final Currency[] getCurrencyArrayFieldCore() {
        if (this._usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            this._usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for(String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                this._usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return this._usrCurrencyArrayField;
    }

    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    public final void clearCurrencyArrayField() {
        this.builder().clearCurrencyArrayField();
        this._usrCurrencyArrayField = null;
    }

    // This child is not kept in the protobuf builder; it lives in the base node's child slot 29
    // through setChild. Identity decides whether anything changes, and null detaches the current
    // child.
    public static final int getChildEntityFieldFieldId() { return 32713; }
    public final void setChildEntityField(ChildEntityL2 val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != getChildEntityField())
            setChild(_fidChildEntityField, val);
    }

    @JsonIgnore
    public final ChildEntity childEntityField(ChildEntityL2 val) {
        setChildEntityField(val);
        return this;
    }

    // The base slot holds an IRogNode; the cast assumes only ChildEntityL2 values are put there,
    // which setChildEntityField and addChild both ensure.
    public final ChildEntityL2 getChildEntityField() { return (ChildEntityL2)getChild(_fidChildEntityField); }

    @JsonIgnore
    public final ChildEntityL2 getChildEntityFieldOrThrow() {
        if (!hasChildEntityField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getChildEntityField();
    }

    @JsonIgnore
    public final ChildEntityL2 getChildEntityField(ChildEntityL2 defaultIfNotSet) {
        return hasChildEntityField() ? getChildEntityField() : defaultIfNotSet;
    }

    public final void clearChildEntityField() {
        setChildEntityField(null);
    }

    // Presence is just a non-null child in the slot, not a message flag.
    public final boolean hasChildEntityField() { return getChild(_fidChildEntityField) != null; }

    public static final int getChildFieldFieldId() { return 32712; }
    // Stores the Child2 object as the cache and copies its current message into the builder. Edits
    // made to that Child2 afterwards reach this node only when sync() runs, which serializing
    // does.
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if  (readOnly)
            throw new IllegalStateException("node is read only");
        Child2 old = getChildField();
        if (val != old) {
            recordFieldUpdate(_idxChildField, old, val);
            this._usrChildField = val;
            if (val != null)
                builder().setChildField(val.message());
            else
                builder().clearChildField();
        }
    }

    // Same as setChildField: the given Child2 is kept by reference, not copied.
    public final void lendChildField(Child2 val) {
        setChildField(val);
    }

    @JsonIgnore
    public final ChildEntity childField(Child2 val) {
        setChildField(val);
        return this;
    }

    // Wraps the nested message into a Child2 once and returns that same object on later calls, so
    // edits to it are shared until the caches are cleared by a clear or a deserialize.
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        if (this._usrChildField == null && messageOrBuilder().hasChildField())
            this._usrChildField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        return this._usrChildField;
    }

    // Copies the nested values into the caller's object, or empties it when the field is unset; to
    // must not be null.
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        if (hasChildField())
            getChildField().copyInto(to);
        else
            to.clearContent();
    }

    // Returns the cached Child2 without detaching it, so the field stays set and the object stays
    // shared.
    public final Child2 takeChildField() {
        return getChildField();
    }

    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");
        getChildFieldTo(val);
    }

    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }

    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    // The cache is dropped together with the message field so sync() cannot push the old Child2
    // back into the builder.
    public final void clearChildField() {
        builder().clearChildField();
        _usrChildField = null;
    }

    public final boolean hasChildField() { return messageOrBuilder().hasChildField(); }

    public static final int getXRogStrKeyFieldFieldId() { return 32767; }
    // Same equals-based change check as setStringField; null clears the key.
    @JsonProperty("xRogStrKeyField")
    public final void setXRogStrKeyField(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        String old = getXRogStrKeyField();
        if ((val == null && val != old) ||
            (val != null && !val.equals(old)))
            recordFieldUpdate(_idxXRogStrKeyField, old, val);
        if (val != null)
            builder().setXRogStrKeyField(val);
        else
            builder().clearXRogStrKeyField();
    }

    @JsonProperty("xRogStrKeyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getXRogStrKeyField() {
        return messageOrBuilder().hasXRogStrKeyField() ? messageOrBuilder().getXRogStrKeyField() : null;
    }

    // Same rules as lendStringField: absent or null clears, mutable throws
    // IllegalArgumentException.
    @JsonIgnore
    public final void lendXRogStrKeyField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setXRogStrKeyField((String)null);
            return;
        }
        if(!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");
        setXRogStrKeyField(val.getValue());
    }

    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(long val) {
        setXRogStrKeyField(String.valueOf(val));
    }

    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
        String val = getXRogStrKeyField();
        return val != null ? factory.create(val, false) : null;
    }

    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(XString val) {
        setXRogStrKeyField(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getXRogStrKeyFieldTo(XString val) {
        val.setValue(getXRogStrKeyField());
    }

    @JsonIgnore
    public final XString getXRogStrKeyFieldUnsafe() {
        return XString.create(getXRogStrKeyField());
    }

    public final void clearXRogStrKeyField() {
        builder().clearXRogStrKeyField();
    }

    public final boolean hasXRogStrKeyField() { return messageOrBuilder().hasXRogStrKeyField(); }

    // The bytes are taken from message() before builder() runs, because builder() discards the
    // snapshot. Reopening the builder leaves the node dirty, so each later serialization builds
    // again.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    // Wraps the bytes with position 0 and limit equal to their length.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    // Builds a packet with the fixed type code 0x0101 and loads its body from the serialized
    // bytes, giving it the number of remaining bytes as the length. Unchecked exceptions pass
    // through; checked ones are wrapped in RuntimeException.
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext =
            com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(0x0101);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }

    // Parsing finishes before any state is touched, so invalid bytes throw RuntimeException and
    // leave the node as it was.
    @Override
    public final ChildEntity deserializeFromByteArray(byte[] array) {
        Model.ChildEntity val = null;
        try {
            val = Model.ChildEntity.parseFrom(array);
        } catch(com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // mark and reset in finally put the caller's buffer position back even when parsing fails; any
    // mark the caller had set is replaced.
    @Override
    public final ChildEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        Model.ChildEntity val = null;
        try {
            val = Model.ChildEntity.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch(com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch(java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Reads the packet body from offset 0 of its buffer; as with the other deserializers the node
    // changes only after a successful parse.
    @Override
    public final ChildEntity deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        Model.ChildEntity val = null;
        try {
            val = Model.ChildEntity.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch(com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch(java.io.IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }


    // Pushes edits made to the cached Child2 into this builder, after letting the Child2 sync its
    // own nested objects first. It then builds the message and stores it in the base node. A node
    // that is clean and has no dirty child keeps its existing message.
    public final void sync() {
        if (_usrChildField != null) {
            _usrChildField.sync();
            if (_usrChildField.isDirty())
                builder().setChildField(_usrChildField.message());
        }
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    // Always reports protobuf content.
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    // serialize and deserialize are the packet forms of serializeToPacket and
    // deserializeFromPacket.
    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ChildEntity deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Writes by _fid number straight into the builder. It skips the read-only check and
    // recordFieldUpdate, so nothing is recorded as changed. Primitive fields unbox val, so null
    // throws NullPointerException; enum, date, currency, string and child values accept null as
    // clear. Array values become the cache by reference. Ids it does not handle, such as 29 for
    // childEntityField, go to the base class. Example: setFieldValue(9, 7) sets intField to 7.
    @SuppressWarnings({"deprecation", "unchecked"})
    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        if (!processed && id == _fidEnumField) {
            if (val != null)
                builder().setEnumField(Model.Enumeration.valueOf(((Enumeration)val).val));
            else
                builder().clearEnumField();
            processed = true;
        }
        if (!processed && id == _fidBooleanField) {
            builder().setBooleanField(((Boolean)val).booleanValue());
            processed = true;
        }
        if (!processed && id == _fidByteField) {
            builder().setByteField(((Byte)val).byteValue());
            processed = true;
        }
        if (!processed && id == _fidCharField) {
            builder().setCharField(((Character)val).charValue());
            processed = true;
        }
        if (!processed && id == _fidShortField) {
            builder().setShortField(((Short)val).shortValue());
            processed = true;
        }
        if (!processed && id == _fidIntField) {
            builder().setIntField(((Integer)val).intValue());
            processed = true;
        }
        if (!processed && id == _fidLongField) {
            builder().setLongField(((Long)val).longValue());
            processed = true;
        }
        if (!processed && id == _fidFloatField) {
            builder().setFloatField(((Float)val).floatValue());
            processed = true;
        }
        if (!processed && id == _fidDoubleField) {
            builder().setDoubleField(((Double)val).doubleValue());
            processed = true;
        }
        // Clearing first then setting only when non-null lets a single branch handle both null and
        // a value.
        if (!processed && id == _fidDateField) {
            builder().clearDateField();
            if (val != null)
                builder().setDateField(((Date)val).getTime());
            processed = true;
        }
        if (!processed && id == _fidCurrencyField) {
            builder().clearCurrencyField();
            if (val != null)
                builder().setCurrencyField(((Currency)val).getCurrencyCode());
            processed = true;
        }
        if (!processed && id == _fidXRogLongKeyField) {
            builder().setXRogLongKeyField(((Long)val).longValue());
            processed = true;
        }
        if (!processed && id == _fidEnumArrayField) {
            this._usrEnumArrayField = (Enumeration[])val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (Enumeration v : (Enumeration[])val)
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
            }
            processed = true;
        }
        if (!processed && id == _fidBooleanArrayField) {
            this._usrBooleanArrayField = (boolean[])val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for (boolean v : (boolean[])val)
                    builder().addBooleanArrayField(new Boolean(v));
            }
            processed = true;
        }
        if (!processed && id == _fidByteArrayField) {
            this._usrByteArrayField = (byte[])val;
            builder().clearByteArrayField();
            if (val != null) {
                for (byte v : (byte[])val)
                    builder().addByteArrayField(new Integer(v));
            }
            processed = true;
        }
        if (!processed && id == _fidCharArrayField) {
            this._usrCharArrayField = (char[])val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : (char[])val)
                    builder().addCharArrayField(new Integer(v));
            }
            processed = true;
        }
        if (!processed && id == _fidShortArrayField) {
            this._usrShortArrayField = (short[])val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : (short[])val)
                    builder().addShortArrayField(new Integer(v));
            }
            processed = true;
        }
        if (!processed && id == _fidIntArrayField) {
            this._usrIntArrayField = (int[])val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : (int[])val)
                    builder().addIntArrayField(new Integer(v));
            }
            processed = true;
        }
        if (!processed && id == _fidLongArrayField) {
            this._usrLongArrayField = (long[])val;
            builder().clearLongArrayField();
            if (val != null) {
                for (long v : (long[])val)
                    builder().addLongArrayField(new Long(v));
            }
            processed = true;
        }
        if (!processed && id == _fidFloatArrayField) {
            this._usrFloatArrayField = (float[])val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : (float[])val)
                    builder().addFloatArrayField(new Float(v));
            }
            processed = true;
        }
        if (!processed && id == _fidDoubleArrayField) {
            this._usrDoubleArrayField = (double[])val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : (double[])val)
                    builder().addDoubleArrayField(new Double(v));
            }
            processed = true;
        }
        // The string is passed straight to the builder; null clears the field.
        if (!processed && id == _fidStringField) {
            if (val != null) builder().setStringField((String)val); else builder().clearStringField();
            processed = true;
        }
        if (!processed && id == _fidStringArrayField) {
            this._usrStringArrayField = (String[])val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : (String[])val)
                    builder().addStringArrayField(new String(v));
            }
            processed = true;
        }
        if (!processed && id == _fidDateArrayField) {
            this._usrDateArrayField = (Date[])val;
            builder().clearDateArrayField();
            if (val != null) {
                for (Date v : (Date[])val)
                    builder().addDateArrayField(v.getTime());
            }
            processed = true;
        }
        if (!processed && id == _fidCurrencyArrayField) {
            this._usrCurrencyArrayField = (Currency[])val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                for (Currency v : (Currency[])val)
                    builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            processed = true;
        }
        // Keeps the Child2 object as the cache and stores its current message, the same as
        // setChildField but without change recording.
        if (!processed && id == _fidChildField) {
            this._usrChildField = (Child2)val;
            if (val != null)
                builder().setChildField(((Child2)val).message());
            else
                builder().clearChildField();
            processed = true;
        }
        if (!processed && id == _fidXRogStrKeyField) {
            if (val != null) builder().setXRogStrKeyField((String)val); else builder().clearXRogStrKeyField();
            processed = true;
        }
        if (!processed)
            super.setFieldValue(id, val);
        return this;
    }

    // Uses a new mapper per call that reads only annotations and auto-detects nothing, so only
    // members marked @JsonProperty are written. Dates are formatted yyyyMMdd-HH:mm:ss.SSS in GMT,
    // and the runtime setting nv.indent.json (default false) turns on indentation.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the output is {"metadata":<meta>, "data": <payload>}; null names fall
            // back to "metadata" and "data", and the closing brace is written after the payload.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n":" ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n":" ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Visits every field in the JSON property order with its current value; unset primitives are
    // visited as their defaults and unset arrays as empty arrays.
    @SuppressWarnings("deprecation")
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "booleanField", getBooleanField());
        visitField(visitor, "byteField", getByteField());
        visitField(visitor, "charField", getCharField());
        visitField(visitor, "shortField", getShortField());
        visitField(visitor, "intField", getIntField());
        visitField(visitor, "longField", getLongField());
        visitField(visitor, "floatField", getFloatField());
        visitField(visitor, "doubleField", getDoubleField());
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "xRogLongKeyField", getXRogLongKeyField());
        visitField(visitor, "enumArrayField", getEnumArrayField());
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
        visitField(visitor, "childEntityField", getChildEntityField());
        visitField(visitor, "childField", getChildField());
        visitField(visitor, "xRogStrKeyField", getXRogStrKeyField());
    }

    // Returns the shared static list itself, so any change a caller makes is seen by every other
    // caller.
    public final static List<RogField<? extends RogNode,?>> getFields() {
        return fields;
    }

    // Only the nested Child2 is checked; reading it may decode it from the message.
    @Override
    public final boolean isValid() {
        if (hasChildField() && !getChildField().isValid())
            return false;
        return true;
    }

    // Appends only the nested object's errors, under the prefix "childField." joined to
    // errorPrefix; for example errorPrefix "root." gives "root.childField.". A null results list
    // throws IllegalStateException.
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null)
            throw new IllegalStateException("Results list cannot be null.");
        if (hasChildField() && !getChildField().isValid())
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
    }

    // Scalar, string and child fields appear only when present, while every array field is always
    // printed, empty ones as []. The counter c puts a comma before every entry but the first.
    // Example: with only intField 3 set, the text starts {IntField=3,EnumArrayField=[], and
    // continues through the arrays. Dates use the same GMT format as toJsonString.
    @SuppressWarnings("deprecation")
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasEnumField())
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if (hasBooleanField())
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField())
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if (hasCharField())
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if (hasShortField())
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if (hasIntField())
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if (hasLongField())
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if (hasFloatField())
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField())
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        if (hasDateField())
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if (hasCurrencyField())
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        if (hasXRogLongKeyField())
            builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField())
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        if (hasChildEntityField())
            builder.append(0 == c++ ? "" : ",").append("ChildEntityField=").append(getChildEntityField());
        if (hasChildField())
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        if (hasXRogStrKeyField())
            builder.append(0 == c++ ? "" : ",").append("XRogStrKeyField=").append(getXRogStrKeyField());
        builder.append("}");
        return builder.toString();
    }

}
