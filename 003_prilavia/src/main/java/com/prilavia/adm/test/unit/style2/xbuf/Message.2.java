package com.prilavia.adm.test.unit.style2.xbuf;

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
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField",
		"byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField",
		"currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField",
		"booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField",
		"floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField",
		"currencyArrayField", "childField", "childArrayField"})
public final class Message
	extends RogNode
	implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	public static final Message[] EMPTY_ARRAY = new Message[0];

	/**********************************************************************************************
	 * Reflection registration
	 */
	private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(17);
	static {
		// Each field is registered under both its capitalized schema name and its lowercase JSON
		// name so reflection lookups succeed with either spelling. Only scalar, string and enum
		// fields are registered; the array and child fields are not reachable through this map.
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

	final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
		public final boolean canAdaptFrom(int from) {
			// Zero is the wire encoding for an unset enum, so it is always accepted even when no
			// constant has that value.
			return from == 0 ? true : Enumeration.hasValue(from);
		}
		@Override
		public final Enumeration adaptFrom(int from) {
			// Zero and any value with no matching constant both map to null, so unknown values
			// read from the wire never throw here.
			return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(Enumeration to) {
			// Null is written as zero, the same value adaptFrom reads back as null, so an unset
			// enum round-trips.
			return to == null ? 0 : to.val;
		}
		@Override
		public final Enumeration[] newArray(int size) {
			// A zero-length request reuses the shared empty array instead of allocating a new one.
			if (size == 0) return Enumeration.EMPTY_ARRAY;
			return new Enumeration[size];
		}
	};
	final static XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : IntEnumeration.hasValue(from);
		}
		@Override
		public final IntEnumeration adaptFrom(int from) {
			return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(IntEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final IntEnumeration[] newArray(int size) {
			if (size == 0) return IntEnumeration.EMPTY_ARRAY;
			return new IntEnumeration[size];
		}
	};
	final static XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : CharEnumeration.hasValue(from);
		}
		@Override
		public final CharEnumeration adaptFrom(int from) {
			return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(CharEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final CharEnumeration[] newArray(int size) {
			if (size == 0) return CharEnumeration.EMPTY_ARRAY;
			return new CharEnumeration[size];
		}
	};
	final static XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : StringEnumeration.hasValue(from);
		}
		@Override
		public final StringEnumeration adaptFrom(int from) {
			return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(StringEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final StringEnumeration[] newArray(int size) {
			if (size == 0) return StringEnumeration.EMPTY_ARRAY;
			return new StringEnumeration[size];
		}
	};
	// The array-field adapters repeat the single-value rules: zero means null, unknown values read
	// as null and null writes as zero.
	final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : Enumeration.hasValue(from);
		}
		@Override
		public final Enumeration adaptFrom(int from) {
			return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(Enumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final Enumeration[] newArray(int size) {
			if (size == 0) return Enumeration.EMPTY_ARRAY;
			return new Enumeration[size];
		}
	};
	final static XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : IntEnumeration.hasValue(from);
		}
		@Override
		public final IntEnumeration adaptFrom(int from) {
			return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(IntEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final IntEnumeration[] newArray(int size) {
			if (size == 0) return IntEnumeration.EMPTY_ARRAY;
			return new IntEnumeration[size];
		}
	};
	final static XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : CharEnumeration.hasValue(from);
		}
		@Override
		public final CharEnumeration adaptFrom(int from) {
			return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(CharEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final CharEnumeration[] newArray(int size) {
			if (size == 0) return CharEnumeration.EMPTY_ARRAY;
			return new CharEnumeration[size];
		}
	};
	final static XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : StringEnumeration.hasValue(from);
		}
		@Override
		public final StringEnumeration adaptFrom(int from) {
			return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(StringEnumeration to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final StringEnumeration[] newArray(int size) {
			if (size == 0) return StringEnumeration.EMPTY_ARRAY;
			return new StringEnumeration[size];
		}
	};

	/******************************************************************************************
	 * List field iterated-value notification receiver for ChildArrayField
	 */
	private final static XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField =  new XbufListField.IteratedValueNotificationReceiver<Child2>() {
		@Override
		public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
			// Only elements that were just decoded from the buffer are released while iterating;
			// values that were already materialized belong to the list and are left alone.
			if (wasDesyncd) value.dispose();
		}
	};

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
	// Initialized before the constructor body runs, so the field lookups below can resolve every
	// handle from it.
	private final XbufSchema _schema = createSchema();
	// The presence bitmask is exposed to JSON under this fixed name so it survives a JSON round
	// trip alongside the field values.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static volatile boolean _objectInstantiated;
	// Defaults are looked up once per class, so every instance shares the same optimization hints
	// and desync policy.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Message.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Message.class);
	// Keyed by wire field id, valued by the field's position in the field order; both maps must
	// agree with the ids and positions listed below and with the JSON property order, or lookups
	// by id and by name will resolve to different fields.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0.0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(34);
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// Maps each field's id and name to its index in the field order.
	static {
		// The XRogType field has id 1 and position 0; the other ids count down from 32751, with
		// scalar fields and their array counterparts interleaved by id, while positions follow the
		// declared order.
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
		fieldMapById.put(32720, 32);
		fieldMapByName.put("ChildField", 32);
		fieldMapById.put(32719, 33);
		fieldMapByName.put("ChildArrayField", 33);
	}

	/**********************************************************************************************
	 * Constructs a new instance of Message
	 */
	Message() {
		// The no-argument form starts with no id and a freshly created packet, so every instance
		// is always backed by a packet.
		this(null, PktFactory.getInstance().createPacket(-32768));
	}	

	Message(UUID id, PktPacket packet) {
		// The -1 values match the vfid and ofid in the factory annotation and the 1 matches its
		// typeId; changing one side without the other would give the instance a different type
		// identity from the one the factory advertises.
		super((short)-1, (short)-1, (short)1, id, false);
		// Most handles are looked up by name and cast to the concrete field type; a schema field
		// of a different type would fail here with a ClassCastException at construction.
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		// Enum fields are resolved with their enum class so the returned field is typed to that
		// enumeration.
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
		// One long of presence bits is enough because the schema has 34 fields, which fit in 64
		// bits.
		_fieldBitmask = new long[1];
		
		// Set on every construction and never cleared here; it records that at least one instance
		// exists, so it is static and volatile to be visible across threads.
		_objectInstantiated = true;

		// Each instance keeps its own varint length holder instead of sharing one across
		// instances.
		varintDesyncLength = new XbufField.VarintDesyncLength();

		// Attaches the packet as the backing store only after every field handle is resolved, so
		// nothing reads through the packet before the fields are in place.
		setContentContainer(packet);
		// The message acts as its own reflector, pairing with the static field registration above.
		setMessageReflector(this);
	}


	/**********************************************************************************************
	 * Creates a Message.
	 * 
	 * @return The new object.
	 */
	public static Message create() {
		// Creation goes through the factory rather than the package-private constructors.
		return Factory.createMessage();
	}

	/**********************************************************************************************
	 * Creates a Message.
	 * 
	 * @param id The id to create the message with 
	 * 
	 * @return The new object.
	 */
	public static Message create(UUID id) {
		return Factory.createMessage(id);
	}

	/**********************************************************************************************
	 * Creates a Message.
	 * 
	 * @param packet The packet to associate with the new message.
	 * 
	 * @return A Message object.
	 */
	public static Message createFromXbufContainerPacket(final PktPacket packet) {
		// The message is built around the given packet through the factory.
		return Factory.createMessageFromXbufContainerPacket(packet);
	}

	/**********************************************************************************************
	 * Creates a Message from a serialized XbufContainer packet.
	 * 
	 * @param serializedPacket The serialized packet to create with.
	 *
	 * @return A Message object.
	 */
	public static Message createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
		// The buffer and byte array overloads both delegate to the factory, so decoding rules stay
		// in one place.
		return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**********************************************************************************************
	 * Creates a Message from a serialized XbufContainer packet.
	 *
	 * @param serializedPacket The serialized packet to create with.
	 *
	 * @return A Message object.
	 */
	public static Message createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
		return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

}
