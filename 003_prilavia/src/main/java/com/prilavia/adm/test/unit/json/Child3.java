/*
 * Holds a record of 31 optional values (enums, primitives, a date, a currency, strings and arrays
 * of each) and maps it to and from JSON through the mapper held by Factory. Each value is paired
 * with one bit of a presence mask. Setters store the value and set or clear that bit, clear
 * methods reset both, and has methods read the bit, so a primitive set to zero stays
 * distinguishable from one never set. Instances are filled either by setters or by Jackson calling
 * the annotated setters on an existing object. They leave as JSON bytes, a ByteBuffer or a copy
 * into native memory. After setAsReadOnly every setting path throws, while clear methods keep
 * working; clone, copy and copyInto reproduce the fields into another instance.
 */
package com.prilavia.adm.test.unit.json;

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

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The property order fixes the order of keys in written JSON. It also matches the presence bits: a
 * field's 0-based position in this list is its bit index. For example, enumField at position 0
 * uses 0x1L, dateField at position 12 uses 0x1000L, and currencyArrayField at position 30 uses
 * 0x40000000L.
 */
@JsonPropertyOrder({
    "enumField",
    "intEnumField",
    "charEnumField",
    "stringEnumField",
    "booleanField",
    "byteField",
    "charField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "currencyField",
    "enumArrayField",
    "intEnumArrayField",
    "charEnumArrayField",
    "stringEnumArrayField",
    "booleanArrayField",
    "byteArrayField",
    "charArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "stringArrayField",
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField"
})
@AdmGenerated(
        encoding="Json",
        compatLevel="4.1.0",
        admVersion="Unknown Version",
        date="3/6/24 10:39 PM",
        buildInfo="${build.version.string}")
@AdmFactoryInfo(
    factoryClass=Factory.class,
    vfid=-1,
    ofid=-1,
    typeId=4)
@SuppressWarnings({ "unused", "deprecation", "static-access", "unchecked" })
public final class Child3 implements IChild3  {
    // A zero-length array has no elements that could be changed, so this one instance can be
    // handed out wherever an empty Child3 array is needed.
    public static final Child3[] EMPTY_ARRAY = new Child3[0];

    

    // The record has 31 fields and they occupy bits 0 to 30, so a single long is enough and only
    // index 0 is ever read or written. The array reference is final but its content changes on
    // every set and clear. Jackson sees it under the "_xFieldBitmask_" property name.
    @JsonProperty("_xFieldBitmask_") 
    private final long[] _fieldBitmask = new long[1];
    // Starts false. setAsReadOnly is the only code that assigns it, and it only assigns true, so
    // an instance never becomes writable again.
    private boolean readOnly;
    // The scalar value fields hold whatever the last setter stored. For reference types the
    // setters keep a null value and a cleared bit together. For primitive types the bit alone
    // tells whether the value was set.
    private Enumeration _usrEnumField;
    private IntEnumeration _usrIntEnumField;
    private CharEnumeration _usrCharEnumField;
    private StringEnumeration _usrStringEnumField;
    // Holds false both when never set and after clearBooleanField, so hasBooleanField, not this
    // value, decides whether the field is present.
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
    // The array fields keep the caller's array by reference, with no copy. Later writes into that
    // array by the caller are visible here, and getters hand the same array back out.
    private Enumeration[] _usrEnumArrayField;
    private IntEnumeration[] _usrIntEnumArrayField;
    private CharEnumeration[] _usrCharEnumArrayField;
    private StringEnumeration[] _usrStringEnumArrayField;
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
    private String _usrPooledStringField;
    private Date[] _usrDateArrayField;
    private Currency[] _usrCurrencyArrayField;

    /** Creates an instance of {@link Child3} */
    public Child3() {
        // A new instance has every presence bit at 0, every reference null, every primitive zero,
        // and is writable.
        super();
    }

    // Parses JSON into this newly created instance. A null string yields an empty instance, and
    // parse errors propagate as checked exceptions, which the static create methods convert.
    Child3(final String json) throws Exception {
        if (json != null) {
            final Child3 self = this;
            // withValueToUpdate makes Jackson fill this existing object through its @JsonProperty
            // setters instead of building a separate instance, so every readOnly and bitmask rule
            // of the setters also applies during parsing.
            Factory.mapper.reader()
                .withValueToUpdate(self)
                .readValue(json);
        }
    }

    // Jackson uses this no-argument factory whenever it has to build a Child3 itself rather than
    // update a given one, for instance when reading a value without an update target.
    @JsonCreator
    public static Child3 create() {
        return new Child3();
    }
    
