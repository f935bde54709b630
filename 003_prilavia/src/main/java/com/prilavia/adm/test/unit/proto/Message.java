/*
 * Holds one record of scalar, enum, string, date, currency, array and nested child fields, and
 * keeps its real state in a protobuf message or builder behind typed accessors. Reads go through
 * messageOrBuilder() and writes through builder(), while message() freezes pending builder edits
 * into an immutable snapshot. Array and child values also live in the _usr* caches: getters fill a
 * cache lazily and setters replace it. Child objects reach the builder only when sync() runs, and
 * every byte, buffer, packet and protobuf output path calls it first. JSON uses Jackson
 * annotations plus a field bitmask that records which scalars were really set, and a static table
 * of field reflectors serves by-name reads.
 */
package com.prilavia.adm.test.unit.proto;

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
import com.prilavia.rog.ERogFieldNotSetException;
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
 * The JsonPropertyOrder list fixes the order in which Jackson writes properties, with xRogType
 * first. The class extends RogNode and registers itself as its own MessageReflector, so one
 * instance carries both the data and the by-name field access.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM")
@AdmFactoryInfo(typeId=1, vfid=-1, ofid=-1, factoryClass=Factory.class)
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
	"childArrayField" })
public final class Message extends RogNode implements IMessage, IRogJsonizable, MessageReflector {

	// A shared zero-length array, so callers that need an empty Message[] do not allocate one;
	// having no elements, it cannot be changed through any reference.
	public final static Message[] EMPTY_ARRAY = new Message[0];

	// Set to true if we want to use field reflectors vs classic reflection
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// -- Field Reflectors --
	private static final RogField<Message, Enumeration> _accEnumField =
		new RogField<Message, Enumeration>(0, "enumField", Message.class, "enumField", Enumeration.class, null) {
		// Each reflector below is an anonymous RogField bound to one scalar field. It maps get,
		// set, is-set and append-to-text calls onto the typed accessors of Message, so name-based
		// callers never need Java reflection for these fields.
		private static final long serialVersionUID = 1L;

		// A null value clears the field rather than storing null, so setValue(node, null) followed
		// by isFieldSet(node) returns false.
		@Override
		public final void setValue(Message node, Enumeration value) {
			if (value == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(value);
			}
		}

		@Override
		public final Enumeration getValue(Message node) {
			// Returns null when the field is unset, because getEnumField turns an absent protobuf
			// value into null.
			return node.getEnumField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			// Nothing is appended and false is returned when the field is unset, so a caller can
			// tell an unset field from a written one; when set, the constant's name() is appended.
			if(!node.hasEnumField()) {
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
		public final boolean isFieldSet(Message node) {
			// Delegates to hasEnumField, which asks the current builder or message whether the
			// protobuf field is present.
			return node.hasEnumField();
		}
	};

	// Same pattern as the enumField reflector, bound to intEnumField; the append writes the
	// constant's name(), not its numeric protobuf value.
	private static final RogField<Message, IntEnumeration> _accIntEnumField =
		new RogField<Message, IntEnumeration>(0, "intEnumField", Message.class, "intEnumField", IntEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, IntEnumeration value) {
			// A null IntEnumeration clears intEnumField, so this reflector never stores null.
			if (value == null) {
				node.clearIntEnumField();
			} else {
				node.setIntEnumField(value);
			}
		}

		@Override
		public final IntEnumeration getValue(Message node) {
			return node.getIntEnumField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			// Returns false without touching the target when intEnumField is unset.
			if(!node.hasIntEnumField()) {
				return false;
			}
			final IntEnumeration value = node.getIntEnumField();
			if (value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasIntEnumField();
		}
	};

	// Reflector for charEnumField, following the same null-clears and name-append rules as the
	// other enum reflectors.
	private static final RogField<Message, CharEnumeration> _accCharEnumField =
		new RogField<Message, CharEnumeration>(0, "charEnumField", Message.class, "charEnumField", CharEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, CharEnumeration value) {
			if (value == null) {
				node.clearCharEnumField();
			} else {
				node.setCharEnumField(value);
			}
		}

		@Override
		public final CharEnumeration getValue(Message node) {
			return node.getCharEnumField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			// An unset charEnumField appends nothing and returns false.
			if(!node.hasCharEnumField()) {
				return false;
			}
			final CharEnumeration value = node.getCharEnumField();
			if (value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasCharEnumField();
		}
	};

	// Reflector for stringEnumField, following the same null-clears and name-append rules as the
	// other enum reflectors.
	private static final RogField<Message, StringEnumeration> _accStringEnumField =
		new RogField<Message, StringEnumeration>(0, "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, StringEnumeration value) {
			if (value == null) {
				node.clearStringEnumField();
			} else {
				node.setStringEnumField(value);
			}
		}

		@Override
		public final StringEnumeration getValue(Message node) {
			return node.getStringEnumField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			// An unset stringEnumField appends nothing and returns false.
			if(!node.hasStringEnumField()) {
				return false;
			}
			final StringEnumeration value = node.getStringEnumField();
			if (value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasStringEnumField();
		}
	};

	// The primitive reflectors box on get and unbox on set: a null Boolean clears the field, and
	// any other value is unwrapped with booleanValue() before being stored.
	private static final RogField<Message, Boolean> _accBooleanField =
		new RogField<Message, Boolean>(0, "booleanField", Message.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Boolean value) {
			if (value == null)  {
				node.clearBooleanField();
			} else {
				node.setBooleanField(value.booleanValue());
			}
		}

		@Override
		public final Boolean getValue(Message node) {
			// Never null: an unset field yields false because getBooleanField defaults to false,
			// so isFieldSet is the only way to tell unset from a real false.
			return node.getBooleanField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			// Appends true or false only when the field is set, using XString's boolean append.
			if(!node.hasBooleanField()) {
				return false;
			}
			target.append(node.getBooleanField());
			return true;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasBooleanField();
		}
	};

	// Byte reflector: a null Byte clears the field, and getValue returns 0 for an unset field
	// because of the primitive default.
	private static final RogField<Message, Byte> _accByteField =
		new RogField<Message, Byte>(0, "byteField", Message.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Byte value) {
			if (value == null)  {
				node.clearByteField();
			} else {
				node.setByteField(value.byteValue());
			}
		}

		@Override
		public final Byte getValue(Message node) {
			return node.getByteField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			// Appends through XString's byte overload only when byteField is set.
			if(!node.hasByteField()) {
				return false;
			}
			target.append(node.getByteField());
			return true;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasByteField();
		}
	};

	// Char reflector: a null Character clears the field, and an unset field reads back as char 0.
	private static final RogField<Message, Character> _accCharField =
		new RogField<Message, Character>(0, "charField", Message.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Character value) {
			if (value == null)  {
				node.clearCharField();
			} else {
				node.setCharField(value.charValue());
			}
		}

