/*
 * Keeps one record whose values are stored in a generated protobuf message or in its builder, and
 * converts it to and from JSON, byte arrays, byte buffers and packets. Reads go through
 * messageOrBuilder, which prefers the builder because it holds the latest writes. Writes go
 * through builder, which turns a built message back into a builder and drops the message. Array
 * values are also kept as Java arrays in the _usr fields, filled on first read and reset whenever
 * content is replaced. JSON output records which scalars are set in _fieldBitmask, so a later JSON
 * read can clear the defaults that the output wrote.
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

/**
 * The typeId 1106 here is the same type number the constructor passes to the base node. The
 * property order puts xRogType first and then the fields in declaration order, so JSON output has
 * a stable key order.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1106)
@JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField" })
public final class ChildEntityWithFieldRefs extends RogNode implements IChildEntityWithFieldRefs, IRogJsonizable
{
    // One shared zero-length array. It has no slots to write, so a single instance can be handed
    // to every caller.
    public static final ChildEntityWithFieldRefs[] EMPTY_ARRAY = new ChildEntityWithFieldRefs[0];

    // Dispatch ids that setFieldValue compares against. The scalar ids are also the first argument
    // of the matching RogField descriptor, and the array ids are what recordFieldUpdate receives
    // when an array changes. The static get...FieldId methods return a separate set of numbers,
    // and setFieldValue does not use those.
    private static final int _fidEnumField = 4;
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
    private static final int _fidEnumArrayField = 15;
    private static final int _fidBooleanArrayField = 16;
    private static final int _fidByteArrayField = 17;
    private static final int _fidCharArrayField = 18;
    private static final int _fidShortArrayField = 19;
    private static final int _fidIntArrayField = 20;
    private static final int _fidLongArrayField = 21;
    private static final int _fidFloatArrayField = 22;
    private static final int _fidDoubleArrayField = 23;
    private static final int _fidStringField = 24;
    private static final int _fidStringArrayField = 25;
    private static final int _fidDateArrayField = 26;
    private static final int _fidCurrencyArrayField = 27;

    // Descriptor that lets generic code write or read one scalar through an object value. setValue
    // maps null to the clear method and anything else to the typed setter, so it passes through
    // the setter's readOnly check and update record. getValue returns the getter's result.
    private static final RogField<ChildEntityWithFieldRefs, Enumeration> _idxEnumField = new RogField<ChildEntityWithFieldRefs, Enumeration>(4, "enumField", ChildEntityWithFieldRefs.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1;
        public final void setValue(ChildEntityWithFieldRefs node, Enumeration value) {
            if (value == null) node.clearEnumField();
            else node.setEnumField(value);
        }
        public final Enumeration getValue(ChildEntityWithFieldRefs node) {
            return node.getEnumField();
        }
    };

    // getValue autoboxes the primitive getter, so an unset field reads as Boolean.FALSE, not null.
    // Only hasBooleanField tells unset apart from false. The byte, char, short, int, long, float
    // and double descriptors below behave the same way, with their own zero default.
    private static final RogField<ChildEntityWithFieldRefs, Boolean> _idxBooleanField = new RogField<ChildEntityWithFieldRefs, Boolean>(5, "booleanField", ChildEntityWithFieldRefs.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1;
        public final void setValue(ChildEntityWithFieldRefs node, Boolean value) {
            if (value == null) node.clearBooleanField();
            else node.setBooleanField(value);
        }
        public final Boolean getValue(ChildEntityWithFieldRefs node) {
            return node.getBooleanField();
        }
    };

    private static final RogField<ChildEntityWithFieldRefs, Byte> _idxByteField = new RogField<ChildEntityWithFieldRefs, Byte>(6, "byteField", ChildEntityWithFieldRefs.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1;
        public final void setValue(ChildEntityWithFieldRefs node, Byte value) {
            if (value == null) node.clearByteField();
            else node.setByteField(value);
        }
        public final Byte getValue(ChildEntityWithFieldRefs node) {
            return node.getByteField();
        }
    };

    private static final RogField<ChildEntityWithFieldRefs, Character> _idxCharField = new RogField<ChildEntityWithFieldRefs, Character>(7, "charField", ChildEntityWithFieldRefs.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1;
        public final void setValue(ChildEntityWithFieldRefs node, Character value) {
            if (value == null) node.clearCharField();
            else node.setCharField(value);
        }
        public final Character getValue(ChildEntityWithFieldRefs node) {
            return node.getCharField();
        }
    };

    private static final RogField<ChildEntityWithFieldRefs, Short> _idxShortField = new RogField<ChildEntityWithFieldRefs, Short>(8, "shortField", ChildEntityWithFieldRefs.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1;
        public final void setValue(ChildEntityWithFieldRefs node, Short value) {
            if (value == null) node.clearShortField();
            else node.setShortField(value);
        }
        public final Short getValue(ChildEntityWithFieldRefs node) {
            return node.getShortField();
        }
    };

    private static final RogField<ChildEntityWithFieldRefs, Integer> _idxIntField = new RogField<ChildEntityWithFieldRefs, Integer>(9, "intField", ChildEntityWithFieldRefs.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1;
        public final void setValue(ChildEntityWithFieldRefs node, Integer value) {
            if (value == null) node.clearIntField();
            else node.setIntField(value);
        }
        public final Integer getValue(ChildEntityWithFieldRefs node) {
            return node.getIntField();
        }
    };

    private static final RogField<ChildEntityWithFieldRefs, Long> _idxLongField = new RogField<ChildEntityWithFieldRefs, Long>(10, "longField", ChildEntityWithFieldRefs.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1;
        public final void setValue(ChildEntityWithFieldRefs node, Long value) {
            if (value == null) node.clearLongField();
            else node.setLongField(value);
        }
        public final Long getValue(ChildEntityWithFieldRefs node) {
            return node.getLongField();
        }
    };

    private static final RogField<ChildEntityWithFieldRefs, Float> _idxFloatField = new RogField<ChildEntityWithFieldRefs, Float>(11, "floatField", ChildEntityWithFieldRefs.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1;
        public final void setValue(ChildEntityWithFieldRefs node, Float value) {
            if (value == null) node.clearFloatField();
            else node.setFloatField(value);
        }
        public final Float getValue(ChildEntityWithFieldRefs node) {
            return node.getFloatField();
        }
    };

    private static final RogField<ChildEntityWithFieldRefs, Double> _idxDoubleField = new RogField<ChildEntityWithFieldRefs, Double>(12, "doubleField", ChildEntityWithFieldRefs.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1;
        public final void setValue(ChildEntityWithFieldRefs node, Double value) {
            if (value == null) node.clearDoubleField();
            else node.setDoubleField(value);
        }
        public final Double getValue(ChildEntityWithFieldRefs node) {
            return node.getDoubleField();
        }
    };

    // getValue returns a fresh Date built from the stored milliseconds on each call, so changing
    // the returned object does not change the node.
    private static final RogField<ChildEntityWithFieldRefs, Date> _idxDateField = new RogField<ChildEntityWithFieldRefs, Date>(13, "dateField", ChildEntityWithFieldRefs.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1;
        public final void setValue(ChildEntityWithFieldRefs node, Date value) {
            if (value == null) node.clearDateField();
            else node.setDateField(value);
        }
        public final Date getValue(ChildEntityWithFieldRefs node) {
            return node.getDateField();
        }
    };

    // The value passes through setCurrencyField, so only the ISO code is kept and getValue
    // rebuilds the Currency from that code.
    private static final RogField<ChildEntityWithFieldRefs, Currency> _idxCurrencyField = new RogField<ChildEntityWithFieldRefs, Currency>(14, "currencyField", ChildEntityWithFieldRefs.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1;
        public final void setValue(ChildEntityWithFieldRefs node, Currency value) {
            if (value == null) node.clearCurrencyField();
            else node.setCurrencyField(value);
        }
        public final Currency getValue(ChildEntityWithFieldRefs node) {
            return node.getCurrencyField();
        }
    };

    // The string descriptor carries id 24, matching _fidStringField. The string array has no
    // descriptor of its own.
    private static final RogField<ChildEntityWithFieldRefs, String> _idxStringField = new RogField<ChildEntityWithFieldRefs, String>(24, "stringField", ChildEntityWithFieldRefs.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1;
        public final void setValue(ChildEntityWithFieldRefs node, String value) {
            if (value == null) node.clearStringField();
            else node.setStringField(value);
        }
        public final String getValue(ChildEntityWithFieldRefs node) {
            return node.getStringField();
        }
    };

    // Sized for the base node's fields plus the 12 scalar descriptors added in the static block,
    // so the list does not need to grow while it is filled.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 12);

    // One long of presence bits, written into JSON as _xFieldBitmask_. It only matters for the
    // JSON round trip: syncFieldBitmask fills it from the has methods before output, and
    // desyncFieldBitmask reads it after input.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Content lives in one of four states: message only, builder only, both (the message is a
    // snapshot just built from the builder), or neither (a fresh node). builder() and message()
    // move between these states.
    private DeprecationTestModel.ChildEntityWithFieldRefs _protoMessage;
    private DeprecationTestModel.ChildEntityWithFieldRefs.Builder _protoBuilder;

    // Lazily built Java copies of the repeated proto fields. A null entry means "rebuild from the
    // proto list on next read", not "field is empty". Any path that changes the proto list without
    // setting the array must null the matching entry.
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


    static {
            // Only the 12 scalar fields get descriptors. Array fields are tracked through their
            // _fid numbers instead, as seen in the recordFieldUpdate calls of the array setters.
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
            fields.add(_idxStringField);
    }

    // Starts with no id and no content, so isDirty is true until a message is built or adopted.
    ChildEntityWithFieldRefs() {
        this(null, null);
    }

    // The three shorts passed to the base are the -1 ids and type 1106 from the class annotation.
    // With a message given, the node adopts it as is. Otherwise the base gets a null protobuf
    // message, and the first read or write creates a builder.
    ChildEntityWithFieldRefs(UUID id, DeprecationTestModel.ChildEntityWithFieldRefs protoMessage) {
        super((short) -1, (short) -1, (short) 1106, id, true);
        if (protoMessage != null) message(protoMessage);
        else setMessage(ENCODING_TYPE_PROTOBUF, null);
    }

    // Each static creator hands its argument to Factory unchanged and returns what Factory builds.
    public static ChildEntityWithFieldRefs create() {
        return Factory.createChildEntityWithFieldRefs();
    }

    public static ChildEntityWithFieldRefs create(UUID id) {
        return Factory.createChildEntityWithFieldRefs(id);
    }

    public static ChildEntityWithFieldRefs createFromProtoMessage(DeprecationTestModel.ChildEntityWithFieldRefs protoMessage) {
        return Factory.createChildEntityWithFieldRefsFromProtoMessage(protoMessage);
    }

    public static ChildEntityWithFieldRefs createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createChildEntityWithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ChildEntityWithFieldRefs createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createChildEntityWithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ChildEntityWithFieldRefs createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createChildEntityWithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Same as createFromSerializedProtoMessage(byte[]), under a shorter name.
    public static ChildEntityWithFieldRefs createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ChildEntityWithFieldRefs createFromRawJson(String json) {
        return Factory.createChildEntityWithFieldRefsFromRawJson(json);
    }

    public static ChildEntityWithFieldRefs createFromJson(String json) {
        return Factory.createChildEntityWithFieldRefsFromJson(json);
    }

    // Written on every JSON output, even when other properties are left out, so readers always see
    // the node's type number.
    @JsonProperty("xRogType")
    @JsonInclude(value = Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Drops every cached array, so the next getter call rebuilds it from the proto lists. The
    // deserialize methods call this before adopting a new message; without it, arrays from the
    // previous content would still be returned.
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

    // Clears every field, scalars and arrays, through the normal clear methods. Each of them calls
    // builder(), so after this call the node is in builder mode with no values set.
    // deserializeFromRawJson relies on this to start from empty before Jackson applies the JSON
    // properties.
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

    // Sets bit 2 for booleanField, 4 for byte, 8 char, 16 short, 32 int, 64 long, 128 float, 256
    // double, 512 date, 1024 currency and 1048576 for stringField, and clears each bit whose field
    // is absent. For example, only booleanField and intField set gives a mask of 2 | 32 = 34. Bits
    // not named here keep whatever value they had.
    public final void syncFieldBitmask() {
        if (this.hasBooleanField()) _fieldBitmask[0] |= 2L;
        else _fieldBitmask[0] &= ~2L;

        if (this.hasByteField()) _fieldBitmask[0] |= 4L;
        else _fieldBitmask[0] &= ~4L;

        if (this.hasCharField()) _fieldBitmask[0] |= 8L;
        else _fieldBitmask[0] &= ~8L;

        if (this.hasShortField()) _fieldBitmask[0] |= 16L;
        else _fieldBitmask[0] &= ~16L;

        if (this.hasIntField()) _fieldBitmask[0] |= 32L;
        else _fieldBitmask[0] &= ~32L;

        if (this.hasLongField()) _fieldBitmask[0] |= 64L;
        else _fieldBitmask[0] &= ~64L;

        if (this.hasFloatField()) _fieldBitmask[0] |= 128L;
        else _fieldBitmask[0] &= ~128L;

        if (this.hasDoubleField()) _fieldBitmask[0] |= 256L;
        else _fieldBitmask[0] &= ~256L;

        if (this.hasDateField()) _fieldBitmask[0] |= 512L;
        else _fieldBitmask[0] &= ~512L;

        if (this.hasCurrencyField()) _fieldBitmask[0] |= 1024L;
        else _fieldBitmask[0] &= ~1024L;

        if (this.hasStringField()) _fieldBitmask[0] |= 1048576L;
        else _fieldBitmask[0] &= ~1048576L;

    }

    // Reverses syncFieldBitmask after a JSON read. The primitive getters are written with
    // Include.ALWAYS, so JSON carries 0 or false even for unset fields, and reading it back
    // through the setters marks them present. Clearing every field whose bit is 0 restores the
    // unset state. With a mask of 32, only intField survives; booleanField, byteField and the
    // others read as false or 0 in JSON are cleared again.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 2L) == 0) clearBooleanField();

        if ((_fieldBitmask[0] & 4L) == 0) clearByteField();

        if ((_fieldBitmask[0] & 8L) == 0) clearCharField();

        if ((_fieldBitmask[0] & 16L) == 0) clearShortField();

        if ((_fieldBitmask[0] & 32L) == 0) clearIntField();

        if ((_fieldBitmask[0] & 64L) == 0) clearLongField();

        if ((_fieldBitmask[0] & 128L) == 0) clearFloatField();

        if ((_fieldBitmask[0] & 256L) == 0) clearDoubleField();

        if ((_fieldBitmask[0] & 512L) == 0) clearDateField();

        if ((_fieldBitmask[0] & 1024L) == 0) clearCurrencyField();

        if ((_fieldBitmask[0] & 1048576L) == 0) clearStringField();

    }

    // Returns the builder that all writes go to. If a builder already exists, any snapshot message
    // is discarded, along with the base's stored copy, because that snapshot would go stale after
    // the write. If only a message exists, a new builder is filled from it and the message is
    // dropped. If neither exists, an empty builder gets the node's type. Every path ends with
    // _protoMessage null, so isDirty becomes true.
    private final DeprecationTestModel.ChildEntityWithFieldRefs.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        }
        else {
            if (_protoMessage != null) {
                _protoBuilder = DeprecationTestModel.ChildEntityWithFieldRefs.newBuilder();
                _protoBuilder.mergeFrom(_protoMessage);
                _protoBuilder.setXRogType(getType());
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
                return _protoBuilder;
            } else {
                _protoBuilder = DeprecationTestModel.ChildEntityWithFieldRefs.newBuilder();
                _protoBuilder.setXRogType(getType());
                return _protoBuilder;
            }
        }
    }

    // Returns an immutable message for the current content. When a builder exists, it is built and
    // kept, so the node then holds both. When neither exists, an empty message with only the type
    // is built and the temporary builder is thrown away, which leaves the node in message-only
    // state.
    public final DeprecationTestModel.ChildEntityWithFieldRefs message() {
        if (_protoMessage != null)  {
            return _protoMessage;
        }
        else {
            if (_protoBuilder != null) {
                _protoMessage = _protoBuilder.build();
                return _protoMessage;
            } else {
                _protoBuilder = DeprecationTestModel.ChildEntityWithFieldRefs.newBuilder();
                _protoBuilder.setXRogType(getType());
                _protoMessage = _protoBuilder.build();
                _protoBuilder = null;
                return _protoMessage;
            }
        }
    }

    // Picks the source for reads without building anything. The builder wins over the message
    // because it may hold writes made after the message was built. When both are null it creates a
    // builder rather than a message, so a later write needs no conversion.
    private final DeprecationTestModel.ChildEntityWithFieldRefsOrBuilder messageOrBuilder() {
        if (_protoBuilder != null)  {
            return _protoBuilder;
        }
        else {
            if (_protoMessage != null) {
                return _protoMessage;
            } else {
                _protoBuilder = DeprecationTestModel.ChildEntityWithFieldRefs.newBuilder();
                _protoBuilder.setXRogType(getType());
                return _protoBuilder;
            }
        }
    }

    // Adopts a parsed or supplied message as the whole content. Any builder and its pending writes
    // are dropped, and the base node gets the same message. Callers clear the array caches first.
    private final void message(DeprecationTestModel.ChildEntityWithFieldRefs val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // True while a builder exists or no message has been built, meaning the base's stored message
    // may not match the content. Adopting a message, or calling message() on a fresh node, makes
    // it false. Any write through builder() makes it true again.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // sync stores the current built message in the base, and that stored message is returned. The
    // trailing builder() then discards the node's snapshot and the base's copy and leaves the node
    // in builder mode. So a caller must keep the returned message itself; calling getMessage later
    // returns null.
    @Override
    public final DeprecationTestModel.ChildEntityWithFieldRefs serializeToProtobuf() {
        sync();
        DeprecationTestModel.ChildEntityWithFieldRefs message = (DeprecationTestModel.ChildEntityWithFieldRefs) getMessage();
        builder();
        return message;
    }

    // Serializes through the shared Factory.mapper, so the output follows that mapper's settings,
    // not the ones in toJsonString. The bitmask is written as it currently stands, without a sync.
    // Checked exceptions are wrapped in RuntimeException, and runtime ones pass through unchanged.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    // Refreshes the bitmask first, so the _xFieldBitmask_ property in the output matches which
    // scalars are really set. deserializeFromJson depends on this.
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // The cast throws ClassCastException for any other message type, and in that case the caches
    // have already been cleared. Otherwise the message replaces all content.
    @Override
    public final ChildEntityWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((DeprecationTestModel.ChildEntityWithFieldRefs) message);
        return this;
    }

    // Clears all fields, then lets Jackson call the annotated setters on this instance for each
    // property present. Properties absent from the JSON therefore stay cleared. Every exception,
    // checked or not, is wrapped in a new RuntimeException.
    public final ChildEntityWithFieldRefs deserializeFromRawJson(String json) {
        try {
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Pairs with serializeToJson. After the raw read, the bitmask read in from the JSON decides
    // which scalars were really set, and desync clears the rest. Raw JSON without the mask leaves
    // the bitmask as it was, which can clear fields that the JSON did set.
    @Override
    public final ChildEntityWithFieldRefs deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Only forwards to the base. The typed setters in this class check the inherited readOnly flag
    // and throw IllegalStateException when it is set.
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Returns a fixed number for the field. It is a different number from _fidEnumField, which is
    // what setFieldValue matches on.
    public static final int getEnumFieldFieldId() {
        return 1;
    }

    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // A null value clears the field. Because enum constants are singletons, the reference
        // compare acts as an equality check: setting the value already stored, or null on an unset
        // field, records nothing and leaves the builder alone.
        if (readOnly) throw new IllegalStateException("node is read only");
        Enumeration old = getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            // Converts through the numeric val of the Java enum into the proto enum, so both enums
            // must agree on numbers. getEnumField maps back with Enumeration.fromValue.
            if (val != null) builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(val.val));
            else builder().clearEnumField();
        }
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    @JsonProperty("enumField")
    @JsonInclude(value = Include.NON_NULL)
    public final Enumeration getEnumField() {
        // The field is checked for presence before it is read, so an unset field yields null
        // rather than the proto enum's default constant.
        DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    // Goes through builder(), so even clearing an already unset field switches the node to builder
    // mode and marks it dirty. Like the other clear methods, it makes no update record.
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    public static final int getBooleanFieldFieldId() {
        return 9;
    }

    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        // The old value of an unset field reads as false, so setBooleanField(false) on an unset
        // field records no change. The builder write still runs, so afterwards hasBooleanField is
        // true. The other primitive setters follow the same pattern with their zero default.
        if (readOnly) throw new IllegalStateException("node is read only");
        boolean old = getBooleanField();
        if (val != old) recordFieldUpdate(_idxBooleanField, old, val);
        builder().setBooleanField(val);
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    // Always written to JSON, so an unset field is written as false. The bitmask lets a JSON read
    // tell these defaults apart from values that were really set.
    @JsonProperty("booleanField")
    @JsonInclude(value = Include.ALWAYS)
    public final boolean getBooleanField() {
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    public static final int getByteFieldFieldId() {
        return 11;
    }

    @Deprecated
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte old = getByteField();
        if (val != old) recordFieldUpdate(_idxByteField, old, val);
        builder().setByteField(val);
    }

    @Deprecated
    @JsonIgnore
    public final ChildEntityWithFieldRefs byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Deprecated
    @JsonProperty("byteField")
    @JsonInclude(value = Include.ALWAYS)
    public final byte getByteField() {
        // The proto accessor's value is narrowed to byte, so a value outside the byte range coming
        // from another writer wraps: 300 reads back as 44 (300 - 256).
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte) 0;
    }

    @Deprecated
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Deprecated
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Deprecated
    public final void clearByteField() {
        builder().clearByteField();
    }

    @Deprecated
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    public static final int getCharFieldFieldId() {
        return 29;
    }

    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // As with the other primitives, an unset char reads as '\0', so setting '\0' on an unset
        // field records nothing but still marks the field present.
        char old = getCharField();
        if (val != old) recordFieldUpdate(_idxCharField, old, val);
        builder().setCharField(val);
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs charField(char val) {
        setCharField(val);
        return this;
    }

    @JsonProperty("charField")
    @JsonInclude(value = Include.ALWAYS)
    public final char getCharField() {
        // The stored value is cast back to char. An unset field reads as '\0', which cannot be
        // told apart from a stored '\0' without hasCharField.
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : '\0';
    }

    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    public final void clearCharField() {
        builder().clearCharField();
    }

    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    public static final int getShortFieldFieldId() {
        return 13;
    }

    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        short old = getShortField();
        if (val != old) recordFieldUpdate(_idxShortField, old, val);
        builder().setShortField(val);
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs shortField(short val) {
        setShortField(val);
        return this;
    }

    @JsonProperty("shortField")
    @JsonInclude(value = Include.ALWAYS)
    public final short getShortField() {
        // Narrowed to short on read, so a stored value outside the short range wraps: 70000 reads
        // back as 4464.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short) 0;
    }

    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    public final void clearShortField() {
        builder().clearShortField();
    }

    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    public static final int getIntFieldFieldId() {
        return 15;
    }

    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An unset field reads as 0 here, so setIntField(0) on an unset field records nothing, yet
        // hasIntField becomes true afterwards.
        int old = getIntField();
        if (val != old) recordFieldUpdate(_idxIntField, old, val);
        builder().setIntField(val);
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs intField(int val) {
        setIntField(val);
        return this;
    }

    @JsonProperty("intField")
    @JsonInclude(value = Include.ALWAYS)
    public final int getIntField() {
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    public final void clearIntField() {
        builder().clearIntField();
    }

    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    public static final int getLongFieldFieldId() {
        return 17;
    }

    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same pattern as the int setter: the compare against the 0 default decides only the
        // record, and the builder is always written.
        long old = getLongField();
        if (val != old) recordFieldUpdate(_idxLongField, old, val);
        builder().setLongField(val);
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs longField(long val) {
        setLongField(val);
        return this;
    }

    @JsonProperty("longField")
    @JsonInclude(value = Include.ALWAYS)
    public final long getLongField() {
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }

    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    public final void clearLongField() {
        builder().clearLongField();
    }

    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    public static final int getFloatFieldFieldId() {
        return 19;
    }

    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Compares with !=, so a NaN value counts as changed on every call (NaN != NaN) and
        // records an update each time, even when NaN is already stored.
        float old = getFloatField();
        if (val != old) recordFieldUpdate(_idxFloatField, old, val);
        builder().setFloatField(val);
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs floatField(float val) {
        setFloatField(val);
        return this;
    }

    @JsonProperty("floatField")
    @JsonInclude(value = Include.ALWAYS)
    public final float getFloatField() {
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0F;
    }

    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    public final void clearFloatField() {
        builder().clearFloatField();
    }

    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    public static final int getDoubleFieldFieldId() {
        return 21;
    }

    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule as the float setter: NaN is never equal to itself, so setting NaN always
        // records an update, while 0.0 and -0.0 count as equal and record none.
        double old = getDoubleField();
        if (val != old) recordFieldUpdate(_idxDoubleField, old, val);
        builder().setDoubleField(val);
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @JsonProperty("doubleField")
    @JsonInclude(value = Include.ALWAYS)
    public final double getDoubleField() {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
    }

    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    public static final int getDateFieldFieldId() {
        return 32717;
    }

    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        // Uses equals, so an equal Date in a different object records nothing. The value is stored
        // as epoch milliseconds from getTime; a null value records a change only if a date was
        // present, and then clears the field.
        if (readOnly) throw new IllegalStateException("node is read only");
        Date old = getDateField();
        if ((val == null && val != old) ||
            (val != null && !val.equals(old))) recordFieldUpdate(_idxDateField, old, val);
        if (val != null) builder().setDateField(val.getTime());
        else builder().clearDateField();
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs dateField(Date val) {
        setDateField(val);
        return this;
    }

    @JsonProperty("dateField")
    @JsonInclude(value = Include.NON_NULL)
    public final Date getDateField() {
        // Builds a new Date from the stored milliseconds on each call. Changing the returned Date
        // does not change the node, and two calls return different objects.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }

    // Works in raw milliseconds, with any negative value meaning "clear". For example, -1 clears,
    // and if the field was already unset, old is also -1, so nothing is recorded. The recorded old
    // and new values are turned into Dates, or null when negative.
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        long old = getDateFieldAsTimestamp();
        if (val != old) recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null,  val >= 0 ? new Date(val) : null);
        if (val >= 0) builder().setDateField(val);
        else builder().clearDateField();
    }

    // Returns -1 when unset. A Date before 1970 stored through setDateField reads back as a
    // negative number here too, so use hasDateField, not the sign, to test presence.
    public final long getDateFieldAsTimestamp() {
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
    }

    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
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

    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    public static final int getCurrencyFieldFieldId() {
        return 31;
    }

    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        // Stored as the ISO 4217 code from getCurrencyCode, and compared with equals. Null records
        // a change only if a currency was present, then clears.
        if (readOnly) throw new IllegalStateException("node is read only");
        Currency old = getCurrencyField();
        if ((val == null && val != old) ||
            (val != null && !val.equals(old))) recordFieldUpdate(_idxCurrencyField, old, val);
        if (val != null) builder().setCurrencyField(val.getCurrencyCode());
        else builder().clearCurrencyField();
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @JsonProperty("currencyField")
    @JsonInclude(value = Include.NON_NULL)
    public final Currency getCurrencyField() {
        // Rebuilds the Currency from the stored code through Currency.getInstance. That call
        // throws IllegalArgumentException for a code it does not know, for example one written
        // into the proto by another producer.
        return messageOrBuilder().hasCurrencyField() ?  Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    public static final int getEnumArrayFieldFieldId() {
        return 2;
    }

    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        // The given array is kept by reference as the cache, and its elements are copied into the
        // builder at this moment. Passing back the same array that the getter returned, even after
        // editing it in place, fails the identity check and does nothing.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getEnumArrayField()) {
            recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
            _usrEnumArrayField = val;
            builder().clearEnumArrayField();
            // Null elements are skipped for the builder but stay in the cached array. For example,
            // [A, null, B] reads back as three entries until the cache is cleared, and as two
            // after the content is rebuilt from the proto.
            if (val != null) for (int i = 0; i < val.length; i++) if (val[i] != null) builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
        }
    }

    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        if (val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> arrayIter = (XArrayIterator<Enumeration>)val;
            Enumeration[] vArray = arrayIter.array();
            // An array iterator may cover only part of its backing array. When the lengths differ,
            // the covered part is copied: backing length 10 with offset 2 and length 3 copies
            // elements 2, 3 and 4 into a new array of 3. When they match, the backing array itself
            // becomes the field's cache.
            if (vArray.length != arrayIter.length()) {
                vArray = new Enumeration[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
            setEnumArrayField(vArray);
        } else {
            // Other iterators are walked twice: once to count, then again after a rewind to fill
            // an array of exactly that size. The final rewind leaves the iterator at its start for
            // the caller.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            Enumeration[] vArray = new Enumeration[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
            setEnumArrayField(vArray);
        }
    }

    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored silently. getEnumArrayField fills the cache first, so the new
        // array is the current elements plus the added one. For example, [A, B] plus C gives a new
        // array [A, B, C] passed to setEnumArrayField, which then records the change and rewrites
        // the builder list.
        if (val == null) return;
        getEnumArrayField();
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
    public final ChildEntityWithFieldRefs enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) for (int i = 0; i < val.size(); i++) {
            Enumeration v = val.get(i);
            if (v != null) {
                builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
            }
        }
    }

    @JsonProperty("enumArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Built only when there is no cache and the proto list is non-empty. So an empty field
        // returns null, not a zero-length array, and the JSON NON_EMPTY rule then leaves it out.
        // The returned array is the cache itself.
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    // Gives callers the shared empty array instead of null when nothing is stored, so they can
    // loop without a null check.
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val  = getEnumArrayField();
        return val  != null ? val  : Enumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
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

    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates over the cached array itself, or over the shared empty array when unset.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    // The builder list and the cache are both reset. Resetting only one would let the getter
    // return stale elements or rebuild removed ones.
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    public static final int getBooleanArrayFieldFieldId() {
        return 10;
    }

    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        // Same ownership rule as the enum array setter: the array is kept as the cache, and its
        // values are boxed one by one into the builder. No element can be null for a primitive
        // array, so no element check is needed.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getBooleanArrayField()) {
            recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
            _usrBooleanArrayField = val;
            builder().clearBooleanArrayField();
            if (val != null) for (boolean v : val) builder().addBooleanArrayField(new Boolean(v));
        }
    }

    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator arrayIter = (XBooleanArrayIterator)val;
            boolean[] vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                 vArray = new boolean[arrayIter.length()];
                 System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
            setBooleanArrayField(vArray);
            // Rewinds the iterator after use, so the caller can read it again from the start.
            val.toFirst();
        } else {
            // This branch records the change itself because it bypasses setBooleanArrayField. The
            // old array is read before the builder list is cleared.
            recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @JsonProperty("booleanArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Unboxes each proto Boolean into the cached primitive array. The cache is built only when
        // the proto list has at least one entry.
        if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val;
            }
        }
        return _usrBooleanArrayField;
    }

    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }

    public static final int getByteArrayFieldFieldId() {
        return 12;
    }

    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        // Each byte is widened to an Integer for the proto list and narrowed back on read. For
        // example, -1 is stored as -1 and reads back as (byte) -1.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getByteArrayField()) {
            recordFieldUpdate(_fidByteArrayField, getByteArrayField());
            _usrByteArrayField = val;
            builder().clearByteArrayField();
            if (val != null) for (byte v : val) builder().addByteArrayField(new Integer(v));
        }
    }

    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator arrayIter = (XByteArrayIterator)val;
            byte[] vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                 vArray = new byte[arrayIter.length()];
                 System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidByteArrayField, getByteArrayField());
            _usrByteArrayField = null;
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
        if (readOnly) throw new IllegalStateException("node is read only");
        // Records the old array, then appends to the builder and drops the cache. Several adds
        // therefore rebuild the cache only once, at the next read.
        recordFieldUpdate(_fidByteArrayField, getByteArrayField());
        _usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @JsonProperty("byteArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
                // Narrowed from int, so values written by this class round-trip exactly. A list
                // entry outside the byte range from another writer wraps, as in 300 becoming 44.
                _usrByteArrayField[i++] = ((byte)(int)val);
            }
        }
        return _usrByteArrayField;
    }

    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }

    public static final int getCharArrayFieldFieldId() {
        return 30;
    }

    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        // Each char is widened to an Integer in the range 0 to 65535 for the proto list.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getCharArrayField()) {
            recordFieldUpdate(_fidCharArrayField, getCharArrayField());
            _usrCharArrayField = val;
            builder().clearCharArrayField();
            if (val != null) for (char v : val) builder().addCharArrayField(new Integer(v));
        }
    }

    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator arrayIter = (XCharArrayIterator)val;
            char[] vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                 vArray = new char[arrayIter.length()];
                 System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidCharArrayField, getCharArrayField());
            _usrCharArrayField = null;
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
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidCharArrayField, getCharArrayField());
        _usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @JsonProperty("charArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
                // Taking shortValue and then casting to char keeps the low 16 bits, so every char
                // round-trips. For example, 65535 becomes short -1 and then char 65535, and 'A'
                // (65) stays 65.
                _usrCharArrayField[i++] = ((char)val.shortValue());
            }
        }
        return _usrCharArrayField;
    }

    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }

    public static final int getShortArrayFieldFieldId() {
        return 14;
    }

    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        // Shorts are widened to Integer for the proto list and narrowed back to short on read, so
        // any short value round-trips.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getShortArrayField()) {
            recordFieldUpdate(_fidShortArrayField, getShortArrayField());
            _usrShortArrayField = val;
            builder().clearShortArrayField();
            if (val != null) for (short v : val) builder().addShortArrayField(new Integer(v));
        }
    }

    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator arrayIter = (XShortArrayIterator)val;
            short[] vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                 vArray = new short[arrayIter.length()];
                 System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidShortArrayField, getShortArrayField());
            _usrShortArrayField = null;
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
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same append pattern as the other primitive adders: record the old array, drop the cache,
        // then append to the builder.
        recordFieldUpdate(_fidShortArrayField, getShortArrayField());
        _usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @JsonProperty("shortArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
                // Narrowed with a cast, so an out-of-range entry from another writer wraps, as
                // 70000 does to 4464.
                _usrShortArrayField[i++] = ((short)(int)val);
            }
        }
        return _usrShortArrayField;
    }

    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }

    public static final int getIntArrayFieldFieldId() {
        return 16;
    }

    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        // Ints are boxed into the proto list unchanged. The given array becomes the cache by
        // reference.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getIntArrayField()) {
            recordFieldUpdate(_fidIntArrayField, getIntArrayField());
            _usrIntArrayField = val;
            builder().clearIntArrayField();
            if (val != null) for (int v : val) builder().addIntArrayField(new Integer(v));
        }
    }

    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        // When the iterator's backing array has exactly its length, that array is shared as the
        // cache rather than copied.
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator arrayIter = (XIntArrayIterator)val;
            int[] vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                 vArray = new int[arrayIter.length()];
                 System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidIntArrayField, getIntArrayField());
            _usrIntArrayField = null;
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
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidIntArrayField, getIntArrayField());
        _usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @JsonProperty("intArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
                // Each Integer from the proto list is unboxed into the cache.
                _usrIntArrayField[i++] = val;
            }
        }
        return _usrIntArrayField;
    }

    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }

    public static final int getLongArrayFieldFieldId() {
        return 18;
    }

    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        // Longs are boxed into the proto list unchanged, and the array is kept by reference as the
        // cache.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getLongArrayField()) {
            recordFieldUpdate(_fidLongArrayField, getLongArrayField());
            _usrLongArrayField = val;
            builder().clearLongArrayField();
            if (val != null) for (long v : val) builder().addLongArrayField(new Long(v));
        }
    }

    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator arrayIter = (XLongArrayIterator)val;
            long[] vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                 vArray = new long[arrayIter.length()];
                 System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidLongArrayField, getLongArrayField());
            _usrLongArrayField = null;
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
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidLongArrayField, getLongArrayField());
        _usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @JsonProperty("longArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        // The cache is filled from the proto list only on first read after a reset. Later reads
        // return the same array object.
        if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getLongArrayFieldList()) {
                _usrLongArrayField[i++] = val;
            }
        }
        return _usrLongArrayField;
    }

    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 20;
    }

    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        // Floats go into the proto list as boxed values. The identity compare with the current
        // cache decides whether anything changes.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getFloatArrayField()) {
            recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
            _usrFloatArrayField = val;
            builder().clearFloatArrayField();
            if (val != null) for (float v : val) builder().addFloatArrayField(new Float(v));
        }
    }

    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator arrayIter = (XFloatArrayIterator)val;
            float[] vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                 vArray = new float[arrayIter.length()];
                 System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
            _usrFloatArrayField = null;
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
        if (readOnly) throw new IllegalStateException("node is read only");
        // Records the old array, drops the cache and appends to the builder. The recorded array
        // object is not copied.
        recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
        _usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @JsonProperty("floatArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
                _usrFloatArrayField[i++] = val;
            }
        }
        return _usrFloatArrayField;
    }

    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 22;
    }

    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        // Same pattern for doubles: the array becomes the cache and each value is boxed into the
        // builder.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
            _usrDoubleArrayField = val;
            builder().clearDoubleArrayField();
            if (val != null) for (double v : val) builder().addDoubleArrayField(new Double(v));
        }
    }

    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator arrayIter = (XDoubleArrayIterator)val;
            double[] vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                 vArray = new double[arrayIter.length()];
                 System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
            _usrDoubleArrayField = null;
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
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @JsonProperty("doubleArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        // Rebuilt from the proto list whenever the cache was reset by a setter, an adder, a clear
        // or a new message.
        if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _usrDoubleArrayField[i++] = val;
            }
        }
        return _usrDoubleArrayField;
    }

    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    public static final int getStringFieldFieldId() {
        return 23;
    }

    @JsonProperty("stringField")
    public final void setStringField(String val) {
        // Uses equals, so an equal string in a different object records nothing. A null value
        // records a change only if a string was present, and then clears; empty text is stored as
        // a present value.
        if (readOnly) throw new IllegalStateException("node is read only");
        String old = getStringField();
        if ((val == null && val != old) ||
            (val != null && !val.equals(old))) recordFieldUpdate(_idxStringField, old, val);
        if (val != null) builder().setStringField(val);
        else builder().clearStringField();
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs stringField(String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs stringField(XString val) {
        // Takes the XString's value through setStringFieldFrom, so a null XString clears the
        // field.
        setStringFieldFrom(val);
        return this;
    }

    @JsonProperty("stringField")
    @JsonInclude(value = Include.NON_NULL)
    public final String getStringField() {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @JsonIgnore
    public final void lendStringField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) setStringField((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        }
    }

    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) return factory.create(val, false);
        else return null;
    }

    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // Returns the default when the field is unset. Otherwise it delegates to the factory
        // overload.
        if (!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    public final void clearStringField() {
        builder().clearStringField();
    }

    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    public static final int getStringArrayFieldFieldId() {
        return 24;
    }

    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        // Every element is checked before anything changes, so an array containing a null throws
        // NullPointerException and leaves the field, the cache and the record untouched.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.length > 0) for (int i = 0; i < val.length; i++) {
            if (val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
        }
        if (val != getStringArrayField()) {
            recordFieldUpdate(_fidStringArrayField, getStringArrayField());
            _usrStringArrayField = val;
            builder().clearStringArrayField();
            // Each element is copied into a new String for the builder, while the cache keeps the
            // caller's array and its original objects.
            if (val != null) for (String v : val) builder().addStringArrayField(new String(v));
        }
    }

    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        // Walks the whole iterator once to reject any null before changing the field, then
        // rewinds. A failure therefore leaves the node unchanged. The later paths match the other
        // iterator setters.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                String v = val.next();
                if (v == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator arrayIter = (XStringArrayIterator)val;
            String[] vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new String[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidStringArrayField, getStringArrayField());
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Nulls are rejected before the change is recorded or the cache is dropped.
        if (v == null) throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(_fidStringArrayField, getStringArrayField());
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @JsonProperty("stringArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            // The proto strings go into the cache without copying.
            _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList()) {
                _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;
    }

    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    public static final int getDateArrayFieldFieldId() {
        return 28;
    }

    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Rejects a null element before any change. Otherwise each Date is stored as its epoch
        // milliseconds.
        if (val != null && val.length > 0) for (int i = 0; i < val.length; i++) {
            if (val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
        }
        if (val != getDateArrayField()) {
            recordFieldUpdate(_fidDateArrayField, getDateArrayField());
            _usrDateArrayField = val;
            builder().clearDateArrayField();
            // Only the milliseconds go into the builder. The cache keeps the caller's Date objects
            // until it is reset, and then new Dates are built.
            if (val != null) for (Date v : val) builder().addDateArrayField(v.getTime());
        }
    }

    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        // Pre-scan for nulls, as in setStringArrayFieldFrom. The non-array path then stores
        // getTime values directly and leaves the cache null.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Date v = val.next();
                if (v == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if (val instanceof XDateArrayIterator) {
            XDateArrayIterator arrayIter = (XDateArrayIterator)val;
            Date[] vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new Date[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidDateArrayField, getDateArrayField());
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null Date is rejected before the change is recorded.
        if (v == null) throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(_fidDateArrayField, getDateArrayField());
        _usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @JsonProperty("dateArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            // Each stored millisecond value becomes a new Date in the rebuilt cache.
            for (long val : messageOrBuilder().getDateArrayFieldList()) {
                _usrDateArrayField[i++] = new Date(val);
            }
        }
        return _usrDateArrayField;
    }

    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32;
    }

    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        // Nulls are rejected first. Each Currency is then stored as its ISO code.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.length > 0) for (int i = 0; i < val.length; i++) {
            if (val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
        }
        if (val != getCurrencyArrayField()) {
            recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
            _usrCurrencyArrayField = val;
            builder().clearCurrencyArrayField();
            if (val != null) for (Currency v : val) builder().addCurrencyArrayField(v.getCurrencyCode());
        }
    }

    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Currency v = val.next();
                if (v == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        // Uses the generic array iterator type, since Currency has no dedicated iterator. The
        // window copy works as in the enum variant.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Currency> arrayIter = (XArrayIterator<Currency>)val;
            Currency[] vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new Currency[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null Currency is rejected before the change is recorded.
        if (v == null) throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final ChildEntityWithFieldRefs currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @JsonProperty("currencyArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Each stored code goes through Currency.getInstance, which throws for an unknown
                // code, so one bad entry fails the whole read.
                _usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    public final byte[] serializeToByteArray() {
        // Same sync, snapshot and reopen order as serializeToProtobuf. The bytes are taken from
        // the message before builder() discards it, so the returned array reflects the content at
        // this moment.
        sync();
        byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the new byte array without copying, with position 0 and limit equal to the array
        // length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final PktPacket serializeToPacket() {
        // Serializes to bytes and then fills the body of a new packet from those bytes, reading
        // serializedMessage.remaining() bytes through a deserialize context. Any checked failure
        // while building the packet is wrapped in RuntimeException.
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    // Parses the whole array as this message type. A parse failure is rethrown as RuntimeException
    // before any state changes. On success the caches are cleared and the parsed message replaces
    // all content.
    public final ChildEntityWithFieldRefs deserializeFromByteArray(byte[] array) {
        DeprecationTestModel.ChildEntityWithFieldRefs val;
        try {
            val = DeprecationTestModel.ChildEntityWithFieldRefs.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final ChildEntityWithFieldRefs deserializeFromByteBuffer(ByteBuffer buffer) {
        // The buffer is marked before parsing and reset in the finally block, so its position is
        // restored whether parsing succeeds or fails. Any mark the caller had set is replaced by
        // this one.
        buffer.mark();
        DeprecationTestModel.ChildEntityWithFieldRefs val;
        try {
            val = DeprecationTestModel.ChildEntityWithFieldRefs.parseFrom(UtlBuffer.inputStream(buffer));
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
    public final ChildEntityWithFieldRefs deserializeFromPacket(PktPacket packet) {
        // Parses the packet body starting at offset 0 of its buffer. Failures are wrapped in
        // RuntimeException before the node changes; on success the caches are cleared and the
        // message is adopted.
        DeprecationTestModel.ChildEntityWithFieldRefs val;
        try {
            val = DeprecationTestModel.ChildEntityWithFieldRefs.parseFrom(packet.getBody().getBuffer().inputStream(0));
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
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    // The node's generic packet form is the same packet serializeToPacket builds.
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ChildEntityWithFieldRefs deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Generic write path by _fid number. It checks neither readOnly nor recordFieldUpdate.
    // Primitive ids need a non-null value of the exact boxed type, or unboxing or the cast throws.
    // Date, currency, enum and string accept null to clear. Array values become the cache as
    // given. Ids not matched here go to the base node.
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final IStoreObject setFieldValue(int id, Object val) {
            // The processed flag makes each test after the first match fail quickly, so at most
            // one branch runs. Only an id that matches none of them reaches the base class.
            boolean processed = false;
            if (!processed && id == _fidEnumField) {
                if (val != null) builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(((Enumeration)val).val));
                else builder().clearEnumField();
                processed = true;
            }
            if (!processed && id == _fidBooleanField) {
                // Writes straight to the builder, skipping the typed setters, so no change is
                // recorded. A null or mismatched value makes the unboxing or cast throw before the
                // builder changes.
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
            if (!processed && id == _fidDateField) {
                // Clearing first means a null value leaves the field unset, while a Date is stored
                // as its milliseconds.
                builder().clearDateField();
                if (val != null) builder().setDateField(((Date)val).getTime());
                processed = true;
            }
            if (!processed && id == _fidCurrencyField) {
                builder().clearCurrencyField();
                if (val != null) builder().setCurrencyField(((Currency)val).getCurrencyCode());
                processed = true;
            }
            if (!processed && id == _fidEnumArrayField) {
                // The array becomes the cache by reference, as in the typed setter, but with no
                // identity check and no change record.
                _usrEnumArrayField = (Enumeration[])val;
                builder().clearEnumArrayField();
                // Unlike setEnumArrayField, a null element here reaches v.val and throws
                // NullPointerException. The array has already been stored as the cache at that
                // point.
                if (val != null) for (Enumeration v : (Enumeration[])val) builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
                processed = true;
            }
            if (!processed && id == _fidBooleanArrayField) {
                _usrBooleanArrayField = (boolean[])val;
                builder().clearBooleanArrayField();
                if (val != null) for (boolean v : (boolean[])val) builder().addBooleanArrayField(new Boolean(v));
                processed = true;
            }
            if (!processed && id == _fidByteArrayField) {
                _usrByteArrayField = (byte[])val;
                builder().clearByteArrayField();
                if (val != null) for (byte v : (byte[])val) builder().addByteArrayField(new Integer(v));
                processed = true;
            }
            if (!processed && id == _fidCharArrayField) {
                _usrCharArrayField = (char[])val;
                builder().clearCharArrayField();
                if (val != null) for (char v : (char[])val) builder().addCharArrayField(new Integer(v));
                processed = true;
            }
            if (!processed && id == _fidShortArrayField) {
                _usrShortArrayField = (short[])val;
                builder().clearShortArrayField();
                if (val != null) for (short v : (short[])val) builder().addShortArrayField(new Integer(v));
                processed = true;
            }
            if (!processed && id == _fidIntArrayField) {
                _usrIntArrayField = (int[])val;
                builder().clearIntArrayField();
                if (val != null) for (int v : (int[])val) builder().addIntArrayField(new Integer(v));
                processed = true;
            }
            if (!processed && id == _fidLongArrayField) {
                _usrLongArrayField = (long[])val;
                builder().clearLongArrayField();
                if (val != null) for (long v : (long[])val) builder().addLongArrayField(new Long(v));
                processed = true;
            }
            if (!processed && id == _fidFloatArrayField) {
                _usrFloatArrayField = (float[])val;
                builder().clearFloatArrayField();
                if (val != null) for (float v : (float[])val) builder().addFloatArrayField(new Float(v));
                processed = true;
            }
            if (!processed && id == _fidDoubleArrayField) {
                _usrDoubleArrayField = (double[])val;
                builder().clearDoubleArrayField();
                if (val != null) for (double v : (double[])val) builder().addDoubleArrayField(new Double(v));
                processed = true;
            }
            if (!processed && id == _fidStringField) {
                // A null String clears the field, as setStringField does.
                if (val != null) builder().setStringField((String)val); else builder().clearStringField();
                processed = true;
            }
            if (!processed && id == _fidStringArrayField) {
                _usrStringArrayField = (String[])val;
                builder().clearStringArrayField();
                if (val != null) for (String v : (String[])val) builder().addStringArrayField(new String(v));
                processed = true;
            }
            if (!processed && id == _fidDateArrayField) {
                _usrDateArrayField = (Date[])val;
                builder().clearDateArrayField();
                if (val != null) for (Date v : (Date[])val) builder().addDateArrayField(v.getTime());
                processed = true;
            }
            if (!processed && id == _fidCurrencyArrayField) {
                _usrCurrencyArrayField = (Currency[])val;
                builder().clearCurrencyArrayField();
                if (val != null) for (Currency v : (Currency[])val) builder().addCurrencyArrayField(v.getCurrencyCode());
                processed = true;
            }
        if (!processed) super.setFieldValue(id, val);
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a separate mapper on each call that sees only annotated members. Auto-detection
        // of getters, setters, fields and creators is off, and empty beans do not fail.
        // Indentation comes from the runtime setting nv.indent.json, false when unset.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates in this JSON use a four-digit year, two-digit month and day, a dash, then hours,
        // minutes, seconds and milliseconds, always in GMT. SimpleDateFormat is not shared between
        // threads here because a new one is made per call.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped by hand. For example, null names give
            // {"metadata":<metadata JSON>, "data": <payload>}, with newlines in place of the
            // spaces when indenting is on. The closing brace is written after the payload.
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
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
            visitField(visitor, "enumField", getEnumField());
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

    // Returns the shared static list of the 12 scalar descriptors, not a copy, so changes to it
    // affect every caller.
    public static final List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // The counter puts a comma before every entry except the first. For example, with only
        // intField = 5 set, the text starts " {IntField=5,EnumArrayField=null".
        int c = 0;
        if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        // The date is formatted in GMT with the same pattern as the JSON output, rather than with
        // Date.toString.
        if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
