/*
 * Holds one entity's fields in an xbuf field container inside a reference-counted packet, and
 * keeps typed Java accessors, the binary encoding and JSON in step. Setters check the read-only
 * flag, pass the change to recordFieldUpdate, write into field objects taken from this instance's
 * schema, and mark the node dirty. sync then writes present fields into the packet buffer in
 * schema-index order, and desync reads them back in that same order, skipping fields outside the
 * static interest mask. createSchema and the static id maps tie together each field's schema
 * index, interest bit, presence bit and xbuf id, so a change to one must be made to all of them.
 * The static settings for field interest and optimization hints must be fixed before the first
 * instance is constructed. acquire and dispose govern the lifetime of the packet and of the nested
 * Child2 node.
 */
package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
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

/*
 * XBUF ENCODABLE CHILDENTITYL2
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 14)
@JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField",
		"longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "booleanArrayField",
		"byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField",
		"doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField" })
@SuppressWarnings("all")
public final class ChildEntityL2 extends RogNode implements IChildEntityL2, IXbufDesyncer, IRogJsonizable {
	// empty array
	public static final ChildEntityL2[] EMPTY_ARRAY = new ChildEntityL2[0];

	// Packet body type that wraps an xbuf field container for this entity. The constructor is
	// private, so bodies are built only through the two create methods.
	public static final class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			// The first argument is the same constant that the no-argument ChildEntityL2
			// constructor passes to PktFactory.createPacket.
			super(-32781, props, direct);
		}

		public static PktBody create(Properties props) {
			// Always builds a direct body (direct=true). props may be null, which is exactly what
			// the no-argument overload passes.
			return new PacketBody(props, true);
		}

		public static PktBody create() {
			// Convenience overload that builds the body with no properties.
			return create(null);
		}
	}

	// enum adapters
	final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
		// Code 0 is accepted as the encoding of "no value". Any other int is accepted only when
		// Enumeration defines it, so an undefined code makes this return false.
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : Enumeration.hasValue(from);
		}

		public final Enumeration adaptFrom(int from) {
			// Decoding never throws. Both 0 and an undefined code come back as null, so an unknown
			// value on the wire reads as an absent enum.
			return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
		}

		public final int adaptTo(Enumeration to) {
			// Mirror of adaptFrom: a null enum is encoded as 0, so null survives a write followed
			// by a read.
			return to == null ? 0 : to.val;
		}

		public final Enumeration[] newArray(int size) {
			// A zero length returns the shared Enumeration.EMPTY_ARRAY instead of allocating. A
			// zero-length array has no slots to change, so sharing it is harmless.
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY;
			} else {
				return new Enumeration[size];
			}
		}
	};

	// Same mapping as _adpEnumField, held as a separate instance for the list field. createSchema
	// (schema index 12) and createEnumArrayFieldFieldBuffer both use it.
	final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : Enumeration.hasValue(from);
		}

		public final Enumeration adaptFrom(int from) {
			return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
		}

		public final int adaptTo(Enumeration to) {
			return to == null ? 0 : to.val;
		}

		public final Enumeration[] newArray(int size) {
			if (size == 0) {
				return Enumeration.EMPTY_ARRAY;
			} else {
				return new Enumeration[size];
			}
		}
	};

	// field ids
	private static final int _fidXRogType = 4;
	// These ids run from 4 to 29 in schema order. They are separate from the xbuf wire ids (1 and
	// 32728 to 32752) used by desync and the id maps. They feed the RogField descriptors,
	// setFieldValue, getLastFid and the numeric ids in the array setters: _fidEnumArrayField (16)
	// reappears as 16L in recordFieldUpdate.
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
	private static final int _fidEnumArrayField = 16;
	private static final int _fidBooleanArrayField = 17;
	private static final int _fidByteArrayField = 18;
	private static final int _fidCharArrayField = 19;
	private static final int _fidShortArrayField = 20;
	private static final int _fidIntArrayField = 21;
	private static final int _fidLongArrayField = 22;
	private static final int _fidFloatArrayField = 23;
	private static final int _fidDoubleArrayField = 24;
	private static final int _fidStringField = 25;
	private static final int _fidStringArrayField = 26;
	private static final int _fidDateArrayField = 27;
	private static final int _fidCurrencyArrayField = 28;
	// Highest id of the class; getLastFid returns it, so a new field added after ChildField must
	// move that return as well.
	private static final int _fidChildField = 29;

	// typeId-only field
	private final static RogField<ChildEntityL2, Short> _idxXRogType = new RogField<ChildEntityL2, Short>(_fidXRogType,
			"xRogType", ChildEntityL2.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		// Generic RogNode code writes fields by descriptor through this method. A null value
		// clears the field rather than storing anything, and each descriptor below follows the
		// same rule.
		final public void setValue(ChildEntityL2 node, Short value) {
			if (value == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(value);
			}
		}

		// Boxes the primitive from getXRogType, so the result is never null, even when the field
		// has no value.
		final public Short getValue(ChildEntityL2 node) {
			return node.getXRogType();
		}
	};

	// field definitions
	private final static RogField<ChildEntityL2, Enumeration> _idxEnumField = new RogField<ChildEntityL2, Enumeration>(
			_fidEnumField, "enumField", ChildEntityL2.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;

		// Unlike the primitive descriptors, getValue here can return null, because getEnumField
		// reports an unset field as null.
		final public void setValue(ChildEntityL2 node, Enumeration value) {
			if (value == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(value);
			}
		}

		final public Enumeration getValue(ChildEntityL2 node) {
			return node.getEnumField();
		}
	};

	// getValue boxes getBooleanField, so an unset field reads as a non-null Boolean. Use
	// hasBooleanField to tell an unset field from a stored value.
	private final static RogField<ChildEntityL2, Boolean> _idxBooleanField = new RogField<ChildEntityL2, Boolean>(
			_fidBooleanField, "booleanField", ChildEntityL2.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;

		final public void setValue(ChildEntityL2 node, Boolean value) {
			if (value == null) {
				node.clearBooleanField();
			} else {
				node.setBooleanField(value);
			}
		}

		final public Boolean getValue(ChildEntityL2 node) {
			return node.getBooleanField();
		}
	};

	private final static RogField<ChildEntityL2, Byte> _idxByteField = new RogField<ChildEntityL2, Byte>(_fidByteField,
			"byteField", ChildEntityL2.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;

		final public void setValue(ChildEntityL2 node, Byte value) {
			if (value == null) {
				node.clearByteField();
			} else {
				node.setByteField(value);
			}
		}

		final public Byte getValue(ChildEntityL2 node) {
			return node.getByteField();
		}
	};

	// A null Character clears the field. A non-null one is unboxed into the primitive setter, so
	// change recording and the read-only check still run.
	private final static RogField<ChildEntityL2, Character> _idxCharField = new RogField<ChildEntityL2, Character>(
			_fidCharField, "charField", ChildEntityL2.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;

		final public void setValue(ChildEntityL2 node, Character value) {
			if (value == null) {
				node.clearCharField();
			} else {
				node.setCharField(value);
			}
		}

		final public Character getValue(ChildEntityL2 node) {
			return node.getCharField();
		}
	};

	private final static RogField<ChildEntityL2, Short> _idxShortField = new RogField<ChildEntityL2, Short>(
			_fidShortField, "shortField", ChildEntityL2.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;

		final public void setValue(ChildEntityL2 node, Short value) {
			if (value == null) {
				node.clearShortField();
			} else {
				node.setShortField(value);
			}
		}

		final public Short getValue(ChildEntityL2 node) {
			return node.getShortField();
		}
	};

	private final static RogField<ChildEntityL2, Integer> _idxIntField = new RogField<ChildEntityL2, Integer>(
			_fidIntField, "intField", ChildEntityL2.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		final public void setValue(ChildEntityL2 node, Integer value) {
			if (value == null) {
				node.clearIntField();
			} else {
				node.setIntField(value);
			}
		}

		final public Integer getValue(ChildEntityL2 node) {
			return node.getIntField();
		}
	};

	private final static RogField<ChildEntityL2, Long> _idxLongField = new RogField<ChildEntityL2, Long>(_fidLongField,
			"longField", ChildEntityL2.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;

		final public void setValue(ChildEntityL2 node, Long value) {
			if (value == null) {
				node.clearLongField();
			} else {
				node.setLongField(value);
			}
		}

		final public Long getValue(ChildEntityL2 node) {
			return node.getLongField();
		}
	};

	private final static RogField<ChildEntityL2, Float> _idxFloatField = new RogField<ChildEntityL2, Float>(
			_fidFloatField, "floatField", ChildEntityL2.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;

		final public void setValue(ChildEntityL2 node, Float value) {
			if (value == null) {
				node.clearFloatField();
			} else {
				node.setFloatField(value);
			}
		}

		final public Float getValue(ChildEntityL2 node) {
			return node.getFloatField();
		}
	};

	private final static RogField<ChildEntityL2, Double> _idxDoubleField = new RogField<ChildEntityL2, Double>(
			_fidDoubleField, "doubleField", ChildEntityL2.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;

		final public void setValue(ChildEntityL2 node, Double value) {
			if (value == null) {
				node.clearDoubleField();
			} else {
				node.setDoubleField(value);
			}
		}

		final public Double getValue(ChildEntityL2 node) {
			return node.getDoubleField();
		}
	};

	// A null Date clears the field through clearDateField. A Date with a negative time passed
	// through setDateField also ends up cleared, but it goes through change recording first.
	private final static RogField<ChildEntityL2, Date> _idxDateField = new RogField<ChildEntityL2, Date>(_fidDateField,
			"dateField", ChildEntityL2.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;

		final public void setValue(ChildEntityL2 node, Date value) {
			if (value == null) {
				node.clearDateField();
			} else {
				node.setDateField(value);
			}
		}

		final public Date getValue(ChildEntityL2 node) {
			return node.getDateField();
		}
	};

	private final static RogField<ChildEntityL2, Currency> _idxCurrencyField = new RogField<ChildEntityL2, Currency>(
			_fidCurrencyField, "currencyField", ChildEntityL2.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;

		final public void setValue(ChildEntityL2 node, Currency value) {
			if (value == null) {
				node.clearCurrencyField();
			} else {
				node.setCurrencyField(value);
			}
		}

		final public Currency getValue(ChildEntityL2 node) {
			return node.getCurrencyField();
		}
	};

	private final static RogField<ChildEntityL2, String> _idxStringField = new RogField<ChildEntityL2, String>(
			_fidStringField, "stringField", ChildEntityL2.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		final public void setValue(ChildEntityL2 node, String value) {
			if (value == null) {
				node.clearStringField();
			} else {
				node.setStringField(value);
			}
		}

		final public String getValue(ChildEntityL2 node) {
			return node.getStringField();
		}
	};

	// Setting null goes through clearChildField, which disposes the current child. A non-null
	// value goes through setChildField, which disposes the child it replaces.
	private final static RogField<ChildEntityL2, Child2> _idxChildField = new RogField<ChildEntityL2, Child2>(
			_fidChildField, "childField", ChildEntityL2.class, "childField", Child2.class, null) {
		private static final long serialVersionUID = 1L;

		final public void setValue(ChildEntityL2 node, Child2 value) {
			if (value == null) {
				node.clearChildField();
			} else {
				node.setChildField(value);
			}
		}

		final public Child2 getValue(ChildEntityL2 node) {
			return node.getChildField();
		}
	};

	// field collection
	private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(
			RogNode.getFields().size() + 27 - 13);

	static {

		// add root class only fields
		fields.add(_idxXRogType);

		// add non root class fields
		fields.add(_idxEnumField);
		// The list holds descriptors only for the type, the scalar fields, the string field and
		// the child field. The array fields have none, so their setters record changes with the
		// numeric-id form of recordFieldUpdate.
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
		fields.add(_idxStringField);
		fields.add(_idxChildField);
	}

	// packet, field container, and field definitions
	private PktPacket _packet;
	// Container taken from the packet body in setContentContainer. The _fld objects read and write
	// through it, and its getHasValues array, indexed by schema index, drives sync.
	private XbufFieldContainer _container;
	// Stays 0 unless setContentContainer reads a value from a freshly bound container. With 0,
	// every schema index passes the "index >= boundary" test in sync. Integer.MAX_VALUE makes sync
	// skip all eager writes.
	private int _lateSyncBoundary;

	// field index definitions
	private final XbufVariableShortField _fldXRogType;
	// Each _fld member is the field object of one schema index, looked up by name in the
	// constructor. Its index value selects the entry in the container's has-values array during
	// sync.
	private final XbufVariableEnumField<Enumeration> _fldEnumField;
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
	private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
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
	// Holds the nested Child2 node. Its lifetime is managed with acquire and dispose by
	// setChildField, lendChildField, takeChildField and clearChildField.
	private final Child2.Field _fldChildField;

	// schema reference
	private final XbufSchema _schema;
	{
		// create the schema
		_schema = createSchema();
	}

	// local fields
	@JsonProperty("_xFieldBitmask_")
	private final long _fieldBitmask[];

	// Static and shared by all instances. It stays null until setFieldInterest runs, and while it
	// is null desync reads every field. Bit n stands for schema index n; for example, bit 25
	// (33554432) is ChildField.
	private static long _fieldInterestBitmask[];
	// Set by every constructor and never reset in this class, so setFieldInterest and optimizeFor
	// can only run before the first instance exists. volatile makes the flag visible to a thread
	// that calls those methods after another thread has constructed an instance.
	private static volatile boolean _objectInstantiated;
	// Set by the scalar and clear methods and by most array setters. It is cleared by the normal
	// path of sync, by the deserialize methods and by dispose, and sync returns at once while it
	// is false.
	private boolean _isDirty;
	// Flag 1 hands syncing to the container and makes desync return 0. Flag 2 also makes desync
	// return 0. The value comes from XbufHeuristics unless optimizeFor replaces it before the
	// first instance.
	private static int _optimizationHints;
	// Applied only when setContentContainer binds a container that has no schema yet. Containers
	// bound earlier keep the policy they were given.
	private static XbufDesyncPolicy _desyncPolicy;

	// field maps
	private static final OpenIntObjectHashMap fieldMapById;
	// The maps give a schema index for an xbuf field id or a field name, and are handed to
	// XbufSchema.create. Every entry must match the array position the same field gets in
	// createSchema.
	private static final Map<String, Integer> fieldMapByName;

	static {
		// Read once at class load. optimizeFor can still replace _optimizationHints, but only
		// until the first instance is built.
		_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ChildEntityL2.class);
		_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ChildEntityL2.class);

		// map xbuf field ids and names to schema indexes
		fieldMapById = new OpenIntObjectHashMap(26, 0.0, 0.5);
		// The Colt map is created with initial capacity 26 (one slot per field), minimum load
		// factor 0.0 (it never shrinks) and maximum load factor 0.5. The HashMap gets the same
		// capacity of 26.
		fieldMapByName = new HashMap<String, Integer>(26);
		// The type field has id 1 and schema index 0. The other ids count down from 32752 but
		// interleave scalar and array fields: EnumField 32752 is index 1, while EnumArrayField
		// 32751 is index 12. Wire ids therefore do not follow index order, and sync and desync
		// follow index order.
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
		fieldMapById.put(32751, 12);
		fieldMapByName.put("EnumArrayField", 12);
		fieldMapById.put(32749, 13);
		fieldMapByName.put("BooleanArrayField", 13);
		fieldMapById.put(32747, 14);
		fieldMapByName.put("ByteArrayField", 14);
		fieldMapById.put(32745, 15);
		fieldMapByName.put("CharArrayField", 15);
		fieldMapById.put(32743, 16);
		fieldMapByName.put("ShortArrayField", 16);
		fieldMapById.put(32741, 17);
		fieldMapByName.put("IntArrayField", 17);
		fieldMapById.put(32739, 18);
		fieldMapByName.put("LongArrayField", 18);
		fieldMapById.put(32737, 19);
		fieldMapByName.put("FloatArrayField", 19);
		fieldMapById.put(32735, 20);
		fieldMapByName.put("DoubleArrayField", 20);
		fieldMapById.put(32734, 21);
		fieldMapByName.put("StringField", 21);
		fieldMapById.put(32733, 22);
		fieldMapByName.put("StringArrayField", 22);
		fieldMapById.put(32731, 23);
		fieldMapByName.put("DateArrayField", 23);
		fieldMapById.put(32729, 24);
		fieldMapByName.put("CurrencyArrayField", 24);
		fieldMapById.put(32728, 25);
		fieldMapByName.put("ChildField", 25);
	}

	// scratch holder for varint lengths while desyncing
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// ChildEntityL2 initializer
	ChildEntityL2() {
		// Builds a new packet from the factory with no preset id. setContentContainer then takes
		// its own reference to it with acquire.
		this(null, PktFactory.getInstance().createPacket(-32781));
	}

	// Fields are looked up by the exact names used in createSchema, with casts to the concrete
	// field classes, so renaming a field must change both places. setContentContainer runs last
	// because it may call setXRogType, which needs _fldXRogType to be assigned.
	ChildEntityL2(UUID id, PktPacket packet) {
		// The three shorts are the same values as vfid, ofid and typeId in the class's
		// AdmFactoryInfo annotation.
		super((short) -1, (short) -1, (short) 14, id, true);
		_fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
		// The enum fields use the schema's typed helpers instead of a cast, which binds them to
		// the Enumeration class.
		_fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
		_fldBooleanField = (XbufVariableBooleanField) _schema.field("BooleanField");
		_fldByteField = (XbufVariableByteField) _schema.field("ByteField");
		_fldCharField = (XbufVariableCharField) _schema.field("CharField");
		_fldShortField = (XbufVariableShortField) _schema.field("ShortField");
		_fldIntField = (XbufVariableIntField) _schema.field("IntField");
		_fldLongField = (XbufVariableLongField) _schema.field("LongField");
		_fldFloatField = (XbufFloatField) _schema.field("FloatField");
		_fldDoubleField = (XbufDoubleField) _schema.field("DoubleField");
		_fldDateField = (XbufVariableDateField) _schema.field("DateField");
		_fldCurrencyField = (XbufCurrencyField) _schema.field("CurrencyField");
		_fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
		_fldBooleanArrayField = (XbufVariableBooleanListField) _schema.field("BooleanArrayField");
		_fldByteArrayField = (XbufVariableByteListField) _schema.field("ByteArrayField");
		_fldCharArrayField = (XbufVariableCharListField) _schema.field("CharArrayField");
		_fldShortArrayField = (XbufVariableShortListField) _schema.field("ShortArrayField");
		_fldIntArrayField = (XbufVariableIntListField) _schema.field("IntArrayField");
		_fldLongArrayField = (XbufVariableLongListField) _schema.field("LongArrayField");
		_fldFloatArrayField = (XbufFloatListField) _schema.field("FloatArrayField");
		_fldDoubleArrayField = (XbufDoubleListField) _schema.field("DoubleArrayField");
		_fldStringField = (XbufStringField) _schema.field("StringField");
		_fldStringArrayField = (XbufStringListField) _schema.field("StringArrayField");
		_fldDateArrayField = (XbufVariableDateListField) _schema.field("DateArrayField");
		_fldCurrencyArrayField = (XbufCurrencyListField) _schema.field("CurrencyArrayField");
		_fldChildField = (Child2.Field) _schema.field("ChildField");
		// One long holds the 26 presence bits used by syncFieldBitmask and desyncFieldBitmask, one
		// per schema index from 0 to 25.
		_fieldBitmask = new long[1];
		// Freezes the static settings: from now on setFieldInterest and optimizeFor throw
		// IllegalStateException.
		_objectInstantiated = true;
		// Per-instance scratch that desync reuses across its XbufField.fieldId and skip calls, so
		// reading fields allocates no objects.
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// Binds the packet's container, stamps the type on fresh content and takes a reference to
		// the packet. It must stay the last constructor step.
		setContentContainer(packet);
	}

	// Create a new ChildEntityL2 object. */
	public static ChildEntityL2 create() {
		// Construction goes through Factory. The package-private constructors are not meant to be
		// called directly from outside the package.
		return Factory.createChildEntityL2();
	}

	// Create a new ChildEntityL2 object with a predefined object id. The object id is immutable. */
	public static ChildEntityL2 create(UUID id) {
		return Factory.createChildEntityL2(id);
	}

	// Create a new ChildEntityL2 object and deserialize by consuming a serialized ChildEntityL2 packet. */
	public static ChildEntityL2 createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createChildEntityL2FromXbufContainerPacket(packet);
	}

	// Create a new ChildEntityL2 object and deserialize by consuming a serialized ChildEntityL2 packet. */
	public static ChildEntityL2 createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return Factory.createChildEntityL2FromSerializedXbufContainerPacket(serializedPacket);
	}

	// Create a new ChildEntityL2 object and deserialize by consuming a serialized ChildEntityL2 packet. */
	public static ChildEntityL2 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createChildEntityL2FromSerializedXbufContainerPacket(serializedPacket);
	}

	// Create a new ChildEntityL2 object and deserialize by consuming a ChildEntityL2 byte buffer. */
	public static ChildEntityL2 createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return Factory.createChildEntityL2FromSerializedXbufContainer(serializedContainer);
	}

	// Create a new ChildEntityL2 object and deserialize by consuming a ChildEntityL2 byte buffer. */
	public static ChildEntityL2 createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createChildEntityL2FromSerializedXbufContainer(serializedContainer);
	}

	// Create a new ChildEntityL2 object and deserialize by consuming a raw json object in string format */
	public static ChildEntityL2 createFromRawJson(String json) {
		return Factory.createChildEntityL2FromRawJson(json);
	}

	// Create a new ChildEntityL2 object and deserialize by consuming json in string format */
	public static ChildEntityL2 createFromJson(String json) {
		return Factory.createChildEntityL2FromJson(json);
	}

	// Alias of createFromSerializedXbufContainer for a ByteBuffer holding only the container
	// bytes, not a whole packet.
	public static ChildEntityL2 createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// Alias of createFromSerializedXbufContainer for a byte array.
	public static ChildEntityL2 createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// Sets the desync policy for all ChildEntityL2 instances (see the XBUF documentation for more info) */
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		// Unlike setFieldInterest and optimizeFor, this has no instantiation guard. Only
		// containers bound after the call pick up the new policy.
		_desyncPolicy = val;
	}

	// Returns the desync policy for all ChildEntityL2 instances (see the XBUF documentation for more info) */
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Sets the field interest for all ChildEntityL2 instances (see the XBUF documentation for more info) */
	public final static void setFieldInterest(List<Integer> fieldIds) {
		// Field interest becomes part of the schema when a container is bound, so the mask cannot
		// change once an instance exists.
		if (_objectInstantiated) {
			throw new IllegalStateException(
					"field interest must be set before the first object of this class has been instantiated");
		}
		// A new mask replaces any earlier one instead of merging with it. Each listed xbuf id sets
		// the bit of its schema index: 32741 (IntArrayField, index 17) sets 1L << 17 = 131072, the
		// same constant desync tests. Ids that belong to no field of this class are ignored.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= (1L << 0); // always include type
		if (fieldIds.contains(32752)) {
			_fieldInterestBitmask[0] |= (1L << 1);
		} // EnumField
		if (fieldIds.contains(32750)) {
			_fieldInterestBitmask[0] |= (1L << 2);
		} // BooleanField
		if (fieldIds.contains(32748)) {
			_fieldInterestBitmask[0] |= (1L << 3);
		} // ByteField
		if (fieldIds.contains(32746)) {
			_fieldInterestBitmask[0] |= (1L << 4);
		} // CharField
		if (fieldIds.contains(32744)) {
			_fieldInterestBitmask[0] |= (1L << 5);
		} // ShortField
		if (fieldIds.contains(32742)) {
			_fieldInterestBitmask[0] |= (1L << 6);
		} // IntField
		if (fieldIds.contains(32740)) {
			_fieldInterestBitmask[0] |= (1L << 7);
		} // LongField
		if (fieldIds.contains(32738)) {
			_fieldInterestBitmask[0] |= (1L << 8);
		} // FloatField
		if (fieldIds.contains(32736)) {
			_fieldInterestBitmask[0] |= (1L << 9);
		} // DoubleField
		if (fieldIds.contains(32732)) {
			_fieldInterestBitmask[0] |= (1L << 10);
		} // DateField
		if (fieldIds.contains(32730)) {
			_fieldInterestBitmask[0] |= (1L << 11);
		} // CurrencyField
		if (fieldIds.contains(32751)) {
			_fieldInterestBitmask[0] |= (1L << 12);
		} // EnumArrayField
		if (fieldIds.contains(32749)) {
			_fieldInterestBitmask[0] |= (1L << 13);
		} // BooleanArrayField
		if (fieldIds.contains(32747)) {
			_fieldInterestBitmask[0] |= (1L << 14);
		} // ByteArrayField
		if (fieldIds.contains(32745)) {
			_fieldInterestBitmask[0] |= (1L << 15);
		} // CharArrayField
		if (fieldIds.contains(32743)) {
			_fieldInterestBitmask[0] |= (1L << 16);
		} // ShortArrayField
		if (fieldIds.contains(32741)) {
			_fieldInterestBitmask[0] |= (1L << 17);
		} // IntArrayField
		if (fieldIds.contains(32739)) {
			_fieldInterestBitmask[0] |= (1L << 18);
		} // LongArrayField
		if (fieldIds.contains(32737)) {
			_fieldInterestBitmask[0] |= (1L << 19);
		} // FloatArrayField
		if (fieldIds.contains(32735)) {
			_fieldInterestBitmask[0] |= (1L << 20);
		} // DoubleArrayField
		if (fieldIds.contains(32734)) {
			_fieldInterestBitmask[0] |= (1L << 21);
		} // StringField
		if (fieldIds.contains(32733)) {
			_fieldInterestBitmask[0] |= (1L << 22);
		} // StringArrayField
		if (fieldIds.contains(32731)) {
			_fieldInterestBitmask[0] |= (1L << 23);
		} // DateArrayField
		if (fieldIds.contains(32729)) {
			_fieldInterestBitmask[0] |= (1L << 24);
		} // CurrencyArrayField
		if (fieldIds.contains(32728)) {
			_fieldInterestBitmask[0] |= (1L << 25);
			// The whole id list is passed on to Child2, so one list can name fields of both
			// classes. The child's interest is set only when ChildField itself is in the list.
			Child2.setFieldInterest(fieldIds);
		} // ChildField
	}

	// Root class only, obj field initializer
	private final void setContentContainer(PktPacket packet) {
		// Tags the packet with this node under tag 3. The same tag is cleared on the previous
		// packet below before that packet is disposed.
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		// Only a container without a schema gets this node as desyncer, the static desync policy
		// and the schema with the interest mask. Only then is the late-sync boundary read. A
		// container that already has a schema keeps everything it had.
		if (_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy)
					.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// Content produced by desync keeps the type value that was decoded. Only fresh content is
		// stamped with getType.
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		setMessage(ENCODING_TYPE_XBUF, packet);
		// The old packet is released only after the new container has been taken. In the shown
		// code this method runs only from the constructor, where _packet is still null.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// This reference belongs to the node. dispose releases it when the node's count reaches
		// zero, and undispose takes it again.
		packet.acquire();
	}

	private final void clearFieldReferences() {
		// Releases the child node but leaves the field value in place. Callers follow up with
		// _container.reset() or with disposing the packet.
		if (this.getChildField() != null) {
			this.getChildField().dispose();
		}
	}

	// Clears all of the object's field content.
	public final void clearContent() {
		// Goes through each clear method, so the node is marked dirty. The type field is cleared
		// as well, so it has no value until something sets it again.
		clearXRogType();
		clearEnumField();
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
		// The child's content is cleared before clearChildField disposes it only while this node
		// holds its sole reference, so a child still referenced elsewhere keeps its content.
		if (getChildField() != null && getChildField().getOwnerCount() == 1) {
			getChildField().clearContent();
		}
		clearChildField();
	}

	// Explicitly syncs the field bitmask (see XBUF documentation for more info) */
	public final void syncFieldBitmask() {
		// Copies each hasX result into the bit of its schema index: bits 0, 2 to 11 and 21 are set
		// or cleared here. The child is then asked to do the same with its own mask.
		// serializeToJson calls this so the JSON carries field presence.
		if (hasXRogType()) {
			_fieldBitmask[0] |= (1L << 0);
		} else {
			_fieldBitmask[0] &= ~(1L << 0);
		}
		if (hasBooleanField()) {
			_fieldBitmask[0] |= (1L << 2);
		} else {
			_fieldBitmask[0] &= ~(1L << 2);
		}
		if (hasByteField()) {
			_fieldBitmask[0] |= (1L << 3);
		} else {
			_fieldBitmask[0] &= ~(1L << 3);
		}
		if (hasCharField()) {
			_fieldBitmask[0] |= (1L << 4);
		} else {
			_fieldBitmask[0] &= ~(1L << 4);
		}
		if (hasShortField()) {
			_fieldBitmask[0] |= (1L << 5);
		} else {
			_fieldBitmask[0] &= ~(1L << 5);
		}
		if (hasIntField()) {
			_fieldBitmask[0] |= (1L << 6);
		} else {
			_fieldBitmask[0] &= ~(1L << 6);
		}
		if (hasLongField()) {
			_fieldBitmask[0] |= (1L << 7);
		} else {
			_fieldBitmask[0] &= ~(1L << 7);
		}
		if (hasFloatField()) {
			_fieldBitmask[0] |= (1L << 8);
		} else {
			_fieldBitmask[0] &= ~(1L << 8);
		}
		if (hasDoubleField()) {
			_fieldBitmask[0] |= (1L << 9);
		} else {
			_fieldBitmask[0] &= ~(1L << 9);
		}
		if (hasDateField()) {
			_fieldBitmask[0] |= (1L << 10);
		} else {
			_fieldBitmask[0] &= ~(1L << 10);
		}
		if (hasCurrencyField()) {
			_fieldBitmask[0] |= (1L << 11);
		} else {
			_fieldBitmask[0] &= ~(1L << 11);
		}
		if (hasStringField()) {
			_fieldBitmask[0] |= (1L << 21);
		} else {
			_fieldBitmask[0] &= ~(1L << 21);
		}
		// The child keeps its own bitmask, so this only recurses. The parent's bit 25 is not
		// touched here.
		if (getChildField() != null) {
			getChildField().syncFieldBitmask();
		}
	}

	// Explicitly desyncs the field bitmask (see XBUF documentation for more info) */
	public final void desyncFieldBitmask() {
		// Inverse of syncFieldBitmask, run after JSON is read. For example, JSON with "intField":0
		// but bit 6 clear ends with clearIntField, so the field reads as unset rather than as a
		// stored zero.
		if ((_fieldBitmask[0] & (1L << 0)) == 0L) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & (1L << 2)) == 0L) {
			clearBooleanField();
		}
		if ((_fieldBitmask[0] & (1L << 3)) == 0L) {
			clearByteField();
		}
		if ((_fieldBitmask[0] & (1L << 4)) == 0L) {
			clearCharField();
		}
		if ((_fieldBitmask[0] & (1L << 5)) == 0L) {
			clearShortField();
		}
		if ((_fieldBitmask[0] & (1L << 6)) == 0L) {
			clearIntField();
		}
		if ((_fieldBitmask[0] & (1L << 7)) == 0L) {
			clearLongField();
		}
		if ((_fieldBitmask[0] & (1L << 8)) == 0L) {
			clearFloatField();
		}
		if ((_fieldBitmask[0] & (1L << 9)) == 0L) {
			clearDoubleField();
		}
		if ((_fieldBitmask[0] & (1L << 10)) == 0L) {
			clearDateField();
		}
		if ((_fieldBitmask[0] & (1L << 11)) == 0L) {
			clearCurrencyField();
		}
		if ((_fieldBitmask[0] & (1L << 21)) == 0L) {
			clearStringField();
		}
		// Recurses so that the child also clears the fields its own mask marks as absent.
		if (getChildField() != null) {
			getChildField().desyncFieldBitmask();
		}
	}

	/**
	 * Returns the backing buffer for this object.
	 * 
	 * @return PktBuffer
	 */
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		// Returns the container's buffer as it stands. It is not synced first, so pending setter
		// changes may not be in it yet.
		return _container.getBackingBuffer();
	}

	/**
	 * Sets optimization hints for all ChildEntityL2 instances (see the XBUF documentation for more info).
	 *
	 * @param val bitwise "or" of the optimization hint flags.
	 */
	public final static void optimizeFor(int val) {
		// Hints must be fixed before construction. The value replaces the current hints rather
		// than being combined with them.
		if (_objectInstantiated) {
			throw new IllegalStateException(
					"optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	/**
	 * Serializes the object to a protobuf message. 
	 *
	 * @return com.google.protobuf.Message
	 */
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		// This class is encoded with xbuf only, so protobuf conversion always throws
		// UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	/**
	 * Serializes the object to a JSON string, using jackson databind.
	 * @see #toJsonString(boolean, String, String)
	 * @return String
	 */
	public final String serializeToRawJson() {
		// Uses the shared Factory.mapper, not the per-call mapper of toJsonString, and does not
		// sync the presence bitmask. Checked exceptions are wrapped in RuntimeException; runtime
		// ones are rethrown unchanged.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Serializes the object to JSON string. This is encoding-independent, so will not use xbuf, but will use json.
	 */
	@Override
	public final String serializeToJson() {
		// Without this step, _xFieldBitmask_ would still reflect the last sync, and
		// deserializeFromJson on the other side would clear fields set since then.
		syncFieldBitmask(); // record field presence in the serialized bitmask
		return serializeToRawJson();
	}

	/**
	 * Deserializes from a protobuf message to the object. 
	 *
	 * @return ChildEntityL2
	 */
	@Override
	public final ChildEntityL2 deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Deserializes from a raw JSON string consisting of the content of the current object only.
	 *
	 * @return ChildEntityL2 self reference.
	 */
	public final ChildEntityL2 deserializeFromRawJson(String json) {
		try {
			// Jackson's withValueToUpdate only assigns properties that appear in the JSON.
			// Clearing first makes sure fields missing from the JSON do not keep stale values.
			this.clearContent();
			Factory.mapper.reader().<ChildEntityL2> withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			// Every failure is wrapped, runtime exceptions included, unlike the serializing
			// methods, which rethrow runtime exceptions unchanged. The content has already been
			// cleared when this happens.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Deserializes from a JSON string to the object. This is encoding-independent, so will use json not xbuf.
	 */
	@Override
	public final ChildEntityL2 deserializeFromJson(String json) {
		// Reads the JSON first and then applies the presence mask, so a field present in the JSON
		// but with its bit clear ends up unset.
		deserializeFromRawJson(json);
		desyncFieldBitmask(); // clear the fields whose presence bit is not set
		return this;
	}

	// Returns the last field id for this class.
	@Override
	protected final int getLastFid() {
		// Must stay equal to the highest _fid constant, currently 29 for ChildField.
		return _fidChildField;
	}

	/*
	 * We override this method so that we propagate the call to contained member payload/content objects.
	 * @see com.prilavia.rog.IRogNode#setAsReadOnly()
	 */
	@Override
	public final void setAsReadOnly() {
		// Read-only is passed down to the child as well, so its setters also throw.
		super.setAsReadOnly();
		if (this.getChildField() != null) {
			this.getChildField().setAsReadOnly();
		}
	}

	// Dispose the object, decrementing its reference count.
	@Override
	public int dispose() {
		// Cleanup runs only when the reference count reaches 0. Earlier disposals just decrement
		// the count and leave the content alone.
		int count = super.dispose();
		if (count == 0) {
			// dispose the field references and the packet
			clearFieldReferences();
			// Balances the acquire made in setContentContainer or undispose.
			_packet.dispose();

			// reset the fields
			Arrays.fill(_fieldBitmask, 0);
			// The presence bits and dirty flag are reset so a pooled instance that is later
			// undisposed starts without leftover state.
			_isDirty = false;
		}
		return count;
	}

	// Undispose the object, allowing it to be reused
	// @param id the object's permanent id
	public void undispose(UUID id) {
		// Takes the packet reference that dispose released. The type is stamped again only if the
		// container was not filled by desync.
		super.undispose(id);
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	// updates the node given a preserialized field node.
	public final void setPreserializedFields(PktBuffer buffer) {
		// A non-empty buffer is read as container bytes. Otherwise an empty array is deserialized,
		// which still resets the container and drops the child, leaving every field unset.
		int length = buffer.getLength();
		if (length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			// The current policy is saved and FrameContainer is forced for the read. The outer
			// finally restores the saved policy even when deserialization throws.
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// The limit keeps the read to length bytes, because deserializeFromByteBuffer
					// consumes buffer.remaining(). The inner finally returns the borrowed
					// ByteBuffer to its IOBuffer.
					bytebuf.limit(length);
					this.deserializeFromByteBuffer(bytebuf);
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
				// AdmRuntime.EMPTY_BYTE_ARRAY has zero length, so the reset inside
				// deserializeFromByteArray is its only effect.
				this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	// Returns the field id for the XRogType field. */
	public static final int getXRogTypeFieldId() {
		// This is the xbuf wire id, which differs from the RogField id _fidXRogType (4).
		return 1;
	}

	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		short existing = getXRogType();
		if (val != existing) {
			this.<Short> recordFieldUpdate(_idxXRogType, existing, val);
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("xRogType")
	@JsonInclude(Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		short existing = getXRogType();
		if (val.getValue() != existing) {
			this.<Short> recordFieldUpdate(_idxXRogType, existing, val.getValue());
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

	public final void clearXRogType() {
		// Marks the node dirty even when the field was already unset.
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// Returns the field id for the EnumField field. */
	public static final int getEnumFieldFieldId() {
		return 32752;
	}

	// Reference comparison is enough for enum constants. Unlike the primitive setters, an
	// unchanged value writes nothing, and a null value clears the field. The dirty flag is set in
	// both cases.
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Enumeration existing = getEnumField();
		if (val != existing) {
			this.<Enumeration> recordFieldUpdate(_idxEnumField, existing, val);
			if (val != null) {
				_fldEnumField.setValue(val);
			} else {
				_fldEnumField.clearValue();
			}
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		Enumeration existing = getEnumField();
		if (val.getValue() != existing) {
			this.<Enumeration> recordFieldUpdate(_idxEnumField, existing, val.getValue());
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
		return _fldEnumField;
	}

	// Fluent form of setEnumField: it returns this so that setters can be chained.
	@JsonIgnore
	public final ChildEntityL2 enumField(Enumeration val) {
		setEnumField(val);
		return this;
	}

	@JsonProperty("enumField")
	@JsonInclude(Include.NON_NULL)
	public final Enumeration getEnumField() {
		// Returns null for an unset field, which is why the JSON annotation is NON_NULL and an
		// unset enum is left out.
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
	}

	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		// Throws ERogFieldNotSetException when the field is unset, instead of returning null.
		if (!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}

	@JsonIgnore
	public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasEnumField() {
		return _fldEnumField.hasValue();
	}

	@Override
	public final void clearEnumField() {
		_fldEnumField.clearValue();
		_isDirty = true;
	}

	// Returns the field id for the BooleanField field. */
	public static final int getBooleanFieldFieldId() {
		return 32750;
	}

	// recordFieldUpdate gets the old and new values boxed. The read-only check comes first, so a
	// read-only node fails before anything is recorded.
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		boolean existing = getBooleanField();
		if (val != existing) {
			this.<Boolean> recordFieldUpdate(_idxBooleanField, existing, val);
		}
		_fldBooleanField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 booleanField(boolean val) {
		setBooleanField(val);
		return this;
	}

	@JsonProperty("booleanField")
	@JsonInclude(Include.ALWAYS)
	public final boolean getBooleanField() {
		return _fldBooleanField.getValue();
	}

	@JsonIgnore
	public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		boolean existing = getBooleanField();
		if (val.getValue() != existing) {
			this.<Boolean> recordFieldUpdate(_idxBooleanField, existing, val.getValue());
		}
		_fldBooleanField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableBooleanField getBooleanFieldField() {
		return _fldBooleanField;
	}

	// getBooleanField returns the field's value whether or not it is set. Use this method or
	// hasBooleanField to tell an unset field from a stored false.
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}

	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		// Example: when the field is unset, getBooleanField(true) returns true even though
		// getBooleanField() would return the field's unset value.
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasBooleanField() {
		return _fldBooleanField.hasValue();
	}

	@Override
	public final void clearBooleanField() {
		_fldBooleanField.clearValue();
		_isDirty = true;
	}

	// Returns the field id for the ByteField field. */
	public static final int getByteFieldFieldId() {
		return 32748;
	}

	// Same flow as setBooleanField. The byte comparison is numeric, so setting the stored value
	// again records nothing but still marks the field present.
	@Override
	@JsonProperty("byteField")
	public final void setByteField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		byte existing = getByteField();
		if (val != existing) {
			this.<Byte> recordFieldUpdate(_idxByteField, existing, val);
		}
		_fldByteField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 byteField(byte val) {
		setByteField(val);
		return this;
	}

	@JsonProperty("byteField")
	@JsonInclude(Include.ALWAYS)
	public final byte getByteField() {
		return _fldByteField.getValue();
	}

	@JsonIgnore
	public final void setByteFieldFrom(XbufVariableByteField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		// Compares against the source field's current value. A source that holds no value still
		// passes its value through setValueFrom.
		byte existing = getByteField();
		if (val.getValue() != existing) {
			this.<Byte> recordFieldUpdate(_idxByteField, existing, val.getValue());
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

	@JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasByteField() {
		return _fldByteField.hasValue();
	}

	@Override
	public final void clearByteField() {
		_fldByteField.clearValue();
		_isDirty = true;
	}

	// Returns the field id for the CharField field. */
	public static final int getCharFieldFieldId() {
		return 32746;
	}

	// char values are compared as unsigned 16-bit code units. An equal value records no change.
	@Override
	@JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		char existing = getCharField();
		if (val != existing) {
			this.<Character> recordFieldUpdate(_idxCharField, existing, val);
		}
		_fldCharField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 charField(char val) {
		setCharField(val);
		return this;
	}

	@JsonProperty("charField")
	@JsonInclude(Include.ALWAYS)
	public final char getCharField() {
		return _fldCharField.getValue();
	}

	@JsonIgnore
	public final void setCharFieldFrom(XbufVariableCharField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		char existing = getCharField();
		if (val.getValue() != existing) {
			this.<Character> recordFieldUpdate(_idxCharField, existing, val.getValue());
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

	@Override
	public final boolean hasCharField() {
		return _fldCharField.hasValue();
	}

	@Override
	public final void clearCharField() {
		_fldCharField.clearValue();
		_isDirty = true;
	}

	// Returns the field id for the ShortField field. */
	public static final int getShortFieldFieldId() {
		return 32744;
	}

	// Same flow as setXRogType, which uses the same XbufVariableShortField class.
	@Override
	@JsonProperty("shortField")
	public final void setShortField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		short existing = getShortField();
		if (val != existing) {
			this.<Short> recordFieldUpdate(_idxShortField, existing, val);
		}
		_fldShortField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 shortField(short val) {
		setShortField(val);
		return this;
	}

	@JsonProperty("shortField")
	@JsonInclude(Include.ALWAYS)
	public final short getShortField() {
		return _fldShortField.getValue();
	}

	@JsonIgnore
	public final void setShortFieldFrom(XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		short existing = getShortField();
		if (val.getValue() != existing) {
			this.<Short> recordFieldUpdate(_idxShortField, existing, val.getValue());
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

	@Override
	public final boolean hasShortField() {
		return _fldShortField.hasValue();
	}

	@Override
	public final void clearShortField() {
		_fldShortField.clearValue();
		_isDirty = true;
	}

	// Returns the field id for the IntField field. */
	public static final int getIntFieldFieldId() {
		return 32742;
	}

	// Same flow as the other primitive setters: check read-only, record the change if the value
	// differs, write it, mark the node dirty.
	@Override
	@JsonProperty("intField")
	public final void setIntField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		int existing = getIntField();
		if (val != existing) {
			this.<Integer> recordFieldUpdate(_idxIntField, existing, val);
		}
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 intField(int val) {
		setIntField(val);
		return this;
	}

	@JsonProperty("intField")
	@JsonInclude(Include.ALWAYS)
	public final int getIntField() {
		return _fldIntField.getValue();
	}

	@JsonIgnore
	public final void setIntFieldFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		int existing = getIntField();
		if (val.getValue() != existing) {
			this.<Integer> recordFieldUpdate(_idxIntField, existing, val.getValue());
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

	@Override
	public final boolean hasIntField() {
		return _fldIntField.hasValue();
	}

	@Override
	public final void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
	}

	// Returns the field id for the LongField field. */
	public static final int getLongFieldFieldId() {
		return 32740;
	}

	// Compares full 64-bit values, so only an exact match skips recording the change.
	@Override
	@JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		long existing = getLongField();
		if (val != existing) {
			this.<Long> recordFieldUpdate(_idxLongField, existing, val);
		}
		_fldLongField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 longField(long val) {
		setLongField(val);
		return this;
	}

	@JsonProperty("longField")
	@JsonInclude(Include.ALWAYS)
	public final long getLongField() {
		return _fldLongField.getValue();
	}

	@JsonIgnore
	public final void setLongFieldFrom(XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		long existing = getLongField();
		if (val.getValue() != existing) {
			this.<Long> recordFieldUpdate(_idxLongField, existing, val.getValue());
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

	@Override
	public final boolean hasLongField() {
		return _fldLongField.hasValue();
	}

	@Override
	public final void clearLongField() {
		_fldLongField.clearValue();
		_isDirty = true;
	}

	// Returns the field id for the FloatField field. */
	public static final int getFloatFieldFieldId() {
		return 32738;
	}

	// The comparison uses float !=. NaN never equals itself, so storing NaN over NaN records a
	// change every time, while 0.0f over -0.0f records none but still writes.
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		float existing = getFloatField();
		if (val != existing) {
			this.<Float> recordFieldUpdate(_idxFloatField, existing, val);
		}
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 floatField(float val) {
		setFloatField(val);
		return this;
	}

	@JsonProperty("floatField")
	@JsonInclude(Include.ALWAYS)
	public final float getFloatField() {
		return _fldFloatField.getValue();
	}

	@JsonIgnore
	public final void setFloatFieldFrom(XbufFloatField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		float existing = getFloatField();
		if (val.getValue() != existing) {
			this.<Float> recordFieldUpdate(_idxFloatField, existing, val.getValue());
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

	@Override
	public final boolean hasFloatField() {
		return _fldFloatField.hasValue();
	}

	@Override
	public final void clearFloatField() {
		_fldFloatField.clearValue();
		_isDirty = true;
	}

	// Returns the field id for the DoubleField field. */
	public static final int getDoubleFieldFieldId() {
		return 32736;
	}

	// The same double != rules as setFloatField apply: NaN over NaN always records a change, and
	// 0.0 over -0.0 records none.
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		double existing = getDoubleField();
		if (val != existing) {
			this.<Double> recordFieldUpdate(_idxDoubleField, existing, val);
		}
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 doubleField(double val) {
		setDoubleField(val);
		return this;
	}

	@JsonProperty("doubleField")
	@JsonInclude(Include.ALWAYS)
	public final double getDoubleField() {
		return _fldDoubleField.getValue();
	}

	@JsonIgnore
	public final void setDoubleFieldFrom(XbufDoubleField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		double existing = getDoubleField();
		if (val.getValue() != existing) {
			this.<Double> recordFieldUpdate(_idxDoubleField, existing, val.getValue());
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

	@Override
	public final boolean hasDoubleField() {
		return _fldDoubleField.hasValue();
	}

	@Override
	public final void clearDoubleField() {
		_fldDoubleField.clearValue();
		_isDirty = true;
	}

	// Returns the field id for the DateField field. */
	public static final int getDateFieldFieldId() {
		return 32732;
	}

	// Changes are detected with equals, so an equal Date in a new object records nothing and null
	// over null records nothing. A null Date or one with a negative time clears the field.
	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Date existing = getDateField();
		if ((val == null && val != existing) || (val != null && !(val.equals(existing)))) {
			this.<Date> recordFieldUpdate(_idxDateField, existing, val);
		}
		// Example: new Date(-1000) has getTime() = -1000, so the field is cleared instead of
		// stored. Only times of 0 or more are kept.
		if (val != null && val.getTime() >= 0L) {
			_fldDateField.setValue(val);
		} else {
			_fldDateField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 dateField(Date val) {
		setDateField(val);
		return this;
	}

	@JsonProperty("dateField")
	@JsonInclude(Include.NON_NULL)
	public final Date getDateField() {
		return _fldDateField.getValue();
	}

	// Negative timestamps mean "no value": -1 is recorded as null and clears the field, while 0
	// stores the epoch.
	@Override
	@JsonIgnore
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		long existing = getDateFieldAsTimestamp();
		if (val != existing) {
			// Both sides are turned into Dates only when they are 0 or more, so the change record
			// uses null for negative timestamps, as setDateField does.
			this.<Date> recordFieldUpdate(_idxDateField, existing >= 0L ? new Date(existing) : null,
					val >= 0L ? new Date(val) : null);
		}
		if (val >= 0L) {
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
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		Date existing = getDateField();
		if (val.getValue() != existing) {
			this.<Date> recordFieldUpdate(_idxDateField, existing, val.getValue());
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

	// Same check as getDateFieldOrThrow, but the value comes back as epoch milliseconds.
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

	@JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	@Override
	public final boolean hasDateField() {
		return _fldDateField.hasValue();
	}

	@Override
	public final void clearDateField() {
		_fldDateField.clearValue();
		_isDirty = true;
	}

	// Returns the field id for the CurrencyField field. */
	public static final int getCurrencyFieldFieldId() {
		return 32730;
	}

	// Change detection uses equals. java.util.Currency keeps one instance per currency code, so
	// this also behaves like a reference check.
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Currency existing = getCurrencyField();
		if ((val == null && val != existing) || (val != null && !(val.equals(existing)))) {
			this.<Currency> recordFieldUpdate(_idxCurrencyField, existing, val);
		}
		// null clears the field, so the getter and the NON_NULL JSON annotation both treat the
		// field as absent afterwards.
		if (val != null) {
			_fldCurrencyField.setValue(val);
		} else {
			_fldCurrencyField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 currencyField(Currency val) {
		setCurrencyField(val);
		return this;
	}

	@JsonProperty("currencyField")
	@JsonInclude(Include.NON_NULL)
	public final Currency getCurrencyField() {
		return _fldCurrencyField.getValue();
	}

	@JsonIgnore
	public final void setCurrencyFieldFrom(XbufCurrencyField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		Currency existing = getCurrencyField();
		if (val.getValue() != existing) {
			this.<Currency> recordFieldUpdate(_idxCurrencyField, existing, val.getValue());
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

	@Override
	public final boolean hasCurrencyField() {
		return _fldCurrencyField.hasValue();
	}

	@Override
	public final void clearCurrencyField() {
		_fldCurrencyField.clearValue();
		_isDirty = true;
	}

	// Returns the field id for the EnumArrayField field. */
	public static final int getEnumArrayFieldFieldId() {
		return 32751;
	}

	// Builds a standalone repeated-field buffer with the same wire id, adapter and null-check
	// policy as schema entry 12, for code that assembles the list outside a node.
	public final static XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(
			int initialBufferLength, boolean isNative) {
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32751, false,
				XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
	}

	// When both the new value and the stored list are empty, the method returns without recording
	// anything or setting the dirty flag. Otherwise it records a snapshot of the old array, and a
	// null or empty input clears the list.
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) {
			return;
		}
		// 16L is _fidEnumArrayField. The old array is captured before the field is overwritten.
		recordFieldUpdate(16L, getEnumArrayField());
		if (val != null && val.length > 0) {
			_fldEnumArrayField.setValues(val);
		} else {
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(16L, getEnumArrayField());
		if (val != null) {
			_fldEnumArrayField.setValuesFrom(val);
		} else {
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumArrayField")
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(16L, getEnumArrayField());
		_fldEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 enumArrayField(Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) {
			return;
		}
		recordFieldUpdate(16L, getEnumArrayField());
		clearEnumArrayField();
		if (val != null && val.size() > 0) {
			for (int i = 0; i < val.size(); i++) {
				_fldEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		if (_fldEnumArrayField.getValues().size() > 0) {
			return _fldEnumArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		// Builds a new list on each call, so later changes to the field do not show up in a list
		// returned earlier.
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

	// Returns the field id for the BooleanArrayField field. */
	public static final int getBooleanArrayFieldFieldId() {
		return 32749;
	}

	// Standalone buffer with the same wire id as schema entry 13, BooleanArrayField.
	public final static XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength,
			boolean isNative) {
		return XbufVariableBooleanListField.createFieldBuffer((short) 32749, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getBooleanArrayField()) {
			recordFieldUpdate(17L, getBooleanArrayField());
		}
		_fldBooleanArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldBooleanArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(17L, getBooleanArrayField());
		_fldBooleanArrayField.clearValue();
		// toFirst rewinds the iterator, so a partly consumed iterator is still read from its first
		// element. An iterator with nothing to read leaves the field cleared.
		if (val != null && val.toFirst().hasNext()) {
			_fldBooleanArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(17L, getBooleanArrayField());
		_fldBooleanArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 booleanArrayField(boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		// Returns null only when the field has never been set. getValuesOrNullIfNotSet decides,
		// not a length check as in the enum array getter.
		if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldBooleanArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = getBooleanArrayField();
		// Falls back to the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY instead of allocating an empty
		// array.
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

	// Returns the field id for the ByteArrayField field. */
	public static final int getByteArrayFieldFieldId() {
		return 32747;
	}

	public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength,
			boolean isNative) {
		return XbufVariableByteListField.createFieldBuffer((short) 32747, initialBufferLength, isNative);
	}

	// Same clear-then-set flow as setBooleanArrayField. 18L is _fidByteArrayField, used when
	// recording the change.
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getByteArrayField()) {
			recordFieldUpdate(18L, getByteArrayField());
		}
		_fldByteArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldByteArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(18L, getByteArrayField());
		_fldByteArrayField.clearValue();
		// Rewinds the iterator with toFirst before testing it. An empty or null iterator leaves
		// the field cleared after the change has been recorded.
		if (val != null && val.toFirst().hasNext()) {
			_fldByteArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addByteArrayField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(18L, getByteArrayField());
		_fldByteArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldByteArrayField.getValuesAsArray();
		} else {
			return null;
		}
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

	// Returns the field id for the CharArrayField field. */
	public static final int getCharArrayFieldFieldId() {
		return 32745;
	}

	public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength,
			boolean isNative) {
		return XbufVariableCharListField.createFieldBuffer((short) 32745, initialBufferLength, isNative);
	}

	// Same pattern as the other array setters, with 19L, the _fidCharArrayField id, used for
	// recording.
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getCharArrayField()) {
			recordFieldUpdate(19L, getCharArrayField());
		}
		_fldCharArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldCharArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(19L, getCharArrayField());
		_fldCharArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldCharArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addCharArrayField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(19L, getCharArrayField());
		_fldCharArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCharArrayField.getValuesAsArray();
		} else {
			return null;
		}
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

	// Returns the field id for the ShortArrayField field. */
	public static final int getShortArrayFieldFieldId() {
		return 32743;
	}

	public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength,
			boolean isNative) {
		return XbufVariableShortListField.createFieldBuffer((short) 32743, initialBufferLength, isNative);
	}

	// Same pattern, recorded under 20L (_fidShortArrayField).
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getShortArrayField()) {
			recordFieldUpdate(20L, getShortArrayField());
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
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(20L, getShortArrayField());
		_fldShortArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldShortArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(20L, getShortArrayField());
		_fldShortArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldShortArrayField.getValuesAsArray();
		} else {
			return null;
		}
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

	// Returns the field id for the IntArrayField field. */
	public static final int getIntArrayFieldFieldId() {
		return 32741;
	}

	public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength,
			boolean isNative) {
		return XbufVariableIntListField.createFieldBuffer((short) 32741, initialBufferLength, isNative);
	}

	// Same pattern, recorded under 21L (_fidIntArrayField). The array passed in goes to setValues
	// after the field has been cleared.
	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getIntArrayField()) {
			recordFieldUpdate(21L, getIntArrayField());
		}
		_fldIntArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(21L, getIntArrayField());
		_fldIntArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldIntArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addIntArrayField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(21L, getIntArrayField());
		_fldIntArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldIntArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		// Falls back to AdmRuntime.EMPTY_INT_ARRAY when the field was never set.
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

	// Returns the field id for the LongArrayField field. */
	public static final int getLongArrayFieldFieldId() {
		return 32739;
	}

	public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength,
			boolean isNative) {
		return XbufVariableLongListField.createFieldBuffer((short) 32739, initialBufferLength, isNative);
	}

	// Same pattern, recorded under 22L (_fidLongArrayField).
	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getLongArrayField()) {
			recordFieldUpdate(22L, getLongArrayField());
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
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(22L, getLongArrayField());
		_fldLongArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldLongArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(22L, getLongArrayField());
		_fldLongArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldLongArrayField.getValuesAsArray();
		} else {
			return null;
		}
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

	// Returns the field id for the FloatArrayField field. */
	public static final int getFloatArrayFieldFieldId() {
		return 32737;
	}

	public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength,
			boolean isNative) {
		return XbufFloatListField.createFieldBuffer((short) 32737, initialBufferLength, isNative);
	}

	// Same pattern, recorded under 23L (_fidFloatArrayField).
	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getFloatArrayField()) {
			recordFieldUpdate(23L, getFloatArrayField());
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
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(23L, getFloatArrayField());
		_fldFloatArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldFloatArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(23L, getFloatArrayField());
		_fldFloatArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldFloatArrayField.getValuesAsArray();
		} else {
			return null;
		}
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

	// Returns the field id for the DoubleArrayField field. */
	public static final int getDoubleArrayFieldFieldId() {
		return 32735;
	}

	public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength,
			boolean isNative) {
		return XbufDoubleListField.createFieldBuffer((short) 32735, initialBufferLength, isNative);
	}

	// Same pattern, recorded under 24L (_fidDoubleArrayField).
	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getDoubleArrayField()) {
			recordFieldUpdate(24L, getDoubleArrayField());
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
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(24L, getDoubleArrayField());
		_fldDoubleArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldDoubleArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(24L, getDoubleArrayField());
		_fldDoubleArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDoubleArrayField.getValuesAsArray();
		} else {
			return null;
		}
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

	// Returns the field id for the StringField field. */
	public static final int getStringFieldFieldId() {
		return 32734;
	}

	// Change detection uses equals, so an equal string in a different object records nothing. null
	// clears the field.
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		String existing = getStringField();
		if ((val == null && val != existing) || (val != null && !(val.equals(existing)))) {
			this.<String> recordFieldUpdate(_idxStringField, existing, val);
		}
		if (val != null) {
			_fldStringField.setValue(val);
		} else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 stringField(String val) {
		setStringField(val);
		return this;
	}

	// The XString overload goes through setStringFieldFrom(XString), not lendStringField, so it
	// does not require an immutable value.
	@JsonIgnore
	public final ChildEntityL2 stringField(XString val) {
		setStringFieldFrom(val);
		return this;
	}

	@JsonProperty("stringField")
	@JsonInclude(Include.NON_NULL)
	public final String getStringField() {
		return _fldStringField.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String) null);
		}
		else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			XString existing = _fldStringField.getRawValue();
			// The change check compares XString references, so a different object with the same
			// text still records an update.
			if (val != existing) {
				this.<String> recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null,
						val != null ? val.getValue() : null);
			}
			_fldStringField.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		XString existing = _fldStringField.getRawValue();
		if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
			this.<String> recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null,
					String.valueOf(val));
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final<T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		if (_fldStringField.hasValue()) {
			T to = factory.create(false);
			_fldStringField.getValueTo(to);
			return to;
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		XString existing = _fldStringField.getRawValue();
		if (val != existing) {
			this.<String> recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null,
					val != null ? val.getValue() : null);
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
		// Fills the caller's XString from the field. No presence check is made here; the OrThrow
		// and default-taking forms add one.
		_fldStringField.getValueTo(val);
	}
	
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		// Returns the XString the field currently holds, as given by getRawValue, without copying
		// it.
		return _fldStringField.getRawValue();
	}

	@JsonIgnore
	public final void setStringFieldFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Copies from another string field object. A null source throws IllegalArgumentException.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		String existing = getStringField();
		if (val.getValue() != existing) {
			this.<String> recordFieldUpdate(_idxStringField, existing, val.getValue());
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getStringFieldField() {
		return _fldStringField;
	}

	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringField();
	}

	@Override
	@JsonIgnore
	public final<T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(XString val) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final<T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasStringField()) {
			return defaultIfNotSet;
		}
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		} else {
			// When the field is unset, the default's contents are copied into val through
			// setValue, so val ends up holding the default's text.
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	public final boolean hasStringField() {
		return _fldStringField.hasValue();
	}

	@Override
	public final void clearStringField() {
		_fldStringField.clearValue();
		_isDirty = true;
	}

	// Returns the field id for the StringArrayField field. */
	public static final int getStringArrayFieldFieldId() {
		return 32733;
	}

	// Standalone buffer with the same wire id and null-check policy as schema entry 22,
	// StringArrayField.
	public final static XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength,
			boolean isNative) {
		return XbufStringListField.createFieldBuffer((short) 32733, false,
				XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	// Same clear-then-set flow as the primitive arrays, recorded under 26L (_fidStringArrayField).
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getStringArrayField()) {
			recordFieldUpdate(26L, getStringArrayField());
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
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(26L, getStringArrayField());
		_fldStringArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldStringArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addStringArrayField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(26L, getStringArrayField());
		_fldStringArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 stringArrayField(String[] val) {
		setStringArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldStringArrayField.getValuesAsArray();
		} else {
			return null;
		}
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

	// Returns the field id for the DateArrayField field. */
	public static final int getDateArrayFieldFieldId() {
		return 32731;
	}

	// Standalone buffer with the same wire id and policy as schema entry 23, DateArrayField.
	public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength,
			boolean isNative) {
		return XbufVariableDateListField.createFieldBuffer((short) 32731, false,
				XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	// Same clear-then-set flow, recorded under 27L (_fidDateArrayField).
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getDateArrayField()) {
			recordFieldUpdate(27L, getDateArrayField());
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
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(27L, getDateArrayField());
		_fldDateArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldDateArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(27L, getDateArrayField());
		_fldDateArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 dateArrayField(Date[] val) {
		setDateArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDateArrayField.getValuesAsArray();
		} else {
			return null;
		}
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

	// Returns the field id for the CurrencyArrayField field. */
	public static final int getCurrencyArrayFieldFieldId() {
		return 32729;
	}

	// Same clear-then-set flow, recorded under 28L (_fidCurrencyArrayField). No standalone
	// field-buffer factory is defined for this field.
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getCurrencyArrayField()) {
			recordFieldUpdate(28L, getCurrencyArrayField());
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
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(28L, getCurrencyArrayField());
		_fldCurrencyArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldCurrencyArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(28L, getCurrencyArrayField());
		_fldCurrencyArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final ChildEntityL2 currencyArrayField(Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCurrencyArrayField.getValuesAsArray();
		} else {
			return null;
		}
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

	// Returns the field id for the ChildField field. */
	public static final int getChildFieldFieldId() {
		return 32728;
	}

	@Override
	@JsonProperty("childField")
	public final void setChildField(Child2 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Child2 existing = getChildField();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != existing) {
			this.<Child2> recordFieldUpdate(_idxChildField, existing, val);
			if (val != null) {
				_fldChildField.setValue(val);
			} else {
				_fldChildField.clearValue();
			}
			_isDirty = true;
		}
	}

	@Override
	public final void lendChildField(Child2 val) {
		// acquire a reference on behalf of this node before setting it
		if (val != null) {
			// Takes an extra reference first, so the caller keeps its own reference while the node
			// owns the new one that setChildField stores.
			val.acquire();
		}
		setChildField(val);
	}

	@JsonIgnore
	public final ChildEntityL2 childField(Child2 val) {
		setChildField(val);
		return this;
	}

	@Override
	@JsonProperty("childField")
	@JsonInclude(Include.NON_NULL)
	public final Child2 getChildField() {
		return _fldChildField.getValue();
	}

	@Override
	@JsonIgnore
	public final void getChildFieldTo(Child2 to) {
		// Copies the child's content into the caller's node. When the field is unset, the target's
		// content is cleared so it does not keep old data.
		if (hasChildField()) {
			getChildField().copyInto(to);
		}
		else {
			to.clearContent();
		}
	}

	@Override
	public final Child2 takeChildField() {
		Child2 val = getChildField();
		if (val != null) {
			val.acquire();
		}
		return val;
	}

	@Override
	@JsonIgnore
	public final Child2 getChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getChildField();
	}

	@Override
	@JsonIgnore
	public final void getChildFieldToOrThrow(Child2 val) {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getChildFieldTo(val);
	}

	@Override
	@JsonIgnore
	public final Child2 takeChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return takeChildField();
	}

	@Override
	@JsonIgnore
	public final Child2 getChildField(Child2 defaultIfNotSet) {
		// Returns the stored child without acquiring it, so the caller does not own a reference.
		return hasChildField() ? getChildField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public Child2 takeChildField(Child2 defaultIfNotSet) {
		// Acquires only when the field is set. The default is returned as given, without an extra
		// reference.
		return hasChildField() ? takeChildField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasChildField() {
		return _fldChildField.hasValue();
	}

	@Override
	public final void clearChildField() {
		// Disposes the current child before clearing the field, which releases the node's
		// reference to it.
		Child2 existing = getChildField();
		if (existing != null) {
			existing.dispose();
		}
		_fldChildField.clearValue();
		_isDirty = true;
	}

	// Returns whether or not the object has been modified since last being de/reserialized. */
	public final boolean isDirty() {
		// True after any setter or clear since the last sync or deserialize. It is not reset by
		// serializing to JSON.
		return _isDirty;
	}

	// Create the xbuf schema for this class but does not bind to the schema.
	public final static XbufSchema createSchema() {
		// Each array position is a schema index and must match fieldMapById, fieldMapByName, the
		// bitmask bits, and the order of both sync and desync.
		XbufField[] fields = new XbufField[26];
		// add root class only field definitions
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");

		// add non root class fields
		fields[1] = XbufVariableEnumField.create((short) 32752, "EnumField", _adpEnumField);
		fields[2] = XbufVariableBooleanField.create((short) 32750, "BooleanField");
		fields[3] = XbufVariableByteField.create((short) 32748, "ByteField");
		fields[4] = XbufVariableCharField.create((short) 32746, "CharField");
		fields[5] = XbufVariableShortField.create((short) 32744, "ShortField");
		fields[6] = XbufVariableIntField.create((short) 32742, "IntField");
		fields[7] = XbufVariableLongField.create((short) 32740, "LongField");
		fields[8] = XbufFloatField.create((short) 32738, "FloatField", false);
		fields[9] = XbufDoubleField.create((short) 32736, "DoubleField", false);
		fields[10] = XbufVariableDateField.create((short) 32732, "DateField");
		fields[11] = XbufCurrencyField.create((short) 32730, "CurrencyField", false);
		fields[12] = XbufVariableEnumListField.create((short) 32751, "EnumArrayField", _adpEnumArrayField, false,
				XbufField.NullValueCheckPolicy.Ignore);
		fields[13] = XbufVariableBooleanListField.create((short) 32749, "BooleanArrayField");
		fields[14] = XbufVariableByteListField.create((short) 32747, "ByteArrayField");
		fields[15] = XbufVariableCharListField.create((short) 32745, "CharArrayField");
		fields[16] = XbufVariableShortListField.create((short) 32743, "ShortArrayField");
		fields[17] = XbufVariableIntListField.create((short) 32741, "IntArrayField");
		fields[18] = XbufVariableLongListField.create((short) 32739, "LongArrayField");
		fields[19] = XbufFloatListField.create((short) 32737, "FloatArrayField");
		fields[20] = XbufDoubleListField.create((short) 32735, "DoubleArrayField");
		fields[21] = XbufStringField.create((short) 32734, "StringField");
		fields[22] = XbufStringListField.create((short) 32733, "StringArrayField", false,
				XbufField.NullValueCheckPolicy.Throw);
		fields[23] = XbufVariableDateListField.create((short) 32731, "DateArrayField", false,
				XbufField.NullValueCheckPolicy.Throw);
		fields[24] = XbufCurrencyListField.create((short) 32729, "CurrencyArrayField", false,
				XbufField.NullValueCheckPolicy.Throw);
		fields[25] = Child2.Field.create((short) 32728, "ChildField");
		// The id and name maps go in with the array, so the schema can find fields by wire id or
		// by name.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// sync runs first so the packet body holds the current field values. Exactly getLength() bytes
	// are then copied into a new array.
	@Override
	public final byte[] serializeToByteArray() {
		// sync the packet
		sync();

		// create a byte array to hold it
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];

		// get the contents into the array
		bodyBuffer.getTo(0, array, 0, array.length);

		// return it
		return array;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		// sync the packet
		sync();

		// create a byte buffer to hold it
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// The buffer is sized exactly to the synced body length, starting from offset 0 of the
		// body.
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());

		// fill the array with the data
		bodyBuffer.getTo(0, buffer, buffer.capacity());

		// return the buffer
		return buffer;
	}

	@Override
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		// sync the packet
		sync();

		// create an iobuffer large enough to hold it
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// The caller owns the new IOBuffer. Its size is the synced body length.
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);

		// fill it
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());

		// return it
		return ioBuffer;
	}

	// acquire gives the caller its own reference to the node's packet, and the caller must dispose
	// it. The node keeps using the same packet.
	@Override
	public final PktPacket serializeToPacket() {
		// sync the packet
		sync();

		// increment the contained packet
		_packet.acquire();

		// return
		return _packet;
	}

	@Override
	public final ChildEntityL2 deserializeFromByteArray(byte[] array) {
		try {
			// reset the fields
			clearFieldReferences();
			_container.reset();

			// deserialize from the byte array
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final ChildEntityL2 deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark and the reset in finally put the caller's buffer position back where it was,
		// whether parsing succeeds or fails.
		buffer.mark();
		try {
			// reset the fields
			clearFieldReferences();
			_container.reset();

			// deserialize
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}

	}

	@Override
	public final ChildEntityL2 deserializeFromPacket(PktPacket packet) {
		try {
			// reset the fields
			clearFieldReferences();
			_container.reset();

			// deserialize
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Internal API. 
	 * Synchronizes field contents into the associated serialization packet/buffer, if any.  Called automatically as needed.
	 */
	@Override
	public final void sync() {
		// optimization hint 1: let the container sync itself
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}

		// if nothing to do then return
		if (!_isDirty) {
			return;
		}

		// get the backing buffer and prepare for a sync
		PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare returns the starting write position. Each field's sync returns the number of
		// bytes it wrote, and pos moves forward by that amount.
		int pos = _container.syncPrepare();

		// sync any dirty fields
		try {
			// if late sync, then we are done
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				// Returning here still runs the finally block, so syncDone is called and the dirty
				// flag is cleared even though nothing was written eagerly.
				return;
			}

			// else sync eagerly
			boolean[] hasValues = _container.getHasValues();
			// A field is written only if its schema index is at least _lateSyncBoundary. With a
			// boundary of 5, indices 5 to 25 are written here and 0 to 4 are skipped.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}
			if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
				pos += _fldEnumField.sync(buffer, pos);
			}
			if (2 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
				pos += _fldBooleanField.sync(buffer, pos);
			}
			if (3 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
				pos += _fldByteField.sync(buffer, pos);
			}
			if (4 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
				pos += _fldCharField.sync(buffer, pos);
			}
			if (5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
				pos += _fldShortField.sync(buffer, pos);
			}
			if (6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
				pos += _fldIntField.sync(buffer, pos);
			}
			if (7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
				pos += _fldLongField.sync(buffer, pos);
			}
			if (8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
				pos += _fldFloatField.sync(buffer, pos);
			}
			if (9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
				pos += _fldDoubleField.sync(buffer, pos);
			}
			if (10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
				pos += _fldDateField.sync(buffer, pos);
			}
			if (11 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
				pos += _fldCurrencyField.sync(buffer, pos);
			}
			if (12 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
				pos += _fldEnumArrayField.sync(buffer, pos);
			}
			if (13 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
				pos += _fldBooleanArrayField.sync(buffer, pos);
			}
			if (14 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
				pos += _fldByteArrayField.sync(buffer, pos);
			}
			if (15 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
				pos += _fldCharArrayField.sync(buffer, pos);
			}
			if (16 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
				pos += _fldShortArrayField.sync(buffer, pos);
			}
			if (17 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
				pos += _fldIntArrayField.sync(buffer, pos);
			}
			if (18 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
				pos += _fldLongArrayField.sync(buffer, pos);
			}
			if (19 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
				pos += _fldFloatArrayField.sync(buffer, pos);
			}
			if (20 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
				pos += _fldDoubleArrayField.sync(buffer, pos);
			}
			if (21 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
				pos += _fldStringField.sync(buffer, pos);
			}
			if (22 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
				pos += _fldStringArrayField.sync(buffer, pos);
			}
			if (23 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
				pos += _fldDateArrayField.sync(buffer, pos);
			}
			if (24 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
				pos += _fldCurrencyArrayField.sync(buffer, pos);
			}
			if (25 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
				pos += _fldChildField.sync(buffer, pos);
			}
		} 
		finally {
		// clean up after a sync
		_container.syncDone();
		// Also runs when a field's sync throws, so the container's sync is always closed out and
		// the node is no longer marked dirty.
		_isDirty = false;
		}
	}

	/**
	 * Internal API. For subclasses to override.
	 */
	@Override
	protected final boolean isPooled() {
		// True only when the node still has a packet and that packet came from a pool.
		return _packet != null && _packet.getPool() != null;
	}

	// Desyncs fields from the buffer starting at pos, skipping fields outside the field interest; returns the bytes consumed.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// optimization hint 1: nothing to desync here
		if ((_optimizationHints & 1) == 1) {
			// With hint 1, the container handles its own content, so this reports 0 bytes read.
			return 0;
		}

		// optimization hint 2: nothing to desync here
		if ((_optimizationHints & 2) == 2) {
			// Hint 2 also makes desync read nothing and report 0 bytes.
			return 0;
		}

		// else desync
		int limit = buffer.getLength(), len = 0;
		// Fields are expected in schema-index order. Each block reads one field when its id
		// matches and then reads the next id. An id out of this order matches no later block, so
		// reading stops there and the bytes read so far are returned.
		if (pos + len >= limit) {
			return len;
		}
		// varintDesyncLength is reused by every fieldId and skip call, so no allocation is made
		// per field.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if (id == 1) {
			// When an interest mask exists and the field's bit is clear, the field is skipped
			// instead of decoded. Here bit 0 (1L) is the type field, which setFieldInterest always
			// includes.
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldXRogType.desync(buffer, pos + len, frameOnly);
			// Stops as soon as the end of the buffer is reached, so the trailing fields may be
			// missing and stay unset.
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // XRogType
		// Bit 1 (2L) is EnumField, schema index 1. Each later block tests the next power of two,
		// matching the field's schema index.
		if (id == 32752) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldEnumField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // EnumField
		if (id == 32750) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldBooleanField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // BooleanField
		if (id == 32748) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldByteField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // ByteField
		if (id == 32746) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldCharField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // CharField
		if (id == 32744) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldShortField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // ShortField
		if (id == 32742) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldIntField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // IntField
		if (id == 32740) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldLongField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // LongField
		if (id == 32738) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldFloatField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // FloatField
		if (id == 32736) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldDoubleField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // DoubleField
		// Bit 10 (1024L) is DateField, index 10. Its wire id 32732 is lower than those of some
		// fields read after it, which is why the order follows the index and not the id.
		if (id == 32732) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldDateField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // DateField
		if (id == 32730) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldCurrencyField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // CurrencyField
		// Bit 12 (4096L) is EnumArrayField. Its wire id 32751 sits just below EnumField's, yet it
		// is read after all the scalar fields.
		if (id == 32751) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // EnumArrayField
		if (id == 32749) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // BooleanArrayField
		if (id == 32747) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldByteArrayField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // ByteArrayField
		if (id == 32745) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldCharArrayField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // CharArrayField
		if (id == 32743) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldShortArrayField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // ShortArrayField
		if (id == 32741) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldIntArrayField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // IntArrayField
		if (id == 32739) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldLongArrayField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // LongArrayField
		if (id == 32737) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // FloatArrayField
		if (id == 32735) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // DoubleArrayField
		if (id == 32734) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldStringField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // StringField
		if (id == 32733) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldStringArrayField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // StringArrayField
		if (id == 32731) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldDateArrayField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // DateArrayField
		if (id == 32729) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // CurrencyArrayField
		// Bit 25 is 33554432 (1L << 25), ChildField. Its field object decodes the nested node.
		if (id == 32728) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432L) == 0L
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
					: _fldChildField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		} // ChildField
		// Returns the bytes read by this call. Any bytes left over after the last recognised field
		// are not counted.
		return len;
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		// Always Xbuf, matching the encoding named in the class annotations.
		return IStoreObject.EncodingType.Xbuf;
	}

	@Override
	public final PktPacket serialize() {
		// Store-facing alias: it returns the node's packet with an extra reference for the caller.
		return this.serializeToPacket();
	}

	@Override
	public final ChildEntityL2 deserialize(PktPacket packet) {
		// Store-facing alias: the given packet is disposed by deserializeFromPacket.
		return this.deserializeFromPacket(packet);
	}

	@Override
	public final IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;
		if (!processed && id == _fidXRogType) {
			_fldXRogType.setValue((Short) val);
			processed = true;
		} // XRogType
		if (!processed && id == _fidEnumField) {
			_fldEnumField.setValue((Enumeration) val);
			processed = true;
		} // EnumField
		if (!processed && id == _fidBooleanField) {
			_fldBooleanField.setValue((Boolean) val);
			processed = true;
		} // BooleanField
		if (!processed && id == _fidByteField) {
			_fldByteField.setValue((Byte) val);
			processed = true;
		} // ByteField
		if (!processed && id == _fidCharField) {
			_fldCharField.setValue((Character) val);
			processed = true;
		} // CharField
		if (!processed && id == _fidShortField) {
			_fldShortField.setValue((Short) val);
			processed = true;
		} // ShortField
		if (!processed && id == _fidIntField) {
			_fldIntField.setValue((Integer) val);
			processed = true;
		} // IntField
		if (!processed && id == _fidLongField) {
			_fldLongField.setValue((Long) val);
			processed = true;
		} // LongField
		if (!processed && id == _fidFloatField) {
			_fldFloatField.setValue((Float) val);
			processed = true;
		} // FloatField
		if (!processed && id == _fidDoubleField) {
			_fldDoubleField.setValue((Double) val);
			processed = true;
		} // DoubleField
		if (!processed && id == _fidDateField) {
			_fldDateField.setValue((Date) val);
			processed = true;
		} // DateField
		if (!processed && id == _fidCurrencyField) {
			_fldCurrencyField.setValue((Currency) val);
			processed = true;
		} // CurrencyField
		if (!processed && id == _fidEnumArrayField) {
			_fldEnumArrayField.setValues((Enumeration[]) val);
			processed = true;
		} // EnumArrayField
		if (!processed && id == _fidBooleanArrayField) {
			_fldBooleanArrayField.setValues((boolean[]) val);
			processed = true;
		} // BooleanArrayField
		if (!processed && id == _fidByteArrayField) {
			_fldByteArrayField.setValues((byte[]) val);
			processed = true;
		} // ByteArrayField
		if (!processed && id == _fidCharArrayField) {
			_fldCharArrayField.setValues((char[]) val);
			processed = true;
		} // CharArrayField
		if (!processed && id == _fidShortArrayField) {
			_fldShortArrayField.setValues((short[]) val);
			processed = true;
		} // ShortArrayField
		if (!processed && id == _fidIntArrayField) {
			_fldIntArrayField.setValues((int[]) val);
			processed = true;
		} // IntArrayField
		if (!processed && id == _fidLongArrayField) {
			_fldLongArrayField.setValues((long[]) val);
			processed = true;
		} // LongArrayField
		if (!processed && id == _fidFloatArrayField) {
			_fldFloatArrayField.setValues((float[]) val);
			processed = true;
		} // FloatArrayField
		if (!processed && id == _fidDoubleArrayField) {
			_fldDoubleArrayField.setValues((double[]) val);
			processed = true;
		} // DoubleArrayField
		if (!processed && id == _fidStringField) {
			_fldStringField.setValue((String) val);
			processed = true;
		} // StringField
		if (!processed && id == _fidStringArrayField) {
			_fldStringArrayField.setValues((String[]) val);
			processed = true;
		} // StringArrayField
		if (!processed && id == _fidDateArrayField) {
			_fldDateArrayField.setValues((Date[]) val);
			processed = true;
		} // DateArrayField
		if (!processed && id == _fidCurrencyArrayField) {
			_fldCurrencyArrayField.setValues((Currency[]) val);
			processed = true;
		} // CurrencyArrayField
		if (!processed && id == _fidChildField) {
			_fldChildField.setValue((Child2) val);
			processed = true;
		} // ChildField
		if (!processed) {
			// Ids not declared in this class are passed up to RogNode.
			super.setFieldValue(id, val);
		}
		return this;
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// create an object mapper
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
				.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
				.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
				.configure(SerializationFeature.INDENT_OUTPUT, indent);

		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		// return the json string
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				// With metadata on, the output takes the form {"metadata":<metadata>,
				// "data":<object>}, where the two names default to "metadata" and "data" when null
				// is passed.
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				// Closes the wrapper object opened above, on a new line when indenting.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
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

	@Override
	public final String toJsonString() {
		// Returns the plain JSON without the metadata wrapper.
		return toJsonString(false, null, null);
	}

    /**
     * {@inheritDoc}
     * @see com.prilavia.rog.impl.RogNode#visitFields(com.prilavia.rog.impl.RogGraphVisitor)
	 */
	@Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits all 26 fields in JSON property order, passing arrays as the getters return them,
        // so unset arrays arrive as null.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "booleanField", getBooleanField());
        visitField(visitor, "byteField", getByteField());
        visitField(visitor, "charField", getCharField());
        visitField(visitor, "shortField", getShortField());
        visitField(visitor, "intField", getIntField());
        visitField(visitor, "longField", getLongField());
        visitField(visitor, "floatField", getFloatField());
        visitField(visitor, "doubleField", getDoubleField());
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "enumArrayField", getEnumArrayField());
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
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
        visitField(visitor, "childField", getChildField());
	}

	/**
	 * Internal Api, Do Not Use.
	 * @see com.prilavia.rog.impl.RogNode#getFields()
	 */
	public static final List<RogField<? extends RogNode, ?>> getFields() {
		// Returns the shared static list itself, so changing it affects every user of this class.
		return fields;
	}

	@Override
	public final boolean isValid() {
		// Only the child carries validation rules here, so a node without a child is always valid.
		if (this.hasChildField() && !getChildField().isValid()) {
			return false;
		}
		return true;
	}

	@Override
	public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix) {
		// A null list throws IllegalStateException. Child errors get the prefix extended: with
		// errorPrefix "root.", the child's errors are reported under "root.childField.".
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
		if (this.hasChildField() && !getChildField().isValid()) {
			getChildField().getValidationErrors(results,
					errorPrefix == null ? "childField." : errorPrefix + "childField.");
		}
	}

	@Override
	public final String toString() {
		// A new GMT formatter is built on each call, so toString shares no formatter between
		// threads.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		// c counts the items appended so far, so only the first item gets no leading comma. With
		// only IntField set to 7, the scalar part reads "IntField=7".
		if (hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if (hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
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
			builder.append(0 == c++ ? "" : ",").append("DateField=")
					.append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		}
		if (hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		// Array fields are always listed. An unset array prints as "null" through Arrays.toString.
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=")
				.append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=")
				.append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=")
				.append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=")
				.append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=")
				.append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=")
				.append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=")
				.append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=")
				.append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=")
				.append(java.util.Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=")
				.append(java.util.Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=")
				.append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=")
				.append(java.util.Arrays.toString(getCurrencyArrayField()));
		// The child is printed through its own toString, nested inside this node's braces.
		if (hasChildField()) {
			builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		}
		builder.append("}");
		return builder.toString();
	}
}
