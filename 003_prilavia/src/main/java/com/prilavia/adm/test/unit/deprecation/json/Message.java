/*
 * Holds one JSON-encoded message node with thirty-two fields: enums, primitives, a date, a
 * currency, a string, arrays of each kind, and nested Child2 nodes. It converts that node to and
 * from JSON text, byte arrays, buffers and packets. Setters store a value and turn on one bit of a
 * single presence mask; the has, clear, OrThrow and default-value getters all read or reset that
 * same bit, and the setters throw once the node is read only. Serializing runs sync, which writes
 * the node with the Factory's shared mapper into the base class's message slot; the caller reads
 * that text and then empties the slot. Deserializing clears all content, lets Jackson fill this
 * same instance through the annotated setters, and then drops any cached text. A static table of
 * per-field accessors, keyed by two spellings of each name, serves the name-based reflection
 * methods for scalar fields, and dotted paths fall back to a reflection utility.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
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
import com.prilavia.pkt.PktPacket;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * The whole class is marked deprecated, and the factory annotation ties it to Factory. The
 * property order fixes the layout of written JSON: xRogType comes first, then the scalars, the
 * arrays and the string fields in the listed sequence, and the two child fields come last.
 */
@Deprecated
@AdmFactoryInfo(factoryClass = Factory.class, typeId = 1, ofid = -1, vfid = -1)
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", 
	encoding="Json",buildInfo="${build.version.string}")
@com.fasterxml.jackson.annotation.JsonPropertyOrder(value={"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField"})
public final class Message extends com.prilavia.rog.impl.RogNode implements IMessage, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector {

	//
	// Constants
	//
	public final static Message[] EMPTY_ARRAY = new Message[]{};

