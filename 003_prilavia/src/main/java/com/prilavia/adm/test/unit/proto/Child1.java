package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogNode;
import java.util.Currency;
import java.util.Date;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import java.util.List;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlBuffer;
import java.io.IOException;
import java.nio.ByteBuffer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;


/**
 * Marks this class as generated code, and tells the runtime which factory and type id (2) to use.
 * The json order lists xRogType first, followed by fields in field-id order.
 */
@AdmGenerated(
	buildInfo="${build.version.string}", 
	compatLevel="4.1.0", 
	date="3/6/24 10:39 PM", 
	encoding="Protobuf", 
	admVersion="Unknown Version")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@com.fasterxml.jackson.annotation.JsonPropertyOrder(value={ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey" }) 
public final class Child1 extends RogContainerNode implements IChild1, com.prilavia.rog.IRogJsonizable {

	/**
	 * A 0-length array of {@link Child1}. 
	 */
	public static final Child1[] EMPTY_ARRAY = new Child1[0];

	// This instance field is distinct from the static _fid constants below, which are fixed per
	// field and shared by all instances.
	private long fid;

	// Field ids start at 4 and run without gaps to 46 in declaration order. They are bound into
	// each RogField and possibly into the encoded form, so existing values must not be renumbered
	// or reused.
	private static final int _fidEnumField = 4;
	private static final int _fidIntEnumField = 5;
	private static final int _fidCharEnumField = 6;
	private static final int _fidStringEnumField = 7;
	private static final int _fidBooleanField = 8;
	private static final int _fidByteField = 9;
	private static final int _fidCharField = 10;
	private static final int _fidShortField = 11;
	private static final int _fidIntField = 12;
	private static final int _fidLongField = 13;
	private static final int _fidFloatField = 14;
	private static final int _fidDoubleField = 15;
	private static final int _fidDateField = 16;
	private static final int _fidCurrencyField = 17;
	private static final int _fidXRogLongKey = 18;
	private static final int _fidXRogShortKey = 19;
	private static final int _fidXRogDoubleKey = 20;
	private static final int _fidXRogFloatKey = 21;
	private static final int _fidXRogIntKey = 22;
	private static final int _fidXRogByteKey = 23;
	private static final int _fidXRogCharKey = 24;
	private static final int _fidEnumArrayField = 25;
	private static final int _fidIntEnumArrayField = 26;
	private static final int _fidCharEnumArrayField = 27;
	private static final int _fidStringEnumArrayField = 28;
	private static final int _fidBooleanArrayField = 29;
	private static final int _fidByteArrayField = 30;
	private static final int _fidCharArrayField = 31;
	private static final int _fidShortArrayField = 32;
	private static final int _fidIntArrayField = 33;
	private static final int _fidLongArrayField = 34;
	private static final int _fidFloatArrayField = 35;
	private static final int _fidDoubleArrayField = 36;
	private static final int _fidStringField = 37;
	private static final int _fidStringArrayField = 38;
	private static final int _fidPooledStringField = 39;
	private static final int _fidDateArrayField = 40;
	private static final int _fidCurrencyArrayField = 41;
	private static final int _fidChildField = 42;
	private static final int _fidChildArrayField = 43;
	private static final int _fidLongMapField = 44;
	private static final int _fidChildQueueField = 45;
	private static final int _fidXRogStrKey = 46;

	private static final com.prilavia.rog.impl.RogField<Child1, Enumeration> _idxEnumField = new com.prilavia.rog.impl.RogField<Child1, Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;
		// A null value clears the field instead of storing null, so reflective setters treat null
		// as "unset". Every accessor below follows the same rule, and getters return whatever the
		// typed getter returns for an unset field.
		public final void setValue(Child1 node, Enumeration value) { if (value == null) node.clearEnumField(); else node.setEnumField(value); }
		public final Enumeration getValue(Child1 node) { return node.getEnumField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, IntEnumeration> _idxIntEnumField = new com.prilavia.rog.impl.RogField<Child1, IntEnumeration>(_fidIntEnumField, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, IntEnumeration value) { if (value == null) node.clearIntEnumField(); else node.setIntEnumField(value); }
		public final IntEnumeration getValue(Child1 node) { return node.getIntEnumField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, CharEnumeration> _idxCharEnumField = new com.prilavia.rog.impl.RogField<Child1, CharEnumeration>(_fidCharEnumField, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, CharEnumeration value) { if (value == null) node.clearCharEnumField(); else node.setCharEnumField(value); }
		public final CharEnumeration getValue(Child1 node) { return node.getCharEnumField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, StringEnumeration> _idxStringEnumField = new com.prilavia.rog.impl.RogField<Child1, StringEnumeration>(_fidStringEnumField, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, StringEnumeration value) { if (value == null) node.clearStringEnumField(); else node.setStringEnumField(value); }
		public final StringEnumeration getValue(Child1 node) { return node.getStringEnumField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Boolean> _idxBooleanField = new com.prilavia.rog.impl.RogField<Child1, Boolean>(_fidBooleanField, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Boolean value) { if (value == null) node.clearBooleanField(); else node.setBooleanField(value); }
		public final Boolean getValue(Child1 node) { return node.getBooleanField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Byte> _idxByteField = new com.prilavia.rog.impl.RogField<Child1, Byte>(_fidByteField, "byteField", Child1.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Byte value) { if (value == null) node.clearByteField(); else node.setByteField(value); }
		public final Byte getValue(Child1 node) { return node.getByteField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Character> _idxCharField = new com.prilavia.rog.impl.RogField<Child1, Character>(_fidCharField, "charField", Child1.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Character value) { if (value == null) node.clearCharField(); else node.setCharField(value); }
		public final Character getValue(Child1 node) { return node.getCharField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Short> _idxShortField = new com.prilavia.rog.impl.RogField<Child1, Short>(_fidShortField, "shortField", Child1.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Short value) { if (value == null) node.clearShortField(); else node.setShortField(value); }
		public final Short getValue(Child1 node) { return node.getShortField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Integer> _idxIntField = new com.prilavia.rog.impl.RogField<Child1, Integer>(_fidIntField, "intField", Child1.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Integer value) { if (value == null) node.clearIntField(); else node.setIntField(value); }
		public final Integer getValue(Child1 node) { return node.getIntField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Long> _idxLongField = new com.prilavia.rog.impl.RogField<Child1, Long>(_fidLongField, "longField", Child1.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Long value) { if (value == null) node.clearLongField(); else node.setLongField(value); }
		public final Long getValue(Child1 node) { return node.getLongField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Float> _idxFloatField = new com.prilavia.rog.impl.RogField<Child1, Float>(_fidFloatField, "floatField", Child1.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Float value) { if (value == null) node.clearFloatField(); else node.setFloatField(value); }
		public final Float getValue(Child1 node) { return node.getFloatField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Double> _idxDoubleField = new com.prilavia.rog.impl.RogField<Child1, Double>(_fidDoubleField, "doubleField", Child1.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Double value) { if (value == null) node.clearDoubleField(); else node.setDoubleField(value); }
		public final Double getValue(Child1 node) { return node.getDoubleField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Date> _idxDateField = new com.prilavia.rog.impl.RogField<Child1, Date>(_fidDateField, "dateField", Child1.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Date value) { if (value == null) node.clearDateField(); else node.setDateField(value); }
		public final Date getValue(Child1 node) { return node.getDateField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Currency> _idxCurrencyField = new com.prilavia.rog.impl.RogField<Child1, Currency>(_fidCurrencyField, "currencyField", Child1.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Currency value) { if (value == null) node.clearCurrencyField(); else node.setCurrencyField(value); }
		public final Currency getValue(Child1 node) { return node.getCurrencyField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Long> _idxXRogLongKey = new com.prilavia.rog.impl.RogField<Child1, Long>(_fidXRogLongKey, "xRogLongKey", Child1.class, "xRogLongKey", Long.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Long value) { if (value == null) node.clearXRogLongKey(); else node.setXRogLongKey(value); }
		public final Long getValue(Child1 node) { return node.getXRogLongKey(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Short> _idxXRogShortKey = new com.prilavia.rog.impl.RogField<Child1, Short>(_fidXRogShortKey, "xRogShortKey", Child1.class, "xRogShortKey", Short.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Short value) { if (value == null) node.clearXRogShortKey(); else node.setXRogShortKey(value); }
		public final Short getValue(Child1 node) { return node.getXRogShortKey(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Double> _idxXRogDoubleKey = new com.prilavia.rog.impl.RogField<Child1, Double>(_fidXRogDoubleKey, "xRogDoubleKey", Child1.class, "xRogDoubleKey", Double.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Double value) { if (value == null) node.clearXRogDoubleKey(); else node.setXRogDoubleKey(value); }
		public final Double getValue(Child1 node) { return node.getXRogDoubleKey(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Float> _idxXRogFloatKey = new com.prilavia.rog.impl.RogField<Child1, Float>(_fidXRogFloatKey, "xRogFloatKey", Child1.class, "xRogFloatKey", Float.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Float value) { if (value == null) node.clearXRogFloatKey(); else node.setXRogFloatKey(value); }
		public final Float getValue(Child1 node) { return node.getXRogFloatKey(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Integer> _idxXRogIntKey = new com.prilavia.rog.impl.RogField<Child1, Integer>(_fidXRogIntKey, "xRogIntKey", Child1.class, "xRogIntKey", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Integer value) { if (value == null) node.clearXRogIntKey(); else node.setXRogIntKey(value); }
		public final Integer getValue(Child1 node) { return node.getXRogIntKey(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Byte> _idxXRogByteKey = new com.prilavia.rog.impl.RogField<Child1, Byte>(_fidXRogByteKey, "xRogByteKey", Child1.class, "xRogByteKey", Byte.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Byte value) { if (value == null) node.clearXRogByteKey(); else node.setXRogByteKey(value); }
		public final Byte getValue(Child1 node) { return node.getXRogByteKey(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, Character> _idxXRogCharKey = new com.prilavia.rog.impl.RogField<Child1, Character>(_fidXRogCharKey, "xRogCharKey", Child1.class, "xRogCharKey", Character.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Character value) { if (value == null) node.clearXRogCharKey(); else node.setXRogCharKey(value); }
		public final Character getValue(Child1 node) { return node.getXRogCharKey(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, String> _idxStringField = new com.prilavia.rog.impl.RogField<Child1, String>(_fidStringField, "stringField", Child1.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, String value) { if (value == null) node.clearStringField(); else node.setStringField(value); }
		public final String getValue(Child1 node) { return node.getStringField(); }
	};
	// The pooled string field has its own setter and clearer, separate from stringField, even
	// though both carry plain String values.
	private static final com.prilavia.rog.impl.RogField<Child1, String> _idxPooledStringField = new com.prilavia.rog.impl.RogField<Child1, String>(_fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, String value) { if (value == null) node.clearPooledStringField(); else node.setPooledStringField(value); }
		public final String getValue(Child1 node) { return node.getPooledStringField(); }
	};
	// The child is exposed reflectively as a Child2 object. Its cached copy in _usrChildField is
	// dropped by clearCachedFieldValues.
	private static final com.prilavia.rog.impl.RogField<Child1, Child2> _idxChildField = new com.prilavia.rog.impl.RogField<Child1, Child2>(_fidChildField, "childField", Child1.class, "childField", Child2.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, Child2 value) { if (value == null) node.clearChildField(); else node.setChildField(value); }
		public final Child2 getValue(Child1 node) { return node.getChildField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Child1, String> _idxXRogStrKey = new com.prilavia.rog.impl.RogField<Child1, String>(_fidXRogStrKey, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Child1 node, String value) { if (value == null) node.clearXRogStrKey(); else node.setXRogStrKey(value); }
		public final String getValue(Child1 node) { return node.getXRogStrKey(); }
	};

	// Only the 25 scalar and object fields are registered for reflective access; the array, map
	// and queue fields have field ids but no RogField accessor. The list is pre-sized as the base
	// RogNode field count plus these 25, so adding an accessor here means raising that constant to
	// avoid a regrow.
	private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 25);
 
    static { 
        fields.add(_idxEnumField);
        fields.add(_idxIntEnumField);
        fields.add(_idxCharEnumField);
        fields.add(_idxStringEnumField);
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
        fields.add(_idxXRogLongKey);
        fields.add(_idxXRogShortKey);
        fields.add(_idxXRogDoubleKey);
        fields.add(_idxXRogFloatKey);
        fields.add(_idxXRogIntKey);
        fields.add(_idxXRogByteKey);
        fields.add(_idxXRogCharKey);
        fields.add(_idxStringField);
        fields.add(_idxPooledStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKey);
    }

    // A single long gives 64 presence bits. Field ids here run up to 46, so any bit indexed by
    // field id still fits, but a type needing a bit above 63 would need a second element. Jackson
    // writes the mask as _xFieldBitmask_ so that json output keeps which fields were set.
    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // The node is backed by either an immutable protobuf message or a builder, which hold the
    // field values the typed getters and setters work against.
    private com.prilavia.adm.test.unit.proto.Model.Child1 _protoMessage;
    private com.prilavia.adm.test.unit.proto.Model.Child1.Builder _protoBuilder;

    // vpos is held per instance alongside the protobuf state and is not touched by
    // clearCachedFieldValues.
    private int vpos;
    // These _usr fields hold decoded copies of array and child values beside the protobuf message.
    // Null means nothing is cached, and clearCachedFieldValues resets all of them together.
    private com.prilavia.adm.test.unit.proto.Enumeration[] _usrEnumArrayField;
    private com.prilavia.adm.test.unit.proto.IntEnumeration[] _usrIntEnumArrayField;
    private com.prilavia.adm.test.unit.proto.CharEnumeration[] _usrCharEnumArrayField;
    private com.prilavia.adm.test.unit.proto.StringEnumeration[] _usrStringEnumArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private char[] _usrCharArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private String[] _usrStringArrayField;
    private java.util.Date[] _usrDateArrayField;
    private java.util.Currency[] _usrCurrencyArrayField;
    private com.prilavia.adm.test.unit.proto.Child2 _usrChildField;
    private com.prilavia.adm.test.unit.proto.Child2[] _usrChildArrayField;

    /**
     * Constructor. 
     */
    Child1() {
        this(null, null);
    }

    /**
     * Constructor. 
     */
    Child1(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.proto.Model.Child1 protoMessage) {
        // The three short arguments repeat the factory info in the class annotation (vfid -1, ofid
        // -1, type id 2), and they must stay in step with it. The type id passed here is what
        // getXRogType writes to json as xRogType.
        super((short)-1, (short)-1, (short)2, id, true);
       	// A supplied message becomes the backing state; with no message the node is initialised
       	// through setMessage with a null message. The no-argument constructor always takes the
       	// second path.
       	if (protoMessage != null)
        	message(protoMessage);
       	else
       		setMessage(ENCODING_TYPE_PROTOBUF, null);
    }

    /**
     * Creates a new {@link Child1} instance.
     * 
     * @return A new {@link Child1} instance.
     */	
    public static Child1 create() {
        // All creation goes through Factory, so a new instance gets the factory's setup rather
        // than a bare constructor call.
        return Factory.createChild1();
    }

    /**
     * Creates a new {@link Child1} instance assigned to the provided id.
     * 
     * @param id The id to assign to the new instance.
     * @return A new {@link Child1} instance.
     */	
    public static Child1 create(com.eaio.uuid.UUID id) {
        return Factory.createChild1(id);
    }

    /**
     * Creates a new {@link Child1} instance backed by the specified protobuf 
     * message, {@link Model.Child1}.
     * 
     * @param protoMessage The protobuf message with which to intialize this instance.
     * @return A new {@link Child1} instance.
     */
    public static Child1 createFromProtoMessage(com.prilavia.adm.test.unit.proto.Model.Child1 protoMessage) {
        return Factory.createChild1FromProtoMessage(protoMessage);
    }

    /**
     * Creates a new {@link Child1} instance from the specified serialized 
     * protobuf message (in bytes).
     * 
     * @param serializedProtoMessage The serialized protobuf message with which
     *                               to initialize this instance.
     * 
     * @return A new {@link Child1} instance.
     * @see #createFrom(byte[])
     */
    public static Child1 createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new {@link Child1} instance from the specified serialized 
     * protobuf message (in bytes).
     * 
     * @param serializedProtoMessage The serialized protobuf message with which
     *                               to initialize this instance.
     * 
     * @return A new {@link Child1} instance.
     * @see #createFrom(byte[])
     */
    public static Child1 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new {@link Child1} from the specified PktPacket containing
     * the serialized protobuf message (in bytes).
     * 
     * @param serializedProtoMessage The serialized protobuf message with which
     *                               to initialize this instance.
     * 
     * @return A new {@link Child1} instance.
     */
    public static Child1 createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new {@link Child1} instance from the specified serialized 
     * protobuf message (in bytes).
     * 
     * @param serializedProtoMessage The serialized protobuf message with which
     *                               to initialize this instance.
     * 
     * @return A new {@link Child1} instance.
     */
    public static Child1 createFrom(byte[] serializedProtoMessage) {
        // createFrom is a short alias for the byte array overload of
        // createFromSerializedProtoMessage.
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new {@link Child1} instance from the specified raw json string.
     * 
     * @param json The raw json string.
     * @return A new {@link Child1} instance.
     */	
    public static Child1 createFromRawJson(String json) {
        // Raw json and plain json are parsed by separate factory entry points, and the two
        // overloads are not interchangeable.
        return Factory.createChild1FromRawJson(json);
    }

    /**
     * Creates a new {@link Child1} instance from the specified json string.
     * @param json The json string with which to intialize this instance.
     * 
     * @return A new {@link Child1} instance.
     */
    public static Child1 createFromJson(String json) {
        return Factory.createChild1FromJson(json);
    }

    // This private getter exists only for Jackson, which calls it reflectively, hence the unused
    // warning is suppressed. ALWAYS inclusion makes sure the type id is written even when other
    // null or default values are skipped.
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @SuppressWarnings("unused")
    private final short getXRogType() {
        return getType();
    }

    // Drops every user-facing array and child value held beside the protobuf message, leaving only
    // the message as the source of truth. It must run whenever the backing message or builder is
    // replaced, or getters would return values from the previous message.
    private final void clearCachedFieldValues() {
    	this._usrEnumArrayField = null;
    	this._usrIntEnumArrayField = null;
    	this._usrCharEnumArrayField = null;
    	this._usrStringEnumArrayField = null;
    	this._usrBooleanArrayField = null;
    	this._usrByteArrayField = null;
    	this._usrCharArrayField = null;
    	this._usrShortArrayField = null;
    	this._usrIntArrayField = null;
    	this._usrLongArrayField = null;
    	this._usrFloatArrayField = null;
    	this._usrDoubleArrayField = null;
    	this._usrStringArrayField = null;
    	this._usrDateArrayField = null;
    	this._usrCurrencyArrayField = null;
    	this._usrChildField = null;
    	this._usrChildArrayField = null;
    }

    // Resets every field. The children's content is cleared before their references are dropped,
    // so any child still referenced elsewhere is emptied as well. Null children and null array
    // entries are skipped.
    public final void clearContent() {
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
        clearXRogLongKey();
        clearXRogShortKey();
        clearXRogDoubleKey();
        clearXRogFloatKey();
        clearXRogIntKey();
        clearXRogByteKey();
        clearXRogCharKey();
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
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();
        if (getChildField() != null)
        getChildField().clearContent();
        clearChildField();
        if (getChildArrayField() != null)
        for (Child2 v : getChildArrayField())
        if (v != null)
        v.clearContent();
        clearChildArrayField();
        clearXRogStrKey();
    }

    // Records presence of each scalar field as one bit in a single long. For example, booleanField
    // uses bit 4 (1L << 4 = 0x10), and stringField uses bit 0x21 = 33, which is above the int
    // range, hence the long literals. Enum and array fields are not tracked here. Each has-test
    // both sets and clears its bit, so running this again is idempotent.
    public final void syncFieldBitmask() {
        if (hasBooleanField()) {
            _fieldBitmask[0] |= (1L << 0x4L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x4L);
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= (1L << 0x5L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x5L);
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= (1L << 0x6L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x6L);
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= (1L << 0x7L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x7L);
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= (1L << 0x8L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x8L);
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= (1L << 0x9L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x9L);
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= (1L << 0xaL);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0xaL);
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= (1L << 0xbL);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0xbL);
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= (1L << 0xcL);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0xcL);
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= (1L << 0xdL);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0xdL);
        }
        if (hasXRogLongKey()) {
            _fieldBitmask[0] |= (1L << 0xeL);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0xeL);
        }
        if (hasXRogShortKey()) {
            _fieldBitmask[0] |= (1L << 0xfL);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0xfL);
        }
        if (hasXRogDoubleKey()) {
            _fieldBitmask[0] |= (1L << 0x10L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x10L);
        }
        if (hasXRogFloatKey()) {
            _fieldBitmask[0] |= (1L << 0x11L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x11L);
        }
        if (hasXRogIntKey()) {
            _fieldBitmask[0] |= (1L << 0x12L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x12L);
        }
        if (hasXRogByteKey()) {
            _fieldBitmask[0] |= (1L << 0x13L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x13L);
        }
        if (hasXRogCharKey()) {
            _fieldBitmask[0] |= (1L << 0x14L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x14L);
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= (1L << 0x21L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x21L);
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= (1L << 0x23L);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x23L);
        }
        // Nested children keep their own bitmasks, so the sync is pushed down. Null entries in the
        // array are skipped.
        if (getChildField() != null)
        getChildField().syncFieldBitmask();
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.proto.Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while(_usrChildArrayFieldValues.hasNext()) {
            com.prilavia.adm.test.unit.proto.Child2 v=_usrChildArrayFieldValues.next();
            if (v != null)
            v.syncFieldBitmask();
        }
        if (hasXRogStrKey()) {
            _fieldBitmask[0] |= (1L << 0x2aL);
        } else {
            (_fieldBitmask[0]) &= ~(1L << 0x2aL);
        }
    }

    // Mirror of syncFieldBitmask with the same bit numbers. A clear bit clears the field, while a
    // set bit leaves the value as loaded. Keep the two methods' bit positions in step.
    public final void desyncFieldBitmask() {
        if (!((_fieldBitmask[0] & (1L << 0x4L)) != 0)) {
            clearBooleanField();
        }
        if (!((_fieldBitmask[0] & (1L << 0x5L)) != 0)) {
            clearByteField();
        }
        if (!((_fieldBitmask[0] & (1L << 0x6L)) != 0)) {
            clearCharField();
        }
        if (!((_fieldBitmask[0] & (1L << 0x7L)) != 0)) {
            clearShortField();
        }
        if (!((_fieldBitmask[0] & (1L << 0x8L)) != 0)) {
            clearIntField();
        }
        if (!((_fieldBitmask[0] & (1L << 0x9L)) != 0)) {
            clearLongField();
        }
        if (!((_fieldBitmask[0] & (1L << 0xaL)) != 0)) {
            clearFloatField();
        }
        if (!((_fieldBitmask[0] & (1L << 0xbL)) != 0)) {
            clearDoubleField();
        }
        if (!((_fieldBitmask[0] & (1L << 0xcL)) != 0)) {
            clearDateField();
        }
        if (!((_fieldBitmask[0] & (1L << 0xdL)) != 0)) {
            clearCurrencyField();
        }
        if (!((_fieldBitmask[0] & (1L << 0xeL)) != 0)) {
            clearXRogLongKey();
        }
        if (!((_fieldBitmask[0] & (1L << 0xfL)) != 0)) {
            clearXRogShortKey();
        }
        if (!((_fieldBitmask[0] & (1L << 0x10L)) != 0)) {
            clearXRogDoubleKey();
        }
        if (!((_fieldBitmask[0] & (1L << 0x11L)) != 0)) {
            clearXRogFloatKey();
        }
        if (!((_fieldBitmask[0] & (1L << 0x12L)) != 0)) {
            clearXRogIntKey();
        }
        if (!((_fieldBitmask[0] & (1L << 0x13L)) != 0)) {
            clearXRogByteKey();
        }
        if (!((_fieldBitmask[0] & (1L << 0x14L)) != 0)) {
            clearXRogCharKey();
        }
        if (!((_fieldBitmask[0] & (1L << 0x21L)) != 0)) {
            clearStringField();
        }
        if (!((_fieldBitmask[0] & (1L << 0x23L)) != 0)) {
            clearPooledStringField();
        }
        if (getChildField() != null)
        getChildField().desyncFieldBitmask();
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.proto.Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while(_usrChildArrayFieldValues.hasNext()) {
            com.prilavia.adm.test.unit.proto.Child2 v=_usrChildArrayFieldValues.next();
            if (v != null)
            v.desyncFieldBitmask();
        }
        if (!((_fieldBitmask[0] & (1L << 0x2aL)) != 0)) {
            clearXRogStrKey();
        }
    }

    // Returns the mutable builder and makes it the only live copy. Any cached built message is
    // dropped, both here and in the inherited message slot, so a later message() call rebuilds
    // from the builder instead of returning stale content.
    private final Model.Child1.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        } else if (_protoMessage != null) {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
        } else {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Returns the built form of the current content. The result is cached until the next builder()
    // call.
    public final Model.Child1 message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Read-only view used by getters and has-checks. It prefers the builder, because once
    // builder() has run the builder holds the newest values.
    private final Model.Child1OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Adopts a message as the whole state and discards any pending builder edits. The child
    // getters run before the message is published to the inherited slot. Their return values are
    // ignored, and the order is kept.
    private final void message(Model.Child1 val) {
        _protoMessage = val;
        _protoBuilder = null;
        getChildField();
        getChildArrayField();
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // Dirty means there are edits not yet built (a builder exists) or nothing has been built yet
    // (no message).
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // Syncs, takes the built message from the inherited slot, then calls builder() so that later
    // setters work on a fresh builder. Protobuf messages are immutable, so the returned message
    // stays a snapshot that further edits do not change.
    @Override
    public final Model.Child1 serializeToProtobuf() {
        sync();
        Model.Child1 message =((Model.Child1)getMessage());
        builder();
        return message;
    }

    // Writes this object through the shared Jackson mapper without touching the field bitmask, so
    // the "_xFieldBitmask_" property reflects whatever the bitmask last held. Checked exceptions
    // come back wrapped in RuntimeException and unchecked ones are rethrown as they are.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final com.prilavia.adm.test.unit.proto.Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.Child1)message);
        return this;
    }

    @SuppressWarnings("ConstantConditions")
    public final com.prilavia.adm.test.unit.proto.Child1 deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final com.prilavia.adm.test.unit.proto.Child1 deserializeFromJson(String json) {
        this.deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }

    // Read-only status spreads to the nested child and to every non-null array element after this
    // node is marked.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getChildField() != null)
        getChildField().setAsReadOnly();
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.proto.Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while(_usrChildArrayFieldValues.hasNext()) {
            com.prilavia.adm.test.unit.proto.Child2 v=_usrChildArrayFieldValues.next();
            if (v != null)
            v.setAsReadOnly();
        }
    }

    @Override
    protected final void onChildAddRollback(com.prilavia.rog.impl.RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(com.prilavia.rog.impl.RogNode node) {
    }

    // Accepts only the map and queue child types and stores them under their fixed child ids. The
    // processed flag makes the first matching type win. Any other node type throws
    // IllegalArgumentException.
    @SuppressWarnings("all")
    @Override
    public final void addChild(com.prilavia.rog.IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof com.prilavia.adm.test.unit.proto.ChildEntityLongMap) {
            setChild(44l,(com.prilavia.adm.test.unit.proto.ChildEntityLongMap)node);
            processed = true;
        }
        if (!processed && node instanceof com.prilavia.adm.test.unit.proto.ChildEntityQueue) {
            setChild(45l,(com.prilavia.adm.test.unit.proto.ChildEntityQueue)node);
            processed = true;
        }
        if (!processed) 
        throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }

    // Detaches by type alone and never checks that the given node is the one actually stored.
    // Unknown types throw IllegalArgumentException.
    @SuppressWarnings("all")
    @Override
    public final void removeChild(com.prilavia.rog.IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof com.prilavia.adm.test.unit.proto.ChildEntityLongMap) {
            setChild(44l,null);
            processed = true;
        }
        if (!processed && node instanceof com.prilavia.adm.test.unit.proto.ChildEntityQueue) {
            setChild(45l,null);
            processed = true;
        }
        if (!processed) 
        throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }

    @Override
    public final void setFid(long fid) {
        this.fid = fid;
    }

    @Override
    public final long getFid() {
        return fid;
    }

    @Override
    @Deprecated
    public final void setLongKey(long key) {
        setXRogLongKey(key);
    }

    @Override
    public final long getLongKey() {
        return getXRogLongKey();
    }

    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return vpos;
    }

    @Override
    @Deprecated
    public final void setStringKey(String key) {
        setXRogStrKey(key);
    }

    @Override
    @Deprecated
    public final String getStringKey() {
        return getXRogStrKey();
    }

    public static final int getEnumFieldFieldId() {
        return 0x7fe1;
    }

    // Throws IllegalStateException on a read-only node before anything changes. The values are
    // compared by identity, so setting the current value records nothing and leaves the builder
    // untouched. The update is recorded with the old value before the builder changes. Passing
    // null clears the field.
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration old = getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField,old,val);
            if (val != null)
            builder().setEnumField(Model.Enumeration.valueOf(val.val));
            else
            builder().clearEnumField();
        }
    }

    // Fluent form of the setter that returns this for chaining. It is hidden from JSON so Jackson
    // does not treat it as a property.
    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Child1 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    // hasEnumField is checked first because the protobuf getter returns a default for an unset
    // field. Here unset maps to null, and @JsonInclude NON_NULL keeps it out of the JSON.
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    // Unlike getEnumField, an unset field raises ERogFieldNotSetException here instead of
    // returning null.
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    // Goes through builder(), so even clearing an unset field drops the cached message and marks
    // the object dirty.
    @Override
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    public static final int getIntEnumFieldFieldId() {
        return 0x7fdf;
    }

    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        IntEnumeration old = getIntEnumField();
        if (val != old) {
            recordFieldUpdate(_idxIntEnumField,old,val);
            if (val != null)
            builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val));
            else
            builder().clearIntEnumField();
        }
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Child1 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntEnumField() {
        builder().clearIntEnumField();
    }

    @Override
    public final boolean hasIntEnumField() {
        return messageOrBuilder().hasIntEnumField();
    }

    public static final int getCharEnumFieldFieldId() {
        return 0x7fdd;
    }

    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        CharEnumeration old = getCharEnumField();
        if (val != old) {
            recordFieldUpdate(_idxCharEnumField,old,val);
            if (val != null)
            builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val));
            else
            builder().clearCharEnumField();
        }
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Child1 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharEnumField() {
        builder().clearCharEnumField();
    }

    @Override
    public final boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }

    public static final int getStringEnumFieldFieldId() {
        return 0x7fdb;
    }

    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        StringEnumeration old = getStringEnumField();
        if (val != old) {
            recordFieldUpdate(_idxStringEnumField,old,val);
            if (val != null)
            builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val));
            else
            builder().clearStringEnumField();
        }
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Child1 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField()
                : null;
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearStringEnumField() {
        builder().clearStringEnumField();
    }

    @Override
    public final boolean hasStringEnumField() {
        return messageOrBuilder().hasStringEnumField();
    }

    public static final int getBooleanFieldFieldId() {
        return 32729;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        boolean old = getBooleanField();
        if (val != old) {
            recordFieldUpdate(_idxBooleanField, old, val);
        }
        builder().setBooleanField(val);
    }

    @JsonIgnore
    public final Child1 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    public static final int getByteFieldFieldId() {
        return 32727;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : (byte) 0;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        byte old = getByteField();
        if (val != old) {
            recordFieldUpdate(_idxByteField, old, val);
        }
        builder().setByteField(val);
    }

    @JsonIgnore
    public final Child1 byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public final void clearByteField() {
        builder().clearByteField();
    }

    @Override
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    public static final int getCharFieldFieldId() {
        return 32725;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : '\u0000';
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        char old = getCharField();
        if (val != old) {
            recordFieldUpdate(_idxCharField, old, val);
        }
        builder().setCharField(val);
    }

    @JsonIgnore
    public final Child1 charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }

    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    public static final int getShortFieldFieldId() {
        return 32723;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : (short) 0;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short old = getShortField();
        if (val != old) {
            recordFieldUpdate(_idxShortField, old, val);
        }
        builder().setShortField(val);
    }

    @JsonIgnore
    public final Child1 shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }

    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    public static final int getIntFieldFieldId() {
        return 32721;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int old = getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }
        builder().setIntField(val);
    }

    @JsonIgnore
    public final Child1 intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }

    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    public static final int getLongFieldFieldId() {
        return 32719;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long old = getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        }
        builder().setLongField(val);
    }

    @JsonIgnore
    public final Child1 longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }

    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    public static final int getFloatFieldFieldId() {
        return 32717;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0F;
    }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        float old = getFloatField();
        if (val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
        }
        builder().setFloatField(val);
    }

    @JsonIgnore
    public final Child1 floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public final void clearFloatField() {
        builder().clearFloatField();
    }

    @Override
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    public static final int getDoubleFieldFieldId() {
        return 32715;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
    }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        double old = getDoubleField();
        if (val != old) {
            recordFieldUpdate(_idxDoubleField, old, val);
        }
        builder().setDoubleField(val);
    }

    @JsonIgnore
    public final Child1 doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    @Override
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    public static final int getDateFieldFieldId() {
        return 32710;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date old = getDateField();
        if (val == null && val != old || val != null && !val.equals(old)) {
            recordFieldUpdate(_idxDateField, old, val);
        }
        if (val != null) {
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    @JsonIgnore
    public final Child1 dateField(Date val) {
        setDateField(val);
        return this;
    }

    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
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

    @Override
    public final long getDateFieldAsTimestamp() {
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1l;
    }

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public final void clearDateField() {
        builder().clearDateField();
    }

    @Override
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    public static final int getCurrencyFieldFieldId() {
        return 32708;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField())
                : null;
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Currency old = getCurrencyField();
        if (val == null && val != old || val != null && !val.equals(old)) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }
        if (val != null) {
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    @JsonIgnore
    public final Child1 currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    public static final int getXRogLongKeyFieldId() {
        return 32767;
    }

    @Override
    @JsonProperty("xRogLongKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getXRogLongKey() {
        return messageOrBuilder().hasXRogLongKey() ? messageOrBuilder().getXRogLongKey() : 0l;
    }

    @Override
    @JsonProperty("xRogLongKey")
    public final void setXRogLongKey(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long old = getXRogLongKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogLongKey, old, val);
        }
        builder().setXRogLongKey(val);
    }

    @Override
    public final void clearXRogLongKey() {
        builder().clearXRogLongKey();
    }

    @Override
    public final boolean hasXRogLongKey() {
        return messageOrBuilder().hasXRogLongKey();
    }

    public static final int getXRogShortKeyFieldId() {
        return 32766;
    }

    @Override
    @JsonProperty("xRogShortKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogShortKey() {
        return messageOrBuilder().hasXRogShortKey() ? (short) messageOrBuilder().getXRogShortKey() : (short) 0;
    }

    @Override
    @JsonProperty("xRogShortKey")
    public final void setXRogShortKey(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short old = getXRogShortKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogShortKey, old, val);
        }
        builder().setXRogShortKey(val);
    }

    @Override
    public final void clearXRogShortKey() {
        builder().clearXRogShortKey();
    }

    @Override
    public final boolean hasXRogShortKey() {
        return messageOrBuilder().hasXRogShortKey();
    }

    public static final int getXRogDoubleKeyFieldId() {
        return 32765;
    }

    @Override
    @JsonProperty("xRogDoubleKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getXRogDoubleKey() {
        return messageOrBuilder().hasXRogDoubleKey() ? messageOrBuilder().getXRogDoubleKey() : 0.0;
    }

    @Override
    @JsonProperty("xRogDoubleKey")
    public final void setXRogDoubleKey(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        double old = getXRogDoubleKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogDoubleKey, old, val);
        }
        builder().setXRogDoubleKey(val);
    }

    @Override
    public final void clearXRogDoubleKey() {
        builder().clearXRogDoubleKey();
    }

    @Override
    public final boolean hasXRogDoubleKey() {
        return messageOrBuilder().hasXRogDoubleKey();
    }

    public static final int getXRogFloatKeyFieldId() {
        return 32764;
    }

    // Fixed field ids; changing one breaks agreement with anything that identifies fields by these
    // numbers.
    public static final int getXRogIntKeyFieldId() {
        return 32763;
    }

    public static final int getXRogByteKeyFieldId() {
        return 32762;
    }

    public static final int getXRogCharKeyFieldId() {
        return 32761;
    }
    public static final int getEnumArrayFieldFieldId() {
        return 32736;
    }
    public static final int getIntEnumArrayFieldFieldId() {
        return 32734;
    }
    public static final int getCharEnumArrayFieldFieldId() {
        return 32732;
    }

    @Override
    @JsonProperty("xRogFloatKey")
    public final void setXRogFloatKey(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        float old = this.getXRogFloatKey();
        // An update is recorded only when the value changes, but the builder is written in every
        // case, so setting 0 on an unset field records nothing yet makes hasXRogFloatKey() true.
        if (val != old) {
            recordFieldUpdate(_idxXRogFloatKey, Float.valueOf(old), Float.valueOf(val));
        }
        builder().setXRogFloatKey(val);
    }

    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("xRogFloatKey")
    public final float getXRogFloatKey() {
        // An unset field reads as 0, so hasXRogFloatKey() is the only way to tell it apart from an
        // explicit 0.
        return messageOrBuilder().hasXRogFloatKey() ? messageOrBuilder().getXRogFloatKey() : 0;
    }

    @Override
    public final void clearXRogFloatKey() {
        // Clearing records no update and does not check for read-only.
        builder().clearXRogFloatKey();
    }

    @Override
    public final boolean hasXRogFloatKey() {
        return messageOrBuilder().hasXRogFloatKey();
    }

    @Override
    @JsonProperty("xRogIntKey")
    public final void setXRogIntKey(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        int old = this.getXRogIntKey();
        // Only a real change is recorded, but the write below always marks the field as present.
        if (val != old) {
            recordFieldUpdate(_idxXRogIntKey, Integer.valueOf(old), Integer.valueOf(val));
        }
        builder().setXRogIntKey(val);
    }

    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("xRogIntKey")
    public final int getXRogIntKey() {
        // An unset field reads as 0; use hasXRogIntKey() to tell it apart from a stored 0.
        return messageOrBuilder().hasXRogIntKey() ? messageOrBuilder().getXRogIntKey() : 0;
    }

    @Override
    public final void clearXRogIntKey() {
        builder().clearXRogIntKey();
    }

    @Override
    public final boolean hasXRogIntKey() {
        return messageOrBuilder().hasXRogIntKey();
    }

    @Override
    @JsonProperty("xRogByteKey")
    public final void setXRogByteKey(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte old = this.getXRogByteKey();
        // Only a real change is recorded, but the write below always marks the field as present.
        if (val != old) {
            recordFieldUpdate(_idxXRogByteKey, Byte.valueOf(old), Byte.valueOf(val));
        }
        builder().setXRogByteKey(val);
    }

    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("xRogByteKey")
    public final byte getXRogByteKey() {
        // The builder value is narrowed back to a byte, and an unset field reads as 0.
        return (byte)(messageOrBuilder().hasXRogByteKey() ? messageOrBuilder().getXRogByteKey() : 0);
    }

    @Override
    public final void clearXRogByteKey() {
        builder().clearXRogByteKey();
    }

    @Override
    public final boolean hasXRogByteKey() {
        return messageOrBuilder().hasXRogByteKey();
    }

    @Override
    @JsonProperty("xRogCharKey")
    public final void setXRogCharKey(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        char old = this.getXRogCharKey();
        // Only a real change is recorded, but the write below always marks the field as present.
        if (val != old) {
            recordFieldUpdate(_idxXRogCharKey, Character.valueOf(old), Character.valueOf(val));
        }
        builder().setXRogCharKey(val);
    }

    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("xRogCharKey")
    public final char getXRogCharKey() {
        // The builder value is narrowed back to a char, and an unset field reads as 0.
        return (char)(messageOrBuilder().hasXRogCharKey() ? messageOrBuilder().getXRogCharKey() : 0);
    }

    @Override
    public final void clearXRogCharKey() {
        builder().clearXRogCharKey();
    }

    @Override
    public final boolean hasXRogCharKey() {
        return messageOrBuilder().hasXRogCharKey();
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The check compares references, not contents, so passing the array already held (even
        // after editing it in place) records nothing and leaves the builder unchanged.
        if (val != this.getEnumArrayField()) {
            // The old value is read through the getter before the cache is replaced, so the
            // recorded previous value is decoded from the builder when nothing was cached yet.
            recordFieldUpdate(25L, this.getEnumArrayField());
            // The caller's array is kept as is, without a copy, so later edits to it show through
            // the getter but do not reach the builder until the setter is called again.
            _usrEnumArrayField = val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; ++i) {
                    // Null elements stay in the cached array but are never written to the builder,
                    // so an input of {A, null, B} gives a three-element getter result and a
                    // two-entry builder list.
                    if (val[i] != null) {
                        builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        else {
            // The iterator is rewound first so the result holds every element, whatever position
            // the caller left it at.
            val.toFirst();
            if (val.hasNext() == false) {
                // An empty iterator gives a zero-length array rather than null, while a null
                // iterator clears the field.
                setEnumArrayField(new Enumeration[0]);
                return;
            }
            else {
                Enumeration[] array;
                if ((val instanceof XArrayIterator)) {
                    XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
                    // When the backing array is exactly the iterated length, it is used directly
                    // with no copy, and the offset is not consulted.
                    array = arrayIterator.array();
                    if (array.length != arrayIterator.length()) {
                        array = new Enumeration[arrayIterator.length()];
                        // Otherwise only the window is copied; for example, offset 2 and length 3
                        // over an array of 10 take elements 2, 3 and 4.
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
                    }
                }
                else {
                    // A general iterator is walked twice, once to count and once to fill, so it
                    // must return the same elements after each toFirst().
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    array = new Enumeration[len];
                    val.toFirst();
                    for (int i=0; i< len; i++) {
                        array[i] = val.next();
                    }
                    // The iterator is left rewound for the caller.
                    val.toFirst();
                }
                setEnumArrayField(array);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        // A null element is ignored here, so it can never enter the array through this path.
        if (val == null) return;
        getEnumArrayField();
        final Enumeration[] array;
        if (_usrEnumArrayField == null) {
            array = new Enumeration[1];
            array[0] = val;
        }
        else {
            // A new array one longer is always built so its reference differs from the cached one,
            // which is what lets setEnumArrayField pass its identity check and record the update.
            array = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, array, 0, _usrEnumArrayField.length);
            array[array.length - 1] = val;
        }
        setEnumArrayField(array);
    }

    @JsonIgnore
    public final Child1 enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike the array setter, this records an update on every call, even when the list holds
        // the same values.
        recordFieldUpdate(25L, this.getEnumArrayField());
        // The cache is dropped rather than filled, so the next getter call decodes it again from
        // the builder and any null items in the list are gone from the result.
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                Enumeration item = val.get(i);
                if (item != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(item.val));
                }
            }
        }
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("enumArrayField")
    public final Enumeration[] getEnumArrayField() {
        // The cached array is decoded from the builder only on first access, and only when the
        // builder holds entries; with no entries the result is null, not an empty array.
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (Model.Enumeration val: messageOrBuilder().getEnumArrayFieldList()) {
                // Each builder entry is mapped back by its numeric value, so the two enum types
                // must agree on those numbers.
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // This call is made for its side effect of filling the cache from the builder before the
        // cache is read directly below.
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            // The list is a fresh copy, so changing it does not change the field.
            list = new XIndexedList<>(_usrEnumArrayField.length);
            for (int i=0; i<_usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        }
        else {
            // An unset field gives an empty list, never null.
            list = new XIndexedList<>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same reference rule as setEnumArrayField: only a different array reference records an
        // update and rewrites the builder.
        if (val != this.getIntEnumArrayField()) {
            recordFieldUpdate(26L, this.getIntEnumArrayField());
            _usrIntEnumArrayField = val;
            builder().clearIntEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; ++i) {
                    // Null elements are cached but skipped when written to the builder.
                    if (val[i] != null) {
                        builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntEnumArrayField(null);
            return;
        }
        else {
            val.toFirst();
            if (val.hasNext() == false) {
                setIntEnumArrayField(new IntEnumeration[0]);
                return;
            }
            else {
                IntEnumeration[] array;
                // A matching-length backing array is used without a copy; a shorter window is
                // copied starting at the iterator's offset.
                if ((val instanceof XArrayIterator)) {
                    XArrayIterator<IntEnumeration> arrayIterator = (XArrayIterator<IntEnumeration>)val;
                    array = arrayIterator.array();
                    if (array.length != arrayIterator.length()) {
                        array = new IntEnumeration[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    array = new IntEnumeration[len];
                    val.toFirst();
                    for (int i=0; i< len; i++) {
                        array[i] = val.next();
                    }
                    val.toFirst();
                }
                setIntEnumArrayField(array);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) return;
        getIntEnumArrayField();
        final IntEnumeration[] array;
        if (_usrIntEnumArrayField == null) {
            array = new IntEnumeration[1];
            array[0] = val;
        }
        else {
            // A new array is always built, so the setter sees a new reference and records the
            // change.
            array = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, array, 0, _usrIntEnumArrayField.length);
            array[array.length - 1] = val;
        }
        setIntEnumArrayField(array);
    }

    @JsonIgnore
    public final Child1 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An update is recorded on every call, and the cache is rebuilt lazily from the builder.
        recordFieldUpdate(26L, this.getIntEnumArrayField());
        _usrIntEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                IntEnumeration item = val.get(i);
                if (item != null) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(item.val));
                }
            }
        }
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("intEnumArrayField")
    public final IntEnumeration[] getIntEnumArrayField() {
        // Decoded lazily from the builder; the result is null when there are no entries.
        if (_usrIntEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
            _usrIntEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for (Model.IntEnumeration val: messageOrBuilder().getIntEnumArrayFieldList()) {
                _usrIntEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrIntEnumArrayField;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        // Fills the cache before it is read directly.
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null) {
            list = new XIndexedList<>(_usrIntEnumArrayField.length);
            for (int i=0; i<_usrIntEnumArrayField.length; i++) {
                list.add(_usrIntEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntEnumArrayField() {
        // Clears without a read-only check and without recording an update.
        builder().clearIntEnumArrayField();
        _usrIntEnumArrayField = null;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same reference rule as the other array setters.
        if (val != this.getCharEnumArrayField()) {
            recordFieldUpdate(27L, this.getCharEnumArrayField());
            _usrCharEnumArrayField = val;
            builder().clearCharEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; ++i) {
                    // Null elements are cached but skipped when written to the builder.
                    if (val[i] != null) {
                        builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }
        else {
            val.toFirst();
            if (val.hasNext() == false) {
                setCharEnumArrayField(new CharEnumeration[0]);
                return;
            }
            else {
                CharEnumeration[] array;
                // A matching-length backing array is used without a copy; a shorter window is
                // copied starting at the iterator's offset.
                if ((val instanceof XArrayIterator)) {
                    XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>)val;
                    array = arrayIterator.array();
                    if (array.length != arrayIterator.length()) {
                        array = new CharEnumeration[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    array = new CharEnumeration[len];
                    val.toFirst();
                    for (int i=0; i< len; i++) {
                        array[i] = val.next();
                    }
                    val.toFirst();
                }
                setCharEnumArrayField(array);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) return;
        getCharEnumArrayField();
        final CharEnumeration[] array;
        if (_usrCharEnumArrayField == null) {
            array = new CharEnumeration[1];
            array[0] = val;
        }
        else {
            // A new array is always built, so the setter sees a new reference and records the
            // change.
            array = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, array, 0, _usrCharEnumArrayField.length);
            array[array.length - 1] = val;
        }
        setCharEnumArrayField(array);
    }

    @JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An update is recorded on every call, and the cache is rebuilt lazily from the builder.
        recordFieldUpdate(27L, this.getCharEnumArrayField());
        _usrCharEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                CharEnumeration item = val.get(i);
                if (item != null) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(item.val));
                }
            }
        }
    }

    @Override
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("charEnumArrayField")
    public final CharEnumeration[] getCharEnumArrayField() {
        // Decoded lazily from the builder; the result is null when there are no entries.
        if (_usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (Model.CharEnumeration val: messageOrBuilder().getCharEnumArrayFieldList()) {
                _usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrCharEnumArrayField;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // Fills the cache before it is read directly.
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            list = new XIndexedList<>(_usrCharEnumArrayField.length);
            for (int i=0; i<_usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharEnumArrayField() {
        // Clears without a read-only check and without recording an update.
        builder().clearCharEnumArrayField();
        _usrCharEnumArrayField = null;
    }
    // STRINGENUMARRAY
    public final static int getStringEnumArrayFieldFieldId() {
        // The static field ids are fixed per field, and each mutator uses its own matching update
        // tag (28L to 33L). These must stay paired with their fields.
        return 32730;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        // Every mutator checks readOnly before touching the cache or the builder. A frozen node
        // therefore fails fast without any partial change.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The test is by reference, so passing back the same array object that the getter returned
        // does nothing. In-place edits to that array are therefore never recorded or pushed into
        // the builder.
        if (val != getStringEnumArrayField()) {
            // The update is recorded with the previous value before anything changes, so the
            // recorder sees the old contents.
            recordFieldUpdate(28L, getStringEnumArrayField());
            this._usrStringEnumArrayField = val;
            builder().clearStringEnumArrayField();
            // A null argument leaves the builder empty and the cache null. Null elements are
            // skipped in the builder but stay in the cached array, so the two can disagree in
            // length.
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null)
                        builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));
                }
            }
        } 
    }
   
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }
        StringEnumeration[] vArray;
        // An XArrayIterator's backing array is reused directly when it is exactly full; otherwise
        // only the window from offset() for length() elements is copied. For example, a 10-slot
        // array with offset 2 and length 3 becomes a new 3-element array.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<StringEnumeration> a = (com.prilavia.lang.XArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Generic iterators have no known size, so this makes one pass to count and a second
            // pass to fill. It then rewinds so the caller sees the iterator at its start again.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appending null does nothing, matching the setters, which never place null enum entries
        // into the builder.
        if (val == null) {
            return;
        }
        // materialize the current contents from the message before appending
        getStringEnumArrayField();
        StringEnumeration[] vArray;
        if (this._usrStringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            // Each append copies the whole array. For example, adding to 3 elements allocates 4
            // and copies 3, so appending one element at a time costs quadratic work.
            vArray = new StringEnumeration[this._usrStringEnumArrayField.length+1];
            System.arraycopy(this._usrStringEnumArrayField, 0, vArray, 0, this._usrStringEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the array setter, this always records an update, even when the list matches the
        // current contents. It clears the cache so the next get rebuilds it from the builder,
        // which has no null entries.
        recordFieldUpdate(28L, getStringEnumArrayField());
        this._usrStringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i=0; i<val.size(); i++) {
                StringEnumeration v = val.get(i);
                if (v != null) {
                    builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    @Override public final StringEnumeration[] getStringEnumArrayField() {
        // The cache is filled lazily from the message only when it is null and the message holds
        // at least one element. An empty repeated field therefore reads as null, not as an empty
        // array.
        if (this._usrStringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) 
        {
            this._usrStringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for (Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) 
                this._usrStringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
        }
        return _usrStringEnumArrayField;
    }

    @Override public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        final StringEnumeration[] val = getStringEnumArrayField();
        // The shared empty constant is returned, so callers must not depend on getting a distinct
        // array each time.
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        // This is called for its side effect of filling the cache from the message. The list is a
        // copy, so changes to it do not reach the node.
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (this._usrStringEnumArrayField != null) { 
            list = new XIndexedList<StringEnumeration>(this._usrStringEnumArrayField.length); 
            for (int i=0; i<this._usrStringEnumArrayField.length; i++) { 
                list.add(this._usrStringEnumArrayField[i]); 
            } 
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }

        return list;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        // The iterator wraps the live cached array, or the shared empty array when the field is
        // unset.
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    // Clearing skips the read-only check and records no update, unlike the setters.
    @Override public final void clearStringEnumArrayField() {
        builder().clearStringEnumArrayField();
        this._usrStringEnumArrayField = null;
    }

    // boolean[]
    public final static int getBooleanArrayFieldFieldId() {
        return 32728;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getBooleanArrayField()) {
            recordFieldUpdate(29L, getBooleanArrayField());
            this._usrBooleanArrayField = val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for (boolean v : val) {
                    builder().addBooleanArrayField(new Boolean(v));
                }
            }
        } 
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared empty constant. Because the later reference
            // check compares against null, an unset field still counts as changed.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
            boolean[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            // The iterator is rewound after use so the caller can iterate it again.
            val.toFirst();
        } else {
            // For non-array iterators, the values are streamed straight into the builder and the
            // cache is dropped. The next get rebuilds the cache from the builder, so no temporary
            // array is needed.
            recordFieldUpdate(29L, getBooleanArrayField());
            this._usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                final boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (this.readOnly) { 
            throw new IllegalStateException("node is read only"); 
        }
        // The old value is recorded first, then the cache is invalidated. The builder becomes the
        // only copy until the next get rebuilds the cache, so each append after a get costs a full
        // array rebuild.
        recordFieldUpdate(29L, getBooleanArrayField());
        this._usrBooleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    @Override public final boolean[] getBooleanArrayField() {
        if (this._usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) 
        {
            this._usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) 
                this._usrBooleanArrayField[i++] = val;
        }
        return _usrBooleanArrayField;
    }

    @Override public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        this._usrBooleanArrayField = null;
    }

    // byte[]
    public final static int getByteArrayFieldFieldId() {
        return 32726;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getByteArrayField()) {
            recordFieldUpdate(30L, getByteArrayField());
            this._usrByteArrayField = val;
            builder().clearByteArrayField();
            if (val != null) {
                for (byte v : val) {
                    // Bytes are widened to Integer for the message. The getter narrows them back
                    // with byteValue, so values from -128 to 127 round-trip exactly.
                    builder().addByteArrayField(new Integer(v));
                }
            }
        } 
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
            byte[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(30L, getByteArrayField());
            this._usrByteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                final byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addByteArrayField(byte v) {
        if (this.readOnly) { 
            throw new IllegalStateException("node is read only"); 
        }
        recordFieldUpdate(30L, getByteArrayField());
        this._usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    @Override public final byte[] getByteArrayField() {
        // The same lazy rule applies here: the cache is null until a get, and an empty message
        // field yields null.
        if (this._usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) 
        {
            this._usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getByteArrayFieldList()) 
                this._usrByteArrayField[i++] = val.byteValue();
        }
        return _usrByteArrayField;
    }

    @Override public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override public final void clearByteArrayField() {
        builder().clearByteArrayField();
        this._usrByteArrayField = null;
    }

    // char[]
    public final static int getCharArrayFieldFieldId() {
        return 32724;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getCharArrayField()) {
            recordFieldUpdate(31L, getCharArrayField());
            this._usrCharArrayField = val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : val) {
                    // A char is widened to its unsigned code, from 0 to 65535. The getter reads it
                    // back through shortValue and casts to char, which restores the same 16 bits.
                    // For example, 0xFFFF is stored as 65535, becomes -1 as a short, and then
                    // returns to 0xFFFF.
                    builder().addCharArrayField(new Integer(v));
                }
            }
        } 
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
            char[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(31L, getCharArrayField());
            this._usrCharArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                final char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharArrayField(char v) {
        if (this.readOnly) { 
            throw new IllegalStateException("node is read only"); 
        }
        recordFieldUpdate(31L, getCharArrayField());
        this._usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    @Override public final char[] getCharArrayField() {
        if (this._usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) 
        {
            this._usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getCharArrayFieldList()) 
                this._usrCharArrayField[i++] = (char)val.shortValue();
        }
        return _usrCharArrayField;
    }

    @Override public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override public final void clearCharArrayField() {
        builder().clearCharArrayField();
        this._usrCharArrayField = null;
    }

    // short[]
    public final static int getShortArrayFieldFieldId() {
        return 32722;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getShortArrayField()) {
            recordFieldUpdate(32L, getShortArrayField());
            this._usrShortArrayField = val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : val) {
                    // Shorts are stored sign-extended as Integer, and shortValue restores them
                    // exactly.
                    builder().addShortArrayField(new Integer(v));
                }
            }
        } 
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
            short[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(32L, getShortArrayField());
            this._usrShortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                final short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addShortArrayField(short v) {
        if (this.readOnly) { 
            throw new IllegalStateException("node is read only"); 
        }
        recordFieldUpdate(32L, getShortArrayField());
        this._usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    @Override public final short[] getShortArrayField() {
        if (this._usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) 
        {
            this._usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getShortArrayFieldList()) 
                this._usrShortArrayField[i++] = val.shortValue();
        }
        return _usrShortArrayField;
    }

    @Override public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override public final void clearShortArrayField() {
        builder().clearShortArrayField();
        this._usrShortArrayField = null;
    }

    // int[]
    public final static int getIntArrayFieldFieldId() {
        return 32720;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getIntArrayField()) {
            recordFieldUpdate(33L, getIntArrayField());
            this._usrIntArrayField = val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : val) {
                    builder().addIntArrayField(new Integer(v));
                }
            }
        } 
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        // The iterator is rewound before it is read and again after it is consumed, so the caller
        // gets it back positioned at the first element.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared empty array, not null, so an empty result stays
            // apart from an unset (null) field.
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
            int[] vArray = arrayIterator.array();
            // The backing array is taken as is only when its length matches the iterator's length;
            // a slice, e.g. offset 2 and length 3 over an 8-element array, is copied into a new
            // 3-element array first.
            if (vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            // The old value is recorded before the cache is dropped and the builder cleared,
            // because getIntArrayField still reads the previous contents at this point.
            recordFieldUpdate(33L, getIntArrayField());
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                final int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Adding one element drops the cache, so the next getIntArrayField rebuilds it from the
        // builder with the new element included.
        recordFieldUpdate(33L, getIntArrayField());
        _usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    @JsonIgnore
    public final Child1 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // The cached array is built lazily from the message and reused until a setter, add or
        // clear sets it back to null; callers get the cached array itself, so writes to it are not
        // seen by the message.
        if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (int val : messageOrBuilder().getIntArrayFieldList()) {
                _usrIntArrayField[i++] = val;
            }
        }
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        // Null means the field holds no elements; this swaps in the shared empty array so callers
        // need no null check.
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        // The iterator wraps the cached array, so it reflects the field only at the time of the
        // call.
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        // Clearing does not check readOnly and records no field update, unlike the setters.
        builder().clearIntArrayField();
        this._usrIntArrayField = null;
    }

    public static final int getLongArrayFieldFieldId() {
        return 32718;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Only a different array reference counts as a change; passing back the array from
        // getLongArrayField skips recording and rebuilding, even if its elements were changed in
        // place.
        if (val != getLongArrayField()) {
            recordFieldUpdate(34L, getLongArrayField());
            // The caller's array becomes the cache and is not copied, so later writes to it show
            // up in getLongArrayField while the builder keeps the values copied here.
            _usrLongArrayField = val;
            builder().clearLongArrayField();
            if (val != null) {
                for (long v : val) {
                    builder().addLongArrayField(new Long(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
            long[] vArray = arrayIterator.array();
            // Same slice rule as the int variant: a mismatched length copies just offset through
            // offset plus length.
            if (vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            // Non-array iterators stream straight into the builder, leaving the cache null until
            // the next read.
            recordFieldUpdate(34L, getLongArrayField());
            _usrLongArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                final long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Recorded before the cache is cleared so the update holds the array as it was before the
        // add.
        recordFieldUpdate(34L, getLongArrayField());
        _usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    @JsonIgnore
    public final Child1 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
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

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        this._usrLongArrayField = null;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 32716;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A reference check only; an equal but distinct array still clears and repopulates the
        // builder.
        if (val != getFloatArrayField()) {
            recordFieldUpdate(35L, getFloatArrayField());
            _usrFloatArrayField = val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : val) {
                    builder().addFloatArrayField(new Float(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
            float[] vArray = arrayIterator.array();
            // Copies only the iterator's live window when its backing array is longer than the
            // values it covers.
            if (vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(35L, getFloatArrayField());
            _usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                final float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(35L, getFloatArrayField());
        _usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @JsonIgnore
    public final Child1 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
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

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        this._usrFloatArrayField = null;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 32714;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Null clears the builder and leaves the cache null, so the field reads back as unset.
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(36L, getDoubleArrayField());
            _usrDoubleArrayField = val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : val) {
                    builder().addDoubleArrayField(new Double(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
            double[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(36L, getDoubleArrayField());
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                final double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(36L, getDoubleArrayField());
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @JsonIgnore
    public final Child1 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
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

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        this._usrDoubleArrayField = null;
    }

    public static final int getStringFieldFieldId() {
        return 32713;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        String old = getStringField();
        // An update is recorded only when the value really changes: null against non-null, or
        // strings that are not equal.
        if (val == null && val != old || val != null && !val.equals(old))
            recordFieldUpdate(_idxStringField, old, val);
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @JsonIgnore
    public final Child1 stringField(String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child1 stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // An absent, uninitialized or null XString clears the field; only immutable values are
        // taken, since a mutable one could change after it was lent.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else if (val.isImmutable()) {
            setStringField(val.getValue());
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) {
            // The factory gets a new XString built from the stored value each call.
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // The target receives null when the field is unset.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        // Unset is told apart from set by hasStringField, not by a null value.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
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
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        } else {
            return getStringFieldTo(factory);
        }
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField() {
        // Clears the field with no readOnly check and no recorded update.
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    public static final int getStringArrayFieldFieldId() {
        return 32712;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // All elements are checked for null before anything is changed, so a bad array leaves the
        // field as it was.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        if (val != getStringArrayField()) {
            recordFieldUpdate(38L, getStringArrayField());
            _usrStringArrayField = val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : val) {
                    // Each element is copied into a new String before it goes into the builder,
                    // while the caller's array itself is kept as the cache.
                    builder().addStringArrayField(new String(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        // reject null elements before anything is changed
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if (val instanceof XStringArrayIterator) {
            // The cast goes through Object because XIterator<String> can't be cast to
            // XStringArrayIterator directly.
            XStringArrayIterator arrayIterator = (XStringArrayIterator) val;
            String[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            // As with the primitive fields, the old value is recorded first, then the cache is
            // dropped and the builder refilled element by element.
            recordFieldUpdate(38L, getStringArrayField());
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                final String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    //
    // Field methods
    //
    /* field: stringArrayField*/
    /* longName: stringArrayField */
    /* friendlyName: stringArrayField */

    /**
     * Adds the given stringArrayField value to the array
     * @param v The value to add
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        
        // The prior value is recorded before the cache is dropped and the builder changes. Reading
        // it afterwards would return the already-modified array.
        recordFieldUpdate(38L, getStringArrayField());
        // The cache must be dropped here because the builder now holds one more element than the
        // cached array. The next getStringArrayField call rebuilds it, e.g. two cached values plus
        // this one gives a new array of length 3.
        _usrStringArrayField = null;

        builder().addStringArrayField(new String(v));
    }
    /**
     * Convenience method to set the stringArrayField value and return this
     * @param val The value to set
     * @return This Child1
     */
    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
         setStringArrayField(val);
         return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // The cached array is built from the message only on the first read after a change. Every
        // mutator nulls it or replaces it, so a later read rebuilds it from the current values.
        if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val :  messageOrBuilder().getStringArrayFieldList()) {
                _usrStringArrayField[i++] = val;
            } 
        }
        return _usrStringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() { 
        final String[] val = getStringArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() { 
       return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears array value
     */
    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    /* field: pooledStringField*/
    /* longName: pooledStringField */
    /* friendlyName: pooledStringField */

    public final static int getPooledStringFieldFieldId() {
        return 32711;
    }
    
    /**
     * Sets the pooledStringField value
     * @param val The value to set
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String old = getPooledStringField();
        // An update is recorded only when the value actually changes: null to non-null, non-null
        // to null, or a different string. Setting an equal value changes the builder but records
        // nothing.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxPooledStringField, old, val);
        }
        if (val != null) {
            builder().setPooledStringField(val);
        } else {
            builder().clearPooledStringField();
        }
    }
    
    /**
     * Convenience method to set the pooledStringField value and return this
     * @param val The value to set
     * @return This Child1
     */
    @JsonIgnore
    public final Child1 pooledStringField(final String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child1 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }
    
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }
    

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // An uninitialized XString, a null-valued XString and a null reference are all treated the
        // same way and clear the field.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
        } else {
            // Only an immutable XString can be lent, because its string value is taken as is and
            // must not change afterwards.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setPooledStringField(val.getValue());
        }
    }
    
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }
        
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
     public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final String val = getPooledStringField(); 
        if (val != null) {
            // The factory's create is called with false as its second argument. Nothing is created
            // when the field is unset, and null is returned instead.
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }
    
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        // When the field is unset, the target receives a null value rather than being left
        // unchanged.
        val.setValue(getPooledStringField());
    }
    
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }
    
    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set"); 
        }
        return getPooledStringField();
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set"); 
        }		
        return getPooledStringFieldTo(factory);		
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set"); 
        }		
        getPooledStringFieldTo(val);		
    }
    
    @Override
    @JsonIgnore
    public  XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set"); 
        }		
        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet; 
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) return defaultIfNotSet;
        return getPooledStringFieldTo(factory);
    }
    
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            // The target receives the default's value. It does not keep a reference to the default
            // object.
            val.setValue(defaultIfNotSet);
        }
    }
    
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }
  
        
    /**
     * Clears pooledStringField value
     */
    @Override
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }

    /**
     * Checks if the pooledStringField has been set
     */
    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

    /* field: dateArrayField*/
    /* longName: dateArrayField */
    /* friendlyName: dateArrayField */

    public final static int getDateArrayFieldFieldId() {
        return 32709;
    }
    
    /**
     * Sets the dateArrayField value
     * @param val The value to set
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
          if (val != null) {
            if (val.length > 0) {
                for (int i = 0; i < val.length; ++i) {
                    if (val[i] == null) {
                        throw new NullPointerException("Can't add a null value to an array field.");
                    }
                }
            }
        }
        // This compares references, not contents. Passing back the same array instance returned by
        // the getter records nothing and leaves the builder untouched.
        if (val != getDateArrayField()) {
            // 40L is the same value used by setDateArrayFieldFrom and addDateArrayField, so every
            // change to this field is recorded under one key.
            recordFieldUpdate(40L, getDateArrayField());
            _usrDateArrayField = val;
            builder().clearDateArrayField();
            if (val != null) {
              for (java.util.Date v : val) {
                  // Dates are stored as epoch milliseconds. The getter turns them back into new
                  // Date objects, so a reader sees equal values but not the instances passed in
                  // here.
                  builder().addDateArrayField(v.getTime());
              }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField((java.util.Date[])null);
            return;
        }
        
        // All elements are checked for null before anything is changed. A null partway through
        // throws while the field still holds its old values.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        } else if (val instanceof com.prilavia.lang.XDateArrayIterator) {
            final com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator)val;
            java.util.Date[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            // For any other iterator the values are streamed straight into the builder. The cache
            // is left null, so the next read rebuilds it from the stored millisecond values.
            recordFieldUpdate(40L, getDateArrayField());
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                final java.util.Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            // The iterator is rewound on every path, so the caller can iterate it again after the
            // call.
            val.toFirst();
        }
        
    }
    
    /**
     * Adds the given dateArrayField value to the array
     * @param v The value to add
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        
        // An add always records an update, even though it is not compared against the old
        // contents. Each added element counts as a change.
        recordFieldUpdate(40L, getDateArrayField());
        _usrDateArrayField = null;

        builder().addDateArrayField(v.getTime());
    }
    /**
     * Convenience method to set the dateArrayField value and return this
     * @param val The value to set
     * @return This Child1
     */
    @JsonIgnore
    public final Child1 dateArrayField(java.util.Date[] val) {
         setDateArrayField(val);
         return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val :  messageOrBuilder().getDateArrayFieldList()) {
                _usrDateArrayField[i++] = new java.util.Date(val);
            } 
        }
        return _usrDateArrayField;
    }

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() { 
        final java.util.Date[] val = getDateArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() { 
       return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears array value
     */
    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    /* field: currencyArrayField*/
    /* longName: currencyArrayField */
    /* friendlyName: currencyArrayField */

    public final static int getCurrencyArrayFieldFieldId() {
        return 32707;
    }
    
    /**
     * Sets the currencyArrayField value
     * @param val The value to set
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
          if (val != null) {
            if (val.length > 0) {
                for (int i = 0; i < val.length; ++i) {
                    if (val[i] == null) {
                        throw new NullPointerException("Can't add a null value to an array field.");
                    }
                }
            }
        }
        if (val != getCurrencyArrayField()) {
            recordFieldUpdate(41L, getCurrencyArrayField());
            _usrCurrencyArrayField = val;
            builder().clearCurrencyArrayField();
            if (val != null) {
              for (java.util.Currency v : val) {
                  // Currencies are stored by their currency code. The getter rebuilds them with
                  // Currency.getInstance, which returns the shared instance for each code.
                  builder().addCurrencyArrayField(v.getCurrencyCode());
              }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField((java.util.Currency[])null);
            return;
        }
        
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        } else if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            final com.prilavia.lang.XArrayIterator<?> a = (com.prilavia.lang.XArrayIterator<?>)val;
            java.util.Currency[] vArray = (java.util.Currency[])a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(41L, getCurrencyArrayField());
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                final java.util.Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
        
    }
    
    /**
     * Adds the given currencyArrayField value to the array
     * @param v The value to add
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        
        recordFieldUpdate(41L, getCurrencyArrayField());
        _usrCurrencyArrayField = null;

        builder().addCurrencyArrayField(v.getCurrencyCode());
    }
    /**
     * Convenience method to set the currencyArrayField value and return this
     * @param val The value to set
     * @return This Child1
     */
    @JsonIgnore
    public final Child1 currencyArrayField(java.util.Currency[] val) {
         setCurrencyArrayField(val);
         return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val :  messageOrBuilder().getCurrencyArrayFieldList()) {
                // Each stored code is resolved once, when the cache is built. Later reads return
                // the same cached array until a mutator drops it.
                _usrCurrencyArrayField[i++] = java.util.Currency.getInstance(val);
            } 
        }
        return _usrCurrencyArrayField;
    }

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() { 
        final java.util.Currency[] val = getCurrencyArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator <java.util.Currency> getCurrencyArrayFieldIterator() { 
       return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears array value
     */
    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    /* field: childField*/
    /* longName: childField */
    /* friendlyName: childField */

    public final static int getChildFieldFieldId() {
        return 32706;
    }
    
    /**
     * Sets the childField value
     * @param val The value to set
     */
    @Override
    @JsonProperty("childField")
    public final void setChildField(com.prilavia.adm.test.unit.proto.Child2 val/*child*/) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final com.prilavia.adm.test.unit.proto.Child2 old = getChildField();
        // This compares references. Setting the same Child2 instance again records nothing and
        // does not re-copy its message into the builder.
        if (val != old) {
            recordFieldUpdate(_idxChildField, old, val /*child*/);
            _usrChildField = val;
            if (val != null) {
                // The builder stores the child's message, while the cache keeps the instance
                // itself, so getChildField returns the very object that was set.
                builder().setChildField(val.message());
            } else {
                builder().clearChildField();
            }
        }
    }
    
    /**
     * Convenience method to set the childField value and return this
     * @param val The value to set
     * @return This Child1
     */
    @JsonIgnore
    public final Child1 childField(final com.prilavia.adm.test.unit.proto.Child2 val) {
        setChildField(val);
        return this;
    }

    @Override
    public final void lendChildField(com.prilavia.adm.test.unit.proto.Child2 val) {
        setChildField(val);
    }

    @Override
    @JsonProperty("childField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.proto.Child2 getChildField() {
        if (_usrChildField == null && messageOrBuilder().hasChildField()) {
            // On first access after a load, the child is wrapped once from the stored message and
            // cached. Later calls return the same instance until the field is cleared or set
            // again.
            _usrChildField = com.prilavia.adm.test.unit.proto.Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _usrChildField;
    }
    
    /**
     * Copies the contents of this node into the given instance
     * @param to The node to copy into
     */
    @Override
    @JsonIgnore
    public final void getChildFieldTo(com.prilavia.adm.test.unit.proto.Child2 to) {
        if (hasChildField()) {
            getChildField().copyInto(to);        
        } else {
            // With no child set, the target is emptied, so it never keeps stale content from an
            // earlier copy.
            to.clearContent();
        }
    }
    
    /**
     * Returns the childField value
     * @return The container node's child node which was defined for field "childField"
     */
    @Override
    public final com.prilavia.adm.test.unit.proto.Child2 takeChildField() {
        // This returns the cached child itself, not a copy. Changes made to it are changes to this
        // node's child.
        return getChildField();
    }
    
    /**
     * Returns a message or throws an exception if not set
     * @throws com.prilavia.rog.ERogFieldNotSetException
     */
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set"); 
        }
        return getChildField();
    }

    /**
     * Copies into the given value if set, otherwise throws an exception
     * @throws com.prilavia.rog.ERogFieldNotSetException
     */
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(com.prilavia.adm.test.unit.proto.Child2 val/*child*/) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set"); 
        }
        getChildFieldTo(val);
    }
    /**
     * "Takes" the message or throws an exception if not set
     * @throws com.prilavia.rog.ERogFieldNotSetException
     */
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set"); 
        }
        return takeChildField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Child2 getChildField(com.prilavia.adm.test.unit.proto.Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }
    
    /**
     * "Takes" the message or uses the default if not set
     */
    @Override
    @JsonIgnore
    public com.prilavia.adm.test.unit.proto.Child2 takeChildField(com.prilavia.adm.test.unit.proto.Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
     * Clears childField value
     */
    @Override
    public final void clearChildField() {
        builder().clearChildField();
        _usrChildField = null;
    }

    /**
     * Checks if the childField has been set
     */
    @Override
    public final boolean hasChildField() {
        return messageOrBuilder().hasChildField();
    }

    /* field: childArrayField*/
    /* longName: childArrayField */
    /* friendlyName: childArrayField */

    public final static int getChildArrayFieldFieldId() {
        return 32705;
    }
    
    /**
     * Sets the childArrayField value
     * @param val The value to set
     */
    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(com.prilavia.adm.test.unit.proto.Child2[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
  
        // This compares references only. Passing the same array instance returned by
        // getChildArrayField records no update.
        if (val != getChildArrayField()) {
            recordFieldUpdate(43L, getChildArrayField());
            _usrChildArrayField = val;
            builder().clearChildArrayField();
        }
    }

    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.proto.Child2> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if (val == null) {
            setChildArrayField((com.prilavia.adm.test.unit.proto.Child2[])null);
            return;
        }
        
        // The contents are not checked for null here, unlike setDateArrayFieldFrom and
        // setCurrencyArrayFieldFrom. Null elements are passed on to setChildArrayField as they
        // are.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a new zero-length array, not null. This keeps "set but
            // empty" distinct from "unset".
            setChildArrayField(new com.prilavia.adm.test.unit.proto.Child2[0]);
            return;
        } else if (val instanceof XArrayIterator<?>) {
            final XArrayIterator<?> a = (XArrayIterator<?>)val;
            com.prilavia.adm.test.unit.proto.Child2[] vArray = (com.prilavia.adm.test.unit.proto.Child2[])a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.proto.Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setChildArrayField(vArray);
        } else {
            // The first pass counts the elements so the array can be sized exactly. The second
            // pass fills it after a rewind, so the iterator must yield the same sequence both
            // times.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            final com.prilavia.adm.test.unit.proto.Child2[] vArray = new com.prilavia.adm.test.unit.proto.Child2[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
            setChildArrayField(vArray);
        }
    }
    
    /**
     * Adds the given childArrayField value to the array
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addChildArrayField(com.prilavia.adm.test.unit.proto.Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
                
        // A null child is silently ignored here, whereas the other array adders throw on null.
        if  (val == null) {
            return;
        }		        
        
        final com.prilavia.adm.test.unit.proto.Child2[] vArray;
        // The append works from the cached array only. It copies that array into one a single slot
        // longer and routes the result through setChildArrayField, so the change is recorded like
        // a full set.
        getChildArrayField();
        if (_usrChildArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.proto.Child2[1];
            vArray[0] = val;            
        } else {
            vArray = new com.prilavia.adm.test.unit.proto.Child2[_usrChildArrayField.length + 1];
            System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setChildArrayField(vArray);
        
    }
    
    /**
     * Sets the childArrayField value from the given iterator
     * @param val The values to set
     */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.proto.Child2> val) {
        // Lending behaves exactly like setting from the iterator. Array-backed input may end up
        // sharing its backing array with this node.
        setChildArrayFieldFrom(val);
    }

    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        addChildArrayField(val);
    }

    @Override
    public final void lendChildArrayField(Child2[] val) {
        setChildArrayField(val);
    }

    @JsonIgnore
    public final Child1 childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        // The array is built from the message only once, on the first read while no cached array
        // exists. After that, the cached array is authoritative until it is cleared or a
        // deserialize call resets the cache. A message with no elements leaves the result null.
        if (_usrChildArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
            _usrChildArrayField = new Child2[messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.proto.Model.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
                // Each element is a new Child2 wrapping its own proto message. Edits to it reach
                // this message only when sync() copies the array back.
                _usrChildArrayField[i++] = Child2.createFromProtoMessage(val);
            }
        }
        return _usrChildArrayField;
    }

    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        final Child2[] val = getChildArrayField();
        // Callers of this variant never see null. An empty or absent field yields the shared
        // Child2.EMPTY_ARRAY.
        return val != null ? val : Child2.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }

    @Override
    public final Child2[] takeChildArrayField() {
        // This returns the same cached array as the getter, not a copy, so changes to it are
        // visible through this node.
        return getChildArrayField();
    }

    @Override
    public final void clearChildArrayField() {
        // Both the builder list and the cache must be dropped. Otherwise the next sync() would
        // write the cached elements back.
        builder().clearChildArrayField();
        _usrChildArrayField = null;
    }

    public final static int getLongMapFieldFieldId() {
        return 32704;
    }

    @Override
    public final ChildEntityLongMap getLongMapField() {
        // The map lives as child node 44 and is created on first access, so this getter never
        // returns null.
        ChildEntityLongMap val = (ChildEntityLongMap) getChild(44L);
        if (val == null) {
            setChild(44L, val = ChildEntityLongMap.create());
        }
        return val;
    }

    public final static int getChildQueueFieldFieldId() {
        return 32703;
    }

    @Override
    public final ChildEntityQueue getChildQueueField() {
        // The queue lives as child node 45 and is created on first access, just like the map.
        ChildEntityQueue val = (ChildEntityQueue) getChild(45L);
        if (val == null) {
            setChild(45L, val = ChildEntityQueue.create());
        }
        return val;
    }

    public final static int getXRogStrKeyFieldId() {
        return 32760;
    }

    @JsonProperty("xRogStrKey")
    @Override
    public final void setXRogStrKey(String val) {
        // Writes are refused once the node is read-only, before any change is recorded.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String old = getXRogStrKey();
        // An update is recorded only when the value actually changes. Null to null and equal
        // strings record nothing.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxXRogStrKey, old, val);
        }
        // A null value clears the field, so hasXRogStrKey() then reports false and the getter
        // returns null.
        if (val != null) {
            builder().setXRogStrKey(val);
        } else {
            builder().clearXRogStrKey();
        }
    }

    @JsonProperty("xRogStrKey")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @Override
    public final String getXRogStrKey() {
        return messageOrBuilder().hasXRogStrKey() ? messageOrBuilder().getXRogStrKey() : null;
    }

    @JsonIgnore
    @Override
    public final void lendXRogStrKey(XString val) {
        // An absent, uninitialized or null XString all clear the key.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setXRogStrKey((String) null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            setXRogStrKey(val.getValue());
        }
    }

    @JsonIgnore
    @Override
    public final void setXRogStrKeyFrom(long val) {
        // The long is stored in decimal form, for example 42 becomes "42".
        setXRogStrKey(String.valueOf(val));
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory) {
        final String val = getXRogStrKey();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @JsonIgnore
    @Override
    public final void setXRogStrKeyFrom(XString val) {
        setXRogStrKey(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    @Override
    public final void getXRogStrKeyTo(XString val) {
        // The target's value is overwritten, and it becomes null when the key is unset.
        val.setValue(getXRogStrKey());
    }

    @JsonIgnore
    @Override
    public final XString getXRogStrKeyUnsafe() {
        return XString.create(getXRogStrKey());
    }

    @Override
    public final void clearXRogStrKey() {
        builder().clearXRogStrKey();
    }

    @Override
    public final boolean hasXRogStrKey() {
        return messageOrBuilder().hasXRogStrKey();
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Cached objects are flushed into the builder first, so their edits appear in the bytes.
        sync();
        final byte[] bytes = message().toByteArray();
        // The call that follows switches back to the builder, so the node stays editable after
        // serializing.
        builder();
        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        // This sync() runs before serializeToByteBuffer(), which syncs again on its own.
        sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create()
                .setBuffer(serializedMessage);
        try {
            // The packet is created with type id 257, and its body is filled by parsing the
            // protobuf bytes just produced.
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch (Exception e) {
            // Runtime exceptions propagate unchanged. Checked exceptions are wrapped in a
            // RuntimeException.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Child1 deserializeFromByteArray(byte[] array) {
        com.prilavia.adm.test.unit.proto.Model.Child1 val;
        try {
            val = com.prilavia.adm.test.unit.proto.Model.Child1.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Cached field values are dropped before the new message is installed, so no getter can
        // return data from the previous message.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final Child1 deserializeFromByteBuffer(ByteBuffer buffer) {
        // Parsing consumes the buffer. The mark and the reset in the finally block restore the
        // caller's position, even when parsing fails.
        buffer.mark();
        com.prilavia.adm.test.unit.proto.Model.Child1 val;
        try {
            val = com.prilavia.adm.test.unit.proto.Model.Child1
                    .parseFrom(UtlBuffer.inputStream(buffer));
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

    @Override
    public final Child1 deserializeFromPacket(PktPacket packet) {
        com.prilavia.adm.test.unit.proto.Model.Child1 val;
        try {
            val = com.prilavia.adm.test.unit.proto.Model.Child1
                    .parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final void sync() {
        // The single child is synced first and copied into the builder only when it reports itself
        // dirty.
        if (_usrChildField != null) {
            _usrChildField.sync();
            if (_usrChildField.isDirty()) {
                builder().setChildField(_usrChildField.message());
            }
        }
        // The repeated child list is rebuilt from the cached array on every sync. Null entries in
        // the array are skipped, so the message may hold fewer elements than the array.
        builder().clearChildArrayField();
        if (_usrChildArrayField != null) {
            for (Child2 v : _usrChildArrayField) {
                if (v != null) {
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }
        // Slot 4 of the container is refreshed with the current message after the children have
        // been written back.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final Child1 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // This sets a field by its numeric id. Ids not handled here go to the superclass. For
    // primitive and key fields a null value causes a NullPointerException during unboxing. Enum,
    // date, currency, child and array fields treat null as clearing the field.
    public final IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        if (!processed && id == 4) {
            if (val != null) {
                // Each enum is mapped to its proto counterpart through the enum's val.
                builder().setEnumField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(((Enumeration) val).val));
            } else {
                builder().clearEnumField();
            }
            ;
            processed = true;
        }
        if (!processed && id == 5) {
            if (val != null) {
                builder().setIntEnumField(
                        com.prilavia.adm.test.unit.proto.Model.IntEnumeration.valueOf(((IntEnumeration) val).val));
            } else {
                builder().clearIntEnumField();
            }
            ;
            processed = true;
        }
        if (!processed && id == 6) {
            if (val != null) {
                builder().setCharEnumField(
                        com.prilavia.adm.test.unit.proto.Model.CharEnumeration.valueOf(((CharEnumeration) val).val));
            } else {
                builder().clearCharEnumField();
            }
            ;
            processed = true;
        }
        if (!processed && id == 7) {
            if (val != null) {
                builder().setStringEnumField(
                        com.prilavia.adm.test.unit.proto.Model.StringEnumeration.valueOf(((StringEnumeration) val).val));
            } else {
                builder().clearStringEnumField();
            }
            ;
            processed = true;
        }
        if (!processed && id == 8) {
            builder().setBooleanField(((Boolean) val).booleanValue());
            processed = true;
        }
        if (!processed && id == 9) {
            builder().setByteField(((Byte) val).byteValue());
            processed = true;
        }
        if (!processed && id == 10) {
            builder().setCharField(((Character) val).charValue());
            processed = true;
        }
        if (!processed && id == 11) {
            builder().setShortField(((Short) val).shortValue());
            processed = true;
        }
        if (!processed && id == 12) {
            builder().setIntField(((Integer) val).intValue());
            processed = true;
        }
        if (!processed && id == 13) {
            builder().setLongField(((Long) val).longValue());
            processed = true;
        }
        if (!processed && id == 14) {
            builder().setFloatField(((Float) val).floatValue());
            processed = true;
        }
        if (!processed && id == 15) {
            builder().setDoubleField(((Double) val).doubleValue());
            processed = true;
        }
        // The field is cleared first, so a null value leaves it unset. A date is stored as epoch
        // milliseconds, so new Date(1500) is stored as 1500.
        if (!processed && id == 16) {
            builder().clearDateField();
            if (val != null) {
                builder().setDateField(((Date) val).getTime());
            }
            ;
            processed = true;
        }
        if (!processed && id == 17) {
            builder().clearCurrencyField();
            if (val != null) {
                // A currency is stored as its ISO code, for example "USD".
                builder().setCurrencyField(((Currency) val).getCurrencyCode());
            }
            ;
            processed = true;
        }
        if (!processed && id == 18) {
            builder().setXRogLongKey(((Long) val).longValue());
            processed = true;
        }
        if (!processed && id == 19) {
            builder().setXRogShortKey(((Short) val).shortValue());
            processed = true;
        }
        if (!processed && id == 20) {
            builder().setXRogDoubleKey(((Double) val).doubleValue());
            processed = true;
        }
        if (!processed && id == 21) {
            builder().setXRogFloatKey(((Float) val).floatValue());
            processed = true;
        }
        if (!processed && id == 22) {
            builder().setXRogIntKey(((Integer) val).intValue());
            processed = true;
        }
        if (!processed && id == 23) {
            builder().setXRogByteKey(((Byte) val).byteValue());
            processed = true;
        }
        if (!processed && id == 24) {
            builder().setXRogCharKey(((Character) val).charValue());
            processed = true;
        }
        if (!processed && id == 25) {
            // Array fields keep the given array as the cache and also rewrite the builder list,
            // element by element.
            _usrEnumArrayField = (Enumeration[]) val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (Enumeration v : (Enumeration[]) val)
                    builder().addEnumArrayField(
                            com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(v.val));
            }
            ;
            processed = true;
        }
        if (!processed && id == 26) {
            _usrIntEnumArrayField = (IntEnumeration[]) val;
            builder().clearIntEnumArrayField();
            if (val != null) {
                for (IntEnumeration v : (IntEnumeration[]) val)
                    builder().addIntEnumArrayField(
                            com.prilavia.adm.test.unit.proto.Model.IntEnumeration.valueOf(v.val));
            }
            ;
            processed = true;
        }
        if (!processed && id == 27) {
            _usrCharEnumArrayField = (CharEnumeration[]) val;
            builder().clearCharEnumArrayField();
            if (val != null) {
                for (CharEnumeration v : (CharEnumeration[]) val)
                    builder().addCharEnumArrayField(
                            com.prilavia.adm.test.unit.proto.Model.CharEnumeration.valueOf(v.val));
            }
            ;
            processed = true;
        }
        if (!processed && id == 28) {
            _usrStringEnumArrayField = (StringEnumeration[]) val;
            builder().clearStringEnumArrayField();
            if (val != null) {
                for (StringEnumeration v : (StringEnumeration[]) val)
                    builder().addStringEnumArrayField(
                            com.prilavia.adm.test.unit.proto.Model.StringEnumeration.valueOf(v.val));
            }
            ;
            processed = true;
        }
        if (!processed && id == 29) {
            _usrBooleanArrayField = (boolean[]) val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for (boolean v : (boolean[]) val)
                    builder().addBooleanArrayField(new Boolean(v));
            }
            ;
            processed = true;
        }
        if (!processed && id == 30) {
            _usrByteArrayField = (byte[]) val;
            builder().clearByteArrayField();
            if (val != null) {
                // Bytes, chars and shorts are widened to Integer in the message. For example, byte
                // -1 is stored as -1 and char 'A' as 65.
                for (byte v : (byte[]) val)
                    builder().addByteArrayField(new Integer(v));
            }
            ;
            processed = true;
        }
        if (!processed && id == 31) {
            _usrCharArrayField = (char[]) val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : (char[]) val)
                    builder().addCharArrayField(new Integer(v));
            }
            ;
            processed = true;
        }
        if (!processed && id == 32) {
            _usrShortArrayField = (short[]) val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : (short[]) val)
                    builder().addShortArrayField(new Integer(v));
            }
            ;
            processed = true;
        }
        if (!processed && id == 33) {
            _usrIntArrayField = (int[]) val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : (int[]) val)
                    builder().addIntArrayField(new Integer(v));
            }
            ;
            processed = true;
        }
        if (!processed && id == 34) {
            _usrLongArrayField = (long[]) val;
            builder().clearLongArrayField();
            if (val != null) {
                for (long v : (long[]) val)
                    builder().addLongArrayField(new Long(v));
            }
            ;
            processed = true;
        }
        if (!processed && id == 35) {
            _usrFloatArrayField = (float[]) val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : (float[]) val)
                    builder().addFloatArrayField(new Float(v));
            }
            ;
            processed = true;
        }
        if (!processed && id == 36) {
            _usrDoubleArrayField = (double[]) val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : (double[]) val)
                    builder().addDoubleArrayField(new Double(v));
            }
            ;
            processed = true;
        }
        if (!processed && id == 37) {
            if (val != null) builder().setStringField((String) val); else builder().clearStringField();
            processed = true;
        }
        if (!processed && id == 38) {
            _usrStringArrayField = (String[]) val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : (String[]) val)
                    builder().addStringArrayField(new String(v));
            }
            ;
            processed = true;
        }
        if (!processed && id == 39) {
            if (val != null) builder().setPooledStringField((String) val); else builder().clearPooledStringField();
            processed = true;
        }
        if (!processed && id == 40) {
            _usrDateArrayField = (Date[]) val;
            builder().clearDateArrayField();
            if (val != null) {
                for (Date v : (Date[]) val)
                    builder().addDateArrayField(v.getTime());
            }
            ;
            processed = true;
        }
        if (!processed && id == 41) {
            _usrCurrencyArrayField = (Currency[]) val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                for (Currency v : (Currency[]) val)
                    builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            ;
            processed = true;
        }
        if (!processed && id == 42) {
            _usrChildField = (Child2) val;
            if (val != null) {
                // The child's message is copied into the builder now. Later edits to the child are
                // copied only if sync() finds it dirty.
                builder().setChildField(((Child2) val).message());
            } else {
                builder().clearChildField();
            }
            ;
            processed = true;
        }
        if (!processed && id == 43) {
            // Only the cache is set for this field. The builder list is rebuilt from it at the
            // next sync().
            _usrChildArrayField = (Child2[]) val;
            processed = true;
        }
        if (!processed && id == 46) {
            if (val != null) builder().setXRogStrKey((String) val); else builder().clearXRogStrKey();
            processed = true;
        }
        // Any id not matched above is delegated unchanged to the superclass.
        if (!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }

@Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName,
        String payloadObjectName) {

        final ObjectMapper mapper = new ObjectMapper();
        // Pretty-printing is read from the "nv.indent.json" runtime setting and defaults to false.
        // The same flag decides the separators in the metadata wrapper, so the wrapper and the
        // payload are indented consistently.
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

        // Dates are written in GMT with millisecond precision, for example 20240306-22:39:00.000.
        // toString uses the same pattern, so both outputs show the same instant the same way on
        // any host time zone. A fresh SimpleDateFormat is built on each call because that class is
        // not thread-safe.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // When metadata is requested the output is wrapped as {"metadata": {...}, "data":
                // {...}}, and a null name falls back to "metadata" or "data". This prefix is
                // written before the payload, and the closing brace after it, so the wrapper stays
                // balanced.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // With every auto-detection feature turned off, only annotated members are written, in
            // the order set by JsonPropertyOrder. FAIL_ON_EMPTY_BEANS is off so a node with
            // nothing annotated still gives "{}" instead of an exception.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            // Runtime exceptions are rethrown as they are. Checked ones, such as I/O errors from
            // Jackson, are wrapped so the method needs no throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Primitives are boxed before they are visited. Fields are visited whether or not they are
        // set, in the same order as JsonPropertyOrder.
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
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
        visitField(visitor, "xRogLongKey", Long.valueOf(getXRogLongKey()));
        visitField(visitor, "xRogShortKey", Short.valueOf(getXRogShortKey()));
        visitField(visitor, "xRogDoubleKey", Double.valueOf(getXRogDoubleKey()));
        visitField(visitor, "xRogFloatKey", Float.valueOf(getXRogFloatKey()));
        visitField(visitor, "xRogIntKey", Integer.valueOf(getXRogIntKey()));
        visitField(visitor, "xRogByteKey", Byte.valueOf(getXRogByteKey()));
        visitField(visitor, "xRogCharKey", Character.valueOf(getXRogCharKey()));
        visitField(visitor, "enumArrayField", getEnumArrayField());
        visitField(visitor, "intEnumArrayField", getIntEnumArrayField());
        visitField(visitor, "charEnumArrayField", getCharEnumArrayField());
        visitField(visitor, "stringEnumArrayField", getStringEnumArrayField());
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
        visitField(visitor, "pooledStringField", getPooledStringField());
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
        visitField(visitor, "childField", getChildField());
        visitField(visitor, "childArrayField", getChildArrayField());
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "childQueueField", getChildQueueField());
        visitField(visitor, "xRogStrKey", getXRogStrKey());
    }

    /**
     * Gets the field registry for this type.
     * \return The field registry for this type.
     */
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        // This returns the shared static list itself, not a copy.
        return fields;
    }

    /**
     * Graph level check that this type is valid.
     *
     * @return true if this type is valid; otherwise false.
     * @see #getValidationErrors for a listing of any validation errors.
     */
    @Override
    public final boolean isValid() {
        // Only enumField, booleanField, byteField and pooledStringField are required. childField
        // is optional, but if it is set it must itself be valid. This list must match the checks
        // in getValidationErrors, or isValid and the error list will disagree.
        if (!hasEnumField()) {
            return false;
        }
        if (!hasBooleanField()) {
            return false;
        }
        if (!hasByteField()) {
            return false;
        }
        if (!hasPooledStringField()) {
            return false;
        }
        if (hasChildField()) {
            if (!getChildField().isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gets a list of validation errors in this node, descending into the child field
     * to compile a list of validation errors.
     *
     * @param results
     *                     the list to add validation error string to. This must not be null.
     * @param errorPrefix
     *                     the prefix to prepend to any generated validation errors. This can be null.
     */
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        // results is required, and a null list fails at once rather than dropping errors without
        // notice.
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (!hasEnumField()) {
            // Capacity is the fixed message length (20 for "enumField is not set") plus the prefix
            // length, so the append never has to grow the buffer. The 23 and 28 below follow the
            // same rule for their own messages.
            final XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null)
                error.append(errorPrefix);
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField()) {
            final XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null)
                error.append(errorPrefix);
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasByteField()) {
            final XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null)
                error.append(errorPrefix);
            error.append("byteField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null)
                error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (hasChildField()) {
            if (!getChildField().isValid()) {
                // Nested errors carry a dotted path. With no prefix the child's errors start with
                // "childField.", and with prefix "a." they start with "a.childField.". A child
                // that is present but invalid is reported through its own errors, never as an
                // error on this node.
                getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
            }
        }
    }

    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts the entries written so far, so that only the first entry has no leading comma.
        // Entries are skipped when a scalar has no value, so the position of an entry does not
        // show which field it is.
        int c = 0;
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasIntEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        }
        if (hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if (hasStringEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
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
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if (hasXRogLongKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogLongKey=").append(getXRogLongKey());
        }
        if (hasXRogShortKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogShortKey=").append(getXRogShortKey());
        }
        if (hasXRogDoubleKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogDoubleKey=").append(getXRogDoubleKey());
        }
        if (hasXRogFloatKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogFloatKey=").append(getXRogFloatKey());
        }
        if (hasXRogIntKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogIntKey=").append(getXRogIntKey());
        }
        if (hasXRogByteKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogByteKey=").append(getXRogByteKey());
        }
        if (hasXRogCharKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogCharKey=").append(getXRogCharKey());
        }
        // Array fields are always printed, even when unset. Arrays.toString prints "null" for a
        // null array instead of throwing.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        if (hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
        // For the map and the queue only the size is printed, not their contents. This assumes
        // both getters never return null.
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        builder.append(0 == c++ ? "" : ",").append("ChildQueueField=").append(getChildQueueField().size());
        if (hasXRogStrKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogStrKey=").append(getXRogStrKey());
        }
        builder.append("}");
        return builder.toString();
    }
}