    // Builds an instance from JSON text; a null string gives an empty instance. Unchecked
    // exceptions are rethrown unchanged and checked ones are wrapped in RuntimeException, so
    // callers need no throws clause.
    public static Child3 createFromJson(String json)  {
        try {
            return new Child3(json);
        } 
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    // Decodes the buffer's remaining bytes as UTF-8 and parses them. ByteString.copyFrom reads
    // from position to limit and moves the position forward, so the buffer is consumed afterwards,
    // unlike deserializeFromByteBuffer, which restores the position.
    public static Child3 createFromSerializedJson(final ByteBuffer serializedJson) {
        try {
            return new Child3(ByteString.copyFrom(serializedJson).toStringUtf8());
        }
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    // Treats the whole array as UTF-8 JSON text; exceptions are handled the same way as in
    // createFromJson.
    public static Child3 createFromSerializedJson(final byte[] serializedJson) {
        try {
            return new Child3(ByteString.copyFrom(serializedJson).toStringUtf8());
        }
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    // Same result as createFromSerializedJson(byte[]), which it calls directly.
    public static Child3 createFrom(final byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    // Resets all 31 fields through their clear methods, leaving the bitmask at 0. The clear
    // methods do not consult readOnly, so this empties a read-only instance as well. The
    // deserialize methods call it before parsing so that keys missing from the input end up unset
    // rather than keeping older values.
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
    }

    // One-way switch. From here on, every setter, adder, list setter and From method throws
    // IllegalStateException, and so do the lend and From variants that route through them.
    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    // Each of these static id methods returns a fixed constant. Across the 31 fields the values
    // cover 32707 through 32737 with no value used twice.
    public static final int getEnumFieldFieldId() {
        return 32737;
    }

    @JsonProperty("enumField")
    @Override
    public final void setEnumField(final Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x1L;
        }
        else {
            // ~0x1L has every bit on except bit 0, so the AND drops only this field's flag and
            // leaves the other 30 presence bits untouched.
            _fieldBitmask[0] &= ~0x1L;
        }
    }

    @JsonIgnore
    public final Child3 enumField(final Enumeration val) {
        setEnumField(val);
        return this;
    }

    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Enumeration getEnumField() {
        return _usrEnumField;
    }

    @JsonIgnore
    @Override
    public final Enumeration getEnumFieldOrThrow() {
        if(!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getEnumField();
    }

    @JsonIgnore
    @Override
    public final Enumeration getEnumField(final Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearEnumField() {
        _usrEnumField =  null;
        _fieldBitmask[0] &= ~0x1L;
    }

    @Override
    public final boolean hasEnumField() {
        return (_fieldBitmask[0] & 0x1L) == 0x1L;
    }

    public static final int getIntEnumFieldFieldId() {
        return 32735;
    }

    @JsonProperty("intEnumField")
    @Override
    public final void setIntEnumField(final IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrIntEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2L;
        }
        else {
            _fieldBitmask[0] &= ~0x2L;
        }
    }

    @JsonIgnore
    public final Child3 intEnumField(final IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final IntEnumeration getIntEnumField() {
        return _usrIntEnumField;
    }

    @JsonIgnore
    @Override
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if(!hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getIntEnumField();
    }

    @JsonIgnore
    @Override
    public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntEnumField() {
        _usrIntEnumField =  null;
        _fieldBitmask[0] &= ~0x2L;
    }

    @Override
    public final boolean hasIntEnumField() {
        return (_fieldBitmask[0] & 0x2L) == 0x2L;
    }

    public static final int getCharEnumFieldFieldId() {
        return 32733;
    }

    @JsonProperty("charEnumField")
    @Override
    public final void setCharEnumField(final CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCharEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4L;
        }
        else {
            _fieldBitmask[0] &= ~0x4L;
        }
    }

    @JsonIgnore
    public final Child3 charEnumField(final CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final CharEnumeration getCharEnumField() {
        return _usrCharEnumField;
    }

    @JsonIgnore
    @Override
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if(!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getCharEnumField();
    }

    @JsonIgnore
    @Override
    public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharEnumField() {
        _usrCharEnumField =  null;
        _fieldBitmask[0] &= ~0x4L;
    }

    @Override
    public final boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 0x4L) == 0x4L;
    }

    public static final int getStringEnumFieldFieldId() {
        return 32731;
    }

    @JsonProperty("stringEnumField")
    @Override
    public final void setStringEnumField(final StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrStringEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8L;
        }
        else {
            _fieldBitmask[0] &= ~0x8L;
        }
    }

    @JsonIgnore
    public final Child3 stringEnumField(final StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final StringEnumeration getStringEnumField() {
        return _usrStringEnumField;
    }

    @JsonIgnore
    @Override
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if(!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getStringEnumField();
    }

    @JsonIgnore
    @Override
    public final StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearStringEnumField() {
        _usrStringEnumField =  null;
        _fieldBitmask[0] &= ~0x8L;
    }

    @Override
    public final boolean hasStringEnumField() {
        return (_fieldBitmask[0] & 0x8L) == 0x8L;
    }

    public static final int getBooleanFieldFieldId() {
        return 32729;
    }

    @JsonProperty("booleanField")
    @Override
    public final void setBooleanField(final boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrBooleanField = val;
        _fieldBitmask[0] |= 0x10L;
    }

    @JsonIgnore
    public final Child3 booleanField(final boolean val) {
        setBooleanField(val);
        return this;
    }

    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final boolean getBooleanField() {
        return _usrBooleanField;
    }

    @JsonIgnore
    @Override
    public final boolean getBooleanFieldOrThrow() {
        if(!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getBooleanField();
    }

    @JsonIgnore
    @Override
    public final boolean getBooleanField(final boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final void clearBooleanField() {
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~0x10L;
    }

    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 0x10L) == 0x10L;
    }

    public static final int getByteFieldFieldId() {
        return 32727;
    }

    @JsonProperty("byteField")
    @Override
    public final void setByteField(final byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrByteField = val;
        _fieldBitmask[0] |= 0x20L;
    }

    @JsonIgnore
    public final Child3 byteField(final byte val) {
        setByteField(val);
        return this;
    }

    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final byte getByteField() {
        return _usrByteField;
    }

    @JsonIgnore
    @Override
    public final byte getByteFieldOrThrow() {
        if(!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getByteField();
    }

    @JsonIgnore
    @Override
    public final byte getByteField(final byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public final void clearByteField() {
        _usrByteField = (byte) 0;
        _fieldBitmask[0] &= ~0x20L;
    }

    @Override
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & 0x20L) == 0x20L;
    }

    public static final int getCharFieldFieldId() {
        return 32725;
    }

    @JsonProperty("charField")
    @Override
    public final void setCharField(final char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCharField = val;
        _fieldBitmask[0] |= 0x40L;
    }

    @JsonIgnore
    public final Child3 charField(final char val) {
        setCharField(val);
        return this;
    }

    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final char getCharField() {
        return _usrCharField;
    }

    @JsonIgnore
    @Override
    public final char getCharFieldOrThrow() {
        if(!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getCharField();
    }

    @JsonIgnore
    @Override
    public final char getCharField(final char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharField() {
        // Resets to the NUL character and drops bit 6, so hasCharField is the only way to tell
        // this from an explicit NUL.
        _usrCharField = (char) 0;
        _fieldBitmask[0] &= ~0x40L;
    }

    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 0x40L) == 0x40L;
    }

    public static final int getShortFieldFieldId() {
        return 32723;
    }

    @JsonProperty("shortField")
    @Override
    public final void setShortField(final short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrShortField = val;
        _fieldBitmask[0] |= 0x80L;
    }

    @JsonIgnore
    public final Child3 shortField(final short val) {
        setShortField(val);
        return this;
    }

    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final short getShortField() {
        return _usrShortField;
    }

    @JsonIgnore
    @Override
    public final short getShortFieldOrThrow() {
        if(!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getShortField();
    }

    @JsonIgnore
    @Override
    public final short getShortField(final short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final void clearShortField() {
        _usrShortField = (short) 0;
        _fieldBitmask[0] &= ~0x80L;
    }

    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 0x80L) == 0x80L;
    }

    public static final int getIntFieldFieldId() {
        return 32721;
    }

    @JsonProperty("intField")
    @Override
    public final void setIntField(final int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrIntField = val;
        _fieldBitmask[0] |= 0x100L;
    }

    @JsonIgnore
    public final Child3 intField(final int val) {
        setIntField(val);
        return this;
    }

    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final int getIntField() {
        return _usrIntField;
    }

    @JsonIgnore
    @Override
    public final int getIntFieldOrThrow() {
        if(!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getIntField();
    }

    @JsonIgnore
    @Override
    public final int getIntField(final int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntField() {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~0x100L;
    }

    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 0x100L) == 0x100L;
    }

    public static final int getLongFieldFieldId() {
        return 32719;
    }

    @JsonProperty("longField")
    @Override
    public final void setLongField(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrLongField = val;
        _fieldBitmask[0] |= 0x200L;
    }

    @JsonIgnore
    public final Child3 longField(final long val) {
        setLongField(val);
        return this;
    }

    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final long getLongField() {
        return _usrLongField;
    }

    @JsonIgnore
    @Override
    public final long getLongFieldOrThrow() {
        if(!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getLongField();
    }

    @JsonIgnore
    @Override
    public final long getLongField(final long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public final void clearLongField() {
        _usrLongField = (long) 0;
        _fieldBitmask[0] &= ~0x200L;
    }

    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 0x200L) == 0x200L;
    }

    public static final int getFloatFieldFieldId() {
        return 32717;
    }

    @JsonProperty("floatField")
    @Override
    public final void setFloatField(final float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrFloatField = val;
        _fieldBitmask[0] |= 0x400L;
    }

    @JsonIgnore
    public final Child3 floatField(final float val) {
        setFloatField(val);
        return this;
    }

    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final float getFloatField() {
        return _usrFloatField;
    }

    @JsonIgnore
    @Override
    public final float getFloatFieldOrThrow() {
        if(!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getFloatField();
    }

    @JsonIgnore
    @Override
    public final float getFloatField(final float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public final void clearFloatField() {
        _usrFloatField = (float) 0;
        _fieldBitmask[0] &= ~0x400L;
    }

    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 0x400L) == 0x400L;
    }

    public static final int getDoubleFieldFieldId() {
        return 32715;
    }

    @JsonProperty("doubleField")
    @Override
    public final void setDoubleField(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleField = val;
        _fieldBitmask[0] |= 0x800L;
    }

    @JsonIgnore
    public final Child3 doubleField(final double val) {
        setDoubleField(val);
        return this;
    }

    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final double getDoubleField() {
        return _usrDoubleField;
    }

    @JsonIgnore
    @Override
    public final double getDoubleFieldOrThrow() {
        if(!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getDoubleField();
    }

    @JsonIgnore
    @Override
    public final double getDoubleField(final double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final void clearDoubleField() {
        _usrDoubleField = (double) 0;
        _fieldBitmask[0] &= ~0x800L;
    }

    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 0x800L) == 0x800L;
    }

    public static final int getDateFieldFieldId() {
        return 32710;
    }

    @JsonProperty("dateField")
    @Override
    public final void setDateField(final Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrDateField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x1000L;
        }
        else {
            _fieldBitmask[0] &= ~0x1000L;
        }
    }

    @JsonIgnore
    public final Child3 dateField(final Date val) {
        setDateField(val);
        return this;
    }

    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Date getDateField() {
        return _usrDateField;
    }

    @Override
    public final void setDateFieldAsTimestamp(final long val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        final Date valAsDate = val >= 0 ? new Date(val) : null;
        _usrDateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 0x1000L;
        }
        else {
            _fieldBitmask[0] &= ~0x1000L;
        }
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _usrDateField == null ? -1 : _usrDateField.getTime();
    }

