package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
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
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", encoding="Json", buildInfo="${build.version.string}", date="3/6/24 10:39 PM")
@JsonPropertyOrder({"enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField"})
@AdmFactoryInfo(vfid=-1, typeId=1102, ofid=-1, factoryClass=Factory.class)
@Deprecated
public final class Child2WithFieldRefs implements IChild2WithFieldRefs
{
    public static final Child2WithFieldRefs[] EMPTY_ARRAY = new Child2WithFieldRefs[0];
    @JsonProperty(value="_xFieldBitmask_")
    private final long _fieldBitmask[] =  new long[1];
    private boolean readOnly;
    private Enumeration _usrEnumField;
    private IntEnumeration _usrIntEnumField;
    private @Deprecated CharEnumeration _usrCharEnumField;
    private StringEnumeration _usrStringEnumField;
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
    private Enumeration _usrEnumArrayField[];
    private IntEnumeration _usrIntEnumArrayField[];
    private @Deprecated CharEnumeration _usrCharEnumArrayField[];
    private StringEnumeration _usrStringEnumArrayField[];
    private boolean _usrBooleanArrayField[];
    private byte _usrByteArrayField[];
    private char _usrCharArrayField[];
    private short _usrShortArrayField[];
    private int _usrIntArrayField[];
    private long _usrLongArrayField[];
    private float _usrFloatArrayField[];
    private double _usrDoubleArrayField[];
    private String _usrStringField;
    private String _usrStringArrayField[];
    private Date _usrDateArrayField[];
    private Currency _usrCurrencyArrayField[];
    private Child3 _usrChildField;
    private Child3 _usrChildArrayField[];

    public Child2WithFieldRefs()
    {
    }

    Child2WithFieldRefs(String json) throws Exception {
        if (json != null)
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
    }

    @JsonCreator
    public static Child2WithFieldRefs create()
    {
        return new Child2WithFieldRefs();
    }

    public static Child2WithFieldRefs createFromJson(String json) {
        try {
            return new Child2WithFieldRefs(json);
        } catch (Exception ex) {
            throw (ex instanceof RuntimeException ? ((RuntimeException) ex) : new RuntimeException(ex));
        }
    }

    public static Child2WithFieldRefs createFromSerializedJson(ByteBuffer serializedJson) {
        try {
            return new Child2WithFieldRefs(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception ex) {
            throw (ex instanceof RuntimeException ? ((RuntimeException) ex) : new RuntimeException(ex));
        }
    }

    public static Child2WithFieldRefs createFromSerializedJson(byte[] serializedJson) {
        try {
            return new Child2WithFieldRefs(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception ex) {
            throw (ex instanceof RuntimeException ? ((RuntimeException) ex) : new RuntimeException(ex));
        }
    }

    public static Child2WithFieldRefs createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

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
        if (getChildField() != null) getChildField().clearContent();
        clearChildField();
        if (getChildArrayField() != null) {      
            for (Child3 v : getChildArrayField()) { 
                if (v != null) v.clearContent(); 
            }
        }
        clearChildArrayField();
    }

    public final void setAsReadOnly()
    {
        readOnly = true;
        if (getChildField() != null) getChildField().setAsReadOnly();
        for (XIterator<Child3> _usrChildArrayFieldValues=getChildArrayFieldIterator(); _usrChildArrayFieldValues.hasNext();) { 
            Child3 v = _usrChildArrayFieldValues.next(); 
            if (v != null) v.setAsReadOnly(); 
        }
    }

    public final boolean getIsReadOnly()
    {
        return readOnly;
    }

    public final static int getEnumFieldFieldId()
    {
        return 1;
    }

    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrEnumField = val;
        if (val != null) _fieldBitmask[0] |= 1;
        else _fieldBitmask[0] &= ~1;
    }

