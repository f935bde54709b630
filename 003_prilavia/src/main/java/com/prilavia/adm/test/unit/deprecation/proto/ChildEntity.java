/*
 * Implements a data node whose field values live in a generated protobuf message or its builder
 * rather than in Java fields. Setters write through builder(), getters read through
 * messageOrBuilder(), and message() freezes the builder into an immutable message that sync() and
 * the byte, buffer and packet serializers use. Each array field also keeps a Java array cache that
 * is built lazily from the protobuf list and that every replacement, append or clear resets. JSON
 * goes through Jackson annotations on the accessors. A field bitmask travels with the JSON so that
 * deserializeFromJson can clear scalar fields that were unset when written. Static RogField
 * descriptors let generic code read and write the scalar fields by id.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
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
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@Deprecated
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1006)
@JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField" })
public final class ChildEntity extends RogNode implements IChildEntity, IRogJsonizable {

    // Empty array
    public static final ChildEntity[] EMPTY_ARRAY = new ChildEntity[0];

    // Local Fields
    private long fid;

    // Field Ids
    private static final int _fidEnumField = 4;
    // Field ids run consecutively from 4 for enumField to 28 for currencyArrayField. The scalar
    // ids key the RogField descriptors and the branches of setFieldValue. The array ids reappear
    // as the long literals passed to recordFieldUpdate in the array mutators; for example, 16L
    // equals _fidEnumArrayField.
    private static final int _fidBooleanField = 5;
    private static final int _fidByteField = 6;
    private static final int _fidCharField = 7;
    private static final int _fidShortField = 8;
    private static final int _fidIntField = 9;
    private static final int _fidLongField = 10;
    private static final int _fidFloatField = 11;
    private static final int _fidDoubleField = 12;
    private static final int _fidDateField = 13;
    private static final int _fidCurrencyField = 14;
    private static final int _fidXRogLongKeyField = 15;
    private static final int _fidEnumArrayField = 16;
    private static final int _fidBooleanArrayField = 17;
    private static final int _fidByteArrayField = 18;
    private static final int _fidCharArrayField = 19;
    private static final int _fidShortArrayField = 20;
    private static final int _fidIntArrayField = 21;
    private static final int _fidLongArrayField = 22;
    private static final int _fidFloatArrayField = 23;
    private static final int _fidDoubleArrayField = 24;
    private static final int _fidStringField = 25;
    private static final int _fidStringArrayField = 26;
    private static final int _fidDateArrayField = 27;
    private static final int _fidCurrencyArrayField = 28;

    // Field Indexes
    private static final RogField<ChildEntity, Enumeration> _idxEnumField = new RogField<ChildEntity, Enumeration>(_fidEnumField, "enumField", ChildEntity.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;

        // A null value clears the field instead of setting it, so generic code can unset the field
        // through the descriptor. A non-null value goes through setEnumField, so it gets the
        // read-only check and the update recording.
        @Override
        public final void setValue(ChildEntity node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
                return;
            }
            node.setEnumField(value);
        }

        // Reads through getEnumField, so an unset field comes back as null.
        @Override
        public final Enumeration getValue(ChildEntity node) {
            return node.getEnumField();
        }
    };
    // Descriptor for booleanField. setValue unboxes a non-null value into setBooleanField, and
    // getValue boxes getBooleanField, so an unset field reads back as false rather than null.
    private static final RogField<ChildEntity, Boolean> _idxBooleanField = new RogField<ChildEntity, Boolean>(_fidBooleanField, "booleanField", ChildEntity.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
                return;
            }
            node.setBooleanField(value);
        }

        @Override
        public final Boolean getValue(ChildEntity node) {
            return node.getBooleanField();
        }
    };
    // Descriptor for byteField, following the same pattern: null clears the field and any other
    // value is unboxed. An unset field reads as 0, which cannot be told apart from a stored 0
    // without hasByteField.
    private static final RogField<ChildEntity, Byte> _idxByteField = new RogField<ChildEntity, Byte>(_fidByteField, "byteField", ChildEntity.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Byte value) {
            if (value == null) {
                node.clearByteField();
                return;
            }
            node.setByteField(value);
        }

        @Override
        public final Byte getValue(ChildEntity node) {
            return node.getByteField();
        }
    };
    // Descriptor for charField. A stored value goes through setCharField, which writes to the
    // builder even when the value is unchanged, so setting the current value still marks the field
    // present.
    private static final RogField<ChildEntity, Character> _idxCharField = new RogField<ChildEntity, Character>(_fidCharField, "charField", ChildEntity.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Character value) {
            if (value == null) {
                node.clearCharField();
                return;
            }
            node.setCharField(value);
        }

        @Override
        public final Character getValue(ChildEntity node) {
            return node.getCharField();
        }
    };
    // Descriptor for shortField. Null clears the field; getValue returns 0 for an unset field.
    private static final RogField<ChildEntity, Short> _idxShortField = new RogField<ChildEntity, Short>(_fidShortField, "shortField", ChildEntity.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Short value) {
            if (value == null) {
                node.clearShortField();
                return;
            }
            node.setShortField(value);
        }

        @Override
        public final Short getValue(ChildEntity node) {
            return node.getShortField();
        }
    };
    // Descriptor for intField. Passing null is the only way to unset the field through the
    // descriptor, since every non-null value, 0 included, marks it present.
    private static final RogField<ChildEntity, Integer> _idxIntField = new RogField<ChildEntity, Integer>(_fidIntField, "intField", ChildEntity.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Integer value) {
            if (value == null) {
                node.clearIntField();
                return;
            }
            node.setIntField(value);
        }

        @Override
        public final Integer getValue(ChildEntity node) {
            return node.getIntField();
        }
    };
    // Descriptor for longField. The boxed Long is unboxed on the way in and reboxed on every
    // getValue call.
    private static final RogField<ChildEntity, Long> _idxLongField = new RogField<ChildEntity, Long>(_fidLongField, "longField", ChildEntity.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Long value) {
            if (value == null) {
                node.clearLongField();
                return;
            }
            node.setLongField(value);
        }

        @Override
        public final Long getValue(ChildEntity node) {
            return node.getLongField();
        }
    };
    // Descriptor for floatField. An unset field reads as 0.0f.
    private static final RogField<ChildEntity, Float> _idxFloatField = new RogField<ChildEntity, Float>(_fidFloatField, "floatField", ChildEntity.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Float value) {
            if (value == null) {
                node.clearFloatField();
                return;
            }
            node.setFloatField(value);
        }

        @Override
        public final Float getValue(ChildEntity node) {
            return node.getFloatField();
        }
    };
    // Descriptor for doubleField. An unset field reads as 0.0.
    private static final RogField<ChildEntity, Double> _idxDoubleField = new RogField<ChildEntity, Double>(_fidDoubleField, "doubleField", ChildEntity.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Double value) {
            if (value == null) {
                node.clearDoubleField();
                return;
            }
            node.setDoubleField(value);
        }

        @Override
        public final Double getValue(ChildEntity node) {
            return node.getDoubleField();
        }
    };
    // Descriptor for dateField. getValue returns a new Date built from the stored millisecond time
    // on every call, or null when the field is unset.
    private static final RogField<ChildEntity, Date> _idxDateField = new RogField<ChildEntity, Date>(_fidDateField, "dateField", ChildEntity.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Date value) {
            if (value == null) {
                node.clearDateField();
                return;
            }
            node.setDateField(value);
        }

        @Override
        public final Date getValue(ChildEntity node) {
            return node.getDateField();
        }
    };
    // Descriptor for currencyField. The field is stored as a currency code string, and getValue
    // rebuilds the Currency object on each read.
    private static final RogField<ChildEntity, Currency> _idxCurrencyField = new RogField<ChildEntity, Currency>(_fidCurrencyField, "currencyField", ChildEntity.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
                return;
            }
            node.setCurrencyField(value);
        }

        @Override
        public final Currency getValue(ChildEntity node) {
            return node.getCurrencyField();
        }
    };
    // Descriptor for xRogLongKeyField, which is the same field that setLongKey and getLongKey use
    // for the ODS long key.
    private static final RogField<ChildEntity, Long> _idxXRogLongKeyField = new RogField<ChildEntity, Long>(_fidXRogLongKeyField, "xRogLongKeyField", ChildEntity.class, "xRogLongKeyField", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, Long value) {
            if (value == null) {
                node.clearXRogLongKeyField();
                return;
            }
            node.setXRogLongKeyField(value);
        }

        @Override
        public final Long getValue(ChildEntity node) {
            return node.getXRogLongKeyField();
        }
    };
    // Descriptor for stringField. Null clears the field, while an empty string is stored as a
    // present value.
    private static final RogField<ChildEntity, String> _idxStringField = new RogField<ChildEntity, String>(_fidStringField, "stringField", ChildEntity.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntity node, String value) {
            if (value == null) {
                node.clearStringField();
                return;
            }
            node.setStringField(value);
        }

        @Override
        public final String getValue(ChildEntity node) {
            return node.getStringField();
        }
    };

    // Field List
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 13);

    // Initialize fields
    static {
        // Registers the thirteen descriptors in field-id order, and getFields returns this list.
        // The array fields have no descriptor, so they do not appear in the list.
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
    }

    // Bitmask of which scalar fields are set, carried in json
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[] = new long[1];

    /**
     * The proto tuple for this node. 
     */
    private DeprecationTestModel.ChildEntity _protoMessage;

    /**
     * The proto builder for this node.
     */
    private DeprecationTestModel.ChildEntity.Builder _protoBuilder;

    // Array field caches
    private Enumeration[] _usrEnumArrayField;
    // Each cache stays null until its getter builds it from the protobuf list or a setter stores
    // the caller's array. The add and clear methods and setFieldValue reset or replace it, so the
    // next get reflects the builder.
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

    // Privates
    ChildEntity() {
        // Delegates with no id and no message, so the node starts with neither a builder nor a
        // message and counts as dirty.
        this(null, null);
    }

    // Package-private constructor. Outside code obtains instances through the static create
    // methods, all of which delegate to Factory.
    ChildEntity(UUID id, DeprecationTestModel.ChildEntity protoMessage) {
        // The short arguments -1, -1 and 1006 are the vfid, ofid and typeId also declared in
        // @AdmFactoryInfo, and they must stay in step with that annotation.
        super((short) -1, (short) -1, (short) 1006, id, true);
        // A supplied message is installed as the clean state. Otherwise the base records a null
        // protobuf message, and messageOrBuilder creates an empty builder on first access.
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
    }

    /**
     * Create a new operable instance of ChildEntity. 
     */
    public static ChildEntity create() {
        return Factory.createChildEntity();
    }

    /**
     * Create a new operable instance of ChildEntity. 
     * @param id The globally unique identifier (uuid) for the node.
     */
    public static ChildEntity create(UUID id) {
        return Factory.createChildEntity(id);
    }

    /**
     * Create a new operable instance of ChildEntity. 
     */
    public static ChildEntity createFromProtoMessage(DeprecationTestModel.ChildEntity protoMessage) {
        return Factory.createChildEntityFromProtoMessage(protoMessage);
    }

    /**
     * Create a new operable instance of ChildEntity. 
     */
    public static ChildEntity createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createChildEntityFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Create a new operable instance of ChildEntity. 
     */
    public static ChildEntity createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createChildEntityFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Create a new operable instance of ChildEntity. 
     */
    public static ChildEntity createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createChildEntityFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Create a new operable instance of ChildEntity. 
     */
    public static ChildEntity createFrom(byte[] serializedProtoMessage) {
        // Alias that sends a byte array to createFromSerializedProtoMessage.
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Create a new operable instance of ChildEntity. 
     */
    public static ChildEntity createFromRawJson(String json) {
        return Factory.createChildEntityFromRawJson(json);
    }

    /**
     * Create a new operable instance of ChildEntity. 
     */
    public static ChildEntity createFromJson(String json) {
        return Factory.createChildEntityFromJson(json);
    }

    // Private getter exposed only to Jackson. Include.ALWAYS makes every JSON output carry the
    // node type from getType(), even when all other fields are unset.
    @JsonProperty(value = "xRogType")
    @JsonInclude(value = Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Drops every array cache without touching the message or builder. The deserializers call it
    // before installing new content, so the getters rebuild arrays from the new message instead of
    // returning arrays from the old one.
    private final void clearCachedFieldValues() {
        _usrEnumArrayField = null;
        _usrBooleanArrayField = null;
        _usrByteArrayField = null;
        _usrCharArrayField = null;
        _usrShortArrayField = null;
        _usrIntArrayField = null;
        _usrLongArrayField = null;
        _usrFloatArrayField = null;
        _usrDoubleArrayField = null;
        _usrStringArrayField = null;
        _usrDateArrayField = null;
        _usrCurrencyArrayField = null;
    }

    // Unsets every field through its clear method. Each clear call goes through builder(), so
    // afterwards the node is in builder mode and reports dirty. deserializeFromRawJson relies on
    // this, so that properties missing from the JSON end up unset instead of keeping earlier
    // values.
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
    }

    // Copies the presence of twelve fields into _fieldBitmask[0]: bits 1 to 11 for booleanField
    // through xRogLongKeyField, and bit 21 for stringField. enumField has no bit here. Each bit is
    // set or cleared every time, so stale bits from an earlier sync are overwritten. Example: with
    // only intField and stringField present, the word becomes (1L<<5)|(1L<<21) = 32 + 2097152 =
    // 2097184.
    public final void syncFieldBitmask() {
        if (hasBooleanField()) {
            _fieldBitmask[0] |= (1L << 1);
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= (1L << 2);
        } else {
            _fieldBitmask[0] &= ~(1L << 2);
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= (1L << 3);
        } else {
            _fieldBitmask[0] &= ~(1L << 3);
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= (1L << 4);
        } else {
            _fieldBitmask[0] &= ~(1L << 4);
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= (1L << 5);
        } else {
            _fieldBitmask[0] &= ~(1L << 5);
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= (1L << 6);
        } else {
            _fieldBitmask[0] &= ~(1L << 6);
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= (1L << 7);
        } else {
            _fieldBitmask[0] &= ~(1L << 7);
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= (1L << 8);
        } else {
            _fieldBitmask[0] &= ~(1L << 8);
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= (1L << 9);
        } else {
            _fieldBitmask[0] &= ~(1L << 9);
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= (1L << 10);
        } else {
            _fieldBitmask[0] &= ~(1L << 10);
        }
        if (hasXRogLongKeyField()) {
            _fieldBitmask[0] |= (1L << 11);
        } else {
            _fieldBitmask[0] &= ~(1L << 11);
        }
        // Bit 21 is tested at the same position in desyncFieldBitmask. The two methods must keep
        // identical bit assignments, or a round trip through JSON would clear the wrong fields.
        if (hasStringField()) {
            _fieldBitmask[0] |= (1L << 21);
        } else {
            _fieldBitmask[0] &= ~(1L << 21);
        }
    }

    // Reverse of syncFieldBitmask, run after JSON has been read. Every covered field whose bit is
    // 0 is cleared, and fields with a set bit are left as the read left them. Primitive getters
    // are written even when unset, so the read can make them present. Example: an unset intField
    // serializes as intField 0 with bit 5 clear, and this method clears it again once the read has
    // applied that 0.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (1L << 1)) == 0L) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & (1L << 2)) == 0L) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & (1L << 3)) == 0L) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & (1L << 4)) == 0L) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & (1L << 5)) == 0L) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & (1L << 6)) == 0L) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & (1L << 7)) == 0L) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & (1L << 8)) == 0L) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & (1L << 9)) == 0L) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & (1L << 10)) == 0L) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & (1L << 11)) == 0L) {
            clearXRogLongKeyField();
        }
        if ((_fieldBitmask[0] & (1L << 21)) == 0L) {
            clearStringField();
        }
    }

    // Returns the mutable builder and leaves the node in builder mode. There are three cases. An
    // existing builder is returned, and any message that message() cached from it is dropped,
    // because later edits would make that message stale. A clean message is copied into a new
    // builder stamped with xRogType, then dropped. With neither, an empty builder is created. The
    // two dropping paths also clear the base's stored message through setMessage.
    private final DeprecationTestModel.ChildEntity.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = DeprecationTestModel.ChildEntity.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            // The type is stamped again after mergeFrom, so the builder carries xRogType whether
            // or not the merged message had it.
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
        }
        _protoBuilder = DeprecationTestModel.ChildEntity.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Returns an immutable snapshot. A cached message is returned as it is. Otherwise an existing
    // builder is built and the result cached, but the builder is kept, so isDirty still reports
    // true. With neither, an empty message carrying only xRogType is built and the temporary
    // builder discarded, which leaves the node clean.
    public final DeprecationTestModel.ChildEntity message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = DeprecationTestModel.ChildEntity.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read-side accessor used by every getter and has method. It prefers the builder because that
    // holds the newest edits, and falls back to the message. Only when both are null does it
    // create an empty builder, so even a read can move a fresh node into builder mode.
    private final DeprecationTestModel.ChildEntityOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = DeprecationTestModel.ChildEntity.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Installs val as the clean state. The builder is discarded, losing any edits that were never
    // built, and the base receives the same message. Array caches are not touched here, so callers
    // that replace content reset them first.
    private final void message(DeprecationTestModel.ChildEntity val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // True whenever edits may not be captured in a stored message: a builder exists, even if
    // message() has cached a build of it, or there is no message at all, as on a fresh node.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final DeprecationTestModel.ChildEntity serializeToProtobuf() {
        sync();
        final DeprecationTestModel.ChildEntity message = (DeprecationTestModel.ChildEntity) getMessage();
        builder();
        return message;
    }

    // Writes this node with Factory.mapper into an in-memory stream and decodes the bytes as
    // UTF-8. Unchecked exceptions are rethrown as they are, and checked ones are wrapped in
    // RuntimeException. _fieldBitmask is written as it currently stands; serializeToJson is the
    // variant that syncs it first.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            throw e instanceof RuntimeException ? ((RuntimeException) e) : new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        //TODO: This method is modifying the object state
        syncFieldBitmask();
        // Syncing first makes the _xFieldBitmask_ property match current field presence, which
        // deserializeFromJson needs in order to clear fields that were unset.
        return serializeToRawJson();
    }

    @Override
    public final ChildEntity deserializeFromProtobuf(com.google.protobuf.Message message) {
        // Caches are cleared before the message is installed, so no array from the previous
        // content survives. Passing any other message type fails the cast with ClassCastException
        // before the node changes.
        clearCachedFieldValues();
        message((DeprecationTestModel.ChildEntity) message);
        return this;
    }

    public final ChildEntity deserializeFromRawJson(String json) {
        try {
            // clearContent runs first, so the reader, which updates this instance in place through
            // withValueToUpdate, starts from an empty node. Every exception, checked or not, is
            // wrapped in a new RuntimeException, which differs from the serializers. A failed read
            // leaves the node cleared or partly filled.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ChildEntity deserializeFromJson(String json) {
        // The raw read applies the JSON values. desyncFieldBitmask then clears every covered field
        // whose bit in _fieldBitmask is 0, so it must run after the read, whose default values it
        // undoes.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // IRogObject Implementation
    @Override
    public final void setAsReadOnly() {
        // The read-only checks live in the set and add methods. The clear methods and
        // setFieldValue contain no such check.
        super.setAsReadOnly();
    }

    // ODS Implementation
    @Override
    public final void setFid(long fid) {
        // The ODS id is kept in a plain Java field, not in the protobuf message, so message(),
        // builder() and the protobuf serializers neither copy nor carry it.
        this.fid = fid;
    }

    @Override
    public final long getFid() {
        return fid;
    }

    @Override
    @Deprecated
    public final void setLongKey(long key) {
        // Maps the ODS long key onto xRogLongKeyField, so it is stored in the protobuf content,
        // goes through the read-only check and records an update like any other setter.
        setXRogLongKeyField(key);
    }

    @Override
    public final long getLongKey() {
        // Returns 0 when the key field is unset, the same as a stored 0. Use hasXRogLongKeyField
        // to tell the two apart.
        return getXRogLongKeyField();
    }

    // PKT
    public static final int getEnumFieldFieldId() {
        // Returns a fixed packet-level id that differs from the RogField id _fidEnumField. The two
        // numbering schemes are separate and must not be mixed.
        return 32737;
    }

    @Override
    @JsonProperty(value = "enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Enum constants compare by identity, so != is an exact change test. An unchanged value
        // writes nothing. A changed value is recorded with old and new, then stored through the
        // protobuf enum's valueOf applied to val, or cleared when null.
        final Enumeration old = getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            if (val != null) {
                builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(val.val));
            } else {
                builder().clearEnumField();
            }
        }
    }

    @JsonIgnore
    public final ChildEntity enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "enumField")
    @JsonInclude(value = Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Maps the protobuf enum back to Enumeration through its wire number with fromValue. The
        // second messageOrBuilder call returns the same object as the first, because the first
        // already created any builder it needed.
        DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // ERogFieldNotSetException distinguishes an absent field from a present one, while the
        // plain getter returns null and the defaulting overload returns the caller's value.
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearEnumField() {
        // Clearing goes through builder(), so even clearing an already unset field moves a clean
        // node into builder mode and makes isDirty true. No field update is recorded.
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    // PKT

    public static final int getBooleanFieldFieldId() {
        return 32735;
    }

    @Override
    @JsonProperty(value = "booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setEnumField, the builder is written even when the value is unchanged, so writing
        // the default marks the field present without recording an update. Example: on an unset
        // field, setBooleanField(false) finds old as false, records nothing, yet hasBooleanField
        // becomes true.
        final boolean old = getBooleanField();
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

    @Override
    @JsonProperty(value = "booleanField")
    @JsonInclude(value = Include.ALWAYS)
    public final boolean getBooleanField() {
        // An absent field reads as false. hasBooleanField is the only way to tell it from a stored
        // false.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    // PKT

    public static final int getByteFieldFieldId() {
        return 32733;
    }

    @Override
    @JsonProperty(value = "byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The old value comes from getByteField, which yields 0 when the field is unset, so
        // setting 0 records nothing but still marks the field present.
        final byte old = getByteField();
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

    @Override
    @JsonProperty(value = "byteField")
    @JsonInclude(value = Include.ALWAYS)
    public final byte getByteField() {
        // The protobuf value is read as a wider integer and narrowed with a byte cast that keeps
        // the low 8 bits. A stored 300 would read back as 44, since 300 - 256 = 44.
        return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : (byte) 0;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public final void clearByteField() {
        builder().clearByteField();
    }

    @Override
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    // PKT

    public static final int getCharFieldFieldId() {
        return 32731;
    }

    @Override
    @JsonProperty(value = "charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rule as the other primitive setters: the update is recorded only on change, but the
        // builder write always happens, so a matching value still sets the has flag.
        final char old = getCharField();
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

    @Override
    @JsonProperty(value = "charField")
    @JsonInclude(value = Include.ALWAYS)
    public final char getCharField() {
        // The value is stored as an integer and narrowed with a char cast that keeps the low 16
        // bits. An unset field reads as the zero char.
        return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : (char) 0;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }

    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    // PKT

    public static final int getShortFieldFieldId() {
        return 32729;
    }

    @Override
    @JsonProperty(value = "shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A short widens to the protobuf integer on write, so every value from -32768 to 32767
        // round-trips unchanged.
        final short old = getShortField();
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

    @Override
    @JsonProperty(value = "shortField")
    @JsonInclude(value = Include.ALWAYS)
    public final short getShortField() {
        // The short cast keeps the low 16 bits of the stored integer. A stored 70000 would read
        // back as 4464, since 70000 - 65536 = 4464.
        return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : (short) 0;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }

    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    // PKT

    public static final int getIntFieldFieldId() {
        return 32727;
    }

    @Override
    @JsonProperty(value = "intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // old is 0 for an unset field, so setIntField(0) on an unset field records nothing but
        // makes hasIntField true.
        final int old = getIntField();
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

    @Override
    @JsonProperty(value = "intField")
    @JsonInclude(value = Include.ALWAYS)
    public final int getIntField() {
        // An unset field reads as 0. The JSON writer always emits this value, and bit 5 of the
        // bitmask tells a reader whether it was really set.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }

    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    // PKT

    public static final int getLongFieldFieldId() {
        return 32725;
    }

    @Override
    @JsonProperty(value = "longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Change detection compares against 0 for an unset field, so the first write of 0 is not
        // recorded as an update.
        final long old = getLongField();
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

    @Override
    @JsonProperty(value = "longField")
    @JsonInclude(value = Include.ALWAYS)
    public final long getLongField() {
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }

    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    // PKT

    public static final int getFloatFieldFieldId() {
        return 32723;
    }

    @Override
    @JsonProperty(value = "floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The != comparison follows Java float rules. NaN != NaN is true, so setting NaN over NaN
        // records an update on every call. 0.0f and -0.0f compare equal, so switching the sign
        // records nothing, though the builder still stores the new value.
        final float old = getFloatField();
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

    @Override
    @JsonProperty(value = "floatField")
    @JsonInclude(value = Include.ALWAYS)
    public final float getFloatField() {
        // An absent field reads as 0.0f. The JSON output includes it because of Include.ALWAYS.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public final void clearFloatField() {
        builder().clearFloatField();
    }

    @Override
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    // PKT

    public static final int getDoubleFieldFieldId() {
        return 32721;
    }

    @Override
    @JsonProperty(value = "doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same float comparison rules for double: NaN always counts as a change, and signed zeros
        // count as equal.
        final double old = getDoubleField();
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

    @Override
    @JsonProperty(value = "doubleField")
    @JsonInclude(value = Include.ALWAYS)
    public final double getDoubleField() {
        // The default literal 0.0f widens to 0.0 for the double return.
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0f;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    @Override
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    // PKT
    public static final int getDateFieldFieldId() {
        return 32717;
    }

    @Override
    @JsonProperty(value = "dateField")
    public final void setDateField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The change test handles null on either side. Null over a present date is recorded, and
        // two distinct Date objects with the same time compare equal and record nothing. A
        // non-null date is stored as its millisecond time from getTime, and null clears the field;
        // this write happens whether or not anything changed.
        final Date old = getDateField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxDateField, old, val);
        }
        if (val != null) {
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    @JsonIgnore
    public final ChildEntity dateField(Date val) {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "dateField")
    @JsonInclude(value = Include.NON_NULL)
    public final Date getDateField() {
        // A new Date is created on each call, so mutating the returned object does not change the
        // node.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }

    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Negative values mean unset here: getDateFieldAsTimestamp reports -1 when the field is
        // absent, and any val below 0 clears it. The recorded old and new values are converted to
        // Date or null by the same rule. Example: with no date stored, setDateFieldAsTimestamp(-5)
        // compares -5 with -1, records null to null, and clears the field.
        final long old = getDateFieldAsTimestamp();
        if (val != old) {
            recordFieldUpdate(_idxDateField, (old >= 0L) ? new Date(old) : null, (val >= 0L) ? new Date(val) : null);
        }
        if (val >= 0L) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }

    @Override
    public final long getDateFieldAsTimestamp() {
        // Returns -1 when the field is absent. A stored date before 1970 also gives a negative
        // number, so hasDateField is the reliable presence test.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
    }

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        // Uses hasDateField rather than the -1 sentinel, so a stored negative time is returned as
        // it is instead of the default.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public final void clearDateField() {
        builder().clearDateField();
    }

    @Override
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    // PKT

    public static final int getCurrencyFieldFieldId() {
        return 32715;
    }

    @Override
    @JsonProperty(value = "currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Currency old = getCurrencyField();
        // Currency values compare with equals. A non-null value is stored as the code string from
        // getCurrencyCode, and null clears the field; as with dates, the write happens even
        // without a change.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }
        if (val != null) {
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    @JsonIgnore
    public final ChildEntity currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "currencyField")
    @JsonInclude(value = Include.NON_NULL)
    public final Currency getCurrencyField() {
        // Rebuilds the Currency from the stored code on each read. Currency.getInstance throws
        // IllegalArgumentException for a code the JDK does not recognise.
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    // PKT

    public static final int getXRogLongKeyFieldFieldId() {
        return 32767;
    }

    @Override
    @JsonProperty(value = "xRogLongKeyField")
    public final void setXRogLongKeyField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Change detection treats an unset key as 0, so setting 0 records nothing but still marks
        // the key present.
        final long old = getXRogLongKeyField();
        if (val != old) {
            recordFieldUpdate(_idxXRogLongKeyField, old, val);
        }
        builder().setXRogLongKeyField(val);
    }

    @Override
    @JsonProperty(value = "xRogLongKeyField")
    @JsonInclude(value = Include.ALWAYS)
    public final long getXRogLongKeyField() {
        // Include.ALWAYS writes 0 even when the field is unset. Bit 11 of the bitmask is what
        // tells deserializeFromJson to clear it again.
        return messageOrBuilder().hasXRogLongKeyField() ? messageOrBuilder().getXRogLongKeyField() : 0L;
    }

    @Override
    public final void clearXRogLongKeyField() {
        builder().clearXRogLongKeyField();
    }

    @Override
    public final boolean hasXRogLongKeyField() {
        return messageOrBuilder().hasXRogLongKeyField();
    }

    // PKT

    public static final int getEnumArrayFieldFieldId() {
        return 32736;
    }

    @Override
    @JsonProperty(value = "enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The change test compares array references, not contents. Passing the very array the
        // getter returned does nothing, so editing that array in place and setting it back does
        // not reach the builder. Otherwise the previous array is recorded under id 16, the
        // caller's array becomes the cache as given, and the builder list is rebuilt from it.
        if (val != getEnumArrayField()) {
            recordFieldUpdate(16L, getEnumArrayField());
            _usrEnumArrayField = val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    // Null values are skipped.
                    if (val[i] != null) {
                        // The cache keeps the caller's array, nulls included, while the builder
                        // receives only non-null elements. Example: {A, null, B} is cached with
                        // three entries but stored with two, and after a cache reset the getter
                        // returns {A, B}.
                        builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        // The iterator is rewound first, so the caller's position does not matter. A null iterator
        // clears the field.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a new zero-length array. The getter returns that empty
            // array until the cache is reset, after which it returns null, because the builder
            // list is empty.
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // An XArrayIterator's backing array is reused as it is when its length matches the
        // iterator's window, so the node then shares that array with the iterator. Otherwise only
        // the window starting at offset is copied. Example: a backing length of 10, offset 2 and
        // length 3 copies elements 2 to 4 into a new array of 3.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> a = (XArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Any other iterator is walked twice, once to count and once to fill, then rewound. It
            // must therefore yield the same sequence after each toFirst.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        // Ensure the cache reflects the current contents before appending.
        getEnumArrayField();
        // Appends by copying into a new array one element longer and passing it to
        // setEnumArrayField. The new reference always passes that method's change test, so each
        // add records an update and rebuilds the whole builder list, which costs linear time per
        // append. Null values are ignored.
        Enumeration[] vArray;
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final ChildEntity enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setEnumArrayField, this always records an update, even for identical contents. It
        // drops the cache and refills the builder from the list, skipping nulls, so the next get
        // rebuilds the array from the builder.
        recordFieldUpdate(16L, getEnumArrayField());
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                Enumeration v = val.get(i);
                // Null values are skipped.
                if (v != null) {
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty(value = "enumArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Builds the cache only when it is null and the protobuf list is non-empty; with an empty
        // list it returns null rather than an empty array. Each element is mapped back through its
        // wire number. The returned array is the cache itself, so writes into it show in later
        // gets but not in the protobuf content.
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        // The shared Enumeration.EMPTY_ARRAY stands in for null, so callers can loop without a
        // null check.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Ensure we have a instance to work with.
        getEnumArrayField();

        // Returns a new XIndexedList copied from the cached array, empty rather than null when the
        // field has no values. Changes to the list do not reach the node.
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
        // The iterator runs over the live cache array, or over the shared empty array, so the node
        // is not copied for iteration.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        // The builder list and the cache are both reset, so the next get returns null. No update
        // is recorded.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    // PKT

    public static final int getBooleanArrayFieldFieldId() {
        return 32734;
    }

    @Override
    @JsonProperty(value = "booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same reference-based change test as the other array setters. Every element of a non-null
        // array is appended to the builder in order, and the array itself becomes the cache.
        if (val != getBooleanArrayField()) {
            recordFieldUpdate(17L, getBooleanArrayField());
            _usrBooleanArrayField = val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for (boolean v : val) {
                    builder().addBooleanArrayField(v);
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        // Null, empty and array-window handling matches setEnumArrayFieldFrom. The array path also
        // rewinds the iterator afterwards. Any other iterator is streamed straight into the
        // builder after the previous array is recorded under id 17, leaving the cache null so the
        // next get rebuilds it.
        val.toFirst();
        if (!val.hasNext()) {
            // The shared AdmRuntime empty array becomes the cache itself whenever the current
            // cache is not already that same array.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if (val instanceof XBooleanArrayIterator) {
            final XBooleanArrayIterator a = (XBooleanArrayIterator) val;
            boolean[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(17L, getBooleanArrayField());
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends straight to the builder list, recording the previous array under id 17 and
        // dropping the cache. Each add is constant work on the builder, but a get after every add
        // rebuilds the whole cache.
        recordFieldUpdate(17L, getBooleanArrayField());
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(v);
    }

    @JsonIgnore
    public final ChildEntity booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "booleanArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Lazily copies the builder or message list into a boolean[], and returns null when the
        // list is empty.
        if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val;
            }
        }
        return _usrBooleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }

    // PKT

    public static final int getByteArrayFieldFieldId() {
        return 32732;
    }

    @Override
    @JsonProperty(value = "byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The caller's byte[] becomes the cache, and each byte is widened and appended to the
        // builder list.
        if (val != getByteArrayField()) {
            recordFieldUpdate(18L, getByteArrayField());
            _usrByteArrayField = val;
            builder().clearByteArrayField();
            if (val != null) {
                for (byte v : val) {
                    builder().addByteArrayField(v);
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        // An XByteArrayIterator's backing array is adopted as it is when its length equals the
        // window length, and otherwise the window is copied. Other iterators stream into the
        // builder and rewind.
        if (val instanceof XByteArrayIterator) {
            final XByteArrayIterator a = (XByteArrayIterator) val;
            byte[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(18L, getByteArrayField());
            _usrByteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Each byte add records the previous array under id 18 and invalidates the cache rather
        // than growing it.
        recordFieldUpdate(18L, getByteArrayField());
        _usrByteArrayField = null;
        builder().addByteArrayField(v);
    }

    @JsonIgnore
    public final ChildEntity byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "byteArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // The list elements are integers, and the byte cast keeps the low 8 bits of each.
        if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (int val : messageOrBuilder().getByteArrayFieldList()) {
                _usrByteArrayField[i++] = (byte) val;
            }
        }
        return _usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }

    // PKT

    public static final int getCharArrayFieldFieldId() {
        return 32730;
    }

    @Override
    @JsonProperty(value = "charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference-based change test as for the other arrays. Each char is widened to an integer
        // in the builder list.
        if (val != getCharArrayField()) {
            recordFieldUpdate(19L, getCharArrayField());
            _usrCharArrayField = val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : val) {
                    builder().addCharArrayField(v);
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        // Adopts or copies the iterator's window as described for the other From methods, then
        // rewinds the iterator.
        if (val instanceof XCharArrayIterator) {
            final XCharArrayIterator a = (XCharArrayIterator) val;
            char[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(19L, getCharArrayField());
            _usrCharArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Invalidates the char cache so the next get includes the appended value.
        recordFieldUpdate(19L, getCharArrayField());
        _usrCharArrayField = null;
        builder().addCharArrayField(v);
    }

    @JsonIgnore
    public final ChildEntity charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "charArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        // The list elements are integers, and the char cast keeps the low 16 bits, which covers
        // every value written by the setters.
        if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (int val : messageOrBuilder().getCharArrayFieldList()) {
                _usrCharArrayField[i++] = (char) val;
            }
        }
        return _usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }

    // PKT

    public static final int getShortArrayFieldFieldId() {
        return 32728;
    }

    @Override
    @JsonProperty(value = "shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Recorded under id 20 only when a different array reference is passed.
        if (val != getShortArrayField()) {
            recordFieldUpdate(20L, getShortArrayField());
            _usrShortArrayField = val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : val) {
                    builder().addShortArrayField(v);
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        // Window copy example: an iterator over offset 1, length 2 of a 5-element short array
        // yields a new 2-element array.
        if (val instanceof XShortArrayIterator) {
            final XShortArrayIterator a = (XShortArrayIterator) val;
            short[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(20L, getShortArrayField());
            _usrShortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends to the builder without copying the cache, so the cache is rebuilt on the next
        // get.
        recordFieldUpdate(20L, getShortArrayField());
        _usrShortArrayField = null;
        builder().addShortArrayField(v);
    }

    @JsonIgnore
    public final ChildEntity shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "shortArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        // Narrows each integer back to short with a cast that keeps the low 16 bits.
        if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (int val : messageOrBuilder().getShortArrayFieldList()) {
                _usrShortArrayField[i++] = (short) val;
            }
        }
        return _usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }

    // PKT

    public static final int getIntArrayFieldFieldId() {
        return 32726;
    }

    @Override
    @JsonProperty(value = "intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Integers go into the builder list without conversion, so the cache and the builder hold
        // identical values.
        if (val != getIntArrayField()) {
            recordFieldUpdate(21L, getIntArrayField());
            _usrIntArrayField = val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : val) {
                    builder().addIntArrayField(v);
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        // For a plain XIntArrayIterator over a whole array, the array is adopted without copying,
        // and later writes to it by the caller show through the getter.
        if (val instanceof XIntArrayIterator) {
            final XIntArrayIterator a = (XIntArrayIterator) val;
            int[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(21L, getIntArrayField());
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Recorded under id 21 before the append, using the array built from the list as it was
        // before the new value.
        recordFieldUpdate(21L, getIntArrayField());
        _usrIntArrayField = null;
        builder().addIntArrayField(v);
    }

    @JsonIgnore
    public final ChildEntity intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "intArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // Returns null for an empty list, so getIntArrayFieldEmptyIfNull is the form for callers
        // that always need an array.
        if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (int val : messageOrBuilder().getIntArrayFieldList()) {
                _usrIntArrayField[i++] = val;
            }
        }
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }

    // PKT

    public static final int getLongArrayFieldFieldId() {
        return 32724;
    }

    @Override
    @JsonProperty(value = "longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // longs are stored without conversion. The change test is by reference, as for every array
        // field.
        if (val != getLongArrayField()) {
            recordFieldUpdate(22L, getLongArrayField());
            _usrLongArrayField = val;
            builder().clearLongArrayField();
            if (val != null) {
                for (long v : val) {
                    builder().addLongArrayField(v);
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        // Same adopt-or-copy rule as the other array iterators; the iterator is rewound afterwards
        // so the caller can reuse it.
        if (val instanceof XLongArrayIterator) {
            final XLongArrayIterator a = (XLongArrayIterator) val;
            long[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(22L, getLongArrayField());
            _usrLongArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Recorded under id 22, and the cache is cleared because it no longer matches the builder.
        recordFieldUpdate(22L, getLongArrayField());
        _usrLongArrayField = null;
        builder().addLongArrayField(v);
    }

    @JsonIgnore
    public final ChildEntity longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "longArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        // Builds the long[] cache once from the list, and later gets return that same array until
        // it is reset.
        if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getLongArrayFieldList()) {
                _usrLongArrayField[i++] = val;
            }
        }
        return _usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }

    // PKT

    public static final int getFloatArrayFieldFieldId() {
        return 32722;
    }

    @Override
    @JsonProperty(value = "floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Float elements are appended in array order. The reference test means an equal but
        // distinct array still counts as a change.
        if (val != getFloatArrayField()) {
            recordFieldUpdate(23L, getFloatArrayField());
            _usrFloatArrayField = val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : val) {
                    builder().addFloatArrayField(v);
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        // The empty-iterator case stores the shared empty float array rather than clearing the
        // field.
        if (val instanceof XFloatArrayIterator) {
            final XFloatArrayIterator a = (XFloatArrayIterator) val;
            float[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(23L, getFloatArrayField());
            _usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Recorded under id 23 before the value is appended to the builder list.
        recordFieldUpdate(23L, getFloatArrayField());
        _usrFloatArrayField = null;
        builder().addFloatArrayField(v);
    }

    @JsonIgnore
    public final ChildEntity floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "floatArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        // Copies the float list into a cache array on first access after any reset.
        if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (float val : messageOrBuilder().getFloatArrayFieldList()) {
                _usrFloatArrayField[i++] = val;
            }
        }
        return _usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }

    // PKT

    public static final int getDoubleArrayFieldFieldId() {
        return 32720;
    }

    @Override
    @JsonProperty(value = "doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same reference-based replacement as for the other arrays. The doubles are appended in
        // order.
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(24L, getDoubleArrayField());
            _usrDoubleArrayField = val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : val) {
                    builder().addDoubleArrayField(v);
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        // Adopts the iterator's backing array only when it exactly covers the window, and
        // otherwise copies the window.
        if (val instanceof XDoubleArrayIterator) {
            final XDoubleArrayIterator a = (XDoubleArrayIterator) val;
            double[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(24L, getDoubleArrayField());
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Recorded under id 24, and the cache is invalidated.
        recordFieldUpdate(24L, getDoubleArrayField());
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(v);
    }

    @JsonIgnore
    public final ChildEntity doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "doubleArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        // Rebuilds the double[] cache from the list when it is null and the list is not empty.
        if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _usrDoubleArrayField[i++] = val;
            }
        }
        return _usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    // PKT
    public static final int getStringFieldFieldId() {
        return 32719;
    }

    @Override
    @JsonProperty(value = "stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Uses equals for the change test and always writes: a non-null value is stored and null
        // clears the field. An empty string is a present value, distinct from unset.
        final String old = getStringField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxStringField, old, val);
        }
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @JsonIgnore
    public final ChildEntity stringField(String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final ChildEntity stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty(value = "stringField")
    @JsonInclude(value = Include.NON_NULL)
    public final String getStringField() {
        // Returns null only when the field is unset, so null means absent and an empty string
        // means set to empty.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // Only an initialized, non-null XString is read; anything else, including a null
        // reference, clears the field. A mutable XString is refused with IllegalArgumentException
        // before any change, whereas setStringFieldFrom copies from any XString.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        } else {
            setStringField((String) null);
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // Stores the decimal text of the number: 42 becomes "42" and -7 becomes "-7".
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Creates a new XString through the factory, with false as its second argument, or returns
        // null when the field is unset.
        final String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        // A null reference clears the field. Otherwise the value from getValue is stored, and if
        // that value is null the field is cleared as well.
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Writes the current value, null when the field is unset, into the caller's XString; val
        // must not be null.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Wraps the value in a new XString through XString.create on each call.
        return XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // Returns the caller's default without touching the factory when the field is unset.
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // When the field is unset, the default XString is passed to val.setValue, so the outcome
        // depends on that overload.
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField() {
        // Clears only the builder value. stringField has no array cache to reset.
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    // PKT

    public static final int getStringArrayFieldFieldId() {
        return 32718;
    }

    @Override
    @JsonProperty(value = "stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every element is checked for null before anything changes, so a rejected array leaves
        // the field, the cache and the update record untouched. Unlike the enum array, no element
        // is dropped, so the cache and the builder hold the same values.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                // Assert we have no null values in the array.
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }

            }
        }
        // Recorded under id 26 only when the reference differs from the current cache.
        if (val != getStringArrayField()) {
            recordFieldUpdate(26L, getStringArrayField());
            _usrStringArrayField = val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : val) {
                    builder().addStringArrayField(v);
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        // The whole iterator is walked once only to reject nulls, then rewound. It is then handled
        // like the other From methods, so it is traversed at least twice and must replay the same
        // elements.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                String curVal = val.next();
                if (curVal == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        // The backing array of an XStringArrayIterator is adopted when it exactly covers the
        // window. setStringArrayField then checks every element of it again for null.
        if (val instanceof XStringArrayIterator) {
            final XStringArrayIterator a = (XStringArrayIterator) val;
            String[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(26L, getStringArrayField());
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                String v = val.next();
                builder().addStringArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null element is refused with NullPointerException before anything is recorded or
        // changed.
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        recordFieldUpdate(26L, getStringArrayField());
        _usrStringArrayField = null;
        builder().addStringArrayField(v);
    }

    @JsonIgnore
    public final ChildEntity stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "stringArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Strings are copied by reference from the protobuf list into the cache.
        if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList()) {
                _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    // PKT

    public static final int getDateArrayFieldFieldId() {
        return 32716;
    }

    @Override
    @JsonProperty(value = "dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null elements are rejected first, and each Date is then stored as its millisecond time.
        // The cache keeps the caller's Date objects, so mutating one of them later changes what
        // the getter returns but not the protobuf content.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                // Assert we have no null values in the array.
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }

            }
        }
        if (val != getDateArrayField()) {
            recordFieldUpdate(27L, getDateArrayField());
            _usrDateArrayField = val;
            builder().clearDateArrayField();
            if (val != null) {
                for (Date v : val) {
                    builder().addDateArrayField(v.getTime());
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        // Validates all elements for null before any change, then rewinds and follows the usual
        // empty, array and stream paths.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Date curVal = val.next();
                if (curVal == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if (val instanceof XDateArrayIterator) {
            final XDateArrayIterator a = (XDateArrayIterator) val;
            Date[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(27L, getDateArrayField());
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        // Stores the millisecond time of v under id 27 and invalidates the cache.
        recordFieldUpdate(27L, getDateArrayField());
        _usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public final ChildEntity dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "dateArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        // Each stored millisecond value becomes a new Date, so after a cache reset the returned
        // objects are new instances.
        if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getDateArrayFieldList()) {
                _usrDateArrayField[i++] = new Date(val);
            }
        }
        return _usrDateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        final Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    // PKT

    public static final int getCurrencyArrayFieldFieldId() {
        return 32714;
    }

    @Override
    @JsonProperty(value = "currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                // Assert we have no null values in the array.
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }

            }
        }
        // Each Currency is stored by its code string after the null check above. The array itself
        // becomes the cache.
        if (val != getCurrencyArrayField()) {
            recordFieldUpdate(28L, getCurrencyArrayField());
            _usrCurrencyArrayField = val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                for (Currency v : val) {
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Currency curVal = val.next();
                if (curVal == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        // Currency arrays use the generic XArrayIterator type, since there is no dedicated
        // currency iterator; the adopt-or-copy rule is the same.
        if (val instanceof XArrayIterator) {
            final XArrayIterator<Currency> a = (XArrayIterator) val;
            Currency[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(28L, getCurrencyArrayField());
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        recordFieldUpdate(28L, getCurrencyArrayField());
        _usrCurrencyArrayField = null;
        // Stores the currency code of v under id 28 and invalidates the cache.
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final ChildEntity currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "currencyArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        // Each stored code is turned back into a Currency through Currency.getInstance when the
        // cache is built.
        if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                _usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    // PKT

    @Override
    public final byte[] serializeToByteArray() {
        // sync stores the built message in the base and its bytes are taken. builder() then
        // returns the node to builder mode, so the returned array does not change with later
        // edits.
        sync();
        byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the freshly serialized bytes with position 0 and limit equal to their length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The byte serialization repeats sync, which reuses the message cached by the first sync.
        // The bytes are then read into the body of a packet that PktFactory creates for the fixed
        // type 257, with remaining() giving the body length.
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch (Exception e) {
            // Checked exceptions are wrapped in RuntimeException, and unchecked ones pass through
            // unchanged.
            throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    @Override
    public final ChildEntity deserializeFromByteArray(byte[] array) {
        // Parsing happens before the node is touched, so malformed bytes throw a RuntimeException
        // wrapping InvalidProtocolBufferException and leave the current content in place. Only a
        // successful parse clears the caches and installs the message.
        DeprecationTestModel.ChildEntity val;
        try {
            val = DeprecationTestModel.ChildEntity.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final ChildEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark before reading and reset in the finally block restore the buffer's position whether
        // parsing succeeds or fails, so the caller can read the same bytes again. Any mark the
        // caller had set is replaced.
        buffer.mark();
        DeprecationTestModel.ChildEntity val;
        try {
            val = DeprecationTestModel.ChildEntity.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final ChildEntity deserializeFromPacket(PktPacket packet) {
        DeprecationTestModel.ChildEntity val;
        try {
            // Reads the packet body from offset 0 through an input stream. Parse and I/O failures
            // are both wrapped, and the node changes only after a successful parse.
            val = DeprecationTestModel.ChildEntity.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final void sync() {
        // Freezes the current content with message() and hands it to the base. It does not leave
        // builder mode, so isDirty stays true while a builder exists.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    // IRogObject/3P Implementation

    @Override
    public final PktPacket serialize() {
        // The packet form is the serialization used by the generic IRogObject serialize and
        // deserialize methods.
        return serializeToPacket();
    }

    @Override
    public final ChildEntity deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // RogObject Implementation

    public final IStoreObject setFieldValue(int id, Object val) {
        // Generic setter keyed by field id. Each branch runs only while processed is false, so a
        // matching id is handled exactly once, and ids not listed here fall through to RogNode.
        // Values go straight to the builder without the typed setters' read-only check or update
        // recording.
        boolean processed = false;
        if (!processed & id == _fidEnumField) {
            if (val != null) {
                builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(((Enumeration) val).val));
            } else {
                builder().clearEnumField();
            }
            processed = true;
        }
        if (!processed & id == _fidBooleanField) {
            // The primitive branches cast val to the wrapper and unbox it, so a null val throws
            // NullPointerException and a different wrapper throws ClassCastException; for example,
            // an Integer passed for the long field fails the cast.
            builder().setBooleanField((boolean) val);
            processed = true;
        }
        if (!processed & id == _fidByteField) {
            builder().setByteField((byte) val);
            processed = true;
        }
        if (!processed & id == _fidCharField) {
            builder().setCharField((char) val);
            processed = true;
        }
        if (!processed & id == _fidShortField) {
            builder().setShortField((short) val);
            processed = true;
        }
        if (!processed & id == _fidIntField) {
            builder().setIntField((int) val);
            processed = true;
        }
        if (!processed & id == _fidLongField) {
            builder().setLongField((long) val);
            processed = true;
        }
        if (!processed & id == _fidFloatField) {
            builder().setFloatField((float) val);
            processed = true;
        }
        if (!processed & id == _fidDoubleField) {
            builder().setDoubleField((double) val);
            processed = true;
        }
        if (!processed & id == _fidDateField) {
            // The field is cleared before it is optionally set, so a null val leaves the date
            // unset.
            builder().clearDateField();
            if (val != null) {
                builder().setDateField(((Date) val).getTime());
            }
            processed = true;
        }
        if (!processed & id == _fidCurrencyField) {
            // Same clear-then-set sequence for the currency, which is stored by its code.
            builder().clearCurrencyField();
            if (val != null) {
                builder().setCurrencyField(((Currency) val).getCurrencyCode());
            }
            processed = true;
        }
        if (!processed & id == _fidXRogLongKeyField) {
            builder().setXRogLongKeyField((long) val);
            processed = true;
        }
        if (!processed & id == _fidEnumArrayField) {
            // The caller's array becomes the cache, and the builder list is rebuilt from it; a
            // null val clears both.
            _usrEnumArrayField = (Enumeration[]) val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (Enumeration v : (Enumeration[]) val) {
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed & id == _fidBooleanArrayField) {
            _usrBooleanArrayField = (boolean[]) val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for (boolean v : (boolean[]) val) {
                    builder().addBooleanArrayField(v);
                }
            }
            processed = true;
        }
        if (!processed & id == _fidByteArrayField) {
            _usrByteArrayField = (byte[]) val;
            builder().clearByteArrayField();
            if (val != null) {
                for (byte v : (byte[]) val) {
                    builder().addByteArrayField(v);
                }
            }
            processed = true;
        }
        if (!processed & id == _fidCharArrayField) {
            _usrCharArrayField = (char[]) val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : (char[]) val) {
                    builder().addCharArrayField(v);
                }
            }
            processed = true;
        }
        if (!processed & id == _fidShortArrayField) {
            _usrShortArrayField = (short[]) val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : (short[]) val) {
                    builder().addShortArrayField(v);
                }
            }
            processed = true;
        }
        if (!processed & id == _fidIntArrayField) {
            _usrIntArrayField = (int[]) val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : (int[]) val) {
                    builder().addIntArrayField(v);
                }
            }
            processed = true;
        }
        if (!processed & id == _fidLongArrayField) {
            _usrLongArrayField = (long[]) val;
            builder().clearLongArrayField();
            if (val != null) {
                for (long v : (long[]) val) {
                    builder().addLongArrayField(v);
                }
            }
            processed = true;
        }
        if (!processed & id == _fidFloatArrayField) {
            _usrFloatArrayField = (float[]) val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : (float[]) val) {
                    builder().addFloatArrayField(v);
                }
            }
            processed = true;
        }
        if (!processed & id == _fidDoubleArrayField) {
            _usrDoubleArrayField = (double[]) val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : (double[]) val) {
                    builder().addDoubleArrayField(v);
                }
            }
            processed = true;
        }
        if (!processed & id == _fidStringField) {
            // A null val clears the string, and anything else must be a String or the cast throws.
            if (val != null) builder().setStringField((String) val); else builder().clearStringField();
            processed = true;
        }
        if (!processed & id == _fidStringArrayField) {
            _usrStringArrayField = (String[]) val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : (String[]) val) {
                    builder().addStringArrayField(v);
                }
            }
            processed = true;
        }
        if (!processed & id == _fidDateArrayField) {
            _usrDateArrayField = (Date[]) val;
            builder().clearDateArrayField();
            if (val != null) {
                for (Date v : (Date[]) val) {
                    builder().addDateArrayField(v.getTime());
                }
            }
            processed = true;
        }
        if (!processed & id == _fidCurrencyArrayField) {
            _usrCurrencyArrayField = (Currency[]) val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                for (Currency v : (Currency[]) val) {
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
            processed = true;
        }
        if (!processed) {
            // Ids not handled above, including any inherited from RogNode, are passed to the base
            // implementation.
            super.setFieldValue(id, val);
        }
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {

        // Builds a new ObjectMapper on every call, configured to use annotations only. All
        // auto-detection is off, so only members with @JsonProperty are written. Indentation
        // follows the nv.indent.json runtime setting, which defaults to false. This path does not
        // sync _fieldBitmask.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);

        mapper.configure(MapperFeature.USE_ANNOTATIONS, true);
        mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_FIELDS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_CREATORS, false);
        mapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true);
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written in GMT in this pattern; a time 1.5 seconds after the epoch is
        // formatted as 19700101-00:00:01.500.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as an object holding the metadata and the
            // payload, whose names default to metadata and data when null. With indent off it
            // reads {"metadata":M, "data": P}, with the mapper writing P into the same stream
            // between the prefix and the closing brace.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Passes all 25 fields to the visitor in declaration order with their current getter
        // values. Unset primitives are visited as their defaults, and empty arrays as null.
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
    }

    public final static List<RogField<? extends RogNode, ?>> getFields() {
        // Returns the shared static list itself rather than a copy, so a change made by a caller
        // is seen by every later caller.
        return fields;
    }

    @Override
    public final boolean isValid() {
        // No field constraints are checked, so every node reports valid.
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // Only the null check on results is performed, and no errors are ever added.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }

    }

    @Override
    public final String toString() {
        // Dates use the same GMT pattern as toJsonString. c counts the entries appended so far, so
        // only the first entry gets no leading comma.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // Scalar fields appear only when present. Array fields are always listed, printed as null
        // when empty. Example: with only intField set to 5, the text begins
        // {IntField=5,EnumArrayField=null.
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if (hasXRogLongKeyField()) {
            builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());
        }
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        // stringField is placed between the double array and the string array, following
        // declaration order rather than the grouping used for the other scalars.
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

}
