package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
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
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

@AdmFactoryInfo(factoryClass = com.prilavia.aep.test.unit.generated.proto.Factory.class, vfid = -3, ofid = -3, typeId = 303)
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField" })
public final class ReceiverMessage3 extends RogNode implements IReceiverMessage3, IRogJsonizable, MessageReflector {

    public static final ReceiverMessage3[] EMPTY_ARRAY = new ReceiverMessage3[0];
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    ReceiverMessage3() {
        this(null, null);
    }

    ReceiverMessage3(UUID id, Model.ReceiverMessage3 protoMessage) {
        super((short)-3, (short)-3, (short)303, id, false);
        if (protoMessage != null) {
            message(protoMessage);
        }
        else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }

    public static ReceiverMessage3 create() {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage3();
    }

    public static ReceiverMessage3 create(UUID id) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage3(id);
    }

    public static ReceiverMessage3 createFromProtoMessage(Model.ReceiverMessage3 protoMessage) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage3FromProtoMessage(protoMessage);
    }

    public static ReceiverMessage3 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage3FromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ReceiverMessage3 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage3FromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ReceiverMessage3 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage3FromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ReceiverMessage3 createFrom(byte[] serializedProtoMessage) {
        return ReceiverMessage3.createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ReceiverMessage3 createFromRawJson(String json) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage3FromRawJson(json);
    }

    public static ReceiverMessage3 createFromJson(String json) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage3FromJson(json);
    }

    @JsonProperty("xRogType")
    @JsonInclude(Include.ALWAYS)
    @SuppressWarnings("unused")
    private final short getXRogType() {
        return getType();
    }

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
    }

    public final void clearContent() {
        this.clearEnumField();
        this.clearEnumWithZeroField();
        this.clearBooleanField();
        this.clearByteField();
        this.clearShortField();
        this.clearIntField();
        this.clearLongField();
        this.clearFloatField();
        this.clearDoubleField();
        this.clearDateField();
        this.clearCharField();
        this.clearCurrencyField();
        this.clearEnumArrayField();
        this.clearEnumWithZeroArrayField();
        this.clearBooleanArrayField();
        this.clearByteArrayField();
        this.clearShortArrayField();
        this.clearIntArrayField();
        this.clearLongArrayField();
        this.clearFloatArrayField();
        this.clearDoubleArrayField();
        this.clearStringField();
        this.clearPooledStringField();
        this.clearStringArrayField();
        this.clearDateArrayField();
        this.clearCharArrayField();
        this.clearCurrencyArrayField();
    }

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    public final void syncFieldBitmask() {
        if (hasBooleanField()) {
            _fieldBitmask[0] |= (1L<<2);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<2);
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= (1L<<3);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<3);
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= (1L<<4);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<4);
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= (1L<<5);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<5);
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= (1L<<6);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<6);
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= (1L<<7);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<7);
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= (1L<<8);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<8);
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= (1L<<9);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<9);
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= (1L<<10);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<10);
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= (1L<<11);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<11);
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= (1L<<21);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<21);
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= (1L<<22);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<22);
        }
    }

    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (1L<<2)) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & (1L<<3)) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & (1L<<4)) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & (1L<<5)) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & (1L<<6)) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & (1L<<7)) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & (1L<<8)) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & (1L<<9)) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & (1L<<10)) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & (1L<<11)) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & (1L<<21)) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & (1L<<22)) == 0) {
            clearPooledStringField();
        }
    }

    private Model.ReceiverMessage3 _protoMessage;
    private Model.ReceiverMessage3.Builder _protoBuilder;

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

    private final Model.ReceiverMessage3.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Model.ReceiverMessage3.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(this.getType());
            this._protoMessage = null;
            return _protoBuilder;
        }
        else {
            _protoBuilder = Model.ReceiverMessage3.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            return _protoBuilder;
        }
    }

    public final Model.ReceiverMessage3 message() {
        if (this._protoMessage != null) {
            return _protoMessage;
        }
        if (this._protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Model.ReceiverMessage3.newBuilder();
        _protoBuilder.setXRogType(this.getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    private final Model.ReceiverMessage3OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Model.ReceiverMessage3.newBuilder();
        _protoBuilder.setXRogType(this.getType());
        return _protoBuilder;
    }

    private final void message(Model.ReceiverMessage3 val) {
        this._protoMessage = val;
        this._protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    public final boolean isDirty() {
        return this._protoBuilder != null || this._protoMessage == null;
    }

    @Override
    public final Model.ReceiverMessage3 serializeToProtobuf() {
        this.sync();
        return (Model.ReceiverMessage3)getMessage();
    }

    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override
    public final ReceiverMessage3 deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.ReceiverMessage3)message);
        return this;
    }

    public final ReceiverMessage3 deserializeFromRawJson(String json) {
        try {
            clearContent();
            com.prilavia.aep.test.unit.generated.proto.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ReceiverMessage3 deserializeFromJson(String json) {
        this.deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    //
    // Methods for field EnumField
    //
    public static final int getEnumFieldFieldId() {
        return 2;
    }

    @JsonProperty("enumField")
    @Override
    public final void setEnumField(Enumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setEnumField(Model.Enumeration.valueOf(val.val));
        }
        else {
            builder().clearEnumField();
        }
    }

    @JsonProperty("enumField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final Enumeration getEnumField() {
        Model.Enumeration val = this.messageOrBuilder().hasEnumField() ? this.messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    @Override
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        return this.messageOrBuilder().hasEnumField();
    }

    //
    // Methods for field EnumWithZeroField
    //
    public static final int getEnumWithZeroFieldFieldId() {
        return 4;
    }

    @JsonProperty("enumWithZeroField")
    @Override
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
        }
        else {
            builder().clearEnumWithZeroField();
        }
    }

    @JsonProperty("enumWithZeroField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final EnumerationWithZero getEnumWithZeroField() {
        Model.EnumerationWithZero val = this.messageOrBuilder().hasEnumWithZeroField() ? this.messageOrBuilder().getEnumWithZeroField() : null;
        return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
    }

    @Override
    public final void clearEnumWithZeroField() {
        builder().clearEnumWithZeroField();
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return this.messageOrBuilder().hasEnumWithZeroField();
    }

    //
    // Methods for field BooleanField
    //
    public static final int getBooleanFieldFieldId() {
        return 6;
    }

    @JsonProperty("booleanField")
    @Override
    public final void setBooleanField(boolean val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setBooleanField(val);
    }

    @JsonProperty("booleanField")
    @JsonInclude(Include.ALWAYS)
    @Override
    public final boolean getBooleanField() {
        return this.messageOrBuilder().hasBooleanField() ? this.messageOrBuilder().getBooleanField() : false;
    }

    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    @Override
    public final boolean hasBooleanField() {
        return this.messageOrBuilder().hasBooleanField();
    }

    //
    // Methods for field ByteField
    //
    public static final int getByteFieldFieldId() {
        return 8;
    }

    @JsonProperty("byteField")
    @Override
    public final void setByteField(byte val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setByteField(val);
    }

    @JsonProperty("byteField")
    @JsonInclude(Include.ALWAYS)
    @Override
    public final byte getByteField() {
        return this.messageOrBuilder().hasByteField() ? (byte)this.messageOrBuilder().getByteField() : 0;
    }

    @Override
    public final void clearByteField() {
        builder().clearByteField();
    }

    @Override
    public final boolean hasByteField() {
        return this.messageOrBuilder().hasByteField();
    }

    //
    // Methods for field ShortField
    //
    public static final int getShortFieldFieldId() {
        return 10;
    }

    @JsonProperty("shortField")
    @Override
    public final void setShortField(short val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setShortField(val);
    }

    @JsonProperty("shortField")
    @JsonInclude(Include.ALWAYS)
    @Override
    public final short getShortField() {
        return this.messageOrBuilder().hasShortField() ? (short)this.messageOrBuilder().getShortField() : 0;
    }

    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }

    @Override
    public final boolean hasShortField() {
        return this.messageOrBuilder().hasShortField();
    }

    //
    // Methods for field IntField
    //
    public static final int getIntFieldFieldId() {
        return 12;
    }

    @JsonProperty("intField")
    @Override
    public final void setIntField(int val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setIntField(val);
    }

    @JsonProperty("intField")
    @JsonInclude(Include.ALWAYS)
    @Override
    public final int getIntField() {
        return this.messageOrBuilder().hasIntField() ? this.messageOrBuilder().getIntField() : 0;
    }

    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }

    @Override
    public final boolean hasIntField() {
        return this.messageOrBuilder().hasIntField();
    }

    //
    // Methods for field LongField
    //
    public static final int getLongFieldFieldId() {
        return 14;
    }

    @JsonProperty("longField")
    @Override
    public final void setLongField(long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setLongField(val);
    }

    @JsonProperty("longField")
    @JsonInclude(Include.ALWAYS)
    @Override
    public final long getLongField() {
        return this.messageOrBuilder().hasLongField() ? this.messageOrBuilder().getLongField() : 0L;
    }

    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }

    @Override
    public final boolean hasLongField() {
        return this.messageOrBuilder().hasLongField();
    }

    //
    // Methods for field FloatField
    //
    public static final int getFloatFieldFieldId() {
        return 16;
    }

    @JsonProperty("floatField")
    @Override
    public final void setFloatField(float val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setFloatField(val);
    }

    @JsonProperty("floatField")
    @JsonInclude(Include.ALWAYS)
    @Override
    public final float getFloatField() {
        return this.messageOrBuilder().hasFloatField() ? this.messageOrBuilder().getFloatField() : 0f;
    }

    @Override
    public final void clearFloatField() {
        builder().clearFloatField();
    }

    @Override
    public final boolean hasFloatField() {
        return this.messageOrBuilder().hasFloatField();
    }

    //
    // Methods for field DoubleField
    //
    public static final int getDoubleFieldFieldId() {
        return 18;
    }

    @JsonProperty("doubleField")
    @Override
    public final void setDoubleField(double val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setDoubleField(val);
    }

    @JsonProperty("doubleField")
    @JsonInclude(Include.ALWAYS)
    @Override
    public final double getDoubleField() {
        return this.messageOrBuilder().hasDoubleField() ? this.messageOrBuilder().getDoubleField() : 0.0;
    }

    @Override
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    @Override
    public final boolean hasDoubleField() {
        return this.messageOrBuilder().hasDoubleField();
    }

    //
    // Methods for field DateField
    //
    public static final int getDateFieldFieldId() {
        return 28;
    }

    @JsonProperty("dateField")
    @Override
    public final void setDateField(Date val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setDateField(val.getTime());
        }
        else {
            builder().clearDateField();
        }
    }

    @JsonProperty("dateField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final Date getDateField() {
        return (this.messageOrBuilder().hasDateField() ? new Date(this.messageOrBuilder().getDateField()) : null);
    }

    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val >= 0) {
            builder().setDateField(val);
        }
        else {
            builder().clearDateField();
        }
    }

    @Override
    public final long getDateFieldAsTimestamp() {
        return (this.messageOrBuilder().hasDateField() ? this.messageOrBuilder().getDateField() : -1L);
    }

    @Override
    public final void clearDateField() {
        builder().clearDateField();
    }

    @Override
    public final boolean hasDateField() {
        return this.messageOrBuilder().hasDateField();
    }

    //
    // Methods for field CharField
    //
    public static final int getCharFieldFieldId() {
        return 30;
    }

    @JsonProperty("charField")
    @Override
    public final void setCharField(char val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setCharField(val);
    }

    @JsonProperty("charField")
    @JsonInclude(Include.ALWAYS)
    @Override
    public final char getCharField() {
        return this.messageOrBuilder().hasCharField() ? (char)this.messageOrBuilder().getCharField() : '\u0000';
    }

    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }

    @Override
    public final boolean hasCharField() {
        return this.messageOrBuilder().hasCharField();
    }

    //
    // Methods for field CurrencyField
    //
    public static final int getCurrencyFieldFieldId() {
        return 32;
    }

    @JsonProperty("currencyField")
    @Override
    public final void setCurrencyField(Currency val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setCurrencyField(val.getCurrencyCode());
        }
        else {
            builder().clearCurrencyField();
        }
    }

    @JsonProperty("currencyField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final Currency getCurrencyField() {
        return (this.messageOrBuilder().hasCurrencyField() ? Currency.getInstance(this.messageOrBuilder().getCurrencyField()) : null);
    }

    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    @Override
    public final boolean hasCurrencyField() {
        return this.messageOrBuilder().hasCurrencyField();
    }

    //
    // Methods for field EnumArrayField
    //
    public static final int getEnumArrayFieldFieldId() {
        return 3;
    }

    @JsonProperty("enumArrayField")
    @Override
    public final void setEnumArrayField(Enumeration[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrEnumArrayField = val;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i=0; i<val.length; i++) {
                if (val[i] != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @JsonIgnore
    @Override
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField((Enumeration[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        if (val instanceof XArrayIterator<?>) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<Enumeration> ai = (XArrayIterator<Enumeration>)val;
            vArray = ai.array();
            if (vArray.length != ai.length()) {
                vArray = new Enumeration[ai.length()];
                System.arraycopy(ai.array(), ai.offset(), vArray, 0, ai.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    @Override
    public final void addEnumArrayField(Enumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            return;
        }
        Enumeration[] vArray;
        getEnumArrayField();
        if (this._usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new Enumeration[this._usrEnumArrayField.length+1];
            System.arraycopy(this._usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    @Override
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i=0; i<val.size(); i++) {
                final Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    @JsonProperty("enumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final Enumeration[] getEnumArrayField() {
        if (this._usrEnumArrayField == null && this.messageOrBuilder().getEnumArrayFieldCount() > 0) {
            this._usrEnumArrayField = new Enumeration[this.messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (Model.Enumeration val : this.messageOrBuilder().getEnumArrayFieldList()) {
                this._usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return this._usrEnumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return (val != null ? val : Enumeration.EMPTY_ARRAY);
    }

    @JsonIgnore
    @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (this._usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(this._usrEnumArrayField.length);
            for (int i=0; i<this._usrEnumArrayField.length; i++) {
                list.add(this._usrEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    @Override
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        this._usrEnumArrayField = null;
    }

    //
    // Methods for field EnumWithZeroArrayField
    //
    public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }

    @JsonProperty("enumWithZeroArrayField")
    @Override
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrEnumWithZeroArrayField = val;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i=0; i<val.length; i++) {
                if (val[i] != null) {
                    builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
                }
            }
        }
    }

    @JsonIgnore
    @Override
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumWithZeroArrayField((EnumerationWithZero[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
        EnumerationWithZero[] vArray;
        if (val instanceof XArrayIterator<?>) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<EnumerationWithZero> ai = (XArrayIterator<EnumerationWithZero>)val;
            vArray = ai.array();
            if (vArray.length != ai.length()) {
                vArray = new EnumerationWithZero[ai.length()];
                System.arraycopy(ai.array(), ai.offset(), vArray, 0, ai.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }

    @JsonIgnore
    @Override
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            return;
        }
        EnumerationWithZero[] vArray;
        getEnumWithZeroArrayField();
        if (this._usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        }
        else {
            vArray = new EnumerationWithZero[this._usrEnumWithZeroArrayField.length+1];
            System.arraycopy(this._usrEnumWithZeroArrayField, 0, vArray, 0, this._usrEnumWithZeroArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    @JsonIgnore
    @Override
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrEnumWithZeroArrayField = null;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i=0; i<val.size(); i++) {
                final EnumerationWithZero v = val.get(i);
                if (v != null) {
                    builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
                }
            }
        }
    }

    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        if (this._usrEnumWithZeroArrayField == null && this.messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
            this._usrEnumWithZeroArrayField = new EnumerationWithZero[this.messageOrBuilder().getEnumWithZeroArrayFieldCount()];
            int i = 0;
            for (Model.EnumerationWithZero val : this.messageOrBuilder().getEnumWithZeroArrayFieldList()) {
                this._usrEnumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
            }
        }
        return this._usrEnumWithZeroArrayField;
    }

    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return (val != null ? val : EnumerationWithZero.EMPTY_ARRAY);
    }

    @JsonIgnore
    @Override
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (this._usrEnumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(this._usrEnumWithZeroArrayField.length);
            for (int i=0; i<this._usrEnumWithZeroArrayField.length; i++) {
                list.add(this._usrEnumWithZeroArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }

    @JsonIgnore
    @Override
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(this.getEnumWithZeroArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumWithZeroArrayField() {
        builder().clearEnumWithZeroArrayField();
        this._usrEnumWithZeroArrayField = null;
    }

    //
    // Methods for field BooleanArrayField
    //
    public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }

    @JsonProperty("booleanArrayField")
    @Override
    public final void setBooleanArrayField(boolean[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrBooleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null) {
            for (boolean v : val) {
                builder().addBooleanArrayField(new Boolean(v));
            }
        }
    }

    @JsonIgnore
    @Override
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setBooleanArrayField((boolean[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if (val instanceof XBooleanArrayIterator) {
            final XBooleanArrayIterator ai = (XBooleanArrayIterator)val;
            boolean[] vArray = ai.array();
            if (vArray.length != ai.length()) {
                vArray = new boolean[ai.length()];
                System.arraycopy(ai.array(), ai.offset(), vArray, 0, ai.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                final boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    public final void addBooleanArrayField(boolean v) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrBooleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    @JsonProperty("booleanArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final boolean[] getBooleanArrayField() {
        if (this._usrBooleanArrayField == null && this.messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            this._usrBooleanArrayField = new boolean[this.messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (Boolean val : this.messageOrBuilder().getBooleanArrayFieldList()) {
                this._usrBooleanArrayField[i++] = val;
            }
        }
        return this._usrBooleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY);
    }

    @JsonIgnore
    @Override
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        this._usrBooleanArrayField = null;
    }

    //
    // Methods for field ByteArrayField
    //
    public static final int getByteArrayFieldFieldId() {
        return 9;
    }

    @JsonProperty("byteArrayField")
    @Override
    public final void setByteArrayField(byte[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrByteArrayField = val;
        builder().clearByteArrayField();
        if (val != null) {
            for (byte v : val) {
                builder().addByteArrayField(new Integer(v));
            }
        }
    }

    @JsonIgnore
    @Override
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setByteArrayField((byte[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof XByteArrayIterator) {
            final XByteArrayIterator ai = (XByteArrayIterator)val;
            byte[] vArray = ai.array();
            if (vArray.length != ai.length()) {
                vArray = new byte[ai.length()];
                System.arraycopy(ai.array(), ai.offset(), vArray, 0, ai.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrByteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                final byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    public final void addByteArrayField(byte v) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    @JsonProperty("byteArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final byte[] getByteArrayField() {
        if (this._usrByteArrayField == null && this.messageOrBuilder().getByteArrayFieldCount() > 0) {
            this._usrByteArrayField = new byte[this.messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : this.messageOrBuilder().getByteArrayFieldList()) {
                this._usrByteArrayField[i++] = val.byteValue();
            }
        }
        return this._usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY);
    }

    @JsonIgnore
    @Override
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        this._usrByteArrayField = null;
    }

    //
    // Methods for field ShortArrayField
    //
    public static final int getShortArrayFieldFieldId() {
        return 11;
    }

    @JsonProperty("shortArrayField")
    @Override
    public final void setShortArrayField(short[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrShortArrayField = val;
        builder().clearShortArrayField();
        if (val != null) {
            for (short v : val) {
                builder().addShortArrayField(new Integer(v));
            }
        }
    }

    @JsonIgnore
    @Override
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setShortArrayField((short[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof XShortArrayIterator) {
            final XShortArrayIterator ai = (XShortArrayIterator)val;
            short[] vArray = ai.array();
            if (vArray.length != ai.length()) {
                vArray = new short[ai.length()];
                System.arraycopy(ai.array(), ai.offset(), vArray, 0, ai.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrShortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                final short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    public final void addShortArrayField(short v) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    @JsonProperty("shortArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final short[] getShortArrayField() {
        if (this._usrShortArrayField == null && this.messageOrBuilder().getShortArrayFieldCount() > 0) {
            this._usrShortArrayField = new short[this.messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : this.messageOrBuilder().getShortArrayFieldList()) {
                this._usrShortArrayField[i++] = val.shortValue();
            }
        }
        return this._usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY);
    }

    @JsonIgnore
    @Override
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        this._usrShortArrayField = null;
    }

    //
    // Methods for field IntArrayField
    //
    public static final int getIntArrayFieldFieldId() {
        return 13;
    }

    @JsonProperty("intArrayField")
    @Override
    public final void setIntArrayField(int[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrIntArrayField = val;
        builder().clearIntArrayField();
        if (val != null) {
            for (int v : val) {
                builder().addIntArrayField(new Integer(v));
            }
        }
    }

    @JsonIgnore
    @Override
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntArrayField((int[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof XIntArrayIterator) {
            final XIntArrayIterator ai = (XIntArrayIterator)val;
            int[] vArray = ai.array();
            if (vArray.length != ai.length()) {
                vArray = new int[ai.length()];
                System.arraycopy(ai.array(), ai.offset(), vArray, 0, ai.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrIntArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                final int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    public final void addIntArrayField(int v) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    @JsonProperty("intArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final int[] getIntArrayField() {
        if (this._usrIntArrayField == null && this.messageOrBuilder().getIntArrayFieldCount() > 0) {
            this._usrIntArrayField = new int[this.messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : this.messageOrBuilder().getIntArrayFieldList()) {
                this._usrIntArrayField[i++] = val.intValue();
            }
        }
        return this._usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_INT_ARRAY);
    }

    @JsonIgnore
    @Override
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        this._usrIntArrayField = null;
    }

    //
    // Methods for field LongArrayField
    //
    public static final int getLongArrayFieldFieldId() {
        return 15;
    }

    @JsonProperty("longArrayField")
    @Override
    public final void setLongArrayField(long[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrLongArrayField = val;
        builder().clearLongArrayField();
        if (val != null) {
            for (long v : val) {
                builder().addLongArrayField(new Long(v));
            }
        }
    }

    @JsonIgnore
    @Override
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setLongArrayField((long[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof XLongArrayIterator) {
            final XLongArrayIterator ai = (XLongArrayIterator)val;
            long[] vArray = ai.array();
            if (vArray.length != ai.length()) {
                vArray = new long[ai.length()];
                System.arraycopy(ai.array(), ai.offset(), vArray, 0, ai.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrLongArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                final long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    public final void addLongArrayField(long v) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    @JsonProperty("longArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final long[] getLongArrayField() {
        if (this._usrLongArrayField == null && this.messageOrBuilder().getLongArrayFieldCount() > 0) {
            this._usrLongArrayField = new long[this.messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : this.messageOrBuilder().getLongArrayFieldList()) {
                this._usrLongArrayField[i++] = val.longValue();
            }
        }
        return this._usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY);
    }

    @JsonIgnore
    @Override
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        this._usrLongArrayField = null;
    }

    //
    // Methods for field FloatArrayField
    //
    public static final int getFloatArrayFieldFieldId() {
        return 17;
    }

    @JsonProperty("floatArrayField")
    @Override
    public final void setFloatArrayField(float[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrFloatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null) {
            for (float v : val) {
                builder().addFloatArrayField(new Float(v));
            }
        }
    }

    @JsonIgnore
    @Override
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setFloatArrayField((float[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof XFloatArrayIterator) {
            final XFloatArrayIterator ai = (XFloatArrayIterator)val;
            float[] vArray = ai.array();
            if (vArray.length != ai.length()) {
                vArray = new float[ai.length()];
                System.arraycopy(ai.array(), ai.offset(), vArray, 0, ai.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                final float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    public final void addFloatArrayField(float v) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @JsonProperty("floatArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final float[] getFloatArrayField() {
        if (this._usrFloatArrayField == null && this.messageOrBuilder().getFloatArrayFieldCount() > 0) {
            this._usrFloatArrayField = new float[this.messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : this.messageOrBuilder().getFloatArrayFieldList()) {
                this._usrFloatArrayField[i++] = val.floatValue();
            }
        }
        return this._usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY);
    }

    @JsonIgnore
    @Override
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        this._usrFloatArrayField = null;
    }

    //
    // Methods for field DoubleArrayField
    //
    public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }

    @JsonProperty("doubleArrayField")
    @Override
    public final void setDoubleArrayField(double[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrDoubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null) {
            for (double v : val) {
                builder().addDoubleArrayField(new Double(v));
            }
        }
    }

    @JsonIgnore
    @Override
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField((double[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof XDoubleArrayIterator) {
            final XDoubleArrayIterator ai = (XDoubleArrayIterator)val;
            double[] vArray = ai.array();
            if (vArray.length != ai.length()) {
                vArray = new double[ai.length()];
                System.arraycopy(ai.array(), ai.offset(), vArray, 0, ai.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                final double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    public final void addDoubleArrayField(double v) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @JsonProperty("doubleArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final double[] getDoubleArrayField() {
        if (this._usrDoubleArrayField == null && this.messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            this._usrDoubleArrayField = new double[this.messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (Double val : this.messageOrBuilder().getDoubleArrayFieldList()) {
                this._usrDoubleArrayField[i++] = val.doubleValue();
            }
        }
        return this._usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY);
    }

    @JsonIgnore
    @Override
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        this._usrDoubleArrayField = null;
    }

    //
    // Methods for field StringField
    //
    public static final int getStringFieldFieldId() {
        return 20;
    }

    @JsonProperty("stringField")
    @Override
    public final void setStringField(String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setStringField(val);
        }
        else {
            builder().clearStringField();
        }
    }

    @JsonProperty("stringField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final String getStringField() {
        return this.messageOrBuilder().hasStringField() ? this.messageOrBuilder().getStringField() : null;
    }

    @JsonIgnore
    @Override
    public final void lendStringField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setStringField((String)null);
        }
        else if (val.isImmutable()) {
            this.setStringField(val.getValue());
        }
        else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @JsonIgnore
    @Override
    public final void setStringFieldFrom(long val) {
        this.setStringField(String.valueOf(val));
    }

    @JsonIgnore
    @Override
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = this.getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    @JsonIgnore
    @Override
    public final void setStringFieldFrom(XString val) {
        this.setStringField((val != null ? val.getValue() : null));
    }

    @JsonIgnore
    @Override
    public final void getStringFieldTo(XString val) {
        val.setValue(this.getStringField());
    }

    @JsonIgnore
    @Override
    public final XString getStringFieldUnsafe() {
        return XString.create(this.getStringField());
    }

    @Override
    public final void clearStringField() {
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField() {
        return this.messageOrBuilder().hasStringField();
    }

    //
    // Methods for field PooledStringField
    //
    public static final int getPooledStringFieldFieldId() {
        return 32718;
    }

    @JsonProperty("pooledStringField")
    @Override
    public final void setPooledStringField(String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setPooledStringField(val);
        }
        else {
            builder().clearPooledStringField();
        }
    }

    @JsonProperty("pooledStringField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final String getPooledStringField() {
        return this.messageOrBuilder().hasPooledStringField() ? this.messageOrBuilder().getPooledStringField() : null;
    }

    @JsonIgnore
    @Override
    public final void lendPooledStringField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setPooledStringField((String)null);
        }
        else if (val.isImmutable()) {
            this.setPooledStringField(val.getValue());
        }
        else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(long val) {
        this.setPooledStringField(String.valueOf(val));
    }

    @JsonIgnore
    @Override
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = this.getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(XString val) {
        this.setPooledStringField((val != null ? val.getValue() : null));
    }

    @JsonIgnore
    @Override
    public final void getPooledStringFieldTo(XString val) {
        val.setValue(this.getPooledStringField());
    }

    @JsonIgnore
    @Override
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(this.getPooledStringField());
    }

    @Override
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }

    @Override
    public final boolean hasPooledStringField() {
        return this.messageOrBuilder().hasPooledStringField();
    }

    //
    // Methods for field StringArrayField
    //
    public static final int getStringArrayFieldFieldId() {
        return 21;
    }

    @JsonProperty("stringArrayField")
    @Override
    public final void setStringArrayField(String[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.length > 0) {
            for (int i=0; i<val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        this._usrStringArrayField = val;
        builder().clearStringArrayField();
        if (val != null) {
            for (String v : val) {
                builder().addStringArrayField(new String(v));
            }
        }
    }

    @JsonIgnore
    @Override
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField((String[])null);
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
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if (val instanceof XStringArrayIterator) {
            final XStringArrayIterator ai = (XStringArrayIterator)val;
            String[] vArray = ai.array();
            if (vArray.length != ai.length()) {
                vArray = new String[ai.length()];
                System.arraycopy(ai.array(), ai.offset(), vArray, 0, ai.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrStringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                final String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    public final void addStringArrayField(String v) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        this._usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @JsonProperty("stringArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final String[] getStringArrayField() {
        if (this._usrStringArrayField == null && this.messageOrBuilder().getStringArrayFieldCount() > 0) {
            this._usrStringArrayField = new String[this.messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : this.messageOrBuilder().getStringArrayFieldList()) {
                this._usrStringArrayField[i++] = val;
            }
        }
        return this._usrStringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY);
    }

    @JsonIgnore
    @Override
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(this.getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        this._usrStringArrayField = null;
    }

    //
    // Methods for field DateArrayField
    //
    public static final int getDateArrayFieldFieldId() {
        return 29;
    }

    @JsonProperty("dateArrayField")
    @Override
    public final void setDateArrayField(Date[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.length > 0) {
            for (int i=0; i<val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        this._usrDateArrayField = val;
        builder().clearDateArrayField();
        if (val != null) {
            for (Date v : val) {
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    @JsonIgnore
    @Override
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField((Date[])null);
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
        if (val instanceof XDateArrayIterator) {
            final XDateArrayIterator ai = (XDateArrayIterator)val;
            Date[] vArray = ai.array();
            if (vArray.length != ai.length()) {
                vArray = new Date[ai.length()];
                System.arraycopy(ai.array(), ai.offset(), vArray, 0, ai.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrDateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                final Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    public final void addDateArrayField(Date v) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        this._usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @JsonProperty("dateArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final Date[] getDateArrayField() {
        if (this._usrDateArrayField == null && this.messageOrBuilder().getDateArrayFieldCount() > 0) {
            this._usrDateArrayField = new Date[this.messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : this.messageOrBuilder().getDateArrayFieldList()) {
                this._usrDateArrayField[i++] = new Date(val);
            }
        }
        return this._usrDateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY);
    }

    @JsonIgnore
    @Override
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(this.getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        this._usrDateArrayField = null;
    }

    //
    // Methods for field CharArrayField
    //
    public static final int getCharArrayFieldFieldId() {
        return 31;
    }

    @JsonProperty("charArrayField")
    @Override
    public final void setCharArrayField(char[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrCharArrayField = val;
        builder().clearCharArrayField();
        if (val != null) {
            for (char v : val) {
                builder().addCharArrayField(new Integer(v));
            }
        }
    }

    @JsonIgnore
    @Override
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharArrayField((char[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof XCharArrayIterator) {
            final XCharArrayIterator ai = (XCharArrayIterator)val;
            char[] vArray = ai.array();
            if (vArray.length != ai.length()) {
                vArray = new char[ai.length()];
                System.arraycopy(ai.array(), ai.offset(), vArray, 0, ai.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrCharArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                final char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    public final void addCharArrayField(char v) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    @JsonProperty("charArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final char[] getCharArrayField() {
        if (this._usrCharArrayField == null && this.messageOrBuilder().getCharArrayFieldCount() > 0) {
            this._usrCharArrayField = new char[this.messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : this.messageOrBuilder().getCharArrayFieldList()) {
                this._usrCharArrayField[i++] = (char)val.shortValue();
            }
        }
        return this._usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY);
    }

    @JsonIgnore
    @Override
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        this._usrCharArrayField = null;
    }

    //
    // Methods for field CurrencyArrayField
    //
    public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }

    @JsonProperty("currencyArrayField")
    @Override
    public final void setCurrencyArrayField(Currency[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.length > 0) {
            for (int i=0; i<val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        this._usrCurrencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null) {
            for (Currency v : val) {
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    @JsonIgnore
    @Override
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField((Currency[])null);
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
        if (val instanceof XArrayIterator<?>) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<Currency> ai = (XArrayIterator<Currency>)val;
            Currency[] vArray = ai.array();
            if (vArray.length != ai.length()) {
                vArray = new Currency[ai.length()];
                System.arraycopy(ai.array(), ai.offset(), vArray, 0, ai.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                final Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    public final void addCurrencyArrayField(Currency v) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        this._usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonProperty("currencyArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final Currency[] getCurrencyArrayField() {
        if (this._usrCurrencyArrayField == null && this.messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            this._usrCurrencyArrayField = new Currency[this.messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : this.messageOrBuilder().getCurrencyArrayFieldList()) {
                this._usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return this._usrCurrencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY);
    }

    @JsonIgnore
    @Override
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(this.getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        this._usrCurrencyArrayField = null;
    }

    @Override
    public final byte[] serializeToByteArray() {
        this.sync();
        return message().toByteArray();
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        this.sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);

        try {
            PktPacket packet = PktFactory.getInstance().createPacket(0x101);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final ReceiverMessage3 deserializeFromByteArray(byte[] array) {
        Model.ReceiverMessage3 val;
        try {
            val = Model.ReceiverMessage3.parseFrom(array);
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final ReceiverMessage3 deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        Model.ReceiverMessage3 val;
        try {
            val = Model.ReceiverMessage3.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (InvalidProtocolBufferException e) {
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
    public final ReceiverMessage3 deserializeFromPacket(PktPacket packet) {
        Model.ReceiverMessage3 val;
        try {
            val = Model.ReceiverMessage3.parseFrom(packet.getBody().getBuffer().inputStream(0));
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
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final ReceiverMessage3 copy() {
        ReceiverMessage3 copy = ReceiverMessage3.create();
        this.copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(ReceiverMessage3 copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }

        if (this.hasEnumField()) {
            copy.setEnumField(this.getEnumField());
        }
        else {
            copy.clearEnumField();
        }

        if (this.hasEnumWithZeroField()) {
            copy.setEnumWithZeroField(this.getEnumWithZeroField());
        }
        else {
            copy.clearEnumWithZeroField();
        }

        if (this.hasBooleanField()) {
            copy.setBooleanField(this.getBooleanField());
        }
        else {
            copy.clearBooleanField();
        }

        if (this.hasByteField()) {
            copy.setByteField(this.getByteField());
        }
        else {
            copy.clearByteField();
        }

        if (this.hasShortField()) {
            copy.setShortField(this.getShortField());
        }
        else {
            copy.clearShortField();
        }

        if (this.hasIntField()) {
            copy.setIntField(this.getIntField());
        }
        else {
            copy.clearIntField();
        }

        if (this.hasLongField()) {
            copy.setLongField(this.getLongField());
        }
        else {
            copy.clearLongField();
        }

        if (this.hasFloatField()) {
            copy.setFloatField(this.getFloatField());
        }
        else {
            copy.clearFloatField();
        }

        if (this.hasDoubleField()) {
            copy.setDoubleField(this.getDoubleField());
        }
        else {
            copy.clearDoubleField();
        }

        if (this.hasDateField()) {
            copy.setDateField(this.getDateField());
        }
        else {
            copy.clearDateField();
        }

        if (this.hasCharField()) {
            copy.setCharField(this.getCharField());
        }
        else {
            copy.clearCharField();
        }

        if (this.hasCurrencyField()) {
            copy.setCurrencyField(this.getCurrencyField());
        }
        else {
            copy.clearCurrencyField();
        }

        Enumeration[] copier_enumArrayField = this.getEnumArrayField();
        if (copier_enumArrayField != null) {
            Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i=0; i<copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else {
            copy.setEnumArrayField((Enumeration[])null);
        }

        EnumerationWithZero[] copier_enumWithZeroArrayField = this.getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i=0; i<copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        }
        else {
            copy.setEnumWithZeroArrayField((EnumerationWithZero[])null);
        }

        boolean[] copier_booleanArrayField = this.getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        }
        else {
            copy.clearBooleanArrayField();
        }

        byte[] copier_byteArrayField = this.getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        }
        else {
            copy.clearByteArrayField();
        }

        short[] copier_shortArrayField = this.getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        }
        else {
            copy.clearShortArrayField();
        }

        int[] copier_intArrayField = this.getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        }
        else {
            copy.clearIntArrayField();
        }

        long[] copier_longArrayField = this.getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        }
        else {
            copy.clearLongArrayField();
        }

        float[] copier_floatArrayField = this.getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        }
        else {
            copy.clearFloatArrayField();
        }

        double[] copier_doubleArrayField = this.getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        }
        else {
            copy.clearDoubleArrayField();
        }

        if (this.hasStringField()) {
            copy.setStringField(this.getStringField());
        }
        else {
            copy.clearStringField();
        }

        if (this.hasPooledStringField()) {
            copy.setPooledStringField(this.getPooledStringField());
        }
        else {
            copy.clearPooledStringField();
        }

        String[] copier_stringArrayField = this.getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        }
        else {
            copy.clearStringArrayField();
        }

        Date[] copier_dateArrayField = this.getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        }
        else {
            copy.clearDateArrayField();
        }

        char[] copier_charArrayField = this.getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        }
        else {
            copy.clearCharArrayField();
        }

        Currency[] copier_currencyArrayField = this.getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        }
        else {
            copy.clearCurrencyArrayField();
        }

        this.copyCopyableFieldsToCopy(copy);
    }

    @Override
    public boolean needsSync() {
        return false;
    }

    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        Class<?> fieldType = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (fieldType == null || fieldType.isArray()) {
            return false;
        }
        else if (fieldType.isEnum() || fieldType.isPrimitive()) {
            return true;
        }
        else if (fieldType == Date.class ||
            fieldType == Currency.class ||
            fieldType == String.class ||
            XString.class.isAssignableFrom(fieldType)
        ) {
            return true;
        }
        else {
            return false;
        }
    }

    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return this.getFieldValueAsString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length == 1) {
            RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
                else {
                    return null;
                }
            }
            else {
                return null;
            }
        }
        else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null ? null : String.valueOf(object));
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return this.getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length == 1) {
            RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
                else {
                    return null;
                }
            }
            else {
                return null;
            }
        }
        else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null ? null : XString.create(object.toString()));
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return this.appendFieldValueTo(message, name.split("\\."), target);
    }

    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length == 1) {
            RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            else {
                return false;
            }
        }
        else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    public final PktPacket serialize() {
        return this.serializeToPacket();
    }

    @Override
    public final ReceiverMessage3 deserialize(PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();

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
        DateFormat dateFormat = new SimpleDateFormat( "yyyyMMdd-HH:mm:ss.SSS" );
        dateFormat.setTimeZone( TimeZone.getTimeZone( "GMT" ) );
        mapper.setDateFormat( dateFormat );
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null ? "metadata" : metadataObjectName)).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append((payloadObjectName == null ? "data" : payloadObjectName)).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "enumField", this.getEnumField());
        visitField(visitor, "enumWithZeroField", this.getEnumWithZeroField());
        visitField(visitor, "booleanField", this.getBooleanField());
        visitField(visitor, "byteField", this.getByteField());
        visitField(visitor, "shortField", this.getShortField());
        visitField(visitor, "intField", this.getIntField());
        visitField(visitor, "longField", this.getLongField());
        visitField(visitor, "floatField", this.getFloatField());
        visitField(visitor, "doubleField", this.getDoubleField());
        visitField(visitor, "dateField", this.getDateField());
        visitField(visitor, "charField", this.getCharField());
        visitField(visitor, "currencyField", this.getCurrencyField());
        visitField(visitor, "enumArrayField", this.getEnumArrayField());
        visitField(visitor, "enumWithZeroArrayField", this.getEnumWithZeroArrayField());
        visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
        visitField(visitor, "byteArrayField", this.getByteArrayField());
        visitField(visitor, "shortArrayField", this.getShortArrayField());
        visitField(visitor, "intArrayField", this.getIntArrayField());
        visitField(visitor, "longArrayField", this.getLongArrayField());
        visitField(visitor, "floatArrayField", this.getFloatArrayField());
        visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
        visitField(visitor, "stringField", this.getStringField());
        visitField(visitor, "pooledStringField", this.getPooledStringField());
        visitField(visitor, "stringArrayField", this.getStringArrayField());
        visitField(visitor, "dateArrayField", this.getDateArrayField());
        visitField(visitor, "charArrayField", this.getCharArrayField());
        visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat( "yyyyMMdd-HH:mm:ss.SSS" );
        dateFormat.setTimeZone( TimeZone.getTimeZone( "GMT" ) );

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");

        int count = 0;
        if (this.hasEnumField()) {
            builder.append(0 == count++ ? "" : ",").append("EnumField=").append(this.getEnumField());
        }
        if (this.hasEnumWithZeroField()) {
            builder.append(0 == count++ ? "" : ",").append("EnumWithZeroField=").append(this.getEnumWithZeroField());
        }
        if (this.hasBooleanField()) {
            builder.append(0 == count++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        }
        if (this.hasByteField()) {
            builder.append(0 == count++ ? "" : ",").append("ByteField=").append(this.getByteField());
        }
        if (this.hasShortField()) {
            builder.append(0 == count++ ? "" : ",").append("ShortField=").append(this.getShortField());
        }
        if (this.hasIntField()) {
            builder.append(0 == count++ ? "" : ",").append("IntField=").append(this.getIntField());
        }
        if (this.hasLongField()) {
            builder.append(0 == count++ ? "" : ",").append("LongField=").append(this.getLongField());
        }
        if (this.hasFloatField()) {
            builder.append(0 == count++ ? "" : ",").append("FloatField=").append(this.getFloatField());
        }
        if (this.hasDoubleField()) {
            builder.append(0 == count++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        }
        if (this.hasDateField()) {
            builder.append(0 == count++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
        }
        if (this.hasCharField()) {
            builder.append(0 == count++ ? "" : ",").append("CharField=").append(this.getCharField());
        }
        if (this.hasCurrencyField()) {
            builder.append(0 == count++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        }
        builder.append(0 == count++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));
        builder.append(0 == count++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(this.getEnumWithZeroArrayField()));
        builder.append(0 == count++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(this.getBooleanArrayField()));
        builder.append(0 == count++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(this.getByteArrayField()));
        builder.append(0 == count++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(this.getShortArrayField()));
        builder.append(0 == count++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));
        builder.append(0 == count++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(this.getLongArrayField()));
        builder.append(0 == count++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(this.getFloatArrayField()));
        builder.append(0 == count++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(this.getDoubleArrayField()));
        if (this.hasStringField()) {
            builder.append(0 == count++ ? "" : ",").append("StringField=").append(this.getStringField());
        }
        if (this.hasPooledStringField()) {
            builder.append(0 == count++ ? "" : ",").append("PooledStringField=").append(this.getPooledStringField());
        }
        builder.append(0 == count++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(this.getStringArrayField()));
        builder.append(0 == count++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(this.getDateArrayField()));
        builder.append(0 == count++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(this.getCharArrayField()));
        builder.append(0 == count++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(this.getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

    private static final RogField<ReceiverMessage3, Enumeration> _accEnumField = new RogField<ReceiverMessage3, Enumeration>(0L, "enumField", ReceiverMessage3.class, "enumField", Enumeration.class, null) {
        @Override
        public final void setValue(ReceiverMessage3 node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            }
            else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue(ReceiverMessage3 node) {
            return node.getEnumField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
            if (!node.hasEnumField()) return false;

            Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            else {
                return false;
            }
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasEnumField();
        }

        private static final long serialVersionUID = 1L;
    };
    private static final RogField<ReceiverMessage3, EnumerationWithZero> _accEnumWithZeroField = new RogField<ReceiverMessage3, EnumerationWithZero>(0L, "enumWithZeroField", ReceiverMessage3.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        @Override
        public final void setValue(ReceiverMessage3 node, EnumerationWithZero value) {
            if (value == null) {
                node.clearEnumWithZeroField();
            }
            else {
                node.setEnumWithZeroField(value);
            }
        }

        @Override
        public final EnumerationWithZero getValue(ReceiverMessage3 node) {
            return node.getEnumWithZeroField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
            if (!node.hasEnumWithZeroField()) return false;

            EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            else {
                return false;
            }
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasEnumWithZeroField();
        }

        private static final long serialVersionUID = 1L;
    };
    private static final RogField<ReceiverMessage3, Boolean> _accBooleanField = new RogField<ReceiverMessage3, Boolean>(0L, "booleanField", ReceiverMessage3.class, "booleanField", Boolean.class, null) {
        @Override
        public final void setValue(ReceiverMessage3 node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            }
            else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(ReceiverMessage3 node) {
            return node.getBooleanField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
            if (!node.hasBooleanField()) return false;
            target.append(node.getBooleanField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasBooleanField();
        }

        private static final long serialVersionUID = 1L;
    };
    private static final RogField<ReceiverMessage3, Byte> _accByteField = new RogField<ReceiverMessage3, Byte>(0L, "byteField", ReceiverMessage3.class, "byteField", Byte.class, null) {
        @Override
        public final void setValue(ReceiverMessage3 node, Byte value) {
            if (value == null) {
                node.clearByteField();
            }
            else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(ReceiverMessage3 node) {
            return node.getByteField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
            if (!node.hasByteField()) return false;
            target.append(node.getByteField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasByteField();
        }

        private static final long serialVersionUID = 1L;
    };
    private static final RogField<ReceiverMessage3, Short> _accShortField = new RogField<ReceiverMessage3, Short>(0L, "shortField", ReceiverMessage3.class, "shortField", Short.class, null) {
        @Override
        public final void setValue(ReceiverMessage3 node, Short value) {
            if (value == null) {
                node.clearShortField();
            }
            else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(ReceiverMessage3 node) {
            return node.getShortField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
            if (!node.hasShortField()) return false;
            target.append(node.getShortField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasShortField();
        }

        private static final long serialVersionUID = 1L;
    };
    private static final RogField<ReceiverMessage3, Integer> _accIntField = new RogField<ReceiverMessage3, Integer>(0L, "intField", ReceiverMessage3.class, "intField", Integer.class, null) {
        @Override
        public final void setValue(ReceiverMessage3 node, Integer value) {
            if (value == null) {
                node.clearIntField();
            }
            else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(ReceiverMessage3 node) {
            return node.getIntField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
            if (!node.hasIntField()) return false;
            target.append(node.getIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasIntField();
        }

        private static final long serialVersionUID = 1L;
    };
    private static final RogField<ReceiverMessage3, Long> _accLongField = new RogField<ReceiverMessage3, Long>(0L, "longField", ReceiverMessage3.class, "longField", Long.class, null) {
        @Override
        public final void setValue(ReceiverMessage3 node, Long value) {
            if (value == null) {
                node.clearLongField();
            }
            else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(ReceiverMessage3 node) {
            return node.getLongField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
            if (!node.hasLongField()) return false;
            target.append(node.getLongField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasLongField();
        }

        private static final long serialVersionUID = 1L;
    };
    private static final RogField<ReceiverMessage3, Float> _accFloatField = new RogField<ReceiverMessage3, Float>(0L, "floatField", ReceiverMessage3.class, "floatField", Float.class, null) {
        @Override
        public final void setValue(ReceiverMessage3 node, Float value) {
            if (value == null) {
                node.clearFloatField();
            }
            else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(ReceiverMessage3 node) {
            return node.getFloatField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
            if (!node.hasFloatField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasFloatField();
        }

        private static final long serialVersionUID = 1L;
    };
    private static final RogField<ReceiverMessage3, Double> _accDoubleField = new RogField<ReceiverMessage3, Double>(0L, "doubleField", ReceiverMessage3.class, "doubleField", Double.class, null) {
        @Override
        public final void setValue(ReceiverMessage3 node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            }
            else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(ReceiverMessage3 node) {
            return node.getDoubleField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
            if (!node.hasDoubleField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasDoubleField();
        }

        private static final long serialVersionUID = 1L;
    };
    private static final RogField<ReceiverMessage3, Date> _accDateField = new RogField<ReceiverMessage3, Date>(0L, "dateField", ReceiverMessage3.class, "dateField", Date.class, null) {
        @Override
        public final void setValue(ReceiverMessage3 node, Date value) {
            if (value == null) {
                node.clearDateField();
            }
            else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue(ReceiverMessage3 node) {
            return node.getDateField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
            if (!node.hasDateField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasDateField();
        }

        private static final long serialVersionUID = 1L;
    };
    private static final RogField<ReceiverMessage3, Character> _accCharField = new RogField<ReceiverMessage3, Character>(0L, "charField", ReceiverMessage3.class, "charField", Character.class, null) {
        @Override
        public final void setValue(ReceiverMessage3 node, Character value) {
            if (value == null) {
                node.clearCharField();
            }
            else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(ReceiverMessage3 node) {
            return node.getCharField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
            if (!node.hasCharField()) return false;
            target.append(node.getCharField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasCharField();
        }

        private static final long serialVersionUID = 1L;
    };
    private static final RogField<ReceiverMessage3, Currency> _accCurrencyField = new RogField<ReceiverMessage3, Currency>(0L, "currencyField", ReceiverMessage3.class, "currencyField", Currency.class, null) {
        @Override
        public final void setValue(ReceiverMessage3 node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            }
            else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue(ReceiverMessage3 node) {
            return node.getCurrencyField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
            if (!node.hasCurrencyField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasCurrencyField();
        }

        private static final long serialVersionUID = 1L;
    };
    private static final RogField<ReceiverMessage3, String> _accStringField = new RogField<ReceiverMessage3, String>(0L, "stringField", ReceiverMessage3.class, "stringField", String.class, null) {
        @Override
        public final void setValue(ReceiverMessage3 node, String value) {
            if (value == null) {
                node.clearStringField();
            }
            else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(ReceiverMessage3 node) {
            return node.getStringField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
            if (!node.hasStringField()) return false;

            String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            else {
                return false;
            }
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasStringField();
        }

        private static final long serialVersionUID = 1L;
    };
    private static final RogField<ReceiverMessage3, String> _accPooledStringField = new RogField<ReceiverMessage3, String>(0L, "pooledStringField", ReceiverMessage3.class, "pooledStringField", String.class, null) {
        @Override
        public final void setValue(ReceiverMessage3 node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            }
            else {
                node.setPooledStringField(value);
            }
        }

        @Override
        public final String getValue(ReceiverMessage3 node) {
            return node.getPooledStringField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, XString target) {
            if (!node.hasPooledStringField()) return false;

            String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            else {
                return false;
            }
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasPooledStringField();
        }

        private static final long serialVersionUID = 1L;
    };

    private static final HashMap<String, RogField<ReceiverMessage3, ?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage3, ?>>(14);
    static {
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("EnumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("enumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("ByteField", _accByteField);
        reflectableFields.put("byteField", _accByteField);
        reflectableFields.put("ShortField", _accShortField);
        reflectableFields.put("shortField", _accShortField);
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("LongField", _accLongField);
        reflectableFields.put("longField", _accLongField);
        reflectableFields.put("FloatField", _accFloatField);
        reflectableFields.put("floatField", _accFloatField);
        reflectableFields.put("DoubleField", _accDoubleField);
        reflectableFields.put("doubleField", _accDoubleField);
        reflectableFields.put("DateField", _accDateField);
        reflectableFields.put("dateField", _accDateField);
        reflectableFields.put("CharField", _accCharField);
        reflectableFields.put("charField", _accCharField);
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
    }
}
