package com.prilavia.adm.test.unit.proto;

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
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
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

@AdmGenerated(buildInfo = "${build.version.string}", encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM")
@AdmFactoryInfo(factoryClass = Factory.class, ofid = -1, vfid = -1, typeId = 6)
@JsonPropertyOrder({"xRogType","enumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKeyField","enumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childEntityField","childField","xRogStrKeyField"})
public final class ChildEntity extends RogContainerNode implements IChildEntity, IRogJsonizable {
    // Shared zero-length array, so callers need not allocate one.
    public final static ChildEntity[] EMPTY_ARRAY = new ChildEntity[0];

    private long fid;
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
    private final static int _fidChildEntityField = 29;
    private final static int _fidChildField = 30;
    private final static int _fidXRogStrKeyField = 31;
    // Reflective accessors. A null value on set maps to the field's clear method, so generic code
    // can unset fields without knowing their types.
    private final static RogField<ChildEntity,Enumeration> _idxEnumField =
        new RogField<ChildEntity,Enumeration>(_fidEnumField, "enumField", ChildEntity.class, "enumField", Enumeration.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, Enumeration value) {
                if (value == null) {
                    node.clearEnumField();
                } else {
                    node.setEnumField(value);
                }
            }
            @Override
            public Enumeration getValue(ChildEntity node) {
                return node.getEnumField();
            }
        };
    private final static RogField<ChildEntity,Boolean> _idxBooleanField =
        new RogField<ChildEntity,Boolean>(_fidBooleanField, "booleanField", ChildEntity.class, "booleanField", Boolean.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, Boolean value) {
                if (value == null) {
                    node.clearBooleanField();
                } else {
                    node.setBooleanField(value);
                }
            }
            @Override
            public Boolean getValue(ChildEntity node) {
                return node.getBooleanField();
            }
        };
    private final static RogField<ChildEntity,Byte> _idxByteField =
        new RogField<ChildEntity,Byte>(_fidByteField, "byteField", ChildEntity.class, "byteField", Byte.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, Byte value) {
                if (value == null) {
                    node.clearByteField();
                } else {
                    node.setByteField(value);
                }
            }
            @Override
            public Byte getValue(ChildEntity node) {
                return node.getByteField();
            }
        };
    private final static RogField<ChildEntity,Character> _idxCharField =
        new RogField<ChildEntity,Character>(_fidCharField, "charField", ChildEntity.class, "charField", Character.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, Character value) {
                if (value == null) {
                    node.clearCharField();
                } else {
                    node.setCharField(value);
                }
            }
            @Override
            public Character getValue(ChildEntity node) {
                return node.getCharField();
            }
        };
    private final static RogField<ChildEntity,Short> _idxShortField =
        new RogField<ChildEntity,Short>(_fidShortField, "shortField", ChildEntity.class, "shortField", Short.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, Short value) {
                if (value == null) {
                    node.clearShortField();
                } else {
                    node.setShortField(value);
                }
            }
            @Override
            public Short getValue(ChildEntity node) {
                return node.getShortField();
            }
        };
    private final static RogField<ChildEntity,Integer> _idxIntField =
        new RogField<ChildEntity,Integer>(_fidIntField, "intField", ChildEntity.class, "intField", Integer.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, Integer value) {
                if (value == null) {
                    node.clearIntField();
                } else {
                    node.setIntField(value);
                }
            }
            @Override
            public Integer getValue(ChildEntity node) {
                return node.getIntField();
            }
        };
    private final static RogField<ChildEntity,Long> _idxLongField =
        new RogField<ChildEntity,Long>(_fidLongField, "longField", ChildEntity.class, "longField", Long.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, Long value) {
                if (value == null) {
                    node.clearLongField();
                } else {
                    node.setLongField(value);
                }
            }
            @Override
            public Long getValue(ChildEntity node) {
                return node.getLongField();
            }
        };
    private final static RogField<ChildEntity,Float> _idxFloatField =
        new RogField<ChildEntity,Float>(_fidFloatField, "floatField", ChildEntity.class, "floatField", Float.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, Float value) {
                if (value == null) {
                    node.clearFloatField();
                } else {
                    node.setFloatField(value);
                }
            }
            @Override
            public Float getValue(ChildEntity node) {
                return node.getFloatField();
            }
        };
    private final static RogField<ChildEntity,Double> _idxDoubleField =
        new RogField<ChildEntity,Double>(_fidDoubleField, "doubleField", ChildEntity.class, "doubleField", Double.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, Double value) {
                if (value == null) {
                    node.clearDoubleField();
                } else {
                    node.setDoubleField(value);
                }
            }
            @Override
            public Double getValue(ChildEntity node) {
                return node.getDoubleField();
            }
        };
    private final static RogField<ChildEntity,Date> _idxDateField =
        new RogField<ChildEntity,Date>(_fidDateField, "dateField", ChildEntity.class, "dateField", Date.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, Date value) {
                if (value == null) {
                    node.clearDateField();
                } else {
                    node.setDateField(value);
                }
            }
            @Override
            public Date getValue(ChildEntity node) {
                return node.getDateField();
            }
        };
    private final static RogField<ChildEntity,Currency> _idxCurrencyField =
        new RogField<ChildEntity,Currency>(_fidCurrencyField, "currencyField", ChildEntity.class, "currencyField", Currency.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, Currency value) {
                if (value == null) {
                    node.clearCurrencyField();
                } else {
                    node.setCurrencyField(value);
                }
            }
            @Override
            public Currency getValue(ChildEntity node) {
                return node.getCurrencyField();
            }
        };
    private final static RogField<ChildEntity,Long> _idxXRogLongKeyField =
        new RogField<ChildEntity,Long>(_fidXRogLongKeyField, "xRogLongKeyField", ChildEntity.class, "xRogLongKeyField", Long.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, Long value) {
                if (value == null) {
                    node.clearXRogLongKeyField();
                } else {
                    node.setXRogLongKeyField(value);
                }
            }
            @Override
            public Long getValue(ChildEntity node) {
                return node.getXRogLongKeyField();
            }
        };
    private final static RogField<ChildEntity,String> _idxStringField =
        new RogField<ChildEntity,String>(_fidStringField, "stringField", ChildEntity.class, "stringField", String.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, String value) {
                if (value == null) {
                    node.clearStringField();
                } else {
                    node.setStringField(value);
                }
            }
            @Override
            public String getValue(ChildEntity node) {
                return node.getStringField();
            }
        };
    private final static RogField<ChildEntity,Child2> _idxChildField =
        new RogField<ChildEntity,Child2>(_fidChildField, "childField", ChildEntity.class, "childField", Child2.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, Child2 value) {
                if (value == null) {
                    node.clearChildField();
                } else {
                    node.setChildField(value);
                }
            }
            @Override
            public Child2 getValue(ChildEntity node) {
                return node.getChildField();
            }
        };
    private final static RogField<ChildEntity,String> _idxXRogStrKeyField =
        new RogField<ChildEntity,String>(_fidXRogStrKeyField, "xRogStrKeyField", ChildEntity.class, "xRogStrKeyField", String.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public void setValue(ChildEntity node, String value) {
                if (value == null) {
                    node.clearXRogStrKeyField();
                } else {
                    node.setXRogStrKeyField(value);
                }
            }
            @Override
            public String getValue(ChildEntity node) {
                return node.getXRogStrKeyField();
            }
        };
    // Capacity is the base field count plus the 15 entries added in the static block below. Array
    // fields and childEntityField have no RogField entry here.
    private final static ArrayList<RogField<? extends RogNode, ?>> fields =
        new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 15);

    // One long holds the presence bits, which covers fids up to 67 under the 1 << (fid - 4)
    // layout. It is serialized under _xFieldBitmask_ so the JSON round trip keeps them.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    private Model.ChildEntity _protoMessage;
    private Model.ChildEntity.Builder _protoBuilder;

    static {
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

    /**
     * Constructor.
     */
    ChildEntity() {
        this(null, null);
    }

    /**
     * Constructor.
     */
    ChildEntity(UUID id, Model.ChildEntity protoMessage) {
        // Every instance reports type 6, matching the typeId in the factory annotation.
        super((short)-1, (short)-1, (short)6, id, true);
        // With a message the node starts clean; otherwise base slot 4 starts empty and the first
        // read creates a builder.
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            // Slot 4 is the base-class message slot that message() and sync() fill later.
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
    }

    /**
     * Creates an instance of ChildEntity
     */
    public static ChildEntity create() {
        return Factory.createChildEntity();
    }

    /**
     * Create an instance of ChildEntity with the specified id
     */
    public static ChildEntity create(UUID id) {
        return Factory.createChildEntity(id);
    }

    /**
     * Create an instance of ChildEntity from the given proto message.
     */
    public final static ChildEntity createFromProtoMessage(Model.ChildEntity protoMessage) {
        return Factory.createChildEntityFromProtoMessage(protoMessage);
    }

    /**
     * Create an instance of ChildEntity from the given serialized proto bytes.
     */
    public final static ChildEntity createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createChildEntityFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Create an instance of ChildEntity from the given serialized proto bytes.
     */
    public final static ChildEntity createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createChildEntityFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Create an instance of ChildEntity from the given serialized proto bytes packet.
     */
    public final static ChildEntity createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createChildEntityFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Create an instance of ChildEntity from the given serialized proto bytes.
     */
    public final static ChildEntity createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }
    /**
     * Create an instance of ChildEntity from the given json string.
     */
    public final static ChildEntity createFromRawJson(final String json) {
        return Factory.createChildEntityFromRawJson(json);
    }
    /**
     * Create an instance of ChildEntity from the given json string.
     */
    public final static ChildEntity createFromJson(final String json) {
        return Factory.createChildEntityFromJson(json);
    }

    // Always written to JSON so a reader can pick the concrete type. It returns the node type,
    // which the constructor fixes at 6.
    @JsonProperty("xRogType")
    @JsonInclude(Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Drops the decoded array and child caches. Must run before a new message is adopted, or
    // getters would keep returning values from the previous content.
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
        _usrChildField = null;
    }

    // Clears each field through its clear method. The cached childField object is emptied before
    // the reference is dropped, so a caller still holding that Child2 sees it emptied too.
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
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        clearXRogStrKeyField();
    }

    // Copies the set/unset state of the scalar fields into _fieldBitmask before JSON output.
    // Primitive getters are written with Include.ALWAYS, so JSON alone cannot tell an unset int
    // from 0. The bit for a field is 1 << (fid - 4); for example booleanField (fid 5) is 2,
    // stringField (fid 25) is 2097152 and xRogStrKeyField (fid 31) is 134217728.
    public final void syncFieldBitmask() {
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 16L;
        } else {
            _fieldBitmask[0] &= ~16L;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 1024L;
        } else {
            _fieldBitmask[0] &= ~1024L;
        }
        if (hasXRogLongKeyField()) {
            _fieldBitmask[0] |= 2048L;
        } else {
            _fieldBitmask[0] &= ~2048L;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 2097152L;
        } else {
            _fieldBitmask[0] &= ~2097152L;
        }
        // childField keeps its own bitmask, so the call is delegated rather than taking a bit
        // here.
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        if (hasXRogStrKeyField()) {
            _fieldBitmask[0] |= 134217728L;
        } else {
            _fieldBitmask[0] &= ~134217728L;
        }
    }

    // Reverse of syncFieldBitmask, run after a JSON read. Any field whose bit is 0 is cleared,
    // undoing the default value that Jackson wrote through its setter. Bits must follow the same 1
    // << (fid - 4) layout, or set fields will be wiped.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 2L) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 4L) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 8L) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 16L) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 32L) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 64L) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 128L) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 256L) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 512L) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 1024L) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 2048L) == 0) {
            clearXRogLongKeyField();
        }
        if ((_fieldBitmask[0] & 2097152L) == 0) {
            clearStringField();
        }
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        if ((_fieldBitmask[0] & 134217728L) == 0) {
            clearXRogStrKeyField();
        }
    }

    // Gives a builder that setters can write into. Once a builder exists it holds the latest
    // content, so any cached built message is dropped and the base message slot is cleared;
    // otherwise the next read would see stale values. When only a message exists, it is copied
    // into a fresh builder and xRogType is stamped again.
    private Model.ChildEntity.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Model.ChildEntity.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
        }
        _protoBuilder = Model.ChildEntity.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Returns a built message and caches it. The builder is kept, so further edits stay possible;
    // the next builder() call drops this cached message again. With neither a builder nor a
    // message, an empty message carrying only xRogType is built and the temporary builder is
    // discarded.
    public final Model.ChildEntity message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Model.ChildEntity.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read path used by every getter and has-check. The builder wins over the message because it
    // carries edits made after the last build. With neither present, a builder is created so reads
    // on a fresh node report every field as unset.
    private final Model.ChildEntityOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Model.ChildEntity.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Adopts a parsed or supplied message as the whole content and discards any builder. Callers
    // clear the cached array and child values first; getChildField() then rebuilds the childField
    // wrapper from the new message so it does not point at the old child.
    private final void message(Model.ChildEntity val) {
        _protoMessage = val;
        _protoBuilder = null;
        getChildField();
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // True while edits may not yet be reflected in a built message: a builder exists, or nothing
    // has been built yet.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // Returns a snapshot of the current content. sync() first pushes pending childField edits and
    // publishes the built message. builder() then reopens a builder, so later setter calls go into
    // that builder and the returned message stays unchanged.
    public final Model.ChildEntity serializeToProtobuf() {
        sync();
        Model.ChildEntity message = (Model.ChildEntity)getMessage();
        builder();
        return message;
    }

    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Refreshes the presence bitmask first so the JSON carries which scalars were really set.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // The message must be a Model.ChildEntity or the cast fails with ClassCastException. Caches
    // are dropped before it is adopted.
    public final ChildEntity deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.ChildEntity)message);
        return this;
    }

    // Clears all content first, so properties missing from the JSON end up unset instead of
    // keeping old values. Jackson then updates this instance in place. Checked exceptions and
    // runtime exceptions alike are wrapped in RuntimeException.
    public final ChildEntity deserializeFromRawJson(final String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Raw read, then unset fields are cleared according to _xFieldBitmask_ from the JSON. If the
    // JSON has no bitmask it stays zero, so every bitmask-tracked scalar is cleared.
    public final ChildEntity deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
    }

    // No compensation is needed on rollback for this type.
    @Override
    protected final void onChildAddRollback(RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node) {
    }

    // Only ChildEntityL2 nodes are accepted, and they go into the childEntityField slot, replacing
    // any current value. Any other node throws IllegalArgumentException.
    public final void addChild(IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildEntityL2) {
            setChild(_fidChildEntityField, (ChildEntityL2)node);
            processed = true;
        }
        if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }

    // Clears the childEntityField slot whichever ChildEntityL2 is passed; the argument is only
    // type-checked.
    public final void removeChild(IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildEntityL2) {
            setChild(_fidChildEntityField, null);
            processed = true;
        }
        if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }

    public final void setFid(long fid) {
        this.fid = fid;
    }

    public final long getFid() {
        return fid;
    }

    /**
     * Deprecated: set key using setXRogLongKeyField
     */
    @Deprecated
    public final void setLongKey(long key) {
        setXRogLongKeyField(key);
    }

    /**
     * Get the node as a long key
     */
    public final long getLongKey() {
        return getXRogLongKeyField();
    }

    private int vpos;
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    public final int getVpos() {
        return vpos;
    }

    /**
     * Deprecated: set stringKey using setXRogStrKeyField
     */
    @Deprecated
    public final void setStringKey(String key) {
        setXRogStrKeyField(key);
    }

    /**
     * Deprecated: get stringKey using getXRogStrKeyField
     */
    @Deprecated
    public final String getStringKey() {
        return getXRogStrKeyField();
    }

    public final static int getEnumFieldFieldId() {
        return 32737;
    }

    /**
     * Set the value of the enumField attribute.
     */
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // The enum goes into the builder only when it differs by identity from the current value,
        // so setting an equal value leaves presence unchanged.
        if (readOnly) throw new IllegalStateException("node is read only");
        final Enumeration old = getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            if (val != null) {
                // Converted by the shared numeric value. The proto enum must define a constant
                // with the same val, or valueOf yields null.
                builder().setEnumField(Model.Enumeration.valueOf(val.val));
            } else {
                builder().clearEnumField();
            }
        }
    }

    /**
     * Set the value of the enumField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    /**
     * Get the value of the enumField attribute as Enumeration or null if not set.
     */
    @JsonProperty("enumField")
    @JsonInclude(Include.NON_NULL)
    public final Enumeration getEnumField() {
        final Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        // Maps back by number. Enumeration.fromValue decides the result for numbers it does not
        // know.
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    /**
     * Get the value of the enumField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    /**
     * Get the value of the enumField attribute or specified default value
     */
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Clear the enumField attribute
     */
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    /**
     * Return true if the enumField attribute is set
     */
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    public final static int getBooleanFieldFieldId() {
        return 32735;
    }

    /**
     * Set the value of the booleanField attribute.
     */
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        // Unlike the enum setter, the value is always written. Setting false on an unset field
        // makes hasBooleanField true even though no change is recorded.
        if (readOnly) throw new IllegalStateException("node is read only");
        final boolean old = getBooleanField();
        if (val != old) {
            recordFieldUpdate(_idxBooleanField, old, val);
        }
        builder().setBooleanField(val);
    }

    /**
     * Set the value of the booleanField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    /**
     * Get the value of the booleanField attribute as boolean or false if not set.
     */
    @JsonProperty("booleanField")
    @JsonInclude(Include.ALWAYS)
    public final boolean getBooleanField() {
        // Reports false for an unset field; use hasBooleanField or the OrThrow variant to tell the
        // two apart.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    /**
     * Get the value of the booleanField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    /**
     * Get the value of the booleanField attribute or specified default value
     */
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Clear the booleanField attribute
     */
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    /**
     * Return true if the booleanField attribute is set
     */
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    public final static int getByteFieldFieldId() {
        return 32733;
    }

    /**
     * Set the value of the byteField attribute.
     */
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final byte old = getByteField();
        if (val != old) {
            recordFieldUpdate(_idxByteField, old, val);
        }
        builder().setByteField(val);
    }

    /**
     * Set the value of the byteField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity byteField(byte val) {
        setByteField(val);
        return this;
    }

    /**
     * Get the value of the byteField attribute as byte or 0 if not set.
     */
    @JsonProperty("byteField")
    @JsonInclude(Include.ALWAYS)
    public final byte getByteField() {
        // The proto stores byte as a wider int; the cast keeps the low 8 bits, so a stored 200
        // reads as -56.
        return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : (byte)0;
    }

    /**
     * Get the value of the byteField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    /**
     * Get the value of the byteField attribute or specified default value
     */
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    /**
     * Clear the byteField attribute
     */
    public final void clearByteField() {
        builder().clearByteField();
    }

    /**
     * Return true if the byteField attribute is set
     */
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    public final static int getCharFieldFieldId() {
        return 32731;
    }

    /**
     * Set the value of the charField attribute.
     */
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final char old = getCharField();
        if (val != old) {
            recordFieldUpdate(_idxCharField, old, val);
        }
        builder().setCharField(val);
    }

    /**
     * Set the value of the charField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity charField(char val) {
        setCharField(val);
        return this;
    }

    /**
     * Get the value of the charField attribute as char or 0 if not set.
     */
    @JsonProperty("charField")
    @JsonInclude(Include.ALWAYS)
    public final char getCharField() {
        // The proto stores char as an int; the cast keeps 16 bits, so any char round-trips.
        return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : (char)0;
    }

    /**
     * Get the value of the charField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    /**
     * Get the value of the charField attribute or specified default value
     */
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    /**
     * Clear the charField attribute
     */
    public final void clearCharField() {
        builder().clearCharField();
    }

    /**
     * Return true if the charField attribute is set
     */
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    public final static int getShortFieldFieldId() {
        return 32729;
    }

    /**
     * Set the value of the shortField attribute.
     */
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final short old = getShortField();
        if (val != old) {
            recordFieldUpdate(_idxShortField, old, val);
        }
        builder().setShortField(val);
    }

    /**
     * Set the value of the shortField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity shortField(short val) {
        setShortField(val);
        return this;
    }

    /**
     * Get the value of the shortField attribute as short or 0 if not set.
     */
    @JsonProperty("shortField")
    @JsonInclude(Include.ALWAYS)
    public final short getShortField() {
        return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : (short)0;
    }

    /**
     * Get the value of the shortField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    /**
     * Get the value of the shortField attribute or specified default value
     */
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    /**
     * Clear the shortField attribute
     */
    public final void clearShortField() {
        builder().clearShortField();
    }

    /**
     * Return true if the shortField attribute is set
     */
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    public final static int getIntFieldFieldId() {
        return 32727;
    }

    /**
     * Set the value of the intField attribute.
     */
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final int old = getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }
        builder().setIntField(val);
    }

    /**
     * Set the value of the intField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity intField(int val) {
        setIntField(val);
        return this;
    }

    /**
     * Get the value of the intField attribute as int or 0 if not set.
     */
    @JsonProperty("intField")
    @JsonInclude(Include.ALWAYS)
    public final int getIntField() {
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    /**
     * Get the value of the intField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    /**
     * Get the value of the intField attribute or specified default value
     */
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Clear the intField attribute
     */
    public final void clearIntField() {
        builder().clearIntField();
    }

    /**
     * Return true if the intField attribute is set
     */
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    public final static int getLongFieldFieldId() {
        return 32725;
    }

    /**
     * Set the value of the longField attribute.
     */
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final long old = getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        }
        builder().setLongField(val);
    }

    /**
     * Set the value of the longField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity longField(long val) {
        setLongField(val);
        return this;
    }

    /**
     * Get the value of the longField attribute as long or 0 if not set.
     */
    @JsonProperty("longField")
    @JsonInclude(Include.ALWAYS)
    public final long getLongField() {
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }

    /**
     * Get the value of the longField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    /**
     * Get the value of the longField attribute or specified default value
     */
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    /**
     * Clear the longField attribute
     */
    public final void clearLongField() {
        builder().clearLongField();
    }

    /**
     * Return true if the longField attribute is set
     */
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    public final static int getFloatFieldFieldId() {
        return 32723;
    }

    /**
     * Set the value of the floatField attribute.
     */
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final float old = getFloatField();
        if (val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
        }
        builder().setFloatField(val);
    }

    /**
     * Set the value of the floatField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity floatField(float val) {
        setFloatField(val);
        return this;
    }

    /**
     * Get the value of the floatField attribute as float or 0 if not set.
     */
    @JsonProperty("floatField")
    @JsonInclude(Include.ALWAYS)
    public final float getFloatField() {
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0;
    }

    /**
     * Get the value of the floatField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    /**
     * Get the value of the floatField attribute or specified default value
     */
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    /**
     * Clear the floatField attribute
     */
    public final void clearFloatField() {
        builder().clearFloatField();
    }

    /**
     * Return true if the floatField attribute is set
     */
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    public final static int getDoubleFieldFieldId() {
        return 32721;
    }

    /**
     * Set the value of the doubleField attribute.
     */
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final double old = getDoubleField();
        if (val != old) {
            recordFieldUpdate(_idxDoubleField, old, val);
        }
        builder().setDoubleField(val);
    }

    /**
     * Set the value of the doubleField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    /**
     * Get the value of the doubleField attribute as double or 0 if not set.
     */
    @JsonProperty("doubleField")
    @JsonInclude(Include.ALWAYS)
    public final double getDoubleField() {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0;
    }

    /**
     * Get the value of the doubleField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    /**
     * Get the value of the doubleField attribute or specified default value
     */
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    /**
     * Clear the doubleField attribute
     */
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    /**
     * Return true if the doubleField attribute is set
     */
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    public final static int getDateFieldFieldId() {
        return 32717;
    }

    /**
     * Set the value of the dateField attribute.
     */
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final Date old = getDateField();
        // Records a change when clearing a set value, or when a non-null value differs by
        // equals(). Setting null on an unset field records nothing.
        if (val == null && val != old || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxDateField, old, val);
        }
        if (val != null) {
            // Stored as epoch milliseconds, so only millisecond precision survives.
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    /**
     * Set the value of the dateField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity dateField(Date val) {
        setDateField(val);
        return this;
    }

    /**
     * Get the value of the dateField attribute as Date or null if not set.
     */
    @JsonProperty("dateField")
    @JsonInclude(Include.NON_NULL)
    public final Date getDateField() {
        // Each call returns a new Date. Mutating it does not change the stored value.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }

    /**
     * Set the value of the dateField attribute using a primitive long value.
     */
    public final void setDateFieldAsTimestamp(long val) {
        // A negative timestamp means clear, so dates before the epoch cannot be set through this
        // method; -1 is also what the getter returns when unset.
        if (readOnly) throw new IllegalStateException("node is read only");
        final long old = getDateFieldAsTimestamp();
        if (val != old) {
            recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, val >= 0 ? new Date(val) : null);
        }
        if (val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }

    /**
     * Get the value of the dateField attribute as long (or -1 if not set).
     */
    public final long getDateFieldAsTimestamp() {
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
    }

    /**
     * Get the value of the dateField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    /**
     * Get the value of the dateField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    /**
     * Get the value of the dateField attribute or specified default value
     */
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /**
     * Get the value of the dateField attribute or specified default value
     */
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
     * Clear the dateField attribute
     */
    public final void clearDateField() {
        builder().clearDateField();
    }

    /**
     * Return true if the dateField attribute is set
     */
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    public final static int getCurrencyFieldFieldId() {
        return 32715;
    }

    /**
     * Set the value of the currencyField attribute.
     */
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final Currency old = getCurrencyField();
        if (val == null && val != old || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }
        if (val != null) {
            // Stored as the ISO currency code and rebuilt with Currency.getInstance on read.
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    /**
     * Set the value of the currencyField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    /**
     * Get the value of the currencyField attribute as Currency or null if not set.
     */
    @JsonProperty("currencyField")
    @JsonInclude(Include.NON_NULL)
    public final Currency getCurrencyField() {
        // Currency.getInstance throws IllegalArgumentException if the stored code is not a known
        // currency.
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    /**
     * Get the value of the currencyField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    /**
     * Get the value of the currencyField attribute or specified default value
     */
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clear the currencyField attribute
     */
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    /**
     * Return true if the currencyField attribute is set
     */
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    public final static int getXRogLongKeyFieldFieldId() {
        return 32766;
    }

    /**
     * Set the value of the xRogLongKeyField attribute.
     */
    @JsonProperty("xRogLongKeyField")
    public final void setXRogLongKeyField(long val) {
        // The long key value; getLongKey and setLongKey delegate here. Unset reads as 0.
        if (readOnly) throw new IllegalStateException("node is read only");
        final long old = getXRogLongKeyField();
        if (val != old) {
            recordFieldUpdate(_idxXRogLongKeyField, old, val);
        }
        builder().setXRogLongKeyField(val);
    }

    /**
     * Get the value of the xRogLongKeyField attribute as long or 0 if not set.
     */
    @JsonProperty("xRogLongKeyField")
    @JsonInclude(Include.ALWAYS)
    public final long getXRogLongKeyField() {
        return messageOrBuilder().hasXRogLongKeyField() ? messageOrBuilder().getXRogLongKeyField() : 0L;
    }

    /**
     * Clear the xRogLongKeyField attribute
     */
    public final void clearXRogLongKeyField() {
        builder().clearXRogLongKeyField();
    }

    /**
     * Return true if the xRogLongKeyField attribute is set
     */
    public final boolean hasXRogLongKeyField() {
        return messageOrBuilder().hasXRogLongKeyField();
    }

    public final static int getEnumArrayFieldFieldId() {
        return 32736;
    }

    /**
     * Set the value of the enumArrayField attribute.
     */
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Compared by reference. Passing back the same cached array after editing it in place is
        // treated as no change: the builder is not rewritten and the edit is lost on
        // serialization.
        if (val != getEnumArrayField()) {
            recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
            // The caller's array is kept as the cache without copying; later changes to it show up
            // in getters but not in the builder.
            _usrEnumArrayField = val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (int i=0; i<val.length; i++) {
                    // Null elements are skipped in the builder but stay in the cached array, so
                    // the getter and the serialized form can differ in length until the cache is
                    // dropped.
                    if (val[i] != null) {
                        builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    /**
     * Set the value of the enumArrayField attribute from an XIterator.
     */
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        // Rewound first so a partly consumed iterator is still read from its start.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // Reuses the backing array when the iterator covers it exactly; otherwise only the window
        // from offset for length is copied. For example array length 10, offset 2 and length 3
        // copies elements 2 to 4.
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Two passes over a general iterator: one to count, one to fill. The iterator is left
            // rewound.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    /**
     * Record a added value.
     */
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            return;
        }
        // load the cached array from the message so existing values are kept
        getEnumArrayField();
        Enumeration[] vArray;
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            // Builds a new array one longer than the cache, because setEnumArrayField only acts on
            // a different reference.
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    /**
     * Set the value of the enumArrayField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    /**
     * Set the value of the field using the values in the given list.
     */
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Always records a change, even if the list equals the current content. The cache is
        // dropped so the next get rebuilds from the builder.
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i<val.size(); i++) {
                Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Get the value of the enumArrayField attribute as Enumeration[] or null if not set.
     */
    @JsonProperty("enumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // The cache is filled lazily from the message. An empty repeated field returns null rather
        // than an empty array.
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    /**
     * Get the value represented by enumArrayField field or the empty array if null.
     */
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Get the value of the enumArrayField attribute as an XIndexedList or an empty list if not set.
     */
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // The list is a fresh copy; changing it does not affect the field.
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i<_usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    /**
     * Get the value of the enumArrayField attribute as an iterator
     */
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates the cached array itself, not a copy.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    private Enumeration[] _usrEnumArrayField;
    /**
     * Clear the enumArrayField attribute
     */
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    public final static int getBooleanArrayFieldFieldId() {
        return 32734;
    }

    /**
     * Set the value of the booleanArrayField attribute.
     */
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getBooleanArrayField()) {
            recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
            _usrBooleanArrayField = val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for (boolean v : val) {
                    builder().addBooleanArrayField(new Boolean(v));
                }
            }
        }
    }

    /**
     * Set the value of the booleanArrayField attribute from an XIterator.
     */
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
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            boolean[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while(val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    /**
     * Record a added value.
     */
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        // Records the old array, then invalidates the cache so the appended element appears on the
        // next get. Each call costs a decode of the whole array if the getter is used in between.
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    /**
     * Set the value of the booleanArrayField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    /**
     * Get the value of the booleanArrayField attribute as boolean[] or null if not set.
     */
    @JsonProperty("booleanArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val;
            }
        }
        return _usrBooleanArrayField;
    }

    /**
     * Get the value represented by booleanArrayField field or the empty array if null.
     */
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /**
     * Get the value of the booleanArrayField attribute as an iterator
     */
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    private boolean[] _usrBooleanArrayField;
    /**
     * Clear the booleanArrayField attribute
     */
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }

    public final static int getByteArrayFieldFieldId() {
        return 32732;
    }

    /**
     * Set the value of the byteArrayField attribute.
     */
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getByteArrayField()) {
            recordFieldUpdate(_fidByteArrayField, getByteArrayField());
            _usrByteArrayField = val;
            builder().clearByteArrayField();
            if (val != null) {
                for (byte v : val) {
                    // Bytes are widened to int for the proto; the getter narrows them back, so -1
                    // round-trips as -1.
                    builder().addByteArrayField(new Integer(v));
                }
            }
        }
    }

    /**
     * Set the value of the byteArrayField attribute from an XIterator.
     */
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
            XByteArrayIterator a = (XByteArrayIterator)val;
            byte[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidByteArrayField, getByteArrayField());
            _usrByteArrayField = null;
            builder().clearByteArrayField();
            while(val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Record a added value.
     */
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidByteArrayField, getByteArrayField());
        _usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    /**
     * Set the value of the byteArrayField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    /**
     * Get the value of the byteArrayField attribute as byte[] or null if not set.
     */
    @JsonProperty("byteArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
                _usrByteArrayField[i++] = (byte) val.intValue();
            }
        }
        return _usrByteArrayField;
    }

    /**
     * Get the value represented by byteArrayField field or the empty array if null.
     */
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * Get the value of the byteArrayField attribute as an iterator
     */
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    private byte[] _usrByteArrayField;
    /**
     * Clear the byteArrayField attribute
     */
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }

    public final static int getCharArrayFieldFieldId() {
        return 32730;
    }

    /**
     * Set the value of the charArrayField attribute.
     */
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getCharArrayField()) {
            recordFieldUpdate(_fidCharArrayField, getCharArrayField());
            _usrCharArrayField = val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : val) {
                    builder().addCharArrayField(new Integer(v));
                }
            }
        }
    }

    /**
     * Set the value of the charArrayField attribute from an XIterator.
     */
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
            XCharArrayIterator a = (XCharArrayIterator)val;
            char[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidCharArrayField, getCharArrayField());
            _usrCharArrayField = null;
            builder().clearCharArrayField();
            while(val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Record a added value.
     */
    @JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidCharArrayField, getCharArrayField());
        _usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    /**
     * Set the value of the charArrayField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    /**
     * Get the value of the charArrayField attribute as char[] or null if not set.
     */
    @JsonProperty("charArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
                // The stored int is narrowed to short, then to char; all 16 bits survive, so 65535
                // reads back as 65535.
                _usrCharArrayField[i++] = (char) val.shortValue();
            }
        }
        return _usrCharArrayField;
    }

    /**
     * Get the value represented by charArrayField field or the empty array if null.
     */
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * Get the value of the charArrayField attribute as an iterator
     */
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    private char[] _usrCharArrayField;
    /**
     * Clear the charArrayField attribute
     */
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }

    public final static int getShortArrayFieldFieldId() {
        return 32728;
    }

    /**
     * Set the value of the shortArrayField attribute.
     */
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getShortArrayField()) {
            recordFieldUpdate(_fidShortArrayField, getShortArrayField());
            _usrShortArrayField = val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : val) {
                    builder().addShortArrayField(new Integer(v));
                }
            }
        }
    }

    /**
     * Set the value of the shortArrayField attribute from an XIterator.
     */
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
            XShortArrayIterator a = (XShortArrayIterator)val;
            short[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidShortArrayField, getShortArrayField());
            _usrShortArrayField = null;
            builder().clearShortArrayField();
            while(val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Record a added value.
     */
    @JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidShortArrayField, getShortArrayField());
        _usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    /**
     * Set the value of the shortArrayField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    /**
     * Get the value of the shortArrayField attribute as short[] or null if not set.
     */
    @JsonProperty("shortArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
                _usrShortArrayField[i++] = val.shortValue();
            }
        }
        return _usrShortArrayField;
    }

    /**
     * Get the value represented by shortArrayField field or the empty array if null.
     */
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     * Get the value of the shortArrayField attribute as an iterator
     */
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    private short[] _usrShortArrayField;
    /**
     * Clear the shortArrayField attribute
     */
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }

    public final static int getIntArrayFieldFieldId() {
        return 32726;
    }

    /**
     * Set the value of the intArrayField attribute.
     */
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getIntArrayField()) {
            recordFieldUpdate(_fidIntArrayField, getIntArrayField());
            _usrIntArrayField = val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : val) {
                    builder().addIntArrayField(new Integer(v));
                }
            }
        }
    }

    /**
     * Set the value of the intArrayField attribute from an XIterator.
     */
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
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator)val;
            int[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidIntArrayField, getIntArrayField());
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            while(val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Record a added value.
     */
    @JsonIgnore
    public final void addIntArrayField(int v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidIntArrayField, getIntArrayField());
        _usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    /**
     * Set the value of the intArrayField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    /**
     * Get the value of the intArrayField attribute as int[] or null if not set.
     */
    @JsonProperty("intArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
                _usrIntArrayField[i++] = val.intValue();
            }
        }
        return _usrIntArrayField;
    }

    /**
     * Get the value represented by intArrayField field or the empty array if null.
     */
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     * Get the value of the intArrayField attribute as an iterator
     */
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    private int[] _usrIntArrayField;
    /**
     * Clear the intArrayField attribute
     */
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }

    public final static int getLongArrayFieldFieldId() {
        return 32724;
    }

    /**
     * Set the value of the longArrayField attribute.
     */
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getLongArrayField()) {
            recordFieldUpdate(_fidLongArrayField, getLongArrayField());
            _usrLongArrayField = val;
            builder().clearLongArrayField();
            if (val != null) {
                for (long v : val) {
                    builder().addLongArrayField(new Long(v));
                }
            }
        }
    }

    /**
     * Set the value of the longArrayField attribute from an XIterator.
     */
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
            XLongArrayIterator a = (XLongArrayIterator)val;
            long[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidLongArrayField, getLongArrayField());
            _usrLongArrayField = null;
            builder().clearLongArrayField();
            while(val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    /**
     * Record a added value.
     */
    @JsonIgnore
    public final void addLongArrayField(long v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidLongArrayField, getLongArrayField());
        _usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    /**
     * Set the value of the longArrayField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    /**
     * Get the value of the longArrayField attribute as long[] or null if not set.
     */
    @JsonProperty("longArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getLongArrayFieldList()) {
                _usrLongArrayField[i++] = val.longValue();
            }
        }
        return _usrLongArrayField;
    }

    /**
     * Get the value represented by longArrayField field or the empty array if null.
     */
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * Get the value of the longArrayField attribute as an iterator
     */
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    private long[] _usrLongArrayField;
    /**
     * Clear the longArrayField attribute
     */
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }

    public final static int getFloatArrayFieldFieldId() {
        return 32722;
    }

    /**
     * Set the value of the floatArrayField attribute.
     */
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getFloatArrayField()) {
            recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
            _usrFloatArrayField = val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : val) {
                    builder().addFloatArrayField(new Float(v));
                }
            }
        }
    }

    /**
     * Set the value of the floatArrayField attribute from an XIterator.
     */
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
            XFloatArrayIterator a = (XFloatArrayIterator)val;
            float[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
            _usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while(val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    /**
     * Record a added value.
     */
    @JsonIgnore
    public final void addFloatArrayField(float v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
        _usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    /**
     * Set the value of the floatArrayField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    /**
     * Get the value of the floatArrayField attribute as float[] or null if not set.
     */
    @JsonProperty("floatArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
                _usrFloatArrayField[i++] = val.floatValue();
            }
        }
        return _usrFloatArrayField;
    }

    /**
     * Get the value represented by floatArrayField field or the empty array if null.
     */
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     * Get the value of the floatArrayField attribute as an iterator
     */
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    private float[] _usrFloatArrayField;
    /**
     * Clear the floatArrayField attribute
     */
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }

    public final static int getDoubleArrayFieldFieldId() {
        return 32720;
    }

    /**
     * Set the value of the doubleArrayField attribute.
     */
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
            _usrDoubleArrayField = val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : val) {
                    builder().addDoubleArrayField(new Double(v));
                }
            }
        }
    }

    /**
     * Set the value of the doubleArrayField attribute from an XIterator.
     */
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
            XDoubleArrayIterator a = (XDoubleArrayIterator)val;
            double[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while(val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    /**
     * Record a added value.
     */
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    /**
     * Set the value of the doubleArrayField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    /**
     * Get the value of the doubleArrayField attribute as double[] or null if not set.
     */
    @JsonProperty("doubleArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _usrDoubleArrayField[i++] = val.doubleValue();
            }
        }
        return _usrDoubleArrayField;
    }

    /**
     * Get the value represented by doubleArrayField field or the empty array if null.
     */
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     * Get the value of the doubleArrayField attribute as an iterator
     */
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    private double[] _usrDoubleArrayField;
    /**
     * Clear the doubleArrayField attribute
     */
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    public final static int getStringFieldFieldId() {
        return 32719;
    }

    /**
     * Set the value of the stringField attribute.
     */
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final String old = getStringField();
        if (val == null && val != old || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxStringField, old, val);
        }
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    /**
     * Set the value of the stringField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
     * Set the value of the stringField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    /**
     * Get the value of the stringField attribute as String or null if not set.
     */
    @JsonProperty("stringField")
    @JsonInclude(Include.NON_NULL)
    public final String getStringField() {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    /**
     * Set the stringField attribute from the given immutable XString, or clear it if the value is null or unset.
     */
    @JsonIgnore
    public final void lendStringField(XString val) {
        // An absent, uninitialized or null-valued XString clears the field.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
            return;
        }
        // Only immutable XStrings are accepted, so the value cannot change after it is set.
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        setStringField(val.getValue());
    }

    /**
     * Set the value of the stringField attribute from the given long value.
     */
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    /**
     * Create an XString holding the value of the stringField attribute using the given factory, or null if not set.
     */
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
        final String val = getStringField();
        if (val != null) {
            // The factory receives the value with false as its second argument.
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /**
     * Set the value of the stringField attribute from the given value.
     */
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField((val != null ? val.getValue() : null));
    }

    /**
     * copy the value of the stringField attribute into the given value.
     */
    @JsonIgnore
    public final void getStringFieldTo(final XString val) {
        // val must not be null; an unset field sets null into it.
        val.setValue(getStringField());
    }

    /**
     * Get the value of the stringField attribute as a XString.
     */
    @JsonIgnore
    public final XString getStringFieldUnsafe()  {
        return XString.create(getStringField());
    }

    /**
     * Get the value of the stringField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    /**
     * Get the value of the stringField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    /**
     * copy the value of the stringField attribute into the given XString
     */
    @JsonIgnore
    public final void getStringFieldToOrThrow(final XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    /**
     * Get the value of the stringField attribute as a XString, throws ERogFieldNotSetException if attribute is not
     * set.
     */
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    /**
     * Get the value of the stringField attribute as String or the default if not set
     */
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     * Create an XString holding the value of the stringField attribute using the given factory, or return the default if not set.
     */
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    /**
     * copy the value of the stringField attribute into the given value or the default if not set.
     */
    @JsonIgnore
    public final void getStringFieldTo(final XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     * Get the value of the stringField attribute as a XString or the default if not set.
     */
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet)  {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clear the stringField attribute
     */
    public final void clearStringField() {
        builder().clearStringField();
    }

    /**
     * Return true if the stringField attribute is set
     */
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    public final static int getStringArrayFieldFieldId() {
        return 32718;
    }

    /**
     * Set the value of the stringArrayField attribute.
     */
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Every element is checked before anything changes, so a rejected array leaves the field
        // as it was.
        if (val != null && val.length > 0) {
            for (int i=0; i<val.length; i++) {
                if (val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        if (val != getStringArrayField()) {
            recordFieldUpdate(_fidStringArrayField, getStringArrayField());
            _usrStringArrayField = val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : val) {
                    builder().addStringArrayField(new String(v));
                }
            }
        }
    }

    /**
     * Set the value of the stringArrayField attribute from an XIterator.
     */
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        // First pass rejects nulls before any change, then the iterator is rewound for the copy
        // pass.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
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
        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator a = (XStringArrayIterator)val;
            String[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidStringArrayField, getStringArrayField());
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while(val.hasNext()) {
                String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    /**
     * Record a added value.
     */
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(_fidStringArrayField, getStringArrayField());
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    /**
     * Set the value of the stringArrayField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    /**
     * Get the value of the stringArrayField attribute as String[] or null if not set.
     */
    @JsonProperty("stringArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList()) {
                _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;
    }

    /**
     * Get the value represented by stringArrayField field or the empty array if null.
     */
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /**
     * Get the value of the stringArrayField attribute as an iterator
     */
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    private String[] _usrStringArrayField;
    /**
     * Clear the stringArrayField attribute
     */
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    public final static int getDateArrayFieldFieldId() {
        return 32716;
    }

    /**
     * Set the value of the dateArrayField attribute.
     */
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.length > 0) {
            for (int i=0; i<val.length; i++) {
                if (val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        if (val != getDateArrayField()) {
            recordFieldUpdate(_fidDateArrayField, getDateArrayField());
            _usrDateArrayField = val;
            builder().clearDateArrayField();
            if (val != null) {
                for (Date v : val) {
                    // Dates are stored as epoch milliseconds, and the getter builds new Date
                    // objects from them.
                    builder().addDateArrayField(v.getTime());
                }
            }
        }
    }

    /**
     * Set the value of the dateArrayField attribute from an XIterator.
     */
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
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
            XDateArrayIterator a = (XDateArrayIterator)val;
            Date[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidDateArrayField, getDateArrayField());
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while(val.hasNext()) {
                Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    /**
     * Record a added value.
     */
    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(_fidDateArrayField, getDateArrayField());
        _usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    /**
     * Set the value of the dateArrayField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    /**
     * Get the value of the dateArrayField attribute as Date[] or null if not set.
     */
    @JsonProperty("dateArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getDateArrayFieldList()) {
                _usrDateArrayField[i++] = new Date(val);
            }
        }
        return _usrDateArrayField;
    }

    /**
     * Get the value represented by dateArrayField field or the empty array if null.
     */
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * Get the value of the dateArrayField attribute as an iterator
     */
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    private Date[] _usrDateArrayField;
    /**
     * Clear the dateArrayField attribute
     */
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    public final static int getCurrencyArrayFieldFieldId() {
        return 32714;
    }

    /**
     * Set the value of the currencyArrayField attribute.
     */
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.length > 0) {
            for (int i=0; i<val.length; i++) {
                if (val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        if (val != getCurrencyArrayField()) {
            recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
            _usrCurrencyArrayField = val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                for (Currency v : val) {
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
        }
    }

    /**
     * Set the value of the currencyArrayField attribute from an XIterator.
     */
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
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
        // Any XArrayIterator is taken here; its backing array must hold Currency elements for the
        // cast to succeed.
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
            Currency[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while(val.hasNext()) {
                Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    /**
     * Record a added value.
     */
    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    /**
     * Set the value of the currencyArrayField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    /**
     * Get the value of the currencyArrayField attribute as Currency[] or null if not set.
     */
    @JsonProperty("currencyArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Each stored code goes through Currency.getInstance, which throws for codes it
                // does not know.
                _usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    /**
     * Get the value represented by currencyArrayField field or the empty array if null.
     */
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /**
     * Get the value of the currencyArrayField attribute as an iterator
     */
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    private Currency[] _usrCurrencyArrayField;
    /**
     * Clear the currencyArrayField attribute
     */
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    public final static int getChildEntityFieldFieldId() {
        return 32713;
    }

    /**
     * Set the value of the childEntityField attribute.
     */
    public final void setChildEntityField(ChildEntityL2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // childEntityField lives in the base class's child slots, not in the proto message, so it
        // is not part of the built message.
        if (val != getChildEntityField()) {
            setChild(_fidChildEntityField, val);
        }
    }

    /**
     * Set the value of the childEntityField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity childEntityField(ChildEntityL2 val) {
        setChildEntityField(val);
        return this;
    }

    /**
     * Get the value of the childEntityField attribute as ChildEntityL2 or null if not set.
     */
    public final ChildEntityL2 getChildEntityField() {
        return (ChildEntityL2) getChild(_fidChildEntityField);
    }

    /**
     * Get the value of the childEntityField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final ChildEntityL2 getChildEntityFieldOrThrow() {
        if (!hasChildEntityField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildEntityField();
    }

    /**
     * Get the value of the childEntityField attribute or specified default value
     */
    @JsonIgnore
    public final ChildEntityL2 getChildEntityField(ChildEntityL2 defaultIfNotSet) {
        return hasChildEntityField() ? getChildEntityField() : defaultIfNotSet;
    }

    /**
     * Clear the childEntityField attribute
     */
    public final void clearChildEntityField() {
        // Same path as setting null, so the read-only check applies.
        setChildEntityField(null);
    }

    /**
     * Return true if the childEntityField attribute is set
     */
    public final boolean hasChildEntityField() {
        return getChild(_fidChildEntityField) != null;
    }

    public final static int getChildFieldFieldId() {
        return 32712;
    }

    /**
     * Set the value of the childField attribute.
     */
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final Child2 old = getChildField();
        // Compared by reference, so passing the same Child2 after editing it does not refresh the
        // builder.
        if (val != old) {
            recordFieldUpdate(_idxChildField, old, val);
            _usrChildField = val;
            if (val != null) {
                // Stores the child's message as it is now. Edits made to val afterwards are copied
                // in only by sync().
                builder().setChildField(val.message());
            } else {
                builder().clearChildField();
            }
        }
    }

    /**
     * Set the value of the childField attribute.
     */
    public final void lendChildField(Child2 val) {
        // Same as setChildField; no ownership transfer happens beyond what setChildField does.
        setChildField(val);
    }

    /**
     * Set the value of the childField attribute using a fluent api.
     */
    @JsonIgnore
    public final ChildEntity childField(Child2 val) {
        setChildField(val);
        return this;
    }

    /**
     * Get the value of the childField attribute as Child2 or null if not set.
     */
    @JsonProperty("childField")
    @JsonInclude(Include.NON_NULL)
    public final Child2 getChildField() {
        // Decoded once from the message and cached. Edits to the returned object are pushed back
        // by sync(), not immediately.
        if (_usrChildField == null && messageOrBuilder().hasChildField()) {
            _usrChildField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _usrChildField;
    }

    /**
     * copy the value of the childField attribute into the given value, or clear the given value if not set.
     */
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        // Copies into the caller's object, or empties it when unset, so the target never keeps
        // stale content.
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * Take the value of the childField attribute.
     */
    public final Child2 takeChildField() {
        // Returns the same cached object as getChildField; the field keeps its reference.
        return getChildField();
    }

    /**
     * Get the value of the childField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    /**
     * copy the value of the childField attribute into the given value, throws ERogFieldNotSetException if attribute is
     * not set.
     */
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }

    /**
     * Take the value of the childField attribute, throws ERogFieldNotSetException if attribute is not set.
     */
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    /**
     * Get the value of the childField attribute or specified default value
     */
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
     * Take the value of the childField attribute or specified default value
     */
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    private Child2 _usrChildField;
    /**
     * Clear the childField attribute
     */
    public final void clearChildField() {
        builder().clearChildField();
        _usrChildField = null;
    }

    /**
     * Return true if the childField attribute is set
     */
    public final boolean hasChildField() {
        return messageOrBuilder().hasChildField();
    }

    public final static int getXRogStrKeyFieldFieldId() {
        return 32767;
    }

    /**
     * Set the value of the xRogStrKeyField attribute.
     */
    @JsonProperty("xRogStrKeyField")
    public final void setXRogStrKeyField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final String old = getXRogStrKeyField();
        // Same rule as stringField: a change is recorded when clearing a set value or when
        // equals() differs.
        if (val == null && val != old || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxXRogStrKeyField, old, val);
        }
        if (val != null) {
            builder().setXRogStrKeyField(val);
        } else {
            builder().clearXRogStrKeyField();
        }
    }

    /**
     * Get the value of the xRogStrKeyField attribute as String or null if not set.
     */
    @JsonProperty("xRogStrKeyField")
    @JsonInclude(Include.NON_NULL)
    public final String getXRogStrKeyField() {
        return messageOrBuilder().hasXRogStrKeyField() ? messageOrBuilder().getXRogStrKeyField() : null;
    }

    /**
     * Set the xRogStrKeyField attribute from the given immutable XString, or clear it if the value is null or unset.
     */
    @JsonIgnore
    public final void lendXRogStrKeyField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setXRogStrKeyField((String)null);
            return;
        }
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        setXRogStrKeyField(val.getValue());
    }

    /**
     * Set the value of the xRogStrKeyField attribute from the given long value.
     */
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(long val) {
        setXRogStrKeyField(String.valueOf(val));
    }

    /**
     * Create an XString holding the value of the xRogStrKeyField attribute using the given factory, or null if not set.
     */
    @JsonIgnore
    public final <T extends XString> T getXRogStrKeyFieldTo(final XString.Factory<T> factory) {
        final String val = getXRogStrKeyField();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /**
     * Set the value of the xRogStrKeyField attribute from the given value.
     */
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(XString val) {
        setXRogStrKeyField((val != null ? val.getValue() : null));
    }

    /**
     * copy the value of the xRogStrKeyField attribute into the given value.
     */
    @JsonIgnore
    public final void getXRogStrKeyFieldTo(final XString val) {
        val.setValue(getXRogStrKeyField());
    }

    /**
     * Get the value of the xRogStrKeyField attribute as a XString.
     */
    @JsonIgnore
    public final XString getXRogStrKeyFieldUnsafe()  {
        return XString.create(getXRogStrKeyField());
    }

    /**
     * Clear the xRogStrKeyField attribute
     */
    public final void clearXRogStrKeyField() {
        builder().clearXRogStrKeyField();
    }

    /**
     * Return true if the xRogStrKeyField attribute is set
     */
    public final boolean hasXRogStrKeyField() {
        return messageOrBuilder().hasXRogStrKeyField();
    }

    /**
     * Serialize the content of the node into a byte array.
     */
    public final byte[] serializeToByteArray() {
        // Serializes the built content, then reopens a builder so later edits do not alter a
        // message that other holders may have.
        sync();
        byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    /**
     * Serialize the content of the node into a byte buffer.
     */
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Serialize the content of the node into a pkt packet.
     */
    public final PktPacket serializeToPacket() {
        sync();
        // serializeToByteBuffer calls sync() again, so the explicit sync above is repeated work,
        // not a separate requirement.
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // The proto bytes become the body of a new packet of type 257, read in through the
            // packet's own deserializer.
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserialize a protobuf message from the given byte array.
     */
    public final ChildEntity deserializeFromByteArray(byte[] array) {
        // Parsing happens before any state changes, so a malformed array leaves the node untouched
        // and is rethrown as RuntimeException.
        Model.ChildEntity val;
        try {
            val = Model.ChildEntity.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Deserialize a protobuf message from the given buffer.
     */
    public final ChildEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark/reset leave the buffer position where the caller had it, even when parsing fails,
        // so the same buffer can be read again.
        buffer.mark();
        Model.ChildEntity val;
        try {
            val = Model.ChildEntity.parseFrom(UtlBuffer.inputStream(buffer));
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

    /**
     * Deserialize a protobuf message from the given serialized proto packet.
     */
    public final ChildEntity deserializeFromPacket(PktPacket packet) {
        Model.ChildEntity val;
        try {
            val = Model.ChildEntity.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Copies the edited childField into this node's builder only when the child reports pending
    // edits. setChildField stored a snapshot of the child's message, so changes made to the child
    // object afterwards reach this node only through this step. The built message is then
    // published to base slot 4.
    public final void sync() {
        // _usrChildField is non-null only once childField was set or read; an untouched child in
        // the message needs no resync.
        if (_usrChildField != null) {
            _usrChildField.sync();
            if (_usrChildField.isDirty()) {
                builder().setChildField(_usrChildField.message());
            }
        }
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    /**
     * Get the content encoding for this node
     */
    public final EncodingType getContentEncodingType() {
        // Always protobuf, as declared by the class annotation.
        return EncodingType.Protobuf;
    }

    /**
     * Serialize the content of the node into a packet.
     */
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * Deserialize the content of the node from the PktPacket.
     */
    public final ChildEntity deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Store-level write path. It skips the read-only check and change recording, and ids not
    // handled here fall through to the base class. Primitive fields unbox val directly, so passing
    // null for them throws NullPointerException. Enum and child fields accept null as clear, and
    // array fields accept null as empty.
    public final IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        if (!processed && id == _fidEnumField) {
            if (val != null) {
                builder().setEnumField(Model.Enumeration.valueOf(((Enumeration)val).val));
            } else {
                builder().clearEnumField();
            }
            processed = true;
        }
        if (!processed && id == _fidBooleanField) {
            builder().setBooleanField((Boolean)val);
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
            builder().setIntField((Integer)val);
            processed = true;
        }
        if (!processed && id == _fidLongField) {
            builder().setLongField((Long)val);
            processed = true;
        }
        if (!processed && id == _fidFloatField) {
            builder().setFloatField((Float)val);
            processed = true;
        }
        if (!processed && id == _fidDoubleField) {
            builder().setDoubleField((Double)val);
            processed = true;
        }
        // Cleared first, so a null val leaves the field unset instead of stale.
        if (!processed && id == _fidDateField) {
            builder().clearDateField();
            if (val != null) {
                builder().setDateField(((Date)val).getTime());
            }
            processed = true;
        }
        if (!processed && id == _fidCurrencyField) {
            builder().clearCurrencyField();
            if (val != null) {
                builder().setCurrencyField(((Currency)val).getCurrencyCode());
            }
            processed = true;
        }
        if (!processed && id == _fidXRogLongKeyField) {
            builder().setXRogLongKeyField((Long)val);
            processed = true;
        }
        // The caller's array becomes the cache without a copy, so later edits to it change what
        // getters return.
        if (!processed && id == _fidEnumArrayField) {
            _usrEnumArrayField = (Enumeration[])val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (Enumeration v : (Enumeration[])val) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidBooleanArrayField) {
            _usrBooleanArrayField = (boolean[])val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for (boolean v : (boolean[])val) {
                    builder().addBooleanArrayField(new Boolean(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidByteArrayField) {
            _usrByteArrayField = (byte[])val;
            builder().clearByteArrayField();
            if (val != null) {
                for (byte v : (byte[])val) {
                    builder().addByteArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidCharArrayField) {
            _usrCharArrayField = (char[])val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : (char[])val) {
                    builder().addCharArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidShortArrayField) {
            _usrShortArrayField = (short[])val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : (short[])val) {
                    builder().addShortArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidIntArrayField) {
            _usrIntArrayField = (int[])val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : (int[])val) {
                    builder().addIntArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidLongArrayField) {
            _usrLongArrayField = (long[])val;
            builder().clearLongArrayField();
            if (val != null) {
                for (long v : (long[])val) {
                    builder().addLongArrayField(new Long(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidFloatArrayField) {
            _usrFloatArrayField = (float[])val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : (float[])val) {
                    builder().addFloatArrayField(new Float(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidDoubleArrayField) {
            _usrDoubleArrayField = (double[])val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : (double[])val) {
                    builder().addDoubleArrayField(new Double(v));
                }
            }
            processed = true;
        }
        // A null String clears the field, as setStringField does.
        if (!processed && id == _fidStringField) {
            if (val != null) builder().setStringField((String)val); else builder().clearStringField();
            processed = true;
        }
        if (!processed && id == _fidStringArrayField) {
            _usrStringArrayField = (String[])val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : (String[])val) {
                    builder().addStringArrayField(new String(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidDateArrayField) {
            _usrDateArrayField = (Date[])val;
            builder().clearDateArrayField();
            if (val != null) {
                for (Date v : (Date[])val) {
                    builder().addDateArrayField(v.getTime());
                }
            }
            processed = true;
        }
        if (!processed && id == _fidCurrencyArrayField) {
            _usrCurrencyArrayField = (Currency[])val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                for (Currency v : (Currency[])val) {
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
            processed = true;
        }
        // Stores the child's current message as a snapshot; later edits to the child reach this
        // node through sync().
        if (!processed && id == _fidChildField) {
            _usrChildField = (Child2)val;
            if (val != null) {
                builder().setChildField(((Child2)val).message());
            } else {
                builder().clearChildField();
            }
            processed = true;
        }
        if (!processed && id == _fidXRogStrKeyField) {
            if (val != null) builder().setXRogStrKeyField((String)val); else builder().clearXRogStrKeyField();
            processed = true;
        }
        if (!processed) super.setFieldValue(id, val);
        return this;
    }

    /**
     * Convert the content of the node into json.
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new mapper on every call. Only annotated members are used, since auto-detection
        // is turned off.
        ObjectMapper mapper = new ObjectMapper();

        // Client must set via property if they want indented json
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
        // Dates print in GMT with millisecond precision, for example 20240306-22:39:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Wraps the payload as {"metadata": ..., "data": ...}, using those names when the
            // given ones are null. The closing brace is written after the payload.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(","); sb.append(indent ? "\n" : " "); // delimiter
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " "); // delimiter
                baos.write(sb.toString().getBytes("utf-8"));
            }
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

    /**
     * Convert the content of the node into json.
     */
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Visits every field, including unset ones; unset primitives are visited as their defaults,
    // such as 0 or false.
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

    public final static List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    /**
     * Perform validation on the object/object graph
     */
    public final boolean isValid() {
        // Only childField carries validation rules; a node without it is always valid.
        if (hasChildField()) {
            if (!getChildField().isValid()) return false;
        }
        return true;
    }

    /**
     * Get validation errors associated with this object/object graph.
     */
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // results must be supplied, since errors are appended to it.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (hasChildField()) {
            if (!getChildField().isValid()) {
                // The prefix is extended for nested errors, so a prefix of "parent." becomes
                // "parent.childField.".
                getChildField().getValidationErrors(results, (errorPrefix == null ? "childField." : (errorPrefix + "childField.")));
            }
        }
    }

    // Scalars appear only when set, while array fields are always listed and print "null" when
    // unset. The date format matches the one used for JSON output.
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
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
            // hasDateField already guarantees a value, so the null check never triggers here.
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
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        if (hasChildEntityField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildEntityField=").append(getChildEntityField());
        }
        if (hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
        if (hasXRogStrKeyField()) {
            builder.append(0 == c++ ? "" : ",").append("XRogStrKeyField=").append(getXRogStrKeyField());
        }
        builder.append("}");
        return builder.toString();
    }
}
