package com.prilavia.adm.test.unit.xbuf;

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

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1)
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
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField"
})
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
	public final static Message[] EMPTY_ARRAY = new Message[0];

    // Accessors looked up by field name. Each one is registered twice, under the capitalized and
    // the lower-camel spelling, so callers can use either form.
    private final static HashMap<String,RogField<Message, ?>> reflectableFields = new HashMap<String,RogField<Message, ?>>(17);

    static {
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
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
    }

    // Adapters between the enum types and their int wire values. Each adapter follows the same
    // rules: 0 stands for "no value" and adapts to and from null, and any int the enum type does
    // not know also adapts to null instead of throwing. For example, adaptTo(null) gives 0 and
    // adaptFrom(0) gives null.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            // 0 is always accepted, so an unset field passes the check even though no constant has
            // that value.
            return from == 0 ? true : (Enumeration.hasValue(from));
        }

        @Override
        public final Enumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            // Unknown values give null, so a value the local enum does not know reads the same as
            // an absent one.
            return Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }

        // A zero length returns the enum's shared empty array rather than a new one, so callers
        // must not assume each call gives a distinct instance.
        @Override
        public final Enumeration[] newArray(int size) {
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (IntEnumeration.hasValue(from));
        }

        @Override
        public final IntEnumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            return IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(IntEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final IntEnumeration[] newArray(int size) {
            if (size == 0) {
                return IntEnumeration.EMPTY_ARRAY;
            }
            return new IntEnumeration[size];
        }
    };
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (CharEnumeration.hasValue(from));
        }

        @Override
        public final CharEnumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            return CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(CharEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final CharEnumeration[] newArray(int size) {
            if (size == 0) {
                return CharEnumeration.EMPTY_ARRAY;
            }
            return new CharEnumeration[size];
        }
    };
    static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (StringEnumeration.hasValue(from));
        }

        @Override
        public final StringEnumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            return StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(StringEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final StringEnumeration[] newArray(int size) {
            if (size == 0) {
                return StringEnumeration.EMPTY_ARRAY;
            }
            return new StringEnumeration[size];
        }
    };
    // The list fields have their own adapters, with the same 0 and unknown-value rules as the
    // single-value adapters above.
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (Enumeration.hasValue(from));
        }

        @Override
        public final Enumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            return Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size) {
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (IntEnumeration.hasValue(from));
        }

        @Override
        public final IntEnumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            return IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(IntEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final IntEnumeration[] newArray(int size) {
            if (size == 0) {
                return IntEnumeration.EMPTY_ARRAY;
            }
            return new IntEnumeration[size];
        }
    };
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (CharEnumeration.hasValue(from));
        }

        @Override
        public final CharEnumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            return CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(CharEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final CharEnumeration[] newArray(int size) {
            if (size == 0) {
                return CharEnumeration.EMPTY_ARRAY;
            }
            return new CharEnumeration[size];
        }
    };
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : (StringEnumeration.hasValue(from));
        }

        @Override
        public final StringEnumeration adaptFrom(int from) {
            if (from == 0) {
                return null;
            }
            return StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(StringEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final StringEnumeration[] newArray(int size) {
            if (size == 0) {
                return StringEnumeration.EMPTY_ARRAY;
            }
            return new StringEnumeration[size];
        }
    };

    // Disposes child entries that were desynced while the list was iterated.
    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
        @Override
        public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
            if (wasDesyncd) {
                value.dispose();
            }
        }
    };

    // Instance initializers run before the constructor body, so the schema is built before the
    // constructor looks up any field in it.
    private final XbufSchema _schema = createSchema();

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
    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;

    private final Child2.Field _fldChildField;

    private final Child2.ListField _fldChildArrayField;

    // One long gives 64 bits, enough for the 34 field indexes 0 to 33 in fieldMapById. Adding
    // fields past index 63 would need a larger array, which the constructor creates.
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Static and volatile, so once any instance is built this flag reads true from every thread.
    private static volatile boolean _objectInstantiated = false;
    // Class-wide defaults taken from XbufHeuristics. Every instance of this class shares them.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Message.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Message.class);

	// Maps each wire field id to its field index. fieldMapByName maps the field name to the same
	// index, so the two maps must stay in step.
	private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;

    private final XbufField.VarintDesyncLength varintDesyncLength;

    static {
        // Initial capacity 34 matches the number of entries. With a minimum load factor of 0 and a
        // maximum of 0.5, the map does not shrink while it stays at least twice the size of its
        // contents.
        fieldMapById = new OpenIntObjectHashMap(34, 0d, 0.5d);
        fieldMapByName = new HashMap<String, Integer>(34);
        // Field ids are not in index order. The single-value fields and list fields alternate
        // through the id range, so the index has to come from this map, not from arithmetic on the
        // id.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32751, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(32749, 2);
        fieldMapByName.put("IntEnumField", 2);
        fieldMapById.put(32747, 3);
        fieldMapByName.put("CharEnumField", 3);
        fieldMapById.put(32745, 4);
        fieldMapByName.put("StringEnumField", 4);
        fieldMapById.put(32743, 5);
        fieldMapByName.put("BooleanField", 5);
        fieldMapById.put(32741, 6);
        fieldMapByName.put("ByteField", 6);
        fieldMapById.put(32739, 7);
        fieldMapByName.put("CharField", 7);
        fieldMapById.put(32737, 8);
        fieldMapByName.put("ShortField", 8);
        fieldMapById.put(32735, 9);
        fieldMapByName.put("IntField", 9);
        fieldMapById.put(32733, 10);
        fieldMapByName.put("LongField", 10);
        fieldMapById.put(32731, 11);
        fieldMapByName.put("FloatField", 11);
        fieldMapById.put(32729, 12);
        fieldMapByName.put("DoubleField", 12);
        // DateField and CurrencyField skip ahead in the id sequence. Their ids sit among those of
        // the string and list fields, so an id gap here does not mean a field is missing.
        fieldMapById.put(32724, 13);
        fieldMapByName.put("DateField", 13);
        fieldMapById.put(32722, 14);
        fieldMapByName.put("CurrencyField", 14);
        fieldMapById.put(32750, 15);
        fieldMapByName.put("EnumArrayField", 15);
        fieldMapById.put(32748, 16);
        fieldMapByName.put("IntEnumArrayField", 16);
        fieldMapById.put(32746, 17);
        fieldMapByName.put("CharEnumArrayField", 17);
        fieldMapById.put(32744, 18);
        fieldMapByName.put("StringEnumArrayField", 18);
        fieldMapById.put(32742, 19);
        fieldMapByName.put("BooleanArrayField", 19);
        fieldMapById.put(32740, 20);
        fieldMapByName.put("ByteArrayField", 20);
        fieldMapById.put(32738, 21);
        fieldMapByName.put("CharArrayField", 21);
        fieldMapById.put(32736, 22);
        fieldMapByName.put("ShortArrayField", 22);
        fieldMapById.put(32734, 23);
        fieldMapByName.put("IntArrayField", 23);
        fieldMapById.put(32732, 24);
        fieldMapByName.put("LongArrayField", 24);
        fieldMapById.put(32730, 25);
        fieldMapByName.put("FloatArrayField", 25);
        fieldMapById.put(32728, 26);
        fieldMapByName.put("DoubleArrayField", 26);
        fieldMapById.put(32727, 27);
        fieldMapByName.put("StringField", 27);
        fieldMapById.put(32726, 28);
        fieldMapByName.put("StringArrayField", 28);
        fieldMapById.put(32725, 29);
        fieldMapByName.put("PooledStringField", 29);
        fieldMapById.put(32723, 30);
        fieldMapByName.put("DateArrayField", 30);
        fieldMapById.put(32721, 31);
        fieldMapByName.put("CurrencyArrayField", 31);
        // The two child fields take the lowest ids, 32720 and 32719, at indexes 32 and 33.
        fieldMapById.put(32720, 32);
        fieldMapByName.put("ChildField", 32);
        fieldMapById.put(32719, 33);
        fieldMapByName.put("ChildArrayField", 33);
    }

    // With no id given, the instance gets a new packet from PktFactory as its content container.
    Message() {
        this(null, PktFactory.getInstance().createPacket(-32768));
    }

    @SuppressWarnings("unchecked")
    Message(UUID id, PktPacket packetBuffer)  {
        // The short values passed here are the same -1 and 1 that appear in the factory
        // annotation's vfid, ofid and typeId.
        super((short)-1, (short)-1, (short)1, id, false);
        // Each field object comes from the schema by name, and the names must match the schema
        // exactly. A wrong name or type fails here, at construction, through the cast.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        // Enum fields use the typed schema lookup, so each field is bound to its enum class and no
        // cast is needed.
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
        _fldPooledStringField = (XbufStringField)_schema.field("PooledStringField");
        _fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
        _fldChildField = (Child2.Field)_schema.field("ChildField");
        _fldChildArrayField = (Child2.ListField)_schema.field("ChildArrayField");
        // Sized for the 34 fields of this type; see the note on _fieldBitmask.
        _fieldBitmask = new long[1];
        // Set on every construction, not only the first, so it just records that at least one
        // instance exists.
        _objectInstantiated = true;

        // Created before the content container is attached, so the desync-length helper is in
        // place before any packet content is handled.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // The content container is attached only after every field reference has been assigned, so
        // nothing reads the packet while a field is still unset.
        setContentContainer(packetBuffer);
        // The message reports itself as its own reflector, which the MessageReflector interface on
        // this class provides. This runs last, once every field is in place.
        setMessageReflector(this);
    }

    // Public creation goes through Factory. The constructors are package-private, so code outside
    // this package cannot call them directly.
    public static Message create() {
        return Factory.createMessage();
    }

    public static Message create(UUID id) {
        return Factory.createMessage(id);
    }

    // Wraps an existing container packet as a Message, through Factory.
    public static Message createFromXbufContainerPacket(PktPacket packet) {
        return Factory.createMessageFromXbufContainerPacket(packet);
    }

    // Builds a Message from a serialized container packet held in a ByteBuffer, through Factory.
    public static Message createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

}
