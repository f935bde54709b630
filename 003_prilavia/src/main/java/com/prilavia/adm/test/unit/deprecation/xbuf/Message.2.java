package com.prilavia.adm.test.unit.deprecation.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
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
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
@Deprecated
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Shared zero-length array; it holds no elements, so sharing it is harmless, but callers must
    // not rely on getting a new array.
    public static final Message[] EMPTY_ARRAY = new Message[0];
    
    // Each reflectable field is registered under both its capitalized and its bean-style name.
    private final static HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(16);
    static {
        // Both spellings map to the same accessor, so a lookup succeeds whether the caller uses
        // the schema name or the JSON property name.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("IntEnumField", _accIntEnumField);
        reflectableFields.put("intEnumField", _accIntEnumField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
        reflectableFields.put("StringEnumField", _accStringEnumField);
        reflectableFields.put("stringEnumField", _accStringEnumField);
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("ByteField", _accByteField);
        reflectableFields.put("byteField", _accByteField);
        reflectableFields.put("CharField", _accCharField);
        reflectableFields.put("charField", _accCharField);
        reflectableFields.put("ShortField", _accShortField);
        reflectableFields.put("shortField", _accShortField);
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("LongField", _accLongField);
        reflectableFields.put("longField", _accLongField);
        reflectableFields.put("FloatField", _accFloatField);
        reflectableFields.put("floatField", _accFloatField);
        reflectableFields.put("DoubleField", _accDoubleField);
        reflectableFields.put("doubleField", _accDoubleField);
        reflectableFields.put("DateField", _accDateField);
        reflectableFields.put("dateField", _accDateField);
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
    }
    // Enum adapters: the wire value 0 stands for null, unknown values also adapt to null.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int val) {
            // 0 is accepted as well as defined values, because 0 is how null is encoded on the
            // wire.
            return val == 0 || Enumeration.hasValue(val);
        }
        @Override public final Enumeration adaptFrom(int val) {
            // Both 0 and any value the enumeration does not define adapt to null instead of
            // failing. An unknown wire value therefore comes back as 0 if the field is written out
            // again.
            return val == 0 ? null : Enumeration.hasValue(val)
                ? Enumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(Enumeration val) {
            // Null is written as 0, so no enumeration constant can use 0 as its own value without
            // becoming unreadable.
            return val == null ? 0 : val.val;
        }
        @Override public final Enumeration[] newArray(int size) {
            // A request for zero elements returns the enumeration's shared empty array, so callers
            // must not write into it or tell results apart by identity.
            return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size];
        }
    };
    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 || IntEnumeration.hasValue(val);
        }
        @Override public final IntEnumeration adaptFrom(int val) {
            return val == 0 ? null : IntEnumeration.hasValue(val)
                ? IntEnumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(IntEnumeration val) {
            return val == null ? 0 : val.val;
        }
        @Override public final IntEnumeration[] newArray(int size) {
            return size == 0 ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size];
        }
    };
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 || CharEnumeration.hasValue(val);
        }
        @Override public final CharEnumeration adaptFrom(int val) {
            return val == 0 ? null : CharEnumeration.hasValue(val)
                ? CharEnumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(CharEnumeration val) {
            return val == null ? 0 : val.val;
        }
        @Override public final CharEnumeration[] newArray(int size) {
            return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size];
        }
    };
    static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 || StringEnumeration.hasValue(val);
        }
        @Override public final StringEnumeration adaptFrom(int val) {
            return val == 0 ? null : StringEnumeration.hasValue(val)
                ? StringEnumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(StringEnumeration val) {
            return val == null ? 0 : val.val;
        }
        @Override public final StringEnumeration[] newArray(int size) {
            return size == 0 ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size];
        }
    };
    // The array adapters repeat the scalar rules per element: 0 or an unknown value in a list
    // reads back as a null element.
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 || Enumeration.hasValue(val);
        }
        @Override public final Enumeration adaptFrom(int val) {
            return val == 0 ? null : Enumeration.hasValue(val)
                ? Enumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(Enumeration val) {
            return val == null ? 0 : val.val;
        }
        @Override public final Enumeration[] newArray(int size) {
            return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size];
        }
    };
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 || IntEnumeration.hasValue(val);
        }
        @Override public final IntEnumeration adaptFrom(int val) {
            return val == 0 ? null : IntEnumeration.hasValue(val)
                ? IntEnumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(IntEnumeration val) {
            return val == null ? 0 : val.val;
        }
        @Override public final IntEnumeration[] newArray(int size) {
            return size == 0 ? IntEnumeration.EMPTY_ARRAY : new IntEnumeration[size];
        }
    };
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 || CharEnumeration.hasValue(val);
        }
        @Override public final CharEnumeration adaptFrom(int val) {
            return val == 0 ? null : CharEnumeration.hasValue(val)
                ? CharEnumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(CharEnumeration val) {
            return val == null ? 0 : val.val;
        }
        @Override public final CharEnumeration[] newArray(int size) {
            return size == 0 ? CharEnumeration.EMPTY_ARRAY : new CharEnumeration[size];
        }
    };
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 || StringEnumeration.hasValue(val);
        }
        @Override public final StringEnumeration adaptFrom(int val) {
            return val == 0 ? null : StringEnumeration.hasValue(val)
                ? StringEnumeration.fromValue(val)
                : null;
        }
        @Override public final int adaptTo(StringEnumeration val) {
            return val == null ? 0 : val.val;
        }
        @Override public final StringEnumeration[] newArray(int size) {
            return size == 0 ? StringEnumeration.EMPTY_ARRAY : new StringEnumeration[size];
        }
    };
    // All field handles are final and bound once per instance in the constructor, so each message
    // owns handles tied to its own schema.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
    private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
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
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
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
    private final Child2.ListField _fldChildArrayField;
    // Field initializers run after the super constructor and before the constructor body, so the
    // schema already exists when the constructor looks up each field by name below.
    private final XbufSchema _schema = createSchema();
    // Disposes child values that were desynced only for iteration.
    private final static XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
        @Override public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
            // Only values the list desynced just to hand out during iteration are disposed; values
            // the message already held are left alone, so the receiver must not keep a reference
            // past the callback.
            if (wasDesyncd) value.dispose();
        }
    };
    
    // Serialized under this JSON name so the set-field bitmask can be round-tripped along with the
    // values.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Set by every constructor and never cleared, so once any instance exists this stays true for
    // the rest of the process. It is volatile so other threads see the change.
    private static volatile boolean _objectInstantiated = false;
    // Read once, when the class is initialized, from the defaults for this class.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Message.class);
    // Taken once from the defaults at class load, like the optimization hints.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Message.class);
    
    // Creation goes through the factory, which may do more than call a constructor; these are the
    // entry points for other packages.
    public static Message create() {
        return Factory.createMessage();
    }
    
    // Same as create() but sets the given correlation id on the new message.
    public static Message create(UUID corrId) {
        return Factory.createMessage(corrId);
    }
    
    // Builds the message over an existing packet rather than copying field values into a new one.
    public static Message createFromXbufContainerPacket(final PktPacket packet) {
        return Factory.createMessageFromXbufContainerPacket(packet);
    }
    
    // Two overloads take serialized packet bytes, from a ByteBuffer or a byte array; the one after
    // them takes a serialized container without the packet wrapping.
    public static Message createFromSerializedXbufContainerPacket(final ByteBuffer buffer) {
        return Factory.createMessageFromSerializedXbufContainerPacket(buffer);
    }
    
    public static Message createFromSerializedXbufContainerPacket(final byte[] bytes) {
        return Factory.createMessageFromSerializedXbufContainerPacket(bytes);
    }

    public static Message createFromSerializedXbufContainer(final ByteBuffer buffer) {
        return Factory.createMessageFromSerializedXbufContainer(buffer);
    }

    // Maps wire field ids and field names to the field's index.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(33, 0.0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(33);
    static {
        // Every id put here must be unique, and each index must agree with the same name in the
        // name map, or id-based and name-based lookups reach different fields.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        // Ids are not sequential; array and scalar fields interleave, for example EnumField 32750
        // and EnumArrayField 32749.
        fieldMapById.put(32750, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(32748, 2);
        fieldMapByName.put("IntEnumField", 2);
        fieldMapById.put(32746, 3);
        fieldMapByName.put("CharEnumField", 3);
        fieldMapById.put(32744, 4);
        fieldMapByName.put("StringEnumField", 4);
        fieldMapById.put(32742, 5);
        fieldMapByName.put("BooleanField", 5);
        fieldMapById.put(32740, 6);
        fieldMapByName.put("ByteField", 6);
        fieldMapById.put(32737, 7);
        fieldMapByName.put("CharField", 7);
        fieldMapById.put(32735, 8);
        fieldMapByName.put("ShortField", 8);
        fieldMapById.put(32733, 9);
        fieldMapByName.put("IntField", 9);
        fieldMapById.put(32731, 10);
        fieldMapByName.put("LongField", 10);
        fieldMapById.put(32729, 11);
        fieldMapByName.put("FloatField", 11);
        fieldMapById.put(32727, 12);
        fieldMapByName.put("DoubleField", 12);
        fieldMapById.put(32723, 13);
        fieldMapByName.put("DateField", 13);
        fieldMapById.put(32721, 14);
        fieldMapByName.put("CurrencyField", 14);
        fieldMapById.put(32749, 15);
        fieldMapByName.put("EnumArrayField", 15);
        fieldMapById.put(32747, 16);
        fieldMapByName.put("IntEnumArrayField", 16);
        fieldMapById.put(32745, 17);
        fieldMapByName.put("CharEnumArrayField", 17);
        fieldMapById.put(32743, 18);
        fieldMapByName.put("StringEnumArrayField", 18);
        fieldMapById.put(32741, 19);
        fieldMapByName.put("BooleanArrayField", 19);
        fieldMapById.put(32738, 20);
        fieldMapByName.put("ByteArrayField", 20);
        fieldMapById.put(32736, 21);
        fieldMapByName.put("CharArrayField", 21);
        fieldMapById.put(32734, 22);
        fieldMapByName.put("ShortArrayField", 22);
        fieldMapById.put(32732, 23);
        fieldMapByName.put("IntArrayField", 23);
        fieldMapById.put(32730, 24);
        fieldMapByName.put("LongArrayField", 24);
        fieldMapById.put(32728, 25);
        fieldMapByName.put("FloatArrayField", 25);
        fieldMapById.put(32726, 26);
        fieldMapByName.put("DoubleArrayField", 26);
        fieldMapById.put(32725, 27);
        fieldMapByName.put("StringField", 27);
        fieldMapById.put(32724, 28);
        fieldMapByName.put("StringArrayField", 28);
        fieldMapById.put(32722, 29);
        fieldMapByName.put("DateArrayField", 29);
        fieldMapById.put(32720, 30);
        fieldMapByName.put("CurrencyArrayField", 30);
        fieldMapById.put(32719, 31);
        fieldMapByName.put("ChildField", 31);
        fieldMapById.put(32718, 32);
        fieldMapByName.put("ChildArrayField", 32);
    }
    
    // Per-instance helper passed to varint decoding, so instances do not share decode state.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Package-private, so outside callers go through the static create methods, which delegate to
    // the factory.
    Message() {
        // The no-argument form has no correlation id and always starts from a freshly created
        // packet.
        this(null, PktFactory.getInstance().createPacket(-32768));
    }

    Message(UUID corrId, PktPacket packet) {
        // The -1, -1 and 1 passed here are the same values as vfid, ofid and typeId in the factory
        // annotation on this class; changing one without the other would make them disagree.
        super((short)-1, (short)-1, (short)1, corrId, false);
        // Each cast fails with a ClassCastException if the schema defines the named field with a
        // different field class, so a schema change must be matched by a change of declared type.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        // Enum fields are bound through the schema with their enumeration class rather than by a
        // plain cast, so the handle is typed to that enumeration.
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldIntEnumField = _schema.variableLengthEnumField("IntEnumField", IntEnumeration.class);
        _fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
        _fldStringEnumField = _schema.variableLengthEnumField("StringEnumField", StringEnumeration.class);
        _fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");
        _fldByteField = (XbufVariableByteField)_schema.field("ByteField");
        _fldCharField = (XbufVariableCharField)_schema.field("CharField");
        _fldShortField = (XbufVariableShortField)_schema.field("ShortField");
        _fldIntField = (XbufVariableIntField)_schema.field("IntField");
        _fldLongField = (XbufVariableLongField)_schema.field("LongField");
        _fldFloatField = (XbufFloatField)_schema.field("FloatField");
        _fldDoubleField = (XbufDoubleField)_schema.field("DoubleField");
        _fldDateField = (XbufVariableDateField)_schema.field("DateField");
        _fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fldIntEnumArrayField = _schema.variableLengthEnumListField("IntEnumArrayField", IntEnumeration.class);
        _fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
        _fldStringEnumArrayField = _schema.variableLengthEnumListField("StringEnumArrayField", StringEnumeration.class);
        _fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field("BooleanArrayField");
        _fldByteArrayField = (XbufVariableByteListField)_schema.field("ByteArrayField");
        _fldCharArrayField = (XbufVariableCharListField)_schema.field("CharArrayField");
        _fldShortArrayField = (XbufVariableShortListField)_schema.field("ShortArrayField");
        _fldIntArrayField = (XbufVariableIntListField)_schema.field("IntArrayField");
        _fldLongArrayField = (XbufVariableLongListField)_schema.field("LongArrayField");
        _fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");
        _fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");
        _fldStringField = (XbufStringField)_schema.field("StringField");
        _fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");
        _fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
        // The child handles are cast to the nested field types of Child2, so the schema must build
        // them with those classes.
        _fldChildField = (Child2.Field)_schema.field("ChildField");
        _fldChildArrayField = (Child2.ListField)_schema.field("ChildArrayField");
        // One long gives 64 bits, which covers the 33 fields of this type; the array would need a
        // second word beyond 64 fields.
        _fieldBitmask = new long[1];
        // Set before the packet is attached, so the flag is already true if attaching the
        // container fails.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // The content container is attached only after every field handle is bound, since the
        // handles read and write through it.
        setContentContainer(packet);
        // Registered last, so reflection is never wired to a message whose fields are not yet
        // bound.
        setMessageReflector(this);
    }

}
