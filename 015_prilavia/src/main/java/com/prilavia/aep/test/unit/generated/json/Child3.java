/*
 * Holds one record of twenty-seven typed fields (enums, primitives, a date, a char, a currency,
 * strings and arrays of these) and converts it to and from JSON through the shared Jackson mapper
 * held by Factory. Each field has a setter, getter and clear method, and these keep one presence
 * bit per field in _fieldBitmask[0], which the has methods, clone, copyInto and toString read to
 * tell an unset field from one holding a default value. Array fields also get bulk setters from
 * iterators or lists, append methods and null-free readers. Parsing goes from text through Jackson
 * into the annotated setters, and the serialize methods write the annotated getters back out as
 * UTF-8 JSON bytes, which can also be copied to native memory. After setAsReadOnly the setters,
 * list and iterator setters and append methods throw IllegalStateException, while the clear
 * methods still run.
 */
package com.prilavia.aep.test.unit.generated.json;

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
 * The annotations tie the class to Factory, whose shared mapper every parse and write below uses,
 * and fix the order in which Jackson writes keys; a property not in the list, such as the bitmask
 * key, comes after the listed ones.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 102)
@JsonPropertyOrder({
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
    "currencyArrayField"
})
public final class Child3 implements IChild3 {

    // Shared zero-length array of this type; having no elements, one instance can serve every
    // caller that needs an empty result.
    public final static Child3[] EMPTY_ARRAY = new Child3[0];
    // Presence bits for all 27 fields in a single long: bit 0 for enumField up through bit 26 for
    // currencyArrayField, following the field declarations below. Setters set a bit, clear methods
    // drop it and the has methods test it. Jackson also writes this array under the key
    // _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Set by setAsReadOnly and never set back to false anywhere in this class; setters and append
    // methods test it, clear methods and clearContent do not.
    private boolean readOnly;
    // Backing values of the fields. For the primitive ones the stored value alone cannot show
    // whether 0 or false was set or never set, which is why the matching bit in _fieldBitmask is
    // kept alongside.
    private Enumeration _usrEnumField;
    private EnumerationWithZero _usrEnumWithZeroField;
    private boolean _usrBooleanField;
    private byte _usrByteField;
    private short _usrShortField;
    private int _usrIntField;
    private long _usrLongField;
    private float _usrFloatField;
    private double _usrDoubleField;
    private Date _usrDateField;
    private char _usrCharField;
    private Currency _usrCurrencyField;
    private Enumeration[] _usrEnumArrayField;
    private EnumerationWithZero[] _usrEnumWithZeroArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private String _usrStringField;
    private String _usrPooledStringField;
    private String[] _usrStringArrayField;
    private Date[] _usrDateArrayField;
    private char[] _usrCharArrayField;
    private Currency[] _usrCurrencyArrayField;

    // constructor
    public Child3() {
    }// constructor

    // Parses JSON into this new instance by asking the Factory mapper to update this object in
    // place, which goes through the @JsonProperty setters and so also sets the presence bits. A
    // null string leaves every field unset. Parse errors propagate as the checked exception
    // declared here; the static factories wrap them.
    Child3(String json) throws Exception {
        if (json != null) {
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
    }// constructor
    
    // Marked as Jackson's creator, so whenever the mapper itself builds a Child3 it takes the
    // empty instance from here and then fills it through the setters.
    @JsonCreator
    public static Child3 create() {
        return new Child3();
    }
    
    // Parses a JSON string into a new instance. Unchecked exceptions pass through unchanged, while
    // checked ones, such as Jackson's parse errors, are wrapped in RuntimeException so callers
    // need no throws clause.
    public static Child3 createFromJson(String json) {
        try {
            return new Child3(json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }// createFromJson
    
    // Decodes the buffer's remaining bytes as UTF-8 and parses them. ByteString.copyFrom reads
    // from the buffer's position to its limit and advances the position, so the caller's buffer is
    // consumed; deserializeFromByteBuffer, by contrast, restores it.
    public static Child3 createFromSerializedJson(ByteBuffer serializedJson) {    
        try {
            return new Child3(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }// createFromSerializedJson

    // Copies the whole array, decodes it as UTF-8 and parses the text, with the same exception
    // handling as the ByteBuffer variant.
    public static Child3 createFromSerializedJson(byte[] serializedJson) {    
        try {
            return new Child3(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }// createFromSerializedJson

    // Alias of createFromSerializedJson(byte[]), with the same decoding and exception behaviour.
    public static Child3 createFrom(byte[] serializedJson) {    
        return Child3.createFromSerializedJson(serializedJson);
    }// createFrom

    // Resets every field to unset by calling each clear method in turn: object and array fields
    // become null, primitives return to 0, false or '\0', and all 27 presence bits drop to zero.
    // Because the clear methods skip the read-only test, this also empties a read-only instance.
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
    }// clearContent

    // No method in this class sets the flag back, so the change is permanent for this object;
    // clone and copy still produce writable instances because they start from create().
    public final void setAsReadOnly() {
        readOnly = true;
    }// setAsReadOnly
            
    public final boolean getIsReadOnly() {
        return readOnly;
    }// getIsReadOnly
            
    // Fixed numeric id of enumField. The ids are independent of the bit positions in the mask:
    // this field has id 2 but uses bit 0.
    public static final int getEnumFieldFieldId() {
        return 2;
    }// getEnumFieldFieldId

    // Storing a value sets bit 0 (value 1); storing null clears it, so setEnumField(null) and
    // clearEnumField leave the same state, with hasEnumField false and a null value.
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // Every setter opens with this guard, so a read-only instance refuses the change before
        // any value or bit is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrEnumField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b1L;
        } else {
            this._fieldBitmask[0] &= ~0b1L;
        }
    }// setEnumField

    // NON_NULL makes Jackson omit the key while the enum is null, so an unset enum is absent from
    // the JSON rather than written as null.
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return this._usrEnumField;
    }// getEnumField

    @Override
    public final void clearEnumField() {
        // Value and bit are reset together so the getter and hasEnumField keep agreeing; no
        // read-only test is made here.
        this._usrEnumField = null;
        this._fieldBitmask[0] &= ~0b1L;
    }// clearEnumField

    @Override
    public final boolean hasEnumField() {
        // Tests bit 0 alone: with mask 0b101, 0b101 & 0b1 is 1, so the field counts as set
        // whatever the other bits hold.
        return (this._fieldBitmask[0] & 0b1L) == 0b1;
    }// hasEnumField

    public static final int getEnumWithZeroFieldFieldId() {
        return 4;
    }// getEnumWithZeroFieldFieldId

    // Same pattern as setEnumField, using bit 1 (value 2); a null argument clears the bit.
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrEnumWithZeroField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b10L;
        } else {
            this._fieldBitmask[0] &= ~0b10L;
        }
    }// setEnumWithZeroField

    // Omitted from the JSON while null, like enumField.
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return this._usrEnumWithZeroField;
    }// getEnumWithZeroField

