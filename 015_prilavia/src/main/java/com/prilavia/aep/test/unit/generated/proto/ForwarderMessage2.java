/*
 * Wraps a protobuf message holding twelve scalar, two string and thirteen repeated fields in a
 * node that typed accessors can read and edit, and that can be turned into bytes, packets or JSON.
 * Content lives either in an immutable built message or in a mutable builder. Writes go through
 * builder(), which turns any built message into a builder, and message() builds again when
 * serialization needs it. Repeated fields also keep a lazily filled Java array cache, which each
 * set, add and clear call replaces or drops. The scalar and string fields can be read by name
 * through a static accessor map, and a bitmask carried in JSON restores which of twelve fields
 * were set.
 */
package com.prilavia.aep.test.unit.generated.proto;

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
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Jackson writes keys in the order listed below rather than alphabetically, so xRogType comes
 * first and the scalar fields come before the repeated ones.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0",  admVersion = "Unknown Version",  date = "3/6/24 10:40 PM",  buildInfo = "${build.version.string}" )
@AdmFactoryInfo(typeId = 202, factoryClass = Factory.class,  vfid = -3, ofid = -3)
@JsonPropertyOrder(value = {"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField" },  alphabetic = false )
@SuppressWarnings({ "unused", "serial", "deprecation" })
public final class ForwarderMessage2 extends RogNode implements IForwarderMessage2, IRogJsonizable, MessageReflector
{
	//==========================================================================
	// Constants
	//==========================================================================
	public final static ForwarderMessage2[] EMPTY_ARRAY = new ForwarderMessage2[0];
	// Read once, when the class loads, from the runtime property nv.rog.useFieldReflectors, which
	// defaults to true. When it is true, each constructor call passes this node to
	// setMessageReflector, so the node's by-name field methods near the end of the class become
	// its reflector.
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	//==========================================================================
	// Inner classes used for reflective field access
	//==========================================================================
	@SuppressWarnings("rawtypes")
	private final static RogField<ForwarderMessage2, Enumeration> _accEnumField = new RogField<ForwarderMessage2, Enumeration>(0L,"enumField", ForwarderMessage2.class, "enumField", Enumeration.class, null) {
		// Each accessor object adapts one field to RogField. setValue treats null as a request to
		// clear the field, and getValue returns the typed getter's result. appendValueTo writes
		// text to the target only when the field is set and returns false otherwise, so callers
		// can tell an unset field from an empty one.
		public final void setValue(ForwarderMessage2 node, Enumeration value) { if(value == null) node.clearEnumField(); else node.setEnumField(value); }
		public final Enumeration getValue(ForwarderMessage2 node) { return node.getEnumField(); }
		// Enums are appended by name(). If the getter returns null, nothing is appended and the
		// method returns false even though the field was reported as set.
		public final boolean appendValueTo(ForwarderMessage2 node, XString target) { if(!node.hasEnumField()) return false; final Enumeration value = node.getEnumField(); if(value != null) { target.append(value.name()); return true; }return false; }
		public final boolean isFieldSet(ForwarderMessage2 node) { return node.hasEnumField(); }
	};
	// Same contract as the accessor above, for the second enum type. The remaining accessors
	// differ only in the field they target and in how appendValueTo renders the value.
	@SuppressWarnings("rawtypes")
	private final static RogField<ForwarderMessage2, EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage2, EnumerationWithZero>(0L,"enumWithZeroField", ForwarderMessage2.class, "enumWithZeroField", EnumerationWithZero.class, null) {
		public final void setValue(ForwarderMessage2 node, EnumerationWithZero value) { if(value == null) node.clearEnumWithZeroField(); else node.setEnumWithZeroField(value); }
		public final EnumerationWithZero getValue(ForwarderMessage2 node) { return node.getEnumWithZeroField(); }
		public final boolean appendValueTo(ForwarderMessage2 node, XString target) { if(!node.hasEnumWithZeroField()) return false; final EnumerationWithZero value = node.getEnumWithZeroField(); if(value != null) { target.append(value.name()); return true; }return false; }
		public final boolean isFieldSet(ForwarderMessage2 node) { return node.hasEnumWithZeroField(); }
	};
	@SuppressWarnings("rawtypes")
	private final static RogField<ForwarderMessage2, Boolean> _accBooleanField = new RogField<ForwarderMessage2, Boolean>(0L,"booleanField", ForwarderMessage2.class, "booleanField", Boolean.class, null) {
		// For the primitive accessors, the boxed value is unboxed on set, so only null takes the
		// clear path. getValue boxes the getter's result, which is the type's zero when the field
		// is unset, so isFieldSet is the only way to tell the two apart.
		public final void setValue(ForwarderMessage2 node, Boolean value) { if(value == null) node.clearBooleanField(); else node.setBooleanField(value); }
		public final Boolean getValue(ForwarderMessage2 node) { return node.getBooleanField(); }
		// Booleans, bytes, shorts, ints, longs and chars are appended directly through XString's
		// typed append. No null check is needed because their getters return primitives.
		public final boolean appendValueTo(ForwarderMessage2 node, XString target) { if(!node.hasBooleanField()) return false; target.append(node.getBooleanField()); return true; }
		public final boolean isFieldSet(ForwarderMessage2 node) { return node.hasBooleanField(); }
	};
	@SuppressWarnings("rawtypes")
	private final static RogField<ForwarderMessage2, Byte> _accByteField = new RogField<ForwarderMessage2, Byte>(0L,"byteField", ForwarderMessage2.class, "byteField", Byte.class, null) {
		public final void setValue(ForwarderMessage2 node, Byte value) { if(value == null) node.clearByteField(); else node.setByteField(value); }
		public final Byte getValue(ForwarderMessage2 node) { return node.getByteField(); }
		public final boolean appendValueTo(ForwarderMessage2 node, XString target) { if(!node.hasByteField()) return false; target.append(node.getByteField()); return true; }
		public final boolean isFieldSet(ForwarderMessage2 node) { return node.hasByteField(); }
	};
	@SuppressWarnings("rawtypes")
	private final static RogField<ForwarderMessage2, Short> _accShortField = new RogField<ForwarderMessage2, Short>(0L,"shortField", ForwarderMessage2.class, "shortField", Short.class, null) {
		public final void setValue(ForwarderMessage2 node, Short value) { if(value == null) node.clearShortField(); else node.setShortField(value); }
		public final Short getValue(ForwarderMessage2 node) { return node.getShortField(); }
		public final boolean appendValueTo(ForwarderMessage2 node, XString target) { if(!node.hasShortField()) return false; target.append(node.getShortField()); return true; }
		public final boolean isFieldSet(ForwarderMessage2 node) { return node.hasShortField(); }
	};
	@SuppressWarnings("rawtypes")
	private final static RogField<ForwarderMessage2, Integer> _accIntField = new RogField<ForwarderMessage2, Integer>(0L,"intField", ForwarderMessage2.class, "intField", Integer.class, null) {
		public final void setValue(ForwarderMessage2 node, Integer value) { if(value == null) node.clearIntField(); else node.setIntField(value); }
		public final Integer getValue(ForwarderMessage2 node) { return node.getIntField(); }
		public final boolean appendValueTo(ForwarderMessage2 node, XString target) { if(!node.hasIntField()) return false; target.append(node.getIntField()); return true; }
		public final boolean isFieldSet(ForwarderMessage2 node) { return node.hasIntField(); }
	};
	@SuppressWarnings("rawtypes")
	private final static RogField<ForwarderMessage2, Long> _accLongField = new RogField<ForwarderMessage2, Long>(0L,"longField", ForwarderMessage2.class, "longField", Long.class, null) {
		public final void setValue(ForwarderMessage2 node, Long value) { if(value == null) node.clearLongField(); else node.setLongField(value); }
		public final Long getValue(ForwarderMessage2 node) { return node.getLongField(); }
		public final boolean appendValueTo(ForwarderMessage2 node, XString target) { if(!node.hasLongField()) return false; target.append(node.getLongField()); return true; }
		public final boolean isFieldSet(ForwarderMessage2 node) { return node.hasLongField(); }
	};
	@SuppressWarnings("rawtypes")
	private final static RogField<ForwarderMessage2, Float> _accFloatField = new RogField<ForwarderMessage2, Float>(0L,"floatField", ForwarderMessage2.class, "floatField", Float.class, null) {
		public final void setValue(ForwarderMessage2 node, Float value) { if(value == null) node.clearFloatField(); else node.setFloatField(value); }
		public final Float getValue(ForwarderMessage2 node) { return node.getFloatField(); }
		// Float text formatting is left to the RogField base implementation, which is reached only
		// after the presence check, so an unset float appends nothing and returns false.
		public final boolean appendValueTo(ForwarderMessage2 node, XString target) { if(!node.hasFloatField()) return false; return super.appendValueTo(node, target); }
		public final boolean isFieldSet(ForwarderMessage2 node) { return node.hasFloatField(); }
	};
	@SuppressWarnings("rawtypes")
	private final static RogField<ForwarderMessage2, Double> _accDoubleField = new RogField<ForwarderMessage2, Double>(0L,"doubleField", ForwarderMessage2.class, "doubleField", Double.class, null) {
		public final void setValue(ForwarderMessage2 node, Double value) { if(value == null) node.clearDoubleField(); else node.setDoubleField(value); }
		public final Double getValue(ForwarderMessage2 node) { return node.getDoubleField(); }
		public final boolean appendValueTo(ForwarderMessage2 node, XString target) { if(!node.hasDoubleField()) return false; return super.appendValueTo(node, target); }
		public final boolean isFieldSet(ForwarderMessage2 node) { return node.hasDoubleField(); }
	};
	@SuppressWarnings("rawtypes")
	private final static RogField<ForwarderMessage2, Date> _accDateField = new RogField<ForwarderMessage2, Date>(0L,"dateField", ForwarderMessage2.class, "dateField", Date.class, null) {
		public final void setValue(ForwarderMessage2 node, Date value) { if(value == null) node.clearDateField(); else node.setDateField(value); }
		public final Date getValue(ForwarderMessage2 node) { return node.getDateField(); }
		// Date, like float, double and currency, falls through to the base appendValueTo once
		// presence is confirmed.
		public final boolean appendValueTo(ForwarderMessage2 node, XString target) { if(!node.hasDateField()) return false; return super.appendValueTo(node, target); }
		public final boolean isFieldSet(ForwarderMessage2 node) { return node.hasDateField(); }
	};
	@SuppressWarnings("rawtypes")
	private final static RogField<ForwarderMessage2, Character> _accCharField = new RogField<ForwarderMessage2, Character>(0L,"charField", ForwarderMessage2.class, "charField", Character.class, null) {
		public final void setValue(ForwarderMessage2 node, Character value) { if(value == null) node.clearCharField(); else node.setCharField(value); }
		public final Character getValue(ForwarderMessage2 node) { return node.getCharField(); }
		public final boolean appendValueTo(ForwarderMessage2 node, XString target) { if(!node.hasCharField()) return false; target.append(node.getCharField()); return true; }
		public final boolean isFieldSet(ForwarderMessage2 node) { return node.hasCharField(); }
	};
	@SuppressWarnings("rawtypes")
	private final static RogField<ForwarderMessage2, Currency> _accCurrencyField = new RogField<ForwarderMessage2, Currency>(0L,"currencyField", ForwarderMessage2.class, "currencyField", Currency.class, null) {
		public final void setValue(ForwarderMessage2 node, Currency value) { if(value == null) node.clearCurrencyField(); else node.setCurrencyField(value); }
		public final Currency getValue(ForwarderMessage2 node) { return node.getCurrencyField(); }
		public final boolean appendValueTo(ForwarderMessage2 node, XString target) { if(!node.hasCurrencyField()) return false; return super.appendValueTo(node, target); }
		public final boolean isFieldSet(ForwarderMessage2 node) { return node.hasCurrencyField(); }
	};
	@SuppressWarnings("rawtypes")
	private final static RogField<ForwarderMessage2, String> _accStringField = new RogField<ForwarderMessage2, String>(0L,"stringField", ForwarderMessage2.class, "stringField", String.class, null) {
		public final void setValue(ForwarderMessage2 node, String value) { if(value == null) node.clearStringField(); else node.setStringField(value); }
		public final String getValue(ForwarderMessage2 node) { return node.getStringField(); }
		// Strings are appended as stored. The null check guards the getter's null result, which
		// hasStringField has already excluded for set fields.
		public final boolean appendValueTo(ForwarderMessage2 node, XString target) { if(!node.hasStringField()) return false; final String value = node.getStringField(); if(value != null) { target.append(value); return true; }return false; }
		public final boolean isFieldSet(ForwarderMessage2 node) { return node.hasStringField(); }
	};
	@SuppressWarnings("rawtypes")
	private final static RogField<ForwarderMessage2, String> _accPooledStringField = new RogField<ForwarderMessage2, String>(0L,"pooledStringField", ForwarderMessage2.class, "pooledStringField", String.class, null) {
		// The pooled-string accessor behaves exactly like the plain string one; only the protobuf
		// field it touches differs.
		public final void setValue(ForwarderMessage2 node, String value) { if(value == null) node.clearPooledStringField(); else node.setPooledStringField(value); }
		public final String getValue(ForwarderMessage2 node) { return node.getPooledStringField(); }
		public final boolean appendValueTo(ForwarderMessage2 node, XString target) { if(!node.hasPooledStringField()) return false; final String value = node.getPooledStringField(); if(value != null) { target.append(value); return true; }return false; }
		public final boolean isFieldSet(ForwarderMessage2 node) { return node.hasPooledStringField(); }
	};

