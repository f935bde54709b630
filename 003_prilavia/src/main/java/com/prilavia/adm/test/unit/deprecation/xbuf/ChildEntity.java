/*
 * Holds a deprecated entity node whose 26 fields live in an Xbuf field container inside a packet
 * body, not in plain Java fields. A typical scalar setter checks read-only state, records a change
 * through recordFieldUpdate when the value differs, writes into its Xbuf field object and marks
 * the node dirty. Getters read back from the same field objects. sync writes a dirty node into the
 * container's backing buffer before any serialize call copies it out, and desync walks an incoming
 * buffer in the same schema order, decoding or skipping fields per a class-wide interest mask.
 * Field interest and optimization hints are static and may only change before the first instance
 * exists, while a per-node bitmask lets JSON round trips keep unset fields unset.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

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
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * AdmFactoryInfo gives typeId 1006, the same type id the constructor passes to RogNode.
 * JsonPropertyOrder makes Jackson write properties in schema order, from xRogType through
 * currencyArrayField.
 */
@Deprecated
@AdmGenerated(encoding="Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo="${build.version.string}")

@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid=-1, ofid=-1, typeId = 1006)
@JsonPropertyOrder(value={"xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField"})

public final class ChildEntity extends RogNode implements IChildEntity, IXbufDesyncer, IRogJsonizable {

