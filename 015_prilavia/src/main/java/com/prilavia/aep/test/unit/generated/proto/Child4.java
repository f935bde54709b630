/*
 * Keeps a Child4 node's data in a protobuf Model.Child4, held either as a built message or as an
 * editable builder, and converts between that wire form and Java values on every get and set.
 * Scalar setters write through builder(), which discards any built message. Repeated and nested
 * Child2 fields are decoded lazily into _usr caches, and sync() writes the nested Child2 state
 * back into the builder before message() builds the snapshot that the protobuf, byte, buffer and
 * packet serializers return. Those serializers call sync() and then builder(), so the node stays
 * editable; the deserializers clear the caches and install a parsed message. JSON goes through
 * Jackson annotations, with _xFieldBitmask_ recording which optional scalars were present, while
 * the static RogField accessors and setFieldValue give generic by-id access to the same fields.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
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
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Node type whose scalar, string, repeated and Child2 values live in a Model.Child4 message or
 * builder, while the Child1 value is held as a base-node child in slot 32. Factory creates
 * instances, and the property order puts xRogType first in JSON output, followed by the fields in
 * declaration order.
 */
@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=107)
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
	"xRogLongKeyField",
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
	"child1Field",
	"child2Field",
	"child2ArrayField",
})
public final class Child4 extends RogContainerNode implements IChild4, IRogJsonizable {
	// Shared zero-length array; being empty, it can be handed to any caller without risk of its
	// contents changing.
	public static final Child4[] EMPTY_ARRAY = new Child4[0];

	// Plain storage read and written only through setFid and getFid; nothing else in the class
	// uses it.
	private long fid;

	// Ids used by setFieldValue and the RogField accessors. For each scalar covered by the
	// bitmask, its bit index is its id minus 4, so _fidIntField 9 maps to bit 5, value 0x20, and
	// _fidStringField 26 maps to bit 22, value 0x400000.
	private final static int _fidEnumField = 4;
	private final static int _fidEnumWithZeroField = 5;
	private final static int _fidBooleanField = 6;
	private final static int _fidByteField = 7;
	private final static int _fidShortField = 8;
	private final static int _fidIntField = 9;
	private final static int _fidLongField = 10;
	private final static int _fidFloatField = 11;
	private final static int _fidDoubleField = 12;
	private final static int _fidDateField = 13;
	private final static int _fidCharField = 14;
	private final static int _fidCurrencyField = 15;
	private final static int _fidXRogLongKeyField = 16;
	private final static int _fidEnumArrayField = 17;
	private final static int _fidEnumWithZeroArrayField = 18;
	private final static int _fidBooleanArrayField = 19;
	private final static int _fidByteArrayField = 20;
	private final static int _fidShortArrayField = 21;
	private final static int _fidIntArrayField = 22;
	private final static int _fidLongArrayField = 23;
	private final static int _fidFloatArrayField = 24;
	private final static int _fidDoubleArrayField = 25;
	private final static int _fidStringField = 26;
	private final static int _fidPooledStringField = 27;
	private final static int _fidStringArrayField = 28;
	private final static int _fidDateArrayField = 29;
	private final static int _fidCharArrayField = 30;
	private final static int _fidCurrencyArrayField = 31;
	private final static int _fidChild1Field = 32;
	private final static int _fidChild2Field = 33;
	private final static int _fidChild2ArrayField = 34;
	
