/*
 * Holds one message node with 27 typed fields (twelve single values, two strings and thirteen
 * arrays) and converts it to and from JSON text, bytes, byte buffers and packets. Each field lives
 * in a private member, and one bit per field in _fieldBitmask[0] records whether it is present;
 * the setters, clear methods and has methods keep each value and its bit in step. Writing always
 * goes through sync, which renders the whole node with Factory.mapper into a cached message string
 * that the serialize methods read and then drop. Every deserialize path first clears all fields
 * and then lets the same mapper fill this instance in place. The static RogField accessors, listed
 * in reflectableFields, give read and append access by name to the fourteen single-value and
 * string fields, and dotted paths fall back to UtlReflection.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationFeature;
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
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.nio.ByteBuffer;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * The JSON property order puts xRogType first and then follows the field order used by
 * clearContent. The factory info values vfid -3, ofid -3 and typeId 301 are the same three numbers
 * the constructor passes to RogNode.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField",
		"intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField",
		"enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField",
		"intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField",
		"stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField" })
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 301)
public final class ReceiverMessage1 extends RogNode implements IReceiverMessage1, IRogJsonizable, MessageReflector {
	// Shared zero-length array, so callers that need an empty result do not allocate a new array
	// each time.
	public static final ReceiverMessage1[] EMPTY_ARRAY            = new ReceiverMessage1[0];
	// Read once when the class loads from the runtime setting "nv.rog.useFieldReflectors". It
	// falls back to true when the setting is absent.
	static final boolean USE_FIELD_REFLECTORS                     = XRuntime.getValue("nv.rog.useFieldReflectors",
			true);
	// Name-based accessor for enumField. setValue maps null to clearEnumField, so the presence bit
	// follows the value. appendValueTo writes nothing and returns false unless the field is
	// present.
	private static final RogField<ReceiverMessage1, Enumeration>  _accEnumField            = new RogField<ReceiverMessage1, Enumeration>(
			0,
			"enumField",
			ReceiverMessage1.class,
			"enumField",
			Enumeration.class,
			null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage1 node, Enumeration value) {
			// A null value clears the field instead of storing null. This drops the presence bit,
			// the same result as setEnumField(null).
			if (value == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(value);
			}
		}

		@Override
		public final Enumeration getValue(ReceiverMessage1 node) {
			return node.getEnumField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
			// The presence bit is checked first, so an unset field appends nothing and the caller
			// sees false.
			if (!node.hasEnumField()) {
				return false;
			}
			Enumeration value = node.getEnumField();
			// The extra null check guards a value that is somehow null while its bit is set. In
			// that case nothing is appended and false is returned.
			if (value != null) {
				// The enum constant's name() is appended, not toString(), so the text matches the
				// constant as declared.
				target.append(value.name());
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage1 node) {
			return node.hasEnumField();
		}

	};

	// Accessor for enumWithZeroField. It mirrors the enumField accessor, but it reads and writes
	// bit 0x2 through the EnumerationWithZero methods.
	private static final RogField<ReceiverMessage1, EnumerationWithZero> _accEnumWithZeroField = new RogField<ReceiverMessage1, EnumerationWithZero>(
			0,
			"enumWithZeroField",
			ReceiverMessage1.class,
			"enumWithZeroField",
			EnumerationWithZero.class,
			null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage1 node, EnumerationWithZero value) {
			if (value == null) {
				node.clearEnumWithZeroField();
			} else {
				node.setEnumWithZeroField(value);
			}
		}

		@Override
		public final EnumerationWithZero getValue(ReceiverMessage1 node) {
			return node.getEnumWithZeroField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
			if (!node.hasEnumWithZeroField()) {
				return false;
			}
			EnumerationWithZero value = node.getEnumWithZeroField();
			if (value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage1 node) {
			return node.hasEnumWithZeroField();
		}

	};

	// Accessor for booleanField. Because the value is a primitive, getValue always returns a
	// Boolean: when the field is unset it gives Boolean.FALSE, and only isFieldSet and
	// appendValueTo reveal that it is absent.
	private static final RogField<ReceiverMessage1, Boolean>      _accBooleanField         = new RogField<ReceiverMessage1, Boolean>(
			0,
			"booleanField",
			ReceiverMessage1.class,
			"booleanField",
			Boolean.class,
			null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage1 node, Boolean value) {
			// Passing null is the only way through this accessor to clear a primitive field; any
			// non-null Boolean is unboxed and marks the field present.
			if (value == null) {
				node.clearBooleanField();
			} else {
				node.setBooleanField(value.booleanValue());
			}
		}

		@Override
		public final Boolean getValue(ReceiverMessage1 node) {
			// This result does not depend on the presence bit. An unset field and a field set to
			// false both yield false here.
			return Boolean.valueOf(node.getBooleanField());
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
			if (!node.hasBooleanField()) {
				return false;
			}
			// No null check is needed, because a primitive boolean is appended directly as text.
			target.append(node.getBooleanField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage1 node) {
			return node.hasBooleanField();
		}

	};

	// Accessor for byteField. getValue boxes the stored byte and gives 0 when the field is unset,
	// while appendValueTo appends nothing unless bit 0x8 is set.
	private static final RogField<ReceiverMessage1, Byte>         _accByteField            = new RogField<ReceiverMessage1, Byte>(
			0,
			"byteField",
			ReceiverMessage1.class,
			"byteField",
			Byte.class,
			null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage1 node, Byte value) {
			if (value == null) {
				node.clearByteField();
			} else {
				node.setByteField(value.byteValue());
			}
		}

		@Override
		public final Byte getValue(ReceiverMessage1 node) {
			return Byte.valueOf(node.getByteField());
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
			if (!node.hasByteField()) {
				return false;
			}
			target.append(node.getByteField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage1 node) {
			return node.hasByteField();
		}

	};

	// Accessor for shortField, with the same rules as the byte accessor but on bit 0x10. An unset
	// field reads back as 0 through getValue.
	private static final RogField<ReceiverMessage1, Short>        _accShortField           = new RogField<ReceiverMessage1, Short>(
			0,
			"shortField",
			ReceiverMessage1.class,
			"shortField",
			Short.class,
			null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage1 node, Short value) {
			if (value == null) {
				node.clearShortField();
			} else {
				node.setShortField(value.shortValue());
			}
		}

		@Override
		public final Short getValue(ReceiverMessage1 node) {
			return Short.valueOf(node.getShortField());
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
			if (!node.hasShortField()) {
				return false;
			}
			target.append(node.getShortField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage1 node) {
			return node.hasShortField();
		}

	};

	// Accessor for intField on bit 0x20. For example, after setValue(node, 42), appendValueTo
	// appends "42" and returns true; after setValue(node, null), getValue still returns 0 but
	// appendValueTo returns false.
	private static final RogField<ReceiverMessage1, Integer>      _accIntField             = new RogField<ReceiverMessage1, Integer>(
			0,
			"intField",
			ReceiverMessage1.class,
			"intField",
			Integer.class,
			null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage1 node, Integer value) {
			if (value == null) {
				node.clearIntField();
			} else {
				node.setIntField(value.intValue());
			}
		}

		@Override
		public final Integer getValue(ReceiverMessage1 node) {
			return Integer.valueOf(node.getIntField());
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
			if (!node.hasIntField()) {
				return false;
			}
			target.append(node.getIntField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage1 node) {
			return node.hasIntField();
		}

	};

	// Accessor for longField on bit 0x40. Null clears it, and any boxed value is unboxed into
	// setLongField.
	private static final RogField<ReceiverMessage1, Long>         _accLongField            = new RogField<ReceiverMessage1, Long>(
			0,
			"longField",
			ReceiverMessage1.class,
			"longField",
			Long.class,
			null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage1 node, Long value) {
			if (value == null) {
				node.clearLongField();
			} else {
				node.setLongField(value.longValue());
			}
		}

		@Override
		public final Long getValue(ReceiverMessage1 node) {
			return Long.valueOf(node.getLongField());
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
			if (!node.hasLongField()) {
				return false;
			}
			target.append(node.getLongField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage1 node) {
			return node.hasLongField();
		}

	};

	// Accessor for floatField. Unlike the integer accessors, the text form for a present value is
	// left to the base RogField.appendValueTo.
	private static final RogField<ReceiverMessage1, Float>        _accFloatField           = new RogField<ReceiverMessage1, Float>(
			0,
			"floatField",
			ReceiverMessage1.class,
			"floatField",
			Float.class,
			null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage1 node, Float value) {
			if (value == null) {
				node.clearFloatField();
			} else {
				node.setFloatField(value.floatValue());
			}
		}

		@Override
		public final Float getValue(ReceiverMessage1 node) {
			return Float.valueOf(node.getFloatField());
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
			if (!node.hasFloatField()) {
				return false;
			}
			// Reached only when bit 0x80 is set; the formatting of the float comes from the base
			// accessor.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage1 node) {
			return node.hasFloatField();
		}

	};

	// Accessor for doubleField on bit 0x100. Like floatField, a present value is appended by the
	// base RogField implementation.
	private static final RogField<ReceiverMessage1, Double>       _accDoubleField          = new RogField<ReceiverMessage1, Double>(
			0,
			"doubleField",
			ReceiverMessage1.class,
			"doubleField",
			Double.class,
			null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage1 node, Double value) {
			if (value == null) {
				node.clearDoubleField();
			} else {
				node.setDoubleField(value.doubleValue());
			}
		}

		@Override
		public final Double getValue(ReceiverMessage1 node) {
			return Double.valueOf(node.getDoubleField());
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
			if (!node.hasDoubleField()) {
				return false;
			}
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage1 node) {
			return node.hasDoubleField();
		}

	};

	// Accessor for dateField on bit 0x200. getValue returns the stored Date object itself, and a
	// present value is appended by the base RogField implementation.
	private static final RogField<ReceiverMessage1, Date>         _accDateField            = new RogField<ReceiverMessage1, Date>(
			0,
			"dateField",
			ReceiverMessage1.class,
			"dateField",
			Date.class,
			null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage1 node, Date value) {
			if (value == null) {
				node.clearDateField();
			} else {
				node.setDateField(value);
			}
		}

		@Override
		public final Date getValue(ReceiverMessage1 node) {
			return node.getDateField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
			if (!node.hasDateField()) {
				return false;
			}
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage1 node) {
			return node.hasDateField();
		}

	};

	// Accessor for charField on bit 0x400. An unset field reads back as the zero char through
	// getValue and appends nothing.
	private static final RogField<ReceiverMessage1, Character>    _accCharField            = new RogField<ReceiverMessage1, Character>(
			0,
			"charField",
			ReceiverMessage1.class,
			"charField",
			Character.class,
			null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage1 node, Character value) {
			if (value == null) {
				node.clearCharField();
			} else {
				node.setCharField(value.charValue());
			}
		}

		@Override
		public final Character getValue(ReceiverMessage1 node) {
			return Character.valueOf(node.getCharField());
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
			if (!node.hasCharField()) {
				return false;
			}
			target.append(node.getCharField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage1 node) {
			return node.hasCharField();
		}

	};

	// Accessor for currencyField on bit 0x800. The text for a present value comes from the base
	// RogField implementation.
	private static final RogField<ReceiverMessage1, Currency>     _accCurrencyField        = new RogField<ReceiverMessage1, Currency>(
			0,
			"currencyField",
			ReceiverMessage1.class,
			"currencyField",
			Currency.class,
			null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage1 node, Currency value) {
			if (value == null) {
				node.clearCurrencyField();
			} else {
				node.setCurrencyField(value);
			}
		}

		@Override
		public final Currency getValue(ReceiverMessage1 node) {
			return node.getCurrencyField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
			if (!node.hasCurrencyField()) {
				return false;
			}
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage1 node) {
			return node.hasCurrencyField();
		}

	};

	// Accessor for stringField on bit 0x200000. A present string is appended as is, with no
	// quoting or escaping.
	private static final RogField<ReceiverMessage1, String>       _accStringField          = new RogField<ReceiverMessage1, String>(
			0,
			"stringField",
			ReceiverMessage1.class,
			"stringField",
			String.class,
			null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage1 node, String value) {
			if (value == null) {
				node.clearStringField();
			} else {
				node.setStringField(value);
			}
		}

		@Override
		public final String getValue(ReceiverMessage1 node) {
			return node.getStringField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
			if (!node.hasStringField()) {
				return false;
			}
			String value = node.getStringField();
			if (value != null) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage1 node) {
			return node.hasStringField();
		}

	};

	// Accessor for pooledStringField on bit 0x400000. Its behavior matches the stringField
	// accessor.
	private static final RogField<ReceiverMessage1, String>       _accPooledStringField    = new RogField<ReceiverMessage1, String>(
			0,
			"pooledStringField",
			ReceiverMessage1.class,
			"pooledStringField",
			String.class,
			null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ReceiverMessage1 node, String value) {
			if (value == null) {
				node.clearPooledStringField();
			} else {
				node.setPooledStringField(value);
			}
		}

		@Override
		public final String getValue(ReceiverMessage1 node) {
			return node.getPooledStringField();
		}

		@Override
		public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
			if (!node.hasPooledStringField()) {
				return false;
			}
			String value = node.getPooledStringField();
			if (value != null) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage1 node) {
			return node.hasPooledStringField();
		}

	};

	// Lookup table from field name to accessor. It covers only the fourteen single-value and
	// string fields; the array fields have no entry, so single-name reflection on an array field
	// finds nothing here.
	private static final HashMap<String, RogField<ReceiverMessage1, ?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage1, ?>>(
			14);
	static {
		// Each accessor is stored under two keys, with a capital and a lower-case first letter, so
		// "IntField" and "intField" both resolve. The map therefore ends with 28 entries.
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

	//
	// Access to class
	//

	public static ReceiverMessage1 create() {
		// Instances come from Factory, not from the package-private constructors.
		return Factory.createReceiverMessage1();
	}

	public static ReceiverMessage1 create(UUID id) {
		// Same as create(), but the caller supplies the node id.
		return Factory.createReceiverMessage1(id);
	}

	public static ReceiverMessage1 createFromRawJson(String val) {
		// Builds a node from JSON text through Factory.
		return Factory.createReceiverMessage1FromRawJson(val);
	}

	public static ReceiverMessage1 createFromJson(String val) {
		// Builds a node from JSON text through Factory; the instance method deserializeFromJson
		// treats this JSON the same as raw JSON.
		return Factory.createReceiverMessage1FromJson(val);
	}

	public static ReceiverMessage1 createFromSerializedJson(ByteBuffer buff) {
		// Builds a node from UTF-8 JSON bytes held in a buffer, through Factory.
		return Factory.createReceiverMessage1FromSerializedJson(buff);
	}

	public static ReceiverMessage1 createFromSerializedJson(byte[] bytes) {
		// Builds a node from UTF-8 JSON bytes, through Factory.
		return Factory.createReceiverMessage1FromSerializedJson(bytes);
	}

	public static ReceiverMessage1 createFrom(byte[] bytes) {
		// A short alias that treats the bytes as serialized JSON.
		return createFromSerializedJson(bytes);
	}

	// Builds an empty node with no id and no JSON to parse.
	ReceiverMessage1() throws Exception {
		this(null, null);
	}

	ReceiverMessage1(UUID id, String val) throws Exception {
		// The three shorts match the vfid, ofid and typeId in the class annotation. The final
		// argument is passed to RogNode as false.
		super((short) -3, (short) -3, (short) 301, id, false);
		// When JSON text is given, the fields are filled before the constructor returns. A parse
		// failure comes out as a RuntimeException from deserializeFromRawJson.
		if (val != null) {
			deserializeFromJson(val);
		}

		//
		// Set reflector
		//
		this.setMessageReflector(this);

	}

	// Resets all 27 fields to their empty state and clears every presence bit. The clear methods
	// do not check readOnly, so this also runs on a read-only node; every deserialize path calls
	// it before parsing.
	public final void clearContent() {
		// Field: EnumField
		clearEnumField();
		// Field: EnumWithZeroField
		clearEnumWithZeroField();
		// Field: BooleanField
		clearBooleanField();
		// Field: ByteField
		clearByteField();
		// Field: ShortField
		clearShortField();
		// Field: IntField
		clearIntField();
		// Field: LongField
		clearLongField();
		// Field: FloatField
		clearFloatField();
		// Field: DoubleField
		clearDoubleField();
		// Field: DateField
		clearDateField();
		// Field: CharField
		clearCharField();
		// Field: CurrencyField
		clearCurrencyField();
		// Field: EnumArrayField
		clearEnumArrayField();
		// Field: EnumWithZeroArrayField
		clearEnumWithZeroArrayField();
		// Field: BooleanArrayField
		clearBooleanArrayField();
		// Field: ByteArrayField
		clearByteArrayField();
		// Field: ShortArrayField
		clearShortArrayField();
		// Field: IntArrayField
		clearIntArrayField();
		// Field: LongArrayField
		clearLongArrayField();
		// Field: FloatArrayField
		clearFloatArrayField();
		// Field: DoubleArrayField
		clearDoubleArrayField();
		// Field: StringField
		clearStringField();
		// Field: PooledStringField
		clearPooledStringField();
		// Field: StringArrayField
		clearStringArrayField();
		// Field: DateArrayField
		clearDateArrayField();
		// Field: CharArrayField
		clearCharArrayField();
		// Field: CurrencyArrayField
		clearCurrencyArrayField();
	}

	//
	// Protobuf access
	//
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		// This node is JSON-only, so both protobuf conversions always throw.
		throw new UnsupportedOperationException();

	}

	@Override
	public final ReceiverMessage1 deserializeFromProtobuf(com.google.protobuf.Message msg) {
		throw new UnsupportedOperationException();

	}

	//
	// Json access
	//

	@Override
	public final String serializeToJson() {
		// There is only one JSON form, so the plain and raw serializers produce the same text.
		return serializeToRawJson();
	}

	// Renders the current field values and returns them. The cached message is reset in finally,
	// so no JSON string stays cached after the call, even when sync throws.
	public final String serializeToRawJson() {
		try {
			// sync must run first; it is what places the fresh JSON into the message slot read on
			// the next line.
			this.sync();
			return ((String) getMessage());
		} finally {
			// Clearing the cached text means that later field changes cannot be hidden behind
			// stale JSON.
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override
	public final ReceiverMessage1 deserializeFromJson(String val) {
		return deserializeFromRawJson(val);
	}

	// Replaces this node's content with the fields named in the JSON and returns this. Any parse
	// error is wrapped in a RuntimeException, and fields left out of the JSON stay cleared.
	public final ReceiverMessage1 deserializeFromRawJson(String val) {
		try {
			// Without this step, fields missing from the input would keep the values they had
			// before, because the reader below only updates properties that appear.
			clearContent();
			// withValueToUpdate makes Jackson fill this existing instance through its annotated
			// setters, so each parsed field also gets its presence bit set.
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			// Drops any cached message so that the next serialization re-renders from the parsed
			// fields.
			setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		// Read-only mode itself is handled by RogNode. After this call every setter, add method
		// and copyInto target check throws IllegalStateException.
		super.setAsReadOnly();
	}

	//
	// Access to field: EnumField
	//
	public final static int getEnumFieldFieldId() {
		// Field ids are fixed constants and are separate from the bitmask positions; enumField has
		// id 2 but uses bit 0x1.
		return 2;
	}

	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		// Every mutator, including the array add and from methods, begins with this check, so a
		// read-only node rejects changes before any state is touched.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Value and presence bit always change together. Setting null here is the same as calling
		// clearEnumField.
		_usrEnumField = val;
		if (val != null) {
			// For example, starting from a mask of 0x20 (only intField set), this makes it 0x21.
			_fieldBitmask[0] |= 0x1L;
		} else {
			_fieldBitmask[0] &= ~0x1L;
		}
	}

	@Override
	@JsonProperty("enumField")
	@JsonInclude(value = Include.NON_NULL)
	public final Enumeration getEnumField() {
		// NON_NULL leaves an unset enum out of the JSON entirely, so it comes back as absent after
		// a round trip.
		return _usrEnumField;
	}

	@Override
	public final void clearEnumField() {
		// The clear methods skip the readOnly check that the setters perform.
		_usrEnumField = null;
		_fieldBitmask[0] &= ~0x1L;
	}

	@Override
	public final boolean hasEnumField() {
		// Masks out bit 0 and compares it with its own value. For a mask of 0x21 this gives 1 ==
		// 1, so the field is present.
		return ((_fieldBitmask[0] & 0x1L) == 1);
	}

	//
	// Access to field: EnumWithZeroField
	//
	public final static int getEnumWithZeroFieldFieldId() {
		// Field id for enumWithZeroField; its presence flag is bit 0x2.
		return 4;
	}

	@Override
	@JsonProperty("enumWithZeroField")
	public final void setEnumWithZeroField(EnumerationWithZero val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrEnumWithZeroField = val;
		if (val != null) {
			// A non-null value sets bit 0x2, and null clears it.
			_fieldBitmask[0] |= 0x2L;
		} else {
			_fieldBitmask[0] &= ~0x2L;
		}
	}

	@Override
	@JsonProperty("enumWithZeroField")
	@JsonInclude(value = Include.NON_NULL)
	public final EnumerationWithZero getEnumWithZeroField() {
		return _usrEnumWithZeroField;
	}

	@Override
	public final void clearEnumWithZeroField() {
		_usrEnumWithZeroField = null;
		_fieldBitmask[0] &= ~0x2L;
	}

	@Override
	public final boolean hasEnumWithZeroField() {
		// For a mask of 0x3 the masked value is 2, so the field is present; for 0x1 it is 0.
		return ((_fieldBitmask[0] & 0x2L) == 2);
	}

	//
	// Access to field: BooleanField
	//
	public final static int getBooleanFieldFieldId() {
		// Field id for booleanField; its presence flag is bit 0x4.
		return 6;
	}

	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A primitive has no null value, so the bit is set unconditionally. setBooleanField(false)
		// still marks the field present, and only clearBooleanField unsets it.
		_usrBooleanField = val;
		_fieldBitmask[0] |= 0x4L;
	}

	@Override
	@JsonProperty("booleanField")
	@JsonInclude(value = Include.NON_NULL)
	public final boolean getBooleanField() {
		// For a primitive, NON_NULL never applies, so booleanField is always written to JSON, even
		// when unset (as false).
		return _usrBooleanField;
	}

	@Override
	public final void clearBooleanField() {
		// Resets to the primitive default so that an unset field reads back as false.
		_usrBooleanField = false;
		_fieldBitmask[0] &= ~0x4L;
	}

	@Override
	public final boolean hasBooleanField() {
		// Bit 0x4 is 4, so the comparison is against 4, not 1.
		return ((_fieldBitmask[0] & 0x4L) == 4);
	}

	//
	// Access to field: ByteField
	//
	public final static int getByteFieldFieldId() {
		// Field id for byteField; its presence flag is bit 0x8.
		return 8;
	}

	@Override
	@JsonProperty("byteField")
	public final void setByteField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Storing 0 still sets bit 0x8, so a zero byte and an unset byte are told apart only by
		// hasByteField.
		_usrByteField = val;
		_fieldBitmask[0] |= 0x8L;
	}

	@Override
	@JsonProperty("byteField")
	@JsonInclude(value = Include.NON_NULL)
	public final byte getByteField() {
		return _usrByteField;
	}

	@Override
	public final void clearByteField() {
		// The value goes back to 0 so that getByteField on an unset field is predictable.
		_usrByteField = (byte) 0;
		_fieldBitmask[0] &= ~0x8L;
	}

	@Override
	public final boolean hasByteField() {
		// Bit 0x8 compared with 8. For example, a mask of 0x2C (booleans, bytes and ints set)
		// gives 8, so the field is present.
		return ((_fieldBitmask[0] & 0x8L) == 8);
	}

	//
	// Access to field: ShortField
	//
	public final static int getShortFieldFieldId() {
		// Field id for shortField; its presence flag is bit 0x10.
		return 10;
	}

	@Override
	@JsonProperty("shortField")
	public final void setShortField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Any short, including 0 and negative values, sets bit 0x10.
		_usrShortField = val;
		_fieldBitmask[0] |= 0x10L;
	}

	@Override
	@JsonProperty("shortField")
	@JsonInclude(value = Include.NON_NULL)
	public final short getShortField() {
		return _usrShortField;
	}

	@Override
	public final void clearShortField() {
		_usrShortField = (short) 0;
		_fieldBitmask[0] &= ~0x10L;
	}

	@Override
	public final boolean hasShortField() {
		// 0x10 is 16, which is why the masked value is compared with 16.
		return ((_fieldBitmask[0] & 0x10L) == 16);
	}

	//
	// Access to field: IntField
	//
	public final static int getIntFieldFieldId() {
		// Field id for intField; its presence flag is bit 0x20.
		return 12;
	}

	@Override
	@JsonProperty("intField")
	public final void setIntField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Worked example: on a fresh node, setIntField(7) leaves the mask at 0x20, and a later
		// setLongField(0) makes it 0x60.
		_usrIntField = val;
		_fieldBitmask[0] |= 0x20L;
	}

	@Override
	@JsonProperty("intField")
	@JsonInclude(value = Include.NON_NULL)
	public final int getIntField() {
		return _usrIntField;
	}

	@Override
	public final void clearIntField() {
		// After this, getIntField returns 0 and hasIntField returns false, while the int value is
		// still written to JSON by the primitive getter.
		_usrIntField = 0;
		_fieldBitmask[0] &= ~0x20L;
	}

	@Override
	public final boolean hasIntField() {
		// With a mask of 0x60 (96), 96 & 32 is 32, so the field reads as present.
		return ((_fieldBitmask[0] & 0x20L) == 32);
	}

	//
	// Access to field: LongField
	//
	public final static int getLongFieldFieldId() {
		// Field id for longField; its presence flag is bit 0x40.
		return 14;
	}

	@Override
	@JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Bit 0x40 is set even for 0L, matching the other primitive setters.
		_usrLongField = val;
		_fieldBitmask[0] |= 0x40L;
	}

	@Override
	@JsonProperty("longField")
	@JsonInclude(value = Include.NON_NULL)
	public final long getLongField() {
		return _usrLongField;
	}

	@Override
	public final void clearLongField() {
		_usrLongField = 0l;
		_fieldBitmask[0] &= ~0x40L;
	}

	@Override
	public final boolean hasLongField() {
		// 0x40 equals 64; with a mask of 0x60, 96 & 64 is 64, so the field is present.
		return ((_fieldBitmask[0] & 0x40L) == 64);
	}

	//
	// Access to field: FloatField
	//
	public final static int getFloatFieldFieldId() {
		// Field id for floatField; its presence flag is bit 0x80.
		return 16;
	}

	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Every float value, NaN included, is stored and marks bit 0x80.
		_usrFloatField = val;
		_fieldBitmask[0] |= 0x80L;
	}

	@Override
	@JsonProperty("floatField")
	@JsonInclude(value = Include.NON_NULL)
	public final float getFloatField() {
		return _usrFloatField;
	}

	@Override
	public final void clearFloatField() {
		_usrFloatField = 0.0f;
		_fieldBitmask[0] &= ~0x80L;
	}

	@Override
	public final boolean hasFloatField() {
		// 0x80 equals 128, so the masked value is compared with 128.
		return ((_fieldBitmask[0] & 0x80L) == 128);
	}

	//
	// Access to field: DoubleField
	//
	public final static int getDoubleFieldFieldId() {
		// Field id for doubleField; its presence flag is bit 0x100.
		return 18;
	}

	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Sets bit 0x100 whatever the value, so 0.0 counts as present.
		_usrDoubleField = val;
		_fieldBitmask[0] |= 0x100L;
	}

	@Override
	@JsonProperty("doubleField")
	@JsonInclude(value = Include.NON_NULL)
	public final double getDoubleField() {
		return _usrDoubleField;
	}

	@Override
	public final void clearDoubleField() {
		_usrDoubleField = 0.0;
		_fieldBitmask[0] &= ~0x100L;
	}

	@Override
	public final boolean hasDoubleField() {
		// 0x100 equals 256.
		return ((_fieldBitmask[0] & 0x100L) == 256);
	}

	//
	// Access to field: DateField
	//
	public final static int getDateFieldFieldId() {
		// Field id for dateField; its presence flag is bit 0x200.
		return 28;
	}

	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The caller's Date object is stored by reference, so later changes to it also change this
		// node's value.
		_usrDateField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x200L;
		} else {
			_fieldBitmask[0] &= ~0x200L;
		}
	}

	@Override
	@JsonProperty("dateField")
	@JsonInclude(value = Include.NON_NULL)
	public final Date getDateField() {
		return _usrDateField;
	}

	// Stores a millisecond timestamp as a Date. Negative input counts as no date: the field
	// becomes null and bit 0x200 is cleared.
	@Override
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Date valAsDate = null;
		// For example, 0 gives the epoch Date and 1000 gives one second after it, while -1 or -5
		// leaves the field unset.
		if (val >= 0) {
			valAsDate = new Date(val);
		}
		_usrDateField = valAsDate;
		// The bit follows whether a Date was built, so a negative timestamp gives the same state
		// as clearDateField.
		if (valAsDate != null) {
			_fieldBitmask[0] |= 0x200L;
		} else {
			_fieldBitmask[0] &= ~0x200L;
		}
	}

	// JsonIgnore keeps the timestamp view out of JSON, so dateField is written only once, as a
	// Date.
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		// Returns -1 when no date is held, which setDateFieldAsTimestamp also treats as unset. A
		// round trip of -1 therefore stays unset.
		return _usrDateField == null ? -1 : _usrDateField.getTime();
	}

	@Override
	public final void clearDateField() {
		_usrDateField = null;
		_fieldBitmask[0] &= ~0x200L;
	}

	@Override
	public final boolean hasDateField() {
		// 0x200 equals 512.
		return ((_fieldBitmask[0] & 0x200L) == 512);
	}

	//
	// Access to field: CharField
	//
	public final static int getCharFieldFieldId() {
		// Field id for charField; its presence flag is bit 0x400.
		return 30;
	}

	@Override
	@JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Any char, including the zero char, sets bit 0x400.
		_usrCharField = val;
		_fieldBitmask[0] |= 0x400L;
	}

	@Override
	@JsonProperty("charField")
	@JsonInclude(value = Include.NON_NULL)
	public final char getCharField() {
		return _usrCharField;
	}

	@Override
	public final void clearCharField() {
		// The zero char is the value an unset charField reads back as.
		_usrCharField = ((char) 0);
		_fieldBitmask[0] &= ~0x400L;
	}

	@Override
	public final boolean hasCharField() {
		// 0x400 equals 1024.
		return ((_fieldBitmask[0] & 0x400L) == 1024);
	}

	//
	// Access to field: CurrencyField
	//
	public final static int getCurrencyFieldFieldId() {
		// Field id for currencyField; its presence flag is bit 0x800.
		return 32;
	}

	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A Currency is stored by reference, and null clears bit 0x800.
		_usrCurrencyField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x800L;
		} else {
			_fieldBitmask[0] &= ~0x800L;
		}
	}

	@Override
	@JsonProperty("currencyField")
	@JsonInclude(value = Include.NON_NULL)
	public final Currency getCurrencyField() {
		return _usrCurrencyField;
	}

	@Override
	public final void clearCurrencyField() {
		_usrCurrencyField = null;
		_fieldBitmask[0] &= ~0x800L;
	}

	@Override
	public final boolean hasCurrencyField() {
		// 0x800 equals 2048.
		return ((_fieldBitmask[0] & 0x800L) == 2048);
	}

	//
	// Access to field: EnumArrayField
	//
	public final static int getEnumArrayFieldFieldId() {
		// Field id for enumArrayField; its presence flag is bit 0x1000. The array fields have no
		// has method here, so presence is read by checking the getter for null.
		return 3;
	}

	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The array is kept by reference, not copied. An empty array still counts as present,
		// while null does not.
		_usrEnumArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x1000L;
		} else {
			_fieldBitmask[0] &= ~0x1000L;
		}
	}

	// Fills the array from an iterator. A null iterator clears the field, an empty one stores a
	// new zero-length array, and the iterator is left rewound to its first element on the generic
	// path.
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setEnumArrayField(null);
			return;
		}
		// Rewinds first, so an iterator that was partly consumed still contributes all of its
		// elements.
		val.toFirst();
		// An empty iterator still marks the field present, but with a zero-length array rather
		// than null.
		if (!val.hasNext()) {
			setEnumArrayField(new Enumeration[0]);
			return;
		}
		Enumeration[] vArray = null;
		// Fast path for array-backed iterators: the backing array is used directly when the
		// iterator covers all of it.
		if (val instanceof XArrayIterator<?>) {
			@SuppressWarnings("unchecked")
			XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
			vArray = arrayIterator.array();
			// When the iterator covers only part of its array, that slice is copied. For example,
			// a backing array of 10 with offset 2 and length 5 gives a new 5-element array holding
			// elements 2 to 6.
			if (vArray.length != arrayIterator.length()) {
				vArray = new Enumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			// The generic path counts the elements in one pass, then rewinds and copies them in a
			// second pass, so the iterator must support toFirst to restart.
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
			// A final rewind leaves the caller's iterator at the start again.
			val.toFirst();
		}
		setEnumArrayField(vArray);

	}

	// Appends one element by building a new array one slot longer and passing it to the setter.
	// Each call is linear in the current length, and the previous array is not modified.
	@Override
	@JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Enumeration[] vArray = null;
		// If no array exists yet, the result is a one-element array. A null val is stored as an
		// element just like any other value.
		if (this._usrEnumArrayField == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			// For example, a current length of 3 produces a new array of length 4 with val at
			// index 3.
			vArray = new Enumeration[this._usrEnumArrayField.length + 1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumArrayField(vArray);
	}

	// Replaces the array with a copy of the list's elements. This writes the field directly, so
	// unlike setEnumArrayField, an empty list clears the field and drops bit 0x1000 instead of
	// storing a zero-length array.
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> list) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (list != null && !list.isEmpty()) {
			_usrEnumArrayField = new Enumeration[list.size()];
			for (int i = 0; i < list.size(); i++) {
				_usrEnumArrayField[i] = list.get(i);
			}
			_fieldBitmask[0] |= 0x1000L;
		} else {
			// A null list and an empty list give the same cleared state.
			_fieldBitmask[0] &= ~0x1000L;
			_usrEnumArrayField = null;
		}
	}

	// NON_EMPTY leaves both null and zero-length arrays out of the JSON, so an empty array set
	// here comes back as absent after a round trip.
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		return _usrEnumArrayField;
	}

	// Returns the shared Enumeration.EMPTY_ARRAY when unset, so callers can loop without a null
	// check.
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	// Builds a new list from the current elements; changes to the returned list are not written
	// back. An unset field gives an empty list, not null.
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_usrEnumArrayField != null) {
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for (int i = 0; i < _usrEnumArrayField.length; i++) {
				list.add(_usrEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}

	// Always returns an iterator, wrapping an empty array when the field is unset.
	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	// Sets the array to null and clears bit 0x1000, the same end state as setEnumArrayField(null).
	@Override
	public final void clearEnumArrayField() {
		_usrEnumArrayField = null;
		_fieldBitmask[0] &= ~0x1000L;
	}

	//
	// Access to field: EnumWithZeroArrayField
	//
	public final static int getEnumWithZeroArrayFieldFieldId() {
		// Field id for enumWithZeroArrayField; its presence flag is bit 0x2000.
		return 5;
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrEnumWithZeroArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x2000L;
		} else {
			_fieldBitmask[0] &= ~0x2000L;
		}
	}

	// Same iterator rules as setEnumArrayFieldFrom, applied to EnumerationWithZero values on bit
	// 0x2000.
	@Override
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setEnumWithZeroArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			// For the enum arrays an empty iterator allocates a fresh zero-length array, whereas
			// the primitive arrays reuse shared AdmRuntime constants.
			setEnumWithZeroArrayField(new EnumerationWithZero[0]);
			return;
		}
		EnumerationWithZero[] vArray = null;
		if (val instanceof XArrayIterator<?>) {
			@SuppressWarnings("unchecked")
			XArrayIterator<EnumerationWithZero> arrayIterator = (XArrayIterator<EnumerationWithZero>) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new EnumerationWithZero[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new EnumerationWithZero[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setEnumWithZeroArrayField(vArray);

	}

	// Appends by copying into an array one element longer. For example, a null field becomes a
	// one-element array.
	@Override
	@JsonIgnore
	public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		EnumerationWithZero[] vArray = null;
		if (this._usrEnumWithZeroArrayField == null) {
			vArray = new EnumerationWithZero[1];
			vArray[0] = val;
		} else {
			vArray = new EnumerationWithZero[this._usrEnumWithZeroArrayField.length + 1];
			System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, this._usrEnumWithZeroArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumWithZeroArrayField(vArray);
	}

	// As with the enum list setter, a null or empty list leaves the field unset.
	@Override
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> list) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (list != null && !list.isEmpty()) {
			_usrEnumWithZeroArrayField = new EnumerationWithZero[list.size()];
			for (int i = 0; i < list.size(); i++) {
				_usrEnumWithZeroArrayField[i] = list.get(i);
			}
			_fieldBitmask[0] |= 0x2000L;
		} else {
			_fieldBitmask[0] &= ~0x2000L;
			_usrEnumWithZeroArrayField = null;
		}
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final EnumerationWithZero[] getEnumWithZeroArrayField() {
		return _usrEnumWithZeroArrayField;
	}

	@Override
	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
		EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
	}

	// Returns a new list holding copies of the references; an unset field gives an empty list.
	@Override
	@JsonIgnore
	public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		getEnumWithZeroArrayField();
		XIndexedList<EnumerationWithZero> list = null;
		if (_usrEnumWithZeroArrayField != null) {
			list = new XIndexedList<EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
			for (int i = 0; i < _usrEnumWithZeroArrayField.length; i++) {
				list.add(_usrEnumWithZeroArrayField[i]);
			}
		} else {
			list = new XIndexedList<EnumerationWithZero>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearEnumWithZeroArrayField() {
		_usrEnumWithZeroArrayField = null;
		_fieldBitmask[0] &= ~0x2000L;
	}

	//
	// Access to field: BooleanArrayField
	//
	public final static int getBooleanArrayFieldFieldId() {
		// Field id for booleanArrayField; its presence flag is bit 0x4000.
		return 7;
	}

	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrBooleanArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x4000L;
		} else {
			_fieldBitmask[0] &= ~0x4000L;
		}
	}

	// Fills the boolean array from a primitive iterator, using the same empty, array-backed and
	// two-pass paths as the object-array versions.
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setBooleanArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			// An empty iterator stores the shared AdmRuntime constant, so the field is present but
			// holds zero elements.
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}
		boolean[] vArray = null;
		// Array-backed iterators skip the counting pass; a partial view is copied using its offset
		// and length.
		if (val instanceof XBooleanArrayIterator) {
			XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new boolean[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new boolean[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setBooleanArrayField(vArray);

	}

	// For example, adding true to {false} gives a new array {false, true}.
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		boolean[] vArray = null;
		if (this._usrBooleanArrayField == null) {
			vArray = new boolean[1];
			vArray[0] = val;
		} else {
			vArray = new boolean[this._usrBooleanArrayField.length + 1];
			System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, this._usrBooleanArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setBooleanArrayField(vArray);
	}

	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		return _usrBooleanArrayField;
	}

	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		// Unset gives the shared empty constant, not null.
		return this._usrBooleanArrayField != null ? this._usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearBooleanArrayField() {
		_usrBooleanArrayField = null;
		_fieldBitmask[0] &= ~0x4000L;
	}

	//
	// Access to field: ByteArrayField
	//
	public final static int getByteArrayFieldFieldId() {
		// Field id for byteArrayField; its presence flag is bit 0x8000.
		return 9;
	}

	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrByteArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x8000L;
		} else {
			_fieldBitmask[0] &= ~0x8000L;
		}
	}

	// Same steps as the other from methods: null clears, empty stores AdmRuntime.EMPTY_BYTE_ARRAY,
	// and a whole backing array is adopted without copying.
	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setByteArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}
		byte[] vArray = null;
		if (val instanceof XByteArrayIterator) {
			XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new byte[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new byte[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setByteArrayField(vArray);

	}

	// Each call reallocates. Building n bytes this way copies about n*n/2 elements in total, so
	// the from methods or the array setter suit large inputs better.
	@Override
	@JsonIgnore
	public final void addByteArrayField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		byte[] vArray = null;
		if (this._usrByteArrayField == null) {
			vArray = new byte[1];
			vArray[0] = val;
		} else {
			vArray = new byte[this._usrByteArrayField.length + 1];
			System.arraycopy(_usrByteArrayField, 0, vArray, 0, this._usrByteArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setByteArrayField(vArray);
	}

	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		return _usrByteArrayField;
	}

	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		return this._usrByteArrayField != null ? this._usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearByteArrayField() {
		_usrByteArrayField = null;
		_fieldBitmask[0] &= ~0x8000L;
	}

	//
	// Access to field: ShortArrayField
	//
	public final static int getShortArrayFieldFieldId() {
		// Field id for shortArrayField; its presence flag is bit 0x10000.
		return 11;
	}

	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrShortArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x10000L;
		} else {
			_fieldBitmask[0] &= ~0x10000L;
		}
	}

	// Copies a short iterator into an array; the generic path rewinds it twice, once between the
	// passes and once at the end.
	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setShortArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}
		short[] vArray = null;
		if (val instanceof XShortArrayIterator) {
			XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new short[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new short[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setShortArrayField(vArray);

	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		short[] vArray = null;
		if (this._usrShortArrayField == null) {
			vArray = new short[1];
			vArray[0] = val;
		} else {
			vArray = new short[this._usrShortArrayField.length + 1];
			System.arraycopy(_usrShortArrayField, 0, vArray, 0, this._usrShortArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setShortArrayField(vArray);
	}

	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		return _usrShortArrayField;
	}

	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		return this._usrShortArrayField != null ? this._usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearShortArrayField() {
		_usrShortArrayField = null;
		_fieldBitmask[0] &= ~0x10000L;
	}

	//
	// Access to field: IntArrayField
	//
	public final static int getIntArrayFieldFieldId() {
		// Field id for intArrayField; its presence flag is bit 0x20000.
		return 13;
	}

	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrIntArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x20000L;
		} else {
			_fieldBitmask[0] &= ~0x20000L;
		}
	}

	// For example, an int array iterator over {1,2,3} that covers its whole backing array stores
	// that very array, so later writes to it show through this field.
	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setIntArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}
		int[] vArray = null;
		if (val instanceof XIntArrayIterator) {
			XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new int[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new int[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setIntArrayField(vArray);

	}

	// For example, {4, 5} plus 6 gives {4, 5, 6}, and the setter marks bit 0x20000.
	@Override
	@JsonIgnore
	public final void addIntArrayField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		int[] vArray = null;
		if (this._usrIntArrayField == null) {
			vArray = new int[1];
			vArray[0] = val;
		} else {
			vArray = new int[this._usrIntArrayField.length + 1];
			System.arraycopy(_usrIntArrayField, 0, vArray, 0, this._usrIntArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntArrayField(vArray);
	}

	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		return _usrIntArrayField;
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		return this._usrIntArrayField != null ? this._usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearIntArrayField() {
		_usrIntArrayField = null;
		_fieldBitmask[0] &= ~0x20000L;
	}

	//
	// Access to field: LongArrayField
	//
	public final static int getLongArrayFieldFieldId() {
		// Field id for longArrayField; its presence flag is bit 0x40000.
		return 15;
	}

	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrLongArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x40000L;
		} else {
			_fieldBitmask[0] &= ~0x40000L;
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
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}
		long[] vArray = null;
		if (val instanceof XLongArrayIterator) {
			XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new long[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new long[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setLongArrayField(vArray);

	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		long[] vArray = null;
		if (this._usrLongArrayField == null) {
			vArray = new long[1];
			vArray[0] = val;
		} else {
			vArray = new long[this._usrLongArrayField.length + 1];
			System.arraycopy(_usrLongArrayField, 0, vArray, 0, this._usrLongArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setLongArrayField(vArray);
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		return _usrLongArrayField;
	}

	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		return this._usrLongArrayField != null ? this._usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearLongArrayField() {
		_usrLongArrayField = null;
		_fieldBitmask[0] &= ~0x40000L;
	}

	//
	// Access to field: FloatArrayField
	//
	public final static int getFloatArrayFieldFieldId() {
		// Field id for floatArrayField; its presence flag is bit 0x80000.
		return 17;
	}

	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrFloatArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x80000L;
		} else {
			_fieldBitmask[0] &= ~0x80000L;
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
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}
		float[] vArray = null;
		if (val instanceof XFloatArrayIterator) {
			XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new float[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new float[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setFloatArrayField(vArray);

	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		float[] vArray = null;
		if (this._usrFloatArrayField == null) {
			vArray = new float[1];
			vArray[0] = val;
		} else {
			vArray = new float[this._usrFloatArrayField.length + 1];
			System.arraycopy(_usrFloatArrayField, 0, vArray, 0, this._usrFloatArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setFloatArrayField(vArray);
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		return _usrFloatArrayField;
	}

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		return this._usrFloatArrayField != null ? this._usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearFloatArrayField() {
		_usrFloatArrayField = null;
		_fieldBitmask[0] &= ~0x80000L;
	}

	//
	// Access to field: DoubleArrayField
	//
	public final static int getDoubleArrayFieldFieldId() {
		// Field id for doubleArrayField; its presence flag is bit 0x100000.
		return 19;
	}

	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrDoubleArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x100000L;
		} else {
			_fieldBitmask[0] &= ~0x100000L;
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
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}
		double[] vArray = null;
		if (val instanceof XDoubleArrayIterator) {
			XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new double[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new double[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setDoubleArrayField(vArray);

	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		double[] vArray = null;
		if (this._usrDoubleArrayField == null) {
			vArray = new double[1];
			vArray[0] = val;
		} else {
			vArray = new double[this._usrDoubleArrayField.length + 1];
			System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, this._usrDoubleArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setDoubleArrayField(vArray);
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		return _usrDoubleArrayField;
	}

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		return this._usrDoubleArrayField != null ? this._usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDoubleArrayField() {
		_usrDoubleArrayField = null;
		_fieldBitmask[0] &= ~0x100000L;
	}

	//
	// Access to field: StringField
	//
	public final static int getStringFieldFieldId() {
		// Field id for stringField; its presence flag is bit 0x200000.
		return 20;
	}

	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// An empty string is a real value and sets the bit; only null clears it.
		_usrStringField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x200000L;
		} else {
			_fieldBitmask[0] &= ~0x200000L;
		}
	}

	@Override
	@JsonProperty("stringField")
	@JsonInclude(value = Include.NON_NULL)
	public final String getStringField() {
		return _usrStringField;
	}

	// Accepts only an immutable XString. Null, uninitialized or null-valued input clears the
	// field, and a mutable one is rejected with IllegalArgumentException before anything changes.
	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			this.setStringField((String) null);
		} else {
			// The check runs only for values that would be stored. Clearing through a mutable but
			// null XString does not throw.
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			this.setStringField(val.getValue());
		}
	}

	// Stores the decimal text of the number. For example, 42 becomes "42" and -7 becomes "-7".
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		this.setStringField(String.valueOf(val));
	}

	// Returns null when the field is unset, so no XString is created in that case.
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		String val = getStringField();
		if (val != null) {
			// The factory decides the concrete XString type.
			return factory.create(val, false);
		}
		return null;
	}

	// Unlike lendStringField, this takes the XString's current value with no mutability check. A
	// null argument clears the field.
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		this.setStringField(val != null ? val.getValue() : null);
	}

	// Copies the current value, possibly null, into the caller's XString. A null target throws a
	// NullPointerException.
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		val.setValue(getStringField());
	}

	// Wraps the current value in a new XString through XString.create, even when the value is
	// null.
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		return XString.create(getStringField());
	}

	@Override
	public final void clearStringField() {
		_usrStringField = null;
		_fieldBitmask[0] &= ~0x200000L;
	}

	@Override
	public final boolean hasStringField() {
		// 0x200000 equals 2097152.
		return ((_fieldBitmask[0] & 0x200000L) == 2097152);
	}

	//
	// Access to field: PooledStringField
	//
	public final static int getPooledStringFieldFieldId() {
		// Field id for pooledStringField; its presence flag is bit 0x400000.
		return 32718;
	}

	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null clears bit 0x400000, and any other string, including an empty one, sets it.
		_usrPooledStringField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x400000L;
		} else {
			_fieldBitmask[0] &= ~0x400000L;
		}
	}

	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(value = Include.NON_NULL)
	public final String getPooledStringField() {
		return _usrPooledStringField;
	}

	// Same rules as lendStringField: only an immutable XString is stored, and null or
	// uninitialized input clears the field.
	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			this.setPooledStringField((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			this.setPooledStringField(val.getValue());
		}
	}

	// For example, 0 is stored as "0".
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		this.setPooledStringField(String.valueOf(val));
	}

	// Returns null when unset; otherwise the factory builds the XString from the stored text.
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		String val = getPooledStringField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	// No mutability check is made here, unlike lendPooledStringField.
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {
		this.setPooledStringField(val != null ? val.getValue() : null);
	}

	// Writes the value, possibly null, into the caller's XString.
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val) {
		val.setValue(getPooledStringField());
	}

	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe() {
		return XString.create(getPooledStringField());
	}

	@Override
	public final void clearPooledStringField() {
		_usrPooledStringField = null;
		_fieldBitmask[0] &= ~0x400000L;
	}

	@Override
	public final boolean hasPooledStringField() {
		// 0x400000 equals 4194304.
		return ((_fieldBitmask[0] & 0x400000L) == 4194304);
	}

	//
	// Access to field: StringArrayField
	//
	public final static int getStringArrayFieldFieldId() {
		// Field id for stringArrayField; its presence flag is bit 0x800000.
		return 21;
	}

	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrStringArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x800000L;
		} else {
			_fieldBitmask[0] &= ~0x800000L;
		}
	}

	// The fast path applies only to XStringArrayIterator. Any other XIterator of strings is
	// counted and then copied in two passes.
	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setStringArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			// An empty iterator stores the shared empty string array, which still marks the field
			// present.
			setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}
		String[] vArray = null;
		if (val instanceof XStringArrayIterator) {
			XStringArrayIterator arrayIterator = (XStringArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new String[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new String[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setStringArrayField(vArray);

	}

	// A null element can be appended like any other string.
	@Override
	@JsonIgnore
	public final void addStringArrayField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		String[] vArray = null;
		if (this._usrStringArrayField == null) {
			vArray = new String[1];
			vArray[0] = val;
		} else {
			vArray = new String[this._usrStringArrayField.length + 1];
			System.arraycopy(_usrStringArrayField, 0, vArray, 0, this._usrStringArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringArrayField(vArray);
	}

	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		return _usrStringArrayField;
	}

	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		return this._usrStringArrayField != null ? this._usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearStringArrayField() {
		_usrStringArrayField = null;
		_fieldBitmask[0] &= ~0x800000L;
	}

	//
	// Access to field: DateArrayField
	//
	public final static int getDateArrayFieldFieldId() {
		// Field id for dateArrayField; its presence flag is bit 0x1000000.
		return 29;
	}

	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrDateArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x1000000L;
		} else {
			_fieldBitmask[0] &= ~0x1000000L;
		}
	}

	// Builds the Date array from an iterator. The Date objects themselves are not copied, only the
	// references to them.
	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setDateArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}
		Date[] vArray = null;
		if (val instanceof XDateArrayIterator) {
			XDateArrayIterator arrayIterator = (XDateArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new Date[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Date[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setDateArrayField(vArray);

	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Date[] vArray = null;
		if (this._usrDateArrayField == null) {
			vArray = new Date[1];
			vArray[0] = val;
		} else {
			vArray = new Date[this._usrDateArrayField.length + 1];
			System.arraycopy(_usrDateArrayField, 0, vArray, 0, this._usrDateArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setDateArrayField(vArray);
	}

	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		return _usrDateArrayField;
	}

	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		return this._usrDateArrayField != null ? this._usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDateArrayField() {
		_usrDateArrayField = null;
		_fieldBitmask[0] &= ~0x1000000L;
	}

	//
	// Access to field: CharArrayField
	//
	public final static int getCharArrayFieldFieldId() {
		// Field id for charArrayField; its presence flag is bit 0x2000000.
		return 31;
	}

	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCharArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x2000000L;
		} else {
			_fieldBitmask[0] &= ~0x2000000L;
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
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}
		char[] vArray = null;
		if (val instanceof XCharArrayIterator) {
			XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new char[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new char[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setCharArrayField(vArray);

	}

	@Override
	@JsonIgnore
	public final void addCharArrayField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		char[] vArray = null;
		if (this._usrCharArrayField == null) {
			vArray = new char[1];
			vArray[0] = val;
		} else {
			vArray = new char[this._usrCharArrayField.length + 1];
			System.arraycopy(_usrCharArrayField, 0, vArray, 0, this._usrCharArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharArrayField(vArray);
	}

	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		return _usrCharArrayField;
	}

	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		return this._usrCharArrayField != null ? this._usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCharArrayField() {
		_usrCharArrayField = null;
		_fieldBitmask[0] &= ~0x2000000L;
	}

	//
	// Access to field: CurrencyArrayField
	//
	public final static int getCurrencyArrayFieldFieldId() {
		// Field id for currencyArrayField; its presence flag is bit 0x4000000, the highest of the
		// 27 bits in use.
		return 33;
	}

	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_usrCurrencyArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x4000000L;
		} else {
			_fieldBitmask[0] &= ~0x4000000L;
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
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}
		Currency[] vArray = null;
		// Any XArrayIterator takes the fast path here, and the cast below assumes it holds
		// Currency values.
		if (val instanceof XArrayIterator<?>) {
			@SuppressWarnings("unchecked")
			XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new Currency[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Currency[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setCurrencyArrayField(vArray);

	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Currency[] vArray = null;
		if (this._usrCurrencyArrayField == null) {
			vArray = new Currency[1];
			vArray[0] = val;
		} else {
			vArray = new Currency[this._usrCurrencyArrayField.length + 1];
			System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, this._usrCurrencyArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCurrencyArrayField(vArray);
	}

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		return _usrCurrencyArrayField;
	}

	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		return this._usrCurrencyArrayField != null ? this._usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCurrencyArrayField() {
		_usrCurrencyArrayField = null;
		_fieldBitmask[0] &= ~0x4000000L;
	}

	//
	// Ser/de
	//
	@Override
	public final byte[] serializeToByteArray() {
		// Returns the JSON rendering as UTF-8 bytes. The cached message is reset in finally
		// whether encoding succeeds or fails.
		try {
			this.sync();
			try {
				// The checked exception from getBytes is wrapped because this method cannot throw
				// it; the UTF-8 charset is always present in Java.
				return ((String) getMessage()).getBytes("UTF-8");
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		// Delegates to serializeToByteArray and wraps the result in a heap buffer. The extra reset
		// in finally repeats the one already made inside that call.
		try {
			return ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	// Copies the JSON text into the text body of a new packet. The packet body is assumed to be a
	// PktBodyText for this packet type.
	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		try {
			this.sync();
			// The packet type number comes with its own Json label in the call.
			PktPacket packet = PktFactory.getInstance().createPacket(258 /* Json */);
			((PktBodyText) packet.getBody()).setText((String) this.getMessage());
			return packet;
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	// Decodes the bytes as UTF-8 and replaces all fields with the parsed content. Any failure,
	// including malformed JSON, comes out as a RuntimeException.
	@Override
	public final ReceiverMessage1 deserializeFromByteArray(byte[] val) {
		try {
			// ByteString copies the input and decodes it as UTF-8, so the caller's array is not
			// kept.
			String json = com.google.protobuf.ByteString.copyFrom(val).toStringUtf8();
			// Clearing runs after decoding, so bytes that cannot be read never get this far. A
			// JSON parse error on the next line, however, leaves the node cleared or only partly
			// filled.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	// Reads every remaining byte of the buffer as UTF-8 JSON. The buffer's position is restored on
	// the way out, so the caller sees it unconsumed even if parsing fails.
	@Override
	public final ReceiverMessage1 deserializeFromByteBuffer(ByteBuffer buff) {
		// The mark records the start position; copyFrom moves the position forward and reset in
		// finally moves it back.
		buff.mark();
		try {
			// Only bytes between position and limit are read, so a buffer with a position of 4 and
			// a limit of 20 supplies 16 bytes.
			String val = com.google.protobuf.ByteString.copyFrom(buff, buff.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buff.reset();
		}
		return this;
	}

	// Takes the JSON text from the packet's text body and parses it into this node. It expects the
	// body to be a PktBodyText, as serializeToPacket produces.
	@Override
	public final ReceiverMessage1 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		try {
			String val = ((PktBodyText) packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	/**
	 * Internal method for synchronizing value changes to the state of the underlying protocol message implementation.
	 */
	@Override
	public final void sync() {
		// The type is copied into the serialized xRogType property on each sync, so the JSON
		// always carries the current type.
		_xRogType = getType();
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// The shared Factory.mapper renders the whole node through its annotated getters,
			// writing into a byte stream.
			Factory.mapper.writeValue(baos, this);
			// The bytes are decoded as UTF-8 and cached as the JSON message, where the serialize
			// methods read them.
			setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			// Runtime exceptions are rethrown as they are, and checked ones are wrapped, so
			// callers see only unchecked failures.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a copy of this message
	 *
	 * @return the copy
	 */
	@Override
	public final ReceiverMessage1 copy() {
		// Builds a new node through the factory and fills it with copyInto, so the copy gets its
		// own arrays as copyInto allows.
		ReceiverMessage1 copy = ReceiverMessage1.create();
		this.copyInto(copy);
		return copy;
	}

	/**
	 * Copies this message's contents into the supplied message
	 *
	 * @param copy the target for this message's copy code
	 */
	@Override
	public final void copyInto(ReceiverMessage1 copy) {
		// Checked up front, so a read-only target throws before any of its fields change.
		if (copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		// Field: EnumField
		if (this.hasEnumField()) {
			// Single values are copied only when present; an absent source field clears the target
			// field, so stale target values never survive.
			copy.setEnumField(
					this.getEnumField());
		} else {
			copy.clearEnumField();
		}
		// Field: EnumWithZeroField
		if (this.hasEnumWithZeroField()) {
			copy.setEnumWithZeroField(
					this.getEnumWithZeroField());
		} else {
			copy.clearEnumWithZeroField();
		}
		// Field: BooleanField
		if (this.hasBooleanField()) {
			// For primitives the presence bit decides, so a source holding false but unset leaves
			// the target's booleanField unset.
			copy.setBooleanField(
					this.getBooleanField());
		} else {
			copy.clearBooleanField();
		}
		// Field: ByteField
		if (this.hasByteField()) {
			copy.setByteField(
					this.getByteField());
		} else {
			copy.clearByteField();
		}
		// Field: ShortField
		if (this.hasShortField()) {
			copy.setShortField(
					this.getShortField());
		} else {
			copy.clearShortField();
		}
		// Field: IntField
		if (this.hasIntField()) {
			copy.setIntField(
					this.getIntField());
		} else {
			copy.clearIntField();
		}
		// Field: LongField
		if (this.hasLongField()) {
			copy.setLongField(
					this.getLongField());
		} else {
			copy.clearLongField();
		}
		// Field: FloatField
		if (this.hasFloatField()) {
			copy.setFloatField(
					this.getFloatField());
		} else {
			copy.clearFloatField();
		}
		// Field: DoubleField
		if (this.hasDoubleField()) {
			copy.setDoubleField(
					this.getDoubleField());
		} else {
			copy.clearDoubleField();
		}
		// Field: DateField
		if (this.hasDateField()) {
			// The same Date object is shared by source and copy, so changing it through one node
			// changes both.
			copy.setDateField(
					this.getDateField());
		} else {
			copy.clearDateField();
		}
		// Field: CharField
		if (this.hasCharField()) {
			copy.setCharField(
					this.getCharField());
		} else {
			copy.clearCharField();
		}
		// Field: CurrencyField
		if (this.hasCurrencyField()) {
			copy.setCurrencyField(
					this.getCurrencyField());
		} else {
			copy.clearCurrencyField();
		}
		// Field: EnumArrayField
		Enumeration[] copier_enumArrayField = this.getEnumArrayField();
		if (copier_enumArrayField != null) {
			Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
			for (int i = 0; i < copier_enumArrayField.length; i++) {
				copy_enumArrayField[i] = 
					copier_enumArrayField[i];
				}
			copy.setEnumArrayField(copy_enumArrayField);
		} else {
			// A null array is passed to the setter, which clears bit 0x1000 on the target just as
			// clear would.
			copy.setEnumArrayField(null);
		}
		// Field: EnumWithZeroArrayField
		EnumerationWithZero[] copier_enumWithZeroArrayField = this.getEnumWithZeroArrayField();
		if (copier_enumWithZeroArrayField != null) {
			EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
			for (int i = 0; i < copier_enumWithZeroArrayField.length; i++) {
				copy_enumWithZeroArrayField[i] = 
					copier_enumWithZeroArrayField[i];
				}
			copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
		} else {
			copy.setEnumWithZeroArrayField(null);
		}
		// Field: BooleanArrayField
		boolean[] copier_booleanArrayField = this.getBooleanArrayField();
		if (copier_booleanArrayField != null) {
			// clone gives the copy its own primitive array, so later writes to either array do not
			// affect the other.
			copy.setBooleanArrayField(
					copier_booleanArrayField.clone());
		} else {
			// A null source array leaves the target's array null with its bit cleared.
			copy.clearBooleanArrayField();
		}
		// Field: ByteArrayField
		byte[] copier_byteArrayField = this.getByteArrayField();
		if (copier_byteArrayField != null) {
			copy.setByteArrayField(
					copier_byteArrayField.clone());
		} else {
			copy.clearByteArrayField();
		}
		// Field: ShortArrayField
		short[] copier_shortArrayField = this.getShortArrayField();
		if (copier_shortArrayField != null) {
			copy.setShortArrayField(
					copier_shortArrayField.clone());
		} else {
			copy.clearShortArrayField();
		}
		// Field: IntArrayField
		int[] copier_intArrayField = this.getIntArrayField();
		if (copier_intArrayField != null) {
			copy.setIntArrayField(
					copier_intArrayField.clone());
		} else {
			copy.clearIntArrayField();
		}
		// Field: LongArrayField
		long[] copier_longArrayField = this.getLongArrayField();
		if (copier_longArrayField != null) {
			copy.setLongArrayField(
					copier_longArrayField.clone());
		} else {
			copy.clearLongArrayField();
		}
		// Field: FloatArrayField
		float[] copier_floatArrayField = this.getFloatArrayField();
		if (copier_floatArrayField != null) {
			copy.setFloatArrayField(
					copier_floatArrayField.clone());
		} else {
			copy.clearFloatArrayField();
		}
		// Field: DoubleArrayField
		double[] copier_doubleArrayField = this.getDoubleArrayField();
		if (copier_doubleArrayField != null) {
			copy.setDoubleArrayField(
					copier_doubleArrayField.clone());
		} else {
			copy.clearDoubleArrayField();
		}
		// Field: StringField
		if (this.hasStringField()) {
			// Strings are immutable, so sharing the reference is enough.
			copy.setStringField(
					this.getStringField());
		} else {
			copy.clearStringField();
		}
		// Field: PooledStringField
		if (this.hasPooledStringField()) {
			copy.setPooledStringField(
					this.getPooledStringField());
		} else {
			copy.clearPooledStringField();
		}
		// Field: StringArrayField
		String[] copier_stringArrayField = this.getStringArrayField();
		if (copier_stringArrayField != null) {
			// clone copies the array but shares the string elements, which cannot change.
			copy.setStringArrayField(
					copier_stringArrayField.clone());
		} else {
			copy.clearStringArrayField();
		}
		// Field: DateArrayField
		Date[] copier_dateArrayField = this.getDateArrayField();
		if (copier_dateArrayField != null) {
			// A new array is built, but each element is the same Date object as in the source.
			Date[] copy_dateArrayField = new Date[copier_dateArrayField.length];
			for (int i = 0; i < copier_dateArrayField.length; i++) {
				copy_dateArrayField[i] = 
					copier_dateArrayField[i];
				}
			copy.setDateArrayField(copy_dateArrayField);
		} else {
			copy.setDateArrayField(null);
		}
		// Field: CharArrayField
		char[] copier_charArrayField = this.getCharArrayField();
		if (copier_charArrayField != null) {
			copy.setCharArrayField(
					copier_charArrayField.clone());
		} else {
			copy.clearCharArrayField();
		}
		// Field: CurrencyArrayField
		Currency[] copier_currencyArrayField = this.getCurrencyArrayField();
		if (copier_currencyArrayField != null) {
			// A new array of the same Currency references.
			Currency[] copy_currencyArrayField = new Currency[copier_currencyArrayField.length];
			for (int i = 0; i < copier_currencyArrayField.length; i++) {
				copy_currencyArrayField[i] = 
					copier_currencyArrayField[i];
				}
			copy.setCurrencyArrayField(copy_currencyArrayField);
		} else {
			copy.setCurrencyArrayField(null);
		}
		// Fields handled by the RogNode base class are copied last, after all 27 fields of this
		// class.
		copyCopyableFieldsToCopy(copy);
	}

	/**
	 * Returns false for JSON messages.
	 *
	 * @return false for JSON messages.
	 */
	@Override
	public boolean needsSync() {
		// Each serialize method calls sync itself, so no separate sync step is reported as
		// pending.
		return false;
	}

	//
	// Reflection
	//
	public final boolean fieldExists(Object message, String name) {
		// A null name is rejected before either lookup.
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// The accessor table is tried first; if the name is not there, UtlReflection decides on
		// the message object, which may also match dotted paths.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	// Decides whether a name can be read as a single value. Table entries always qualify, and
	// other names are judged by the return type that UtlReflection finds for them.
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if (reflectableFields.containsKey(name)) {
			return true;
		}
		// Looks up the return type on the class of the given message, not on this node.
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		// An unknown name (null type) and any array type are not reflectable, so "intArrayField"
		// is rejected here if it resolves to int[].
		if (c == null || c.isArray()) {
			return false;
		} else if (c.isEnum() || c.isPrimitive()) {
			return true;
		} else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
			return true;
		}
		return false;
	}

	// Splits the name on literal dots, so "a.b" becomes the path ["a", "b"], while "intField"
	// stays a single component.
	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// The dot is escaped because split takes a regular expression; an unescaped dot would
		// match every character.
		return getFieldValueAsString(message, name.split("\\."));
	}

	// Returns the field's text, or null when the field is unknown or its value is null. A
	// one-component path reads this node through its accessor, and the message argument is not
	// used on that path.
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// Java's split drops trailing empty strings, so "intField." also arrives here as the
		// single component "intField".
		if (pathComponents.length == 1) {
			@SuppressWarnings("unchecked")
			RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				// getValue ignores presence for primitives, so an unset intField gives "0" and an
				// unset booleanField gives "false", not null.
				Object val = accessor.getValue(this);
				if (val != null) {
					return val.toString();
				} else {
					return null;
				}
			} else {
				return null;
			}
		} else {
			// Longer paths are walked from index 0 by UtlReflection starting at this node, and a
			// null result becomes null, not the text "null".
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
	}


	// Same lookup as getFieldValueAsString, but the result is wrapped in a new XString.
	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	// Returns null for an unknown name or a null value. A present value, or an unset primitive's
	// default, comes back as a new XString of its toString text.
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length == 1) {
			@SuppressWarnings("unchecked")
			RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				if (val != null) {
					// Each call creates a new XString, so the result is not shared with the node.
					return XString.create(val.toString());
				} else {
					return null;
				}
			} else {
				return null;
			}
		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
	}

	// Splits the name on literal dots before appending, following the same rule as
	// getFieldValueAsString.
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	// Appends a field's text to target and reports whether anything was appended. Unlike
	// getFieldValueAsString, single names honor the presence bit, so an unset intField appends
	// nothing and returns false.
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length == 1) {
			@SuppressWarnings("unchecked")
			RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				// Delegates to the accessor, which checks the presence bit before writing.
				return accessor.appendValueTo(this, target);
			} else {
				return false;
			}
		} else {
			// For dotted paths a null result appends nothing; otherwise the object's toString text
			// is appended.
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) {
				return false;
			} else {
				target.append(object.toString());
				return true;
			}
		}
	}



	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		// The content of this node is always reported as JSON.
		return IStoreObject.EncodingType.Json;
	}

	/**
	 * Serializes a message to a packet and returns the packet
	 *
	 * @return packet
	 */
	public final PktPacket serialize() {
		// The same as serializeToPacket.
		return serializeToPacket();
	}

	/**
	 * Deserializes a message's bytes from the supplied packet.
	 *
	 * @param packet
	 * @return this message
	 */
	@Override
	public final ReceiverMessage1 deserialize(PktPacket packet) {
		// The same as deserializeFromPacket: the packet's text replaces all current fields.
		return deserializeFromPacket(packet);
	}

	//
	// Meta data setting API
	//

	public final IStoreObject setFieldValue(int fieldId, Object newValue) {
		// Setting fields by id is not supported; the message is left unchanged
		return this;
	}

	// Renders the node with a new mapper set up per call instead of Factory.mapper. It can
	// optionally wrap the result as an object with a metadata entry and a payload entry, named by
	// the arguments or by default "metadata" and "data".
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A new mapper is built on every call, so the settings below never affect Factory.mapper.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();

		// Indentation is off unless the runtime setting "nv.indent.json" turns it on.
		boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);

		// Confgure the mapper
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
				// Do not serialize members unless they are annotated
				.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
				.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
				// Do not fail on empty beans
				.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT,
						indent);

		// Dates are written in this pattern in GMT, so the epoch prints as "19700101-00:00:00.000"
		// whatever the local time zone is.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// Without indentation the wrapped output has the form {"metadata":M, "data": P}, where
			// M comes from metadataToJsonString; with indentation the spaces become newlines and
			// the closing brace moves to its own line.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				// A null name falls back to "metadata", and any other name is inserted as given
				// between quotes.
				sb.append("{\"").append((metadataObjectName == null ? "metadata" : metadataObjectName)).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append((payloadObjectName == null ? "data" : payloadObjectName)).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}

			// The payload goes into the same stream right after the prefix, so the closing brace
			// below completes the object.
			mapper.writeValue(baos, this);

			// The brace is written only when the prefix opened an object, so plain output is just
			// the node's JSON.
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			// The buffered UTF-8 bytes are turned back into a String; checked failures are wrapped
			// just as in sync.
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	// Plain JSON with no metadata wrapper, using the default names.
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	public final String toString() {
		// Dates use the same GMT pattern as toJsonString, so the two outputs show the same instant
		// the same way.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		// c counts entries already written, so only the first one has no leading comma.
		int c = 0;
		builder.append(super.toString());
		builder.append(" {");
		// Field: EnumField
		if (hasEnumField()) {
			// Single values and strings are listed only when present, while all 13 arrays are
			// always listed, with Arrays.toString printing "null" for an unset one. With only
			// intField set to 5 the output starts "{IntField=5,EnumArrayField=null".
			builder.append((0 == c++ ? "" : ",")).append("EnumField=").append(getEnumField());
		}
		// Field: EnumWithZeroField
		if (hasEnumWithZeroField()) {
			builder.append((0 == c++ ? "" : ",")).append("EnumWithZeroField=").append(getEnumWithZeroField());
		}
		// Field: BooleanField
		if (hasBooleanField()) {
			builder.append((0 == c++ ? "" : ",")).append("BooleanField=").append(getBooleanField());
		}
		// Field: ByteField
		if (hasByteField()) {
			builder.append((0 == c++ ? "" : ",")).append("ByteField=").append(getByteField());
		}
		// Field: ShortField
		if (hasShortField()) {
			builder.append((0 == c++ ? "" : ",")).append("ShortField=").append(getShortField());
		}
		// Field: IntField
		if (hasIntField()) {
			builder.append((0 == c++ ? "" : ",")).append("IntField=").append(getIntField());
		}
		// Field: LongField
		if (hasLongField()) {
			builder.append((0 == c++ ? "" : ",")).append("LongField=").append(getLongField());
		}
		// Field: FloatField
		if (hasFloatField()) {
			builder.append((0 == c++ ? "" : ",")).append("FloatField=").append(getFloatField());
		}
		// Field: DoubleField
		if (hasDoubleField()) {
			builder.append((0 == c++ ? "" : ",")).append("DoubleField=").append(getDoubleField());
		}
		// Field: DateField
		if (hasDateField()) {
			// A present date is formatted; the "null" branch covers a set bit with no Date, which
			// setDateField cannot produce.
			builder.append((0 == c++ ? "" : ",")).append("DateField=")
					.append((getDateField() == null ? "null" : dateFormat.format(getDateField())));
		}
		// Field: CharField
		if (hasCharField()) {
			builder.append((0 == c++ ? "" : ",")).append("CharField=").append(getCharField());
		}
		// Field: CurrencyField
		if (hasCurrencyField()) {
			builder.append((0 == c++ ? "" : ",")).append("CurrencyField=").append(getCurrencyField());
		}
		// Field: EnumArrayField
		builder.append((0 == c++ ? "" : ",")).append("EnumArrayField=").append(
			java.util.Arrays.toString(getEnumArrayField()));
		// Field: EnumWithZeroArrayField
		builder.append((0 == c++ ? "" : ",")).append("EnumWithZeroArrayField=").append(
			java.util.Arrays.toString(getEnumWithZeroArrayField()));
		// Field: BooleanArrayField
		builder.append((0 == c++ ? "" : ",")).append("BooleanArrayField=").append(
			java.util.Arrays.toString(getBooleanArrayField()));
		// Field: ByteArrayField
		builder.append((0 == c++ ? "" : ",")).append("ByteArrayField=").append(
			java.util.Arrays.toString(getByteArrayField()));
		// Field: ShortArrayField
		builder.append((0 == c++ ? "" : ",")).append("ShortArrayField=").append(
			java.util.Arrays.toString(getShortArrayField()));
		// Field: IntArrayField
		builder.append((0 == c++ ? "" : ",")).append("IntArrayField=").append(
			java.util.Arrays.toString(getIntArrayField()));
		// Field: LongArrayField
		builder.append((0 == c++ ? "" : ",")).append("LongArrayField=").append(
			java.util.Arrays.toString(getLongArrayField()));
		// Field: FloatArrayField
		builder.append((0 == c++ ? "" : ",")).append("FloatArrayField=").append(
			java.util.Arrays.toString(getFloatArrayField()));
		// Field: DoubleArrayField
		builder.append((0 == c++ ? "" : ",")).append("DoubleArrayField=").append(
			java.util.Arrays.toString(getDoubleArrayField()));
		// Field: StringField
		if (hasStringField()) {
			builder.append((0 == c++ ? "" : ",")).append("StringField=").append(getStringField());
		}
		// Field: PooledStringField
		if (hasPooledStringField()) {
			builder.append((0 == c++ ? "" : ",")).append("PooledStringField=").append(getPooledStringField());
		}
		// Field: StringArrayField
		builder.append((0 == c++ ? "" : ",")).append("StringArrayField=").append(
			java.util.Arrays.toString(getStringArrayField()));
		// Field: DateArrayField
		builder.append((0 == c++ ? "" : ",")).append("DateArrayField=").append(
			java.util.Arrays.toString(getDateArrayField()));
		// Field: CharArrayField
		builder.append((0 == c++ ? "" : ",")).append("CharArrayField=").append(
			java.util.Arrays.toString(getCharArrayField()));
		// Field: CurrencyArrayField
		builder.append((0 == c++ ? "" : ",")).append("CurrencyArrayField=").append(
			java.util.Arrays.toString(getCurrencyArrayField()));
		// The closing brace follows the last array entry, so the output is never just "{}".
		builder.append("}");
		return builder.toString();
	}

	/**
	 * Visits the fields of this node.
	 *
	 * @param visitor the rog graph visitor.
	 */
	protected final void visitFields(RogGraphVisitor visitor) {
		// Passes all 27 values to the visitor without checking presence, so unset primitives
		// arrive as their defaults (0, false or the zero char) and unset objects or arrays arrive
		// as null.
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

	/** the field bitmask */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	/** EnumField field */
	private Enumeration _usrEnumField;
	/** EnumWithZeroField field */
	private EnumerationWithZero _usrEnumWithZeroField;
	/** BooleanField field */
	private boolean _usrBooleanField;
	/** ByteField field */
	private byte _usrByteField;
	/** ShortField field */
	private short _usrShortField;
	/** IntField field */
	private int _usrIntField;
	/** LongField field */
	private long _usrLongField;
	/** FloatField field */
	private float _usrFloatField;
	/** DoubleField field */
	private double _usrDoubleField;
	/** DateField field */
	private Date _usrDateField;
	/** CharField field */
	private char _usrCharField;
	/** CurrencyField field */
	private Currency _usrCurrencyField;
	/** EnumArrayField field */
	private Enumeration[] _usrEnumArrayField;
	/** EnumWithZeroArrayField field */
	private EnumerationWithZero[] _usrEnumWithZeroArrayField;
	/** BooleanArrayField field */
	private boolean[] _usrBooleanArrayField;
	/** ByteArrayField field */
	private byte[] _usrByteArrayField;
	/** ShortArrayField field */
	private short[] _usrShortArrayField;
	/** IntArrayField field */
	private int[] _usrIntArrayField;
	/** LongArrayField field */
	private long[] _usrLongArrayField;
	/** FloatArrayField field */
	private float[] _usrFloatArrayField;
	/** DoubleArrayField field */
	private double[] _usrDoubleArrayField;
	/** StringField field */
	private String _usrStringField;
	/** PooledStringField field */
	private String _usrPooledStringField;
	/** StringArrayField field */
	private String[] _usrStringArrayField;
	/** DateArrayField field */
	private Date[] _usrDateArrayField;
	/** CharArrayField field */
	private char[] _usrCharArrayField;
	/** CurrencyArrayField field */
	private Currency[] _usrCurrencyArrayField;
	/** the rogtype field */
	@JsonProperty("xRogType")
	private short _xRogType;

}