    @JsonIgnore
    public final Child2WithFieldRefs enumField(Enumeration val)
    {
        setEnumField(val);
        return this;
    }

    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {

        return _usrEnumField;
    }

    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet)
    {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    public final void clearEnumField()
    {

        _usrEnumField = null;
        _fieldBitmask[0] &= ~1;
    }

    public final boolean hasEnumField()
    {

        return  (_fieldBitmask[0]&1) == 1;
    }

    public final static int getIntEnumFieldFieldId()
    {
        return 3;
    }

    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrIntEnumField = val;
        if (val != null) _fieldBitmask[0] |= 2;
        else _fieldBitmask[0] &= ~2;
    }

    @JsonIgnore
    public final Child2WithFieldRefs intEnumField(IntEnumeration val)
    {
        setIntEnumField(val);
        return this;
    }

    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField()
    {

        return _usrIntEnumField;
    }

    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow()
    {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet)
    {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    public final void clearIntEnumField()
    {

        _usrIntEnumField = null;
        _fieldBitmask[0] &= ~2;
    }

    public final boolean hasIntEnumField()
    {

        return  (_fieldBitmask[0]&2) == 2;
    }

    public final static int getCharEnumFieldFieldId()
    {
        return 5;
    }

    @Deprecated
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrCharEnumField = val;
        if (val != null) _fieldBitmask[0] |= 4;
        else _fieldBitmask[0] &= ~4;
    }

    @Deprecated
    @JsonIgnore
    public final Child2WithFieldRefs charEnumField(CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }

    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField()
    {

        return _usrCharEnumField;
    }

    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow()
    {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet)
    {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Deprecated
    public final void clearCharEnumField()
    {

        _usrCharEnumField = null;
        _fieldBitmask[0] &= ~4;
    }

    @Deprecated
    public final boolean hasCharEnumField()
    {

        return  (_fieldBitmask[0]&4) == 4;
    }

    public final static int getStringEnumFieldFieldId()
    {
        return 7;
    }

    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrStringEnumField = val;
        if (val != null) _fieldBitmask[0] |= 8;
        else _fieldBitmask[0] &= ~8;
    }

    @JsonIgnore
    public final Child2WithFieldRefs stringEnumField(StringEnumeration val)
    {
        setStringEnumField(val);
        return this;
    }

    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField()
    {

        return _usrStringEnumField;
    }

    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow()
    {
        if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet)
    {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    public final void clearStringEnumField()
    {

        _usrStringEnumField = null;
        _fieldBitmask[0] &= ~8;
    }

    public final boolean hasStringEnumField()
    {

        return  (_fieldBitmask[0]&8) == 8;
    }

    public final static int getBooleanFieldFieldId()
    {
        return 9;
    }

    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrBooleanField = val;
        _fieldBitmask[0] |= 16;
    }

    @JsonIgnore
    public final Child2WithFieldRefs booleanField(boolean val)
    {
        setBooleanField(val);
        return this;
    }

    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField()
    {

        return _usrBooleanField;
    }

    @JsonIgnore
    public final boolean getBooleanFieldOrThrow()
    {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet)
    {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    public final void clearBooleanField()
    {

        _usrBooleanField = false;
        _fieldBitmask[0] &= ~16;
    }

    public final boolean hasBooleanField()
    {

        return  (_fieldBitmask[0]&16) == 16;
    }

    public final static int getByteFieldFieldId()
    {
        return 11;
    }

    @Deprecated
    @JsonProperty("byteField")
    public final void setByteField(byte val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrByteField = val;
        _fieldBitmask[0] |= 32;
    }

    @Deprecated
    @JsonIgnore
    public final Child2WithFieldRefs byteField(byte val)
    {
        setByteField(val);
        return this;
    }

    @Deprecated
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField()
    {

        return _usrByteField;
    }

    @Deprecated
    @JsonIgnore
    public final byte getByteFieldOrThrow()
    {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Deprecated
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet)
    {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Deprecated
    public final void clearByteField()
    {

        _usrByteField = (byte) 0;
        _fieldBitmask[0] &= ~32;
    }

    @Deprecated
    public final boolean hasByteField()
    {

        return  (_fieldBitmask[0]&32) == 32;
    }

    public final static int getCharFieldFieldId()
    {
        return 29;
    }

    @JsonProperty("charField")
    public final void setCharField(char val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrCharField = val;
        _fieldBitmask[0] |= 64;
    }

    @JsonIgnore
    public final Child2WithFieldRefs charField(char val)
    {
        setCharField(val);
        return this;
    }

    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField()
    {

        return _usrCharField;
    }

    @JsonIgnore
    public final char getCharFieldOrThrow()
    {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @JsonIgnore
    public final char getCharField(char defaultIfNotSet)
    {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    public final void clearCharField()
    {

        _usrCharField = '\u0000';
        _fieldBitmask[0] &= ~64;
    }

    public final boolean hasCharField()
    {

        return  (_fieldBitmask[0]&64) == 64;
    }

    public final static int getShortFieldFieldId()
    {
        return 13;
    }

    @JsonProperty("shortField")
    public final void setShortField(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrShortField = val;
        _fieldBitmask[0] |= 128;
    }

    @JsonIgnore
    public final Child2WithFieldRefs shortField(short val)
    {
        setShortField(val);
        return this;
    }

    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField()
    {

        return _usrShortField;
    }

    @JsonIgnore
    public final short getShortFieldOrThrow()
    {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @JsonIgnore
    public final short getShortField(short defaultIfNotSet)
    {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    public final void clearShortField()
    {

        _usrShortField = (short) 0;
        _fieldBitmask[0] &= ~128;
    }

    public final boolean hasShortField()
    {

        return  (_fieldBitmask[0]&128) == 128;
    }

    public final static int getIntFieldFieldId()
    {
        return 15;
    }

    @JsonProperty("intField")
    public final void setIntField(int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrIntField = val;
        _fieldBitmask[0] |= 256;
    }

    @JsonIgnore
    public final Child2WithFieldRefs intField(int val)
    {
        setIntField(val);
        return this;
    }

    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField()
    {

        return _usrIntField;
    }

    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @JsonIgnore
    public final int getIntField(int defaultIfNotSet)
    {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    public final void clearIntField()
    {

        _usrIntField = 0;
        _fieldBitmask[0] &= ~256;
    }

    public final boolean hasIntField()
    {

        return  (_fieldBitmask[0]&256) == 256;
    }

    public final static int getLongFieldFieldId()
    {
        return 17;
    }

    @JsonProperty("longField")
    public final void setLongField(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrLongField = val;
        _fieldBitmask[0] |= 512;
    }

    @JsonIgnore
    public final Child2WithFieldRefs longField(long val)
    {
        setLongField(val);
        return this;
    }

    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField()
    {

        return _usrLongField;
    }

    @JsonIgnore
    public final long getLongFieldOrThrow()
    {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @JsonIgnore
    public final long getLongField(long defaultIfNotSet)
    {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    public final void clearLongField()
    {

        _usrLongField = 0L;
        _fieldBitmask[0] &= ~512;
    }

    public final boolean hasLongField()
    {

        return  (_fieldBitmask[0]&512) == 512;
    }

    public final static int getFloatFieldFieldId()
    {
        return 19;
    }

    @JsonProperty("floatField")
    public final void setFloatField(float val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrFloatField = val;
        _fieldBitmask[0] |= 1024;
    }

    @JsonIgnore
    public final Child2WithFieldRefs floatField(float val)
    {
        setFloatField(val);
        return this;
    }

    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField()
    {

        return _usrFloatField;
    }

    @JsonIgnore
    public final float getFloatFieldOrThrow()
    {
        if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    public final void clearFloatField()
    {

        _usrFloatField = (float) 0;
        _fieldBitmask[0] &= ~1024;
    }

    public final boolean hasFloatField()
    {

        return  (_fieldBitmask[0]&1024) == 1024;
    }

    public final static int getDoubleFieldFieldId()
    {
        return 21;
    }

    @JsonProperty("doubleField")
    public final void setDoubleField(double val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrDoubleField = val;
        _fieldBitmask[0] |= 2048;
    }

    @JsonIgnore
    public final Child2WithFieldRefs doubleField(double val)
    {
        setDoubleField(val);
        return this;
    }

    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField()
    {

        return _usrDoubleField;
    }

    @JsonIgnore
    public final double getDoubleFieldOrThrow()
    {
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    public final void clearDoubleField()
    {

        _usrDoubleField = (double) 0;
        _fieldBitmask[0] &= ~2048;
    }

    public final boolean hasDoubleField()
    {

        return  (_fieldBitmask[0]&2048) == 2048;
    }

    public final static int getDateFieldFieldId()
    {
        return 32709;
    }

    @JsonProperty("dateField")
    public final void setDateField(Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrDateField = val;
        if (val != null) _fieldBitmask[0] |= 4096;
        else _fieldBitmask[0] &= ~4096;
    }

    @JsonIgnore
    public final Child2WithFieldRefs dateField(Date val)
    {
        setDateField(val);
        return this;
    }

    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField()
    {

        return _usrDateField;
    }

    public final void setDateFieldAsTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        Date valAsDate = val >= 0 ? new Date(val) : null;
        
        _usrDateField = valAsDate;
        if (valAsDate != null) _fieldBitmask[0] |= 4096;
        else _fieldBitmask[0] &= ~4096;
    }

    @JsonIgnore
    public final long getDateFieldAsTimestamp()
    {

        return _usrDateField == null ? -1 : _usrDateField.getTime();
    }

    @JsonIgnore
    public final Date getDateFieldOrThrow()
    {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow()
    {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    public final void clearDateField()
    {

        _usrDateField = null;
        _fieldBitmask[0] &= ~4096;
    }

    public final boolean hasDateField()
    {

        return  (_fieldBitmask[0]&4096) == 4096;
    }

    public final static int getCurrencyFieldFieldId()
    {
        return 31;
    }

    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrCurrencyField = val;
        if (val != null) _fieldBitmask[0] |= 8192;
        else _fieldBitmask[0] &= ~8192;
    }

    @JsonIgnore
    public final Child2WithFieldRefs currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()
    {

        return _usrCurrencyField;
    }

    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    public final void clearCurrencyField()
    {

        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~8192;
    }

    public final boolean hasCurrencyField()
    {

        return  (_fieldBitmask[0]&8192) == 8192;
    }

    public final static int getEnumArrayFieldFieldId()
    {
        return 2;
    }

    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrEnumArrayField = val;
        if (val != null) _fieldBitmask[0] |= 16384;
        else _fieldBitmask[0] &= ~16384;
    }

    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setEnumArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setEnumArrayField(new Enumeration[0]);
          return;
        }
        Enumeration vArray[];
        if (val instanceof XArrayIterator) {
          XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new Enumeration[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new Enumeration[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final void addEnumArrayField(Enumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        Enumeration vArray[];
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField,0,vArray,0,_usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child2WithFieldRefs enumArrayField(Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }

    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~16384;
            _usrEnumArrayField = null;
        } else {
            _usrEnumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
              _usrEnumArrayField[i]= val.get(i);
            }
            _fieldBitmask[0] |= 16384;
        }
    }

    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {

        return _usrEnumArrayField;
    }

    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null ) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; ++i) list.add(_usrEnumArrayField[i]);
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    public final void clearEnumArrayField()
    {

        _usrEnumArrayField = null;
        _fieldBitmask[0] &= ~16384;
    }

    public final static int getIntEnumArrayFieldFieldId()
    {
        return 4;
    }

    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrIntEnumArrayField = val;
        if (val != null) _fieldBitmask[0] |= 32768;
        else _fieldBitmask[0] &= ~32768;
    }

    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setIntEnumArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setIntEnumArrayField(new IntEnumeration[0]);
          return;
        }
        IntEnumeration vArray[];
        if (val instanceof XArrayIterator) {
          XArrayIterator<IntEnumeration> arrayIterator = (XArrayIterator<IntEnumeration>) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new IntEnumeration[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new IntEnumeration[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        IntEnumeration vArray[];
        if (_usrIntEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField,0,vArray,0,_usrIntEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child2WithFieldRefs intEnumArrayField(IntEnumeration[] val)
    {
        setIntEnumArrayField(val);
        return this;
    }

    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~32768;
            _usrIntEnumArrayField = null;
        } else {
            _usrIntEnumArrayField = new IntEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
              _usrIntEnumArrayField[i]= val.get(i);
            }
            _fieldBitmask[0] |= 32768;
        }
    }

    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField()
    {

        return _usrIntEnumArrayField;
    }

    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
    {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
    {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null ) {
            list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
            for (int i = 0; i < _usrIntEnumArrayField.length; ++i) list.add(_usrIntEnumArrayField[i]);
        } else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
    {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    public final void clearIntEnumArrayField()
    {

        _usrIntEnumArrayField = null;
        _fieldBitmask[0] &= ~32768;
    }

    public final static int getCharEnumArrayFieldFieldId()
    {
        return 6;
    }

    @Deprecated
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrCharEnumArrayField = val;
        if (val != null) _fieldBitmask[0] |= 65536;
        else _fieldBitmask[0] &= ~65536;
    }

    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setCharEnumArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setCharEnumArrayField(new CharEnumeration[0]);
          return;
        }
        CharEnumeration vArray[];
        if (val instanceof XArrayIterator) {
          XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new CharEnumeration[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new CharEnumeration[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    @Deprecated
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        CharEnumeration vArray[];
        if (_usrCharEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField,0,vArray,0,_usrCharEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @Deprecated
    @JsonIgnore
    public final Child2WithFieldRefs charEnumArrayField(CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~65536;
            _usrCharEnumArrayField = null;
        } else {
            _usrCharEnumArrayField = new CharEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
              _usrCharEnumArrayField[i]= val.get(i);
            }
            _fieldBitmask[0] |= 65536;
        }
    }

    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField()
    {

        return _usrCharEnumArrayField;
    }

    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
    {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Deprecated
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
    {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null ) {
            list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
            for (int i = 0; i < _usrCharEnumArrayField.length; ++i) list.add(_usrCharEnumArrayField[i]);
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @Deprecated
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
    {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearCharEnumArrayField()
    {

        _usrCharEnumArrayField = null;
        _fieldBitmask[0] &= ~65536;
    }

    public final static int getStringEnumArrayFieldFieldId()
    {
        return 8;
    }

    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrStringEnumArrayField = val;
        if (val != null) _fieldBitmask[0] |= 131072;
        else _fieldBitmask[0] &= ~131072;
    }

    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setStringEnumArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setStringEnumArrayField(new StringEnumeration[0]);
          return;
        }
        StringEnumeration vArray[];
        if (val instanceof XArrayIterator) {
          XArrayIterator<StringEnumeration> arrayIterator = (XArrayIterator<StringEnumeration>) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new StringEnumeration[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new StringEnumeration[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        StringEnumeration vArray[];
        if (_usrStringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField,0,vArray,0,_usrStringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child2WithFieldRefs stringEnumArrayField(StringEnumeration[] val)
    {
        setStringEnumArrayField(val);
        return this;
    }

    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~131072;
            _usrStringEnumArrayField = null;
        } else {
            _usrStringEnumArrayField = new StringEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
              _usrStringEnumArrayField[i]= val.get(i);
            }
            _fieldBitmask[0] |= 131072;
        }
    }

    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField()
    {

        return _usrStringEnumArrayField;
    }

    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
    {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
    {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_usrStringEnumArrayField != null ) {
            list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
            for (int i = 0; i < _usrStringEnumArrayField.length; ++i) list.add(_usrStringEnumArrayField[i]);
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator()
    {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    public final void clearStringEnumArrayField()
    {

        _usrStringEnumArrayField = null;
        _fieldBitmask[0] &= ~131072;
    }

    public final static int getBooleanArrayFieldFieldId()
    {
        return 10;
    }

    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrBooleanArrayField = val;
        if (val != null) _fieldBitmask[0] |= 262144;
        else _fieldBitmask[0] &= ~262144;
    }

    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setBooleanArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
          return;
        }
        boolean vArray[];
        if (val instanceof XBooleanArrayIterator) {
          XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new boolean[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new boolean[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setBooleanArrayField(vArray);
    }

    @JsonIgnore
    public final void addBooleanArrayField(boolean val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        boolean vArray[];
        if (_usrBooleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_usrBooleanArrayField.length + 1];
            System.arraycopy(_usrBooleanArrayField,0,vArray,0,_usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }

    @JsonIgnore
    public final Child2WithFieldRefs booleanArrayField(boolean[] val)
    {
        setBooleanArrayField(val);
        return this;
    }

    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {

        return _usrBooleanArrayField;
    }

    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        return getBooleanArrayField()!= null ? getBooleanArrayField() : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator()
    {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    public final void clearBooleanArrayField()
    {

        _usrBooleanArrayField = null;
        _fieldBitmask[0] &= ~262144;
    }

    public final static int getByteArrayFieldFieldId()
    {
        return 12;
    }

    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrByteArrayField = val;
        if (val != null) _fieldBitmask[0] |= 524288;
        else _fieldBitmask[0] &= ~524288;
    }

    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setByteArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
          return;
        }
        byte vArray[];
        if (val instanceof XByteArrayIterator) {
          XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new byte[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new byte[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setByteArrayField(vArray);
    }

    @JsonIgnore
    public final void addByteArrayField(byte val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        byte vArray[];
        if (_usrByteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_usrByteArrayField.length + 1];
            System.arraycopy(_usrByteArrayField,0,vArray,0,_usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }

    @JsonIgnore
    public final Child2WithFieldRefs byteArrayField(byte[] val)
    {
        setByteArrayField(val);
        return this;
    }

    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {

        return _usrByteArrayField;
    }

    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        return getByteArrayField()!= null ? getByteArrayField() : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator()
    {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    public final void clearByteArrayField()
    {

        _usrByteArrayField = null;
        _fieldBitmask[0] &= ~524288;
    }

    public final static int getCharArrayFieldFieldId()
    {
        return 30;
    }

    @JsonProperty("charArrayField")
    public final void setCharArrayField(char val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrCharArrayField = val;
        if (val != null) _fieldBitmask[0] |= 1048576;
        else _fieldBitmask[0] &= ~1048576;
    }

    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setCharArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
          return;
        }
        char vArray[];
        if (val instanceof XCharArrayIterator) {
          XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new char[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new char[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setCharArrayField(vArray);
    }

    @JsonIgnore
    public final void addCharArrayField(char val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        char vArray[];
        if (_usrCharArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[_usrCharArrayField.length + 1];
            System.arraycopy(_usrCharArrayField,0,vArray,0,_usrCharArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }

    @JsonIgnore
    public final Child2WithFieldRefs charArrayField(char[] val)
    {
        setCharArrayField(val);
        return this;
    }

    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()
    {

        return _usrCharArrayField;
    }

    public final char[] getCharArrayFieldEmptyIfNull()
    {
        return getCharArrayField()!= null ? getCharArrayField() : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator()
    {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    public final void clearCharArrayField()
    {

        _usrCharArrayField = null;
        _fieldBitmask[0] &= ~1048576;
    }

    public final static int getShortArrayFieldFieldId()
    {
        return 14;
    }

    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrShortArrayField = val;
        if (val != null) _fieldBitmask[0] |= 2097152;
        else _fieldBitmask[0] &= ~2097152;
    }

    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setShortArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
          return;
        }
        short vArray[];
        if (val instanceof XShortArrayIterator) {
          XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new short[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new short[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setShortArrayField(vArray);
    }

    @JsonIgnore
    public final void addShortArrayField(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        short vArray[];
        if (_usrShortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[_usrShortArrayField.length + 1];
            System.arraycopy(_usrShortArrayField,0,vArray,0,_usrShortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }

    @JsonIgnore
    public final Child2WithFieldRefs shortArrayField(short[] val)
    {
        setShortArrayField(val);
        return this;
    }

    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField()
    {

        return _usrShortArrayField;
    }

    public final short[] getShortArrayFieldEmptyIfNull()
    {
        return getShortArrayField()!= null ? getShortArrayField() : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator()
    {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    public final void clearShortArrayField()
    {

        _usrShortArrayField = null;
        _fieldBitmask[0] &= ~2097152;
    }

    public final static int getIntArrayFieldFieldId()
    {
        return 16;
    }

    @JsonProperty("intArrayField")
    public final void setIntArrayField(int val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrIntArrayField = val;
        if (val != null) _fieldBitmask[0] |= 4194304;
        else _fieldBitmask[0] &= ~4194304;
    }

    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setIntArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
          return;
        }
        int vArray[];
        if (val instanceof XIntArrayIterator) {
          XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new int[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new int[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setIntArrayField(vArray);
    }

    @JsonIgnore
    public final void addIntArrayField(int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        int vArray[];
        if (_usrIntArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[_usrIntArrayField.length + 1];
            System.arraycopy(_usrIntArrayField,0,vArray,0,_usrIntArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }

    @JsonIgnore
    public final Child2WithFieldRefs intArrayField(int[] val)
    {
        setIntArrayField(val);
        return this;
    }

    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {

        return _usrIntArrayField;
    }

    public final int[] getIntArrayFieldEmptyIfNull()
    {
        return getIntArrayField()!= null ? getIntArrayField() : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator()
    {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    public final void clearIntArrayField()
    {

        _usrIntArrayField = null;
        _fieldBitmask[0] &= ~4194304;
    }

    public final static int getLongArrayFieldFieldId()
    {
        return 18;
    }

    @JsonProperty("longArrayField")
    public final void setLongArrayField(long val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrLongArrayField = val;
        if (val != null) _fieldBitmask[0] |= 8388608;
        else _fieldBitmask[0] &= ~8388608;
    }

    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setLongArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
          return;
        }
        long vArray[];
        if (val instanceof XLongArrayIterator) {
          XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new long[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new long[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setLongArrayField(vArray);
    }

    @JsonIgnore
    public final void addLongArrayField(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        long vArray[];
        if (_usrLongArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[_usrLongArrayField.length + 1];
            System.arraycopy(_usrLongArrayField,0,vArray,0,_usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }

    @JsonIgnore
    public final Child2WithFieldRefs longArrayField(long[] val)
    {
        setLongArrayField(val);
        return this;
    }

    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {

        return _usrLongArrayField;
    }

    public final long[] getLongArrayFieldEmptyIfNull()
    {
        return getLongArrayField()!= null ? getLongArrayField() : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator()
    {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    public final void clearLongArrayField()
    {

        _usrLongArrayField = null;
        _fieldBitmask[0] &= ~8388608;
    }

    public final static int getFloatArrayFieldFieldId()
    {
        return 20;
    }

    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrFloatArrayField = val;
        if (val != null) _fieldBitmask[0] |= 16777216;
        else _fieldBitmask[0] &= ~16777216;
    }

    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setFloatArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
          return;
        }
        float vArray[];
        if (val instanceof XFloatArrayIterator) {
          XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new float[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new float[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setFloatArrayField(vArray);
    }

    @JsonIgnore
    public final void addFloatArrayField(float val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        float vArray[];
        if (_usrFloatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[_usrFloatArrayField.length + 1];
            System.arraycopy(_usrFloatArrayField,0,vArray,0,_usrFloatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }

    @JsonIgnore
    public final Child2WithFieldRefs floatArrayField(float[] val)
    {
        setFloatArrayField(val);
        return this;
    }

    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {

        return _usrFloatArrayField;
    }

    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        return getFloatArrayField()!= null ? getFloatArrayField() : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator()
    {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    public final void clearFloatArrayField()
    {

        _usrFloatArrayField = null;
        _fieldBitmask[0] &= ~16777216;
    }

    public final static int getDoubleArrayFieldFieldId()
    {
        return 22;
    }

    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrDoubleArrayField = val;
        if (val != null) _fieldBitmask[0] |= 33554432;
        else _fieldBitmask[0] &= ~33554432;
    }

    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setDoubleArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
          return;
        }
        double vArray[];
        if (val instanceof XDoubleArrayIterator) {
          XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new double[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new double[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setDoubleArrayField(vArray);
    }

    @JsonIgnore
    public final void addDoubleArrayField(double val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        double vArray[];
        if (_usrDoubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[_usrDoubleArrayField.length + 1];
            System.arraycopy(_usrDoubleArrayField,0,vArray,0,_usrDoubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }

    @JsonIgnore
    public final Child2WithFieldRefs doubleArrayField(double[] val)
    {
        setDoubleArrayField(val);
        return this;
    }

    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {

        return _usrDoubleArrayField;
    }

    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        return getDoubleArrayField()!= null ? getDoubleArrayField() : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    public final void clearDoubleArrayField()
    {

        _usrDoubleArrayField = null;
        _fieldBitmask[0] &= ~33554432;
    }

    public final static int getStringFieldFieldId()
    {
        return 23;
    }

    @JsonProperty("stringField")
    public final void setStringField(String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrStringField = val;
        if (val != null) _fieldBitmask[0] |= 67108864;
        else _fieldBitmask[0] &= ~67108864;
    }

    @JsonIgnore
    public final Child2WithFieldRefs stringField(String val)
    {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child2WithFieldRefs stringField(XString val)
    {
        setStringFieldFrom( val);
        return this;
    }

    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField()
    {

        return _usrStringField;
    }

    @JsonIgnore
    public final void lendStringField(XString val)
    {

        if (val == null || !val.isInitialized() || val.isNull()) setStringField((String) null);
        else {
          if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
          setStringField(val.getValue());
        }
    }

    @JsonIgnore
    public final void setStringFieldFrom(long val)
    {

        setStringField(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {

        String val = getStringField();
        return val != null ? factory.create(val, false) : null;
    }

    @JsonIgnore
    public final void setStringFieldFrom(XString val)
    {

        setStringField(val != null ? val.getValue() : (String) null);
    }

    @JsonIgnore
    public final void getStringFieldTo(XString val)
    {

        val.setValue(getStringField());
    }

    @JsonIgnore
    public final XString getStringFieldUnsafe()
    {

        return XString.create(getStringField());
    }

    @JsonIgnore
    public final String getStringFieldOrThrow()
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val)
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @JsonIgnore
    public final String getStringField(String defaultIfNotSet)
    {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {

        return hasStringField() ? getStringFieldTo(factory) : defaultIfNotSet;
    }

    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet)
    {

        if (hasStringField()) getStringFieldTo(val);
        else val.setValue(defaultIfNotSet);
    }

    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet)
    {

        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    public final void clearStringField()
    {

        _usrStringField = null;
        _fieldBitmask[0] &= ~67108864;
    }

    public final boolean hasStringField()
    {

        return  (_fieldBitmask[0]&67108864) == 67108864;
    }

    public final static int getStringArrayFieldFieldId()
    {
        return 24;
    }

    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrStringArrayField = val;
        if (val != null) _fieldBitmask[0] |= 134217728;
        else _fieldBitmask[0] &= ~134217728;
    }

    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setStringArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
          return;
        }
        String vArray[];
        if (val instanceof XStringArrayIterator) {
          XStringArrayIterator arrayIterator = (XStringArrayIterator) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new String[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new String[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setStringArrayField(vArray);
    }

    @JsonIgnore
    public final void addStringArrayField(String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        String vArray[];
        if (_usrStringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField,0,vArray,0,_usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    @JsonIgnore
    public final Child2WithFieldRefs stringArrayField(String[] val)
    {
        setStringArrayField(val);
        return this;
    }

    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField()
    {

        return _usrStringArrayField;
    }

    public final String[] getStringArrayFieldEmptyIfNull()
    {
        return getStringArrayField()!= null ? getStringArrayField() : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator()
    {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    public final void clearStringArrayField()
    {

        _usrStringArrayField = null;
        _fieldBitmask[0] &= ~134217728;
    }

    public final static int getDateArrayFieldFieldId()
    {
        return 28;
    }

    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrDateArrayField = val;
        if (val != null) _fieldBitmask[0] |= 268435456;
        else _fieldBitmask[0] &= ~268435456;
    }

    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setDateArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
          return;
        }
        Date vArray[];
        if (val instanceof XDateArrayIterator) {
          XDateArrayIterator arrayIterator = (XDateArrayIterator) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new Date[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new Date[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setDateArrayField(vArray);
    }

    @JsonIgnore
    public final void addDateArrayField(Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        Date vArray[];
        if (_usrDateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField,0,vArray,0,_usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    @JsonIgnore
    public final Child2WithFieldRefs dateArrayField(Date[] val)
    {
        setDateArrayField(val);
        return this;
    }

    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField()
    {

        return _usrDateArrayField;
    }

    public final Date[] getDateArrayFieldEmptyIfNull()
    {
        return getDateArrayField()!= null ? getDateArrayField() : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator()
    {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    public final void clearDateArrayField()
    {

        _usrDateArrayField = null;
        _fieldBitmask[0] &= ~268435456;
    }

    public final static int getCurrencyArrayFieldFieldId()
    {
        return 32;
    }

    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrCurrencyArrayField = val;
        if (val != null) _fieldBitmask[0] |= 536870912;
        else _fieldBitmask[0] &= ~536870912;
    }

    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
          setCurrencyArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
          return;
        }
        Currency vArray[];
        if (val instanceof XArrayIterator) {
          XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new Currency[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new Currency[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }

    @JsonIgnore
    public final void addCurrencyArrayField(Currency val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        Currency vArray[];
        if (_usrCurrencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[_usrCurrencyArrayField.length + 1];
            System.arraycopy(_usrCurrencyArrayField,0,vArray,0,_usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    @JsonIgnore
    public final Child2WithFieldRefs currencyArrayField(Currency[] val)
    {
        setCurrencyArrayField(val);
        return this;
    }

    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField()
    {

        return _usrCurrencyArrayField;
    }

    public final Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        return getCurrencyArrayField()!= null ? getCurrencyArrayField() : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator()
    {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    public final void clearCurrencyArrayField()
    {

        _usrCurrencyArrayField = null;
        _fieldBitmask[0] &= ~536870912;
    }

    public final static int getChildFieldFieldId()
    {
        return 35;
    }

    @JsonProperty("child3Field")
    public final void setChildField(Child3 val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrChildField = val;
        if (val != null) _fieldBitmask[0] |= 1073741824;
        else _fieldBitmask[0] &= ~1073741824;
    }

    public final void lendChildField(Child3 val)
    {

        setChildField(val);
    }

    @JsonIgnore
    public final Child2WithFieldRefs childField(Child3 val)
    {
        setChildField(val);
        return this;
    }

    @JsonProperty("child3Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child3 getChildField()
    {

        return _usrChildField;
    }

    @JsonIgnore
    public final void getChildFieldTo(Child3 to)
    {

        if (hasChildField()) getChildField().copyInto(to);
        else to.clearContent();
    }

    public final Child3 takeChildField()
    {

        return getChildField();
    }

    @JsonIgnore
    public final Child3 getChildFieldOrThrow()
    {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    @JsonIgnore
    public final void getChildFieldToOrThrow(Child3 val)
    {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        getChildFieldTo(val);
    }

    @JsonIgnore
    public final Child3 takeChildFieldOrThrow()
    {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }

    @JsonIgnore
    public final Child3 getChildField(Child3 defaultIfNotSet)
    {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @JsonIgnore
    public Child3 takeChildField(Child3 defaultIfNotSet)
    {

        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    public final void clearChildField()
    {

        _usrChildField = null;
        _fieldBitmask[0] &= ~1073741824;
    }

    public final boolean hasChildField()
    {

        return  (_fieldBitmask[0]&1073741824) == 1073741824;
    }

    public final static int getChildArrayFieldFieldId()
    {
        return 36;
    }

    @JsonProperty("child3ArrayField")
    public final void setChildArrayField(Child3 val[])
    {
        if (readOnly) throw new IllegalStateException("node is read only");


        _usrChildArrayField = val;
        if (val != null) _fieldBitmask[0] |= 0x80000000L;
        else _fieldBitmask[0] &= ~0x80000000L;
    }

    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child3> val)
    {

        if (val == null) {
          setChildArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setChildArrayField(new Child3[0]);
          return;
        }
        Child3 vArray[];
        if (val instanceof XArrayIterator) {
          XArrayIterator<Child3> arrayIterator = (XArrayIterator<Child3>) val;
          vArray = arrayIterator.array();
          if (vArray.length != arrayIterator.length()) {
            vArray = new Child3[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            ++len;
          }
          vArray = new Child3[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) vArray[i] = val.next();
          val.toFirst();
        }
        setChildArrayField(vArray);
    }

    @JsonIgnore
    public final void addChildArrayField(Child3 val)
    {

        Child3 vArray[];
        if (_usrChildArrayField == null) {
            vArray = new Child3[1];
            vArray[0] = val;
        } else {
            vArray = new Child3[_usrChildArrayField.length + 1];
            System.arraycopy(_usrChildArrayField,0,vArray,0,_usrChildArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child3> val)
    {

        setChildArrayFieldFrom(val);
    }

    @JsonProperty("child3ArrayField")
    public final void lendChildArrayField(Child3 val)
    {

        addChildArrayField(val);
    }

    public final void lendChildArrayField(Child3[] val)
    {

        setChildArrayField(val);
    }

    @JsonIgnore
    public final Child2WithFieldRefs childArrayField(Child3[] val)
    {
        setChildArrayField(val);
        return this;
    }

    @JsonProperty("child3ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChildArrayField()
    {

        return _usrChildArrayField;
    }

    public final Child3[] getChildArrayFieldEmptyIfNull()
    {
        Child3[] val = getChildArrayField();
        return val != null ? val : new Child3[0];
    }

    @JsonIgnore
    public final XIterator<Child3> getChildArrayFieldIterator()
    {
        return new XArrayIterator<Child3>(getChildArrayFieldEmptyIfNull());
    }

    public final Child3[] takeChildArrayField()
    {

        return getChildArrayField();
    }

    public final void clearChildArrayField()
    {

        _usrChildArrayField = null;
        _fieldBitmask[0] &= ~0x80000000L;
    }

    public final byte[] serializeToByteArray()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
          Factory.mapper.writeValue(baos, this);
          return baos.toByteArray();
        } catch (Exception ex) {
          throw (ex instanceof RuntimeException ? ((RuntimeException) ex) : new RuntimeException(ex));
        }
    }

    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked()
    {
        return false;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        return serializeToByteArray().length;
    }

    public final int serializeToNative(long address, int addressOffset)
    {
        byte bytes[]= serializeToByteArray();
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    public final Child2WithFieldRefs deserializeFromByteArray(byte[] array)
    {
        try {
          String val = ByteString.copyFrom(array).toStringUtf8();
          clearContent();
          Factory.mapper.reader().withValueToUpdate(this).readValue(val);
          return this;
        } catch (Exception ex) {
          throw new RuntimeException(ex);
        }
    }

    public final Child2WithFieldRefs deserializeFromByteBuffer(ByteBuffer buffer)
    {
        buffer.mark();
        try {
          String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
          clearContent();
          Factory.mapper.reader().withValueToUpdate(this).readValue(val);
          return this;
        } catch (Exception ex) {
          throw new RuntimeException(ex);
        } finally {
          buffer.reset();
        }
    }

    public final Child2WithFieldRefs deserializeFromNative(long address, int addressOffset, int length)
    {
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    public final boolean isReferenceCounted()
    {

        return false;
   }

    public final Child2WithFieldRefs acquire()
    {

        return this;
    }

    public final int getOwnerCount()
    {

        return Integer.MAX_VALUE;
    }

    public final void dispose()
    {
    }

    @Override
    public final Object clone()
    {
        Child2WithFieldRefs clonee = create();

        if (hasEnumField()) clonee.setEnumField(getEnumField());

        if (hasIntEnumField()) clonee.setIntEnumField(getIntEnumField());

        if (hasCharEnumField()) clonee.setCharEnumField(getCharEnumField());

        if (hasStringEnumField()) clonee.setStringEnumField(getStringEnumField());

        if (hasBooleanField()) clonee.setBooleanField(getBooleanField());

        if (hasByteField()) clonee.setByteField(getByteField());

        if (hasCharField()) clonee.setCharField(getCharField());

        if (hasShortField()) clonee.setShortField(getShortField());

        if (hasIntField()) clonee.setIntField(getIntField());

        if (hasLongField()) clonee.setLongField(getLongField());

        if (hasFloatField()) clonee.setFloatField(getFloatField());

        if (hasDoubleField()) clonee.setDoubleField(getDoubleField());

        if (hasDateField()) clonee.setDateField(getDateField());

        if (hasCurrencyField()) clonee.setCurrencyField(getCurrencyField());
            
            Enumeration cloner_enumArrayField[] = getEnumArrayField();
            if (cloner_enumArrayField != null) {
                Enumeration clonee_enumArrayField[] = new Enumeration[cloner_enumArrayField.length];
                for (int i = 0,n = cloner_enumArrayField.length; i < n; i++) clonee_enumArrayField[i] = cloner_enumArrayField[i];
                clonee.setEnumArrayField(clonee_enumArrayField);
            } else {
                clonee.setEnumArrayField(null);
            }
            
            IntEnumeration cloner_intEnumArrayField[] = getIntEnumArrayField();
            if (cloner_intEnumArrayField != null) {
                IntEnumeration clonee_intEnumArrayField[] = new IntEnumeration[cloner_intEnumArrayField.length];
                for (int i = 0,n = cloner_intEnumArrayField.length; i < n; i++) clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
                clonee.setIntEnumArrayField(clonee_intEnumArrayField);
            } else {
                clonee.setIntEnumArrayField(null);
            }
            
            CharEnumeration cloner_charEnumArrayField[] = getCharEnumArrayField();
            if (cloner_charEnumArrayField != null) {
                CharEnumeration clonee_charEnumArrayField[] = new CharEnumeration[cloner_charEnumArrayField.length];
                for (int i = 0,n = cloner_charEnumArrayField.length; i < n; i++) clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
                clonee.setCharEnumArrayField(clonee_charEnumArrayField);
            } else {
                clonee.setCharEnumArrayField(null);
            }
            
            StringEnumeration cloner_stringEnumArrayField[] = getStringEnumArrayField();
            if (cloner_stringEnumArrayField != null) {
                StringEnumeration clonee_stringEnumArrayField[] = new StringEnumeration[cloner_stringEnumArrayField.length];
                for (int i = 0,n = cloner_stringEnumArrayField.length; i < n; i++) clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
                clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
            } else {
                clonee.setStringEnumArrayField(null);
            }
            boolean cloner_booleanArrayField[] = getBooleanArrayField();
            if (cloner_booleanArrayField != null) {
                clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
            } else
                clonee.clearBooleanArrayField();
            byte cloner_byteArrayField[] = getByteArrayField();
            if (cloner_byteArrayField != null) {
                clonee.setByteArrayField(cloner_byteArrayField.clone());
            } else
                clonee.clearByteArrayField();
            char cloner_charArrayField[] = getCharArrayField();
            if (cloner_charArrayField != null) {
                clonee.setCharArrayField(cloner_charArrayField.clone());
            } else
                clonee.clearCharArrayField();
            short cloner_shortArrayField[] = getShortArrayField();
            if (cloner_shortArrayField != null) {
                clonee.setShortArrayField(cloner_shortArrayField.clone());
            } else
                clonee.clearShortArrayField();
            int cloner_intArrayField[] = getIntArrayField();
            if (cloner_intArrayField != null) {
                clonee.setIntArrayField(cloner_intArrayField.clone());
            } else
                clonee.clearIntArrayField();
            long cloner_longArrayField[] = getLongArrayField();
            if (cloner_longArrayField != null) {
                clonee.setLongArrayField(cloner_longArrayField.clone());
            } else
                clonee.clearLongArrayField();
            float cloner_floatArrayField[] = getFloatArrayField();
            if (cloner_floatArrayField != null) {
                clonee.setFloatArrayField(cloner_floatArrayField.clone());
            } else
                clonee.clearFloatArrayField();
            double cloner_doubleArrayField[] = getDoubleArrayField();
            if (cloner_doubleArrayField != null) {
                clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
            } else
                clonee.clearDoubleArrayField();

        if (hasStringField()) clonee.setStringField(getStringField());
            
            String cloner_stringArrayField[] = getStringArrayField();
            if (cloner_stringArrayField != null) {
                clonee.setStringArrayField(cloner_stringArrayField.clone());
            } else
                clonee.clearStringArrayField();
            Date cloner_dateArrayField[] = getDateArrayField();
            if (cloner_dateArrayField != null) {
                clonee.setDateArrayField(cloner_dateArrayField.clone());
            } else
                clonee.clearDateArrayField();
            Currency cloner_currencyArrayField[] = getCurrencyArrayField();
            if (cloner_currencyArrayField != null) {
                clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
            } else
                clonee.clearCurrencyArrayField();
            Child3 cloner_childField = getChildField();
            if (cloner_childField != null) {
                clonee.setChildField((Child3)cloner_childField.clone());
            } else {
                clonee.setChildField(null);
            }
            Child3 cloner_childArrayField[] = getChildArrayField();
            if (cloner_childArrayField != null) {
                Child3 clonee_childArrayField[] = new Child3[cloner_childArrayField.length];
                for (int i = 0,n = cloner_childArrayField.length; i < n; i++) 
                    clonee_childArrayField[i] = cloner_childArrayField[i] != null ? (Child3)cloner_childArrayField[i].clone() : null;
                clonee.setChildArrayField(clonee_childArrayField);
            } else {
                clonee.setChildArrayField(null);
            }
            
        return clonee;
    }

    public final Child2WithFieldRefs copy()
    {

        Child2WithFieldRefs copy = create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(Child2WithFieldRefs copy)
    {

        if (copy.readOnly) throw new IllegalStateException("copy target is read only");

        if (hasEnumField()) copy.setEnumField(getEnumField());
        else copy.clearEnumField();

        if (hasIntEnumField()) copy.setIntEnumField(getIntEnumField());
        else copy.clearIntEnumField();

        if (hasCharEnumField()) copy.setCharEnumField(getCharEnumField());
        else copy.clearCharEnumField();

        if (hasStringEnumField()) copy.setStringEnumField(getStringEnumField());
        else copy.clearStringEnumField();

        if (hasBooleanField()) copy.setBooleanField(getBooleanField());
        else copy.clearBooleanField();

        if (hasByteField()) copy.setByteField(getByteField());
        else copy.clearByteField();

        if (hasCharField()) copy.setCharField(getCharField());
        else copy.clearCharField();

        if (hasShortField()) copy.setShortField(getShortField());
        else copy.clearShortField();

        if (hasIntField()) copy.setIntField(getIntField());
        else copy.clearIntField();

        if (hasLongField()) copy.setLongField(getLongField());
        else copy.clearLongField();

        if (hasFloatField()) copy.setFloatField(getFloatField());
        else copy.clearFloatField();

        if (hasDoubleField()) copy.setDoubleField(getDoubleField());
        else copy.clearDoubleField();

        if (hasDateField()) copy.setDateField(getDateField());
        else copy.clearDateField();

        if (hasCurrencyField()) copy.setCurrencyField(getCurrencyField());
        else copy.clearCurrencyField();
            
            Enumeration copier_enumArrayField[] = getEnumArrayField();
            if (copier_enumArrayField != null) {
                Enumeration copy_enumArrayField[] = new Enumeration[copier_enumArrayField.length];
                for (int i = 0,n = copier_enumArrayField.length; i < n; i++) copy_enumArrayField[i] = copier_enumArrayField[i];
                copy.setEnumArrayField(copy_enumArrayField);
            } else {
                copy.setEnumArrayField(null);
            }
            
            IntEnumeration copier_intEnumArrayField[] = getIntEnumArrayField();
            if (copier_intEnumArrayField != null) {
                IntEnumeration copy_intEnumArrayField[] = new IntEnumeration[copier_intEnumArrayField.length];
                for (int i = 0,n = copier_intEnumArrayField.length; i < n; i++) copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
                copy.setIntEnumArrayField(copy_intEnumArrayField);
            } else {
                copy.setIntEnumArrayField(null);
            }
            
            CharEnumeration copier_charEnumArrayField[] = getCharEnumArrayField();
            if (copier_charEnumArrayField != null) {
                CharEnumeration copy_charEnumArrayField[] = new CharEnumeration[copier_charEnumArrayField.length];
                for (int i = 0,n = copier_charEnumArrayField.length; i < n; i++) copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
                copy.setCharEnumArrayField(copy_charEnumArrayField);
            } else {
                copy.setCharEnumArrayField(null);
            }
            
            StringEnumeration copier_stringEnumArrayField[] = getStringEnumArrayField();
            if (copier_stringEnumArrayField != null) {
                StringEnumeration copy_stringEnumArrayField[] = new StringEnumeration[copier_stringEnumArrayField.length];
                for (int i = 0,n = copier_stringEnumArrayField.length; i < n; i++) copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
                copy.setStringEnumArrayField(copy_stringEnumArrayField);
            } else {
                copy.setStringEnumArrayField(null);
            }
            boolean copier_booleanArrayField[] = getBooleanArrayField();
            if (copier_booleanArrayField != null) {
              copy.setBooleanArrayField(copier_booleanArrayField.clone());
            } else
                copy.clearBooleanArrayField();
            byte copier_byteArrayField[] = getByteArrayField();
            if (copier_byteArrayField != null) {
              copy.setByteArrayField(copier_byteArrayField.clone());
            } else
                copy.clearByteArrayField();
            char copier_charArrayField[] = getCharArrayField();
            if (copier_charArrayField != null) {
              copy.setCharArrayField(copier_charArrayField.clone());
            } else
                copy.clearCharArrayField();
            short copier_shortArrayField[] = getShortArrayField();
            if (copier_shortArrayField != null) {
              copy.setShortArrayField(copier_shortArrayField.clone());
            } else
                copy.clearShortArrayField();
            int copier_intArrayField[] = getIntArrayField();
            if (copier_intArrayField != null) {
              copy.setIntArrayField(copier_intArrayField.clone());
            } else
                copy.clearIntArrayField();
            long copier_longArrayField[] = getLongArrayField();
            if (copier_longArrayField != null) {
              copy.setLongArrayField(copier_longArrayField.clone());
            } else
                copy.clearLongArrayField();
            float copier_floatArrayField[] = getFloatArrayField();
            if (copier_floatArrayField != null) {
              copy.setFloatArrayField(copier_floatArrayField.clone());
            } else
                copy.clearFloatArrayField();
            double copier_doubleArrayField[] = getDoubleArrayField();
            if (copier_doubleArrayField != null) {
              copy.setDoubleArrayField(copier_doubleArrayField.clone());
            } else
                copy.clearDoubleArrayField();

        if (hasStringField()) copy.setStringField(getStringField());
        else copy.clearStringField();
            
            String copier_stringArrayField[] = getStringArrayField();
            if (copier_stringArrayField != null) {
              copy.setStringArrayField(copier_stringArrayField.clone());
            } else
                copy.clearStringArrayField();
            Date copier_dateArrayField[] = getDateArrayField();
            if (copier_dateArrayField != null) {
              copy.setDateArrayField(copier_dateArrayField.clone());
            } else
                copy.clearDateArrayField();
            Currency copier_currencyArrayField[] = getCurrencyArrayField();
            if (copier_currencyArrayField != null) {
              copy.setCurrencyArrayField(copier_currencyArrayField.clone());
            } else
                copy.clearCurrencyArrayField();
            Child3 copier_childField = getChildField();
            if (copier_childField != null) {
                copy.setChildField((Child3)copier_childField.clone());
            } else {
                copy.setChildField(null);
            }
            Child3 copier_childArrayField[] = getChildArrayField();
            if (copier_childArrayField != null) {
                Child3 copy_childArrayField[] = new Child3[copier_childArrayField.length];
                for (int i = 0,n = copier_childArrayField.length; i < n; i++) 
                    copy_childArrayField[i] = copier_childArrayField[i] != null ? (Child3)copier_childArrayField[i].clone() : null;
                copy.setChildArrayField(copy_childArrayField);
            } else {
                copy.setChildArrayField(null);
            }
            
    }

    public final boolean isValid()
    {
        if (hasChildField() && !getChildField().isValid()) return false;
        return true;
    }

    public final void getValidationErrors( List<XString> results, String errorPrefix)
    {
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        String nestedErrorPrefix;
        if (hasChildField() && !getChildField().isValid()) {
          if (errorPrefix == null) nestedErrorPrefix = "childField.";
          else nestedErrorPrefix = errorPrefix + "childField.";
          getChildField().getValidationErrors(results, nestedErrorPrefix);

        }
    }

    public final String toString()
    {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if (hasIntEnumField()) builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        if (hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        if (hasStringEnumField()) builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        if (hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