	// Generic accessor for enumField. setValue turns null into clearEnumField() rather than
	// passing null to the setter, and getValue goes through the normal getter, so read-only checks
	// and update recording still apply. The accessors below follow the same pattern for their own
	// field.
	private final static RogField<Child4,Enumeration> _idxEnumField = new RogField<Child4,Enumeration>(_fidEnumField, "enumField", Child4.class, "enumField", Enumeration.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Enumeration value) {if (value == null) node.clearEnumField(); else node.setEnumField(value);}
		public final Enumeration getValue(Child4 node) {return node.getEnumField();}
	};
	
	private final static RogField<Child4,EnumerationWithZero> _idxEnumWithZeroField = new RogField<Child4,EnumerationWithZero>(_fidEnumWithZeroField, "enumWithZeroField", Child4.class, "enumWithZeroField", EnumerationWithZero.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, EnumerationWithZero value) {if (value == null) node.clearEnumWithZeroField(); else node.setEnumWithZeroField(value);}
		public final EnumerationWithZero getValue(Child4 node) {return node.getEnumWithZeroField();}
	};
	
	// A null Boolean clears the field; any other value is unboxed into setBooleanField, which
	// records an update only when the value differs from the current one.
	private final static RogField<Child4,Boolean> _idxBooleanField = new RogField<Child4,Boolean>(_fidBooleanField, "booleanField", Child4.class, "booleanField", Boolean.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Boolean value) {if (value == null) node.clearBooleanField(); else node.setBooleanField(value);}
		public final Boolean getValue(Child4 node) {return node.getBooleanField();}
	};
	
	private final static RogField<Child4,Byte> _idxByteField = new RogField<Child4,Byte>(_fidByteField, "byteField", Child4.class, "byteField", Byte.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Byte value) {if (value == null) node.clearByteField(); else node.setByteField(value);}
		public final Byte getValue(Child4 node) {return node.getByteField();}
	};
	
	private final static RogField<Child4,Short> _idxShortField = new RogField<Child4,Short>(_fidShortField, "shortField", Child4.class, "shortField", Short.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Short value) {if (value == null) node.clearShortField(); else node.setShortField(value);}
		public final Short getValue(Child4 node) {return node.getShortField();}
	};
	
	private final static RogField<Child4,Integer> _idxIntField = new RogField<Child4,Integer>(_fidIntField, "intField", Child4.class, "intField", Integer.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Integer value) {if (value == null) node.clearIntField(); else node.setIntField(value);}
		public final Integer getValue(Child4 node) {return node.getIntField();}
	};
	
	private final static RogField<Child4,Long> _idxLongField = new RogField<Child4,Long>(_fidLongField, "longField", Child4.class, "longField", Long.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Long value) {if (value == null) node.clearLongField(); else node.setLongField(value);}
		public final Long getValue(Child4 node) {return node.getLongField();}
	};
	
	private final static RogField<Child4,Float> _idxFloatField = new RogField<Child4,Float>(_fidFloatField, "floatField", Child4.class, "floatField", Float.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Float value) {if (value == null) node.clearFloatField(); else node.setFloatField(value);}
		public final Float getValue(Child4 node) {return node.getFloatField();}
	};
	
	private final static RogField<Child4,Double> _idxDoubleField = new RogField<Child4,Double>(_fidDoubleField, "doubleField", Child4.class, "doubleField", Double.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Double value) {if (value == null) node.clearDoubleField(); else node.setDoubleField(value);}
		public final Double getValue(Child4 node) {return node.getDoubleField();}
	};
	
	// Reads return a fresh Date built from the stored milliseconds, and writes store getTime() of
	// the given Date.
	private final static RogField<Child4,Date> _idxDateField = new RogField<Child4,Date>(_fidDateField, "dateField", Child4.class, "dateField", Date.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Date value) {if (value == null) node.clearDateField(); else node.setDateField(value);}
		public final Date getValue(Child4 node) {return node.getDateField();}
	};
	
	private final static RogField<Child4,Character> _idxCharField = new RogField<Child4,Character>(_fidCharField, "charField", Child4.class, "charField", Character.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Character value) {if (value == null) node.clearCharField(); else node.setCharField(value);}
		public final Character getValue(Child4 node) {return node.getCharField();}
	};
	
	// The value is stored as its currency code and rebuilt through Currency.getInstance on each
	// getValue.
	private final static RogField<Child4,Currency> _idxCurrencyField = new RogField<Child4,Currency>(_fidCurrencyField, "currencyField", Child4.class, "currencyField", Currency.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Currency value) {if (value == null) node.clearCurrencyField(); else node.setCurrencyField(value);}
		public final Currency getValue(Child4 node) {return node.getCurrencyField();}
	};
	
	// Same key that setLongKey and getLongKey reach through setXRogLongKeyField and
	// getXRogLongKeyField.
	private final static RogField<Child4,Long> _idxXRogLongKeyField = new RogField<Child4,Long>(_fidXRogLongKeyField, "xRogLongKeyField", Child4.class, "xRogLongKeyField", Long.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Long value) {if (value == null) node.clearXRogLongKeyField(); else node.setXRogLongKeyField(value);}
		public final Long getValue(Child4 node) {return node.getXRogLongKeyField();}
	};
	
	private final static RogField<Child4,String> _idxStringField = new RogField<Child4,String>(_fidStringField, "stringField", Child4.class, "stringField", String.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, String value) {if (value == null) node.clearStringField(); else node.setStringField(value);}
		public final String getValue(Child4 node) {return node.getStringField();}
	};
	
	// Behaves like the stringField accessor but targets the pooled string slot of the message.
	private final static RogField<Child4,String> _idxPooledStringField = new RogField<Child4,String>(_fidPooledStringField, "pooledStringField", Child4.class, "pooledStringField", String.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, String value) {if (value == null) node.clearPooledStringField(); else node.setPooledStringField(value);}
		public final String getValue(Child4 node) {return node.getPooledStringField();}
	};
	
	
	// getValue returns the cached Child2 object, decoding it from the message on first use, and
	// setValue stores a snapshot of the child's message in the builder.
	private final static RogField<Child4,Child2> _idxChild2Field = new RogField<Child4,Child2>(_fidChild2Field, "child2Field", Child4.class, "child2Field", Child2.class,null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child4 node, Child2 value) {if (value == null) node.clearChild2Field(); else node.setChild2Field(value);}
		public final Child2 getValue(Child4 node) {return node.getChild2Field();}
	};
	
	
	// Accessor list returned by getFields. It holds only the 16 accessors added below; the
	// repeated fields and child1Field have no entry.
	private static final ArrayList<RogField<? extends RogNode, ?>> fields;
	static {
		// Capacity is the base node's field count plus 16, which is enough for the 16 entries
		// added here without the list having to grow.
		fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 16);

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
	}	
	// One 64-bit word sent in JSON as _xFieldBitmask_. syncFieldBitmask sets bits 2 to 12, 22 and
	// 23 from the has* checks, and desyncFieldBitmask clears each field whose bit is zero. Neither
	// enum field, nor any repeated or child field, has a bit.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];


		
	
	// After message() has built a snapshot, both fields can be non-null; the next builder() call
	// then drops the message. messageOrBuilder reads from the builder whenever one exists, since
	// it holds the latest edits.
	private Model.Child4 _protoMessage;
	private Model.Child4.Builder _protoBuilder;
	// Decoded copies of repeated fields. Null means the field is not decoded yet or was cleared,
	// and each getter fills its cache only when the cache is null and the proto list is non-empty,
	// so an empty proto list keeps the cache at null.
	private Enumeration[] _usrEnumArrayField;
	private EnumerationWithZero[] _usrEnumWithZeroArrayField;
	private boolean[] _usrBooleanArrayField;
	private byte[] _usrByteArrayField;
	private short[] _usrShortArrayField;
	private int[] _usrIntArrayField;
	private long[] _usrLongArrayField;
	private float[] _usrFloatArrayField;
	private double[] _usrDoubleArrayField;
	private String[] _usrStringArrayField;
	private Date[] _usrDateArrayField;
	private char[] _usrCharArrayField;
	private Currency[] _usrCurrencyArrayField;
	// Unlike the other caches, these Child2 objects are what sync() writes back into the builder,
	// so edits made on the children reach the message only through sync().
	private Child2 _usrChild2Field;
	private Child2[] _usrChild2ArrayField;

	// Starts with no message; the two-argument constructor then records a null protobuf message
	// with the base node.
	Child4() {
		this(null, null);
	}

	// With a message, message(val) installs it and decodes the nested Child2 fields at once.
	// Without one, the builder is created lazily on first access.
	Child4(UUID id, Model.Child4 protoMessage) {
		super((short)-3, (short)-3, (short)107, id, true);
		if (protoMessage != null) {
			message(protoMessage);
		} else {
			setMessage(ENCODING_TYPE_PROTOBUF, null);
		}
	}
	
	
	// Both create variants delegate to Factory, which decides how the instance is obtained.
	public static Child4 create() {
		return Factory.createChild4();
	}

	public static Child4 create(UUID id) {
		return Factory.createChild4(id);
	}
	
	// Wraps an already parsed message; the three overloads below parse bytes first and differ only
	// in the input container.
	public static Child4 createFromProtoMessage(Model.Child4 protoMessage) {
		return Factory.createChild4FromProtoMessage(protoMessage);
	}

	public static Child4 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return Factory.createChild4FromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Child4 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return Factory.createChild4FromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Child4 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return Factory.createChild4FromSerializedProtoMessage(serializedProtoMessage);
	}

	// Short alias for the byte-array overload of createFromSerializedProtoMessage.
	public static Child4 createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	// createFromRawJson and createFromJson both delegate to Factory, matching the two instance
	// methods deserializeFromRawJson and deserializeFromJson, which differ in whether the field
	// bitmask is applied after reading.
	public static Child4 createFromRawJson(String json) {
		return Factory.createChild4FromRawJson(json);
	}

	public static Child4 createFromJson(String json) {
		return Factory.createChild4FromJson(json);
	}
	// Private JSON-only property that is always included, so a reader can see the node type before
	// any field.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	private final short getXRogType() {return getType();}


	// Deserializers call this before installing a new message, because every lazy getter returns
	// its cache whenever it is non-null; a cache left from earlier content would otherwise shadow
	// the new message.
	private final void clearCachedFieldValues() {
			_usrEnumArrayField = null;
			_usrEnumWithZeroArrayField = null;
			_usrBooleanArrayField = null;
			_usrByteArrayField = null;
			_usrShortArrayField = null;
			_usrIntArrayField = null;
			_usrLongArrayField = null;
			_usrFloatArrayField = null;
			_usrDoubleArrayField = null;
			_usrStringArrayField = null;
			_usrDateArrayField = null;
			_usrCharArrayField = null;
			_usrCurrencyArrayField = null;
			_usrChild2Field = null;
			_usrChild2ArrayField = null;
	}
	
	// Resets every field, scalars included. Nested Child2 objects are cleared recursively before
	// they are detached, so other holders of those objects also see them emptied. The child1Field
	// slot is not touched.
	public final void clearContent() {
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
		// The child is fetched, and if needed decoded, before it is cleared; clearChild2Field then
		// drops both the builder entry and the cache.
		if (getChild2Field() != null)
			getChild2Field().clearContent();
		clearChild2Field();
		if (getChild2ArrayField() != null)
			for (Child2 v : getChild2ArrayField())
				if (v != null)
					v.clearContent();
		clearChild2ArrayField();
		
	}
	// Rebuilds bits 2 to 12, 22 and 23 from the has* checks, so each bit is set exactly when its
	// field is present. For example, a node with only intField and stringField set ends with the
	// word 0x400020. The call then recurses into nested Child2 objects so their bitmasks match
	// too.
	public final void syncFieldBitmask() {
	if (hasBooleanField())
		_fieldBitmask[0] |= 4L;
	else
		_fieldBitmask[0] &= ~4L;
	if (hasByteField())
		_fieldBitmask[0] |= 8L;
	else
		_fieldBitmask[0] &= ~8L;
	if (hasShortField())
		_fieldBitmask[0] |= 0x10L;
	else
		_fieldBitmask[0] &= ~0x10L;
	if (hasIntField())
		_fieldBitmask[0] |= 0x20L;
	else
		_fieldBitmask[0] &= ~0x20L;
	if (hasLongField())
		_fieldBitmask[0] |= 0x40L;
	else
		_fieldBitmask[0] &= ~0x40L;
	if (hasFloatField())
		_fieldBitmask[0] |= 0x80L;
	else
		_fieldBitmask[0] &= ~0x80L;
	if (hasDoubleField())
		_fieldBitmask[0] |= 0x100L;
	else
		_fieldBitmask[0] &= ~0x100L;
	if (hasDateField())
		_fieldBitmask[0] |= 0x200L;
	else
		_fieldBitmask[0] &= ~0x200L;
	if (hasCharField())
		_fieldBitmask[0] |= 0x400L;
	else
		_fieldBitmask[0] &= ~0x400L;
	if (hasCurrencyField())
		_fieldBitmask[0] |= 0x800L;
	else
		_fieldBitmask[0] &= ~0x800L;
	if (hasXRogLongKeyField())
		_fieldBitmask[0] |= 0x1000L;
	else
		_fieldBitmask[0] &= ~0x1000L;
	if (hasStringField())
		_fieldBitmask[0] |= 0x400000L;
	else
		_fieldBitmask[0] &= ~0x400000L;
	if (hasPooledStringField())
		_fieldBitmask[0] |= 0x800000L;
	else
		_fieldBitmask[0] &= ~0x800000L;
	// Recursion covers only the child objects reachable through the getters, which decode them
	// from the message if needed.
	if (getChild2Field() != null) {
		getChild2Field().syncFieldBitmask();
		}
	for (XIterator<? extends Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator(); _usrChild2ArrayFieldValues.hasNext();) {
		Child2 v = _usrChild2ArrayFieldValues.next();
		if (v != null) {v.syncFieldBitmask();}
		 }
}
	// Reverses syncFieldBitmask after a JSON read. Primitive getters are always serialized, so an
	// absent intField is written as 0 and reading it back marks it present; clearing every field
	// whose bit is zero restores the original absence. Bits that are set leave fields untouched.
	public final void desyncFieldBitmask() {
	if ((_fieldBitmask[0]  & 4L) == 0)
		clearBooleanField();
	if ((_fieldBitmask[0]  & 8L) == 0)
		clearByteField();
	if ((_fieldBitmask[0]  & 0x10L) == 0)
		clearShortField();
	if ((_fieldBitmask[0]  & 0x20L) == 0)
		clearIntField();
	if ((_fieldBitmask[0]  & 0x40L) == 0)
		clearLongField();
	if ((_fieldBitmask[0]  & 0x80L) == 0)
		clearFloatField();
	if ((_fieldBitmask[0]  & 0x100L) == 0)
		clearDoubleField();
	if ((_fieldBitmask[0]  & 0x200L) == 0)
		clearDateField();
	if ((_fieldBitmask[0]  & 0x400L) == 0)
		clearCharField();
	if ((_fieldBitmask[0]  & 0x800L) == 0)
		clearCurrencyField();
	if ((_fieldBitmask[0]  & 0x1000L) == 0)
		clearXRogLongKeyField();
	if ((_fieldBitmask[0]  & 0x400000L) == 0)
		clearStringField();
	if ((_fieldBitmask[0]  & 0x800000L) == 0)
		clearPooledStringField();
	// Nested children apply their own bitmasks, which were read into them during the same JSON
	// parse.
	if (getChild2Field() != null) {
		getChild2Field().desyncFieldBitmask();
		}
	for (XIterator<? extends Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator(); _usrChild2ArrayFieldValues.hasNext();) {
		Child2 v = _usrChild2ArrayFieldValues.next();
		if (v != null) {v.desyncFieldBitmask();}
		 }
}

	// Returns the builder and invalidates the built message, because any later change makes that
	// message stale. setMessage(ENCODING_TYPE_PROTOBUF, null) is called so the base node no longer holds the old
	// message either.
	private final Model.Child4.Builder builder() {
		// A builder is already live, so only a message that message() built from it since the last
		// edit has to be dropped.
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
				setMessage(ENCODING_TYPE_PROTOBUF, null);
			}
			return _protoBuilder;
		}
	
		// Only a built message exists: its contents are copied into a new builder, and xRogType is
		// set again from getType so the edited message keeps the node type.
		if (_protoMessage != null) {
			_protoBuilder = Model.Child4.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			setMessage(ENCODING_TYPE_PROTOBUF, null);
			return _protoBuilder;
		}
		
		// Neither form exists yet, so editing starts from an empty builder that carries only the
		// node type.
		_protoBuilder = Model.Child4.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	// Builds from the builder while keeping it, so later setters keep editing the same builder;
	// builder() discards this snapshot on the next edit.
	public final Model.Child4 message() {
		if (_protoMessage != null) return _protoMessage;
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		
		// With neither form present, an empty message carrying only xRogType is built and the
		// temporary builder is discarded, so isDirty() is false afterwards.
		_protoBuilder = Model.Child4.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	// Read path for every getter. It prefers the builder because the builder holds the latest
	// edits, never discards the message, and creates a builder only when neither form exists.
	private final Model.Child4OrBuilder messageOrBuilder() {
		if (_protoBuilder != null) return _protoBuilder;
		if (_protoMessage != null) return _protoMessage;
		_protoBuilder = Model.Child4.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	// Installs a parsed message as the node's state. The two getter calls decode the nested Child2
	// objects right away, because sync() rebuilds the builder's child2ArrayField list only from
	// _usrChild2ArrayField and would otherwise drop children that were never decoded.
	private final void message(Model.Child4 val) {
		_protoMessage = val;
		_protoBuilder = null;
		getChild2Field(); // populates _usrChild2Field
		getChild2ArrayField(); // populates _usrChild2ArrayField
		setMessage(ENCODING_TYPE_PROTOBUF, val);
	}

	// True whenever a builder exists or no message has been built. A freshly deserialized node has
	// a message and no builder, so it reports false; any setter or clear creates a builder and
	// turns this true.
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}
	
	// sync() finishes by building a message from the builder; that snapshot is returned, and
	// builder() then discards it from the node so later edits don't act on a message already
	// handed out.
	public final Model.Child4 serializeToProtobuf() {
		sync();
		Model.Child4 message = (Model.Child4)getMessage();
		builder();
		return message;
	}

	// Uses the shared Factory.mapper and decodes its output as UTF-8. Checked exceptions are
	// wrapped in RuntimeException, and runtime exceptions are rethrown unchanged.
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	// Fills _xFieldBitmask_ first so the JSON carries which optional scalars are really present,
	// because primitive getters are written even when absent.
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}
	// The argument must be a Model.Child4, or the cast throws ClassCastException; nothing has
	// changed by then except the cleared caches.
	public final Child4 deserializeFromProtobuf(com.google.protobuf.Message message) {
		clearCachedFieldValues();
		message((Model.Child4)message);
		return this;
	}

	// Clears all fields first and then has Jackson update this same instance through the annotated
	// setters, so fields missing from the JSON end up absent. Every failure, checked or not, is
	// wrapped in a RuntimeException.
	public final Child4 deserializeFromRawJson(String json) {
		try{
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Applies the bitmask read from the JSON after the plain read, clearing scalars that were
	// serialized only as defaults.
	public final Child4 deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}


	// Marks nested Child2 objects read-only as well, decoding them from the message first if they
	// are not cached yet.
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getChild2Field() != null)
			getChild2Field().setAsReadOnly();
		for (XIterator<? extends Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator(); _usrChild2ArrayFieldValues.hasNext();) {
			Child2 v = _usrChild2ArrayFieldValues.next();
			if (v != null) {v.setAsReadOnly();}
		}
	}

	// No rollback work is needed here: addChild and removeChild touch only the base node's slot
	// 32.
	protected final void onChildAddRollback(RogNode node) {
		
	}

	protected final void onChildRemoveRollback(RogNode node) {
		
	}
	// Only a Child1 is accepted, and it goes into slot 32, the same slot getChild1Field reads. Any
	// other node type, null included, ends in IllegalArgumentException because the processed flag
	// stays false.
	public final void addChild(IRogNode node) {
		boolean processed = false;
		if (!processed && (node instanceof Child1)) {
			setChild(32, (Child1)node);
			processed = true;
		}
		
			if (!processed)
				throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
	}
	// Any Child1 argument empties slot 32, whether or not it is the object stored there.
	public final void removeChild(IRogNode node) {
		boolean processed = false;
		if (!processed && (node instanceof Child1)) {
			setChild(32, null);
			processed = true;
		}
		
			if (!processed)
				throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
	}

	// No validation is applied; the value is not part of the protobuf message or the JSON output.
	public final void setFid(long fid) {this.fid = fid;}
	public final long getFid() {return fid;}

	
	/**
	 * Sets the node's long key by setting the "xRogLongKeyField" field.
	 * 
	 * @param key The value to set in the "xRogLongKeyField" field
	 * 
	 * @deprecated Use the "setXRogLongKeyField" method instead
	 */
	@Deprecated
	public final void setLongKey(long key) {
		setXRogLongKeyField(key);
	}
	
	/**
	 * Returns the value of the "xRogLongKeyField" field.
	 * 
	 * @return The key
	 */
	public final long getLongKey() {
		return getXRogLongKeyField();
	}
			
	// Returns a constant id; setFieldValue and the RogField accessors use the _fid constants
	// instead.
	public static final int getEnumFieldFieldId() {
		return 2;
	}

	// Enum constants are compared by identity, so setting the current value does nothing, not even
	// a builder write. A null value clears the field and records the change.
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		Enumeration old = getEnumField();
		if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
			if (val != null) {
				// The Java enum's val number selects the matching Model.Enumeration constant;
				// getEnumField maps it back through getNumber and fromValue.
				builder().setEnumField(Model.Enumeration.valueOf((val).val));
			} else {
				builder().clearEnumField();
			}
		}
	}
		
	// Omitted from JSON when absent, because an absent field reads as null here.
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final Enumeration getEnumField() {
		 Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
		 return val == null ? null : Enumeration.fromValue(val.getNumber());
	}

	// Clears go straight to the builder: unlike the setter, there is no read-only check and no
	// recordFieldUpdate. The other clear methods follow the same pattern.
	public final void clearEnumField() {
		builder().clearEnumField();
	}

	// Reports presence in the message or builder, which the primitive getters cannot show because
	// they return a default when the field is absent.
	public final boolean hasEnumField() {
		return messageOrBuilder().hasEnumField();
	}


	public static final int getEnumWithZeroFieldFieldId() {
		return 4;
	}

	// Same rules as setEnumField, converting through Model.EnumerationWithZero.
	@JsonProperty("enumWithZeroField")
	public final void setEnumWithZeroField(EnumerationWithZero val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		EnumerationWithZero old = getEnumWithZeroField();
		if (val != old) {
            recordFieldUpdate(_idxEnumWithZeroField, old, val);
			if (val != null) {
				builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf((val).val));
			} else {
				builder().clearEnumWithZeroField();
			}
		}
	}
		
	// Absent yields null; a present value goes through getNumber and
	// EnumerationWithZero.fromValue.
	@JsonProperty("enumWithZeroField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final EnumerationWithZero getEnumWithZeroField() {
		 Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
		 return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
	}

	public final void clearEnumWithZeroField() {
		builder().clearEnumWithZeroField();
	}

	public final boolean hasEnumWithZeroField() {
		return messageOrBuilder().hasEnumWithZeroField();
	}


	public static final int getBooleanFieldFieldId() {
		return 6;
	}

	// The builder is written even when nothing changed. For example, setBooleanField(false) on an
	// absent field records no update, because the old value also reads as false, yet
	// hasBooleanField() turns true afterwards. The numeric and char setters below behave the same
	// way.
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		boolean old = getBooleanField();
		if (val != old) {
            recordFieldUpdate(_idxBooleanField, (old), val);
		}
		builder().setBooleanField(val);
	}
		
	// Absent reads as false and is still written to JSON, which is why the bitmask is needed to
	// keep absence across a JSON round trip.
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final boolean getBooleanField() {
		 return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}

	public final void clearBooleanField() {
		builder().clearBooleanField();
	}

	public final boolean hasBooleanField() {
		return messageOrBuilder().hasBooleanField();
	}


	public static final int getByteFieldFieldId() {
		return 8;
	}

	// Change detection compares against getByteField(), which returns 0 when the field is absent,
	// so setting 0 records nothing but still marks the field present.
	@JsonProperty("byteField")
	public final void setByteField(byte val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		byte old = getByteField();
		if (val != old) {
            recordFieldUpdate(_idxByteField, (old), val);
		}
		builder().setByteField(val);
	}
		
	// The stored value is narrowed with a cast, so a value of 300 in a message parsed from
	// elsewhere reads back as 44.
	@JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final byte getByteField() {
		 return (byte)(messageOrBuilder().hasByteField() ? messageOrBuilder().getByteField() : 0);
	}

	public final void clearByteField() {
		builder().clearByteField();
	}

	public final boolean hasByteField() {
		return messageOrBuilder().hasByteField();
	}


	public static final int getShortFieldFieldId() {
		return 10;
	}

	// Same write-always pattern as setByteField; the getter narrows the stored value to short.
	@JsonProperty("shortField")
	public final void setShortField(short val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		short old = getShortField();
		if (val != old) {
            recordFieldUpdate(_idxShortField, (old), val);
		}
		builder().setShortField(val);
	}
		
	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final short getShortField() {
		 return (short)(messageOrBuilder().hasShortField() ? messageOrBuilder().getShortField() : 0);
	}

	public final void clearShortField() {
		builder().clearShortField();
	}

	public final boolean hasShortField() {
		return messageOrBuilder().hasShortField();
	}


	public static final int getIntFieldFieldId() {
		return 12;
	}

	// Same write-always pattern; absent reads as 0 and is still written to JSON.
	@JsonProperty("intField")
	public final void setIntField(int val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		int old = getIntField();
		if (val != old) {
            recordFieldUpdate(_idxIntField, (old), val);
		}
		builder().setIntField(val);
	}
		
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final int getIntField() {
		 return (messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0);
	}

	public final void clearIntField() {
		builder().clearIntField();
	}

	public final boolean hasIntField() {
		return messageOrBuilder().hasIntField();
	}


	public static final int getLongFieldFieldId() {
		return 14;
	}

	// Same write-always pattern; absent reads as 0L.
	@JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		long old = getLongField();
		if (val != old) {
            recordFieldUpdate(_idxLongField, (old), val);
		}
		builder().setLongField(val);
	}
		
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final long getLongField() {
		 return (messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L);
	}

	public final void clearLongField() {
		builder().clearLongField();
	}

	public final boolean hasLongField() {
		return messageOrBuilder().hasLongField();
	}


	public static final int getFloatFieldFieldId() {
		return 16;
	}

	// Change detection uses !=, so a NaN always counts as a change, while 0.0f replacing -0.0f
	// does not, even though the builder stores the new sign.
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		float old = getFloatField();
		if (val != old) {
            recordFieldUpdate(_idxFloatField, (old), val);
		}
		builder().setFloatField(val);
	}
		
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final float getFloatField() {
		 return (messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : (float)0);
	}

	public final void clearFloatField() {
		builder().clearFloatField();
	}

	public final boolean hasFloatField() {
		return messageOrBuilder().hasFloatField();
	}


	public static final int getDoubleFieldFieldId() {
		return 18;
	}

	// Same != comparison as setFloatField, with the same NaN and signed-zero behaviour.
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		double old = getDoubleField();
		if (val != old) {
            recordFieldUpdate(_idxDoubleField, (old), val);
		}
		builder().setDoubleField(val);
	}
		
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final double getDoubleField() {
		 return (messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : (double)0);
	}

	public final void clearDoubleField() {
		builder().clearDoubleField();
	}

	public final boolean hasDoubleField() {
		return messageOrBuilder().hasDoubleField();
	}


	public static final int getDateFieldFieldId() {
		return 28;
	}

	// Dates are compared with equals and stored as epoch milliseconds from getTime(); null clears
	// the field. The caller's Date object is not kept, so later changes to it don't reach the
	// node.
	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		Date old = getDateField();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxDateField, old, val);
		}
		if (val != null) {
			builder().setDateField((val).getTime());
		} else {
			builder().clearDateField();
		}
	}
		
	// Returns a new Date on each call, so changing the returned object leaves the stored
	// milliseconds unchanged.
	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final Date getDateField() {
		 return messageOrBuilder().hasDateField() ? (new Date(messageOrBuilder().getDateField())) : null;
	}

	// Any negative value clears the field rather than storing it, and is recorded as a null Date.
	// For example, -1 (what getDateFieldAsTimestamp returns when absent) clears, while 0 stores
	// the epoch.
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		long old = getDateFieldAsTimestamp();
		if (val != old) {
            recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, val >= 0 ? new Date(val) : null);
		}
		if (val >= 0) {
			builder().setDateField(val);
		} else {
			builder().clearDateField();
		}
	}
		
	// Uses -1 to mean absent, so a stored negative timestamp that came from a parsed message can't
	// be told apart from absence here.
	public final long getDateFieldAsTimestamp() {
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1; 
	}

	public final void clearDateField() {
		builder().clearDateField();
	}

	public final boolean hasDateField() {
		return messageOrBuilder().hasDateField();
	}


	public static final int getCharFieldFieldId() {
		return 30;
	}

	// Same write-always pattern; the getter narrows the stored value to char.
	@JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		char old = getCharField();
		if (val != old) {
            recordFieldUpdate(_idxCharField, (old), val);
		}
		builder().setCharField(val);
	}
		
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final char getCharField() {
		 return (char)(messageOrBuilder().hasCharField() ? messageOrBuilder().getCharField() : 0);
	}

	public final void clearCharField() {
		builder().clearCharField();
	}

	public final boolean hasCharField() {
		return messageOrBuilder().hasCharField();
	}


	public static final int getCurrencyFieldFieldId() {
		return 32;
	}

	// Currencies are compared with equals and stored by their currency code; null clears the
	// field.
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		Currency old = getCurrencyField();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxCurrencyField, old, val);
		}
		if (val != null) {
			builder().setCurrencyField((val).getCurrencyCode());
		} else {
			builder().clearCurrencyField();
		}
	}
		
	// Currency.getInstance rebuilds the object from the stored code and throws
	// IllegalArgumentException if the code is not a known currency.
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final Currency getCurrencyField() {
		 return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}

	public final void clearCurrencyField() {
		builder().clearCurrencyField();
	}

	public final boolean hasCurrencyField() {
		return messageOrBuilder().hasCurrencyField();
	}


    // Returns a constant id, separate from _fidXRogLongKeyField, which the accessors use.
    public static final int getXRogLongKeyFieldFieldId() {
			return 32767;
    }

	// Same write-always pattern as the other primitive setters; setLongKey delegates here.
	@JsonProperty("xRogLongKeyField")
	public final void setXRogLongKeyField(long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		long old = getXRogLongKeyField();
		if (val != old) {
            recordFieldUpdate(_idxXRogLongKeyField, (old), val);
		}
		builder().setXRogLongKeyField(val);
	}
		
	@JsonProperty("xRogLongKeyField")
	@JsonInclude(JsonInclude.Include.ALWAYS) 
	public final long getXRogLongKeyField() {
		 return (messageOrBuilder().hasXRogLongKeyField() ? messageOrBuilder().getXRogLongKeyField() : 0L);
	}

	public final void clearXRogLongKeyField() {
		builder().clearXRogLongKeyField();
	}

	public final boolean hasXRogLongKeyField() {
		return messageOrBuilder().hasXRogLongKeyField();
	}


	public static final int getEnumArrayFieldFieldId() {
		return 3;
	}

		// Arrays are compared by reference, so passing back the very array the getter returned
		// changes nothing, even if its elements were edited in place. Otherwise the caller's array
		// becomes the cache without being copied, and the builder list is rebuilt from it with
		// null elements skipped.
		@JsonProperty("enumArrayField")
		public final void setEnumArrayField(Enumeration[] val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val != getEnumArrayField()) {	
				
				// The id passed equals _fidEnumArrayField, and the old array goes with it as the
				// prior value.
				recordFieldUpdate(17L, getEnumArrayField());
				_usrEnumArrayField = val;
				builder().clearEnumArrayField();
				if (val != null) {
					for (int i = 0; i < val.length; i++) {
						if (val[i] != null) {
							builder().addEnumArrayField(Model.Enumeration.valueOf((val[i]).val));
						}
					}
				}
			}
		}
	
		// A null iterator clears the field and an empty one stores a zero-length array. Either way
		// the iterator is left rewound for the caller.
		@JsonIgnore
		public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {setEnumArrayField(null); return;}
			val.toFirst();
			if (!val.hasNext()) {
				setEnumArrayField(new Enumeration[0]);
				return;
			} else {
				Enumeration[] vArray;
				// An array-backed iterator hands over its backing array directly when its length
				// equals the slice length. Otherwise only the slice is copied: an iterator over 10
				// elements with offset 2 and length 3 yields a new 3-element array taken from
				// indices 2 to 4.
				if (val instanceof XArrayIterator<?>) {
					XArrayIterator<? extends Enumeration> arrayIterator = (XArrayIterator<? extends Enumeration>)(XArrayIterator<?>)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new Enumeration[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
				} else {
					// Any other iterator is walked twice: once to count, then again after
					// toFirst() to fill an array of exactly that size.
					int len = 0;
					while (val.hasNext()) {
						val.next();len++;
					}
					vArray = new Enumeration[len];
					val.toFirst();
					for (int i = 0; i < len; i++) {
						vArray[i] = (val.next());
					}
					val.toFirst();
				}
							setEnumArrayField(vArray);
			}
		}

		@JsonIgnore
		public final void addEnumArrayField(Enumeration val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {
				return;
			}
			// make sure existing values held only in the message are cached before appending
			getEnumArrayField();
			// The existing elements are copied into a new array one longer, so appending to 3
			// elements builds a 4-element array. The setter then sees a new reference and rebuilds
			// the whole builder list.
			Enumeration[] vArray;
			if (_usrEnumArrayField == null) {
				vArray = new Enumeration[1];
				vArray[0] = val;
			} else {			
				vArray = new Enumeration[_usrEnumArrayField.length + 1];
				System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
				vArray[vArray.length - 1] = val;
			}
			setEnumArrayField(vArray);
		}

		// Records an update without comparing values, and leaves the cache null so the next getter
		// decodes the list back from the builder. Null list entries are skipped.
		@JsonIgnore
		public final void setEnumArrayFieldList(List<Enumeration> val) { 
			if (readOnly)
				throw new IllegalStateException("node is read only");

			recordFieldUpdate(17L, getEnumArrayField());
			_usrEnumArrayField = null;
			builder().clearEnumArrayField();
			if (val != null) {
				for (int i = 0; i < val.size(); i++) {
					Enumeration v = val.get(i);
					if (v != null) {
						builder().addEnumArrayField(Model.Enumeration.valueOf((v).val));					
					}
				}
			}
		}

		// Decodes the proto enum list once into the cache and then returns that same array, so
		// edits to its elements change what later getters see without touching the builder.
		@JsonProperty("enumArrayField")
		@JsonInclude(JsonInclude.Include.NON_EMPTY) 
		public final Enumeration[] getEnumArrayField() {
			if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
				_usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
				int i = 0;
				for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
					_usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
				}
			}
			return _usrEnumArrayField;
		}

		// Falls back to the shared Enumeration.EMPTY_ARRAY instead of returning null.
		public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
			Enumeration[] val = getEnumArrayField();
			return val != null ? val : Enumeration.EMPTY_ARRAY;
		}		
		
				
	
		// Builds a new list on every call, so adding to or removing from it does not change the
		// node.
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
	
		// Iterates over the cached array itself, or over an empty array when the field is absent.
		@JsonIgnore
		public final XIterator<Enumeration> getEnumArrayFieldIterator() {
			return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
		}
		
	
		// Builder and cache are cleared together, so the next getter finds both empty and returns
		// null.
		public final void clearEnumArrayField() {
			 builder().clearEnumArrayField();
			_usrEnumArrayField = null;
		} // clearEnumArrayField
	
	
	public static final int getEnumWithZeroArrayFieldFieldId() {
		return 5;
	}

		// Same reference comparison, caching and null skipping as setEnumArrayField, converting
		// through Model.EnumerationWithZero.
		@JsonProperty("enumWithZeroArrayField")
		public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val != getEnumWithZeroArrayField()) {	
				
				recordFieldUpdate(18L, getEnumWithZeroArrayField());
				_usrEnumWithZeroArrayField = val;
				builder().clearEnumWithZeroArrayField();
				if (val != null) {
					for (int i = 0; i < val.length; i++) {
						if (val[i] != null) {
							builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf((val[i]).val));
						}
					}
				}
			}
		}
	
		// Same handling as setEnumArrayFieldFrom: null clears, empty stores a zero-length array,
		// and array-backed iterators are used without copying when the lengths match.
		@JsonIgnore
		public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {setEnumWithZeroArrayField(null); return;}
			val.toFirst();
			if (!val.hasNext()) {
				setEnumWithZeroArrayField(new EnumerationWithZero[0]);
				return;
			} else {
				EnumerationWithZero[] vArray;
				if (val instanceof XArrayIterator<?>) {
					XArrayIterator<? extends EnumerationWithZero> arrayIterator = (XArrayIterator<? extends EnumerationWithZero>)(XArrayIterator<?>)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new EnumerationWithZero[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();len++;
					}
					vArray = new EnumerationWithZero[len];
					val.toFirst();
					for (int i = 0; i < len; i++) {
						vArray[i] = (val.next());
					}
					val.toFirst();
				}
							setEnumWithZeroArrayField(vArray);
			}
		}

		@JsonIgnore
		public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {
				return;
			}
			// make sure existing values held only in the message are cached before appending
			getEnumWithZeroArrayField();
			EnumerationWithZero[] vArray;
			if (_usrEnumWithZeroArrayField == null) {
				vArray = new EnumerationWithZero[1];
				vArray[0] = val;
			} else {			
				vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
				System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
				vArray[vArray.length - 1] = val;
			}
			setEnumWithZeroArrayField(vArray);
		}

		// Records without comparing and leaves the cache null for the getter to rebuild.
		@JsonIgnore
		public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) { 
			if (readOnly)
				throw new IllegalStateException("node is read only");

			recordFieldUpdate(18L, getEnumWithZeroArrayField());
			_usrEnumWithZeroArrayField = null;
			builder().clearEnumWithZeroArrayField();
			if (val != null) {
				for (int i = 0; i < val.size(); i++) {
					EnumerationWithZero v = val.get(i);
					if (v != null) {
						builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf((v).val));					
					}
				}
			}
		}

		// Decodes once into the cache and returns the cached array afterwards.
		@JsonProperty("enumWithZeroArrayField")
		@JsonInclude(JsonInclude.Include.NON_EMPTY) 
		public final EnumerationWithZero[] getEnumWithZeroArrayField() {
			if (_usrEnumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
				_usrEnumWithZeroArrayField = new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
				int i = 0;
				for (Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
					_usrEnumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
				}
			}
			return _usrEnumWithZeroArrayField;
		}

		public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
			EnumerationWithZero[] val = getEnumWithZeroArrayField();
			return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
		}		
		
				
	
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
	
		@JsonIgnore
		public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
			return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
		}
		
	
		public final void clearEnumWithZeroArrayField() {
			 builder().clearEnumWithZeroArrayField();
			_usrEnumWithZeroArrayField = null;
		} // clearEnumWithZeroArrayField
	
	
	public static final int getBooleanArrayFieldFieldId() {
		return 7;
	}

		// Reference comparison as with the other array setters; the caller's array becomes the
		// cache and each element is boxed into the builder.
		@JsonProperty("booleanArrayField")
		public final void setBooleanArrayField(boolean[] val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val != getBooleanArrayField()) {	
				
				recordFieldUpdate(19L, getBooleanArrayField());
				_usrBooleanArrayField = val;
				builder().clearBooleanArrayField();
				if (val != null) {
					for (boolean v : val) {
						builder().addBooleanArrayField(Boolean.valueOf(v));
					}
				}
			}
		}
	
		// Unlike the object-array variants, a non-array iterator is streamed straight into the
		// builder with the cache nulled, and the getter decodes it later.
		@JsonIgnore
		public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {setBooleanArrayField(null); return;}
			val.toFirst();
			if (!val.hasNext()) {
				setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
				return;
			} else {
				boolean[] vArray;
				// The iterator's backing array is stored as the cache when lengths match, so later
				// writes through that array show up in getBooleanArrayField() but not in the
				// builder.
				if (val instanceof XBooleanArrayIterator) {
					XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new boolean[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
					setBooleanArrayField(vArray); val.toFirst();
				} else {
					recordFieldUpdate(19L, getBooleanArrayField());
					_usrBooleanArrayField = null;
					builder().clearBooleanArrayField();
					while (val.hasNext()) {
						boolean v = val.next();
						builder().addBooleanArrayField(Boolean.valueOf(v));				
					}
					val.toFirst();
				}
			}
		}

		// Appends only to the builder and drops the cache, so the next getter decodes the full
		// list again, new element included. The getter call first supplies the old array for
		// recording.
		@JsonIgnore
		public final void addBooleanArrayField(boolean v) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			recordFieldUpdate(19L, getBooleanArrayField());
			_usrBooleanArrayField = null;
			builder().addBooleanArrayField(Boolean.valueOf(v));
			}

		// Same lazy decode as the other array getters: null when the proto list is empty and no
		// array is cached.
		@JsonProperty("booleanArrayField")
		@JsonInclude(JsonInclude.Include.NON_EMPTY) 
		public final boolean[] getBooleanArrayField() {
			if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
				_usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
				int i = 0;
				for (boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
					_usrBooleanArrayField[i++] = val;
				}
			}
			return _usrBooleanArrayField;
		}

		public final boolean[] getBooleanArrayFieldEmptyIfNull() {
			boolean[] val = getBooleanArrayField();
			return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
		}		
		
				
	
		@JsonIgnore
		public final XBooleanIterator getBooleanArrayFieldIterator() {
			return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
		}
		
	
		public final void clearBooleanArrayField() {
			 builder().clearBooleanArrayField();
			_usrBooleanArrayField = null;
		} // clearBooleanArrayField
	
	
	public static final int getByteArrayFieldFieldId() {
		return 9;
	}

		// Each byte is widened to an int for the proto list; the getter narrows it back with a
		// cast.
		@JsonProperty("byteArrayField")
		public final void setByteArrayField(byte[] val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val != getByteArrayField()) {	
				
				recordFieldUpdate(20L, getByteArrayField());
				_usrByteArrayField = val;
				builder().clearByteArrayField();
				if (val != null) {
					for (byte v : val) {
						builder().addByteArrayField(Integer.valueOf(v));
					}
				}
			}
		}
	
		// Same three paths as setBooleanArrayFieldFrom: null, empty, or array-backed versus
		// streamed.
		@JsonIgnore
		public final void setByteArrayFieldFrom(XByteIterator val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {setByteArrayField(null); return;}
			val.toFirst();
			if (!val.hasNext()) {
				setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
				return;
			} else {
				byte[] vArray;
				if (val instanceof XByteArrayIterator) {
					XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new byte[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
					setByteArrayField(vArray); val.toFirst();
				} else {
					recordFieldUpdate(20L, getByteArrayField());
					_usrByteArrayField = null;
					builder().clearByteArrayField();
					while (val.hasNext()) {
						byte v = val.next();
						builder().addByteArrayField(Integer.valueOf(v));				
					}
					val.toFirst();
				}
			}
		}

		// Appends to the builder and invalidates the cache, like addBooleanArrayField.
		@JsonIgnore
		public final void addByteArrayField(byte v) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			recordFieldUpdate(20L, getByteArrayField());
			_usrByteArrayField = null;
			builder().addByteArrayField(Integer.valueOf(v));
			}

		// Stored ints are narrowed with (byte), so an out-of-range value from a parsed message
		// wraps.
		@JsonProperty("byteArrayField")
		@JsonInclude(JsonInclude.Include.NON_EMPTY) 
		public final byte[] getByteArrayField() {
			if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
				_usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
				int i = 0;
				for (int val : messageOrBuilder().getByteArrayFieldList()) {
					_usrByteArrayField[i++] = (byte)val;
				}
			}
			return _usrByteArrayField;
		}

		public final byte[] getByteArrayFieldEmptyIfNull() {
			byte[] val = getByteArrayField();
			return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
		}		
		
				
	
		@JsonIgnore
		public final XByteIterator getByteArrayFieldIterator() {
			return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
		}
		
	
		public final void clearByteArrayField() {
			 builder().clearByteArrayField();
			_usrByteArrayField = null;
		} // clearByteArrayField
	
	
	public static final int getShortArrayFieldFieldId() {
		return 11;
	}

		// Shorts are widened to ints for the proto list and narrowed back by the getter.
		@JsonProperty("shortArrayField")
		public final void setShortArrayField(short[] val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val != getShortArrayField()) {	
				
				recordFieldUpdate(21L, getShortArrayField());
				_usrShortArrayField = val;
				builder().clearShortArrayField();
				if (val != null) {
					for (short v : val) {
						builder().addShortArrayField(Integer.valueOf(v));
					}
				}
			}
		}
	
		@JsonIgnore
		public final void setShortArrayFieldFrom(XShortIterator val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {setShortArrayField(null); return;}
			val.toFirst();
			if (!val.hasNext()) {
				setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
				return;
			} else {
				short[] vArray;
				if (val instanceof XShortArrayIterator) {
					XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new short[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
					setShortArrayField(vArray); val.toFirst();
				} else {
					recordFieldUpdate(21L, getShortArrayField());
					_usrShortArrayField = null;
					builder().clearShortArrayField();
					while (val.hasNext()) {
						short v = val.next();
						builder().addShortArrayField(Integer.valueOf(v));				
					}
					val.toFirst();
				}
			}
		}

		@JsonIgnore
		public final void addShortArrayField(short v) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			recordFieldUpdate(21L, getShortArrayField());
			_usrShortArrayField = null;
			builder().addShortArrayField(Integer.valueOf(v));
			}

		@JsonProperty("shortArrayField")
		@JsonInclude(JsonInclude.Include.NON_EMPTY) 
		public final short[] getShortArrayField() {
			if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
				_usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
				int i = 0;
				for (int val : messageOrBuilder().getShortArrayFieldList()) {
					_usrShortArrayField[i++] = (short)val;
				}
			}
			return _usrShortArrayField;
		}

		public final short[] getShortArrayFieldEmptyIfNull() {
			short[] val = getShortArrayField();
			return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
		}		
		
				
	
		@JsonIgnore
		public final XShortIterator getShortArrayFieldIterator() {
			return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
		}
		
	
		public final void clearShortArrayField() {
			 builder().clearShortArrayField();
			_usrShortArrayField = null;
		} // clearShortArrayField
	
	
	public static final int getIntArrayFieldFieldId() {
		return 13;
	}

		// Same reference comparison and caching as the other primitive array setters.
		@JsonProperty("intArrayField")
		public final void setIntArrayField(int[] val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val != getIntArrayField()) {	
				
				recordFieldUpdate(22L, getIntArrayField());
				_usrIntArrayField = val;
				builder().clearIntArrayField();
				if (val != null) {
					for (int v : val) {
						builder().addIntArrayField(Integer.valueOf(v));
					}
				}
			}
		}
	
		@JsonIgnore
		public final void setIntArrayFieldFrom(XIntIterator val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {setIntArrayField(null); return;}
			val.toFirst();
			if (!val.hasNext()) {
				setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
				return;
			} else {
				int[] vArray;
				if (val instanceof XIntArrayIterator) {
					XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new int[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
					setIntArrayField(vArray); val.toFirst();
				} else {
					recordFieldUpdate(22L, getIntArrayField());
					_usrIntArrayField = null;
					builder().clearIntArrayField();
					while (val.hasNext()) {
						int v = val.next();
						builder().addIntArrayField(Integer.valueOf(v));				
					}
					val.toFirst();
				}
			}
		}

		@JsonIgnore
		public final void addIntArrayField(int v) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			recordFieldUpdate(22L, getIntArrayField());
			_usrIntArrayField = null;
			builder().addIntArrayField(Integer.valueOf(v));
			}

		@JsonProperty("intArrayField")
		@JsonInclude(JsonInclude.Include.NON_EMPTY) 
		public final int[] getIntArrayField() {
			if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
				_usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
				int i = 0;
				for (int val : messageOrBuilder().getIntArrayFieldList()) {
					_usrIntArrayField[i++] = val;
				}
			}
			return _usrIntArrayField;
		}

		public final int[] getIntArrayFieldEmptyIfNull() {
			int[] val = getIntArrayField();
			return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
		}		
		
				
	
		@JsonIgnore
		public final XIntIterator getIntArrayFieldIterator() {
			return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
		}
		
	
		public final void clearIntArrayField() {
			 builder().clearIntArrayField();
			_usrIntArrayField = null;
		} // clearIntArrayField
	
	
	public static final int getLongArrayFieldFieldId() {
		return 15;
	}

		// Same pattern with boxed Long elements.
		@JsonProperty("longArrayField")
		public final void setLongArrayField(long[] val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val != getLongArrayField()) {	
				
				recordFieldUpdate(23L, getLongArrayField());
				_usrLongArrayField = val;
				builder().clearLongArrayField();
				if (val != null) {
					for (long v : val) {
						builder().addLongArrayField(Long.valueOf(v));
					}
				}
			}
		}
	
		@JsonIgnore
		public final void setLongArrayFieldFrom(XLongIterator val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {setLongArrayField(null); return;}
			val.toFirst();
			if (!val.hasNext()) {
				setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
				return;
			} else {
				long[] vArray;
				if (val instanceof XLongArrayIterator) {
					XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new long[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
					setLongArrayField(vArray); val.toFirst();
				} else {
					recordFieldUpdate(23L, getLongArrayField());
					_usrLongArrayField = null;
					builder().clearLongArrayField();
					while (val.hasNext()) {
						long v = val.next();
						builder().addLongArrayField(Long.valueOf(v));				
					}
					val.toFirst();
				}
			}
		}

		@JsonIgnore
		public final void addLongArrayField(long v) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			recordFieldUpdate(23L, getLongArrayField());
			_usrLongArrayField = null;
			builder().addLongArrayField(Long.valueOf(v));
			}

		@JsonProperty("longArrayField")
		@JsonInclude(JsonInclude.Include.NON_EMPTY) 
		public final long[] getLongArrayField() {
			if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
				_usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
				int i = 0;
				for (long val : messageOrBuilder().getLongArrayFieldList()) {
					_usrLongArrayField[i++] = val;
				}
			}
			return _usrLongArrayField;
		}

		public final long[] getLongArrayFieldEmptyIfNull() {
			long[] val = getLongArrayField();
			return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
		}		
		
				
	
		@JsonIgnore
		public final XLongIterator getLongArrayFieldIterator() {
			return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
		}
		
	
		public final void clearLongArrayField() {
			 builder().clearLongArrayField();
			_usrLongArrayField = null;
		} // clearLongArrayField
	
	
	public static final int getFloatArrayFieldFieldId() {
		return 17;
	}

		// Same pattern with boxed Float elements.
		@JsonProperty("floatArrayField")
		public final void setFloatArrayField(float[] val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val != getFloatArrayField()) {	
				
				recordFieldUpdate(24L, getFloatArrayField());
				_usrFloatArrayField = val;
				builder().clearFloatArrayField();
				if (val != null) {
					for (float v : val) {
						builder().addFloatArrayField(Float.valueOf(v));
					}
				}
			}
		}
	
		@JsonIgnore
		public final void setFloatArrayFieldFrom(XFloatIterator val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {setFloatArrayField(null); return;}
			val.toFirst();
			if (!val.hasNext()) {
				setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
				return;
			} else {
				float[] vArray;
				if (val instanceof XFloatArrayIterator) {
					XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new float[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
					setFloatArrayField(vArray); val.toFirst();
				} else {
					recordFieldUpdate(24L, getFloatArrayField());
					_usrFloatArrayField = null;
					builder().clearFloatArrayField();
					while (val.hasNext()) {
						float v = val.next();
						builder().addFloatArrayField(Float.valueOf(v));				
					}
					val.toFirst();
				}
			}
		}

		@JsonIgnore
		public final void addFloatArrayField(float v) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			recordFieldUpdate(24L, getFloatArrayField());
			_usrFloatArrayField = null;
			builder().addFloatArrayField(Float.valueOf(v));
			}

		@JsonProperty("floatArrayField")
		@JsonInclude(JsonInclude.Include.NON_EMPTY) 
		public final float[] getFloatArrayField() {
			if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
				_usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
				int i = 0;
				for (float val : messageOrBuilder().getFloatArrayFieldList()) {
					_usrFloatArrayField[i++] = val;
				}
			}
			return _usrFloatArrayField;
		}

		public final float[] getFloatArrayFieldEmptyIfNull() {
			float[] val = getFloatArrayField();
			return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
		}		
		
				
	
		@JsonIgnore
		public final XFloatIterator getFloatArrayFieldIterator() {
			return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
		}
		
	
		public final void clearFloatArrayField() {
			 builder().clearFloatArrayField();
			_usrFloatArrayField = null;
		} // clearFloatArrayField
	
	
	public static final int getDoubleArrayFieldFieldId() {
		return 19;
	}

		// Same pattern with boxed Double elements.
		@JsonProperty("doubleArrayField")
		public final void setDoubleArrayField(double[] val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val != getDoubleArrayField()) {	
				
				recordFieldUpdate(25L, getDoubleArrayField());
				_usrDoubleArrayField = val;
				builder().clearDoubleArrayField();
				if (val != null) {
					for (double v : val) {
						builder().addDoubleArrayField(Double.valueOf(v));
					}
				}
			}
		}
	
		@JsonIgnore
		public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {setDoubleArrayField(null); return;}
			val.toFirst();
			if (!val.hasNext()) {
				setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
				return;
			} else {
				double[] vArray;
				if (val instanceof XDoubleArrayIterator) {
					XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new double[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
					setDoubleArrayField(vArray); val.toFirst();
				} else {
					recordFieldUpdate(25L, getDoubleArrayField());
					_usrDoubleArrayField = null;
					builder().clearDoubleArrayField();
					while (val.hasNext()) {
						double v = val.next();
						builder().addDoubleArrayField(Double.valueOf(v));				
					}
					val.toFirst();
				}
			}
		}

		@JsonIgnore
		public final void addDoubleArrayField(double v) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			recordFieldUpdate(25L, getDoubleArrayField());
			_usrDoubleArrayField = null;
			builder().addDoubleArrayField(Double.valueOf(v));
			}

		@JsonProperty("doubleArrayField")
		@JsonInclude(JsonInclude.Include.NON_EMPTY) 
		public final double[] getDoubleArrayField() {
			if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
				_usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
				int i = 0;
				for (double val : messageOrBuilder().getDoubleArrayFieldList()) {
					_usrDoubleArrayField[i++] = val;
				}
			}
			return _usrDoubleArrayField;
		}

		public final double[] getDoubleArrayFieldEmptyIfNull() {
			double[] val = getDoubleArrayField();
			return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
		}		
		
				
	
		@JsonIgnore
		public final XDoubleIterator getDoubleArrayFieldIterator() {
			return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
		}
		
	
		public final void clearDoubleArrayField() {
			 builder().clearDoubleArrayField();
			_usrDoubleArrayField = null;
		} // clearDoubleArrayField
	
	
	public static final int getStringFieldFieldId() {
		return 20;
	}

	// Strings are compared with equals, so setting an equal string records nothing, but the
	// builder is still written. Null clears the field.
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		String old = getStringField();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxStringField, old, val);
		}
		if (val != null) {
			builder().setStringField((val));
		} else {
			builder().clearStringField();
		}
	}
		
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final String getStringField() {
		 return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}

	// Only an immutable XString is accepted; a mutable one throws IllegalArgumentException before
	// anything changes. A null, uninitialized or null-valued XString clears the field.
	@JsonIgnore
	public final void lendStringField(XString val) {
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setStringField(val.getValue());
		} else {
			setStringField((String)null);
		}
	}
	
	// Stores the decimal text of the number, so 42 becomes "42" and -7 becomes "-7".
	@JsonIgnore
	public final void setStringFieldFrom(long val) {setStringField(String.valueOf(val));}
	
	// Returns null when the field is absent; otherwise it has the factory create a value from the
	// string, with false as the second argument.
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		String val = getStringField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}
	
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {setStringField(val != null ? val.getValue() : null);}
	
	// Writes the current value, possibly null, into the given XString; a null target throws
	// NullPointerException.
	@JsonIgnore
	public final void getStringFieldTo(XString val) {val.setValue(getStringField());}

	// Passes the current value, which may be null, to XString.create on each call.
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		 return XString.create(getStringField());
	}

	public final void clearStringField() {
		builder().clearStringField();
	}

	public final boolean hasStringField() {
		return messageOrBuilder().hasStringField();
	}


	public static final int getPooledStringFieldFieldId() {
		return 32718;
	}

	// Same rules as setStringField, applied to the pooled string slot.
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		String old = getPooledStringField();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxPooledStringField, old, val);
		}
		if (val != null) {
			builder().setPooledStringField((val));
		} else {
			builder().clearPooledStringField();
		}
	}
		
	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final String getPooledStringField() {
		 return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}

	// Same rules as lendStringField: mutable values are rejected and null-like values clear the
	// field.
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setPooledStringField(val.getValue());
		} else {
			setPooledStringField((String)null);
		}
	}
	
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {setPooledStringField(String.valueOf(val));}
	
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		String val = getPooledStringField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}
	
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {setPooledStringField(val != null ? val.getValue() : null);}
	
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val) {val.setValue(getPooledStringField());}

	@JsonIgnore
	public final XString getPooledStringFieldUnsafe() {
		 return XString.create(getPooledStringField());
	}

	public final void clearPooledStringField() {
		builder().clearPooledStringField();
	}

	public final boolean hasPooledStringField() {
		return messageOrBuilder().hasPooledStringField();
	}


	public static final int getStringArrayFieldFieldId() {
		return 21;
	}

		// Null elements are rejected before anything changes, so a failing call leaves the node as
		// it was. After that the caller's array becomes the cache and each string is copied into
		// the builder.
		@JsonProperty("stringArrayField")
		public final void setStringArrayField(String[] val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val != null && val.length > 0) {
				for (int i = 0; i < val.length; i++) {
					if (val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			
			if (val != getStringArrayField()) {	
				
				recordFieldUpdate(28L, getStringArrayField());
				_usrStringArrayField = val;
				builder().clearStringArrayField();
				if (val != null) {
					for (String v : val) {
						// new String(v) puts a separate String object into the builder, not the
						// caller's instance.
						builder().addStringArrayField(new String(v));
					}
				}
			}
		}
	
		// The first pass only checks for null elements and rewinds, so a null fails the call
		// before any change; the second pass fills the field.
		@JsonIgnore
		public final void setStringArrayFieldFrom(XIterator<String> val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {setStringArrayField(null); return;}
	
			if (val.toFirst().hasNext()) {
				while (val.hasNext()) {
					if (val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
				}
				val.toFirst();
			}
	val.toFirst();
			if (!val.hasNext()) {
				setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
				return;
			} else {
				String[] vArray;
				if (val instanceof XStringArrayIterator) {
					XStringArrayIterator arrayIterator = (XStringArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new String[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
					setStringArrayField(vArray); val.toFirst();
				} else {
					// A non-array iterator is streamed into the builder with the cache nulled, as
					// with the primitive variants.
					recordFieldUpdate(28L, getStringArrayField());
					_usrStringArrayField = null;
					builder().clearStringArrayField();
					while (val.hasNext()) {
						String v = val.next();
						builder().addStringArrayField(new String(v));				
					}
					val.toFirst();
				}
			}
		}

		// Null is rejected with NullPointerException, unlike addEnumArrayField, which ignores it.
		@JsonIgnore
		public final void addStringArrayField(String v) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (v == null) throw new NullPointerException("Can't add a null value to an array field.");

			recordFieldUpdate(28L, getStringArrayField());
			_usrStringArrayField = null;
			builder().addStringArrayField(new String(v));
			}

		// Decodes the proto string list into the cache once and returns that same array
		// afterwards.
		@JsonProperty("stringArrayField")
		@JsonInclude(JsonInclude.Include.NON_EMPTY) 
		public final String[] getStringArrayField() {
			if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
				_usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
				int i = 0;
				for (String val : messageOrBuilder().getStringArrayFieldList()) {
					_usrStringArrayField[i++] = val;
				}
			}
			return _usrStringArrayField;
		}

		public final String[] getStringArrayFieldEmptyIfNull() {
			String[] val = getStringArrayField();
			return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
		}		
		
				
	
		@JsonIgnore
		public final XStringIterator getStringArrayFieldIterator() {
			return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
		}
		
	
		public final void clearStringArrayField() {
			 builder().clearStringArrayField();
			_usrStringArrayField = null;
		} // clearStringArrayField
	
	
	public static final int getDateArrayFieldFieldId() {
		return 29;
	}

		// Rejects null elements up front, then stores each Date in the builder as epoch
		// milliseconds; the caller's array becomes the cache.
		@JsonProperty("dateArrayField")
		public final void setDateArrayField(Date[] val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val != null && val.length > 0) {
				for (int i = 0; i < val.length; i++) {
					if (val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			
			if (val != getDateArrayField()) {	
				
				recordFieldUpdate(29L, getDateArrayField());
				_usrDateArrayField = val;
				builder().clearDateArrayField();
				if (val != null) {
					for (Date v : val) {
						builder().addDateArrayField((v).getTime());
					}
				}
			}
		}
	
		// Same two-pass check and three paths as setStringArrayFieldFrom.
		@JsonIgnore
		public final void setDateArrayFieldFrom(XIterator<Date> val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {setDateArrayField(null); return;}
	
			if (val.toFirst().hasNext()) {
				while (val.hasNext()) {
					if (val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
				}
				val.toFirst();
			}
	val.toFirst();
			if (!val.hasNext()) {
				setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
				return;
			} else {
				Date[] vArray;
				if (val instanceof XDateArrayIterator) {
					XDateArrayIterator arrayIterator = (XDateArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new Date[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
					setDateArrayField(vArray); val.toFirst();
				} else {
					recordFieldUpdate(29L, getDateArrayField());
					_usrDateArrayField = null;
					builder().clearDateArrayField();
					while (val.hasNext()) {
						Date v = val.next();
						builder().addDateArrayField((v).getTime());				
					}
					val.toFirst();
				}
			}
		}

		// Rejects null, then appends the Date as epoch milliseconds and invalidates the cache.
		@JsonIgnore
		public final void addDateArrayField(Date v) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (v == null) throw new NullPointerException("Can't add a null value to an array field.");

			recordFieldUpdate(29L, getDateArrayField());
			_usrDateArrayField = null;
			builder().addDateArrayField((v).getTime());
			}

		// Decoding creates new Date objects, so the cached elements are distinct from any Date
		// passed in earlier.
		@JsonProperty("dateArrayField")
		@JsonInclude(JsonInclude.Include.NON_EMPTY) 
		public final Date[] getDateArrayField() {
			if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
				_usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
				int i = 0;
				for (long val : messageOrBuilder().getDateArrayFieldList()) {
					_usrDateArrayField[i++] = new Date(val);
				}
			}
			return _usrDateArrayField;
		}

		public final Date[] getDateArrayFieldEmptyIfNull() {
			Date[] val = getDateArrayField();
			return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
		}		
		
				
	
		@JsonIgnore
		public final XDateIterator getDateArrayFieldIterator() {
			return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
		}
		
	
		public final void clearDateArrayField() {
			 builder().clearDateArrayField();
			_usrDateArrayField = null;
		} // clearDateArrayField
	
	
	public static final int getCharArrayFieldFieldId() {
		return 31;
	}

		// Chars are widened to ints for the proto list and narrowed back by the getter.
		@JsonProperty("charArrayField")
		public final void setCharArrayField(char[] val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val != getCharArrayField()) {	
				
				recordFieldUpdate(30L, getCharArrayField());
				_usrCharArrayField = val;
				builder().clearCharArrayField();
				if (val != null) {
					for (char v : val) {
						builder().addCharArrayField(Integer.valueOf(v));
					}
				}
			}
		}
	
		@JsonIgnore
		public final void setCharArrayFieldFrom(XCharIterator val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {setCharArrayField(null); return;}
			val.toFirst();
			if (!val.hasNext()) {
				setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
				return;
			} else {
				char[] vArray;
				if (val instanceof XCharArrayIterator) {
					XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new char[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
					setCharArrayField(vArray); val.toFirst();
				} else {
					recordFieldUpdate(30L, getCharArrayField());
					_usrCharArrayField = null;
					builder().clearCharArrayField();
					while (val.hasNext()) {
						char v = val.next();
						builder().addCharArrayField(Integer.valueOf(v));				
					}
					val.toFirst();
				}
			}
		}

		@JsonIgnore
		public final void addCharArrayField(char v) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			recordFieldUpdate(30L, getCharArrayField());
			_usrCharArrayField = null;
			builder().addCharArrayField(Integer.valueOf(v));
			}

		@JsonProperty("charArrayField")
		@JsonInclude(JsonInclude.Include.NON_EMPTY) 
		public final char[] getCharArrayField() {
			if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
				_usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
				int i = 0;
				for (int val : messageOrBuilder().getCharArrayFieldList()) {
					_usrCharArrayField[i++] = (char)val;
				}
			}
			return _usrCharArrayField;
		}

		public final char[] getCharArrayFieldEmptyIfNull() {
			char[] val = getCharArrayField();
			return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
		}		
		
				
	
		@JsonIgnore
		public final XCharIterator getCharArrayFieldIterator() {
			return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
		}
		
	
		public final void clearCharArrayField() {
			 builder().clearCharArrayField();
			_usrCharArrayField = null;
		} // clearCharArrayField
	
	
	public static final int getCurrencyArrayFieldFieldId() {
		return 33;
	}

		// Rejects null elements first, then stores each currency by its code; the caller's array
		// becomes the cache.
		@JsonProperty("currencyArrayField")
		public final void setCurrencyArrayField(Currency[] val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val != null && val.length > 0) {
				for (int i = 0; i < val.length; i++) {
					if (val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			
			if (val != getCurrencyArrayField()) {	
				
				recordFieldUpdate(31L, getCurrencyArrayField());
				_usrCurrencyArrayField = val;
				builder().clearCurrencyArrayField();
				if (val != null) {
					for (Currency v : val) {
						builder().addCurrencyArrayField((v).getCurrencyCode());
					}
				}
			}
		}
	
		// Same two-pass null check as the other object-array variants; array-backed input is
		// detected through the generic XArrayIterator.
		@JsonIgnore
		public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (val == null) {setCurrencyArrayField(null); return;}
	
			if (val.toFirst().hasNext()) {
				while (val.hasNext()) {
					if (val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
				}
				val.toFirst();
			}
	val.toFirst();
			if (!val.hasNext()) {
				setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
				return;
			} else {
				Currency[] vArray;
				if (val instanceof XArrayIterator<?>) {
					XArrayIterator<? extends Currency> arrayIterator = (XArrayIterator<? extends Currency>)(XArrayIterator<?>)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new Currency[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
					setCurrencyArrayField(vArray); val.toFirst();
				} else {
					recordFieldUpdate(31L, getCurrencyArrayField());
					_usrCurrencyArrayField = null;
					builder().clearCurrencyArrayField();
					while (val.hasNext()) {
						Currency v = val.next();
						builder().addCurrencyArrayField((v).getCurrencyCode());				
					}
					val.toFirst();
				}
			}
		}

		// Rejects null, then appends the currency code and invalidates the cache.
		@JsonIgnore
		public final void addCurrencyArrayField(Currency v) {
			if (readOnly)
				throw new IllegalStateException("node is read only");

			if (v == null) throw new NullPointerException("Can't add a null value to an array field.");

			recordFieldUpdate(31L, getCurrencyArrayField());
			_usrCurrencyArrayField = null;
			builder().addCurrencyArrayField((v).getCurrencyCode());
			}

		// Each stored code goes through Currency.getInstance, which throws
		// IllegalArgumentException for an unknown code.
		@JsonProperty("currencyArrayField")
		@JsonInclude(JsonInclude.Include.NON_EMPTY) 
		public final Currency[] getCurrencyArrayField() {
			if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
				_usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
				int i = 0;
				for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
					_usrCurrencyArrayField[i++] = Currency.getInstance(val);
				}
			}
			return _usrCurrencyArrayField;
		}

		public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
			Currency[] val = getCurrencyArrayField();
			return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
		}		
		
				
	
		@JsonIgnore
		public final XIterator<Currency> getCurrencyArrayFieldIterator() {
			return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
		}
		
	
		public final void clearCurrencyArrayField() {
			 builder().clearCurrencyArrayField();
			_usrCurrencyArrayField = null;
		} // clearCurrencyArrayField
	
	
	public static final int getChild1FieldFieldId() {
		return 23;
	}

	// Stored in the base node's child slot 32, not in the protobuf message. Only a different
	// object reaches setChild, so setting the current child again does nothing.
	public final void setChild1Field(Child1 val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val != getChild1Field()) {
			
			setChild(32, val);
		}
	}
		
	// The slot's contents are cast to Child1, so anything else stored there by other means would
	// throw ClassCastException here.
	public final Child1 getChild1Field() {
		return (Child1)getChild(32);
	}

	// Goes through the setter, so on a read-only node this throws IllegalStateException, unlike
	// the other clear methods.
	public final void clearChild1Field() {
		setChild1Field(null);
	}

	public final boolean hasChild1Field() {
		 return getChild(32) != null;
	}


	public static final int getChild2FieldFieldId() {
		return 24;
	}

	// Compares by reference. A new child is cached and its current message snapshot is copied into
	// the builder, so later edits to that child reach this node only when sync() finds the child
	// dirty and copies its message again.
	@JsonProperty("child2Field")
	public final void setChild2Field(Child2 val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		Child2 old = getChild2Field();
		if (val != old) {
            recordFieldUpdate(_idxChild2Field, old, val);
			_usrChild2Field = val;
			if (val != null) {
				builder().setChild2Field(val.message());
			} else {
				builder().clearChild2Field();
			}
		}
	}

	// Simply delegates to setChild2Field; the child object is kept, not copied.
	public final void lendChild2Field(Child2 val) {
		setChild2Field(val);
	}

	// Wraps the nested message in a new Child2 on first access and returns that same object
	// afterwards, so edits to it are kept for sync().
	@JsonProperty("child2Field")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final Child2 getChild2Field() {
		 if (_usrChild2Field == null && messageOrBuilder().hasChild2Field()) {
			_usrChild2Field = Child2.createFromProtoMessage(messageOrBuilder().getChild2Field());
		 }
		 return _usrChild2Field;
	}
	
	// Copies the child into the given object, or clears that object when the field is absent, so
	// the target always ends up matching this field.
	@JsonIgnore
	public final void getChild2FieldTo(Child2 to) {
		if (hasChild2Field()) {
			getChild2Field().copyInto(to);
		} else {
			to.clearContent();
		}
	}
	
	// Returns the cached child itself; the field keeps its reference to it.
	public final Child2 takeChild2Field() {
		 return getChild2Field();
	}

	// Drops both the builder entry and the cached object; the detached child keeps its own
	// contents.
	public final void clearChild2Field() {
		builder().clearChild2Field();
		_usrChild2Field = null;
	}

	public final boolean hasChild2Field() {
		return messageOrBuilder().hasChild2Field();
	}


	public static final int getChild2ArrayFieldFieldId() {
		return 25;
	}

	// Only the cache receives the new array. The builder list is emptied and stays empty until
	// sync() adds each child's message, so a message() built before sync() would lack these
	// children.
	@JsonProperty("child2ArrayField")
	public final void setChild2ArrayField(Child2[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		if (val != getChild2ArrayField()) {
			recordFieldUpdate(34L, getChild2ArrayField());
			builder().clearChild2ArrayField();
			_usrChild2ArrayField = val;
		}
	}

	// Same null, empty and array-backed handling as the other object-array variants, ending in
	// setChild2ArrayField.
	@JsonIgnore
	public final void setChild2ArrayFieldFrom(XIterator<Child2> val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		if (val == null) {setChild2ArrayField(null); return;}
		val.toFirst();
		if (!val.hasNext()) {
			setChild2ArrayField(new Child2[0]);
			return;
		} else {
			Child2[] vArray;
			if (val instanceof XArrayIterator<?>) {
				XArrayIterator<? extends Child2> arrayIterator = (XArrayIterator<? extends Child2>)(XArrayIterator<?>)val;
				vArray = arrayIterator.array();
				if (vArray.length != arrayIterator.length()) {
					vArray = new Child2[arrayIterator.length()];
					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
				}
			} else {
				int len = 0;
				while (val.hasNext()) {
					val.next();len++;
				}
				vArray = new Child2[len];
				val.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = (val.next());
				}
				val.toFirst();
			}
						setChild2ArrayField(vArray);
		}
	}

	// The getter is called first, so children still only in the message are decoded into the
	// cache before the new element is appended.
	@JsonIgnore
	public final void addChild2ArrayField(Child2 val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		if (val == null) {
			return;
		}
		// Because the caller's array is replaced by a copy one element longer, the setter sees a
		// new reference and records the change every time.
		Child2[] vArray;
		getChild2ArrayField();
		if (_usrChild2ArrayField == null) {
			vArray = new Child2[1];
			vArray[0] = val;
		} else {			
			vArray = new Child2[_usrChild2ArrayField.length + 1];
			System.arraycopy(_usrChild2ArrayField, 0, vArray, 0, _usrChild2ArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setChild2ArrayField(vArray);
	}

	// Delegates to setChild2ArrayFieldFrom; the children are kept, not copied.
	@JsonIgnore
	public final void lendChild2ArrayFieldFrom(XIterator<Child2> val) {
		setChild2ArrayFieldFrom(val);
	}

		// Appends one child, ignoring null; it is bound to the same JSON property as the array
		// getter.
		@JsonProperty("child2ArrayField")
		public final void lendChild2ArrayField(Child2 val) {
			addChild2ArrayField(val);
		}
	
	// Delegates to setChild2ArrayField, keeping the caller's array as the cache.
	public final void lendChild2ArrayField(Child2[] val) {
		setChild2ArrayField(val);
	}

	// Wraps each nested message in a new Child2 on first access; afterwards the cached array and
	// its objects are returned, so child edits are kept for sync().
	@JsonProperty("child2ArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final Child2[] getChild2ArrayField() {
		if (_usrChild2ArrayField == null && messageOrBuilder().getChild2ArrayFieldCount() > 0) {
			_usrChild2ArrayField = new Child2[messageOrBuilder().getChild2ArrayFieldCount()];
			int i = 0;
			for (Model.Child2 val : messageOrBuilder().getChild2ArrayFieldList()) {
				_usrChild2ArrayField[i++] = Child2.createFromProtoMessage(val);
			}
		}
		return _usrChild2ArrayField;
	}

	@JsonIgnore
	public final XIterator<Child2> getChild2ArrayFieldIterator() {
		return new XArrayIterator<Child2>(getChild2ArrayFieldEmptyIfNull());
	}

	// Falls back to the shared Child2.EMPTY_ARRAY when no children exist.
	public final Child2[] getChild2ArrayFieldEmptyIfNull() {
		Child2[] val = getChild2ArrayField();
		return val != null ? val : Child2.EMPTY_ARRAY;
	}		
	
	
	// Returns the cached array itself, not a copy.
	public final Child2[] takeChild2ArrayField() {
		return getChild2ArrayField();
	}


	// Clears the builder list and the cache together.
	public final void clearChild2ArrayField() {
		builder().clearChild2ArrayField();
		_usrChild2ArrayField = null;
	}


	
	// The bytes come from the snapshot that sync() and message() produce. builder() then drops
	// that snapshot so the node returns to its editable state.
	public final byte[] serializeToByteArray() {
		sync();
		byte[] bytes = message().toByteArray();
		builder();
		return bytes;
	}	
	
	// Wraps the byte array without copying; the buffer starts at position 0 and its limit equals
	// the array length.
	public final ByteBuffer serializeToByteBuffer() {return ByteBuffer.wrap(serializeToByteArray());}
	
	// Serializes to bytes, which syncs again, and then lets the new packet's body read those
	// bytes. Checked failures are wrapped in RuntimeException.
	public final PktPacket serializeToPacket() {
		sync();
		ByteBuffer serializedMessage = serializeToByteBuffer();
		com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try{
			PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);			
			builder();
			return packet;
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;			
			throw new RuntimeException(e);		
		}
	}
	
	// Parsing finishes before any state changes, so a malformed array throws RuntimeException and
	// leaves the node untouched.
	public final Child4 deserializeFromByteArray(byte[] array) {
		Model.Child4 val;
		try{
			val = Model.Child4.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	// mark() and the reset() in finally leave the buffer's position where it was, whether parsing
	// succeeds or fails.
	public final Child4 deserializeFromByteBuffer(ByteBuffer buffer) {
		buffer.mark();
		Model.Child4 val;
		try{
			val = Model.Child4.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	// Parses the packet body from offset 0 of its buffer; the node changes only after parsing
	// succeeds.
	public final Child4 deserializeFromPacket(PktPacket packet) {
		Model.Child4 val;
		try{
			val = Model.Child4.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	// Pushes nested state into the builder: the single child is synced and copied in only when it
	// is dirty, while the array list is always rebuilt from the cache in cache order, skipping
	// nulls. The final message() builds the snapshot that is registered with the base node.
	public final void sync() {
								if (_usrChild2Field != null) {
							_usrChild2Field.sync();
										if (_usrChild2Field.isDirty()) {
											builder().setChild2Field(_usrChild2Field.message());
										}
							}
				   
				// The builder list is cleared unconditionally, so a null cache leaves no
				// child2ArrayField entries in the message; message(val) decodes them on load to
				// avoid losing them.
				builder().clearChild2ArrayField();
	   			if (_usrChild2ArrayField != null) {
   					for (Child2 v : _usrChild2ArrayField) {
						if (v != null) {
							v.sync();
							builder().addChild2ArrayField(v.message());					
						}
					}
				}
   		
						// message() here always builds fresh, since builder() in the steps above
						// has already dropped any older snapshot.
						setMessage(ENCODING_TYPE_PROTOBUF, message());
	}	

	// Always Protobuf for this class.
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}
	
	// serialize and deserialize are the packet forms used through the store interface.
	public final PktPacket serialize() {
		return serializeToPacket();
	}
	
	public final Child4 deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}		
		
		
	

	// Writes straight into the builder by field id, bypassing the read-only check and update
	// recording that the named setters apply. Each id matches at most one branch, and unknown ids
	// fall through to the base node.
	public final IStoreObject setFieldValue(int id, Object val) {
					boolean processed = false;
	if(!processed && id == _fidEnumField) {if (val != null) {builder().setEnumField(Model.Enumeration.valueOf(((Enumeration)val).val));} else {builder().clearEnumField();} processed = true;}
	if(!processed && id == _fidEnumWithZeroField) {if (val != null) {builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(((EnumerationWithZero)val).val));} else {builder().clearEnumWithZeroField();} processed = true;}
	// Boxed primitive values are unboxed, so a null here throws NullPointerException instead of
	// clearing the field.
	if(!processed && id == _fidBooleanField) {builder().setBooleanField(((Boolean)val).booleanValue()); processed = true;}
	if(!processed && id == _fidByteField) {builder().setByteField(((Byte)val).byteValue()); processed = true;}
	if(!processed && id == _fidShortField) {builder().setShortField(((Short)val).shortValue()); processed = true;}
	if(!processed && id == _fidIntField) {builder().setIntField(((Integer)val).intValue()); processed = true;}
	if(!processed && id == _fidLongField) {builder().setLongField(((Long)val).longValue()); processed = true;}
	if(!processed && id == _fidFloatField) {builder().setFloatField(((Float)val).floatValue()); processed = true;}
	if(!processed && id == _fidDoubleField) {builder().setDoubleField(((Double)val).doubleValue()); processed = true;}
	// Date and currency clear first and set only when the value is non-null, so null clears the
	// field.
	if(!processed && id == _fidDateField) {builder().clearDateField(); if (val != null) {builder().setDateField(((Date)val).getTime());} processed = true;}
	if(!processed && id == _fidCharField) {builder().setCharField(((Character)val).charValue()); processed = true;}
	if(!processed && id == _fidCurrencyField) {builder().clearCurrencyField(); if (val != null) {builder().setCurrencyField(((Currency)val).getCurrencyCode());} processed = true;}
	if(!processed && id == _fidXRogLongKeyField) {builder().setXRogLongKeyField(((Long)val).longValue()); processed = true;}
	// Array cases replace the cache with the given array and rebuild the builder list from it.
	if(!processed && id == _fidEnumArrayField) {_usrEnumArrayField = (Enumeration[])val; builder().clearEnumArrayField();
						if (val != null) {
							for (Enumeration v : (Enumeration[])val) {
								builder().addEnumArrayField(Model.Enumeration.valueOf((v).val));
							}
						} 
						processed = true;
					}
	if(!processed && id == _fidEnumWithZeroArrayField) {_usrEnumWithZeroArrayField = (EnumerationWithZero[])val; builder().clearEnumWithZeroArrayField();
						if (val != null) {
							for (EnumerationWithZero v : (EnumerationWithZero[])val) {
								builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf((v).val));
							}
						} 
						processed = true;
					}
	if(!processed && id == _fidBooleanArrayField) {_usrBooleanArrayField = (boolean[])val; builder().clearBooleanArrayField();
						if (val != null) {
							for (boolean v : (boolean[])val) {
								builder().addBooleanArrayField(Boolean.valueOf(v));
							}
						} 
						processed = true;
					}
	if(!processed && id == _fidByteArrayField) {_usrByteArrayField = (byte[])val; builder().clearByteArrayField();
						if (val != null) {
							for (byte v : (byte[])val) {
								builder().addByteArrayField(Integer.valueOf(v));
							}
						} 
						processed = true;
					}
	if(!processed && id == _fidShortArrayField) {_usrShortArrayField = (short[])val; builder().clearShortArrayField();
						if (val != null) {
							for (short v : (short[])val) {
								builder().addShortArrayField(Integer.valueOf(v));
							}
						} 
						processed = true;
					}
	if(!processed && id == _fidIntArrayField) {_usrIntArrayField = (int[])val; builder().clearIntArrayField();
						if (val != null) {
							for (int v : (int[])val) {
								builder().addIntArrayField(Integer.valueOf(v));
							}
						} 
						processed = true;
					}
	if(!processed && id == _fidLongArrayField) {_usrLongArrayField = (long[])val; builder().clearLongArrayField();
						if (val != null) {
							for (long v : (long[])val) {
								builder().addLongArrayField(Long.valueOf(v));
							}
						} 
						processed = true;
					}
	if(!processed && id == _fidFloatArrayField) {_usrFloatArrayField = (float[])val; builder().clearFloatArrayField();
						if (val != null) {
							for (float v : (float[])val) {
								builder().addFloatArrayField(Float.valueOf(v));
							}
						} 
						processed = true;
					}
	if(!processed && id == _fidDoubleArrayField) {_usrDoubleArrayField = (double[])val; builder().clearDoubleArrayField();
						if (val != null) {
							for (double v : (double[])val) {
								builder().addDoubleArrayField(Double.valueOf(v));
							}
						} 
						processed = true;
					}
	if(!processed && id == _fidStringField) {builder().setStringField(((String)val)); processed = true;}
	if(!processed && id == _fidPooledStringField) {builder().setPooledStringField(((String)val)); processed = true;}
	if(!processed && id == _fidStringArrayField) {_usrStringArrayField = (String[])val; builder().clearStringArrayField();
						if (val != null) {
							for (String v : (String[])val) {
								builder().addStringArrayField(new String(v));
							}
						} 
						processed = true;
					}
	if(!processed && id == _fidDateArrayField) {_usrDateArrayField = (Date[])val; builder().clearDateArrayField();
						if (val != null) {
							for (Date v : (Date[])val) {
								builder().addDateArrayField((v).getTime());
							}
						} 
						processed = true;
					}
	if(!processed && id == _fidCharArrayField) {_usrCharArrayField = (char[])val; builder().clearCharArrayField();
						if (val != null) {
							for (char v : (char[])val) {
								builder().addCharArrayField(Integer.valueOf(v));
							}
						} 
						processed = true;
					}
	if(!processed && id == _fidCurrencyArrayField) {_usrCurrencyArrayField = (Currency[])val; builder().clearCurrencyArrayField();
						if (val != null) {
							for (Currency v : (Currency[])val) {
								builder().addCurrencyArrayField((v).getCurrencyCode());
							}
						} 
						processed = true;
					}
	 					// The child object is cached and its message snapshot copied into the
	 					// builder; null clears both.
	 					if(!processed && id == _fidChild2Field) { _usrChild2Field = (Child2)val; if (val != null) {builder().setChild2Field(((Child2)val).message());} else {builder().clearChild2Field();} processed = true; }
	 					// Only the cache changes; the builder list is filled in by the next
	 					// sync().
	 					if(!processed && id == _fidChild2ArrayField) { _usrChild2ArrayField = (Child2[])val; processed = true; }
	// Ids not handled above, including child1Field's, are passed to the base node.
	if (!processed) {super.setFieldValue(id, val);}
	return this;
	
	}

	// Builds a new ObjectMapper on every call, limited to annotated members, and formats dates in
	// GMT. With metadata and indenting off, the output has the form {"metadata":M, "data": P};
	// null names fall back to "metadata" and "data".
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		// Runtime setting nv.indent.json turns on pretty printing and also puts newlines, rather
		// than spaces, into the metadata envelope.
		boolean indent = XRuntime.getValue("nv.indent.json", false);

		// Turning off auto-detection means only annotated members appear, so @JsonIgnore and the
		// JsonInclude rules decide the output; empty beans don't throw.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent)
		;

		// The pattern yields text such as 20240105-13:04:05.123, in GMT whatever the JVM's default
		// time zone.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// The opening of the envelope is written before the node and the closing brace after
			// it, so a failure partway through throws and returns nothing.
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
			if (includeMetadata)
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;				
			throw new RuntimeException(e);
		}
	}

	// Plain JSON of the node with no metadata envelope.
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	// Passes each getter's value, so absent primitives are visited as their defaults (false or 0)
	// while absent objects and arrays are visited as null; the getters also decode any caches not
	// yet filled.
	protected final void visitFields(RogGraphVisitor visitor) {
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
	// Returns the shared static list itself, not a copy.
	public final static List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}
	
	// Scalar, string and child fields appear only when present; repeated fields always appear,
	// showing null when absent through Arrays.toString. Dates are formatted in GMT with the same
	// pattern as the JSON.
	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		// c counts the fields appended so far, so only the first one gets no leading comma; for
		// example, a node with only intField 5 starts "{IntField=5,EnumArrayField=null,".
		int c = 0;
		if(hasEnumField()) {builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());}
		if(hasEnumWithZeroField()) {builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());}
		if(hasBooleanField()) {builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());}
		if(hasByteField()) {builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());}
		if(hasShortField()) {builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());}
		if(hasIntField()) {builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());}
		if(hasLongField()) {builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());}
		if(hasFloatField()) {builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());}
		if(hasDoubleField()) {builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());}
		if(hasDateField()) {builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));}
		if(hasCharField()) {builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());}
		if(hasCurrencyField()) {builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());}
		if(hasXRogLongKeyField()) {builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());}
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		if(hasStringField()) {builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());}
		if(hasPooledStringField()) {builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		if(hasChild1Field()) {builder.append(0 == c++ ? "" : ",").append("Child1Field=").append(getChild1Field());}
		if(hasChild2Field()) {builder.append(0 == c++ ? "" : ",").append("Child2Field=").append(getChild2Field());}
		builder.append(0 == c++ ? "" : ",").append("Child2ArrayField=").append(Arrays.toString(getChild2ArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
