package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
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
import java.util.HashMap;
import java.util.Map;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo  = "${build.version.string}")
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -3,
    ofid = -3,
    typeId = 99
)

@JsonPropertyOrder(value = {
        "xRogType",
        "enumField",
        "enumWithZeroField",
        "booleanField",
        "byteField",
        "shortField",
        "intField",
        "longField",
        "floatField",
        "doubleField",
        "dateField",
        "charField",
        "currencyField",
        "pinnedField",
        "enumArrayField",
        "enumWithZeroArrayField",
        "booleanArrayField",
        "byteArrayField",
        "shortArrayField",
        "intArrayField",
        "longArrayField",
        "floatArrayField",
        "doubleArrayField",
        "stringField",
        "pooledStringField",
        "stringArrayField",
        "dateArrayField",
        "charArrayField",
        "currencyArrayField",
        "child2Field",
        "child2ArrayField",
        "child3Field",
        "child3ArrayField"
        }
)
public final class Message extends RogNode  implements
      IMessage
    , ILnkMessage
    , MessageReflector
    , IXbufDesyncer
    , IRogJsonizable

{
    // A shared zero-length array, so empty results do not need a new allocation each time.
    public static final Message[] EMPTY_ARRAY = new Message[0];

    @SuppressWarnings("all")
    private static final HashMap<String, RogField<Message , ?>> reflectableFields = new HashMap<>(16);

    static {
        // Each field is registered under both its capitalised schema name and its lower-camel JSON
        // name, so a lookup by either spelling finds the same accessor. Keep the pairs together
        // whenever a field is added or renamed.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("EnumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("enumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("ByteField", _accByteField);
        reflectableFields.put("byteField", _accByteField);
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
        reflectableFields.put("CharField", _accCharField);
        reflectableFields.put("charField", _accCharField);
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("PinnedField", _accPinnedField);
        reflectableFields.put("pinnedField", _accPinnedField);
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
    }

    // One adapter is kept for each enum field, and the list fields have their own adapters even
    // though they repeat the same null-encoding rules as the single fields.
    final static com.prilavia.lang.XIntAdapter<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> _adpEnumField;
    final static com.prilavia.lang.XIntAdapter<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero> _adpEnumWithZeroField;
    final static com.prilavia.lang.XIntAdapter<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> _adpEnumArrayField;
    final static com.prilavia.lang.XIntAdapter<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero> _adpEnumWithZeroArrayField;

    static {
        _adpEnumField = new com.prilavia.lang.XIntAdapter<com.prilavia.aep.test.unit.generated.xbuf.Enumeration>() {
            public final boolean canAdaptFrom(int from) {
                // For Enumeration, zero is the encoded "no value" marker and is always accepted
                // even though it is not a member, so an unset field never fails this check.
                return (from == 0)?true:com.prilavia.aep.test.unit.generated.xbuf.Enumeration.hasValue(from);
            }

            @Override
            public final com.prilavia.aep.test.unit.generated.xbuf.Enumeration adaptFrom(int from) {
                // Zero decodes to null, and an int that is not a member also decodes to null
                // instead of throwing, so an unknown wire value reads as an unset field.
                return (from == 0)?null:(com.prilavia.aep.test.unit.generated.xbuf.Enumeration.hasValue(from)?com.prilavia.aep.test.unit.generated.xbuf.Enumeration.fromValue(from):null);
            }

            @Override
            public final int adaptTo(com.prilavia.aep.test.unit.generated.xbuf.Enumeration to) {
                // A null value encodes as 0, which matches the zero marker accepted and decoded
                // above, so null survives a round trip.
                return (to == null)?0:to.val;
            }

            @Override
            public final com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] newArray(int size) {
                // A zero-length request returns the shared EMPTY_ARRAY instead of allocating, so
                // callers may receive the same instance each time and must not rely on identity.
                return (size == 0)?com.prilavia.aep.test.unit.generated.xbuf.Enumeration.EMPTY_ARRAY:new com.prilavia.aep.test.unit.generated.xbuf.Enumeration[size];
            }
        };

        _adpEnumWithZeroField = new com.prilavia.lang.XIntAdapter<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero>() {
            public final boolean canAdaptFrom(int from) {
                // EnumerationWithZero uses zero as a real value, so Integer.MAX_VALUE is the
                // encoded marker for "no value" instead of zero; this check always accepts that
                // marker even though it is not a member.
                return (from == Integer.MAX_VALUE)?true:com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.hasValue(from);
            }

            @Override
            public final com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero adaptFrom(int from) {
                // The MAX_VALUE marker decodes to null, and any other int that is not a member
                // also decodes to null rather than failing, so an unknown wire value reads as an
                // unset field.
                return (from == Integer.MAX_VALUE)?null:(com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.hasValue(from)?com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.fromValue(from):null);
            }

            @Override
            public final int adaptTo(com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero to) {
                // A null value encodes as Integer.MAX_VALUE, so a null written out and read back
                // through adaptFrom returns null again. Changing this marker in only one of
                // adaptTo or adaptFrom would break that round trip.
                return (to == null)?Integer.MAX_VALUE:to.val;
            }

            @Override
            public final com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[] newArray(int size) {
                return (size == 0)?com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.EMPTY_ARRAY:new com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[size];
            }
        };

        _adpEnumArrayField = new com.prilavia.lang.XIntAdapter<com.prilavia.aep.test.unit.generated.xbuf.Enumeration>() {
            public final boolean canAdaptFrom(int from) {
                // The list adapter follows the same zero-as-null rule as the single-field adapter,
                // so list elements and the single field agree on how an unset value is encoded.
                return (from == 0)?true:com.prilavia.aep.test.unit.generated.xbuf.Enumeration.hasValue(from);
            }

            @Override
            public final com.prilavia.aep.test.unit.generated.xbuf.Enumeration adaptFrom(int from) {
                return (from == 0)?null:(com.prilavia.aep.test.unit.generated.xbuf.Enumeration.hasValue(from)?com.prilavia.aep.test.unit.generated.xbuf.Enumeration.fromValue(from):null);
            }

            @Override
            public final int adaptTo(com.prilavia.aep.test.unit.generated.xbuf.Enumeration to) {
                return (to == null)?0:to.val;
            }

            @Override
            public final com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] newArray(int size) {
                return (size == 0)?com.prilavia.aep.test.unit.generated.xbuf.Enumeration.EMPTY_ARRAY:new com.prilavia.aep.test.unit.generated.xbuf.Enumeration[size];
            }
        };

        _adpEnumWithZeroArrayField = new com.prilavia.lang.XIntAdapter<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero>() {
            public final boolean canAdaptFrom(int from) {
                // The list adapter follows the same MAX_VALUE-as-null rule as the single-field
                // adapter, so every EnumerationWithZero value, including zero, stays a real
                // element.
                return (from == Integer.MAX_VALUE)?true:com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.hasValue(from);
            }

            @Override
            public final com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero adaptFrom(int from) {
                return (from == Integer.MAX_VALUE)?null:(com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.hasValue(from)?com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.fromValue(from):null);
            }

            @Override
            public final int adaptTo(com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero to) {
                return (to == null)?Integer.MAX_VALUE:to.val;
            }

            @Override
            public final com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[] newArray(int size) {
                return (size == 0)?com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.EMPTY_ARRAY:new com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[size];
            }
        };

    }

    // These receivers are stateless and static, so one instance is shared by every message.
    private static final com.prilavia.xbuf.XbufListField.IteratedValueNotificationReceiver<com.prilavia.aep.test.unit.generated.xbuf.Child2> _ivnrChild2ArrayField;
    private static final com.prilavia.xbuf.XbufListField.IteratedValueNotificationReceiver<com.prilavia.aep.test.unit.generated.xbuf.Child3> _ivnrChild3ArrayField;

    static {
        _ivnrChild2ArrayField = new com.prilavia.xbuf.XbufListField.IteratedValueNotificationReceiver<com.prilavia.aep.test.unit.generated.xbuf.Child2> () {
            @Override
            public final void handleIteratedValue(com.prilavia.aep.test.unit.generated.xbuf.Child2 value, boolean wasDesyncd) {
                // A child is disposed here only when it was desynced during iteration, so it was
                // created for this pass and does not belong to the caller. Children that were not
                // desynced are never disposed here.
                if(wasDesyncd) {
                    value.dispose();
                }
            }
        };
        _ivnrChild3ArrayField = new com.prilavia.xbuf.XbufListField.IteratedValueNotificationReceiver<com.prilavia.aep.test.unit.generated.xbuf.Child3> () {
            @Override
            public final void handleIteratedValue(com.prilavia.aep.test.unit.generated.xbuf.Child3 value, boolean wasDesyncd) {
                // A child is disposed here only when it was desynced during iteration; children
                // that were not desynced are left alone.
                if(wasDesyncd) {
                    value.dispose();
                }
            }
        };
    }

    @SuppressWarnings("all")
    private final XbufVariableShortField _fldXRogType;
    @SuppressWarnings("all")
    private final XbufVariableEnumField<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> _fldEnumField;
    @SuppressWarnings("all")
    private final XbufVariableEnumField<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero> _fldEnumWithZeroField;
    @SuppressWarnings("all")
    private final XbufVariableBooleanField _fldBooleanField;
    @SuppressWarnings("all")
    private final XbufVariableByteField _fldByteField;
    @SuppressWarnings("all")
    private final XbufVariableShortField _fldShortField;
    @SuppressWarnings("all")
    private final XbufVariableIntField _fldIntField;
    @SuppressWarnings("all")
    private final XbufVariableLongField _fldLongField;
    @SuppressWarnings("all")
    private final XbufFloatField _fldFloatField;
    @SuppressWarnings("all")
    private final XbufDoubleField _fldDoubleField;
    @SuppressWarnings("all")
    private final XbufVariableDateField _fldDateField;
    @SuppressWarnings("all")
    private final XbufVariableCharField _fldCharField;
    @SuppressWarnings("all")
    private final XbufCurrencyField _fldCurrencyField;
    @SuppressWarnings("all")
    private final XbufVariableIntField _fldPinnedField;
    @SuppressWarnings("all")
    private final XbufVariableEnumListField<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> _fldEnumArrayField;
    @SuppressWarnings("all")
    private final XbufVariableEnumListField<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero> _fldEnumWithZeroArrayField;
    @SuppressWarnings("all")
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    @SuppressWarnings("all")
    private final XbufVariableByteListField _fldByteArrayField;
    @SuppressWarnings("all")
    private final XbufVariableShortListField _fldShortArrayField;
    @SuppressWarnings("all")
    private final XbufVariableIntListField _fldIntArrayField;
    @SuppressWarnings("all")
    private final XbufVariableLongListField _fldLongArrayField;
    @SuppressWarnings("all")
    private final XbufFloatListField _fldFloatArrayField;
    @SuppressWarnings("all")
    private final XbufDoubleListField _fldDoubleArrayField;
    @SuppressWarnings("all")
    private final XbufStringField _fldStringField;
    @SuppressWarnings("all")
    private final XbufStringField _fldPooledStringField;
    @SuppressWarnings("all")
    private final XbufStringListField _fldStringArrayField;
    @SuppressWarnings("all")
    private final XbufVariableDateListField _fldDateArrayField;
    @SuppressWarnings("all")
    private final XbufVariableCharListField _fldCharArrayField;
    @SuppressWarnings("all")
    private final XbufCurrencyListField _fldCurrencyArrayField;
    @SuppressWarnings("all")
    private final Child2.Field _fldChild2Field;
    @SuppressWarnings("all")
    private final Child2.ListField _fldChild2ArrayField;
    @SuppressWarnings("all")
    private final Child3.Field _fldChild3Field;
    @SuppressWarnings("all")
    private final Child3.ListField _fldChild3ArrayField;

    // The schema is created in an instance field initializer, so it already exists before the
    // constructor body runs and looks up fields by name.
    @SuppressWarnings("all")
    private final XbufSchema _schema = createSchema();

    // One long holds one bit per field. The 33 fields use positions 0 to 32, which fits within its
    // 64 bits; a schema with more than 64 fields would need a longer array.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;


    // This flag is static, so it is set to true once any instance has been built and it never
    // resets.
    private static volatile boolean _objectInstantiated = false;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    static {
        // Both defaults are read once, when the class loads. setDesyncPolicy later replaces the
        // policy for all instances, because _desyncPolicy is a static field.
        _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(Message.class);
        _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(Message.class);
    }


    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;

    static {
        // These maps link each wire field id to the field's position in the schema order. Position
        // 13, PinnedField, uses id 16 and is listed before ids 17 onward. PooledStringField is
        // position 24 with id 32733, so ids are not contiguous and must not be derived from
        // position.
        fieldMapById = new OpenIntObjectHashMap(33,0.0,0.5);
        // The name map uses only the capitalised schema names, unlike reflectableFields, which
        // also accepts lower-camel names.
        fieldMapByName = new HashMap<String, Integer>(33);

        // The position values here must stay in step with the JSON property order and with the
        // field order used by the schema. For example, XRogType is position 0 with id 1, and
        // Child3ArrayField is position 32 with id 42.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(19, 2);
        fieldMapByName.put("EnumWithZeroField", 2);
        fieldMapById.put(21, 3);
        fieldMapByName.put("BooleanField", 3);
        fieldMapById.put(23, 4);
        fieldMapByName.put("ByteField", 4);
        fieldMapById.put(25, 5);
        fieldMapByName.put("ShortField", 5);
        fieldMapById.put(27, 6);
        fieldMapByName.put("IntField", 6);
        fieldMapById.put(29, 7);
        fieldMapByName.put("LongField", 7);
        fieldMapById.put(31, 8);
        fieldMapByName.put("FloatField", 8);
        fieldMapById.put(33, 9);
        fieldMapByName.put("DoubleField", 9);
        fieldMapById.put(43, 10);
        fieldMapByName.put("DateField", 10);
        fieldMapById.put(45, 11);
        fieldMapByName.put("CharField", 11);
        fieldMapById.put(47, 12);
        fieldMapByName.put("CurrencyField", 12);
        fieldMapById.put(16, 13);
        fieldMapByName.put("PinnedField", 13);
        fieldMapById.put(18, 14);
        fieldMapByName.put("EnumArrayField", 14);
        fieldMapById.put(20, 15);
        fieldMapByName.put("EnumWithZeroArrayField", 15);
        fieldMapById.put(22, 16);
        fieldMapByName.put("BooleanArrayField", 16);
        fieldMapById.put(24, 17);
        fieldMapByName.put("ByteArrayField", 17);
        fieldMapById.put(26, 18);
        fieldMapByName.put("ShortArrayField", 18);
        fieldMapById.put(28, 19);
        fieldMapByName.put("IntArrayField", 19);
        fieldMapById.put(30, 20);
        fieldMapByName.put("LongArrayField", 20);
        fieldMapById.put(32, 21);
        fieldMapByName.put("FloatArrayField", 21);
        fieldMapById.put(34, 22);
        fieldMapByName.put("DoubleArrayField", 22);
        fieldMapById.put(35, 23);
        fieldMapByName.put("StringField", 23);
        fieldMapById.put(32733, 24);
        fieldMapByName.put("PooledStringField", 24);
        fieldMapById.put(36, 25);
        fieldMapByName.put("StringArrayField", 25);
        fieldMapById.put(44, 26);
        fieldMapByName.put("DateArrayField", 26);
        fieldMapById.put(46, 27);
        fieldMapByName.put("CharArrayField", 27);
        fieldMapById.put(48, 28);
        fieldMapByName.put("CurrencyArrayField", 28);
        fieldMapById.put(39, 29);
        fieldMapByName.put("Child2Field", 29);
        fieldMapById.put(40, 30);
        fieldMapByName.put("Child2ArrayField", 30);
        fieldMapById.put(41, 31);
        fieldMapByName.put("Child3Field", 31);
        fieldMapById.put(42, 32);
        fieldMapByName.put("Child3ArrayField", 32);
    }

    // A separate length holder for each instance lets desync code record a varint length without
    // creating a new object each time.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // The no-argument constructor builds a message with no id and a fresh packet from the shared
    // packet factory.
    Message() {
        this(null, PktFactory.getInstance().createPacket(-98400));
    }

    // The three shorts passed to super match the vfid, ofid and typeId given in AdmFactoryInfo. If
    // they change, the annotation must change with them.
    Message(UUID id, PktPacket content) {
        super((short)-3, (short)-3, (short)99, id, false);
        // Each field handle is taken from this instance's schema by its capitalised name, and most
        // are cast to a concrete type. A name or type that does not match the schema fails here
        // while the object is being built.
        this._fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        // Enum fields are obtained through the typed lookup that takes the enum class rather than
        // through a cast, which keeps the generic field type.
        this._fldEnumField = _schema.variableLengthEnumField("EnumField", com.prilavia.aep.test.unit.generated.xbuf.Enumeration.class);
        this._fldEnumWithZeroField = _schema.variableLengthEnumField("EnumWithZeroField", com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.class);
        this._fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");
        this._fldByteField = (XbufVariableByteField)_schema.field("ByteField");
        this._fldShortField = (XbufVariableShortField)_schema.field("ShortField");
        this._fldIntField = (XbufVariableIntField)_schema.field("IntField");
        this._fldLongField = (XbufVariableLongField)_schema.field("LongField");
        this._fldFloatField = (XbufFloatField)_schema.field("FloatField");
        this._fldDoubleField = (XbufDoubleField)_schema.field("DoubleField");
        this._fldDateField = (XbufVariableDateField)_schema.field("DateField");
        this._fldCharField = (XbufVariableCharField)_schema.field("CharField");
        this._fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");
        this._fldPinnedField = (XbufVariableIntField)_schema.field("PinnedField");
        this._fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", com.prilavia.aep.test.unit.generated.xbuf.Enumeration.class);
        this._fldEnumWithZeroArrayField = _schema.variableLengthEnumListField("EnumWithZeroArrayField", com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.class);
        this._fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field("BooleanArrayField");
        this._fldByteArrayField = (XbufVariableByteListField)_schema.field("ByteArrayField");
        this._fldShortArrayField = (XbufVariableShortListField)_schema.field("ShortArrayField");
        this._fldIntArrayField = (XbufVariableIntListField)_schema.field("IntArrayField");
        this._fldLongArrayField = (XbufVariableLongListField)_schema.field("LongArrayField");
        this._fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");
        this._fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");
        this._fldStringField = (XbufStringField)_schema.field("StringField");
        this._fldPooledStringField = (XbufStringField)_schema.field("PooledStringField");
        this._fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");
        this._fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
        this._fldCharArrayField = (XbufVariableCharListField)_schema.field("CharArrayField");
        this._fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
        this._fldChild2Field = (Child2.Field)_schema.field("Child2Field");
        this._fldChild2ArrayField = (Child2.ListField)_schema.field("Child2ArrayField");
        this._fldChild3Field = (Child3.Field)_schema.field("Child3Field");
        this._fldChild3ArrayField = (Child3.ListField)_schema.field("Child3ArrayField");
        this._fieldBitmask = new long[1];

        this._objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // The content container is set only after all field handles and the bitmask exist, so
        // anything that reads fields during this call finds them in place.
        setContentContainer(content);
        // The message reflects itself, and reflection lookups go through reflectableFields.
        setMessageReflector(this);

    }

    // Creation goes through Factory, not the package-private constructors.
    public static Message create() {
        return Factory.createMessage();
    }

    public static Message create(UUID id) {
        return Factory.createMessage(id);
    }

    public static Message createFromXbufContainerPacket(PktPacket packet) {
        return Factory.createMessageFromXbufContainerPacket(packet);
    }

    // This overload expects the bytes of a serialized container packet, not a bare container; use
    // createFrom for a bare container.
    public static Message createFromSerializedXbufContainerPacket(java.nio.ByteBuffer xbufBytes) {
        return Factory.createMessageFromSerializedXbufContainerPacket(xbufBytes);
    }

    public static Message createFromSerializedXbufContainerPacket(byte[] xbufBytes) {
        return Factory.createMessageFromSerializedXbufContainerPacket(xbufBytes);
    }

    public static Message createFromSerializedXbufContainer(java.nio.ByteBuffer xbufBytes) {
        return Factory.createMessageFromSerializedXbufContainer(xbufBytes);
    }

    public static Message createFromSerializedXbufContainer(byte[] xbufBytes) {
        return Factory.createMessageFromSerializedXbufContainer(xbufBytes);
    }

    // Raw JSON and regular JSON take separate Factory paths, so the same text may not be accepted
    // by both.
    public static Message createFromRawJson(String json) {
        return Factory.createMessageFromRawJson(json);
    }

    public static Message createFromJson(String json) {
        return Factory.createMessageFromJson(json);
    }

    // These overloads are shorthand for createFromSerializedXbufContainer; they expect a bare
    // serialized container, not a container packet.
    public static Message createFrom(java.nio.ByteBuffer xbufBytes) {
        return createFromSerializedXbufContainer(xbufBytes);
    }

    public static Message createFrom(byte[] xbufBytes) {
        return createFromSerializedXbufContainer(xbufBytes);
    }

    // The policy is static and applies to all Message instances at once.
    public static final void setDesyncPolicy(XbufDesyncPolicy p) {
        Message._desyncPolicy = p;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return Message._desyncPolicy;
    }
}
