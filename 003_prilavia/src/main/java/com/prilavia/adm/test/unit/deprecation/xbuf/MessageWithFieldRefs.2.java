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

@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 101)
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
	
		"dateArrayField",
		"currencyArrayField",
	
		"childField",
		"childArrayField"
	})
public final class MessageWithFieldRefs extends RogNode implements IMessageWithFieldRefs, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable 
{

	/** An empty array of MessageWithFieldRefs. */
	public static final MessageWithFieldRefs[] EMPTY_ARRAY = 
		new MessageWithFieldRefs[0];

	 /** Map of RogFields for this node. */
	private final static HashMap<String, RogField<MessageWithFieldRefs, ?>> reflectableFields = 
		new HashMap<String, RogField<MessageWithFieldRefs, ?>>(16); // init with needed capacity

	/** Block with static initializers. */
	static {
		// initializers
	 	reflectableFields.put("XRogType", _accXRogType);
	 	// Each accessor is registered under both the capitalized name and the lower-camel name.
	 	// This lets a lookup succeed with either spelling, and the lower-camel keys match the JSON
	 	// property names. A new field needs both entries or one spelling will miss it.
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

	/** Enum adapters. */
	static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
		public final boolean canAdaptFrom(final int from) {
			// Zero always adapts and means "no value". Any other int adapts only if the
			// enumeration knows it, so an unknown value read from the wire is not turned into an
			// enum.
			return from == 0 ? true : Enumeration.hasValue(from);
		}

		@Override
		public final Enumeration adaptFrom(final int from) {
			// Zero gives null, and so does an unknown non-zero value. A caller therefore cannot
			// tell an absent field from one that holds a value this enumeration does not list.
			return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(final Enumeration to) {
			// Null is written as 0. This mirrors adaptFrom, so a null survives a round trip. An
			// enum constant whose val is 0 would read back as null.
			return to == null ? 0 : to.val;
		}

		@Override
		public final Enumeration[] newArray(final int size) {
			// An empty request gets the shared EMPTY_ARRAY instead of a new zero-length array, so
			// callers must not rely on getting a distinct array.
			if(size == 0) return Enumeration.EMPTY_ARRAY;
			else return new Enumeration[size];
		}
	};
	static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : IntEnumeration.hasValue(from);
		}

		@Override
		public final IntEnumeration adaptFrom(final int from) {
			return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(final IntEnumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final IntEnumeration[] newArray(final int size) {
			if(size == 0) return IntEnumeration.EMPTY_ARRAY;
			else return new IntEnumeration[size];
		}
	};
	static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : CharEnumeration.hasValue(from);
		}

		@Override
		public final CharEnumeration adaptFrom(final int from) {
			return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(final CharEnumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final CharEnumeration[] newArray(final int size) {
			if(size == 0) return CharEnumeration.EMPTY_ARRAY;
			else return new CharEnumeration[size];
		}
	};
	static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : StringEnumeration.hasValue(from);
		}

		@Override
		public final StringEnumeration adaptFrom(final int from) {
			return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(final StringEnumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final StringEnumeration[] newArray(final int size) {
			if(size == 0) return StringEnumeration.EMPTY_ARRAY;
			else return new StringEnumeration[size];
		}
	};
	// The list adapters repeat the single-field adapters exactly: 0 maps to null and unknown
	// values map to null. A change to one set of adapters should be made to the matching set too.
	static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : Enumeration.hasValue(from);
		}

		@Override
		public final Enumeration adaptFrom(final int from) {
			return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(final Enumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final Enumeration[] newArray(final int size) {
			if(size == 0) return Enumeration.EMPTY_ARRAY;
			else return new Enumeration[size];
		}
	};
	static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : IntEnumeration.hasValue(from);
		}

		@Override
		public final IntEnumeration adaptFrom(final int from) {
			return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(final IntEnumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final IntEnumeration[] newArray(final int size) {
			if(size == 0) return IntEnumeration.EMPTY_ARRAY;
			else return new IntEnumeration[size];
		}
	};
	static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : CharEnumeration.hasValue(from);
		}

		@Override
		public final CharEnumeration adaptFrom(final int from) {
			return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(final CharEnumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final CharEnumeration[] newArray(final int size) {
			if(size == 0) return CharEnumeration.EMPTY_ARRAY;
			else return new CharEnumeration[size];
		}
	};
	static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : StringEnumeration.hasValue(from);
		}

