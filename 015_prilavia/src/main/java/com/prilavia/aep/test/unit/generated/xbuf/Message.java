/*
 * Message is a generated node that keeps its 33 fields in an Xbuf field container inside a packet
 * body. Each field has typed get, set, has and clear methods, and every change marks the node
 * dirty. sync walks the fields in schema order and writes each set field at or past the late-sync
 * boundary into the backing buffer. desync reads fields back in that same fixed id order and skips
 * any field the static interest mask leaves out. Static interest, hints and policy must be set
 * before the first instance is built. Child nodes are reference counted, and JSON, toString and
 * dotted-path reflection all read through the same getters.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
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
import com.prilavia.xbuf.XbufListField;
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
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktFactory;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.util.UtlReflection;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.impl.RogGraphVisitor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;


/**
 * The factory info ties this type to Factory and to the same short codes (-3, -3, 99) that the
 * constructor passes to RogNode. The JsonPropertyOrder list fixes the order of the properties that
 * Jackson writes, starting with xRogType.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 99)
@JsonPropertyOrder({
	"xRogType",
	"enumField",
	"enumWithZeroField",
	"booleanField",
	"byteField",
	"shortField",
	"intField",
	"longField",
	"floatField",
	"doubleField",
	"dateField",
	"charField",
	"currencyField",
	"pinnedField",
	"enumArrayField",
	"enumWithZeroArrayField",
	"booleanArrayField",
	"byteArrayField",
	"shortArrayField",
	"intArrayField",
	"longArrayField",
	"floatArrayField",
	"doubleArrayField",
	"stringField",
	"pooledStringField",
	"stringArrayField",
	"dateArrayField",
	"charArrayField",
	"currencyArrayField",
	"child2Field",
	"child2ArrayField",
	"child3Field",
	"child3ArrayField"})
public final class Message extends RogNode implements IMessage,ILnkMessage,MessageReflector,IXbufDesyncer,IRogJsonizable {

	// Constants
	public static final Message[] EMPTY_ARRAY = new Message[0];

	// Packet body subclass
	@SuppressWarnings("serial")
	public static final class PacketBody extends PktBodyXbufContainer {

		// Constructor
		private PacketBody(Properties props, boolean autoCapacity) {
			// Every body built here carries the type code -98400, the same code the no-argument
			// Message constructor asks PktFactory for. A packet made either way therefore holds an
			// Xbuf container body that setContentContainer can cast to PktBodyXbufContainer.
			super(-98400, props, autoCapacity);
		}

		// Creator
		public static PktBody create(Properties properties) {
			// autoCapacity is always true for bodies made through this creator; the constructor is
			// private, so callers cannot choose otherwise.
			return new PacketBody(properties, true);
		}

		/**
		 * Passes null properties, so any defaults come from PktBodyXbufContainer's handling of a
		 * null Properties argument.
		 */
		public static PktBody create() {
			return create(null);
		}
	}

	// Fields
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Each _acc field below is a RogField accessor that lets the reflection methods
	// (getFieldValueAsString, appendFieldValueTo and the rest) reach one scalar or string field by
	// name without Java reflection. setValue maps null to the clear method, getValue boxes the
	// getter, and isFieldSet defers to has.
	private static final RogField<Message, Short> _accXRogType = new RogField<Message, Short>(0L, "xRogType", Message.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Short value) {
			// A null boxed value cannot be handed to the primitive setter, so it is turned into a
			// clear instead. For example, setValue(node, null) leaves hasXRogType() false.
			if (value == null)
				node.clearXRogType();
			else 
				node.setXRogType (value);
		}
		@Override
		public final Short getValue(Message node) {
			return node.getXRogType();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			// Returns false and appends nothing when the field is unset, so callers can tell "no
			// value" apart from a value whose text is empty.
			if (!node.hasXRogType())
				return false;
			target.append (node.getXRogType());
			return true;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasXRogType();
		}
	};
	// Enum accessor: getValue returns null when the field is unset, because getEnumField maps "no
	// value" to null.
	private static final RogField<Message, Enumeration> _accEnumField = new RogField<Message, Enumeration>(0L, "enumField", Message.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Enumeration value) {
			if (value == null)
				node.clearEnumField();
			else 
				node.setEnumField (value);
		}
		@Override
		public final Enumeration getValue(Message node) {
			return node.getEnumField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			// Enum fields are appended by constant name, for example a set constant named A
			// appends "A", and never by the integer value used on the wire.
			if (!node.hasEnumField())
				return false;
			Enumeration value = node.getEnumField();
			// getEnumField can still return null even though hasEnumField passed, if the field's
			// getValue yields null. In that case nothing is appended and the method reports false.
			if(value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasEnumField();
		}
	};
	// Accessor for the enum whose wire adapter uses Integer.MAX_VALUE rather than 0 as its null
	// marker; see _adpEnumWithZeroField.
	private static final RogField<Message, EnumerationWithZero> _accEnumWithZeroField = new RogField<Message, EnumerationWithZero>(0L, "enumWithZeroField", Message.class, "enumWithZeroField", EnumerationWithZero.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, EnumerationWithZero value) {
			if (value == null)
				node.clearEnumWithZeroField();
			else 
				node.setEnumWithZeroField (value);
		}
		@Override
		public final EnumerationWithZero getValue(Message node) {
			return node.getEnumWithZeroField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasEnumWithZeroField())
				return false;
			EnumerationWithZero value = node.getEnumWithZeroField();
			if(value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasEnumWithZeroField();
		}
	};
	// Boolean accessor: appendValueTo appends the primitive through XString's boolean overload
	// once hasBooleanField confirms a value.
	private static final RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>(0L, "booleanField", Message.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Boolean value) {
			if (value == null)
				node.clearBooleanField();
			else 
				node.setBooleanField (value);
		}
		@Override
		public final Boolean getValue(Message node) {
			return node.getBooleanField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasBooleanField())
				return false;
			target.append (node.getBooleanField());
			return true;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasBooleanField();
		}
	};
	// Byte, short, int and long accessors follow the same pattern: a has check, then a direct
	// append of the primitive getter result.
	private static final RogField<Message, Byte> _accByteField = new RogField<Message, Byte>(0L, "byteField", Message.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Byte value) {
			if (value == null)
				node.clearByteField();
			else 
				node.setByteField (value);
		}
		@Override
		public final Byte getValue(Message node) {
			return node.getByteField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasByteField())
				return false;
			target.append (node.getByteField());
			return true;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasByteField();
		}
	};
	private static final RogField<Message, Short> _accShortField = new RogField<Message, Short>(0L, "shortField", Message.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Short value) {
			if (value == null)
				node.clearShortField();
			else 
				node.setShortField (value);
		}
		@Override
		public final Short getValue(Message node) {
			return node.getShortField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasShortField())
				return false;
			target.append (node.getShortField());
			return true;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasShortField();
		}
	};
	private static final RogField<Message, Integer> _accIntField = new RogField<Message, Integer>(0L, "intField", Message.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Integer value) {
			if (value == null)
				node.clearIntField();
			else 
				node.setIntField (value);
		}
		@Override
		public final Integer getValue(Message node) {
			return node.getIntField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasIntField())
				return false;
			target.append (node.getIntField());
			return true;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasIntField();
		}
	};
	private static final RogField<Message, Long> _accLongField = new RogField<Message, Long>(0L, "longField", Message.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Long value) {
			if (value == null)
				node.clearLongField();
			else 
				node.setLongField (value);
		}
		@Override
		public final Long getValue(Message node) {
			return node.getLongField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasLongField())
				return false;
			target.append (node.getLongField());
			return true;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasLongField();
		}
	};
	// Float accessor: unlike the integral types, it hands formatting to RogField's default
	// appendValueTo after the has check.
	private static final RogField<Message, Float> _accFloatField = new RogField<Message, Float>(0L, "floatField", Message.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Float value) {
			if (value == null)
				node.clearFloatField();
			else 
				node.setFloatField (value);
		}
		@Override
		public final Float getValue(Message node) {
			return node.getFloatField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasFloatField())
				return false;
			// Formatting comes from the base class, which reads the value through getValue. The
			// has check above ensures an unset float reports false instead of appending a default
			// value.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasFloatField();
		}
	};
	private static final RogField<Message, Double> _accDoubleField = new RogField<Message, Double>(0L, "doubleField", Message.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Double value) {
			if (value == null)
				node.clearDoubleField();
			else 
				node.setDoubleField (value);
		}
		@Override
		public final Double getValue(Message node) {
			return node.getDoubleField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasDoubleField())
				return false;
			// Double follows the float pattern and delegates formatting to the superclass only
			// once a value is known to exist.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasDoubleField();
		}
	};
	private static final RogField<Message, Date> _accDateField = new RogField<Message, Date>(0L, "dateField", Message.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Date value) {
			if (value == null)
				node.clearDateField();
			else 
				node.setDateField (value);
		}
		@Override
		public final Date getValue(Message node) {
			return node.getDateField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasDateField())
				return false;
			// Date text comes from the base appendValueTo. This differs from toString, which
			// formats dates itself as yyyyMMdd-HH:mm:ss.SSS in GMT.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasDateField();
		}
	};
	// Char accessor: appends the character itself through XString's char overload.
	private static final RogField<Message, Character> _accCharField = new RogField<Message, Character>(0L, "charField", Message.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Character value) {
			if (value == null)
				node.clearCharField();
			else 
				node.setCharField (value);
		}
		@Override
		public final Character getValue(Message node) {
			return node.getCharField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasCharField())
				return false;
			target.append (node.getCharField());
			return true;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasCharField();
		}
	};
	private static final RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>(0L, "currencyField", Message.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Currency value) {
			if (value == null)
				node.clearCurrencyField();
			else 
				node.setCurrencyField (value);
		}
		@Override
		public final Currency getValue(Message node) {
			return node.getCurrencyField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasCurrencyField())
				return false;
			// Currency is also formatted by the base class, but only after hasCurrencyField
			// confirms a value.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasCurrencyField();
		}
	};
	// Pinned accessor behaves like the int accessor; the field differs only in its wire id (16)
	// and its schema index (13).
	private static final RogField<Message, Integer> _accPinnedField = new RogField<Message, Integer>(0L, "pinnedField", Message.class, "pinnedField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Integer value) {
			if (value == null)
				node.clearPinnedField();
			else 
				node.setPinnedField (value);
		}
		@Override
		public final Integer getValue(Message node) {
			return node.getPinnedField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasPinnedField())
				return false;
			target.append (node.getPinnedField());
			return true;
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasPinnedField();
		}
	};
	// String accessor: appendValueTo works on the raw XString held by the field instead of
	// building a java.lang.String through getStringField.
	private static final RogField<Message, String> _accStringField = new RogField<Message, String>(0L, "stringField", Message.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, String value) {
			if (value == null)
				node.clearStringField();
			else 
				node.setStringField (value);
		}
		@Override
		public final String getValue(Message node) {
			return node.getStringField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasStringField())
				return false;
			// getRawValue exposes the field's internal XString. It is only read and appended here,
			// never kept.
			XString value = node._fldStringField.getRawValue();
			// A raw value that is null or not initialized counts as absent even when
			// hasStringField was true, so the method returns false without appending.
			if(value != null && value.isInitialized()) {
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
	// The pooled string accessor mirrors the string accessor, using the field with wire id 32733.
	private static final RogField<Message, String> _accPooledStringField = new RogField<Message, String>(0L, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, String value) {
			if (value == null)
				node.clearPooledStringField();
			else 
				node.setPooledStringField (value);
		}
		@Override
		public final String getValue(Message node) {
			return node.getPooledStringField();
		}
		@Override
		public final boolean appendValueTo(Message node, XString target) {
			if (!node.hasPooledStringField())
				return false;
			XString value = node._fldPooledStringField.getRawValue();
			if(value != null && value.isInitialized()) {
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
	// Maps both the capitalised schema name and the lower-camel JSON name of each of the 16 scalar
	// and string fields to its accessor, for 32 keys in all. getFieldValueAsString("intField") and
	// getFieldValueAsString("IntField") therefore resolve to the same accessor. List and child
	// fields are absent, so single-name lookups on them return null or false.
	@SuppressWarnings({ "rawtypes" })	private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(16);
	// Int adapters that convert enum constants to and from their wire integers; createSchema and
	// the field-buffer factories use them. They are built in the static block below.
	static final XIntAdapter<Enumeration> _adpEnumField;
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField;
	static final XIntAdapter<Enumeration> _adpEnumArrayField;
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField;
	// Receivers passed to the child list iterators; they dispose any child value that the iterator
	// reports as desync'd.
	private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChild2ArrayField;
	private static final XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChild3ArrayField;

	// Instance fields
	private PktPacket _packet;
	// The field container inside the current packet's body; setContentContainer replaces it
	// whenever the packet is replaced.
	private XbufFieldContainer _container;
	// Schema index from which sync starts writing fields. Integer.MAX_VALUE makes sync write
	// nothing, and 0 makes every set field eligible.
	private int _lateSyncBoundary;
	// Each _fld member is the schema's own field object, fetched by name in the constructor, so a
	// value set here is what sync serialises.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<Enumeration> _fldEnumField;
	private final XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
	private final XbufVariableBooleanField _fldBooleanField;
	private final XbufVariableByteField _fldByteField;
	private final XbufVariableShortField _fldShortField;
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableLongField _fldLongField;
	// Float, double and currency fields use fixed-width field classes; the integral, date and char
	// fields use the Variable classes.
	private final XbufFloatField _fldFloatField;
	private final XbufDoubleField _fldDoubleField;
	private final XbufVariableDateField _fldDateField;
	private final XbufVariableCharField _fldCharField;
	private final XbufCurrencyField _fldCurrencyField;
	private final XbufVariableIntField _fldPinnedField;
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
	// A single field object holds a Child3 node, and the list field below holds zero or more of
	// them.
	private final Child3.ListField _fldChild3ArrayField;

	// Schema
	private final XbufSchema _schema = createSchema();

	// Field mask
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;

	// Field interest mask
	private static long[] _fieldInterestBitmask;

	// Instantiation, dirty and desync state
	private static volatile boolean _objectInstantiated;
	// Set by every setter and clear, reset by sync and by every deserialize path. When it is
	// false, sync returns without touching the buffer unless optimization hint bit 1 is set.
	private boolean _isDirty;
	// Bit 1 makes sync delegate wholly to the container and makes desync return 0; bit 2 also
	// makes desync return 0. It can only be changed through optimizeFor before the first instance
	// exists.
	private static int _optimizationHints;
	// Applied to a container only when setContentContainer finds the container without a schema,
	// so later changes do not reach containers that are already configured.
	private static XbufDesyncPolicy _desyncPolicy;
	// Maps a wire field id to its schema index, and fieldMapByName maps a capitalised field name
	// to the same index; createSchema passes both maps to XbufSchema.create.
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;
	// Scratch holder shared by XbufField.fieldId and XbufField.skip during desync, reused for each
	// field instead of being allocated per call.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	static {
		// Both spellings are registered so that path lookups work with either the capitalised
		// schema name or the JSON property name.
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
		reflectableFields.put("PinnedField", _accPinnedField);
		reflectableFields.put("pinnedField", _accPinnedField);
		reflectableFields.put("StringField", _accStringField);
		reflectableFields.put("stringField", _accStringField);
		reflectableFields.put("PooledStringField", _accPooledStringField);
		reflectableFields.put("pooledStringField", _accPooledStringField);
	}

	static {
		// Zero is the null marker. canAdaptFrom(0) is true, adaptFrom(0) yields null and
		// adaptTo(null) yields 0, so an unset enum round-trips through the wire as 0.
		_adpEnumField = new com.prilavia.lang.XIntAdapter<com.prilavia.aep.test.unit.generated.xbuf.Enumeration>() {
			public final boolean canAdaptFrom(int from) {
				// Any nonzero integer is accepted only if Enumeration.hasValue recognises it; for
				// example, a value with no matching constant returns false.
				return (from == 0)?true:com.prilavia.aep.test.unit.generated.xbuf.Enumeration.hasValue(from);
			}

			@Override
			public final com.prilavia.aep.test.unit.generated.xbuf.Enumeration adaptFrom(int from) {
				// An unknown nonzero integer also becomes null instead of failing, so bad wire
				// values read back as "no value".
				return (from == 0)?null:(com.prilavia.aep.test.unit.generated.xbuf.Enumeration.hasValue(from)?com.prilavia.aep.test.unit.generated.xbuf.Enumeration.fromValue(from):null);
			}

			@Override
			public final int adaptTo(com.prilavia.aep.test.unit.generated.xbuf.Enumeration to) {
				return (to == null)?0:to.val;
			}

			@Override
			public final com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] newArray(int size) {
				// A zero-length request returns the shared Enumeration.EMPTY_ARRAY, so no new
				// array is allocated for an empty list.
				return (size == 0)?com.prilavia.aep.test.unit.generated.xbuf.Enumeration.EMPTY_ARRAY:new com.prilavia.aep.test.unit.generated.xbuf.Enumeration[size];
			}
		};

		// This adapter uses Integer.MAX_VALUE instead of 0 as the null marker. Zero therefore goes
		// to EnumerationWithZero.hasValue like any other integer, while null is written as
		// MAX_VALUE and read back as null.
		_adpEnumWithZeroField = new com.prilavia.lang.XIntAdapter<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero>() {
			public final boolean canAdaptFrom(int from) {
				return (from == Integer.MAX_VALUE)?true:com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.hasValue(from);
			}

			@Override
			public final com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero adaptFrom(int from) {
				return (from == Integer.MAX_VALUE)?null:(com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.hasValue(from)?com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.fromValue(from):null);
			}

			@Override
			public final int adaptTo(com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero to) {
				// A null constant is written as Integer.MAX_VALUE, and adaptFrom reverses this;
				// any other constant is written as its val.
				return (to == null)?Integer.MAX_VALUE:to.val;
			}

			@Override
			public final com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[] newArray(int size) {
				return (size == 0)?com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.EMPTY_ARRAY:new com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[size];
			}
		};

		// The list adapters repeat the single-field rules. The Enumeration list treats 0 as null,
		// and the EnumerationWithZero list below uses Integer.MAX_VALUE.
		_adpEnumArrayField = new com.prilavia.lang.XIntAdapter<com.prilavia.aep.test.unit.generated.xbuf.Enumeration>() {
			public final boolean canAdaptFrom(int from) {
				return (from == 0)?true:com.prilavia.aep.test.unit.generated.xbuf.Enumeration.hasValue(from);
			}

			@Override
			public final com.prilavia.aep.test.unit.generated.xbuf.Enumeration adaptFrom(int from) {
				return (from == 0)?null:(com.prilavia.aep.test.unit.generated.xbuf.Enumeration.hasValue(from)?com.prilavia.aep.test.unit.generated.xbuf.Enumeration.fromValue(from):null);
			}

			@Override
			public final int adaptTo(com.prilavia.aep.test.unit.generated.xbuf.Enumeration to) {
				return (to == null)?0:to.val;
			}

			@Override
			public final com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] newArray(int size) {
				return (size == 0)?com.prilavia.aep.test.unit.generated.xbuf.Enumeration.EMPTY_ARRAY:new com.prilavia.aep.test.unit.generated.xbuf.Enumeration[size];
			}
		};

		_adpEnumWithZeroArrayField = new com.prilavia.lang.XIntAdapter<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero>() {
			public final boolean canAdaptFrom(int from) {
				return (from == Integer.MAX_VALUE)?true:com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.hasValue(from);
			}

			@Override
			public final com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero adaptFrom(int from) {
				return (from == Integer.MAX_VALUE)?null:(com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.hasValue(from)?com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.fromValue(from):null);
			}

			@Override
			public final int adaptTo(com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero to) {
				return (to == null)?Integer.MAX_VALUE:to.val;
			}

			@Override
			public final com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[] newArray(int size) {
				return (size == 0)?com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.EMPTY_ARRAY:new com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[size];
			}
		};

	}

	static {
		// When a list iterator hands out a Child2 that it had to desync from the buffer, this
		// receiver disposes it. Values that were already materialised are left alone.
		_ivnrChild2ArrayField = new com.prilavia.xbuf.XbufListField.IteratedValueNotificationReceiver<com.prilavia.aep.test.unit.generated.xbuf.Child2> () {
			@Override
			public final void handleIteratedValue(com.prilavia.aep.test.unit.generated.xbuf.Child2 value, boolean wasDesyncd) {
				if(wasDesyncd) {
					value.dispose();
				}
			}
		};
		// Same disposal rule for Child3 values met while iterating child3ArrayField.
		_ivnrChild3ArrayField = new com.prilavia.xbuf.XbufListField.IteratedValueNotificationReceiver<com.prilavia.aep.test.unit.generated.xbuf.Child3> () {
			@Override
			public final void handleIteratedValue(com.prilavia.aep.test.unit.generated.xbuf.Child3 value, boolean wasDesyncd) {
				if(wasDesyncd) {
					value.dispose();
				}
			}
		};
	}
	static {
		// Both defaults come from XbufHeuristics for this class when the class loads. optimizeFor
		// and setDesyncPolicy can replace them afterwards.
		_optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(Message.class);
		_desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(Message.class);
	}

	static {
		// Both maps hold 33 entries, one per schema field, each keyed to the index used in
		// createSchema's fields array.
		fieldMapById = new OpenIntObjectHashMap(33,0.0,0.5);
		fieldMapByName = new HashMap<String, Integer>(33);

		// Wire id 1 (XRogType) maps to index 0; the desync walk also expects it first.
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
		// Pinned has wire id 16 but index 13, so ids do not rise with index. Desync follows index
		// order, not id order.
		fieldMapById.put(16, 13);
		fieldMapByName.put("PinnedField", 13);
		fieldMapById.put(18, 14);
		fieldMapByName.put("EnumArrayField", 14);
		fieldMapById.put(20, 15);
		fieldMapByName.put("EnumWithZeroArrayField", 15);
		fieldMapById.put(22, 16);
		fieldMapByName.put("BooleanArrayField", 16);
		fieldMapById.put(24, 17);
		fieldMapByName.put("ByteArrayField", 17);
		fieldMapById.put(26, 18);
		fieldMapByName.put("ShortArrayField", 18);
		fieldMapById.put(28, 19);
		fieldMapByName.put("IntArrayField", 19);
		fieldMapById.put(30, 20);
		fieldMapByName.put("LongArrayField", 20);
		fieldMapById.put(32, 21);
		fieldMapByName.put("FloatArrayField", 21);
		fieldMapById.put(34, 22);
		fieldMapByName.put("DoubleArrayField", 22);
		fieldMapById.put(35, 23);
		fieldMapByName.put("StringField", 23);
		// The pooled string field uses wire id 32733 at index 24, between the string field (35)
		// and the string list field (36).
		fieldMapById.put(32733, 24);
		fieldMapByName.put("PooledStringField", 24);
		fieldMapById.put(36, 25);
		fieldMapByName.put("StringArrayField", 25);
		fieldMapById.put(44, 26);
		fieldMapByName.put("DateArrayField", 26);
		fieldMapById.put(46, 27);
		fieldMapByName.put("CharArrayField", 27);
		fieldMapById.put(48, 28);
		fieldMapByName.put("CurrencyArrayField", 28);
		fieldMapById.put(39, 29);
		fieldMapByName.put("Child2Field", 29);
		fieldMapById.put(40, 30);
		fieldMapByName.put("Child2ArrayField", 30);
		fieldMapById.put(41, 31);
		fieldMapByName.put("Child3Field", 31);
		fieldMapById.put(42, 32);
		fieldMapByName.put("Child3ArrayField", 32);
	}

	// Builds a fresh packet with body type -98400 and passes a null id; the public create methods
	// go through Factory instead.
	Message() {
		this(null, PktFactory.getInstance().createPacket(-98400));
	}

	// Wraps an existing packet. Fields are bound from the schema first, then the container is
	// attached, and last the node registers itself as its own message reflector.
	Message(UUID id, PktPacket content) {
		// The three shorts match the ids in the AdmFactoryInfo annotation (-3, -3, 99).
		super((short)-3, (short)-3, (short)99, id, false);
		// createSchema built these fields with the matching concrete classes, so each cast by name
		// matches the object stored under that name.
		this._fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		// Enum fields come from typed schema lookups that take the enum class, not from a cast of
		// field(name).
		this._fldEnumField = _schema.variableLengthEnumField("EnumField", com.prilavia.aep.test.unit.generated.xbuf.Enumeration.class);
		this._fldEnumWithZeroField = _schema.variableLengthEnumField("EnumWithZeroField", com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.class);
		this._fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");
		this._fldByteField = (XbufVariableByteField)_schema.field("ByteField");
		this._fldShortField = (XbufVariableShortField)_schema.field("ShortField");
		this._fldIntField = (XbufVariableIntField)_schema.field("IntField");
		this._fldLongField = (XbufVariableLongField)_schema.field("LongField");
		this._fldFloatField = (XbufFloatField)_schema.field("FloatField");
		this._fldDoubleField = (XbufDoubleField)_schema.field("DoubleField");
		this._fldDateField = (XbufVariableDateField)_schema.field("DateField");
		this._fldCharField = (XbufVariableCharField)_schema.field("CharField");
		this._fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");
		this._fldPinnedField = (XbufVariableIntField)_schema.field("PinnedField");
		this._fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", com.prilavia.aep.test.unit.generated.xbuf.Enumeration.class);
		this._fldEnumWithZeroArrayField = _schema.variableLengthEnumListField("EnumWithZeroArrayField", com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.class);
		this._fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field("BooleanArrayField");
		this._fldByteArrayField = (XbufVariableByteListField)_schema.field("ByteArrayField");
		this._fldShortArrayField = (XbufVariableShortListField)_schema.field("ShortArrayField");
		this._fldIntArrayField = (XbufVariableIntListField)_schema.field("IntArrayField");
		this._fldLongArrayField = (XbufVariableLongListField)_schema.field("LongArrayField");
		this._fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");
		this._fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");
		this._fldStringField = (XbufStringField)_schema.field("StringField");
		this._fldPooledStringField = (XbufStringField)_schema.field("PooledStringField");
		this._fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");
		this._fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
		this._fldCharArrayField = (XbufVariableCharListField)_schema.field("CharArrayField");
		this._fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
		this._fldChild2Field = (Child2.Field)_schema.field("Child2Field");
		this._fldChild2ArrayField = (Child2.ListField)_schema.field("Child2ArrayField");
		this._fldChild3Field = (Child3.Field)_schema.field("Child3Field");
		this._fldChild3ArrayField = (Child3.ListField)_schema.field("Child3ArrayField");
		// One long is enough because all 33 schema indices fit in 64 bits; index 32 uses bit 1L <<
		// 32.
		this._fieldBitmask = new long[1];

		// From here on optimizeFor and setFieldInterest throw IllegalStateException. Nothing in
		// this class sets the flag back to false.
		this._objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();
		// Binds the packet's container and installs the schema when needed. It must run before
		// anything reads _container, and it sets XRogType on content that was not desync'd.
		setContentContainer(content);
		setMessageReflector(this);

	}

	// All create variants delegate to Factory, which owns any pooling or reuse; the constructors
	// are package-private.
	public static Message create() {
		return Factory.createMessage();
	}

	public static Message create(UUID id) {
		return Factory.createMessage(id);
	}

	// Wraps a packet whose body is already an Xbuf container.
	public static Message createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createMessageFromXbufContainerPacket(packet);
	}

	// The Packet variants take serialized bytes that include packet framing; the Container
	// variants below take bare container bytes.
	public static Message createFromSerializedXbufContainerPacket(java.nio.ByteBuffer xbufBytes) {
		return Factory.createMessageFromSerializedXbufContainerPacket(xbufBytes);
	}

	public static Message createFromSerializedXbufContainerPacket(byte[] xbufBytes) {
		return Factory.createMessageFromSerializedXbufContainerPacket(xbufBytes);
	}

	public static Message createFromSerializedXbufContainer(java.nio.ByteBuffer xbufBytes) {
		return Factory.createMessageFromSerializedXbufContainer(xbufBytes);
	}

	public static Message createFromSerializedXbufContainer(byte[] xbufBytes) {
		return Factory.createMessageFromSerializedXbufContainer(xbufBytes);
	}

	// Raw JSON is read without applying the _xFieldBitmask_ mask, while createFromJson goes
	// through the path that applies it.
	public static Message createFromRawJson(String json) {
		return Factory.createMessageFromRawJson(json);
	}

	public static Message createFromJson(String json) {
		return Factory.createMessageFromJson(json);
	}

	// Shorthand for createFromSerializedXbufContainer, so the bytes must be a bare container, not
	// a framed packet.
	public static Message createFrom(java.nio.ByteBuffer xbufBytes) {
		return createFromSerializedXbufContainer(xbufBytes);
	}

	public static Message createFrom(byte[] xbufBytes) {
		return createFromSerializedXbufContainer(xbufBytes);
	}

	// Only containers configured after this call pick up the new policy, because
	// setContentContainer reads the policy only for a container that has no schema yet.
	public static final void setDesyncPolicy(XbufDesyncPolicy p) {
		Message._desyncPolicy = p;
	}

	public static final XbufDesyncPolicy getDesyncPolicy() {
		return Message._desyncPolicy;
	}

	// Builds a one-long mask in which each bit matches a schema index. Bit 0 (XRogType) is always
	// set. For example, fieldIds [17, 40] gives 1 | 2 | 1073741824 and also forwards the list to
	// Child2.setFieldInterest. desync then skips every field whose bit is clear. Calling this
	// after any instance exists throws.
	public static final void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// A new mask replaces any earlier one, so the ids passed in the latest call are the only
		// ones of interest.
		Message._fieldInterestBitmask = new long[1];
		// XRogType is always kept, whatever ids the caller passes.
		Message._fieldInterestBitmask[0] |= 1L;
		if (fieldIds.contains(17)) {
			Message._fieldInterestBitmask[0] |= 2L;
		}
		if (fieldIds.contains(19)) {
			Message._fieldInterestBitmask[0] |= 4L;
		}
		if (fieldIds.contains(21)) {
			Message._fieldInterestBitmask[0] |= 8L;
		}
		if (fieldIds.contains(23)) {
			Message._fieldInterestBitmask[0] |= 16L;
		}
		if (fieldIds.contains(25)) {
			Message._fieldInterestBitmask[0] |= 32L;
		}
		if (fieldIds.contains(27)) {
			Message._fieldInterestBitmask[0] |= 64L;
		}
		if (fieldIds.contains(29)) {
			Message._fieldInterestBitmask[0] |= 128L;
		}
		if (fieldIds.contains(31)) {
			Message._fieldInterestBitmask[0] |= 256L;
		}
		if (fieldIds.contains(33)) {
			Message._fieldInterestBitmask[0] |= 512L;
		}
		if (fieldIds.contains(43)) {
			Message._fieldInterestBitmask[0] |= 1024L;
		}
		if (fieldIds.contains(45)) {
			Message._fieldInterestBitmask[0] |= 2048L;
		}
		if (fieldIds.contains(47)) {
			Message._fieldInterestBitmask[0] |= 4096L;
		}
		if (fieldIds.contains(16)) {
			Message._fieldInterestBitmask[0] |= 8192L;
		}
		if (fieldIds.contains(18)) {
			Message._fieldInterestBitmask[0] |= 16384L;
		}
		if (fieldIds.contains(20)) {
			Message._fieldInterestBitmask[0] |= 32768L;
		}
		if (fieldIds.contains(22)) {
			Message._fieldInterestBitmask[0] |= 65536L;
		}
		if (fieldIds.contains(24)) {
			Message._fieldInterestBitmask[0] |= 131072L;
		}
		if (fieldIds.contains(26)) {
			Message._fieldInterestBitmask[0] |= 262144L;
		}
		if (fieldIds.contains(28)) {
			Message._fieldInterestBitmask[0] |= 524288L;
		}
		if (fieldIds.contains(30)) {
			Message._fieldInterestBitmask[0] |= 1048576L;
		}
		if (fieldIds.contains(32)) {
			Message._fieldInterestBitmask[0] |= 2097152L;
		}
		if (fieldIds.contains(34)) {
			Message._fieldInterestBitmask[0] |= 4194304L;
		}
		if (fieldIds.contains(35)) {
			Message._fieldInterestBitmask[0] |= 8388608L;
		}
		if (fieldIds.contains(32733)) {
			Message._fieldInterestBitmask[0] |= 16777216L;
		}
		if (fieldIds.contains(36)) {
			Message._fieldInterestBitmask[0] |= 33554432L;
		}
		if (fieldIds.contains(44)) {
			Message._fieldInterestBitmask[0] |= 67108864L;
		}
		if (fieldIds.contains(46)) {
			Message._fieldInterestBitmask[0] |= 134217728L;
		}
		if (fieldIds.contains(48)) {
			Message._fieldInterestBitmask[0] |= 268435456L;
		}
		if (fieldIds.contains(39)) {
			Message._fieldInterestBitmask[0] |= 536870912L;
			// The same id list is handed to the child type, so nested ids in fieldIds choose which
			// Child2 fields are read. This happens when either child2Field (39) or
			// child2ArrayField (40) is listed.
			Child2.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(40)) {
			Message._fieldInterestBitmask[0] |= 1073741824L;
			Child2.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(41)) {
			Message._fieldInterestBitmask[0] |= 2147483648L;
			Child3.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(42)) {
			// Index 32 needs bit 4294967296L, which is 1L << 32 and only fits in a long.
			Message._fieldInterestBitmask[0] |= 4294967296L;
			Child3.setFieldInterest(fieldIds);
		}
	}

	// Tags the packet with this node under key 3 and takes its body's container. A schema-less
	// container gets this node as desyncer, the current static policy, and the schema restricted
	// by the field-interest mask. The old packet is then untagged and disposed, and the new one is
	// acquired.
	private final void setContentContainer(final PktPacket packet) {
		packet.setTag(3, this);
		this._container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		// A container that already has a schema keeps it, and _lateSyncBoundary then stays at its
		// default 0, so sync considers every field.
		if (this._container.getSchema() == null) {
			this._container.setDesyncer(this)
					.setDesyncPolicy(Message._desyncPolicy)
					.setSchema(this._schema.setFieldInterest(Message._fieldInterestBitmask));
			this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
		}
		// Content that was desync'd from bytes keeps whatever type it carried; only fresh content
		// is stamped with this node's type.
		if (!this._container.getWasDesyncd()) {
			this.setXRogType(this.getType());
		}
		this.setMessage(ENCODING_TYPE_XBUF, packet);
		// The old packet loses its back-reference before it is disposed. The assignment then
		// acquires the new packet, so this node always holds exactly one reference to its current
		// packet.
		if (this._packet != null) {
			this._packet.setTag(3, null);
			this._packet.dispose();
		}
		(this._packet = packet).acquire();
	}

	// Disposes the Child2 and Child3 nodes that this message references through its child fields,
	// without clearing the fields. The deserialize paths call it before the container reset
	// discards those values.
	private final void clearFieldReferences() {
		if (this.getChild2Field() != null) {
			this.getChild2Field().dispose();
		}
		final XIterator<Child2> _usrChild2ArrayFieldIt = this._fldChild2ArrayField.getValueIterator(true);
		{ if (_usrChild2ArrayFieldIt != null) { while (_usrChild2ArrayFieldIt.hasNext()) { final Child2 v = _usrChild2ArrayFieldIt.next(); if (v != null) {{ v.dispose(); }} } } }
		if (this.getChild3Field() != null) {
			this.getChild3Field().dispose();
		}
		final XIterator<Child3> _usrChild3ArrayFieldIt = this._fldChild3ArrayField.getValueIterator(true);
		{ if (_usrChild3ArrayFieldIt != null) { while (_usrChild3ArrayFieldIt.hasNext()) { final Child3 v = _usrChild3ArrayFieldIt.next(); if (v != null) {{ v.dispose(); }} } } }
	}

	// Clears every field. Child nodes are emptied with clearContent before their field is cleared,
	// because the clear methods dispose the child.
	public final void clearContent() {
		this.clearXRogType();
		this.clearEnumField();
		this.clearEnumWithZeroField();
		this.clearBooleanField();
		this.clearByteField();
		this.clearShortField();
		this.clearIntField();
		this.clearLongField();
		this.clearFloatField();
		this.clearDoubleField();
		this.clearDateField();
		this.clearCharField();
		this.clearCurrencyField();
		this.clearPinnedField();
		this.clearEnumArrayField();
		this.clearEnumWithZeroArrayField();
		this.clearBooleanArrayField();
		this.clearByteArrayField();
		this.clearShortArrayField();
		this.clearIntArrayField();
		this.clearLongArrayField();
		this.clearFloatArrayField();
		this.clearDoubleArrayField();
		this.clearStringField();
		this.clearPooledStringField();
		this.clearStringArrayField();
		this.clearDateArrayField();
		this.clearCharArrayField();
		this.clearCurrencyArrayField();
		// Emptying the child first means that any other holder of a reference sees it cleared, not
		// just released by this message.
		if (this.getChild2Field() != null) {
			this.getChild2Field().clearContent();
		}
		this.clearChild2Field();
		final XIterator<Child2> _usrChild2ArrayFieldValues = this._fldChild2ArrayField.getValueIterator(true);
		while (_usrChild2ArrayFieldValues.hasNext()) {
			final Child2 v = _usrChild2ArrayFieldValues.next();
			if (v != null) {
				v.clearContent();
			}
		}
		this.clearChild2ArrayField();
		if (this.getChild3Field() != null) {
			this.getChild3Field().clearContent();
		}
		this.clearChild3Field();
		final XIterator<Child3> _usrChild3ArrayFieldValues = this._fldChild3ArrayField.getValueIterator(true);
		while (_usrChild3ArrayFieldValues.hasNext()) {
			final Child3 v = _usrChild3ArrayFieldValues.next();
			if (v != null) {
				v.clearContent();
			}
		}
		this.clearChild3ArrayField();
	}

	// Copies presence into _fieldBitmask using bits that match schema indices, for example
	// IntField at index 6 uses bit 0x40. It covers XRogType, the fixed scalars, PinnedField and
	// both strings, then recurses into every non-null child. serializeToJson calls it so that the
	// JSON carries the mask.
	public final void syncFieldBitmask() {
		if (this.hasXRogType()) {
			this._fieldBitmask[0] |= 0x1L;
		}
		else {
			// The AND constant is the complement of the bit above (~0x1L), so unset fields have
			// their bit cleared and a mask left from earlier content cannot survive.
			this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFEL;
		}
		if (this.hasBooleanField()) {
			this._fieldBitmask[0] |= 0x8L;
		}
		else {
			this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFF7L;
		}
		if (this.hasByteField()) {
			this._fieldBitmask[0] |= 0x10L;
		}
		else {
			this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFEFL;
		}
		if (this.hasShortField()) {
			this._fieldBitmask[0] |= 0x20L;
		}
		else {
			this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFDFL;
		}
		if (this.hasIntField()) {
			this._fieldBitmask[0] |= 0x40L;
		}
		else {
			this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFBFL;
		}
		if (this.hasLongField()) {
			this._fieldBitmask[0] |= 0x80L;
		}
		else {
			this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFF7FL;
		}
		if (this.hasFloatField()) {
			this._fieldBitmask[0] |= 0x100L;
		}
		else {
			this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFEFFL;
		}
		if (this.hasDoubleField()) {
			this._fieldBitmask[0] |= 0x200L;
		}
		else {
			this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFDFFL;
		}
		if (this.hasDateField()) {
			this._fieldBitmask[0] |= 0x400L;
		}
		else {
			this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFBFFL;
		}
		if (this.hasCharField()) {
			this._fieldBitmask[0] |= 0x800L;
		}
		else {
			this._fieldBitmask[0] &= 0xFFFFFFFFFFFFF7FFL;
		}
		if (this.hasCurrencyField()) {
			this._fieldBitmask[0] |= 0x1000L;
		}
		else {
			this._fieldBitmask[0] &= 0xFFFFFFFFFFFFEFFFL;
		}
		if (this.hasPinnedField()) {
			this._fieldBitmask[0] |= 0x2000L;
		}
		else {
			this._fieldBitmask[0] &= 0xFFFFFFFFFFFFDFFFL;
		}
		if (this.hasStringField()) {
			this._fieldBitmask[0] |= 0x800000L;
		}
		else {
			this._fieldBitmask[0] &= 0xFFFFFFFFFF7FFFFFL;
		}
		if (this.hasPooledStringField()) {
			this._fieldBitmask[0] |= 0x1000000L;
		}
		else {
			this._fieldBitmask[0] &= 0xFFFFFFFFFEFFFFFFL;
		}
		// Children keep their own masks, so each one is synced in turn; null list entries are
		// skipped.
		if (this.getChild2Field() != null) {
			this.getChild2Field().syncFieldBitmask();
		}
		final XIterator<Child2> _usrChild2ArrayFieldValues = this._fldChild2ArrayField.getValueIterator(true);
		while (_usrChild2ArrayFieldValues.hasNext()) {
			final Child2 v = _usrChild2ArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
		if (this.getChild3Field() != null) {
			this.getChild3Field().syncFieldBitmask();
		}
		final XIterator<Child3> _usrChild3ArrayFieldValues = this._fldChild3ArrayField.getValueIterator(true);
		while (_usrChild3ArrayFieldValues.hasNext()) {
			final Child3 v = _usrChild3ArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
	}

	// The reverse of syncFieldBitmask. Any covered field whose bit is 0 is cleared, so a value
	// that Jackson filled in with a default, but that the sender never had, is removed. It then
	// recurses into child nodes.
	public final void desyncFieldBitmask() {
		if ((this._fieldBitmask[0] & 0x1L) == 0x0L) {
			this.clearXRogType();
		}
		if ((this._fieldBitmask[0] & 0x8L) == 0x0L) {
			this.clearBooleanField();
		}
		if ((this._fieldBitmask[0] & 0x10L) == 0x0L) {
			this.clearByteField();
		}
		if ((this._fieldBitmask[0] & 0x20L) == 0x0L) {
			this.clearShortField();
		}
		if ((this._fieldBitmask[0] & 0x40L) == 0x0L) {
			this.clearIntField();
		}
		if ((this._fieldBitmask[0] & 0x80L) == 0x0L) {
			this.clearLongField();
		}
		if ((this._fieldBitmask[0] & 0x100L) == 0x0L) {
			this.clearFloatField();
		}
		if ((this._fieldBitmask[0] & 0x200L) == 0x0L) {
			this.clearDoubleField();
		}
		if ((this._fieldBitmask[0] & 0x400L) == 0x0L) {
			this.clearDateField();
		}
		if ((this._fieldBitmask[0] & 0x800L) == 0x0L) {
			this.clearCharField();
		}
		if ((this._fieldBitmask[0] & 0x1000L) == 0x0L) {
			this.clearCurrencyField();
		}
		if ((this._fieldBitmask[0] & 0x2000L) == 0x0L) {
			this.clearPinnedField();
		}
		if ((this._fieldBitmask[0] & 0x800000L) == 0x0L) {
			this.clearStringField();
		}
		if ((this._fieldBitmask[0] & 0x1000000L) == 0x0L) {
			this.clearPooledStringField();
		}
		if (this.getChild2Field() != null) {
			this.getChild2Field().desyncFieldBitmask();
		}
		final XIterator<Child2> _usrChild2ArrayFieldValues = this._fldChild2ArrayField.getValueIterator(true);
		while (_usrChild2ArrayFieldValues.hasNext()) {
			final Child2 v = _usrChild2ArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
		if (this.getChild3Field() != null) {
			this.getChild3Field().desyncFieldBitmask();
		}
		final XIterator<Child3> _usrChild3ArrayFieldValues = this._fldChild3ArrayField.getValueIterator(true);
		while (_usrChild3ArrayFieldValues.hasNext()) {
			final Child3 v = _usrChild3ArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
	}

	// Exposes the container's buffer directly. It reflects the fields only after sync has run, and
	// JsonIgnore keeps it out of JSON.
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return this._container.getBackingBuffer();
	}

	// Stores hints that sync and desync read on every call. For example, optimizeFor(1) makes sync
	// delegate to the container and desync return 0. Calling it after any instance exists throws.
	public static final void optimizeFor(final int val) {
		if (Message._objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		Message._optimizationHints = val;
	}

	@JsonIgnore
	public final PktPacket getPacket() {
		return this._packet;
	}

	// Xbuf messages have no protobuf form, so both protobuf conversions throw
	// UnsupportedOperationException.
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// Writes this node with Factory.mapper and decodes the bytes as UTF-8. It does not sync the
	// field mask first, which is the difference from serializeToJson.
	public final String serializeToRawJson() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e) {
			// Runtime exceptions are rethrown as they are and checked ones are wrapped, so callers
			// never handle a checked exception.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// Refreshes _fieldBitmask first so the written _xFieldBitmask_ property matches current
	// presence.
	@Override
	public final String serializeToJson() {
		this.syncFieldBitmask();
		return this.serializeToRawJson();
	}

	@Override
	public final Message deserializeFromProtobuf(final com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	// Clears all content, then lets Jackson update this same instance, so properties missing from
	// the JSON end up unset. Every exception, runtime ones included, is wrapped in a new
	// RuntimeException.
	public final Message deserializeFromRawJson(final String json) {
		try {
			this.clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// After the raw read, fields that the JSON mask marks as absent are cleared again; see
	// desyncFieldBitmask.
	@Override
	public final Message deserializeFromJson(final String json) {
		this.deserializeFromRawJson(json);
		this.desyncFieldBitmask();
		return this;
	}

	// Read-only is pushed down to every child. Setters on a child fail after this call as well as
	// setters on the parent.
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (this.getChild2Field() != null) {
			this.getChild2Field().setAsReadOnly();
		}
		final XIterator<Child2> _usrChild2ArrayFieldValues = this._fldChild2ArrayField.getValueIterator(true);
		while (_usrChild2ArrayFieldValues.hasNext()) {
			final Child2 v = _usrChild2ArrayFieldValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
		if (this.getChild3Field() != null) {
			this.getChild3Field().setAsReadOnly();
		}
		final XIterator<Child3> _usrChild3ArrayFieldValues = this._fldChild3ArrayField.getValueIterator(true);
		while (_usrChild3ArrayFieldValues.hasNext()) {
			final Child3 v = _usrChild3ArrayFieldValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
	}

	// Teardown runs only when the superclass reports a count of 0. The children are disposed, the
	// packet reference is released, the mask is zeroed and the dirty flag is cleared, so a reused
	// instance starts clean.
	@Override
	public int dispose() {
		final int count = super.dispose();
		if (count == 0) {
			this.clearFieldReferences();
			this._packet.dispose();
			Arrays.fill(this._fieldBitmask, 0L);
			this._isDirty = false;
		}
		return count;
	}

	// Reverses the teardown for reuse. XRogType is stamped again on content that was not desync'd,
	// and the packet reference released by dispose is acquired again.
	@Override
	public void undispose(final UUID id) {
		super.undispose(id);
		if (!this._container.getWasDesyncd()) {
			this.setXRogType(this.getType());
		}
		this._packet.acquire();
	}

	// Loads already serialized field bytes into this message. The FrameContainer desync policy is
	// in force only for this load and the previous policy is always restored. An empty buffer
	// still triggers a deserialize of a zero-length array, so the container is reset in both
	// cases.
	public final void setPreserializedFields(final PktBuffer buffer) {
		final int length;
		if ((length = buffer.getLength()) > 0) {
			final IOBuffer iobuf = buffer.getIOBuffer();
			// The ByteBuffer is borrowed from the IOBuffer and handed back in the inner finally,
			// even if deserialization throws.
			final ByteBuffer bytebuf = iobuf.takeBuffer();
			final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
			try {
				this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// Limiting to length keeps the deserializer from reading past the valid bytes
					// in the borrowed buffer.
					bytebuf.limit(length);
					this.deserializeFromByteBuffer(bytebuf);
				}
				finally {
					iobuf.releaseBuffer();
				}
			}
			finally {
				this._container.setDesyncPolicy(desyncPolicy);
			}
		}
		else {
			final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
			try {
				this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				// The empty path still resets the container and drops child references through
				// deserializeFromByteArray.
				this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally {
				this._container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	public static final int getXRogTypeFieldId() {
		return 1;
	}

	// Every setter follows the same rule: a read-only node throws IllegalStateException before any
	// change, and a successful change sets _isDirty so the next sync writes it.
	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._fldXRogType.setValue(val);
		this._isDirty = true;
	}

	// Include.ALWAYS writes xRogType to JSON even when the field is unset, using whatever the
	// field returns as its default.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return this._fldXRogType.getValue();
	}

	// The From setters copy the value out of another field object of the same class. A null source
	// is rejected with IllegalArgumentException instead of clearing the field.
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		this._fldXRogType.setValueFrom(val);
		this._isDirty = true;
	}

	// Returns the live field object, not a copy, so a change made through it bypasses the
	// read-only check and the dirty flag.
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return this._fldXRogType;
	}

	public final boolean hasXRogType() {
		return this._fldXRogType.hasValue();
	}

	// Clears also set _isDirty, so a cleared field is dropped from the buffer at the next sync.
	public final void clearXRogType() {
		this._fldXRogType.clearValue();
		this._isDirty = true;
	}

	public static final int getEnumFieldFieldId() {
		return 17;
	}

	@JsonProperty("enumField")
	@Override
	public final void setEnumField(final Enumeration val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			this._fldEnumField.setValue(val);
		}
		else {
			this._fldEnumField.clearValue();
		}
		this._isDirty = true;
	}

	@JsonIgnore
	public final void setEnumFieldFrom(final XbufVariableEnumField<Enumeration> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		this._fldEnumField.setValueFrom(val);
		this._isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
		return this._fldEnumField;
	}

	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	public final Enumeration getEnumField() {
		// Unset reads as null, which together with NON_NULL leaves enumField out of JSON.
		return this._fldEnumField.hasValue() ? this._fldEnumField.getValue() : null;
	}

	@Override
	public final boolean hasEnumField() {
		return this._fldEnumField.hasValue();
	}

	@Override
	public final void clearEnumField() {
		this._fldEnumField.clearValue();
		this._isDirty = true;
	}

	public static final int getEnumWithZeroFieldFieldId() {
		return 19;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="enumWithZeroField")
	@Override
	public final void setEnumWithZeroField(EnumerationWithZero val)
	{
		// Same null-to-clear rule as setEnumField. Integer.MAX_VALUE is then only the wire form
		// that the adapter uses for null.
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldEnumWithZeroField.setValue(val);
		} else {
			_fldEnumWithZeroField.clearValue();
		}
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumWithZeroFieldFrom(com.prilavia.xbuf.XbufVariableEnumField<EnumerationWithZero> val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldEnumWithZeroField.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField()
	{
		return _fldEnumWithZeroField;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="enumWithZeroField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	@Override
	public final EnumerationWithZero getEnumWithZeroField()
	{
		return _fldEnumWithZeroField.hasValue() ? _fldEnumWithZeroField.getValue() : null;
	}

	@Override
	public final boolean hasEnumWithZeroField()
	{
		return _fldEnumWithZeroField.hasValue();
	}

	@Override
	public final void clearEnumWithZeroField()
	{
		_fldEnumWithZeroField.clearValue();
		_isDirty = true;
	}

	// Each static getXxxFieldId returns the wire id that createSchema gives the field;
	// fieldMapById maps it back to the index.
	public static final int getBooleanFieldFieldId() { return 21; }

	@com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
	@Override
	public final void setBooleanField(boolean val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		_fldBooleanField.setValue(val);
		_isDirty = true;
	}

	// Primitive fields use Include.ALWAYS, so JSON always carries them even when has would return
	// false. desyncFieldBitmask can then clear those the mask marks as absent.
	@com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final boolean getBooleanField()
	{
		return _fldBooleanField.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setBooleanFieldFrom(com.prilavia.xbuf.XbufVariableBooleanField val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldBooleanField.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableBooleanField getBooleanFieldField()
	{
		return _fldBooleanField;
	}

	@Override
	public final boolean hasBooleanField()
	{
		return _fldBooleanField.hasValue();
	}

	@Override
	public final void clearBooleanField()
	{
		_fldBooleanField.clearValue();
		_isDirty = true;
	}

	public static final int getByteFieldFieldId() { return 23; }

	@com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
	@Override
	public final void setByteField(byte val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		_fldByteField.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final byte getByteField()
	{
		return _fldByteField.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setByteFieldFrom(com.prilavia.xbuf.XbufVariableByteField val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldByteField.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableByteField getByteFieldField()
	{
		return _fldByteField;
	}

	@Override
	public final boolean hasByteField()
	{
		return _fldByteField.hasValue();
	}

	@Override
	public final void clearByteField()
	{
		_fldByteField.clearValue();
		_isDirty = true;
	}

	public static final int getShortFieldFieldId() { return 25; }

	@com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
	@Override
	public final void setShortField(short val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		_fldShortField.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final short getShortField()
	{
		return _fldShortField.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setShortFieldFrom(com.prilavia.xbuf.XbufVariableShortField val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldShortField.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableShortField getShortFieldField()
	{
		return _fldShortField;
	}

	@Override
	public final boolean hasShortField()
	{
		return _fldShortField.hasValue();
	}

	@Override
	public final void clearShortField()
	{
		_fldShortField.clearValue();
		_isDirty = true;
	}

	public static final int getIntFieldFieldId() { return 27; }

	@com.fasterxml.jackson.annotation.JsonProperty(value="intField")
	@Override
	public final void setIntField(int val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="intField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final int getIntField()
	{
		return _fldIntField.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntFieldFrom(com.prilavia.xbuf.XbufVariableIntField val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getIntFieldField()
	{
		return _fldIntField;
	}

	@Override
	public final boolean hasIntField()
	{
		return _fldIntField.hasValue();
	}

	@Override
	public final void clearIntField()
	{
		_fldIntField.clearValue();
		_isDirty = true;
	}

	public static final int getLongFieldFieldId() { return 29; }

	@com.fasterxml.jackson.annotation.JsonProperty(value="longField")
	@Override
	public final void setLongField(long val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		_fldLongField.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="longField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final long getLongField()
	{
		return _fldLongField.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setLongFieldFrom(com.prilavia.xbuf.XbufVariableLongField val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField()
	{
		return _fldLongField;
	}

	@Override
	public final boolean hasLongField()
	{
		return _fldLongField.hasValue();
	}

	@Override
	public final void clearLongField()
	{
		_fldLongField.clearValue();
		_isDirty = true;
	}

	public static final int getFloatFieldFieldId() { return 31; }

	@com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
	@Override
	public final void setFloatField(float val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final float getFloatField()
	{
		return _fldFloatField.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFloatFieldFrom(com.prilavia.xbuf.XbufFloatField val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldFloatField.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufFloatField getFloatFieldField()
	{
		return _fldFloatField;
	}

	@Override
	public final boolean hasFloatField()
	{
		return _fldFloatField.hasValue();
	}

	@Override
	public final void clearFloatField()
	{
		_fldFloatField.clearValue();
		_isDirty = true;
	}

	public static final int getDoubleFieldFieldId() { return 33; }

	@com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
	@Override
	public final void setDoubleField(double val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final double getDoubleField()
	{
		return _fldDoubleField.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDoubleFieldFrom(com.prilavia.xbuf.XbufDoubleField val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldDoubleField.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField()
	{
		return _fldDoubleField;
	}

	@Override
	public final boolean hasDoubleField()
	{
		return _fldDoubleField.hasValue();
	}

	@Override
	public final void clearDoubleField()
	{
		_fldDoubleField.clearValue();
		_isDirty = true;
	}

	public static final int getDateFieldFieldId() { return 43; }

	@com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
	@Override
	public final void setDateField(java.util.Date val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		// Only dates at or after the epoch are stored. A null or negative date, for example new
		// Date(-1), clears the field instead.
		if (val != null && val.getTime() >= 0) {
			_fldDateField.setValue(val);
		} else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	@Override
	public final java.util.Date getDateField()
	{
		return _fldDateField.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setDateFieldAsTimestamp(long val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		// Same rule for raw millisecond timestamps: for example -1 clears the field, while 0
		// stores the epoch.
		if (val >= 0) {
			_fldDateField.setValueAsTimestamp(val);
		} else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final long getDateFieldAsTimestamp()
	{
		return _fldDateField.getValueAsTimestamp();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDateFieldFrom(com.prilavia.xbuf.XbufVariableDateField val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableDateField getDateFieldField()
	{
		return _fldDateField;
	}

	@Override
	public final boolean hasDateField()
	{
		return _fldDateField.hasValue();
	}

	@Override
	public final void clearDateField()
	{
		_fldDateField.clearValue();
		_isDirty = true;
	}

	public static final int getCharFieldFieldId() { return 45; }

	@com.fasterxml.jackson.annotation.JsonProperty(value="charField")
	@Override
	public final void setCharField(char val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		_fldCharField.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="charField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final char getCharField()
	{
		return _fldCharField.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharFieldFrom(com.prilavia.xbuf.XbufVariableCharField val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldCharField.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableCharField getCharFieldField()
	{
		return _fldCharField;
	}

	@Override
	public final boolean hasCharField()
	{
		return _fldCharField.hasValue();
	}

	@Override
	public final void clearCharField()
	{
		_fldCharField.clearValue();
		_isDirty = true;
	}

	public static final int getCurrencyFieldFieldId() { return 47; }

	@com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
	@Override
	public final void setCurrencyField(java.util.Currency val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		// A null currency clears the field, and NON_NULL on the getter then leaves it out of JSON.
		if (val != null) {
			_fldCurrencyField.setValue(val);
		} else {
			_fldCurrencyField.clearValue();
		}
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	@Override
	public final java.util.Currency getCurrencyField()
	{
		return _fldCurrencyField.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCurrencyFieldFrom(com.prilavia.xbuf.XbufCurrencyField val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufCurrencyField getCurrencyFieldField()
	{
		return _fldCurrencyField;
	}

	@Override
	public final boolean hasCurrencyField()
	{
		return _fldCurrencyField.hasValue();
	}

	@Override
	public final void clearCurrencyField()
	{
		_fldCurrencyField.clearValue();
		_isDirty = true;
	}

	public static final int getPinnedFieldFieldId() { return 16; }

	@com.fasterxml.jackson.annotation.JsonProperty(value="pinnedField")
	@Override
	public final void setPinnedField(int val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		_fldPinnedField.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="pinnedField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final int getPinnedField()
	{
		return _fldPinnedField.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPinnedFieldFrom(com.prilavia.xbuf.XbufVariableIntField val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldPinnedField.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getPinnedFieldField()
	{
		return _fldPinnedField;
	}

	@Override
	public final boolean hasPinnedField()
	{
		return _fldPinnedField.hasValue();
	}

	@Override
	public final void clearPinnedField()
	{
		// This clear writes the value 0 through setValue, while the other clears call clearValue.
		_fldPinnedField.setValue(0);
		_isDirty = true;
	}

	public static final int getEnumArrayFieldFieldId() { return 18; }

	// Builds a standalone repeated-enum buffer for id 18 that uses the same adapter as the
	// schema's list field, so 0 stands for null in it as well.
	public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
	{
		return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)getEnumArrayFieldFieldId(), false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
	@Override
	public final void setEnumArrayField(Enumeration[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		// When both the new array and the current list are empty, the method returns before
		// touching the field or the dirty flag. An empty set on an empty list therefore does not
		// cause a later sync.
		if ((val == null || val.length == 0) && (_fldEnumArrayField.getValues().size() == 0)) return;
		// A non-empty array replaces the whole list; an empty or null array on a non-empty list
		// clears it.
		if (val != null && val.length > 0) {
			_fldEnumArrayField.setValues(val);
		} else {
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		// A null iterator clears the list. Otherwise setValuesFrom replaces the contents from the
		// iterator.
		if (val != null) {
			_fldEnumArrayField.setValuesFrom(val);
		} else {
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;
	}

	// Appends one value. Because the setter shares the JSON name, Jackson can also call it with
	// single elements.
	@com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
	@Override
	public final void addEnumArrayField(Enumeration val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		_fldEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setEnumArrayFieldList(java.util.List<Enumeration> val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		// Same empty-to-empty shortcut as the array setter. Otherwise the list is cleared and then
		// refilled element by element from the List.
		if ((val == null || val.isEmpty()) && (_fldEnumArrayField.getValues().size() == 0)) return;
		clearEnumArrayField();
		if (val != null && val.size() > 0) {
			for (int i=0; i<val.size();i++) {
				 _fldEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	@Override
	public final Enumeration[] getEnumArrayField()
	{
		// An empty list reads as null, which NON_EMPTY then leaves out of JSON.
		if (_fldEnumArrayField.getValues().size() > 0) {
			return _fldEnumArrayField.getValuesAsArray();
		}
		return null;
	}

	// Turns the null from getEnumArrayField into the shared empty array, so callers can iterate
	// without a null check.
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull()
	{
		final Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList()
	{
		// Always returns a new list, which is empty when the field has no values. Changes to it do
		// not reach the field.
		com.prilavia.lang.XIndexedList<Enumeration> rc = new com.prilavia.lang.XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			com.prilavia.lang.XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator()
	{
		return _fldEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumArrayField()
	{
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getEnumWithZeroArrayFieldFieldId() { return 20; }

	// Repeated-enum buffer for id 20, using the adapter whose null marker is Integer.MAX_VALUE.
	public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
	{
		return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)getEnumWithZeroArrayFieldFieldId(), false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="enumWithZeroArrayField")
	@Override
	public final void setEnumWithZeroArrayField(EnumerationWithZero[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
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
	@JsonProperty("enumWithZeroArrayField")
	public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldEnumWithZeroArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// This is the shortcut in setEnumArrayFieldList turned around: the method only works when
		// the new list is non-empty or the current one is non-empty.
		if (((val != null && !val.isEmpty()) || _fldEnumWithZeroArrayField.getValues().size() != 0)) {
			this.clearEnumWithZeroArrayField();
			if (val != null && val.size() > 0) {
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
	public final EnumerationWithZero[] getEnumWithZeroArrayField() {
		if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
			return _fldEnumWithZeroArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
		final EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		XIndexedList<EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
		if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
			XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
			while (it.hasNext()) {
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

	// Standalone buffer for the boolean list, id 22; the primitive list buffers below need no
	// adapter.
	public final static com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return com.prilavia.xbuf.XbufVariableBooleanListField.createFieldBuffer((short)22, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// The primitive and string list setters always clear first and always mark dirty. Unlike
		// the enum list setters, they have no early return, so even an empty array on an empty
		// list marks the node dirty.
		_fldBooleanArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldBooleanArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldBooleanArrayField.clearValue();
		// The iterator is rewound with toFirst before the emptiness check, so an iterator that was
		// partly consumed still supplies all of its elements.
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

	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		// Presence here depends on getValuesOrNullIfNotSet, not on size, so a list that was never
		// set reads as null and JSON leaves it out.
		if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldBooleanArrayField.getValuesAsArray();
		}
		return null;
	}

	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		final boolean[] val = getBooleanArrayField();
		// AdmRuntime supplies shared empty arrays for each primitive type, so an absent list costs
		// no allocation.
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

	public final static com.prilavia.xbuf.XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return com.prilavia.xbuf.XbufVariableByteListField.createFieldBuffer((short)24, initialBufferLength, isNative);
	}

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
		final byte[] val = getByteArrayField();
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

	public final static com.prilavia.xbuf.XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return com.prilavia.xbuf.XbufVariableShortListField.createFieldBuffer((short)26, initialBufferLength, isNative);
	}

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
		final short[] val = getShortArrayField();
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

	public final static com.prilavia.xbuf.XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return com.prilavia.xbuf.XbufVariableIntListField.createFieldBuffer((short)28, initialBufferLength, isNative);
	}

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
		final int[] val = getIntArrayField();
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

	public final static com.prilavia.xbuf.XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return com.prilavia.xbuf.XbufVariableLongListField.createFieldBuffer((short)30, initialBufferLength, isNative);
	}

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
		final long[] val = getLongArrayField();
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

	public final static com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return com.prilavia.xbuf.XbufFloatListField.createFieldBuffer((short)32, initialBufferLength, isNative);
	}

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
		final float[] val = getFloatArrayField();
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

	public final static com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return com.prilavia.xbuf.XbufDoubleListField.createFieldBuffer((short)34, initialBufferLength, isNative);
	}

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
		final double[] val = getDoubleArrayField();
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

	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null String clears the field, which keeps "no value" separate from an empty string.
		if (val != null) {
			this._fldStringField.setValue(val);
		} else {
			this._fldStringField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return this._fldStringField.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Only an initialized, non-null XString is stored, and it must be immutable because the
		// field keeps the passed instance; a mutable one throws IllegalArgumentException. Anything
		// else falls back to clearing through setStringField(null).
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldStringField.setValue(val);
			_isDirty = true;
		} else {
			this.setStringField((String)null);
		}
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Passes a long straight to the field's setValueFrom(long).
		this._fldStringField.setValueFrom(val);
		_isDirty = true;
	}
	
	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								stringField
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Copies the value of the 'stringField' field into a new XString created by
	 * the given factory, or returns null if the field has no value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
		// The factory object is only created when a value exists, so an unset field returns null
		// without allocating.
		if(_fldStringField.hasValue()) {
			T to = factory.create(false);
			_fldStringField.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}
	
	/**
	 * Set the value of the 'stringField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(com.prilavia.lang.XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null or null-valued XString clears the field, while a set value is copied in with
		// setValueFrom. Unlike lend, no immutability check is made.
		if(val != null && !val.isNull()) {
			_fldStringField.setValueFrom(val);
		} else {		
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Replaces the character sequence stored in the value. 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldTo(com.prilavia.lang.XString val) {
		_fldStringField.getValueTo(val);
	}
	
	/**
	 * Gets the raw value of the 'stringField' field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe() {
		// Returns the field's internal XString; callers that keep it see later changes to this
		// field.
		return _fldStringField.getRawValue();
	}
		
	/**
	 * Set the value of the 'stringField' field
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(com.prilavia.xbuf.XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Gets the proxy exposing the field through its field proxy class. 
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getStringFieldField() {
		return _fldStringField;
	}
	
	/**
	 * Returns true if the 'stringField' field has been set to a value.
	 */
	@Override
	public final boolean hasStringField() {
		return _fldStringField.hasValue();
	}


	/**
	 * Clears the value of the 'stringField' field so that it no longer has a value.
	 */
	@Override
	public final void clearStringField() {
		_fldStringField.clearValue();
		_isDirty = true;
	}
	
	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								pooledStringField
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'pooledStringField' field.
	 */
	public static final int getPooledStringFieldFieldId() {return (short)32733;}
	
	/**
	 * Set the value of the 'pooledStringField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldPooledStringField.setValue(val);
		} else {		
			_fldPooledStringField.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Gets the String view to the current value of the field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")		
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL
	)
	public final String getPooledStringField() {
		return _fldPooledStringField.getValue();
	}
	
	/**
	 * Lends the specified  value to this field. 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendPooledStringField(com.prilavia.lang.XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same lending rules as lendStringField, with the null case checked first and returned
		// early.
		if(val == null || !val.isInitialized() || val.isNull()) {
			setPooledStringField((String)null);
			return;
		}
		if(!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		_fldPooledStringField.setValue(val);
		_isDirty = true;
	}
	
	/**
	 * Set the value of the 'pooledStringField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Copies the value of the 'pooledStringField' field into a new XString created by
	 * the given factory, or returns null if the field has no value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldPooledStringField.hasValue()) {
			T to = factory.create(false);
			_fldPooledStringField.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}
	
	/**
	 * Set the value of the 'pooledStringField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && !val.isNull()) {
			_fldPooledStringField.setValueFrom(val);
		} else {		
			_fldPooledStringField.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Replaces the character sequence stored in the value. 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
		_fldPooledStringField.getValueTo(val);
	}
	
	/**
	 * Gets the raw value of the 'pooledStringField' field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
		return _fldPooledStringField.getRawValue();
	}
		
	/**
	 * Set the value of the 'pooledStringField' field
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(com.prilavia.xbuf.XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Gets the proxy exposing the field through its field proxy class. 
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getPooledStringFieldField() {
		return _fldPooledStringField;
	}
	
	/**
	 * Returns true if the 'pooledStringField' field has been set to a value.
	 */
	@Override
	public final boolean hasPooledStringField() {
		return _fldPooledStringField.hasValue();
	}


	/**
	 * Clears the value of the field with ID '32733' so that it no longer has a value.
	 */
	@Override
	public final void clearPooledStringField() {
		_fldPooledStringField.clearValue();
		_isDirty = true;
	}
	
	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								stringArrayField
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'stringArrayField' field.
	 */
	public static final int getStringArrayFieldFieldId() {return 36;}
	
	/**
	 * Creates a field buffer for the 'stringArrayField' field.
	 */
	public static final com.prilavia.xbuf.XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The string list buffer is built with NullValueCheckPolicy.Throw, matching the schema's
		// string list field, while the enum lists use Ignore.
		return com.prilavia.xbuf.XbufStringListField.createFieldBuffer((short)36, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	/**
	 * Set the value of the 'stringArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		// The string, date, char and currency list setters clear first and then set only a
		// non-empty array, so null and empty both leave the list cleared and dirty.
		_fldStringArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldStringArrayField.setValues(val);
		}		
		_isDirty = true;
	}
	
	
	/**
	 * Set the value of the 'stringArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldStringArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldStringArrayField.setValuesFrom(val);
		}		
		_isDirty = true;
	}
	
	/**
	 * Adds the specified value to the list field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addStringArrayField(final String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldStringArrayField.addValue(val);	
		_isDirty = true;
	}
	
	
	/**
	 * Gets the value of the 'stringArrayField' field or null if a value has not been set 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY
	)
	public final String[] getStringArrayField() {
		// A list that was never set reads as null, and NON_EMPTY then leaves the property out of
		// JSON.
		return _fldStringArrayField.getValuesOrNullIfNotSet() != null ? _fldStringArrayField.getValuesAsArray() : null;
	}
	
	/**
	 * Gets the value of the 'stringArrayField' field or an empty array if a value has not been set
	 */
	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {		
		final String[] val = getStringArrayField();
		// When the list is unset, the result falls back to the field's own getValuesAsArray, not
		// to a shared constant.
		return val != null ? val : _fldStringArrayField.getValuesAsArray();
	}
	
	/**
	 * Returns the iterator for a repeated field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
		return _fldStringArrayField.getValueIterator();
	}

	/**
	 * Clears the value of the field with ID '36' so that it no longer has a value.
	 */
	@Override
	public final void clearStringArrayField() {
		_fldStringArrayField.clearValue();
		_isDirty = true;
	}
	
	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								dateArrayField
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'dateArrayField' field.
	 */
	public static final int getDateArrayFieldFieldId() {return 44;}
	
	/**
	 * Creates a field buffer for the 'dateArrayField' field.
	 */
	public static final com.prilavia.xbuf.XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The date list buffer for id 44 also uses the Throw null policy.
		return com.prilavia.xbuf.XbufVariableDateListField.createFieldBuffer((short)44, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	/**
	 * Set the value of the 'dateArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	public final void setDateArrayField(java.util.Date[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldDateArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldDateArrayField.setValues(val);
		}		
		_isDirty = true;
	}
	
	
	/**
	 * Set the value of the 'dateArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldDateArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldDateArrayField.setValuesFrom(val);
		}		
		_isDirty = true;
	}
	
	/**
	 * Adds the specified value to the list field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDateArrayField(final java.util.Date val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDateArrayField.addValue(val);	
		_isDirty = true;
	}
	
	
	/**
	 * Gets the value of the 'dateArrayField' field or null if a value has not been set 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY
	)
	public final java.util.Date[] getDateArrayField() {
		return _fldDateArrayField.getValuesOrNullIfNotSet() != null ? _fldDateArrayField.getValuesAsArray() : null;
	}
	
	/**
	 * Gets the value of the 'dateArrayField' field or an empty array if a value has not been set
	 */
	@Override
	public final java.util.Date[] getDateArrayFieldEmptyIfNull() {		
		final java.util.Date[] val = getDateArrayField();
		// An absent date list becomes AdmRuntime.EMPTY_DATE_ARRAY.
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	
	/**
	 * Returns the iterator for a repeated field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
		return _fldDateArrayField.getValueIterator();
	}

	/**
	 * Clears the value of the field with ID '44' so that it no longer has a value.
	 */
	@Override
	public final void clearDateArrayField() {
		_fldDateArrayField.clearValue();
		_isDirty = true;
	}
	
	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								charArrayField
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'charArrayField' field.
	 */
	public static final int getCharArrayFieldFieldId() {return 46;}
	
	/**
	 * Creates a field buffer for the 'charArrayField' field.
	 */
	public static final com.prilavia.xbuf.XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// The char list buffer for id 46 is built without a null policy, like the other primitive
		// lists.
		return com.prilavia.xbuf.XbufVariableCharListField.createFieldBuffer((short)46, initialBufferLength, isNative);
	}

	/**
	 * Set the value of the 'charArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldCharArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldCharArrayField.setValues(val);
		}		
		_isDirty = true;
	}
	
	
	/**
	 * Set the value of the 'charArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldCharArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldCharArrayField.setValuesFrom(val);
		}		
		_isDirty = true;
	}
	
	/**
	 * Adds the specified value to the list field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCharArrayField(final char val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCharArrayField.addValue(val);	
		_isDirty = true;
	}
	
	
	/**
	 * Gets the value of the 'charArrayField' field or null if a value has not been set 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY
	)
	public final char[] getCharArrayField() {
		return _fldCharArrayField.getValuesOrNullIfNotSet() != null ? _fldCharArrayField.getValuesAsArray() : null;
	}
	
	/**
	 * Gets the value of the 'charArrayField' field or an empty array if a value has not been set
	 */
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {		
		final char[] val = getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	
	/**
	 * Returns the iterator for a repeated field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
		return _fldCharArrayField.getValueIterator();
	}

	/**
	 * Clears the value of the field with ID '46' so that it no longer has a value.
	 */
	@Override
	public final void clearCharArrayField() {
		_fldCharArrayField.clearValue();
		_isDirty = true;
	}
	
	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								currencyArrayField
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'currencyArrayField' field.
	 */
	public static final int getCurrencyArrayFieldFieldId() {return 48;}
	
	/**
	 * Set the value of the 'currencyArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(java.util.Currency[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldCurrencyArrayField.clearValue();
		if(val != null && val.length > 0) {
			_fldCurrencyArrayField.setValues(val);
		}		
		_isDirty = true;
	}
	
	
	/**
	 * Set the value of the 'currencyArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}		
		_fldCurrencyArrayField.clearValue();
		if(val != null && val.toFirst().hasNext()) {
			_fldCurrencyArrayField.setValuesFrom(val);
		}		
		_isDirty = true;
	}
	
	/**
	 * Adds the specified value to the list field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCurrencyArrayField(final java.util.Currency val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCurrencyArrayField.addValue(val);	
		_isDirty = true;
	}
	
	
	/**
	 * Gets the value of the 'currencyArrayField' field or null if a value has not been set 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY
	)
	public final java.util.Currency[] getCurrencyArrayField() {
		return _fldCurrencyArrayField.getValuesOrNullIfNotSet() != null ? _fldCurrencyArrayField.getValuesAsArray() : null;
	}
	
	/**
	 * Gets the value of the 'currencyArrayField' field or an empty array if a value has not been set
	 */
	@Override
	public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {		
		final java.util.Currency[] val = getCurrencyArrayField();
		// Like the string list, an unset currency list falls back to getValuesAsArray.
		return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
	}
	
	/**
	 * Returns the iterator for a repeated field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
		return _fldCurrencyArrayField.getValueIterator();
	}

	/**
	 * Clears the value of the field with ID '48' so that it no longer has a value.
	 */
	@Override
	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
	}
	
	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								child2Field
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'child2Field' field.
	 */
	public static final int getChild2FieldFieldId() {return 39;}
	
	/**
	 * Set the value of the 'child2Field' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("child2Field")
	public final void setChild2Field(Child2 val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Dispose any existing value
		Child2 existing = getChild2Field(); 
		// The old child is disposed only when it is a different object; setting the child that is
		// already held keeps it alive.
		if(existing != null && val != existing) {
			existing.dispose();
		}
		// The passed child is stored without acquire, so the reference the caller gives up becomes
		// the one that this field later disposes.
		if(val != null) {
			_fldChild2Field.setValue(val);
		} else {		
			_fldChild2Field.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Lends the specified value to this field. 
	 */
	@Override
	public final void lendChild2Field(Child2 val) {
		// Lending acquires first and then sets. The caller keeps its own reference while the field
		// holds another, and each side disposes its own.
		if(val != null) {
			val.acquire();
		}
		setChild2Field(val);
	}
	
	/**
	 * Gets the value of the 'child2Field' field or null if a value has not been set 
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("child2Field")
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL
	)
	@Override
	public final Child2 getChild2Field() {
		return _fldChild2Field.getValue();
	}
	
	/**
	 * Copies the value of the child2Field field to the specified target. Note the child
	 * will be empty if it has no assigned value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getChild2FieldTo(Child2 to) {
		// The target must not be null. It gets a copy through copyInto when a child exists, and is
		// emptied with clearContent otherwise.
		if(hasChild2Field()) {
			getChild2Field().copyInto(to);
		} else {
			to.clearContent();
		}
	}
	
	/**
	 * Takes ownership of the value of the 'child2Field' field.
	 */
	@Override
	public final Child2 takeChild2Field() {
		// The returned child is acquired but stays in the field, so the caller and this message
		// each hold a reference and must each dispose one.
		Child2 val = getChild2Field(); 
		if(val != null) {
			val.acquire();
		}
		return val;
	}
	
	/**
	 * Returns true if the 'child2Field' field has been set to a value.
	 */
	@Override
	public final boolean hasChild2Field() {
		return _fldChild2Field.hasValue();
	}
	
	@Override
	public final void clearChild2Field() {
		// The held child is disposed before the field is emptied, which releases the reference
		// taken by set or lend.
		Child2 existing = getChild2Field(); 
		if(existing != null) {
			existing.dispose();
		}
	
		_fldChild2Field.clearValue();
		_isDirty = true;
	}

	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								child2ArrayField
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'child2ArrayField' field.
	 */
	public static final int getChild2ArrayFieldFieldId() {return 40;}
	
	/**
	 * Set the value of the 'child2ArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	public final void setChild2ArrayField(Child2[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Every child already in the list is disposed before the list is cleared, so replacing the
		// list releases the old references.
		XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator(true);
		if(existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				Child2 v = existing.next();
				if(v != null) {
					v.dispose();
				}
			}
		}
		_fldChild2ArrayField.clearValue();
		// Null entries are skipped, so {a, null, b} stores two children. As with setChild2Field,
		// the stored entries are not acquired.
		if(val != null) {
			for(int i=0; i<val.length; i++) {
				if(val[i] != null) {
					_fldChild2ArrayField.addValue(val[i]);
				}
			}
		}
		_isDirty = true;
	}
	
	// Shared body of the From and lendFrom setters. acquire decides whether each stored child
	// gains a reference, and null entries are skipped.
	private final void setChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val, boolean acquire) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator(true);
		if(existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				Child2 v = existing.next();
				if(v != null) {
					v.dispose();
				}
			}
		}
		
		_fldChild2ArrayField.clearValue();
		// The source is rewound with toFirst, so an iterator that was already partly read still
		// supplies every element.
		if(val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				Child2 v = val.next();
				if(v != null) {
					if(acquire) {
						v.acquire();
					}
					_fldChild2ArrayField.addValue(v);
				}
			}
		}
		_isDirty = true;
	}

	/**
	 * Set the value of the 'child2ArrayField' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val) {
		setChild2ArrayFieldFrom(val, false);
	}
	
	/**
	 * Lends the specified values iterator to this field. 
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val) {
		// The lend form acquires each child, so the caller keeps its references while the list
		// holds its own.
		setChild2ArrayFieldFrom(val, true);
	}
	
	/**
	 * Lends the specified values to this field. 
	 */
	@Override
	public final void lendChild2ArrayField(Child2[] val) {
		// Acquires each non-null element first, then reuses setChild2ArrayField, which does not
		// acquire.
		if(val != null) {
			for(int i=0; i < val.length; i++) {
				if(val[i] != null) {
					val[i].acquire();
				}
			}
		}
		setChild2ArrayField(val);
	}
	
	/**
	 * Adds the specified value to the list field.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	@Override
	public final void addChild2ArrayField(Child2 val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null child is ignored without marking the node dirty.
		if(val == null) {
			return;
		}
		_fldChild2ArrayField.addValue(val);	
		_isDirty = true;
	}
	
	/**
	 * Lends the specified child to this field. 
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	@Override
	public final void lendChild2ArrayField(Child2 val) {
		// The child is added first and acquired afterwards. If the node is read only, add throws
		// before any acquire, so no extra reference leaks.
		addChild2ArrayField(val);
		if(val != null) {
			val.acquire();
		}		
	}
	
	
	/**
	 * Gets the value of the 'child2ArrayField' field or null if a value has not been set 
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY
	)
	@Override
	public final Child2[] getChild2ArrayField() {
		// The array is built from the field each call. Children in it are not acquired, so callers
		// that keep them should use takeChild2ArrayField.
		if (_fldChild2ArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldChild2ArrayField.getValuesAsArray();
		}
		return null;
	}
	
	
	/**
	 * Gets the value of the 'child2ArrayField' field or an empty array if a value has not been set
	 */
	@Override
	public final Child2[] getChild2ArrayFieldEmptyIfNull() {		
		final Child2[] val = getChild2ArrayField();
		return val != null ? val : _fldChild2ArrayField.getValuesAsArray();
	}
	
	/**
	 * Returns the iterator for a repeated field.
	 */
	@Override
	public final com.prilavia.lang.XIterator<Child2> getChild2ArrayFieldIterator() {
		// Iteration passes the desync receiver, so children that the iterator had to build from
		// bytes are disposed as they pass.
		return _fldChild2ArrayField.getValueIterator(false, _ivnrChild2ArrayField);
	}
	
	/**
	 * Takes ownership of the values in the 'child2ArrayField' field and returns them.
	 */
	@Override
	public final Child2[] takeChild2ArrayField() {
		// Acquires every non-null child in the returned array while the list keeps them too; each
		// reference must be disposed separately.
		Child2[] val = getChild2ArrayField(); 
		if(val != null) {
			for(int i=0; i < val.length; i++) {
				if(val[i] != null) {
					val[i].acquire();
				}
			}
		}
		return val;
	}
	

	@Override
	public final void clearChild2ArrayField() {
		// Disposes every held child, then empties the list, which matches the references taken by
		// add, set and lend.
		XIterator<Child2> iterator = _fldChild2ArrayField.getValueIterator(true);
		if(iterator != null && iterator.hasNext()) {
			while(iterator.hasNext()) {
				Child2 v = iterator.next();
				if(v != null) {
					v.dispose();
				}
			}
		}
		_fldChild2ArrayField.clearValue();
		_isDirty = true;
	}

	/*
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 								child3Field
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 */
	/**
	 * Get the field ID for the 'child3Field' field.
	 */
	public static final int getChild3FieldFieldId() {return 41;}
	
	/**
	 * Set the value of the 'child3Field' field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("child3Field")
	public final void setChild3Field(Child3 val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Dispose any existing value
		Child3 existing = getChild3Field(); 
		// Child3 follows the same ownership rules as Child2: the old child is disposed unless the
		// same one is set again, and the new child is stored without acquire.
		if(existing != null && val != existing) {
			existing.dispose();
		}
		if(val != null) {
			_fldChild3Field.setValue(val);
		} else {		
			_fldChild3Field.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Lends the specified value to this field. 
	 */
	@Override
	public final void lendChild3Field(Child3 val) {
		// Acquire, then set: this message and the caller each hold a reference.
		if(val != null) {
			val.acquire();
		}
		setChild3Field(val);
	}
	
	/**
	 * Gets the value of the 'child3Field' field or null if a value has not been set 
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("child3Field")
	@com.fasterxml.jackson.annotation.JsonInclude(
		value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL
	)
	@Override
	public final Child3 getChild3Field() {
		return _fldChild3Field.getValue();
	}
	
	/**
	 * Copies the value of the child3Field field to the specified target. Note the child
	 * will be empty if it has no assigned value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getChild3FieldTo(Child3 to) {
		// Copies into to, or empties to when child3Field is unset; to must not be null.
		if(hasChild3Field()) {
			getChild3Field().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	
	@Override
	public final Child3 takeChild3Field() {
		// Gives the caller an extra reference while the field keeps its own.
		Child3 val = getChild3Field();
		if (val != null) val.acquire();
		return val;
	}

	
	@Override
	public final boolean hasChild3Field() {
		return _fldChild3Field.hasValue(); 
	}

	
	@Override
	public final void clearChild3Field() {
		// Releases the held child before emptying the field.
		Child3 existing = getChild3Field();
		if (existing != null) {
			existing.dispose(); 
		}
		_fldChild3Field.clearValue();
		_isDirty = true;
	}

	
	public final static int getChild3ArrayFieldFieldId() {
		return 42;
	}

	
	@Override
	@JsonProperty("child3ArrayField")
	public final void setChild3ArrayField(Child3[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		{
			// Disposes the children already in the list before replacing it, and skips null
			// entries.
			final XIterator<Child3> existing = _fldChild3ArrayField.getValueIterator(true);
			if (existing != null && existing.hasNext()) {
				while (existing.hasNext()) {
					Child3 v = existing.next();
					if (v != null) {
						v.dispose(); 
					}
				}
			}
		}
		_fldChild3ArrayField.clearValue();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					_fldChild3ArrayField.addValue(val[i]); 
				}
			}
		}
		_isDirty = true;
	}
	
	// Shared implementation for setChild3ArrayFieldFrom (no acquire) and lendChild3ArrayFieldFrom
	// (acquire each child).
	private final void setChild3ArrayFieldFrom(XIterator<Child3> val, boolean acquire) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		{
			final XIterator<Child3> existing = _fldChild3ArrayField.getValueIterator(true);
			if (existing != null && existing.hasNext()) {
				while (existing.hasNext()) {
					Child3 v = existing.next();
					if (v != null) {
						v.dispose();
					}
				}
			}
		}
		_fldChild3ArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				Child3 v = val.next();
				if (v != null) {
					if (acquire) v.acquire();
					_fldChild3ArrayField.addValue(v);
				}
			}
		}
		_isDirty = true;
	}
	
	@Override
	@JsonIgnore
	public final void setChild3ArrayFieldFrom(XIterator<Child3> val) {
		setChild3ArrayFieldFrom(val, false);
	}

	@Override
	@JsonIgnore
	public final void lendChild3ArrayFieldFrom(XIterator<Child3> val) {
		setChild3ArrayFieldFrom(val, true);
	}

	// Each non-null element is acquired and the array then goes through the non-acquiring setter,
	// so the caller keeps its references.
	@Override
	public final void lendChild3ArrayField(Child3[] val) {
		if (val != null) {
			for (int i=0; i < val.length; i++) {
				if (val[i] != null) {
					val[i].acquire();
				}
			}
		}
		setChild3ArrayField(val);
	}

	
	@Override
	@JsonProperty("child3ArrayField") public final void addChild3ArrayField(Child3 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		// A null child is ignored without marking the node dirty.
		if (val == null) return;
		_fldChild3ArrayField.addValue(val); 
		_isDirty = true;
	}

	
	@Override
	@JsonProperty("child3ArrayField") public final void lendChild3ArrayField(Child3 val) {
		// Add before acquire, as for Child2, so a read-only failure leaves the reference counts
		// unchanged.
		addChild3ArrayField(val);
		if (val != null) {
			val.acquire();
		}
	}

	
	@Override
	@JsonProperty("child3ArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Child3[] getChild3ArrayField() {
		// A list that was never set reads as null, and JSON leaves it out.
		if (_fldChild3ArrayField.getValuesOrNullIfNotSet() != null) {
			//noinspection unchecked
			return _fldChild3ArrayField.getValuesAsArray();
		}
		return null;
	}

	
	@Override
	public final Child3[] getChild3ArrayFieldEmptyIfNull() {
		Child3[] val = getChild3ArrayField(); 
		//noinspection unchecked
		return val != null ? val : _fldChild3ArrayField.getValuesAsArray();
	}

	
	// The iterator's receiver disposes each Child3 reported as desync'd during iteration.
	@Override
	public final XIterator<Child3> getChild3ArrayFieldIterator() {
		//noinspection unchecked
		return _fldChild3ArrayField.getValueIterator(false, _ivnrChild3ArrayField);
	}

	
	@Override
	public final Child3[] takeChild3ArrayField() {
		// Every returned child is acquired and must be disposed by the caller as well as by this
		// message.
		Child3[] val = getChild3ArrayField();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					val[i].acquire();
				}
			}
		}
		return val;
	}

	
	@Override
	public final void clearChild3ArrayField() {
		// Releases each held Child3 and then empties the list.
		final XIterator<Child3> iterator = _fldChild3ArrayField.getValueIterator(true);
		if (iterator != null && iterator.hasNext()) {
			while (iterator.hasNext()) {
				final Child3 v = iterator.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
							
		_fldChild3ArrayField.clearValue();
		_isDirty = true;
	}


	// True after any setter or clear until sync, a deserialize call or dispose resets it.
	public final boolean isDirty() {
		return _isDirty;
	}

	
	// Builds a fresh schema whose array index is each field's schema index. The same indices drive
	// fieldMapById, the bitmask bits, the _lateSyncBoundary comparisons in sync and the order in
	// desync, so all of them must change together.
	public static final XbufSchema createSchema() {
		XbufField[] fields = new XbufField[33];
		
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = XbufVariableEnumField.create((short) 17, "EnumField", _adpEnumField);
		fields[2] = XbufVariableEnumField.create((short) 19, "EnumWithZeroField", _adpEnumWithZeroField);
		fields[3] = XbufVariableBooleanField.create((short) 21, "BooleanField");
		fields[4] = XbufVariableByteField.create((short) 23, "ByteField");
		fields[5] = XbufVariableShortField.create((short) 25, "ShortField");
		fields[6] = XbufVariableIntField.create((short) 27, "IntField");
		fields[7] = XbufVariableLongField.create((short) 29, "LongField");
		// The trailing false flag is passed for the float, double and currency fields only; the
		// variable-length fields take no such argument.
		fields[8] = XbufFloatField.create((short) 31, "FloatField", false);
		fields[9] = XbufDoubleField.create((short) 33, "DoubleField", false);
		fields[10] = XbufVariableDateField.create((short) 43, "DateField");
		fields[11] = XbufVariableCharField.create((short) 45, "CharField");
		fields[12] = XbufCurrencyField.create((short) 47, "CurrencyField", false);
		fields[13] = XbufVariableIntField.create((short) 16, "PinnedField");
		fields[14] = XbufVariableEnumListField.create((short) 18, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[15] = XbufVariableEnumListField.create((short) 20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[16] = XbufVariableBooleanListField.create((short) 22, "BooleanArrayField");
		fields[17] = XbufVariableByteListField.create((short) 24, "ByteArrayField");
		fields[18] = XbufVariableShortListField.create((short) 26, "ShortArrayField");
		fields[19] = XbufVariableIntListField.create((short) 28, "IntArrayField");
		fields[20] = XbufVariableLongListField.create((short) 30, "LongArrayField");
		fields[21] = XbufFloatListField.create((short) 32, "FloatArrayField");
		fields[22] = XbufDoubleListField.create((short) 34, "DoubleArrayField");
		fields[23] = XbufStringField.create((short) 35, "StringField");
		fields[24] = XbufStringField.create((short) 32733, "PooledStringField");
		fields[25] = XbufStringListField.create((short) 36, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[26] = XbufVariableDateListField.create((short) 44, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[27] = XbufVariableCharListField.create((short) 46, "CharArrayField");
		fields[28] = XbufCurrencyListField.create((short) 48, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[29] = Child2.Field.create((short) 39, "Child2Field");
		fields[30] = Child2.ListField.create((short) 40, "Child2ArrayField");
		fields[31] = Child3.Field.create((short) 41, "Child3Field");
		fields[32] = Child3.ListField.create((short) 42, "Child3ArrayField");
		// The two static maps let the schema look fields up by name (as the constructor does) or
		// by wire id.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	
	// Syncs first so the body buffer holds every pending change, then copies the buffer's full
	// length into a new array that the caller owns.
	@Override
	public final byte[] serializeToByteArray() {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array;
		array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		ByteBuffer buffer;
		// The heap buffer is sized to the body's length and filled from offset 0.
		buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	
	// The IOBuffer is created here and belongs to the caller; copyInto uses the native form and
	// disposes it afterwards.
	public final IOBuffer serializeToIOBuffer(final boolean useNative) {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	
	// The packet is acquired before it is returned, so the caller owns a reference and must
	// dispose it, while this message keeps its own.
	@Override
	public final PktPacket serializeToPacket() {
		sync();
		_packet.acquire();
		return _packet;
	}

	
	@Override
	public final Message deserializeFromByteArray(byte[] array) {
		try {
			// The child nodes are released and the container is reset before new bytes are read,
			// so nothing from the old content survives. A null array fails inside the try and
			// comes out wrapped in RuntimeException.
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			// Freshly read content matches the buffer, so the next sync has nothing to write.
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	
	@Override
	public final Message deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark and the reset in finally restore the buffer's position, so the caller's view is
		// unchanged whether reading works or fails.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
	}

	
	// Copies the body bytes of the given packet into this message's own packet. The given packet
	// is always disposed in finally, so the caller hands over its reference even if reading fails.
	@Override
	public final Message deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(
				packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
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


	// Writes pending field changes into the container buffer. syncPrepare returns the start
	// position, and each set field at or past _lateSyncBoundary adds the byte count it wrote. For
	// example, with boundary 23 only StringField through Child3ArrayField can be written. syncDone
	// and clearing _isDirty always run in finally.
	@Override
	public final void sync() {
		// With hint bit 1 the container syncs itself and _isDirty is left as it is.
		if ((_optimizationHints & 0x1) == 0x1) {
			_container.sync();
			return;
		}

		// A clean node returns before syncPrepare, so its buffer is not touched.
		if (!_isDirty) return;
		int pos;
		PktBuffer buffer = _container.getBackingBuffer();
		pos = _container.syncPrepare();
		try {
			// Integer.MAX_VALUE means no field is written, but the finally block still calls
			// syncDone and clears the dirty flag.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;

			// hasValues is indexed by each field's schema index, so a field with no value is
			// skipped and takes no bytes.
			final boolean[] hasValues = _container.getHasValues();
			// Each test keeps fields whose index is at least the boundary and that have a value.
			// The field's sync returns its byte length, which moves pos forward for the next
			// field.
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
			if (13 >= _lateSyncBoundary && hasValues[_fldPinnedField.index]) pos += _fldPinnedField.sync(buffer, pos);
			if (14 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) pos += _fldEnumArrayField.sync(buffer, pos);
			if (15 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroArrayField.index]) pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
			if (16 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) pos += _fldBooleanArrayField.sync(buffer, pos);
			if (17 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) pos += _fldByteArrayField.sync(buffer, pos);
			if (18 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) pos += _fldShortArrayField.sync(buffer, pos);
			if (19 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) pos += _fldIntArrayField.sync(buffer, pos);
			if (20 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) pos += _fldLongArrayField.sync(buffer, pos);
			if (21 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) pos += _fldFloatArrayField.sync(buffer, pos);
			if (22 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) pos += _fldDoubleArrayField.sync(buffer, pos);
			if (23 >= _lateSyncBoundary && hasValues[_fldStringField.index]) pos += _fldStringField.sync(buffer, pos);
			if (24 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) pos += _fldPooledStringField.sync(buffer, pos);
			if (25 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) pos += _fldStringArrayField.sync(buffer, pos);
			if (26 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) pos += _fldDateArrayField.sync(buffer, pos);
			if (27 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) pos += _fldCharArrayField.sync(buffer, pos);
			if (28 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) pos += _fldCurrencyArrayField.sync(buffer, pos);
			if (29 >= _lateSyncBoundary && hasValues[_fldChild2Field.index]) pos += _fldChild2Field.sync(buffer, pos);
			if (30 >= _lateSyncBoundary && hasValues[_fldChild2ArrayField.index]) pos += _fldChild2ArrayField.sync(buffer, pos);
			if (31 >= _lateSyncBoundary && hasValues[_fldChild3Field.index]) pos += _fldChild3Field.sync(buffer, pos);
			if (32 >= _lateSyncBoundary && hasValues[_fldChild3ArrayField.index]) pos += _fldChild3ArrayField.sync(buffer, pos);
		}
		finally {
			_container.syncDone();
			_isDirty = false;
		}
	}
 // True only when the message has a packet and that packet came from a pool.
 protected final boolean isPooled() { return _packet != null && _packet.getPool() != null; }
   // Creates a new instance through Factory and fills it by serialising this message and reading
   // the bytes back.
   @Override
   public final Message copy()
   {
		Message copy = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
		copyInto(copy);
		return copy;
	}
   @Override
   public final void copyInto(com.prilavia.aep.test.unit.generated.xbuf.Message copy)
   {
	   // Checked before any work, so a read-only target is never partly written.
	   if (copy.readOnly) throw new IllegalStateException("copy target is read only");
	  // Serialising calls sync, so copying also writes this message's pending changes and clears
	  // its dirty flag.
	  IOBuffer buffer = serializeToIOBuffer(true);
	  copy.deserializeFromByteBuffer(buffer.takeBuffer());
	  // Hands the borrowed ByteBuffer back and disposes the IOBuffer once the copy has read it.
	  buffer.releaseBuffer().dispose();
	   copyCopyableFieldsToCopy(copy);
   }

	// Reads fields starting at pos and returns the bytes consumed. Ids are tested in schema-index
	// order, one test per field. An id that is out of order, or unknown, fails every later test,
	// so the walk ends there and returns the length read so far. Fields with a clear interest bit
	// are skipped, not read.
	public final int desync(PktBuffer buffer, int pos, final boolean frameOnly)
	{
	   // Either hint bit 1 or bit 2 turns off field-by-field desync here and reports 0 bytes
	   // consumed.
	   if ((_optimizationHints & 1) == 1) {
		  return 0;
	   } else if ((_optimizationHints & 2) == 2) {
		  return 0;
	   }
	   // The walk stops as soon as pos plus len reaches the buffer length, so an empty tail
	   // returns 0.
	   int limit = buffer.getLength();
	   int len = 0;
	   if (((pos+len) >= limit)) return len;
	   
	   // fieldId reads the id at the current position, using varintDesyncLength as scratch space;
	   // it does not move len.
	   short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   if (id == 1 /* xRogType */)
	   {
		  // A null mask means every field is read. Otherwise a clear bit, here bit 1 for index 0,
		  // makes skip step over the encoded field without decoding it.
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldXRogType.desync(buffer, pos+len, frameOnly);
		  }
		  // After each field the end check runs again before the next id is read, so the method
		  // never reads past the limit.
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 17 /* enumField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldEnumField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 19 /* enumWithZeroField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldEnumWithZeroField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 21 /* booleanField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldBooleanField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 23 /* byteField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldByteField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 25 /* shortField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldShortField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 27 /* intField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 64) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldIntField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 29 /* longField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 128) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldLongField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 31 /* floatField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 256) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldFloatField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 33 /* doubleField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 512) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldDoubleField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 43 /* dateField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1024) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldDateField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 45 /* charField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2048) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldCharField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 47 /* currencyField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4096) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldCurrencyField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   // Pinned (id 16) is tested after currency (id 47) because the walk follows schema index 13,
	   // not id order.
	   if (id == 16 /* pinnedField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8192) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldPinnedField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 18 /* enumArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16384) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldEnumArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 20 /* enumWithZeroArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32768) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldEnumWithZeroArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 22 /* booleanArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 65536) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldBooleanArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 24 /* byteArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 131072) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldByteArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 26 /* shortArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 262144) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldShortArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 28 /* intArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 524288) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldIntArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 30 /* longArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1048576) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldLongArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 32 /* floatArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2097152) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldFloatArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 34 /* doubleArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4194304) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldDoubleArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 35 /* stringField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8388608) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldStringField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   // The pooled string id 32733 is tested at index 24, between ids 35 and 36.
	   if (id == 32733 /* pooledStringField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16777216) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldPooledStringField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 36 /* stringArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 33554432) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldStringArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 44 /* dateArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 67108864) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldDateArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 46 /* charArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 134217728) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldCharArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 48 /* currencyArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 268435456) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldCurrencyArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 39 /* child2Field */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 536870912) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldChild2Field.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 40 /* child2ArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1073741824) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldChild2ArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 41 /* child3Field */)
	   {
		  // Bits at index 31 and above need long literals; for example 2147483648L is 1L << 31 and
		  // would not fit in an int.
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2147483648L) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldChild3Field.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   if (id == 42 /* child3ArrayField */)
	   {
		  if((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4294967296L) == 0))
		  {
			 len += XbufField.skip(buffer, pos+len, varintDesyncLength);
		  }
		  else
		  {
			 len += _fldChild3ArrayField.desync(buffer, pos+len, frameOnly);
		  }
		  if (((pos+len) >= limit)) return len;
		  id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	   }
	   // Reached when the last field has been handled or when an id matched none of the tests
	   // after the previous match.
	   return len;
	}

	// Always false, so callers never learn from this method that a sync is pending; _isDirty
	// tracks that instead.
	@Override
	public boolean needsSync() {
		return false;
	}

   
   // A name counts as existing if it is one of the 32 accessor keys, or if UtlReflection finds the
   // path on the given message object.
   public final boolean fieldExists(Object message, String name)
   {
	  if(name == null)
		 throw new IllegalArgumentException("name cannot be null");
	   return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
   }
   // Any accessor key is reflectable. For other names the resolved return type must be a non-array
   // enum, a primitive, Date, Currency, String or an XString subtype.
   public final boolean isFieldReflectable(Object message, String name)
	{
		if(name == null)
		   throw new IllegalArgumentException("name cannot be null");
		
		// Check reflectable first
		if (reflectableFields.containsKey(name))
		{
		 return true;
		}
		
		// Allow for String, XString, Date, Currency, primitives or enums at any depth.
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if(c == null || c.isArray())
		 return false;
		if (c.isEnum() || c.isPrimitive())
		{
		 return true;
		}
		else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
		{
		 return true;
		}
		else
		{
		 return false;
		}
	}

	// Splits on literal dots, for example "child2Field.intField" gives two parts, and then uses
	// the array overload.
	public final String getFieldValueAsString(Object message, String name)
   {
		if (name == null)
		{
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsString(message, name.split("\\."));
   }
   // A single part is looked up only in reflectableFields and read from this node. An unknown
   // name, or an unset field, returns null. Two or more parts go through UtlReflection.getProperty
   // starting at index 0.
   public final String getFieldValueAsString(Object message, String[] pathComponents)
   {
		if (pathComponents == null || pathComponents.length == 0)
		{
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length == 1)
		{
		 RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
		 if (accessor != null)
		 {
			Object val = accessor.getValue(this);
			if(val != null)
			   return val.toString();
			else
			   return null;
		 }
		 return null;
		}
		else
		{
			// The nested value is turned into text with String.valueOf, and a missing value gives
			// null instead of "null".
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
   }
   public final XString getFieldValueAsRawString(Object message, String name)
	  {
		 if (name == null)
		 {
			throw new IllegalArgumentException("name cannot be null");
		 }
		 return getFieldValueAsRawString(message, name.split("\\."));
	  }

	// Same split between accessor lookup and reflection, but the text is wrapped in a new XString
	// that the caller owns.
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if ((null == pathComponents) || (pathComponents.length == 0)) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		} else if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return (null == object) ? null : XString.create(object.toString());
		} else {
			final RogField<Message, ?> accessor = Message.reflectableFields.get(pathComponents[0]);
			if (null != accessor) {
				Object val = accessor.getValue(this);
				return (val != null) ? XString.create(val.toString()) : null;
			}
			return null;
		}
	}

	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if (null == name) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	// Multi-part paths append the value's toString and return true only when the value is not
	// null. A single name uses the accessor's appendValueTo, so an unset field or an unknown name
	// returns false.
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if ((null == pathComponents) || (pathComponents.length == 0)) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		} else if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) {
				return false;
			} else {
				target.append(object.toString());
				return true;
			}
		} else {
			final RogField<Message, ?> accessor = Message.reflectableFields.get(pathComponents[0]);
			return (null != accessor) ? accessor.appendValueTo(this, target) : false;
		}
	}

	// Tells the store layer that this content is Xbuf-encoded.
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	// Store-layer alias for serializeToPacket, so the returned packet carries its own acquired
	// reference.
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	// Store-layer alias for deserializeFromPacket, which also disposes the packet passed in.
	@Override
	public final Message deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

	// Builds a new ObjectMapper on each call. Only annotated members are used because
	// auto-detection is off. Dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS, for example the
	// epoch becomes 19700101-00:00:00.000. With includeMetadata the payload is wrapped as
	// {"metadata":..., "data":...} unless other names are given. Unlike serializeToJson, it does
	// not sync the field mask first.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		// Indentation comes from the nv.indent.json runtime value. It adds line breaks around the
		// wrapper as well as inside the payload.
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// The opening of the wrapper is written to the stream before Jackson writes the
			// payload, so the two share one UTF-8 byte stream.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append((indent) ? "\n" : " ");
				sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
				sb.append((indent) ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				// Closes the wrapper opened above; without metadata the output is just the payload
				// object.
				baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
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

	// Hands every field to the visitor under its JSON name, in the same order as
	// JsonPropertyOrder. Getters that return null for unset enums, strings, children and lists
	// pass null.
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
		visitField(visitor, "pinnedField", getPinnedField());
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
		visitField(visitor, "child2Field", getChild2Field());
		visitField(visitor, "child2ArrayField", getChild2ArrayField());
		visitField(visitor, "child3Field", getChild3Field());
		visitField(visitor, "child3ArrayField", getChild3ArrayField());
	}

	// Starts from RogNode's text and lists fields inside braces. Scalars, strings and single
	// children appear only when set, while every list always appears, as "null" when unset
	// (Arrays.toString(null)).
	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		{
			int c = 0;
			// c counts the entries written so far, so only entries after the first get a leading
			// comma.
			if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
			if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
			if (hasEnumWithZeroField()) builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
			if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
			if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
			if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
			if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
			if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
			if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
			if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
			// Dates use the same GMT yyyyMMdd-HH:mm:ss.SSS format as toJsonString.
			if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
			if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
			if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
			if (hasPinnedField()) builder.append(0 == c++ ? "" : ",").append("PinnedField=").append(getPinnedField());
			// Lists are printed even when unset, for example EnumArrayField=null, so the output
			// always names every list field.
			builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
			builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
			builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
			builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
			builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
			builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
			builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
			builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
			builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
			if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
			if (hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
			builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
			builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
			builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
			builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
			if (hasChild2Field()) builder.append(0 == c++ ? "" : ",").append("Child2Field=").append(getChild2Field());
			builder.append(0 == c++ ? "" : ",").append("Child2ArrayField=").append(Arrays.toString(getChild2ArrayField()));
			if (hasChild3Field()) builder.append(0 == c++ ? "" : ",").append("Child3Field=").append(getChild3Field());
			builder.append(0 == c++ ? "" : ",").append("Child3ArrayField=").append(Arrays.toString(getChild3ArrayField()));
		}
		builder.append("}");
		return builder.toString();
	}
}
