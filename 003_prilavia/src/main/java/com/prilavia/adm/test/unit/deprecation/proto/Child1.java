/*
 * Child1 is a record node whose content lives in a protobuf message or builder for
 * DeprecationTestModel.Child1, reached through typed get, set, has and clear methods for scalar,
 * enum, array, inline-child, map and key fields. Writes go through builder(), which turns a built
 * message back into a builder, while reads go through messageOrBuilder(); message() builds the
 * current state, and isDirty() reports whether a build is pending. Array and child values are
 * cached in the _usr fields and rebuilt lazily from the protobuf; sync() must run before encoding
 * so cached children reach the message, which every serialize method does itself. JSON output uses
 * Jackson annotations plus a bitmask of which primitive-style fields are really set, so a JSON
 * round trip can clear fields that only carried defaults. Every public setter refuses changes on a
 * read-only node and reports real changes through recordFieldUpdate.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import com.prilavia.rog.IRogNode;
import java.io.ByteArrayOutputStream;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.rog.ERogFieldNotSetException;
import java.util.List;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.TimeZone;


/**
 * The vfid, ofid and typeId values here (-1, -1, 1001) are the same numbers the constructor passes
 * to RogContainerNode, so the annotation and the runtime type agree; JsonPropertyOrder fixes the
 * order of JSON keys, starting with xRogType, for every mapper that serializes this class.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1001)
@JsonPropertyOrder({
    "xRogType", 
    "enumField", 
    "intEnumField", 
    "charEnumField", 
    "stringEnumField", 
    "booleanField", 
    "byteField", 
    "charField", 
    "shortField", 
    "intField", 
    "longField", 
    "floatField", 
    "doubleField", 
    "dateField", 
    "currencyField", 
    "xRogLongKeyField", 
    "enumArrayField", 
    "intEnumArrayField", 
    "charEnumArrayField", 
    "stringEnumArrayField", 
    "booleanArrayField", 
    "byteArrayField", 
    "charArrayField", 
    "shortArrayField", 
    "intArrayField", 
    "longArrayField", 
    "floatArrayField", 
    "doubleArrayField", 
    "stringField", 
    "stringArrayField", 
    "dateArrayField", 
    "currencyArrayField", 
    "childField", 
    "childArrayField", 
    "longMapField", 
    "xRogStrKeyField" 
})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

    /**
     * An empty array of Child1 that can be used in place of null
     */
    public static final Child1[] EMPTY_ARRAY = new Child1[0];

    // Holds whatever setFid stores and getFid returns; no other method in this class reads or
    // changes it.
    private long fid;

    // These ids (4 to 38) match the numbers used by the RogField descriptors, by setFieldValue and
    // by the numeric recordFieldUpdate calls of the array setters; id 37 is the child slot used by
    // setChild for longMapField.
    private static final int _fidEnumField = 4;

    private static final int _fidIntEnumField = 5;

    private static final int _fidCharEnumField = 6;

    private static final int _fidStringEnumField = 7;

    private static final int _fidBooleanField = 8;

    private static final int _fidByteField = 9;

    private static final int _fidCharField = 10;

    private static final int _fidShortField = 11;

    private static final int _fidIntField = 12;

    private static final int _fidLongField = 13;

    private static final int _fidFloatField = 14;

    private static final int _fidDoubleField = 15;

    private static final int _fidDateField = 16;

    private static final int _fidCurrencyField = 17;

    private static final int _fidXRogLongKeyField = 18;

    private static final int _fidEnumArrayField = 19;

    private static final int _fidIntEnumArrayField = 20;

    private static final int _fidCharEnumArrayField = 21;

    private static final int _fidStringEnumArrayField = 22;

    private static final int _fidBooleanArrayField = 23;

    private static final int _fidByteArrayField = 24;

    private static final int _fidCharArrayField = 25;

    private static final int _fidShortArrayField = 26;

    private static final int _fidIntArrayField = 27;

    private static final int _fidLongArrayField = 28;

    private static final int _fidFloatArrayField = 29;

    private static final int _fidDoubleArrayField = 30;

    private static final int _fidStringField = 31;

    private static final int _fidStringArrayField = 32;

    private static final int _fidDateArrayField = 33;

    private static final int _fidCurrencyArrayField = 34;

    private static final int _fidChildField = 35;

    private static final int _fidChildArrayField = 36;

    private static final int _fidLongMapField = 37;

    private static final int _fidXRogStrKeyField = 38;

    // Descriptor for id 4 that lets generic code read or write enumField through the typed
    // accessors below; it is one of the 18 entries placed in the static fields list.
    private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(4, "enumField", Child1.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Enumeration value) {
            // A null value is turned into a clear, so through this descriptor null means unset
            // rather than a stored null.
            if (value == null) node.clearEnumField();
            else node.setEnumField(value);
        }
        public final Enumeration getValue(Child1 node) {
            return node.getEnumField();
        }
    };

    // Same pattern as the enumField descriptor for id 5: null clears, anything else goes through
    // setIntEnumField with its change check and read-only check.
    private static final RogField<Child1, IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(5, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, IntEnumeration value) {
            if (value == null) node.clearIntEnumField();
            else node.setIntEnumField(value);
        }
        public final IntEnumeration getValue(Child1 node) {
            return node.getIntEnumField();
        }
    };

    // Descriptor for id 6; getValue returns null when charEnumField is unset, because
    // getCharEnumField maps an absent protobuf value to null.
    private static final RogField<Child1, CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(6, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, CharEnumeration value) {
            if (value == null) node.clearCharEnumField();
            else node.setCharEnumField(value);
        }
        public final CharEnumeration getValue(Child1 node) {
            return node.getCharEnumField();
        }
    };

    // Descriptor for id 7; like the other enum descriptors it goes through the public setter, so a
    // write on a read-only node throws IllegalStateException from there.
    private static final RogField<Child1, StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(7, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, StringEnumeration value) {
            if (value == null) node.clearStringEnumField();
            else node.setStringEnumField(value);
        }
        public final StringEnumeration getValue(Child1 node) {
            return node.getStringEnumField();
        }
    };

    // For this primitive field getValue boxes the default false when the field is unset, so a
    // caller of this descriptor cannot tell unset from false; hasBooleanField is the way to tell
    // them apart.
    private static final RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(8, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Boolean value) {
            // A null Boolean clears the field instead of being unboxed, which would throw
            // NullPointerException.
            if (value == null) node.clearBooleanField();
            else node.setBooleanField(value);
        }
        public final Boolean getValue(Child1 node) {
            return node.getBooleanField();
        }
    };

    // Byte descriptor for id 9; like the boolean one, an unset field reads as 0 here.
    private static final RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte>(9, "byteField", Child1.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Byte value) {
            if (value == null) node.clearByteField();
            else node.setByteField(value);
        }
        public final Byte getValue(Child1 node) {
            return node.getByteField();
        }
    };

    // Character descriptor for id 10; unset reads as char 0.
    private static final RogField<Child1, Character> _idxCharField = new RogField<Child1, Character>(10, "charField", Child1.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Character value) {
            if (value == null) node.clearCharField();
            else node.setCharField(value);
        }
        public final Character getValue(Child1 node) {
            return node.getCharField();
        }
    };

    // Short descriptor for id 11; unset reads as 0, set through setShortField, which always marks
    // the field set.
    private static final RogField<Child1, Short> _idxShortField = new RogField<Child1, Short>(11, "shortField", Child1.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Short value) {
            if (value == null) node.clearShortField();
            else node.setShortField(value);
        }
        public final Short getValue(Child1 node) {
            return node.getShortField();
        }
    };

    // Integer descriptor for id 12; the boxing in getValue makes a new or cached Integer on each
    // call.
    private static final RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer>(12, "intField", Child1.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Integer value) {
            if (value == null) node.clearIntField();
            else node.setIntField(value);
        }
        public final Integer getValue(Child1 node) {
            return node.getIntField();
        }
    };

    // Long descriptor for id 13; unset reads as 0L.
    private static final RogField<Child1, Long> _idxLongField = new RogField<Child1, Long>(13, "longField", Child1.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Long value) {
            if (value == null) node.clearLongField();
            else node.setLongField(value);
        }
        public final Long getValue(Child1 node) {
            return node.getLongField();
        }
    };

    // Float descriptor for id 14; unset reads as 0.0f.
    private static final RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float>(14, "floatField", Child1.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Float value) {
            if (value == null) node.clearFloatField();
            else node.setFloatField(value);
        }
        public final Float getValue(Child1 node) {
            return node.getFloatField();
        }
    };

    // Double descriptor for id 15; unset reads as 0.0.
    private static final RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double>(15, "doubleField", Child1.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Double value) {
            if (value == null) node.clearDoubleField();
            else node.setDoubleField(value);
        }
        public final Double getValue(Child1 node) {
            return node.getDoubleField();
        }
    };

    // Date descriptor for id 16; getValue returns a new Date on every call because getDateField
    // builds one from the stored millisecond value.
    private static final RogField<Child1, Date> _idxDateField = new RogField<Child1, Date>(16, "dateField", Child1.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Date value) {
            if (value == null) node.clearDateField();
            else node.setDateField(value);
        }
        public final Date getValue(Child1 node) {
            return node.getDateField();
        }
    };

    // Currency descriptor for id 17; the value is kept in the protobuf as its currency code and
    // rebuilt with Currency.getInstance on read.
    private static final RogField<Child1, Currency> _idxCurrencyField = new RogField<Child1, Currency>(17, "currencyField", Child1.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Currency value) {
            if (value == null) node.clearCurrencyField();
            else node.setCurrencyField(value);
        }
        public final Currency getValue(Child1 node) {
            return node.getCurrencyField();
        }
    };

    // Descriptor for the long key field, id 18; setLongKey and getLongKey reach the same field by
    // a different name.
    private static final RogField<Child1, Long> _idxXRogLongKeyField = new RogField<Child1, Long>(18, "xRogLongKeyField", Child1.class, "xRogLongKeyField", Long.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Long value) {
            if (value == null) node.clearXRogLongKeyField();
            else node.setXRogLongKeyField(value);
        }
        public final Long getValue(Child1 node) {
            return node.getXRogLongKeyField();
        }
    };

    // String descriptor for id 31; a null value clears rather than storing an empty string.
    private static final RogField<Child1, String> _idxStringField = new RogField<Child1, String>(31, "stringField", Child1.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, String value) {
            if (value == null) node.clearStringField();
            else node.setStringField(value);
        }
        public final String getValue(Child1 node) {
            return node.getStringField();
        }
    };

    // Descriptor for the inline child, id 35; getValue goes through getChildField, which builds
    // and caches a Child2 from the protobuf on first access, so repeated calls return the same
    // instance.
    private static final RogField<Child1, Child2> _idxChildField = new RogField<Child1, Child2>(35, "childField", Child1.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, Child2 value) {
            if (value == null) node.clearChildField();
            else node.setChildField(value);
        }
        public final Child2 getValue(Child1 node) {
            return node.getChildField();
        }
    };

    // Descriptor for the string key field, id 38, which setStringKey and getStringKey also reach.
    private static final RogField<Child1, String> _idxXRogStrKeyField = new RogField<Child1, String>(38, "xRogStrKeyField", Child1.class, "xRogStrKeyField", String.class, null) {
        private static final long serialVersionUID = 1;

        public final void setValue(Child1 node, String value) {
            if (value == null) node.clearXRogStrKeyField();
            else node.setXRogStrKeyField(value);
        }
        public final String getValue(Child1 node) {
            return node.getXRogStrKeyField();
        }
    };

    /**
     * Field descriptors of Child1.
     * @exclude
     */
    private static final ArrayList<RogField<? extends RogNode, ?>> fields;

    static {
        // Only these 18 descriptors are added; the capacity also leaves room for the base node's
        // count. Array and map fields have no descriptor and report changes by their numeric id
        // (19L to 36L) through the other recordFieldUpdate overload.
        fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 18);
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
        fields.add(_idxXRogLongKeyField);
        fields.add(_idxStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKeyField);
    }

    // One long with one bit per tracked field at position field id minus 4: booleanField (id 8) is
    // bit 4 or 0x10, stringField (id 31) is bit 27 or 0x8000000, xRogStrKeyField (id 38) is bit
    // 34. Jackson reads and writes it as _xFieldBitmask_; in this class only syncFieldBitmask
    // changes it, and only desyncFieldBitmask acts on it.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // The content is in one of two forms: this immutable message, set after a build or
    // deserialization, or the builder below once a write starts. builder(), message() and
    // messageOrBuilder() move between them; right after message() builds from a builder both are
    // non-null until the next builder() call.
    private DeprecationTestModel.Child1 _protoMessage;

    // Mutable form; once it exists, reads in messageOrBuilder() prefer it because it holds the
    // latest writes.
    private DeprecationTestModel.Child1.Builder _protoBuilder;

    // Stored by setVpos and returned by getVpos only.
    private int vpos;

    // Cached array field values
    @java.lang.Deprecated
    private Enumeration[] _usrEnumArrayField;

    // Like every cache here, null means the value must be rebuilt from the protobuf on the next
    // getter call, or that the field has no entries.
    @java.lang.Deprecated
    private IntEnumeration[] _usrIntEnumArrayField;

    @java.lang.Deprecated
    private CharEnumeration[] _usrCharEnumArrayField;

    @java.lang.Deprecated
    private StringEnumeration[] _usrStringEnumArrayField;

    // Primitive array caches are dropped whenever an add or iterator setter streams into the
    // builder, and rebuilt by the matching getter.
    @java.lang.Deprecated
    private boolean[] _usrBooleanArrayField;

    @java.lang.Deprecated
    private byte[] _usrByteArrayField;

    @java.lang.Deprecated
    private char[] _usrCharArrayField;

    @java.lang.Deprecated
    private short[] _usrShortArrayField;

    @java.lang.Deprecated
    private int[] _usrIntArrayField;

    @java.lang.Deprecated
    private long[] _usrLongArrayField;

    @java.lang.Deprecated
    private float[] _usrFloatArrayField;

    @java.lang.Deprecated
    private double[] _usrDoubleArrayField;

    @java.lang.Deprecated
    private String[] _usrStringArrayField;

    @java.lang.Deprecated
    private Date[] _usrDateArrayField;

    @java.lang.Deprecated
    private Currency[] _usrCurrencyArrayField;

    // Child2 wrapper for childField; it can hold edits not yet copied into the builder, which
    // sync() pushes only when the child reports itself dirty.
    private Child2 _usrChildField;

    // After setChildArrayField this array, not the protobuf, holds the child list, since that
    // setter clears the protobuf list; sync() rebuilds the list from here.
    @java.lang.Deprecated
    private Child2[] _usrChildArrayField;

    /**
     * Constructs an instance of Child1
     */
    Child1() {
        // No id and no message: the two-argument constructor then tells the base there is no
        // encoded message yet.
        this(null, null);
    }

    /**
     * Constructs an instance of Child1 with given id and using protoMessage if specified.
     *
     * @param id the unique id of this entity
     */
    Child1(UUID id, DeprecationTestModel.Child1 protoMessage) {
        // -1, -1 and type 1001 are the same values as the AdmFactoryInfo annotation; getType()
        // later supplies the xRogType written into every builder this node creates.
        super((short)-1, (short)-1, (short)1001, id, true);
        // With a message, message(protoMessage) also fills the child caches; without one the first
        // read or write creates an empty builder.
        if(protoMessage != null)
            message(protoMessage);
        else
            setMessage(ENCODING_TYPE_PROTOBUF, null);
    }

    /**
     * Creates an instance of Child1
     *
     * @return the newly created instance
     */
    public static Child1 create() {
        // All creation goes through Factory, which is also the type named in AdmFactoryInfo.
        return Factory.createChild1();
    }

    /**
     * Creates an instance of Child1 with the given unique id.
     *
     * @param id the unique id for the instance of Child1
     * @return the newly created instance
     */
    public static Child1 create(UUID id) {
        // Same as create() but the node gets the given UUID as its id.
        return Factory.createChild1(id);
    }

    /**
     * Creates an instance of Child1 initialized from the given protobuf message.
     *
     * @return the newly created instance
     */
    public static Child1 createFromProtoMessage(DeprecationTestModel.Child1 protoMessage) {
        // Factory path that starts the node from an already parsed message, so no parsing happens
        // here.
        return Factory.createChild1FromProtoMessage(protoMessage);
    }

    /**
     * Creates an instance of Child1 initialized from the given serialized protobuf message.
     *
     * @return the newly created instance
     */
    public static Child1 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        // Parsing is done by Factory from the buffer's bytes.
        return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates an instance of Child1 initialized from the given serialized protobuf message.
     *
     * @return the newly created instance
     */
    public static Child1 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        // Byte-array overload of the factory parse; createFrom below is an alias for it.
        return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates an instance of Child1 initialized from the given serialized protobuf message.
     *
     * @return the newly created instance
     */
    public static Child1 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        // Packet overload; deserializeFromPacket is the matching instance method that reads the
        // packet body.
        return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * @exclude convenience - same as createFromSerializedProtoMessage 
     */
    public static Child1 createFrom(byte[] serializedProtoMessage) {
        // Alias of the byte[] overload of createFromSerializedProtoMessage.
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates an instance of Child1 from the given raw json.
     * @param rawJson the raw json string to use as content.
     *
     * @return an instance of this class
     */
    public static Child1 createFromRawJson(final String rawJson) {
        // Factory path for JSON; the instance-level pair deserializeFromRawJson and
        // deserializeFromJson differ only in whether the field bitmask is applied afterwards.
        return Factory.createChild1FromRawJson(rawJson);
    }

    /**
     * Creates an instance of Child1 from the given json.
     * @param json the json string to use as content.
     *
     * @return an instance of this class
     */
    public static Child1 createFromJson(String json) {
        // Factory path for JSON; compare deserializeFromJson, which clears fields whose bitmask
        // bit is 0 after reading.
        return Factory.createChild1FromJson(json);
    }

    // Seen only by Jackson; included even when empty so every JSON object names its record type,
    // and listed first in the property order.
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    @JsonProperty("xRogType")
    private final short getXRogType() {
        // The base type id, 1001 for nodes built by the constructors here.
        return getType();
    }

    /**
     * Internal method used to clear cached values from array fields.
     * 
     * @exclude - Internal
     */
    private final void clearCachedFieldValues() {
        // Drops every cache so the next getter rebuilds from whatever message is installed next;
        // the deserialize methods run it before message(val) so no array or child from the
        // previous content survives.
        _usrEnumArrayField = null;
        _usrIntEnumArrayField = null;
        _usrCharEnumArrayField = null;
        _usrStringEnumArrayField = null;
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
        _usrChildArrayField = null;
    }

    /**
     * @exclude - internal
     */
    public final void clearContent() {
        // Clears each field through its public clear method, so the protobuf and the matching
        // cache both empty; longMapField is not touched here.
        this.clearEnumField(); 
        this.clearIntEnumField(); 
        this.clearCharEnumField(); 
        this.clearStringEnumField(); 
        this.clearBooleanField(); 
        this.clearByteField(); 
        this.clearCharField(); 
        this.clearShortField(); 
        this.clearIntField(); 
        this.clearLongField(); 
        this.clearFloatField(); 
        this.clearDoubleField(); 
        this.clearDateField(); 
        this.clearCurrencyField(); 
        this.clearXRogLongKeyField(); 
        // Array clear methods also null their cache, so a later getter cannot return the old
        // elements.
        this.clearEnumArrayField();
        this.clearIntEnumArrayField();
        this.clearCharEnumArrayField();
        this.clearStringEnumArrayField();
        this.clearBooleanArrayField();
        this.clearByteArrayField();
        this.clearCharArrayField();
        this.clearShortArrayField();
        this.clearIntArrayField();
        this.clearLongArrayField();
        this.clearFloatArrayField();
        this.clearDoubleArrayField();
        this.clearStringField(); 
        this.clearStringArrayField();
        this.clearDateArrayField();
        this.clearCurrencyArrayField();
        // The child is emptied before its reference is dropped, so a Child2 still held elsewhere
        // also loses its content.
        if(this.getChildField() != null) this.getChildField().clearContent();
        this.clearChildField(); 
        // Each non-null element of the child array is emptied the same way before the array field
        // itself is cleared.
        if(this.getChildArrayField() != null) { for(Child2 v : this.getChildArrayField()) { if(v != null) v.clearContent(); } }
        this.clearChildArrayField();
        this.clearXRogStrKeyField(); 
    }

    /**
     * @exclude - internal
     */
    public final void syncFieldBitmask() {
        // Copies each tracked field's has-state into its bit, setting or clearing it. Example:
        // with only intField set, bit 8 (0x100) becomes 1 and the other tracked bits 0. The enum
        // fields (ids 4 to 7, bits 0 to 3) and the array and map fields are left out.
        if(this.hasBooleanField()) _fieldBitmask[0] |= 0x10L; else _fieldBitmask[0] &= ~0x10L;
        if(this.hasByteField()) _fieldBitmask[0] |= 0x20L; else _fieldBitmask[0] &= ~0x20L;
        if(this.hasCharField()) _fieldBitmask[0] |= 0x40L; else _fieldBitmask[0] &= ~0x40L;
        if(this.hasShortField()) _fieldBitmask[0] |= 0x80L; else _fieldBitmask[0] &= ~0x80L;
        if(this.hasIntField()) _fieldBitmask[0] |= 0x100L; else _fieldBitmask[0] &= ~0x100L;
        if(this.hasLongField()) _fieldBitmask[0] |= 0x200L; else _fieldBitmask[0] &= ~0x200L;
        if(this.hasFloatField()) _fieldBitmask[0] |= 0x400L; else _fieldBitmask[0] &= ~0x400L;
        if(this.hasDoubleField()) _fieldBitmask[0] |= 0x800L; else _fieldBitmask[0] &= ~0x800L;
        if(this.hasDateField()) _fieldBitmask[0] |= 0x1000L; else _fieldBitmask[0] &= ~0x1000L;
        if(this.hasCurrencyField()) _fieldBitmask[0] |= 0x2000L; else _fieldBitmask[0] &= ~0x2000L;
        if(this.hasXRogLongKeyField()) _fieldBitmask[0] |= 0x4000L; else _fieldBitmask[0] &= ~0x4000L;
        // stringField is id 31, so its bit is 27, 0x8000000.
        if(this.hasStringField()) _fieldBitmask[0] |= 0x8000000L; else _fieldBitmask[0] &= ~0x8000000L;
        // Recurses into the inline child so its own JSON object carries its bitmask.
        if(this.getChildField() != null) this.getChildField().syncFieldBitmask();
        // Each non-null element of the child array syncs its own bitmask too; the iterator is over
        // an empty array when the field has no entries.
        XIterator<Child2> _usrChildArrayFieldValues = this.getChildArrayFieldIterator();
        while(_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if(v != null) v.syncFieldBitmask();
        }
        // xRogStrKeyField is id 38, so its bit is 34, 0x400000000; the long literal is needed
        // because the bit lies beyond an int.
        if(this.hasXRogStrKeyField()) _fieldBitmask[0] |= 0x400000000L; else _fieldBitmask[0] &= ~0x400000000L;

    }

        /* inheritDoc */
        public final void desyncFieldBitmask() {
                // Ensure that all unset fields are cleared
                if((_fieldBitmask[0] & (1L << 4)) == 0L) { // booleanField
                        // Needed because getBooleanField is written to JSON even when unset (as
                        // false), and reading it back calls setBooleanField, which marks the field
                        // set; a 0 bit undoes that. The same holds for each primitive field below.
                        clearBooleanField();
                }
                if((_fieldBitmask[0] & (1L << 5)) == 0L) { // byteField
                        clearByteField();
                }
                if((_fieldBitmask[0] & (1L << 6)) == 0L) { // charField
                        clearCharField();
                }
                if((_fieldBitmask[0] & (1L << 7)) == 0L) { // shortField
                        clearShortField();
                }
                if((_fieldBitmask[0] & (1L << 8)) == 0L) { // intField
                        clearIntField();
                }
                if((_fieldBitmask[0] & (1L << 9)) == 0L) { // longField
                        clearLongField();
                }
                if((_fieldBitmask[0] & (1L << 10)) == 0L) { // floatField
                        clearFloatField();
                }
                if((_fieldBitmask[0] & (1L << 11)) == 0L) { // doubleField
                        clearDoubleField();
                }
                if((_fieldBitmask[0] & (1L << 12)) == 0L) { // dateField
                        // dateField and the other nullable fields are written to JSON only when
                        // non-null, so for them this clear is normally already the state after
                        // deserializeFromRawJson.
                        clearDateField();
                }
                if((_fieldBitmask[0] & (1L << 13)) == 0L) { // currencyField
                        clearCurrencyField();
                }
                if((_fieldBitmask[0] & (1L << 14)) == 0L) { // xRogLongKeyField
                        clearXRogLongKeyField();
                }
                if((_fieldBitmask[0] & (1L << 27)) == 0L) { // stringField
                        // Bit 27 checks stringField, id 31.
                        clearStringField();
                }
                // Inline children apply their own bitmasks, since each was read from its own JSON
                // object.
                if(getChildField() != null) {
                        getChildField().desyncFieldBitmask();
                }
                // Same for every non-null element of the child array.
                final XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
                while(_usrChildArrayFieldValues.hasNext()) {
                        final Child2 v = _usrChildArrayFieldValues.next();
                        if(v != null) {
                                v.desyncFieldBitmask();
                        }
                }
                if((_fieldBitmask[0] & (1L << 34)) == 0L) { // xRogStrKeyField
                        // Bit 34 checks the string key field.
                        clearXRogStrKeyField();
                }
        }

        // Returns the mutable builder and invalidates any built message, because the message would
        // no longer match after the caller's write; every setter and clear method goes through
        // here.
        private final DeprecationTestModel.Child1.Builder builder() {
                // Both present happens after message() built from the builder: the built message
                // is dropped and the base's encoded copy cleared, while the builder keeps its
                // content.
                if(_protoBuilder != null) {
                        if(_protoMessage != null) {
                                _protoMessage = null;
                                setMessage(ENCODING_TYPE_PROTOBUF, null);
                        }
                } else if(_protoMessage != null) {
                        // First write after a message was installed: its content is copied into a
                        // fresh builder, and xRogType is set again so the builder carries the type
                        // even if the source did not.
                        _protoBuilder = DeprecationTestModel.Child1.newBuilder();
                        _protoBuilder.mergeFrom(_protoMessage);
                        _protoBuilder.setXRogType(getType());
                        _protoMessage = null;
                        setMessage(ENCODING_TYPE_PROTOBUF, null);
                } else {
                        // Nothing yet: an empty builder that already carries the type.
                        _protoBuilder = DeprecationTestModel.Child1.newBuilder();
                        _protoBuilder.setXRogType(getType());
                }
                return _protoBuilder;
        }

        // Returns the current immutable form. Building from a builder keeps the builder, so the
        // next builder() call continues from it and drops this message.
        public final DeprecationTestModel.Child1 message() {
                if(_protoMessage != null) {
                        return _protoMessage;
                } else if(_protoBuilder != null) {
                        _protoMessage = _protoBuilder.build();
                        return _protoMessage;
                } else {
                        // Neither form present: an empty typed message is built and the temporary
                        // builder dropped, so afterwards isDirty() returns false.
                        _protoBuilder = DeprecationTestModel.Child1.newBuilder();
                        _protoBuilder.setXRogType(getType());
                        _protoMessage = _protoBuilder.build();
                        _protoBuilder = null;
                        return _protoMessage;
                }
        }

        // Reads prefer the builder because it holds the newest writes; when neither form exists a
        // typed builder is created and kept, so later writes reuse it.
        private final DeprecationTestModel.Child1OrBuilder messageOrBuilder() {
                if(_protoBuilder != null)
                        return _protoBuilder;
                else if(_protoMessage != null)
                        return _protoMessage;
                else {
                        _protoBuilder = DeprecationTestModel.Child1.newBuilder();
                        _protoBuilder.setXRogType(getType());
                        return _protoBuilder;
                }
        }

        // Installs a parsed message and drops any builder. The two getter calls fill the child
        // caches from val, which sync() depends on: it clears the repeated child field and re-adds
        // only what _usrChildArrayField holds.
        private final void message(final DeprecationTestModel.Child1 val) {
                _protoMessage = val; _protoBuilder = null;
                getChildField();
                getChildArrayField();
                setMessage(ENCODING_TYPE_PROTOBUF, val);
        }

    public final boolean isDirty() {
        // True while writes sit in a builder, or when there is no message at all; false only when
        // a message is present and no builder exists.
        return _protoBuilder != null || _protoMessage == null;
}

    /* inheritDoc */
    @Override
    public final DeprecationTestModel.Child1 serializeToProtobuf() {
                // sync() pushes cached children into the builder and stores message() in the base;
                // that stored message is returned, and builder() then drops the built message so
                // later writes go to the builder and leave the returned message unchanged.
                sync();
                DeprecationTestModel.Child1 msg = (DeprecationTestModel.Child1)getMessage();
                builder();
                return msg;
        }

        /**
         * Serialize into JSON without external fields sync
         * @return The json
         */
        public final String serializeToRawJson() {
                // Uses the shared Factory.mapper and leaves the bitmask as it is, so the written
                // bits reflect the last syncFieldBitmask call or the last JSON read.
                final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                        Factory.mapper.writeValue(baos, this);
                        // The bytes written by Jackson are decoded as UTF-8.
                        return new String(baos.toByteArray(), "utf-8");
                } catch(final Exception ex) {
                        // Checked exceptions from Jackson are wrapped in RuntimeException; runtime
                        // ones pass through unchanged.
                        throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
                }
        }

        /* inheritDoc */
        @Override
        public final String serializeToJson() {
                // Bits are refreshed first so the JSON records which primitive fields are really
                // set, which deserializeFromJson needs on the way back in.
                syncFieldBitmask();
                return serializeToRawJson();
        }

        /* inheritDoc */
        @Override
        public final Child1 deserializeFromProtobuf(final com.google.protobuf.Message message) {
                // Ensure cache is cleared
                clearCachedFieldValues();
                // Set initial message
                message((DeprecationTestModel.Child1) message);
                // Returns the same node for chaining; a message of another type fails at the cast
                // above with ClassCastException, after the caches were already cleared.
                return this;
        }

        /**
         * Parse and apply no external fields
         * @param json The json
         * @return returns this
         */
        public final Child1 deserializeFromRawJson(final String json) {
                // clearContent makes fields absent from the JSON end up unset; Jackson then
                // updates this instance in place through the annotated setters. Any failure is
                // wrapped in RuntimeException and can leave the node partly filled.
                try {
                        // Ensure it is empty
                        clearContent();
                        // Read value
                        Factory.mapper.reader().withValueToUpdate(this).readValue(json);
                        // Done
                        return this;
                } catch (final Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        /* inheritDoc */
        @Override
        public final Child1 deserializeFromJson(final String json) {
                // Raw read first so the bitmask from the JSON is in place, then fields whose bit
                // is 0 are cleared, undoing the defaults that were written for unset primitives.
                deserializeFromRawJson(json);
                desyncFieldBitmask();
                return this;
        }

        /* inheritDoc */
        @Override
        public final void setAsReadOnly() {
                // Base flag first, then the inline child and every non-null element of the child
                // array; longMapField is not visited here.
                super.setAsReadOnly();
                if(getChildField() != null) {
                        getChildField().setAsReadOnly();
                }
                final XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
                while(_usrChildArrayFieldValues.hasNext()) {
                        final Child2 v = _usrChildArrayFieldValues.next();
                        if(v != null) {
                                v.setAsReadOnly();
                        }
                }
        }

        // Called by base class if a child add rolls back
        @Override
        protected final void onChildAddRollback(final RogNode node) {
        }

        // Called by base class if a child remove rolls back
        @Override
        protected final void onChildRemoveRollback(final RogNode node) {
        }

        /* inheritDoc */
        @Override
        public final void addChild(final IRogNode node) {
                // Only a ChildEntityLongMap is accepted, stored in child slot 37 (longMapField);
                // any other node, including null, throws IllegalArgumentException.
                boolean processed = false;
                if(!processed) {
                        if(node instanceof ChildEntityLongMap) {
                                setChild(37l, (ChildEntityLongMap)node);
                                processed = true;
                        }
                }
                if(!processed) {
                        throw new IllegalArgumentException("node '"+node+"' is not a child of this object");
                }
        }

        /* inheritDoc */
        @Override
        public final void removeChild(final IRogNode node) {
                boolean processed = false;
                if(!processed) {
                        if(node instanceof ChildEntityLongMap) {
                                // Clears slot 37 for any ChildEntityLongMap passed, not only the
                                // instance that is stored there.
                                setChild(37l, null);
                                processed = true;
                        }
                }
                if(!processed) {
                        throw new IllegalArgumentException("node '"+node+"' is not a child of this object");
                }
        }

        /* inheritDoc */
        @Override
        public final void setFid(final long fid) {
                // Plain store; no read-only check is made here.
                this.fid = fid;
        }

        /* inheritDoc */
        @Override
        public final long getFid() {
                return fid;
        }

        /* inheritDoc */
        @Override
        public final void setVpos(final int vpos) {
                // Plain store, also without a read-only check.
                this.vpos = vpos;
        }

        /* inheritDoc */
        @Override
        public final int getVpos() {
                return vpos;
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final void setLongKey(final long longKey) {
                // Key setters and getters are thin aliases for xRogLongKeyField and
                // xRogStrKeyField, so the read-only check and update recording happen there.
                setXRogLongKeyField(longKey);
        }

        /* inheritDoc */
        @Override
        public final long getLongKey() {
                return getXRogLongKeyField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final void setStringKey(final String stringKey) {
                setXRogStrKeyField(stringKey);
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final String getStringKey() {
                return getXRogStrKeyField();
        }

        // Implementation of field enumField

        public static final int getEnumFieldFieldId() {
                // Evaluates to 32737; each field has a static getter like this one returning a
                // fixed id constant.
                return 43000 - 10263;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("enumField")        public final void setEnumField(Enumeration val) {
                // Every setter in this class starts with this check; the readOnly flag is
                // inherited and set by setAsReadOnly.
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                // Enum setters compare by identity and touch the builder only on a change, so
                // setting the same constant twice leaves the set state as it was; the primitive
                // setters further down always write.
                final Enumeration old = getEnumField();
                if(val != old) {
                        recordFieldUpdate(_idxEnumField, old, val);
                        if(val != null) {
                                // The local constant is mapped through its val to the protobuf
                                // enum of the same model.
                                builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(val.val));
                        } else {
                                builder().clearEnumField();
                        }
                }
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 enumField(final Enumeration val) {
                setEnumField(val);
                return this;
        }

        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("enumField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)        public final Enumeration getEnumField() {
                // Unset reads as null; a set value is mapped back from its protobuf number through
                // Enumeration.fromValue.
                DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
                return val == null ? null : Enumeration.fromValue(val.getNumber());
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow() {
                // Throws ERogFieldNotSetException when unset; otherwise the plain getter's result.
                if (!hasEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                return getEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField(Enumeration defaultIfNotSet) {
                // The default is returned only when the field is unset, not when it maps to null.
                return hasEnumField() ? getEnumField() : defaultIfNotSet;
        }

            /* inheritDoc */
@Override
@Deprecated
        public final void clearEnumField() {
                // Goes through builder(), so clearing also moves the node to builder state and
                // invalidates a built message.
                builder().clearEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final boolean hasEnumField() {
                // Presence comes straight from the protobuf, without mapping the value.
                return messageOrBuilder().hasEnumField();
        }


        // Implementation of field intEnumField

        public static final int getIntEnumFieldFieldId() {
                return 43000 - 10265;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("intEnumField")        public final void setIntEnumField(IntEnumeration val) {
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                final IntEnumeration old = getIntEnumField();
                // Identity compare against the current mapped value; equal constants change
                // nothing.
                if(val != old) {
                        recordFieldUpdate(_idxIntEnumField, old, val);
                        if(val != null) {
                                // Mapped through val into the protobuf IntEnumeration.
                                builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(val.val));
                        } else {
                                builder().clearIntEnumField();
                        }
                }
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 intEnumField(final IntEnumeration val) {
                setIntEnumField(val);
                return this;
        }

        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)        public final IntEnumeration getIntEnumField() {
                // Null when unset, else IntEnumeration.fromValue of the protobuf number.
                DeprecationTestModel.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
                return val == null ? null : IntEnumeration.fromValue(val.getNumber());
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumFieldOrThrow() {
                // ERogFieldNotSetException when intEnumField is unset.
                if (!hasIntEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                return getIntEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
                return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
        }

            /* inheritDoc */
@Override
@Deprecated
        public final void clearIntEnumField() {
                // Clearing always goes through builder(), even when the field is already unset.
                builder().clearIntEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final boolean hasIntEnumField() {
                return messageOrBuilder().hasIntEnumField();
        }


        // Implementation of field charEnumField

        public static final int getCharEnumFieldFieldId() {
                return 43000 - 10267;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("charEnumField")        public final void setCharEnumField(CharEnumeration val) {
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                final CharEnumeration old = getCharEnumField();
                // Same identity-based change check as the other enum setters.
                if(val != old) {
                        recordFieldUpdate(_idxCharEnumField, old, val);
                        if(val != null) {
                                // Mapped through val into the protobuf CharEnumeration.
                                builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(val.val));
                        } else {
                                builder().clearCharEnumField();
                        }
                }
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 charEnumField(final CharEnumeration val) {
                setCharEnumField(val);
                return this;
        }

        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)        public final CharEnumeration getCharEnumField() {
                // Null when unset, else CharEnumeration.fromValue of the protobuf number.
                DeprecationTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
                return val == null ? null : CharEnumeration.fromValue(val.getNumber());
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumFieldOrThrow() {
                if (!hasCharEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                return getCharEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
                return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
        }

            /* inheritDoc */
@Override
@Deprecated
        public final void clearCharEnumField() {
                builder().clearCharEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final boolean hasCharEnumField() {
                return messageOrBuilder().hasCharEnumField();
        }


        // Implementation of field stringEnumField

        public static final int getStringEnumFieldFieldId() {
                return 43000 - 10269;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")        public final void setStringEnumField(StringEnumeration val) {
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                final StringEnumeration old = getStringEnumField();
                // Same identity-based change check; passing null to a set field clears it and
                // records the change.
                if(val != old) {
                        recordFieldUpdate(_idxStringEnumField, old, val);
                        if(val != null) {
                                // Mapped through val into the protobuf StringEnumeration.
                                builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(val.val));
                        } else {
                                builder().clearStringEnumField();
                        }
                }
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 stringEnumField(final StringEnumeration val) {
                setStringEnumField(val);
                return this;
        }

        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)        public final StringEnumeration getStringEnumField() {
                // Null when unset, else StringEnumeration.fromValue of the protobuf number.
                DeprecationTestModel.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
                return val == null ? null : StringEnumeration.fromValue(val.getNumber());
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumFieldOrThrow() {
                if (!hasStringEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                return getStringEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
                return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
        }

            /* inheritDoc */
@Override
@Deprecated
        public final void clearStringEnumField() {
                builder().clearStringEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final boolean hasStringEnumField() {
                return messageOrBuilder().hasStringEnumField();
        }


        // Implementation of field booleanField

        public static final int getBooleanFieldFieldId() {
                return 43000 - 10271;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("booleanField")        public final void setBooleanField(boolean val) {
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                // The update is recorded only on a change, but the builder is always written, so
                // setBooleanField(false) on an unset node records nothing yet makes
                // hasBooleanField true.
                final boolean old = getBooleanField();
                if(val != old) {
                        recordFieldUpdate(_idxBooleanField, old, val);
                }
                        builder().setBooleanField(val);
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 booleanField(final boolean val) {
                setBooleanField(val);
                return this;
        }

        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)        public final boolean getBooleanField() {
                // Unset reads as false; hasBooleanField tells the two cases apart.
                return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final boolean getBooleanFieldOrThrow() {
                if (!hasBooleanField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                return getBooleanField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final boolean getBooleanField(boolean defaultIfNotSet) {
                return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
        }

            /* inheritDoc */
@Override
@Deprecated
        public final void clearBooleanField() {
                builder().clearBooleanField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final boolean hasBooleanField() {
                return messageOrBuilder().hasBooleanField();
        }


        // Implementation of field byteField

        public static final int getByteFieldFieldId() {
                return 43000 - 10273;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("byteField")        public final void setByteField(byte val) {
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                // Unset reads as 0 here, so setByteField(0) on an unset node records no update but
                // still marks the field set.
                final byte old = getByteField();
                if(val != old) {
                        recordFieldUpdate(_idxByteField, old, val);
                }
                        builder().setByteField(val);
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 byteField(final byte val) {
                setByteField(val);
                return this;
        }

        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("byteField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)        public final byte getByteField() {
                // The cast keeps the low 8 bits of the stored value; unset reads as 0.
                return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final byte getByteFieldOrThrow() {
                if (!hasByteField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                return getByteField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final byte getByteField(byte defaultIfNotSet) {
                return hasByteField() ? getByteField() : defaultIfNotSet;
        }

            /* inheritDoc */
@Override
@Deprecated
        public final void clearByteField() {
                builder().clearByteField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final boolean hasByteField() {
                return messageOrBuilder().hasByteField();
        }


        // Implementation of field charField

        public static final int getCharFieldFieldId() {
                return 43000 - 10275;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("charField")        public final void setCharField(char val) {
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                // Unset reads as char 0, so writing char 0 records no update but marks the field
                // set.
                final char old = getCharField();
                if(val != old) {
                        recordFieldUpdate(_idxCharField, old, val);
                }
                        builder().setCharField(val);
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 charField(final char val) {
                setCharField(val);
                return this;
        }

        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("charField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)        public final char getCharField() {
                // The cast keeps the low 16 bits of the stored value; unset reads as char 0.
                return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final char getCharFieldOrThrow() {
                if (!hasCharField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                return getCharField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final char getCharField(char defaultIfNotSet) {
                return hasCharField() ? getCharField() : defaultIfNotSet;
        }

            /* inheritDoc */
@Override
@Deprecated
        public final void clearCharField() {
                builder().clearCharField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final boolean hasCharField() {
                return messageOrBuilder().hasCharField();
        }


        // Implementation of field shortField

        public static final int getShortFieldFieldId() {
                return 43000 - 10277;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("shortField")        public final void setShortField(short val) {
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                // As with the other primitives, an unchanged value is written anyway so
                // hasShortField becomes true.
                final short old = getShortField();
                if(val != old) {
                        recordFieldUpdate(_idxShortField, old, val);
                }
                        builder().setShortField(val);
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 shortField(final short val) {
                setShortField(val);
                return this;
        }

    /**
     * Primitive short getter
     * @return the short representing field 'shortField' where '0' indicates the field has not yet been set
     * @see #getShortFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty(value = "shortField")
    @JsonInclude(value = Include.ALWAYS)
    public final short getShortField()
    {
        // Narrowed to short; unset reads as 0.
        return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : ((short) 0);
    }

    /**
     * Primitive short getter
     * @return the short representing field 'shortField' where if the field is not set an ERogFieldNotSetException is thrown.
     * @see #getShortField()
     * @see #hasShortField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final short getShortFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when unset, so a set 0 and an unset field give different
        // outcomes here.
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    /**
     * Optional primitive getter
     * @param defaultIfNotSet the value to return is the field is not set.
     * @return the short representing field 'shortField' where if the field is not set the value of defaultIfNotSet is returned
     * @see #getShortField()
     * @see #hasShortField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet)
    {
        // Example: unset field and default 7 returns 7; after setShortField(0) it returns 0.
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearShortField()
    {
        // Clears only the protobuf value; there is no cache for scalar fields.
        builder().clearShortField();
    }

    /**
     * Field access query
     * @return true if field shortField has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasShortField()
    {
        return messageOrBuilder().hasShortField();
    }

    public static final int getIntFieldFieldId()
    {
        return 32721;
    }

    /**
     * Primitive int setter
     * @param val the new value of intField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "intField")
    public final void setIntField(int val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Example: unset field, setIntField(0): old reads 0, so nothing is recorded, but the
        // builder write below still makes hasIntField() true.
        int old = getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }
        builder().setIntField(val);
    }

    /**
     * Fluent primitive int setter
     * @param val the new value of intField
     * @return a reference to this object
     */
    @Deprecated
    @JsonIgnore
    public final Child1 intField(int val)
    {
        setIntField(val);
        return this;
    }

    /**
     * Primitive int getter
     * @return the int representing field 'intField' where '0' indicates the field has not yet been set
     * @see #getIntFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty(value = "intField")
    @JsonInclude(value = Include.ALWAYS)
    public final int getIntField()
    {
        // Unset reads as 0; getIntFieldOrThrow or hasIntField tells unset from a stored 0.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    /**
     * Primitive int getter
     * @return the int representing field 'intField' where if the field is not set an ERogFieldNotSetException is thrown.
     * @see #getIntField()
     * @see #hasIntField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    /**
     * Optional primitive getter
     * @param defaultIfNotSet the value to return is the field is not set.
     * @return the int representing field 'intField' where if the field is not set the value of defaultIfNotSet is returned
     * @see #getIntField()
     * @see #hasIntField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet)
    {
        // Example: unset field with default -1 returns -1; after setIntField(5) returns 5.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearIntField()
    {
        builder().clearIntField();
    }

    /**
     * Field access query
     * @return true if field intField has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasIntField()
    {
        return messageOrBuilder().hasIntField();
    }

    public static final int getLongFieldFieldId()
    {
        return 32719;
    }

    /**
     * Primitive long setter
     * @param val the new value of longField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "longField")
    public final void setLongField(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Old value is the default 0L when unset.
        long old = getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        }
        builder().setLongField(val);
    }

    /**
     * Fluent primitive long setter
     * @param val the new value of longField
     * @return a reference to this object
     */
    @Deprecated
    @JsonIgnore
    public final Child1 longField(long val)
    {
        setLongField(val);
        return this;
    }

    /**
     * Primitive long getter
     * @return the long representing field 'longField' where '0' indicates the field has not yet been set
     * @see #getLongFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty(value = "longField")
    @JsonInclude(value = Include.ALWAYS)
    public final long getLongField()
    {
        // Unset reads as 0L.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }

    /**
     * Primitive long getter
     * @return the long representing field 'longField' where if the field is not set an ERogFieldNotSetException is thrown.
     * @see #getLongField()
     * @see #hasLongField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final long getLongFieldOrThrow()
    {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    /**
     * Optional primitive getter
     * @param defaultIfNotSet the value to return is the field is not set.
     * @return the long representing field 'longField' where if the field is not set the value of defaultIfNotSet is returned
     * @see #getLongField()
     * @see #hasLongField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet)
    {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearLongField()
    {
        builder().clearLongField();
    }

    /**
     * Field access query
     * @return true if field longField has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasLongField()
    {
        return messageOrBuilder().hasLongField();
    }

    public static final int getFloatFieldFieldId()
    {
        return 32717;
    }

    /**
     * Primitive float setter
     * @param val the new value of floatField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "floatField")
    public final void setFloatField(float val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // != on floats: NaN != NaN is true, so writing NaN over NaN records an update each time,
        // while 0.0f and -0.0f compare equal and record none.
        float old = getFloatField();
        if (val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
        }
        builder().setFloatField(val);
    }

    /**
     * Fluent primitive float setter
     * @param val the new value of floatField
     * @return a reference to this object
     */
    @Deprecated
    @JsonIgnore
    public final Child1 floatField(float val)
    {
        setFloatField(val);
        return this;
    }

    /**
     * Primitive float getter
     * @return the float representing field 'floatField' where '0.0' indicates the field has not yet been set
     * @see #getFloatFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty(value = "floatField")
    @JsonInclude(value = Include.ALWAYS)
    public final float getFloatField()
    {
        // Unset reads as 0.0f.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
    }

    /**
     * Primitive float getter
     * @return the float representing field 'floatField' where if the field is not set an ERogFieldNotSetException is thrown.
     * @see #getFloatField()
     * @see #hasFloatField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final float getFloatFieldOrThrow()
    {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    /**
     * Optional primitive getter
     * @param defaultIfNotSet the value to return is the field is not set.
     * @return the float representing field 'floatField' where if the field is not set the value of defaultIfNotSet is returned
     * @see #getFloatField()
     * @see #hasFloatField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearFloatField()
    {
        builder().clearFloatField();
    }

    /**
     * Field access query
     * @return true if field floatField has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasFloatField()
    {
        return messageOrBuilder().hasFloatField();
    }

    public static final int getDoubleFieldFieldId()
    {
        return 32715;
    }

    /**
     * Primitive double setter
     * @param val the new value of doubleField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "doubleField")
    public final void setDoubleField(double val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same float-compare rules: NaN always counts as a change, -0.0 over 0.0 does not, yet the
        // builder is written either way.
        double old = getDoubleField();
        if (val != old) {
            recordFieldUpdate(_idxDoubleField, old, val);
        }
        builder().setDoubleField(val);
    }

    /**
     * Fluent primitive double setter
     * @param val the new value of doubleField
     * @return a reference to this object
     */
    @Deprecated
    @JsonIgnore
    public final Child1 doubleField(double val)
    {
        setDoubleField(val);
        return this;
    }

    /**
     * Primitive double getter
     * @return the double representing field 'doubleField' where '0.0' indicates the field has not yet been set
     * @see #getDoubleFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty(value = "doubleField")
    @JsonInclude(value = Include.ALWAYS)
    public final double getDoubleField()
    {
        // Unset reads as 0.0.
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
    }

    /**
     * Primitive double getter
     * @return the double representing field 'doubleField' where if the field is not set an ERogFieldNotSetException is thrown.
     * @see #getDoubleField()
     * @see #hasDoubleField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final double getDoubleFieldOrThrow()
    {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    /**
     * Optional primitive getter
     * @param defaultIfNotSet the value to return is the field is not set.
     * @return the double representing field 'doubleField' where if the field is not set the value of defaultIfNotSet is returned
     * @see #getDoubleField()
     * @see #hasDoubleField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearDoubleField()
    {
        builder().clearDoubleField();
    }

    /**
     * Field access query
     * @return true if field doubleField has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasDoubleField()
    {
        return messageOrBuilder().hasDoubleField();
    }

    public static final int getDateFieldFieldId()
    {
        return 32711;
    }

    /**
     * Date setter
     * @param val the new value of dateField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "dateField")
    public final void setDateField(Date val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Compares by reference, then by equals, so a new Date with the same milliseconds records
        // nothing.
        Date old = getDateField();
        if (val != old) {
            if (val == null || old == null || !val.equals(old)) {
                recordFieldUpdate(_idxDateField, old, val);
            }
        }
        // Only getTime() is stored, so later changes to the caller's Date do not reach the field;
        // null clears it.
        if (val != null) {
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    /**
     * Fluent date setter
     * @param val the new value of dateField
     * @return a reference to this object
     */
    @Deprecated
    @JsonIgnore
    public final Child1 dateField(Date val)
    {
        setDateField(val);
        return this;
    }

    /**
     * Date getter
     * @return the Date representing field 'dateField' or null if no value has been set
     * @see #getDateFieldOrThrow()
     * @see #setDateField(Date)
     * @see #setDateFieldAsTimestamp(long)
     */
    @Override
    @Deprecated
    @JsonProperty(value = "dateField")
    @JsonInclude(value = Include.NON_NULL)
    public final Date getDateField()
    {
        // Each call builds a new Date from the stored milliseconds, so changing the returned Date
        // does not change the field.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }

    /**
     * Timestamp setter
     * @param val the new value of dateFieldAsTimestamp
     */
    @Override
    @Deprecated
    public final void setDateFieldAsTimestamp(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // -1 from the getter means unset, and it is compared as a plain long.
        long old = getDateFieldAsTimestamp();
        if (val != old) {
            // Negative old or new values are reported as null. Example: unset node,
            // setDateFieldAsTimestamp(1000) records (null, Date(1000)).
            recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, val >= 0 ? new Date(val) : null);
        }
        // Any negative value clears the field, so instants before the epoch cannot be stored
        // through this method, while setDateField stores them.
        if (val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }

    /**
     * Timestamp getter
     * @return a long representing the timestamp in millis for the dateField field- -1 if not set
     * @see #getDateField()
     * @see #getDateFieldAsTimestampOrThrow()
     * @see #setDateField(Date)
     * @see #setDateFieldAsTimestamp(long)
     */
    @Override
    @Deprecated
    public final long getDateFieldAsTimestamp()
    {
        // Returns -1 when unset, which is also the value setDateFieldAsTimestamp treats as a
        // clear.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
    }

    /**
     * Date getter
     * @return the Date representing field 'dateField' if set
     * @throws ERogFieldNotSetException if the field is not set
     * @see #getDateField()
     * @see #getDateFieldAsTimestamp()
     * @see #setDateField(Date)
     * @see #setDateFieldAsTimestamp(long)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Date getDateFieldOrThrow()
    {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    /**
     * Timestamp getter
     * @return the long representing field 'dateFieldAsTimestamp' if set
     * @throws ERogFieldNotSetException if the field is not set
     * @see #getDateField()
     * @see #getDateFieldAsTimestamp()
     * @see #setDateField(Date)
     * @see #setDateFieldAsTimestamp(long)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow()
    {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // Returns the raw milliseconds; unset throws ERogFieldNotSetException above.
        return getDateFieldAsTimestamp();
    }

    /**
     * Date getter
     * @param defaultIfNotSet the value to return if the field is not set.
     * @return the Date representing field 'dateField' if set, otherwise defaultIfNotSet
     * @see #getDateField()
     * @see #getDateFieldOrThrow()
     * @see #getDateFieldAsTimestamp()
     * @see #setDateField(Date)
     * @see #setDateFieldAsTimestamp(long)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /**
     * Timestamp getter
     * @param defaultIfNotSet the value to return if the field is not set.
     * @return the long representing field 'dateFieldAsTimestamp' if set, otherwise defaultIfNotSet
     * @see #getDateField()
     * @see #getDateFieldAsTimestamp()
     * @see #getDateFieldAsTimestampOrThrow()
     * @see #setDateField(Date)
     * @see #setDateFieldAsTimestamp(long)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearDateField()
    {
        builder().clearDateField();
    }

    /**
     * Field access query
     * @return true if field dateField has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasDateField()
    {
        return messageOrBuilder().hasDateField();
    }

    public static final int getCurrencyFieldFieldId()
    {
        return 32709;
    }

    /**
     * Setter
     * @param val the new value of currencyField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "currencyField")
    public final void setCurrencyField(Currency val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Read through Currency.getInstance, so the old value is a Currency or null.
        Currency old = getCurrencyField();
        if (val != old) {
            // Null against a set value, or two unequal currencies, records an update; equal
            // currencies record nothing.
            if (val == null || old == null || !val.equals(old)) {
                recordFieldUpdate(_idxCurrencyField, old, val);
            }
        }
        if (val != null) {
            // Stored as the currency code string; null clears the field.
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    /**
     * Fluent setter
     * @param val the new value of currencyField
     * @return a reference to this object
     */
    @Deprecated
    @JsonIgnore
    public final Child1 currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    /**
     * Getter
     * @return the Currency representing field 'currencyField' or null if no value has been set
     * @see #getCurrencyFieldOrThrow()
     * @see #setCurrencyField(Currency)
     */
    @Override
    @Deprecated
    @JsonProperty(value = "currencyField")
    @JsonInclude(value = Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        // Rebuilt from the stored code with Currency.getInstance, which throws
        // IllegalArgumentException for a code it does not know.
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    /**
     * Getter
     * @return the Currency representing field 'currencyField' if set
     * @throws ERogFieldNotSetException if the field is not set
     * @see #getCurrencyField()
     * @see #setCurrencyField(Currency)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    /**
     * Getter
     * @param defaultIfNotSet the value to return if the field is not set.
     * @return the Currency representing field 'currencyField' if set, otherwise defaultIfNotSet
     * @see #getCurrencyField()
     * @see #getCurrencyFieldOrThrow()
     * @see #setCurrencyField(Currency)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearCurrencyField()
    {
        builder().clearCurrencyField();
    }

    /**
     * Field access query
     * @return true if field currencyField has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasCurrencyField()
    {
        return messageOrBuilder().hasCurrencyField();
    }

    public static final int getXRogLongKeyFieldFieldId()
    {
        // Evaluates the constant 32766, outside the step-by-two run of ids used by the deprecated
        // fields.
        return 32766;
    }

    /**
     * Primitive long setter
     * @param val the new value of xRogLongKeyField
     */
    @Override
    @JsonProperty(value = "xRogLongKeyField")
    public final void setXRogLongKeyField(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unset reads as 0L, so setXRogLongKeyField(0) records nothing but marks the key set.
        long old = getXRogLongKeyField();
        if (val != old) {
            recordFieldUpdate(_idxXRogLongKeyField, old, val);
        }
        // Always written, so the key is set afterwards whatever the value.
        builder().setXRogLongKeyField(val);
    }

    /**
     * Primitive long getter
     * @return the long representing field 'xRogLongKeyField' where '0' indicates the field has not yet been set
     */
    @Override
    @JsonProperty(value = "xRogLongKeyField")
    @JsonInclude(value = Include.ALWAYS)
    public final long getXRogLongKeyField()
    {
        // Unset reads as 0L; hasXRogLongKeyField tells unset from a key of 0.
        return messageOrBuilder().hasXRogLongKeyField() ? messageOrBuilder().getXRogLongKeyField() : 0L;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    public final void clearXRogLongKeyField()
    {
        builder().clearXRogLongKeyField();
    }

    /**
     * Field access query
     * @return true if field xRogLongKeyField has been set, false otherwise
     */
    @Override
    public final boolean hasXRogLongKeyField()
    {
        return messageOrBuilder().hasXRogLongKeyField();
    }


    public static final int getEnumArrayFieldFieldId()
    {
        return 32736;
    }

    /**
     * Enumeration array setter
     * @param val the new value of enumArrayField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity check against the cached array: passing back the array from getEnumArrayField
        // is a no-op even if its elements were changed in place.
        if (val != getEnumArrayField()) {
            // Array fields record by numeric id (19 here) with the old array, since they have no
            // RogField descriptor.
            recordFieldUpdate(19L, getEnumArrayField());
            // The caller's array becomes the cache as it is, while the builder gets one protobuf
            // entry per non-null element; null elements are not added to the protobuf.
            _usrEnumArrayField = val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; ++i) {
                    if (val[i] != null) {
                        builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    /**
     * Enumeration array copy from genric iterator setter
     * @param val the iterator containign the new entries
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null iterator clears the field through the array setter.
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        // Rewinds first so the check sees the whole sequence; an empty iterator stores a
        // zero-length array rather than clearing.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration vArray[];
        // An array-backed iterator's backing array is reused when its length equals the iterator's
        // length; otherwise that window is copied. Example: backing length 10, offset 2, length 3
        // gives a new 3-element array holding items 2 to 4.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
            vArray = (Enumeration[]) a.array();
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Any other iterator takes two passes: count, rewind, copy, then a final rewind so the
            // caller can reuse the iterator.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    /**
     * Enumeration element addition accessor
     * @param val the new value to add
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null element is ignored without any change or record.
        if (val == null) {
            return;
        }
        // make sure the cached array reflects the entries already held in the protobuf
        getEnumArrayField();
        // A new array one element longer is built, so setEnumArrayField sees a new reference and
        // rewrites the whole protobuf list; two cached entries give a three-entry array.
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

    /**
     * Fluent Enumeration array setter
     * @param val the new value of enumArrayField
     * @return a reference to this object
     */
    @Deprecated
    @JsonIgnore
    public final Child1 enumArrayField(Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }

    /**
     * Enumeration array copy from list setter
     * @param val the list of entries to add
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records an update even when the contents are unchanged, and drops the cache so the next
        // read rebuilds it from the protobuf, without the null entries skipped below.
        recordFieldUpdate(19L, getEnumArrayField());
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Enumeration array getter
     * @return the Enumeration array representing field 'enumArrayField' or null if no value has been set
     * @see #getEnumArrayFieldEmptyIfNull()
     * @see #setEnumArrayField(Enumeration[])
     */
    @Override
    @Deprecated
    @JsonProperty(value = "enumArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        // The empty branch means a cached array is returned as it is. Otherwise the cache is
        // filled only when the protobuf has entries, so an empty field returns null, not a
        // zero-length array.
        if (_usrEnumArrayField != null) {
        } else if (messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            // Each protobuf enum is mapped back through its number, in list order.
            for (DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    /**
     * Enumeration array getter
     * @return the Enumeration array representing field 'enumArrayField', or an empty array if no value has been set
     * @see #getEnumArrayField()
     * @see #setEnumArrayField(Enumeration[])
     */
    @Override
    @Deprecated
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        Enumeration[] val = getEnumArrayField();
        // Returns the shared Enumeration.EMPTY_ARRAY instead of null, so callers can loop without
        // a null check.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Returns a list of all items in the field.
     *
     * @return an XIndexedList containing the data
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        // Fills the cache first, then copies it into a new list, so adding to the list does not
        // change the field.
        getEnumArrayField();
        XIndexedList<Enumeration> vList = null;
        if (_usrEnumArrayField != null) {
            vList = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; ++i) {
                vList.add(_usrEnumArrayField[i]);
            }
        } else {
            vList = new XIndexedList<Enumeration>(0);
        }
        return vList;
    }

    /**
     * Returns an iterator for all items in the list.
     *
     * @return an iterator for all items in the list.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        // Iterates over the cached array itself or the shared empty array.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearEnumArrayField()
    {
        // Both the protobuf list and the cache are cleared; clearing only one would let the getter
        // return stale elements.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }


    public static final int getIntEnumArrayFieldFieldId()
    {
        return 32734;
    }

    /**
     * IntEnumeration array setter
     * @param val the new value of intEnumArrayField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity check, so a repeated call with the same array does nothing.
        if (val != getIntEnumArrayField()) {
            // Numeric id 20 with the old array is what gets recorded.
            recordFieldUpdate(20L, getIntEnumArrayField());
            _usrIntEnumArrayField = val;
            builder().clearIntEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; ++i) {
                    if (val[i] != null) {
                        // Null elements stay in the cache but are not added to the protobuf list.
                        builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    /**
     * IntEnumeration array copy from genric iterator setter
     * @param val the iterator containign the new entries
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntEnumArrayField(null);
            return;
        }
        // Rewinds and stores an empty array when there is nothing to read.
        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }
        IntEnumeration vArray[];
        // Backing array reused only when its length matches; otherwise the window from offset() is
        // copied.
        if (val instanceof XArrayIterator) {
            XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>) val;
            vArray = (IntEnumeration[]) a.array();
            if (vArray.length != a.length()) {
                vArray = new IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        // Fills the cache from the protobuf first, so the new element is appended after the
        // existing ones.
        getIntEnumArrayField();
        IntEnumeration[] vArray;
        if (_usrIntEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        // Always records, clears the cache and rebuilds the protobuf list from the non-null list
        // entries.
        recordFieldUpdate(20L, getIntEnumArrayField());
        _usrIntEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                IntEnumeration v = val.get(i);
                if (v != null) {
                    builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        // Filled only when the cache is empty and the protobuf has entries; an empty field stays
        // null.
        if (_usrIntEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
            _usrIntEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for(DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                _usrIntEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrIntEnumArrayField;
    }
    @Override
    @Deprecated
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        // Shared IntEnumeration.EMPTY_ARRAY when there are no entries.
        return (val != null) ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        // The returned list is a new copy of the cached array.
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
            for(int i = 0; i < _usrIntEnumArrayField.length; i++) {
                list.add(_usrIntEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearIntEnumArrayField() {
        // Protobuf list and cache cleared together.
        builder().clearIntEnumArrayField();
        _usrIntEnumArrayField = null;
    }

    public static final int getCharEnumArrayFieldFieldId(){ return 32732; }

    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        // Identity check against the cache; a different array with equal contents still records an
        // update.
        if (val != getCharEnumArrayField()) {
            // Numeric id 21 with the old array.
            recordFieldUpdate(21L, getCharEnumArrayField());
            _usrCharEnumArrayField = val;
            builder().clearCharEnumArrayField();
            if (val != null) {
                for(int i = 0; i < val.length; i++) {
                    if (val[i] != null) {
                        builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        CharEnumeration[] vArray;
        // Array-backed iterators reuse or copy the backing array as in setEnumArrayFieldFrom.
        if (val instanceof XArrayIterator) {
              XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) { // need to copy
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else { // need to copy
            // Counts, rewinds, copies and rewinds again.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len ++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        // Fills the cache first so the appended element follows the current ones.
        getCharEnumArrayField();
        CharEnumeration[] vArray;
        if (_usrCharEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        // Records unconditionally and drops the cache; the list's null entries are skipped.
        recordFieldUpdate(21L, getCharEnumArrayField());
        _usrCharEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // Lazy fill from the protobuf numbers; null when there are no entries.
        if (_usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for(DeprecationTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                _usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrCharEnumArrayField;
    }
    @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return (val != null) ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
            for(int i = 0; i < _usrCharEnumArrayField.length; i++) {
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
        builder().clearCharEnumArrayField();
        _usrCharEnumArrayField = null;
    }

    public static final int getStringEnumArrayFieldFieldId(){ return 32730; }

    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        // Identity check against the cache, as for the other enum arrays.
        if (val != getStringEnumArrayField()) {
            // Numeric id 22 with the old array.
            recordFieldUpdate(22L, getStringEnumArrayField());
            _usrStringEnumArrayField = val;
            builder().clearStringEnumArrayField();
            if (val != null) {
                for(int i = 0; i < val.length; i++) {
                    if (val[i] != null) {
                        builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringEnumArrayField(null);
            return;
        }
        // Empty iterator stores a zero-length array, which reads back as null because the protobuf
        // list is empty.
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }
        StringEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
              XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) { // need to copy
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else { // need to copy
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len ++;
            }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        // Fills the cache so the append keeps existing entries.
        getStringEnumArrayField();
        StringEnumeration[] vArray;
        if (_usrStringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        // Records unconditionally, drops the cache and rebuilds the protobuf list.
        recordFieldUpdate(22L, getStringEnumArrayField());
        _usrStringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                StringEnumeration v = val.get(i);
                if (v != null) {
                    builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        // Lazy fill; null when the protobuf list is empty.
        if (_usrStringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
            _usrStringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for(DeprecationTestModel.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
                _usrStringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrStringEnumArrayField;
    }
    @Override
    @Deprecated
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return (val != null) ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_usrStringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
            for(int i = 0; i < _usrStringEnumArrayField.length; i++) {
                list.add(_usrStringEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearStringEnumArrayField() {
        builder().clearStringEnumArrayField();
        _usrStringEnumArrayField = null;
    }

    public static final int getBooleanArrayFieldFieldId(){ return 32728; }

    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        // Identity check against the cache; a new array with the same values still rewrites the
        // list.
        if (val != getBooleanArrayField()) {
            // Numeric id 23 with the old array.
            recordFieldUpdate(23L, getBooleanArrayField());
            _usrBooleanArrayField = val;
            builder().clearBooleanArrayField();
            if (val != null) {
                // Every element is added, since a boolean array has no null entries.
                for(boolean v : val) {
                    builder().addBooleanArrayField(Boolean.valueOf(v));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        // An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY, which reads back as
        // null because the protobuf list stays empty.
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        // Array-backed input goes through setBooleanArrayField; any other iterator is streamed
        // straight into the builder with the cache dropped, so no intermediate array is built.
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            boolean[] vArray = a.array();
            if (vArray.length != a.length()) { // need to copy
                vArray = new boolean[a.length()];
                System.arraycopy(
                    a.array(), a.offset(), vArray, 0, a.length()
                );
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            // This path always records an update and leaves the cache null; the next
            // getBooleanArrayField call rebuilds it.
            recordFieldUpdate(23L, getBooleanArrayField());
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(Boolean.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        // Appending skips the cache: record with the old array, drop the cache, then add to the
        // builder, so the next read shows the new element at the end.
        recordFieldUpdate(23L, getBooleanArrayField());
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(Boolean.valueOf(v));
    }

    @Deprecated
    @JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Filled by unboxing each protobuf Boolean; null when the list is empty.
        if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for(Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val.booleanValue();
            }
        }
        return _usrBooleanArrayField;
    }
    @Override
    @Deprecated
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // Iterates over the cached array or the shared empty array.
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }

    public static final int getByteArrayFieldFieldId(){ return 32726; }

    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
         throw new IllegalStateException("node is read only");
        }
        // Identity check against the cache.
        if (val != getByteArrayField()) {
            recordFieldUpdate(24L, getByteArrayField());
            _usrByteArrayField = val;
            builder().clearByteArrayField();
            if (val != null) {
                for(byte v : val) {
                    // Bytes are widened to Integer for the protobuf list, so -1 is stored as -1;
                    // the getter narrows back with byteValue.
                    builder().addByteArrayField(Integer.valueOf(v));
                }
            }
        }
    }

@Deprecated
@Override
@JsonIgnore
public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // Empty input stores the shared empty byte array, which reads back as null.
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
            return;
        }
        // Non-array iterators are streamed straight into the builder after recording and dropping
        // the cache.
        recordFieldUpdate(24L, getByteArrayField());
        _usrByteArrayField = null;
        builder().clearByteArrayField();
        byte v;
        while (val.hasNext()) {
            v = val.next();
            builder().addByteArrayField(new Integer(v));
        }
        val.toFirst();
    }
@Deprecated
@Override
@JsonIgnore
public final void addByteArrayField(byte v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Records with the old array, drops the cache and appends one Integer.
        recordFieldUpdate(24L, getByteArrayField());
        _usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }
@Deprecated
@JsonIgnore
public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }
@Deprecated
@Override
@JsonProperty("byteArrayField")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final byte[] getByteArrayField() {
        // Rebuilt from the Integer list with byteValue, which keeps the low 8 bits.
        if (_usrByteArrayField == null && 0 < messageOrBuilder().getByteArrayFieldCount()) {
            _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
                _usrByteArrayField[i++] = val.byteValue();
            }
        }
        return _usrByteArrayField;
    }
@Deprecated
@Override
public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
@Deprecated
@Override
@JsonIgnore
public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
@Deprecated
@Override
public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }
public static final int getCharArrayFieldFieldId() {
        return 32724;
    }
@Deprecated
@JsonProperty("charArrayField")
@Override
public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Identity check against the cache.
        if (val != getCharArrayField()) {
            recordFieldUpdate(25L, getCharArrayField());
            _usrCharArrayField = val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : val) {
                    // Each char is stored as its Integer code, e.g. 'A' as 65.
                    builder().addCharArrayField(new Integer(v));
                }
            }
        }
    }
@Deprecated
@Override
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
        // Array-backed input reuses or copies the window, then goes through setCharArrayField.
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator)val;
            char[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
            return;
        }
        recordFieldUpdate(25L, getCharArrayField());
        _usrCharArrayField = null;
        builder().clearCharArrayField();
        char v;
        while (val.hasNext()) {
            v = val.next();
            builder().addCharArrayField(new Integer(v));
        }
        val.toFirst();
    }
@Deprecated
@Override
@JsonIgnore
public final void addCharArrayField(char v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Records with the old array, drops the cache and appends the char's code.
        recordFieldUpdate(25L, getCharArrayField());
        _usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }
@Deprecated
@JsonIgnore
public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }
@Deprecated
@Override
@JsonProperty("charArrayField")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final char[] getCharArrayField() {
        if (_usrCharArrayField == null && 0 < messageOrBuilder().getCharArrayFieldCount()) {
            _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
                // Narrowed through short and then char; the low 16 bits survive, so a stored 65535
                // comes back as char 0xFFFF.
                _usrCharArrayField[i++] = (char)val.shortValue();
            }
        }
        return _usrCharArrayField;
    }
@Deprecated
@Override
public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
@Deprecated
@Override
@JsonIgnore
public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
@Deprecated
@Override
public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }
public static final int getShortArrayFieldFieldId() {
        return 32722;
    }
@Deprecated
@JsonProperty("shortArrayField")
@Override
public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Identity check against the cache.
        if (val != getShortArrayField()) {
            recordFieldUpdate(26L, getShortArrayField());
            _usrShortArrayField = val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : val) {
                    // Shorts are widened to Integer, keeping their sign.
                    builder().addShortArrayField(new Integer(v));
                }
            }
        }
    }
@Deprecated
@Override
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
            return;
        }
        // Streamed path: record, drop the cache, rebuild the protobuf list from the iterator.
        recordFieldUpdate(26L, getShortArrayField());
        _usrShortArrayField = null;
        builder().clearShortArrayField();
        short v;
        while (val.hasNext()) {
            v = val.next();
            builder().addShortArrayField(new Integer(v));
        }
        val.toFirst();
    }
@Deprecated
@Override
@JsonIgnore
public final void addShortArrayField(short v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Records with the old array, drops the cache and appends one Integer.
        recordFieldUpdate(26L, getShortArrayField());
        _usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }
@Deprecated
@JsonIgnore
public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }
@Deprecated
@Override
@JsonProperty("shortArrayField")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final short[] getShortArrayField() {
        if (_usrShortArrayField == null && 0 < messageOrBuilder().getShortArrayFieldCount()) {
            _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
                // Narrowed back with shortValue.
                _usrShortArrayField[i++] = val.shortValue();
            }
        }
        return _usrShortArrayField;
    }
@Deprecated
@Override
public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
@Deprecated
@Override
@JsonIgnore
public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
@Deprecated
@Override
public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }
public static final int getIntArrayFieldFieldId() {
        return 32720;
    }
@Deprecated
@JsonProperty("intArrayField")
@Override
public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Identity check against the cache.
        if (val != getIntArrayField()) {
            recordFieldUpdate(27L, getIntArrayField());
            _usrIntArrayField = val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : val) {
                    // Each int is boxed into the protobuf list in order.
                    builder().addIntArrayField(new Integer(v));
                }
            }
        }
    }
@Deprecated
@Override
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
            return;
        }
        // Streamed path for non-array iterators; the cache is rebuilt on the next read.
        recordFieldUpdate(27L, getIntArrayField());
        _usrIntArrayField = null;
        builder().clearIntArrayField();
        int v;
        while (val.hasNext()) {
            v = val.next();
            builder().addIntArrayField(new Integer(v));
        }
        val.toFirst();
    }
@Deprecated
@Override
@JsonIgnore
public final void addIntArrayField(int v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Records with the old array, drops the cache and appends.
        recordFieldUpdate(27L, getIntArrayField());
        _usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }
@Deprecated
@JsonIgnore
public final Child1 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }
@Deprecated
@Override
@JsonProperty("intArrayField")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final int[] getIntArrayField() {
        // Filled by unboxing each Integer; null when the list is empty.
        if (_usrIntArrayField == null && 0 < messageOrBuilder().getIntArrayFieldCount()) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
                _usrIntArrayField[i++] = val.intValue();
            }
        }
        return _usrIntArrayField;
    }
@Deprecated
@Override
public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
@Deprecated
@Override
@JsonIgnore
public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
@Deprecated
@Override
public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }
public static final int getLongArrayFieldFieldId() {
        return 32718;
    }
@Deprecated
@JsonProperty("longArrayField")
@Override
public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Identity check against the cache.
        if (val != getLongArrayField()) {
            recordFieldUpdate(28L, getLongArrayField());
            _usrLongArrayField = val;
            builder().clearLongArrayField();
            if (val != null) {
                for (long v : val) {
                    // Each long is boxed into the protobuf list in order.
                    builder().addLongArrayField(new Long(v));
                }
            }
        }
    }
@Deprecated
@Override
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
            return;
        }
        // Streamed path for non-array iterators.
        recordFieldUpdate(28L, getLongArrayField());
        _usrLongArrayField = null;
        builder().clearLongArrayField();
        long v;
        while (val.hasNext()) {
            v = val.next();
            builder().addLongArrayField(new Long(v));
        }
        val.toFirst();
    }
@Deprecated
@Override
@JsonIgnore
public final void addLongArrayField(long v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Records with the old array, drops the cache and appends.
        recordFieldUpdate(28L, getLongArrayField());
        _usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }
@Deprecated
@JsonIgnore
public final Child1 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }
@Deprecated
@Override
@JsonProperty("longArrayField")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final long[] getLongArrayField() {
        // Filled by unboxing each Long; null when the list is empty.
        if (_usrLongArrayField == null && 0 < messageOrBuilder().getLongArrayFieldCount()) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getLongArrayFieldList()) {
                _usrLongArrayField[i++] = val.longValue();
            }
        }
        return _usrLongArrayField;
    }
@Deprecated
@Override
public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }
@Deprecated
@Override
@JsonIgnore
public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
@Deprecated
@Override
public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }
public static final int getFloatArrayFieldFieldId() {
        return 32716;
    }
@Deprecated
@JsonProperty("floatArrayField")
@Override
public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Identity check against the cache.
        if (val != getFloatArrayField()) {
            recordFieldUpdate(29L, getFloatArrayField());
            _usrFloatArrayField = val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : val) {
                    // Each float is boxed into the protobuf list in order.
                    builder().addFloatArrayField(new Float(v));
                }
            }
        }
    }
@Deprecated
@Override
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
            return;
        }
        // Streamed path for non-array iterators.
        recordFieldUpdate(29L, getFloatArrayField());
        _usrFloatArrayField = null;
        builder().clearFloatArrayField();
        float v;
        while (val.hasNext()) {
            v = val.next();
            builder().addFloatArrayField(new Float(v));
        }
        val.toFirst();
    }
@Deprecated
@Override
@JsonIgnore
public final void addFloatArrayField(float v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Records with the old array, drops the cache and appends.
        recordFieldUpdate(29L, getFloatArrayField());
        _usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }
@Deprecated
@JsonIgnore
public final Child1 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }
@Deprecated
@Override
@JsonProperty("floatArrayField")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final float[] getFloatArrayField() {
        // Filled by unboxing each Float; null when the list is empty.
        if (_usrFloatArrayField == null && 0 < messageOrBuilder().getFloatArrayFieldCount()) {
            _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
                _usrFloatArrayField[i++] = val.floatValue();
            }
        }
        return _usrFloatArrayField;
    }
@Deprecated
@Override
public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
@Deprecated
@Override
@JsonIgnore
public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
@Deprecated
@Override
public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 32714;
    }
    

    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
                // Identity check against the cache; reusing the cached array is a no-op.
                if (val != getDoubleArrayField()) {
            recordFieldUpdate(30L, getDoubleArrayField());
            _usrDoubleArrayField = val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : val) {
                    // Each double is boxed into the protobuf list in order.
                    builder().addDoubleArrayField(new Double(v));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        // Array-backed input reuses or copies the window and goes through setDoubleArrayField; any
        // other iterator is streamed straight into the builder.
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator) val;
            double[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(30L, getDoubleArrayField());
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Records with the old array, drops the cache and appends.
        recordFieldUpdate(30L, getDoubleArrayField());
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @Deprecated
    @JsonIgnore
    public final Child1 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if(_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i=0; 
            for (java.lang.Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                // Each Double is unboxed into the cache.
                _usrDoubleArrayField[i++] = val;
            }
        }
        return _usrDoubleArrayField;

    }

    @Override
    @Deprecated
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    

    @Override
    @Deprecated
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    public static final int getStringFieldFieldId() {
        return 32713;
    }
    

    @Override
    @Deprecated
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
                String old = getStringField();
        // Records only when the value differs by equals, treating null as its own value: old "a"
        // and new "a" records nothing, but the builder is still written below.
        if (val == null && val != old || val != null && !val.equals(old)) {
            recordFieldUpdate(_idxStringField, old, val);
        }
        
        // Null clears the field instead of storing a null string.
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringField(String val) {
        setStringField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringField(com.prilavia.lang.XString val) {
        // Goes through setStringFieldFrom, so a null XString clears the field.
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        // Null when unset, so an empty string and an unset field read differently.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val) {
        // An XString that is null, uninitialized or holding null clears the field; a mutable one
        // throws IllegalArgumentException, and otherwise only its String value is stored.
        if (val == null || !val.isInitialized() || val.isNull()) {
          setStringField((String)null);
        } else {
          if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
          }
          setStringField(val.getValue());
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final String val = getStringField();
        if (val != null) {
            // When unset the factory is not called and null is returned.
            return factory.create(val,false);
        }
        else return null;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // Stores the decimal text, e.g. 42 becomes "42".
        setStringField(String.valueOf(val));
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        // A null XString clears the field.
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        // Writes null into the given XString when unset; val itself must not be null.
        val.setValue(getStringField());
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        // Wraps the current value, null when unset, in a new XString.
        return com.prilavia.lang.XString.create(getStringField());
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        // Throws ERogFieldNotSetException when unset instead of returning null.
        return getStringFieldTo(factory);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldToOrThrow(final com.prilavia.lang.XString val) {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        // Returns the given default without calling the factory when unset.
        if(!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if(hasStringField()) {
            getStringFieldTo(val);
        } else {
            // When unset, the default's content is written into val.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        // Returns the caller's default object itself when unset.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearStringField() {
        builder().clearStringField();
    }

    @Override
    @Deprecated
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    public static final int getStringArrayFieldFieldId() {
        return 32712;
    }
    

    @Override
    @Deprecated
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
                // Every element is checked before any change, so a null anywhere throws
                // NullPointerException and leaves the field as it was.
                if (val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        // Identity check against the cache; numeric id 32 is recorded on a change.
        if (val != getStringArrayField()) {
            recordFieldUpdate(32L, getStringArrayField());
            _usrStringArrayField = val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : val) {
                    // The builder gets a new String instance for each element.
                    builder().addStringArrayField(new String(v));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        // A first pass only checks for nulls; the iterator is rewound afterwards for the real
        // read.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        // An empty iterator stores the shared empty string array, which reads back as null.
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        // Array-backed input reuses or copies its window and goes through setStringArrayField.
        if (val instanceof com.prilavia.lang.XStringArrayIterator) {
            com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator) val;
            String[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            // Any other iterator is streamed into the builder after recording and dropping the
            // cache.
            recordFieldUpdate(32L, getStringArrayField());
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null is refused with NullPointerException rather than ignored, unlike the enum array
        // adds.
        if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(32L, getStringArrayField());
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Filled from the protobuf string list; null when it is empty.
        if(_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i=0; 
            for (java.lang.String val : messageOrBuilder().getStringArrayFieldList()) {
                _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;

    }

    @Override
    @Deprecated
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }
    

    @Override
    @Deprecated
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    public static final int getDateArrayFieldFieldId() {
        return 32710;
    }
    

    @Override
    @Deprecated
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
                // All elements are checked before any change; a null Date throws
                // NullPointerException.
                if (val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        // Identity check; numeric id 33 is recorded on a change.
        if (val != getDateArrayField()) {
            recordFieldUpdate(33L, getDateArrayField());
            _usrDateArrayField = val;
            builder().clearDateArrayField();
            if (val != null) {
                for (java.util.Date v : val) {
                    // Only each Date's milliseconds are stored, so later edits to those Date
                    // objects do not reach the field.
                    builder().addDateArrayField(v.getTime());
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        // First pass checks for nulls, then the iterator is rewound.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        // Array-backed input reuses or copies the window; other iterators are streamed into the
        // builder.
        if (val instanceof com.prilavia.lang.XDateArrayIterator) {
            com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator) val;
            java.util.Date[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(33L, getDateArrayField());
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                java.util.Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addDateArrayField(java.util.Date v) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null Date is refused with NullPointerException.
        if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(33L, getDateArrayField());
        _usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @Deprecated
    @JsonIgnore
    public final Child1 dateArrayField(java.util.Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        if(_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
            int i=0; 
            for (long l : messageOrBuilder().getDateArrayFieldList()) {
                long val = l;
                // Each stored millisecond value becomes a new Date in the cache.
                _usrDateArrayField[i++] = new java.util.Date(val);
            }
        }
        return _usrDateArrayField;

    }

    @Override
    @Deprecated
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        final java.util.Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }
    

    @Override
    @Deprecated
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32708;
    }
    

    @Override
    @Deprecated
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
                // All elements are checked before any change; a null Currency throws
                // NullPointerException.
                if (val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        // Identity check; numeric id 34 is recorded on a change.
        if (val != getCurrencyArrayField()) {
            recordFieldUpdate(34L, getCurrencyArrayField());
            _usrCurrencyArrayField = val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                for (java.util.Currency v : val) {
                    // Each Currency is stored as its currency code string.
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        // First pass checks for nulls, then the iterator is rewound.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        // Any XArrayIterator is accepted here and its backing array used as a Currency array.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator) val;
            java.util.Currency[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(34L, getCurrencyArrayField());
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                java.util.Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency v) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null Currency is refused with NullPointerException.
        if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(34L, getCurrencyArrayField());
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @Deprecated
    @JsonIgnore
    public final Child1 currencyArrayField(java.util.Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if(_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i=0; 
            for (java.lang.String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Each stored code is turned back with Currency.getInstance, which throws
                // IllegalArgumentException for an unknown code.
                _usrCurrencyArrayField[i++] = java.util.Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;

    }

    @Override
    @Deprecated
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final java.util.Currency[] val = getCurrencyArrayField();
        // Shared empty currency array when there are no entries.
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /**
    * The iterator for the currencyArrayField field
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
    * Clears the currencyArrayField field, removing any content it has.
    */
    @Deprecated
    @Override
    public final void clearCurrencyArrayField()
    {
        this.builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    public static final int getChildFieldFieldId()
    {
        // 0x7fc3 is 32707.
        return 0x7fc3;
    }

    /**
    * Sets the 'childField' (optional in-line child) field to the given Child2 instance
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty("childField")
    @Override
    public final void setChildField(final Child2 val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Identity check: passing the Child2 already held changes nothing, even if it was edited.
        final Child2 old = this.getChildField();
        if (val != old)
        {
            this.recordFieldUpdate(_idxChildField, old, val);
            // The Child2 itself becomes the cache, so getChildField returns this same instance;
            // the builder gets val.message(), and later edits to val reach the protobuf only when
            // sync() finds val dirty.
            _usrChildField = val;
            if (val != null)
            {
                builder().setChildField(val.message());
            }
            else
            {
                builder().clearChildField();
            }
        }
    }

    /**
    * Lends the given Child2 instance to the 'childField(optional in-line child)' field; same as setting it.
    */
    @Deprecated
    @Override
    public final void lendChildField(final Child2 val)
    {
        // Same as setting; the Child2 is held by reference either way.
        setChildField(val);
    }

    /**
    * Builder API usage
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 childField(final Child2 val)
    {
        setChildField(val);
        return this;
    }

    /**
    * The 'childField(optional in-line child)'
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty("childField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final Child2 getChildField()
    {
        // Built once from the protobuf and cached; edits to the returned child stay in the child
        // until sync() copies its message back.
        if (_usrChildField == null && this.messageOrBuilder().hasChildField())
        {
            _usrChildField = Child2.createFromProtoMessage(this.messageOrBuilder().getChildField());
        }
        return _usrChildField;
    }

    /**
    * Copies the childField field into the given destination parameter
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void getChildFieldTo(final Child2 to)
    {
        if (hasChildField())
        {
            // When set, the child's content is copied into the destination with copyInto; when
            // unset, the destination is emptied instead, so it never keeps old data.
            getChildField().copyInto(to);
        }
        else
        {
            to.clearContent();
        }
    }

    /**
    * Takes the field value.
    */
    @Deprecated
    @Override
    public final Child2 takeChildField()
    {
        // Returns the cached instance itself; nothing is detached or cleared.
        return getChildField();
    }

    /**
    * Gets the value, throwing an exception if not set
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final Child2 getChildFieldOrThrow()
    {
        if (!hasChildField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        // Throws ERogFieldNotSetException when unset; otherwise the cached child.
        return getChildField();
    }

    /**
    * Copies the field into the given param, throwing an exception if the field is not set
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void getChildFieldToOrThrow(final Child2 val)
    {
        if (!hasChildField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        // Throws before touching the destination when the field is unset.
        getChildFieldTo(val);
    }

    /**
    * Takes the field, throwing an exception if the field is not set
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final Child2 takeChildFieldOrThrow()
    {
        if (!hasChildField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    /**
    * Gets the field value, returning the defaultIfNotSet value if it was not set
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final Child2 getChildField(final Child2 defaultIfNotSet)
    {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
    * Takes the field value, returning the defaultIfNotSet value if it was not set
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public Child2 takeChildField(final Child2 defaultIfNotSet)
    {
        // The default is returned only when the protobuf has no child.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
    * Clears the 'childField(optional in-line child)' field to its default value.
    */
    @Deprecated
    @Override
    public final void clearChildField()
    {
        // Protobuf field and cached child are cleared together.
        this.builder().clearChildField();
        _usrChildField = null;
    }

    /**
    * Checks if the 'childField(optional in-line child)' field has been set.
    */
    @Deprecated
    @Override
    public final boolean hasChildField()
    {
        // Presence comes from the protobuf only, so a child set through setFieldValue(35, ...)
        // counts as soon as its message was stored.
        return this.messageOrBuilder().hasChildField();
    }

    public static final int getChildArrayFieldFieldId()
    {
        return 0x7fc2;
    }

    /**
    * Sets the 'childArrayField' (repeated in-line child) field to the given array of Child2 instances
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    @Override
    public final void setChildArrayField(final Child2[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Only the cache is updated here: the protobuf list is cleared and stays empty until
        // sync() re-adds the message of every non-null element.
        if (val != this.getChildArrayField())
        {
            // Numeric id 36 with the old array is recorded on a change.
            this.recordFieldUpdate(36L, this.getChildArrayField());
            builder().clearChildArrayField();
            _usrChildArrayField = val;
        }
    }

    /**
    * Sets the 'childArrayField(repeated in-line child)' field from the given iterator of Child2 instances
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setChildArrayField(null);
            return;
        }
        // An empty iterator stores a zero-length array.
        val.toFirst();
        if (!val.hasNext())
        {
            setChildArrayField(new Child2[0]);
            return;
        }
        Child2[] vArray;
        // Array-backed iterators reuse or copy the window, as for the enum arrays.
        if (val instanceof com.prilavia.lang.XArrayIterator)
        {
            com.prilavia.lang.XArrayIterator<Child2> a = (com.prilavia.lang.XArrayIterator<Child2>)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            // count the elements first, then copy them out
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new Child2[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setChildArrayField(vArray);
    }

    /**
    * Adds the given Child2 instance to the childArrayField(repeated in-line child) array field.
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void addChildArrayField(final Child2 val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // A null element is ignored.
        if (val == null)
        {
            return;
        }
        // existing is the cached array, or one built from the protobuf; it is copied into a new
        // array one longer, so the identity check in setChildArrayField sees a change.
        final Child2[] existing = getChildArrayField();
        Child2[] vArray;
        if (existing == null)
        {
            vArray = new Child2[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new Child2[existing.length + 1];
            System.arraycopy(existing, 0, vArray, 0, existing.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    /**
    * Sets the 'childArrayField(repeated in-line child)' field from the given iterator of Child2 instances
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void lendChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> val)
    {
        // Same as setChildArrayFieldFrom; elements are held by reference.
        setChildArrayFieldFrom(val);
    }

    /**
    * Adds the Child2 instance to the 'childArrayField(repeated in-line child)' array
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    @Override
    public final void lendChildArrayField(final Child2 val)
    {
        // Appends one element through addChildArrayField, so null is ignored.
        addChildArrayField(val);
    }

    /**
    * Sets the 'childArrayField(repeated in-line child)' array field to the given array.
    */
    @Deprecated
    @Override
    public final void lendChildArrayField(final Child2[] val)
    {
        setChildArrayField(val);
    }

    /**
    * Builder API usage
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 childArrayField(final Child2[] val)
    {
        setChildArrayField(val);
        return this;
    }

    /**
    * The 'childArrayField(repeated in-line child)' array
    * <br><br>
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    @Override
    public final Child2[] getChildArrayField()
    {
        // Filled by wrapping each protobuf child in a new Child2; null when the list is empty.
        if (this._usrChildArrayField == null && this.messageOrBuilder().getChildArrayFieldCount() > 0)
        {
            this._usrChildArrayField = new Child2[this.messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.Child2 val : this.messageOrBuilder().getChildArrayFieldList())
            {
                this._usrChildArrayField[i++] = Child2.createFromProtoMessage(val);
            }
        }
        return _usrChildArrayField;
    }

    /**
    * The 'childArrayField(repeated in-line child)' array,
    * returning default empty array if field not present
    */
    @Deprecated
    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull()
    {
        final Child2[] val = getChildArrayField();
        // Shared Child2.EMPTY_ARRAY when there are no entries.
        return val != null ? val : Child2.EMPTY_ARRAY;
    }

    /**
    * Gets an iterator over the childArrayField(repeated in-line child) array.
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }

    /**
    * Takes the childArrayField(repeated in-line child) array.
    */
    @Deprecated
    @Override
    public final Child2[] takeChildArrayField()
    {
        // Returns the cached array itself without clearing the field.
        return getChildArrayField();
    }

    /**
    * Clears the 'childArrayField(repeated in-line child)' array field.
    * <br>
    */
    @Deprecated
    @Override
    public final void clearChildArrayField()
    {
        // Protobuf list and cache are cleared together.
        this.builder().clearChildArrayField();
        _usrChildArrayField = null;
    }

    public static final int getLongMapFieldFieldId()
    {
        return 0x7fc1;
    }

    /**
    * Retrieves the 'longMapField' (in-line child with long keys) field, creating it if not present.
    */
    @Deprecated
    @Override
    public final ChildEntityLongMap getLongMapField()
    {
        // Fetched from base child slot 37 and created there on first access, which is why toString
        // and visitFields can add the map to a node that had none.
        ChildEntityLongMap val = (ChildEntityLongMap)this.getChild(37L);
        if (val == null)
        {
            this.setChild(37L, val = ChildEntityLongMap.create());
        }
        return val;
    }

    public static final int getXRogStrKeyFieldFieldId()
    {
        return 0x7fff;
    }

    /**
    * Sets the 'xRogStrKeyField(key field for map containers)' field to the given string.
    */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogStrKeyField")
    @Override
    public final void setXRogStrKeyField(final String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        final String old = this.getXRogStrKeyField();
        // Records only when the key differs by equals; null counts as its own value.
        if (val == null && val != old || val != null && !val.equals(old))
        {
            this.recordFieldUpdate(_idxXRogStrKeyField, old, val);
        }
        // Null clears the key instead of storing it.
        if (val != null)
        {
            builder().setXRogStrKeyField(val);
        }
        else
        {
            builder().clearXRogStrKeyField();
        }
    }

    /**
    * Gets the value of the 'xRogStrKeyField(key field for map containers)' field
    */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogStrKeyField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final String getXRogStrKeyField()
    {
        // Null when the key is unset.
        return this.messageOrBuilder().hasXRogStrKeyField() ? this.messageOrBuilder().getXRogStrKeyField() : null;
    }

    /**
    * Lends the String based value of the given XString param
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void lendXRogStrKeyField(final com.prilavia.lang.XString val)
    {
        // An initialized, non-null, immutable XString sets the key; a mutable one throws
        // IllegalArgumentException; anything else clears the key.
        if (val != null && val.isInitialized() && !val.isNull())
        {
            if (!val.isImmutable())
            {
                throw new IllegalArgumentException("value is mutable");
            }
            setXRogStrKeyField(val.getValue());
        }
        else
        {
            this.setXRogStrKeyField((String)null);
        }
    }

    /**
    * Sets the String based value of the long param
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setXRogStrKeyFieldFrom(final long val)
    {
        // Stores the decimal text of the number, e.g. 7 becomes "7".
        setXRogStrKeyField(String.valueOf(val));
    }

    /**
    * Gets the String based value as a new XString instance
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> T getXRogStrKeyFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getXRogStrKeyField();
        if (val != null)
        {
            // The factory is called only when a key is set.
            return factory.create(val, false);
        }
        return null;
    }

    /**
    * Sets the String based value of the given XString param
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setXRogStrKeyFieldFrom(final com.prilavia.lang.XString val)
    {
        // A null XString clears the key.
        setXRogStrKeyField(val != null ? val.getValue() : null);
    }

    /**
    * Assigns the String based value to the given XString param
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void getXRogStrKeyFieldTo(final com.prilavia.lang.XString val)
    {
        // Writes null into val when the key is unset.
        val.setValue(getXRogStrKeyField());
    }

    /**
    * Gets the String value wrapped in an XString instance.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final com.prilavia.lang.XString getXRogStrKeyFieldUnsafe()
    {
        // New XString around the current key, null when unset.
        return com.prilavia.lang.XString.create(this.getXRogStrKeyField());
    }

    /**
    * Clears the 'xRogStrKeyField(key field for map containers)' field to its default value.
    */
    @Override
    public final void clearXRogStrKeyField()
    {
        // Clears only the protobuf value.
        builder().clearXRogStrKeyField();
    }

    /**
    * Checks if the 'xRogStrKeyField(key field for map containers)' field has been set.
    */
    @Override
    public final boolean hasXRogStrKeyField()
    {
        // Presence straight from the protobuf.
        return this.messageOrBuilder().hasXRogStrKeyField();
    }

    /**
    * Serializes the object into byte array form and returns it.
    */
    @Override
    public final byte[] serializeToByteArray()
    {
        // sync() first so cached children are in the message; the bytes come from the built
        // message, and builder() then drops that message so the node is back in builder state for
        // further writes.
        this.sync();
        final byte[] bytes = this.message().toByteArray();
        this.builder();
        return bytes;
    }

    /**
    * Serializes the object into a new {@link java.nio.ByteBuffer}.
    */
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        // Wraps the new byte array without copying it.
        return java.nio.ByteBuffer.wrap(this.serializeToByteArray());
    }

    /**
    * Serializes the object into a data packet.
    */
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        // serializeToByteBuffer runs its own sync() as well.
        this.sync();
        final java.nio.ByteBuffer serializedMessage = this.serializeToByteBuffer();
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try
        {
            // A packet of type 0x101 is made by PktFactory and its body filled by deserializing
            // the encoded bytes, with remaining() as the length.
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(0x101);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            // Back to builder state, as after the other serialize methods.
            this.builder();
            return packet;
        }
        catch (Exception e)
        {
            // Runtime exceptions pass through; checked ones are wrapped.
            if (e instanceof RuntimeException)
            {
                throw ((RuntimeException)e);
            }
            else
            {
                throw new RuntimeException(e);
            }
        }
    }

    /**
    * Deserializes the byte array data into this object.
    */
    @Override
    public final Child1 deserializeFromByteArray(final byte[] array)
    {
        DeprecationTestModel.Child1 val;
        try
        {
            // Parsing happens before any state change, so invalid bytes throw RuntimeException and
            // leave this node as it was.
            val = DeprecationTestModel.Child1.parseFrom(array);
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        // Caches are dropped before the new message is installed, so no old arrays or children
        // survive.
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    /**
    * Deserializes the buffer data into this object.
    */
    @Override
    public final Child1 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
        // mark and reset restore the buffer's position whether parsing succeeds or fails, so a
        // buffer at position 16 is still at 16 afterwards.
        buffer.mark();
        DeprecationTestModel.Child1 val;
        try
        {
            // The buffer is read through an input stream from its current position.
            val = DeprecationTestModel.Child1.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (java.io.IOException e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }
        // Only after a successful parse are caches dropped and the message installed.
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    /**
    * Deserializes a data packet into this object.
    */
    @Override
    public final Child1 deserializeFromPacket(final com.prilavia.pkt.PktPacket packet)
    {
        DeprecationTestModel.Child1 val;
        try
        {
            // Reads the packet body from offset 0 of its buffer.
            val = DeprecationTestModel.Child1.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (java.io.IOException e)
        {
            throw new RuntimeException(e);
        }
        // Same install order as the other deserialize methods: caches first, then message(val).
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    /**
    * Synchronizes dirty aspects of this object with its message instance.
    * <br>
    */
    @Override
    public final void sync()
    {
        // Inline child: it syncs first so its own children are in its message, then its message is
        // copied in only if it still has pending writes.
        if (_usrChildField != null)
        {
            _usrChildField.sync();
            if (_usrChildField.isDirty())
            {
                builder().setChildField(_usrChildField.message());
            }
        }
        // The repeated child list is always rebuilt from the cache: cleared, then each non-null
        // Child2 synced and appended. With a null cache the list ends up empty, which is why
        // message(val) fills that cache when a message is installed.
        builder().clearChildArrayField();
        if (_usrChildArrayField != null)
        {
            for (Child2 v : _usrChildArrayField)
            {
                if (v != null)
                {
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }
        // message() builds from the builder and the base then holds that encoded message.
        this.setMessage(ENCODING_TYPE_PROTOBUF, this.message());
    }

    /**
    * @return the encoding type for the contents of this object
    */
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        // Always protobuf for this class.
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    /**
    * Serializes the object into a data packet.
    */
    @Override
    public final com.prilavia.pkt.PktPacket serialize()
    {
        // Alias of serializeToPacket.
        return serializeToPacket();
    }

    /**
    * Deserializes a data packet into this object.
    */
    @Override
    public final Child1 deserialize(final com.prilavia.pkt.PktPacket packet)
    {
        // Alias of deserializeFromPacket.
        return deserializeFromPacket(packet);
    }

    // Writes straight to the builder by id, without the read-only check and without
    // recordFieldUpdate; ids not handled below, including 37 for the map, go to the base class.
    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        // Each branch sets processed, so at most one branch runs for a given id.
        boolean processed = false;

        if (!processed) {
            if (id == 4) {
                // Enum ids map the constant through val; null clears.
                if (val != null) this.builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(((Enumeration) val).val));
                else this.builder().clearEnumField();
                processed = true;
            }
        }
        if (!processed) {
            if (id == 5) {
                if (val != null) this.builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(((IntEnumeration) val).val));
                else this.builder().clearIntEnumField();
                processed = true;
            }
        }
        if (!processed) {
            if (id == 6) {
                if (val != null) this.builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(((CharEnumeration) val).val));
                else this.builder().clearCharEnumField();
                processed = true;
            }
        }
        if (!processed) {
            if (id == 7) {
                if (val != null) this.builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(((StringEnumeration) val).val));
                else this.builder().clearStringEnumField();
                processed = true;
            }
        }
        if (!processed) {
            if (id == 8) {
                // Primitive ids unbox val directly, so null throws NullPointerException and a
                // wrong wrapper type throws ClassCastException.
                this.builder().setBooleanField(((Boolean) val).booleanValue());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 9) {
                this.builder().setByteField(((Byte) val).byteValue());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 10) {
                this.builder().setCharField(((Character) val).charValue());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 11) {
                this.builder().setShortField(((Short) val).shortValue());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 12) {
                this.builder().setIntField(((Integer) val).intValue());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 13) {
                this.builder().setLongField(((Long) val).longValue());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 14) {
                this.builder().setFloatField(((Float) val).floatValue());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 15) {
                this.builder().setDoubleField(((Double) val).doubleValue());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 16) {
                // Date and currency clear first, so a null val leaves them unset.
                this.builder().clearDateField();
                if (val != null) this.builder().setDateField(((Date) val).getTime());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 17) {
                this.builder().clearCurrencyField();
                if (val != null) this.builder().setCurrencyField(((Currency) val).getCurrencyCode());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 18) {
                this.builder().setXRogLongKeyField(((Long) val).longValue());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 19) {
                // Array ids replace the cache with val itself and rebuild the protobuf list from
                // it; unlike setEnumArrayField, a null element here throws NullPointerException at
                // v.val.
                this._usrEnumArrayField = (Enumeration[]) val;
                this.builder().clearEnumArrayField();
                if (val != null) for (Enumeration v : ((Enumeration[]) val)) this.builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
                processed = true;
            }
        }
        if (!processed) {
            if (id == 20) {
                this._usrIntEnumArrayField = (IntEnumeration[]) val;
                this.builder().clearIntEnumArrayField();
                if (val != null) for (IntEnumeration v : ((IntEnumeration[]) val)) this.builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
                processed = true;
            }
        }
        if (!processed) {
            if (id == 21) {
                this._usrCharEnumArrayField = (CharEnumeration[]) val;
                this.builder().clearCharEnumArrayField();
                if (val != null) for (CharEnumeration v : ((CharEnumeration[]) val)) this.builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(v.val));
                processed = true;
            }
        }
        if (!processed) {
            if (id == 22) {
                this._usrStringEnumArrayField = (StringEnumeration[]) val;
                this.builder().clearStringEnumArrayField();
                if (val != null) for (StringEnumeration v : ((StringEnumeration[]) val)) this.builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(v.val));
                processed = true;
            }
        }
        if (!processed) {
            if (id == 23) {
                this._usrBooleanArrayField = (boolean[]) val;
                this.builder().clearBooleanArrayField();
                // Booleans are boxed one by one into the protobuf list.
                if (val != null) for (boolean v : ((boolean[]) val)) this.builder().addBooleanArrayField(new Boolean(v));
                processed = true;
            }
        }
        if (!processed) {
            if (id == 24) {
                this._usrByteArrayField = (byte[]) val;
                this.builder().clearByteArrayField();
                // Bytes widened to Integer, as in setByteArrayField.
                if (val != null) for (byte v : ((byte[]) val)) this.builder().addByteArrayField(new Integer(v));
                processed = true;
            }
        }
        if (!processed) {
            if (id == 25) {
                this._usrCharArrayField = (char[]) val;
                this.builder().clearCharArrayField();
                // Chars stored as their Integer codes.
                if (val != null) for (char v : ((char[]) val)) this.builder().addCharArrayField(new Integer(v));
                processed = true;
            }
        }
        if (!processed) {
            if (id == 26) {
                this._usrShortArrayField = (short[]) val;
                this.builder().clearShortArrayField();
                if (val != null) for (short v : ((short[]) val)) this.builder().addShortArrayField(new Integer(v));
                processed = true;
            }
        }
        if (!processed) {
            if (id == 27) {
                this._usrIntArrayField = (int[]) val;
                this.builder().clearIntArrayField();
                if (val != null) for (int v : ((int[]) val)) this.builder().addIntArrayField(new Integer(v));
                processed = true;
            }
        }
        if (!processed) {
            if (id == 28) {
                this._usrLongArrayField = (long[]) val;
                this.builder().clearLongArrayField();
                if (val != null) for (long v : ((long[]) val)) this.builder().addLongArrayField(new Long(v));
                processed = true;
            }
        }
        if (!processed) {
            if (id == 29) {
                this._usrFloatArrayField = (float[]) val;
                this.builder().clearFloatArrayField();
                if (val != null) for (float v : ((float[]) val)) this.builder().addFloatArrayField(new Float(v));
                processed = true;
            }
        }
        if (!processed) {
            if (id == 30) {
                this._usrDoubleArrayField = (double[]) val;
                this.builder().clearDoubleArrayField();
                if (val != null) for (double v : ((double[]) val)) this.builder().addDoubleArrayField(new Double(v));
                processed = true;
            }
        }
        if (!processed) {
            if (id == 31) {
                if (val != null) this.builder().setStringField((String) val); else this.builder().clearStringField();
                processed = true;
            }
        }
        if (!processed) {
            if (id == 32) {
                this._usrStringArrayField = (String[]) val;
                this.builder().clearStringArrayField();
                // Each string is copied into a new String for the builder; a null element throws
                // NullPointerException.
                if (val != null) for (String v : ((String[]) val)) this.builder().addStringArrayField(new String(v));
                processed = true;
            }
        }
        if (!processed) {
            if (id == 33) {
                this._usrDateArrayField = (Date[]) val;
                this.builder().clearDateArrayField();
                // Dates stored as milliseconds.
                if (val != null) for (Date v : ((Date[]) val)) this.builder().addDateArrayField(v.getTime());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 34) {
                this._usrCurrencyArrayField = (Currency[]) val;
                this.builder().clearCurrencyArrayField();
                // Currencies stored as their codes.
                if (val != null) for (Currency v : ((Currency[]) val)) this.builder().addCurrencyArrayField(v.getCurrencyCode());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 35) {
                // The Child2 becomes the cache and its message goes into the builder; null clears
                // both.
                this._usrChildField = (Child2) val;
                if (val != null) this.builder().setChildField(((Child2) val).message());
                else this.builder().clearChildField();
                processed = true;
            }
        }
        if (!processed) {
            if (id == 36) {
                // id 36 sets only the cache; the protobuf list is rebuilt at the next sync().
                this._usrChildArrayField = (Child2[]) val;
                processed = true;
            }
        }

        if (!processed) {
            if (id == 38) {
                // Null clears the string key.
                if (val != null) this.builder().setXRogStrKeyField((String) val); else this.builder().clearXRogStrKeyField();
                processed = true;
            }
        }

        // Unhandled ids are left to RogContainerNode.
        if (!processed) super.setFieldValue(id, val);

        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A fresh ObjectMapper per call that detects nothing automatically, so only annotated
        // members are written; output is indented when the runtime value nv.indent.json is true.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written as text in GMT, e.g. epoch 0 becomes 19700101-00:00:00.000.
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); //$NON-NLS-1$
        df.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
        mapper.setDateFormat(df);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and no indent the output is {"metadata":M, "data": P}, where M is
            // metadataToJsonString() and P this node; null names fall back to metadata and data.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // The closing brace is written only when the metadata wrapper was opened.
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through; checked ones are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        // Plain JSON with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Primitive fields are visited as boxed defaults even when unset; getLongMapField creates
        // the map if absent, so a visit can add it.
        visitField(visitor, "enumField", this.getEnumField());
        visitField(visitor, "intEnumField", this.getIntEnumField());
        visitField(visitor, "charEnumField", this.getCharEnumField());
        visitField(visitor, "stringEnumField", this.getStringEnumField());
        visitField(visitor, "booleanField", Boolean.valueOf(this.getBooleanField()));
        visitField(visitor, "byteField", Byte.valueOf(this.getByteField()));
        visitField(visitor, "charField", Character.valueOf(this.getCharField()));
        visitField(visitor, "shortField", Short.valueOf(this.getShortField()));
        visitField(visitor, "intField", Integer.valueOf(this.getIntField()));
        visitField(visitor, "longField", Long.valueOf(this.getLongField()));
        visitField(visitor, "floatField", Float.valueOf(this.getFloatField()));
        visitField(visitor, "doubleField", Double.valueOf(this.getDoubleField()));
        visitField(visitor, "dateField", this.getDateField());
        visitField(visitor, "currencyField", this.getCurrencyField());
        visitField(visitor, "xRogLongKeyField", Long.valueOf(this.getXRogLongKeyField()));
        visitField(visitor, "enumArrayField", this.getEnumArrayField());
        visitField(visitor, "intEnumArrayField", this.getIntEnumArrayField());
        visitField(visitor, "charEnumArrayField", this.getCharEnumArrayField());
        visitField(visitor, "stringEnumArrayField", this.getStringEnumArrayField());
        visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
        visitField(visitor, "byteArrayField", this.getByteArrayField());
        visitField(visitor, "charArrayField", this.getCharArrayField());
        visitField(visitor, "shortArrayField", this.getShortArrayField());
        visitField(visitor, "intArrayField", this.getIntArrayField());
        visitField(visitor, "longArrayField", this.getLongArrayField());
        visitField(visitor, "floatArrayField", this.getFloatArrayField());
        visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
        visitField(visitor, "stringField", this.getStringField());
        visitField(visitor, "stringArrayField", this.getStringArrayField());
        visitField(visitor, "dateArrayField", this.getDateArrayField());
        visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
        visitField(visitor, "childField", this.getChildField());
        visitField(visitor, "childArrayField", this.getChildArrayField());
        visitField(visitor, "longMapField", this.getLongMapField());
        visitField(visitor, "xRogStrKeyField", this.getXRogStrKeyField());
    }

    public final static List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
        // Returns the static list itself, shared by every Child1, not a copy.
        return fields;
    }

    @Override
    public final boolean isValid() {
        // Only the inline child is checked: a set but invalid child makes this node invalid, while
        // the child array and the map are not checked.
        if (this.hasChildField() && !this.getChildField().isValid()) return false;
        return true;
    }

    @Override
    public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix) {
        // results must be non-null, or IllegalStateException is thrown.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        // Errors from the child get the prefix "childField.", or errorPrefix followed by it, e.g.
        // "root." gives "root.childField.".
        if (this.hasChildField() && !this.getChildField().isValid()) this.getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        return;
    }

    @SuppressWarnings("nls")
    @Override
    public final String toString() {
        // Same GMT pattern as toJsonString, used for the date field.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;
        // Scalar fields appear only when set; c counts entries so that only the first gets no
        // leading comma.
        if (this.hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
        }
        if (this.hasIntEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(this.getIntEnumField());
        }
        if (this.hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
        }
        if (this.hasStringEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(this.getStringEnumField());
        }
        if (this.hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        }
        if (this.hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
        }
        if (this.hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
        }
        if (this.hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
        }
        if (this.hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
        }
        if (this.hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
        }
        if (this.hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
        }
        if (this.hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        }
        if (this.hasDateField()) {
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : (dateFormat.format(this.getDateField())));
        }
        if (this.hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        }
        if (this.hasXRogLongKeyField()) {
            builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(this.getXRogLongKeyField());
        }
        // Array fields are always printed, as "null" when they have no entries, because their
        // getters return null then.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(this.getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(this.getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(this.getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(this.getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(this.getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(this.getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(this.getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(this.getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(this.getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(this.getDoubleArrayField()));
        // The string field appears only when set.
        if (this.hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(this.getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(this.getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(this.getCurrencyArrayField()));
        // The child is printed with its own toString only when set.
        if (this.hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(this.getChildField());
        }
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(this.getChildArrayField()));
        // Prints only the map's size; getLongMapField creates the map if missing, so calling
        // toString can add it.
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(this.getLongMapField().size());
        if (this.hasXRogStrKeyField()) {
            builder.append(0 == c++ ? "" : ",").append("XRogStrKeyField=").append(this.getXRogStrKeyField());
        }
        // Closes the brace opened after the base class's string.
        builder.append("}");
        return builder.toString();
    }
}