		@Override
		public final StringEnumeration adaptFrom(final int from) {
			return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(final StringEnumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final StringEnumeration[] newArray(final int size) {
			if(size == 0) return StringEnumeration.EMPTY_ARRAY;
			else return new StringEnumeration[size];
		}
	};

	/** Disposes child array elements that were desynced while iterating. */
	private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
		@Override
		public final void handleIteratedValue(final Child2 value, final boolean wasDesyncd) {
			// Only elements that were desynced while iterating are disposed. Elements that already
			// existed are left to their owner, so disposing them here would free objects still in
			// use.
			if(wasDesyncd) {
				value.dispose();
			}
		}
	};

	/** Schema. */
	private final XbufVariableShortField   _fldXRogType;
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
	// This initializer runs before the constructor body, so _schema already exists when the
	// constructor looks up fields by name. The names passed to field(...) must match the schema,
	// or the casts fail with a ClassCastException or give null.
	private final XbufSchema _schema = createSchema();
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	// static members
	private volatile static boolean _objectInstantiated = false;
	// These defaults come from XbufHeuristics once per class load. They are not final, so every
	// instance sees any later change.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(MessageWithFieldRefs.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(MessageWithFieldRefs.class);

	// field id -> field index, field name -> field index
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;

	static {
		// Field ids are not in index order: for example id 44 maps to index 7 and id 32723 to
		// index 13. The index follows declaration order, not id order, so a new field must take
		// the next free index and a fresh, unused id.
		fieldMapById = new OpenIntObjectHashMap(33, 0.0, 0.5);
		fieldMapByName = new HashMap<String, Integer>(33);
		// Each field is entered twice, once by wire id and once by its capitalized name. Both
		// entries must give the same index, or a lookup by id and a lookup by name will pick
		// different fields.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
		fieldMapByName.put("EnumField", 1);
		fieldMapById.put(18, 2);
		fieldMapByName.put("IntEnumField", 2);
		fieldMapById.put(20, 3);
		fieldMapByName.put("CharEnumField", 3);
		fieldMapById.put(22, 4);
		fieldMapByName.put("StringEnumField", 4);
		fieldMapById.put(24, 5);
		fieldMapByName.put("BooleanField", 5);
		fieldMapById.put(26, 6);
		fieldMapByName.put("ByteField", 6);
		fieldMapById.put(44, 7);
		fieldMapByName.put("CharField", 7);
		fieldMapById.put(28, 8);
		fieldMapByName.put("ShortField", 8);
		fieldMapById.put(30, 9);
		fieldMapByName.put("IntField", 9);
		fieldMapById.put(32, 10);
		fieldMapByName.put("LongField", 10);
		fieldMapById.put(34, 11);
		fieldMapByName.put("FloatField", 11);
		fieldMapById.put(36, 12);
		fieldMapByName.put("DoubleField", 12);
		fieldMapById.put(32723, 13);
		fieldMapByName.put("DateField", 13);
		fieldMapById.put(46, 14);
		fieldMapByName.put("CurrencyField", 14);
		fieldMapById.put(17, 15);
		fieldMapByName.put("EnumArrayField", 15);
		fieldMapById.put(19, 16);
		fieldMapByName.put("IntEnumArrayField", 16);
		fieldMapById.put(21, 17);
		fieldMapByName.put("CharEnumArrayField", 17);
		fieldMapById.put(23, 18);
		fieldMapByName.put("StringEnumArrayField", 18);
		fieldMapById.put(25, 19);
		fieldMapByName.put("BooleanArrayField", 19);
		fieldMapById.put(27, 20);
		fieldMapByName.put("ByteArrayField", 20);
		fieldMapById.put(45, 21);
		fieldMapByName.put("CharArrayField", 21);
		fieldMapById.put(29, 22);
		fieldMapByName.put("ShortArrayField", 22);
		fieldMapById.put(31, 23);
		fieldMapByName.put("IntArrayField", 23);
		fieldMapById.put(33, 24);
		fieldMapByName.put("LongArrayField", 24);
		fieldMapById.put(35, 25);
		fieldMapByName.put("FloatArrayField", 25);
		fieldMapById.put(37, 26);
		fieldMapByName.put("DoubleArrayField", 26);
		fieldMapById.put(38, 27);
		fieldMapByName.put("StringField", 27);
		fieldMapById.put(39, 28);
		fieldMapByName.put("StringArrayField", 28);
		fieldMapById.put(43, 29);
		fieldMapByName.put("DateArrayField", 29);
		fieldMapById.put(47, 30);
		fieldMapByName.put("CurrencyArrayField", 30);
		fieldMapById.put(41, 31);
		fieldMapByName.put("ChildField", 31);
		fieldMapById.put(42, 32);
		fieldMapByName.put("ChildArrayField", 32);
	}