	//==========================================================================
	// Reflectable field access collections
	//==========================================================================
	private final static HashMap<String, RogField<ForwarderMessage2, ?>> reflectableFields = new HashMap<String, RogField<ForwarderMessage2, ?>>(14);
	static {
		// Every accessor is registered under both its capitalized and its camelCase name, so
		// either spelling resolves: 14 accessors give 28 keys. Repeated fields are not in the map,
		// so a single repeated-field name makes the single-name readers below return null or
		// false.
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
		reflectableFields.put("StringField", _accStringField);
		reflectableFields.put("stringField", _accStringField);
		reflectableFields.put("PooledStringField", _accPooledStringField);
		reflectableFields.put("pooledStringField", _accPooledStringField);
	}

	//==========================================================================
	// Instance fields
	//==========================================================================
	@JsonProperty(value = "_xFieldBitmask_" ) private final long[] _fieldBitmask = new long[1];
	// The last built immutable message. builder() drops it once writing starts, and message()
	// fills it again from the builder. When both this and _protoBuilder are non-null, the builder
	// is never older, which is why messageOrBuilder checks the builder first.
	private Model.ForwarderMessage2 _protoMessage;
	// The mutable form that all set, add and clear calls write through via builder(). Once created
	// it stays until message(val) installs a new message, so isDirty() reports true the whole time
	// it exists.
	private Model.ForwarderMessage2.Builder _protoBuilder;

	// Caches for the repeated fields. null means not built yet or empty, and the getters fill a
	// cache from the message on first read. Setters that take a whole array keep a reference to
	// the caller's array here rather than building their own.
	private Enumeration[] _usrEnumArrayField;
	private EnumerationWithZero[] _usrEnumWithZeroArrayField;
	private boolean[] _usrBooleanArrayField;
	private byte[] _usrByteArrayField;
	private short[] _usrShortArrayField;
	private int[] _usrIntArrayField;
	private long[] _usrLongArrayField;
	private float[] _usrFloatArrayField;
	private double[] _usrDoubleArrayField;
	private String[] _usrStringArrayField;
	private Date[] _usrDateArrayField;
	private char[] _usrCharArrayField;
	private Currency[] _usrCurrencyArrayField;

	//==========================================================================
	// Constructors, Factory methods and associated overriding
	//==========================================================================
	ForwarderMessage2() { this(null, null); }

	// A supplied protoMessage becomes the current built message and is also handed to the base
	// node. With none, the base is given a null protobuf message, and the first accessor call
	// lazily creates an empty builder or message.
	ForwarderMessage2(final UUID id, final Model.ForwarderMessage2 protoMessage)
	{ 
		// The three shorts passed up are the same values that appear in the class's AdmFactoryInfo
		// annotation as vfid, ofid and typeId.
		super((short)-3,(short)-3,(short)202, id, false );
		if(protoMessage != null) message(protoMessage);
		else setMessage(ENCODING_TYPE_PROTOBUF, null);
		if(USE_FIELD_REFLECTORS) {
			setMessageReflector(this);
		}
	}

