package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogNode;
import java.util.Currency;
import java.util.Date;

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
       		setMessage(4, null);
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

}
