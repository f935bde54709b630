/*
 * Holds a test entity whose field values live in an Xbuf container inside a packet body, not in
 * Java fields. Each setter checks the read-only flag, reports old and new values through
 * recordFieldUpdate, writes through a typed field object taken from the per-instance schema, and
 * marks the entity dirty. sync() then writes the present fields into the container's backing
 * buffer in schema order, and desync() reads them back in that same order, honouring an optional
 * static interest mask. Field interest and optimization hints must be set before the first
 * instance is built, because both setters throw once any constructor has run. JSON goes through
 * Jackson, using annotated getters and setters plus a field bitmask that records which primitive
 * fields were really set.
 */
package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.IRogNode;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.lang.XString;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.impl.RogGraphVisitor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;


/**
 * The factory values here, vfid -1, ofid -1 and typeId 6, are the same three values the
 * constructor passes to the superclass. The property order lists all 29 properties by ordinal,
 * from xRogType (ordinal 4) to xRogStrKeyField (ordinal 32), which fixes the key order Jackson
 * writes.
 */
@AdmGenerated(
  encoding = "Xbuf",
  date = "3/6/24 10:39 PM",
  buildInfo = "${build.version.string}",
  admVersion = "Unknown Version",
  compatLevel = "4.1.0")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 6)
@JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childEntityField", "childField", "xRogStrKeyField" })
public final class ChildEntity extends com.prilavia.rog.impl.RogContainerNode implements com.prilavia.adm.test.unit.xbuf.IChildEntity, IXbufDesyncer, IRogJsonizable {

    // Shared zero-length array that callers can hand out instead of allocating an empty one; with
    // length zero, no caller can change it through any reference.
    public static final ChildEntity[] EMPTY_ARRAY = new ChildEntity[0];