    @Override
    public final void clearEnumWithZeroField() {
        this._usrEnumWithZeroField = null;
        this._fieldBitmask[0] &= ~0b10L;
    }// clearEnumWithZeroField

    // With mask 0b011, 0b011 & 0b10 is 0b10, so this reports true; with mask 0b001 the AND gives 0
    // and it reports false.
    @Override
    public final boolean hasEnumWithZeroField() {
        return (this._fieldBitmask[0] & 0b10L) == 0b10;
    }// hasEnumWithZeroField

    public static final int getBooleanFieldFieldId() {
        return 6;
    }// getBooleanFieldFieldId

    // Primitive setters set the bit unconditionally, so storing false still marks booleanField
    // present; that bit is the only place the difference between false and never set lives.
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrBooleanField = val;
        this._fieldBitmask[0] |= 0b100;
    }// setBooleanField

    // A primitive boolean is never null, so NON_NULL never drops this key: the JSON always carries
    // booleanField, as false when the field is unset.
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return this._usrBooleanField;
    }// getBooleanField

    // ~0b100 is the int -5; widened to long it sign-extends to all ones except bit 2, so the AND
    // clears only bit 2 and keeps every other bit, including those above bit 31.
    @Override
    public final void clearBooleanField() {
        this._usrBooleanField = false;
        this._fieldBitmask[0] &= ~0b100;
    }// clearBooleanField

    // Tests bit 2 (value 4); after setBooleanField(false) this is true although the getter returns
    // false.
    @Override
    public final boolean hasBooleanField() {
        return (this._fieldBitmask[0] & 0b100L) == 0b100;
    }// hasBooleanField

    public static final int getByteFieldFieldId() {
        return 8;
    }// getByteFieldFieldId

    // Bit 3 (value 8). The int literal widens to a long with the same low bits, so the OR touches
    // only that bit.
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrByteField = val;
        this._fieldBitmask[0] |= 0b1000;
    }// setByteField

    // Like every primitive getter, always written to JSON, as 0 when unset.
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return this._usrByteField;
    }// getByteField

    @Override
    public final void clearByteField() {
        this._usrByteField = 0;
        this._fieldBitmask[0] &= ~0b1000;
    }// clearByteField

    // After setByteField((byte) 0) this returns true; after clearByteField it returns false, while
    // the getter returns 0 in both cases.
    @Override
    public final boolean hasByteField() {
        return (this._fieldBitmask[0] & 0b1000L) == 0b1000;
    }// hasByteField

    public static final int getShortFieldFieldId() {
        return 10;
    }// getShortFieldFieldId

    // Bit 4 (value 16); any short is accepted, including 0 and negative values, and each marks the
    // field present.
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrShortField = val;
        this._fieldBitmask[0] |= 0b10000;
    }// setShortField

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return this._usrShortField;
    }// getShortField

    @Override
    public final void clearShortField() {
        this._usrShortField = 0;
        this._fieldBitmask[0] &= ~0b10000;
    }// clearShortField

    // With mask 0b10000, 0b10000 & 0b10000 equals 0b10000, so the field counts as set.
    @Override
    public final boolean hasShortField() {
        return (this._fieldBitmask[0] & 0b10000L) == 0b10000;
    }// hasShortField

    public static final int getIntFieldFieldId() {
        return 12;
    }// getIntFieldFieldId

    // Bit 5 (value 32). For example, setIntField(0) on a fresh instance leaves mask 0b100000 and
    // value 0, so hasIntField is true while the getter gives the same 0 an unset field gives.
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrIntField = val;
        this._fieldBitmask[0] |= 0b100000;
    }// setIntField

    // Always written to JSON; an unset intField appears as 0.
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return this._usrIntField;
    }// getIntField

    @Override
    public final void clearIntField() {
        this._usrIntField = 0;
        this._fieldBitmask[0] &= ~0b100000;
    }// clearIntField

    @Override
    public final boolean hasIntField() {
        return (this._fieldBitmask[0] & 0b100000L) == 0b100000;
    }// hasIntField

    public static final int getLongFieldFieldId() {
        return 14;
    }// getLongFieldFieldId

    // setLongField(0) still marks the field present; only clearLongField, which also writes 0,
    // removes bit 6 (value 64).
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrLongField = val;
        this._fieldBitmask[0] |= 0b1000000;
    }// setLongField

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return this._usrLongField;
    }// getLongField

    @Override
    public final void clearLongField() {
        this._usrLongField = 0;
        this._fieldBitmask[0] &= ~0b1000000;
    }// clearLongField

    @Override
    public final boolean hasLongField() {
        return (this._fieldBitmask[0] & 0b1000000L) == 0b1000000;
    }// hasLongField

    public static final int getFloatFieldFieldId() {
        return 16;
    }// getFloatFieldFieldId

    // Any float, including NaN or negative zero, is stored as given; bit 7 (value 128) records
    // presence, not the value.
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrFloatField = val;
        this._fieldBitmask[0] |= 0b10000000;
    }// setFloatField

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return this._usrFloatField;
    }// getFloatField

    @Override
    public final void clearFloatField() {
        this._usrFloatField = 0;
        this._fieldBitmask[0] &= ~0b10000000;
    }// clearFloatField

    @Override
    public final boolean hasFloatField() {
        return (this._fieldBitmask[0] & 0b10000000L) == 0b10000000;
    }// hasFloatField

    public static final int getDoubleFieldFieldId() {
        return 18;
    }// getDoubleFieldFieldId

    // Bit 8 (value 256); 0b100000000 still fits an int literal and is widened to long before the
    // OR.
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrDoubleField = val;
        this._fieldBitmask[0] |= 0b100000000;
    }// setDoubleField

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return this._usrDoubleField;
    }// getDoubleField

    @Override
    public final void clearDoubleField() {
        this._usrDoubleField = 0;
        this._fieldBitmask[0] &= ~0b100000000;
    }// clearDoubleField

    @Override
    public final boolean hasDoubleField() {
        return (this._fieldBitmask[0] & 0b100000000L) == 0b100000000;
    }// hasDoubleField

    // Fixed id of dateField (28); its presence uses bit 9 (value 512).
    public static final int getDateFieldFieldId() {
        return 28;
    }// getDateFieldFieldId

    // The Date object is stored by reference, so a caller who later mutates that Date changes this
    // field too. Null clears bit 9.
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrDateField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b1000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b1000000000L;
        }
    }// setDateField


    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return this._usrDateField;
    }// getDateField

    // Negative timestamps mean no date: -1 stores null and clears bit 9, while 0 stores the epoch
    // instant and sets it. Instants before the epoch therefore cannot be set through this method,
    // only through setDateField.
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Date valAsDate = val >= 0 ? new Date(val) : null;
        this._usrDateField = valAsDate;
        if (valAsDate != null) {
            this._fieldBitmask[0] |= 0b1000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b1000000000L;
        }
    }// setDateFieldAsTimestamp


    // Ignored by Jackson so the timestamp view is not written as a second key beside dateField.
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Returns -1 when unset, else milliseconds since the epoch, e.g. 1000 for one second after
        // it; passing this -1 back to setDateFieldAsTimestamp restores the unset state.
        return this._usrDateField == null ? -1 : this._usrDateField.getTime();
    }// getDateFieldAsTimestamp

    @Override
    public final void clearDateField() {
        this._usrDateField = null;
        this._fieldBitmask[0] &= ~0b1000000000L;
    }// clearDateField

    @Override
    public final boolean hasDateField() {
        return (this._fieldBitmask[0] & 0b1000000000L) == 0b1000000000;
    }// hasDateField

    public static final int getCharFieldFieldId() {
        return 30;
    }// getCharFieldFieldId

    // Bit 10 (value 1024); '\0' is an ordinary value here and still marks the field present.
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCharField = val;
        this._fieldBitmask[0] |= 0b10000000000L;
    }// setCharField

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return this._usrCharField;
    }// getCharField

    // '\0' is the char default, so a cleared field reads the same as a new one.
    @Override
    public final void clearCharField() {
        this._usrCharField = '\0';
        this._fieldBitmask[0] &= ~0b10000000000L;
    }// clearCharField

    @Override
    public final boolean hasCharField() {
        return (this._fieldBitmask[0] & 0b10000000000L) == 0b10000000000;
    }// hasCharField

    public static final int getCurrencyFieldFieldId() {
        return 32;
    }// getCurrencyFieldFieldId

    // Bit 11 (value 2048); a null Currency clears it, like the other object-typed fields.
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCurrencyField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b100000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b100000000000L;
        }
    }// setCurrencyField

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return this._usrCurrencyField;
    }// getCurrencyField

    @Override
    public final void clearCurrencyField() {
        this._usrCurrencyField = null;
        this._fieldBitmask[0] &= ~0b100000000000L;
    }// clearCurrencyField

    @Override
    public final boolean hasCurrencyField() {
        return (this._fieldBitmask[0] & 0b100000000000L) == 0b100000000000;
    }// hasCurrencyField

    // Fixed id of enumArrayField (3); its presence uses bit 12 (value 4096).
    public static final int getEnumArrayFieldFieldId() {
        return 3;
    }// getEnumArrayFieldFieldId

    // The caller's array is stored without copying, so later writes to it show through this
    // object. Any non-null array, even zero-length, sets bit 12; null clears it.
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrEnumArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b1000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b1000000000000L;
        }
    }// setEnumArrayField


    // Fills the field from an iterator. A null iterator clears the field, an empty one stores a
    // zero-length array with the bit set, and any other input stores an array holding the
    // iterator's elements in order.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setEnumArrayField(null);
            return;
        }

        // Rewinds first so the emptiness test and the count below see the whole sequence, wherever
        // the caller left the iterator.
        val.toFirst();
        if (!val.hasNext()) {
            this.setEnumArrayField(new Enumeration[0]);
            return;
        }

                    
        Enumeration[] vArray;


        // Fast path for array-backed iterators: the array returned by array() is stored as is when
        // its length equals the iterator's length; otherwise the length() elements starting at
        // offset() are copied out. For an iterator over indices 2 to 4 of a ten-element array,
        // length 3 differs from 10, so three elements are copied starting at index 2.
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<Enumeration> arrayIter = (XArrayIterator<Enumeration>) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new Enumeration[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            // Generic path walks the iterator twice, first to count, then after rewinding to fill
            // an array of exactly that size; for three elements len is 3 and the second pass fills
            // indices 0 to 2.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0;  i < len; ++i) {
                vArray[i] = val.next();
            }
            // The final rewind leaves the caller's iterator back at its start.
            val.toFirst();
        }

        // Routing through the setter stores the array and sets bit 12.
        this.setEnumArrayField(vArray);
    }// setEnumArrayFieldFrom


    // Appends by allocating length plus one and copying, so each call copies the whole array and
    // building n elements one at a time copies about n squared over two elements in total. With
    // [A, B] stored, the result is [A, B, val] with val at index 2; with nothing stored it is
    // [val]. A null val is appended as an element.
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        Enumeration[] vArray;

        if (this._usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[this._usrEnumArrayField.length + 1];
            System.arraycopy(this._usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // The old array is replaced rather than modified, so an array a caller obtained earlier
        // from the getter keeps its old length.
        this.setEnumArrayField(vArray);
    }// addEnumArrayField


    // Unlike setEnumArrayField, null and an empty list both end as null with bit 12 cleared, so a
    // field set from an empty list reads back as null rather than as a zero-length array. Elements
    // are copied into a new array, so later changes to the list do not reach this object.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~0b1000000000000L;
            this._usrEnumArrayField = null;
        } else {
            this._usrEnumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); ++i) {
                this._usrEnumArrayField[i] = val.get(i);
            }
            this._fieldBitmask[0] |= 0b1000000000000L;
        }
    }// setEnumArrayFieldList


    // NON_EMPTY omits the key for both null and zero-length arrays, so a zero-length array set
    // here is not written and a fresh parse of that output leaves the field null.
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return this._usrEnumArrayField;
    }// getEnumArrayField

    // Returns the shared Enumeration.EMPTY_ARRAY in place of null, so callers can loop without a
    // null test; a stored array, empty or not, is returned itself.
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = this.getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }// getEnumArrayFieldEmptyIfNull


    // Builds a new list holding the stored elements in order; the getter's result is discarded and
    // the field is read directly. A null field yields an empty list, so null and zero-length are
    // indistinguishable here, and adding to the list leaves this object unchanged.
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        this.getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (this._usrEnumArrayField != null) {
            list = new XIndexedList<>(this._usrEnumArrayField.length);
            for (int i = 0; i < this._usrEnumArrayField.length; ++i) {
                list.add(this._usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<>(0);
        }
        return list;
    }// getEnumArrayFieldList


    // Built over the empty-if-null array, so callers always receive an iterator; for an unset
    // field it yields no elements.
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
    }// getEnumArrayFieldIterator


    // Drops array and bit 12 together; there is no has method for array fields, so null is how
    // callers detect the unset state.
    @Override
    public final void clearEnumArrayField() {
        this._usrEnumArrayField = null;
        this._fieldBitmask[0] &= ~0b1000000000000L;
    }// clearEnumArrayField

    // Fixed id of enumWithZeroArrayField (5); its presence uses bit 13 (value 8192).
    public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }// getEnumWithZeroArrayFieldFieldId

    // Stores the caller's array as given; null clears bit 13, anything else, even zero-length,
    // sets it.
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrEnumWithZeroArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b10000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b10000000000000L;
        }
    }// setEnumWithZeroArrayField


    // Same algorithm as setEnumArrayFieldFrom: null clears, empty stores a zero-length array, an
    // array-backed iterator is used directly or its window copied, and any other iterator is
    // counted, refilled and rewound.
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setEnumWithZeroArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            this.setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }

                    
        EnumerationWithZero[] vArray;


        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<EnumerationWithZero> arrayIter = (XArrayIterator<EnumerationWithZero>) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new EnumerationWithZero[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for (int i = 0;  i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        this.setEnumWithZeroArrayField(vArray);
    }// setEnumWithZeroArrayFieldFrom


    // Grows the array by one per call, copying the previous elements; for example three stored
    // elements become four with val at index 3.
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        EnumerationWithZero[] vArray;

        if (this._usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new EnumerationWithZero[this._usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(this._usrEnumWithZeroArrayField, 0, vArray, 0, this._usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        this.setEnumWithZeroArrayField(vArray);
    }// addEnumWithZeroArrayField


    // Null and empty lists both clear the field and bit 13; a non-empty list is copied element by
    // element into a new array.
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~0b10000000000000L;
            this._usrEnumWithZeroArrayField = null;
        } else {
            this._usrEnumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for (int i = 0; i < val.size(); ++i) {
                this._usrEnumWithZeroArrayField[i] = val.get(i);
            }
            this._fieldBitmask[0] |= 0b10000000000000L;
        }
    }// setEnumWithZeroArrayFieldList


    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        return this._usrEnumWithZeroArrayField;
    }// getEnumWithZeroArrayField

    // Falls back to the shared EnumerationWithZero.EMPTY_ARRAY instead of null.
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        final EnumerationWithZero[] val = this.getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }// getEnumWithZeroArrayFieldEmptyIfNull


    // Copies the elements into a new list, returning an empty list when the field is null.
    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        this.getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (this._usrEnumWithZeroArrayField != null) {
            list = new XIndexedList<>(this._usrEnumWithZeroArrayField.length);
            for (int i = 0; i < this._usrEnumWithZeroArrayField.length; ++i) {
                list.add(this._usrEnumWithZeroArrayField[i]);
            }
        } else {
            list = new XIndexedList<>(0);
        }
        return list;
    }// getEnumWithZeroArrayFieldList


    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(this.getEnumWithZeroArrayFieldEmptyIfNull());
    }// getEnumWithZeroArrayFieldIterator


    @Override
    public final void clearEnumWithZeroArrayField() {
        this._usrEnumWithZeroArrayField = null;
        this._fieldBitmask[0] &= ~0b10000000000000L;
    }// clearEnumWithZeroArrayField

    // Fixed id of booleanArrayField (7); its presence uses bit 14 (value 16384).
    public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }// getBooleanArrayFieldFieldId

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrBooleanArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b100000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b100000000000000L;
        }
    }// setBooleanArrayField


    // Boolean version of the iterator setter; the fast path is taken only for
    // XBooleanArrayIterator, and other iterators are counted and copied in two passes.
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setBooleanArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY instead of
            // allocating, and still sets bit 14.
            this.setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

                    
        boolean[] vArray;


        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator arrayIter = (XBooleanArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new boolean[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new boolean[len];
            val.toFirst();
            for (int i = 0;  i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        this.setBooleanArrayField(vArray);
    }// setBooleanArrayFieldFrom


    // Appends one value; for example [true] with val false becomes [true, false], held in a new
    // array.
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        boolean[] vArray;

        if (this._usrBooleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[this._usrBooleanArrayField.length + 1];
            System.arraycopy(this._usrBooleanArrayField, 0, vArray, 0, this._usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        this.setBooleanArrayField(vArray);
    }// addBooleanArrayField


    // Null and zero-length arrays are both left out of the JSON.
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return this._usrBooleanArrayField;
    }// getBooleanArrayField

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = this.getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }// getBooleanArrayFieldEmptyIfNull


    // Returns an iterator over the stored array or, when unset, over the shared empty array.
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
    }// getBooleanArrayFieldIterator


    @Override
    public final void clearBooleanArrayField() {
        this._usrBooleanArrayField = null;
        this._fieldBitmask[0] &= ~0b100000000000000L;
    }// clearBooleanArrayField

    // Fixed id of byteArrayField (9); its presence uses bit 15 (value 32768).
    public static final int getByteArrayFieldFieldId() {
        return 9;
    }// getByteArrayFieldFieldId

    // Any byte array is accepted as is; it is written to JSON by the shared mapper like the other
    // array fields.
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrByteArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b1000000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b1000000000000000L;
        }
    }// setByteArrayField


    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setByteArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // The shared AdmRuntime.EMPTY_BYTE_ARRAY stands for an empty iterator, stored with bit
            // 15 set.
            this.setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

                    
        byte[] vArray;


        // When the backing array is exactly the iterator's length it is stored as is; a shorter
        // window is copied from offset() into a new array.
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator arrayIter = (XByteArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new byte[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new byte[len];
            val.toFirst();
            for (int i = 0;  i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        this.setByteArrayField(vArray);
    }// setByteArrayFieldFrom


    // For example [1, 2] with val 3 becomes [1, 2, 3]; the previous array is left untouched.
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        byte[] vArray;

        if (this._usrByteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[this._usrByteArrayField.length + 1];
            System.arraycopy(this._usrByteArrayField, 0, vArray, 0, this._usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        this.setByteArrayField(vArray);
    }// addByteArrayField


    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return this._usrByteArrayField;
    }// getByteArrayField

    // Returns AdmRuntime.EMPTY_BYTE_ARRAY when nothing is stored.
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = this.getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }// getByteArrayFieldEmptyIfNull


    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
    }// getByteArrayFieldIterator


    @Override
    public final void clearByteArrayField() {
        this._usrByteArrayField = null;
        this._fieldBitmask[0] &= ~0b1000000000000000L;
    }// clearByteArrayField

    // Fixed id of shortArrayField (11); its presence uses bit 16 (value 65536).
    public static final int getShortArrayFieldFieldId() {
        return 11;
    }// getShortArrayFieldFieldId

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrShortArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b10000000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b10000000000000000L;
        }
    }// setShortArrayField


    // Short version of the iterator setter, with the fast path for XShortArrayIterator and the
    // two-pass copy for any other iterator.
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setShortArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            this.setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

                    
        short[] vArray;


        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator arrayIter = (XShortArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new short[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            // Counting first lets the array be allocated once at its final size; after the fill a
            // rewind returns the iterator to its start.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new short[len];
            val.toFirst();
            for (int i = 0;  i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        this.setShortArrayField(vArray);
    }// setShortArrayFieldFrom


    // Each call allocates a new array one longer than before and copies the existing shorts into
    // it.
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        short[] vArray;

        if (this._usrShortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[this._usrShortArrayField.length + 1];
            System.arraycopy(this._usrShortArrayField, 0, vArray, 0, this._usrShortArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        this.setShortArrayField(vArray);
    }// addShortArrayField


    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return this._usrShortArrayField;
    }// getShortArrayField

    // Returns AdmRuntime.EMPTY_SHORT_ARRAY when nothing is stored.
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = this.getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }// getShortArrayFieldEmptyIfNull


    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
    }// getShortArrayFieldIterator


    @Override
    public final void clearShortArrayField() {
        this._usrShortArrayField = null;
        this._fieldBitmask[0] &= ~0b10000000000000000L;
    }// clearShortArrayField

    // Fixed id of intArrayField (13); its presence uses bit 17 (value 131072).
    public static final int getIntArrayFieldFieldId() {
        return 13;
    }// getIntArrayFieldFieldId

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrIntArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b100000000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b100000000000000000L;
        }
    }// setIntArrayField


    // Int version of the iterator setter; the result always goes through setIntArrayField, which
    // sets or clears bit 17.
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setIntArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            this.setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

                    
        int[] vArray;


        // For an iterator over all of a five-element array, length 5 equals 5 and that array is
        // stored itself; over its first two elements, two ints are copied into a new array.
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator arrayIter = (XIntArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new int[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new int[len];
            val.toFirst();
            for (int i = 0;  i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        this.setIntArrayField(vArray);
    }// setIntArrayFieldFrom


    // For example [5, 7] with val 9 becomes [5, 7, 9].
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        int[] vArray;

        if (this._usrIntArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[this._usrIntArrayField.length + 1];
            System.arraycopy(this._usrIntArrayField, 0, vArray, 0, this._usrIntArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        this.setIntArrayField(vArray);
    }// addIntArrayField


    // An unset or zero-length intArrayField is left out of the JSON.
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return this._usrIntArrayField;
    }// getIntArrayField

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = this.getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }// getIntArrayFieldEmptyIfNull


    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
    }// getIntArrayFieldIterator


    @Override
    public final void clearIntArrayField() {
        this._usrIntArrayField = null;
        this._fieldBitmask[0] &= ~0b100000000000000000L;
    }// clearIntArrayField

    // Fixed id of longArrayField (15); its presence uses bit 18 (value 262144).
    public static final int getLongArrayFieldFieldId() {
        return 15;
    }// getLongArrayFieldFieldId

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrLongArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b1000000000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b1000000000000000000L;
        }
    }// setLongArrayField


    // Long version of the iterator setter, with the same null, empty, array-backed and generic
    // cases.
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setLongArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            this.setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

                    
        long[] vArray;


        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator arrayIter = (XLongArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new long[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new long[len];
            val.toFirst();
            for (int i = 0;  i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        this.setLongArrayField(vArray);
    }// setLongArrayFieldFrom


    // Appends by copying into a new array of length plus one.
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        long[] vArray;

        if (this._usrLongArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[this._usrLongArrayField.length + 1];
            System.arraycopy(this._usrLongArrayField, 0, vArray, 0, this._usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        this.setLongArrayField(vArray);
    }// addLongArrayField


    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return this._usrLongArrayField;
    }// getLongArrayField

    // Returns AdmRuntime.EMPTY_LONG_ARRAY when nothing is stored.
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = this.getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }// getLongArrayFieldEmptyIfNull


    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
    }// getLongArrayFieldIterator


    @Override
    public final void clearLongArrayField() {
        this._usrLongArrayField = null;
        this._fieldBitmask[0] &= ~0b1000000000000000000L;
    }// clearLongArrayField

    // Fixed id of floatArrayField (17); its presence uses bit 19.
    public static final int getFloatArrayFieldFieldId() {
        return 17;
    }// getFloatArrayFieldFieldId

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrFloatArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b10000000000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b10000000000000000000L;
        }
    }// setFloatArrayField


    // Float version of the iterator setter; element values, NaN included, are copied unchanged.
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setFloatArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            this.setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

                    
        float[] vArray;


        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator arrayIter = (XFloatArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new float[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new float[len];
            val.toFirst();
            for (int i = 0;  i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        this.setFloatArrayField(vArray);
    }// setFloatArrayFieldFrom


    // Appends one float to a new, longer array.
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        float[] vArray;

        if (this._usrFloatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[this._usrFloatArrayField.length + 1];
            System.arraycopy(this._usrFloatArrayField, 0, vArray, 0, this._usrFloatArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        this.setFloatArrayField(vArray);
    }// addFloatArrayField


    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return this._usrFloatArrayField;
    }// getFloatArrayField

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = this.getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }// getFloatArrayFieldEmptyIfNull


    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
    }// getFloatArrayFieldIterator


    @Override
    public final void clearFloatArrayField() {
        this._usrFloatArrayField = null;
        this._fieldBitmask[0] &= ~0b10000000000000000000L;
    }// clearFloatArrayField

    // Fixed id of doubleArrayField (19); its presence uses bit 20.
    public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }// getDoubleArrayFieldFieldId

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrDoubleArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b100000000000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b100000000000000000000L;
        }
    }// setDoubleArrayField


    // Double version of the iterator setter, with the same four cases.
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setDoubleArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            this.setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

                    
        double[] vArray;


        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator arrayIter = (XDoubleArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new double[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new double[len];
            val.toFirst();
            for (int i = 0;  i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        this.setDoubleArrayField(vArray);
    }// setDoubleArrayFieldFrom


    // Appends one double to a new, longer array.
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        double[] vArray;

        if (this._usrDoubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[this._usrDoubleArrayField.length + 1];
            System.arraycopy(this._usrDoubleArrayField, 0, vArray, 0, this._usrDoubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        this.setDoubleArrayField(vArray);
    }// addDoubleArrayField


    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return this._usrDoubleArrayField;
    }// getDoubleArrayField

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = this.getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }// getDoubleArrayFieldEmptyIfNull


    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
    }// getDoubleArrayFieldIterator


    @Override
    public final void clearDoubleArrayField() {
        this._usrDoubleArrayField = null;
        this._fieldBitmask[0] &= ~0b100000000000000000000L;
    }// clearDoubleArrayField

    // Fixed id of stringField (20); its presence uses bit 21.
    public static final int getStringFieldFieldId() {
        return 20;
    }// getStringFieldFieldId

    // Null clears bit 21; any non-null string, including the empty string, sets it.
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrStringField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b1000000000000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b1000000000000000000000L;
        }
    }// setStringField

    // Omitted from the JSON while null.
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return this._usrStringField;
    }// getStringField

    // Only an initialized, non-null XString passes its text on, and it must also be immutable or
    // IllegalArgumentException is thrown before the read-only test inside setStringField runs. A
    // null, uninitialized or null-valued XString clears the field instead.
    @Override
    @JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val) {
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        } else {
            setStringField((String) null);
        }
    }// lendStringField


    // Stores the decimal text of the number, e.g. 42 becomes "42" and -7 becomes "-7"; the field
    // is then set like any other string.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }// setStringFieldFrom

    // Creates an XString through the caller's factory only when a value is stored; an unset field
    // returns null without calling the factory.
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        final String val = this.getStringField();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }// getStringFieldTo


    // A null XString clears the field; otherwise its getValue result is stored, and a null result
    // also clears bit 21.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        this.setStringField(val != null ? val.getValue() : null);
    }// setStringFieldFrom


    // Passes the current value, null when unset, to the caller's XString; val itself must not be
    // null because its setValue is called.
    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(this.getStringField());
    }// getStringFieldTo


    // Wraps the current value in an XString through XString.create on each call.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        return XString.create(this.getStringField());
    }// getStringFieldUnsafe

    @Override
    public final void clearStringField() {
        this._usrStringField = null;
        this._fieldBitmask[0] &= ~0b1000000000000000000000L;
    }// clearStringField

    // Tests bit 21 alone; the empty string still counts as set.
    @Override
    public final boolean hasStringField() {
        return (this._fieldBitmask[0] & 0b1000000000000000000000L) == 0b1000000000000000000000;
    }// hasStringField

    // Fixed id of pooledStringField; its presence uses bit 22.
    public static final int getPooledStringFieldFieldId() {
        return 32718;
    }// getPooledStringFieldFieldId

    // Same rules as setStringField, on bit 22: null clears it, any other string sets it.
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrPooledStringField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b10000000000000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b10000000000000000000000L;
        }
    }// setPooledStringField

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return this._usrPooledStringField;
    }// getPooledStringField

    // Accepts only an initialized, non-null and immutable XString; a mutable one raises
    // IllegalArgumentException and a missing or null one clears the field.
    @Override
    @JsonIgnore
    public final void lendPooledStringField(com.prilavia.lang.XString val) {
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setPooledStringField(val.getValue());
        } else {
            setPooledStringField((String) null);
        }
    }// lendPooledStringField


    // Stores the number's decimal text, e.g. 0 becomes "0".
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }// setPooledStringFieldFrom

    // Returns null for an unset field without calling the factory, else the factory's XString for
    // the stored text.
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        final String val = this.getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }// getPooledStringFieldTo


    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
        this.setPooledStringField(val != null ? val.getValue() : null);
    }// setPooledStringFieldFrom


    // Writes the stored text, possibly null, into the caller's XString, which must not be null.
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(this.getPooledStringField());
    }// getPooledStringFieldTo


    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
        return XString.create(this.getPooledStringField());
    }// getPooledStringFieldUnsafe

    @Override
    public final void clearPooledStringField() {
        this._usrPooledStringField = null;
        this._fieldBitmask[0] &= ~0b10000000000000000000000L;
    }// clearPooledStringField

    @Override
    public final boolean hasPooledStringField() {
        return (this._fieldBitmask[0] & 0b10000000000000000000000L) == 0b10000000000000000000000;
    }// hasPooledStringField

    // Fixed id of stringArrayField (21); its presence uses bit 23.
    public static final int getStringArrayFieldFieldId() {
        return 21;
    }// getStringArrayFieldFieldId

    // The caller's array is stored as given, null elements included; only a null array clears bit
    // 23.
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrStringArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b100000000000000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b100000000000000000000000L;
        }
    }// setStringArrayField


    // String version of the iterator setter; its fast path is keyed on XStringArrayIterator.
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setStringArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime.EMPTY_STRING_ARRAY with bit 23 set.
            this.setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

                    
        String[] vArray;


        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator arrayIter = (XStringArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new String[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new String[len];
            val.toFirst();
            for (int i = 0;  i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        this.setStringArrayField(vArray);
    }// setStringArrayFieldFrom


    // Appends one string, null allowed, to a new array one longer than before.
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        String[] vArray;

        if (this._usrStringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[this._usrStringArrayField.length + 1];
            System.arraycopy(this._usrStringArrayField, 0, vArray, 0, this._usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        this.setStringArrayField(vArray);
    }// addStringArrayField


    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return this._usrStringArrayField;
    }// getStringArrayField

    // Returns AdmRuntime.EMPTY_STRING_ARRAY when nothing is stored.
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = this.getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }// getStringArrayFieldEmptyIfNull


    // The iterator runs over the stored array or the shared empty array.
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(this.getStringArrayFieldEmptyIfNull());
    }// getStringArrayFieldIterator


    @Override
    public final void clearStringArrayField() {
        this._usrStringArrayField = null;
        this._fieldBitmask[0] &= ~0b100000000000000000000000L;
    }// clearStringArrayField

    // Fixed id of dateArrayField (29); its presence uses bit 24.
    public static final int getDateArrayFieldFieldId() {
        return 29;
    }// getDateArrayFieldFieldId

    // Stores the array itself; the Date elements are the caller's objects, so mutating one of them
    // changes this field's content.
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrDateArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b1000000000000000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b1000000000000000000000000L;
        }
    }// setDateArrayField


    // Date version of the iterator setter, with the fast path for XDateArrayIterator; elements are
    // copied as references, not as new Date objects.
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setDateArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            this.setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

                    
        Date[] vArray;


        if (val instanceof XDateArrayIterator) {
            XDateArrayIterator arrayIter = (XDateArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new Date[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new Date[len];
            val.toFirst();
            for (int i = 0;  i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        this.setDateArrayField(vArray);
    }// setDateArrayFieldFrom


    // Appends one Date reference to a new, longer array.
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        Date[] vArray;

        if (this._usrDateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[this._usrDateArrayField.length + 1];
            System.arraycopy(this._usrDateArrayField, 0, vArray, 0, this._usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        this.setDateArrayField(vArray);
    }// addDateArrayField


    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return this._usrDateArrayField;
    }// getDateArrayField

    // Returns AdmRuntime.EMPTY_DATE_ARRAY when nothing is stored.
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        final Date[] val = this.getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }// getDateArrayFieldEmptyIfNull


    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(this.getDateArrayFieldEmptyIfNull());
    }// getDateArrayFieldIterator


    @Override
    public final void clearDateArrayField() {
        this._usrDateArrayField = null;
        this._fieldBitmask[0] &= ~0b1000000000000000000000000L;
    }// clearDateArrayField

    // Fixed id of charArrayField (31); its presence uses bit 25.
    public static final int getCharArrayFieldFieldId() {
        return 31;
    }// getCharArrayFieldFieldId

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCharArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b10000000000000000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b10000000000000000000000000L;
        }
    }// setCharArrayField


    // Char version of the iterator setter, with the fast path for XCharArrayIterator.
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setCharArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            this.setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

                    
        char[] vArray;


        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator arrayIter = (XCharArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new char[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new char[len];
            val.toFirst();
            for (int i = 0;  i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        this.setCharArrayField(vArray);
    }// setCharArrayFieldFrom


    // Appends one char, e.g. ['a'] with val 'b' becomes ['a', 'b'].
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        char[] vArray;

        if (this._usrCharArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[this._usrCharArrayField.length + 1];
            System.arraycopy(this._usrCharArrayField, 0, vArray, 0, this._usrCharArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        this.setCharArrayField(vArray);
    }// addCharArrayField


    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return this._usrCharArrayField;
    }// getCharArrayField

    // Returns AdmRuntime.EMPTY_CHAR_ARRAY when nothing is stored.
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = this.getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }// getCharArrayFieldEmptyIfNull


    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
    }// getCharArrayFieldIterator


    @Override
    public final void clearCharArrayField() {
        this._usrCharArrayField = null;
        this._fieldBitmask[0] &= ~0b10000000000000000000000000L;
    }// clearCharArrayField

    // Fixed id of currencyArrayField (33); its presence uses bit 26, the highest bit the mask
    // uses.
    public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }// getCurrencyArrayFieldFieldId

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCurrencyArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0b100000000000000000000000000L;
        } else {
            this._fieldBitmask[0] &= ~0b100000000000000000000000000L;
        }
    }// setCurrencyArrayField


    // Currency version of the iterator setter; its fast path uses the generic XArrayIterator,
    // whose element type cannot be checked at run time, hence the unchecked cast.
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            this.setCurrencyArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime.EMPTY_CURRENCY_ARRAY with bit 26 set.
            this.setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

                    
        Currency[] vArray;


        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<Currency> arrayIter = (XArrayIterator<Currency>) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new Currency[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new Currency[len];
            val.toFirst();
            for (int i = 0;  i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        this.setCurrencyArrayField(vArray);
    }// setCurrencyArrayFieldFrom


    // Appends one Currency to a new array one longer than before.
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        Currency[] vArray;

        if (this._usrCurrencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[this._usrCurrencyArrayField.length + 1];
            System.arraycopy(this._usrCurrencyArrayField, 0, vArray, 0, this._usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        this.setCurrencyArrayField(vArray);
    }// addCurrencyArrayField


    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return this._usrCurrencyArrayField;
    }// getCurrencyArrayField

    // Returns AdmRuntime.EMPTY_CURRENCY_ARRAY when nothing is stored.
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final Currency[] val = this.getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }// getCurrencyArrayFieldEmptyIfNull


    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(this.getCurrencyArrayFieldEmptyIfNull());
    }// getCurrencyArrayFieldIterator


    @Override
    public final void clearCurrencyArrayField() {
        this._usrCurrencyArrayField = null;
        this._fieldBitmask[0] &= ~0b100000000000000000000000000L;
    }// clearCurrencyArrayField

    // serialization methods

    public final byte[] serializeToByteArray() {
        // Writes the whole object through the Factory mapper into memory and returns the bytes,
        // with keys in the annotated order and nulls or empty arrays left out per the getters'
        // inclusion rules. Unchecked exceptions are rethrown as they are, checked ones wrapped in
        // RuntimeException.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }// serializeToByteArray
    
    // ByteBuffer.wrap shares the freshly produced array, so no second copy is made; the buffer
    // starts at position 0 with its limit at the byte count.
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }// serializeToByteBuffer
    
    // Reports false: the content lives in the Java fields above, not in a buffer.
    public final boolean isBufferBacked() {
        return false;
    }// isBufferBacked
    
    
    // Measures by serializing in full, so calling this before serializeToNative serializes twice;
    // the two lengths agree only if the object is not changed in between.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        return serializeToByteArray().length;
    }// getSerializeToNativeLength
    
    // Serializes, stages the bytes in an IOBuffer, copies them to native memory at address with
    // addressOffset, disposes the staging buffer and returns the byte count. The target must have
    // room for getSerializeToNativeLength() bytes.
    public final int serializeToNative(final long address, final int addressOffset) {
        byte[] bytes = serializeToByteArray();
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }// serializeToNative

    // Replaces this object's content from UTF-8 JSON bytes and returns this. The text is decoded
    // before clearContent runs, and clearing first makes fields absent from the JSON end unset
    // instead of keeping their old values. Every exception, checked or not, is wrapped in
    // RuntimeException.
    public final Child3 deserializeFromByteArray(byte[] array) {
        try {
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }// deserializeFromByteArray

    // Parses all bytes from the buffer's position to its limit into this object, after clearing it
    // as deserializeFromByteArray does.
    public final Child3 deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark here and reset in finally put the position back where it was, so the buffer looks
        // unread after both success and failure; any mark the caller had set is replaced.
        buffer.mark();
        try {
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }// deserializeFromByteBuffer
    
    // Copies length bytes from native memory at address with addressOffset into a temporary
    // IOBuffer, parses them through deserializeFromByteBuffer and then releases and disposes the
    // buffer. The bytes must form complete UTF-8 JSON; parse errors arrive as RuntimeException.
    public final Child3 deserializeFromNative(final long address, final int addressOffset, final int length) {
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }// deserializeFromNative

    // This type keeps no owner count: acquire returns the same instance, getOwnerCount reports
    // Integer.MAX_VALUE and dispose does nothing, so code written for counted objects can call
    // them freely.
    public final boolean isReferenceCounted() {
        return false;
    }// isReferenceCounted


    public final Child3 acquire() {
        return this;
    }// acquire

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }// getOwnerCount

    // Nothing to release; the object stays fully usable after this call.
    public final void dispose() {
    }// dispose

    // Builds a fresh, writable instance and copies field by field: scalars and strings only when
    // their bit is set, so unset ones stay unset in the clone; arrays are copied into new arrays
    // while their elements, such as Date objects, are shared. The read-only flag is not carried
    // over.
    @Override
    public final Object clone() {
        Child3 clonee = Child3.create();
        if (hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }
        if (hasEnumWithZeroField()) {
            clonee.setEnumWithZeroField(getEnumWithZeroField());
        }
        if (hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }
        if (hasByteField()) {
            clonee.setByteField(getByteField());
        }
        if (hasShortField()) {
            clonee.setShortField(getShortField());
        }
        if (hasIntField()) {
            clonee.setIntField(getIntField());
        }
        if (hasLongField()) {
            clonee.setLongField(getLongField());
        }
        if (hasFloatField()) {
            clonee.setFloatField(getFloatField());
        }
        if (hasDoubleField()) {
            clonee.setDoubleField(getDoubleField());
        }
        if (hasDateField()) {
            clonee.setDateField(getDateField());
        }
        if (hasCharField()) {
            clonee.setCharField(getCharField());
        }
        if (hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
        // The enum arrays are copied with a loop and the other arrays with clone(); both give a
        // new array of the same length, so resizing or writing the clone's array leaves this one
        // unchanged.
        Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null) {
            Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        } else {
            // A null source array leaves the clone's field null with its bit clear, the same state
            // create() already gives.
            clonee.setEnumArrayField(null);
        }
        EnumerationWithZero[] cloner_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (cloner_enumWithZeroArrayField != null) {
            EnumerationWithZero[] clonee_enumWithZeroArrayField = new EnumerationWithZero[cloner_enumWithZeroArrayField.length];
            for (int i = 0; i < cloner_enumWithZeroArrayField.length; i++) {
                clonee_enumWithZeroArrayField[i] = cloner_enumWithZeroArrayField[i];
            }
            clonee.setEnumWithZeroArrayField(clonee_enumWithZeroArrayField);
        } else {
            clonee.setEnumWithZeroArrayField(null);
        }
        boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null) {
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        } else {
            clonee.clearBooleanArrayField();
        }
        byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        } else {
            clonee.clearByteArrayField();
        }
        short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        } else {
            clonee.clearShortArrayField();
        }
        int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        } else {
            clonee.clearIntArrayField();
        }
        long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        } else {
            clonee.clearLongArrayField();
        }
        float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        } else {
            clonee.clearFloatArrayField();
        }
        double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        } else {
            clonee.clearDoubleArrayField();
        }
        // Strings are immutable, so sharing the reference is enough.
        if (hasStringField()) {
            clonee.setStringField(getStringField());
        }
        if (hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }
        String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        } else {
            clonee.clearStringArrayField();
        }
        Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null) {
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        } else {
            clonee.clearDateArrayField();
        }
        char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        } else {
            clonee.clearCharArrayField();
        }
        Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        } else {
            clonee.clearCurrencyArrayField();
        }
        return clonee;
    }// clone

    // Returns a new writable instance filled by copyInto, typed as Child3 rather than Object.
    public final Child3 copy() {
        Child3 copy = Child3.create();
        copyInto(copy);
        return copy;
    }// copy

    // Overwrites every field of the target: each set field is copied and each unset one is
    // cleared, so afterwards the target's bits equal this object's. The read-only test comes
    // first, so a read-only target is left untouched rather than half-copied.
    public final void copyInto(Child3 copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        if (hasEnumField()) {
            copy.setEnumField(getEnumField());
        } else {
            copy.clearEnumField();
        }
        if (hasEnumWithZeroField()) {
            copy.setEnumWithZeroField(getEnumWithZeroField());
        } else {
            copy.clearEnumWithZeroField();
        }
        if (hasBooleanField()) {
            copy.setBooleanField(getBooleanField());
        } else {
            copy.clearBooleanField();
        }
        if (hasByteField()) {
            copy.setByteField(getByteField());
        } else {
            copy.clearByteField();
        }
        if (hasShortField()) {
            copy.setShortField(getShortField());
        } else {
            copy.clearShortField();
        }
        if (hasIntField()) {
            copy.setIntField(getIntField());
        } else {
            copy.clearIntField();
        }
        if (hasLongField()) {
            copy.setLongField(getLongField());
        } else {
            copy.clearLongField();
        }
        if (hasFloatField()) {
            copy.setFloatField(getFloatField());
        } else {
            copy.clearFloatField();
        }
        if (hasDoubleField()) {
            copy.setDoubleField(getDoubleField());
        } else {
            copy.clearDoubleField();
        }
        if (hasDateField()) {
            copy.setDateField(getDateField());
        } else {
            copy.clearDateField();
        }
        if (hasCharField()) {
            copy.setCharField(getCharField());
        } else {
            copy.clearCharField();
        }
        if (hasCurrencyField()) {
            copy.setCurrencyField(getCurrencyField());
        } else {
            copy.clearCurrencyField();
        }
        // Arrays follow the same rules as in clone: new arrays for the target, shared elements,
        // and null copied as null.
        Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) {
            Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }
        EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i = 0; i < copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField(null);
        }
        boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        // As in clone, strings are passed by reference; an unset one clears the target's value and
        // bit.
        if (hasStringField()) {
            copy.setStringField(getStringField());
        } else {
            copy.clearStringField();
        }
        if (hasPooledStringField()) {
            copy.setPooledStringField(getPooledStringField());
        } else {
            copy.clearPooledStringField();
        }
        String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
    }// copyInto

    // No constraints are checked for this type: isValid always returns true and
    // getValidationErrors adds nothing to results.
    public final boolean isValid() {
        return true;
    }// isValid

    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }// getValidationErrors

    // to string method

    @Override
    public final String toString() {
        // Date values print in GMT with this pattern, e.g. timestamp 0 as 19700101-00:00:00.000. A
        // new formatter is made on each call because SimpleDateFormat holds mutable state.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the entries written; 0 == c++ is true only for the first, which therefore gets
        // no leading comma.
        int c = 0;
        // Scalars and strings appear only when their bit is set. With only intField set to 5, the
        // output begins {IntField=5,EnumArrayField=null, and continues through every array field.
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasEnumWithZeroField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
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
        // The date is formatted with the GMT formatter above, so the text does not depend on the
        // machine's time zone.
        if (hasDateField()) {
            builder.append(0 == c++ ? "" : ",").append("DateField=")
                .append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // Array fields are printed whatever their state: Arrays.toString gives "null" for an unset
        // array and "[]" for a zero-length one, so the output shows the difference between the
        // two.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        // The two string fields return to the bit-gated form, so an unset string is left out
        // entirely rather than printed as null.
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }// toString

}// Child3
