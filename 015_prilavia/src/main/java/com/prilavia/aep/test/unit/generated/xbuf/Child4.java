package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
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
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.Map;
import java.util.Properties;

/**
 * Factory and type ids given here must match what Factory registers for this type, or the type
 * cannot be looked up when decoding.
 */
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 107)
@AdmGenerated(
	admVersion="Unknown Version",
	compatLevel="4.1.0",
	encoding="Xbuf",
	date="3/6/24 10:40 PM",
	buildInfo="${build.version.string}"
)
@JsonPropertyOrder({
	 "xRogType"
	,"enumField"
	,"enumWithZeroField"
	,"booleanField"
	,"byteField"
	,"shortField"
	,"intField"
	,"longField"
	,"floatField"
	,"doubleField"
	,"dateField"
	,"charField"
	,"currencyField"
	,"xRogLongKeyField"
	,"enumArrayField"
	,"enumWithZeroArrayField"
	,"booleanArrayField"
	,"byteArrayField"
	,"shortArrayField"
	,"intArrayField"
	,"longArrayField"
	,"floatArrayField"
	,"doubleArrayField"
	,"stringField"
	,"pooledStringField"
	,"stringArrayField"
	,"dateArrayField"
	,"charArrayField"
	,"currencyArrayField"
	,"child1Field"
	,"child2Field"
	,"child2ArrayField"
})
@SuppressWarnings({"serial", "deprecation", "unchecked"})
public final class Child4 extends RogContainerNode implements IChild4 , IXbufDesyncer , IRogJsonizable {

	// Shared zero-length array, so callers that need an empty result never allocate one.
	public final static Child4[] EMPTY_ARRAY = new Child4[0];

