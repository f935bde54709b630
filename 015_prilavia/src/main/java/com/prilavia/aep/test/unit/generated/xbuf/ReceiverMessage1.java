/*
 * Holds one message whose field values live in a packet body: each typed field object (_fld*)
 * comes from a per-instance XbufSchema and works against the container inside the PktPacket this
 * object acquires. Setters and clearers mark the message dirty, sync() writes the set fields from
 * the late-sync boundary onward into the backing buffer, and desync() is the callback the
 * container uses to decode fields from bytes in schema order. Static RogField accessors keyed by
 * name serve the string-based reflection methods. Jackson annotations drive JSON, with a field
 * bitmask recording which fields are set. Class-wide field interest and optimization hints must be
 * set before the first instance is built.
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
 * The vfid, ofid and typeId values here are the same shorts the two-argument constructor passes to
 * RogNode, and factoryClass names the Factory that every static create method delegates to.
 * JsonPropertyOrder fixes the key order of JSON output, with xRogType written first and the list
 * fields after the scalars.
 */
@AdmGenerated(
	encoding="Xbuf", 
	compatLevel="4.1.0", 
	admVersion="Unknown Version", 
	date="3/6/24 10:40 PM", 
	buildInfo="${build.version.string}")
@AdmFactoryInfo(
	factoryClass=Factory.class, 
	vfid=-3,
	ofid=-3,
	typeId=301)
@JsonPropertyOrder({
	"xRogType","enumField","enumWithZeroField","booleanField","byteField","shortField","intField","longField","floatField","doubleField","dateField","charField","currencyField","enumArrayField","enumWithZeroArrayField","booleanArrayField","byteArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","pooledStringField","stringArrayField","dateArrayField","charArrayField","currencyArrayField"
	})