	private final XbufField.VarintDesyncLength varintDesyncLength;

	MessageWithFieldRefs()
	{
		// The no-argument path builds a packet with type -32868 and no id. This leaves the message
		// ready before any field is set.
		this((UUID) null, PktFactory.getInstance().createPacket(-32868));
	}

	MessageWithFieldRefs(final UUID id, final PktPacket packet)
	{
		// base constructor
		super((short)-1, (short)-1, (short)101, id, false);

		// initialize schema
		_fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
		
		// Enum fields are fetched through typed lookups with the enumeration class instead of a
		// cast. This ties each field to its enum type.
		_fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
		_fldIntEnumField = _schema.variableLengthEnumField("IntEnumField", IntEnumeration.class);
		_fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
		_fldStringEnumField = _schema.variableLengthEnumField("StringEnumField", StringEnumeration.class);
		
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
		
		_fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
		_fldIntEnumArrayField = _schema.variableLengthEnumListField("IntEnumArrayField", IntEnumeration.class);
		_fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
		_fldStringEnumArrayField = _schema.variableLengthEnumListField("StringEnumArrayField", StringEnumeration.class);
		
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
		
		// The child fields use Child2's own field types. Child2 elements that get desynced are
		// released through _ivnrChildArrayField.
		_fldChildField = (Child2.Field) _schema.field("ChildField");
		_fldChildArrayField = (Child2.ListField) _schema.field("ChildArrayField");
		
		// One long gives 64 presence bits. That covers the 33 field indexes, 0 to 32, in this
		// class. Going past 64 fields would need a longer array.
		_fieldBitmask = new long[1];
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// The packet is attached only after every field reference is set. Any reads triggered by
		// setContentContainer can then rely on the schema fields.
		setContentContainer(packet);

		// Initialize reflector
		setMessageReflector(this);
	}

	 /**
	 * Static factory method.
	 *
	 * @return A new MessageWithFieldRefs.
	 */
	public static MessageWithFieldRefs create()
	{
	    // Every creation path goes through Factory instead of the package-private constructors.
	    // Any pooling or setup that Factory does therefore applies to all instances.
	    return Factory.createMessageWithFieldRefs();
	}

	/**
	 * Static factory method.
	 *
	 * @param id The id to assign to the new instance.
	 *
	 * @return A new MessageWithFieldRefs.
	 */
	public static MessageWithFieldRefs create(UUID id)
	{
	    return Factory.createMessageWithFieldRefs(id);
	}

	/**
	 * Static factory method for building a MessageWithFieldRefs from an Xbuf container packet.
	 *
	 * @param xpkt A XbufContainerPkt packet
	 * @return an instance backed by the supplied container packet
	 */
	public static MessageWithFieldRefs createFromXbufContainerPacket(final PktPacket xpkt)
	{
		// The returned instance is backed by the given packet, so the caller must not reuse that
		// packet for anything else.
		return Factory.createMessageWithFieldRefsFromXbufContainerPacket(xpkt);
	}

	/**
	 * Static factory method for building a MessageWithFieldRefs from the serialized Xbuf
	 * container packet contained in the supplied ByteBuffer.
	 *
	 * @param xpkt A serialized XbufContainerPkt packet
	 * @return an instance backed by the deserialized container packet
	 */
	public static MessageWithFieldRefs createFromSerializedXbufContainerPacket(final ByteBuffer xpkt)
	{
		return Factory.createMessageWithFieldRefsFromSerializedXbufContainerPacket(xpkt);
	}

	/**
	 * Static factory method for building a MessageWithFieldRefs from the serialized Xbuf
	 * container packet contained in the supplied byte array.
	 *
	 * @param xpkt A serialized XbufContainerPkt packet
	 * @return an instance backed by the deserialized container packet
	 */
	public static MessageWithFieldRefs createFromSerializedXbufContainerPacket(final byte[] xpkt)
	{
		return Factory.createMessageWithFieldRefsFromSerializedXbufContainerPacket(xpkt);
	}
}