		@Override
		public final Character getValue(Message node) {
			return node.getCharField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			// Appends the char only when charField is set.
			if(!node.hasCharField()) {
				return false;
			}
			target.append(node.getCharField());
			return true;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasCharField();
		}
	};

	// Short reflector: a null Short clears the field, and an unset field reads back as 0.
	private static final RogField<Message, Short> _accShortField =
		new RogField<Message, Short>(0, "shortField", Message.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Short value) {
			if (value == null)  {
				node.clearShortField();
			} else {
				node.setShortField(value.shortValue());
			}
		}

		@Override
		public final Short getValue(Message node) {
			return node.getShortField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if(!node.hasShortField()) {
				return false;
			}
			target.append(node.getShortField());
			return true;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasShortField();
		}
	};

	// Int reflector: a null Integer clears the field, and an unset field reads back as 0 rather
	// than null.
	private static final RogField<Message, Integer> _accIntField =
		new RogField<Message, Integer>(0, "intField", Message.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Integer value) {
			if (value == null)  {
				node.clearIntField();
			} else {
				node.setIntField(value.intValue());
			}
		}

		@Override
		public final Integer getValue(Message node) {
			return node.getIntField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			// Appends the int only when intField is set; unset reads as 0 in getValue but appends
			// nothing here.
			if(!node.hasIntField()) {
				return false;
			}
			target.append(node.getIntField());
			return true;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasIntField();
		}
	};

	// Long reflector: a null Long clears the field, and an unset field reads back as 0.
	private static final RogField<Message, Long> _accLongField =
		new RogField<Message, Long>(0, "longField", Message.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Long value) {
			if (value == null)  {
				node.clearLongField();
			} else {
				node.setLongField(value.longValue());
			}
		}

		@Override
		public final Long getValue(Message node) {
			return node.getLongField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if(!node.hasLongField()) {
				return false;
			}
			target.append(node.getLongField());
			return true;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasLongField();
		}
	};

	// Float reflector: a null Float clears the field, and an unset field reads back as 0.0f.
	private static final RogField<Message, Float> _accFloatField =
		new RogField<Message, Float>(0, "floatField", Message.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Float value) {
			if (value == null)  {
				node.clearFloatField();
			} else {
				node.setFloatField(value.floatValue());
			}
		}

		@Override
		public final Float getValue(Message node) {
			return node.getFloatField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if(!node.hasFloatField()) {
				return false;
			}
			// After the is-set check, formatting is left to RogField's own appendValueTo instead
			// of a typed XString append.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasFloatField();
		}
	};

	// Double reflector: a null Double clears the field, and an unset field reads back as 0.0.
	private static final RogField<Message, Double> _accDoubleField =
		new RogField<Message, Double>(0, "doubleField", Message.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Double value) {
			if (value == null)  {
				node.clearDoubleField();
			} else {
				node.setDoubleField(value.doubleValue());
			}
		}

		@Override
		public final Double getValue(Message node) {
			return node.getDoubleField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if(!node.hasDoubleField()) {
				return false;
			}
			// As for floats, text formatting is left to RogField's base appendValueTo once the
			// field is known to be set.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasDoubleField();
		}
	};

	// Date reflector: a null Date clears the field, and getValue returns a fresh Date or null.
	private static final RogField<Message, Date> _accDateField =
		new RogField<Message, Date>(0, "dateField", Message.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Date value) {
			if (value == null)  {
				node.clearDateField();
			} else {
				node.setDateField(value);
			}
		}

		@Override
		public final Date getValue(Message node) {
			return node.getDateField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if(!node.hasDateField()) {
				return false;
			}
			// Once dateField is known to be set, text formatting is left to RogField's base
			// appendValueTo.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasDateField();
		}
	};

	// Currency reflector: a null Currency clears the field, and getValue rebuilds the Currency
	// from its stored code.
	private static final RogField<Message, Currency> _accCurrencyField =
		new RogField<Message, Currency>(0, "currencyField", Message.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Currency value) {
			if (value == null)  {
				node.clearCurrencyField();
			} else {
				node.setCurrencyField(value);
			}
		}

		@Override
		public final Currency getValue(Message node) {
			return node.getCurrencyField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if(!node.hasCurrencyField()) {
				return false;
			}
			// Once currencyField is known to be set, text formatting is left to RogField's base
			// appendValueTo.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasCurrencyField();
		}
	};

	// String reflector: unlike the primitive ones, getValue returns null when unset, and the
	// append also returns false if the stored value is null.
	private static final RogField<Message, String> _accStringField =
		new RogField<Message, String>(0, "stringField", Message.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, String value) {
			if (value == null) {
				node.clearStringField();
			} else {
				node.setStringField(value);
			}
		}

		@Override
		public final String getValue(Message node) {
			return node.getStringField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if(!node.hasStringField()) {
				return false;
			}
			final String value = node.getStringField();
			if (value != null) {
				// The stored String is appended as is, with no quoting or escaping.
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasStringField();
		}
	};

	// Reflector for pooledStringField, with the same null-clears and append rules as the
	// stringField reflector.
	private static final RogField<Message, String> _accPooledStringField =
		new RogField<Message, String>(0, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, String value) {
			if (value == null) {
				node.clearPooledStringField();
			} else {
				node.setPooledStringField(value);
			}
		}

		@Override
		public final String getValue(Message node) {
			return node.getPooledStringField();
		}

		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if(!node.hasPooledStringField()) {
				return false;
			}
			final String value = node.getPooledStringField();
			if (value != null) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasPooledStringField();
		}
	};

	// Maps field names to reflectors. Every scalar field is registered under both its capitalized
	// and its lower-camel name, e.g. "IntField" and "intField" reach the same reflector; array and
	// child fields are not registered, so single-name lookups for them find nothing.
	private static final HashMap<String, RogField<Message, ?>> reflectableFields;

	// -- Static initializer --
	static {
		// Filled once when the class loads and not changed by any code here afterwards: 16
		// reflectors, each under two keys, for 32 entries.
		reflectableFields = new HashMap<String, RogField<Message, ?>>(16);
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

	// One 64-bit word whose bits record which scalar fields were set when the node was written as
	// JSON; Jackson handles it as _xFieldBitmask_. syncFieldBitmask fills it before writing, and
	// desyncFieldBitmask applies it after reading.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// ---- Generated default constructor ---
	Message() {
		// Delegates with no id and no protobuf message, so the node starts empty and a builder is
		// created on first access.
		this(null,null);
	}

	// ---- Generated primary constructor ----
	Message(UUID id, com.prilavia.adm.test.unit.proto.Model.Message protoMessage) {
		// The UUID may be null, as the default constructor passes; it goes straight to RogNode
		// along with the fixed type values.
		super((short)-1, (short)-1, (short)1, id, false);
		// check if we have proto message being passed in and if so reuse
		// otherwise we will lazy init when the first builder access is made

		if (protoMessage != null) {
			// Adopting a supplied message goes through message(val), which also builds the child
			// caches from it.
			message(protoMessage);
		} else {
			// With no message the node hands RogNode a null protobuf payload; the first builder(),
			// message() or messageOrBuilder() call creates the builder.
			setMessage(ENCODING_TYPE_PROTOBUF, null);
		}

		// Register as message reflector if field reflectors are enabled
		if(USE_FIELD_REFLECTORS) {
			// The flag comes from the runtime setting nv.rog.useFieldReflectors, read once at
			// class load with a default of true, so this registration is decided per class, not
			// per call.
			setMessageReflector(this);
		}
	}

	// ---- Factory create methods ----
	public final static Message create() {
		// The constructors are package-private, so outside code builds instances through these
		// static methods, which all forward to Factory.
		return Factory.createMessage();
	}

	public final static Message create(UUID id) {
		// Same as create() but passes the caller's UUID through to the node.
		return Factory.createMessage(id);
	}

	// ----- Protobuf create methods ----
	public final static Message createFromProtoMessage(com.prilavia.adm.test.unit.proto.Model.Message protoMessage) {
		// Forwards an already parsed protobuf message to Factory, which wraps it in a new node.
		return Factory.createMessageFromProtoMessage(protoMessage);
	}

	public final static Message createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		// Forwards serialized protobuf bytes held in a ByteBuffer to Factory for parsing into a
		// new node.
		return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	public final static Message createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		// Forwards serialized protobuf bytes in an array to Factory for parsing into a new node.
		return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	public final static Message createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		// Forwards a packet holding serialized protobuf bytes to Factory for parsing into a new
		// node.
		return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	public final static Message createFrom(byte[] serializedProtoMessage) {
		// Alias for the byte[] form of createFromSerializedProtoMessage.
		return Message.createFromSerializedProtoMessage(serializedProtoMessage);
	}

	// ---- JSON deserialization methods ----
	public final static Message createFromRawJson(String json) {
		// On an instance, raw JSON reading skips the bitmask step; deserializeFromJson is the form
		// that also applies it.
		return Factory.createMessageFromRawJson(json);
	}

	public final static Message createFromJson(String json) {
		// Forwards to Factory; the instance-level counterpart, deserializeFromJson, clears unset
		// scalars using the field bitmask.
		return Factory.createMessageFromJson(json);
	}

	// ---- Internally used by Jackson for JSON serialization ----
	@JsonProperty("xRogType")
	@JsonInclude(Include.ALWAYS)
	private final short getXRogType() {
		// Jackson writes this value on every serialization because of Include.ALWAYS; it comes
		// from RogNode's getType().
		return this.getType();
	}

	// ---- User cached state -----
	private Enumeration[] _usrEnumArrayField;
	// These caches hold the user-facing form of each array and child field. A null cache means the
	// next getter rebuilds it from protobuf, and getters fill it only when the protobuf count is
	// above zero, so an empty repeated field reads back as null.
	private IntEnumeration[] _usrIntEnumArrayField;
	private CharEnumeration[] _usrCharEnumArrayField;
	private StringEnumeration[] _usrStringEnumArrayField;
	private boolean[] _usrBooleanArrayField;
	private byte[] _usrByteArrayField;
	private char[] _usrCharArrayField;
	private short[] _usrShortArrayField;
	private int[] _usrIntArrayField;
	private long[] _usrLongArrayField;
	private float[] _usrFloatArrayField;
	private double[] _usrDoubleArrayField;
	private String[] _usrStringArrayField;
	private Date[] _usrDateArrayField;
	private Currency[] _usrCurrencyArrayField;
	// _usrChildField and _usrChildArrayField are the only place child edits live until sync()
	// writes them into the builder.
	private Child2 _usrChildField;
	private Child2[] _usrChildArrayField;

	// Drops every cache so the next getter rebuilds from protobuf state. Deserializers call this
	// before message(val), because message(val) refills the child caches and getters fill only a
	// null cache, so without this step caches from the old payload would survive.
	private final void clearCachedFieldValues() {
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

	// ---- Internal content clearing ----
	public final void clearContent() {
		// Clears every field in declaration order. Clear methods do not check the read-only flag,
		// so this works on a read-only node, unlike the setters.
		clearEnumField();
		clearIntEnumField();
		clearCharEnumField();
		clearStringEnumField();
		clearBooleanField();
		clearByteField();
		clearCharField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCurrencyField();
		clearEnumArrayField();
		clearIntEnumArrayField();
		clearCharEnumArrayField();
		clearStringEnumArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearCharArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();
		clearStringField();
		clearStringArrayField();
		clearPooledStringField();
		clearDateArrayField();
		clearCurrencyArrayField();
		// The child is emptied before the link is dropped, so any other holder of the same Child2
		// object sees it cleared too; getChildField may first build the child from protobuf just
		// to clear it.
		if (this.getChildField() != null) {
			this.getChildField().clearContent();
		}
		clearChildField();
		// Each non-null child in the array is emptied as well before the array link is dropped.
		if (this.getChildArrayField() != null) {
			for (final Child2 v : this.getChildArrayField()) {
				if (v != null) {
					v.clearContent();
				}
			}
		}
		clearChildArrayField();
	}

	// ---- Internal field bitmask sync for JSON round-tripping ----
	public final void syncFieldBitmask() {
		// Sets or clears one bit per field from its has-state: booleanField to currencyField use
		// bits 4 to 13 in order, stringField bit 26 and pooledStringField bit 28. With only
		// intField and stringField set, these bits end as (1<<8)|(1<<26) = 67109120; other bits
		// keep their old values.
		if (hasBooleanField()) {
			_fieldBitmask[0] |= 1l << 4;
		} else {
			_fieldBitmask[0] &= ~(1l << 4);
		}
		if (hasByteField()) {
			_fieldBitmask[0] |= 1l << 5;
		} else {
			_fieldBitmask[0] &= ~(1l << 5);
		}
		if (hasCharField()) {
			_fieldBitmask[0] |= 1l << 6;
		} else {
			_fieldBitmask[0] &= ~(1l << 6);
		}
		if (hasShortField()) {
			_fieldBitmask[0] |= 1l << 7;
		} else {
			_fieldBitmask[0] &= ~(1l << 7);
		}
		if (hasIntField()) {
			_fieldBitmask[0] |= 1l << 8;
		} else {
			_fieldBitmask[0] &= ~(1l << 8);
		}
		if (hasLongField()) {
			_fieldBitmask[0] |= 1l << 9;
		} else {
			_fieldBitmask[0] &= ~(1l << 9);
		}
		if (hasFloatField()) {
			_fieldBitmask[0] |= 1l << 10;
		} else {
			_fieldBitmask[0] &= ~(1l << 10);
		}
		if (hasDoubleField()) {
			_fieldBitmask[0] |= 1l << 11;
		} else {
			_fieldBitmask[0] &= ~(1l << 11);
		}
		if (hasDateField()) {
			_fieldBitmask[0] |= 1l << 12;
		} else {
			_fieldBitmask[0] &= ~(1l << 12);
		}
		if (hasCurrencyField()) {
			_fieldBitmask[0] |= 1l << 13;
		} else {
			_fieldBitmask[0] &= ~(1l << 13);
		}
		if (hasStringField()) {
			_fieldBitmask[0] |= 1l << 26;
		} else {
			_fieldBitmask[0] &= ~(1l << 26);
		}
		if (hasPooledStringField()) {
			_fieldBitmask[0] |= 1l << 28;
		} else {
			_fieldBitmask[0] &= ~(1l << 28);
		}
		// Children keep their own bitmasks, so the sync recurses; getChildField may build the
		// child from protobuf first.
		if (this.getChildField() != null) {
			this.getChildField().syncFieldBitmask();
		}
		// When there are no children the iterator walks the shared empty array, so no null check
		// on the array is needed.
		for (final XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator(); _usrChildArrayFieldValues.hasNext(); ) {
			final Child2 v = _usrChildArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
	}

	// ---- Internal field bitmask desync for JSON round-tripping ----
	public final void desyncFieldBitmask() {
		// Runs after Jackson has filled the node: a zero bit means the field was unset when
		// written, so any value Jackson stored for it, such as the 0 or false that the
		// always-included getters emit, is cleared again. A set bit leaves the parsed value alone.
		if ((_fieldBitmask[0] & (1l << 4)) == 0) {
			clearBooleanField();
		}
		if ((_fieldBitmask[0] & (1l << 5)) == 0) {
			clearByteField();
		}
		if ((_fieldBitmask[0] & (1l << 6)) == 0) {
			clearCharField();
		}
		if ((_fieldBitmask[0] & (1l << 7)) == 0) {
			clearShortField();
		}
		if ((_fieldBitmask[0] & (1l << 8)) == 0) {
			clearIntField();
		}
		if ((_fieldBitmask[0] & (1l << 9)) == 0) {
			clearLongField();
		}
		if ((_fieldBitmask[0] & (1l << 10)) == 0) {
			clearFloatField();
		}
		if ((_fieldBitmask[0] & (1l << 11)) == 0) {
			clearDoubleField();
		}
		if ((_fieldBitmask[0] & (1l << 12)) == 0) {
			clearDateField();
		}
		if ((_fieldBitmask[0] & (1l << 13)) == 0) {
			clearCurrencyField();
		}
		if ((_fieldBitmask[0] & (1l << 26)) == 0) {
			clearStringField();
		}
		if ((_fieldBitmask[0] & (1l << 28)) == 0) {
			clearPooledStringField();
		}
		// Recurse into children, which were filled by the same read, so their own bitmasks are
		// applied too.
		if (this.getChildField() != null) {
			this.getChildField().desyncFieldBitmask();
		}
		for (final XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator(); _usrChildArrayFieldValues.hasNext(); ) {
			final Child2 v = _usrChildArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
	}

	// ---- Internal in memory model message accessors and mutators ----
	private com.prilavia.adm.test.unit.proto.Model.Message _protoMessage;
	// The builder, when present, is the current state and holds pending edits; _protoMessage is
	// either the only state or an immutable snapshot built from the builder. message() can leave
	// both set, and builder() then drops the snapshot because the next edit would make it stale.
	private com.prilavia.adm.test.unit.proto.Model.Message.Builder _protoBuilder;

	// Returns a mutable builder, making one if needed. An existing builder wins and any snapshot
	// is dropped; otherwise a held message is merged into a fresh builder and released; otherwise
	// an empty builder is made.
	private final com.prilavia.adm.test.unit.proto.Model.Message.Builder builder() {
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			_protoBuilder = com.prilavia.adm.test.unit.proto.Model.Message.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			// xRogType is stamped after the merge, so the builder carries this node's type
			// whatever the merged message held.
			_protoBuilder.setXRogType(this.getType());
			_protoMessage = null;
			return _protoBuilder;
		}
		_protoBuilder = com.prilavia.adm.test.unit.proto.Model.Message.newBuilder();
		_protoBuilder.setXRogType(this.getType());
		return _protoBuilder;
	}

	// Returns an immutable message. With a builder present it builds a snapshot but keeps the
	// builder, so reads through messageOrBuilder() still use the builder; with neither present it
	// builds an empty typed message and discards the temporary builder.
	public final com.prilavia.adm.test.unit.proto.Model.Message message() {
		if (_protoMessage != null) {
			return _protoMessage;
		}
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}

		_protoBuilder = com.prilavia.adm.test.unit.proto.Model.Message.newBuilder();
		_protoBuilder.setXRogType(this.getType());
		_protoMessage = _protoBuilder.build();
		// Discarding the builder leaves only _protoMessage set, so isDirty() reports false for
		// this freshly built empty message.
		_protoBuilder = null;

		return _protoMessage;
	}

	// Read path: prefers the builder, which holds the newest state, then the message. On an empty
	// node it creates a builder, so even a pure read leaves isDirty() true.
	private final com.prilavia.adm.test.unit.proto.Model.MessageOrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			return _protoMessage;
		}
		_protoBuilder = com.prilavia.adm.test.unit.proto.Model.Message.newBuilder();
		_protoBuilder.setXRogType(this.getType());
		return _protoBuilder;
	}

	// Adopts val as the whole state and drops any pending builder edits.
	private final void message(com.prilavia.adm.test.unit.proto.Model.Message val) {
		_protoMessage = val;
		_protoBuilder = null;
		// These getter calls are needed for their side effect: they build the child caches from
		// val. sync() clears the builder's child list and rebuilds it from _usrChildArrayField, so
		// without a filled cache the children parsed with val would be lost at the next sync.
		this.getChildField();
		this.getChildArrayField();
		// Also hands the message to RogNode as the current protobuf payload.
		setMessage(ENCODING_TYPE_PROTOBUF, val);
	}

	public final boolean isDirty() {
		// True while edits may be pending (a builder exists) or nothing has been built yet. A node
		// made from a message and only read stays clean; any setter or clear, or sync(), which
		// always goes through builder(), makes it dirty.
		return _protoBuilder != null || _protoMessage == null;
	}

	// ----- Internal Serialization methods ---
	@Override
	public final com.prilavia.adm.test.unit.proto.Model.Message serializeToProtobuf() {
		// sync() writes child edits into the builder and hands the built message to RogNode;
		// getMessage then returns that message, which is why the cast is to this class's protobuf
		// type.
		sync();
		return (com.prilavia.adm.test.unit.proto.Model.Message)getMessage();
	}

	// ----- Internal JSON serialization method ----
	public final String serializeToRawJson() {
		// Writes this node through Factory's shared mapper into memory and decodes the bytes as
		// UTF-8. Unchecked exceptions pass through unchanged, checked ones are wrapped in
		// RuntimeException, and no bitmask sync happens here.
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String serializeToJson() {
		// The bitmask must be current before writing, since it is serialized with the fields and
		// read back later by desyncFieldBitmask.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	// ----- Internal Deserialization methods ----
	@Override
	public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
		// Caches are dropped before the message is adopted, and message(val) then rebuilds the
		// child caches from it; any other protobuf type fails the cast with ClassCastException.
		clearCachedFieldValues();
		message((Model.Message)message);
		return this;
	}

	// ---- Internal JSON deserialization methods ----
	public final Message deserializeFromRawJson(String json) {
		try {
			// clearContent runs first so fields missing from the JSON do not keep earlier values;
			// Jackson then updates this instance in place. Any failure is wrapped in
			// RuntimeException, including a read-only node rejecting the setters Jackson calls.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Message deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Must follow the read, so it sees the bitmask Jackson just loaded and clears fields that
		// were unset when the JSON was written.
		desyncFieldBitmask();
		return this;
	}

	// ---- set as read only implementation ----
	@Override
	public final void setAsReadOnly() {
		// Marks this node, then every reachable child, read-only, building children from protobuf
		// first where needed, so setters anywhere in the tree throw IllegalStateException.
		super.setAsReadOnly();
		if (this.getChildField() != null) {
			this.getChildField().setAsReadOnly();
		}
		for (XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator(); _usrChildArrayFieldValues.hasNext(); ) {
			final Child2 v = _usrChildArrayFieldValues.next();
			if(v != null) {
				v.setAsReadOnly();
			}
		}
	}

	// ---- Field Id Accessors ----
	public final static int getEnumFieldFieldId() {
		// Each field has a fixed numeric id returned by a static getter; the ids are constants
		// that this class only returns.
		return 32736;
	}

	// ---- enumField Property accessors ----
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		// Every setter checks readOnly first, so a read-only node rejects a write before any state
		// changes.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			// The enum's val member picks the protobuf constant through valueOf; a null argument
			// clears the field instead.
			builder().setEnumField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(val.val));
		} else {
			builder().clearEnumField();
		}
	}

	@JsonIgnore
	public final Message enumField(Enumeration val) {
		setEnumField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("enumField")
	public final Enumeration getEnumField() {
		// Returns null when unset rather than a protobuf default, converting by protobuf number
		// through Enumeration.fromValue; the NON_NULL annotation keeps unset values out of JSON.
		com.prilavia.adm.test.unit.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
		return val == null ? null : Enumeration.fromValue(val.getNumber());
	}

	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		// Throws ERogFieldNotSetException instead of returning null, so callers can insist on a
		// value.
		if (!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}

	@JsonIgnore
	public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
		// The caller's default is returned only when the field is unset; a set value always wins.
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

	@Override
	public final void clearEnumField() {
		// Clearing goes through builder(), so it turns a clean message-backed node into a dirty
		// builder-backed one.
		builder().clearEnumField();
	}

	@Override
	public final boolean hasEnumField() {
		// Presence is read from whichever of builder or message is current.
		return messageOrBuilder().hasEnumField();
	}

	public final static int getIntEnumFieldFieldId() {
		return 32734;
	}

	// ---- intEnumField Property accessors ----
	@Override
	@JsonProperty("intEnumField")
	public final void setIntEnumField(IntEnumeration val) {
		// Rejects writes on a read-only node before touching the builder.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			// A non-null value is mapped to its protobuf constant by its val member; null clears
			// the field.
			builder().setIntEnumField(com.prilavia.adm.test.unit.proto.Model.IntEnumeration.valueOf(val.val));
		} else {
			builder().clearIntEnumField();
		}
	}

	@JsonIgnore
	public final Message intEnumField(IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("intEnumField")
	public final IntEnumeration getIntEnumField() {
		// Unset reads as null; a set value is converted back by its protobuf number.
		com.prilavia.adm.test.unit.proto.Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
		return val == null ? null : IntEnumeration.fromValue(val.getNumber());
	}

	@JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
		// Throws ERogFieldNotSetException when intEnumField is unset.
		if (!hasIntEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}

	@JsonIgnore
	public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}

	@Override
	public final void clearIntEnumField() {
		// Clears through builder(), so the node becomes builder-backed.
		builder().clearIntEnumField();
	}

	@Override
	public final boolean hasIntEnumField() {
		return messageOrBuilder().hasIntEnumField();
	}

	public final static int getCharEnumFieldFieldId() {
		return 32732;
	}

	// ---- charEnumField Property accessors ----
	@Override
	@JsonProperty("charEnumField")
	public final void setCharEnumField(CharEnumeration val) {
		// Rejects writes on a read-only node before touching the builder.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			// A non-null value is mapped to its protobuf constant by its val member; null clears
			// the field.
			builder().setCharEnumField(com.prilavia.adm.test.unit.proto.Model.CharEnumeration.valueOf(val.val));
		} else {
			builder().clearCharEnumField();
		}
	}

	@JsonIgnore
	public final Message charEnumField(CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("charEnumField")
	public final CharEnumeration getCharEnumField() {
		// Unset reads as null; a set value is converted back by its protobuf number.
		com.prilavia.adm.test.unit.proto.Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
		return val == null ? null : CharEnumeration.fromValue(val.getNumber());
	}

	@JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
	}

	@JsonIgnore
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

	@Override
	public final void clearCharEnumField() {
		// Clears through builder(), so the node becomes builder-backed.
		builder().clearCharEnumField();
	}

	@Override
	public final boolean hasCharEnumField() {
		return messageOrBuilder().hasCharEnumField();
	}

	public final static int getStringEnumFieldFieldId() {
		return 32730;
	}

	// ---- stringEnumField Property accessors ----
	@Override
	@JsonProperty("stringEnumField")
	public final void setStringEnumField(StringEnumeration val) {
		// Rejects writes on a read-only node before touching the builder.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			// A non-null value is mapped to its protobuf constant by its val member; null clears
			// the field.
			builder().setStringEnumField(com.prilavia.adm.test.unit.proto.Model.StringEnumeration.valueOf(val.val));
		} else {
			builder().clearStringEnumField();
		}
	}

	@JsonIgnore
	public final Message stringEnumField(StringEnumeration val) {
		setStringEnumField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("stringEnumField")
	public final StringEnumeration getStringEnumField() {
		// Unset reads as null; a set value is converted back by its protobuf number.
		com.prilavia.adm.test.unit.proto.Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
		return val == null ? null : StringEnumeration.fromValue(val.getNumber());
	}

	@JsonIgnore
	public final StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringEnumField();
	}

	@JsonIgnore
	public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}

	@Override
	public final void clearStringEnumField() {
		// Clears through builder(), so the node becomes builder-backed.
		builder().clearStringEnumField();
	}

	@Override
	public final boolean hasStringEnumField() {
		return messageOrBuilder().hasStringEnumField();
	}

	public final static int getBooleanFieldFieldId() {
		return 32728;
	}

	// ---- booleanField Property accessors ----
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Primitive setters cannot unset a field; setting false still marks it set, and only
		// clearBooleanField makes hasBooleanField() false.
		builder().setBooleanField(val);
	}

	@JsonIgnore
	public final Message booleanField(boolean val) {
		setBooleanField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.ALWAYS)
	@JsonProperty("booleanField")
	public final boolean getBooleanField() {
		// Unset reads as false, and JSON always includes this property, which is why the bitmask
		// has to record whether a false was real.
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}

	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		// The only getter form that tells an unset field from a stored false, by throwing
		// ERogFieldNotSetException.
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}

	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	@Override
	public final void clearBooleanField() {
		builder().clearBooleanField();
	}

	@Override
	public final boolean hasBooleanField() {
		return messageOrBuilder().hasBooleanField();
	}

	public final static int getByteFieldFieldId() {
		return 32726;
	}

	// ---- byteField Property accessors ----
	@Override
	@JsonProperty("byteField")
	public final void setByteField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The byte is stored in a wider protobuf integer, keeping its sign.
		builder().setByteField(val);
	}

	@JsonIgnore
	public final Message byteField(byte val) {
		setByteField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.ALWAYS)
	@JsonProperty("byteField")
	public final byte getByteField() {
		// The mask and cast restore the signed byte: a stored -1 gives -1 & 0xFF = 255, and
		// (byte)255 is -1 again; a stored 300 would read back as 44.
		return messageOrBuilder().hasByteField() ? (byte)(messageOrBuilder().getByteField() & 0xFF) : (byte)0;
	}

	@JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getByteField();
	}

	@JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

	@Override
	public final void clearByteField() {
		builder().clearByteField();
	}

	@Override
	public final boolean hasByteField() {
		return messageOrBuilder().hasByteField();
	}

	public final static int getCharFieldFieldId() {
		return 32724;
	}

	// ---- charField Property accessors ----
	@Override
	@JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The char is stored as its numeric code in the protobuf integer.
		builder().setCharField(val);
	}

	@JsonIgnore
	public final Message charField(char val) {
		setCharField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.ALWAYS)
	@JsonProperty("charField")
	public final char getCharField() {
		// The 0xFFFF mask keeps the low 16 bits, so a stored 65601 reads back as 65, the char 'A'.
		return messageOrBuilder().hasCharField() ? (char)(messageOrBuilder().getCharField() & 0xFFFF) : (char)0;
	}

	@JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharField();
	}

	@JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}

	@Override
	public final void clearCharField() {
		builder().clearCharField();
	}

	@Override
	public final boolean hasCharField() {
		return messageOrBuilder().hasCharField();
	}

	public final static int getShortFieldFieldId() {
		return 32722;
	}

	// ---- shortField Property accessors ----
	@Override
	@JsonProperty("shortField")
	public final void setShortField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The short is widened into the protobuf integer, keeping its sign.
		builder().setShortField(val);
	}

	@JsonIgnore
	public final Message shortField(short val) {
		setShortField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.ALWAYS)
	@JsonProperty("shortField")
	public final short getShortField() {
		// The cast keeps the low 16 bits, so a stored 40000 would read back as -25536.
		return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
	}

	@JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getShortField();
	}

	@JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}

	@Override
	public final void clearShortField() {
		builder().clearShortField();
	}

	@Override
	public final boolean hasShortField() {
		return messageOrBuilder().hasShortField();
	}

	public final static int getIntFieldFieldId() {
		return 32720;
	}

	// ---- intField Property accessors ----
	@Override
	@JsonProperty("intField")
	public final void setIntField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setIntField(val);
	}

	@JsonIgnore
	public final Message intField(int val) {
		setIntField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.ALWAYS)
	@JsonProperty("intField")
	public final int getIntField() {
		// Unset reads as 0, the same as a stored 0; hasIntField or getIntFieldOrThrow tells the
		// two apart.
		return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	}

	@JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}

	@JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	@Override
	public final void clearIntField() {
		builder().clearIntField();
	}

	@Override
	public final boolean hasIntField() {
		return messageOrBuilder().hasIntField();
	}

	public final static int getLongFieldFieldId() {
		return 32718;
	}

	// ---- longField Property accessors ----
	@Override
	@JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setLongField(val);
	}

	@JsonIgnore
	public final Message longField(long val) {
		setLongField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.ALWAYS)
	@JsonProperty("longField")
	public final long getLongField() {
		// Unset reads as 0, the same as a stored 0.
		return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0l;
	}

	@JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!hasLongField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getLongField();
	}

	@JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}

	@Override
	public final void clearLongField() {
		builder().clearLongField();
	}

	@Override
	public final boolean hasLongField() {
		return messageOrBuilder().hasLongField();
	}

	public final static int getFloatFieldFieldId() {
		return 32716;
	}

	// ---- floatField Property accessors ----
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setFloatField(val);
	}

	@JsonIgnore
	public final Message floatField(float val) {
		setFloatField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.ALWAYS)
	@JsonProperty("floatField")
	public final float getFloatField() {
		// Unset reads as 0.0f, so NaN or 0 values need hasFloatField to be told apart from unset.
		return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0f;
	}

	@JsonIgnore
	public final float getFloatFieldOrThrow() {
		if (!hasFloatField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getFloatField();
	}

	@JsonIgnore
	public final float getFloatField(float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

	@Override
	public final void clearFloatField() {
		builder().clearFloatField();
	}

	@Override
	public final boolean hasFloatField() {
		return messageOrBuilder().hasFloatField();
	}

	public final static int getDoubleFieldFieldId() {
		return 32714;
	}

	// ---- doubleField Property accessors ----
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setDoubleField(val);
	}

	@JsonIgnore
	public final Message doubleField(double val) {
		setDoubleField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.ALWAYS)
	@JsonProperty("doubleField")
	public final double getDoubleField() {
		// Unset reads as 0.0, the same as a stored 0.0.
		return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0d;
	}

	@JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDoubleField();
	}

	@JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

	@Override
	public final void clearDoubleField() {
		builder().clearDoubleField();
	}

	@Override
	public final boolean hasDoubleField() {
		return messageOrBuilder().hasDoubleField();
	}

	public final static int getDateFieldFieldId() {
		return 32709;
	}

	// ---- dateField Property accessors ----
	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			// Stored as epoch milliseconds from getTime(); the Date object itself is not kept.
			builder().setDateField(val.getTime());
		} else {
			builder().clearDateField();
		}
	}

	@JsonIgnore
	public final Message dateField(Date val) {
		setDateField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("dateField")
	public final Date getDateField() {
		// Each call returns a new Date built from the stored milliseconds, so changing the
		// returned Date does not change the field.
		return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
	}

	@Override
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Any negative timestamp clears the field instead of being stored, e.g. -1 or -5 both
		// leave hasDateField() false, while 0 is stored as the epoch.
		if(val >= 0) {
			builder().setDateField(val);
		} else {
			builder().clearDateField();
		}
	}

	@Override
	public final long getDateFieldAsTimestamp() {
		// Unset reads as -1, matching the clearing rule of setDateFieldAsTimestamp.
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1l;
	}

	@JsonIgnore
	public final Date getDateFieldOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateField();
	}

	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		// Throws when unset, so callers need not treat -1 as a marker.
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateFieldAsTimestamp();
	}

	@JsonIgnore
	public final Date getDateField(Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	@JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
		// The caller's default replaces the -1 that an unset field would otherwise give.
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	@Override
	public final void clearDateField() {
		builder().clearDateField();
	}

	@Override
	public final boolean hasDateField() {
		return messageOrBuilder().hasDateField();
	}

	public final static int getCurrencyFieldFieldId() {
		return 32707;
	}

	// ---- currencyField Property accessors ----
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			// Stored as the ISO 4217 code from getCurrencyCode(), e.g. "EUR" for the euro.
			builder().setCurrencyField(val.getCurrencyCode());
		} else {
			builder().clearCurrencyField();
		}
	}

	@JsonIgnore
	public final Message currencyField(Currency val) {
		setCurrencyField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("currencyField")
	public final Currency getCurrencyField() {
		// Rebuilt on every read with Currency.getInstance, which throws IllegalArgumentException
		// for a code it does not know.
		return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}

	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCurrencyField();
	}

	@JsonIgnore
	public final Currency getCurrencyField(Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

	@Override
	public final void clearCurrencyField() {
		builder().clearCurrencyField();
	}

	@Override
	public final boolean hasCurrencyField() {
		return messageOrBuilder().hasCurrencyField();
	}

	public final static int getEnumArrayFieldFieldId() {
		return 32735;
	}

	// ---- enumArrayField Property Accessors ---- 
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		// The caller's array becomes the cache as is, without a copy, so later writes into it show
		// through getEnumArrayField but reach the protobuf only when a setter runs again.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrEnumArrayField = val;
		// The builder list is cleared before refilling, so a set replaces rather than appends;
		// null elements are skipped, so the protobuf count can be smaller than the array length.
		builder().clearEnumArrayField();
		if (val != null) {
			for(int i=0; i<val.length; ++i) {
				if(val[i] != null) {
					builder().addEnumArrayField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(val[i].val));
				}
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null iterator clears the field and an empty one stores a new zero-length array.
		if (val == null) {
			setEnumArrayField(null);
		} else if (!val.toFirst().hasNext()) {
			setEnumArrayField(new Enumeration[0]);
		} else {
			Enumeration[] vArray = null;
			// An XArrayIterator's backing array is used directly when it spans the whole array and
			// copied otherwise: with a 10-element backing array, offset 2 and length 3, elements 2
			// to 4 go into a new 3-element array.
			if (val instanceof XArrayIterator<?>) {
				final XArrayIterator<Enumeration> arrayIter = (XArrayIterator<Enumeration>)val;
				vArray = arrayIter.array();
				if (vArray.length != arrayIter.length()) {
					vArray = new Enumeration[arrayIter.length()];
					System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
				}
			} else {
				// Other iterators are walked twice, once to count and once to fill, and rewound
				// with toFirst() between and after, so the caller's iterator ends back at its
				// start.
				int len = 0;
				while (val.hasNext()) {
					val.next();
					len++;
				}
				vArray = new Enumeration[len];
				val.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = val.next();
				}
				val.toFirst();
			}
			setEnumArrayField(vArray);
		}
	}

	@Override
	@JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null element is ignored rather than rejected.
		if(val == null) {
			return;
		}
		// make sure the cached array reflects the current contents before appending
		getEnumArrayField();
		// Each append allocates an array one longer and rewrites the whole builder list through
		// setEnumArrayField, so adding n elements one at a time copies O(n^2) elements.
		Enumeration[] vArray;
		if(_usrEnumArrayField == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new Enumeration[_usrEnumArrayField.length + 1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumArrayField(vArray);
	}

	@JsonIgnore
	public final Message enumArrayField(Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike the array setter this keeps no cache; resetting it makes the next get build an
		// array from the builder, which holds no null entries.
		_usrEnumArrayField = null;
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.size(); ++i) {
				Enumeration v = val.get(i);
				if(v != null) {
					builder().addEnumArrayField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(v.val));
				}
			}
		}
	}

	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		// Builds the cache only when it is null and the protobuf has elements; the cached array
		// itself is returned, so writes into it change later reads but not the protobuf.
		if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			_usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i=0;
			for (com.prilavia.adm.test.unit.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
				_usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
			}
		}
		return _usrEnumArrayField;
	}

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		// Returns the shared Enumeration.EMPTY_ARRAY instead of null when there are no elements.
		final Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		// Builds a fresh list from the cache on each call; editing the list does not change this
		// message.
		final Enumeration[] val = getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_usrEnumArrayField != null) {
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for (int i=0; i<_usrEnumArrayField.length; ++i) {
				list.add(_usrEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		// The iterator walks the array from getEnumArrayFieldEmptyIfNull, so it is never built
		// over null.
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearEnumArrayField() {
		// Resets both builder and cache together so they cannot disagree.
		builder().clearEnumArrayField();
		_usrEnumArrayField = null;
	}

	public final static int getIntEnumArrayFieldFieldId() {
		return 32733;
	}

	// ---- intEnumArrayField Property Accessors ---- 
	@Override
	@JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(IntEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The caller's array is cached without a copy; the builder list is then rebuilt with null
		// elements skipped.
		_usrIntEnumArrayField = val;
		builder().clearIntEnumArrayField();
		if (val != null) {
			for(int i=0; i<val.length; ++i) {
				if(val[i] != null) {
					builder().addIntEnumArrayField(com.prilavia.adm.test.unit.proto.Model.IntEnumeration.valueOf(val[i].val));
				}
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null iterator clears; empty iterator stores a zero-length array; an XArrayIterator is
		// used or copied depending on whether it spans its backing array.
		if (val == null) {
			setIntEnumArrayField(null);
		} else if (!val.toFirst().hasNext()) {
			setIntEnumArrayField(new IntEnumeration[0]);
		} else {
			IntEnumeration[] vArray = null;
			if (val instanceof XArrayIterator<?>) {
				final XArrayIterator<IntEnumeration> arrayIter = (XArrayIterator<IntEnumeration>)val;
				vArray = arrayIter.array();
				if (vArray.length != arrayIter.length()) {
					vArray = new IntEnumeration[arrayIter.length()];
					System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
				}
			} else {
				// Non-array iterators are counted, refilled and rewound, leaving the caller's
				// iterator at its start.
				int len = 0;
				while (val.hasNext()) {
					val.next();
					len++;
				}
				vArray = new IntEnumeration[len];
				val.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = val.next();
				}
				val.toFirst();
			}
			setIntEnumArrayField(vArray);
		}
	}

	@Override
	@JsonIgnore
	public final void addIntEnumArrayField(IntEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null element is ignored rather than rejected.
		if(val == null) {
			return;
		}
		// make sure the cached array reflects the current contents before appending
		getIntEnumArrayField();
		// Appends copy the whole cached array into one a slot longer and reset the field from it.
		IntEnumeration[] vArray;
		if(_usrIntEnumArrayField == null) {
			vArray = new IntEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
			System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntEnumArrayField(vArray);
	}

	@JsonIgnore
	public final Message intEnumArrayField(IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Keeps no cache; the next get rebuilds an array from the builder without null entries.
		_usrIntEnumArrayField = null;
		builder().clearIntEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.size(); ++i) {
				IntEnumeration v = val.get(i);
				if(v != null) {
					builder().addIntEnumArrayField(com.prilavia.adm.test.unit.proto.Model.IntEnumeration.valueOf(v.val));
				}
			}
		}
	}

	@Override
	@JsonProperty("intEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField() {
		// Lazily converts the protobuf list by number through IntEnumeration.fromValue, only when
		// the cache is null and elements exist.
		if (_usrIntEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
			_usrIntEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
			int i=0;
			for (com.prilavia.adm.test.unit.proto.Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
				_usrIntEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
			}
		}
		return _usrIntEnumArrayField;
	}

	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		final IntEnumeration[] val = getIntEnumArrayField();
		// The shared IntEnumeration.EMPTY_ARRAY stands in for null.
		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
		// Returns a fresh copy as a list on each call.
		final IntEnumeration[] val = getIntEnumArrayField();
		XIndexedList<IntEnumeration> list = null;
		if (_usrIntEnumArrayField != null) {
			list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
			for (int i=0; i<_usrIntEnumArrayField.length; ++i) {
				list.add(_usrIntEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<IntEnumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearIntEnumArrayField() {
		// Resets builder and cache together.
		builder().clearIntEnumArrayField();
		_usrIntEnumArrayField = null;
	}

	public final static int getCharEnumArrayFieldFieldId() {
		return 32731;
	}

	// ---- charEnumArrayField Property Accessors ---- 
	@Override
	@JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(CharEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The caller's array is cached without a copy; null elements are skipped in the builder.
		_usrCharEnumArrayField = val;
		builder().clearCharEnumArrayField();
		if (val != null) {
			for(int i=0; i<val.length; ++i) {
				if(val[i] != null) {
					builder().addCharEnumArrayField(com.prilavia.adm.test.unit.proto.Model.CharEnumeration.valueOf(val[i].val));
				}
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null iterator clears; empty iterator stores a zero-length array; an XArrayIterator is
		// used or copied depending on whether it spans its backing array.
		if (val == null) {
			setCharEnumArrayField(null);
		} else if (!val.toFirst().hasNext()) {
			setCharEnumArrayField(new CharEnumeration[0]);
		} else {
			CharEnumeration[] vArray = null;
			if (val instanceof XArrayIterator<?>) {
				final XArrayIterator<CharEnumeration> arrayIter = (XArrayIterator<CharEnumeration>)val;
				vArray = arrayIter.array();
				if (vArray.length != arrayIter.length()) {
					vArray = new CharEnumeration[arrayIter.length()];
					System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
				}
			} else {
				// Non-array iterators are counted, refilled and rewound, leaving the caller's
				// iterator at its start.
				int len = 0;
				while (val.hasNext()) {
					val.next();
					len++;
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
	}

	@Override
	@JsonIgnore
	public final void addCharEnumArrayField(CharEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null element is ignored rather than rejected.
		if(val == null) {
			return;
		}
		// make sure the cached array reflects the current contents before appending
		getCharEnumArrayField();
		// Appends copy the whole cached array into one a slot longer and reset the field from it.
		CharEnumeration[] vArray;
		if(_usrCharEnumArrayField == null) {
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
			System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharEnumArrayField(vArray);
	}

	@JsonIgnore
	public final Message charEnumArrayField(CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Keeps no cache; the next get rebuilds an array from the builder without null entries.
		_usrCharEnumArrayField = null;
		builder().clearCharEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.size(); ++i) {
				CharEnumeration v = val.get(i);
				if(v != null) {
					builder().addCharEnumArrayField(com.prilavia.adm.test.unit.proto.Model.CharEnumeration.valueOf(v.val));
				}
			}
		}
	}

	@Override
	@JsonProperty("charEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() {
		// Lazily converts the protobuf list by number through CharEnumeration.fromValue, only when
		// the cache is null and elements exist.
		if (_usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
			_usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
			int i=0;
			for (com.prilavia.adm.test.unit.proto.Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
				_usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
			}
		}
		return _usrCharEnumArrayField;
	}

	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		final CharEnumeration[] val = getCharEnumArrayField();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		// Returns a fresh copy as a list on each call.
		final CharEnumeration[] val = getCharEnumArrayField();
		XIndexedList<CharEnumeration> list = null;
		if (_usrCharEnumArrayField != null) {
			list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
			for (int i=0; i<_usrCharEnumArrayField.length; ++i) {
				list.add(_usrCharEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<CharEnumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCharEnumArrayField() {
		// Resets builder and cache together.
		builder().clearCharEnumArrayField();
		_usrCharEnumArrayField = null;
	}

	public final static int getStringEnumArrayFieldFieldId() {
		return 32729;
	}

	// ---- stringEnumArrayField Property Accessors ---- 
	@Override
	@JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(StringEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The caller's array is cached without a copy; null elements are skipped in the builder.
		_usrStringEnumArrayField = val;
		builder().clearStringEnumArrayField();
		if (val != null) {
			for(int i=0; i<val.length; ++i) {
				if(val[i] != null) {
					builder().addStringEnumArrayField(com.prilavia.adm.test.unit.proto.Model.StringEnumeration.valueOf(val[i].val));
				}
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null iterator clears; empty iterator stores a zero-length array; an XArrayIterator is
		// used or copied depending on whether it spans its backing array.
		if (val == null) {
			setStringEnumArrayField(null);
		} else if (!val.toFirst().hasNext()) {
			setStringEnumArrayField(new StringEnumeration[0]);
		} else {
			StringEnumeration[] vArray = null;
			if (val instanceof XArrayIterator<?>) {
				final XArrayIterator<StringEnumeration> arrayIter = (XArrayIterator<StringEnumeration>)val;
				vArray = arrayIter.array();
				if (vArray.length != arrayIter.length()) {
					vArray = new StringEnumeration[arrayIter.length()];
					System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
				}
			} else {
				// Non-array iterators are counted, refilled and rewound, leaving the caller's
				// iterator at its start.
				int len = 0;
				while (val.hasNext()) {
					val.next();
					len++;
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
	}

	@Override
	@JsonIgnore
	public final void addStringEnumArrayField(StringEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null element is ignored rather than rejected.
		if(val == null) {
			return;
		}
		// make sure the cached array reflects the current contents before appending
		getStringEnumArrayField();
		// Appends copy the whole cached array into one a slot longer and reset the field from it.
		StringEnumeration[] vArray;
		if(_usrStringEnumArrayField == null) {
			vArray = new StringEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
			System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringEnumArrayField(vArray);
	}

	@JsonIgnore
	public final Message stringEnumArrayField(StringEnumeration[] val) {
		setStringEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Keeps no cache; the next get rebuilds an array from the builder without null entries.
		_usrStringEnumArrayField = null;
		builder().clearStringEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.size(); ++i) {
				StringEnumeration v = val.get(i);
				if(v != null) {
					builder().addStringEnumArrayField(com.prilavia.adm.test.unit.proto.Model.StringEnumeration.valueOf(v.val));
				}
			}
		}
	}

	@Override
	@JsonProperty("stringEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField() {
		// Lazily converts the protobuf list by number through StringEnumeration.fromValue, only
		// when the cache is null and elements exist.
		if (_usrStringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
			_usrStringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
			int i=0;
			for (com.prilavia.adm.test.unit.proto.Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
				_usrStringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
			}
		}
		return _usrStringEnumArrayField;
	}

	@Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		final StringEnumeration[] val = getStringEnumArrayField();
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
		// Returns a fresh copy as a list on each call.
		final StringEnumeration[] val = getStringEnumArrayField();
		XIndexedList<StringEnumeration> list = null;
		if (_usrStringEnumArrayField != null) {
			list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
			for (int i=0; i<_usrStringEnumArrayField.length; ++i) {
				list.add(_usrStringEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<StringEnumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
		return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearStringEnumArrayField() {
		// Resets builder and cache together.
		builder().clearStringEnumArrayField();
		_usrStringEnumArrayField = null;
	}

	public final static int getBooleanArrayFieldFieldId() {
		return 32727;
	}

	// ---- booleanArrayField Property Accessors ---- 
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The array itself becomes the cache, and each element is boxed into the builder's list
		// after it is cleared.
		_usrBooleanArrayField = val;
		builder().clearBooleanArrayField();
		if (val != null) {
			for(boolean v : val) {
				builder().addBooleanArrayField(new Boolean(v));
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setBooleanArrayField(null);
		} else if (!val.toFirst().hasNext()) {
			// An empty iterator stores AdmRuntime's shared empty array.
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
		} else {
			// An array-backed iterator goes through setBooleanArrayField, copying only when it
			// covers part of its backing array, and is rewound afterwards.
			if(val instanceof XBooleanArrayIterator) {
				final XBooleanArrayIterator arrayIter = (XBooleanArrayIterator)val;
				boolean[] vArray = arrayIter.array();
				if (vArray.length != arrayIter.length()) {
					vArray = new boolean[arrayIter.length()];
					System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
				}
				setBooleanArrayField(vArray);
				val.toFirst();
			} else {
				// Other iterators stream straight into the builder and leave the cache null, so
				// the next get builds a fresh array; the iterator is rewound at the end.
				_usrBooleanArrayField = null;
				builder().clearBooleanArrayField();
				while (val.hasNext()) {
					boolean v = val.next();
					builder().addBooleanArrayField(new Boolean(v));
				}
				val.toFirst();
			}
		}
	}

	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Primitive appends go straight to the builder and only drop the cache, avoiding the
		// whole-array rebuild that enum appends do.
		_usrBooleanArrayField = null;
		builder().addBooleanArrayField(new Boolean(v));
	}

	@JsonIgnore
	public final Message booleanArrayField(boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		// Unboxes the protobuf list into a new cached array only when the cache is null and
		// elements exist.
		if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			_usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
			int i=0;
			for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
				_usrBooleanArrayField[i++] = val;
			}
		}
		return _usrBooleanArrayField;
	}

	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		final boolean[] val = getBooleanArrayField();
		// AdmRuntime's shared empty array stands in for null.
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearBooleanArrayField() {
		// Resets builder and cache together.
		builder().clearBooleanArrayField();
		_usrBooleanArrayField = null;
	}

	public final static int getByteArrayFieldFieldId() {
		return 32725;
	}

	// ---- byteArrayField Property Accessors ---- 
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrByteArrayField = val;
		builder().clearByteArrayField();
		if (val != null) {
			for(byte v : val) {
				// Bytes are widened to Integer, keeping the sign, so byte -1 is stored as -1.
				builder().addByteArrayField(new Integer(v));
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setByteArrayField(null);
		} else if (!val.toFirst().hasNext()) {
			// An empty iterator stores AdmRuntime's shared empty byte array.
			setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
		} else {
			if(val instanceof XByteArrayIterator) {
				final XByteArrayIterator arrayIter = (XByteArrayIterator)val;
				byte[] vArray = arrayIter.array();
				if (vArray.length != arrayIter.length()) {
					vArray = new byte[arrayIter.length()];
					System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
				}
				setByteArrayField(vArray);
				val.toFirst();
			} else {
				// Non-array iterators stream into the builder, leave the cache null and are
				// rewound at the end.
				_usrByteArrayField = null;
				builder().clearByteArrayField();
				while (val.hasNext()) {
					byte v = val.next();
					builder().addByteArrayField(new Integer(v));
				}
				val.toFirst();
			}
		}
	}

	@Override
	@JsonIgnore
	public final void addByteArrayField(byte v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Appends go straight to the builder and only drop the cache.
		_usrByteArrayField = null;
		builder().addByteArrayField(new Integer(v));
	}

	@JsonIgnore
	public final Message byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
			_usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
			int i=0;
			for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
				// Masking and casting restore the signed byte, so a stored -1 or 255 both read
				// back as (byte)-1.
				_usrByteArrayField[i++] = (byte)(val & 0xFF);
			}
		}
		return _usrByteArrayField;
	}

	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		final byte[] val = getByteArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearByteArrayField() {
		builder().clearByteArrayField();
		_usrByteArrayField = null;
	}

	public final static int getCharArrayFieldFieldId() {
		return 32723;
	}

	// ---- charArrayField Property Accessors ---- 
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCharArrayField = val;
		builder().clearCharArrayField();
		if (val != null) {
			for(char v : val) {
				// Chars are widened to their numeric code, e.g. 'A' is stored as 65.
				builder().addCharArrayField(new Integer(v));
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCharArrayField(null);
		} else if (!val.toFirst().hasNext()) {
			setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
		} else {
			if(val instanceof XCharArrayIterator) {
				final XCharArrayIterator arrayIter = (XCharArrayIterator)val;
				char[] vArray = arrayIter.array();
				if (vArray.length != arrayIter.length()) {
					vArray = new char[arrayIter.length()];
					System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
				}
				setCharArrayField(vArray);
				val.toFirst();
			} else {
				// Non-array iterators stream into the builder, leave the cache null and are
				// rewound at the end.
				_usrCharArrayField = null;
				builder().clearCharArrayField();
				while (val.hasNext()) {
					char v = val.next();
					builder().addCharArrayField(new Integer(v));
				}
				val.toFirst();
			}
		}
	}

	@Override
	@JsonIgnore
	public final void addCharArrayField(char v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Appends go straight to the builder and only drop the cache.
		_usrCharArrayField = null;
		builder().addCharArrayField(new Integer(v));
	}

	@JsonIgnore
	public final Message charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
			_usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
			int i=0;
			for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
				// The 0xFFFF mask keeps the low 16 bits of each stored code before the cast to
				// char.
				_usrCharArrayField[i++] = (char)(val & 0xFFFF);
			}
		}
		return _usrCharArrayField;
	}

	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		final char[] val = getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCharArrayField() {
		builder().clearCharArrayField();
		_usrCharArrayField = null;
	}

	public final static int getShortArrayFieldFieldId() {
		return 32721;
	}

	// ---- shortArrayField Property Accessors ---- 
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrShortArrayField = val;
		builder().clearShortArrayField();
		if (val != null) {
			for(short v : val) {
				// Shorts are widened to Integer, keeping the sign.
				builder().addShortArrayField(new Integer(v));
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setShortArrayField(null);
		} else if (!val.toFirst().hasNext()) {
			setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
		} else {
			if(val instanceof XShortArrayIterator) {
				final XShortArrayIterator arrayIter = (XShortArrayIterator)val;
				short[] vArray = arrayIter.array();
				if (vArray.length != arrayIter.length()) {
					vArray = new short[arrayIter.length()];
					System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
				}
				setShortArrayField(vArray);
				val.toFirst();
			} else {
				// Non-array iterators stream into the builder, leave the cache null and are
				// rewound at the end.
				_usrShortArrayField = null;
				builder().clearShortArrayField();
				while (val.hasNext()) {
					short v = val.next();
					builder().addShortArrayField(new Integer(v));
				}
				val.toFirst();
			}
		}
	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(short v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Appends go straight to the builder and only drop the cache.
		_usrShortArrayField = null;
		builder().addShortArrayField(new Integer(v));
	}

	@JsonIgnore
	public final Message shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
			_usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
			int i=0;
			for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
				// shortValue() keeps the low 16 bits, so a stored 40000 would read back as -25536.
				_usrShortArrayField[i++] = val.shortValue();
			}
		}
		return _usrShortArrayField;
	}

	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		final short[] val = getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearShortArrayField() {
		builder().clearShortArrayField();
		_usrShortArrayField = null;
	}

	public final static int getIntArrayFieldFieldId() {
		return 32719;
	}

	// ---- intArrayField Property Accessors ---- 
	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrIntArrayField = val;
		builder().clearIntArrayField();
		if (val != null) {
			for(int v : val) {
				// Each int is boxed into the builder after the list is cleared.
				builder().addIntArrayField(new Integer(v));
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setIntArrayField(null);
		} else if (!val.toFirst().hasNext()) {
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
		} else {
			if(val instanceof XIntArrayIterator) {
				final XIntArrayIterator arrayIter = (XIntArrayIterator)val;
				int[] vArray = arrayIter.array();
				if (vArray.length != arrayIter.length()) {
					vArray = new int[arrayIter.length()];
					System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
				}
				setIntArrayField(vArray);
				val.toFirst();
			} else {
				// Non-array iterators stream into the builder, leave the cache null and are
				// rewound at the end.
				_usrIntArrayField = null;
				builder().clearIntArrayField();
				while (val.hasNext()) {
					int v = val.next();
					builder().addIntArrayField(new Integer(v));
				}
				val.toFirst();
			}
		}
	}

	@Override
	@JsonIgnore
	public final void addIntArrayField(int v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Appends go straight to the builder and only drop the cache.
		_usrIntArrayField = null;
		builder().addIntArrayField(new Integer(v));
	}

	@JsonIgnore
	public final Message intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
			_usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
			int i=0;
			for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
				// Each Integer is unboxed into the new cached array.
				_usrIntArrayField[i++] = val;
			}
		}
		return _usrIntArrayField;
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		final int[] val = getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearIntArrayField() {
		builder().clearIntArrayField();
		_usrIntArrayField = null;
	}

	public final static int getLongArrayFieldFieldId() {
		return 32717;
	}

	// ---- longArrayField Property Accessors ---- 
	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrLongArrayField = val;
		builder().clearLongArrayField();
		if (val != null) {
			for(long v : val) {
				// Each long is boxed into the builder after the list is cleared.
				builder().addLongArrayField(new Long(v));
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setLongArrayField(null);
		} else if (!val.toFirst().hasNext()) {
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
		} else {
			if(val instanceof XLongArrayIterator) {
				final XLongArrayIterator arrayIter = (XLongArrayIterator)val;
				long[] vArray = arrayIter.array();
				if (vArray.length != arrayIter.length()) {
					vArray = new long[arrayIter.length()];
					System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
				}
				setLongArrayField(vArray);
				val.toFirst();
			} else {
				// Non-array iterators stream into the builder, leave the cache null and are
				// rewound at the end.
				_usrLongArrayField = null;
				builder().clearLongArrayField();
				while (val.hasNext()) {
					long v = val.next();
					builder().addLongArrayField(new Long(v));
				}
				val.toFirst();
			}
		}
	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(long v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Appends go straight to the builder and only drop the cache.
		_usrLongArrayField = null;
		builder().addLongArrayField(new Long(v));
	}

	@JsonIgnore
	public final Message longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
			_usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
			int i=0;
			for (Long val : messageOrBuilder().getLongArrayFieldList()) {
				_usrLongArrayField[i++] = val;
			}
		}
		return _usrLongArrayField;
	}

	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		final long[] val = getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearLongArrayField() {
		builder().clearLongArrayField();
		_usrLongArrayField = null;
	}

	public final static int getFloatArrayFieldFieldId() {
		return 32715;
	}

	// ---- floatArrayField Property Accessors ---- 
	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrFloatArrayField = val;
		builder().clearFloatArrayField();
		if (val != null) {
			for(float v : val) {
				// Each float is boxed into the builder after the list is cleared.
				builder().addFloatArrayField(new Float(v));
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setFloatArrayField(null);
		} else if (!val.toFirst().hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
		} else {
			if(val instanceof XFloatArrayIterator) {
				final XFloatArrayIterator arrayIter = (XFloatArrayIterator)val;
				float[] vArray = arrayIter.array();
				if (vArray.length != arrayIter.length()) {
					vArray = new float[arrayIter.length()];
					System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
				}
				setFloatArrayField(vArray);
				val.toFirst();
			} else {
				// Non-array iterators stream into the builder, leave the cache null and are
				// rewound at the end.
				_usrFloatArrayField = null;
				builder().clearFloatArrayField();
				while (val.hasNext()) {
					float v = val.next();
					builder().addFloatArrayField(new Float(v));
				}
				val.toFirst();
			}
		}
	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(float v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Appends go straight to the builder and only drop the cache.
		_usrFloatArrayField = null;
		builder().addFloatArrayField(new Float(v));
	}

	@JsonIgnore
	public final Message floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
			_usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
			int i=0;
			for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
				_usrFloatArrayField[i++] = val;
			}
		}
		return _usrFloatArrayField;
	}

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		final float[] val = getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearFloatArrayField() {
		builder().clearFloatArrayField();
		_usrFloatArrayField = null;
	}

	public final static int getDoubleArrayFieldFieldId() {
		return 32713;
	}

	// ---- doubleArrayField Property Accessors ---- 
	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrDoubleArrayField = val;
		builder().clearDoubleArrayField();
		if (val != null) {
			for(double v : val) {
				// Each double is boxed into the builder after the list is cleared.
				builder().addDoubleArrayField(new Double(v));
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setDoubleArrayField(null);
		} else if (!val.toFirst().hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
		} else {
			if(val instanceof XDoubleArrayIterator) {
				final XDoubleArrayIterator arrayIter = (XDoubleArrayIterator)val;
				double[] vArray = arrayIter.array();
				if (vArray.length != arrayIter.length()) {
					vArray = new double[arrayIter.length()];
					System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
				}
				setDoubleArrayField(vArray);
				val.toFirst();
			} else {
				// Non-array iterators stream into the builder, leave the cache null and are
				// rewound at the end.
				_usrDoubleArrayField = null;
				builder().clearDoubleArrayField();
				while (val.hasNext()) {
					double v = val.next();
					builder().addDoubleArrayField(new Double(v));
				}
				val.toFirst();
			}
		}
	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Appends go straight to the builder and only drop the cache.
		_usrDoubleArrayField = null;
		builder().addDoubleArrayField(new Double(v));
	}

	@JsonIgnore
	public final Message doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
			_usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
			int i=0;
			for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
				_usrDoubleArrayField[i++] = val;
			}
		}
		return _usrDoubleArrayField;
	}

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		final double[] val = getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDoubleArrayField() {
		builder().clearDoubleArrayField();
		_usrDoubleArrayField = null;
	}

	public final static int getStringFieldFieldId() {
		return 32712;
	}

	// ---- stringField Property accessors ----
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			// A null String clears the field; an empty string is stored and counts as set.
			builder().setStringField(val);
		} else {
			builder().clearStringField();
		}
	}

	@JsonIgnore
	public final Message stringField(String val) {
		setStringField(val);
		return this;
	}

	@JsonIgnore
	public final Message stringField(XString val) {
		// A null XString clears the field through setStringFieldFrom.
		setStringFieldFrom(val);
		return this;
	} 

	@Override
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("stringField")
	public final String getStringField() {
		// Unset reads as null, which the NON_NULL annotation keeps out of JSON.
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}

	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		// An uninitialized or null-valued XString clears the field. A live value must be immutable
		// or IllegalArgumentException is thrown, and only its String value is stored, not the
		// XString.
		if(val != null && val.isInitialized() && !val.isNull()) {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setStringField(val.getValue());
		} else {
			setStringField((String)null);
		}
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		// Stores the decimal text of the long, e.g. 42 becomes "42" and -7 becomes "-7".
		setStringField(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		final String val = getStringField();
		if (val != null) {
			// The factory is asked for an XString only when a value exists; unset returns null.
			return factory.create(val, false);
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		setStringField(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		// Writes into the caller's XString; an unset field passes null to setValue.
		val.setValue(getStringField());
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		// Wraps the current value, possibly null, in a new XString on every call.
		return XString.create(getStringField());
	}

	@JsonIgnore
	public final String getStringFieldOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringField();
	}

	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldTo(factory);
	}

	@JsonIgnore
	public final void getStringFieldToOrThrow(XString val) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getStringFieldTo(val);
	}

	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldUnsafe();
	}

	@JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		// The caller's default is returned unchanged when unset, with no factory call.
		return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
	}

	@JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		// The caller's XString receives either the field's value or the default's value.
		if (hasStringField()) {
			getStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	@JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	public final void clearStringField() {
		builder().clearStringField();
	}

	@Override
	public final boolean hasStringField() {
		return messageOrBuilder().hasStringField();
	}

	public final static int getStringArrayFieldFieldId() {
		return 32711;
	}

	// ---- stringArrayField Property Accessors ---- 
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The null scan runs before any state changes, so a rejected array leaves the old contents
		// in place and throws NullPointerException.
		if(val != null) { // not sure its worth making client incur cost of this scan
			for(int i=0; i<val.length; ++i) {
				if(val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}
		_usrStringArrayField = val;
		builder().clearStringArrayField();
		if (val != null) {
			for(String v : val) {
				// Each element goes into the builder as a new String instance; the cache still
				// holds the caller's array.
				builder().addStringArrayField(new String(v));
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setStringArrayField(null);
		} else {
			// The whole iterator is scanned for nulls and rewound before any change, so a
			// NullPointerException leaves the field untouched.
			if( val.toFirst().hasNext() ) {
				while(val.hasNext()) {
					if(val.next() == null) {
						throw new NullPointerException("Can't add a null value to an array field.");
					}
				}
				val.toFirst();
			}
			if (!val.toFirst().hasNext()) {
				setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			} else {
				// Array-backed iterators go through setStringArrayField, copying only when they
				// cover part of their backing array.
				if(val instanceof XStringArrayIterator) {
					final XStringArrayIterator arrayIter = (XStringArrayIterator)val;
					String[] vArray = arrayIter.array();
					if (vArray.length != arrayIter.length()) {
						vArray = new String[arrayIter.length()];
						System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
					}
					setStringArrayField(vArray);
					val.toFirst();
				} else {
					// Other iterators stream into the builder, leave the cache null and are
					// rewound at the end.
					_usrStringArrayField = null;
					builder().clearStringArrayField();
					while (val.hasNext()) {
						String v = val.next();
						builder().addStringArrayField(new String(v));
					}
					val.toFirst();
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void addStringArrayField(String v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike enum appends, a null String is rejected with NullPointerException.
		if(v == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}
		_usrStringArrayField = null;
		builder().addStringArrayField(new String(v));
	}

	@JsonIgnore
	public final Message stringArrayField(String[] val) {
		setStringArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		// Copies the protobuf list into a new cached array only when the cache is null and
		// elements exist.
		if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
			_usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
			int i=0;
			for (String val : messageOrBuilder().getStringArrayFieldList()) {
				_usrStringArrayField[i++] = val;
			}
		}
		return _usrStringArrayField;
	}

	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		final String[] val = getStringArrayField();
		return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearStringArrayField() {
		builder().clearStringArrayField();
		_usrStringArrayField = null;
	}

	public final static int getPooledStringFieldFieldId() {
		return 32710;
	}

	// ---- pooledStringField Property accessors ----
	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			// A null String clears pooledStringField; any other value, including an empty one, is
			// stored.
			builder().setPooledStringField(val);
		} else {
			builder().clearPooledStringField();
		}
	}

	@JsonIgnore
	public final Message pooledStringField(String val) {
		setPooledStringField(val);
		return this;
	}

	@JsonIgnore
	public final Message pooledStringField(XString val) {
		setPooledStringFieldFrom(val);
		return this;
	} 

	@Override
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("pooledStringField")
	public final String getPooledStringField() {
		// Unset reads as null, which the NON_NULL annotation keeps out of JSON.
		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}

	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		// An uninitialized or null-valued XString clears the field; a live value must be
		// immutable, and only its String value is kept.
		if(val != null && val.isInitialized() && !val.isNull()) {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setPooledStringField(val.getValue());
		} else {
			setPooledStringField((String)null);
		}
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		// Stores the decimal text of the long, e.g. 42 becomes "42".
		setPooledStringField(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		final String val = getPooledStringField();
		if (val != null) {
			// The factory is asked for an XString only when a value exists; unset returns null.
			return factory.create(val, false);
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {
		setPooledStringField(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val) {
		// Writes into the caller's XString; an unset field passes null to setValue.
		val.setValue(getPooledStringField());
	}

	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe() {
		// Wraps the current value, possibly null, in a new XString on every call.
		return XString.create(getPooledStringField());
	}

	@JsonIgnore
	public final String getPooledStringFieldOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringField();
	}

	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldTo(factory);
	}

	@JsonIgnore
	public final void getPooledStringFieldToOrThrow(XString val) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getPooledStringFieldTo(val);
	}

	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldUnsafe();
	}

	@JsonIgnore
	public final String getPooledStringField(String defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}

	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		return !hasPooledStringField() ? defaultIfNotSet : getPooledStringFieldTo(factory);
	}

	@JsonIgnore
	public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasPooledStringField()) {
			getPooledStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	@JsonIgnore
	public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	public final void clearPooledStringField() {
		builder().clearPooledStringField();
	}

	@Override
	public final boolean hasPooledStringField() {
		return messageOrBuilder().hasPooledStringField();
	}

	public final static int getDateArrayFieldFieldId() {
		return 32708;
	}

	// ---- dateArrayField Property Accessors ---- 
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The null scan runs before any state changes, so a rejected array leaves the old dates in
		// place.
		if(val != null) { // not sure its worth making client incur cost of this scan
			for(int i=0; i<val.length; ++i) {
				if(val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}
		_usrDateArrayField = val;
		builder().clearDateArrayField();
		if (val != null) {
			for(Date v : val) {
				// Each Date is stored as epoch milliseconds, so the array's Date objects are not
				// referenced by the protobuf.
				builder().addDateArrayField(v.getTime());
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setDateArrayField(null);
		} else {
			// The iterator is checked for nulls and rewound before any change, so a
			// NullPointerException leaves the field untouched.
			if( val.toFirst().hasNext() ) {
				while(val.hasNext()) {
					if(val.next() == null) {
						throw new NullPointerException("Can't add a null value to an array field.");
					}
				}
				val.toFirst();
			}
			if (!val.toFirst().hasNext()) {
				setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			} else {
				if(val instanceof XDateArrayIterator) {
					final XDateArrayIterator arrayIter = (XDateArrayIterator)val;
					Date[] vArray = arrayIter.array();
					if (vArray.length != arrayIter.length()) {
						vArray = new Date[arrayIter.length()];
						System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
					}
					setDateArrayField(vArray);
					val.toFirst();
				} else {
					// Non-array iterators stream millisecond values into the builder, leave the
					// cache null and are rewound at the end.
					_usrDateArrayField = null;
					builder().clearDateArrayField();
					while (val.hasNext()) {
						Date v = val.next();
						builder().addDateArrayField(v.getTime());
					}
					val.toFirst();
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(Date v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null Date is rejected with NullPointerException.
		if(v == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}
		_usrDateArrayField = null;
		builder().addDateArrayField(v.getTime());
	}

	@JsonIgnore
	public final Message dateArrayField(Date[] val) {
		setDateArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
			_usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
			int i=0;
			for (long val : messageOrBuilder().getDateArrayFieldList()) {
				// Each element becomes a new Date built from the stored milliseconds.
				_usrDateArrayField[i++] = new Date(val);
			}
		}
		return _usrDateArrayField;
	}

	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		final Date[] val = getDateArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDateArrayField() {
		builder().clearDateArrayField();
		_usrDateArrayField = null;
	}

	public final static int getCurrencyArrayFieldFieldId() {
		return 32706;
	}

	// ---- currencyArrayField Property Accessors ---- 
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The null scan runs before any state changes, so a rejected array leaves the old
		// currencies in place.
		if(val != null) { // not sure its worth making client incur cost of this scan
			for(int i=0; i<val.length; ++i) {
				if(val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}
		_usrCurrencyArrayField = val;
		builder().clearCurrencyArrayField();
		if (val != null) {
			for(Currency v : val) {
				// Each Currency is stored by its ISO code.
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
		}
	}

	@Override
	@JsonIgnore	
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCurrencyArrayField(null);
		} else {
			// The iterator is checked for nulls and rewound before any change, so a
			// NullPointerException leaves the field untouched.
			if( val.toFirst().hasNext() ) {
				while(val.hasNext()) {
					if(val.next() == null) {
						throw new NullPointerException("Can't add a null value to an array field.");
					}
				}
				val.toFirst();
			}
			if (!val.toFirst().hasNext()) {
				setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			} else {
				// Currency iterators are matched by the generic XArrayIterator type, and the
				// backing array is used or copied as for the other fields.
				if(val instanceof XArrayIterator<?>) {
					final XArrayIterator<Currency> arrayIter = (XArrayIterator<Currency>)val;
					Currency[] vArray = arrayIter.array();
					if (vArray.length != arrayIter.length()) {
						vArray = new Currency[arrayIter.length()];
						System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
					}
					setCurrencyArrayField(vArray);
					val.toFirst();
				} else {
					_usrCurrencyArrayField = null;
					builder().clearCurrencyArrayField();
					while (val.hasNext()) {
						Currency v = val.next();
						builder().addCurrencyArrayField(v.getCurrencyCode());
					}
					val.toFirst();
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null Currency is rejected with NullPointerException.
		if(v == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}
		_usrCurrencyArrayField = null;
		builder().addCurrencyArrayField(v.getCurrencyCode());
	}

	@JsonIgnore
	public final Message currencyArrayField(Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
			_usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
			int i=0;
			for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
				// Each code is turned back into a Currency by getInstance, which throws for a code
				// it does not know.
				_usrCurrencyArrayField[i++] = Currency.getInstance(val);
			}
		}
		return _usrCurrencyArrayField;
	}

	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		final Currency[] val = getCurrencyArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCurrencyArrayField() {
		builder().clearCurrencyArrayField();
		_usrCurrencyArrayField = null;
	}

	public final static int getChildFieldFieldId() {
		return 32705;
	}

	// ---- childField Property accessors ----
	@Override
	@JsonProperty("childField")
	public final void setChildField(Child2 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Caches the child object itself and writes a snapshot of its current message into the
		// builder; later edits to the child reach the builder only when sync() re-copies a dirty
		// child.
		_usrChildField = val;
		if (val != null) {
			builder().setChildField(val.message());
		} else {
			builder().clearChildField();
		}
	}

	@Override
	public final void lendChildField(Child2 val) {
		// Lending is the same as setting: the object is kept by reference, not copied.
		setChildField(val);
	}

	@JsonIgnore
	public final Message childField(Child2 val) {
		setChildField(val);
		return this;
	}

	@Override
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("childField")
	public final Child2 getChildField() {
		// Builds a Child2 from the stored protobuf on first access and keeps it, so repeated calls
		// return the same object and edits to it survive through sync().
		if(_usrChildField == null && messageOrBuilder().hasChildField()) {
			_usrChildField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
		}
		return _usrChildField;
	}

	@Override
	@JsonIgnore
	public final void getChildFieldTo(Child2 to) {
		// Copies into the caller's object; when unset the target is cleared instead, so it never
		// keeps stale content.
		if (hasChildField()) {
			getChildField().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	@Override
	public final Child2 takeChildField() {
		// Returns the same cached child as getChildField; nothing is detached from this node.
		return getChildField();
	}

	@JsonIgnore
	public final Child2 getChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getChildField();
	}

	@JsonIgnore
	public final void getChildFieldToOrThrow(Child2 val) {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getChildFieldTo(val);
	}

	@JsonIgnore
	public final Child2 takeChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return takeChildField();
	}

	@JsonIgnore
	public final Child2 getChildField(Child2 defaultIfNotSet) {
		return hasChildField() ? getChildField() : defaultIfNotSet;
	}

	@JsonIgnore
	public Child2 takeChildField(Child2 defaultIfNotSet) {
		return hasChildField() ? takeChildField() : defaultIfNotSet;
	}

	@Override
	public final void clearChildField() {
		builder().clearChildField();
		_usrChildField = null;
	}

	@Override
	public final boolean hasChildField() {
		return messageOrBuilder().hasChildField();
	}

	public final static int getChildArrayFieldFieldId() {
		return 32704;
	}

	// ---- childArrayField Property Accessors ---- 
	@Override
	@JsonProperty("childArrayField")
	public final void setChildArrayField(Child2[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Only clears the builder's list and caches the array; the children are written into the
		// builder by sync(), which each serialize path calls. Null elements stay in the cache and
		// sync() skips them.
		builder().clearChildArrayField();
		_usrChildArrayField = val;
	}

	@Override
	@JsonIgnore	
	public final void setChildArrayFieldFrom(XIterator<Child2> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null iterator clears; an empty one stores a zero-length array; an XArrayIterator is used
		// or copied depending on whether it spans its backing array.
		if (val == null) {
			setChildArrayField(null);
		} else if (!val.toFirst().hasNext()) {
			setChildArrayField(new Child2[0]);
		} else {
			Child2[] vArray = null;
			if (val instanceof XArrayIterator<?>) {
				final XArrayIterator<Child2> arrayIter = (XArrayIterator<Child2>)val;
				vArray = arrayIter.array();
				if (vArray.length != arrayIter.length()) {
					vArray = new Child2[arrayIter.length()];
					System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
				}
			} else {
				// Non-array iterators are counted, refilled and rewound, leaving the caller's
				// iterator at its start.
				int len = 0;
				while (val.hasNext()) {
					val.next();
					len++;
				}
				vArray = new Child2[len];
				val.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = val.next();
				}
				val.toFirst();
			}
			setChildArrayField(vArray);
		}
	}

	@Override
	@JsonIgnore
	public final void addChildArrayField(Child2 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null child is ignored rather than rejected.
		if(val == null) {
			return;
		}
		Child2[] vArray;
		// Loads the current children from protobuf first, so appending to a parsed message keeps
		// its existing elements.
		getChildArrayField();
		if(_usrChildArrayField == null) {
			vArray = new Child2[1];
			vArray[0] = val;
		} else {
			vArray = new Child2[_usrChildArrayField.length + 1];
			System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setChildArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
		// Same as setChildArrayFieldFrom: children are kept by reference.
		setChildArrayFieldFrom(val);
	}

	@Override
	@JsonProperty("childArrayField")
	public final void lendChildArrayField(Child2 val) {
		// Appends one child under the rules of addChildArrayField, so a null is ignored.
		addChildArrayField(val);
	}

	@Override
	public final void lendChildArrayField(Child2[] val) {
		setChildArrayField(val);
	}

	@JsonIgnore
	public final Message childArrayField(Child2[] val) {
		setChildArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("childArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Child2[] getChildArrayField() {
		// Builds Child2 objects from the protobuf list only when the cache is null and elements
		// exist; afterwards the same objects are returned each time.
		if (_usrChildArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
			_usrChildArrayField = new Child2[messageOrBuilder().getChildArrayFieldCount()];
			int i=0;
			for (com.prilavia.adm.test.unit.proto.Model.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
				_usrChildArrayField[i++] = Child2.createFromProtoMessage(val);
			}
		}
		return _usrChildArrayField;
	}

	@Override
	public final Child2[] getChildArrayFieldEmptyIfNull() {
		final Child2[] val = getChildArrayField();
		return val != null ? val : Child2.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIterator<Child2> getChildArrayFieldIterator() {
		return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
	}

	@Override
	public final Child2[] takeChildArrayField() {
		// Returns the same cached array as getChildArrayField; nothing is detached.
		return getChildArrayField();
	}

	@Override
	public final void clearChildArrayField() {
		// Resets builder and cache together, dropping any unsynced child edits.
		builder().clearChildArrayField();
		_usrChildArrayField = null;
	}

	@Override
	public final byte[] serializeToByteArray() {
		// Syncs first so child edits are included, then encodes the built message.
		sync();
		return message().toByteArray();
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		// The buffer wraps the new array directly, at position zero with the whole array
		// remaining.
		return ByteBuffer.wrap(serializeToByteArray());
	}

	@Override
	public final PktPacket serializeToPacket() {
		sync();
		// Serializes to bytes, then has a new packet body parse those bytes, sized by remaining();
		// unchecked failures propagate and checked ones are wrapped.
		ByteBuffer serializedMessage = serializeToByteBuffer();
		PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Message deserializeFromByteArray(byte[] array) {
		com.prilavia.adm.test.unit.proto.Model.Message val;
		try {
			// Parsing happens before any state changes, so a malformed array leaves this node as
			// it was and surfaces as a RuntimeException.
			val = com.prilavia.adm.test.unit.proto.Model.Message.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}

		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final Message deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark with the reset in finally leaves the buffer's position where it was, even when
		// parsing fails, so the caller can read the same bytes again.
		buffer.mark();
		com.prilavia.adm.test.unit.proto.Model.Message val;
		try {
			val = com.prilavia.adm.test.unit.proto.Model.Message.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final Message deserializeFromPacket(PktPacket packet) {
		com.prilavia.adm.test.unit.proto.Model.Message val;
		try {
			// Reads the packet body's buffer from offset 0; parse and I/O errors are both wrapped
			// in RuntimeException before any state changes.
			val = com.prilavia.adm.test.unit.proto.Model.Message.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}  catch (IOException e) {
			throw new RuntimeException(e);
		} 
		clearCachedFieldValues();
		message(val);
		return this;
	}

	// ----- Internal user state synchronization to protobuf state ----
	@Override
	public final void sync() {
		// A cached child is synced first, and its latest message is pushed only if it reports
		// itself dirty.
		if(_usrChildField != null) {
			_usrChildField.sync();
			if(_usrChildField.isDirty()) {
				builder().setChildField(_usrChildField.message());
			}
		}
		// The builder's child array is always rebuilt from the cache: cleared, then each non-null
		// child is synced and added in order. message(val) fills the cache when a message is
		// adopted, so parsed children are kept.
		builder().clearChildArrayField();
		if (_usrChildArrayField != null) {
			for(Child2 v : _usrChildArrayField) {
				if(v != null) {
					v.sync();
					builder().addChildArrayField(v.message());
				}
			}
		}
		// Hands the freshly built message to RogNode, so getMessage() returns the current state.
		setMessage(ENCODING_TYPE_PROTOBUF, this.message());
	}

	// ---- Copy support with same factory ---
	@Override
	public final Message copy() {
		// Creates a new node through the factory and fills it with copyInto.
		Message copy = Message.create();
		copyInto(copy);
		return copy;
	}

	@Override
	public final void copyInto(Message copy) {
		// A read-only target is rejected up front, before any of its fields change.
		if (copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		// Unset scalars are cleared on the target rather than skipped, so the copy's has-state
		// matches this node's field by field.
		if (hasEnumField()) {
			copy.setEnumField(getEnumField());
		} else {
			copy.clearEnumField();
		}
		if (hasIntEnumField()) {
			copy.setIntEnumField(getIntEnumField());
		} else {
			copy.clearIntEnumField();
		}
		if (hasCharEnumField()) {
			copy.setCharEnumField(getCharEnumField());
		} else {
			copy.clearCharEnumField();
		}
		if (hasStringEnumField()) {
			copy.setStringEnumField(getStringEnumField());
		} else {
			copy.clearStringEnumField();
		}
		if (hasBooleanField()) {
			copy.setBooleanField(getBooleanField());
		} else {
			copy.clearBooleanField();
		}
		if (hasByteField()) {
			copy.setByteField(getByteField());
		} else {
			copy.clearByteField();
		}
		if (hasCharField()) {
			copy.setCharField(getCharField());
		} else {
			copy.clearCharField();
		}
		if (hasShortField()) {
			copy.setShortField(getShortField());
		} else {
			copy.clearShortField();
		}
		if (hasIntField()) {
			copy.setIntField(getIntField());
		} else {
			copy.clearIntField();
		}
		if (hasLongField()) {
			copy.setLongField(getLongField());
		} else {
			copy.clearLongField();
		}
		if (hasFloatField()) {
			copy.setFloatField(getFloatField());
		} else {
			copy.clearFloatField();
		}
		if (hasDoubleField()) {
			copy.setDoubleField(getDoubleField());
		} else {
			copy.clearDoubleField();
		}
		if (hasDateField()) {
			copy.setDateField(getDateField());
		} else {
			copy.clearDateField();
		}
		if (hasCurrencyField()) {
			copy.setCurrencyField(getCurrencyField());
		} else {
			copy.clearCurrencyField();
		}
		// Enum arrays are copied element by element into new arrays, so the two nodes never share
		// an array object; a null array clears the target's field.
		Enumeration[] copier_enumArrayField = getEnumArrayField();
		if(copier_enumArrayField != null) {
			Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
			for(int i = 0; i < copier_enumArrayField.length; i++) {
				copy_enumArrayField[i] = copier_enumArrayField[i];
			}
			copy.setEnumArrayField(copy_enumArrayField);
		} else {
			copy.setEnumArrayField(null);
		}
		IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
		if(copier_intEnumArrayField != null) {
			IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
			for(int i = 0; i < copier_intEnumArrayField.length; i++) {
				copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
			}
			copy.setIntEnumArrayField(copy_intEnumArrayField);
		} else {
			copy.setIntEnumArrayField(null);
		}
		CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
		if(copier_charEnumArrayField != null) {
			CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
			for(int i = 0; i < copier_charEnumArrayField.length; i++) {
				copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
			}
			copy.setCharEnumArrayField(copy_charEnumArrayField);
		} else {
			copy.setCharEnumArrayField(null);
		}
		StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
		if(copier_stringEnumArrayField != null) {
			StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
			for(int i = 0; i < copier_stringEnumArrayField.length; i++) {
				copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
			}
			copy.setStringEnumArrayField(copy_stringEnumArrayField);
		} else {
			copy.setStringEnumArrayField(null);
		}
		boolean[] copier_booleanArrayField = getBooleanArrayField();
		if(copier_booleanArrayField != null) {
			// Primitive arrays are cloned so each node owns its own array.
			copy.setBooleanArrayField(copier_booleanArrayField.clone());
		} else {
			copy.clearBooleanArrayField();
		}
		byte[] copier_byteArrayField = getByteArrayField();
		if(copier_byteArrayField != null) {
			copy.setByteArrayField(copier_byteArrayField.clone());
		} else {
			copy.clearByteArrayField();
		}
		char[] copier_charArrayField = getCharArrayField();
		if(copier_charArrayField != null) {
			copy.setCharArrayField(copier_charArrayField.clone());
		} else {
			copy.clearCharArrayField();
		}
		short[] copier_shortArrayField = getShortArrayField();
		if(copier_shortArrayField != null) {
			copy.setShortArrayField(copier_shortArrayField.clone());
		} else {
			copy.clearShortArrayField();
		}
		int[] copier_intArrayField = getIntArrayField();
		if(copier_intArrayField != null) {
			copy.setIntArrayField(copier_intArrayField.clone());
		} else {
			copy.clearIntArrayField();
		}
		long[] copier_longArrayField = getLongArrayField();
		if(copier_longArrayField != null) {
			copy.setLongArrayField(copier_longArrayField.clone());
		} else {
			copy.clearLongArrayField();
		}
		float[] copier_floatArrayField = getFloatArrayField();
		if(copier_floatArrayField != null) {
			copy.setFloatArrayField(copier_floatArrayField.clone());
		} else {
			copy.clearFloatArrayField();
		}
		double[] copier_doubleArrayField = getDoubleArrayField();
		if(copier_doubleArrayField != null) {
			copy.setDoubleArrayField(copier_doubleArrayField.clone());
		} else {
			copy.clearDoubleArrayField();
		}
		if (hasStringField()) {
			copy.setStringField(getStringField());
		} else {
			copy.clearStringField();
		}
		String[] copier_stringArrayField = getStringArrayField();
		if(copier_stringArrayField != null) {
			// Cloning a String array copies only the references; Strings are immutable, so sharing
			// them is harmless.
			copy.setStringArrayField(copier_stringArrayField.clone());
		} else {
			copy.clearStringArrayField();
		}
		if (hasPooledStringField()) {
			copy.setPooledStringField(getPooledStringField());
		} else {
			copy.clearPooledStringField();
		}
		Date[] copier_dateArrayField = getDateArrayField();
		if(copier_dateArrayField != null) {
			// The array is cloned shallowly, so the copy's cache holds the same Date objects,
			// though the protobuf keeps only their milliseconds.
			copy.setDateArrayField(copier_dateArrayField.clone());
		} else {
			copy.clearDateArrayField();
		}
		Currency[] copier_currencyArrayField = getCurrencyArrayField();
		if(copier_currencyArrayField != null) {
			copy.setCurrencyArrayField(copier_currencyArrayField.clone());
		} else {
			copy.clearCurrencyArrayField();
		}
		Child2 copier_childField = getChildField();
		if(copier_childField != null) {
			// The copy's child comes from Child2.clone() rather than sharing this node's child
			// reference.
			copy.setChildField((Child2)copier_childField.clone());
		} else {
			copy.setChildField(null);
		}
		Child2[] copier_childArrayField = getChildArrayField();
		if(copier_childArrayField != null) {
			Child2[] copy_childArrayField = new Child2[copier_childArrayField.length];
			for(int i = 0; i < copier_childArrayField.length; i++) {
				// A null element in the child array stays null.
				copy_childArrayField[i] = copier_childArrayField[i] != null ? (Child2)copier_childArrayField[i].clone() : null;
			}
			copy.setChildArrayField(copy_childArrayField);
		} else {
			copy.setChildArrayField(null);
		}
		// Base-level state is copied last, after all typed fields.
		copyCopyableFieldsToCopy(copy);
	}

	public boolean needsSync() { 
		return false;
	}

	// ---- Field reflectors ----	
	@Override
	public final boolean fieldExists(Object message, String name) {
		// A null name throws; otherwise a registered scalar name, or a path UtlReflection resolves
		// on the message argument, counts as existing.
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	@Override
	public final boolean isFieldReflectable(Object message, String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Registered scalars are reflectable at once; otherwise the unwrapped return type decides:
		// unknown names and arrays are not, while enums, primitives, Date, Currency, String and
		// XString types are.
		if(reflectableFields.containsKey(name)) {
			return true;
		}
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) {
			return false;
		} else if (c.isEnum() || c.isPrimitive()) {
			return true;
		} else if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
			return true;
		}
		return false;
	}

	@Override
	public final String getFieldValueAsString(Object message, String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Splits on literal dots, e.g. "childField.intField" becomes two components.
		return getFieldValueAsString(message,name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// Multi-part paths are resolved by UtlReflection on this node from index 0. A single name
		// uses the reflector table, where an unset primitive reports its default, e.g. "0" for
		// intField, and an unregistered name such as an array field yields null.
		if(pathComponents.length != 1) { 
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return (object == null) ? null : String.valueOf(object);
		}
		final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null) {
			final Object val = accessor.getValue(this);
			if(val != null) {
				return val.toString();
			}
		}
		return null;
	}

	public final XString getFieldValueAsRawString(Object message, String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Splits on literal dots, as getFieldValueAsString does.
		return getFieldValueAsRawString(message,name.split("\\."));
	}

	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// Same resolution as getFieldValueAsString, with the text wrapped in a new XString.
		if(pathComponents.length != 1) { 
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return (object == null) ? null : XString.create(object.toString());
		}
		final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null) {
			final Object val = accessor.getValue(this);
			if(val != null) {
				return XString.create(val.toString());
			}
		}
		return null;
	}

	@Override
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Splits on literal dots before resolving the path.
		return appendFieldValueTo(message,name.split("\\."), target);
	}

	@Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// A multi-part path appends the resolved object's toString() and returns false when it
		// resolves to null.
		if(pathComponents.length != 1) { 
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if(object == null) {
				return false;
			}
			target.append(object.toString());
			return true;
		}
		// For a single registered name the reflector decides; unlike the string getters, an unset
		// field appends nothing and returns false.
		final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null) {
			return accessor.appendValueTo(this,target);
		}
		return false;
	}

	// --- Message object interface implementation ---
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		// Always Protobuf, matching the payload this node keeps.
		return IStoreObject.EncodingType.Protobuf;
	}

	@Override
	public final PktPacket serialize() {
		// Same as serializeToPacket, including the sync.
		return serializeToPacket();
	}

	@Override
	public final Message deserialize(PktPacket packet) {
		// Replaces this node's state from the packet and returns this node.
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// Builds a new mapper on each call that sees only annotated members: auto-detection is
		// off, empty beans are allowed, and indentation follows the nv.indent.json runtime
		// setting.
		ObjectMapper mapper = new ObjectMapper();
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
		// Dates are written in GMT with the pattern yyyyMMdd-HH:mm:ss.SSS, so the epoch comes out
		// as 19700101-00:00:00.000.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata the output wraps two members; unindented and with default names it
			// reads {"metadata":M, "data": P}, where M is metadataToJsonString() and P is this
			// node. A null name falls back to metadata or data.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
				sb.append( indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append( indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		// Payload only, with no metadata wrapper.
		return this.toJsonString(false, null, null);
	}

	// --- Rog interface implementation ----
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// Every field is visited whether set or not: primitives as boxed defaults when unset,
		// object and array fields as null; child getters may build children from protobuf during
		// the walk.
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "intEnumField", getIntEnumField());
		visitField(visitor, "charEnumField", getCharEnumField());
		visitField(visitor, "stringEnumField", getStringEnumField());
		visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
		visitField(visitor, "byteField", Byte.valueOf(getByteField()));
		visitField(visitor, "charField", Character.valueOf(getCharField()));
		visitField(visitor, "shortField", Short.valueOf(getShortField()));
		visitField(visitor, "intField", Integer.valueOf(getIntField()));
		visitField(visitor, "longField", Long.valueOf(getLongField()));
		visitField(visitor, "floatField", Float.valueOf(getFloatField()));
		visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "enumArrayField", getEnumArrayField());
		visitField(visitor, "intEnumArrayField", getIntEnumArrayField());
		visitField(visitor, "charEnumArrayField", getCharEnumArrayField());
		visitField(visitor, "stringEnumArrayField", getStringEnumArrayField());
		visitField(visitor, "booleanArrayField", getBooleanArrayField());
		visitField(visitor, "byteArrayField", getByteArrayField());
		visitField(visitor, "charArrayField", getCharArrayField());
		visitField(visitor, "shortArrayField", getShortArrayField());
		visitField(visitor, "intArrayField", getIntArrayField());
		visitField(visitor, "longArrayField", getLongArrayField());
		visitField(visitor, "floatArrayField", getFloatArrayField());
		visitField(visitor, "doubleArrayField", getDoubleArrayField());
		visitField(visitor, "stringField", getStringField());
		visitField(visitor, "stringArrayField", getStringArrayField());
		visitField(visitor, "pooledStringField", getPooledStringField());
		visitField(visitor, "dateArrayField", getDateArrayField());
		visitField(visitor, "currencyArrayField", getCurrencyArrayField());
		visitField(visitor, "childField", getChildField());
		visitField(visitor, "childArrayField", getChildArrayField());
	}

	// ---- Validation Support ----
	@Override
	public final boolean isValid() {
		// Required fields are enumField, booleanField, intField, pooledStringField and childField,
		// and the child must itself be valid; the first failure ends the check.
		if(!hasEnumField()) {
			return false;
		}
		if(!hasBooleanField()) {
			return false;
		}
		if(!hasIntField()) {
			return false;
		}
		if(!hasPooledStringField()) {
			return false;
		}
		if(!hasChildField()) {
			return false;
		}
		if(!getChildField().isValid()) {
			return false;
		}
		return true;
	}

	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// A null list is rejected with IllegalStateException before any check runs.
		if(results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
		if(!hasEnumField()) {
			// Capacity is the text length plus the prefix: "enumField is not set" is 20
			// characters, so with prefix "order." the XString starts at 26.
			final XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if(errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("enumField is not set");
			results.add(error);
		}
		if(!hasBooleanField()) {
			// "booleanField is not set" is 23 characters, plus the prefix length.
			final XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if(errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("booleanField is not set");
			results.add(error);
		}
		if(!hasIntField()) {
			// "intField is not set" is 19 characters, plus the prefix length.
			final XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if(errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("intField is not set");
			results.add(error);
		}
		if(!hasPooledStringField()) {
			// "pooledStringField is not set" is 28 characters, plus the prefix length.
			final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if(errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("pooledStringField is not set");
			results.add(error);
		}
		if(!hasChildField()) {
			// "childField is not set" is 21 characters, plus the prefix length.
			final XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if(errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("childField is not set");
			results.add(error);
		} else if(!getChildField().isValid()) {
			// Child errors get a nested prefix: no prefix becomes "childField." and "order."
			// becomes "order.childField.".
			getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
		}
	}

	// ---- toString Support ---- 
	@Override
	public final String toString() {
		// Each call makes its own GMT date formatter.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		// c counts the entries appended so far, so only the first one goes without a leading
		// comma.
		int c = 0;
		// Scalars, strings and the child appear only when set; an output might start
		// "{EnumField=...,IntField=5" when only those two scalars are set.
		if (hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if (hasIntEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		}
		if (hasCharEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		}
		if (hasStringEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		}
		if (hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if (hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		}
		if (hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		}
		if (hasShortField()) {
			builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		}
		if (hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		}
		if (hasLongField()) {
			builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		}
		if (hasFloatField()) {
			builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		}
		if (hasDoubleField()) {
			builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		}
		if (hasDateField()) {
			builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		}
		if (hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		// Array fields are always listed, showing null when unset; from here on c is non-zero, so
		// every later entry is comma-prefixed.
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		if (hasPooledStringField()) {
			builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		if (hasChildField()) {
			builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		}
		builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
		// Closes the brace opened after the base toString().
		builder.append("}");
		return builder.toString();
	}

}