	// Message body that carries an encoded Child4 in a packet; -98408 is the body type id passed
	// to the container.
	public final static class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean releaseOnSend) {
			super(-98408, props, releaseOnSend);
		}

		/**
		 * The body created here is released once it is sent; props may be null.
		 */
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		public static PktBody create() {
			return create(null);
		}

	}

	final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
		// 0 is accepted as well as any defined value because 0 stands for "no value" and decodes
		// to null.
		public final boolean canAdaptFrom(int from) {
			return from == 0 || Enumeration.hasValue(from);
		}
		public final Enumeration adaptFrom(int from) {
			// An int that is neither 0 nor a defined value yields null rather than an exception,
			// so unknown values read back as unset.
			return from == 0
			? null
			: Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}

		public final int adaptTo(Enumeration to) {
			// Writing null encodes as 0, the same sentinel adaptFrom maps back to null, so null
			// survives a round trip.
			return to == null ? 0 : to.val;
		}

		public final Enumeration[] newArray(int size) {
			// A zero-length request returns the shared empty array instead of allocating, so
			// callers must not rely on getting a fresh instance.
			if (size == 0) return Enumeration.EMPTY_ARRAY;
			return new Enumeration[size];
		}

	};

	final static XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {
		// Unlike the plain enum adapter, 0 cannot mean "unset" here because 0 is a legal enum
		// value for EnumerationWithZero; Integer.MAX_VALUE is used as the null sentinel instead,
		// so no real enum value may ever equal Integer.MAX_VALUE.
		public final boolean canAdaptFrom(int from) {
			return from == Integer.MAX_VALUE || EnumerationWithZero.hasValue(from);
		}
		public final EnumerationWithZero adaptFrom(int from) {
			return from == Integer.MAX_VALUE
			? null
			: EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
		}

		public final int adaptTo(EnumerationWithZero to) {
			// Null encodes as Integer.MAX_VALUE, matching the sentinel checked in canAdaptFrom and
			// adaptFrom.
			return to == null ? Integer.MAX_VALUE : to.val;
		}

		public final EnumerationWithZero[] newArray(int size) {
			if (size == 0) return EnumerationWithZero.EMPTY_ARRAY;
			return new EnumerationWithZero[size];
		}

	};

	// Same encoding rules as the single enum field adapter: 0 means null, undefined values read as
	// null.
	final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 || Enumeration.hasValue(from);
		}
		public final Enumeration adaptFrom(int from) {
			return from == 0
			? null
			: Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
		}

		public final int adaptTo(Enumeration to) {
			return to == null ? 0 : to.val;
		}

		public final Enumeration[] newArray(int size) {
			if (size == 0) return Enumeration.EMPTY_ARRAY;
			return new Enumeration[size];
		}

	};

	// Same encoding rules as the single EnumerationWithZero adapter: Integer.MAX_VALUE means null,
	// because 0 is a legal value.
	final static XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField = new XIntAdapter<EnumerationWithZero>() {
		public final boolean canAdaptFrom(int from) {
			return from == Integer.MAX_VALUE || EnumerationWithZero.hasValue(from);
		}
		public final EnumerationWithZero adaptFrom(int from) {
			return from == Integer.MAX_VALUE
			? null
			: EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
		}

		public final int adaptTo(EnumerationWithZero to) {
			return to == null ? Integer.MAX_VALUE : to.val;
		}

		public final EnumerationWithZero[] newArray(int size) {
			if (size == 0) return EnumerationWithZero.EMPTY_ARRAY;
			return new EnumerationWithZero[size];
		}

	};

	// Called for each Child2 visited while iterating the list; elements that were freshly decoded
	// for the iteration are disposed right after use so they are not left holding pooled
	// resources, while already-materialized elements are left alone.
	private final static XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChild2ArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
		@SuppressWarnings("deprecation")
		public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
			// Only values created by desync during this iteration belong to the iterator;
			// disposing others would release nodes the list still owns.
			if (wasDesyncd) {
				value.dispose();
			}
		}
	};

	// Field id under which this node is stored in its parent container, as opposed to the _fid
	// constants below, which number this node's own fields.
	private long fid; // fid of this container in parent

	// Field ids are part of the wire format: changing or reusing a number breaks decoding of data
	// already encoded with it. Ids start at 4 and run without gaps up to 35.
	private static final int _fidXRogType = 4;
	private static final int _fidEnumField = 5;
	private static final int _fidEnumWithZeroField = 6;
	private static final int _fidBooleanField = 7;
	private static final int _fidByteField = 8;
	private static final int _fidShortField = 9;
	private static final int _fidIntField = 10;
	private static final int _fidLongField = 11;
	private static final int _fidFloatField = 12;
	private static final int _fidDoubleField = 13;
	private static final int _fidDateField = 14;
	private static final int _fidCharField = 15;
	private static final int _fidCurrencyField = 16;
	private static final int _fidXRogLongKeyField = 17;
	private static final int _fidEnumArrayField = 18;
	private static final int _fidEnumWithZeroArrayField = 19;
	private static final int _fidBooleanArrayField = 20;
	private static final int _fidByteArrayField = 21;
	private static final int _fidShortArrayField = 22;
	private static final int _fidIntArrayField = 23;
	private static final int _fidLongArrayField = 24;
	private static final int _fidFloatArrayField = 25;
	private static final int _fidDoubleArrayField = 26;
	private static final int _fidStringField = 27;
	private static final int _fidPooledStringField = 28;
	private static final int _fidStringArrayField = 29;
	private static final int _fidDateArrayField = 30;
	private static final int _fidCharArrayField = 31;
	private static final int _fidCurrencyArrayField = 32;
	private static final int _fidChild1Field = 33;
	private static final int _fidChild2Field = 34;
	private static final int _fidChild2ArrayField = 35;

	// Each RogField below binds a field id and name to typed get and set calls; setting null
	// clears the field rather than storing null.
	private static final RogField<Child4,Short> _idxXRogType = new RogField<Child4,Short>(_fidXRogType,"xRogType",Child4.class,"xRogType",Short.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Short value) {
			if (value == null) node.clearXRogType();
			else node.setXRogType(value);
		}
		public final Short getValue(Child4 node) {
			return node.getXRogType();
		}
	};
	private static final RogField<Child4,Enumeration> _idxEnumField = new RogField<Child4,Enumeration>(_fidEnumField,"enumField",Child4.class,"enumField",Enumeration.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Enumeration value) {
			if (value == null) node.clearEnumField();
			else node.setEnumField(value);
		}
		public final Enumeration getValue(Child4 node) {
			return node.getEnumField();
		}
	};
	private static final RogField<Child4,EnumerationWithZero> _idxEnumWithZeroField = new RogField<Child4,EnumerationWithZero>(_fidEnumWithZeroField,"enumWithZeroField",Child4.class,"enumWithZeroField",EnumerationWithZero.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, EnumerationWithZero value) {
			if (value == null) node.clearEnumWithZeroField();
			else node.setEnumWithZeroField(value);
		}
		public final EnumerationWithZero getValue(Child4 node) {
			return node.getEnumWithZeroField();
		}
	};
	private static final RogField<Child4,Boolean> _idxBooleanField = new RogField<Child4,Boolean>(_fidBooleanField,"booleanField",Child4.class,"booleanField",Boolean.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Boolean value) {
			if (value == null) node.clearBooleanField();
			else node.setBooleanField(value);
		}
		public final Boolean getValue(Child4 node) {
			return node.getBooleanField();
		}
	};
	private static final RogField<Child4,Byte> _idxByteField = new RogField<Child4,Byte>(_fidByteField,"byteField",Child4.class,"byteField",Byte.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Byte value) {
			if (value == null) node.clearByteField();
			else node.setByteField(value);
		}
		public final Byte getValue(Child4 node) {
			return node.getByteField();
		}
	};
	private static final RogField<Child4,Short> _idxShortField = new RogField<Child4,Short>(_fidShortField,"shortField",Child4.class,"shortField",Short.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Short value) {
			if (value == null) node.clearShortField();
			else node.setShortField(value);
		}
		public final Short getValue(Child4 node) {
			return node.getShortField();
		}
	};
	private static final RogField<Child4,Integer> _idxIntField = new RogField<Child4,Integer>(_fidIntField,"intField",Child4.class,"intField",Integer.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Integer value) {
			if (value == null) node.clearIntField();
			else node.setIntField(value);
		}
		public final Integer getValue(Child4 node) {
			return node.getIntField();
		}
	};
	private static final RogField<Child4,Long> _idxLongField = new RogField<Child4,Long>(_fidLongField,"longField",Child4.class,"longField",Long.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Long value) {
			if (value == null) node.clearLongField();
			else node.setLongField(value);
		}
		public final Long getValue(Child4 node) {
			return node.getLongField();
		}
	};
	private static final RogField<Child4,Float> _idxFloatField = new RogField<Child4,Float>(_fidFloatField,"floatField",Child4.class,"floatField",Float.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Float value) {
			if (value == null) node.clearFloatField();
			else node.setFloatField(value);
		}
		public final Float getValue(Child4 node) {
			return node.getFloatField();
		}
	};
	private static final RogField<Child4,Double> _idxDoubleField = new RogField<Child4,Double>(_fidDoubleField,"doubleField",Child4.class,"doubleField",Double.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Double value) {
			if (value == null) node.clearDoubleField();
			else node.setDoubleField(value);
		}
		public final Double getValue(Child4 node) {
			return node.getDoubleField();
		}
	};
	private static final RogField<Child4,Date> _idxDateField = new RogField<Child4,Date>(_fidDateField,"dateField",Child4.class,"dateField",Date.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Date value) {
			if (value == null) node.clearDateField();
			else node.setDateField(value);
		}
		public final Date getValue(Child4 node) {
			return node.getDateField();
		}
	};
	private static final RogField<Child4,Character> _idxCharField = new RogField<Child4,Character>(_fidCharField,"charField",Child4.class,"charField",Character.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Character value) {
			if (value == null) node.clearCharField();
			else node.setCharField(value);
		}
		public final Character getValue(Child4 node) {
			return node.getCharField();
		}
	};
	private static final RogField<Child4,Currency> _idxCurrencyField = new RogField<Child4,Currency>(_fidCurrencyField,"currencyField",Child4.class,"currencyField",Currency.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Currency value) {
			if (value == null) node.clearCurrencyField();
			else node.setCurrencyField(value);
		}
		public final Currency getValue(Child4 node) {
			return node.getCurrencyField();
		}
	};
	private static final RogField<Child4,Long> _idxXRogLongKeyField = new RogField<Child4,Long>(_fidXRogLongKeyField,"xRogLongKeyField",Child4.class,"xRogLongKeyField",Long.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Long value) {
			if (value == null) node.clearXRogLongKeyField();
			else node.setXRogLongKeyField(value);
		}
		public final Long getValue(Child4 node) {
			return node.getXRogLongKeyField();
		}
	};
	private static final RogField<Child4,String> _idxStringField = new RogField<Child4,String>(_fidStringField,"stringField",Child4.class,"stringField",String.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, String value) {
			if (value == null) node.clearStringField();
			else node.setStringField(value);
		}
		public final String getValue(Child4 node) {
			return node.getStringField();
		}
	};
	private static final RogField<Child4,String> _idxPooledStringField = new RogField<Child4,String>(_fidPooledStringField,"pooledStringField",Child4.class,"pooledStringField",String.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, String value) {
			if (value == null) node.clearPooledStringField();
			else node.setPooledStringField(value);
		}
		public final String getValue(Child4 node) {
			return node.getPooledStringField();
		}
	};
	private static final RogField<Child4,Child2> _idxChild2Field = new RogField<Child4,Child2>(_fidChild2Field,"child2Field",Child4.class,"child2Field",Child2.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Child2 value) {
			if (value == null) node.clearChild2Field();
			else node.setChild2Field(value);
		}
		public final Child2 getValue(Child4 node) {
			return node.getChild2Field();
		}
	};

	// Capacity is the inherited field count plus the 17 reflective field descriptors declared
	// above, so the list is filled without regrowing.
	private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 17);

	// packet info.
	private PktPacket _packet;
	// the node container
	private XbufFieldContainer _container;

	// Position in the serialized data up to which fields have already been read; fields past it
	// are decoded lazily on first access.
	private int _lateSyncBoundary;

	// field accessors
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
	private final XbufVariableLongField _fldXRogLongKeyField;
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
	// Child2 fields use Child2's own nested field types, so the child is encoded inside this
	// node's container.
	private final Child2.Field _fldChild2Field;
	private final Child2.ListField _fldChild2ArrayField;

	// Instance-level schema, built once per node when it is constructed.
	private final XbufSchema _schema = createSchema();

	// One bit per field id marks which fields are set; it is serialized to JSON under this name so
	// presence survives a JSON round trip.
	@JsonProperty(value="_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Shared by all instances: marks which fields the application reads, letting decoding skip the
	// others.
	private static long[] _fieldInterestBitmask;
	// Volatile so that once any instance exists, all threads see it; static settings such as the
	// interest mask and desync policy are expected to be fixed before that point.
	private static volatile boolean _objectInstantiated = false;
	// Set when a field is modified after decoding, so the node knows its serialized form is out of
	// date and must be re-encoded.
	private boolean _isDirty;

	private static int _optimizationHints;
	private static XbufDesyncPolicy _desyncPolicy;

	// Lookup tables from field id and from field name to the field descriptor, shared by every
	// instance.
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;

	// Holds the length of the last varint read during lazy decoding, so decoding needs no per-call
	// allocation.
	private final XbufField.VarintDesyncLength varintDesyncLength;

}
