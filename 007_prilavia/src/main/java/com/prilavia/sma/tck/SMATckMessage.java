package com.prilavia.sma.tck;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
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
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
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

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Generated message whose field values live in an Xbuf container held inside a packet body. Each
 * field has one schema index from 0 to 29, and that index is used the same way in createSchema,
 * the id and name maps, both bitmasks, sync and desync. Changing a field's position in one of
 * these places means changing it in all of them.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:57 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SMATckFactory.class, vfid = -1000, ofid = -1000, typeId = 1)
//
// Annotations control whether fields that have default values are included in
// serialized representations and the order of fields in serialized output.
//
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField",
	"byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "entity1", "entity2" })
public final class SMATckMessage extends RogNode implements ISMATckMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	/**
	 * An empty array containing no objects
	 */
	public static final SMATckMessage[] EMPTY_ARRAY = new SMATckMessage[0];

	// The packet backing this message. setContentContainer acquires one reference to it, and
	// dispose releases that reference once the node's count reaches zero.
	private PktPacket _packet;
	// The Xbuf container taken from the packet body. Every field accessor below reads and writes
	// through it.
	private XbufFieldContainer _container;
	// Lowest schema index that sync writes. Fields with a smaller index are skipped, and
	// Integer.MAX_VALUE makes sync write nothing. It is read only when this instance installs the
	// schema on the container, and stays 0 (all fields) otherwise.
	private int _lateSyncBoundary;

	// Accessors bound to this instance's schema. Each is looked up by wire field id in the
	// constructor.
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
	private final SMATckEmbeddedEntity1.Field _fldEntity1;
	private final SMATckEmbeddedEntity2.Field _fldEntity2;

	// Each instance builds its own schema, so the field accessors here are not shared with other
	// instances.
	private final XbufSchema _schema = SMATckMessage.createSchema();

	/**
	 * Whether field reflectors are used, read from the nv.rog.useFieldReflectors property.
	 */
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// Reflection accessor for XRogType. A null value clears the field instead of setting it.
	private final static RogField<SMATckMessage, Short> _accXRogType = new RogField<SMATckMessage, Short>
		(0, "xRogType", SMATckMessage.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, Short value) {
			
			if (value == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(value);
			}
		}
		@Override
		public final Short getValue(SMATckMessage node) {
			return node.getXRogType();
		}
		// Returns false when the field is unset, so callers can tell an unset field from an
		// appended value.
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasXRogType()) {
				return false;
			}
			target.append(node.getXRogType());
			return true;
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasXRogType();
		}
	};

	private final static RogField<SMATckMessage, Enumeration> _accEnumField = new RogField<SMATckMessage, Enumeration>
		(0, "enumField", SMATckMessage.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, Enumeration value) {
			
			if (value == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(value);
			}
		}
		@Override
		public final Enumeration getValue(SMATckMessage node) {
			return node.getEnumField();
		}
		// Appends the constant name, not the wire value, and returns false when the field is unset
		// or holds no constant.
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasEnumField()) {
				return false;
			}
			final Enumeration value = node.getEnumField();
			if (value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasEnumField();
		}
	};

	private final static RogField<SMATckMessage, EnumerationWithZero> _accEnumWithZeroField = new RogField<SMATckMessage, EnumerationWithZero>
		(0, "enumWithZeroField", SMATckMessage.class, "enumWithZeroField", EnumerationWithZero.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, EnumerationWithZero value) {
			
			if (value == null) {
				node.clearEnumWithZeroField();
			} else {
				node.setEnumWithZeroField(value);
			}
		}
		@Override
		public final EnumerationWithZero getValue(SMATckMessage node) {
			return node.getEnumWithZeroField();
		}
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasEnumWithZeroField()) {
				return false;
			}
			final EnumerationWithZero value = node.getEnumWithZeroField();
			if (value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasEnumWithZeroField();
		}
	};

	private final static RogField<SMATckMessage, Boolean> _accBooleanField = new RogField<SMATckMessage, Boolean>
		(0, "booleanField", SMATckMessage.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, Boolean value) {
			
			if (value == null) {
				node.clearBooleanField();
			} else {
				node.setBooleanField(value);
			}
		}
		@Override
		public final Boolean getValue(SMATckMessage node) {
			return node.getBooleanField();
		}
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasBooleanField()) {
				return false;
			}
			target.append(node.getBooleanField());
			return true;
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasBooleanField();
		}
	};

	private final static RogField<SMATckMessage, Byte> _accByteField = new RogField<SMATckMessage, Byte>
		(0, "byteField", SMATckMessage.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, Byte value) {
			
			if (value == null) {
				node.clearByteField();
			} else {
				node.setByteField(value);
			}
		}
		@Override
		public final Byte getValue(SMATckMessage node) {
			return node.getByteField();
		}
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasByteField()) {
				return false;
			}
			target.append(node.getByteField());
			return true;
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasByteField();
		}
	};

	private final static RogField<SMATckMessage, Short> _accShortField = new RogField<SMATckMessage, Short>
		(0, "shortField", SMATckMessage.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, Short value) {
			
			if (value == null) {
				node.clearShortField();
			} else {
				node.setShortField(value);
			}
		}
		@Override
		public final Short getValue(SMATckMessage node) {
			return node.getShortField();
		}
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasShortField()) {
				return false;
			}
			target.append(node.getShortField());
			return true;
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasShortField();
		}
	};

	private final static RogField<SMATckMessage, Integer> _accIntField = new RogField<SMATckMessage, Integer>
		(0, "intField", SMATckMessage.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, Integer value) {
			
			if (value == null) {
				node.clearIntField();
			} else {
				node.setIntField(value);
			}
		}
		@Override
		public final Integer getValue(SMATckMessage node) {
			return node.getIntField();
		}
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasIntField()) {
				return false;
			}
			target.append(node.getIntField());
			return true;
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasIntField();
		}
	};

	private final static RogField<SMATckMessage, Long> _accLongField = new RogField<SMATckMessage, Long>
		(0, "longField", SMATckMessage.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, Long value) {
			
			if (value == null) {
				node.clearLongField();
			} else {
				node.setLongField(value);
			}
		}
		@Override
		public final Long getValue(SMATckMessage node) {
			return node.getLongField();
		}
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasLongField()) {
				return false;
			}
			target.append(node.getLongField());
			return true;
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasLongField();
		}
	};

	private final static RogField<SMATckMessage, Float> _accFloatField = new RogField<SMATckMessage, Float>
		(0, "floatField", SMATckMessage.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, Float value) {
			
			if (value == null) {
				node.clearFloatField();
			} else {
				node.setFloatField(value);
			}
		}
		@Override
		public final Float getValue(SMATckMessage node) {
			return node.getFloatField();
		}
		// Only the unset case is handled here. Formatting of set values is left to the base
		// RogField.
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasFloatField()) {
				return false;
			}
			return super.appendValueTo(node, target);
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasFloatField();
		}
	};

	private final static RogField<SMATckMessage, Double> _accDoubleField = new RogField<SMATckMessage, Double>
		(0, "doubleField", SMATckMessage.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, Double value) {
			
			if (value == null) {
				node.clearDoubleField();
			} else {
				node.setDoubleField(value);
			}
		}
		@Override
		public final Double getValue(SMATckMessage node) {
			return node.getDoubleField();
		}
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasDoubleField()) {
				return false;
			}
			return super.appendValueTo(node, target);
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasDoubleField();
		}
	};

	private final static RogField<SMATckMessage, Date> _accDateField = new RogField<SMATckMessage, Date>
		(0, "dateField", SMATckMessage.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, Date value) {
			
			if (value == null) {
				node.clearDateField();
			} else {
				node.setDateField(value);
			}
		}
		@Override
		public final Date getValue(SMATckMessage node) {
			return node.getDateField();
		}
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasDateField()) {
				return false;
			}
			return super.appendValueTo(node, target);
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasDateField();
		}
	};

	private final static RogField<SMATckMessage, Character> _accCharField = new RogField<SMATckMessage, Character>
		(0, "charField", SMATckMessage.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, Character value) {
			
			if (value == null) {
				node.clearCharField();
			} else {
				node.setCharField(value);
			}
		}
		@Override
		public final Character getValue(SMATckMessage node) {
			return node.getCharField();
		}
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasCharField()) {
				return false;
			}
			target.append(node.getCharField());
			return true;
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasCharField();
		}
	};

	private final static RogField<SMATckMessage, Currency> _accCurrencyField = new RogField<SMATckMessage, Currency>
		(0, "currencyField", SMATckMessage.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, Currency value) {
			
			if (value == null) {
				node.clearCurrencyField();
			} else {
				node.setCurrencyField(value);
			}
		}
		@Override
		public final Currency getValue(SMATckMessage node) {
			return node.getCurrencyField();
		}
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasCurrencyField()) {
				return false;
			}
			return super.appendValueTo(node, target);
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasCurrencyField();
		}
	};

	private final static RogField<SMATckMessage, String> _accStringField = new RogField<SMATckMessage, String>
		(0, "stringField", SMATckMessage.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, String value) {
			
			if (value == null) {
				node.clearStringField();
			} else {
				node.setStringField(value);
			}
		}
		@Override
		public final String getValue(SMATckMessage node) {
			return node.getStringField();
		}
		// Appends the raw XString without converting to String. A raw value that is null or
		// uninitialized counts as not appended.
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasStringField()) {
				return false;
			}
			final XString value = node._fldStringField.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasStringField();
		}
	};

	private final static RogField<SMATckMessage, String> _accPooledStringField = new RogField<SMATckMessage, String>
		(0, "pooledStringField", SMATckMessage.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SMATckMessage node, String value) {
			
			if (value == null) {
				node.clearPooledStringField();
			} else {
				node.setPooledStringField(value);
			}
		}
		@Override
		public final String getValue(SMATckMessage node) {
			return node.getPooledStringField();
		}
		@Override
		public final boolean appendValueTo(SMATckMessage node, XString target) {
			if (!node.hasPooledStringField()) {
				return false;
			}
			final XString value = node._fldPooledStringField.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

  		@Override
  		public final boolean isFieldSet(SMATckMessage node) {
			return node.hasPooledStringField();
		}
	};

	// Name lookup for the single-component reflection calls below. Every scalar field is
	// registered under both its capitalised schema name and its JSON name, for example "IntField"
	// and "intField". Array and entity fields are not registered, so single-name lookups of those
	// return null or false.
	private final static HashMap<String, RogField<SMATckMessage, ?>> reflectableFields = new HashMap<>(15);
	static {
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
		reflectableFields.put("StringField", _accStringField);
		reflectableFields.put("stringField", _accStringField);
		reflectableFields.put("PooledStringField", _accPooledStringField);
		reflectableFields.put("pooledStringField", _accPooledStringField);
	}

	// Maps EnumField to and from its wire int. 0 stands for no value: adaptTo(null) is 0 and
	// adaptFrom(0) is null. canAdaptFrom accepts 0 as well as every defined value.
	static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
		public final boolean canAdaptFrom(int from) { return from == 0 ? true : Enumeration.hasValue(from); }
		@Override
		public final Enumeration adaptFrom(int from) { return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);  }
		@Override
		public final int adaptTo(Enumeration to) { return to == null ? 0 : to.val; }
		// Size 0 returns the shared empty array, so callers must not expect a fresh instance for
		// empty results.
		@Override
		public final Enumeration[] newArray(int size) { return size == 0 ? Enumeration.EMPTY_ARRAY : (new Enumeration[size]); }
	};

	// Same mapping as above, but the null marker is Integer.MAX_VALUE. This type may use 0 as a
	// real constant, so 0 cannot mean "no value".
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {
		public final boolean canAdaptFrom(int from) { return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from); }
		@Override
		public final EnumerationWithZero adaptFrom(int from) { return from == Integer.MAX_VALUE ? null : (EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null);  }
		@Override
		public final int adaptTo(EnumerationWithZero to) { return to == null ? Integer.MAX_VALUE : to.val; }
		@Override
		public final EnumerationWithZero[] newArray(int size) { return size == 0 ? EnumerationWithZero.EMPTY_ARRAY : (new EnumerationWithZero[size]); }
	};

	// Separate adapters for the list fields, using the same null markers as the scalar ones: 0 for
	// Enumeration and Integer.MAX_VALUE for EnumerationWithZero.
	static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
		public final boolean canAdaptFrom(int from) { return from == 0 ? true : Enumeration.hasValue(from); }
		@Override
		public final Enumeration adaptFrom(int from) { return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);  }
		@Override
		public final int adaptTo(Enumeration to) { return to == null ? 0 : to.val; }
		@Override
		public final Enumeration[] newArray(int size) { return size == 0 ? Enumeration.EMPTY_ARRAY : (new Enumeration[size]); }
	};

	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField = new XIntAdapter<EnumerationWithZero>() {
		public final boolean canAdaptFrom(int from) { return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from); }
		@Override
		public final EnumerationWithZero adaptFrom(int from) { return from == Integer.MAX_VALUE ? null : (EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null);  }
		@Override
		public final int adaptTo(EnumerationWithZero to) { return to == null ? Integer.MAX_VALUE : to.val; }
		@Override
		public final EnumerationWithZero[] newArray(int size) { return size == 0 ? EnumerationWithZero.EMPTY_ARRAY : (new EnumerationWithZero[size]); }
	};

	// Presence bits that travel with JSON as "_xFieldBitmask_". Bit i is schema index i, so
	// IntField (index 6) is bit 6. A single long covers the 30 fields.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	// Field interest for every instance of this type. Null means every field is desynced. Once
	// set, a clear bit makes desync skip that field.
	private static long[] _fieldInterestBitmask;
	// Set by each constructor. After it is true, setFieldInterest and optimizeFor throw, because
	// instances have already bound their schema and hints. It is volatile so other threads see the
	// change.
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;

	// Bit flags for optimizeFor. They can be combined, for example 3 for both.
	public static final int SPARSE_CONTENT = 1;
	public static final int SPARSE_INTEREST = 2;

	// maps from field id and field name to the field's index in the schema
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;
	static {
		// Arguments are initial capacity 30, minimum load factor 0.0 and maximum load factor 0.5.
		fieldMapById = new OpenIntObjectHashMap(30, 0.0, 0.5);
		fieldMapByName = new HashMap<>(30);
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
		// Field ids are not in index order. Id 32733 sits at index 23, between ids 35 and 36, so
		// always convert through these maps and never assume index order equals id order.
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
		fieldMapById.put(51, 28);
		fieldMapByName.put("Entity1", 28);
		fieldMapById.put(53, 29);
		fieldMapByName.put("Entity2", 29);
	}

	// Reusable holder for varint lengths read during desync. Because it belongs to the instance,
	// desync on one instance must not run on two threads at once.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// Creates a packet with body type -32767001, the same type PacketBody uses, and no id.
	SMATckMessage() {
		this(null, PktFactory.getInstance().createPacket(-32767001));
	}

	SMATckMessage(UUID id, PktPacket packet) {
		// Type identity (-1000, -1000, 1) matches the vfid, ofid and typeId in AdmFactoryInfo
		// above.
		super((short)-1000, (short)-1000, (short)1, id, false);
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		// Enum fields are fetched through typed lookups. All other fields are cast from the
		// generic lookup by wire id, so an id or type mismatch with createSchema fails here with a
		// ClassCastException.
		_fldEnumField = _schema.variableLengthEnumField((short)17, Enumeration.class);
		_fldEnumWithZeroField = _schema.variableLengthEnumField((short)19, EnumerationWithZero.class);
		_fldBooleanField = (XbufVariableBooleanField)_schema.field((short)21);
		_fldByteField = (XbufVariableByteField)_schema.field((short)23);
		_fldShortField = (XbufVariableShortField)_schema.field((short)25);
		_fldIntField = (XbufVariableIntField)_schema.field((short)27);
		_fldLongField = (XbufVariableLongField)_schema.field((short)29);
		_fldFloatField = (XbufFloatField)_schema.field((short)31);
		_fldDoubleField = (XbufDoubleField)_schema.field((short)33);
		_fldDateField = (XbufVariableDateField)_schema.field((short)43);
		_fldCharField = (XbufVariableCharField)_schema.field((short)45);
		_fldCurrencyField = (XbufCurrencyField)_schema.field((short)47);
		_fldEnumArrayField = _schema.variableLengthEnumListField((short)18, Enumeration.class);
		_fldEnumWithZeroArrayField = _schema.variableLengthEnumListField((short)20, EnumerationWithZero.class);
		_fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field((short)22);
		_fldByteArrayField = (XbufVariableByteListField)_schema.field((short)24);
		_fldShortArrayField = (XbufVariableShortListField)_schema.field((short)26);
		_fldIntArrayField = (XbufVariableIntListField)_schema.field((short)28);
		_fldLongArrayField = (XbufVariableLongListField)_schema.field((short)30);
		_fldFloatArrayField = (XbufFloatListField)_schema.field((short)32);
		_fldDoubleArrayField = (XbufDoubleListField)_schema.field((short)34);
		_fldStringField = (XbufStringField)_schema.field((short)35);
		_fldPooledStringField = (XbufStringField)_schema.field((short)32733);
		_fldStringArrayField = (XbufStringListField)_schema.field((short)36);
		_fldDateArrayField = (XbufVariableDateListField)_schema.field((short)44);
		_fldCharArrayField = (XbufVariableCharListField)_schema.field((short)46);
		_fldCurrencyArrayField = (XbufCurrencyListField)_schema.field((short)48);
		_fldEntity1 = (SMATckEmbeddedEntity1.Field)_schema.field((short)51);
		_fldEntity2 = (SMATckEmbeddedEntity2.Field)_schema.field((short)53);
		// From here on, static field interest and optimization hints are frozen for this class.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// Must come after all field accessors are assigned, because it may stamp XRogType through
		// _fldXRogType.
		setContentContainer(packet);
		setMessageReflector(this);
	}

	//
	// Factory methods for creating/deserializing messages. These methods delegate to SMATckFactory.
	//

	/**
	 * Creates a new empty message instance.
	 *
	 * @return A new empty message instance.
	 */
	public static SMATckMessage create() {
		return SMATckFactory.createSMATckMessage();
	}

	/**
	 * Creates a new empty message instance.
	 *
	 * @return A new empty message instance.
	 */
	public static SMATckMessage create(UUID id) {
		return SMATckFactory.createSMATckMessage(id);
	}

	/**
	 * Creates message instance containing the given Xbuf container packet.
	 * 
	 * @param packet Packet containing an Xbuf body
	 * 
	 * @return The deserialized message.
	 */
	public static SMATckMessage createFromXbufContainerPacket(PktPacket packet) {
		return SMATckFactory.createSMATckMessageFromXbufContainerPacket(packet);
	}

	/**
	 * Creates a new message instance populated with data from a serialized Xbuf packet (i.e.  &lt;header,serialized payload&gt;.
	 * 
	 * @param serializedPacket A raw packet deserialized containing a raw &lt;typeHeader,serialized payload&gt;
	 * 
	 * @return The deserialized message.
	 */
	public static SMATckMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return SMATckFactory.createSMATckMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	 * Creates a new message instance populated with data from serialized Xbuf packet (i.e.  &lt;header,serialized payload&gt;.
	 * 
	 * @param serializedPacket A raw packet deserialized containing a raw &lt;typeHeader,serialized payload&gt;
	 * 
	 * @return The deserialized message.
	 */
	public static SMATckMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return SMATckFactory.createSMATckMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	 * Creates a new message instance populated with data from a serialized Xbuf data container.
	 * 
	 * @param serializedContainer A raw deserialized data container (&lt;serialized payload&gt;).
	 * 
	 * @return The deserialized message.
	 */
	public static SMATckMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return SMATckFactory.createSMATckMessageFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Creates a new message instance populated with data from a serialized Xbuf data container.
	 * 
	 * @param serializedContainer A raw deserialized data container (&lt;serialized payload&gt;).
	 * 
	 * @return The deserialized message.
	 */
	public static SMATckMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
		return SMATckFactory.createSMATckMessageFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Initialize message using raw json data assuming the message content is not wrapped with type specific data.
	 *
	 * @param json JSON content of the message, not wrapped with type information
	 *
	 * @return The deserialized message.
	 */
	public static SMATckMessage createFromRawJson(String json) {
		return SMATckFactory.createSMATckMessageFromRawJson(json);
	}

	/**
	 * Initialize message using json data, where the message content is
	 * wrapped in JSON field that includes type information.
	 *
	 * @param json JSON content of the message
	 *
	 * @return The deserialized message.
	 */
	public static SMATckMessage createFromJson(String json) {
		return SMATckFactory.createSMATckMessageFromJson(json);
	}

	public static SMATckMessage createFrom(final ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static SMATckMessage createFrom(final byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	/**
	 * Sets the desync policy for all instances of this type.
	 *
	 * @param val The desync policy.
	 */
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		 _desyncPolicy = val;
	}

	/**
	 * Returns the desync policy all instances of this type.
	 */
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Sets the field interest for this type
	 *
	 * @param fieldIds The set of fields of interest
	 */
	public static final void setFieldInterest(List<Integer> fieldIds) {
		// Throws once any instance exists, because earlier instances have already bound the
		// previous interest into their schema.
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}

		// Replaces any earlier interest; bits are not merged. fieldIds must not be null, and
		// duplicate ids have no extra effect.
		_fieldInterestBitmask = new long[1];
		// Start with type field interested.
		_fieldInterestBitmask[0] |= 1L;
		// Each wire id sets the bit of its schema index, for example id 27 sets bit 6. Ids that do
		// not belong to this type are ignored.
		if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 1L << 1;
		if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 1L << 2;
		if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 1L << 3;
		if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 1L << 4;
		if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= 1L << 5;
		if (fieldIds.contains(27)) _fieldInterestBitmask[0] |= 1L << 6;
		if (fieldIds.contains(29)) _fieldInterestBitmask[0] |= 1L << 7;
		if (fieldIds.contains(31)) _fieldInterestBitmask[0] |= 1L << 8;
		if (fieldIds.contains(33)) _fieldInterestBitmask[0] |= 1L << 9;
		if (fieldIds.contains(43)) _fieldInterestBitmask[0] |= 1L << 10;
		if (fieldIds.contains(45)) _fieldInterestBitmask[0] |= 1L << 11;
		if (fieldIds.contains(47)) _fieldInterestBitmask[0] |= 1L << 12;
		if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= 1L << 13;
		if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 1L << 14;
		if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= 1L << 15;
		if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 1L << 16;
		if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 1L << 17;
		if (fieldIds.contains(28)) _fieldInterestBitmask[0] |= 1L << 18;
		if (fieldIds.contains(30)) _fieldInterestBitmask[0] |= 1L << 19;
		if (fieldIds.contains(32)) _fieldInterestBitmask[0] |= 1L << 20;
		if (fieldIds.contains(34)) _fieldInterestBitmask[0] |= 1L << 21;
		if (fieldIds.contains(35)) _fieldInterestBitmask[0] |= 1L << 22;
		if (fieldIds.contains(32733)) _fieldInterestBitmask[0] |= 1L << 23;
		if (fieldIds.contains(36)) _fieldInterestBitmask[0] |= 1L << 24;
		if (fieldIds.contains(44)) _fieldInterestBitmask[0] |= 1L << 25;
		if (fieldIds.contains(46)) _fieldInterestBitmask[0] |= 1L << 26;
		if (fieldIds.contains(48)) _fieldInterestBitmask[0] |= 1L << 27;
		// Interest in an embedded entity also passes the whole id list down, so the entity picks
		// out its own fields.
		if (fieldIds.contains(51)) {
			_fieldInterestBitmask[0] |= 1L << 28;
			SMATckEmbeddedEntity1.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(53)) {
			_fieldInterestBitmask[0] |= 1L << 29;
			SMATckEmbeddedEntity2.setFieldInterest(fieldIds);
		}
	}

	// Combination of SPARSE_CONTENT and SPARSE_INTEREST, set by optimizeFor and read by sync and
	// desync.
	private static int _optimizationHints;

	/**
	 * Sets the content container
	 */
	private final void setContentContainer(PktPacket packet) {
		// Tags the packet with this message under key 3. The previous packet's tag is cleared
		// below.
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

		// Desyncer, policy, interest and sync boundary are configured only the first time a
		// container is seen. A container that already has a schema keeps its earlier setup.
		if (_container.getSchema() == null) {
			_container.setDesyncer(
					this
				).setDesyncPolicy(
					_desyncPolicy
				).setSchema(
					_schema.setFieldInterest(_fieldInterestBitmask)
				);

			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// if we were not desyncd, then we are starting out empty, so initialize our type
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}

		setMessage(ENCODING_TYPE_XBUF, packet);

		// release the previously held packet, then hold a reference to the new one
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}


		_packet = packet;
		_packet.acquire();
	}

	// Releases embedded entities without clearing the field values. It is used before a container
	// reset or a final dispose, where the values are discarded anyway.
	private final void clearFieldReferences() {
		if (getEntity1() != null) getEntity1().dispose();
		if (getEntity2() != null) getEntity2().dispose();
	}

	/**
	 * Clear the data contents of this message without clearing the metadata.
	 */
	public final void clearContent() {
		// Clears XRogType too, so after this call the message carries no type value until one is
		// set again.
		clearXRogType();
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
		// An embedded entity's content is cleared before its reference is dropped by clearEntity1.
		if (getEntity1() != null) {
			getEntity1().clearContent();
		}
		clearEntity1();
		if (getEntity2() != null) {
			getEntity2().clearContent();
		}
		clearEntity2();

	}

	/**
	 * Synchronizes the field bitmask with application state.
	 */
	public final void syncFieldBitmask() {
		// Only scalar and string fields are mirrored into the bitmask. Other bits (for example 1,
		// 2 and 13 to 21) are not changed here.
		if (hasXRogType()) { _fieldBitmask[0] |= 1L << 0; } else { _fieldBitmask[0] &= ~(1L << 0); };
		if (hasBooleanField()) { _fieldBitmask[0] |= 1L << 3; } else { _fieldBitmask[0] &= ~(1L << 3); };
		if (hasByteField()) { _fieldBitmask[0] |= 1L << 4; } else { _fieldBitmask[0] &= ~(1L << 4); };
		if (hasShortField()) { _fieldBitmask[0] |= 1L << 5; } else { _fieldBitmask[0] &= ~(1L << 5); };
		if (hasIntField()) { _fieldBitmask[0] |= 1L << 6; } else { _fieldBitmask[0] &= ~(1L << 6); };
		if (hasLongField()) { _fieldBitmask[0] |= 1L << 7; } else { _fieldBitmask[0] &= ~(1L << 7); };
		if (hasFloatField()) { _fieldBitmask[0] |= 1L << 8; } else { _fieldBitmask[0] &= ~(1L << 8); };
		if (hasDoubleField()) { _fieldBitmask[0] |= 1L << 9; } else { _fieldBitmask[0] &= ~(1L << 9); };
		if (hasDateField()) { _fieldBitmask[0] |= 1L << 10; } else { _fieldBitmask[0] &= ~(1L << 10); };
		if (hasCharField()) { _fieldBitmask[0] |= 1L << 11; } else { _fieldBitmask[0] &= ~(1L << 11); };
		if (hasCurrencyField()) { _fieldBitmask[0] |= 1L << 12; } else { _fieldBitmask[0] &= ~(1L << 12); };
		if (hasStringField()) { _fieldBitmask[0] |= 1L << 22; } else { _fieldBitmask[0] &= ~(1L << 22); };
		if (hasPooledStringField()) { _fieldBitmask[0] |= 1L << 23; } else { _fieldBitmask[0] &= ~(1L << 23); };
		// Embedded entities sync their own bitmasks.
		if (getEntity1() != null) {
			getEntity1().syncFieldBitmask();
		}
		if (getEntity2() != null) {
			getEntity2().syncFieldBitmask();
		}
	}

	/**
	 * Desynchronizes the field bitmask with application state.
	 */
	public final void desyncFieldBitmask() {
		// Clears each scalar field whose bit is 0. Fields whose bit is 1 keep whatever value they
		// already hold, so this never sets a value.
		if ((_fieldBitmask[0] & (1L << 0)) == 0) 	{ clearXRogType(); };
		if ((_fieldBitmask[0] & (1L << 3)) == 0) 	{ clearBooleanField(); };
		if ((_fieldBitmask[0] & (1L << 4)) == 0) 	{ clearByteField(); };
		if ((_fieldBitmask[0] & (1L << 5)) == 0) 	{ clearShortField(); };
		if ((_fieldBitmask[0] & (1L << 6)) == 0) 	{ clearIntField(); };
		if ((_fieldBitmask[0] & (1L << 7)) == 0) 	{ clearLongField(); };
		if ((_fieldBitmask[0] & (1L << 8)) == 0) 	{ clearFloatField(); };
		if ((_fieldBitmask[0] & (1L << 9)) == 0) 	{ clearDoubleField(); };
		if ((_fieldBitmask[0] & (1L << 10)) == 0) 	{ clearDateField(); };
		if ((_fieldBitmask[0] & (1L << 11)) == 0) 	{ clearCharField(); };
		if ((_fieldBitmask[0] & (1L << 12)) == 0) 	{ clearCurrencyField(); };
		if ((_fieldBitmask[0] & (1L << 22)) == 0) 	{ clearStringField(); };
		if ((_fieldBitmask[0] & (1L << 23)) == 0) 	{ clearPooledStringField(); };
		if (getEntity1() != null) {
			getEntity1().desyncFieldBitmask();
		}
		if (getEntity2() != null) {
			getEntity2().desyncFieldBitmask();
		}
	}

	/**
	 * Returns the backing buffer.
	 */
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

    /**
     * Sets optimization hints for all instances of this type.
     *
     * @param val a combination of SPARSE_CONTENT and SPARSE_INTEREST
     */
	public static final void optimizeFor(int val) {
		// Must run before the first instance exists, for the same reason as setFieldInterest.
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	/**
	 * Returns the packet backing this message.
	 * <p>
	 * Note that this method does not sync pending changes to this message. The most recently synced
	 * changes can be obtained via {@link #serializeToPacket}.
	 * @return The packet backing this message.
	 */
	@Override
	public final PktPacket getPacket() {
		return _packet;
	}

	//
	// Implementation of ILnkMessage
	//

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final Message serializeToProtobuf() {
		// Protobuf encoding is not supported for this type.
		throw new UnsupportedOperationException();
	}

	/*
	 * {@inheritDoc}
	 */
	public final String serializeToRawJson() {
		// Writes with the factory's shared mapper and does not sync the bitmask first, so
		// "_xFieldBitmask_" reflects the last sync. Checked exceptions are wrapped in
		// RuntimeException; runtime exceptions pass through unchanged.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SMATckFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final String serializeToJson() {
		// Refreshes the presence bits first so the JSON records which fields are set.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final SMATckMessage deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}

	/*
	 * {@inheritDoc}
	 */
	public final SMATckMessage deserializeFromRawJson(String json) {
		try {
			// Clears content first, so any field missing from the JSON ends up unset rather than
			// keeping its previous value. Any failure is rethrown wrapped in RuntimeException.
			clearContent();
			SMATckFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final SMATckMessage deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Applies the bitmask read from JSON, which clears any scalar field whose bit is 0 even if
		// the JSON also gave it a value.
		desyncFieldBitmask();
		return this;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final void setAsReadOnly() {
		// Embedded entities are made read-only together with this message.
		super.setAsReadOnly();
		if (getEntity1() != null) {
			getEntity1().setAsReadOnly();
		}
		if (getEntity2() != null) {
			getEntity2().setAsReadOnly();
		}
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public int dispose() {
		// Resources are released only when the last reference goes. The entity references and the
		// packet hold are dropped, and presence and dirty state are reset so the instance can be
		// reused.
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return count;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public void undispose(UUID id) {
		// Reverses dispose: takes the packet hold again, and stamps XRogType again if the
		// container was not filled from serialized data.
		super.undispose(id);

		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	//
	// field: XRogType
	//

	/**
	 * Returns the field id for the XRogType property.
	 */
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	/**
	 * Sets XRogType value
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// Every mutator checks readOnly first and sets _isDirty after the write, so sync knows
		// there is something to write.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	 * Returns XRogType value
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * Sets XRogType from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		// A null accessor is rejected, unlike the value setters, where null clears the field.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for XRogType
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	/**
	 * Returns true if XRogType has a value.
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * Clears XRogType value
	 * <p>
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}


	//
	// field: EnumField
	//

	/**
	 * Returns the field id for the EnumField property.
	 */
	public static final int getEnumFieldFieldId() {
		return 17;
	}

	/**
	 * Sets EnumField value
	 */
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null clears the field instead of storing the adapter's null marker.
		if (val != null) {
			_fldEnumField.setValue(val);
		} else {
			_fldEnumField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets EnumField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for EnumField
	 */
	@JsonIgnore
	public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
		return _fldEnumField;
	}

	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		// Returns null when unset, instead of whatever the adapter maps the empty state to.
		return _fldEnumField.hasValue() ? (_fldEnumField.getValue()) : null;
	}

	/**
	 * Returns true if EnumField has a value.
	 */
	@Override
	public final boolean hasEnumField() {
		return _fldEnumField.hasValue();
	}

	/**
	 * Clears EnumField value
	 * <p>
	 */
	@Override
	public final void clearEnumField() {
		_fldEnumField.clearValue();
		_isDirty = true;
	}


	//
	// field: EnumWithZeroField
	//

	/**
	 * Returns the field id for the EnumWithZeroField property.
	 */
	public static final int getEnumWithZeroFieldFieldId() {
		return 19;
	}

	/**
	 * Sets EnumWithZeroField value
	 */
	@Override
	@JsonProperty("enumWithZeroField")
	public final void setEnumWithZeroField(EnumerationWithZero val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldEnumWithZeroField.setValue(val);
		} else {
			_fldEnumWithZeroField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets EnumWithZeroField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setEnumWithZeroFieldFrom(XbufVariableEnumField<EnumerationWithZero> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEnumWithZeroField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for EnumWithZeroField
	 */
	@JsonIgnore
	public final XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField() {
		return _fldEnumWithZeroField;
	}

	@Override
	@JsonProperty("enumWithZeroField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final EnumerationWithZero getEnumWithZeroField() {
		return _fldEnumWithZeroField.hasValue() ? (_fldEnumWithZeroField.getValue()) : null;
	}

	/**
	 * Returns true if EnumWithZeroField has a value.
	 */
	@Override
	public final boolean hasEnumWithZeroField() {
		return _fldEnumWithZeroField.hasValue();
	}

	/**
	 * Clears EnumWithZeroField value
	 * <p>
	 */
	@Override
	public final void clearEnumWithZeroField() {
		_fldEnumWithZeroField.clearValue();
		_isDirty = true;
	}


	//
	// field: BooleanField
	//

	/**
	 * Returns the field id for the BooleanField property.
	 */
	public static final int getBooleanFieldFieldId() {
		return 21;
	}

	/**
	 * Sets BooleanField value
	 */
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBooleanField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		return _fldBooleanField.getValue();
	}

	/**
	 * Sets BooleanField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldBooleanField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for BooleanField
	 */
	@JsonIgnore
	public final XbufVariableBooleanField getBooleanFieldField() {
		return _fldBooleanField;
	}

	/**
	 * Returns true if BooleanField has a value.
	 */
	@Override
	public final boolean hasBooleanField() {
		return _fldBooleanField.hasValue();
	}

	/**
	 * Clears BooleanField value
	 * <p>
	 */
	@Override
	public final void clearBooleanField() {
		_fldBooleanField.clearValue();
		_isDirty = true;
	}


	//
	// field: ByteField
	//

	/**
	 * Returns the field id for the ByteField property.
	 */
	public static final int getByteFieldFieldId() {
		return 23;
	}

	/**
	 * Sets ByteField value
	 */
	@Override
	@JsonProperty("byteField")
	public final void setByteField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldByteField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getByteField() {
		return _fldByteField.getValue();
	}

	/**
	 * Sets ByteField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setByteFieldFrom(XbufVariableByteField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldByteField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for ByteField
	 */
	@JsonIgnore
	public final XbufVariableByteField getByteFieldField() {
		return _fldByteField;
	}

	/**
	 * Returns true if ByteField has a value.
	 */
	@Override
	public final boolean hasByteField() {
		return _fldByteField.hasValue();
	}

	/**
	 * Clears ByteField value
	 * <p>
	 */
	@Override
	public final void clearByteField() {
		_fldByteField.clearValue();
		_isDirty = true;
	}


	//
	// field: ShortField
	//

	/**
	 * Returns the field id for the ShortField property.
	 */
	public static final int getShortFieldFieldId() {
		return 25;
	}

	/**
	 * Sets ShortField value
	 */
	@Override
	@JsonProperty("shortField")
	public final void setShortField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getShortField() {
		return _fldShortField.getValue();
	}

	/**
	 * Sets ShortField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setShortFieldFrom(XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldShortField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for ShortField
	 */
	@JsonIgnore
	public final XbufVariableShortField getShortFieldField() {
		return _fldShortField;
	}

	/**
	 * Returns true if ShortField has a value.
	 */
	@Override
	public final boolean hasShortField() {
		return _fldShortField.hasValue();
	}

	/**
	 * Clears ShortField value
	 * <p>
	 */
	@Override
	public final void clearShortField() {
		_fldShortField.clearValue();
		_isDirty = true;
	}


	//
	// field: IntField
	//

	/**
	 * Returns the field id for the IntField property.
	 */
	public static final int getIntFieldFieldId() {
		return 27;
	}

	/**
	 * Sets IntField value
	 */
	@Override
	@JsonProperty("intField")
	public final void setIntField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		return _fldIntField.getValue();
	}

	/**
	 * Sets IntField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setIntFieldFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for IntField
	 */
	@JsonIgnore
	public final XbufVariableIntField getIntFieldField() {
		return _fldIntField;
	}

	/**
	 * Returns true if IntField has a value.
	 */
	@Override
	public final boolean hasIntField() {
		return _fldIntField.hasValue();
	}

	/**
	 * Clears IntField value
	 * <p>
	 */
	@Override
	public final void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
	}


	//
	// field: LongField
	//

	/**
	 * Returns the field id for the LongField property.
	 */
	public static final int getLongFieldFieldId() {
		return 29;
	}

	/**
	 * Sets LongField value
	 */
	@Override
	@JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		return _fldLongField.getValue();
	}

	/**
	 * Sets LongField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setLongFieldFrom(XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for LongField
	 */
	@JsonIgnore
	public final XbufVariableLongField getLongFieldField() {
		return _fldLongField;
	}

	/**
	 * Returns true if LongField has a value.
	 */
	@Override
	public final boolean hasLongField() {
		return _fldLongField.hasValue();
	}

	/**
	 * Clears LongField value
	 * <p>
	 */
	@Override
	public final void clearLongField() {
		_fldLongField.clearValue();
		_isDirty = true;
	}


	//
	// field: FloatField
	//

	/**
	 * Returns the field id for the FloatField property.
	 */
	public static final int getFloatFieldFieldId() {
		return 31;
	}

	/**
	 * Sets FloatField value
	 */
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		return _fldFloatField.getValue();
	}

	/**
	 * Sets FloatField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setFloatFieldFrom(XbufFloatField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldFloatField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for FloatField
	 */
	@JsonIgnore
	public final XbufFloatField getFloatFieldField() {
		return _fldFloatField;
	}

	/**
	 * Returns true if FloatField has a value.
	 */
	@Override
	public final boolean hasFloatField() {
		return _fldFloatField.hasValue();
	}

	/**
	 * Clears FloatField value
	 * <p>
	 */
	@Override
	public final void clearFloatField() {
		_fldFloatField.clearValue();
		_isDirty = true;
	}


	//
	// field: DoubleField
	//

	/**
	 * Returns the field id for the DoubleField property.
	 */
	public static final int getDoubleFieldFieldId() {
		return 33;
	}

	/**
	 * Sets DoubleField value
	 */
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		return _fldDoubleField.getValue();
	}

	/**
	 * Sets DoubleField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setDoubleFieldFrom(XbufDoubleField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldDoubleField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for DoubleField
	 */
	@JsonIgnore
	public final XbufDoubleField getDoubleFieldField() {
		return _fldDoubleField;
	}

	/**
	 * Returns true if DoubleField has a value.
	 */
	@Override
	public final boolean hasDoubleField() {
		return _fldDoubleField.hasValue();
	}

	/**
	 * Clears DoubleField value
	 * <p>
	 */
	@Override
	public final void clearDoubleField() {
		_fldDoubleField.clearValue();
		_isDirty = true;
	}


	//
	// field: DateField
	//

	/**
	 * Returns the field id for the DateField property.
	 */
	public static final int getDateFieldFieldId() {
		return 43;
	}

	/**
	 * Sets DateField value
	 */
	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null or a date before 1970 (negative epoch millis) clears the field, so pre-epoch dates
		// cannot be stored. For example, a timestamp of -1 leaves the field unset.
		if (val != null && val.getTime() >= 0) {
			_fldDateField.setValue(val);
		} else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Date getDateField() {
		return _fldDateField.getValue();
	}

	@Override
	@JsonIgnore
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same rule as setDateField: a negative timestamp such as -1 clears the field.
		if (val >= 0) {
			_fldDateField.setValueAsTimestamp(val);
		} else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		return _fldDateField.getValueAsTimestamp();
	}

	/**
	 * Sets DateField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setDateFieldFrom(XbufVariableDateField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for DateField
	 */
	@JsonIgnore
	public final XbufVariableDateField getDateFieldField() {
		return _fldDateField;
	}

	/**
	 * Returns true if DateField has a value.
	 */
	@Override
	public final boolean hasDateField() {
		return _fldDateField.hasValue();
	}

	/**
	 * Clears DateField value
	 * <p>
	 */
	@Override
	public final void clearDateField() {
		_fldDateField.clearValue();
		_isDirty = true;
	}


	//
	// field: CharField
	//

	/**
	 * Returns the field id for the CharField property.
	 */
	public static final int getCharFieldFieldId() {
		return 45;
	}

	/**
	 * Sets CharField value
	 */
	@Override
	@JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		return _fldCharField.getValue();
	}

	/**
	 * Sets CharField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setCharFieldFrom(XbufVariableCharField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCharField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for CharField
	 */
	@JsonIgnore
	public final XbufVariableCharField getCharFieldField() {
		return _fldCharField;
	}

	/**
	 * Returns true if CharField has a value.
	 */
	@Override
	public final boolean hasCharField() {
		return _fldCharField.hasValue();
	}

	/**
	 * Clears CharField value
	 * <p>
	 */
	@Override
	public final void clearCharField() {
		_fldCharField.clearValue();
		_isDirty = true;
	}


	//
	// field: CurrencyField
	//

	/**
	 * Returns the field id for the CurrencyField property.
	 */
	public static final int getCurrencyFieldFieldId() {
		return 47;
	}

	/**
	 * Sets CurrencyField value
	 */
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(java.util.Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldCurrencyField.setValue(val);
		} else {
			_fldCurrencyField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Currency getCurrencyField() {
		return _fldCurrencyField.getValue();
	}

	/**
	 * Sets CurrencyField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setCurrencyFieldFrom(XbufCurrencyField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for CurrencyField
	 */
	@JsonIgnore
	public final XbufCurrencyField getCurrencyFieldField() {
		return _fldCurrencyField;
	}

	/**
	 * Returns true if CurrencyField has a value.
	 */
	@Override
	public final boolean hasCurrencyField() {
		return _fldCurrencyField.hasValue();
	}

	/**
	 * Clears CurrencyField value
	 * <p>
	 */
	@Override
	public final void clearCurrencyField() {
		_fldCurrencyField.clearValue();
		_isDirty = true;
	}


	//
	// field: EnumArrayField
	//

	/**
	 * Returns the field id for the EnumArrayField property.
	 */
	public static final int getEnumArrayFieldFieldId() {
		return 18;
	}

	/**
	 * Creates a new field buffer for properly populating this field outside of the ODS.
	 *
	 * @param initialBufferLength the initial buffer length for holding values for this field.
	 * @param isNative True if the buffer should be in native byte order.
	 */
	public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufRepeatedEnumFieldBuffer.<Enumeration> createFieldBuffer((short)18, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
	}

	/**
	 * Sets EnumArrayField value
	 */
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// When the input and the current value are both empty, returns without marking the message
		// dirty.
		if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) {
			return;
		}

		// A null or empty array clears the field. Otherwise the whole list is replaced.
		if (val != null && val.length > 0) {
			_fldEnumArrayField.setValues(val);
		} else {
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets EnumArrayField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null iterator clears the field. Unlike the primitive list setters, an empty iterator
		// is passed through unchanged.
		if (val != null) {
			_fldEnumArrayField.setValuesFrom(val);
		} else {
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Adds the given enum value to EnumArrayField
	 */
	@Override
	@JsonProperty("enumArrayField")
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Appends one value. Null is passed to the field, whose list was created with
		// NullValueCheckPolicy.Ignore.
		_fldEnumArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets EnumArrayField from the given list of enum values
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same early return as setEnumArrayField. Otherwise the list is cleared and rebuilt one
		// value at a time.
		if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) {
			return;
		}

		clearEnumArrayField();
		if (val != null && val.size() > 0) {
			for (int i = 0; i < val.size(); i++) {
				_fldEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		// Returns null, not an empty array, when the list is empty. That lets JSON NON_EMPTY omit
		// the field.
		if (_fldEnumArrayField.getValues().size() > 0) {
			return _fldEnumArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns EnumArrayField value, or an empty array if no value is set.
	 */
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		// Always returns a new list, empty when the field has no values.
		final XIndexedList<Enumeration> rc = new XIndexedList<>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			final XIterator<Enumeration> it = (XIterator)_fldEnumArrayField.getValueIterator();
			while(it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	/**
	 * Returns an iterator for the values of EnumArrayField
	 */
	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return (XIterator)_fldEnumArrayField.getValueIterator();
	}

	/**
	 * Clears EnumArrayField value
	 * <p>
	 */
	@Override
	public final void clearEnumArrayField() {
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}


	//
	// field: EnumWithZeroArrayField
	//

	/**
	 * Returns the field id for the EnumWithZeroArrayField property.
	 */
	public static final int getEnumWithZeroArrayFieldFieldId() {
		return 20;
	}

	/**
	 * Creates a new field buffer for properly populating this field outside of the ODS.
	 *
	 * @param initialBufferLength the initial buffer length for holding values for this field.
	 * @param isNative True if the buffer should be in native byte order.
	 */
	public static final XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufRepeatedEnumFieldBuffer.<EnumerationWithZero> createFieldBuffer((short)20, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
	}

	/**
	 * Sets EnumWithZeroArrayField value
	 */
	@Override
	@JsonProperty("enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if ((val == null || val.length == 0) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
			return;
		}

		if (val != null && val.length > 0) {
			_fldEnumWithZeroArrayField.setValues(val);
		} else {
			_fldEnumWithZeroArrayField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets EnumWithZeroArrayField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@Override
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldEnumWithZeroArrayField.setValuesFrom(val);
		} else {
			_fldEnumWithZeroArrayField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Adds the given enum value to EnumWithZeroArrayField
	 */
	@Override
	@JsonProperty("enumWithZeroArrayField")
	public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldEnumWithZeroArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Sets EnumWithZeroArrayField from the given list of enum values
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if ((val == null || val.isEmpty()) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
			return;
		}

		clearEnumWithZeroArrayField();
		if (val != null && val.size() > 0) {
			for (int i = 0; i < val.size(); i++) {
				_fldEnumWithZeroArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final EnumerationWithZero[] getEnumWithZeroArrayField() {
		if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
			return _fldEnumWithZeroArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns EnumWithZeroArrayField value, or an empty array if no value is set.
	 */
	@Override
	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
		final EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		final XIndexedList<EnumerationWithZero> rc = new XIndexedList<>();
		if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
			final XIterator<EnumerationWithZero> it = (XIterator)_fldEnumWithZeroArrayField.getValueIterator();
			while(it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	/**
	 * Returns an iterator for the values of EnumWithZeroArrayField
	 */
	@Override
	@JsonIgnore
	public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return (XIterator)_fldEnumWithZeroArrayField.getValueIterator();
	}

	/**
	 * Clears EnumWithZeroArrayField value
	 * <p>
	 */
	@Override
	public final void clearEnumWithZeroArrayField() {
		_fldEnumWithZeroArrayField.clearValue();
		_isDirty = true;
	}


	//
	// field: BooleanArrayField
	//

	/**
	 * Returns the field id for the BooleanArrayField property.
	 */
	public static final int getBooleanArrayFieldFieldId() {
		return 22;
	}

	/**
	 * Creates a new field buffer for properly populating this field outside of the ODS.
	 *
	 * @param initialBufferLength the initial buffer length for holding values for this field.
	 * @param isNative True if the buffer should be in native byte order.
	 */
	public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableBooleanListField.createFieldBuffer((short)22, initialBufferLength, isNative);
	}

	/**
	 * Sets BooleanArrayField value
	 */
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Cleared first, so a null or empty array leaves the field unset but still marks the
		// message dirty.
		_fldBooleanArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldBooleanArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets BooleanArrayField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBooleanArrayField.clearValue();
		// toFirst rewinds the caller's iterator before it is checked and copied, so the iterator's
		// position is not kept.
		if (val != null && val.toFirst().hasNext()) {
			_fldBooleanArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds the given boolean value to BooleanArrayField
	 */
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBooleanArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		// Null means "never set". A set field returns its values even when there are none.
		if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldBooleanArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns BooleanArrayField value, or an empty array if no value is set.
	 */
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		final boolean[] val = getBooleanArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	/**
	 * Returns an iterator for the values of BooleanArrayField
	 */
	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return _fldBooleanArrayField.getValueIterator();
	}

	/**
	 * Clears BooleanArrayField value
	 * <p>
	 */
	@Override
	public final void clearBooleanArrayField() {
		_fldBooleanArrayField.clearValue();
		_isDirty = true;
	}


	//
	// field: ByteArrayField
	//

	/**
	 * Returns the field id for the ByteArrayField property.
	 */
	public static final int getByteArrayFieldFieldId() {
		return 24;
	}

	/**
	 * Creates a new field buffer for properly populating this field outside of the ODS.
	 *
	 * @param initialBufferLength the initial buffer length for holding values for this field.
	 * @param isNative True if the buffer should be in native byte order.
	 */
	public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableByteListField.createFieldBuffer((short)24, initialBufferLength, isNative);
	}

	/**
	 * Sets ByteArrayField value
	 */
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldByteArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldByteArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets ByteArrayField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldByteArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldByteArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds the given byte value to ByteArrayField
	 */
	@Override
	@JsonIgnore
	public final void addByteArrayField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldByteArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldByteArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns ByteArrayField value, or an empty array if no value is set.
	 */
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		final byte[] val = getByteArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	/**
	 * Returns an iterator for the values of ByteArrayField
	 */
	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return _fldByteArrayField.getValueIterator();
	}

	/**
	 * Clears ByteArrayField value
	 * <p>
	 */
	@Override
	public final void clearByteArrayField() {
		_fldByteArrayField.clearValue();
		_isDirty = true;
	}


	//
	// field: ShortArrayField
	//

	/**
	 * Returns the field id for the ShortArrayField property.
	 */
	public static final int getShortArrayFieldFieldId() {
		return 26;
	}

	/**
	 * Creates a new field buffer for properly populating this field outside of the ODS.
	 *
	 * @param initialBufferLength the initial buffer length for holding values for this field.
	 * @param isNative True if the buffer should be in native byte order.
	 */
	public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableShortListField.createFieldBuffer((short)26, initialBufferLength, isNative);
	}

	/**
	 * Sets ShortArrayField value
	 */
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldShortArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets ShortArrayField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldShortArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds the given short value to ShortArrayField
	 */
	@Override
	@JsonIgnore
	public final void addShortArrayField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldShortArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns ShortArrayField value, or an empty array if no value is set.
	 */
	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		final short[] val = getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	/**
	 * Returns an iterator for the values of ShortArrayField
	 */
	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return _fldShortArrayField.getValueIterator();
	}

	/**
	 * Clears ShortArrayField value
	 * <p>
	 */
	@Override
	public final void clearShortArrayField() {
		_fldShortArrayField.clearValue();
		_isDirty = true;
	}


	//
	// field: IntArrayField
	//

	/**
	 * Returns the field id for the IntArrayField property.
	 */
	public static final int getIntArrayFieldFieldId() {
		return 28;
	}

	/**
	 * Creates a new field buffer for properly populating this field outside of the ODS.
	 *
	 * @param initialBufferLength the initial buffer length for holding values for this field.
	 * @param isNative True if the buffer should be in native byte order.
	 */
	public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableIntListField.createFieldBuffer((short)28, initialBufferLength, isNative);
	}

	/**
	 * Sets IntArrayField value
	 */
	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets IntArrayField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldIntArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds the given int value to IntArrayField
	 */
	@Override
	@JsonIgnore
	public final void addIntArrayField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldIntArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns IntArrayField value, or an empty array if no value is set.
	 */
	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		final int[] val = getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	/**
	 * Returns an iterator for the values of IntArrayField
	 */
	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return _fldIntArrayField.getValueIterator();
	}

	/**
	 * Clears IntArrayField value
	 * <p>
	 */
	@Override
	public final void clearIntArrayField() {
		_fldIntArrayField.clearValue();
		_isDirty = true;
	}


	//
	// field: LongArrayField
	//

	/**
	 * Returns the field id for the LongArrayField property.
	 */
	public static final int getLongArrayFieldFieldId() {
		return 30;
	}

	/**
	 * Creates a new field buffer for properly populating this field outside of the ODS.
	 *
	 * @param initialBufferLength the initial buffer length for holding values for this field.
	 * @param isNative True if the buffer should be in native byte order.
	 */
	public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableLongListField.createFieldBuffer((short)30, initialBufferLength, isNative);
	}

	/**
	 * Sets LongArrayField value
	 */
	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldLongArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets LongArrayField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldLongArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds the given long value to LongArrayField
	 */
	@Override
	@JsonIgnore
	public final void addLongArrayField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldLongArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns LongArrayField value, or an empty array if no value is set.
	 */
	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		final long[] val = getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	/**
	 * Returns an iterator for the values of LongArrayField
	 */
	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return _fldLongArrayField.getValueIterator();
	}

	/**
	 * Clears LongArrayField value
	 * <p>
	 */
	@Override
	public final void clearLongArrayField() {
		_fldLongArrayField.clearValue();
		_isDirty = true;
	}


	//
	// field: FloatArrayField
	//

	/**
	 * Returns the field id for the FloatArrayField property.
	 */
	public static final int getFloatArrayFieldFieldId() {
		return 32;
	}

	/**
	 * Creates a new field buffer for properly populating this field outside of the ODS.
	 *
	 * @param initialBufferLength the initial buffer length for holding values for this field.
	 * @param isNative True if the buffer should be in native byte order.
	 */
	public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufFloatListField.createFieldBuffer((short)32, initialBufferLength, isNative);
	}

	/**
	 * Sets FloatArrayField value
	 */
	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldFloatArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets FloatArrayField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldFloatArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds the given float value to FloatArrayField
	 */
	@Override
	@JsonIgnore
	public final void addFloatArrayField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldFloatArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns FloatArrayField value, or an empty array if no value is set.
	 */
	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		final float[] val = getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	/**
	 * Returns an iterator for the values of FloatArrayField
	 */
	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return _fldFloatArrayField.getValueIterator();
	}

	/**
	 * Clears FloatArrayField value
	 * <p>
	 */
	@Override
	public final void clearFloatArrayField() {
		_fldFloatArrayField.clearValue();
		_isDirty = true;
	}


	//
	// field: DoubleArrayField
	//

	/**
	 * Returns the field id for the DoubleArrayField property.
	 */
	public static final int getDoubleArrayFieldFieldId() {
		return 34;
	}

	/**
	 * Creates a new field buffer for properly populating this field outside of the ODS.
	 *
	 * @param initialBufferLength the initial buffer length for holding values for this field.
	 * @param isNative True if the buffer should be in native byte order.
	 */
	public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufDoubleListField.createFieldBuffer((short)34, initialBufferLength, isNative);
	}

	/**
	 * Sets DoubleArrayField value
	 */
	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDoubleArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets DoubleArrayField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldDoubleArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds the given double value to DoubleArrayField
	 */
	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDoubleArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns DoubleArrayField value, or an empty array if no value is set.
	 */
	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		final double[] val = getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	/**
	 * Returns an iterator for the values of DoubleArrayField
	 */
	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return _fldDoubleArrayField.getValueIterator();
	}

	/**
	 * Clears DoubleArrayField value
	 * <p>
	 */
	@Override
	public final void clearDoubleArrayField() {
		_fldDoubleArrayField.clearValue();
		_isDirty = true;
	}


	//
	// field: StringField
	//

	/**
	 * Returns the field id for the StringField property.
	 */
	public static final int getStringFieldFieldId() {
		return 35;
	}

	/**
	 * Sets StringField value
	 */
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldStringField.setValue(val);
		} else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return _fldStringField.getValue();
	}

	/**
	 * Lends the given string to this StringField.
	 */
	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// val must not be null. An uninitialized or null-valued XString clears the field.
		if (!val.isInitialized() || val.isNull()) {
			setStringField((String)null);
		} else {
			// The field keeps the given instance, so a mutable XString is rejected with
			// IllegalArgumentException.
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldStringField.setValue(val);
			_isDirty = true;
		}
	}

	/**
	 * Sets StringField from the given canonical instance.
	 */
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The long is passed straight to the field as a canonical instance value, with no null or
		// range check here.
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the value of StringField created with the given factory, or null if not set.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		// Returns null when the field has no raw value. Otherwise the factory builds a new
		// instance from it.
		final XString val = getStringFieldUnsafe();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets StringField field using given instance
	 * <p>
	 * param val field instance
	 */
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null XString or a null-valued one clears the field. Otherwise the contents are copied
		// from val.
		if (val == null || val.isNull()) {
			_fldStringField.clearValue();
		} else {
			_fldStringField.setValueFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Fetches a value from StringField and places in given {@link XString}.
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		_fldStringField.getValueTo(val);
	}

	/**
	 * Returns the raw value from StringField.
	 * <p>
	 * The contents of the returned string are not considered stable and thus the caller should
	 * copy the contents if they would like to retain a safe copy. 
	 * </p>
	 */
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		return _fldStringField.getRawValue();
	}

	/**
	 * Sets StringField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setStringFieldFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for StringField
	 */
	@JsonIgnore
	public final XbufStringField getStringFieldField() {
		return _fldStringField;
	}

	/**
	 * Returns true if StringField has a value.
	 */
	@Override
	public final boolean hasStringField() {
		return _fldStringField.hasValue();
	}

	/**
	 * Clears StringField value
	 * <p>
	 */
	@Override
	public final void clearStringField() {
		_fldStringField.clearValue();
		_isDirty = true;
	}


	//
	// field: PooledStringField
	//

	/**
	 * Returns the field id for the PooledStringField property.
	 */
	public static final int getPooledStringFieldFieldId() {
		return 32733;
	}

	/**
	 * Sets PooledStringField value
	 */
	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldPooledStringField.setValue(val);
		} else {
			_fldPooledStringField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getPooledStringField() {
		return _fldPooledStringField.getValue();
	}

	/**
	 * Lends the given string to this PooledStringField.
	 */
	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same rules as lendStringField: val must not be null, an uninitialized or null-valued
		// XString clears the field, and a mutable one is rejected.
		if (!val.isInitialized() || val.isNull()) {
			setPooledStringField((String)null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldPooledStringField.setValue(val);
			_isDirty = true;
		}
	}

	/**
	 * Sets PooledStringField from the given canonical instance.
	 */
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the value of PooledStringField created with the given factory, or null if not set.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		final XString val = getPooledStringFieldUnsafe();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets PooledStringField field using given instance
	 * <p>
	 * param val field instance
	 */
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldPooledStringField.clearValue();
		} else {
			_fldPooledStringField.setValueFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Fetches a value from PooledStringField and places in given {@link XString}.
	 */
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val) {
		_fldPooledStringField.getValueTo(val);
	}

	/**
	 * Returns the raw value from PooledStringField.
	 * <p>
	 * The contents of the returned string are not considered stable and thus the caller should
	 * copy the contents if they would like to retain a safe copy. 
	 * </p>
	 */
	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe() {
		return _fldPooledStringField.getRawValue();
	}

	/**
	 * Sets PooledStringField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@JsonIgnore
	public final void setPooledStringFieldFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the field accessor for PooledStringField
	 */
	@JsonIgnore
	public final XbufStringField getPooledStringFieldField() {
		return _fldPooledStringField;
	}

	/**
	 * Returns true if PooledStringField has a value.
	 */
	@Override
	public final boolean hasPooledStringField() {
		return _fldPooledStringField.hasValue();
	}

	/**
	 * Clears PooledStringField value
	 * <p>
	 */
	@Override
	public final void clearPooledStringField() {
		_fldPooledStringField.clearValue();
		_isDirty = true;
	}


	//
	// field: StringArrayField
	//

	/**
	 * Returns the field id for the StringArrayField property.
	 */
	public static final int getStringArrayFieldFieldId() {
		return 36;
	}

	/**
	 * Creates a new field buffer for properly populating this field outside of the ODS.
	 *
	 * @param initialBufferLength the initial buffer length for holding values for this field.
	 * @param isNative True if the buffer should be in native byte order.
	 */
	public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// String, date and currency lists are created with NullValueCheckPolicy.Throw, unlike the
		// enum lists, which use Ignore.
		return XbufStringListField.createFieldBuffer((short)36, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	/**
	 * Sets StringArrayField value
	 */
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldStringArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldStringArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets StringArrayField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldStringArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldStringArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds the given String value to StringArrayField
	 */
	@Override
	@JsonIgnore
	public final void addStringArrayField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldStringArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldStringArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns StringArrayField value, or the field's values array if no value is set.
	 */
	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		final String[] val = getStringArrayField();
		// Falls back to the field's own values array, not a shared empty constant.
		return val != null ? val : _fldStringArrayField.getValuesAsArray();
	}

	/**
	 * Returns an iterator for the values of StringArrayField
	 */
	@Override
	@JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return _fldStringArrayField.getValueIterator();
	}

	/**
	 * Clears StringArrayField value
	 * <p>
	 */
	@Override
	public final void clearStringArrayField() {
		_fldStringArrayField.clearValue();
		_isDirty = true;
	}


	//
	// field: DateArrayField
	//

	/**
	 * Returns the field id for the DateArrayField property.
	 */
	public static final int getDateArrayFieldFieldId() {
		return 44;
	}

	/**
	 * Creates a new field buffer for properly populating this field outside of the ODS.
	 *
	 * @param initialBufferLength the initial buffer length for holding values for this field.
	 * @param isNative True if the buffer should be in native byte order.
	 */
	public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableDateListField.createFieldBuffer((short)44, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	/**
	 * Sets DateArrayField value
	 */
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(java.util.Date[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDateArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDateArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets DateArrayField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDateArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldDateArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds the given Date value to DateArrayField
	 */
	@Override
	@JsonIgnore
	public final void addDateArrayField(java.util.Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDateArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final java.util.Date[] getDateArrayField() {
		if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDateArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns DateArrayField value, or an empty array if no value is set.
	 */
	@Override
	public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
		final java.util.Date[] val = getDateArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	/**
	 * Returns an iterator for the values of DateArrayField
	 */
	@Override
	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return _fldDateArrayField.getValueIterator();
	}

	/**
	 * Clears DateArrayField value
	 * <p>
	 */
	@Override
	public final void clearDateArrayField() {
		_fldDateArrayField.clearValue();
		_isDirty = true;
	}


	//
	// field: CharArrayField
	//

	/**
	 * Returns the field id for the CharArrayField property.
	 */
	public static final int getCharArrayFieldFieldId() {
		return 46;
	}

	/**
	 * Creates a new field buffer for properly populating this field outside of the ODS.
	 *
	 * @param initialBufferLength the initial buffer length for holding values for this field.
	 * @param isNative True if the buffer should be in native byte order.
	 */
	public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableCharListField.createFieldBuffer((short)46, initialBufferLength, isNative);
	}

	/**
	 * Sets CharArrayField value
	 */
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldCharArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets CharArrayField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldCharArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds the given char value to CharArrayField
	 */
	@Override
	@JsonIgnore
	public final void addCharArrayField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCharArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns CharArrayField value, or an empty array if no value is set.
	 */
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		final char[] val = getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	/**
	 * Returns an iterator for the values of CharArrayField
	 */
	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return _fldCharArrayField.getValueIterator();
	}

	/**
	 * Clears CharArrayField value
	 * <p>
	 */
	@Override
	public final void clearCharArrayField() {
		_fldCharArrayField.clearValue();
		_isDirty = true;
	}


	//
	// field: CurrencyArrayField
	//

	/**
	 * Returns the field id for the CurrencyArrayField property.
	 */
	public static final int getCurrencyArrayFieldFieldId() {
		return 48;
	}

	/**
	 * Sets CurrencyArrayField value
	 */
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(java.util.Currency[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldCurrencyArrayField.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets CurrencyArrayField from the given field accessor.
	 * <p>
	 * param val field accessor
	 */
	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldCurrencyArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds the given Currency value to CurrencyArrayField
	 */
	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(java.util.Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCurrencyArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final java.util.Currency[] getCurrencyArrayField() {
		if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCurrencyArrayField.getValuesAsArray();
		}
		return null;
	}

	/**
	 * Returns CurrencyArrayField value, or the field's values array if no value is set.
	 */
	@Override
	public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
		final java.util.Currency[] val = getCurrencyArrayField();
		// Falls back to the field's own values array, not a shared empty constant.
		return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
	}

	/**
	 * Returns an iterator for the values of CurrencyArrayField
	 */
	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return (XIterator)_fldCurrencyArrayField.getValueIterator();
	}

	/**
	 * Clears CurrencyArrayField value
	 * <p>
	 */
	@Override
	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
	}


	//
	// field: Entity1
	//

	/**
	 * Returns the field id for the Entity1 property.
	 */
	public static final int getEntity1FieldId() {
		return 51;
	}

	/**
	 * Sets Entity1 value
	 */
	@Override
	@JsonProperty("entity1")
	public final void setEntity1(SMATckEmbeddedEntity1 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The current entity is disposed when it is replaced, but not when the same instance is
		// set again, which would release a reference still in use.
		final SMATckEmbeddedEntity1 existing = getEntity1();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldEntity1.setValue(val);
		} else {
			_fldEntity1.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Lends the given {@link SMATckEmbeddedEntity1} object to this Entity1 field.
	 */
	@Override
	public final void lendEntity1(SMATckEmbeddedEntity1 val) {
		// Acquires before storing, so the reference the field later drops on replace or clear
		// belongs to this message, and the caller's own reference stays valid.
		if (val != null) {
			val.acquire();
		}
		setEntity1(val);
	}

	@Override
	@JsonProperty("entity1")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SMATckEmbeddedEntity1 getEntity1() {
		return _fldEntity1.getValue();
	}

	/**
	 * Fetches and takes a reference to a {@link SMATckEmbeddedEntity1} object from the Entity1 property.
	 * <p>
	 * The caller is responsible for disposing of the object when no-longer needed.
	 */
	@Override
	public final SMATckEmbeddedEntity1 takeEntity1() {
		// Hands the caller a reference of its own, which the caller must dispose. Returns null
		// when the field is unset.
		final SMATckEmbeddedEntity1 val = getEntity1();
		if (val != null) {
			val.acquire();
		}
		return val;
	}

	/**
	 * Returns true if Entity1 has a value.
	 */
	@Override
	public final boolean hasEntity1() {
		return _fldEntity1.hasValue();
	}

	/**
	 * Clears Entity1 value
	 * <p>
	 */
	@Override
	public final void clearEntity1() {
		// Releases this message's reference to the entity before dropping it from the field.
		final SMATckEmbeddedEntity1 existing = getEntity1();
		if (existing != null) existing.dispose();
		_fldEntity1.clearValue();
		_isDirty = true;
	}


	//
	// field: Entity2
	//

	/**
	 * Returns the field id for the Entity2 property.
	 */
	public static final int getEntity2FieldId() {
		return 53;
	}

	/**
	 * Sets Entity2 value
	 */
	@Override
	@JsonProperty("entity2")
	public final void setEntity2(SMATckEmbeddedEntity2 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final SMATckEmbeddedEntity2 existing = getEntity2();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldEntity2.setValue(val);
		} else {
			_fldEntity2.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Lends the given {@link SMATckEmbeddedEntity2} object to this Entity2 field.
	 */
	@Override
	public final void lendEntity2(SMATckEmbeddedEntity2 val) {
		if (val != null) {
			val.acquire();
		}
		setEntity2(val);
	}

	@Override
	@JsonProperty("entity2")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SMATckEmbeddedEntity2 getEntity2() {
		return _fldEntity2.getValue();
	}

	/**
	 * Fetches and takes a reference to a {@link SMATckEmbeddedEntity2} object from the Entity2 property.
	 * <p>
	 * The caller is responsible for disposing of the object when no-longer needed.
	 */
	@Override
	public final SMATckEmbeddedEntity2 takeEntity2() {
		final SMATckEmbeddedEntity2 val = getEntity2();
		if (val != null) {
			val.acquire();
		}
		return val;
	}

	/**
	 * Returns true if Entity2 has a value.
	 */
	@Override
	public final boolean hasEntity2() {
		return _fldEntity2.hasValue();
	}

	/**
	 * Clears Entity2 value
	 * <p>
	 */
	@Override
	public final void clearEntity2() {
		final SMATckEmbeddedEntity2 existing = getEntity2();
		if (existing != null) existing.dispose();
		_fldEntity2.clearValue();
		_isDirty = true;
	}


	/**
	 * Determines if this message is dirty, i.e. if it has been mutated since it was
	 * last synced or deserialized.
	 *
	 * @return true if this object is dirty with respect to its field values.
	 */
	public final boolean isDirty() {
		return _isDirty;
	}

	public static final XbufSchema createSchema() {
		// Array slot i is schema index i. This order must match fieldMapById, fieldMapByName, the
		// bitmask bits and the sequence in sync and desync.
		XbufField[] fields = new XbufField[30];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableEnumField.create((short)17, "EnumField", _adpEnumField);
		fields[2] = XbufVariableEnumField.create((short)19, "EnumWithZeroField", _adpEnumWithZeroField);
		fields[3] = XbufVariableBooleanField.create((short)21, "BooleanField");
		fields[4] = XbufVariableByteField.create((short)23, "ByteField");
		fields[5] = XbufVariableShortField.create((short)25, "ShortField");
		fields[6] = XbufVariableIntField.create((short)27, "IntField");
		fields[7] = XbufVariableLongField.create((short)29, "LongField");
		fields[8] = XbufFloatField.create((short)31, "FloatField", false);
		fields[9] = XbufDoubleField.create((short)33, "DoubleField", false);
		fields[10] = XbufVariableDateField.create((short)43, "DateField");
		fields[11] = XbufVariableCharField.create((short)45, "CharField");
		fields[12] = XbufCurrencyField.create((short)47, "CurrencyField", false);
		fields[13] = XbufVariableEnumListField.create((short)18, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[14] = XbufVariableEnumListField.create((short)20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[15] = XbufVariableBooleanListField.create((short)22, "BooleanArrayField");
		fields[16] = XbufVariableByteListField.create((short)24, "ByteArrayField");
		fields[17] = XbufVariableShortListField.create((short)26, "ShortArrayField");
		fields[18] = XbufVariableIntListField.create((short)28, "IntArrayField");
		fields[19] = XbufVariableLongListField.create((short)30, "LongArrayField");
		fields[20] = XbufFloatListField.create((short)32, "FloatArrayField");
		fields[21] = XbufDoubleListField.create((short)34, "DoubleArrayField");
		fields[22] = XbufStringField.create((short)35, "StringField");
		fields[23] = XbufStringField.create((short)32733, "PooledStringField");
		fields[24] = XbufStringListField.create((short)36, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[25] = XbufVariableDateListField.create((short)44, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[26] = XbufVariableCharListField.create((short)46, "CharArrayField");
		fields[27] = XbufCurrencyListField.create((short)48, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[28] = SMATckEmbeddedEntity1.Field.create((short)51, "Entity1");
		fields[29] = SMATckEmbeddedEntity2.Field.create((short)53, "Entity2");
		// Built while the class loads from the static maps. Those maps are filled in a static
		// block earlier in the source, so they are ready by the time this runs.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

    //
    // Serialization
    //

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final byte[] serializeToByteArray() {
		// Writes pending changes first, then copies the body bytes into a new array sized to the
		// body length.
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// The returned buffer is new, sized to the body length, and independent of the packet.
		final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// useNative selects the IOBuffer kind. The caller owns the returned buffer and must
		// dispose it.
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(
			0, 
			ioBuffer.getBuffer(), 
			bodyBuffer.getLength()
		);
		return ioBuffer;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final PktPacket serializeToPacket() {
		// Adds a reference for the caller, who must dispose the packet. This message keeps its own
		// hold.
		sync();
		_packet.acquire();
		return _packet;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final SMATckMessage deserializeFromByteArray(byte[] array) {
		try {
			// Entity references are released and the container reset before new bytes are read, so
			// no old value survives. On success the message is not dirty, because its state
			// matches the bytes.
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final SMATckMessage deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark and reset in the finally block leave the caller's buffer position unchanged, even
		// if deserialization fails.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final SMATckMessage deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			// Copies from the given packet's body into this message's own packet.
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The given packet is disposed whether or not deserialization succeeds, so the caller
			// must not use it afterwards.
			packet.dispose();
		}
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final void sync() {
		// with sparse content the container syncs itself
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			// With SPARSE_CONTENT the container does all the writing, and the per-field loop and
			// the dirty flag are not used.
			_container.sync();
			return;
		}

		// first check if we are dirty
		if (!_isDirty) return;

		// get the underlying buffer and initialize sync, getting back the current position in the sync buffer
		final PktBuffer buffer = _container.getBackingBuffer();
		// pos is the container's current write offset. Each field sync returns the bytes it wrote,
		// and these are added to pos.
		int pos = _container.syncPrepare();

		try {

			// if the late sync boundary is Integer.MAX then just return
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;

			// sync all values
			boolean[] hasValues = _container.getHasValues();

			// sync field XRogType through the late boundary value
			if ( 0 >= _lateSyncBoundary ) {
				// Only fields the container marks as present are written, in schema index order.
				if (hasValues[ _fldXRogType.index ]) {
					pos += _fldXRogType.sync(buffer, pos);
				}
			}

			// sync field EnumField through the late boundary value
			if ( 1 >= _lateSyncBoundary ) {
				if (hasValues[ _fldEnumField.index ]) {
					pos += _fldEnumField.sync(buffer, pos);
				}
			}

			// sync field EnumWithZeroField through the late boundary value
			if ( 2 >= _lateSyncBoundary ) {
				if (hasValues[ _fldEnumWithZeroField.index ]) {
					pos += _fldEnumWithZeroField.sync(buffer, pos);
				}
			}

			// sync field BooleanField through the late boundary value
			if ( 3 >= _lateSyncBoundary ) {
				if (hasValues[ _fldBooleanField.index ]) {
					pos += _fldBooleanField.sync(buffer, pos);
				}
			}

			// sync field ByteField through the late boundary value
			if ( 4 >= _lateSyncBoundary ) {
				if (hasValues[ _fldByteField.index ]) {
					pos += _fldByteField.sync(buffer, pos);
				}
			}

			// sync field ShortField through the late boundary value
			if ( 5 >= _lateSyncBoundary ) {
				if (hasValues[ _fldShortField.index ]) {
					pos += _fldShortField.sync(buffer, pos);
				}
			}

			// sync field IntField through the late boundary value
			if ( 6 >= _lateSyncBoundary ) {
				if (hasValues[ _fldIntField.index ]) {
					pos += _fldIntField.sync(buffer, pos);
				}
			}

			// sync field LongField through the late boundary value
			if ( 7 >= _lateSyncBoundary ) {
				if (hasValues[ _fldLongField.index ]) {
					pos += _fldLongField.sync(buffer, pos);
				}
			}

			// sync field FloatField through the late boundary value
			if ( 8 >= _lateSyncBoundary ) {
				if (hasValues[ _fldFloatField.index ]) {
					pos += _fldFloatField.sync(buffer, pos);
				}
			}

			// sync field DoubleField through the late boundary value
			if ( 9 >= _lateSyncBoundary ) {
				if (hasValues[ _fldDoubleField.index ]) {
					pos += _fldDoubleField.sync(buffer, pos);
				}
			}

			// sync field DateField through the late boundary value
			if ( 10 >= _lateSyncBoundary ) {
				if (hasValues[ _fldDateField.index ]) {
					pos += _fldDateField.sync(buffer, pos);
				}
			}

			// sync field CharField through the late boundary value
			if ( 11 >= _lateSyncBoundary ) {
				if (hasValues[ _fldCharField.index ]) {
					pos += _fldCharField.sync(buffer, pos);
				}
			}

			// sync field CurrencyField through the late boundary value
			if ( 12 >= _lateSyncBoundary ) {
				if (hasValues[ _fldCurrencyField.index ]) {
					pos += _fldCurrencyField.sync(buffer, pos);
				}
			}

			// sync field EnumArrayField through the late boundary value
			if ( 13 >= _lateSyncBoundary ) {
				if (hasValues[ _fldEnumArrayField.index ]) {
					pos += _fldEnumArrayField.sync(buffer, pos);
				}
			}

			// sync field EnumWithZeroArrayField through the late boundary value
			if ( 14 >= _lateSyncBoundary ) {
				if (hasValues[ _fldEnumWithZeroArrayField.index ]) {
					pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
				}
			}

			// sync field BooleanArrayField through the late boundary value
			if ( 15 >= _lateSyncBoundary ) {
				if (hasValues[ _fldBooleanArrayField.index ]) {
					pos += _fldBooleanArrayField.sync(buffer, pos);
				}
			}

			// sync field ByteArrayField through the late boundary value
			if ( 16 >= _lateSyncBoundary ) {
				if (hasValues[ _fldByteArrayField.index ]) {
					pos += _fldByteArrayField.sync(buffer, pos);
				}
			}

			// sync field ShortArrayField through the late boundary value
			if ( 17 >= _lateSyncBoundary ) {
				if (hasValues[ _fldShortArrayField.index ]) {
					pos += _fldShortArrayField.sync(buffer, pos);
				}
			}

			// sync field IntArrayField through the late boundary value
			if ( 18 >= _lateSyncBoundary ) {
				if (hasValues[ _fldIntArrayField.index ]) {
					pos += _fldIntArrayField.sync(buffer, pos);
				}
			}

			// sync field LongArrayField through the late boundary value
			if ( 19 >= _lateSyncBoundary ) {
				if (hasValues[ _fldLongArrayField.index ]) {
					pos += _fldLongArrayField.sync(buffer, pos);
				}
			}

			// sync field FloatArrayField through the late boundary value
			if ( 20 >= _lateSyncBoundary ) {
				if (hasValues[ _fldFloatArrayField.index ]) {
					pos += _fldFloatArrayField.sync(buffer, pos);
				}
			}

			// sync field DoubleArrayField through the late boundary value
			if ( 21 >= _lateSyncBoundary ) {
				if (hasValues[ _fldDoubleArrayField.index ]) {
					pos += _fldDoubleArrayField.sync(buffer, pos);
				}
			}

			// sync field StringField through the late boundary value
			if ( 22 >= _lateSyncBoundary ) {
				if (hasValues[ _fldStringField.index ]) {
					pos += _fldStringField.sync(buffer, pos);
				}
			}

			// sync field PooledStringField through the late boundary value
			if ( 23 >= _lateSyncBoundary ) {
				if (hasValues[ _fldPooledStringField.index ]) {
					pos += _fldPooledStringField.sync(buffer, pos);
				}
			}

			// sync field StringArrayField through the late boundary value
			if ( 24 >= _lateSyncBoundary ) {
				if (hasValues[ _fldStringArrayField.index ]) {
					pos += _fldStringArrayField.sync(buffer, pos);
				}
			}

			// sync field DateArrayField through the late boundary value
			if ( 25 >= _lateSyncBoundary ) {
				if (hasValues[ _fldDateArrayField.index ]) {
					pos += _fldDateArrayField.sync(buffer, pos);
				}
			}

			// sync field CharArrayField through the late boundary value
			if ( 26 >= _lateSyncBoundary ) {
				if (hasValues[ _fldCharArrayField.index ]) {
					pos += _fldCharArrayField.sync(buffer, pos);
				}
			}

			// sync field CurrencyArrayField through the late boundary value
			if ( 27 >= _lateSyncBoundary ) {
				if (hasValues[ _fldCurrencyArrayField.index ]) {
					pos += _fldCurrencyArrayField.sync(buffer, pos);
				}
			}

			// sync field Entity1 through the late boundary value
			if ( 28 >= _lateSyncBoundary ) {
				if (hasValues[ _fldEntity1.index ]) {
					pos += _fldEntity1.sync(buffer, pos);
				}
			}

			// sync field Entity2 through the late boundary value
			if ( 29 >= _lateSyncBoundary ) {
				if (hasValues[ _fldEntity2.index ]) {
					pos += _fldEntity2.sync(buffer, pos);
				}
			}

		} finally {
			// Always runs, so a failed sync still ends the container's sync and clears the dirty
			// flag.
			_container.syncDone();
			_isDirty = false;
		}
	}

    //
    // Implementation of com.prilavia.rog.impl.RogNode
    //

	/* (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#isPooled()
	 */
	@Override
	protected final boolean isPooled() {
		// True only when the backing packet came from a pool.
		return _packet != null && _packet.getPool() != null;
	}

    //
    // Copying
    //

	/**
	 * Creates a copy of this message by serializing it and deserializing the result
	 * into a new instance, then copying the copyable fields to the new instance.
	 */
	@Override
	public final SMATckMessage copy() {
		// serialize to an IOBuffer
	    final IOBuffer buffer = serializeToIOBuffer(true);

		// deserialize into a new message
	    final SMATckMessage copy = create();
	    // The copy is a full round trip through the wire format, so fields the wire form leaves
	    // out come across only through copyCopyableFieldsToCopy.
	    copy.deserializeFromByteBuffer(buffer.getBuffer());

		// release the serialized buffer
	    buffer.dispose();

	    // copy the copyable fields
	    copyCopyableFieldsToCopy(copy);

	    return copy;
	}

	/***
	 * Desyncs the given buffer with self.
	 * <p>
	 *
	 * @param buffer The buffer to desync
	 * @param pos The starting position of the field to desync (starting at zero relative to the serialized buffer length)
	 * @param frameOnly Indicates whether only framing (i.e. bounds) detection should occur with no deserialization of values
	 * 
	 * @return number of bytes consumed
	 */
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// nothing to desync with sparse content or sparse interest
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
		// Under either sparse hint nothing is read here, and 0 bytes are reported consumed.
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

		// Initialize
		final int limit = buffer.getLength();
		// len counts bytes consumed from pos. Every field step adds to it and stops once pos + len
		// reaches the buffer length.
		int len = 0;

		// check if there is anything left to desync.
		if (pos + len >= limit) return len;

		// read outer id
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		// Desync field XRogType
		// check id
		if (id == 1) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 0)) != 0 ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field EnumField
		// check id
		if (id == 17) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 1)) != 0 ? _fldEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field EnumWithZeroField
		// check id
		if (id == 19) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 2)) != 0 ? _fldEnumWithZeroField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field BooleanField
		// check id
		if (id == 21) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 3)) != 0 ? _fldBooleanField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field ByteField
		// check id
		if (id == 23) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 4)) != 0 ? _fldByteField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field ShortField
		// check id
		if (id == 25) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 5)) != 0 ? _fldShortField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field IntField
		// check id
		if (id == 27) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 6)) != 0 ? _fldIntField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field LongField
		// check id
		if (id == 29) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 7)) != 0 ? _fldLongField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field FloatField
		// check id
		if (id == 31) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 8)) != 0 ? _fldFloatField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field DoubleField
		// check id
		if (id == 33) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 9)) != 0 ? _fldDoubleField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field DateField
		// check id
		if (id == 43) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 10)) != 0 ? _fldDateField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field CharField
		// check id
		if (id == 45) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 11)) != 0 ? _fldCharField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field CurrencyField
		// check id
		if (id == 47) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 12)) != 0 ? _fldCurrencyField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field EnumArrayField
		// check id
		if (id == 18) {
			// **** COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 13)) != 0 ? _fldEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field EnumWithZeroArrayField
		// check id
		if (id == 20) {
			// **** COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 14)) != 0 ? _fldEnumWithZeroArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field BooleanArrayField
		// check id
		if (id == 22) {
			// **** COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 15)) != 0 ? _fldBooleanArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field ByteArrayField
		// check id
		if (id == 24) {
			// **** COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 16)) != 0 ? _fldByteArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field ShortArrayField
		// check id
		if (id == 26) {
			// **** COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 17)) != 0 ? _fldShortArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field IntArrayField
		// check id
		if (id == 28) {
			// **** COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 18)) != 0 ? _fldIntArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field LongArrayField
		// check id
		if (id == 30) {
			// **** COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 19)) != 0 ? _fldLongArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field FloatArrayField
		// check id
		if (id == 32) {
			// **** COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 20)) != 0 ? _fldFloatArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field DoubleArrayField
		// check id
		if (id == 34) {
			// **** COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 21)) != 0 ? _fldDoubleArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field StringField
		// check id
		if (id == 35) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 22)) != 0 ? _fldStringField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field PooledStringField
		// check id
		if (id == 32733) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 23)) != 0 ? _fldPooledStringField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field StringArrayField
		// check id
		if (id == 36) {
			// **** COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 24)) != 0 ? _fldStringArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field DateArrayField
		// check id
		if (id == 44) {
			// **** COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 25)) != 0 ? _fldDateArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field CharArrayField
		// check id
		if (id == 46) {
			// **** COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 26)) != 0 ? _fldCharArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field CurrencyArrayField
		// check id
		if (id == 48) {
			// **** COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 27)) != 0 ? _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field Entity1
		// check id
		if (id == 51) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 28)) != 0 ? _fldEntity1.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Desync field Entity2
		// check id
		if (id == 53) {
			// **** NON-COLLECTION FIELD ****
			// check field interest and skip if not interested
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 29)) != 0 ? _fldEntity2.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// check if there is anything left to desync.
			if (pos + len >= limit) return len;
			// read next id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// return desyncd bytes
		return len;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public boolean needsSync() {
		// Always false for this type.
		return false;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final boolean fieldExists(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Checks the registered names first, then falls back to a reflective path on the given
		// object, which may contain dots.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Registered names are always reflectable. For other names, the return type decides:
		// arrays never, while enums, primitives, Date, Currency, String and XString types do.
		if (reflectableFields.containsKey(name)) {
			return true;
		}
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) {
			return false;
		}
		if (c.isEnum() || c.isPrimitive()) {
			return true;
		}
		if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
			return true;
		}
		return false;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Splits a dotted path, so "entity1.x" becomes {"entity1", "x"}.
		return getFieldValueAsString(message, name.split("\\."));
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		// if this is not a simple lookup...
		if (pathComponents.length != 1) {
			// use reflection to get the property
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// return value
			return object == null ? null : String.valueOf(object);
		} else {
			// get the accessor
			final RogField<SMATckMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				if (val != null) {
					return val.toString();
				}
			}
			// Also null when the name is not registered, which includes every array and entity
			// field.
			return null;
		}
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		// if this is not a simple lookup...
		if (pathComponents.length != 1) {
			// use reflection to get the property
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// return value
			return object == null ? null : XString.create(object.toString());
		} else {
			// get the accessor
			final RogField<SMATckMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				if (val != null) {
					return XString.create(val.toString());
				}
			}
			return null;
		}
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final boolean appendFieldValueTo(Object node, String name, XString target) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(node, name.split("\\."), target);
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		// if this is not a simple lookup...
		if (pathComponents.length != 1) {
			// use reflection to get the property
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// return value
			if (object == null) {
				return false;
			}
			target.append(object.toString());
			return true;
		} else {
			// get the accessor
			final RogField<SMATckMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				// Single names go through the accessor, which returns false when the field is
				// unset.
				return accessor.appendValueTo(this, target);
			}
		}
		return false;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final PktPacket serialize() {
	    return serializeToPacket();
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final SMATckMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final IStoreObject setFieldValue(int id, Object val) {
		// Returns this without changing any field.
		return this;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
	    // Builds a new mapper on each call, driven only by annotations with auto-detection off.
	    // Dates are written as "yyyyMMdd-HH:mm:ss.SSS" in GMT. nv.indent.json is read on every
	    // call.
	    final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
	    mapper.configure(MapperFeature.USE_ANNOTATIONS, true);
	    mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
	    mapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
	    mapper.configure(MapperFeature.AUTO_DETECT_FIELDS, false);
	    mapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
	    mapper.configure(MapperFeature.AUTO_DETECT_CREATORS, false);
	    mapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true);
	    mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
		mapper.configure(SerializationFeature.INDENT_OUTPUT, indent);
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

	    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    try {
	    	// With metadata the result looks like {"metadata":{...}, "data":{...}}. Null object
	    	// names fall back to "metadata" and "data".
	    	if (includeMetadata) {
	    		final StringBuffer sb = new StringBuffer();
	    		sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
	    		sb.append(metadataToJsonString()).append(",");
	    		sb.append(indent?"\n":" ");
	    		sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
	    		sb.append(indent?"\n":" ");
	    		baos.write(sb.toString().getBytes("utf-8"));
	    	}
	    	mapper.writeValue(baos, this);
	    	if (includeMetadata) {
	    		baos.write((indent?"\n}":"}").getBytes("utf-8"));
	    	}
	    	return new String(baos.toByteArray(), "utf-8");
	    } catch (Exception e) {
	    	// Runtime exceptions pass through unchanged; checked ones are wrapped.
	    	if (e instanceof RuntimeException) {
	    		throw (RuntimeException)e;
	    	} else {
	    		throw new RuntimeException(e);
	    	}
	    }
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	//
	// Graph visiting
	//

	/*
	 * {@inheritDoc}
	 */
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// Primitive values are boxed, so an unset primitive field shows up as its default value,
		// for example 0 or false.
		visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "enumWithZeroField", getEnumWithZeroField());
		visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
		visitField(visitor, "byteField", Byte.valueOf(getByteField()));
		visitField(visitor, "shortField", Short.valueOf(getShortField()));
		visitField(visitor, "intField", Integer.valueOf(getIntField()));
		visitField(visitor, "longField", Long.valueOf(getLongField()));
		visitField(visitor, "floatField", Float.valueOf(getFloatField()));
		visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "charField", Character.valueOf(getCharField()));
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
		visitField(visitor, "entity1", getEntity1());
		visitField(visitor, "entity2", getEntity2());
	}

	//
	// Implementation of Object
	//

	/*
	 * {@inheritDoc}
	 */
	@Override
	public final String toString() {
		// Dates are formatted in GMT. Unset primitive fields print their default values, and unset
		// arrays print as "null".
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("EnumField=").append(getEnumField());
		builder.append(",");
		builder.append("EnumWithZeroField=").append(getEnumWithZeroField());
		builder.append(",");
		builder.append("BooleanField=").append(getBooleanField());
		builder.append(",");
		builder.append("ByteField=").append(getByteField());
		builder.append(",");
		builder.append("ShortField=").append(getShortField());
		builder.append(",");
		builder.append("IntField=").append(getIntField());
		builder.append(",");
		builder.append("LongField=").append(getLongField());
		builder.append(",");
		builder.append("FloatField=").append(getFloatField());
		builder.append(",");
		builder.append("DoubleField=").append(getDoubleField());
		builder.append(",");
		builder.append("DateField=").append((getDateField() == null ? "null" : dateFormat.format(getDateField())));
		builder.append(",");
		builder.append("CharField=").append(getCharField());
		builder.append(",");
		builder.append("CurrencyField=").append(getCurrencyField());
		builder.append(",");
		builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append(",");
		builder.append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
		builder.append(",");
		builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(",");
		builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append(",");
		builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append(",");
		builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append(",");
		builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append(",");
		builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append(",");
		builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		builder.append(",");
		builder.append("StringField=").append(getStringField());
		builder.append(",");
		builder.append("PooledStringField=").append(getPooledStringField());
		builder.append(",");
		builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		builder.append(",");
		builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(",");
		builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append(",");
		builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		builder.append(",");
		builder.append("Entity1=").append(getEntity1());
		builder.append(",");
		builder.append("Entity2=").append(getEntity2());
		builder.append("}");
		return builder.toString();
	}

	// Packet body type for this message. Id -32767001 must match the packet created by the
	// no-argument constructor.
	public static final class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			super(-32767001, props, direct);
		}

		public static PktBody create(Properties props) {
			// Always creates the body with direct set to true.
			return new PacketBody(props, true);
		}

		public static PktBody create() {
			return create(null);
		}
	}

}
