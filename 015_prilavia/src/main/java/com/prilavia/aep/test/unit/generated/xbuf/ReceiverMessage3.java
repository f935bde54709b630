/*
 * Holds one message of 28 typed fields whose values live in an Xbuf field container inside a
 * packet body, and offers typed get, set, has and clear methods for each, plus conversion to and
 * from bytes, packets and JSON. Setters write into per-field objects and raise a dirty flag;
 * sync() then encodes set fields into the container's backing buffer, while desync() walks encoded
 * bytes field by field, decoding or skipping each one by the class-wide interest mask. Class-wide
 * settings (field interest, optimization hints) must be fixed before the first instance is built,
 * because the constructor marks the class as instantiated. Static RogField accessors and id/name
 * maps let reflection-style lookups reach the scalar and string fields by name without general
 * reflection.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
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
import com.prilavia.xbuf.XbufHeuristics;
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
 * The factory info's -3, -3 and 303 are the same values the constructor passes to the RogNode
 * super constructor. The JSON property order fixes the key order Jackson writes: xRogType first,
 * then the scalars, the lists, and the string fields mixed among the remaining lists.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", date="3/6/24 10:40 PM", admVersion="Unknown Version", buildInfo="${build.version.string}")
@AdmFactoryInfo(
	factoryClass=Factory.class,
	vfid=-3,
	ofid=-3,
	typeId=303
)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})
public final class ReceiverMessage3 extends RogNode implements IReceiverMessage3, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	// Shared zero-length array for callers that need an empty ReceiverMessage3[] without
	// allocating one.
	public static final ReceiverMessage3 [] EMPTY_ARRAY = new ReceiverMessage3 [0];

	////////////////////////////////////////////////////////////////////////////////
	// ReceiverMessage3 - Xbuf Container Packet Body Definition
	////////////////////////////////////////////////////////////////////////////////
	static public final class PacketBody extends PktBodyXbufContainer {

		/**
		 * Private, so bodies come only from the create methods; -98604 is the same packet type the
		 * no-argument message constructor asks the packet factory for.
		 */
		private  PacketBody(Properties props, boolean direct) {
			super(-98604, props, direct);
		}
		/**
		 * Always builds a direct body; props may be null, which is exactly what the no-argument
		 * overload passes.
		 */
		static public PktBody create(Properties props) {
			return new PacketBody(props, true);
		}
		static public PktBody create() {
			return create(null);
		}

	}

	// Read once at class load from the runtime setting nv.rog.useFieldReflectors, with true as the
	// default value.
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// Accessor used by name-based lookups. setValue maps null to clearXRogType, so a reflective
	// write of null unsets the field instead of storing zero, and appendValueTo writes nothing and
	// returns false when the field is unset.
	private static final RogField<ReceiverMessage3, Short> _accXRogType = new RogField<ReceiverMessage3, Short>(0, "xRogType", ReceiverMessage3.class, "xRogType", Short.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, Short value) {
			if(value == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(value);
			}
		}

		// Returns the boxed primitive from getXRogType, so it is never null even when hasXRogType
		// is false; isFieldSet is the way to tell the two apart.
		public final Short getValue(ReceiverMessage3 node) {
			return node.getXRogType();
		}

		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasXRogType()) {
				target.append(node.getXRogType());
				return true;
			} else {
				return false;
			}
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasXRogType();
		}
	};

	// For the enum field appendValueTo writes the constant's name() rather than its numeric code,
	// and returns false both when the field is unset and when the getter yields null.
	private static final RogField<ReceiverMessage3, Enumeration> _accEnumField = new RogField<ReceiverMessage3, Enumeration>(0, "enumField", ReceiverMessage3.class, "enumField", Enumeration.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, Enumeration value) {
			if(value == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(value);
			}
		}

		public final Enumeration getValue(ReceiverMessage3 node) {
			return node.getEnumField();
		}

		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasEnumField()) {
				final Enumeration value = node.getEnumField();
				if (value != null) {
					target.append(value.name());
					return true;
				}
			}
			return false;
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasEnumField();
		}
	};

	// Same scheme as the enumField accessor, for the enum whose null marker is Integer.MAX_VALUE
	// rather than 0 (see _adpEnumWithZeroField).
	private static final RogField<ReceiverMessage3, EnumerationWithZero> _accEnumWithZeroField = new RogField<ReceiverMessage3, EnumerationWithZero>(0, "enumWithZeroField", ReceiverMessage3.class, "enumWithZeroField", EnumerationWithZero.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, EnumerationWithZero value) {
			if(value == null) {
				node.clearEnumWithZeroField();
			} else {
				node.setEnumWithZeroField(value);
			}
		}

		public final EnumerationWithZero getValue(ReceiverMessage3 node) {
			return node.getEnumWithZeroField();
		}

		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasEnumWithZeroField()) {
				final EnumerationWithZero value = node.getEnumWithZeroField();
				if (value != null) {
					target.append(value.name());
					return true;
				}
			}
			return false;
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasEnumWithZeroField();
		}
	};

	// getValue boxes the primitive result of getBooleanField, so it never returns null; only
	// isFieldSet distinguishes an unset field from a stored false.
	private static final RogField<ReceiverMessage3, Boolean> _accBooleanField = new RogField<ReceiverMessage3, Boolean>(0, "booleanField", ReceiverMessage3.class, "booleanField", Boolean.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, Boolean value) {
			if(value == null) {
				node.clearBooleanField();
			} else {
				node.setBooleanField(value);
			}
		}

		public final Boolean getValue(ReceiverMessage3 node) {
			return node.getBooleanField();
		}

		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasBooleanField()) {
				target.append(node.getBooleanField());
				return true;
			} else {
				return false;
			}
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasBooleanField();
		}
	};

	private static final RogField<ReceiverMessage3, Byte> _accByteField = new RogField<ReceiverMessage3, Byte>(0, "byteField", ReceiverMessage3.class, "byteField", Byte.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, Byte value) {
			if(value == null) {
				node.clearByteField();
			} else {
				node.setByteField(value);
			}
		}

		public final Byte getValue(ReceiverMessage3 node) {
			return node.getByteField();
		}

		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasByteField()) {
				target.append(node.getByteField());
				return true;
			} else {
				return false;
			}
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasByteField();
		}
	};

	private static final RogField<ReceiverMessage3, Short> _accShortField = new RogField<ReceiverMessage3, Short>(0, "shortField", ReceiverMessage3.class, "shortField", Short.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, Short value) {
			if(value == null) {
				node.clearShortField();
			} else {
				node.setShortField(value);
			}
		}

		public final Short getValue(ReceiverMessage3 node) {
			return node.getShortField();
		}

		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasShortField()) {
				target.append(node.getShortField());
				return true;
			} else {
				return false;
			}
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasShortField();
		}
	};

	private static final RogField<ReceiverMessage3, Integer> _accIntField = new RogField<ReceiverMessage3, Integer>(0, "intField", ReceiverMessage3.class, "intField", Integer.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, Integer value) {
			if(value == null) {
				node.clearIntField();
			} else {
				node.setIntField(value);
			}
		}

		public final Integer getValue(ReceiverMessage3 node) {
			return node.getIntField();
		}

		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasIntField()) {
				target.append(node.getIntField());
				return true;
			} else {
				return false;
			}
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasIntField();
		}
	};

	private static final RogField<ReceiverMessage3, Long> _accLongField = new RogField<ReceiverMessage3, Long>(0, "longField", ReceiverMessage3.class, "longField", Long.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, Long value) {
			if(value == null) {
				node.clearLongField();
			} else {
				node.setLongField(value);
			}
		}

		public final Long getValue(ReceiverMessage3 node) {
			return node.getLongField();
		}

		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasLongField()) {
				target.append(node.getLongField());
				return true;
			} else {
				return false;
			}
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasLongField();
		}
	};

	private static final RogField<ReceiverMessage3, Float> _accFloatField = new RogField<ReceiverMessage3, Float>(0, "floatField", ReceiverMessage3.class, "floatField", Float.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, Float value) {
			if(value == null) {
				node.clearFloatField();
			} else {
				node.setFloatField(value);
			}
		}

		public final Float getValue(ReceiverMessage3 node) {
			return node.getFloatField();
		}

		// Float, double, date and currency accessors leave formatting to RogField's default
		// appendValueTo, guarded only by the has-check so an unset field appends nothing.
		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasFloatField()) {
				return super.appendValueTo(node, target);
			} else {
				return false;
			}
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasFloatField();
		}
	};

	private static final RogField<ReceiverMessage3, Double> _accDoubleField = new RogField<ReceiverMessage3, Double>(0, "doubleField", ReceiverMessage3.class, "doubleField", Double.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, Double value) {
			if(value == null) {
				node.clearDoubleField();
			} else {
				node.setDoubleField(value);
			}
		}

		public final Double getValue(ReceiverMessage3 node) {
			return node.getDoubleField();
		}

		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasDoubleField()) {
				return super.appendValueTo(node, target);
			} else {
				return false;
			}
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasDoubleField();
		}
	};

	private static final RogField<ReceiverMessage3, Date> _accDateField = new RogField<ReceiverMessage3, Date>(0, "dateField", ReceiverMessage3.class, "dateField", Date.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, Date value) {
			if(value == null) {
				node.clearDateField();
			} else {
				node.setDateField(value);
			}
		}

		public final Date getValue(ReceiverMessage3 node) {
			return node.getDateField();
		}

		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasDateField()) {
				return super.appendValueTo(node, target);
			} else {
				return false;
			}
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasDateField();
		}
	};

	private static final RogField<ReceiverMessage3, Character> _accCharField = new RogField<ReceiverMessage3, Character>(0, "charField", ReceiverMessage3.class, "charField", Character.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, Character value) {
			if(value == null) {
				node.clearCharField();
			} else {
				node.setCharField(value);
			}
		}

		public final Character getValue(ReceiverMessage3 node) {
			return node.getCharField();
		}

		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasCharField()) {
				target.append(node.getCharField());
				return true;
			} else {
				return false;
			}
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasCharField();
		}
	};

	private static final RogField<ReceiverMessage3, Currency> _accCurrencyField = new RogField<ReceiverMessage3, Currency>(0, "currencyField", ReceiverMessage3.class, "currencyField", Currency.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, Currency value) {
			if(value == null) {
				node.clearCurrencyField();
			} else {
				node.setCurrencyField(value);
			}
		}

		public final Currency getValue(ReceiverMessage3 node) {
			return node.getCurrencyField();
		}

		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasCurrencyField()) {
				return super.appendValueTo(node, target);
			} else {
				return false;
			}
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasCurrencyField();
		}
	};

	private static final RogField<ReceiverMessage3, String> _accStringField = new RogField<ReceiverMessage3, String>(0, "stringField", ReceiverMessage3.class, "stringField", String.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, String value) {
			if(value == null) {
				node.clearStringField();
			} else {
				node.setStringField(value);
			}
		}

		public final String getValue(ReceiverMessage3 node) {
			return node.getStringField();
		}

		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasStringField()) {
				// Reads the raw XString straight from the field so appending does not build a
				// java.lang.String; a null or uninitialized raw value counts as nothing to append
				// and returns false.
				XString value = node._fldStringField.getRawValue();
				if(value != null && value.isInitialized()) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasStringField();
		}
	};

	// Mirrors the stringField accessor for the field with wire id 32733.
	private static final RogField<ReceiverMessage3, String> _accPooledStringField = new RogField<ReceiverMessage3, String>(0, "pooledStringField", ReceiverMessage3.class, "pooledStringField", String.class, null) {

		private static final long serialVersionUID = 1L;

		public final void setValue(ReceiverMessage3 node, String value) {
			if(value == null) {
				node.clearPooledStringField();
			} else {
				node.setPooledStringField(value);
			}
		}

		public final String getValue(ReceiverMessage3 node) {
			return node.getPooledStringField();
		}

		public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
			if(node.hasPooledStringField()) {
				XString value = node._fldPooledStringField.getRawValue();
				if(value != null && value.isInitialized()) {
					target.append(value);
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}

		public final boolean isFieldSet(ReceiverMessage3 node) {
			return node.hasPooledStringField();
		}
	};

	// Each scalar and string field is registered under both its capitalized schema name and its
	// lower-camel JSON name, so either spelling reaches the same accessor. List fields have no
	// entry, so single-name lookups of them return null or false in the reflector methods below.
	private static final HashMap<String, RogField<ReceiverMessage3, ?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage3, ?>>(15);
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

	// Converts between Enumeration constants and the int codes stored on the wire, with 0 reserved
	// for null: adaptTo(null) gives 0 and adaptFrom(0) gives null. A code that Enumeration does
	// not declare makes canAdaptFrom return false and adaptFrom return null.
	static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {

		public final boolean canAdaptFrom(int from) {
			return (from == 0) ? true : Enumeration.hasValue(from);
		}

		@Override
		public final Enumeration adaptFrom(int from) {
			return (from == 0) ? null : (Enumeration.hasValue(from) ?  Enumeration.fromValue(from) : null);
		}

		@Override
		public final int adaptTo(Enumeration to) {
			return (to == null) ? 0 : to.val;
		}

		// Size 0 returns the shared empty array instead of allocating a new one.
		@Override
		public final Enumeration [] newArray(int size) {
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY;
			}
			return new Enumeration[size];
		}
	};

	// Same contract as _adpEnumField, but Integer.MAX_VALUE is the null code, so 0 is looked up
	// through hasValue like any other code: adaptFrom(0) yields the constant with value 0 if
	// EnumerationWithZero declares one, and adaptTo(null) gives Integer.MAX_VALUE.
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {

		public final boolean canAdaptFrom(int from) {
			return (from == Integer.MAX_VALUE) ? true : EnumerationWithZero.hasValue(from);
		}

		@Override
		public final EnumerationWithZero adaptFrom(int from) {
			return (from == Integer.MAX_VALUE) ? null : (EnumerationWithZero.hasValue(from) ?  EnumerationWithZero.fromValue(from) : null);
		}

		@Override
		public final int adaptTo(EnumerationWithZero to) {
			return (to == null) ? Integer.MAX_VALUE : to.val;
		}

		@Override
		public final EnumerationWithZero [] newArray(int size) {
			if (size == 0) {
				return EnumerationWithZero.EMPTY_ARRAY;
			}
			return new EnumerationWithZero[size];
		}
	};

	// Adapter for the enum list field; it behaves like _adpEnumField but is a separate instance,
	// handed both to the schema's EnumArrayField and to createEnumArrayFieldFieldBuffer.
	static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {

		public final boolean canAdaptFrom(int from) {
			return (from == 0) ? true : Enumeration.hasValue(from);
		}

		@Override
		public final Enumeration adaptFrom(int from) {
			return (from == 0) ? null : (Enumeration.hasValue(from) ?  Enumeration.fromValue(from) : null);
		}

		@Override
		public final int adaptTo(Enumeration to) {
			return (to == null) ? 0 : to.val;
		}

		@Override
		public final Enumeration [] newArray(int size) {
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY;
			}
			return new Enumeration[size];
		}
	};

	// List counterpart of _adpEnumWithZeroField, with Integer.MAX_VALUE as the null code; used by
	// the schema entry and by createEnumWithZeroArrayFieldFieldBuffer.
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField = new XIntAdapter<EnumerationWithZero>() {

		public final boolean canAdaptFrom(int from) {
			return (from == Integer.MAX_VALUE) ? true : EnumerationWithZero.hasValue(from);
		}

		@Override
		public final EnumerationWithZero adaptFrom(int from) {
			return (from == Integer.MAX_VALUE) ? null : (EnumerationWithZero.hasValue(from) ?  EnumerationWithZero.fromValue(from) : null);
		}

		@Override
		public final int adaptTo(EnumerationWithZero to) {
			return (to == null) ? Integer.MAX_VALUE : to.val;
		}

		@Override
		public final EnumerationWithZero [] newArray(int size) {
			if (size == 0) {
				return EnumerationWithZero.EMPTY_ARRAY;
			}
			return new EnumerationWithZero[size];
		}
	};

	// Content Container
	private PktPacket 	 		 	_packet;
	// The Xbuf container taken from the current packet's body; it supplies the has-value flags,
	// backing buffer, desync policy and late-sync boundary that sync() and the field objects use.
	private XbufFieldContainer   	_container;
	// Schema index from which sync() encodes fields: fields with a lower index are passed over
	// there, and Integer.MAX_VALUE means sync() encodes none. Read from the container only when
	// setContentContainer installs the schema on it.
	private int           			_lateSyncBoundary;

	// Fields
	private final XbufVariableShortField   		                                                                _fldXRogType;
	// Field objects are final and bound once in the constructor from this instance's schema; their
	// declared types must match the types createSchema builds under the same names, because most
	// are obtained by a cast.
	private final XbufVariableEnumField<Enumeration>  		                                                    _fldEnumField;
	private final XbufVariableEnumField<EnumerationWithZero>  		                                            _fldEnumWithZeroField;
	private final XbufVariableBooleanField   		                                                            _fldBooleanField;
	private final XbufVariableByteField   		              		                                                _fldByteField;
	private final XbufVariableShortField   		                                                                _fldShortField;
	private final XbufVariableIntField   		                                                                _fldIntField;
	private final XbufVariableLongField   		                  		                                        _fldLongField;
	private final XbufFloatField   		                                                                        _fldFloatField;
	private final XbufDoubleField   		                                                                    _fldDoubleField;
	private final XbufVariableDateField   		                                                                _fldDateField;
	private final XbufVariableCharField   		                                                                _fldCharField;
	private final XbufCurrencyField   		                                                                    _fldCurrencyField;
	private final XbufVariableEnumListField<Enumeration>   		                                                _fldEnumArrayField;
	private final XbufVariableEnumListField<EnumerationWithZero>   		                                        _fldEnumWithZeroArrayField;
	private final XbufVariableBooleanListField   		                                                        _fldBooleanArrayField;
	private final XbufVariableByteListField   		                      	                                    _fldByteArrayField;
	private final XbufVariableShortListField   		                                                            _fldShortArrayField;
	private final XbufVariableIntListField   		                                                            _fldIntArrayField;
	private final XbufVariableLongListField   		                          		                            _fldLongArrayField;
	private final XbufFloatListField   		                                                                    _fldFloatArrayField;
	private final XbufDoubleListField   		                                                                _fldDoubleArrayField;
	private final XbufStringField   		                                                                    _fldStringField;
	private final XbufStringField   		                                                                    _fldPooledStringField;
	private final XbufStringListField   		                                                                _fldStringArrayField;
	private final XbufVariableDateListField   		                                                            _fldDateArrayField;
	private final XbufVariableCharListField   		                                                            _fldCharArrayField;
	private final XbufCurrencyListField   		                                                                _fldCurrencyArrayField;

	// Our Schema
	private final XbufSchema            _schema = createSchema();
	// Bit Masks
	@JsonProperty("_xFieldBitmask_")
	private final long [] _fieldBitmask;


	// Class-wide interest mask in which bit n stands for schema index n; null means desync()
	// decodes every field. Built by setFieldInterest and given to the schema when a container is
	// first configured.
	private static long [] _fieldInterestBitmask = null;
	// Raised by the constructor; once true, setFieldInterest and optimizeFor throw. volatile so a
	// constructor run on one thread is seen by a later call to either method on another.
	private static volatile boolean _objectInstantiated = false;

	/**
	 * Constructs a 'new' empty ReceiverMessage3
	 */
	ReceiverMessage3() {
		// Asks the packet factory for a new packet of the same type as PacketBody's id (-98604)
		// and passes no UUID; the two-argument constructor does the real setup.
		this((UUID) null, PktFactory.getInstance().createPacket(-98604));
	}	
	
	/**
	 * Constructs a 'new' empty ReceiverMessage3
	 *
	 * @param	id	The id of the node 
	 */
	ReceiverMessage3(UUID id, PktPacket packet) {
		// Order matters below: every field object is bound before setContentContainer, which may
		// write XRogType through _fldXRogType, and _objectInstantiated is raised before the
		// container receives the interest mask.
		super((short) -3, (short) -3, (short) 303, id, false);
		
		// create all the fields
		_fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
		// The two single enum fields come from a typed schema lookup that takes the enum class, so
		// they need no cast; every other field is fetched by name and cast to the type
		// createSchema gave it.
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
		_fldEnumWithZeroArrayField = _schema.variableLengthEnumListField("EnumWithZeroArrayField", EnumerationWithZero.class);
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
		
		// bitmask initially set to 0 (all fields *not* set)
		_fieldBitmask = new long[1];

		// Set content to packet + container body
		_objectInstantiated = true;
		// Attaches the given packet: links it back to this message, adopts its container and, for
		// a container without a schema, installs desyncer, policy and schema.
		setContentContainer(packet);
		// Registers this object as its own reflector, so reflection queries on the node reach
		// fieldExists, getFieldValueAsString and the related methods further down.
		setMessageReflector(this);
	}

	// All static create methods delegate to Factory; the constructors are package-private, so code
	// outside the package builds messages through these.
	static public final ReceiverMessage3 create() {
		return Factory.createReceiverMessage3();
	}

	static public final ReceiverMessage3 create(UUID id) {
		return Factory.createReceiverMessage3(id);
	}

	static public final ReceiverMessage3 createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createReceiverMessage3FromXbufContainerPacket(packet);
	}

	static public final ReceiverMessage3 createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return Factory.createReceiverMessage3FromSerializedXbufContainerPacket(serializedPacket);
	}

	static public final ReceiverMessage3 createFromSerializedXbufContainerPacket(byte [] serializedPacket) {
		return Factory.createReceiverMessage3FromSerializedXbufContainerPacket(serializedPacket);
	}

	static public final ReceiverMessage3 createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return Factory.createReceiverMessage3FromSerializedXbufContainer(serializedContainer);
	}

	static public final ReceiverMessage3 createFromSerializedXbufContainer(byte [] serializedContainer) {
		return Factory.createReceiverMessage3FromSerializedXbufContainer(serializedContainer);
	}

	static public final ReceiverMessage3 createFromRawJson(String json) {
		return Factory.createReceiverMessage3FromRawJson(json);
	}

	static public final ReceiverMessage3 createFromJson(String json) {
		return Factory.createReceiverMessage3FromJson(json);
	}

	// Alias of createFromSerializedXbufContainer for the same argument type.
	static public final ReceiverMessage3 createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	static public final ReceiverMessage3 createFrom(byte [] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// Desync policy functions
	static private XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ReceiverMessage3.class);
		
	// Replaces the class-wide policy. It is copied into a container only when setContentContainer
	// installs the schema on it, so containers already configured keep the policy they had.
	static public final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	// Returns the class-wide policy, not the current policy of any one container, which
	// setPreserializedFields changes temporarily.
	static public final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	
	// Static code to set bitmasks via a field interest reference object
	static final public void setFieldInterest(List<Integer> fieldIds) {
		// Builds a fresh mask that replaces any earlier one. Bit n stands for schema index n, not
		// for the wire id, and each listed id turns on the bit of its schema index; ids not in the
		// schema are ignored. For example fieldIds [27, 35] sets bits 0, 6 and 22, giving
		// 0x400041.
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		_fieldInterestBitmask = new long[1];
		// Bit 0 (XRogType) is set whatever list is passed, so the type field is decoded under any
		// mask built here.
		_fieldInterestBitmask[0] |= 1 << 0;
		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 1 << 1;
		}
		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 1 << 2;
		}
		if (fieldIds.contains(21)) {
			_fieldInterestBitmask[0] |= 1 << 3;
		}
		if (fieldIds.contains(23)) {
			_fieldInterestBitmask[0] |= 1 << 4;
		}
		if (fieldIds.contains(25)) {
			_fieldInterestBitmask[0] |= 1 << 5;
		}
		if (fieldIds.contains(27)) {
			_fieldInterestBitmask[0] |= 1 << 6;
		}
		if (fieldIds.contains(29)) {
			_fieldInterestBitmask[0] |= 1 << 7;
		}
		if (fieldIds.contains(31)) {
			_fieldInterestBitmask[0] |= 1 << 8;
		}
		if (fieldIds.contains(33)) {
			_fieldInterestBitmask[0] |= 1 << 9;
		}
		if (fieldIds.contains(43)) {
			_fieldInterestBitmask[0] |= 1 << 10;
		}
		if (fieldIds.contains(45)) {
			_fieldInterestBitmask[0] |= 1 << 11;
		}
		if (fieldIds.contains(47)) {
			_fieldInterestBitmask[0] |= 1 << 12;
		}
		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 1 << 13;
		}
		if (fieldIds.contains(20)) {
			_fieldInterestBitmask[0] |= 1 << 14;
		}
		if (fieldIds.contains(22)) {
			_fieldInterestBitmask[0] |= 1 << 15;
		}
		if (fieldIds.contains(24)) {
			_fieldInterestBitmask[0] |= 1 << 16;
		}
		if (fieldIds.contains(26)) {
			_fieldInterestBitmask[0] |= 1 << 17;
		}
		if (fieldIds.contains(28)) {
			_fieldInterestBitmask[0] |= 1 << 18;
		}
		if (fieldIds.contains(30)) {
			_fieldInterestBitmask[0] |= 1 << 19;
		}
		if (fieldIds.contains(32)) {
			_fieldInterestBitmask[0] |= 1 << 20;
		}
		if (fieldIds.contains(34)) {
			_fieldInterestBitmask[0] |= 1 << 21;
		}
		if (fieldIds.contains(35)) {
			_fieldInterestBitmask[0] |= 1 << 22;
		}
		// Wire id 32733 maps to bit 23, the schema index of PooledStringField, which shows that
		// the bits follow schema order rather than id order.
		if (fieldIds.contains(32733)) {
			_fieldInterestBitmask[0] |= 1 << 23;
		}
		if (fieldIds.contains(36)) {
			_fieldInterestBitmask[0] |= 1 << 24;
		}
		if (fieldIds.contains(44)) {
			_fieldInterestBitmask[0] |= 1 << 25;
		}
		if (fieldIds.contains(46)) {
			_fieldInterestBitmask[0] |= 1 << 26;
		}
		if (fieldIds.contains(48)) {
			_fieldInterestBitmask[0] |= 1 << 27;
		}
	}


	// Rebinds this message to packet: tags slot 3 of the packet with this object, adopts its
	// container, configures a container that has no schema yet, writes XRogType into a container
	// not filled by desync, records the packet as the message content, then untags and disposes
	// any previous packet and acquires the new one.
	private final void setContentContainer(PktPacket packet) {
		// Link to packet
		packet.setTag(3, this);
		// Set Container
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		// Set Desyncer, schema, desync policy and late sync boundary
		if(_container.getSchema() == null) {
			// Only a container without a schema is configured, so one that arrives already
			// configured keeps its own desyncer, policy and interest mask, and _lateSyncBoundary
			// keeps its earlier value.
			_container.setDesyncer(this).
				setDesyncPolicy(_desyncPolicy).
				setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// Set Msg Type
		if(!_container.getWasDesyncd()) {
			// A desync-filled container keeps whatever XRogType was decoded; other containers get
			// getType() written so the message carries its own type.
			setXRogType(getType());
		}
		// Set this message container
		setMessage(ENCODING_TYPE_XBUF, packet);
		// Cleanup old packet
		if(_packet != null) {
			// The previous packet's tag is cleared before it is disposed, and the new packet is
			// acquired after being stored, so this message holds one reference on whichever packet
			// it currently uses.
			_packet.setTag(3, null);
			_packet.dispose();
		}
		// Assign new packet
		_packet = packet;
		// Acquire packet
		_packet.acquire();
	}

	final private void clearFieldReferences() {
	}

	// Clears all 28 fields, each clear call setting _isDirty; deserializeFromRawJson relies on
	// this so that a key missing from the JSON leaves its field unset rather than keeping an older
	// value.
	public final void clearContent() {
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
	}

	// Copies has-value state into _fieldBitmask, bit n for schema index n, for XRogType (bit 0),
	// the scalars at indexes 3 to 12 and the two strings at 22 and 23; other bits are not touched
	// here. With XRogType, IntField and StringField set and the rest unset, the tracked bits
	// become 0x400041. serializeToJson calls it so the written _xFieldBitmask_ records which of
	// these fields were set.
	public final void syncFieldBitmask() {
		if(hasXRogType()) {
			_fieldBitmask[0] |= 1 << 0;
		} else {
			_fieldBitmask[0] &= ~(1 << 0);
		}
		if(hasBooleanField()) {
			_fieldBitmask[0] |= 1 << 3;
		} else {
			_fieldBitmask[0] &= ~(1 << 3);
		}
		if(hasByteField()) {
			_fieldBitmask[0] |= 1 << 4;
		} else {
			_fieldBitmask[0] &= ~(1 << 4);
		}
		if(hasShortField()) {
			_fieldBitmask[0] |= 1 << 5;
		} else {
			_fieldBitmask[0] &= ~(1 << 5);
		}
		if(hasIntField()) {
			_fieldBitmask[0] |= 1 << 6;
		} else {
			_fieldBitmask[0] &= ~(1 << 6);
		}
		if(hasLongField()) {
			_fieldBitmask[0] |= 1 << 7;
		} else {
			_fieldBitmask[0] &= ~(1 << 7);
		}
		if(hasFloatField()) {
			_fieldBitmask[0] |= 1 << 8;
		} else {
			_fieldBitmask[0] &= ~(1 << 8);
		}
		if(hasDoubleField()) {
			_fieldBitmask[0] |= 1 << 9;
		} else {
			_fieldBitmask[0] &= ~(1 << 9);
		}
		if(hasDateField()) {
			_fieldBitmask[0] |= 1 << 10;
		} else {
			_fieldBitmask[0] &= ~(1 << 10);
		}
		if(hasCharField()) {
			_fieldBitmask[0] |= 1 << 11;
		} else {
			_fieldBitmask[0] &= ~(1 << 11);
		}
		if(hasCurrencyField()) {
			_fieldBitmask[0] |= 1 << 12;
		} else {
			_fieldBitmask[0] &= ~(1 << 12);
		}
		if(hasStringField()) {
			_fieldBitmask[0] |= 1 << 22;
		} else {
			_fieldBitmask[0] &= ~(1 << 22);
		}
		if(hasPooledStringField()) {
			_fieldBitmask[0] |= 1 << 23;
		} else {
			_fieldBitmask[0] &= ~(1 << 23);
		}
	}

	// Inverse step after a JSON read: each tracked field whose bit is 0 is cleared. Primitive
	// getters are written to JSON even when unset (JsonInclude ALWAYS), so reading them back marks
	// them set with default values; this pass undoes that for fields the bitmask marks unset, and
	// fields with a 1 bit keep what the JSON gave them.
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & (1 << 0)) == 0) {
			clearXRogType();
		}
		if((_fieldBitmask[0] & (1 << 3)) == 0) {
			clearBooleanField();
		}
		if((_fieldBitmask[0] & (1 << 4)) == 0) {
			clearByteField();
		}
		if((_fieldBitmask[0] & (1 << 5)) == 0) {
			clearShortField();
		}
		if((_fieldBitmask[0] & (1 << 6)) == 0) {
			clearIntField();
		}
		if((_fieldBitmask[0] & (1 << 7)) == 0) {
			clearLongField();
		}
		if((_fieldBitmask[0] & (1 << 8)) == 0) {
			clearFloatField();
		}
		if((_fieldBitmask[0] & (1 << 9)) == 0) {
			clearDoubleField();
		}
		if((_fieldBitmask[0] & (1 << 10)) == 0) {
			clearDateField();
		}
		if((_fieldBitmask[0] & (1 << 11)) == 0) {
			clearCharField();
		}
		if((_fieldBitmask[0] & (1 << 12)) == 0) {
			clearCurrencyField();
		}
		if((_fieldBitmask[0] & (1 << 22)) == 0) {
			clearStringField();
		}
		if((_fieldBitmask[0] & (1 << 23)) == 0) {
			clearPooledStringField();
		}
	}

	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		// The container's encoded buffer; changes made since the last sync() may not be in it yet.
		return _container.getBackingBuffer();
	}

	// Bit flags read by sync() and desync(): bit 0 makes sync() hand the work to the container's
	// own sync and makes desync() return 0, and bit 1 also makes desync() return 0. Starts from
	// the heuristics default for this class.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ReceiverMessage3.class);

	// Replaces all hint bits at once, so optimizeFor(1) turns on bit 0 and turns off every other
	// bit; it must run before any instance exists.
	static public final void optimizeFor(int val) {
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	@JsonIgnore
	public final PktPacket getPacket() {
		// Returns the held packet without acquiring it, unlike serializeToPacket, so the caller
		// gets no reference of its own and must not dispose it.
		return _packet;
	}

	////////////////////////////////////////////////////////////////////////////////
	// ProtoBuf/Json Serialization
	////////////////////////////////////////////////////////////////////////////////	
	public final com.google.protobuf.Message serializeToProtobuf() {
		// This message type has no protobuf form; both protobuf methods throw
		// UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	// Writes this object with the shared Factory mapper into memory and decodes the bytes as
	// UTF-8, the encoding Jackson uses by default for an OutputStream. Runtime exceptions pass
	// through unchanged and checked ones are wrapped. _fieldBitmask is not refreshed here, so the
	// written bitmask reflects the last syncFieldBitmask call or JSON read.
	public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
	        com.prilavia.aep.test.unit.generated.xbuf.Factory.mapper.writeValue(baos, this);
	        return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
	        if (e instanceof RuntimeException) {
		        throw (RuntimeException) e;
	        } else {
		        throw new RuntimeException(e);
	        }
        }		
	}
	
	// Refreshes the bitmask first so a later deserializeFromJson can tell which primitive fields
	// were really set.
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	public final ReceiverMessage3 deserializeFromProtobuf(com.google.protobuf.Message proto) {
		throw new UnsupportedOperationException();
	}

	// Clears every field, then lets the Factory mapper update this object in place through
	// withValueToUpdate, calling its annotated setters instead of constructing a new message, so
	// the result holds only what the JSON names. Any exception is wrapped in a new
	// RuntimeException, and fields already cleared or read stay as they are.
	public final ReceiverMessage3 deserializeFromRawJson(String json) {
        try {
        	clearContent();
	        com.prilavia.aep.test.unit.generated.xbuf.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
	        return this;
        } catch (Exception e) {
	        throw new RuntimeException(e);
        }		
	}
	
	// Must follow the raw read, because desyncFieldBitmask consults the _xFieldBitmask_ value
	// present after the JSON has been applied.
	public final ReceiverMessage3 deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();

		return this;
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// Node lifecycle (dispose, makeReadOnly, etc)
	////////////////////////////////////////////////////////////////////////////////
	// make immutable
	final public void setAsReadOnly() {
		super.setAsReadOnly();
	}

	// dispose of object
	public int dispose() {
		// super.dispose() returns the remaining reference count; only at 0 does this dispose the
		// packet, zero the JSON bitmask and clear the dirty flag, so a message still referenced
		// elsewhere keeps its content.
		int count = super.dispose();

		if(count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);	
			_isDirty = false;
		}
		return count;
	}

	// called when object will be used again
	public void undispose(UUID id) {
		// Prepares a disposed message for reuse: RogNode takes the new id, XRogType is written
		// again unless the container was filled by desync, and the packet is acquired again after
		// the dispose call released it.
		super.undispose(id);
		if(!_container.getWasDesyncd()) {
			setXRogType(getType());
		}        
		_packet.acquire();
	}

	

	// Set Preserialized fields
	public final void setPreserializedFields(PktBuffer buffer) {
		// Loads fields from already-encoded bytes with the container's policy switched to
		// FrameContainer for the duration; the caller's policy is restored in finally even when
		// decoding throws. A zero-length buffer still goes through deserializeFromByteArray with
		// an empty array, which resets the container.
		int length = buffer.getLength();

		if (length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();

			// The NIO buffer taken from the IOBuffer is limited to length so decoding stops at the
			// preserialized bytes, and it is released in the inner finally before the outer
			// finally restores the policy.
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} 
	}

	// Wire id of XRogType; it is also the first id desync() looks for.
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// Setters check readOnly first and set _isDirty after the field write, so sync() knows
		// there is something to encode.
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		// JsonInclude ALWAYS writes the type key even when the field is unset.
		return _fldXRogType.getValue();
	}

	// The From overloads copy the value out of another field object of the same type; unlike the
	// plain setters they reject null with IllegalArgumentException instead of clearing.
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	// Exposes the live field object; writes made through it bypass the readOnly check here and do
	// not set _isDirty.
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() { 
		return _fldXRogType; 
	}

	public final boolean hasXRogType() {
		// Presence comes from the field object, not from _fieldBitmask, which only
		// syncFieldBitmask and JSON reads update.
		return _fldXRogType.hasValue();
	}

	// Sets _isDirty even when the field was already unset.
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public static final int getEnumFieldFieldId() {
		return 17;
	}

	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null constant clears the field, so setEnumField(null) and clearEnumField() leave the
		// same state.
		if(val != null) {
			_fldEnumField.setValue(val);
		} else {
			_fldEnumField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<Enumeration> getEnumFieldField() { 
		return _fldEnumField; 
	}

	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		// Checks hasValue first so an unset field reads as null; with JsonInclude NON_NULL the key
		// is then left out of JSON.
		return (_fldEnumField.hasValue()) ? _fldEnumField.getValue() : null;
	}

	public final boolean hasEnumField() {
		return _fldEnumField.hasValue();
	}

	public final void clearEnumField() {
		_fldEnumField.clearValue();
		_isDirty = true;
	}

	public static final int getEnumWithZeroFieldFieldId() {
		return 19;
	}

	@JsonProperty("enumWithZeroField")
	public final void setEnumWithZeroField(EnumerationWithZero val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldEnumWithZeroField.setValue(val);
		} else {
			_fldEnumWithZeroField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setEnumWithZeroFieldFrom(XbufVariableEnumField<EnumerationWithZero> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEnumWithZeroField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField() { 
		return _fldEnumWithZeroField; 
	}

	@JsonProperty("enumWithZeroField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final EnumerationWithZero getEnumWithZeroField() {
		// Same null-for-unset rule as getEnumField; a stored constant with code 0 still reads back
		// as that constant, since this field's null code is Integer.MAX_VALUE.
		return (_fldEnumWithZeroField.hasValue()) ? _fldEnumWithZeroField.getValue() : null;
	}

	public final boolean hasEnumWithZeroField() {
		return _fldEnumWithZeroField.hasValue();
	}

	public final void clearEnumWithZeroField() {
		_fldEnumWithZeroField.clearValue();
		_isDirty = true;
	}

	public static final int getBooleanFieldFieldId() {
		return 21;
	}

	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBooleanField.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		// Returns a primitive, so an unset field cannot be told from false here; callers use
		// hasBooleanField, and JSON always carries the key.
		return _fldBooleanField.getValue();
	}

	@JsonIgnore
	public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldBooleanField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableBooleanField getBooleanFieldField() { 
		return _fldBooleanField; 
	}

	public final boolean hasBooleanField() {
		return _fldBooleanField.hasValue();
	}

	public final void clearBooleanField() {
		_fldBooleanField.clearValue();
		_isDirty = true;
	}

	public static final int getByteFieldFieldId() {
		return 23;
	}

	@JsonProperty("byteField")
	public final void setByteField(byte val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldByteField.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getByteField() {
		return _fldByteField.getValue();
	}

	@JsonIgnore
	public final void setByteFieldFrom(XbufVariableByteField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldByteField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableByteField getByteFieldField() { 
		return _fldByteField; 
	}

	public final boolean hasByteField() {
		return _fldByteField.hasValue();
	}

	public final void clearByteField() {
		_fldByteField.clearValue();
		_isDirty = true;
	}

	public static final int getShortFieldFieldId() {
		return 25;
	}

	@JsonProperty("shortField")
	public final void setShortField(short val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortField.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getShortField() {
		return _fldShortField.getValue();
	}

	@JsonIgnore
	public final void setShortFieldFrom(XbufVariableShortField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldShortField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getShortFieldField() { 
		return _fldShortField; 
	}

	public final boolean hasShortField() {
		return _fldShortField.hasValue();
	}

	public final void clearShortField() {
		_fldShortField.clearValue();
		_isDirty = true;
	}

	public static final int getIntFieldFieldId() {
		return 27;
	}

	@JsonProperty("intField")
	public final void setIntField(int val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		return _fldIntField.getValue();
	}

	@JsonIgnore
	public final void setIntFieldFrom(XbufVariableIntField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getIntFieldField() { 
		return _fldIntField; 
	}

	public final boolean hasIntField() {
		return _fldIntField.hasValue();
	}

	public final void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
	}

	public static final int getLongFieldFieldId() {
		return 29;
	}

	@JsonProperty("longField")
	public final void setLongField(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongField.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		return _fldLongField.getValue();
	}

	@JsonIgnore
	public final void setLongFieldFrom(XbufVariableLongField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getLongFieldField() { 
		return _fldLongField; 
	}

	public final boolean hasLongField() {
		return _fldLongField.hasValue();
	}

	public final void clearLongField() {
		_fldLongField.clearValue();
		_isDirty = true;
	}

	public static final int getFloatFieldFieldId() {
		return 31;
	}

	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		return _fldFloatField.getValue();
	}

	@JsonIgnore
	public final void setFloatFieldFrom(XbufFloatField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldFloatField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufFloatField getFloatFieldField() { 
		return _fldFloatField; 
	}

	public final boolean hasFloatField() {
		return _fldFloatField.hasValue();
	}

	public final void clearFloatField() {
		_fldFloatField.clearValue();
		_isDirty = true;
	}

	public static final int getDoubleFieldFieldId() {
		return 33;
	}

	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		return _fldDoubleField.getValue();
	}

	@JsonIgnore
	public final void setDoubleFieldFrom(XbufDoubleField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldDoubleField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufDoubleField getDoubleFieldField() { 
		return _fldDoubleField; 
	}

	public final boolean hasDoubleField() {
		return _fldDoubleField.hasValue();
	}

	public final void clearDoubleField() {
		_fldDoubleField.clearValue();
		_isDirty = true;
	}

	public static final int getDateFieldFieldId() {
		return 43;
	}

	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Only non-negative epoch milliseconds are stored: null, or a time before
		// 1970-01-01T00:00:00Z such as new Date(-1), clears the field instead, and _isDirty is set
		// either way.
		if(val != null && val.getTime() >= 0) {
			_fldDateField.setValue(val);
		} else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		// Returns the field's value with no hasValue check; JsonInclude NON_NULL leaves the key
		// out when this is null.
		return _fldDateField.getValue();
	}

	@Override
	@JsonIgnore
	public final void setDateFieldAsTimestamp(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same rule as setDateField: setDateFieldAsTimestamp(0) stores the epoch itself, while -1
		// clears the field.
		if(val >= 0) {
			_fldDateField.setValueAsTimestamp(val);
		} else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		// Reads the value as epoch milliseconds without building a Date object.
		return _fldDateField.getValueAsTimestamp();
	}

	@JsonIgnore
	public final void setDateFieldFrom(XbufVariableDateField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableDateField getDateFieldField() { 
		return _fldDateField; 
	}

	public final boolean hasDateField() {
		return _fldDateField.hasValue();
	}

	public final void clearDateField() {
		_fldDateField.clearValue();
		_isDirty = true;
	}

	public static final int getCharFieldFieldId() {
		return 45;
	}

	@JsonProperty("charField")
	public final void setCharField(char val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharField.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		return _fldCharField.getValue();
	}

	@JsonIgnore
	public final void setCharFieldFrom(XbufVariableCharField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCharField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableCharField getCharFieldField() { 
		return _fldCharField; 
	}

	public final boolean hasCharField() {
		return _fldCharField.hasValue();
	}

	public final void clearCharField() {
		_fldCharField.clearValue();
		_isDirty = true;
	}

	public static final int getCurrencyFieldFieldId() {
		return 47;
	}

	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null currency clears the field, matching the accessor's setValue(null) path.
		if(val != null) {
			_fldCurrencyField.setValue(val);
		} else {
			_fldCurrencyField.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		// Reads the field with no hasValue check; NON_NULL inclusion omits the key when this
		// returns null.
		return _fldCurrencyField.getValue();
	}

	@JsonIgnore
	public final void setCurrencyFieldFrom(XbufCurrencyField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufCurrencyField getCurrencyFieldField() { 
		return _fldCurrencyField; 
	}

	public final boolean hasCurrencyField() {
		return _fldCurrencyField.hasValue();
	}

	public final void clearCurrencyField() {
		_fldCurrencyField.clearValue();
		_isDirty = true;
	}

	public static final int getEnumArrayFieldFieldId() {
		return 18;
	}
	
	public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// Builds a standalone repeated-field buffer for wire id 18 with the same adapter and
		// Ignore null policy as the schema's EnumArrayField entry.
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)18, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
	}

	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration [] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		// nothing to do when setting empty to an already empty field
		if((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
			// Reached when val has elements or the field had values; an empty or null val then
			// clears. Calling it with new Enumeration[0] on an empty field does nothing at all and
			// leaves _isDirty untouched.
			if(val != null && val.length > 0) {
				_fldEnumArrayField.setValues(val);
			} else {
				_fldEnumArrayField.clearValue();
			}
			_isDirty = true;
		}
	}


	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator <Enumeration> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike setEnumArrayField this always sets _isDirty, and a null iterator clears the list.
		if(val != null) {
			_fldEnumArrayField.setValuesFrom(val);
		} else {
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumArrayField")
	public final void addEnumArrayField(Enumeration val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Appends one constant; a null element is passed to the field, whose list was created with
		// NullValueCheckPolicy.Ignore.
		_fldEnumArrayField.addValue(val);
		_isDirty = true;
	}
	

	// Element Type: Enumeration
	// Type is *NOT* primitive
	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Rebuilds the list one element at a time after a clear; like the array setter it does
		// nothing when both the input and the field are empty, and clearEnumArrayField has already
		// set _isDirty.
		if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
			clearEnumArrayField();
			if(val != null && val.size() > 0) {
				for (int i = 0; i < val.size(); i++) {
					_fldEnumArrayField.addValue(val.get(i));
				}
			}
			_isDirty = true;
		}
	}

	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration [] getEnumArrayField() {
		// Returns null rather than an empty array when the list is empty, so JsonInclude NON_EMPTY
		// drops the key and getEnumArrayFieldEmptyIfNull can substitute the shared empty array.
		Enumeration [] rc = null;
		if (_fldEnumArrayField.getValues().size() > 0) {
			rc = _fldEnumArrayField.getValuesAsArray();
		}
		return rc;
	}

	@Override
	public final Enumeration [] getEnumArrayFieldEmptyIfNull() {
		Enumeration [] val = getEnumArrayField();
		return (val != null) ? val : Enumeration.EMPTY_ARRAY;
	}


	@Override
	@JsonIgnore
	public final XIndexedList <Enumeration> getEnumArrayFieldList() {
		// Copies into a new XIndexedList on each call, so changes to the returned list do not
		// reach the field; an empty field gives an empty list, never null.
		XIndexedList <Enumeration> rc = new XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			XIterator <Enumeration> it = _fldEnumArrayField.getValueIterator();
			while(it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator <Enumeration> getEnumArrayFieldIterator() {
		return _fldEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumArrayField() {
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getEnumWithZeroArrayFieldFieldId() {
		return 20;
	}
	
	public static final XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// Counterpart of createEnumArrayFieldFieldBuffer for wire id 20, using the
		// Integer.MAX_VALUE null-code adapter.
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)20, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(EnumerationWithZero [] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		// nothing to do when setting empty to an already empty field
		if((val != null && val.length != 0) || _fldEnumWithZeroArrayField.getValues().size() != 0) {
			if(val != null && val.length > 0) {
				_fldEnumWithZeroArrayField.setValues(val);
			} else {
				_fldEnumWithZeroArrayField.clearValue();
			}
			_isDirty = true;
		}
	}


	@Override
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(XIterator <EnumerationWithZero> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldEnumWithZeroArrayField.setValuesFrom(val);
		} else {
			_fldEnumWithZeroArrayField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldEnumWithZeroArrayField.addValue(val);
		_isDirty = true;
	}
	

	// Element Type: EnumerationWithZero
	// Type is *NOT* primitive
	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if ((val != null && !val.isEmpty()) || _fldEnumWithZeroArrayField.getValues().size() != 0) {
			clearEnumWithZeroArrayField();
			if(val != null && val.size() > 0) {
				for (int i = 0; i < val.size(); i++) {
					_fldEnumWithZeroArrayField.addValue(val.get(i));
				}
			}
			_isDirty = true;
		}
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final EnumerationWithZero [] getEnumWithZeroArrayField() {
		EnumerationWithZero [] rc = null;
		if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
			rc = _fldEnumWithZeroArrayField.getValuesAsArray();
		}
		return rc;
	}

	@Override
	public final EnumerationWithZero [] getEnumWithZeroArrayFieldEmptyIfNull() {
		EnumerationWithZero [] val = getEnumWithZeroArrayField();
		return (val != null) ? val : EnumerationWithZero.EMPTY_ARRAY;
	}


	@Override
	@JsonIgnore
	public final XIndexedList <EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		XIndexedList <EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
		if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
			XIterator <EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
			while(it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator <EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return _fldEnumWithZeroArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumWithZeroArrayField() {
		_fldEnumWithZeroArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getBooleanArrayFieldFieldId() {
		return 22;
	}
	
	public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableBooleanListField.createFieldBuffer((short)22, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean [] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Primitive list setters clear first and always set _isDirty, so null or an empty array
		// leaves the list empty; setBooleanArrayField(new boolean[0]) still marks the message
		// dirty.
		_fldBooleanArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldBooleanArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBooleanArrayField.clearValue();
		// The emptiness test goes through toFirst(), and only an iterator that then reports a next
		// element is copied; otherwise the list stays cleared.
		if(val != null && val.toFirst().hasNext()) {
			_fldBooleanArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldBooleanArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean [] getBooleanArrayField() {
		// Uses getValuesOrNullIfNotSet to recognise an unset list and returns null for it, which
		// NON_EMPTY inclusion then omits from JSON; a set list comes back as the array from
		// getValuesAsArray.
		return _fldBooleanArrayField.getValuesOrNullIfNotSet() != null ? _fldBooleanArrayField.getValuesAsArray() : null;
	}

	@Override
	public final boolean [] getBooleanArrayFieldEmptyIfNull() {
		boolean [] val = getBooleanArrayField();
		// Substitutes the runtime's shared empty boolean array, so callers can loop over the
		// result without a null check.
		return (val != null) ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return _fldBooleanArrayField.getValueIterator();
	}

	@Override
	public final void clearBooleanArrayField() {
		_fldBooleanArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getByteArrayFieldFieldId() {
		return 24;
	}
	
	public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// Primitive list buffers take only the wire id, an initial length and the native flag; 24
		// is the same id the schema gives ByteArrayField.
		return XbufVariableByteListField.createFieldBuffer((short)24, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte [] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldByteArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldByteArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldByteArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldByteArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void addByteArrayField(byte val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldByteArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte [] getByteArrayField() {
		return _fldByteArrayField.getValuesOrNullIfNotSet() != null ? _fldByteArrayField.getValuesAsArray() : null;
	}

	@Override
	public final byte [] getByteArrayFieldEmptyIfNull() {
		byte [] val = getByteArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return _fldByteArrayField.getValueIterator();
	}

	@Override
	public final void clearByteArrayField() {
		_fldByteArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getShortArrayFieldFieldId() {
		return 26;
	}
	
	public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableShortListField.createFieldBuffer((short)26, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short [] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldShortArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldShortArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void addShortArrayField(short val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldShortArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short [] getShortArrayField() {
		return _fldShortArrayField.getValuesOrNullIfNotSet() != null ? _fldShortArrayField.getValuesAsArray() : null;
	}

	@Override
	public final short [] getShortArrayFieldEmptyIfNull() {
		short [] val = getShortArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return _fldShortArrayField.getValueIterator();
	}

	@Override
	public final void clearShortArrayField() {
		_fldShortArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getIntArrayFieldFieldId() {
		return 28;
	}
	
	public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableIntListField.createFieldBuffer((short)28, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int [] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldIntArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void addIntArrayField(int val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int [] getIntArrayField() {
		return _fldIntArrayField.getValuesOrNullIfNotSet() != null ? _fldIntArrayField.getValuesAsArray() : null;
	}

	@Override
	public final int [] getIntArrayFieldEmptyIfNull() {
		int [] val = getIntArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return _fldIntArrayField.getValueIterator();
	}

	@Override
	public final void clearIntArrayField() {
		_fldIntArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getLongArrayFieldFieldId() {
		return 30;
	}
	
	public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableLongListField.createFieldBuffer((short)30, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long [] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldLongArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldLongArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void addLongArrayField(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLongArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long [] getLongArrayField() {
		return _fldLongArrayField.getValuesOrNullIfNotSet() != null ? _fldLongArrayField.getValuesAsArray() : null;
	}

	@Override
	public final long [] getLongArrayFieldEmptyIfNull() {
		long [] val = getLongArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return _fldLongArrayField.getValueIterator();
	}

	@Override
	public final void clearLongArrayField() {
		_fldLongArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getFloatArrayFieldFieldId() {
		return 32;
	}
	
	public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufFloatListField.createFieldBuffer((short)32, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float [] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldFloatArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldFloatArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void addFloatArrayField(float val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldFloatArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float [] getFloatArrayField() {
		return _fldFloatArrayField.getValuesOrNullIfNotSet() != null ? _fldFloatArrayField.getValuesAsArray() : null;
	}

	@Override
	public final float [] getFloatArrayFieldEmptyIfNull() {
		float [] val = getFloatArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return _fldFloatArrayField.getValueIterator();
	}

	@Override
	public final void clearFloatArrayField() {
		_fldFloatArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getDoubleArrayFieldFieldId() {
		return 34;
	}
	
	public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufDoubleListField.createFieldBuffer((short)34, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double [] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldDoubleArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldDoubleArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDoubleArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double [] getDoubleArrayField() {
		return _fldDoubleArrayField.getValuesOrNullIfNotSet() != null ? _fldDoubleArrayField.getValuesAsArray() : null;
	}

	@Override
	public final double [] getDoubleArrayFieldEmptyIfNull() {
		double [] val = getDoubleArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return _fldDoubleArrayField.getValueIterator();
	}

	@Override
	public final void clearDoubleArrayField() {
		_fldDoubleArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getStringFieldFieldId() {
		return 35;
	}

	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldStringField.setValue(val);
		} else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		// Returns the field's value as a String; JsonInclude NON_NULL omits the key when this is
		// null.
		return _fldStringField.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null, uninitialized or null-valued XString clears the field through
		// setStringField(null); a mutable XString is refused with IllegalArgumentException, and
		// only an immutable one is stored through setValue(XString).
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String) null);
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		} else {
			_fldStringField.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		// Creates a target only when the field is set, passing false to the factory, and returns
		// null otherwise, so nothing is created for an unset field.
		if (_fldStringField.hasValue()) {
			T to = factory.create(false);
			_fldStringField.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike lendStringField, a mutable XString is accepted here since the value is taken with
		// setValueFrom; null or an XString whose isNull() is true clears the field.
		if(val != null && val.isNull() == false) {
			_fldStringField.setValueFrom(val);
		} else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		// Fills a caller-supplied XString, letting the caller reuse one instance across many
		// reads.
		_fldStringField.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		// Returns the field's raw XString, the same object the stringField accessor's
		// appendValueTo reads.
		return _fldStringField.getRawValue();
	}

	@JsonIgnore
	public final void setStringFieldFrom(XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getStringFieldField() { 
		return _fldStringField; 
	}

	public final boolean hasStringField() {
		return _fldStringField.hasValue();
	}

	public final void clearStringField() {
		_fldStringField.clearValue();
		_isDirty = true;
	}

	public static final int getPooledStringFieldFieldId() {
		// 32733 is the only wire id here outside the range 1 to 48; the field takes schema index
		// 23, between StringField (35) and StringArrayField (36).
		return 32733;
	}

	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldPooledStringField.setValue(val);
		} else {
			_fldPooledStringField.clearValue();
		}
		_isDirty = true;
	}

	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getPooledStringField() {
		return _fldPooledStringField.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setPooledStringField((String) null);
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		} else {
			_fldPooledStringField.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		if (_fldPooledStringField.hasValue()) {
			T to = factory.create(false);
			_fldPooledStringField.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && val.isNull() == false) {
			_fldPooledStringField.setValueFrom(val);
		} else {
			_fldPooledStringField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val) {
		_fldPooledStringField.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe() {
		return _fldPooledStringField.getRawValue();
	}

	@JsonIgnore
	public final void setPooledStringFieldFrom(XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getPooledStringFieldField() { 
		return _fldPooledStringField; 
	}

	public final boolean hasPooledStringField() {
		return _fldPooledStringField.hasValue();
	}

	public final void clearPooledStringField() {
		_fldPooledStringField.clearValue();
		_isDirty = true;
	}

	public static final int getStringArrayFieldFieldId() {
		return 36;
	}
	
	public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// Uses NullValueCheckPolicy.Throw like the schema entry for this list, whereas the enum
		// list buffers use Ignore.
		return XbufStringListField.createFieldBuffer((short)36, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String [] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldStringArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldStringArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldStringArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldStringArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addStringArrayField(String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldStringArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String [] getStringArrayField() {
		return _fldStringArrayField.getValuesOrNullIfNotSet() != null ? _fldStringArrayField.getValuesAsArray() : null;
	}

	@Override
	public final String [] getStringArrayFieldEmptyIfNull() {
		String [] val = getStringArrayField();
		return (val != null) ? val : _fldStringArrayField.getValuesAsArray();
	}

	@Override
	@JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return _fldStringArrayField.getValueIterator();
	}

	@Override
	public final void clearStringArrayField() {
		_fldStringArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getDateArrayFieldFieldId() {
		return 44;
	}
	
	public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableDateListField.createFieldBuffer((short)44, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date [] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDateArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldDateArrayField.setValues(val);
		}
		_isDirty = true;
	}


	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator <Date> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDateArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldDateArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(Date val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The date list was created with NullValueCheckPolicy.Throw, so its null handling differs
		// from the enum lists' Ignore.
		_fldDateArrayField.addValue(val);
		_isDirty = true;
	}
	

	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date [] getDateArrayField() {
		// Same unset-means-null rule as the primitive lists: null for an unset list, so JSON omits
		// it.
		Date [] rc = null;
		if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
			rc = _fldDateArrayField.getValuesAsArray();
		}
		return rc;
	}

	@Override
	public final Date [] getDateArrayFieldEmptyIfNull() {
		Date [] val = getDateArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}


	@Override
	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return _fldDateArrayField.getValueIterator();
	}

	@Override
	public final void clearDateArrayField() {
		_fldDateArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getCharArrayFieldFieldId() {
		return 46;
	}
	
	public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableCharListField.createFieldBuffer((short)46, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char [] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldCharArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldCharArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	// array is a primitive type
	@Override
	@JsonIgnore
	public final void addCharArrayField(char val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char [] getCharArrayField() {
		return _fldCharArrayField.getValuesOrNullIfNotSet() != null ? _fldCharArrayField.getValuesAsArray() : null;
	}

	@Override
	public final char [] getCharArrayFieldEmptyIfNull() {
		char [] val = getCharArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return _fldCharArrayField.getValueIterator();
	}

	@Override
	public final void clearCharArrayField() {
		_fldCharArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getCurrencyArrayFieldFieldId() {
		return 48;
	}

	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency [] val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCurrencyArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldCurrencyArrayField.setValues(val);
		}
		_isDirty = true;
	}


	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator <Currency> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCurrencyArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldCurrencyArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCurrencyArrayField.addValue(val);
		_isDirty = true;
	}
	

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency [] getCurrencyArrayField() {
		Currency [] rc = null;
		// Same unset-means-null rule as the date list; the key is omitted from JSON when this is
		// null.
		if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
			rc = _fldCurrencyArrayField.getValuesAsArray();
		}
		return rc;
	}

	@Override
	public final Currency [] getCurrencyArrayFieldEmptyIfNull() {
		Currency [] val = getCurrencyArrayField();
		return (val != null) ? val : _fldCurrencyArrayField.getValuesAsArray();
	}


	@Override
	@JsonIgnore
	public final XIterator <Currency> getCurrencyArrayFieldIterator() {
		return _fldCurrencyArrayField.getValueIterator();
	}

	@Override
	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
	}

	// Dirty Check
	private boolean _isDirty;
	// _isDirty is set by setters, add and clear methods and cleared by sync(), the deserialize
	// methods and a final dispose; sync() returns early while it is false unless hint bit 0 is on.
	public final boolean isDirty() {
		return _isDirty;
	}

	final public static XbufSchema createSchema() {
		// Array position is the schema index used everywhere else: the bit number in both
		// bitmasks, the value compared with _lateSyncBoundary in sync(), and the value stored in
		// fieldMapById and fieldMapByName. Entries are grouped by kind, not sorted by wire id:
		// scalars with ids 1 to 47, then lists 18 to 34, then the strings and the remaining lists.
		XbufField[] fields = new XbufField[28];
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
		// Called for each instance from the _schema initializer, after class initialization has
		// filled the static maps, so every message gets its own schema built over the shared maps.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Serialization without container
	public final byte[] serializeToByteArray() {
		// sync() first encodes pending changes, then the whole packet body is copied into a new
		// array of exactly the body length.
		sync();

		// Sync packet serialization
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final ByteBuffer serializeToByteBuffer() {
		sync();

		// Sync packet serialization
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// Allocates a heap buffer of exactly the body length and copies the synced body into it.
		final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		
		// Sync packet serialization
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// useNative is passed to IOBuffer.create; the caller owns the returned buffer and must
		// release and dispose it, as copyInto does.
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	// Serialization with container
	public final PktPacket serializeToPacket() {
		// Sync request
		sync();

		// Acquire packet
		_packet.acquire();

		// The packet is acquired before being returned, so each caller holds its own reference and
		// must dispose it, while this message keeps its own reference as well.
		return _packet;
	}

	// Deserialization without container
	public final ReceiverMessage3 deserializeFromByteArray(byte[] array) {
		// Resets the container before decoding so no field of the previous content survives, then
		// lets the packet body decode array; afterwards the message counts as clean because its
		// content equals what was read. Any exception is wrapped in RuntimeException.
		try {
			// Clear all field references
			clearFieldReferences();
			// Reset container
			_container.reset();
			// Desync packet
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public final ReceiverMessage3 deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark position
		buffer.mark();
		// The buffer is marked before decoding and reset in finally, so the caller's position is
		// unchanged whether decoding succeeds or throws; decoding covers the remaining() bytes
		// from the current position.
		try {
			// Clear all field references
			clearFieldReferences();
			// Reset container
			_container.reset();
			// Desync Packet
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	public final ReceiverMessage3 deserializeFromPacket(PktPacket packet) {
		// Decodes the body bytes of packet into this message's own packet and then disposes packet
		// in finally, so the caller hands over its reference whether or not decoding succeeds.
		try {
			// Clear all field references
			clearFieldReferences();
			// Reset container
			_container.reset();
			// Desync Packet
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// Dispose deserialized request
			packet.dispose();
		}
	}

	// Encodes set fields into the container's backing buffer. syncPrepare gives the start
	// position, and each set field at or past _lateSyncBoundary writes itself there and advances
	// pos by the bytes it wrote. With a boundary of 22, for example, only schema indexes 22 to 27
	// (the two strings and four lists) are written here. syncDone and clearing _isDirty run in
	// finally, also on the Integer.MAX_VALUE early return.
	public final void sync() {
		// Determine if we should eagerly sync outgoing
		if((_optimizationHints & 1) == 1) {
			// With hint bit 0 the container's own sync runs even for a clean message, and _isDirty
			// is left as it was because this return happens before the try block.
			_container.sync();
			return;
		} else if (_isDirty == false) {
			// not dirty, nothing to sync
			return;
		}		
		
		// Get backing buffer
		final PktBuffer buffer = _container.getBackingBuffer();
		// Sync container
		int pos = _container.syncPrepare();
		try {
			// nothing to sync if late sync boundary is int max
			if(_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}
			// --------------------------------------------------
			// Sync fields
			// --------------------------------------------------
			final boolean[] hasValues = _container.getHasValues();
			// hasValues is indexed by schema index, the same index each field object carries, so
			// fields without a value are passed over without being asked to write.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
				pos +=_fldXRogType.sync(buffer, pos);
			if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index])
				pos +=_fldEnumField.sync(buffer, pos);
			if (2 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroField.index])
				pos +=_fldEnumWithZeroField.sync(buffer, pos);
			if (3 >= _lateSyncBoundary && hasValues[_fldBooleanField.index])
				pos +=_fldBooleanField.sync(buffer, pos);
			if (4 >= _lateSyncBoundary && hasValues[_fldByteField.index])
				pos +=_fldByteField.sync(buffer, pos);
			if (5 >= _lateSyncBoundary && hasValues[_fldShortField.index])
				pos +=_fldShortField.sync(buffer, pos);
			if (6 >= _lateSyncBoundary && hasValues[_fldIntField.index])
				pos +=_fldIntField.sync(buffer, pos);
			if (7 >= _lateSyncBoundary && hasValues[_fldLongField.index])
				pos +=_fldLongField.sync(buffer, pos);
			if (8 >= _lateSyncBoundary && hasValues[_fldFloatField.index])
				pos +=_fldFloatField.sync(buffer, pos);
			if (9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index])
				pos +=_fldDoubleField.sync(buffer, pos);
			if (10 >= _lateSyncBoundary && hasValues[_fldDateField.index])
				pos +=_fldDateField.sync(buffer, pos);
			if (11 >= _lateSyncBoundary && hasValues[_fldCharField.index])
				pos +=_fldCharField.sync(buffer, pos);
			if (12 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index])
				pos +=_fldCurrencyField.sync(buffer, pos);
			if (13 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index])
				pos +=_fldEnumArrayField.sync(buffer, pos);
			if (14 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroArrayField.index])
				pos +=_fldEnumWithZeroArrayField.sync(buffer, pos);
			if (15 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index])
				pos +=_fldBooleanArrayField.sync(buffer, pos);
			if (16 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index])
				pos +=_fldByteArrayField.sync(buffer, pos);
			if (17 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index])
				pos +=_fldShortArrayField.sync(buffer, pos);
			if (18 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index])
				pos +=_fldIntArrayField.sync(buffer, pos);
			if (19 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index])
				pos +=_fldLongArrayField.sync(buffer, pos);
			if (20 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index])
				pos +=_fldFloatArrayField.sync(buffer, pos);
			if (21 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index])
				pos +=_fldDoubleArrayField.sync(buffer, pos);
			if (22 >= _lateSyncBoundary && hasValues[_fldStringField.index])
				pos +=_fldStringField.sync(buffer, pos);
			if (23 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index])
				pos +=_fldPooledStringField.sync(buffer, pos);
			if (24 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index])
				pos +=_fldStringArrayField.sync(buffer, pos);
			if (25 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index])
				pos +=_fldDateArrayField.sync(buffer, pos);
			if (26 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index])
				pos +=_fldCharArrayField.sync(buffer, pos);
			if (27 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index])
				pos +=_fldCurrencyArrayField.sync(buffer, pos);
		} finally {
			// Cleanup and set desyncd to false and dirty to false
			_container.syncDone();
			// Cleared after syncDone even when a field's sync threw.
			_isDirty = false;
		}
	}

	// True only when there is a packet and that packet came from a pool.
	final protected boolean isPooled() {
	   return _packet != null && _packet.getPool() != null; 
	}

	// Copy Methods
	public final ReceiverMessage3 copy() {
		// Creates the copy through the factory and fills it with copyInto.
		ReceiverMessage3 copy = create();		
		copyInto(copy);
		return copy;
	}

	public final void copyInto(ReceiverMessage3 copy) {
		// Copies by a full round trip: sync and serialize this message into a native IOBuffer,
		// decode those bytes into copy, release and dispose the buffer, then copy the fields
		// RogNode treats as copyable. Whatever copy held before is replaced, since decoding resets
		// its container.
		if(copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		IOBuffer buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}

	// Desync
	final private XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
	// Decodes the encoded fields starting at pos and returns the number of bytes consumed. Ids are
	// matched in schema order; a matching field is decoded, or skipped when _fieldInterestBitmask
	// is set and lacks its bit, and the next id is read unless the buffer end is reached. An id
	// that matches none of the remaining checks ends the pass. For example a buffer holding ids 27
	// then 35 decodes IntField, reads 35, passes the checks up to StringField and decodes that.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// --------------------------------------------------------
		// Skip Desync with late sync meaning don't desync
		// --------------------------------------------------------
        if ( (_optimizationHints & (1 << 0)) ==  (1 << 0)) {
            // With hint bit 0 nothing is read and 0 is returned; sync() tests the same bit to hand
            // its work to the container.
            return 0;
        }
		// --------------------------------------------------------
		// Skip Desync when desync is done at container level
		// --------------------------------------------------------
		if ( (_optimizationHints & (1 << 1)) ==  (1 << 1)) {
			 // Either hint bit alone is enough to turn off field-level decoding here.
			 return 0;
		}

		final int limit = buffer.getLength();
		int len = 0;
		// An empty region, with pos already at or past the buffer length, consumes nothing.
		if(pos + len >= limit) {
			return len;
		}
		// fieldId reads the id at the current position without advancing len; len grows only by
		// what desync or skip return.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		// XRogType's bit 0 is always set by setFieldInterest, so with any mask in place this field
		// is decoded.
		if (id == 1) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 0)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldXRogType.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				// Stops once the consumed bytes reach the buffer length; otherwise the next id is
				// read for the following checks.
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 17) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 1)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldEnumField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 19) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 2)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldEnumWithZeroField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// Interest bits follow schema index, so BooleanField (id 21, index 3) is tested with 1 <<
		// 3.
		if (id == 21) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 3)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldBooleanField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 23) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 4)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldByteField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 25) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 5)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldShortField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 27) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 6)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldIntField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 29) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 7)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldLongField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 31) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 8)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldFloatField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 33) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 9)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldDoubleField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// DateField sits at index 10 even though its id, 43, is larger than the ids of the lists
		// that follow it in this walk.
		if (id == 43) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 10)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldDateField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 45) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 11)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldCharField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 47) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 12)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldCurrencyField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// After the last scalar id (47) the walk continues with id 18, the first list, matching
		// createSchema's order.
		if (id == 18) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 13)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldEnumArrayField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 20) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 14)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldEnumWithZeroArrayField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 22) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 15)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 24) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 16)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldByteArrayField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 26) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 17)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldShortArrayField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 28) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 18)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldIntArrayField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 30) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 19)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldLongArrayField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 20)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldFloatArrayField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 34) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 21)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// Skipped fields still advance len by their full encoded length through XbufField.skip, so
		// the following field is found at the right position.
		if (id == 35) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 22)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldStringField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// The pooled string is checked between ids 35 and 36, at its schema index 23, using bit 23
		// of the interest mask.
		if (id == 32733) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 23)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldPooledStringField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 36) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 24)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldStringArrayField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 44) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 25)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldDateArrayField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 46) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 26)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldCharArrayField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 48) {
			// --------------------------------------------------
			// Check field interest at desyncer level
			// --------------------------------------------------
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 27)) != 0) {
				// --------------------------------------------------
				// Desync
				// --------------------------------------------------
				len += _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);	
			} else {
				// --------------------------------------------------
				// Skip desync
				// --------------------------------------------------
				len += XbufField.skip(buffer, pos + len, varintDesyncLength);
			}
			// --------------------------------------------------
			// Determine if we're done
			// --------------------------------------------------
			if(pos + len >= limit) {
				return len;
			}
			// --------------------------------------------------
			// Grab the next field id if not done.
			// --------------------------------------------------
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// Reached after id 48 or when the next id matches no remaining check; bytes after that
		// point are not counted in the result.
		return len;
	}

	@Override
    public boolean needsSync() {
        return false;
    }

    // --------------------------------------------------------------
	// Reflector Interface
	// --------------------------------------------------------------
	// check if a field exists. a boolean field could return an unset boolean field
	public final boolean fieldExists(Object message, String name) {
		// Checks the accessor map first and falls back to UtlReflection.hasPath on message, so
		// dotted paths and list fields are found only through reflection.
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return (reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name));
	}

	// check if a field can be reflected
	public final boolean isFieldReflectable(Object message, String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
        // Names in the accessor map are reflectable at once; others are resolved to the unwrapped
        // return type on message's class, and only enums, primitives, Date, Currency, String and
        // XString types qualify. Arrays and names that resolve to no type do not, so
        // enumArrayField returns false.
        if(reflectableFields.containsKey(name)) {
            return true;
        } else {
            Class<?> c;
            c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if(c == null || c.isArray()) {
				return false;
			}
            if(c.isEnum() || c.isPrimitive()) {
	            return true;
            } else if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
		        return true;
	        } else {
		        return false;
	        }
		}
	}

	// will return null if name is specific to 'message'. this will enable building error messages
	// when evaluating a composite field in regex transformer
	public final String getFieldValueAsString(Object message, String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Splits on literal dots, so "a.b" becomes ["a", "b"]; a name without dots becomes a
		// single component and goes through the accessor map.
		return getFieldValueAsString(message, name.split("\\."));
	}

	// this version does not parse, it expects the name already split into pathComponents
	// will return null if name is specific to 'message'. this will enable building error messages
	// when evaluating a composite field in regex transformer
	final public String getFieldValueAsString(Object message, String [] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// optimization. use accessor if a simple field name.
		if(pathComponents.length == 1) {
			final RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null) {
				Object val = accessor.getValue(this);
				// Values go through toString(), so a Date appears in its default form rather than
				// the GMT pattern used by toString() and toJsonString.
				return val != null ? val.toString() : null;
			} else {
			    return null;
		    }
		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
	}

	// evaluate a composite field pointed to by name on our internal graph and return results.
	// typically used by regex transformer
	// this version parses 'name' to create pathComponents and calls pathComponents branch
	public final XString getFieldValueAsRawString(Object message, String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	// this version does not parse, it expects the name already split into pathComponents
	// will return null if name is specific to 'message'. this will enable building error messages
	// when evaluating a composite field in regex transformer
	final public XString getFieldValueAsRawString(Object message, String [] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// optimization. use accessor if a simple field name.
		if(pathComponents.length == 1) {
			final RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null) {
				Object val = accessor.getValue(this);
				// Same lookup as getFieldValueAsString, with the text wrapped in a new XString
				// through XString.create.
				return val != null ? XString.create(val.toString()) : null;
			} else {
			    return null;
		    }
		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
	}

	// append value pointed to by name on our internal graph to target.
	// returns true if value is pointed to is not null
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	// this version does not parse, it expects the name already split into pathComponents
	final public boolean appendFieldValueTo(Object message, String [] pathComponents, XString target) {
		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// optimization. use accessor if a simple field name.
		if(pathComponents.length == 1) {
			final RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null) {
				// Single names use the accessor's appendValueTo, which for the string fields
				// appends the raw XString without creating a String; dotted paths append the
				// reflected object's toString() and return false when it is null.
				return accessor.appendValueTo(this, target);
			} else {
			    return false;
		    }
		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if(object == null) {
				return false;
			} else {
				target.append(object.toString());
				return true;
			}
		}
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	public final PktPacket serialize() {
		// Same as serializeToPacket: the returned packet is acquired for the caller.
		return serializeToPacket();
	}

	@Override
	public final ReceiverMessage3 deserialize(PktPacket packet) {
		// Disposes the passed packet, as deserializeFromPacket does.
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object value){
		return this;
	}

	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// Builds a new mapper per call that sees only annotated members, since getter, setter,
		// field and creator auto-detection are off, and indents when nv.indent.json is true. With
		// includeMetadata and null names, unindented output is {"metadata":M, "data": P}, where M
		// is metadataToJsonString() and P this message; indenting puts newlines in place of those
		// two spaces and before the closing brace.
		ObjectMapper mapper = new ObjectMapper();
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
			.configure(SerializationFeature.INDENT_OUTPUT, indent)
		;
		// SimpleDateFormat is not thread-safe, so a new one is made per call, set to GMT so dates
		// print the same on every host.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
	        if(includeMetadata) {
		        StringBuffer sb = new StringBuffer();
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
        } catch (Exception e) {
	        // Runtime exceptions from Jackson pass through unchanged; checked ones such as
	        // IOException are wrapped in RuntimeException.
	        if (e instanceof RuntimeException) {
		        throw (RuntimeException) e;
	        } else {
		        throw new RuntimeException(e);
	        }
        }		
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}	

	// Visits the fields in JSON property order, passing unset enum, date, currency and string
	// fields and unset lists as null, while unset primitives are visited with whatever their
	// getters return.
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", getXRogType());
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
	public final String toString() {
		// Scalar and string fields are listed only when set, but every list is listed, showing
		// null when unset through Arrays.toString; dates use the same GMT pattern as toJsonString.
		// c counts entries so that only the first has no leading comma.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		int c = 0;
		if(hasXRogType()) {
			builder.append((0 == (c++)) ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if(hasEnumField()) {
			builder.append((0 == (c++)) ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if(hasEnumWithZeroField()) {
			builder.append((0 == (c++)) ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
		}
		if(hasBooleanField()) {
			builder.append((0 == (c++)) ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if(hasByteField()) {
			builder.append((0 == (c++)) ? "" : ",").append("ByteField=").append(getByteField());
		}
		if(hasShortField()) {
			builder.append((0 == (c++)) ? "" : ",").append("ShortField=").append(getShortField());
		}
		if(hasIntField()) {
			builder.append((0 == (c++)) ? "" : ",").append("IntField=").append(getIntField());
		}
		if(hasLongField()) {
			builder.append((0 == (c++)) ? "" : ",").append("LongField=").append(getLongField());
		}
		if(hasFloatField()) {
			builder.append((0 == (c++)) ? "" : ",").append("FloatField=").append(getFloatField());
		}
		if(hasDoubleField()) {
			builder.append((0 == (c++)) ? "" : ",").append("DoubleField=").append(getDoubleField());
		}
		if(hasDateField()) {
			builder.append((0 == (c++)) ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		}
		if(hasCharField()) {
			builder.append((0 == (c++)) ? "" : ",").append("CharField=").append(getCharField());
		}
		if(hasCurrencyField()) {
			builder.append((0 == (c++)) ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		builder.append((0 == (c++)) ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append((0 == (c++)) ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
		builder.append((0 == (c++)) ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append((0 == (c++)) ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append((0 == (c++)) ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append((0 == (c++)) ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append((0 == (c++)) ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append((0 == (c++)) ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append((0 == (c++)) ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		if(hasStringField()) {
			builder.append((0 == (c++)) ? "" : ",").append("StringField=").append(getStringField());
		}
		if(hasPooledStringField()) {
			builder.append((0 == (c++)) ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		}
		builder.append((0 == (c++)) ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		builder.append((0 == (c++)) ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append((0 == (c++)) ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append((0 == (c++)) ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}

	// Maps wire id to schema index, for example 32733 to 23; Colt's open-addressing map keeps the
	// int keys unboxed, here with initial capacity 28 and load factors 0.0 and 0.5. Both maps are
	// filled in the static block below and passed to XbufSchema.create.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(28, 0.0, 0.5);
	// Maps the capitalized schema name, not the lower-camel JSON name, to the schema index.
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(28);

	static {
		// Each id and name pair must agree with the field's position in createSchema's array; a
		// mismatch would send id or name lookups to the wrong field.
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
	}
}
