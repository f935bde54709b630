/*
 * Holds one record of typed values (scalars, primitive and object arrays, a string, a nested
 * Child2 value, a ChildEntityL2 child node and two key fields) and converts it to and from JSON
 * text. Each field except the child node has one presence bit in _fieldBitmask[0]; setters set or
 * clear that bit, has methods test it, and Jackson writes the mask with the values. Setters refuse
 * writes once the inherited readOnly flag is on, and they report old and new values to
 * recordFieldUpdate before storing. Every serialize path calls sync, reads the cached message as
 * text, bytes or a packet, then resets the message to null. Every deserialize path calls
 * clearContent and then lets Jackson update this same instance.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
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
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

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
 * The property order makes Jackson write xRogType first and then the fields in declaration order,
 * so output from sync and from toJsonString has a fixed shape. The typeId given here equals the
 * third argument that the constructor passes to super.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 6)
@JsonPropertyOrder({"xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField" , "xRogLongKeyField" , "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField" , "dateArrayField", "currencyArrayField", "childEntityField", "childField", "xRogStrKeyField"})
public final class ChildEntity extends RogContainerNode implements IChildEntity, IRogJsonizable {
	
	// A single zero-length array that callers can share. No element can be written into it, so one
	// instance is enough for every caller.
	public static final ChildEntity[] EMPTY_ARRAY = new ChildEntity[0];

	// Per-instance value that only setFid and getFid read or write. It is independent of the
	// static _fid constants below.
	private long fid;
	
	// Integer ids used by setFieldValue to pick a field. Each one matches the long id given to
	// that field's RogField descriptor, to recordFieldUpdate for arrays and, for 29, to
	// setChild/getChild. For example, _fidIntField 9 matches new RogField(9L, "intField", ...).
	private static final int _fidEnumField = 4;
	private static final int _fidBooleanField = 5;
	private static final int _fidByteField = 6;
	private static final int _fidCharField = 7;
	private static final int _fidShortField = 8;
	private static final int _fidIntField = 9;
	private static final int _fidLongField = 10;
	private static final int _fidFloatField = 11;
	private static final int _fidDoubleField = 12;
	private static final int _fidDateField = 13;
	private static final int _fidCurrencyField = 14;
	private static final int _fidXRogLongKeyField = 15;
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
	private static final int _fidChildEntityField = 29;
	private static final int _fidChildField = 30;
	private static final int _fidXRogStrKeyField = 31;

	// Descriptor that lets code reach enumField by id or name without calling named accessors.
	// setValue turns null into clearEnumField so a descriptor can unset the field. Any other value
	// goes through setEnumField, so the read-only check, update recording and bitmask handling all
	// still apply.
	private static final RogField<ChildEntity, Enumeration> _idxEnumField = new RogField<ChildEntity, Enumeration> (4L, "enumField", ChildEntity.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, Enumeration value) {
			if(value == null) node.clearEnumField(); else node.setEnumField(value);
		}
		
		
		@Override
		final public Enumeration getValue(ChildEntity node) {
			return node.getEnumField();
		}
	};
	// For primitive fields, setValue auto-unboxes a non-null Boolean into setBooleanField.
	// getValue boxes the stored value even when the field is unset, so it returns false for a
	// boolean that was never set; hasBooleanField is the only way to tell the two cases apart.
	private static final RogField<ChildEntity, Boolean> _idxBooleanField = new RogField<ChildEntity, Boolean> (5L, "booleanField", ChildEntity.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, Boolean value) {
			if(value == null) node.clearBooleanField(); else node.setBooleanField(value);
		}
		
		
		@Override
		final public Boolean getValue(ChildEntity node) {
			return node.getBooleanField();
		}
	};
	// getValue returns Byte 0 for an unset field. A null passed to setValue clears the field
	// instead of triggering an unboxing NullPointerException.
	private static final RogField<ChildEntity, Byte> _idxByteField = new RogField<ChildEntity, Byte> (6L, "byteField", ChildEntity.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, Byte value) {
			if(value == null) node.clearByteField(); else node.setByteField(value);
		}
		
		
		@Override
		final public Byte getValue(ChildEntity node) {
			return node.getByteField();
		}
	};
	// Same null-to-clear mapping as the other primitive descriptors. An unset char reads back as
	// the zero character.
	private static final RogField<ChildEntity, Character> _idxCharField = new RogField<ChildEntity, Character> (7L, "charField", ChildEntity.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, Character value) {
			if(value == null) node.clearCharField(); else node.setCharField(value);
		}
		
		
		@Override
		final public Character getValue(ChildEntity node) {
			return node.getCharField();
		}
	};
	private static final RogField<ChildEntity, Short> _idxShortField = new RogField<ChildEntity, Short> (8L, "shortField", ChildEntity.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, Short value) {
			if(value == null) node.clearShortField(); else node.setShortField(value);
		}
		
		
		@Override
		final public Short getValue(ChildEntity node) {
			return node.getShortField();
		}
	};
	// Example: setValue(node, 7) calls setIntField(7), which records 0→7 on a fresh node and sets
	// bit 0x20. setValue(node, null) calls clearIntField, which drops the bit without recording
	// anything.
	private static final RogField<ChildEntity, Integer> _idxIntField = new RogField<ChildEntity, Integer> (9L, "intField", ChildEntity.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, Integer value) {
			if(value == null) node.clearIntField(); else node.setIntField(value);
		}
		
		
		@Override
		final public Integer getValue(ChildEntity node) {
			return node.getIntField();
		}
	};
	private static final RogField<ChildEntity, Long> _idxLongField = new RogField<ChildEntity, Long> (10L, "longField", ChildEntity.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, Long value) {
			if(value == null) node.clearLongField(); else node.setLongField(value);
		}
		
		
		@Override
		final public Long getValue(ChildEntity node) {
			return node.getLongField();
		}
	};
	private static final RogField<ChildEntity, Float> _idxFloatField = new RogField<ChildEntity, Float> (11L, "floatField", ChildEntity.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, Float value) {
			if(value == null) node.clearFloatField(); else node.setFloatField(value);
		}
		
		
		@Override
		final public Float getValue(ChildEntity node) {
			return node.getFloatField();
		}
	};
	private static final RogField<ChildEntity, Double> _idxDoubleField = new RogField<ChildEntity, Double> (12L, "doubleField", ChildEntity.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, Double value) {
			if(value == null) node.clearDoubleField(); else node.setDoubleField(value);
		}
		
		
		@Override
		final public Double getValue(ChildEntity node) {
			return node.getDoubleField();
		}
	};
	// setValue(node, date) goes through setDateField, so an equal Date records nothing.
	// setValue(node, null) clears bit 0x200.
	private static final RogField<ChildEntity, Date> _idxDateField = new RogField<ChildEntity, Date> (13L, "dateField", ChildEntity.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, Date value) {
			if(value == null) node.clearDateField(); else node.setDateField(value);
		}
		
		
		@Override
		final public Date getValue(ChildEntity node) {
			return node.getDateField();
		}
	};
	private static final RogField<ChildEntity, Currency> _idxCurrencyField = new RogField<ChildEntity, Currency> (14L, "currencyField", ChildEntity.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, Currency value) {
			if(value == null) node.clearCurrencyField(); else node.setCurrencyField(value);
		}
		
		
		@Override
		final public Currency getValue(ChildEntity node) {
			return node.getCurrencyField();
		}
	};
	// Descriptor for the long key field, which also backs setLongKey and getLongKey.
	private static final RogField<ChildEntity, Long> _idxXRogLongKeyField = new RogField<ChildEntity, Long> (15L, "xRogLongKeyField", ChildEntity.class, "xRogLongKeyField", Long.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, Long value) {
			if(value == null) node.clearXRogLongKeyField(); else node.setXRogLongKeyField(value);
		}
		
		
		@Override
		final public Long getValue(ChildEntity node) {
			return node.getXRogLongKeyField();
		}
	};
	// A null string clears the field and bit 0x200000. Any other string, including one equal to
	// the current value, goes through setStringField.
	private static final RogField<ChildEntity, String> _idxStringField = new RogField<ChildEntity, String> (25L, "stringField", ChildEntity.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, String value) {
			if(value == null) node.clearStringField(); else node.setStringField(value);
		}
		
		
		@Override
		final public String getValue(ChildEntity node) {
			return node.getStringField();
		}
	};
	// Child2 values are stored by reference through setChildField. The descriptor neither copies
	// nor clears the object it is handed.
	private static final RogField<ChildEntity, Child2> _idxChildField = new RogField<ChildEntity, Child2> (30L, "childField", ChildEntity.class, "childField", Child2.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, Child2 value) {
			if(value == null) node.clearChildField(); else node.setChildField(value);
		}
		
		
		@Override
		final public Child2 getValue(ChildEntity node) {
			return node.getChildField();
		}
	};
	// Descriptor for the string key field, which also backs the deprecated setStringKey and
	// getStringKey.
	private static final RogField<ChildEntity, String> _idxXRogStrKeyField = new RogField<ChildEntity, String> (31L, "xRogStrKeyField", ChildEntity.class, "xRogStrKeyField", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		final public void setValue(ChildEntity node, String value) {
			if(value == null) node.clearXRogStrKeyField(); else node.setXRogStrKeyField(value);
		}
		
		
		@Override
		final public String getValue(ChildEntity node) {
			return node.getXRogStrKeyField();
		}
	};
	// Descriptor list returned by getFields. It is sized for the base class's fields plus 15, and
	// 15 is the number of descriptors added in the static block. Only scalar and single-value
	// fields appear in it; array fields and childEntityField have no descriptor.
	private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 15);
	// Presence bits, one per field. Jackson writes and reads this array under "_xFieldBitmask_",
	// so presence survives a JSON round trip. Examples: 0x1 enumField, 0x20 intField, 0x200
	// dateField, 0x200000 stringField, 0x8000000 xRogStrKeyField. After setEnumField(e) and
	// setIntField(5) the mask is 0x21.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	// Position value stored and returned unchanged through setVpos and getVpos. Nothing else in
	// this class reads it.
	private int vpos;
	// Backing storage for the fields. For primitives, the default 0 or false is indistinguishable
	// from an unset value, so only the bitmask says whether a field is set.
	private Enumeration _usrEnumField;
	private boolean _usrBooleanField;
	private byte _usrByteField;
	private char _usrCharField;
	private short _usrShortField;
	private int _usrIntField;
	private long _usrLongField;
	private float _usrFloatField;
	private double _usrDoubleField;
	private Date _usrDateField;
	private Currency _usrCurrencyField;
	private long _usrXRogLongKeyField;
	private Enumeration[] _usrEnumArrayField;
	private boolean[] _usrBooleanArrayField;
	private byte[] _usrByteArrayField;
	private char[] _usrCharArrayField;
	private short[] _usrShortArrayField;
	private int[] _usrIntArrayField;
	private long[] _usrLongArrayField;
	private float[] _usrFloatArrayField;
	private double[] _usrDoubleArrayField;
	private String _usrStringField;
	private String[] _usrStringArrayField;
	private Date[] _usrDateArrayField;
	private Currency[] _usrCurrencyArrayField;
	private Child2 _usrChildField;
	private String _usrXRogStrKeyField;
	// Written to JSON as "xRogType". sync fills it from getType() right before each write, so
	// output produced by sync always carries the current type.
	@JsonProperty("xRogType")
	private short _xRogType;

	static {
		// Static initialisers run in textual order, so every descriptor declared above already
		// exists when it is added here. Moving this block above them would add nulls. The order
		// here follows the order in which the fields are declared.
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
		fields.add(_idxStringField);
		fields.add(_idxChildField);
		fields.add(_idxXRogStrKeyField);
	}

	// Builds an empty node with no id and no JSON input by delegating to the two-argument
	// constructor.
	ChildEntity() throws Exception {
		this(null, null);
	}
	
	// When json is non-null, the new node is filled through deserializeFromJson. A parse failure
	// surfaces as a RuntimeException from deserializeFromRawJson, so construction fails.
	ChildEntity(UUID id, String json) throws Exception {
		super((short) -1, (short) -1, (short) 6, id, true);
		if (json != null) deserializeFromJson(json);
	}

	// Static creation entry points hand off to Factory. The overloads accept an id, raw JSON text,
	// or serialized JSON held in a ByteBuffer or byte array.
	public static ChildEntity create() { return Factory.createChildEntity(); }
	
	public static ChildEntity create(UUID id) { return Factory.createChildEntity(id); }

	public static ChildEntity createFromRawJson(String json) { return Factory.createChildEntityFromRawJson(json); }

	public static ChildEntity createFromJson(String json) { return Factory.createChildEntityFromJson(json); }
	
	public static ChildEntity createFromSerializedJson(final ByteBuffer serializedJson) { return Factory.createChildEntityFromSerializedJson(serializedJson); }

	public static ChildEntity createFromSerializedJson(final byte[] serializedJson) { return Factory.createChildEntityFromSerializedJson(serializedJson); }

	// Alias for createFromSerializedJson(byte[]).
	public static ChildEntity createFrom(final byte[] serializedJson) { return createFromSerializedJson(serializedJson); }

	// Resets each field to its default and clears its presence bit. For childField, the Child2
	// object itself is emptied first and then the reference is dropped, so any other holder of
	// that same Child2 also sees it emptied. Every deserialize path calls this before Jackson
	// reads, so fields absent from the input end up unset.
	final public void clearContent() {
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
		clearXRogLongKeyField();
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
		if (getChildField() != null) getChildField().clearContent();
		clearChildField();
		clearXRogStrKeyField();
	}
	
	// The node supports JSON encoding only; both protobuf entry points throw
	// UnsupportedOperationException.
	@Override
	final public com.google.protobuf.Message serializeToProtobuf() { throw new UnsupportedOperationException(); }
	
	// sync writes the JSON text into the cached message, and the text is read back as the return
	// value. The finally block resets the message after the return value has been taken, so no
	// cached text outlives the call, even when sync throws.
	final public String serializeToRawJson() {
		try {
		    sync();
	        return (String) getMessage();
		} finally {
		    setMessage(ENCODING_TYPE_JSON, null);
		}
	}
	
	@Override
	final public String serializeToJson() { return serializeToRawJson(); }

	@Override
	final public ChildEntity deserializeFromProtobuf(com.google.protobuf.Message message) { throw new UnsupportedOperationException(); }
	
	// Jackson updates this instance in place (withValueToUpdate) instead of building a new one, so
	// the returned object is this. The message is reset afterwards so that no earlier cached text
	// is reused. Any failure, including malformed JSON, is rethrown wrapped in a RuntimeException
	// after clearContent has already emptied the node.
	final public ChildEntity deserializeFromRawJson(String json) {
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	final public ChildEntity deserializeFromJson(final String json) { return deserializeFromRawJson(json); }

	// Besides the base class's read-only switch, the nested Child2 value is also made read-only
	// when present, so its own setters refuse writes too.
	@Override
	final public void setAsReadOnly() {
		super.setAsReadOnly();
		if (getChildField() != null) getChildField().setAsReadOnly();
	}
	
	// Empty hooks: a rolled-back child change leaves this object's fields and bitmask as they are.
	@Override
	final protected void onChildAddRollback(RogNode node) {
	}

	@Override
	final protected void onChildRemoveRollback(RogNode node) {
	}

	// Only a ChildEntityL2 is accepted; it goes into child slot 29, which backs childEntityField,
	// replacing any current child. Any other node type, and null (instanceof is false for null),
	// throws IllegalArgumentException.
	@Override 
	final public void addChild(final IRogNode node) {
		boolean processed = false;
		if (!processed && node instanceof ChildEntityL2) {
			this.<ChildEntityL2>setChild(29L, (ChildEntityL2) node);
			processed = true;
		}
		if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
	}
	
	// Any ChildEntityL2 argument empties slot 29, whether or not it is the node currently held
	// there. Other types and null throw IllegalArgumentException.
	@Override
	final public void removeChild(IRogNode node) {
		boolean processed = false;
		if (!processed && node instanceof ChildEntityL2) {
			this.<ChildEntityL2>setChild(29L, null);
			processed = true;
		}
		if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
	}

	@Override final public void setFid(long fid) { this.fid = fid; }
	@Override final public long getFid() { return fid; }
	
	// The deprecated key accessors map directly onto the key fields. setLongKey therefore passes
	// through the read-only check, update recording and bit 0x800 handling of setXRogLongKeyField.
	@Override
	@Deprecated
	final public void setLongKey(long key) { setXRogLongKeyField(key); }

	@Override 
	final public long getLongKey() { return getXRogLongKeyField(); }

	@Override
	@Deprecated
	final public void setStringKey(String key) { setXRogStrKeyField(key); }

	@Override
	@Deprecated
	final public String getStringKey() { return getXRogStrKeyField(); }
	
	@Override
	final public void setVpos(final int vpos) { this.vpos = vpos; }
	
	@Override
	final public int getVpos() { return vpos; }
	
	// Each static getXxxFieldId returns a fixed number that is separate from the _fid constants
	// used by setFieldValue.
	public static final int getEnumFieldFieldId() { return 32737; }
	
	// Compares references. An update is recorded, and the value stored, only when the new
	// reference differs from the current one. The bit is set for non-null and cleared for null, so
	// setEnumField(null) unsets the field and also records the change.
	@Override
	final public @JsonProperty(value = "enumField") void setEnumField(final Enumeration val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		Enumeration old = getEnumField();
		if (val != old) {
			recordFieldUpdate(_idxEnumField, old, val);
			_usrEnumField = val;
		}
		if (val != null) this._fieldBitmask[0] |= 0x1L;
		else this._fieldBitmask[0] &= ~0x1L;
	}
	
	// Fluent form that returns this for chaining, e.g.
	// ChildEntity.create().enumField(e).intField(3). It is hidden from Jackson so it is not taken
	// for a property.
	@JsonIgnore
	public final ChildEntity enumField(final Enumeration val) { setEnumField(val); return this; }

	// Returns null when unset. NON_NULL keeps an unset enum out of the JSON output.
	@Override
	final public @JsonProperty(value = "enumField") @JsonInclude(value = JsonInclude.Include.NON_NULL) Enumeration getEnumField() {
		return _usrEnumField;
	}
		
	// Throws ERogFieldNotSetException when bit 0x1 is clear, instead of returning null.
	@Override
	@JsonIgnore
	final public Enumeration getEnumFieldOrThrow() {
		if(!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}
	
	@Override
	@JsonIgnore
	final public Enumeration getEnumField(Enumeration defaultIfNotSet) { return hasEnumField() ? getEnumField() : defaultIfNotSet; }
	
	// Unlike the setter, clearing records no update and does not check the read-only flag.
	@Override
	final public void clearEnumField() {
		_usrEnumField = null;
		this._fieldBitmask[0] &= ~0x1L;
	}
	
	@Override
	final public boolean hasEnumField() { return (this._fieldBitmask[0] & 0x1L) == 0x1L; }
	
	public static final int getBooleanFieldFieldId() { return 32735; }
	
	// All primitive setters follow this pattern. The new value is compared with the stored one,
	// which is false when unset, and an update is recorded only when they differ. The value is
	// always stored and bit 0x2 is always set. So setBooleanField(false) on a fresh node records
	// nothing, yet hasBooleanField becomes true.
	@Override
	final public @JsonProperty(value = "booleanField") void setBooleanField(final boolean val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		boolean old = getBooleanField();
		if (val != old) {
			recordFieldUpdate(_idxBooleanField, Boolean.valueOf(old), Boolean.valueOf(val));
		}
		_usrBooleanField = val;
		this._fieldBitmask[0] |= 0x2L;
	}
	
	@JsonIgnore
	public final ChildEntity booleanField(final boolean val) { setBooleanField(val); return this; }

	// A primitive never boxes to null, so NON_NULL never omits it. An unset boolean is written as
	// false, and readers rely on the bitmask for presence.
	@Override
	final public @JsonProperty(value = "booleanField") @JsonInclude(value = JsonInclude.Include.NON_NULL) boolean getBooleanField() {
		return _usrBooleanField;
	}
		
	@Override
	@JsonIgnore
	final public boolean getBooleanFieldOrThrow() {
		if(!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}
	
	// Returns the caller's fallback only when bit 0x2 is clear. A set field holding false still
	// returns false.
	@Override
	@JsonIgnore
	final public boolean getBooleanField(boolean defaultIfNotSet) { return hasBooleanField() ? getBooleanField() : defaultIfNotSet; }
	
	@Override
	final public void clearBooleanField() {
		_usrBooleanField = false;
		this._fieldBitmask[0] &= ~0x2L;
	}
	
	@Override
	final public boolean hasBooleanField() { return (this._fieldBitmask[0] & 0x2L) == 0x2L; }
	
	public static final int getByteFieldFieldId() { return 32733; }
	
	// Example: on a fresh node setByteField((byte) 7) records 0→7, stores 7 and ORs 0x4 into the
	// mask. Calling it again with 7 records nothing and leaves the mask as it is.
	@Override
	final public @JsonProperty(value = "byteField") void setByteField(final byte val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		byte old = getByteField();
		if (val != old) {
			recordFieldUpdate(_idxByteField, Byte.valueOf(old), Byte.valueOf(val));
		}
		_usrByteField = val;
		this._fieldBitmask[0] |= 0x4L;
	}
	
	@JsonIgnore
	public final ChildEntity byteField(final byte val) { setByteField(val); return this; }

	@Override
	final public @JsonProperty(value = "byteField") @JsonInclude(value = JsonInclude.Include.NON_NULL) byte getByteField() {
		return _usrByteField;
	}
		
	@Override
	@JsonIgnore
	final public byte getByteFieldOrThrow() {
		if(!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
		return getByteField();
	}
	
	@Override
	@JsonIgnore
	final public byte getByteField(byte defaultIfNotSet) { return hasByteField() ? getByteField() : defaultIfNotSet; }
	
	@Override
	final public void clearByteField() {
		// Resets to 0 and clears bit 0x4. A later getByteField() still returns 0, so only
		// hasByteField shows the difference.
		_usrByteField = 0;
		this._fieldBitmask[0] &= ~0x4L;
	}
	
	@Override
	final public boolean hasByteField() { return (this._fieldBitmask[0] & 0x4L) == 0x4L; }
	
	public static final int getCharFieldFieldId() { return 32731; }
	
	// Bit 0x8. The stored zero character counts as the old value when the field is unset, so
	// setting '\0' first records nothing.
	@Override
	final public @JsonProperty(value = "charField") void setCharField(final char val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		char old = getCharField();
		if (val != old) {
			recordFieldUpdate(_idxCharField, Character.valueOf(old), Character.valueOf(val));
		}
		_usrCharField = val;
		this._fieldBitmask[0] |= 0x8L;
	}
	
	@JsonIgnore
	public final ChildEntity charField(final char val) { setCharField(val); return this; }

	@Override
	final public @JsonProperty(value = "charField") @JsonInclude(value = JsonInclude.Include.NON_NULL) char getCharField() {
		return _usrCharField;
	}
		
	@Override
	@JsonIgnore
	final public char getCharFieldOrThrow() {
		if(!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharField();
	}
	
	@Override
	@JsonIgnore
	final public char getCharField(char defaultIfNotSet) { return hasCharField() ? getCharField() : defaultIfNotSet; }
	
	@Override
	final public void clearCharField() {
		_usrCharField = 0;
		this._fieldBitmask[0] &= ~0x8L;
	}
	
	@Override
	final public boolean hasCharField() { return (this._fieldBitmask[0] & 0x8L) == 0x8L; }
	
	public static final int getShortFieldFieldId() { return 32729; }
	
	// Bit 0x10. Short values are boxed with Short.valueOf for recordFieldUpdate.
	@Override
	final public @JsonProperty(value = "shortField") void setShortField(final short val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		short old = getShortField();
		if (val != old) {
			recordFieldUpdate(_idxShortField, Short.valueOf(old), Short.valueOf(val));
		}
		_usrShortField = val;
		this._fieldBitmask[0] |= 0x10L;
	}
	
	@JsonIgnore
	public final ChildEntity shortField(final short val) { setShortField(val); return this; }

	@Override
	final public @JsonProperty(value = "shortField") @JsonInclude(value = JsonInclude.Include.NON_NULL) short getShortField() {
		return _usrShortField;
	}
		
	@Override
	@JsonIgnore
	final public short getShortFieldOrThrow() {
		if(!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
		return getShortField();
	}
	
	@Override
	@JsonIgnore
	final public short getShortField(short defaultIfNotSet) { return hasShortField() ? getShortField() : defaultIfNotSet; }
	
	@Override
	final public void clearShortField() {
		_usrShortField = 0;
		this._fieldBitmask[0] &= ~0x10L;
	}
	
	@Override
	final public boolean hasShortField() { return (this._fieldBitmask[0] & 0x10L) == 0x10L; }
	
	public static final int getIntFieldFieldId() { return 32727; }
	
	// Example trace: mask 0x0, setIntField(5) records 0→5, stores 5, mask becomes 0x20. A second
	// setIntField(5) records nothing and the mask stays 0x20. clearIntField then gives mask 0x0
	// and value 0.
	@Override
	final public @JsonProperty(value = "intField") void setIntField(final int val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		int old = getIntField();
		if (val != old) {
			recordFieldUpdate(_idxIntField, Integer.valueOf(old), Integer.valueOf(val));
		}
		_usrIntField = val;
		this._fieldBitmask[0] |= 0x20L;
	}
	
	@JsonIgnore
	public final ChildEntity intField(final int val) { setIntField(val); return this; }

	@Override
	final public @JsonProperty(value = "intField") @JsonInclude(value = JsonInclude.Include.NON_NULL) int getIntField() {
		return _usrIntField;
	}
		
	@Override
	@JsonIgnore
	final public int getIntFieldOrThrow() {
		if(!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}
	
	@Override
	@JsonIgnore
	final public int getIntField(int defaultIfNotSet) { return hasIntField() ? getIntField() : defaultIfNotSet; }
	
	@Override
	final public void clearIntField() {
		_usrIntField = 0;
		this._fieldBitmask[0] &= ~0x20L;
	}
	
	@Override
	final public boolean hasIntField() { return (this._fieldBitmask[0] & 0x20L) == 0x20L; }
	
	public static final int getLongFieldFieldId() { return 32725; }
	
	// Bit 0x40, same pattern as the other primitives. getLongField(def) returns def only while the
	// bit is clear.
	@Override
	final public @JsonProperty(value = "longField") void setLongField(final long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		long old = getLongField();
		if (val != old) {
			recordFieldUpdate(_idxLongField, Long.valueOf(old), Long.valueOf(val));
		}
		_usrLongField = val;
		this._fieldBitmask[0] |= 0x40L;
	}
	
	@JsonIgnore
	public final ChildEntity longField(final long val) { setLongField(val); return this; }

	@Override
	final public @JsonProperty(value = "longField") @JsonInclude(value = JsonInclude.Include.NON_NULL) long getLongField() {
		return _usrLongField;
	}
		
	@Override
	@JsonIgnore
	final public long getLongFieldOrThrow() {
		if(!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}
	
	@Override
	@JsonIgnore
	final public long getLongField(long defaultIfNotSet) { return hasLongField() ? getLongField() : defaultIfNotSet; }
	
	@Override
	final public void clearLongField() {
		_usrLongField = 0L;
		this._fieldBitmask[0] &= ~0x40L;
	}
	
	@Override
	final public boolean hasLongField() { return (this._fieldBitmask[0] & 0x40L) == 0x40L; }
	
	public static final int getFloatFieldFieldId() { return 32723; }
	
	// Bit 0x80. Float comparison with != follows Java rules: NaN over NaN counts as a change and
	// is recorded every time, while 0.0f over -0.0f counts as equal and records nothing even
	// though the stored value changes.
	@Override
	final public @JsonProperty(value = "floatField") void setFloatField(final float val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		float old = getFloatField();
		if (val != old) {
			recordFieldUpdate(_idxFloatField, Float.valueOf(old), Float.valueOf(val));
		}
		_usrFloatField = val;
		this._fieldBitmask[0] |= 0x80L;
	}
	
	@JsonIgnore
	public final ChildEntity floatField(final float val) { setFloatField(val); return this; }

	@Override
	final public @JsonProperty(value = "floatField") @JsonInclude(value = JsonInclude.Include.NON_NULL) float getFloatField() {
		return _usrFloatField;
	}
		
	@Override
	@JsonIgnore
	final public float getFloatFieldOrThrow() {
		if(!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}
	
	@Override
	@JsonIgnore
	final public float getFloatField(float defaultIfNotSet) { return hasFloatField() ? getFloatField() : defaultIfNotSet; }
	
	@Override
	final public void clearFloatField() {
		_usrFloatField = 0f;
		this._fieldBitmask[0] &= ~0x80L;
	}
	
	@Override
	final public boolean hasFloatField() { return (this._fieldBitmask[0] & 0x80L) == 0x80L; }
	
	public static final int getDoubleFieldFieldId() { return 32721; }
	
	// Bit 0x100. The same NaN and signed-zero comparison rules apply as for the float field.
	@Override
	final public @JsonProperty(value = "doubleField") void setDoubleField(final double val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		double old = getDoubleField();
		if (val != old) {
			recordFieldUpdate(_idxDoubleField, Double.valueOf(old), Double.valueOf(val));
		}
		_usrDoubleField = val;
		this._fieldBitmask[0] |= 0x100L;
	}
	
	@JsonIgnore
	public final ChildEntity doubleField(final double val) { setDoubleField(val); return this; }

	@Override
	final public @JsonProperty(value = "doubleField") @JsonInclude(value = JsonInclude.Include.NON_NULL) double getDoubleField() {
		return _usrDoubleField;
	}
		
	@Override
	@JsonIgnore
	final public double getDoubleFieldOrThrow() {
		if(!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDoubleField();
	}
	
	@Override
	@JsonIgnore
	final public double getDoubleField(double defaultIfNotSet) { return hasDoubleField() ? getDoubleField() : defaultIfNotSet; }
	
	@Override
	final public void clearDoubleField() {
		_usrDoubleField = 0d;
		this._fieldBitmask[0] &= ~0x100L;
	}
	
	@Override
	final public boolean hasDoubleField() { return (this._fieldBitmask[0] & 0x100L) == 0x100L; }
	
	public static final int getDateFieldFieldId() { return 32717; }
	
	// Compares with equals, so a different Date instance holding the same time records nothing but
	// still replaces the stored reference. Null over a date records a change; null over null does
	// not. Bit 0x200 follows null versus non-null.
	@Override
	final public @JsonProperty(value = "dateField") void setDateField(final Date val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		Date old = getDateField();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxDateField, old, val);
		}
		_usrDateField = val;
		if (val != null) this._fieldBitmask[0] |= 0x200L;
		else this._fieldBitmask[0] &= ~0x200L;
	}
	
	@JsonIgnore
	public final ChildEntity dateField(final Date val) { setDateField(val); return this; }

	@Override
	final public @JsonProperty(value = "dateField") @JsonInclude(value = JsonInclude.Include.NON_NULL) Date getDateField() {
		return _usrDateField;
	}
		
	// Any negative timestamp unsets the field, so an instant before the epoch cannot be stored
	// this way. Example: 1000 stores new Date(1000) and sets bit 0x200; -5 stores null and clears
	// it. The old value comes from getDateFieldAsTimestamp, so an unset field compares as -1 and
	// is passed on as a null Date.
	@Override
	final public void setDateFieldAsTimestamp(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final Date valAsDate = val >= 0 ? new Date(val) : null; 
		long old = getDateFieldAsTimestamp();
		if (val != old) {
			recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, valAsDate);
		}
		_usrDateField = valAsDate;
		if (valAsDate != null) this._fieldBitmask[0] |= 0x200L;
		else this._fieldBitmask[0] &= ~0x200L;
	}
	
	// Returns -1 when no date is stored. A stored Date whose time is itself -1 ms also returns -1,
	// so use hasDateField to tell the cases apart.
	@Override
	@JsonIgnore
	final public long getDateFieldAsTimestamp() {
		return _usrDateField == null ? -1 : _usrDateField.getTime();
	}
	
	@Override
	@JsonIgnore
	final public Date getDateFieldOrThrow() {
		if(!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}

	// Throws when bit 0x200 is clear. Otherwise returns the epoch milliseconds of the stored Date.
	@Override
	@JsonIgnore
	final public long getDateFieldAsTimestampOrThrow() {
		if(!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}

	@Override
	@JsonIgnore
	final public Date getDateField(Date defaultIfNotSet) { return hasDateField() ? getDateField() : defaultIfNotSet; }

	// Returns the fallback only when bit 0x200 is clear, not when the stored time happens to be
	// negative.
	@Override
	@JsonIgnore
	final public long getDateFieldAsTimestamp(long defaultIfNotSet) { return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet; }

	@Override
	final public void clearDateField() {
		_usrDateField = null;
		this._fieldBitmask[0] &= ~0x200L;
	}
	
	@Override
	final public boolean hasDateField() { return (this._fieldBitmask[0] & 0x200L) == 0x200L; }
	
	public static final int getCurrencyFieldFieldId() { return 32715; }
	
	// Compares references. java.util.Currency.getInstance returns one instance per currency code,
	// so setting the same currency again records nothing. Bit 0x400 follows null versus non-null.
	@Override
	final public @JsonProperty(value = "currencyField") void setCurrencyField(final Currency val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		Currency old = getCurrencyField();
		if (val != old) {
			recordFieldUpdate(_idxCurrencyField, old, val);
		}
		_usrCurrencyField = val;
		if (val != null) this._fieldBitmask[0] |= 0x400L;
		else this._fieldBitmask[0] &= ~0x400L;
	}
	
	@JsonIgnore
	public final ChildEntity currencyField(final Currency val) { setCurrencyField(val); return this; }

	@Override
	final public @JsonProperty(value = "currencyField") @JsonInclude(value = JsonInclude.Include.NON_NULL) Currency getCurrencyField() {
		return _usrCurrencyField;
	}
		
	@Override
	@JsonIgnore
	final public Currency getCurrencyFieldOrThrow() {
		if(!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}
	
	@Override
	@JsonIgnore
	final public Currency getCurrencyField(Currency defaultIfNotSet) { return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet; }
	
	@Override
	final public void clearCurrencyField() {
		_usrCurrencyField = null;
		this._fieldBitmask[0] &= ~0x400L;
	}
	
	@Override
	final public boolean hasCurrencyField() { return (this._fieldBitmask[0] & 0x400L) == 0x400L; }
	
	public static final int getXRogLongKeyFieldFieldId() { return 32766; }
	
	// Bit 0x800. Unlike the other primitives, this field has no OrThrow or default-value getter;
	// hasXRogLongKeyField is the presence check.
	@Override
	final public @JsonProperty(value = "xRogLongKeyField") void setXRogLongKeyField(final long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		long old = getXRogLongKeyField();
		if (val != old) {
			recordFieldUpdate(_idxXRogLongKeyField, Long.valueOf(old), Long.valueOf(val));
		}
		_usrXRogLongKeyField = val;
		this._fieldBitmask[0] |= 0x800L;
	}
		
	@Override
	final public @JsonProperty(value = "xRogLongKeyField") @JsonInclude(value = JsonInclude.Include.NON_NULL) long getXRogLongKeyField() {
		return _usrXRogLongKeyField;
	}
		
	@Override
	final public void clearXRogLongKeyField() {
		_usrXRogLongKeyField = 0L;
		this._fieldBitmask[0] &= ~0x800L;
	}
	
	@Override
	final public boolean hasXRogLongKeyField() { return (this._fieldBitmask[0] & 0x800L) == 0x800L; }
	
	public static final int getEnumArrayFieldFieldId() { return 32736; }
	
	// Compares array references only. Passing back the same array after editing it in place
	// records nothing. The caller's array is stored as is, without copying, so later edits to it
	// show through the getter. A zero-length array sets bit 0x1000; null clears it.
	@Override
	final public @JsonProperty(value = "enumArrayField") void setEnumArrayField(final Enumeration[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != _usrEnumArrayField) {
			recordFieldUpdate(16L, _usrEnumArrayField);
			_usrEnumArrayField = val;
		}
		if (val != null) this._fieldBitmask[0] |= 0x1000L;
		else this._fieldBitmask[0] &= ~0x1000L;
	}
	
	// Null clears the field; an iterator with no elements stores a new zero-length array and sets
	// the bit. The iterator is rewound with toFirst before reading. The read-only check runs here
	// and again in setEnumArrayField.
	@Override
	@JsonIgnore
	final public void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setEnumArrayField(new Enumeration[0]);
			return;
		}
		Enumeration[] vArray;
		// When the iterator's length() equals the length of the array it exposes, that array
		// itself is stored and shared with the iterator. Otherwise length() elements starting at
		// offset() are copied. Example: a backing array of 5 with offset 2 and length 3 becomes a
		// new 3-element array of items 2..4.
		if (val instanceof XArrayIterator) {
			XArrayIterator<Enumeration> arrayIterator = (XArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new Enumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			// The element count is unknown for a general iterator, so one pass counts, toFirst
			// rewinds, and a second pass fills. The final toFirst leaves the iterator rewound for
			// the caller. Example: a, b, c → len 3 → [a, b, c].
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Enumeration[len];
			val.toFirst();
			for(int i=0; i< len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}
	
	// Copy on append: each call builds a new array one element longer, so the reference always
	// differs and an update is always recorded. Example: [A, B] plus C gives a new [A, B, C]; an
	// unset field plus C gives [C]. Each append copies the whole array.
	@Override
	@JsonIgnore
	final public void addEnumArrayField(final Enumeration val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		Enumeration[] vArray;
		if (_usrEnumArrayField == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new Enumeration[_usrEnumArrayField.length+1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setEnumArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntity enumArrayField(final Enumeration[] val) { setEnumArrayField(val); return this; }

	// Records an update on every call, passing the current array, which is EMPTY_ARRAY when unset,
	// even if nothing changes. A null or empty list leaves the field null with bit 0x1000 cleared.
	// Passing new Enumeration[0] to setEnumArrayField keeps the bit set instead. Otherwise the
	// list is copied into a new array.
	@Override
	@JsonIgnore
	final public void setEnumArrayFieldList(final List<Enumeration> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		recordFieldUpdate(16L, getEnumArrayField());
		if (val == null || val.isEmpty())  { 
			this._fieldBitmask[0] &= ~0x1000L;
			_usrEnumArrayField = null;
		} else {
			_usrEnumArrayField = new Enumeration[val.size()];
			for(int i=0; i<val.size(); i++) _usrEnumArrayField[i] = val.get(i);
			this._fieldBitmask[0] |= 0x1000L;
		}
	}
	
	// Returns the stored array itself, not a copy, or the shared EMPTY_ARRAY when unset, so it is
	// never null. NON_EMPTY keeps both null and zero-length arrays out of the JSON.
	@Override
	final public @JsonProperty(value = "enumArrayField") @JsonInclude(value = JsonInclude.Include.NON_EMPTY) Enumeration[] getEnumArrayField() {
		return _usrEnumArrayField != null ? _usrEnumArrayField : Enumeration.EMPTY_ARRAY;
	}
	
	@Override
	final public Enumeration[] getEnumArrayFieldEmptyIfNull() { return getEnumArrayField(); }
	
	// Builds a new list each call, holding the elements in array order. Adding to or removing from
	// the returned list does not change the field.
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_usrEnumArrayField != null) {
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for(int i=0; i<_usrEnumArrayField.length; i++) list.add(_usrEnumArrayField[i]);
		} else list = new XIndexedList<Enumeration>(0);
		return list;
	}
	
	// Iterates the stored array, or the shared empty array when unset, so callers never receive a
	// null iterator.
	@Override
	@JsonIgnore
	final public XIterator<Enumeration> getEnumArrayFieldIterator() { return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull()); }
	
	@Override
	final public void clearEnumArrayField() {
		_usrEnumArrayField = null;
		this._fieldBitmask[0] &= ~0x1000L;
	}
	
	public static final int getBooleanArrayFieldFieldId() { return 32734; }
	
	// Bit 0x2000. Same reference-only comparison and no-copy storage as the enum array setter.
	@Override
	final public @JsonProperty(value = "booleanArrayField") void setBooleanArrayField(final boolean[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != _usrBooleanArrayField) {
			recordFieldUpdate(17L, _usrBooleanArrayField);
			_usrBooleanArrayField = val;
		}
		if (val != null) this._fieldBitmask[0] |= 0x2000L;
		else this._fieldBitmask[0] &= ~0x2000L;
	}
	
	// An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY constant, so the stored
	// array can be that shared instance. The XBooleanArrayIterator branch shares or copies the
	// backing array by the same length rule as the enum version.
	@Override
	@JsonIgnore
	final public void setBooleanArrayFieldFrom(final XBooleanIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setBooleanArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}
		boolean[] vArray;
		if (val instanceof XBooleanArrayIterator) {
			XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new boolean[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new boolean[len];
			val.toFirst();
			for(int i=0; i< len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setBooleanArrayField(vArray);
	}
	
	// Example: [true] plus false gives a new [true, false]. Each call allocates, so every call
	// records an update.
	@Override
	@JsonIgnore
	final public void addBooleanArrayField(final boolean val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		boolean[] vArray;
		if (_usrBooleanArrayField == null) {
			vArray = new boolean[1];
			vArray[0] = val;
		} else {
			vArray = new boolean[_usrBooleanArrayField.length+1];
			System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setBooleanArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntity booleanArrayField(final boolean[] val) { setBooleanArrayField(val); return this; }

	// Delegates to the EmptyIfNull variant, so JSON and callers see an empty array rather than
	// null when unset.
	@Override
	final public @JsonProperty(value = "booleanArrayField") @JsonInclude(value = JsonInclude.Include.NON_EMPTY) boolean[] getBooleanArrayField() {
		return getBooleanArrayFieldEmptyIfNull();
	}
	
	@Override
	final public boolean[] getBooleanArrayFieldEmptyIfNull() {
		return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}
	
	@Override
	@JsonIgnore
	final public XBooleanIterator getBooleanArrayFieldIterator() { return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull()); }
	
	@Override
	final public void clearBooleanArrayField() {
		_usrBooleanArrayField = null;
		this._fieldBitmask[0] &= ~0x2000L;
	}
	
	public static final int getByteArrayFieldFieldId() { return 32732; }
	
	// Bit 0x4000. A byte array is held by reference, so bytes changed later in the caller's array
	// change the field without any recorded update.
	@Override
	final public @JsonProperty(value = "byteArrayField") void setByteArrayField(final byte[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != _usrByteArrayField) {
			recordFieldUpdate(18L, _usrByteArrayField);
			_usrByteArrayField = val;
		}
		if (val != null) this._fieldBitmask[0] |= 0x4000L;
		else this._fieldBitmask[0] &= ~0x4000L;
	}
	
	// Same three paths as the other iterator setters: null clears, empty stores the shared
	// EMPTY_BYTE_ARRAY, and otherwise the array is shared or copied, or filled by counting then
	// reading.
	@Override
	@JsonIgnore
	final public void setByteArrayFieldFrom(final XByteIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setByteArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}
		byte[] vArray;
		if (val instanceof XByteArrayIterator) {
			XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new byte[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new byte[len];
			val.toFirst();
			for(int i=0; i< len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setByteArrayField(vArray);
	}
	
	@Override
	@JsonIgnore
	final public void addByteArrayField(final byte val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		byte[] vArray;
		if (_usrByteArrayField == null) {
			vArray = new byte[1];
			vArray[0] = val;
		} else {
			vArray = new byte[_usrByteArrayField.length+1];
			System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setByteArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntity byteArrayField(final byte[] val) { setByteArrayField(val); return this; }

	@Override
	final public @JsonProperty(value = "byteArrayField") @JsonInclude(value = JsonInclude.Include.NON_EMPTY) byte[] getByteArrayField() {
		return getByteArrayFieldEmptyIfNull();
	}
	
	@Override
	final public byte[] getByteArrayFieldEmptyIfNull() {
		return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	
	@Override
	@JsonIgnore
	final public XByteIterator getByteArrayFieldIterator() { return new XByteArrayIterator(getByteArrayFieldEmptyIfNull()); }
	
	@Override
	final public void clearByteArrayField() {
		_usrByteArrayField = null;
		this._fieldBitmask[0] &= ~0x4000L;
	}
	
	public static final int getCharArrayFieldFieldId() { return 32730; }
	
	// Bit 0x8000, following the same array-setter pattern.
	@Override
	final public @JsonProperty(value = "charArrayField") void setCharArrayField(final char[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != _usrCharArrayField) {
			recordFieldUpdate(19L, _usrCharArrayField);
			_usrCharArrayField = val;
		}
		if (val != null) this._fieldBitmask[0] |= 0x8000L;
		else this._fieldBitmask[0] &= ~0x8000L;
	}
	
	// For a non-array XCharIterator the iterator is walked twice, so it must support toFirst
	// rewinding; it is left rewound afterwards.
	@Override
	@JsonIgnore
	final public void setCharArrayFieldFrom(final XCharIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setCharArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}
		char[] vArray;
		if (val instanceof XCharArrayIterator) {
			XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new char[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new char[len];
			val.toFirst();
			for(int i=0; i< len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setCharArrayField(vArray);
	}
	
	@Override
	@JsonIgnore
	final public void addCharArrayField(final char val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		char[] vArray;
		if (_usrCharArrayField == null) {
			vArray = new char[1];
			vArray[0] = val;
		} else {
			vArray = new char[_usrCharArrayField.length+1];
			System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setCharArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntity charArrayField(final char[] val) { setCharArrayField(val); return this; }

	@Override
	final public @JsonProperty(value = "charArrayField") @JsonInclude(value = JsonInclude.Include.NON_EMPTY) char[] getCharArrayField() {
		return getCharArrayFieldEmptyIfNull();
	}
	
	@Override
	final public char[] getCharArrayFieldEmptyIfNull() {
		return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	
	@Override
	@JsonIgnore
	final public XCharIterator getCharArrayFieldIterator() { return new XCharArrayIterator(getCharArrayFieldEmptyIfNull()); }
	
	@Override
	final public void clearCharArrayField() {
		_usrCharArrayField = null;
		this._fieldBitmask[0] &= ~0x8000L;
	}
	
	public static final int getShortArrayFieldFieldId() { return 32728; }
	
	// Bit 0x10000, following the same array-setter pattern.
	@Override
	final public @JsonProperty(value = "shortArrayField") void setShortArrayField(final short[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != _usrShortArrayField) {
			recordFieldUpdate(20L, _usrShortArrayField);
			_usrShortArrayField = val;
		}
		if (val != null) this._fieldBitmask[0] |= 0x10000L;
		else this._fieldBitmask[0] &= ~0x10000L;
	}
	
	@Override
	@JsonIgnore
	final public void setShortArrayFieldFrom(final XShortIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setShortArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}
		short[] vArray;
		if (val instanceof XShortArrayIterator) {
			XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new short[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new short[len];
			val.toFirst();
			for(int i=0; i< len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setShortArrayField(vArray);
	}
	
	// Example: an unset field plus (short) 4 gives [4]; [4] plus 9 gives [4, 9].
	@Override
	@JsonIgnore
	final public void addShortArrayField(final short val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		short[] vArray;
		if (_usrShortArrayField == null) {
			vArray = new short[1];
			vArray[0] = val;
		} else {
			vArray = new short[_usrShortArrayField.length+1];
			System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setShortArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntity shortArrayField(final short[] val) { setShortArrayField(val); return this; }

	@Override
	final public @JsonProperty(value = "shortArrayField") @JsonInclude(value = JsonInclude.Include.NON_EMPTY) short[] getShortArrayField() {
		return getShortArrayFieldEmptyIfNull();
	}
	
	@Override
	final public short[] getShortArrayFieldEmptyIfNull() {
		return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
	}
	
	@Override
	@JsonIgnore
	final public XShortIterator getShortArrayFieldIterator() { return new XShortArrayIterator(getShortArrayFieldEmptyIfNull()); }
	
	@Override
	final public void clearShortArrayField() {
		_usrShortArrayField = null;
		this._fieldBitmask[0] &= ~0x10000L;
	}
	
	public static final int getIntArrayFieldFieldId() { return 32726; }
	
	// Bit 0x20000. Passing an empty array still marks the field set even though the getter's
	// result is then omitted from JSON.
	@Override
	final public @JsonProperty(value = "intArrayField") void setIntArrayField(final int[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != _usrIntArrayField) {
			recordFieldUpdate(21L, _usrIntArrayField);
			_usrIntArrayField = val;
		}
		if (val != null) this._fieldBitmask[0] |= 0x20000L;
		else this._fieldBitmask[0] &= ~0x20000L;
	}
	
	// Example on the array-iterator branch: an XIntArrayIterator over {1,2,3} whose length() is 3
	// stores that same {1,2,3} array rather than a copy.
	@Override
	@JsonIgnore
	final public void setIntArrayFieldFrom(final XIntIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setIntArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}
		int[] vArray;
		if (val instanceof XIntArrayIterator) {
			XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new int[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new int[len];
			val.toFirst();
			for(int i=0; i< len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setIntArrayField(vArray);
	}
	
	@Override
	@JsonIgnore
	final public void addIntArrayField(final int val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		int[] vArray;
		if (_usrIntArrayField == null) {
			vArray = new int[1];
			vArray[0] = val;
		} else {
			vArray = new int[_usrIntArrayField.length+1];
			System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setIntArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntity intArrayField(final int[] val) { setIntArrayField(val); return this; }

	@Override
	final public @JsonProperty(value = "intArrayField") @JsonInclude(value = JsonInclude.Include.NON_EMPTY) int[] getIntArrayField() {
		return getIntArrayFieldEmptyIfNull();
	}
	
	@Override
	final public int[] getIntArrayFieldEmptyIfNull() {
		return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
	}
	
	@Override
	@JsonIgnore
	final public XIntIterator getIntArrayFieldIterator() { return new XIntArrayIterator(getIntArrayFieldEmptyIfNull()); }
	
	@Override
	final public void clearIntArrayField() {
		_usrIntArrayField = null;
		this._fieldBitmask[0] &= ~0x20000L;
	}
	
	public static final int getLongArrayFieldFieldId() { return 32724; }
	
	// Bit 0x40000, following the same array-setter pattern.
	@Override
	final public @JsonProperty(value = "longArrayField") void setLongArrayField(final long[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != _usrLongArrayField) {
			recordFieldUpdate(22L, _usrLongArrayField);
			_usrLongArrayField = val;
		}
		if (val != null) this._fieldBitmask[0] |= 0x40000L;
		else this._fieldBitmask[0] &= ~0x40000L;
	}
	
	@Override
	@JsonIgnore
	final public void setLongArrayFieldFrom(final XLongIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setLongArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}
		long[] vArray;
		if (val instanceof XLongArrayIterator) {
			XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new long[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new long[len];
			val.toFirst();
			for(int i=0; i< len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setLongArrayField(vArray);
	}
	
	@Override
	@JsonIgnore
	final public void addLongArrayField(final long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		long[] vArray;
		if (_usrLongArrayField == null) {
			vArray = new long[1];
			vArray[0] = val;
		} else {
			vArray = new long[_usrLongArrayField.length+1];
			System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setLongArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntity longArrayField(final long[] val) { setLongArrayField(val); return this; }

	@Override
	final public @JsonProperty(value = "longArrayField") @JsonInclude(value = JsonInclude.Include.NON_EMPTY) long[] getLongArrayField() {
		return getLongArrayFieldEmptyIfNull();
	}
	
	@Override
	final public long[] getLongArrayFieldEmptyIfNull() {
		return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
	}
	
	@Override
	@JsonIgnore
	final public XLongIterator getLongArrayFieldIterator() { return new XLongArrayIterator(getLongArrayFieldEmptyIfNull()); }
	
	@Override
	final public void clearLongArrayField() {
		_usrLongArrayField = null;
		this._fieldBitmask[0] &= ~0x40000L;
	}
	
	public static final int getFloatArrayFieldFieldId() { return 32722; }
	
	// Bit 0x80000. Element values are never compared, only array references.
	@Override
	final public @JsonProperty(value = "floatArrayField") void setFloatArrayField(final float[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != _usrFloatArrayField) {
			recordFieldUpdate(23L, _usrFloatArrayField);
			_usrFloatArrayField = val;
		}
		if (val != null) this._fieldBitmask[0] |= 0x80000L;
		else this._fieldBitmask[0] &= ~0x80000L;
	}
	
	@Override
	@JsonIgnore
	final public void setFloatArrayFieldFrom(final XFloatIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setFloatArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}
		float[] vArray;
		if (val instanceof XFloatArrayIterator) {
			XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new float[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new float[len];
			val.toFirst();
			for(int i=0; i< len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setFloatArrayField(vArray);
	}
	
	@Override
	@JsonIgnore
	final public void addFloatArrayField(final float val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		float[] vArray;
		if (_usrFloatArrayField == null) {
			vArray = new float[1];
			vArray[0] = val;
		} else {
			vArray = new float[_usrFloatArrayField.length+1];
			System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setFloatArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntity floatArrayField(final float[] val) { setFloatArrayField(val); return this; }

	@Override
	final public @JsonProperty(value = "floatArrayField") @JsonInclude(value = JsonInclude.Include.NON_EMPTY) float[] getFloatArrayField() {
		return getFloatArrayFieldEmptyIfNull();
	}
	
	@Override
	final public float[] getFloatArrayFieldEmptyIfNull() {
		return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}
	
	@Override
	@JsonIgnore
	final public XFloatIterator getFloatArrayFieldIterator() { return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull()); }
	
	@Override
	final public void clearFloatArrayField() {
		_usrFloatArrayField = null;
		this._fieldBitmask[0] &= ~0x80000L;
	}
	
	public static final int getDoubleArrayFieldFieldId() { return 32720; }
	
	// Bit 0x100000, following the same array-setter pattern.
	@Override
	final public @JsonProperty(value = "doubleArrayField") void setDoubleArrayField(final double[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != _usrDoubleArrayField) {
			recordFieldUpdate(24L, _usrDoubleArrayField);
			_usrDoubleArrayField = val;
		}
		if (val != null) this._fieldBitmask[0] |= 0x100000L;
		else this._fieldBitmask[0] &= ~0x100000L;
	}
	
	@Override
	@JsonIgnore
	final public void setDoubleArrayFieldFrom(final XDoubleIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setDoubleArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}
		double[] vArray;
		if (val instanceof XDoubleArrayIterator) {
			XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new double[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new double[len];
			val.toFirst();
			for(int i=0; i< len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setDoubleArrayField(vArray);
	}
	
	@Override
	@JsonIgnore
	final public void addDoubleArrayField(final double val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		double[] vArray;
		if (_usrDoubleArrayField == null) {
			vArray = new double[1];
			vArray[0] = val;
		} else {
			vArray = new double[_usrDoubleArrayField.length+1];
			System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setDoubleArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntity doubleArrayField(final double[] val) { setDoubleArrayField(val); return this; }

	@Override
	final public @JsonProperty(value = "doubleArrayField") @JsonInclude(value = JsonInclude.Include.NON_EMPTY) double[] getDoubleArrayField() {
		return getDoubleArrayFieldEmptyIfNull();
	}
	
	@Override
	final public double[] getDoubleArrayFieldEmptyIfNull() {
		return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	
	@Override
	@JsonIgnore
	final public XDoubleIterator getDoubleArrayFieldIterator() { return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull()); }
	
	@Override
	final public void clearDoubleArrayField() {
		_usrDoubleArrayField = null;
		this._fieldBitmask[0] &= ~0x100000L;
	}
	
	public static final int getStringFieldFieldId() { return 32719; }
	
	// Compares with equals, so a different String object with the same text records nothing,
	// though the new reference is still stored. Bit 0x200000 follows null versus non-null.
	@Override
	final public @JsonProperty(value = "stringField") void setStringField(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		String old = getStringField();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxStringField, old, val);
		}
		_usrStringField = val;
		if (val != null) this._fieldBitmask[0] |= 0x200000L;
		else this._fieldBitmask[0] &= ~0x200000L;
	}
	
	@JsonIgnore
	public final ChildEntity stringField(final String val) { setStringField(val); return this; }

	// Fluent form that reads the XString through setStringFieldFrom, so a null XString clears the
	// field.
	@JsonIgnore
	public final ChildEntity stringField(final XString val) { setStringFieldFrom(val); return this; }

	@Override
	final public @JsonProperty(value = "stringField") @JsonInclude(value = JsonInclude.Include.NON_NULL) String getStringField() {
		return _usrStringField;
	}
		
	// A null, uninitialized or null-valued XString clears the field. An immutable one stores its
	// value. A mutable one is refused with IllegalArgumentException, since only the XString's
	// value, not the object, would be kept.
	@Override
	@JsonIgnore
	final public void lendStringField(XString val) {
		if(val == null || !val.isInitialized() || val.isNull()) setStringField((String) null);
		else if(val.isImmutable()) setStringField(val.getValue());
		else throw new IllegalArgumentException("value is mutable");
	}
	
	// Stores the decimal text of the number, e.g. 42 becomes "42" and -7 becomes "-7".
	@Override
	@JsonIgnore
	final public void setStringFieldFrom(long val) { setStringField(String.valueOf(val)); }
	
	// Returns null without calling the factory when the field holds null. Otherwise the factory
	// builds a new XString from the stored text.
	@Override
	@JsonIgnore
	final public <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		final String val = getStringField();
		return val != null ? factory.create(val, false) : null;
	}
	
	@Override
	@JsonIgnore
	final public void setStringFieldFrom(XString val) { setStringField(val != null ? val.getValue():null); }
	
	// Writes the current value into the given XString, including null when unset. The argument
	// itself must not be null.
	@Override
	@JsonIgnore
	final public void getStringFieldTo(XString val) { val.setValue(getStringField()); }
	
	// Builds a new XString from the current value on each call; later changes to the field do not
	// reach it.
	@Override
	@JsonIgnore
	final public XString getStringFieldUnsafe() { return XString.create(getStringField()); }
	
	@Override
	@JsonIgnore
	final public String getStringFieldOrThrow() {
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}

	@Override
	@JsonIgnore
	final public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	final public void getStringFieldToOrThrow(XString val) {
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	final public String getStringField(String defaultIfNotSet) { return hasStringField() ? getStringField() : defaultIfNotSet; }

	// When the field is unset, returns the fallback without calling the factory.
	@Override
	@JsonIgnore
	final public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) { 
		if (!hasStringField()) return defaultIfNotSet;
		return getStringFieldTo(factory); 
	}

	// When unset, the fallback XString is passed straight to val.setValue instead of the stored
	// string.
	@Override
	@JsonIgnore
	final public void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if(hasStringField()) getStringFieldTo(val); else val.setValue(defaultIfNotSet);
	}
	 
	@Override
	@JsonIgnore
	final public XString getStringFieldUnsafe(XString defaultIfNotSet) { return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet; }
	
	@Override
	final public void clearStringField() {
		_usrStringField = null;
		this._fieldBitmask[0] &= ~0x200000L;
	}
	
	@Override
	final public boolean hasStringField() { return (this._fieldBitmask[0] & 0x200000L) == 0x200000L; }
	
	public static final int getStringArrayFieldFieldId() { return 32718; }
	
	// Bit 0x400000. Elements are not examined, so null entries inside the array are stored as they
	// are.
	@Override
	final public @JsonProperty(value = "stringArrayField") void setStringArrayField(final String[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != _usrStringArrayField) {
			recordFieldUpdate(26L, _usrStringArrayField);
			_usrStringArrayField = val;
		}
		if (val != null) this._fieldBitmask[0] |= 0x400000L;
		else this._fieldBitmask[0] &= ~0x400000L;
	}
	
	// The sharing branch only applies to XStringArrayIterator; any other XIterator<String> is
	// counted and copied element by element.
	@Override
	@JsonIgnore
	final public void setStringArrayFieldFrom(final XIterator<String> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setStringArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}
		String[] vArray;
		if (val instanceof XStringArrayIterator) {
			XStringArrayIterator arrayIterator = (XStringArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new String[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new String[len];
			val.toFirst();
			for(int i=0; i< len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setStringArrayField(vArray);
	}
	
	@Override
	@JsonIgnore
	final public void addStringArrayField(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		String[] vArray;
		if (_usrStringArrayField == null) {
			vArray = new String[1];
			vArray[0] = val;
		} else {
			vArray = new String[_usrStringArrayField.length+1];
			System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setStringArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntity stringArrayField(final String[] val) { setStringArrayField(val); return this; }

	@Override
	final public @JsonProperty(value = "stringArrayField") @JsonInclude(value = JsonInclude.Include.NON_EMPTY) String[] getStringArrayField() {
		return getStringArrayFieldEmptyIfNull();
	}
	
	@Override
	final public String[] getStringArrayFieldEmptyIfNull() {
		return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
	}
	
	@Override
	@JsonIgnore
	final public XStringIterator getStringArrayFieldIterator() { return new XStringArrayIterator(getStringArrayFieldEmptyIfNull()); }
	
	@Override
	final public void clearStringArrayField() {
		_usrStringArrayField = null;
		this._fieldBitmask[0] &= ~0x400000L;
	}
	
	public static final int getDateArrayFieldFieldId() { return 32716; }
	
	// Bit 0x800000. The array and its Date elements are held by reference, and Date objects are
	// mutable.
	@Override
	final public @JsonProperty(value = "dateArrayField") void setDateArrayField(final Date[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != _usrDateArrayField) {
			recordFieldUpdate(27L, _usrDateArrayField);
			_usrDateArrayField = val;
		}
		if (val != null) this._fieldBitmask[0] |= 0x800000L;
		else this._fieldBitmask[0] &= ~0x800000L;
	}
	
	@Override
	@JsonIgnore
	final public void setDateArrayFieldFrom(final XIterator<Date> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setDateArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}
		Date[] vArray;
		if (val instanceof XDateArrayIterator) {
			XDateArrayIterator arrayIterator = (XDateArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new Date[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Date[len];
			val.toFirst();
			for(int i=0; i< len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setDateArrayField(vArray);
	}
	
	@Override
	@JsonIgnore
	final public void addDateArrayField(final Date val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		Date[] vArray;
		if (_usrDateArrayField == null) {
			vArray = new Date[1];
			vArray[0] = val;
		} else {
			vArray = new Date[_usrDateArrayField.length+1];
			System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setDateArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntity dateArrayField(final Date[] val) { setDateArrayField(val); return this; }

	@Override
	final public @JsonProperty(value = "dateArrayField") @JsonInclude(value = JsonInclude.Include.NON_EMPTY) Date[] getDateArrayField() {
		return getDateArrayFieldEmptyIfNull();
	}
	
	@Override
	final public Date[] getDateArrayFieldEmptyIfNull() {
		return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	
	@Override
	@JsonIgnore
	final public XDateIterator getDateArrayFieldIterator() { return new XDateArrayIterator(getDateArrayFieldEmptyIfNull()); }
	
	@Override
	final public void clearDateArrayField() {
		_usrDateArrayField = null;
		this._fieldBitmask[0] &= ~0x800000L;
	}
	
	public static final int getCurrencyArrayFieldFieldId() { return 32714; }
	
	// Bit 0x1000000. The iterator setter below checks for the generic XArrayIterator, as the enum
	// version does.
	@Override
	final public @JsonProperty(value = "currencyArrayField") void setCurrencyArrayField(final Currency[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val != _usrCurrencyArrayField) {
			recordFieldUpdate(28L, _usrCurrencyArrayField);
			_usrCurrencyArrayField = val;
		}
		if (val != null) this._fieldBitmask[0] |= 0x1000000L;
		else this._fieldBitmask[0] &= ~0x1000000L;
	}
	
	@Override
	@JsonIgnore
	final public void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setCurrencyArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}
		Currency[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<Currency> arrayIterator = (XArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new Currency[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Currency[len];
			val.toFirst();
			for(int i=0; i< len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setCurrencyArrayField(vArray);
	}
	
	@Override
	@JsonIgnore
	final public void addCurrencyArrayField(final Currency val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		Currency[] vArray;
		if (_usrCurrencyArrayField == null) {
			vArray = new Currency[1];
			vArray[0] = val;
		} else {
			vArray = new Currency[_usrCurrencyArrayField.length+1];
			System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setCurrencyArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntity currencyArrayField(final Currency[] val) { setCurrencyArrayField(val); return this; }

	@Override
	final public @JsonProperty(value = "currencyArrayField") @JsonInclude(value = JsonInclude.Include.NON_EMPTY) Currency[] getCurrencyArrayField() {
		return getCurrencyArrayFieldEmptyIfNull();
	}
	
	@Override
	final public Currency[] getCurrencyArrayFieldEmptyIfNull() {
		return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}
	
	@Override
	@JsonIgnore
	final public XIterator<Currency> getCurrencyArrayFieldIterator() { return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull()); }
	
	@Override
	final public void clearCurrencyArrayField() {
		_usrCurrencyArrayField = null;
		this._fieldBitmask[0] &= ~0x1000000L;
	}
	
	public static final int getChildEntityFieldFieldId() { return 32713; }
	
	// The child node lives in the parent container's slot 29, not in a local field, and has no
	// presence bit; presence is simply a non-null child. setChild is called only when the
	// reference changes, and null removes the child.
	@Override
	final public void setChildEntityField(final ChildEntityL2 val) {
		if (val != getChildEntityField()) this.<ChildEntityL2>setChild(29L, val);
	}
	
	@JsonIgnore
	public final ChildEntity childEntityField(final ChildEntityL2 val) { setChildEntityField(val); return this; }

	// Reads slot 29 from the container and casts it. Returns null when no child is attached.
	@Override
	final public ChildEntityL2 getChildEntityField() {
		return (ChildEntityL2) getChild(29L);
	}
	
	@Override
	@JsonIgnore
	final public ChildEntityL2 getChildEntityFieldOrThrow() {
		if(!hasChildEntityField()) throw new ERogFieldNotSetException("Field has not been set");
		return getChildEntityField();
	}
	
	@Override
	@JsonIgnore
	final public ChildEntityL2 getChildEntityField(ChildEntityL2 defaultIfNotSet) { return hasChildEntityField() ? getChildEntityField() : defaultIfNotSet; }
	
	// Clearing is setChildEntityField(null), so it goes through setChild instead of touching a
	// bitmask.
	@Override
	final public void clearChildEntityField() { setChildEntityField(null); }
	
	@Override
	final public boolean hasChildEntityField() { return getChildEntityField() != null; }
	
	public static final int getChildFieldFieldId() { return 32712; }
	
	// Compares references and stores the Child2 object without copying. Later edits made inside
	// that Child2 record nothing here. Bit 0x4000000 follows null versus non-null.
	@Override
	final public @JsonProperty(value = "childField") void setChildField(final Child2 val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		Child2 old = getChildField();
		if (val != old) {
			recordFieldUpdate(_idxChildField, old, val);
			_usrChildField = val;
		}
		if (val != null) this._fieldBitmask[0] |= 0x4000000L;
		else this._fieldBitmask[0] &= ~0x4000000L;
	}
	
	@Override
	final public void lendChildField(final Child2 val) { setChildField(val); }
	
	@JsonIgnore
	public final ChildEntity childField(final Child2 val) { setChildField(val); return this; }

	@Override
	final public @JsonProperty(value = "childField") @JsonInclude(value = JsonInclude.Include.NON_NULL) Child2 getChildField() {
		return _usrChildField;
	}
	
	// Copies the held value into the given Child2 through copyInto, or empties the target with
	// clearContent when unset. The target must not be null.
	@Override
	@JsonIgnore
	final public void getChildFieldTo(Child2 to) { if(hasChildField()) getChildField().copyInto(to); else to.clearContent(); }
	
	// Returns the held reference itself; the field stays set and keeps pointing at the same
	// object.
	@Override
	final public Child2 takeChildField() { return getChildField(); }
	
	@Override
	@JsonIgnore
	final public Child2 getChildFieldOrThrow() {
		if(!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		return getChildField();
	}

	@Override
	@JsonIgnore
	final public void getChildFieldToOrThrow(Child2 val) {
		if(!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		getChildFieldTo(val);
	}
	
	@Override
	@JsonIgnore
	final public Child2 takeChildFieldOrThrow() { 
		if(!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		return takeChildField(); 
	}
	
	@Override
	@JsonIgnore
	final public Child2 getChildField(Child2 defaultIfNotSet) { return hasChildField() ? getChildField() : defaultIfNotSet; }

	@Override
	@JsonIgnore
	public Child2 takeChildField(Child2 defaultIfNotSet) { return hasChildField() ? takeChildField() : defaultIfNotSet; }

	@Override
	final public void clearChildField() {
		_usrChildField = null;
		this._fieldBitmask[0] &= ~0x4000000L;
	}
	
	@Override
	final public boolean hasChildField() { return (this._fieldBitmask[0] & 0x4000000L) == 0x4000000L; }
	
	public static final int getXRogStrKeyFieldFieldId() { return 32767; }
	
	// Bit 0x8000000. Compares with equals, like stringField, and backs the deprecated string-key
	// accessors.
	@Override
	final public @JsonProperty(value = "xRogStrKeyField") void setXRogStrKeyField(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		String old = getXRogStrKeyField();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxXRogStrKeyField, old, val);
		}
		_usrXRogStrKeyField = val;
		if (val != null) this._fieldBitmask[0] |= 0x8000000L;
		else this._fieldBitmask[0] &= ~0x8000000L;
	}
		
	@Override
	final public @JsonProperty(value = "xRogStrKeyField") @JsonInclude(value = JsonInclude.Include.NON_NULL) String getXRogStrKeyField() {
		return _usrXRogStrKeyField;
	}
		
	// Same XString rules as lendStringField: null or unset clears the field, immutable stores its
	// value, mutable throws.
	@Override
	@JsonIgnore
	final public void lendXRogStrKeyField(XString val) {
		if(val == null || !val.isInitialized() || val.isNull()) setXRogStrKeyField((String) null);
		else if(val.isImmutable()) setXRogStrKeyField(val.getValue());
		else throw new IllegalArgumentException("value is mutable");
	}
	
	@Override
	@JsonIgnore
	final public void setXRogStrKeyFieldFrom(long val) { setXRogStrKeyField(String.valueOf(val)); }
	
	@Override
	@JsonIgnore
	final public <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
		final String val = getXRogStrKeyField();
		return val != null ? factory.create(val, false) : null;
	}
	
	@Override
	@JsonIgnore
	final public void setXRogStrKeyFieldFrom(XString val) { setXRogStrKeyField(val != null ? val.getValue():null); }
	
	@Override
	@JsonIgnore
	final public void getXRogStrKeyFieldTo(XString val) { val.setValue(getXRogStrKeyField()); }
	
	@Override
	@JsonIgnore
	final public XString getXRogStrKeyFieldUnsafe() { return XString.create(getXRogStrKeyField()); }
	
	@Override
	final public void clearXRogStrKeyField() {
		_usrXRogStrKeyField = null;
		this._fieldBitmask[0] &= ~0x8000000L;
	}
	
	@Override
	final public boolean hasXRogStrKeyField() { return (this._fieldBitmask[0] & 0x8000000L) == 0x8000000L; }
	
	// sync builds the JSON, which is then encoded as UTF-8. getBytes with a charset name declares
	// UnsupportedEncodingException, a subclass of IOException, hence the catch. The finally block
	// resets the cached message.
	@Override
	final public byte[] serializeToByteArray() {
		try {
			sync();
			try {
				return ((String) getMessage()).getBytes("UTF-8");
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	// Wraps the array returned by serializeToByteArray without copying it, so the buffer is
	// positioned at 0 with its limit at the array length. The reset in finally repeats the one
	// already done inside serializeToByteArray.
	@Override
	final public ByteBuffer serializeToByteBuffer() {
		try {
			return ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	// The packet is created by PktFactory for a fixed packet type; its body is cast to
	// PktBodyText, which throws ClassCastException if the body is of another kind. The JSON text
	// from sync becomes the body text.
	@Override
	final public PktPacket serializeToPacket() {
		try {
			sync();
			final PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText) packet.getBody()).setText((String) getMessage());
			return packet;
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	// ByteString.copyFrom copies the array before decoding it as UTF-8, and the rest follows the
	// raw JSON path. A null array fails inside the try and is rethrown wrapped in a
	// RuntimeException.
	@Override
	final public ChildEntity deserializeFromByteArray(final byte[] array) {
		try {
			String val = ByteString.copyFrom(array).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// mark then reset restores the caller's buffer position whether decoding succeeds or fails.
	// Example: position 10 and limit 50 decode the 40 remaining bytes and leave the position at 10
	// again. Any mark the caller had set is replaced.
	@Override
	final public ChildEntity deserializeFromByteBuffer(final ByteBuffer buffer) {
		buffer.mark();
		try {
			String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	// Reads the JSON from the packet's text body, then clears this node and updates it in place as
	// in the other deserialize paths.
	@Override
	final public ChildEntity deserializeFromPacket(final PktPacket packet) {
		try {
			String val = ((PktBodyText) packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// _xRogType is refreshed first so the written JSON carries the current type. Factory.mapper
	// writes into a byte stream, which is decoded as UTF-8 into the message. Runtime exceptions
	// pass through unchanged and checked ones are wrapped.
	@Override
	final public void sync() {
	    _xRogType = getType();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			else throw new RuntimeException(e);
		}
	}

	@Override
	final public IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Json; }

	// Packet serialization and deserialization are aliases for the packet-specific methods above.
	@Override
	final public PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	final public ChildEntity deserialize(final PktPacket packet) {
		return deserializeFromPacket(packet);
	}


	// Raw write path that skips the read-only check, recordFieldUpdate and the bitmask, so hasX
	// results do not change. setFieldValue(9, 4) sets intField to 4 while bit 0x20 stays as it
	// was. A wrong type throws ClassCastException; null for a primitive id throws
	// NullPointerException on unboxing. Ids not matched here, including 29, go to the base class.
	final public IStoreObject setFieldValue(final int id, final Object val) {
		boolean processed = false;
		if(!processed && id == _fidEnumField) { this._usrEnumField = (Enumeration) val; processed = true; }
		if(!processed && id == _fidBooleanField) { this._usrBooleanField = (Boolean) val; processed = true; }
		if(!processed && id == _fidByteField) { this._usrByteField = (Byte) val; processed = true; }
		if(!processed && id == _fidCharField) { this._usrCharField = (Character) val; processed = true; }
		if(!processed && id == _fidShortField) { this._usrShortField = (Short) val; processed = true; }
		if(!processed && id == _fidIntField) { this._usrIntField = (Integer) val; processed = true; }
		if(!processed && id == _fidLongField) { this._usrLongField = (Long) val; processed = true; }
		if(!processed && id == _fidFloatField) { this._usrFloatField = (Float) val; processed = true; }
		if(!processed && id == _fidDoubleField) { this._usrDoubleField = (Double) val; processed = true; }
		if(!processed && id == _fidDateField) { this._usrDateField = (Date) val; processed = true; }
		if(!processed && id == _fidCurrencyField) { this._usrCurrencyField = (Currency) val; processed = true; }
		if(!processed && id == _fidXRogLongKeyField) { this._usrXRogLongKeyField = (Long) val; processed = true; }
		if(!processed && id == _fidEnumArrayField) { this._usrEnumArrayField = (Enumeration[]) val; processed = true; }
		if(!processed && id == _fidBooleanArrayField) { this._usrBooleanArrayField = (boolean[]) val; processed = true; }
		if(!processed && id == _fidByteArrayField) { this._usrByteArrayField = (byte[]) val; processed = true; }
		if(!processed && id == _fidCharArrayField) { this._usrCharArrayField = (char[]) val; processed = true; }
		if(!processed && id == _fidShortArrayField) { this._usrShortArrayField = (short[]) val; processed = true; }
		if(!processed && id == _fidIntArrayField) { this._usrIntArrayField = (int[]) val; processed = true; }
		if(!processed && id == _fidLongArrayField) { this._usrLongArrayField = (long[]) val; processed = true; }
		if(!processed && id == _fidFloatArrayField) { this._usrFloatArrayField = (float[]) val; processed = true; }
		if(!processed && id == _fidDoubleArrayField) { this._usrDoubleArrayField = (double[]) val; processed = true; }
		if(!processed && id == _fidStringField) { this._usrStringField = (String) val; processed = true; }
		if(!processed && id == _fidStringArrayField) { this._usrStringArrayField = (String[]) val; processed = true; }
		if(!processed && id == _fidDateArrayField) { this._usrDateArrayField = (Date[]) val; processed = true; }
		if(!processed && id == _fidCurrencyArrayField) { this._usrCurrencyArrayField = (Currency[]) val; processed = true; }
		if(!processed && id == _fidChildField) { this._usrChildField = (Child2) val; processed = true; }
		if(!processed && id == _fidXRogStrKeyField) { this._usrXRogStrKeyField = (String) val; processed = true; }
		if(!processed) super.setFieldValue(id, val);
		return this;
	}

	// Uses a new ObjectMapper on each call with all auto-detection off, so only annotated members
	// are written. USE_GETTERS_AS_SETTERS is on and empty beans do not fail. Indentation comes
	// from the runtime setting "nv.indent.json", default false. Dates are written in GMT as
	// yyyyMMdd-HH:mm:ss.SSS, so new Date(0) becomes "19700101-00:00:00.000".
	@Override
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Wraps the payload in an outer object. With indent off and null names the result is
			// {"metadata":M, "data": {...}}, where M comes from metadataToJsonString. With indent
			// on, the spaces become newlines and the closing brace gets its own line.
			if(includeMetadata) {
				final StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName==null?"metadata":metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent?"\n":" ");
				sb.append("\"").append(payloadObjectName==null?"data":payloadObjectName).append("\":");
				sb.append(indent?"\n":" ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			// The payload goes into the same stream after the optional prefix, so the closing
			// brace on the next line completes the wrapper.
			mapper.writeValue(baos, this);
			if(includeMetadata) baos.write((indent?"\n}":"}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			else throw new RuntimeException(e);
		}	
	}
	
	// Payload only, without the metadata wrapper, using the same mapper settings.
	@Override
	final public String toJsonString() {
		return toJsonString(false, null,null);
	}

	// Visits every field whether set or not, in JSON property order. Primitives arrive boxed and
	// arrays never null. Enum, date, currency, string, child and key values can arrive as null.
	@Override
	final protected void visitFields(final RogGraphVisitor visitor) {
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
		visitField(visitor, "byteField", Byte.valueOf(getByteField()));
		visitField(visitor, "charField", Character.valueOf(getCharField()));
		visitField(visitor, "shortField", Short.valueOf(getShortField()));
		visitField(visitor, "intField", Integer.valueOf(getIntField()));
		visitField(visitor, "longField", Long.valueOf(getLongField()));
		visitField(visitor, "floatField", Float.valueOf(getFloatField()));
		visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "xRogLongKeyField", Long.valueOf(getXRogLongKeyField()));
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
		visitField(visitor, "childEntityField", getChildEntityField());
		visitField(visitor, "childField", getChildField());
		visitField(visitor, "xRogStrKeyField", getXRogStrKeyField());
	}

	// Returns the shared static list itself rather than a copy, so a change made by one caller is
	// seen by all.
	public static final List<RogField<? extends RogNode, ?>> getFields() { return fields; }
	
	// Only the nested Child2 value takes part in validation; every other field always counts as
	// valid.
	@Override
	final public boolean isValid() {
		if(hasChildField() && !getChildField().isValid()) return false;
		return true;
	}
	
	// A null results list is refused with IllegalStateException. Errors from an invalid childField
	// are added under a prefix: "childField." when errorPrefix is null, "root.childField." when it
	// is "root.". Nothing is added when the child is valid or unset.
	@Override
	final public void getValidationErrors(final List<XString> results, final String errorPrefix) {
		if(results == null) throw new IllegalStateException("Results list cannot be null.");
		if(hasChildField() && !getChildField().isValid()) {
    		getChildField().getValidationErrors(results, errorPrefix == null ? "childField.": errorPrefix + "childField.");
    	}
	}

	// Starts with the base class's text, then lists scalar and string fields only when their bit
	// is set. Arrays are always listed, as "[]" when empty. A fresh node therefore prints
	// {EnumArrayField=[],BooleanArrayField=[],...,CurrencyArrayField=[]}.
	@Override
	final public String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		// c counts the entries written so far: the first entry gets no leading comma and every
		// later entry gets one.
		if(hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		if(hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		if(hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		if(hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		if(hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		if(hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		if(hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		if(hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		if(hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		// setFieldValue can store a null date while bit 0x200 stays set, so a null check guards
		// the GMT formatting and prints "null" in that case.
		if(hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if(hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		if(hasXRogLongKeyField()) builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		if(hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		if(hasChildEntityField()) builder.append(0 == c++ ? "" : ",").append("ChildEntityField=").append(getChildEntityField());
		if(hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		if(hasXRogStrKeyField()) builder.append(0 == c++ ? "" : ",").append("XRogStrKeyField=").append(getXRogStrKeyField());
		builder.append("}");
		return builder.toString();
	}

}
