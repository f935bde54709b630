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
			// The body type id passed to PktBodyXbufContainer identifies this message's packet
			// body; changing it breaks decoding of packets written with the current id.
			super(-98400, props, autoCapacity);
		}

		// Creator
		public static PktBody create(Properties properties) {
			// Packet bodies created through this path always ask the container to size its
			// capacity automatically.
			return new PacketBody(properties, true);
		}

		/**
		 * Equivalent to create(null), so the container receives no properties and falls back to
		 * its own defaults.
		 */
		public static PktBody create() {
			return create(null);
		}
	}

	// Fields
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Reflective accessor for xRogType; setValue, getValue, appendValueTo and isFieldSet all route
	// through the typed methods of Message.
	private static final RogField<Message, Short> _accXRogType = new RogField<Message, Short>(0L, "xRogType", Message.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Short value) {
			// Every accessor maps a null value to clear, so reflection can unset a field; a boxed
			// primitive is never passed to a setter as null.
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
			// Returning false for an unset field lets callers tell an absent value from a value of
			// zero.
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
	// Reflective accessor for enumField; appendValueTo writes the constant's name rather than its
	// numeric value.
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
			if (!node.hasEnumField())
				return false;
			Enumeration value = node.getEnumField();
			// The null check guards against a field that is marked set but holds no enum constant;
			// the name is appended only when a constant is present.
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
			// As with enumField, only a non-null constant's name is appended, so a set field can
			// still return false.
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
			// Float formatting is left to the RogField base implementation; this override only
			// adds the has-check so unset fields append nothing.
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
			// Double formatting is likewise delegated to the base class once the field is known to
			// be set.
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
			// Date formatting is delegated to the base class; nothing is appended for an unset
			// date.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasDateField();
		}
	};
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
			// Currency formatting is delegated to the base class once the field is known to be
			// set.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(Message node) {
			return node.hasCurrencyField();
		}
	};
	// Reflective accessor for pinnedField; it follows the same set, clear and append rules as
	// intField.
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
			// Reads the raw XString rather than calling getStringField, so appending never has to
			// build a java.lang.String.
			XString value = node._fldStringField.getRawValue();
			// A field can report as set while its raw value is null or uninitialized; in that case
			// nothing is appended and false is returned.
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
			// Same raw-value path as stringField, so pooled strings are appended without first
			// being materialized as a String.
			XString value = node._fldPooledStringField.getRawValue();
			// Returns false, not an empty append, when the pooled value is null or uninitialized
			// even though the field reports as set.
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
	// Maps field names to the reflective accessors defined above; only scalar and string fields
	// have accessors here, none for lists or child fields.
	@SuppressWarnings({ "rawtypes" })	private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(16);
	// Adapters between enum constants and their int encodings, used by the enum fields and enum
	// list fields.
	static final XIntAdapter<Enumeration> _adpEnumField;
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField;
	static final XIntAdapter<Enumeration> _adpEnumArrayField;
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField;
	// Receivers notified as Child2 and Child3 list elements are iterated.
	private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChild2ArrayField;
	private static final XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChild3ArrayField;

	// Instance fields
	private PktPacket _packet;
	// Field container that backs the xbuf fields of this message.
	private XbufFieldContainer _container;
	// Boundary used when the message syncs its fields late.
	private int _lateSyncBoundary;
	// Each field below is final and holds one schema field; the field objects stay in place while
	// their values change.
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
	// Embedded Child2 and Child3 fields use their own Field and ListField types rather than the
	// generic xbuf field classes.
	private final Child2.Field _fldChild2Field;
	private final Child2.ListField _fldChild2ArrayField;
	private final Child3.Field _fldChild3Field;
	private final Child3.ListField _fldChild3ArrayField;

	// Schema
	private final XbufSchema _schema = createSchema();

	// Field mask
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;

	// Field interest mask
	private static long[] _fieldInterestBitmask;

	// Instantiation, dirty and desync state
	private static volatile boolean _objectInstantiated;
	// Set when a field changes, so a caller can tell the message has unsynced changes.
	private boolean _isDirty;
	// Static, so optimization hints and the desync policy apply to every Message instance rather
	// than to one.
	private static int _optimizationHints;
	private static XbufDesyncPolicy _desyncPolicy;
	// Look up field metadata by numeric field id or by field name; both maps are static and shared
	// by every instance.
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;
	// Varint length state used while desyncing fields whose values are varint encoded.
	private final XbufField.VarintDesyncLength varintDesyncLength;

}