public final class ReceiverMessage1
	extends RogNode
	implements 
		IReceiverMessage1,
        ILnkMessage,
        MessageReflector,
        IXbufDesyncer,
        IRogJsonizable
{

 	// Shared zero-length array, so callers can hand back an empty result without allocating a new
 	// one each time.
 	public final static ReceiverMessage1[] EMPTY_ARRAY = new ReceiverMessage1[0];

	// Packet body type that carries an Xbuf field container. The id passed to super is the same
	// one the no-argument message constructor hands to PktFactory.createPacket, so both routes
	// produce the same body type.
	public final static class PacketBody extends PktBodyXbufContainer {
        /**
         * Private, so instances can only be made through the static create methods below.
         */
        private PacketBody(Properties props, boolean direct) {
            super(-98602, props, direct);
        }
        /**
         * Always builds the body with direct set to true; only the properties vary between
         * callers.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        /**
         * Same as create(props) with no properties supplied.
         */
        public static PktBody create() {
            return create(null);
        }
    }

	// Read once when the class loads, from the runtime setting nv.rog.useFieldReflectors, and true
	// when that setting is absent.
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	
	// Generic accessor for xRogType. Every RogField accessor in this class has the same shape:
	// setValue with null clears the field rather than storing anything, getValue returns the
	// getter's result, appendValueTo writes text only when the field is set and returns false
	// otherwise, and isFieldSet mirrors the has method.
	private static final RogField<ReceiverMessage1, Short> _accXRogType;
	static {
		_accXRogType = new RogField<ReceiverMessage1, Short>(
			(long)0, "xRogType", ReceiverMessage1.class, "xRogType", Short.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, Short v) {
				// Null is the only way to clear this field through the generic accessor, because
				// the typed setter takes a primitive short.
				if (v == null) {
					n.clearXRogType();
					return;
				}
				// The unboxing cast is reached only after the null check, so it cannot throw a
				// NullPointerException.
				n.setXRogType((short)v);
			}
			@Override
			public final Short getValue(ReceiverMessage1 n) {
				// Returns the getter's value even when the field is unset, so callers that must
				// tell unset from a default value should use isFieldSet or appendValueTo instead.
				return n.getXRogType();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				// Returning false lets appendFieldValueTo report that nothing was written for an
				// unset field.
				if (!n.hasXRogType()) return false;
				s.append(n.getXRogType());
				return true;
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasXRogType();
			}
		};
	}

	// Enumeration accessor; appendValueTo writes the constant's name() text, so "enumField" reads
	// as the enum's declared name rather than its wire code.
	private static final RogField<ReceiverMessage1, Enumeration> _accEnumField;
	static {
		_accEnumField = new RogField<ReceiverMessage1, Enumeration>(
			(long)0, "enumField", ReceiverMessage1.class, "enumField", Enumeration.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, Enumeration v) {
				if (v == null) {
					n.clearEnumField();
					return;
				}
				n.setEnumField(v);
			}
			@Override
			public final Enumeration getValue(ReceiverMessage1 n) {
				return n.getEnumField();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				if (!n.hasEnumField()) return false;
				Enumeration v = n.getEnumField();
				// The getter can yield null even when the has check passed, so null is reported as
				// nothing appended rather than writing text for it.
				if (v != null) {
				    s.append(v.name());
				    return true;
				}
				return false;
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasEnumField();
			}
		};
	}

	// Same accessor shape as enumField, for the EnumerationWithZero type, again appending the
	// constant's name.
	private static final RogField<ReceiverMessage1, EnumerationWithZero> _accEnumWithZeroField;
	static {
		_accEnumWithZeroField = new RogField<ReceiverMessage1, EnumerationWithZero>(
			(long)0, "enumWithZeroField", ReceiverMessage1.class, "enumWithZeroField", EnumerationWithZero.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, EnumerationWithZero v) {
				if (v == null) {
					n.clearEnumWithZeroField();
					return;
				}
				n.setEnumWithZeroField(v);
			}
			@Override
			public final EnumerationWithZero getValue(ReceiverMessage1 n) {
				return n.getEnumWithZeroField();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				if (!n.hasEnumWithZeroField()) return false;
				EnumerationWithZero v = n.getEnumWithZeroField();
				if (v != null) {
				    s.append(v.name());
				    return true;
				}
				return false;
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasEnumWithZeroField();
			}
		};
	}

	// Boolean accessor; appendValueTo writes true or false text only when the field is set.
	private static final RogField<ReceiverMessage1, Boolean> _accBooleanField;
	static {
		_accBooleanField = new RogField<ReceiverMessage1, Boolean>(
			(long)0, "booleanField", ReceiverMessage1.class, "booleanField", Boolean.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, Boolean v) {
				if (v == null) {
					n.clearBooleanField();
					return;
				}
				// Unboxed only after the null check above has excluded null.
				n.setBooleanField((boolean)v);
			}
			@Override
			public final Boolean getValue(ReceiverMessage1 n) {
				return n.getBooleanField();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				if (!n.hasBooleanField()) return false;
				s.append(n.getBooleanField());
				return true;
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasBooleanField();
			}
		};
	}

	// Byte accessor; the value is appended as a number through XString.append.
	private static final RogField<ReceiverMessage1, Byte> _accByteField;
	static {
		_accByteField = new RogField<ReceiverMessage1, Byte>(
			(long)0, "byteField", ReceiverMessage1.class, "byteField", Byte.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, Byte v) {
				if (v == null) {
					n.clearByteField();
					return;
				}
				n.setByteField((byte)v);
			}
			@Override
			public final Byte getValue(ReceiverMessage1 n) {
				return n.getByteField();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				if (!n.hasByteField()) return false;
				s.append(n.getByteField());
				return true;
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasByteField();
			}
		};
	}

	// Short accessor following the same set, get, append and has pattern.
	private static final RogField<ReceiverMessage1, Short> _accShortField;
	static {
		_accShortField = new RogField<ReceiverMessage1, Short>(
			(long)0, "shortField", ReceiverMessage1.class, "shortField", Short.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, Short v) {
				if (v == null) {
					n.clearShortField();
					return;
				}
				n.setShortField((short)v);
			}
			@Override
			public final Short getValue(ReceiverMessage1 n) {
				return n.getShortField();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				if (!n.hasShortField()) return false;
				s.append(n.getShortField());
				return true;
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasShortField();
			}
		};
	}

	// Int accessor; through getFieldValueAsString an unset field still yields the getter's value,
	// while appendFieldValueTo yields false.
	private static final RogField<ReceiverMessage1, Integer> _accIntField;
	static {
		_accIntField = new RogField<ReceiverMessage1, Integer>(
			(long)0, "intField", ReceiverMessage1.class, "intField", Integer.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, Integer v) {
				if (v == null) {
					n.clearIntField();
					return;
				}
				n.setIntField((int)v);
			}
			@Override
			public final Integer getValue(ReceiverMessage1 n) {
				return n.getIntField();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				if (!n.hasIntField()) return false;
				s.append(n.getIntField());
				return true;
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasIntField();
			}
		};
	}

	// Long accessor following the same pattern as intField.
	private static final RogField<ReceiverMessage1, Long> _accLongField;
	static {
		_accLongField = new RogField<ReceiverMessage1, Long>(
			(long)0, "longField", ReceiverMessage1.class, "longField", Long.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, Long v) {
				if (v == null) {
					n.clearLongField();
					return;
				}
				n.setLongField((long)v);
			}
			@Override
			public final Long getValue(ReceiverMessage1 n) {
				return n.getLongField();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				if (!n.hasLongField()) return false;
				s.append(n.getLongField());
				return true;
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasLongField();
			}
		};
	}

	// Float accessor; once the set check passes, the text form is left to the RogField base
	// implementation.
	private static final RogField<ReceiverMessage1, Float> _accFloatField;
	static {
		_accFloatField = new RogField<ReceiverMessage1, Float>(
			(long)0, "floatField", ReceiverMessage1.class, "floatField", Float.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, Float v) {
				if (v == null) {
					n.clearFloatField();
					return;
				}
				n.setFloatField((float)v);
			}
			@Override
			public final Float getValue(ReceiverMessage1 n) {
				return n.getFloatField();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				if (!n.hasFloatField()) return false;
				// Formatting is done by the base class after this class has confirmed the field
				// holds a value.
				return super.appendValueTo(n, s);
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasFloatField();
			}
		};
	}

	// Double accessor; like floatField, text formatting after the set check is delegated to the
	// base class.
	private static final RogField<ReceiverMessage1, Double> _accDoubleField;
	static {
		_accDoubleField = new RogField<ReceiverMessage1, Double>(
			(long)0, "doubleField", ReceiverMessage1.class, "doubleField", Double.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, Double v) {
				if (v == null) {
					n.clearDoubleField();
					return;
				}
				n.setDoubleField((double)v);
			}
			@Override
			public final Double getValue(ReceiverMessage1 n) {
				return n.getDoubleField();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				if (!n.hasDoubleField()) return false;
				return super.appendValueTo(n, s);
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasDoubleField();
			}
		};
	}

	// Date accessor; a null value clears the field, and text output after the set check comes from
	// the base class.
	private static final RogField<ReceiverMessage1, Date> _accDateField;
	static {
		_accDateField = new RogField<ReceiverMessage1, Date>(
			(long)0, "dateField", ReceiverMessage1.class, "dateField", Date.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, Date v) {
				if (v == null) {
					n.clearDateField();
					return;
				}
				n.setDateField(v);
			}
			@Override
			public final Date getValue(ReceiverMessage1 n) {
				return n.getDateField();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				if (!n.hasDateField()) return false;
				return super.appendValueTo(n, s);
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasDateField();
			}
		};
	}

	// Char accessor; the character itself is appended, not its numeric code.
	private static final RogField<ReceiverMessage1, Character> _accCharField;
	static {
		_accCharField = new RogField<ReceiverMessage1, Character>(
			(long)0, "charField", ReceiverMessage1.class, "charField", Character.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, Character v) {
				if (v == null) {
					n.clearCharField();
					return;
				}
				n.setCharField((char)v);
			}
			@Override
			public final Character getValue(ReceiverMessage1 n) {
				return n.getCharField();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				if (!n.hasCharField()) return false;
				s.append(n.getCharField());
				return true;
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasCharField();
			}
		};
	}

	// Currency accessor; a null value clears the field and text output is delegated to the base
	// class.
	private static final RogField<ReceiverMessage1, Currency> _accCurrencyField;
	static {
		_accCurrencyField = new RogField<ReceiverMessage1, Currency>(
			(long)0, "currencyField", ReceiverMessage1.class, "currencyField", Currency.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, Currency v) {
				if (v == null) {
					n.clearCurrencyField();
					return;
				}
				n.setCurrencyField(v);
			}
			@Override
			public final Currency getValue(ReceiverMessage1 n) {
				return n.getCurrencyField();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				if (!n.hasCurrencyField()) return false;
				return super.appendValueTo(n, s);
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasCurrencyField();
			}
		};
	}

	// String accessor; appendValueTo works from the field's raw XString, so no String is built
	// just to copy text into the target.
	private static final RogField<ReceiverMessage1, String> _accStringField;
	static {
		_accStringField = new RogField<ReceiverMessage1, String>(
			(long)0, "stringField", ReceiverMessage1.class, "stringField", String.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, String v) {
				if (v == null) {
					n.clearStringField();
					return;
				}
				n.setStringField(v);
			}
			@Override
			public final String getValue(ReceiverMessage1 n) {
				return n.getStringField();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				if (!n.hasStringField()) return false;
				XString v = n._fldStringField.getRawValue();
				// Both a null raw value and an XString that is not initialized count as nothing to
				// append, so false is returned.
				if (v != null && v.isInitialized()) {
				    s.append(v);
				    return true;
				}
				return false;
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasStringField();
			}
		};
	}

	// Same as the stringField accessor but bound to the pooled string field, reading its raw
	// XString directly.
	private static final RogField<ReceiverMessage1, String> _accPooledStringField;
	static {
		_accPooledStringField = new RogField<ReceiverMessage1, String>(
			(long)0, "pooledStringField", ReceiverMessage1.class, "pooledStringField", String.class, null)
		{
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(ReceiverMessage1 n, String v) {
				if (v == null) {
					n.clearPooledStringField();
					return;
				}
				n.setPooledStringField(v);
			}
			@Override
			public final String getValue(ReceiverMessage1 n) {
				return n.getPooledStringField();
			}
			@Override
			public final boolean appendValueTo(ReceiverMessage1 n, XString s) {
				if (!n.hasPooledStringField()) return false;
				XString v = n._fldPooledStringField.getRawValue();
				if (v != null && v.isInitialized()) {
				    s.append(v);
				    return true;
				}
				return false;
			}
			@Override
			public final boolean isFieldSet(ReceiverMessage1 n) {
				return n.hasPooledStringField();
			}
		};
	}


	// Name-to-accessor map used by the reflection methods. Each of the 15 accessors is stored
	// under two keys, the schema-style name and the JSON camel-case name, so "IntField" and
	// "intField" both reach _accIntField. The list fields have no entries, so single-name lookups
	// for them find no accessor.
	private static final HashMap<String, RogField<ReceiverMessage1, ?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage1, ?>>(15);
	
	static {
		reflectableFields.put("XRogType", _accXRogType);
		// also store off with camel case name:
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("EnumField", _accEnumField);
		// also store off with camel case name:
		reflectableFields.put("enumField", _accEnumField);
		reflectableFields.put("EnumWithZeroField", _accEnumWithZeroField);
		// also store off with camel case name:
		reflectableFields.put("enumWithZeroField", _accEnumWithZeroField);
		reflectableFields.put("BooleanField", _accBooleanField);
		// also store off with camel case name:
		reflectableFields.put("booleanField", _accBooleanField);
		reflectableFields.put("ByteField", _accByteField);
		// also store off with camel case name:
		reflectableFields.put("byteField", _accByteField);
		reflectableFields.put("ShortField", _accShortField);
		// also store off with camel case name:
		reflectableFields.put("shortField", _accShortField);
		reflectableFields.put("IntField", _accIntField);
		// also store off with camel case name:
		reflectableFields.put("intField", _accIntField);
		reflectableFields.put("LongField", _accLongField);
		// also store off with camel case name:
		reflectableFields.put("longField", _accLongField);
		reflectableFields.put("FloatField", _accFloatField);
		// also store off with camel case name:
		reflectableFields.put("floatField", _accFloatField);
		reflectableFields.put("DoubleField", _accDoubleField);
		// also store off with camel case name:
		reflectableFields.put("doubleField", _accDoubleField);
		reflectableFields.put("DateField", _accDateField);
		// also store off with camel case name:
		reflectableFields.put("dateField", _accDateField);
		reflectableFields.put("CharField", _accCharField);
		// also store off with camel case name:
		reflectableFields.put("charField", _accCharField);
		reflectableFields.put("CurrencyField", _accCurrencyField);
		// also store off with camel case name:
		reflectableFields.put("currencyField", _accCurrencyField);
		reflectableFields.put("StringField", _accStringField);
		// also store off with camel case name:
		reflectableFields.put("stringField", _accStringField);
		reflectableFields.put("PooledStringField", _accPooledStringField);
		// also store off with camel case name:
		reflectableFields.put("pooledStringField", _accPooledStringField);
	}

	// Converts between Enumeration and its int wire code for the scalar enumField, with 0 standing
	// for no value in both directions: adaptTo(null) gives 0 and adaptFrom(0) gives null.
	// canAdaptFrom accepts 0 and any known code. adaptFrom maps an unknown code to null instead of
	// throwing.
	static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
        	return from == 0 ? true : Enumeration.hasValue(from);
        }
        
        @Override
        public final Enumeration adaptFrom(int from) {
        	return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }
        
        @Override
        public final int adaptTo(Enumeration to) {
        	// The constant's val is the code written on the wire; null maps to the 0 sentinel.
        	return to == null ? 0 : to.val; 
        }
        
        @Override
        public final Enumeration[] newArray(int size) {
	    	// A zero-size request reuses the shared empty array instead of allocating.
	    	if (size == 0) return Enumeration.EMPTY_ARRAY;
	    	return new Enumeration[size];
	    }
    };

	// Adapter for EnumerationWithZero, which uses Integer.MAX_VALUE as its no-value sentinel so
	// that 0 is left free to be an ordinary code. For example, adaptTo(null) gives 2147483647,
	// adaptFrom(2147483647) gives null, and adaptFrom(0) gives a constant only when hasValue(0) is
	// true.
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
        	return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }
        
        @Override
        public final EnumerationWithZero adaptFrom(int from) {
        	return from == Integer.MAX_VALUE ? null : (EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null);
        }
        
        @Override
        public final int adaptTo(EnumerationWithZero to) {
        	// Null is written as Integer.MAX_VALUE, never as 0, matching the sentinel that
        	// adaptFrom and canAdaptFrom recognise.
        	return to == null ? Integer.MAX_VALUE : to.val; 
        }
        
        @Override
        public final EnumerationWithZero[] newArray(int size) {
	    	if (size == 0) return EnumerationWithZero.EMPTY_ARRAY;
	    	return new EnumerationWithZero[size];
	    }
    };

	// Same conversion rules as _adpEnumField, with 0 as the sentinel; this instance is handed to
	// the list field in createSchema and to createEnumArrayFieldFieldBuffer.
	static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
        	return from == 0 ? true : Enumeration.hasValue(from);
        }
        
        @Override
        public final Enumeration adaptFrom(int from) {
        	return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }
        
        @Override
        public final int adaptTo(Enumeration to) {
        	return to == null ? 0 : to.val; 
        }
        
        @Override
        public final Enumeration[] newArray(int size) {
	    	if (size == 0) return Enumeration.EMPTY_ARRAY;
	    	return new Enumeration[size];
	    }
    };

	// List-field counterpart of _adpEnumWithZeroField, again using Integer.MAX_VALUE as the
	// no-value sentinel, and used by the schema and createEnumWithZeroArrayFieldFieldBuffer.
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
        	return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }
        
        @Override
        public final EnumerationWithZero adaptFrom(int from) {
        	return from == Integer.MAX_VALUE ? null : (EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null);
        }
        
        @Override
        public final int adaptTo(EnumerationWithZero to) {
        	return to == null ? Integer.MAX_VALUE : to.val; 
        }
        
        @Override
        public final EnumerationWithZero[] newArray(int size) {
	    	if (size == 0) return EnumerationWithZero.EMPTY_ARRAY;
	    	return new EnumerationWithZero[size];
	    }
    };

	// Class-wide hint bits, seeded from XbufHeuristics when the class loads. sync() checks the bit
	// with value 1, and desync() checks the bits with values 1 and 2. optimizeFor can replace them
	// only before any instance exists.
	private static int _optimizationHints;	
    // Applied to a container only when setContentContainer configures one that has no schema yet,
    // so a change through setDesyncPolicy reaches only containers configured after the change.
    private static XbufDesyncPolicy _desyncPolicy;
    
    static {
    	_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ReceiverMessage1.class);
    	_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ReceiverMessage1.class);
    }
	
    // The packet this message holds a reference on: acquired in setContentContainer and undispose,
    // released in dispose or when another packet replaces it.
    private PktPacket _packet;
    // The field container inside the packet body, source of the backing buffer, the has-value
    // flags, the desync policy and the late-sync boundary.
    private XbufFieldContainer _container;
    private int _lateSyncBoundary; // fields from this index on are written in sync()
   
	// One field object per schema entry; each one's index matches its position in the createSchema
	// array, which is how sync reads hasValues for it.
	private final XbufVariableShortField _fldXRogType;private final XbufVariableEnumField<Enumeration> _fldEnumField;private final XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;private final XbufVariableBooleanField _fldBooleanField;private final XbufVariableByteField _fldByteField;private final XbufVariableShortField _fldShortField;private final XbufVariableIntField _fldIntField;private final XbufVariableLongField _fldLongField;private final XbufFloatField _fldFloatField;private final XbufDoubleField _fldDoubleField;private final XbufVariableDateField _fldDateField;private final XbufVariableCharField _fldCharField;private final XbufCurrencyField _fldCurrencyField;private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;private final XbufVariableBooleanListField _fldBooleanArrayField;private final XbufVariableByteListField _fldByteArrayField;private final XbufVariableShortListField _fldShortArrayField;private final XbufVariableIntListField _fldIntArrayField;private final XbufVariableLongListField _fldLongArrayField;private final XbufFloatListField _fldFloatArrayField;private final XbufDoubleListField _fldDoubleArrayField;private final XbufStringField _fldStringField;private final XbufStringField _fldPooledStringField;private final XbufStringListField _fldStringArrayField;private final XbufVariableDateListField _fldDateArrayField;private final XbufVariableCharListField _fldCharArrayField;private final XbufCurrencyListField _fldCurrencyArrayField;

	// Instance field initializers run before the constructor body, so each message gets its own
	// schema, and the _fld lookups in the constructor resolve against it.
	private final XbufSchema _schema = createSchema();

	// One long holding a bit per schema index, where bit value 2^i stands for index i. It is
	// exported to and imported from JSON as _xFieldBitmask_, and it only reflects the fields after
	// syncFieldBitmask has run.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	// Null means every field is decoded in desync; otherwise a clear bit makes desync skip that
	// field's bytes. Set only by setFieldInterest.
	private static long[] _fieldInterestBitmask;
	
	// Flipped to true by the first constructor call. From then on setFieldInterest and optimizeFor
	// throw, because the schema and hints are already in use.
	private static volatile boolean _objectInstantiated = false;
	
	// Set by every setter and clearer. Cleared by sync, by each deserialize method and by a final
	// dispose, and sync skips all work while it is false.
	private boolean _isDirty;

	// Wire field id to schema index, passed to XbufSchema.create together with fieldMapByName.
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;
	
	static {
		// Colt map built with initial capacity 28, minimum load factor 0.0 and maximum load factor
		// 0.5; both maps get one entry per schema field.
		fieldMapById = new OpenIntObjectHashMap(28, 0.0, 0.5);
		fieldMapByName = new HashMap<String, Integer>(28);
		// Each line pairs a wire id with its schema index. The ids do not follow index order: 17
		// maps to 1 but 18 maps to 13, and 32733 maps to 23, because the scalars come first in the
		// schema and the lists after them.
		fieldMapById.put(1, 0);fieldMapByName.put("XRogType", 0);
		fieldMapById.put(17, 1);fieldMapByName.put("EnumField", 1);
		fieldMapById.put(19, 2);fieldMapByName.put("EnumWithZeroField", 2);
		fieldMapById.put(21, 3);fieldMapByName.put("BooleanField", 3);
		fieldMapById.put(23, 4);fieldMapByName.put("ByteField", 4);
		fieldMapById.put(25, 5);fieldMapByName.put("ShortField", 5);
		fieldMapById.put(27, 6);fieldMapByName.put("IntField", 6);
		fieldMapById.put(29, 7);fieldMapByName.put("LongField", 7);
		fieldMapById.put(31, 8);fieldMapByName.put("FloatField", 8);
		fieldMapById.put(33, 9);fieldMapByName.put("DoubleField", 9);
		fieldMapById.put(43, 10);fieldMapByName.put("DateField", 10);
		fieldMapById.put(45, 11);fieldMapByName.put("CharField", 11);
		fieldMapById.put(47, 12);fieldMapByName.put("CurrencyField", 12);
		fieldMapById.put(18, 13);fieldMapByName.put("EnumArrayField", 13);
		fieldMapById.put(20, 14);fieldMapByName.put("EnumWithZeroArrayField", 14);
		fieldMapById.put(22, 15);fieldMapByName.put("BooleanArrayField", 15);
		fieldMapById.put(24, 16);fieldMapByName.put("ByteArrayField", 16);
		fieldMapById.put(26, 17);fieldMapByName.put("ShortArrayField", 17);
		fieldMapById.put(28, 18);fieldMapByName.put("IntArrayField", 18);
		fieldMapById.put(30, 19);fieldMapByName.put("LongArrayField", 19);
		fieldMapById.put(32, 20);fieldMapByName.put("FloatArrayField", 20);
		fieldMapById.put(34, 21);fieldMapByName.put("DoubleArrayField", 21);
		fieldMapById.put(35, 22);fieldMapByName.put("StringField", 22);
		fieldMapById.put(32733, 23);fieldMapByName.put("PooledStringField", 23);
		fieldMapById.put(36, 24);fieldMapByName.put("StringArrayField", 24);
		fieldMapById.put(44, 25);fieldMapByName.put("DateArrayField", 25);
		fieldMapById.put(46, 26);fieldMapByName.put("CharArrayField", 26);
		fieldMapById.put(48, 27);fieldMapByName.put("CurrencyArrayField", 27);
	}
  
    // Per-instance holder that XbufField.fieldId and XbufField.skip receive on each call in
    // desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;

	// Starts with no id and a fresh packet whose body id is the same one PacketBody uses.
	ReceiverMessage1() {
		this (null, PktFactory.getInstance().createPacket(-98602));
	}

	// Builds the node with fixed type values, resolves each field object from this instance's
	// schema, then binds the packet. The fields must be resolved before setContentContainer
	// installs the schema into the container.
	ReceiverMessage1(UUID id, PktPacket packet) {
		super((short)-3,(short)-3,(short)301, id, false);
		// Each cast must match the class created for that name in createSchema, or construction
		// fails with a ClassCastException. The enum fields are fetched through typed schema
		// helpers instead of casts.
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");_fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);_fldEnumWithZeroField = _schema.variableLengthEnumField("EnumWithZeroField", EnumerationWithZero.class);_fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");_fldByteField = (XbufVariableByteField)_schema.field("ByteField");_fldShortField = (XbufVariableShortField)_schema.field("ShortField");_fldIntField = (XbufVariableIntField)_schema.field("IntField");_fldLongField = (XbufVariableLongField)_schema.field("LongField");_fldFloatField = (XbufFloatField)_schema.field("FloatField");_fldDoubleField = (XbufDoubleField)_schema.field("DoubleField");_fldDateField = (XbufVariableDateField)_schema.field("DateField");_fldCharField = (XbufVariableCharField)_schema.field("CharField");_fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");_fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);_fldEnumWithZeroArrayField = _schema.variableLengthEnumListField("EnumWithZeroArrayField", EnumerationWithZero.class);_fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field("BooleanArrayField");_fldByteArrayField = (XbufVariableByteListField)_schema.field("ByteArrayField");_fldShortArrayField = (XbufVariableShortListField)_schema.field("ShortArrayField");_fldIntArrayField = (XbufVariableIntListField)_schema.field("IntArrayField");_fldLongArrayField = (XbufVariableLongListField)_schema.field("LongArrayField");_fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");_fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");_fldStringField = (XbufStringField)_schema.field("StringField");_fldPooledStringField = (XbufStringField)_schema.field("PooledStringField");_fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");_fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");_fldCharArrayField = (XbufVariableCharListField)_schema.field("CharArrayField");_fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");_fieldBitmask = new long[1];
		// Set before the packet is bound, so class-wide settings are locked even if a later step
		// throws.
		_objectInstantiated = true;
		// Created before setContentContainer, whose container setup registers this object as
		// desyncer.
		varintDesyncLength = new XbufField.VarintDesyncLength();
		setContentContainer(packet);
		// Registers this message as its own reflector, so string-based field access is served by
		// the methods below.
		setMessageReflector(this);
	}

	// Every static creator delegates to Factory, which owns instance creation.
	public static ReceiverMessage1 create() {
		return Factory.createReceiverMessage1();
	}

	public static ReceiverMessage1 create(UUID id) {
		return Factory.createReceiverMessage1(id);
	}

	public static ReceiverMessage1 createFromXbufContainerPacket(PktPacket p) {
		return Factory.createReceiverMessage1FromXbufContainerPacket(p);	
	}

	public static ReceiverMessage1 createFromSerializedXbufContainerPacket(ByteBuffer bb) {
        return Factory.createReceiverMessage1FromSerializedXbufContainerPacket(bb);
	}

	public static ReceiverMessage1 createFromSerializedXbufContainerPacket(byte[] buffer) {
        return Factory.createReceiverMessage1FromSerializedXbufContainerPacket(buffer);
	}

	public static ReceiverMessage1 createFromSerializedXbufContainer(ByteBuffer bb) {
        return Factory.createReceiverMessage1FromSerializedXbufContainer(bb);
	}

	public static ReceiverMessage1 createFromSerializedXbufContainer(byte[] buffer) {
        return Factory.createReceiverMessage1FromSerializedXbufContainer(buffer);
	}

	public static ReceiverMessage1 createFromRawJson(String json) {
        return Factory.createReceiverMessage1FromRawJson(json);
	}

	public static ReceiverMessage1 createFromJson(String json) {
        return Factory.createReceiverMessage1FromJson(json);
	}

	// An alias for the serialized-container variant, not for
	// createFromSerializedXbufContainerPacket.
	public static ReceiverMessage1 createFrom(ByteBuffer bb) {
		return createFromSerializedXbufContainer(bb);
	}

	// Byte-array alias for createFromSerializedXbufContainer.
	public static ReceiverMessage1 createFrom(byte[] buffer) {
		return createFromSerializedXbufContainer(buffer);
	}

	// Changes the policy for containers configured after this call, not for those already set up.
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Builds the class-wide interest mask from wire ids, using the bit for each id's schema index.
	// For example id 27 is index 6, so bit 64 is set. The XRogType bit is set whatever the list
	// holds, so an empty list leaves only the type decodable, and ids absent from the schema are
	// ignored. The mask must exist before the first instance, because constructors pass it to the
	// schema.
	public final static void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// A fresh array replaces any earlier mask, so repeated calls do not accumulate interest.
		_fieldInterestBitmask = new long[1];
		// Bit 1 is XRogType, index 0, and is always kept so the type is decoded.
		_fieldInterestBitmask[0] |= (long)1;
		if (fieldIds.contains(17)) {_fieldInterestBitmask[0] |= (long)2;}
		if (fieldIds.contains(19)) {_fieldInterestBitmask[0] |= (long)4;}
		if (fieldIds.contains(21)) {_fieldInterestBitmask[0] |= (long)8;}
		if (fieldIds.contains(23)) {_fieldInterestBitmask[0] |= (long)16;}
		if (fieldIds.contains(25)) {_fieldInterestBitmask[0] |= (long)32;}
		if (fieldIds.contains(27)) {_fieldInterestBitmask[0] |= (long)64;}
		if (fieldIds.contains(29)) {_fieldInterestBitmask[0] |= (long)128;}
		if (fieldIds.contains(31)) {_fieldInterestBitmask[0] |= (long)256;}
		if (fieldIds.contains(33)) {_fieldInterestBitmask[0] |= (long)512;}
		if (fieldIds.contains(43)) {_fieldInterestBitmask[0] |= (long)1024;}
		if (fieldIds.contains(45)) {_fieldInterestBitmask[0] |= (long)2048;}
		if (fieldIds.contains(47)) {_fieldInterestBitmask[0] |= (long)4096;}
		if (fieldIds.contains(18)) {_fieldInterestBitmask[0] |= (long)8192;}
		if (fieldIds.contains(20)) {_fieldInterestBitmask[0] |= (long)16384;}
		if (fieldIds.contains(22)) {_fieldInterestBitmask[0] |= (long)32768;}
		if (fieldIds.contains(24)) {_fieldInterestBitmask[0] |= (long)65536;}
		if (fieldIds.contains(26)) {_fieldInterestBitmask[0] |= (long)131072;}
		if (fieldIds.contains(28)) {_fieldInterestBitmask[0] |= (long)262144;}
		if (fieldIds.contains(30)) {_fieldInterestBitmask[0] |= (long)524288;}
		if (fieldIds.contains(32)) {_fieldInterestBitmask[0] |= (long)1048576;}
		if (fieldIds.contains(34)) {_fieldInterestBitmask[0] |= (long)2097152;}
		if (fieldIds.contains(35)) {_fieldInterestBitmask[0] |= (long)4194304;}
		if (fieldIds.contains(32733)) {_fieldInterestBitmask[0] |= (long)8388608;}
		if (fieldIds.contains(36)) {_fieldInterestBitmask[0] |= (long)16777216;}
		if (fieldIds.contains(44)) {_fieldInterestBitmask[0] |= (long)33554432;}
		if (fieldIds.contains(46)) {_fieldInterestBitmask[0] |= (long)67108864;}
		if (fieldIds.contains(48)) {_fieldInterestBitmask[0] |= (long)134217728;}
	}

	// Binds this message to a packet: it tags the packet, configures a fresh container, stamps the
	// type when the content was not decoded, and swaps out any previous packet.
	private final void setContentContainer(PktPacket packet) {
		// tag the packet with this content instance
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// Only a container without a schema is configured. A container that already has one keeps
		// its desyncer, policy and schema, and _lateSyncBoundary keeps its current value, which is
		// 0 on a new instance, so sync then considers every field.
		if (_container.getSchema() == null)	{
			_container.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			// Fields at or above this index are written by sync(); Integer.MAX_VALUE makes sync
			// write none of them.
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// take ownership of xrogType
		if (!_container.getWasDesyncd()) {
			this.setXRogType(getType());
		}
		setMessage(ENCODING_TYPE_XBUF, packet);
		// The previous packet is untagged before it is disposed, so it no longer refers to this
		// message once this object gives up its reference.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// Keeps the new packet alive until dispose or until another packet replaces it.
		packet.acquire();
	}

	private final void clearFieldReferences() {
		
		
	}
	
	// Clears all 28 fields one by one; each clear sets _isDirty, so the message ends dirty.
	public final void clearContent() {
		clearXRogType();clearEnumField();clearEnumWithZeroField();clearBooleanField();clearByteField();clearShortField();clearIntField();clearLongField();clearFloatField();clearDoubleField();clearDateField();clearCharField();clearCurrencyField();clearEnumArrayField();clearEnumWithZeroArrayField();clearBooleanArrayField();clearByteArrayField();clearShortArrayField();clearIntArrayField();clearLongArrayField();clearFloatArrayField();clearDoubleArrayField();clearStringField();clearPooledStringField();clearStringArrayField();clearDateArrayField();clearCharArrayField();clearCurrencyArrayField();
	}

	// Copies the has state of the fields it lists into _fieldBitmask before JSON output, setting
	// or clearing each listed bit. For example, with only IntField and StringField set, bits 64
	// and 4194304 end up on and the other listed bits off. Bits this method does not list, such as
	// 2, 4 and the list-field bits, keep their previous values.
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			_fieldBitmask[0] |= (long)1;
		} else {
			_fieldBitmask[0] &= ~(long)1;
		}
		if (hasBooleanField()) {
			_fieldBitmask[0] |= (long)8;
		} else {
			_fieldBitmask[0] &= ~(long)8;
		}
		if (hasByteField()) {
			_fieldBitmask[0] |= (long)16;
		} else {
			_fieldBitmask[0] &= ~(long)16;
		}
		if (hasShortField()) {
			_fieldBitmask[0] |= (long)32;
		} else {
			_fieldBitmask[0] &= ~(long)32;
		}
		if (hasIntField()) {
			_fieldBitmask[0] |= (long)64;
		} else {
			_fieldBitmask[0] &= ~(long)64;
		}
		if (hasLongField()) {
			_fieldBitmask[0] |= (long)128;
		} else {
			_fieldBitmask[0] &= ~(long)128;
		}
		if (hasFloatField()) {
			_fieldBitmask[0] |= (long)256;
		} else {
			_fieldBitmask[0] &= ~(long)256;
		}
		if (hasDoubleField()) {
			_fieldBitmask[0] |= (long)512;
		} else {
			_fieldBitmask[0] &= ~(long)512;
		}
		if (hasDateField()) {
			_fieldBitmask[0] |= (long)1024;
		} else {
			_fieldBitmask[0] &= ~(long)1024;
		}
		if (hasCharField()) {
			_fieldBitmask[0] |= (long)2048;
		} else {
			_fieldBitmask[0] &= ~(long)2048;
		}
		if (hasCurrencyField()) {
			_fieldBitmask[0] |= (long)4096;
		} else {
			_fieldBitmask[0] &= ~(long)4096;
		}
		if (hasStringField()) {
			_fieldBitmask[0] |= (long)4194304;
		} else {
			_fieldBitmask[0] &= ~(long)4194304;
		}
		if (hasPooledStringField()) {
			_fieldBitmask[0] |= (long)8388608;
		} else {
			_fieldBitmask[0] &= ~(long)8388608;
		}
	}

	// Reverse of syncFieldBitmask, run after JSON input: each listed field whose bit is zero is
	// cleared. Primitive getters carry JsonInclude ALWAYS, so JSON from an unset intField still
	// holds an intField value and reading it sets the field. Bit 64 being zero clears it again.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & (long)1) == 0) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & (long)8) == 0) {
			clearBooleanField();
		}
		if ((_fieldBitmask[0] & (long)16) == 0) {
			clearByteField();
		}
		if ((_fieldBitmask[0] & (long)32) == 0) {
			clearShortField();
		}
		if ((_fieldBitmask[0] & (long)64) == 0) {
			clearIntField();
		}
		if ((_fieldBitmask[0] & (long)128) == 0) {
			clearLongField();
		}
		if ((_fieldBitmask[0] & (long)256) == 0) {
			clearFloatField();
		}
		if ((_fieldBitmask[0] & (long)512) == 0) {
			clearDoubleField();
		}
		if ((_fieldBitmask[0] & (long)1024) == 0) {
			clearDateField();
		}
		if ((_fieldBitmask[0] & (long)2048) == 0) {
			clearCharField();
		}
		if ((_fieldBitmask[0] & (long)4096) == 0) {
			clearCurrencyField();
		}
		if ((_fieldBitmask[0] & (long)4194304) == 0) {
			clearStringField();
		}
		if ((_fieldBitmask[0] & (long)8388608) == 0) {
			clearPooledStringField();
		}
	}

	// Exposes the container's buffer directly; nothing here calls sync first, so unsynced setter
	// changes may not be in it yet.
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Replaces the whole hint value rather than adding bits, and like setFieldInterest it is
	// refused once any instance exists.
	public final static void optimizeFor(int val) {
		 if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	// Returns the packet without acquiring it, so the caller gets no reference of its own, unlike
	// serializeToPacket.
	@JsonIgnore public final PktPacket getPacket() {
		return _packet;
	}

	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// Writes the JSON through Factory.mapper without refreshing the field bitmask.
	// RuntimeExceptions are rethrown unchanged, and checked ones are wrapped in a
	// RuntimeException.
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			Factory.mapper.writeValue(baos, this);
			// Jackson writes UTF-8 to an OutputStream by default, so decoding the bytes as utf-8
			// rebuilds the same text.
			return new String(baos.toByteArray(), "utf-8"); 
		}
		catch (Exception e)
		{
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Refreshes the bitmask first, so the _xFieldBitmask_ property matches the fields set right
	// now.
	@Override
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final ReceiverMessage1 deserializeFromProtobuf(com.google.protobuf.Message msg) {
		throw new UnsupportedOperationException();
	}

	// Clears every field first, so fields missing from the JSON end unset, then lets Jackson
	// update this same instance in place. Any failure, checked or not, comes out wrapped in a new
	// RuntimeException.
	public final ReceiverMessage1 deserializeFromRawJson(String json)
	{
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	// Pairs with serializeToJson: the raw read sets every property present, then the bitmask read
	// from the JSON clears the listed fields that were not set when it was written.
	@Override
	public final ReceiverMessage1 deserializeFromJson(String json)
	{
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	// super.dispose() returns a count, and only when it reaches zero is the packet released, the
	// bitmask zeroed and the dirty flag cleared; a nonzero count leaves the message untouched.
	@Override
	public int dispose() {
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			// Drops the reference acquired in setContentContainer or undispose.
			_packet.dispose();
			Arrays.fill(_fieldBitmask, (long)0);
			_isDirty = false;
		}
		return count;
	}

	// Reverses a final dispose for reuse: the packet reference given up there is acquired again,
	// and the type is stamped as it is when the message is first bound.
	@Override
	public void undispose(UUID id) {
		super.undispose(id);
		// take ownership of xrogType
		if (!_container.getWasDesyncd()) {
			this.setXRogType(getType());
		}
		_packet.acquire();
	}

	// Loads bytes from pb into this message under the FrameContainer policy, restoring the
	// container's previous policy afterwards whether or not decoding succeeds. An empty pb still
	// runs a decode of zero bytes, which resets the container and clears the dirty flag.
	public final void setPreserializedFields(PktBuffer pb)
	{
		int length = pb.getLength();
		if (length > 0) {
			IOBuffer iob = pb.getIOBuffer();
			// The ByteBuffer taken here must be handed back through releaseBuffer, which the inner
			// finally does.
			ByteBuffer bb = iob.takeBuffer();
			XbufDesyncPolicy lastPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// Limits decoding to the buffer's recorded length rather than whatever the
					// backing ByteBuffer holds beyond it.
					bb.limit(length);
					deserializeFromByteBuffer(bb);
				}
				finally {
					iob.releaseBuffer();
				}
			} finally {
				// Runs even when decoding throws, so the temporary FrameContainer policy never
				// stays on the container.
				_container.setDesyncPolicy(lastPolicy);
			}
		} else {
			XbufDesyncPolicy lastPolicy = _container.getDesyncPolicy();			
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				// Decoding an empty array still resets the container, so previously held fields
				// are dropped.
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally {
				_container.setDesyncPolicy(lastPolicy);
			}
		}
	}

	// Matches the key mapped to index 0 in fieldMapById and the id given to the XRogType schema
	// entry.
	public final static int getXRogTypeFieldId() {
		return 1;
	}

	// Accepts any short; the constructor and undispose also call this to stamp the node type.
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// ALWAYS inclusion puts xRogType in every JSON output, set or not.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	// Copies from another field object of the same kind; a null source is rejected instead of
	// clearing.
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	// Hands out the live field object, so writes made through it bypass this class's read-only
	// check and dirty flag.
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {return _fldXRogType.hasValue();}

	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// Wire id 17, schema index 1, interest bit 2.
	public final static int getEnumFieldFieldId() {
		return 17;
	}

	// A null argument clears the field instead of storing a null.
	@Override
	@JsonProperty(value="enumField")
	public final void setEnumField(Enumeration val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldEnumField.setValue(val);
		} else {
			_fldEnumField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
		return _fldEnumField;
	}

	// Returns null when the field is unset, so the NON_NULL rule keeps an unset enum out of JSON.
	@Override
	@JsonProperty(value="enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
	}

	@Override
	public final boolean hasEnumField() {return _fldEnumField.hasValue();}

	@Override
	public final void clearEnumField() {
		_fldEnumField.clearValue();
		_isDirty = true;
	}

	public final static int getEnumWithZeroFieldFieldId() {
		return 19;
	}

	// A null argument clears, the same as setEnumField; the sentinel for this type is handled by
	// its adapter.
	@Override
	@JsonProperty(value="enumWithZeroField")
	public final void setEnumWithZeroField(EnumerationWithZero val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldEnumWithZeroField.setValue(val);
		} else {
			_fldEnumWithZeroField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setEnumWithZeroFieldFrom(XbufVariableEnumField<EnumerationWithZero> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldEnumWithZeroField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField() {
		return _fldEnumWithZeroField;
	}

	// Null for unset, which keeps the property out of JSON through the NON_NULL rule.
	@Override
	@JsonProperty(value="enumWithZeroField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final EnumerationWithZero getEnumWithZeroField() {
		return _fldEnumWithZeroField.hasValue() ? _fldEnumWithZeroField.getValue() : null;
	}

	@Override
	public final boolean hasEnumWithZeroField() {return _fldEnumWithZeroField.hasValue();}

	@Override
	public final void clearEnumWithZeroField() {
		_fldEnumWithZeroField.clearValue();
		_isDirty = true;
	}

	public final static int getBooleanFieldFieldId() {
		return 21;
	}

	// A primitive setter cannot clear, so clearing goes through clearBooleanField or the generic
	// accessor with null.
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldBooleanField.setValue(val);
		_isDirty = true;
	}

	// Written to JSON even when unset, which is why the bitmask is needed to restore the unset
	// state on reading.
	@Override
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		return _fldBooleanField.getValue();
	}

	@JsonIgnore
	public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldBooleanField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableBooleanField getBooleanFieldField() {
		return _fldBooleanField;
	}

	@Override
	public final boolean hasBooleanField() {return _fldBooleanField.hasValue();}

	@Override
	public final void clearBooleanField() {
		_fldBooleanField.clearValue();
		_isDirty = true;
	}

	public final static int getByteFieldFieldId() {
		return 23;
	}

	// Stores any byte value; there is no range check beyond the type.
	@Override
	@JsonProperty("byteField")
	public final void setByteField(byte val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldByteField.setValue(val);
		_isDirty = true;
	}

	// Always included in JSON, like the other primitive getters.
	@Override
	@JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getByteField() {
		return _fldByteField.getValue();
	}

	@JsonIgnore
	public final void setByteFieldFrom(XbufVariableByteField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldByteField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableByteField getByteFieldField() {
		return _fldByteField;
	}

	@Override
	public final boolean hasByteField() {return _fldByteField.hasValue();}

	@Override
	public final void clearByteField() {
		_fldByteField.clearValue();
		_isDirty = true;
	}

	public final static int getShortFieldFieldId() {
		return 25;
	}

	// Stores any short value and marks the message dirty.
	@Override
	@JsonProperty("shortField")
	public final void setShortField(short val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldShortField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getShortField() {
		return _fldShortField.getValue();
	}

	@JsonIgnore
	public final void setShortFieldFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldShortField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getShortFieldField() {
		return _fldShortField;
	}

	@Override
	public final boolean hasShortField() {return _fldShortField.hasValue();}

	@Override
	public final void clearShortField() {
		_fldShortField.clearValue();
		_isDirty = true;
	}

	public final static int getIntFieldFieldId() {
		return 27;
	}

	// Stores any int; reading an unset field back gives whatever the field object returns, since
	// this getter has no has check.
	@Override
	@JsonProperty("intField")
	public final void setIntField(int val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		return _fldIntField.getValue();
	}

	@JsonIgnore
	public final void setIntFieldFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getIntFieldField() {
		return _fldIntField;
	}

	@Override
	public final boolean hasIntField() {return _fldIntField.hasValue();}

	@Override
	public final void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
	}

	public final static int getLongFieldFieldId() {
		return 29;
	}

	// Stores any long and marks the message dirty.
	@Override
	@JsonProperty("longField")
	public final void setLongField(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldLongField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		return _fldLongField.getValue();
	}

	@JsonIgnore
	public final void setLongFieldFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getLongFieldField() {
		return _fldLongField;
	}

	@Override
	public final boolean hasLongField() {return _fldLongField.hasValue();}

	@Override
	public final void clearLongField() {
		_fldLongField.clearValue();
		_isDirty = true;
	}

	public final static int getFloatFieldFieldId() {
		return 31;
	}

	// Stores the float as given, and the schema entry for it is created with its flag set to
	// false.
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		return _fldFloatField.getValue();
	}

	@JsonIgnore
	public final void setFloatFieldFrom(XbufFloatField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldFloatField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufFloatField getFloatFieldField() {
		return _fldFloatField;
	}

	@Override
	public final boolean hasFloatField() {return _fldFloatField.hasValue();}

	@Override
	public final void clearFloatField() {
		_fldFloatField.clearValue();
		_isDirty = true;
	}

	public final static int getDoubleFieldFieldId() {
		return 33;
	}

	// Stores the double as given and marks the message dirty.
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		return _fldDoubleField.getValue();
	}

	@JsonIgnore
	public final void setDoubleFieldFrom(XbufDoubleField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldDoubleField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufDoubleField getDoubleFieldField() {
		return _fldDoubleField;
	}

	@Override
	public final boolean hasDoubleField() {return _fldDoubleField.hasValue();}

	@Override
	public final void clearDoubleField() {
		_fldDoubleField.clearValue();
		_isDirty = true;
	}

	public final static int getDateFieldFieldId() {
		return 43;
	}

	// Null and pre-epoch dates both clear the field, so new Date(-1) leaves it unset, while new
	// Date(0) is stored.
	@Override
	@JsonProperty(value="dateField")
	public final void setDateField(Date val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != null && val.getTime() >= 0) {
			_fldDateField.setValue(val);
		} else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}

	// NON_NULL keeps the date out of JSON whenever the field object returns null.
	@Override
	@JsonProperty(value="dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		return _fldDateField.getValue();
	}

	// Same rule as setDateField on raw milliseconds: -1 clears the field and 0 is stored.
	@Override
	@JsonIgnore
	public final void setDateFieldAsTimestamp(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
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

	@JsonIgnore
	public final void setDateFieldFrom(XbufVariableDateField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldDateField.setValueFrom(val);		
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableDateField getDateFieldField() {
		return _fldDateField;
	}

	@Override
	public final boolean hasDateField() {return _fldDateField.hasValue();}

	@Override
	public final void clearDateField() {
		_fldDateField.clearValue();
		_isDirty = true;
	}

	public final static int getCharFieldFieldId() {
		return 45;
	}

	@Override
	@JsonProperty("charField")
	public final void setCharField(char val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldCharField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		return _fldCharField.getValue();
	}

	@JsonIgnore
	public final void setCharFieldFrom(XbufVariableCharField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldCharField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableCharField getCharFieldField() {
		return _fldCharField;
	}

	@Override
	public final boolean hasCharField() {return _fldCharField.hasValue();}

	@Override
	public final void clearCharField() {
		_fldCharField.clearValue();
		_isDirty = true;
	}

	public final static int getCurrencyFieldFieldId() {
		return 47;
	}

	// A null currency clears the field instead of storing null.
	@Override
	@JsonProperty(value="currencyField")
	public final void setCurrencyField(Currency val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldCurrencyField.setValue(val);
		} else {
			_fldCurrencyField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty(value="currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return _fldCurrencyField.getValue();
	}

	@JsonIgnore
	public final void setCurrencyFieldFrom(XbufCurrencyField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldCurrencyField.setValueFrom(val);		
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufCurrencyField getCurrencyFieldField() {
		return _fldCurrencyField;
	}

	@Override
	public final boolean hasCurrencyField() {return _fldCurrencyField.hasValue();}

	@Override
	public final void clearCurrencyField() {
		_fldCurrencyField.clearValue();
		_isDirty = true;
	}

	public final static int getEnumArrayFieldFieldId() {
		return 18;
	}

	// Builds a standalone buffer for the same wire id 18 with the same adapter and Ignore null
	// policy as the schema entry.
	public final static XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)18, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
	}

	// When the new value and the current list are both empty it returns early, leaving _isDirty as
	// it was. Otherwise a non-empty array replaces the contents and null or empty clears them.
	@Override
	@JsonProperty(value="enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.length == 0) && (_fldEnumArrayField.getValues().size() == 0)) return;
		if (val != null && val.length > 0) {
			_fldEnumArrayField.setValues(val);
		} else {
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;
	}

	// A null iterator clears the list. Unlike the primitive list setters there is no emptiness
	// check, so the iterator is passed straight to setValuesFrom.
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldEnumArrayField.setValuesFrom(val);
		} else {
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;
	}

	// Appends one value after any already held and marks the message dirty.
	@Override
	@JsonProperty(value="enumArrayField")
	public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
	}

	/**
	 * @deprecated Please use {@linkplain #setEnumArrayField(Enumeration[])} instead.
	 */

	@Override
	@JsonIgnore
	@Deprecated
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		// Same early return as the array setter when both sides are empty.
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.isEmpty()) && (_fldEnumArrayField.getValues().size() == 0)) return;
		// Clears first, so the result holds exactly the list's elements in order, added one at a
		// time.
		clearEnumArrayField();
		if (val != null && val.size() > 0) {
			for (int i=0;i<val.size();++i) {
				_fldEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	// Returns null rather than an empty array when nothing is held.
	@Override
	@JsonProperty(value="enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		if (_fldEnumArrayField.getValues().size() > 0) {
			return _fldEnumArrayField.getValuesAsArray();
		}
		return null;
	}

	// Falls back to the shared empty array, so callers never see null.
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;	
	}

	// Builds a new list on each call, so changes to the returned list do not change the field.
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			for (XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator(); it.hasNext();) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return _fldEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumArrayField() {
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	public final static int getEnumWithZeroArrayFieldFieldId() {
		return 20;
	}

	// Standalone buffer for wire id 20, using the Integer.MAX_VALUE-sentinel adapter and the
	// Ignore null policy.
	public final static XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)20, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
	}

	// Same empty-to-empty early return and replace-or-clear logic as setEnumArrayField.
	@Override
	@JsonProperty(value="enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.length == 0) && (_fldEnumWithZeroArrayField.getValues().size() == 0)) return;
		if (val != null && val.length > 0) {
			_fldEnumWithZeroArrayField.setValues(val);
		} else {
			_fldEnumWithZeroArrayField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldEnumWithZeroArrayField.setValuesFrom(val);
		} else {
			_fldEnumWithZeroArrayField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty(value="enumWithZeroArrayField")
	public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldEnumWithZeroArrayField.addValue(val);
        _isDirty = true;
	}

	/**
	 * @deprecated Please use {@linkplain #setEnumWithZeroArrayField(EnumerationWithZero[])} instead.
	 */

	@Override
	@JsonIgnore
	@Deprecated
	public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Skips all work, dirty flag included, when both the argument and the current list are
		// empty.
		if ((val == null || val.isEmpty()) && (_fldEnumWithZeroArrayField.getValues().size() == 0)) return;
		clearEnumWithZeroArrayField();
		if (val != null && val.size() > 0) {
			for (int i=0;i<val.size();++i) {
				_fldEnumWithZeroArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty(value="enumWithZeroArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final EnumerationWithZero[] getEnumWithZeroArrayField() {
		if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
			return _fldEnumWithZeroArrayField.getValuesAsArray();
		}
		return null;
	}

	// Shared empty array when nothing is held.
	@Override
	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
		EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;	
	}

	@Override
	@JsonIgnore
	public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		XIndexedList<EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
		if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
			for (XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator(); it.hasNext();) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return _fldEnumWithZeroArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumWithZeroArrayField() {
		_fldEnumWithZeroArrayField.clearValue();
		_isDirty = true;
	}

	public final static int getBooleanArrayFieldFieldId() {
		return 22;
	}

	// Standalone boolean list buffer for wire id 22.
	public final static XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableBooleanListField.createFieldBuffer((short)22, initialBufferLength, isNative);
	}

	// Clears before setting, so null or an empty array leaves the list empty, and the dirty flag
	// is set in every case.
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldBooleanArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldBooleanArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// The iterator is passed on only when toFirst().hasNext() is true, so a null or empty source
	// leaves the field cleared.
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldBooleanArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldBooleanArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
	}

	// getValuesOrNullIfNotSet decides between a copy-out array and null, so an unset list is
	// omitted from JSON.
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldBooleanArrayField.getValuesAsArray();
		}
		return null;
	}

	// Shared empty boolean array in place of null.
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = getBooleanArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;	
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

	public final static int getByteArrayFieldFieldId() {
		return 24;
	}

	public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableByteListField.createFieldBuffer((short)24, initialBufferLength, isNative);
	}

	// Clear then set, as with the other primitive list setters; an empty array gives an empty
	// field.
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldByteArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldByteArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// A null or empty iterator leaves the byte list cleared.
	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldByteArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldByteArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addByteArrayField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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

	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		byte[] val = getByteArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;	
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

	public final static int getShortArrayFieldFieldId() {
		return 26;
	}

	public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableShortListField.createFieldBuffer((short)26, initialBufferLength, isNative);
	}

	// Clear then set, so the list holds exactly the given shorts afterwards.
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldShortArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldShortArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldShortArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldShortArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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

	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		short[] val = getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;	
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

	public final static int getIntArrayFieldFieldId() {
		return 28;
	}

	public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableIntListField.createFieldBuffer((short)28, initialBufferLength, isNative);
	}

	// Clear then set; null or empty leaves the int list empty.
	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldIntArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// Iterator is consumed only when it reports an element after toFirst().
	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldIntArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldIntArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addIntArrayField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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

	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		int[] val = getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;	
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

	public final static int getLongArrayFieldFieldId() {
		return 30;
	}

	public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableLongListField.createFieldBuffer((short)30, initialBufferLength, isNative);
	}

	// Clear then set, so the long list holds exactly the given values afterwards.
	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldLongArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldLongArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldLongArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldLongArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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

	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		long[] val = getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;	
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

	public final static int getFloatArrayFieldFieldId() {
		return 32;
	}

	public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufFloatListField.createFieldBuffer((short)32, initialBufferLength, isNative);
	}

	// Clear then set, so the float list holds exactly the given values afterwards.
	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldFloatArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldFloatArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldFloatArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldFloatArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;	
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

	public final static int getDoubleArrayFieldFieldId() {
		return 34;
	}

	public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufDoubleListField.createFieldBuffer((short)34, initialBufferLength, isNative);
	}

	// Clear then set, so the double list holds exactly the given values afterwards.
	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldDoubleArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDoubleArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldDoubleArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldDoubleArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;	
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

	public final static int getStringFieldFieldId() {
		return 35;
	}

	// A null string clears the field instead of storing null.
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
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

	// Accepts only an immutable XString. Null, uninitialized or null-valued input clears the field
	// through setStringField(null), which sets the dirty flag itself, while a mutable value is
	// rejected with IllegalArgumentException.
	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String)null);
			return;
		}
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		_fldStringField.setValue(val);		
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldStringField.setValueFrom(val);		
		_isDirty = true;
	}

	// Creates a target through the factory only when the field holds a value; otherwise it returns
	// null and the factory is not called.
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		if (_fldStringField.hasValue()) {
			T to = factory.create(false);
			_fldStringField.getValueTo(to);
			return to;
		}
		return null;
	}

	// The read-only check comes last: a writable node returns early after setting or clearing, and
	// only a read-only node reaches the throw. Null or null-valued input clears the field.
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		if (!readOnly) {
			if (val == null || val.isNull()) {
				_fldStringField.clearValue();
			} else {
				_fldStringField.setValueFrom(val);		
			}
			_isDirty = true;
			return;
		}
		throw new IllegalStateException("node is read only");
	}

	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		_fldStringField.getValueTo(val);
	}

	// Returns the field's raw XString, the same object the accessor's appendValueTo reads, rather
	// than a String.
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		return _fldStringField.getRawValue();
	}

	@JsonIgnore
	public final void setStringFieldFrom(XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldStringField.setValueFrom(val);		
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getStringFieldField() {
		return _fldStringField;
	}

	@Override
	public final boolean hasStringField() {return _fldStringField.hasValue();}

	@Override
	public final void clearStringField() {
		_fldStringField.clearValue();
		_isDirty = true;
	}

	// Wire id 32733, schema index 23, interest bit 8388608.
	public final static int getPooledStringFieldFieldId() {
		return 32733;
	}

	// Null clears, as with setStringField.
	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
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

	// Same contract as lendStringField: only an immutable XString is stored, and empty or null
	// input clears the field.
	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setPooledStringField((String)null);
			return;
		}
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		_fldPooledStringField.setValue(val);		
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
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
		}
		return null;
	}

	// Null or null-valued input clears; a read-only node falls through to the throw.
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {
		if (!readOnly) {
			if (val == null || val.isNull()) {
				_fldPooledStringField.clearValue();
			} else {
				_fldPooledStringField.setValueFrom(val);		
			}
			_isDirty = true;
			return;
		}
		throw new IllegalStateException("node is read only");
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
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldPooledStringField.setValueFrom(val);		
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getPooledStringFieldField() {
		return _fldPooledStringField;
	}

	@Override
	public final boolean hasPooledStringField() {return _fldPooledStringField.hasValue();}

	@Override
	public final void clearPooledStringField() {
		_fldPooledStringField.clearValue();
		_isDirty = true;
	}

	public final static int getStringArrayFieldFieldId() {
		return 36;
	}

	// Standalone string list buffer with the Throw null policy, matching the schema entry for wire
	// id 36.
	public final static XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufStringListField.createFieldBuffer((short)36, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	// Clear then set, so the string list holds exactly the given values afterwards.
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldStringArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldStringArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldStringArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldStringArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addStringArrayField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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

	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		String[] val = getStringArrayField();
		return val != null ? val : _fldStringArrayField.getValuesAsArray();	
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

	public final static int getDateArrayFieldFieldId() {
		return 44;
	}

	// Standalone date list buffer with the Throw null policy, matching schema entry 44.
	public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableDateListField.createFieldBuffer((short)44, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	// Clear then set, so the date list holds exactly the given values afterwards.
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldDateArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDateArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldDateArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldDateArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDateArrayField.addValue(val);
        _isDirty = true;
	}

	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDateArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		Date[] val = getDateArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;	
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

	public final static int getCharArrayFieldFieldId() {
		return 46;
	}

	// Standalone char list buffer for wire id 46.
	public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableCharListField.createFieldBuffer((short)46, initialBufferLength, isNative);
	}

	// Clear then set, so the char list holds exactly the given values afterwards.
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldCharArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldCharArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldCharArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldCharArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addCharArrayField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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

	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		char[] val = getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;	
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

	public final static int getCurrencyArrayFieldFieldId() {
		return 48;
	}

	// Clear then set, so the currency list holds exactly the given values afterwards.
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldCurrencyArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldCurrencyArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
	}

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCurrencyArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		Currency[] val = getCurrencyArrayField();
		return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();	
	}

	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return _fldCurrencyArrayField.getValueIterator();
	}

	@Override
	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
	}


	// True after any setter or clearer until the next sync, deserialize or final dispose.
	public final boolean isDirty() {
		return _isDirty;
	}

	// Array position is the schema index used everywhere else: fieldMapById, the bitmask bits, the
	// hasValues checks in sync and the id order in desync. For example fields[6] is IntField with
	// id 27, index 6 and bit 64. Reordering entries means changing all of those together.
	public final static XbufSchema createSchema() {
		XbufField[] fields = new XbufField[28];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");fields[1] = XbufVariableEnumField.create((short)17, "EnumField", _adpEnumField);fields[2] = XbufVariableEnumField.create((short)19, "EnumWithZeroField", _adpEnumWithZeroField);fields[3] = XbufVariableBooleanField.create((short)21, "BooleanField");fields[4] = XbufVariableByteField.create((short)23, "ByteField");fields[5] = XbufVariableShortField.create((short)25, "ShortField");fields[6] = XbufVariableIntField.create((short)27, "IntField");fields[7] = XbufVariableLongField.create((short)29, "LongField");fields[8] = XbufFloatField.create((short)31, "FloatField", false);fields[9] = XbufDoubleField.create((short)33, "DoubleField", false);fields[10] = XbufVariableDateField.create((short)43, "DateField");fields[11] = XbufVariableCharField.create((short)45, "CharField");fields[12] = XbufCurrencyField.create((short)47, "CurrencyField", false);fields[13] = XbufVariableEnumListField.create((short)18, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);fields[14] = XbufVariableEnumListField.create((short)20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField, false, XbufField.NullValueCheckPolicy.Ignore);fields[15] = XbufVariableBooleanListField.create((short)22, "BooleanArrayField");fields[16] = XbufVariableByteListField.create((short)24, "ByteArrayField");fields[17] = XbufVariableShortListField.create((short)26, "ShortArrayField");fields[18] = XbufVariableIntListField.create((short)28, "IntArrayField");fields[19] = XbufVariableLongListField.create((short)30, "LongArrayField");fields[20] = XbufFloatListField.create((short)32, "FloatArrayField");fields[21] = XbufDoubleListField.create((short)34, "DoubleArrayField");fields[22] = XbufStringField.create((short)35, "StringField");fields[23] = XbufStringField.create((short)32733, "PooledStringField");fields[24] = XbufStringListField.create((short)36, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);fields[25] = XbufVariableDateListField.create((short)44, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);fields[26] = XbufVariableCharListField.create((short)46, "CharArrayField");fields[27] = XbufCurrencyListField.create((short)48, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Syncs first, so pending setter changes are in the buffer, then copies exactly the body's
	// length into a new array.
	@Override
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer bb = _packet.getBody().getBuffer();
		byte[] array = new byte[bb.getLength()];
		bb.getTo(0, array, 0, array.length);
		return array;
	}

	// Allocates a heap buffer of exactly the body length after syncing and copies the body into
	// it.
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer bb = _packet.getBody().getBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(bb.getLength());
		bb.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// The returned IOBuffer belongs to the caller; copyInto shows the expected release and
	// dispose.
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer bb = _packet.getBody().getBuffer();
		IOBuffer buffer = IOBuffer.create(bb.getLength(), useNative);
		bb.getTo(0, buffer.getBufferUnsafe(), bb.getLength());
		return buffer;
	}

	// Acquires an extra reference for the caller, who must dispose it; this message keeps its own.
	@Override
	public final PktPacket serializeToPacket() {
		sync();
		_packet.acquire();
		return _packet;
	}

	// Resets the container so earlier values are dropped, decodes the whole array, and leaves the
	// message clean. Any failure is wrapped in a RuntimeException.
	@Override
	public final ReceiverMessage1 deserializeFromByteArray(byte[] bytes) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(bytes, 0, bytes.length);
			_isDirty = false;
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// mark and reset leave the caller's buffer position where it was, even when decoding fails.
	// All remaining bytes are decoded.
	@Override
	public final ReceiverMessage1 deserializeFromByteBuffer(ByteBuffer bytes) {
		bytes.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(bytes, bytes.remaining());
			_isDirty = false;
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			bytes.reset();
		}
	}

	// Copies the given packet's body bytes into this message's own packet, which it keeps. The
	// given packet is disposed in finally, so the call consumes the caller's reference even on
	// failure.
	@Override
	public final ReceiverMessage1 deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			packet.dispose();
		}
	}

	// Writes pending changes into the backing buffer. Hint bit 1 hands the whole job to the
	// container. Otherwise, for a dirty message, each field at or above the late-sync boundary
	// that holds a value is written in schema order at the running offset.
	@Override
	public final void sync() {
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;	
		}
		// Nothing has changed since the last sync or decode, so the buffer is already current.
		if (!_isDirty) return;
		PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare supplies the offset where the late fields start; each field's sync returns
		// the bytes it wrote.
		int pos = _container.syncPrepare();
		try {
			// A boundary of Integer.MAX_VALUE means no late fields; the finally block still runs
			// syncDone and clears the dirty flag.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;
			boolean[] hasValues = _container.getHasValues();
			// For example, with a boundary of 22 every test up to index 21 fails, and only
			// StringField and later fields are written, each only if its hasValues entry is true.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) pos += _fldEnumField.sync(buffer, pos);
			if (2 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroField.index]) pos += _fldEnumWithZeroField.sync(buffer, pos);
			if (3 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) pos += _fldBooleanField.sync(buffer, pos);
			if (4 >= _lateSyncBoundary && hasValues[_fldByteField.index]) pos += _fldByteField.sync(buffer, pos);
			if (5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) pos += _fldShortField.sync(buffer, pos);
			if (6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) pos += _fldIntField.sync(buffer, pos);
			if (7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) pos += _fldLongField.sync(buffer, pos);
			if (8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) pos += _fldFloatField.sync(buffer, pos);
			if (9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) pos += _fldDoubleField.sync(buffer, pos);
			if (10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) pos += _fldDateField.sync(buffer, pos);
			if (11 >= _lateSyncBoundary && hasValues[_fldCharField.index]) pos += _fldCharField.sync(buffer, pos);
			if (12 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) pos += _fldCurrencyField.sync(buffer, pos);
			if (13 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) pos += _fldEnumArrayField.sync(buffer, pos);
			if (14 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroArrayField.index]) pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
			if (15 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) pos += _fldBooleanArrayField.sync(buffer, pos);
			if (16 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) pos += _fldByteArrayField.sync(buffer, pos);
			if (17 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) pos += _fldShortArrayField.sync(buffer, pos);
			if (18 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) pos += _fldIntArrayField.sync(buffer, pos);
			if (19 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) pos += _fldLongArrayField.sync(buffer, pos);
			if (20 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) pos += _fldFloatArrayField.sync(buffer, pos);
			if (21 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) pos += _fldDoubleArrayField.sync(buffer, pos);
			if (22 >= _lateSyncBoundary && hasValues[_fldStringField.index]) pos += _fldStringField.sync(buffer, pos);
			if (23 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) pos += _fldPooledStringField.sync(buffer, pos);
			if (24 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) pos += _fldStringArrayField.sync(buffer, pos);
			if (25 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) pos += _fldDateArrayField.sync(buffer, pos);
			if (26 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) pos += _fldCharArrayField.sync(buffer, pos);
			if (27 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) pos += _fldCurrencyArrayField.sync(buffer, pos);
		}
		finally {
			// Always paired with syncPrepare, and the dirty flag is cleared even if a field write
			// throws.
			_container.syncDone();
			_isDirty = false;
		}
	}

	// True only when a packet is bound and that packet reports a pool.
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

	@Override
	public final ReceiverMessage1 copy() {
		// The new instance comes from Factory, then receives this message's content.
		ReceiverMessage1 copy = ReceiverMessage1.create();
		copyInto(copy);
		return copy;
	}
	
	@Override
	public final void copyInto(ReceiverMessage1 copy) {
		// Checked before anything is serialized, so a read-only target is left untouched.
		if (copy.readOnly) throw new IllegalStateException("copy target is read only");	
		// serializeToIOBuffer syncs first, so the copy includes pending setter changes.
		IOBuffer iosrc = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(iosrc.takeBuffer());
		// Hands back the buffer taken above, then disposes the temporary IOBuffer.
		iosrc.releaseBuffer().dispose();
		// Copies whatever node-level fields the base class defines, since the byte copy carries
		// only the message fields.
		copyCopyableFieldsToCopy(copy);
	}

	// Decodes fields from buffer at pos and returns the bytes consumed. Ids are matched in the
	// fixed schema order, and each matched field is either skipped, when an interest mask exists
	// and its bit is clear, or decoded. An id that does not match the next expected one is tested
	// against later ones, so a field arriving out of order ends the decode.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		if ((_optimizationHints & 1) == 1) {
        	return 0;
		}
		if ((_optimizationHints & 2) == 2) {
			return 0;
		}
		// Decoding stops as soon as the running offset reaches the buffer's length.
		int limit = buffer.getLength();
		int len = 0;
		// With no bytes left at pos, nothing is consumed and 0 is returned.
		if (pos+len >= limit) return len;
		// Reads the id at the current offset; varintDesyncLength is reused by every id read and
		// skip in this method.
		short fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		if (fieldId == 1) {
			// With a mask that lacks bit 1 the field's bytes are skipped; with no mask or the bit
			// set the field object decodes them. The returned length advances the offset.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)1) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 17) {
			// For example, a buffer holding ids 1 then 27 decodes XRogType, fails the tests for 17
			// through 25, then matches 27 and decodes IntField.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)2) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEnumField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 19) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)4) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEnumWithZeroField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 21) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)8) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 23) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)16) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldByteField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 25) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)32) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldShortField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 27) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)64) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldIntField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 29) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)128) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldLongField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 31) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)256) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldFloatField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 33) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)512) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 43) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)1024) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDateField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 45) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)2048) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCharField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 47) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)4096) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		// List ids resume at 18 because the list fields follow the scalars in schema order,
		// whatever their numeric ids.
		if (fieldId == 18) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)8192) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 20) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)16384) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEnumWithZeroArrayField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 22) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)32768) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 24) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)65536) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 26) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)131072) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 28) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)262144) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 30) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)524288) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 32) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)1048576) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 34) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)2097152) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 35) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)4194304) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldStringField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		// Id 32733 sits between 35 and 36 because PooledStringField is index 23 in the schema.
		if (fieldId == 32733) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)8388608) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 36) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)16777216) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 44) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)33554432) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 46) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)67108864) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (fieldId == 48) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)134217728) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos+len, frameOnly);
			if (pos+len >= limit) return len;
			fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		// Bytes of any field that did not match in the expected order stay unconsumed for the
		// caller.
		return len;
	}

	@Override
	public boolean needsSync() {
		return false;
	}

	// True when the name is a known accessor key or UtlReflection finds that path on the given
	// message.
	public final boolean fieldExists(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || UtlReflection.hasPath (message, name);
	}

	// Known accessor names are reflectable. Otherwise the return type is looked up by name, and
	// arrays and unknown names give false. Enums, primitives, Date, Currency, String and any
	// XString subtype give true.
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) {
			return true;
		}
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) {
			return false;
		}
		if (c.isEnum() || c.isPrimitive()) return true;
		if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
		return false;
	}

	// Splits on a literal dot, so "a.b" becomes two path components.
	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return  getFieldValueAsString(message, name.split("\\."));
	}

	// A multi-part path is resolved against this instance through UtlReflection, and a single name
	// through the accessor map. An unknown name gives null, while an unset primitive field gives
	// its getter's value as text, for example "0" if the getter returns 0.
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return (object == null) ? null : String.valueOf(object);
		}
		RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			return (val != null) ? val.toString() : (String) null;
		} else {
			return null;
		}
	}

	// Same lookup as getFieldValueAsString, wrapping the text in a new XString.
	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return  getFieldValueAsRawString(message, name.split("\\."));
	}

	// Null results stay null instead of becoming an empty XString.
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return (object == null) ? null : XString.create(object.toString());
		}
		RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			return (val != null) ? XString.create(val.toString()) : (XString) null;
		} else {
			return null;
		}
	}
 
	// Appends the field's text to target and reports whether anything was written.
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	// A multi-part path appends the resolved object's toString when it is not null. A single name
	// uses the accessor, which returns false for unset fields, unlike getFieldValueAsString.
	public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) return false;
			target.append(object.toString());
			return true;
		}
		RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			return accessor.appendValueTo(this, target);
		} else {
			return false;
		}
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	// Same as serializeToPacket, so the caller receives its own reference to dispose.
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	// Consumes the given packet, as deserializeFromPacket disposes it.
	@Override
	public final ReceiverMessage1 deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int fieldId, Object value) {
		return this;
	}

	// Builds a new ObjectMapper on each call that uses annotations only, with auto-detection of
	// getters, setters, fields and creators turned off. Dates are written as yyyyMMdd-HH:mm:ss.SSS
	// in GMT. With includeMetadata the payload is wrapped as {"metadata": ..., "data": ...}, where
	// null names fall back to those defaults.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the runtime setting nv.indent.json and is off when that setting
        // is absent.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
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
        // A new SimpleDateFormat each call, since that class keeps state while formatting.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			if (includeMetadata) {
			    // The wrapper's opening text is written by hand ahead of the mapper's payload,
			    // with a newline between the parts when indenting and a space otherwise.
			    StringBuffer sb = new StringBuffer();
			    sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
			    sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
	            baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			// Closes the wrapper object opened above.
			if (includeMetadata) {
	            baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			// RuntimeExceptions pass through unchanged; checked ones are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Payload only, with no metadata wrapper.
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

 	// Visits all 28 fields in JSON order through their getters, so unset enums, dates, currencies,
 	// strings and lists arrive as null, while unset primitives arrive as their getter's value.
 	protected final void visitFields(RogGraphVisitor v) {
 		visitField(v, "xRogType", getXRogType());
 		visitField(v, "enumField", getEnumField());
 		visitField(v, "enumWithZeroField", getEnumWithZeroField());
 		visitField(v, "booleanField", getBooleanField());
 		visitField(v, "byteField", getByteField());
 		visitField(v, "shortField", getShortField());
 		visitField(v, "intField", getIntField());
 		visitField(v, "longField", getLongField());
 		visitField(v, "floatField", getFloatField());
 		visitField(v, "doubleField", getDoubleField());
 		visitField(v, "dateField", getDateField());
 		visitField(v, "charField", getCharField());
 		visitField(v, "currencyField", getCurrencyField());
 		visitField(v, "enumArrayField", getEnumArrayField());
 		visitField(v, "enumWithZeroArrayField", getEnumWithZeroArrayField());
 		visitField(v, "booleanArrayField", getBooleanArrayField());
 		visitField(v, "byteArrayField", getByteArrayField());
 		visitField(v, "shortArrayField", getShortArrayField());
 		visitField(v, "intArrayField", getIntArrayField());
 		visitField(v, "longArrayField", getLongArrayField());
 		visitField(v, "floatArrayField", getFloatArrayField());
 		visitField(v, "doubleArrayField", getDoubleArrayField());
 		visitField(v, "stringField", getStringField());
 		visitField(v, "pooledStringField", getPooledStringField());
 		visitField(v, "stringArrayField", getStringArrayField());
 		visitField(v, "dateArrayField", getDateArrayField());
 		visitField(v, "charArrayField", getCharArrayField());
 		visitField(v, "currencyArrayField", getCurrencyArrayField());
	}

	// Lists scalar and string fields only when set, but always lists every array field. Dates are
	// formatted in GMT like the JSON output.
	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		// c counts entries written so far, so only the first one appended has no leading comma.
		int c = 0;
		if (hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType").append("=").append(getXRogType());
		}
		if (hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField").append("=").append(getEnumField());
		}
		if (hasEnumWithZeroField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField").append("=").append(getEnumWithZeroField());
		}
		if (hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField").append("=").append(getBooleanField());
		}
		if (hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField").append("=").append(getByteField());
		}
		if (hasShortField()) {
			builder.append(0 == c++ ? "" : ",").append("ShortField").append("=").append(getShortField());
		}
		if (hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField").append("=").append(getIntField());
		}
		if (hasLongField()) {
			builder.append(0 == c++ ? "" : ",").append("LongField").append("=").append(getLongField());
		}
		if (hasFloatField()) {
			builder.append(0 == c++ ? "" : ",").append("FloatField").append("=").append(getFloatField());
		}
		if (hasDoubleField()) {
			builder.append(0 == c++ ? "" : ",").append("DoubleField").append("=").append(getDoubleField());
		}
		if (hasDateField()) {
			// The null check guards the formatter, which cannot take a null date.
			builder.append(0 == c++ ? "" : ",").append("DateField").append("=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		}
		if (hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField").append("=").append(getCharField());
		}
		if (hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField").append("=").append(getCurrencyField());
		}
		// Array getters return null when empty, and Arrays.toString(null) yields the text null, so
		// an empty list prints as EnumArrayField=null.
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField").append("=").append(Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField").append("=").append(Arrays.toString(getEnumWithZeroArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField").append("=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField").append("=").append(Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField").append("=").append(Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField").append("=").append(Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField").append("=").append(Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField").append("=").append(Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField").append("=").append(Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField").append("=").append(getStringField());
		}
		if (hasPooledStringField()) {
			builder.append(0 == c++ ? "" : ",").append("PooledStringField").append("=").append(getPooledStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField").append("=").append(Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField").append("=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField").append("=").append(Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField").append("=").append(Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}

}
