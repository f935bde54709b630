package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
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
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=2)
@JsonPropertyOrder({"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKey","xRogShortKey","xRogDoubleKey","xRogFloatKey","xRogIntKey","xRogByteKey","xRogCharKey","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","pooledStringField","dateArrayField","currencyArrayField","childField","childArrayField","longMapField","childQueueField","xRogStrKey"})
final public class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

	// Sized for the inherited node fields plus the 26 entries added in the static block below. If
	// fields are added or removed, change the 26 to match, or the list will grow or over-reserve.
	final private static ArrayList<RogField<? extends RogNode,?>> fields = new ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size() + 26);
	/**
	 * RogField type for Strings.
	 */
	final private static RogField<Child1,String> _idxStringField = new RogField<Child1,String>(38L, "stringField", Child1.class, "stringField", String.class, null) {
		// Each anonymous RogField subclass carries its own serialVersionUID so its serialized form
		// stays stable.
		private static final long serialVersionUID = 1L;
		// A null value clears the field instead of storing null, so generic setValue calls and
		// clearStringField behave the same.
		@Override public final void setValue(Child1 node, String value) { if (value == null) node.clearStringField(); else node.setStringField(value); }
		@Override public final String getValue(Child1 node){ return node.getStringField(); }
	};
	
	/**
	 * RogField type for Strings.
	 */
	final private static RogField<Child1,String> _idxPooledStringField = new RogField<Child1,String>(40L, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		// A null value clears the pooled string instead of storing null.
		@Override public final void setValue(Child1 node, String value) { if (value == null) node.clearPooledStringField(); else node.setPooledStringField(value); }
		@Override public final String getValue(Child1 node){ return node.getPooledStringField(); }
	};
	
	/**
	 * RogField type for Objects.
	 */
	final private static RogField<Child1,Child2> _idxChildField = new RogField<Child1,Child2>(43L, "childField", Child1.class, "childField", Child2.class, null) {
		private static final long serialVersionUID = 1L;
		// A null child clears the field instead of storing null, so a child can be detached
		// through the generic RogField path.
		@Override public final void setValue(Child1 node, Child2 value) { if (value == null) node.clearChildField(); else node.setChildField(value); }
		@Override public final Child2 getValue(Child1 node){ return node.getChildField(); }
	};
	
	/**
	 * RogField type for Strings.
	 */
	final private static RogField<Child1,String> _idxXRogStrKey = new RogField<Child1,String>(47L, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {
		private static final long serialVersionUID = 1L;
		// A null key clears the field instead of storing null.
		@Override public final void setValue(Child1 node, String value) { if (value == null) node.clearXRogStrKey(); else node.setXRogStrKey(value); }
		@Override public final String getValue(Child1 node){ return node.getXRogStrKey(); }
	};

	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	final private XbufVariableShortField _fldXRogType;
	final private XbufVariableEnumField<Enumeration> _fldEnumField;
	final private XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
	final private XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
	final private XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
	final private XbufVariableBooleanField _fldBooleanField;
	final private XbufVariableByteField _fldByteField;
	final private XbufVariableCharField _fldCharField;
	final private XbufVariableShortField _fldShortField;
	final private XbufVariableIntField _fldIntField;
	final private XbufVariableLongField _fldLongField;
	final private XbufFloatField _fldFloatField;
	final private XbufDoubleField _fldDoubleField;
	final private XbufVariableDateField _fldDateField;
	final private XbufCurrencyField _fldCurrencyField;
	final private XbufVariableLongField _fldXRogLongKey;
	final private XbufVariableShortField _fldXRogShortKey;
	final private XbufDoubleField _fldXRogDoubleKey;
	final private XbufFloatField _fldXRogFloatKey;
	final private XbufVariableIntField _fldXRogIntKey;
	final private XbufVariableByteField _fldXRogByteKey;
	final private XbufVariableCharField _fldXRogCharKey;
	final private XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
	final private XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
	final private XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
	final private XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
	final private XbufVariableBooleanListField _fldBooleanArrayField;
	final private XbufVariableByteListField _fldByteArrayField;
	final private XbufVariableCharListField _fldCharArrayField;
	final private XbufVariableShortListField _fldShortArrayField;
	final private XbufVariableIntListField _fldIntArrayField;
	final private XbufVariableLongListField _fldLongArrayField;
	final private XbufFloatListField _fldFloatArrayField;
	final private XbufDoubleListField _fldDoubleArrayField;
	final private XbufStringField _fldStringField;
	final private XbufStringListField _fldStringArrayField;
	final private XbufStringField _fldPooledStringField;
	final private XbufVariableDateListField _fldDateArrayField;
	final private XbufCurrencyListField _fldCurrencyArrayField;
	final private Child2.Field _fldChildField;
	final private Child2.ListField _fldChildArrayField;
	final private XbufStringField _fldXRogStrKey;
	// Field initializers run after super() returns and before the rest of the constructor body, so
	// the schema already exists when the handles below are resolved from it.
	final private XbufSchema _schema = createSchema();
	@JsonProperty("_xFieldBitmask_")
	final private long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	// Volatile so a write from one thread's constructor is visible to readers in other threads
	// without locking.
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	private static int _optimizationHints;
	// Static, so one policy governs every Child1 instance at once.
	private static XbufDesyncPolicy _desyncPolicy;
	private int vpos;
	
	/**
	 * Registers the Child1 fields.
	 */
	static {
		// Registration order fixes each field's position in the shared static list, which every
		// instance sees.
		fields.add(_idxXRogType);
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
		fields.add(_idxXRogLongKey);
		fields.add(_idxXRogShortKey);
		fields.add(_idxXRogDoubleKey);
		fields.add(_idxXRogFloatKey);
		fields.add(_idxXRogIntKey);
		fields.add(_idxXRogByteKey);
		fields.add(_idxXRogCharKey);
		fields.add(_idxStringField);
		fields.add(_idxPooledStringField);
		fields.add(_idxChildField);
		fields.add(_idxXRogStrKey);
		// Class-wide defaults taken once at class load. setDesyncPolicy can later replace the
		// policy for all instances.
		_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child1.class);
		_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child1.class);
	}

	/*
	 * Maps field ids and field names to field indexes.
	 */
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(44, 0.0, 0.5);
	// HashMap rounds 44 up to 64 buckets, giving a resize threshold of 48 at the default 0.75 load
	// factor. The 42 names below therefore never trigger a rehash.
	private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(44);
	static {
		// Each id and its capitalised name map to the same index, 0 through 41, in the order of
		// the JSON property list. Ids and names must stay unique, because a repeated put silently
		// replaces the earlier index. Name lookups are case-sensitive.
		fieldMapById.put(0x00000001, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(0x00007FF0, 1);
		fieldMapByName.put("EnumField", 1);
		fieldMapById.put(0x00007FEE, 2);
		fieldMapByName.put("IntEnumField", 2);
		fieldMapById.put(0x00007FEC, 3);
		fieldMapByName.put("CharEnumField", 3);
		fieldMapById.put(0x00007FEA, 4);
		fieldMapByName.put("StringEnumField", 4);
		fieldMapById.put(0x00007FE8, 5);
		fieldMapByName.put("BooleanField", 5);
		fieldMapById.put(0x00007FE6, 6);
		fieldMapByName.put("ByteField", 6);
		fieldMapById.put(0x00007FE4, 7);
		fieldMapByName.put("CharField", 7);
		fieldMapById.put(0x00007FE2, 8);
		fieldMapByName.put("ShortField", 8);
		fieldMapById.put(0x00007FE0, 9);
		fieldMapByName.put("IntField", 9);
		fieldMapById.put(0x00007FDE, 10);
		fieldMapByName.put("LongField", 10);
		fieldMapById.put(0x00007FDC, 11);
		fieldMapByName.put("FloatField", 11);
		fieldMapById.put(0x00007FDA, 12);
		fieldMapByName.put("DoubleField", 12);
		fieldMapById.put(0x00007FD5, 13);
		fieldMapByName.put("DateField", 13);
		fieldMapById.put(0x00007FD3, 14);
		fieldMapByName.put("CurrencyField", 14);
		fieldMapById.put(0x00007FFF, 15);
		fieldMapByName.put("XRogLongKey", 15);
		fieldMapById.put(0x00007FFE, 16);
		fieldMapByName.put("XRogShortKey", 16);
		fieldMapById.put(0x00007FFD, 17);
		fieldMapByName.put("XRogDoubleKey", 17);
		fieldMapById.put(0x00007FFC, 18);
		fieldMapByName.put("XRogFloatKey", 18);
		fieldMapById.put(0x00007FFB, 19);
		fieldMapByName.put("XRogIntKey", 19);
		fieldMapById.put(0x00007FFA, 20);
		fieldMapByName.put("XRogByteKey", 20);
		fieldMapById.put(0x00007FF9, 21);
		fieldMapByName.put("XRogCharKey", 21);
		fieldMapById.put(0x00007FEF, 22);
		fieldMapByName.put("EnumArrayField", 22);
		fieldMapById.put(0x00007FED, 23);
		fieldMapByName.put("IntEnumArrayField", 23);
		fieldMapById.put(0x00007FEB, 24);
		fieldMapByName.put("CharEnumArrayField", 24);
		fieldMapById.put(0x00007FE9, 25);
		fieldMapByName.put("StringEnumArrayField", 25);
		fieldMapById.put(0x00007FE7, 26);
		fieldMapByName.put("BooleanArrayField", 26);
		fieldMapById.put(0x00007FE5, 27);
		fieldMapByName.put("ByteArrayField", 27);
		fieldMapById.put(0x00007FE3, 28);
		fieldMapByName.put("CharArrayField", 28);
		fieldMapById.put(0x00007FE1, 29);
		fieldMapByName.put("ShortArrayField", 29);
		fieldMapById.put(0x00007FDF, 30);
		fieldMapByName.put("IntArrayField", 30);
		fieldMapById.put(0x00007FDD, 31);
		fieldMapByName.put("LongArrayField", 31);
		fieldMapById.put(0x00007FDB, 32);
		fieldMapByName.put("FloatArrayField", 32);
		fieldMapById.put(0x00007FD9, 33);
		fieldMapByName.put("DoubleArrayField", 33);
		fieldMapById.put(0x00007FD8, 34);
		fieldMapByName.put("StringField", 34);
		fieldMapById.put(0x00007FD7, 35);
		fieldMapByName.put("StringArrayField", 35);
		fieldMapById.put(0x00007FD6, 36);
		fieldMapByName.put("PooledStringField", 36);
		fieldMapById.put(0x00007FD4, 37);
		fieldMapByName.put("DateArrayField", 37);
		fieldMapById.put(0x00007FD2, 38);
		fieldMapByName.put("CurrencyArrayField", 38);
		fieldMapById.put(0x00007FD1, 39);
		fieldMapByName.put("ChildField", 39);
		fieldMapById.put(0x00007FD0, 40);
		fieldMapByName.put("ChildArrayField", 40);
		fieldMapById.put(0x00007FF8, 41);
		fieldMapByName.put("XRogStrKey", 41);
	}

	// One instance per object, so separate Child1 objects don't share this state.
	final private XbufField.VarintDesyncLength varintDesyncLength;
	
	/**
	 * Package local constructor
	 */
	Child1() {
		// The no-argument form passes a null id and a newly created packet, leaving the id to the
		// two-argument constructor's super call.
		this(null, PktFactory.getInstance().createPacket(-32769));
	}
	
	/**
	 * Package local constructor
	 */
	Child1(UUID id, PktPacket packet) {
		// The type id 2 matches typeId in the factory annotation on this class.
		super((short)-1, (short)-1, (short)2, id, true);
		// Each handle is looked up by its schema name and cast to its concrete type. A name that
		// doesn't match the schema, or a field of another type, fails here in every constructor
		// call, not later at use.
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		// Enum fields go through the typed schema lookup with the enum class instead of a cast, so
		// the returned field is bound to that enum type.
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
		_fldXRogLongKey = (XbufVariableLongField)_schema.field("XRogLongKey");
		_fldXRogShortKey = (XbufVariableShortField)_schema.field("XRogShortKey");
		_fldXRogDoubleKey = (XbufDoubleField)_schema.field("XRogDoubleKey");
		_fldXRogFloatKey = (XbufFloatField)_schema.field("XRogFloatKey");
		_fldXRogIntKey = (XbufVariableIntField)_schema.field("XRogIntKey");
		_fldXRogByteKey = (XbufVariableByteField)_schema.field("XRogByteKey");
		_fldXRogCharKey = (XbufVariableCharField)_schema.field("XRogCharKey");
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
		_fldXRogStrKey = (XbufStringField)_schema.field("XRogStrKey");
		// One long gives 64 bits per instance, and the array is final, so its length never changes
		// after construction.
		_fieldBitmask = new long[1];
		// This is static and volatile, so it records that at least one Child1 has been built, and
		// other threads see it. It is never reset to false here.
		_objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();
		// Called last, so every final field handle and varintDesyncLength is already assigned when
		// the packet is attached.
		setContentContainer(packet);
	}

	/**
	 * Factory method for Child1
	 * 
	 */
	public static Child1 create() {
		// Creation goes through Factory because the constructors are package-private.
		return Factory.createChild1();
	}

	/**
	 * Factory method for Child1
	 * 
	 * @param id - the pre-assigned identifier
	 */
	public static Child1 create(UUID id) {
		// The given id is used as-is instead of one being assigned.
		return Factory.createChild1(id);
	}

	/**
	 * Create Child1 from a packet containing an Xbuf container.
	 * 
	 */
	public static Child1 createFromXbufContainerPacket(PktPacket packet) {
		// The input is a packet that already holds a container. Use the serialized variants for
		// raw bytes.
		return Factory.createChild1FromXbufContainerPacket(packet);
	}

	/**
	 * Create Child1 from a serialized packet containing an Xbuf container.
	 * 
	 */
	public static Child1  createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
	}
	
	/**
	 * Create Child1 from a serialized packet containing an Xbuf container.
	 * 
	 */
	public static Child1 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	 * Create Child1 from a serialized Xbuf container.
	 * 
	 */
	public static Child1 createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
	}
	
	/**
	 * Create Child1 from a serialized Xbuf container.
	 * 
	 */
	public static Child1 createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
	}
	
	/**
	 * Create Child1 from raw JSON string
	 * @param json - the json string
	 * 
	 */
	public static Child1 createFromRawJson(String json) {
		// Raw and plain JSON go through separate factory methods, so pick the one matching the
		// input's form.
		return Factory.createChild1FromRawJson(json);
	}

	/**
	 * Create Child1 from JSON string
	 * @param json - the json string
	 * 
	 */
	public static Child1 createFromJson(String json) {
		return Factory.createChild1FromJson(json);
	}

	/**
	 * Create Child1 from a serialized Xbuf container.
	 * 
	 */
	public static Child1  createFrom(ByteBuffer serializedContainer) {
		// Same as createFromSerializedXbufContainer. The input is a bare container, not a packet.
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Create Child1 from a serialized Xbuf container.
	 * 
	 */
	public static Child1  createFrom(byte[] serializedContainer) {
		// Same as createFromSerializedXbufContainer. The input is a bare container, not a packet.
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Sets the desync policy for Child1
	 * 
	 * @param val - the policy to set
	 */
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		// Replaces the default from the static block for the whole class, including instances that
		// already exist.
		_desyncPolicy = val;
	}

	/**
	 * Returns the desync policy for Child1
	 * 
	 * @return The desync policy
	 */
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
}
