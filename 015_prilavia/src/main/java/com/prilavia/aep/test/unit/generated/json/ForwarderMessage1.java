/*
 * Holds one message with 27 optional fields (scalars, strings, and arrays of enums, primitives,
 * dates and currencies) and converts it to and from JSON text, UTF-8 bytes, byte buffers and
 * packets. A single long, _fieldBitmask[0], records which fields are set. Every setter, adder and
 * clear method flips its field's bit, and the has methods, copyInto and toString read that bit
 * back. Serializing goes through sync, which writes the node with the shared Factory.mapper into
 * the node's message slot; each serialize method then reads that text and empties the slot again
 * in a finally block. Deserializing first runs clearContent and then lets the mapper call the
 * annotated setters on this same instance, while name-based lookups go through a static map of
 * RogField accessors that covers only the scalar and string fields.
 */
package com.prilavia.aep.test.unit.generated.json;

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
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlReflection;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.Currency;
import java.util.Date;

/**
 * The vfid, ofid and typeId declared here are the same three values the constructor passes to
 * RogNode, so the two places must be changed together or the factory metadata and the node's ids
 * disagree.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.aep.test.unit.generated.json.Factory.class, vfid = -3, ofid = -3, typeId = 201)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})
final public class ForwarderMessage1 extends RogNode implements IForwarderMessage1,
                                                                com.prilavia.rog.IRogJsonizable,
                                                                com.prilavia.sma.MessageReflector
{
	// Shared empty array instance
	public final static ForwarderMessage1[] EMPTY_ARRAY = new ForwarderMessage1[0];
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Inner Field Reflectors
	
	private final static RogField<ForwarderMessage1, Enumeration> _accEnumField = new RogField<ForwarderMessage1, Enumeration>(0, "enumField", ForwarderMessage1.class, "enumField", Enumeration.class, null) {
		final private static long serialVersionUID = 1L;
		// Passing null clears the field and its presence bit instead of storing null, so
		// setValue(node, null) has the same effect as node.clearEnumField().
		@Override
		final public void setValue(ForwarderMessage1 node, Enumeration value) {
			if (value == null) { node.clearEnumField(); }
			else {
				node.setEnumField(value);
			}
		}
		// Returns the stored reference directly, which is null when the field is unset.
		@Override
		final public Enumeration getValue(ForwarderMessage1 node) { return node.getEnumField(); }
		
		// Reports whether anything was appended, so a caller can tell an absent value from an
		// empty one.
		@Override
		final public boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			// The presence bit is checked before the value is read, so an unset field appends
			// nothing and returns false.
			if (!node.hasEnumField()) return false;
			final Enumeration value = node.getEnumField();
			if(value != null) {
				// The enum is written as its declared constant name via name(), not through
				// toString().
				target.append(value.name());
				return true;
			}
			return false;
		}
		
		@Override
		final public boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasEnumField();
		}
	};
	// Follows the same pattern as the enumField accessor above: null clears, the value is appended
	// by name(), and presence comes from bit 0x0002.
	private final static RogField<ForwarderMessage1, EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage1, EnumerationWithZero>(0, "enumWithZeroField", ForwarderMessage1.class, "enumWithZeroField", EnumerationWithZero.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		final public void setValue(ForwarderMessage1 node, EnumerationWithZero value) {
			if (value == null) { node.clearEnumWithZeroField(); }
			else {
				node.setEnumWithZeroField(value);
			}
		}
		@Override
		final public EnumerationWithZero getValue(ForwarderMessage1 node) { return node.getEnumWithZeroField(); }
		
		@Override
		final public boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (!node.hasEnumWithZeroField()) return false;
			final EnumerationWithZero value = node.getEnumWithZeroField();
			if(value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}
		
		@Override
		final public boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasEnumWithZeroField();
		}
	};
	// Boolean accessor: setValue unboxes non-null values into the primitive setter and maps null
	// to clearBooleanField.
	private final static RogField<ForwarderMessage1, Boolean> _accBooleanField = new RogField<ForwarderMessage1, Boolean>(0, "booleanField", ForwarderMessage1.class, "booleanField", Boolean.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		final public void setValue(ForwarderMessage1 node, Boolean value) {
			if (value == null) { node.clearBooleanField(); }
			else {
				node.setBooleanField(value);
			}
		}
		// Boxes the primitive, so it never returns null; an unset field reads as false, and only
		// isFieldSet tells unset apart from a stored false.
		@Override
		final public Boolean getValue(ForwarderMessage1 node) { return node.getBooleanField(); }
		
		@Override
		final public boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (!node.hasBooleanField()) return false;
			// Once the bit check passes there is no null case left, so the primitive is appended
			// and true is returned.
			target.append(node.getBooleanField());
			return true;
		}
		
		@Override
		final public boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasBooleanField();
		}
	};
	// Byte accessor; like the other primitive accessors, getValue reads 0 for an unset field and
	// appendValueTo depends only on the presence bit.
	private final static RogField<ForwarderMessage1, Byte> _accByteField = new RogField<ForwarderMessage1, Byte>(0, "byteField", ForwarderMessage1.class, "byteField", Byte.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		final public void setValue(ForwarderMessage1 node, Byte value) {
			if (value == null) { node.clearByteField(); }
			else {
				node.setByteField(value);
			}
		}
		@Override
		final public Byte getValue(ForwarderMessage1 node) { return node.getByteField(); }
		
		@Override
		final public boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (!node.hasByteField()) return false;
			target.append(node.getByteField());
			return true;
		}
		
		@Override
		final public boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasByteField();
		}
	};
	// Short accessor, the same primitive pattern with presence bit 0x0010.
	private final static RogField<ForwarderMessage1, Short> _accShortField = new RogField<ForwarderMessage1, Short>(0, "shortField", ForwarderMessage1.class, "shortField", Short.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		final public void setValue(ForwarderMessage1 node, Short value) {
			if (value == null) { node.clearShortField(); }
			else {
				node.setShortField(value);
			}
		}
		@Override
		final public Short getValue(ForwarderMessage1 node) { return node.getShortField(); }
		
		@Override
		final public boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (!node.hasShortField()) return false;
			target.append(node.getShortField());
			return true;
		}
		
		@Override
		final public boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasShortField();
		}
	};
	// Int accessor, the same primitive pattern with presence bit 0x0020; getValue on an unset
	// field yields Integer 0.
	private final static RogField<ForwarderMessage1, Integer> _accIntField = new RogField<ForwarderMessage1, Integer>(0, "intField", ForwarderMessage1.class, "intField", Integer.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		final public void setValue(ForwarderMessage1 node, Integer value) {
			if (value == null) { node.clearIntField(); }
			else {
				node.setIntField(value);
			}
		}
		@Override
		final public Integer getValue(ForwarderMessage1 node) { return node.getIntField(); }
		
		@Override
		final public boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (!node.hasIntField()) return false;
			target.append(node.getIntField());
			return true;
		}
		
		@Override
		final public boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasIntField();
		}
	};
	// Long accessor, the same primitive pattern with presence bit 0x0040.
	private final static RogField<ForwarderMessage1, Long> _accLongField = new RogField<ForwarderMessage1, Long>(0, "longField", ForwarderMessage1.class, "longField", Long.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		final public void setValue(ForwarderMessage1 node, Long value) {
			if (value == null) { node.clearLongField(); }
			else {
				node.setLongField(value);
			}
		}
		@Override
		final public Long getValue(ForwarderMessage1 node) { return node.getLongField(); }
		
		@Override
		final public boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (!node.hasLongField()) return false;
			target.append(node.getLongField());
			return true;
		}
		
		@Override
		final public boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasLongField();
		}
	};
	// Float accessor; unlike the integer accessors, appendValueTo hands formatting to the RogField
	// base implementation once the bit check passes.
	private final static RogField<ForwarderMessage1, Float> _accFloatField = new RogField<ForwarderMessage1, Float>(0, "floatField", ForwarderMessage1.class, "floatField", Float.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		final public void setValue(ForwarderMessage1 node, Float value) {
			if (value == null) { node.clearFloatField(); }
			else {
				node.setFloatField(value);
			}
		}
		@Override
		final public Float getValue(ForwarderMessage1 node) { return node.getFloatField(); }
		
		@Override
		final public boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (!node.hasFloatField()) return false;
			// The text format of the appended float is decided by the base class, not in this
			// class.
			return super.appendValueTo(node, target);
		}
		
		@Override
		final public boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasFloatField();
		}
	};
	// Double accessor; as with floats, the base RogField formats the appended value after the
	// presence check.
	private final static RogField<ForwarderMessage1, Double> _accDoubleField = new RogField<ForwarderMessage1, Double>(0, "doubleField", ForwarderMessage1.class, "doubleField", Double.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		final public void setValue(ForwarderMessage1 node, Double value) {
			if (value == null) { node.clearDoubleField(); }
			else {
				node.setDoubleField(value);
			}
		}
		@Override
		final public Double getValue(ForwarderMessage1 node) { return node.getDoubleField(); }
		
		@Override
		final public boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (!node.hasDoubleField()) return false;
			return super.appendValueTo(node, target);
		}
		
		@Override
		final public boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasDoubleField();
		}
	};
	// Date accessor; appending is also delegated to the base class after the presence check, so
	// the date format used there is not the GMT pattern used by toString.
	private final static RogField<ForwarderMessage1, Date> _accDateField = new RogField<ForwarderMessage1, Date>(0, "dateField", ForwarderMessage1.class, "dateField", Date.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		final public void setValue(ForwarderMessage1 node, Date value) {
			if (value == null) { node.clearDateField(); }
			else {
				node.setDateField(value);
			}
		}
		@Override
		final public Date getValue(ForwarderMessage1 node) { return node.getDateField(); }
		
		@Override
		final public boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (!node.hasDateField()) return false;
			return super.appendValueTo(node, target);
		}
		
		@Override
		final public boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasDateField();
		}
	};
	// Char accessor; an unset field reads as (char) 0 through getValue but appends nothing.
	private final static RogField<ForwarderMessage1, Character> _accCharField = new RogField<ForwarderMessage1, Character>(0, "charField", ForwarderMessage1.class, "charField", Character.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		final public void setValue(ForwarderMessage1 node, Character value) {
			if (value == null) { node.clearCharField(); }
			else {
				node.setCharField(value);
			}
		}
		@Override
		final public Character getValue(ForwarderMessage1 node) { return node.getCharField(); }
		
		@Override
		final public boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (!node.hasCharField()) return false;
			target.append(node.getCharField());
			return true;
		}
		
		@Override
		final public boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasCharField();
		}
	};
	// Currency accessor; null clears, and appending is delegated to the base class after the
	// presence check.
	private final static RogField<ForwarderMessage1, java.util.Currency> _accCurrencyField = new RogField<ForwarderMessage1, java.util.Currency>(0, "currencyField", ForwarderMessage1.class, "currencyField", java.util.Currency.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		final public void setValue(ForwarderMessage1 node, java.util.Currency value) {
			if (value == null) { node.clearCurrencyField(); }
			else {
				node.setCurrencyField(value);
			}
		}
		@Override
		final public java.util.Currency getValue(ForwarderMessage1 node) { return node.getCurrencyField(); }
		
		@Override
		final public boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (!node.hasCurrencyField()) return false;
			return super.appendValueTo(node, target);
		}
		
		@Override
		final public boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasCurrencyField();
		}
	};
	// String accessor; both the presence bit and a non-null value are required before the text is
	// appended unchanged.
	private final static RogField<ForwarderMessage1, String> _accStringField = new RogField<ForwarderMessage1, String>(0, "stringField", ForwarderMessage1.class, "stringField", String.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		final public void setValue(ForwarderMessage1 node, String value) {
			if (value == null) { node.clearStringField(); }
			else {
				node.setStringField(value);
			}
		}
		@Override
		final public String getValue(ForwarderMessage1 node) { return node.getStringField(); }
		
		@Override
		final public boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (!node.hasStringField()) return false;
			final String value = node.getStringField();
			if(value != null) {
				target.append(value);
				return true;
			}
			return false;
		}
		
		@Override
		final public boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasStringField();
		}
	};
	// Pooled string accessor; it behaves exactly like the stringField accessor but reads and
	// writes pooledStringField and its bit 0x400000.
	private final static RogField<ForwarderMessage1, String> _accPooledStringField = new RogField<ForwarderMessage1, String>(0, "pooledStringField", ForwarderMessage1.class, "pooledStringField", String.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		final public void setValue(ForwarderMessage1 node, String value) {
			if (value == null) { node.clearPooledStringField(); }
			else {
				node.setPooledStringField(value);
			}
		}
		@Override
		final public String getValue(ForwarderMessage1 node) { return node.getPooledStringField(); }
		
		@Override
		final public boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (!node.hasPooledStringField()) return false;
			final String value = node.getPooledStringField();
			if(value != null) {
				target.append(value);
				return true;
			}
			return false;
		}
		
		@Override
		final public boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasPooledStringField();
		}
	};
	
	// Name-to-accessor lookup used by the reflection methods at the end of the class. Array fields
	// have no entry, so lookups for them fall back to UtlReflection or return null or false.
	private final static java.util.HashMap<String, RogField<ForwarderMessage1, ?>> reflectableFields;

	// One presence bit per field in the low 27 bits of element 0, assigned in declaration order
	// from 0x1 for enumField to 0x4000000 for currencyArrayField. It is also exposed as the JSON
	// property "_xFieldBitmask_".
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	// Backing values. After a clear, a primitive field holds 0, false or (char) 0, and only its
	// bit separates that from a genuinely stored zero.
	private Enumeration _usrEnumField;
	private EnumerationWithZero _usrEnumWithZeroField;
	private boolean _usrBooleanField;
	private byte _usrByteField;
	private short _usrShortField;
	private int _usrIntField;
	private long _usrLongField;
	private float _usrFloatField;
	private double _usrDoubleField;
	private Date _usrDateField;
	private char _usrCharField;
	private java.util.Currency _usrCurrencyField;
	// Array fields keep the exact array passed to their setter, with no copy, so later writes into
	// the caller's array show up in this node and in its JSON.
	private Enumeration[] _usrEnumArrayField;
	private EnumerationWithZero[] _usrEnumWithZeroArrayField;
	private boolean[] _usrBooleanArrayField;
	private byte[] _usrByteArrayField;
	private short[] _usrShortArrayField;
	private int[] _usrIntArrayField;
	private long[] _usrLongArrayField;
	private float[] _usrFloatArrayField;
	private double[] _usrDoubleArrayField;
	private String _usrStringField;
	private String _usrPooledStringField;
	private String[] _usrStringArrayField;
	private Date[] _usrDateArrayField;
	private char[] _usrCharArrayField;
	private java.util.Currency[] _usrCurrencyArrayField;
	// Listed first in the JSON property order; sync fills it from getType() right before every
	// serialization.
	@JsonProperty("xRogType")
	private short _xRogType;

	static {
		// 28 entries for 14 accessors: each field is registered under its lower-camel name and its
		// capitalized name, so "intField" and "IntField" both resolve, while other spellings such
		// as "INTFIELD" miss.
		reflectableFields = new java.util.HashMap<String, RogField<ForwarderMessage1, ?>>(14);
			reflectableFields.put("EnumField",	 _accEnumField);
			reflectableFields.put("enumField",	 _accEnumField);
			reflectableFields.put("EnumWithZeroField",	 _accEnumWithZeroField);
			reflectableFields.put("enumWithZeroField",	 _accEnumWithZeroField);
			reflectableFields.put("BooleanField",	 _accBooleanField);
			reflectableFields.put("booleanField",	 _accBooleanField);
			reflectableFields.put("ByteField",	 _accByteField);
			reflectableFields.put("byteField",	 _accByteField);
			reflectableFields.put("ShortField",	 _accShortField);
			reflectableFields.put("shortField",	 _accShortField);
			reflectableFields.put("IntField",	 _accIntField);
			reflectableFields.put("intField",	 _accIntField);
			reflectableFields.put("LongField",	 _accLongField);
			reflectableFields.put("longField",	 _accLongField);
			reflectableFields.put("FloatField",	 _accFloatField);
			reflectableFields.put("floatField",	 _accFloatField);
			reflectableFields.put("DoubleField",	 _accDoubleField);
			reflectableFields.put("doubleField",	 _accDoubleField);
			reflectableFields.put("DateField",	 _accDateField);
			reflectableFields.put("dateField",	 _accDateField);
			reflectableFields.put("CharField",	 _accCharField);
			reflectableFields.put("charField",	 _accCharField);
			reflectableFields.put("CurrencyField",	 _accCurrencyField);
			reflectableFields.put("currencyField",	 _accCurrencyField);
			reflectableFields.put("StringField",	 _accStringField);
			reflectableFields.put("stringField",	 _accStringField);
			reflectableFields.put("PooledStringField",	 _accPooledStringField);
			reflectableFields.put("pooledStringField",	 _accPooledStringField);
	}		
	
	/* package */ ForwarderMessage1() throws Exception {
		// Same as the two-argument constructor with no UUID and no JSON, so the node starts with
		// every bit clear.
		this(null, null);
	}
	
	/* package */ ForwarderMessage1(com.eaio.uuid.UUID uuid, String json) throws Exception {
		// When json is non-null the node is filled from it before setMessageReflector runs, so on
		// both paths the reflector is installed last.
		super((short)-3, (short)-3, (short)201, uuid, false);
		if (json != null) deserializeFromJson(json); 
		// Registers this node as its own MessageReflector; fieldExists, getFieldValueAsString and
		// the related methods near the end of the class are what that interface supplies.
		setMessageReflector(this);
	}
	
	// The constructors are package-private, so outside callers build instances through these
	// static methods, each of which delegates to Factory.
	static public ForwarderMessage1 create() {
		return com.prilavia.aep.test.unit.generated.json.Factory.createForwarderMessage1();
	}
	public static ForwarderMessage1 create(com.eaio.uuid.UUID uuid) {
		return com.prilavia.aep.test.unit.generated.json.Factory.createForwarderMessage1(uuid);
	}
	
	// Raw JSON and JSON are the same format for this type: deserializeFromJson simply calls
	// deserializeFromRawJson.
	public static ForwarderMessage1 createFromRawJson(String val) {
		return com.prilavia.aep.test.unit.generated.json.Factory.createForwarderMessage1FromRawJson(val);
	}
	public static ForwarderMessage1 createFromJson(String val) {
		return com.prilavia.aep.test.unit.generated.json.Factory.createForwarderMessage1FromJson(val);
	}
	public static ForwarderMessage1 createFromSerializedJson(java.nio.ByteBuffer val) {
		return com.prilavia.aep.test.unit.generated.json.Factory.createForwarderMessage1FromSerializedJson(val);
	}
	public static ForwarderMessage1 createFromSerializedJson(byte[] val) {
		return com.prilavia.aep.test.unit.generated.json.Factory.createForwarderMessage1FromSerializedJson(val);
	}
	// The bytes are treated as serialized JSON, the only encoding this type supports.
	public static ForwarderMessage1 createFrom(byte[] val) {
		return createFromSerializedJson(val);
	}
	
	// Resets every field to its empty value and clears all 27 presence bits, leaving
	// _fieldBitmask[0] at zero. Each deserialize path calls it first so that properties missing
	// from the incoming JSON do not keep old values. Unlike the setters, the clear methods do not
	// check readOnly.
	final public void clearContent() {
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

	
	// Only JSON is implemented; both protobuf directions throw UnsupportedOperationException, and
	// callers must use the JSON, byte or packet forms instead.
	@Override
	final public com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}
	
	// sync stores the JSON in the message slot, this method reads it, and the finally block sets
	// the slot back to null even if the read fails. No serialized text outlives the call, so each
	// call serializes the whole node again.
	final public String serializeToRawJson() {
		try {
			sync();
			// The cast holds because sync always stores a String for the JSON encoding.
			return (String)getMessage();
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}
	
	@Override
	final public String serializeToJson() {
		return serializeToRawJson();
	}
	
	@Override
	final public ForwarderMessage1 deserializeFromProtobuf(com.google.protobuf.Message val) {
	   throw new UnsupportedOperationException();
	}
	
	// Fills this existing instance rather than building a new one. clearContent runs first, then
	// the shared mapper's reader updates this object in place by calling the @JsonProperty setters
	// for each property present. Any parse or setter failure, including the IllegalStateException
	// a read-only node raises, reaches the caller wrapped in a RuntimeException. The method
	// returns this for chaining.
	final public ForwarderMessage1 deserializeFromRawJson(String val) {
		try {
	  	clearContent();
	   	com.prilavia.aep.test.unit.generated.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
	 	    // Leaves the message slot empty, the same state in which the serialize methods leave
	 	    // it.
	 	    setMessage(ENCODING_TYPE_JSON, null);
	  	return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	final public ForwarderMessage1 deserializeFromJson(String val) {
		return deserializeFromRawJson(val);
	}
	
	@Override
	final public void setAsReadOnly() {
	   super.setAsReadOnly();
	}
	
	// Field ids are fixed per field and do not follow the bit order; for example, enumField has id
	// 2 and bit 0x1, while enumArrayField has id 3 and bit 0x1000.
	final public static int getEnumFieldFieldId() { return 2; }
	
	@Override
	@JsonProperty("enumField")
	final public void setEnumField(Enumeration val) {
		// Every setter, adder and list setter rejects writes on a read-only node with
		// IllegalStateException.
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrEnumField = val;
		   // A null argument stores null and clears the bit, so setEnumField(null) equals
		   // clearEnumField. The int mask ~0x1 is widened to long by sign extension, so every
		   // upper bit stays set; this holds for all masks here because each is below bit 31.
		   if (val != null)
				_fieldBitmask[0] |=  0x0001;
		   else
		   		_fieldBitmask[0] &=  ~0x1;
	}
	
	// NON_NULL leaves the property out of the JSON when the value is null, which for this object
	// field is the unset state.
	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public Enumeration getEnumField() {
		return _usrEnumField;
	}

	@Override
	final public void clearEnumField() {
		_usrEnumField = null;
		// The value and the bit are cleared together so that hasEnumField and getEnumField agree
		// afterwards.
		_fieldBitmask[0] &= ~0x0001L;
	}

	@Override
	final public boolean hasEnumField() {
		// Reads only the bit; the stored value is not consulted.
		return ((_fieldBitmask[0] & 0x0001) == 0x0001);
	}

	// enumWithZeroField mirrors enumField: null clears, the bit is 0x0002, and the id is 4.
	final public static int getEnumWithZeroFieldFieldId() { return 4; }
	
	@Override
	@JsonProperty("enumWithZeroField")
	final public void setEnumWithZeroField(EnumerationWithZero val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrEnumWithZeroField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x0002;
		   else
		   		_fieldBitmask[0] &=  ~0x2;
	}
	
	@Override
	@JsonProperty("enumWithZeroField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public EnumerationWithZero getEnumWithZeroField() {
		return _usrEnumWithZeroField;
	}

	@Override
	final public void clearEnumWithZeroField() {
		_usrEnumWithZeroField = null;
		_fieldBitmask[0] &= ~0x0002L;
	}

	@Override
	final public boolean hasEnumWithZeroField() {
		return ((_fieldBitmask[0] & 0x0002) == 0x0002);
	}

	final public static int getBooleanFieldFieldId() { return 6; }
	
	@Override
	@JsonProperty("booleanField")
	final public void setBooleanField(boolean val) {
		// A primitive setter always sets its bit because there is no null to mean unset;
		// setBooleanField(false) therefore makes hasBooleanField true even though the value looks
		// the same as after a clear.
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrBooleanField = val;
		   _fieldBitmask[0] |=  0x0004;
	}
	
	// A primitive getter's value is never null, so NON_NULL never drops it; booleanField is
	// written to JSON even when unset, as false.
	@Override
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public boolean getBooleanField() {
		return _usrBooleanField;
	}

	@Override
	final public void clearBooleanField() {
		// Restores the default value as well as clearing the bit, so the getter reads false after
		// the clear.
		_usrBooleanField = false;
		_fieldBitmask[0] &= ~0x0004L;
	}

	@Override
	final public boolean hasBooleanField() {
		return ((_fieldBitmask[0] & 0x0004) == 0x0004);
	}

	// Byte field, bit 0x8. For example, setByteField(0) sets the bit, while clearByteField also
	// leaves 0 but clears it.
	final public static int getByteFieldFieldId() { return 8; }
	
	@Override
	@JsonProperty("byteField")
	final public void setByteField(byte val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrByteField = val;
		   _fieldBitmask[0] |=  0x0008;
	}
	
	@Override
	@JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public byte getByteField() {
		return _usrByteField;
	}

	@Override
	final public void clearByteField() {
		_usrByteField = 0;
		_fieldBitmask[0] &= ~0x0008L;
	}

	@Override
	final public boolean hasByteField() {
		return ((_fieldBitmask[0] & 0x0008) == 0x0008);
	}

	// Short field, bit 0x10; it follows the same always-set primitive setter pattern.
	final public static int getShortFieldFieldId() { return 10; }
	
	@Override
	@JsonProperty("shortField")
	final public void setShortField(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrShortField = val;
		   _fieldBitmask[0] |=  0x0010;
	}
	
	@Override
	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public short getShortField() {
		return _usrShortField;
	}

	@Override
	final public void clearShortField() {
		_usrShortField = 0;
		_fieldBitmask[0] &= ~0x0010L;
	}

	@Override
	final public boolean hasShortField() {
		return ((_fieldBitmask[0] & 0x0010) == 0x0010);
	}

	// Int field, bit 0x20; for example, setIntField(7) gives hasIntField true, and clearIntField
	// brings it back to 0 with the bit clear.
	final public static int getIntFieldFieldId() { return 12; }
	
	@Override
	@JsonProperty("intField")
	final public void setIntField(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrIntField = val;
		   _fieldBitmask[0] |=  0x0020;
	}
	
	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public int getIntField() {
		return _usrIntField;
	}

	@Override
	final public void clearIntField() {
		_usrIntField = 0;
		_fieldBitmask[0] &= ~0x0020L;
	}

	@Override
	final public boolean hasIntField() {
		return ((_fieldBitmask[0] & 0x0020) == 0x0020);
	}

	// Long field, bit 0x40; it follows the same primitive pattern.
	final public static int getLongFieldFieldId() { return 14; }
	
	@Override
	@JsonProperty("longField")
	final public void setLongField(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrLongField = val;
		   _fieldBitmask[0] |=  0x0040;
	}
	
	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public long getLongField() {
		return _usrLongField;
	}

	@Override
	final public void clearLongField() {
		_usrLongField = 0;
		_fieldBitmask[0] &= ~0x0040L;
	}

	@Override
	final public boolean hasLongField() {
		return ((_fieldBitmask[0] & 0x0040) == 0x0040);
	}

	// Float field, bit 0x80; clearing stores 0.0f.
	final public static int getFloatFieldFieldId() { return 16; }
	
	@Override
	@JsonProperty("floatField")
	final public void setFloatField(float val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrFloatField = val;
		   _fieldBitmask[0] |=  0x0080;
	}
	
	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public float getFloatField() {
		return _usrFloatField;
	}

	@Override
	final public void clearFloatField() {
		_usrFloatField = 0;
		_fieldBitmask[0] &= ~0x0080L;
	}

	@Override
	final public boolean hasFloatField() {
		return ((_fieldBitmask[0] & 0x0080) == 0x0080);
	}

	// Double field, bit 0x100; clearing stores 0.0.
	final public static int getDoubleFieldFieldId() { return 18; }
	
	@Override
	@JsonProperty("doubleField")
	final public void setDoubleField(double val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrDoubleField = val;
		   _fieldBitmask[0] |=  0x0100;
	}
	
	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public double getDoubleField() {
		return _usrDoubleField;
	}

	@Override
	final public void clearDoubleField() {
		_usrDoubleField = 0;
		_fieldBitmask[0] &= ~0x0100L;
	}

	@Override
	final public boolean hasDoubleField() {
		return ((_fieldBitmask[0] & 0x0100) == 0x0100);
	}

	// Date field, bit 0x200. The stored Date is the caller's own object, so later setTime calls on
	// it change this node.
	final public static int getDateFieldFieldId() { return 28; }
	
	@Override
	@JsonProperty("dateField")
	final public void setDateField(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrDateField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x0200;
		   else
		   		_fieldBitmask[0] &=  ~0x200;
	}
	
	@Override
	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public Date getDateField() {
		return _usrDateField;
	}

	@Override
	final public void setDateFieldAsTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A negative timestamp means no date. For example, -1 clears the field and bit 0x200, 0
		// stores the epoch instant and sets the bit, and 1000 becomes new Date(1000).
		final Date valAsDate = (val >= 0) ? new Date(val) : null;
		_usrDateField = valAsDate;
		if (valAsDate != null)
				_fieldBitmask[0] |=  0x0200;
		   else
		   		_fieldBitmask[0] &=  ~0x200;
	}
	
	@Override
	@JsonIgnore
	final public long getDateFieldAsTimestamp() {
		// Inverse of setDateFieldAsTimestamp: an absent date reads as -1. Excluded from JSON so
		// the date is written only once, through getDateField.
		return (_usrDateField == null) ? -1 : _usrDateField.getTime();
	}
	@Override
	final public void clearDateField() {
		_usrDateField = null;
		_fieldBitmask[0] &= ~0x0200L;
	}

	@Override
	final public boolean hasDateField() {
		return ((_fieldBitmask[0] & 0x0200) == 0x0200);
	}

	// Char field, bit 0x400; clearing stores (char) 0.
	final public static int getCharFieldFieldId() { return 30; }
	
	@Override
	@JsonProperty("charField")
	final public void setCharField(char val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrCharField = val;
		   _fieldBitmask[0] |=  0x0400;
	}
	
	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public char getCharField() {
		return _usrCharField;
	}

	@Override
	final public void clearCharField() {
		_usrCharField = (char) 0;
		_fieldBitmask[0] &= ~0x0400L;
	}

	@Override
	final public boolean hasCharField() {
		return ((_fieldBitmask[0] & 0x0400) == 0x0400);
	}

	// Currency field, bit 0x800; null clears, as with the other object fields.
	final public static int getCurrencyFieldFieldId() { return 32; }
	
	@Override
	@JsonProperty("currencyField")
	final public void setCurrencyField(java.util.Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrCurrencyField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x0800;
		   else
		   		_fieldBitmask[0] &=  ~0x800;
	}
	
	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public java.util.Currency getCurrencyField() {
		return _usrCurrencyField;
	}

	@Override
	final public void clearCurrencyField() {
		_usrCurrencyField = null;
		_fieldBitmask[0] &= ~0x0800L;
	}

	@Override
	final public boolean hasCurrencyField() {
		return ((_fieldBitmask[0] & 0x0800) == 0x0800);
	}

	// Enum array field, bit 0x1000, id 3. This field has no has method; presence is visible only
	// through the bit and null checks.
	final public static int getEnumArrayFieldFieldId() { return 3; }
	
	@Override
	@JsonProperty("enumArrayField")
	final public void setEnumArrayField(Enumeration[] val) {
		// An empty array still sets the bit, so for this setter null and zero-length are different
		// states.
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrEnumArrayField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x1000;
		   else
		   		_fieldBitmask[0] &=  ~0x1000;
	}
	
	@Override
	@JsonIgnore
	final public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iter) {
		// A null iterator clears the field. An iterator with no elements stores a new zero-length
		// array and sets the bit.
		if (readOnly) throw new IllegalStateException("node is read only");
		if (iter == null) {
			setEnumArrayField(null);
			return;
		}
		// The iterator is rewound before reading, so its current position on entry does not
		// matter.
		iter.toFirst();
		if (!iter.hasNext()) {
			setEnumArrayField(new Enumeration[0]);
			return;
		}
		Enumeration[] vArray;
		// An XArrayIterator's backing array is reused as-is when its length equals the iterator's
		// length, so this node then shares it. Otherwise the window starting at offset() is
		// copied; for example, 2 elements at offset 3 of a 10-element array become a new 2-element
		// array.
		if (iter instanceof com.prilavia.lang.XArrayIterator<?>) {
			XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) iter;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// Other iterators are walked twice: once to count (3 elements give len 3), then again
			// after toFirst to fill the array.
			int len = 0;
			while (iter.hasNext()) {
				iter.next();
				len++;
			}
			vArray = new Enumeration[len];
			iter.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = iter.next();
			}
			// The final rewind leaves the caller's iterator back at its first element.
			iter.toFirst();
		}
		setEnumArrayField(vArray);
	}
	
	// Each call builds a new array one element longer and copies the old contents into it; for
	// example, [A, B] plus C builds a new 3-element array. The previous array is left untouched,
	// so anyone still holding it sees no change. A null element is accepted.
	@Override 
	@JsonIgnore
	final public void addEnumArrayField(Enumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		Enumeration vArray[];
		if (_usrEnumArrayField == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new Enumeration[_usrEnumArrayField.length + 1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setEnumArrayField(vArray);
	}
	
	@Override
	@JsonIgnore
	final public void setEnumArrayFieldList(java.util.List<Enumeration> list) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Unlike setEnumArrayField, an empty list is treated like null: the field becomes null and
		// bit 0x1000 is cleared. A non-empty list is copied element by element, so later changes
		// to the list are not seen here.
		if (list == null || list.isEmpty()) { 
			_fieldBitmask[0] &=  ~0x1000L;
			_usrEnumArrayField = null; 
		} else {
			_usrEnumArrayField = new Enumeration[list.size()];
			for (int i=0; i < list.size(); i++) _usrEnumArrayField[i] = list.get(i);
			_fieldBitmask[0] |=  0x1000L;
		}
	}
	
	// NON_EMPTY omits the property from JSON when the array is null or has length zero.
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public Enumeration[] getEnumArrayField() {
	
		return _usrEnumArrayField;
	}
	
	// Never returns null; an unset field yields the shared Enumeration.EMPTY_ARRAY.
	@Override 
	final public Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}
	
	// Always returns a new XIndexedList filled from the array, or an empty list with capacity 0
	// when the field is null.
	@Override
	@JsonIgnore
	final public XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_usrEnumArrayField != null) {
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for (int i=0; i < _usrEnumArrayField.length; i++) list.add(_usrEnumArrayField[i]);
		} else list = new XIndexedList<Enumeration>(0);
		return list;
	}
	
	// The iterator reads the node's own array rather than a copy, so writes made through setters
	// after it is created are not reflected, but writes into that same array are.
	@Override 
	@JsonIgnore
	final public XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}
	
	@Override 
	final public void clearEnumArrayField() {
		_usrEnumArrayField = null;
		_fieldBitmask[0] &= ~0x1000L;
	}

	// enumWithZeroArrayField mirrors enumArrayField, using bit 0x2000 and
	// EnumerationWithZero.EMPTY_ARRAY.
	final public static int getEnumWithZeroArrayFieldFieldId() { return 5; }
	
	@Override
	@JsonProperty("enumWithZeroArrayField")
	final public void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrEnumWithZeroArrayField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x2000;
		   else
		   		_fieldBitmask[0] &=  ~0x2000;
	}
	
	@Override
	@JsonIgnore
	final public void setEnumWithZeroArrayFieldFrom(com.prilavia.lang.XIterator<EnumerationWithZero> iter) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (iter == null) {
			setEnumWithZeroArrayField(null);
			return;
		}
		iter.toFirst();
		if (!iter.hasNext()) {
			setEnumWithZeroArrayField(new EnumerationWithZero[0]);
			return;
		}
		EnumerationWithZero[] vArray;
		if (iter instanceof com.prilavia.lang.XArrayIterator<?>) {
			XArrayIterator<EnumerationWithZero> a = (XArrayIterator<EnumerationWithZero>) iter;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new EnumerationWithZero[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (iter.hasNext()) {
				iter.next();
				len++;
			}
			vArray = new EnumerationWithZero[len];
			iter.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = iter.next();
			}
			iter.toFirst();
		}
		setEnumWithZeroArrayField(vArray);
	}
	
	@Override 
	@JsonIgnore
	final public void addEnumWithZeroArrayField(EnumerationWithZero val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		EnumerationWithZero vArray[];
		if (_usrEnumWithZeroArrayField == null) {
			vArray = new EnumerationWithZero[1];
			vArray[0] = val;
		} else {
			vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
			System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setEnumWithZeroArrayField(vArray);
	}
	
	@Override
	@JsonIgnore
	final public void setEnumWithZeroArrayFieldList(java.util.List<EnumerationWithZero> list) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (list == null || list.isEmpty()) { 
			_fieldBitmask[0] &=  ~0x2000L;
			_usrEnumWithZeroArrayField = null; 
		} else {
			_usrEnumWithZeroArrayField = new EnumerationWithZero[list.size()];
			for (int i=0; i < list.size(); i++) _usrEnumWithZeroArrayField[i] = list.get(i);
			_fieldBitmask[0] |=  0x2000L;
		}
	}
	
	@Override
	@JsonProperty("enumWithZeroArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public EnumerationWithZero[] getEnumWithZeroArrayField() {
	
		return _usrEnumWithZeroArrayField;
	}
	
	@Override 
	final public EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
		final EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
	}
	
	@Override
	@JsonIgnore
	final public XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		getEnumWithZeroArrayField();
		XIndexedList<EnumerationWithZero> list = null;
		if (_usrEnumWithZeroArrayField != null) {
			list = new XIndexedList<EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
			for (int i=0; i < _usrEnumWithZeroArrayField.length; i++) list.add(_usrEnumWithZeroArrayField[i]);
		} else list = new XIndexedList<EnumerationWithZero>(0);
		return list;
	}
	
	@Override 
	@JsonIgnore
	final public XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
	}
	
	@Override 
	final public void clearEnumWithZeroArrayField() {
		_usrEnumWithZeroArrayField = null;
		_fieldBitmask[0] &= ~0x2000L;
	}

	// Boolean array field, bit 0x4000. Primitive array fields have setters, setFrom, add, an
	// iterator and clear, but no List setter and no list getter.
	final public static int getBooleanArrayFieldFieldId() { return 7; }
	
	@Override
	@JsonProperty("booleanArrayField")
	final public void setBooleanArrayField(boolean[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrBooleanArrayField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x4000;
		   else
		   		_fieldBitmask[0] &=  ~0x4000;
	}
	
	@Override
	@JsonIgnore
	final public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iter) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (iter == null) {
			setBooleanArrayField(null);
			return;
		}
		iter.toFirst();
		if (!iter.hasNext()) {
			// An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY, so several nodes
			// may hold the same zero-length instance.
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}
		boolean[] vArray;
		// Only an XBooleanArrayIterator can hand over its array without the counting pass.
		if (iter instanceof com.prilavia.lang.XBooleanArrayIterator) {
			XBooleanArrayIterator a = (XBooleanArrayIterator) iter;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (iter.hasNext()) {
				iter.next();
				len++;
			}
			vArray = new boolean[len];
			iter.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = iter.next();
			}
			iter.toFirst();
		}
		setBooleanArrayField(vArray);
	}
	
	@Override 
	@JsonIgnore
	final public void addBooleanArrayField(boolean val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		boolean vArray[];
		if (_usrBooleanArrayField == null) {
			vArray = new boolean[1];
			vArray[0] = val;
		} else {
			vArray = new boolean[_usrBooleanArrayField.length + 1];
			System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setBooleanArrayField(vArray);
	}
	
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public boolean[] getBooleanArrayField() {
	
		return _usrBooleanArrayField;
	}
	
	// Returns the stored array or the shared empty one; it never returns null.
	@Override 
	final public boolean[] getBooleanArrayFieldEmptyIfNull() {
		return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}
	
	@Override 
	@JsonIgnore
	final public XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}
	
	@Override 
	final public void clearBooleanArrayField() {
		_usrBooleanArrayField = null;
		_fieldBitmask[0] &= ~0x4000L;
	}

	// Byte array field, bit 0x8000; it follows the same pattern as the boolean array, with
	// AdmRuntime.EMPTY_BYTE_ARRAY for empty input.
	final public static int getByteArrayFieldFieldId() { return 9; }
	
	@Override
	@JsonProperty("byteArrayField")
	final public void setByteArrayField(byte[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrByteArrayField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x8000;
		   else
		   		_fieldBitmask[0] &=  ~0x8000;
	}
	
	@Override
	@JsonIgnore
	final public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iter) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (iter == null) {
			setByteArrayField(null);
			return;
		}
		iter.toFirst();
		if (!iter.hasNext()) {
			setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}
		byte[] vArray;
		if (iter instanceof com.prilavia.lang.XByteArrayIterator) {
			XByteArrayIterator a = (XByteArrayIterator) iter;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (iter.hasNext()) {
				iter.next();
				len++;
			}
			vArray = new byte[len];
			iter.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = iter.next();
			}
			iter.toFirst();
		}
		setByteArrayField(vArray);
	}
	
	@Override 
	@JsonIgnore
	final public void addByteArrayField(byte val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		byte vArray[];
		if (_usrByteArrayField == null) {
			vArray = new byte[1];
			vArray[0] = val;
		} else {
			vArray = new byte[_usrByteArrayField.length + 1];
			System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setByteArrayField(vArray);
	}
	
	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public byte[] getByteArrayField() {
	
		return _usrByteArrayField;
	}
	
	@Override 
	final public byte[] getByteArrayFieldEmptyIfNull() {
		return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	
	@Override 
	@JsonIgnore
	final public XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}
	
	@Override 
	final public void clearByteArrayField() {
		_usrByteArrayField = null;
		_fieldBitmask[0] &= ~0x8000L;
	}

	// Short array field, bit 0x10000; it follows the same primitive-array pattern.
	final public static int getShortArrayFieldFieldId() { return 11; }
	
	@Override
	@JsonProperty("shortArrayField")
	final public void setShortArrayField(short[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrShortArrayField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x10000;
		   else
		   		_fieldBitmask[0] &=  ~0x10000;
	}
	
	@Override
	@JsonIgnore
	final public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iter) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (iter == null) {
			setShortArrayField(null);
			return;
		}
		iter.toFirst();
		if (!iter.hasNext()) {
			setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}
		short[] vArray;
		if (iter instanceof com.prilavia.lang.XShortArrayIterator) {
			XShortArrayIterator a = (XShortArrayIterator) iter;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (iter.hasNext()) {
				iter.next();
				len++;
			}
			vArray = new short[len];
			iter.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = iter.next();
			}
			iter.toFirst();
		}
		setShortArrayField(vArray);
	}
	
	@Override 
	@JsonIgnore
	final public void addShortArrayField(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		short vArray[];
		if (_usrShortArrayField == null) {
			vArray = new short[1];
			vArray[0] = val;
		} else {
			vArray = new short[_usrShortArrayField.length + 1];
			System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setShortArrayField(vArray);
	}
	
	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public short[] getShortArrayField() {
	
		return _usrShortArrayField;
	}
	
	@Override 
	final public short[] getShortArrayFieldEmptyIfNull() {
		return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
	}
	
	@Override 
	@JsonIgnore
	final public XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}
	
	@Override 
	final public void clearShortArrayField() {
		_usrShortArrayField = null;
		_fieldBitmask[0] &= ~0x10000L;
	}

	// Int array field, bit 0x20000. For example, addIntArrayField(5) on a null field stores [5],
	// and a second add(6) replaces it with a new [5, 6].
	final public static int getIntArrayFieldFieldId() { return 13; }
	
	@Override
	@JsonProperty("intArrayField")
	final public void setIntArrayField(int[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrIntArrayField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x20000;
		   else
		   		_fieldBitmask[0] &=  ~0x20000;
	}
	
	@Override
	@JsonIgnore
	final public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iter) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (iter == null) {
			setIntArrayField(null);
			return;
		}
		iter.toFirst();
		if (!iter.hasNext()) {
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}
		int[] vArray;
		if (iter instanceof com.prilavia.lang.XIntArrayIterator) {
			XIntArrayIterator a = (XIntArrayIterator) iter;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (iter.hasNext()) {
				iter.next();
				len++;
			}
			vArray = new int[len];
			iter.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = iter.next();
			}
			iter.toFirst();
		}
		setIntArrayField(vArray);
	}
	
	@Override 
	@JsonIgnore
	final public void addIntArrayField(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		int vArray[];
		if (_usrIntArrayField == null) {
			vArray = new int[1];
			vArray[0] = val;
		} else {
			vArray = new int[_usrIntArrayField.length + 1];
			System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setIntArrayField(vArray);
	}
	
	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public int[] getIntArrayField() {
	
		return _usrIntArrayField;
	}
	
	@Override 
	final public int[] getIntArrayFieldEmptyIfNull() {
		return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
	}
	
	@Override 
	@JsonIgnore
	final public XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}
	
	@Override 
	final public void clearIntArrayField() {
		_usrIntArrayField = null;
		_fieldBitmask[0] &= ~0x20000L;
	}

	// Long array field, bit 0x40000; it follows the same primitive-array pattern.
	final public static int getLongArrayFieldFieldId() { return 15; }
	
	@Override
	@JsonProperty("longArrayField")
	final public void setLongArrayField(long[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrLongArrayField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x40000;
		   else
		   		_fieldBitmask[0] &=  ~0x40000;
	}
	
	@Override
	@JsonIgnore
	final public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iter) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (iter == null) {
			setLongArrayField(null);
			return;
		}
		iter.toFirst();
		if (!iter.hasNext()) {
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}
		long[] vArray;
		if (iter instanceof com.prilavia.lang.XLongArrayIterator) {
			XLongArrayIterator a = (XLongArrayIterator) iter;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (iter.hasNext()) {
				iter.next();
				len++;
			}
			vArray = new long[len];
			iter.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = iter.next();
			}
			iter.toFirst();
		}
		setLongArrayField(vArray);
	}
	
	@Override 
	@JsonIgnore
	final public void addLongArrayField(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		long vArray[];
		if (_usrLongArrayField == null) {
			vArray = new long[1];
			vArray[0] = val;
		} else {
			vArray = new long[_usrLongArrayField.length + 1];
			System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setLongArrayField(vArray);
	}
	
	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public long[] getLongArrayField() {
	
		return _usrLongArrayField;
	}
	
	@Override 
	final public long[] getLongArrayFieldEmptyIfNull() {
		return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
	}
	
	@Override 
	@JsonIgnore
	final public XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}
	
	@Override 
	final public void clearLongArrayField() {
		_usrLongArrayField = null;
		_fieldBitmask[0] &= ~0x40000L;
	}

	// Float array field, bit 0x80000; it follows the same primitive-array pattern.
	final public static int getFloatArrayFieldFieldId() { return 17; }
	
	@Override
	@JsonProperty("floatArrayField")
	final public void setFloatArrayField(float[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrFloatArrayField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x80000;
		   else
		   		_fieldBitmask[0] &=  ~0x80000;
	}
	
	@Override
	@JsonIgnore
	final public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iter) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (iter == null) {
			setFloatArrayField(null);
			return;
		}
		iter.toFirst();
		if (!iter.hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}
		float[] vArray;
		if (iter instanceof com.prilavia.lang.XFloatArrayIterator) {
			XFloatArrayIterator a = (XFloatArrayIterator) iter;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (iter.hasNext()) {
				iter.next();
				len++;
			}
			vArray = new float[len];
			iter.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = iter.next();
			}
			iter.toFirst();
		}
		setFloatArrayField(vArray);
	}
	
	@Override 
	@JsonIgnore
	final public void addFloatArrayField(float val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		float vArray[];
		if (_usrFloatArrayField == null) {
			vArray = new float[1];
			vArray[0] = val;
		} else {
			vArray = new float[_usrFloatArrayField.length + 1];
			System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setFloatArrayField(vArray);
	}
	
	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public float[] getFloatArrayField() {
	
		return _usrFloatArrayField;
	}
	
	@Override 
	final public float[] getFloatArrayFieldEmptyIfNull() {
		return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}
	
	@Override 
	@JsonIgnore
	final public XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}
	
	@Override 
	final public void clearFloatArrayField() {
		_usrFloatArrayField = null;
		_fieldBitmask[0] &= ~0x80000L;
	}

	// Double array field, bit 0x100000; it follows the same primitive-array pattern.
	final public static int getDoubleArrayFieldFieldId() { return 19; }
	
	@Override
	@JsonProperty("doubleArrayField")
	final public void setDoubleArrayField(double[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrDoubleArrayField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x100000;
		   else
		   		_fieldBitmask[0] &=  ~0x100000;
	}
	
	@Override
	@JsonIgnore
	final public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iter) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (iter == null) {
			setDoubleArrayField(null);
			return;
		}
		iter.toFirst();
		if (!iter.hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}
		double[] vArray;
		if (iter instanceof com.prilavia.lang.XDoubleArrayIterator) {
			XDoubleArrayIterator a = (XDoubleArrayIterator) iter;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (iter.hasNext()) {
				iter.next();
				len++;
			}
			vArray = new double[len];
			iter.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = iter.next();
			}
			iter.toFirst();
		}
		setDoubleArrayField(vArray);
	}
	
	@Override 
	@JsonIgnore
	final public void addDoubleArrayField(double val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		double vArray[];
		if (_usrDoubleArrayField == null) {
			vArray = new double[1];
			vArray[0] = val;
		} else {
			vArray = new double[_usrDoubleArrayField.length + 1];
			System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setDoubleArrayField(vArray);
	}
	
	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public double[] getDoubleArrayField() {
	
		return _usrDoubleArrayField;
	}
	
	@Override 
	final public double[] getDoubleArrayFieldEmptyIfNull() {
		return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	
	@Override 
	@JsonIgnore
	final public XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}
	
	@Override 
	final public void clearDoubleArrayField() {
		_usrDoubleArrayField = null;
		_fieldBitmask[0] &= ~0x100000L;
	}

	// String field, bit 0x200000, id 20; null clears the field like the other object setters.
	final public static int getStringFieldFieldId() { return 20; }
	
	@Override
	@JsonProperty("stringField")
	final public void setStringField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrStringField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x200000;
		   else
		   		_fieldBitmask[0] &=  ~0x200000;
	}
	
	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public String getStringField() {
		return _usrStringField;
	}

	@Override
	@JsonIgnore
	final public void lendStringField(com.prilavia.lang.XString val) {
		if (val != null && val.isInitialized() && !val.isNull()) {
			// Only an immutable XString is accepted; a mutable one throws IllegalArgumentException
			// instead of being stored. A null, uninitialized or null-valued XString clears the
			// field, and only the plain String from getValue() is kept.
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setStringField(val.getValue());
		} else setStringField((String)null);
	}
	
	// Stores the decimal text of the number; for example, 42 becomes "42" and sets the bit.
	@Override
	@JsonIgnore
	final public void setStringFieldFrom(long val)  {
		setStringField(String.valueOf(val));
	}
	
	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked") 
	final public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory)  {
		// Returns null when unset without calling the factory; otherwise the factory builds a new
		// XString around the value.
		final String val = getStringField();
		if(val != null) {
			return factory.create(val, false);
		}
		return null;
	}
	// A null XString clears the field; otherwise only its current String value is stored.
	@Override
	@JsonIgnore
	final public void setStringFieldFrom(com.prilavia.lang.XString val)  {
		setStringField(val != null ? val.getValue() : null);
	}
	
	// Writes into the caller's XString, which must not be null; an unset field writes null into
	// it.
	@Override
	@JsonIgnore
	final public void getStringFieldTo(com.prilavia.lang.XString val)  {
		val.setValue(getStringField());
	}
	
	// Wraps the current value in a new XString on every call.
	@Override
	@JsonIgnore
	final public com.prilavia.lang.XString getStringFieldUnsafe()  {
		return XString.create(getStringField());
	}
	@Override
	final public void clearStringField() {
		_usrStringField = null;
		_fieldBitmask[0] &= ~0x200000L;
	}

	@Override
	final public boolean hasStringField() {
		return ((_fieldBitmask[0] & 0x200000) == 0x200000);
	}

	// The pooled string field behaves exactly like stringField but uses bit 0x400000.
	final public static int getPooledStringFieldFieldId() { return 32718; }
	
	@Override
	@JsonProperty("pooledStringField")
	final public void setPooledStringField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrPooledStringField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x400000;
		   else
		   		_fieldBitmask[0] &=  ~0x400000;
	}
	
	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public String getPooledStringField() {
		return _usrPooledStringField;
	}

	@Override
	@JsonIgnore
	final public void lendPooledStringField(com.prilavia.lang.XString val) {
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setPooledStringField(val.getValue());
		} else setPooledStringField((String)null);
	}
	
	@Override
	@JsonIgnore
	final public void setPooledStringFieldFrom(long val)  {
		setPooledStringField(String.valueOf(val));
	}
	
	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked") 
	final public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory)  {
		final String val = getPooledStringField();
		if(val != null) {
			return factory.create(val, false);
		}
		return null;
	}
	@Override
	@JsonIgnore
	final public void setPooledStringFieldFrom(com.prilavia.lang.XString val)  {
		setPooledStringField(val != null ? val.getValue() : null);
	}
	
	@Override
	@JsonIgnore
	final public void getPooledStringFieldTo(com.prilavia.lang.XString val)  {
		val.setValue(getPooledStringField());
	}
	
	@Override
	@JsonIgnore
	final public com.prilavia.lang.XString getPooledStringFieldUnsafe()  {
		return XString.create(getPooledStringField());
	}
	@Override
	final public void clearPooledStringField() {
		_usrPooledStringField = null;
		_fieldBitmask[0] &= ~0x400000L;
	}

	@Override
	final public boolean hasPooledStringField() {
		return ((_fieldBitmask[0] & 0x400000) == 0x400000);
	}

	// String array field, bit 0x800000.
	final public static int getStringArrayFieldFieldId() { return 21; }
	
	@Override
	@JsonProperty("stringArrayField")
	final public void setStringArrayField(String[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrStringArrayField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x800000;
		   else
		   		_fieldBitmask[0] &=  ~0x800000;
	}
	
	@Override
	@JsonIgnore
	final public void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iter) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (iter == null) {
			setStringArrayField(null);
			return;
		}
		iter.toFirst();
		if (!iter.hasNext()) {
			setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}
		String[] vArray;
		// The fast path tests for XStringArrayIterator; any other String iterator takes the
		// counting path.
		if (iter instanceof com.prilavia.lang.XStringArrayIterator) {
			XStringArrayIterator a = (XStringArrayIterator) iter;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (iter.hasNext()) {
				iter.next();
				len++;
			}
			vArray = new String[len];
			iter.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = iter.next();
			}
			iter.toFirst();
		}
		setStringArrayField(vArray);
	}
	
	// A null element is stored as-is, making the array one longer with null as its last entry.
	@Override 
	@JsonIgnore
	final public void addStringArrayField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		String vArray[];
		if (_usrStringArrayField == null) {
			vArray = new String[1];
			vArray[0] = val;
		} else {
			vArray = new String[_usrStringArrayField.length + 1];
			System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setStringArrayField(vArray);
	}
	
	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public String[] getStringArrayField() {
	
		return _usrStringArrayField;
	}
	
	@Override 
	final public String[] getStringArrayFieldEmptyIfNull() {
		return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
	}
	
	@Override 
	@JsonIgnore
	final public XStringIterator getStringArrayFieldIterator() {
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}
	
	@Override 
	final public void clearStringArrayField() {
		_usrStringArrayField = null;
		_fieldBitmask[0] &= ~0x800000L;
	}

	// Date array field, bit 0x1000000; the array holds the caller's Date objects, not copies.
	final public static int getDateArrayFieldFieldId() { return 29; }
	
	@Override
	@JsonProperty("dateArrayField")
	final public void setDateArrayField(Date[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrDateArrayField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x1000000;
		   else
		   		_fieldBitmask[0] &=  ~0x1000000;
	}
	
	@Override
	@JsonIgnore
	final public void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> iter) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (iter == null) {
			setDateArrayField(null);
			return;
		}
		iter.toFirst();
		if (!iter.hasNext()) {
			setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}
		Date[] vArray;
		if (iter instanceof com.prilavia.lang.XDateArrayIterator) {
			XDateArrayIterator a = (XDateArrayIterator) iter;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (iter.hasNext()) {
				iter.next();
				len++;
			}
			vArray = new Date[len];
			iter.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = iter.next();
			}
			iter.toFirst();
		}
		setDateArrayField(vArray);
	}
	
	@Override 
	@JsonIgnore
	final public void addDateArrayField(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		Date vArray[];
		if (_usrDateArrayField == null) {
			vArray = new Date[1];
			vArray[0] = val;
		} else {
			vArray = new Date[_usrDateArrayField.length + 1];
			System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setDateArrayField(vArray);
	}
	
	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public Date[] getDateArrayField() {
	
		return _usrDateArrayField;
	}
	
	@Override 
	final public Date[] getDateArrayFieldEmptyIfNull() {
		return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	
	@Override 
	@JsonIgnore
	final public XDateIterator getDateArrayFieldIterator() {
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}
	
	@Override 
	final public void clearDateArrayField() {
		_usrDateArrayField = null;
		_fieldBitmask[0] &= ~0x1000000L;
	}

	// Char array field, bit 0x2000000; an empty iterator stores AdmRuntime.EMPTY_CHAR_ARRAY.
	final public static int getCharArrayFieldFieldId() { return 31; }
	
	@Override
	@JsonProperty("charArrayField")
	final public void setCharArrayField(char[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrCharArrayField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x2000000;
		   else
		   		_fieldBitmask[0] &=  ~0x2000000;
	}
	
	@Override
	@JsonIgnore
	final public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iter) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (iter == null) {
			setCharArrayField(null);
			return;
		}
		iter.toFirst();
		if (!iter.hasNext()) {
			setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}
		char[] vArray;
		if (iter instanceof com.prilavia.lang.XCharArrayIterator) {
			XCharArrayIterator a = (XCharArrayIterator) iter;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (iter.hasNext()) {
				iter.next();
				len++;
			}
			vArray = new char[len];
			iter.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = iter.next();
			}
			iter.toFirst();
		}
		setCharArrayField(vArray);
	}
	
	@Override 
	@JsonIgnore
	final public void addCharArrayField(char val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		char vArray[];
		if (_usrCharArrayField == null) {
			vArray = new char[1];
			vArray[0] = val;
		} else {
			vArray = new char[_usrCharArrayField.length + 1];
			System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setCharArrayField(vArray);
	}
	
	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public char[] getCharArrayField() {
	
		return _usrCharArrayField;
	}
	
	@Override 
	final public char[] getCharArrayFieldEmptyIfNull() {
		return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	
	@Override 
	@JsonIgnore
	final public XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}
	
	@Override 
	final public void clearCharArrayField() {
		_usrCharArrayField = null;
		_fieldBitmask[0] &= ~0x2000000L;
	}

	// Currency array field, bit 0x4000000.
	final public static int getCurrencyArrayFieldFieldId() { return 33; }
	
	@Override
	@JsonProperty("currencyArrayField")
	final public void setCurrencyArrayField(java.util.Currency[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		   _usrCurrencyArrayField = val;
		   if (val != null)
				_fieldBitmask[0] |=  0x4000000;
		   else
		   		_fieldBitmask[0] &=  ~0x4000000;
	}
	
	@Override
	@JsonIgnore
	final public void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iter) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (iter == null) {
			setCurrencyArrayField(null);
			return;
		}
		iter.toFirst();
		if (!iter.hasNext()) {
			setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}
		java.util.Currency[] vArray;
		// As with the enum arrays, the fast path accepts a generic XArrayIterator and may reuse
		// its backing array.
		if (iter instanceof com.prilavia.lang.XArrayIterator<?>) {
			XArrayIterator<java.util.Currency> a = (XArrayIterator<java.util.Currency>) iter;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new java.util.Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (iter.hasNext()) {
				iter.next();
				len++;
			}
			vArray = new java.util.Currency[len];
			iter.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = iter.next();
			}
			iter.toFirst();
		}
		setCurrencyArrayField(vArray);
	}
	
	@Override 
	@JsonIgnore
	final public void addCurrencyArrayField(java.util.Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		java.util.Currency vArray[];
		if (_usrCurrencyArrayField == null) {
			vArray = new java.util.Currency[1];
			vArray[0] = val;
		} else {
			vArray = new java.util.Currency[_usrCurrencyArrayField.length + 1];
			System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setCurrencyArrayField(vArray);
	}
	
	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public java.util.Currency[] getCurrencyArrayField() {
	
		return _usrCurrencyArrayField;
	}
	
	@Override 
	final public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
		return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}
	
	@Override 
	@JsonIgnore
	final public XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
	}
	
	@Override 
	final public void clearCurrencyArrayField() {
		_usrCurrencyArrayField = null;
		_fieldBitmask[0] &= ~0x4000000L;
	}

	// Encodes the JSON produced by sync as UTF-8, then clears the message slot in the finally
	// block.
	@Override
	final public byte[] serializeToByteArray() { 
		try {
			sync();
			try {
				// The IOException catch is there because getBytes(String) declares
				// UnsupportedEncodingException, a checked exception, even for UTF-8.
				return ((String)getMessage()).getBytes("UTF-8");
			} catch (IOException e) { throw new RuntimeException(e); }
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}
	
	// Wraps a fresh byte array, so the buffer starts at position 0 with its limit equal to the
	// JSON's byte count.
	@Override
	final public ByteBuffer serializeToByteBuffer() {
		try {
			return ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}
	
	// The packet's text body carries the JSON from sync, and the slot is cleared afterwards as in
	// the other serialize methods.
	@Override
	final public PktPacket serializeToPacket() {
		try {
			sync();
			// The cast to PktBodyText on the next line relies on the packet that PktFactory
			// creates for this argument having a text body.
			PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}
	
	// Decodes the bytes as UTF-8 through protobuf's ByteString, then follows the same
	// clear-then-update path as deserializeFromRawJson.
	@Override
	final public ForwarderMessage1 deserializeFromByteArray(byte[] buffer) {
	   try {
		 String val = com.google.protobuf.ByteString.copyFrom(buffer).toStringUtf8();
		 clearContent();
	     com.prilavia.aep.test.unit.generated.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
	     setMessage(ENCODING_TYPE_JSON, null);
	     return this;
	   } catch (Exception e) {
		   throw new RuntimeException(e);
	    }
	}

	@Override
	final public ForwarderMessage1 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// The mark and the reset in finally restore the caller's position even though copyFrom
		// consumes the bytes. For example, position 4 with 20 bytes remaining decodes those 20
		// bytes and ends back at position 4. Any mark the caller had set is replaced.
		buffer.mark();
	   try {
		 String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
		 clearContent();
	     com.prilavia.aep.test.unit.generated.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
	     setMessage(ENCODING_TYPE_JSON, null);
	     return this;
	   } catch (Exception e) {
		   throw new RuntimeException(e);
	    } finally { buffer.reset(); }
	}
	

	// The packet must carry a text body; its text is parsed exactly like raw JSON.
	@Override
	final public ForwarderMessage1 deserializeFromPacket(PktPacket packet) {
	   try {
		 String val = ((PktBodyText)packet.getBody()).getText();
		 clearContent(); 
	     com.prilavia.aep.test.unit.generated.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
	     setMessage(ENCODING_TYPE_JSON, null);
	     return this;
	   } catch (Exception e) {
		   throw new RuntimeException(e);
	    }
	}
	
	// Produces the JSON that every serialize method reads. sync leaves the text in the message
	// slot; clearing it is left to the callers.
	@Override
	final public void sync() { 
		// The type is stamped before writing so that the JSON's xRogType property always matches
		// this node's type.
		this._xRogType = getType();
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			com.prilavia.aep.test.unit.generated.json.Factory.mapper.writeValue(baos, this);
			setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			// RuntimeExceptions pass through unchanged; checked exceptions from writing or
			// encoding are wrapped.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	// Builds a new node through Factory and fills it with copyInto.
	@Override
	@SuppressWarnings({"unused"})
	final public ForwarderMessage1 copy() { 
		final ForwarderMessage1 copy = create();
		copyInto(copy);
		return copy;
	}
	
	@Override
	@SuppressWarnings({"unused"})
	final public void copyInto(ForwarderMessage1 copy) { 
	   // Only the target's readOnly flag is checked, so a read-only source can still be copied.
	   if (copy.readOnly) throw new IllegalStateException("copy target is read only");
	   // Scalar and string fields follow the presence bit: a set field is copied and an unset one
	   // is cleared on the target, so the target ends up with the same bits even if it held values
	   // before.
	   if (hasEnumField()) copy.setEnumField(getEnumField());
	   else copy.clearEnumField();
	   if (hasEnumWithZeroField()) copy.setEnumWithZeroField(getEnumWithZeroField());
	   else copy.clearEnumWithZeroField();
	   if (hasBooleanField()) copy.setBooleanField(getBooleanField());
	   else copy.clearBooleanField();
	   if (hasByteField()) copy.setByteField(getByteField());
	   else copy.clearByteField();
	   if (hasShortField()) copy.setShortField(getShortField());
	   else copy.clearShortField();
	   if (hasIntField()) copy.setIntField(getIntField());
	   else copy.clearIntField();
	   if (hasLongField()) copy.setLongField(getLongField());
	   else copy.clearLongField();
	   if (hasFloatField()) copy.setFloatField(getFloatField());
	   else copy.clearFloatField();
	   if (hasDoubleField()) copy.setDoubleField(getDoubleField());
	   else copy.clearDoubleField();
	   // Only the reference is copied, so both nodes share one Date object.
	   if (hasDateField()) copy.setDateField(getDateField());
	   else copy.clearDateField();
	   if (hasCharField()) copy.setCharField(getCharField());
	   else copy.clearCharField();
	   if (hasCurrencyField()) copy.setCurrencyField(getCurrencyField());
	   else copy.clearCurrencyField();
	// The do/while(false) blocks only scope their temporaries. Enum arrays are copied element by
	// element into a new array, and a null array reaches the target as setEnumArrayField(null),
	// which clears its bit.
	do {
		final Enumeration[] copier_enumArrayField = getEnumArrayField();
		if (copier_enumArrayField != null) {
			Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
			for (int i=0; i < copier_enumArrayField.length; i++) {
			    copy_enumArrayField[i] = copier_enumArrayField[i];
			}
			copy.setEnumArrayField(copy_enumArrayField);
		} else copy.setEnumArrayField(null);
	} while (false);
	do {
		final EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
		if (copier_enumWithZeroArrayField != null) {
			EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
			for (int i=0; i < copier_enumWithZeroArrayField.length; i++) {
			    copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
			}
			copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
		} else copy.setEnumWithZeroArrayField(null);
	} while (false);
	// The remaining arrays use clone(), a shallow copy: primitive values are duplicated, while
	// Date and Currency elements are shared between both nodes.
	do {
		final boolean[] copier_booleanArrayField = getBooleanArrayField();
		if (copier_booleanArrayField != null) {
			copy.setBooleanArrayField(copier_booleanArrayField.clone());
		} else copy.clearBooleanArrayField();
	} while (false);
	do {
		final byte[] copier_byteArrayField = getByteArrayField();
		if (copier_byteArrayField != null) {
			copy.setByteArrayField(copier_byteArrayField.clone());
		} else copy.clearByteArrayField();
	} while (false);
	do {
		final short[] copier_shortArrayField = getShortArrayField();
		if (copier_shortArrayField != null) {
			copy.setShortArrayField(copier_shortArrayField.clone());
		} else copy.clearShortArrayField();
	} while (false);
	do {
		final int[] copier_intArrayField = getIntArrayField();
		if (copier_intArrayField != null) {
			copy.setIntArrayField(copier_intArrayField.clone());
		} else copy.clearIntArrayField();
	} while (false);
	do {
		final long[] copier_longArrayField = getLongArrayField();
		if (copier_longArrayField != null) {
			copy.setLongArrayField(copier_longArrayField.clone());
		} else copy.clearLongArrayField();
	} while (false);
	do {
		final float[] copier_floatArrayField = getFloatArrayField();
		if (copier_floatArrayField != null) {
			copy.setFloatArrayField(copier_floatArrayField.clone());
		} else copy.clearFloatArrayField();
	} while (false);
	do {
		final double[] copier_doubleArrayField = getDoubleArrayField();
		if (copier_doubleArrayField != null) {
			copy.setDoubleArrayField(copier_doubleArrayField.clone());
		} else copy.clearDoubleArrayField();
	} while (false);
	   // Strings are immutable, so sharing the reference is enough here.
	   if (hasStringField()) copy.setStringField(getStringField());
	   else copy.clearStringField();
	   if (hasPooledStringField()) copy.setPooledStringField(getPooledStringField());
	   else copy.clearPooledStringField();
	do {
		final String[] copier_stringArrayField = getStringArrayField();
		if (copier_stringArrayField != null) {
			copy.setStringArrayField(copier_stringArrayField.clone());
		} else copy.clearStringArrayField();
	} while (false);
	do {
		final Date[] copier_dateArrayField = getDateArrayField();
		if (copier_dateArrayField != null) {
			copy.setDateArrayField(copier_dateArrayField.clone());
		} else copy.clearDateArrayField();
	} while (false);
	do {
		final char[] copier_charArrayField = getCharArrayField();
		if (copier_charArrayField != null) {
			copy.setCharArrayField(copier_charArrayField.clone());
		} else copy.clearCharArrayField();
	} while (false);
	do {
		final java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
		if (copier_currencyArrayField != null) {
			copy.setCurrencyArrayField(copier_currencyArrayField.clone());
		} else copy.clearCurrencyArrayField();
	} while (false);
	// Runs last, after every field declared in this class has been copied.
	copyCopyableFieldsToCopy(copy);
	}
	
	// Always reports false; JSON is produced fresh by sync each time a serialize method runs.
	@Override
	public boolean needsSync() { return false; }
	
	// A null name throws. A name exists if it is one of the 28 accessor keys, or else if
	// UtlReflection finds a path for it on the message argument, which is how array fields and
	// dotted paths are answered.
	final public boolean fieldExists(Object message, String field) {
		if (field == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(field) || UtlReflection.hasPath(message, field);
	}
	
	final public boolean isFieldReflectable(Object message, String field) {
		if (field == null) throw new IllegalArgumentException("name cannot be null");
		// Accessor keys answer true at once, without reflection.
		if (reflectableFields.containsKey(field)) return true;
		// The name is resolved against the message's class. Arrays always give false; enums,
		// primitives, Date, Currency, String and any XString subtype give true; an unresolved name
		// gives a null class and false.
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), field);
		if(c != null && !c.isArray()) {
			if(c.isEnum() || c.isPrimitive()) {
				return true;
			} else if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
				return true;
			}
		}
		return false;
	}
	
	// Splits on literal dots, so "a.b" becomes ["a", "b"]; a name without dots becomes a
	// one-element array and takes the accessor path.
	final public String getFieldValueAsString(Object message, String field) {
		if (field == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, field.split("\\."));
	}
	
	// Paths of two or more parts are resolved by UtlReflection starting from this node, not from
	// the message argument. A single part is looked up only in the accessor map, so an unknown
	// name or an array field returns null.
	final public String getFieldValueAsString(Object message, String[] pathComponenets) {
	  	if (pathComponenets == null || pathComponenets.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
	  	if (pathComponenets.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponenets);
			return (object == null) ? null : String.valueOf(object);
		} else {
	  		final RogField<ForwarderMessage1, ?> accessor = reflectableFields.get(pathComponenets[0]);
	  		if (accessor != null) {
	  			// For primitive fields getValue boxes the stored value even when unset, so
	  			// "intField" on a fresh node returns "0", not null; object fields return null when
	  			// unset.
	  			final Object val = accessor.getValue(this);
	  			if (val != null) return val.toString();
	  			return null;
	  		}
	  		return null;
	  	}
	}
	final public XString getFieldValueAsRawString(Object message, String field) {
		if (field == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, field.split("\\."));
	}
	
	// Takes the same two lookup routes as getFieldValueAsString, but wraps the text in a new
	// XString.
	final public XString getFieldValueAsRawString(Object message, String[] pathComponenets) {
	  	if (pathComponenets == null || pathComponenets.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
	  	if (pathComponenets.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponenets);
			return (object == null) ? null : XString.create(object.toString());
		} else {
	  		final RogField<ForwarderMessage1, ?> accessor = reflectableFields.get(pathComponenets[0]);
	  		if (accessor != null) {
	  			final Object val = accessor.getValue(this);
	  			if (val != null) return XString.create(val.toString());
	  			return null;
	  		}
	  		return null;
	  	}
	}
	
	final public boolean appendFieldValueTo(Object message, String field, XString target) {
		if (field == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, field.split("\\."), target);
	}	
	
	// Returns whether anything was appended. Multi-part paths append toString() of whatever
	// UtlReflection returns, or nothing when it returns null.
	final public boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) {
	  	if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
	  	if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if(object == null) return false;
			target.append(object.toString());
			return true;
		}	else {
	  		final RogField<ForwarderMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
	  		// The accessor checks the presence bit first, so unlike getFieldValueAsString an unset
	  		// "intField" appends nothing and returns false.
	  		if (accessor != null) return accessor.appendValueTo(this, target);
	  		return false;
	  	}
	}
	
	// Always Json, matching the only encoding that the serialize methods produce.
	@Override
	final public IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Json; }
	
	final public PktPacket serialize() { return serializeToPacket(); }
	
	@Override
	final public ForwarderMessage1 deserialize(PktPacket packet) { return deserializeFromPacket(packet); }
	
	final public IStoreObject setFieldValue(int fieldId, Object val) { return this; }
	
	// Builds a private ObjectMapper on every call instead of using Factory.mapper, so these
	// settings apply only to this output, not to sync.
	final public String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		// Indentation follows the nv.indent.json runtime value, which is false unless configured.
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		// With auto-detection off, Jackson writes only members that carry @JsonProperty. Turning
		// FAIL_ON_EMPTY_BEANS off keeps the call from failing if no property is found.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			  .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			  .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			  .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			  .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			  .configure(SerializationFeature.INDENT_OUTPUT, indent);
		  // Dates are written in GMT with this fixed pattern, independent of the local time zone.
		  DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		  dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		  mapper.setDateFormat(dateFormat);
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With includeMetadata the output is one object with two members: the metadata name
			// (default "metadata") holding metadataToJsonString(), and the payload name (default
			// "data") holding this node. Without indentation it reads {"metadata":M, "data": P}.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				// Closes the wrapper object opened before the payload; indented output puts the
				// brace on its own line.
				baos.write(((indent ? "\n}" : "}").getBytes("utf-8")));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	final public String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	// Passes every field to the visitor in declaration order, set or not. Unset primitives arrive
	// as their default values, and unset objects and arrays arrive as null.
	final protected void visitFields(RogGraphVisitor visitor) {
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
	
	// Scalar and string fields appear only when their bit is set, while every array field is
	// always printed, as "null" when absent.
	@Override
	final public String toString() {
		final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// The counter puts a comma before every entry except the first. For example, a node with
		// only intField set to 5 gives "{IntField=5,EnumArrayField=null,...}" after the base text.
		int c = 0;
		if (hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if (hasEnumWithZeroField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
		}
		if (hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if (hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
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
			// Dates use the same GMT pattern as toJsonString, built fresh for each call.
			builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		}
		if (hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		}
		if (hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		// Arrays.toString prints the elements in brackets, or "null" for a missing array, so array
		// fields never test their bit here.
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		}
		if (hasPooledStringField()) {
			builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