    @JsonIgnore
    @Override
    public final Date getDateFieldOrThrow() {
        if(!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getDateField();
    }

    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestampOrThrow() {
        if(!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getDateFieldAsTimestamp();
    }


    @JsonIgnore
    @Override
    public final Date getDateField(final Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public final void clearDateField() {
        _usrDateField =  null;
        _fieldBitmask[0] &= ~0x1000L;
    }

    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & 0x1000L) == 0x1000L;
    }

    public static final int getCurrencyFieldFieldId() {
        return 32708;
    }

    @JsonProperty("currencyField")
    @Override
    public final void setCurrencyField(final Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCurrencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2000L;
        }
        else {
            _fieldBitmask[0] &= ~0x2000L;
        }
    }

    @JsonIgnore
    public final Child3 currencyField(final Currency val) {
        setCurrencyField(val);
        return this;
    }

    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    @JsonIgnore
    @Override
    public final Currency getCurrencyFieldOrThrow() {
        if(!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getCurrencyField();
    }

    @JsonIgnore
    @Override
    public final Currency getCurrencyField(final Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public final void clearCurrencyField() {
        _usrCurrencyField =  null;
        _fieldBitmask[0] &= ~0x2000L;
    }

    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 0x2000L) == 0x2000L;
    }

    public static final int getEnumArrayFieldFieldId() {
        return 32736;
    }

    @JsonProperty("enumArrayField")
    @Override
    public final void setEnumArrayField(final Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4000L;
        }
        else {
            _fieldBitmask[0] &= ~0x4000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setEnumArrayField(null);
            return;
        }