	//
	// Reflectable Fields
	//
	final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Accessor for enumField used by name-based reflection. It is built with the same index 0 as
	// every other accessor here, so lookups go through the name table rather than through that
	// number.
	private final static com.prilavia.rog.impl.RogField<Message, Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<Message, Enumeration>(0, "enumField", Message.class, "enumField", Enumeration.class, null) {
		private final static long serialVersionUID = 1L;
		// A null argument maps to clearEnumField rather than to storing null, so the presence bit
		// drops; any other value goes through the public setter and its read-only check.
		@Override public final void setValue(Message node, Enumeration val) { if(val == null) node.clearEnumField(); else node.setEnumField(val); }
		@Override public final Enumeration getValue(Message node) { return node.getEnumField(); }
		// Writes the constant's name() text into target, so a constant named RED appends RED. It
		// returns false and leaves target untouched when the field is unset.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			// The presence check comes first, so an unset field never reaches the value read
			// below.
			if(!node.hasEnumField()) return false; 
			Enumeration val = node.getEnumField(); 
			// The setter clears the bit on null, so a set bit normally pairs with a non-null
			// value; this guard still returns false rather than appending anything for null.
			if(val != null) {
				target.append(val.name());
				return true;
			}
			return false; 
		}
		// Reads the same bit as hasEnumField, so reflection callers and direct callers agree on
		// presence.
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasEnumField(); 
		}
	};
	// Accessor for intEnumField. It has the same shape as the enumField accessor: null clears the
	// field and the appended text is the constant's name(), not any numeric code behind it.
	private final static com.prilavia.rog.impl.RogField<Message, IntEnumeration> _accIntEnumField = new com.prilavia.rog.impl.RogField<Message, IntEnumeration>(0, "intEnumField", Message.class, "intEnumField", IntEnumeration.class, null) {
		private final static long serialVersionUID = 1L;
		// A null value clears the field and drops bit 0x2; a non-null value is stored through
		// setIntEnumField, which enforces read-only.
		@Override public final void setValue(Message node, IntEnumeration val) { if(val == null) node.clearIntEnumField(); else node.setIntEnumField(val); }
		@Override public final IntEnumeration getValue(Message node) { return node.getIntEnumField(); }
		// Returns false for an unset field, and also for a set field whose stored constant is
		// null; otherwise it appends name() and returns true.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			if(!node.hasIntEnumField()) return false; 
			IntEnumeration val = node.getIntEnumField(); 
			if(val != null) {
				target.append(val.name());
				return true;
			}
			return false; 
		}
		// Presence comes from bit 0x2 of the mask, the same test that hasIntEnumField performs.
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasIntEnumField(); 
		}
	};
	// Accessor for charEnumField. It also renders the constant by name(), so whatever character
	// the enum carries is not what gets appended.
	private final static com.prilavia.rog.impl.RogField<Message, CharEnumeration> _accCharEnumField = new com.prilavia.rog.impl.RogField<Message, CharEnumeration>(0, "charEnumField", Message.class, "charEnumField", CharEnumeration.class, null) {
		private final static long serialVersionUID = 1L;
		// Null is treated as a request to clear, which keeps the value and the presence bit 0x4
		// consistent.
		@Override public final void setValue(Message node, CharEnumeration val) { if(val == null) node.clearCharEnumField(); else node.setCharEnumField(val); }
		@Override public final CharEnumeration getValue(Message node) { return node.getCharEnumField(); }
		// The appended text is the constant's name; false means nothing was written to target.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			if(!node.hasCharEnumField()) return false; 
			CharEnumeration val = node.getCharEnumField(); 
			if(val != null) {
				target.append(val.name());
				return true;
			}
			return false; 
		}
		// Mirrors hasCharEnumField exactly, testing bit 0x4.
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasCharEnumField(); 
		}
	};
	// Accessor for stringEnumField, again rendering the constant by name().
	private final static com.prilavia.rog.impl.RogField<Message, StringEnumeration> _accStringEnumField = new com.prilavia.rog.impl.RogField<Message, StringEnumeration>(0, "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class, null) {
		private final static long serialVersionUID = 1L;
		// Clearing on null keeps bit 0x8 off whenever the stored value is null.
		@Override public final void setValue(Message node, StringEnumeration val) { if(val == null) node.clearStringEnumField(); else node.setStringEnumField(val); }
		@Override public final StringEnumeration getValue(Message node) { return node.getStringEnumField(); }
		// Returns true only after appending, so a caller can rely on the return value to tell
		// whether target grew.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			if(!node.hasStringEnumField()) return false; 
			StringEnumeration val = node.getStringEnumField(); 
			if(val != null) {
				target.append(val.name());
				return true;
			}
			return false; 
		}
		// Same bit test as hasStringEnumField, bit 0x8.
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasStringEnumField(); 
		}
	};
	// Accessor for booleanField. getValue boxes the stored primitive, so an unset field reports
	// false rather than null, and callers must use isFieldSet to tell unset apart from an explicit
	// false.
	private final static com.prilavia.rog.impl.RogField<Message, Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<Message, Boolean>(0, "booleanField", Message.class, "booleanField", Boolean.class, null) {
		private final static long serialVersionUID = 1L;
		// A non-null Boolean is unboxed into setBooleanField; null clears the field, resetting it
		// to false and dropping bit 0x10.
		@Override public final void setValue(Message node, Boolean val) { if(val == null) node.clearBooleanField(); else node.setBooleanField(val); }
		@Override public final Boolean getValue(Message node) { return node.getBooleanField(); }
		// Appends true or false directly, without any null handling, because the stored value is a
		// primitive.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			if(!node.hasBooleanField()) return false; 
			target.append(node.getBooleanField()); return true; 
		}
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasBooleanField(); 
		}
	};
	// Accessor for byteField. getValue returns 0 for an unset field, so presence has to come from
	// isFieldSet.
	private final static com.prilavia.rog.impl.RogField<Message, Byte> _accByteField = new com.prilavia.rog.impl.RogField<Message, Byte>(0, "byteField", Message.class, "byteField", Byte.class, null) {
		private final static long serialVersionUID = 1L;
		@Override public final void setValue(Message node, Byte val) { if(val == null) node.clearByteField(); else node.setByteField(val); }
		@Override public final Byte getValue(Message node) { return node.getByteField(); }
		// Appends the numeric value, so a byte of -3 becomes the text -3, and only when bit 0x20
		// is set.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			if(!node.hasByteField()) return false; 
			target.append(node.getByteField()); return true; 
		}
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasByteField(); 
		}
	};
	// Accessor for charField. An unset field reads back as the zero character, not null.
	private final static com.prilavia.rog.impl.RogField<Message, Character> _accCharField = new com.prilavia.rog.impl.RogField<Message, Character>(0, "charField", Message.class, "charField", Character.class, null) {
		private final static long serialVersionUID = 1L;
		@Override public final void setValue(Message node, Character val) { if(val == null) node.clearCharField(); else node.setCharField(val); }
		@Override public final Character getValue(Message node) { return node.getCharField(); }
		// Appends the character itself rather than its numeric code, guarded by bit 0x40.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			if(!node.hasCharField()) return false; 
			target.append(node.getCharField()); return true; 
		}
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasCharField(); 
		}
	};
	// Accessor for shortField. Null clears it, and any boxed Short is unboxed into the setter.
	private final static com.prilavia.rog.impl.RogField<Message, Short> _accShortField = new com.prilavia.rog.impl.RogField<Message, Short>(0, "shortField", Message.class, "shortField", Short.class, null) {
		private final static long serialVersionUID = 1L;
		@Override public final void setValue(Message node, Short val) { if(val == null) node.clearShortField(); else node.setShortField(val); }
		@Override public final Short getValue(Message node) { return node.getShortField(); }
		// Appends the decimal form only when bit 0x80 is set; otherwise it returns false and
		// writes nothing.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			if(!node.hasShortField()) return false; 
			target.append(node.getShortField()); return true; 
		}
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasShortField(); 
		}
	};
	// Accessor for intField. getValue(node) on an unset node returns 0 boxed, the value that
	// clearIntField stores.
	private final static com.prilavia.rog.impl.RogField<Message, Integer> _accIntField = new com.prilavia.rog.impl.RogField<Message, Integer>(0, "intField", Message.class, "intField", Integer.class, null) {
		private final static long serialVersionUID = 1L;
		@Override public final void setValue(Message node, Integer val) { if(val == null) node.clearIntField(); else node.setIntField(val); }
		@Override public final Integer getValue(Message node) { return node.getIntField(); }
		// Appends, for example, 42 as the text 42; it returns false without touching target while
		// bit 0x100 is clear.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			if(!node.hasIntField()) return false; 
			target.append(node.getIntField()); return true; 
		}
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasIntField(); 
		}
	};
	// Accessor for longField. Its conventions match the other integral accessors, and presence is
	// kept on bit 0x200.
	private final static com.prilavia.rog.impl.RogField<Message, Long> _accLongField = new com.prilavia.rog.impl.RogField<Message, Long>(0, "longField", Message.class, "longField", Long.class, null) {
		private final static long serialVersionUID = 1L;
		@Override public final void setValue(Message node, Long val) { if(val == null) node.clearLongField(); else node.setLongField(val); }
		@Override public final Long getValue(Message node) { return node.getLongField(); }
		// Appends the long's decimal text after the presence check.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			if(!node.hasLongField()) return false; 
			target.append(node.getLongField()); return true; 
		}
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasLongField(); 
		}
	};
	// Accessor for floatField. After its own presence check it hands formatting to the base
	// RogField, unlike the integral accessors, which append directly.
	private final static com.prilavia.rog.impl.RogField<Message, Float> _accFloatField = new com.prilavia.rog.impl.RogField<Message, Float>(0, "floatField", Message.class, "floatField", Float.class, null) {
		private final static long serialVersionUID = 1L;
		@Override public final void setValue(Message node, Float val) { if(val == null) node.clearFloatField(); else node.setFloatField(val); }
		@Override public final Float getValue(Message node) { return node.getFloatField(); }
		// Returns false for an unset field before the base formatter is reached, so that formatter
		// only ever sees set values.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			if(!node.hasFloatField()) return false; 
			return super.appendValueTo(node, target); 
		}
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasFloatField(); 
		}
	};
	// Accessor for doubleField. Like the float accessor, it checks bit 0x800 here and leaves the
	// text form to the base class.
	private final static com.prilavia.rog.impl.RogField<Message, Double> _accDoubleField = new com.prilavia.rog.impl.RogField<Message, Double>(0, "doubleField", Message.class, "doubleField", Double.class, null) {
		private final static long serialVersionUID = 1L;
		@Override public final void setValue(Message node, Double val) { if(val == null) node.clearDoubleField(); else node.setDoubleField(val); }
		@Override public final Double getValue(Message node) { return node.getDoubleField(); }
		// Presence gate in front of the base-class formatting of the double.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			if(!node.hasDoubleField()) return false; 
			return super.appendValueTo(node, target); 
		}
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasDoubleField(); 
		}
	};
	// Accessor for dateField. Passing null to setValue clears the field; otherwise the given Date
	// reference itself is stored.
	private final static com.prilavia.rog.impl.RogField<Message, Date> _accDateField = new com.prilavia.rog.impl.RogField<Message, Date>(0, "dateField", Message.class, "dateField", java.util.Date.class, null) {
		private final static long serialVersionUID = 1L;
		@Override public final void setValue(Message node, Date val) { if(val == null) node.clearDateField(); else node.setDateField(val); }
		@Override public final Date getValue(Message node) { return node.getDateField(); }
		// Rendering of the date is left to the base accessor; this override only blocks unset
		// fields.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			if(!node.hasDateField()) return false; 
			return super.appendValueTo(node, target); 
		}
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasDateField(); 
		}
	};
	// Accessor for currencyField, with the same null-to-clear rule as the other object-valued
	// fields.
	private final static com.prilavia.rog.impl.RogField<Message, Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<Message, Currency>(0, "currencyField", Message.class, "currencyField", java.util.Currency.class, null) {
		private final static long serialVersionUID = 1L;
		@Override public final void setValue(Message node, Currency val) { if(val == null) node.clearCurrencyField(); else node.setCurrencyField(val); }
		@Override public final Currency getValue(Message node) { return node.getCurrencyField(); }
		// Presence check on bit 0x2000; the text form comes from the base accessor.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			if(!node.hasCurrencyField()) return false; 
			return super.appendValueTo(node, target); 
		}
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasCurrencyField(); 
		}
	};
	// Accessor for stringField, the only text field in the table, with presence on bit 0x4000000.
	private final static com.prilavia.rog.impl.RogField<Message, String> _accStringField = new com.prilavia.rog.impl.RogField<Message, String>(0, "stringField", Message.class, "stringField", String.class, null) {
		private final static long serialVersionUID = 1L;
		@Override public final void setValue(Message node, String val) { if(val == null) node.clearStringField(); else node.setStringField(val); }
		@Override public final String getValue(Message node) { return node.getStringField(); }
		// Appends the stored string unchanged, so an empty but set string appends nothing and
		// still returns true.
		@Override public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) { 
			if(!node.hasStringField()) return false; 
			String val = node.getStringField(); 
			if(val != null) {
				target.append(val);
				return true;
			}
			return false; 
		}
		@Override public final boolean isFieldSet(Message node) { 
			return node.hasStringField(); 
		}
	};

	//
	// Reflectable Field Lookup
	//
	private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message, ?>>(15);
	static {
		// Each accessor is registered under a capitalized key and a lower-camel key, so "IntField"
		// and "intField" resolve to the same object; any other spelling, such as "INTFIELD", finds
		// nothing. Fifteen accessors give thirty entries, more than the initial capacity of 15,
		// and HashMap simply resizes. Array and child fields have no entry here, so single-name
		// lookups of them return null or false.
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
		// The string field closes the table. No enumField-style entry exists for any array or
		// child field, which is why the reflection methods below treat them as missing on
		// single-segment lookups.
		reflectableFields.put("StringField", _accStringField);
		reflectableFields.put("stringField", _accStringField);
	}

	//
	// Members
	//
	@com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
	private final long[] _fieldBitmask;

	// enumField
	@Deprecated
	private com.prilavia.adm.test.unit.deprecation.json.Enumeration _usrEnumField;
	// intEnumField
	@Deprecated
	private com.prilavia.adm.test.unit.deprecation.json.IntEnumeration _usrIntEnumField;
	// charEnumField
	@Deprecated
	private com.prilavia.adm.test.unit.deprecation.json.CharEnumeration _usrCharEnumField;
	// stringEnumField
	@Deprecated
	private com.prilavia.adm.test.unit.deprecation.json.StringEnumeration _usrStringEnumField;
	// booleanField
	private boolean _usrBooleanField;
	// byteField
	private byte _usrByteField;
	// charField
	private char _usrCharField;
	// shortField
	private short _usrShortField;
	// intField
	private int _usrIntField;
	// longField
	private long _usrLongField;
	// floatField
	private float _usrFloatField;
	// doubleField
	private double _usrDoubleField;
	// dateField
	// Date as Date
	private java.util.Date _usrDateField;
	// currencyField
	private java.util.Currency _usrCurrencyField;
	// enumArrayField
	@Deprecated
	private com.prilavia.adm.test.unit.deprecation.json.Enumeration[] _usrEnumArrayField;
	// intEnumArrayField
	@Deprecated
	private com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] _usrIntEnumArrayField;
	// charEnumArrayField
	@Deprecated
	private com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] _usrCharEnumArrayField;
	// stringEnumArrayField
	@Deprecated
	private com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] _usrStringEnumArrayField;
	// booleanArrayField
	@Deprecated
	private boolean[] _usrBooleanArrayField;
	// byteArrayField
	@Deprecated
	private byte[] _usrByteArrayField;
	// charArrayField
	@Deprecated
	private char[] _usrCharArrayField;
	// shortArrayField
	@Deprecated
	private short[] _usrShortArrayField;
	// intArrayField
	@Deprecated
	private int[] _usrIntArrayField;
	// longArrayField
	@Deprecated
	private long[] _usrLongArrayField;
	// floatArrayField
	@Deprecated
	private float[] _usrFloatArrayField;
	// doubleArrayField
	@Deprecated
	private double[] _usrDoubleArrayField;
	// stringField
	// String as Text
	private String _usrStringField;
	// stringArrayField
	@Deprecated
	private String[] _usrStringArrayField;
	// dateArrayField
	@Deprecated
	private java.util.Date[] _usrDateArrayField;
	// currencyArrayField
	@Deprecated
	private java.util.Currency[] _usrCurrencyArrayField;
	// childField
	private com.prilavia.adm.test.unit.deprecation.json.Child2 _usrChildField;
	// childArrayField
	@Deprecated
	private com.prilavia.adm.test.unit.deprecation.json.Child2[] _usrChildArrayField;
	
	/**
	 * XRog type
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value="xRogType") 
	private short _xRogType;

	//
	// Constructors
	//
	Message() throws Exception { this(null, (String)null); }
	// Passes fixed type identifiers and the optional UUID to the base node. If serialized is
	// given, the node is filled from that JSON before the constructor returns.
	Message(com.eaio.uuid.UUID id, String serialized) throws Exception {
		super((short) -1, (short) -1, (short) 1, id, false);
		// Must run before deserialization, because every setter that Jackson triggers writes to
		// _fieldBitmask[0]. One long is enough, since the thirty-two fields use bits 0x1 through
		// 0x80000000, that is, bits 0 to 31.
		_fieldBitmask = new long[1];
		// Parsing inside the constructor means malformed text makes construction fail with the
		// RuntimeException from deserializeFromRawJson. A null string leaves every bit clear.
		if(serialized != null) deserializeFromJson(serialized);
		// Makes this node its own reflector, so name-based field lookups served through the base
		// class reach the accessor table of this class.
		setMessageReflector(this);
	}

	//
	// Factory methods
	//
	public final static Message create() { return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessage(); }
	// Creation is delegated to Factory with the given identifier; the no-argument create above
	// delegates the same way without one.
	public final static Message create(com.eaio.uuid.UUID id) { return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessage(id); }
	// Delegates raw JSON text to Factory. On an instance, deserializeFromRawJson and
	// deserializeFromJson run the same code.
	public final static Message createFromRawJson(String json) { return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessageFromRawJson(json); }
	// Delegates JSON text to the Factory method for that form.
	public final static Message createFromJson(String json) { return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessageFromJson(json); }
	// Delegates a buffer of serialized JSON bytes to Factory.
	public final static Message createFromSerializedJson(java.nio.ByteBuffer buf) { return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessageFromSerializedJson(buf); }
	// Delegates an array of serialized JSON bytes to Factory.
	public final static Message createFromSerializedJson(byte[] arr) { return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessageFromSerializedJson(arr); }
	// An alias for createFromSerializedJson, since the serialized form of this type is JSON bytes.
	public final static Message createFrom(byte[] arr) { return createFromSerializedJson(arr); }

	//
	// Public api
	//
	
	/**
	 * Clears contents of object and of any cotained objects (recusively)
	 */
	public final void clearContent() {
		// Clears every scalar and array field. Each clear both resets the value, to null, 0 or
		// false, and drops the field's presence bit, so afterwards the mask holds no bits for
		// these fields.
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
		clearDateArrayField();
		clearCurrencyArrayField();
		// Child contents are emptied recursively before the reference is dropped, so a Child2 also
		// held elsewhere is left empty, not merely detached from this node.
		if (getChildField() != null) {
			getChildField().clearContent();
		}
		clearChildField();
		// Each non-null element of the child array is emptied the same way; null slots are
		// skipped.
		if (getChildArrayField() != null) {
			for (Child2 _aryElem: getChildArrayField()) {
				if (_aryElem != null) {
					_aryElem.clearContent();
				}
			}
		}
		// The array reference is dropped only after all its elements have been emptied.
		clearChildArrayField();
	}

	// This JSON-encoded type has no protobuf form, so both protobuf directions throw
	// UnsupportedOperationException.
	@Override public final com.google.protobuf.Message serializeToProtobuf() { throw new UnsupportedOperationException(); }
	// sync() renders the node into the base message slot and the cast reads that text back. The
	// finally block then resets the slot to null, so the next call renders afresh and no stale
	// text stays cached.
	public final String serializeToRawJson() { try { sync(); return (String) getMessage(); } finally { setMessage(ENCODING_TYPE_JSON, null); } }
	// The plain and raw JSON forms are the same text for this type.
	@Override public final String serializeToJson() { return serializeToRawJson(); }

	// Like its serializing counterpart, this rejects protobuf input with
	// UnsupportedOperationException.
	@Override public final Message deserializeFromProtobuf(com.google.protobuf.Message msg) { throw new UnsupportedOperationException(); }

	// Replaces all content of this node with the content parsed from the text and returns this
	// same instance, not a new one.
	public final Message deserializeFromRawJson(String serialized) {
		try {
			// Clearing first matters because Jackson calls setters only for properties present in
			// the text. For example, after setIntField(5), reading {"longField":1} leaves intField
			// unset instead of keeping 5.
			clearContent();
			// withValueToUpdate makes Jackson fill this existing instance through the annotated
			// setters instead of building a new object. Because those setters check read-only, a
			// read-only node fails here.
			com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.reader().withValueToUpdate(this).readValue(serialized);
			// Drops any cached serialized text, which no longer matches the fields.
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch(Exception ex) {
			// Checked and unchecked failures alike are wrapped, so callers see only
			// RuntimeException; by then the fields may be partly filled.
			throw new RuntimeException(ex);
		}
	}
	// Shares the raw JSON path, because the two forms do not differ for this type.
	@Override public final Message deserializeFromJson(String serialized) { return deserializeFromRawJson(serialized); }

	// Freezes this node first and then pushes read-only down to the child and to each non-null
	// element of the child array, so setters on nested nodes throw too.
	@Override 
	public final void setAsReadOnly() {
		// The base class sets the readOnly flag that every setter in this class tests.
		super.setAsReadOnly();
		if (getChildField() != null) {
			getChildField().setAsReadOnly();
		}
		// The iterator is built over the empty-if-null array, so an unset child array simply skips
		// the loop without a null check.
		XIterator<Child2> _aryItr = getChildArrayFieldIterator();
		while (_aryItr.hasNext()) {
			Child2 _aryElem = _aryItr.next();
			if (_aryElem != null) {
				_aryElem.setAsReadOnly();
			}
		}
	}

	// enumField accessor methods
	/**
	 * The field id constant for enumField
	 * @return The field id constant for enumField
	 */
	public final static int getEnumFieldFieldId() { return 32735; }
	/**
	 * Set method for enumField
	 *
	 * @param val enumField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
	public final void setEnumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrEnumField = val; if(val != null) { _fieldBitmask[0] |= (0x1L); } else { _fieldBitmask[0] &= ~(0x1L); }  }
	/**
	 * Fluent set method for enumField
	 *
	 * @param val enumField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message enumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration val) { setEnumField(val); return this; }
	// Because of NON_NULL, the value is written only when non-null. Since the setter clears bit
	// 0x1 on null, an unset enumField never appears in the output.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField() { return _usrEnumField; }
	// Throws ERogFieldNotSetException while bit 0x1 is clear instead of returning null.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumFieldOrThrow() { if(!hasEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getEnumField(); }
	// Returns def only when the bit is clear; a set field returns its own value even if def
	// differs.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration def) { return hasEnumField() ? getEnumField() : def; }
	// Nulls the value and clears bit 0x1, the same state that a null setter argument leaves.
	@Deprecated
	@Override
	public final void clearEnumField() { _usrEnumField = null; _fieldBitmask[0] &= ~(0x1L); }
	// True only when bit 0x1 is set. For example, a mask of 0x5 means enumField and charEnumField
	// are present and intEnumField is not.
	@Deprecated
	@Override
	public final boolean hasEnumField() { return (_fieldBitmask[0] & (0x1L)) == (0x1L); }

	// intEnumField accessor methods
	/**
	 * The field id constant for intEnumField
	 * @return The field id constant for intEnumField
	 */
	public final static int getIntEnumFieldFieldId() { return 32733; }
	/**
	 * Set method for intEnumField
	 *
	 * @param val intEnumField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="intEnumField")
	public final void setIntEnumField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrIntEnumField = val; if(val != null) { _fieldBitmask[0] |= (0x2L); } else { _fieldBitmask[0] &= ~(0x2L); }  }
	/**
	 * Fluent set method for intEnumField
	 *
	 * @param val intEnumField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message intEnumField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration val) { setIntEnumField(val); return this; }
	// Omitted from written JSON when null; a set value is written as the constant itself.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="intEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumField() { return _usrIntEnumField; }
	// Refuses to return a value while bit 0x2 is clear, throwing the not-set exception.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumFieldOrThrow() { if(!hasIntEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getIntEnumField(); }
	// For example, getIntEnumField(d) on a fresh node returns d, because the mask starts at 0.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration def) { return hasIntEnumField() ? getIntEnumField() : def; }
	// Resets the field to null and clears bit 0x2 without touching any other bit.
	@Deprecated
	@Override
	public final void clearIntEnumField() { _usrIntEnumField = null; _fieldBitmask[0] &= ~(0x2L); }
	// Masks out bit 0x2. With a mask of 0x3, both this method and hasEnumField return true.
	@Deprecated
	@Override
	public final boolean hasIntEnumField() { return (_fieldBitmask[0] & (0x2L)) == (0x2L); }

	// charEnumField accessor methods
	/**
	 * The field id constant for charEnumField
	 * @return The field id constant for charEnumField
	 */
	public final static int getCharEnumFieldFieldId() { return 32731; }
	/**
	 * Set method for charEnumField
	 *
	 * @param val charEnumField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="charEnumField")
	public final void setCharEnumField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrCharEnumField = val; if(val != null) { _fieldBitmask[0] |= (0x4L); } else { _fieldBitmask[0] &= ~(0x4L); }  }
	/**
	 * Fluent set method for charEnumField
	 *
	 * @param val charEnumField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message charEnumField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration val) { setCharEnumField(val); return this; }
	// Null is skipped on output, so only a set charEnumField is written.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="charEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumField() { return _usrCharEnumField; }
	// Throws when bit 0x4 is clear, so callers never get a null value back from it.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumFieldOrThrow() { if(!hasCharEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getCharEnumField(); }
	// The default applies only to the unset case, decided by bit 0x4.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration def) { return hasCharEnumField() ? getCharEnumField() : def; }
	// Clears the value and bit 0x4; the other fields stay as they are.
	@Deprecated
	@Override
	public final void clearCharEnumField() { _usrCharEnumField = null; _fieldBitmask[0] &= ~(0x4L); }
	// Tests bit 0x4; a mask of 0x4 alone means charEnumField is the only field set.
	@Deprecated
	@Override
	public final boolean hasCharEnumField() { return (_fieldBitmask[0] & (0x4L)) == (0x4L); }

	// stringEnumField accessor methods
	/**
	 * The field id constant for stringEnumField
	 * @return The field id constant for stringEnumField
	 */
	public final static int getStringEnumFieldFieldId() { return 32729; }
	/**
	 * Set method for stringEnumField
	 *
	 * @param val stringEnumField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringEnumField")
	public final void setStringEnumField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrStringEnumField = val; if(val != null) { _fieldBitmask[0] |= (0x8L); } else { _fieldBitmask[0] &= ~(0x8L); }  }
	/**
	 * Fluent set method for stringEnumField
	 *
	 * @param val stringEnumField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message stringEnumField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration val) { setStringEnumField(val); return this; }
	// Written only when non-null, as with the other enum getters.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumField() { return _usrStringEnumField; }
	// Throws unless bit 0x8 is set.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumFieldOrThrow() { if(!hasStringEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getStringEnumField(); }
	// Returns def while bit 0x8 is clear.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration def) { return hasStringEnumField() ? getStringEnumField() : def; }
	// Resets to null and clears bit 0x8.
	@Deprecated
	@Override
	public final void clearStringEnumField() { _usrStringEnumField = null; _fieldBitmask[0] &= ~(0x8L); }
	// True only with bit 0x8 set; for example, a mask of 0xF means all four enum fields are
	// present.
	@Deprecated
	@Override
	public final boolean hasStringEnumField() { return (_fieldBitmask[0] & (0x8L)) == (0x8L); }

	// booleanField accessor methods
	/**
	 * The field id constant for booleanField
	 * @return The field id constant for booleanField
	 */
	public final static int getBooleanFieldFieldId() { return 32727; }
	/**
	 * Set method for booleanField
	 *
	 * @param val booleanField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
	public final void setBooleanField(boolean val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrBooleanField = val; _fieldBitmask[0] |= (0x10L); }
	/**
	 * Fluent set method for booleanField
	 *
	 * @param val booleanField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message booleanField(boolean val) { setBooleanField(val); return this; }
	// NON_NULL never excludes a primitive, so booleanField is always written, as false when unset.
	// Reading that JSON back calls the setter and turns the bit on, so an unset field comes back
	// set to false after a round trip.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final boolean getBooleanField() { return _usrBooleanField; }
	// Throws the not-set exception while bit 0x10 is clear, even though the stored primitive would
	// read as false.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final boolean getBooleanFieldOrThrow() { if(!hasBooleanField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getBooleanField(); }
	// getBooleanField(true) returns true on an unset node even though the stored value is false,
	// because the bit, not the value, decides.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final boolean getBooleanField(boolean def) { return hasBooleanField() ? getBooleanField() : def; }
	// Resets the value to false and clears bit 0x10, so has returns false again.
	@Deprecated
	@Override
	public final void clearBooleanField() { _usrBooleanField = false; _fieldBitmask[0] &= ~(0x10L); }
	// Tests bit 0x10; an explicit setBooleanField(false) still makes this true.
	@Deprecated
	@Override
	public final boolean hasBooleanField() { return (_fieldBitmask[0] & (0x10L)) == (0x10L); }

	// byteField accessor methods
	/**
	 * The field id constant for byteField
	 * @return The field id constant for byteField
	 */
	public final static int getByteFieldFieldId() { return 32725; }
	/**
	 * Set method for byteField
	 *
	 * @param val byteField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
	public final void setByteField(byte val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrByteField = val; _fieldBitmask[0] |= (0x20L); }
	/**
	 * Fluent set method for byteField
	 *
	 * @param val byteField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message byteField(byte val) { setByteField(val); return this; }
	// Always written, as 0 when unset, because a primitive is never null; the round trip therefore
	// marks the field as set with value 0.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final byte getByteField() { return _usrByteField; }
	// Throws while bit 0x20 is clear; otherwise returns the stored byte, which may legitimately be
	// 0.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final byte getByteFieldOrThrow() { if(!hasByteField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getByteField(); }
	// For example, on an unset node getByteField((byte) 9) returns 9, while after
	// setByteField((byte) 0) it returns 0.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final byte getByteField(byte def) { return hasByteField() ? getByteField() : def; }
	// Zeroes the value and clears bit 0x20.
	@Deprecated
	@Override
	public final void clearByteField() { _usrByteField = 0; _fieldBitmask[0] &= ~(0x20L); }
	// Tests bit 0x20, which the setter turns on for every value, including 0.
	@Deprecated
	@Override
	public final boolean hasByteField() { return (_fieldBitmask[0] & (0x20L)) == (0x20L); }

	// charField accessor methods
	/**
	 * The field id constant for charField
	 * @return The field id constant for charField
	 */
	public final static int getCharFieldFieldId() { return 32722; }
	/**
	 * Set method for charField
	 *
	 * @param val charField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="charField")
	public final void setCharField(char val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrCharField = val; _fieldBitmask[0] |= (0x40L); }
	/**
	 * Fluent set method for charField
	 *
	 * @param val charField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message charField(char val) { setCharField(val); return this; }
	// Always emitted, since a primitive char is never null, and read back as set.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="charField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final char getCharField() { return _usrCharField; }
	// Throws while bit 0x40 is clear rather than returning the zero character.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final char getCharFieldOrThrow() { if(!hasCharField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getCharField(); }
	// The default applies only while bit 0x40 is clear.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final char getCharField(char def) { return hasCharField() ? getCharField() : def; }
	// Stores the zero character and clears bit 0x40.
	@Deprecated
	@Override
	public final void clearCharField() { _usrCharField = 0; _fieldBitmask[0] &= ~(0x40L); }
	// Tests bit 0x40.
	@Deprecated
	@Override
	public final boolean hasCharField() { return (_fieldBitmask[0] & (0x40L)) == (0x40L); }

	// shortField accessor methods
	/**
	 * The field id constant for shortField
	 * @return The field id constant for shortField
	 */
	public final static int getShortFieldFieldId() { return 32720; }
	/**
	 * Set method for shortField
	 *
	 * @param val shortField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
	public final void setShortField(short val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrShortField = val; _fieldBitmask[0] |= (0x80L); }
	/**
	 * Fluent set method for shortField
	 *
	 * @param val shortField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message shortField(short val) { setShortField(val); return this; }
	// Always emitted, as 0 when unset.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final short getShortField() { return _usrShortField; }
	// Throws while bit 0x80 is clear.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final short getShortFieldOrThrow() { if(!hasShortField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getShortField(); }
	// Returns def while bit 0x80 is clear.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final short getShortField(short def) { return hasShortField() ? getShortField() : def; }
	// Zeroes the value and clears bit 0x80.
	@Deprecated
	@Override
	public final void clearShortField() { _usrShortField = 0; _fieldBitmask[0] &= ~(0x80L); }
	// Tests bit 0x80, or 128 in decimal.
	@Deprecated
	@Override
	public final boolean hasShortField() { return (_fieldBitmask[0] & (0x80L)) == (0x80L); }

	// intField accessor methods
	/**
	 * The field id constant for intField
	 * @return The field id constant for intField
	 */
	public final static int getIntFieldFieldId() { return 32718; }
	/**
	 * Set method for intField
	 *
	 * @param val intField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="intField")
	public final void setIntField(int val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrIntField = val; _fieldBitmask[0] |= (0x100L); }
	/**
	 * Fluent set method for intField
	 *
	 * @param val intField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message intField(int val) { setIntField(val); return this; }
	// Always written; an unset intField appears as 0 and becomes set when the JSON is read back.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="intField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final int getIntField() { return _usrIntField; }
	// Throws unless bit 0x100 is set, which separates an explicit 0 from an unset field.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final int getIntFieldOrThrow() { if(!hasIntField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getIntField(); }
	// For example, after clearIntField, getIntField(-1) returns -1, while after setIntField(0) it
	// returns 0.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final int getIntField(int def) { return hasIntField() ? getIntField() : def; }
	// Zeroes the value and clears bit 0x100.
	@Deprecated
	@Override
	public final void clearIntField() { _usrIntField = 0; _fieldBitmask[0] &= ~(0x100L); }
	// Tests bit 0x100, or 256 in decimal.
	@Deprecated
	@Override
	public final boolean hasIntField() { return (_fieldBitmask[0] & (0x100L)) == (0x100L); }

	// longField accessor methods
	/**
	 * The field id constant for longField
	 * @return The field id constant for longField
	 */
	public final static int getLongFieldFieldId() { return 32716; }
	/**
	 * Set method for longField
	 *
	 * @param val longField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="longField")
	public final void setLongField(long val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrLongField = val; _fieldBitmask[0] |= (0x200L); }
	/**
	 * Fluent set method for longField
	 *
	 * @param val longField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message longField(long val) { setLongField(val); return this; }
	// Always emitted, as 0 when unset.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="longField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final long getLongField() { return _usrLongField; }
	// Throws while bit 0x200 is clear.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final long getLongFieldOrThrow() { if(!hasLongField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getLongField(); }
	// Returns def while bit 0x200 is clear.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final long getLongField(long def) { return hasLongField() ? getLongField() : def; }
	// Zeroes the value and clears bit 0x200.
	@Deprecated
	@Override
	public final void clearLongField() { _usrLongField = 0; _fieldBitmask[0] &= ~(0x200L); }
	// Tests bit 0x200.
	@Deprecated
	@Override
	public final boolean hasLongField() { return (_fieldBitmask[0] & (0x200L)) == (0x200L); }

	// floatField accessor methods
	/**
	 * The field id constant for floatField
	 * @return The field id constant for floatField
	 */
	public final static int getFloatFieldFieldId() { return 32714; }
	/**
	 * Set method for floatField
	 *
	 * @param val floatField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
	public final void setFloatField(float val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrFloatField = val; _fieldBitmask[0] |= (0x400L); }
	/**
	 * Fluent set method for floatField
	 *
	 * @param val floatField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message floatField(float val) { setFloatField(val); return this; }
	// Always emitted, as 0.0 when unset.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final float getFloatField() { return _usrFloatField; }
	// Throws while bit 0x400 is clear.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final float getFloatFieldOrThrow() { if(!hasFloatField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getFloatField(); }
	// Returns def while bit 0x400 is clear; a stored NaN still counts as set.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final float getFloatField(float def) { return hasFloatField() ? getFloatField() : def; }
	// Stores 0 and clears bit 0x400.
	@Deprecated
	@Override
	public final void clearFloatField() { _usrFloatField = 0; _fieldBitmask[0] &= ~(0x400L); }
	// Tests bit 0x400.
	@Deprecated
	@Override
	public final boolean hasFloatField() { return (_fieldBitmask[0] & (0x400L)) == (0x400L); }

	// doubleField accessor methods
	/**
	 * The field id constant for doubleField
	 * @return The field id constant for doubleField
	 */
	public final static int getDoubleFieldFieldId() { return 32712; }
	/**
	 * Set method for doubleField
	 *
	 * @param val doubleField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
	public final void setDoubleField(double val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrDoubleField = val; _fieldBitmask[0] |= (0x800L); }
	/**
	 * Fluent set method for doubleField
	 *
	 * @param val doubleField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message doubleField(double val) { setDoubleField(val); return this; }
	// Always emitted, as 0.0 when unset.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final double getDoubleField() { return _usrDoubleField; }
	// Throws while bit 0x800 is clear.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final double getDoubleFieldOrThrow() { if(!hasDoubleField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getDoubleField(); }
	// Returns def while bit 0x800 is clear.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final double getDoubleField(double def) { return hasDoubleField() ? getDoubleField() : def; }
	// Stores 0 and clears bit 0x800.
	@Deprecated
	@Override
	public final void clearDoubleField() { _usrDoubleField = 0; _fieldBitmask[0] &= ~(0x800L); }
	// Tests bit 0x800, the highest of the twelve scalar bits before the date field.
	@Deprecated
	@Override
	public final boolean hasDoubleField() { return (_fieldBitmask[0] & (0x800L)) == (0x800L); }

	// dateField accessor methods
	/**
	 * The field id constant for dateField
	 * @return The field id constant for dateField
	 */
	public final static int getDateFieldFieldId() { return 32708; }
	/**
	 * Set method for dateField
	 *
	 * @param val dateField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
	public final void setDateField(java.util.Date val) {
		// The read-only check runs before any state changes, so a rejected call leaves both the
		// value and the mask untouched.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// The caller's Date object itself is kept, not a copy, so later changes to that object
		// show through this field.
		_usrDateField = val; 
		// Presence follows nullness: a Date sets bit 0x1000, and null clears it.
		if(val != null) _fieldBitmask[0] |= (0x1000L); 
		else _fieldBitmask[0] &= ~(0x1000L); 
	}
	/**
	 * Fluent set method for dateField
	 *
	 * @param val dateField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message dateField(java.util.Date val) { setDateField(val); return this; }
	// Returns the stored Date instance itself; it is omitted from JSON when null.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Date getDateField() { return _usrDateField; }
	// Any negative timestamp counts as absent. For example, -1 or -5 leave the field null with bit
	// 0x1000 clear, while 0 stores the epoch Date and sets the bit.
	@Deprecated
	@Override
	public final void setDateFieldAsTimestamp(long val) { 
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// Builds a fresh Date on each call, so unlike setDateField no caller-owned object is kept.
		java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null; 
		_usrDateField = valAsDate;
		if(valAsDate != null) _fieldBitmask[0] |= (0x1000L); 
		else _fieldBitmask[0] &= ~(0x1000L); 
	}
	// Uses -1 for an unset value, matching the setter's rule. A stored Date before the epoch also
	// yields a negative number here.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final long getDateFieldAsTimestamp() { return _usrDateField == null ? -1 : _usrDateField.getTime(); }
	// Throws while bit 0x1000 is clear instead of returning null.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final java.util.Date getDateFieldOrThrow() { if(!hasDateField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getDateField(); }
	// The presence check comes first, so a set pre-epoch date returns its negative millis rather
	// than throwing.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final long getDateFieldAsTimestampOrThrow() { if(!hasDateField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getDateFieldAsTimestamp(); }
	// Returns def while the date is unset.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final java.util.Date getDateField(java.util.Date def) { return hasDateField() ? getDateField() : def; }
	// For example, getDateFieldAsTimestamp(7) returns 7 on an unset node, and the stored millis
	// otherwise.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final long getDateFieldAsTimestamp(long def) { return hasDateField() ? getDateFieldAsTimestamp() : def; }
	// Nulls the date and clears bit 0x1000.
	@Deprecated
	@Override
	public final void clearDateField() { _usrDateField = null; _fieldBitmask[0] &= ~(0x1000L); }
	// Tests bit 0x1000.
	@Deprecated
	@Override
	public final boolean hasDateField() { return (_fieldBitmask[0] & (0x1000L)) == (0x1000L); }

	// currencyField accessor methods
	/**
	 * The field id constant for currencyField
	 * @return The field id constant for currencyField
	 */
	public final static int getCurrencyFieldFieldId() { return 32706; }
	/**
	 * Set method for currencyField
	 *
	 * @param val currencyField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
	public final void setCurrencyField(java.util.Currency val) {
		// Read-only is enforced before the assignment.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// Stores the given Currency reference.
		_usrCurrencyField = val; 
		// A non-null Currency sets bit 0x2000, and null clears it.
		if(val != null) _fieldBitmask[0] |= (0x2000L); 
		else _fieldBitmask[0] &= ~(0x2000L); 
	}
	/**
	 * Fluent set method for currencyField
	 *
	 * @param val currencyField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message currencyField(java.util.Currency val) { setCurrencyField(val); return this; }
	// Skipped on output when null.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Currency getCurrencyField() { return _usrCurrencyField; }
	// Throws while bit 0x2000 is clear.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final java.util.Currency getCurrencyFieldOrThrow() { if(!hasCurrencyField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getCurrencyField(); }
	// Returns def while bit 0x2000 is clear.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final java.util.Currency getCurrencyField(java.util.Currency def) { return hasCurrencyField() ? getCurrencyField() : def; }
	// Nulls the value and clears bit 0x2000.
	@Deprecated
	@Override
	public final void clearCurrencyField() { _usrCurrencyField = null; _fieldBitmask[0] &= ~(0x2000L); }
	// Tests bit 0x2000, the last scalar bit before the array fields begin at 0x4000.
	@Deprecated
	@Override
	public final boolean hasCurrencyField() { return (_fieldBitmask[0] & (0x2000L)) == (0x2000L); }

	// enumArrayField accessor methods
	/**
	 * The field id constant for enumArrayField
	 * @return The field id constant for enumArrayField
	 */
	public final static int getEnumArrayFieldFieldId() { return 32734; }
	/**
	 * Set method for enumArrayField
	 *
	 * @param val enumArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
	public final void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrEnumArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x4000L); } else { _fieldBitmask[0] &= ~(0x4000L); }  }
	// Fills enumArrayField from an iterator. A null iterator clears the field, an empty one stores
	// a zero-length array, and otherwise the elements are copied out.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> aryItr) { 
		// Checked up front, although the final setter call checks again.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator means clear, through the setter's null branch.
		if(aryItr == null) {
			setEnumArrayField(null); 
		} else {
			// toFirst rewinds, so an iterator the caller has partly consumed is still copied from
			// its first element.
			aryItr.toFirst();
			// An empty sequence stores a new zero-length array. That is non-null, so the presence
			// bit is set.
			if(!aryItr.hasNext()) {
				setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.Enumeration[]{});
			} else {
				Enumeration[] vArray;
				// Fast path for array-backed iterators: their backing array is read directly
				// instead of stepping through elements.
				if(aryItr instanceof XArrayIterator<?>) {
					@SuppressWarnings("suppress")
					XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> itr = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration>)aryItr;
					// When the backing array is exactly as long as the iterator, that array itself
					// is stored and stays shared with the iterator's owner.
					vArray = itr.array();
					// Otherwise only the iterator's slice is copied. For example, backing length
					// 8, offset 2 and length 3 copy elements 2, 3 and 4 into a new array of 3.
					if(vArray.length != itr.length()) {
						vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// General path, first pass: count the elements so the array can be sized
					// exactly.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						com.prilavia.adm.test.unit.deprecation.json.Enumeration v = aryItr.next();
						len += 1;
					}
					// Allocated to the counted length; the iterator has been exhausted by the
					// counting pass.
					vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[len];
					// Rewinds for the second pass, which fills the array in order.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Rewinds once more so the caller gets the iterator back at its start.
					aryItr.toFirst();
				}
				// Going through the setter sets bit 0x4000 and applies the usual read-only rule.
				setEnumArrayField(vArray); 
			}
		}
	} 
	// Appends one element by building a new array one slot longer. Each call copies the whole
	// array, and the previous array object is left unchanged.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration arrayElem) { 
		// Checked before any allocation, so a read-only node throws without doing work.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		Enumeration[] vArray; 
		// With no array yet, the result is a one-element array holding arrayElem, which may itself
		// be null.
		if(_usrEnumArrayField == null) { 
			vArray = new Enumeration[]{arrayElem}; 
		} else { 
			// For example, an existing [A, B] is copied into a new array of length 3, and
			// arrayElem fills index 2.
			vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[_usrEnumArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores through the setter, which marks the field present.
		setEnumArrayField(vArray);  
	}
	/**
	 * Fluent set method for enumArrayField
	 *
	 * @param val enumArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message enumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val) { setEnumArrayField(val); return this; }
	// Copies a list into a fresh array owned by this node. A null or empty list clears the field,
	// unlike setEnumArrayField with a zero-length array, which leaves the bit on.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.json.Enumeration> val) { 
		// Read-only is checked before the list is read.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// Both null and an empty list go to the clearing branch.
		if(val != null && !val.isEmpty()) {
			_usrEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[val.size()]; 
			// Copies by index, so later changes to the list do not reach this node.
			for(int _fieldScratchIndex = 0; _fieldScratchIndex < val.size(); _fieldScratchIndex++) {
				_usrEnumArrayField[_fieldScratchIndex] = val.get(_fieldScratchIndex);
			}
			// Sets bit 0x4000 directly, because this path bypasses setEnumArrayField.
			_fieldBitmask[0] |= (0x4000L); 
		} else {
			// Clears the bit and the array together, matching clearEnumArrayField.
			_fieldBitmask[0] &= ~(0x4000L); 
			_usrEnumArrayField = null; 
		}
	}
	// With NON_EMPTY, null and zero-length arrays are both left out of the JSON, so a set but
	// empty array reads back as unset after a round trip.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] getEnumArrayField() { return _usrEnumArrayField; }
	// Returns the stored array itself, so writes into it change this node. When unset, the shared
	// Enumeration.EMPTY_ARRAY is returned.
	@Deprecated
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() { Enumeration[] val = getEnumArrayField(); return val != null ? val : Enumeration.EMPTY_ARRAY; }
	// Builds a new list on every call, an empty one with capacity 0 when unset, so edits to the
	// list never reach the field.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldList() { 
		getEnumArrayField();
		XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> list = null;
		// Elements, including nulls, are added in array order.
		if(_usrEnumArrayField != null) {
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for(int i = 0; i < _usrEnumArrayField.length; i++) {
				list.add(_usrEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}
	// Walks the live array, or an empty one when unset, so the iterator never has to deal with a
	// null array.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldIterator() { return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(getEnumArrayFieldEmptyIfNull()); }
	// Nulls the array and clears bit 0x4000.
	@Deprecated
	@Override
	public final void clearEnumArrayField() { _usrEnumArrayField = null; _fieldBitmask[0] &= ~(0x4000L); }

	// intEnumArrayField accessor methods
	/**
	 * The field id constant for intEnumArrayField
	 * @return The field id constant for intEnumArrayField
	 */
	public final static int getIntEnumArrayFieldFieldId() { return 32732; }
	/**
	 * Set method for intEnumArrayField
	 *
	 * @param val intEnumArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="intEnumArrayField")
	public final void setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrIntEnumArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x8000L); } else { _fieldBitmask[0] &= ~(0x8000L); }  }
	// Fills intEnumArrayField from an iterator under the same rules as the enumArrayField version:
	// null clears, empty stores a zero-length array, and otherwise the elements are copied.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> aryItr) { 
		// Read-only is rejected before the iterator is touched.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator clears the field.
		if(aryItr == null) {
			setIntEnumArrayField(null); 
		} else {
			// Rewinds, so the copy always starts at the first element whatever the iterator's
			// current position.
			aryItr.toFirst();
			// With no elements, a new empty array is stored, and the field counts as set.
			if(!aryItr.hasNext()) {
				setIntEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[]{});
			} else {
				IntEnumeration[] vArray;
				// An array-backed iterator takes the direct route.
				if(aryItr instanceof XArrayIterator<?>) {
					@SuppressWarnings("suppress")
					XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> itr = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>)aryItr;
					// The backing array is adopted without copying when its length equals the
					// iterator's length.
					vArray = itr.array();
					// A shorter view is copied starting at offset(); for example, offset 1 and
					// length 2 over [a, b, c, d] yield [b, c].
					if(vArray.length != itr.length()) {
						vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// Counting pass that sizes the result.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						com.prilavia.adm.test.unit.deprecation.json.IntEnumeration v = aryItr.next();
						len += 1;
					}
					// The array has exactly len slots.
					vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[len];
					// Restarts the iterator to fill the slots.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Leaves the iterator rewound for the caller.
					aryItr.toFirst();
				}
				// The setter sets bit 0x8000.
				setIntEnumArrayField(vArray); 
			}
		}
	} 
	// Appends by reallocating, so the cost is linear in the current length on each call.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration arrayElem) { 
		// Fails fast on a read-only node.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		IntEnumeration[] vArray; 
		// The first element creates a one-slot array.
		if(_usrIntEnumArrayField == null) { 
			vArray = new IntEnumeration[]{arrayElem}; 
		} else { 
			// Copies the n existing elements into an array of n + 1, then places the new element
			// last.
			vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[_usrIntEnumArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Marks the field present through the setter.
		setIntEnumArrayField(vArray);  
	}
	/**
	 * Fluent set method for intEnumArrayField
	 *
	 * @param val intEnumArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message intEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] val) { setIntEnumArrayField(val); return this; }
	// Copies the list into a new array. An empty or null list leaves the field absent with bit
	// 0x8000 clear.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> val) { 
		// Read-only is enforced before any write.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// Non-empty lists are copied; anything else clears the field.
		if(val != null && !val.isEmpty()) {
			_usrIntEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[val.size()]; 
			for(int _fieldScratchIndex = 0; _fieldScratchIndex < val.size(); _fieldScratchIndex++) {
				// Element-by-element copy in list order.
				_usrIntEnumArrayField[_fieldScratchIndex] = val.get(_fieldScratchIndex);
			}
			// Sets bit 0x8000 directly, since no setter is called.
			_fieldBitmask[0] |= (0x8000L); 
		} else {
			// Clears the bit and nulls the array.
			_fieldBitmask[0] &= ~(0x8000L); 
			_usrIntEnumArrayField = null; 
		}
	}
	// Left out of JSON when null or of length 0.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="intEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] getIntEnumArrayField() { return _usrIntEnumArrayField; }
	// Shares the stored array when present; otherwise returns the shared
	// IntEnumeration.EMPTY_ARRAY.
	@Deprecated
	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() { IntEnumeration[] val = getIntEnumArrayField(); return val != null ? val : IntEnumeration.EMPTY_ARRAY; }
	// Returns a detached copy as a list, which is empty when the field is unset.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldList() { 
		getIntEnumArrayField();
		XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> list = null;
		// A set array is copied element by element into a list sized to match.
		if(_usrIntEnumArrayField != null) {
			list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
			for(int i = 0; i < _usrIntEnumArrayField.length; i++) {
				list.add(_usrIntEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<IntEnumeration>(0);
		}
		return list;
	}
	// Iterates over the stored array, or over the empty constant when the field is unset.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldIterator() { return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull()); }
	// Resets the array to null and clears bit 0x8000.
	@Deprecated
	@Override
	public final void clearIntEnumArrayField() { _usrIntEnumArrayField = null; _fieldBitmask[0] &= ~(0x8000L); }

	// charEnumArrayField accessor methods
	/**
	 * The field id constant for charEnumArrayField
	 * @return The field id constant for charEnumArrayField
	 */
	public final static int getCharEnumArrayFieldFieldId() { return 32730; }
	/**
	 * Set method for charEnumArrayField
	 *
	 * @param val charEnumArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="charEnumArrayField")
	public final void setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrCharEnumArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x10000L); } else { _fieldBitmask[0] &= ~(0x10000L); }  }
	// Builds charEnumArrayField from an iterator: null clears the field, an empty iterator stores
	// a zero-length array, and otherwise the elements are copied.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> aryItr) { 
		// Early read-only rejection.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator means clear.
		if(aryItr == null) {
			setCharEnumArrayField(null); 
		} else {
			// Rewinds to the first element before reading.
			aryItr.toFirst();
			// An empty sequence still counts as set, holding a zero-length array.
			if(!aryItr.hasNext()) {
				setCharEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[]{});
			} else {
				CharEnumeration[] vArray;
				// Array-backed iterators skip the two-pass walk.
				if(aryItr instanceof XArrayIterator<?>) {
					@SuppressWarnings("suppress")
					XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> itr = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>)aryItr;
					// The backing array is taken over as is when it matches the iterator's length
					// exactly.
					vArray = itr.array();
					// Otherwise the window [offset, offset + length) is copied into a right-sized
					// array.
					if(vArray.length != itr.length()) {
						vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// The first pass only counts.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						com.prilavia.adm.test.unit.deprecation.json.CharEnumeration v = aryItr.next();
						len += 1;
					}
					// The array is sized from that count.
					vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[len];
					// Rewinds to fill the array in order.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// The caller's iterator ends up back at its start.
					aryItr.toFirst();
				}
				// Setting through the setter turns on bit 0x10000.
				setCharEnumArrayField(vArray); 
			}
		}
	} 
	// Grows the array by one and appends; earlier arrays returned by the getter keep their old
	// contents.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration arrayElem) { 
		// Nothing is allocated on a read-only node.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		CharEnumeration[] vArray; 
		// A missing array becomes a single-element array.
		if(_usrCharEnumArrayField == null) { 
			vArray = new CharEnumeration[]{arrayElem}; 
		} else { 
			// For example, three existing elements are copied into a new array of four, and the
			// new element goes at index 3.
			vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[_usrCharEnumArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores the new array and marks the field present.
		setCharEnumArrayField(vArray);  
	}
	/**
	 * Fluent set method for charEnumArrayField
	 *
	 * @param val charEnumArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message charEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] val) { setCharEnumArrayField(val); return this; }
	// Copies a list into a new array; an empty or null list clears the field and bit 0x10000.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> val) { 
		// Read-only check.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// Only a non-empty list produces a stored array.
		if(val != null && !val.isEmpty()) {
			_usrCharEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[val.size()]; 
			for(int _fieldScratchIndex = 0; _fieldScratchIndex < val.size(); _fieldScratchIndex++) {
				// Copies in list order.
				_usrCharEnumArrayField[_fieldScratchIndex] = val.get(_fieldScratchIndex);
			}
			// Sets bit 0x10000 without going through the setter.
			_fieldBitmask[0] |= (0x10000L); 
		} else {
			// The bit and the array are cleared together.
			_fieldBitmask[0] &= ~(0x10000L); 
			_usrCharEnumArrayField = null; 
		}
	}
	// NON_EMPTY drops both null and zero-length arrays from the output.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="charEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] getCharEnumArrayField() { return _usrCharEnumArrayField; }
	// Returns the live array or the shared empty constant; neither is copied.
	@Deprecated
	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() { CharEnumeration[] val = getCharEnumArrayField(); return val != null ? val : CharEnumeration.EMPTY_ARRAY; }
	// Produces a new list on each call, detached from the field.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldList() { 
		getCharEnumArrayField();
		XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> list = null;
		// Copies each element of the stored array.
		if(_usrCharEnumArrayField != null) {
			list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
			for(int i = 0; i < _usrCharEnumArrayField.length; i++) {
				list.add(_usrCharEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<CharEnumeration>(0);
		}
		return list;
	}
	// Wraps the stored array, or the empty constant, in a fresh array iterator.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldIterator() { return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull()); }
	// Nulls the array and clears bit 0x10000.
	@Deprecated
	@Override
	public final void clearCharEnumArrayField() { _usrCharEnumArrayField = null; _fieldBitmask[0] &= ~(0x10000L); }

	// stringEnumArrayField accessor methods
	/**
	 * The field id constant for stringEnumArrayField
	 * @return The field id constant for stringEnumArrayField
	 */
	public final static int getStringEnumArrayFieldFieldId() { return 32728; }
	/**
	 * Set method for stringEnumArrayField
	 *
	 * @param val stringEnumArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringEnumArrayField")
	public final void setStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrStringEnumArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x20000L); } else { _fieldBitmask[0] &= ~(0x20000L); }  }
	// Fills stringEnumArrayField from an iterator under the same null, empty and copy rules as the
	// other enum-array versions.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> aryItr) { 
		// Read-only rejection happens before any reading.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator clears the field.
		if(aryItr == null) {
			setStringEnumArrayField(null); 
		} else {
			// Rewinds before checking for elements.
			aryItr.toFirst();
			// Empty input stores a new empty array, and the field reads as set.
			if(!aryItr.hasNext()) {
				setStringEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[]{});
			} else {
				StringEnumeration[] vArray;
				// An array-backed iterator is read through its backing array.
				if(aryItr instanceof XArrayIterator<?>) {
					@SuppressWarnings("suppress")
					XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> itr = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>)aryItr;
					// The backing array is shared when its length equals the iterator's length.
					vArray = itr.array();
					// A partial view is copied from offset() for length() elements.
					if(vArray.length != itr.length()) {
						vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// Counts the elements in the general case.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						com.prilavia.adm.test.unit.deprecation.json.StringEnumeration v = aryItr.next();
						len += 1;
					}
					// Allocates exactly len slots.
					vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[len];
					// Rewinds to copy.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Rewinds again for the caller.
					aryItr.toFirst();
				}
				// The setter sets bit 0x20000.
				setStringEnumArrayField(vArray); 
			}
		}
	} 
	// Appends through a copy one element longer.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration arrayElem) { 
		// Rejects a read-only node before allocating.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		StringEnumeration[] vArray; 
		// The first append creates a one-element array.
		if(_usrStringEnumArrayField == null) { 
			vArray = new StringEnumeration[]{arrayElem}; 
		} else { 
			// Copies the current elements and appends at the last index.
			vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[_usrStringEnumArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores the grown array through the setter.
		setStringEnumArrayField(vArray);  
	}
	/**
	 * Fluent set method for stringEnumArrayField
	 *
	 * @param val stringEnumArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message stringEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] val) { setStringEnumArrayField(val); return this; }
	// Copies a list into a new array; null or empty clears the field and bit 0x20000.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> val) { 
		// Read-only check first.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// Non-empty lists only.
		if(val != null && !val.isEmpty()) {
			_usrStringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[val.size()]; 
			for(int _fieldScratchIndex = 0; _fieldScratchIndex < val.size(); _fieldScratchIndex++) {
				// Copies in list order.
				_usrStringEnumArrayField[_fieldScratchIndex] = val.get(_fieldScratchIndex);
			}
			// Sets bit 0x20000 directly.
			_fieldBitmask[0] |= (0x20000L); 
		} else {
			// Clears the bit and the array.
			_fieldBitmask[0] &= ~(0x20000L); 
			_usrStringEnumArrayField = null; 
		}
	}
	// Omitted from JSON when null or empty.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] getStringEnumArrayField() { return _usrStringEnumArrayField; }
	// Returns the live array or StringEnumeration.EMPTY_ARRAY.
	@Deprecated
	@Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() { StringEnumeration[] val = getStringEnumArrayField(); return val != null ? val : StringEnumeration.EMPTY_ARRAY; }
	// Returns a detached list copy, or an empty list when unset.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldList() { 
		getStringEnumArrayField();
		XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> list = null;
		// Copies each stored element into the list.
		if(_usrStringEnumArrayField != null) {
			list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
			for(int i = 0; i < _usrStringEnumArrayField.length; i++) {
				list.add(_usrStringEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<StringEnumeration>(0);
		}
		return list;
	}
	// Iterates the stored array, or the empty constant.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldIterator() { return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(getStringEnumArrayFieldEmptyIfNull()); }
	// Nulls the array and clears bit 0x20000.
	@Deprecated
	@Override
	public final void clearStringEnumArrayField() { _usrStringEnumArrayField = null; _fieldBitmask[0] &= ~(0x20000L); }

	// booleanArrayField accessor methods
	/**
	 * The field id constant for booleanArrayField
	 * @return The field id constant for booleanArrayField
	 */
	public final static int getBooleanArrayFieldFieldId() { return 32726; }
	/**
	 * Set method for booleanArrayField
	 *
	 * @param val booleanArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrBooleanArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x40000L); } else { _fieldBitmask[0] &= ~(0x40000L); }  }
	// Fills booleanArrayField from a primitive boolean iterator. An empty iterator stores the
	// shared AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than a new array.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator aryItr) { 
		// Read-only is checked before anything else.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator clears the field.
		if(aryItr == null) {
			setBooleanArrayField(null); 
		} else {
			// Rewinds so the copy starts at the first element.
			aryItr.toFirst();
			// Empty input stores the shared empty constant, and bit 0x40000 is set because it is
			// non-null.
			if(!aryItr.hasNext()) {
				setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			} else {
				boolean[] vArray;
				// The primitive array iterator exposes its backing boolean array for a direct
				// copy.
				if(aryItr instanceof XBooleanArrayIterator) {
					XBooleanArrayIterator itr = (XBooleanArrayIterator)aryItr;
					// Adopted as is when its length equals the iterator's length, so it stays
					// shared with the iterator's source.
					vArray = itr.array();
					// A sub-range is copied. For example, backing length 5 with offset 1 and
					// length 2 yields a two-element array of elements 1 and 2.
					if(vArray.length != itr.length()) {
						vArray = new boolean[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// Counts the elements for a general iterator.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						boolean v = aryItr.next();
						len += 1;
					}
					// A primitive array sized to the count.
					vArray = new boolean[len];
					// Rewinds to fill the array.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Leaves the iterator rewound.
					aryItr.toFirst();
				}
				// The setter marks bit 0x40000.
				setBooleanArrayField(vArray); 
			}
		}
	} 
	// Appends one boolean by copying into a longer array.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addBooleanArrayField(boolean arrayElem) { 
		// Rejects a read-only node before allocating.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		boolean[] vArray; 
		// With no array yet, a single-element array is created.
		if(_usrBooleanArrayField == null) { 
			vArray = new boolean[1]; 
			vArray[0] = arrayElem; 
		} else { 
			// For example, [true] becomes a new array of length 2 holding true and arrayElem.
			vArray = new boolean[_usrBooleanArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores the new array through the setter.
		setBooleanArrayField(vArray);  
	}
	/**
	 * Fluent set method for booleanArrayField
	 *
	 * @param val booleanArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message booleanArrayField(boolean[] val) { setBooleanArrayField(val); return this; }
	// Null and zero-length boolean arrays are both omitted from the JSON.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="booleanArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() { return _usrBooleanArrayField; }
	// Returns the live array or the shared empty constant.
	@Deprecated
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() { boolean[] val = getBooleanArrayField(); return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY; }
	// Wraps the array, or the empty constant, in a primitive iterator, avoiding boxing.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XBooleanIterator getBooleanArrayFieldIterator() { return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull()); }
	// Nulls the array and clears bit 0x40000.
	@Deprecated
	@Override
	public final void clearBooleanArrayField() { _usrBooleanArrayField = null; _fieldBitmask[0] &= ~(0x40000L); }

	// byteArrayField accessor methods
	/**
	 * The field id constant for byteArrayField
	 * @return The field id constant for byteArrayField
	 */
	public final static int getByteArrayFieldFieldId() { return 32723; }
	/**
	 * Set method for byteArrayField
	 *
	 * @param val byteArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="byteArrayField")
	public final void setByteArrayField(byte[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrByteArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x80000L); } else { _fieldBitmask[0] &= ~(0x80000L); }  }
	// Fills byteArrayField from a primitive byte iterator, using the shared
	// AdmRuntime.EMPTY_BYTE_ARRAY for empty input.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator aryItr) { 
		// Read-only check.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator clears the field.
		if(aryItr == null) {
			setByteArrayField(null); 
		} else {
			// Rewinds before reading.
			aryItr.toFirst();
			// An empty sequence stores the shared empty constant, and the field counts as set.
			if(!aryItr.hasNext()) {
				setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			} else {
				byte[] vArray;
				// An array-backed byte iterator is copied from its backing array.
				if(aryItr instanceof XByteArrayIterator) {
					XByteArrayIterator itr = (XByteArrayIterator)aryItr;
					// The backing array is shared when the lengths match.
					vArray = itr.array();
					// Otherwise the slice beginning at offset() is copied.
					if(vArray.length != itr.length()) {
						vArray = new byte[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// Counting pass.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						byte v = aryItr.next();
						len += 1;
					}
					// Sized to the count.
					vArray = new byte[len];
					// Rewinds to fill.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Rewinds for the caller.
					aryItr.toFirst();
				}
				// Sets bit 0x80000 through the setter.
				setByteArrayField(vArray); 
			}
		}
	} 
	// Appends a byte by reallocating.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addByteArrayField(byte arrayElem) { 
		// Checked before allocating.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		byte[] vArray; 
		// The first byte creates a one-element array.
		if(_usrByteArrayField == null) { 
			vArray = new byte[1]; 
			vArray[0] = arrayElem; 
		} else { 
			// Copies n bytes into an array of n + 1 and sets the last slot.
			vArray = new byte[_usrByteArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores through the setter.
		setByteArrayField(vArray);  
	}
	/**
	 * Fluent set method for byteArrayField
	 *
	 * @param val byteArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message byteArrayField(byte[] val) { setByteArrayField(val); return this; }
	// Omitted from output when null or empty.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="byteArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() { return _usrByteArrayField; }
	// Returns the live array or the shared empty constant.
	@Deprecated
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() { byte[] val = getByteArrayField(); return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY; }
	// A primitive iterator over the stored bytes, or over an empty array.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XByteIterator getByteArrayFieldIterator() { return new XByteArrayIterator(getByteArrayFieldEmptyIfNull()); }
	// Nulls the array and clears bit 0x80000.
	@Deprecated
	@Override
	public final void clearByteArrayField() { _usrByteArrayField = null; _fieldBitmask[0] &= ~(0x80000L); }

	// charArrayField accessor methods
	/**
	 * The field id constant for charArrayField
	 * @return The field id constant for charArrayField
	 */
	public final static int getCharArrayFieldFieldId() { return 32721; }
	/**
	 * Set method for charArrayField
	 *
	 * @param val charArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="charArrayField")
	public final void setCharArrayField(char[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrCharArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x100000L); } else { _fieldBitmask[0] &= ~(0x100000L); }  }
	// Fills charArrayField from a primitive char iterator; empty input stores
	// AdmRuntime.EMPTY_CHAR_ARRAY.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator aryItr) { 
		// Read-only check.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator clears the field.
		if(aryItr == null) {
			setCharArrayField(null); 
		} else {
			// Rewinds first.
			aryItr.toFirst();
			// Empty input still marks the field set, with the shared empty array.
			if(!aryItr.hasNext()) {
				setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			} else {
				char[] vArray;
				// An array-backed char iterator is read through its backing array.
				if(aryItr instanceof XCharArrayIterator) {
					XCharArrayIterator itr = (XCharArrayIterator)aryItr;
					// Kept without copying when the lengths match.
					vArray = itr.array();
					// A partial view is copied from offset() onward.
					if(vArray.length != itr.length()) {
						vArray = new char[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// Counts the elements.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						char v = aryItr.next();
						len += 1;
					}
					// Allocates the exact size.
					vArray = new char[len];
					// Rewinds to fill.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Rewinds for the caller.
					aryItr.toFirst();
				}
				// Sets bit 0x100000.
				setCharArrayField(vArray); 
			}
		}
	} 
	// Appends a char through a one-longer copy.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCharArrayField(char arrayElem) { 
		// Checked before allocating.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		char[] vArray; 
		// The first element starts a one-slot array.
		if(_usrCharArrayField == null) { 
			vArray = new char[1]; 
			vArray[0] = arrayElem; 
		} else { 
			// Copies the old chars and appends at the end.
			vArray = new char[_usrCharArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores through the setter.
		setCharArrayField(vArray);  
	}
	/**
	 * Fluent set method for charArrayField
	 *
	 * @param val charArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message charArrayField(char[] val) { setCharArrayField(val); return this; }
	// Left out of JSON when null or empty.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="charArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() { return _usrCharArrayField; }
	// Returns the live array or the shared empty constant.
	@Deprecated
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() { char[] val = getCharArrayField(); return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY; }
	// Iterates the chars without boxing.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XCharIterator getCharArrayFieldIterator() { return new XCharArrayIterator(getCharArrayFieldEmptyIfNull()); }
	// Nulls the array and clears bit 0x100000.
	@Deprecated
	@Override
	public final void clearCharArrayField() { _usrCharArrayField = null; _fieldBitmask[0] &= ~(0x100000L); }

	// shortArrayField accessor methods
	/**
	 * The field id constant for shortArrayField
	 * @return The field id constant for shortArrayField
	 */
	public final static int getShortArrayFieldFieldId() { return 32719; }
	/**
	 * Set method for shortArrayField
	 *
	 * @param val shortArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="shortArrayField")
	public final void setShortArrayField(short[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrShortArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x200000L); } else { _fieldBitmask[0] &= ~(0x200000L); }  }
	// Fills shortArrayField from a primitive short iterator; empty input stores
	// AdmRuntime.EMPTY_SHORT_ARRAY.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator aryItr) { 
		// Read-only check.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator clears the field.
		if(aryItr == null) {
			setShortArrayField(null); 
		} else {
			// Rewinds to the first element.
			aryItr.toFirst();
			// Empty input stores the shared constant and sets the bit.
			if(!aryItr.hasNext()) {
				setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			} else {
				short[] vArray;
				// Direct path for array-backed short iterators.
				if(aryItr instanceof XShortArrayIterator) {
					XShortArrayIterator itr = (XShortArrayIterator)aryItr;
					// The backing array is shared when the lengths match.
					vArray = itr.array();
					// Otherwise the requested range is copied.
					if(vArray.length != itr.length()) {
						vArray = new short[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// Counting pass.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						short v = aryItr.next();
						len += 1;
					}
					// Exact-size allocation.
					vArray = new short[len];
					// Rewinds to fill.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Rewinds for the caller.
					aryItr.toFirst();
				}
				// Sets bit 0x200000.
				setShortArrayField(vArray); 
			}
		}
	} 
	// Appends a short by growing the array by one.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addShortArrayField(short arrayElem) { 
		// Checked before allocating.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		short[] vArray; 
		// Starts a one-element array.
		if(_usrShortArrayField == null) { 
			vArray = new short[1]; 
			vArray[0] = arrayElem; 
		} else { 
			// Copies and appends at the last index.
			vArray = new short[_usrShortArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores through the setter.
		setShortArrayField(vArray);  
	}
	/**
	 * Fluent set method for shortArrayField
	 *
	 * @param val shortArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message shortArrayField(short[] val) { setShortArrayField(val); return this; }
	// Omitted when null or empty.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="shortArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() { return _usrShortArrayField; }
	// Returns the live array or the shared empty constant.
	@Deprecated
	@Override
	public final short[] getShortArrayFieldEmptyIfNull() { short[] val = getShortArrayField(); return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY; }
	// A primitive iterator over the current contents.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XShortIterator getShortArrayFieldIterator() { return new XShortArrayIterator(getShortArrayFieldEmptyIfNull()); }
	// Nulls the array and clears bit 0x200000.
	@Deprecated
	@Override
	public final void clearShortArrayField() { _usrShortArrayField = null; _fieldBitmask[0] &= ~(0x200000L); }

	// intArrayField accessor methods
	/**
	 * The field id constant for intArrayField
	 * @return The field id constant for intArrayField
	 */
	public final static int getIntArrayFieldFieldId() { return 32717; }
	/**
	 * Set method for intArrayField
	 *
	 * @param val intArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="intArrayField")
	public final void setIntArrayField(int[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrIntArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x400000L); } else { _fieldBitmask[0] &= ~(0x400000L); }  }
	// Fills intArrayField from a primitive int iterator; empty input stores
	// AdmRuntime.EMPTY_INT_ARRAY.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator aryItr) { 
		// Read-only check.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator clears the field.
		if(aryItr == null) {
			setIntArrayField(null); 
		} else {
			// Rewinds before reading.
			aryItr.toFirst();
			// An empty iterator leaves the field set with a zero-length array.
			if(!aryItr.hasNext()) {
				setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			} else {
				int[] vArray;
				// Array-backed int iterators are copied from their backing array.
				if(aryItr instanceof XIntArrayIterator) {
					XIntArrayIterator itr = (XIntArrayIterator)aryItr;
					// The backing array is stored as is when its length equals length(), so the
					// two share storage.
					vArray = itr.array();
					// For example, backing [1, 2, 3, 4] with offset 1 and length 2 stores the new
					// array [2, 3].
					if(vArray.length != itr.length()) {
						vArray = new int[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// Counting pass for other iterators.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						int v = aryItr.next();
						len += 1;
					}
					// Sized to the count.
					vArray = new int[len];
					// Rewinds to fill.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Rewinds for the caller.
					aryItr.toFirst();
				}
				// Sets bit 0x400000.
				setIntArrayField(vArray); 
			}
		}
	} 
	// Appends an int through a copy one element longer.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addIntArrayField(int arrayElem) { 
		// Checked before allocating.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		int[] vArray; 
		// The first element creates [arrayElem].
		if(_usrIntArrayField == null) { 
			vArray = new int[1]; 
			vArray[0] = arrayElem; 
		} else { 
			// For example, [1, 2] plus 3 becomes the new array [1, 2, 3], and the old array still
			// holds [1, 2].
			vArray = new int[_usrIntArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores through the setter.
		setIntArrayField(vArray);  
	}
	/**
	 * Fluent set method for intArrayField
	 *
	 * @param val intArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message intArrayField(int[] val) { setIntArrayField(val); return this; }
	// Omitted from JSON when null or empty.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="intArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() { return _usrIntArrayField; }
	// Returns the live array or the shared empty constant.
	@Deprecated
	@Override
	public final int[] getIntArrayFieldEmptyIfNull() { int[] val = getIntArrayField(); return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY; }
	// Iterates the ints without boxing.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XIntIterator getIntArrayFieldIterator() { return new XIntArrayIterator(getIntArrayFieldEmptyIfNull()); }
	// Nulls the array and clears bit 0x400000.
	@Deprecated
	@Override
	public final void clearIntArrayField() { _usrIntArrayField = null; _fieldBitmask[0] &= ~(0x400000L); }

	// longArrayField accessor methods
	/**
	 * The field id constant for longArrayField
	 * @return The field id constant for longArrayField
	 */
	public final static int getLongArrayFieldFieldId() { return 32715; }
	/**
	 * Set method for longArrayField
	 *
	 * @param val longArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="longArrayField")
	public final void setLongArrayField(long[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrLongArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x800000L); } else { _fieldBitmask[0] &= ~(0x800000L); }  }
	// Fills longArrayField from a primitive long iterator; empty input stores
	// AdmRuntime.EMPTY_LONG_ARRAY.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator aryItr) { 
		// Read-only check.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator clears the field.
		if(aryItr == null) {
			setLongArrayField(null); 
		} else {
			// Rewinds first.
			aryItr.toFirst();
			// Empty input stores the shared constant and sets the bit.
			if(!aryItr.hasNext()) {
				setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			} else {
				long[] vArray;
				// Direct path for array-backed long iterators.
				if(aryItr instanceof XLongArrayIterator) {
					XLongArrayIterator itr = (XLongArrayIterator)aryItr;
					// Shared when the lengths match.
					vArray = itr.array();
					// Otherwise the slice is copied.
					if(vArray.length != itr.length()) {
						vArray = new long[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// Counting pass.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						long v = aryItr.next();
						len += 1;
					}
					// Exact size.
					vArray = new long[len];
					// Rewinds to fill.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Rewinds for the caller.
					aryItr.toFirst();
				}
				// Sets bit 0x800000.
				setLongArrayField(vArray); 
			}
		}
	} 
	// Appends a long by reallocating.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addLongArrayField(long arrayElem) { 
		// Checked before allocating.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		long[] vArray; 
		// Starts with one element.
		if(_usrLongArrayField == null) { 
			vArray = new long[1]; 
			vArray[0] = arrayElem; 
		} else { 
			// Copies and appends.
			vArray = new long[_usrLongArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores through the setter.
		setLongArrayField(vArray);  
	}
	/**
	 * Fluent set method for longArrayField
	 *
	 * @param val longArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message longArrayField(long[] val) { setLongArrayField(val); return this; }
	// Omitted when null or empty.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="longArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() { return _usrLongArrayField; }
	// Returns the live array or the shared empty constant.
	@Deprecated
	@Override
	public final long[] getLongArrayFieldEmptyIfNull() { long[] val = getLongArrayField(); return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY; }
	// A primitive iterator over the longs.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XLongIterator getLongArrayFieldIterator() { return new XLongArrayIterator(getLongArrayFieldEmptyIfNull()); }
	// Nulls the array and clears bit 0x800000.
	@Deprecated
	@Override
	public final void clearLongArrayField() { _usrLongArrayField = null; _fieldBitmask[0] &= ~(0x800000L); }

	// floatArrayField accessor methods
	/**
	 * The field id constant for floatArrayField
	 * @return The field id constant for floatArrayField
	 */
	public final static int getFloatArrayFieldFieldId() { return 32713; }
	/**
	 * Set method for floatArrayField
	 *
	 * @param val floatArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="floatArrayField")
	public final void setFloatArrayField(float[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrFloatArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x1000000L); } else { _fieldBitmask[0] &= ~(0x1000000L); }  }
	// Fills floatArrayField from a primitive float iterator; empty input stores
	// AdmRuntime.EMPTY_FLOAT_ARRAY.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator aryItr) { 
		// Read-only check.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator clears the field.
		if(aryItr == null) {
			setFloatArrayField(null); 
		} else {
			// Rewinds before reading.
			aryItr.toFirst();
			// Empty input marks the field set with the shared empty array.
			if(!aryItr.hasNext()) {
				setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			} else {
				float[] vArray;
				// Direct path for array-backed float iterators.
				if(aryItr instanceof XFloatArrayIterator) {
					XFloatArrayIterator itr = (XFloatArrayIterator)aryItr;
					// Shared when the lengths match.
					vArray = itr.array();
					// Otherwise the range at offset() is copied.
					if(vArray.length != itr.length()) {
						vArray = new float[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// Counting pass.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						float v = aryItr.next();
						len += 1;
					}
					// Exact size.
					vArray = new float[len];
					// Rewinds to fill.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Rewinds for the caller.
					aryItr.toFirst();
				}
				// Sets bit 0x1000000.
				setFloatArrayField(vArray); 
			}
		}
	} 
	// Appends a float through a longer copy.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addFloatArrayField(float arrayElem) { 
		// Checked before allocating.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		float[] vArray; 
		// The first element creates a one-slot array.
		if(_usrFloatArrayField == null) { 
			vArray = new float[1]; 
			vArray[0] = arrayElem; 
		} else { 
			// Copies and appends.
			vArray = new float[_usrFloatArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores through the setter.
		setFloatArrayField(vArray);  
	}
	/**
	 * Fluent set method for floatArrayField
	 *
	 * @param val floatArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message floatArrayField(float[] val) { setFloatArrayField(val); return this; }
	// Omitted when null or empty.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="floatArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() { return _usrFloatArrayField; }
	// Returns the live array or the shared empty constant.
	@Deprecated
	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() { float[] val = getFloatArrayField(); return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY; }
	// Iterates the floats without boxing.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XFloatIterator getFloatArrayFieldIterator() { return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull()); }
	// Nulls the array and clears bit 0x1000000.
	@Deprecated
	@Override
	public final void clearFloatArrayField() { _usrFloatArrayField = null; _fieldBitmask[0] &= ~(0x1000000L); }

	// doubleArrayField accessor methods
	/**
	 * The field id constant for doubleArrayField
	 * @return The field id constant for doubleArrayField
	 */
	public final static int getDoubleArrayFieldFieldId() { return 32711; }
	/**
	 * Set method for doubleArrayField
	 *
	 * @param val doubleArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="doubleArrayField")
	public final void setDoubleArrayField(double[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrDoubleArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x2000000L); } else { _fieldBitmask[0] &= ~(0x2000000L); }  }
	// Fills doubleArrayField from a primitive double iterator; empty input stores
	// AdmRuntime.EMPTY_DOUBLE_ARRAY.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator aryItr) { 
		// Read-only check.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator clears the field.
		if(aryItr == null) {
			setDoubleArrayField(null); 
		} else {
			// Rewinds first.
			aryItr.toFirst();
			// Empty input stores the shared constant and sets the bit.
			if(!aryItr.hasNext()) {
				setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			} else {
				double[] vArray;
				// Direct path for array-backed double iterators.
				if(aryItr instanceof XDoubleArrayIterator) {
					XDoubleArrayIterator itr = (XDoubleArrayIterator)aryItr;
					// Shared when the lengths match.
					vArray = itr.array();
					// Otherwise the slice is copied.
					if(vArray.length != itr.length()) {
						vArray = new double[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// Counting pass.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						double v = aryItr.next();
						len += 1;
					}
					// Exact size.
					vArray = new double[len];
					// Rewinds to fill.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Rewinds for the caller.
					aryItr.toFirst();
				}
				// Sets bit 0x2000000.
				setDoubleArrayField(vArray); 
			}
		}
	} 
	// Appends a double by growing the array by one.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDoubleArrayField(double arrayElem) { 
		// Checked before allocating.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		double[] vArray; 
		// Starts a one-element array.
		if(_usrDoubleArrayField == null) { 
			vArray = new double[1]; 
			vArray[0] = arrayElem; 
		} else { 
			// Copies and appends.
			vArray = new double[_usrDoubleArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores through the setter.
		setDoubleArrayField(vArray);  
	}
	/**
	 * Fluent set method for doubleArrayField
	 *
	 * @param val doubleArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message doubleArrayField(double[] val) { setDoubleArrayField(val); return this; }
	// Omitted when null or empty.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="doubleArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() { return _usrDoubleArrayField; }
	// Returns the live array or the shared empty constant.
	@Deprecated
	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() { double[] val = getDoubleArrayField(); return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY; }
	// A primitive iterator over the doubles.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XDoubleIterator getDoubleArrayFieldIterator() { return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull()); }
	// Nulls the array and clears bit 0x2000000.
	@Deprecated
	@Override
	public final void clearDoubleArrayField() { _usrDoubleArrayField = null; _fieldBitmask[0] &= ~(0x2000000L); }

	// stringField accessor methods
	/**
	 * The field id constant for stringField
	 * @return The field id constant for stringField
	 */
	public final static int getStringFieldFieldId() { return 32710; }
	/**
	 * Set method for stringField
	 *
	 * @param val stringField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringField")
	public final void setStringField(java.lang.String val) { 
		// Read-only is enforced before the assignment.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// Strings are immutable, so storing the reference is enough.
		_usrStringField = val; 
		// A non-null string, including "", sets bit 0x4000000; null clears it.
		if(val != null) _fieldBitmask[0] |= (0x4000000L); 
		else _fieldBitmask[0] &= ~(0x4000000L); 
	}
	/**
	 * Fluent set method for stringField
	 *
	 * @param val stringField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message stringField(java.lang.String val) { setStringField(val); return this; }
	/**
	 * Fluent set method for stringField
	 *
	 * @param val stringField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message stringField(XString val) { setStringFieldFrom(val); return this; }
	// Written only when non-null; a set empty string is still written, as "".
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.lang.String getStringField() { return _usrStringField; }
	// Accepts only immutable XString values. A null, uninitialized or null-valued XString clears
	// the field, and a mutable one is rejected with IllegalArgumentException.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendStringField(XString val) { 
	// All three empty forms lead to the same clearing call.
	if(val == null || !val.isInitialized() || val.isNull()) { 
			   setStringField((String) null); 
		   } else if(!val.isImmutable()) { 
			   // Rejects mutable input before any state changes.
			   throw new java.lang.IllegalArgumentException("value is mutable"); 
		   } else { 
			   // Stores the immutable value's string form.
			   setStringField(val.getValue()); 
		   } 
	}
	// Stores the decimal text of a long; for example, 42 becomes "42" and -7 becomes "-7".
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(long val) { setStringField(java.lang.String.valueOf(val)); }
	// Builds a new XString through the given factory, or returns null when the stored string is
	// null.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) { 
		String val=getStringField();
		if(val != null) {
			// A new object is built on each call from the stored string.
			return factory.create(val, false);
		} else {
			return null;
		}
	}
	// A null XString clears the field; otherwise its current string value is stored.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final void setStringFieldFrom(XString val) { setStringField(val != null ? val.getValue() : null); }
	// Writes the stored string, possibly null, into the caller's object, replacing its previous
	// value.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final void getStringFieldTo(XString val) { val.setValue(getStringField()); }
	// Wraps the stored string in a new XString on every call.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XString getStringFieldUnsafe() { return XString.create(getStringField()); }
	// Throws while bit 0x4000000 is clear instead of returning null.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final String getStringFieldOrThrow() { if(!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getStringField(); }
	// Checks presence first and only then builds the XString.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) 
	{ 
		// The not-set exception is raised before the factory is used.
		if(!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); 
		return getStringFieldTo(factory); 
	}
	// Throws when unset; otherwise writes the value into val.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final void getStringFieldToOrThrow(XString val) { if(!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); getStringFieldTo(val); }
	// Throws when unset; otherwise returns a new wrapper.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XString getStringFieldUnsafeOrThrow() { if(!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getStringFieldUnsafe(); }
	// Returns def while bit 0x4000000 is clear.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final String getStringField(java.lang.String def) { return hasStringField() ? getStringField() : def; }
	// Returns def when unset and does not call the factory.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T def) { return !hasStringField() ? def : getStringFieldTo(factory); }
	// Copies _default's value into val when the field is unset.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldTo(XString val, XString _default) { if(hasStringField()) getStringFieldTo(val); else val.setValue(_default); }
	// Returns _default itself when unset; when set, it builds a new wrapper.
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XString getStringFieldUnsafe(XString _default) { return hasStringField() ? getStringFieldUnsafe() : _default; }
	// Nulls the string and clears bit 0x4000000.
	@Deprecated
	@Override
	public final void clearStringField() { _usrStringField = null; _fieldBitmask[0] &= ~(0x4000000L); }
	// Tests bit 0x4000000.
	@Deprecated
	@Override
	public final boolean hasStringField() { return (_fieldBitmask[0] & (0x4000000L)) == (0x4000000L); }

	// stringArrayField accessor methods
	/**
	 * The field id constant for stringArrayField
	 * @return The field id constant for stringArrayField
	 */
	public final static int getStringArrayFieldFieldId() { return 32709; }
	/**
	 * Set method for stringArrayField
	 *
	 * @param val stringArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringArrayField")
	public final void setStringArrayField(java.lang.String[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrStringArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x8000000L); } else { _fieldBitmask[0] &= ~(0x8000000L); }  }
	// Fills stringArrayField from an iterator; empty input stores AdmRuntime.EMPTY_STRING_ARRAY.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<java.lang.String> aryItr) { 
		// Read-only check.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator clears the field.
		if(aryItr == null) {
			setStringArrayField(null); 
		} else {
			// Rewinds before reading.
			aryItr.toFirst();
			// Empty input stores the shared constant and sets bit 0x8000000.
			if(!aryItr.hasNext()) {
				setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			} else {
				String[] vArray;
				// The direct path here tests for XStringArrayIterator; other array-backed
				// iterators take the counting route.
				if(aryItr instanceof XStringArrayIterator) {
					@SuppressWarnings("suppress")
					XStringArrayIterator itr = (XStringArrayIterator)aryItr;
					// Shared when the lengths match.
					vArray = itr.array();
					// Otherwise the view is copied from offset().
					if(vArray.length != itr.length()) {
						vArray = new java.lang.String[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// Counting pass.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						java.lang.String v = aryItr.next();
						len += 1;
					}
					// Exact size.
					vArray = new java.lang.String[len];
					// Rewinds to fill.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Rewinds for the caller.
					aryItr.toFirst();
				}
				// Sets bit 0x8000000.
				setStringArrayField(vArray); 
			}
		}
	} 
	// Appends a string through a one-longer copy.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addStringArrayField(java.lang.String arrayElem) { 
		// Checked before allocating.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		String[] vArray; 
		// The first element creates a single-element array.
		if(_usrStringArrayField == null) { 
			vArray = new String[]{arrayElem}; 
		} else { 
			// Copies the current strings and appends the new one last.
			vArray = new java.lang.String[_usrStringArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores through the setter.
		setStringArrayField(vArray);  
	}
	/**
	 * Fluent set method for stringArrayField
	 *
	 * @param val stringArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message stringArrayField(java.lang.String[] val) { setStringArrayField(val); return this; }
	// Omitted when null or empty.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final java.lang.String[] getStringArrayField() { return _usrStringArrayField; }
	// Returns the live array or the shared empty constant.
	@Deprecated
	@Override
	public final String[] getStringArrayFieldEmptyIfNull() { String[] val = getStringArrayField(); return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY; }
	// A string iterator over the stored array, or over an empty one.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XStringIterator getStringArrayFieldIterator() { return new XStringArrayIterator(getStringArrayFieldEmptyIfNull()); }
	// Nulls the array and clears bit 0x8000000.
	@Deprecated
	@Override
	public final void clearStringArrayField() { _usrStringArrayField = null; _fieldBitmask[0] &= ~(0x8000000L); }

	// dateArrayField accessor methods
	/**
	 * The field id constant for dateArrayField
	 * @return The field id constant for dateArrayField
	 */
	public final static int getDateArrayFieldFieldId() { return 32707; }
	/**
	 * Set method for dateArrayField
	 *
	 * @param val dateArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="dateArrayField")
	public final void setDateArrayField(java.util.Date[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrDateArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x10000000L); } else { _fieldBitmask[0] &= ~(0x10000000L); }  }
	// Fills dateArrayField from an iterator; empty input stores AdmRuntime.EMPTY_DATE_ARRAY. The
	// elements are the caller's Date objects, not copies.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<java.util.Date> aryItr) { 
		// Read-only check.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator clears the field.
		if(aryItr == null) {
			setDateArrayField(null); 
		} else {
			// Rewinds first.
			aryItr.toFirst();
			// Empty input stores the shared constant and sets the bit.
			if(!aryItr.hasNext()) {
				setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			} else {
				Date[] vArray;
				// The direct path is taken only for XDateArrayIterator.
				if(aryItr instanceof XDateArrayIterator) {
					XDateArrayIterator itr = (XDateArrayIterator)aryItr;
					// Shared when the lengths match.
					vArray = itr.array();
					// Otherwise the range is copied.
					if(vArray.length != itr.length()) {
						vArray = new java.util.Date[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// Counting pass.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						java.util.Date v = aryItr.next();
						len += 1;
					}
					// Exact size.
					vArray = new java.util.Date[len];
					// Rewinds to fill.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Rewinds for the caller.
					aryItr.toFirst();
				}
				// Sets bit 0x10000000.
				setDateArrayField(vArray); 
			}
		}
	} 
	// Appends a Date reference by reallocating.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDateArrayField(java.util.Date arrayElem) { 
		// Checked before allocating.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		Date[] vArray; 
		// The first element creates a one-element array.
		if(_usrDateArrayField == null) { 
			vArray = new Date[]{arrayElem}; 
		} else { 
			// Copies the references and appends.
			vArray = new java.util.Date[_usrDateArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores through the setter.
		setDateArrayField(vArray);  
	}
	/**
	 * Fluent set method for dateArrayField
	 *
	 * @param val dateArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message dateArrayField(java.util.Date[] val) { setDateArrayField(val); return this; }
	// Omitted when null or empty.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="dateArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final java.util.Date[] getDateArrayField() { return _usrDateArrayField; }
	// Returns the live array or the shared empty constant.
	@Deprecated
	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() { Date[] val = getDateArrayField(); return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY; }
	// Iterates the stored Date references.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XDateIterator getDateArrayFieldIterator() { return new XDateArrayIterator(getDateArrayFieldEmptyIfNull()); }
	// Nulls the array and clears bit 0x10000000.
	@Deprecated
	@Override
	public final void clearDateArrayField() { _usrDateArrayField = null; _fieldBitmask[0] &= ~(0x10000000L); }

	// currencyArrayField accessor methods
	/**
	 * The field id constant for currencyArrayField
	 * @return The field id constant for currencyArrayField
	 */
	public final static int getCurrencyArrayFieldFieldId() { return 32705; }
	/**
	 * Set method for currencyArrayField
	 *
	 * @param val currencyArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="currencyArrayField")
	public final void setCurrencyArrayField(java.util.Currency[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrCurrencyArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x20000000L); } else { _fieldBitmask[0] &= ~(0x20000000L); }  }
	// Fills currencyArrayField from an iterator; empty input stores
	// AdmRuntime.EMPTY_CURRENCY_ARRAY.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> aryItr) { 
		// Read-only check.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		// A null iterator clears the field.
		if(aryItr == null) {
			setCurrencyArrayField(null); 
		} else {
			// Rewinds first.
			aryItr.toFirst();
			// Empty input stores the shared constant and sets the bit.
			if(!aryItr.hasNext()) {
				setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			} else {
				Currency[] vArray;
				// Any array-backed iterator takes the direct path.
				if(aryItr instanceof XArrayIterator<?>) {
					@SuppressWarnings("suppress")
					XArrayIterator<java.util.Currency> itr = (XArrayIterator<java.util.Currency>)aryItr;
					// Shared when the lengths match.
					vArray = itr.array();
					// Otherwise the slice is copied.
					if(vArray.length != itr.length()) {
						vArray = new java.util.Currency[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// Counting pass.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						java.util.Currency v = aryItr.next();
						len += 1;
					}
					// Exact size.
					vArray = new java.util.Currency[len];
					// Rewinds to fill.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Rewinds for the caller.
					aryItr.toFirst();
				}
				// Sets bit 0x20000000.
				setCurrencyArrayField(vArray); 
			}
		}
	} 
	// Appends a Currency by growing the array.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCurrencyArrayField(java.util.Currency arrayElem) { 
		// Checked before allocating.
		if(readOnly) throw new java.lang.IllegalStateException("node is read only"); 
		Currency[] vArray; 
		// The first element creates a one-element array.
		if(_usrCurrencyArrayField == null) { 
			vArray = new Currency[]{arrayElem}; 
		} else { 
			// Copies and appends.
			vArray = new java.util.Currency[_usrCurrencyArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores through the setter.
		setCurrencyArrayField(vArray);  
	}
	/**
	 * Fluent set method for currencyArrayField
	 *
	 * @param val currencyArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message currencyArrayField(java.util.Currency[] val) { setCurrencyArrayField(val); return this; }
	// Omitted when null or empty.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="currencyArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final java.util.Currency[] getCurrencyArrayField() { return _usrCurrencyArrayField; }
	// Returns the live array or the shared empty constant.
	@Deprecated
	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() { Currency[] val = getCurrencyArrayField(); return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY; }
	// Iterates the stored Currency references.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() { return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull()); }
	// Nulls the array and clears bit 0x20000000.
	@Deprecated
	@Override
	public final void clearCurrencyArrayField() { _usrCurrencyArrayField = null; _fieldBitmask[0] &= ~(0x20000000L); }

	// childField accessor methods
	/**
	 * The field id constant for childField
	 * @return The field id constant for childField
	 */
	public final static int getChildFieldFieldId() { return 32704; }
	/**
	 * Set method for childField
	 *
	 * @param val childField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="childField")
	public final void setChildField(com.prilavia.adm.test.unit.deprecation.json.Child2 val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrChildField = val; if(val != null) { _fieldBitmask[0] |= (0x40000000L); } else { _fieldBitmask[0] &= ~(0x40000000L); }  }
	/**
	 * Fluent set method for childField
	 *
	 * @param val childField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message childField(com.prilavia.adm.test.unit.deprecation.json.Child2 val) { setChildField(val); return this; }
	// Plain assignment of the reference, with the same presence rule as setChildField.
	@Deprecated
	@Override
	public final void lendChildField(com.prilavia.adm.test.unit.deprecation.json.Child2 val) { setChildField(val); }
	// Returns the stored Child2, the same object that clearContent and setAsReadOnly reach into;
	// it is omitted from JSON when null.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="childField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.deprecation.json.Child2 getChildField() { return _usrChildField; }
	// Copies the child's contents into the caller's node when set, and empties that node
	// otherwise, so to always ends up mirroring this field.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final void getChildFieldTo(com.prilavia.adm.test.unit.deprecation.json.Child2 to) {
		if(hasChildField()) {
			// Copies content only; to remains a separate object.
			getChildField().copyInto(to);
		} else {
			// An unset field still resets the target, so stale data there does not survive.
			to.clearContent();
		}
	}
	// Returns the same reference as getChildField; the field stays set and the child stays
	// attached to this node.
	@Deprecated
	@Override
	public final Child2 takeChildField() { return getChildField(); }
	// Throws while bit 0x40000000 is clear.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final com.prilavia.adm.test.unit.deprecation.json.Child2 getChildFieldOrThrow() { if(!hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getChildField(); }
	// Refuses to touch to when the field is unset, unlike getChildFieldTo, which would empty it.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final void getChildFieldToOrThrow(com.prilavia.adm.test.unit.deprecation.json.Child2 to) 
	{ 
		// The check precedes the copy, so to is unchanged on failure.
		if(!hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); 
		getChildFieldTo(to); 
	}
	// Throws when unset; otherwise returns the attached reference.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child2 takeChildFieldOrThrow() 
	{
		// The presence test uses the mask, not a null check.
		if(!hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return takeChildField();
	}
	// Returns def while bit 0x40000000 is clear.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final com.prilavia.adm.test.unit.deprecation.json.Child2 getChildField(com.prilavia.adm.test.unit.deprecation.json.Child2 def) { return hasChildField() ? getChildField() : def; }
	// Returns def when unset; otherwise the same reference as getChildField.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
	public Child2 takeChildField(Child2 def) { return hasChildField() ? takeChildField() : def; }
	// Drops the reference and clears bit 0x40000000, leaving the child's own contents intact,
	// unlike clearContent.
	@Deprecated
	@Override
	public final void clearChildField() { _usrChildField = null; _fieldBitmask[0] &= ~(0x40000000L); }
	// Tests bit 0x40000000.
	@Deprecated
	@Override
	public final boolean hasChildField() { return (_fieldBitmask[0] & (0x40000000L)) == (0x40000000L); }

	// childArrayField accessor methods
	/**
	 * The field id constant for childArrayField
	 * @return The field id constant for childArrayField
	 */
	public final static int getChildArrayFieldFieldId() { return 32703; }
	/**
	 * Set method for childArrayField
	 *
	 * @param val childArrayField value
	 */
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="childArrayField")
	public final void setChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _usrChildArrayField = val; if(val != null) { _fieldBitmask[0] |= (0x80000000L); } else { _fieldBitmask[0] &= ~(0x80000000L); }  }
	// Fills childArrayField from an iterator of Child2 nodes; an empty iterator stores a new
	// zero-length array, not a shared constant.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.json.Child2> aryItr) { 
		// The read-only check happens in setChildArrayField, after the array has been built.
		if(aryItr == null) {
			setChildArrayField(null); 
		} else {
			// Rewinds before reading.
			aryItr.toFirst();
			// Empty input stores a fresh empty array and sets the bit.
			if(!aryItr.hasNext()) {
				setChildArrayField(new com.prilavia.adm.test.unit.deprecation.json.Child2[]{});
			} else {
				Child2[] vArray;
				// Any array-backed iterator takes the direct path.
				if(aryItr instanceof XArrayIterator<?>) {
					@SuppressWarnings("suppress")
					XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Child2> itr = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Child2>)aryItr;
					// The backing array, and with it the same Child2 objects, is shared when the
					// lengths match.
					vArray = itr.array();
					// Otherwise the slice is copied; the nodes themselves are never copied.
					if(vArray.length != itr.length()) {
						vArray = new com.prilavia.adm.test.unit.deprecation.json.Child2[itr.length()];
						java.lang.System.arraycopy(itr.array(), itr.offset(), vArray, 0, itr.length());
					}
				} else {
					// Counting pass.
					int len = 0;
					while(aryItr.hasNext())
					{
						@SuppressWarnings("unused")
						com.prilavia.adm.test.unit.deprecation.json.Child2 v = aryItr.next();
						len += 1;
					}
					// Exact size.
					vArray = new com.prilavia.adm.test.unit.deprecation.json.Child2[len];
					// Rewinds to fill.
					aryItr.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = aryItr.next();
					}
					// Rewinds for the caller.
					aryItr.toFirst();
				}
				// Sets bit 0x80000000 and applies the read-only check.
				setChildArrayField(vArray); 
			}
		}
	} 
	// Appends a child reference by growing the array; the read-only check comes from the final
	// setter call.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2 arrayElem) { 
		Child2[] vArray; 
		// The first element creates a one-element array.
		if(_usrChildArrayField == null) { 
			vArray = new Child2[]{arrayElem}; 
		} else { 
			// Copies the references and appends.
			vArray = new com.prilavia.adm.test.unit.deprecation.json.Child2[_usrChildArrayField.length + 1]; 
			java.lang.System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length); 
			vArray[vArray.length - 1] = arrayElem; 
		} 
		// Stores through the setter, which rejects a read-only node.
		setChildArrayField(vArray);  
	}
	// Delegates to setChildArrayFieldFrom, so the elements are kept by reference.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.json.Child2> aryItr) { setChildArrayFieldFrom(aryItr); }
	// Adds a single child to the end of the array through addChildArrayField.
	@Deprecated
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="childArrayField")
	public final void lendChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2 arrayElem) { addChildArrayField(arrayElem); }
	// Replaces the whole array, as the setter does.
	@Deprecated
	@Override
	public final void lendChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2[] val) { setChildArrayField(val); }
	/**
	 * Fluent set method for childArrayField
	 *
	 * @param val childArrayField value
	 * @return this message
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Message childArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2[] val) { setChildArrayField(val); return this; }
	// Omitted when null or empty.
	@Deprecated
	@Override 
	@com.fasterxml.jackson.annotation.JsonProperty(value="childArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.deprecation.json.Child2[] getChildArrayField() { return _usrChildArrayField; }
	// When unset, a new empty array is returned on each call rather than a shared constant.
	@Deprecated
	@Override
	public final Child2[] getChildArrayFieldEmptyIfNull() { Child2[] val = getChildArrayField(); return val != null ? val : new com.prilavia.adm.test.unit.deprecation.json.Child2[]{}; }
	// Iterates over the live array or a fresh empty one; clearContent and setAsReadOnly rely on
	// this.
	@Deprecated
	@Override	@com.fasterxml.jackson.annotation.JsonIgnore
 public final XIterator<com.prilavia.adm.test.unit.deprecation.json.Child2> getChildArrayFieldIterator() { return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Child2>(getChildArrayFieldEmptyIfNull()); }
	// Returns the stored array itself; the field stays set.
	@Deprecated
	@Override
	public final Child2[] takeChildArrayField() { return getChildArrayField(); }
	// Drops the array and clears bit 0x80000000 without emptying the children.
	@Deprecated
	@Override
	public final void clearChildArrayField() { _usrChildArrayField = null; _fieldBitmask[0] &= ~(0x80000000L); }

	/**
	 * Serializes in "JSON" format into a byte array
	 * @return a byte array containing serialized data for the object
	 */
	@Override
	public final byte[] serializeToByteArray() {
		// Renders the node and returns its UTF-8 bytes, emptying the message slot afterwards as
		// the text path does.
		try {
			// Writes fresh JSON into the message slot.
			sync();
			// "UTF-8" is always supported by the platform, so the wrapped exception is not
			// expected in practice.
			try { return ((String)getMessage()).getBytes("UTF-8"); } catch(java.io.IOException ex) { throw new RuntimeException(ex); }
		} finally {
			// Runs even on failure, so no text stays cached.
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	/**
	 * Serializes in "Json" format into a ByteBuffer
	 * @return a buffer containing serialized data for the object
	 */
	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		// Wraps the byte array without copying it. The extra reset in finally leaves the slot
		// empty, as serializeToByteArray already did.
		try { return java.nio.ByteBuffer.wrap(serializeToByteArray()); } finally { setMessage(ENCODING_TYPE_JSON, null); }
	}

	// Puts the rendered JSON into the text body of a new packet.
	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		try {
			sync();
			// Packet type code 258 is passed as is to the packet factory.
			com.prilavia.pkt.PktPacket pkt = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
			((com.prilavia.pkt.types.PktBodyText)pkt.getBody()).setText((String)getMessage());
			// The text is already in the packet, so clearing the slot in finally does not affect
			// it.
			return pkt;
		} finally {
			// Empties the message slot whether or not packet creation succeeded.
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	/**
	 * Deserializes in "Json" format from a byte array into the object
	 * @param from a byte array containing binary serialized data for the object
	 */
	@Override
	public final Message deserializeFromByteArray(byte[] from) {
		// Decodes the bytes as UTF-8 and replaces the node's content with the parsed JSON.
		try {
			// Decoding happens before clearContent, so a decoding failure leaves the fields
			// untouched.
			String msg = ByteString.copyFrom(from).toStringUtf8();
			// Clears the old content so fields missing from the JSON end up unset.
			clearContent();
			// Populates this instance in place, going through the setters.
			com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.reader().withValueToUpdate(this).readValue(msg);
			// Drops the cached text.
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch(Exception ex) {
			// Every failure is wrapped in RuntimeException.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Deserializes in "Json" format from a buffer into the object
	 * @param from a buffer containing binary serialized data for the object
	 * The buffer is reseted to its original position before return
	 */
	@Override public final Message deserializeFromByteBuffer(java.nio.ByteBuffer from) {
		// Marks the current position so it can be restored after reading.
		from.mark();
		try {
			// Reads all remaining bytes, which moves the buffer's position to its limit.
			String msg = ByteString.copyFrom(from, from.remaining()).toStringUtf8();
			// Clears the existing content before filling.
			clearContent();
			// Populates this instance from the decoded text.
			com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.reader().withValueToUpdate(this).readValue(msg);
			// Drops the cached text.
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			// Restores the marked position even on failure, so the caller's buffer looks unread.
			from.reset();
		}
	}

	// Reads the JSON text from the packet's text body and replaces the node's content with it.
	@Override
	public final com.prilavia.adm.test.unit.deprecation.json.Message deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		try {
			// Assumes a text body; another body type raises ClassCastException, which the catch
			// below wraps.
			String json = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
			// Clearing happens after the text is fetched, so a bad packet leaves the fields as
			// they were.
			clearContent();
			// Populates this instance in place.
			com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Drops the cached text.
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	// Renders the node to JSON with the Factory's shared mapper and stores the text in the base
	// message slot, where the serialize methods read it.
	@Override
	public final void sync() {
		// Copies the node's type into the field written as xRogType, the first property in the
		// JSON.
		_xRogType = getType();
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// Goes through the annotated getters, so each field's inclusion rule, NON_NULL or
			// NON_EMPTY, decides what appears.
			com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.writeValue(baos, this);
			// Decodes the bytes as UTF-8 into the cached message string.
			setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		} catch(Exception ex) {
			// Runtime exceptions pass through unchanged; checked ones are wrapped.
			if(ex instanceof RuntimeException) throw (RuntimeException) ex;
			throw new RuntimeException(ex);
		}
	}

	// Creates a new node through Factory and copies this node's content into it.
	@Override
	public final Message copy() {
		Message copy = create(); 
		this.copyInto(copy); 
		return copy;
	}
	// Overwrites every field of copy: set scalars are copied and unset ones are cleared there, so
	// copy ends up matching this node.
	@Override
	public final void copyInto(Message copy) {
		// Rejects a read-only target before any field is written.
		if(copy.readOnly) { 
			throw new java.lang.IllegalStateException("copy target is read only"); 
		}
		// Each scalar follows presence, not value, so an unset field here clears the same field in
		// copy even if copy had a value.
		if(hasEnumField()) {
			copy.setEnumField(getEnumField());
		} else {
			copy.clearEnumField();
		}
		if(hasIntEnumField()) {
			copy.setIntEnumField(getIntEnumField());
		} else {
			copy.clearIntEnumField();
		}
		if(hasCharEnumField()) {
			copy.setCharEnumField(getCharEnumField());
		} else {
			copy.clearCharEnumField();
		}
		if(hasStringEnumField()) {
			copy.setStringEnumField(getStringEnumField());
		} else {
			copy.clearStringEnumField();
		}
		// Primitives are copied only when set, which keeps copy's bit pattern equal to this
		// node's.
		if(hasBooleanField()) {
			copy.setBooleanField(getBooleanField());
		} else {
			copy.clearBooleanField();
		}
		if(hasByteField()) {
			copy.setByteField(getByteField());
		} else {
			copy.clearByteField();
		}
		if(hasCharField()) {
			copy.setCharField(getCharField());
		} else {
			copy.clearCharField();
		}
		if(hasShortField()) {
			copy.setShortField(getShortField());
		} else {
			copy.clearShortField();
		}
		if(hasIntField()) {
			copy.setIntField(getIntField());
		} else {
			copy.clearIntField();
		}
		if(hasLongField()) {
			copy.setLongField(getLongField());
		} else {
			copy.clearLongField();
		}
		if(hasFloatField()) {
			copy.setFloatField(getFloatField());
		} else {
			copy.clearFloatField();
		}
		if(hasDoubleField()) {
			copy.setDoubleField(getDoubleField());
		} else {
			copy.clearDoubleField();
		}
		// The same Date object ends up referenced by both nodes.
		if(hasDateField()) {
			copy.setDateField(getDateField());
		} else {
			copy.clearDateField();
		}
		if(hasCurrencyField()) {
			copy.setCurrencyField(getCurrencyField());
		} else {
			copy.clearCurrencyField();
		}
		// The enum arrays are copied into new arrays, so the two nodes do not share storage.
		Enumeration[] copier_enumArrayField = getEnumArrayField(); 
		if(copier_enumArrayField != null) {
			Enumeration[] copy_enumArrayField = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[copier_enumArrayField.length];
			for(int _fieldCopyIndex = 0; _fieldCopyIndex < copier_enumArrayField.length; _fieldCopyIndex++) {
				copy_enumArrayField[_fieldCopyIndex] = copier_enumArrayField[_fieldCopyIndex];
			}
			copy.setEnumArrayField(copy_enumArrayField);
		} else {
			// Passing null to the setter clears the field and its bit in copy.
			copy.setEnumArrayField((Enumeration[])null);
		}
		IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField(); 
		if(copier_intEnumArrayField != null) {
			IntEnumeration[] copy_intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[copier_intEnumArrayField.length];
			for(int _fieldCopyIndex = 0; _fieldCopyIndex < copier_intEnumArrayField.length; _fieldCopyIndex++) {
				copy_intEnumArrayField[_fieldCopyIndex] = copier_intEnumArrayField[_fieldCopyIndex];
			}
			copy.setIntEnumArrayField(copy_intEnumArrayField);
		} else {
			copy.setIntEnumArrayField((IntEnumeration[])null);
		}
		CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField(); 
		if(copier_charEnumArrayField != null) {
			CharEnumeration[] copy_charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[copier_charEnumArrayField.length];
			for(int _fieldCopyIndex = 0; _fieldCopyIndex < copier_charEnumArrayField.length; _fieldCopyIndex++) {
				copy_charEnumArrayField[_fieldCopyIndex] = copier_charEnumArrayField[_fieldCopyIndex];
			}
			copy.setCharEnumArrayField(copy_charEnumArrayField);
		} else {
			copy.setCharEnumArrayField((CharEnumeration[])null);
		}
		StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField(); 
		if(copier_stringEnumArrayField != null) {
			StringEnumeration[] copy_stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[copier_stringEnumArrayField.length];
			for(int _fieldCopyIndex = 0; _fieldCopyIndex < copier_stringEnumArrayField.length; _fieldCopyIndex++) {
				copy_stringEnumArrayField[_fieldCopyIndex] = copier_stringEnumArrayField[_fieldCopyIndex];
			}
			copy.setStringEnumArrayField(copy_stringEnumArrayField);
		} else {
			copy.setStringEnumArrayField((StringEnumeration[])null);
		}
		// Primitive arrays are cloned, so later element changes in one node do not affect the
		// other.
		boolean[] copier_booleanArrayField = getBooleanArrayField(); 
		if(copier_booleanArrayField != null) {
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
		// The string is shared, which is harmless because strings are immutable.
		if(hasStringField()) {
			copy.setStringField(getStringField());
		} else {
			copy.clearStringField();
		}
		String[] copier_stringArrayField = getStringArrayField(); 
		// Cloning the array is shallow; the String elements themselves are shared.
		if(copier_stringArrayField != null) {
			copy.setStringArrayField(copier_stringArrayField.clone());
		} else {
			copy.clearStringArrayField();
		}
		Date[] copier_dateArrayField = getDateArrayField(); 
		// A shallow clone: each Date object is shared between the two nodes.
		if(copier_dateArrayField != null) {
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
		// The child is cloned rather than shared, so copy gets its own Child2 object.
		Child2 copier_childField = getChildField(); 
		if(copier_childField != null) {
			copy.setChildField((Child2)copier_childField.clone());
		} else {
			copy.setChildField((Child2)null);
		}
		Child2[] copier_childArrayField = getChildArrayField(); 
		if(copier_childArrayField != null) {
			Child2[] copy_childArrayField = new com.prilavia.adm.test.unit.deprecation.json.Child2[copier_childArrayField.length];
			for(int _fieldCopyIndex = 0; _fieldCopyIndex < copier_childArrayField.length; _fieldCopyIndex++) {
				// Each element of the child array is cloned individually.
				copy_childArrayField[_fieldCopyIndex] = (Child2)copier_childArrayField[_fieldCopyIndex].clone();
			}
			copy.setChildArrayField(copy_childArrayField);
		} else {
			copy.setChildArrayField((Child2[])null);
		}

		// Hands off to the base class for any fields it manages itself.
		copyCopyableFieldsToCopy(copy);
	}

	public boolean needsSync() { return false; }
	// Recognizes a name either from the accessor table or through a reflective path on message, so
	// dotted paths such as "childField.x" also count.
	@Override
	public final  boolean fieldExists(Object message, String name) {
		if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
		// The table is tried first; reflection is used only for names the table lacks.
		return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
	}
	// A name counts as reflectable when it maps to an accessor, or when its reflected return type
	// is an enum, a primitive, Date, Currency, String or an XString type.
	@Override
	public final boolean isFieldReflectable(Object message, String name) {
		if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
		// The accessor table settles the answer directly for the fifteen scalar and string fields.
		if(reflectableFields.containsKey(name)) return true;
		// Otherwise the getter's return type is looked up on message's class.
		Class<?> retType = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		// Arrays never qualify, so every array field here answers false.
		if(retType == null || retType.isArray()) return false;
		else if(retType.isEnum() || retType.isPrimitive()) return true;
		else if(retType == java.util.Date.class
				|| retType == java.util.Currency.class
				|| retType == String.class
				|| com.prilavia.lang.XString.class.isAssignableFrom(retType)
		) { return true; }
		// Any other type, Child2 included, answers false.
		return false;
	}
	// Splits the name on dots and defers to the segment overload; "childField.x" becomes two
	// segments.
	@Override
	public final  String getFieldValueAsString(Object message, String name) {
		if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
		// The regex escapes the dot, so each "." is a literal separator.
		return getFieldValueAsString(message, name.split("\\."));
	}
	// Resolves the value from this node; message is not used for the lookup.
	@Override
	@SuppressWarnings("suppress")
	public final String getFieldValueAsString(final Object message, final String[] segments) {
		// A null or empty segment array is rejected with IllegalArgumentException.
		if(segments == null || segments.length == 0) { throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); }
		// More than one segment means a nested path, which is handed to the reflection utility
		// starting at index 0.
		if(segments.length != 1) {
			final Object val = com.prilavia.util.UtlReflection.getProperty(this, 0, segments);
			// String.valueOf turns the resolved value into text; a null value yields null.
			return val == null ? null : String.valueOf(val);
		} else {
			// A single segment uses only the accessor table, so "intArrayField" returns null even
			// when set.
			final com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(segments[0]);
			if(accessor != null) {
				// Primitive accessors return their boxed value even when unset, so an unset
				// intField yields "0" here, not null.
				final Object val = accessor.getValue(this);
				return val != null ? val.toString() : null;
			}
			// An unknown single name yields null.
			return null;
		}
	}
	// Same lookup as getFieldValueAsString, but the result is wrapped in an XString.
	public final  com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
		if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
		return getFieldValueAsRawString(message, name.split("\\."));
	}
	// Follows the same branches as the String version and wraps the text in XString.create.
	@SuppressWarnings("suppress")
	public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String[] segments) {
		if(segments == null || segments.length == 0) { throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); }
		if(segments.length != 1) {
			final Object val = com.prilavia.util.UtlReflection.getProperty(this, 0, segments);
			// A nested path's value is converted with toString and then wrapped.
			return val == null ? null : com.prilavia.lang.XString.create(val.toString());
		} else {
			final com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(segments[0]);
			if(accessor != null) {
				final Object val = accessor.getValue(this);
				// A null value yields null rather than a wrapper.
				return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
			}
			return null;
		}
	}
	// Splits on dots and appends the field's text to target, returning whether anything was
	// appended.
	@Override
	public final  boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
		if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
		return appendFieldValueTo(message, name.split("\\."), target);
	}
	// Unlike the getters, single-segment lookups here respect presence, because the accessor's
	// appendValueTo returns false for unset fields.
	@Override
	public final boolean appendFieldValueTo(final Object message, final String[] segments, com.prilavia.lang.XString target) {
		if(segments == null || segments.length == 0) { throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); }
		// Nested paths go through reflection on this node.
		if(segments.length != 1) {
			final Object val = com.prilavia.util.UtlReflection.getProperty(this, 0, segments);
			// A null value appends nothing and returns false.
			if(val == null) return false;
			else {
				// The value's toString text is appended.
				target.append(val.toString());
				return true;
			}
		} else {
			final com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(segments[0]);
			if(accessor != null) {
				// The accessor decides both the formatting and the returned flag.
				return accessor.appendValueTo(this, target);
			}
			// Unknown names append nothing.
			return false;
		}
	}

	// Reports JSON as the stored content encoding.
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Json; }

	// Serializing this node means producing the text packet.
	@Override
	public final PktPacket serialize() { return serializeToPacket(); }
	// Deserializing reads from a text packet.
	@Override
	public final Message deserialize(PktPacket packet) { return deserializeFromPacket(packet); }
	public final IStoreObject setFieldValue(int fid, Object val) { return this; }

	// Renders JSON with a new mapper that uses only the annotations, optionally wrapped as
	// {"metadata": ..., "data": ...}.
	@Override
	public final  String toJsonString(boolean addMetadata, String metadataObjName, String payloadObjName) {
		// A new mapper on every call, separate from Factory.mapper, so its date format does not
		// affect sync.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new ObjectMapper();
		// Indentation comes from the runtime setting nv.indent.json, false by default.
		boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		// With auto-detection off, only annotated getters and fields are written, so unannotated
		// methods add nothing to the output.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		    	.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			  	.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			  	.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			  	.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			  	.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			  	.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			  	.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			  	.configure(SerializationFeature.INDENT_OUTPUT, indent);
		// Dates are written as text such as 20240101-13:05:09.007 rather than as millis.
		java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		// The GMT zone keeps that text independent of the machine's zone.
		df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(df);

		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// The wrapper prefix is written before the payload.
			if(addMetadata) {
				StringBuffer buffer = new StringBuffer();
				// For example, with no indent and null names, the final text reads {"metadata":M,
				// "data": {...}}, where M comes from metadataToJsonString.
				buffer.append("{\"").append(metadataObjName == null ? "metadata" : metadataObjName).append("\":");
				buffer.append(metadataToJsonString()).append(",");
				buffer.append(indent ? "\n" : " ");
				buffer.append("\"").append(payloadObjName == null ? "data" : payloadObjName).append("\":");
				buffer.append(indent ? "\n" : " ");
				baos.write(buffer.toString().getBytes("utf-8"));
			}
			// Writes the node itself after any prefix.
			mapper.writeValue(baos, this);
			// Closes the wrapper object opened in the prefix.
			if(addMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			// Decodes the collected bytes as UTF-8.
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception ex) {
			// Runtime exceptions pass through; checked ones are wrapped.
			if(ex instanceof RuntimeException) throw (RuntimeException) ex;
			throw new RuntimeException(ex);
		}
	}
	// Plain JSON without the metadata wrapper.
	@Override public final  String toJsonString() { return toJsonString(false, null, null); }


	// Passes each field's current value to the visitor in declaration order. Unset primitives are
	// passed as 0 or false, because no presence check is made.
	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// Enum and scalar values come first.
		visitField(visitor,"enumField", getEnumField());
		visitField(visitor,"intEnumField", getIntEnumField());
		visitField(visitor,"charEnumField", getCharEnumField());
		visitField(visitor,"stringEnumField", getStringEnumField());
		visitField(visitor,"booleanField", getBooleanField());
		visitField(visitor,"byteField", getByteField());
		visitField(visitor,"charField", getCharField());
		visitField(visitor,"shortField", getShortField());
		visitField(visitor,"intField", getIntField());
		visitField(visitor,"longField", getLongField());
		visitField(visitor,"floatField", getFloatField());
		visitField(visitor,"doubleField", getDoubleField());
		visitField(visitor,"dateField", getDateField());
		visitField(visitor,"currencyField", getCurrencyField());
		// Arrays are passed as stored, null when unset.
		visitField(visitor,"enumArrayField", getEnumArrayField());
		visitField(visitor,"intEnumArrayField", getIntEnumArrayField());
		visitField(visitor,"charEnumArrayField", getCharEnumArrayField());
		visitField(visitor,"stringEnumArrayField", getStringEnumArrayField());
		visitField(visitor,"booleanArrayField", getBooleanArrayField());
		visitField(visitor,"byteArrayField", getByteArrayField());
		visitField(visitor,"charArrayField", getCharArrayField());
		visitField(visitor,"shortArrayField", getShortArrayField());
		visitField(visitor,"intArrayField", getIntArrayField());
		visitField(visitor,"longArrayField", getLongArrayField());
		visitField(visitor,"floatArrayField", getFloatArrayField());
		visitField(visitor,"doubleArrayField", getDoubleArrayField());
		visitField(visitor,"stringField", getStringField());
		visitField(visitor,"stringArrayField", getStringArrayField());
		visitField(visitor,"dateArrayField", getDateArrayField());
		visitField(visitor,"currencyArrayField", getCurrencyArrayField());
		// The child and child array come last, so the visitor can walk into nested nodes.
		visitField(visitor,"childField", getChildField());
		visitField(visitor,"childArrayField", getChildArrayField());
	}
	// Valid unless a set childField reports itself invalid; no other field is checked.
	@Override
	public final boolean isValid() {
		if(hasChildField()) {
			// The nested child decides validity for this node.
			if(!getChildField().isValid()) return false;
		}
		return true;
	}
	// Collects the child's errors under a path prefix. For example, errorPrefix "root." gives
	// "root.childField.", and null gives "childField.".
	@Override
	public final void getValidationErrors(java.util.List<XString> results, String errorPrefix) {
		// A null results list is rejected with IllegalStateException.
		if(results == null) { throw new IllegalStateException("Results list cannot be null."); }
		if(hasChildField()) {
			// Errors are gathered only when the child is set and invalid.
			if(!getChildField().isValid()) getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
		}
	}

	// Builds a debug string: the base node text, then the set scalars and every array in braces,
	// separated by commas.
	@Override
	public final String toString() {
		// Dates are formatted in GMT with the same pattern as toJsonString.
		java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// count inserts a comma before every entry but the first. For example, with only intField
		// set to 7, the text begins {IntField=7,EnumArrayField=null.
		int count = 0;
		// Scalars are printed only when their presence bit is set.
		if(hasEnumField()) {
			builder.append(0 == count++ ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if(hasIntEnumField()) {
			builder.append(0 == count++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		}
		if(hasCharEnumField()) {
			builder.append(0 == count++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		}
		if(hasStringEnumField()) {
			builder.append(0 == count++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		}
		if(hasBooleanField()) {
			builder.append(0 == count++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if(hasByteField()) {
			builder.append(0 == count++ ? "" : ",").append("ByteField=").append(getByteField());
		}
		if(hasCharField()) {
			builder.append(0 == count++ ? "" : ",").append("CharField=").append(getCharField());
		}
		if(hasShortField()) {
			builder.append(0 == count++ ? "" : ",").append("ShortField=").append(getShortField());
		}
		if(hasIntField()) {
			builder.append(0 == count++ ? "" : ",").append("IntField=").append(getIntField());
		}
		if(hasLongField()) {
			builder.append(0 == count++ ? "" : ",").append("LongField=").append(getLongField());
		}
		if(hasFloatField()) {
			builder.append(0 == count++ ? "" : ",").append("FloatField=").append(getFloatField());
		}
		if(hasDoubleField()) {
			builder.append(0 == count++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		}
		if(hasDateField()) {
			// Formats the stored Date with the GMT pattern, and prints "null" when the reference
			// is null.
			builder.append(0 == count++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : df.format(getDateField()));
		}
		if(hasCurrencyField()) {
			builder.append(0 == count++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		// Array fields are printed every time, as "null" when unset, through Arrays.toString.
		builder.append(0 == count++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(0 == count++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
		builder.append(0 == count++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
		builder.append(0 == count++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
		builder.append(0 == count++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(0 == count++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(0 == count++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(0 == count++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(0 == count++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(0 == count++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(0 == count++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(0 == count++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		// stringField is printed only when set, unlike the arrays around it.
		if(hasStringField()) {
			builder.append(0 == count++ ? "" : ",").append("StringField=").append(getStringField());
		}
		builder.append(0 == count++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		builder.append(0 == count++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(0 == count++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		// The child prints through its own toString, only when set.
		if(hasChildField()) {
			builder.append(0 == count++ ? "" : ",").append("ChildField=").append(getChildField());
		}
		// The child array is always printed, with each element rendered by its own toString.
		builder.append(0 == count++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
		// Closes the brace opened after the base text.
		builder.append("}");
		return builder.toString();
	}
}
