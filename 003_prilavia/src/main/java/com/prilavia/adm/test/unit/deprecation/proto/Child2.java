package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@JsonPropertyOrder({ "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1002)
public final class Child2 implements IChild2
{
    /**
     * Constant to use to construct empty arrays of this message type.
     */
    public static final Child2[] EMPTY_ARRAY = new Child2[0];

    /**
     * Returns a new instance of this class.
     * 
     * @return  A new instance of this class.
     */
    public static Child2 create()
    {
        return new Child2();
    }

    /**
     * Returns the field id for the {@code EnumField} field.
     * 
     * @return  The field id for the {@code EnumField} field.
     */
    public static final int getEnumFieldFieldId()
    {
        return 32737;
    }

    /**
     * Returns the field id for the {@code IntEnumField} field.
     * 
     * @return  The field id for the {@code IntEnumField} field.
     */
    public static final int getIntEnumFieldFieldId()
    {
        return 32735;
    }

    /**
     * Returns the field id for the {@code CharEnumField} field.
     * 
     * @return  The field id for the {@code CharEnumField} field.
     */
    public static final int getCharEnumFieldFieldId()
    {
        return 32733;
    }

    /**
     * Returns the field id for the {@code StringEnumField} field.
     * 
     * @return  The field id for the {@code StringEnumField} field.
     */
    public static final int getStringEnumFieldFieldId()
    {
        return 32731;
    }

    /**
     * Returns the field id for the {@code BooleanField} field.
     * 
     * @return  The field id for the {@code BooleanField} field.
     */
    public static final int getBooleanFieldFieldId()
    {
        return 32729;
    }

    /**
     * Returns the field id for the {@code ByteField} field.
     * 
     * @return  The field id for the {@code ByteField} field.
     */
    public static final int getByteFieldFieldId()
    {
        return 32727;
    }

    /**
     * Returns the field id for the {@code CharField} field.
     * 
     * @return  The field id for the {@code CharField} field.
     */
    public static final int getCharFieldFieldId()
    {
        return 32725;
    }

    /**
     * Returns the field id for the {@code ShortField} field.
     * 
     * @return  The field id for the {@code ShortField} field.
     */
    public static final int getShortFieldFieldId()
    {
        return 32723;
    }

    /**
     * Returns the field id for the {@code IntField} field.
     * 
     * @return  The field id for the {@code IntField} field.
     */
    public static final int getIntFieldFieldId()
    {
        return 32721;
    }

    /**
     * Returns the field id for the {@code LongField} field.
     * 
     * @return  The field id for the {@code LongField} field.
     */
    public static final int getLongFieldFieldId()
    {
        return 32719;
    }

    /**
     * Returns the field id for the {@code FloatField} field.
     * 
     * @return  The field id for the {@code FloatField} field.
     */
    public static final int getFloatFieldFieldId()
    {
        return 32717;
    }

    /**
     * Returns the field id for the {@code DoubleField} field.
     * 
     * @return  The field id for the {@code DoubleField} field.
     */
    public static final int getDoubleFieldFieldId()
    {
        return 32715;
    }

    /**
     * Returns the field id for the {@code DateField} field.
     * 
     * @return  The field id for the {@code DateField} field.
     */
    public static final int getDateFieldFieldId()
    {
        return 32711;
    }

    /**
     * Returns the field id for the {@code CurrencyField} field.
     * 
     * @return  The field id for the {@code CurrencyField} field.
     */
    public static final int getCurrencyFieldFieldId()
    {
        return 32709;
    }

    /**
     * Returns the field id for the {@code EnumArrayField} field.
     * 
     * @return  The field id for the {@code EnumArrayField} field.
     */
    public static final int getEnumArrayFieldFieldId()
    {
        return 32736;
    }

    /**
     * Returns the field id for the {@code IntEnumArrayField} field.
     * 
     * @return  The field id for the {@code IntEnumArrayField} field.
     */
    public static final int getIntEnumArrayFieldFieldId()
    {
        return 32734;
    }

    /**
     * Returns the field id for the {@code CharEnumArrayField} field.
     * 
     * @return  The field id for the {@code CharEnumArrayField} field.
     */
    public static final int getCharEnumArrayFieldFieldId()
    {
        return 32732;
    }

    /**
     * Returns the field id for the {@code StringEnumArrayField} field.
     * 
     * @return  The field id for the {@code StringEnumArrayField} field.
     */
    public static final int getStringEnumArrayFieldFieldId()
    {
        return 32730;
    }

    /**
     * Returns the field id for the {@code BooleanArrayField} field.
     * 
     * @return  The field id for the {@code BooleanArrayField} field.
     */
    public static final int getBooleanArrayFieldFieldId()
    {
        return 32728;
    }

    /**
     * Returns the field id for the {@code ByteArrayField} field.
     * 
     * @return  The field id for the {@code ByteArrayField} field.
     */
    public static final int getByteArrayFieldFieldId()
    {
        return 32726;
    }

    /**
     * Returns the field id for the {@code CharArrayField} field.
     * 
     * @return  The field id for the {@code CharArrayField} field.
     */
    public static final int getCharArrayFieldFieldId()
    {
        return 32724;
    }

    /**
     * Returns the field id for the {@code ShortArrayField} field.
     * 
     * @return  The field id for the {@code ShortArrayField} field.
     */
    public static final int getShortArrayFieldFieldId()
    {
        return 32722;
    }

    /**
     * Returns the field id for the {@code IntArrayField} field.
     * 
     * @return  The field id for the {@code IntArrayField} field.
     */
    public static final int getIntArrayFieldFieldId()
    {
        return 32720;
    }

    /**
     * Returns the field id for the {@code LongArrayField} field.
     * 
     * @return  The field id for the {@code LongArrayField} field.
     */
    public static final int getLongArrayFieldFieldId()
    {
        return 32718;
    }

    /**
     * Returns the field id for the {@code FloatArrayField} field.
     * 
     * @return  The field id for the {@code FloatArrayField} field.
     */
    public static final int getFloatArrayFieldFieldId()
    {
        return 32716;
    }

    /**
     * Returns the field id for the {@code DoubleArrayField} field.
     * 
     * @return  The field id for the {@code DoubleArrayField} field.
     */
    public static final int getDoubleArrayFieldFieldId()
    {
        return 32714;
    }

    /**
     * Returns the field id for the {@code StringField} field.
     * 
     * @return  The field id for the {@code StringField} field.
     */
    public static final int getStringFieldFieldId()
    {
        return 32713;
    }

    /**
     * Returns the field id for the {@code StringArrayField} field.
     * 
     * @return  The field id for the {@code StringArrayField} field.
     */
    public static final int getStringArrayFieldFieldId()
    {
        return 32712;
    }

    /**
     * Returns the field id for the {@code DateArrayField} field.
     * 
     * @return  The field id for the {@code DateArrayField} field.
     */
    public static final int getDateArrayFieldFieldId()
    {
        return 32710;
    }

    /**
     * Returns the field id for the {@code CurrencyArrayField} field.
     * 
     * @return  The field id for the {@code CurrencyArrayField} field.
     */
    public static final int getCurrencyArrayFieldFieldId()
    {
        return 32708;
    }

    /**
     * Returns the field id for the {@code ChildField} field.
     * 
     * @return  The field id for the {@code ChildField} field.
     */
    public static final int getChildFieldFieldId()
    {
        return 32707;
    }

    /**
     * Returns the field id for the {@code ChildArrayField} field.
     * 
     * @return  The field id for the {@code ChildArrayField} field.
     */
    public static final int getChildArrayFieldFieldId()
    {
        return 32706;
    }

    /**
     * The field bitmask.
     */
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];

    /**
     * Constructs an empty instance.
     */
    public Child2()
    {
        super();
    }

    /**
     * Package level constructor that can be used to construct instances from protobuf messages.
     * 
     * @param protoMessage  The protobuf message to construct this instance with.
     */
    Child2(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2 protoMessage)
    {
        super();
        // A null message leaves the instance empty, and the first access starts a fresh builder.
        if (protoMessage != null) {
            message(protoMessage);
        }
    }

    /**
     * Contruct an instance of this class using the serialized contents of the specified ByteBuffer.
     * 
     * @param serializedProtoMessage    The ByteBuffer containing the serialized contents to construct this instance from.
     * 
     * @return  An instance of this class constructed from the specified ByteBuffer.
     */
    public static Child2 createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            final CodedInputStream cis = CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            // The parse is capped at the bytes remaining, so a message larger than that is
            // rejected rather than read past.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new Child2(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2.parseFrom(cis));
        }
        catch(Exception e) {
            // Runtime exceptions pass through unchanged; checked parse errors are wrapped so
            // callers need no throws clause.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Contruct an instance of this class using the serialized contents of the specified byte array.
     * 
     * @param serializedProtoMessage    The byte array containing the serialized contents to construct this instance from.
     * 
     * @return  An instance of this class constructed from the specified byte array.
     */
    public static Child2 createFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        try {
            return new Child2(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2.parseFrom(serializedProtoMessage));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Contruct an instance of this class using the serialized contents of the specified PktPacket.
     * 
     * @param serializedProtoMessage    The PktPacket containing the serialized contents to construct this instance from.
     * 
     * @return  An instance of this class constructed from the specified PktPacket.
     */
    public static Child2 createFromSerializedProtoMessage(PktPacket serializedProtoMessage)
    {
        try {
            final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            // The size limit is set to the buffer's length, matching a parse that starts at offset
            // 0.
            cis.setSizeLimit(buffer.getLength());
            return new Child2(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2.parseFrom(cis));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Construct an instance of this class using the specified ProtobufModel protoMessage.
     *
     * @param  protoMessage  The protoMessage to be used to construct the instance with.
     */
    public static Child2 createFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2 protoMessage) 
    {
        return new Child2(protoMessage);
    }

    /**
     * Create an instance of this class constructed from the specified byte buffer.
     * 
     * @param serializedProtoMessage    The byte buffer containing the serialized contents to construct this 
     *                                  instance from.
     * 
     * @return  An instance of this class constructed from the specified byte buffer. 
     */
    public static Child2 createFrom(byte[] serializedProtoMessage)
    {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * The cached value of the {@code usrEnumArrayField} field.
     */
    private Enumeration[] _usrEnumArrayField;

    /**
     * The cached value of the {@code usrIntEnumArrayField} field.
     */
    private IntEnumeration[] _usrIntEnumArrayField;

    /**
     * The cached value of the {@code usrCharEnumArrayField} field.
     */
    @Deprecated()
    private CharEnumeration[] _usrCharEnumArrayField;

    /**
     * The cached value of the {@code usrStringEnumArrayField} field.
     */
    private StringEnumeration[] _usrStringEnumArrayField;

    /**
     * The cached value of the {@code usrBooleanArrayField} field.
     */
    private boolean[] _usrBooleanArrayField;

    /**
     * The cached value of the {@code usrByteArrayField} field.
     */
    private byte[] _usrByteArrayField;

    /**
     * The cached value of the {@code usrCharArrayField} field.
     */
    private char[] _usrCharArrayField;

    /**
     * The cached value of the {@code usrShortArrayField} field.
     */
    private short[] _usrShortArrayField;

    /**
     * The cached value of the {@code usrIntArrayField} field.
     */
    private int[] _usrIntArrayField;

    /**
     * The cached value of the {@code usrLongArrayField} field.
     */
    private long[] _usrLongArrayField;

    /**
     * The cached value of the {@code usrFloatArrayField} field.
     */
    private float[] _usrFloatArrayField;

    /**
     * The cached value of the {@code usrDoubleArrayField} field.
     */
    private double[] _usrDoubleArrayField;

    /**
     * The cached value of the {@code usrStringArrayField} field.
     */
    private String[] _usrStringArrayField;

    /**
     * The cached value of the {@code usrDateArrayField} field.
     */
    private Date[] _usrDateArrayField;

    /**
     * The cached value of the {@code usrCurrencyArrayField} field.
     */
    private Currency[] _usrCurrencyArrayField;

    /**
     * The cached value of the {@code usrChildField} field.
     */
    private Child3 _usrChildField;

    /**
     * The cached value of the {@code usrChildArrayField} field.
     */
    private Child3[] _usrChildArrayField;

    /**
     * Clears the cached value of any field items.
     */
    private final void clearCachedFieldValues() 
    {
        _usrEnumArrayField = null;
        _usrIntEnumArrayField = null;
        _usrCharEnumArrayField = null;
        _usrStringEnumArrayField = null;
        _usrBooleanArrayField = null;
        _usrByteArrayField = null;
        _usrCharArrayField = null;
        _usrShortArrayField = null;
        _usrIntArrayField = null;
        _usrLongArrayField = null;
        _usrFloatArrayField = null;
        _usrDoubleArrayField = null;
        _usrStringArrayField = null;
        _usrDateArrayField = null;
        _usrCurrencyArrayField = null;
        _usrChildField = null;
        _usrChildArrayField = null;
    }

    /**
     * Clears all fields and values from the bound message.
     */
    public final void clearContent()
    {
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
        clearDateArrayField();
        clearCurrencyArrayField();
        // Child content is cleared before the reference is dropped, so any other holder of the
        // same Child3 also sees it emptied.
        if (getChildField() != null)
            getChildField().clearContent();
        clearChildField();
        // Each child array element is emptied in place as well, for the same reason.
        if (getChildArrayField() != null)
        {
            for(Child3 v: getChildArrayField())
                if (v != null)
                    v.clearContent();
        }
        clearChildArrayField();
    }

    /**
     * Synchronize the field bitmask with the completeness determined by the helper class.
     */
    public final void syncFieldBitmask() 
    {
        // Bits are set only for scalar and string fields that have a has-state; enum, array and
        // child fields get no bit here, and children sync their own masks.
        if(hasBooleanField())
            _fieldBitmask[0] |= 0x10L;
        else
            _fieldBitmask[0] &= ~0x10L;
        if(hasByteField())
            _fieldBitmask[0] |= 0x20L;
        else
            _fieldBitmask[0] &= ~0x20L;
        if(hasCharField())
            _fieldBitmask[0] |= 0x40L;
        else
            _fieldBitmask[0] &= ~0x40L;
        if(hasShortField())
            _fieldBitmask[0] |= 0x80L;
        else
            _fieldBitmask[0] &= ~0x80L;
        if(hasIntField())
            _fieldBitmask[0] |= 0x100L;
        else
            _fieldBitmask[0] &= ~0x100L;
        if(hasLongField())
            _fieldBitmask[0] |= 0x200L;
        else
            _fieldBitmask[0] &= ~0x200L;
        if(hasFloatField())
            _fieldBitmask[0] |= 0x400L;
        else
            _fieldBitmask[0] &= ~0x400L;
        if(hasDoubleField())
            _fieldBitmask[0] |= 0x800L;
        else
            _fieldBitmask[0] &= ~0x800L;
        if(hasDateField())
            _fieldBitmask[0] |= 0x1000L;
        else
            _fieldBitmask[0] &= ~0x1000L;
        if(hasCurrencyField())
            _fieldBitmask[0] |= 0x2000L;
        else
            _fieldBitmask[0] &= ~0x2000L;
        if(hasStringField())
            _fieldBitmask[0] |= 0x4000000L;
        else
            _fieldBitmask[0] &= ~0x4000000L;
        if(getChildField() != null)
            getChildField().syncFieldBitmask();
        for(com.prilavia.lang.XIterator<Child3> _usrChildArrayFieldValues = getChildArrayFieldIterator(); _usrChildArrayFieldValues.hasNext();)
        {
            Child3 v=_usrChildArrayFieldValues.next();
            if(v != null)
                v.syncFieldBitmask();
        }
    }

    /**
     * Desynchronize the field bitmask with the completeness determined by the helper class.
     */
    public final void desyncFieldBitmask() 
    {
        // A cleared bit clears the matching field, so setting a bitmask word directly, e.g. from
        // JSON, can remove values that were set.
        if((_fieldBitmask[0] & 0x10L) == 0)
            clearBooleanField();
        if((_fieldBitmask[0] & 0x20L) == 0)
            clearByteField();
        if((_fieldBitmask[0] & 0x40L) == 0)
            clearCharField();
        if((_fieldBitmask[0] & 0x80L) == 0)
            clearShortField();
        if((_fieldBitmask[0] & 0x100L) == 0)
            clearIntField();
        if((_fieldBitmask[0] & 0x200L) == 0)
            clearLongField();
        if((_fieldBitmask[0] & 0x400L) == 0)
            clearFloatField();
        if((_fieldBitmask[0] & 0x800L) == 0)
            clearDoubleField();
        if((_fieldBitmask[0] & 0x1000L) == 0)
            clearDateField();
        if((_fieldBitmask[0] & 0x2000L) == 0)
            clearCurrencyField();
        if((_fieldBitmask[0] & 0x4000000L) == 0)
            clearStringField();
        if(getChildField() != null)
            getChildField().desyncFieldBitmask();
        for(com.prilavia.lang.XIterator<Child3> _usrChildArrayFieldValues = getChildArrayFieldIterator(); _usrChildArrayFieldValues.hasNext();)
        {
            Child3 v=_usrChildArrayFieldValues.next();
            if(v != null)
                v.desyncFieldBitmask();
        }
    }

    /**
     * The protobuf builder to use.
     */
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2.Builder _protoBuilder;

    /**
     * The protobuf message to use.
     */
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2 _protoMessage;

    /**
     * Internal accessor for the protobuf builder.
     * 
     * @return  The protobuf builder.
     */
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2.Builder builder()
    {
        // The builder and the message are never both live after this call: handing out the builder
        // drops the built message, so the next message() rebuilds from the builder and picks up
        // any edit made through it.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            // Only a built message is held, so a builder is seeded from it and the message
            // dropped; every setter and clear goes through here, so the first write after parsing
            // pays for this copy.
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;   
        }
        else {
            // Neither form exists yet, which is the state of a freshly created instance; an empty
            // builder is started.
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2.newBuilder();
            return _protoBuilder;   
        }
    }

    /**
     * Internal accessor for the protobuf message.
     * 
     * @return  The protobuf message.
     */
    public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2 message()
    {
        // A built message is reused as is; it is only set when no builder edits are pending,
        // because builder() discards it on every write.
        if (_protoMessage != null) {
            return _protoMessage;
        }

        // The builder is kept alongside the built message here, so a later builder() call discards
        // the message and writes keep going to the same builder.
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        // With nothing held, an empty message is built and the builder dropped, leaving the
        // instance clean (isDirty() is false) rather than holding an empty pending builder.
        _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    /**
     * Internal accessor for the protobuf builder or message.
     * 
     * @return  The protobuf builder or message.
     */
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2OrBuilder messageOrBuilder()
    {
        // Reads prefer the builder because it holds the newest values; unlike builder() this never
        // discards the built message, so plain reads do not force a rebuild.
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            return _protoMessage;
        }
        else {
            // Reading an instance that holds nothing starts an empty builder, which makes
            // isDirty() stay true afterwards.
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2.newBuilder();
            return _protoBuilder;   
        }
    }

    /**
     * Internal initialization method for protobuf messages.
     * 
     * @param val The protobuf message.
     */
    private final void message(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2 val)
    {
        // Installing a parsed message discards any pending builder edits.
        _protoMessage = val;
        _protoBuilder = null;
        // These two calls fill the child caches straight from the new message, so the Child3
        // wrappers exist before any later sync() or setAsReadOnly() walks them.
        getChildField(); 
        getChildArrayField();
    }

    /**
     * Returns true if this message contains changes that has not yet been serialized.
     * 
     * @return  True if this message contains changes that has not yet been serialized; false if not.
     */
    public final boolean isDirty() 
    {
        // Dirty means edits exist that no built message reflects: either a builder is live, or
        // nothing has been built yet (a fresh instance counts as dirty).
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * Marks this object as read only so that any set attempts will 
     * result in an IllegalStateException.
     */
    public final void setAsReadOnly() 
    {
        // The flag is set before the children are walked; the children are each marked through
        // their own setAsReadOnly.
        _isReadOnly = true;
        // Mark all non-null child objects as read only
        if (getChildField() != null)
            getChildField().setAsReadOnly();
        // Only elements already present in the child array are marked; a Child3 added later is not
        // made read only by this call.
        for(com.prilavia.lang.XIterator<Child3> _usrChildArrayFieldValues = getChildArrayFieldIterator(); _usrChildArrayFieldValues.hasNext();)
        {
            Child3 v=_usrChildArrayFieldValues.next();
            if(v != null)
                v.setAsReadOnly();
        }
    }

    /**
     * Returns true if this message is marked as read-only.
     */
    public final boolean getIsReadOnly() 
    {
        return _isReadOnly;
    }

    /**
     * Read only flag.
     */
    private boolean _isReadOnly;
    
    /**
     * Sets the {@code EnumField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(final Enumeration val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val.val));
        }
        else {
            builder().clearEnumField();
        }
    }

    /**
     * Sets the {@code EnumField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 enumField(final Enumeration val)
    {
        setEnumField(val);
        return this;
    }

    /**
     * Returns the value of the {@code EnumField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code EnumField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        // An unset enum field reads as null; a set value is mapped back through its number.
        final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    /**
     * Returns the value of the {@code EnumField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code EnumField} field.
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getEnumField();
    }

    /**
     * Returns the value of the {@code EnumField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code EnumField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(final Enumeration defaultIfNotSet)
    {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the {@code EnumField} field.
     */
    @Override
    public final void clearEnumField()
    {
        builder().clearEnumField();
    }

    /**
     * Returns true if the {@code EnumField} field has been set, false if not.
     * 
     * @return  True if the {@code EnumField} field has been set, false if not.
     */
    @Override
    public final boolean hasEnumField()
    {
        return messageOrBuilder().hasEnumField();
    }

    /**
     * Sets the {@code IntEnumField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(final IntEnumeration val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(val.val));
        }
        else {
            builder().clearIntEnumField();
        }
    }

    /**
     * Sets the {@code IntEnumField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 intEnumField(final IntEnumeration val)
    {
        setIntEnumField(val);
        return this;
    }

    /**
     * Returns the value of the {@code IntEnumField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code IntEnumField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField()
    {
        final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }

    /**
     * Returns the value of the {@code IntEnumField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code IntEnumField} field.
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow()
    {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getIntEnumField();
    }

    /**
     * Returns the value of the {@code IntEnumField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code IntEnumField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet)
    {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the {@code IntEnumField} field.
     */
    @Override
    public final void clearIntEnumField()
    {
        builder().clearIntEnumField();
    }

    /**
     * Returns true if the {@code IntEnumField} field has been set, false if not.
     * 
     * @return  True if the {@code IntEnumField} field has been set, false if not.
     */
    @Override
    public final boolean hasIntEnumField()
    {
        return messageOrBuilder().hasIntEnumField();
    }

    /**
     * Sets the {@code CharEnumField} field.
     * 
     * @param val   The value to use.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    @JsonProperty("charEnumField")
    public final void setCharEnumField(final CharEnumeration val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(val.val));
        }
        else {
            builder().clearCharEnumField();
        }
    }

    /**
     * Sets the {@code CharEnumField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     * 
     * @deprecated  Deprecated message field.
     */
    @Deprecated()
    @JsonIgnore
    public final Child2 charEnumField(final CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }

    /**
     * Returns the value of the {@code CharEnumField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code CharEnumField} field, or null if it has not been set.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField()
    {
        final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    /**
     * Returns the value of the {@code CharEnumField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code CharEnumField} field.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow()
    {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getCharEnumField();
    }

    /**
     * Returns the value of the {@code CharEnumField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code CharEnumField} field, or returns the specified value if it has not been set.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    @JsonIgnore
    public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet)
    {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the {@code CharEnumField} field.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    public final void clearCharEnumField()
    {
        builder().clearCharEnumField();
    }

    /**
     * Returns true if the {@code CharEnumField} field has been set, false if not.
     * 
     * @return  True if the {@code CharEnumField} field has been set, false if not.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    public final boolean hasCharEnumField()
    {
        return messageOrBuilder().hasCharEnumField();
    }

    /**
     * Sets the {@code StringEnumField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(final StringEnumeration val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val.val));
        }
        else {
            builder().clearStringEnumField();
        }
    }

    /**
     * Sets the {@code StringEnumField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 stringEnumField(final StringEnumeration val)
    {
        setStringEnumField(val);
        return this;
    }

    /**
     * Returns the value of the {@code StringEnumField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code StringEnumField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField()
    {
        final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }

    /**
     * Returns the value of the {@code StringEnumField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code StringEnumField} field.
     */
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow()
    {
        if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringEnumField();
    }

    /**
     * Returns the value of the {@code StringEnumField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code StringEnumField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet)
    {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the {@code StringEnumField} field.
     */
    @Override
    public final void clearStringEnumField()
    {
        builder().clearStringEnumField();
    }

    /**
     * Returns true if the {@code StringEnumField} field has been set, false if not.
     * 
     * @return  True if the {@code StringEnumField} field has been set, false if not.
     */
    @Override
    public final boolean hasStringEnumField()
    {
        return messageOrBuilder().hasStringEnumField();
    }

    /**
     * Sets the {@code BooleanField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(final boolean val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setBooleanField(val);
    }

    /**
     * Sets the {@code BooleanField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 booleanField(final boolean val)
    {
        setBooleanField(val);
        return this;
    }

    /**
     * Returns the value of the {@code BooleanField} field, or <code>false</code> if it has not been set.
     * 
     * @return  The value of the {@code BooleanField} field, or <code>false</code> if it has not been set.
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField()
    {
        // An unset field reads as false, so hasBooleanField() is the only way to tell unset from
        // false.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    /**
     * Returns the value of the {@code BooleanField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code BooleanField} field.
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow()
    {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getBooleanField();
    }

    /**
     * Returns the value of the {@code BooleanField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code BooleanField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanField(final boolean defaultIfNotSet)
    {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Clears the {@code BooleanField} field.
     */
    @Override
    public final void clearBooleanField()
    {
        builder().clearBooleanField();
    }

    /**
     * Returns true if the {@code BooleanField} field has been set, false if not.
     * 
     * @return  True if the {@code BooleanField} field has been set, false if not.
     */
    @Override
    public final boolean hasBooleanField()
    {
        return messageOrBuilder().hasBooleanField();
    }

    /**
     * Sets the {@code ByteField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(final byte val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setByteField(val);
    }

    /**
     * Sets the {@code ByteField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 byteField(final byte val)
    {
        setByteField(val);
        return this;
    }

    /**
     * Returns the value of the {@code ByteField} field, or <code>(byte)0</code> if it has not been set.
     * 
     * @return  The value of the {@code ByteField} field, or <code>(byte)0</code> if it has not been set.
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField()
    {
        // The value travels as an int in the proto; casting back to byte keeps the low 8 bits.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
    }

    /**
     * Returns the value of the {@code ByteField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code ByteField} field.
     */
    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow()
    {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getByteField();
    }

    /**
     * Returns the value of the {@code ByteField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code ByteField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final byte getByteField(final byte defaultIfNotSet)
    {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    /**
     * Clears the {@code ByteField} field.
     */
    @Override
    public final void clearByteField()
    {
        builder().clearByteField();
    }

    /**
     * Returns true if the {@code ByteField} field has been set, false if not.
     * 
     * @return  True if the {@code ByteField} field has been set, false if not.
     */
    @Override
    public final boolean hasByteField()
    {
        return messageOrBuilder().hasByteField();
    }

    /**
     * Sets the {@code CharField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(final char val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setCharField(val);
    }

    /**
     * Sets the {@code CharField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 charField(final char val)
    {
        setCharField(val);
        return this;
    }

    /**
     * Returns the value of the {@code CharField} field, or <code>(char)0</code> if it has not been set.
     * 
     * @return  The value of the {@code CharField} field, or <code>(char)0</code> if it has not been set.
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField()
    {
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
    }

    /**
     * Returns the value of the {@code CharField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code CharField} field.
     */
    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow()
    {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getCharField();
    }

    /**
     * Returns the value of the {@code CharField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code CharField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final char getCharField(final char defaultIfNotSet)
    {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    /**
     * Clears the {@code CharField} field.
     */
    @Override
    public final void clearCharField()
    {
        builder().clearCharField();
    }

    /**
     * Returns true if the {@code CharField} field has been set, false if not.
     * 
     * @return  True if the {@code CharField} field has been set, false if not.
     */
    @Override
    public final boolean hasCharField()
    {
        return messageOrBuilder().hasCharField();
    }

    /**
     * Sets the {@code ShortField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(final short val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setShortField(val);
    }

    /**
     * Sets the {@code ShortField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 shortField(final short val)
    {
        setShortField(val);
        return this;
    }

    /**
     * Returns the value of the {@code ShortField} field, or <code>(short)0</code> if it has not been set.
     * 
     * @return  The value of the {@code ShortField} field, or <code>(short)0</code> if it has not been set.
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField()
    {
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
    }

    /**
     * Returns the value of the {@code ShortField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code ShortField} field.
     */
    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow()
    {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getShortField();
    }

    /**
     * Returns the value of the {@code ShortField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code ShortField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final short getShortField(final short defaultIfNotSet)
    {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    /**
     * Clears the {@code ShortField} field.
     */
    @Override
    public final void clearShortField()
    {
        builder().clearShortField();
    }

    /**
     * Returns true if the {@code ShortField} field has been set, false if not.
     * 
     * @return  True if the {@code ShortField} field has been set, false if not.
     */
    @Override
    public final boolean hasShortField()
    {
        return messageOrBuilder().hasShortField();
    }

    /**
     * Sets the {@code IntField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(final int val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setIntField(val);
    }

    /**
     * Sets the {@code IntField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 intField(final int val)
    {
        setIntField(val);
        return this;
    }

    /**
     * Returns the value of the {@code IntField} field, or <code>0</code> if it has not been set.
     * 
     * @return  The value of the {@code IntField} field, or <code>0</code> if it has not been set.
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField()
    {
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    /**
     * Returns the value of the {@code IntField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code IntField} field.
     */
    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getIntField();
    }

    /**
     * Returns the value of the {@code IntField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code IntField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final int getIntField(final int defaultIfNotSet)
    {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Clears the {@code IntField} field.
     */
    @Override
    public final void clearIntField()
    {
        builder().clearIntField();
    }

    /**
     * Returns true if the {@code IntField} field has been set, false if not.
     * 
     * @return  True if the {@code IntField} field has been set, false if not.
     */
    @Override
    public final boolean hasIntField()
    {
        return messageOrBuilder().hasIntField();
    }

    /**
     * Sets the {@code LongField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(final long val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setLongField(val);
    }

    /**
     * Sets the {@code LongField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 longField(final long val)
    {
        setLongField(val);
        return this;
    }

    /**
     * Returns the value of the {@code LongField} field, or <code>0L</code> if it has not been set.
     * 
     * @return  The value of the {@code LongField} field, or <code>0L</code> if it has not been set.
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField()
    {
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0;
    }

    /**
     * Returns the value of the {@code LongField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code LongField} field.
     */
    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow()
    {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getLongField();
    }

    /**
     * Returns the value of the {@code LongField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code LongField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final long getLongField(final long defaultIfNotSet)
    {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    /**
     * Clears the {@code LongField} field.
     */
    @Override
    public final void clearLongField()
    {
        builder().clearLongField();
    }

    /**
     * Returns true if the {@code LongField} field has been set, false if not.
     * 
     * @return  True if the {@code LongField} field has been set, false if not.
     */
    @Override
    public final boolean hasLongField()
    {
        return messageOrBuilder().hasLongField();
    }

    /**
     * Sets the {@code FloatField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(final float val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setFloatField(val);
    }

    /**
     * Sets the {@code FloatField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 floatField(final float val)
    {
        setFloatField(val);
        return this;
    }

    /**
     * Returns the value of the {@code FloatField} field, or <code>0.0F</code> if it has not been set.
     * 
     * @return  The value of the {@code FloatField} field, or <code>0.0F</code> if it has not been set.
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField()
    {
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
    }

    /**
     * Returns the value of the {@code FloatField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code FloatField} field.
     */
    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow()
    {
        if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getFloatField();
    }

    /**
     * Returns the value of the {@code FloatField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code FloatField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final float getFloatField(final float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    /**
     * Clears the {@code FloatField} field.
     */
    @Override
    public final void clearFloatField()
    {
        builder().clearFloatField();
    }

    /**
     * Returns true if the {@code FloatField} field has been set, false if not.
     * 
     * @return  True if the {@code FloatField} field has been set, false if not.
     */
    @Override
    public final boolean hasFloatField()
    {
        return messageOrBuilder().hasFloatField();
    }

    /**
     * Sets the {@code DoubleField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(final double val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setDoubleField(val);
    }

    /**
     * Sets the {@code DoubleField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 doubleField(final double val)
    {
        setDoubleField(val);
        return this;
    }

    /**
     * Returns the value of the {@code DoubleField} field, or <code>0.0</code> if it has not been set.
     * 
     * @return  The value of the {@code DoubleField} field, or <code>0.0</code> if it has not been set.
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField()
    {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
    }

    /**
     * Returns the value of the {@code DoubleField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code DoubleField} field.
     */
    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow()
    {
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getDoubleField();
    }

    /**
     * Returns the value of the {@code DoubleField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code DoubleField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final double getDoubleField(final double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    /**
     * Clears the {@code DoubleField} field.
     */
    @Override
    public final void clearDoubleField()
    {
        builder().clearDoubleField();
    }

    /**
     * Returns true if the {@code DoubleField} field has been set, false if not.
     * 
     * @return  True if the {@code DoubleField} field has been set, false if not.
     */
    @Override
    public final boolean hasDoubleField()
    {
        return messageOrBuilder().hasDoubleField();
    }

    /**
     * Sets the {@code DateField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(final Date val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setDateField(val.getTime());
        }
        else {
            builder().clearDateField();
        }
    }

    /**
     * Sets the {@code DateField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 dateField(final Date val)
    {
        setDateField(val);
        return this;
    }

    /**
     * Returns the value of the {@code DateField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code DateField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField()
    {
        return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
    }

    /**
     * Sets the {@code DateField} field as a timestamp.
     * 
     * @param val   The timestamp to use.
     */
    @Override
    public final void setDateFieldAsTimestamp(final long val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A negative timestamp clears the field, so dates before the epoch cannot be stored
        // through this method; -1 is also what the getter returns when unset.
        if (val >= 0) {
            builder().setDateField(val);
        }
        else {
            builder().clearDateField();
        }
    }

    /**
     * Returns the value of the {@code DateField} field as a timestamp, or <code>-1</code> if it has not been set.
     * 
     * @return  The value of the {@code DateField} field as a timestamp, or <code>-1</code> if it has not been set.
     */
    @Override
    public final long getDateFieldAsTimestamp()
    {
        // -1 marks "not set" in the timestamp form.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
    }

    /**
     * Returns the value of the {@code DateField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code DateField} field.
     */
    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow()
    {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getDateField();
    }

    /**
     * Returns the value of the {@code DateField} field as a timestamp, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code DateField} field as a timestamp.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow()
    {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getDateFieldAsTimestamp();
    }

    /**
     * Returns the value of the {@code DateField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code DateField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final Date getDateField(final Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /**
     * Returns the value of the {@code DateField} field as a timestamp, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code DateField} field as a timestamp, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(final long defaultIfNotSet)
    {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
     * Clears the {@code DateField} field.
     */
    @Override
    public final void clearDateField()
    {
        builder().clearDateField();
    }

    /**
     * Returns true if the {@code DateField} field has been set, false if not.
     * 
     * @return  True if the {@code DateField} field has been set, false if not.
     */
    @Override
    public final boolean hasDateField()
    {
        return messageOrBuilder().hasDateField();
    }

    /**
     * Sets the {@code CurrencyField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(final Currency val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setCurrencyField(val.getCurrencyCode());
        }
        else {
            builder().clearCurrencyField();
        }
    }

    /**
     * Sets the {@code CurrencyField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 currencyField(final Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    /**
     * Returns the value of the {@code CurrencyField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code CurrencyField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        // The stored currency code is turned back into a Currency on each read, so a new or
        // unknown code fails here rather than when set.
        return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    /**
     * Returns the value of the {@code CurrencyField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code CurrencyField} field.
     */
    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getCurrencyField();
    }

    /**
     * Returns the value of the {@code CurrencyField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code CurrencyField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final Currency getCurrencyField(final Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clears the {@code CurrencyField} field.
     */
    @Override
    public final void clearCurrencyField()
    {
        builder().clearCurrencyField();
    }

    /**
     * Returns true if the {@code CurrencyField} field has been set, false if not.
     * 
     * @return  True if the {@code CurrencyField} field has been set, false if not.
     */
    @Override
    public final boolean hasCurrencyField()
    {
        return messageOrBuilder().hasCurrencyField();
    }

    /**
     * Sets the {@code EnumArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The caller's array is held as the cache without being copied, so later changes the
        // caller makes to it show up in getEnumArrayField() but not in the proto until the field
        // is set again.
        _usrEnumArrayField = val;
        builder().clearEnumArrayField();
        if (val != null) {
            for(int i = 0;i < val.length;i++) {
                // Null elements are dropped from the proto list while the cached array still holds
                // them, so the cache and the serialized form can differ in length until the cache
                // is cleared.
                if (val[i] != null) {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Sets the {@code EnumArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        // Collect the inputs
        Enumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) { // Fast path
            final com.prilavia.lang.XArrayIterator<Enumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<Enumeration>)val;
            vArray = arrayIterator.array();
            // The iterator's backing array is used directly only when the view covers the whole
            // array; a partial view, e.g. offset 2 length 3 over 10 items, is copied into a
            // 3-element array.
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else { // Slow path
            // The general iterator is walked twice, first to count and then to fill, then rewound
            // so the caller gets it back at the start.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        // Set the array
        setEnumArrayField(vArray);
    }

    /**
     * Adds a value to the {@code EnumArrayField} field.
     * 
     * @param val   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(final Enumeration val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }

        // Append the value to the current list
        final Enumeration[] vArray;
        // Appending builds a new array one longer than the cached one and sets it again, so each
        // add re-encodes every element; the cache is first filled from the proto list if empty.
        getEnumArrayField();
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);   
            vArray[vArray.length - 1] = val;
        }

        // Set the array
        setEnumArrayField(vArray);
    }

    /**
     * Sets the {@code EnumArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 enumArrayField(final Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }

    /**
     * Sets the {@code EnumArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<Enumeration> val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The list form writes straight to the builder and drops the cache, so the next read
        // rebuilds the array from the proto values.
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for(int i = 0;i < val.size();i++) {
                final Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Returns the value of the {@code EnumArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code EnumArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        // The cache is filled lazily from the proto; an empty proto list leaves it null, so
        // callers see null rather than an empty array.
        if (_usrEnumArrayField == null) {
            if (messageOrBuilder().getEnumArrayFieldCount() > 0) {
                _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
                int i = 0;
                for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                    _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
                }
            }
        }
        return _usrEnumArrayField;
    }

    /**
     * Returns the value of the {@code EnumArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code EnumArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Returns the value of the {@code EnumArrayField} field as a list, or an empty list, if it has not been set.
     * 
     * @return  The value of the {@code EnumArrayField} field as a list, or an empty list, if it has not been set.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<Enumeration>(0);   
        }
        return list;
    }

    /**
     * Returns an iterator interface for the {@code EnumArrayField} field array.
     * 
     * @return  An iterator for the {@code EnumArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code EnumArrayField} field.
     */
    @Override
    public final void clearEnumArrayField()
    {
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    /**
     * Sets the {@code IntEnumArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntEnumArrayField = val;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for(int i = 0;i < val.length;i++) {
                if (val[i] != null) {
                    builder().addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Sets the {@code IntEnumArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntEnumArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }

        // Collect the inputs
        IntEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) { // Fast path
            final com.prilavia.lang.XArrayIterator<IntEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<IntEnumeration>)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new IntEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else { // Slow path
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        // Set the array
        setIntEnumArrayField(vArray);
    }

    /**
     * Adds a value to the {@code IntEnumArrayField} field.
     * 
     * @param val   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(final IntEnumeration val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }

        // Append the value to the current list
        final IntEnumeration[] vArray;
        getIntEnumArrayField();
        if (_usrIntEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);   
            vArray[vArray.length - 1] = val;
        }

        // Set the array
        setIntEnumArrayField(vArray);
    }

    /**
     * Sets the {@code IntEnumArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 intEnumArrayField(final IntEnumeration[] val)
    {
        setIntEnumArrayField(val);
        return this;
    }

    /**
     * Sets the {@code IntEnumArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(final List<IntEnumeration> val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for(int i = 0;i < val.size();i++) {
                final IntEnumeration v = val.get(i);
                if (v != null) {
                    builder().addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Returns the value of the {@code IntEnumArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code IntEnumArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField()
    {
        if (_usrIntEnumArrayField == null) {
            if (messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
                _usrIntEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
                int i = 0;
                for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                    _usrIntEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
                }
            }
        }
        return _usrIntEnumArrayField;
    }

    /**
     * Returns the value of the {@code IntEnumArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code IntEnumArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
    {
        final IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    /**
     * Returns the value of the {@code IntEnumArrayField} field as a list, or an empty list, if it has not been set.
     * 
     * @return  The value of the {@code IntEnumArrayField} field as a list, or an empty list, if it has not been set.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
    {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
            for (int i = 0; i < _usrIntEnumArrayField.length; i++) {
                list.add(_usrIntEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<IntEnumeration>(0);   
        }
        return list;
    }

    /**
     * Returns an iterator interface for the {@code IntEnumArrayField} field array.
     * 
     * @return  An iterator for the {@code IntEnumArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
    {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code IntEnumArrayField} field.
     */
    @Override
    public final void clearIntEnumArrayField()
    {
        builder().clearIntEnumArrayField();
        _usrIntEnumArrayField = null;
    }

    /**
     * Sets the {@code CharEnumArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharEnumArrayField = val;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for(int i = 0;i < val.length;i++) {
                if (val[i] != null) {
                    builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Sets the {@code CharEnumArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }

        // Collect the inputs
        CharEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) { // Fast path
            final com.prilavia.lang.XArrayIterator<CharEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<CharEnumeration>)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new CharEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else { // Slow path
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        // Set the array
        setCharEnumArrayField(vArray);
    }

    /**
     * Adds a value to the {@code CharEnumArrayField} field.
     * 
     * @param val   The value to add.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    @JsonIgnore
    public final void addCharEnumArrayField(final CharEnumeration val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }

        // Append the value to the current list
        final CharEnumeration[] vArray;
        getCharEnumArrayField();
        if (_usrCharEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);   
            vArray[vArray.length - 1] = val;
        }

        // Set the array
        setCharEnumArrayField(vArray);
    }

    /**
     * Sets the {@code CharEnumArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     * 
     * @deprecated  Deprecated message field.
     */
    @Deprecated()
    @JsonIgnore
    public final Child2 charEnumArrayField(final CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }

    /**
     * Sets the {@code CharEnumArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    @JsonIgnore
    public final void setCharEnumArrayFieldList(final List<CharEnumeration> val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for(int i = 0;i < val.size();i++) {
                final CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Returns the value of the {@code CharEnumArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code CharEnumArrayField} field, or null if it has not been set.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField()
    {
        if (_usrCharEnumArrayField == null) {
            if (messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
                _usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
                int i = 0;
                for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                    _usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
                }
            }
        }
        return _usrCharEnumArrayField;
    }

    /**
     * Returns the value of the {@code CharEnumArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code CharEnumArrayField} field, or an empty value, if it has not been set.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
    {
        final CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    /**
     * Returns the value of the {@code CharEnumArrayField} field as a list, or an empty list, if it has not been set.
     * 
     * @return  The value of the {@code CharEnumArrayField} field as a list, or an empty list, if it has not been set.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
    {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
            for (int i = 0; i < _usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<CharEnumeration>(0);   
        }
        return list;
    }

    /**
     * Returns an iterator interface for the {@code CharEnumArrayField} field array.
     * 
     * @return  An iterator for the {@code CharEnumArrayField} field array.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    @JsonIgnore
    public final com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
    {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code CharEnumArrayField} field.
     * 
     * @deprecated  Deprecated message field.
     */
    @Override
    @Deprecated()
    public final void clearCharEnumArrayField()
    {
        builder().clearCharEnumArrayField();
        _usrCharEnumArrayField = null;
    }

    /**
     * Sets the {@code StringEnumArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrStringEnumArrayField = val;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for(int i = 0;i < val.length;i++) {
                if (val[i] != null) {
                    builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Sets the {@code StringEnumArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> val)
    {
        if (_isReadOnly) {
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

        // Collect the inputs
        StringEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) { // Fast path
            final com.prilavia.lang.XArrayIterator<StringEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<StringEnumeration>)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new StringEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else { // Slow path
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

        // Set the array
        setStringEnumArrayField(vArray);
    }

    /**
     * Adds a value to the {@code StringEnumArrayField} field.
     * 
     * @param val   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addStringEnumArrayField(final StringEnumeration val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }

        // Append the value to the current list
        final StringEnumeration[] vArray;
        getStringEnumArrayField();
        if (_usrStringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);   
            vArray[vArray.length - 1] = val;
        }

        // Set the array
        setStringEnumArrayField(vArray);
    }

    /**
     * Sets the {@code StringEnumArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 stringEnumArrayField(final StringEnumeration[] val)
    {
        setStringEnumArrayField(val);
        return this;
    }

    /**
     * Sets the {@code StringEnumArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(final List<StringEnumeration> val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrStringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for(int i = 0;i < val.size();i++) {
                final StringEnumeration v = val.get(i);
                if (v != null) {
                    builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Returns the value of the {@code StringEnumArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code StringEnumArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField()
    {
        if (_usrStringEnumArrayField == null) {
            if (messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
                _usrStringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
                int i = 0;
                for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
                    _usrStringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
                }
            }
        }
        return _usrStringEnumArrayField;
    }

    /**
     * Returns the value of the {@code StringEnumArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code StringEnumArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
    {
        final StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    /**
     * Returns the value of the {@code StringEnumArrayField} field as a list, or an empty list, if it has not been set.
     * 
     * @return  The value of the {@code StringEnumArrayField} field as a list, or an empty list, if it has not been set.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
    {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_usrStringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
            for (int i = 0; i < _usrStringEnumArrayField.length; i++) {
                list.add(_usrStringEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<StringEnumeration>(0);   
        }
        return list;
    }

    /**
     * Returns an iterator interface for the {@code StringEnumArrayField} field array.
     * 
     * @return  An iterator for the {@code StringEnumArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator()
    {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code StringEnumArrayField} field.
     */
    @Override
    public final void clearStringEnumArrayField()
    {
        builder().clearStringEnumArrayField();
        _usrStringEnumArrayField = null;
    }

    /**
     * Sets the {@code BooleanArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBooleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null) {
            for(final boolean v: val) {
                builder().addBooleanArrayField(new Boolean(v));
            }
        }
    }

    /**
     * Sets the {@code BooleanArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        if (val instanceof XBooleanArrayIterator) { // Fast path
            // Collect the inputs
            final XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
            boolean[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }

            // Set the array
            setBooleanArrayField(vArray);
            // The iterator is rewound so the caller can iterate it again after the call.
            val.toFirst();
        }
        else { // Slow path
            // Clear the array as we're going to set it from the values we get from the iterator
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                final boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the {@code BooleanArrayField} field.
     * 
     * @param v   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(final boolean v)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Adding one element goes straight to the proto list, so the cached array is dropped and
        // rebuilt on the next read.
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    /**
     * Sets the {@code BooleanArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 booleanArrayField(final boolean[] val)
    {
        setBooleanArrayField(val);
        return this;
    }

    /**
     * Returns the value of the {@code BooleanArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code BooleanArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {
        if (_usrBooleanArrayField == null) {
            if (messageOrBuilder().getBooleanArrayFieldCount() > 0) {
                _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
                int i = 0;
                for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                    _usrBooleanArrayField[i++] = val.booleanValue();
                }

            }
        }
        return _usrBooleanArrayField;
    }

    /**
     * Returns the value of the {@code BooleanArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code BooleanArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /**
     * Returns an iterator interface for the {@code BooleanArrayField} field array.
     * 
     * @return  An iterator for the {@code BooleanArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator()
    {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code BooleanArrayField} field.
     */
    @Override
    public final void clearBooleanArrayField()
    {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }

    /**
     * Sets the {@code ByteArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrByteArrayField = val;
        builder().clearByteArrayField();
        if (val != null) {
            for(final byte v: val) {
                builder().addByteArrayField(new Integer(v));
            }
        }
    }

    /**
     * Sets the {@code ByteArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val)
    {
        if (_isReadOnly) {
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

        if (val instanceof XByteArrayIterator) { // Fast path
            // Collect the inputs
            final XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
            byte[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }

            // Set the array
            setByteArrayField(vArray);
            val.toFirst();
        }
        else { // Slow path
            // Clear the array as we're going to set it from the values we get from the iterator
            _usrByteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                final byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the {@code ByteArrayField} field.
     * 
     * @param v   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(final byte v)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    /**
     * Sets the {@code ByteArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 byteArrayField(final byte[] val)
    {
        setByteArrayField(val);
        return this;
    }

    /**
     * Returns the value of the {@code ByteArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code ByteArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {
        if (_usrByteArrayField == null) {
            if (messageOrBuilder().getByteArrayFieldCount() > 0) {
                _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
                int i = 0;
                for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
                    // Stored ints are narrowed to byte on read, so only the low 8 bits of each
                    // value survive, e.g. 300 reads back as 44.
                    _usrByteArrayField[i++] = val.byteValue();
                }

            }
        }
        return _usrByteArrayField;
    }

    /**
     * Returns the value of the {@code ByteArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code ByteArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * Returns an iterator interface for the {@code ByteArrayField} field array.
     * 
     * @return  An iterator for the {@code ByteArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator()
    {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code ByteArrayField} field.
     */
    @Override
    public final void clearByteArrayField()
    {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }

    /**
     * Sets the {@code CharArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharArrayField = val;
        builder().clearCharArrayField();
        if (val != null) {
            for(final char v: val) {
                builder().addCharArrayField(new Integer(v));
            }
        }
    }

    /**
     * Sets the {@code CharArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val)
    {
        if (_isReadOnly) {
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

        if (val instanceof XCharArrayIterator) { // Fast path
            // Collect the inputs
            final XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
            char[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }

            // Set the array
            setCharArrayField(vArray);
            val.toFirst();
        }
        else { // Slow path
            // Clear the array as we're going to set it from the values we get from the iterator
            _usrCharArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                final char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the {@code CharArrayField} field.
     * 
     * @param v   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(final char v)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    /**
     * Sets the {@code CharArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 charArrayField(final char[] val)
    {
        setCharArrayField(val);
        return this;
    }

    /**
     * Returns the value of the {@code CharArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code CharArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()
    {
        if (_usrCharArrayField == null) {
            if (messageOrBuilder().getCharArrayFieldCount() > 0) {
                _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
                int i = 0;
                for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
                    // Values are narrowed through short before char; a stored value above 65535
                    // keeps only its low 16 bits.
                    _usrCharArrayField[i++] = (char)val.shortValue();
                }

            }
        }
        return _usrCharArrayField;
    }

    /**
     * Returns the value of the {@code CharArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code CharArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull()
    {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * Returns an iterator interface for the {@code CharArrayField} field array.
     * 
     * @return  An iterator for the {@code CharArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator()
    {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code CharArrayField} field.
     */
    @Override
    public final void clearCharArrayField()
    {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }

    /**
     * Sets the {@code ShortArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrShortArrayField = val;
        builder().clearShortArrayField();
        if (val != null) {
            for(final short v: val) {
                builder().addShortArrayField(new Integer(v));
            }
        }
    }

    /**
     * Sets the {@code ShortArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val)
    {
        if (_isReadOnly) {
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

        if (val instanceof XShortArrayIterator) { // Fast path
            // Collect the inputs
            final XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
            short[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }

            // Set the array
            setShortArrayField(vArray);
            val.toFirst();
        }
        else { // Slow path
            // Clear the array as we're going to set it from the values we get from the iterator
            _usrShortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                final short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the {@code ShortArrayField} field.
     * 
     * @param v   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(final short v)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    /**
     * Sets the {@code ShortArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 shortArrayField(final short[] val)
    {
        setShortArrayField(val);
        return this;
    }

    /**
     * Returns the value of the {@code ShortArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code ShortArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField()
    {
        if (_usrShortArrayField == null) {
            if (messageOrBuilder().getShortArrayFieldCount() > 0) {
                _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
                int i = 0;
                for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
                    _usrShortArrayField[i++] = val.shortValue();
                }

            }
        }
        return _usrShortArrayField;
    }

    /**
     * Returns the value of the {@code ShortArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code ShortArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     * Returns an iterator interface for the {@code ShortArrayField} field array.
     * 
     * @return  An iterator for the {@code ShortArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator()
    {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code ShortArrayField} field.
     */
    @Override
    public final void clearShortArrayField()
    {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }

    /**
     * Sets the {@code IntArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntArrayField = val;
        builder().clearIntArrayField();
        if (val != null) {
            for(final int v: val) {
                builder().addIntArrayField(new Integer(v));
            }
        }
    }

    /**
     * Sets the {@code IntArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        if (val instanceof XIntArrayIterator) { // Fast path
            // Collect the inputs
            final XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
            int[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }

            // Set the array
            setIntArrayField(vArray);
            val.toFirst();
        }
        else { // Slow path
            // Clear the array as we're going to set it from the values we get from the iterator
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                final int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the {@code IntArrayField} field.
     * 
     * @param v   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(final int v)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    /**
     * Sets the {@code IntArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 intArrayField(final int[] val)
    {
        setIntArrayField(val);
        return this;
    }

    /**
     * Returns the value of the {@code IntArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code IntArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        if (_usrIntArrayField == null) {
            if (messageOrBuilder().getIntArrayFieldCount() > 0) {
                _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
                int i = 0;
                for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
                    _usrIntArrayField[i++] = val.intValue();
                }

            }
        }
        return _usrIntArrayField;
    }

    /**
     * Returns the value of the {@code IntArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code IntArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        final int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     * Returns an iterator interface for the {@code IntArrayField} field array.
     * 
     * @return  An iterator for the {@code IntArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator()
    {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code IntArrayField} field.
     */
    @Override
    public final void clearIntArrayField()
    {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }

    /**
     * Sets the {@code LongArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrLongArrayField = val;
        builder().clearLongArrayField();
        if (val != null) {
            for(final long v: val) {
                builder().addLongArrayField(new Long(v));
            }
        }
    }

    /**
     * Sets the {@code LongArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        if (val instanceof XLongArrayIterator) { // Fast path
            // Collect the inputs
            final XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
            long[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }

            // Set the array
            setLongArrayField(vArray);
            val.toFirst();
        }
        else { // Slow path
            // Clear the array as we're going to set it from the values we get from the iterator
            _usrLongArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                final long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the {@code LongArrayField} field.
     * 
     * @param v   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(final long v)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    /**
     * Sets the {@code LongArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 longArrayField(final long[] val)
    {
        setLongArrayField(val);
        return this;
    }

    /**
     * Returns the value of the {@code LongArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code LongArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        if (_usrLongArrayField == null) {
            if (messageOrBuilder().getLongArrayFieldCount() > 0) {
                _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
                int i = 0;
                for (Long val : messageOrBuilder().getLongArrayFieldList()) {
                    _usrLongArrayField[i++] = val.longValue();
                }

            }
        }
        return _usrLongArrayField;
    }

    /**
     * Returns the value of the {@code LongArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code LongArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        final long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * Returns an iterator interface for the {@code LongArrayField} field array.
     * 
     * @return  An iterator for the {@code LongArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator()
    {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code LongArrayField} field.
     */
    @Override
    public final void clearLongArrayField()
    {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }

    /**
     * Sets the {@code FloatArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null) {
            for(final float v: val) {
                builder().addFloatArrayField(new Float(v));
            }
        }
    }

    /**
     * Sets the {@code FloatArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        if (val instanceof XFloatArrayIterator) { // Fast path
            // Collect the inputs
            final XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
            float[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }

            // Set the array
            setFloatArrayField(vArray);
            val.toFirst();
        }
        else { // Slow path
            // Clear the array as we're going to set it from the values we get from the iterator
            _usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                final float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the {@code FloatArrayField} field.
     * 
     * @param v   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(final float v)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    /**
     * Sets the {@code FloatArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 floatArrayField(final float[] val)
    {
        setFloatArrayField(val);
        return this;
    }

    /**
     * Returns the value of the {@code FloatArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code FloatArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        if (_usrFloatArrayField == null) {
            if (messageOrBuilder().getFloatArrayFieldCount() > 0) {
                _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
                int i = 0;
                for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
                    _usrFloatArrayField[i++] = val.floatValue();
                }

            }
        }
        return _usrFloatArrayField;
    }

    /**
     * Returns the value of the {@code FloatArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code FloatArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        final float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     * Returns an iterator interface for the {@code FloatArrayField} field array.
     * 
     * @return  An iterator for the {@code FloatArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator()
    {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code FloatArrayField} field.
     */
    @Override
    public final void clearFloatArrayField()
    {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }

    /**
     * Sets the {@code DoubleArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null) {
            for(final double v: val) {
                builder().addDoubleArrayField(new Double(v));
            }
        }
    }

    /**
     * Sets the {@code DoubleArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        if (val instanceof XDoubleArrayIterator) { // Fast path
            // Collect the inputs
            final XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
            double[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }

            // Set the array
            setDoubleArrayField(vArray);
            val.toFirst();
        }
        else { // Slow path
            // Clear the array as we're going to set it from the values we get from the iterator
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                final double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the {@code DoubleArrayField} field.
     * 
     * @param v   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(final double v)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    /**
     * Sets the {@code DoubleArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 doubleArrayField(final double[] val)
    {
        setDoubleArrayField(val);
        return this;
    }

    /**
     * Returns the value of the {@code DoubleArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code DoubleArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        if (_usrDoubleArrayField == null) {
            if (messageOrBuilder().getDoubleArrayFieldCount() > 0) {
                _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
                int i = 0;
                for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                    _usrDoubleArrayField[i++] = val.doubleValue();
                }

            }
        }
        return _usrDoubleArrayField;
    }

    /**
     * Returns the value of the {@code DoubleArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code DoubleArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     * Returns an iterator interface for the {@code DoubleArrayField} field array.
     * 
     * @return  An iterator for the {@code DoubleArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code DoubleArrayField} field.
     */
    @Override
    public final void clearDoubleArrayField()
    {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    /**
     * Sets the {@code StringField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(final String val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setStringField(val);
        }
        else {
            builder().clearStringField();
        }
    }

    /**
     * Sets the {@code StringField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 stringField(final String val)
    {
        setStringField(val);
        return this;
    }

    /**
     * Sets the {@code StringField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 stringField(final com.prilavia.lang.XString val)
    {
        setStringFieldFrom(val);
        return this;
    }

    /**
     * Returns the value of the {@code StringField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code StringField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField()
    {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    /**
     * Lends a temporary value to the {@code StringField} field.
     * 
     * @param val   The value to lend.
     */
    @Override
    @JsonIgnore
    public final void lendStringField(final com.prilavia.lang.XString val)
    {
        // A missing, uninitialized or null-valued XString clears the field.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        }
        else {
            // Only immutable XString values are accepted, because the string value is taken now
            // and later changes to a mutable value would not be seen.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        }
    }

    /**
     * Sets the {@code StringField} field from a primitive type.
     * 
     * @param val   The value to set.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final long val)
    {
        setStringField(String.valueOf(val));
    }

    /**
     * Gets the value of the {@code StringField} field into a value created by the provided factory.
     * 
     * @param factory   An {@link com.prilavia.lang.XString.Factory} implementation to use to create the value to return (populated with the value of the field).
     * 
     * @return  A value created by the factory and populated with the value of the field, or <code>null</code> if it has not been set.
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getStringField();
        if (val != null) return factory.create(val, false);
        return null;
    }

    /**
     * Sets the {@code StringField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final com.prilavia.lang.XString val)
    {
        // Get the string value
        final String value = val != null ? val.getValue() : null;

        // Set the string value
        setStringField(value);
    }

    /**
     * Gets the value of the {@code StringField} field into the provided destination.
     * 
     * @param val   The destination of the field copy operation.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(final com.prilavia.lang.XString val)
    {
        val.setValue(getStringField());
    }

    /**
     * Returns an unsafe version of the {@code StringField} field.
     * 
     * @return  An unsafe version of the {@code StringField} field.
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe()
    {
        return com.prilavia.lang.XString.create(getStringField());
    }

    /**
     * Returns the value of the {@code StringField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code StringField} field.
     */
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow()
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringField();
    }

    /**
     * Returns the value of the {@code StringField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code StringField} field in a factory provided value.
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory)
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldTo(factory);
    }

    /**
     * Copies the value of the {@code StringField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @param val   The destination of the field copy operation.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(final com.prilavia.lang.XString val)
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        this.getStringFieldTo(val);
    }

    /**
     * Returns the value of the {@code StringField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code StringField} field as an unsafe value.
     */
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldUnsafe();
    }

    /**
     * Returns the value of the {@code StringField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code StringField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final String getStringField(final String defaultIfNotSet)
    {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     * Returns the value of the {@code StringField} field into a factory provided value, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code StringField} field into a factory provided value, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet)
    {
        if (!hasStringField()) return defaultIfNotSet;
        return this.getStringFieldTo(factory);
    }

    /**
     * Copies the value of the {@code StringField} field into the provided value, or copies the specified value if it has not been set.
     * 
     * @param val   The destination of the field copy operation.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet)
    {
        if (hasStringField()) {
            this.getStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     * Returns the an unsafe version of {@code StringField} field, or returns the specified value if it has not been set.
     * 
     * @return  The an unsafe version of {@code StringField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet)
    {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the {@code StringField} field.
     */
    @Override
    public final void clearStringField()
    {
        builder().clearStringField();
    }

    /**
     * Returns true if the {@code StringField} field has been set, false if not.
     * 
     * @return  True if the {@code StringField} field has been set, false if not.
     */
    @Override
    public final boolean hasStringField()
    {
        return messageOrBuilder().hasStringField();
    }

    /**
     * Sets the {@code StringArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The whole array is checked for nulls before anything changes, so a rejected array leaves
        // the field as it was.
        if (val != null && val.length > 0) {
            for(int i = 0;i < val.length;i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrStringArrayField = val;
        builder().clearStringArrayField();
        if (val != null) {
            for(final String v: val) {
                builder().addStringArrayField(new String(v));
            }
        }
    }

    /**
     * Sets the {@code StringArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField(null);
            return;
        }

        // The null scan runs over the whole iterator before any write, so a null anywhere throws
        // with the field unchanged.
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

        // Collect the inputs
        String[] vArray;
        // The fast path is chosen by the concrete iterator class; any other iterator is copied
        // element by element.
        if (val instanceof com.prilavia.lang.XStringArrayIterator) { // Fast path
            final com.prilavia.lang.XStringArrayIterator arrayIterator = (com.prilavia.lang.XStringArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }

            // Set the array
            setStringArrayField(vArray);
            val.toFirst();
        }
        else { // Slow path
            // Clear the array as we're going to set it from the values we get from the iterator
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                final String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the {@code StringArrayField} field.
     * 
     * @param v   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(final String v)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    /**
     * Sets the {@code StringArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 stringArrayField(final String[] val)
    {
        setStringArrayField(val);
        return this;
    }

    /**
     * Returns the value of the {@code StringArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code StringArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField()
    {
        if (_usrStringArrayField == null) {
            if (messageOrBuilder().getStringArrayFieldCount() > 0) {
                _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
                int i = 0;
                for (String val : messageOrBuilder().getStringArrayFieldList()) {
                    _usrStringArrayField[i++] = val;
                }

            }
        }
        return _usrStringArrayField;
    }

    /**
     * Returns the value of the {@code StringArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code StringArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull()
    {
        final String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /**
     * Returns an iterator interface for the {@code StringArrayField} field array.
     * 
     * @return  An iterator for the {@code StringArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator()
    {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code StringArrayField} field.
     */
    @Override
    public final void clearStringArrayField()
    {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    /**
     * Sets the {@code DateArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for(int i = 0;i < val.length;i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrDateArrayField = val;
        builder().clearDateArrayField();
        if (val != null) {
            for(final Date v: val) {
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    /**
     * Sets the {@code DateArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField(null);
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
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        // Collect the inputs
        Date[] vArray;
        if (val instanceof com.prilavia.lang.XDateArrayIterator) { // Fast path
            final com.prilavia.lang.XDateArrayIterator arrayIterator = (com.prilavia.lang.XDateArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }

            // Set the array
            setDateArrayField(vArray);
            val.toFirst();
        }
        else { // Slow path
            // Clear the array as we're going to set it from the values we get from the iterator
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                final Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the {@code DateArrayField} field.
     * 
     * @param v   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(final Date v)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    /**
     * Sets the {@code DateArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 dateArrayField(final Date[] val)
    {
        setDateArrayField(val);
        return this;
    }

    /**
     * Returns the value of the {@code DateArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code DateArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField()
    {
        if (_usrDateArrayField == null) {
            if (messageOrBuilder().getDateArrayFieldCount() > 0) {
                _usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
                int i = 0;
                for (Long val : messageOrBuilder().getDateArrayFieldList()) {
                    _usrDateArrayField[i++] = new java.util.Date(val.longValue());
                }

            }
        }
        return _usrDateArrayField;
    }

    /**
     * Returns the value of the {@code DateArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code DateArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull()
    {
        final Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * Returns an iterator interface for the {@code DateArrayField} field array.
     * 
     * @return  An iterator for the {@code DateArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator()
    {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code DateArrayField} field.
     */
    @Override
    public final void clearDateArrayField()
    {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    /**
     * Sets the {@code CurrencyArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for(int i = 0;i < val.length;i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrCurrencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null) {
            for(final Currency v: val) {
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    /**
     * Sets the {@code CurrencyArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField(null);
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
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        // Collect the inputs
        Currency[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) { // Fast path
            final com.prilavia.lang.XArrayIterator<Currency> arrayIterator = (com.prilavia.lang.XArrayIterator<Currency>)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }

            // Set the array
            setCurrencyArrayField(vArray);
            val.toFirst();
        }
        else { // Slow path
            // Clear the array as we're going to set it from the values we get from the iterator
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                final Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the {@code CurrencyArrayField} field.
     * 
     * @param v   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(final Currency v)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    /**
     * Sets the {@code CurrencyArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 currencyArrayField(final Currency[] val)
    {
        setCurrencyArrayField(val);
        return this;
    }

    /**
     * Returns the value of the {@code CurrencyArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code CurrencyArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField()
    {
        if (_usrCurrencyArrayField == null) {
            if (messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
                _usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
                int i = 0;
                for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                    _usrCurrencyArrayField[i++] = java.util.Currency.getInstance(val);
                }

            }
        }
        return _usrCurrencyArrayField;
    }

    /**
     * Returns the value of the {@code CurrencyArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code CurrencyArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        final Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /**
     * Returns an iterator interface for the {@code CurrencyArrayField} field array.
     * 
     * @return  An iterator for the {@code CurrencyArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
     * Clears the {@code CurrencyArrayField} field.
     */
    @Override
    public final void clearCurrencyArrayField()
    {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    /**
     * Sets the {@code ChildField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("childField")
    public final void setChildField(final Child3 val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The held Child3 is kept so later edits to it can be pushed back by sync(); the builder
        // gets that child's message as it is at this moment.
        _usrChildField = val;
        if (val != null) {
            builder().setChildField(val.message());
        }
        else {
            builder().clearChildField();
        }
    }

    /**
     * Sets a temporary value to the {@code ChildField} field.
     * 
     * @param val   The value to lend.
     */
    @Override
    public final void lendChildField(final Child3 val)
    {
        setChildField(val);
    }

    /**
     * Sets the {@code ChildField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 childField(final Child3 val)
    {
        setChildField(val);
        return this;
    }

    /**
     * Returns an instance containing the value of the {@code ChildField} field, or returns null if it has not been set.
     * 
     * @return  An instance containing the value of the {@code ChildField} field, or returns null if it has not been set.
     */
    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child3 getChildField()
    {
        // The child wrapper is created once from the proto and cached, so repeated calls return
        // the same instance and edits to it persist until sync().
        if((_usrChildField == null) && messageOrBuilder().hasChildField()) {
            _usrChildField = Child3.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _usrChildField;
    }

    /**
     * Copies the {@code ChildField} field into the provided destination.
     * 
     * @param to    The object to copy the value into.
     */
    @Override
    @JsonIgnore
    public final void getChildFieldTo(final Child3 to)
    {
        // When the field is unset the target is emptied, so it never keeps stale content.
        if (hasChildField()) {
            this.getChildField().copyInto(to);
        } else {
            // Clear the target
            to.clearContent();
        }
    }

    /**
     * Returns the value of the {@code ChildField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code ChildField} field, or null if it has not been set.
     */
    @Override
    public final Child3 takeChildField()
    {
        return getChildField();
    }

    /**
     * Returns the value of the {@code ChildField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code ChildField} field.
     */
    @Override
    @JsonIgnore
    public final Child3 getChildFieldOrThrow()
    {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getChildField();
    }

    /**
     * Copies the value of the {@code ChildField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @param val   The object to copy the value into.
     */
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(final Child3 val)
    {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        this.getChildFieldTo(val);
    }

    /**
     * Returns the value of the {@code ChildField} field, or throws an ERogFieldNotSetException if it has not been set.
     * 
     * @return  The value of the {@code ChildField} field.
     */
    @Override
    @JsonIgnore
    public final Child3 takeChildFieldOrThrow()
    {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.takeChildField();
    }

    /**
     * Returns the value of the {@code ChildField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code ChildField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public final Child3 getChildField(final Child3 defaultIfNotSet)
    {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
     * Returns the value of the {@code ChildField} field, or returns the specified value if it has not been set.
     * 
     * @return  The value of the {@code ChildField} field, or returns the specified value if it has not been set.
     */
    @Override
    @JsonIgnore
    public Child3 takeChildField(final Child3 defaultIfNotSet)
    {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
     * Clears the {@code ChildField} field.
     */
    @Override
    public final void clearChildField()
    {
        builder().clearChildField();
        _usrChildField = null;
    }

    /**
     * Returns true if the {@code ChildField} field has been set, false if not.
     * 
     * @return  True if the {@code ChildField} field has been set, false if not.
     */
    @Override
    public final boolean hasChildField()
    {
        return messageOrBuilder().hasChildField();
    }

    /**
     * Sets the {@code ChildArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child3[] val)
    {
        // Setting the child array stores only the Java array and clears the proto field; the
        // elements reach the proto message only on the next sync(), e.g. during serialization or
        // copyInto.
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().clearChildArrayField();
        _usrChildArrayField = val;
    }

    /**
     * Sets the {@code ChildArrayField} field.
     * 
     * @param val   The value to use.
     */
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child3> val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setChildArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setChildArrayField(new Child3[0]);
            return;
        }

        // Collect the inputs
        Child3[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) { // Fast path
            final com.prilavia.lang.XArrayIterator<Child3> arrayIterator = (com.prilavia.lang.XArrayIterator<Child3>)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Child3[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else { // Slow path
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Child3[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        // Set the array
        setChildArrayField(vArray);
    }

    /**
     * Adds a value to the {@code ChildArrayField} field.
     * 
     * @param val   The value to add.
     */
    @Override
    @JsonIgnore
    public final void addChildArrayField(final Child3 val)
    {
        if (_isReadOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }

        // Append the value to the current list
        final Child3[] vArray;
        if (_usrChildArrayField == null) {
            vArray = new Child3[1];
            vArray[0] = val;
        }
        else {
            vArray = new Child3[_usrChildArrayField.length + 1];
            System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length);   
            vArray[vArray.length - 1] = val;
        }

        // Set the array
        setChildArrayField(vArray);
    }

    /**
     * Sets a temporary value to the {@code ChildArrayField} field.
     * 
     * @param val   The value to lend.
     */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child3> val)
    {
        setChildArrayFieldFrom(val);
    }

    /**
     * Adds a temporary value to the {@code ChildArrayField} field.
     * 
     * @param val   The value to lend.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(final Child3 val)
    {
        addChildArrayField(val);
    }

    /**
     * Sets a temporary value to the {@code ChildArrayField} field.
     * 
     * @param val   The value to lend.
     */
    @Override
    public final void lendChildArrayField(final Child3[] val)
    {
        setChildArrayField(val);
    }

    /**
     * Sets the {@code ChildArrayField} field.
     * 
     * @param val   The value to use.
     * 
     * @return  This instance.
     */
    @JsonIgnore
    public final Child2 childArrayField(final Child3[] val)
    {
        setChildArrayField(val);
        return this;
    }

    /**
     * Returns the value of the {@code ChildArrayField} field, or null if it has not been set.
     * 
     * @return  The value of the {@code ChildArrayField} field, or null if it has not been set.
     */
    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChildArrayField()
    {
        if (_usrChildArrayField == null) {
            if (messageOrBuilder().getChildArrayFieldCount() > 0) {
                _usrChildArrayField = new Child3[messageOrBuilder().getChildArrayFieldCount()];
                int i = 0;
                for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3 val : messageOrBuilder().getChildArrayFieldList()) {
                    _usrChildArrayField[i++] = Child3.createFromProtoMessage(val);
                }
            }
        }
        return _usrChildArrayField;
    }

    /**
     * Returns the value of the {@code ChildArrayField} field, or an empty value, if it has not been set.
     * 
     * @return  The value of the {@code ChildArrayField} field, or an empty value, if it has not been set.
     */
    @Override
    public final Child3[] getChildArrayFieldEmptyIfNull()
    {
        final Child3[] val = getChildArrayField();
        return val != null ? val : Child3.EMPTY_ARRAY;
    }

    /**
     * Returns an iterator interface for the {@code ChildArrayField} field array.
     * 
     * @return  An iterator for the {@code ChildArrayField} field array.
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<Child3> getChildArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<Child3>(getChildArrayFieldEmptyIfNull());
    }

    /**
     * Returns the value of the {@code ChildArrayField} field array, or null if it has not been set.
     * 
     * @return  The value of the {@code ChildArrayField} field array, or null if it has not been set.
     */
    @Override
    public final Child3[] takeChildArrayField()
    {
        return getChildArrayField();
    }

    /**
     * Clears the {@code ChildArrayField} field.
     */
    @Override
    public final void clearChildArrayField()
    {
        builder().clearChildArrayField();
        _usrChildArrayField = null;
    }

    /**
     * Returns a byte[] containing the serialized bytes that encode the message.
     * 
     * @return          a byte[] containing the serialized bytes that encode the message.
     */
    public final byte[] serializeToByteArray()
    {
        // sync() must come first: child values are held in _usrChildField and _usrChildArrayField,
        // and only sync() writes them back into the builder, so skipping it would serialize stale
        // or missing children.
        sync();
        final byte[] bytes = message().toByteArray();
        try {
            return bytes;
        }
        finally {
            // After building, builder() is called again so the instance goes back to holding a
            // live builder for later writes; the returned bytes are unaffected.
            builder();
        }
    }

    /**
     * Returns a ByteBuffer containing the serialized bytes that encode the message.
     * 
     * @return          a ByteBuffer containing the serialized bytes that encode the message.
     */
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Returns true if the bound message serializes to an IOBuffer supporting kernel bypass semantics; false if not.
     * 
     * @return          true if the bound message serializes to an IOBuffer supporting kernel bypass semantics; false if not.
     */
    public final boolean isBufferBacked()
    {
        return false;
    }

    /**
     * Returns the length (in bytes) required to serialize this message to a native ByteBuffer via @link{serializeToNative}.
     * 
     * @return  The length (in bytes) required to serialize this message to a native ByteBuffer via @link{serializeToNative}.
     */
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // The length is found by serializing in full, so calling this and then serializeToNative
        // serializes twice.
        return serializeToByteArray().length;
    }

    /**
     * Serialize the bound message to a native ByteBuffer.
     * 
     * @param  address          The native address of the ByteBuffer to serialize this message to.
     * @param  addressOffset    An offset to apply to the address for writing.
     * 
     * @return  The length of the serialized message.
     */
    public final int serializeToNative(final long address, final int addressOffset)
    {
        // Get the serialized byte form
        final byte[] bytes = serializeToByteArray();

        // Get a buffer of this size
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
        
        // Write to the buffer
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        
        // Transfer to native
        com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        
        // Dispose the buffer
        buf.dispose();
        
        // Return how may bytes were written
        return bytes.length;
    }

    /**
     * Replaces the content of this message with the deserialized binary contents of the specified byte array.
     * 
     * @param array The serially encoded bytes of the message.
     * 
     * @return      This message.
     */
    public final Child2 deserializeFromByteArray(final byte[] array)
    {
        // Parse the content
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2 val = null;
        try {
            val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2.parseFrom(array);
        } catch(com.google.protobuf.InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        }
        
        // Clear and initialize
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Replaces the content of this message with the deserialized binary contents of the specified ByteBuffer.
     * 
     * @param buffer    The ByteBuffer containing the serially encoded bytes of the ROG message.
     * 
     * @return          This message.
     */
    public final Child2 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2 val = null;
        // mark/reset around the parse leaves the caller's buffer position where it was, even when
        // parsing fails.
        buffer.mark();
        try {
            val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch(com.google.protobuf.InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        } catch(java.io.IOException ex) {
            throw new RuntimeException(ex);
        }
        finally {
            buffer.reset();
        }

        // Clear and initialize
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Syncs the serialized message with the user representation.
     */
    public final void sync()
    {
        // Push the held child value back into the builder if it has changed
        if(_usrChildField != null) {
            // The child is synced first so its own nested children reach its message before this
            // instance checks it for changes.
            _usrChildField.sync();
            // A clean child is not copied back, which saves rebuilding its message when nothing in
            // it changed since the last write.
            if (_usrChildField.isDirty()) {
                builder().setChildField(_usrChildField.message());
            }
        }
        // Rebuild the child array in the builder from the held child values
        builder().clearChildArrayField();
        if(_usrChildArrayField != null) {
            for(final Child3 v: _usrChildArrayField) {
                // Null elements are skipped, so a held array with nulls serializes fewer entries
                // than its length, e.g. {a, null, b} writes 2.
                if(v != null) {
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }
    }

    /**
     * Deserializes native memory into this instance.
     * 
     * @param address       The native address to read from.
     * @param addressOffset An offset to apply to reads from the native address.
     * @param length        The length of the content to deserialize out of the native address (plus offset).
     * 
     * @return              This instance.
     */
    public final Child2 deserializeFromNative(final long address, final int addressOffset, final int length)
    {
        // Get a buffer of this size
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
        
        // Transfer from native
        com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        
        // Read from the buffer
        deserializeFromByteBuffer(buf.takeBuffer());
        // The buffer is taken out for the parse and handed back before dispose, since
        // deserializeFromByteBuffer reads it through its own mark/reset.
        buf.releaseBuffer().dispose();

        // Return this message
        return this;
    }

    /**
     * Returns true if this object participates in reference counting.
     * 
     * @return          true if this object participates in reference counting
     */
    public final boolean isReferenceCounted()
    {
        return false;
    }

    /**
     * Returns a reference to this object.
     * 
     * @return          a reference to this object
     */
    public final Child2 acquire()
    {
        return this;
    }

    /**
     * Returns the current owner count for this object.
     * 
     * @return          The current owner count for this object
     */
    public final int getOwnerCount()
    {
        // Reference counting is not used here, so the owner count is reported as the largest int.
        return java.lang.Integer.MAX_VALUE;
    }

    /**
     * Does nothing; instances of this class are not reference counted.
     */
    public final void dispose()
    {
    }

    /**
     * Creates a copy of this message that is in read-write mode.
     * 
     * @return          The copy of this message that is in read-write mode.
     */
    @Override
    public final Object clone()
    {
        final Child2 clonee = Child2.create();

        // Use getter/setter methods to copy values into clonee
        if(this.hasEnumField()) {
            clonee.setEnumField(this.getEnumField());
        }
        if(this.hasIntEnumField()) {
            clonee.setIntEnumField(this.getIntEnumField());
        }
        if(this.hasCharEnumField()) {
            clonee.setCharEnumField(this.getCharEnumField());
        }
        if(this.hasStringEnumField()) {
            clonee.setStringEnumField(this.getStringEnumField());
        }
        if(this.hasBooleanField()) {
            clonee.setBooleanField(this.getBooleanField());
        }
        if(this.hasByteField()) {
            clonee.setByteField(this.getByteField());
        }
        if(this.hasCharField()) {
            clonee.setCharField(this.getCharField());
        }
        if(this.hasShortField()) {
            clonee.setShortField(this.getShortField());
        }
        if(this.hasIntField()) {
            clonee.setIntField(this.getIntField());
        }
        if(this.hasLongField()) {
            clonee.setLongField(this.getLongField());
        }
        if(this.hasFloatField()) {
            clonee.setFloatField(this.getFloatField());
        }
        if(this.hasDoubleField()) {
            clonee.setDoubleField(this.getDoubleField());
        }
        if(this.hasDateField()) {
            clonee.setDateField(this.getDateField());
        }
        if(this.hasCurrencyField()) {
            clonee.setCurrencyField(this.getCurrencyField());
        }
        Enumeration[] cloner_enumArrayField = this.getEnumArrayField();
        if(cloner_enumArrayField != null) {
            final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for(int i=0; i < cloner_enumArrayField.length; ++i) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else {
            clonee.setEnumArrayField(null);
        }
        IntEnumeration[] cloner_intEnumArrayField = this.getIntEnumArrayField();
        if(cloner_intEnumArrayField != null) {
            final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for(int i=0; i < cloner_intEnumArrayField.length; ++i) {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        }
        else {
            clonee.setIntEnumArrayField(null);
        }
        CharEnumeration[] cloner_charEnumArrayField = this.getCharEnumArrayField();
        if(cloner_charEnumArrayField != null) {
            final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for(int i=0; i < cloner_charEnumArrayField.length; ++i) {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        }
        else {
            clonee.setCharEnumArrayField(null);
        }
        StringEnumeration[] cloner_stringEnumArrayField = this.getStringEnumArrayField();
        if(cloner_stringEnumArrayField != null) {
            final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for(int i=0; i < cloner_stringEnumArrayField.length; ++i) {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        }
        else {
            clonee.setStringEnumArrayField(null);
        }
        boolean[] cloner_booleanArrayField = this.getBooleanArrayField();
        if(cloner_booleanArrayField != null) {
            // Primitive and value arrays are cloned, so the copy does not share the source's
            // cached array.
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        }
        else {
            clonee.clearBooleanArrayField();
        }
        byte[] cloner_byteArrayField = this.getByteArrayField();
        if(cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        }
        else {
            clonee.clearByteArrayField();
        }
        char[] cloner_charArrayField = this.getCharArrayField();
        if(cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        }
        else {
            clonee.clearCharArrayField();
        }
        short[] cloner_shortArrayField = this.getShortArrayField();
        if(cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        }
        else {
            clonee.clearShortArrayField();
        }
        int[] cloner_intArrayField = this.getIntArrayField();
        if(cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        }
        else {
            clonee.clearIntArrayField();
        }
        long[] cloner_longArrayField = this.getLongArrayField();
        if(cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        }
        else {
            clonee.clearLongArrayField();
        }
        float[] cloner_floatArrayField = this.getFloatArrayField();
        if(cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        }
        else {
            clonee.clearFloatArrayField();
        }
        double[] cloner_doubleArrayField = this.getDoubleArrayField();
        if(cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        }
        else {
            clonee.clearDoubleArrayField();
        }
        if(this.hasStringField()) {
            clonee.setStringField(this.getStringField());
        }
        String[] cloner_stringArrayField = this.getStringArrayField();
        if(cloner_stringArrayField != null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        }
        else {
            clonee.clearStringArrayField();
        }
        Date[] cloner_dateArrayField = this.getDateArrayField();
        if(cloner_dateArrayField != null) {
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        }
        else {
            clonee.clearDateArrayField();
        }
        Currency[] cloner_currencyArrayField = this.getCurrencyArrayField();
        if(cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        }
        else {
            clonee.clearCurrencyArrayField();
        }
        Child3 cloner_childField = this.getChildField();
        if(cloner_childField != null) {
            // Each child is cloned, so the copy owns its own Child3 objects.
            clonee.setChildField((Child3)cloner_childField.clone());
        }
        else {
            clonee.setChildField(null);
        }
        Child3[] cloner_childArrayField = this.getChildArrayField();
        if(cloner_childArrayField != null) {
            final Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
            for(int i=0; i < cloner_childArrayField.length; ++i) {
                // Elements are cloned; a null entry in the cached child array stays null.
                clonee_childArrayField[i] = cloner_childArrayField[i] != null ? (Child3)cloner_childArrayField[i].clone() : null;
            }
            clonee.setChildArrayField(clonee_childArrayField);
        }
        else {
            clonee.setChildArrayField(null);
        }

        //Return the clone
        return clonee;
    }

    /**
     * Creates a deep read-write copy of this message.
     * 
     * @return  The copy of this message.
     */
    public final Child2 copy()
    {
        final Child2 copy = Child2.create();
        this.copyInto(copy);
        return copy;
    }

    /**
     * Copies the content of this instance into the destination message provided.
     * 
     * @param copy  The message to copy this message content into.
     */
    public final void copyInto(final Child2 copy)
    {
        if(copy.getIsReadOnly()) {
            throw new IllegalStateException("copy target is read only");
        }
        // The source is synced first so the held child values are part of what gets copied.
        this.sync();
        // Clearing the target also clears its nested Child3 contents, and because message() below
        // replaces the whole proto state, no old field survives in the copy.
        copy.clearContent();
        if(_protoBuilder != null) {
            // The builder is cloned before building so the copy gets its own message state and
            // later edits to this instance do not reach it.
            copy.message(_protoBuilder.clone().build());
        }
        else if (_protoMessage != null) {
            // A built proto message is immutable, so the target can share it; each side then edits
            // through its own builder.
            copy.message(this.message());
        }
        else {
            // Neither a builder nor a message was present; builder() creates an empty one to copy.
            copy.message(builder().clone().build());
        }
        // The target's bitmask is brought in line with the fields it now holds.
        copy.syncFieldBitmask();
    }

    /**
     * Returns true if and only if this object is valid.
     */
    @Override
    public final boolean isValid()
    {
        // Test the child field
        if((hasChildField()) && (!getChildField().isValid())) {
            // Only the child field is validated; elements of the child array are not checked.
            return false;
        }
        return true;
    }

    /**
     * Returns all validation errors for this object, recusively, and their path(s).
     */
    @Override
    public final void getValidationErrors(final List<com.prilavia.lang.XString> results, final String errorPrefix)
    {
        // Validate our inputs
        if (results == null) {
            // A null results list is an error even when there is nothing to report.
            throw new IllegalStateException("Results list cannot be null.");
        }

        // childField
        if((hasChildField()) && (!getChildField().isValid())) {
            // The prefix grows with each nesting level, e.g. "childField." then
            // "childField.childField.".
            getChildField().getValidationErrors(results, (errorPrefix == null) ? "childField." : (errorPrefix + "childField."));
        }
    }

    /**
     * Returns a string representation of this message.
     */
    @Override
    public final String toString()
    {
        // A new formatter is made per call because SimpleDateFormat is not thread safe; dates
        // print in GMT.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if(hasEnumField())
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if(hasIntEnumField())
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        if(hasCharEnumField())
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        if(hasStringEnumField())
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        if(hasBooleanField())
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if(hasByteField())
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if(hasCharField())
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if(hasShortField())
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if(hasIntField())
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if(hasLongField())
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if(hasFloatField())
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if(hasDoubleField())
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        if(hasDateField())
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if(hasCurrencyField())
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // Array fields are always printed, as "null" when unset, unlike scalar fields, which
        // appear only when set.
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
        if(hasStringField())
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        if(hasChildField())
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