        // Rewinding first means elements the caller already consumed are still included.
        val.toFirst();
        if(!val.hasNext()) {
            // An empty iterator leaves the field present but empty. NON_EMPTY on the getter means
            // such an array is not written to JSON.
            setEnumArrayField(new Enumeration[0]);
        }
        else {
            Enumeration[] vArray;
            if(val instanceof XArrayIterator) {
                final XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
                vArray = arrayIterator.array();
                // When the backing array's length equals the iterator's length, that array itself
                // is stored with no copy, so the field shares storage with the iterator and later
                // writes to it show through.
                if(vArray.length != arrayIterator.length()) {
                    vArray = new Enumeration[arrayIterator.length()];
                    // Otherwise only the iterator's window is copied. Example: a backing array of
                    // 10, offset 2 and length 3 yields a new 3-element array holding elements 2, 3
                    // and 4.
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                // A general iterator reports no size, so a first pass only counts the elements in
                // order to size the array.
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new Enumeration[len];
                // Rewinds again so the second pass fills exactly the len elements counted.
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                // Leaves the iterator at its start, so the caller can walk it again.
                val.toFirst();
            }
            setEnumArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addEnumArrayField(final Enumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        Enumeration[] vArray;
        if(_usrEnumArrayField == null) {
            // With no array yet, the first element starts a one-element array, so adding to an
            // unset field makes it present.
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 enumArrayField(final Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @JsonIgnore
    @Override
    public final void setEnumArrayFieldList(final List<Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null || val.isEmpty()) {
            // Writes the bit and the field directly instead of calling setEnumArrayField; the
            // readOnly check above guards both paths.
            _fieldBitmask[0] &= ~0x4000L;
            _usrEnumArrayField = null;
            return;
        }

        _usrEnumArrayField = new Enumeration[val.size()];
        for(int i = 0; i < val.size(); i++) {
            _usrEnumArrayField[i] = val.get(i);
        }
        _fieldBitmask[0] |= 0x4000L;
    }

    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Enumeration[] getEnumArrayField() {
        return _usrEnumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        final Enumeration[] val = getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if(_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for(int i = 0; i < _usrEnumArrayField.length; ++i) {
                list.add(_usrEnumArrayField[i]);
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
        return new XArrayIterator(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        _usrEnumArrayField =  null;
        _fieldBitmask[0] &= ~0x4000L;
    }

    public static final int getIntEnumArrayFieldFieldId() {
        return 32734;
    }

    @JsonProperty("intEnumArrayField")
    @Override
    public final void setIntEnumArrayField(final IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrIntEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8000L;
        }
        else {
            _fieldBitmask[0] &= ~0x8000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setIntEnumArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
        }
        else {
            IntEnumeration[] vArray;
            if(val instanceof XArrayIterator) {
                final XArrayIterator<IntEnumeration> arrayIterator = (XArrayIterator<IntEnumeration>) val;
                vArray = arrayIterator.array();
                // The backing array is reused only when its length matches the iterator's length;
                // otherwise the offset-and-length window is copied.
                if(vArray.length != arrayIterator.length()) {
                    vArray = new IntEnumeration[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new IntEnumeration[len];
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setIntEnumArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addIntEnumArrayField(final IntEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        IntEnumeration[] vArray;
        if(_usrIntEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 intEnumArrayField(final IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @JsonIgnore
    @Override
    public final void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x8000L;
            _usrIntEnumArrayField = null;
            return;
        }

        _usrIntEnumArrayField = new IntEnumeration[val.size()];
        for(int i = 0; i < val.size(); i++) {
            _usrIntEnumArrayField[i] = val.get(i);
        }
        _fieldBitmask[0] |= 0x8000L;
    }

    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final IntEnumeration[] getIntEnumArrayField() {
        return _usrIntEnumArrayField;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        final IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        final IntEnumeration[] val = getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if(_usrIntEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
            for(int i = 0; i < _usrIntEnumArrayField.length; ++i) {
                list.add(_usrIntEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    @Override
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntEnumArrayField() {
        _usrIntEnumArrayField =  null;
        _fieldBitmask[0] &= ~0x8000L;
    }

    public static final int getCharEnumArrayFieldFieldId() {
        return 32732;
    }

    @JsonProperty("charEnumArrayField")
    @Override
    public final void setCharEnumArrayField(final CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCharEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x10000L;
        }
        else {
            _fieldBitmask[0] &= ~0x10000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setCharEnumArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
        }
        else {
            CharEnumeration[] vArray;
            if(val instanceof XArrayIterator) {
                final XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>) val;
                vArray = arrayIterator.array();
                if(vArray.length != arrayIterator.length()) {
                    vArray = new CharEnumeration[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new CharEnumeration[len];
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setCharEnumArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addCharEnumArrayField(final CharEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        CharEnumeration[] vArray;
        if(_usrCharEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 charEnumArrayField(final CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @JsonIgnore
    @Override
    public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x10000L;
            _usrCharEnumArrayField = null;
            return;
        }

        _usrCharEnumArrayField = new CharEnumeration[val.size()];
        for(int i = 0; i < val.size(); i++) {
            _usrCharEnumArrayField[i] = val.get(i);
        }
        _fieldBitmask[0] |= 0x10000L;
    }

    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final CharEnumeration[] getCharEnumArrayField() {
        return _usrCharEnumArrayField;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        final CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        final CharEnumeration[] val = getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if(_usrCharEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
            for(int i = 0; i < _usrCharEnumArrayField.length; ++i) {
                list.add(_usrCharEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    @Override
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharEnumArrayField() {
        _usrCharEnumArrayField =  null;
        _fieldBitmask[0] &= ~0x10000L;
    }

    public static final int getStringEnumArrayFieldFieldId() {
        return 32730;
    }

    @JsonProperty("stringEnumArrayField")
    @Override
    public final void setStringEnumArrayField(final StringEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrStringEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x20000L;
        }
        else {
            _fieldBitmask[0] &= ~0x20000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setStringEnumArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
        }
        else {
            StringEnumeration[] vArray;
            if(val instanceof XArrayIterator) {
                final XArrayIterator<StringEnumeration> arrayIterator = (XArrayIterator<StringEnumeration>) val;
                vArray = arrayIterator.array();
                if(vArray.length != arrayIterator.length()) {
                    vArray = new StringEnumeration[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new StringEnumeration[len];
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setStringEnumArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addStringEnumArrayField(final StringEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        StringEnumeration[] vArray;
        if(_usrStringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 stringEnumArrayField(final StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @JsonIgnore
    @Override
    public final void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x20000L;
            _usrStringEnumArrayField = null;
            return;
        }

        _usrStringEnumArrayField = new StringEnumeration[val.size()];
        for(int i = 0; i < val.size(); i++) {
            _usrStringEnumArrayField[i] = val.get(i);
        }
        _fieldBitmask[0] |= 0x20000L;
    }

    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final StringEnumeration[] getStringEnumArrayField() {
        return _usrStringEnumArrayField;
    }

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        final StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        final StringEnumeration[] val = getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if(_usrStringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
            for(int i = 0; i < _usrStringEnumArrayField.length; ++i) {
                list.add(_usrStringEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    @Override
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringEnumArrayField() {
        _usrStringEnumArrayField =  null;
        _fieldBitmask[0] &= ~0x20000L;
    }

    public static final int getBooleanArrayFieldFieldId() {
        return 32728;
    }

    @JsonProperty("booleanArrayField")
    @Override
    public final void setBooleanArrayField(final boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrBooleanArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x40000L;
        }
        else {
            _fieldBitmask[0] &= ~0x40000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setBooleanArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
        }
        else {
            boolean[] vArray;
            if(val instanceof XBooleanArrayIterator) {
                final XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
                vArray = arrayIterator.array();
                if(vArray.length != arrayIterator.length()) {
                    vArray = new boolean[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                // Counting pass for iterators that are not array-backed; the array is then filled
                // after a rewind.
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new boolean[len];
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setBooleanArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addBooleanArrayField(final boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        boolean[] vArray;
        if(_usrBooleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        }
        else {
            vArray = new boolean[_usrBooleanArrayField.length + 1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 booleanArrayField(final boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final boolean[] getBooleanArrayField() {
        return _usrBooleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        _usrBooleanArrayField =  null;
        _fieldBitmask[0] &= ~0x40000L;
    }

    public static final int getByteArrayFieldFieldId() {
        return 32726;
    }

    @JsonProperty("byteArrayField")
    @Override
    public final void setByteArrayField(final byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrByteArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x80000L;
        }
        else {
            _fieldBitmask[0] &= ~0x80000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setByteArrayFieldFrom(final XByteIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setByteArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
        }
        else {
            byte[] vArray;
            if(val instanceof XByteArrayIterator) {
                final XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
                vArray = arrayIterator.array();
                // Reuse happens only when the backing length equals the iterator's length;
                // otherwise the window from offset is copied.
                if(vArray.length != arrayIterator.length()) {
                    vArray = new byte[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new byte[len];
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setByteArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addByteArrayField(final byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        byte[] vArray;
        if(_usrByteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        }
        else {
            vArray = new byte[_usrByteArrayField.length + 1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 byteArrayField(final byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final byte[] getByteArrayField() {
        return _usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        _usrByteArrayField =  null;
        _fieldBitmask[0] &= ~0x80000L;
    }

    public static final int getCharArrayFieldFieldId() {
        return 32724;
    }

    @JsonProperty("charArrayField")
    @Override
    public final void setCharArrayField(final char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCharArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x100000L;
        }
        else {
            _fieldBitmask[0] &= ~0x100000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setCharArrayFieldFrom(final XCharIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setCharArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
        }
        else {
            char[] vArray;
            if(val instanceof XCharArrayIterator) {
                final XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
                vArray = arrayIterator.array();
                if(vArray.length != arrayIterator.length()) {
                    vArray = new char[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new char[len];
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setCharArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addCharArrayField(final char val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        char[] vArray;
        if(_usrCharArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        }
        else {
            vArray = new char[_usrCharArrayField.length + 1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 charArrayField(final char[] val) {
        setCharArrayField(val);
        return this;
    }

    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final char[] getCharArrayField() {
        return _usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        _usrCharArrayField =  null;
        _fieldBitmask[0] &= ~0x100000L;
    }

    public static final int getShortArrayFieldFieldId() {
        return 32722;
    }

    @JsonProperty("shortArrayField")
    @Override
    public final void setShortArrayField(final short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrShortArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x200000L;
        }
        else {
            _fieldBitmask[0] &= ~0x200000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setShortArrayFieldFrom(final XShortIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setShortArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
        }
        else {
            short[] vArray;
            if(val instanceof XShortArrayIterator) {
                final XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
                vArray = arrayIterator.array();
                if(vArray.length != arrayIterator.length()) {
                    vArray = new short[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new short[len];
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setShortArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addShortArrayField(final short val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        short[] vArray;
        if(_usrShortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        }
        else {
            vArray = new short[_usrShortArrayField.length + 1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 shortArrayField(final short[] val) {
        setShortArrayField(val);
        return this;
    }

    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final short[] getShortArrayField() {
        return _usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        _usrShortArrayField =  null;
        _fieldBitmask[0] &= ~0x200000L;
    }

    public static final int getIntArrayFieldFieldId() {
        return 32720;
    }

    @JsonProperty("intArrayField")
    @Override
    public final void setIntArrayField(final int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrIntArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x400000L;
        }
        else {
            _fieldBitmask[0] &= ~0x400000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setIntArrayFieldFrom(final XIntIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setIntArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
        }
        else {
            int[] vArray;
            if(val instanceof XIntArrayIterator) {
                final XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
                vArray = arrayIterator.array();
                if(vArray.length != arrayIterator.length()) {
                    vArray = new int[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new int[len];
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setIntArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addIntArrayField(final int val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        int[] vArray;
        if(_usrIntArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        }
        else {
            vArray = new int[_usrIntArrayField.length + 1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 intArrayField(final int[] val) {
        setIntArrayField(val);
        return this;
    }

    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final int[] getIntArrayField() {
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        _usrIntArrayField =  null;
        _fieldBitmask[0] &= ~0x400000L;
    }

    public static final int getLongArrayFieldFieldId() {
        return 32718;
    }

    @JsonProperty("longArrayField")
    @Override
    public final void setLongArrayField(final long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrLongArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x800000L;
        }
        else {
            _fieldBitmask[0] &= ~0x800000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setLongArrayFieldFrom(final XLongIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setLongArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
        }
        else {
            long[] vArray;
            if(val instanceof XLongArrayIterator) {
                final XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
                vArray = arrayIterator.array();
                if(vArray.length != arrayIterator.length()) {
                    vArray = new long[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new long[len];
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setLongArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addLongArrayField(final long val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        long[] vArray;
        if(_usrLongArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        }
        else {
            vArray = new long[_usrLongArrayField.length + 1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 longArrayField(final long[] val) {
        setLongArrayField(val);
        return this;
    }

    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final long[] getLongArrayField() {
        return _usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        _usrLongArrayField =  null;
        _fieldBitmask[0] &= ~0x800000L;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 32716;
    }

    @JsonProperty("floatArrayField")
    @Override
    public final void setFloatArrayField(final float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrFloatArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x1000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x1000000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setFloatArrayFieldFrom(final XFloatIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setFloatArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
        }
        else {
            float[] vArray;
            if(val instanceof XFloatArrayIterator) {
                final XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
                vArray = arrayIterator.array();
                if(vArray.length != arrayIterator.length()) {
                    vArray = new float[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new float[len];
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setFloatArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addFloatArrayField(final float val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        float[] vArray;
        if(_usrFloatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        }
        else {
            vArray = new float[_usrFloatArrayField.length + 1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 floatArrayField(final float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final float[] getFloatArrayField() {
        return _usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        _usrFloatArrayField =  null;
        _fieldBitmask[0] &= ~0x1000000L;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 32714;
    }

    @JsonProperty("doubleArrayField")
    @Override
    public final void setDoubleArrayField(final double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x2000000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setDoubleArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
        }
        else {
            double[] vArray;
            if(val instanceof XDoubleArrayIterator) {
                final XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
                vArray = arrayIterator.array();
                if(vArray.length != arrayIterator.length()) {
                    vArray = new double[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new double[len];
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setDoubleArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addDoubleArrayField(final double val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        double[] vArray;
        if(_usrDoubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        }
        else {
            vArray = new double[_usrDoubleArrayField.length + 1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 doubleArrayField(final double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final double[] getDoubleArrayField() {
        return _usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        _usrDoubleArrayField =  null;
        _fieldBitmask[0] &= ~0x2000000L;
    }

    public static final int getStringFieldFieldId() {
        return 32713;
    }

    @JsonProperty("stringField")
    @Override
    public final void setStringField(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x4000000L;
        }
    }

    @JsonIgnore
    public final Child3 stringField(final String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child3 stringField(final XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getStringField() {
        return _usrStringField;
    }

    @JsonIgnore
    @Override
    public final void lendStringField(final XString val) {
        if(val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        }
        else if(val.isImmutable()) {
            setStringField(val.getValue());
        }
        else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @JsonIgnore
    @Override
    public final void setStringFieldFrom(final long val) {
        setStringField(String.valueOf(val));
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
        final String val = getStringField();
        if(val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @JsonIgnore
    @Override
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    @Override
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    @JsonIgnore
    @Override
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @JsonIgnore
    @Override
    public final String getStringFieldOrThrow() {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @JsonIgnore
    @Override
    public final void getStringFieldToOrThrow(final XString val) {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @JsonIgnore
    @Override
    public XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @JsonIgnore
    @Override
    public final String getStringField(final String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
        if(!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    @JsonIgnore
    @Override
    public final void getStringFieldTo(final XString val, final XString defaultIfNotSet) {
        if(hasStringField()) getStringFieldTo(val);
        else val.setValue(defaultIfNotSet);
    }

    @JsonIgnore
    @Override
    public final XString getStringFieldUnsafe(final XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField() {
        _usrStringField =  null;
        _fieldBitmask[0] &= ~0x4000000L;
    }

    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 0x4000000L) == 0x4000000L;
    }

    public static final int getStringArrayFieldFieldId() {
        return 32712;
    }

    @JsonProperty("stringArrayField")
    @Override
    public final void setStringArrayField(final String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrStringArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x8000000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setStringArrayFieldFrom(final XIterator<String> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setStringArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
        }
        else {
            String[] vArray;
            if(val instanceof XStringArrayIterator) {
                final XStringArrayIterator arrayIterator = (XStringArrayIterator) val;
                vArray = arrayIterator.array();
                if(vArray.length != arrayIterator.length()) {
                    vArray = new String[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new String[len];
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setStringArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addStringArrayField(final String val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        String[] vArray;
        if(_usrStringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        }
        else {
            vArray = new String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 stringArrayField(final String[] val) {
        setStringArrayField(val);
        return this;
    }

    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final String[] getStringArrayField() {
        return _usrStringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        _usrStringArrayField =  null;
        _fieldBitmask[0] &= ~0x8000000L;
    }

    public static final int getPooledStringFieldFieldId() {
        return 32711;
    }

    @JsonProperty("pooledStringField")
    @Override
    public final void setPooledStringField(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrPooledStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x10000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x10000000L;
        }
    }

    @JsonIgnore
    public final Child3 pooledStringField(final String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child3 pooledStringField(final XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getPooledStringField() {
        return _usrPooledStringField;
    }

    @JsonIgnore
    @Override
    public final void lendPooledStringField(final XString val) {
        if(val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
        }
        else if(val.isImmutable()) {
            setPooledStringField(val.getValue());
        }
        else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(final long val) {
        setPooledStringField(String.valueOf(val));
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
        final String val = getPooledStringField();
        if(val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    @Override
    public final void getPooledStringFieldTo(XString val) {
        val.setValue(getPooledStringField());
    }

    @JsonIgnore
    @Override
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }

    @JsonIgnore
    @Override
    public final String getPooledStringFieldOrThrow() {
        if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory) {
        if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }

    @JsonIgnore
    @Override
    public final void getPooledStringFieldToOrThrow(final XString val) {
        if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }

    @JsonIgnore
    @Override
    public XString getPooledStringFieldUnsafeOrThrow() {
        if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }

    @JsonIgnore
    @Override
    public final String getPooledStringField(final String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
        if(!hasPooledStringField()) return defaultIfNotSet;
        return getPooledStringFieldTo(factory);
    }

    @JsonIgnore
    @Override
    public final void getPooledStringFieldTo(final XString val, final XString defaultIfNotSet) {
        if(hasPooledStringField()) getPooledStringFieldTo(val);
        else val.setValue(defaultIfNotSet);
    }

    @JsonIgnore
    @Override
    public final XString getPooledStringFieldUnsafe(final XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearPooledStringField() {
        _usrPooledStringField =  null;
        _fieldBitmask[0] &= ~0x10000000L;
    }

    @Override
    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & 0x10000000L) == 0x10000000L;
    }

    public static final int getDateArrayFieldFieldId() {
        return 32709;
    }

    @JsonProperty("dateArrayField")
    @Override
    public final void setDateArrayField(final Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrDateArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x20000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x20000000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setDateArrayFieldFrom(final XIterator<Date> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setDateArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
        }
        else {
            Date[] vArray;
            if(val instanceof XDateArrayIterator) {
                final XDateArrayIterator arrayIterator = (XDateArrayIterator) val;
                vArray = arrayIterator.array();
                if(vArray.length != arrayIterator.length()) {
                    vArray = new Date[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new Date[len];
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setDateArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addDateArrayField(final Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        Date[] vArray;
        if(_usrDateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        }
        else {
            vArray = new Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 dateArrayField(final Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Date[] getDateArrayField() {
        return _usrDateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        final Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        _usrDateArrayField =  null;
        _fieldBitmask[0] &= ~0x20000000L;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32707;
    }

    @JsonProperty("currencyArrayField")
    @Override
    public final void setCurrencyArrayField(final Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCurrencyArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x40000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x40000000L;
        }
    }

    @JsonIgnore
    @Override
    public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setCurrencyArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
        }
        else {
            Currency[] vArray;
            if(val instanceof XArrayIterator) {
                final XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>) val;
                vArray = arrayIterator.array();
                if(vArray.length != arrayIterator.length()) {
                    vArray = new Currency[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            }
            else {
                int len = 0;
                while(val.hasNext()) {
                    val.next();
                    ++len;
                }
                vArray = new Currency[len];
                val.toFirst();
                for(int i = 0; i < len; ++i) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setCurrencyArrayField(vArray);
        }
    }

    @JsonIgnore
    @Override
    public final void addCurrencyArrayField(final Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        Currency[] vArray;
        if(_usrCurrencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        }
        else {
            vArray = new Currency[_usrCurrencyArrayField.length + 1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 currencyArrayField(final Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Currency[] getCurrencyArrayField() {
        return _usrCurrencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        _usrCurrencyArrayField =  null;
        _fieldBitmask[0] &= ~0x40000000L;
    }

    // Writes the whole record as JSON through the shared mapper into memory and returns those
    // bytes. Checked failures are wrapped in RuntimeException and unchecked ones pass through
    // unchanged.
    public final byte[] serializeToByteArray() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        }
        catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    
    public final ByteBuffer serializeToByteBuffer() {
        // The buffer wraps a fresh serialization, with position 0 and limit equal to the byte
        // count.
        return ByteBuffer.wrap(serializeToByteArray());
    }
    
    public final boolean isBufferBacked() {
        // The content lives in Java fields rather than in a serialized backing buffer.
        return false;
    }
    
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        return serializeToByteArray().length;
    }
    
    // Serializes, stages the bytes in a temporary IOBuffer, and copies them to native memory at
    // address plus addressOffset. The caller must have room there for at least the returned byte
    // count.
    public final int serializeToNative(final long address, final int addressOffset) {
        final byte[] bytes = serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        // Disposes of the staging buffer once the native copy is done; nothing outside this method
        // keeps a reference to it.
        buf.dispose();
        return bytes.length;
    }
    
    // Decodes the array as UTF-8 first, so a failure there leaves the record untouched. After that
    // the record is cleared and refilled from the JSON, so a parse error past that point leaves it
    // cleared and partly filled. Every exception, including unchecked ones, is wrapped in a new
    // RuntimeException.
    public final Child3 deserializeFromByteArray(final byte array[]) {
        try {
            final String val = ByteString.copyFrom(array).toStringUtf8();

            clearContent();
            Factory.mapper.reader()
                .withValueToUpdate(this)
                .readValue(val);
            return this;
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public final Child3 deserializeFromByteBuffer(final ByteBuffer buffer) {
        // Marks the current position so the finally block can put it back, whether parsing
        // succeeds or fails. Any mark the caller had set is replaced.
        buffer.mark();

        try {
            // Copies exactly the bytes between position and limit; the reset below undoes the
            // position move this causes.
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();

            clearContent();
            Factory.mapper.reader()
                .withValueToUpdate(this)
                .readValue(val);
            return this;
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // Restores the position to where it was on entry, so the caller can read the same
            // bytes again.
            buffer.reset();
        }
    }
    
    // Copies length bytes from native memory at address plus addressOffset into a temporary
    // IOBuffer, then parses them through deserializeFromByteBuffer. The buffer is released and
    // disposed after parsing.
    public final Child3 deserializeFromNative(final long address, final int addressOffset, final int length) {
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    // This type keeps no reference count, so acquire and dispose change nothing and are fine to
    // call in any order.
    public final boolean isReferenceCounted() { 
        return false; 
    } 

    public final Child3 acquire() { 
        return this; 
    } 
    
    public final int getOwnerCount() { 
        // Reports the largest int value because no counting takes place.
        return Integer.MAX_VALUE; 
    }
    
    public final void dispose() { }

    // Returns a new, writable instance even when this one is read-only. Scalars are copied only
    // when set. Dates, Currency objects and strings are shared by reference. Each array gets its
    // own new array, but object elements such as Date are shared between source and clone.
    @Override
    public final Object clone() {
        Child3 clonee = null;
        clonee = Child3.create();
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
        // Enum arrays are copied element by element into a new array of the same length. The clone
        // can then be appended to or rewritten without touching the source array, though the enum
        // values themselves are shared.
        final Enumeration[] cloner_enumArrayField = this.getEnumArrayField();
        if(cloner_enumArrayField != null) {
            final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for(int i = 0; i < cloner_enumArrayField.length; ++i) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else {
            clonee.setEnumArrayField(null);
        }
        final IntEnumeration[] cloner_intEnumArrayField = this.getIntEnumArrayField();
        if(cloner_intEnumArrayField != null) {
            final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for(int i = 0; i < cloner_intEnumArrayField.length; ++i) {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        }
        else {
            clonee.setIntEnumArrayField(null);
        }
        final CharEnumeration[] cloner_charEnumArrayField = this.getCharEnumArrayField();
        if(cloner_charEnumArrayField != null) {
            final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for(int i = 0; i < cloner_charEnumArrayField.length; ++i) {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        }
        else {
            clonee.setCharEnumArrayField(null);
        }
        final StringEnumeration[] cloner_stringEnumArrayField = this.getStringEnumArrayField();
        if(cloner_stringEnumArrayField != null) {
            final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for(int i = 0; i < cloner_stringEnumArrayField.length; ++i) {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        }
        else {
            clonee.setStringEnumArrayField(null);
        }
        // Primitive arrays are duplicated with clone(), so later writes to either record's array
        // do not affect the other.
        final boolean[] cloner_booleanArrayField = this.getBooleanArrayField();
        if(cloner_booleanArrayField != null) {
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        }
        else {
            clonee.clearBooleanArrayField();
        }
        final byte[] cloner_byteArrayField = this.getByteArrayField();
        if(cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        }
        else {
            clonee.clearByteArrayField();
        }
        final char[] cloner_charArrayField = this.getCharArrayField();
        if(cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        }
        else {
            clonee.clearCharArrayField();
        }
        final short[] cloner_shortArrayField = this.getShortArrayField();
        if(cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        }
        else {
            clonee.clearShortArrayField();
        }
        final int[] cloner_intArrayField = this.getIntArrayField();
        if(cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        }
        else {
            clonee.clearIntArrayField();
        }
        final long[] cloner_longArrayField = this.getLongArrayField();
        if(cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        }
        else {
            clonee.clearLongArrayField();
        }
        final float[] cloner_floatArrayField = this.getFloatArrayField();
        if(cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        }
        else {
            clonee.clearFloatArrayField();
        }
        final double[] cloner_doubleArrayField = this.getDoubleArrayField();
        if(cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        }
        else {
            clonee.clearDoubleArrayField();
        }
        // A string field is copied only when present; since the new instance starts empty, an
        // unset field simply stays unset.
        if(this.hasStringField()) {
            clonee.setStringField(this.getStringField());
        }
        final String[] cloner_stringArrayField = this.getStringArrayField();
        if(cloner_stringArrayField != null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        }
        else {
            clonee.clearStringArrayField();
        }
        if(this.hasPooledStringField()) {
            clonee.setPooledStringField(this.getPooledStringField());
        }
        // The array is new, but each Date element in it is the same object the source holds.
        final Date[] cloner_dateArrayField = this.getDateArrayField();
        if(cloner_dateArrayField != null) {
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        }
        else {
            clonee.clearDateArrayField();
        }
        final Currency[] cloner_currencyArrayField = this.getCurrencyArrayField();
        if(cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        }
        else {
            clonee.clearCurrencyArrayField();
        }
        return clonee;
    }

    public final Child3 copy() {
        // A fresh writable instance filled by copyInto, with the same sharing rules as that
        // method.
        Child3 copy = create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(final Child3 copy) {
        // Checks the target up front, so a read-only target throws before any of its fields
        // change. The source may itself be read-only.
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");

        // Every field is either copied or explicitly cleared, so the target ends up mirroring the
        // source exactly, and any earlier target content is overwritten or removed.
        if(this.hasEnumField()) {
            copy.setEnumField(this.getEnumField());
        }
        else {
            copy.clearEnumField();
        }
        if(this.hasIntEnumField()) {
            copy.setIntEnumField(this.getIntEnumField());
        }
        else {
            copy.clearIntEnumField();
        }
        if(this.hasCharEnumField()) {
            copy.setCharEnumField(this.getCharEnumField());
        }
        else {
            copy.clearCharEnumField();
        }
        if(this.hasStringEnumField()) {
            copy.setStringEnumField(this.getStringEnumField());
        }
        else {
            copy.clearStringEnumField();
        }
        if(this.hasBooleanField()) {
            copy.setBooleanField(this.getBooleanField());
        }
        else {
            copy.clearBooleanField();
        }
        if(this.hasByteField()) {
            copy.setByteField(this.getByteField());
        }
        else {
            copy.clearByteField();
        }
        if(this.hasCharField()) {
            copy.setCharField(this.getCharField());
        }
        else {
            copy.clearCharField();
        }
        if(this.hasShortField()) {
            copy.setShortField(this.getShortField());
        }
        else {
            copy.clearShortField();
        }
        if(this.hasIntField()) {
            copy.setIntField(this.getIntField());
        }
        else {
            copy.clearIntField();
        }
        if(this.hasLongField()) {
            copy.setLongField(this.getLongField());
        }
        else {
            copy.clearLongField();
        }
        if(this.hasFloatField()) {
            copy.setFloatField(this.getFloatField());
        }
        else {
            copy.clearFloatField();
        }
        if(this.hasDoubleField()) {
            copy.setDoubleField(this.getDoubleField());
        }
        else {
            copy.clearDoubleField();
        }
        if(this.hasDateField()) {
            copy.setDateField(this.getDateField());
        }
        else {
            copy.clearDateField();
        }
        if(this.hasCurrencyField()) {
            copy.setCurrencyField(this.getCurrencyField());
        }
        else {
            copy.clearCurrencyField();
        }
        // A null source array is passed to the setter as null, which clears the target's bit 14.
        final Enumeration[] copier_enumArrayField = this.getEnumArrayField();
        if(copier_enumArrayField != null) {
            final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for(int i = 0; i < copier_enumArrayField.length; ++i) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else {
            copy.setEnumArrayField(null);
        }
        final IntEnumeration[] copier_intEnumArrayField = this.getIntEnumArrayField();
        if(copier_intEnumArrayField != null) {
            final IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
            for(int i = 0; i < copier_intEnumArrayField.length; ++i) {
                copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
            }
            copy.setIntEnumArrayField(copy_intEnumArrayField);
        }
        else {
            copy.setIntEnumArrayField(null);
        }
        final CharEnumeration[] copier_charEnumArrayField = this.getCharEnumArrayField();
        if(copier_charEnumArrayField != null) {
            final CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
            for(int i = 0; i < copier_charEnumArrayField.length; ++i) {
                copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
            }
            copy.setCharEnumArrayField(copy_charEnumArrayField);
        }
        else {
            copy.setCharEnumArrayField(null);
        }
        final StringEnumeration[] copier_stringEnumArrayField = this.getStringEnumArrayField();
        if(copier_stringEnumArrayField != null) {
            final StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
            for(int i = 0; i < copier_stringEnumArrayField.length; ++i) {
                copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
            }
            copy.setStringEnumArrayField(copy_stringEnumArrayField);
        }
        else {
            copy.setStringEnumArrayField(null);
        }
        // Primitive arrays are duplicated with clone(); an unset source field clears the target
        // field.
        final boolean[] copier_booleanArrayField = this.getBooleanArrayField();
        if(copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        }
        else {
            copy.clearBooleanArrayField();
        }
        final byte[] copier_byteArrayField = this.getByteArrayField();
        if(copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        }
        else {
            copy.clearByteArrayField();
        }
        final char[] copier_charArrayField = this.getCharArrayField();
        if(copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        }
        else {
            copy.clearCharArrayField();
        }
        final short[] copier_shortArrayField = this.getShortArrayField();
        if(copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        }
        else {
            copy.clearShortArrayField();
        }
        final int[] copier_intArrayField = this.getIntArrayField();
        if(copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        }
        else {
            copy.clearIntArrayField();
        }
        final long[] copier_longArrayField = this.getLongArrayField();
        if(copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        }
        else {
            copy.clearLongArrayField();
        }
        final float[] copier_floatArrayField = this.getFloatArrayField();
        if(copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        }
        else {
            copy.clearFloatArrayField();
        }
        final double[] copier_doubleArrayField = this.getDoubleArrayField();
        if(copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        }
        else {
            copy.clearDoubleArrayField();
        }
        if(this.hasStringField()) {
            copy.setStringField(this.getStringField());
        }
        else {
            copy.clearStringField();
        }
        final String[] copier_stringArrayField = this.getStringArrayField();
        if(copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        }
        else {
            copy.clearStringArrayField();
        }
        if(this.hasPooledStringField()) {
            copy.setPooledStringField(this.getPooledStringField());
        }
        else {
            copy.clearPooledStringField();
        }
        // The Date array is duplicated, but the Date objects inside it are shared with the source.
        final Date[] copier_dateArrayField = this.getDateArrayField();
        if(copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        }
        else {
            copy.clearDateArrayField();
        }
        final Currency[] copier_currencyArrayField = this.getCurrencyArrayField();
        if(copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        }
        else {
            copy.clearCurrencyArrayField();
        }
    }

    @Override
    public final boolean isValid() {
        if(!hasIntField()) return false;
        if(!hasPooledStringField()) return false;
        return true;
    }

    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }

        if(!hasIntField()) {
            // The initial capacity is 19, the length of "intField is not set" (8 + 11 characters),
            // plus the prefix length. Example: the prefix "a." gives 21.
            XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("intField is not set");
            results.add(error);
        }
        if(!hasPooledStringField()) {
            // The initial capacity is 28, the length of "pooledStringField is not set" (17 + 11
            // characters), plus the prefix length.
            XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }

    @Override
    public final String toString() {
        // A new formatter is made on each call, so no SimpleDateFormat instance is ever shared
        // between callers or threads.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Fixing the zone to GMT makes the text independent of the machine's default zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append("{");

        // Counts the entries written so far; only the first one, at count 0, is written without a
        // leading comma.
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
            // Example: new Date(0) is shown as 19700101-00:00:00.000. The null branch never
            // triggers here, because hasDateField is true only when a Date is stored.
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // Arrays.toString prints "null" for an unset array and "[]" for a zero-length one, so both
        // states stay visible in the text.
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
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        // Closes the brace; a record with no fields set still prints all eleven...
        builder.append("}");
        return builder.toString();
    }
}
