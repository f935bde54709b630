/*
 * Implements one generated message type whose values live in an Xbuf field container carried
 * inside a packet, and not in Java fields. Setters write through per-field accessors that this
 * instance resolves from its own schema. They record each change and raise a dirty flag. sync()
 * later encodes the set fields into the packet buffer, and desync() decodes incoming bytes in a
 * fixed field order, skipping fields left out of the class-wide field interest. JSON round trips
 * carry a presence bitmask, and the packet and nested Child2 nodes are shared through
 * acquire/dispose reference counts. Class-wide settings such as field interest and optimization
 * hints are locked once the first instance is built.
 */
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
import com.eaio.uuid.UUID;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktFactory;
import com.prilavia.xbuf.XbufHeuristics;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.IRogNode;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import com.prilavia.lang.XIndexedList;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.ods.IStoreObject;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.impl.RogGraphVisitor;


/**
 * Node type whose factory ids (-3, -3, 107) are the same three values the constructor passes to
 * RogContainerNode. The JSON property order puts xRogType first, then the scalars, the arrays and
 * the child nodes.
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

	// Shared zero-length array, so callers that need an empty Child4[] do not allocate one each
	// time.
	public final static Child4[] EMPTY_ARRAY = new Child4[0];

	// Packet body type for this message, bound to body id -98408; the no-argument Child4
	// constructor asks PktFactory for a packet with that same id.
	public final static class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean releaseOnSend) {
			super(-98408, props, releaseOnSend);
		}

		/**
		 * Builds a body with releaseOnSend set to true; props may be null, which is what create()
		 * passes.
		 */
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		public static PktBody create() {
			return create(null);
		}

	}

	// Converts between the wire int and Enumeration for the single enumField. 0 stands for null in
	// both directions: adaptTo(null) gives 0, and adaptFrom(0) gives null. An int that is neither
	// 0 nor a known value also decodes to null, although canAdaptFrom reports false for it.
	final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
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
			// A zero-length request returns the enum's shared EMPTY_ARRAY instead of a fresh
			// array.
			if (size == 0) return Enumeration.EMPTY_ARRAY;
			return new Enumeration[size];
		}

	};

	// Same role for EnumerationWithZero, but null is encoded as Integer.MAX_VALUE rather than 0.
	// So adaptTo(null) is 2147483647, and adaptFrom(0) is decoded through hasValue/fromValue like
	// any other int.
	final static XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {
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

	// Adapter for the elements of enumArrayField, with the same 0-means-null rule as
	// _adpEnumField; it is also passed to createEnumArrayFieldFieldBuffer.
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

	// Adapter for the elements of enumWithZeroArrayField, with Integer.MAX_VALUE as the null
	// marker, as in _adpEnumWithZeroField.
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

	// Callback attached to the iterator from getChild2ArrayFieldIterator. When the list reports
	// that an element was just decoded from the wire, the element is disposed once handed out, so
	// the caller's copy must be acquired if it is kept.
	private final static XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChild2ArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
		@SuppressWarnings("deprecation")
		public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
			if (wasDesyncd) {
				value.dispose();
			}
		}
	};

	// Set only through setFid and returned by getFid; nothing else in this class reads it.
	private long fid;
 // fid of this container in parent

	private static final int _fidXRogType = 4;
	// Local field ids (4 to 35) used by the RogField descriptors, recordFieldUpdate, setFieldValue
	// and getLastFid. They are distinct from the wire ids in createSchema: enumField is local id 5
	// but wire id 17, for example.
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

	// Each RogField ties a local id and property name to a getter and setter on a node. Passing
	// null to setValue calls the matching clear method rather than storing null. These descriptors
	// feed the static fields list and are the keys given to recordFieldUpdate.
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
	// Enum descriptor; a null value clears enumField and does not store the 0 marker directly.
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
	// Primitive-backed descriptors unbox on set, so only the null check keeps a null Boolean from
	// reaching setBooleanField.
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
	// Date descriptor; setDateField, which it calls, also clears the field for dates before the
	// epoch.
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
	// Descriptor for the long key, which setLongKey and getLongKey also read and write.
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
	// String descriptors go through setStringField and setPooledStringField, which compare with
	// equals before recording a change.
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
	// Child2 descriptor; setChild2Field, which it calls, disposes any previous Child2 when a
	// different one is stored.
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

	// Static list of this class's RogField descriptors, returned by getFields. Its capacity allows
	// for the parent's fields plus 17, and the static block adds exactly the 17 descriptors
	// declared above.
	private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 17);

	// packet info.
	private PktPacket _packet;
	// the node container
	private XbufFieldContainer _container;

	// Index from which sync() writes fields, taken from the container when this instance
	// configures it. A field is written only if its position in sync() is at or above this value.
	// Integer.MAX_VALUE means nothing is written, and the default 0 means every set field is
	// written.
	private int _lateSyncBoundary;

	// field accessors
	private final XbufVariableShortField _fldXRogType;
	// Each accessor is looked up once in the constructor from this instance's _schema, by the
	// names given in createSchema.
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
	// Nested-node accessors for the Child2 single and list fields, defined by Child2 itself.
	private final Child2.Field _fldChild2Field;
	private final Child2.ListField _fldChild2ArrayField;

	// Each instance builds its own schema; the static maps it uses are filled in the static block,
	// which has run before any instance exists.
	private final XbufSchema _schema = createSchema();

	// Presence bits exchanged through JSON under the name _xFieldBitmask_. Bit i matches schema
	// index i, as set by syncFieldBitmask and read by desyncFieldBitmask. One long is enough
	// because the highest index used is 30.
	@JsonProperty(value="_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Class-wide wire-field filter built by setFieldInterest. While it is null, desync() decodes
	// every field; once set, a field whose bit is clear is skipped over.
	private static long[] _fieldInterestBitmask;
	// Becomes true in the first constructor call. After that, setFieldInterest and optimizeFor
	// throw, so every instance shares one configuration.
	private static volatile boolean _objectInstantiated = false;
	// Raised by every setter and clear method, and lowered by sync, the deserialize methods and
	// dispose. sync() returns early while it is false, unless optimization hint bit 0 is set.
	private boolean _isDirty;

	// Bit flags read by sync() (bit 0) and desync() (bits 0 and 1). The default comes from
	// XbufHeuristics, and optimizeFor can replace it before the first instance.
	private static int _optimizationHints;
	// Desync policy given to each container this class configures; setDesyncPolicy changes it for
	// containers set up after the call.
	private static XbufDesyncPolicy _desyncPolicy;

	// Maps wire field id to schema index, for example 32767 to 13 and 39 to 29. The indexes must
	// follow the order of the array in createSchema.
	private static final OpenIntObjectHashMap fieldMapById;
	// Maps schema field name to the same schema index, so it must stay consistent with
	// fieldMapById.
	private static final Map<String, Integer> fieldMapByName;

	// Scratch object that this instance passes to every fieldId and skip call in desync(). It is
	// allocated once per instance, not once per call.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	static {
		fields.add(_idxXRogType);
		fields.add(_idxEnumField);
		fields.add(_idxEnumWithZeroField);
		fields.add(_idxBooleanField);
		fields.add(_idxByteField);
		fields.add(_idxShortField);
		fields.add(_idxIntField);
		fields.add(_idxLongField);
		fields.add(_idxFloatField);
		fields.add(_idxDoubleField);
		fields.add(_idxDateField);
		fields.add(_idxCharField);
		fields.add(_idxCurrencyField);
		fields.add(_idxXRogLongKeyField);
		fields.add(_idxStringField);
		fields.add(_idxPooledStringField);
		fields.add(_idxChild2Field);
		_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child4.class);
		_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child4.class);
		fieldMapById = new OpenIntObjectHashMap(32, 0.0, 0.5);
		fieldMapByName = new HashMap<String, Integer>(32);
		// Each pair below maps one field's wire id and its name to the same index. XRogType is
		// wire id 1 at index 0, and the last pair maps wire id 40 (Child2ArrayField) to index 30.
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
		fieldMapById.put(32767, 13);
		fieldMapByName.put("XRogLongKeyField", 13);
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
	}

	// Allocates a fresh packet with the -98408 body id and passes a null UUID to the main
	// constructor.
	Child4() {
		this(null, PktFactory.getInstance().createPacket(-98408));
	}

	// Accessors are resolved before setContentContainer runs, because that method calls
	// setXRogType, which needs _fldXRogType. A cast here fails with ClassCastException if
	// createSchema declares a different field type under the name.
	Child4(UUID id, PktPacket packet) {
		super((short)-3, (short)-3, (short)107, id, true);
		this._fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		this._fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
		this._fldEnumWithZeroField = _schema.variableLengthEnumField("EnumWithZeroField", EnumerationWithZero.class);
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
		this._fldXRogLongKeyField = (XbufVariableLongField)_schema.field("XRogLongKeyField");
		this._fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
		this._fldEnumWithZeroArrayField = _schema.variableLengthEnumListField("EnumWithZeroArrayField", EnumerationWithZero.class);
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
		// Presence bitmask starts with every bit clear; syncFieldBitmask fills it before JSON
		// output.
		this._fieldBitmask = new long[1];
		// From here on, setFieldInterest and optimizeFor refuse to run.
		_objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();
		// Must run last, since it binds the packet and may write the type field through the
		// accessors resolved above.
		setContentContainer(packet);
	}

	// The create and createFrom* methods below all delegate to Factory, which owns pooling and
	// packet setup; the two createFrom overloads are aliases for
	// createFromSerializedXbufContainer.
	public static Child4 create() {
		return Factory.createChild4();
	}

	public static Child4 create(UUID id) {
		return Factory.createChild4(id);
	}

	public static Child4 createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createChild4FromXbufContainerPacket(packet);
	}

	public static Child4 createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return Factory.createChild4FromSerializedXbufContainerPacket(serializedPacket);
	}

	public static Child4 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createChild4FromSerializedXbufContainerPacket(serializedPacket);
	}

	public static Child4 createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return Factory.createChild4FromSerializedXbufContainer(serializedContainer);
	}

	public static Child4 createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createChild4FromSerializedXbufContainer(serializedContainer);
	}

	public static Child4 createFromRawJson(String json) {
		return Factory.createChild4FromRawJson(json);
	}

	public static Child4 createFromJson(String json) {
		return Factory.createChild4FromJson(json);
	}

	public static Child4 createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static Child4 createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// Affects only containers whose schema has not yet been set when setContentContainer runs;
	// containers already set up keep their policy.
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Builds the class-wide interest bitmask from wire ids, placing each id on the bit of its
	// schema index. Bit 0 (XRogType) is always set. For example, the ids [17, 27] give 1 | 2 | 64
	// = 67. Ids that match no check below are ignored. It throws IllegalStateException once any
	// Child4 exists, because containers capture the mask when they are set up.
	public static final void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// A fresh mask replaces any earlier one instead of adding to it.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1L;
		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= (1L << 1);
		}
		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= (1L << 2);
		}
		if (fieldIds.contains(21)) {
			_fieldInterestBitmask[0] |= (1L << 3);
		}
		if (fieldIds.contains(23)) {
			_fieldInterestBitmask[0] |= (1L << 4);
		}
		if (fieldIds.contains(25)) {
			_fieldInterestBitmask[0] |= (1L << 5);
		}
		if (fieldIds.contains(27)) {
			_fieldInterestBitmask[0] |= (1L << 6);
		}
		if (fieldIds.contains(29)) {
			_fieldInterestBitmask[0] |= (1L << 7);
		}
		if (fieldIds.contains(31)) {
			_fieldInterestBitmask[0] |= (1L << 8);
		}
		if (fieldIds.contains(33)) {
			_fieldInterestBitmask[0] |= (1L << 9);
		}
		if (fieldIds.contains(43)) {
			_fieldInterestBitmask[0] |= (1L << 10);
		}
		if (fieldIds.contains(45)) {
			_fieldInterestBitmask[0] |= (1L << 11);
		}
		if (fieldIds.contains(47)) {
			_fieldInterestBitmask[0] |= (1L << 12);
		}
		if (fieldIds.contains(32767)) {
			_fieldInterestBitmask[0] |= (1L << 13);
		}
		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= (1L << 14);
		}
		if (fieldIds.contains(20)) {
			_fieldInterestBitmask[0] |= (1L << 15);
		}
		if (fieldIds.contains(22)) {
			_fieldInterestBitmask[0] |= (1L << 16);
		}
		if (fieldIds.contains(24)) {
			_fieldInterestBitmask[0] |= (1L << 17);
		}
		if (fieldIds.contains(26)) {
			_fieldInterestBitmask[0] |= (1L << 18);
		}
		if (fieldIds.contains(28)) {
			_fieldInterestBitmask[0] |= (1L << 19);
		}
		if (fieldIds.contains(30)) {
			_fieldInterestBitmask[0] |= (1L << 20);
		}
		if (fieldIds.contains(32)) {
			_fieldInterestBitmask[0] |= (1L << 21);
		}
		if (fieldIds.contains(34)) {
			_fieldInterestBitmask[0] |= (1L << 22);
		}
		if (fieldIds.contains(35)) {
			_fieldInterestBitmask[0] |= (1L << 23);
		}
		if (fieldIds.contains(32733)) {
			_fieldInterestBitmask[0] |= (1L << 24);
		}
		if (fieldIds.contains(36)) {
			_fieldInterestBitmask[0] |= (1L << 25);
		}
		if (fieldIds.contains(44)) {
			_fieldInterestBitmask[0] |= (1L << 26);
		}
		if (fieldIds.contains(46)) {
			_fieldInterestBitmask[0] |= (1L << 27);
		}
		if (fieldIds.contains(48)) {
			_fieldInterestBitmask[0] |= (1L << 28);
		}
		// Wire id 38 sets bit 29 here, while desync() has no check for id 38.
		if (fieldIds.contains(38)) {
			_fieldInterestBitmask[0] |= (1L << 29);
		}
		// For either Child2 field, the same id list is also passed on to Child2.setFieldInterest,
		// so the nested nodes are filtered by the same ids.
		if (fieldIds.contains(39)) {
			_fieldInterestBitmask[0] |= (1L << 30);
			Child2.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(40)) {
			_fieldInterestBitmask[0] |= (1L << 31);
			Child2.setFieldInterest(fieldIds);
		}
	}

	// Binds this node to a packet. It tags packet slot 3 with this node. If the container has no
	// schema yet, it configures the container once and caches the late-sync boundary. It stamps
	// the type id unless the content came from the wire. Finally it swaps out any previous packet
	// and takes a reference on the new one.
	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3, this);
		this._container = ((PktBodyXbufContainer)(packet.getBody())).getContainer();
		// Only an unconfigured container receives this node as desyncer, the current policy and
		// the schema with the interest mask; otherwise _lateSyncBoundary keeps its default of 0.
		if (this._container.getSchema() == null) {
			this._container.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
		}
		// A container filled from the wire keeps the xRogType it decoded; only a locally built one
		// is stamped with getType().
		if (!this._container.getWasDesyncd()) {
			this.setXRogType(getType());
		}
		setMessage(ENCODING_TYPE_XBUF, packet);
		// The old packet's tag is cleared before it is disposed, so the old packet no longer
		// points back to this node.
		if (this._packet != null) {
			this._packet.setTag(3, null);
			this._packet.dispose();
		}
		this._packet = packet;
		// The new packet is acquired after being stored; dispose() and the replacement step above
		// release this reference.
		packet.acquire();
	}

	// Drops this node's references to its Child2 values by disposing them, without clearing the
	// field contents. It is called before the container is reset during deserialization and when
	// the last reference is disposed.
	@SuppressWarnings("unchecked")
	private final void clearFieldReferences() {
		if (getChild2Field() != null) {
			getChild2Field().dispose();
		}
		// The iterator is null-checked because the list field may return no iterator.
		XIterator<Child2> _usrChild2ArrayFieldIt = _fldChild2ArrayField.getValueIterator(true);
		if (_usrChild2ArrayFieldIt != null) {
			Child2 v;
			while (_usrChild2ArrayFieldIt.hasNext()) {
				v = _usrChild2ArrayFieldIt.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
	}

	// Clears the fields through the public clear methods, so each clear marks the node dirty. The
	// Child2 values are emptied first with clearContent, and only then are the fields cleared,
	// which disposes them. child1Field is left as it is.
	@SuppressWarnings("unchecked")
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
		clearXRogLongKeyField();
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
		if (getChild2Field() != null) {
			getChild2Field().clearContent();
		}
		clearChild2Field();
		// The array elements are emptied first, and then clearChild2ArrayField disposes them and
		// empties the list.
		XIterator<Child2> _usrChild2ArrayFieldValues = _fldChild2ArrayField.getValueIterator(true);
		while (_usrChild2ArrayFieldValues.hasNext()) {
			final Child2 v = _usrChild2ArrayFieldValues.next();
			if (v != null) {
				v.clearContent();
			}
		}
		clearChild2ArrayField();
	}

	// Copies field presence into _fieldBitmask before JSON output, setting or clearing one bit per
	// field at its schema index. For example, BooleanField at index 3 uses 8L, and StringField at
	// index 23 uses 8388608L (1 << 23). Only the fields listed here are covered. It then recurses
	// into the Child2 values so that their bitmasks are current too.
	public final void syncFieldBitmask()
	{
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0] &= ~1L;
		}

		if (hasBooleanField()) {
			_fieldBitmask[0] |= 8L;
		} else {
			_fieldBitmask[0] &= ~8L;
		}

		if (hasByteField()) {
			_fieldBitmask[0] |= 16L;
		} else {
			_fieldBitmask[0] &= ~16L;
		}

		if (hasShortField()) {
			_fieldBitmask[0] |= 32L;
		} else {
			_fieldBitmask[0] &= ~32L;
		}

		if (hasIntField()) {
			_fieldBitmask[0] |= 64L;
		} else {
			_fieldBitmask[0] &= ~64L;
		}

		if (hasLongField()) {
			_fieldBitmask[0] |= 128L;
		} else {
			_fieldBitmask[0] &= ~128L;
		}

		if (hasFloatField()) {
			_fieldBitmask[0] |= 256L;
		} else {
			_fieldBitmask[0] &= ~256L;
		}

		if (hasDoubleField()) {
			_fieldBitmask[0] |= 512L;
		} else {
			_fieldBitmask[0] &= ~512L;
		}

		if (hasDateField()) {
			_fieldBitmask[0] |= 1024L;
		} else {
			_fieldBitmask[0] &= ~1024L;
		}

		if (hasCharField()) {
			_fieldBitmask[0] |= 2048L;
		} else {
			_fieldBitmask[0] &= ~2048L;
		}

		if (hasCurrencyField()) {
			_fieldBitmask[0] |= 4096L;
		} else {
			_fieldBitmask[0] &= ~4096L;
		}

		if (hasXRogLongKeyField()) {
			_fieldBitmask[0] |= 8192L;
		} else {
			_fieldBitmask[0] &= ~8192L;
		}

		if (hasStringField()) {
			_fieldBitmask[0] |= 8388608L;
		} else {
			_fieldBitmask[0] &= ~8388608L;
		}

		if (hasPooledStringField()) {
			_fieldBitmask[0] |= 16777216L;
		} else {
			_fieldBitmask[0] &= ~16777216L;
		}

		if (getChild2Field() != null) {
			getChild2Field().syncFieldBitmask();
		}

		// Passing true to getValueIterator appears throughout this class whenever the code walks
		// the Child2 elements to call a method on each one.
		for (XIterator<Child2> _usrChild2ArrayFieldValues = _fldChild2ArrayField.getValueIterator(true); _usrChild2ArrayFieldValues.hasNext();) {
			Child2 v = _usrChild2ArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}

	}

	// Reverse of syncFieldBitmask, run after JSON input. Getters marked Include.ALWAYS emit a
	// value even when the field is unset, so reading JSON back sets those fields; any listed field
	// whose bit is 0 is cleared here. It then recurses into the Child2 values.
	public final void desyncFieldBitmask()
	{
		if ((_fieldBitmask[0] & 1L) == 0L) {
			clearXRogType();
		}

		if ((_fieldBitmask[0] & 8L) == 0L) {
			clearBooleanField();
		}

		if ((_fieldBitmask[0] & 16L) == 0L) {
			clearByteField();
		}

		if ((_fieldBitmask[0] & 32L) == 0L) {
			clearShortField();
		}

		if ((_fieldBitmask[0] & 64L) == 0L) {
			clearIntField();
		}

		if ((_fieldBitmask[0] & 128L) == 0L) {
			clearLongField();
		}

		if ((_fieldBitmask[0] & 256L) == 0L) {
			clearFloatField();
		}

		if ((_fieldBitmask[0] & 512L) == 0L) {
			clearDoubleField();
		}

		if ((_fieldBitmask[0] & 1024L) == 0L) {
			clearDateField();
		}

		if ((_fieldBitmask[0] & 2048L) == 0L) {
			clearCharField();
		}

		if ((_fieldBitmask[0] & 4096L) == 0L) {
			clearCurrencyField();
		}

		if ((_fieldBitmask[0] & 8192L) == 0L) {
			clearXRogLongKeyField();
		}

		if ((_fieldBitmask[0] & 8388608L) == 0L) {
			clearStringField();
		}

		if ((_fieldBitmask[0] & 16777216L) == 0L) {
			clearPooledStringField();
		}

		if (getChild2Field() != null) {
			getChild2Field().desyncFieldBitmask();
		}

		for (XIterator<Child2> _usrChild2ArrayFieldValues = _fldChild2ArrayField.getValueIterator(true); _usrChild2ArrayFieldValues.hasNext();) {
			Child2 v = _usrChild2ArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}

	}

	// Exposes the container's raw buffer; it holds the latest changes only after sync().
	@JsonIgnore
	public final PktBuffer getBackingBuffer()
	{
		return _container.getBackingBuffer();
	}

	// Replaces the class-wide hint bits read by sync() and desync(). It throws once any instance
	// exists, because instances read the hints on every call.
	public final static void optimizeFor(int val)
	{
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	// Protobuf encoding is not supported for this Xbuf type; both protobuf methods throw
	// UnsupportedOperationException.
	@Override
	public final com.google.protobuf.Message serializeToProtobuf()
	{
		throw new UnsupportedOperationException();
	}
	
	// Writes this node with the shared Factory.mapper into memory and decodes the bytes as UTF-8,
	// without syncing the presence bitmask first. Runtime exceptions are rethrown unchanged, and
	// checked exceptions are wrapped in RuntimeException.
	public final String serializeToRawJson()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		try 
		{
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) 
		{
			if (e instanceof RuntimeException) 
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// The bitmask is synced first so that the JSON carries _xFieldBitmask_, which
	// deserializeFromJson uses to clear fields that were not set.
	public final String serializeToJson()
	{
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final Child4 deserializeFromProtobuf(com.google.protobuf.Message message)
	{
		throw new UnsupportedOperationException();
	}
	
	// Clears all content, then lets the mapper update this same object in place from the JSON
	// text. Any failure, including a runtime exception, is wrapped in a new RuntimeException, and
	// the node may then be left partly filled.
	public final Child4 deserializeFromRawJson(String json)
	{
		try 
		{
			clearContent();
			Factory.mapper
				.reader()
				.withValueToUpdate(this)
				.readValue(json);
			return this;
		} catch (Exception e) 
		{
			throw new RuntimeException(e);
		}
	}

	// Loads the JSON and then applies the _xFieldBitmask_ read from it, so primitive fields that
	// were emitted but not marked present end up unset again.
	@Override
	public final Child4 deserializeFromJson(String json)
	{
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	// Highest local field id of this class, equal to _fidChild2ArrayField.
	protected final int getLastFid()
	{
		return 35;
	}

	// Marks this node read-only and recurses into child2Field and each non-null child2ArrayField
	// element. After this, every setter here throws IllegalStateException.
	@Override
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();
		if (getChild2Field() != null) {
			getChild2Field().setAsReadOnly();
		}

		for (XIterator<Child2> _usrChild2ArrayFieldValues = _fldChild2ArrayField.getValueIterator(true); _usrChild2ArrayFieldValues.hasNext();) {
			Child2 v = _usrChild2ArrayFieldValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}

	}

	// super.dispose() returns the remaining reference count. Only when it reaches 0 does the node
	// release its Child2 values and its packet reference and reset the bitmask and dirty flag. At
	// a higher count, nothing is released.
	@Override
	public int dispose()
	{
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}

		return count;
	}

	// Counterpart of the zero-count branch of dispose(): it restamps the type id for locally built
	// content and takes back the packet reference that dispose() released.
	@Override
	public void undispose(UUID id)
	{
		super.undispose(id);
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	// Both rollback hooks are intentionally empty for this type.
	protected final void onChildAddRollback(RogNode node)
	{
	}

	protected final void onChildRemoveRollback(RogNode node)
	{
	}

	// Child1 is the only child type accepted, and it is stored in the generic child slot under
	// local id 33 rather than in the Xbuf container. Any other node throws
	// IllegalArgumentException.
	public final void addChild(IRogNode node)
	{
		boolean processed = false;
		if ((!processed) && (node instanceof Child1)) {
			setChild(33L, (Child1)node);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException(("node '" + node) + "' is not a child of this object");
		}
	}

	// Empties slot 33 for any Child1 argument, even one that is not the stored child; other node
	// types throw.
	public final void removeChild(IRogNode node)
	{
		boolean processed = false;
		if ((!processed) && (node instanceof Child1)) {
			setChild(33L, null);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException(("node '" + node) + "' is not a child of this object");
		}
	}

	// Loads raw field bytes into this node. For the duration of the load it switches the
	// container's desync policy to FrameContainer, and the nested finally blocks restore the
	// previous policy and release the taken buffer even if decoding fails. The limit is set to the
	// buffer length, so only those bytes are read. An empty buffer loads an empty byte array,
	// which leaves every field cleared.
	public final void setPreserializedFields(PktBuffer buffer)
	{
		final int length = buffer.getLength();
		if (length > 0)
		{
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try
			{
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try 
				{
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
			try
			{
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	public final void setFid(long fid)
	{
		this.fid = fid;
	}

	public final long getFid()
	{
		return fid;
	}

	// Deprecated alias for setXRogLongKeyField.
	@Deprecated
	public final void setLongKey(long key)
	{
		setXRogLongKeyField(key);
	}

	public final long getLongKey()
	{
		return getXRogLongKeyField();
	}

	// The *FieldId methods return wire ids, the ones used in createSchema and setFieldInterest,
	// not the local ids.
	public final static int getXRogTypeFieldId()
	{
		return 1;
	}

	// Every setter in this class first throws when the node is read-only. It records the old and
	// new values only when they differ, yet still writes the value and sets _isDirty even when
	// they are equal. This same pattern applies to the other scalar setters.
	@JsonProperty(value = "xRogType")
	public final void setXRogType(short val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		short existing = getXRogType();
		if (val != existing) {
			recordFieldUpdate(_idxXRogType, existing, val);
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty(value = "xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType()
	{
		return _fldXRogType.getValue();
	}

	// The *From variants copy the value from another field accessor of the same type instead of
	// taking a plain value; a null accessor throws IllegalArgumentException.
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		short existing = getXRogType();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogType, existing, val.getValue());
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	// The get*Field methods return the live accessor, so writes made through it bypass the
	// read-only check, change recording and dirty flag used by the setters.
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
	}

	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}

	// Clears the value in the container without recording a change, and marks the node dirty.
	public final void clearXRogType()
	{
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public final static int getEnumFieldFieldId()
	{
		return 17;
	}

	// An equal value (the same constant) changes nothing in the container but still marks the node
	// dirty. Null clears the field rather than writing the 0 marker.
	@Override
	@JsonProperty(value = "enumField")
	public final void setEnumField(Enumeration val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Enumeration existing = getEnumField();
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
	public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		Enumeration existing = getEnumField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxEnumField, existing, val.getValue());
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<Enumeration> getEnumFieldField()
	{
		return _fldEnumField;
	}

	// Returns null when the field is unset, so callers cannot tell unset from a stored null
	// marker.
	@Override
	@JsonProperty(value = "enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField()
	{
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
	}

	@Override
	public final boolean hasEnumField()
	{
		return _fldEnumField.hasValue();
	}

	@Override
	public final void clearEnumField()
	{
		_fldEnumField.clearValue();
		_isDirty = true;
	}

	public final static int getEnumWithZeroFieldFieldId()
	{
		return 19;
	}

	// Same pattern as setEnumField; a null value clears the field instead of storing
	// Integer.MAX_VALUE.
	@Override
	@JsonProperty(value = "enumWithZeroField")
	public final void setEnumWithZeroField(EnumerationWithZero val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		EnumerationWithZero existing = getEnumWithZeroField();
		if (val != existing) {
			recordFieldUpdate(_idxEnumWithZeroField, existing, val);
			if (val != null) {
				_fldEnumWithZeroField.setValue(val);
			} else {
				_fldEnumWithZeroField.clearValue();
			}
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setEnumWithZeroFieldFrom(XbufVariableEnumField<EnumerationWithZero> val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		EnumerationWithZero existing = getEnumWithZeroField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxEnumWithZeroField, existing, val.getValue());
		}
		_fldEnumWithZeroField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField()
	{
		return _fldEnumWithZeroField;
	}

	@Override
	@JsonProperty(value = "enumWithZeroField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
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

	public final static int getBooleanFieldFieldId()
	{
		return 21;
	}

	// The primitive setters from here through setXRogLongKeyField follow the pattern of
	// setXRogType, with existing read through the getter and compared with !=.
	@Override
	@JsonProperty(value = "booleanField")
	public final void setBooleanField(boolean val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		boolean existing = getBooleanField();
		if (val != existing) {
			recordFieldUpdate(_idxBooleanField, existing, val);
		}
		_fldBooleanField.setValue(val);
		_isDirty = true;
	}

	// Primitive getters are marked Include.ALWAYS, so JSON carries them even when unset; the
	// presence bitmask tells them apart on the way back in.
	@Override
	@JsonProperty(value = "booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField()
	{
		return _fldBooleanField.getValue();
	}

	@JsonIgnore
	public final void setBooleanFieldFrom(XbufVariableBooleanField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		boolean existing = getBooleanField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxBooleanField, existing, val.getValue());
		}
		_fldBooleanField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableBooleanField getBooleanFieldField()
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

	public final static int getByteFieldFieldId()
	{
		return 23;
	}

	@Override
	@JsonProperty(value = "byteField")
	public final void setByteField(byte val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		byte existing = getByteField();
		if (val != existing) {
			recordFieldUpdate(_idxByteField, existing, val);
		}
		_fldByteField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty(value = "byteField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getByteField()
	{
		return _fldByteField.getValue();
	}

	@JsonIgnore
	public final void setByteFieldFrom(XbufVariableByteField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		byte existing = getByteField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxByteField, existing, val.getValue());
		}
		_fldByteField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableByteField getByteFieldField()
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

	public final static int getShortFieldFieldId()
	{
		return 25;
	}

	@Override
	@JsonProperty(value = "shortField")
	public final void setShortField(short val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		short existing = getShortField();
		if (val != existing) {
			recordFieldUpdate(_idxShortField, existing, val);
		}
		_fldShortField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty(value = "shortField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getShortField()
	{
		return _fldShortField.getValue();
	}

	@JsonIgnore
	public final void setShortFieldFrom(XbufVariableShortField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		short existing = getShortField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxShortField, existing, val.getValue());
		}
		_fldShortField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getShortFieldField()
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

	public final static int getIntFieldFieldId()
	{
		return 27;
	}

	@Override
	@JsonProperty("intField")
	public final void setIntField(int val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		int existing = getIntField();
		 if (val != existing) recordFieldUpdate(_idxIntField, existing, val); 
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField()  {
		return _fldIntField.getValue();
	}

	@JsonIgnore
	public final void setIntFieldFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		int existing = getIntField();
		 if (val.getValue() != existing) recordFieldUpdate(_idxIntField, existing, val.getValue()); 
		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getIntFieldField() {
		return _fldIntField;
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

	public static final int getLongFieldFieldId() { return 29; }

	@Override
	@JsonProperty("longField")
	public final void setLongField(long val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		long existing = getLongField();
		 if (val != existing) recordFieldUpdate(_idxLongField, existing, val); 
		_fldLongField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField()  {
		return _fldLongField.getValue();
	}

	@JsonIgnore
	public final void setLongFieldFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		long existing = getLongField();
		 if (val.getValue() != existing) recordFieldUpdate(_idxLongField, existing, val.getValue()); 
		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getLongFieldField() {
		return _fldLongField;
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

	public static final int getFloatFieldFieldId() { return 31; }

	// Change detection uses float !=, so a NaN value is always recorded as a change, while 0.0f
	// and -0.0f count as equal.
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		float existing = getFloatField();
		 if (val != existing) recordFieldUpdate(_idxFloatField, existing, val); 
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField()  {
		return _fldFloatField.getValue();
	}

	@JsonIgnore
	public final void setFloatFieldFrom(XbufFloatField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		float existing = getFloatField();
		 if (val.getValue() != existing) recordFieldUpdate(_idxFloatField, existing, val.getValue()); 
		_fldFloatField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufFloatField getFloatFieldField() {
		return _fldFloatField;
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

	public static final int getDoubleFieldFieldId() { return 33; }

	// Uses double != in the same way as setFloatField, with the same NaN and signed-zero
	// behaviour.
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		double existing = getDoubleField();
		 if (val != existing) recordFieldUpdate(_idxDoubleField, existing, val); 
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField()  {
		return _fldDoubleField.getValue();
	}

	@JsonIgnore
	public final void setDoubleFieldFrom(XbufDoubleField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		double existing = getDoubleField();
		 if (val.getValue() != existing) recordFieldUpdate(_idxDoubleField, existing, val.getValue()); 
		_fldDoubleField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufDoubleField getDoubleFieldField() {
		return _fldDoubleField;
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

	public static final int getDateFieldFieldId() { return 43; }

	// Records a change when equals says the dates differ, or when a null replaces a value. Only
	// dates at or after the epoch are stored: new Date(-1) or null clears the field, and new
	// Date(0) is kept.
	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		Date existing = getDateField();
		 if ((val == null && val != existing) || (val != null && !val.equals(existing))) recordFieldUpdate(_idxDateField, existing, val); 
		 if (val != null && val.getTime() >= 0) {
			_fldDateField.setValue(val);
		 } else {
			_fldDateField.clearValue();
		 }
		_isDirty = true;
	}

	@Override
	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField()  {
		return _fldDateField.getValue();
	}

	// Timestamp form of setDateField. A negative val clears the field, and each side of the
	// recorded change is passed as null when negative. For example, going from -1 to 1000 records
	// null to new Date(1000).
	@Override
	@JsonIgnore
	public final void setDateFieldAsTimestamp(long val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		long existing = getDateFieldAsTimestamp();
		 if (val != existing) recordFieldUpdate(_idxDateField, existing >= 0 ? new Date(existing) : null, val >= 0 ? new Date(val) : null); 
		 if (val >= 0) {
			_fldDateField.setValueAsTimestamp(val);
		 } else {
			_fldDateField.clearValue();
		 }
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp()  {
		return _fldDateField.getValueAsTimestamp();
	}

	@JsonIgnore
	public final void setDateFieldFrom(XbufVariableDateField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		Date existing = getDateField();
		 if (val.getValue() != existing) recordFieldUpdate(_idxDateField, existing, val.getValue()); 
		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableDateField getDateFieldField() {
		return _fldDateField;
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

	public static final int getCharFieldFieldId() { return 45; }

	@Override
	@JsonProperty("charField")
	public final void setCharField(char val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		char existing = getCharField();
		 if (val != existing) recordFieldUpdate(_idxCharField, existing, val); 
		_fldCharField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField()  {
		return _fldCharField.getValue();
	}

	@JsonIgnore
	public final void setCharFieldFrom(XbufVariableCharField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		char existing = getCharField();
		 if (val.getValue() != existing) recordFieldUpdate(_idxCharField, existing, val.getValue()); 
		_fldCharField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableCharField getCharFieldField() {
		return _fldCharField;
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

	public static final int getCurrencyFieldFieldId() { return 47; }

	// Equals-based change check, like setDateField; null clears the field.
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		Currency existing = getCurrencyField();
		 if ((val == null && val != existing) || (val != null && !val.equals(existing))) recordFieldUpdate(_idxCurrencyField, existing, val); 
		 if (val != null) {
			_fldCurrencyField.setValue(val);
		 } else {
			_fldCurrencyField.clearValue();
		 }
		_isDirty = true;
	}

	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField()  {
		return _fldCurrencyField.getValue();
	}

	@JsonIgnore
	public final void setCurrencyFieldFrom(XbufCurrencyField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		Currency existing = getCurrencyField();
		 if (val.getValue() != existing) recordFieldUpdate(_idxCurrencyField, existing, val.getValue()); 
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufCurrencyField getCurrencyFieldField() {
		return _fldCurrencyField;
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

	// The long key has wire id 32767, the largest positive short, which places it at index 13 in
	// the schema.
	public static final int getXRogLongKeyFieldFieldId() { return 32767; }

	@Override
	@JsonProperty("xRogLongKeyField")
	public final void setXRogLongKeyField(long val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		long existing = getXRogLongKeyField();
		 if (val != existing) recordFieldUpdate(_idxXRogLongKeyField, existing, val); 
		_fldXRogLongKeyField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("xRogLongKeyField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getXRogLongKeyField()  {
		return _fldXRogLongKeyField.getValue();
	}

	@JsonIgnore
	public final void setXRogLongKeyFieldFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		long existing = getXRogLongKeyField();
		 if (val.getValue() != existing) recordFieldUpdate(_idxXRogLongKeyField, existing, val.getValue()); 
		_fldXRogLongKeyField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getXRogLongKeyFieldField() {
		return _fldXRogLongKeyField;
	}

	@Override
	public final boolean hasXRogLongKeyField() {
		return _fldXRogLongKeyField.hasValue();
	}

	@Override
	public final void clearXRogLongKeyField() {
		_fldXRogLongKeyField.clearValue();
		_isDirty = true;
	}

	public static final int getEnumArrayFieldFieldId() { return 18; }

	// Builds a standalone repeated buffer tagged with wire id 18 that uses the element adapter
	// above; null elements are ignored, as in the schema's own list field.
	public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufRepeatedEnumFieldBuffer.<Enumeration>createFieldBuffer((short)18, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
	}

	// Returns without recording or marking dirty when the new and current lists are both empty,
	// for example null given while the field holds nothing. Otherwise it records the whole
	// previous array under local id 18, then replaces the values or clears them when val is empty.
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) {
			return;  // no-op
		}
		recordFieldUpdate(18L, getEnumArrayField());
		if (val != null && val.length > 0) 
			_fldEnumArrayField.setValues(val);
		else 
			_fldEnumArrayField.clearValue();
		_isDirty=true;
	}

	// Unlike setEnumArrayField, this always records a change even when nothing differs; a null
	// iterator clears the list.
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		recordFieldUpdate(18L, getEnumArrayField());
		if (val != null) 
			_fldEnumArrayField.setValuesFrom(val);
		else 
			_fldEnumArrayField.clearValue();
		_isDirty=true;
	}

	// Records the entire previous array before every single append, so adding n elements records n
	// snapshots.
	@Override
	@JsonProperty("enumArrayField")
	public final void addEnumArrayField(Enumeration val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		recordFieldUpdate(18L, getEnumArrayField());
		_fldEnumArrayField.addValue(val);
		_isDirty=true;
	}

	// Deprecated list form. It records once, clears through clearEnumArrayField, and then appends
	// the elements one at a time.
	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) {
			return;  // no-op
		}
		recordFieldUpdate(18L, getEnumArrayField());
		clearEnumArrayField();
		if (val != null && val.size() > 0) 
			for (int i = 0; i < val.size(); i++) _fldEnumArrayField.addValue(val.get(i));
		_isDirty=true;
	}

	// Returns null, never an empty array, when the list has no values;
	// getEnumArrayFieldEmptyIfNull supplies the shared empty array instead.
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		if (_fldEnumArrayField.getValues().size() > 0)
			return _fldEnumArrayField.getValuesAsArray();
		return null;
	}

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	// Builds a new XIndexedList by copying from the iterator, so changes to the list do not reach
	// the field.
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		XIndexedList<Enumeration> rc =  new XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) rc.add(it.next());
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
		_isDirty=true;
	}

	public static final int getEnumWithZeroArrayFieldFieldId() { return 20; }

	// Same as createEnumArrayFieldFieldBuffer, but for wire id 20 with the EnumerationWithZero
	// adapter.
	public static final XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufRepeatedEnumFieldBuffer.<EnumerationWithZero>createFieldBuffer((short)20, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
	}

	// Follows the same empty no-op rule as setEnumArrayField and records under local id 19.
	@Override
	@JsonProperty("enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(EnumerationWithZero[] val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.length == 0) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
			return;  // no-op
		}
		recordFieldUpdate(19L, getEnumWithZeroArrayField());
		if (val != null && val.length > 0) 
			_fldEnumWithZeroArrayField.setValues(val);
		else 
			_fldEnumWithZeroArrayField.clearValue();
		_isDirty=true;
	}

	@Override
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		recordFieldUpdate(19L, getEnumWithZeroArrayField());
		if (val != null) 
			_fldEnumWithZeroArrayField.setValuesFrom(val);
		else 
			_fldEnumWithZeroArrayField.clearValue();
		_isDirty=true;
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	public final void addEnumWithZeroArrayField(EnumerationWithZero val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		recordFieldUpdate(19L, getEnumWithZeroArrayField());
		_fldEnumWithZeroArrayField.addValue(val);
		_isDirty=true;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val)  {
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.isEmpty()) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
			return;  // no-op
		}
		recordFieldUpdate(19L, getEnumWithZeroArrayField());
		clearEnumWithZeroArrayField();
		if (val != null && val.size() > 0) 
			for (int i = 0; i < val.size(); i++) _fldEnumWithZeroArrayField.addValue(val.get(i));
		_isDirty=true;
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final EnumerationWithZero[] getEnumWithZeroArrayField() {
		if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
			return _fldEnumWithZeroArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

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
			for(XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator(); it.hasNext();) {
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

	// The primitive array fields that follow share one pattern. The setter records under the
	// field's local id, clears the values, and stores the new ones only if there is at least one.
	// An empty array therefore leaves the field cleared and the getter returning null.
	public static final int getBooleanArrayFieldFieldId() {
		return 22;
	}

	// Standalone buffer for the booleans of wire id 22, sized by initialBufferLength and placed in
	// native memory when isNative is set.
	public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableBooleanListField.createFieldBuffer((short)22, initialBufferLength, isNative);
	}

	// The change check compares references, and getBooleanArrayField builds its result on each
	// call, so this can record a change even when the contents are equal.
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		if (val != getBooleanArrayField()) { recordFieldUpdate(20L, getBooleanArrayField()); }

		_fldBooleanArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldBooleanArrayField.setValues(val);
		}
		_isDirty = true;
	}

	// toFirst() rewinds the iterator before hasNext is tested, so an iterator that was partly
	// consumed is still read from its start.
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		recordFieldUpdate(20L, getBooleanArrayField());

		_fldBooleanArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldBooleanArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	// Records the full previous array and then appends one element.
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		recordFieldUpdate(20L, getBooleanArrayField());

		_fldBooleanArrayField.addValue(val);
		_isDirty = true;
	}

	// Uses getValuesOrNullIfNotSet to decide presence, which may differ from the size test used by
	// the enum arrays.
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldBooleanArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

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

	public static final int getByteArrayFieldFieldId() {
		return 24;
	}

	public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableByteListField.createFieldBuffer((short)24, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		if (val != getByteArrayField()) { recordFieldUpdate(21L, getByteArrayField()); }

		_fldByteArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldByteArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		recordFieldUpdate(21L, getByteArrayField());

		_fldByteArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldByteArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addByteArrayField(byte val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		recordFieldUpdate(21L, getByteArrayField());

		_fldByteArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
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

	public static final int getShortArrayFieldFieldId() {
		return 26;
	}

	public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableShortListField.createFieldBuffer((short)26, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		if (val != getShortArrayField()) { recordFieldUpdate(22L, getShortArrayField()); }

		_fldShortArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldShortArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		recordFieldUpdate(22L, getShortArrayField());

		_fldShortArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldShortArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(short val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		recordFieldUpdate(22L, getShortArrayField());

		_fldShortArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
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

	public static final int getIntArrayFieldFieldId() {
		return 28;
	}

	public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableIntListField.createFieldBuffer((short)28, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		if (val != getIntArrayField()) { recordFieldUpdate(23L, getIntArrayField()); }

		_fldIntArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		recordFieldUpdate(23L, getIntArrayField());

		_fldIntArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldIntArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addIntArrayField(int val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		recordFieldUpdate(23L, getIntArrayField());

		_fldIntArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldIntArrayField.getValuesAsArray();
		} else {
			return null;
		}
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

	public static final int getLongArrayFieldFieldId() {
		return 30;
	}

	public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableLongListField.createFieldBuffer((short)30, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		if (val != getLongArrayField()) { recordFieldUpdate(24L, getLongArrayField()); }

		_fldLongArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldLongArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		recordFieldUpdate(24L, getLongArrayField());

		_fldLongArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldLongArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(long val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		recordFieldUpdate(24L, getLongArrayField());

		_fldLongArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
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

	public static final int getFloatArrayFieldFieldId() {
		return 32;
	}

	public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufFloatListField.createFieldBuffer((short)32, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		if (val != getFloatArrayField()) { recordFieldUpdate(25L, getFloatArrayField()); }

		_fldFloatArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldFloatArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		recordFieldUpdate(25L, getFloatArrayField());

		_fldFloatArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldFloatArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(float val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		recordFieldUpdate(25L, getFloatArrayField());

		_fldFloatArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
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

	public static final int getDoubleArrayFieldFieldId() {
		return 34;
	}

	public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufDoubleListField.createFieldBuffer((short)34, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		if (val != getDoubleArrayField()) { recordFieldUpdate(26L, getDoubleArrayField()); }

		_fldDoubleArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDoubleArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		recordFieldUpdate(26L, getDoubleArrayField());

		_fldDoubleArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldDoubleArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		recordFieldUpdate(26L, getDoubleArrayField());

		_fldDoubleArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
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

	// Wire id 35, local id 27, schema index 23.
	public static final int getStringFieldFieldId() {
		return 35;
	}

	// Records a change only when equals says the text differs, or when null replaces a value; null
	// clears the field.
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");

		// Record updates
		String existing = getStringField();
		if ((val == null && val != existing) || (val != null && !val.equals(existing))) { recordFieldUpdate(_idxStringField, existing, val); }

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

	// Null, uninitialized or null-valued input is handled like setStringField(null). Otherwise the
	// XString must be immutable, or IllegalArgumentException is thrown. The change is recorded
	// only when val is a different object from the stored raw value.
	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val==null || !val.isInitialized() || val.isNull()) {
			setStringField((String)null);
			return;
		}

		if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}

		XString existing = _fldStringField.getRawValue();
		if (val != existing) {
			recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
		}
		_fldStringField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		XString existing = _fldStringField.getRawValue();
		// The change is recorded unless the current text equals val as decimal text; for example, an
		// existing "42" and val 42 skip recordFieldUpdate.
		if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
			recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	// Returns null when unset. Otherwise a new XString made by factory.create(false) is filled
	// from the field and handed to the caller.
	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		if (_fldStringField.hasValue()) {
			T to = factory.create(false);
			_fldStringField.getValueTo(to);
			return to;
		}
		return null;
	}

	// Records when val is not the same object as the stored raw value. A null val, or one whose
	// isNull is true, clears the field.
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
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

	// Copies the value into the caller's XString; what happens when the field is unset is left to
	// the field's getValueTo.
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		_fldStringField.getValueTo(val);
	}

	// Returns the raw XString held by the field, not a copy.
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		return _fldStringField.getRawValue();
	}

	// Compares the String values by reference before recording, then copies from the other
	// accessor.
	@JsonIgnore
	public final void setStringFieldFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		String existing = getStringField();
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

	/*
	 * Returns whether the stringField property is set.
	 */
	@Override
	public final boolean hasStringField() {
		return _fldStringField.hasValue();
	}

	/*
	 * Clears the content of the stringField property of this object.
	 */
	@Override
	public final void clearStringField() {
		_fldStringField.clearValue();
		_isDirty = true;
	}

	/*
	 * Retrieves the field ID of the pooledStringField property.
	 */
	public static final int getPooledStringFieldFieldId() {
		return 32733;
	}

	// Same rules as setStringField, for the pooledStringField at wire id 32733.
	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		String existing = getPooledStringField();
		if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxPooledStringField, existing, val);
		}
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

	// Same rules as lendStringField: null-like input clears the field, and mutable input throws.
	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val==null || !val.isInitialized() || val.isNull()) {
			setPooledStringField((String)null);
			return;
		}

		if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}

		XString existing = _fldPooledStringField.getRawValue();
		if (val != existing) {
			recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
		}
		_fldPooledStringField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		XString existing = _fldPooledStringField.getRawValue();
		// Records unless the current text equals val as decimal text.
		if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
			recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
		}
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}

	// Same rules as getStringFieldTo: null when unset, or a new factory-made copy.
	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		if (_fldPooledStringField.hasValue()) {
			T to = factory.create(false);
			_fldPooledStringField.getValueTo(to);
			return to;
		}
		return null;
	}

	// Same rules as setStringFieldFrom(XString).
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		XString existing = _fldPooledStringField.getRawValue();
		if (val != existing) {
			recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
		}
		if (val != null && !val.isNull()) {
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
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		String existing = getPooledStringField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxPooledStringField, existing, val.getValue());
		}
		_fldPooledStringField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getPooledStringFieldField() {
		return _fldPooledStringField;
	}

	/*
	 * Returns whether the pooledStringField property is set.
	 */
	@Override
	public final boolean hasPooledStringField() {
		return _fldPooledStringField.hasValue();
	}

	/*
	 * Clears the content of the pooledStringField property of this object.
	 */
	@Override
	public final void clearPooledStringField() {
		_fldPooledStringField.clearValue();
		_isDirty = true;
	}

	/*
	 * Retrieves the field ID of the stringArrayField property.
	 */
	public static final int getStringArrayFieldFieldId() {
		return 36;
	}

	/* Static repeated field buffer creator for this field */
	public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufStringListField.createFieldBuffer((short)36, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	// Reference-compared change check, then clear and set only a non-empty array, as for the
	// primitive arrays.
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getStringArrayField()) {
			recordFieldUpdate(29L, getStringArrayField());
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
		recordFieldUpdate(29L, getStringArrayField());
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
		recordFieldUpdate(29L, getStringArrayField());
		_fldStringArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		return _fldStringArrayField.getValuesOrNullIfNotSet() != null ? _fldStringArrayField.getValuesAsArray() : null;
	}

	// When unset, falls back to whatever getValuesAsArray returns for the empty field instead of a
	// shared constant.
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

	/*
	 * Clears the content of the stringArrayField property of this object.
	 */
	@Override
	public final void clearStringArrayField() {
		_fldStringArrayField.clearValue();
		_isDirty = true;
	}

	/*
	 * Retrieves the field ID of the dateArrayField property.
	 */
	public static final int getDateArrayFieldFieldId() {
		return 44;
	}

	/* Static repeated field buffer creator for this field */
	public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableDateListField.createFieldBuffer((short)44, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	// Follows the same clear-then-set pattern as setStringArrayField, with null-element checking
	// set to Throw for this field.
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getDateArrayField()) {
			recordFieldUpdate(30L, getDateArrayField());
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
		recordFieldUpdate(30L, getDateArrayField());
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
		recordFieldUpdate(30L, getDateArrayField());
		_fldDateArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		return _fldDateArrayField.getValuesOrNullIfNotSet() != null ? _fldDateArrayField.getValuesAsArray() : null;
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

	/*
	 * Clears the content of the dateArrayField property of this object.
	 */
	@Override
	public final void clearDateArrayField() {
		_fldDateArrayField.clearValue();
		_isDirty = true;
	}

	/*
	 * Retrieves the field ID of the charArrayField property.
	 */
	public static final int getCharArrayFieldFieldId() {
		return 46;
	}

	/* Static repeated field buffer creator for this field */
	public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableCharListField.createFieldBuffer((short)46, initialBufferLength, isNative);
	}

	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getCharArrayField()) {
			recordFieldUpdate(31L, getCharArrayField());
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
		recordFieldUpdate(31L, getCharArrayField());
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
		recordFieldUpdate(31L, getCharArrayField());
		_fldCharArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		return _fldCharArrayField.getValuesOrNullIfNotSet() != null ? _fldCharArrayField.getValuesAsArray() : null;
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

	/*
	 * Clears the content of the charArrayField property of this object.
	 */
	@Override
	public final void clearCharArrayField() {
		_fldCharArrayField.clearValue();
		_isDirty = true;
	}

	/*
	 * Retrieves the field ID of the currencyArrayField property.
	 */
	public static final int getCurrencyArrayFieldFieldId() {
		return 48;
	}

	// Same clear-then-set pattern, for currencies under local id 32.
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getCurrencyArrayField()) {
			recordFieldUpdate(32L, getCurrencyArrayField());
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
		recordFieldUpdate(32L, getCurrencyArrayField());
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
		recordFieldUpdate(32L, getCurrencyArrayField());
		_fldCurrencyArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@SuppressWarnings("unchecked")
	public final Currency[] getCurrencyArrayField() {
		return _fldCurrencyArrayField.getValuesOrNullIfNotSet() != null ? _fldCurrencyArrayField.getValuesAsArray() : null;
	}

	// Like getStringArrayFieldEmptyIfNull, falls back to getValuesAsArray of the empty field.
	@Override
	@SuppressWarnings("unchecked")
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		Currency[] val = getCurrencyArrayField();
		return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return _fldCurrencyArrayField.getValueIterator();
	}

	/*
	 * Clears the content of the currencyArrayField property of this object.
	 */
	@Override
	public final void clearCurrencyArrayField() {
		_fldCurrencyArrayField.clearValue();
		_isDirty = true;
	}

	/*
	 * Retrieves the field ID of the child1Field property.
	 */
	public static final int getChild1FieldFieldId() {
		return 38;
	}

	// Delegates to setChild only when a different node is given, and records no change and sets no
	// dirty flag itself; null removes the child.
	@Override
	public final void setChild1Field(Child1 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getChild1Field()) {
			setChild(33L, val);
		}
	}

	@Override
	public final Child1 getChild1Field() {
		return (Child1)getChild(33L);
	}

	/*
	 * Returns whether the child1Field property is set.
	 */
	@Override
	public final boolean hasChild1Field() {
		return getChild(33L) != null;
	}

	/*
	 * Clears the content of the child1Field property of this object.
	 */
	@Override
	public final void clearChild1Field() {
		setChild1Field(null);
	}

	/*
	 * Retrieves the field ID of the child2Field property.
	 */
	public static final int getChild2FieldFieldId() {
		return 39;
	}

	// Takes ownership of val: a different existing Child2 is disposed before it is replaced.
	// Storing the same object again does nothing, not even marking the node dirty.
	@Override
	@JsonProperty("child2Field")
	public final void setChild2Field(Child2 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Child2 existing = getChild2Field();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != existing) {
			recordFieldUpdate(_idxChild2Field, existing, val);
			if (val != null) {
				_fldChild2Field.setValue(val);
			} else {
				_fldChild2Field.clearValue();
			}
			_isDirty = true;
		}
	}

	// Acquires val first, so the reference this node later disposes is its own, and the caller
	// keeps the one it already held.
	@Override
	public final void lendChild2Field(Child2 val) {
		if (val != null) {
			val.acquire();
		}
		setChild2Field(val);
	}

	@Override
	@JsonProperty("child2Field")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Child2 getChild2Field() {
		return _fldChild2Field.getValue();
	}

	// Copies the stored Child2 into to, or clears to when none is stored; to must not be null.
	@Override
	@JsonIgnore
	public final void getChild2FieldTo(Child2 to) {
		if (hasChild2Field()) {
			this.getChild2Field().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	// Returns the stored Child2 with one extra reference that the caller must dispose; null when
	// unset.
	@Override
	public final Child2 takeChild2Field() {
		Child2 val = getChild2Field();
		if (val != null) {
			val.acquire();
		}
		return val;
	}

	/*
	 * Returns whether the child2Field property is set.
	 */
	@Override
	public final boolean hasChild2Field() {
		return _fldChild2Field.hasValue();
	}

	/*
	 * Clears the content of the child2Field property of this object.
	 */
	@Override
	public final void clearChild2Field() {
		Child2 existing = getChild2Field();
		if (existing != null) {
			existing.dispose();
		}
		_fldChild2Field.clearValue();
		_isDirty = true;
	}

	/*
	 * Retrieves the field ID of the child2ArrayField property.
	 */
	public static final int getChild2ArrayFieldFieldId() {
		return 40;
	}

	/**
	 * Sets field: list of Child2
	 *
	 * @param val The new collection, or null to clear/desync the field.
	 */
	@Override
	@JsonProperty("child2ArrayField")
	public final void setChild2ArrayField(Child2[] val) {
		if(this.readOnly) throw new IllegalStateException("node is read only");

		XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator(true);
		if(existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				Child2 v = existing.next();
				if(v != null)
					v.dispose();
			}
		}

		if(val != getChild2ArrayField())
			recordFieldUpdate(35L, getChild2ArrayField());

		_fldChild2ArrayField.clearValue();
		if(val != null) {
			for(int i=0; i<val.length; i++)
				if(val[i] != null)
					_fldChild2ArrayField.addValue(val[i]);
		}
		this._isDirty =true;
	}

	/**
	 * Sets field: list of Child2
	 *
	 * @param val The collection to copy from, or null to clear/desync the field.
	 * @param acquire Whether to acquire referenced nodes before copying into
	 *                the list.
	 */
	private final void setChild2ArrayFieldFrom(XIterator<Child2> val, boolean acquire) {
		if(this.readOnly) throw new IllegalStateException("node is read only");

		XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator(true);
		if(existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				Child2 v = existing.next();
				if(v != null)
					v.dispose();
			}
		}

		recordFieldUpdate(35L, getChild2ArrayField());
		_fldChild2ArrayField.clearValue();
		// toFirst() rewinds the source iterator before it is read.
		if(val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				Child2 v = val.next();
				if(v != null) {
					if(acquire)
						v.acquire();
					_fldChild2ArrayField.addValue(v);
				}
			}
		}
		this._isDirty =true;
	}

	/**
	 * Sets field: list of Child2
	 *
	 * @param val The collection to copy from, or null to clear field.
	 */
	@Override
	@JsonIgnore
	public final void setChild2ArrayFieldFrom(XIterator<Child2> val) {
		setChild2ArrayFieldFrom(val, false);
	}

	/**
	 * Sets field: list of Child2, acquiring the referenced nodes.
	 *
	 * @param val The collection to copy from, or null to clear field.
	 */
	@Override
	@JsonIgnore
	public final void lendChild2ArrayFieldFrom(XIterator<Child2> val) {
		setChild2ArrayFieldFrom(val, true);
	}



	/**
	 * Lends field: list of Child2
	 *
	 * @param val The new collection, or null to clear/desync the field. Referenced nodes are acquired.
	 */
	@Override
	public final void lendChild2ArrayField(Child2[] val) {
		if(val != null) {
			for(int i=0; i<val.length; i++)
				if(val[i] != null)
					val[i].acquire();
		}
		setChild2ArrayField(val);
	}



	/**
	 * Adds to field: list of Child2
	 *
	 * @param val The new value to append.
	 */
	@Override
	@JsonProperty("child2ArrayField")
	public final void addChild2ArrayField(Child2 val) {
		if(this.readOnly) throw new IllegalStateException("node is read only");
		if(val == null) return;
		recordFieldUpdate(35L, getChild2ArrayField());
		_fldChild2ArrayField.addValue(val);

		this._isDirty =true;
	}

	/**
	 * Adds to field: list of Child2
	 *
	 * @param val The new value to append. Acquires a reference.
	 */
	@Override
	@JsonProperty("child2ArrayField")
	public final void lendChild2ArrayField(Child2 val) {
		addChild2ArrayField(val);
		if(val != null) {
			val.acquire();
		}
	}






	/**
	 * @return field: list of Child2
	 */
	@Override
	@JsonProperty("child2ArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Child2[] getChild2ArrayField() {
		if(this._fldChild2ArrayField.getValuesOrNullIfNotSet() != null)
			return this._fldChild2ArrayField.getValuesAsArray();
		return null;
	}

	/**
	 * @return field: list of Child2, or an empty array if not set
	 */
	@Override
	public final Child2[] getChild2ArrayFieldEmptyIfNull() {
		Child2[] val = getChild2ArrayField();
		return val != null ? val : this._fldChild2ArrayField.getValuesAsArray();
	}

	
	/**
	 * @return A new iterator over the elements.
	 */
	@Override
	public final XIterator<Child2> getChild2ArrayFieldIterator() {
		return _fldChild2ArrayField.getValueIterator(false, _ivnrChild2ArrayField);
	}

/**
	 * @return field: list of Child2, with each element acquired
	 */
	@Override
	public final Child2[] takeChild2ArrayField() {
		Child2[] val = getChild2ArrayField();
		if(val != null) {
			for(int i=0; i<val.length; i++)
				if(val[i] != null)
					val[i].acquire();
		}
		return val;
	}


	/**
	 * Clears field: list of Child2, disposing the current elements
	 */
	@Override
	public final void clearChild2ArrayField() {
		XIterator<Child2> iterator = _fldChild2ArrayField.getValueIterator(true);
		if(iterator != null && iterator.hasNext()) {
			while(iterator.hasNext()) {
				Child2 v = iterator.next();
				if(v != null)
					v.dispose();
			}
		}
		_fldChild2ArrayField.clearValue();
		this._isDirty =true;
	}

	/**
	 * @return True if in-memory version is different from the version in the packet.
	 */
	public final boolean isDirty() {
		return _isDirty;
	}

	// Declares the wire id, name and type of each field. The position of each entry in this array
	// is the schema index, and it must match fieldMapById, fieldMapByName, the bitmask bits and
	// the positions tested in sync(). Changing the order or inserting a field means updating all
	// of these.
	public final static XbufSchema createSchema() {
		final XbufField[] fields = new XbufField[] {
			XbufVariableShortField.create( (short) 1, "XRogType"),
			XbufVariableEnumField.create( (short) 17, "EnumField", _adpEnumField),
			XbufVariableEnumField.create( (short) 19, "EnumWithZeroField", _adpEnumWithZeroField),
			XbufVariableBooleanField.create( (short) 21, "BooleanField"),
			XbufVariableByteField.create( (short) 23, "ByteField"),
			XbufVariableShortField.create( (short) 25, "ShortField"),
			XbufVariableIntField.create( (short) 27, "IntField"),
			XbufVariableLongField.create( (short) 29, "LongField"),
			XbufFloatField.create( (short) 31, "FloatField", false),
			XbufDoubleField.create( (short) 33, "DoubleField", false),
			XbufVariableDateField.create( (short) 43, "DateField"),
			XbufVariableCharField.create( (short) 45, "CharField"),
			XbufCurrencyField.create( (short) 47, "CurrencyField", false),
			XbufVariableLongField.create( (short) 32767, "XRogLongKeyField"),
			XbufVariableEnumListField.create( (short) 18, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore),
			XbufVariableEnumListField.create( (short) 20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField, false, XbufField.NullValueCheckPolicy.Ignore),
			XbufVariableBooleanListField.create( (short) 22, "BooleanArrayField"),
			XbufVariableByteListField.create( (short) 24, "ByteArrayField"),
			XbufVariableShortListField.create( (short) 26, "ShortArrayField"),
			XbufVariableIntListField.create( (short) 28, "IntArrayField"),
			XbufVariableLongListField.create( (short) 30, "LongArrayField"),
			XbufFloatListField.create( (short) 32, "FloatArrayField"),
			XbufDoubleListField.create( (short) 34, "DoubleArrayField"),
			XbufStringField.create( (short) 35, "StringField"),
			XbufStringField.create( (short) 32733, "PooledStringField"),
			XbufStringListField.create( (short) 36, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw),
			XbufVariableDateListField.create( (short) 44, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw),
			XbufVariableCharListField.create( (short) 46, "CharArrayField"),
			XbufCurrencyListField.create( (short) 48, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw),
			Child2.Field.create( (short) 39, "Child2Field"),
			Child2.ListField.create( (short) 40, "Child2ArrayField")
		};

		// The two static maps passed here were filled in the static block, which always runs
		// before any instance calls this.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/**
	 * Serializes the message into a newly allocated byte array.
	 *
	 * @return The newly allocated byte array.
	 */
	public final byte[] serializeToByteArray() {
		// sync the packet
		sync();

		// create the byte array
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// The array is sized to the body length after sync, so it holds exactly the encoded bytes.
		final byte[] byteArray = new byte[bodyBuffer.getLength()];

		// copy the packet
		bodyBuffer.getTo(0, byteArray, 0, byteArray.length);

		// return the byte array
		return byteArray;
	}

	/**
	 * Serializes the message into a newly allocated ByteBuffer.
	 *
	 * @return The newly allocated ByteBuffer.
	 */
	public final ByteBuffer serializeToByteBuffer() {
		// sync the packet
		sync();

		// create the byte buffer
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// Heap buffer with capacity equal to the encoded body length; the body bytes are copied in
		// from offset 0.
		final ByteBuffer byteBuffer = ByteBuffer.allocate(bodyBuffer.getLength());

		// copy the packet
		bodyBuffer.getTo(0, byteBuffer, byteBuffer.capacity());

		// return the byte buffer
		return byteBuffer;
	}

	/**
	 * Serializes the message into a new IOBuffer.
	 * 
	 * @param useNative Whether to use native memory.
	 * @return The newly allocated IOBuffer.
	 */
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		// The caller owns the returned IOBuffer, in native memory when useNative is set.
		sync();

		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);

		// copy the packet
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
	
		return ioBuffer;
	}

	/**
	 * Serializes the message into a packet.
	 *
	 * @return The PktPacket that represents the message.
	 */
	public final PktPacket serializeToPacket() {
		// sync the packet
		sync();

		// acquire a ref and return
		_packet.acquire();
		// The returned packet is this node's live backing packet, shared rather than copied; the
		// caller releases it with dispose().
		return _packet;
	}

	/**
	 * Deserializes from a byte[].
	 *
	 * @param array The byte array to deserialize from.
	 * @return This instance of the message for chaining.
	 */
	@Override
	public final Child4 deserializeFromByteArray(byte[] array) {
		try {
			clearFieldReferences();
			this._container.reset();
			this._packet.getBody().deserialize(array, 0,  array.length);
			this._isDirty =false;
			return this;
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Deserializes the message from a bytebuffer. Leaves the position of the buffer unchanged.
	 *
	 * @param buffer The bytebuffer to deserialize from.
	 * @return This instance of the message for chaining.
	 */
	@Override
	public final Child4 deserializeFromByteBuffer(ByteBuffer buffer) {
		buffer.mark();
		try {
			clearFieldReferences();
			this._container.reset();
			this._packet.getBody().deserialize(buffer, buffer.remaining());
			this._isDirty =false;
			return this;
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		} finally {
			buffer.reset();
		}
	}

	/**
	 * Deserializes from a PktPacket.
	 *
	 * @param packet The packet to deserialize from. <b>WILL BE DISPOSED!</b>
	 * @return This instance of the message for chaining.
	 */
	@Override
	public final Child4 deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			this._container.reset();
			this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0,  packet.getBody().getBuffer().getLength());
			this._isDirty =false;
			return this;
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Synchronizes the packets backing this message.
	 */
	public final void sync() {
		// shortcut optimization
		if ((Child4._optimizationHints & 0x01) == 0x01) {
			this._container.sync();
			return;
		}

		if(! this._isDirty) return;

		final PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			if(_lateSyncBoundary == Integer.MAX_VALUE) return;

			// Presence comes from the container's hasValues array, indexed by each accessor's
			// schema index. For example, with _lateSyncBoundary 14 the scalar fields tested at
			// positions 0 to 13 are not written.
			boolean[] hasValues = this._container.getHasValues();

			
			if( 0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
				pos += _fldXRogType.sync(buffer, pos);
			if( 1 >= _lateSyncBoundary && hasValues[_fldEnumField.index])
				pos += _fldEnumField.sync(buffer, pos);
			if( 2 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroField.index])
				pos += _fldEnumWithZeroField.sync(buffer, pos);
			if( 3 >= _lateSyncBoundary && hasValues[_fldBooleanField.index])
				pos += _fldBooleanField.sync(buffer, pos);
			if( 4 >= _lateSyncBoundary && hasValues[_fldByteField.index])
				pos += _fldByteField.sync(buffer, pos);
			if( 5 >= _lateSyncBoundary && hasValues[_fldShortField.index])
				pos += _fldShortField.sync(buffer, pos);
			if( 6 >= _lateSyncBoundary && hasValues[_fldIntField.index])
				pos += _fldIntField.sync(buffer, pos);
			if( 7 >= _lateSyncBoundary && hasValues[_fldLongField.index])
				pos += _fldLongField.sync(buffer, pos);
			if( 8 >= _lateSyncBoundary && hasValues[_fldFloatField.index])
				pos += _fldFloatField.sync(buffer, pos);
			if( 9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index])
				pos += _fldDoubleField.sync(buffer, pos);
			if( 10 >= _lateSyncBoundary && hasValues[_fldDateField.index])
				pos += _fldDateField.sync(buffer, pos);
			if( 11 >= _lateSyncBoundary && hasValues[_fldCharField.index])
				pos += _fldCharField.sync(buffer, pos);
			if( 12 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index])
				pos += _fldCurrencyField.sync(buffer, pos);
			if( 13 >= _lateSyncBoundary && hasValues[_fldXRogLongKeyField.index])
				pos += _fldXRogLongKeyField.sync(buffer, pos);
			if( 14 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index])
				pos += _fldEnumArrayField.sync(buffer, pos);
			if( 15 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroArrayField.index])
				pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
			if( 16 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index])
				pos += _fldBooleanArrayField.sync(buffer, pos);
			if( 17 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index])
				pos += _fldByteArrayField.sync(buffer, pos);
			if( 18 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index])
				pos += _fldShortArrayField.sync(buffer, pos);
			if( 19 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index])
				pos += _fldIntArrayField.sync(buffer, pos);
			if( 20 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index])
				pos += _fldLongArrayField.sync(buffer, pos);
			if( 21 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index])
				pos += _fldFloatArrayField.sync(buffer, pos);
			if( 22 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index])
				pos += _fldDoubleArrayField.sync(buffer, pos);
			if( 23 >= _lateSyncBoundary && hasValues[_fldStringField.index])
				pos += _fldStringField.sync(buffer, pos);
			if( 24 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index])
				pos += _fldPooledStringField.sync(buffer, pos);
			if( 25 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index])
				pos += _fldStringArrayField.sync(buffer, pos);
			if( 26 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index])
				pos += _fldDateArrayField.sync(buffer, pos);
			if( 27 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index])
				pos += _fldCharArrayField.sync(buffer, pos);
			if( 28 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index])
				pos += _fldCurrencyArrayField.sync(buffer, pos);
			if( 30 >= _lateSyncBoundary && hasValues[_fldChild2Field.index])
				pos += _fldChild2Field.sync(buffer, pos);
			if( 31 >= _lateSyncBoundary && hasValues[_fldChild2ArrayField.index])
				pos += _fldChild2ArrayField.sync(buffer, pos);
		} finally {
			this._container.syncDone();
			this._isDirty =false;
		}
	}

	/**
	 * @return True if the backing packet belongs to a pool.
	 */
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

	// Decodes fields from in, starting at pos, and returns the number of bytes consumed. The
	// fields are expected in the order of the checks below. Each check reads the next field id,
	// which a matching check consumes. A field that matches no remaining check is not consumed and
	// ends decoding when the method returns. Each field either decodes or is skipped according to
	// the interest mask, where a null mask decodes everything. For example, with mask 67 and wire
	// fields 1, 17 and 35, ids 1 and 17 decode and 35 is skipped.
	public final int desync(com.prilavia.pkt.PktBuffer in, int pos, boolean frameOnly) {
		int l = 0;
		// hint bits 1 and 2: nothing to desync
		if ((_optimizationHints & 1) == 1) return l;
		if ((_optimizationHints & 2) == 2) return l;
		int limit = in.getLength();
		// Stops as soon as the consumed bytes reach the buffer length, both here and after each
		// field, so no header is read past the end.
		if (pos+l >= limit) return l;
		short fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		if (fid == 1) {
			// Bit 0 is always set by setFieldInterest, so XRogType is skipped only if a mask was
			// installed some other way.
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 1L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldXRogType.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 17) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 2L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldEnumField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 19) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 4L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldEnumWithZeroField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 21) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 8L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldBooleanField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 23) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x10L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldByteField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 25) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x20L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldShortField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 27) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x40L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldIntField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 29) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x80L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldLongField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 31) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x100L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldFloatField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 33) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x200L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldDoubleField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 43) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x400L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldDateField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 45) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x800L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldCharField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 47) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x1000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldCurrencyField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 32767) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x2000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldXRogLongKeyField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 18) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x4000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldEnumArrayField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 20) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x8000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldEnumWithZeroArrayField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 22) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x10000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldBooleanArrayField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 24) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x20000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldByteArrayField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 26) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x40000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldShortArrayField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 28) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x80000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldIntArrayField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 30) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x100000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldLongArrayField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 32) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x200000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldFloatArrayField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 34) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x400000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldDoubleArrayField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 35) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x800000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldStringField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 32733) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x1000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldPooledStringField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 36) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x2000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldStringArrayField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 44) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x4000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldDateArrayField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 46) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x8000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldCharArrayField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 48) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x10000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldCurrencyArrayField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 39) {
			// The Child2 fields test bits 30 and 31, matching what setFieldInterest sets for wire
			// ids 39 and 40.
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x40000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldChild2Field.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		if (fid == 40) {
			l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x80000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldChild2ArrayField.desync(in, pos+l, frameOnly);
			if (pos+l >= limit) return l;
			fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
		}
		return l;
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final Child4 deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Writes a value by local id (4 to 35) straight through the field accessors. It has none of
	// the read-only check, change recording or dirty flag of the public setters. A value of the
	// wrong type throws ClassCastException. Ids not handled here, such as 33 for child1Field, are
	// passed to the parent.
	@Override
	public final IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;
		if (!processed && id == 4) { _fldXRogType.setValue(((Short) val)); processed = true; }
		if (!processed && id == 5) { _fldEnumField.setValue(((Enumeration) val)); processed = true; }
		if (!processed && id == 6) { _fldEnumWithZeroField.setValue(((EnumerationWithZero) val)); processed = true; }
		if (!processed && id == 7) { _fldBooleanField.setValue(((Boolean) val)); processed = true; }
		if (!processed && id == 8) { _fldByteField.setValue(((Byte) val)); processed = true; }
		if (!processed && id == 9) { _fldShortField.setValue(((Short) val)); processed = true; }
		if (!processed && id == 10) { _fldIntField.setValue(((Integer) val)); processed = true; }
		if (!processed && id == 11) { _fldLongField.setValue(((Long) val)); processed = true; }
		if (!processed && id == 12) { _fldFloatField.setValue(((Float) val)); processed = true; }
		if (!processed && id == 13) { _fldDoubleField.setValue(((Double) val)); processed = true; }
		if (!processed && id == 14) { _fldDateField.setValue(((Date) val)); processed = true; }
		if (!processed && id == 15) { _fldCharField.setValue(((Character) val)); processed = true; }
		if (!processed && id == 16) { _fldCurrencyField.setValue(((Currency) val)); processed = true; }
		if (!processed && id == 17) { _fldXRogLongKeyField.setValue(((Long) val)); processed = true; }
		if (!processed && id == 18) { _fldEnumArrayField.setValues(((Enumeration[]) val)); processed = true; }
		if (!processed && id == 19) { _fldEnumWithZeroArrayField.setValues(((EnumerationWithZero[]) val)); processed = true; }
		if (!processed && id == 20) { _fldBooleanArrayField.setValues(((boolean[]) val)); processed = true; }
		if (!processed && id == 21) { _fldByteArrayField.setValues(((byte[]) val)); processed = true; }
		if (!processed && id == 22) { _fldShortArrayField.setValues(((short[]) val)); processed = true; }
		if (!processed && id == 23) { _fldIntArrayField.setValues(((int[]) val)); processed = true; }
		if (!processed && id == 24) { _fldLongArrayField.setValues(((long[]) val)); processed = true; }
		if (!processed && id == 25) { _fldFloatArrayField.setValues(((float[]) val)); processed = true; }
		if (!processed && id == 26) { _fldDoubleArrayField.setValues(((double[]) val)); processed = true; }
		if (!processed && id == 27) { _fldStringField.setValue(((String) val)); processed = true; }
		if (!processed && id == 28) { _fldPooledStringField.setValue(((String) val)); processed = true; }
		if (!processed && id == 29) { _fldStringArrayField.setValues(((String[]) val)); processed = true; }
		if (!processed && id == 30) { _fldDateArrayField.setValues(((Date[]) val)); processed = true; }
		if (!processed && id == 31) { _fldCharArrayField.setValues(((char[]) val)); processed = true; }
		if (!processed && id == 32) { _fldCurrencyArrayField.setValues(((Currency[]) val)); processed = true; }
		if (!processed && id == 34) { _fldChild2Field.setValue(((Child2) val)); processed = true; }
		if (!processed && id == 35) { _fldChild2ArrayField.setValues(((Child2[]) val)); processed = true; }
		if (!processed) super.setFieldValue(id, val);
		return this;
	}

	// Builds a new ObjectMapper on each call that uses annotations only, with auto-detection off,
	// and formats dates as yyyyMMdd-HH:mm:ss.SSS in GMT. Indentation follows the nv.indent.json
	// runtime setting. With metadata and indentation off and null names, the output is
	// {"metadata":M, "data": P}, where M is metadataToJsonString() and P is this node's JSON.
	// Checked exceptions are wrapped in RuntimeException.
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();

		boolean indent = XRuntime.getValue("nv.indent.json", false);

		mapper.configure(MapperFeature.USE_ANNOTATIONS, true);
		mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_FIELDS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_CREATORS, false);

		mapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true);
		mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
		mapper.configure(SerializationFeature.INDENT_OUTPUT, indent);

		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
				// Null object names fall back to "metadata" and "data".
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
			return new String(baos.toByteArray(),"utf-8");

		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}



	// Reports every field to the visitor, child1Field included, passing null or default values for
	// fields that are unset.
	@Override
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
		visitField(visitor, "xRogLongKeyField", getXRogLongKeyField());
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
		visitField(visitor, "child1Field", getChild1Field());
		visitField(visitor, "child2Field", getChild2Field());
		visitField(visitor, "child2ArrayField", getChild2ArrayField());
	}

	public final static List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}

	// Lists scalar, string and child fields only when set. The arrays are always listed, printed
	// as "null" when unset, because Arrays.toString(null) returns that text. The counter c adds a
	// comma before every item except the first. Dates are printed in GMT with the same pattern as
	// toJsonString.
	@Override
	public final String toString() {
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		if (hasXRogType()) builder.append(0 == c ++ ? "" : ",").append("XRogType=").append(getXRogType());
		if (hasEnumField()) builder.append(0 == c ++ ? "" : ",").append("EnumField=").append(getEnumField());
		if (hasEnumWithZeroField()) builder.append(0 == c ++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
		if (hasBooleanField()) builder.append(0 == c ++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		if (hasByteField()) builder.append(0 == c ++ ? "" : ",").append("ByteField=").append(getByteField());
		if (hasShortField()) builder.append(0 == c ++ ? "" : ",").append("ShortField=").append(getShortField());
		if (hasIntField()) builder.append(0 == c ++ ? "" : ",").append("IntField=").append(getIntField());
		if (hasLongField()) builder.append(0 == c ++ ? "" : ",").append("LongField=").append(getLongField());
		if (hasFloatField()) builder.append(0 == c ++ ? "" : ",").append("FloatField=").append(getFloatField());
		if (hasDoubleField()) builder.append(0 == c ++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		if (hasDateField()) builder.append(0 == c ++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if (hasCharField()) builder.append(0 == c ++ ? "" : ",").append("CharField=").append(getCharField());
		if (hasCurrencyField()) builder.append(0 == c ++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		if (hasXRogLongKeyField()) builder.append(0 == c ++ ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());
		builder.append(0 == c ++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) builder.append(0 == c ++ ? "" : ",").append("StringField=").append(getStringField());
		if (hasPooledStringField()) builder.append(0 == c ++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		builder.append(0 == c ++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		if (hasChild1Field()) builder.append(0 == c ++ ? "" : ",").append("Child1Field=").append(getChild1Field());
		if (hasChild2Field()) builder.append(0 == c ++ ? "" : ",").append("Child2Field=").append(getChild2Field());
		builder.append(0 == c ++ ? "" : ",").append("Child2ArrayField=").append(java.util.Arrays.toString(getChild2ArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
