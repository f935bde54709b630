package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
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
import java.util.List;
import java.util.Map;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 100)
@JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField",
		"intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField",
		"enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField",
		"intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField",
		"stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child2Field", "child2ArrayField",
		"child3Field", "child3ArrayField", "xRogStrKeyField" })
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer,
		IRogJsonizable {

	// The capacity is the inherited fields plus the 18 added below.
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(
			RogNode.getFields().size() + 18);

	static {

		fields.add(_idxXRogType);

		fields.add(_idxEnumField);

		fields.add(_idxEnumWithZeroField);

		fields.add(_idxBooleanField);

		fields.add(_idxByteField);

		fields.add(_idxShortField);

		fields.add(_idxIntField);

		fields.add(_idxLongField);

		fields.add(_idxFloatField);

		fields.add(_idxDoubleField);

		fields.add(_idxDateField);

		fields.add(_idxCharField);

		fields.add(_idxCurrencyField);

		fields.add(_idxStringField);

		fields.add(_idxPooledStringField);

		fields.add(_idxChild2Field);

		fields.add(_idxChild3Field);

		fields.add(_idxXRogStrKeyField);
	}

	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<Enumeration> _fldEnumField;
	private final XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
	private final XbufVariableBooleanField _fldBooleanField;
	private final XbufVariableByteField _fldByteField;
	private final XbufVariableShortField _fldShortField;
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableLongField _fldLongField;
	private final XbufFloatField _fldFloatField;
	private final XbufDoubleField _fldDoubleField;
	private final XbufVariableDateField _fldDateField;
	private final XbufVariableCharField _fldCharField;
	private final XbufCurrencyField _fldCurrencyField;
	private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
	private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
	private final XbufVariableBooleanListField _fldBooleanArrayField;
	private final XbufVariableByteListField _fldByteArrayField;
	private final XbufVariableShortListField _fldShortArrayField;
	private final XbufVariableIntListField _fldIntArrayField;
	private final XbufVariableLongListField _fldLongArrayField;
	private final XbufFloatListField _fldFloatArrayField;
	private final XbufDoubleListField _fldDoubleArrayField;
	private final XbufStringField _fldStringField;
	private final XbufStringField _fldPooledStringField;
	private final XbufStringListField _fldStringArrayField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufVariableCharListField _fldCharArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	private final Child2.Field _fldChild2Field;
	private final Child2.ListField _fldChild2ArrayField;
	private final Child3.Field _fldChild3Field;
	private final Child3.ListField _fldChild3ArrayField;
	private final XbufStringField _fldXRogStrKeyField;
	// This is initialised before the constructor body runs, so the _schema.field lookups there can
	// rely on it.
	private final XbufSchema _schema = createSchema();
	// One long covers the 33 fields, indices 0 to 32.
	@JsonProperty("_xFieldBitmask_")
	private final long _fieldBitmask[];
	private static long[] _fieldInterestBitmask;
	// Volatile so that setFieldInterest on another thread sees that an instance exists.
	private static volatile boolean _objectInstantiated;
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child1.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child1.class);

	// Creates an object with no id on a freshly created packet.
	Child1() {
		this((UUID) null, PktFactory.getInstance().createPacket(-98401));
	}

	// Every field handle must be resolved before setContentContainer, because that call may write
	// the type field through _fldXRogType. The casts require each schema entry to have the
	// matching field class, or a ClassCastException follows.
	Child1(UUID id, PktPacket packet) {
		super((short) -3, (short) -3, (short) 100, id, true);
		_fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
		_fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
		_fldEnumWithZeroField = _schema.variableLengthEnumField("EnumWithZeroField", EnumerationWithZero.class);
		_fldBooleanField = (XbufVariableBooleanField) _schema.field("BooleanField");
		_fldByteField = (XbufVariableByteField) _schema.field("ByteField");
		_fldShortField = (XbufVariableShortField) _schema.field("ShortField");
		_fldIntField = (XbufVariableIntField) _schema.field("IntField");
		_fldLongField = (XbufVariableLongField) _schema.field("LongField");
		_fldFloatField = (XbufFloatField) _schema.field("FloatField");
		_fldDoubleField = (XbufDoubleField) _schema.field("DoubleField");
		_fldDateField = (XbufVariableDateField) _schema.field("DateField");
		_fldCharField = (XbufVariableCharField) _schema.field("CharField");
		_fldCurrencyField = (XbufCurrencyField) _schema.field("CurrencyField");
		_fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
		_fldEnumWithZeroArrayField = _schema.variableLengthEnumListField("EnumWithZeroArrayField",
				EnumerationWithZero.class);
		_fldBooleanArrayField = (XbufVariableBooleanListField) _schema.field("BooleanArrayField");
		_fldByteArrayField = (XbufVariableByteListField) _schema.field("ByteArrayField");
		_fldShortArrayField = (XbufVariableShortListField) _schema.field("ShortArrayField");
		_fldIntArrayField = (XbufVariableIntListField) _schema.field("IntArrayField");
		_fldLongArrayField = (XbufVariableLongListField) _schema.field("LongArrayField");
		_fldFloatArrayField = (XbufFloatListField) _schema.field("FloatArrayField");
		_fldDoubleArrayField = (XbufDoubleListField) _schema.field("DoubleArrayField");
		_fldStringField = (XbufStringField) _schema.field("StringField");
		_fldPooledStringField = (XbufStringField) _schema.field("PooledStringField");
		_fldStringArrayField = (XbufStringListField) _schema.field("StringArrayField");
		_fldDateArrayField = (XbufVariableDateListField) _schema.field("DateArrayField");
		_fldCharArrayField = (XbufVariableCharListField) _schema.field("CharArrayField");
		_fldCurrencyArrayField = (XbufCurrencyListField) _schema.field("CurrencyArrayField");
		_fldChild2Field = (Child2.Field) _schema.field("Child2Field");
		_fldChild2ArrayField = (Child2.ListField) _schema.field("Child2ArrayField");
		_fldChild3Field = (Child3.Field) _schema.field("Child3Field");
		_fldChild3ArrayField = (Child3.ListField) _schema.field("Child3ArrayField");
		_fldXRogStrKeyField = (XbufStringField) _schema.field("XRogStrKeyField");
		_fieldBitmask = new long[1];
		// From here on, setFieldInterest throws.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// This call comes last so that all field handles and varintDesyncLength are set first.
		setContentContainer(packet);
	}

	public static Child1 create() {
		return Factory.createChild1();
	}

	public static Child1 create(UUID id) {
		return Factory.createChild1(id);
	}

	public static Child1 createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createChild1FromXbufContainerPacket(packet);
	}

	public static Child1 createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
	}

	public static Child1 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
	}

	public static Child1 createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
	}

	public static Child1 createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
	}

	public static Child1 createFromRawJson(String json) {
		return Factory.createChild1FromRawJson(json);
	}

	public static Child1 createFromJson(String json) {
		return Factory.createChild1FromJson(json);
	}

	// This is the same as createFromSerializedXbufContainer, taking a bare container and not a
	// packet.
	public static Child1 createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static Child1 createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// The new policy affects only containers given a schema after this call; objects already bound
	// keep their policy.
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Builds the static interest mask, where bit n stands for the field at index n in
	// fieldMapById, so a field id's bit is 1 shifted left by its index. Example: id 17 maps to
	// index 1, giving bit value 2, and id 32767 maps to index 32, giving 4294967296. The mask is
	// read only when a container gets its schema, so it must be set before any instance exists.
	// Each call replaces any earlier mask rather than adding to it. Ids not listed here are
	// ignored.
	public static final void setFieldInterest(List<Integer> fieldIds) {
		// The constructor sets this flag, so even one instance blocks any later change of
		// interest.
		if (_objectInstantiated) {
			throw new IllegalStateException(
					"field interest must be set before the first object of this class has been instantiated");
		}
		// One long holds all 33 field bits, indices 0 to 32.
		_fieldInterestBitmask = new long[1];
		// the type field is always of interest
		_fieldInterestBitmask[0] |= 1;
		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 2;
		}
		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 4;
		}
		if (fieldIds.contains(21)) {
			_fieldInterestBitmask[0] |= 8;
		}
		if (fieldIds.contains(23)) {
			_fieldInterestBitmask[0] |= 16;
		}
		if (fieldIds.contains(25)) {
			_fieldInterestBitmask[0] |= 32;
		}
		if (fieldIds.contains(27)) {
			_fieldInterestBitmask[0] |= 64;
		}
		if (fieldIds.contains(29)) {
			_fieldInterestBitmask[0] |= 128;
		}
		if (fieldIds.contains(31)) {
			_fieldInterestBitmask[0] |= 256;
		}
		if (fieldIds.contains(33)) {
			_fieldInterestBitmask[0] |= 512;
		}
		if (fieldIds.contains(43)) {
			_fieldInterestBitmask[0] |= 1024;
		}
		if (fieldIds.contains(45)) {
			_fieldInterestBitmask[0] |= 2048;
		}
		if (fieldIds.contains(47)) {
			_fieldInterestBitmask[0] |= 4096;
		}
		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 8192;
		}
		if (fieldIds.contains(20)) {
			_fieldInterestBitmask[0] |= 16384;
		}
		if (fieldIds.contains(22)) {
			_fieldInterestBitmask[0] |= 32768;
		}
		if (fieldIds.contains(24)) {
			_fieldInterestBitmask[0] |= 65536;
		}
		if (fieldIds.contains(26)) {
			_fieldInterestBitmask[0] |= 131072;
		}
		if (fieldIds.contains(28)) {
			_fieldInterestBitmask[0] |= 262144;
		}
		if (fieldIds.contains(30)) {
			_fieldInterestBitmask[0] |= 524288;
		}
		if (fieldIds.contains(32)) {
			_fieldInterestBitmask[0] |= 1048576;
		}
		if (fieldIds.contains(34)) {
			_fieldInterestBitmask[0] |= 2097152;
		}
		if (fieldIds.contains(35)) {
			_fieldInterestBitmask[0] |= 4194304;
		}
		if (fieldIds.contains(32733)) {
			_fieldInterestBitmask[0] |= 8388608;
		}
		if (fieldIds.contains(36)) {
			_fieldInterestBitmask[0] |= 16777216;
		}
		if (fieldIds.contains(44)) {
			_fieldInterestBitmask[0] |= 33554432;
		}
		if (fieldIds.contains(46)) {
			_fieldInterestBitmask[0] |= 67108864;
		}
		if (fieldIds.contains(48)) {
			_fieldInterestBitmask[0] |= 134217728;
		}
		if (fieldIds.contains(39)) {
			_fieldInterestBitmask[0] |= 268435456;
			// The same id list is passed on so the nested type applies its own fields from it; the
			// Child2 and Child2 array fields both make this call.
			Child2.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(40)) {
			_fieldInterestBitmask[0] |= 536870912;
			Child2.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(41)) {
			_fieldInterestBitmask[0] |= 1073741824;
			Child3.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(42)) {
			// Bit 31 and above need long literals; an int literal here would sign-extend into the
			// upper bits.
			_fieldInterestBitmask[0] |= 2147483648L;
			Child3.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(32767)) {
			// Index 32 lies beyond int range, which is why the mask is a long.
			_fieldInterestBitmask[0] |= 4294967296L;
		}
	}

	@SuppressWarnings("unchecked")
	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		// Schema, desyncer, desync policy and interest are applied only to a container that has no
		// schema yet. The static policy and interest in force at that moment are the ones used,
		// and the late sync boundary is read only in this case.
		if (_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy)
					.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// The type field is written only for a container that was not populated by desyncing, so
		// decoded content keeps its stored type.
		if (_container.getWasDesyncd() == false) {
			setXRogType(getType());
		}
		setMessage(3, packet);
		// The old packet's tag is cleared before it is disposed, so that packet no longer points
		// at this object.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// The acquire is balanced by the dispose above when a later packet replaces this one.
		packet.acquire();
	}

	// Both maps are sized for the 33 fields registered below. Each id and its name must map to the
	// same index, and that index is also the field's bit position in the interest mask.
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(33, 0.0, 0.5);

	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(33);

	// maps each field id and field name to the field's index
	static {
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
		fieldMapById.put(18, 13);
		fieldMapByName.put("EnumArrayField", 13);
		fieldMapById.put(20, 14);
		fieldMapByName.put("EnumWithZeroArrayField", 14);
		fieldMapById.put(22, 15);
		fieldMapByName.put("BooleanArrayField", 15);
		fieldMapById.put(24, 16);
		fieldMapByName.put("ByteArrayField", 16);
		fieldMapById.put(26, 17);
		fieldMapByName.put("ShortArrayField", 17);
		fieldMapById.put(28, 18);
		fieldMapByName.put("IntArrayField", 18);
		fieldMapById.put(30, 19);
		fieldMapByName.put("LongArrayField", 19);
		fieldMapById.put(32, 20);
		fieldMapByName.put("FloatArrayField", 20);
		fieldMapById.put(34, 21);
		fieldMapByName.put("DoubleArrayField", 21);
		fieldMapById.put(35, 22);
		fieldMapByName.put("StringField", 22);
		fieldMapById.put(32733, 23);
		fieldMapByName.put("PooledStringField", 23);
		fieldMapById.put(36, 24);
		fieldMapByName.put("StringArrayField", 24);
		fieldMapById.put(44, 25);
		fieldMapByName.put("DateArrayField", 25);
		fieldMapById.put(46, 26);
		fieldMapByName.put("CharArrayField", 26);
		fieldMapById.put(48, 27);
		fieldMapByName.put("CurrencyArrayField", 27);
		fieldMapById.put(39, 28);
		fieldMapByName.put("Child2Field", 28);
		fieldMapById.put(40, 29);
		fieldMapByName.put("Child2ArrayField", 29);
		fieldMapById.put(41, 30);
		fieldMapByName.put("Child3Field", 30);
		fieldMapById.put(42, 31);
		fieldMapByName.put("Child3ArrayField", 31);
		fieldMapById.put(32767, 32);
		fieldMapByName.put("XRogStrKeyField", 32);
	}

	// Set in the constructor before setContentContainer runs.
	private final XbufField.VarintDesyncLength varintDesyncLength;

}