	// Shared zero-length array, so callers that need an empty ChildEntity array can reuse one
	// instance instead of allocating.
	static public final ChildEntity[] EMPTY_ARRAY = new ChildEntity[0];
	// Packet body type for this entity. It passes body type id -33773, the same id the default
	// constructor requests from PktFactory, together with optional properties, to the Xbuf
	// container base class.
	static public final class PacketBody extends PktBodyXbufContainer {
		/**
		 * Private, so bodies are only made through create, which always passes true for direct.
		 */
		private PacketBody(Properties props, boolean direct) {
			super(-33773, props, direct);
		}
		static public PktBody create(Properties props) {
			return new PacketBody(props, true);
		}
		static public PktBody create() {
			// Delegates with null properties, leaving any defaults to the base container.
			return create(null);
		}
	}
	// Converts between Enumeration and the int written on the wire for enumField, with 0 reserved
	// for null. For example, a constant whose val is 3 is written as 3 and read back through
	// fromValue(3), while null is written as 0.
	static final XIntAdapter<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> _adpEnumField = new XIntAdapter<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration>() {
		public final boolean canAdaptFrom(int from) {
			// A nonzero int is accepted only if Enumeration.hasValue recognizes it; 0 is accepted
			// because it stands for null.
			return from == 0 ? true : com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.hasValue(from);
		}

		@Override
		public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration adaptFrom(int from) {
			// Returns null for 0 and also for any nonzero value that hasValue rejects, so an
			// unrecognized wire value reads back as null instead of throwing.
			return from == 0 ? null : com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.hasValue(from) ? com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration to) {
			// Null maps to 0, which adaptFrom turns back into null, so null survives a write and
			// read.
			return to == null ? 0 : to.val;
		}

		@Override
		public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] newArray(int size) {
			// A zero-length request reuses Enumeration.EMPTY_ARRAY rather than allocating a new
			// array.
			if (size == 0) return com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.EMPTY_ARRAY;
			return new com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[size];
		}
	};
	// Same mapping as _adpEnumField, held as a separate instance for the repeated enumArrayField;
	// createSchema and createEnumArrayFieldFieldBuffer both use this one.
	static final XIntAdapter<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> _adpEnumArrayField = new XIntAdapter<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.hasValue(from);
		}

		@Override
		public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration adaptFrom(int from) {
			return from == 0 ? null : com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.hasValue(from) ? com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] newArray(int size) {
			if (size == 0) return com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.EMPTY_ARRAY;
			return new com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[size];
		}
	};

	// A plain long set and read only through setFid and getFid; none of the field-id tables, maps
	// or bitmasks use it.
	private long fid;

	// Node-level field numbers, 4 through 29 in declaration order. They key the RogField
	// accessors, the array recordFieldUpdate calls and setFieldValue, and differ from both the
	// wire ids in createSchema and the schema indexes: StringField, for example, is fid 26, wire
	// id 32734 and schema index 22.
	private static final int _fidXRogType = 4;
	private static final int _fidEnumField = 5;
	private static final int _fidBooleanField = 6;
	private static final int _fidByteField = 7;
	private static final int _fidCharField = 8;
	private static final int _fidShortField = 9;
	private static final int _fidIntField = 10;
	private static final int _fidLongField = 11;
	private static final int _fidFloatField = 12;
	private static final int _fidDoubleField = 13;
	private static final int _fidDateField = 14;
	private static final int _fidCurrencyField = 15;
	// XRogLongKeyField is fid 16 here, yet it has the largest wire id, 32767, and schema index 12,
	// so the three numberings cannot be derived from one another.
	private static final int _fidXRogLongKeyField = 16;
	private static final int _fidEnumArrayField = 17;
	private static final int _fidBooleanArrayField = 18;
	private static final int _fidByteArrayField = 19;
	private static final int _fidCharArrayField = 20;
	private static final int _fidShortArrayField = 21;
	private static final int _fidIntArrayField = 22;
	private static final int _fidLongArrayField = 23;
	private static final int _fidFloatArrayField = 24;
	private static final int _fidDoubleArrayField = 25;
	private static final int _fidStringField = 26;
	private static final int _fidStringArrayField = 27;
	private static final int _fidDateArrayField = 28;
	// Highest fid in the class; getLastFid returns this same number.
	private static final int _fidCurrencyArrayField = 29;

	// Generic accessor for the node framework. A null value clears the field; any other value goes
	// through the typed setter, so the read-only check and change recording still apply.
	static private final RogField<ChildEntity, Short> _idxXRogType = new RogField<ChildEntity, Short>(_fidXRogType, "xRogType", ChildEntity.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntity node, Short value) {
			if (value == null) node.clearXRogType();
			else node.setXRogType(value);
		}
		// Boxes the primitive getter result, so this accessor never returns null even when
		// XRogType is unset; hasXRogType is the way to tell the two cases apart.
		public final Short getValue(ChildEntity node) {
			return node.getXRogType();
		}
	};

	static private final RogField<ChildEntity, com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> _idxEnumField = new RogField<ChildEntity, com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration>(_fidEnumField, "enumField", ChildEntity.class, "enumField", com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntity node, com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration value) {
			// Null maps to clearEnumField, which marks the node dirty but makes no
			// recordFieldUpdate call, unlike a non-null value.
			if (value == null) node.clearEnumField();
			else node.setEnumField(value);
		}
		public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration getValue(ChildEntity node) {
			return node.getEnumField();
		}
	};

	static private final RogField<ChildEntity, Boolean> _idxBooleanField = new RogField<ChildEntity, Boolean>(_fidBooleanField, "booleanField", ChildEntity.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntity node, Boolean value) {
			// Null clears while Boolean.FALSE sets the field to false, so false and unset stay
			// distinct at the field level even though the getter returns false for both.
			if (value == null) node.clearBooleanField();
			else node.setBooleanField(value);
		}
		public final Boolean getValue(ChildEntity node) {
			return node.getBooleanField();
		}
	};

	static private final RogField<ChildEntity, Byte> _idxByteField = new RogField<ChildEntity, Byte>(_fidByteField, "byteField", ChildEntity.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntity node, Byte value) {
			if (value == null) node.clearByteField();
			else node.setByteField(value);
		}
		public final Byte getValue(ChildEntity node) {
			return node.getByteField();
		}
	};

	static private final RogField<ChildEntity, Character> _idxCharField = new RogField<ChildEntity, Character>(_fidCharField, "charField", ChildEntity.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntity node, Character value) {
			if (value == null) node.clearCharField();
			else node.setCharField(value);
		}
		public final Character getValue(ChildEntity node) {
			return node.getCharField();
		}
	};

	static private final RogField<ChildEntity, Short> _idxShortField = new RogField<ChildEntity, Short>(_fidShortField, "shortField", ChildEntity.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntity node, Short value) {
			if (value == null) node.clearShortField();
			else node.setShortField(value);
		}
		public final Short getValue(ChildEntity node) {
			return node.getShortField();
		}
	};

	static private final RogField<ChildEntity, Integer> _idxIntField = new RogField<ChildEntity, Integer>(_fidIntField, "intField", ChildEntity.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntity node, Integer value) {
			if (value == null) node.clearIntField();
			else node.setIntField(value);
		}
		public final Integer getValue(ChildEntity node) {
			return node.getIntField();
		}
	};

	static private final RogField<ChildEntity, Long> _idxLongField = new RogField<ChildEntity, Long>(_fidLongField, "longField", ChildEntity.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntity node, Long value) {
			if (value == null) node.clearLongField();
			else node.setLongField(value);
		}
		public final Long getValue(ChildEntity node) {
			return node.getLongField();
		}
	};

	static private final RogField<ChildEntity, Float> _idxFloatField = new RogField<ChildEntity, Float>(_fidFloatField, "floatField", ChildEntity.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntity node, Float value) {
			if (value == null) node.clearFloatField();
			else node.setFloatField(value);
		}
		public final Float getValue(ChildEntity node) {
			return node.getFloatField();
		}
	};

	static private final RogField<ChildEntity, Double> _idxDoubleField = new RogField<ChildEntity, Double>(_fidDoubleField, "doubleField", ChildEntity.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntity node, Double value) {
			if (value == null) node.clearDoubleField();
			else node.setDoubleField(value);
		}
		public final Double getValue(ChildEntity node) {
			return node.getDoubleField();
		}
	};

	static private final RogField<ChildEntity, Date> _idxDateField = new RogField<ChildEntity, Date>(_fidDateField, "dateField", ChildEntity.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntity node, Date value) {
			// Routes through setDateField, so a Date before the epoch clears the field rather than
			// storing a negative time.
			if (value == null) node.clearDateField();
			else node.setDateField(value);
		}
		public final Date getValue(ChildEntity node) {
			return node.getDateField();
		}
	};

	static private final RogField<ChildEntity, Currency> _idxCurrencyField = new RogField<ChildEntity, Currency>(_fidCurrencyField, "currencyField", ChildEntity.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntity node, Currency value) {
			if (value == null) node.clearCurrencyField();
			else node.setCurrencyField(value);
		}
		public final Currency getValue(ChildEntity node) {
			return node.getCurrencyField();
		}
	};

	static private final RogField<ChildEntity, Long> _idxXRogLongKeyField = new RogField<ChildEntity, Long>(_fidXRogLongKeyField, "xRogLongKeyField", ChildEntity.class, "xRogLongKeyField", Long.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntity node, Long value) {
			// Null clears the key; the setLongKey method reaches the same typed setter for
			// non-null values.
			if (value == null) node.clearXRogLongKeyField();
			else node.setXRogLongKeyField(value);
		}
		public final Long getValue(ChildEntity node) {
			return node.getXRogLongKeyField();
		}
	};

	// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.enumArrayField of repeated enum array types

	// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.booleanArrayField of repeated boolean array types

	// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.byteArrayField of repeated byte array types

	// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.charArrayField of repeated char array types

	// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.shortArrayField of repeated short array types

	// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.intArrayField of repeated int array types

	// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.longArrayField of repeated long array types

	// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.floatArrayField of repeated float array types

	// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.doubleArrayField of repeated double array types

	static private final RogField<ChildEntity, String> _idxStringField = new RogField<ChildEntity, String>(_fidStringField, "stringField", ChildEntity.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntity node, String value) {
			// Null clears; a non-null value goes through setStringField, which records a change
			// only when the text differs by equals.
			if (value == null) node.clearStringField();
			else node.setStringField(value);
		}
		public final String getValue(ChildEntity node) {
			return node.getStringField();
		}
	};

	// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.stringArrayField of string array type

	// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.dateArrayField of repeated date array types

	// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.currencyArrayField of repeated currency array types

	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 14);

	static {
		// Registers the 14 scalar accessors in schema order; array fields have no RogField, so
		// getFields exposes only these.
		fields.add(_idxXRogType);
		fields.add(_idxEnumField);
		fields.add(_idxBooleanField);
		fields.add(_idxByteField);
		fields.add(_idxCharField);
		fields.add(_idxShortField);
		fields.add(_idxIntField);
		fields.add(_idxLongField);
		fields.add(_idxFloatField);
		fields.add(_idxDoubleField);
		fields.add(_idxDateField);
		fields.add(_idxCurrencyField);
		fields.add(_idxXRogLongKeyField);
		// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.enumArrayField of repeated enum array types
		// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.booleanArrayField of repeated boolean array types
		// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.byteArrayField of repeated byte array types
		// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.charArrayField of repeated char array types
		// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.shortArrayField of repeated short array types
		// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.intArrayField of repeated int array types
		// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.longArrayField of repeated long array types
		// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.floatArrayField of repeated float array types
		// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.doubleArrayField of repeated double array types
		fields.add(_idxStringField);
		// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.stringArrayField of string array type
		// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.dateArrayField of repeated date array types
		// skipped registration of field com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntity.currencyArrayField of repeated currency array types
	}

	// Packet whose body holds this node's container. The node keeps one acquired reference to it:
	// setContentContainer swaps it in and dispose gives the reference up.
	private PktPacket _packet;
	// Xbuf container taken from the packet body. It supplies the backing buffer, the hasValues
	// flags that sync reads, the desync policy and the wasDesyncd state.
	private XbufFieldContainer _container;
	// Schema index from which sync writes fields itself. It is read from the container only when
	// setContentContainer installs the schema; otherwise it keeps its default 0, so sync considers
	// every index. A value of Integer.MAX_VALUE makes sync write no field.
	private int _lateSyncBoundary;

	// Typed handles to the 26 schema fields, fetched once in the constructor. All getters, setters
	// and the sync and desync walks go through these objects rather than through the schema.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> _fldEnumField;
	private final XbufVariableBooleanField _fldBooleanField;
	private final XbufVariableByteField _fldByteField;
	private final XbufVariableCharField _fldCharField;
	private final XbufVariableShortField _fldShortField;
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableLongField _fldLongField;
	private final XbufFloatField _fldFloatField;
	private final XbufDoubleField _fldDoubleField;
	private final XbufVariableDateField _fldDateField;
	private final XbufCurrencyField _fldCurrencyField;
	private final XbufVariableLongField _fldXRogLongKeyField;
	private final XbufVariableEnumListField<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> _fldEnumArrayField;
	private final XbufVariableBooleanListField _fldBooleanArrayField;
	private final XbufVariableByteListField _fldByteArrayField;
	private final XbufVariableCharListField _fldCharArrayField;
	private final XbufVariableShortListField _fldShortArrayField;
	private final XbufVariableIntListField _fldIntArrayField;
	private final XbufVariableLongListField _fldLongArrayField;
	private final XbufFloatListField _fldFloatArrayField;
	private final XbufDoubleListField _fldDoubleArrayField;
	private final XbufStringField _fldStringField;
	private final XbufStringListField _fldStringArrayField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	// Built per instance by createSchema. Instance initializers run after the RogNode constructor
	// returns and before the rest of the constructor body, so the field lookups in the constructor
	// can use it.
	private final XbufSchema _schema = createSchema();

	// One bit per schema index, written to JSON as _xFieldBitmask_. syncFieldBitmask fills it
	// before output and desyncFieldBitmask reads it after input, so fields that were unset stay
	// unset across a round trip.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Class-wide desync filter with one bit per schema index. It stays null until setFieldInterest
	// runs, and null makes desync decode every field.
	private static long[] _fieldInterestBitmask;
	// Set by each constructor call; once true, setFieldInterest and optimizeFor throw. Volatile so
	// a constructor on one thread is visible to a configuring call on another.
	private static volatile boolean _objectInstantiated;
	// Set by every setter and clear. sync returns early when it is false and resets it afterwards,
	// and each deserialize resets it because the buffer and fields then agree.
	private boolean _isDirty;
	// Class-wide bit flags read by sync and desync. The bit with value 1 hands sync to the
	// container and turns desync into a no-op; the bit with value 2 also turns desync into a
	// no-op. Defaults come from XbufHeuristics in the static block.
	private static int _optimizationHints;
	// Class-wide desync policy, applied to a container only when setContentContainer installs that
	// container's schema.
	private static XbufDesyncPolicy _desyncPolicy;
	// fieldMapById maps wire id to schema index and fieldMapByName maps field name to schema
	// index; both are filled in the static block and handed to XbufSchema.create.
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;
	// One instance per node, passed with every XbufField.fieldId and XbufField.skip call that
	// desync makes.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// Package-private default: no UUID and a fresh packet with body type -33773 from PktFactory.
	ChildEntity() {
		this(null, PktFactory.getInstance().createPacket(-33773));
	}

	ChildEntity(UUID id, PktPacket packet) {
		// Passes -1 for the two factory ids and 1006 as the type id, matching AdmFactoryInfo.
		super((short)-1, (short)-1, (short)1006, id, true);
		// Each cast must match the class createSchema puts under that name; a mismatch fails here
		// with ClassCastException as soon as an instance is built.
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		// Enum fields are fetched through typed schema helpers that take the Enumeration class,
		// instead of through field plus a cast.
		_fldEnumField = _schema.variableLengthEnumField("EnumField", com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.class);
		_fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");
		_fldByteField = (XbufVariableByteField)_schema.field("ByteField");
		_fldCharField = (XbufVariableCharField)_schema.field("CharField");
		_fldShortField = (XbufVariableShortField)_schema.field("ShortField");
		_fldIntField = (XbufVariableIntField)_schema.field("IntField");
		_fldLongField = (XbufVariableLongField)_schema.field("LongField");
		_fldFloatField = (XbufFloatField)_schema.field("FloatField");
		_fldDoubleField = (XbufDoubleField)_schema.field("DoubleField");
		_fldDateField = (XbufVariableDateField)_schema.field("DateField");
		_fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");
		_fldXRogLongKeyField = (XbufVariableLongField)_schema.field("XRogLongKeyField");
		_fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.class);
		_fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field("BooleanArrayField");
		_fldByteArrayField = (XbufVariableByteListField)_schema.field("ByteArrayField");
		_fldCharArrayField = (XbufVariableCharListField)_schema.field("CharArrayField");
		_fldShortArrayField = (XbufVariableShortListField)_schema.field("ShortArrayField");
		_fldIntArrayField = (XbufVariableIntListField)_schema.field("IntArrayField");
		_fldLongArrayField = (XbufVariableLongListField)_schema.field("LongArrayField");
		_fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");
		_fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");
		_fldStringField = (XbufStringField)_schema.field("StringField");
		_fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");
		_fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
		_fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");

		// A single long is enough: bits 0 through 25, one per schema index.
		_fieldBitmask = new long[1];
		// From here on, setFieldInterest and optimizeFor throw for the rest of the class's life.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// Runs last because it may call setXRogType, which needs _fldXRogType, and because it sets
		// _packet and _container for every later call.
		setContentContainer(packet);
	}

	// Creation goes through Factory, since the constructors are package-private.
	public static ChildEntity create() {
		return Factory.createChildEntity();
	}

	public static ChildEntity create(UUID id) {
		return Factory.createChildEntity(id);
	}

	// Wraps an existing packet whose body is an Xbuf container.
	public static ChildEntity createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createChildEntityFromXbufContainerPacket(packet);
	}

	// Takes a whole serialized packet, whereas the createFromSerializedXbufContainer forms take
	// only the container bytes.
	public static ChildEntity createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return Factory.createChildEntityFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static ChildEntity createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createChildEntityFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static ChildEntity createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return Factory.createChildEntityFromSerializedXbufContainer(serializedContainer);
	}

	public static ChildEntity createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createChildEntityFromSerializedXbufContainer(serializedContainer);
	}

	public static ChildEntity createFromRawJson(String json) {
		return Factory.createChildEntityFromRawJson(json);
	}

	public static ChildEntity createFromJson(String json) {
		return Factory.createChildEntityFromJson(json);
	}

	// Shorthand for the container form, not the packet form.
	public static ChildEntity createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static ChildEntity createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// Unlike setFieldInterest and optimizeFor there is no instantiation guard; the new policy
	// reaches only containers whose schema setContentContainer installs afterwards.
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Builds the interest mask from wire ids, the values returned by the get...FieldId methods,
	// setting the bit equal to each field's schema index. For example, passing [32734] sets bits 0
	// and 22, giving 4194305. Ids that are not in the schema have no effect.
	public static final void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// A fresh array replaces any earlier mask, so a second call replaces the first rather than
		// adding to it.
		_fieldInterestBitmask = new long[1];
		// XRogType is always of interest
		_fieldInterestBitmask[0] |= (1 << 0);

		// contains compares boxed Integer values, so the list must hold the wire ids, not the fids
		// or schema indexes.
		if (fieldIds.contains(32752)) { // field EnumField
			_fieldInterestBitmask[0] |= (1 << 1);
		}

		if (fieldIds.contains(32750)) { // field BooleanField
			_fieldInterestBitmask[0] |= (1 << 2);
		}

		if (fieldIds.contains(32748)) { // field ByteField
			_fieldInterestBitmask[0] |= (1 << 3);
		}

		if (fieldIds.contains(32746)) { // field CharField
			_fieldInterestBitmask[0] |= (1 << 4);
		}

		if (fieldIds.contains(32744)) { // field ShortField
			_fieldInterestBitmask[0] |= (1 << 5);
		}

		if (fieldIds.contains(32742)) { // field IntField
			_fieldInterestBitmask[0] |= (1 << 6);
		}

		if (fieldIds.contains(32740)) { // field LongField
			_fieldInterestBitmask[0] |= (1 << 7);
		}

		if (fieldIds.contains(32738)) { // field FloatField
			_fieldInterestBitmask[0] |= (1 << 8);
		}

		if (fieldIds.contains(32736)) { // field DoubleField
			_fieldInterestBitmask[0] |= (1 << 9);
		}

		if (fieldIds.contains(32732)) { // field DateField
			_fieldInterestBitmask[0] |= (1 << 10);
		}

		if (fieldIds.contains(32730)) { // field CurrencyField
			_fieldInterestBitmask[0] |= (1 << 11);
		}

		// Bits follow schema index, not wire id: XRogLongKeyField has the largest id, 32767, but
		// bit 12.
		if (fieldIds.contains(32767)) { // field XRogLongKeyField
			_fieldInterestBitmask[0] |= (1 << 12);
		}

		if (fieldIds.contains(32751)) { // field EnumArrayField
			_fieldInterestBitmask[0] |= (1 << 13);
		}

		if (fieldIds.contains(32749)) { // field BooleanArrayField
			_fieldInterestBitmask[0] |= (1 << 14);
		}

		if (fieldIds.contains(32747)) { // field ByteArrayField
			_fieldInterestBitmask[0] |= (1 << 15);
		}

		if (fieldIds.contains(32745)) { // field CharArrayField
			_fieldInterestBitmask[0] |= (1 << 16);
		}

		if (fieldIds.contains(32743)) { // field ShortArrayField
			_fieldInterestBitmask[0] |= (1 << 17);
		}

		if (fieldIds.contains(32741)) { // field IntArrayField
			_fieldInterestBitmask[0] |= (1 << 18);
		}

		if (fieldIds.contains(32739)) { // field LongArrayField
			_fieldInterestBitmask[0] |= (1 << 19);
		}

		if (fieldIds.contains(32737)) { // field FloatArrayField
			_fieldInterestBitmask[0] |= (1 << 20);
		}

		if (fieldIds.contains(32735)) { // field DoubleArrayField
			_fieldInterestBitmask[0] |= (1 << 21);
		}

		if (fieldIds.contains(32734)) { // field StringField
			_fieldInterestBitmask[0] |= (1 << 22);
		}

		if (fieldIds.contains(32733)) { // field StringArrayField
			_fieldInterestBitmask[0] |= (1 << 23);
		}

		if (fieldIds.contains(32731)) { // field DateArrayField
			_fieldInterestBitmask[0] |= (1 << 24);
		}

		if (fieldIds.contains(32729)) { // field CurrencyArrayField
			_fieldInterestBitmask[0] |= (1 << 25);
		}
	}

	// Binds this node to a packet: tags the packet, adopts its container, configures a container
	// that has no schema yet, stamps the type, registers the message and moves ownership from any
	// earlier packet.
	private final void setContentContainer(PktPacket packet) {
		// Tag slot 3 points back to this node; when a later call replaces the packet, the slot is
		// reset to null below.
		packet.setTag(3, this);
		// The body must be a PktBodyXbufContainer, or this cast throws ClassCastException.
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

		// A container that already has a schema keeps its desyncer, policy and interest, and
		// _lateSyncBoundary is not read from it.
		if (_container.getSchema() == null) {
			_container
				.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			// Read only in this branch, right after the schema has been set.
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// A container not filled by desync gets XRogType set to the node's type; one that was
		// desynced keeps the value it decoded.
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}

		// Registers the packet with the node base class under the Xbuf encoding type.
		setMessage(ENCODING_TYPE_XBUF, packet);

		// The previous packet is released only after the new one is adopted: its back-pointer tag
		// is cleared and its reference dropped.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// Takes this node's own reference, which dispose later gives up.
		_packet.acquire();
	}

	private final void clearFieldReferences() {
	}

	// Clears the 26 fields one by one, each clear setting _isDirty. deserializeFromRawJson calls
	// this first so that properties missing from the JSON end up unset.
	public final void clearContent() {
		this.clearXRogType();
		this.clearEnumField();
		this.clearBooleanField();
		this.clearByteField();
		this.clearCharField();
		this.clearShortField();
		this.clearIntField();
		this.clearLongField();
		this.clearFloatField();
		this.clearDoubleField();
		this.clearDateField();
		this.clearCurrencyField();
		this.clearXRogLongKeyField();
		this.clearEnumArrayField();
		this.clearBooleanArrayField();
		this.clearByteArrayField();
		this.clearCharArrayField();
		this.clearShortArrayField();
		this.clearIntArrayField();
		this.clearLongArrayField();
		this.clearFloatArrayField();
		this.clearDoubleArrayField();
		this.clearStringField();
		this.clearStringArrayField();
		this.clearDateArrayField();
		this.clearCurrencyArrayField();
	}

	// Copies each covered field's has flag into _fieldBitmask at its schema index, setting or
	// clearing the bit. For example, with only IntField and StringField set, bits 6 and 22 end up
	// set, giving 4194368.
	public final void syncFieldBitmask() {
		if (this.hasXRogType()) {
			// 1L keeps the shift in long arithmetic, matching the long element type.
			_fieldBitmask[0] |= (1L << 0);
		} else {
			_fieldBitmask[0] &=~ (1L << 0);
		}
		if (this.hasBooleanField()) {
			_fieldBitmask[0] |= (1L << 2);
		} else {
			_fieldBitmask[0] &=~ (1L << 2);
		}
		if (this.hasByteField()) {
			_fieldBitmask[0] |= (1L << 3);
		} else {
			_fieldBitmask[0] &=~ (1L << 3);
		}
		if (this.hasCharField()) {
			_fieldBitmask[0] |= (1L << 4);
		} else {
			_fieldBitmask[0] &=~ (1L << 4);
		}
		if (this.hasShortField()) {
			_fieldBitmask[0] |= (1L << 5);
		} else {
			_fieldBitmask[0] &=~ (1L << 5);
		}
		if (this.hasIntField()) {
			_fieldBitmask[0] |= (1L << 6);
		} else {
			_fieldBitmask[0] &=~ (1L << 6);
		}
		if (this.hasLongField()) {
			_fieldBitmask[0] |= (1L << 7);
		} else {
			_fieldBitmask[0] &=~ (1L << 7);
		}
		if (this.hasFloatField()) {
			_fieldBitmask[0] |= (1L << 8);
		} else {
			_fieldBitmask[0] &=~ (1L << 8);
		}
		if (this.hasDoubleField()) {
			_fieldBitmask[0] |= (1L << 9);
		} else {
			_fieldBitmask[0] &=~ (1L << 9);
		}
		if (this.hasDateField()) {
			_fieldBitmask[0] |= (1L << 10);
		} else {
			_fieldBitmask[0] &=~ (1L << 10);
		}
		if (this.hasCurrencyField()) {
			_fieldBitmask[0] |= (1L << 11);
		} else {
			_fieldBitmask[0] &=~ (1L << 11);
		}
		if (this.hasXRogLongKeyField()) {
			_fieldBitmask[0] |= (1L << 12);
		} else {
			_fieldBitmask[0] &=~ (1L << 12);
		}
		if (this.hasStringField()) {
			_fieldBitmask[0] |= (1L << 22);
		} else {
			_fieldBitmask[0] &=~ (1L << 22);
		}
	}

	// Inverse of syncFieldBitmask: each covered field whose bit is 0 is cleared, and fields whose
	// bit is 1 keep what the JSON reader set.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & (1L << 0)) == 0) {
			this.clearXRogType();
		}
		if ((_fieldBitmask[0] & (1L << 2)) == 0) {
			this.clearBooleanField();
		}
		if ((_fieldBitmask[0] & (1L << 3)) == 0) {
			this.clearByteField();
		}
		if ((_fieldBitmask[0] & (1L << 4)) == 0) {
			this.clearCharField();
		}
		if ((_fieldBitmask[0] & (1L << 5)) == 0) {
			this.clearShortField();
		}
		if ((_fieldBitmask[0] & (1L << 6)) == 0) {
			this.clearIntField();
		}
		if ((_fieldBitmask[0] & (1L << 7)) == 0) {
			this.clearLongField();
		}
		if ((_fieldBitmask[0] & (1L << 8)) == 0) {
			this.clearFloatField();
		}
		if ((_fieldBitmask[0] & (1L << 9)) == 0) {
			this.clearDoubleField();
		}
		if ((_fieldBitmask[0] & (1L << 10)) == 0) {
			this.clearDateField();
		}
		if ((_fieldBitmask[0] & (1L << 11)) == 0) {
			this.clearCurrencyField();
		}
		if ((_fieldBitmask[0] & (1L << 12)) == 0) {
			this.clearXRogLongKeyField();
		}
		if ((_fieldBitmask[0] & (1L << 22)) == 0) {
			this.clearStringField();
		}
	}

	// Returns the container's buffer as it stands; setters that ran since the last sync are
	// reflected only after sync.
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Stores the hint flags read by sync and desync; like setFieldInterest it must run before any
	// instance exists or it throws.
	public static final void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	// Protobuf encoding is not available for this entity; both protobuf methods throw
	// UnsupportedOperationException.
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// Writes this node with the shared Factory.mapper without syncing the field bitmask first.
	// Checked exceptions are wrapped in RuntimeException; runtime exceptions pass through
	// unchanged.
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			// The bytes Jackson wrote are decoded as UTF-8.
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public final String serializeToJson() {
		// Refreshing the bitmask first lets a reader tell unset fields from fields set to a
		// default value, since several getters use ALWAYS inclusion.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	public final ChildEntity deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	// Updates this node in place rather than building a new one; any failure, checked or not, is
	// wrapped in RuntimeException.
	public final ChildEntity deserializeFromRawJson(String json) {
		try {
			// Clearing first means any field absent from the JSON is unset afterwards rather than
			// left over from earlier content.
			this.clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public final ChildEntity deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Must follow the read: the bitmask parsed from the JSON decides which fields are cleared
		// again.
		desyncFieldBitmask();
		return this;
	}

	// Highest fid used by this class, that of CurrencyArrayField.
	protected final int getLastFid() {
		return 29;
	}

	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	// Drops one reference. Only when the base count reaches 0 does the node give up its packet
	// reference and zero its bitmask and dirty flag; the object and its _packet field remain so
	// undispose can reuse them.
	public int dispose() {
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return count;
	}

	// Reverses dispose for a reused node: re-stamps XRogType unless the container was filled by
	// desync, then reacquires the packet.
	public void undispose(UUID id) {
		super.undispose(id);

		if (!_container.getWasDesyncd()) {
			this.setXRogType(this.getType());
		}

		// Matches the _packet.dispose call made in dispose.
		_packet.acquire();
	}

	// Loads fields from a buffer of already-encoded fields. The container's desync policy is
	// forced to FrameContainer for the call and restored in finally, even when decoding fails.
	public final void setPreserializedFields(PktBuffer buffer) {
		int length = buffer.getLength();
		// An empty buffer still goes through deserialize with an empty array, so the container is
		// reset either way.
		if(length > 0){
			IOBuffer iobuf = buffer.getIOBuffer();
			// The taken ByteBuffer is handed back with releaseBuffer in the inner finally, before
			// the policy is restored in the outer one.
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try{
					// Limits the view to the buffer's length so decoding stops at the encoded
					// fields.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				}finally {
					iobuf.releaseBuffer();
				}
			}finally{
				_container.setDesyncPolicy(desyncPolicy);
			}
		}else{
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}finally{
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	static {
		// Class-wide defaults chosen by XbufHeuristics for this class; optimizeFor and
		// setDesyncPolicy can replace them.
		_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ChildEntity.class);
		_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ChildEntity.class);

		// Colt map sized for 26 entries, with minimum load factor 0 and maximum 0.5.
		fieldMapById = new OpenIntObjectHashMap(26, 0, 0.5);
		fieldMapByName = new HashMap<String, Integer>(26);

		// Each pair maps one wire id and one name to the same schema index, matching the slot
		// createSchema fills; XRogType, wire id 1, is index 0.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32752, 1);
		fieldMapByName.put("EnumField", 1);
		fieldMapById.put(32750, 2);
		fieldMapByName.put("BooleanField", 2);
		fieldMapById.put(32748, 3);
		fieldMapByName.put("ByteField", 3);
		fieldMapById.put(32746, 4);
		fieldMapByName.put("CharField", 4);
		fieldMapById.put(32744, 5);
		fieldMapByName.put("ShortField", 5);
		fieldMapById.put(32742, 6);
		fieldMapByName.put("IntField", 6);
		fieldMapById.put(32740, 7);
		fieldMapByName.put("LongField", 7);
		fieldMapById.put(32738, 8);
		fieldMapByName.put("FloatField", 8);
		fieldMapById.put(32736, 9);
		fieldMapByName.put("DoubleField", 9);
		fieldMapById.put(32732, 10);
		fieldMapByName.put("DateField", 10);
		fieldMapById.put(32730, 11);
		fieldMapByName.put("CurrencyField", 11);
		fieldMapById.put(32767, 12);
		fieldMapByName.put("XRogLongKeyField", 12);
		fieldMapById.put(32751, 13);
		fieldMapByName.put("EnumArrayField", 13);
		fieldMapById.put(32749, 14);
		fieldMapByName.put("BooleanArrayField", 14);
		fieldMapById.put(32747, 15);
		fieldMapByName.put("ByteArrayField", 15);
		fieldMapById.put(32745, 16);
		fieldMapByName.put("CharArrayField", 16);
		fieldMapById.put(32743, 17);
		fieldMapByName.put("ShortArrayField", 17);
		fieldMapById.put(32741, 18);
		fieldMapByName.put("IntArrayField", 18);
		fieldMapById.put(32739, 19);
		fieldMapByName.put("LongArrayField", 19);
		fieldMapById.put(32737, 20);
		fieldMapByName.put("FloatArrayField", 20);
		fieldMapById.put(32735, 21);
		fieldMapByName.put("DoubleArrayField", 21);
		fieldMapById.put(32734, 22);
		fieldMapByName.put("StringField", 22);
		fieldMapById.put(32733, 23);
		fieldMapByName.put("StringArrayField", 23);
		fieldMapById.put(32731, 24);
		fieldMapByName.put("DateArrayField", 24);
		fieldMapById.put(32729, 25);
		fieldMapByName.put("CurrencyArrayField", 25);
	}

	public final void setFid(long fid) {
		this.fid = fid;
	}

	public final long getFid() {
		return fid;
	}

	// Writes XRogLongKeyField through its full setter, so read-only checking and change recording
	// apply.
	@Deprecated
	public final void setLongKey(long key) {
		setXRogLongKeyField(key);
	}

	// Reads the same field that setLongKey writes.
	public final long getLongKey() {
		return getXRogLongKeyField();
	}

	// Wire id of XRogType, the same id used in createSchema and fieldMapById.
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	// Records an update only when the value changes, but always writes it and marks the node
	// dirty, so an equal value still leaves the field set.
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {

		// Read-only nodes reject the setter before any state changes.
		if (readOnly) throw new IllegalStateException("node is read only");

		short existing = this.getXRogType();
		if (val != existing) {
			recordFieldUpdate(_idxXRogType, existing, val);
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// ALWAYS inclusion writes xRogType to JSON even when unset; the field bitmask is what tells a
	// reader it was unset.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	// Copies from another Xbuf field of the same type; null is rejected up front rather than
	// treated as a clear.
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		short existing = this.getXRogType();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogType, existing, val.getValue());
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	// Clears through the field object and marks the node dirty; no recordFieldUpdate call is made.
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// Wire id that setFieldInterest and fieldMapById use for enumField.
	public static final int getEnumFieldFieldId() {
		return 32752;
	}

	// Writes only when the value differs by reference, which for enum constants is identity; null
	// clears the field. An equal value leaves the field untouched but still sets _isDirty.
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration existing = this.getEnumField();
		if (val != existing) {
			recordFieldUpdate(_idxEnumField, existing, val);
			if (val != null) {
				_fldEnumField.setValue(val);
			} else {
				_fldEnumField.clearValue();
			}
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setEnumFieldFrom(XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration existing = this.getEnumField();
		// Compares the source field's current value with this one's before copying, so a change is
		// recorded only when the constant differs.
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxEnumField, existing, val.getValue());
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumFieldField() {
		return _fldEnumField;
	}

	// Fluent form that returns this, so several setters can be chained.
	@JsonIgnore
	public final ChildEntity enumField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration val) {
		setEnumField(val);
		return this;
	}

	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration getEnumField() {
		// Returns null when unset, so JSON NON_NULL inclusion omits an unset enumField.
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
	}

	// Throws ERogFieldNotSetException when unset instead of returning null.
	@JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration getEnumFieldOrThrow() {
		if (!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}

	// Returns the caller's default only when the field is unset; a set value is returned even if
	// it equals the default.
	@JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

	public final boolean hasEnumField() {
		return _fldEnumField.hasValue();
	}

	public final void clearEnumField() {
		_fldEnumField.clearValue();
		_isDirty = true;
	}

	public static final int getBooleanFieldFieldId() {
		return 32750;
	}

	// If the current getter value already equals val no update is recorded, yet setValue still
	// runs, so an unset field becomes set.
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		boolean existing = this.getBooleanField();
		if (val != existing) {
			recordFieldUpdate(_idxBooleanField, existing, val);
		}
		_fldBooleanField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity booleanField(boolean val) {
		setBooleanField(val);
		return this;
	}

	// Returns a primitive, so unset and false look the same here; hasBooleanField or the bitmask
	// tell them apart.
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		return _fldBooleanField.getValue();
	}

	@JsonIgnore
	public final void setBooleanFieldFrom(XbufVariableBooleanField val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		boolean existing = this.getBooleanField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxBooleanField, existing, val.getValue());
		}
		_fldBooleanField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableBooleanField getBooleanFieldField() {
		return _fldBooleanField;
	}

	// Checks presence first, unlike getBooleanField, which returns a value either way.
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}

	// Example: with the field unset, getBooleanField(true) returns true; once set to false, it
	// returns false.
	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	public final boolean hasBooleanField() {
		return _fldBooleanField.hasValue();
	}

	public final void clearBooleanField() {
		_fldBooleanField.clearValue();
		_isDirty = true;
	}

	public static final int getByteFieldFieldId() {
		return 32748;
	}

	// Example: setting 5 when the current value is 5 records nothing, while setting 6 records a
	// change from 5 to 6; in both cases the value is written and the node marked dirty.
	@Override
	@JsonProperty("byteField")
	public final void setByteField(byte val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		byte existing = this.getByteField();
		if (val != existing) {
			recordFieldUpdate(_idxByteField, existing, val);
		}
		_fldByteField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity byteField(byte val) {
		setByteField(val);
		return this;
	}

	@JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getByteField() {
		return _fldByteField.getValue();
	}

	// Null is rejected; otherwise the change check uses the source field's value, then
	// setValueFrom copies it.
	@JsonIgnore
	public final void setByteFieldFrom(XbufVariableByteField val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		byte existing = this.getByteField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxByteField, existing, val.getValue());
		}
		_fldByteField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableByteField getByteFieldField() {
		return _fldByteField;
	}

	@JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getByteField();
	}

	// Example: with the field unset, getByteField((byte)-1) returns -1.
	@JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

	public final boolean hasByteField() {
		return _fldByteField.hasValue();
	}

	public final void clearByteField() {
		_fldByteField.clearValue();
		_isDirty = true;
	}

	public static final int getCharFieldFieldId() {
		return 32746;
	}

	// char values compare as unsigned 16-bit codes, so 'A' and (char)65 count as the same value
	// and record nothing.
	@Override
	@JsonProperty("charField")
	public final void setCharField(char val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		char existing = this.getCharField();
		if (val != existing) {
			recordFieldUpdate(_idxCharField, existing, val);
		}
		_fldCharField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity charField(char val) {
		setCharField(val);
		return this;
	}

	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		return _fldCharField.getValue();
	}

	// Same pattern as the other From setters: null is rejected, a change is recorded on a
	// differing value, then the field copies from the source.
	@JsonIgnore
	public final void setCharFieldFrom(XbufVariableCharField val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		char existing = this.getCharField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxCharField, existing, val.getValue());
		}
		_fldCharField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableCharField getCharFieldField() {
		return _fldCharField;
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

	public final boolean hasCharField() {
		return _fldCharField.hasValue();
	}

	public final void clearCharField() {
		_fldCharField.clearValue();
		_isDirty = true;
	}

	public static final int getShortFieldFieldId() {
		return 32744;
	}

	// Example: setting -1 over a stored 0 records a change from 0 to -1 before the write.
	@Override
	@JsonProperty("shortField")
	public final void setShortField(short val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		short existing = this.getShortField();
		if (val != existing) {
			recordFieldUpdate(_idxShortField, existing, val);
		}
		_fldShortField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity shortField(short val) {
		setShortField(val);
		return this;
	}

	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getShortField() {
		return _fldShortField.getValue();
	}

	@JsonIgnore
	public final void setShortFieldFrom(XbufVariableShortField val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		short existing = this.getShortField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxShortField, existing, val.getValue());
		}
		_fldShortField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getShortFieldField() {
		return _fldShortField;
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

	public final boolean hasShortField() {
		return _fldShortField.hasValue();
	}

	// Clears the short field without a change record; the node is marked dirty so the next sync
	// rewrites the buffer.
	public final void clearShortField() {
		_fldShortField.clearValue();
		_isDirty = true;
	}

	public static final int getIntFieldFieldId() {
		return 32742;
	}

	// Example: setIntField(7) over a stored 7 records nothing; setIntField(8) records 7 to 8. The
	// write and dirty flag happen either way.
	@Override
	@JsonProperty("intField")
	public final void setIntField(int val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		int existing = this.getIntField();
		if (val != existing) {
			recordFieldUpdate(_idxIntField, existing, val);
		}
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity intField(int val) {
		setIntField(val);
		return this;
	}

	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		return _fldIntField.getValue();
	}

	@JsonIgnore
	public final void setIntFieldFrom(XbufVariableIntField val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		int existing = this.getIntField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxIntField, existing, val.getValue());
		}
		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getIntFieldField() {
		return _fldIntField;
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

	// Presence comes from the Xbuf field itself, not from the value, so a stored 0 still counts as
	// set.
	public final boolean hasIntField() {
		return _fldIntField.hasValue();
	}

	public final void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
	}

	public static final int getLongFieldFieldId() {
		return 32740;
	}

	// Compared with !=, so any differing long, such as 1L over 0L, records a change before the
	// write.
	@Override
	@JsonProperty("longField")
	public final void setLongField(long val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		long existing = this.getLongField();
		if (val != existing) {
			recordFieldUpdate(_idxLongField, existing, val);
		}
		_fldLongField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity longField(long val) {
		setLongField(val);
		return this;
	}

	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		return _fldLongField.getValue();
	}

	@JsonIgnore
	public final void setLongFieldFrom(XbufVariableLongField val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		long existing = this.getLongField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxLongField, existing, val.getValue());
		}
		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getLongFieldField() {
		return _fldLongField;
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

	public final boolean hasLongField() {
		return _fldLongField.hasValue();
	}

	public final void clearLongField() {
		_fldLongField.clearValue();
		_isDirty = true;
	}

	public static final int getFloatFieldFieldId() {
		return 32738;
	}

	// Compared with !=, so NaN never equals the current value and each NaN set records an update,
	// while 0.0f and -0.0f compare equal and record nothing.
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		float existing = this.getFloatField();
		if (val != existing) {
			recordFieldUpdate(_idxFloatField, existing, val);
		}
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity floatField(float val) {
		setFloatField(val);
		return this;
	}

	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		return _fldFloatField.getValue();
	}

	@JsonIgnore
	public final void setFloatFieldFrom(XbufFloatField val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		float existing = this.getFloatField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxFloatField, existing, val.getValue());
		}
		_fldFloatField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufFloatField getFloatFieldField() {
		return _fldFloatField;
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

	public final boolean hasFloatField() {
		return _fldFloatField.hasValue();
	}

	public final void clearFloatField() {
		_fldFloatField.clearValue();
		_isDirty = true;
	}

	public static final int getDoubleFieldFieldId() {
		return 32736;
	}

	// Same comparison rules as the float setter: NaN always counts as a change, 0.0 and -0.0 do
	// not.
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		double existing = this.getDoubleField();
		if (val != existing) {
			recordFieldUpdate(_idxDoubleField, existing, val);
		}
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity doubleField(double val) {
		setDoubleField(val);
		return this;
	}

	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		return _fldDoubleField.getValue();
	}

	@JsonIgnore
	public final void setDoubleFieldFrom(XbufDoubleField val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		double existing = this.getDoubleField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxDoubleField, existing, val.getValue());
		}
		_fldDoubleField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufDoubleField getDoubleFieldField() {
		return _fldDoubleField;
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

	public final boolean hasDoubleField() {
		return _fldDoubleField.hasValue();
	}

	public final void clearDoubleField() {
		_fldDoubleField.clearValue();
		_isDirty = true;
	}

	public static final int getDateFieldFieldId() {
		return 32732;
	}

	// Accepts null and pre-epoch dates as a way of clearing the field.
	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		Date existing = this.getDateField();
		// Records when clearing a set value, or when val differs by equals from the current Date.
		if (val == null && val != existing
		|| (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxDateField, existing, val);
		}

		// Only non-negative times are stored; null or a time before the epoch clears. Example: new
		// Date(-1) leaves the field unset, while new Date(0) stores the epoch.
		if (val != null && val.getTime() >= 0L) {
			_fldDateField.setValue(val);
		} else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity dateField(Date val) {
		setDateField(val);
		return this;
	}

	// NON_NULL inclusion omits dateField from JSON whenever this getter returns null.
	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		return _fldDateField.getValue();
	}

	// Millisecond form of setDateField. Negative values stand for no date: they are recorded as
	// null and clear the field. Example: -5 clears, 0 stores the epoch.
	@Override
	@JsonIgnore
	public final void setDateFieldAsTimestamp(long val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		long existing = this.getDateFieldAsTimestamp();
		if (val != existing) {
			// Converts both sides to Date for the change record, mapping each negative timestamp
			// to null.
			recordFieldUpdate(_idxDateField, existing >= 0L ? new Date(existing) : null, val >= 0L ? new Date(val) : null);
		}
		if (val >= 0L) {
			_fldDateField.setValueAsTimestamp(val);
		} else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		return _fldDateField.getValueAsTimestamp();
	}

	@JsonIgnore
	public final void setDateFieldFrom(XbufVariableDateField val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		Date existing = this.getDateField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxDateField, existing, val.getValue());
		}
		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableDateField getDateFieldField() {
		return _fldDateField;
	}

	@JsonIgnore
	public final Date getDateFieldOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateField();
	}

	// Throws ERogFieldNotSetException when unset rather than returning a timestamp.
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateFieldAsTimestamp();
	}

	@JsonIgnore
	public final Date getDateField(Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	// Example: with the date unset, getDateFieldAsTimestamp(-1L) returns -1.
	@JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	public final boolean hasDateField() {
		return _fldDateField.hasValue();
	}

	public final void clearDateField() {
		_fldDateField.clearValue();
		_isDirty = true;
	}

	public static final int getCurrencyFieldFieldId() {
		return 32730;
	}

	// Null clears the field; any other Currency is stored.
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		Currency existing = this.getCurrencyField();
		// equals comparison: setting an equal Currency records nothing but still rewrites the
		// field and marks the node dirty.
		if (val == null && val != existing
		|| (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxCurrencyField, existing, val);
		}

		if (val != null) {
			_fldCurrencyField.setValue(val);
		} else {
			_fldCurrencyField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity currencyField(Currency val) {
		setCurrencyField(val);
		return this;
	}

	// NON_NULL inclusion omits currencyField from JSON when this returns null.
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return _fldCurrencyField.getValue();
	}

	@JsonIgnore
	public final void setCurrencyFieldFrom(XbufCurrencyField val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		Currency existing = this.getCurrencyField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxCurrencyField, existing, val.getValue());
		}
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufCurrencyField getCurrencyFieldField() {
		return _fldCurrencyField;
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

	public final boolean hasCurrencyField() {
		return _fldCurrencyField.hasValue();
	}

	public final void clearCurrencyField() {
		_fldCurrencyField.clearValue();
		_isDirty = true;
	}

	public static final int getXRogLongKeyFieldFieldId() {
		return 32767;
	}

	// Backing store of the long key: setLongKey and getLongKey forward here.
	@Override
	@JsonProperty("xRogLongKeyField")
	public final void setXRogLongKeyField(long val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		long existing = this.getXRogLongKeyField();
		if (val != existing) {
			recordFieldUpdate(_idxXRogLongKeyField, existing, val);
		}
		_fldXRogLongKeyField.setValue(val);
		_isDirty = true;
	}

	// ALWAYS inclusion writes the key to JSON even when unset; bit 12 of the field bitmask records
	// whether it was set.
	@JsonProperty("xRogLongKeyField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getXRogLongKeyField() {
		return _fldXRogLongKeyField.getValue();
	}

	@JsonIgnore
	public final void setXRogLongKeyFieldFrom(XbufVariableLongField val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		long existing = this.getXRogLongKeyField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogLongKeyField, existing, val.getValue());
		}
		_fldXRogLongKeyField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getXRogLongKeyFieldField() {
		return _fldXRogLongKeyField;
	}

	public final boolean hasXRogLongKeyField() {
		return _fldXRogLongKeyField.hasValue();
	}

	public final void clearXRogLongKeyField() {
		_fldXRogLongKeyField.clearValue();
		_isDirty = true;
	}

	public static final int getEnumArrayFieldFieldId() {
		return 32751;
	}

	// Builds a standalone repeated buffer for wire id 32751 with the enum adapter and the Ignore
	// null policy, the same policy createSchema gives this field. The short cast keeps the value
	// because 32751 is below 32768.
	static public final XbufRepeatedEnumFieldBuffer<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32751, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
	}

	// Setting null or empty on an already empty field returns at once, so nothing is recorded and
	// the node is not marked dirty. Otherwise the previous contents are recorded, then val
	// replaces them or the field is cleared.
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) return;
		// Array fields have no RogField, so the update is recorded by fid with the old contents as
		// the getter returns them.
		recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());

		if (val != null && val.length > 0) {
			_fldEnumArrayField.setValues(val);
		} else {
			_fldEnumArrayField.clearValue();
		}

		_isDirty = true;
	}

	// Records the previous contents on every call, then copies from the iterator, or clears when
	// the iterator is null.
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
		if (val != null) {
			_fldEnumArrayField.setValuesFrom(val);
		} else {
			_fldEnumArrayField.clearValue();
		}

		_isDirty = true;
	}

	// Appends one value after recording the previous contents.
	@Override
	@JsonProperty("enumArrayField")
	public final void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
		_fldEnumArrayField.addValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity enumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	// List form: after the same empty short-cut as setEnumArrayField, it clears the field and
	// appends each element in order. Example: [A, B] over a field holding [C] ends as [A, B].
	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) return;
		recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
		// Clearing before appending makes this a replacement, not an append.
		clearEnumArrayField();

		if (val != null && val.size() > 0) {
			for (int i=0; i<val.size(); i++) {
				_fldEnumArrayField.addValue(val.get(i));
			}
		}

		_isDirty = true;
	}

	// Returns null rather than an empty array when there are no values, so NON_EMPTY inclusion
	// drops the property from JSON.
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] getEnumArrayField() {
		if (_fldEnumArrayField.getValues().size() > 0) {

			return _fldEnumArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	// Substitutes the shared Enumeration.EMPTY_ARRAY for null.
	public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] val = getEnumArrayField();
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.EMPTY_ARRAY;
	}

	// Copies the values into a new XIndexedList; an empty field yields an empty list, never null.
	@JsonIgnore
	public final XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumArrayFieldList() {
		XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> rc = new XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {

			final XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	@JsonIgnore
	public final XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumArrayFieldIterator() {
		return _fldEnumArrayField.getValueIterator();
	}

	public final void clearEnumArrayField() {
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getBooleanArrayFieldFieldId() {
		return 32749;
	}

	// Builds a standalone repeated boolean buffer for wire id 32749; the caller chooses the
	// initial length and native memory.
	static public final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableBooleanListField.createFieldBuffer((short)32749, initialBufferLength, isNative);
	}

	// Clears before storing, so null and an empty array both leave the field unset and
	// getBooleanArrayField then returns null.
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != getBooleanArrayField()) {
			recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
		}

		_fldBooleanArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldBooleanArrayField.setValues(val);
		}

		_isDirty = true;
	}

	// Records the previous contents, clears, and copies only when the iterator, after toFirst, has
	// an element; an empty iterator leaves the field unset.
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
		_fldBooleanArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldBooleanArrayField.setValuesFrom(val);
		}

		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {

		// Read-only nodes reject appends too, before anything is recorded.
		if (readOnly) throw new IllegalStateException("node is read only");

		recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
		_fldBooleanArrayField.addValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity booleanArrayField(boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}

	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		// Presence is taken from getValuesOrNullIfNotSet, so an unset field yields null rather
		// than an empty array.
		if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldBooleanArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = getBooleanArrayField();
		// Falls back to AdmRuntime.EMPTY_BOOLEAN_ARRAY so callers can loop without a null check.
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return _fldBooleanArrayField.getValueIterator();
	}

	public final void clearBooleanArrayField() {
		_fldBooleanArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getByteArrayFieldFieldId() {
		return 32747;
	}

	// Standalone repeated byte buffer for wire id 32747, sized by initialBufferLength.
	static public final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableByteListField.createFieldBuffer((short)32747, initialBufferLength, isNative);
	}

	// Example: new byte[0] clears the field, just as null does; new byte[]{1, 2} replaces any
	// previous contents.
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != getByteArrayField()) {
			recordFieldUpdate(_fidByteArrayField, getByteArrayField());
		}

		_fldByteArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldByteArrayField.setValues(val);
		}

		_isDirty = true;
	}

	// An iterator that yields nothing after toFirst leaves the field cleared; a null iterator does
	// the same.
	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		recordFieldUpdate(_fidByteArrayField, getByteArrayField());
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

		// Each append records the whole previous array, so adding n bytes one at a time makes n
		// change records.
		recordFieldUpdate(_fidByteArrayField, getByteArrayField());
		_fldByteArrayField.addValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}

	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		// Unset reads as null, which NON_EMPTY inclusion omits from JSON.
		if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldByteArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	public final byte[] getByteArrayFieldEmptyIfNull() {
		byte[] val = getByteArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return _fldByteArrayField.getValueIterator();
	}

	public final void clearByteArrayField() {
		_fldByteArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getCharArrayFieldFieldId() {
		return 32745;
	}

	// Standalone repeated char buffer for wire id 32745.
	static public final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableCharListField.createFieldBuffer((short)32745, initialBufferLength, isNative);
	}

	// Clear-then-set: the old characters are dropped before val is stored, and an empty val leaves
	// the field unset.
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != getCharArrayField()) {
			recordFieldUpdate(_fidCharArrayField, getCharArrayField());
		}

		_fldCharArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldCharArrayField.setValues(val);
		}

		_isDirty = true;
	}

	// Copying happens only after the clear, so a partly consumed source iterator is restarted with
	// toFirst first.
	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		recordFieldUpdate(_fidCharArrayField, getCharArrayField());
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

		recordFieldUpdate(_fidCharArrayField, getCharArrayField());
		_fldCharArrayField.addValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}

	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		// Returns null for an unset field; getCharArrayFieldEmptyIfNull substitutes
		// AdmRuntime.EMPTY_CHAR_ARRAY.
		if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCharArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	public final char[] getCharArrayFieldEmptyIfNull() {
		char[] val = getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return _fldCharArrayField.getValueIterator();
	}

	public final void clearCharArrayField() {
		_fldCharArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getShortArrayFieldFieldId() {
		return 32743;
	}

	// Standalone repeated short buffer for wire id 32743.
	static public final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableShortListField.createFieldBuffer((short)32743, initialBufferLength, isNative);
	}

	// Example: new short[]{3} over a field holding {1, 2} records the old array, clears it and
	// stores {3}.
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != getShortArrayField()) {
			recordFieldUpdate(_fidShortArrayField, getShortArrayField());
		}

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

		recordFieldUpdate(_fidShortArrayField, getShortArrayField());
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

		// Records the current contents, then appends; a field that was unset becomes a one-element
		// array.
		recordFieldUpdate(_fidShortArrayField, getShortArrayField());
		_fldShortArrayField.addValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}

	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldShortArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	public final short[] getShortArrayFieldEmptyIfNull() {
		short[] val = getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return _fldShortArrayField.getValueIterator();
	}

	public final void clearShortArrayField() {
		_fldShortArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getIntArrayFieldFieldId() {
		return 32741;
	}

	// Standalone repeated int buffer for wire id 32741.
	static public final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableIntListField.createFieldBuffer((short)32741, initialBufferLength, isNative);
	}

	// Null or zero-length input leaves the field unset after the clear, and getIntArrayField then
	// returns null.
	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != getIntArrayField()) {
			recordFieldUpdate(_fidIntArrayField, getIntArrayField());
		}

		_fldIntArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
		}

		_isDirty = true;
	}

	// The iterator must offer toFirst; the emptiness test runs on the iterator it returns before
	// any copying.
	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		recordFieldUpdate(_fidIntArrayField, getIntArrayField());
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

		recordFieldUpdate(_fidIntArrayField, getIntArrayField());
		_fldIntArrayField.addValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}

	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldIntArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	public final int[] getIntArrayFieldEmptyIfNull() {
		int[] val = getIntArrayField();
		// Falls back to AdmRuntime.EMPTY_INT_ARRAY for an unset field.
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return _fldIntArrayField.getValueIterator();
	}

	public final void clearIntArrayField() {
		_fldIntArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getLongArrayFieldFieldId() {
		return 32739;
	}

	// Standalone repeated long buffer for wire id 32739.
	static public final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableLongListField.createFieldBuffer((short)32739, initialBufferLength, isNative);
	}

	// Clear-then-set, so the stored values after the call are exactly val's, or none when val is
	// null or empty.
	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != getLongArrayField()) {
			recordFieldUpdate(_fidLongArrayField, getLongArrayField());
		}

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

		recordFieldUpdate(_fidLongArrayField, getLongArrayField());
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

		recordFieldUpdate(_fidLongArrayField, getLongArrayField());
		_fldLongArrayField.addValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}

	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		// Unset reads as null; a set field returns the values from getValuesAsArray.
		if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldLongArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	public final long[] getLongArrayFieldEmptyIfNull() {
		long[] val = getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return _fldLongArrayField.getValueIterator();
	}

	public final void clearLongArrayField() {
		_fldLongArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getFloatArrayFieldFieldId() {
		return 32737;
	}

	// Standalone repeated float buffer for wire id 32737.
	static public final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufFloatListField.createFieldBuffer((short)32737, initialBufferLength, isNative);
	}

	// Example: new float[]{1.5f} replaces any earlier values; an empty array clears them.
	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != getFloatArrayField()) {
			recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
		}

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

		recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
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

		// Records the previous array before appending one float.
		recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
		_fldFloatArrayField.addValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}

	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldFloatArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	public final float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return _fldFloatArrayField.getValueIterator();
	}

	public final void clearFloatArrayField() {
		_fldFloatArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getDoubleArrayFieldFieldId() {
		return 32735;
	}

	// Standalone repeated double buffer for wire id 32735.
	static public final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufDoubleListField.createFieldBuffer((short)32735, initialBufferLength, isNative);
	}

	// As with the other numeric arrays, an empty or null val leaves the field unset after the
	// clear.
	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != getDoubleArrayField()) {
			recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
		}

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

		recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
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

		recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
		_fldDoubleArrayField.addValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDoubleArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = getDoubleArrayField();
		// Falls back to AdmRuntime.EMPTY_DOUBLE_ARRAY when unset.
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return _fldDoubleArrayField.getValueIterator();
	}

	public final void clearDoubleArrayField() {
		_fldDoubleArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getStringFieldFieldId() {
		return 32734;
	}

	// Compares by equals, so writing text equal to the stored string records nothing; null clears
	// the field and records only if a value was present.
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		String existing = this.getStringField();
		if ((val == null && val != existing)
		|| (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxStringField, existing, val);
		}

		if (val != null) {
			_fldStringField.setValue(val);
		} else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity stringField(String val) {
		setStringField(val);
		return this;
	}

	// Fluent XString form, delegating to setStringFieldFrom(XString).
	@JsonIgnore
	public final ChildEntity stringField(XString val) {
		setStringFieldFrom(val);
		return this;
	}

	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return _fldStringField.getValue();
	}

	// Accepts only an initialized, non-null, immutable XString and stores it with setValue; a
	// mutable one throws IllegalArgumentException. Null, uninitialized or null-valued input clears
	// instead, through setStringField(null).
	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");

			XString existing = _fldStringField.getRawValue();
			// Change detection here is by XString reference, recording both sides as plain String
			// values.
			if (val != existing) {
				recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
			}
			_fldStringField.setValue(val);
			_isDirty = true;
		} else {
			setStringField((String)null);
		}
	}

	// Stores a long as the string's content. Example: 42 is compared as "42"; the value is written
	// and the node marked dirty whether or not a change was recorded.
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		XString existing = _fldStringField.getRawValue();
		// Records a change unless the stored string equals val as decimal text.
		if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
			recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
		}

		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	// Returns null when unset; otherwise asks the factory for a target with create(false) and
	// fills it from the field.
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		if (_fldStringField.hasValue()) {
			T to = factory.create(false);
			_fldStringField.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	// A null XString, or one whose isNull is true, clears the field; any other value is copied in
	// with setValueFrom.
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		XString existing = _fldStringField.getRawValue();
		if (val != existing) {
			recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
		}
		if (val != null && !val.isNull()) {
			_fldStringField.setValueFrom(val);
		} else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		// Fills the caller's XString from the field; behaviour for an unset field is left to
		// getValueTo.
		_fldStringField.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		// Returns the XString object held by the field itself, so changes made through it reach
		// this node's field.
		return _fldStringField.getRawValue();
	}

	@JsonIgnore
	public final void setStringFieldFrom(XbufStringField val) {

		if (readOnly) throw new IllegalStateException("node is read only");
		// Null is rejected; otherwise the value is copied from the source Xbuf field after a
		// change check.
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		String existing = this.getStringField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxStringField, existing, val.getValue());
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getStringFieldField() {
		return _fldStringField;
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
		// Throws ERogFieldNotSetException when unset instead of returning null.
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
		if (!hasStringField()) {
			return defaultIfNotSet;
		}
		return getStringFieldTo(factory);
	}

	// With the field unset, the caller's XString takes the default's value through setValue.
	@JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	@JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		// Returns the default object itself when unset, not a copy into a new XString.
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	public final boolean hasStringField() {
		return _fldStringField.hasValue();
	}

	public final void clearStringField() {
		_fldStringField.clearValue();
		_isDirty = true;
	}

	public static final int getStringArrayFieldFieldId() {
		return 32733;
	}

	// Standalone repeated string buffer for wire id 32733, using the Throw null policy that
	// createSchema also gives this field.
	static public final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufStringListField.createFieldBuffer((short)32733, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	// Clear-then-set, so null and an empty array both leave the field unset.
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != getStringArrayField()) {
			recordFieldUpdate(_fidStringArrayField, getStringArrayField());
		}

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

		// Records the previous strings on every call, even when the iterator turns out empty.
		recordFieldUpdate(_fidStringArrayField, getStringArrayField());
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

		recordFieldUpdate(_fidStringArrayField, getStringArrayField());
		_fldStringArrayField.addValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity stringArrayField(String[] val) {
		setStringArrayField(val);
		return this;
	}

	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldStringArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	public final String[] getStringArrayFieldEmptyIfNull() {
		String[] val = getStringArrayField();
		// Falls back to the field's own getValuesAsArray result rather than a shared empty
		// constant.
		return val != null ? val : _fldStringArrayField.getValuesAsArray();
	}

	@JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return _fldStringArrayField.getValueIterator();
	}

	public final void clearStringArrayField() {
		_fldStringArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getDateArrayFieldFieldId() {
		return 32731;
	}

	// Standalone repeated date buffer for wire id 32731 with the Throw null policy.
	static public final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableDateListField.createFieldBuffer((short)32731, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	// Example: new Date[]{new Date(0)} replaces any earlier dates; null or empty clears them.
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != getDateArrayField()) {
			recordFieldUpdate(_fidDateArrayField, getDateArrayField());
		}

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

		recordFieldUpdate(_fidDateArrayField, getDateArrayField());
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

		// Records the previous dates before appending one more.
		recordFieldUpdate(_fidDateArrayField, getDateArrayField());
		_fldDateArrayField.addValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity dateArrayField(Date[] val) {
		setDateArrayField(val);
		return this;
	}

	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDateArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	public final Date[] getDateArrayFieldEmptyIfNull() {
		Date[] val = getDateArrayField();
		// Falls back to AdmRuntime.EMPTY_DATE_ARRAY when unset.
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return _fldDateArrayField.getValueIterator();
	}

	public final void clearDateArrayField() {
		_fldDateArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getCurrencyArrayFieldFieldId() {
		return 32729;
	}

	// Clear-then-set for currencies: null or empty input leaves the field unset.
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {

		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != getCurrencyArrayField()) {
			recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
		}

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

		recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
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

		// Records the previous currencies before appending one more.
		recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
		_fldCurrencyArrayField.addValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntity currencyArrayField(Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}

	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {

			return _fldCurrencyArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		Currency[] val = getCurrencyArrayField();
		// Falls back to the field's own getValuesAsArray result, as the string array does.
		return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
	}

	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return _fldCurrencyArrayField.getValueIterator();
	}

	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
	}

	// Reports whether setters or clears ran since the last sync or deserialize.
	public final boolean isDirty() {
		return _isDirty;
	}

	// Lists the 26 field objects in index order; slot k must match index k in fieldMapById and
	// fieldMapByName and bit k in both bitmasks. Each instance calls it, so each node's schema
	// comes from its own call.
	static public final XbufSchema createSchema() {
		XbufField[] fields = new XbufField[26];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableEnumField.create((short)32752, "EnumField", _adpEnumField);
		fields[2] = XbufVariableBooleanField.create((short)32750, "BooleanField");
		fields[3] = XbufVariableByteField.create((short)32748, "ByteField");
		fields[4] = XbufVariableCharField.create((short)32746, "CharField");
		fields[5] = XbufVariableShortField.create((short)32744, "ShortField");
		fields[6] = XbufVariableIntField.create((short)32742, "IntField");
		fields[7] = XbufVariableLongField.create((short)32740, "LongField");
		fields[8] = XbufFloatField.create((short)32738, "FloatField", false);
		fields[9] = XbufDoubleField.create((short)32736, "DoubleField", false);
		fields[10] = XbufVariableDateField.create((short)32732, "DateField");
		fields[11] = XbufCurrencyField.create((short)32730, "CurrencyField", false);
		fields[12] = XbufVariableLongField.create((short)32767, "XRogLongKeyField");
		// The enum list uses the Ignore null policy, while the string, date and currency lists use
		// Throw, matching their create...FieldBuffer methods.
		fields[13] = XbufVariableEnumListField.create((short)32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[14] = XbufVariableBooleanListField.create((short)32749, "BooleanArrayField");
		fields[15] = XbufVariableByteListField.create((short)32747, "ByteArrayField");
		fields[16] = XbufVariableCharListField.create((short)32745, "CharArrayField");
		fields[17] = XbufVariableShortListField.create((short)32743, "ShortArrayField");
		fields[18] = XbufVariableIntListField.create((short)32741, "IntArrayField");
		fields[19] = XbufVariableLongListField.create((short)32739, "LongArrayField");
		fields[20] = XbufFloatListField.create((short)32737, "FloatArrayField");
		fields[21] = XbufDoubleListField.create((short)32735, "DoubleArrayField");
		fields[22] = XbufStringField.create((short)32734, "StringField");
		fields[23] = XbufStringListField.create((short)32733, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[24] = XbufVariableDateListField.create((short)32731, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		fields[25] = XbufCurrencyListField.create((short)32729, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Syncs, then copies the whole body buffer into an array of exactly its length.
	public final byte[] serializeToByteArray() {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	// Syncs, then copies the body into a heap ByteBuffer of exactly the body length.
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// Syncs, then copies the body into a new IOBuffer; useNative is passed straight to
	// IOBuffer.create.
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	// Returns the node's own packet with one extra reference taken, so the caller's later dispose
	// does not release the node's own reference.
	public final PktPacket serializeToPacket() {
		sync();
		_packet.acquire();
		return _packet;
	}

	// Resets the container and decodes the bytes into this node's packet body. A null array fails
	// at array.length inside the try and is wrapped like any other failure.
	public final ChildEntity deserializeFromByteArray(byte[] array) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			// The fields now match the buffer, so there is nothing for sync to write.
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Decodes buffer.remaining() bytes from the current position. mark before the try and reset in
	// finally put the caller's position back afterwards, whether decoding succeeds or fails.
	public final ChildEntity deserializeFromByteBuffer(ByteBuffer buffer) {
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

	// Decodes the given packet's body into this node's own packet, then disposes the given packet
	// in finally, so the caller hands over its reference whether or not decoding succeeds.
	public final ChildEntity deserializeFromPacket(PktPacket packet) {
        try {
        	clearFieldReferences();
        	_container.reset();
        	_packet.getBody().deserialize(
        		packet.getBody().getBuffer(),
        		0,
        		packet.getBody().getBuffer().getLength()
        	);
        	_isDirty = false;
        	return this;
        } catch (Exception e) {
        	throw new RuntimeException(e);
        } finally {
    		packet.dispose();
    	}
	}

	// Writes pending field values into the container's backing buffer; every serialize method
	// calls this first.
	public final void sync() {

		// Hint bit value 1 leaves the whole sync to the container, even when the node is clean.
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}

		// A clean node skips syncPrepare and syncDone entirely.
		if (!_isDirty) return;

		PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare supplies the position where fields written here begin; syncDone in finally
		// closes the pass even on the early return below or an exception.
		int pos = _container.syncPrepare();
		try {
			// With Integer.MAX_VALUE no index qualifies, so the try exits and finally still runs
			// syncDone and clears _isDirty.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;

			// hasValues is indexed by each field object's index; fields without a value are
			// skipped and write nothing.
			boolean[] hasValues = _container.getHasValues();

			// Each line writes one field at pos and advances pos by the bytes it wrote. Example:
			// with boundary 13, indexes 0 to 12 are skipped and only set fields from index 13 on
			// are written, in index order.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) pos += _fldEnumField.sync(buffer, pos);
			if (2 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) pos += _fldBooleanField.sync(buffer, pos);
			if (3 >= _lateSyncBoundary && hasValues[_fldByteField.index]) pos += _fldByteField.sync(buffer, pos);
			if (4 >= _lateSyncBoundary && hasValues[_fldCharField.index]) pos += _fldCharField.sync(buffer, pos);
			if (5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) pos += _fldShortField.sync(buffer, pos);
			if (6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) pos += _fldIntField.sync(buffer, pos);
			if (7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) pos += _fldLongField.sync(buffer, pos);
			if (8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) pos += _fldFloatField.sync(buffer, pos);
			if (9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) pos += _fldDoubleField.sync(buffer, pos);
			if (10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) pos += _fldDateField.sync(buffer, pos);
			if (11 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) pos += _fldCurrencyField.sync(buffer, pos);
			if (12 >= _lateSyncBoundary && hasValues[_fldXRogLongKeyField.index]) pos += _fldXRogLongKeyField.sync(buffer, pos);
			if (13 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) pos += _fldEnumArrayField.sync(buffer, pos);
			if (14 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) pos += _fldBooleanArrayField.sync(buffer, pos);
			if (15 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) pos += _fldByteArrayField.sync(buffer, pos);
			if (16 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) pos += _fldCharArrayField.sync(buffer, pos);
			if (17 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) pos += _fldShortArrayField.sync(buffer, pos);
			if (18 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) pos += _fldIntArrayField.sync(buffer, pos);
			if (19 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) pos += _fldLongArrayField.sync(buffer, pos);
			if (20 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) pos += _fldFloatArrayField.sync(buffer, pos);
			if (21 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) pos += _fldDoubleArrayField.sync(buffer, pos);
			if (22 >= _lateSyncBoundary && hasValues[_fldStringField.index]) pos += _fldStringField.sync(buffer, pos);
			if (23 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) pos += _fldStringArrayField.sync(buffer, pos);
			if (24 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) pos += _fldDateArrayField.sync(buffer, pos);
			if (25 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) pos += _fldCurrencyArrayField.sync(buffer, pos);
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	protected final boolean isPooled() {
		// True only when the node has a packet and that packet came from a pool.
		return _packet != null && _packet.getPool() != null;
	}

	// Reads fields from buffer starting at pos in schema order and returns the bytes consumed.
	// Each expected id, when present, is decoded into its field or skipped per the interest mask,
	// and after each one the next id is read unless the limit has been reached.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

		// Hint bit values 1 and 2 each turn desync into a no-op that consumes nothing.
		if ((_optimizationHints & 1) == 1) {
			return 0;
		}

		if ((_optimizationHints & 2) == 2) return 0;

		int limit = buffer.getLength();
		int len = 0;
		// Nothing is left to read, so nothing is consumed.
		if (pos + len >= limit) return len;

		// Reads the next wire id; varintDesyncLength is passed along with the position.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		// Example: a buffer holding XRogType then StringField matches id 1 here, then carries
		// 32734 past each other check to the StringField branch, returning the bytes of both. An
		// id out of this order, or unknown, matches nothing later and the walk returns what it has
		// consumed.
		if (id == 1) {
			// XRogType
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 0)) > 0) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			// Stops as soon as the consumed length reaches the buffer limit, before reading past
			// it.
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// Interest bit 1 decides between decoding EnumField and skipping its bytes; a null mask
		// decodes every field.
		if (id == 32752) {
			// EnumField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 1)) > 0) ? _fldEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32750) {
			// BooleanField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 2)) > 0) ? _fldBooleanField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32748) {
			// ByteField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 3)) > 0) ? _fldByteField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32746) {
			// CharField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 4)) > 0) ? _fldCharField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32744) {
			// ShortField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 5)) > 0) ? _fldShortField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32742) {
			// IntField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 6)) > 0) ? _fldIntField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32740) {
			// LongField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 7)) > 0) ? _fldLongField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32738) {
			// FloatField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 8)) > 0) ? _fldFloatField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32736) {
			// DoubleField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 9)) > 0) ? _fldDoubleField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32732) {
			// DateField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 10)) > 0) ? _fldDateField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32730) {
			// CurrencyField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 11)) > 0) ? _fldCurrencyField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// XRogLongKeyField is expected after CurrencyField even though its id, 32767, is the
		// largest; the walk follows schema index, not id.
		if (id == 32767) {
			// XRogLongKeyField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 12)) > 0) ? _fldXRogLongKeyField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32751) {
			// EnumArrayField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 13)) > 0) ? _fldEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32749) {
			// BooleanArrayField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 14)) > 0) ? _fldBooleanArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32747) {
			// ByteArrayField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 15)) > 0) ? _fldByteArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32745) {
			// CharArrayField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 16)) > 0) ? _fldCharArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32743) {
			// ShortArrayField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 17)) > 0) ? _fldShortArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32741) {
			// IntArrayField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 18)) > 0) ? _fldIntArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32739) {
			// LongArrayField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 19)) > 0) ? _fldLongArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32737) {
			// FloatArrayField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 20)) > 0) ? _fldFloatArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32735) {
			// DoubleArrayField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 21)) > 0) ? _fldDoubleArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// StringField uses interest bit 22, the same bit syncFieldBitmask uses for it.
		if (id == 32734) {
			// StringField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 22)) > 0) ? _fldStringField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32733) {
			// StringArrayField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 23)) > 0) ? _fldStringArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32731) {
			// DateArrayField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 24)) > 0) ? _fldDateArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32729) {
			// CurrencyArrayField
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 25)) > 0) ? _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// The result can be less than the remaining length when an id outside the expected order
		// stops the walk.
		return len;
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		// This node always reports the Xbuf encoding.
		return IStoreObject.EncodingType.Xbuf;
	}

	// serialize and deserialize pair through packets: serialize hands out an acquired packet, and
	// deserialize disposes the one it is given.
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	public final ChildEntity deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Writes a field by fid straight into its Xbuf field, skipping the read-only check, change
	// recording and dirty flag that the typed setters apply. The first matching fid wins, and an
	// fid not listed here goes to RogNode.
	public final IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;
		if (!processed && id == _fidXRogType) {
			// val must be the boxed or array type that matches the field, or the cast throws
			// ClassCastException; for example fid 10 expects an Integer.
			_fldXRogType.setValue((Short)val);
			processed = true;
		}
		if (!processed && id == _fidEnumField) {
			_fldEnumField.setValue((com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration)val);
			processed = true;
		}
		if (!processed && id == _fidBooleanField) {
			_fldBooleanField.setValue((Boolean)val);
			processed = true;
		}
		if (!processed && id == _fidByteField) {
			_fldByteField.setValue((Byte)val);
			processed = true;
		}
		if (!processed && id == _fidCharField) {
			_fldCharField.setValue((Character)val);
			processed = true;
		}
		if (!processed && id == _fidShortField) {
			_fldShortField.setValue((Short)val);
			processed = true;
		}
		if (!processed && id == _fidIntField) {
			_fldIntField.setValue((Integer)val);
			processed = true;
		}
		if (!processed && id == _fidLongField) {
			_fldLongField.setValue((Long)val);
			processed = true;
		}
		if (!processed && id == _fidFloatField) {
			_fldFloatField.setValue((Float)val);
			processed = true;
		}
		if (!processed && id == _fidDoubleField) {
			_fldDoubleField.setValue((Double)val);
			processed = true;
		}
		if (!processed && id == _fidDateField) {
			_fldDateField.setValue((Date)val);
			processed = true;
		}
		if (!processed && id == _fidCurrencyField) {
			_fldCurrencyField.setValue((Currency)val);
			processed = true;
		}
		if (!processed && id == _fidXRogLongKeyField) {
			_fldXRogLongKeyField.setValue((Long)val);
			processed = true;
		}
		if (!processed && id == _fidEnumArrayField) {
			// Array fids take whole arrays, such as an int[] for fid 22.
			_fldEnumArrayField.setValues((com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[])val);
			processed = true;
		}
		if (!processed && id == _fidBooleanArrayField) {
			_fldBooleanArrayField.setValues((boolean[])val);
			processed = true;
		}
		if (!processed && id == _fidByteArrayField) {
			_fldByteArrayField.setValues((byte[])val);
			processed = true;
		}
		if (!processed && id == _fidCharArrayField) {
			_fldCharArrayField.setValues((char[])val);
			processed = true;
		}
		if (!processed && id == _fidShortArrayField) {
			_fldShortArrayField.setValues((short[])val);
			processed = true;
		}
		if (!processed && id == _fidIntArrayField) {
			_fldIntArrayField.setValues((int[])val);
			processed = true;
		}
		if (!processed && id == _fidLongArrayField) {
			_fldLongArrayField.setValues((long[])val);
			processed = true;
		}
		if (!processed && id == _fidFloatArrayField) {
			_fldFloatArrayField.setValues((float[])val);
			processed = true;
		}
		if (!processed && id == _fidDoubleArrayField) {
			_fldDoubleArrayField.setValues((double[])val);
			processed = true;
		}
		if (!processed && id == _fidStringField) {
			_fldStringField.setValue((String)val);
			processed = true;
		}
		if (!processed && id == _fidStringArrayField) {
			_fldStringArrayField.setValues((String[])val);
			processed = true;
		}
		if (!processed && id == _fidDateArrayField) {
			_fldDateArrayField.setValues((Date[])val);
			processed = true;
		}
		if (!processed && id == _fidCurrencyArrayField) {
			_fldCurrencyArrayField.setValues((Currency[])val);
			processed = true;
		}
		if (!processed) {
			super.setFieldValue(id, val);
		}
		return this;
	}

	// Builds its own ObjectMapper on each call that sees only annotated members, with
	// auto-detection off, and formats dates in GMT as yyyyMMdd-HH:mm:ss.SSS. With includeMetadata
	// the payload is wrapped: names default to metadata and data, so without indentation the text
	// reads {"metadata":M, "data": P}.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		// Indentation comes from the nv.indent.json runtime value and defaults to off; it also
		// chooses newline or space in the wrapper.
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
			.configure(SerializationFeature.INDENT_OUTPUT, indent)
			;
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// The wrapper prefix goes into the stream before Jackson writes the payload, and the
			// closing brace after it.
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
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Runtime exceptions pass through unchanged; checked ones, such as an I/O failure, are
			// wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public final String toJsonString() {
		// Payload only, with no metadata wrapper.
		return toJsonString(false, null, null);
	}

	// Visits every field under its JSON name, boxing primitives; unset arrays are passed as null
	// because their getters return null.
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", (Short)this.getXRogType());
		visitField(visitor, "enumField", this.getEnumField());
		visitField(visitor, "booleanField", (Boolean)this.getBooleanField());
		visitField(visitor, "byteField", (Byte)this.getByteField());
		visitField(visitor, "charField", (Character)this.getCharField());
		visitField(visitor, "shortField", (Short)this.getShortField());
		visitField(visitor, "intField", (Integer)this.getIntField());
		visitField(visitor, "longField", (Long)this.getLongField());
		visitField(visitor, "floatField", (Float)this.getFloatField());
		visitField(visitor, "doubleField", (Double)this.getDoubleField());
		visitField(visitor, "dateField", this.getDateField());
		visitField(visitor, "currencyField", this.getCurrencyField());
		visitField(visitor, "xRogLongKeyField", (Long)this.getXRogLongKeyField());
		visitField(visitor, "enumArrayField", this.getEnumArrayField());
		visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
		visitField(visitor, "byteArrayField", this.getByteArrayField());
		visitField(visitor, "charArrayField", this.getCharArrayField());
		visitField(visitor, "shortArrayField", this.getShortArrayField());
		visitField(visitor, "intArrayField", this.getIntArrayField());
		visitField(visitor, "longArrayField", this.getLongArrayField());
		visitField(visitor, "floatArrayField", this.getFloatArrayField());
		visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
		visitField(visitor, "stringField", this.getStringField());
		visitField(visitor, "stringArrayField", this.getStringArrayField());
		visitField(visitor, "dateArrayField", this.getDateArrayField());
		visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
	}

	// Static list of the 14 scalar accessors, hiding RogNode.getFields.
	public static final List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}

	// No constraints are defined, so validation always passes.
	public final boolean isValid() {
		return true;
	}

	// Adds no errors; the only check is that the results list is non-null.
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		if (results == null) throw new IllegalStateException("Results list cannot be null.");
	}

	// Appends the base description and then a braced list: scalar fields only when set, array
	// fields each time, with Arrays.toString printing null for unset ones. The counter c puts a
	// comma before every entry but the first. Example: with only IntField=7 set, the list starts
	// {IntField=7,EnumArrayField=null.
	public final String toString() {
		// A new SimpleDateFormat per call, since that class keeps state; DateField is shown in
		// GMT.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		if (this.hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
		}
		if (this.hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
		}
		if (this.hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
		}
		if (this.hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
		}
		if (this.hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
		}
		if (this.hasShortField()) {
			builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
		}
		if (this.hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
		}
		if (this.hasLongField()) {
			builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
		}
		if (this.hasFloatField()) {
			builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
		}
		if (this.hasDoubleField()) {
			builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
		}
		if (this.hasDateField()) {
			builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
		}
		if (this.hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
		}
		if (this.hasXRogLongKeyField()) {
			builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(this.getXRogLongKeyField());
		}
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(this.getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(this.getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(this.getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(this.getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(this.getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(this.getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(this.getDoubleArrayField()));
		if (this.hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(this.getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(this.getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(this.getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