    // Packet body type for this entity. It wraps an Xbuf container and always passes body id
    // -32773 to the superclass, the same id the default constructor asks PktFactory for, so
    // packets built either way carry the same body type.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(final Properties properties, final boolean newPacket) {
            super(-32773, properties, newPacket);
        }
        /**
         * Builds a body marked as new, with the given properties passed through unchanged; the
         * no-argument create() supplies null properties.
         */
        public static PktBody create(final Properties properties) {
            return new PacketBody(properties, true);
        }
        public static PktBody create() {
            return create(null);
        }
    }
    
    // Maps the single enum field between its wire int and Enumeration. Zero stands for no value in
    // both directions: adaptTo(null) gives 0 and adaptFrom(0) gives null. An int that Enumeration
    // does not know also adapts to null, but canAdaptFrom reports false for it, so a caller can
    // tell the zero gap from an unknown code. Example: adaptFrom(0) and adaptFrom of an unknown
    // code both return null, while canAdaptFrom returns true only for the first.
    final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }
        
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }
        
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }
        
        // Reuses Enumeration.EMPTY_ARRAY for size 0, so empty results never allocate a new array.
        public final Enumeration[] newArray(int size) {
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    // Same mapping as _adpEnumField, kept as a separate instance for the repeated enum field; both
    // the schema entry and createEnumArrayFieldFieldBuffer use this one.
    final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }
        
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }
        
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }
        
        public final Enumeration[] newArray(int size) {
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };

    // Stored and returned by setFid and getFid only; nothing else in this class reads it.
    private long fid;
    
    // Node-level ordinals, 4 through 32. They match the first argument of each RogField below, the
    // ids accepted by setFieldValue, and the ordinals such as 17L and 30L passed to
    // recordFieldUpdate and setChild. They are not wire ids, which are the keys of fieldMapById.
    // Subtracting 4 gives the bit used in both _fieldBitmask and the interest mask; for example
    // StringField is 26, and 26 − 4 = 22 gives bit 0x400000.
    private static final int _fidXRogType = 4;
    private static final int _fidEnumField = 5;
    private static final int _fidBooleanField = 6;
    private static final int _fidByteField = 7;
    private static final int _fidCharField = 8;
    private static final int _fidShortField = 9;
    private static final int _fidIntField = 10;
    private static final int _fidLongField = 11;
    private static final int _fidFloatField = 12;
    private static final int _fidDoubleField = 13;
    private static final int _fidDateField = 14;
    private static final int _fidCurrencyField = 15;
    private static final int _fidXRogLongKeyField = 16;
    private static final int _fidEnumArrayField = 17;
    private static final int _fidBooleanArrayField = 18;
    private static final int _fidByteArrayField = 19;
    private static final int _fidCharArrayField = 20;
    private static final int _fidShortArrayField = 21;
    private static final int _fidIntArrayField = 22;
    private static final int _fidLongArrayField = 23;
    private static final int _fidFloatArrayField = 24;
    private static final int _fidDoubleArrayField = 25;
    private static final int _fidStringField = 26;
    private static final int _fidStringArrayField = 27;
    private static final int _fidDateArrayField = 28;
    private static final int _fidCurrencyArrayField = 29;
    // Ordinal 30 has no Xbuf field: childEntityField lives in the node's child slot 30, read and
    // written through getChild and setChild.
    private static final int _fidChildEntityField = 30;
    private static final int _fidChildField = 31;
    private static final int _fidXRogStrKeyField = 32;
    
    // Reflective accessor for ordinal 4, reached through the fields list. A null value clears the
    // field, and any other value goes through the normal setter, so the read-only check and update
    // reporting still apply.
    private static final RogField<ChildEntity, Short> _idxXRogType = new RogField<ChildEntity, Short>(4, "xRogType", ChildEntity.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }
        
        public final Short getValue(ChildEntity node) {
            return node.getXRogType();
        }
    };
    // getValue returns null when the enum is unset, because getEnumField checks hasValue before
    // reading.
    private static final RogField<ChildEntity, Enumeration> _idxEnumField = new RogField<ChildEntity, Enumeration>(5, "enumField", ChildEntity.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }
        
        public final Enumeration getValue(ChildEntity node) {
            return node.getEnumField();
        }
    };
    // For primitive fields getValue boxes the primitive getter, so it never returns null. It
    // therefore cannot tell an unset field from one that holds the reported value; the has methods
    // make that distinction.
    private static final RogField<ChildEntity, Boolean> _idxBooleanField = new RogField<ChildEntity, Boolean>(6, "booleanField", ChildEntity.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }
        
        public final Boolean getValue(ChildEntity node) {
            return node.getBooleanField();
        }
    };
    private static final RogField<ChildEntity, Byte> _idxByteField = new RogField<ChildEntity, Byte>(7, "byteField", ChildEntity.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }
        
        public final Byte getValue(ChildEntity node) {
            return node.getByteField();
        }
    };
    private static final RogField<ChildEntity, Character> _idxCharField = new RogField<ChildEntity, Character>(8, "charField", ChildEntity.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }
        
        public final Character getValue(ChildEntity node) {
            return node.getCharField();
        }
    };
    private static final RogField<ChildEntity, Short> _idxShortField = new RogField<ChildEntity, Short>(9, "shortField", ChildEntity.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }
        
        public final Short getValue(ChildEntity node) {
            return node.getShortField();
        }
    };
    private static final RogField<ChildEntity, Integer> _idxIntField = new RogField<ChildEntity, Integer>(10, "intField", ChildEntity.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }
        
        public final Integer getValue(ChildEntity node) {
            return node.getIntField();
        }
    };
    private static final RogField<ChildEntity, Long> _idxLongField = new RogField<ChildEntity, Long>(11, "longField", ChildEntity.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }
        
        public final Long getValue(ChildEntity node) {
            return node.getLongField();
        }
    };
    private static final RogField<ChildEntity, Float> _idxFloatField = new RogField<ChildEntity, Float>(12, "floatField", ChildEntity.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }
        
        public final Float getValue(ChildEntity node) {
            return node.getFloatField();
        }
    };
    private static final RogField<ChildEntity, Double> _idxDoubleField = new RogField<ChildEntity, Double>(13, "doubleField", ChildEntity.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }
        
        public final Double getValue(ChildEntity node) {
            return node.getDoubleField();
        }
    };
    // Setting through this accessor reaches setDateField, which also clears the field when the
    // Date has a negative time.
    private static final RogField<ChildEntity, Date> _idxDateField = new RogField<ChildEntity, Date>(14, "dateField", ChildEntity.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }
        
        public final Date getValue(ChildEntity node) {
            return node.getDateField();
        }
    };
    private static final RogField<ChildEntity, Currency> _idxCurrencyField = new RogField<ChildEntity, Currency>(15, "currencyField", ChildEntity.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }
        
        public final Currency getValue(ChildEntity node) {
            return node.getCurrencyField();
        }
    };
    private static final RogField<ChildEntity, Long> _idxXRogLongKeyField = new RogField<ChildEntity, Long>(16, "xRogLongKeyField", ChildEntity.class, "xRogLongKeyField", Long.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Long value) {
            if (value == null) {
                node.clearXRogLongKeyField();
            } else {
                node.setXRogLongKeyField(value);
            }
        }
        
        public final Long getValue(ChildEntity node) {
            return node.getXRogLongKeyField();
        }
    };
    private static final RogField<ChildEntity, String> _idxStringField = new RogField<ChildEntity, String>(26, "stringField", ChildEntity.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }
        
        public final String getValue(ChildEntity node) {
            return node.getStringField();
        }
    };
    // A non-null value goes to setChildField, which disposes any different child it replaces; null
    // goes to clearChildField, which disposes the held child.
    private static final RogField<ChildEntity, Child2> _idxChildField = new RogField<ChildEntity, Child2>(31, "childField", ChildEntity.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, Child2 value) {
            if (value == null) {
                node.clearChildField();
            } else {
                node.setChildField(value);
            }
        }
        
        public final Child2 getValue(ChildEntity node) {
            return node.getChildField();
        }
    };
    // Accessor for the string key, ordinal 32. Setting null clears it, and the key then drops out
    // of JSON, because its getter is NON_NULL, and out of toString.
    private static final RogField<ChildEntity, String> _idxXRogStrKeyField = new RogField<ChildEntity, String>(32, "xRogStrKeyField", ChildEntity.class, "xRogStrKeyField", String.class, null) {
        private static final long serialVersionUID = 1;
        
        public final void setValue(ChildEntity node, String value) {
            if (value == null) {
                node.clearXRogStrKeyField();
            } else {
                node.setXRogStrKeyField(value);
            }
        }
        
        public final String getValue(ChildEntity node) {
            return node.getXRogStrKeyField();
        }
    };

    // Accessor list returned by getFields. It is sized for the base node's field count plus 16 and
    // receives the 16 single-valued accessors below. The array fields and childEntityField have no
    // accessor here.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 16);
    static {
        fields.add(_idxXRogType);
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
    
    // Packet that currently backs this entity. setContentContainer acquires it when it is attached
    // and releases it when a new one replaces it, dispose releases it when the count reaches zero,
    // and undispose acquires it again.
    private PktPacket _packet;
    // Container taken from the packet body. It owns the backing buffer, the per-field has-value
    // flags that sync reads, and the desync policy that setPreserializedFields swaps for a time.
    private XbufFieldContainer _container;
    // Schema index from which sync writes fields: a field at index k is written only when k >=
    // this value. The initial 0 therefore means every field, and Integer.MAX_VALUE means none. It
    // is read from the container only when this entity installs the schema.
    private int _lateSyncBoundary;
    // Typed views into the container, fetched by name from _schema in the constructor; each
    // carries an index into the container's has-value array.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<com.prilavia.adm.test.unit.xbuf.Enumeration> _fldEnumField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableCharField _fldCharField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableLongField _fldXRogLongKeyField;
    private final XbufVariableEnumListField<com.prilavia.adm.test.unit.xbuf.Enumeration> _fldEnumArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final XbufStringField _fldXRogStrKeyField;
    // Built per instance by createSchema. As an instance initializer it runs after the superclass
    // constructor and before the rest of the constructor body, so the field lookups in the
    // constructor can already use it.
    private final XbufSchema _schema = createSchema();
    // One long holds one bit per field, at ordinal minus 4: bit 0 is XRogType, bit 22 (0x400000)
    // is StringField and bit 28 (0x10000000) is XRogStrKeyField. The array travels in JSON as
    // _xFieldBitmask_. syncFieldBitmask fills it from the has methods before JSON is written, and
    // desyncFieldBitmask applies it after JSON is read.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static desync filter shared by all instances. When it is null every field is read; otherwise
    // desync skips any field whose bit is clear. Only setFieldInterest builds it, and it is
    // attached to the schema when a container is first configured.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor and never reset; once it is true, setFieldInterest and optimizeFor
    // throw. It is volatile, so a constructor running on one thread is seen by a configuration
    // call on another.
    private volatile static boolean _objectInstantiated;
    // Set by every mutator. It is cleared at the end of sync, after a successful binary
    // deserialize, and when dispose releases the last reference. While it is false, sync writes
    // nothing unless hint bit 1 is set.
    private boolean _isDirty;
    // Static hint bits. Value 1 makes sync delegate to the container and makes desync return 0;
    // value 2 makes desync return 0. The bits start from XbufHeuristics and change only through
    // optimizeFor, before the first instance exists.
    private static int _optimizationHints;
    // Static policy given to each container this class configures; a change affects only
    // containers configured afterwards.
    private static XbufDesyncPolicy _desyncPolicy;
    // Stored and returned by setVpos and getVpos only.
    private int vpos;
    // Maps each wire id to its schema index; it is passed to XbufSchema.create together with
    // fieldMapByName.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    // Scratch object handed to XbufField.fieldId and skip during desync; each instance owns one
    // and reuses it across calls.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Maps wire field ids and field names to the field's position index.
    static {
        // Defaults from XbufHeuristics apply until optimizeFor or setDesyncPolicy replaces them.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ChildEntity.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ChildEntity.class);
        // Colt map with initial capacity 29, minimum load factor 0.0 and maximum load factor 0.5
        // for the 28 entries; the name map gets the same capacity.
        fieldMapById = new OpenIntObjectHashMap(29, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(29);
        // XRogType has wire id 1 at index 0. The other fields count down from 32752, except the
        // two key fields, which take 32766 (index 12) and 32767 (index 27). The index order here
        // is the order in which sync writes fields and desync expects them.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32752, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(32750, 2);
        fieldMapByName.put("BooleanField", 2);
        fieldMapById.put(32748, 3);
        fieldMapByName.put("ByteField", 3);
        fieldMapById.put(32746, 4);
        fieldMapByName.put("CharField", 4);
        fieldMapById.put(32744, 5);
        fieldMapByName.put("ShortField", 5);
        fieldMapById.put(32742, 6);
        fieldMapByName.put("IntField", 6);
        fieldMapById.put(32740, 7);
        fieldMapByName.put("LongField", 7);
        fieldMapById.put(32738, 8);
        fieldMapByName.put("FloatField", 8);
        fieldMapById.put(32736, 9);
        fieldMapByName.put("DoubleField", 9);
        fieldMapById.put(32732, 10);
        fieldMapByName.put("DateField", 10);
        fieldMapById.put(32730, 11);
        fieldMapByName.put("CurrencyField", 11);
        fieldMapById.put(32766, 12);
        fieldMapByName.put("XRogLongKeyField", 12);
        fieldMapById.put(32751, 13);
        fieldMapByName.put("EnumArrayField", 13);
        fieldMapById.put(32749, 14);
        fieldMapByName.put("BooleanArrayField", 14);
        fieldMapById.put(32747, 15);
        fieldMapByName.put("ByteArrayField", 15);
        fieldMapById.put(32745, 16);
        fieldMapByName.put("CharArrayField", 16);
        fieldMapById.put(32743, 17);
        fieldMapByName.put("ShortArrayField", 17);
        fieldMapById.put(32741, 18);
        fieldMapByName.put("IntArrayField", 18);
        fieldMapById.put(32739, 19);
        fieldMapByName.put("LongArrayField", 19);
        fieldMapById.put(32737, 20);
        fieldMapByName.put("FloatArrayField", 20);
        fieldMapById.put(32735, 21);
        fieldMapByName.put("DoubleArrayField", 21);
        fieldMapById.put(32734, 22);
        fieldMapByName.put("StringField", 22);
        fieldMapById.put(32733, 23);
        fieldMapByName.put("StringArrayField", 23);
        fieldMapById.put(32731, 24);
        fieldMapByName.put("DateArrayField", 24);
        fieldMapById.put(32729, 25);
        fieldMapByName.put("CurrencyArrayField", 25);
        fieldMapById.put(32727, 26);
        fieldMapByName.put("ChildField", 26);
        fieldMapById.put(32767, 27);
        fieldMapByName.put("XRogStrKeyField", 27);
    }

    /**
     * Default ctor. Should be used for creating a brand-new instance of a message.
     *
     */
    ChildEntity() {
        // Delegates with a null UUID and a fresh packet of body id -32773 from PktFactory, so the
        // new entity owns its packet from the start.
        this(null, PktFactory.getInstance().createPacket(-32773));
    }

    /**
     * Creates a new instance of this class.
     *
     * @param id The UUID to use for this class.
     */
    ChildEntity(final UUID id, final PktPacket packet)
    {
        // The three shorts mirror vfid -1, ofid -1 and typeId 6 from @AdmFactoryInfo.
        super((short) -1, (short) -1, (short) 6, id, true);
        // Each lookup goes by schema name and is cast to the expected field class, so a name or
        // type that does not match createSchema fails here with a ClassCastException. The two enum
        // fields use the schema's typed helpers instead of a cast.
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldBooleanField = (XbufVariableBooleanField) _schema.field("BooleanField");
        _fldByteField = (XbufVariableByteField) _schema.field("ByteField");
        _fldCharField = (XbufVariableCharField) _schema.field("CharField");
        _fldShortField = (XbufVariableShortField) _schema.field("ShortField");
        _fldIntField = (XbufVariableIntField) _schema.field("IntField");
        _fldLongField = (XbufVariableLongField) _schema.field("LongField");
        _fldFloatField = (XbufFloatField) _schema.field("FloatField");
        _fldDoubleField = (XbufDoubleField) _schema.field("DoubleField");
        _fldDateField = (XbufVariableDateField) _schema.field("DateField");
        _fldCurrencyField = (XbufCurrencyField) _schema.field("CurrencyField");
        _fldXRogLongKeyField = (XbufVariableLongField) _schema.field("XRogLongKeyField");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fldBooleanArrayField = (XbufVariableBooleanListField) _schema.field("BooleanArrayField");
        _fldByteArrayField = (XbufVariableByteListField) _schema.field("ByteArrayField");
        _fldCharArrayField = (XbufVariableCharListField) _schema.field("CharArrayField");
        _fldShortArrayField = (XbufVariableShortListField) _schema.field("ShortArrayField");
        _fldIntArrayField = (XbufVariableIntListField) _schema.field("IntArrayField");
        _fldLongArrayField = (XbufVariableLongListField) _schema.field("LongArrayField");
        _fldFloatArrayField = (XbufFloatListField) _schema.field("FloatArrayField");
        _fldDoubleArrayField = (XbufDoubleListField) _schema.field("DoubleArrayField");
        _fldStringField = (XbufStringField) _schema.field("StringField");
        _fldStringArrayField = (XbufStringListField) _schema.field("StringArrayField");
        _fldDateArrayField = (XbufVariableDateListField) _schema.field("DateArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField) _schema.field("CurrencyArrayField");
        _fldChildField = (Child2.Field) _schema.field("ChildField");
        _fldXRogStrKeyField = (XbufStringField) _schema.field("XRogStrKeyField");
        // One long is enough, because the highest bit used is 28.
        _fieldBitmask = new long[1];
        // From this point on, setFieldInterest and optimizeFor refuse to change settings for this
        // class.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Attaching the packet comes last because it may call setXRogType, which needs
        // _fldXRogType and the schema assigned above.
        setContentContainer(packet);
    }

    /**
     * Creates a new instance of this class with a unique UUID.
     */
    public static ChildEntity create()
    {
        // Construction goes through Factory, because the constructors are package-private; the
        // UUID overload below works the same way.
        return Factory.createChildEntity();
    }

    /**
     * Creates a new instance of this class with the given UUID.
     *
     * @param id The UUID to use for this class.
     */
    public static ChildEntity create(final UUID id)
    {
        return Factory.createChildEntity(id);
    }

    /**
     * Creates a new instance of this class from an existing container packet.
     *
     * @param packet The packet containing a serialized form of an instance of this class.
     *
     * @return a new instance of this class instantiated from the packet.
     */
    public static ChildEntity createFromXbufContainerPacket(final PktPacket packet)
    {
        // Builds the entity over the given packet through Factory; deserializeFromPacket is the
        // in-place alternative, which copies the packet's bytes and then disposes it.
        return Factory.createChildEntityFromXbufContainerPacket(packet);
    }

    /**
     * Creates a new instance of this class from a serialized form of a packet containing an instance of this class.
     *
     * @param serializedPacket The packet containing a serialized form of an instance of this class.
     *
     * @return a new instance of this class instantiated from the packet.
     */
    public static ChildEntity createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket)
    {
        // The ByteBuffer and byte[] overloads differ only in input type; both go through Factory.
        return Factory.createChildEntityFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new instance of this class from a serialized form of a packet containing an instance of this class.
     *
     * @param serializedPacket The packet containing a serialized form of an instance of this class.
     *
     * @return a new instance of this class instantiated from the packet.
     */
    public static ChildEntity createFromSerializedXbufContainerPacket(final byte[] serializedPacket)
    {
        return Factory.createChildEntityFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new instance of this class from a serialized container containing an instance of this class.
     *
     * @param serializedContainer The container containing a serialized form of an instance of this class.
     *
     * @return a new instance of this class instantiated from the container.
     */
    public static ChildEntity createFromSerializedXbufContainer(final ByteBuffer serializedContainer)
    {
        return Factory.createChildEntityFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new instance of this class from a serialized container containing an instance of this class.
     *
     * @param serializedContainer The container containing a serialized form of an instance of this class.
     *
     * @return a new instance of this class instantiated from the container.
     */
    public static ChildEntity createFromSerializedXbufContainer(final byte[] serializedContainer)
    {
        return Factory.createChildEntityFromSerializedXbufContainer(serializedContainer);
    }

     /**
     * Creates a new instance of this class from a raw JSON string.
     *
     * @param json The JSON string.
     *
     * @return a new instance of this class instantiated from the JSON string.
     */
    public static ChildEntity createFromRawJson(String json) 
    {
        return Factory.createChildEntityFromRawJson(json);
    }

    /**
     * Creates a new instance of this class from a JSON string.
     *
     * @param json The JSON string.
     *
     * @return a new instance of this class instantiated from the JSON string.
     */
    public static ChildEntity createFromJson(String json) 
    {
        return Factory.createChildEntityFromJson(json);
    }

    /**
     * Creates a new instance of {@link ChildEntity} from the supplied serialized container buffer.
     *
     * @param serializedContainer The serialized container buffer.
     *
     * @return The new {@link ChildEntity}.
     */
    public static ChildEntity createFrom(final ByteBuffer serializedContainer)
    {
        // Short alias for createFromSerializedXbufContainer with a ByteBuffer; the byte[] overload
        // below is the same alias for arrays.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new instance of {@link ChildEntity} from the supplied serialized container buffer.
     *
     * @param serializedContainer The serialized container buffer.
     *
     * @return The new {@link ChildEntity}.
     */
    public static ChildEntity createFrom(final byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy used by instances of this class.
     *
     * @param val The desync policy.
     */
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) 
    {
        // Unlike setFieldInterest and optimizeFor, this method has no instantiation guard. The new
        // policy reaches only containers that setContentContainer configures afterwards, because a
        // container keeps the policy it was given.
        _desyncPolicy = val;
    }

    /**
     * Gets the desync policy used by instances of this class.
     *
     * @return The desync policy.
     */
    public static final XbufDesyncPolicy getDesyncPolicy() 
    {
        return _desyncPolicy;
    }

    /**
     * Sets the fields of interest on the entity.
     *
     * @param fieldIds The field ids to set.
     *
     * @throws IllegalStateException When called if any instances of this class have been instantiated already.
     */
    public static final void setFieldInterest(final List<Integer> fieldIds)
    {
        // The interest mask goes into the schema of each container as that container is
        // configured, so it is frozen once any instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A fresh mask replaces any earlier one, so repeated calls do not add up. A null list
        // fails on the first contains call with a NullPointerException.
        _fieldInterestBitmask = new long[1];
        // Bit 0, XRogType, is always kept. Example: fieldIds [32742] gives 0x1 | 0x40 = 0x41, so
        // only XRogType and IntField are decoded and every other field is skipped over.
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(32752)) {
            _fieldInterestBitmask[0] |= 2L;
        }
        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 4L;
        }
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 8L;
        }
        if (fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 0x10L;
        }
        if (fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 0x20L;
        }
        if (fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 0x40L;
        }
        if (fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 0x80L;
        }
        if (fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 0x100L;
        }
        if (fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 0x200L;
        }
        if (fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 0x400L;
        }
        if (fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 0x800L;
        }
        if (fieldIds.contains(32766)) {
            _fieldInterestBitmask[0] |= 0x1000L;
        }
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 0x2000L;
        }
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 0x4000L;
        }
        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 0x8000L;
        }
        if (fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 0x10000L;
        }
        if (fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 0x20000L;
        }
        if (fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 0x40000L;
        }
        if (fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 0x80000L;
        }
        if (fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 0x100000L;
        }
        if (fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 0x200000L;
        }
        if (fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 0x400000L;
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 0x800000L;
        }
        if (fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 0x1000000L;
        }
        if (fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 0x2000000L;
        }
        // Wire id 32728 maps to bit 26, which is childEntityField's ordinal 30 minus 4.
        if (fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 0x4000000L;
        }
        if (fieldIds.contains(32727)) {
            // When the child field's id 32727 is in the list, the same list is passed to
            // Child2.setFieldInterest, so one list configures both levels.
            _fieldInterestBitmask[0] |= 0x8000000L;
            Child2.setFieldInterest(fieldIds);
        }
        // Wire id 32767, the string key, maps to bit 28, the highest bit in use.
        if (fieldIds.contains(32767)) {
            _fieldInterestBitmask[0] |= 0x10000000L;
        }
    }

    /**
     * Sets the content container.
     */
    private final void setContentContainer(final PktPacket packet)
    {
        // Tag slot 3 of the packet points back at this entity. It is cleared on the old packet
        // before that packet is disposed below.
        packet.setTag(3, this);
        // The body must be a PktBodyXbufContainer; any other body type makes this cast throw.
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();

        // Only a container without a schema is configured here, with this entity as desyncer, the
        // current static policy, and a schema carrying the interest mask. A container that already
        // has a schema keeps its setup, and _lateSyncBoundary keeps its previous value.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container filled from the wire keeps its stored type; otherwise the type is stamped
        // from getType(), so serialized output carries it.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        // Registers the packet with the base node as its Xbuf-encoded message before the old
        // packet, if any, is let go.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // When a packet was already attached, its back-reference is cleared and the packet is
        // disposed before the new one takes its place.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        // The new packet is acquired, so this entity holds its own reference, which dispose
        // releases later.
        _packet = packet;
        _packet.acquire();
    }

    /**
     * Clears all references for this entity's fields.
     */
    private final void clearFieldReferences()
    {
        // Only the child field holds a reference that needs releasing. The field's value stays
        // until the container is reset or cleared. Every binary deserialize calls this before
        // decoding, and dispose calls it at count zero.
        if (getChildField() != null) {
            getChildField().dispose();
        }
    }

    /**
     * Clears the content of this entity.
     */
    public final void clearContent()
    {
        // Clears each field through its own clear method, so every step also marks the entity
        // dirty.
        clearXRogType();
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
        // The child is first emptied of its content, then clearChildField disposes it and clears
        // the slot.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        clearXRogStrKeyField();
    }

    /**
     * Updates the field bitmask for this entity.
     */
    public final void syncFieldBitmask()
    {
        // Sets a bit when its field is present and clears it when absent, at bit = ordinal − 4.
        // Example: with only IntField set, bit 6 (0x40) is set, while bits 0, 2–5, 7–12, 22 and 28
        // are cleared. Bits not handled here keep their previous values.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 0x10L;
        } else {
            _fieldBitmask[0] &= ~0x10L;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 0x20L;
        } else {
            _fieldBitmask[0] &= ~0x20L;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 0x40L;
        } else {
            _fieldBitmask[0] &= ~0x40L;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 0x80L;
        } else {
            _fieldBitmask[0] &= ~0x80L;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 0x100L;
        } else {
            _fieldBitmask[0] &= ~0x100L;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 0x200L;
        } else {
            _fieldBitmask[0] &= ~0x200L;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 0x400L;
        } else {
            _fieldBitmask[0] &= ~0x400L;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 0x800L;
        } else {
            _fieldBitmask[0] &= ~0x800L;
        }
        if (hasXRogLongKeyField()) {
            _fieldBitmask[0] |= 0x1000L;
        } else {
            _fieldBitmask[0] &= ~0x1000L;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 0x400000L;
        } else {
            _fieldBitmask[0] &= ~0x400000L;
        }
        // The child keeps its own mask, which is refreshed recursively and not folded into this
        // one.
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        if (hasXRogStrKeyField()) {
            _fieldBitmask[0] |= 0x10000000L;
        } else {
            _fieldBitmask[0] &= ~0x10000000L;
        }
    }

    /**
     * Clears all fields which are set to false in the entity's field bitmask.
     */
    public final void desyncFieldBitmask()
    {
        // Clears each of the same fields whose bit is 0; a set bit never sets anything. This
        // matters because primitive getters are written to JSON even when unset, so after JSON is
        // read only the mask shows which values were real. Example: a mask of 0x41 keeps XRogType
        // and IntField and clears BooleanField, LongField, StringField and the other fields
        // listed.
        if ((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 4L) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 8L) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 0x10L) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 0x20L) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 0x40L) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 0x80L) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 0x100L) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 0x200L) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 0x400L) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 0x800L) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 0x1000L) == 0) {
            clearXRogLongKeyField();
        }
        if ((_fieldBitmask[0] & 0x400000L) == 0) {
            clearStringField();
        }
        // The child applies its own mask in the same way.
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        if ((_fieldBitmask[0] & 0x10000000L) == 0) {
            clearXRogStrKeyField();
        }
    }

    /**
     * Gets the buffer backing the entity.
     *
     * @return The buffer backing the entity.
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        // Returns the container's backing buffer, the same buffer sync writes field bytes into.
        return _container.getBackingBuffer();
    }

    /**
     * Configures optimizations for this class.
     *
     * @param val The optimization hints.
     */
    public static final void optimizeFor(final int val)
    {
        // sync and desync read the hints on every call; like the interest mask, they may change
        // only before the first instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        // Protobuf is not supported for this type; deserializeFromProtobuf below also throws.
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes the entity to raw json form.
     *
     * @return A JSON string.
     */
    public final String serializeToRawJson() 
    {
        // Writes with the shared Factory.mapper as is, without refreshing _fieldBitmask first.
        // Runtime exceptions pass through unchanged, and checked ones are wrapped in a
        // RuntimeException.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }        
    }

    /**
     * Serializes the entity to json form.
     *
     * @return A JSON string.
     */
    @Override
    public final String serializeToJson() 
    {
        // Refreshing the mask first lets a reader's desyncFieldBitmask restore which primitive
        // fields were unset.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final ChildEntity deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes the entity from the supplied JSON.
     *
     * @param json The json to deserialize the entity from.
     *
     * @return This entity.
     */
    public final ChildEntity deserializeFromRawJson(String json)
    {
        try {
            // Clearing first means any property missing from the JSON ends up unset. Jackson then
            // updates this instance in place instead of creating a new one. Every exception,
            // checked or not, is wrapped in a RuntimeException.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes the entity from the supplied JSON.
     *
     * @param json The json to deserialize the entity from.
     *
     * @return This entity.
     */
    @Override
    public final ChildEntity deserializeFromJson(String json)
    {
        // Applies the _xFieldBitmask_ that came with the JSON, unsetting the primitives that were
        // unset when it was written.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    protected final int getLastFid()
    {
        // Highest ordinal used by this type, the string key's 32.
        return 32;
    }

     @Override
    public final void setAsReadOnly()
    {
        // The child field is switched to read-only together with this node.
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
    }

    @Override
    public int dispose()
    {
        // The child, the packet and the mask are released only when the reference count reaches 0.
        // The packet stays referenced from _packet, so undispose can acquire it again.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id)
    {
        // Stamps the type again unless the container came from the wire, then acquires the packet
        // that dispose released, keeping acquire and dispose in pairs.
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Neither rollback hook has anything to undo for this type.
    @Override
    protected final void onChildAddRollback(RogNode node)
    {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node)
    {
    }

    @Override
    public final void addChild(IRogNode node)
    {
        // Only ChildEntityL2 nodes are accepted, and they go into child slot 30; any other node,
        // including null, throws IllegalArgumentException.
        boolean processed = false;
        if (!processed && node instanceof ChildEntityL2) {
            setChild(30L, (ChildEntityL2) node);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void removeChild(final IRogNode node)
    {
        // Any ChildEntityL2 empties slot 30, whether or not it is the node held there; other nodes
        // throw.
        boolean processed = false;
        if (!processed && node instanceof ChildEntityL2) {
            setChild(30L, null);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // Loads pre-written field bytes into this entity with the container switched to the
    // FrameContainer policy for the duration. The previous policy is restored in the finally
    // blocks, even when decoding throws.
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // The I/O buffer is taken for direct reading and is always released after the decode,
            // even if it fails.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits reading to the buffer's logical length, so bytes past that length are
                    // not decoded.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // An empty buffer still runs a deserialize, of a zero-length array, which resets the
            // container and clears the dirty flag.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }
    @Override
    public final void setFid(long fid) { this.fid = fid; }
    @Override
    public final long getFid() { return fid; }

    @Override
    @Deprecated
    public final void setLongKey(final long key) {
        // Deprecated route to the long key field, ordinal 16; getLongKey below reads the same
        // field.
        setXRogLongKeyField(key);
    }

    @Override
    public final long getLongKey() {
        // Returns the key field's reported value even when the field is unset.
        return getXRogLongKeyField();
    }
    @Override
    public final void setVpos(final int vpos) { this.vpos = vpos; }
    @Override
    public final int getVpos() { return vpos; }

    @Override
    @Deprecated
    public final void setStringKey(final String key) {
        setXRogStrKeyField(key);
    }

    @Override
    @Deprecated
    public final String getStringKey() {
        return getXRogStrKeyField();
    }
    // XRogType is the only field with wire id 1.
    public static final int getXRogTypeFieldId() { return 1; }
    @JsonProperty("xRogType")
    public final void setXRogType(final short val)
    {
        // Every mutator checks the read-only flag first, so a read-only node neither reports nor
        // writes anything.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        final short fval = getXRogType();

        // Only a real change is reported, but the value is always written and the entity always
        // marked dirty. Example: calling this with the value the getter already returns reports
        // nothing, yet the value is still written.
        if(val != fval) {
            recordFieldUpdate(_idxXRogType, fval, val);
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Always written to JSON, even when unset, which is why the field bitmask is needed.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        // A null source field throws instead of clearing; a non-null one is copied in through
        // setValueFrom.
        if (val == null)
            throw new java.lang.IllegalArgumentException("val cannot be null");

        final short fval = getXRogType();

        if(val.getValue() != fval) {
            recordFieldUpdate(_idxXRogType, fval, val.getValue());
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    // Clearing never reports an update; it only marks the entity dirty. The same holds for every
    // clear method below.
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEnumFieldFieldId() { return 32752; }
    // The enum setter differs from the primitive ones: it writes only when the constant changes,
    // so setting the current constant again reports nothing and leaves the field as it was, though
    // the entity is still marked dirty. Null clears the field.
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(final com.prilavia.adm.test.unit.xbuf.Enumeration val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        final com.prilavia.adm.test.unit.xbuf.Enumeration fval = getEnumField();

        if(val != fval) {
            recordFieldUpdate(_idxEnumField, fval, val);
            if (val != null)
            {
                _fldEnumField.setValue(val);
            }
            else
            {
                _fldEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setEnumFieldFrom(final XbufVariableEnumField<com.prilavia.adm.test.unit.xbuf.Enumeration> val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        if (val == null)
            throw new java.lang.IllegalArgumentException("val cannot be null");

        final com.prilavia.adm.test.unit.xbuf.Enumeration fval = getEnumField();

        // Reference comparison is exact here, because enum constants are singletons.
        if(val.getValue() != fval) {
            recordFieldUpdate(_idxEnumField, fval, val.getValue());
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableEnumField<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumFieldField()
    {
        return _fldEnumField;
    }

    // Fluent form that returns this, so calls can be chained.
    @JsonIgnore
    public final ChildEntity enumField(final com.prilavia.adm.test.unit.xbuf.Enumeration val)
    {
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.xbuf.Enumeration getEnumField()
    {
        // Null when unset, so JSON leaves it out under NON_NULL.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.xbuf.Enumeration getEnumFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when unset instead of returning null.
        if (hasEnumField() == false)
            throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.xbuf.Enumeration getEnumField(final com.prilavia.adm.test.unit.xbuf.Enumeration defaultIfNotSet)
    {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    @Override
    public final boolean hasEnumField()
    {
        return _fldEnumField.hasValue();
    }

    @Override
    public final void clearEnumField()
    {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanFieldFieldId() { return 32750; }
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(final boolean val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        final boolean fval = getBooleanField();

        if(val != fval) {
            recordFieldUpdate(_idxBooleanField, fval, val);
        }
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity booleanField(final boolean val)
    {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField()
    {
        // Because of Include.ALWAYS, an unset boolean still appears in JSON with the value the
        // field reports.
        return _fldBooleanField.getValue();
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(final XbufVariableBooleanField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        if (val == null)
            throw new java.lang.IllegalArgumentException("val cannot be null");

        final boolean fval = getBooleanField();

        if(val.getValue() != fval) {
            recordFieldUpdate(_idxBooleanField, fval, val.getValue());
        }
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField()
    {
        return _fldBooleanField;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow()
    {
        if (hasBooleanField() == false)
            throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(final boolean defaultIfNotSet)
    {
        // The default applies only when the field is unset, not when it holds false.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }
    @Override
    public final boolean hasBooleanField()
    {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField()
    {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    public static final int getByteFieldFieldId() { return 32748; }
    @Override
    @JsonProperty("byteField")
    public final void setByteField(final byte val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        final byte fval = getByteField();

        if(val != fval) {
            recordFieldUpdate(_idxByteField, fval, val);
        }
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity byteField(final byte val)
    {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField()
    {
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(final XbufVariableByteField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        if (val == null)
            throw new java.lang.IllegalArgumentException("val cannot be null");

        final byte fval = getByteField();

        if(val.getValue() != fval) {
            recordFieldUpdate(_idxByteField, fval, val.getValue());
        }
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField()
    {
        return _fldByteField;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow()
    {
        if (hasByteField() == false)
            throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(final byte defaultIfNotSet)
    {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }
    @Override
    public final boolean hasByteField()
    {
        return _fldByteField.hasValue();
    }

    @Override
    public final void clearByteField()
    {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    public static final int getCharFieldFieldId() { return 32746; }
    @Override
    @JsonProperty("charField")
    public final void setCharField(final char val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        final char fval = getCharField();

        if(val != fval) {
            recordFieldUpdate(_idxCharField, fval, val);
        }
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity charField(final char val)
    {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField()
    {
        return _fldCharField.getValue();
    }

    @JsonIgnore
    public final void setCharFieldFrom(final XbufVariableCharField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        if (val == null)
            throw new java.lang.IllegalArgumentException("val cannot be null");

        final char fval = getCharField();

        if(val.getValue() != fval) {
            recordFieldUpdate(_idxCharField, fval, val.getValue());
        }
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField()
    {
        return _fldCharField;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow()
    {
        if (hasCharField() == false)
            throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(final char defaultIfNotSet)
    {
        // The default is returned only when the field is absent; a stored '\0' comes back as is.
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }
    @Override
    public final boolean hasCharField()
    {
        return _fldCharField.hasValue();
    }

    @Override
    public final void clearCharField()
    {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    public static final int getShortFieldFieldId() { return 32744; }
    @Override
    @JsonProperty("shortField")
    public final void setShortField(final short val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        final short fval = getShortField();

        if(val != fval) {
            recordFieldUpdate(_idxShortField, fval, val);
        }
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity shortField(final short val)
    {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField()
    {
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(final XbufVariableShortField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        if (val == null)
            throw new java.lang.IllegalArgumentException("val cannot be null");

        final short fval = getShortField();

        if(val.getValue() != fval) {
            recordFieldUpdate(_idxShortField, fval, val.getValue());
        }
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getShortFieldField()
    {
        return _fldShortField;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow()
    {
        if (hasShortField() == false)
            throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(final short defaultIfNotSet)
    {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }
    @Override
    public final boolean hasShortField()
    {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField()
    {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    public static final int getIntFieldFieldId() { return 32742; }
    @Override
    @JsonProperty("intField")
    public final void setIntField(final int val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        final int fval = getIntField();

        if(val != fval) {
            recordFieldUpdate(_idxIntField, fval, val);
        }
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity intField(final int val)
    {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField()
    {
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(final XbufVariableIntField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        if (val == null)
            throw new java.lang.IllegalArgumentException("val cannot be null");

        final int fval = getIntField();

        if(val.getValue() != fval) {
            recordFieldUpdate(_idxIntField, fval, val.getValue());
        }
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField()
    {
        return _fldIntField;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        if (hasIntField() == false)
            throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(final int defaultIfNotSet)
    {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }
    @Override
    public final boolean hasIntField()
    {
        return _fldIntField.hasValue();
    }

    @Override
    public final void clearIntField()
    {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    public static final int getLongFieldFieldId() { return 32740; }
    @Override
    @JsonProperty("longField")
    public final void setLongField(final long val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        final long fval = getLongField();

        if(val != fval) {
            recordFieldUpdate(_idxLongField, fval, val);
        }
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity longField(final long val)
    {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField()
    {
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(final XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        if (val == null)
            throw new java.lang.IllegalArgumentException("val cannot be null");

        final long fval = getLongField();

        if(val.getValue() != fval) {
            recordFieldUpdate(_idxLongField, fval, val.getValue());
        }
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableLongField getLongFieldField()
    {
        return _fldLongField;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow()
    {
        if (hasLongField() == false)
            throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(final long defaultIfNotSet)
    {
        // hasLongField decides, so a stored 0 is returned instead of the default.
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }
    @Override
    public final boolean hasLongField()
    {
        return _fldLongField.hasValue();
    }

    @Override
    public final void clearLongField()
    {
        _fldLongField.clearValue();
        _isDirty = true;
    }

    public static final int getFloatFieldFieldId() { return 32738; }
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(final float val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        final float fval = getFloatField();

        // Float comparison with != follows IEEE rules. Setting NaN over NaN reports an update
        // every time, while 0.0f over -0.0f reports none even though the stored sign changes.
        if(val != fval) {
            recordFieldUpdate(_idxFloatField, fval, val);
        }
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity floatField(final float val)
    {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField()
    {
        return _fldFloatField.getValue();
    }

    @JsonIgnore
    public final void setFloatFieldFrom(final XbufFloatField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        if (val == null)
            throw new java.lang.IllegalArgumentException("val cannot be null");

        final float fval = getFloatField();

        if(val.getValue() != fval) {
            recordFieldUpdate(_idxFloatField, fval, val.getValue());
        }
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufFloatField getFloatFieldField()
    {
        return _fldFloatField;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow()
    {
        if (hasFloatField() == false)
            throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(final float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }
    @Override
    public final boolean hasFloatField()
    {
        return _fldFloatField.hasValue();
    }

    @Override
    public final void clearFloatField()
    {
        _fldFloatField.clearValue();
        _isDirty = true;
    }

    public static final int getDoubleFieldFieldId() { return 32736; }
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(final double val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");

        final double fval = getDoubleField();

        // Uses the same IEEE comparison as setFloatField: NaN always differs from itself, and 0.0
        // equals -0.0.
        if(val != fval) {
            recordFieldUpdate(_idxDoubleField, fval, val);
        }
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity doubleField(final double val)
    {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField()
    {
        return _fldDoubleField.getValue();
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        final double existing = getDoubleField();
        // A source field holding NaN is always reported as a change.
        if (val.getValue() != existing)
        {
            recordFieldUpdate(_idxDoubleField, existing, val.getValue());
        }

        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField()
    {
        return _fldDoubleField;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow()
    {
        if (!hasDoubleField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasDoubleField()
    {
        return _fldDoubleField.hasValue();
    }

    @Override
    public final void clearDoubleField()
    {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }

    public static final int getDateFieldFieldId()
    {
        return 32732;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField()
    {
        // Null when unset, so JSON leaves it out.
        return _fldDateField.getValue();
    }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        final Date existing = getDateField();
        // Compares with equals, so an equal Date in a new object reports nothing, while null over
        // an existing value reports the removal.
        if ((val == null && val != existing) || (val != null && !val.equals(existing)))
        {
            recordFieldUpdate(_idxDateField, existing, val);
        }

        // Only non-negative times are stored; a null Date, or one before the epoch, clears the
        // field. Example: new Date(-1) leaves hasDateField() false.
        if (val != null && val.getTime() >= 0)
        {
            _fldDateField.setValue(val);
        }
        else
        {
            _fldDateField.clearValue();
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity dateField(Date val)
    {
        setDateField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Compares raw millisecond values and reports them as Dates, with any negative value
        // becoming null. Example: setDateFieldAsTimestamp(-5) reports null as the new value and
        // clears the field.
        final long existing = getDateFieldAsTimestamp();
        if (val != existing)
        {
            recordFieldUpdate(_idxDateField, existing >= 0 ? new Date(existing) : null, val >= 0 ? new Date(val) : null);
        }

        if (val >= 0)
        {
            _fldDateField.setValueAsTimestamp(val);
        }
        else
        {
            _fldDateField.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp()
    {
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        final Date existing = getDateField();
        // Compares Date references, so a distinct but equal Date is still reported as a change.
        if (val.getValue() != existing)
        {
            recordFieldUpdate(_idxDateField, existing, val.getValue());
        }

        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getDateFieldField()
    {
        return _fldDateField;
    }

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow()
    {
        if (!hasDateField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow()
    {
        // Timestamp form of getDateFieldOrThrow, guarded by the same hasDateField test.
        if (!hasDateField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public final boolean hasDateField()
    {
        return _fldDateField.hasValue();
    }

    @Override
    public final void clearDateField()
    {
        _fldDateField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyFieldFieldId()
    {
        return 32730;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        return _fldCurrencyField.getValue();
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        final Currency existing = getCurrencyField();
        // Currency is compared with equals; null clears the field.
        if ((val == null && val != existing) || (val != null && !val.equals(existing)))
        {
            recordFieldUpdate(_idxCurrencyField, existing, val);
        }

        if (val != null)
        {
            _fldCurrencyField.setValue(val);
        }
        else
        {
            _fldCurrencyField.clearValue();
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        final Currency existing = getCurrencyField();
        // Compares Currency references here, unlike the equals test in setCurrencyField.
        if (val.getValue() != existing)
        {
            recordFieldUpdate(_idxCurrencyField, existing, val.getValue());
        }

        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField()
    {
        return _fldCurrencyField;
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCurrencyField()
    {
        return _fldCurrencyField.hasValue();
    }

    @Override
    public final void clearCurrencyField()
    {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    public static final int getXRogLongKeyFieldFieldId()
    {
        return 32766;
    }

    // Always written to JSON, like the other primitive getters.
    @Override
    @JsonProperty("xRogLongKeyField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getXRogLongKeyField()
    {
        return _fldXRogLongKeyField.getValue();
    }

    @Override
    @JsonProperty("xRogLongKeyField")
    public final void setXRogLongKeyField(long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        final long existing = getXRogLongKeyField();
        if (val != existing)
        {
            recordFieldUpdate(_idxXRogLongKeyField, existing, val);
        }

        _fldXRogLongKeyField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setXRogLongKeyFieldFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        final long existing = getXRogLongKeyField();
        if (val.getValue() != existing)
        {
            recordFieldUpdate(_idxXRogLongKeyField, existing, val.getValue());
        }

        _fldXRogLongKeyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getXRogLongKeyFieldField()
    {
        return _fldXRogLongKeyField;
    }

    @Override
    public final boolean hasXRogLongKeyField()
    {
        return _fldXRogLongKeyField.hasValue();
    }

    @Override
    public final void clearXRogLongKeyField()
    {
        _fldXRogLongKeyField.clearValue();
        _isDirty = true;
    }

    public static final int getEnumArrayFieldFieldId()
    {
        return 32751;
    }

    // Builds a standalone repeated-enum buffer for wire id 32751, with the array adapter and the
    // Ignore null policy that the schema entry also uses, so buffers built here match this field's
    // encoding.
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32751, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        // An empty list reads as null, so JSON's NON_EMPTY rule leaves it out and
        // getEnumArrayFieldEmptyIfNull substitutes the shared empty array.
        if (_fldEnumArrayField.getValues().size() > 0)
        {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    // Never null: an unset or empty field yields Enumeration.EMPTY_ARRAY.
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Nothing happens, not even the dirty flag, when both the new array and the current list
        // are empty. Example: setEnumArrayField(null) on an empty field changes nothing, while new
        // Enumeration[0] over [A] reports the old array under ordinal 17 and clears the field.
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0)
        {
            // Array fields report changes by ordinal together with their previous contents, not
            // through a RogField accessor.
            recordFieldUpdate(17L, getEnumArrayField());

            if (val != null && val.length > 0)
            {
                _fldEnumArrayField.setValues(val);
            }
            else
            {
                _fldEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Always reports, even for an empty iterator; a null iterator clears the field.
        recordFieldUpdate(17L, getEnumArrayField());

        if (val != null)
        {
            _fldEnumArrayField.setValuesFrom(val);
        }
        else
        {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Deprecated list form: it clears the field, then appends element by element. The clear
        // call sets the dirty flag itself.
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0)
        {
            recordFieldUpdate(17L, getEnumArrayField());

            clearEnumArrayField();
            if (val != null && val.size() > 0)
            {
                for (int i = 0; i < val.size(); i++)
                {
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Reports the array as it was before the append.
        recordFieldUpdate(17L, getEnumArrayField());

        _fldEnumArrayField.addValue(val);

        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity enumArrayField(Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        // Builds a new list on each call from the field's iterator; the list is empty when the
        // field has no values.
        final XIndexedList<Enumeration> rc = new XIndexedList<>();
        if (_fldEnumArrayField.getValues().size() > 0)
        {
            final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext())
            {
                rc.add(it.next());
            }
        }

        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        // Iterates the field's values directly, without building a list.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField()
    {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanArrayFieldFieldId()
    {
        return 32749;
    }

    // Standalone buffer with the same wire id, 32749, as the boolean array field.
    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufVariableBooleanListField.createFieldBuffer((short) 32749, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {
        // Null only when the field is not set; a set field returns its values as an array.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null)
        {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Reports only when the argument and the getter's result are different references, so
        // nothing is reported when both are null. The field is always cleared and then refilled
        // only from a non-empty array, so an empty array leaves it unset.
        if (val != getBooleanArrayField())
        {
            recordFieldUpdate(18L, getBooleanArrayField());
        }

        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(18L, getBooleanArrayField());

        _fldBooleanArrayField.clearValue();
        // toFirst rewinds the iterator before the check, so a partly consumed iterator is still
        // read from its start; an empty one leaves the field cleared.
        if (val != null && val.toFirst().hasNext())
        {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Reports the previous array under ordinal 18, then appends the one value.
        recordFieldUpdate(18L, getBooleanArrayField());

        _fldBooleanArrayField.addValue(val);

        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity booleanArrayField(boolean[] val)
    {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator()
    {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField()
    {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getByteArrayFieldFieldId()
    {
        return 32747;
    }

    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufVariableByteListField.createFieldBuffer((short) 32747, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null)
        {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Follows the same replace rule as setBooleanArrayField, reported under ordinal 19.
        if (val != getByteArrayField())
        {
            recordFieldUpdate(19L, getByteArrayField());
        }

        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(19L, getByteArrayField());

        _fldByteArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
        {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(19L, getByteArrayField());

        _fldByteArrayField.addValue(val);

        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity byteArrayField(byte[] val)
    {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator()
    {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField()
    {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCharArrayFieldFieldId()
    {
        return 32745;
    }

    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufVariableCharListField.createFieldBuffer((short) 32745, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()
    {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null)
        {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull()
    {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Char arrays follow the same replace rule, under ordinal 20.
        if (val != getCharArrayField())
        {
            recordFieldUpdate(20L, getCharArrayField());
        }

        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(20L, getCharArrayField());

        _fldCharArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
        {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(20L, getCharArrayField());

        _fldCharArrayField.addValue(val);

        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity charArrayField(char[] val)
    {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator()
    {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField()
    {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getShortArrayFieldFieldId()
    {
        return 32743;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        // Short arrays test whether the field is set, not its size, unlike the enum array getter.
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null)
            return _fldShortArrayField.getValuesAsArray();
        return null;
    }

    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short) 32743, initialBufferLength, isNative);
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Ordinal 21: it reports before clearing, so the previous contents are still readable at
        // that point.
        recordFieldUpdate(21L, this.getShortArrayField());
        _fldShortArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(21L, this.getShortArrayField());
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // ChildEntity.this is simply this here; the rule matches the other primitive arrays.
        if (val != ChildEntity.this.getShortArrayField()) {
            recordFieldUpdate(21L, this.getShortArrayField());
        }
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    public static final int getIntArrayFieldFieldId() {
        return 32741;
    }

    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short) 32741, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null)
            return _fldIntArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Int arrays, under ordinal 22, use the same rewind-and-fill logic.
        recordFieldUpdate(22L, this.getIntArrayField());
        _fldIntArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(22L, this.getIntArrayField());
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != ChildEntity.this.getIntArrayField()) {
            recordFieldUpdate(22L, this.getIntArrayField());
        }
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    public static final int getLongArrayFieldFieldId() {
        return 32739;
    }

    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short) 32739, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null)
            return _fldLongArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Ordinal 23, for long arrays.
        recordFieldUpdate(23L, this.getLongArrayField());
        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(23L, this.getLongArrayField());
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != ChildEntity.this.getLongArrayField()) {
            recordFieldUpdate(23L, this.getLongArrayField());
        }
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 32737;
    }

    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short) 32737, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null)
            return _fldFloatArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Ordinal 24, for float arrays.
        recordFieldUpdate(24L, this.getFloatArrayField());
        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(24L, this.getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != ChildEntity.this.getFloatArrayField()) {
            recordFieldUpdate(24L, this.getFloatArrayField());
        }
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 32735;
    }

    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short) 32735, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null)
            return _fldDoubleArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Ordinal 25, for double arrays.
        recordFieldUpdate(25L, this.getDoubleArrayField());
        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(25L, this.getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != ChildEntity.this.getDoubleArrayField()) {
            recordFieldUpdate(25L, this.getDoubleArrayField());
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    public static final int getStringFieldFieldId() {
        return 32734;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField() {
        // Null when unset, so JSON leaves it out.
        return _fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        // Copies into the caller's XString instead of returning a new String.
        _fldStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        // Returns the field's own raw XString object, not a String.
        return _fldStringField.getRawValue();
    }

    @Override
    @JsonIgnore
    public final java.lang.String getStringField(java.lang.String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Creates the target from the factory only when a value exists; otherwise it returns null
        // without calling the factory.
        if (_fldStringField.hasValue()) {
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // When the field is unset, the caller's object receives the default's value.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    @JsonIgnore
    public final java.lang.String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        com.prilavia.lang.XString existing = _fldStringField.getRawValue();
        // Records when there is no existing value, or when the existing text differs from val as
        // decimal text. For val 42 over existing "42" nothing is recorded; the new value is
        // recorded as the decimal text "42".
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        // Stores the number through the field's long overload.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        com.prilavia.lang.XString existing = _fldStringField.getRawValue();
        // Compares the XString objects by reference; a null or null-valued XString clears the
        // field.
        if (val != existing) {
            recordFieldUpdate(_idxStringField, (existing != null ? existing.getValue() : null), (val != null ? val.getValue() : null));
        }
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued XString clears the field through setStringField.
        // Only an immutable XString is accepted; anything else throws IllegalArgumentException.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((java.lang.String) null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        com.prilavia.lang.XString existing = _fldStringField.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxStringField, (existing != null ? existing.getValue() : null), (val != null ? val.getValue() : null));
        }
        // Passes val itself to setValue, whereas the other XString setter goes through
        // setValueFrom.
        _fldStringField.setValue(val);
        _isDirty = true;
    }

    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity stringField(java.lang.String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final ChildEntity stringField(com.prilavia.lang.XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        String existing = this.getStringField();
        // Compares the String references from the two fields, so equal text held in different
        // objects is still reported.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxStringField, existing, val.getValue());
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(java.lang.String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        java.lang.String existing = ChildEntity.this.getStringField();
        // && binds tighter than ||, so this reports when null replaces a value or when a non-null
        // value differs by equals. Example: "a" over "a" reports nothing but still writes and
        // marks dirty.
        if (val == null && val != existing || val != null && !val.equals(existing)) {
            recordFieldUpdate(_idxStringField, existing, val);
        }
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    public static final int getStringArrayFieldFieldId() {
        return 32733;
    }

    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // String array buffer with the Throw null policy, the same as the schema's
        // StringArrayField.
        return XbufStringListField.createFieldBuffer((short) 32733, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(java.lang.String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same replace rule as the primitive arrays, under ordinal 27.
        if (val != ChildEntity.this.getStringArrayField()) {
            recordFieldUpdate(27L, this.getStringArrayField());
        }
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(27L, this.getStringArrayField());
        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(java.lang.String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(27L, this.getStringArrayField());
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity stringArrayField(java.lang.String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField() {
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null)
            return _fldStringArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayField();

        // When the field is unset, it asks the field for its array instead of using a shared
        // constant.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();

        _isDirty = true;
    }

    public static final int getDateArrayFieldFieldId() {
        return 32731;
    }

    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Date array buffer for wire id 32731, with the Throw null policy.
        return XbufVariableDateListField.createFieldBuffer((short) 32731, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Ordinal 28, same reference test as the other arrays.
        if (val != this.getDateArrayField()) {
            recordFieldUpdate(28L, getDateArrayField());
        }
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }

        _isDirty = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(28L, getDateArrayField());
        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(28L, getDateArrayField());
        _fldDateArrayField.addValue(val);

        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity dateArrayField(Date[] val) {
        setDateArrayField(val);

        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }

        return null;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        final Date[] val = getDateArrayField();

        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();

        _isDirty = true;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32729;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Ordinal 29, for currency arrays.
        if (val != this.getCurrencyArrayField()) {
            recordFieldUpdate(29L, getCurrencyArrayField());
        }
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }

        _isDirty = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(29L, getCurrencyArrayField());
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(29L, getCurrencyArrayField());
        _fldCurrencyArrayField.addValue(val);

        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);

        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        }

        return null;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final Currency[] val = getCurrencyArrayField();

        // When unset, it falls back to the field's own array.
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();

        _isDirty = true;
    }

    public static final int getChildEntityFieldFieldId() {
        // This id is the one setFieldInterest maps to bit 26.
        return 32728;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void setChildEntityField(ChildEntityL2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Changes only the node's child slot 30. Nothing is reported through recordFieldUpdate and
        // the dirty flag is not set, because the value is not kept in the Xbuf container.
        if (val != this.getChildEntityField()) {
            setChild(30L, val);
        }

    }

    @JsonIgnore
    public final ChildEntity childEntityField(ChildEntityL2 val) {
        setChildEntityField(val);

        return this;
    }

    @Override
    public final ChildEntityL2 getChildEntityField() {
        return (ChildEntityL2) getChild(30L);
    }

    @Override
    @JsonIgnore
    public final ChildEntityL2 getChildEntityFieldOrThrow() {
        if (!hasChildEntityField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getChildEntityField();
    }

    @Override
    @JsonIgnore
    public final ChildEntityL2 getChildEntityField(ChildEntityL2 defaultIfNotSet) {
        return hasChildEntityField() ? getChildEntityField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasChildEntityField() {
        // True exactly when child slot 30 is occupied.
        return getChild(30L) != null;
    }

    @Override
    public final void clearChildEntityField() {
        setChildEntityField(null);
    }

    public static final int getChildFieldFieldId() {
        return 32727;
    }

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // A different existing child is disposed before the new one is stored, so the entity holds
        // one reference per child it keeps. Setting the same child again does nothing at all, and
        // null disposes the held child and clears the field.
        final Child2 existing = this.getChildField();
        if (existing != null && (val != existing)) {
            existing.dispose();
        }

        if (val != existing) {
            recordFieldUpdate(_idxChildField, existing, val);

            if (val != null) {
                _fldChildField.setValue(val);
            }
            else {
                _fldChildField.clearValue();
            }

            _isDirty = true;
        }

    }

    @Override
    public final void lendChildField(Child2 val) {
        // Acquires before storing, so the caller keeps its own reference, and the entity's
        // reference is the one disposed on replacement or clear.
        if (val != null) {
            val.acquire();
        }

        setChildField(val);
    }

    @JsonIgnore
    public final ChildEntity childField(Child2 val) {
        setChildField(val);

        return this;
    }

    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        return _fldChildField.getValue();
    }

    /**
     * Copies the contents of this field into the supplied Child2.
     * <p>
     *
     * If there is no value, to will be cleared.
     *
     * @param to
     *            The node to copy the field to
     */
    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        // Copies into the caller's node, or clears that node when the field is unset; when unset,
        // a null target throws NullPointerException.
        if (hasChildField()) {
            getChildField().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }

    @Override
    public final Child2 takeChildField() {
        // Acquires before returning, so the caller owns its own reference and releases it with
        // dispose; an unset field returns null.
        final Child2 val = getChildField();

        if (val != null) {
            val.acquire();
        }

        return val;
    }

    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getChildField();
    }

    /**
     * Copies the contents of this field into the supplied Child2.
     * <p>
     *
     * Throws if there is no value.
     *
     * @param val
     *            The node to copy the field to
     */
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        getChildFieldTo(val);
    }

    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return takeChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        // The default is returned as given, without acquire.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();
    }

    @Override
    public final void clearChildField() {
        // Disposes the held child before clearing the slot, matching the reference taken when it
        // was stored.
        final Child2 existing = getChildField();
        if (existing != null) {
            existing.dispose();
        }

        _fldChildField.clearValue();

        _isDirty = true;
    }

    public static final int getXRogStrKeyFieldFieldId() {
        return 32767;
    }

    @Override
    @JsonProperty("xRogStrKeyField")
    public final void setXRogStrKeyField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        final String existing = getXRogStrKeyField();
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxXRogStrKeyField, existing, val);
        }

        if (val != null) {
            _fldXRogStrKeyField.setValue(val);
        }
        else {
            _fldXRogStrKeyField.clearValue();
        }

        _isDirty = true;

    }

    @Override
    @JsonProperty("xRogStrKeyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getXRogStrKeyField() {
        return _fldXRogStrKeyField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendXRogStrKeyField(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Mirrors lendStringField: a null, uninitialized or null-valued XString clears the key
        // through setXRogStrKeyField, and a mutable one throws.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            final XString existing = _fldXRogStrKeyField.getRawValue();
            if (val != existing) {
                recordFieldUpdate(_idxXRogStrKeyField, (existing != null) ? existing.getValue() : null, (val != null) ? val.getValue() : null);
            }

            _fldXRogStrKeyField.setValue(val);
            _isDirty = true;
        }
        else {
            setXRogStrKeyField((String) null);
        }
    }

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        final XString existing = _fldXRogStrKeyField.getRawValue();
        // Compares the stored string with val as decimal text.
        if ((existing == null) || (existing.getValue() == null) || (!String.valueOf(val).equals(existing.getValue()))) {
            recordFieldUpdate(_idxXRogStrKeyField, (existing != null) ? existing.getValue() : null, String.valueOf(val));
        }

        _fldXRogStrKeyField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
        // Returns null without calling the factory when the key is unset.
        if (_fldXRogStrKeyField.hasValue()) {
            T to = factory.create(false);
            _fldXRogStrKeyField.getValueTo(to);

            return to;
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        final XString existing = _fldXRogStrKeyField.getRawValue();
        // Compares by reference; a null or null-valued XString clears the key.
        if (val != existing) {
            recordFieldUpdate(_idxXRogStrKeyField, (existing != null) ? existing.getValue() : null, (val != null) ? val.getValue() : null);
        }

        if (val != null && !val.isNull()) {
            _fldXRogStrKeyField.setValueFrom(val);
        }
        else {
            _fldXRogStrKeyField.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getXRogStrKeyFieldTo(XString val) {
        _fldXRogStrKeyField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getXRogStrKeyFieldUnsafe() {
        return _fldXRogStrKeyField.getRawValue();
    }

    /**
     * Copies the contents of the supplied XbufStringField into this field.
     */
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        String existing = getXRogStrKeyField();
        // Compares String references, so equal text in different objects is still reported.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogStrKeyField, existing, val.getValue());
        }
        _fldXRogStrKeyField.setValueFrom(val);

        _isDirty = true;
    }

    /**
     * Returns a reference to the underlying XbufStringField
     * <p>
     * It is caller's responsibility to ensure that references to the underlying field are not maintained beyond
     * the duration of its use.
     * 
     * @return The underlying xbuf string field
     */
    @JsonIgnore
    public final XbufStringField getXRogStrKeyFieldField() {
        return _fldXRogStrKeyField;
    }

    @Override
    public final boolean hasXRogStrKeyField() {
        return _fldXRogStrKeyField.hasValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void clearXRogStrKeyField() {
        _fldXRogStrKeyField.clearValue();

        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // Array order sets each field's schema index, which fieldMapByName, fieldMapById and sync's
    // boundary test all use, so moving an entry renumbers fields.
    public static final XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[28];

        // Each wire id here must match its entry in fieldMapById; XRogType uses 1.
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short) 32752, "EnumField", _adpEnumField);
        fields[2] = XbufVariableBooleanField.create((short) 32750, "BooleanField");
        fields[3] = XbufVariableByteField.create((short) 32748, "ByteField");
        fields[4] = XbufVariableCharField.create((short) 32746, "CharField");
        fields[5] = XbufVariableShortField.create((short) 32744, "ShortField");
        fields[6] = XbufVariableIntField.create((short) 32742, "IntField");
        fields[7] = XbufVariableLongField.create((short) 32740, "LongField");
        fields[8] = XbufFloatField.create((short) 32738, "FloatField", false);
        fields[9] = XbufDoubleField.create((short) 32736, "DoubleField", false);
        fields[10] = XbufVariableDateField.create((short) 32732, "DateField");
        fields[11] = XbufCurrencyField.create((short) 32730, "CurrencyField", false);
        fields[12] = XbufVariableLongField.create((short) 32766, "XRogLongKeyField");
        // Enum arrays use the Ignore null policy, while the string, date and currency lists below
        // use Throw.
        fields[13] = XbufVariableEnumListField.create((short) 32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[14] = XbufVariableBooleanListField.create((short) 32749, "BooleanArrayField");
        fields[15] = XbufVariableByteListField.create((short) 32747, "ByteArrayField");
        fields[16] = XbufVariableCharListField.create((short) 32745, "CharArrayField");
        fields[17] = XbufVariableShortListField.create((short) 32743, "ShortArrayField");
        fields[18] = XbufVariableIntListField.create((short) 32741, "IntArrayField");
        fields[19] = XbufVariableLongListField.create((short) 32739, "LongArrayField");
        fields[20] = XbufFloatListField.create((short) 32737, "FloatArrayField");
        fields[21] = XbufDoubleListField.create((short) 32735, "DoubleArrayField");
        fields[22] = XbufStringField.create((short) 32734, "StringField");
        fields[23] = XbufStringListField.create((short) 32733, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[24] = XbufVariableDateListField.create((short) 32731, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[25] = XbufCurrencyListField.create((short) 32729, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[26] = Child2.Field.create((short) 32727, "ChildField");
        fields[27] = XbufStringField.create((short) 32767, "XRogStrKeyField");

        // Every schema built here shares the same name and id maps.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray() {
        // sync first writes pending field changes into the body buffer; its bytes are then copied
        // into a new array of exactly the body length.
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);

        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // A heap buffer sized to the body length receives the copy.
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());

        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative is passed to IOBuffer.create, and the body's length sets the buffer size.
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());

        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // Returns the entity's own packet after acquiring it, so the caller holds a reference to
        // release with dispose.
        _packet.acquire();

        return _packet;
    }

    @Override
    public final ChildEntity deserializeFromByteArray(byte[] array) {
        try {
            // Releases the child, resets the container, then decodes. A null array fails inside
            // the try and surfaces wrapped in a RuntimeException. After success the content
            // matches the bytes, so the entity is not dirty.
            clearFieldReferences();

            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;

            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public final ChildEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        // Mark and reset return the caller's buffer position to where it was, whether decoding
        // succeeds or throws; all remaining bytes are decoded.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            buffer.reset();                        
        }
    }

    @Override
    public final ChildEntity deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // Copies the other packet's whole body buffer into this packet's body.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            // The argument is disposed even when decoding fails, so calling this hands the
            // caller's reference over.
            packet.dispose();
        }       
    }

    @Override
    public final void sync() {

        // With optimization hint bit 1 set the container syncs itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // Nothing has changed since the last sync, so the buffer stays as it is.
        if (!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the starting position. The finally block always calls syncDone and
        // clears the dirty flag, including after the early return below or an exception.
        int pos = _container.syncPrepare();
        try {

            // A boundary of Integer.MAX_VALUE skips every field.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // Flags indexed by each field's schema index, which the code reads through .index.
            final boolean[] hasValues = _container.getHasValues();

            // Each block writes its field only when the field's index is at or past the boundary
            // and the field is present. pos grows by the bytes written, so the next field starts
            // right after. Example: with a boundary of 22, only StringField, StringArrayField,
            // DateArrayField, CurrencyArrayField, ChildField and XRogStrKeyField are written.
            if (0 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
            }
            
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldEnumField.index]) {
                    pos += _fldEnumField.sync(buffer, pos);
                }
            }
            
            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldBooleanField.index]) {
                    pos += _fldBooleanField.sync(buffer, pos);
                }
            }
            
            if (3 >= _lateSyncBoundary) {
                if (hasValues[_fldByteField.index]) {
                    pos += _fldByteField.sync(buffer, pos);
                }
            }
            
            if (4 >= _lateSyncBoundary) {
                if (hasValues[_fldCharField.index]) {
                    pos += _fldCharField.sync(buffer, pos);
                }
            }
            
            if (5 >= _lateSyncBoundary) {
                if (hasValues[_fldShortField.index]) {
                    pos += _fldShortField.sync(buffer, pos);
                }
            }
            
            if (6 >= _lateSyncBoundary) {
                if (hasValues[_fldIntField.index]) {
                    pos += _fldIntField.sync(buffer, pos);
                }
            }
            
            if (7 >= _lateSyncBoundary) {
                if (hasValues[_fldLongField.index]) {
                    pos += _fldLongField.sync(buffer, pos);
                }
            }
            
            if (8 >= _lateSyncBoundary) {
                if (hasValues[_fldFloatField.index]) {
                    pos += _fldFloatField.sync(buffer, pos);
                }
            }
            
            if (9 >= _lateSyncBoundary) {
                if (hasValues[_fldDoubleField.index]) {
                    pos += _fldDoubleField.sync(buffer, pos);
                }
            }
            
            if (10 >= _lateSyncBoundary) {
                if (hasValues[_fldDateField.index]) {
                    pos += _fldDateField.sync(buffer, pos);
                }
            }
            
            if (11 >= _lateSyncBoundary) {
                if (hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
                }
            }
            
            if (12 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogLongKeyField.index]) {
                    pos += _fldXRogLongKeyField.sync(buffer, pos);
                }
            }
            
            if (13 >= _lateSyncBoundary) {
                if (hasValues[_fldEnumArrayField.index]) {
                    pos += _fldEnumArrayField.sync(buffer, pos);
                }
            }
            
            if (14 >= _lateSyncBoundary) {
                if (hasValues[_fldBooleanArrayField.index]) {
                    pos += _fldBooleanArrayField.sync(buffer, pos);
                }
            }
            
            if (15 >= _lateSyncBoundary) {
                if (hasValues[_fldByteArrayField.index]) {
                    pos += _fldByteArrayField.sync(buffer, pos);
                }
            }
            
            if (16 >= _lateSyncBoundary) {
                if (hasValues[_fldCharArrayField.index]) {
                    pos += _fldCharArrayField.sync(buffer, pos);
                }
            }
            
            if (17 >= _lateSyncBoundary) {
                if (hasValues[_fldShortArrayField.index]) {
                    pos += _fldShortArrayField.sync(buffer, pos);
                }
            }
            
            if (18 >= _lateSyncBoundary) {
                if (hasValues[_fldIntArrayField.index]) {
                    pos += _fldIntArrayField.sync(buffer, pos);
                }
            }
            
            if (19 >= _lateSyncBoundary) {
                if (hasValues[_fldLongArrayField.index]) {
                    pos += _fldLongArrayField.sync(buffer, pos);
                }
            }
            
            if (20 >= _lateSyncBoundary) {
                if (hasValues[_fldFloatArrayField.index]) {
                    pos += _fldFloatArrayField.sync(buffer, pos);
                }
            }
            
            if (21 >= _lateSyncBoundary) {
                if (hasValues[_fldDoubleArrayField.index]) {
                    pos += _fldDoubleArrayField.sync(buffer, pos);
                }
            }
            
            if (22 >= _lateSyncBoundary) {
                if (hasValues[_fldStringField.index]) {
                    pos += _fldStringField.sync(buffer, pos);
                }
            }
            
            if (23 >= _lateSyncBoundary) {
                if (hasValues[_fldStringArrayField.index]) {
                    pos += _fldStringArrayField.sync(buffer, pos);
                }
            }
            
            if (24 >= _lateSyncBoundary) {
                if (hasValues[_fldDateArrayField.index]) {
                    pos += _fldDateArrayField.sync(buffer, pos);
                }
            }
            
            if (25 >= _lateSyncBoundary) {
                if (hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
                }
            }
            
            // The ordinals follow the schema indexes, so the child field is 26 and the string key is 27.
            if (26 >= _lateSyncBoundary) {
                if (hasValues[_fldChildField.index]) {
                    pos += _fldChildField.sync(buffer, pos);
                }
            }
            
            if (27 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogStrKeyField.index]) {
                    pos += _fldXRogStrKeyField.sync(buffer, pos);
                }
            }

            
        }
        finally {
            _container.syncDone();
            _isDirty = false;
        }        
    }


    protected final boolean isPooled() {
        // Counts as pooled when a packet is attached and that packet came from a pool.
        return _packet != null && _packet.getPool() != null;
    }

    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

        // Optimization hint bits 1 and 2 each disable field desync
        if ((_optimizationHints & 1) == 1) {
            return 0;               
        }

        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // Early exit if we have nothing to deserialize or if the field payload is empty.
        final int limit = buffer.getLength();
        // len starts at 0, so this first test returns 0 for an empty payload or for a start
        // position at the limit.
        int len = 0;                  
        if (pos + len >= limit) {
            return len;
        }

        // Reads the id of the next field. Each block below consumes its field only when that id
        // matches, then reads the following id.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        
// The blocks follow schema order, so fields must arrive in that order: an id that shows up after
// its block has passed is never consumed. Example: ids 32742 then 32752 decode IntField and then
// return the bytes read so far, because the EnumField block is already behind.
if (id == 1) {
    // A field outside the interest mask is skipped over by its length; a field inside the mask, or
    // any field when the mask is null, is decoded. Either way len grows by the bytes the field
    // spans, and reaching the limit returns at once.
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32752) {
    // Bit 1 (2L), the enum field's bit.
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32750) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32748) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32746) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32744) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32742) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32740) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32738) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32736) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32732) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}


    

if (id == 32730) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}


    




// The long key, wire id 32766, is checked thirteenth, right after CurrencyField, which follows its
// schema index 12 rather than its id.
if (id == 32766) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogLongKeyField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32751) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32749) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32747) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32745) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32743) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32741) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32739) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32737) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32735) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32734) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32733) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32731) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}


    

if (id == 32729) {
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}


    




if (id == 32727) {
    // Bit 27 (134217728), the bit setFieldInterest sets for id 32727.
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





if (id == 32767) {
    // Bit 28 (268435456), the string key's bit.
    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogStrKeyField.desync(buffer, pos + len, frameOnly);

    if (pos + len >= limit) {
        return len;
    }

    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
}





        // Reached when the next id matches no remaining block; the bytes consumed so far are
        // returned.
        return len;
    }
 
/*============================================================================*/
/*                        INSTANCE METHOD OVERRIDDES                          */
/*============================================================================*/

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        // Acquires the packet for the caller, through serializeToPacket.
        return serializeToPacket();
    }

    @Override
    public final ChildEntity deserialize(PktPacket packet) {
        // Disposes the argument, through deserializeFromPacket.
        return deserializeFromPacket(packet);
    }

    /*
     * Sets the field with the given id; ids not handled here go to the superclass.
     */
    public final IStoreObject setFieldValue(int id, Object val) {
        // Writes straight into the field objects by ordinal, with no read-only check, no update
        // reporting and no dirty flag. Ordinal 30 (childEntityField) and any ordinal not listed
        // fall through to the superclass. A value of the wrong type throws ClassCastException at
        // its cast.
        boolean processed = false;
        if(!processed && id == 4) {
          _fldXRogType.setValue((Short)val);
          processed = true;
        }
        if(!processed && id == 5) {
          _fldEnumField.setValue((Enumeration)val);
          processed = true;
        }
        if(!processed && id == 6) {
          _fldBooleanField.setValue((Boolean)val);
          processed = true;
        }
        if(!processed && id == 7) {
          _fldByteField.setValue((Byte)val);
          processed = true;
        }
        if(!processed && id == 8) {
          _fldCharField.setValue((Character)val);
          processed = true;
        }
        if(!processed && id == 9) {
          _fldShortField.setValue((Short)val);
          processed = true;
        }
        if(!processed && id == 10) {
          _fldIntField.setValue((Integer)val);
          processed = true;
        }
        if(!processed && id == 11) {
          _fldLongField.setValue((Long)val);
          processed = true;
        }
        if(!processed && id == 12) {
          _fldFloatField.setValue((Float)val);
          processed = true;
        }
        if(!processed && id == 13) {
          _fldDoubleField.setValue((Double)val);
          processed = true;
        }
        if(!processed && id == 14) {
          _fldDateField.setValue((Date)val);
          processed = true;
        }
        if(!processed && id == 15) {
          _fldCurrencyField.setValue((Currency)val);
          processed = true;
        }
        if(!processed && id == 16) {
          _fldXRogLongKeyField.setValue((Long)val);
          processed = true;
        }
        if(!processed && id == 17) {
          _fldEnumArrayField.setValues((Enumeration[])val);
          processed = true;
        }
        if(!processed && id == 18) {
          _fldBooleanArrayField.setValues((boolean[])val);
          processed = true;
        }
        if(!processed && id == 19) {
          _fldByteArrayField.setValues((byte[])val);
          processed = true;
        }
        if(!processed && id == 20) {
          _fldCharArrayField.setValues((char[])val);
          processed = true;
        }
        if(!processed && id == 21) {
          _fldShortArrayField.setValues((short[])val);
          processed = true;
        }
        if(!processed && id == 22) {
          _fldIntArrayField.setValues((int[])val);
          processed = true;
        }
        if(!processed && id == 23) {
          _fldLongArrayField.setValues((long[])val);
          processed = true;
        }
        if(!processed && id == 24) {
          _fldFloatArrayField.setValues((float[])val);
          processed = true;
        }
        if(!processed && id == 25) {
          _fldDoubleArrayField.setValues((double[])val);
          processed = true;
        }
        if(!processed && id == 26) {
          _fldStringField.setValue((String)val);
          processed = true;
        }
        if(!processed && id == 27) {
          _fldStringArrayField.setValues((String[])val);
          processed = true;
        }
        if(!processed && id == 28) {
          _fldDateArrayField.setValues((Date[])val);
          processed = true;
        }
        if(!processed && id == 29) {
          _fldCurrencyArrayField.setValues((Currency[])val);
          processed = true;
        }
        if(!processed && id == 31) {
          _fldChildField.setValue((Child2)val);
          processed = true;
        }
        if(!processed && id == 32) {
          _fldXRogStrKeyField.setValue((String)val);
          processed = true;
        }
        if(!processed) {
          super.setFieldValue(id, val);
        }
        return this;
    }
    
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper on each call, driven only by annotations: getter, setter, field and creator
        // auto-detection are off, so only members marked @JsonProperty are written.
        ObjectMapper mapper = new ObjectMapper();
        // The nv.indent.json runtime value, false by default, switches on indentation and changes
        // the separators of the wrapper below.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
         .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
         .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
         .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
         .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
         .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
         .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
         .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
         .configure(SerializationFeature.INDENT_OUTPUT, indent);
        
        // Dates print in GMT in this pattern; for example, the epoch prints as
        // 19700101-00:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // with metadata, the payload is wrapped in an object next to the metadata object
            if(includeMetadata) {
                // Without indentation the result is {"metadata":M, "data": P}, where M comes from
                // metadataToJsonString and P is this entity; null names fall back to metadata and
                // data.
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(),"utf-8");
        } catch(Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits every property, set or not, boxing the primitives; unset nullable properties pass
        // as null.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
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
        visitField(visitor, "xRogLongKeyField", Long.valueOf(getXRogLongKeyField()));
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

    public final static List<RogField<? extends RogNode,?>> getFields() {
        // Returns the static list itself, shared by every caller.
        return fields;
    }
    
    @Override
    public final boolean isValid() {
      // Checks only the child field, and only when it is present.
      if (hasChildField() && !getChildField().isValid()) {
          return false;
      }
      return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
      // Example: an errorPrefix of "order." passes "order.childField." to the child, and a null
      // prefix passes "childField.".
      if (results == null) {
          throw new IllegalStateException("Results list cannot be null.");
      }
      if (hasChildField() && !getChildField().isValid()) {
          getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
      }
    }

    @Override
    public final String toString() {
        // Same GMT date pattern as toJsonString.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        // c counts entries, so that only the first one goes without a leading comma.
        int c = 0;
        // Scalar, string and child fields appear only when they are set.
        if(hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if(hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if(hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if(hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if(hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if(hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if(hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if(hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if(hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if(hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if(hasDateField()) {
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if(hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if(hasXRogLongKeyField()) {
            builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());
        }
        // Array fields always appear; an unset one prints as null through Arrays.toString.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if(hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        if(hasChildEntityField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildEntityField=").append(getChildEntityField());
        }
        if(hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
        if(hasXRogStrKeyField()) {
            builder.append(0 == c++ ? "" : ",").append("XRogStrKeyField=").append(getXRogStrKeyField());
        }
        builder.append("}");
        return builder.toString();
    }
}