	// All creation routes delegate to Factory. createFrom(byte[]) is a shorter alias for
	// createFromSerializedProtoMessage(byte[]).
	public static ForwarderMessage2 create() { return Factory.createForwarderMessage2(); }
	public static ForwarderMessage2 create(UUID id) { return Factory.createForwarderMessage2(id); }
	public static ForwarderMessage2 createFromProtoMessage(Model.ForwarderMessage2 protoMessage) { return Factory.createForwarderMessage2FromProtoMessage(protoMessage); }
	public static ForwarderMessage2 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) { return Factory.createForwarderMessage2FromSerializedProtoMessage(serializedProtoMessage); }
	public static ForwarderMessage2 createFromSerializedProtoMessage(byte[] serializedProtoMessage) { return Factory.createForwarderMessage2FromSerializedProtoMessage(serializedProtoMessage); }
	public static ForwarderMessage2 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) { return Factory.createForwarderMessage2FromSerializedProtoMessage(serializedProtoMessage); }
	public static ForwarderMessage2 createFrom(byte[] serializedProtoMessage) { return createFromSerializedProtoMessage(serializedProtoMessage); }
	public static ForwarderMessage2 createFromRawJson(String json) { return Factory.createForwarderMessage2FromRawJson(json); }
	public static ForwarderMessage2 createFromJson(String json) { return Factory.createForwarderMessage2FromJson(json); }

	//==========================================================================
	// Internal methods for fields sync (jackson support)
	//==========================================================================
	@JsonProperty(value = "xRogType") @JsonInclude(Include.ALWAYS) private final short getXRogType() { return getType(); }
	// Drops every repeated-field cache so the next getter rebuilds it from the message. The
	// deserialize methods call this before installing new content; otherwise the old arrays would
	// keep describing the previous message.
	private final void clearCachedFieldValues()
	{
		_usrEnumArrayField = null;
		_usrEnumWithZeroArrayField = null;
		_usrBooleanArrayField = null;
		_usrByteArrayField = null;
		_usrShortArrayField = null;
		_usrIntArrayField = null;
		_usrLongArrayField = null;
		_usrFloatArrayField = null;
		_usrDoubleArrayField = null;
		_usrStringArrayField = null;
		_usrDateArrayField = null;
		_usrCharArrayField = null;
		_usrCurrencyArrayField = null;
	}

	// Clears all 27 fields through their own clear methods, which also drop the array caches. A
	// JSON read calls this first, so fields absent from the JSON end up unset instead of keeping
	// their old values.
	public final void clearContent()
	{
		clearEnumField();
		clearEnumWithZeroField();
		clearBooleanField();
		clearByteField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCharField();
		clearCurrencyField();
		clearEnumArrayField();
		clearEnumWithZeroArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();
		clearStringField();
		clearPooledStringField();
		clearStringArrayField();
		clearDateArrayField();
		clearCharArrayField();
		clearCurrencyArrayField();
	}

	// Records the presence of ten scalar fields and both string fields as bits in
	// _fieldBitmask[0], which is written to JSON as _xFieldBitmask_. This is needed because the
	// primitive getters are written with Include.ALWAYS, so JSON alone cannot tell an unset int
	// from one set to 0. Example bits: 4 is bit 2, 2048 is bit 11, 2097152 is bit 21 and 4194304
	// is bit 22. The enum and repeated fields get no bit here.
	public final void syncFieldBitmask() {
		if(hasBooleanField()) _fieldBitmask[0] |= 4; else _fieldBitmask[0] &= ~4L;
		if(hasByteField()) _fieldBitmask[0] |= 8; else _fieldBitmask[0] &= ~8L;
		if(hasShortField()) _fieldBitmask[0] |= 16; else _fieldBitmask[0] &= ~16L;
		if(hasIntField()) _fieldBitmask[0] |= 32; else _fieldBitmask[0] &= ~32L;
		if(hasLongField()) _fieldBitmask[0] |= 64; else _fieldBitmask[0] &= ~64L;
		if(hasFloatField()) _fieldBitmask[0] |= 128; else _fieldBitmask[0] &= ~128L;
		if(hasDoubleField()) _fieldBitmask[0] |= 256; else _fieldBitmask[0] &= ~256L;
		if(hasDateField()) _fieldBitmask[0] |= 512; else _fieldBitmask[0] &= ~512L;
		if(hasCharField()) _fieldBitmask[0] |= 1024; else _fieldBitmask[0] &= ~1024L;
		if(hasCurrencyField()) _fieldBitmask[0] |= 2048; else _fieldBitmask[0] &= ~2048L;
		if(hasStringField()) _fieldBitmask[0] |= 2097152; else _fieldBitmask[0] &= ~2097152L;
		if(hasPooledStringField()) _fieldBitmask[0] |= 4194304; else _fieldBitmask[0] &= ~4194304L;
	}

	// The reverse of syncFieldBitmask, run after a JSON read: each tracked field whose bit is 0 is
	// cleared, even if the JSON supplied a value. Example: an unset int is written as "intField":0
	// with bit 32 clear. Reading it back calls setIntField(0); with bit 32 still clear in the
	// bitmask read alongside it, this method clears the field again and hasIntField() is false.
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & 4) == 0) clearBooleanField();
		if((_fieldBitmask[0] & 8) == 0) clearByteField();
		if((_fieldBitmask[0] & 16) == 0) clearShortField();
		if((_fieldBitmask[0] & 32) == 0) clearIntField();
		if((_fieldBitmask[0] & 64) == 0) clearLongField();
		if((_fieldBitmask[0] & 128) == 0) clearFloatField();
		if((_fieldBitmask[0] & 256) == 0) clearDoubleField();
		if((_fieldBitmask[0] & 512) == 0) clearDateField();
		if((_fieldBitmask[0] & 1024) == 0) clearCharField();
		if((_fieldBitmask[0] & 2048) == 0) clearCurrencyField();
		if((_fieldBitmask[0] & 2097152) == 0) clearStringField();
		if((_fieldBitmask[0] & 4194304) == 0) clearPooledStringField();
	}

	//==========================================================================
	// Internal methods for message content management
	//==========================================================================
	private final Model.ForwarderMessage2.Builder builder()
	{
		// use existing builder if we have one...
		if(_protoBuilder != null) {
			// Once a builder exists it holds the newest content, so any message built earlier by
			// message() is stale for writing and is dropped. The next message() call builds a new
			// one.
			if(_protoMessage != null) _protoMessage = null;
			return _protoBuilder;
		}
		// create and initialize new builder if there is an existing message...
		if(_protoMessage != null) {
			// mergeFrom copies the built message's fields into the new builder. xRogType is then
			// set from getType(), so the builder's type marker matches this node whatever the
			// merged message held.
			_protoBuilder = Model.ForwarderMessage2.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			// discard existing message...
			_protoMessage = null;
			return _protoBuilder;
		}
		// create new empty builder...
		else {
			// With no prior state, a fresh builder is started and stamped with this node's type.
			_protoBuilder = Model.ForwarderMessage2.newBuilder();
			_protoBuilder.setXRogType(getType());
			return _protoBuilder;
		}
	}

        // Building from an existing builder caches the result but keeps the builder, so isDirty()
        // stays true and later writes continue on that builder. With no state at all, an empty
        // message carrying only xRogType is built and the temporary builder is discarded, leaving
        // the node clean.
        public final Model.ForwarderMessage2 message()
	{
		// use existing message, else build one from the existing builder...
		if(_protoMessage != null) return _protoMessage;
		else if(_protoBuilder != null) { _protoMessage = _protoBuilder.build(); return _protoMessage; }
		// create new empty protobuf message...
		else { 
			_protoBuilder = Model.ForwarderMessage2.newBuilder();
			_protoBuilder.setXRogType(getType());
			_protoMessage = _protoBuilder.build();
			_protoBuilder = null;
			return _protoMessage;
		}
	}

	// The read path used by every getter and has-method; it prefers the builder because the
	// builder is never older than the message. When neither exists it creates an empty builder
	// rather than a message, so a read on a fresh node leaves a builder behind.
	private final Model.ForwarderMessage2OrBuilder messageOrBuilder()
	{
		// use existing builder
		if(_protoBuilder != null) return _protoBuilder;
		// use existing message...
		if(_protoMessage != null) return _protoMessage;
		// create new empty builder
		else {
			_protoBuilder = Model.ForwarderMessage2.newBuilder();
			_protoBuilder.setXRogType(getType());
			return _protoBuilder;
		}
	}

	// Installs val as the whole content: the builder is discarded so reads see only val, and the
	// base node receives the same message. The deserialize methods call clearCachedFieldValues
	// first so the array caches do not outlive the old content.
	private final void message(final Model.ForwarderMessage2 val)
	{
		_protoMessage = val;
		_protoBuilder = null;
		setMessage(ENCODING_TYPE_PROTOBUF, val);
	}

	// A node that has just been deserialized, or constructed with a message, is clean until its
	// first set, add or clear call creates a builder. Reads on such a node use the built message
	// and leave it clean.
	public final boolean isDirty() { return _protoBuilder != null || _protoMessage == null; }

	@Override
	public final Model.ForwarderMessage2 serializeToProtobuf()
	{
		// sync() pushes the latest built message into the base node, so getMessage() returns the
		// current content rather than whatever was handed over last.
		sync();
		return (Model.ForwarderMessage2)getMessage();
	}

	// Writes this node with the shared Factory.mapper and decodes the bytes as UTF-8. Unlike
	// serializeToJson, it does not refresh _fieldBitmask, so the written bits reflect the last
	// syncFieldBitmask call.
	public final String serializeToRawJson()
	{
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch(final Exception e) { 
			// Runtime exceptions pass through unchanged; checked ones, such as I/O or charset
			// errors, are wrapped in RuntimeException.
			if(e instanceof RuntimeException) throw (RuntimeException)e; 
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String serializeToJson() { 
		// The bitmask is refreshed first so the JSON carries current presence bits for
		// deserializeFromJson to apply.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final ForwarderMessage2 deserializeFromProtobuf(com.google.protobuf.Message message)
	{
		// The caches are dropped before the new message is installed. The cast throws
		// ClassCastException if any other protobuf message type is passed.
		clearCachedFieldValues();
		message((Model.ForwarderMessage2)message);
		return this;
	}

        public final ForwarderMessage2 deserializeFromRawJson(String json)
	{
		try {
			// Content is cleared first because Jackson updates this instance in place through
			// withValueToUpdate and touches only the properties present in the JSON. Any failure
			// is rethrown wrapped in RuntimeException.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch(Exception e) { throw new RuntimeException(e); }
	}

	@Override
	public final ForwarderMessage2 deserializeFromJson(String json)
	{
		// A raw read followed by desyncFieldBitmask, which clears the fields whose bits the JSON
		// left at 0.
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() { super.setAsReadOnly(); }

//==========================================================================
// EnumField message field implementation
//==========================================================================
	public static final int getEnumFieldFieldId() { return 2; }
	@Override
	@JsonProperty(value = "enumField") public final void setEnumField(Enumeration val)
	{
		// Writes throw IllegalStateException once the inherited readOnly flag is set. The same
		// check opens every set, setFrom, add and list-setter method below.
		if(readOnly) throw new IllegalStateException("node is read only");
		// The enum is mapped to the protobuf enum through its numeric val. A null argument clears
		// the field instead of storing a value.
		if(val != null) builder().setEnumField(Model.Enumeration.valueOf(val.val));
		else builder().clearEnumField();
	}

	@Override
	@JsonInclude(Include.NON_NULL) @JsonProperty(value = "enumField") public final Enumeration getEnumField()
	{
		// An unset field reads as null rather than as the protobuf default constant, and a set
		// field is mapped back by number through Enumeration.fromValue. Because of NON_NULL, an
		// unset enum is left out of JSON.
		Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
	        return val == null ? null : Enumeration.fromValue(val.getNumber());
	}

	@Override
	public final void clearEnumField()
	{
		// Clearing goes through builder(), so on a node holding only a built message even a clear
		// turns that message into a builder and marks the node dirty. Every clear method in the
		// class does this.
		builder().clearEnumField();
	}

	@Override
	public final boolean hasEnumField()
	{
		return messageOrBuilder().hasEnumField();
	}

//==========================================================================
// EnumWithZeroField message field implementation
//==========================================================================
	public static final int getEnumWithZeroFieldFieldId() { return 4; }
	@Override
	@JsonProperty(value = "enumWithZeroField") public final void setEnumWithZeroField(EnumerationWithZero val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
		else builder().clearEnumWithZeroField();
	}

	@Override
	@JsonInclude(Include.NON_NULL) @JsonProperty(value = "enumWithZeroField") public final EnumerationWithZero getEnumWithZeroField()
	{
		Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
	        return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
	}

	@Override
	public final void clearEnumWithZeroField()
	{
		builder().clearEnumWithZeroField();
	}

	@Override
	public final boolean hasEnumWithZeroField()
	{
		return messageOrBuilder().hasEnumWithZeroField();
	}

//==========================================================================
// BooleanField message field implementation
//==========================================================================
	public static final int getBooleanFieldFieldId() { return 6; }
	@Override
	@JsonProperty(value = "booleanField") public final void setBooleanField(boolean val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setBooleanField(val);
	}

	@Override
	@JsonInclude(Include.ALWAYS) @JsonProperty(value = "booleanField") public final boolean getBooleanField()
	{
		// Unset reads as false. hasBooleanField is the only way to tell that from an explicit
		// false, which is why syncFieldBitmask records it.
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}

	@Override
	public final void clearBooleanField()
	{
		builder().clearBooleanField();
	}

	@Override
	public final boolean hasBooleanField()
	{
		return messageOrBuilder().hasBooleanField();
	}

//==========================================================================
// ByteField message field implementation
//==========================================================================
	public static final int getByteFieldFieldId() { return 8; }
	@Override
	@JsonProperty(value = "byteField") public final void setByteField(byte val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setByteField(val);
	}

	@Override
	@JsonInclude(Include.ALWAYS) @JsonProperty(value = "byteField") public final byte getByteField()
	{
		// The byte is held in a wider protobuf field and narrowed by a cast on read. Example: a
		// stored value of 200 would read back as -56, although setByteField itself can only store
		// -128 to 127.
		return messageOrBuilder().hasByteField() ?(byte)messageOrBuilder().getByteField() : (byte)0;
	}

	@Override
	public final void clearByteField()
	{
		builder().clearByteField();
	}

	@Override
	public final boolean hasByteField()
	{
		return messageOrBuilder().hasByteField();
	}

//==========================================================================
// ShortField message field implementation
//==========================================================================
	public static final int getShortFieldFieldId() { return 10; }
	@Override
	@JsonProperty(value = "shortField") public final void setShortField(short val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setShortField(val);
	}

	@Override
	@JsonInclude(Include.ALWAYS) @JsonProperty(value = "shortField") public final short getShortField()
	{
		// setShortField sign-extends the value on the way in and this cast narrows it again, so a
		// short -1 round-trips as -1.
		return messageOrBuilder().hasShortField() ?(short)messageOrBuilder().getShortField() : (short)0;
	}

	@Override
	public final void clearShortField()
	{
		builder().clearShortField();
	}

	@Override
	public final boolean hasShortField()
	{
		return messageOrBuilder().hasShortField();
	}

//==========================================================================
// IntField message field implementation
//==========================================================================
	public static final int getIntFieldFieldId() { return 12; }
	@Override
	@JsonProperty(value = "intField") public final void setIntField(int val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setIntField(val);
	}

	@Override
	@JsonInclude(Include.ALWAYS) @JsonProperty(value = "intField") public final int getIntField()
	{
		// Unset reads as 0, the same value an explicit setIntField(0) gives, so presence must be
		// checked with hasIntField.
		return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	}

	@Override
	public final void clearIntField()
	{
		builder().clearIntField();
	}

	@Override
	public final boolean hasIntField()
	{
		return messageOrBuilder().hasIntField();
	}

//==========================================================================
// LongField message field implementation
//==========================================================================
	public static final int getLongFieldFieldId() { return 14; }
	@Override
	@JsonProperty(value = "longField") public final void setLongField(long val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setLongField(val);
	}

	@Override
	@JsonInclude(Include.ALWAYS) @JsonProperty(value = "longField") public final long getLongField()
	{
		return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
	}

	@Override
	public final void clearLongField()
	{
		builder().clearLongField();
	}

	@Override
	public final boolean hasLongField()
	{
		return messageOrBuilder().hasLongField();
	}

//==========================================================================
// FloatField message field implementation
//==========================================================================
	public static final int getFloatFieldFieldId() { return 16; }
	@Override
	@JsonProperty(value = "floatField") public final void setFloatField(float val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setFloatField(val);
	}

	@Override
	@JsonInclude(Include.ALWAYS) @JsonProperty(value = "floatField") public final float getFloatField()
	{
		// Unset reads as 0F, and Include.ALWAYS makes the JSON writer emit it regardless, so
		// presence across a JSON round trip depends on the bitmask.
		return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0F;
	}

	@Override
	public final void clearFloatField()
	{
		builder().clearFloatField();
	}

	@Override
	public final boolean hasFloatField()
	{
		return messageOrBuilder().hasFloatField();
	}

//==========================================================================
// DoubleField message field implementation
//==========================================================================
	public static final int getDoubleFieldFieldId() { return 18; }
	@Override
	@JsonProperty(value = "doubleField") public final void setDoubleField(double val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setDoubleField(val);
	}

	@Override
	@JsonInclude(Include.ALWAYS) @JsonProperty(value = "doubleField") public final double getDoubleField()
	{
		return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0D;
	}

	@Override
	public final void clearDoubleField()
	{
		builder().clearDoubleField();
	}

	@Override
	public final boolean hasDoubleField()
	{
		return messageOrBuilder().hasDoubleField();
	}

//==========================================================================
// DateField message field implementation
//==========================================================================
	public static final int getDateFieldFieldId() { return 28; }
	@Override
	@JsonProperty(value = "dateField") public final void setDateField(Date val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		// Stored as epoch milliseconds from getTime(), and null clears the field. Each
		// getDateField call returns a new Date, so changing the returned object does not alter the
		// node.
		if(val != null) builder().setDateField(val.getTime());
		else builder().clearDateField();
	}

	@Override
	@JsonInclude(Include.NON_NULL) @JsonProperty(value = "dateField") public final Date getDateField()
	{
		return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
	}

	@Override
	public final void setDateFieldAsTimestamp(long val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		// A negative timestamp means no date and clears the field, so the -1 from
		// getDateFieldAsTimestamp round-trips to unset. Example: setDateFieldAsTimestamp(-5)
		// clears the field, while 0 stores the epoch. setDateField with a pre-1970 Date, by
		// contrast, stores its negative millisecond value.
		if(val >= 0) builder().setDateField(val);
		else builder().clearDateField();
	}

	@Override
	public final long getDateFieldAsTimestamp()
	{
		// Returns -1 when unset, the same sentinel that setDateFieldAsTimestamp treats as clear.
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
	}

	@Override
	public final void clearDateField()
	{
		builder().clearDateField();
	}

	@Override
	public final boolean hasDateField()
	{
		return messageOrBuilder().hasDateField();
	}

//==========================================================================
// CharField message field implementation
//==========================================================================
	public static final int getCharFieldFieldId() { return 30; }
	@Override
	@JsonProperty(value = "charField") public final void setCharField(char val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		// The char is stored as its numeric code and cast back to char on read; for example, 'A'
		// is stored as 65.
		builder().setCharField(val);
	}

	@Override
	@JsonInclude(Include.ALWAYS) @JsonProperty(value = "charField") public final char getCharField()
	{
		return messageOrBuilder().hasCharField() ?(char)messageOrBuilder().getCharField() : (char)0;
	}

	@Override
	public final void clearCharField()
	{
		builder().clearCharField();
	}

	@Override
	public final boolean hasCharField()
	{
		return messageOrBuilder().hasCharField();
	}

//==========================================================================
// CurrencyField message field implementation
//==========================================================================
	public static final int getCurrencyFieldFieldId() { return 32; }
	@Override
	@JsonProperty(value = "currencyField") public final void setCurrencyField(Currency val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		// Stored as the currency-code string from getCurrencyCode(). The getter rebuilds it with
		// Currency.getInstance, which throws IllegalArgumentException if the stored code is not a
		// known currency.
		if(val != null) builder().setCurrencyField(val.getCurrencyCode());
		else builder().clearCurrencyField();
	}

	@Override
	@JsonInclude(Include.NON_NULL) @JsonProperty(value = "currencyField") public final Currency getCurrencyField()
	{
		return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}

	@Override
	public final void clearCurrencyField()
	{
		builder().clearCurrencyField();
	}

	@Override
	public final boolean hasCurrencyField()
	{
		return messageOrBuilder().hasCurrencyField();
	}

//==========================================================================
// EnumArrayField message field implementation
//==========================================================================
	public static final int getEnumArrayFieldFieldId() { return 3; }
	@Override
	@JsonProperty(value = "enumArrayField") public final void setEnumArrayField(Enumeration[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		// Replaces the whole repeated field: the cache takes val itself, and the builder list is
		// emptied and refilled with each non-null element mapped by val. A null array leaves the
		// field empty with a null cache. An empty array also leaves the field empty but caches
		// that array, so the getter returns it instead of null.
		_usrEnumArrayField = val;
		builder().clearEnumArrayField();
		if(val != null) {
			for(int i=0; i < val.length; i++) {
				if(val[i] != null) builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
			}
		}
	}

	@Override
	@JsonIgnore public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		// A null iterator clears the field. An iterator with no elements after toFirst() stores an
		// empty array, so the getter then returns an empty array rather than null.
		if(val == null) { setEnumArrayField(null); return; }
		val.toFirst();
		if(!val.hasNext()) { setEnumArrayField(new Enumeration[0]); return; }
		Enumeration[] vArray;
		// An array-backed iterator hands over its backing array directly when it spans the whole
		// array; otherwise its window is copied out. Example: a backing array of 10 with offset 2
		// and length 3 becomes a new 3-element array holding elements 2 to 4.
		if(val instanceof XArrayIterator) {
			XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else { 
			// Other iterators are walked twice, once to count and once to fill, with a rewind
			// before each pass. The iterator must therefore restart cleanly from toFirst(), and it
			// is left rewound at the end.
			int len = 0;
			while(val.hasNext()) { val.next(); len++; }
			vArray = new Enumeration[len];
			val.toFirst();
			for(int i=0; i < len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}
	@Override
	@JsonIgnore public final void addEnumArrayField(Enumeration val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) return;
		// make sure the cached array reflects the current message content
		getEnumArrayField();
		// Each append builds an array one element longer and goes through setEnumArrayField, so
		// the whole repeated field is rewritten every time. Adding n items one by one costs O(n²)
		// element copies, and null values are ignored.
		Enumeration[] vArray;
		if(_usrEnumArrayField == null) { vArray = new Enumeration[1]; vArray[0] = val; }
		else {
			vArray = new Enumeration[_usrEnumArrayField.length+1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setEnumArrayField(vArray);
	}
	@Override
	@JsonIgnore public final void setEnumArrayFieldList(List<Enumeration> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		// The list form writes straight into the builder and leaves the cache null, so the next
		// getter rebuilds the array from the message. Null elements are skipped, and a null list
		// just empties the field.
		_usrEnumArrayField = null;
		builder().clearEnumArrayField();
		if(val != null) {
			for(int i=0; i < val.size(); i++) {
				final Enumeration v = val.get(i);
				if(v != null) builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
			}
		}
	}

	@Override
	@JsonProperty(value = "enumArrayField") @JsonInclude(Include.NON_EMPTY) public final Enumeration[] getEnumArrayField()
	{
		// The cache is built only when it is null and the message has elements, so an empty field
		// returns null, which NON_EMPTY keeps out of JSON. Once built, the same array is returned
		// on every call until a write replaces or drops it.
		if(_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			_usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i=0;
			for(Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) { _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber()); }
		}
		return _usrEnumArrayField;
	}

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull()
	{
		final Enumeration[] val = getEnumArrayField();
		// An empty field returns the shared Enumeration.EMPTY_ARRAY, so callers get a non-null
		// array with no allocation.
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}
	@Override
	@JsonIgnore public final XIndexedList<Enumeration> getEnumArrayFieldList()
	{
		// Fills the cache, then copies its elements into a new list, so edits to the list do not
		// reach the node. An empty field gives an empty list, never null.
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if(_usrEnumArrayField != null) {
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for(int i=0; i < _usrEnumArrayField.length; i++) list.add(_usrEnumArrayField[i]);
		}
		else { list = new XIndexedList<Enumeration>(0); }
		return list;
	}

	@Override
	@JsonIgnore public final XIterator<Enumeration> getEnumArrayFieldIterator()
	{
		// Iterates the cached array itself, or the shared empty array, without copying it.
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearEnumArrayField()
	{
		builder().clearEnumArrayField();
		_usrEnumArrayField = null;
	}

//==========================================================================
// EnumWithZeroArrayField message field implementation
//==========================================================================
	public static final int getEnumWithZeroArrayFieldFieldId() { return 5; }
	@Override
	@JsonProperty(value = "enumWithZeroArrayField") public final void setEnumWithZeroArrayField(EnumerationWithZero[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrEnumWithZeroArrayField = val;
		builder().clearEnumWithZeroArrayField();
		if(val != null) {
			for(int i=0; i < val.length; i++) {
				if(val[i] != null) builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
			}
		}
	}

	@Override
	@JsonIgnore public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) { setEnumWithZeroArrayField(null); return; }
		val.toFirst();
		if(!val.hasNext()) { setEnumWithZeroArrayField(new EnumerationWithZero[0]); return; }
		EnumerationWithZero[] vArray;
		if(val instanceof XArrayIterator) {
			XArrayIterator<EnumerationWithZero> a = (XArrayIterator<EnumerationWithZero>)val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new EnumerationWithZero[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else { 
			int len = 0;
			while(val.hasNext()) { val.next(); len++; }
			vArray = new EnumerationWithZero[len];
			val.toFirst();
			for(int i=0; i < len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setEnumWithZeroArrayField(vArray);
	}
	// Like addEnumArrayField, this rewrites the whole field through the array setter on each call
	// and ignores null.
	@Override
	@JsonIgnore public final void addEnumWithZeroArrayField(EnumerationWithZero val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) return;
		// make sure the cached array reflects the current message content
		getEnumWithZeroArrayField();
		EnumerationWithZero[] vArray;
		if(_usrEnumWithZeroArrayField == null) { vArray = new EnumerationWithZero[1]; vArray[0] = val; }
		else {
			vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length+1];
			System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setEnumWithZeroArrayField(vArray);
	}
	@Override
	@JsonIgnore public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrEnumWithZeroArrayField = null;
		builder().clearEnumWithZeroArrayField();
		if(val != null) {
			for(int i=0; i < val.size(); i++) {
				final EnumerationWithZero v = val.get(i);
				if(v != null) builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
			}
		}
	}

	@Override
	@JsonProperty(value = "enumWithZeroArrayField") @JsonInclude(Include.NON_EMPTY) public final EnumerationWithZero[] getEnumWithZeroArrayField()
	{
		if(_usrEnumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
			_usrEnumWithZeroArrayField = new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
			int i=0;
			for(Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) { _usrEnumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber()); }
		}
		return _usrEnumWithZeroArrayField;
	}

	@Override
	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()
	{
		final EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
	}
	@Override
	@JsonIgnore public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList()
	{
		getEnumWithZeroArrayField();
		XIndexedList<EnumerationWithZero> list = null;
		if(_usrEnumWithZeroArrayField != null) {
			list = new XIndexedList<EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
			for(int i=0; i < _usrEnumWithZeroArrayField.length; i++) list.add(_usrEnumWithZeroArrayField[i]);
		}
		else { list = new XIndexedList<EnumerationWithZero>(0); }
		return list;
	}

	@Override
	@JsonIgnore public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator()
	{
		return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearEnumWithZeroArrayField()
	{
		builder().clearEnumWithZeroArrayField();
		_usrEnumWithZeroArrayField = null;
	}

//==========================================================================
// BooleanArrayField message field implementation
//==========================================================================
	public static final int getBooleanArrayFieldFieldId() { return 7; }
	@Override
	@JsonProperty(value = "booleanArrayField") public final void setBooleanArrayField(boolean[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrBooleanArrayField = val;
		builder().clearBooleanArrayField();
		if(val != null) {
			// Each element is boxed with new Boolean before it goes to the builder. All elements
			// are written, since a primitive array has no nulls to skip.
			for(boolean v : val) builder().addBooleanArrayField(new Boolean(v));
		}
	}

	@Override
	@JsonIgnore public final void setBooleanArrayFieldFrom(XBooleanIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) { setBooleanArrayField(null); return; }
		val.toFirst();
		// An empty iterator stores the shared AdmRuntime empty array, so the getter returns that
		// array instead of null.
		if(!val.hasNext()) { setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY); return; }
		if(val instanceof XBooleanArrayIterator) {
			final XBooleanArrayIterator a = (XBooleanArrayIterator)val;
			boolean[] vArray;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setBooleanArrayField(vArray);
			// The iterator is rewound after use so the caller can read it again from the start.
			val.toFirst();
		}
		else { 
			// For other iterators, values stream straight into the builder and the cache is left
			// null to be rebuilt on the next read, which avoids the count-then-fill pass the enum
			// version uses.
			_usrBooleanArrayField = null;
			builder().clearBooleanArrayField();
			while(val.hasNext()) {
				final boolean v = val.next();
				builder().addBooleanArrayField(new Boolean(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore public final void addBooleanArrayField(boolean v)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		// The cache is dropped rather than grown, so each add is a single builder append and the
		// array is rebuilt once, on the next read.
		_usrBooleanArrayField = null;
		builder().addBooleanArrayField(new Boolean(v));
	}

	@Override
	@JsonProperty(value = "booleanArrayField") @JsonInclude(Include.NON_EMPTY) public final boolean[] getBooleanArrayField()
	{
		if(_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			_usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
			int i=0;
			// Unboxes each protobuf element into a new primitive array sized to the element count.
			for(Boolean val : messageOrBuilder().getBooleanArrayFieldList()) { _usrBooleanArrayField[i++] = val.booleanValue(); }
		}
		return _usrBooleanArrayField;
	}

	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull()
	{
		final boolean[] val = getBooleanArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@Override
	@JsonIgnore public final XBooleanIterator getBooleanArrayFieldIterator()
	{
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearBooleanArrayField()
	{
		builder().clearBooleanArrayField();
		_usrBooleanArrayField = null;
	}

//==========================================================================
// ByteArrayField message field implementation
//==========================================================================
	public static final int getByteArrayFieldFieldId() { return 9; }
	@Override
	@JsonProperty(value = "byteArrayField") public final void setByteArrayField(byte[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrByteArrayField = val;
		builder().clearByteArrayField();
		if(val != null) {
			// Bytes are widened to Integer for the repeated protobuf field, so -1 is stored as the
			// int -1, and getByteArrayField narrows them back with byteValue().
			for(byte v : val) builder().addByteArrayField(new Integer(v));
		}
	}

	@Override
	@JsonIgnore public final void setByteArrayFieldFrom(XByteIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) { setByteArrayField(null); return; }
		val.toFirst();
		if(!val.hasNext()) { setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY); return; }
		if(val instanceof XByteArrayIterator) {
			final XByteArrayIterator a = (XByteArrayIterator)val;
			byte[] vArray;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setByteArrayField(vArray);
			val.toFirst();
		}
		else { 
			_usrByteArrayField = null;
			builder().clearByteArrayField();
			while(val.hasNext()) {
				final byte v = val.next();
				builder().addByteArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore public final void addByteArrayField(byte v)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrByteArrayField = null;
		builder().addByteArrayField(new Integer(v));
	}

	@Override
	@JsonProperty(value = "byteArrayField") @JsonInclude(Include.NON_EMPTY) public final byte[] getByteArrayField()
	{
		if(_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
			_usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
			int i=0;
			for(Integer val : messageOrBuilder().getByteArrayFieldList()) { _usrByteArrayField[i++] = val.byteValue(); }
		}
		return _usrByteArrayField;
	}

	@Override
	public final byte[] getByteArrayFieldEmptyIfNull()
	{
		final byte[] val = getByteArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@JsonIgnore public final XByteIterator getByteArrayFieldIterator()
	{
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearByteArrayField()
	{
		builder().clearByteArrayField();
		_usrByteArrayField = null;
	}

//==========================================================================
// ShortArrayField message field implementation
//==========================================================================
	public static final int getShortArrayFieldFieldId() { return 11; }
	@Override
	@JsonProperty(value = "shortArrayField") public final void setShortArrayField(short[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrShortArrayField = val;
		builder().clearShortArrayField();
		if(val != null) {
			for(short v : val) builder().addShortArrayField(new Integer(v));
		}
	}

	@Override
	@JsonIgnore public final void setShortArrayFieldFrom(XShortIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) { setShortArrayField(null); return; }
		val.toFirst();
		if(!val.hasNext()) { setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY); return; }
		if(val instanceof XShortArrayIterator) {
			final XShortArrayIterator a = (XShortArrayIterator)val;
			short[] vArray;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setShortArrayField(vArray);
			val.toFirst();
		}
		else { 
			_usrShortArrayField = null;
			builder().clearShortArrayField();
			while(val.hasNext()) {
				final short v = val.next();
				builder().addShortArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore public final void addShortArrayField(short v)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrShortArrayField = null;
		builder().addShortArrayField(new Integer(v));
	}

	@Override
	@JsonProperty(value = "shortArrayField") @JsonInclude(Include.NON_EMPTY) public final short[] getShortArrayField()
	{
		if(_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
			_usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
			int i=0;
			// shortValue() keeps the low 16 bits, so a stored 70000 would read back as 4464, since
			// 70000 minus 65536 is 4464.
			for(Integer val : messageOrBuilder().getShortArrayFieldList()) { _usrShortArrayField[i++] = val.shortValue(); }
		}
		return _usrShortArrayField;
	}

	@Override
	public final short[] getShortArrayFieldEmptyIfNull()
	{
		final short[] val = getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore public final XShortIterator getShortArrayFieldIterator()
	{
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearShortArrayField()
	{
		builder().clearShortArrayField();
		_usrShortArrayField = null;
	}

//==========================================================================
// IntArrayField message field implementation
//==========================================================================
	public static final int getIntArrayFieldFieldId() { return 13; }
	@Override
	@JsonProperty(value = "intArrayField") public final void setIntArrayField(int[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrIntArrayField = val;
		builder().clearIntArrayField();
		if(val != null) {
			for(int v : val) builder().addIntArrayField(new Integer(v));
		}
	}

	@Override
	@JsonIgnore public final void setIntArrayFieldFrom(XIntIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) { setIntArrayField(null); return; }
		val.toFirst();
		if(!val.hasNext()) { setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY); return; }
		// Same three paths as the other primitive setFrom methods: null clears, an empty iterator
		// stores AdmRuntime.EMPTY_INT_ARRAY, and an array-backed iterator passes its possibly
		// copied window to setIntArrayField.
		if(val instanceof XIntArrayIterator) {
			final XIntArrayIterator a = (XIntArrayIterator)val;
			int[] vArray;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setIntArrayField(vArray);
			val.toFirst();
		}
		else { 
			_usrIntArrayField = null;
			builder().clearIntArrayField();
			while(val.hasNext()) {
				final int v = val.next();
				builder().addIntArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore public final void addIntArrayField(int v)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrIntArrayField = null;
		builder().addIntArrayField(new Integer(v));
	}

	@Override
	@JsonProperty(value = "intArrayField") @JsonInclude(Include.NON_EMPTY) public final int[] getIntArrayField()
	{
		if(_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
			_usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
			int i=0;
			for(Integer val : messageOrBuilder().getIntArrayFieldList()) { _usrIntArrayField[i++] = val.intValue(); }
		}
		return _usrIntArrayField;
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull()
	{
		final int[] val = getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore public final XIntIterator getIntArrayFieldIterator()
	{
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearIntArrayField()
	{
		builder().clearIntArrayField();
		_usrIntArrayField = null;
	}

//==========================================================================
// LongArrayField message field implementation
//==========================================================================
	public static final int getLongArrayFieldFieldId() { return 15; }
	@Override
	@JsonProperty(value = "longArrayField") public final void setLongArrayField(long[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrLongArrayField = val;
		builder().clearLongArrayField();
		if(val != null) {
			// Each long is boxed into the repeated protobuf field in array order; the cache keeps
			// the caller's array.
			for(long v : val) builder().addLongArrayField(new Long(v));
		}
	}

	@Override
	@JsonIgnore public final void setLongArrayFieldFrom(XLongIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) { setLongArrayField(null); return; }
		val.toFirst();
		if(!val.hasNext()) { setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY); return; }
		if(val instanceof XLongArrayIterator) {
			final XLongArrayIterator a = (XLongArrayIterator)val;
			long[] vArray;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setLongArrayField(vArray);
			val.toFirst();
		}
		else { 
			_usrLongArrayField = null;
			builder().clearLongArrayField();
			while(val.hasNext()) {
				final long v = val.next();
				builder().addLongArrayField(new Long(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore public final void addLongArrayField(long v)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		// As with the other primitive adders, the cache is invalidated and a single value is
		// appended to the builder.
		_usrLongArrayField = null;
		builder().addLongArrayField(new Long(v));
	}

	@Override
	@JsonProperty(value = "longArrayField") @JsonInclude(Include.NON_EMPTY) public final long[] getLongArrayField()
	{
		if(_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
			_usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
			int i=0;
			for(Long val : messageOrBuilder().getLongArrayFieldList()) { _usrLongArrayField[i++] = val.longValue(); }
		}
		return _usrLongArrayField;
	}

	@Override
	public final long[] getLongArrayFieldEmptyIfNull()
	{
		final long[] val = getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore public final XLongIterator getLongArrayFieldIterator()
	{
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearLongArrayField()
	{
		builder().clearLongArrayField();
		_usrLongArrayField = null;
	}

//==========================================================================
// FloatArrayField message field implementation
//==========================================================================
	public static final int getFloatArrayFieldFieldId() { return 17; }
	@Override
	@JsonProperty(value = "floatArrayField") public final void setFloatArrayField(float[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrFloatArrayField = val;
		builder().clearFloatArrayField();
		if(val != null) {
			// Float values are boxed one at a time; NaN and infinities pass through unchanged.
			for(float v : val) builder().addFloatArrayField(new Float(v));
		}
	}

	@Override
	@JsonIgnore public final void setFloatArrayFieldFrom(XFloatIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) { setFloatArrayField(null); return; }
		val.toFirst();
		if(!val.hasNext()) { setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY); return; }
		if(val instanceof XFloatArrayIterator) {
			final XFloatArrayIterator a = (XFloatArrayIterator)val;
			float[] vArray;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setFloatArrayField(vArray);
			val.toFirst();
		}
		else { 
			_usrFloatArrayField = null;
			builder().clearFloatArrayField();
			while(val.hasNext()) {
				final float v = val.next();
				builder().addFloatArrayField(new Float(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore public final void addFloatArrayField(float v)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrFloatArrayField = null;
		builder().addFloatArrayField(new Float(v));
	}

	@Override
	@JsonProperty(value = "floatArrayField") @JsonInclude(Include.NON_EMPTY) public final float[] getFloatArrayField()
	{
		if(_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
			_usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
			int i=0;
			for(Float val : messageOrBuilder().getFloatArrayFieldList()) { _usrFloatArrayField[i++] = val.floatValue(); }
		}
		return _usrFloatArrayField;
	}

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull()
	{
		final float[] val = getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore public final XFloatIterator getFloatArrayFieldIterator()
	{
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearFloatArrayField()
	{
		builder().clearFloatArrayField();
		_usrFloatArrayField = null;
	}

//==========================================================================
// DoubleArrayField message field implementation
//==========================================================================
	public static final int getDoubleArrayFieldFieldId() { return 19; }
	@Override
	@JsonProperty(value = "doubleArrayField") public final void setDoubleArrayField(double[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrDoubleArrayField = val;
		builder().clearDoubleArrayField();
		if(val != null) {
			// Same write-through as the other primitive array setters, boxing each double in
			// order.
			for(double v : val) builder().addDoubleArrayField(new Double(v));
		}
	}

	@Override
	@JsonIgnore public final void setDoubleArrayFieldFrom(XDoubleIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) { setDoubleArrayField(null); return; }
		val.toFirst();
		if(!val.hasNext()) { setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY); return; }
		if(val instanceof XDoubleArrayIterator) {
			final XDoubleArrayIterator a = (XDoubleArrayIterator)val;
			double[] vArray;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDoubleArrayField(vArray);
			val.toFirst();
		}
		else { 
			_usrDoubleArrayField = null;
			builder().clearDoubleArrayField();
			while(val.hasNext()) {
				final double v = val.next();
				builder().addDoubleArrayField(new Double(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore public final void addDoubleArrayField(double v)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrDoubleArrayField = null;
		builder().addDoubleArrayField(new Double(v));
	}

	@Override
	@JsonProperty(value = "doubleArrayField") @JsonInclude(Include.NON_EMPTY) public final double[] getDoubleArrayField()
	{
		if(_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
			_usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
			int i=0;
			for(Double val : messageOrBuilder().getDoubleArrayFieldList()) { _usrDoubleArrayField[i++] = val.doubleValue(); }
		}
		return _usrDoubleArrayField;
	}

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull()
	{
		final double[] val = getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore public final XDoubleIterator getDoubleArrayFieldIterator()
	{
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDoubleArrayField()
	{
		builder().clearDoubleArrayField();
		_usrDoubleArrayField = null;
	}

//==========================================================================
// StringField message field implementation
//==========================================================================
	public static final int getStringFieldFieldId() { return 20; }
	@Override
	@JsonProperty(value = "stringField") public final void setStringField(String val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		// A null string clears the field rather than storing an empty one, so hasStringField() is
		// false after setStringField(null).
		if(val != null) builder().setStringField(val);
		else builder().clearStringField();
	}

	@Override
	@JsonInclude(Include.NON_NULL) @JsonProperty(value = "stringField") public final String getStringField()
	{
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}

	@Override
	@JsonIgnore public final void lendStringField(XString val)
	{
		// Null, uninitialized and null-valued XStrings all clear the field. A mutable XString is
		// rejected with IllegalArgumentException before anything is written; an immutable one has
		// its String value stored.
		if(val == null || !val.isInitialized() || val.isNull()) { setStringField((String)null); return; }
		if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		setStringField(val.getValue());
	}

	// Stores the decimal text of a long; for example, -42 becomes "-42".
	@Override
	@JsonIgnore public final void setStringFieldFrom(long val) { setStringField(String.valueOf(val)); } 

	@Override
	@JsonIgnore public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
	{
		final String val = getStringField();
		// Returns null for an unset field without calling the factory; otherwise the factory
		// builds a new XString from the value.
		if(val != null) return factory.create(val, false);
		else return null;
	}

	// A null XString clears the field. Unlike lendStringField, this does not check whether the
	// XString is mutable.
	@Override
	@JsonIgnore public final void setStringFieldFrom(XString val) { setStringField(val != null ? val.getValue() : null); }

	// Writes the value, or null when unset, into the caller's XString. A null target throws
	// NullPointerException.
	@Override
	@JsonIgnore public final void getStringFieldTo(XString val) { val.setValue(getStringField()); }

	// Wraps the current value in a new XString on every call.
	@Override
	@JsonIgnore public final XString getStringFieldUnsafe() { return XString.create(getStringField()); }

	@Override
	public final void clearStringField()
	{
		builder().clearStringField();
	}

	@Override
	public final boolean hasStringField()
	{
		return messageOrBuilder().hasStringField();
	}

//==========================================================================
// PooledStringField message field implementation
//==========================================================================
	public static final int getPooledStringFieldFieldId() { return 32718; }
	// Mirrors the stringField methods one for one; only the protobuf field that is read and
	// written differs.
	@Override
	@JsonProperty(value = "pooledStringField") public final void setPooledStringField(String val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) builder().setPooledStringField(val);
		else builder().clearPooledStringField();
	}

	@Override
	@JsonInclude(Include.NON_NULL) @JsonProperty(value = "pooledStringField") public final String getPooledStringField()
	{
		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}

	@Override
	@JsonIgnore public final void lendPooledStringField(XString val)
	{
		if(val == null || !val.isInitialized() || val.isNull()) { setPooledStringField((String)null); return; }
		if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		setPooledStringField(val.getValue());
	}

	@Override
	@JsonIgnore public final void setPooledStringFieldFrom(long val) { setPooledStringField(String.valueOf(val)); } 

	@Override
	@JsonIgnore public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory)
	{
		final String val = getPooledStringField();
		if(val != null) return factory.create(val, false);
		else return null;
	}

	@Override
	@JsonIgnore public final void setPooledStringFieldFrom(XString val) { setPooledStringField(val != null ? val.getValue() : null); }

	@Override
	@JsonIgnore public final void getPooledStringFieldTo(XString val) { val.setValue(getPooledStringField()); }

	@Override
	@JsonIgnore public final XString getPooledStringFieldUnsafe() { return XString.create(getPooledStringField()); }

	@Override
	public final void clearPooledStringField()
	{
		builder().clearPooledStringField();
	}

	@Override
	public final boolean hasPooledStringField()
	{
		return messageOrBuilder().hasPooledStringField();
	}

//==========================================================================
// StringArrayField message field implementation
//==========================================================================
	public static final int getStringArrayFieldFieldId() { return 21; }
	@Override
	@JsonProperty(value = "stringArrayField") public final void setStringArrayField(String[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		// Every element is checked for null before anything changes, so a rejected array leaves
		// the previous content and cache intact.
		if(val != null && val.length > 0) {
			for(int i=0; i < val.length; i++) {
				if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
			}
		}
		_usrStringArrayField = val;
		builder().clearStringArrayField();
		if(val != null) {
			// new String(v) puts a distinct String instance for each element into the builder.
			for(String v : val) builder().addStringArrayField(new String(v));
		}
	}

	@Override
	@JsonIgnore public final void setStringArrayFieldFrom(XIterator<String> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) { setStringArrayField(null); return; }
		// A first full pass only checks for nulls, so a null element fails the call before the
		// field is touched. The iterator is rewound afterwards so the real copy starts from the
		// first element.
		if(val.toFirst().hasNext()) {
			while(val.hasNext()) {
				if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
			}
			val.toFirst();
		}
		val.toFirst();
		if(!val.hasNext()) { setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY); return; }
		String[] vArray;
		if(val instanceof XStringArrayIterator) {
			final XStringArrayIterator a = (XStringArrayIterator)val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setStringArrayField(vArray);
			val.toFirst();
		}
		else { 
			// Non-array iterators stream into the builder, leaving the cache null for the getter
			// to rebuild.
			_usrStringArrayField = null;
			builder().clearStringArrayField();
			while(val.hasNext()) {
				final String v = val.next();
				builder().addStringArrayField(new String(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore public final void addStringArrayField(String v)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		// Null is rejected with NullPointerException rather than skipped, matching the whole-array
		// setter.
		if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
		_usrStringArrayField = null;
		builder().addStringArrayField(new String(v));
	}

	@Override
	@JsonProperty(value = "stringArrayField") @JsonInclude(Include.NON_EMPTY) public final String[] getStringArrayField()
	{
		if(_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
			_usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
			int i=0;
			// Strings from the message go into the cache as is, one reference per element.
			for(String val : messageOrBuilder().getStringArrayFieldList()) { _usrStringArrayField[i++] = val; }
		}
		return _usrStringArrayField;
	}

	@Override
	public final String[] getStringArrayFieldEmptyIfNull()
	{
		final String[] val = getStringArrayField();
		return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@Override
	@JsonIgnore public final XStringIterator getStringArrayFieldIterator()
	{
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearStringArrayField()
	{
		builder().clearStringArrayField();
		_usrStringArrayField = null;
	}

//==========================================================================
// DateArrayField message field implementation
//==========================================================================
	public static final int getDateArrayFieldFieldId() { return 29; }
	@Override
	@JsonProperty(value = "dateArrayField") public final void setDateArrayField(Date[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && val.length > 0) {
			for(int i=0; i < val.length; i++) {
				if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
			}
		}
		_usrDateArrayField = val;
		builder().clearDateArrayField();
		if(val != null) {
			// Each Date goes in as its getTime() milliseconds, after the loop above has ensured no
			// element is null.
			for(Date v : val) builder().addDateArrayField(v.getTime());
		}
	}

	@Override
	@JsonIgnore public final void setDateArrayFieldFrom(XIterator<Date> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) { setDateArrayField(null); return; }
		if(val.toFirst().hasNext()) {
			while(val.hasNext()) {
				if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
			}
			val.toFirst();
		}
		val.toFirst();
		if(!val.hasNext()) { setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY); return; }
		Date[] vArray;
		if(val instanceof XDateArrayIterator) {
			final XDateArrayIterator a = (XDateArrayIterator)val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDateArrayField(vArray);
			val.toFirst();
		}
		else { 
			_usrDateArrayField = null;
			builder().clearDateArrayField();
			while(val.hasNext()) {
				final Date v = val.next();
				builder().addDateArrayField(v.getTime());
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore public final void addDateArrayField(Date v)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		// Null is rejected before the cache is dropped, so a failed add leaves the field
		// unchanged.
		if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
		_usrDateArrayField = null;
		builder().addDateArrayField(v.getTime());
	}

	@Override
	@JsonProperty(value = "dateArrayField") @JsonInclude(Include.NON_EMPTY) public final Date[] getDateArrayField()
	{
		if(_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
			_usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
			int i=0;
			// Each stored long becomes a new Date, so a rebuilt cache holds Date objects that are
			// not the ones that were set.
			for(Long l : messageOrBuilder().getDateArrayFieldList()) { final long val = l; _usrDateArrayField[i++] = new Date(val); }
		}
		return _usrDateArrayField;
	}

	@Override
	public final Date[] getDateArrayFieldEmptyIfNull()
	{
		final Date[] val = getDateArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@JsonIgnore public final XDateIterator getDateArrayFieldIterator()
	{
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDateArrayField()
	{
		builder().clearDateArrayField();
		_usrDateArrayField = null;
	}

//==========================================================================
// CharArrayField message field implementation
//==========================================================================
	public static final int getCharArrayFieldFieldId() { return 31; }
	@Override
	@JsonProperty(value = "charArrayField") public final void setCharArrayField(char[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrCharArrayField = val;
		builder().clearCharArrayField();
		if(val != null) {
			// Chars go in as their Integer code; for example, 'z' is stored as 122.
			for(char v : val) builder().addCharArrayField(new Integer(v));
		}
	}

	@Override
	@JsonIgnore public final void setCharArrayFieldFrom(XCharIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) { setCharArrayField(null); return; }
		val.toFirst();
		if(!val.hasNext()) { setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY); return; }
		if(val instanceof XCharArrayIterator) {
			final XCharArrayIterator a = (XCharArrayIterator)val;
			char[] vArray;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCharArrayField(vArray);
			val.toFirst();
		}
		else { 
			_usrCharArrayField = null;
			builder().clearCharArrayField();
			while(val.hasNext()) {
				final char v = val.next();
				builder().addCharArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore public final void addCharArrayField(char v)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrCharArrayField = null;
		builder().addCharArrayField(new Integer(v));
	}

	@Override
	@JsonProperty(value = "charArrayField") @JsonInclude(Include.NON_EMPTY) public final char[] getCharArrayField()
	{
		if(_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
			_usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
			int i=0;
			// Read back through shortValue() and then cast to char, which keeps the same low 16
			// bits, so any code from 0 to 65535 returns the original char. Example: 65535 gives
			// shortValue -1, and (char)-1 is char 65535 again.
			for(Integer val : messageOrBuilder().getCharArrayFieldList()) { _usrCharArrayField[i++] = (char)val.shortValue(); }
		}
		return _usrCharArrayField;
	}

	@Override
	public final char[] getCharArrayFieldEmptyIfNull()
	{
		final char[] val = getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@JsonIgnore public final XCharIterator getCharArrayFieldIterator()
	{
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCharArrayField()
	{
		builder().clearCharArrayField();
		_usrCharArrayField = null;
	}

//==========================================================================
// CurrencyArrayField message field implementation
//==========================================================================
	public static final int getCurrencyArrayFieldFieldId() { return 33; }
	@Override
	@JsonProperty(value = "currencyArrayField") public final void setCurrencyArrayField(Currency[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && val.length > 0) {
			for(int i=0; i < val.length; i++) {
				if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
			}
		}
		_usrCurrencyArrayField = val;
		builder().clearCurrencyArrayField();
		if(val != null) {
			// Each Currency is stored by its currency-code string.
			for(Currency v : val) builder().addCurrencyArrayField(v.getCurrencyCode());
		}
	}

	@Override
	@JsonIgnore public final void setCurrencyArrayFieldFrom(XIterator<Currency> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) { setCurrencyArrayField(null); return; }
		if(val.toFirst().hasNext()) {
			while(val.hasNext()) {
				if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
			}
			val.toFirst();
		}
		val.toFirst();
		if(!val.hasNext()) { setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY); return; }
		Currency[] vArray;
		// Currency has no dedicated array iterator, so the generic XArrayIterator serves as the
		// array-backed path here.
		if(val instanceof XArrayIterator) {
			XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCurrencyArrayField(vArray);
			val.toFirst();
		}
		else { 
			_usrCurrencyArrayField = null;
			builder().clearCurrencyArrayField();
			while(val.hasNext()) {
				final Currency v = val.next();
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore public final void addCurrencyArrayField(Currency v)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
		_usrCurrencyArrayField = null;
		builder().addCurrencyArrayField(v.getCurrencyCode());
	}

	@Override
	@JsonProperty(value = "currencyArrayField") @JsonInclude(Include.NON_EMPTY) public final Currency[] getCurrencyArrayField()
	{
		if(_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
			_usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
			int i=0;
			// Calls Currency.getInstance on each stored code; an unknown code makes the getter
			// throw IllegalArgumentException.
			for(String val : messageOrBuilder().getCurrencyArrayFieldList()) { _usrCurrencyArrayField[i++] = Currency.getInstance(val); }
		}
		return _usrCurrencyArrayField;
	}

	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull()
	{
		final Currency[] val = getCurrencyArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	@Override
	@JsonIgnore public final XIterator<Currency> getCurrencyArrayFieldIterator()
	{
		return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCurrencyArrayField()
	{
		builder().clearCurrencyArrayField();
		_usrCurrencyArrayField = null;
	}

//==========================================================================
// Internal Methods
//==========================================================================
	@Override
	public final byte[] serializeToByteArray()
	{
		// sync() builds the current message and hands it to the base node, so the node and the
		// returned bytes agree; message() then returns that same built instance.
		sync();
		return message().toByteArray();
	}
	// ByteBuffer.wrap uses the freshly serialized array directly, starting at position 0 with the
	// limit at its length.
	@Override
	public final ByteBuffer serializeToByteBuffer() { return ByteBuffer.wrap(serializeToByteArray()); }
	@Override
	public final PktPacket serializeToPacket()
	{
		// The bytes are produced first, and serializeToByteBuffer syncs again. They are then
		// loaded into a new packet's body by deserializing from a context over the same buffer,
		// using remaining() as the length to read. Runtime exceptions pass through, and checked
		// ones are wrapped.
		sync();
		final ByteBuffer serializedMessage = serializeToByteBuffer();
		final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			final PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		}
		catch(Exception e) { if(e instanceof RuntimeException) throw (RuntimeException)e; throw new RuntimeException(e); }
	}

	@Override
	public final ForwarderMessage2 deserializeFromByteArray(byte[] array)
	{
		final Model.ForwarderMessage2 val;
		// Parsing happens before any state changes, so malformed bytes throw a RuntimeException
		// wrapping InvalidProtocolBufferException and leave the node's content as it was.
		try { val = Model.ForwarderMessage2.parseFrom(array); } 
		catch (InvalidProtocolBufferException e) { throw new RuntimeException(e); }
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final ForwarderMessage2 deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
	{
		// mark() and the reset() in finally return the buffer to its starting position whether or
		// not parsing succeeds, so the caller sees the buffer unconsumed. Any mark the caller had
		// set is replaced.
		buffer.mark();
		final Model.ForwarderMessage2 val;
		try { val = Model.ForwarderMessage2.parseFrom(UtlBuffer.inputStream(buffer)); } 
		catch (InvalidProtocolBufferException e) { throw new RuntimeException(e); }
		catch (IOException e) { throw new RuntimeException(e); }
		finally { buffer.reset(); }
		clearCachedFieldValues();
		message(val);
		return this;
	}


	@Override
	public final ForwarderMessage2 deserializeFromPacket(PktPacket packet)
	{
		final Model.ForwarderMessage2 val;
		// The packet body's buffer is read as a stream from offset 0. As with the other
		// deserializers, the node changes only after a successful parse.
		try { val = Model.ForwarderMessage2.parseFrom(packet.getBody().getBuffer().inputStream(0)); } 
		catch (InvalidProtocolBufferException e) { throw new RuntimeException(e); }
		catch (IOException e) { throw new RuntimeException(e); }
		clearCachedFieldValues();
		message(val);
		return this;
	}

	// Builds the current message if needed and registers it with the base node as protobuf
	// content. The byte, packet and protobuf serializers call this first.
	@Override
	public final void sync() { setMessage(ENCODING_TYPE_PROTOBUF, message()); }

	@Override
	public final ForwarderMessage2 copy() { final ForwarderMessage2 copy = create(); copyInto(copy); return copy; }

	@Override
	public final void copyInto(final ForwarderMessage2 copy)
	{
		// A read-only target is rejected up front. After that, each scalar and string field is set
		// or cleared on the copy to match presence here, so the copy's earlier values are
		// overwritten, not merged.
		if(copy.readOnly) throw new IllegalStateException("copy target is read only");
		if(hasEnumField()) copy.setEnumField(getEnumField()); else copy.clearEnumField();
		if(hasEnumWithZeroField()) copy.setEnumWithZeroField(getEnumWithZeroField()); else copy.clearEnumWithZeroField();
		if(hasBooleanField()) copy.setBooleanField(getBooleanField()); else copy.clearBooleanField();
		if(hasByteField()) copy.setByteField(getByteField()); else copy.clearByteField();
		if(hasShortField()) copy.setShortField(getShortField()); else copy.clearShortField();
		if(hasIntField()) copy.setIntField(getIntField()); else copy.clearIntField();
		if(hasLongField()) copy.setLongField(getLongField()); else copy.clearLongField();
		if(hasFloatField()) copy.setFloatField(getFloatField()); else copy.clearFloatField();
		if(hasDoubleField()) copy.setDoubleField(getDoubleField()); else copy.clearDoubleField();
		if(hasDateField()) copy.setDateField(getDateField()); else copy.clearDateField();
		if(hasCharField()) copy.setCharField(getCharField()); else copy.clearCharField();
		if(hasCurrencyField()) copy.setCurrencyField(getCurrencyField()); else copy.clearCurrencyField();
		// Enum arrays are copied element by element into new arrays, while the other repeated
		// fields use clone(), so the copy's caches never share an array with this node. A null
		// source array empties the field on the copy.
		final Enumeration[] copier_enumArrayField = getEnumArrayField();
		if(copier_enumArrayField != null) { 
			final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
			for(int i=0; i < copier_enumArrayField.length; i++) copy_enumArrayField[i] = copier_enumArrayField[i];
			copy.setEnumArrayField(copy_enumArrayField);
		} else { copy.setEnumArrayField(null); }
		final EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
		if(copier_enumWithZeroArrayField != null) { 
			final EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
			for(int i=0; i < copier_enumWithZeroArrayField.length; i++) copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
			copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
		} else { copy.setEnumWithZeroArrayField(null); }
		final boolean[] copier_booleanArrayField = getBooleanArrayField();
		if(copier_booleanArrayField != null) { copy.setBooleanArrayField(copier_booleanArrayField.clone()); } else { copy.clearBooleanArrayField(); }
		final byte[] copier_byteArrayField = getByteArrayField();
		if(copier_byteArrayField != null) { copy.setByteArrayField(copier_byteArrayField.clone()); } else { copy.clearByteArrayField(); }
		final short[] copier_shortArrayField = getShortArrayField();
		if(copier_shortArrayField != null) { copy.setShortArrayField(copier_shortArrayField.clone()); } else { copy.clearShortArrayField(); }
		final int[] copier_intArrayField = getIntArrayField();
		if(copier_intArrayField != null) { copy.setIntArrayField(copier_intArrayField.clone()); } else { copy.clearIntArrayField(); }
		final long[] copier_longArrayField = getLongArrayField();
		if(copier_longArrayField != null) { copy.setLongArrayField(copier_longArrayField.clone()); } else { copy.clearLongArrayField(); }
		final float[] copier_floatArrayField = getFloatArrayField();
		if(copier_floatArrayField != null) { copy.setFloatArrayField(copier_floatArrayField.clone()); } else { copy.clearFloatArrayField(); }
		final double[] copier_doubleArrayField = getDoubleArrayField();
		if(copier_doubleArrayField != null) { copy.setDoubleArrayField(copier_doubleArrayField.clone()); } else { copy.clearDoubleArrayField(); }
		if(hasStringField()) copy.setStringField(getStringField()); else copy.clearStringField();
		if(hasPooledStringField()) copy.setPooledStringField(getPooledStringField()); else copy.clearPooledStringField();
		final String[] copier_stringArrayField = getStringArrayField();
		if(copier_stringArrayField != null) { copy.setStringArrayField(copier_stringArrayField.clone()); } else { copy.clearStringArrayField(); }
		final Date[] copier_dateArrayField = getDateArrayField();
		if(copier_dateArrayField != null) { copy.setDateArrayField(copier_dateArrayField.clone()); } else { copy.clearDateArrayField(); }
		final char[] copier_charArrayField = getCharArrayField();
		if(copier_charArrayField != null) { copy.setCharArrayField(copier_charArrayField.clone()); } else { copy.clearCharArrayField(); }
		final Currency[] copier_currencyArrayField = getCurrencyArrayField();
		if(copier_currencyArrayField != null) { copy.setCurrencyArrayField(copier_currencyArrayField.clone()); } else { copy.clearCurrencyArrayField(); }
		copyCopyableFieldsToCopy(copy);
	}

	// Always false; content reaches the base node through explicit sync() calls in the serialize
	// methods instead.
	@Override
	public boolean needsSync() { return false; }

	// Names in the accessor map answer directly. Anything else, including dotted paths and
	// repeated-field names, is resolved by UtlReflection.hasPath against the message argument
	// rather than against this node.
	public final boolean fieldExists(Object message, String name)
	{
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	// Beyond the accessor map, a name counts as reflectable when the unwrapped return type found
	// for it on the message's class is a non-array enum, primitive, Date, Currency, String or
	// XString subtype. Array types and unresolved names return false.
	public final boolean isFieldReflectable(Object message, String name)
	{
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		if(reflectableFields.containsKey(name)) return true;
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if(c != null && !c.isArray()) return c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c) ? true : false;
		else return false;
	}

	// split takes a regex, so the dot is escaped; "a.b" becomes ["a","b"], whereas a bare dot
	// would match every character.
	public final String getFieldValueAsString(Object message, String name)
	{
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, name.split("\\."));
	}

	// Single names use the accessor map and the boxed value's toString(), so an unset int reads as
	// "0" while an unset date or string reads as null. Longer paths are walked from this node by
	// UtlReflection.getProperty starting at index 0; the message argument is not consulted.
	public final String getFieldValueAsString(Object message, String[] pathComponents)
	{
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : object.toString();
		}
		else {
			final RogField<ForwarderMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor == null) return null;
			final Object val = accessor.getValue(this);
			return val != null ? val.toString() : null;
		}
	}

	public final XString getFieldValueAsRawString(Object message, String name)
	{
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	// Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
	{
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
		else {
			final RogField<ForwarderMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor == null) return null;
			final Object val = accessor.getValue(this);
			return val != null ? XString.create(val.toString()) : null;
		}
	}
	public final boolean appendFieldValueTo(final Object message, final String name, final XString target)
	{
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	// Single names delegate to the accessor's appendValueTo, which appends nothing and returns
	// false for an unset field, whereas getFieldValueAsString gives "0" for an unset int. Paths
	// append the resolved object's toString() and return false only when it resolves to null.
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target)
	{
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if(object == null) return false;
			target.append(object.toString());
			return true;
		}
		else {
			final RogField<ForwarderMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor == null) return false;
			return accessor.appendValueTo(this, target);
		}
	}

	@Override
        public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Protobuf; }

	// serialize and deserialize are packet-based aliases for serializeToPacket and
	// deserializeFromPacket.
	public final PktPacket serialize() { return serializeToPacket(); }

	@Override
	public final ForwarderMessage2 deserialize(PktPacket packet) { return deserializeFromPacket(packet); }

	public final IStoreObject setFieldValue(int id, Object val) { return this; }

	// Builds a fresh ObjectMapper on every call that relies only on annotations: getter, setter,
	// field and creator auto-detection are off, so only annotated members are written. Dates use
	// yyyyMMdd-HH:mm:ss.SSS in GMT, and indentation follows the runtime property nv.indent.json,
	// which defaults to false.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
	{
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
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
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
        	final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata, the output is wrapped as {"metadata": <metadataToJsonString()>,
			// "data": <node JSON>}, and each key name defaults when null is passed. The wrapper
			// text is written as UTF-8 into the same stream, before and after the mapper's output.
			if(includeMetadata) {
				final StringBuffer sb = new StringBuffer();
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
			return new String(baos.toByteArray(), "utf-8");
		}
		catch(final Exception e) { 
			if(e instanceof RuntimeException) throw (RuntimeException)e; 
			throw new RuntimeException(e);
		}
	}

        public final String toJsonString() { return toJsonString(false, null, null); }

	// Passes all 27 fields to visitField in declaration order through the getters. Unset
	// primitives therefore arrive as zero values, unset objects as null, and an empty repeated
	// field as null unless an empty array was set explicitly.
	protected final void visitFields(final RogGraphVisitor visitor)
	{
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "enumWithZeroField", getEnumWithZeroField());
		visitField(visitor, "booleanField", getBooleanField());
		visitField(visitor, "byteField", getByteField());
		visitField(visitor, "shortField", getShortField());
		visitField(visitor, "intField", getIntField());
		visitField(visitor, "longField", getLongField());
		visitField(visitor, "floatField", getFloatField());
		visitField(visitor, "doubleField", getDoubleField());
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "charField", getCharField());
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "enumArrayField", getEnumArrayField());
		visitField(visitor, "enumWithZeroArrayField", getEnumWithZeroArrayField());
		visitField(visitor, "booleanArrayField", getBooleanArrayField());
		visitField(visitor, "byteArrayField", getByteArrayField());
		visitField(visitor, "shortArrayField", getShortArrayField());
		visitField(visitor, "intArrayField", getIntArrayField());
		visitField(visitor, "longArrayField", getLongArrayField());
		visitField(visitor, "floatArrayField", getFloatArrayField());
		visitField(visitor, "doubleArrayField", getDoubleArrayField());
		visitField(visitor, "stringField", getStringField());
		visitField(visitor, "pooledStringField", getPooledStringField());
		visitField(visitor, "stringArrayField", getStringArrayField());
		visitField(visitor, "dateArrayField", getDateArrayField());
		visitField(visitor, "charArrayField", getCharArrayField());
		visitField(visitor, "currencyArrayField", getCurrencyArrayField());
	}

	@Override
        public final String toString()
	{
		// Scalar and string fields appear only when set, while every repeated field is always
		// listed and shown as null when empty; c counts entries so only the first has no leading
		// comma. Example: with only intField set to 5, the text after the base string begins
		// {IntField=5,EnumArrayField=null.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		int c = 0;
		builder.append(super.toString()).append(" ").append("{");
		if(hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		if(hasEnumWithZeroField()) builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
		if(hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		if(hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		if(hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		if(hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		if(hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		if(hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		if(hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		if(hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if(hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		if(hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		if(hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		if(hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}

}
